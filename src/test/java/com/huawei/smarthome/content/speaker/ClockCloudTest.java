package com.huawei.smarthome.content.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import cafebabe.CpuArchUtil;
import cafebabe.HomeCloudApi;
import cafebabe.CloudDeviceService;
import cafebabe.DeviceDataLoader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleDeviceRegisterEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceInfo;
import com.huawei.smarthome.content.speaker.business.content.SpeakerContentActivity;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.mine.MusicSetActivity;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayControlBottomManager;
import com.huawei.smarthome.content.speaker.business.skill.clock.ui.ClockSearchActivity;
import com.huawei.smarthome.content.speaker.business.skill.clock.ui.TimeClockActivity;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.login.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The speaker's clock skill against the local cloud's content platform, signed in with a speaker in the home: an
 * alarm made on the clock page is in the speaker's alarm list, is switched off there, and is deleted on its clock
 * page. Then the content home, the "mine" page's favourites and history, and the play bar's pause, which goes to
 * the speaker as a command through the cloud. One test, since the app's statics outlive a test in the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class ClockCloudTest {
    @Test
    public void alarmMadeOnTheClockPageIsListedSwitchedOffAndDeleted() throws Exception {
        StartProgram.startUp();
        // a 64-bit phone whose React Native library is in place: the speaker cloud's answers then reach the pages
        // (the JVM cannot load that native library, which would make the app take the phone for a 32-bit one)
        CpuArchUtil.archType = "64";
        Activity shown = StartProgram.run(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class),
            activity -> { });
        MainActivity main = (MainActivity) shown;
        StartProgram.signIn(main);
        String homeId = DataBaseApi.getCurrentHomeId();
        assertFalse(homeId.isEmpty());

        // a speaker of the product catalogue, as the app keeps it once downloaded, registered in the home as the BLE
        // add task does, then taken up by the speaker module's device list
        DeviceListManager.insert(List.of(new MainHelpEntity().setDeviceId("X003").setDeviceTypeId("00A")
            .setManufacturerId("001").setDeviceName("Speaker")));
        DeviceInfo info = new DeviceInfo();
        info.setSn("SN2");
        info.setModel("Speaker");
        info.setManufacturer("001");
        info.setDeviceType("00A");
        info.setHiLinkVersion("1.0");
        info.setProductId("X003");
        BleDeviceRegisterEntity speaker = new BleDeviceRegisterEntity();
        speaker.setDeviceInfo(info);
        speaker.setDeviceName("Speaker");
        List<String> added = new ArrayList<>();
        Thread register = new Thread(() -> added.add(JSON.parseObject(
            HomeCloudApi.registerBleDevice(speaker, homeId, "00A").getData()).getString("devId")));
        register.start();
        register.join();
        loadHomeDevices(homeId);
        // the module takes up device reports at most every 3 seconds
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        DeviceListSingleton.getInstance().handleDevicesData();
        settle(20);
        DeviceInfoEntity current = DeviceListSingleton.getInstance().getCurrentSpeaker();
        assertNotNull(added.toString(), current);
        assertEquals(added.get(0), current.getDeviceId());
        String deviceId = current.getXinDevId();
        assertFalse(deviceId.isEmpty());

        // the clock page, opened to add an alarm, saves it with its OK
        Bundle add = new Bundle();
        add.putBoolean("isAdd", true);
        TimeClockActivity clock = Robolectric.buildActivity(TimeClockActivity.class,
            new Intent().putExtra("data", add)).setup().get();
        clock.findViewById(R.id.clock_img_ok).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), finishes(clock));
        JSONArray alarms = alarmList(deviceId);
        assertEquals(1, alarms.size());
        JSONObject alarm = alarms.getJSONObject(0);
        assertEquals(1, alarm.getIntValue("status"));

        // the list's switch (the skill's React Native list, through its bridge to the speaker cloud) sends the alarm
        // with status 0
        JSONObject off = new JSONObject(alarm);
        off.put("status", 0);
        String base = DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.ALARM_BASE_URL.name());
        assertEquals(200, send(deviceId, base + "/" + alarm.getString("alarmId"), "PUT", off, new HashMap<>())[0]);
        alarms = alarmList(deviceId);
        assertEquals(0, alarms.getJSONObject(0).getIntValue("status"));

        // the clock page, opened on the alarm, deletes it after its confirmation
        Bundle edit = new Bundle();
        for (String key : alarm.keySet()) {
            Object value = alarms.getJSONObject(0).get(key);
            if (value instanceof Integer) {
                edit.putInt(key, (Integer) value);
            } else if (value != null) {
                edit.putString(key, value.toString());
            }
        }
        clock = Robolectric.buildActivity(TimeClockActivity.class, new Intent().putExtra("data", edit)).setup().get();
        clock.findViewById(R.id.bt_delete_layout).performClick();
        StartProgram.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positive_btn).performClick();
        assertTrue(finishes(clock));
        assertEquals(0, alarmList(deviceId).size());

        // the clock's music search opens and asks the operation platform for its hot words
        Activity search = Robolectric.buildActivity(ClockSearchActivity.class, new Intent()).setup().get();
        settle(5);
        assertFalse(search.isFinishing());

        // the content home opens on its recommendations, which the empty catalogue leaves without items but shown
        // (not a no-network page); the "mine" page's favourites and play history show their empty placeholders
        Activity home = Robolectric.buildActivity(SpeakerContentActivity.class, new Intent()).setup().get();
        settle(10);
        assertTrue(home.findViewById(R.id.fragment_main_view_pager).isShown());
        assertTrue(home.findViewById(R.id.fragment_common_recycler_view).isShown());
        Activity mine = Robolectric.buildActivity(MusicSetActivity.class, new Intent()).setup().get();
        settle(10);
        assertTrue(mine.findViewById(R.id.CollectionDefalut).isShown());
        assertTrue(mine.findViewById(R.id.RecentlyPlayMusicDefault).isShown());

        // the play bar's pause goes to the speaker as a command through the cloud, which keeps it
        List<Boolean> paused = new ArrayList<>();
        PlayControlBottomManager.setPlayControl(0, paused::add);
        settle(5);
        assertEquals(List.of(true), paused);
        List<AiLifeDeviceEntity> devices = new ArrayList<>();
        DeviceDataLoader.getInstance().updateCardState(homeId, (code, msg, data) -> { }, true);
        settle(10);
        CloudDeviceService.getInstance().getDevices(true, (code, msg, data) -> devices.addAll((List) data));
        for (int i = 0; i < 20 && devices.isEmpty(); i++) {
            StartProgram.settle();
        }
        assertEquals("audioplayer", devices.get(0).getServices().get(0).getServiceId());
        assertEquals("{\"pause\":0}", devices.get(0).getServices().get(0).getData());
    }

    /**
     * The speaker's alarm list, as the clock skill's list page asks the content platform for it (at AlarmManager's
     * query path).
     */
    private static JSONArray alarmList(String deviceId) throws InterruptedException {
        Map<String, Object> param = new HashMap<>();
        param.put("deviceId", deviceId);
        Object[] answer = send(deviceId, "/v2/hivoice/app/alarms/findByDevice", "GET", new JSONObject(), param);
        assertEquals(200, answer[0]);
        return JSON.parseObject((String) answer[1]).getJSONArray("alarmInfos");
    }

    /** A request to the content platform as the module's speaker-cloud requests send it; its code and body. */
    private static Object[] send(String deviceId, String url, String method, JSONObject body, Map<String, Object> param)
        throws InterruptedException {
        Map<String, Object> header = new HashMap<>();
        header.put("userId", DataBaseApi.getInternalStorage("last_id"));
        header.put("deviceId", deviceId);
        Map<String, String> urlAndMethod = new HashMap<>();
        urlAndMethod.put("url", url);
        urlAndMethod.put("method", method);
        Object[] answer = new Object[2];
        ContentSpeakerCloudHttp.sendToSpeakerCloud(header, body, param, urlAndMethod, (code, msg, content) -> {
            answer[1] = content;
            answer[0] = code;
        });
        for (int i = 0; i < 50 && answer[0] == null; i++) {
            StartProgram.settle();
        }
        return answer;
    }

    /** Whether the page closes once the request it sent has answered. */
    private static boolean finishes(Activity page) throws InterruptedException {
        for (int i = 0; i < 50 && !page.isFinishing(); i++) {
            StartProgram.settle();
        }
        return page.isFinishing();
    }

    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            StartProgram.settle();
        }
    }

    /** The home's devices loaded from the cloud into the app's device table, as the home page loads them. */
    private static void loadHomeDevices(String homeId) throws InterruptedException {
        settle(10);
        DeviceDataLoader.getInstance().updateCardState(homeId, (code, msg, data) -> { }, true);
        settle(10);
        CloudDeviceService.getInstance().getDevices(true, (code, msg, data) -> { });
        settle(5);
    }
}
