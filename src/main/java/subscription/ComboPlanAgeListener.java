/*
 * Finishes a combo-plan choice: the selected age category is stored on the package, and then the
 * package and the parent's tier are handed to the fragment's payment gateway.
 */
package subscription;

import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;

import ui.subscription.SubscriptionInfoDialog;

class ComboPlanAgeListener implements SubscriptionInfoDialog.AgeSelectionListener {
    final ComboPlanClickListener parent;
    final SubscriptionPackage sp;

    ComboPlanAgeListener(ComboPlanClickListener parent, SubscriptionPackage sp) {
        this.parent = parent;
        this.sp = sp;
    }

    @Override
    public void onAgeSelected(String selectedAgeCategory) {
        // Set first, because openPaymentGateway serializes the package and would otherwise send it
        // without the age.
        sp.setAge(selectedAgeCategory);
        parent.fragment.openPaymentGateway(parent.tiers,sp);
    }
}
