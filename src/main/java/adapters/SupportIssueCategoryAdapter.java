/*
 * Each bind copies one SupportIssuesCategoryModel into a card: its icon through setImageResource,
 * its title into the label. A tap on the card returns that same model object to the listener. The
 * list and listener come from the caller, and the adapter never changes the list.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.CardImageBinding4;
import religious.connect.app.R;
import religious.connect.app.nui2.supportScreen.models.SupportIssuesCategoryModel;

/**
 * Support category cards (icon and title); a tap hands the category to the listener.
 */
public class SupportIssueCategoryAdapter extends RecyclerView.Adapter<SupportIssueCategoryAdapter.CategoryViewHolder> {

    public interface OnCategoryClickListener {
        void onCategoryClick(SupportIssuesCategoryModel category);
    }

    private final List<SupportIssuesCategoryModel> categories;
    private final OnCategoryClickListener listener;

    public SupportIssueCategoryAdapter(List<SupportIssuesCategoryModel> categories, OnCategoryClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardImageBinding4 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_support_issue_category, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        SupportIssuesCategoryModel category = categories.get(position);
        // getIcon goes to setImageResource, so it must hold a drawable resource id rather than a
        // URL or bitmap.
        holder.binding.icon.setImageResource(category.getIcon());
        holder.binding.label.setText(category.getTitle());
        // The lambda captures the model, so the callback receives the object itself rather than
        // its position.
        holder.binding.card.setOnClickListener(v -> listener.onCategoryClick(category));
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list directly, so changes appear only after the caller
        // notifies the adapter.
        return categories.size();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        final CardImageBinding4 binding;

        CategoryViewHolder(CardImageBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
