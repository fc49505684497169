/*
 * Builds the support screen's grid of issue categories and routes a tap either to the phone dialer
 * or to the support form. onCreateView inflates the layout, fetches the Firebase Remote Config
 * instance, then wires the back button and the two-column RecyclerView. loadCategories refills the
 * shared list according to login state and two Remote Config values. The click callback sends the
 * "Talk to us" tile to the dialer and passes any other category to the form through the navigation
 * action.
 */
package religious.connect.app.nui2.supportScreen.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.navigation.Navigation;

import adapters.SupportIssueCategoryAdapter;

import java.util.ArrayList;

import app.databinding.AppBarRecyclerBinding2;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.supportScreen.models.SupportIssuesCategoryModel;

public class SupportIssueCategoryFragment extends Fragment {

    private AppBarRecyclerBinding2 binding;
    private final ArrayList<SupportIssuesCategoryModel> categories = new ArrayList<>();

    private FirebaseRemoteConfig remoteConfig;

    private SupportIssueCategoryAdapter adapter;

    /**
     * Only the "Talk to us" tile carries this key; every other tile has an empty key, so a tap on
     * it falls through to navigation.
     */
    private final String talkToUsKey = "talk_to_us";

    /**
     * Clears the list and rebuilds it, so repeated calls never duplicate tiles. Logged-in users
     * get Billing and Streaming and logged-out users get Login, followed by five fixed tiles: 7
     * tiles versus 6, before the optional call tile.
     */
    private void loadCategories() {
        categories.clear();
        if (AppUtils.isLoggedIn(requireContext())) {
            categories.add(new SupportIssuesCategoryModel(2131231976, "Billing Issue", ""));
            categories.add(new SupportIssuesCategoryModel(2131231982, "Streaming Issue", ""));
        } else {
            categories.add(new SupportIssuesCategoryModel(2131231979, "Login Issue", ""));
        }
        categories.add(new SupportIssuesCategoryModel(2131231975, "Application Issue", ""));
        categories.add(new SupportIssuesCategoryModel(2131231983, "Upcoming Movies Questions", ""));
        categories.add(new SupportIssuesCategoryModel(2131231974, "Advertising", ""));
        categories.add(new SupportIssuesCategoryModel(2131231981, "Partnership", ""));
        categories.add(new SupportIssuesCategoryModel(2131231980, "Other", ""));

        // The call tile appears only when the Remote Config flag is true and the configured number
        // is non-null and non-empty.
        if (remoteConfig.getBoolean(ApiEndpoints.showTollFreeKey)) {
            String number = remoteConfig.getString(ApiEndpoints.tollFreeTextKey);

            if (number != null && !number.equalsIgnoreCase("")) {
                categories.add(new SupportIssuesCategoryModel(2131231996, "Talk to us", talkToUsKey));
            }
        }

        adapter.notifyDataSetChanged();
    }

    private void setUpViews() {
        setUpBackHandler();
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        // The adapter must exist before loadCategories runs, because loadCategories ends by
        // calling notifyDataSetChanged on it.
        adapter = new SupportIssueCategoryAdapter(categories, this::onCategoryClicked);
        binding.list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.list.setAdapter(adapter);
        loadCategories();
    }

    private void onCategoryClicked(SupportIssuesCategoryModel issuesCategoryModel) {

        // The key must equal talkToUsKey, ignoring case, for the dial branch to run; a null or
        // empty key skips straight to navigation.
        if (issuesCategoryModel.getKey() != null && !issuesCategoryModel.getKey().equalsIgnoreCase("")) {
            if (issuesCategoryModel.getKey().equalsIgnoreCase(talkToUsKey)) {


                String remoteNumber = remoteConfig.getString(ApiEndpoints.tollFreeTextKey);
                if ((remoteNumber != null)) {
                    // For example, a configured value of 12345 becomes the URI tel:12345.
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    String number = "tel:" + remoteConfig.getString(ApiEndpoints.tollFreeTextKey);

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(number));
                    startActivity(intent);
                }

                // Returns even when no dialer was opened, so the call tile never navigates to the
                // form.
                return;
            }
        }

        SupportIssueCategoryFragmentDirections.SupportIssueCategoryToSupportFormAction action = SupportIssueCategoryFragmentDirections.supportFormAction(issuesCategoryModel);
        action.setIssueType(issuesCategoryModel);
        Navigation.findNavController(binding.getRoot()).navigate(action);
    }

    private void closeScreen() {
        requireActivity().finish();
    }

    private void setUpBackHandler() {
        // Back closes the whole hosting activity rather than popping the navigation back stack.
        binding.appBar.setOnBackPressedListener(this::closeScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support_issue_category, container, false);
        // Must be set before setUpViews, since loadCategories reads Remote Config during that
        // call.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        setUpViews();
        return binding.getRoot();
    }
}
