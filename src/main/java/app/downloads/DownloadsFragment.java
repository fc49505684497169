/*
 * Shows downloaded titles from an ObjectBox box as a list and drives a mini download card for the
 * active or first queued download. Rows are loaded unfiltered when the view is created, then
 * rebuilt, filtered and reversed whenever a page-refresh event arrives. downloadsById maps parent
 * media ids to the same row objects, so progress, pause, completion and seek-time events can find
 * and patch a row. EventBus handlers run on the main thread only between onStart and onStop, and
 * sticky events posted in the meantime arrive at the next registration. Row taps open episodes,
 * play a completed file or delete the entry and its files, and a footer tap pauses or resumes the
 * current download by posting an event.
 */
package app.downloads;

import app.databinding.ListLoadingBinding;
import app.downloads2.DetailTextFormatter;
import app.analytics.AnalyticsEvents;
import app.home.HomeStateHolder;
import app.playback.PlaybackManager;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.DownloadStateUtils;
import religious.connect.app.CommonUtils.EventBusEvents.DownloadPauseResumeEvent;
import religious.connect.app.R;
import religious.connect.app.application.Application;
import religious.connect.app.nui2.downloadScreen.DownloadedEpisodesActivity;
import religious.connect.app.nui2.downloadScreen.DownloadedPlayerActivity;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadStatus;
import religious.connect.app.nui2.downloadScreen.pojos.LocalMediaPlayerRequestPojo;
import religious.connect.app.nui2.downloadService.DownloadBackgroundService;
import religious.connect.app.nui2.downloadService.pojos.DownloadCancelRequestEvent;
import religious.connect.app.nui2.downloadService.pojos.DownloadContinueWatchingRefreshEvent;
import religious.connect.app.nui2.downloadService.pojos.DownloadPageRefreshEvent;
import religious.connect.app.nui2.downloadService.pojos.DownloadRequestEvent;
import religious.connect.app.nui2.downloadService.pojos.EpisodeProgressPojo;
import religious.connect.app.nui2.downloadService.pojos.ProgressPojo;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaMainType;
import religious.connect.app.nui2.music.localMedia.LocalPlaylistDownloadedActivity;

public class DownloadsFragment extends Fragment {

  /**
   * Inflated in onCreateView; the event handlers write to its views and run only after onStart
   * registers the fragment, which follows view creation.
   */
  ListLoadingBinding binding;
  private BoxStore boxStore;
  /**
   * Stays null when the store could not be opened; storedDownloads turns that into an empty list.
   */
  private Box<DownloadParentPojo> pojoBox;
  private DetailTextFormatter adapter;
  /**
   * List object handed to the adapter. After setupAdapter it is changed only in place, through
   * remove, clear, add and reverse, so the adapter keeps seeing the same list.
   */
  private ArrayList<DownloadParentPojo> downloads = new ArrayList<>();
  /**
   * Maps parent media id to a row object and is filled only by the refresh handler's rebuild.
   * Lookups feed indexOf, so an id missing here gives index -1 and the following get throws, which
   * every caller catches.
   */
  private HashMap<String, DownloadParentPojo> downloadsById = new HashMap<>();
  /**
   * Subscription to the search-enabled flag, disposed before resubscribing and in onDestroy.
   */
  private Disposable subscription;

  /**
   * Hides the bar, switches it between indeterminate and determinate, then shows it again; any
   * exception is swallowed and the bar is left as it was.
   */
  private void setLoading(boolean isLoading) {
    try {
      binding.progress.setVisibility(View.INVISIBLE);
      binding.progress.setIndeterminate(isLoading);
      binding.progress.setVisibility(View.VISIBLE);
    } catch (Exception exc) {
    }
  }

  /**
   * Removes the row at pos first, then the stored entry by id, then the media file and both poster
   * images when their paths are set and the files exist. If a later step throws, the row is
   * already gone, the exception is printed and the remaining steps are skipped. The sticky refresh
   * event posted at the end reaches this fragment's own refresh handler while it is registered.
   */
  private void deleteDownload(Long id, int pos) {
    try {
      downloads.remove(pos);
      adapter.notifyItemChanged(pos);
      DownloadParentPojo parentPojo = pojoBox.get(id);
      String parentName = parentPojo.getParentMediaTitle();
      pojoBox.remove(parentPojo);
      if (parentPojo.getMediaFileUrl() != null) {
        File audioFile = new File(parentPojo.getMediaFileUrl());
        if (audioFile.exists()) {
          audioFile.delete();
        }
      }
      if (parentPojo.getParentPortraitPosterUrl() != null) {
        File portraitImage = new File(parentPojo.getParentPortraitPosterUrl());
        if (portraitImage.exists()) {
          portraitImage.delete();
        }
      }
      if (parentPojo.getParentLandscapePosterUrl() != null) {
        File landscapeImage = new File(parentPojo.getParentLandscapePosterUrl());
        if (landscapeImage.exists()) {
          landscapeImage.delete();
        }
      }
      ToastUtils.showSuccess(requireContext(), parentName + " deleted.");
      EventBus.getDefault().postSticky(new DownloadPageRefreshEvent("", "", false));
    } catch (Exception exc) {
      exc.printStackTrace();
    }
  }

  /**
   * Takes every stored entry unfiltered and logs each one as JSON; this must run before
   * setupAdapter, which captures the list object created here.
   */
  private void loadDownloads() {
    downloads = new ArrayList<>(storedDownloads());
    for (DownloadParentPojo download : downloads) {
      Log.e("DownloadedData", new Gson().toJson(download));
    }
  }

  /**
   * Rebuilds the card from stored queue state: the card is visible only while downloads are
   * queued, and the content comes from the current download or, if there is none, from the first
   * queued request.
   */
  private void refreshMiniPlayer() {
    if (boxStore == null) {
      return;
    }
    binding.card.setVisibility(DownloadStateUtils.hasQueuedDownloads(boxStore) ? View.VISIBLE : View.GONE);
    final int id = DownloadStateUtils.getCurrentDownloadId(boxStore);
    // An id of 0 or below means no active download, so the first queued request is shown with the
    // queue size and no pause/play icon.
    if (id <= 0) {
      final DownloadRequestEvent event = DownloadStateUtils.getFirstQueuedDownloadEvent(boxStore);
      if (event != null) {
        binding.titleText.setText(event.isSingleMedia() ? event.getParentMediaTitle() : event.getEpisodeTitle());
        binding.messageText.setText(DownloadStateUtils.getQueueSize(boxStore) + " In Download Queue");
        binding.icon.setVisibility(View.GONE);
      }
      return;
    }
    final DownloadRequestEvent event = DownloadStateUtils.getDownloadRequestEvent(boxStore, id);
    final DownloadStatus status = DownloadStateUtils.getDownloadStatus(boxStore, id);
    // The icon shows play while the download is paused and pause otherwise, matching the action a
    // footer tap would take.
    if (event != null && status != null) {
      binding.icon.setVisibility(View.VISIBLE);
      binding.icon.setImageDrawable(ResourcesCompat
          .getDrawable(getResources(), status == DownloadStatus.PAUSE ? R.drawable.ic_play_normal : R.drawable.ic_pause_normal,
              null));
      updateProgress(event, DownloadStateUtils.getDownloadProgress(boxStore, id));
    }
  }

  /** Every stored download; none when the store could not be opened. */
  private java.util.List<DownloadParentPojo> storedDownloads() {
    return pojoBox == null ? new ArrayList<>() : pojoBox.getAll();
  }

  /**
   * The listener routes multi-item parents to the episodes screen and plays single items only
   * after they complete. Deleting posts a cancel request by group download id and then removes the
   * row, the entry and the files locally.
   */
  private void setupAdapter() {
    adapter = new DetailTextFormatter(downloads, new DetailTextFormatter.ParentMediaListener() {
      @Override
      public void onMediaClick(boolean isSingle, DownloadParentPojo downloadParent) {
        if (!isSingle) {
          openEpisodes(downloadParent.getParentMediaId(), downloadParent.getParentMediaTitle());
        } else {
          // enable download click when its completed
          if (downloadParent.isDownloadCompleted()) {
            playDownload(downloadParent, false);
          } else {
            ToastUtils.showInfo(getContext(), getString(R.string.please_wait_until_download_completed));
          }
        }
      }

      @Override
      public void onDelete(DownloadParentPojo parentMedia, int pos) {
        EventBus.getDefault().post(new DownloadCancelRequestEvent(parentMedia.getGroupDownloadId(),
            parentMedia.getDownloadRequestEventPojo(), false));
        deleteDownload(parentMedia.getId(), pos);
      }

      @Override
      public void onOpen(DownloadParentPojo parentMedia, int pos) {
        // Opening a row behaves like a click, choosing single or episode handling from the row's
        // own isSingleMedia flag.
        onMediaClick(parentMedia.isSingleMedia(), parentMedia);
      }

    });
    // remove animation of the adapter on item change
    try {
      SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.list.getItemAnimator();
      if (itemAnimator != null) {
        itemAnimator.setSupportsChangeAnimations(false);
      }
    } catch (NullPointerException ignore) {
    }
    binding.list.setAdapter(adapter);
  }

  /**
   * Always returns false, so the refresh rebuild never clears the filtered list.
   */
  private boolean shouldHideList() {
    return false;
  }

  /**
   * Top padding stays at 15dp; bottom padding is 140dp while search is enabled and 80dp otherwise.
   * This is driven by the search-enabled stream subscribed in onCreateView.
   */
  private void updatePadding(Boolean searchEnabled) throws Exception {
    if (searchEnabled) {
      binding.list.setPadding(0, AppUtils.dpToPx(15), 0, AppUtils.dpToPx(140));
    } else {
      binding.list.setPadding(0, AppUtils.dpToPx(15), 0, AppUtils.dpToPx(80));
    }
  }

  /**
   * Starts the download background service unless it is already running and prints any failure. It
   * then wires the empty view to the downloaded-playlists screen and the footer to pause/resume.
   */
  private void setupListeners() {
    try {
      if (!AppUtils.isServiceRunning(DownloadBackgroundService.class,
          getActivity().getApplicationContext())) {
        requireActivity()
            .startService(new Intent(requireActivity(), DownloadBackgroundService.class));
      }
    } catch (Exception ignored) {
      ignored.printStackTrace();
    }
    binding.emptyView.setOnClickListener(view -> {
      openPlaylists(view);
    });
    binding.footer.setOnClickListener(view -> {
      togglePause(view);
    });
  }

  private void openPlaylists(View view) {
    startActivity(new Intent(requireActivity(), LocalPlaylistDownloadedActivity.class));
  }

  /**
   * Acts only when there is a current download (id above 0) with both a stored request and a
   * status; otherwise the tap does nothing.
   */
  private void togglePause(View view) {
    final int id = DownloadStateUtils.getCurrentDownloadId(boxStore);
    if (id > 0) {
      final DownloadRequestEvent videoRequest = DownloadStateUtils
          .getDownloadRequestEvent(boxStore, id);
      final DownloadStatus status = DownloadStateUtils.getDownloadStatus(boxStore, id);
      if (videoRequest != null && status != null) {
        boolean pushForwardInQueue;
        // Resuming first restarts the service if it is not running. pushForwardInQueue is false on
        // resume and true on pause and is posted together with the request serialized as JSON.
        if (status == DownloadStatus.PAUSE) {
          try {
            if (!AppUtils.isServiceRunning(DownloadBackgroundService.class,
                getActivity().getApplicationContext())) {
              requireActivity()
                  .startService(
                      new Intent(getActivity().getApplicationContext(), DownloadBackgroundService.class));
            }
          } catch (Exception ignored) {
            ignored.printStackTrace();
          }
          this.setPauseState(videoRequest, false);
          pushForwardInQueue = false;
        } else {
          this.setPauseState(videoRequest, true);
          pushForwardInQueue = true;
        }
        EventBus.getDefault().post(
            new DownloadPauseResumeEvent(id, new Gson().toJson(videoRequest), pushForwardInQueue));
      }
    }
  }

  /**
   * The episodes screen receives the parent id and title under PARENT_ID and MEDIA_TITLE.
   */
  private void openEpisodes(String id, String title) {
    Intent intent = new Intent(getActivity(), DownloadedEpisodesActivity.class);
    intent.putExtra("PARENT_ID", id);
    intent.putExtra("MEDIA_TITLE", title);
    startActivity(intent);
  }

  /**
   * startOver plays from 0; otherwise playback resumes at the row's stored seek time, which the
   * continue-watching handler keeps current. The request travels as JSON in the DOWNLOAD_POJO
   * extra.
   */
  private void playDownload(DownloadParentPojo downloadParent, boolean startOver) {
    LocalMediaPlayerRequestPojo data = new LocalMediaPlayerRequestPojo(
        downloadParent.getMediaFileUrl(), downloadParent.getId(), true);
    data.setMediaTitle(downloadParent.getParentMediaTitle());
    long time = startOver ? 0L : downloadParent.getSeekTime().longValue();
    data.setSeekTime(time);

    Intent intent = new Intent(getActivity(), DownloadedPlayerActivity.class);
    String downloadDataPojo = new Gson().toJson(data);
    intent.putExtra("DOWNLOAD_POJO", downloadDataPojo);
    startActivity(intent);
  }

  /**
   * Finds the row through downloadsById and redraws it. For a parent id not yet mapped, indexOf
   * gives -1, the get throws, and the exception is printed with no row changed.
   */
  private void setPauseState(DownloadRequestEvent requestEvent, boolean pause) {
    try {
      int indx = downloads
          .indexOf(downloadsById.get(requestEvent.getParentMediaId()));
      downloads.get(indx).setPause(pause);
      adapter.notifyItemChanged(indx);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A progress of 0 puts the bar in indeterminate mode. Any other value shows it determinate, e.g.
   * 40 animates the bar to 40, and makes the icon visible. The title is the parent title, replaced
   * by the episode title for multi-item downloads.
   */
  private void updateProgress(final DownloadRequestEvent event, int progress) {
    binding.card.setVisibility(DownloadStateUtils.hasQueuedDownloads(boxStore) ? View.VISIBLE : View.GONE);
    if (progress == 0) {
      setLoading(true);
    } else {
      setLoading(false);
      binding.progress.setProgressCompat(progress, true);
      binding.icon.setVisibility(View.VISIBLE);
    }
    binding.messageText.setText(DownloadStateUtils.getQueueSize(boxStore) + " In Download Queue");

    binding.titleText.setText(event.getParentMediaTitle());
    if (!event.isSingleMedia()) {
      binding.titleText.setText(event.getEpisodeTitle());
    }
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Store failures are caught as Throwable so the screen still opens, with pojoBox left null.
    binding = (ListLoadingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_download, container, false);
    try {
      boxStore = ((Application) requireActivity().getApplication()).getBoxStore();
      pojoBox = boxStore.boxFor(DownloadParentPojo.class);
    } catch (Throwable noStore) {
      // The store could not be opened (no native library): the list stays empty.
    }
    // Order matters: the service start and listeners come first, then loadDownloads creates the
    // list that setupAdapter hands to the adapter.
    setupListeners();
    loadDownloads();
    setupAdapter();

    // Analytics
    try {
      AnalyticsEvents.newBuilder(requireContext())
              .screenView("Downloads Screen").build().sendEvent();
    } catch (Exception ignored) {}

    // Because the event is sticky, it waits until onStart registers this fragment and is then
    // delivered to the refresh handler.
    EventBus.getDefault().postSticky(new DownloadPageRefreshEvent("", "", false, false));
    try {
      // Leaves room for the player bar when it is visible; the search subscription below can reset
      // this padding.
      if (PlaybackManager.instance.isPlayerVisible(requireContext())) {
        binding.list.setPadding(0, AppUtils.dpToPx(15), 0,
           AppUtils.dpToPx(140));
      }
    } catch (Exception e) {
    }
    try {
      // Disposing first keeps at most one search subscription per instance across repeated view
      // creation.
      if (subscription != null) subscription.dispose();
      subscription = HomeStateHolder.getInstance().getSearchEnabled()
        .subscribe(this::updatePadding);
    } catch (Exception ignore) {}

    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    try {
      if (subscription != null) {
        subscription.dispose();
      }
    } catch (Exception ignore) {}
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessage(DownloadPauseResumeEvent pauseResumeEvent) {
    final DownloadRequestEvent requestEvent = new Gson()
            .fromJson(pauseResumeEvent.getDownloadRequestEventPojo(), DownloadRequestEvent.class);
    if (pauseResumeEvent.isPauseRequest()) {
      binding.icon.setImageDrawable(
              ResourcesCompat.getDrawable(getResources(), R.drawable.ic_play_normal, null));
    } else {
      binding.icon.setImageDrawable(
              ResourcesCompat.getDrawable(getResources(), R.drawable.ic_pause_normal, null));
    }
  }

  @Override
  public void onResume() {
    // Reads queue state from the store on every resume, so the card is right even when events were
    // missed while the fragment was stopped.
    super.onResume();
    refreshMiniPlayer();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Handlers receive events only from here until onStop; sticky events posted in between arrive
    // at the next registration.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void sendProgress(ProgressPojo event) {
    try {
      if (!event.isVideoFile()) {
        return;
      }
      final DownloadRequestEvent requestEvent = event.getDownloadRequestEvent();
      int indx = downloads.indexOf(downloadsById.get(requestEvent.getParentMediaId()));
      downloads.get(indx).setProgress(event.getProgress());
      downloads.get(indx).setCurrentlyDownloading(true);
      updateProgress(requestEvent, event.getProgress());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessage(final DownloadPageRefreshEvent event) {
    if (event == null) {
      return;
    }
    try {
      EventBus.getDefault().removeStickyEvent(event); // remove sticky event
      int indx = downloads.indexOf(downloadsById.get(event.getParentMediaId()));
      // A background-service event marks the row completed and stores its file path; any other
      // event rebuilds the whole list from the store.
      if (event.isFromBackgroundService()) {
        downloads.get(indx).setDownloadCompleted(true);
        downloads.get(indx).setMediaFileUrl(event.getMediaUrl());
      } else {
        downloads.clear();
        ArrayList<DownloadParentPojo> downloadList = new ArrayList<>(storedDownloads());
        for (int i = 0; i < downloadList.size(); i++) {
          // Keeps only entries whose media type is none of PLAYLIST, MUSIC or AUDIO, compared
          // case-insensitively, and registers each one in both downloadsById and the list.
          if (!downloadList.get(i).getMediaType().equalsIgnoreCase(MediaMainType.PLAYLIST.name())
                  && !downloadList.get(i).getMediaType().equalsIgnoreCase(MediaMainType.MUSIC.name())
                  && !downloadList.get(i).getMediaType().equalsIgnoreCase(MediaMainType.AUDIO.name())) {
            downloadsById.
                    put(downloadList.get(i).getParentMediaId(), downloadList.get(i));
            downloads
                    .add(downloadsById.get(downloadList.get(i).getParentMediaId()));
          }
        }
        // Reverses the store order; the empty container is shown only when no row is left.
        Collections.reverse(downloads);
        if (shouldHideList()) {
          downloads.clear();
        }
        if (downloads.size() == 0) {
          binding.container.setVisibility(View.VISIBLE);
        } else {
          binding.container.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
      }
      binding.card.setVisibility(DownloadStateUtils.hasQueuedDownloads(boxStore) ? View.VISIBLE : View.GONE);
      // On reset, the card shows the first queued request with the queue size, a hidden icon and
      // an indeterminate bar at 0.
      if (event.isNeedToResetMiniDownloadView()) {
        final DownloadRequestEvent data = DownloadStateUtils.getFirstQueuedDownloadEvent(boxStore);
        if (data != null) {
          binding.titleText.setText(data.isSingleMedia() ? data.getParentMediaTitle() : data.getEpisodeTitle());
          binding.messageText.setText(DownloadStateUtils.getQueueSize(boxStore) + " In Download Queue");
          binding.icon.setVisibility(View.GONE);
          binding.progress.setProgressCompat(0, true);
          setLoading(true);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void sendProgress(EpisodeProgressPojo event) {
    if (event.isVideoFile()) {
      updateProgress(event.getDownloadRequestEvent(), event.getProgress());
    }
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessage(final DownloadContinueWatchingRefreshEvent event) {
    if (event == null) {
      return;
    }
    try {
      EventBus.getDefault().removeStickyEvent(event); // remove sticky event
      int indx = downloads.indexOf(downloadsById.get(event.getMediaId()));
      downloads.get(indx).setSeekTime(event.getSeekTime());
      downloads.get(indx).setPlayTimeDuration(event.getDuration());
      adapter.notifyItemChanged(indx);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
