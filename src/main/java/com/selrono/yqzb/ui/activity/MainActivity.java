package com.selrono.yqzb.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.easemob.chat.EMChatManager;
import com.igexin.sdk.PushManager;
import com.selrono.yqzb.AiAiApplication;
import com.selrono.yqzb.GlobalData;
import com.selrono.yqzb.R;
import com.selrono.yqzb.TextFormatter;
import com.selrono.yqzb.dao.UserDao;
import com.selrono.yqzb.enums.AuthStateEnum;
import com.selrono.yqzb.model.getui.NotificationMsgModel;
import com.selrono.yqzb.model.main.AttGirlFriendModel;
import com.selrono.yqzb.model.main.BannerModel;
import com.selrono.yqzb.model.main.HotGirlFriendModel;
import com.selrono.yqzb.model.user.UserModel;
import com.selrono.yqzb.net.okhttp.OkHttpUtils;
import com.selrono.yqzb.net.request.AuthApplyRequest;
import com.selrono.yqzb.net.request.AuthInfoRequest;
import com.selrono.yqzb.net.request.InitDataRequest;
import com.selrono.yqzb.net.request.MainDataRequest;
import com.selrono.yqzb.net.request.ResumeSyncRequest;
import com.selrono.yqzb.net.request.VersionCheckRequest;
import com.selrono.yqzb.ui.subview.MainAttenListView;
import com.selrono.yqzb.ui.subview.MainHotListView;
import com.selrono.yqzb.util.PermissionsChecker;
import com.selrono.yqzb.util.PropertiesUtil;
import com.selrono.yqzb.widget.ViewListPagerAdapter;
import com.selrono.yqzb.widget.dialog.CommonAlertDialog;
import com.selrono.yqzb.widget.image.CircularImage;
import com.selrono.yqzb.widget.loader.AvatarLoader;

import io.agora.rtc.RtcEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen with a two-page pager (page 0 hot list, page 1 followed list), a message marquee,
 * the auth button and the app's custom broadcasts.
 */
public class MainActivity extends BaseActivity {
    /**
     * Static guard against a second instance: set true in the first onResume, reset in onDestroy
     * of the instance that finished onCreate; while true, a new instance finishes itself in
     * onCreate.
     */
    public static boolean sActivityVisible = false;

    @Bind(R.id.text_marquee)
    TextView text_marquee;
    @Bind(R.id.text_msg_num)
    TextView text_msg_num;

    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.view_1)
    View view_1;
    @Bind(R.id.view_2)
    View view_2;
    @Bind(R.id.viewpager_main)
    ViewPager viewpager_main;
    ViewListPagerAdapter pagerAdapter;
    List<View> pageViews = new ArrayList<>();
    MainHotListView hotListView;
    MainAttenListView attenListView;
    @Bind(R.id.layout_auth)
    LinearLayout layout_auth;
    @Bind(R.id.layout_main_tip)
    LinearLayout layout_main_tip;
    @Bind(R.id.btn_auth)
    TextView btn_auth;
    @Bind(R.id.layout_tip)
    LinearLayout layout_tip;
    @Bind(R.id.image_userhead)
    CircularImage image_userhead;

    int currentPage = 0;
    private RtcEngine rtcEngine;
    PermissionsChecker permissionsChecker; // 权限检测器
    /**
     * Checked on every onResume; if any one is missing the permission screen is opened again.
     */
    final static String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
    };

    UserModel user = null;

    public boolean redirectToGirlMain = false;

    private BroadcastReceiver messageReceiver = new MainBroadcastReceiver(this);

    private Ringtone ringtone = null;
    private Vibrator vibrator = null;

    /**
     * Only positions 0 and 1 highlight a tab; any other value leaves both gray with both
     * underlines hidden.
     */
    private void updateTabs(int position) {
        text1.setTextColor(position == 0 ? getResources().getColor(R.color.font_gold) : Color.parseColor("#dbdbdb"));
        text2.setTextColor(position == 1 ? getResources().getColor(R.color.font_gold) : Color.parseColor("#dbdbdb"));
        view_1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        view_2.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    private void initRtcEngine() {
        ((AiAiApplication) getApplication()).setupRtcEngine("YOUR_AGORA_APP_ID");
        rtcEngine = ((AiAiApplication) getApplication()).getRtcEngine();
    }

    void updateUnreadCount() {
        int unreadMsgCount = EMChatManager.getInstance().getUnreadMsgsCount();
        // The badge is hidden at zero, so a stale "0" is never visible.
        text_msg_num.setVisibility(unreadMsgCount > 0 ? View.VISIBLE : View.GONE);
        text_msg_num.setText(unreadMsgCount + "");
    }

    private void initRingtone() {
        Uri notificationUri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION);
        if (notificationUri != null) {
            // Stays null when no default notification sound is set; playNotificationSound checks
            // for that.
            ringtone = RingtoneManager.getRingtone(this, notificationUri);
        }
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    void playNotificationSound() {
        // Both preferences default to on when never saved; vibration lasts 200 ms.
        if (PropertiesUtil.getInstance().getBoolean("ring_on_off", true)) {
            if (ringtone != null)
                ringtone.play();
        }
        if (PropertiesUtil.getInstance().getBoolean("vibrate_on_off", true)) {
            if (vibrator != null)
                vibrator.vibrate(200);
        }
    }

    private void requestPermissions() {
        PermissionsActivity.startForResult(this, 0, requiredPermissions);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one used by requestPermissions; result code 1 closes the home
        // screen.
        if (requestCode == 0 && resultCode == 1) {
            finish();
        }
    }

    /**
     * Must run after ButterKnife.bind and before anything touches hotListView, attenListView or
     * permissionsChecker; the add order fixes hot at index 0 and followed at index 1.
     */
    public void initPages() {
        // A marquee TextView scrolls only while selected.
        text_marquee.setSelected(true);

        hotListView = new MainHotListView(this);
        attenListView = new MainAttenListView(this);

        pageViews.add(hotListView);
        pageViews.add(attenListView);

        pagerAdapter = new ViewListPagerAdapter(pageViews);
        viewpager_main.setAdapter(pagerAdapter);

        // Shown until the user taps it once; that tap stores false under the same key.
        layout_tip.setVisibility(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.HOT_LIST_TIP, true)
                ? View.VISIBLE : View.GONE);

        initRingtone();

        permissionsChecker = new PermissionsChecker(this);
    }

    public void updateHotItem(int position, int newPos) {
        hotListView.updateItem(position, newPos);
    }

    public void showBanners(List<BannerModel> bannerModels) {
        hotListView.setBanners(bannerModels);
    }

    public void showHotGirls(List<HotGirlFriendModel> girlFriendModels, int page) {
        hotListView.setData(girlFriendModels, page);
    }

    public void showMainTip(boolean show) {
        layout_main_tip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void refreshFreezeState() {
        if (GlobalData.loginUser.isFreeze()) {
            showFreezeDialog();
        } else {
            dismissFreezeDialog();
        }
    }

    public void showAttenGirls(List<AttGirlFriendModel> attGirlFriendModels, int page) {
        attenListView.setData(attGirlFriendModels, page);
    }

    public void requestMainData() {
        new MainDataRequest(MainActivity.this).request(0);
    }

    public void showReloginFailedDialog() {
        new CommonAlertDialog(MainActivity.this).build().initLayout()
                .setMessage("网络问题！系统自动登录失败，可以点击重试可自动登录", false)
                .setCancelable(false)
                .setPositiveButton("重试", new RetryLoginClickListener(this))
                .setNegativeButton("退出软件稍后重试", new ExitAppClickListener(this))
                .show();
    }

    public void updateAuthButton() {
        // Requires user to be loaded; sex 2 gets the button by auth state, any other value hides
        // the whole auth layout, and an unknown state leaves the button untouched.
        if (user.getSex() == 2) {
            // 女性，处理
            AuthStateEnum stateEnum = AuthStateEnum.getType(user.getAuth());
            if (stateEnum != null) {
                switch (stateEnum) {
                    case NOT_AUTH:
                        //第一次提示
                        if (PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AUTH_BEFORE, true))
                            showMainTip(true);
                        btn_auth.setBackgroundResource(R.drawable.gold_ibutton_selector); // 认证
                        btn_auth.setVisibility(View.VISIBLE);
                        break;
                    case AUTH:
                        btn_auth.setBackgroundResource(R.drawable.button_gray_border_bg);
                        btn_auth.setVisibility(View.GONE);
                        break;
                    case AUTHING:
                        btn_auth.setBackgroundResource(R.drawable.orange_ibutton_selector);
                        btn_auth.setVisibility(View.VISIBLE);
                        break;
                    case AUTH_FAIL:
                        btn_auth.setBackgroundResource(R.drawable.gold_ibutton_selector); // 认证
                        btn_auth.setVisibility(View.VISIBLE);
                        break;
                }
            }
        } else {
            layout_auth.setVisibility(View.GONE);
        }
    }

    public void finishHotRefresh() {
        hotListView.finishRefresh();
    }

    public void finishAttenRefresh() {
        attenListView.finishRefresh();
    }

    public void finishHotLoadMore() {
        hotListView.finishLoadMore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Checked after binding but before receiver registration and initPages, so a finished
        // duplicate leaves nothing registered for onDestroy to undo.
        if (sActivityVisible) {
            finish();
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selrono.yqzb.RECEIVER_AGREE_VIDEO");
        intentFilter.addAction("com.selrono.yqzb.RECEIVER_REFUSE_VIDEO");
        intentFilter.addAction("com.selrono.yqzb.NEW_MESSAGE");
        intentFilter.addAction("com.selrono.yqzb.COIN_UNENOUGH");
        intentFilter.addAction("com.selrono.yqzb.NOTIFICATION");
        intentFilter.addAction("com.selrono.yqzb.CHANGE_MAIN");
        intentFilter.addAction("com.selrono.yqzb.CHANGE_MAIN_AUTH_BTN");
        intentFilter.addAction("com.selrono.yqzb.NEED_EVALUATE");
        registerReceiver(messageReceiver, intentFilter);

        // Both references point at the same loaded user; later code reads either.
        user = GlobalData.loginUser = UserDao.getInstance(this).getUser();

        initPages();

        new InitDataRequest(this).request(0);

        requestMainData();
        int auth = GlobalData.loginUser.getAuth();
        // Auth details are fetched only for users already in the AUTH state.
        if (auth == AuthStateEnum.AUTH.getType()) {
            new AuthInfoRequest(MainActivity.this).request(0);
        }
        initRtcEngine();

        try {
            GlobalData.versionCode = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // If the package lookup fails, the version stays unchanged and no version check is
            // sent.
            new VersionCheckRequest(this).request(GlobalData.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        hotListView.loadData();
        GlobalData.receivedNotices.clear();

        PushManager.getInstance().initialize(this);
        // The push alias is the user id as a string.
        PushManager.getInstance().bindAlias(this, GlobalData.loginUser.getUserId() + "");

        // Assigned last, so a non-null handler in onDestroy means onCreate ran to completion.
        marqueeHandler = new MarqueeHandler(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (marqueeHandler == null) return; // a duplicate that onCreate finished
        marqueeHandler.removeCallbacksAndMessages(null);
        sActivityVisible = false;
        AiAiApplication.getInstance().release();
        unregisterReceiver(messageReceiver);
        OkHttpUtils.getInstance().cancelTag(MainActivity.this);
    }

    /**
     * Starts at 0, so the first Back press always shows the toast.
     */
    private long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 退出应用
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出！", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Reached only when the previous Back press was at most 2000 ms ago.
                finish();
                super.onBackPressed();
            }
            return true;
        }
        //其他未定义的情况一律按照系统默认
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.more, R.id.text_marquee, R.id.image_userhead, R.id.text1, R.id.text2, R.id.btn_auth, R.id.layout_main_tip, R.id.layout_tip})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.more:
                startActivity(new Intent(this, MessageActivity.class));
                break;
            case R.id.text1:
                viewpager_main.setCurrentItem(0);
                break;
            case R.id.text2:
                viewpager_main.setCurrentItem(1);
                break;
            case R.id.image_userhead:
                startActivity(new Intent(this, UserInfo_Man_Activity.class));
                break;
            case R.id.text_marquee:
                if (GlobalData.marqueeMessages != null && GlobalData.marqueeMessages.size() > 0) {
                    // Index 0 is the message currently on the marquee, as showNextMarquee keeps
                    // it.
                    NotificationMsgModel model = GlobalData.marqueeMessages.get(0);
                    startActivity(new Intent(this, UserInfo_M_to_W_Activity.class)
                            .putExtra("tUserId", model.getServeUserId()));
                }
                break;
            case R.id.layout_main_tip:
                showMainTip(false);
                break;
            case R.id.btn_auth:
                // Reads the user reloaded in onResume, not GlobalData.loginUser.
                if (user.getAuth() == AuthStateEnum.AUTHING.getType()) {
                    showCustomToast("正在审核中...");
                } else {
                    // An empty phone number sends the user to phone binding before any auth
                    // request.
                    if (GlobalData.loginUser.getPhone().equals("")) {
                        // 认证先绑定手机
                        startActivity(new Intent(this, PhoneBindActivity.class).putExtra("isAuth", true));
                    } else {
                        new AuthApplyRequest(MainActivity.this).request(0);
                    }
                }
                break;
            case R.id.layout_tip:
                layout_tip.setVisibility(View.GONE);
                PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.HOT_LIST_TIP, false);
                break;
        }
    }

    @OnPageChange(R.id.viewpager_main)
    void onPageSelected(int position) {
        currentPage = position;
        updateTabs(currentPage);
    }

    @OnPageChange(value = R.id.viewpager_main, callback = OnPageChange.Callback.PAGE_SCROLL_STATE_CHANGED)
    void onPageStateChanged(int state) {
        // Lists load lazily once the pager settles; moving to page 1 also tells the hot list it is
        // hidden.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            switch (currentPage) {
                case 0:
                    if (!hotListView.isLoaded()) {
                        hotListView.loadData();
                    }
                    hotListView.onPageShown();
                    break;
                case 1:
                    if (!attenListView.isLoaded()) {
                        attenListView.loadData();
                    }
                    hotListView.onPageHidden();
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        hotListView.onPageHidden();
    }

    @Override
    protected void onResume() {
        super.onResume();

        refreshFreezeState();

        sActivityVisible = true;

        if (permissionsChecker.lacksPermissions(requiredPermissions)) {
            requestPermissions();
        }
        updateUnreadCount();

        // Reloaded on every resume so profile changes made on other screens show here.
        user = UserDao.getInstance(this).getUser();
        AvatarLoader.loadImage(this, null, user.getFace(), image_userhead, user.getSex() == 1 ? R.drawable.mimesd : R.drawable.girlsd);

        updateAuthButton();

        AiAiApplication.getInstance().updateState();
        if (AiAiApplication.getInstance().hasPendingAction()) AiAiApplication.getInstance().runPendingAction();

        new ResumeSyncRequest(MainActivity.this).request(0);

        if (viewpager_main.getCurrentItem() == 0) {
            hotListView.onPageShown();
        }

        // Runs after all resume work; this screen then closes in favour of MainGirlActivity.
        if (redirectToGirlMain) {
            startActivity(new Intent(MainActivity.this, MainGirlActivity.class));
            this.finish();
        }
    }

    MarqueeHandler marqueeHandler = null;

    /**
     * The head drops only when another message waits, so the last one keeps showing: [A, B] shows
     * B and leaves [B]; a later call with [B] shows B again.
     */
    public void showNextMarquee() {
        if (GlobalData.marqueeMessages.size() > 0) {
            if (!text_marquee.isShown()) text_marquee.setVisibility(View.VISIBLE);
            if (GlobalData.marqueeMessages.size() > 1) GlobalData.marqueeMessages.remove(0);
            // Cancels any pending timer so only one display timer runs; message 1 fires after the
            // message's display time.
            marqueeHandler.removeCallbacksAndMessages(null);
            NotificationMsgModel tModel = GlobalData.marqueeMessages.get(0);
            text_marquee.setText(TextFormatter.formatMessage(tModel.getMsg()));
            marqueeHandler.sendEmptyMessageDelayed(1, tModel.getDisplayTime());
        }
    }

    public void hideMarquee() {
        // Stops the pending timer as well as hiding the view.
        marqueeHandler.removeCallbacksAndMessages(null);
        text_marquee.setVisibility(View.GONE);
    }

}
