// Stand-in for Fetch2's fetch2okhttp OkHttpDownloader (the library is not served by the registry):
// opens the download's URL with the given OkHttp client (the registry's OkHttp).
package com.tonyodev.fetch2okhttp;

import com.tonyodev.fetch2core.Downloader;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpDownloader implements Downloader {

    private final OkHttpClient client;

    public OkHttpDownloader(OkHttpClient client, FileDownloaderType fileDownloaderType) {
        // The fileDownloaderType argument is dropped here, so each download is a single request,
        // while the library's OkHttpDownloader uses it to choose sequential or parallel download.
        this.client = client;
    }

    @Override
    public Downloader.Response execute(String url, long from) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        if (from > 0) {
            request.header("Range", "bytes=" + from + "-");
        }
        okhttp3.Response response = client.newCall(request.build()).execute();
        return new Downloader.Response(response.code(), response.body().contentLength(),
                response.body().byteStream(), response);
    }
}
