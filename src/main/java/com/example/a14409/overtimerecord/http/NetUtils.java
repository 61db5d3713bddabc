/*
 * Network helpers: a lazily made shared OkHttpClient, one asynchronous fetch of the tab list, and
 * checks on the active network. getTabAndMore sends its request on OkHttp's threads. Each outcome
 * (failure, non-2xx status or parsed list) is moved to the main thread through ThreadUtils before
 * the ResponseCallBack runs, so callbacks may touch views.
 */
package com.example.a14409.overtimerecord.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.ThreadUtils;
import com.example.a14409.overtimerecord.bean.TabBean;
import com.example.a14409.overtimerecord.utils.SafeGsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetUtils {
    /**
     * The one client of the app; made on first use.
     */
    public static OkHttpClient okHttpClient;

    /**
     * onSucces receives the parsed List<TabBean> typed as Object, so the caller must cast it back.
     */
    public interface ResponseCallBack {
        void onError(String error);

        void onSucces(Object object);
    }

    public static OkHttpClient getOkHttpClient() {
        // Created on the first call; later calls return the same client, so its connection pool is
        // shared.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    /**
     * Fetches the tab list (a JSON array of TabBean) from the API server and answers on the main
     * thread. The server's address is the setting "api.base" (a system property), else the app's
     * own host.
     */
    public static void getTabAndMore(ResponseCallBack callBack) {
        String apiBase = System.getProperty("api.base", "https://api.vendor.example");
        Request request = new Request.Builder().url(apiBase + "/app/tabs").build();
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage() may be null; String.valueOf turns that into the text null instead
                // of failing.
                ThreadUtils.runOnUiThread(() -> callBack.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful covers codes 200 to 299. Any other status, for example 404, reports
                // HTTP 404 without the body being read.
                if (!response.isSuccessful()) {
                    ThreadUtils.runOnUiThread(() -> callBack.onError("HTTP " + response.code()));
                    return;
                }
                // The body can be read only once; string() consumes it here, on the OkHttp thread.
                List<TabBean> tabs = SafeGsonUtils.fromJsonSafe(response.body().string(), new TypeToken<List<TabBean>>() {
                });
                ThreadUtils.runOnUiThread(() -> callBack.onSucces(tabs));
            }
        });
    }

    public static boolean iConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // getActiveNetworkInfo returns null when no network is active, which yields false here.
        return info != null && info.isConnected();
    }

    public static boolean isMobileData(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
