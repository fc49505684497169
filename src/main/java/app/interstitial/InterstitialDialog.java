/*
 * Shows a campaign popup as an Android Dialog. onCreate sets the layout, sizes the window from the
 * screen width, looks up the views, then fills the close button, colors, title, poster, subtitle,
 * description and action buttons from the popup's campaign data; each text or poster section with
 * missing or empty data stays hidden. Action-button and close clicks send analytics events built
 * from the popup's campaign fields and call the listener, and dismiss() sends a closed event
 * unless a click already cleared trackDismiss, then reports onDismissed. The poster image is
 * downloaded on a background thread and set on the main thread.
 */
package app.interstitial;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvirel.android.interstitialDialog.pojos.InterstitialButtonPojo;
import com.velvirel.android.interstitialDialog.pojos.InterstitialPopupPojo;
import com.velvirel.android.interstitialDialog.pojos.config.InterstitialPopupDialogConfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Objects;

import analytics.AnalyticsClient;
import com.google.gson.Gson;

import callbacks.InterstitialListener;

import res.LayoutRes;
import res.ViewIds;

public class InterstitialDialog extends Dialog {

    /**
     * Used for resources, the layout inflater and the AnalyticsClient instance.
     */
    private final Context context;
    private final InterstitialPopupPojo popup;
    /**
     * Never null after construction, because a null argument is replaced with the default config.
     */
    private final InterstitialPopupDialogConfig config;

    /**
     * Optional, and each call through it is null-checked. onShown is only delivered if the
     * listener is set before onCreate runs, that is, before the dialog is first shown.
     */
    private InterstitialListener listener;

    /**
     * These view fields stay null until onCreate looks them up, so every bind method must run
     * after that lookup.
     */
    private TextView titleView;
    private TextView subtitleView;
    private TextView descriptionView;
    private ImageView posterView, closeButton;
    private LinearLayout actionsContainer;
    private CardView posterContainer, rootContainer, headerContainer;

    /**
     * Width in pixels, captured once at construction and used in onCreate for both the window
     * width and the poster size.
     */
    private final int screenWidth;

    // Cleared when a click has already reported why the dialog is closing.
    private boolean trackDismiss = true;

    public InterstitialDialog(Context context, InterstitialPopupPojo popup, InterstitialPopupDialogConfig config) {
        super(context);
        this.context = context;
        if(config == null) this.config = InterstitialPopupDialogConfig.getDefaultConfig();
        else this.config = config;
        this.popup = popup;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The config getters return resource ids, which are resolved through the context's resources.
     * One try block covers all four steps, so if any step throws, the later ones are skipped. For
     * example, a failing background color also leaves the header color, tint and icon at their
     * layout defaults.
     */
    private void applyColors(){
        try{
        rootContainer.setCardBackgroundColor(context.getResources().getColor(this.config.getBackgroundColor()));
        headerContainer.setCardBackgroundColor(context.getResources().getColor(this.config.getHeaderBgColor()));
        closeButton.setColorFilter(context.getResources().getColor(this.config.getCloseIconTint()));
        closeButton.setImageDrawable(context.getResources().getDrawable(this.config.getCloseIcon()));
        }catch (Exception e){
        }
    }

    /**
     * Multiplies by the system display density and truncates to int. For example, 15 dp at density
     * 2.75 gives 41.25, which becomes 41 px.
     */
    private int dpToPx(int dp){
        return (int) ((dp) * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Removes existing views first so that a repeated call does not duplicate buttons. It returns
     * with an empty container when there is no campaign data or the button list is null or empty.
     * Otherwise it inflates one view per button, in list order.
     */
    private void addActionButtons(){
        try{
            actionsContainer.removeAllViews();
            final LayoutInflater layoutInflater = LayoutInflater.from(this.context);
            if(popup.getCampaignData() == null || popup.getCampaignData().getButtons() == null || popup.getCampaignData().getButtons().isEmpty()) return;
            for(final InterstitialButtonPojo button : popup.getCampaignData().getButtons()) {
                final View actionButtonView = layoutInflater.inflate(LayoutRes.interstitial_popup_action_button_view, null, false);
                final TextView btn = actionButtonView.findViewById(ViewIds.btn);
                try {
                    // parseColor throws on an unparseable string, and a null corner radius throws
                    // on intValue. Either failure skips the rest of the styling only, so the
                    // button still gets its title and click handler.
                    final int bgColor = Color.parseColor(button.getBgColor());
                    final int textColor = Color.parseColor(button.getTextColor());
                    final Double cornerRadius = button.getCornerRadius();
                    final GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    // The corner radius is truncated to whole dp before density conversion. For
                    // example, 8.6 becomes 8 dp.
                    gradientDrawable.setCornerRadius(dpToPx(cornerRadius.intValue()));
                    gradientDrawable.setColor(bgColor);
                    btn.setBackground(gradientDrawable);
                    btn.setTextColor(textColor);
                }catch (Exception e){
                    e.printStackTrace();
                }
                btn.setText(button.getTitle());
                try {
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // The CTA event carries the popup's campaign fields plus this
                                // button's title and type.
                                HashMap<String, Object> data = new HashMap<>();
                                data.put("campaignId", popup.getCampaign_id());
                                data.put("campaignName", popup.getCampaign_name());
                                data.put("cohortId", popup.getCohort_id());
                                data.put("startTime", popup.getStartTime());
                                data.put("endTime", popup.getEndTime());
                                data.put("ctaTitle", button.getTitle());
                                data.put("ctaType", button.getType());

                                Gson j = new Gson();
                                // Analytics failures are swallowed, so the listener call and
                                // auto-dismiss below still run.
                                AnalyticsClient.getInstance(context).trackEvent("InApp Dialog CTA Clicked", j.toJson(data));
                            } catch (Exception e) {
                            }
                            // The button is serialized to JSON and parsed back into a generic map,
                            // so the listener receives every serialized field of the button. With
                            // Gson's default handling, numbers in such a map come back as Double.
                            if(listener != null) listener.onActionClicked(
                                    InterstitialDialog.this,
                                    button.getType(),
                                    button.getPayload(),
                                    (HashMap<String, Object>) new Gson().fromJson(
                                            new Gson().toJson(button),
                                            new TypeToken<HashMap<String,Object>>() {}.getType()
                                    )
                            );
                            // Clearing trackDismiss first keeps dismiss() from logging an extra
                            // "closed" event after the CTA event. When auto-dismiss is disabled,
                            // the dialog stays open and trackDismiss keeps its value.
                            if(!config.isDisableAutoDismiss()) {
                                trackDismiss = false;
                                dismiss();
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }

                actionsContainer.addView(actionButtonView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view is hidden first and shown only for non-empty text. The color lookup has its own
     * try, so a bad color id still leaves the text visible.
     */
    private void bindDescription(){
        try {
            descriptionView.setVisibility(View.GONE);
            if(popup.getCampaignData() != null && popup.getCampaignData().getDescription() != null && !popup.getCampaignData().getDescription().isEmpty()){
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(popup.getCampaignData().getDescription());
                try {
                    descriptionView.setTextColor(context.getResources().getColor(this.config.getDescriptionColor()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The handler logs "InApp Dialog Closed" itself and then clears trackDismiss, so the dismiss()
     * that follows does not log the same event a second time.
     */
    private void bindCloseButton(){
    closeButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                HashMap<String, Object> data = new HashMap<>();

                    data.put("campaignId", popup.getCampaign_id());
                    data.put("campaignName", popup.getCampaign_name());
                    data.put("cohortId", popup.getCohort_id());
                    data.put("startTime", popup.getStartTime());
                    data.put("endTime", popup.getEndTime());

                Gson j = new Gson();
                AnalyticsClient.getInstance(context).trackEvent("InApp Dialog Closed", j.toJson(data));
            } catch (Exception e) {
            }
            trackDismiss = false;
            dismiss();
        }
    });
    }


    /**
     * The container becomes visible as soon as a non-empty URL starts loading, before and
     * regardless of whether the download succeeds.
     */
    private void bindPoster(){
        posterContainer.setVisibility(View.GONE);
        try {
            if(popup.getCampaignData() != null && popup.getCampaignData().getImageUrl() != null && !popup.getCampaignData().getImageUrl().isEmpty()) {
                loadPosterImage(popup.getCampaignData().getImageUrl());
                posterContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as the title: hidden by default, shown with the config color only when campaign
     * data has a non-empty subtitle.
     */
    private void bindSubtitle(){
        try {
            subtitleView.setVisibility(View.GONE);
            if(popup.getCampaignData() != null && popup.getCampaignData().getSubTitle() != null && !popup.getCampaignData().getSubTitle().isEmpty()){
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(popup.getCampaignData().getSubTitle());
                try {
                    subtitleView.setTextColor(context.getResources().getColor(this.config.getSubTitleColor()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hidden by default, and shown with the config title color only when campaign data has a
     * non-empty title.
     */
    private void bindTitle() {
        try {
            titleView.setVisibility(View.GONE);
            if(popup.getCampaignData() != null && popup.getCampaignData().getTitle() != null && !popup.getCampaignData().getTitle().isEmpty()) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(popup.getCampaignData().getTitle());
                try {
                    titleView.setTextColor(context.getResources().getColor(this.config.getTitleColor()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The window is dismissed first, then a closed event is logged unless a click already logged
     * one. Back-press and outside-touch cancellation go through cancel(), which calls dismiss(),
     * so they are logged here too. The listener is told on every dismissal, and its exceptions are
     * swallowed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        try {
            if(trackDismiss) {
                HashMap<String, Object> data = new HashMap<>();
                data.put("campaignId", popup.getCampaign_id());
                data.put("campaignName", popup.getCampaign_name());
                data.put("cohortId", popup.getCohort_id());
                data.put("startTime", popup.getStartTime());
                data.put("endTime", popup.getEndTime());

                Gson j = new Gson();
                AnalyticsClient.getInstance(context).trackEvent("InApp Dialog Closed", j.toJson(data));
            }
        } catch (Exception e) {
        }
        try {
            if(listener != null) {
                listener.onDismissed();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Must be called before the dialog is shown for onShown to be received, because onCreate
     * checks the listener only once.
     */
    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    // Downloads the image on a background thread and shows it on the main thread.
    public void loadPosterImage(final String  imageUrl){
        // The network work runs on a new plain thread because opening a connection on the main
        // thread is not allowed on Android.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    final InputStream input = connection.getInputStream();
                    // decodeStream returns null when the data cannot be decoded, which then sets a
                    // null bitmap on the poster view.
                    Bitmap bitmap = BitmapFactory.decodeStream(input);
                    // Views may only be touched on the main thread, so the bitmap is handed over
                    // through a main-looper Handler.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            posterView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.interstitial_popup_dialog_view);
        // Removes the default dialog window background so only the layout's own card shows.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The margin is applied as raw pixels, without dpToPx, while the padding is in dp and is
        // converted where it is used.
        final int popup_margin = 40;
        final int padding = 15;
        // The window width is the screen width minus both margins. For example, a 1080 px screen
        // gives 1000 px.
        getWindow().setLayout(screenWidth - popup_margin * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setCancelable(this.config.isCancelable());
        // onShown fires before any view is looked up or bound.
        if(listener != null) listener.onShown(popup.getCohort_id());
        // The lookups must come before the bind calls below, since each bind method dereferences
        // these fields.
        titleView = findViewById(ViewIds.tvTitle);
        subtitleView = findViewById(ViewIds.tvSubTitle);
        descriptionView = findViewById(ViewIds.tvDescription);
        posterView = findViewById(ViewIds.ivPoster);
        closeButton = findViewById(ViewIds.ivCloseBtn);
        actionsContainer = findViewById(ViewIds.llActionButtonsContainer);
        posterContainer = findViewById(ViewIds.cardPosterContainer);
        rootContainer = findViewById(ViewIds.cardRootContainer);
        headerContainer = findViewById(ViewIds.cardHeaderContainer);
        bindCloseButton();
        applyColors();
        bindTitle();
        bindPoster();
        bindSubtitle();
        bindDescription();
        addActionButtons();
        // The poster width is the window width minus padding on both sides, at a 16:9 ratio. For
        // example, 1080 px at density 3 gives 1000 − 45 − 45 = 910 px wide and 910·9/16 = 511 px
        // high, after integer truncation.
        posterContainer.getLayoutParams().width = (screenWidth - popup_margin * 2) - dpToPx(padding) - dpToPx(padding);
        posterContainer.getLayoutParams().height = (((screenWidth - popup_margin * 2) - dpToPx(padding) - dpToPx(padding)) * 9 ) / 16;
    }
}
