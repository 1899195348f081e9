/*
 * Shows a paged, newest-first list of HLC reports for one home-center device, whose id comes from
 * the launching intent. Pages are fetched through HlcReportManager with a cursor string. Each
 * result is merged into reportList by refreshReportList, which posts a message to ReportHandler to
 * make the view changes. Message codes 0 to 6 drive the loading, empty, error and footer states.
 * The flags shouldShowLoading, hasMoreData and isFirstLoad are shared by the fetch callback, the
 * handler and the listeners. EventBus data, change and status events for the same device re-read
 * its cached record and merge its stsSession data the same way.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.CastUtil;
import cafebabe.CollectionUtil;
import cafebabe.DeviceResultCallback;
import cafebabe.EventBus;
import cafebabe.HlcReportManager;
import cafebabe.JsonUtils3;
import cafebabe.LogUtil2;
import cafebabe.WeakActivityHandler;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.model.HlcReportInfoBean;
import com.huawei.smarthome.homeservice.model.HlcReportInfoListBean;
import com.huawei.smarthome.mine.securityguard.adapter.HlcReportDetailAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SecurityHomeGatewayHlcReportActivity extends BaseActivity implements View.OnClickListener {
    static final String TAG = SecurityHomeGatewayHlcReportActivity.class.getSimpleName();

    /**
     * Guards the hand-off of a list to the adapter in handler codes 0 and 3. It is static, so
     * every instance of this activity shares it.
     */
    private static final Object LOCK = new Object();

    private HwAppBar appBar;
    private LinearLayout loadingLayout;
    private RelativeLayout msgClearLayout;
    private RelativeLayout networkErrorLayout;
    private RelativeLayout rootLayout;
    private TextView msgNoneTip;
    private HlcReportDetailAdapter adapter;
    /**
     * Touch baseline recorded on ACTION_DOWN. The intercept listener measures horizontal and
     * vertical travel from this point.
     */
    float mInitialTouchY;
    float mInitialTouchX;
    HlcReportDetailRecyclerView recyclerView;
    /**
     * Gate for handler code 3. While false, the handler drops that message entirely, toast
     * included. loadReportPage clears it during the first load. showMessageTip, the later-page
     * failure branch and any callback within 1000 ms set it back to true.
     */
    boolean shouldShowLoading = true;
    /**
     * Cleared on server code 200, on an empty page, or on a page with fewer than 8 reports. Once
     * false, onLoadMore stops fetching and only posts code 2.
     */
    boolean hasMoreData = true;
    ReportHandler messageHandler;
    /**
     * Current merged list. Each merge replaces it with a new sorted copy rather than editing it in
     * place. The adapter gets it only when the handler processes code 0 or 3.
     */
    List<HlcReportInfoBean> reportList = new ArrayList<>(16);
    /**
     * Read from the intent extra and stays null when there is no intent. With null, every device
     * event falls into the "entity is NULL" log branch, and fetches pass a null id.
     */
    private String homeCenterDeviceId;
    /**
     * True until the first successful page. While set, loadReportPage shows the full-screen
     * loading layout, and failures show the error view instead of updating the footer.
     */
    boolean isFirstLoad;
    /**
     * Pull-up latch. True means the load for the current touch has already fired. ACTION_DOWN
     * re-arms it by setting it to false.
     */
    boolean isPullUpReady = true;
    /**
     * Minimum upward travel, in pixels, before a pull-up starts a load. It is taken from the
     * activity padding dimension.
     */
    int pagePadding;
    /**
     * Lets the handler scroll to the top only the first time a list is handed to the adapter.
     */
    private boolean isFirstRefresh = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_home_gateway_hlc_report);
        // The handler must exist before loadReportPage runs near the end of onCreate, because that
        // call and its callback post messages to it.
        if (this.messageHandler == null) {
            this.messageHandler = new ReportHandler(this);
        }
        this.pagePadding = AppGlobals.getAppContext().getResources().getDimensionPixelSize(R.dimen.activity_pading);
        Intent intent = getIntent();
        // Without an intent the code only logs and goes on, so the device id stays null.
        if (intent == null) {
            LogUtil2.warn(true, TAG, "intent is null, finish");
        } else {
            this.homeCenterDeviceId = new SafeIntent(intent).getStringExtra("homeCenterDeviceId");
        }
        // Set before the first loadReportPage call so that call shows the full-screen loading
        // state.
        this.isFirstLoad = true;
        this.rootLayout = findViewById(R.id.activity_security_home_gateway_hlc_report_root);
        this.appBar = findViewById(R.id.activity_security_home_gateway_hlc_report_app_bar);
        this.appBar.setTitle(R.string.security_home_gateway_hlc_report_title);
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onBackClick() {
                SecurityHomeGatewayHlcReportActivity.this.onBackPressed();
            }

            @Override
            public final void onOkClick() {
            }
        });
        this.loadingLayout = findViewById(R.id.activity_security_home_gateway_hlc_report_loading_layout);
        this.msgClearLayout = findViewById(R.id.activity_security_home_gateway_hlc_report_msg_clear_layout);
        this.networkErrorLayout = findViewById(R.id.activity_security_home_gateway_hlc_report_network_error_layout);
        this.msgNoneTip = findViewById(R.id.activity_security_home_gateway_hlc_report_msg_none_tip);
        this.recyclerView = findViewById(R.id.activity_security_home_gateway_hlc_report_detail_recycler_view);
        // Plain top-to-bottom vertical list. Item 0, the newest report after sorting, sits at the
        // top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setStackFromEnd(false);
        linearLayoutManager.setReverseLayout(false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with the initial empty list. The handler later assigns each new list
        // to the adapter's reportList field.
        HlcReportDetailAdapter msgDetailAdapter = new HlcReportDetailAdapter(this, this.reportList);
        this.adapter = msgDetailAdapter;
        this.recyclerView.setCustomerAdapter(msgDetailAdapter);
        updateRootViewMargin(this.rootLayout, 0, 0);
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onBackClick() {
                SecurityHomeGatewayHlcReportActivity.this.onBackPressed();
            }

            @Override
            public final void onOkClick() {
            }
        });
        // Tapping the footer asks the recycler view for more data through getMoreData.
        this.recyclerView.getFootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SecurityHomeGatewayHlcReportActivity.this.recyclerView.getMoreData();
            }
        });
        // Retry from the error view. With no network only a toast appears. Otherwise reportList is
        // reset to a new empty list and the first page is requested with an empty cursor.
        // isFirstLoad is still true after a failed first load, so the loading layout shows again.
        this.networkErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                    ToastUtil.showToast(R.string.update_network_error);
                    return;
                }
                SecurityHomeGatewayHlcReportActivity.this.reportList = new ArrayList<>(10);
                SecurityHomeGatewayHlcReportActivity.this.loadReportPage("");
            }
        });
        // Next page: the cursor stored under cursor_msg_center in internal storage is used while
        // more data is expected. If no more data is expected or no cursor is stored, code 2 is
        // posted after 500 ms instead. That code resets the footer and shows the "no more" toast.
        this.recyclerView.setLoadingListener(new HlcReportDetailRecyclerView.LoadingListener() {
            @Override
            public final void onLoadMore() {
                if (SecurityHomeGatewayHlcReportActivity.this.hasMoreData) {
                    String internalStorage = DataBaseApi.getInternalStorage("cursor_msg_center");
                    if (!TextUtils.isEmpty(internalStorage)) {
                        SecurityHomeGatewayHlcReportActivity.this.loadReportPage(internalStorage);
                        return;
                    }
                }
                Message obtain = Message.obtain();
                obtain.what = 2;
                SecurityHomeGatewayHlcReportActivity.this.messageHandler.sendMessageDelayed(obtain, 500L);
            }
        });
        this.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }

            @Override
            public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // Returning false at the end means this listener never takes the gesture. The list
                // scrolls as usual while the listener only watches.
                int action = motionEvent.getAction();
                // Action 0 is MotionEvent.ACTION_DOWN and 2 is ACTION_MOVE. Pressing a finger
                // re-arms pull-up by clearing isPullUpReady and records the press point as the
                // baseline for later moves.
                if (action == 0) {
                    SecurityHomeGatewayHlcReportActivity.this.isPullUpReady = false;
                    SecurityHomeGatewayHlcReportActivity securityHomeGatewayHlcReportActivity = SecurityHomeGatewayHlcReportActivity.this;
                    securityHomeGatewayHlcReportActivity.mInitialTouchX = motionEvent.getX();
                    securityHomeGatewayHlcReportActivity.mInitialTouchY = motionEvent.getY();
                } else if (action == 2) {
                    // Example with pagePadding 48: a finger goes down at (100, 800) and moves to
                    // (110, 740). Horizontal travel is 10 and vertical travel is 60. y is below
                    // 800 and 60 > 10, so the move counts as up. Since 60 > 48 and the latch is
                    // armed, one pull-up load fires.
                    float abs = Math.abs(SecurityHomeGatewayHlcReportActivity.this.mInitialTouchX - motionEvent.getX());
                    float y = motionEvent.getY();
                    SecurityHomeGatewayHlcReportActivity securityHomeGatewayHlcReportActivity2 = SecurityHomeGatewayHlcReportActivity.this;
                    float abs2 = Math.abs(securityHomeGatewayHlcReportActivity2.mInitialTouchY - y);
                    // A move counts as "up" only when y has dropped below the baseline and the
                    // vertical travel exceeds the horizontal travel. Anything else clears the
                    // move-up state.
                    if (y >= SecurityHomeGatewayHlcReportActivity.this.mInitialTouchY || abs2 <= abs) {
                        SecurityHomeGatewayHlcReportActivity.this.recyclerView.setIsMoveUp(false);
                    } else {
                        SecurityHomeGatewayHlcReportActivity.this.recyclerView.setIsMoveUp(true);
                        // The pull-up load fires once per arming, and only after travelling more
                        // than pagePadding pixels. isPullUpReady blocks repeats until the next
                        // ACTION_DOWN.
                        if (abs2 > ((float) SecurityHomeGatewayHlcReportActivity.this.pagePadding) && !SecurityHomeGatewayHlcReportActivity.this.isPullUpReady) {
                            SecurityHomeGatewayHlcReportActivity.this.isPullUpReady = true;
                            SecurityHomeGatewayHlcReportActivity.this.recyclerView.getMoreDataByPullUp();
                        }
                    }
                } else {
                    // Other actions, such as ACTION_UP, only log. The latch keeps its value until
                    // the next ACTION_DOWN.
                    LogUtil2.warn(true, SecurityHomeGatewayHlcReportActivity.TAG, "action does not match");
                }
                return false;
            }

            @Override
            public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }
        });
        updateViewMargin(R.id.activity_security_home_gateway_hlc_report_app_bar);
        // First page, requested with an empty cursor.
        loadReportPage("");
        String str = TAG;
        Object[] objArr = {"subscribleEventBus"};
        LogUtil2.printLog(str, LogUtil2.join(objArr, "|"));
        LogUtil2.recordLog(str, objArr);
        // Subscribes to five device actions, but the listener acts only on three of them.
        // onDestroy unsubscribes this same listener object.
        EventBus.subscribe(this.mEventBusCall, 0, "device_Added", "device_Deleted", "device_Data_Changed", "devicechange", "device_Status");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HlcReportDetailRecyclerView hlcReportDetailRecyclerView = this.recyclerView;
        // Drops the footer reference. Every handler code that touches the footer checks it for
        // null first, so messages that arrive after destroy skip the footer update.
        if (!(hlcReportDetailRecyclerView == null || hlcReportDetailRecyclerView.footerView == null)) {
            hlcReportDetailRecyclerView.footerView = null;
        }
        String str = TAG;
        Object[] objArr = {"unSubscribleEventBus"};
        LogUtil2.printLog(str, LogUtil2.join(objArr, "|"));
        LogUtil2.recordLog(str, objArr);
        EventBus.unsubscribe(this.mEventBusCall);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Reacts to data, change and status events for the home-center device. It re-reads the
     * device's cached record and merges that record's stsSession service data into the list.
     */
    private EventBus.EventListener mEventBusCall = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.BusEvent busEvent) {
            // Events without an action or without an intent are ignored.
            if (!TextUtils.isEmpty(busEvent.action) && busEvent.intent != null) {
                AiLifeDeviceEntity entity = null;
                // entity stays null unless the extra is an AiLifeDeviceEntity. A null entity leads
                // to the "entity is NULL" log.
                Serializable serializableExtra = new SafeIntent(busEvent.intent).getSerializableExtra("entity_key");
                if (serializableExtra instanceof AiLifeDeviceEntity) {
                    entity = (AiLifeDeviceEntity) serializableExtra;
                }
                String str = busEvent.action;
                // The hash comparisons only narrow the action, and equals then confirms it. c
                // stays at 65535 for any other action, including device_Added and device_Deleted,
                // so those events do nothing.
                int hashCode = str.hashCode();
                char c = 65535;
                if (hashCode != -1883312613) {
                    if (hashCode != -481584762) {
                        if (hashCode == 1729585768 && str.equals("device_Data_Changed")) {
                            c = 0;
                        }
                    } else if (str.equals("devicechange")) {
                        c = 1;
                    }
                } else if (str.equals("device_Status")) {
                    c = 2;
                }
                if (c == 0 || c == 1 || c == 2) {
                    if (entity != null && SecurityHomeGatewayHlcReportActivity.this.homeCenterDeviceId != null && !TextUtils.isEmpty(entity.getDeviceId())) {
                        // The match uses contains, so the event's device id only has to appear
                        // inside homeCenterDeviceId. For example, id "ab" matches "xab1".
                        if (!SecurityHomeGatewayHlcReportActivity.this.homeCenterDeviceId.contains(entity.getDeviceId())) {
                            String tag = SecurityHomeGatewayHlcReportActivity.TAG;
                            Object[] objArr = {"It's not homeCenter device."};
                            LogUtil2.printLog(tag, LogUtil2.join(objArr, "|"));
                            LogUtil2.recordLog(tag, objArr);
                            return;
                        }
                        String tag = SecurityHomeGatewayHlcReportActivity.TAG;
                        Object[] objArr2 = {"refreshReportMsg"};
                        LogUtil2.printLog(tag, LogUtil2.join(objArr2, "|"));
                        LogUtil2.recordLog(tag, objArr2);
                        // The record is read from the local device table by the home-center id,
                        // not taken from the event. Its JSON device info is then parsed into an
                        // entity.
                        DeviceInfoTable device = DeviceInfoManager.getDevice(SecurityHomeGatewayHlcReportActivity.this.homeCenterDeviceId);
                        if (device == null) {
                            LogUtil2.warn(true, SecurityHomeGatewayHlcReportActivity.TAG, "refreshReportMsg deviceInfoTable is null");
                            return;
                        }
                        device.getDeviceInfo();
                        AiLifeDeviceEntity entity2 = (AiLifeDeviceEntity) JsonUtils3.parseObject(device.getDeviceInfo(), AiLifeDeviceEntity.class);
                        if (entity2 == null) {
                            LogUtil2.warn(true, SecurityHomeGatewayHlcReportActivity.TAG, "refreshReportMsg entity is null");
                            return;
                        }
                        // Only the first non-null service whose id is stsSession is used. Its data
                        // JSON is parsed as a report list and merged with the current time as
                        // startTime, so the handler shows it about 1000 ms later. If the parse
                        // does not yield an HlcReportInfoListBean, refreshReportList only logs.
                        for (ServiceEntity next : entity2.getServices()) {
                            if (next != null && TextUtils.equals(next.getServiceId(), "stsSession")) {
                                SecurityHomeGatewayHlcReportActivity.this.refreshReportList((HlcReportInfoListBean) JsonUtils3.parseObject(next.getData(), HlcReportInfoListBean.class), System.currentTimeMillis());
                                return;
                            }
                        }
                    } else {
                        String tag = SecurityHomeGatewayHlcReportActivity.TAG;
                        Object[] objArr3 = {"entity is NULL"};
                        LogUtil2.printLog(tag, LogUtil2.join(objArr3, "|"));
                        LogUtil2.recordLog(tag, objArr3);
                    }
                }
            }
        }
    };

    /**
     * Posts code 3 with a string resource id in arg1, and the handler then hides the loading
     * layout and toasts that string. shouldShowLoading is forced true so the handler does not drop
     * the message. A pending code 3 is removed first, so only the latest tip remains queued.
     */
    final void showMessageTip(int param) {
        this.shouldShowLoading = true;
        Message obtainMessage = this.messageHandler.obtainMessage(3);
        obtainMessage.what = 3;
        obtainMessage.arg1 = param;
        this.messageHandler.removeMessages(3);
        this.messageHandler.sendMessage(obtainMessage);
    }

    /**
     * Requests one page of reports for the device, starting at the pageIndex cursor (empty for the
     * first page). The callback result goes to refreshReportList or to handler codes. The request
     * time is captured so a fast answer can still be shown for at least 1000 ms of loading.
     */
    final void loadReportPage(String pageIndex) {
        LogUtil2.warn(true, TAG, "getNextPageMessageDetailFromRemote pageIndex = ", pageIndex);
        final long currentTimeMillis = System.currentTimeMillis();
        if (this.isFirstLoad) {
            this.loadingLayout.setVisibility(View.VISIBLE);
            this.msgClearLayout.setVisibility(View.GONE);
            this.networkErrorLayout.setVisibility(View.GONE);
            this.shouldShowLoading = false;
            // Any queued code 3 is replaced by an empty one. shouldShowLoading was just cleared,
            // so the handler drops it unless the flag is set again before it runs.
            this.messageHandler.removeMessages(3);
            this.messageHandler.sendEmptyMessage(3);
        }
        HlcReportManager.getInstance().getHlcReports(pageIndex, this.homeCenterDeviceId, new DeviceResultCallback() {
            @Override
            public final void onResult(int errorCode, String msg, @Nullable Object data) {
                // Code 0 is success: the page is merged, and the first-load flag is cleared only
                // here.
                if (errorCode == 0) {
                    LogUtil2.warn(true, SecurityHomeGatewayHlcReportActivity.TAG, "getNextPageMessageDetailFromRemote success");
                    SecurityHomeGatewayHlcReportActivity.this.refreshReportList(data, currentTimeMillis);
                    if (SecurityHomeGatewayHlcReportActivity.this.isFirstLoad) {
                        SecurityHomeGatewayHlcReportActivity.this.isFirstLoad = false;
                    }
                } else if (errorCode == 200) {
                    LogUtil2.warn(true, SecurityHomeGatewayHlcReportActivity.TAG, "getNextPageMessageDetailFromRemote no more");
                    SecurityHomeGatewayHlcReportActivity.this.hasMoreData = false;
                    if (SecurityHomeGatewayHlcReportActivity.this.isFirstLoad) {
                        SecurityHomeGatewayHlcReportActivity.this.messageHandler.sendEmptyMessage(4);
                    }
                } else {
                    // Any other code is a failure. On the first load, code 6 shows the error view
                    // and a tip follows: -3 network error, -2 timeout, anything else the generic
                    // text. On later loads, code 5 marks the footer as failed.
                    LogUtil2.warn(true, SecurityHomeGatewayHlcReportActivity.TAG, "getNextPageMessageDetailFromRemote failed", Integer.valueOf(errorCode));
                    if (SecurityHomeGatewayHlcReportActivity.this.isFirstLoad) {
                        SecurityHomeGatewayHlcReportActivity.this.messageHandler.sendEmptyMessage(6);
                        LogUtil2.warn(true, SecurityHomeGatewayHlcReportActivity.TAG, " showErrorToast(): Error code is ", Integer.valueOf(errorCode));
                        if (errorCode == -3) {
                            SecurityHomeGatewayHlcReportActivity.this.showMessageTip(R.string.update_network_error);
                        } else if (errorCode == -2) {
                            SecurityHomeGatewayHlcReportActivity.this.showMessageTip(R.string.ifttt_timeout_check_network);
                        } else {
                            SecurityHomeGatewayHlcReportActivity.this.showMessageTip(R.string.IDS_plugin_smarthome_safe_Info_network_error);
                        }
                    } else {
                        LogUtil2.warn(true, SecurityHomeGatewayHlcReportActivity.TAG, " showErrorToast(): Error code is ", Integer.valueOf(errorCode));
                        SecurityHomeGatewayHlcReportActivity.this.shouldShowLoading = true;
                        Message obtain = Message.obtain();
                        obtain.what = 5;
                        SecurityHomeGatewayHlcReportActivity.this.messageHandler.sendMessage(obtain);
                    }
                }
                // An answer within 1000 ms re-enables shouldShowLoading so a following code 3 is
                // handled. Example: request at 0 ms, answer at 400 ms sets the flag; an answer at
                // 1500 ms leaves it as the branches above set it.
                if (System.currentTimeMillis() - currentTimeMillis < 1000) {
                    SecurityHomeGatewayHlcReportActivity.this.shouldShowLoading = true;
                }
                // Code 1 resets the footer after success or no-more, and failures never post it.
                // On success, code 0 is posted with a delay just before, so the footer resets
                // before the new list appears.
                if (errorCode == 0 || errorCode == 200) {
                    SecurityHomeGatewayHlcReportActivity.this.messageHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * Merges one page into a newest-first copy of reportList and posts it as code 0. The post is
     * delayed so at least 1000 ms pass from startTime before the list shows. Any other response
     * type, null included, only logs.
     */
    public final void refreshReportList(Object response, long startTime) {
        if (response instanceof HlcReportInfoListBean) {
            List<HlcReportInfoBean> reports = ((HlcReportInfoListBean) response).getReports();
            // An empty page ends paging. It cancels any queued code 3 and posts code 2 at once,
            // which resets the footer and shows the "no more" tip.
            if (CollectionUtil.isEmptyList(reports)) {
                this.hasMoreData = false;
                Message obtain = Message.obtain();
                obtain.what = 2;
                this.messageHandler.removeMessages(3);
                this.messageHandler.sendMessage(obtain);
                return;
            }
            // A page with fewer than 8 reports is taken as the last one. Example: 5 reports clear
            // hasMoreData, so the next onLoadMore posts code 2 instead of fetching.
            if (reports.size() < 8) {
                this.hasMoreData = false;
            }
            // New reports are appended to a copy of the list currently held by the activity, which
            // is then sorted. Once sorted, the copy becomes the activity's list; message 0 later
            // hands the activity's newest list to the adapter.
            List<HlcReportInfoBean> list = new ArrayList<>(this.reportList);
            for (HlcReportInfoBean hlcReportInfoBean : reports) {
                list.add(hlcReportInfoBean);
            }
            // Newest report first.
            Collections.sort(list, new Comparator<HlcReportInfoBean>() {
                @Override
                public final int compare(HlcReportInfoBean hlcReportInfoBean, HlcReportInfoBean hlcReportInfoBean2) {
                    HlcReportInfoBean hlcReportInfoBean3 = hlcReportInfoBean;
                    HlcReportInfoBean hlcReportInfoBean4 = hlcReportInfoBean2;
                    if (hlcReportInfoBean3 == null || hlcReportInfoBean4 == null) {
                        return 1;
                    }
                    String date = hlcReportInfoBean3.getDate();
                    String date2 = hlcReportInfoBean4.getDate();
                    if (TextUtils.isEmpty(date)) {
                        return TextUtils.isEmpty(date2) ? 0 : 1;
                    }
                    if (TextUtils.isEmpty(date2)) {
                        return -1;
                    }
                    // Dates compare as plain strings, so the newest-first order holds only if date
                    // strings sort lexically. A null entry returns 1; an empty date sorts after a
                    // dated partner and equal to an undated one.
                    return date.compareTo(date2) * -1;
                }
            });
            this.reportList = list;
            LogUtil2.warn(true, TAG, "getNextPageMessageDetailFromRemote success:tempMsgDetailList.size = ", Integer.valueOf(list.size()));
            // Example: an answer after 300 ms waits 700 ms more; one after 1000 ms or longer is
            // posted with no delay.
            int elapsedMillis = (int) (System.currentTimeMillis() - startTime);
            int delayMillis = elapsedMillis < 1000 ? 1000 - elapsedMillis : 0;
            Message obtain2 = Message.obtain();
            obtain2.what = 0;
            obtain2.obj = list;
            // Once new data exists, a queued tip or loading message is discarded so it does not
            // run against the new list.
            this.messageHandler.removeMessages(3);
            this.messageHandler.sendMessageDelayed(obtain2, (long) delayMillis);
            return;
        }
        String str = TAG;
        Object[] objArr = {"refreshViewWithNewMsgDetailList"};
        LogUtil2.printLog(str, LogUtil2.join(objArr, "|"));
        LogUtil2.recordLog(str, objArr);
    }

    /**
     * Message codes: 0 show data, 1 load finished, 2 no more data, 3 hide loading and show tip,
     * 4 empty view, 5 load failed, 6 network error view.
     */
    static final class ReportHandler extends WeakActivityHandler<SecurityHomeGatewayHlcReportActivity> {
        /**
         * Private constructor; onCreate is the only place in this class that creates a handler.
         */
        private ReportHandler(SecurityHomeGatewayHlcReportActivity securityHomeGatewayHlcReportActivity) {
            super(securityHomeGatewayHlcReportActivity);
        }

        /**
         * Does nothing when the activity or the message is null. Otherwise it switches on the
         * message code described above.
         */
        @Override // cafebabe.WeakActivityHandler
        public final void handleMessage(SecurityHomeGatewayHlcReportActivity securityHomeGatewayHlcReportActivity, Message message) {
            SecurityHomeGatewayHlcReportActivity securityHomeGatewayHlcReportActivity2 = securityHomeGatewayHlcReportActivity;
            if (!(securityHomeGatewayHlcReportActivity2 == null || message == null)) {
                int what = message.what;
                if (what == 0) {
                    synchronized (SecurityHomeGatewayHlcReportActivity.LOCK) {
                        // Code 0 always hides the full-screen loading layout, whatever the list
                        // holds.
                        securityHomeGatewayHlcReportActivity2.loadingLayout.setVisibility(View.GONE);
                        // With a non-empty list the activity's list, which is the newest sorted
                        // copy even if a later refresh ran before this message, is shared with
                        // the adapter. An empty list shows the "no report" tip and swaps in a new
                        // empty list.
                        if (message.obj instanceof List) {
                            List list = CastUtil.castList(message.obj, HlcReportInfoBean.class);
                            if (list != null && list.size() > 0) {
                                securityHomeGatewayHlcReportActivity2.recyclerView.setVisibility(View.VISIBLE);
                                LogUtil2.warn(true, SecurityHomeGatewayHlcReportActivity.TAG, "updateDataAndRefreshView not null");
                            } else {
                                LogUtil2.warn(true, SecurityHomeGatewayHlcReportActivity.TAG, "updateDataAndRefreshView null");
                                securityHomeGatewayHlcReportActivity2.msgNoneTip.setText(R.string.security_home_gateway_no_hlc_report);
                                securityHomeGatewayHlcReportActivity2.msgClearLayout.setVisibility(View.VISIBLE);
                                securityHomeGatewayHlcReportActivity2.networkErrorLayout.setVisibility(View.GONE);
                                // An empty result shows the "no report" text and resets reportList
                                // to a new empty list, so the adapter shows no rows.
                                securityHomeGatewayHlcReportActivity2.reportList = new ArrayList<>(16);
                            }
                            LogUtil2.warn(true, SecurityHomeGatewayHlcReportActivity.TAG, "updateDataAndRefreshView num:", Integer.valueOf(securityHomeGatewayHlcReportActivity2.reportList.size()));
                            HlcReportDetailAdapter hlcReportDetailAdapter = securityHomeGatewayHlcReportActivity2.adapter;
                            // The adapter's field is reassigned before notifyDataSetChanged, so
                            // the redraw uses the list just chosen.
                            hlcReportDetailAdapter.reportList = securityHomeGatewayHlcReportActivity2.reportList;
                            hlcReportDetailAdapter.notifyDataSetChanged();
                            if (securityHomeGatewayHlcReportActivity2.isFirstRefresh) {
                                securityHomeGatewayHlcReportActivity2.isFirstRefresh = false;
                                // Only the first hand-off jumps to the top. Later pages keep the
                                // user's scroll position.
                                securityHomeGatewayHlcReportActivity2.recyclerView.scrollToPosition(0);
                            }
                        }
                    }
                } else if (what == 1) {
                    // Code 1 clears the loading flag so another page can be requested, and sets
                    // the footer to state 1.
                    HlcReportDetailRecyclerView hlcReportDetailRecyclerView = securityHomeGatewayHlcReportActivity2.recyclerView;
                    hlcReportDetailRecyclerView.mIsLoadingData = false;
                    if (hlcReportDetailRecyclerView.footerView != null) {
                        hlcReportDetailRecyclerView.footerView.setFooterViewState(1);
                    }
                } else if (what == 2) {
                    HlcReportDetailRecyclerView hlcReportDetailRecyclerView2 = securityHomeGatewayHlcReportActivity2.recyclerView;
                    hlcReportDetailRecyclerView2.mIsLoadingData = false;
                    if (hlcReportDetailRecyclerView2.footerView != null) {
                        hlcReportDetailRecyclerView2.footerView.setFooterViewState(1);
                    }
                    securityHomeGatewayHlcReportActivity2.showMessageTip(R.string.message_center_load_no_more);
                } else if (what == 3) {
                    // When shouldShowLoading is false, the whole message is dropped, so neither
                    // the loading layout nor the toast changes.
                    if (securityHomeGatewayHlcReportActivity2.shouldShowLoading) {
                        synchronized (SecurityHomeGatewayHlcReportActivity.LOCK) {
                            securityHomeGatewayHlcReportActivity2.loadingLayout.setVisibility(View.GONE);
                            // Same hand-off as code 0, except that the list carried in obj becomes
                            // reportList.
                            if (message.obj instanceof List) {
                                List list2 = CastUtil.castList(message.obj, HlcReportInfoBean.class);
                                if (list2 != null && list2.size() > 0) {
                                    securityHomeGatewayHlcReportActivity2.recyclerView.setVisibility(View.VISIBLE);
                                    LogUtil2.warn(true, SecurityHomeGatewayHlcReportActivity.TAG, "updateDataAndRefreshView not null");
                                    securityHomeGatewayHlcReportActivity2.reportList = list2;
                                } else {
                                    LogUtil2.warn(true, SecurityHomeGatewayHlcReportActivity.TAG, "updateDataAndRefreshView null");
                                    securityHomeGatewayHlcReportActivity2.msgNoneTip.setText(R.string.security_home_gateway_no_hlc_report);
                                    securityHomeGatewayHlcReportActivity2.msgClearLayout.setVisibility(View.VISIBLE);
                                    securityHomeGatewayHlcReportActivity2.networkErrorLayout.setVisibility(View.GONE);
                                    securityHomeGatewayHlcReportActivity2.reportList = new ArrayList<>(16);
                                }
                                LogUtil2.warn(true, SecurityHomeGatewayHlcReportActivity.TAG, "updateDataAndRefreshView num:", Integer.valueOf(securityHomeGatewayHlcReportActivity2.reportList.size()));
                                HlcReportDetailAdapter hlcReportDetailAdapter2 = securityHomeGatewayHlcReportActivity2.adapter;
                                hlcReportDetailAdapter2.reportList = securityHomeGatewayHlcReportActivity2.reportList;
                                hlcReportDetailAdapter2.notifyDataSetChanged();
                                if (securityHomeGatewayHlcReportActivity2.isFirstRefresh) {
                                    securityHomeGatewayHlcReportActivity2.isFirstRefresh = false;
                                    securityHomeGatewayHlcReportActivity2.recyclerView.scrollToPosition(0);
                                }
                            }
                        }
                        // An arg1 of 0 means no tip. Empty messages posted by loadReportPage carry
                        // arg1 0 and so only hide the loading layout.
                        if (message.arg1 == 0) {
                            return;
                        }
                    } else {
                        return;
                    }
                    ToastUtil.showToast(message.arg1);
                } else if (what == 4) {
                    // Code 4 replaces the loading layout with the "no report" text and hides the
                    // error view.
                    securityHomeGatewayHlcReportActivity2.loadingLayout.setVisibility(View.GONE);
                    securityHomeGatewayHlcReportActivity2.msgNoneTip.setText(R.string.security_home_gateway_no_hlc_report);
                    securityHomeGatewayHlcReportActivity2.msgClearLayout.setVisibility(View.VISIBLE);
                    securityHomeGatewayHlcReportActivity2.networkErrorLayout.setVisibility(View.GONE);
                } else if (what == 5) {
                    // Code 5 ends a later-page load that failed. It frees the list for another
                    // request and sets the footer to state -1.
                    HlcReportDetailRecyclerView hlcReportDetailRecyclerView3 = securityHomeGatewayHlcReportActivity2.recyclerView;
                    hlcReportDetailRecyclerView3.mIsLoadingData = false;
                    if (hlcReportDetailRecyclerView3.footerView != null) {
                        hlcReportDetailRecyclerView3.footerView.setFooterViewState(-1);
                    }
                } else if (what == 6) {
                    // Code 6 only shows the error view. The code 3 that showMessageTip posts right
                    // after it hides the loading layout and shows the toast.
                    securityHomeGatewayHlcReportActivity2.networkErrorLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
