/*
 * Picks the legal page from the intent, sets the app bar title from it and loads the page into the
 * WebView. The WebView client shows contentView while a page loads and hides it when loading ends.
 */
package religious.connect.app.nui2.LegalScreen;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.LegalWebViewBinding;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.LegalScreen.Domains.LegalTypesEnum;

/**
 * One legal page ("legalType", a LegalTypesEnum name; terms and conditions when absent or unknown)
 * shown in a WebView from the backend's legal page URL, under an app bar with its title.
 */
public class LegalDetailsViewActivity extends AppCompatActivity {

    LegalWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_legal_details_view);
        // This default stays when the extra is missing or names no constant: valueOf throws on
        // null and on unknown names, and the catch leaves this value in place.
        LegalTypesEnum legalType = LegalTypesEnum.TERMS_CONDITIONS;
        try {
            legalType = LegalTypesEnum.valueOf(getIntent().getStringExtra("legalType"));
        } catch (Exception ignored) {
        }
        binding.appBar.setTitle(getString(titleOf(legalType)));
        binding.appBar.setOnBackPressedListener(this::finish);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown from the start of each page load until onPageFinished for that load hides
                // it again.
                binding.contentView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.contentView.setVisibility(View.GONE);
            }
        });
        // legalPageUrl is a format string whose placeholder takes the constant's name; for
        // example, PRIVACY_POLICY fills in "PRIVACY_POLICY".
        binding.webView.loadUrl(String.format(ApiEndpoints.legalPageUrl, legalType.name()));
    }

    /**
     * Maps a page to its title string; TERMS_CONDITIONS and any constant without its own case fall
     * through to the terms and conditions title.
     */
    private static int titleOf(LegalTypesEnum legalType) {
        switch (legalType) {
            case PRIVACY_POLICY:
                return R.string.privacy_policy_exact;
            case REFUND_POLICY:
                return R.string.refund_policy;
            case DARSHAN_TERMS_CONDITIONS:
                return R.string.darshan_terms_and_conditions;
            default:
                return R.string.terms_and_conditions;
        }
    }
}
