/*
 * Builds an untitled dialog in code: a centred try-again message above an OK button, inside a
 * padded box with the profile dialog background. The constructor sets window options that must
 * come before any content. onCreate builds the views when the dialog is first shown, and both OK
 * and a tap outside dismiss it.
 */
package popups;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;

/**
 * Tells the user a request failed and to try again later; OK or a tap outside closes it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // requestWindowFeature must run before any content is set, so it sits in the constructor,
        // ahead of setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        // dpToPx uses the system display density. For example, 20 dp at density 2.0 gives 40 px of
        // padding on each side.
        int pad = AppUtils.dpToPx(20);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundResource(R.drawable.profile_dialog_background);

        TextView message = new TextView(context);
        message.setText(R.string.Something_went_wrong_try_again);
        message.setTextColor(context.getResources().getColor(R.color.profile_dialog_text));
        message.setGravity(Gravity.CENTER);
        box.addView(message);

        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> dismiss());
        box.addView(ok);

        // WRAP_CONTENT on both axes makes the dialog fit the box instead of stretching to the
        // window width.
        setContentView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
