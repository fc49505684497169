/*
 * Mutable data holder for a dialog button: its title, type, colours kept as strings, optional
 * corner radius, actions and a free-form payload map. Fields are package-private with plain
 * getters and setters and no validation, so any of them may be null until set.
 */
package com.velvirel.android.interstitialDialog.pojos;

import java.util.HashMap;

public class InterstitialButtonPojo {
    String title;
    /**
     * Boxed, so an absent radius stays null; unboxing it to a double without a check would throw.
     */
    Double cornerRadius;
    String type;
    String bgColor;
    String textColor;
    InterstitialActionPojo actions;

    /**
     * The setter stores the caller's map reference and the getter returns that same object, so
     * edits through either are shared.
     */
    HashMap<String, Object> payload;

    public InterstitialActionPojo getActions() {
        return actions;
    }

    public String getBgColor() {
        return bgColor;
    }

    public Double getCornerRadius() {
        return cornerRadius;
    }

    public HashMap<String, Object> getPayload() {
        return payload;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setActions(InterstitialActionPojo actions) {
        this.actions = actions;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setCornerRadius(Double cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setPayload(HashMap<String, Object> payload) {
        this.payload = payload;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
