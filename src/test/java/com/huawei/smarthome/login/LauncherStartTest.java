package com.huawei.smarthome.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.CloudDeviceService;
import cafebabe.DeviceAddHelper2;
import cafebabe.DeviceDataLoader;

import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.create.fragment.AddActionFragment;
import com.huawei.hiscenario.create.fragment.AddEventFragment;
import com.huawei.smarthome.R;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.activity.CategoryManageActivity;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.SmartHomeApp;
import com.huawei.smarthome.homepage.fragment.HomeMainFragment;
import com.huawei.smarthome.homepage.fragment.fake.FakeDiscoveryFragment;
import com.huawei.smarthome.homepage.fragment.fake.FakeMallFragment;
import com.huawei.smarthome.homepage.fragment.fake.FakeSceneFragment;
import com.huawei.smarthome.homepage.widget.AppNavigationView;
import com.huawei.smarthome.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The start as Android runs it, on a phone's screen set to China (the home market, where the store tab is shown): the
 * manifest's SmartHomeApp with the start-up that follows its signature check, then the launcher, which asks for the
 * country, then shows the agreement; once the user agrees, the launcher's flow starts the home screen, whose tab
 * buttons each bring their own page to the front. Then, signed in against the local cloud: rooms added in room
 * management, a device added, renamed and switched, the scenes tab's + with scene creation's pickers, and sign-out.
 * One test, since the app's statics outlive a test in the JVM, as they outlive an activity in a phone's process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class LauncherStartTest {
    @Test
    public void launcherLeadsThroughCountryAndAgreementToMainActivityWhoseTabsEachShowTheirPage() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SmartHomeApp);
        StartProgram.startUp();
        List<String> screens = new ArrayList<>();
        Activity shown = StartProgram.run(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class),
            activity -> screens.add(activity.getClass().getSimpleName()));
        assertEquals("CountrySelectActivity", screens.get(0));
        assertTrue(screens.contains("AgreementActivity"));
        assertTrue(shown.getClass().getName(), shown instanceof MainActivity);
        MainActivity main = (MainActivity) shown;
        AppNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        Class<?>[] pages = {HomeMainFragment.class, FakeMallFragment.class, FakeDiscoveryFragment.class,
            FakeSceneFragment.class, MineFragment.class};
        assertEquals(pages.length, tabs.getChildCount());
        for (int i = pages.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            StartProgram.idle();
            Fragment page = main.mPagerAdapter.createFragment(main.mViewPager.getCurrentItem());
            assertEquals(pages[i], page.getClass());
            assertTrue(page + " " + page.isResumed() + " " + page.getView(), page.isResumed() && page.getView() != null && page.getView().isShown());
        }

        assertTrue(main.findViewById(R.id.tv_login).isShown());
        StartProgram.signIn(main);
        assertEquals(1, DataBaseApi.getHmsLoginState());
        assertFalse(DataBaseApi.getAccessToken().isEmpty());
        String homeId = DataBaseApi.getCurrentHomeId();
        assertFalse(homeId.isEmpty());

        Intent rooms = new Intent(main, CategoryManageActivity.class).putExtra("home_id", homeId);
        FragmentActivity manage = Robolectric.buildActivity(CategoryManageActivity.class, rooms).setup().get();
        addRoom(manage, "Study");
        addRoom(manage, "Garage");
        assertTrue(shows(manage.getWindow().getDecorView(), "Study"));
        assertTrue(shows(manage.getWindow().getDecorView(), "Garage"));
        addRoom(manage, "");
        assertEquals(manage.getString(R.string.smarthome_room_name_not_empty), ShadowToast.getTextOfLatestToast());

        // a lock registered as the BLE/NFC add pages do, renamed and switched on as its screens do, is in the
        // home's device list with its new name and state
        BleDeviceRegister.DeviceInfo info = new BleDeviceRegister.DeviceInfo();
        info.setProductId("24FH");
        info.setDeviceType("00E");
        info.setManufacturer("001");
        info.setModel("L1");
        info.setSn("SN1");
        BleDeviceRegister lock = new BleDeviceRegister();
        lock.setDeviceInfo(info);
        lock.setDeviceName("Lock");
        List<String> added = new ArrayList<>();
        AppGlobals.getAiLifeProxy().oneKeyRegisterDevice(DeviceAddHelper2.buildBleAddInfo(lock, homeId, ""),
            (code, msg, answer) -> added.add(answer.getDeviceId()));
        AiLifeDeviceEntity device = homeDevices(homeId).get(0);
        assertEquals(added.get(0), device.getDeviceId());
        CloudDeviceService.getInstance().modifyDeviceName(device.getDeviceId(), "Front door", (code, msg, data) -> { });
        CloudDeviceService.getInstance().modifyDeviceProperty(device, "switch", Map.of("on", 1),
            (code, msg, data) -> { });
        device = homeDevices(homeId).get(0);
        assertEquals("Front door", device.getDeviceName());
        assertEquals("{\"on\":1}", device.getServices().get(0).getData());

        // the scenes tab's + opens scene creation, whose add-condition and add-action open their pickers
        tabs.getChildAt(3).performClick();
        StartProgram.settle();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.imageViewAdd).performClick();
        StartProgram.idle();
        Intent create = shadowOf(main).getNextStartedActivity();
        assertEquals(SceneCreateActivity.class.getName(), create.getComponent().getClassName());
        FragmentActivity scene = Robolectric.buildActivity(SceneCreateActivity.class, create).setup().get();
        StartProgram.settle();
        scene.findViewById(R.id.ll_create_add_trigger_item).performClick();
        assertTrue(opens(scene, AddEventFragment.class));
        scene.onBackPressed();
        StartProgram.idle();
        RecyclerView steps = scene.findViewById(R.id.rcv_create);
        steps.scrollToPosition(steps.getAdapter().getItemCount() - 1);
        StartProgram.idle();
        scene.findViewById(R.id.ll_create_add_action_item).performClick();
        assertTrue(opens(scene, AddActionFragment.class));

        tabs.getChildAt(pages.length - 1).performClick();
        StartProgram.idle();
        main.findViewById(R.id.user_name_phone).performClick();
        StartProgram.settle();
        tabs.getChildAt(0).performClick();
        StartProgram.settle();
        assertFalse(DataBaseApi.getHmsLoginState() == 1);
        assertTrue(main.findViewById(R.id.tv_login).isShown());
    }

    /**
     * Whether a page of the class shows on the screen once the requests it waits for have answered.
     */
    private static boolean opens(FragmentActivity activity, Class<? extends Fragment> type) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            StartProgram.settle();
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(page) && page.isVisible()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The home's devices as the home page has them once the add flow's refresh has loaded them from the cloud.
     */
    private static List<AiLifeDeviceEntity> homeDevices(String homeId) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            StartProgram.settle();
        }
        DeviceDataLoader.getInstance().updateCardState(homeId, (code, msg, data) -> { }, true);
        List<AiLifeDeviceEntity> devices = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            StartProgram.settle();
        }
        CloudDeviceService.getInstance().getDevices(true, (code, msg, data) -> devices.addAll((List) data));
        StartProgram.settle();
        return devices;
    }

    /**
     * Room management's add button, the name typed into its dialog, and OK.
     */
    private static void addRoom(FragmentActivity manage, String name) throws InterruptedException {
        manage.findViewById(R.id.add_room_btn).performClick();
        StartProgram.idle();
        DialogFragment dialog = (DialogFragment) manage.getSupportFragmentManager()
            .findFragmentByTag("roomNameEditFragmentDialogTag");
        assertNotNull(dialog);
        ((EditText) dialog.getDialog().findViewById(R.id.dialog_content_et)).setText(name);
        dialog.getDialog().findViewById(R.id.ok_text).performClick();
        for (int i = 0; i < 10; i++) {
            StartProgram.settle();
        }
        if (dialog.isAdded()) {
            dialog.dismiss();
            StartProgram.idle();
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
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
}
