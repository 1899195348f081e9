/*
 * Fetches the discovery page layout and per-tab detail resources over the network and passes the
 * outcomes to the UI. A layout query builds a device and user descriptor, picks one of two
 * endpoints depending on whether a user id is known, and posts the result into a LiveData. It also
 * switches the current fragment's display between loading and normal states through runOnFragment.
 * The card and detail callbacks instead turn each response into a Handler Message whose what code
 * names the outcome, with the tab index or tab and card positions carried in arg1 and arg2. Detail
 * requests log a timing record to analytics on each response or failure.
 */
package com.huawei.hiscenario.discovery.repository;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.MapX;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.discovery.DiscoveryFragment;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.service.bean.discovery.CardsInfo;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryInfo;
import com.huawei.hiscenario.service.bean.discovery.LayoutInfo;
import com.huawei.hiscenario.service.common.hianalytics.BiApi;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.Submit;

import java.util.LinkedHashMap;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

public final class DiscoveryRepository {
    /**
     * DiscoveryFragment.instance is read inside the posted task, so the fragment that exists when
     * the UI thread runs it is used, and the consumer is skipped when there is none.
     */
    public static void runOnFragment(Consumer<DiscoveryFragment.DisplayHelper> runnable) {
        HiScenario.INSTANCE.runOnUiThread(() -> OptionalX.ofNullable(DiscoveryFragment.instance)
            .map(DiscoveryFragment::getDisplayHelper).ifPresent(runnable));
    }

    public static void updateDisplay(boolean onRefresh, boolean success) {
        // A refresh shows the normal state with the success flag, while an initial load clears its
        // loading indicator by passing false with the same flag.
        runOnFragment(onRefresh ? displayer -> displayer.displayNormal(success) : displayer -> displayer.displayInitLoad(false, success));
    }

    public static void onLayoutResponse(Response<LayoutInfo> response, boolean onRefresh,
        MutableLiveData<LayoutInfo> liveData) {
        // Published before the response is examined, so listeners are told the background load
        // finished whether or not it succeeded.
        LifeCycleBus.getInstance().publish("ScenarioFragment_bg_load_finish", 2);
        LayoutInfo result = null;
        if (response.isOK()) {
            // Success always uses the refresh display, even for an initial load, so a first load
            // that succeeds goes straight to the normal state instead of through displayInitLoad.
            updateDisplay(true, true);
            result = response.getBody();
        } else {
            updateDisplay(onRefresh, false);
            FastLogger.error("query layout failed, code={}, message={}", response.getCode(), response.getMessage());
        }
        // Null is posted on failure, so observers get a value on both paths; postValue lets this
        // run off the main thread.
        liveData.postValue(result);
    }

    public static void queryLayout2(Context context, MutableLiveData<LayoutInfo> liveData, boolean onRefresh) {
        // Without network initialisation the method posts null and returns before any display
        // change, so no loading indicator is shown.
        if (!HiScenario.INSTANCE.isNetworkInit()) {
            FastLogger.error("Network is not init");
            liveData.postValue(null);
            return;
        }
        if (!onRefresh) {
            // Only the initial load turns on the init-loading display; a refresh skips this step.
            runOnFragment(displayer -> displayer.displayInitLoad(true, false));
        }
        // A missing UID defaults to an empty string, which sends the request to the null-user-info
        // endpoint below.
        String uid = MapX.getOrDefault(HiScenario.INSTANCE.getSharedData(), "UID", "");
        String os = DeviceInfoUtils.getOSSpecificVersion();
        String appInfo =
            AppContext.getContext().getPackageName() + "|" + AppUtils.getVersionName(AppContext.getContext());
        String device = DeviceInfoUtils.getModel();
        // A service version of -1 becomes an empty string; any other value is sent as its decimal
        // text, for example 12 becomes "12".
        String hiLinkVersion = FGCUtils.INSTANCE.getServiceVersion() == -1 ? "" : (FGCUtils.INSTANCE.getServiceVersion() + "");
        String manufacturer = DeviceInfoUtils.getDeviceManufacturer();
        String screenType = new AutoScreenColumn(context).getDeviceType();
        DiscoveryInfo discoveryInfo = DiscoveryInfo
            .builder()
            .userInfo(uid)
            .osInfo(os)
            .appInfo(appInfo)
            .deviceInfo(device)
            .hiLinkVersion(hiLinkVersion)
            .manufacturer(manufacturer)
            .screenType(screenType)
            .build();
        // The user type is set only for full-house or wise-scenario contexts and is otherwise left
        // as built.
        if (HomeUtil.isSupportFullHouse() || AppUtils.isWiseScenario(context)) {
            FastLogger.info("support full house for discovery page");
            discoveryInfo.setUserType("ai-home");
        }
        Submit<LayoutInfo> submit;
        NetResultCallback<LayoutInfo> callback = new NetResultCallback<LayoutInfo>() {
            @Override
            public void onNetResponse(Response<LayoutInfo> response) {
                onLayoutResponse(response, onRefresh, liveData);
            }

            @Override
            public void onFailure(Throwable t) {
                updateDisplay(onRefresh, false);
                FastLogger.error("query layout failed");
                liveData.postValue(null);
            }
        };
        // With an empty user id the recommend switch is never set; with a known id it is set only
        // on Vassistant before the regular layout endpoint is used.
        if (TextUtils.isEmpty(discoveryInfo.getUserInfo())) {
            submit = NetworkService.proxy().queryLayoutNullUserInfo(discoveryInfo);
        } else {
            if (AppUtils.isVassistant()) {
                discoveryInfo.setRecommendSwitch(ScenarioCommonUtil.checkUserCharacteristicsInVassistant());
            }
            submit = NetworkService.proxy().queryLayout(discoveryInfo);
        }
        // The call is asynchronous, and only onLayoutResponse publishes the bus event. A transport
        // failure updates the display and posts null without publishing it.
        submit.enqueue(callback);
    }

    /**
     * queryResourceWithTab query detail info.
     *
     * @param bundle bundle
     *
     */
    public static void queryResourceWithTab(Bundle bundle, SafeHandlerEx handler, PositionBundle position) {
        // templateId and tabId select the resource, while the whole position bundle travels to the
        // callback so the reply can be matched to its tab and card.
        NetworkService.proxy().resourceWithTab(position.templateId, position.tabId).enqueue(
            new DetailCallback(bundle, handler, position));
    }

    /**
     * get card info
     *
     */
    public static final class CardsCallback extends NetResultCallback<CardsInfo> {
        /**
         * Receives one message per response; index is echoed back in arg1 so the handler knows
         * which tab the cards belong to.
         */
        public final Handler cardHandler;

        public final int index;

        public CardsCallback(Handler handle, int tabIndex) {
            this.cardHandler = handle;
            this.index = tabIndex;
        }

        @Override
        public void onFailure(Throwable t) {
            FastLogger.error("GetCards failed.");
            // what 1 signals failure, and a non-OK HTTP response below sends the same code, so the
            // handler cannot tell the two apart.
            Message msg = Message.obtain();
            msg.what = 1;
            msg.arg1 = index;
            cardHandler.sendMessage(msg);
        }

        @Override
        public void onNetResponse(Response<CardsInfo> response) {
            if (response.isOK()) {
                CardsInfo cardsInfo = response.getBody();

                Message msg = Message.obtain();
                // what 2 means cards are present and 3 means the body was null or held an empty
                // card list; for example, a body with zero cards gives 3.
                msg.what = cardsInfo != null && !cardsInfo.getCardInfoList().isEmpty() ? 2 : 3;
                msg.obj = cardsInfo;
                msg.arg1 = index;
                cardHandler.sendMessage(msg);
            } else {
                FastLogger.error("getCards failed, {}{}", response.getCode(), response.getMessage());
                Message msg = Message.obtain();
                msg.what = 1;
                msg.arg1 = index;
                cardHandler.sendMessage(msg);
            }
        }
    }

    /**
     *
     * query the detailed card message (theme, cool play，banner).
     */
    public static final class DetailCallback extends NetResultCallback<String> {
        public final Handler cardHandler;

        public final PositionBundle position;

        /**
         * Captured at construction, which queryResourceWithTab does right at enqueue time, so
         * elapsed times measure the full request round trip.
         */
        public final long startTime;

        /**
         * Attached to the message only after the body parses into JSON.
         */
        public final Bundle bundle;

        public DetailCallback(Bundle bundle, SafeHandlerEx handler, PositionBundle positions) {
            this.cardHandler = handler;
            this.position = positions;
            startTime = System.currentTimeMillis();
            this.bundle = bundle;
        }

        @Override
        public void onFailure(Throwable t) {
            FastLogger.error("query detail from templateId failed.");
            LinkedHashMap<String, String> params =
                BiUtils.getAllMonitorLinkBiMap(startTime, -1, "F", System.currentTimeMillis() - startTime);
            BiApi.getInstance().maintLog("event_hiscenario_all_link_monitor", params);
            // An empty message with what 6 carries no positions; a non-OK response below also
            // sends 6.
            cardHandler.sendEmptyMessage(6);
        }

        @Override
        public void onNetResponse(Response<String> response) {
            // One Message is filled along whichever path runs; positions, payload and bundle are
            // set only once the JSON has parsed.
            Message msg = Message.obtain();
            long timeConsume = System.currentTimeMillis() - startTime;
            if (response.isOK()) {
                LinkedHashMap<String, String> params =
                    BiUtils.getAllMonitorLinkBiMap(startTime, response.getCode(), "T", timeConsume);
                BiApi.getInstance().maintLog("event_hiscenario_all_link_monitor", params);
                String body = response.getBody();
                // An empty body sends what 12 without positions or payload.
                if (TextUtils.isEmpty(body)) {
                    msg.what = 12;
                } else {
                    try {
                        JsonObject responseJson = GsonUtils.fromJson(body, JsonObject.class);
                        String type = GsonUtils.getString(responseJson, "type");
                        String detailStr = GsonUtils.getString(responseJson, "detail");
                        // Positions and the detail string are set before the type is checked, so
                        // even the unknown-type message with what 12 carries them.
                        msg.arg1 = position.tabPosition;
                        msg.arg2 = position.cardPosition;
                        msg.obj = detailStr;
                        msg.setData(bundle);


                        // The type maps to a what code: all or scenario give 5, theme or banner
                        // give 7, coolPlay gives 10, aiHome gives 13, and anything else gives 12.
                        switch (type) {
                            case "all":
                            case "scenario":
                                msg.what = 5;
                                break;
                            case "theme":
                            case "banner":
                                msg.what = 7;
                                break;
                            case "coolPlay":
                                // A coolPlay reply for tabPosition -10 returns without sending any
                                // message, although the success analytics record was already
                                // logged above.
                                if (this.position.tabPosition == -10) {
                                    return;
                                }
                                msg.what = 10;
                                break;
                            case "aiHome":
                                msg.what = 13;
                                break;
                            default:
                                FastLogger.error("invalid body type. Cannot parse to json.");
                                msg.what = 12;
                                break;
                        }
                    } catch (GsonUtilException e) {
                        FastLogger.error("invalid body type. Cannot parse to json.");
                        msg.what = 12;
                    }
                }
            } else {
                // Non-OK responses are logged with the real HTTP code and status "F" before what 6
                // is set.
                LinkedHashMap<String, String> params =
                    BiUtils.getAllMonitorLinkBiMap(startTime, response.getCode(), "F", timeConsume);
                BiApi.getInstance().maintLog("event_hiscenario_all_link_monitor", params);
                FastLogger.error("query detail from templateId, code={}, message={}", response.getCode(),
                    response.getMessage());
                msg.what = 6;
            }
            // Every path sends exactly one message, except the early coolPlay return.
            cardHandler.sendMessage(msg);
        }
    }

    /**
     * Detail Type<br/>
     * <p>
     * theme、coolPlay
     *
     */
    public enum DetailType {
        THEME, COOL_PLAY, DETAIL
    }

    /**
     * card、tab position
     *
     */
    @Data
    @EqualsAndHashCode
    @NoArgsConstructor
    @AllArgsConstructor
    public static final class PositionBundle {
        /**
         * tabPosition and cardPosition are echoed into arg1 and arg2 of the detail message, while
         * templateId and tabId choose the requested resource; Lombok adds accessors and value
         * equality over all four fields.
         */
        public int tabPosition;
        public int cardPosition;
        public long templateId;
        public long tabId;
    }
}
