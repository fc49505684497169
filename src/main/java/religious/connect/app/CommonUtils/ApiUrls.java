/*
 * Exposes three ApiEndpoints URLs under the names some screens read: Google Play purchase
 * confirmation, order preparation and temple search. Each field copies its endpoint value once,
 * when the class first loads.
 */
package religious.connect.app.CommonUtils;

/**
 * URL names some screens read; each is the matching ApiEndpoints URL.
 */
public class ApiUrls {

    /** Confirms a Google Play purchase with the backend (named after the older Apple Pay path). */
    public static String APPLEPAYPAYMENTCONFIRMATION = ApiEndpoints.googleInappSuccessUrl;
    /** Prepares a Google Play order; the subscription package id is appended. */
    public static String SUBSCRIPTION_ID = ApiEndpoints.googleIapPrepareOrderUrl;
    /** Temple search: searchKey=%s&page=%s. */
    public static String TEMPLE_SEARCH_URL = ApiEndpoints.templeSearchUrl;

    private ApiUrls() {
    }
}
