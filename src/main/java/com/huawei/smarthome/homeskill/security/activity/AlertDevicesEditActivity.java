/*
 * Lets the user edit which devices are on the block list for the exit alert page (page type 2) or
 * the start alert page (page type 1), then saves the result. onCreate runs parseIntent, initView
 * and setupFragmentData in that order: parseIntent copies the block IDs and devices from
 * SecuritySkillManager and sets pageType, which initView needs, and initView finds the
 * DeviceListFragment that setupFragmentData fills. The confirm icon sends the fragment's block
 * list to editBlockDevices. onDevicesUpdated then closes the page with result code 1 and a
 * "refresh" extra. Cancelling with any device blocked first asks whether to save.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cafebabe.Logger3;
import cafebabe.SecuritySkillManager;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogFactoryUtil;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogInfo;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.entity.DefenseDevicesDisplayInfo;
import com.huawei.smarthome.homeskill.security.fragment.DeviceListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The initiate alert device edit activity.
 */
public class AlertDevicesEditActivity extends SecuritySkillBaseActivity {
    public static final String TAG = AlertDevicesEditActivity.class.getSimpleName();

    /**
     * Taken from the layout's fragment container in initView. It stays null if that fragment is
     * not a DeviceListFragment, and the exit and confirm paths check for that.
     */
    public DeviceListFragment deviceListFragment;

    public List<AiLifeDeviceEntity> devices = new ArrayList<>();

    public List<String> blockDeviceIds = new ArrayList<>();

    public DefenseDevicesDisplayInfo displayInfo;

    // record fragment load finish state
    public boolean dataLoaded = false;

    /**
     * After a successful parseIntent this is always 1 (start alert) or 2 (exit alert). It picks
     * the description text and is passed to the fragment.
     */
    public int pageType;

    public TextView descriptionView;

    /**
     * apply huawei layout params
     */
    @Override
    public void applyHarmonyOsLayout() {
        // Runs from onCreate after initView and on every configuration change, so appBar and
        // descriptionView are already set.
        DensityUtils.updateAppBarForHarmonyOs(appBar);
        updateRootViewMargin(findViewById(R.id.root_view), 0, 0);
        DensityUtils.updateViewMarginForHarmonyOs(this, descriptionView, 12, 2);
    }

    private void initAppBar() {
        appBar.setTitle(R.string.security_edit_alert_device);
        appBar.setLeftIconImage(R.drawable.common_appbar_cancel);
        appBar.setRightIconImage(R.drawable.common_appbar_ok);
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                AlertDevicesEditActivity.this.onExitRequested();
            }

            @Override
            public void onRightIconClick() {
                // Saving is allowed only once setupFragmentData has handed data to the fragment.
                // Otherwise the confirm icon behaves like cancel.
                if (dataLoaded && deviceListFragment != null) {
                    AlertDevicesEditActivity.this.saveBlockDevices();
                } else {
                    onExitRequested();
                }
            }
        });
    }

    /**
     * initial global view
     */
    private void initView() {
        appBar = (HwAppBar) findViewById(R.id.appbar);
        initAppBar();
        descriptionView = findViewById(R.id.edit_description);
        // 2: exit alert page
        if (pageType == 2) {
            descriptionView.setText(R.string.security_exit_alert_edit_des);
        } else {
            descriptionView.setVisibility(View.GONE);
        }
        // The device list is a fragment declared in the layout, so it is looked up rather than
        // created here.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_edit_devices);
        if (!(fragment instanceof DeviceListFragment)) {
            Logger3.warn(true, TAG, "fragment type error");
            return;
        }
        deviceListFragment = (DeviceListFragment)fragment;
    }

    /**
     * parse the intent data
     *
     * @return true if success process intent
     */
    private boolean parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger3.warn(true, TAG, "intent is null");
            return false;
        }

        SafeIntent safeIntent = new SafeIntent(intent);

        // 1: start alert page, 2: exit alert page
        int type = safeIntent.getIntExtra("page_type", 2);
        if (type != 1 && type != 2) {
            Logger3.warn(true, TAG, "page type invalid ", type);
            return false;
        }
        pageType = type;
        // Both lists are filled from SecuritySkillManager's current state, and the fragment edits
        // through displayInfo.
        blockDeviceIds.addAll(SecuritySkillManager.getInstance().getBlockDevices());
        devices.addAll(SecuritySkillManager.getInstance().getDevices());
        return true;
    }

    private void setupFragmentData() {
        // The fragment is shown in editing mode with room labels. It gets the same blockDeviceIds
        // and devices lists this activity holds.
        displayInfo = new DefenseDevicesDisplayInfo();
        displayInfo.setBlockDeviceIds(blockDeviceIds);
        displayInfo.setType(pageType);
        displayInfo.setWithRoom(true);
        displayInfo.setEditing(true);
        displayInfo.setDevices(devices);
        deviceListFragment.setData(displayInfo);
        dataLoaded = true;
    }

    /**
     * Choosing "save" runs saveBlockDevices. Choosing "not save" leaves through onBackPressed and
     * drops the edits.
     */
    private void showSaveDialog() {
        DialogInfo dialogInfo = new DialogInfo();
        dialogInfo.setMessage(getString(R.string.environment_current_modify));
        dialogInfo.setOkButtonText(getResources().getString(R.string.environment_save));
        dialogInfo.setOkButtonColor(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        dialogInfo.setCancleButtonText(getResources().getString(R.string.environment_not_save));
        dialogInfo.setCancleButtonColor(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        dialogInfo.setOnClickListener(this::onSaveClicked, this::onCancelClicked);
        DialogFactoryUtil.showCommonDialog(this, dialogInfo);
    }

    public final void onSaveClicked(View view) {
        saveBlockDevices();
    }

    public final void onCancelClicked(View view) {
        onBackPressed();
    }
    
    public final void onExitRequested() {
        // The save prompt appears only when the fragment reports at least one blocked device. With
        // none, the page closes at once.
        if (deviceListFragment != null && deviceListFragment.isAnyBlocked()) {
            showSaveDialog();
        } else {
            onBackPressed();
        }
    }

    public final void finishWithResult(Intent intent) {
        // Result code 1 goes back to the caller, which for DefenseDevicesActivity reads the
        // "refresh" extra in onActivityResult.
        setResult(1, intent);
        onBackPressed();
    }

    /**
     * If the save failed, the page stays open so the edits are kept.
     * "refresh" tells the caller whether every device ended up blocked.
     */
    public final void onDevicesUpdated(int resultCode, String errorCode, String jsonData) {
        if (resultCode != 0) {
            Logger3.warn(true, TAG, "save block devices failed ", resultCode, errorCode);
            return;
        }
        Intent intent = new Intent();
        // The flag is true only when the fragment reports every device as blocked, and the caller
        // refetches devices when it is true.
        intent.putExtra("refresh", deviceListFragment.isAllBlocked());
        // Finishing is posted to the UI thread, so it runs there whatever thread delivers the save
        // callback.
        runOnUiThread(() -> finishWithResult(intent));
    }

    /**
     * Saves the edited block device list.
     */
    public final void saveBlockDevices() {
        // The result comes back through onDevicesUpdated, which closes the page only on result
        // code 0.
        SecuritySkillManager.getInstance().editBlockDevices(deviceListFragment.getBlockDevices(),
            this::onDevicesUpdated);
    }

    /**
     * Ignores a NullPointerException thrown while going back.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (NullPointerException e) {
            Logger3.error(true, TAG, "onBackPressed exception");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyHarmonyOsLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defense_devices_edit);
        // A missing intent or a page type other than 1 or 2 closes the page before any view is set
        // up.
        if (!parseIntent()) {
            finish();
            return;
        }
        initView();
        setupFragmentData();
        applyHarmonyOsLayout();
    }
}
