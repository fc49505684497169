/*
 * Inflates a bottom sheet with three choices and routes each click to an optional listener.
 * Gallery and camera close the sheet before notifying the listener, while discard notifies it and
 * leaves the sheet open.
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
 * Lets the user pick where a photo comes from: gallery or camera (the sheet closes and the
 * listener is told), or discard (the listener decides).
 */
public class AttachmentOptionsSheet extends BottomSheetDialogFragment {

    public interface AttachmentOptionsListener {
        void onGallerySelected();

        void onCameraSelected();

        void onDiscardSelected();
    }

    /**
     * A plain field that is set through setListener and not saved. A sheet the system re-creates
     * therefore has no listener, and its clicks only close the sheet or do nothing.
     */
    private AttachmentOptionsListener listener;

    public void setListener(AttachmentOptionsListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_for_attachment_options, container, false);
        view.findViewById(R.id.rlGallery).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onGallerySelected();
        });
        view.findViewById(R.id.rlCamera).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCameraSelected();
        });
        // Unlike the other two choices, this one does not call dismiss(), so the sheet stays open
        // unless the listener closes it.
        view.findViewById(R.id.rlDiscard).setOnClickListener(v -> {
            if (listener != null) listener.onDiscardSelected();
        });
        return view;
    }
}
