/*
 * An Android screen lets the user arrange a water dispenser's preset temperature modes into a
 * common grid and an other grid, and pick one to three common modes as user selections. onCreate
 * reads the entity list, the device's current common modes and the user's selections from the
 * intent, then splitEntities partitions the entities and initAdapters binds each list to its grid.
 * In edit mode, taps move entities between the grids. Confirming with exactly six common modes
 * sends them to the cloud when their order or content differs from the device's. Leaving the
 * screen returns the sorted selected modes as the activity result.
 */
package com.huawei.app.devicecontrol.activity.devices.water;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppCommonUtils;
import cafebabe.CloudDeviceService;
import cafebabe.Logger4;
import cafebabe.WaterTemperatureAdapter;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.activity.devices.securitygateway.BiBaseActivity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterTemperatureSettingEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 饮水机 - 预设温度
 */
public class DeviceWaterTemperatureSettingActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    public static final String TAG = "DeviceWaterTemperatureSettingActivity";

    /**
     * Entities from the intent, kept in intent order without null entries; splitEntities uses a
     * mode number as an index into this list.
     */
    public ArrayList<DeviceWaterTemperatureSettingEntity> mAllEntities
            = new ArrayList<>(11);

    /**
     * Entities shown in the common grid; moveOtherToCommon stops adding at six, and
     * saveTemperatures writes them in list order.
     */
    public ArrayList<DeviceWaterTemperatureSettingEntity> mCommonList =
            new ArrayList<>(6);
    public ArrayList<DeviceWaterTemperatureSettingEntity> mOtherList =
            new ArrayList<>(3);
    /**
     * Mode numbers the user picked among common entries; toggleSelectCommon keeps the count
     * between one and three, and finishWithResult returns this list to the caller.
     */
    public ArrayList<Integer> mSelectedModes = new ArrayList<>(3);
    /**
     * Modes the device currently stores as common; isCommonChanged compares mCommonList with it,
     * and it is replaced only after a successful save.
     */
    public ArrayList<Integer> mMachineModes =
            new ArrayList<>(11);

    public AiLifeDeviceEntity mDeviceEntity;
    public ImageView mIvBack;
    public WaterTemperatureAdapter mOtherAdapter;
    public WaterTemperatureAdapter mCommonAdapter;
    /**
     * Decides what grid taps and the two title icons do.
     */
    public boolean mIsEdit = false;
    public WindowStyleHelper mWindowStyleHelper;

    public GridView mGvCommonTemperature;
    public GridView mGvOtherTemperature;
    public TextView mTvTitle;
    public ImageView mIvRight;
    /**
     * Start of the visit, reported together with the device identifiers in onDestroy.
     */
    public long mStartTime;
    public String mCurrentDeviceId;
    public String mProductId;

    // 保存中
    public LoadDialog mLoadDialog;
    public String mDeviceModel;

    /**
     * Orders entities by ascending mode: modes 2 and 5 give -1, and 5 and 2 give 1. Equal modes
     * give 0 only when equals also holds, otherwise 1. A null on either side gives 0.
     */
    public Comparator<DeviceWaterTemperatureSettingEntity> mCommonTemperatureEntityComparator =
            new Comparator<DeviceWaterTemperatureSettingEntity>() {
                @Override
                public int compare(DeviceWaterTemperatureSettingEntity first,
                                   DeviceWaterTemperatureSettingEntity second) {
                    if (first == null || second == null) {
                        return 0;
                    }

                    if (first.getMode() < second.getMode()) {
                        return -1;
                    }

                    if (first.getMode() == second.getMode() && first.equals(second)) {
                        return 0;
                    }

                    return 1;
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mWindowStyleHelper = new WindowStyleHelper();
        mWindowStyleHelper.setWindowInfo(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_water_temperature_setting);

        // Taken after the content view is set; onDestroy reports the statistic from this value.
        mStartTime = System.currentTimeMillis();

        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            mProductId = safeIntent.getStringExtra("device_product_id");
            mCurrentDeviceId = safeIntent.getStringExtra("device_sn");
            mDeviceModel = safeIntent.getStringExtra("device_model");
            // If this extra is missing or of another type, mDeviceEntity stays null and
            // saveTemperatures returns without sending anything.
            Object entity = safeIntent.getSerializableExtra("key_device_info");
            if (entity instanceof AiLifeDeviceEntity) {
                mDeviceEntity = (AiLifeDeviceEntity) entity;
            }

            Object objDevice = safeIntent.getSerializableExtra("key_temperature_data");
            // Starts empty, so the copy loop below runs zero times when the extra is missing or is
            // not an ArrayList.
            List<DeviceWaterTemperatureSettingEntity> deviceList =
                    new ArrayList<>(11);
            if (objDevice instanceof ArrayList) {
                deviceList = AppCommonUtils.convertToList(objDevice,
                        DeviceWaterTemperatureSettingEntity.class);
            }

            for (DeviceWaterTemperatureSettingEntity temperatureEntity : deviceList) {
                if (temperatureEntity == null) {
                    continue;
                }
                // Stores what getCloneEntity returns, so later setSelected and setCommonUsed calls
                // act on these stored objects.
                mAllEntities.add(temperatureEntity.getCloneEntity());
            }

            ArrayList<Integer> selectedModes = safeIntent.getIntegerArrayListExtra(
                    "key_temperature_user");
            if (selectedModes != null) {
                mSelectedModes.addAll(selectedModes);
            }
            ArrayList<Integer> machineModes = safeIntent.getIntegerArrayListExtra(
                    "key_temperature_machine");
            if (machineModes != null) {
                mMachineModes.addAll(machineModes);
            }
        }
        // The order matters: splitEntities needs all three lists filled from the intent, and
        // initAdapters needs both the split lists and the views found by initView.
        splitEntities();
        initView();
        initAdapters();

        // 设置状态栏颜色
        int statusColor = ContextCompat.getColor(this, R.color.water_temperature_action_bar);
        setWindowStatusBarColor(statusColor);
    }

    private void initView() {
        mIvBack = findViewById(R.id.iv_title_back);
        mTvTitle = findViewById(R.id.tv_title_name);
        mIvRight = findViewById(R.id.iv_title_right);

        mGvCommonTemperature = findViewById(R.id.gv_waterTempSet_common);
        mGvOtherTemperature = findViewById(R.id.gv_waterTempSet_other);

        RelativeLayout titleLayout = findViewById(R.id.rl_title_layout);
        titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.water_device_color_gray_1));
        mIvBack.setImageResource(R.drawable.common_appbar_back);
        mIvBack.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        mGvCommonTemperature.setOnItemClickListener(this);
        mGvOtherTemperature.setOnItemClickListener(this);

        mGvCommonTemperature.setOnItemLongClickListener(this);
        mGvOtherTemperature.setOnItemLongClickListener(this);
    }

    private void initAdapters() {
        mTvTitle.setText(R.string.water_bioler_temperature_setting);
        mIvRight.setImageResource(R.drawable.water_boiler_edit);
        mIvRight.setVisibility(View.VISIBLE);

        mCommonAdapter = new WaterTemperatureAdapter(mCommonList, true);
        mGvCommonTemperature.setAdapter(mCommonAdapter);
        mOtherAdapter = new WaterTemperatureAdapter(mOtherList, false);
        mGvOtherTemperature.setAdapter(mOtherAdapter);

        // Both calls measure the first item of the other grid's adapter, so that adapter must
        // already be set, as it is on the line above.
        adjustGridHeight(mGvOtherTemperature);
        adjustGridHeight(mGvCommonTemperature);
    }

    /**
     * Also triggered by a long press on either grid. It switches both adapters to editing and
     * swaps the icons, so the right icon now confirms and the back icon shows a cross.
     */
    public final void enterEditMode() {
        mOtherAdapter.setEditingFlag(true);
        mOtherAdapter.notifyDataSetChanged();

        mCommonAdapter.setEditingFlag(true);
        mCommonAdapter.notifyDataSetChanged();

        mIsEdit = true;

        mIvRight.setImageResource(R.drawable.water_boiler_finish);
        mIvBack.setImageResource(R.drawable.icon_back_cross);
    }

    /**
     * adjust gridView height from the measured height of one item, three items per row
     *
     * @param view targetGridView
     */
    public final void adjustGridHeight(GridView view) {
        if (view == null) {
            return;
        }

        // Row height always comes from the other grid's adapter, whatever grid is being sized, so
        // nothing is adjusted until that adapter exists.
        if (mGvOtherTemperature == null || mGvOtherTemperature.getAdapter() == null) {
            return;
        }

        View targetOtherView = mGvOtherTemperature.getAdapter().getView(0, null, view);
        if (targetOtherView == null) {
            return;
        }

        int verticalHeight = view.getVerticalSpacing();
        // Both arguments are 0, which is an unspecified measure spec, so the item is measured at
        // its natural size.
        targetOtherView.measure(0, 0);
        int currentHeight = targetOtherView.getMeasuredHeight();
        int size = view.getCount();
        int rows = size / 3;
        if (size % 3 > 0) {
            rows++;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Rows are rounded up for three columns, with spacing only between rows. For example, with
        // 7 items, a 100px item and 10px spacing, rows = 3 and height = 300 + 20 = 320.
        params.height = currentHeight * rows + verticalHeight * (rows - 1);
        view.setLayoutParams(params);
    }

    /**
     * Entities moved to the other grid during editing may still be marked selected. Here they are
     * unmarked and their modes dropped from mSelectedModes. For example, selections {2, 5} with
     * mode 5 moved out become {2}.
     */
    public final void exitEditMode() {
        try {
            for (DeviceWaterTemperatureSettingEntity entity : mOtherList) {
                if (entity != null && entity.isSelected()) {
                    entity.setSelected(false);
                    mSelectedModes.remove(Integer.valueOf(entity.getMode()));
                }
            }
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "refreshFinishedUi NumberFormatException");
        }

        // Keeps at least one selection whenever the common list is not empty, as splitEntities
        // does at start-up.
        if (mSelectedModes.isEmpty() && !mCommonList.isEmpty()) {
            mCommonList.get(0).setSelected(true);
            mSelectedModes.add(mCommonList.get(0).getMode());
        }

        mOtherAdapter.setEditingFlag(false);
        mOtherAdapter.notifyDataSetChanged();

        mCommonAdapter.setEditingFlag(false);
        mCommonAdapter.notifyDataSetChanged();

        mIsEdit = false;
        mIvBack.setImageResource(R.drawable.common_appbar_back);

        mIvRight.setImageResource(R.drawable.water_boiler_edit);
    }

    /**
     * Runs only from confirmEdit, after the six-entry check has passed and a change has been
     * found.
     */
    private void saveTemperatures() {
        // With no device entity nothing is sent and the screen stays in edit mode.
        if (mDeviceEntity == null) {
            return;
        }

        showLoadDialog();

        // Keys follow the common list order starting at 1. For example, modes [0, 2, 3, 5, 7, 9]
        // become temp1=0 through temp6=9, all sent under the "machineTemp" property.
        Map<String, Integer> map = new HashMap<>(
                6);
        int index = 1;
        for (DeviceWaterTemperatureSettingEntity entity : mCommonList) {
            map.put("temp" + index, entity.getMode());
            index++;
        }

        CloudDeviceService.getInstance().modifyDeviceProperty(mDeviceEntity,
                "machineTemp", map, (errorCode, errorCodeStr, data) -> {
                    dismissLoadDialog();

                    // On any non-zero error code the user only sees a toast; edit mode and
                    // mMachineModes stay as they were, so the user can retry.
                    if (errorCode != 0) {
                        ToastUtil.showShortToastById(R.string.water_bioler_temperature_edit_modify_fail);
                        return;
                    }
                    ToastUtil.showShortToastById(R.string.water_bioler_temperature_edit_modify_success);
                    // After success, mMachineModes mirrors the saved order, so isCommonChanged
                    // reports false until the next edit.
                    mMachineModes.clear();
                    for (DeviceWaterTemperatureSettingEntity item : mCommonList) {
                        if (item == null) {
                            continue;
                        }

                        mMachineModes.add(item.getMode());
                    }

                    exitEditMode();
                });
    }

    public final void confirmEdit() {
        // Saving needs exactly six common modes, for example after moving one out and another in.
        if (mCommonList.size() != 6) {
            ToastUtil.showShortToastById(R.string.water_bioler_temperature_edit_choose_six_common);
            return;
        }

        if (isCommonChanged()) {
            saveTemperatures();
        } else {
            // If nothing differs, edit mode ends without a network call.
            exitEditMode();
        }
    }

    /**
     * Compares modes position by position, so the order matters as well as the content. A
     * difference in size between the lists is counted as a change.
     */
    public final boolean isCommonChanged() {
        int index = 0;
        int commonSize = mCommonList.size();
        int machineSize = mMachineModes.size();
        if (commonSize != machineSize) {
            return true;
        }
        while (index < commonSize && index < machineSize) {
            // The Integer from mMachineModes is unboxed here. For example, common [1, 3, 4]
            // against device [1, 4, 3] differs at index 1 and returns true.
            if (mCommonList.get(index).getMode() != mMachineModes.get(index)) {
                return true;
            }

            index++;
        }

        return false;
    }

    /**
     * Used outside edit mode. Selecting when three are already chosen, or deselecting the last
     * one, only shows a toast and leaves the entity's flag unchanged.
     */
    public final void toggleSelectCommon(int position) {
        DeviceWaterTemperatureSettingEntity entity = mCommonAdapter.getEntity(position);
        if (entity == null) {
            return;
        }

        try {
            if (entity.isSelected()) {
                if (mSelectedModes.size() <= 1) {
                    ToastUtil.showShortToastById(R.string.water_bioler_temperature_least_one_toast);
                    return;
                }
                mSelectedModes.remove(Integer.valueOf(entity.getMode()));
            } else {
                if (mSelectedModes.size() >= 3) {
                    ToastUtil.showShortToastById(R.string.water_bioler_temperature_more_three_toast);
                    return;
                }
                mSelectedModes.add(Integer.valueOf(entity.getMode()));
            }
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "chooseMode NumberFormatException");
        }

        // Reached only when mSelectedModes was updated above, so the flag and the list stay in
        // step.
        entity.setSelected(!entity.isSelected());

        mCommonAdapter.notifyDataSetChanged();
    }

    /**
     * Marks entities as common by the device's modes, skipping indexes out of range and null
     * entries. It then splits mAllEntities in order and rebuilds the selections from the common
     * list. For example, device modes [0, 2], user modes [2, 4] and five entities give common [e0,
     * e2], other [e1, e3, e4] and selections [mode of e2].
     */
    public final void splitEntities() {
        for (Integer mode : mMachineModes) {
            if (mode < 0 || mode >= mAllEntities.size()) {
                continue;
            }

            if (mAllEntities.get(mode) == null) {
                continue;
            }

            mAllEntities.get(mode).setCommonUsed(true);
        }

        for (DeviceWaterTemperatureSettingEntity entity : mAllEntities) {
            if (entity == null) {
                continue;
            }
            if (entity.isCommonUsed()) {
                mCommonList.add(entity);
            } else {
                mOtherList.add(entity);
            }
        }

        // User modes whose entity is not common get no selected flag, so the rebuild below drops
        // them.
        for (Integer mode : mSelectedModes) {
            if (mode < 0 || mode >= mAllEntities.size()) {
                continue;
            }

            if (mAllEntities.get(mode) == null) {
                continue;
            }

            if (mAllEntities.get(mode).isCommonUsed()) {
                mAllEntities.get(mode).setSelected(true);
            }
        }

        // The rebuild lists each selected common entry once, in common list order, so duplicates
        // or stale modes from the intent disappear.
        mSelectedModes.clear();
        for (DeviceWaterTemperatureSettingEntity item : mCommonList) {
            if (item == null) {
                continue;
            }

            if (item.isSelected()) {
                mSelectedModes.add(item.getMode());
            }
        }

        if (mSelectedModes.isEmpty() && !mCommonList.isEmpty()) {
            DeviceWaterTemperatureSettingEntity topItem = mCommonList.get(0);
            topItem.setSelected(true);
            mSelectedModes.add(topItem.getMode());
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the result before the default back handling. Unlike the title back icon, this path
        // never asks whether to discard edits.
        finishWithResult();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        if (view.getId() == R.id.iv_title_back) {
            // Unsaved common changes in edit mode need confirmation; any other case returns the
            // result straight away.
            if (mIsEdit && isCommonChanged()) {
                showCancelEditDialog();
            } else {
                finishWithResult();
            }
        } else if (view.getId() == R.id.iv_title_right) {
            // The right icon toggles between entering edit mode and confirming it.
            if (mIsEdit) {
                confirmEdit();
            } else {
                enterEditMode();
            }
        }
    }

    @Override
    public void onDestroy() {
        // A save may still be pending when the screen closes, so the saving dialog is dismissed if
        // it was ever created.
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }

        BiBaseActivity.reportDeviceStatistic(mStartTime, mProductId, mCurrentDeviceId,
                "waterDispenserTemperatures", mDeviceModel);

        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == null) {
            return;
        }

        // In the common grid a tap moves the entry out while editing, and otherwise toggles its
        // selection. The other grid reacts only while editing.
        if (parent.getId() == R.id.gv_waterTempSet_common) {
            if (mIsEdit) {
                moveCommonToOther(position);
            } else {
                toggleSelectCommon(position);
            }
        } else if (parent.getId() == R.id.gv_waterTempSet_other) {
            if (mIsEdit) {
                moveOtherToCommon(position);
            }
        }
    }

    /**
     * There is no minimum here; the common grid can shrink below six, and confirmEdit rejects
     * saving until it is back to six.
     */
    public final void moveCommonToOther(int position) {
        if (mCommonAdapter == null) {
            return;
        }

        DeviceWaterTemperatureSettingEntity entity =
                mCommonAdapter.getEntity(position);

        if (entity == null) {
            return;
        }

        if (mCommonList == null || mOtherList == null || mOtherAdapter == null) {
            return;
        }

        entity.setCommonUsed(false);
        mCommonList.remove(entity);
        mOtherList.add(entity);
        // Re-sorting keeps the other grid in ascending mode order after the append.
        Collections.sort(mOtherList, mCommonTemperatureEntityComparator);

        // Both adapters receive their lists again and both grid heights are recalculated, because
        // each move changes both row counts.
        mCommonAdapter.setDataList(mCommonList);
        mOtherAdapter.setDataList(mOtherList);

        adjustGridHeight(mGvOtherTemperature);
        adjustGridHeight(mGvCommonTemperature);
    }

    public final void moveOtherToCommon(int position) {
        // Blocks any move once the common grid already holds six entries.
        if (mCommonList == null || mCommonList.size() >= 6) {
            return;
        }

        if (mOtherAdapter == null) {
            return;
        }

        DeviceWaterTemperatureSettingEntity entity = mOtherAdapter.getEntity(position);
        if (entity == null) {
            return;
        }

        if (mOtherList == null || mCommonAdapter == null) {
            return;
        }

        entity.setCommonUsed(true);
        mOtherList.remove(entity);
        mCommonList.add(entity);
        // The common grid stays in ascending mode order, so a save that only reorders entries can
        // still be detected by isCommonChanged.
        Collections.sort(mCommonList, mCommonTemperatureEntityComparator);

        mCommonAdapter.setDataList(mCommonList);
        mOtherAdapter.setDataList(mOtherList);

        adjustGridHeight(mGvOtherTemperature);
        adjustGridHeight(mGvCommonTemperature);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Any long press enters edit mode; returning true consumes the event, so no item click
        // follows it.
        enterEditMode();
        return true;
    }

    /**
     * The cancel button only closes the dialog and keeps editing. The OK button closes it and
     * finishes with the current selections, discarding the unsaved common layout, since nothing
     * was sent to the device.
     */
    public final void showCancelEditDialog() {
        BaseCustomDialog dialog = new CommCustomDialog.Builder(this)
                .withContentText(R.string.hw_cancel_edit_rule_tip)
                .withContentTextColor(ContextCompat.getColor(this, R.color.color_dialog_title))
                .withContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .withNegativeTextColor(ContextCompat.getColor(this, R.color.intelligent_button_blue_text))
                .withNegativeButton(R.string.button_cancle,
                        new BaseCustomDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(
                                    Dialog dialog, View view, String message) {
                                if (dialog == null) {
                                    return;
                                }

                                dialog.dismiss();
                            }
                        }).withPositiveTextColor(
                        ContextCompat.getColor(this, R.color.intelligent_button_blue_text))
                .withPositiveButton(R.string.button_ok,
                        new BaseCustomDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(Dialog dialog, View view, String message) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                confirmFinish(DeviceWaterTemperatureSettingActivity.this);
                            }
                        }).withTextTopMargin(16)
                .buildCommDialog();

        dialog.show();
    }

    /**
     * Lets the anonymous listener finish the activity through an explicit instance.
     */
    public static void confirmFinish(DeviceWaterTemperatureSettingActivity temperatureSettingActivity) {
        temperatureSettingActivity.finishWithResult();
    }

    /**
     * A single dialog instance is reused. The message is reset on every call and show is skipped
     * if the dialog is already visible.
     */
    public final void showLoadDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadDialog(this);
        }

        mLoadDialog.setMessage(R.string.water_bioler_temperature_edit_modify_machine);
        if (!mLoadDialog.isShowing()) {
            mLoadDialog.show();
        }
    }

    public final void dismissLoadDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    public final void finishWithResult() {
        if (mSelectedModes == null) {
            return;
        }

        // Sorts the field itself in ascending order, so [5, 2] is returned as [2, 5] under
        // "key_temperature_user" with RESULT_OK.
        Collections.sort(mSelectedModes);

        Intent intent = new Intent();
        intent.putIntegerArrayListExtra("key_temperature_user", mSelectedModes);
        setResult(RESULT_OK, intent);
        finish();
    }
}
