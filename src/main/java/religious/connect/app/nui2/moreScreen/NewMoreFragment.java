/*
 * Builds and runs a "more" menu screen. onCreateView inflates the bound layout, takes the remote
 * config, subscribes to two HomeStateHolder streams, wires the fixed buttons and fills the menu
 * containers. updateMenu rebuilds those containers from login state and remote config each time
 * the notifications stream emits, and onResume refetches the user's details so saveUserInfo can
 * cache and bind them. Most options open other activities, logout goes through a confirmation
 * sheet, and rate-us shows a rating dialog whose feedback is posted through Volley with device
 * details. Nearly every step runs in its own try block, so one failing view or call does not stop
 * the rest.
 */
package religious.connect.app.nui2.moreScreen;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import com.android.volley.Request;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import app.databinding.ProfileBinding2;

import app.home.HomeStateHolder;

import com.bumptech.glide.Glide;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.AuthUtils;
import religious.connect.app.CommonUtils.EventBusEvents.CloseSideMenuEvent;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.R;
import religious.connect.app.nui2.LoginAndRegistration.LoginOrRegistrationActivityNew;
import religious.connect.app.nui2.LegalScreen.Domains.LegalTypesEnum;
import religious.connect.app.nui2.LegalScreen.LegalDetailsViewActivity;
import religious.connect.app.nui2.appSettingScreen.AppSettingsActivity;
import religious.connect.app.nui2.downloadService.DownloadBackgroundService;
import religious.connect.app.nui2.downloadService.pojos.DownloadCancelRequestEvent;
import religious.connect.app.nui2.liveDarshanScreen.myBookings.MyVipDarshanBookingsActivity;
import religious.connect.app.nui2.mySyriRo.SyriRoActivity;
import religious.connect.app.nui2.music.privatePlaylist.PrivatePlaylistActivity;
import religious.connect.app.nui2.watchHistory.WatchHistoryActivity;
import religious.connect.app.nui2.watchLaterList.WatchLaterListActivity;
import religious.connect.app.nui2.subscriptionScreen.NewSubscriptionActivity;
import religious.connect.app.nui2.profileSettings.ProfileSettingsActivity;
import religious.connect.app.nui2.speedTestScreen.ui.SpeedTestActivity;
import religious.connect.app.nui2.supportScreen.SupportScreenNewActivity;

import app.analytics.AnalyticsEvents;

import app.sidemenu.MoreMenuOption;

import app.dialogs.LogoutWarningBottomSheet;

import org.greenrobot.eventbus.EventBus;

import com.codemybrainsout.ratingdialog.RatingDialog;

import com.android.volley.toolbox.JsonObjectRequest;

import io.reactivex.disposables.Disposable;

public class NewMoreFragment extends Fragment {
    private ProfileBinding2 binding;
    /**
     * Assigned in onCreateView before updateMenu runs, because helpline visibility and dialing
     * both read it.
     */
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Kept so each stream can be disposed before resubscribing and again in onDestroy.
     */
    private Disposable userSubscription, stateSubscription;

    private void subscribeToEvents() {
        // Each previous subscription is disposed first, so calling this again does not leave two
        // listeners updating the same views.
        if (userSubscription != null) userSubscription.dispose();
        // Every emission rebuilds the whole menu through refreshViews, and the emitted value
        // itself is not read there. An empty error consumer is passed, here and below, so a stream
        // error is swallowed instead of going to RxJava's global error handler, which crashes the
        // app by default.
        userSubscription = HomeStateHolder.getInstance().getNotificationsEnabled().subscribe(isActive -> {
            refreshViews(isActive);

        }, error -> {

        });

        if (stateSubscription != null) stateSubscription.dispose();
        stateSubscription = HomeStateHolder.getInstance().getChatEnabled().subscribe(state -> {
            try {
                binding.scrollView.smoothScrollTo(0,0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {

        });


        try {
            // Hard-coded display version, and sendRatingFeedback sends the same literal in its
            // extra info.
            binding.seventhText.setText("v1.2.1");
        } catch (Exception e) {

        }

    }

    /**
     * Success callback of fetchUserInfo. It caches the raw response JSON in preferences under
     * userDetailsHeaderName, where sendRatingFeedback later parses it back, then draws it. Gson
     * parses first, so a parse failure skips both the caching and the drawing.
     */
    private void saveUserInfo(JSONObject response) {
        try {
            UserInfo ob = new Gson().fromJson(response.toString(), UserInfo.class);
            AppUtils.putPreference(ApiEndpoints.userDetailsHeaderName, response.toString(), requireContext());
            bindUserInfo(ob);
        } catch (Exception e) {

        }

    }

    private void onUserInfoError(VolleyError error) {

    }

    /**
     * Rebuilds the menu, then returns to the top. Each step has its own try, so a failed rebuild
     * still scrolls.
     */
    private void refreshViews(Boolean isActive) {
        try {
            updateMenu();
        } catch (Exception e) {

        }

        try {
            binding.scrollView.smoothScrollTo(0,0);
        } catch (Exception e) {

        }

    }

    /**
     * Runs only after the user confirms in the sheet from confirmLogout. A running download
     * service is told to cancel through a sticky event, which EventBus keeps for subscribers that
     * register later. That happens before AppUtils.logout clears the session, and the state holder
     * flags are reset afterwards.
     */
    private void logout() {
        try {
            if(AppUtils.isServiceRunning(DownloadBackgroundService.class, requireContext())) {
                EventBus.getDefault().postSticky(new DownloadCancelRequestEvent(-1, "", true));
            }
        } catch (Exception e) {

        }

        AppUtils.logout(requireActivity());
        try {
            HomeStateHolder.getInstance().setNotificationsEnabled(false);
        } catch (Exception e) {

        }
        try {
            HomeStateHolder.getInstance().setAdEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void openAppSettings() {
        startActivity(new Intent(requireActivity(), AppSettingsActivity.class));
    }

    private void dialHelpline() {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to
        // place the call. updateMenu adds this entry only when the number is non-empty.
        if (remoteConfig.getString(ApiEndpoints.tollFreeTextKey) != null) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + remoteConfig.getString(ApiEndpoints.tollFreeTextKey)));
            startActivity(callIntent);
        }
    }

    private void openSupport() {
        startActivity(new Intent(requireActivity(), SupportScreenNewActivity.class));
    }

    private void openTermsAndConditions() {
        openLegalPage(LegalTypesEnum.TERMS_CONDITIONS.name());
    }

    private void openPrivacyPolicy() {
        openLegalPage(LegalTypesEnum.PRIVACY_POLICY.name());
    }

    private void openRefundPolicy() {
        openLegalPage(LegalTypesEnum.REFUND_POLICY.name());
    }

    private void openSpeedTest() {
        startActivity(new Intent(requireActivity(), SpeedTestActivity.class));
    }

    private void showRateUs() {
        try {
            showRatingDialog();
        } catch (Exception e) {

        }

    }

    private void openWatchLater() {
        startActivity(new Intent(requireActivity(), WatchLaterListActivity.class));
    }

    private void openWatchHistory() {
        startActivity(new Intent(requireActivity(), WatchHistoryActivity.class));
    }

    private void openPrivatePlaylist() {
        startActivity(new Intent(requireActivity(), PrivatePlaylistActivity.class));
    }

    private void openSyriRo() {
        startActivity(new Intent(requireActivity(), SyriRoActivity.class));
    }

    private void openDarshanBookings() {
        startActivity(new Intent(requireActivity(), MyVipDarshanBookingsActivity.class));
    }

    private void openProfileSettings() {
        startActivity(new Intent(requireActivity(), ProfileSettingsActivity.class));
    }

    /**
     * Logout runs only from the sheet's listener. The tag "Logout" identifies the sheet in the
     * fragment manager.
     */
    private void confirmLogout() {
        try {
            LogoutWarningBottomSheet sheet = new LogoutWarningBottomSheet();
            sheet.setListener(this::logout);
            sheet.show(requireActivity().getSupportFragmentManager(), "Logout");
        } catch (Exception e) {

        }

    }

    /**
     * Passes the enum constant's name as the legalType extra, e.g. openPrivacyPolicy sends
     * "PRIVACY_POLICY".
     */
    private void openLegalPage(String legalType) {
        Intent intent = new Intent(requireActivity(), LegalDetailsViewActivity.class);
        intent.putExtra("legalType", legalType);
        startActivity(intent);
    }

    /**
     * Posts rating-form feedback as a support mail. Logged-in users go to the secure URL with
     * their cached details and a bearer token, and others go to the unlogged URL with an anonymous
     * payload. The two payloads use different key sets.
     */
    private void sendRatingFeedback(String feedbackContent, int rating) {
        String url;
        UserInfo ob = null;
        if (AppUtils.isLoggedIn(requireContext())) {
            url = ApiEndpoints.mailSupport2SecureUrl;
            // Reads back the JSON cached by saveUserInfo. If parsing gives null, ob stays null and
            // the anonymous payload below is built while the secure URL is still used.
            ob = new Gson().fromJson(AppUtils.getStringPref(ApiEndpoints.userDetailsHeaderName, "", requireContext()), UserInfo.class);
        } else {
            url = ApiEndpoints.mailSupport2UnloggedUrl;

        }

        HashMap<Object, Object> otherInfo = new HashMap<>();

        // Device details get their own try, so if it fails part way, the keys already put are
        // still sent.
        try {
            otherInfo.put("Make", Build.MANUFACTURER);
            otherInfo.put("Platform", "ANDROID");
            otherInfo.put("Device", Build.DEVICE);
            otherInfo.put("Model", Build.MODEL);
            String appVersion = "1.2.1";
            otherInfo.put("App Version", appVersion);
            otherInfo.put("OS Version", "" + Build.VERSION.SDK_INT);
            // Total storage in megabytes, sent as a string.
            otherInfo.put("Parm 1", "" + AppUtils.getTotalStorageMb());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Built once the map is filled and nested as extraInfo in either payload.
        JSONObject extraInfo = new JSONObject(otherInfo);
        JSONObject object = new JSONObject();
        try {
            if (ob != null) {

                // A null or empty email or contact is sent as an empty string, so both keys are
                // always present.
                if (ob.getEmail() != null && !ob.getEmail().equalsIgnoreCase("")) {
                    object.put("emailId", ob.getEmail());
                } else {
                    object.put("emailId", "");
                }
                if (ob.getContact() != null && !ob.getContact().equalsIgnoreCase("")) {
                    object.put("contactNumber", ob.getContact());
                } else {
                    object.put("contactNumber", "");
                }

                // Example: comment "Slow" with rating 3 gives "Slow<br /><br /> Rating given by
                // user  : 3/5", with two spaces before the colon from the concatenation.
                object.put("mailContent", feedbackContent + "<br /><br /> Rating given by user " + " : " + rating + "/5");
                object.put("subject", ob.getUsername() + "_RatingFeedback");
                object.put("extraInfo", extraInfo);
            } else {
                object.put("emailId", "");
                object.put("contactNumber", "");
                // The anonymous payload uses problemDescription and problemTitle in place of
                // mailContent and subject, plus a fixed consumer-details value.
                object.put("detailsOfConsumer", "NO DATA FOUND");
                object.put("problemDescription", feedbackContent + "<br /><br /> Rating given by user " + " : " + rating + "/5");
                object.put("problemTitle", "Anonymous_RatingFeedback");
                object.put("extraInfo", extraInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.e("TAG", response.toString());

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // networkResponse is null when no HTTP response arrived, such as on a timeout.
                    // The resulting exception is swallowed and nothing is logged.
                    String json = new String(error.networkResponse.data, "UTF-8");
                    Log.e("Tag", json);

                } catch (Exception e) {

                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Login state is checked again when Volley asks for headers. The token is added
                // only when logged in, and otherwise Volley's default headers are used.
                if (AppUtils.isLoggedIn(requireContext())) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("authorization", "bearer " + OauthTokenHelper.getToken(requireContext()).getAccessToken());
                    return params;
                }
                return super.getHeaders();
            }
        };
        AppUtils.applyRetryPolicy(request);
        // Tagged "support_feedback" in the shared queue, so these requests can be cancelled by
        // that tag.
        VolleySingleton.getInstance(requireContext()).addToRequestQueue(request, "support_feedback");
    }

    /**
     * Each of the first three buttons starts its screen and then posts CloseSideMenuEvent for
     * whichever subscriber handles it. The event post has its own try, so a bus failure does not
     * undo the navigation.
     */
    private void setupClickListeners() {
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), LoginOrRegistrationActivityNew.class));
                try {
                    EventBus.getDefault().post(new CloseSideMenuEvent());
                } catch (Exception e) {

                }

            }
        });

        binding.headerCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), NewSubscriptionActivity.class));
                try {
                    EventBus.getDefault().post(new CloseSideMenuEvent());
                } catch (Exception e) {

                }

            }
        });

        binding.layoutSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), ProfileSettingsActivity.class));
                try {
                    EventBus.getDefault().post(new CloseSideMenuEvent());
                } catch (Exception e) {

                }

            }
        });


        binding.cardTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout button, whose card updateMenu shows only while the token is valid.
                confirmLogout();
            }
        });
    }

    private void showRatingDialog() {
        // The dialog is configured with a session count of 3 and a threshold of 4. The Play Store
        // link is built from this app's own package name.
        // The library hands the feedback form only the comment, so the last rating is kept here.
        final float[] lastRating = {0f};
        new RatingDialog.Builder(requireContext()).session(3).threshold(4).ratingBarColor(R.color.accent, 0).playstoreUrl(Uri.parse("market://details?id=" + requireActivity().getPackageName()).toString()).onRatingChanged((rating, userInitiated) -> {
                // Stored on every change, user-made or not, because the form callback below
                // receives only the comment.
                lastRating[0] = rating;
                if (userInitiated) {
                    try {
                        // Analytics are sent only for user-made changes, tagged Subscribed or Free
                        // from the current subscription state.
                        AnalyticsEvents.newBuilder(requireContext()).rateUsSubmitted(AppUtils.isSubscriptionActive(requireContext()) ? "Subscribed" : "Free", "ANDROID_PLAY", rating.intValue()).build().sendEvent();
                    } catch (Exception e) {

                    }
                }
                // The dialog's callbacks are Kotlin functions, so these Java lambdas must return
                // Unit.INSTANCE.
                return kotlin.Unit.INSTANCE;
        }).onRatingBarFormSubmit(comment -> {
                // Holds 0 if no rating change was reported before the form was sent. The int casts
                // truncate, e.g. 3.5 becomes 3.
                float rating = lastRating[0];
                try {
                    Toast.makeText(requireContext(), getString(R.string.thanks_for_your_response_we_will_work_on_it), Toast.LENGTH_SHORT).show();
                    sendRatingFeedback(comment, (int) rating);

                    AnalyticsEvents.newBuilder(requireContext()).rateUsFeedbackSubmitted(AppUtils.isSubscriptionActive(requireContext()) ? "Subscribed" : "Free", "ANDROID_PLAY", (int) rating).build().sendEvent();
                } catch (Exception e) {

                }

                return kotlin.Unit.INSTANCE;
        }).build().show();

        try {
            // Sent after show() on every call, whether or not the user goes on to rate.
            AnalyticsEvents.newBuilder(requireContext()).rateUsShown().build().sendEvent();
        } catch (Exception e) {

        }


    }

    /**
     * Draws name, phone line and avatar from a UserInfo. updateMenu calls it with the cached copy
     * and saveUserInfo with fresh server data.
     */
    private void bindUserInfo(UserInfo userInfo) {
        try {
            Log.e("userrr", "====" + new Gson().toJson(userInfo));
            if (userInfo == null) {
                return;
            }
            try {
                binding.nameText.setText(userInfo.getFullName());
                // An empty ISD code shows the username alone, and otherwise the code, a space and
                // the username. A null ISD code throws and is caught here, leaving the name set
                // but the second line unchanged.
                if (userInfo.getISDCode().equalsIgnoreCase("")) {
                    binding.sixthText.setText(userInfo.getUsername());
                } else {
                    binding.sixthText.setText(userInfo.getISDCode().concat(" ").concat(userInfo.getUsername()));
                }

            } catch (Exception e) {

            }

            if (userInfo.getProfileImageId() != null && !userInfo.getProfileImageId().equalsIgnoreCase("")) {
                // Values containing "http" are loaded as full URLs, and anything else is a path
                // appended to mediaFilesHost, e.g. "a.jpg" becomes mediaFilesHost + "a.jpg". The
                // placeholder shows until the load completes.
                if (userInfo.getProfileImageId().contains("http")) {
                    Glide.with(requireContext()).load(userInfo.getProfileImageId()).placeholder(R.drawable.account_circle).into(binding.shapeImageTwo);
                } else {
                    Glide.with(requireContext()).load(ApiEndpoints.mediaFilesHost + userInfo.getProfileImageId()).placeholder(R.drawable.account_circle).into(binding.shapeImageTwo);
                }

            }


        } catch (Exception e) {

        }

    }

    /**
     * Rebuilds the menu from scratch. It binds the cached user, switches the login button and
     * footer on token validity, clears the containers, re-adds the options and then shows or hides
     * the cards.
     */
    private void updateMenu() {

        try {
            UserInfo userInfo = AppUtils.getUserInfo(requireContext());
            bindUserInfo(userInfo);
        } catch (Exception e) {

        }

        if (AuthUtils.isTokenValid(requireContext())) {
            binding.actionButton.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);
        }

        // Clearing before re-adding keeps each rebuild, one per notifications emission, from
        // stacking a second copy of every option.
        binding.layoutFive.removeAllViews();
        binding.layoutEight.removeAllViews();
        binding.layoutOne.removeAllViews();
        binding.layoutTwo.removeAllViews();
        binding.layoutSix.removeAllViews();
        binding.layoutFour.removeAllViews();


        //otherServices
        new MoreMenuOption(requireContext(), binding.layoutFive).setTitle(getString(R.string.water_later)).setRequiresLogin(true).setIconResId(R.drawable.ic_watch_later_list).setCallback(this::openWatchLater).addToContainer();

        new MoreMenuOption(requireContext(), binding.layoutFive).setTitle(getString(R.string.history)).setRequiresLogin(true).setIconResId(R.drawable.ic_watch_history).setCallback(this::openWatchHistory).addToContainer();

        new MoreMenuOption(requireContext(), binding.layoutFive).setTitle("My Playlist").setIconResId(R.drawable.ic_private_playlist).setRequiresLogin(true).setCallback(this::openPrivatePlaylist).addToContainer();

        new MoreMenuOption(requireContext(), binding.layoutFive).setTitle(getString(R.string.my_rented_movies)).setIconResId(R.drawable.ic_rented_movies).setRequiresLogin(true).setCallback(this::openSyriRo).addToContainer();

        new MoreMenuOption(requireContext(), binding.layoutFive).setTitle("Darshan Bookings").setIconResId(R.drawable.calendar).setRequiresLogin(true).setCallback(this::openDarshanBookings).addToContainer();

        //settingsAndAccount

        new MoreMenuOption(requireContext(), binding.layoutEight).setTitle(getString(R.string.profile_Settings)).setRequiresLogin(true).setIconResId(R.drawable.ic_user).setCallback(this::openProfileSettings).addToContainer();

        new MoreMenuOption(requireContext(), binding.layoutEight).setTitle(getString(R.string.application_settings)).setIconResId(R.drawable.ic_app_settings).setCallback(this::openAppSettings).addToContainer();


        //helplineAndLegal
        try {
            // The helpline row needs the remote flag on and a non-empty number. The try keeps a
            // config read failure from stopping the rows below.
            if (remoteConfig.getBoolean(ApiEndpoints.showTollFreeKey) && remoteConfig.getString(ApiEndpoints.tollFreeTextKey) != null && !remoteConfig.getString(ApiEndpoints.tollFreeTextKey).equalsIgnoreCase("")) {
                new MoreMenuOption(requireContext(), binding.layoutOne).setTitle(getString(R.string.contact_helpline_tatkal_sewa)).setIconResId(R.drawable.ic_dial_helpline).setCallback(this::dialHelpline).addToContainer();
            }
        } catch (Exception e) {

        }


        new MoreMenuOption(requireContext(), binding.layoutOne).setTitle(getString(R.string.ask_a_question)).setIconResId(R.drawable.ic_support).setCallback(this::openSupport).addToContainer();

        new MoreMenuOption(requireContext(), binding.layoutTwo).setTitle(getString(R.string.terms_and_conditions)).setIconResId(R.drawable.ic_terms).setCallback(this::openTermsAndConditions).addToContainer();

        new MoreMenuOption(requireContext(), binding.layoutTwo).setTitle(getString(R.string.privacy_policy_exact)).setIconResId(R.drawable.ic_privacy).setCallback(this::openPrivacyPolicy).addToContainer();

        new MoreMenuOption(requireContext(), binding.layoutTwo).setTitle(getString(R.string.refund_policy)).setIconResId(R.drawable.ic_refund_policy).setCallback(this::openRefundPolicy).addToContainer();


        //Network and Support
        new MoreMenuOption(requireContext(), binding.layoutSix).setTitle(getString(R.string.speed_test)).setIconResId(R.drawable.ic_speedometer).setCallback(this::openSpeedTest).addToContainer();
        // Opens the rating dialog through showRateUs, which swallows any failure while building
        // it.
        new MoreMenuOption(requireContext(), binding.layoutSix).setTitle(getString(R.string.rate_us)).setIconResId(R.drawable.ic_comment).setCallback(this::showRateUs).addToContainer();

        //showHideCard
        if (AuthUtils.isTokenValid(requireContext())) {
            binding.cardTwo.setVisibility(View.VISIBLE);
        } else {
            binding.cardTwo.setVisibility(View.GONE);
        }
        try {
            // Hides the section when no option ended up in layoutFive.
            binding.layoutFive.setVisibility(binding.layoutFive.getChildCount() == 0 ? View.GONE : View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void fetchUserInfo() {
        // Always sends a bearer token. The response goes to saveUserInfo and failures to
        // onUserInfoError, and the tag "getUserInfo" groups it in the shared queue.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, ApiEndpoints.myDetailsUrl, null, this::saveUserInfo, this::onUserInfoError) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("authorization", "bearer " + OauthTokenHelper.getToken(requireContext()).getAccessToken());
                return params;
            }
        };
        AppUtils.applyRetryPolicy(request);
        VolleySingleton.getInstance(requireContext()).addToRequestQueue(request, "getUserInfo");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding and remoteConfig are assigned before anything else because the subscriptions,
        // click listeners and updateMenu all read them.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_more, container, false);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        subscribeToEvents();
        setupClickListeners();
        updateMenu();
        binding.shapeImageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CloseSideMenuEvent());
            }
        });
        // Sets a left-to-right gradient from gradient_2 to gradient_1 as this layout's background.
        binding.secondRelativeLayout.setBackground(new gradient.LinearGradientDrawable(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.gradient_2), androidx.core.content.ContextCompat.getColor(requireContext(), R.color.gradient_1), gradient.LinearGradientDrawable.Orientation.LEFT_RIGHT));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped so that a subscription which is still null, as when no view was ever
            // created, does not throw here.
            userSubscription.dispose();
            stateSubscription.dispose();
        } catch (Exception e) {

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            // Runs on every resume, including a return from another screen, so the drawn details
            // are refetched each time.
            fetchUserInfo();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
