/*
 * Abstract ItemTouchHelper callback that leaves onSwiped to subclasses and supplies the swipe's
 * behaviour and look: no dragging, a 0.7 threshold, and a colored strip with a delete icon drawn
 * behind the row as it slides. The constructor prepares the paint, background, icon and sizes
 * once, and onChildDraw reuses them each frame.
 */
package religious.connect.app.nui2.notification;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public abstract class NotificationSwipeCallback extends ItemTouchHelper.Callback {


    private Paint clearPaint;
    private ColorDrawable background;
    private int backgroundColor;
    private Drawable deleteIcon;
    private int iconMargin;
    private int iconSize;
    Context context;

    NotificationSwipeCallback(Context context) {
        this.context = context;
        background = new ColorDrawable();
        backgroundColor = context.getResources().getColor(R.color.colorAccent);
        clearPaint = new Paint();
        // CLEAR transfer mode erases pixels, so drawClearRect wipes the exposed area instead of
        // painting over it.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        deleteIcon = ContextCompat.getDrawable(this.context, 2131230925);
        iconMargin = 80;
        iconSize = 80;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // Drag flags 0 disable reordering; onMove returning false agrees with that.
        return makeMovementFlags(0, 4);
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }


    private void drawClearRect(Canvas canvas, Float left, Float top, Float right, Float bottom) {
        canvas.drawRect(left, top, right, bottom, clearPaint);
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // A row must be moved 70 percent of its width before it counts as swiped.
        return 0.7f;
    }


    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getHeight();

        boolean isCancelled = dX == 0f && !isCurrentlyActive;

        if (isCancelled) {
            drawClearRect(canvas, (float) (itemView.getRight() + dX), (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        background.setColor(backgroundColor);
        // The strip spans from the row's right edge back by the swipe distance; dX is negative
        // when sliding left, e.g. dX -300 on a row whose right is 1080 gives 780 to 1080.
        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(canvas);


        // Centers the 80 px icon vertically: a 200 px row leaves a gap of 60, so the icon top is
        // 60 below the row top, and that same gap is its right margin.
        int deleteIconTop = itemView.getTop() + (itemHeight - iconSize) / 2;
        int deleteIconMargin = (itemHeight - iconSize) / 2;
        // The icon's width comes from iconMargin, not iconSize, so the two must stay equal to keep
        // it square.
        int deleteIconLeft = itemView.getRight() - deleteIconMargin - iconMargin;
        int deleteIconRight = itemView.getRight() - deleteIconMargin;


        int deleteIconBottom = deleteIconTop + iconSize;
        deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        deleteIcon.draw(canvas);
        deleteIcon.setTint(context.getResources().getColor(R.color.dark));
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
