/*
 * Holds one option of a radio group: an id, an amount in rupees, an amount in dollars, and whether
 * the option is selected. Nothing converts between the two amounts. It implements Serializable, so
 * it can go through Java serialization, for example into an Intent extra.
 */
package religious.connect.app.nui2.liveDarshanScreen.radioButtons.lanveRexRadioGroup.models;

import java.io.Serializable;

public class LanveRexRadioGroupItem implements Serializable {
    public String id;
    public Double amountInInr;
    public Double amountInDollar;
    /**
     * The selection flag is only stored here, and nothing in this class clears other items when
     * one is set.
     */
    public boolean isSelected;

    public LanveRexRadioGroupItem(String id, Double amountInInr, Double amountInDollar, boolean isSelected) {
        this.id = id;
        this.amountInInr = amountInInr;
        this.amountInDollar = amountInDollar;
        this.isSelected = isSelected;
    }

    public Double getAmountInDollar() {
        return amountInDollar;
    }

    public Double getAmountInInr() {
        return amountInInr;
    }

    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAmountInDollar(Double amountInDollar) {
        this.amountInDollar = amountInDollar;
    }

    public void setAmountInInr(Double amountInInr) {
        this.amountInInr = amountInInr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
