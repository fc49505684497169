/*
 * Opens the system image picker for ProfileSettingsActivity once the storage permission request
 * succeeds. If the request is refused, it shows an error toast and opens nothing.
 */
package religious.connect.app.nui2.profileSettings;

import android.content.Intent;
import android.provider.MediaStore;

import java.util.List;

import permissioncallbacks.PermissionCallback;

import permissions.PermissionRequest;

import toast.ToastUtils;

class PhotoPermissionCallback implements PermissionCallback {

    final ProfileSettingsActivity activity;

    PhotoPermissionCallback(ProfileSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(PermissionRequest request, List<String> grantedPermissions, List<String> deniedPermanentPermissions) {
        ToastUtils.showError(activity, "Storage permission needed to perform this action.");
    }

    @Override
    public void onGranted(PermissionRequest request, List<String> grantedPermissions) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Uses the activity's galleryRequestCode, so the picked image lands in the same
        // onActivityResult branch that starts cropping.
        activity.startActivityForResult(intent, activity.galleryRequestCode);
    }

}
