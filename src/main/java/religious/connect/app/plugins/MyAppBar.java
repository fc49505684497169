/*
 * A RelativeLayout app bar built from the app_bar layout through data binding: layout attributes
 * give the title and decide whether the back icon shows, and a tap on the icon is passed to an
 * optional OnBackPressedListener. getTitle and setTitle reach the title label through the binding
 * and swallow any error. The bar content is configured and added as a child only when attributes
 * are given, which happens for every constructor except the context-only one.
 */
package religious.connect.app.plugins;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;


import app.databinding.ImageRowBinding;

import religious.connect.app.R;

public class MyAppBar extends RelativeLayout {
    private Context context;

    private ImageRowBinding binding;
    private OnBackPressedListener onBackPressedListener;

    public MyAppBar(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    private void initView(AttributeSet attrs) {
        // Inflated with no parent and attachToParent false, so the root joins this view only
        // through the addView call below.
        binding = (ImageRowBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_bar, null, false);
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyAppBar, 0, 0);

            ta.getColor(0, ContextCompat.getColor(context,R.color.app_bar_color));
            // Index 1 is read as the home flag, defaulting to false, and index 3 as the title.
            boolean isHomeBar = ta.getBoolean(1, false);
            String title = ta.getString(3);
            // A null or empty title attribute falls back to "Hari Om"; any other text, even only
            // spaces, is used as given.
            String finalTitle = "Hari Om";
            if (title != null && !title.equalsIgnoreCase("")) {
                finalTitle = title;
            }

            binding.labelText.setText(finalTitle);

            if (isHomeBar) {
                binding.iconView.setVisibility(GONE);
            } else {
                binding.iconView.setVisibility(VISIBLE);
            }


            try {
                binding.iconView.setOnClickListener(this::onBackClicked);
            }catch (Exception ignored){

            }

            addView(binding.getRoot());

        }
    }

    private void onBackClicked(View view) {
        // The listener is read at click time, so it may be set before or after inflation; with
        // none set a tap does nothing.
        if (onBackPressedListener != null) {
            onBackPressedListener.onBackPressed();
        }
    }

    public String getTitle() {
        try {
            return this.binding.labelText.getText().toString();
        } catch (Exception ignored) {

        }

        // Returned only when reading the label throws.
        return "Hari Om";
    }

    public void setOnBackPressedListener(OnBackPressedListener backPressedListener) {
        this.onBackPressedListener = backPressedListener;
    }

    public interface OnBackPressedListener {
        void onBackPressed();
    }

    public void setTitle(String title) {
        try {
            this.binding.labelText.setText(title);
        } catch (Exception ignored) {

        }
    }

    public MyAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    public MyAppBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }
}
