/*
 * Lists temple search results as cards, each with a landscape poster and a title, and tapping a
 * card sends that TempleDetailResponse to the listener. onCreateViewHolder stores the parent's
 * Context in the context field, and both the holder constructor and binding read it. Each bind
 * clears the recycled row before filling it.
 */
package app.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.CardRoundedBinding;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos.TempleDetailResponse;
import app.layout2.LayoutParamsFactory;

/**
 * Adapter for temple search results along with click callbacks
 */
public class TempleSearchAdapter extends RecyclerView.Adapter<TempleSearchAdapter.TempleViewHolder> {

    /**
     * The caller's list is kept, not copied; getItemCount returns its size.
     */
    private ArrayList<TempleDetailResponse> temples;
    private TempleSelectListener listener;
    private Context context;

    public TempleSearchAdapter(ArrayList<TempleDetailResponse> temples, TempleSelectListener listener) {
        this.temples = temples;
        this.listener = listener;
    }

    private void onTempleClicked(TempleDetailResponse a_temple, View a_view) {
        listener.onTempleSelected(a_temple);
    }

    @Override
    public void onBindViewHolder(TempleViewHolder holder, int position) {
        // A temple with missing metadata throws inside this block, so it is logged and that row
        // stays cleared rather than failing the whole list.
        try {
            TempleDetailResponse temple = temples.get(position);
            // Glide.clear cancels any load an earlier bind started for this view, so a late image
            // of another temple cannot appear in this row.
            Glide.with(context).clear(holder.binding.avatarImage);
            holder.binding.labelText.setText(null);
            holder.binding.getRoot().setOnClickListener(null);
            // AppUtils.getPosterUrl picks the URL from the temple's posters using the "LANDSCAPE"
            // key.
            Glide.with(context).load(AppUtils.getPosterUrl(temple.getTempleMetaData().getTemplePosters(),"LANDSCAPE")).placeholder(R.drawable.bg_common_placeholder).into(holder.binding.avatarImage);
            holder.binding.labelText.setText(temple.getTempleMetaData().getTitle());
            // The click is wired last, so a row becomes tappable only after its poster and title
            // bound without an exception.
            holder.binding.getRoot().setOnClickListener(v -> onTempleClicked(temple,v));
        } catch (Exception a_e) {
            a_e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return temples.size();
    }

    @Override
    public TempleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context field is assigned before the holder is built, because the TempleViewHolder
        // constructor reads it.
        LayoutInflater inflater = LayoutInflater.from(context = parent.getContext());
        CardRoundedBinding card = DataBindingUtil.inflate(inflater, R.layout.adapter_search_temple, parent, false);
        return new TempleViewHolder(card);
    }

    public class TempleViewHolder extends RecyclerView.ViewHolder {

        CardRoundedBinding binding;

        public TempleViewHolder(CardRoundedBinding a_binding) {
            super(a_binding.getRoot());
            this.binding = a_binding;
            // Each card gets fresh layout params from LayoutParamsFactory.relativeTwoFifthsVideo,
            // which uses only the context.
            this.binding.cardView.setLayoutParams(LayoutParamsFactory.relativeTwoFifthsVideo(context));
        }
    }

    public interface TempleSelectListener {
        void onTempleSelected(TempleDetailResponse a_response);
    }


}
