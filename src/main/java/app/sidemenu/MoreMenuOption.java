/*
 * Describes one side-menu entry. Chained setters record the title, icon, callback and login
 * requirement, and addToContainer reads them to inflate a row, apply icon, text and colours, check
 * login, and append the row to the anchor layout. The setters therefore have to run before
 * addToContainer. Tapping a shown row posts CloseSideMenuEvent on the default EventBus and then
 * runs the callback.
 */
package app.sidemenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.IconBadgeTextBinding;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import religious.connect.app.CommonUtils.EventBusEvents.CloseSideMenuEvent;
import religious.connect.app.CommonUtils.AuthUtils;
import religious.connect.app.R;

public class MoreMenuOption {

    private boolean requiresLogin = false;
    private int iconResId;
    private MoreMenuCallback callback;
    private Context context;
    private boolean visible = true;
    private String title;
    private View anchorView;
    /**
     * These are colour resource ids, not colour values. They are resolved with
     * ContextCompat.getColor when the row is built. The constructor gives them defaults.
     */
    private int textColor,iconColor,accentColor;
    private boolean tintIcon = true;

    public MoreMenuOption(Context context, View _container)
    {
        this.context = context;
        anchorView = _container;
        textColor = R.color.textColorPrimary;
        iconColor = R.color.textColorPrimary;
        accentColor = R.color.colorAccent;
    }

    public MoreMenuOption setRequiresLogin(boolean requiresLogin) {
        this.requiresLogin = requiresLogin;
        return this;
    }

    private void onMenuClicked(View v)
    {
        // Rows hidden by the login check ignore taps. The callback has to be set before a visible
        // row is tapped.
        if(visible)
        {
            EventBus.getDefault().post(new CloseSideMenuEvent());
            callback.onAction();
        }
    }

    public MoreMenuOption setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public MoreMenuOption setCallback(MoreMenuCallback callback) {
        this.callback = callback;
        return this;
    }

    public void addToContainer()
    {
        // With a null parent, the row has no layout params from the container. It gets the
        // anchor's default params when it is added.
        IconBadgeTextBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.more_menu_option,
               null,false);

        Glide.with(context)
                .load(this.iconResId)
                .into(binding.badgeView);

        binding.textView.setText(title);

        // With a valid token, the row is opaque and shown. Without one, the row is GONE at 0.2
        // alpha and visible becomes false, which also keeps it out of the container.
        if(requiresLogin)
        {
            if(AuthUtils.isTokenValid(context))
            {
                binding.getRoot().setAlpha(1);
                binding.getRoot().setVisibility(View.VISIBLE);
                visible = true;
            }
            else
            {
                binding.getRoot().setVisibility(View.GONE);
                binding.getRoot().setAlpha(0.2f);
                visible = false;
            }
        }
        else
        {
            binding.getRoot().setAlpha(1);
        }

        binding.textView.setTextColor(ContextCompat.getColor(context,textColor));

        // badgeView is tinted with iconColor only when tintIcon is set. iconView is always tinted
        // with textColor.
        if(tintIcon)
            binding.badgeView.setColorFilter( ContextCompat.getColor(context,iconColor));

        binding.iconView.setColorFilter( ContextCompat.getColor(context,textColor));

        binding.getRoot().setOnClickListener(v -> onMenuClicked(v));

        // Only LinearLayout, RelativeLayout and FrameLayout anchors receive the row; with any
        // other anchor type it is never attached. Each call inflates and adds a new row, so
        // calling this twice adds two entries.
        if(visible)
        {
            if(anchorView instanceof LinearLayout)
                ((LinearLayout)anchorView).addView(binding.getRoot());

            if(anchorView instanceof RelativeLayout)
                ((RelativeLayout)anchorView).addView(binding.getRoot());

            if(anchorView instanceof FrameLayout)
                ((FrameLayout)anchorView).addView(binding.getRoot());
        }
    }

    public MoreMenuOption setTitle(String title) {
        this.title = title;
        return this;
    }
}
