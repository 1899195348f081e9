/*
 * Turns deep-link requests into screen launches. Public handle methods read options from a
 * BundleReader and wrap a query in a runnable that PageReadyWaiter runs later. Each query sends a
 * network request whose callback converts the response into a Message with a numeric what code and
 * posts it to cardJumpHandler; theme queries pass themeDetailHandler to DiscoveryRepository
 * instead. The two handlers switch on that code to start an activity or show a toast. MyHandler
 * then finishes the hosting activity when it is a DeepLinkActivity, so each handled message ends
 * the deep-link screen.
 */
package com.huawei.hiscenario.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cafebabe.BundleReader;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.PageReadyWaiter;
import com.huawei.hiscenario.ScenarioDetailSaveConsumer;
import com.huawei.hiscenario.ScenarioRequestUtil;
import com.huawei.hiscenario.SceneDetailFailureConsumer;
import com.huawei.hiscenario.VoiceCommandHelper;
import com.huawei.hiscenario.base.ScenarioFragment;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.ScenarioCacheUtil;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.create.logic.AddModuleType;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.devices.sceneconfig.SceneConfigActivity;
import com.huawei.hiscenario.devices.scenedetail.DevicesSceneDetailActivity;
import com.huawei.hiscenario.devices.singleitem.SingleDeviceSceneActivity;
import com.huawei.hiscenario.discovery.CoolPlayActivity;
import com.huawei.hiscenario.discovery.DiscoveryFragment;
import com.huawei.hiscenario.discovery.DiscoverySceneDetailActivity;
import com.huawei.hiscenario.discovery.repository.DiscoveryRepository;
import com.huawei.hiscenario.discovery.secondpage.DiscoverySecondPageActivity;
import com.huawei.hiscenario.discovery.theme.ThemeDetailActivity;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.mine.HiscenarioMainActivity;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.discovery.CardsInfo;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.bean.scene.ShareScenarioDetail;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.util.ScenarioServiceUtil;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.HashMap;

/**
 * Holds the two message handlers for one FragmentActivity and starts the deep-link queries whose
 * results they receive; callers create one instance per hosting activity and then call one of the
 * handle methods.
 */
public final class PageJumperHelper {
    /**
     * Target of every callback class in this file (template, FA card, share, cards, device scene
     * and cool-play queries), so its what codes must match what those callbacks send.
     */
    public final CardJumpHandler cardJumpHandler;

    /**
     * Passed only to DiscoveryRepository from queryThemeDetail, so the codes it switches on come
     * from that repository, not from the callbacks below.
     */
    public final ThemeDetailHandler themeDetailHandler;

    /**
     * The same activity both handlers hold; the instance methods below read
     * cardJumpHandler.activity rather than this field.
     */
    public final FragmentActivity activity;

    public PageJumperHelper(FragmentActivity activity) {
        this.cardJumpHandler = new CardJumpHandler(activity);
        this.themeDetailHandler = new ThemeDetailHandler(activity);
        this.activity = activity;
    }

    /**
     * Handles theme-detail results: case 5 opens a discovery scene detail from a JSON string, case
     * 7 opens a theme page carrying tab id and name from the message data, 4 and 6 and 12 show
     * toasts, and 10 is consumed without action.
     */
    public static class ThemeDetailHandler extends MyHandler {
        public ThemeDetailHandler(FragmentActivity activity) {
            super(activity);
        }

        /**
         * Each branch that jumps reads "from" from the message data and defaults to
         * page_deeplink_push_scenario when the key is absent.
         */
        @Override
        public final void processMessage(@NonNull Message msg) {
            int resourceId;
            Intent intent;
            String fromPage;
            switch (msg.what) {
                case 4:
                case 6:
                    if (WiFiUtil.isNetworkConnected(AppContext.getContext())) {
                        resourceId = R.string.hiscenario_network_not_ready;
                    } else {
                        resourceId = R.string.hiscenario_network_no;
                    }
                    ToastHelper.showToast(resourceId);
                    break;
                case 5:
                    intent = new Intent(AppContext.getContext(), DiscoverySceneDetailActivity.class);
                    intent.putExtra("sceneJsonString", (String) FindBugs.cast(msg.obj));
                    fromPage = msg.getData().getString("from", "page_deeplink_push_scenario");
                    IntentJumpUtil.jumpStart(activity, fromPage, intent, false);
                    break;
                case 7:
                    intent = new Intent(AppContext.getContext(), ThemeDetailActivity.class);
                    // BundleReader's optString supplies "" for a missing tab id or name, so
                    // ThemeDetailActivity always gets both extras even when the sender set
                    // neither.
                    BundleReader bundleReader = new BundleReader(msg.getData());
                    String responseBody = FindBugs.cast(msg.obj);
                    intent.putExtra("hiscenario_discovery_tab_id",
                        bundleReader.optString("hiscenario_discovery_tab_id", ""));
                    intent.putExtra("hiscenario_discovery_tab_name",
                        bundleReader.optString("hiscenario_discovery_tab_name", ""));
                    intent.putExtra("sceneJsonString", responseBody);
                    fromPage = bundleReader.optString("from", "page_deeplink_push_scenario");
                    IntentJumpUtil.jumpStart(activity, fromPage, intent, false);
                    break;
                // Consumed without action; MyHandler still finishes a DeepLinkActivity afterwards.
                case 10:
                    break;
                case 12:
                    resourceId = R.string.hiscenario_sdk_new_version_app_force_content;
                    ToastHelper.showToast(resourceId);
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }

        }
    }

    /**
     * Handles results for template, FA card, cool-play, share, device-scene and cards queries; the
     * code in msg.what picks the target screen or the toast, and msg.obj or msg.getData carry the
     * payload for that code.
     */
    public static class CardJumpHandler extends MyHandler {
        public CardJumpHandler(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public final void processMessage(@NonNull Message msg) {
            int toastResId;
            switch (msg.what) {
                // Sent by TemplateQueryCallback and CardFaQueryCallback on success with the
                // template JSON string as obj and the caller's bundle, if any, as data.
                case 0:
                    openDiscoverySceneDetail(msg, activity);
                    break;
                // NewTemplateCallback sends this when the tab query is not OK; obj is the
                // DiscoveryCardInfo built in handleCoolPlayJump, so CoolPlay opens with only what
                // that card holds.
                case 2210:
                    DiscoveryCardInfo coolPlayCardInfo = FindBugs.cast(msg.obj);
                    String coolPlayJson = GsonUtils.toJson(
                        coolPlayCardInfo);
                    Intent intentCoolPlay = new Intent(AppContext.getContext(),
                        CoolPlayActivity.class);
                    intentCoolPlay.putExtra("coolPlayCardInfo", coolPlayJson);
                    intentCoolPlay.putExtra("coolPlayLinkFrom",
                        "linkFromDeeplink");
                    SafeIntentUtils.safeStartActivity(activity, intentCoolPlay);
                    break;
                // Sent by CardsQueryCallback with a non-null CardsInfo; an empty card list opens
                // nothing.
                case 9:
                    CardsInfo cardsInfoScenario = FindBugs.cast(msg.obj);
                    if (CollectionUtils.isNotEmpty(cardsInfoScenario.getCardInfoList())) {
                        // Only the first card supplies the view type and tab id, while the tab
                        // name comes from the enclosing CardsInfo; the view position is fixed at
                        // "0".
                        DiscoveryCardInfo discoveryCardInfo = cardsInfoScenario.getCardInfoList().get(0);
                        Intent intentScenario = new Intent(AppContext.getContext(),
                            DiscoverySecondPageActivity.class);
                        SafeIntent safeIntent = new SafeIntent(intentScenario);
                        safeIntent.putExtra("linkFromDeeplink", true);
                        safeIntent.putExtra("hiscenario_discovery_tab_view_type",
                            discoveryCardInfo.getViewType());
                        safeIntent.putExtra("hiscenario_discovery_tab_name", cardsInfoScenario.getTabName());
                        safeIntent.putExtra("hiscenario_discovery_tab_view_position", "0");
                        safeIntent.putExtra("hiscenario_discovery_tab_id", discoveryCardInfo.getTabId());
                        SafeIntentUtils.safeStartActivity(activity, safeIntent);
                    }
                    break;
                // Sent by NewTemplateCallback on an OK response: obj is the response's "detail"
                // string (or "" if parsing failed) and data holds the original card as JSON under
                // "cardInfo".
                case 1210:
                    BundleReader bundleReaderCoolPlay = new BundleReader(msg.getData());
                    String cardOriginStr = bundleReaderCoolPlay.getString(
                        "cardInfo");
                    // With no original card JSON nothing is opened; the case falls to the final
                    // break.
                    if (!TextUtils.isEmpty(cardOriginStr)) {
                        DiscoveryCardInfo cardOriginInfo = null;
                        try {
                            cardOriginInfo = GsonUtils.fromJson(cardOriginStr, DiscoveryCardInfo.class);
                        } catch (GsonUtilException ignore) {
                            FastLogger.error("parse cardOriginStr failed");
                        }
                        // An empty show string means the tab query gave no detail, so CoolPlay
                        // opens from the original card alone, as in case 2210.
                        String coolPlayShowJson = FindBugs.cast(msg.obj);
                        if (TextUtils.isEmpty(coolPlayShowJson)) {
                            String coolPlayJsonStr = GsonUtils.toJson(
                                cardOriginInfo);
                            Intent coolPlayIntent = new Intent(AppContext.getContext(),
                                CoolPlayActivity.class);
                            coolPlayIntent.putExtra("coolPlayCardInfo", coolPlayJsonStr);
                            coolPlayIntent.putExtra("coolPlayLinkFrom",
                                "linkFromDeeplink");
                            SafeIntentUtils.safeStartActivity(activity, coolPlayIntent);
                            break;
                        } else {
                            // Both JSON strings are parsed; a parse failure leaves null and the
                            // branch below then opens nothing.
                            DiscoveryCardInfo coolPlayInfo = null;
                            try {
                                coolPlayInfo = GsonUtils.fromJson(coolPlayShowJson, DiscoveryCardInfo.class);
                            } catch (GsonUtilException ignore) {
                                FastLogger.error("parse coolPlayJson failed");
                            }
                            if (coolPlayInfo == null || cardOriginInfo == null) {
                                break;
                            }
                            // The shown card keeps the template id of the original card, and
                            // borrows its detail only when it has none; for example an empty
                            // detail with an original detail of "Sleep" becomes "Sleep".
                            coolPlayInfo.setTemplateId(cardOriginInfo.getTemplateId());
                            if (TextUtils.isEmpty(coolPlayInfo.getDetail())) {
                                coolPlayInfo.setDetail(cardOriginInfo.getDetail());
                            }

                            String coolPlayJsonStr = GsonUtils.toJson(
                                coolPlayInfo);
                            Intent coolPlayIntent = new Intent(AppContext.getContext(),
                                CoolPlayActivity.class);
                            coolPlayIntent.putExtra("coolPlayCardInfo", coolPlayJsonStr);
                            // The unmodified show JSON is passed as well, next to the merged card.
                            coolPlayIntent.putExtra("coolPlayShowInfo", coolPlayShowJson);
                            coolPlayIntent.putExtra("coolPlayLinkFrom",
                                "linkFromDeeplink");
                            SafeIntentUtils.safeStartActivity(activity, coolPlayIntent);
                            break;
                        }
                    }
                    break;
                // Scene detail JSON from the scene-detail query path; see openSceneDetail for the
                // branches.
                case 6:
                    openSceneDetail(msg, activity);
                    break;
                // Sent by CardFaQueryCallback when the FA query fails or is not OK; outside the
                // smart-home build it only logs.
                case 3:
                    FastLogger.info("DEEP_LINK handleMineScenePage, need AT is true");
                    // Opens the my-scenes tab of the host app through a fixed VIEW URI bound to a
                    // fixed package, then finishes this activity.
                    if (AppUtils.isSmarthome()) {
                        Uri mineSceneUri = Uri.parse(
                            "hilink://home-app.example?action=hiscenario&login=true&switchTo=myScenes&duola_jump=deepLinkToDora");
                        Intent mineSceneIntent = new Intent("android.intent.action.VIEW", mineSceneUri);
                        SafeIntent safeMineIntent = new SafeIntent(mineSceneIntent);
                        safeMineIntent.setPackage("com.huawei.smarthome");
                        SafeIntentUtils.safeStartActivity(activity, safeMineIntent);
                        activity.finish();
                    }
                    break;
                // Sent by DeviceSceneDetailCallback; the detail object is serialized back to JSON
                // and its scene type travels in the message data.
                case 2212:
                    ScenarioDetail detail = FindBugs.cast(msg.obj);
                    // A message without data yields an empty type; with data but no key, getString
                    // returns null and that null is put as the extra.
                    String devicesSceneDetailType = msg.getData() == null ? "" : msg.getData().getString(
                        "devicesSceneDetailType");
                    String jsonWithDetail = GsonUtils.toJson(detail);
                    Intent deviceSceneIntent = new Intent(AppContext.getContext(), DevicesSceneDetailActivity.class);
                    deviceSceneIntent.putExtra("sceneJsonString", jsonWithDetail);
                    deviceSceneIntent.putExtra("devicesSceneDetailType", devicesSceneDetailType);
                    SafeIntentUtils.safeStartActivity(activity, deviceSceneIntent);
                    break;
                // Share detail from ShareDetailCallback; a non-String or empty obj and an
                // unparsable body all end without a jump.
                case 2214:
                    Object object = msg.obj;
                    if (object instanceof String) {
                        String shareSceneJson = (String) object;
                        if (TextUtils.isEmpty(shareSceneJson)) {
                            FastLogger.warn("shareSceneJson empty, will return");
                            break;
                        }
                        int shareType;
                        String sceneDetail;
                        // The share wrapper is parsed once for its type, and its card detail is
                        // serialized again so the target screen receives just the card JSON.
                        try {
                            ShareScenarioDetail shareScenarioDetail = GsonUtils.fromJson(shareSceneJson,
                                ShareScenarioDetail.class);
                            shareType = shareScenarioDetail.getShareType();
                            sceneDetail = GsonUtils.toJson(shareScenarioDetail.getCardDetail());
                        } catch (GsonUtilException ignore) {
                            FastLogger.error("Failed to parse shareSceneJson, will return");
                            break;
                        }
                        FastLogger.info("going to jump, shareType is {}", shareType);
                        // Share type 4 opens the ordinary scene detail screen with source
                        // fromCardShareDeepLinkSelf; any other type opens the discovery detail and
                        // passes shareType on, e.g. type 2 reaches DiscoverySceneDetailActivity
                        // with shareType 2.
                        if (shareType != 4) {
                            Intent intent = new Intent(AppContext.getContext(),
                                DiscoverySceneDetailActivity.class);
                            intent.putExtra("sceneJsonString", sceneDetail);
                            intent.putExtra("shareType", shareType);
                            IntentJumpUtil.jumpStart(activity, "fromCardShareDeepLink",
                                intent, false);
                        } else {
                            Intent intent = new Intent(AppContext.getContext(),
                                SceneDetailActivity.class);
                            intent.putExtra("sceneJsonString", sceneDetail);
                            IntentJumpUtil.jumpStart(activity, "fromCardShareDeepLinkSelf",
                                intent, false);
                        }
                    }
                    break;
                // Code 2 comes from template, cards and FA-template callbacks, 2213 from the
                // device-scene callback; both show no-network when the device has no connection
                // and not-ready otherwise.
                case 2:
                case 2213:
                    if (!WiFiUtil.isNetworkConnected(AppContext.getContext())) {
                        toastResId = R.string.hiscenario_network_no;
                    } else {
                        toastResId = R.string.hiscenario_network_not_ready;
                    }
                    ToastHelper.showToast(toastResId);
                    break;
                // Share query failure: a toast asks the user to log in when no account is logged
                // in, otherwise it reports the network as not ready.
                case 2215:
                    if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
                        toastResId = R.string.hiscenario_not_login_toast;
                    } else {
                        toastResId = R.string.hiscenario_network_not_ready;
                    }
                    ToastHelper.showToast(toastResId);
                    break;
                // Reached for any code not listed, such as ThemeDetailHandler codes posted here by
                // mistake; only logged.
                default:
                    FastLogger.error("Impossible, Cannot handle the message.");
                    break;
            }
        }

        /**
         * Opens a scene detail from a JSON string in msg.obj; any other obj type does nothing, and
         * all-house AI scenes are refused with an error log.
         */
        public static void openSceneDetail(@NonNull Message msg, Activity activity) {
            Object object = msg.obj;
            if (object instanceof String) {
                String sceneJson = (String) object;
                BundleReader bundleReader = new BundleReader(msg.getData());
                String fromPage = bundleReader.optString(
                    "from", "page_deeplink_push_scenario");
                Intent intent = new Intent();
                if (!HomeUtil.isAllHouseAiScene(sceneJson)) {
                    intent.setClass(AppContext.getContext(), SceneDetailActivity.class);
                    // The screen receives the scene id taken from the JSON via ScenarioCacheUtil,
                    // not the JSON itself.
                    intent.putExtra("sceneJson_id", ScenarioCacheUtil.getIdByDetail(sceneJson));
                    // showSettingTip is copied only when present and non-empty.
                    String settingTip = bundleReader.getString("showSettingTip");
                    if (!TextUtils.isEmpty(settingTip)) {
                        intent.putExtra("showSettingTip", settingTip);
                    }
                    IntentJumpUtil.jumpStart(activity, fromPage, intent, true);
                } else {
                    FastLogger.error("ai-home scene not supported.");
                }
            }
        }

        /**
         * Opens the discovery detail screen for a template JSON; the launch route depends on who
         * can receive the result for request code 1101.
         */
        public static void openDiscoverySceneDetail(Message msg, Activity activity) {
            Intent intent = new Intent(AppContext.getContext(),
                DiscoverySceneDetailActivity.class);
            Object object = msg.obj;
            if (object instanceof String) {
                intent.putExtra("sceneJsonString", (String) object);
                intent.putExtra("sceneAuthorType", "authorItem");
                BundleReader bundleReader = new BundleReader(msg.getData());
                String fromPage = bundleReader.optString(
                    "from", "fromDeepLinkTemplateDetail");
                // Route order: a SingleDeviceSceneActivity host gets the result itself; otherwise
                // an existing DiscoveryFragment receives it; otherwise a plain start is used.
                DiscoveryFragment discoveryFragment = ScenarioFragment.getDiscoveryFragment();
                if (activity instanceof SingleDeviceSceneActivity) {
                    FastLogger.debug("activity is SingleDeviceSceneActivity");
                    IntentJumpUtil.jumpForResult(activity, fromPage, intent,
                        1101, false);
                } else if (discoveryFragment != null) {
                    FastLogger.debug("discoveryFragment not null");
                    IntentJumpUtil.jumpForResult(discoveryFragment, fromPage, intent,
                        1101);
                } else {
                    FastLogger.debug("discoveryFragment is null");
                    IntentJumpUtil.jumpStart(activity, fromPage, intent, false);
                    // The class is compared by name string rather than by type, and only that
                    // activity is finished here after the plain start.
                    if (activity.getClass().getName().equals("com.huawei.smarthome.activity.DeepLinkActivity")) {
                        activity.finish();
                    }
                }
            }
        }
    }

    /**
     * Base for both handlers: subclasses put their switch in processMessage, and
     * handleMessageSafely wraps it.
     */
    public abstract static class MyHandler extends SafeHandlerEx {
        public final FragmentActivity activity;

        public MyHandler(FragmentActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public abstract void processMessage(@NonNull Message msg);

        /**
         * The finally block finishes a DeepLinkActivity host even when processMessage throws, so a
         * deep-link screen closes after every message it handles.
         */
        @Override
        public final void handleMessageSafely(@NonNull Message msg) {
            try {
                processMessage(msg);
            } finally {
                if (activity instanceof DeepLinkActivity) {
                    FastLogger.info("DEEP_LINK finish activity");
                    activity.finish();
                }
            }
        }
    }

    /**
     * Defers a template query until PageReadyWaiter runs the runnable; a null reader means
     * switchTo "" and needAT "true".
     */
    public void handleTemplate(BundleReader bundleReader, long templateId) {
        FastLogger.info("DEEP_LINK handleTemplate");

        String switchTo = "";
        String needAT = "true";

        if (bundleReader != null) {
            switchTo = bundleReader.optString("switchTo", "");
            needAT = bundleReader.optString("needAT", "true");
        }
        // Only the exact text "true" enables AT; e.g. needAT "TRUE" or "1" gives false and
        // queryTemplate uses resourceWithoutAT.
        boolean atFlag = TextUtils.equals(needAT, "true");

        // The reader, flag and id are captured now, so later changes to the options are not seen
        // by the query.
        Runnable runnable = () -> queryTemplate(bundleReader, atFlag, templateId);

        new PageReadyWaiter(switchTo, atFlag, runnable).start();
    }

    /**
     * Copies five fixed keys, each defaulting to "", into SceneConfigActivity; bundleReader must
     * not be null since it is read without a check.
     */
    public void handleSceneConfig(BundleReader bundleReader) {
        String deviceId = bundleReader.optString("deviceId", "");
        String path = bundleReader.optString("path", "");
        String value = bundleReader.optString("value", "");
        String homeId = bundleReader.optString("homeId", "");
        String roomId = bundleReader.optString("roomId", "");
        Context context = AppContext.getContext();
        Intent intent = new Intent(context, SceneConfigActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("path", path);
        intent.putExtra("value", value);
        intent.putExtra("homeId", homeId);
        intent.putExtra("roomId", roomId);
        // Started for result with request code 0 from the card handler's activity.
        IntentJumpUtil.jumpForResult(cardJumpHandler.activity, "scene-config", intent, 0, true);
    }

    /**
     * Same option handling as handleTemplate, but the deferred query is for a theme and its result
     * goes to themeDetailHandler.
     */
    public void handleThemeDetail(long templateId, long tabId, BundleReader bundleReader) {
        FastLogger.info("DEEP_LINK handleThemeDetail");

        String switchTo = "";
        String needAT = "true";

        if (bundleReader != null) {
            switchTo = bundleReader.optString("switchTo", "");
            needAT = bundleReader.optString("needAT", "true");
        }
        boolean atFlag = TextUtils.equals(needAT, "true");

        Runnable runnable = () -> queryThemeDetail(bundleReader, atFlag, templateId, tabId);

        new PageReadyWaiter(switchTo, atFlag, runnable).start();
    }

    /**
     * Both branches pass -10, -10 as the first two PositionBundle values and route the result to
     * themeDetailHandler with the caller's bundle.
     */
    private void queryThemeDetail(BundleReader bundleReader, boolean atFlag, long templateId, long tabId) {
        Bundle bundle = (bundleReader == null) ? null : bundleReader.getBundle();
        if (atFlag) {
            FastLogger.info("DEEP_LINK handleThemeDetail, need AT is true");
            DiscoveryRepository.queryResourceWithTab(bundle,
                    themeDetailHandler, new DiscoveryRepository.PositionBundle(-10, -10, templateId, tabId));
        } else {
            // Without AT the position bundle carries tab id 0 and the request uses only the
            // template id.
            FastLogger.info("DEEP_LINK handleThemeDetail, need AT is false");
            DiscoveryRepository.PositionBundle positionBundle =
                    new DiscoveryRepository.PositionBundle(-10, -10, templateId, 0L);
            NetworkService.proxy().resourceWithoutAT(positionBundle.templateId)
                .enqueue(new DiscoveryRepository.DetailCallback(bundle, themeDetailHandler, positionBundle));
        }

        FastLogger.info("NO AT DEEP_LINK do handleThemeDetail({}, {})", templateId, tabId);
    }

    /**
     * Always defers with switchTo "" and AT required; bundleReader must not be null, because
     * openMineScenePage reads "from" from it.
     */
    public void handleMineScenePage(BundleReader bundleReader) {
        Runnable runnable = () -> openMineScenePage(bundleReader);

        new PageReadyWaiter("", true, runnable).start();
    }

    /**
     * Checks the activity again when the runnable finally runs, since it is read from the handler
     * at that moment.
     */
    private void openMineScenePage(BundleReader bundleReader) {
        if (cardJumpHandler.activity != null) {
            FastLogger.info("DEEP_LINK handleMineScenePage, need AT is true");

            HashMap<String, Object> extraData = new HashMap<>();
            // The main activity receives its caller in a map: the source under fromWhere ("" when
            // absent) and the activity as context.
            extraData.put("fromWhere", bundleReader.optString("from", ""));
            extraData.put("context", cardJumpHandler.activity);

            HiscenarioMainActivity.startActivity(extraData, null);
            cardJumpHandler.activity.finish();
        } else {
            FastLogger.info("DEEP_LINK activity is null");
        }
    }

    /**
     * Builds the create-screen intent at once and launches it later through PageReadyWaiter, then
     * finishes the host activity.
     */
    public void openSceneCreate(BundleReader bundleReader) {
        Intent intent = new Intent(AppContext.getContext(), SceneCreateActivity.class);
        String fromWhere = "page_deeplink_push_scenario";
        if (bundleReader != null) {
            // fromWhere is replaced only when the key exists, so a present key with a null value
            // yields null rather than the default.
            if (bundleReader.containsKey("fromWhere")) {
                fromWhere = bundleReader.getString("fromWhere");
            }
            String flag = bundleReader.optString("flag", "");
            // jump2Mine is set for every hivoice request, while the preselected voice trigger is
            // added only when HiVoice is supported.
            if (flag.equals("hivoice")) {
                if (ScenarioServiceUtil.checkHiVoiceIsSupport()) {
                    intent.putExtra("isPreSelected", true);
                    intent.putExtra("preSelectType", AddModuleType.ADD_EVENT.getType());
                    // The card handler's activity is the context for the voice command text and
                    // the localized title.
                    Context context = cardJumpHandler.activity;
                    ScenarioTriggerEvent event = new ScenarioTriggerEvent();
                    event.setEventType("events.huawei.hivoice.voiceControl");
                    event.setEventId("events.huawei.hivoice.voiceControl");
                    event.setEventUiid("ui.huawei.voiceText");
                    // The voice command parameter stores the command text under "defaultValue~",
                    // leaves "defaultValue" empty and marks it as custom.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("defaultValue~", VoiceCommandHelper.getVoiceCommandText(null, context));
                    jsonObject.addProperty("defaultValue", "");
                    jsonObject.addProperty("modify", "custom");
                    // A new event's params decide the path: when absent the voiceCommands object
                    // becomes the whole params, otherwise it is written into the existing params
                    // at that path.
                    if (event.getParams() == null) {
                        JsonObject paramObj = new JsonObject();
                        paramObj.add("voiceCommands", jsonObject);
                        event.setParams(paramObj);
                    } else {
                        JsonPath voiceCommandsPath = JsonPath.from("voiceCommands");
                        voiceCommandsPath.setValue(event.getParams(), jsonObject);
                    }
                    // The title joins the localized "say to" phrase and a placeholder bound to
                    // voiceCommands.defaultValue, with the current command text as its default.
                    event.setTitle(ScenarioCommonUtil.hiVoiceTextIns(context.getResources().getString(R.string.hiscenario_said_to_hivoice_new))
                            + " ${voiceCommands.defaultValue:ui.huawei.voiceText="
                            + VoiceCommandHelper.getVoiceCommandText(null, context) + "}");
                    event.setTitle(ScenarioCommonUtil.hiVoiceTextIns(context.getResources().getString(R.string.hiscenario_said_to_hivoice_new))
                            + " ${voiceCommands.defaultValue:ui.huawei.voiceText="
                            + VoiceCommandHelper.getVoiceCommandText(null, context) + "}");
                    // The event is passed as JSON, marked as a manual click, so the create screen
                    // opens with this trigger preselected.
                    intent.putExtra("preSelectResult", GsonUtils.toJson(event));
                    intent.putExtra("manualClick", true);
                }
                intent.putExtra("jump2Mine", true);
            }

        }
        // The lambda needs an effectively final copy, because fromWhere may have been reassigned
        // above.
        String finalFromWhere = fromWhere;
        Runnable runnable = () -> jumpStartAndFinish(finalFromWhere, intent);
        new PageReadyWaiter("", true, runnable).start();
    }

    /**
     * The launch and finish share one runnable, so the host closes only after the jump has been
     * requested.
     */
    private void jumpStartAndFinish(String fromWhere, Intent intent) {
        IntentJumpUtil.jumpStart(cardJumpHandler.activity, fromWhere, intent, false);
        cardJumpHandler.activity.finish();
    }

    /**
     * The share id goes to queryShareDetail; ShareDetailCallback later posts 2214 or 2215 to
     * cardJumpHandler.
     */
    public void handleShareDetail(String shareSceneId, String switchTo) {
        Runnable runnable = () -> queryShareDetail(shareSceneId);
        new PageReadyWaiter(switchTo, true, runnable).start();
    }

    private void queryShareDetail(String shareSceneId) {
        FastLogger.info("DEEP_LINK handleThemeDetail, need AT is true");
        NetworkService.proxy().getShareDetailInfo(shareSceneId)
            .enqueue(new ShareDetailCallback(cardJumpHandler));
    }

    /**
     * Uses postWhenReady with an empty switchTo.
     */
    public void handleBlinkRing(long resourceId) {
        FastLogger.info("DEEP_LINK handleBlinkRing");

        Runnable runnable = () -> queryBlinkRing(resourceId);
        PageReadyWaiter.postWhenReady(runnable, "");
    }

    private void queryBlinkRing(long resourceId) {
        BundleReader bundleReader = new BundleReader();
        // Marks the source as blinkRing; the bundle rides on code 0, so openDiscoverySceneDetail
        // uses blinkRing as its fromPage.
        bundleReader.putString("from", "blinkRing");
        Bundle bundle = bundleReader.getBundle();

        NetworkService.proxy().resource(resourceId)
            .enqueue(new TemplateQueryCallback(cardJumpHandler, bundle));

        FastLogger.info("DEEP_LINK do handleBlinkRing({})", resourceId);
    }

    /**
     * bundleReader must not be null; the source falls back to faJump when "from" is missing or
     * empty.
     */
    private void queryCardDetailForFa(BundleReader bundleReader, long templateId) {
        Bundle bundle = new Bundle();
        bundle.putString("from", TextUtils.isEmpty(bundleReader.getString("from")) ? "faJump"
            : bundleReader.getString("from"));
        // CardFaQueryCallback caches the body under TEMPLATE_ plus the id; on failure it sends
        // code 3 instead of 2.
        NetworkService.proxy().resource(templateId)
            .enqueue(new CardFaQueryCallback(templateId, bundle, cardJumpHandler));

        FastLogger.info("DEEP_LINK do handleCardDetailForFA({})", templateId);
    }

    /**
     * Chooses the AT or no-AT resource call; both attach the same bundle, so the later jump keeps
     * the caller's "from".
     */
    private void queryTemplate(BundleReader bundleReader, boolean atFlag, long templateId) {
        Bundle bundle = (bundleReader == null) ? null : bundleReader.getBundle();
        if (atFlag) {
            FastLogger.info("DEEP_LINK handleTemplate, need AT is true");
            NetworkService.proxy().resource(templateId)
                .enqueue(new TemplateQueryCallback(cardJumpHandler, bundle));
        } else {
            FastLogger.info("DEEP_LINK handleTemplate, need AT is false");
            NetworkService.proxy().resourceWithoutAT(templateId)
                .enqueue(new TemplateQueryCallback(cardJumpHandler, bundle));
        }

        FastLogger.info("DEEP_LINK do handleTemplate({})", templateId);
    }

    /**
     * Needs the template and tab ids set by handleCoolPlayJump; NewTemplateCallback answers with
     * 1210 on OK, 2210 otherwise, or 2 on failure.
     */
    private void queryCardWithTab(DiscoveryCardInfo cardInfo) {
        NetworkService.proxy().resourceWithTab(cardInfo.getTemplateId(), cardInfo.getTabId()).enqueue(new NewTemplateCallback(cardJumpHandler, cardInfo));
        FastLogger.info("DEEP_LINK do handleDevicesSceneJump");
    }

    /**
     * Returns true when this call has finished the job itself (CoolPlay started or ids rejected),
     * and false when the jump is left to the deferred tab query.
     */
    public boolean handleCoolPlayJump(String scenarioName, @NonNull BundleReader bundleReader) {
        FastLogger.info("DEEP_LINK handleCoolPlayJump");
        // The scenario name becomes the card detail used by both the simple path and the tab
        // query.
        DiscoveryCardInfo cardInfo = DiscoveryCardInfo.builder()
            .detail(scenarioName)
            .build();
        String templateId = "";
        String tabId = "";
        if (bundleReader != null) {
            templateId = bundleReader.optString("templateId", "");
            tabId = bundleReader.optString("tabId", "");
        }
        BiUtils.getHiScenarioClick("click_deeplink_coolplay_detail_scenario", "page_deeplink_push_scenario", "",
                BiUtils.getDeepLinkFaJson(tabId, templateId), "succ", "", "");
        // Both ids are needed for the tab query; e.g. templateId "12" with an empty tabId opens
        // CoolPlay at once from the name alone.
        if (TextUtils.isEmpty(templateId) || TextUtils.isEmpty(tabId)) {
            FastLogger.info("handleCoolPlayJump, simple");
            String coolPlayJson = GsonUtils.toJson(cardInfo);
            Intent intent = new Intent(AppContext.getContext(), CoolPlayActivity.class);
            intent.putExtra("coolPlayCardInfo", coolPlayJson);
            intent.putExtra("coolPlayLinkFrom", "linkFromDeeplink");
            SafeIntentUtils.safeStartActivity(cardJumpHandler.activity, intent);
            return true;
        } else {
            // Non-numeric ids, e.g. "abc", are logged and reported as handled without any jump.
            try {
                cardInfo.setTemplateId(Long.parseLong(templateId));
                cardInfo.setTabId(Long.parseLong(tabId));
            } catch (NumberFormatException e) {
                FastLogger.error("templateId error or tabId error");
                return true;
            }

            FastLogger.info("handleCoolPlayJump, detailed");
            Runnable runnable = () -> queryCardWithTab(cardInfo);
            PageReadyWaiter.postWhenReady(runnable, "");
            return false;
        }
    }

    /**
     * bundleReader must not be null, as querySceneDetail reads its bundle directly.
     */
    public void handleSceneDetail(String scenarioId, String switchTo, BundleReader bundleReader) {
        FastLogger.info("DEEP_LINK handleSceneDetail");
        Runnable runnable = () -> querySceneDetail(scenarioId, bundleReader);
        PageReadyWaiter.postWhenReady(runnable, switchTo);
    }

    /**
     * Success and failure go to consumer objects that both hold cardJumpHandler.
     */
    private void querySceneDetail(String scenarioId, BundleReader bundleReader) {
        Bundle bundle = bundleReader.getBundle();
        ScenarioRequestUtil.searchScenarioDetail(scenarioId,
                new ScenarioDetailSaveConsumer(bundle, cardJumpHandler, scenarioId),
                new SceneDetailFailureConsumer(cardJumpHandler));
        FastLogger.info("DEEP_LINK do handleSceneDetail");
    }

    /**
     * Like handleBlinkRing but with a caller switchTo and FA-specific callback.
     */
    public void handleCardDetailForFa(long templateId, String switchTo, BundleReader bundleReader) {
        FastLogger.info("DEEP_LINK handleCardDetailForFA");
        Runnable runnable = () -> queryCardDetailForFa(bundleReader, templateId);
        PageReadyWaiter.postWhenReady(runnable, switchTo);
    }

    /**
     * Result handler for the cool-play tab query; it reuses the parent's onFailure (code 2) but
     * sends 1210 or 2210 on a response.
     */
    public static final class NewTemplateCallback extends TemplateQueryCallback {
        public final DiscoveryCardInfo cardInfo;

        public NewTemplateCallback(CardJumpHandler qrHandler, DiscoveryCardInfo cardInfo) {
            super(qrHandler);
            this.cardInfo = cardInfo;
        }

        @Override
        public final void onNetResponse(Response<String> response) {
            Message msg = Message.obtain();

            if (response.isOK()) {
                String coolPlayJsonStr;
                try {
                    JsonObject obj = GsonUtils.fromJson(response.getBody(), JsonObject.class);
                    // Only the "detail" field of the response is forwarded; a parse error forwards
                    // "" so the handler falls back to the original card.
                    coolPlayJsonStr = GsonUtils.getString(obj, "detail");
                } catch (GsonUtilException ignore) {
                    FastLogger.info("queryNewTemplateAndCache response error");
                    coolPlayJsonStr = "";
                }
                // The original card goes in the data bundle as JSON, letting the handler restore
                // its template id and detail.
                msg.what = 1210;
                msg.obj = coolPlayJsonStr;
                Bundle data = new Bundle();
                data.putString("cardInfo",
                    GsonUtils.toJson(cardInfo));
                msg.setData(data);
            } else {
                FastLogger.error("query detail from templateId {}-{}",
                    response.getCode(), response.getMessage());
                msg.what = 2210;
                msg.obj = cardInfo;
            }
            handler.sendMessage(msg);
        }
    }

    /**
     * Turns a cards response into code 9 with the CardsInfo, or code 2 on failure, a non-OK
     * response or a null body.
     */
    public static final class CardsQueryCallback extends NetResultCallback<CardsInfo> {
        public final Handler handler;

        public CardsQueryCallback(CardJumpHandler qrHandler) {
            this.handler = qrHandler;
        }

        @Override
        public void onFailure(Throwable throwable) {
            FastLogger.error("GetCards failed.");
            Message msg = Message.obtain();
            msg.what = 2;
            handler.sendMessage(msg);
        }

        @Override
        public void onNetResponse(Response<CardsInfo> response) {
            if (response.isOK()) {
                CardsInfo cardsInfo = response.getBody();
                if (cardsInfo == null) {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    handler.sendMessage(msg);
                } else {
                    Message msg = Message.obtain();
                    msg.what = 9;
                    msg.obj = cardsInfo;
                    handler.sendMessage(msg);
                }
            } else {
                FastLogger.error("getCards failed");
                Message msg = Message.obtain();
                msg.what = 2;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Turns a device scene response into code 2212 with the detail and sceneType, or code 2213 on
     * failure or a non-OK response.
     */
    public static final class DeviceSceneDetailCallback extends
        NetResultCallback<ScenarioDetail> {
        public final Handler handler;

        public final String sceneType;

        public DeviceSceneDetailCallback(CardJumpHandler qrHandler, String sceneType) {
            this.handler = qrHandler;
            this.sceneType = sceneType;
        }

        @Override
        public void onFailure(Throwable throwable) {
            FastLogger.error("query device scene detail fail");
            Message msg = Message.obtain();
            msg.what = 2213;
            handler.sendMessage(msg);
        }

        @Override
        public void onNetResponse(Response<ScenarioDetail> response) {
            Message msg = Message.obtain();
            if (response.isOK()) {
                msg.what = 2212;
                msg.obj = response.getBody();
                Bundle data = new Bundle();
                data.putString("devicesSceneDetailType", sceneType);
                msg.setData(data);
            } else {
                msg.what = 2213;
                FastLogger.error("query device scene detail failed {}-{}",
                    response.getCode(),  response.getMessage());
            }
            handler.sendMessage(msg);
        }
    }

    /**
     * Variant of TemplateQueryCallback for FA card jumps: failures become code 3, and a missing
     * handler drops the message instead of throwing.
     */
    public static final class CardFaQueryCallback extends TemplateQueryCallback {
        public final long templateId;

        public CardFaQueryCallback(long templateId, Bundle bundle, CardJumpHandler qrHandler) {
            super(qrHandler, bundle);
            this.templateId = templateId;
        }

        @Override
        public final void onFailure(Throwable throwable) {
            FastLogger.info("QueryStringResultCallbackFA method failed");
            if (handler != null) {
                Message msg = new Message();
                msg.what = 3;
                handler.sendMessage(msg);
            }
        }

        @Override
        public final void onNetResponse(Response<String> response) {
            Message msg = new Message();
            if (response.isOK()) {
                // The body is written to DataStore before the message is sent, keyed by the
                // template id, e.g. TEMPLATE_42 for id 42.
                DataStore.getInstance().putString("TEMPLATE_" + templateId, response.getBody());
                String scenarioJson = response.getBody();
                msg.what = 0;
                msg.obj = scenarioJson;
            } else {
                msg.what = 3;
            }
            if (handler != null) {
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Base callback for template queries: an OK body becomes code 0, anything else code 2, and the
     * optional bundle travels as the message data.
     */
    public static class TemplateQueryCallback extends NetResultCallback<String> {
        public final Handler handler;
        /**
         * Stays null with the one-argument constructor, so no data is attached to the success
         * message.
         */
        public Bundle bundle;


        public TemplateQueryCallback(CardJumpHandler qrHandler) {
            this.handler = qrHandler;
        }

        public TemplateQueryCallback(CardJumpHandler qrHandler, Bundle bundle) {
            this.handler = qrHandler;
            this.bundle = bundle;
        }

        @Override
        public void onFailure(Throwable throwable) {
            FastLogger.error("query detail from templateId failed.");
            Message msg = Message.obtain();
            msg.what = 2;
            handler.sendMessage(msg);
        }

        /**
         * The bundle is attached only on success; the code 2 toast path does not read it.
         */
        @Override
        public void onNetResponse(Response<String> response) {
            Message msg = Message.obtain();
            if (response.isOK()) {
                FastLogger.info("Query template response ok");
                msg.what = 0;
                msg.obj = response.getBody();
                if (bundle != null) {
                    msg.setData(bundle);
                }
            } else {
                FastLogger.error("query detail from templateId {}-{}",
                    response.getCode(), response.getMessage());
                msg.what = 2;
            }
            handler.sendMessage(msg);
        }
    }

    /**
     * Sends the raw share JSON as code 2214 on an OK response; failures and non-OK responses
     * become 2215.
     */
    public static final class ShareDetailCallback extends NetResultCallback<String> {
        public final Handler handler;

        public ShareDetailCallback(CardJumpHandler qrHandler) {
            this.handler = qrHandler;
        }

        @Override
        public void onFailure(Throwable throwable) {
            Message msg = Message.obtain();
            msg.what = 2215;
            handler.sendMessage(msg);
        }

        @Override
        public void onNetResponse(Response<String> response) {
            Message msg = Message.obtain();
            if (response.isOK()) {
                msg.what = 2214;
                msg.obj = response.getBody();
            } else {
                msg.what = 2215;
            }
            handler.sendMessage(msg);
        }
    }
}
