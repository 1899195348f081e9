/*
 * Shows a door-lock device's system capabilities as pages of grouped lists and returns the chosen
 * action or trigger event, bound to that device, to the calling activity. On create, the
 * capability JSON from the intent is parsed, its "mainPage" becomes the first entry of pageStack,
 * and renderPage inflates one group view with its own SystemCapabilityAdapter for each entry of
 * dataList. Taps reach itemClickListener. A radio tap goes to returnSelection, which returns the
 * item at once. A "more" tap goes to handleItemSelection, which either pushes the
 * "userOperation-other" sub-page or opens a parameter dialog whose value arrives in
 * onParamsCancelled. Both return paths put a JSON string under "module" with result code 3001 and
 * finish, and resource decides in each whether actions or events are searched.
 */
package com.huawei.hiscenario.create.deviceselect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.BaseBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.common.dialog.HourTimePickerDialog;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.dialog.smarthome.bean.JsonPath;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.DelayTimeResultParams;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.bean.SystemMainPage;
import com.huawei.hiscenario.create.deviceselect.vo.DeviceInfoVo;
import com.huawei.hiscenario.create.helper.SystemCapabilityHelper;
import com.huawei.hiscenario.create.systemcapability.adapter.SystemCapabilityAdapter;
import com.huawei.hiscenario.features.doorlock.DoorLockCustomDialog;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.util.ArrayStack;
import com.huawei.hiscenario.util.ReflectionUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.hms.ui.SafeIntent;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

public class DoorLockCustomActivity
        extends AutoResizeToolbarActivity
        implements GenericParamsListener, DialogFragmentStateListener {
    /**
     * Parsed from capability in initFromIntent; findActionByCapability and findEventByCapability
     * search its instance, so it must be set before any item is tapped.
     */
    public SystemCapabilityDetailInfo systemCapabilityDetailInfo;

    /**
     * Set by handleItemSelection before the action dialog opens and read back by onParamsCancelled
     * when the value arrives.
     */
    public ScenarioAction selectAction;

    /**
     * Set by showCustomDialog and read by onParamsCancelled in event mode.
     */
    public ScenarioTriggerEvent selectEvent;

    public ImageButton leftButton;

    public HwTextView titleView;

    public ImageButton rightButton;

    /**
     * Reassigned for every group in renderPage, so it ends up holding the last group's adapter.
     */
    public SystemCapabilityAdapter adapter;

    // 2 表示选择动作，其他表示选择事件
    public int resource;

    /**
     * Raw capability JSON from the "actionEventConditionSelect" extra after resource replacement;
     * event mode re-parses it to build each dialog's input.
     */
    public String capability;

    /**
     * The one RadioButton currently checked. A single field serves every group, so checking a
     * radio in any group unchecks the previous one.
     */
    public View selectView;

    public LinearLayout containerLayout;

    public DeviceInfoVo deviceBaseLogicInfo;

    /**
     * Page definitions keyed by name, such as "mainPage" and "userOperation-other".
     */
    public JsonObject dataInfo;

    /**
     * Its top is the page on screen. With a size of 1, back finishes the activity instead of
     * popping.
     */
    public ArrayStack pageStack;

    /**
     * Groups of the page on screen. Each entry holds its items in a nested list, indexed by
     * itemClickListener as groupPosition, then itemPosition.
     */
    public List<SystemCapabilityItemInfo> dataList;

    @HAInstrumented
    private void onNavigateBack(View view) {
        // Routes toolbar back through onBackPressed, so it pops sub-pages the same way the system
        // back key does.
        onBackPressed();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Needs the title-bar views set by onCreateImpl, because it hides rightButton and renderPage
     * writes titleView. The resource extra defaults to 1, which means event mode.
     */
    public final void initFromIntent() {
        Intent intent = new SafeIntent(getIntent());
        resource = intent.getIntExtra("resource", 1);
        deviceBaseLogicInfo = FindBugs.cast(intent.getSerializableExtra("device_base_logic_info"));
        containerLayout = findViewById(R.id.ll_container);
        capability = intent.getStringExtra("actionEventConditionSelect");
        capability = ReflectionUtils.replaceResource(capability, this);
        rightButton.setVisibility(View.GONE);
        // The main page is titled with the device name, or "" when the intent carries no device
        // info.
        String deviceName = OptionalX.ofNullable(deviceBaseLogicInfo).map(this::resolveDeviceName).orElse("");
        try {
            pageStack = new ArrayStack();
            systemCapabilityDetailInfo = GsonUtils.fromJson(capability, SystemCapabilityDetailInfo.class);
            if (systemCapabilityDetailInfo.getDataInfo() == null) {
                // Returns before renderPage, so the screen stays empty when the capability has no
                // dataInfo.
                return;
            }
            SystemMainPage mainpageObject = GsonUtils.fromJson(systemCapabilityDetailInfo.getDataInfo().get("mainPage"), SystemMainPage.class);
            if (mainpageObject == null || mainpageObject.getList() == null) {
                return;
            }
            // The main page goes on the stack first, so pageStack.getSize() is 1 until a sub-page
            // is pushed.
            pageStack.push(mainpageObject);
            dataInfo = systemCapabilityDetailInfo.getDataInfo();
            dataList = mainpageObject.getList();
        } catch (GsonUtilException gsonUtilException) {
            FastLogger.error("systemCapability error");
        }
        // Also reached after a parse error; dataList is still null then, so renderPage only logs
        // and returns.
        renderPage(deviceName);
    }

    /**
     * Example: a base B with device type T, product id P and name N yields
     * "BdevTypes(T)&prodIds(P)=N}". It reads deviceBaseLogicInfo, which must be non-null.
     */
    public String buildDeviceTemplate(String baseTemplate) { // 为模板拼接设备类型、产品ID和设备名
        StringBuilder sb = new StringBuilder();
        sb.append(baseTemplate)
                .append("devTypes(")
                .append(deviceBaseLogicInfo.getDeviceType())
                .append(")&prodIds(")
                .append(deviceBaseLogicInfo.getProdId())
                .append(")=")
                .append(deviceBaseLogicInfo.getDeviceName())
                .append("}");
        return sb.toString();
    }

    /**
     * Opens the parameter dialog for the event whose capability id contains next. An hour picker
     * is used for "noBodyOut" and the door-lock dialog for everything else. It does nothing if the
     * event is not found or if the title has no bubble at bubbleIndex. The result comes back
     * through onParamsCancelled.
     */
    public final void showCustomDialog(JsonObject jsonObject, String next, int bubbleIndex) {
        DialogParams params = new DialogParams();
        selectEvent = findEventByCapability(next); // 查找对应的事件对象
        if (selectEvent == null) {
            FastLogger.error("event is null");
            return;
        }

        params.setIndex(bubbleIndex);
        params.setParams(selectEvent.getParams());
        List<BubbleBean> bubbleBeans = BubbleUtil.getNameBean(selectEvent.getTitle()).getBubbleBeans();
        // bubbleIndex must be below the bubble count: with two bubbles in the title, only 0 and 1
        // open a dialog.
        if (CollectionUtils.isEmpty(bubbleBeans) || bubbleBeans.size() <= bubbleIndex) {
            return;
        }

        params.setBubbleBean(bubbleBeans.get(bubbleIndex));
        // This is an exact match, while findEventByCapability matched next only as a substring of
        // the capability id.
        if (next.equals("noBodyOut")) {
            HourTimePickerDialog dialog = new HourTimePickerDialog(jsonObject, params);
            dialog.show(getSupportFragmentManager());
        } else {
            DoorLockCustomDialog dialog = new DoorLockCustomDialog(jsonObject, params);
            dialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onParamsUpdated(GenericParams params) {
    }

    @Override
    public void onDelayTimeResult2(DelayTimeResultParams params) {
    }

    /**
     * The key is the item's next value, falling back to its id when next is empty. For example, an
     * item with id "a" and an empty next yields "a".
     */
    public final void handleItemSelection(List<SystemCapabilityItemInfo> dataList, int position) {
        String next;
        if (TextUtils.isEmpty(dataList.get(position).getNext())) {
            next = dataList.get(position).getId();
        } else {
            next = dataList.get(position).getNext();
        }
        int bubbleIndex = dataList.get(position).getBubbleIndex();

        // This key names a sub-page in dataInfo rather than a capability, so it is shown as a new
        // page that back can pop.
        if ("userOperation-other".equals(next)) {
            try {
                SystemMainPage otherMainpageObject = GsonUtils.fromJson(dataInfo.get(next), SystemMainPage.class);
                pageStack.push(otherMainpageObject);
                this.dataList = otherMainpageObject.getList();
                renderPage(otherMainpageObject.getTitleName());
            } catch (GsonUtilException gsonUtilException) {
                FastLogger.error("newMainpageObject error");
            }
        } else {
            // Action mode opens the generic bubble dialog for the action's first bubble. Event
            // mode builds a dialog input from the capability JSON instead.
            if (resource == 2) {
                BubbleUtil bubbleUtil = new BubbleUtil(getSupportFragmentManager(), "SystemCapability", this, this);
                ScenarioAction action = findActionByCapability(next);
                if (action == null) {
                    FastLogger.error("action is null");
                    return;
                }
                selectAction = action;
                // selectAction is stored before the dialog opens because onParamsCancelled reads it
                // when the value comes back.
                SystemCapabilityHelper.showDialogFragment(bubbleUtil, action, 0, getSupportFragmentManager());
            } else {
                JsonObject controlObj;
                try {
                    // Parsed again on every tap into a fresh JsonObject, so changes made for one
                    // dialog do not touch capability. The chosen page under dataInfo.<next> is
                    // then copied over dataInfo.mainPage, so the dialog opens on that page.
                    controlObj = GsonUtils.fromJson(capability, JsonObject.class);
                    JsonPath.from("dataInfo.mainPage")
                            .setValue(controlObj, JsonPath.from("dataInfo." + next).getValue(controlObj));
                    controlObj.remove(next);
                } catch (GsonUtilException gsonUtilException) {
                    FastLogger.error("newMainpageObject error");
                    return;
                }
                showCustomDialog(controlObj, next, bubbleIndex);
            }
        }
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        // The content view must be set before the title-bar buttons are read. initFromIntent runs
        // last because it uses rightButton and titleView.
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_door_lock_custom_activity);
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background),
                this);
        leftButton = mTitleView.getLeftImageButton();
        titleView = mTitleView.getTitleTextView();
        rightButton = mTitleView.getRightImageButton();
        leftButton.setOnClickListener(this::onNavigateBack);

        initFromIntent();
    }

    /**
     * groupPosition indexes dataList, and itemPosition indexes that group's nested list.
     */
    public SystemCapabilityAdapter.OnDoorItemClickListener itemClickListener
            = (groupPosition, itemPosition, view) -> {
        // Blocks a second tap while a bubble dialog is open; onDismiss clears the flag.
        if (BubbleUtil.hasDialogAlreadyShown()) {
            FastLogger.error("capability only can be click once at the same time");
            return;
        }
        if (groupPosition < 0 || groupPosition >= dataList.size()) {
            FastLogger.error("scene create system capability item position out of bounds");
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.ll_radio || viewId == R.id.radioButton) {
            // selectView is always a RadioButton, never the row, which keeps this cast valid.
            if (selectView != null) {
                ((RadioButton) FindBugs.cast(selectView)).setChecked(false);
            }
            selectView = view;
            if (viewId == R.id.ll_radio) { // 点击整行时，选中行内的RadioButton
                View parentLayout = (View) FindBugs.cast(view.getParent()); // 获取父布局
                RadioButton radioButton = parentLayout.findViewById(R.id.radioButton);
                radioButton.setChecked(true);
                // The stored view is switched from the row to its RadioButton for the cast on the
                // next tap.
                selectView = radioButton;
            } else {
                ((RadioButton) FindBugs.cast(view)).setChecked(true);
            }

            // A radio choice ends the screen right away by returning that item.
            returnSelection(dataList.get(groupPosition).getList(), itemPosition);

        } else if (viewId == R.id.ll_more || viewId == R.id.ib_more) { // 点击更多按钮时的处理
            handleItemSelection(dataList.get(groupPosition).getList(), itemPosition);
        } else {
            // Taps on any other view are ignored.
            FindBugs.nop();
        }
    };

    /**
     * In action mode the result is {"result": "<JSON array of one action>"}; in event mode it is
     * the event JSON itself. Either way the object is first bound to deviceBaseLogicInfo's device
     * id and its title is prefixed with the device template.
     */
    public final void returnSelection(List<SystemCapabilityItemInfo> list, int position) {
        SystemCapabilityItemInfo item = list.get(position);
        String selectCapability = item.getId();
        String intentResult;
        if (resource == 2) {
            ScenarioAction action = findActionByCapability(selectCapability);
            if (action == null) {
                FastLogger.error("no action exist");
                return;
            }

            List<ScenarioAction> actions = new ArrayList<>();
            List<JsonObject> actionsInput = action.getInput();
            int index = -1;
            if (actionsInput != null && actionsInput.size() != 0) {
                for (int j = 0; j < actionsInput.size(); j++) {
                    // Matches on the serialized text, so the first input with "destDeviceId"
                    // anywhere in it is chosen.
                    if (actionsInput.get(j).toString().contains("destDeviceId")) {
                        index = j;
                        break;
                    }
                }
            }

            // No input can carry the device, so nothing is returned and the activity stays open.
            if (index == -1) {
                FastLogger.error("input error");
                return;
            }

            JsonObject inputObject = (JsonObject) action.getInput().get(index);
            JsonPath destDeviceIdPath = JsonPath.from("targetEntity.destDeviceId");
            destDeviceIdPath.setValue(inputObject, deviceBaseLogicInfo.getDeviceId());
            // Example: title "Unlock" becomes
            // "${targetEntity.destDeviceId:ui.huawei.selectIoTDeviceList:devTypes(T)&prodIds(P)=N}Unlock".
            action.setTitle(buildDeviceTemplate("${targetEntity.destDeviceId:ui.huawei.selectIoTDeviceList:")
                    + action.getTitle());
            actions.add(action);
            JsonObject intentResultObject = new JsonObject();
            intentResultObject.addProperty("result", GsonUtils.toJson(actions));
            intentResult = intentResultObject.toString();
        } else {
            ScenarioTriggerEvent event = findEventByCapability(selectCapability);
            if (event == null) {
                FastLogger.error("no event exist");
                return;
            }

            JsonObject params = event.getParams();
            // The device id goes into the event's params, which is the same object serialized
            // below.
            JsonPath.from("deviceId.defaultValue").setValue(params, deviceBaseLogicInfo.getDeviceId());
            String title = event.getTitle();
            event.getCapabilityId();
            StringBuilder sb = new StringBuilder();
            sb.append(buildDeviceTemplate("${deviceId.defaultValue:ui.huawei.selectIoTDevice:"))
                    .append(title);
            event.setTitle(sb.toString());
            intentResult = GsonUtils.toJson(event);
        }
        Intent intent = new Intent();
        intent.putExtra("module", intentResult);
        setResult(3001, intent);
        finish();
    }

    private String resolveDeviceName(DeviceInfoVo deviceInfoVo) {
        // Reads the field, not the argument; at the one call site both are the same object.
        return deviceBaseLogicInfo.getDeviceName();
    }

    /**
     * Rebuilds the container from dataList and shows deviceName as the title; with a null dataList
     * it changes nothing on screen.
     */
    public final void renderPage(String deviceName) {
        if (dataList == null) {
            FastLogger.error("dataList is null");
            return;
        }
        titleView.setText(deviceName);
        containerLayout.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.hiscenario_door_lock_base_activity, null);
            HwTextView groupLayout = view.findViewById(R.id.htv_door_lock_item_title);
            HwRecyclerView sysCapRecyclerView = view.findViewById(R.id.recycler_door_lock_base_content);

            // The header row is shown only for groups with a name.
            if (TextUtils.isEmpty(dataList.get(i).getName())) {
                view.findViewById(R.id.htv_counstom_content).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.htv_counstom_content).setVisibility(View.VISIBLE);
            }

            groupLayout.setText(dataList.get(i).getName());
            sysCapRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // An entry with no nested list is wrapped as a one-item group of itself, with its
            // header hidden. Storing the list keeps dataList.get(g).getList() usable by the click
            // listener. For example, entry X becomes a group whose list is [X].
            if (dataList.get(i).getList() == null) {
                List<SystemCapabilityItemInfo> singleList = new ArrayList<>();
                singleList.add(dataList.get(i));
                dataList.get(i).setList(singleList);
                view.findViewById(R.id.htv_counstom_content).setVisibility(View.GONE);
            }

            for (SystemCapabilityItemInfo systemCapabilityItemInfo : dataList.get(i).getList()) {
                // Stamps each item with its group's index i in dataList.
                systemCapabilityItemInfo.setGroupPos(i);
            }

            adapter = new SystemCapabilityAdapter(this, dataList.get(i).getList());
            adapter.setOnDoorItemClickListener(itemClickListener);
            sysCapRecyclerView.enableOverScroll(false);
            sysCapRecyclerView.enablePhysicalFling(false);
            sysCapRecyclerView.setAdapter(adapter);
            containerLayout.addView(view);
        }
    }

    @Override
    public void onBackPressed() {
        // A sub-page is popped and the page below it is shown under its own titleName. A single
        // remaining page finishes the activity without setting a result.
        if (pageStack != null && pageStack.getSize() > 1) {
            pageStack.popBackStack();
            dataList = pageStack.getSystemMainPage().getList();
            renderPage(pageStack.getSystemMainPage().getTitleName());
        } else {
            finish();
        }
    }

    @Override
    public void onShow(BaseBottomSheetDialogFragment dialogFragment) {
    }

    @Override
    public void onParamsSelected(GenericParams event) {

    }

    /**
     * Both dialogs deliver their value here. The action path writes the shown value into input 0's
     * commandParams.cmd and the device id into input 1, so the action needs at least two inputs.
     * The title is split at "=" and the value inserted after it: "Open=door" with cmd "5" gives
     * template + "Open=5door". Only parts[0] and parts[1] are kept, and a title without "="
     * becomes empty.
     */
    @Override
    public void onParamsCancelled(GenericParams event) {
        String result;
        if (resource == 2) {
            List<ScenarioAction> scenarioActions = new ArrayList<>();
            String cmd = event.getShowVal();
            ScenarioAction action = selectAction;
            if (action == null) {
                FastLogger.error("action is null");
                return;
            }

            JsonPath destDeviceIdPath = JsonPath.from("targetEntity.destDeviceId");
            JsonPath cmdPath = JsonPath.from("commandParams.cmd");
            JsonObject actionInput = action.getInput().get(0);
            // The command is written before the title is rebuilt; both edits change selectAction
            // itself.
            cmdPath.setValue(actionInput, cmd);
            JsonObject inputObject = action.getInput().get(1);
            destDeviceIdPath.setValue(inputObject, deviceBaseLogicInfo.getDeviceId());
            String title = action.getTitle();
            String[] parts = title.split("=");
            StringBuilder sb = new StringBuilder();
            if (parts.length >= 2) {
                action.getCapabilityId();
                sb.append(buildDeviceTemplate("${targetEntity.destDeviceId:ui.huawei.selectIoTDeviceList:"));
                sb.append(parts[0]);
                sb.append("=");
                sb.append(cmd);
                sb.append(parts[1]);
            }
            action.setTitle(sb.toString());

            scenarioActions.add(action);
            JsonObject resultObject = new JsonObject();
            resultObject.addProperty("result", GsonUtils.toJson(scenarioActions));
            result = resultObject.toString();
        } else {
            String cmd = event.getShowVal();
            ScenarioTriggerEvent scenarioTriggerEvent = selectEvent;
            JsonPath entityPath = JsonPath.from("deviceId.defaultValue");
            if (scenarioTriggerEvent == null) {
                FastLogger.error("no event exist");
                return;
            }

            // Without device info the event is not bound and "module" carries an empty string.
            if (deviceBaseLogicInfo != null) {
                entityPath.setValue(scenarioTriggerEvent.getParams(), deviceBaseLogicInfo.getDeviceId());
                String title = scenarioTriggerEvent.getTitle();
                String[] parts = title.split("=");
                StringBuilder sb = new StringBuilder();
                if (parts.length >= 2) {
                    // Same splice as the action path. Here the device template is added even when
                    // the title has no "=", leaving the template alone.
                    sb.append(parts[0]).append("=").append(cmd).append(parts[1]);
                }
                StringBuilder sb1 = new StringBuilder();
                scenarioTriggerEvent.getCapabilityId();
                sb1.append(buildDeviceTemplate("${deviceId.defaultValue:ui.huawei.selectIoTDevice:"))
                        .append(sb.toString());
                scenarioTriggerEvent.setTitle(sb1.toString());
                result = GsonUtils.toJson(scenarioTriggerEvent);
            } else {
                result = "";
            }
        }
        Intent intent = new Intent();
        intent.putExtra("module", result);
        setResult(3001, intent);
        finish();
    }

    @Override
    public void onDismiss(Fragment dialogFragment) {
        // Frees itemClickListener to accept taps again after any dialog closes.
        BubbleUtil.setDialogAlreadyShown(false);
    }

    @Override
    public void onParamsDeleted(GenericParams event) {

    }

    @Override
    public void onParamsCreated(GenericParams event) {

    }

    /**
     * Returns the first action whose capability id contains the key as a substring, so list order
     * decides between overlapping ids. With no match it returns FindBugs.nullRef(), which every
     * caller tests against null.
     */
    public ScenarioAction findActionByCapability(String capability) {
        if (systemCapabilityDetailInfo.getInstance() != null && systemCapabilityDetailInfo.getInstance().getActions() != null) {
            for (ScenarioAction action : systemCapabilityDetailInfo.getInstance().getActions()) {
                if (action != null && !TextUtils.isEmpty(action.getCapabilityId()) && action.getCapabilityId().contains(capability)) {
                    return action;
                }
            }
        }
        return FindBugs.nullRef();
    }

    /**
     * Same substring search over the instance's events: the first event whose capability id
     * contains the key wins, and callers null-check the FindBugs.nullRef() fallback.
     */
    public ScenarioTriggerEvent findEventByCapability(String capability) {
        if (systemCapabilityDetailInfo.getInstance() != null && systemCapabilityDetailInfo.getInstance().getEvents() != null) {
            for (ScenarioTriggerEvent event : systemCapabilityDetailInfo.getInstance().getEvents()) {
                if (event != null && !TextUtils.isEmpty(event.getCapabilityId()) && event.getCapabilityId().contains(capability)) {
                    return event;
                }
            }
        }
        return FindBugs.nullRef();
    }
}
