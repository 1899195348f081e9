package com.huawei.hiscenario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.CloudDeviceService;
import cafebabe.DeviceAddHelper2;
import cafebabe.DeviceDataLoader;

import com.huawei.fgc.virtual.BuildInfo;
import com.huawei.fgc.virtual.VirtualApp;
import com.huawei.hiscenario.base.ScenarioFragment;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.create.devicecapablity.AddActionActivity;
import com.huawei.hiscenario.create.fragment.AddActionFragment;
import com.huawei.hiscenario.create.fragment.AddEventFragment;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.init.HiscenarioProxy;
import com.huawei.smarthome.R;
import com.huawei.smarthome.SmartHomeApp;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.homepage.widget.AppNavigationView;
import com.huawei.smarthome.login.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A manual scene kept in the local cloud, through the scenes module's own screens, signed in as the start does: a
 * lock registered in the home and switched off, then scene creation from the scenes tab's +, with the manual start
 * picked as its condition and "switch on" of the lock picked as its action (the cloud's catalogue of the lock's
 * commands); saved, it shows on the scenes tab; tapping its card runs it in the cloud, which switches the lock on;
 * opened for editing as its detail page opens it, saving with an empty name asks for a name with the code's own
 * message, and renamed it is saved again. The discover page, with no templates kept, shows its search and an empty
 * list, not "no network", and its search page finds nothing with its own message; the scene's deep link opens its
 * detail page; the scene is switched off and on again as the scene switches do. Deleted, it leaves the tab. One
 * test, since the app's statics outlive a test in the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
@LooperMode(LooperMode.Mode.PAUSED)
public class SceneCloudTest {
    @Test
    public void manualSceneIsCreatedListedRunAndDeleted() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SmartHomeApp);
        // as on a phone without the scenes engine (its package is not installed), binding the engine's services
        // fails, so the scenes module runs its scenes through the cloud (its lite engine)
        for (String service : new String[] {VirtualApp.serviceClassName, VirtualApp.securityServiceClassName}) {
            shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(BuildInfo.hilinkPackage, service));
        }
        StartProgram.startUp();
        MainActivity main = (MainActivity) StartProgram.run(
            new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class), activity -> { });
        StartProgram.signIn(main);
        String homeId = DataBaseApi.getCurrentHomeId();
        AiLifeDeviceEntity lock = addLock(homeId);

        // the scenes tab, with nothing kept, shows its empty state and no "no network"
        AppNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        tabs.getChildAt(3).performClick();
        settle(10);
        assertFalse(main.findViewById(R.id.button_set_network).isShown());

        // scene creation: the manual start as condition
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.imageViewAdd).performClick();
        StartProgram.idle();
        Intent create = shadowOf(main).getNextStartedActivity();
        SceneCreateActivity scene = Robolectric.buildActivity(SceneCreateActivity.class, create).setup().get();
        StartProgram.settle();
        scene.findViewById(R.id.ll_create_add_trigger_item).performClick();
        settle(10);
        clickRow(scene, AddEventFragment.class, "Manual");
        settle(5);
        // the first time, a guide tells how a manual scene runs; its next adds the condition
        Dialog guide = ShadowDialog.getLatestDialog();
        if (guide != null && guide.isShowing()) {
            guide.findViewById(R.id.tv_dialog_create_next).performClick();
            settle(5);
        }

        // the action: the lock, then its "switch on" in the device's action page
        clickShown(scene.findViewById(R.id.rcv_create), R.id.rl_create_action_item);
        settle(10);
        clickRow(scene, AddActionFragment.class, "Smart device");
        settle(10);
        RecyclerView devices = scene.findViewById(R.id.rcv_create_device_list);
        assertEquals("Lock", ((TextView) devices.getChildAt(0).findViewById(R.id.create_add_action_item_device_name))
            .getText().toString());
        shadowOf(scene).clearNextStartedActivities();
        devices.getChildAt(0).findViewById(R.id.create_add_action_item_device).performClick();
        settle(10);
        Intent pick = shadowOf(scene).getNextStartedActivity();
        assertEquals(AddActionActivity.class.getName(), pick.getComponent().getClassName());
        FragmentActivity picker = Robolectric.buildActivity(AddActionActivity.class, pick).setup().get();
        settle(5);
        RecyclerView choices = picker.findViewById(R.id.flt_create_device_detail_content);
        View on = row(choices, R.id.tv_name, "switch on 1");
        on.performClick();
        StartProgram.idle();
        assertTrue(((CompoundButton) on.findViewById(R.id.radioButton)).isChecked());
        picker.findViewById(R.id.btn_create_device_detail_next).performClick();
        settle(5);
        ShadowActivity picked = shadowOf(picker);
        assertTrue(picker.isFinishing());
        shadowOf(scene).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        settle(5);

        // saved under a name, the scene is on the scenes tab
        RecyclerView steps = scene.findViewById(R.id.rcv_create);
        steps.scrollToPosition(0);
        StartProgram.idle();
        EditText name = steps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.create_scene_name);
        name.setText("Door on");
        StartProgram.idle();
        scene.findViewById(R.id.hiscenario_ib_confirm).performClick();
        settle(10);
        assertTrue(scene.isFinishing());
        settle(10);
        View card = rowOf(main.getWindow().getDecorView(), "Door on");
        assertNotNull(card);
        String sceneId = null;
        for (ScenarioBrief brief : ScenarioRepository.INSTANCE.getBriefs()) {
            if ("Door on".equals(brief.getTitle())) {
                sceneId = brief.getScenarioCardId();
            }
        }
        assertNotNull(sceneId);

        // tapping the card runs the scene: the cloud switches the lock on. The scenes module keeps its engine
        // bound for five minutes after its start (SmartHomeAppAdapter); the start's clock passes them while
        // signing in, so the engine is bound again as the module's start does.
        assertEquals("{\"on\":0}", deviceOf(homeId, lock.getDeviceId()).getServices().get(0).getData());
        HiscenarioProxy.INSTANCE.getAppAdapter().bindFgcIfNeeded();
        StartProgram.idle();
        card.performClick();
        settle(15);
        assertEquals("{\"on\":1}", deviceOf(homeId, lock.getDeviceId()).getServices().get(0).getData());

        // the execution log lists the run
        Activity log = Robolectric.buildActivity(
            com.huawei.hiscenario.features.executelog.activity.ExecuteLogListActivity.class,
            new Intent(main, com.huawei.hiscenario.features.executelog.activity.ExecuteLogListActivity.class))
            .setup().get();
        settle(5);
        assertNotNull(rowOfAny(log.getWindow().getDecorView(), "Door on"));

        // opened for editing as its detail page opens it (the detail read from the cloud), saving it with an empty
        // name asks for a name with the code's own message
        String detail = com.huawei.hiscenario.service.network.NetworkService.proxy().searchDetail(sceneId).execute()
            .getBody() == null ? null : com.huawei.hiscenario.common.gson.GsonUtils.toJson(
            com.huawei.hiscenario.service.network.NetworkService.proxy().searchDetail(sceneId).execute().getBody());
        assertNotNull(detail);
        com.huawei.hiscenario.common.util.ScenarioCacheUtil.cacheCreateDetail(sceneId, detail);
        Intent edit = new Intent(main, SceneCreateActivity.class).putExtra("sceneJson_id", sceneId)
            .putExtra("from", "minePageToSceneDetailPage");
        SceneCreateActivity editor = Robolectric.buildActivity(SceneCreateActivity.class, edit).setup().get();
        settle(5);
        RecyclerView editSteps = editor.findViewById(R.id.rcv_create);
        editSteps.scrollToPosition(0);
        StartProgram.idle();
        EditText editName = editSteps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.create_scene_name);
        assertEquals("Door on", editName.getText().toString());
        editName.setText("");
        StartProgram.idle();
        editor.findViewById(R.id.hiscenario_ib_confirm).performClick();
        settle(3);
        androidx.fragment.app.DialogFragment ask = (androidx.fragment.app.DialogFragment) editor
            .getSupportFragmentManager().findFragmentByTag(com.huawei.hiscenario.common.dialog.smarthome.EditDlg.class.getName());
        assertNotNull(ask);
        assertTrue(ask.getArguments().getString("editParams")
            .contains(editor.getString(R.string.hiscenario_create_scene_no_name_tip)));
        assertFalse(editor.isFinishing());
        // renamed in the dialog and saved again: the cloud keeps the new name, which the tab lists
        EditText asked = StartProgram.find(ask.getDialog().getWindow().getDecorView(), EditText.class);
        asked.setText("Door open");
        ((androidx.appcompat.app.AlertDialog) ask.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE)
            .performClick();
        settle(10);
        assertTrue(editor.isFinishing());
        assertNotNull(rowOf(main.getWindow().getDecorView(), "Door open"));
        assertNull(rowOf(main.getWindow().getDecorView(), "Door on"));

        // the discover page: nothing sends templates or space themes, so its layout has no tabs; it shows its
        // search and an empty list, not its "no network" view
        androidx.viewpager.widget.ViewPager pages = main.findViewById(R.id.scenarioViewPager);
        pages.setCurrentItem(1);
        settle(10);
        View discover = ScenarioFragment.getDiscoveryFragment().getView();
        assertTrue(discover.findViewById(R.id.discovery_view_search).isShown());
        RecyclerView templates = discover.findViewById(R.id.recycler);
        assertTrue(templates.isShown());
        assertEquals(0, templates.getAdapter().getItemCount());
        View noNetwork = discover.findViewById(R.id.hnk_no_network_view);
        assertTrue(noNetwork == null || !noNetwork.isShown());
        // its search box opens the scenes search page, which finds nothing for a word, with its own message
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        discover.findViewById(R.id.discovery_search_view).performClick();
        settle(3);
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity searchPage = Robolectric.buildActivity(
            com.huawei.hiscenario.discovery.search.ScenarioSearchActivity.class, search).setup().get();
        settle(5);
        assertFalse(searchPage.findViewById(R.id.cl_exception_view).isShown());
        EditText words = searchPage.findViewById(R.id.search_src_text);
        words.setText("door");
        words.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle(5);
        assertTrue(searchPage.findViewById(R.id.search_no_result).isShown());
        assertEquals(searchPage.getString(R.string.hiscenario_search_no_found, "door"),
            ((TextView) searchPage.findViewById(R.id.no_data_content)).getText().toString());
        pages.setCurrentItem(0);
        settle(5);

        // the scene's deep link (the smart-home route for the scenes module, which hands it to the module's deep
        // link page) opens the scene's detail page, which shows the scene kept in the cloud
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
            "hilink://smarthome.huawei.com?action=hiscenario&login=true&type=scenario&subType=sceneDetail&scenarioId="
                + sceneId)).setClass(main, com.huawei.smarthome.activity.DeepLinkActivity.class);
        Robolectric.buildActivity(com.huawei.smarthome.activity.DeepLinkActivity.class, link).setup();
        settle(10);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.huawei.hiscenario.detail.SceneDetailActivity.class.getName(),
            opened.getComponent().getClassName());
        assertEquals(sceneId, opened.getStringExtra("sceneJson_id"));
        com.huawei.hiscenario.detail.SceneDetailActivity sceneDetail = Robolectric.buildActivity(
            com.huawei.hiscenario.detail.SceneDetailActivity.class, opened).setup().get();
        settle(5);
        assertEquals("Door open", String.valueOf(sceneDetail.collapsingToolbar.getTitle()));

        // turned off and on again as the scene switches do (the cards' and the settings page's): the cloud keeps it
        boolean enabled = searchDetail(sceneId).getScenarioCard().getEnabled();
        com.huawei.hiscenario.repository.SceneUpdateProxy.enableScenario(sceneId, !enabled);
        settle(5);
        assertEquals(!enabled, searchDetail(sceneId).getScenarioCard().getEnabled());
        com.huawei.hiscenario.repository.SceneUpdateProxy.enableScenario(sceneId, enabled);
        settle(5);
        assertEquals(enabled, searchDetail(sceneId).getScenarioCard().getEnabled());

        // deleted through the scenes module, it leaves the cloud and the tab
        HiScenario.INSTANCE.deleteScenario(sceneId, sceneId);
        settle(10);
        assertNull(rowOf(main.getWindow().getDecorView(), "Door open"));

        // an automatic scene: the lock's switch turning on as condition, switching it off as action
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.imageViewAdd).performClick();
        StartProgram.idle();
        SceneCreateActivity auto = Robolectric.buildActivity(SceneCreateActivity.class,
            shadowOf(main).getNextStartedActivity()).setup().get();
        StartProgram.settle();
        auto.findViewById(R.id.ll_create_add_trigger_item).performClick();
        settle(10);
        clickRow(auto, AddEventFragment.class, "Smart device");
        settle(10);
        RecyclerView eventDevices = auto.findViewById(R.id.rcv_create_device_list);
        assertEquals("Lock", ((TextView) eventDevices.getChildAt(0).findViewById(
            R.id.create_add_action_item_device_name)).getText().toString());
        shadowOf(auto).clearNextStartedActivities();
        eventDevices.getChildAt(0).findViewById(R.id.create_add_action_item_device).performClick();
        settle(10);
        Intent pickEvent = shadowOf(auto).getNextStartedActivity();
        FragmentActivity eventPicker = Robolectric.buildActivity(
            com.huawei.hiscenario.create.devicecapablity.AddEventActivity.class, pickEvent).setup().get();
        settle(5);
        View turnsOn = row(eventPicker.findViewById(R.id.flt_create_device_detail_content), R.id.tv_name,
            "switch on 1");
        turnsOn.performClick();
        StartProgram.idle();
        eventPicker.findViewById(R.id.btn_create_device_detail_next).performClick();
        settle(5);
        assertTrue(eventPicker.isFinishing());
        shadowOf(auto).receiveResult(pickEvent, shadowOf(eventPicker).getResultCode(),
            shadowOf(eventPicker).getResultIntent());
        settle(5);
        clickShown(auto.findViewById(R.id.rcv_create), R.id.rl_create_action_item);
        settle(10);
        clickRow(auto, AddActionFragment.class, "Smart device");
        settle(10);
        shadowOf(auto).clearNextStartedActivities();
        ((RecyclerView) auto.findViewById(R.id.rcv_create_device_list)).getChildAt(0)
            .findViewById(R.id.create_add_action_item_device).performClick();
        settle(10);
        Intent pickAction = shadowOf(auto).getNextStartedActivity();
        FragmentActivity actionPicker = Robolectric.buildActivity(AddActionActivity.class, pickAction).setup().get();
        settle(5);
        row(actionPicker.findViewById(R.id.flt_create_device_detail_content), R.id.tv_name, "switch on 0")
            .performClick();
        StartProgram.idle();
        actionPicker.findViewById(R.id.btn_create_device_detail_next).performClick();
        settle(5);
        shadowOf(auto).receiveResult(pickAction, shadowOf(actionPicker).getResultCode(),
            shadowOf(actionPicker).getResultIntent());
        settle(5);
        RecyclerView autoSteps = auto.findViewById(R.id.rcv_create);
        autoSteps.scrollToPosition(0);
        StartProgram.idle();
        ((EditText) autoSteps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.create_scene_name))
            .setText("Door closes");
        StartProgram.idle();
        auto.findViewById(R.id.hiscenario_ib_confirm).performClick();
        settle(10);
        assertTrue(auto.isFinishing());
        settle(10);
        String autoId = null;
        for (ScenarioBrief brief : ScenarioRepository.INSTANCE.getBriefs()) {
            if ("Door closes".equals(brief.getTitle())) {
                autoId = brief.getScenarioCardId();
            }
        }
        assertNotNull(autoId);
        // kept as an automatic scene, turned on; its card on the tab shows its switch, which turns it off and on
        assertEquals(3, searchDetail(autoId).getScenarioCard().getType());
        assertTrue(searchDetail(autoId).getScenarioCard().getEnabled());
        View toggle = rowOf(main.getWindow().getDecorView(), "Door closes").findViewById(R.id.switch_layout);
        assertTrue(toggle.isShown());
        toggle.performClick();
        settle(5);
        assertFalse(searchDetail(autoId).getScenarioCard().getEnabled());
        rowOf(main.getWindow().getDecorView(), "Door closes").findViewById(R.id.switch_layout).performClick();
        settle(5);
        assertTrue(searchDetail(autoId).getScenarioCard().getEnabled());
    }

    /**
     * The scene's detail as the cloud keeps it, read through the scenes module's request.
     */
    private static com.huawei.hiscenario.service.bean.scene.ScenarioDetail searchDetail(String sceneId)
        throws Exception {
        return com.huawei.hiscenario.service.network.NetworkService.proxy().searchDetail(sceneId).execute().getBody();
    }

    /**
     * A lock registered in the home as the BLE/NFC add pages do, switched off as its control screen does.
     */
    private static AiLifeDeviceEntity addLock(String homeId) throws InterruptedException {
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
        settle(10);
        AiLifeDeviceEntity device = deviceOf(homeId, added.get(0));
        CloudDeviceService.getInstance().modifyDeviceProperty(device, "switch", Map.of("on", 0), (code, msg, data) -> { });
        StartProgram.settle();
        return device;
    }

    /**
     * The home's device of the id as the home page has it once loaded from the cloud.
     */
    @SuppressWarnings("unchecked")
    private static AiLifeDeviceEntity deviceOf(String homeId, String devId) throws InterruptedException {
        DeviceDataLoader.getInstance().updateCardState(homeId, (code, msg, data) -> { }, true);
        settle(10);
        List<AiLifeDeviceEntity> devices = new ArrayList<>();
        CloudDeviceService.getInstance().getDevices(true, (code, msg, data) -> devices.addAll((List) data));
        StartProgram.settle();
        for (AiLifeDeviceEntity device : devices) {
            if (devId.equals(device.getDeviceId())) {
                return device;
            }
        }
        throw new AssertionError("no device " + devId);
    }

    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            StartProgram.settle();
        }
    }

    /**
     * Clicks the row of the picker page of the class whose title is the label, as a user scrolls to it and taps.
     */
    private static void clickRow(FragmentActivity activity, Class<? extends Fragment> type, String label) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.isVisible()) {
                row(page.getView().findViewById(R.id.recycler), R.id.htv_title, label)
                    .findViewById(R.id.rl_item_layout).performClick();
                StartProgram.idle();
                return;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * The row of the list whose text view of the id shows the text, scrolled to.
     */
    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            StartProgram.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView view = holder == null ? null : holder.itemView.findViewById(id);
            if (view != null && text.contentEquals(view.getText())) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Clicks the first shown view of the id that takes clicks in the list's rows, scrolling to each row in turn.
     */
    private static void clickShown(RecyclerView list, int id) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            StartProgram.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View view = holder == null ? null : holder.itemView.findViewById(id);
            if (view != null && view.isShown() && view.hasOnClickListeners()) {
                view.performClick();
                StartProgram.idle();
                return;
            }
        }
        throw new AssertionError("nothing shown to click");
    }

    /**
     * The view on the screen that shows the text, or null.
     */
    private static View rowOfAny(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOfAny(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The row of a list on the screen that shows the text (the list's child that holds it), or null.
     */
    private static View rowOf(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowOf(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }
}
