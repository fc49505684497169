/*
 * Passes a code entered in the coupon dialog to the fragment, which posts it to the server. The
 * package argument is not used, and cancelling does nothing.
 */
package subscription;

import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;

import app.dialogs.ApplyCouponDialog;

class CodeEntryListener implements ApplyCouponDialog.CouponListener {
    final SubscriptionFragment fragment;

    CodeEntryListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCouponRedeemed(String couponCode, SubscriptionPackage sp) {
        fragment.submitSubscriptionCode(couponCode);
    }

    @Override
    public void onCancel() {}
}
