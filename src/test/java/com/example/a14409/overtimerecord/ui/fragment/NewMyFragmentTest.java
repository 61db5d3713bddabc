/*
 * Drives the My page inside a real MainActivity under Robolectric and checks each of its jobs by
 * what it leaves behind: view texts and visibility, started intents, toasts, dialogs, the
 * clipboard, stored preferences, database rows and log reports. Helpers start the activity, log a
 * user in, click and idle the main looper, pop started activities, and wait for real network
 * replies from a MockWebServer. setUp and tearDown reset the preference, ad and api.base state
 * that tests change.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.AppDatabase;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.javascript.Sm;
import com.example.a14409.overtimerecord.ui.activity.CheckingActivity;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.ui.activity.MoreSettingActivity;
import com.example.a14409.overtimerecord.ui.activity.MyCalendarActivity;
import com.example.a14409.overtimerecord.ui.activity.SalaryActivity;
import com.example.a14409.overtimerecord.ui.activity.WeatherActivity;
import com.example.a14409.overtimerecord.ui.activity.WebviewActivity;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ad.AdManager;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.login.ui.UserLoginActivity;
import com.snmi.login.ui.activity.EditeUserActivity;
import com.snmi.login.ui.activity.VipActivity;
import com.snmi.login.ui.utils.SharedPUtils;
import com.snmi.snmi_sugg.SuggestionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The jobs of the My page, from MainActivity as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMyFragmentTest {
    /**
     * The Robolectric application. Its shadow records started activities and permissions, and it
     * supplies the preferences, clipboard and connectivity services the tests read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by start, and destroyed in tearDown when not null.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NewMyFragment fragment;

    @Before
    public void setUp() {
        // Clears the default preferences so dots, cached input and tab flags start unset. Also
        // resets the static ad-free flag that two tests turn on.
        SPStaticUtils.clear();
        AdManager.isAdFree = false;
    }

    @After
    public void tearDown() {
        // api.base is a system property and outlives the test, so it is removed here before the
        // next test starts an activity.
        System.clearProperty("api.base");
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void start() {
        // The cast fails with ClassCastException if fl_main holds another fragment.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        fragment = (NewMyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_main);
    }

    /**
     * Stores user u1 with a fixed phone number and marks the login successful. An empty nickname
     * makes the page show the phone number instead.
     */
    private void login(String nickname) {
        SharedPUtils.setUserLogin(app, "u1", nickname, "", "", "13800000000");
        SharedPUtils.setUserSuccess(app, true);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idles so that work the click posts to the main looper runs before the caller asserts.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The activity started last; forgets the others. */
    private Intent started() {
        // Returns null when nothing was started since the last call, which the assertNull checks
        // rely on.
        Intent intent = shadowOf(app).getNextStartedActivity();
        shadowOf(app).clearNextStartedActivities();
        return intent;
    }

    private static String startedClass(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static String toast() {
        // Idles first so that a toast posted by a click is shown. A custom toast view is read
        // through its message TextView; otherwise the shadow's recorded text is used. A toast must
        // have been shown, since getLatestToast is null otherwise.
        idle();
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(int button) {
        // button is an AlertDialog constant such as BUTTON_POSITIVE, pressed on the dialog shown
        // last.
        dialog().getButton(button).performClick();
        idle();
    }

    private String clipboard() {
        // Assumes a primary clip exists.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static List<String> reports() {
        List<String> reports = new ArrayList<>();
        // Each report sent through ApiUtils is logged under its tag, so the list holds messages
        // such as "login_complete:u1" and "more_0".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ApiUtils.TAG)) {
            reports.add(item.msg);
        }
        return reports;
    }

    private void networkOff() {
        // With no active network info, the page's connectivity check sees no network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Makes up to 100 checks 50 ms apart, about 5 s, idling the main looper each time so that
        // replies from OkHttp's threads posted there get applied. The final assert fails if the
        // condition never holds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Logs in on the login page that the My page opened, then comes back to it. */
    private void loginOnTheLoginPage() {
        // The My page opens the login page for a result with request code 10010.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10010, request.requestCode);
        assertEquals(UserLoginActivity.class.getName(), startedClass(request.intent));
        // Main pauses and stops as it would when covered. The login page is then built from the
        // same intent, the phone field is filled, and its button is pressed.
        controller.pause().stop();
        ActivityController<UserLoginActivity> login = Robolectric.buildActivity(UserLoginActivity.class, request.intent).setup();
        ((EditText) login.get().findViewById(android.R.id.edit)).setText("13800000000");
        login.get().findViewById(android.R.id.button1).performClick();
        // Hands the login page's result code back to main, then clears anything the login page
        // started and restarts main so that onRestart, onStart and onResume run.
        shadowOf(activity).receiveResult(request.intent, shadowOf(login.get()).getResultCode(), null);
        login.pause().stop().destroy();
        shadowOf(app).clearNextStartedActivities();
        controller.restart().resume();
    }

    @Test
    public void loginStateShowsTheUserOrTheHints() {
        login("");
        start();
        // With an empty nickname the user name shows the phone number, and the head view keeps the
        // default image as its background.
        assertEquals("13800000000", text(R.id.userName));
        // When logged in, unlogin_state is INVISIBLE rather than GONE, while tv_no_login_info is
        // GONE.
        assertEquals(View.INVISIBLE, visibility(R.id.unlogin_state));
        assertEquals(View.GONE, visibility(R.id.tv_no_login_info));
        assertEquals(R.mipmap.psn_head, shadowOf(activity.findViewById(R.id.head_image).getBackground()).getCreatedFromResId());
        SharedPUtils.setUserLogin(app, "u1", "小王", "", "https://img.example/head.png", "13800000000");
        controller.pause().resume();
        assertEquals("小王", text(R.id.userName));
        // A head image URL makes the page load it with Glide, which tags the view with its target.
        assertTrue(activity.findViewById(R.id.head_image).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
        // Two resumes with the same user report login_complete only once.
        assertEquals(1, Collections.frequency(reports(), "login_complete:u1"));

        SharedPUtils.setUserSuccess(app, false);
        controller.pause().resume();
        // Clearing only the success flag is enough to show the logged-out state on the next
        // resume.
        assertEquals("", text(R.id.userName));
        assertEquals(View.VISIBLE, visibility(R.id.unlogin_state));
        assertEquals(View.VISIBLE, visibility(R.id.tv_no_login_info));
    }

    @Test
    public void vipLineFollowsTheSignIn() {
        // commit writes is_vip synchronously, before the activity reads it on start.
        app.getSharedPreferences(SharedPUtils.NAME, Context.MODE_PRIVATE).edit().putBoolean("is_vip", true).commit();
        start();
        assertEquals("您已是VIP", text(R.id.tv_vip));
    }

    @Test
    public void loginWithoutNetworkOnlyTells() {
        start();
        networkOff();
        click(R.id.my_login_state);
        assertEquals("当前网络不可用~", toast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void loginOpensTheLoginPageThenTheUserPage() {
        start();
        click(R.id.my_login_state);
        loginOnTheLoginPage();
        assertEquals("13800000000", text(R.id.userName));
        // Once logged in, the same row opens the user edit page instead, passing
        // ADConstant.WE_CHAT_ID as user_WxAppid.
        click(R.id.my_login_state);
        Intent edit = started();
        assertEquals(EditeUserActivity.class.getName(), startedClass(edit));
        assertEquals(ADConstant.WE_CHAT_ID, edit.getStringExtra("user_WxAppid"));
    }

    @Test
    public void vipOpensAfterLoggingInFirstOnce() {
        start();
        click(R.id.rl_vip_buy);
        loginOnTheLoginPage();
        // The VIP page is not started right after login; it opens only after 300 ms of main-looper
        // time has passed.
        assertNull(started());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent vip = started();
        assertEquals(VipActivity.class.getName(), startedClass(vip));
        assertEquals("go_vip_my", vip.getStringExtra("from"));
        // A later resume followed by another 300 ms starts nothing, so the delayed open happens
        // once.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(started());

        // Already logged in, the click opens the VIP page without waiting.
        click(R.id.rl_vip_buy);
        assertEquals(VipActivity.class.getName(), startedClass(started()));
    }

    @Test
    public void rowsOpenTheirScreens() {
        login("n");
        start();
        // Both new-feature dots show before their rows are first clicked.
        assertEquals(View.VISIBLE, visibility(R.id.new_weather_dot));
        assertEquals(View.VISIBLE, visibility(R.id.new_fun_dot));
        // Each pair maps a clicked row id to the activity class it must start. After the loop,
        // intent holds the last row's intent, whose url and title are checked below.
        Object[][] rows = {{R.id.clocing_in, CheckingActivity.class}, {R.id.wodecaoke, SalaryActivity.class},
                {R.id.rl_more_settting, MoreSettingActivity.class}, {R.id.rl_calendar, MyCalendarActivity.class},
                {R.id.rl_weather, WeatherActivity.class}, {R.id.ksVideo_in, WebviewActivity.class}};
        Intent intent = null;
        for (Object[] row : rows) {
            click((Integer) row[0]);
            intent = started();
            assertEquals(((Class<?>) row[1]).getName(), startedClass(intent));
        }
        // None of the rows touches the clipboard.
        assertFalse(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
        assertEquals(View.GONE, visibility(R.id.new_weather_dot));
        // The weather dot's flag is stored as false, and both dots stay hidden in the fresh
        // activity started below.
        assertFalse(SPStaticUtils.getBoolean("new_weather_dot", true));
        assertEquals("http://verify.partner.example", intent.getStringExtra("url"));
        assertEquals("职场攻略", intent.getStringExtra("title"));
        assertEquals(View.GONE, visibility(R.id.new_fun_dot));
        controller.pause().stop().destroy();
        start();
        assertEquals(View.GONE, visibility(R.id.new_weather_dot));
        assertEquals(View.GONE, visibility(R.id.new_fun_dot));
    }

    @Test
    public void userIdIsCopied() {
        login("n");
        start();
        click(R.id.tv_userid);
        assertEquals("u1", clipboard());
        assertEquals("userid复制成功", toast());
    }

    @Test
    public void testEntryOpensTheTypedPageWithTheBridge() {
        SPStaticUtils.put("test_cache_input", "https://old.example/");
        start();
        click(R.id.test);
        // The input is prefilled from test_cache_input, and confirming saves the typed URL back
        // there.
        EditText input = dialog().findViewById(android.R.id.input);
        assertEquals("https://old.example/", input.getText().toString());
        input.setText("https://draw.example/");
        press(AlertDialog.BUTTON_POSITIVE);
        Intent intent = started();
        assertEquals(WebviewActivity.class.getName(), startedClass(intent));
        assertEquals("https://draw.example/", intent.getStringExtra("url"));
        // The Sm class travels as a Serializable extra under "class".
        assertSame(Sm.class, intent.getSerializableExtra("class"));
        assertEquals("https://draw.example/", SPStaticUtils.getString("test_cache_input"));
    }

    @Test
    public void feedbackPageCallsThePageBack() {
        start();
        click(R.id.feedback);
        Intent intent = started();
        assertEquals(SuggestionActivity.class.getName(), startedClass(intent));
        // The feedback page is built from this same intent, so it reads the extras the My page
        // sent. Submitting a text finishes it.
        assertEquals("YOUR_KF_NUMBER", intent.getStringExtra("kfNumber"));
        Activity feedback = Robolectric.buildActivity(SuggestionActivity.class, intent).setup().get();
        ((EditText) feedback.findViewById(android.R.id.edit)).setText("好用");
        feedback.findViewById(android.R.id.button1).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void customerServiceShowsTheNumber() {
        start();
        click(R.id.rl_wx);
        assertTrue(shadowOf(dialog()).getMessage().toString().contains(ADConstant.KF_NUMBER));
    }

    @Test
    public void userGroupJoinsInQqOrOpensTheStore() {
        start();
        click(R.id.users);
        // Without the package installed, the click opens a market details link for it.
        assertEquals("market://details?id=com.tencent.mobileqq", started().getDataString());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Installing a PackageInfo with that name lets the package manager find it, so the next
        // click opens a link with the prefix that joinQQGroup builds.
        shadowOf(app.getPackageManager()).installPackage(qq);
        click(R.id.users);
        assertTrue(started().getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?url="));
        assertTrue(reports().contains("usergroup_click"));
    }

    @Test
    public void deleteAccountClearsTheUserAndData() {
        login("n");
        start();
        PlanType defaultType = new PlanType();
        PlanType customType = new PlanType();
        customType.setCanDel(true);
        DB.planDao().insertType(defaultType);
        DB.planDao().insertType(customType);
        DB.planDao().insert(new PlanBean());
        // HourlyWorkBean and PriceTypeBean rows are written with raw SQL through the private
        // static db field, giving each of those tables one row to delete.
        AppDatabase db = ReflectionHelpers.getStaticField(DB.class, "db");
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO HourlyWorkBean (id) VALUES (?)", new Object[]{1});
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO PriceTypeBean (id) VALUES (?)", new Object[]{1});

        click(R.id.rl_delete);
        // The positive button deletes nothing: isLoginFirst still holds and workDao still returns
        // one row.
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(UserUtils.isLoginFirst());
        assertEquals(1, DB.workDao().select().size());

        click(R.id.rl_delete);
        // The negative button confirms the deletion. It logs out and clears the user id. It
        // empties the work, plan, custom type and price type tables but keeps default types. It
        // writes the default multipliers and checking value back to the SaveShare file.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(SharedPUtils.getUserSuccess(app));
        assertEquals("", UserUtils.getUserId());
        assertTrue(DB.workDao().select().isEmpty());
        assertTrue(DB.planDao().select().isEmpty());
        assertTrue(DB.planDao().typesCustom().isEmpty());
        assertEquals(1, DB.planDao().typesDefault().size());
        assertTrue(DB.priceTypeDao().select().isEmpty());
        SharedPreferences share = app.getSharedPreferences(SaveShare.NAME, Context.MODE_PRIVATE);
        assertEquals("1.5", share.getString("multiple_weekend", null));
        assertEquals("2.0", share.getString("multiple_sunday", null));
        assertEquals("3.0", share.getString("multiple_festival", null));
        assertEquals("1", share.getString("checking", null));
        assertEquals(View.VISIBLE, visibility(R.id.unlogin_state));
        assertEquals("注销成功", toast());
    }

    @Test
    public void watchingAVideoMakesAdFree() {
        start();
        click(R.id.rl_ad_watch_video);
        // The dialog shows today's watch count, which is 0 before any watch.
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("今日已观看 0 次广告"));
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("恭喜您获得免广告奖励", toast());
        // A successful watch adds one to today's count, sets the static ad-free flag and removes
        // the banner's children.
        assertEquals(1, AdManager.getTodayAdCount());
        assertTrue(AdManager.isAdFree);
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.fl_ad)).getChildCount());

        // With no network the watch fails with a retry toast, and the count stays at 1.
        networkOff();
        click(R.id.rl_ad_watch_video);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("获取广告失败，请重试", toast());
        assertEquals(1, AdManager.getTodayAdCount());
    }

    @Test
    public void bannerShowsOnResumeClosesAndStaysAwayWhenAdFree() {
        start();
        ViewGroup banner = activity.findViewById(R.id.fl_ad);
        // The banner holds one child after start. Closing it empties the banner and hides the
        // close button until the next resume fills it again.
        assertEquals(1, banner.getChildCount());
        click(R.id.iv_close);
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, visibility(R.id.iv_close));
        controller.pause().resume();
        assertEquals(1, banner.getChildCount());

        // Setting the static flag while the activity runs removes the banner on resume, and a new
        // activity also hides the watch-video row.
        AdManager.isAdFree = true;
        controller.pause().resume();
        assertEquals(0, banner.getChildCount());
        controller.pause().stop().destroy();
        start();
        assertEquals(View.GONE, visibility(R.id.rl_ad_watch_video));
    }

    @Test
    public void moreGridShowsTheServersTabs() throws Exception {
        MockWebServer server = new MockWebServer();
        // One home tab and two tool tabs are served; only the tool tabs reach the grid, laid out
        // in 4 columns.
        server.enqueue(new MockResponse().setBody("[{\"category\":\"home\",\"url\":\"https://h.example/\",\"name\":\"首页\"},"
                + "{\"category\":\"tool\",\"url\":\"https://campaign.vendor.example/draw/\",\"name\":\"抽奖\"},"
                + "{\"category\":\"tool\",\"url\":\"https://news.example/\",\"name\":\"资讯\"}]"));
        // server.url("/app") gives the server address followed by /app. Removing /app leaves the
        // base that the app reads from api.base.
        System.setProperty("api.base", server.url("/app").toString().replace("/app", ""));
        start();
        waitUntil(() -> visibility(R.id.ll_more) == View.VISIBLE);
        RecyclerView grid = activity.findViewById(R.id.rv_more);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Waiting 100 ms more lets the grid lay out its items and show the new-tab dot on the
        // first one, whose URL has no stored flag yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.more_dot).getVisibility());

        grid.getChildAt(0).performClick();
        Intent intent = started();
        assertEquals(WebviewActivity.class.getName(), startedClass(intent));
        assertEquals("https://campaign.vendor.example/draw/", intent.getStringExtra("url"));
        assertSame(Sm.class, intent.getSerializableExtra("class"));
        // Opening a tab stores false under its URL in the default preferences, so its dot is not
        // shown again, and reports "more_0" for the first item.
        assertFalse(SPUtils.getInstance().getBoolean("https://campaign.vendor.example/draw/", true));
        assertTrue(reports().contains("more_0"));
        server.shutdown();
    }

    @Test
    public void moreGridHidesWithOnlyHomeTabsOrAnError() throws Exception {
        MockWebServer server = new MockWebServer();
        // Each reply is delayed 500 ms so the test can force ll_more VISIBLE first. Seeing it turn
        // GONE then proves that the reply hid it.
        server.enqueue(new MockResponse().setHeadersDelay(500, TimeUnit.MILLISECONDS)
                .setBody("[{\"category\":\"home\",\"url\":\"https://h.example/\",\"name\":\"首页\"}]"));
        // The first start gets only a home tab and the second gets a 500 status. Both hide the
        // grid, with one request each.
        server.enqueue(new MockResponse().setHeadersDelay(500, TimeUnit.MILLISECONDS).setResponseCode(500));
        System.setProperty("api.base", server.url("/app").toString().replace("/app", ""));
        for (int i = 0; i < 2; i++) {
            start();
            activity.findViewById(R.id.ll_more).setVisibility(View.VISIBLE);
            waitUntil(() -> visibility(R.id.ll_more) == View.GONE);
            controller.pause().stop().destroy();
        }
        // The loop has already destroyed the last activity, so tearDown must not destroy it again.
        controller = null;
        assertEquals(2, server.getRequestCount());
        server.shutdown();
    }

    @Test
    public void busEventsRefreshAndAdvanceThePager() {
        login("n");
        start();
        // Only the success flag changes; the logout event alone makes the fragment refresh into
        // the logged-out state.
        SharedPUtils.setUserSuccess(app, false);
        EventUtils.eventBus.post("logout");
        assertEquals(View.VISIBLE, visibility(R.id.unlogin_state));

        // Two URLs and a plain two-page adapter replace the fragment's own pages, so page moves
        // are easy to read.
        fragment.actionImageUrls = new String[]{"a", "b"};
        fragment.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        EventUtils.eventBus.post("animateViewPager");
        // Before the activity's action listener receives false, the event leaves the pager on page
        // 0.
        assertEquals(0, fragment.viewpager.getCurrentItem());
        MainActivity.OnActionClickListener listener = ReflectionHelpers.getField(activity, "onActionClickListener");
        listener.onActionClick(false);
        // After that, each event moves one page forward and wraps from the last page back to 0.
        EventUtils.eventBus.post("animateViewPager");
        assertEquals(1, fragment.viewpager.getCurrentItem());
        EventUtils.eventBus.post("animateViewPager");
        assertEquals(0, fragment.viewpager.getCurrentItem());
    }

    @Test
    public void cameraNeedsStoragePermission() {
        start();
        // With the permission granted, the camera is started with a content URI as its output.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        fragment.applyWritePermission();
        Intent camera = started();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());

        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        fragment.applyWritePermission();
        idle();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The result is fed in with request code 1 and a denial, which the fragment answers with a
        // toast.
        fragment.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("需要存储权限", toast());
    }
}
