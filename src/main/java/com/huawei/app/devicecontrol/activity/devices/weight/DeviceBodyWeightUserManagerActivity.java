/*
 * Manages the people whose weight a body-weight scale tracks: it shows them in a three-column
 * grid, adds new ones through two chained dialogs, opens an edit screen for one, and deletes them.
 * A BodyWeightDataManager bound to the device from the intent supplies the user list and calls
 * back into onUserDataTableChanged, which refreshes the grid adapter. Adding runs from the add
 * cell to the wheel dialog (sort, age, height, weight), then Next to the name-and-head dialog,
 * then Confirm to saveUser; Previous goes back a step and Cancel ends the flow. Both dialogs, the
 * four wheel listeners and the head gallery all write into the shared currentUser, which saveUser
 * persists and then replaces with a new object.
 */
package com.huawei.app.devicecontrol.activity.devices.weight;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AdapterViewHolder;
import cafebabe.AppCommonUtils;
import cafebabe.ActivityStackManager;
import cafebabe.ImageDisplayUtils;
import cafebabe.LogUtil4;
import cafebabe.NumericRangeAdapter;
import cafebabe.SecurityUtils2;
import cafebabe.StringArrayItems;
import cafebabe.UserDataActionListener;
import cafebabe.WheelScrollListener;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.adapter.GalleryPagerAdapter;
import com.huawei.app.devicecontrol.dialog.DevicePromptGeneralDialog;
import com.huawei.app.devicecontrol.utils.BodyWeightData;
import com.huawei.app.devicecontrol.utils.BodyWeightDataManager;
import com.huawei.app.devicecontrol.view.custom.CustomGallery;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * 设备——体重秤用户管理
 */
public class DeviceBodyWeightUserManagerActivity extends BaseActivity
    implements BodyWeightDataManager.BodyWeightDataChangeListener {
    /**
     * 标签名
     */
    private static final String TAG = DeviceBodyWeightUserManagerActivity.class.getSimpleName();

    /**
     * Head pictures in the order the head gallery pages through them. A user's head index is a
     * position in this array, so the grid draws HEAD_ICONS[headIndex] and selectHeadIconByAge
     * picks indices from it. Valid indices run from 0 to 10, and the default index 2 is
     * image_brother_white_72dp.
     */
    private static final Integer[] HEAD_ICONS = {
        R.drawable.image_baby_boy, R.drawable.image_baby_girl, R.drawable.image_brother_white_72dp,
        R.drawable.image_default, R.drawable.image_father, R.drawable.image_grandfather,
        R.drawable.image_grandmother, R.drawable.image_monther_white_72dp, R.drawable.image_sister,
        R.drawable.image_infantboy_white_72dp, R.drawable.image_infantgirl_white_72dp
    };

    /**
     *删除图片
     */
    private ImageView deleteModeButton;

    /**
     *编辑图片
     */
    private ImageView editModeButton;

    /**
     *用户网格布局
     */
    private RecyclerView userGrid;

    /**
     * Source and sink of user records for the device from the intent; it is also told to call this
     * activity back when its tables change.
     */
    private BodyWeightDataManager dataManager;
    /**
     * The entries of HEAD_ICONS in list form, because the gallery adapter takes a List.
     */
    private List<Integer> headIconList;

    /**
     * Head picker inside the name dialog; selecting a page writes its position into currentUser as
     * the head index.
     */
    private CustomGallery headGallery;
    private EditText nameEdit;
    /**
     * Wheels in the user-info dialog; each change is written straight into currentUser, with the
     * height and weight wheels offset by their adapter minimum.
     */
    private VerticalWheelView sortWheel;
    private VerticalWheelView ageWheel;
    private VerticalWheelView heightWheel;
    private VerticalWheelView weightWheel;
    /**
     * The user being added or edited, shared by both dialogs, the wheel listeners and the gallery
     * listener. It is replaced by a fresh object after each save and when the add cell is tapped,
     * and by the tapped record when the edit screen is opened.
     */
    private UserDataTable currentUser = new UserDataTable();

    /**
     * Device read from the intent extra; it stays null if the extra is missing or of another type,
     * and is still handed to the data manager and to the edit screen.
     */
    private AiLifeDeviceEntity device;
    /**
     * Second step of the add flow (name and head), rebuilt by showNameDialog before each show.
     */
    private DevicePromptGeneralDialog nameDialog;
    /**
     * First step of the add flow (wheels), rebuilt by showUserInfoDialog before each show.
     */
    private DevicePromptGeneralDialog userInfoDialog;
    /**
     * Inflated once in initView and holding the name field and head gallery; it is the content of
     * every rebuilt name dialog, so the field text survives between shows until clearNameInput
     * empties it.
     */
    private View userInfoDialogView;
    /**
     * Inflated once and holding the four wheels; it is the content of every rebuilt user-info
     * dialog.
     */
    private View wheelDialogView;
    private Context context;
    private UserActionCallback userActionCallback;
    private DeviceBodyWeightUserManagerActivity.UserGridAdapter userAdapter;
    private String[] sortOptions;
    /**
     * True until the edit screen has been opened; while it is true, onResume does not ask the data
     * manager to refresh.
     */
    private boolean skipResumeRefresh = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window style helper is configured with this activity before super.onCreate runs.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bodyweight_usermanager_layout);
        // The first onResume after creation skips the refresh; only opening the edit screen clears
        // this flag.
        skipResumeRefresh = true;
        context = this;
        // initData must run first: it loads sortOptions and builds the adapter and the default
        // currentUser that initView attaches to the grid and the wheels.
        initData();
        initView();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only after the edit screen has been opened, so changes made there can reach
        // the grid through onUserDataTableChanged.
        if (dataManager != null && !skipResumeRefresh) {
            dataManager.refresh();
        }
    }

    /**
     * 设置初始数据
     */
    private void initData() {
        // Loaded before setDefaultUserValues, which reads its first entry; these are also the
        // items of the sort wheel.
        sortOptions = getResources().getStringArray(R.array.bodyweight_sort_1);
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable serializable = safeIntent.getSerializableExtra("body_weight_device");
            // The instanceof check rejects both a missing extra (null) and an object of another
            // type, leaving device null.
            if (serializable instanceof AiLifeDeviceEntity) {
                device = (AiLifeDeviceEntity) serializable;
            }
        }
        dataManager = new BodyWeightDataManager();
        dataManager.setHilinkDeviceEntity(device);
        dataManager.setBodyWeightDataChangeListener(this);
        setDefaultUserValues();
        userActionCallback = new DeviceBodyWeightUserManagerActivity.UserActionCallback();
        // The grid starts from the manager's current list with filterDefaultUsers applied, the
        // same filter used when the list later changes.
        List<UserDataTable> users = BodyWeightDataManager.filterDefaultUsers(dataManager.getUserDataTableList());
        userAdapter = new DeviceBodyWeightUserManagerActivity.UserGridAdapter(users, userActionCallback);
    }

    private void initView() {
        deleteModeButton = (ImageView) findViewById(R.id.bodyweight_del_btn);
        editModeButton = (ImageView) findViewById(R.id.bodyweight_edt_btn);
        // Three users per row; the add cell takes the slot after the last user.
        final int spans = 3;
        GridLayoutManager layoutManager = new GridLayoutManager(this, spans);
        userGrid = (RecyclerView) findViewById(R.id.bodyweight_users_grid);
        userGrid.setLayoutManager(layoutManager);
        userGrid.setAdapter(userAdapter);
        wheelDialogView = LayoutInflater.from(context).inflate(R.layout.bodyweight_user_vaule_dialog_content, null);
        sortWheel = wheelDialogView.findViewById(R.id.user_sort_wheel);
        ageWheel = wheelDialogView.findViewById(R.id.user_age_wheel);
        heightWheel = wheelDialogView.findViewById(R.id.user_height_wheel);
        weightWheel = wheelDialogView.findViewById(R.id.user_weight_wheel);
        initWheels();
        userInfoDialogView = LayoutInflater.from(context).inflate(R.layout.bodyweight_user_info_dialog_content, null);
        nameEdit = userInfoDialogView.findViewById(R.id.bodyweight_outh_user_name);
        headGallery = userInfoDialogView.findViewById(R.id.user_chose_grally_view);
        headIconList = new ArrayList<>(HEAD_ICONS.length);
        headIconList.addAll(Arrays.asList(HEAD_ICONS));
        headGallery.setAdapter(new DeviceBodyWeightUserManagerActivity.HeadIconGalleryAdapter(context,
            R.layout.custom_gallery_item, headIconList));
        // Reads the currentUser field at selection time, so after resetCurrentUser the choice
        // lands on the new object.
        headGallery.setOnPageSelectedListener(new CustomGallery.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                currentUser.setHeadIndex(position);
            }
        });
        headGallery.setCurrentSelectedPage(0);
        // Both dialogs are built now so that the isShowing checks in showNameDialog and
        // showUserInfoDialog have an instance to query.
        buildNameDialog();
        buildUserInfoDialog();
    }

    /**
     * Defaults for a new user: the first sort option, age 25, height 175, weight 60 and head index
     * 2. These match the wheel positions that resetWheelPositions sets.
     */
    private void setDefaultUserValues() {
        currentUser.setSort(sortOptions[0]);
        currentUser.setAge(25);
        currentUser.setHeight(175);
        currentUser.setWeight(60);
        currentUser.setHeadIndex(2);
    }

    /**
     * Only the sort wheel stops at its ends; the numeric wheels wrap around.
     */
    private void initWheels() {
        sortWheel.setCircularScroll(false);
        ageWheel.setCircularScroll(true);
        heightWheel.setCircularScroll(true);
        weightWheel.setCircularScroll(true);
        StringArrayItems sortArrayAdapter = new StringArrayItems(sortOptions);
        // A wheel index counts from the adapter minimum: the age index equals the age, the height
        // index is height minus 50 (range 50..250), and the weight index is weight minus 2 (range
        // 2..150).
        NumericRangeAdapter ageAdapter = new NumericRangeAdapter(0, 100);
        NumericRangeAdapter heightAdapter = new NumericRangeAdapter(50, 250);
        NumericRangeAdapter weightAdapter = new NumericRangeAdapter(2, 150);
        sortWheel.setWheelAdapter(sortArrayAdapter);
        ageWheel.setWheelAdapter(ageAdapter);
        heightWheel.setWheelAdapter(heightAdapter);
        weightWheel.setWheelAdapter(weightAdapter);
        ageWheel.setScaleUnit(getResources().getString(R.string.bodyweight_uint_age));
        heightWheel.setScaleUnit(getResources().getString(R.string.bodyweight_uint_cm));
        weightWheel.setScaleUnit(getResources().getString(R.string.bodyweight_kg_1));
        // Adapters are set before any position is chosen, and the wheels end on the default
        // positions from resetWheelPositions.
        syncWheelsWithUser();
        setWheelListeners();
        resetWheelPositions();
    }

    /**
     * Moves each wheel to currentUser's value and writes back a floor value where one is unset.
     * For example, height 175 selects index 125, while height 0 selects index 0 and stores 50;
     * weight 0 stores 2. A sort not found in sortOptions leaves the sort wheel where it was, and a
     * null sort selects and stores the first option.
     */
    private void syncWheelsWithUser() {
        String sort = currentUser.getSort();
        if (sort != null) {
            for (int i = 0; i < sortOptions.length; i++) {
                if (TextUtils.equals(sort, sortOptions[i])) {
                    sortWheel.setCurrentItem(i, false);
                    break;
                }
            }
        } else {
            sortWheel.setCurrentItem(0, false);
            currentUser.setSort(sortOptions[0]);
        }
        int age = currentUser.getAge();
        // Age 0 and any other age n both land on index n, because the age wheel starts at 0.
        if (age != 0) {
            ageWheel.setCurrentItem(age, false);
        } else {
            ageWheel.setCurrentItem(0, false);
            currentUser.setAge(0);
        }
        int height = currentUser.getHeight();
        if (height == 0 || height == 50) {
            heightWheel.setCurrentItem(0, false);
            currentUser.setHeight(50);
        } else {
            heightWheel.setCurrentItem(height - 50, false);
        }
        int weight = currentUser.getWeight();
        if (weight == 0 || weight == 2) {
            weightWheel.setCurrentItem(0, false);
            currentUser.setWeight(2);
        } else {
            weightWheel.setCurrentItem(weight - 2, false);
        }
    }

    /**
     * Places the wheels on the defaults of setDefaultUserValues without touching currentUser: age
     * index 25 is 25, height index 125 is 125 + 50 = 175 cm, and weight index 58 is 58 + 2 = 60
     * kg.
     */
    private void resetWheelPositions() {
        sortWheel.setCurrentItem(0, false);
        ageWheel.setCurrentItem(25, false);
        heightWheel.setCurrentItem(25 + 100, false);
        weightWheel.setCurrentItem(60 - 2, false);
    }

    /**
     * 编辑按钮点击事件
     *
     * @param view view
     */
    public void onBodyWeightUserEdtClick(View view) {
        // Switches to normal mode: edit icons on the users, plus the add cell at the end.
        editModeButton.setVisibility(View.GONE);
        deleteModeButton.setVisibility(View.VISIBLE);
        userAdapter.setIsNormal(true);
        userAdapter.notifyDataSetChanged();
    }

    /**
     * 删除按钮点击事件
     *
     * @param view view
     */
    public void onBodyWeightUserManagerClick(View view) {
        // Switches to delete mode: delete icons on the users, and the trailing add cell is hidden.
        deleteModeButton.setVisibility(View.GONE);
        editModeButton.setVisibility(View.VISIBLE);
        userAdapter.setIsNormal(false);
        userAdapter.notifyDataSetChanged();
    }

    /**
     * 返回按钮单击事件
     *
     * @param view view
     */
    public void onBodyWeightUserBackClick(View view) {
        finish();
    }

    /**
     * Replaces the object rather than clearing it, so a record handed to the data manager or taken
     * from the grid is no longer written by the dialogs or wheel listeners.
     */
    private void resetCurrentUser() {
        currentUser = new UserDataTable();
    }

    /**
     * Saves currentUser under its typed name. A user without an id is new and gets a random UUID
     * built from two secure-random longs; records opened for editing keep their id. The record
     * goes to the data manager only when id, name and sort are all set, and currentUser is
     * replaced in every case.
     */
    private void saveUser() {
        // The name is trimmed here, as ConfirmClickListener also does before validating it.
        String userName = nameEdit.getText().toString().trim();
        // An empty or over-long name only raises a toast, and the name on currentUser is left as
        // it was.
        if (TextUtils.isEmpty(userName)) {
            BodyWeightDataManager.showUserEmptyToast();
        } else if (!BodyWeightDataManager.isNameLengthValid(userName)) {
            BodyWeightDataManager.showNameLengthToast();
        } else {
            currentUser.setName(userName);
        }
        if (currentUser.getUserDataId() == null) {
            String uniqueKey = new UUID(AppCommonUtils.getSecureRandomInstance().nextLong(),
                AppCommonUtils.getSecureRandomInstance().nextLong()).toString();
            currentUser.setUserDataId(uniqueKey);
            SecurityUtils2.maskText(uniqueKey);
            SecurityUtils2.maskValue(currentUser.getName());
            SecurityUtils2.maskValue(currentUser.getSort());
        }
        if (currentUser.getUserDataId() != null && currentUser.getName() != null && currentUser.getSort() != null) {
            dataManager.saveUser(currentUser);
        }
        resetCurrentUser();
    }

    /**
     * Derives the head index from age and sex. A negative age gives 3. For sex 0, ages up to 5,
     * 15, 35, 60 and 100 map to indices 9, 0, 2, 4 and 5; for sex 1 they map to 10, 1, 8, 7 and 6.
     * For example, sex 1 with age 40 is past 35 and within 60, so it gets index 7. Ages over 100,
     * or any other sex value, keep the old index and only log a warning.
     */
    private void selectHeadIconByAge() {
        if (currentUser.getAge() < 0) {
            currentUser.setHeadIndex(3);
            return;
        }
        if (currentUser.getSex() == 0) {
            if (currentUser.getAge() <= 5) {
                currentUser.setHeadIndex(9);
            } else if (currentUser.getAge() <= 15) {
                currentUser.setHeadIndex(0);
            } else if (currentUser.getAge() <= 35) {
                currentUser.setHeadIndex(2);
            } else if (currentUser.getAge() <= 60) {
                currentUser.setHeadIndex(4);
            } else if (currentUser.getAge() <= 100) {
                currentUser.setHeadIndex(5);
            } else {
                LogUtil4.warnWithFile(true, TAG, "illegal age data");
            }
        } else if (currentUser.getSex() == 1) {
            if (currentUser.getAge() <= 5) {
                currentUser.setHeadIndex(10);
            } else if (currentUser.getAge() <= 15) {
                currentUser.setHeadIndex(1);
            } else if (currentUser.getAge() <= 35) {
                currentUser.setHeadIndex(8);
            } else if (currentUser.getAge() <= 60) {
                currentUser.setHeadIndex(7);
            } else if (currentUser.getAge() <= 100) {
                currentUser.setHeadIndex(6);
            } else {
                LogUtil4.warnWithFile(true, TAG, "illegal age data");
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "unknown sex");
        }
    }

    /**
     * The name step, whose content is userInfoDialogView with the name field and head gallery.
     * Previous returns to the wheels; Confirm validates and saves.
     */
    private void buildNameDialog() {
        DevicePromptGeneralDialog.Builder cust =
            new DevicePromptGeneralDialog.Builder(context).setContentView(userInfoDialogView).setCancelable(false)
                .setKeepOpen(true);
        DeviceBodyWeightUserManagerActivity.PreviousClickListener previous =
            new DeviceBodyWeightUserManagerActivity.PreviousClickListener(this);
        DeviceBodyWeightUserManagerActivity.ConfirmClickListener confirm =
            new DeviceBodyWeightUserManagerActivity.ConfirmClickListener(this);
        cust.setNegativeButton(getString(R.string.bodyweight_dialog_pre), previous);
        cust.setPositiveButton(getString(R.string.bodyweight_dialog_ok), confirm);
        nameDialog = cust.build();
    }

    /**
     * The wheel step: Cancel ends the flow, and Next moves on to the name step.
     */
    private void buildUserInfoDialog() {
        DeviceBodyWeightUserManagerActivity.CancelClickListener cancel =
            new DeviceBodyWeightUserManagerActivity.CancelClickListener(this);
        DeviceBodyWeightUserManagerActivity.NextClickListener next =
            new DeviceBodyWeightUserManagerActivity.NextClickListener(this);
        userInfoDialog = new DevicePromptGeneralDialog.Builder(context)
            .setTitle(getString(R.string.bodyweight_user_info))
            .setContentView(wheelDialogView)
            .setNegativeButton(getString(R.string.bodyweight_dialog_cancel), cancel)
            .setPositiveButton(getString(R.string.bodyweight_dialog_next), next)
            .build();
    }

    /**
     * Skipped when the activity is finishing or the current instance is already up. Otherwise it
     * rebuilds the dialog, turns the gallery to currentUser's head index and puts its name in the
     * field (a null name leaves the field empty).
     */
    private void showNameDialog() {
        if (!isFinishing() && !nameDialog.isShowing()) {
            buildNameDialog();
            int headIndex = currentUser.getHeadIndex();
            headGallery.setCurrentSelectedPage(headIndex);
            nameEdit.setText(currentUser.getName());
            nameDialog.show();
        }
    }

    /**
     * Rebuilds the dialog and moves the wheels to currentUser's values, filling in unset ones,
     * before showing it.
     */
    private void showUserInfoDialog() {
        if (!isFinishing() && !userInfoDialog.isShowing()) {
            buildUserInfoDialog();
            syncWheelsWithUser();
            userInfoDialog.show();
        }
    }

    private void setWheelListeners() {
        sortWheel.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheel, int oldValue, int newValue) {
                // Guards the array index; an out-of-range value only logs and leaves the sort
                // unchanged.
                if (sortOptions == null || newValue < 0 || newValue >= sortOptions.length) {
                    LogUtil4.warnWithFile(true, TAG, "onChanged newValue = ", newValue);
                } else {
                    String sort = sortOptions[newValue];
                    currentUser.setSort(sort);
                }
            }
        });
        ageWheel.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheel, int oldValue, int newValue) {
                currentUser.setAge(newValue);
            }
        });
        heightWheel.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheel, int oldValue, int newValue) {
                // Adds back the height wheel minimum, so index 125 becomes 175 cm.
                currentUser.setHeight(newValue + 50);
            }
        });
        weightWheel.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheel, int oldValue, int newValue) {
                // Adds back the weight wheel minimum, so index 58 becomes 60 kg.
                currentUser.setWeight(newValue + 2);
            }
        });
    }

    @Override
    public void onUserDataTableChanged(List<UserDataTable> userDataList) {
        List<UserDataTable> filteredData = BodyWeightDataManager.filterDefaultUsers(userDataList);
        userAdapter.setUsers(filteredData);
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void onWeightDataTableChanged(List<WeightDataTable> weightDataList) {
    }

    @Override
    public void onBodyWeightDataChanged(List<BodyWeightData> bodyWeightDataList) {
    }

    /**
     * Empties the shared name field and returns the gallery to its first page, ready for the next
     * add.
     */
    private void clearNameInput() {
        nameEdit.setText("");
        nameEdit.invalidate();
        headGallery.setCurrentSelectedPage(0);
    }

    /**
     * Positive button of the name step. A blank name (after trimming) or one failing
     * isNameLengthValid shows a toast and returns without dismissing or saving. Otherwise it
     * dismisses the dialog, saves, clears the name field and resets the wheels; saveUser must run
     * before clearNameInput because it reads the name field. Every path reports the click to
     * ViewClickInstrumentation.
     */
    private static class ConfirmClickListener implements DialogInterface.OnClickListener {
        private DeviceBodyWeightUserManagerActivity activity;

        public ConfirmClickListener(DeviceBodyWeightUserManagerActivity activity) {
            this.activity = activity;
        }

        @HAInstrumented
        @Override  public void onClick(DialogInterface dialog, int which) {
            if (activity.nameEdit.getText() == null) {
                BodyWeightDataManager.showUserEmptyToast();
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }
            String userName = activity.nameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(userName)) {
                BodyWeightDataManager.showUserEmptyToast();
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            } else if (!BodyWeightDataManager.isNameLengthValid(userName)) {
                BodyWeightDataManager.showNameLengthToast();
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }
            // Dismissal can throw when the dialog's window is already gone; those errors are
            // logged and the save still goes ahead.
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e1) {
                LogUtil4.errorWithFile(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e1) {
                LogUtil4.errorWithFile(true, TAG, "BadTokenException");
            }
            activity.saveUser();
            activity.clearNameInput();
            activity.resetWheelPositions();
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Negative button of the name step: empties the name field and goes back to the wheel dialog,
     * which shows currentUser's current values.
     */
    private static class PreviousClickListener implements DialogInterface.OnClickListener {
        private DeviceBodyWeightUserManagerActivity activity;

        public PreviousClickListener(DeviceBodyWeightUserManagerActivity activity) {
            this.activity = activity;
        }

        @HAInstrumented
        @Override  public void onClick(DialogInterface dialog, int which) {
            try {
                activity.clearNameInput();
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e1) {
                LogUtil4.errorWithFile(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e1) {
                LogUtil4.errorWithFile(true, TAG, "BadTokenException");
            }
            activity.showUserInfoDialog();
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Positive button of the wheel step: picks a head from the chosen age and sex, so the name
     * dialog opens on that gallery page.
     */
    private static class NextClickListener implements DialogInterface.OnClickListener {
        private DeviceBodyWeightUserManagerActivity activity;

        public NextClickListener(DeviceBodyWeightUserManagerActivity activity) {
            this.activity = activity;
        }

        @HAInstrumented
        @Override  public void onClick(DialogInterface dialog, int which) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.selectHeadIconByAge();
            } catch (IllegalArgumentException e1) {
                LogUtil4.errorWithFile(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e1) {
                LogUtil4.errorWithFile(true, "BadTokenException");
            }
            activity.showNameDialog();
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Negative button of the wheel step: puts the wheels back on their defaults and closes.
     * currentUser is left as it is until the next tap on the add cell replaces it.
     */
    private static class CancelClickListener implements DialogInterface.OnClickListener {
        private DeviceBodyWeightUserManagerActivity activity;

        public CancelClickListener(DeviceBodyWeightUserManagerActivity activity) {
            this.activity = activity;
        }

        @HAInstrumented
        @Override  public void onClick(DialogInterface dialog, int which) {
            try {
                activity.resetWheelPositions();
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e1) {
                LogUtil4.errorWithFile(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e1) {
                LogUtil4.errorWithFile(true, TAG, "BadTokenException");
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Shows each drawable id in the gallery item's image view; null items or holders are skipped.
     */
    private static class HeadIconGalleryAdapter extends GalleryPagerAdapter<Integer> {
        public HeadIconGalleryAdapter(Context context, int layoutId, List<Integer> data) {
            super(context, layoutId, data);
        }

        @Override
        public void bindItem(AdapterViewHolder holder, Integer item) {
            if (item != null && holder != null) {
                holder.setImageResource(R.id.custom_gallery_image_view, item.intValue());
            }
        }
    }

    /**
     * Handles grid actions: editing opens the edit screen, deleting goes straight to the data
     * manager, and the add cell starts the add flow.
     */
    private class UserActionCallback implements UserDataActionListener {
        @Override
        public void onUserDataClick(View view, UserDataTable userData) {
            // currentUser now refers to the tapped record; the record and the device go to the
            // edit screen as serializable extras.
            currentUser = userData;
            Bundle bundle = new Bundle();
            bundle.putSerializable("TendencyBodyWeightData", userData);
            bundle.putSerializable("body_weight_device", device);
            ActivityStackManager.getInstance()
                .jumpToActivity(context, DeviceBodyWeightEditActivity.class.getName(), bundle);
            // Makes the next onResume refresh the list, so edits can show in the grid.
            skipResumeRefresh = false;
        }

        @Override
        public void onUserDataLongClick(View view, UserDataTable userData) {
            // Deletes without a confirmation; the grid changes only when onUserDataTableChanged is
            // called.
            dataManager.deleteUser(userData);
        }

        @Override
        public void onItemPositionClick(View view, int position) {
            // The limit counts the manager's full list, not the filtered list the grid shows. At 8
            // or more users a toast is shown instead of the dialog.
            List<UserDataTable> userDataList = dataManager.getUserDataTableList();
            final int maxUserCount = 8;
            if (userDataList != null && userDataList.size() >= maxUserCount) {
                BodyWeightDataManager.showUserFullToast();
            } else {
                // A fresh object with defaults, so the new user does not reuse an existing record
                // or its id.
                resetCurrentUser();
                setDefaultUserValues();
                showUserInfoDialog();
            }
        }
    }

    /**
     * A grid of users plus one trailing cell, which is the add button in normal mode and hidden in
     * delete mode. For example, 3 users give 4 cells: positions 0 to 2 hold users and position 3
     * is the add cell.
     */
    private class UserGridAdapter extends RecyclerView.Adapter<UserGridAdapter.UserViewHolder> {
        /**
         * True shows edit icons and the add cell; false shows delete icons.
         */
        private boolean normalMode = true;
        /**
         * Replaced by setUsers; it must not be null, because getItemCount and binding read its
         * size.
         */
        private List<UserDataTable> users;
        private UserDataActionListener callback;

        public UserGridAdapter(List<UserDataTable> users, UserDataActionListener callback) {
            this.users = users;
            this.callback = callback;
        }

        public boolean isNormalMode() {
            return normalMode;
        }

        @NonNull
        @Override
        public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.bodyweight_user_grid_item_layout, parent, false));
        }

        /**
         * Shows or hides all four views of a cell together.
         */
        private void setViewsVisible(boolean ifVisible, UserViewHolder holder) {
            if (ifVisible) {
                holder.iconView.setVisibility(View.VISIBLE);
                holder.nameView.setVisibility(View.VISIBLE);
                holder.editView.setVisibility(View.VISIBLE);
                holder.deleteView.setVisibility(View.VISIBLE);
            } else {
                holder.iconView.setVisibility(View.GONE);
                holder.nameView.setVisibility(View.GONE);
                holder.editView.setVisibility(View.GONE);
                holder.deleteView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onBindViewHolder(UserViewHolder holder, int position) {
            if (holder == null) {
                return;
            }
            // Holders are not reused, and every bind starts with all views visible, so nothing
            // hidden by an earlier bind stays hidden.
            holder.setIsRecyclable(false);
            setViewsVisible(true, holder);
            // The add cell: it captures its position for the callback, which checks only the user
            // limit.
            if (position == users.size() && isNormalMode()) {
                ImageDisplayUtils.setPlaceholderImage(holder.iconView, R.drawable.bodyweight_icon_add);
                holder.iconView.setContentDescription(getString(R.string.add));
                holder.nameView.setText(getString(R.string.add_device_dialog_btn_add));
                holder.editView.setVisibility(View.GONE);
                holder.deleteView.setVisibility(View.GONE);
                holder.iconView.setOnClickListener(view -> {
                    if (callback != null) {
                        callback.onItemPositionClick(view, position);
                    }
                    ViewClickInstrumentation.clickOnView(view);
                });
                return;
            }
            // A user cell: the head index must be 0 to 10 to index HEAD_ICONS.
            if (position < users.size()) {
                UserDataTable userData = users.get(position);
                if (userData == null) {
                    return;
                }
                int res = HEAD_ICONS[userData.getHeadIndex()];
                holder.iconView.setImageResource(res);
                holder.iconView.setContentDescription(userData.getName());
                holder.nameView.setText(userData.getName());
                if (isNormalMode()) {
                    holder.editView.setVisibility(View.VISIBLE);
                    holder.deleteView.setVisibility(View.GONE);
                } else {
                    holder.editView.setVisibility(View.GONE);
                    holder.deleteView.setVisibility(View.VISIBLE);
                }
                // The listeners hold the bound position and look the user up again at click time.
                holder.deleteView.setOnClickListener(new DeleteClickListener(position));
                holder.editView.setOnClickListener(new EditClickListener(position));
            } else {
                // Position users.size() in delete mode: the cell is left blank.
                setViewsVisible(false, holder);
            }
        }

        @Override
        public int getItemCount() {
            // One more than the number of users, for the trailing add cell, even when the list is
            // empty.
            return users.size() + 1;
        }

        public void setIsNormal(boolean normalMode) {
            this.normalMode = normalMode;
        }

        public void setUsers(List<UserDataTable> users) {
            this.users = users;
        }

        private class UserViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;
            ImageView iconView;
            ImageView editView;
            ImageView deleteView;

            public UserViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.user_manager_name);
                iconView = itemView.findViewById(R.id.user_manager_icon);
                editView = itemView.findViewById(R.id.user_manager_edt);
                deleteView = itemView.findViewById(R.id.user_manager_del);
            }
        }

        /**
         * Edit icon: ignores a position that no longer fits the current list.
         */
        private class EditClickListener implements View.OnClickListener {
            private int position;

            public EditClickListener(int position) {
                this.position = position;
            }

            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (callback != null && position >= 0 && position < users.size()) {
                    UserDataTable data = users.get(position);
                    callback.onUserDataClick(view, data);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        }

        /**
         * Delete icon: applies the same range check, then deletes through the callback's
         * long-click method.
         */
        private class DeleteClickListener implements View.OnClickListener {
            private int position;

            public DeleteClickListener(int position) {
                this.position = position;
            }

            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (callback != null && position >= 0 && position < users.size()) {
                    UserDataTable data = users.get(position);
                    callback.onUserDataLongClick(view, data);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        }
    }
}
