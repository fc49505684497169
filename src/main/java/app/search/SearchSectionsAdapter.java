/*
 * Lays out search results as a list of sections. Each SearchSection picks its row type: TYPE_TITLE
 * rows show a formatted title, and TYPE_MEDIA rows hold a nested three-column grid built from a
 * new NestedSearchAdapter. Taps in a grid are forwarded to this adapter's listener. On the
 * HeaderAdapter side, each section's span size is used as its header id, and header text comes
 * from the categories list at the same position. The context is captured in onCreateViewHolder and
 * is used when each grid's layout manager is built.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.NameBinding2;
import app.databinding.RecyclerBinding;

import headers.HeaderAdapter;

import religious.connect.app.R;
import religious.connect.app.nui2.searchScreen.pojos.SearchMediaResponse;
import religious.connect.app.nui2.searchScreen.pojos.SearchMediaWIthCategory;

public class SearchSectionsAdapter extends HeaderAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

    private final ArrayList<SearchSection> sections;
    /**
     * This is indexed by the position given to onBindHeaderViewHolder, separately from sections.
     */
    private final ArrayList<SearchMediaWIthCategory> categories;
    private Context context;
    private OnSectionMediaClickListener listener;

    private String imageConfig;

    public interface OnSectionMediaClickListener {
        void onMediaClick(SearchMediaResponse media);
    }

    public SearchSectionsAdapter(ArrayList<SearchSection> sections, ArrayList<SearchMediaWIthCategory> categories, String imageConfig, OnSectionMediaClickListener listener) {
        this.sections = sections;
        this.listener = listener;
        this.categories = categories;
        this.imageConfig = imageConfig;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        return sections.get(position).type();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = sections.get(position).type();

        if (viewType == SearchSection.TYPE_TITLE) {
            try {
                // The cast and the text are inside the try, so a holder of the wrong type leaves
                // the row without a title.
                SectionHeaderViewHolder viewHolder = (SectionHeaderViewHolder) holder;
                viewHolder.binding.nameText.setText(formatSectionTitle(sections.get(position).getTitle()));
            } catch (Exception ignored) {
            }
        } else if (viewType == SearchSection.TYPE_MEDIA) {
            // This cast is outside the try, so a holder that is not a MediaViewHolder throws out
            // of onBindViewHolder.
            MediaViewHolder sectionViewHolder = (MediaViewHolder) holder;
            RecyclerBinding binding = sectionViewHolder.binding;

            try {
                // Zeroes the list's margins. If the list's params are not RelativeLayout params,
                // the cast throws and the margins stay as inflated.
                ViewGroup.MarginLayoutParams lp = (RelativeLayout.LayoutParams) binding.list.getLayoutParams();
                lp.setMargins(0, 0, 0, 0);
                binding.list.setLayoutParams(lp);
            } catch (Exception ignored) {
            }

            try {
                List<SearchMediaResponse> items = sections.get(position).getMediaList();
                RecyclerView list = binding.list;

                // A new nested adapter is built on every bind, so a recycled row always shows the
                // current section's media.
                NestedSearchAdapter nestedAdapter = new NestedSearchAdapter(items, imageConfig, new NestedSearchAdapter.OnMediaClickListener() {
                    @Override
                    public void onMediaClick(SearchMediaResponse media) {
                        listener.onMediaClick(media);
                    }
                });

                // Lays the media out three per row.
                list.setLayoutManager(new GridLayoutManager(context, 3));
                list.setAdapter(nestedAdapter);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        // Both layouts are inflated on every call, and only the one matching the view type is
        // returned.
        RecyclerBinding sectionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.adapter_search_result,
                parent,
                false
        );

        NameBinding2 bindingTitle = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.header_search_item_recycler,
                parent,
                false);

        // TYPE_LIST_ROW reuses the title layout. Any other type, including unknown values, gets
        // the media layout.
        if ((viewType == SearchSection.TYPE_TITLE) || (viewType == SearchSection.TYPE_LIST_ROW)) {
            return new SectionHeaderViewHolder(bindingTitle);
        } else {
            return new MediaViewHolder(sectionBinding);
        }
    }

    @Override
    public int getHeaderId(int position) {
        // Returns 0 when the position is out of range or the section lookup throws.
        try {
            return sections.get(position).getSpanSize();
        } catch (Exception ignore) {
        }
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            SectionHeaderViewHolder holder = (SectionHeaderViewHolder) viewHolder;
            NameBinding2 binding = holder.binding;
            // An out-of-range position, or a null category title, is caught here or falls back to
            // "others".
            String category = categories.get(position).getCategoryTitle();
            binding.nameText.setText(formatSectionTitle(category));
        } catch (Exception ignore) {
        }
    }

    /**
     * For example, null gives "others", "DEFAULT" in any case gives "hari om", and
     * "New_Releases-2" gives "new releases 2".
     */
    private String formatSectionTitle(String title) {
        String result = "Others";

        try {
            if (title != null) {
                if (title.equalsIgnoreCase("DEFAULT")) {
                    result = "Hari Om";
                } else {
                    result = title;
                }
            }
        } catch (Exception ignore) {

        }
        try {
            result = result.replace("_", " ").replace("-", " ");
        } catch (Exception ignore) {
        }

        return result.toLowerCase();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // View type 0 is TYPE_TITLE, so header views are SectionHeaderViewHolder, which
        // onBindHeaderViewHolder casts to. createViewHolder routes through onCreateViewHolder.
        return createViewHolder(parent, 0);
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        RecyclerBinding binding;

        public MediaViewHolder(RecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        NameBinding2 binding;

        SectionHeaderViewHolder(NameBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
