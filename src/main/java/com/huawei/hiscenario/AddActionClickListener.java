/*
 * Routes taps on entries in the add-action list. Each selection's ui type leads to one of three
 * things: a fragment swap through the fragment's action callback, an activity started for a result
 * on that fragment, or a subsystem query. Every selection is then logged as an analytics click.
 * Several types first go through execActionWithEca, which may show the repeat-params dialog and
 * otherwise hands the chosen launcher a null argument. A plain click on a scene-control or
 * smart-device entry only shows a toast.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.AddActionEventAdapter;
import com.huawei.hiscenario.create.basecapability.controlscene.SceneExecuteSelectActivity;
import com.huawei.hiscenario.create.basecapability.controlspacetheme.SpaceThemeControlActivity;
import com.huawei.hiscenario.create.fragment.AddActionFragment;
import com.huawei.hiscenario.create.helper.EcaSupportHelper;
import com.huawei.hiscenario.create.logic.AddModuleType;
import com.huawei.hiscenario.create.systemcapability.SystemActionListActivity;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ToastHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class AddActionClickListener implements AddActionEventAdapter.ItemClickListener {
    /**
     * Host fragment whose activity, resources, repeat flag, detail flag, capability list and
     * action callback are read by every launcher below.
     */
    public final AddActionFragment fragment;

    public AddActionClickListener(AddActionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SystemCapabilityInfo info) {
        // A plain click only informs the user: scene-control and smart-device entries get a toast
        // that nothing supports control, and any other ui type is ignored.
        switch (info.getUiType()) {
            case "actionSceneControl":
                ToastHelper.showToast(fragment.getString(R.string.hiscenario_no_scene_to_support_control));
                break;
            case "actionSmartDevice":
                ToastHelper.showToast(fragment.getString(R.string.hiscenario_no_device_to_support_control));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemSelect(SystemCapabilityInfo info) {
        // Ui types without a case fall to default and open nothing, yet still reach the analytics
        // call after the switch.
        switch (info.getUiType()) {
            case "actionApplication":
                execActionWithEca(pair -> startAddAppFragment(info, pair));
                break;
            case "actionVoiceSkillYi":
                execActionWithEca(this::openVoiceSkillFragment);
                break;
            case "uiSubsystem":
                // Subsystem entries skip the repeat-params check and hand the query the host
                // activity directly.
                SubSystemUtil.queryCategoryCapabilities(info, 2, fragment.getActivity());
                break;
            case "actionSystemCapability":
                execActionWithEca(pair -> startSystemActionListWithTitle(info, pair));
                break;
            case "actionSceneControl":
                startScenesSelectActivity(info);
                break;
            case "actionSpaceThemeControl":
                startSpaceThemePage(info);
                break;
            case "actionVideoEntertainment":
                execActionWithEca(pair -> startSystemActionList(info, pair));
                break;
            case "actionSmartDevice":
                openDeviceSelect();
                break;
            // These four broadcast and notice types share one launcher, which picks the target
            // page from the capability's own type.
            case "actionSystemVoiceBroadcast":
            case "actionYiBroadcastSkill":
            case "actionVoiceBroadcast":
            case "actionNoticeAndVoice":
                execActionWithEca(pair -> startCapabilityActivity(info, pair));
                break;
            default:
                break;
        }
        // Logged once per selection whether or not a page ends up opening, for example when a
        // launcher returns early while offline, so the event counts choices rather than opened
        // pages.
        HashMap<String, String> contentMap = new HashMap<>();
        contentMap.put("isFullHouseUser", HomeUtil.isSupportFullHouse() ? "true" : "false");
        contentMap.put("clickECAUiType", info.getUiType());
        BiUtils.getHiScenarioClick("click_create_choose_eca_type", "", "", BiUtils.getContent(contentMap), "succ", "", "");
    }

    // Shows the repeat-params dialog first when the fragment asks for it, otherwise runs the action at once.
    private void execActionWithEca(Consumer consumer) {
        if (fragment.hasRepeatFlag) {
            EcaSupportHelper.showRepeatParamsChangeDialog(fragment.getContext(), consumer);
            return;
        }
        // With no dialog the consumer receives null, so a launcher must not depend on its pair
        // argument.
        consumer.accept(null);
    }

    private void startSpaceThemePage(SystemCapabilityInfo info) {
        Intent intent = new Intent(fragment.getActivity(), SpaceThemeControlActivity.class);
        // The bean is attached only when non-empty; otherwise SpaceThemeControlActivity gets no
        // spaceThemeData extra. Its result returns to the fragment under request code 2004.
        if (CollectionUtils.isNotEmpty(info.getBean())) {
            intent.putExtra("spaceThemeData", (Serializable)info.getBean());
        }
        SafeIntentUtils.safeStartActivityForResult(fragment, intent, 2004);
    }

    /**
     * startCapabilityActivity
     *
     * @param info capability info
     * @param pair arguments
     */
    private void startCapabilityActivity(SystemCapabilityInfo info, Object pair) {
        Context context = fragment.getActivity();
        // Checked before any intent is built, so nothing is launched while offline and the user
        // only sees a toast.
        if (!WiFiUtil.isNetworkConnected(context)) {
            ToastHelper.showToast(context.getString(R.string.hiscenario_network_no));
            return;
        }
        String uiType = info.getUiType();
        // The ability code is both the request code and the source of the abilityType extra: 3000
        // gives 3, 3001 gives 1, 3002 gives 2 and any other code gives 0. For example, code 3001
        // launches with abilityType 1 and its result returns under 3001.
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
        // Serialized once and used both by the intent factory and as the systemCapabilityInfo
        // extra, so both see the same JSON.
        String stringInfo = GsonUtils.toJson(info);
        Intent intent = SceneNavigationUtils.createCapabilityIntent(context, uiType, requestCode, actionType,
                stringInfo);
        // A null intent means the factory has no page for this ui type; nothing is launched and no
        // message is shown.
        if (intent == null) {
            return;
        }
        intent.putExtra("systemCapabilityInfo", stringInfo);
        intent.putExtra("abilityType", actionType);
        SafeIntentUtils.safeStartActivityForResult(fragment, intent, requestCode);
    }

    /**
     * startSystemActionListWithTitle
     *
     * @param info capability info
     * @param pair arguments
     */
    private void startSystemActionListWithTitle(SystemCapabilityInfo info, Object pair) {
        Intent intent = new Intent(fragment.getActivity(), SystemActionListActivity.class);
        if (CollectionUtils.isNotEmpty(info.getBean())) {
            intent.putExtra("actionData", (Serializable)info.getBean());
            intent.putExtra("tittleName", info.getLabel());
        }
        // Runs after the label is set, so an empty capability list replaces any label with the
        // system-functions title. With an empty bean and a non-empty list, no title extra is sent
        // at all.
        if (fragment.capabilityInfos.size() == 0) {
            intent.putExtra("tittleName",
                    fragment.getResources().getString(R.string.hiscenario_scene_system_functions));
        }
        // Uses the same request code 1009 as startSystemActionList, so the fragment cannot tell
        // the two launches apart by code.
        SafeIntentUtils.safeStartActivityForResult(fragment, intent, 1009);
    }

    private void startScenesSelectActivity(SystemCapabilityInfo info) {
        Intent intent = new Intent(fragment.getActivity(), SceneExecuteSelectActivity.class);
        if (CollectionUtils.isNotEmpty(info.getBean())) {
            intent.putExtra("actionData", (Serializable)info.getBean());
        }
        SafeIntentUtils.safeStartActivityForResult(fragment, intent, 2001);
    }

    private void startAddAppFragment(SystemCapabilityInfo info, Object pair) {
        Bundle bundle = new Bundle();
        // The whole bean travels as JSON under select_app_brief for the app fragment to read.
        bundle.putString("select_app_brief", GsonUtils.toJson(info.getBean()));
        fragment.actionCallback.openDeviceDetail("addActionFragment", "addAppFragment", bundle);
    }

    private void openDeviceSelect() {
        Bundle mBundle = new Bundle();
        // Marks the shared device picker as adding an action; the event side opens the same picker
        // with a different module type.
        mBundle.putInt("add_eca_type_key", AddModuleType.ADD_ACTION.getType());
        fragment.actionCallback.openDeviceDetail("addActionFragment", "deviceSelectFragment", mBundle);
    }

    private void openVoiceSkillFragment(Object pair) {
        // The Yi skill page opens whenever AppUtils.isVassistant is false or the fragment is in
        // detail mode. Only isVassistant with no detail flag leads to the voice-skills page.
        if (!AppUtils.isVassistant() || fragment.detailFlag) {
            fragment.actionCallback.openDeviceDetail2("addActionFragment", "skillYiFragment");
            return;
        }
        fragment.actionCallback.openDeviceDetail2("addActionFragment", "voiceSkillsFragment");
    }

    private void startSystemActionList(SystemCapabilityInfo info, Object pair) {
        Intent intent = new Intent(fragment.getActivity(), SystemActionListActivity.class);
        // Unlike the titled variant, an empty bean here sends neither data nor a title.
        if (CollectionUtils.isNotEmpty(info.getBean())) {
            intent.putExtra("actionData", (Serializable)info.getBean());
            intent.putExtra("tittleName", info.getLabel());
        }
        SafeIntentUtils.safeStartActivityForResult(fragment, intent, 1009);
    }

}
