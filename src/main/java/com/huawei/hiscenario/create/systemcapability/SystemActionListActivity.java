/*
 * Shows a list of system capabilities, with one list view per category, and sends a tapped item to
 * its next step. That step is the local music app, a subsystem ability query, a nested copy of
 * this screen for items with children, or a capability screen started for a result. The title,
 * capability data, condition flag and effective condition data come from the launching intent or
 * from saved state, and onSaveInstanceState writes those same keys back. onActivityResultImpl
 * turns child results into this screen's own result codes, or publishes them on the lifecycle bus
 * under the subsystem ECA success key. This screen subscribes to that key and finishes when a
 * message arrives.
 */
package com.huawei.hiscenario.create.systemcapability;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.SubSystemUtil;
import com.huawei.hiscenario.ActionDetailCallback;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.MemoryPipe;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.DeviceSelectListBean;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.create.systemcapability.adapter.SystemAdapter;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.SceneNavigationUtils;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.GetAbilityInfoReqBean;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.export.HWMusicUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SystemActionListActivity extends AutoResizeToolbarActivity {

    /**
     * Passed to every group's SystemAdapter in onCreateImpl, so taps in any list reach
     * onItemClicked.
     */
    public final SystemAdapter.OnItemClickListener2 itemClickListener =
            (view, position, systemCapabilityInfo) ->
                    this.onItemClicked(view, position, systemCapabilityInfo);
    /**
     * Holds the raw capability list as received. It is cast to a list of SystemCapabilityInfo only
     * when the groups are built, and it is saved as-is for a restore.
     */
    public Serializable actionData;
    public String titleName;
    public boolean conditionAddFlag;
    /**
     * Never read here. It is only forwarded to nested list screens and cached in MemoryPipe for
     * subsystem items.
     */
    public String effectiveConditionData;
    public LinearLayout contentContainer;
    /**
     * Each element is one category's list of items, in the order that category first appears.
     */
    public ArrayList actionGroups;
    /**
     * Set only when the local music item is tapped. The result branch for request 1001 with result
     * code 0 reads it, and logs an error and stops if it is still null.
     */
    public SystemCapabilityInfo selectedInfo;
    public ImageButton leftButton;
    public HwTextView titleView;
    public ImageButton rightButton;
    /**
     * Cleared while a leaf item's capability screen is being prepared, and set again before that
     * same call returns.
     */
    public boolean clickEnabled = true;

    /**
     * Runs the normal back handling first, then reports the click to the analytics
     * instrumentation.
     */
    @HAInstrumented
    private void onBackClicked(View view) {
        onBackPressed();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Returns a new list and leaves the input unchanged; empty input gives an empty list. On
     * devices without NFC support, three kinds of entries are removed: uiType eventSystemMoreLink,
     * uiType SysAbilityNFC, and label NFC. With NFC support, the copy keeps every input entry.
     */
    public static ArrayList filterCapabilities(List<SystemCapabilityInfo> list) {
        ArrayList<SystemCapabilityInfo> filteredList = new ArrayList<>();
        if (CollectionUtils.isEmpty(list)) {
            return filteredList;
        }

        filteredList.addAll(list);
        IterableX.removeIf(filteredList, (e) -> {
            return "eventSystemMoreLink".equals(e.getUiType()) && !AppUtils.checkNfcIsSupport();
        });
        IterableX.removeIf(filteredList, (e) -> {
            return "SysAbilityNFC".equals(e.getUiType()) && !AppUtils.checkNfcIsSupport();
        });
        IterableX.removeIf(filteredList, (e) -> {
            return "NFC".equals(e.getLabel()) && !AppUtils.checkNfcIsSupport();
        });
        return filteredList;
    }

    /**
     * Called after onCreateImpl has looked up the title bar views. The default title set here is
     * replaced later when a title name was supplied.
     */
    public final void initClickListener() {
        this.leftButton.setOnClickListener((v) -> {
            this.onBackClicked(v);
        });
        this.titleView.setText(this.getString(R.string.hiscenario_perform_system));
        this.rightButton.setVisibility(View.GONE);
    }

    /**
     * Finishes the screen only for result codes 1, 2 and 3. Code 0, code 3001 and any other code
     * return early, so those cases close only through the bus subscription.
     */
    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        Intent resultIntent;
        // Result code 3 is passed up as result 1. messageType is 0 for request 3000 and 2 for any
        // other request.
        if (resultCode == 3) {
            resultIntent = new Intent();
            if (requestCode == 3000) {
                // The upload file extra is copied only when it is present, but the notice content
                // is copied even when it is absent.
                if (data.getStringExtra("UploadActionFIle") != null) {
                    resultIntent.putExtra("UploadActionFIle", data.getStringExtra("UploadActionFIle"));
                }

                resultIntent.putExtra("MessageNoticeContent", data.getStringExtra("MessageNoticeContent"));
                resultIntent.putExtra("messageType", 0);
            } else {
                resultIntent.putExtra("MessageNoticeContent", data.getStringExtra("MessageNoticeContent"));
                resultIntent.putExtra("messageType", 2);
            }

            this.setResult(1, resultIntent);
        } else {
            // Codes 2 and 1 keep their own code and pass the notice content on. Unlike code 3,
            // they also reach the bubble click-flag reset below before finishing.
            if (resultCode == 2) {
                resultIntent = new Intent();
                resultIntent.putExtra("MessageNoticeContent", data.getStringExtra("MessageNoticeContent"));
                this.setResult(2, resultIntent);
            } else if (resultCode == 1) {
                resultIntent = new Intent();
                resultIntent.putExtra("MessageNoticeContent", data.getStringExtra("MessageNoticeContent"));
                this.setResult(1, resultIntent);
            } else {
                // Code 0 never finishes this screen. Only request 1001 does any work here: it
                // queries the action detail for the item in selectedInfo, and ActionDetailCallback
                // gets this screen and the returned result_info.
                if (resultCode == 0) {
                    if (requestCode == 1001) {
                        String resultInfo = data.getStringExtra("result_info");
                        if (this.selectedInfo == null) {
                            FastLogger.error("huawei music data is null");
                            return;
                        }

                        // The type comes from the item's type string through SafeNumber.parseInt,
                        // with 0 as the default argument. subType is fixed at 4 and prodId is the
                        // item id.
                        int type = SafeNumber.parseInt(this.selectedInfo.getType(), 0);
                        GetAbilityInfoReqBean params = GetAbilityInfoReqBean.builder().subType(4).type(type).prodId(this.selectedInfo.getId()).build();
                        FgcModel.instance().queryActionDetail(params).enqueue(new ActionDetailCallback(this, resultInfo));
                    }

                    return;
                }

                // Request 1000 with code 3001 expects the module string to be JSON of a
                // DeviceSelectListBean whose result field is itself JSON of a ScenarioAction list.
                // An empty string or a parse failure is only logged, so nothing is published and
                // the screen stays open.
                if (requestCode == 1000 && resultCode == 3001) {
                    String actionEventModule = data.c("module");
                    if (TextUtils.isEmpty(actionEventModule)) {
                        FastLogger.error("the actionEventModule is empty");
                        return;
                    }

                    try {
                        DeviceSelectListBean deviceListBean = (DeviceSelectListBean)GsonUtils.fromJson(actionEventModule, DeviceSelectListBean.class);
                        // The TypeToken subclass makes Gson build a typed List of ScenarioAction
                        // instead of generic maps.
                        List<ScenarioAction> scenarioActions = (List)GsonUtils.fromJson(deviceListBean.getResult(), new SystemActionListActivity$ScenarioActionListType().getType());
                        Pair<String, List<ScenarioAction>> pair = Pair.create("action", scenarioActions);
                        LifeCycleBus.getInstance().publishDirect("EventBusConst_ADD_SUBSYSTEM_ECA_SUCC", pair);
                    } catch (GsonUtilException e) {
                        FastLogger.error("parse actionEventModule|actionList failed");
                    }
                } else {
                    Pair pair;
                    // Request 1002 publishes the module string as-is under the event tag, with no
                    // empty check or parsing.
                    if (requestCode == 1002 && resultCode == 3001) {
                        String actionEventModule = data.c("module");
                        pair = Pair.create("event", actionEventModule);
                        LifeCycleBus.getInstance().publishDirect("EventBusConst_ADD_SUBSYSTEM_ECA_SUCC", pair);
                    } else if (requestCode == 1001 && resultCode == 3001) {
                        // When the conditionAddFlag extra is false, the module string is published
                        // raw as condition. When it is true, the string is decoded into
                        // GenericParams and published as additionalCondition, and a decode failure
                        // is only logged.
                        boolean additionalConditionFlag = data.getBooleanExtra("conditionAddFlag", false);
                        String module = data.c("module");
                        if (!additionalConditionFlag) {
                            pair = Pair.create("condition", module);
                            LifeCycleBus.getInstance().publishDirect("EventBusConst_ADD_SUBSYSTEM_ECA_SUCC", pair);
                        } else {
                            try {
                                GenericParams genericParams = (GenericParams)GsonUtils.fromJson(module, GenericParams.class);
                                pair = Pair.create("additionalCondition", genericParams);
                                LifeCycleBus.getInstance().publishDirect("EventBusConst_ADD_SUBSYSTEM_ECA_SUCC", pair);
                            } catch (GsonUtilException e) {
                                FastLogger.error("conversion genericParams error");
                            }
                        }
                    }
                }

                // Codes that do not match the branches above return here without setting a result
                // or finishing.
                return;
            }

            // Reached only for result codes 2 and 1.
            BubbleTextView.setClickFlag(false);
        }

        // Reached only for result codes 1, 2 and 3. Because a nested list screen runs under
        // request 1009, a result from a deeper level makes each level set its result and finish in
        // turn.
        this.finish();
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        FastLogger.info("system action list onCreate");
        super.onCreateImpl(savedInstanceState);
        ScreenUtils.resetMap();
        this.setContentView(R.layout.hiscenario_activity_system_action_list);
        int color = ContextCompat.getColor(this, R.color.hiscenario_color_sub_background);
        ScreenUtils.getInstance().setNavAndStatusBarColor(color, this);
        this.contentContainer = (LinearLayout)this.findViewById(R.id.ll_container);
        this.mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        this.leftButton = this.mTitleView.getLeftImageButton();
        this.titleView = this.mTitleView.getTitleTextView();
        this.rightButton = this.mTitleView.getRightImageButton();
        this.subscribeEvents();
        this.initClickListener();
        // Created again on each creation, so views are built only from this instance's data.
        this.actionGroups = new ArrayList();
        // Title, action data, the condition flag and effective condition data all survive a
        // restore.
        if (savedInstanceState != null) {
            // The key is spelled tittleName here, in onSaveInstanceState and in the nested-list
            // intent in onItemClicked. All of these must stay identical.
            this.titleName = savedInstanceState.getString("tittleName");
            this.actionData = savedInstanceState.getSerializable("actionData");
            this.conditionAddFlag = savedInstanceState.getBoolean("conditionAddFlag", false);
            this.effectiveConditionData = savedInstanceState.getString("effectiveConditionData");
        } else {
            SafeIntent intent = new SafeIntent(this.getIntent());
            this.titleName = intent.getStringExtra("tittleName");
            this.actionData = intent.getSerializableExtra("actionData");
            this.conditionAddFlag = intent.getBooleanExtra("conditionAddFlag", false);
            this.effectiveConditionData = intent.getStringExtra("effectiveConditionData");
        }

        if (null != this.titleName) {
            this.titleView.setText(this.titleName);
        }

        // NFC entries are removed before grouping, so on devices without NFC support they never
        // reach any adapter.
        ArrayList<SystemCapabilityInfo> systemCapabilityInfos = filterCapabilities((List) FindBugs.cast(this.actionData));
        // LinkedHashMap keeps the groups in the order each key first appears.
        Map<String, List<SystemCapabilityInfo>> map = new LinkedHashMap();

        // Items sharing a category are grouped together; items without one get a group of their own
        for(int i = 0; i < systemCapabilityInfos.size(); ++i) {
            SystemCapabilityInfo info = (SystemCapabilityInfo)systemCapabilityInfos.get(i);
            // The local music entry is enabled only when HWMusicUtil reports that it is supported
            // for this item.
            if (info.getUiType().equals("actionPlayLocalHwMusic")) {
                info.setEnabled(HWMusicUtil.isSupportHwLocalMusic(info, this));
            }

            // Example: categories [A, none, A, B] at indexes 0 to 3 give the keys A -> [item0,
            // item2], "1" -> [item1], B -> [item3], in that order.
            String category = info.getCategory();
            List<SystemCapabilityInfo> temp = new ArrayList();
            if (TextUtils.isEmpty(category)) {
                temp.add(info);
                map.put(Integer.toString(i), temp);
            } else {
                if (map.containsKey(category)) {
                    temp = (List)map.get(category);
                    // A category mapped to null starts a fresh list.
                    if (temp == null) {
                        temp = new ArrayList();
                    }
                }

                ((List)temp).add(info);
                // Putting an existing category again keeps its original place in the
                // LinkedHashMap's order.
                map.put(category, temp);
            }
        }

        Iterator entryIterator = ((Map)map).entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry<String, List<SystemCapabilityInfo>> item = (Map.Entry)entryIterator.next();

            try {
                List<SystemCapabilityInfo> list = (List)item.getValue();
                // Groups mapped to null are skipped and get no list view.
                if (list == null) {
                    continue;
                }

                this.actionGroups.add(list);
            } catch (IllegalStateException e) {
            }
        }

        if (this.actionGroups != null) {
            Iterator groupIterator = this.actionGroups.iterator();

            // The only way out is the return once the groups run out. Empty groups are passed
            // over, and each other group gets its own inflated list.
            while(true) {
                while(true) {
                    List group;
                    do {
                        if (!groupIterator.hasNext()) {
                            return;
                        }

                        group = (List)groupIterator.next();
                    } while(CollectionUtils.isEmpty(group));

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    View view = LayoutInflater.from(this).inflate(R.layout.hiscenario_activity_system_action_list_content, (ViewGroup)null);
                    HwRecyclerView systemActionRecyclerView = (HwRecyclerView)view.findViewById(R.id.rcv_system_action_list);
                    systemActionRecyclerView.setLayoutManager(linearLayoutManager);
                    // When AddECAHelper does not report an added radio action, entertainment
                    // record items are disabled. This changes the item objects themselves before
                    // the adapter is built.
                    if (!AddECAHelper.getInstance().isAddRadioAction()) {
                        Iterator infoIterator = group.iterator();

                        while(infoIterator.hasNext()) {
                            SystemCapabilityInfo capabilityInfo = (SystemCapabilityInfo)infoIterator.next();
                            if (capabilityInfo.getUiType().equals("actionEntertainmentRecord")) {
                                capabilityInfo.setEnabled(false);
                            }
                        }
                    }

                    SystemAdapter systemActionListAdapter = new SystemAdapter(this, group);
                    systemActionRecyclerView.enableOverScroll(false);
                    systemActionRecyclerView.enablePhysicalFling(false);
                    systemActionRecyclerView.setAdapter(systemActionListAdapter);
                    systemActionListAdapter.setOnItemClickListener(this.itemClickListener);
                    // Views are added in group order, so the categories appear in the order they
                    // were first seen.
                    this.contentContainer.addView(view);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the inflated group views after the base teardown has run.
        if (this.contentContainer != null) {
            this.contentContainer.removeAllViews();
        }

    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tittleName", this.titleName);
        outState.putSerializable("actionData", this.actionData);
        outState.putBoolean("conditionAddFlag", this.conditionAddFlag);
        outState.putString("effectiveConditionData", this.effectiveConditionData);
    }

    /**
     * Registers this activity as the owner. Any ECA success message closes the screen, including
     * one published by this screen's own result handling.
     */
    public final void subscribeEvents() {
        LifeCycleBus.getInstance().subscribe(this, "EventBusConst_ADD_SUBSYSTEM_ECA_SUCC", (o) -> {
            this.onEcaAddSuccess(o);
        });
    }

    /**
     * The payload is ignored; every message just closes the screen.
     */
    private void onEcaAddSuccess(Object o) {
        this.finish();
    }

    /**
     * Items are checked in this order: local music, subsystemCommon, items with child beans, then
     * leaf items. Leaf items also need clickEnabled and a network connection. A null item does
     * nothing.
     */
    private void onItemClicked(View view, int position, SystemCapabilityInfo item) {
        if (item != null) {
            Intent intent;
            if ("actionPlayLocalHwMusic".equals(item.getUiType())) {
                // Stored so the action-detail query in onActivityResultImpl can use it after the
                // music app returns.
                this.selectedInfo = item;
                HWMusicUtil.jump2HWMusic("", null, this);
            } else {
                int abilityType;
                if ("subSystemCommon".equals(item.getUiType())) {
                    // SubSystemUtil.queryAbilities gets only this activity and the item, so the
                    // condition flag and data are passed through MemoryPipe first.
                    MemoryPipe.cache("conditionAddFlag", this.conditionAddFlag);
                    MemoryPipe.cache("effectiveConditionData", this.effectiveConditionData);
                    SubSystemUtil.queryAbilities(this, item);
                } else {
                    // An item with children opens another copy of this screen under request 1009.
                    // Its children become the data, its label the title, and the condition inputs
                    // are passed unchanged.
                    if (CollectionUtils.isNotEmpty(item.getBean())) {
                        FastLogger.info("jump to sublist");
                        intent = new Intent(this, SystemActionListActivity.class);
                        intent.putExtra("actionData", (Serializable)item.getBean());
                        intent.putExtra("tittleName", item.getLabel());
                        intent.putExtra("conditionAddFlag", this.conditionAddFlag);
                        intent.putExtra("effectiveConditionData", this.effectiveConditionData);
                        SafeIntentUtils.safeStartActivityForResult(this, intent, 1009);
                    } else if (this.clickEnabled) {
                        this.clickEnabled = false;
                        // Without a network connection, only a toast is shown and no screen is
                        // started.
                        if (!WiFiUtil.isNetworkConnected(this)) {
                            ToastHelper.showToast(this.getString(R.string.hiscenario_network_no));
                        } else {
                            String uiType = item.getUiType();
                            // The request code chooses abilityType: 3000 -> 3, 3001 -> 1, 3002 ->
                            // 2, and any other code leaves it at 0. The same code comes back to
                            // onActivityResultImpl, where request 3000 selects messageType 0.
                            int requestCode = SceneNavigationUtils.toAbilityCode(item.getType());
                            abilityType = 0;
                            switch(requestCode) {
                                case 3000:
                                    abilityType = 3;
                                    break;
                                case 3001:
                                    abilityType = 1;
                                    break;
                                case 3002:
                                    abilityType = 2;
                            }

                            // The item is serialized once, and that JSON is used both to create
                            // the intent and as the systemCapabilityInfo extra.
                            String systemItemJsonString = GsonUtils.toJson(item);
                            intent = SceneNavigationUtils.createCapabilityIntent(this, uiType, requestCode, abilityType, systemItemJsonString);
                            // When createCapabilityIntent returns null, nothing is started.
                            if (intent != null) {
                                intent.putExtra("systemCapabilityInfo", systemItemJsonString);
                                intent.putExtra("abilityType", abilityType);
                                SafeIntentUtils.safeStartActivityForResult(this, intent, requestCode);
                            }
                        }

                        // Set back to true in the same call after the start request, including on
                        // the no-network path.
                        this.clickEnabled = true;
                    }
                }
            }

        }
    }
}
