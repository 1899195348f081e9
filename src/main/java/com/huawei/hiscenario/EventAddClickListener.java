/*
 * Routes taps on entries in the add-event list. Each ui type either opens the device picker
 * through the fragment's event host, starts an activity for a result on the fragment, shows the
 * add-action guide, or sends an async inquiry. The fragment's global flag decides the
 * conditionAddFlag extras and whether an insert position is sent. Ui types without their own case
 * fall back to the generic capability launcher behind the repeat-params check. Every selection is
 * logged as an analytics click afterwards.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.AddActionEventAdapter;
import com.huawei.hiscenario.create.basecapability.appservice.AppServiceActivity;
import com.huawei.hiscenario.create.basecapability.specifictime.SpecificTimeActivity;
import com.huawei.hiscenario.create.fragment.AddEventFragment;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.create.helper.EcaSupportHelper;
import com.huawei.hiscenario.create.logic.AddModuleType;
import com.huawei.hiscenario.create.systemcapability.SystemActionListActivity;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.features.voicecontrol.VoiceControlActivity;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ToastHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class EventAddClickListener implements AddActionEventAdapter.ItemClickListener {
    /**
     * Host fragment whose global flag, add index, event count, repeat flag and event host are read
     * by the launchers below.
     */
    public final AddEventFragment fragment;

    public EventAddClickListener(AddEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelect(SystemCapabilityInfo info) {
        switch (info.getUiType()) {
            // App-service events and app-state conditions share one page and both go through the
            // repeat-params check first.
            case "eventAppService":
            case "conditionAppState":
                execActionWithEca(pair -> startAppServicePage(info, pair));
                break;
            case "eventVoiceControl":
                openVoiceControlSetUp();
                break;
            case "eventSmartDevice":
                openDeviceSelect();
                break;
            case "eventManualClick":
                fragment.showAddActionGuide();
                break;
            case "uiSubsystem":
                AddEventFragment.onCapabilityInfoSelected(fragment, info);
                break;
            case "conditionTimeAndLimit":
                effectiveTime(info);
                break;
            // These two call the generic launcher directly with a null pair, skipping the
            // repeat-params check that the default branch applies.
            case "conditionWeatherSituation":
            case "eventSceneControl":
                startSystemCapabilityPage(info, null);
                break;
            case "conditionDeviceState":
                openDeviceStateSelect();
                break;
            case "eventSchedule":
                openSelectSpecificTimePage();
                break;
            // Any other ui type, including unknown ones, reaches the generic launcher, but only
            // through the repeat-params check.
            default:
                execActionWithEca(pair -> startSystemCapabilityPage(info, pair));
                break;
        }
        // Logged once per selection after the switch, whether or not a page actually opens.
        HashMap<String, String> contentMap = new HashMap<>();
        contentMap.put("isFullHouseUser", HomeUtil.isSupportFullHouse() ? "true" : "false");
        contentMap.put("clickECAUiType", info.getUiType());
        BiUtils.getHiScenarioClick("click_create_choose_eca_type", "", "", BiUtils.getContent(contentMap), "succ", "", "");
    }

    @Override
    public void onItemClick(SystemCapabilityInfo info) {
        // Only device entries react to a plain click, with a toast that no device supports
        // control; other ui types are ignored.
        if ("eventSmartDevice".equals(info.getUiType()) || "conditionDeviceState".equals(info.getUiType())) {
            ToastHelper.showToast(fragment.getString(R.string.hiscenario_no_device_to_support_control));
        }
    }

    // Shows the repeat-params dialog first when the fragment asks for it, otherwise runs the action at once.
    private void execActionWithEca(Consumer consumer) {
        if (fragment.hasRepeatFlag) {
            EcaSupportHelper.showRepeatParamsChangeDialog(fragment.getContext(), consumer);
            return;
        }
        consumer.accept(null);
    }

    private void openVoiceControlSetUp() {
        // Needs the shared helper to already hold a scenario detail with a card, since that card's
        // title and id seed the voice-control page.
        ScenarioDetail scenarioDetail = AddECAHelper.getInstance().getScenarioDetail();
        Intent intent = new Intent(fragment.getActivity(), VoiceControlActivity.class);
        // Starts with an empty keyword list; createMode 1 and initMode false are passed as given,
        // and the result returns under request code 101.
        intent.putExtra("keyWords", new String[]{});
        intent.putExtra("title", scenarioDetail.getScenarioCard().getTitle());
        intent.putExtra("scenarioId", scenarioDetail.getScenarioCard().getScenarioCardId());
        intent.putExtra("createMode", 1);
        intent.putExtra("initMode", false);
        SafeIntentUtils.safeStartActivityForResult(fragment, intent, 101);
    }

    private void openDeviceSelect() {
        Bundle bundle = new Bundle();
        bundle.putInt("add_eca_type_key", AddModuleType.ADD_EVENT.getType());
        fragment.eventHost.openDeviceDetail("addEventFragment", "deviceSelectFragment", bundle);
    }

    private void openDeviceStateSelect() {
        Bundle bundle = new Bundle();
        bundle.putInt("add_eca_type_key", AddModuleType.ADD_CONDITION.getType());
        // conditionAddFlag is true exactly when the fragment is not global, and only then is the
        // insert position sent, as DialogParams JSON carrying addIndex.
        bundle.putBoolean("conditionAddFlag", !fragment.global);
        if (!fragment.global) {
            DialogParams params = DialogParams.builder()
                .position(fragment.addIndex)
                .build();
            bundle.putString("effectiveConditionData", GsonUtils.toJson(params));
        }
        fragment.eventHost.openDeviceDetail("addEventFragment", "deviceSelectFragment", bundle);
    }

    private void openSelectSpecificTimePage() {
        Intent intent;
        // Picks the page with sunrise/sunset offsets when offsets are supported, and the plain time
        // page otherwise. Both get the event count.
        if (FGCUtils.INSTANCE.supportSunriseSunsetOffsetEvent()) {
            intent = new Intent(fragment.getActivity(), SpecificTimeActivity.class);
        } else {
            intent = new Intent(fragment.getActivity(),
                com.huawei.hiscenario.create.basecapability.SpecificTimeActivity.class);
        }
        // Whichever page is chosen reports back under request code 1005.
        intent.putExtra("intent_key_event_num", fragment.eventNum);
        SafeIntentUtils.safeStartActivityForResult(fragment, intent, 1005);
    }

    /**
     * startSystemCapabilityPage
     *
     * @param info capability info
     * @param pair arguments
     */
    private void startSystemCapabilityPage(SystemCapabilityInfo info, Object pair) {
        // A capability carrying its own bean is listed locally with no network check; one without
        // a bean needs the network and an intent from SceneNavigationUtils.
        if (info.getBean() != null) {
            Intent intent = new Intent(fragment.getActivity(), SystemActionListActivity.class);
            intent.putExtra("tittleName", info.getLabel());
            intent.putExtra("actionData", (Serializable)info.getBean());
            // Type "1" returns under 3001 and any other type under 3000; for example, type "2"
            // gives 3000.
            int requestCode = info.getType().equals(String.valueOf(1))
                    ? 3001
                    : 3000;
            SafeIntentUtils.safeStartActivityForResult(fragment, intent, requestCode);
        } else {
            Context context = fragment.getActivity();
            if (!WiFiUtil.isNetworkConnected(context)) {
                ToastHelper.showToast(context.getString(R.string.hiscenario_network_no));
                return;
            }
            String uiType = info.getUiType();
            // Same mapping as on the action side: ability codes 3000, 3001 and 3002 give
            // abilityType 3, 1 and 2, and anything else gives 0.
            int requestCode = SceneNavigationUtils.toAbilityCode(info.getType());
            int actionType;
            switch (requestCode) {
                case 3000:
                    actionType = 3;
                    break;
                case 3001:
                    actionType = 1;
                    break;
                case 3002:
                    actionType = 2;
                    break;
                default:
                    actionType = 0;
                    break;
            }
            String stringInfo = GsonUtils.toJson(info);
            Intent intent = SceneNavigationUtils.createCapabilityIntent(context, uiType, requestCode, actionType,
                    stringInfo);
            // No page exists for this ui type, so nothing opens and no toast is shown.
            if (intent == null) {
                return;
            }
            intent.putExtra("systemCapabilityInfo", stringInfo);
            intent.putExtra("abilityType", actionType);
            SafeIntentUtils.safeStartActivityForResult(fragment, intent, requestCode);
        }
    }

    /**
     * startAppServicePage
     *
     * @param info capability info
     * @param pair arguments
     */
    private void startAppServicePage(SystemCapabilityInfo info, Object pair) {
        // The request code depends only on the bean and type. Without a bean the result always
        // returns under 3000; with one, type "1" gives 3001 and any other type, including null
        // (which TextUtils.equals accepts), gives 3000. abilityType is computed separately from
        // the ability code.
        int requestCode = info.getBean() == null ? 3000
                : TextUtils.equals(String.valueOf(1), info.getType())
                ? 3001 : 3000;
        int abilityType;
        switch (SceneNavigationUtils.toAbilityCode(info.getType())) {
            case 3000:
                abilityType = 3;
                break;
            case 3001:
                abilityType = 1;
                break;
            case 3002:
                abilityType = 2;
                break;
            default:
                abilityType = 0;
                break;
        }
        // The page receives the bean's app-service list as JSON, plus the condition flag, which is
        // the opposite of global.
        Intent intent = new Intent(fragment.getActivity(), AppServiceActivity.class);
        intent.putExtra("conditionAddFlag", !fragment.global);
        intent.putExtra("abilityType", abilityType);
        intent.putExtra("extra_app_service_list", GsonUtils.toJson(info.getBean()));
        SafeIntentUtils.safeStartActivityForResult(fragment, intent, requestCode);
    }

    private void effectiveTime(SystemCapabilityInfo info) {
        String command = info.getEName();
        // In action-condition mode the entry's own command is replaced by a fixed time-range
        // selector intent.
        if (AddECAHelper.getInstance().isActionCondition()) {
            command = "ui.huawei.selectTimeRange:type(count4COfAActivity)";
        }
        // The inquiry carries no slots. Its answer arrives later on EffectiveTimeCallback, which
        // holds the fragment, so nothing opens until the reply comes back.
        InquiryReq req = InquiryReq.builder().intent(command).slots(new ArrayList<>()).build();
        FastLogger.info("AddEventFragment Inquiry UI Store");
        NetworkService proxy = NetworkService.proxy();
        proxy.inquiryJsonObject(req).enqueue(new EffectiveTimeCallback(fragment));
    }
}
