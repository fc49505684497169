/*
 * Makes radio buttons behave as one exclusive group even when they sit in different layouts. It
 * does this by giving every member one shared click listener that unchecks all of them and then
 * checks the clicked button. Adding a button, through the constructor or addButton, replaces any
 * OnClickListener it already had.
 */
package religious.connect.app.CommonUtils;

import android.view.View;
import android.view.ViewParent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

public class RadioButtonGroup {

    ArrayList<RadioButton> radioButtons = new ArrayList<>();

    public RadioButtonGroup(RadioButton... radioButtons) {
        for (RadioButton radioButton : radioButtons) {
            this.radioButtons.add(radioButton);
            radioButton.setOnClickListener(clickListener);

        }


    }

    public void addButton(RadioButton radioButton) {
        radioButton.setOnClickListener(clickListener);
        radioButtons.add(radioButton);
    }

    /**
     * Field initializers run before the constructor body, so this listener is already set when the
     * constructor attaches it.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            for (RadioButton rb : radioButtons) {
                // Every button must be attached to a parent: a detached button returns null here
                // and the next line throws.
                ViewParent parent = rb.getParent();
                // The exact class match means a RadioGroup subclass falls to the else branch and
                // only that button is unchecked. Clearing a real RadioGroup also resets the
                // group's own checked id.
                if (parent.getClass().equals(RadioGroup.class)) {
                    ((RadioGroup)parent).clearCheck();
                }else{
                    rb.setChecked(false);
                }
            }
            // The click target is checked only after every member is cleared, so it ends up the
            // sole checked button.
            if(v instanceof RadioButton) {
                ((RadioButton)v).setChecked(true);
            }
        }
    };
}
