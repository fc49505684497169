// Stand-in for Fetch2's Fetch implementation (the library is not served by the registry): each
// queued request is downloaded on its own background thread through the configured Downloader,
// up to the concurrent limit, higher priority first; pause, cancel and remove stop the transfer,
// resume and retry go on from the bytes already in the file. Listeners and the notification
// manager hear of every change on the main thread.
package com.tonyodev.fetch2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

final class FetchImpl implements Fetch {

    private final Core core;
    private final List<FetchListener> ownListeners = new ArrayList<>();
    private boolean closed;

    FetchImpl(FetchConfiguration configuration) {
        core = Core.acquire(configuration);
    }

    @Override
    public void addListener(FetchListener listener) {
        ownListeners.add(listener);
        core.listeners.add(listener);
    }

    @Override
    public void removeListener(FetchListener listener) {
        ownListeners.remove(listener);
        core.listeners.remove(listener);
    }

    @Override
    public void enqueue(List<Request> requests, Func<List<Request>> func) {
        core.enqueue(requests);
        if (func != null) {
            core.main.post(() -> func.call(requests));
        }
    }

    @Override
    public void getDownloadsInGroupWithStatus(int groupId, List<Status> statuses, Func<List<Download>> func) {
        core.answer(d -> d.getGroup() == groupId && statuses.contains(d.status), func);
    }

    @Override
    public void getDownloadsWithStatus(Status status, Func<List<Download>> func) {
        core.answer(d -> d.status == status, func);
    }

    @Override
    public void pauseGroup(int groupId) {
        core.pause(d -> d.getGroup() == groupId);
    }

    @Override
    public void resumeGroup(int groupId) {
        core.resume(d -> d.getGroup() == groupId);
    }

    @Override
    public void cancelGroup(int groupId) {
        core.stop(d -> d.getGroup() == groupId, Status.CANCELLED);
    }

    @Override
    public void removeGroup(int groupId) {
        core.stop(d -> d.getGroup() == groupId, Status.REMOVED);
    }

    @Override
    public void remove(int id) {
        core.stop(d -> d.getId() == id, Status.REMOVED);
    }

    @Override
    public void retry(int id) {
        core.retry(id);
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            core.listeners.removeAll(ownListeners);
            core.release();
        }
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    /** The downloads, listeners and transfers of one namespace, shared by its Fetch instances. */
    private static final class Core {

        private static final Map<String, Core> CORES = new HashMap<>();

        final Handler main = new Handler(Looper.getMainLooper());
        final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
        private final String namespace;
        private final Context context;
        private final Downloader downloader;
        private final FetchNotificationManager notifications;
        private final int concurrentLimit;
        private final long reportInterval;
        /**
         * Kept only in memory, so every download is forgotten when the process ends, unlike the
         * real Fetch2, which keeps its downloads in a database across restarts.
         */
        private final Map<Integer, Download> downloads = new LinkedHashMap<>();
        /** Downloads whose transfer runs now, with the state asked for it (DOWNLOADING: none). */
        private final Map<Integer, Status> running = new HashMap<>();
        private final BroadcastReceiver actions = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!namespace.equals(intent.getStringExtra(DefaultFetchNotificationManager.EXTRA_NAMESPACE))) {
                    return;
                }
                int id = intent.getIntExtra(DefaultFetchNotificationManager.EXTRA_DOWNLOAD_ID, 0);
                switch (DownloadNotification.ActionType.valueOf(intent.getStringExtra(DefaultFetchNotificationManager.EXTRA_ACTION_TYPE))) {
                    case PAUSE:
                        pause(d -> d.getId() == id);
                        break;
                    case RESUME:
                        resume(d -> d.getId() == id);
                        break;
                    default:
                        stop(d -> d.getId() == id, Status.CANCELLED);
                }
            }
        };
        private int instances;

        private Core(FetchConfiguration configuration) {
            namespace = configuration.namespace;
            context = configuration.appContext;
            downloader = configuration.httpDownloader;
            notifications = configuration.notificationManager;
            concurrentLimit = configuration.concurrentLimit;
            reportInterval = configuration.progressReportingIntervalMillis;
            IntentFilter filter = new IntentFilter(DefaultFetchNotificationManager.ACTION);
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(actions, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(actions, filter);
            }
        }

        static synchronized Core acquire(FetchConfiguration configuration) {
            Core core = CORES.get(configuration.namespace);
            if (core == null) {
                core = new Core(configuration);
                CORES.put(configuration.namespace, core);
            }
            core.instances++;
            return core;
        }

        /** When the last instance closes, running transfers are paused and the namespace let go. */
        void release() {
            synchronized (Core.class) {
                if (--instances > 0) {
                    return;
                }
                CORES.remove(namespace);
            }
            pause(d -> true);
            context.unregisterReceiver(actions);
        }

        synchronized void enqueue(List<Request> requests) {
            for (Request request : requests) {
                Download known = downloads.get(request.getId());
                if (known != null && (known.status == Status.QUEUED || known.status == Status.DOWNLOADING
                        || known.status == Status.PAUSED
                        || known.status == Status.COMPLETED && new File(request.getFile()).exists())) {
                    continue;
                }
                Download download = new Download(namespace, request);
                downloads.put(request.getId(), download);
                report(download, FetchListener::onAdded);
                report(download, (l, d) -> l.onQueued(d, false));
            }
            startNext();
        }

        synchronized void answer(Predicate<Download> which, Func<List<Download>> func) {
            List<Download> found = new ArrayList<>();
            for (Download download : downloads.values()) {
                if (which.test(download)) {
                    found.add(download.copy());
                }
            }
            main.post(() -> func.call(found));
        }

        synchronized void pause(Predicate<Download> which) {
            for (Download download : downloads.values()) {
                if (!which.test(download)) {
                    continue;
                }
                if (running.containsKey(download.getId())) {
                    running.put(download.getId(), Status.PAUSED);
                } else if (download.status == Status.QUEUED) {
                    download.status = Status.PAUSED;
                    report(download, FetchListener::onPaused);
                }
            }
        }

        synchronized void resume(Predicate<Download> which) {
            for (Download download : downloads.values()) {
                if (!which.test(download)) {
                    continue;
                }
                if (running.get(download.getId()) == Status.PAUSED) {
                    running.put(download.getId(), Status.DOWNLOADING);
                } else if (download.status == Status.PAUSED) {
                    download.status = Status.QUEUED;
                    report(download, FetchListener::onResumed);
                }
            }
            startNext();
        }

        /** Cancels (CANCELLED) or forgets (REMOVED) the downloads; a finished one is only forgotten. */
        synchronized void stop(Predicate<Download> which, Status end) {
            for (Download download : new ArrayList<>(downloads.values())) {
                if (!which.test(download)) {
                    continue;
                }
                if (running.containsKey(download.getId())) {
                    running.put(download.getId(), end);
                } else if (end == Status.REMOVED) {
                    downloads.remove(download.getId());
                    download.status = Status.REMOVED;
                    report(download, FetchListener::onRemoved);
                } else if (download.status != Status.COMPLETED && download.status != Status.CANCELLED) {
                    download.status = Status.CANCELLED;
                    report(download, FetchListener::onCancelled);
                }
            }
        }

        synchronized void retry(int id) {
            Download download = downloads.get(id);
            if (download != null && (download.status == Status.FAILED || download.status == Status.CANCELLED)) {
                download.status = Status.QUEUED;
                download.error = Error.NONE;
                report(download, (l, d) -> l.onQueued(d, false));
                startNext();
            }
        }

        /** Starts queued downloads, higher priority first, while fewer than the limit run. */
        private void startNext() {
            while (running.size() < concurrentLimit) {
                Download next = null;
                for (Download download : downloads.values()) {
                    if (download.status == Status.QUEUED && (next == null
                            || download.request.getPriority().ordinal() > next.request.getPriority().ordinal())) {
                        next = download;
                    }
                }
                if (next == null) {
                    return;
                }
                // No onStarted report is made when a transfer begins, though real Fetch2 listeners
                // receive one.
                next.status = Status.DOWNLOADING;
                running.put(next.getId(), Status.DOWNLOADING);
                Download started = next;
                // Each transfer gets a new daemon thread of its own, rather than a thread from a
                // shared pool as in the real library.
                Thread thread = new Thread(() -> transfer(started), "fetch-" + namespace);
                thread.setDaemon(true);
                thread.start();
            }
        }

        private synchronized boolean stopAsked(Download download) {
            return running.get(download.getId()) != Status.DOWNLOADING;
        }

        /** Writes the URL's bytes to the file, going on from what the file has when resumed. */
        private void transfer(Download download) {
            IOException failure = null;
            boolean refused = false;
            File file = new File(download.request.getFile());
            long from = download.downloaded > 0 && file.exists() ? file.length() : 0;
            // One sequential request per download; the real Fetch2 can also split a file into
            // parallel ranged parts, which never happens here.
            try (Downloader.Response response = downloader.execute(download.request.getUrl(), from)) {
                if (response.code < 200 || response.code > 299) {
                    refused = true;
                    throw new IOException("HTTP " + response.code + " for " + download.request.getUrl());
                }
                if (response.code != 206) {
                    from = 0;
                }
                download.downloaded = from;
                download.total = response.contentLength < 0 ? -1 : from + response.contentLength;
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                try (OutputStream out = new FileOutputStream(file, from > 0)) {
                    byte[] buffer = new byte[8192];
                    long start = SystemClock.elapsedRealtime();
                    long lastReport = start - reportInterval;
                    int read;
                    while (!stopAsked(download) && (read = response.byteStream.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        download.downloaded += read;
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastReport >= reportInterval) {
                            lastReport = now;
                            long perSecond = (download.downloaded - from) * 1000 / Math.max(1, now - start);
                            long eta = download.total < 0 || perSecond == 0 ? -1
                                    : (download.total - download.downloaded) * 1000 / perSecond;
                            report(download, (l, d) -> l.onProgress(d, eta, perSecond), eta, perSecond);
                        }
                    }
                }
            } catch (IOException e) {
                failure = e;
            }
            finish(download, failure, refused);
        }

        private synchronized void finish(Download download, IOException failure, boolean refused) {
            Status asked = running.remove(download.getId());
            if (asked == Status.PAUSED) {
                download.status = Status.PAUSED;
                report(download, FetchListener::onPaused);
            } else if (asked == Status.CANCELLED) {
                download.status = Status.CANCELLED;
                report(download, FetchListener::onCancelled);
            } else if (asked == Status.REMOVED) {
                downloads.remove(download.getId());
                download.status = Status.REMOVED;
                report(download, FetchListener::onRemoved);
            } else if (failure != null) {
                download.status = Status.FAILED;
                download.error = refused ? Error.REQUEST_NOT_SUCCESSFUL : Error.UNKNOWN_IO_ERROR;
                report(download, (l, d) -> l.onError(d, d.error, failure));
            } else {
                download.total = download.downloaded;
                download.status = Status.COMPLETED;
                report(download, FetchListener::onCompleted);
            }
            startNext();
        }

        private interface Report {
            void to(FetchListener listener, Download download);
        }

        private void report(Download download, Report report) {
            report(download, report, -1, 0);
        }

        /** Hands a copy of the download's state to every listener and the notification manager. */
        private void report(Download download, Report report, long eta, long perSecond) {
            Download state = download.copy();
            main.post(() -> {
                for (FetchListener listener : listeners) {
                    report.to(listener, state);
                }
                if (notifications != null) {
                    notifications.postDownloadUpdate(state, eta, perSecond);
                }
            });
        }
    }
}
