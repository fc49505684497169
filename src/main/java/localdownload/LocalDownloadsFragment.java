/*
 * Lists downloaded playlist and audio records stored in ObjectBox as DownloadParentPojo entries,
 * opens them for local playback and deletes them along with their files. onCreateView opens the
 * box, starts the download service if it is not running, loads the records and creates the
 * adapter. It then runs the page-refresh handler, which clears and refills the same list object
 * given to the adapter and maps parent media ids to entries. While the fragment is started it is
 * registered on the default EventBus. Sticky refresh, progress and continue-watching events find
 * their row through parentsByMediaId and update it. A search-enabled stream switches the list's
 * bottom padding.
 */
package localdownload;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.playback.PlaybackManager;

import com.google.gson.Gson;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.databinding.ListContainerBinding;

import app.analytics.AnalyticsEvents;
import app.home.HomeStateHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import toast.ToastUtils;

import org.greenrobot.eventbus.ThreadMode;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.DownloadStateUtils;
import religious.connect.app.CommonUtils.EventBusEvents.DownloadPauseResumeEvent;
import religious.connect.app.R;
import religious.connect.app.nui2.music.screens.playlistLanding.PlaylistLandingActivity;
import religious.connect.app.nui2.music.screens.podcastLanding.PodcastLandingActivity;
import religious.connect.app.application.Application;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo_;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo;
import religious.connect.app.nui2.downloadService.DownloadBackgroundService;
import religious.connect.app.nui2.downloadService.pojos.DownloadCancelRequestEvent;
import religious.connect.app.nui2.downloadService.pojos.DownloadContinueWatchingRefreshEvent;
import religious.connect.app.nui2.downloadService.pojos.DownloadPageRefreshEvent;
import religious.connect.app.nui2.downloadService.pojos.DownloadRequestEvent;
import religious.connect.app.nui2.downloadService.pojos.EpisodeProgressPojo;
import religious.connect.app.nui2.downloadService.pojos.ProgressPojo;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Episodes;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaMainType;
import religious.connect.app.nui2.music.models.MWBanner;
import religious.connect.app.nui2.music.models.MWOrientation;
import religious.connect.app.nui2.music.models.MWTrack;

import downloadlist.DownloadedPlaylistAdapter;

import io.reactivex.disposables.Disposable;

public class LocalDownloadsFragment extends Fragment {

    ListContainerBinding binding;
    private Box<DownloadParentPojo> parentBox;
    private BoxStore boxStore;
    private Disposable disposable;
    private DownloadedPlaylistAdapter adapter;
    /**
     * Shared with the adapter; after setupAdapter it is only changed in place, so the adapter
     * keeps seeing the current contents.
     */
    private ArrayList<DownloadParentPojo> parents = new ArrayList<>();
    /**
     * Keyed by parent media id and filled during a refresh. Handlers look up an entry here and
     * find its position with indexOf; an unknown id gives null, indexOf returns -1, and the
     * following get(-1) throws into the handler's catch.
     */
    private HashMap<String, DownloadParentPojo> parentsByMediaId = new HashMap<>();

    // Intentionally does nothing.
    private void updateMiniPlayerView(boolean needToSetVisible) {
    }

    /**
     * Removes the row by position first, then loads the record by id, deletes it from the box and
     * deletes its media file and both poster files when their paths are set and exist. It then
     * shows a toast and posts a sticky DownloadPageRefreshEvent for the refresh handler. Any
     * exception, such as a bad position or a missing record, is printed and skips the remaining
     * steps.
     */
    private void removeDownload(Long id, int position) {
        try {
            parents.remove(position);
            adapter.notifyItemChanged(position);
            DownloadParentPojo parent = parentBox.get(id);
            // The title is read before the record is removed so the toast can still name it.
            String parentMediaTitle = parent.getParentMediaTitle();
            parentBox.remove(parent);

            if (parent.getMediaFileUrl() != null) {
                File file = new File(parent.getMediaFileUrl());
                if (file.exists()) {
                    file.delete();
                }
            }

            if (parent.getParentPortraitPosterUrl() != null) {
                File file = new File(parent.getParentPortraitPosterUrl());
                if (file.exists()) {
                    file.delete();
                }
            }
            if (parent.getParentLandscapePosterUrl() != null) {
                File file = new File(parent.getParentLandscapePosterUrl());
                if (file.exists()) {
                    file.delete();
                }
            }
            ToastUtils.showToast(requireContext(), parentMediaTitle + " deleted.");
            EventBus.getDefault().postSticky(new DownloadPageRefreshEvent("", "", false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the refresh handler, this keeps every media type and logs each record as JSON.
     */
    private void loadDownloads() {
        parents = new ArrayList<>(parentBox.getAll());
        for (DownloadParentPojo downloadParentPojo : parents){
            Log.e("DownloadedData", new Gson().toJson(downloadParentPojo));
        }
    }

    private void setupAdapter() {
        adapter = new DownloadedPlaylistAdapter(parents,
                new DownloadedPlaylistAdapter.DownloadActionListener() {
                    @Override
                    public void onMediaSelected(boolean isForFooter, DownloadParentPojo data) {
                        try {
                            // Playlist branch: finds the child records whose parentMediaId matches
                            // exactly (case-sensitive). It turns each stored track JSON into an
                            // MWTrack that plays from the local file, with a single square banner
                            // taken from the local poster path.
                            if (data.getMediaType().equalsIgnoreCase(MediaMainType.PLAYLIST.name())){
                                boxStore = ((Application) requireActivity().getApplication()).getBoxStore();
                                QueryBuilder<DownloadChildPojo> query = boxStore.boxFor(DownloadChildPojo.class).query();
                                query = query.equal(DownloadChildPojo_.parentMediaId, data.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE);
                                ArrayList<DownloadChildPojo> childList = new ArrayList<>(query.build().find());
                                ArrayList<MWTrack> mwTrackArrayList = new ArrayList<>();
                                for (DownloadChildPojo pojo : childList){
                                    MWTrack mwTrack = new Gson().fromJson(pojo.getMwTrackPojo(), MWTrack.class);
                                    mwTrack.setMediaURL(pojo.getEpisodeMediaUrl());
                                    MWBanner banner = new MWBanner();
                                    banner.setBannerURL(pojo.getPortraitPosterUrl());
                                    banner.setOrientation(MWOrientation.SQUARE);
                                    mwTrack.setBannerList(new ArrayList<>(Collections.singleton(banner)));
                                    mwTrackArrayList.add(mwTrack);
                                }
                                Intent intent = new Intent(requireActivity(), PlaylistLandingActivity.class);
                                intent.putExtra("MW_MEDIA_POJO", data.getMwMediaPojo());
                                intent.putExtra("IS_LOCAL_MEDIA", true);
                                // True only for the parent id "1145654", the same id the refresh
                                // handler moves to the top of the list.
                                intent.putExtra("IS_LOCAL_PLAYLIST", data.getParentMediaId().equalsIgnoreCase("1145654"));
                                intent.putExtra("MW_TRACK_LIST_POJO", new Gson().toJson(mwTrackArrayList));
                                startActivity(intent);
                            }else if (data.getMediaType().equalsIgnoreCase(MediaMainType.AUDIO.name())){
                                boxStore = ((Application) requireActivity().getApplication()).getBoxStore();
                                QueryBuilder<DownloadChildPojo> query = boxStore.boxFor(DownloadChildPojo.class).query();
                                query = query.equal(DownloadChildPojo_.parentMediaId, data.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE);
                                ArrayList<DownloadChildPojo> childList = new ArrayList<>(query.build().find());
                                ArrayList<Episodes> episodeList = new ArrayList<>();
                                for (DownloadChildPojo pojo : childList){
                                    Episodes episode = new Gson().fromJson(pojo.getEpisodePojo(), Episodes.class);
                                    episode.setLocalMediaUrl(pojo.getEpisodeMediaUrl());
                                    episodeList.add(episode);
                                }
                                Intent intent = new Intent(requireActivity(), PodcastLandingActivity.class);
                                intent.putExtra("MEDIA_DETAILS_RESPONSE", data.getMediaDetailsPojo());
                                intent.putExtra("IS_LOCAL_MEDIA", true);
                                intent.putExtra("EPISODE_LIST", new Gson().toJson(episodeList));
                                startActivity(intent);
                            }
                        }catch (Exception ignored){

                        }

                    }

                    @Override
                    public void onItemClicked(DownloadParentPojo data, int position) {
                        // Posts a cancel for the record's download group before deleting the
                        // record and its files.
                        EventBus.getDefault().post(new DownloadCancelRequestEvent(data.getGroupDownloadId(), data.getDownloadRequestEventPojo(), false));
                        removeDownload(data.getId(), position);
                    }
                });
        try {
            // Turning off change animations keeps notifyItemChanged calls from cross-fading rows.
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
            if (itemAnimator != null) {
                itemAnimator.setSupportsChangeAnimations(false);
            }
        } catch (NullPointerException ex) {

        }
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Always false, so the clear it guards in the refresh handler never runs.
     */
    private boolean shouldClearList() {
        return false;
    }

    /**
     * The bottom padding is 140 dp when show is true and 80 dp otherwise; a null Boolean throws on
     * unboxing.
     */
    private void applyBottomPadding(Boolean show) throws Exception{
        if (show) {
            binding.recyclerView.setPadding(0, AppUtils.dpToPx(15), 0, AppUtils.dpToPx(140));
        } else {
            binding.recyclerView.setPadding(0, AppUtils.dpToPx(15), 0, AppUtils.dpToPx(80));
        }
    }

    /**
     * Starts the service with the application context, and only when AppUtils reports it is not
     * already running; failures are printed.
     */
    private void startDownloadService(){
        try{
            if(!AppUtils.isServiceRunning(DownloadBackgroundService.class, getActivity().getApplicationContext())){
                requireActivity().startService(new Intent(getActivity().getApplicationContext(), DownloadBackgroundService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_local_playlist_download, container, false);
        boxStore = ((Application) requireActivity().getApplication()).getBoxStore();
        parentBox = boxStore.boxFor(DownloadParentPojo.class);
        startDownloadService();
        loadDownloads();
        setupAdapter();

        try {
            AnalyticsEvents.newBuilder(requireContext()).screenView("Downloads Screen").build().sendEvent();
        } catch (Exception ignored) {

        }

        // Runs the refresh handler directly, because the fragment only registers with EventBus
        // later, in onStart.
        onMessage(new DownloadPageRefreshEvent("", "", false, false));


        try {
            // Matches applyBottomPadding(true), leaving 140 dp of room below the list while the
            // player is visible.
            if(PlaybackManager.instance.isPlayerVisible(requireContext())){
                binding.recyclerView.setPadding(0, AppUtils.dpToPx(15), 0, AppUtils.dpToPx(140));
            }
        }catch (Exception ignored){

        }

        try {
            // The previous subscription is disposed so a recreated view does not keep two padding
            // subscribers.
            if (disposable != null) disposable.dispose();
            disposable = HomeStateHolder.getInstance().getSearchEnabled().subscribe(
                    aBoolean -> {
                        applyBottomPadding(aBoolean);
                    });
        } catch (Exception e) {
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (disposable != null) {
                disposable.dispose();
            }
        } catch (Exception ignored) {
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(DownloadPauseResumeEvent downloadPauseResumeEvent) {
        DownloadRequestEvent event = new Gson().fromJson(downloadPauseResumeEvent.getDownloadRequestEventPojo(), DownloadRequestEvent.class);
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering in onStop pairs with the registration in onStart, so no events are handled
        // while the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void sendProgress(ProgressPojo progressPojo) {
        try {
            if (progressPojo.isVideoFile()) {
                DownloadRequestEvent downloadRequestEvent = progressPojo.getDownloadRequestEvent();

                int index = parents.indexOf(parentsByMediaId.get(downloadRequestEvent.getParentMediaId()));

                parents.get(index).setProgress(progressPojo.getProgress());
                parents.get(index).setCurrentlyDownloading(true);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(DownloadPageRefreshEvent downloadPageRefreshEvent) {
        // A null event is ignored.
        if (downloadPageRefreshEvent == null) {
            return;
        }
        try {
            // The sticky event is removed so it is not delivered again on the next registration.
            EventBus.getDefault().removeStickyEvent(downloadPageRefreshEvent);
            // The index is found before any rebuild, and only the background-service branch below
            // uses it.
            int index = parents.indexOf(parentsByMediaId.get(downloadPageRefreshEvent.getParentMediaId()));
            if (!downloadPageRefreshEvent.isFromBackgroundService()) {
                parents.clear();
                // Only PLAYLIST and AUDIO records are kept, compared case-insensitively; a
                // repeated parent id overwrites its map entry.
                ArrayList<DownloadParentPojo> downloadParents = new ArrayList<>(parentBox.getAll());
                for (int i = 0; i < downloadParents.size(); i++) {
                    if (downloadParents.get(i).getMediaType().equalsIgnoreCase(MediaMainType.PLAYLIST.name())
                            || downloadParents.get(i).getMediaType().equalsIgnoreCase(MediaMainType.AUDIO.name())){
                        parentsByMediaId.put(downloadParents.get(i).getParentMediaId(), downloadParents.get(i));
                        parents.add(parentsByMediaId.get(downloadParents.get(i).getParentMediaId()));
                    }
                }
                // Reverses the order that getAll returned.
                Collections.reverse(parents);
                // Moves the entry with id "1145654" to the front; the break right after changing
                // the list keeps the for-each loop from iterating a modified list.
                for (DownloadParentPojo data : parents){
                    if (data.getParentMediaId().equalsIgnoreCase("1145654")){
                        parents.remove(data);
                        parents.add(0, data);
                        break;
                    }
                }
                if (shouldClearList()) {
                    parents.clear();
                }
                // The container view is shown only when the list is empty and hidden otherwise.
                if (parents.size() == 0) {
                    binding.container.setVisibility(View.VISIBLE);
                } else {
                    binding.container.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            } else {
                // Background-service path: marks the found row complete and stores its media path;
                // an unknown id makes the index -1 and throws into the catch.
                parents.get(index).setDownloadCompleted(true);
                parents.get(index).setMediaFileUrl(downloadPageRefreshEvent.getMediaUrl());
            }


            // Needs both the reset flag and a queued download; the call itself has no effect.
            if (downloadPageRefreshEvent.isNeedToResetMiniDownloadView() && DownloadStateUtils.getFirstQueuedDownloadEvent(boxStore) != null)
                updateMiniPlayerView(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void sendProgress(EpisodeProgressPojo episodeProgressPojo) {
        episodeProgressPojo.isVideoFile();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(DownloadContinueWatchingRefreshEvent event) {
        if (event == null) {
            return;
        }
        try {
            EventBus.getDefault().removeStickyEvent(event);
            int index = parents.indexOf(parentsByMediaId.get(event.getMediaId()));
            parents.get(index).setSeekTime(event.getSeekTime());
            parents.get(index).setPlayTimeDuration(event.getDuration());
            adapter.notifyItemChanged(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
