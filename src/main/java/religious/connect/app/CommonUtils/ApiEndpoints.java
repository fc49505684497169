/*
 * Collects the backend addresses the app calls as string templates, built once during static
 * initialization, along with header names, string keys, two ints and two activity result codes.
 * Every origin goes through host(), which swaps it for a system property when one is set; most
 * templates then extend baseUrl, so the override reaches them through it. A %s in a template is a
 * positional format slot that the caller fills in the declared order, and a template ending in a
 * slash expects a path segment to be appended. Fields read earlier fields, so declaration order
 * matters, and the aliases at the end copy values rather than tracking them.
 */
package religious.connect.app.CommonUtils;

/**
 * All members are static and are assigned in textual order when the class first initializes.
 * Non-final fields can still be reassigned by any code afterwards, and no string built from them
 * is recomputed.
 */
public class ApiEndpoints {

    /**
     * Every host below is the one the code names, unless the system property "religious.backend"
     * (e.g. http://127.0.0.1:8080) is set before this class loads: then all of them point at it.
     */
    private static String host(String named) {
        // The property is read on every call, but host is private and called only from the field
        // initializers below. Each field therefore sees the value present during class
        // initialization.
        String backend = System.getProperty("religious.backend");
        return backend == null || backend.isEmpty() ? named : backend.replaceAll("/+$", "");
    }

    /**
     * Root of nearly every template below. It must stay declared above them, because an
     * initializer may not read a later-declared field by its simple name. Reassigning it at
     * runtime changes none of the strings already built from it.
     */
    public static String baseUrl = host("https://gway.devotional-stream.example") + "/rs";
    /**
     * Builds the /rs prefix from host() directly instead of from baseUrl, so its value equals
     * baseUrl plus the path. The alias addNewEventUrl near the end copies it.
     */
    public static String addNewUlluEventUrl = host("https://gway.devotional-stream.example") + "/rs/api/v1/ulluevents/addNewUlluEvent";

    /**
     * Keeps a trailing slash so a relative file path can be concatenated directly; mediaFilesHost
     * is the same origin without it. Under the override both come from the slash-stripped
     * property, so the pair stays consistent.
     */
    public static String mediaFilesBaseUrl = host("https://media-files.devotional-stream.example") + "/";
    public static String mediaFilesHost = host("https://media-files.devotional-stream.example");

    /**
     * Same string as consumerIpUrl further down. Editing one leaves the other unchanged.
     */
    public static String getMyIpUrl = baseUrl + "/api/v1/consumer/getMyIp/cdiOpn";
    public static String mediaTokenIsAllowedUrl = baseUrl + "/api/v1/consumer/media/token/isAllowed";
    public static String allSubscriptionPackagesUrl = baseUrl + "/api/v1/subscribe/getAllSubscriptionPackages/android";
    public static String genresListUrl = baseUrl + "/api/v1/genres/list";
    /**
     * First template with a slot. String.format(mediaByGenresUrl, "7") gives a URL ending in
     * getMediaByGenres?genreId=7. String.format does no URL encoding, so values containing spaces,
     * & or # must be encoded before they are passed in.
     */
    public static String mediaByGenresUrl = baseUrl + "/api/v1/media/getMediaByGenres?genreId=%s";
    public static String allMediaUrl = baseUrl + "/api/v1/media/getAllMedia";
    public static String upcomingMediaUrl = baseUrl + "/api/v1/media/getUpcomingMedia?fields=genres.*";
    /**
     * The platform value is written into the template, not a slot. This group fixes cs, while
     * later groups fix ANDROID_PLAY or ANDROID, so each template keeps its own value.
     */
    public static String mediaSliderUrl = baseUrl + "/api/v2/media/fetchAllMediaSlider?platform=cs";
    public static String popularMediaUrl = baseUrl + "/api/v1/media/getPopularMedia";
    /**
     * Ends in a slash: the file identifier is appended by concatenation, not formatting.
     * profileImageUrl and mediaByIdUrl follow the same pattern.
     */
    public static String fileDownloadUrl = baseUrl + "/api/v1/files/download/";

    /**
     * The OTP goes into the query. refreshUrl at the end of the class holds this same template,
     * slot included.
     */
    public static String registerUrl = baseUrl + "/api/v1/consumer/register?otpText=%s";
    public static String currentUserDetailsUrl = baseUrl + "/api/v1/user/currentUser/detailsFull/secure";
    /**
     * Three slots in order: mediaContentId, page, sort field. The ",DESC" is fixed, so the caller
     * supplies only a field name: (42, 0, createdAt) makes the query end in
     * page=0&sort=createdAt,DESC.
     */
    public static String commentsListUrl = baseUrl + "/api/v1/comment/getCommentConsumer?mediaContentId=%s&page=%s&sort=%s,DESC";
    public static String postCommentUrl = baseUrl + "/api/v1/comment/postComment/secure";
    public static String profileImageUrl = baseUrl + "/api/v1/user/getProfileImage/";
    public static String fileUploadUrl = baseUrl + "/api/v1/files/upload";
    public static String uploadUserMetaDataUrl = baseUrl + "/api/ullu2/bucket/uploadUserMetaDataFile/cdisecure";
    public static String changeProfileUrl = baseUrl + "/api/v1/user/changeProfileConsumer/secure";
    public static String profileUpdateRequestUrl = baseUrl + "/api/v1/consumer/update/profileRequest/secure";
    public static String mediaSearchUrl = baseUrl + "/api/v1/media/list/search?titleText=%s";
    public static String watchedHistoryUrl = baseUrl + "/api/v1/consumer/getConsumerWatchedHistory/secure";
    public static String mediaByIdUrl = baseUrl + "/api/v1/media/getMediaById/";
    public static String addWatchedHistoryUrl = baseUrl + "/api/v1/consumer/addConsumerWatchedHistory/secure";
    public static String logoutUrl = baseUrl + "/api/v1/token/logout";
    /**
     * Slots are the old password, then the new one; passing the arguments the other way round
     * sends them swapped.
     */
    public static String changePasswordUrl = baseUrl + "/api/v1/user/changePasswordConsumer/secure?oldPassword=%s&newPassword=%s";
    /**
     * Slots are page, size, then sort field, with descending order fixed.
     * allUnreadNotificationsUrl takes the same three in the same order.
     */
    public static String allNotificationsUrl = baseUrl + "/api/v1/consumer/getAllNotifications/secure?page=%s&size=%s&sort=%s,DESC";
    public static String unreadNotificationCountUrl = baseUrl + "/api/v1/consumer/getUnreadNotificationCount/secure";
    public static String markAllReadNotificationsUrl = baseUrl + "/api/v1/consumer/markAllReadNotifications/secure";
    public static String forgotPasswordUrl = baseUrl + "/api/v1/user/forgotPassword2/cdiOpn?phoneNumber=%s";
    /**
     * Slot order is newPassword, otpText, username, so arguments must follow that sequence.
     */
    public static String validateResetPasswordUrl = baseUrl + "/api/v1/user/validateAndResetPassword/cdiOpn?newPassword=%s&otpText=%s&username=%s";
    public static String allUnreadNotificationsUrl = baseUrl + "/api/v1/consumer/getAllUnreadNotifications/secure?page=%s&size=%s&sort=%s,DESC";
    public static String downloadAllowedUrl = baseUrl + "/api/ullu2/downloads/isAllowedD/cdiOpn";
    public static String vastPropertiesUrl = baseUrl + "/api/v1/ads/fetchVastProperties";
    public static String updateFcmUrl = baseUrl + "/api/v1/consumer/updateFCM/secure";
    /**
     * Ends in a slash so a path segment can be appended, as do most prepareOrder templates below.
     * stripePrepareOrderUrl, phonePePrepareOrderWebUrl, phonePeQrPrepareOrderUrl and
     * mobiKwikPrepareOrderUrl put a %s slot in the path instead.
     */
    public static String razorpayPrepareOrderUrl = baseUrl + "/api/v1/payments/razorpay/prepareOrder/secure/";
    public static String mailSupportUrl = baseUrl + "/api/v1/consumer/mailToConsumerSupport/secure";
    public static String validateCouponUrl = baseUrl + "/api/v1/coupons/validateCouponCode/secure?couponCode=%s";
    public static String consumeCouponUrl = baseUrl + "/api/v1/payments/ullu/consumeCoupon/secure?couponCode=%s";
    public static String homeScreenPopularUrl = baseUrl + "/api/v2/media/getHomeScreenMediaContentPopularAndUICategory?platform=cs";
    public static String continueWatchingMediaUrl = baseUrl + "/api/v2/media/fetchMediaContentContinueWatching?platform=cs";
    /**
     * Slots are the search text, then the page number. The text is inserted verbatim by
     * formatting, so it needs encoding first.
     */
    public static String clientSearchUrl = baseUrl + "/api/v1/media/v2/client/search?platform=cs&titleText=%s&page=%s";
    public static String mediaByCategoryTitleUrl = baseUrl + "/api/v1/media/v2/fetchMediaContentByCategoryTitle?platform=cs&title=%s";
    /**
     * Slots are the title, then the page.
     */
    public static String mediaByUiCategoryTitleUrl = baseUrl + "/api/v2/media/fetchMediaContentByUiCategoryTitle?platform=cs&title=%s&page=%s";
    public static String allPopularMediaContentUrl = baseUrl + "/api/v1/media/v2/getAllPopularMediaContent?platform=cs&page=%s";
    public static String clientContentUrl = baseUrl + "/api/v2/contents/fetchClientContent?clientContentEnum=%s";
    public static String otpValidateUrl = baseUrl + "/api/v1/otp/validate?mobileNumber=%s&otpText=%s";
    public static String sendRegisterOtpUrl = baseUrl + "/api/v1/otp/sendRegisterOTP";
    /**
     * Has its own origin and no /rs prefix. Under the override it becomes the property value plus
     * /app-version.json, so that file is fetched from the backend's root.
     */
    public static String appVersionUrl = host("https://env-status-prod.devotional-stream.example") + "/app-version.json";
    public static String mailSupportUnloggedUrl = baseUrl + "/api/v1/consumer/mailToConsumerSupport/unlogged";
    public static String upcomingMediaPageUrl = baseUrl + "/api/v2/media/upcomingMedia/fetchAllActive/page?platform=cs&page=%s";
    public static String upcomingMediaStreamingUrl = baseUrl + "/api/v1/consumer/upcomingMediaStreamingUrl?upcomingMediaId=%s";
    /**
     * Page size is fixed at 20, and only the page number is a slot.
     */
    public static String reelPageUrl = baseUrl + "/api/ullu2/reel/page/cdiOpn?size=20&page=%s";
    public static String reelToggleLikeUrl = baseUrl + "/api/ullu2/reel/meta/toggle/like/v2/cdiOpn";
    public static String reelEventUrl = baseUrl + "/api/ullu2/reel/event/cdiOpn";
    public static String reelCookiesUrl = baseUrl + "/api/ullu2/reel/cookies/cdiOpn";

    /**
     * From here on, most templates are final. Because baseUrl is not a compile-time constant, they
     * are still computed at class initialization rather than inlined into callers. Slots are page,
     * then familySafe.
     */
    public static final String watchHistoryByMediaIdUrl = baseUrl + "/api/ullu2/watchHistory/fetchAllWatchHistoryByMediaId/cdisecure?page=%s&familySafe=%s&platform=ANDROID_PLAY";
    public static final String removeMediaFromHistoryUrl = baseUrl + "/api/ullu2/watchHistory/removeMediaFromMyHistory/cdisecure/";
    /**
     * The slash before the query is part of the path as written. Slots are mediaId, then
     * contentId.
     */
    public static final String removeContentFromHistoryUrl = baseUrl + "/api/ullu2/watchHistory/remove/contentFromWatchHistory/cdisecure/?mediaId=%s&contentId=%s";
    public static final String removeAllHistoryUrl = baseUrl + "/api/ullu2/watchHistory/remove/AllWatchedHistory/cdisecure";
    public static final String myWatchListUrl = baseUrl + "/api/ullu2/watchList/getMyWatchList/cdisecure?page=%s";
    public static final String watchListInsertUrl = baseUrl + "/api/ullu2/watchList/insert/cdisecure";
    public static final String removeFromWatchListUrl = baseUrl + "/api/ullu2/watchList/removeMediaFromMyWatchList/cdisecure?mediaId=%s";
    /**
     * The aliases CHECK_MOVIE_IN_FAV_URL and CHECK_STATUS_WATCHLIST both hold this template.
     */
    public static final String searchWatchListUrl = baseUrl + "/api/ullu2/watchList/SearchMediaFromWatchList/cdisecure?mediaTitleSlug=%s";

    public static String deleteAccountRequestUrl = baseUrl + "/api/v1/deleteaccount/deleteMyAcc/request/secure";
    public static String validateDeleteRequestUrl = baseUrl + "/api/v1/deleteaccount/validateDeleteRequest/secure";
    public static String viewDeleteRequestUrl = baseUrl + "/api/v1/deleteaccount/viewMyDeleteRequest/secure";
    public static String cancellationOtpUrl = baseUrl + "/api/v1/deleteaccount/requestCancellation/otp/secure";
    public static String cancellationValidateUrl = baseUrl + "/api/v1/deleteaccount/requestCancellation/validate/secure?otpText=%s";

    /**
     * Page size is fixed at 10, and the page is the only slot.
     */
    public static String fetchWatchHistoryUrl = baseUrl + "/api/v1/consumer/fetchAllWatchHistory/secure?size=10&page=%s";
    public static String removeWatchHistoryUrl = baseUrl + "/api/v1/consumer/removeWatchHistory/secure";
    public static String removeAllWatchHistoryUrl = baseUrl + "/api/v1/consumer/removeAllWatchHistory/secure";
    public static String firetvAssociateUrl = baseUrl + "/api/v1/tv/firetv/associateDevice?otpText=%s";
    /**
     * Same path as consumeCouponUrl but under v2. Both take the coupon code as their only slot.
     */
    public static String consumeCouponV2Url = baseUrl + "/api/v2/payments/ullu/consumeCoupon/secure?couponCode=%s";
    public static String clientLogUrl = baseUrl + "/api/v1/clientlog/insertIntoClientLog";
    public static String mailSupport2UnloggedUrl = baseUrl + "/api/v1/consumer/mailToConsumerSupport_2/unlogged";
    public static String mailSupport2SecureUrl = baseUrl + "/api/v1/consumer/mailToConsumerSupport_2/secure";

    public static String razorpayPrepareOrderV2Url = baseUrl + "/api/v2/payments/razorpay/prepareOrder/secure/";
    public static String razorpayVerifyUrl = baseUrl + "/api/v2/payments/razorpay/order/verify/cdiSecure?consumerOrderId=%s";
    public static String braintreePrepareOrderUrl = baseUrl + "/api/v1/payments/braintree/prepareOrderWithClientToken/secure/";
    public static String braintreeCheckoutUrl = baseUrl + "/api/v1/payments/braintree/checkout/secure";
    public static String braintreePrepareOrderV2Url = baseUrl + "/api/v2/payments/braintree/prepareOrderWithClientToken/secure/";
    /**
     * A prefix with a trailing slash; callers append the rest of a consumer path to it.
     */
    public static String consumerBaseUrl = baseUrl + "/api/v1/consumer/";
    public static String payuPrepareOrderUrl = baseUrl + "/api/v2/payments/payU/prepareOrder/secure/";
    public static String payuTransactionResponseUrl = baseUrl + "/api/v2/payments/payU/getTransactionResponse/secure";
    public static String paytabsPrepareOrderUrl = baseUrl + "/api/v2/payments/paytabs/prepareOrder/secure/";
    /**
     * Slots are orderId, then transactionId.
     */
    public static String paytabsVerifyUrl = baseUrl + "/api/v2/payments/paytabs/verifyTransaction/secure?orderId=%s&transactionId=%s";
    public static String paytmPrepareOrderAppUrl = baseUrl + "/api/v1/payments/payTM/prepareOrderAPP/secure/";
    public static String paytmCheckoutAppUrl = baseUrl + "/api/v1/payments/payTM/paytmCheckoutForAPP/secure";
    public static String paytmPrepareOrderAppV2Url = baseUrl + "/api/v2/payments/payTM/prepareOrderAPP/secure/";
    public static String paytmQrPrepareOrderUrl = baseUrl + "/api/v2/payments/paytmQRCode/prepareOrder/secure/";
    public static String paytmQrConfirmOrderUrl = baseUrl + "/api/v2/payments/paytmQRCode/confirmOrder/secure/";
    public static String paytmAllInPrepareOrderUrl = baseUrl + "/api/v2/payments/paytmAllIn/prepareOrder/secure/";
    public static String paytmAllInUpiPrepareOrderUrl = baseUrl + "/api/v2/payments/paytmAllIn/prepareOrder/upi/secure/";
    public static String paytmAllInNetbankingPrepareOrderUrl = baseUrl + "/api/v2/payments/paytmAllIn/prepareOrder/netbanking/secure/";
    public static String paytmAllInCardsPrepareOrderUrl = baseUrl + "/api/v2/payments/paytmAllIn/prepareOrder/cards/secure/";
    public static String paytmAllInVerifyUrl = baseUrl + "/api/v2/payments/paytmAllIn/verifyTransaction/secure?orderId=%s";
    public static String paytmCheckoutVerifyUrl = baseUrl + "/api/v1/payments/payTM/paytmCheckoutVerifyTransaction/secure?consumerOrderId=%s";
    public static String googleIapPrepareOrderUrl = baseUrl + "/api/v2/payments/google/iap/prepareOrder/secure/";
    public static String googleInappSuccessUrl = baseUrl + "/api/v1/payments/google/inapp/success/secure";
    /**
     * The slot sits in the path, ahead of the fixed stripeClient=ANDROID query: an id p1 yields
     * .../prepareOrder/secure/p1?stripeClient=ANDROID. rentStripePrepareOrderUrl is built the same
     * way.
     */
    public static String stripePrepareOrderUrl = baseUrl + "/api/v2/payments/stripe/prepareOrder/secure/%s?stripeClient=ANDROID";
    public static String phonePePrepareOrderAndroidUrl = baseUrl + "/api/v2/payments/phonepe/v2/prepareOrder/android/secure";
    public static String phonePePrepareOrderWebUrl = baseUrl + "/api/v2/payments/phonepe/v2/prepareOrder/web/secure/%s?isAndroid=true";
    public static String phonePeQrPrepareOrderUrl = baseUrl + "/api/v2/payments/phonePeQRCode/prepareOrder/web/cdiSecure/%s";
    public static String phonePeCheckStatusUrl = baseUrl + "/api/v2/payments/phonepe/v2/checkStatus/secure?merchantTransactionId=%s";
    public static String braintreeIndiaPrepareOrderUrl = baseUrl + "/api/v1/payments/braintree/india/prepareOrderWithClientToken/secure/";
    public static String braintreeIndiaCheckoutUrl = baseUrl + "/api/v1/payments/braintree/india/checkout/secure";
    public static String mobiKwikPrepareOrderUrl = baseUrl + "/api/v2/payments/mobiKwik/prepareOrder/secure/%s";
    public static String serverMaintenanceUrl = baseUrl + "/api/v2/version/getServerMaintainance";
    public static String amazonPayBalanceUrl = baseUrl + "/api/v2/payments/amazonPay/getMyAmazonPayBalance/secure";
    public static String amazonPayPrepareOrderUrl = baseUrl + "/api/v2/payments/amazonPay/prepareOrder/secure";


    public static final String homeScreenUrl = baseUrl + "/api/ullu2/home/getHomeScreen3New/cdiOpn";
    /**
     * Slots are familySafe first, then titleYearSlug. The alias
     * FETCH_MEDIA_DETAILS_BY_TITLE_YEAR_SLUG_AND_FAMILY_SAFE holds the same string.
     */
    public static final String mediaByTitleYearSlugUrl = baseUrl + "/api/ullu2/media/getMediaByTitleYearSlugAndFamilySafe/cdiOpn?familySafe=%s&titleYearSlug=%s";
    /**
     * Fixed at page 0; searchMediaPagedUrl is the same path with the page as a slot.
     */
    public static final String searchMediaFirstPageUrl = baseUrl + "/api/ullu2/media/searchMedia/cdiOpn?page=0";
    /**
     * Four slots in query order: contentId, familySafe, imageOrientation, mediaId. For example,
     * (c9, true, h, m3) gives contentId=c9&familySafe=true&imageOrientation=h&mediaId=m3.
     * watchHistoryContentSummaryUrl and ulluContinueWatchingUrl use the same order.
     */
    public static final String contentSummaryUrl = baseUrl + "/api/ullu2/media/getContentSummaryByContentId/cdiOpn?contentId=%s&familySafe=%s&imageOrientation=%s&mediaId=%s";
    public static final String searchMediaPagedUrl = baseUrl + "/api/ullu2/media/searchMedia/cdiOpn?page=%s";
    public static final String canvasMediaSliderUrl = baseUrl + "/api/ullu2/media/fetchAllMediaSlider/cdiOpn?canvasCode=%s&familySafe=%s&platform=ANDROID_PLAY";
    /**
     * Slots are page, familySafe, imageOrientation; the platform is fixed.
     */
    public static final String activeUpcomingMediaNewUrl = baseUrl + "/api/ullu2/media/getActiveUpcomingMediaNew/cdiOpn?page=%s&familySafe=%s&imageOrientation=%s&platform=ANDROID_PLAY";
    public static final String activeUpcomingMediaV3UgUrl = baseUrl + "/api/ullu2/media/getActiveUpcomingMedia/v3/ug/cdiOpn?page=%s&familySafe=%s&platform=ANDROID_PLAY";
    public static final String mediaAllowedWatchUrl = baseUrl + "/api/ullu2/media/isAllowedW/cdiOpn";
    public static final String applicableSubscriptionsUrl = baseUrl + "/api/ullu2/subscription/getApplicableSubscriptionPacksTwo/cdiOpn";
    public static final String myDetailsUrl = baseUrl + "/api/ullu2/user/myDetails";
    /** One legal page as HTML; %s is a LegalTypesEnum name. */
    public static final String legalPageUrl = baseUrl + "/api/v1/legal/page/%s";
    /**
     * Five slots: page, uiCategorySlug, imageOrientation, familySafe, isNordeNix; the platform is
     * fixed. ulluMediaByUiCategoryUrl takes the same five in the same order.
     */
    public static final String mediaByUiCategoryNewUrl = baseUrl + "/api/ullu2/media/getMediaByUiCategoryNew/cdiOpn?page=%s&uiCategorySlug=%s&imageOrientation=%s&familySafe=%s&isNordeNix=%s&platform=ANDROID_PLAY";
    /**
     * Fixes platform=ANDROID rather than the ANDROID_PLAY used by its neighbours.
     */
    public static final String applicableNordeNixTiersUrl = baseUrl + "/api/ullu2/subscription/getApplicableNordeNixTiers/expireHrs/cdiOpn?platform=ANDROID";
    public static final String rentPaytmPrepareOrderUrl = baseUrl + "/api/v2/payments/rentMedia/payTM/prepareOrderAPP/secure/";
    public static final String rentPaytmCheckoutUrl = baseUrl + "/api/v2/payments/rentMedia/payTM/paytmCheckoutForAPP/secure";
    public static final String rentPaytmVerifyUrl = baseUrl + "/api/v1/payments/rentOrder/payTM/paytmCheckoutVerifyTransaction/secure?rentOrderId=%s";
    public static final String allRentedMediaUrl = baseUrl + "/api/ullu2/media/getAllRentedMediaForConsumer/secure?page=%s";
    public static final String rentStripePrepareOrderUrl = baseUrl + "/api/v2/payments/rentOrder/stripe/prepareOrder/secure/%s?stripeClient=ANDROID";
    public static final String rentGoogleIapPrepareOrderUrl = baseUrl + "/api/v2/payments/rentMedia/google/iap/prepareOrder/secure/";
    public static final String rentGoogleInappSuccessUrl = baseUrl + "/api/v1/payments/rentMedia/google/inapp/success/secure";
    /**
     * Identical to getMyIpUrl.
     */
    public static final String consumerIpUrl = baseUrl + "/api/v1/consumer/getMyIp/cdiOpn";
    public static final String sendOtpCountryCodeUrl = baseUrl + "/api/v1/otp/send/new/countryCode/cdiOpn";
    public static final String registerOtpUrl = baseUrl + "/api/v1/consumer/register/otp/cdiOpn";
    public static final String searchMediaNewUrl = baseUrl + "/api/ullu2/media/searchMediaNew2/cdiOpn";
    public static final String activeUpcomingMediaV3CanvasUrl = baseUrl + "/api/ullu2/media/getActiveUpcomingMedia/v3/cdiOpn?canvasCode=%s&familySafe=%s&platform=ANDROID_PLAY";
    public static final String registerOtpVendorDeepLinkUrl = baseUrl + "/api/v1/consumer/register/otpVendorDeepLink/cdiOpn";
    /**
     * Here the platform is a slot, unlike the fixed values in most other templates.
     */
    public static final String myDetailsV2Url = baseUrl + "/api/ullu2/user/v2/myDetails?platform=%s";
    /**
     * Five slots: page, canvasCode, imageOrientation, familySafe, isNordeNix.
     */
    public static final String popularSearchesUrl = baseUrl + "/api/ullu2/media/getPopularSearches/cdiOpn?page=%s&canvasCode=%s&imageOrientation=%s&familySafe=%s&isNordeNix=%s&platform=ANDROID_PLAY";
    public static final String continueWatchingNewUrl = baseUrl + "/api/ullu2/watchHistory/getContinueWatchingNew/cdisecure?page=%s&familySafe=%s&platform=ANDROID_PLAY";
    public static final String updateWatchTimeUrl = baseUrl + "/api/ullu2/watchHistory/updateTime";
    /**
     * Page size is fixed at 20. Slots are page, then imageOrientation.
     */
    public static final String liveChannelActiveUrl = baseUrl + "/api/ullu2/liveChannel/active/page/cdiOpn?size=20&page=%s&imageOrientation=%s";
    public static final String continueWatchingCanvasUrl = baseUrl + "/api/ullu2/watchHistory/continueWatching/canvasCode/cdisecure?canvasCode=%s&platform=ANDROID_PLAY";
    /**
     * Slots are code, then spid.
     */
    public static final String promoCodeApplicableUrl = baseUrl + "/api/v1/promoCode/isApplicable/secure?code=%s&spid=%s";
    public static final String watchHistoryContentSummaryUrl = baseUrl + "/api/ullu2/media/getAll/contentSummary/watchHistory/secure?contentId=%s&familySafe=%s&imageOrientation=%s&mediaId=%s";
    /**
     * Slots are page, orderStatus, year.
     */
    public static final String myOrdersUrl = baseUrl + "/api/v1/consumer/getMyOrders/secure?page=%s&orderStatus=%s&year=%s";
    public static final String downloadOrderPdfUrl = baseUrl + "/api/v1/consumer/downloadPdfForMyOrder/secure?orderId=%s";
    public static final String homescreenByTypeUrl = baseUrl + "/api/ullu2/home/getHomescreenByType/cdiOpn?type=TAB&platform=ANDROID_PLAY";
    public static final String homeTabAllUrl = baseUrl + "/api/ullu2/homeTab/all/page/cdiOpn?platform=ANDROID_PLAY";
    public static final String mailSupport2MultiSecureUrl = baseUrl + "/api/v1/consumer/mailToConsumerSupport_2/multi/secure";
    public static final String mailSupport2MultiUnloggedUrl = baseUrl + "/api/v1/consumer/mailToConsumerSupport_2/multi/unlogged/cdiOpn";
    public static final String codShippingEstimateUrl = baseUrl + "/api/v1/cod/shippingEstimate/cdiSecure";
    public static final String codCreateOrderUrl = baseUrl + "/api/v1/cod/createOrder/cdiSecure";
    public static final String truecallerRegisterUrl = baseUrl + "/api/v1/consumer/register/truecaller/app/cdiOpn";
    /**
     * Wrapped in host() like every origin, so the override redirects this address to the property
     * value too, keeping the path.
     */
    public static final String appleAuthorizeUrl = host("https://appleid.apple.com") + "/auth/authorize";
    /**
     * Uses its own origin with the /rs path written out. Without the override it doesn't derive
     * from baseUrl, so it doesn't follow baseUrl's origin.
     */
    public static final String appleRegisterUrl = host("https://api.sample.example") + "/rs/api/v1/consumer/register/apple/APP";
    public static final String smsLoginUrl = baseUrl + "/api/v1/sms/login/cdiOpn";
    public static final String smsRequestUrl = baseUrl + "/api/v1/sms/request/cdiOpn";

    /**
     * The header names and keys from here on are plain strings that never pass through host(), so
     * the override leaves them unchanged.
     */
    public static String tokenHeaderName = "TOKEN";
    public static String authTokenHeaderName = "X-Auth-Token";
    /**
     * userDetailsHeaderAltName further down holds the same text.
     */
    public static String userDetailsHeaderName = "X-User-Details";

    public static String notificationSwitchStateKey = "notification_switch_state";

    public static String showCouponCodeKey = "prod_show_couponcode";
    public static String showFireTvKey = "prod_show_firetv";
    public static String showSubscriptionNoteKey = "prod_show_subscription_note_text";
    public static String deleteAccountFlowKey = "prod_active_delete_account_flow";
    public static String watchHistoryFlowKey = "prod_active_watch_history_flow";
    public static String tollFreeNumberKey = "prod_toll_free_no";
    public static String showTollFreeKey = "prod_show_toll_free_no";
    public static String tollFreeTextKey = "prod_toll_free_no_text";
    public static String showWhatsappButtonKey = "prod_show_whatsapp_button";
    public static String whatsappTextKey = "prod_whatsapp_no_text";

    public static String showUlluInSideMenuKey = "SHOW_ULLU_IN_SMENU_ANDROID";
    public static String enableDeleteAccountButtonKey = "and_prod_enable_delete_account_button";
    public static String ratingTagsEnableKey = "prod_android_rating_tags_enable";
    /**
     * These ints are not final, so any code can change them for every later reader.
     */
    public static int defaultLimit = 400;
    public static int defaultPageSize = 200;
    public static String velvirelEnableKey = "prod_android_velvirel_enable";
    public static String subscriptionMethodsKey = "get_subscriptions_methods";
    public static final String specialOffersUrl = baseUrl + "/api/v2/subscriptionPricing/getMySpecialOffers/cdiSecure";
    /**
     * Same string as applicableSubscriptionsCanvasAltUrl on the next line.
     */
    public static final String applicableSubscriptionsCanvasUrl = baseUrl + "/api/ullu2/subscription/applicableSubscriptions/canvas/f/cdiOpn";
    public static final String applicableSubscriptionsCanvasAltUrl = baseUrl + "/api/ullu2/subscription/applicableSubscriptions/canvas/f/cdiOpn";
    /**
     * Slots are familySafe, then platform.
     */
    public static final String ulluSliderUrl = baseUrl + "/api/v1/ulluIntegration/slider/cdiOpn?familySafe=%s&platform=%s";
    public static final String ulluHomescreenUrl = baseUrl + "/api/v1/ulluIntegration/homescreen/cdiOpn";
    public static final String ulluMediaByUiCategoryUrl = baseUrl + "/api/v1/ulluIntegration/getMediaByUiCategoryNew/cdiOpn?page=%s&uiCategorySlug=%s&imageOrientation=%s&familySafe=%s&isNordeNix=%s&platform=ANDROID_PLAY";
    public static final String ulluSearchMediaNewUrl = baseUrl + "/api/v1/ulluIntegration/searchMediaNew/cdiOpn";
    /**
     * Same string as ulluSearchMediaAltUrl.
     */
    public static final String ulluSearchMediaUrl = baseUrl + "/api/v1/ulluIntegration/searchMedia/cdiOpn";
    public static final String ulluMediaByTitleUrl = baseUrl + "/api/v1/ulluIntegration/getMediaByTitleYearSlugAndFamilySafe/cdiOpn?familySafe=%s&titleYearSlug=%s";
    public static final String ulluSearchMediaAltUrl = baseUrl + "/api/v1/ulluIntegration/searchMedia/cdiOpn";
    public static final String ulluIsAllowedDownloadUrl = baseUrl + "/api/v1/ulluIntegration/isAllowedD/cdiOpn";
    public static final String ulluIsAllowedWatchUrl = baseUrl + "/api/v1/ulluIntegration/isAllowedW/cdiOpn";
    public static final String ulluRegisterUrl = baseUrl + "/api/v1/ulluIntegration/register/cdiOpn";
    public static final String ulluMyDetailsUrl = baseUrl + "/api/v1/ulluIntegration/myDetails/cdisecure?platform=ANDROID_PLAY";
    /**
     * Slots are familySafe, then platform.
     */
    public static final String ulluContinueWatchingNewUrl = baseUrl + "/api/v1/ulluIntegration/continueWatchingNew/cdisecure?familySafe=%s&platform=%s";
    public static final String ulluUpdateTimeUrl = baseUrl + "/api/v1/ulluIntegration/updateTime/cdisecure";
    public static final String ulluContinueWatchingUrl = baseUrl + "/api/v1/ulluIntegration/continueWatching/com/cdisecure?contentId=%s&familySafe=%s&imageOrientation=%s&mediaId=%s";
    public static final String watchHistoryByMediaUrl = baseUrl + "/api/ullu2/watchHistory/getWatchHistory/mediaId/cdisecure";

    public static String userDetailsHeaderAltName = "X-User-Details";
    public static final String ulluApplicableSubscriptionsUrl = baseUrl + "/api/v1/ulluIntegration/getApplicableSubscriptionPacksTwo/cdiOpn";
    /**
     * A separate origin through host(). Under the override it resolves to the same value as
     * mediaFilesHost.
     */
    public static String mediaFilesUlluHost = host("https://media-files-partner.devotional-stream.example");
    public static final String ulluLoginUrl = baseUrl + "/api/v1/ulluIntegration/ullu99/loginUrl/cdiOpn";

    /**
     * The page is the only slot; size is fixed at 20.
     */
    public static final String templeDetailsPageUrl = baseUrl + "/api/v1/temple/getAll/templeDetailsResponse/complete/page/cdiOpn?page=%s&size=20";
    public static final String templeTitleSlugUrl = baseUrl + "/api/v1/temple/get/common/titleYearSlug/cdiOpn?titleYearSlug=%s";
    /**
     * Same string as liveDarshanTitleDateAltUrl. liveDarshanTitleDateSlugUrl differs only in using
     * a cdiOpn path segment instead of secure.
     */
    public static final String liveDarshanTitleDateUrl = baseUrl + "/api/v1/liveDarshan/get/titleDateSlug/secure?titleDateSlug=%s";
    public static final String liveDarshanTitleDateAltUrl = baseUrl + "/api/v1/liveDarshan/get/titleDateSlug/secure?titleDateSlug=%s";
    public static String donationPhonePePrepareUrl = baseUrl + "/api/v1/donation/phonepe/prepareOrder/android/cdiOpn";
    public static String donationPhonePeStatusUrl = baseUrl + "/api/v1/donation/phonepe/checkStatus/cdiOpn?merchantTransactionId=%s";
    public static final String liveDarshanSubscriptionsUrl = baseUrl + "/api/ullu2/subscription/applicableSubscriptions/canvas/f/liveDarshan/cdiOpn";
    public static final String donationCurrencyUrl = baseUrl + "/api/v1/donation/get/currencyDetails/cdiOpn";
    public static final String donationRazorpayPrepareUrl = baseUrl + "/api/v1/donation/razorpay/prepareOrder/cdiOpn";
    public static final String donationRazorpayVerifyUrl = baseUrl + "/api/v1/donation/razorpay/order/verify/cdiOpn?donationOrderId=%s";
    public static String donationPaypalPrepareUrl = baseUrl + "/api/v1/donation/paypal/prepareOrder/android/cdiOpn";
    public static String donationPaypalCheckoutUrl = baseUrl + "/api/v1/donation/paypal/checkout/cdiOpn";
    public static String liveDarshanTitleDateSlugUrl = baseUrl + "/api/v1/liveDarshan/get/titleDateSlug/cdiOpn?titleDateSlug=%s";

    public static final String templeSearchExceptUrl = baseUrl + "/api/v1/temple/templesDetailsResponse/more/page/cdiOpn?searchExcept=%s";
    /**
     * Slots are searchKey, then page; size is fixed at 20.
     */
    public static final String templeSearchUrl = baseUrl + "/api/v1/temple/search/page/cdiOpn?searchKey=%s&page=%s&size=20";
    public static String rentPhonePePrepareUrl = baseUrl + "/api/v2/payments/rentMedia/phonepe/prepareOrder/android/cdiSecure";
    public static String rentPhonePeStatusUrl = baseUrl + "/api/v2/payments/rentOrder/phonePe/checkStatus/cdiSecure?merchantTransactionId=%s";
    public static String rentPhonePeQrPrepareUrl = baseUrl + "/api/v2/payments/rentMedia/phonePeQRCode/prepareOrder/android/cdiSecure";
    public static String rentPhonePeQrConfirmUrl = baseUrl + "/api/v2/payments/rentOrder/phonePeQRCode/v2/confirmOrder/secure";

    public static String vipDarshanListUrl = baseUrl + "/api/v1/vipDarshan/list/titleYearSlug/cdiSecure?titleYearSlug=%s";
    public static String vipDarshanCalculateUrl = baseUrl + "/api/v1/vipDarshan/pass/calculate/amount/cdiSecure";
    public static String vipDarshanRazorpayPrepareUrl = baseUrl + "/api/v2/payments/vipDarshan/razorpay/prepareOrder/cdiSecure";
    public static final String vipDarshanRazorpayVerifyUrl = baseUrl + "/api/v2/payments/vipDarshan/razorpay/order/verify/cdiSecure";
    /**
     * The page is the only slot; size 20 and descending createdAt order are fixed.
     */
    public static final String vipDarshanOrdersUrl = baseUrl + "/api/v1/vipDarshan/orders/cdiSecure?size=20&page=%s&sort=createdAt,DESC";
    public static final String vipDarshanInvoiceUrl = baseUrl + "/api/v1/vipDarshan/order/invoice/consumer/cdiSecure?vipDarshanOrderId=%s";

    public static final String playlistByTitleSlugUrl = baseUrl + "/api/v1/playlist/get/titleSlug/cdiOpn?titleSlug=%s";
    /**
     * Slot order is playlistId, size, page: size comes before page here, unlike most paged
     * templates.
     */
    public static final String playlistItemsUrl = baseUrl + "/api/v1/playlist/items/getAll/page/cdiOpn?playlistId=%s&size=%s&page=%s";
    public static final String playlistAddUrl = baseUrl + "/api/v1/playlist/add/secure";
    public static final String playlistAllUrl = baseUrl + "/api/v1/playlist/getAll/secure?size=20&page=%s";
    public static final String playlistAddItemUrl = baseUrl + "/api/v1/playlist/add/item/create/secure";
    public static final String playlistRemoveItemUrl = baseUrl + "/api/v1/playlist/item/remove/secure?itemId=%s";
    public static final String playlistDeleteUrl = baseUrl + "/api/v1/playlist/delete/titleSlug/secure?titleSlug=%s";

    // Names some screens use for the URLs above.
    public static final String FETCH_MEDIA_DETAILS_BY_TITLE_YEAR_SLUG_AND_FAMILY_SAFE = mediaByTitleYearSlugUrl;
    /**
     * Each alias copies the referenced field's value once at initialization. The final aliases
     * can't be reassigned. addNewEventUrl, FILE_BASE_URL, refreshUrl and the two VIP_DARSHAN
     * aliases are not final, so they drift from their sources if either side is reassigned.
     */
    public static final String partnerContinueWatchingUrl = ulluContinueWatchingUrl;
    public static final String partnerIsAllowedWatchUrl = ulluIsAllowedWatchUrl;
    public static String addNewEventUrl = addNewUlluEventUrl;
    /**
     * Has no trailing slash, unlike mediaFilesBaseUrl.
     */
    public static String FILE_BASE_URL = mediaFilesHost;
    public static String refreshUrl = registerUrl;
    public static final String CHECK_MOVIE_IN_FAV_URL = searchWatchListUrl;
    public static final String CHECK_STATUS_WATCHLIST = searchWatchListUrl;
    public static final String DELETE_WATCHLIST = removeFromWatchListUrl;
    public static final String GET_PLAYLIST_BY_PLAYLIST_SLUG = playlistByTitleSlugUrl;
    public static final String GET_PLAYLIST_ITEMS_BY_PLAYLIST_ID = playlistItemsUrl;
    public static final String GET_ALL_PRIVATE_PLAYLIST = playlistAllUrl;
    public static final String REMOVE_ITEM_FROM_PLAYLIST = playlistRemoveItemUrl;
    public static final String DELETE_PRIVATE_PLAYLIST = playlistDeleteUrl;
    public static final String FETCH_TEMPLES_BY_TITLE_YEAR_SLUG = templeTitleSlugUrl;
    public static String GET_VIP_DARSHAN_LIST_DETAILS_BY_TITLE_YEAR_SLUG = vipDarshanListUrl;
    public static String VIP_DARSHAN_CALCULATE_URL = vipDarshanCalculateUrl;
    /**
     * These mirror Android's Activity.RESULT_OK (-1) and RESULT_CANCELED (0). Both fields are
     * constant variables, so their values are inlined wherever they are read.
     */
    public static final int resultCodeSuccess = android.app.Activity.RESULT_OK;
    public static final int resultCodeFailed = android.app.Activity.RESULT_CANCELED;

}
