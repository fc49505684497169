/*
 * Bundles the packs offered for a region with the region itself and the subscription tier they
 * belong to, reached only through getters and setters.
 */
package religious.connect.app.nui2.subscriptionScreen.pojos;

import java.util.List;

import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.nui2.liveDarshanScreen.liveSubscriptionScreen.pojos.Region;

public class ApplicablePacksResponse {

    private Region region;
    /**
     * The list reference is stored and returned as given, so changes made through either side show
     * in both.
     */
    private List<SubscriptionPackage> subscriptionPackages;
    private SubscriptionTiers subscriptionTier;


    public Region getRegion() {
        return region;
    }

    public List<SubscriptionPackage> getSubscriptionPackages() {
        return subscriptionPackages;
    }

    public SubscriptionTiers getSubscriptionTier() {
        return subscriptionTier;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public void setSubscriptionPackages(List<SubscriptionPackage> subscriptionPackages) {
        this.subscriptionPackages = subscriptionPackages;
    }

    public void setSubscriptionTier(SubscriptionTiers subscriptionTier) {
        this.subscriptionTier = subscriptionTier;
    }


}
