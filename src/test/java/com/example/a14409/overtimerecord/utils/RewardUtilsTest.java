/*
 * Robolectric tests of the reward flow on a WebviewActivity opened with the Sm bridge, as the draw
 * page is opened. setUp sends every request of NetUtils.okHttpClient to a local MockWebServer, so
 * each test queues one answer for the preload request and, if needed, one for the video download,
 * in that order. The tests check that a preload stores the answer's fields and the video file,
 * that a bad answer or a failed download changes nothing, that the bridge hands the coins back
 * after the ad or the fallback video, and how isFastClick throttles. RewardUtils' static flags and
 * the preferences are reset before each test so one test's values cannot leak into the next.
 */
package com.example.a14409.overtimerecord.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.javascript.Sm;
import com.example.a14409.overtimerecord.ui.activity.RewardVideoWvActivity;
import com.example.a14409.overtimerecord.ui.activity.WebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The draw page's reward path: WebviewActivity with the Sm bridge, as the My page opens it. The
 * app's client is pointed at a local server that answers for the reward-video address.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardUtilsTest {
    /**
     * The tests expect the page to evaluate this in the WebView once the reward is done, and
     * compare it with the WebView's last evaluated JavaScript.
     */
    private static final String CALLBACK = "javascript:handlePlayCallBack()";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Queued responses are served first in, first out, so each test queues one per request it
     * expects, in request order.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        NetUtils.okHttpClient = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build())
                .build())).build();
        // This empties the default preferences that SPUtils.getInstance() reads, so an unset
        // "videoPath" reads as "" in every test.
        SPStaticUtils.clear();
        RewardUtils.isShowed = false;
        // The field is set by reflection, and 0 makes the first isFastClick call of each test
        // count as allowed.
        ReflectionHelpers.setStaticField(RewardUtils.class, "lastClickTime", 0L);
    }

    @After
    public void tearDown() throws Exception {
        // Drops the redirecting client before the server it points at shuts down.
        NetUtils.okHttpClient = null;
        server.shutdown();
    }

    /**
     * Waits up to five seconds, so a request made off the test thread still has time to arrive;
     * null means none came, and the test fails.
     */
    private RecordedRequest request() throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        return request;
    }

    /**
     * setup() runs create, start and resume, which starts the preload request, so a test queues
     * its answers before calling this.
     */
    private ActivityController<WebviewActivity> openDrawPage() {
        Intent intent = new Intent(app, WebviewActivity.class)
                .putExtra("url", "https://campaign.vendor.example/draw/")
                .putExtra("class", Sm.class);
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup();
    }

    /**
     * Expects the WebView to be the first child of the content view.
     */
    private static WebView webView(Activity page) {
        return (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** What the page's JavaScript does: asks the bridge for a video worth some coins. */
    private static void pageAsksForVideo(Activity page, int coins) {
        ((Sm) shadowOf(webView(page)).getJavascriptInterface("Sm")).showRewardVideo(coins);
        // Runs the main-thread work the bridge call posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void preloadStoresTheAnswerAndDownloadsTheVideo() throws Exception {
        // First the JSON for the reward-video address, then the body "VIDEO" for the download the
        // answer's "video" field asks for.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"dplink\":\"app://draw\","
                + "\"banner_02\":\"https://b.example/2.png\",\"video\":\"https://v.example/reward.mp4\"}}"));
        server.enqueue(new MockResponse().setBody("VIDEO"));
        openDrawPage();
        assertEquals("/app/mock/274395/taobao/getRewardVideo", request().getPath());
        assertEquals("/reward.mp4", request().getPath());
        File video = new File(app.getFilesDir(), "reward.mp4");
        // The path is stored only after the download ends, so this polls up to 100 × 50 ms = 5 s.
        for (int i = 0; i < 100 && SPUtils.getInstance().getString("videoPath").isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals(video.getAbsolutePath(), SPUtils.getInstance().getString("videoPath"));
        assertEquals("VIDEO", FileIOUtils.readFile2String(video));
        assertEquals("app://draw", SPUtils.getInstance().getString("dplink"));
        // "banner_02" in the answer is stored under the key "banner2".
        assertEquals("https://b.example/2.png", SPUtils.getInstance().getString("banner2"));
    }

    @Test
    public void answerOtherThan200LeavesEarlierValues() throws Exception {
        SPUtils.getInstance().put("dplink", "app://old");
        server.enqueue(new MockResponse().setBody("{\"code\":500}"));
        openDrawPage();
        request();
        // Gives time for a download request to show up, so the count of 1 proves none was made.
        Thread.sleep(300);
        assertEquals(1, server.getRequestCount());
        assertEquals("app://old", SPUtils.getInstance().getString("dplink"));
        assertEquals("", SPUtils.getInstance().getString("videoPath"));
    }

    @Test
    public void failedDownloadStoresNoVideoPath() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"video\":\"https://v.example/reward.mp4\"}}"));
        server.enqueue(new MockResponse().setResponseCode(404));
        openDrawPage();
        request();
        request();
        // Gives any late preference write time to land before the empty path is checked.
        Thread.sleep(300);
        assertEquals("", SPUtils.getInstance().getString("videoPath"));
    }

    @Test
    public void bridgeShowsTheLoadedAdAndHandsTheCoinsBackOnReturn() {
        // The 500 means no video is preloaded; the network is left connected, so the ad path is
        // taken and no activity is started.
        server.enqueue(new MockResponse().setBody("{\"code\":500}"));
        ActivityController<WebviewActivity> page = openDrawPage();
        pageAsksForVideo(page.get(), 5);
        assertTrue(RewardUtils.isShowed);
        assertEquals(5, RewardUtils.coin);
        assertNull(shadowOf(page.get()).getNextStartedActivityForResult());
        // Leaving and coming back to the page is what makes it clear isShowed and evaluate the
        // callback.
        page.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RewardUtils.isShowed);
        assertEquals(CALLBACK, shadowOf(webView(page.get())).getLastEvaluatedJavascript());
    }

    @Test
    public void withoutAnAdTheFallbackVideoPlaysAndHandsTheCoinsBack() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":500}"));
        // A null active network reports no connection, so the ad cannot load and the fallback is
        // tried.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<WebviewActivity> page = openDrawPage();
        pageAsksForVideo(page.get(), 3);
        // With no video file yet, asking starts nothing.
        assertNull(shadowOf(page.get()).getNextStartedActivityForResult());

        // Puts the file where the preload would have downloaded it.
        FileIOUtils.writeFileFromString(new File(app.getFilesDir(), "reward.mp4"), "VIDEO");
        // Without this, the second ask within a second would be refused as a fast click.
        ReflectionHelpers.setStaticField(RewardUtils.class, "lastClickTime", 0L);
        pageAsksForVideo(page.get(), 3);
        ShadowActivity.IntentForResult play = shadowOf(page.get()).getNextStartedActivityForResult();
        assertEquals(10010, play.requestCode);
        RewardVideoWvActivity player = Robolectric.buildActivity(RewardVideoWvActivity.class, play.intent).setup().get();
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        // Acts as if playback finished, which should make the player finish.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());
        // Hands the player's result code back to the draw page, which then evaluates the callback.
        shadowOf(page.get()).receiveResult(play.intent, shadowOf(player).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CALLBACK, shadowOf(webView(page.get())).getLastEvaluatedJavascript());
    }

    @Test
    public void isFastClickRefusesASecondCallWithinASecond() throws Exception {
        // First call is allowed because lastClickTime is 0; the second, within a second, is
        // refused; after a 1000 ms sleep it is allowed again.
        assertTrue(RewardUtils.isFastClick());
        assertFalse(RewardUtils.isFastClick());
        Thread.sleep(1000);
        assertTrue(RewardUtils.isFastClick());
    }
}
