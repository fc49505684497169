/*
 * Lets the signed-in user change their display name and profile picture, and submit a code that
 * links a TV. The photo path runs from the picker sheet to the gallery or camera, then through
 * onActivityResult to the square crop and handleCropResult. saveAndUploadBitmap re-encodes the
 * crop as a JPEG and uploadImage sends it; updateProfile then posts the returned id with the
 * current name. Saving a name calls updateProfile directly with the existing image id. The
 * updateInProgress flag blocks back navigation from the crop result or save until the request's
 * success or error callback clears it.
 */
package religious.connect.app.nui2.profileSettings;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.analytics.AnalyticsEvents;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.databinding.FormBinding2;

import models.UploadResponse;

import org.json.JSONObject;

import permissions.PermissionRequest;

import popups.LoadingDialog;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.EventBusEvents.UpdateUserInfoEvent;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.CommonUtils.MultipartRequest;
import religious.connect.app.CommonUtils.OauthUtils.TokenStore;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.R;
import religious.connect.app.nui2.deleteAccountScreen.DeleteAccountActivity;

import app.dialogs.LoaderDialog;
import app.dialogs.AttachmentOptionsSheet;

import toast.ToastUtils;

public class ProfileSettingsActivity extends AppCompatActivity {

    /**
     * Set in launchCamera before the camera starts and read when the camera returns, because the
     * result intent need not carry the output URI.
     */
    private Uri cameraImageUri;

    private LoaderDialog progressDialog;
    /**
     * These two codes and the literal 200 used for cropping must stay distinct, since
     * onActivityResult branches on them. galleryRequestCode is also read by
     * PhotoPermissionCallback.
     */
    int cameraRequestCode = 109;
    int galleryRequestCode = 102;

    public String imageUrl ="";

    /**
     * Set when a name save or a crop result starts work. It is cleared only in onUpdateSuccess,
     * onUpdateError and onUploadError. While true, onBackPressed does nothing.
     */
    boolean updateInProgress = false;

    /**
     * Parsed from preferences in init. onUpdateSuccess mutates it and writes it back, so it holds
     * the last saved name and image id.
     */
    public UserInfo userInfo;

    private FormBinding2 binding;

    private FirebaseRemoteConfig remoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_profile_settings);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        progressDialog = new LoaderDialog(this);
        // init may call finish() when no user is stored; animateViews still runs afterwards on the
        // already-inflated views.
        init();
        // Analytics failures are swallowed so the screen opens regardless.
        try {
            AnalyticsEvents.newBuilder(this).screenView("Settings Screen").build().sendEvent();
        } catch (Exception error) {

        }
        animateViews();
    }

    /**
     * Decodes the cropped image and rewrites it as a quality-100 JPEG into a fixed file in the
     * app's DCIM folder, then uploads that file. A null URI does nothing. A write failure is only
     * logged and the upload still runs, while a decode IOException skips the upload.
     */
    private void saveAndUploadBitmap(Uri uri) {
        Bitmap bitmap;
        if(uri!=null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                // The same file name is reused on every upload, so opening the FileOutputStream
                // truncates the previous image.
                File mediaStorageDir = new File(this.getExternalFilesDir(Environment.DIRECTORY_DCIM), "img.jpg");
                try {
                    OutputStream outputStream = new FileOutputStream(mediaStorageDir);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
                }
                uploadImage(mediaStorageDir, uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    private void launchCamera() {
        // Inserts an empty MediaStore entry first so the camera writes the full-size photo to a
        // known URI instead of returning a thumbnail.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
        cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(cameraIntent, cameraRequestCode);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * amountInput holds the name. An empty name or one rejected by AppUtils.isValidName sets an
     * error on amountLayout and sends nothing. Otherwise the name is posted with the unchanged
     * profile image id.
     */
    private void validateAndUpdateName() {
        if(binding.amountInput.getText().toString().equals("")){
            binding.amountLayout.setError(getString(R.string.Name_should_not_be_empty));
        }else if(!AppUtils.isValidName(binding.amountInput.getText().toString())){
            binding.amountLayout.setError(getString(R.string.Please_enter_valid_full_name));
        }else {
            updateInProgress = true;
            updateProfile(userInfo.getProfileImageId(),binding.amountInput.getText().toString());
        }
    }

    private void setupListeners() {
        // primaryButton picks a photo, tertiaryButton saves the name, secondaryButton submits the
        // TV code and leftLayout opens account deletion.
        binding.appBar.setOnBackPressedListener(this::onBackPressed);
        binding.primaryButton.setOnClickListener(this::onChoosePhotoClicked);
        binding.tertiaryButton.setOnClickListener(this::onSaveClicked);
        binding.secondaryButton.setOnClickListener(this::onOtpClicked);
        binding.leftLayout.setOnClickListener(this::onDeleteAccountClicked);

        // Clearing the error on every keystroke removes a validation message as soon as the user
        // edits the field.
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    binding.codeLayout.setErrorEnabled(false);
                }catch (Exception e){

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    binding.amountLayout.setErrorEnabled(false);
                }catch (Exception e){

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            if(requestCode == galleryRequestCode) {
                // The gallery returns the chosen image's URI in the result intent's data.
                Uri imageUri = data.getData();

                if (imageUri != null) {
                    startCrop(imageUri);
                }
            }else if(requestCode == 200){
                // result of the crop screen started in startCrop
                handleCropResult(data);
            } else if (requestCode == cameraRequestCode) {
                try {
                    startCrop(cameraImageUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void showProgress() {
        try {
            // The guards avoid showing a dialog on a finishing activity or showing it twice; any
            // window error is swallowed.
            if (!isFinishing() && null != progressDialog && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception ignored) {

        }
    }

    private void hideProgress() {
        try {
            // Mirrors showProgress: dismisses only when visible and the activity is still alive.
            if (!isFinishing() && null != progressDialog && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {

        }
    }

    private void showErrorDialog() {
        try {
            // A new dialog is built on each call, with a transparent window background so only its
            // content is drawn.
            LoadingDialog loadingDialog = new LoadingDialog(this);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            loadingDialog.show();
        } catch (Exception e) {
            Log.e("Dialog Error : ", e.toString());
        }
    }

    private void startCrop(Uri uri) {
        try {
            // The cropped output always goes to the same file in the app's DCIM folder;
            // handleCropResult reads it back through UCrop.getOutput.
            UCrop uCrop = UCrop.of(uri,
                    Uri.fromFile(new File(this.getExternalFilesDir(Environment.DIRECTORY_DCIM), "ACb.jpg")));
            uCrop.withAspectRatio(1, 1);
            uCrop.useSourceImageAspectRatio();
            // buildCropOptions applies the styling and a single 1:1 preset after the ratio calls
            // above.
            uCrop = buildCropOptions(uCrop);
            // Request code 200 is matched literally in onActivityResult.
            uCrop.start(ProfileSettingsActivity.this, 200);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends fullName and profileImageId as a JSON body with the stored bearer token. The success
     * callback receives the same name and id, so the local copy mirrors exactly what was sent.
     */
    private void updateProfile(String profileImageId, String name) {
        JSONObject jsonObject;
        Map<String, String> params = new HashMap<>();
        params.put("fullName", name);
        params.put("profileImageId", profileImageId);
        jsonObject = new JSONObject(params);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.changeProfileUrl, jsonObject,
                response -> onUpdateSuccess(name, profileImageId, response),
                error -> onUpdateError(error)) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> params = new HashMap<>();
                params.put("authorization", "bearer " + TokenStore.getToken(ProfileSettingsActivity.this).getAccessToken());
                return params;
            }
        };

        // The request is queued under the PROFILE_UPDATE tag after the shared retry policy is
        // applied.
        AppUtils.applyRetryPolicy(request);
        VolleySingleton.getInstance(this).addToRequestQueue(request, "PROFILE_UPDATE");
    }

    private void init() {
        // Listeners are attached before the user check, so they exist even if the activity
        // finishes right after.
        setupListeners();

        String userJson = AppUtils.getStringPref(ApiEndpoints.userDetailsHeaderName, "", this);
        Gson gson = new Gson();
        userInfo = gson.fromJson(userJson, UserInfo.class);

        // Without stored user details nothing can be shown or saved, so the screen closes before
        // any view is filled.
        if(userInfo == null){
            finish();
            return;
        }

        // Each view fill has its own try so a missing field in one does not block the others.
        try{
            binding.nameView.setText(userInfo.getFullName());
            binding.amountInput.setText(userInfo.getFullName());
        }catch (Exception e){

        }

        try{
            // An empty ISD code shows the username alone. Otherwise they are joined with a space,
            // e.g. "+44" and "abc" give "+44 abc".
            if(userInfo.getISDCode().equalsIgnoreCase("")){
                binding.titleView.setText(userInfo.getUsername());
            }else{
                binding.titleView.setText(userInfo.getISDCode().concat(" ").concat(userInfo.getUsername()));
            }
        }catch (Exception e){

        }

        try {
            // A blank id leaves whatever image the layout defines. An id containing "http" is
            // loaded as-is, and any other id is appended to mediaFilesHost.
            if (userInfo.getProfileImageId() != null && !userInfo.getProfileImageId().equalsIgnoreCase("")) {
                // the id is either a full URL or a path on the media host
                if (userInfo.getProfileImageId().contains("http")) {
                    com.bumptech.glide.Glide.with(this).load(userInfo.getProfileImageId()).placeholder(R.drawable.default_image_avatar).into(binding.iconView);
                } else {
                    com.bumptech.glide.Glide.with(this).load(ApiEndpoints.mediaFilesHost+userInfo.getProfileImageId()).placeholder(R.drawable.default_image_avatar).into(binding.iconView);
                }
            }
        } catch (Exception e) {
        }

        try {
            // Remote config decides whether the delete-account entry is shown at all.
            boolean enabled = remoteConfig.getBoolean(ApiEndpoints.enableDeleteAccountButtonKey);
            binding.leftLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // leaving is blocked while a profile update is running
        if(!updateInProgress){
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void onChoosePhotoClicked(View view) {
        showImagePicker();
    }

    private void onSaveClicked(View view) {
        validateAndUpdateName();
    }

    private void onOtpClicked(View view) {
        requestOtp();
    }

    /**
     * Opens the deletion screen on top; this activity stays in the back stack.
     */
    private void onDeleteAccountClicked(View view) {
        Intent intent = new Intent(this, DeleteAccountActivity.class);
        startActivity(intent);

    }
    /**
     * Clears the busy flag so back works again, then shows the error dialog.
     */
    private void onUpdateError(VolleyError error) {
        try {
            updateInProgress = false;
            showErrorDialog();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Updates the in-memory user and writes it under the same preference key init reads. It then
     * refreshes both name views. The sticky EventBus post lets subscribers that register later
     * still receive the latest update.
     */
    private void onUpdateSuccess(String fullName, String profileImageId, JSONObject jsonObject) {
        updateInProgress = false;
        userInfo.setFullName(fullName);
        userInfo.setProfileImageId(profileImageId);
        AppUtils.putPreference(ApiEndpoints.userDetailsHeaderName,new Gson().toJson(userInfo),this);
        Log.e("detail","=======>"+new Gson().toJson(userInfo));
        ToastUtils.showSuccess(ProfileSettingsActivity.this, getString(R.string.Profile_Successfully_Updated));
        binding.nameView.setText(fullName);
        binding.amountInput.setText(fullName);
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new UpdateUserInfoEvent());
    }

    /**
     * The endpoint is a format string and the entered code is substituted into it. The bearer
     * header is added only when a token and its access token exist.
     */
    private void verifyOtpForFireTv() {
        String url = ApiEndpoints.firetvAssociateUrl;
        try {
            AnalyticsEvents.newBuilder(this).loginToTvStart().build().sendEvent();
        } catch (Exception error) {
        }
        url = String.format(url, binding.codeInput.getText().toString());

        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> onOtpSent(response),
                error -> onOtpError(error)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                if (TokenStore.getToken(ProfileSettingsActivity.this) != null && TokenStore.getToken(ProfileSettingsActivity.this).getAccessToken() != null) {
                    params.put("authorization", "bearer " + TokenStore.getToken(ProfileSettingsActivity.this).getAccessToken());
                }
                return params;
            }
        };
        AppUtils.applyRetryPolicy(request);
        VolleySingleton.getInstance(this).addToRequestQueue(request, "OTP_VERIFY_FOR_FIRE_TV");
    }
    /**
     * Re-enables the submit button that requestOtp disabled and clears the code for the next use.
     */
    private void onOtpSent(String response) {
        ToastUtils.showSuccess(ProfileSettingsActivity.this, getString(R.string.Successfully_Login_To_Fire_Tv));
        binding.secondaryButton.setEnabled(true);
        binding.codeInput.setText("");
        try {
            AnalyticsEvents.newBuilder(this).loginToTvSuccess().build().sendEvent();
        } catch (Exception error) {
        }
    }

    /**
     * Parses the error body as VolleyErrorPojo. Only code 103 shows the expired message on the
     * code field, and other errors show nothing. Failure analytics are sent only when a network
     * response exists. The button is always re-enabled.
     */
    private void onOtpError(VolleyError error) {
        if (error!=null && error.networkResponse!=null) {
            String jsonString = new String(error.networkResponse.data, StandardCharsets.UTF_8);
            Gson gson = new Gson();
            VolleyErrorPojo errorPojo = null;
            try {
                errorPojo = gson.fromJson(jsonString, VolleyErrorPojo.class);
            } catch (Exception ignored) {
            }
            if (errorPojo != null && errorPojo.getCode() != null && errorPojo.getCode() == 103) {
                binding.codeLayout.setError(getString(R.string.OTP_Expired));
            }
            try {
                AnalyticsEvents.newBuilder(this).loginToTvFailure().build().sendEvent();
            } catch (Exception ex) {
            }
        }
        binding.secondaryButton.setEnabled(true);
    }

    /**
     * An empty code sets a Required error and sends nothing. Otherwise the button stays disabled
     * until onOtpSent or onOtpError, which blocks duplicate submissions.
     */
    protected void requestOtp() {
        if(binding.codeInput.getText().toString().equalsIgnoreCase("")){
            binding.codeLayout.setError(getString(R.string.Required));
            return;
        }
        binding.secondaryButton.setEnabled(false);
        verifyOtpForFireTv();
    }

    private UCrop buildCropOptions(UCrop uCrop) {
        // Shows a circular dimmed overlay with no frame or grid lines, black bars, an empty title
        // and a single 1:1 ratio option at index 0.
        UCrop.Options options = new UCrop.Options();
        options.setToolbarTitle("");
        options.setCircleDimmedLayer(true);
        options.setShowCropFrame(false);
        options.setCropGridColumnCount(0);
        options.setCropGridRowCount(0);
        options.setToolbarColor(Color.BLACK);
        options.setStatusBarColor(Color.BLACK);
        options.setAspectRatioOptions(0, new AspectRatio("1 : 1", 1, 1));

        uCrop = uCrop.withOptions(options);
        return uCrop;
    }

    /**
     * The flag is set before the upload starts, so back stays blocked through the upload and the
     * profile update that follows.
     */
    private void handleCropResult(@NonNull Intent result) {
        updateInProgress = true;
        @Nullable final Uri resultUri = UCrop.getOutput(result);
        saveAndUploadBitmap(resultUri);
    }

    /**
     * Slides three panels in from the left, right and below, each 300 px away, over 400 ms after a
     * 100 ms delay.
     */
    private void animateViews() {
        binding.summaryCard.setTranslationX(-300);
        binding.summaryCard.animate().translationX(0).setDuration(400).setStartDelay(100).start();

        binding.rightLayout.setTranslationX(300);
        binding.rightLayout.animate().translationX(0).setDuration(400).setStartDelay(100).start();

        binding.middleLayout.setTranslationY(300);
        binding.middleLayout.animate().translationY(0).setDuration(400).setStartDelay(100).start();

    }
    /**
     * The sheet offers gallery, camera or dismiss. Each choice that yields an image ends in
     * onActivityResult.
     */
    protected void showImagePicker() {
        final AttachmentOptionsSheet attachmentOptionsSheet = new AttachmentOptionsSheet();
        attachmentOptionsSheet.setListener(new AttachmentOptionsSheet.AttachmentOptionsListener() {
            @Override
            public void onGallerySelected() {
                // from Android 10 on the picker needs no storage permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent mimeIntent = new Intent(Intent.ACTION_PICK);
                    mimeIntent.setType("image/*");
                    mimeIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
                    startActivityForResult(mimeIntent, galleryRequestCode);
                } else {
                    // Older versions first ask for storage permission; PhotoPermissionCallback
                    // opens the picker only if it is granted.
                    openGalleryWithDelay();
                }
            }

            @Override
            public void onCameraSelected() {
                launchCamera();
            }

            @Override
            public void onDiscardSelected() {
                attachmentOptionsSheet.dismiss();
            }
        });
        attachmentOptionsSheet.show(getSupportFragmentManager(), "Warning");
    }

    private void openGalleryWithDelay() {
        // Posts the permission request on a new main-thread Handler 100 ms later.
        new Handler().postDelayed(this::requestStoragePermissions, 100);
    }

    private void requestStoragePermissions() {
        // Asks for both read and write storage permission; the callback opens the gallery on grant
        // or shows an error toast on denial.
        PermissionRequest.with(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).check(new PhotoPermissionCallback(this));
    }

    public void uploadImage(File file, Uri imageUri) {
        // On response, parses UploadResponse and shows the local image circle-cropped in the
        // avatar. It then hides the progress dialog and posts the returned id with the current
        // name, so the name itself is unchanged. Parse failures are only printed.
        showProgress();
        MultipartRequest multipartRequest = new MultipartRequest(Request.Method.POST, ApiEndpoints.fileUploadUrl, new com.android.volley.Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                try {
                    Gson gson = new Gson();
                    final UploadResponse uploadResponse = gson.fromJson(new String(response.data), UploadResponse.class);
                    com.bumptech.glide.Glide.with(ProfileSettingsActivity.this).load(imageUri).placeholder(R.drawable.user_avatar_placeholder).circleCrop().into(binding.iconView);
                    hideProgress();
                    updateProfile(uploadResponse.getId(), userInfo.getFullName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, error -> onUploadError(error), progress -> onUploadProgress(progress)) {
            @Override
            protected Map<String, FilePart> getByteData() {
                Map<String, FilePart> params = new HashMap<>();
                String mimeType = URLConnection.guessContentTypeFromName(file.getName());
                params.put("file", new FilePart(file.getName(), AppUtils.readFileBytes(file), mimeType));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                TokenStore.getToken(ProfileSettingsActivity.this).getAccessToken();
                Map<String, String> headers = new HashMap<>();
                headers.put("authorization", "bearer " + TokenStore.getToken(ProfileSettingsActivity.this).getAccessToken());
                return headers;
            }
        };
        // Queued under the POST_COMMENTS tag after the shared retry policy is applied.
        AppUtils.applyRetryPolicy(multipartRequest);
        VolleySingleton.getInstance(ProfileSettingsActivity.this).addToRequestQueue(multipartRequest, "POST_COMMENTS");
    }

    private static void onUploadProgress(long progress) {

    }

    /**
     * Clears the busy flag, closes the progress dialog and shows the error dialog; any failure in
     * these steps is swallowed.
     */
    private void onUploadError(VolleyError error) {
        try {
            updateInProgress = false;
            hideProgress();
            showErrorDialog();
            error.printStackTrace();
        } catch (Exception e) {
        }
    }
}
