/*
 * A dialog-fragment form of the logout confirmation. The view is inflated in onCreateView, and the
 * callback arrives through setListener rather than through a constructor.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import religious.connect.app.R;

/**
 * Asks the user to confirm logging out. Logout runs the listener and closes the sheet; Cancel only
 * closes it.
 */
public class LogoutWarningBottomSheet extends BottomSheetDialogFragment {

    public interface LogoutListener {
        void onLogout();
    }

    /**
     * The listener is held only on this instance, so it must be set on the same instance that is
     * shown, before the user taps. With no listener, Logout closes the sheet just like Cancel.
     */
    private LogoutListener listener;

    public void setListener(LogoutListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated against the container for its layout params but not attached; the
        // fragment adds the returned view itself.
        View view = inflater.inflate(R.layout.bottom_sheet_for_logout_warning, container, false);
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btnLogout).setOnClickListener(v -> {
            if (listener != null) {
                listener.onLogout();
            }
            dismiss();
        });
        return view;
    }
}
