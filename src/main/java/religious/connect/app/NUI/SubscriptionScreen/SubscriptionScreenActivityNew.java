/*
 * Subscription screen activity. onCreate binds the views, styles the toolbar title, reads an
 * optional intent extra that picks a warning banner, shows that banner and logs a Firebase event,
 * then puts a SubscribeFragment into the container. It also receives Razorpay payment results: a
 * failure opens a dialog that can lead to the support screen, and a success opens a dialog whose
 * OK button posts a UserSubscriptionSuccess event on the default EventBus.
 */
package religious.connect.app.NUI.SubscriptionScreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import org.greenrobot.eventbus.EventBus;
import app.britevia.PaymentFailedDialog;
import app.britevia.PaymentSuccessDialog;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.CommonEnums;
import religious.connect.app.CommonUtils.LocaleUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.SubscriptionScreen.fragments.SubscribeFragment;
import religious.connect.app.NUI.SubscriptionScreen.pojos.UserSubscriptionSuccess;
import religious.connect.app.R;
import religious.connect.app.nui2.supportScreen.SupportScreenActivity;

public class SubscriptionScreenActivityNew extends AppCompatActivity implements PaymentResultListener {

    /**
     * Banner view; its visibility also works as a flag that stops showWarningMessage from stacking
     * a second message.
     */
    @BindView(R.id.incMiniPlayer_WarningWindow)
    View WarningincMiniWindow12;

    @BindView(R.id.tvToolBarTitle)
    TextView tvToolBarTitle;

    /**
     * An empty string means no banner. onCreate only replaces it with a non-null extra, so it is
     * never null.
     */
    String warningType = "";


    /**
     * Compares against the enum toString values; any other value shows nothing and logs nothing.
     * Each branch applies the medium font to the whole text, then the bold font and accent color
     * from a fixed character offset. The resource text must be long enough for those offsets, or
     * setSpan throws.
     */
    private void showWarningForType() {
        if (warningType.equals("")) {
            return;
        }
        if (warningType.equals(CommonEnums.DOWNLOAD_SUBS.toString())) {
            SpannableString ss = new SpannableString(getString(R.string.Please_subscribe_to_DOWNLOAD));
            Typeface extra = TypefaceUtils.load(getAssets(), "fonts/Exo2-Medium.ttf");
            ss.setSpan(new CalligraphyTypefaceSpan(extra), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            extra = TypefaceUtils.load(getAssets(), "fonts/Exo2-Bold.ttf");
            // Example: for a 40-character message, characters 20 to 39 get the bold font and the
            // accent color, and characters 0 to 19 keep the medium font.
            ss.setSpan(new CalligraphyTypefaceSpan(extra), 20, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.accent)), 20, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            showWarningMessage(ss);
            logTrialOverEvent("SubscribeToDownload");
        } else if (warningType.equals(CommonEnums.CONTINUE_WATCHING_SUBS.toString())) {
            SpannableString ss = new SpannableString(getString(R.string.Sorry_you_have_already_watched_this_content_once_Please_SUBSCRIBE));
            Typeface extra = TypefaceUtils.load(getAssets(), "fonts/Exo2-Medium.ttf");
            ss.setSpan(new CalligraphyTypefaceSpan(extra), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            extra = TypefaceUtils.load(getAssets(), "fonts/Exo2-Bold.ttf");
            ss.setSpan(new CalligraphyTypefaceSpan(extra), 58, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.accent)), 58, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            showWarningMessage(ss);
            logTrialOverEvent("SubscribeToWatchAgain");
        } else if (warningType.equals(CommonEnums.SKIP_FINISHED.toString())) {
            SpannableString ss = new SpannableString(getString(R.string.Please_SUBSCRIBE_to_watch));
            Typeface extra = TypefaceUtils.load(getAssets(), "fonts/Exo2-Medium.ttf");
            ss.setSpan(new CalligraphyTypefaceSpan(extra), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            extra = TypefaceUtils.load(getAssets(), "fonts/Exo2-Bold.ttf");
            // A fixed range covering nine characters (7 to 15), not one running to the end of the
            // text.
            ss.setSpan(new CalligraphyTypefaceSpan(extra), 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.accent)), 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            showWarningMessage(ss);
            logTrialOverEvent("SubscribeToWatch");
        }
    }


    /**
     * With no access token, the event reports IsLoggedIn false and status "NA". Otherwise it reads
     * the stored user JSON and reports "NotSubscribed" when the subscription or its status is
     * null, or else the status enum name. Any exception is printed and skips the remaining steps,
     * including the topic changes.
     */
    private void logTrialOverEvent(String eventType) {
        try {

            String token = OauthTokenHelper.getAccessToken(this);

            boolean isLoggedIn = false;
            String subscriptionStatus = "NA";

            if (token != null) {
                isLoggedIn = true;
                String userJSON = AppUtils.getStringPref(ApiEndpoints.userDetailsHeaderName, "", this);
                Gson gson = new Gson();
                UserInfo userInfo = gson.fromJson(userJSON, UserInfo.class);
                subscriptionStatus = (userInfo.getConsumerSubscription() == null || userInfo.getConsumerSubscription().getSubscriptionStatus() == null) ? "NotSubscribed" : userInfo.getConsumerSubscription().getSubscriptionStatus().name();
            }

            Bundle trialOver = new Bundle();
            // Obtain the FirebaseAnalytics instance.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

            trialOver.putString("SubscriptionStatus", subscriptionStatus);
            trialOver.putBoolean("IsLoggedIn", isLoggedIn);
            trialOver.putString("EventType", eventType);

            firebaseAnalytics.logEvent("TrialOver", trialOver);

            // Subscribes to the trial-over topic and leaves the expired and subscribed topics, so
            // this device ends up in only one of the three.
            FirebaseMessaging.getInstance().subscribeToTopic("AndroidTrialOver_priretec");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("AndroidExpired_priretec");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("AndroidSubscribed_priretec");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Styles the title only when the language is "en": the first character gets RockSalt and
     * colorAccent, and the rest gets Exo2 Medium and newTextColor. For example, in a 12-character
     * title, index 0 gets the first style and indexes 1 to 11 get the second. Other languages show
     * the plain text.
     */
    private void setupToolbarTitle() {
        //Setting title
        SpannableString s = new SpannableString(getString(R.string.Subscription));
        if (LocaleUtils.getLanguage(this).equalsIgnoreCase("en")) {
            Typeface extra = TypefaceUtils.load(getAssets(), "fonts/RockSalt.ttf");
            s.setSpan(new CalligraphyTypefaceSpan(extra), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.newTextColor)), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            extra = TypefaceUtils.load(getAssets(), "fonts/Exo2-Medium.ttf");
            s.setSpan(new CalligraphyTypefaceSpan(extra), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvToolBarTitle.setText(s);
    }

    /**
     * Does nothing while the banner is visible, so a second call within the 4-second window is
     * dropped rather than queued.
     */
    public void showWarningMessage(SpannableString message) {
        if (WarningincMiniWindow12.getVisibility() == View.GONE) {
            TextView textView = WarningincMiniWindow12.findViewById(R.id.ivInfoText);
            textView.setText(message);
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.view_show_animation);
            final Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.view_hide_animation);
            WarningincMiniWindow12.startAnimation(anim);
            WarningincMiniWindow12.setVisibility(View.VISIBLE);
            // The no-argument Handler uses the calling thread's Looper, which is the main thread
            // here, so the hide runs on the UI thread 4000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    WarningincMiniWindow12.startAnimation(anim2);
                    WarningincMiniWindow12.setVisibility(View.GONE);
                }
            }, 4000);
        }

    }

    /**
     * Applies the locale first and then the ViewPump wrapper, so the font interception used by the
     * Calligraphy spans works on the localized context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleUtils.updateLocale(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_screen_new);
        ButterKnife.bind(this);

        setupToolbarTitle();

        if (getIntent().getStringExtra("warningMessageForType") != null) {
            warningType = getIntent().getStringExtra("warningMessageForType");
        }

        // Must run after ButterKnife.bind, because it reads the bound banner view.
        showWarningForType();

        SubscribeFragment fragment = new SubscribeFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container before adding this one under the
        // given tag.
        fragmentTransaction.replace(R.id.rlSubscriptionContainer, fragment, "HOME_FRAGMENT");
        fragmentTransaction.commit();
    }

    /**
     * The int and String are the error code and description reported by Razorpay, and they are
     * only logged. The dialog cannot be dismissed by back or outside taps, so the user must choose
     * Yes (open the support screen) or No (do nothing).
     */
    @Override
    public void onPaymentError(int i, String s) {
        PaymentFailedDialog paymentFailedDialog = new PaymentFailedDialog(this,
                new PaymentFailedDialog.PaymentFailedListener() {
                    @Override
                    public void onYesClicked() {
                        //Go to Support Ticket
                        startActivity(new Intent(SubscriptionScreenActivityNew.this, SupportScreenActivity.class));
                    }

                    @Override
                    public void onNoClicked() {
                        // Nothing to do.
                    }
                });
        paymentFailedDialog.setCancelable(false);
        // A transparent window background lets only the dialog's own layout show.
        paymentFailedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        paymentFailedDialog.show();

        Log.e("Error", s);
        Log.e("Error", "" + i);
    }

    /**
     * paymentId is final so the listener can capture it. The event is posted only when OK is
     * tapped, and the dialog cannot be cancelled, so OK is the only way to close it.
     */
    @Override
    public void onPaymentSuccess(final String paymentId) {
        PaymentSuccessDialog paymentSuccessDialog = new PaymentSuccessDialog(this,
                new PaymentSuccessDialog.PaymentSuccessListener() {
                    @Override
                    public void onOkClicked() {
                        EventBus.getDefault().post(new UserSubscriptionSuccess(paymentId, "RAZORPAY"));
                    }
                });
        paymentSuccessDialog.setCancelable(false);
        paymentSuccessDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        paymentSuccessDialog.show();
    }


}// end class
