/*
 * Declares the two outcomes a PermissionRequest reports: onGranted when all its permissions are
 * held, or onDenied with the granted ones and those refused with no rationale left to show.
 */
package permissioncallbacks;

import java.util.List;

import permissions.PermissionRequest;

/**
 * Result of a PermissionRequest: onGranted when every permission was granted, else onDenied with
 * the granted ones and those the user refused for good ("don't ask again").
 */
public interface PermissionCallback {

    void onGranted(PermissionRequest request, List<String> grantedPermissions);

    void onDenied(PermissionRequest request, List<String> grantedPermissions, List<String> deniedPermanentPermissions);
}
