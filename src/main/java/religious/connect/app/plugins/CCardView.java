/*
 * A CardView whose three constructors each keep the context and then call init, so anything placed
 * in init runs the same way whether the card is built in code or inflated from XML.
 */
package religious.connect.app.plugins;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class CCardView extends CardView {
    private Context context;

    public CCardView(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }


    private void init(){

    }

    public CCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();

    }

    public CCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }



}
