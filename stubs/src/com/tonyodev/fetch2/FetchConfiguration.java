// Stand-in for Fetch2's FetchConfiguration (the library is not served by the registry): the
// settings a Fetch instance is built from.
package com.tonyodev.fetch2;

import android.content.Context;

import com.tonyodev.fetch2core.Downloader;

public class FetchConfiguration {

    final Context appContext;
    final String namespace;
    final int concurrentLimit;
    final long progressReportingIntervalMillis;
    final Downloader httpDownloader;
    final FetchNotificationManager notificationManager;

    private FetchConfiguration(Builder builder) {
        appContext = builder.context.getApplicationContext();
        namespace = builder.namespace;
        concurrentLimit = builder.concurrentLimit;
        progressReportingIntervalMillis = builder.progressReportingIntervalMillis;
        httpDownloader = builder.httpDownloader;
        notificationManager = builder.notificationManager;
    }

    public static class Builder {
        private final Context context;
        private String namespace = "LibGlobalFetchLib";
        private int concurrentLimit = 1;
        private long progressReportingIntervalMillis = 2000L;
        /**
         * Null unless set, and the Core uses it as given; the real builder falls back to a
         * built-in HttpURLConnection downloader when none is set.
         */
        private Downloader httpDownloader;
        private FetchNotificationManager notificationManager;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            // Values below 1 become 1 here, whereas the real builder rejects a negative limit and
            // accepts 0.
            concurrentLimit = Math.max(1, limit);
            return this;
        }

        /**
         * Ignored here, while the real builder turns Fetch's logging on or off.
         */
        public Builder enableLogging(boolean enabled) {
            return this;
        }

        /** Nothing here watches the network: a failed download waits for retry(). */
        public Builder enableRetryOnNetworkGain(boolean enabled) {
            return this;
        }

        public Builder setProgressReportingInterval(long millis) {
            progressReportingIntervalMillis = millis;
            return this;
        }

        /** Every network is allowed here. */
        public Builder setGlobalNetworkType(NetworkType networkType) {
            return this;
        }

        public Builder setHttpDownloader(Downloader downloader) {
            httpDownloader = downloader;
            return this;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setNotificationManager(FetchNotificationManager notificationManager) {
            this.notificationManager = notificationManager;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
