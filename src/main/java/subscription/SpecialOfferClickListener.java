/*
 * Opens the info dialog when a special-offer card is tapped, passing a SpecialOfferAgeListener. It
 * keeps the fragment and the tier so that the age step can call openPaymentGateway with the tier
 * and the chosen package.
 */
package subscription;

import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.nui2.subscriptionScreen.pojos.SubscriptionTiers;

import app.subscription.SpecialPlanAdapter;

import ui.subscription.SubscriptionInfoDialog;

class SpecialOfferClickListener implements SpecialPlanAdapter.SpecialPlanListener {
    final SubscriptionFragment fragment;
    final SubscriptionTiers tiers;

    SpecialOfferClickListener(SubscriptionFragment fragment, SubscriptionTiers tiers) {
        this.fragment = fragment;
        this.tiers = tiers;

    }

    @Override
    public void onPackageSelected(SubscriptionPackage subscriptionPackage) {
        // requireContext throws if the fragment has been detached, so no dialog opens in that
        // case.
        new SubscriptionInfoDialog(fragment.requireContext(), subscriptionPackage, new SpecialOfferAgeListener(this,subscriptionPackage)).show();
    }
}
