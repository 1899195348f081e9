package com.huawei.smarthome.deviceadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.R;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceLocationSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceNameSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceQrCodeScanGuide;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivityMultipleProcess;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceVerifyActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandAddDeviceListActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceListActivity;
import com.huawei.smarthome.homepage.fragment.HomePageFragment;
import com.huawei.smarthome.login.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import localdevice.BleLockDevice;

/**
 * Adding the BLE lock by hand, signed in against the local cloud: the home tab's + opens the scan page, its manual
 * button the manual list, whose lock category lists the lock; its guide, marked done, asks for the PIN that the lock
 * shows, typed by hand; the add page then finds the lock's advertisement (named under the app's naming rule), bonds
 * with it as the user allows, connects over BLE to the lock's stand-in (BleLockDevice), which answers its version,
 * the PIN-based key exchange and, encrypted with the key, the cloud registration (it activates itself with the local
 * cloud) and the auth code that the cloud gives for it; the page shows the lock added and hands it to the room page,
 * and the home, pulled down, shows the lock's card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class BleLockAddTest {
    /** The lock's BLE address and its advertised name under the app's naming rule (product 24FH). */
    private static final String MAC = "02:00:00:00:24:0F";

    private static final String NAME = "Hi-Lock-024FH001A2B";

    @Test
    public void addsLockOverBle() throws Exception {
        StartProgram.startUp();
        MainActivity main = (MainActivity) StartProgram.run(new Intent(RuntimeEnvironment.getApplication(),
            LauncherActivity.class), activity -> { });
        FeatureInfo le = new FeatureInfo();
        le.name = PackageManager.FEATURE_BLUETOOTH_LE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(le);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION");
        StartProgram.signIn(main);
        for (int i = 0; i < 20; i++) {
            StartProgram.settle();
        }
        BleLockDevice lock = new BleLockDevice(JSON.parseObject("{\"prodId\":\"24FH\",\"devType\":\"00E\","
            + "\"manu\":\"001\",\"model\":\"L1\",\"sn\":\"SN24FH001A2B\",\"mac\":\"" + MAC + "\"}"));

        // the home tab's +, its add-device row, the scan page's manual button, the lock category and the lock
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.iv_deviceadd).performClick();
        for (int i = 0; i < 3; i++) {
            StartProgram.settle();
        }
        homePage(main.getSupportFragmentManager().getFragments()).addDevicePopup.getContentView()
            .findViewById(R.id.tv_add_device).performClick();
        Activity scan = open(shadowOf(main).getNextStartedActivity(), AddDeviceScanActivity.class);
        scan.findViewById(R.id.hand_add_scan).performClick();
        StartProgram.settle();
        Activity list = open(shadowOf(scan).getNextStartedActivity(), HandDeviceListActivity.class);
        entry(list.findViewById(R.id.recyclerView), "门锁").performClick();
        Activity products = open(shadowOf(list).getNextStartedActivity(), HandAddDeviceListActivity.class);
        entry(products.findViewById(R.id.device_fragment).findViewById(R.id.recyclerView), "智能门锁").performClick();
        StartProgram.settle();

        // its guide, marked done, asks for the lock's PIN, typed by hand
        Activity guide = open(shadowOf(products).getNextStartedActivity(),
            DeviceSettingGuideActivityMultipleProcess.class);
        guide.findViewById(R.id.complete_check).performClick();
        guide.findViewById(R.id.hand_device_btn_next).performClick();
        Activity pinPage = open(shadowOf(guide).getNextStartedActivity(), AddDeviceQrCodeScanGuide.class);
        pinPage.findViewById(R.id.manual_input_pin).performClick();
        StartProgram.settle();
        Activity verify = open(shadowOf(pinPage).getNextStartedActivity(), DeviceVerifyActivity.class);
        ((EditText) verify.findViewById(R.id.pin_input_edit_text)).setText(lock.pin);
        StartProgram.idle();
        verify.findViewById(R.id.device_verify_makesure).performClick();
        StartProgram.settle();

        // the lock advertises; the add page finds it, asks to bond with it (the user allows) and connects
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
            .addScanResult(new ScanResult(device, advertisement(NAME), -50, System.nanoTime()));
        Intent adding = shadowOf(verify).getNextStartedActivity();
        assertEquals(HandDeviceAddActivity.class.getName(), adding.getComponent().getClassName());
        assertEquals(lock.pin, adding.getStringExtra("pinCode"));
        HandDeviceAddActivity add = Robolectric.buildActivity(HandDeviceAddActivity.class, adding).setup().get();
        for (int i = 0; i < 300 && !asksToBond(); i++) {
            step();
        }
        assertTrue("the app asks to bond with the lock", asksToBond());
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
            .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED)
            .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING));
        for (int i = 0; i < 300 && shadowOf(device).getBluetoothGatts().isEmpty(); i++) {
            step();
        }
        assertTrue("the app connects to the lock", !shadowOf(device).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService service = lock.service();
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(service.getCharacteristic(BleLockDevice.NOTIFY));
        shadowOf(gatt).setGattCallback(lock.attach(gatt, shadowOf(gatt).getGattCallback()));
        shadowOf(gatt).notifyConnection(MAC);

        // version, key exchange, registration (the lock activates itself) and auth code: the page shows it added.
        // The wait ends when the page shows its result's text, or when the page has moved on (finishing) and so
        // will show none.
        TextView result = add.findViewById(R.id.connect_result);
        for (int i = 0; i < 600 && !add.isFinishing()
            && (result.getVisibility() != View.VISIBLE || result.getText().length() == 0); i++) {
            step();
        }
        assertEquals(List.of("netCfgVer", "speke", "netCfg"), new ArrayList<>(new LinkedHashSet<>(lock.received)));
        assertTrue("the lock is activated", lock.activation() != null);
        assertTrue("the lock has its auth code", lock.authCode() != null);
        String devId = JSON.parseObject(lock.activation()).getString("devId");
        assertEquals("the add page shows the lock added before it moves on to the room page",
            add.getString(R.string.homecommon_sdk_add_device_bind_success), result.getText().toString());
        Intent afterAdd = null;
        for (int i = 0; i < 100 && afterAdd == null; i++) {
            step();
            afterAdd = shadowOf(add).getNextStartedActivity();
        }
        lock.stop();
        assertTrue(String.valueOf(afterAdd), afterAdd != null
            && AddDeviceLocationSettingActivity.class.getName().equals(afterAdd.getComponent().getClassName()));
        assertEquals(devId, afterAdd.getStringExtra("deviceid"));

        // the room page: a new room of the home for the lock; its Next opens the name page, whose Next keeps the
        // catalogue's name and returns to the home
        AddDeviceLocationSettingActivity location =
            Robolectric.buildActivity(AddDeviceLocationSettingActivity.class, afterAdd).setup().get();
        // a lock is a personal device (its type is in the built-in list), so the room page opens the name page at
        // once; the user goes back from it to the room page
        Intent personal = shadowOf(location).getNextStartedActivity();
        assertTrue(String.valueOf(personal), personal != null
            && AddDeviceNameSettingActivity.class.getName().equals(personal.getComponent().getClassName()));
        shadowOf(location).clearNextStartedActivities();
        for (int i = 0; i < 10; i++) {
            StartProgram.settle();
        }
        location.findViewById(R.id.room_detail_recyclerView).findViewById(R.id.add_room).performClick();
        for (int i = 0; i < 5; i++) {
            StartProgram.settle();
        }
        Dialog roomDialog = ShadowDialog.getLatestDialog();
        ((EditText) roomDialog.findViewById(R.id.dialog_content_et)).setText("Hallway");
        StartProgram.idle();
        roomDialog.findViewById(R.id.ok_text).performClick();
        for (int i = 0; i < 8; i++) {
            StartProgram.settle();
        }
        location.findViewById(R.id.add_device_next_step_action).performClick();
        Intent naming = null;
        for (int i = 0; i < 20 && naming == null; i++) {
            StartProgram.settle();
            naming = shadowOf(location).getNextStartedActivity();
        }
        assertTrue(String.valueOf(naming), naming != null
            && AddDeviceNameSettingActivity.class.getName().equals(naming.getComponent().getClassName()));
        AddDeviceNameSettingActivity name =
            Robolectric.buildActivity(AddDeviceNameSettingActivity.class, naming).setup().get();
        StartProgram.settle();
        // the add pages take no Next within 600 ms of the last one (Throttle), and a user's second tap comes later
        Thread.sleep(600);
        name.findViewById(R.id.add_device_next_step_action).performClick();
        Intent back = null;
        for (int i = 0; i < 20 && back == null; i++) {
            StartProgram.settle();
            back = shadowOf(name).getNextStartedActivity();
        }
        assertTrue(String.valueOf(back), back != null
            && MainActivity.class.getName().equals(back.getComponent().getClassName()));
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnNewIntent(main, back);
        instrumentation.callActivityOnResume(main);
        for (int i = 0; i < 10; i++) {
            StartProgram.settle();
        }

        // the home, pulled down, reads the lock from the cloud and shows its card, with the catalogue's name, in its
        // room
        pull(homePage(main.getSupportFragmentManager().getFragments()).refreshLayout);
        for (int i = 0; i < 10; i++) {
            StartProgram.settle();
        }
        View card = row(main.getWindow().getDecorView(), "智能门锁");
        assertTrue("the home shows the lock's card", card != null);
        assertTrue("the card shows the lock's room", shows(card, "Hallway"));
    }

    /** The shown row of a list that shows the text. */
    private static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getParent() instanceof RecyclerView && shows(view, text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The lock's advertisement: the flags and its complete local name. */
    private static ScanRecord advertisement(String name) throws Exception {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[5 + text.length];
        bytes[0] = 2;
        bytes[1] = 1;
        bytes[2] = 6;
        bytes[3] = (byte) (text.length + 1);
        bytes[4] = 9;
        System.arraycopy(text, 0, bytes, 5, text.length);
        return (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, bytes);
    }

    /** Whether the app listens for the bond it asked for. */
    private static boolean asksToBond() {
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.intentFilter.hasAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                return true;
            }
        }
        return false;
    }

    /** 100 ms of the main looper, with a moment for the other threads. */
    private static void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    private static <T extends Activity> T open(Intent next, Class<T> type) throws InterruptedException {
        assertTrue(String.valueOf(next), next != null && type.getName().equals(next.getComponent().getClassName()));
        T activity = Robolectric.buildActivity(type, next).setup().get();
        for (int i = 0; i < 5; i++) {
            StartProgram.settle();
        }
        return activity;
    }

    /** A finger pulling the view down from its middle by the screen's height. */
    private static void pull(View view) {
        long time = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time,
            android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 16L,
                android.view.MotionEvent.ACTION_MOVE, x, y + step * 150f, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 200L,
            android.view.MotionEvent.ACTION_UP, x, y + 1500f, 0));
    }

    /** The clickable row of the list that shows the text, scrolled to. */
    private static View entry(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            StartProgram.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && holder.itemView.isClickable() && shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static HomePageFragment homePage(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof HomePageFragment) {
                return (HomePageFragment) fragment;
            }
            HomePageFragment inner = homePage(fragment.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
