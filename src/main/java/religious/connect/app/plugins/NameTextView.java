/*
 * A text view that capitalises the first letter of each space-separated word whenever text is set,
 * including text from attributes during construction, and leaves other letters as they are: "hari
 * om" shows as "Hari Om" and "aBC" as "ABC".
 */
package religious.connect.app.plugins;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class NameTextView extends AppCompatTextView {
    private final Context context;

    public NameTextView(Context context) {
        super(context);
        this.context =  context;
    }


    private String capitalize(String string){
        return Character.toUpperCase(string.charAt(0)) + string.substring(1);
    }


    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // A null text is shown as empty, as a plain text view does.
        String txt=text == null ? "" : text.toString();

        if (txt.isEmpty()){
            super.setText(text, type);
            return;
        }

        try {
            // Empty tokens, as from a leading space or two spaces in a row, make charAt(0) throw,
            // so the catch shows the text unchanged; split drops trailing empty tokens, so "om "
            // becomes "Om" without its space.
            String[] tokens=txt.split(" ");
            String txtNew="";
            for (String token:tokens) {
                if (txtNew.equalsIgnoreCase("")){
                    txtNew=capitalize(token);
                }else {
                    txtNew=txtNew.concat(" ").concat(capitalize(token));
                }
            }

            super.setText(txtNew, type);
        }catch (Exception e){
            e.printStackTrace();
            super.setText(text, type);
        }
    }



    public NameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public NameTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }
}
