/*
 * Checks a set of runtime permissions against an activity and reports the result to a
 * PermissionCallback. check() answers at once when nothing is missing. Otherwise it attaches a
 * RequestFragment, which keeps the request and the callback in fields and asks only for the
 * missing permissions. When the system answers, the fragment re-checks every permission, removes
 * itself and calls onGranted or onDenied. The fragment has to be attached before
 * requestPermissions is called on it.
 */
package permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import permissioncallbacks.PermissionCallback;

/**
 * Asks for runtime permissions from an activity and reports the outcome to a PermissionCallback.
 * Permissions already granted answer at once; otherwise a headless fragment asks the system and
 * receives the result, so the activity needs no onRequestPermissionsResult of its own.
 */
public class PermissionRequest {

    private static final String TAG = "permissions.PermissionRequest";
    /**
     * The fragment ignores any result that arrives with a different code.
     */
    private static final int REQUEST_CODE = 4123;

    private final FragmentActivity activity;
    private final List<String> permissions;

    private PermissionRequest(FragmentActivity activity, String... permissions) {
        this.activity = activity;
        // Arrays.asList gives a fixed-size list backed by the varargs array and keeps duplicates.
        // With no permissions, the list is empty and check() calls onGranted at once with an empty
        // list.
        this.permissions = Arrays.asList(permissions);
    }

    public static PermissionRequest with(FragmentActivity activity, String... permissions) {
        return new PermissionRequest(activity, permissions);
    }

    public void check(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            // Each permission is checked on its own, and only those not yet granted are asked for
            // later.
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            // The callback gets a new ArrayList, so changing it cannot touch the fixed-size list
            // held here.
            callback.onGranted(this, new ArrayList<>(permissions));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.callback = callback;
        // commitNowAllowingStateLoss attaches the fragment synchronously, so it is already added
        // when requestPermissions runs on the next line. It also works after the activity has
        // saved its state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** Receives the system's answer and reports it; removes itself afterwards. */
    public static class RequestFragment extends Fragment {
        PermissionRequest request;
        PermissionCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // recreated after process death without a request: nothing to report
            if (request == null) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] results) {
            // A fragment that has lost its request, or a result with another code, reports
            // nothing.
            if (requestCode != REQUEST_CODE || request == null) return;
            List<String> granted = new ArrayList<>();
            List<String> deniedForGood = new ArrayList<>();
            for (String p : request.permissions) {
                // The full permission list is re-checked instead of the asked and results arrays.
                // Permissions that were already held therefore count as granted too.
                if (ContextCompat.checkSelfPermission(requireContext(), p) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(p);
                } else if (!shouldShowRequestPermissionRationale(p)) {
                    deniedForGood.add(p);
                }
            }
            // The removal is queued before the callback runs. It is not carried out immediately.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Example: three permissions, two granted, gives onDenied with those two granted and
            // whichever of the third was refused for good.
            if (granted.size() == request.permissions.size()) {
                callback.onGranted(request, granted);
            } else {
                callback.onDenied(request, granted, deniedForGood);
            }
        }
    }
}
