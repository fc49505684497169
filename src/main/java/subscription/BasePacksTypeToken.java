/*
 * Lets Gson read the base-plan response as a PageableResponse of ApplicablePacksResponse items,
 * because the subclass keeps the generic type that getType returns.
 */
package subscription;

import com.google.gson.reflect.TypeToken;

import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.subscriptionScreen.pojos.ApplicablePacksResponse;

class BasePacksTypeToken extends TypeToken<PageableResponse<ApplicablePacksResponse>> {
    final SubscriptionFragment fragment;

    BasePacksTypeToken(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }
}
