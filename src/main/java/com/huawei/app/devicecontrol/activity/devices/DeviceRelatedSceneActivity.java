/*
 * Shows the scenes tied to one device, gathered from two sources: a list fetched from the scenario
 * cloud for the device id (the dora list) and, for sub-devices of a PLC gateway, a list that
 * arrives as a device_Data_Changed event carrying a msgRsp service (the PLC list). Each onResume,
 * pull-to-refresh or tap on the timeout view cancels pending handler messages and posts
 * RETRY_REQUEST_SCENE, which shows the progress view and starts a new round of requests. Boolean
 * flags record, per source, whether it is supported, still requesting and empty; the response
 * paths update them and post messages to SceneHandler, which decides whether to show the lists,
 * the no-scene view or the timeout view. Messages delayed by 10 seconds settle the screen when a
 * source never answers.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityHandler;
import cafebabe.CloudRequestHelper2;
import cafebabe.DensityUtils2;
import cafebabe.DeviceIftttHelper;
import cafebabe.EventBus3;
import cafebabe.Logger4;
import cafebabe.ScenarioCardsResponse;
import cafebabe.SceneListResponse;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.adapter.DeviceRelatedDoraSceneAdapter;
import com.huawei.app.devicecontrol.adapter.DeviceRelatedPlcSceneAdapter;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceRelatedSceneActivity extends BaseActivity {
    public static final String TAG = DeviceRelatedSceneActivity.class.getSimpleName();
    /**
     * Value of msgType that marks a msgRsp payload as a PLC scene list; it shares the number 4
     * with RETRY_REQUEST_SCENE, but the two are compared in unrelated places.
     */
    private static final int PLC_MSG_TYPE = 4;
    /**
     * Handler message codes. GET_SCENE_FAIL is the step that shows the loaded lists when there is
     * something to show, not only a failure path.
     */
    private static final int GET_SCENE_FAIL = 1;
    private static final int GET_SCENE_TIME_OUT = 2;
    private static final int SELECT_SCENE_INIT = 3;
    private static final int RETRY_REQUEST_SCENE = 4;
    /**
     * Delay in milliseconds before the fallback messages fire, so 10 seconds.
     */
    private static final int SCENE_REQUEST_TIME_OUT = 10000;
    /**
     * Posted after a response arrives while PLC is supported; it leads to refreshScenes, which
     * acts only once neither source is still requesting.
     */
    private static final int MESSAGE_REFRESH_SCENES_IF_VISIBLE = 5;

    public AiLifeDeviceEntity deviceEntity;
    public SceneHandler sceneHandler;

    public HwAppBar appBar;
    public HwSwipeRefreshLayout refreshLayout;
    public NestedScrollView sceneScrollView;

    public LinearLayout plcSceneLayout;
    public LinearLayout doraSceneLayout;
    public RelativeLayout relatedSceneLayout;
    public LinearLayout loadingProgressLayout;
    public RelativeLayout plcLoadingTimeoutLayout;
    public RelativeLayout doraLoadingTimeoutLayout;
    public RelativeLayout loadingTimeoutLayout;
    public LinearLayout plcSceneListLayout;
    public LinearLayout doraSceneListLayout;
    public LinearLayout noSceneLayout;
    public LinearLayout plcTitleContainer;
    public LinearLayout doraTitleContainer;
    public RecyclerView plcRecyclerView;
    public RecyclerView doraRecyclerView;
    public DeviceRelatedPlcSceneAdapter plcSceneAdapter;
    public DeviceRelatedDoraSceneAdapter doraSceneAdapter;
    public EventBus3.ArkEventListener deviceDataListener = new SceneDataListener();

    /**
     * Both lists are filled in place with clear and add; the same instances are handed to the
     * adapters, first in setupAdapters and again through setSceneList.
     */
    public List<SceneListResponse.SceneCard> plcSceneList = new ArrayList<>(10);
    public List<ScenarioCardsResponse.ScenarioCard2> doraSceneList = new ArrayList<>(10);
    /**
     * Per-source state reset by requestSceneData: the empty and requesting flags start true and
     * are cleared by the response handlers, while the supported flags are chosen from the device
     * type. SceneHandler reads all six through the static accessors below.
     */
    public boolean isPlcSceneEmpty;
    public boolean isDoraSceneEmpty;
    public boolean isPlcRequesting;
    public boolean isDoraRequesting;
    public boolean isPlcSupported;
    public boolean isDoraSupported;

    /**
     * Views must be looked up before setupAdapters and setupRefreshCallback, which use the
     * recycler views and the refresh layout; deviceEntity is already set by onCreate when this
     * runs, and the PLC adapter receives it.
     */
    private void initView() {
        initAppBar();
        relatedSceneLayout = findViewById(R.id.related_scene);
        sceneScrollView = findViewById(R.id.scene_list);
        refreshLayout = findViewById(R.id.refresh_layout);
        // The swipe-to-refresh layout wraps the scroll view that holds both scene sections.
        refreshLayout.setContentView(sceneScrollView);
        plcSceneLayout = findViewById(R.id.plc_scene);
        doraSceneLayout = findViewById(R.id.dora_scene);
        plcSceneListLayout = findViewById(R.id.plc_scene_list);
        doraSceneListLayout = findViewById(R.id.dora_scene_list);
        loadingProgressLayout = findViewById(R.id.ll_loading_progress);
        plcLoadingTimeoutLayout = findViewById(R.id.plc_loading_timeout);
        doraLoadingTimeoutLayout = findViewById(R.id.dora_loading_timeout);
        loadingTimeoutLayout = findViewById(R.id.ll_loading_timeout);
        noSceneLayout = findViewById(R.id.ll_no_scene);
        plcRecyclerView = findViewById(R.id.plc_recycler_view);
        doraRecyclerView = findViewById(R.id.dora_recycler_view);
        plcTitleContainer = findViewById(R.id.plc_scene_title_container);
        ((HwTextView) plcTitleContainer.findViewById(R.id.sub_header_title))
                .setText(getString(R.string.house_hosts_scenario));
        doraTitleContainer = findViewById(R.id.dora_scene_title_container);
        ((HwTextView) doraTitleContainer.findViewById(R.id.sub_header_title))
                .setText(getString(R.string.not_house_hosts_scenario));
        setupAdapters();
        setupRefreshCallback();
        initEmptyImages();
    }

    private void initAppBar() {
        appBar = findViewById(R.id.hw_otherdevice_related_scene);
        ViewGroup.LayoutParams layoutParams = appBar.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).topMargin += 16;
            appBar.setLayoutParams(layoutParams);
        }
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                DeviceRelatedSceneActivity.this.finish();
            }
        });
    }

    /**
     * Armed by the GET_SCENE_TIME_OUT case. A tap cancels pending fallback messages so they cannot
     * act on the new attempt, posts a retry, then detaches the listener so repeated taps start
     * only one reload until the timeout view is shown again.
     */
    private void setRelatedSceneClickListener() {
        relatedSceneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (sceneHandler != null) {
                    sceneHandler.removeMessages(GET_SCENE_TIME_OUT);
                    sceneHandler.removeMessages(SELECT_SCENE_INIT);
                    sceneHandler.removeMessages(GET_SCENE_FAIL);
                    sceneHandler.sendEmptyMessage(RETRY_REQUEST_SCENE);
                }
                relatedSceneLayout.setOnClickListener(null);
                // Reports the click to the analytics instrumentation after the handling is done.
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    private void initEmptyImages() {
        ImageView loadTimeOutNoSceneImage = findViewById(R.id.loading_timeout);
        // Pushes the timeout and no-scene images down by 120 dp, converted to pixels for the
        // current density.
        CloudRequestHelper2.adjustTopMargin(loadTimeOutNoSceneImage, DensityUtils2.dpToPx(120.0F));
        ImageView noSceneImage = findViewById(R.id.no_scene);
        CloudRequestHelper2.adjustTopMargin(noSceneImage, DensityUtils2.dpToPx(120.0F));
    }

    public final void setupAdapters() {
        // Nested scrolling is off so both lists scroll with the enclosing NestedScrollView rather
        // than on their own.
        plcRecyclerView.setNestedScrollingEnabled(false);
        plcSceneAdapter = new DeviceRelatedPlcSceneAdapter(this, deviceEntity, plcSceneList);
        plcRecyclerView.setAdapter(plcSceneAdapter);
        plcRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        doraRecyclerView.setNestedScrollingEnabled(false);
        doraSceneAdapter = new DeviceRelatedDoraSceneAdapter(this, doraSceneList);
        doraRecyclerView.setAdapter(doraSceneAdapter);
        doraRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Called through startSceneLoading from RETRY_REQUEST_SCENE. Example for a PLC gateway
     * sub-device: three fallback messages are queued for 10 s, the dora request starts, and the
     * PLC list is awaited from SceneDataListener; if both answer sooner, refreshScenes replaces
     * the fallbacks with immediate ones.
     */
    public final void requestSceneData() {
        isDoraSceneEmpty = true;
        isPlcSceneEmpty = true;
        isPlcRequesting = true;
        isDoraRequesting = true;
        // A smart host gets no request at all: SELECT_SCENE_INIT runs at once and, because
        // isDoraSupported is true, showNoSceneLayout shows the no-scene view.
        if (DeviceIftttHelper.isSmartHost(deviceEntity)) {
            isDoraSupported = true;
            sceneHandler.sendEmptyMessage(SELECT_SCENE_INIT);
        } else if (DeviceIftttHelper.isSubDeviceOfPlcGateway(deviceEntity)) {
            isPlcSupported = true;
            sceneHandler.sendEmptyMessageDelayed(SELECT_SCENE_INIT, SCENE_REQUEST_TIME_OUT);
            sceneHandler.sendEmptyMessageDelayed(GET_SCENE_FAIL, SCENE_REQUEST_TIME_OUT);
            sceneHandler.sendEmptyMessageDelayed(GET_SCENE_TIME_OUT, SCENE_REQUEST_TIME_OUT);
            CloudRequestHelper2.reportDeviceRelatedScene(deviceEntity);
            requestDoraScenes();
        } else {
            // Other devices only load the dora list. isPlcRequesting stays true here unless a
            // matching PLC response arrives, so GET_SCENE_TIME_OUT shows the timeout view exactly
            // when the dora request has not succeeded within 10 s.
            isPlcSupported = false;
            sceneHandler.sendEmptyMessageDelayed(GET_SCENE_TIME_OUT, SCENE_REQUEST_TIME_OUT);
            requestDoraScenes();
        }
    }

    public final void requestDoraScenes() {
        Logger4.info(true, TAG, "getDeviceRelatedDoraScene");

        // abilityType is sent as -1 with the device id as a query parameter; the reply is
        // delivered to onDoraSceneResponse.
        String cloudRequestUrl = "/scenario-manager/v3/scenariosByDeviceId" + "?deviceId="
                + deviceEntity.getDeviceId() + "&abilityType=-1";
        CloudRequestHelper2.sendToScenarioCloud("scenario", "", "GET", cloudRequestUrl,
                (errorCode, message, data) -> onDoraSceneResponse(errorCode, message, data));
    }

    /**
     * Any code other than 200 returns early and leaves isDoraRequesting true, so the request
     * counts as still pending and the 10 s fallback messages decide what is shown.
     */
    public final void onDoraSceneResponse(int errorCode, String message, Object data) {
        if (errorCode != 200) {
            Logger4.info(true, TAG, "sendCloudWithDoraScenarioRequest fail, errorCode = ", errorCode);
            return;
        }
        isDoraRequesting = false;
        Logger4.info(true, TAG, "sendCloudWithDoraScenarioRequest success, errorCode = ", errorCode);
        // The list is replaced only when the payload is a String that parses to a non-null card
        // list; otherwise it keeps what it held before, and that content still counts in the
        // emptiness check below.
        if (data instanceof String) {
            ScenarioCardsResponse response = JsonUtil.parseObject((String) data, ScenarioCardsResponse.class);
            if (response != null && response.getScenarioCards() != null) {
                doraSceneList.clear();
                doraSceneList.addAll(response.getScenarioCards());
                Logger4.info(true, TAG, "received doraSceneList size = ", doraSceneList.size());
            }
        }
        if (!doraSceneList.isEmpty()) {
            isDoraSceneEmpty = false;
        }
        // Without PLC there is nothing else to wait for, so the no-scene check and the list
        // display run now. With PLC, refreshScenes does the same only if the PLC list has also
        // arrived; otherwise the delayed messages queued in requestSceneData still stand.
        if (!isPlcSupported) {
            sceneHandler.sendEmptyMessage(SELECT_SCENE_INIT);
            sceneHandler.sendEmptyMessage(GET_SCENE_FAIL);
        } else {
            sceneHandler.sendEmptyMessage(MESSAGE_REFRESH_SCENES_IF_VISIBLE);
        }
    }

    public final boolean checkNetworkAndToast() {
        // A connected type of -1 is treated as no connection: a toast is shown and false returned.
        if (NetworkUtil.getConnectedType() == -1) {
            ToastUtil.showBottomToastWithAppContext(getResources().getString(R.string.IDS_plugin_skytone_feedback_failed));
            return false;
        }
        return true;
    }

    public final void setupRefreshCallback() {
        // Pull-to-refresh is always enabled, since isEnabled returns needToWait, which is always
        // true.
        refreshLayout.setCallback(new com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean isEnabled() {
                return needToWait();
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                // Offline, the spinner is dismissed at once and no reload starts.
                if (!checkNetworkAndToast()) {
                    refreshLayout.startFinishRefreshingAnim();
                    return;
                }
                // Same sequence as onResume and the timeout tap: cancel pending fallbacks, then
                // post RETRY_REQUEST_SCENE. The refresh animation ends right away; the reload
                // shows its own loading layout instead.
                if (sceneHandler != null) {
                    sceneHandler.removeMessages(GET_SCENE_TIME_OUT);
                    sceneHandler.removeMessages(SELECT_SCENE_INIT);
                    sceneHandler.removeMessages(GET_SCENE_FAIL);
                    sceneHandler.sendEmptyMessage(RETRY_REQUEST_SCENE);
                }
                refreshLayout.startFinishRefreshingAnim();
            }

            @Override
            public void onScrollUp() {
            }
        });
    }

    /**
     * Acts only when both flags are false, meaning both sources have answered. It drops the
     * delayed SELECT_SCENE_INIT and GET_SCENE_FAIL and posts them immediately, SELECT_SCENE_INIT
     * first. GET_SCENE_TIME_OUT stays queued; when it fires it finds neither source requesting and
     * does nothing.
     */
    public final void refreshScenes() {
        if (isPlcRequesting || isDoraRequesting) {
            return;
        }
        sceneHandler.removeMessages(SELECT_SCENE_INIT);
        sceneHandler.removeMessages(GET_SCENE_FAIL);
        sceneHandler.sendEmptyMessage(SELECT_SCENE_INIT);
        sceneHandler.sendEmptyMessage(GET_SCENE_FAIL);
    }

    /**
     * Appends to plcSceneList without clearing it; processPlcSceneList clears first. Null or empty
     * input adds nothing.
     */
    public final void addPlcScenes(List<SceneListResponse.SceneCard> newSceneList) {
        if (newSceneList == null || newSceneList.size() == 0) {
            return;
        }
        for (SceneListResponse.SceneCard card : newSceneList) {
            if (card == null) {
                continue;
            }
            // skip cards whose category has bit 4 set
            if (card.getCat() >= 16 && ((card.getCat() >> 4) & 1) == 1) {
                continue;
            }
            plcSceneList.add(card);
        }
    }

    /**
     * Called from GET_SCENE_FAIL. For each section: if its source is still pending while the other
     * has answered, the section shows its own timeout placeholder instead of a list; if it
     * answered empty, the section is hidden; if it has scenes, the adapter gets the list and is
     * redrawn. When PLC is unsupported its section is always hidden.
     */
    private void updateSceneVisibility() {
        if (isPlcSupported) {
            if (isPlcRequesting && !isDoraRequesting) {
                plcSceneLayout.setVisibility(View.VISIBLE);
                plcLoadingTimeoutLayout.setVisibility(View.VISIBLE);
                plcSceneListLayout.setVisibility(View.GONE);
            }
            if (!isPlcRequesting && isPlcSceneEmpty) {
                plcSceneLayout.setVisibility(View.GONE);
            }
            if (!isPlcSceneEmpty) {
                if (plcSceneAdapter != null) {
                    plcSceneAdapter.setSceneList(plcSceneList);
                    plcSceneAdapter.notifyDataSetChanged();
                }
                plcSceneLayout.setVisibility(View.VISIBLE);
                plcLoadingTimeoutLayout.setVisibility(View.GONE);
                plcSceneListLayout.setVisibility(View.VISIBLE);
            }
        } else {
            plcSceneLayout.setVisibility(View.GONE);
        }

        // The dora section mirrors the PLC one. In the non-PLC case isPlcRequesting normally stays
        // true, so this placeholder branch does not apply there.
        if (isDoraRequesting && !isPlcRequesting) {
            doraSceneLayout.setVisibility(View.VISIBLE);
            doraLoadingTimeoutLayout.setVisibility(View.VISIBLE);
            doraSceneListLayout.setVisibility(View.GONE);
        }
        if (!isDoraRequesting && isDoraSceneEmpty) {
            doraSceneLayout.setVisibility(View.GONE);
        }
        if (!isDoraSceneEmpty) {
            if (doraSceneAdapter != null) {
                doraSceneAdapter.setSceneList(doraSceneList);
                doraSceneAdapter.notifyDataSetChanged();
            }
            doraSceneLayout.setVisibility(View.VISIBLE);
            doraLoadingTimeoutLayout.setVisibility(View.GONE);
            doraSceneListLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static, so it holds no implicit reference to the activity; the base class hands the activity
     * to handleMessage, and all activity state is read through the static accessors at the end of
     * the outer class.
     */
    public static class SceneHandler extends cafebabe.ActivityHandler<DeviceRelatedSceneActivity> {
        public SceneHandler(DeviceRelatedSceneActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(DeviceRelatedSceneActivity activity, Message msg) {
            if (activity == null || msg == null) {
                Logger4.warn(true, TAG, "activity or message is null");
                return;
            }
            boolean canUpdateScene;
            int what = msg.what;
            switch (what) {
                // Shows the lists when either source has scenes or, with PLC supported, exactly
                // one source is still pending. Example: gateway sub-device, dora answered empty,
                // PLC silent for 10 s: true XOR false is true, so the scroll view appears with the
                // PLC timeout placeholder and the dora section hidden.
                case GET_SCENE_FAIL:
                    canUpdateScene = false;
                    if (isPlcSupported(activity)) {
                        canUpdateScene = isPlcRequesting(activity) ^ isDoraRequesting(activity);
                    }
                    if (!isDoraSceneEmpty(activity) || !isPlcSceneEmpty(activity) || canUpdateScene) {
                        refreshSceneVisibility(activity);
                        getLoadingProgressLayout(activity).setVisibility(View.GONE);
                        getLoadingTimeoutLayout(activity).setVisibility(View.GONE);
                        getSceneScrollView(activity).setVisibility(View.VISIBLE);
                    }
                    break;
                // Only when both sources are still pending does the full-screen timeout view
                // replace the progress view, and only then is the tap-to-retry listener attached.
                case GET_SCENE_TIME_OUT:
                    if (isDoraRequesting(activity) && isPlcRequesting(activity)) {
                        getLoadingProgressLayout(activity).setVisibility(View.GONE);
                        getLoadingTimeoutLayout(activity).setVisibility(View.VISIBLE);
                        setupRelatedSceneClick(activity);
                    }
                    break;
                // Shows the no-scene view at once for a smart host, and otherwise only when every
                // relevant source has answered with no scenes.
                case SELECT_SCENE_INIT:
                    showNoSceneLayout(activity);
                    break;
                // Returns to the loading state and starts a new round of requests.
                case RETRY_REQUEST_SCENE:
                    getLoadingTimeoutLayout(activity).setVisibility(View.GONE);
                    getSceneScrollView(activity).setVisibility(View.GONE);
                    getNoSceneLayout(activity).setVisibility(View.GONE);
                    getLoadingProgressLayout(activity).setVisibility(View.VISIBLE);
                    startSceneLoading(activity);
                    break;
                case MESSAGE_REFRESH_SCENES_IF_VISIBLE:
                    refreshScenesIfNeeded(activity);
                    break;
                default:
                    break;
            }
        }

        /**
         * Only ever reveals the no-scene view; it is hidden again only by RETRY_REQUEST_SCENE.
         * isDoraSupported is checked first, so a smart host always ends here with the no-scene
         * view.
         */
        public final void showNoSceneLayout(DeviceRelatedSceneActivity activity) {
            if (isDoraSupported(activity)) {
                getLoadingProgressLayout(activity).setVisibility(View.GONE);
                getNoSceneLayout(activity).setVisibility(View.VISIBLE);
            } else if (isPlcSupported(activity)) {
                if (!isPlcRequesting(activity) && !isDoraRequesting(activity) && isDoraSceneEmpty(activity) && isPlcSceneEmpty(activity)) {
                    getLoadingProgressLayout(activity).setVisibility(View.GONE);
                    getNoSceneLayout(activity).setVisibility(View.VISIBLE);
                }
            } else {
                if (!isDoraRequesting(activity) && isDoraSceneEmpty(activity)) {
                    getLoadingProgressLayout(activity).setVisibility(View.GONE);
                    getNoSceneLayout(activity).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Inner class so it can reach the activity's fields. Only device_Data_Changed events whose
     * intent carries an AiLifeDeviceEntity under entity_key are passed on; events without an
     * intent or with another payload are dropped.
     */
    public class SceneDataListener implements EventBus3.ArkEventListener {
        @Override
        public void onEvent(EventBus3.EventMessage msg) {
            if (msg == null || msg.getAction() == null) {
                return;
            }
            Intent intent = msg.getIntent();
            Serializable entitySer = intent != null ? new SafeIntent(intent).getSerializableExtra("entity_key") : null;
            AiLifeDeviceEntity entity = entitySer instanceof AiLifeDeviceEntity ? (AiLifeDeviceEntity) entitySer : null;
            if ("device_Data_Changed".equals(msg.getAction()) && entity != null) {
                processPlcSceneList(entity);
            }
        }
    }

    /**
     * Scans the entity's services for the first one with id msgRsp. Its data is parsed as a scene
     * list and accepted only when msgType is 4 and its serial number equals this device's; then
     * isPlcRequesting is cleared, the list is rebuilt and MESSAGE_REFRESH_SCENES_IF_VISIBLE is
     * posted. isPlcSupported is not checked here.
     */
    public final void processPlcSceneList(AiLifeDeviceEntity entity) {
        if (entity == null) {
            Logger4.warn(true, TAG, "processPlcSceneList payload is empty");
            return;
        }
        List<ServiceEntity> serviceEntityList = entity.getServices();
        if (serviceEntityList == null || serviceEntityList.isEmpty()) {
            Logger4.warn(true, TAG, "processPlcSceneList services is empty");
            return;
        }
        for (ServiceEntity serviceEntity : serviceEntityList) {
            if (serviceEntity == null) {
                continue;
            }
            if (TextUtils.equals(serviceEntity.getServiceId(), "msgRsp")) {
                Logger4.info(true, TAG, "processPlcSceneList: received PlcSceneList");
                SceneListResponse response = JsonUtil.parseObject(serviceEntity.getData(), SceneListResponse.class);
                // Without this device's info the loop goes on to later services instead of
                // stopping at this msgRsp.
                if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
                    continue;
                }
                if (response != null && response.getMsgType() == PLC_MSG_TYPE
                        && TextUtils.equals(deviceEntity.getDeviceInfo().getSn(), response.getSn())) {
                    isPlcRequesting = false;
                    plcSceneList.clear();
                    addPlcScenes(response.getScenarioCards());
                    Logger4.info(true, TAG, "processPlcSceneList: received PlcSceneList size = ", plcSceneList.size());
                    // isPlcSceneEmpty is only set false here; it becomes true again only in
                    // requestSceneData.
                    if (!plcSceneList.isEmpty()) {
                        isPlcSceneEmpty = false;
                    }
                    sceneHandler.sendEmptyMessage(MESSAGE_REFRESH_SCENES_IF_VISIBLE);
                }
                // A msgRsp meant for another device or with another message type still ends the
                // scan.
                break;
            }
        }
    }

    /**
     * Setting the field to null makes a second call do nothing.
     */
    private void unregisterDeviceListener() {
        if (deviceDataListener != null) {
            EventBus3.unregister(deviceDataListener);
            deviceDataListener = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.animation_close_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger4.info(true, TAG, "onCreate!");
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowTransparent(this);
        if (DensityUtils2.isPadLandscape(this)) {
            mScreenUtils.showForeground(this);
        }
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.error(true, TAG, "intent onCreate is null");
            // Calling finish() inside onCreate makes Android go straight to onDestroy, so
            // onResume, which uses sceneHandler without a null check, does not run on these exit
            // paths.
            finish();
            return;
        }
        setContentView(R.layout.activity_hw_other_devices_related_scene);
        // The device to show comes from the otherDevice extra; anything other than an
        // AiLifeDeviceEntity ends the activity.
        Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("otherDevice");
        if (serializableExtra instanceof AiLifeDeviceEntity) {
            this.deviceEntity = (AiLifeDeviceEntity) serializableExtra;
        }
        if (this.deviceEntity == null) {
            Logger4.warn(true, TAG, "mDeviceEntity is null");
            finish();
            return;
        }

        // initView runs before the handler exists; the click and refresh callbacks check
        // sceneHandler for null, and the first load is started by onResume, which follows
        // onCreate.
        initView();
        // Subscribes to device_Data_Changed so PLC scene lists reach processPlcSceneList; undone
        // in onDestroy.
        EventBus3.register(deviceDataListener, 0, "device_Data_Changed");
        sceneHandler = new SceneHandler(this);
    }

    @Override
    public void onDestroy() {
        if (sceneHandler != null) {
            // Removing all callbacks and messages keeps the 10 s delayed messages from reaching an
            // activity that is being destroyed.
            sceneHandler.removeCallbacksAndMessages(null);
        }
        unregisterDeviceListener();
        if (mScreenUtils != null) {
            mScreenUtils.removeForegrounds();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen restarts loading from scratch, cancelling fallbacks left from
        // the previous round first.
        sceneHandler.removeMessages(GET_SCENE_TIME_OUT);
        sceneHandler.removeMessages(SELECT_SCENE_INIT);
        sceneHandler.removeMessages(GET_SCENE_FAIL);
        sceneHandler.sendEmptyMessage(RETRY_REQUEST_SCENE);
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    /**
     * Static accessors used by SceneHandler, which is a static class and reaches the activity only
     * through the instance it is given.
     */
    public static boolean isDoraSceneEmpty(DeviceRelatedSceneActivity activity) {
        return activity.isDoraSceneEmpty;
    }

    public static boolean isPlcSceneEmpty(DeviceRelatedSceneActivity activity) {
        return activity.isPlcSceneEmpty;
    }

    /**
     * Runs updateSceneVisibility, which is private to the activity.
     */
    public static void refreshSceneVisibility(DeviceRelatedSceneActivity activity) {
        activity.updateSceneVisibility();
    }

    public static LinearLayout getLoadingProgressLayout(DeviceRelatedSceneActivity activity) {
        return activity.loadingProgressLayout;
    }

    public static RelativeLayout getLoadingTimeoutLayout(DeviceRelatedSceneActivity activity) {
        return activity.loadingTimeoutLayout;
    }

    public static NestedScrollView getSceneScrollView(DeviceRelatedSceneActivity activity) {
        return activity.sceneScrollView;
    }

    public static boolean isPlcRequesting(DeviceRelatedSceneActivity activity) {
        return activity.isPlcRequesting;
    }

    public static boolean isDoraRequesting(DeviceRelatedSceneActivity activity) {
        return activity.isDoraRequesting;
    }

    /**
     * Arms the tap-to-retry listener for the handler's timeout case.
     */
    public static void setupRelatedSceneClick(DeviceRelatedSceneActivity activity) {
        activity.setRelatedSceneClickListener();
    }

    public static LinearLayout getNoSceneLayout(DeviceRelatedSceneActivity activity) {
        return activity.noSceneLayout;
    }

    /**
     * Entry point from RETRY_REQUEST_SCENE into requestSceneData.
     */
    public static void startSceneLoading(DeviceRelatedSceneActivity activity) {
        activity.requestSceneData();
    }

    /**
     * Entry point from MESSAGE_REFRESH_SCENES_IF_VISIBLE into refreshScenes.
     */
    public static void refreshScenesIfNeeded(DeviceRelatedSceneActivity activity) {
        activity.refreshScenes();
    }

    public static boolean isDoraSupported(DeviceRelatedSceneActivity activity) {
        return activity.isDoraSupported;
    }

    public static boolean isPlcSupported(DeviceRelatedSceneActivity activity) {
        return activity.isPlcSupported;
    }

    public static HwSwipeRefreshLayout getRefreshLayout(DeviceRelatedSceneActivity activity) {
        return activity.refreshLayout;
    }

    public static RelativeLayout getRelatedSceneLayout(DeviceRelatedSceneActivity activity) {
        return activity.relatedSceneLayout;
    }

    public static SceneHandler getSceneHandler(DeviceRelatedSceneActivity activity) {
        return activity.sceneHandler;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Feeds an entity straight into processPlcSceneList, without the action and payload checks
     * that SceneDataListener applies.
     */
    public static void handleDeviceDataChanged(DeviceRelatedSceneActivity activity, AiLifeDeviceEntity entity) {
        activity.processPlcSceneList(entity);
    }

    /**
     * Same result as checkNetworkAndToast, toast included.
     */
    public static boolean hasNetworkConnection(DeviceRelatedSceneActivity activity) {
        return activity.checkNetworkAndToast();
    }
}
