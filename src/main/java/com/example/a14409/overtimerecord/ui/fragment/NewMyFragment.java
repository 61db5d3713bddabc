/*
 * Builds the profile page: it shows the login state, a grid of remote tabs, and entries that open
 * other screens, dialogs, reward video ads and account deletion. onCreateView binds the views with
 * ButterKnife and registers the page on two buses: the greenrobot default bus (handlers marked
 * with the greenrobot @Subscribe) and EventUtils.eventBus (the Guava-annotated handler). It then
 * draws the user state through setUserState and starts the async tab load in getMore. Taps go
 * through onViewClicked, which shares isClickAction with setUserState. MainActivity's action
 * listener and string events on the buses drive animateViewPagerStart, the pager and refreshes.
 * onDestroyView must undo both registrations that onCreateView made.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.bean.TabBean;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.javascript.Sm;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.ui.activity.CheckingActivity;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.ui.activity.MoreSettingActivity;
import com.example.a14409.overtimerecord.ui.activity.MyCalendarActivity;
import com.example.a14409.overtimerecord.ui.activity.SalaryActivity;
import com.example.a14409.overtimerecord.ui.activity.WeatherActivity;
import com.example.a14409.overtimerecord.ui.activity.WebviewActivity;
import com.example.a14409.overtimerecord.ui.adapter.MoreAdapter;
import com.example.a14409.overtimerecord.ui.view.DeleteUserTipDialog;
import com.example.a14409.overtimerecord.utils.AdUtils;
import com.example.a14409.overtimerecord.utils.AppMarketUtil;
import com.example.a14409.overtimerecord.utils.ClipboardUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.SalaryUtils;
import com.example.a14409.overtimerecord.utils.SaveShare;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ad.AdManager;
import com.snmi.lib.bean.EventMessage;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.lib.utils.VideoHelpAdUtils;
import com.snmi.login.ui.activity.EditeUserActivity;
import com.snmi.login.ui.bean.UserBean;
import com.snmi.login.ui.utils.AppLogOutUtils;
import com.snmi.login.ui.utils.SharedPUtils;
import com.snmi.login.ui.view.AdvisoryKfDialog;
import com.snmi.snmi_sugg.Interface.SuggestionInterface;
import com.snmi.snmi_sugg.SuggestionActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.toast.XToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMyFragment extends Fragment implements SuggestionInterface {
    /**
     * Created in onCreateView and released in onDestroyView. ButterKnife's unbind sets the bound
     * view fields back to null, which is why late callbacks check ll_more or head_image for null
     * before touching views.
     */
    Unbinder unbinder;
    @BindView(R.id.unlogin_state)
    View unlogin_state;
    @BindView(R.id.head_image)
    ImageView head_image;
    @BindView(R.id.my_action_1)
    View my_action_1;
    @BindView(R.id.my_action_2)
    View my_action_2;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.ll_cygn_2)
    LinearLayout ll_cygn_2;
    @BindView(R.id.tv_userid)
    TextView tv_userid;
    @BindView(R.id.tv_no_login_info)
    TextView tv_no_login_info;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.rv_more)
    RecyclerView rv_more;
    @BindView(R.id.et_test_login)
    EditText et_test_login;
    @BindView(R.id.tv_test_login)
    TextView tv_test_login;
    @BindView(R.id.rl_login)
    RelativeLayout rl_login;
    @BindView(R.id.rl_userid)
    RelativeLayout rl_userid;
    @BindView(R.id.rl_test_login)
    RelativeLayout rl_test_login;
    @BindView(R.id.rl_vip_buy)
    RelativeLayout rl_vip_buy;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.fl_ad)
    FrameLayout fl_banner_ad;

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private ArrayList<ImageView> imageViewList;

    /**
     * Its length is the page count that handleEventMessage wraps around. While it is null or
     * empty, the pager is never advanced.
     */
    String[] actionImageUrls;
    @BindView(R.id.rl_ad_watch_video)
    RelativeLayout rl_ad_watch_video;
    @BindView(R.id.token)
    View token;
    @BindView(R.id.test)
    View test;
    @BindView(R.id.new_fun_dot)
    View new_fun_dot;
    @BindView(R.id.new_weather_dot)
    View new_weather_dot;
    /**
     * Cleared on every tap in onViewClicked. setUserState reads it on the first completed login to
     * decide whether to replay a tap on my_action_1.
     */
    boolean isClickAction = false;
    /**
     * Set only by the listener installed in onAttach. It gates the "animateViewPager" event, so
     * auto-advance runs only after MainActivity reports isClick as false.
     */
    private boolean animateViewPagerStart = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.my_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both buses are registered here and unregistered in onDestroyView, so each created view
        // is paired with exactly one registration on each bus.
        EventBus.getDefault().register(this);
        EventUtils.eventBus.register(this);
        ViewUtils.configTitle(view);
        setUserState();
        getMore();
        // The red dots default to visible. They stay hidden for good once the ksVideo_in or
        // rl_weather entry stores false under these keys.
        new_weather_dot.setVisibility(SPStaticUtils.getBoolean("new_weather_dot", true) ? View.VISIBLE : View.GONE);
        new_fun_dot.setVisibility(SPStaticUtils.getBoolean("new_fun_dot_my", true) ? View.VISIBLE : View.GONE);
        // When AdManager.isAdFree is set, the reward-video entry is hidden, so
        // showAdWatchCountDialog cannot be reached from this page.
        if (AdManager.isAdFree) {
            rl_ad_watch_video.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setUserState();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        Log.i("devtest", "11111111155555");
        MainActivity.OnActionClickListener listener = new MainActivity.OnActionClickListener() {
            @Override
            public void onActionClick(boolean isClick) {
                if (isClick) {
                    animateViewPagerStart = false;
                } else {
                    Log.i("devtest", "11111111133333");
                    animateViewPagerStart = true;
                }
            }
        };
        ((MainActivity) getActivity()).setOnActionClickListener(listener);
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdUtils.showBannerAd(getActivity(), getClass().getSimpleName(), fl_banner_ad, iv_close);

        if (SharedPUtils.getIsVip(getContext())) {
            tv_vip.setText("您已是VIP");
        } else {
            tv_vip.setText("开通即可尊享VIP特权");
        }
        // The user state is redrawn only while this page is the visible one in the pager;
        // otherwise setUserVisibleHint does it later.
        if (getUserVisibleHint()) {
            setUserState();
        }

        // The login row follows the global Constents.hasLogin switch, which also makes
        // setUserState a no-op when it is false.
        if (Constents.hasLogin) {
            rl_login.setVisibility(View.VISIBLE);
        } else {
            rl_login.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage message) {
        if (message.getMessage().equals("hide_ad")) {
            fl_banner_ad.removeAllViews();
        }
    }

    @Override
    public void doReqSuccessed(Activity activity) {
        activity.finish();
    }

    @Override
    public void doReqFailed(Activity activity) {
        activity.finish();
    }

    /**
     * This handler uses Guava's annotation, so greenrobot's bus does not deliver to it. It runs
     * for posts on EventUtils.eventBus, on which onCreateView registers the page.
     */
    @com.google.common.eventbus.Subscribe
    public void handleEventMessage(String message) {
        // On "logout", onResume runs again so the VIP label, login row and user state are redrawn
        // in their logged-out form.
        if (message.equals("logout")) {
            onResume();
        }
        if (message.equals("animateViewPager") && animateViewPagerStart) {
            if (actionImageUrls != null && actionImageUrls.length > 0 && viewpager != null) {
                // Moves forward one page and wraps at the end. With 3 image URLs, item 2 goes to
                // (2+1)%3 = 0, and item 0 goes to 1.
                viewpager.setCurrentItem((viewpager.getCurrentItem() + 1) % (actionImageUrls.length), true);
                Log.i("devtest", "1111111114444422222");
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(String msg) {
        // This matches only the exact string "loginSucess", which setUserState posts on this bus
        // once a login completes.
        if (msg != null && msg.equals("loginSucess")) {
            // The flag is set by the rl_vip_buy branch when the user was not logged in. Removing
            // it before the delayed jump means one login leads to at most one VIP redirect.
            boolean need = SPStaticUtils.getBoolean("need_go_to_vip_after_login", false);
            if (need) {
                SPStaticUtils.remove("need_go_to_vip_after_login");
                // Because the handler runs with ThreadMode.MAIN, this Handler binds to the main
                // looper. After the 300 ms delay, the runnable checks again that the page is
                // attached and the user is still logged in.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FragmentActivity activity = getActivity();
                        if (activity != null && SharedPUtils.getUserSuccess(activity)) {
                            ServiceUtils.goToVIP(activity, "go_vip_my");
                        }
                    }
                }, 300);

            }
        }
    }

    private void getMore() {
        // The request is async, and either callback can arrive after onDestroyView, so both check
        // the unbound ll_more first.
        NetUtils.getTabAndMore(new NetUtils.ResponseCallBack() {
            @Override
            public void onError(String error) {
                if (ll_more != null) {
                    ll_more.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSucces(Object object) {
                if (ll_more == null) {
                    return;
                }
                // Tabs whose category is "home" are dropped and the rest go to the grid. For
                // example, [home, a, b] becomes [a, b] and the section is shown, while [home]
                // alone hides it. Each tab needs a non-null category, or the equals call throws.
                List<TabBean> tabBeans = (List<TabBean>) object;
                if (tabBeans != null && tabBeans.size() > 0) {
                    List<TabBean> tabBeanList = new ArrayList<>();
                    for (TabBean tabBean : tabBeans) {
                        if (!tabBean.getCategory().equals("home")) {
                            tabBeanList.add(tabBean);
                        }
                    }
                    setMore(tabBeanList);
                    if (tabBeanList.size() > 0) {
                        ll_more.setVisibility(View.VISIBLE);
                    } else {
                        ll_more.setVisibility(View.GONE);
                    }

                } else {
                    ll_more.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds a new adapter and a 4-column grid on every call, replacing any earlier adapter on
     * rv_more. An empty list still installs an empty adapter.
     */
    private void setMore(List<TabBean> moreList) {
        if (moreList != null && moreList.size() > 0) {
            Log.i("apptest", "TabBeans=====" + moreList.toString());
        } else {
            Log.i("apptest", "TabBeans=====null");
        }
        MoreAdapter moreAdapter = new MoreAdapter();
        moreAdapter.setNewData(moreList);
        rv_more.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_more.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped tab's URL opens in WebviewActivity. One specific URL also passes
                // Sm.class as the "class" extra and sends an extra report.
                TabBean item = moreAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra("url", item.getUrl());
                if (item.getUrl().equals("https://campaign.vendor.example/draw/")) {
                    intent.putExtra("class", Sm.class);
                    ApiUtils.report("btn_action_click:choujiang3");
                }
                startActivity(intent);
                // Stores false under the tab's URL in the default SPUtils store, then rebinds that
                // single cell so it redraws with the new value. The report key uses the cell
                // position, so the third cell reports "more_2".
                SPUtils.getInstance().put(item.getUrl(), false);
                moreAdapter.notifyItemChanged(position);
                ApiUtils.report("more_" + position);
            }
        });
    }

    @OnClick({R.id.my_login_state, R.id.test, R.id.feedback, R.id.clocing_in, R.id.rl_wx, R.id.users, R.id.rl_weather, R.id.rl_calendar, R.id.rl_delete, R.id.ksVideo_in, R.id.wodecaoke, R.id.tv_userid, R.id.rl_vip_buy, R.id.rl_video, R.id.rl_more_settting, R.id.rl_ad_watch_video, R.id.token, R.id.my_action_1, R.id.my_action_2})
    public void onViewClicked(View view) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        isClickAction = false;
        switch (view.getId()) {
            case R.id.clocing_in:
                startActivity(new Intent(activity, CheckingActivity.class));
                ApiUtils.report("mine_date_setting");
                return;
            case R.id.wodecaoke:
                startActivity(new Intent(activity, SalaryActivity.class));
                ApiUtils.report("mine_salary_setting");
                return;
            case R.id.my_login_state:
                // A logged-in user goes to profile editing with the WeChat app id. Anyone else
                // goes to login and is reported as a login attempt.
                if (SharedPUtils.getUserSuccess(activity)) {
                    Intent intent = new Intent(activity, EditeUserActivity.class);
                    intent.putExtra("user_WxAppid", ADConstant.WE_CHAT_ID);
                    startActivity(intent);
                } else {
                    UserUtils.goToLoginActivity(activity);
                    ApiUtils.report("user_login");
                }

                return;
            case R.id.rl_ad_watch_video:
                showAdWatchCountDialog();
                break;
            case R.id.tv_userid:
                // After copying and showing the toast, control falls into the token case and
                // returns. The token tap itself does nothing.
                ClipboardUtils.copyText(UserUtils.getUserId());
                XToast.info(getContext(), "userid复制成功").show();
            case R.id.token:
                return;
            case R.id.rl_video:

                return;
            case R.id.rl_vip_buy:
                // When the user is not logged in, the stored flag makes onLoginSuccess open the
                // VIP page after the login completes.
                if (SharedPUtils.getUserSuccess(activity)) {
                    ServiceUtils.goToVIP(getActivity(), "go_vip_my");
                } else {
                    SPStaticUtils.put("need_go_to_vip_after_login", true);
                    UserUtils.goToLoginActivity(activity);
                }
                break;

            case R.id.test:
                //弹出一个dialog
                new MaterialDialog.Builder(getContext())
                        .input("", SPStaticUtils.getString("test_cache_input", ""), new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                SPStaticUtils.put("test_cache_input", input.toString());
                                Intent testIntent = new Intent(activity, WebviewActivity.class);
                                testIntent.putExtra("url", input.toString());
                                testIntent.putExtra("class", Sm.class);
                                startActivity(testIntent);
                            }
                        }).show();
                return;

            case R.id.feedback: {
                Intent feedbackIntent = new Intent(getActivity(), SuggestionActivity.class);
                feedbackIntent.putExtra("kfNumber", "YOUR_KF_NUMBER");
                // The feedback screen receives this fragment's class name under clzName, and the
                // doReqSuccessed and doReqFailed callbacks are implemented here.
                feedbackIntent.putExtra("clzName", NewMyFragment.class.getName());
                startActivity(feedbackIntent);
                return;
            }

            case R.id.rl_wx:
                new AdvisoryKfDialog(getActivity(), ADConstant.KF_NUMBER).showDialog(getActivity());
                break;
            case R.id.users:
                // If the messenger app is installed, the group-join link opens. Otherwise its
                // store page opens. The report is sent either way.
                if (ServiceUtils.checkApkInstalled(getActivity(), "com.tencent.mobileqq")) {
                    ServiceUtils.joinQQGroup(getActivity(), "YOUR_QQ_GROUP_KEY&authKey=YOUR_QQ_AUTH_KEY&noverify=0&group_code=000000000");
                } else {
                    AppMarketUtil.goStore("com.tencent.mobileqq");
                }
                ApiUtils.report("usergroup_click");
                return;
            case R.id.rl_more_settting:
                startActivity(new Intent(getActivity(), MoreSettingActivity.class));
                ApiUtils.report("more_setting_click");
                return;
            case R.id.ksVideo_in:
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra("url", "http://verify.partner.example");
                intent.putExtra("title", "职场攻略");
                startActivity(intent);
                ApiUtils.report("find_click");
                // Opening this entry clears its red dot for good, both in storage and on screen.
                // rl_weather does the same for its own dot.
                SPStaticUtils.put("new_fun_dot_my", false);
                new_fun_dot.setVisibility(View.GONE);
                return;
            case R.id.rl_weather:
                startActivity(new Intent(getActivity(), WeatherActivity.class));
                SPStaticUtils.put("new_weather_dot", false);
                new_weather_dot.setVisibility(View.GONE);
                ApiUtils.report("weather_click");
                return;
            case R.id.rl_calendar:
                startActivity(new Intent(getActivity(), MyCalendarActivity.class));
                return;
            case R.id.rl_delete:
                // The left button deletes the account locally. It marks the user logged out, wipes
                // all data through clearData, and removes login_complete so the next login reports
                // again. The right button only closes the dialog.
                DeleteUserTipDialog deleteUserTipDialog = new DeleteUserTipDialog(getActivity(), new DeleteUserTipDialog.OnClick() {
                    @Override
                    public void onLeft() {
                        SharedPUtils.setUserSuccess(getActivity(), false);
                        clearData();
                        SPStaticUtils.remove("login_complete");
                        ApiUtils.report("btn_delete_user_click");
                        ToastUtils.showShort("注销成功");
                    }

                    @Override
                    public void onRight() {

                    }
                });
                deleteUserTipDialog.show();
                break;
            default:
                break;
        }

        if (SharedPUtils.getUserSuccess(activity)) {
            Log.i("apptest", "userid----" + SharedPUtils.getUserLogin(activity).getUserid());
        } else {
            Log.i("apptest", "userid----null");
        }
    }

    private void setUserState() {
        // Returns early when login is switched off, the fragment is detached, or the views are
        // unbound (head_image is null). Otherwise it draws either the logged-in or the logged-out
        // layout.
        if (!Constents.hasLogin) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (head_image == null) {
            return;
        }
        if (SharedPUtils.getUserSuccess(activity) && SharedPUtils.getUserLogin(MyApplication.getAppContext()) != null) {
            // UserUtils.openLoginActivity is reset before posting, so "loginSucess" is posted once
            // per opening of the login activity, even though this method runs on every resume.
            if (UserUtils.openLoginActivity) {
                UserUtils.openLoginActivity = false;
                EventBus.getDefault().post("loginSucess");
            }
            UserBean.User user = SharedPUtils.getUserLogin(activity);
            Log.i("apptest", "userinfo" + user.getUserid() + "----" + user.getNickname() + "---" + user.getSex() + "---" + user.getHeadimgurl());
            // A non-empty avatar URL loads through Glide. Otherwise the default picture is set as
            // the background, while the logged-out branch sets it as the image.
            if (!TextUtils.isEmpty(user.getHeadimgurl())) {
                Glide.with(head_image).load(user.getHeadimgurl()).into(head_image);
            } else {
                head_image.setBackgroundResource(R.mipmap.psn_head);
            }
            // An empty nickname falls back to the mobile number.
            userName.setText(TextUtils.isEmpty(user.getNickname()) ? user.getMobile() : user.getNickname());
            unlogin_state.setVisibility(View.INVISIBLE);
            // The key is absent on the first login, so its default of true sends one
            // login_complete report with the user id and then stores false. rl_delete removes the
            // key, which makes the next login report again.
            boolean login_complete = SPStaticUtils.getBoolean("login_complete", true);
            if (login_complete) {
                ApiUtils.report("login_complete:" + user.getUserid());
                SPStaticUtils.put("login_complete", false);
                // Replays a tap on my_action_1 through onViewClicked only when isClickAction was
                // set. onViewClicked clears isClickAction again as part of that replay.
                if (isClickAction) {
                    isClickAction = false;
                    onViewClicked(my_action_1);
                }
            }
            tv_no_login_info.setVisibility(View.GONE);
        } else {
            head_image.setImageResource(R.mipmap.psn_head);
            userName.setText("");
            unlogin_state.setVisibility(View.VISIBLE);
            tv_no_login_info.setVisibility(View.VISIBLE);
        }

    }

    private void useCamera() {
        // The photo goes to a file under the external storage "test" folder, named by the current
        // time in milliseconds. The folder and an empty file are created before the URI is built.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test/"
                + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs(); // 创建文件所在的目录
        FileUtils.createOrExistsFile(file); // UriUtils.file2Uri gives null for a file that does not exist
        Uri uri = UriUtils.file2Uri(file);
        // The capture intent carries the URI in EXTRA_OUTPUT along with the read-permission grant
        // flag.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 1); // 1为请求码，在回调时使用
    }

    private File file;

    public void applyWritePermission() {
        // On API 23 and higher the storage permission is checked at runtime and requested with
        // code 1 when missing. Older versions go straight to the camera.
        String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int check = ContextCompat.checkSelfPermission(getActivity(), PERMISSIONS_STORAGE[0]);
            if (check == PackageManager.PERMISSION_GRANTED) {
                useCamera();
            } else {
                // 没有授权，申请权限
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            useCamera();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 如果请求被取消，则结果数组为空。
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            useCamera();
        } else {
            Toast.makeText(getActivity(), "需要存储权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void showAdWatchCountDialog() {
        // The dialog shows today's watched-ad count from AdManager. Confirming starts
        // watchVideoAd, and cancelling does nothing.
        int adCount = AdManager.getTodayAdCount();

        new MaterialDialog.Builder(getContext())
                .title("观看广告提示")
                .content("观看一次广告可获得1小时免广告特权。\n累计观看三次广告可获得24小时免广告特权。\n今日已观看 " + adCount + " 次广告。")
                .positiveText("继续观看")
                .negativeText("取消")
                .onPositive((dialog, which) -> watchVideoAd())
                .show();
    }

    private void watchVideoAd() {
        // Only a rewarded view counts. It records the watch in AdManager and posts "hide_ad",
        // which onReceiveMsg turns into an empty banner. A load error shows a retry toast, and the
        // other callbacks are ignored.
        VideoHelpAdUtils.initVideoAd(new VideoHelpAdUtils.OnClickCallBack() {
            @Override
            public void onRewardArrived(boolean rewarded) {
                if (rewarded) {
                    ToastUtils.showLong("恭喜您获得免广告奖励");
                    AdManager.onAdWatched();
                    EventBus.getDefault().post(new EventMessage("hide_ad"));
                }
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdCloseForResult(int i) {

            }

            @Override
            public void onError() {
                ToastUtils.showLong("获取广告失败，请重试");
            }

            @Override
            public void onVideoComplete() {

            }
        });
    }

    private void clearData() {
        // Logs out through AppLogOutUtils, marks the user not logged in, and overwrites the stored
        // login fields with empty strings.
        AppLogOutUtils.AppLogOut(getActivity());
        SharedPUtils.setUserSuccess(getActivity(), false);
        SharedPUtils.setUserLogin(getActivity(), "", "", "", "", "");
        //删除workBean planBean planType,priceType;

        List<HourlyWorkBean> works = DB.workDao().select();
        for (HourlyWorkBean bean : works) {
            DB.workDao().del(bean);
        }
        List<PlanBean> plans = DB.planDao().select();
        for (PlanBean bean : plans) {
            DB.planDao().del(bean);
        }
        List<PlanType> types = DB.planDao().typesCustom();
        for (PlanType type : types
        ) {
            DB.planDao().delType(type);
        }
        List<PriceTypeBean> priceTypes = DB.priceTypeDao().select();
        for (PriceTypeBean bean : priceTypes) {
            DB.priceTypeDao().del(bean);
        }
        // Resets the stored overtime multipliers to 1.5 for weekend, 2.0 for Sunday and 3.0 for
        // festival, and stores "1" under "checking".
        SalaryUtils.setNumber(Constents.OverTime.WEEKEND.getMultipleKey(), "1.5");
        SalaryUtils.setNumber(Constents.OverTime.SUNDAY.getMultipleKey(), "2.0");
        SalaryUtils.setNumber(Constents.OverTime.FESTIVAL.getMultipleKey(), "3.0");
        SaveShare.saveValue(getActivity(), "checking", "1");
        // Guava's EventBus delivers on the posting thread, so handleEventMessage calls onResume
        // here. The direct call that follows makes onResume run a second time.
        EventUtils.eventBus.post("logout");
        onResume();

    }

    @Override
    public void onDestroyView() {
        // Undoes everything onCreateView set up. Without the unregister calls, both buses would
        // keep delivering to this page after its views were unbound.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        EventUtils.eventBus.unregister(this);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
    }
}
