/*
 * Pairs a SubscriptionPackage with a SubscriptionTiers value and a boolean flag. All three are
 * given to the single constructor and can be replaced through setters. With no no-argument
 * constructor, every instance starts with the values the caller supplied, null references
 * included.
 */
package religious.connect.app.CommonUtils.EventBusEvents;

import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.nui2.subscriptionScreen.pojos.SubscriptionTiers;

public class SubscriptionPackageSelectEvent {
    private SubscriptionPackage subscriptionPackage;
    /**
     * Read through isSubSubscriptionPackageSelect and stored exactly as passed, with no check on
     * whether subscriptionPackage or subscriptionTier is null.
     */
    private boolean isSubSubscriptionPackageSelect;
    private SubscriptionTiers subscriptionTier;

    public SubscriptionPackageSelectEvent(SubscriptionPackage subscriptionPackage, boolean isSubSubscriptionPackageSelect, SubscriptionTiers subscriptionTier) {
        this.subscriptionPackage = subscriptionPackage;
        this.isSubSubscriptionPackageSelect = isSubSubscriptionPackageSelect;
        this.subscriptionTier = subscriptionTier;
    }

    public SubscriptionPackage getSubscriptionPackage() {
        return subscriptionPackage;
    }

    public boolean isSubSubscriptionPackageSelect() {
        return isSubSubscriptionPackageSelect;
    }

    public SubscriptionTiers getSubscriptionTier() {
        return subscriptionTier;
    }

    public void setSubSubscriptionPackageSelect(boolean subSubscriptionPackageSelect) {
        isSubSubscriptionPackageSelect = subSubscriptionPackageSelect;
    }

    public void setSubscriptionPackage(SubscriptionPackage subscriptionPackage) {
        this.subscriptionPackage = subscriptionPackage;
    }

    public void setSubscriptionTier(SubscriptionTiers subscriptionTier) {
        this.subscriptionTier = subscriptionTier;
    }
}
