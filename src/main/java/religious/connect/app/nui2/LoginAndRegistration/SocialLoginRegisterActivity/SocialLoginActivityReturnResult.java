/*
 * Signs a user in through Google or Facebook, as chosen by the "mode" intent extra, and returns a
 * Success or Failed message to the caller through setResult. The provider result feeds
 * authenticateWithOAuth, which asks for an OAuth token on a background thread and posts a
 * LoginSuccessEvent or a LoginFailedEvent. The main-thread subscribers react to these events.
 * Success loads the user profile, stores it, and opens MainActivity. Failure registers the user
 * with the server and then retries authentication. The events reach this activity only between
 * onStart and onStop, because that is when it is registered on EventBus. loginMode and
 * googleApiClient are set in onCreate and read by every later step.
 */
package religious.connect.app.nui2.LoginAndRegistration.SocialLoginRegisterActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.AnalyticsEvents;

import network.ApiRequest;

import org.greenrobot.eventbus.Subscribe;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.widget.LoginButton;
import com.facebook.CallbackManager;
import com.facebook.GraphResponse;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.FacebookException;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;

import com.facebook.login.LoginManager;

import app.home.HomeStateHolder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.EventBusEvents.LoginFailedEvent;
import religious.connect.app.CommonUtils.EventBusEvents.LoginSuccessEvent;
import religious.connect.app.CommonUtils.OauthUtils.OAuth2Client;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.R;
import religious.connect.app.nui2.mainScreen.MainActivity;

import toast.ToastUtils;

public class SocialLoginActivityReturnResult extends AppCompatActivity {


    /**
     * Built only when loginMode is "GOOGLE", and null for Facebook logins, so Google sign-out
     * calls depend on that mode.
     */
    GoogleApiClient googleApiClient;
    /**
     * Read from the "mode" extra: "GOOGLE" selects Google, and any other value takes the Facebook
     * path.
     */
    String loginMode;
    CallbackManager callbackManager;
    LoginButton facebookLoginButton;
    View loginView;
    /**
     * Holds the HTTP status of the latest profile request. It is reset to 0 before the request and
     * set by the parse overrides, which use 400 when the error has no network response.
     */
    int statusCode = 0;

    /**
     * Only sends the request when a network is available. A successful response recreates the
     * activity, and an error is only logged.
     */
    private void checkNetworkAndReload() {
        if (AppUtils.isNetworkAvailable(this)) {
            new ApiRequest<>(this)
                    .url(ApiEndpoints.refreshUrl)
                    .method(0)
                    .responseType(Object.class)
                    .onSuccess(response -> {
                        recreateActivity(response);
                    })
                    .onError(error -> {
                        logVolleyError(error);
                    })
                    .execute();
        }
    }

    private void launchSignIn(String mode) {
        // startActivityForResult hands the Google result to onActivityResult with code 9001. The
        // Facebook login result comes back through callbackManager to the callback set up in
        // registerFacebookCallback.
        if (mode.equals("GOOGLE")) {
            Intent i = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
            startActivityForResult(i, 9001);
        } else {
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "user_birthday", "public_profile"));
        }

    }

    private void fetchUserProfile() {
        // Reset so that a value left over from an earlier request is not read as this one's
        // status.
        statusCode = 0;
        // Runs after a LoginSuccessEvent, so the request can use the token that
        // authenticateWithOAuth has just saved.
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, ApiEndpoints.myDetailsUrl, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            /* Signout from provider */
                            if (loginMode.equals("GOOGLE")) {
                                Auth.GoogleSignInApi.signOut(googleApiClient);
                                googleApiClient.clearDefaultAccountAndReconnect();
                            } else {
                                // FB Logout.
                                LoginManager.getInstance().logOut();
                            }
                            Gson gson = new Gson();
                            UserInfo userInfo = gson.fromJson(response.toString(), UserInfo.class);
                            // A null id throws here, and the catch then skips storing the profile,
                            // setting the result and leaving the screen.
                            String loggedinUserName = userInfo.getId().toLowerCase();
                            // Keeps the raw profile JSON in preferences, keyed by
                            // userDetailsHeaderName, for later screens to read.
                            AppUtils.putPreference(ApiEndpoints.userDetailsHeaderName, response.toString(), SocialLoginActivityReturnResult.this);
                            Intent result = new Intent();
                            result.putExtra("MESSAGE", "Success");
                            // The success result code comes from ApiEndpoints.defaultPageSize, and
                            // failures elsewhere use defaultLimit, so the caller must compare
                            // against these constants.
                            setResult(ApiEndpoints.defaultPageSize, result);
                            HomeStateHolder.getInstance().setNotificationsEnabled(true);
                            // Starts an asynchronous refresh request, then opens MainActivity and
                            // closes this activity together with those below it in the task.
                            checkNetworkAndReload();
                            startActivity(new Intent(SocialLoginActivityReturnResult.this, MainActivity.class));
                            finishAffinity();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed profile fetch reports Failed to the caller and closes this screen, but
                // does not sign out of the provider.
                Log.e("ERROR", error.toString());
                Intent result = new Intent();
                result.putExtra("MESSAGE", "Failed");
                setResult(ApiEndpoints.defaultLimit, result);
                finish();
            }
        }) {

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                try {
                    // networkResponse is null for errors such as timeouts, and the resulting
                    // exception sends the status to 400.
                    statusCode = volleyError.networkResponse.statusCode;
                    Log.e("ERROR STATUS", statusCode + "");
                } catch (Exception e) {
                    statusCode = 400;
                }
                return super.parseNetworkError(volleyError);
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                statusCode = response.statusCode;
                return super.parseNetworkResponse(response);
            }


            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> headers = new HashMap();
                // Uses the token stored at the success step of authenticateWithOAuth, sent in the
                // form "bearer <access token>".
                Token token = OauthTokenHelper.getToken(getApplicationContext());
                String auth = "bearer " + token.getAccessToken();
                headers.put("authorization", auth);
                return headers;
            }

        };

        AppUtils.applyRetryPolicy(req);
        VolleySingleton.getInstance(SocialLoginActivityReturnResult.this).addToRequestQueue(req, "GET_PRODUCT_REVIEWS");
    }

    private void initGoogleSignIn() {
        // Throws when the extras or the "mode" key are missing, since equals is then called on
        // null. It must run before launchSignIn, which reads loginMode.
        loginMode = getIntent().getExtras().getString("mode");
        if (loginMode.equals("GOOGLE")) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.google_web_client_id))
                    .requestEmail()
                    .build();

            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
            // Connects the client right away so that the sign-in intent and later sign-out calls
            // have a live client.
            googleApiClient.connect();
        }
    }

    private void recreateActivity(Object response) {
        SocialLoginActivityReturnResult.this.recreate();
    }

    private static void logVolleyError(VolleyError error) {
        try {
            // Logs a fixed message only, and the error details are not used.
            Log.e("AppRegistration", "Inerror");
        } catch (Exception ignored) {
        }
    }

    /**
     * Each analytics call sits in its own try so that a failure in one still lets the other run.
     * It is called from the token thread in authenticateWithOAuth.
     */
    private void logLoginEvent(String loginType) {
        try {
            Bundle bundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            bundle.putString("sign_up_method", loginType);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AnalyticsEvents.newBuilder(this)
                    .loginSuccess(loginMode)
                    .build()
                    .sendEvent();
        } catch (Exception ex) {
        }
    }


    /**
     * Reached from a LoginFailedEvent, so accessToken holds the event's password field, which is
     * the provider user id. idToken holds the event's access-token field, which is the Google ID
     * token or the Facebook access token.
     */
    private void registerSocialUser(final String name, final String email, final String accessToken, final String profileImageId, String idToken) throws JSONException {
        UserInfo userInfo = new UserInfo();
        userInfo.setFullName(name);
        userInfo.setEmail(email);
        // The provider token is preferred. When it is null or empty, the provider user id is sent
        // instead, for example a Google account with no ID token.
        if (idToken != null && !idToken.isEmpty()) {
            userInfo.setIdToken(idToken);
        } else {
            userInfo.setIdToken(accessToken);
        }

        userInfo.setAuthServiceProvider(loginMode);
        userInfo.setProfileImageId(profileImageId);
        Gson gson = new Gson();
        String json = gson.toJson(userInfo);
        JSONObject obj = new JSONObject(json);
        String UploadUrl = String.format(ApiEndpoints.registerUrl, "");
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, UploadUrl, obj,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Registration succeeded, so the same credentials are exchanged for a
                        // token again. A second failure posts another LoginFailedEvent and leads
                        // to another registration request.
                        authenticateWithOAuth(email, accessToken, name, profileImageId, idToken);
                        try {
                            AnalyticsEvents.newBuilder(SocialLoginActivityReturnResult.this)
                                    .signupSuccess(loginMode)
                                    .build()
                                    .sendEvent();
                        } catch (Exception ignored) {
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // Only a 409 with a readable body is examined. Error code 124 points the user
                    // to Facebook, 125 points to Google, other codes give err1, a body without a
                    // code gives err2, and any other failure gives err3.
                    if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 409) {
                        String errorString = new String(error.networkResponse.data, "UTF-8");
                        Gson gson1 = new Gson();
                        VolleyErrorPojo errorPojo = gson1.fromJson(errorString, VolleyErrorPojo.class);
                        if (errorPojo != null && errorPojo.getCode() != null) {
                            if (errorPojo.getCode() == 124) {
                                ToastUtils.showMessage(SocialLoginActivityReturnResult.this, "Account already exists with FACEBOOK, Please try to login using Facebook Button");
                                try {
                                    AnalyticsEvents.newBuilder(SocialLoginActivityReturnResult.this)
                                            .signupFailure(loginMode, "Account already exists with FACEBOOK")
                                            .build()
                                            .sendEvent();
                                } catch (Exception ignored) {
                                }
                            } else if (errorPojo.getCode() == 125) {
                                ToastUtils.showMessage(SocialLoginActivityReturnResult.this, "Account already exists with GOOGLE, Please try to login using Google Button");
                                try {
                                    AnalyticsEvents.newBuilder(SocialLoginActivityReturnResult.this)
                                            .signupFailure(loginMode, "Account already exists with GOOGLE")
                                            .build()
                                            .sendEvent();
                                } catch (Exception ignored) {
                                }
                            } else {
                                Toast.makeText(SocialLoginActivityReturnResult.this,
                                        "Account already exists with another provider [err1]", Toast.LENGTH_LONG).show();
                                try {
                                    AnalyticsEvents.newBuilder(SocialLoginActivityReturnResult.this)
                                            .signupFailure(loginMode, "Account already exists with another provider [err1]")
                                            .build()
                                            .sendEvent();
                                } catch (Exception ignored) {
                                }
                            }
                        } else {
                            Toast.makeText(SocialLoginActivityReturnResult.this,
                                    "Account already exists with another provider [err2]", Toast.LENGTH_LONG).show();
                            try {
                                AnalyticsEvents.newBuilder(SocialLoginActivityReturnResult.this)
                                        .signupFailure(loginMode, "Account already exists with another provider [err2]")
                                        .build()
                                        .sendEvent();
                            } catch (Exception ignored) {
                            }
                        }
                    } else {
                        Toast.makeText(SocialLoginActivityReturnResult.this,
                                "Account already exists with another provider [err3]", Toast.LENGTH_LONG).show();
                        try {
                            AnalyticsEvents.newBuilder(SocialLoginActivityReturnResult.this)
                                    .signupFailure(loginMode, "Account already exists with another provider [err3]")
                                    .build()
                                    .sendEvent();
                        } catch (Exception ignored) {
                        }
                    }
                    /***** AFTER FAILURE SIGNOUT ********/
                    if (loginMode.equals("GOOGLE")) {
                        Auth.GoogleSignInApi.signOut(googleApiClient);
                        googleApiClient.clearDefaultAccountAndReconnect();
                    } else {
                        // FB Logout.
                        LoginManager.getInstance().logOut();
                    }
                    Intent result = new Intent();
                    result.putExtra("MESSAGE", "Failed");
                    setResult(ApiEndpoints.defaultLimit, result);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        AppUtils.applyRetryPolicy(req);
        VolleySingleton.getInstance(SocialLoginActivityReturnResult.this).addToRequestQueue(req, "REGISTER_SOIAL_USER");
    }


    /**
     * The token request runs on a new thread. Its outcome returns only as an EventBus event, and
     * the subscribers here handle it on the main thread.
     */
    public void authenticateWithOAuth(final String email, final String accessToken, final String name, final String profileImageId, final String idToken) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OAuth2Client oauth2Client = new OAuth2Client(email, accessToken, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", ApiEndpoints.baseUrl);

                Token token = oauth2Client.getAccessToken();
                if (token != null) {
                    // The token is saved before the success event is posted, because
                    // fetchUserProfile reads it for its authorization header.
                    OauthTokenHelper.saveToken(SocialLoginActivityReturnResult.this, token);
                    logLoginEvent(loginMode);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LoginSuccessEvent("Success", token));
                } else {
                    // The event carries everything registration needs. The password field holds
                    // the provider user id, and the access-token field holds idToken, which
                    // onMessage passes back in the matching order.
                    LoginFailedEvent loginFailedEvent = new LoginFailedEvent();
                    loginFailedEvent.setEmailId(email);
                    loginFailedEvent.setPassword(accessToken);
                    loginFailedEvent.setGivenName(name);
                    loginFailedEvent.setPicUrl(profileImageId);
                    loginFailedEvent.setAccessToken(idToken);
                    org.greenrobot.eventbus.EventBus.getDefault().post(loginFailedEvent);
                }
            }
        }).start();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A successful result with a null account does nothing, and the activity stays open
            // without setting a result.
            if (result.isSuccess()) {
                /*** extracting email id; id and name from the google signin result **/
                if (result.getSignInAccount() != null) {
                    GoogleSignInAccount googleSignInAccount = result.getSignInAccount(); //This object contains the detail of the user who signed in successfully.
                    String id = googleSignInAccount.getId();
                    String email = googleSignInAccount.getEmail();
                    // Falls back to the display name when the given name is null, empty, or the
                    // text "null" in any letter case.
                    String name = (googleSignInAccount.getGivenName() != null &&
                            !googleSignInAccount.getGivenName().equalsIgnoreCase("null") && !googleSignInAccount.getGivenName().equalsIgnoreCase(""))
                            ? googleSignInAccount.getGivenName() :
                            googleSignInAccount.getDisplayName();
                    // Concatenating with an empty string turns a missing photo URL into the text
                    // "null" rather than a null reference.
                    String profileImageId = "" + googleSignInAccount.getPhotoUrl();
                    String idToken = googleSignInAccount.getIdToken();
                    // The Google account id is passed as the accessToken argument, and the Google
                    // ID token is passed as idToken.
                    authenticateWithOAuth(email, id, name, profileImageId, idToken);

                    try {
                        AnalyticsEvents.newBuilder(SocialLoginActivityReturnResult.this)
                                .loginInit("Google")
                                .build()
                                .sendEvent();
                    } catch (Exception ignored) {
                    }
                }
            } else {
                /* Signout from provider */
                if (loginMode.equals("GOOGLE")) {
                    // Signs out only through a client that exists and is connected, since the
                    // failed result may arrive before the connection completes.
                    if (googleApiClient != null)
                        if (googleApiClient.isConnected()) {
                            Auth.GoogleSignInApi.signOut(googleApiClient);
                            googleApiClient.clearDefaultAccountAndReconnect();
                        }
                } else {
                    // FB Logout.
                    LoginManager.getInstance().logOut();
                }
                Intent errorResult = new Intent();
                errorResult.putExtra("MESSAGE", "Failed");
                setResult(ApiEndpoints.defaultLimit, errorResult);
                finish();
            }
        } else {
            // All request codes other than 9001 go to Facebook's callbackManager, which calls the
            // callback set up in registerFacebookCallback.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_login);

        // The Facebook SDK is initialized before CallbackManager and LoginManager are used below.
        FacebookSdk.sdkInitialize(getApplicationContext());
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and never attached, so the layout only supplies the button
        // reference.
        loginView = inflater.inflate(R.layout.fragment_login, null, false);
        facebookLoginButton = loginView.findViewById(R.id.fbloginbutton);

        callbackManager = CallbackManager.Factory.create();
        // The callback is set up before launchSignIn starts a Facebook login, so the login result
        // has somewhere to go.
        registerFacebookCallback();

        initGoogleSignIn();
        launchSignIn(loginMode);


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginSuccessEvent event) {
        fetchUserProfile();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus delivers events only to registered subscribers, so token events posted while
        // the activity is stopped are not handled here.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginFailedEvent event) throws JSONException {
        // Arguments are read from the event in the order that authenticateWithOAuth stored them:
        // name, email, provider user id, picture, then token.
        registerSocialUser(event.getGivenName(), event.getEmailId(), event.getPassword(), event.getPicUrl(), event.getAccessToken());
    }

    private void registerFacebookCallback() {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<com.facebook.login.LoginResult>() {
            @Override
            public void onSuccess(final com.facebook.login.LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                try {

                                    // The profile picture is optional. If it cannot be built,
                                    // picUrl stays empty and the login continues.
                                    Profile profile = Profile.getCurrentProfile();
                                    String picUrl = "";
                                    if (profile != null) {
                                        try {
                                            picUrl = profile.getProfilePictureUri(200, 200).toString();
                                        } catch (Exception ex) {
                                        }
                                    }
                                    // getString throws when a field is absent, for example an
                                    // account with no email. The catch then returns before
                                    // authentication and analytics, and the activity stays open.
                                    String email = object.getString("email");
                                    String id = object.getString("id");
                                    String userName = object.getString("name");
                                    String accessToken = loginResult.getAccessToken().getToken();
                                    // The Facebook user id takes the accessToken argument, and the
                                    // Facebook access token goes in as idToken.
                                    authenticateWithOAuth(email, id, userName, picUrl, accessToken);
                                } catch (Exception ignored) {
                                    ignored.printStackTrace();
                                    return;
                                }

                                try {
                                    AnalyticsEvents.newBuilder(SocialLoginActivityReturnResult.this)
                                            .loginInit("Facebook")
                                            .build()
                                            .sendEvent();
                                } catch (Exception ignored) {
                                }

                            }
                        });
                Bundle parameters = new Bundle();
                // Names the profile fields requested from the Graph API. Only id, name and email
                // are read in onCompleted.
                parameters.putString("fields", "id,name,email,gender,birthday");
                request.setParameters(parameters);
                request.executeAsync();

            }

            @Override
            public void onCancel() {
                // A cancelled Facebook login reports Failed to the caller and closes the screen
                // without contacting the server.
                Intent result = new Intent();
                result.putExtra("MESSAGE", "Failed");
                setResult(ApiEndpoints.defaultLimit, result);
                finish();
            }

            @Override
            public void onError(FacebookException exception) {
                Intent result = new Intent();
                result.putExtra("MESSAGE", "Failed");
                setResult(ApiEndpoints.defaultLimit, result);
                finish();
            }
        });
    }
}
