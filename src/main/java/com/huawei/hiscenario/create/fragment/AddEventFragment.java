/*
 * Shows the list of trigger and condition capabilities that can be added to a scenario, and passes
 * what the user picks back to the hosting ScenarioDetailView. restoreState fills the adapter from
 * saved state, or from the fragment arguments and the AddECAHelper singleton, and registers
 * DeviceAbilityHelper callbacks that switch device rows on or off on the UI thread. onDestroy
 * clears those callbacks again. Screens opened from the list report back through
 * onActivityResultImpl, which turns each result code into an event JSON or a params update for
 * eventHost. The adapter must exist before restoreState runs, because restoreState writes straight
 * into its items.
 */
package com.huawei.hiscenario.create.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BundleReader;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.AutoScreenDialog;
import com.huawei.hiscenario.EventAddClickListener;
import com.huawei.hiscenario.ScenarioDetailView;
import com.huawei.hiscenario.SubSystemUtil;
import com.huawei.hiscenario.VoiceCommandHelper;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.hideous.HideousLinearLayoutManager;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.MemoryPipe;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.AddActionEventAdapter;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.create.helper.DeviceAbilityHelper;
import com.huawei.hiscenario.create.helper.DevicePreQueryUtil;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.StringBuilderUtils;
import com.huawei.hiscenario.StringUtils2;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.util.BigFileLoader;
import com.huawei.hiscenario.util.FileUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AddEventFragment extends BaseFragment {
    public static final int noneValue = 0;
    /**
     * Host that receives every result; set in onAttach only when the activity implements
     * ScenarioDetailView, and nulled in onDestroy.
     */
    public ScenarioDetailView eventHost;
    public HwRecyclerView recyclerView;
    /**
     * Rebuilt as a new list on every restoreState call and saved as JSON in onSaveInstanceState,
     * so it mirrors what the adapter shows.
     */
    public ArrayList<SystemCapabilityInfo> capabilityInfos;
    public AddActionEventAdapter adapter;

    /**
     * Count taken from the "intent_key_event_num" argument; a value above zero makes
     * jumpEcFragmentList receive true.
     */
    public int eventNum;
    /**
     * Insert position passed on to DialogParams and to SceneFragmentHelper.buildGenericParams.
     */
    public int addIndex;
    /**
     * When false, a picked condition goes back as a params update at addIndex; when true, it goes
     * back as a title change tagged "addConditionFragment" instead.
     */
    public boolean global;
    public boolean hasRepeatFlag = false;

    /**
     * The result checks are separate if blocks rather than an else-if chain, so a result code that
     * matches none of them changes nothing.
     */
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent safeIntent) {
        super.onActivityResultImpl(requestCode, resultCode, safeIntent);
        FastLogger.debug("AddEventFragment onActivityResult resultCode = {}", Integer.valueOf(requestCode));
        // Extras are read through a new SafeIntent wrapped around the one passed in.
        SafeIntent safeIntent2 = new SafeIntent(safeIntent);
        if (resultCode == 2002) {
            this.eventHost.onTitleChanged("addEventFragment", ScenarioUtil.generateManualEvent(getContext()));
        }
        if (resultCode == 2003) {
            String timeEvent = safeIntent2.c("extra_time_event");
            // An empty time event is logged and the method returns early, so the host receives
            // nothing.
            if (TextUtils.isEmpty(timeEvent)) {
                FastLogger.error("the scenarioId or scenarioTitle is empty");
                return;
            }
            this.eventHost.onTitleChanged("addEventFragment", timeEvent);
        }
        // Request codes 3000 and 3002 with result 2 both forward the notice text unchanged as the
        // title.
        if (resultCode == 2 && requestCode == 3000) {
            String noticeContent = safeIntent2.getStringExtra("MessageNoticeContent");
            this.eventHost.onTitleChanged("addEventFragment", noticeContent);
        }
        if (resultCode == 2 && requestCode == 3002) {
            String noticeContent = safeIntent2.getStringExtra("MessageNoticeContent");
            this.eventHost.onTitleChanged("addEventFragment", noticeContent);
        }
        // Request 3001 with result 1 takes the global-or-position choice described on the global
        // field.
        if (resultCode == 1 && requestCode == 3001) {
            String noticeContent = safeIntent2.getStringExtra("MessageNoticeContent");
            if (!this.global) {
                this.eventHost.onParamsUpdated(SceneFragmentHelper.buildGenericParams(noticeContent, this.addIndex),
                    "addEventFragment");
            } else {
                this.eventHost.onTitleChanged("addConditionFragment", noticeContent);
            }
        }
        // A voice-command result first sends a plain manual event, then sends a voiceControl
        // trigger event built from the returned keywords.
        if (resultCode == 101) {
            String[] keyWords = safeIntent2.getStringArrayExtra("keyWords");
            this.eventHost.onTitleChanged("addEventFragment", ScenarioUtil.generateManualEvent(getContext()));
            ScenarioDetailView scenarioDetailView = this.eventHost;
            Context context = getContext();
            ScenarioTriggerEvent scenarioTriggerEvent = new ScenarioTriggerEvent();
            scenarioTriggerEvent.setEventType("events.huawei.hivoice.voiceControl");
            scenarioTriggerEvent.setEventId("events.huawei.hivoice.voiceControl");
            scenarioTriggerEvent.setEventUiid("ui.huawei.voiceText");
            JsonObject jsonObject = new JsonObject();
            // "defaultValue~" holds the display text and "defaultValue" the comma-joined keywords;
            // for example, {"on","go"} becomes "on,go", and null keywords become an empty value.
            jsonObject.addProperty("defaultValue~", VoiceCommandHelper.getVoiceCommandText(keyWords, context));
            jsonObject.addProperty("defaultValue", keyWords != null ? TextUtils.join(",", keyWords) : "");
            jsonObject.addProperty("modify", "custom");
            // Both branches place the keyword object under "voiceCommands", either in a new params
            // object or through JsonPath in the existing params.
            if (scenarioTriggerEvent.getParams() == null) {
                JsonObject jsonObject2 = new JsonObject();
                jsonObject2.add("voiceCommands", jsonObject);
                scenarioTriggerEvent.setParams(jsonObject2);
            } else {
                JsonPath.from("voiceCommands").setValue(scenarioTriggerEvent.getParams(), jsonObject);
            }
            // The title is the localized prompt followed by a
            // ${voiceCommands.defaultValue:ui.huawei.voiceText=...} placeholder, which ties the
            // shown text to the parameter path and UI id set above.
            scenarioTriggerEvent.setTitle(ScenarioCommonUtil.hiVoiceTextIns(
                context.getResources().getString(R.string.hiscenario_said_to_hivoice_new)) + " ${voiceCommands"
                + ".defaultValue:ui.huawei.voiceText=" + VoiceCommandHelper.getVoiceCommandText(keyWords,
                context) + "}");
            scenarioTriggerEvent.setTitle(ScenarioCommonUtil.hiVoiceTextIns(
                context.getResources().getString(R.string.hiscenario_said_to_hivoice_new))
                + " ${voiceCommands.defaultValue:ui.huawei.voiceText=" + VoiceCommandHelper.getVoiceCommandText(
                keyWords, context) + "}");
            // The host receives the whole serialized event as the title payload.
            scenarioDetailView.onTitleChanged("addEventFragment", GsonUtils.toJson(scenarioTriggerEvent));
        }
        // The extra names here match the MemoryPipe keys that onCapabilityInfoSelected caches.
        if (resultCode == 6000) {
            String conditionData = safeIntent2.getStringExtra("effectiveConditionData");
            // With the flag set, the data is parsed into GenericParams; if parsing fails, only an
            // error is logged and the host is not updated. Without the flag, the raw string goes
            // to showLoading.
            if (safeIntent2.getBooleanExtra("conditionAddFlag", false)) {
                try {
                    this.eventHost.onParamsUpdated(GsonUtils.fromJson(conditionData, GenericParams.class),
                        "addEventFragment");
                } catch (GsonUtilException unused) {
                    FastLogger.error("conversion genericParams error");
                }
            } else {
                this.eventHost.showLoading(conditionData);
            }
        }
        if (resultCode == 2001) {
            String scenarioId = safeIntent2.c("scenarioId");
            String scenarioTitle = safeIntent2.c("scenarioTitle");
            // Both the scene id and the title must be non-empty, and only SCENE_TYPE 1004 builds
            // an event; any other type sends nothing.
            if (TextUtils.isEmpty(scenarioId)) {
                FastLogger.error("the scenarioId is empty");
            } else if (TextUtils.isEmpty(scenarioTitle)) {
                FastLogger.error("the scenarioTitle is empty");
            } else if (safeIntent2.getIntExtra("SCENE_TYPE", -1) == 1004) {
                // The boolean is stored as the text "true" or "false", and it is "true" when the
                // extra is absent.
                String itemChosenFlag = String.valueOf(safeIntent2.getBooleanExtra("enableSceneItemChoosedFlag", true));
                String rawResource = FileUtils.getRawResource(R.raw.hiscenario_template_create_event_auto_scene);
                ScenarioTriggerEvent scenarioTriggerEvent2;
                // The event starts from a bundled raw template; if the template fails to parse, an
                // IllegalStateException is thrown.
                try {
                    scenarioTriggerEvent2 = GsonUtils.fromJson(rawResource, ScenarioTriggerEvent.class);
                } catch (GsonUtilException unused2) {
                    throw new IllegalStateException();
                }
                // The template params are replaced entirely with a "flag" entry and a "scenarioId"
                // entry, both marked custom.
                JsonObject jsonObject3 = new JsonObject();
                JsonObject jsonObject4 = new JsonObject();
                jsonObject4.addProperty("modify", "custom");
                jsonObject4.addProperty("defaultValue", itemChosenFlag);
                JsonObject jsonObject5 = new JsonObject();
                jsonObject5.addProperty("modify", "custom");
                jsonObject5.addProperty("defaultValue", scenarioId);
                jsonObject5.addProperty("defaultValue~", scenarioTitle);
                jsonObject3.add("flag", jsonObject4);
                jsonObject3.add("scenarioId", jsonObject5);
                scenarioTriggerEvent2.setParams(jsonObject3);
                String title = scenarioTriggerEvent2.getTitle();
                int indexOf = title.indexOf("ui.huawei.getSceneDetail");
                // The title keeps the text before the first "ui.huawei.getSceneDetail", inserts
                // that id with "=", then the formatted select-scene suffix with scenarioTitle plus
                // "}" as its argument. A space and the last "${" placeholder follow, filtered by
                // splitEnableFlag. For a title "P ${s:ui.huawei.getSceneDetail=T} ${f:u=v}", the
                // head is "P ${s:" and the tail is " ${f:u=v}".
                scenarioTriggerEvent2.setTitle(StringBuilderUtils.concat(SafeString.substring(title, 0, indexOf), "ui.huawei.getSceneDetail=")
                    .append(getString(R.string.hiscenario_scene_action_select_scene_title_suffix, StringUtils2.concat(scenarioTitle, "}")))
                    .toString() + SceneFragmentHelper.splitEnableFlag(
                    " " + SafeString.substring(title, title.lastIndexOf("${")), itemChosenFlag));
                this.eventHost.onTitleChanged("addEventFragment", GsonUtils.toJson(scenarioTriggerEvent2));
            }
        }
    }

    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // An activity that is not a ScenarioDetailView leaves eventHost unset.
        if (getActivity() instanceof ScenarioDetailView) {
            this.eventHost = (ScenarioDetailView) getActivity();
        }
    }

    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Device categories are queried in advance when the fragment is created, before any view
        // or list exists.
        DevicePreQueryUtil.preQueryDeviceCategory();
    }

    @Override
    public final String getPageId() {
        return "page_add_condition_scenario";
    }

    @Nullable
    public final View onCreateViewImpl(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        super.onCreateViewImpl(layoutInflater, viewGroup, bundle);
        // The view is inflated without attaching it to the container; the recycler is kept for
        // onViewCreatedImpl.
        View rootView = layoutInflater.inflate(R.layout.hiscenario_fragment_create_add_trigger, viewGroup, false);
        this.recyclerView = rootView.findViewById(R.id.recycler);
        this.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        return rootView;
    }

    public final void onDestroy() {
        super.onDestroy();
        // Dropping the adapter makes any late DeviceAbilityHelper callback a no-op, and the two
        // setters below unregister the callbacks that restoreState added.
        this.eventHost = null;
        this.adapter = null;
        DeviceAbilityHelper.getInstance().setEventFilterDevices(null);
        DeviceAbilityHelper.getInstance().setConditionFilterDevices(null);
    }

    public final void onHiddenChangedImpl(boolean hidden) {
        super.onHiddenChangedImpl(hidden);
        // Each time the fragment becomes visible again, it reloads from the arguments and
        // AddECAHelper by passing a null bundle, not from saved state.
        if (!isHidden()) {
            restoreState(null);
        }
    }

    public final void onSaveInstanceState(@NonNull Bundle bundle) {
        // These keys are the same ones the bundle branch of restoreState reads back.
        bundle.putInt("eventNum", this.eventNum);
        bundle.putInt("addIndex", this.addIndex);
        bundle.putBoolean("isGlobal", this.global);
        bundle.putBoolean("DETAIL_HAS_REPEAT_FLAG", this.hasRepeatFlag);
        // A null list is stored as an empty string. On restore, the list stays empty when parsing
        // yields nothing or throws.
        bundle.putString("systemCapabilityInfos",
            this.capabilityInfos == null ? "" : GsonUtils.toJson(this.capabilityInfos));
    }

    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreatedImpl(view, bundle);
        HideousLinearLayoutManager hideousLinearLayoutManager = new HideousLinearLayoutManager(getContext());
        hideousLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(hideousLinearLayoutManager);
        // The adapter is created before restoreState because restoreState fills adapter.items
        // directly.
        this.adapter = new AddActionEventAdapter();
        this.recyclerView.setAdapter(this.adapter);
        restoreState(bundle);
        // The click listener is attached only after the items are loaded.
        this.adapter.setOnItemClickListener(new EventAddClickListener(this));
    }

    /**
     * DeviceAbilityHelper callbacks may arrive off the main thread, so the refresh is posted to
     * the UI thread. When the fragment has no activity, the call is dropped.
     */
    private void setEventDeviceEnableOnUiThread(final boolean enable) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> setEventDeviceEnable2(enable));
    }

    /**
     * The enable flag lives on the AddECAHelper singleton, and the whole list is redrawn so every
     * row picks it up. After onDestroy the adapter is null and nothing happens.
     */
    private void setEventDeviceEnable2(boolean enable) {
        AddActionEventAdapter addActionEventAdapter = this.adapter;
        if (addActionEventAdapter != null) {
            AddECAHelper.getInstance().setEventDeviceEnable(enable);
            addActionEventAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Condition-device counterpart of the event path above, with the same UI-thread posting and
     * the same no-activity drop.
     */
    private void setConditionDeviceEnableOnUiThread(final boolean enable) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> setConditionDeviceEnable2(enable));
    }

    private void setConditionDeviceEnable2(boolean enable) {
        AddActionEventAdapter addActionEventAdapter = this.adapter;
        if (addActionEventAdapter != null) {
            AddECAHelper.getInstance().setConditionDeviceEnable(enable);
            addActionEventAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Static entry point that takes the fragment. For type "1" it caches the condition context in
     * MemoryPipe before opening the capability query.
     */
    public static void onCapabilityInfoSelected(AddEventFragment addEventFragment, SystemCapabilityInfo capabilityInfo) {
        if ("1".equals(capabilityInfo.getType())) {
            // The cached flag is true for a non-global add, and it is read back under
            // "conditionAddFlag" when result 6000 arrives.
            MemoryPipe.cache("conditionAddFlag", !addEventFragment.global);
            if (!addEventFragment.global) {
                MemoryPipe.cache("effectiveConditionData",
                    GsonUtils.toJson(DialogParams.builder().position(addEventFragment.addIndex).build()));
            } else {
                MemoryPipe.fetch("effectiveConditionData");
            }
        }
        // The type string is parsed as the category number with 0 passed as the default, so "1"
        // gives 1.
        SubSystemUtil.queryCategoryCapabilities(capabilityInfo, SafeNumber.parseInt(capabilityInfo.getType(), 0),
            addEventFragment.getActivity());
    }

    public final void showAddActionGuide() {
        Context context = getContext();
        if (SpUtils.getIsAddActionGuide(context)) {
            View guideView = LayoutInflater.from(context).inflate(
                R.layout.hiscenario_dialog_create_fragment_event,null);
            LottieAnimationView lottieAnimationView = guideView.findViewById(R.id.iv_hiscenario_dialog_anim);
            HwProgressBar hwProgressBar = guideView.findViewById(R.id.iv_hiscenario_dialog_loading_anim);
            // The animation loads asynchronously. On failure, the spinner is shown only when the
            // callback argument is true.
            BigFileLoader.ResultHandler build = new BigFileLoader.StringResultHandler().onSuccess(animationJson -> {
                // The spinner gives way to the
                // animation once it has loaded.
                hwProgressBar.setVisibility(View.INVISIBLE);
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.setAnimationFromJson(animationJson, null);
                // The animation loops.
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                lottieAnimationView.playAnimation();
            }).onFailure(showSpinner -> {
                if (showSpinner) {
                    hwProgressBar.setVisibility(View.VISIBLE);
                    lottieAnimationView.setVisibility(View.INVISIBLE);
                }
            });
            // Loading starts before the dialog is built, so the progress bar or the animation may
            // change while the dialog is already showing.
            BigFileLoader.loadBigFile(context, "hiscenario_data_animation.webp", build);
            AutoScreenDialog.Builder2 builder2= new AutoScreenDialog.Builder2(context);
            builder2.mContentView = guideView;
            AutoScreenDialog build2 = builder2.build();
            Window window = build2.getWindow();
            // The screen type decides the window gravity below.
            AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
            // Foldable and tablet screens switch to
            // Gravity.CENTER_VERTICAL.
            window.setGravity(Gravity.BOTTOM);
            if (autoScreenColumn.getScreenType() == ScreenType.SCREEN_MATE_X || autoScreenColumn.getScreenType() == ScreenType.SCREEN_PAD) {
                window.setGravity(Gravity.CENTER_VERTICAL);
            }
            // The Next button dismisses the dialog and sends the manual event. Closing the dialog
            // any other way sends nothing.
            guideView.findViewById(R.id.tv_dialog_create_next).setOnClickListener(v -> onGuideNextClicked(build2, v));
            // Dismissing the dialog releases the loader handler, so a late load result is not
            // applied to a closed dialog.
            build2.setOnDismissListener(dialog -> build.onDestroy());
            build2.show();
            SpUtils.saveIsAddActionGuide(context, false);
            return;
        }
        // Without the guide, the manual event goes to the host immediately.
        String generateManualEvent2 = ScenarioUtil.generateManualEvent(getContext());
        this.eventHost.onTitleChanged("addEventFragment", generateManualEvent2);
    }

    @HAInstrumented
    private void onGuideNextClicked(AutoScreenDialog dialog, View view) {
        dialog.dismiss();
        this.eventHost.onTitleChanged("addEventFragment", ScenarioUtil.generateManualEvent(getContext()));
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void restoreState(Bundle bundle) {
        // A fresh list on every call keeps repeated calls from onHiddenChangedImpl from piling up
        // duplicate rows.
        this.capabilityInfos = new ArrayList<>();
        if (bundle != null) {
            this.eventNum = bundle.getInt("eventNum");
            this.addIndex = bundle.getInt("addIndex");
            this.global = bundle.getBoolean("isGlobal");
            this.hasRepeatFlag = bundle.getBoolean("DETAIL_HAS_REPEAT_FLAG");
            String capabilityInfosJson = bundle.getString("systemCapabilityInfos");
            try {
                List<SystemCapabilityInfo> listFromJson = (List<SystemCapabilityInfo>) GsonUtils.fromJson(capabilityInfosJson,
                    TypeToken.getParameterized(List.class, SystemCapabilityInfo.class).getType());
                // A null or empty parsed list leaves capabilityInfos empty.
                if (CollectionUtils.isNotEmpty(listFromJson)) {
                    this.capabilityInfos.addAll(listFromJson);
                }
            } catch (GsonUtilException unused) {
                FastLogger.error("parse dataList failed");
            }
        } else {
            // Without saved state, the count and the repeat flag come from the fragment arguments,
            // while global and addIndex come from AddECAHelper.
            BundleReader argumentsReader = new BundleReader(getArguments());
            this.eventNum = argumentsReader.getInt("intent_key_event_num");
            this.hasRepeatFlag = argumentsReader.getBoolean("DETAIL_HAS_REPEAT_FLAG", false);
            this.global = AddECAHelper.getInstance().isGlobal();
            this.addIndex = AddECAHelper.getInstance().getAddIndex();
            // A positive event count passes true to jumpEcFragmentList, for example eventNum 1
            // gives true and eventNum 0 gives false.
            this.capabilityInfos.addAll(AddECAHelper.getInstance().jumpEcFragmentList(this.eventNum > 0));
        }
        // The adapter contents are replaced wholesale, so the adapter must already exist whenever
        // this runs.
        AddActionEventAdapter eventAdapter = this.adapter;
        eventAdapter.items.clear();
        eventAdapter.items.addAll(this.capabilityInfos);
        this.adapter.notifyDataSetChanged();
        // These callbacks stay registered until onDestroy sets them to null.
        DeviceAbilityHelper.getInstance().setEventFilterDevices(enable -> setEventDeviceEnableOnUiThread(enable));
        DeviceAbilityHelper.getInstance().setConditionFilterDevices(enable -> setConditionDeviceEnableOnUiThread(enable));
    }
}
