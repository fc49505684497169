/*
 * Shows country entries as rows with an emoji, a dial code and a name, and passes row taps to a
 * CountryClickListener. The list is held by reference, so the owner can change its contents and
 * call notifyDataSetChanged to redraw the rows. CountryPickerDialog does this while filtering.
 */
package app.countrypicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.ThreeLabelRowBinding;

import religious.connect.app.R;
import religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos.CountryISDPojo;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    /**
     * This is the caller's list object, not a copy. The picker dialog clears and refills this same
     * list on every search change.
     */
    private final ArrayList<CountryISDPojo> countries;
    private final CountryClickListener listener;
    private Context context;

    public interface CountryClickListener
    {
        void onItemClick(int position, CountryISDPojo model);
    }

    public CountryAdapter(ArrayList<CountryISDPojo> countries, CountryClickListener listener)
    {
        this.countries = countries;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ThreeLabelRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.adapter_country_isd_view,parent,false);
        return new CountryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        ThreeLabelRowBinding binding = holder.binding;
        CountryISDPojo model = countries.get(position);

        // The labels are filled in this order: firstLabel gets the emoji, secondLabel the dial
        // code and thirdLabel the name.
        binding.firstLabel.setText(model.getEmoji());
        binding.thirdLabel.setText(model.getName());
        binding.secondLabel.setText(model.getDial_code());



        // The lambda captures the position and model at bind time. The dialog's filter calls
        // notifyDataSetChanged, which rebinds every row, so after filtering the position indexes
        // the filtered list, not the full one.
        binding.getRoot().setOnClickListener(v -> dispatchItemClick(position,model, v));
    }

    private void dispatchItemClick(int position, CountryISDPojo model, View v) {

        // Only the position and model are passed on; the clicked view is dropped.
        listener.onItemClick(position, model);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder
    {
        ThreeLabelRowBinding binding;

        public CountryViewHolder(@NonNull ThreeLabelRowBinding _binding) {
            super(_binding.getRoot());
            this.binding = _binding;
        }
    }
}
