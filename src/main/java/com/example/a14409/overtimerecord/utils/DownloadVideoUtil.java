/*
 * Fetches a URL with the shared OkHttp client and streams the body into dir/name, reporting to the
 * listener. enqueue returns at once, and every listener call then comes from OkHttp's callback
 * thread, so a listener that touches views must post to the main thread. A download ends with
 * success or failure, after any progress calls.
 */
package com.example.a14409.overtimerecord.utils;

import com.example.a14409.overtimerecord.http.NetUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder on okhttp's threads, telling the progress in percent.
 */
public class DownloadVideoUtil {

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    public static void download(String url, String dir, String name, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        NetUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(dir, name);
                try (ResponseBody body = response.body()) {
                    // Checked before the file is opened, so an error status reports failure
                    // without creating or truncating the target file.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            sum += len;
                            // contentLength is -1 when unknown, and then no progress is sent. The
                            // long product avoids int overflow: 16384 of 20000 bytes gives 1638400
                            // / 20000 = 81.
                            if (total > 0) {
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                    listener.onDownloadSuccess(file);
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }
}
