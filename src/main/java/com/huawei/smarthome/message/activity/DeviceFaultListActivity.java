/*
 * Loads the fault list from the hub of the current home and shows it in a vertical list, with
 * loading, clear and network-error layouts. onCreate builds the views and listeners, then starts
 * loading data. getPageDataFromRemote shows the loading view and queries the hub through
 * AlarmCommands, and each outcome goes through dealWithRequestResult, which turns it into handler
 * messages. DeviceFaultHandler handles those messages and calls updateDataAndRefreshView, which
 * parses the body into DeviceFaultInfo items and passes them to the adapter. isDialogDismiss is
 * shared by the request path and the handler, and decides whether a refresh message may redraw the
 * screen.
 */
package com.huawei.smarthome.message.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.AiLifeCoreServiceAdapter2;
import cafebabe.AlarmCommands;
import cafebabe.AppGlobals;
import cafebabe.ActivityStackManager;
import cafebabe.FaultInfoParser;
import cafebabe.HubDeviceUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.Throttle;
import cafebabe.WeakHandler2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.HubStsSession;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeskill.render.room.bean.faultbean.DeviceFaultInfo;
import com.huawei.smarthome.message.adapter.DeviceFaultListAdapter;
import com.huawei.smarthome.message.view.DeviceFaultPopupWindow;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the fault list of the devices under the current home hub.
 */
public class DeviceFaultListActivity extends BaseActivity {
    private static final String TAG = DeviceFaultListActivity.class.getSimpleName();
    /**
     * Static, so it is shared by every instance of this page; it serialises the body of
     * updateDataAndRefreshView.
     */
    private static final Object LOCK = new Object();
    private RelativeLayout marginView;
    private LinearLayout loadingLayout;
    private RelativeLayout clearLayout;
    private DeviceFaultListActivity.DeviceFaultHandler handler;
    private HwAppBar appBar;
    private HwRecyclerView recyclerView;
    private DeviceFaultListAdapter adapter;
    private RelativeLayout networkErrorLayout;
    /**
     * False while a request is running; while it is false, message 3 is logged and dropped instead
     * of redrawing. getPageDataFromRemote clears it, sendRefreshMessage sets it, and
     * dealWithRequestResult sets it when the answer came within one second.
     */
    private boolean isDialogDismiss = true;
    /**
     * Items currently shown; replaced as a whole rather than edited, and passed to the adapter on
     * each update.
     */
    private List<DeviceFaultInfo> faultList = new ArrayList<>(16);

    /**
     * Maps message codes to screen changes: 0 carries a fault body, 3 is a refresh, 6 shows the
     * network error layout, 408 and 1001 show a toast and then refresh. Only message 0 carries an
     * obj, so for the others updateDataAndRefreshView only hides the loading view.
     */
    private static class DeviceFaultHandler extends WeakHandler2<DeviceFaultListActivity> {
        DeviceFaultHandler(DeviceFaultListActivity msgDetailActivity) {
            super(msgDetailActivity);
        }

        @Override
        public void handleMessage(DeviceFaultListActivity msgDetailActivity, Message msg) {
            if (msgDetailActivity == null || msg == null) {
                return;
            }

            switch (msg.what) {
                case 0:
                    msgDetailActivity.updateDataAndRefreshView(msg);
                    break;
                case 3:
                    // A refresh queued while a request is still running would hide the loading
                    // view early, so it is dropped.
                    if (!msgDetailActivity.isDialogDismiss) {
                        LogUtil4.warnWithFile(true, TAG, "handleMessage mIsDialogDismiss is false");
                    } else {
                        msgDetailActivity.updateDataAndRefreshView(msg);
                    }
                    break;
                case 6:
                    msgDetailActivity.networkErrorLayout.setVisibility(View.VISIBLE);
                    break;
                case 1001:
                    ToastUtil.showShortToastText(AppGlobals.getString3(R.string.pull_listview_footer_hint_no_more_data));
                    msgDetailActivity.updateDataAndRefreshView(msg);
                    break;
                case 408:
                    ToastUtil.showShortToastText(AppGlobals.getString3(R.string.IDS_plugin_remote_Conn_TimeOut));
                    msgDetailActivity.updateDataAndRefreshView(msg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Marks the request as finished and queues a single refresh; removeMessages(3) first drops any
     * refresh still pending, so only this one stays queued.
     */
    private void sendRefreshMessage() {
        isDialogDismiss = true;
        Message refreshMsg = handler.obtainMessage(3);
        refreshMsg.what = 3;
        handler.removeMessages(3);
        handler.sendMessage(refreshMsg);
    }

    private void initData() {
        if (handler == null) {
            handler = new DeviceFaultListActivity.DeviceFaultHandler(this);
        }
        // When the app core is not up yet, the core service adapter is initialised and the query
        // is retried once after 4000 ms; the retry does not check the app state again.
        if (!ActivityStackManager.getInstance().isAppOpened()) {
            LogUtil4.infoWithFile(true, TAG, "initData isAppOpened false");
            AiLifeCoreServiceAdapter2.getInstance().init(this);
            handler.postDelayed(this::retryGetPageData, 4000L);
        } else {
            getPageDataFromRemote();
        }
    }

    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        marginView = findViewById(R.id.margin_view);
        loadingLayout = findViewById(R.id.msg_center_detail_loading_layout);
        appBar = findViewById(R.id.fault_list_rl);
        clearLayout = findViewById(R.id.msg_clear_layout);
        networkErrorLayout = findViewById(R.id.network_error_layout);
        recyclerView = findViewById(R.id.fault_list_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new DeviceFaultListAdapter(this, faultList);
        recyclerView.setAdapter(adapter);
        initAppBar();
    }

    private void updateLayoutMargin() {
        updateRootViewMargin(marginView, 0, 0);
        LayoutSizeUtil.setWidthMagic(recyclerView, this, 2, 0,true);
    }

    private void retryGetPageData() {
        getPageDataFromRemote();
    }

    private void initListeners() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onOkClick() {
                showPopWindow();
            }
        });
        networkErrorLayout.setOnClickListener(v -> {
            // A throttled click is reported to analytics and otherwise ignored; each exit path
            // reports the click exactly once.
            if (Throttle.isThrottled()) {
                ViewClickInstrumentation.clickOnView(v);
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                ToastUtil.showBottomToastById(R.string.update_network_error);
                ViewClickInstrumentation.clickOnView(v);
                return;
            }
            // Starts a fresh list before reloading; the adapter keeps showing its previous data
            // until the next updateDataAndRefreshView calls setData.
            faultList = new ArrayList<>(10);
            getPageDataFromRemote();
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    private void setLoadingVisibility(int animationSet) {
        loadingLayout.setVisibility(animationSet);
    }

    /**
     * Shows the loading layout and hides the clear and network-error layouts, so a reload starts
     * from a neutral screen.
     */
    private void showLoadingState() {
        setLoadingVisibility(View.VISIBLE);
        setClearLayoutVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
    }

    private void showPopWindow() {
        DeviceFaultPopupWindow popWindow = new DeviceFaultPopupWindow(this);
        popWindow.setFocusable(true);
        popWindow.setAnimationStyle(R.style.AddPopupAnimation);
        popWindow.getContentView().setOnFocusChangeListener((view, hasFocus) -> onPopupFocusChanged(popWindow, view, hasFocus));
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.setOnClickListener(view -> onPopupItemClick(popWindow, view));

        // The popup is anchored to the app bar's right icon; without that icon nothing is shown.
        if (appBar.getRightImageView() == null) {
            LogUtil4.warnWithFile(true, TAG, "showPopWindow: right image null");
            return;
        }
        int popWidth = popWindow.getPopupWidth();
        // showAsDropDown offsets from the anchor's left edge, so this puts the popup's right edge
        // 6 dp inside the icon's right edge. For example, a 48 px icon, a 300 px popup and 18 px
        // for the 6 dp give 48 - 300 - 18 = -270.
        int leftOffset = appBar.getRightImageView().getWidth() - popWidth - LayoutSizeUtil.dpToPxFor(this, 6.0f);
        popWindow.showAsDropDown(appBar.getRightImageView(), leftOffset,
                LayoutSizeUtil.dpToPx(0.0f));
    }

    /**
     * Regions in which this page is supported.
     *
     * @return ZH|FOREIGNCLOUD
     */
    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    private void getPageDataFromRemote() {
        LogUtil4.infoWithFile(true, TAG, "getPageDataFromRemote enter");
        // The start time lets dealWithRequestResult and sendDelayedUpdateMessage measure how long
        // the request took.
        long requestStartTime = System.currentTimeMillis();
        showLoadingState();
        // Marks the request as running before queuing a refresh, so the handler drops that refresh
        // unless the result has already reopened the gate; a successful result also removes it
        // from the queue.
        isDialogDismiss = false;
        handler.removeMessages(3);
        handler.sendEmptyMessage(3);

        // No hub in the current home, or a hub without a device ID, is treated as a failed request
        // with code -1, which leads to the network error layout.
        HubStsSession hubStsSession = HubDeviceUtils.getHubSessionByHomeId(DataBaseApi.getCurrentHomeId());
        if (hubStsSession == null) {
            LogUtil4.warnWithFile(true, TAG, "getPageDataFromRemote hubStsSession is null");
            dealWithRequestResult(-1, null, requestStartTime);
            return;
        }
        String devId = hubStsSession.getDeviceId();
        if (TextUtils.isEmpty(devId)) {
            LogUtil4.warnWithFile(true, TAG, "getPageDataFromRemote devId is empty");
            dealWithRequestResult(-1, null, requestStartTime);
            return;
        }

        // The answer arrives through this callback, which only forwards the start time, code and
        // response; all UI work is then routed through the handler.
        AlarmCommands.queryAlarmList(devId, (errorCode, msg, controlResponse) ->
                onRemotePageDataResult(requestStartTime, errorCode, msg, controlResponse));
    }

    private void onRemotePageDataResult(long requestStartTime, int errorCode, String msg, ControlResponse controlResponse) {
        LogUtil4.infoWithFile(true, TAG, "getPageDataFromRemote errCode:", errorCode);
        // extractBody pulls the body string out of the response; whatever it returns, including
        // null, is passed on with the error code.
        String objectMap = FaultInfoParser.getInstance().extractBody(controlResponse);
        dealWithRequestResult(errorCode, objectMap, requestStartTime);
    }

    private void jumpToSetting() {
        Intent intent = new Intent();
        // Targets the settings page by class name inside this app's own package.
        intent.setClassName(getPackageName(), DeviceFaultSettingsActivity.class.getName());
        try {
            // The launch is reported to analytics first; if the activity is missing, the failure
            // is only logged.
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "jumpToSetting activity not found");
        }
    }

    /**
     * Maps a result code to handler messages: 0 sends the body, 408 and 1001 show their toast, and
     * any other code shows the network error layout. Every non-zero code is followed by a refresh
     * that hides the loading view.
     */
    private void dealWithRequestResult(int errCode, String body, long requestStartTime) {
        LogUtil4.infoWithFile(true, TAG, "dealWithRequestMsgDetailListResult errCode:", errCode);
        if (errCode == 0) {
            // keep the loading view shown for at least one second
            sendDelayedUpdateMessage(body, requestStartTime);
        } else if (errCode == 408) {
            handler.sendEmptyMessage(408);
            sendRefreshMessage();
        } else if (errCode == 1001) {
            handler.sendEmptyMessage(1001);
            sendRefreshMessage();
        } else {
            handler.sendEmptyMessage(6);
            sendRefreshMessage();
        }

        // A result within one second reopens the refresh gate here. After a success that took 1000
        // ms or more, the flag stays false, so any message 3 still arriving is dropped until
        // sendRefreshMessage runs again.
        if (System.currentTimeMillis() - requestStartTime < 1000) {
            isDialogDismiss = true;
        }
    }

    /**
     * Delays message 0 so the loading view lasts one second from the start of the request: 300 ms
     * elapsed gives a 700 ms delay, and 1500 ms elapsed gives 0. Any pending refresh is removed so
     * none runs before the body arrives.
     */
    private void sendDelayedUpdateMessage(String body, long requestStartTime) {
        int msgDelay = 0;
        int num = (int) (System.currentTimeMillis() - requestStartTime);
        if (num < 1000) {
            msgDelay = 1000 - num;
        }
        Message message = Message.obtain();
        message.what = 0;
        message.obj = body;
        handler.removeMessages(3);
        handler.sendMessageDelayed(message, msgDelay);
    }
    @HAInstrumented
    private void onPopupItemClick(DeviceFaultPopupWindow popWindow, View view){
        if (view == null) {
            LogUtil4.errorWithFile(true, TAG, "showPopWindow: onClick view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Only the setting entry opens a page; any non-null click closes the popup.
        if (view.getId() == R.id.device_fault_setting) {
            jumpToSetting();
        }
        popWindow.dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }
    @HAInstrumented
    private void onPopupFocusChanged(DeviceFaultPopupWindow popWindow, View view,boolean hasFocus){
        if (!hasFocus) {
            popWindow.dismiss();
        }
        ViewScrollInstrumentation.focusChangeOnView(view,hasFocus);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LayoutSizeUtil.setPaddingDefault(appBar);
        updateLayoutMargin();
        // Setting the current adapter again makes the list rebuild its item views for the new
        // configuration.
        if (adapter != null && recyclerView != null) {
            recyclerView.setAdapter(recyclerView.getAdapter());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil4.infoWithFile(true, TAG, "onCreate enter");
        setContentView(R.layout.activity_device_fault_list);
        initView();
        updateLayoutMargin();
        initListeners();
        initData();
        LayoutSizeUtil.setPaddingDefault(appBar);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the delayed retry and any delayed update, so none of them runs after the page is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void setClearLayoutVisibility(int animationSet) {
        clearLayout.setVisibility(animationSet);
    }


    private void initAppBar() {
        appBar.setLeftIconImage(R.drawable.common_appbar_back);
        appBar.setRightIconImage(com.huawei.smarthome.homeskill.R.drawable.common_appbar_more);
        appBar.setTitle(R.string.device_fault_title);
    }

    /**
     * Shows the clear layout and hides the network-error layout; used when the parsed fault list
     * is empty.
     */
    private void showNetworkError() {
        setClearLayoutVisibility(View.VISIBLE);
        networkErrorLayout.setVisibility(View.GONE);
    }


    /**
     * Runs for every handler message except 6. The loading view is hidden first, then only a
     * String obj is parsed into fault items. A null or empty parse result shows the clear layout
     * and empties the list; otherwise the list is made visible with the new items.
     */
    private void updateDataAndRefreshView(Message msg) {
        synchronized (LOCK) {
            setLoadingVisibility(View.GONE);
            if (!(msg.obj instanceof String)) {
                LogUtil4.warnWithFile(true, TAG, "updateDataAndRefreshView obj is not string");
                return;
            }
            List<DeviceFaultInfo> list = FaultInfoParser.getInstance().parseFaultTree((String) msg.obj);

            if (list == null || list.isEmpty()) {
                LogUtil4.warnWithFile(true, TAG, "updateDataAndRefreshView null");
                showNetworkError();
                faultList = new ArrayList<>(16);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                faultList = list;
            }
            LogUtil4.infoWithFile(true, TAG, "updateDataAndRefreshView num:", faultList.size());
            adapter.setData(faultList);
            adapter.notifyDataSetChanged();
        }
    }
}
