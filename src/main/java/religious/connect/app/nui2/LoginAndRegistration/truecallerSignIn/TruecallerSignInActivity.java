/*
 * Signs a user in through the Truecaller SDK's OAuth flow and ends with the account's token and
 * profile stored locally. onCreate calls init, which configures the SDK and sets a random state,
 * the scopes and a PKCE code challenge. init then asks the SDK for an authorization code, and the
 * SDK answers through the TcOAuthCallback methods; onActivityResult forwards request code 100 to
 * it. On success the code and the verifier held in codeVerifier are posted to the Truecaller
 * register endpoint. The returned token is then saved, and the user's details are fetched and
 * stored before the activity finishes with a result. A failure at any step shows a toast or simply
 * finishes.
 */
package religious.connect.app.nui2.LoginAndRegistration.truecallerSignIn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.truecaller.android.sdk.oAuth.CodeVerifierUtil;
import com.truecaller.android.sdk.oAuth.TcOAuthCallback;
import com.truecaller.android.sdk.oAuth.TcOAuthData;
import com.truecaller.android.sdk.oAuth.TcOAuthError;
import com.truecaller.android.sdk.oAuth.TcSdk;
import com.truecaller.android.sdk.oAuth.TcSdkOptions;

import com.android.volley.VolleyError;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;

import app.databinding.ImageProgressBinding;

import toast.ToastUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import network.ApiRequest;
import app.home.HomeStateHolder;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.LocaleUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.R;
import religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos.TokenNew;

public class TruecallerSignInActivity extends AppCompatActivity implements TcOAuthCallback {

    ImageProgressBinding binding;
    /**
     * PKCE verifier written in init and read again in onSuccess, so init must have run before the
     * SDK reports a code.
     */
    private String codeVerifier = "";

    /**
     * Last network step, run once a token is saved: requests the current user's details and hands
     * them to onUserInfoFetched or onProfileFailure.
     */
    private void fetchUserInfo() {
        new ApiRequest<UserInfo>(this)
                .setUrl(ApiEndpoints.myDetailsUrl)
                .setMethod(0)
                .setResponseClass(UserInfo.class)
                .setOnSuccess(response -> onUserInfoFetched(response))
                .setOnError(error -> onProfileFailure(error))
                .execute();
    }

    private void onUserInfoFetched(UserInfo response) {
        try {
            // Any exception in this block, such as from a null id, is only printed below, and the
            // activity then stays open without setting a result.
            String currentUserId = response.getId().toLowerCase();
            // Stores the string form of the whole response under the userDetailsHeaderName
            // preference key.
            AppUtils.putPreference(
                    ApiEndpoints.userDetailsHeaderName,
                    response.toString(),
                    this
            );

            // The calling screen receives an intent whose MESSAGE extra is "Success".
            Intent e = new Intent();
            e.putExtra("MESSAGE","Success");
            setResult(ApiEndpoints.defaultPageSize, e);
            HomeStateHolder.getInstance().setNotificationsEnabled(true);

            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onProfileFailure(VolleyError error) {
        ToastUtils.showError(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time));
        finish();
    }

    /**
     * Copies the server token into the app's Token type and saves it, and only then starts the
     * profile request, so the two requests run one after the other.
     */
    private void onTokenReceived(TokenNew response) {
        try {
            Token token = new Token(
                    response.getExpiresIn(),
                    response.getTokenType(),
                    response.getRefreshToken(),
                    response.getAccessToken()
            );

            OauthTokenHelper.saveToken(this, token);
            fetchUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTokenFailure(VolleyError error) {
        ToastUtils.showError(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time));
        finish();
    }

    /**
     * Sends the authorization code and its verifier as a JSON body such as
     * {"authorizationCode":"...","codeVerifier":"..."} to the register URL, whose format
     * placeholder is filled with ANDROID_PLAY.
     */
    private void exchangeAuthorizationCode(String code, String verifier) {
        HashMap<String, String> payload = new HashMap<>();

        try {
            payload.put("authorizationCode", code);
            payload.put("codeVerifier", verifier);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String requestUrl = String.format(ApiEndpoints.truecallerRegisterUrl, "ANDROID_PLAY");

        new ApiRequest<TokenNew>(this)
                .setUrl(requestUrl)
                .setMethod(1)
                .setResponseClass(TokenNew.class)
                .setBody(new Gson().toJson(payload))
                .setOnSuccess(response -> onTokenReceived(response))
                .setOnError(error -> onTokenFailure(error))
                .execute();
    }

    private void init() {
        TcSdkOptions sdkOptions = new TcSdkOptions.Builder(
                this,
                this
        ).sdkOptions(32).build();

        TcSdk.init(sdkOptions);

        // Stops before any OAuth setup when the SDK reports that its flow can't be used on this
        // device.
        if (!TcSdk.getInstance().isOAuthFlowUsable()) {
            ToastUtils.showError(this, "You've not logged in on the TrueCaller App or the TrueCaller App is not installed on this device.");
            finish();
            return;
        }

        try {
            // Builds the state from a random 130-bit number written in base 32, which gives at
            // most 26 characters because each base-32 digit carries 5 bits.
            SecureRandom random = new SecureRandom();
            String state = new BigInteger(130, random).toString(32);
            TcSdk.getInstance().setOAuthState(state);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String[] scopes = new String[] { "phone", "openid", "profile" };
            TcSdk.getInstance().setOAuthScopes(scopes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // PKCE: the verifier is kept for the token exchange, its challenge goes to the SDK
        try {
            codeVerifier = CodeVerifierUtil.Companion.generateRandomCodeVerifier();

            // An empty verifier or challenge ends the activity before any authorization request is
            // made.
            if (codeVerifier.equalsIgnoreCase("")) {
                finish();
                return;
            }

            String codeChallenge = CodeVerifierUtil.Companion.getCodeChallenge(codeVerifier);

            if (codeChallenge == null || codeChallenge.equalsIgnoreCase("")) {
                finish();
                return;
            }

            TcSdk.getInstance().setCodeChallenge(codeChallenge);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached even when one of the try blocks above threw; the SDK's answer arrives later in
        // onSuccess, onFailure or onVerificationRequired.
        TcSdk.getInstance().getAuthorizationCode(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the saved locale to the base context first and then wraps the result for
        // ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleUtils.applyLocale(newBase)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with request code 100 are passed to the SDK; any other result goes to the
        // superclass alone.
        if (requestCode == 100) {
            TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ImageProgressBinding) DataBindingUtil.setContentView(this, R.layout.activity_truecaller_sign_in);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK set up in init when the activity is destroyed.
        TcSdk.clear();
    }

    @Override
    public void onFailure(TcOAuthError tcOAuthError) {
        // Error codes 2 and 14 close the screen without a message; any other code shows the
        // generic error toast first.
        if (tcOAuthError.getErrorCode() == 2) {
            finish();
            return;
        }
        if(tcOAuthError.getErrorCode() == 14){
            finish();
            return;
        }
        ToastUtils.showError(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time));
        finish();
    }

    @Override
    public void onSuccess(TcOAuthData tcOAuthData) {
        // The code from the SDK and the verifier generated in init go out together in one request.
        exchangeAuthorizationCode(tcOAuthData.getAuthorizationCode(), codeVerifier);
    }

    @Override
    public void onVerificationRequired(TcOAuthError tcOAuthError) {
        // Ends the flow here: the user is told Truecaller can't be used and the screen closes.
        ToastUtils.showError(this, "You've not logged in on the TrueCaller App or the TrueCaller App is not installed on this device.");
        finish();
    }
}
