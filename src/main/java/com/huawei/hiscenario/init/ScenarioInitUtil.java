/*
 * Wires the scenario module's startup hooks into shared registries. It maps three host package
 * names to factories that build the matching app adapter, marks a fixed set of activity classes
 * for single-instance handling, and binds string keys to lambdas in InitCallBackUtil so other code
 * can trigger them by name. Each method only registers; no adapter, activity or callback runs
 * here. The keys are plain strings and are not checked against the methods they name, so renaming
 * a target method leaves its key unchanged.
 */
package com.huawei.hiscenario.init;

import android.text.TextUtils;

import com.huawei.hiscenario.RecordFileHelper;
import com.huawei.hiscenario.VoiceBriefingUtils;
import com.huawei.hiscenario.base.activity.AutoResizeBaseActivity;
import com.huawei.hiscenario.base.activity.AutoResizeModalActivity;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.briefing.VoiceBriefingDetailActivity;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.view.NoNetworkActivity;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.create.basecapability.controlscene.AutoSceneSelectActivity;
import com.huawei.hiscenario.create.basecapability.controlscene.ManualSceneSelectActivity;
import com.huawei.hiscenario.create.basecapability.controlscene.SceneExecuteSelectActivity;
import com.huawei.hiscenario.create.basecapability.specifictime.SpecificTimeActivity;
import com.huawei.hiscenario.create.devicecapablity.AddActionActivity;
import com.huawei.hiscenario.create.devicecapablity.AddActionEventActivity;
import com.huawei.hiscenario.create.devicecapablity.AddEventActivity;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.deeplink.DeepLinkActivity;
import com.huawei.hiscenario.detail.SettingsActivity;
import com.huawei.hiscenario.detail.events.EventDetailActivity;
import com.huawei.hiscenario.devices.scenedetail.DevicesSceneDetailActivity;
import com.huawei.hiscenario.discovery.CoolPlayActivity;
import com.huawei.hiscenario.discovery.DiscoverySceneDetailActivity;
import com.huawei.hiscenario.discovery.secondpage.DiscoverySecondPageActivity;
import com.huawei.hiscenario.features.author.AuthorHomepageActivity;
import com.huawei.hiscenario.features.musiclight.AddDevicesActivity;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;
import com.huawei.hiscenario.service.init.adapter.AppAdapterFactory;
import com.huawei.hiscenario.service.init.utils.InitCallBackUtil;
import com.huawei.hiscenario.smarthome.helper.AiLifeHomeSceneHelper;
import com.huawei.hiscenario.util.CloudGeneralSettingsUtil;
import com.huawei.hiscenario.util.FaSupport;
import com.huawei.hiscenario.util.bubble.BubbleTitleFactory;
import com.huawei.hms.network.httpclient.Response;

import java.util.HashSet;

/**
 * deal every init thing about scenario here
 *
 */
public class ScenarioInitUtil {

    /**
     * Registers suppliers rather than instances, so no adapter is built here. Each key is the same
     * package name that adapter returns from getAttachedAppName.
     */
    public static void registerAppAdapter() {
        AppAdapterFactory.registerAdapter("com.huawei.smarthome", () -> new SmartHomeAppAdapter());
        AppAdapterFactory.registerAdapter("com.huawei.vassistant", () -> new VAssistantAppAdapter());
        AppAdapterFactory.registerAdapter("com.huawei.wisescenario", () -> new WiseScenarioAppAdapter());
    }

    /**
     * Every class goes in with the same second argument, 0. An activity left off this list is not
     * registered by this method.
     */
    public static void registerSingleClassSet() {
        // The activity is managed in single instance mode
        ScenarioServiceUtil.registSingleInsClass(AuthorHomepageActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(CoolPlayActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(NoNetworkActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(AddDevicesActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(MusicLightActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(SceneCreateActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(EventDetailActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(SpecificTimeActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(SettingsActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(ManualSceneSelectActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(AutoSceneSelectActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(SceneExecuteSelectActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(DiscoverySceneDetailActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(DevicesSceneDetailActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(AddActionEventActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(AddActionActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(DeepLinkActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(AddEventActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(AutoResizeToolbarActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(AutoResizeBaseActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(AutoResizeModalActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(VoiceBriefingDetailActivity.class, 0);
        ScenarioServiceUtil.registSingleInsClass(DiscoverySecondPageActivity.class, 0);
    }

    /**
     * Each key reads like the call it triggers, but some keys differ from their targets. The
     * RecordRepository key runs RecordFileHelper.deleteRecords, and the BriefingVaCacheUtil key
     * works on DataStore directly. Most lambdas ignore their argument; only the inquiry-response
     * and bubble-title callbacks read it.
     */
    public static void registInitCallBack(){
        InitCallBackUtil.registerCallBack("RecordRepository.deleteRecords()",
                (obj) -> RecordFileHelper.deleteRecords());
        InitCallBackUtil.registerCallBack("ScenarioRepository.INSTANCE.removeBriefs()",
                (obj) -> ScenarioRepository.INSTANCE.removeBriefs());
        // Removes the cached id list straight from DataStore under the
        // VoiceBriefing_virtualApp_ids key; no briefing helper is called.
        InitCallBackUtil.registerCallBack("BriefingVaCacheUtil.removeVaMap()",
                (obj) -> DataStore.getInstance().removeString("VoiceBriefing_virtualApp_ids"));

        InitCallBackUtil.registerCallBack("SceneFragmentHelper.onFailure4InquirySearchDeviceSupport()",
                (obj) -> SceneFragmentHelper.onFailure4InquirySearchDeviceSupport());
        InitCallBackUtil.registerCallBack("FaSupport.checkFaCacheAsync()",
                (obj) -> FaSupport.checkFaCacheAsync());
        InitCallBackUtil.registerCallBack("AiLifeHomeSceneHelper.notifyAiLifeHomeRefresh()",
                (obj) -> AiLifeHomeSceneHelper.notifyAiLifeHomeRefresh());
        InitCallBackUtil.registerCallBack("AiLifeHomeSceneHelper.notifyAiLifeHomeRefreshNumber()",
                (obj) -> AiLifeHomeSceneHelper.notifyAiLifeHomeRefreshNumber());
        // The argument is cast to Response, so whoever triggers this key must pass the response
        // object itself.
        InitCallBackUtil.registerCallBack("SceneFragmentHelper.onResponse4InquirySearchDeviceSupport()",
                (obj) -> SceneFragmentHelper.onResponse4InquirySearchDeviceSupport((Response) FindBugs.cast(obj)));

        //CloudGeneralSettingsUtil
        InitCallBackUtil.registerCallBack("CloudGeneralSettingsUtil.queryCloudCommonSettings()",
                (obj) -> CloudGeneralSettingsUtil.getInstance().queryCloudCommonSettings());

        // Fills in the display value for a bubble. An argument that is not a GenericParams is
        // ignored. The bubble id picks both the title handler and the JSON array inside the title
        // params, so both lookups use the same key.
        InitCallBackUtil.registerCallBack("BubbleTitleFactory.getTitleHandler()",
                obj -> {
                    if (obj instanceof GenericParams) {
                        GenericParams params = (GenericParams) obj;
                        // A null bubble id becomes an empty string, so the one isEmpty check below
                        // turns away both null and empty ids.
                        String key = OptionalX.ofNullable(params.getBubbleId()).orElse("");
                        if (TextUtils.isEmpty(key)) {
                            return;
                        }
                        // The OptionalX chain is used only for its presence checks. Each map step
                        // runs only when the value before it is present. If there is no handler
                        // for the key, the title params are null, or the array lookup gives null,
                        // nothing is set and showVal keeps its old value.
                        OptionalX.ofNullable(BubbleTitleFactory.getTitleHandler(key))
                                .map(strategy -> {
                                    OptionalX.ofNullable(params.getTitleParams())
                                            .map(titleParam -> titleParam.getAsJsonArray(key))
                                            .map(bubbleNameParams -> {
                                                // The handler decides when to call back. When it
                                                // does, the title string is written into params as
                                                // the show value, and bubbleMainType is not used.
                                                strategy.checkTitle(bubbleNameParams, true,
                                                        new BubbleTitleFactory.BubbleTitleCallback() {
                                                    @Override
                                                    public void callback(String titleString, int bubbleMainType) {
                                                        params.setShowVal(titleString);
                                                    }
                                                });
                                                // The empty strings returned here carry no meaning:
                                                // map needs a return value, and the results are
                                                // thrown away.
                                                return "";
                                            });
                                    return "";
                                });
                    }
                });
    }
}
