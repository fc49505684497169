/*
 * Builds the home screen as a tab bar whose selected tab decides which content fragment fills a
 * shared container. onCreateView seeds the tab list with one local default tab, wires the bar
 * through setupTabs, and then requests the server's tab list. When that list arrives, its tabs are
 * appended and notification arguments may choose a tab to open. The tabs list and the bar's tab
 * positions must stay in step, because selection looks up items by position. View creation also
 * applies remote-config defaults, sets analytics opt-out, and starts version, topic and user-info
 * updates.
 */
package home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.priretec.PriretecFragment;
import app.databinding.TabbedLayoutBinding;
import app.dialogs.CensorWarningDialog2;
import app.dialogs.CensorWarningDialog2.CensorWarningListener;
import flaunt.FlauntFragment;
import imli.ImliFragment;
import app.live.LiveShowsFragment;
import app.home.HomeStateHolder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.EventBusEvents.UpdateUserInfoEvent;
import religious.connect.app.CommonUtils.ForceUpdateUtils.VersionChecker;
import religious.connect.app.R;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.homeScreen.newHome.HomeType;
import religious.connect.app.nui2.homeScreen.newHome.pojos.HomeTabPojo;

import tracking.AnalyticsClient;

import network.ApiRequest;

import org.greenrobot.eventbus.EventBus;

import push.SessionManager;

public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView. Every tab operation goes through it, so none of them may run before the
     * view is created.
     */
    private TabbedLayoutBinding binding;

    /**
     * Public and static, so one value is shared by all instances. It holds the canvas code of the
     * most recently selected tab.
     */
    public static String currentCanvasCode = "DEFAULT";
    /**
     * Tab items in the same order as the bar's tabs. The selection listener indexes this list with
     * the bar tab's position.
     */
    ArrayList<HomeTabPojo> tabs = new ArrayList<>();
    private FirebaseRemoteConfig remoteConfig;

    /**
     * Adds one bar tab per item and appends the item to tabs in the same step, which keeps both
     * indexes aligned. With the default tab at 0, the first loaded item lands at index 1 in both.
     */
    private void addTabs(List<HomeTabPojo> content) {
        for (int i = 0; i < content.size(); i++) {
            TabLayout.Tab tab = binding.tabs.newTab();
            tab.setText(content.get(i).getTitle());
            binding.tabs.addTab(tab);
            tabs.add(content.get(i));
        }
    }

    /**
     * Requests the server tab list. Success goes to onTabsLoaded; failure is ignored, so only the
     * default tab remains.
     */
    private void loadTabs() {
        ApiRequest<PageableResponse<HomeTabPojo>> request = new ApiRequest<>(requireActivity());

        request.setUrl(ApiEndpoints.homeTabAllUrl)
                .setMethod(0)
                .setResponseType(new TypeToken<PageableResponse<HomeTabPojo>>() {
                }.getType())
                .setOnSuccess(this::onTabsLoaded)
                .setOnError(HomeFragment::ignoreResponse)
                .execute();
    }


    private void fetchRemoteConfig() {
        try {
            // fetch(0) asks for values with no cache expiry. The listener is scoped to the
            // activity, and values are activated only when the fetch succeeds.
            remoteConfig.fetch(0).addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        remoteConfig.activateFetched();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tabs must be added before handleFcmData, because it searches both tabs and the bar for the
     * tab to open.
     */
    private void onTabsLoaded(PageableResponse<HomeTabPojo> queue) {
        addTabs(queue.getContent());
        handleFcmData();
    }

    private static void ignoreResponse(VolleyError error) {
        //ignore error while we load the tabs
    }

    private void selectLiveTab(int i) {
        binding.tabs.selectTab(binding.tabs.getTabAt(i));
    }

    private void selectLandingTab(int i) {
        binding.tabs.selectTab(binding.tabs.getTabAt(i));
    }

    /**
     * For a LIVE_PAGE or TAB_LANDING type in the notification map, selects the matching bar tab
     * 200 ms later. A missing map, a missing or empty type, or any other type does nothing. Any
     * exception, such as from absent arguments, is swallowed by the outer catch.
     */
    private void handleFcmData() {
        try {
            // The map is read as a Serializable under dataFromFCM. A value of another type throws
            // ClassCastException, which the outer catch absorbs.
            HashMap<String, String> dataFromFcm = (HashMap<String, String>) getArguments().getSerializable("dataFromFCM");

            if (dataFromFcm == null)
                return;

            String type = dataFromFcm.get("type");
            String canvasCode = dataFromFcm.get("canvasCode");

            if (type == null || type.equalsIgnoreCase(""))
                return;

            // Only these two types get past this point. The LIVE_PAGE branch returns, so the
            // second try block only ever handles TAB_LANDING.
            if (!type.equalsIgnoreCase("LIVE_PAGE")) {
                if (!type.equalsIgnoreCase("TAB_LANDING")) {
                    return;
                }
            }

            try {
                if (type.equalsIgnoreCase("LIVE_PAGE")) {
                    // Each item of the live-shows type is looked up in the bar. If several items
                    // qualify, each posts its own selection, and the last one to run decides the
                    // final tab.
                    for (HomeTabPojo homeTabPojo : tabs) {
                        if (homeTabPojo.getType().equalsIgnoreCase(HomeType.H_LIVE_SHOWS.name())) {
                            for (int i = 0; i < binding.tabs.getTabCount(); i++) {
                                // An item is linked to its bar tab by case-insensitive title.
                                // Because the default tab is titled Premium, a loaded tab with
                                // that title resolves to index 0.
                                if (binding.tabs.getTabAt(i).getText().toString().equalsIgnoreCase(homeTabPojo.getTitle())) {
                                    final int index = i;
                                    // The selection is posted on a Handler bound to the current
                                    // thread's looper, 200 ms later, rather than made at once.
                                    new Handler().postDelayed(() -> selectLiveTab(index), 200);
                                    break;
                                }
                            }
                        }
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (type.equalsIgnoreCase("TAB_LANDING")) {
                    for (HomeTabPojo homeTabPojo : tabs) {
                        // Matches the map's canvasCode case-insensitively. A null canvasCode in
                        // the map matches no item.
                        if (homeTabPojo.getCanvasCode().equalsIgnoreCase(canvasCode)) {
                            for (int i = 0; i < binding.tabs.getTabCount(); i++) {
                                if (binding.tabs.getTabAt(i).getText().toString().equalsIgnoreCase(homeTabPojo.getTitle())) {
                                    final int index = i;
                                    new Handler().postDelayed(() -> selectLandingTab(index), 200);
                                    break;
                                }
                            }
                        }
                    }
                    return;
                }

                getArguments().remove("dataFromFCM");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Shows the first tab's content immediately, adds a bar tab for every item already in tabs,
     * registers the selection listener, and then selects tab 0. tabs must hold at least one item;
     * onCreateView guarantees this by seeding the default tab.
     */
    public void setupTabs() {

        //Default tab
        Bundle bundle = new Bundle();
        // The tab item is handed to the content fragment as JSON under the DATA key, and every
        // branch below uses the same hand-off.
        bundle.putString("DATA", new Gson().toJson(tabs.get(0)));
        Fragment fragment2 = new PriretecFragment();
        fragment2.setArguments(bundle);
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.llFragmentContainer, fragment2, "Priretec Fragment");
        fragmentTransaction.commit();

        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = binding.tabs.newTab();
            tab.setText(tabs.get(i).getTitle());
            binding.tabs.addTab(tab);
        }

        // On selection, the listener sets text colors, records the tab's canvas code and the tab
        // itself, and then replaces the container with the fragment for the tab's type.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabaa) {
                try {

                    // When the handler finishes without error, this color pair is replaced by the
                    // pair set at its end.
                    binding.tabs.setTabTextColors(ContextCompat.getColor(requireContext(), R.color.textColorSecondary), ContextCompat.getColor(requireContext(), R.color.textColorPrimary));
                } catch (Exception e) {
                }

                try {
                    // The bar position indexes tabs directly. A position with no item throws, the
                    // catch below absorbs it, and the displayed content stays unchanged.
                    HomeTabPojo tab = tabs.get(tabaa.getPosition());

                    final int position = tabaa.getPosition();

                    try {
                        currentCanvasCode = tab.getCanvasCode();
                    } catch (Exception ignored) {

                    }

                    // The tab is stored before the type check, so a flaunt tab counts as selected
                    // while its warning dialog is still open.
                    HomeStateHolder.getInstance().setSelectedTab(tab);

                    // The tab type picks the fragment. Any type not matched here falls back to
                    // PriretecFragment.
                    if (tabs.get(position).getType().equalsIgnoreCase(HomeType.H_PRIRETEC.name())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("DATA", new Gson().toJson(tabs.get(position)));
                        Fragment fragment2 = new PriretecFragment();
                        fragment2.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.llFragmentContainer, fragment2, "Priretec Fragment");
                        fragmentTransaction.commit();
                    } else if (tabs.get(position).getType().equalsIgnoreCase(HomeType.H_IMLI.name())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("DATA", new Gson().toJson(tabs.get(position)));
                        Fragment fragment2 = new ImliFragment();
                        fragment2.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.llFragmentContainer, fragment2, "Imli Fragment");
                        fragmentTransaction.commit();
                    } else if (tabs.get(position).getType().equalsIgnoreCase(HomeType.H_LIVE_SHOWS.name())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("DATA", new Gson().toJson(tabs.get(position)));
                        Fragment fragment2 = new LiveShowsFragment();
                        fragment2.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.llFragmentContainer, fragment2, "Live Fragment");
                        fragmentTransaction.commit();
                    } else if (tabs.get(position).getType().equalsIgnoreCase(HomeType.H_FLAUNT.name())) {

                        // Flaunt content loads only after the user proceeds in the warning dialog.
                        // Cancelling selects tab 0, which runs this listener again and loads that
                        // tab's content.
                        CensorWarningDialog2 censorWarningDialog2 = new CensorWarningDialog2(requireContext(), binding.rootCoordinator, new CensorWarningListener() {
                            @Override
                            public void onProceed() {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("DATA", new Gson().toJson(tabs.get(position)));
                                    Fragment fragment2 = new FlauntFragment();
                                    fragment2.setArguments(bundle);
                                    FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.replace(R.id.llFragmentContainer, fragment2, "Falunt Fragment");
                                    fragmentTransaction.commit();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCancel() {
                                try {
                                    binding.tabs.getTabAt(0).select();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        censorWarningDialog2.show();

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("DATA", new Gson().toJson(tabs.get(position)));
                        Fragment fragment2 = new PriretecFragment();
                        fragment2.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.llFragmentContainer, fragment2, "Priretec Fragment");
                        fragmentTransaction.commit();
                    }

                    // Applied right after the fragment switch, including for the flaunt tab before
                    // its dialog is answered.
                    binding.tabs.setTabTextColors(ContextCompat.getColor(requireContext(), R.color.textColorPrimary), ContextCompat.getColor(requireContext(), R.color.colorAccent));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        try {
            binding.tabs.selectTab(binding.tabs.getTabAt(0));
            try {
                // Uses the same color pair the listener applies after a selection, so the initial
                // bar matches a selected state.
                binding.tabs.setTabTextColors(ContextCompat.getColor(requireContext(), R.color.textColorPrimary), ContextCompat.getColor(requireContext(), R.color.colorAccent));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = (TabbedLayoutBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_home_new2, container, false);

        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaults(R.xml.remote_config_default_values);

        // The fragment object outlives its views, so clearing keeps tabs aligned with the freshly
        // inflated bar, which starts empty.
        tabs.clear();
        // This local default tab means tabs.get(0) in setupTabs works before the server list
        // arrives.
        HomeTabPojo tabPojo = new HomeTabPojo();
        tabPojo.setCanvasCode("DEFAULT");
        tabPojo.setTitle("Premium");
        tabPojo.setType(HomeType.H_PRIRETEC.name());
        tabs.add(tabPojo);
        // setupTabs runs first, so the default tab sits at index 0 and loaded tabs are appended
        // after it.
        setupTabs();
        loadTabs();


        try {
            // Reads the flag from the values active right now, either defaults or an earlier
            // activation. The fetch started below cannot affect this read. True enables analytics;
            // false opts out.
            boolean isVelvirelEnabled = FirebaseRemoteConfig.getInstance().getBoolean(ApiEndpoints.velvirelEnableKey);
            if (isVelvirelEnabled) {
                AnalyticsClient.getInstance(getActivity()).setOptOut(false);
            } else {
                AnalyticsClient.getInstance(getActivity()).setOptOut(true);
            }

            try {
                AppUtils.reportAppVersion(requireContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {

        }


        fetchRemoteConfig();
        VersionChecker versionChecker = new VersionChecker(getActivity());
        versionChecker.check();
        SessionManager sessionManager = new SessionManager();
        sessionManager.subscribeToTopics(getActivity());

        //Sending EventBus Message to update User Information
        EventBus.getDefault().postSticky(new UpdateUserInfoEvent());

        try {
            // Resets the shared static value on every view creation, since it outlives this
            // fragment's views.
            currentCanvasCode = "DEFAULT";
        } catch (Exception ignored) {

        }


        return binding.getRoot();
    }

    /**
     * Re-enables the profile in HomeStateHolder each time the fragment resumes. A failure there is
     * only printed.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            HomeStateHolder.getInstance().enableProfile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
