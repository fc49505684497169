/*
 * Shows a list of TempleHomeResponse items as cards, each with a title and a landscape poster
 * loaded through Glide, and passes taps to an OnTempleClickListener. The context is captured in
 * onCreateViewHolder and then used by onBindViewHolder for Glide and for the placeholder drawable,
 * so a row can only be bound after a holder has been created. Each bind step sits in its own
 * try/catch, so a failure in one part does not stop the later steps for that row.
 */
package app.quadanex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.LottieStatusBinding;
import app.layout2.LayoutParamsFactory;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos.TempleHomeResponse;

public class QuadaNexAdapter extends RecyclerView.Adapter<QuadaNexAdapter.TempleViewHolder> {

    /**
     * The list given to the constructor is kept by reference, and getItemCount reads its size on
     * every call.
     */
    private ArrayList<TempleHomeResponse> quadaNex;
    /**
     * Set from the parent view in onCreateViewHolder, not in the constructor.
     */
    private Context context;

    private OnTempleClickListener listener;

    public interface OnTempleClickListener {
        void onTempleClick(TempleHomeResponse temple);
    }

    public QuadaNexAdapter(ArrayList<TempleHomeResponse> quadaNex, OnTempleClickListener listener) {
        this.quadaNex = quadaNex;
        this.listener = listener;
    }

    @Override
    public TempleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        LottieStatusBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.adapter_temple_list_recview_layout,
                parent,
                false
        );

        return new TempleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TempleViewHolder holder, int position) {
        try {
            final TempleHomeResponse temple = quadaNex.get(position);

            try {
                // The image is hidden before the check, so a recycled row cannot keep a visible
                // image whichever branch is taken.
                holder.binding.firstImageView.setVisibility(View.GONE);
                if (temple.getVipDarshanAvailable()) {
                    holder.binding.firstImageView.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
            }

            try {
                holder.binding.textView.setText(temple.getTempleMetaData().getTitle());
                // Picks the poster whose variant is LANDSCAPE from the temple's poster list.
                String lanscapeUrl = AppUtils.getPosterUrl(temple.getTempleMetaData().getTemplePosters(), "LANDSCAPE");
                Glide.with(context).load(lanscapeUrl).placeholder(ContextCompat.getDrawable(context, R.drawable.temple_placeholder_for_list)).into(holder.binding.secondImageView);
            } catch (Exception ex) {
                // Used when the title or poster lookup throws, for example when the metadata is
                // missing. The placeholder drawable is loaded as the image, so the card is not
                // left blank or showing an earlier row's poster.
                Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.temple_placeholder_for_list)).placeholder(ContextCompat.getDrawable(context, R.drawable.temple_placeholder_for_list)).into(holder.binding.secondImageView);
            }

            // The listener is attached on every bind, so a recycled row always reports the temple
            // it is currently showing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTempleClick(temple);
                }
            });
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return quadaNex.size();
    }

    public static class TempleViewHolder extends RecyclerView.ViewHolder {
        LottieStatusBinding binding;

        public TempleViewHolder(LottieStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sets the card's size once, when the holder is created, using the context of the
            // inflated item view.
            binding.cardView.setLayoutParams(LayoutParamsFactory.relativeInsetVideo30(itemView.getContext()));
        }
    }

}
