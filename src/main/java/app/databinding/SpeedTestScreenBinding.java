/*
 * Abstract binding base for a speed test screen holding twenty-eight views inside a scroll view.
 * They include an app bar, start, stop, retry and share buttons, two gauges with speed texts, a
 * server spinner, and several result, status and info texts. The constructor assigns every final
 * field once. Eight TextView fields are declared after it, which Java allows because final fields
 * only need assignment in each constructor. A concrete subclass passes the views in the
 * constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.nui2.speedTestScreen.ui.GaugeView;
import religious.connect.app.plugins.MyAppBar;

public abstract class SpeedTestScreenBinding extends ViewDataBinding {

    public final MyAppBar appBar;
    public final Button retryButton;
    public final MaterialButton shareButton;
    public final MaterialButton startButton;
    public final MaterialButton stopButton;
    public final TextView downloadSpeedText;
    public final TextView uploadSpeedText;
    public final GaugeView gaugeView;
    public final GaugeView uploadGauge;
    public final LinearLayout downloadPanel;
    public final LinearLayout uploadPanel;
    public final LinearLayout footerLayout;
    public final ProgressBar loadingBar;
    public final NestedScrollView scrollView;
    public final ProgressBar serverProgress;
    public final Spinner serverSpinner;
    public final RelativeLayout gaugeContainer;
    public final RelativeLayout infoLayout;
    public final RelativeLayout resultLayout;
    public final ProgressBar downloadProgress;

    /**
     * Three parameters are renamed when stored: progressBar becomes downloadProgress,
     * serverProgressBar becomes serverProgress and uploadTitleText becomes uploadLabelText, while
     * loadingBar keeps its name. With three ProgressBars, two GaugeViews and many TextViews among
     * the parameters, argument order alone decides which view lands in each field.
     */
    protected SpeedTestScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton startButton, MyAppBar appBar, MaterialButton stopButton, RelativeLayout
        gaugeContainer, GaugeView gaugeView, TextView downloadSpeedText,  ProgressBar progressBar, TextView
        uploadSpeedText, LinearLayout downloadPanel, LinearLayout uploadPanel, TextView uploadCaptionText,
RelativeLayout resultLayout, NestedScrollView scrollView, TextView serverNameText, ProgressBar serverProgressBar, TextView statusText, Spinner serverSpinner, Button retryButton, MaterialButton shareButton, LinearLayout footerLayout, TextView jitterText, TextView packetLossText, TextView ipText, RelativeLayout infoLayout, GaugeView uploadGauge, TextView uploadTitleText, ProgressBar loadingBar, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.appBar = appBar;
        this.stopButton = stopButton;
        this.gaugeContainer = gaugeContainer;
        this.gaugeView = gaugeView;
        this.downloadSpeedText = downloadSpeedText;
        this.downloadProgress = progressBar;
        this.uploadSpeedText = uploadSpeedText;
        this.downloadPanel = downloadPanel;
        this.uploadPanel = uploadPanel;
        this.uploadCaptionText = uploadCaptionText;
        this.resultLayout = resultLayout;
        this.scrollView = scrollView;
        this.serverNameText = serverNameText;
        this.serverProgress = serverProgressBar;
        this.statusText = statusText;
        this.serverSpinner = serverSpinner;
        this.retryButton = retryButton;
        this.shareButton = shareButton;
        this.footerLayout = footerLayout;
        this.jitterText = jitterText;
        this.packetLossText = packetLossText;
        this.ipText = ipText;
        this.infoLayout = infoLayout;
        this.uploadGauge = uploadGauge;
        this.uploadLabelText = uploadTitleText;
        this.loadingBar = loadingBar;
        this.hintText = hintText;
    }

    /**
     * These fields are declared below the constructor yet are still final. Removing one means
     * removing its assignment above, and adding one needs a matching assignment, or compilation
     * fails.
     */
    public final TextView hintText;
    public final TextView jitterText;
    public final TextView packetLossText;
    public final TextView serverNameText;
    public final TextView statusText;
    public final TextView uploadCaptionText;
    public final TextView uploadLabelText;
    public final TextView ipText;

}
