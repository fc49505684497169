/*
 * Gets the tapped view along with its position in the list.
 */
package listeners;

import android.view.View;

/**
 * A tap on one UPI app of the UPI-apps list, by its position.
 */
public interface OnAppClickListener {
    void onAppClick(View view, int position);
}
