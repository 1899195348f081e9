/*
 * Loads and drives the scenario shortcuts shown for one device. The constructor reads the device
 * info and alarm flag from the fragment arguments. queryScenarios then fetches scenarios for that
 * device id, refills the shared shortcuts list and reports through the Handler with what 10001 on
 * success or 10002 on failure. needsQuery gates the fetch: it is cleared after each call and set
 * again by jumpToDevice and by the update-failure event. release clears contextRef and handler, so
 * jumpToDevice must not run after it.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.callbacks.QueryScenarioListWithDeviceIdResult;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.message.dto.JumpSource;
import com.huawei.hiscenario.common.message.dto.JumperInfo;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.hiscenario.repository.SceneUpdateProxy;
import com.huawei.hiscenario.service.bean.message.HiLinkDeviceInfo;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SceneShortcutPresenter extends ContextHandlerBase implements DialogMarker {
    public final Bundle arguments;
    public HiLinkDeviceInfo deviceInfo;

    /**
     * This is the caller's own list: query results replace its contents in place, and it is also
     * sent as the message obj.
     */
    public final List<ScenarioShortcut> shortcuts;

    /**
     * True at construction, so the first queryScenarios call fetches.
     */
    public boolean needsQuery = true;

    /**
     * Tap guard for jumpToDevice, re-enabled by enableJump two seconds after each jump.
     */
    public boolean canJump = true;

    /**
     * Read from the is_horn_play_alarm argument; it switches both the query variant and the jump
     * targets.
     */
    public boolean playAlarm = false;

    public SceneShortcutPresenter(Fragment fragment, Handler handler, ArrayList shortcuts) {
        super(fragment.getActivity(), handler);
        arguments = fragment.getArguments();
        this.shortcuts = shortcuts;
        parseArguments();
        // Subscribed against the fragment, so the bus binding follows the fragment's lifecycle; a
        // failed switch or title update triggers a fresh query.
        LifeCycleBus.getInstance().subscribe(fragment, "EventBusConst_TOGGLE_SWITCH_OR_TITLE_UPDATE_FAILURE",
            this::onUpdateFailure);
    }

    /**
     * Forces needsQuery so the query runs even if one already happened.
     */
    private void onUpdateFailure(Object ignore) {
        needsQuery = true;
        queryScenarios();
    }

    private void enableJump() {
        canJump = true;
    }

    @Override
    public final void onInit() {
    }

    /**
     * Missing arguments leave deviceInfo null and playAlarm false, and a serializable of another
     * type is ignored.
     */
    public final void parseArguments() {
        if (arguments == null) {
            return;
        }
        Serializable serializable = arguments.getSerializable("key_device_info");
        if (serializable instanceof HiLinkDeviceInfo) {
            deviceInfo = (HiLinkDeviceInfo) serializable;
        }
        playAlarm = arguments.getBoolean("is_horn_play_alarm", false);
    }

    /**
     * Skips the query when needsQuery is false and only logs when there is no device id. In every
     * case, including after starting a query, needsQuery ends false, so a later call fetches again
     * only after something sets it.
     */
    public final void queryScenarios() {
        if (needsQuery) {
            if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
                FastLogger.info("mDeviceInfo is null");
            } else {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(deviceInfo.getDeviceId());
                // The alarm variant calls queryScenarioListWithDeviceIdV2 with 1 and the playAlarm
                // action name; otherwise the plain query runs for the same one-element id list.
                if (playAlarm) {
                    HiScenario.INSTANCE.queryScenarioListWithDeviceIdV2(arrayList, 1, "actions.huawei.cloud.playAlarm",
                        new QueryScenarioListWithDeviceIdResult() {
                        @Override
                        public void onSuccess(List<ScenarioShortcut> list) {
                            // clear then addAll keeps the same list object the fragment holds, so
                            // it sees the new items even before it handles 10001.
                            shortcuts.clear();
                            shortcuts.addAll(list);
                            if (handler != null) {
                                Message message = new Message();
                                message.what = 10001;
                                message.obj = shortcuts;
                                handler.sendMessage(message);
                                return;
                            }
                            FastLogger.error("mHandler is null");
                        }

                        @Override
                        public void onFailure(int i, String str) {
                            if (handler != null) {
                                handler.sendEmptyMessage(10002);
                            } else {
                                FastLogger.error("mHandler is null");
                            }
                        }
                    });
                } else {
                    HiScenario.INSTANCE.queryScenarioListWithDeviceId(arrayList,
                        new QueryScenarioListWithDeviceIdResult() {
                        @Override
                        public void onSuccess(List<ScenarioShortcut> list) {
                            shortcuts.clear();
                            shortcuts.addAll(list);
                            if (handler != null) {
                                Message message = new Message();
                                message.what = 10001;
                                message.obj = shortcuts;
                                handler.sendMessage(message);
                                return;
                            }
                            FastLogger.error("mHandler is null");
                        }

                        @Override
                        public void onFailure(int i, String str) {
                            if (handler != null) {
                                handler.sendEmptyMessage(10002);
                            } else {
                                FastLogger.error("mHandler is null");
                            }
                        }
                    });
                }
            }
        }
        needsQuery = false;
    }

    /**
     * Runs on AsyncTask, so the caller returns at once; after the update a BI click is logged with
     * a status JSON such as {"status":true}.
     */
    public final void enableScenario(final String scenarioId, final boolean enable) {
        FastLogger.info("enableScenario() is executed");
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                SceneUpdateProxy.enableScenario(scenarioId, enable);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("status", Boolean.valueOf(enable));
                BiUtils.getHiScenarioClick("click_scene_auto_execute", "SceneListActivity", "",
                    jsonObject.toString(), "succ", "", scenarioId);
            }
        });
    }

    /**
     * Sets needsQuery so that the next queryScenarios call after returning reloads the list.
     */
    public final void jumpToDevice() {
        if (canJump) {
            needsQuery = true;
            // Without a device id it opens scene creation with an empty bundle instead of a device
            // page.
            if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
                Bundle bundle = new Bundle();
                HiScenario.INSTANCE.startSceneCreateActivity(contextRef.get(), bundle);
            } else {
                JumperInfo jumperInfo = new JumperInfo<>();
                jumperInfo.setJumpSource(JumpSource.COMMON);
                jumperInfo.setJumpParams(deviceInfo);
                Context context = contextRef.get();
                // Jump codes are 1001 normally; with playAlarm they are 1009 for product id "113E"
                // and 1008 for any other product.
                if (playAlarm) {
                    if (!((HiLinkDeviceInfo) jumperInfo.getJumpParams()).getProductId()
                        .equals("113E")) {
                        IntentJumper.Holder.INSTANCE.jump(context, 1008, jumperInfo);
                    } else {
                        IntentJumper.Holder.INSTANCE.jump(context, 1009, jumperInfo);
                    }
                } else {
                    IntentJumper.Holder.INSTANCE.jump(context, 1001, jumperInfo);
                }
            }
            // Blocks repeat taps; the re-enable is posted on handler, so taps stay blocked until
            // it runs 2000 ms later.
            canJump = false;
            handler.postDelayed(this::enableJump, 2000L);
        }
    }

    /**
     * Drops context and handler; pending query callbacks then only log instead of sending
     * messages.
     */
    public final void release() {
        contextRef = null;
        handler = null;
    }
}
