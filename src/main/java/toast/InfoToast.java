/*
 * Builds a long-duration toast whose custom view spans the top of the screen and shows a single
 * message line. The static helpers construct the toast, set its message and show it in one call.
 */
package toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import religious.connect.app.R;

public class InfoToast extends Toast {

    private TextView messageView;
    private LayoutInflater inflater;
    private Context context;

    private View view;

    public InfoToast(Context context) {
        super(context);

        this.context = context;
        inflater = LayoutInflater.from(context);

        // Inflated with no parent, so the layout's root gets default layout params;
        // FILL_HORIZONTAL combined with TOP stretches the toast along the top edge.
        view = inflater.inflate(R.layout.toast_normal_custom_view_player_quality_info, null);
        bindViews(view);
        setView(view);
        setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
    }

    private void bindViews(View view) {
        messageView = (TextView) view.findViewById(R.id.messageTextView);
    }


    public static InfoToast create(Context context, String title, String message, String toastType) {
        InfoToast infoToast = new InfoToast(context);
        infoToast.setMessage(message);
        return infoToast;
    }


    public static void showInfo(Context context, String message) {
        create(context, "Info", message, "normal").show();
    }


    public void setMessage(String message) {
        // A null or empty message hides the text view rather than leaving a blank line in the
        // toast.
        if (message == null || message.length() == 0) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }
    }


    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void show() {
        // Duration is forced here, so any duration set earlier is replaced just before display.
        setDuration(Toast.LENGTH_LONG);
        super.show();
    }

}
