/*
 * Binds rented media into RecyclerView rows that show a title, an expiry line and a landscape
 * poster, and report the tapped entry's title-year slug to the listener. onCreateViewHolder stores
 * the parent's context before constructing the holder, and the holder, being an inner class, reads
 * that context to size its poster, so this order must be kept; onBindViewHolder also uses it for
 * Glide.
 */
package app.syriro;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.AvatarTwoLinesBinding;

import app.layout2.LayoutParamsFactory;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.mySyriRo.pojos.RentMediaSummary;
import religious.connect.app.nui2.mySyriRo.pojos.RentedMediaResponse;

/**
 * Adapter for Rented movie list
 */

public class SyriRoAdapter extends RecyclerView.Adapter<SyriRoAdapter.RentedMovieViewHolder> {

    private final ArrayList<RentedMediaResponse> items;
    private final RentedMovieListener listener;
    private Context context;
    private int screenWidth, screenHeight;

    public SyriRoAdapter(ArrayList<RentedMediaResponse> items, RentedMovieListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RentedMovieViewHolder holder, int position) {
        try {
            final RentedMediaResponse response = items.get(position);
            // If the summary is null, the outer catch ends binding for this row after printing the
            // stack trace.
            final RentMediaSummary summary = response.getMediaSummary();
            holder.binding.titleText.setText(summary.getTitle());
            try {
                // The expiry is formatted from UTC as two-digit day and month, four-digit year and
                // 12-hour time with an AM/PM marker, after a label; if formatting fails the
                // subtitle is left unchanged.
                String title = "Expiring on: " + AppUtils.formatUtcDate(response.getValidTill(), "dd-MM-yyyy 'at' hh:mm a");
                holder.binding.subtitleText.setText(title);
            } catch (Exception ex) {

            }
            try {
                // Picks the poster of landscape type; the default avatar is shown if Glide fails
                // to load it, and also if building the request throws.
                String image = AppUtils.getPosterUrl(summary.getPosters(), "LANDSCAPE");
                Glide.with(context).load(image)
                        .error(R.drawable.avatar_default)
                        .into(holder.binding.avatar);
            } catch (Exception ex) {
                Glide.with(context).load(R.drawable.avatar_default)
                        .into(holder.binding.avatar);
            }
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // summary is captured as final, so each tap sends the slug of the entry bound
                    // to this row at that time.
                    listener.onSlugSelected(summary.getTitleYearSlug());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public RentedMovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        AvatarTwoLinesBinding binding = DataBindingUtil.inflate(LayoutInflater
                        .from(context),
                R.layout.row_myrented_movie_adapter_layout, parent, false);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        return new RentedMovieViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface RentedMovieListener {
        void onSlugSelected(String slug);
    }


    public class RentedMovieViewHolder extends RecyclerView.ViewHolder {
        AvatarTwoLinesBinding binding;

        public RentedMovieViewHolder(AvatarTwoLinesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Poster size comes from LayoutParamsFactory with the adapter's context, which
            // onCreateViewHolder has already set.
            this.binding.avatar.setLayoutParams(LayoutParamsFactory.getRentedMoviePosterParams(context));
        }
    }
}
