package religious.connect.app.nui2.LoginAndRegistration;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.databinding.AppBarBinding;
import app.home.HomeStateHolder;
import app.login.LoginFragment;
import app.registration.RegistrationFragment;

import religious.connect.app.CommonUtils.EventBusEvents.LoginFailedEventNonSocial;
import religious.connect.app.CommonUtils.EventBusEvents.LoginSuccessAndRefreshPageEvent;
import religious.connect.app.CommonUtils.EventBusEvents.LoginSuccessEvent;
import religious.connect.app.CommonUtils.EventBusEvents.UpdateUserInfoEvent;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.R;

import toast.ToastUtils;

/**
 * Sign-in screen: an app bar with a back arrow over LoginFragment (mobile number, OTP sheet), or
 * over RegistrationFragment (name, mobile number and password, then a password sign-in) when the
 * intent's "SCREEN" extra is "REGISTRATION". When the fragment reports a signed-in user (the token
 * is already stored), the rest of the app is told and the screen closes.
 */
public class LoginOrRegistrationActivityNew extends AppCompatActivity {
    private AppBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_or_registration_new);
        binding.backButton.setOnClickListener(this::onBackClick);

        boolean registration = "REGISTRATION".equals(getIntent().getStringExtra("SCREEN"));
        if (registration) {
            binding.titleText.setText(R.string.login_register_title);
        }
        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mainContainer, registration ? new RegistrationFragment() : new LoginFragment(),
                            registration ? "REGISTRATION_FRAGMENT" : "LOGIN_FRAGMENT")
                    .commit();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * LoginFragment posts this sticky once the user's details were fetched with the stored token.
     * It is removed here so a later sign-in screen does not close on the old event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLoginSuccess(LoginSuccessAndRefreshPageEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        EventBus.getDefault().post(new LoginSuccessEvent("Success", OauthTokenHelper.getToken(this)));
        EventBus.getDefault().postSticky(new UpdateUserInfoEvent());
        HomeStateHolder.getInstance().setNotificationsEnabled(true);
        setResult(RESULT_OK);
        finish();
    }

    /** RegistrationFragment's password sign-in was refused (posted from its worker thread). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFailed(LoginFailedEventNonSocial event) {
        ToastUtils.showErrorToast(this, getString(R.string.Login_Failed));
    }
}
