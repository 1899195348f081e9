/*
 * Builds the editable list behind the event-detail screen. onCreateViewImpl parses the event JSON
 * from its arguments into triggerEvent and turns each sub-event into one ShowData row. Each row's
 * bubbles are styled, matched against the cached device list and given device-status data, and the
 * rows are then bound to an ActionAdapter. Rows in showDataList and the sub-events of triggerEvent
 * share indexes, so checkbox clicks and parameter results update both at the same position. List
 * refreshes go through EventDetailHandler as message 1, which calls notifyDataSetChanged only
 * while the fragment is still reachable; message 6 passes backfill parameters to
 * DeviceBackfillHelper.
 */
package com.huawei.hiscenario.detail.events;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BundleReader;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.DialogResultListener;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.SceneDetailDividerItemDecoration;
import com.huawei.hiscenario.create.bean.ActionItem;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.DelayTimeResultParams;
import com.huawei.hiscenario.create.bean.DeleteDeviceInfo;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.bean.NameBean;
import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.create.helper.DeviceBackfillHelper;
import com.huawei.hiscenario.create.helper.DevicePreQueryUtil;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.detail.adapter.ActionAdapter;
import com.huawei.hiscenario.detail.helper.TitleParamUtil;
import com.huawei.hiscenario.service.bean.params.BackfillParams;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class EventDetailShowFragment extends BaseFragment implements BubbleUtil.BubbleRefreshCallback, DialogResultListener {
    public static final int DEFAULT_POSITION = 0;
    public String sceneEventJson;
    public List<DeviceInfo> deviceInfoList;
    public ScenarioTriggerEvent triggerEvent;
    /**
     * The same reference is handed to DevicePreQueryUtil.searchCid and preSearchCid.
     */
    public final AtomicReference<String> cidRef = new AtomicReference<>();
    /**
     * Raw list of ShowData rows, one per sub-event in the same order as triggerEvent's events; it
     * stays null when the argument JSON is empty.
     */
    public ArrayList showDataList;
    public HwRecyclerView actionRecyclerView;
    public ActionAdapter actionAdapter;
    public View rootView;
    public EventDetailHandler handler;

    public final ActionAdapter.OnItemClickListener itemClickListener = new ActionAdapter.OnItemClickListener() {
        @Override
        public final void onItemClick(View view, int position) {
            // The bound is checked against showDataList, and the same index is then used on
            // triggerEvent's events, which relies on both lists being built in step. Only clicks
            // on the checkbox view change state: the row's checked flag and the event's enabled
            // flag both take the box's value, so unchecking row 2 disables event 2.
            if (position >= 0 && position < EventDetailShowFragment.this.showDataList.size()) {
                if (view.getId() == R.id.selected) {
                    HwCheckBox button = (HwCheckBox)view.findViewById(R.id.selected);
                    ((ShowData)EventDetailShowFragment.this.showDataList.get(position)).getActionItem().setChecked(button.isChecked());
                    ((ScenarioTriggerEvent)EventDetailShowFragment.this.triggerEvent.getEvents().get(position)).setEnabled(button.isChecked());
                }

            }
        }
    };

    @Override
    @Nullable
    public final View onCreateViewImpl(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateViewImpl(inflater, container, savedInstanceState);
        // The handler is created here, on the thread running this callback, so the messages queued
        // below are handled after this method returns, once actionAdapter exists.
        this.handler = new EventDetailHandler(this);
        this.rootView = inflater.inflate(R.layout.hiscenario_fragment_action, null);
        Bundle bundle = this.getArguments();
        this.sceneEventJson = (new BundleReader(bundle)).getString("sceneEventJsonString");
        this.deviceInfoList = SceneFragmentHelper.getDataDeviceList();
        // With empty JSON nothing is parsed and no list is set up; only the pre-search below runs,
        // and the inflated view is returned without an adapter.
        if (!TextUtils.isEmpty(this.sceneEventJson)) {
            try {
                this.triggerEvent = (ScenarioTriggerEvent)GsonUtils.fromJson(this.sceneEventJson, ScenarioTriggerEvent.class);
            } catch (GsonUtilException e) {
                FastLogger.error("parse originSceneEventJsonString failed");
                // Finishing does not stop this method: triggerEvent stays null, so the null branch
                // below logs, and an empty list is still bound.
                this.getActivity().finish();
            }

            this.showDataList = new ArrayList();
            if (this.triggerEvent != null && this.triggerEvent.getEvents() != null) {
                Iterator eventIterator = this.triggerEvent.getEvents().iterator();

                while(eventIterator.hasNext()) {
                    ScenarioTriggerEvent scenarioEvent = (ScenarioTriggerEvent)eventIterator.next();
                    NameBean nameBean = BubbleUtil.getNameBean(scenarioEvent.getTitle());
                    // Each row takes its checked state from the event's enabled flag and its text
                    // and bubbles from the split event title; the enable-change flag is set and
                    // the changed flag cleared.
                    ActionItem item = ActionItem.builder().actionId(scenarioEvent.getEventId()).nameDescription(nameBean.getNameDescription()).promotion(scenarioEvent.getPromotionWord()).bubbleBeans(nameBean.getBubbleBeans()).isChecked(scenarioEvent.isEnabled()).isEnableChange(true).isChanged(false).build();
                    ShowData showData = new ShowData(2, item);
                    applyEventBubbleStyles(showData, scenarioEvent);
                    showData.setCapabilities(SceneFragmentHelper.getCapabilitiesForEvent(scenarioEvent));
                    showData.setEventType(true);
                    this.showDataList.add(showData);
                    // The row fetched by this index below is the same object as showData, since it
                    // was just appended.
                    int indexShowData = this.showDataList.size() - 1;
                    if (showData.getActionItem() != null) {
                        List<BubbleBean> bubbleBeans = showData.getActionItem().getBubbleBeans();

                        for(int i = 0; i < bubbleBeans.size(); ++i) {
                            BubbleBean bubbleBean = (BubbleBean)bubbleBeans.get(i);
                            List<DeleteDeviceInfo> deleteDeviceInfos;
                            // Bubbles whose trimmed name equals this fixed key get device status
                            // from the row's selected ids. Other bubbles that are not device
                            // bubbles are skipped and get no delete-device info.
                            if (bubbleBean.getBubbleName().trim().equals("ui.huawei.selectIoTAbilities")) {
                                String selectIds = SceneFragmentHelper.getSelectDeviceIdsForAction(showData);
                                deleteDeviceInfos = SceneFragmentHelper.getSelectDeviceStatusForSceneCreate(selectIds);
                            } else {
                                if (!BubbleUtil.isDeviceBubble(bubbleBean)) {
                                    continue;
                                }

                                ShowData data = (ShowData)this.showDataList.get(indexShowData);
                                ActionItem preItem = data.getActionItem();
                                List<DeviceInfo> filterDeviceInfoList = DevicePreQueryUtil.getDeviceInfo(bubbleBean, this.deviceInfoList, true);
                                // When matching devices exist, the row is marked for device
                                // backfill and the bubble index is recorded; with several device
                                // bubbles, the last one wins. Otherwise a purchase guide is turned
                                // on only if the row has a non-empty promotion word, so a null or
                                // "" promotion turns it off.
                                if (filterDeviceInfoList.size() > 0) {
                                    FastLogger.info("inquiry event devices success");
                                    data.setNeedFillDeviceBubble(true);
                                    data.setDeviceBubbleIndex(i);
                                    bubbleBean.setNeedPurchaseGuide(false);
                                } else {
                                    FastLogger.error("inquiry event devices not success");
                                    DevicePreQueryUtil.searchCid(data, this.cidRef);
                                    String promotion = preItem.getPromotion();
                                    if (promotion != null && !promotion.isEmpty()) {
                                        bubbleBean.setNeedPurchaseGuide(true);
                                        FastLogger.debug("event devices purchase guide");
                                    } else {
                                        bubbleBean.setNeedPurchaseGuide(false);
                                        FastLogger.error("can not inquiry event device and no promotion");
                                    }
                                }

                                // Each device bubble overwrites the row's filtered device list, so
                                // the row keeps the list from its last device bubble.
                                showData.setFilterDeviceInfoList(filterDeviceInfoList);
                                String selectIds = SceneFragmentHelper.getSelectDeviceIdsForEvent(data, bubbleBean.getBubbleName());
                                deleteDeviceInfos = SceneFragmentHelper.getSelectDeviceStatus(selectIds, filterDeviceInfoList, this.getContext());
                            }

                            bubbleBean.setDeleteDeviceInfos(deleteDeviceInfos);
                        }
                    }

                    // One refresh is queued per event; they are handled after the adapter has been
                    // created further down.
                    this.handler.sendEmptyMessage(1);
                }

                // This runs once, after every row exists, so backfill sees the full list and
                // reports through the handler.
                DeviceBackfillHelper.backfillDeviceBubble(null, this.showDataList, null, this.handler, null);
            } else {
                FastLogger.info("request scenarioTriggerEvent is null");
            }

            this.actionRecyclerView = (HwRecyclerView)this.rootView.findViewById(R.id.rcv_action);
            Context context = this.rootView.getContext();
            LinearLayoutManager eventDetailLayoutManager = new LinearLayoutManager(context);
            this.actionRecyclerView.setLayoutManager(eventDetailLayoutManager);
            this.actionAdapter = new ActionAdapter(this.showDataList, this, new EventDetailDialogListener(this));
            this.actionRecyclerView.enableOverScroll(false);
            this.actionRecyclerView.enablePhysicalFling(false);
            this.actionRecyclerView.setAdapter(this.actionAdapter);
            RecyclerView recyclerView = this.actionRecyclerView;
            this.rootView.getContext();
            ArrayList dataList = this.showDataList;
            // The divider decoration receives the same list object as the adapter, so later edits
            // to rows are visible to both.
            recyclerView.addItemDecoration(new SceneDetailDividerItemDecoration(dataList));
            this.actionAdapter.setOnItemClickListener(this.itemClickListener);
        }

        // This runs whether or not the argument JSON was empty.
        DevicePreQueryUtil.preSearchCid(this.cidRef);
        return this.rootView;
    }

    /**
     * An event without params leaves the row untouched, including its default param. Otherwise
     * only bubbles that are not condition bubbles and have a non-empty params key are retyped as
     * events. Each of these is also given a fixed highlight color when the helper approves that
     * key. The bubble count is read once, and the event is serialized to a JSON tree again for
     * each qualifying bubble.
     */
    public static void applyEventBubbleStyles(ShowData showData, ScenarioTriggerEvent scenarioEvent) {
        if (scenarioEvent.getParams() == null) {
            return;
        }

        showData.setDefaultParam(scenarioEvent.getParams());
        int shownBubbleSize = showData.getActionItem().getBubbleBeans().size();

        for(int j = 0; j < shownBubbleSize; ++j) {
            BubbleBean bubbleBean = (BubbleBean)showData.getActionItem().getBubbleBeans().get(j);
            if (!bubbleBean.isConditionFlag()) {
                String bubbleName = bubbleBean.getParamsKey();
                if (!TextUtils.isEmpty(bubbleName)) {
                    bubbleBean.setBubbleType("events");
                    JsonObject obj = GsonUtils.toJsonTree(scenarioEvent).getAsJsonObject();
                    if (SceneFragmentHelper.isBubblerNeedSet(bubbleName, obj)) {
                        int color = ScreenUtils.getColorInt("#007DFF");
                        bubbleBean.setBubbleColorInt(color);
                    }
                }
            }
        }

    }

    @Override
    public final void onParamsCreated(GenericParams params) { }

    @Override
    public final void onParamsDeleted(GenericParams params) {
    }

    @Override
    public final void onDelayTimeResult2(DelayTimeResultParams params) { }

    /**
     * Writes the dialog's params into the sub-event at the given position, then rebuilds that
     * event's title with the shown value for the given bubble index. It splits the new title into
     * description and bubbles for the row, reapplies the bubble styles to the new bubble list and
     * queues a refresh.
     */
    @Override
    public final void onParamsCancelled(GenericParams params) {
        ((ScenarioTriggerEvent)this.triggerEvent.getEvents().get(params.getPosition())).setParams(params.getParams());
        String showVal = params.getShowVal();
        int index = params.getIndex();
        int position = params.getPosition();
        // The bubble is read before the title is rebuilt, because the row's bubble list is
        // replaced just after.
        BubbleBean bubbleBean = (BubbleBean)((ShowData)this.showDataList.get(position)).getActionItem().getBubbleBeans().get(index);
        ScenarioTriggerEvent event = (ScenarioTriggerEvent)this.triggerEvent.getEvents().get(position);
        String newTitle = TitleParamUtil.getNewTitle(event.getTitle(), showVal, bubbleBean);
        NameBean nameBean = BubbleUtil.getNameBean(newTitle);
        ((ShowData)this.showDataList.get(position)).getActionItem().setNameDescription(nameBean.getNameDescription());
        ((ShowData)this.showDataList.get(position)).getActionItem().setBubbleBeans(nameBean.getBubbleBeans());
        event.setTitle(newTitle);
        applyEventBubbleStyles((ShowData)this.showDataList.get(position), event);
        this.handler.sendEmptyMessage(1);
    }

    @Override
    public final void onParamsSelected(GenericParams params) { }

    @Override
    public final void clickNotify() { }

    @Override
    public final void refreshBubbleView(BubbleUtil bubbleUtil, BubbleBean bubbleBean, DialogParams dialogParams) { }

    @Override
    public final void startEventsActivity(String sceneEventJson, String sceneJson) { }

    /**
     * This goes through the handler as message 1, so the adapter refresh runs on the handler's
     * looper and is skipped once the fragment is gone.
     */
    @Override
    public final void notifyDataSetChanged() {
        this.handler.sendEmptyMessage(1);
    }

    /**
     * The fragment is held weakly, so queued messages do not keep it reachable; messages that
     * arrive after it has been collected are dropped.
     */
    public static final class EventDetailHandler extends Handler {
        public final WeakReference<EventDetailShowFragment> fragmentRef;

        public EventDetailHandler(EventDetailShowFragment fragment) {
            this.fragmentRef = new WeakReference(fragment);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            EventDetailShowFragment fragment = (EventDetailShowFragment)this.fragmentRef.get();
            if (fragment != null) {
                switch(msg.what) {
                    case 1:
                        // Refreshes queued before the adapter exists are ignored.
                        if (fragment.actionAdapter != null) {
                            fragment.actionAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 6:
                        int indexEvent = EventDetailShowFragment.DEFAULT_POSITION;
                        // Only a BackfillParams payload is acted on; any other object is ignored.
                        if (msg.obj instanceof BackfillParams) {
                            BackfillParams backfillParams = (BackfillParams)msg.obj;
                            DeviceBackfillHelper.setNoDeviceAndPurchase(null, fragment.showDataList, null, fragment.handler, backfillParams);
                        }
                    default:
                }
            }
        }
    }
}
