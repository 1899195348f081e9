/*
 * Runs the settings screen for message pushes from the bound "wechat" social account: the
 * account's avatar and nickname, a main push switch, and a per-device list drawn by
 * WeChatRelatedDeviceAdapter. On create, views are looked up first, then locally stored bind and
 * subscription data fill them, then two cloud requests (bind-state check and settings query)
 * start. Their callbacks, like the later switch, device and unbind updates, come back through the
 * deal* methods, which post to the UI thread and redraw from stored data. mSubscribeSwitch holds
 * the current settings for the switch and the adapter, and mIsSettingSwitch mutes the switch
 * listener while the code sets the switch itself. The app-bar menu opens a popup whose unbind
 * entry confirms in a lazily built dialog before unbinding.
 */
package com.huawei.smarthome.social.activity;

import cafebabe.ImageLoader;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.ImageLoader2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ScoreServiceHelper;
import cafebabe.SocialAccountApi;
import cafebabe.SocialAccountUtils;
import cafebabe.WeChatManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.smarthome.common.db.dbtable.operationtable.SocialBindManager;
import com.huawei.smarthome.common.entity.entity.operation.SocialBindRspBean;
import com.huawei.smarthome.common.entity.entity.operation.WeChatSettingRspBean;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.social.adapter.WeChatRelatedDeviceAdapter;
import com.huawei.smarthome.social.view.WeChatSettingPopWindow;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

import java.util.List;

/**
 * 功能描述：微信消息 设置页面
 *
 */
public class WeChatMsgSettingActivity extends BaseActivity {
    public static final String LOG_TAG = "WeChatMsgSettingActivity";

    /**
     * wechat popwindow距离右边的距离
     */
    private static final int WIDTH_POPUP_WINDOW_RIGHT = 8;

    /**
     * wechat 推送 mainSwitch 开启
     */
    private static final String MAIN_SWITCH_OPEN = "1";

    /**
     * wechat 推送 mainSwitch 关闭
     */
    private static final String MAIN_SWITCH_CLOSE = "0";

    /**
     * 已订阅时发布的任务标识
     */
    private static final String ANALYTICS_KEY_WECHAT_SETTING = "gpy2l9ymu1r6z8cadye2";

    public Context mContext;

    public WeChatRelatedDeviceAdapter mAdapter;

    /**
     * Settings last read by loadSubscribeSwitch; null means no stored settings, and
     * refreshDeviceList and syncPushSwitch then leave their views as they are.
     */
    public WeChatSettingRspBean.SubscribeSwitch mSubscribeSwitch;

    public HwAppBar mHwAppBar;

    public HwSwitch mPushSwitch;

    public TextView mWeChatNickName;

    public ImageView mWeChatImage;

    public View mNoDeviceView;

    public View mNoDataView;

    public HwButton mRetryButton;

    public RecyclerView mRecyclerView;

    public View mPushSwitchItem;

    public View mPushInterval;

    /**
     * Dividers found during initView are collected here in the order they are looked up:
     * push-switch divider first, then the account-header divider.
     */
    public List<View> mDividerViews = CommonUtils2.newArrayList();

    public HarmonyStyleDialog mDialog;

    /**
     * True only while the code itself calls mPushSwitch.setChecked, so the checked-change listener
     * returns early instead of sending the value to the server.
     */
    private boolean mIsSettingSwitch;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins and padding are reapplied because they depend on the new screen configuration;
        // the rows are redrawn for the same reason.
        updateLayout();
        updateDialog(mDialog);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be inflated before initView looks up views. initData must run before
        // initListener, because initListener registers on mAdapter, which initData creates.
        setContentView(R.layout.activity_wechat_setting_layout);
        initView();
        initData();
        initListener();
        // The analytics task key is published only when the stored subscription for the "wechat"
        // account on channel 1 is active.
        if (SocialAccountUtils.isSubscribed("wechat", 1)) {
            ScoreServiceHelper.publishJoinTask(ANALYTICS_KEY_WECHAT_SETTING);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would outlive its window, so it is
        // dismissed here.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void showPopWindow() {
        WeChatSettingPopWindow popWindow = new WeChatSettingPopWindow(mContext);
        popWindow.setAnimationStyle(R.style.AddPopupAnimation);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable(0));

        // Losing focus, such as a tap outside the focusable popup, closes it.
        popWindow.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @HAInstrumented
            @Override
            public void onFocusChange(final View view, boolean isFocus) {
                if (!isFocus) {
                    popWindow.dismiss();
                }
                ViewScrollInstrumentation.focusChangeOnView(view, isFocus);
            }
        });

        popWindow.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                // A null view only logs; the popup is left open.
                if (v == null) {
                    LogUtil4.e(true, LOG_TAG, "setOnClickListener");
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }

                int id = v.getId();
                if (id == R.id.my_wechat_unbind) {
                    showConfirmDialog();
                } else if (id == R.id.my_wechat_not_disturb) {
                    openNoDisturbSettings();
                }
                // Every handled click closes the popup, whichever entry was chosen.
                popWindow.dismiss();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        // Without the anchor icon the popup, though fully set up, is never shown.
        if (mHwAppBar.getRightImageView() == null) {
            LogUtil4.w(true, LOG_TAG, "showPopWindow: right image null");
            return;
        }
        // 弹窗右边缘对齐右侧图标，并向左留出间距
        int width = popWindow.getPopupWidth() - mHwAppBar.getRightImageView().getWidth()
            + LayoutSizeUtil.dpToPx(WIDTH_POPUP_WINDOW_RIGHT);
        // A negative x offset moves the popup's left edge left of the icon's left edge. With a
        // 200px popup, a 48px icon and 8dp as 24px, width is 176, so the popup's right edge lands
        // 24px left of the icon's right edge.
        popWindow.showAsDropDown(mHwAppBar.getRightImageView(), -width, 0);
    }

    private void showConfirmDialog() {
        // The dialog is built on first use and then reused; onDestroy dismisses it if it is still
        // showing.
        if (mDialog == null) {
            buildConfirmDialog();
        }
        mDialog.show();
    }

    public final void onUnbindFinished(int retCode) {
        // Return code 0 means the unbind succeeded, and the screen closes because no account is
        // left to configure.
        if (retCode == 0) {
            finish();
        } else {
            ToastUtil.showToastById(R.string.msg_cloud_login_fail);
        }
    }

    public final void onCloudRefresh() {
        // After a successful cloud bind check, a missing local bind record closes the screen
        // instead of only being logged.
        refreshBindInfo(true);
    }

    public final void onUpdateMainSwitchFailed() {
        // Redrawing from stored settings puts the switch and the list back to stored data, not to
        // the value the user just chose.
        refreshViews();
        ToastUtil.showToastById(R.string.msg_cloud_login_fail);
    }

    public final void onUpdateForbiddenFailed() {
        refreshViews();
        ToastUtil.showToastById(R.string.msg_cloud_login_fail);
    }

    public final void onQuerySettingSuccess() {
        refreshViews();
    }

    private void updateLayout() {
        LayoutSizeUtil.setDefaultHorizontalPadding(mNoDataView);
        // The same margin values are applied to all three content blocks so they line up.
        LayoutSizeUtil.setMarginsAlt(mPushSwitchItem, 12, 2);
        LayoutSizeUtil.setMarginsAlt(mPushInterval, 12, 2);
        LayoutSizeUtil.setMarginsAlt(mRecyclerView, 12, 2);
    }

    public final void refreshViews() {
        // Order matters: loadSubscribeSwitch replaces mSubscribeSwitch before the other two read
        // it, and syncPushSwitch sets the switch before refreshDeviceList copies its checked state
        // into the adapter.
        loadSubscribeSwitch();
        syncPushSwitch();
        refreshDeviceList();
    }

    public final void openNoDisturbSettings() {
        Intent intent = new Intent();
        intent.setClass(this, NoDisturbActivity.class);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        LinearLayout relativeLayout = findViewById(R.id.push_msg_activity);
        LayoutSizeUtil.applyPaddingOnLayout(relativeLayout);
        mWeChatImage = findViewById(R.id.header_view_image);
        mWeChatNickName = findViewById(R.id.header_view_title);
        mNoDeviceView = findViewById(R.id.no_device_show);
        mNoDataView = findViewById(R.id.no_data);
        mRetryButton = findViewById(R.id.retry_btn);
        initAppBar();
        initPushSwitchItem();
        initRecyclerView();

        // Runs last because it needs mNoDataView, mPushSwitchItem, mPushInterval and
        // mRecyclerView, all looked up above.
        updateLayout();
    }

    private void initData() {
        // false: on first load a missing bind record is only logged, since the cloud check below
        // may still refresh it; an unsubscribed record still closes the screen.
        refreshBindInfo(false);
        // The retry button calls initData again, which builds a new adapter; the listener is
        // attached inside initAdapter so the new adapter still forwards device changes.
        initAdapter();
        refreshViews();
        // Both cloud requests start together. Each callback passes only the error code to a deal*
        // method, which moves the work to the UI thread.
        SocialAccountApi.getInstance()
            .checkSocialAccountBindState("wechat", 1, (i, s, o) -> dealCheckSocialAccountBindState(i));
        SocialAccountApi.getInstance()
            .queryWeChatSettingInfo("wechat", 1, (i, s, o) -> dealQueryWeChatSettingInfo(i));
    }

    private void initAppBar() {
        mHwAppBar = findViewById(R.id.wechat_setting_app_bar);
        mHwAppBar.setTitle(R.string.message_setting_title);
        mHwAppBar.setRightIconImage(R.drawable.common_appbar_more);
    }

    private void initListener() {
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {
                showPopWindow();
            }
        });

        // Every change, user-made or programmatic, goes through setPushEnabled; mIsSettingSwitch
        // filters out programmatic ones.
        mPushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @HAInstrumented
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                setPushEnabled(isChecked);
                ViewClickInstrumentation.clickOnView(compoundButton);
            }
        });

        mAdapter.setChangedDevicePushStatusListener(forbiddenProducts -> updateForbiddenProducts(forbiddenProducts));

        mRetryButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                initData();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void initAdapter() {
        mAdapter = new WeChatRelatedDeviceAdapter(this, mSubscribeSwitch);
        // Each device toggle in the list passes the adapter's changed settings to
        // updateForbiddenProducts.
        mAdapter.setChangedDevicePushStatusListener(forbiddenProducts -> updateForbiddenProducts(forbiddenProducts));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initPushSwitchItem() {
        mPushSwitchItem = findViewById(R.id.push_switch_item);
        mPushSwitchItem.setBackgroundResource(R.drawable.message_center_circle_background);

        TextView title = mPushSwitchItem.findViewById(R.id.text);
        title.setText(R.string.message_setting_main_setting_text);

        mPushSwitch = mPushSwitchItem.findViewById(R.id.switch_widget);

        View divider = findViewById(R.id.wechat_push_switch_divider);
        mDividerViews.add(divider);

        mPushInterval = findViewById(R.id.push_interval_description);
    }

    private void initRecyclerView() {
        mRecyclerView = findViewById(R.id.push_msg_recycler_view);

        View myDividerView = findViewById(R.id.wechat_mine_divider);
        mDividerViews.add(myDividerView);
    }

    private void setPushEnabled(boolean isSwitchOn) {
        // Skips changes the code made itself, such as the rollback below, so no request is sent
        // for them.
        if (mIsSettingSwitch) {
            return;
        }
        // Offline, the toggle is reversed with the guard set. For example, turning the switch on
        // sets it back to off, and the re-entering call returns at the guard above.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            ToastUtil.showBottomToastById(R.string.feedback_no_network_connection_prompt);
            mIsSettingSwitch = true;
            mPushSwitch.setChecked(!isSwitchOn);
            mIsSettingSwitch = false;
            return;
        }

        // The list is updated before the server answers; dealUpdateMainSwitch only reacts to
        // failure, which redraws from stored settings.
        mPushSwitch.setChecked(isSwitchOn);
        mAdapter.setIsOpenPush(isSwitchOn);
        mAdapter.notifyDataSetChanged();
        // The server takes the main switch as the string "1" for on and "0" for off.
        String mainSwitch = isSwitchOn ? MAIN_SWITCH_OPEN : MAIN_SWITCH_CLOSE;
        WeChatManager.getInstance().updateMainSwitch(mainSwitch,
            (i, s, o) -> dealUpdateMainSwitch(i));
    }

    public final void syncPushSwitch() {
        // 消息推送开启/关闭开关
        if (mSubscribeSwitch != null) {
            // Any mainSwitch other than "1", null included, shows the switch as off.
            boolean isSwitchOpen = TextUtils.equals(mSubscribeSwitch.getMainSwitch(),
                MAIN_SWITCH_OPEN);
            // The checked-change listener is muted here, so the stored state is not sent to the
            // server again.
            mIsSettingSwitch = true;
            mPushSwitch.setChecked(isSwitchOpen);
            mIsSettingSwitch = false;
        }
    }

    public final void refreshBindInfo(boolean isFromCloud) {
        // Reads the locally stored bind record for the "wechat" account; null means no record is
        // stored.
        SocialBindRspBean bean = SocialAccountUtils.toSocialBindRspBean(SocialBindManager.getTable("wechat"));
        if (bean == null) {
            LogUtil4.w(true, LOG_TAG, "updateNameAndIcon() bean == null isFromCloud = ",
                isFromCloud);
            if (isFromCloud) {
                ToastUtil.showLongToast(
                    AppGlobals.getAppContext().getString(R.string.unbind_retry_enter_hint));
                finish();
            }
            return;
        }

        // An unsubscribed record closes the screen whichever path called this, cloud refresh or
        // first load.
        boolean isSubscribe = isSubscribed(bean);
        LogUtil4.i(true, LOG_TAG, "check bind state isSubscribe = ", isSubscribe);
        if (!isSubscribe) {
            ToastUtil.showLongToast(
                AppGlobals.getAppContext().getString(R.string.retry_enter_hint_new));
            finish();
            return;
        }

        String headImageUrl = bean.getHeadImageUrl();
        if (!TextUtils.isEmpty(headImageUrl)) {
            // The default avatar is passed for both placeholder and error image, so a slow or
            // failed download also shows it.
            ImageLoader.setImageByUrlSized(mWeChatImage, headImageUrl, R.drawable.ic_mine_default_person_image,
                R.drawable.ic_mine_default_person_image);
        } else {
            mWeChatImage.setImageResource(R.drawable.ic_mine_default_person_image);
        }

        String nickName = bean.getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            mWeChatNickName.setText(nickName);
        } else {
            // A null or empty nickname shows a fixed label instead.
            mWeChatNickName.setText(R.string.wechat_nickname);
        }
    }

    public final boolean isSubscribed(SocialBindRspBean bean) {
        // Subscription is checked for the "wechat" account on channel 1, the same pair used by
        // every account call in this activity.
        return SocialAccountUtils.checkSubscribe(bean, "wechat", 1);
    }

    public final void refreshDeviceList() {
        if (mSubscribeSwitch != null) {
            // The adapter takes the push state from the switch, which syncPushSwitch has just set
            // from the same settings.
            mAdapter.setIsOpenPush(mPushSwitch.isChecked());
            mAdapter.setSubscribeSwitch(mSubscribeSwitch);
            mAdapter.notifyDataSetChanged();
        }
    }

    public final void loadSubscribeSwitch() {
        // Null here means no stored settings: only the no-data view is shown, and the no-device
        // view keeps its previous visibility.
        mSubscribeSwitch = SocialAccountUtils.getSubscribeSwitch("wechat", 1);
        if (mSubscribeSwitch == null) {
            mNoDataView.setVisibility(View.VISIBLE);
            return;
        }
        LogUtil4.i(true, LOG_TAG, " mSubscribeSwitch = ", mSubscribeSwitch.getMainSwitch(), " | ",
            mSubscribeSwitch.getDisturbSwitch(), " | ", mSubscribeSwitch.getAllProducts(),
            " | ", mSubscribeSwitch.getForbiddenProducts());
        mNoDataView.setVisibility(View.GONE);
        // 无设备上报，显示上报提示
        if (mSubscribeSwitch.getAllProducts() == null || mSubscribeSwitch.getAllProducts()
            .isEmpty()) {
            mNoDeviceView.setVisibility(View.VISIBLE);
        } else {
            mNoDeviceView.setVisibility(View.GONE);
        }
    }

    public final void buildConfirmDialog() {
        // 构造一个弹出框
        mDialog = new HarmonyStyleDialog.Builder(mContext)
            .setMessage(R.string.message_setting_dialog_text)
            .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
            .setPositiveButton(R.string.bridge_device_add_reset_113L,
                new DialogInterface.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming starts the unbind; the dialog itself does not dismiss here.
                        unbindWeChat();
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                })
            .setNegativeButton(R.string.IDS_device_common_cancel,
                new DialogInterface.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                        }
                        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                    }
                })
            .build();
    }

    public final void unbindWeChat() {
        LogUtil4.i(true, LOG_TAG, " unbindOkButtonClick");
        // Offline, the request is not sent and only a toast is shown.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            ToastUtil.showBottomToastById(R.string.feedback_no_network_connection_prompt);
            return;
        }

        // The result reaches onUnbindFinished on the UI thread through dealUnbindSocialAccount,
        // whatever its code.
        SocialAccountApi.getInstance()
            .unbindSocialAccount("wechat", 1,
                (i, s, o) -> dealUnbindSocialAccount(i));
    }

    public final void updateForbiddenProducts(WeChatSettingRspBean.SubscribeSwitch forbiddenProducts) {
        // A null change from the adapter sends nothing.
        if (forbiddenProducts == null) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            ToastUtil.showBottomToastById(R.string.feedback_no_network_connection_prompt);
            return;
        }

        // Only the forbidden product list from the adapter's settings is sent; on failure
        // dealUpdateForbiddenProducts redraws from stored settings.
        List<String> forbiddenIps = forbiddenProducts.getForbiddenProducts();
        WeChatManager.getInstance().updateForbiddenProducts(forbiddenIps,
            (i, s, o) -> dealUpdateForbiddenProducts(i));
    }

    /**
     * dealCheckSocialAccountBindState
     *
     * @param errorCode errorCode
     */
    public final void dealCheckSocialAccountBindState(int errorCode) {
        LogUtil4.i(true, LOG_TAG, "dealCheckSocialAccountBindState errorCode = ", errorCode);
        // Only success, code 0, re-reads the local bind record; any other code is logged and the
        // screen keeps what the first load showed.
        if (errorCode == 0) {
            runOnUiThread(() -> onCloudRefresh());
        }
    }

    /**
     * dealQueryWeChatSettingInfo
     *
     * @param errorCode errorCode
     */
    public final void dealQueryWeChatSettingInfo(int errorCode) {
        LogUtil4.i(true, LOG_TAG, "dealQueryWeChatSettingInfo errorCode = ", errorCode);
        // Only success, code 0, redraws from stored settings; any other code keeps the views from
        // the first load.
        if (errorCode == 0) {
            runOnUiThread(() -> onQuerySettingSuccess());
        }
    }

    /**
     * dealUnbindSocialAccount
     *
     * @param errorCode errorCode
     */
    public final void dealUnbindSocialAccount(int errorCode) {
        LogUtil4.i(true, LOG_TAG, "dealUnbindSocialAccount errorCode = ", errorCode);
        // Unlike the other callbacks, every code is forwarded, because onUnbindFinished handles
        // both success and failure.
        runOnUiThread(() -> onUnbindFinished(errorCode));
    }

    /**
     * dealUpdateForbiddenProducts
     *
     * @param errorCode errorCode
     */
    public final void dealUpdateForbiddenProducts(int errorCode) {
        LogUtil4.i(true, LOG_TAG, "dealUpdateForbiddenProducts errorCode = ", errorCode);
        // Success needs no redraw because the list already shows the user's change; only a
        // non-zero code reloads it.
        if (errorCode != 0) {
            runOnUiThread(() -> onUpdateForbiddenFailed());
        }
    }

    /**
     * dealUpdateMainSwitch
     *
     * @param errorCode errorCode
     */
    public final void dealUpdateMainSwitch(int errorCode) {
        LogUtil4.i(true, LOG_TAG, "dealUpdateMainSwitch errorCode = ", errorCode);
        // A non-zero code redraws from stored settings so the switch no longer shows the value
        // that failed to save.
        if (errorCode != 0) {
            runOnUiThread(() -> onUpdateMainSwitchFailed());
        }
    }
}
