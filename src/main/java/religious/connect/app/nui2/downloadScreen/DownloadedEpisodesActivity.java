/*
 * Shows the downloaded episodes of one parent media item, read from ObjectBox by the PARENT_ID
 * intent extra, and lets the user play, delete or cancel each one. The adapter's list and
 * episodesById hold the same objects, so EventBus messages about progress, completion or resume
 * position can find the row to change. Deleting or cancelling removes the database row, the list
 * entry and the local files. refreshParentState then recounts the parent's episodes, or removes
 * the parent and closes the screen when none remain.
 */
package religious.connect.app.nui2.downloadScreen;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.analytics.AnalyticsEvents;
import app.databinding.AppBarListBinding5;

import app.downloads.DownloadItem;

import com.google.gson.Gson;

import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import religious.connect.app.R;
import religious.connect.app.application.Application;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo_;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo_;
import religious.connect.app.nui2.downloadScreen.pojos.LocalMediaPlayerRequestPojo;
import religious.connect.app.nui2.downloadService.pojos.DownloadCancelRequestEvent;
import religious.connect.app.nui2.downloadService.pojos.DownloadContinueWatchingRefreshEvent;
import religious.connect.app.nui2.downloadService.pojos.DownloadEpisodePageRefreshEvent;
import religious.connect.app.nui2.downloadService.pojos.DownloadPageRefreshEvent;
import religious.connect.app.nui2.downloadService.pojos.DownloadRequestEvent;
import religious.connect.app.nui2.downloadService.pojos.EpisodeProgressPojo;
import religious.connect.app.plugins.MyAppBar;

public class DownloadedEpisodesActivity extends AppCompatActivity {
    AppBarListBinding5 binding;
    private io.objectbox.Box<DownloadChildPojo> episodeBox;
    private BoxStore boxStore;

    /**
     * The adapter wraps this same list object, so the list is changed in place and the adapter is
     * notified rather than given a new list.
     */
    private final ArrayList<DownloadChildPojo> episodes = new ArrayList<>();
    /**
     * Maps episode id to the very object stored in episodes, so a lookup here followed by
     * episodes.indexOf gives that episode's row position.
     */
    private final HashMap<String, DownloadChildPojo> episodesById = new HashMap<>();
    /**
     * Set by loadEpisodes from the PARENT_ID extra, and every box query in the class filters on
     * this value.
     */
    private String parentId = "";

    private DownloadItem adapter;

    /**
     * Builds the adapter over the shared episodes list with tap, delete and cancel callbacks and
     * attaches it to the list view. binding must already be set when this runs.
     */
    private void setupAdapter() {
        adapter = new DownloadItem(episodes, new DownloadItem.OnItemActionListener() {
            @Override
            public void onItemClick(DownloadChildPojo episode) {
                // Only a completed download plays, and a partial one shows a wait message instead.
                // Passing false resumes playback at the stored seek time.
                if (episode.isAllDownloadCompleted()) {
                    playEpisode(episode, false);

                } else {
                    ToastUtils.showInfo(
                            DownloadedEpisodesActivity.this,
                            getString(R.string.please_wait_until_download_completed)
                    );
                }
            }

            @Override
            public void onDeleteClick(DownloadChildPojo episode, int position) {
                // The title is read first so the toast can still name the episode after its data
                // is gone.
                String title = episode.getEpisodeTitle();
                try {
                    BoxStore boxStore = ((Application) getApplication()).getBoxStore();
                    io.objectbox.Box<DownloadChildPojo> childBox = boxStore.boxFor(DownloadChildPojo.class);
                    io.objectbox.Box<DownloadParentPojo> parentBox = boxStore.boxFor(DownloadParentPojo.class);

                    // The database row is removed by getId, and the in-memory entry is then found
                    // through episodesById by getEpisodeId.
                    childBox.remove(episode.getId());

                    DownloadChildPojo downloadChildPojo = episodesById.get(episode.getEpisodeId());
                    episodes.remove(downloadChildPojo);

                    // Each stored path is checked for null and for existence before deleting, so
                    // files that were never written are simply skipped.
                    if (downloadChildPojo.getEpisodeMediaUrl() != null) {
                        File file = new File(downloadChildPojo.getEpisodeMediaUrl());
                        if (file.exists())
                            //noinspection ResultOfMethodCallIgnored
                            file.delete();
                    }

                    if (downloadChildPojo.getPortraitPosterUrl() != null) {
                        File file = new File(downloadChildPojo.getPortraitPosterUrl());
                        if (file.exists())
                            //noinspection ResultOfMethodCallIgnored
                            file.delete();
                    }

                    if (downloadChildPojo.getLandScapeImageUrl() != null) {
                        File file = new File(downloadChildPojo.getLandScapeImageUrl());
                        if (file.exists())
                            //noinspection ResultOfMethodCallIgnored
                            file.delete();
                    }

                    // The whole list is redrawn because the position argument is not used.
                    // refreshParentState then updates or removes the parent record.
                    adapter.notifyDataSetChanged();
                    ToastUtils.showSuccess(DownloadedEpisodesActivity.this, title + " deleted.");
                    refreshParentState();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelClick(DownloadChildPojo episode, int position) {
                // Cancel download
                EventBus.getDefault().post(new DownloadCancelRequestEvent(
                        episode.getGroupId(),
                        episode.getDownloadRequestEventPojo(),
                        false
                ));

                BoxStore boxStore = ((Application) getApplication()).getBoxStore();

                io.objectbox.Box<DownloadChildPojo> childBox = boxStore.boxFor(DownloadChildPojo.class);
                io.objectbox.Box<DownloadParentPojo> parentBox = boxStore.boxFor(DownloadParentPojo.class);

                childBox.remove(episode.getId());

                DownloadChildPojo downloadChildPojo = episodesById.get(episode.getEpisodeId());
                episodes.remove(downloadChildPojo);

                if (downloadChildPojo.getEpisodeMediaUrl() != null) {
                    File file = new File(downloadChildPojo.getEpisodeMediaUrl());
                    if (file.exists())
                        //noinspection ResultOfMethodCallIgnored
                        file.delete();
                }

                if (downloadChildPojo.getPortraitPosterUrl() != null) {
                    File file = new File(downloadChildPojo.getPortraitPosterUrl());
                    if (file.exists())
                        //noinspection ResultOfMethodCallIgnored
                        file.delete();
                }

                if (downloadChildPojo.getLandScapeImageUrl() != null) {
                    File file = new File(downloadChildPojo.getLandScapeImageUrl());
                    if (file.exists())
                        //noinspection ResultOfMethodCallIgnored
                        file.delete();
                }

                adapter.notifyDataSetChanged();
                refreshParentState();
            }
        });

        binding.list.setAdapter(adapter);

    }

    /**
     * Reloads the episodes for parentId and sets the app bar title. The title comes first from
     * MEDIA_TITLE, falling back to "Episodes" when that is null or empty. It is then replaced by
     * the first episode's parent title when any episode exists.
     */
    private void loadEpisodes() {
        episodes.clear();
        parentId = getIntent().getStringExtra("PARENT_ID");
        // Set Title

        try {
            String mediaTitle = getIntent().getStringExtra("MEDIA_TITLE");
            if (mediaTitle == null || mediaTitle.equalsIgnoreCase("")) {
                binding.appBar.setTitle("Episodes");
            } else {
                binding.appBar.setTitle(mediaTitle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Matches parentMediaId exactly and case-sensitively, then copies the results into a new
        // list.
        QueryBuilder<DownloadChildPojo> query = episodeBox.query();
        List<DownloadChildPojo> datalist = new ArrayList<>(query
                .equal(DownloadChildPojo_.parentMediaId, parentId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().find());

        // Each episode is put in the map before it is appended, so the list entry and the map
        // value are the same object. With a repeated episode id, the map keeps only the later
        // object, but the list gets both rows.
        for (int i = 0; i < datalist.size(); i++) {
            episodesById.put(datalist.get(i).getEpisodeId(), datalist.get(i));
            episodes.add(episodesById.get(datalist.get(i).getEpisodeId()));
            // Only the first result sets the title, and any error there is ignored so that loading
            // continues.
            if (i == 0) {
                try {
                    binding.appBar.setTitle(episodes.get(i).getParentMediaTitle());
                } catch (Exception e) {
                }
            }
        }
        // Uses DownloadChildPojo's natural ordering, so that class must implement Comparable.
        Collections.sort(episodes);


        adapter.notifyDataSetChanged();


        binding.appBar.setOnBackPressedListener(new MyAppBar.OnBackPressedListener() {
            @Override
            public void onBackPressed() {
                finish();

            }
        });


    }


    /**
     * Packs the file path, database id and resume position into a LocalMediaPlayerRequestPojo.
     * That object goes as JSON in the DOWNLOAD_POJO extra to DownloadedPlayerActivity. With
     * isFromStart true the seek is 0; otherwise a stored seek time of 45000 is sent as 45000L.
     */
    private void playEpisode(DownloadChildPojo item, boolean isFromStart) {
        LocalMediaPlayerRequestPojo localMediaPlayerRequestPojo = new LocalMediaPlayerRequestPojo(
                item.getEpisodeMediaUrl(), item.getId(), false);
        localMediaPlayerRequestPojo.setMediaTitle(item.getParentMediaTitle());
        localMediaPlayerRequestPojo.setEpisodeTitle(item.getEpisodeTitle());
        localMediaPlayerRequestPojo.setSeekTime(isFromStart ? 0L : item.getSeekTime().longValue());

        Intent intent = new Intent(this, DownloadedPlayerActivity.class);
        intent.putExtra("DOWNLOAD_POJO", new Gson().toJson(localMediaPlayerRequestPojo));
        startActivity(intent);
    }

    /**
     * Queries the parent's remaining episodes and its parent record. With none left, the parent's
     * poster files and record are deleted and the activity finishes. Otherwise episodeCount is set
     * to the new count, for example 3 remaining gives "3", and saved. In both cases a sticky
     * DownloadPageRefreshEvent is posted, so a subscriber that registers later still receives it.
     */
    private void refreshParentState() {
        QueryBuilder<DownloadChildPojo> query = episodeBox.query();
        List<DownloadChildPojo> datalist = query.equal(DownloadChildPojo_.parentMediaId, parentId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
        // Uses the boxStore field, which init assigns before the adapter can deliver any delete or
        // cancel callback.
        io.objectbox.Box<DownloadParentPojo> parentBox = boxStore.boxFor(DownloadParentPojo.class);
        DownloadParentPojo downloadParentPojo = parentBox.query().equal(DownloadParentPojo_.parentMediaId, parentId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        // When no parent record matches, nothing is removed and the activity stays open with an
        // empty list.
        if (datalist.size() == 0) {
            if (downloadParentPojo != null) {
                try {
                    if (downloadParentPojo.getParentLandscapePosterUrl() != null) {
                        File file = new File(downloadParentPojo.getParentLandscapePosterUrl());
                        if (file.exists())
                            file.delete();
                    }
                    if (downloadParentPojo.getParentPortraitPosterUrl() != null) {
                        File file = new File(downloadParentPojo.getParentPortraitPosterUrl());
                        if (file.exists())
                            file.delete();
                    }
                } catch (Exception e) {
                }
                parentBox.remove(downloadParentPojo);
                finish();
            }


        } else {
            try {
                QueryBuilder<DownloadChildPojo> query2 = episodeBox.query();

                if (downloadParentPojo != null) {
                    // Recounts using the parent's own parentMediaId, and stores the count as a
                    // string made by concatenation.
                    downloadParentPojo.setEpisodeCount("" + query2.equal(DownloadChildPojo_.parentMediaId, downloadParentPojo.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().find().size());
                    parentBox.put(downloadParentPojo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        EventBus.getDefault().postSticky(new DownloadPageRefreshEvent(parentId, "",
                false));
    }

    /**
     * The order matters here. loadEpisodes queries episodeBox and notifies the adapter, so both
     * must already exist.
     */
    private void init() {
        boxStore = ((Application) getApplication()).getBoxStore();
        episodeBox = boxStore.boxFor(DownloadChildPojo.class);

        // Initialize Adapter
        setupAdapter();
        loadEpisodes();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_downloaded_episodes);
        // Analytics errors are swallowed so they cannot stop the screen from loading.
        try {
            AnalyticsEvents.newBuilder(
                    this
                    ).screenView("Download Episodes Screen")
                    .build()
                    .sendEvent();
        } catch (Exception e) {

        }
        init();
    }

    /**
     * Marks the episode named by the event as fully downloaded, which lets a tap play it. Removing
     * the sticky event stops it from being delivered again on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(DownloadEpisodePageRefreshEvent downloadEpisodePageRefreshEvent) {
        int pos = episodes.indexOf(episodesById.get(downloadEpisodePageRefreshEvent.getEpisodeMediaId()));
        episodes.get(pos).setAllDownloadCompleted(true);
        EventBus.getDefault().removeStickyEvent(downloadEpisodePageRefreshEvent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits delivery to the visible
        // period. Sticky events posted in between are delivered on the next onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void sendProgress(EpisodeProgressPojo episodeProgressPojo) {

        // Only progress for the video file updates a row, and progress for other files of the
        // download is ignored.
        if (episodeProgressPojo.isVideoFile()) {
            DownloadRequestEvent downloadRequestEvent = episodeProgressPojo.getDownloadRequestEvent();
            int pos = episodes.indexOf(episodesById.get(downloadRequestEvent.getEpisodeId()));
            episodes.get(pos).setProgress(episodeProgressPojo.getProgress());
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(
            DownloadContinueWatchingRefreshEvent downloadContinueWatchingRefreshEvent) {
        if (downloadContinueWatchingRefreshEvent == null)
            return;
        try {
            // The sticky event is removed before the lookup, so it is used up even when the
            // episode is not in this list. Only the one changed row is then refreshed, and any
            // lookup error is printed.
            EventBus.getDefault().removeStickyEvent(downloadContinueWatchingRefreshEvent);
            int pos = episodes.indexOf(episodesById.get(downloadContinueWatchingRefreshEvent.getMediaId()));
            episodes.get(pos).setSeekTime(downloadContinueWatchingRefreshEvent.getSeekTime());
            episodes.get(pos).setPlayTimeDuration(downloadContinueWatchingRefreshEvent.getDuration());
            adapter.notifyItemChanged(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
