package app.ui.layout;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helper class that generates ids for views.
 */
public class ViewIdGenerator {

    private static final AtomicInteger idCounter = new AtomicInteger(1);

    /**
     * Create an id for a view. Delegates view id generation to
     * {@link android.view.View#generateViewId()}.
     *
     * @return
     *      A generated view id.
     */
    public static int generateId() {
        return View.generateViewId();
    }

}
