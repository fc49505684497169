/*
 * Answers a tap on a combo-plan row by showing that package's info dialog with a
 * ComboPlanAgeListener. The tier is held here so that the age step can reach the payment gateway
 * with both the tier and the package.
 */
package subscription;

import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.nui2.subscriptionScreen.pojos.SubscriptionTiers;

import app.subscription.ComboPlanAdapter;

import ui.subscription.SubscriptionInfoDialog;

class ComboPlanClickListener implements ComboPlanAdapter.ComboPlanListener {
    final SubscriptionFragment fragment;
    final SubscriptionTiers tiers;

    ComboPlanClickListener(SubscriptionFragment fragment, SubscriptionTiers tiers) {
        this.fragment = fragment;
        this.tiers = tiers;
    }

    @Override
    public void onPackageSelected(SubscriptionPackage subscriptionPackage) {
        // requireContext throws when the fragment is detached, so a tap after detaching shows no
        // dialog.
        new SubscriptionInfoDialog(fragment.requireContext(), subscriptionPackage, new ComboPlanAgeListener(this,subscriptionPackage)).show();
    }
}
