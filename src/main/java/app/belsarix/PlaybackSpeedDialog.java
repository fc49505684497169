/*
 * Shows a full-screen dialog that lists playback speeds from a label-to-speed map and reports the
 * chosen speed to a listener. onCreate inflates the layout, wires the close image and the
 * normal-speed card, then populateSpeedOptions adds one row per map entry to the container. The
 * row whose value equals the current speed shows its icon in the accent color, and the 1.0 row is
 * drawn larger and bold. Choosing the card or a row calls the listener before dismissing.
 */
package app.belsarix;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import java.util.Map;

import app.databinding.CardImageRowBinding;
import app.databinding.ImageTextBinding2;

import religious.connect.app.R;

public class PlaybackSpeedDialog extends AlertDialog
{

    public Context context;
    private OnSpeedSelectedListener listener;
    private CardImageRowBinding binding;
    /**
     * Current speed, compared exactly against each map value to mark the selected row.
     */
    private float playbackSpeed;

    /**
     * Keys are the labels shown on the rows and values are the speeds reported; rows follow the
     * map's key iteration order.
     */
    private Map<String, Float> speedOptions;

    public PlaybackSpeedDialog(Context context, Map<String, Float> speedOptionsIn, float playbackSpeedIn, OnSpeedSelectedListener listener)
    {
        super(context, R.style.customAlertDialogTheme);
        this.context = context;
        this.playbackSpeed = playbackSpeedIn;
        this.listener = listener;
        this.speedOptions = speedOptionsIn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_play_back_speed);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.alert_dialog_play_back_speed, null, false);
        // The content set from this binding is what is shown, and the listeners below attach to
        // it.
        setContentView(binding.getRoot());

        binding.image.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });

        // The card always reports 1.0f, whatever the options map holds.
        binding.card.setOnClickListener(view -> onNormalSpeedClicked(view));

        populateSpeedOptions();
    }


    private void onNormalSpeedClicked(View view)
    {
        listener.onSpeedSelected(1.0f);
        dismiss();
    }

    private void populateSpeedOptions()
    {

        // Add speed options to the container
        for (String speed : speedOptions.keySet())
        {
            // Each row is inflated without a parent and appended to the container at the end of
            // the loop.
            ImageTextBinding2 speedTextBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.player_speed_single_item, null, false);
            speedTextBinding.labelText.setText(speed);

            try
            {
                // The boxed map value unboxes for an exact float comparison, so a current speed of
                // 1.25f marks only a row stored as exactly 1.25f; a null value throws on unboxing
                // and the empty catch leaves that row unstyled.
                if (speedOptions.get(speed) == playbackSpeed)
                {
                    speedTextBinding.iconImage.setVisibility(View.VISIBLE);
                    speedTextBinding.labelText.setTextColor(context.getResources().getColor(R.color.colorAccent));
                } else
                {
                    speedTextBinding.iconImage.setVisibility(View.INVISIBLE);
                    speedTextBinding.labelText.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
                }
                if (speedOptions.get(speed) == 1.0f)
                {
                    speedTextBinding.labelText.setTextSize(20.0f);
                    speedTextBinding.labelText.setTypeface(ResourcesCompat.getFont(context, R.font.exo_extra_bold));
                }
            } catch (Exception e)
            {
            }
            speedTextBinding.getRoot().setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    try
                    {
                        // The label is captured per iteration, so each row reports its own map
                        // value.
                        listener.onSpeedSelected(speedOptions.get(speed));
                        speedTextBinding.labelText.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        dismiss();
                    } catch (Exception e)
                    {
                    }
                }
            });

            binding.container.addView(speedTextBinding.getRoot());
        }

    }

    public interface OnSpeedSelectedListener
    {
        void onSpeedSelected(float speed);
    }
}
