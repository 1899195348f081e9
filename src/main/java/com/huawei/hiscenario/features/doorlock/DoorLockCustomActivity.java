/*
 * Lets the user pick a door lock capability for a device and returns it as a scenario action or
 * trigger event. initView parses the capability JSON from the launching intent and pushes its main
 * page on pageStack. showPage then renders one titled list per group, and onBackPressed pops back
 * through sub pages pushed later. A radio click fills the matching action or event with the device
 * ID and a device UI tag and finishes at once, while a "more" click opens a sub page or a
 * parameter dialog. onParamsCancelled builds the result from a dialog value and reads
 * selectedAction or selectedEvent, which the "more" branch sets before the dialog opens.
 */
package com.huawei.hiscenario.features.doorlock;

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
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.BaseBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.common.dialog.HourTimePickerDialog;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.DelayTimeResultParams;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.bean.SystemMainPage;
import com.huawei.hiscenario.create.deviceselect.vo.DeviceInfoVo;
import com.huawei.hiscenario.create.helper.SystemCapabilityHelper;
import com.huawei.hiscenario.create.systemcapability.adapter.SystemCapabilityAdapter;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.util.ArrayStack;
import com.huawei.hiscenario.util.ReflectionUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own GenericParamsListener and dialog state listener, and onDismiss clears
 * the flag that allows one capability dialog at a time.
 */
public class DoorLockCustomActivity extends AutoResizeToolbarActivity implements GenericParamsListener, DialogFragmentStateListener {
    /**
     * Capability JSON from the intent after resource replacement; it is kept as text so the
     * event-mode "more" branch can parse it again and rewrite dataInfo.mainPage for the dialog.
     */
    public String conditionJson;

    /**
     * The dataInfo object of the parsed detail, keyed by page name; the "more" branch looks up sub
     * pages such as userOperation-other here.
     */
    public JsonObject dataInfo;

    /**
     * Pages navigated so far, with the main page at the bottom; onBackPressed pops only while more
     * than one page remains.
     */
    public ArrayStack pageStack;

    /**
     * Groups of the page on top of pageStack; it must be reassigned whenever the stack changes and
     * before showPage is called.
     */
    public List<SystemCapabilityItemInfo> dataList;

    /**
     * A value of 2 selects action mode; any other value, including the default 1, selects trigger
     * event mode.
     */
    public int resourceType;

    /**
     * Device whose ID and tag are written into the chosen action or event; it must be present for
     * any capability click, since buildDeviceUiTag reads it directly.
     */
    public DeviceInfoVo deviceInfo;

    public LinearLayout containerLayout;

    public ImageButton leftButton;

    public HwTextView titleView;

    public ImageButton rightButton;

    /**
     * The RadioButton currently checked, so the next radio click can uncheck it.
     */
    public View selectedView;

    /**
     * Event chosen in showDeviceSelectDialog, or null if none matched; onParamsCancelled completes
     * it.
     */
    public ScenarioTriggerEvent selectedEvent;

    /**
     * Action chosen in the action-mode "more" branch before its bubble dialog opens;
     * onParamsCancelled completes it.
     */
    public ScenarioAction selectedAction;

    /**
     * Parsed capability JSON; its instance holds the candidate actions and events that are matched
     * by capability ID.
     */
    public SystemCapabilityDetailInfo detailInfo;

    /**
     * Holds only the adapter of the last group rendered, since showPage replaces it on each pass
     * of its loop.
     */
    public SystemCapabilityAdapter adapter;

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_door_lock_custom_activity);
        // Tints the navigation and status bars with the sub background color so they match the
        // page.
        ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        leftButton = mTitleView.getLeftImageButton();
        titleView = mTitleView.getTitleTextView();
        rightButton = mTitleView.getRightImageButton();
        leftButton.setOnClickListener(this::onBackClicked);
        // initView uses rightButton and titleView, so it runs after they are read from the
        // toolbar.
        initView();
    }

    /**
     * Routes the toolbar back arrow through onBackPressed, so it steps back one sub page before
     * leaving the screen.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * The dialog value from getShowVal is spliced into the title after its first "=": title "a=b"
     * with value "3" becomes "a=3b", and any part after a second "=" is dropped. The result goes
     * back under "module" with code 3001, and the activity finishes.
     */
    @Override
    public final void onParamsCancelled(GenericParams genericParams) {
        String json = "";
        if (resourceType == 2) {
            List<ScenarioAction> actions = new ArrayList<>();
            String number = genericParams.getShowVal();
            ScenarioAction action = selectedAction;
            if (action == null) {
                FastLogger.error("action is null");
                return;
            }
            // Precondition: the action has at least two inputs. The value goes into the command of
            // the first input and the device ID into the second.
            JsonPath path = JsonPath.from("targetEntity.destDeviceId");
            JsonPath.from("commandParams.cmd").setValue(action.getInput().get(0), number);
            path.setValue(action.getInput().get(1), deviceInfo.getDeviceId());
            String[] split = action.getTitle().split("=");
            StringBuilder sb = new StringBuilder();
            // With no "=" in the title the original title is kept behind the device tag.
            if (split.length >= 2) {
                action.getCapabilityId();
                sb.append(buildDeviceUiTag("${targetEntity.destDeviceId:ui.huawei.selectIoTDeviceList:")).append(split[0]).append(
                        "=").append(number).append(split[1]);
            } else {
                sb.append(buildDeviceUiTag("${targetEntity.destDeviceId:ui.huawei.selectIoTDeviceList:")).append(action.getTitle());
            }

            action.setTitle(sb.toString());
            actions.add(action);
            // Actions are returned as a JSON array string inside a result property, the same shape
            // the radio path produces.
            JsonObject workbenchSelData = new JsonObject();
            workbenchSelData.addProperty("result", GsonUtils.toJson(actions));
            json = workbenchSelData.toString();
        } else {
            String number = genericParams.getShowVal();
            ScenarioTriggerEvent event = selectedEvent;
            JsonObject params = null;
            JsonPath path = JsonPath.from("deviceId.defaultValue");
            if (event == null) {
                FastLogger.error("no event exist");
                return;
            }
            // Without a device the event is left untouched and json stays empty, so an empty
            // module string is still returned.
            if (deviceInfo != null) {
                params = event.getParams();
                path.setValue(params, deviceInfo.getDeviceId());
                String[] split = event.getTitle().split("=");
                StringBuilder sb = new StringBuilder();
                if (split.length >= 2) {
                    sb.append(split[0]).append("=").append(number).append(split[1]);
                } else {
                    sb.append(event.getTitle());
                }
                event.getCapabilityId();
                // The device tag is prefixed even when the split fails; with no "=" in the title
                // the original title is kept behind it.
                event.setTitle(buildDeviceUiTag("${deviceId.defaultValue:ui.huawei.selectIoTDevice:") + sb.toString());
                json = GsonUtils.toJson(event);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("module", json);
        // This path and the radio path both end with code 3001 and a module extra.
        setResult(3001, intent);
        finish();
    }

    /**
     * Rebuilds the container with one inflated section per group of dataList, each with its own
     * recycler view and title, and hides the section header when the group has no name. A null
     * dataList only logs, before the title is set.
     */
    public final void showPage(String name) {
        if (dataList == null) {
            FastLogger.error("dataList is null");
            return;
        }
        titleView.setText(name);
        containerLayout.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            View pageView = LayoutInflater.from(this).inflate(R.layout.hiscenario_door_lock_base_activity, null);
            HwTextView titleText = pageView.findViewById(R.id.htv_door_lock_item_title);
            HwRecyclerView recyclerView = pageView.findViewById(R.id.recycler_door_lock_base_content);
            if (TextUtils.isEmpty(dataList.get(i).getName())) {
                pageView.findViewById(R.id.htv_counstom_content).setVisibility(View.GONE);
            } else {
                pageView.findViewById(R.id.htv_counstom_content).setVisibility(View.VISIBLE);
            }
            titleText.setText(dataList.get(i).getName());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // A group with no children, or whose only child is itself from an earlier pass, is
            // shown as a single row: it becomes its own sole child and the header is hidden. The
            // identity check gives the same single row when the page is shown again after back
            // navigation.
            if (dataList.get(i).getList() == null || (dataList.get(i).getList().size() == 1
                    && dataList.get(i).getList().get(0) == dataList.get(i))) {
                List<SystemCapabilityItemInfo> listSecond = new ArrayList<>();
                listSecond.add(dataList.get(i));
                dataList.get(i).setList(listSecond);
                pageView.findViewById(R.id.htv_counstom_content).setVisibility(View.GONE);
            }
            // Tags each child with its group index, which the adapter passes back as groupPos on a
            // click.
            for (SystemCapabilityItemInfo item : dataList.get(i).getList()) {
                item.setGroupPos(i);
            }
            adapter = new SystemCapabilityAdapter(this, dataList.get(i).getList());
            adapter.setOnDoorItemClickListener(itemClickListener);
            recyclerView.enableOverScroll(false); //关闭过度滚动
            recyclerView.enablePhysicalFling(false); //关闭物理滚动
            recyclerView.setAdapter(adapter);
            containerLayout.addView(pageView);
        }
    }

    /**
     * Reads the mode, the device and the capability JSON from the intent, parses the JSON and
     * seeds pageStack with mainPage. If dataInfo, mainPage or its list is missing, it returns
     * before showPage and leaves the page empty and untitled. On a parse error it logs and falls
     * through to showPage, which returns because dataList is still null.
     */
    public final void initView() {
        SafeIntent safeIntent = new SafeIntent(getIntent());
        resourceType = safeIntent.getIntExtra("resource", 1);
        deviceInfo = FindBugs.cast(safeIntent.getSerializableExtra("device_base_logic_info"));
        containerLayout = findViewById(R.id.ll_container);
        conditionJson = ReflectionUtils.replaceResource(safeIntent.getStringExtra("actionEventConditionSelect"), this);
        rightButton.setVisibility(View.GONE);
        // The title falls back to an empty string when no device was passed.
        String deviceName = OptionalX.ofNullable(deviceInfo).map(this::describeDevice).orElse("");
        try {
            pageStack = new ArrayStack();
            detailInfo = GsonUtils.fromJson(conditionJson, SystemCapabilityDetailInfo.class);
            if (detailInfo.getDataInfo() == null) {
                return;
            }
            SystemMainPage mainPage = GsonUtils.fromJson(detailInfo.getDataInfo().get("mainPage"),
                    SystemMainPage.class);
            if (mainPage == null || mainPage.getList() == null) {
                return;
            }
            pageStack.push(mainPage);
            dataInfo = detailInfo.getDataInfo();
            dataList = mainPage.getList();
        } catch (GsonUtilException e) {
            FastLogger.error("systemCapability error");
        }
        showPage(deviceName);
    }

    /**
     * Reads the name from the field, which is the same object passed in when this is called
     * through the map in initView.
     */
    private String describeDevice(DeviceInfoVo deviceInfoVo) {
        return deviceInfo.getDeviceName();
    }

    /**
     * Handles two kinds of row clicks: radio controls pick a capability and finish at once, and
     * "more" controls open a sub page or a dialog. A click is ignored while BubbleUtil reports a
     * dialog already shown. groupPos is checked against dataList, but childPos is used as given.
     */
    public final SystemCapabilityAdapter.OnDoorItemClickListener itemClickListener = new SystemCapabilityAdapter.OnDoorItemClickListener() {
        @Override
        public final void onItemClick(int groupPos, int childPos, View v) {
            if (BubbleUtil.hasDialogAlreadyShown()) {
                FastLogger.error("capability only can be click once at the same time");
                return;
            }
            if (groupPos < 0 || groupPos >= dataList.size()) {
                FastLogger.error("scene create system capability item position out of bounds");
                return;
            }
            int vId = v.getId();
            if (vId == R.id.ll_radio || vId == R.id.radioButton) {
                // Only one radio button stays checked at a time
                if (selectedView != null) {
                    RadioButton radioButton = FindBugs.cast(selectedView);
                    radioButton.setChecked(false);
                }
                selectedView = v;
                // Clicking the row container checks the radio inside its parent, and selectedView
                // always ends up pointing at the RadioButton, so the cast above works on the next
                // click.
                if (vId == R.id.ll_radio) {
                    RadioButton radioButton = ((View) FindBugs.cast(v.getParent())).findViewById(R.id.radioButton);
                    radioButton.setChecked(true);
                    selectedView = radioButton;
                } else {
                    RadioButton radioButton = FindBugs.cast(v);
                    radioButton.setChecked(true);
                }
                // Capabilities are matched by substring, so the first action or event whose
                // capabilityId contains this ID is taken; for example, ID "ab" also matches "abc".
                String capabilityId = dataList.get(groupPos).getList().get(childPos).getId();
                if (resourceType == 2) {
                    ScenarioAction action = null;
                    if (detailInfo.getInstance() != null && detailInfo.getInstance().getActions() != null) {
                        for (ScenarioAction actionTemp : detailInfo.getInstance().getActions()) {
                            if (null != actionTemp && !TextUtils.isEmpty(actionTemp.getCapabilityId()) && actionTemp.getCapabilityId().contains(
                                    capabilityId)) {
                                action = actionTemp;
                                break;
                            }
                        }
                    }
                    if (action == null) {
                        FastLogger.error("no action exist");
                        return;
                    }
                    List<ScenarioAction> actions = new ArrayList<>();
                    // Finds the first input whose JSON text mentions destDeviceId; only that input
                    // receives the device ID.
                    int isInputIndex = -1;
                    List<JsonObject> inputs = action.getInput();
                    if (inputs != null && inputs.size() != 0) {
                        for (int i = 0; i < inputs.size(); i++) {
                            if (inputs.get(i).toString().contains("destDeviceId")) {
                                isInputIndex = i;
                                break;
                            }
                        }
                    }
                    if (isInputIndex == -1) {
                        FastLogger.error("input error");
                        return;
                    }
                    JsonObject input = action.getInput().get(isInputIndex);
                    JsonPath path = JsonPath.from("targetEntity.destDeviceId");
                    path.setValue(input, deviceInfo.getDeviceId());
                    String deviceTitle = action.getTitle();
                    // The title gains a device tag prefix, e.g.
                    // "${targetEntity.destDeviceId:ui.huawei.selectIoTDeviceList:devTypes(T)&prodIds(P)=N}",
                    // followed by the old title.
                    action.setTitle(buildDeviceUiTag("${targetEntity.destDeviceId:ui.huawei.selectIoTDeviceList:") + deviceTitle);
                    actions.add(action);
                    JsonObject workbenchSelData = new JsonObject();
                    workbenchSelData.addProperty("result", GsonUtils.toJson(actions));
                    String module = workbenchSelData.toString();
                    Intent intent = new Intent();
                    intent.putExtra("module", module);
                    setResult(3001, intent);
                } else {
                    ScenarioTriggerEvent event = null;
                    if (detailInfo.getInstance() != null && detailInfo.getInstance().getEvents() != null) {
                        for (ScenarioTriggerEvent eventTemp : detailInfo.getInstance().getEvents()) {
                            if (null != eventTemp && !TextUtils.isEmpty(eventTemp.getCapabilityId()) && eventTemp.getCapabilityId().contains(
                                    capabilityId)) {
                                event = eventTemp;
                                break;
                            }
                        }
                    }
                    if (event == null) {
                        FastLogger.error("no event exist");
                        return;
                    }
                    // ui.huawei.selectIoTDevice is set alone when eventUiid is empty, or appended
                    // after a comma unless already contained, so "a" becomes
                    // "a,ui.huawei.selectIoTDevice".
                    String eventUiid = event.getEventUiid();
                    if (StringUtils.isEmpty(eventUiid)) {
                        event.setEventUiid("ui.huawei.selectIoTDevice");
                    } else if (!eventUiid.contains("ui.huawei.selectIoTDevice")) {
                        event.setEventUiid(eventUiid + ",ui.huawei.selectIoTDevice");
                    }
                    JsonObject input = event.getParams();
                    JsonPath path = JsonPath.from("deviceId.defaultValue");
                    path.setValue(input, deviceInfo.getDeviceId());
                    String deviceTitle = event.getTitle();
                    event.getCapabilityId();
                    event.setTitle(buildDeviceUiTag("${deviceId.defaultValue:ui.huawei.selectIoTDevice:") + deviceTitle);
                    String module = GsonUtils.toJson(event);
                    Intent intent = new Intent();
                    intent.putExtra("module", module);
                    setResult(3001, intent);
                }
                // Finishing follows a result set in either mode; the early returns above leave the
                // activity open with the radio still checked.
                finish();
            } else if (vId == R.id.ll_more || vId == R.id.ib_more) {
                List<SystemCapabilityItemInfo> listSecond = dataList.get(groupPos).getList();
                String newIsMaster;
                // The row's next page name is preferred, with its own ID as the fallback; this
                // name drives all three branches below.
                if (TextUtils.isEmpty(listSecond.get(childPos).getNext())) {
                    newIsMaster = listSecond.get(childPos).getId();
                } else {
                    newIsMaster = listSecond.get(childPos).getNext();
                }
                int bubbleIndex = listSecond.get(childPos).getBubbleIndex();
                // Only userOperation-other is opened as a sub page: it is parsed from dataInfo,
                // pushed and shown, so back returns to the page before it.
                if ("userOperation-other".equals(newIsMaster)) {
                    try {
                        SystemMainPage mainPage = GsonUtils.fromJson(dataInfo.get(newIsMaster), SystemMainPage.class);
                        pageStack.push(mainPage);
                        dataList = mainPage.getList();
                        showPage(mainPage.getTitleName());
                    } catch (GsonUtilException e) {
                        FastLogger.error("newMainpageObject error");
                    }
                } else if (resourceType == 2) {
                    BubbleUtil bubbleUtil = new BubbleUtil(getSupportFragmentManager(), "SystemCapability",
                                                                    DoorLockCustomActivity.this, DoorLockCustomActivity.this);
                    ScenarioAction action = null;
                    if (detailInfo.getInstance() != null && detailInfo.getInstance().getActions() != null) {
                        for (ScenarioAction actionTemp : detailInfo.getInstance().getActions()) {
                            if (null != actionTemp && !TextUtils.isEmpty(actionTemp.getCapabilityId())
                                    && actionTemp.getCapabilityId().contains(newIsMaster)) {
                                action = actionTemp;
                                break;
                            }
                        }
                    }
                    if (action != null) {
                        // selectedAction is stored before the dialog opens because
                        // onParamsCancelled reads it rather than anything in the dialog's params.
                        selectedAction = action;
                        SystemCapabilityHelper.showDialogFragment(bubbleUtil, action, 0,
                            getSupportFragmentManager());
                    } else {
                        FastLogger.error("action is null");
                    }
                } else {
                    // With newIsMaster "x", dataInfo.x is copied over dataInfo.mainPage in a fresh
                    // parse of conditionJson, so the dialog opens on that page while conditionJson
                    // itself stays unchanged.
                    String contentTemp = conditionJson;
                    String replaceId = newIsMaster;
                    try {
                        // The chosen sub page takes the place of the main page for the dialog
                        JsonObject mainPageObject = GsonUtils.fromJson(contentTemp, JsonObject.class);
                        JsonPath path = JsonPath.from("dataInfo.mainPage");
                        JsonPath path2 = JsonPath.from("dataInfo." + replaceId);
                        JsonObject child = FindBugs.cast(path2.getValue(mainPageObject));
                        path.setValue(mainPageObject, child);
                        mainPageObject.remove(replaceId);
                        // bubbleIndex selects which bubble of the event title the dialog edits.
                        showDeviceSelectDialog(mainPageObject, newIsMaster, bubbleIndex);
                    } catch (GsonUtilException e) {
                        FastLogger.error("newMainpageObject error");
                    }
                }
            }
        }
    };

    /**
     * Closes the "${" opened by the given prefix with the device's type, product IDs and name; for
     * example, type T, product P and name N give the prefix plus "devTypes(T)&prodIds(P)=N}".
     * Requires deviceInfo to be set.
     */
    public final String buildDeviceUiTag(String variable) {
        String prodIds = deviceInfo.getProdId();
        String deviceType = deviceInfo.getDeviceType();
        String deviceName = deviceInfo.getDeviceName();
        String tmp = "devTypes" + "(" + deviceType + ")&prodIds(" + prodIds + ")=" + deviceName + "}";
        return variable + tmp;
    }

    @Override
    public final void onBackPressed() {
        // Back first unwinds sub pages, reading dataList from the new top before redrawing; only
        // at the main page does it finish, without setting a result here.
        if (pageStack != null && pageStack.getSize() > 1) {
            pageStack.popBackStack();
            dataList = pageStack.getSystemMainPage().getList();
            showPage(pageStack.getSystemMainPage().getTitleName());
        } else {
            finish();
        }
    }

    /**
     * No-op; among the listener callbacks, only onParamsCancelled and onDismiss affect this
     * screen.
     */
    @Override
    public final void onParamsCreated(GenericParams genericParams) {
    }

    @Override
    public final void onParamsSelected(GenericParams genericParams) {
    }

    @Override
    public final void onParamsDeleted(GenericParams genericParams) {
    }

    @Override
    public final void onDelayTimeResult2(DelayTimeResultParams createdDelayParams) {
    }

    @Override
    public final void onShow(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment) {
    }

    /**
     * Clears the flag checked at the start of onItemClick, so capability rows become clickable
     * again once a dialog closes.
     */
    @Override
    public final void onDismiss(Fragment fragment) {
        BubbleUtil.setDialogAlreadyShown(false);
    }

    /**
     * Finds the event whose capabilityId contains eventCapability, stores it in selectedEvent even
     * when null, and opens a dialog on params for the bubble at index. The dialog is skipped when
     * the title yields no bubble at that index, e.g. index 2 with two bubbles. noBodyOut gets an
     * hour picker, and every other capability gets the door lock dialog.
     */
    public final void showDeviceSelectDialog(JsonObject params, String eventCapability, int index) {
        DialogParams dialogParams = new DialogParams();
        ScenarioTriggerEvent event = null;

        if (detailInfo.getInstance() != null && detailInfo.getInstance().getEvents() != null) {
            for (ScenarioTriggerEvent eventTemp : detailInfo.getInstance().getEvents()) {
                if (null != eventTemp && !TextUtils.isEmpty(eventTemp.getCapabilityId()) && eventTemp.getCapabilityId().contains(
                        eventCapability)) {
                    event = eventTemp;
                    break;
                }
            }
        }

        // Stored before the null check, so a stale event from an earlier dialog is cleared when
        // nothing matches.
        selectedEvent = event;
        if (event == null) {
            FastLogger.error("event is null");
            return;
        }
        // Same eventUiid rule as the radio path, so the device selector UI is listed exactly once.
        String eventUii = event.getEventUiid();
        if (StringUtils.isEmpty(eventUii)) {
            event.setEventUiid("ui.huawei.selectIoTDevice");
        } else if (!eventUii.contains("ui.huawei.selectIoTDevice")) {
            event.setEventUiid(eventUii + ",ui.huawei.selectIoTDevice");
        }
        dialogParams.setIndex(index);
        dialogParams.setParams(event.getParams());
        // Bubbles are parsed from the event title, whose order sets what index refers to.
        List<BubbleBean> beans = BubbleUtil.getNameBean(event.getTitle()).getBubbleBeans();
        if (CollectionUtils.isEmpty(beans) || beans.size() <= index) {
            return;
        }
        dialogParams.setBubbleBean(beans.get(index));
        if (eventCapability.equals("noBodyOut")) {
            new HourTimePickerDialog(params, dialogParams)
                    .show(getSupportFragmentManager());
        } else {
            new DoorLockCustomDialog(params, dialogParams)
                    .show(getSupportFragmentManager());
        }
    }
}
