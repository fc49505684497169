/*
 * Holds the look and behaviour settings of a popup dialog: colours as packed ARGB ints, a close
 * icon with its tint, and two flags. Field initialisers give every instance the same defaults.
 * getDefaultConfig only returns a new instance, so callers change a config through its setters
 * without touching any other. No setter validates its value.
 */
package com.velvirel.android.interstitialDialog.pojos.config;

import android.graphics.Color;

/**
 * popup config
 */
public class InterstitialPopupDialogConfig {
    /**
     * Color.parseColor runs on each construction and turns these hex strings into ARGB ints; for
     * example "#FFFFFF" becomes 0xFFFFFFFF, opaque white, because the six-digit form gets full
     * alpha.
     */
    int backgroundColor = Color.parseColor("#FFFFFF");
    int headerBgColor = Color.parseColor("#F2F2F2");
    int titleColor = Color.parseColor("#000000");
    int subTitleColor = Color.parseColor("#000000");
    int descriptionColor = Color.parseColor("#6B6B6B");
    /**
     * Has no initialiser, so it stays 0 until setCloseIcon is called.
     */
    int closeIcon;
    int closeIconTint= Color.parseColor("#000000");
    boolean isCancelable = true;
    boolean isDisableAutoDismiss = false;


    /**
     * A new object on each call, so changes made to one returned config never reach another.
     */
    public static InterstitialPopupDialogConfig getDefaultConfig(){
        return new InterstitialPopupDialogConfig();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getCloseIcon() {
        return closeIcon;
    }

    public int getCloseIconTint() {
        return closeIconTint;
    }

    public int getDescriptionColor() {
        return descriptionColor;
    }

    public int getHeaderBgColor() {
        return headerBgColor;
    }

    public int getSubTitleColor() {
        return subTitleColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    public boolean isDisableAutoDismiss() {
        return isDisableAutoDismiss;
    }

    /**
     * set background color
     * @param backgroundColor color to background
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * is cancelable
     * @param cancelable cancelable flag
     */
    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    public void setCloseIcon(int closeIcon) {
        this.closeIcon = closeIcon;
    }

    public void setCloseIconTint(int closeIconTint) {
        this.closeIconTint = closeIconTint;
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public void setDisableAutoDismiss(boolean disableAutoDismiss) {
        isDisableAutoDismiss = disableAutoDismiss;
    }

    public void setHeaderBgColor(int headerBgColor) {
        this.headerBgColor = headerBgColor;
    }

    public void setSubTitleColor(int subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
