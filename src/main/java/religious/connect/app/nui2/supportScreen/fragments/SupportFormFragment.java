/*
 * Collects a support request for one category and sends it, with up to three images, as a
 * multipart POST. onCreateView inflates the binding and calls initViews. initViews wires the
 * listeners, seeds the attachment list with a placeholder, applies remote-config toll-free
 * settings, reads the category from the arguments and prefills the fields from stored user JSON.
 * Picks from the gallery or camera arrive through the launchers registered in the constructor and
 * go through addAttachment into the shared list that the adapter renders. On submit, validateForm
 * gates the request, and the login check picks the authenticated or unauthenticated endpoint.
 * OkHttp callbacks post every view change back to the main looper.
 */
package religious.connect.app.nui2.supportScreen.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import androidx.navigation.Navigation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.databinding.FormScreenBinding;

import app.analytics.AnalyticsEvents;

import androidx.activity.result.contract.ActivityResultContracts;

import files.FileUtils;

import adapters.AttachmentAdapter;

import args.SupportCategoryArgsParser;

import permissions.PermissionRequest;

import permissioncallbacks.PermissionCallback;

import com.bumptech.glide.Glide;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import toast.ToastUtils;

import upload.ProgressRequestBody;
import upload.UploadProgressListener;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.AuthUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.R;
import religious.connect.app.nui2.supportScreen.models.MultiAttachmentModel;
import religious.connect.app.nui2.supportScreen.models.SupportIssuesCategoryModel;

/**
 * Every view access here goes through binding, so no member may run before onCreateView has
 * assigned it; all behaviour after that is driven by listeners and activity results.
 */
public class SupportFormFragment extends Fragment {

    /**
     * Assigned once in onCreateView; the input names do not match their content: emailInput holds
     * the full name, nameInput the email, addressInput the phone number and phoneInput the problem
     * description.
     */
    private FormScreenBinding binding;
    /**
     * Read from the fragment arguments in initViews; its title becomes the app bar text, the
     * request subject or problemTitle, and the analytics value. When it is null, initViews stops
     * before the header and prefill steps.
     */
    private SupportIssuesCategoryModel categoryModel;

    // Image picking and handling state
    Uri cameraImageUri = null;
    /**
     * Obtained in initViews; the toll-free click listener later reads the dial number from it, so
     * that listener relies on initViews having run.
     */
    FirebaseRemoteConfig remoteConfig;
    /**
     * Limit on real images only; the placeholder at index 0 is excluded by the size() - 1
     * comparison in onAddClick.
     */
    int maxAttachments = 3;
    /**
     * Set only by prefillUserDetails for logged-in users; submitLoggedInSupport reads the auth
     * provider from it when building mailContent.
     */
    private UserInfo userInfo;

    // Result launchers
    ActivityResultLauncher<Intent> cameraLauncher;
    /**
     * Both launchers route to this fragment's handlers; the gallery one is launched by
     * launchGalleryPicker and by the permission callback.
     */
    ActivityResultLauncher<Intent> galleryLauncher;
    /**
     * Created in setupAttachmentList over the same list instance, so every change to attachments
     * must be followed by notifyDataSetChanged.
     */
    private AttachmentAdapter attachmentAdapter;

    /**
     * Index 0 always holds the add-button placeholder (null URI, empty name) added in initViews;
     * real images sit from index 1 on. Example: after picking A then B, the list is [placeholder,
     * B, A], and the submit loops upload B and A.
     */
    private final List<MultiAttachmentModel> attachments=new ArrayList<>();
    // Constructor - initializes activity result launchers
    public SupportFormFragment() {
        // registerForActivityResult must be called before the fragment is created, and the
        // constructor satisfies that; results dispatch to onCameraResult and onGalleryResult.
        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onCameraResult);

        galleryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onGalleryResult);
    }
    /**
     * Prefills the form with user details if available
     */
    private void prefillUserDetails() {
        // Runs only for logged-in users. The stored user JSON defaults to an empty string, for
        // which Gson returns null, and the null check below then skips all prefilling.
        if (AppUtils.isLoggedIn(requireContext())) { // If user is logged in, check if user details are available
            Gson gson = new Gson();
            userInfo = gson.fromJson(AppUtils.getStringPref(ApiEndpoints.userDetailsHeaderName, "", requireContext()), UserInfo.class);
            if (userInfo != null) {
                //name
                try {
                    // The full name goes into emailInput and locks it, so validateForm's
                    // name-length check then sees the stored name.
                    if (userInfo.getFullName() != null && !userInfo.getFullName().equalsIgnoreCase("")) {
                        binding.emailInput.setText(userInfo.getFullName());
                        binding.emailInput.setEnabled(false);
                    }
                } catch (Exception ingored) {
                }
                //Email
                try {
                    // The email goes into nameInput, the field validateForm checks with
                    // isValidEmail and the submit methods send as emailId.
                    if (userInfo.getEmail() != null && !userInfo.getEmail().equalsIgnoreCase("")) {
                        binding.nameInput.setText(userInfo.getEmail());
                        binding.nameInput.setEnabled(false);
                    }
                    //Phone Number
                    if (userInfo.getContact() != null && !userInfo.getContact().equals("")) {
                        try {
                            // The ISD code is prefixed with no separator, e.g. "+91" and
                            // "9876543210" give "+919876543210". If getISDCode returns null, the
                            // exception is swallowed and the field stays empty.
                            if (userInfo.getISDCode().equalsIgnoreCase("")) {
                                binding.addressInput.setText(userInfo.getContact());
                            } else {
                                binding.addressInput.setText(userInfo.getISDCode().concat(userInfo.getContact()));
                            }
                        } catch (Exception ignored) {
                        }
                        // The field is disabled even when setText above threw, so a logged-in user
                        // with a contact value cannot edit it either way.
                        binding.addressInput.setEnabled(false);
                    }
                } catch (Exception ignored) {
                }

            }
        }
    }

    // ============= LISTENER SETUP =============

    /**
     * Sets up all click and text change listeners
     */
    private void setupListeners() {
        // Back button click
        binding.appBar.setOnBackPressedListener(this::handleBackPressed);
        // Tapping the form card also navigates up, the same as the app bar's back action.
        binding.formCard.setOnClickListener(this::handleBackClick);
        // Submit button click
        binding.saveButton.setOnClickListener(this::handleSubmitClick);
        // Each watcher clears the error on the layout that validateForm marks for that same input:
        // addressInput→phoneLayout, nameInput→emailLayout, emailInput→nameLayout,
        // phoneInput→addressLayout. This lets an error vanish as soon as the user edits the field.
        binding.addressInput.addTextChangedListener(
                new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                        binding.phoneLayout.setErrorEnabled(false);
                    }
                });
        binding.nameInput.addTextChangedListener(
                new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                        binding.emailLayout.setErrorEnabled(false);
                    }
                });
        binding.emailInput.addTextChangedListener(
                new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                        binding.nameLayout.setErrorEnabled(false);
                    }
                });
        binding.phoneInput.addTextChangedListener(
                new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                        binding.addressLayout.setErrorEnabled(false);
                    }
                });
        // Opens the dialer prefilled with the remote-config number. ACTION_DIAL shows the number
        // without placing a call, so no call permission is involved.
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remoteConfig.getString(ApiEndpoints.tollFreeTextKey) != null) {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + remoteConfig.getString(ApiEndpoints.tollFreeTextKey)));
                    startActivity(intent);
                }
                // The analytics event is chosen by token validity and is sent whether or not the
                // dialer opened; analytics failures are swallowed so they cannot block the tap.
                boolean loggedIn = AuthUtils.isTokenValid(requireContext());
                try {
                    if (loggedIn) {
                        AnalyticsEvents.newBuilder(requireContext()).setEventName("SupportLoggedIn").build().sendEvent();
                    } else {
                        AnalyticsEvents.newBuilder(requireContext()).setEventName("SupportNonLoggedIn").build().sendEvent();
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * requireActivity throws when the fragment is detached, and that exception, like any from the
     * colour lookup, is only logged.
     */
    private void setNavigationBarColor2(int color) {
        try {
            Window window = requireActivity().getWindow();
            window.setNavigationBarColor(getResources().getColor(color)); // Set color
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Submits the form with current user input
     */

    private void submitLoggedInSupport() {
        // Device details sent as extraInfo; the same keys are built in submitNonLoggedInSupport.
        // "Parm 1" carries the total storage in MB.
        HashMap<String, Object> extraInfo = new HashMap<>();
        try {
            extraInfo.put("Make", Build.MANUFACTURER);
            extraInfo.put("Platform", "ANDROID");
            extraInfo.put("Device", Build.DEVICE);
            extraInfo.put("Model", Build.MODEL);
            extraInfo.put("App Version", "1.2.1");
            extraInfo.put("OS Version", "" + Build.VERSION.SDK_INT);
            extraInfo.put("Parm 1", "" + AppUtils.getTotalStorageMb());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, Object> data = new HashMap<>();
        try {
            data.put("contactNumber", binding.addressInput.getText().toString());
            data.put("mailContent", binding.phoneInput.getText().toString() + "<br /><br /><br /> Email ID  : " + binding.nameInput.getText().toString() + "<br /> Contact Number  : " + binding.addressInput.getText().toString() + "<br /> Auth Provider  : " + userInfo.getAuthServiceProvider());
            data.put("subject", categoryModel.getTitle());
            data.put("extraInfo", extraInfo);
            data.put("emailId", binding.nameInput.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The progress indicator replaces the submit button while the request is in flight, which
        // blocks a second submit; every callback path below restores the button.
        binding.progressIndicator.setVisibility(View.VISIBLE);
        binding.saveButton.setVisibility(View.GONE);
        OkHttpClient client;
        // A new client is built per submit. The connect timeout is 20 s, while write and read
        // allow 600 s so large image uploads can finish.
        client = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS)
                .readTimeout(600, TimeUnit.SECONDS)
                .build();
        Request.Builder request = new Request.Builder();
        request.url(ApiEndpoints.mailSupport2MultiSecureUrl);
        // The bearer token is read synchronously on the main thread and put only on this
        // authenticated endpoint.
        request.header("Authorization", "Bearer " + OauthTokenHelper.getToken(requireActivity()).getAccessToken());
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        multipartBodyBuilder.setType(MultipartBody.FORM);
        // The JSON of data travels as a form field named "support"; the images follow as repeated
        // "files" parts.
        multipartBodyBuilder.addFormDataPart("support", new Gson().toJson(data));
        try {
            if (attachments.size() > 1) {
                // The loop starts at 1 to skip the placeholder. Entries without a URI or name are
                // skipped, and each file is read fully into memory before it is added.
                for (int i = 1; i < attachments.size(); i++) {// start from 1 to skip the first item, which is the add button
                    MultiAttachmentModel attachment = attachments.get(i);
                    if (attachment.getUri() != null && !attachment.getFileName().equalsIgnoreCase("")) {
                        byte[] file = FileUtils.readBytes(requireContext().getApplicationContext(), attachment.getUri());
                        if (file != null) {
                            multipartBodyBuilder.addFormDataPart("files", attachment.getFileName(), RequestBody.create(file));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MultipartBody requestBody = multipartBodyBuilder.build();
        try {
            AnalyticsEvents.newBuilder(requireContext()).setEventName("SupportLoggedIn").addProperty("value", categoryModel.getTitle()).build().sendEvent();
        } catch (Exception ignored) {

        }
        // Wraps the multipart body so upload progress can be reported; the listener here adds
        // nothing beyond the superclass behaviour.
        RequestBody requestBody1 = ProgressRequestBody.create(requestBody, new UploadProgressListener() {
            @Override
            public void onProgress(long bytesWritten, long contentLength, float progress, float speed) {
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void onTransferred(long bytesTransferred) {
                super.onTransferred(bytesTransferred);
            }
        });
        request.post(requestBody1);
        // enqueue runs the call on an OkHttp background thread. Each callback therefore posts to
        // the main looper, since views may only be touched there.
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        binding.progressIndicator.setVisibility(View.GONE);
                        binding.saveButton.setVisibility(View.VISIBLE);
                        binding.saveButton.setEnabled(true);
                        // The view reset happens first, then the isAdded guard stops
                        // requireActivity and getString, which throw once the fragment is
                        // detached.
                        if (!isAdded()) return;
                        ToastUtils.showError(requireActivity(), getString(R.string.Something_went_wrong_please_try_again_after_some_time));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Only HTTP 200 counts as success; any other status, including other 2xx
                    // codes, shows the generic error.
                    if (response.code() == 200) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                binding.progressIndicator.setVisibility(View.GONE);
                                binding.saveButton.setVisibility(View.VISIBLE);
                                binding.saveButton.setEnabled(true);
                                if (!isAdded()) return;
                                ToastUtils.showSuccess(requireActivity(), getString(R.string.Thank_you_for_your_kind_feedback_We_will_get_back_to_you_in_next_72_Hours));
                                // On success the whole host activity is closed rather than
                                // navigating up within the graph.
                                requireActivity().finish();

                            }
                        });
                    } else {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                binding.progressIndicator.setVisibility(View.GONE);
                                binding.saveButton.setVisibility(View.VISIBLE);
                                binding.saveButton.setEnabled(true);
                                if (!isAdded()) return;
                                ToastUtils.showError(requireActivity(), getString(R.string.Something_went_wrong_please_try_again_after_some_time));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Follows the same flow as submitLoggedInSupport but posts to the unlogged endpoint with no
     * Authorization header. It sends the form part "unLoggedUserSupport" with its own field names.
     */
    private void submitNonLoggedInSupport() {

        HashMap<String, Object> extraInfo = new HashMap<>();
        try {
            extraInfo.put("Make", Build.MANUFACTURER);
            extraInfo.put("Platform", "ANDROID");
            extraInfo.put("Device", Build.DEVICE);
            extraInfo.put("Model", Build.MODEL);
            extraInfo.put("App Version", "1.2.1");
            extraInfo.put("OS Version", "" + Build.VERSION.SDK_INT);
            extraInfo.put("Parm 1", "" + AppUtils.getTotalStorageMb());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, Object> data = new HashMap<>();
        try {
            data.put("contactNumber", binding.addressInput.getText().toString());
            // detailsOfConsumer takes emailInput, which holds the full name; emailId takes
            // nameInput, which holds the email.
            data.put("detailsOfConsumer", binding.emailInput.getText().toString());
            data.put("emailId", binding.nameInput.getText().toString());
            data.put("extraInfo", extraInfo);
            // The description plus the email and mobile number, joined with HTML breaks as in the
            // logged-in mailContent but without the auth provider.
            data.put("problemDescription", binding.phoneInput.getText().toString() + "<br /><br /><br /> Email ID : " + binding.nameInput.getText().toString() + "<br /> Mobile Number  : " + binding.addressInput.getText().toString());
            data.put("problemTitle", categoryModel.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.progressIndicator.setVisibility(View.VISIBLE);
        binding.saveButton.setVisibility(View.GONE);
        OkHttpClient client;
        client = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS)
                .readTimeout(600, TimeUnit.SECONDS)
                .build();
        Request.Builder request = new Request.Builder();
        // This endpoint takes no bearer token, so it works for users who have no stored OAuth
        // token.
        request.url(ApiEndpoints.mailSupport2MultiUnloggedUrl);
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        multipartBodyBuilder.setType(MultipartBody.FORM);
        multipartBodyBuilder.addFormDataPart("unLoggedUserSupport", new Gson().toJson(data));


        try {
            if (attachments.size() > 1) {
                // As in the logged-in path, index 0 is skipped and failed reads drop the remaining
                // files without stopping the request.
                for (int i = 1; i < attachments.size(); i++) {// start from 1 to skip the first item, which is the add button
                    MultiAttachmentModel attachment = attachments.get(i);
                    if (attachment.getUri() != null && !attachment.getFileName().equalsIgnoreCase("")) {
                        byte[] file = FileUtils.readBytes(requireContext().getApplicationContext(), attachment.getUri());
                        if (file != null) {
                            multipartBodyBuilder.addFormDataPart("files", attachment.getFileName(), RequestBody.create(file));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        MultipartBody requestBody = multipartBodyBuilder.build();
        try {
            // The analytics event tags the category title; a failure here is ignored so it cannot
            // block the upload.
            AnalyticsEvents.newBuilder(requireContext()).setEventName("SupportNonLoggedIn").addProperty("value", categoryModel.getTitle()).build().sendEvent();
        } catch (Exception ignored) {

        }

        RequestBody requestBody1 = ProgressRequestBody.create(requestBody, new UploadProgressListener() {
            @Override
            public void onProgress(long bytesWritten, long contentLength, float progress, float speed) {
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void onTransferred(long bytesTransferred) {
                super.onTransferred(bytesTransferred);
            }
        });
        request.post(requestBody1);

        // Callback handling matches the logged-in request: any failure or non-200 response
        // restores the button and shows an error, while 200 shows thanks and finishes the
        // activity.
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        binding.progressIndicator.setVisibility(View.GONE);
                        binding.saveButton.setVisibility(View.VISIBLE);
                        binding.saveButton.setEnabled(true);
                        if (!isAdded()) return;
                        ToastUtils.showError(requireActivity(), getString(R.string.Something_went_wrong_please_try_again_after_some_time));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.code() == 200) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                binding.progressIndicator.setVisibility(View.GONE);
                                binding.saveButton.setVisibility(View.VISIBLE);
                                binding.saveButton.setEnabled(true);
                                if (!isAdded()) return;
                                ToastUtils.showSuccess(requireActivity(), getString(R.string.Thank_you_for_your_kind_feedback_We_will_get_back_to_you_in_next_72_Hours));
                                requireActivity().finish();

                            }
                        });
                    } else {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                binding.progressIndicator.setVisibility(View.GONE);
                                binding.saveButton.setVisibility(View.VISIBLE);
                                binding.saveButton.setEnabled(true);
                                if (!isAdded()) return;
                                ToastUtils.showError(requireActivity(), getString(R.string.Something_went_wrong_please_try_again_after_some_time));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    // Requests storage permission, then opens the gallery (below Android 10)
    private void requestStoragePermissionThenPick() {
        // Both storage permissions are requested through the permission library after a 100 ms
        // delay on a Handler bound to the calling thread's looper. Only onGranted opens the
        // picker; denial shows a toast and leaves attachments unchanged.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Delay slightly before requesting
        new Handler().postDelayed(() ->
                PermissionRequest.with(requireActivity(), permissions).check(new PermissionCallback() {
                    @Override
                    public void onGranted(PermissionRequest request, List<String> granted) {
                        // ✅ Permission granted → open gallery
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // ACTION_PICK on the external images collection returns a content URI in
                        // the result, which onGalleryResult forwards to addAttachment.
                        galleryLauncher.launch(intent);
                    }

                    @Override
                    public void onDenied(PermissionRequest request, List<String> denied, List<String> permanentlyDenied) {
                        // ❌ Permission denied → show message
                        ToastUtils.showError(requireContext(), "Storage permission needed to perform this action.");
                    }
                }), 100);
    }

    // Start the process of picking image based on Android version
    private void pickImage() {

        // From Android 10 (API 29), picking through ACTION_PICK needs no storage permission, so
        // the permission flow runs only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            launchGalleryPicker();

        } else {
            requestStoragePermissionThenPick();
        }
    }

    // Launch gallery picker without a permission request (Android 10 and above)
    private void launchGalleryPicker() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        // The type and EXTRA_MIME_TYPES both restrict the picker to images, so only image URIs
        // should reach addAttachment.
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        galleryLauncher.launch(galleryIntent);

    }

    /**
     * Decodes the source URI to a bitmap and writes it as a quality-100 JPEG into the app's
     * external Pictures directory under the given name; the upload itself reads bytes from the
     * attachment's URI.
     */
    private void saveBitmapToFile(Uri sourceUri, String fileName) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), sourceUri);

            File destFile = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);

            OutputStream os = null;
            try {
                os = new FileOutputStream(destFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.flush();
                os.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Add attachment, inserted at index 1
    private void addAttachment(Uri uri) {
        // A null URI is ignored; saveBitmapToMediaStore returns null on failure, so camera errors
        // end here.
        if (uri != null) {
            // Generate a file name
            String fileName = "image_" + System.currentTimeMillis() + ".jpg";
            // The generated name has the form "image_<millis>.jpg"; the same name is stored in the
            // model and used as the multipart file name.
            saveBitmapToFile(uri, fileName);
            try {
                // The size check runs after the copy has been written; an oversized image still
                // gets a copy but is not added to the list.
                if (!isFileTooLarge(uri)) {
                    // Inserting at 1 keeps the placeholder at 0 and shows the newest image next to
                    // the add button.
                    attachments.add(1, new MultiAttachmentModel(uri, fileName)); // Insert at index 1 (after first placeholder)
                    attachmentAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showWarning(requireActivity(), getString(R.string.please_select_file_size_less_than_19_mb));
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    private void setupAttachmentList() {
        attachmentAdapter = new AttachmentAdapter(attachments, new AttachmentAdapter.AttachmentActionListener() {
            @Override
            public void onAddClick() {
                // size() - 1 is the count of real images. With maxAttachments 3 and a list of size
                // 4, 3 < 3 is false, so the error toast is shown instead of a picker.
                if (attachments.size() - 1 < maxAttachments) {
                    pickImage();
                } else {
                    ToastUtils.showError(requireActivity(), getString(R.string.cant_attach_more_files));
                }
            }

            @Override
            public void onRemoveClick(MultiAttachmentModel item) {
                // Removes by equality from the shared list and refreshes the whole adapter.
                attachments.remove(item);
                attachmentAdapter.notifyDataSetChanged();
            }
        });


        // The attachment strip scrolls horizontally, with the placeholder first.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(attachmentAdapter);
    }


    private void initViews() {
        // Listeners are attached before remoteConfig is assigned, which is safe only because the
        // toll-free listener reads it on a later tap.
        setupListeners();

        // The placeholder must exist before the adapter is created and before any pick, since the
        // list's index rules rely on it.
        attachments.add(new MultiAttachmentModel(null, ""));
        setupAttachmentList();
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Both branches set the same navigation bar colour; the flag only toggles the toll-free
        // row and its text.
        if (remoteConfig.getBoolean(ApiEndpoints.showTollFreeKey)) {
            setNavigationBarColor2(R.color.primaryColor);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.hintText.setText(remoteConfig.getString(ApiEndpoints.tollFreeTextKey));
        } else {
            setNavigationBarColor2(R.color.primaryColor);
            binding.contentLayout.setVisibility(View.GONE);
        }

        // Without a category, the title, icon and prefill are all skipped and the form stays
        // blank.
        categoryModel = SupportCategoryArgsParser.fromBundle(getArguments()).getCategory();
        if (categoryModel == null) {
            return;
        }
        binding.appBar.setTitle(categoryModel.getTitle());
        binding.titleText.setText(categoryModel.getTitle());
        // Glide loads the category icon asynchronously into the avatar view, tied to this
        // fragment's context.
        Glide.with(requireContext()).load(categoryModel.getIcon()).into(binding.avatarImage);
        prefillUserDetails();
    }
    private boolean validateForm() {
        // All four checks run without an early return, so every invalid field shows its error at
        // once; the list is used only for its size.
        List<String> error = new ArrayList<>();

        // Validate name - at least 3 characters
        if (binding.emailInput.getText().toString().length() < 3) {
            // emailInput holds the full name here; fewer than 3 characters marks nameLayout.
            binding.nameLayout.setError(getString(R.string.Required));
            error.add("Invalid full Name");
        }

        // Validate mobile number - at least 6 characters
        if (binding.addressInput.getText().toString().length() < 6) {
            // addressInput holds the phone number; fewer than 6 characters fails, e.g. "12345".
            binding.phoneLayout.setError(getString(R.string.Invalid_mobile_number));
            error.add("Invalid mobile number");
        }

        // Validate email format
        if (!AppUtils.isValidEmail(binding.nameInput.getText().toString())) {
            // nameInput holds the email and is checked with AppUtils.isValidEmail.
            binding.emailLayout.setError(getString(R.string.Invalid_Email_ID));
            error.add("Invalid Email ID.");
        }

        // phoneInput holds the description, which needs at least 15 characters; a 14-character
        // text fails.
        if (binding.phoneInput.getText().toString().length() < 15) {
            binding.addressLayout.setError(getString(R.string.Length_should_be_15_or_more));
            error.add("Invalid details length");
        }
        return error.size() == 0;
    }

    /**
     * Checks if given image is too large (currently > 5MB)
     */
    private boolean isFileTooLarge(Uri uri) {
        // Integer division truncates twice, so only sizes of 6 MiB and more count as too large.
        // Example: 5,500,000 bytes gives 5371 KB, then 5 MB, so false; 6,291,456 bytes gives 6144
        // KB, then 6 MB, so true. An IOException is logged and the file is treated as acceptable.
        if (uri != null) {
            AssetFileDescriptor assetFileDescriptor = null;
            try {
                assetFileDescriptor = requireActivity().getApplicationContext().getContentResolver().openAssetFileDescriptor(uri, "r");
                long fileSize = assetFileDescriptor.getLength();
                long fileSizeInKB = fileSize / 1024;
                long fileSizeInMB = fileSizeInKB / 1024;

                if (fileSizeInMB > 5) {
                    return true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    // ============= ACTIVITY RESULT HANDLERS =============

    private void onCameraResult(ActivityResult result) {
        // The captured image is decoded from cameraImageUri and re-inserted into MediaStore to get
        // a gallery content URI. Any failure is only logged, so no attachment appears.
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), cameraImageUri);
                Uri newUri = saveBitmapToMediaStore(requireActivity(), bitmap);
                addAttachment(newUri);

            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    private void onGalleryResult(ActivityResult result) {
        try {
            // If the result carries no Intent, getData() throws, and the surrounding catch absorbs
            // that, so a cancelled or empty result adds nothing.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData().getData() != null) {
                Uri sourceUri = result.getData().getData();
                if (sourceUri != null) {
                    addAttachment(sourceUri);
                } else {
                    ToastUtils.showSuccess(requireActivity(), getString(R.string.Done));
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private void handleBackPressed() {
        // Pops the navigation back stack within the host activity, unlike a successful submit,
        // which finishes the activity.
        Navigation.findNavController(binding.getRoot()).navigateUp();
    }

    private void handleBackClick(View view) {
        Navigation.findNavController(binding.getRoot()).navigateUp();
    }

    private void handleSubmitClick(View view) {
        // Invalid input stops here with field errors shown. The same login check as
        // prefillUserDetails picks the endpoint, so a logged-in user also has userInfo set for
        // mailContent.
        if (validateForm()) {
            // Submit the form with current inputs
            if (AppUtils.isLoggedIn(requireContext())) {
                submitLoggedInSupport();
            } else {
                submitNonLoggedInSupport();
            }
        }
    }


    // ============= LIFECYCLE METHODS =============

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // initViews needs the binding, so it runs after inflation and before the root is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support_form, container, false);
        initViews();
        return binding.getRoot();
    }

    /**
     * Compresses the bitmap and inserts it into the shared image gallery, returning its content
     * URI. If insertImage fails, the returned string is null and Uri.parse throws, so the catch
     * returns null, which addAttachment ignores.
     */
    public Uri saveBitmapToMediaStore(Context context, Bitmap bitmap) {
        try {
            // Convert to byte array
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            // Create file name
            String fileName = "IMG_" + Calendar.getInstance().getTime();
            // insertImage stores the bitmap itself under the "IMG_" title built from the current
            // time and returns the new entry's URI as a string.
            String savedImageURL = MediaStore.Images.Media.insertImage(
                    context.getContentResolver(),
                    bitmap,
                    fileName,
                    null
            );

            return Uri.parse(savedImageURL);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
