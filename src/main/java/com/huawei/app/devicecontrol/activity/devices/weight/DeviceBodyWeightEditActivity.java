/*
 * Edits the profile of one body-fat-scale user: the name and head icon in one dialog, and the sex,
 * age, height and weight in a shared picker dialog. onCreate wires the views, then reads the
 * intent's user and device into a BodyWeightDataManager. The manager's user-table callback
 * rebuilds the head gallery, selects the current user and refreshes the setting rows. Edits go
 * straight into mCurrentUser as the user taps radios, scrolls wheels or flips head pages; OK saves
 * it through the manager and Cancel reloads its fields from the manager's stored list. The large
 * and small icon arrays are parallel, so a stored head index picks the same picture in either.
 */
package com.huawei.app.devicecontrol.activity.devices.weight;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AdapterViewHolder;
import cafebabe.Logger;
import cafebabe.NumericRangeAdapter;
import cafebabe.WheelScrollListener;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.adapter.GalleryPagerAdapter;
import com.huawei.app.devicecontrol.dialog.DevicePromptGeneralDialog;
import com.huawei.app.devicecontrol.utils.BodyWeightData;
import com.huawei.app.devicecontrol.utils.BodyWeightDataManager;
import com.huawei.app.devicecontrol.view.SettingItemView;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 体脂称用户信息编辑入口
 *
 */
public class DeviceBodyWeightEditActivity extends BaseActivity
        implements BodyWeightDataManager.BodyWeightDataChangeListener, View.OnClickListener {
    /**
     * Log tag used by the dialog handlers, including the static nested listeners.
     */
    public static final String TAG = DeviceBodyWeightEditActivity.class.getSimpleName();

    /**
     * Large head pictures for the top gallery; position i matches HEAD_ICONS[i], so a head index
     * from 0 to 10 is valid in both arrays. updateGalleryAdapter indexes this array directly with
     * each user's stored head index.
     */
    public static final Integer[] HEAD_ICONS_LARGE = { R.drawable.image_baby_boy_1, R.drawable.image_baby_girl_1,
            R.drawable.image_brother_1, R.drawable.image_default_72dp, R.drawable.image_father_1,
            R.drawable.image_grandfather_1, R.drawable.image_grandmother_1, R.drawable.image_monther_1,
            R.drawable.image_sister_1, R.drawable.image_infantboy, R.drawable.image_infantgirl };

    /**
     * Small head pictures shown in the name dialog's gallery; the page a user lands on there
     * becomes the stored head index.
     */
    public static final Integer[] HEAD_ICONS = { R.drawable.image_baby_boy, R.drawable.image_baby_girl,
            R.drawable.image_brother_40dp, R.drawable.image_default, R.drawable.image_father,
            R.drawable.image_grandfather, R.drawable.image_grandmother, R.drawable.image_monther_40dp,
            R.drawable.image_sister, R.drawable.image_infantboy_white, R.drawable.image_infantgirl_white };

    /**
     * User being edited; starts as an empty table so listeners can touch it before initData, then
     * is replaced by the intent's user, overwritten field by field by copyUserFields, or swapped
     * for another list entry by HeadPageSelectedListener.
     */
    public UserDataTable mCurrentUser = new UserDataTable();

    public SettingItemView mNameItem;

    public SettingItemView mSexItem;

    public SettingItemView mAgeItem;

    public SettingItemView mHeightItem;

    public SettingItemView mWeightItem;

    public Context mContext;

    public AiLifeDeviceEntity mDeviceEntity;

    public View mSortDialogContent;

    public View mInfoDialogContent;

    public View mWheelContent;

    /**
     * Name and head dialog; buildInfoDialog rebuilds it on each showNameDialog call.
     */
    public DevicePromptGeneralDialog mInfoDialog;

    /**
     * One picker dialog shared by the sex, age, height and weight rows; each show call rebuilds it
     * around the matching content view.
     */
    public DevicePromptGeneralDialog mPickerDialog;

    public ImageView mMenRadio;

    public ImageView mWomenRadio;

    /**
     * Sex labels from resources; index 0 is written for the men row and index 1 for the women row.
     */
    public String[] mSortNames;

    public EditText mNameInput;

    public CustomGallery mDialogGallery;

    public GalleryPagerAdapter<Integer> mDialogGalleryAdapter;

    public CustomGallery mGallery;

    public GalleryPagerAdapter<Integer> mGalleryAdapter;

    /**
     * Wheel inside the latest mWheelContent; replaced on every age, height or weight dialog.
     */
    public VerticalWheelView mWheelView;

    public CustomGallery.OnPageSelectedListener mPageSelectedListener;

    public TextView mChosenNameView;

    /**
     * Drawable ids shown in a gallery: first filled with the 11 small icons for the dialog
     * gallery, later cleared and refilled with one large icon per user by updateGalleryAdapter.
     */
    public List<Integer> mHeadIconIds = new ArrayList<>(HEAD_ICONS.length);

    public BodyWeightDataManager mWeightDataManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window info is applied before super.onCreate so the base activity starts with it already
        // set.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bodyweight_edit_layout);
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.bodyweight_top_bg_color));
        // mContext must be set before initView, which inflates the dialog layouts with it.
        mContext = this;

        // initView runs first because initData attaches a listener to mGallery, which initView
        // looks up.
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the manager to reload each time the screen returns to the foreground.
        if (mWeightDataManager != null) {
            mWeightDataManager.refresh();
        }
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        // Reapplies the window mode after the display mode switches.
        setWindowMode();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // Both extras are optional: a missing or wrongly typed value leaves the empty default
            // user or a null device.
            Object object = safeIntent.getSerializableExtra("TendencyBodyWeightData");
            if (object instanceof UserDataTable) {
                mCurrentUser = (UserDataTable) object;
            }
            object = safeIntent.getSerializableExtra("body_weight_device");
            if (object instanceof AiLifeDeviceEntity) {
                mDeviceEntity = (AiLifeDeviceEntity) object;
            }
        }
        // The manager is bound to the device, which may be null, and reports user-table changes
        // back to onUserDataTableChanged.
        mWeightDataManager = new BodyWeightDataManager();
        mWeightDataManager.setHilinkDeviceEntity(mDeviceEntity);
        mWeightDataManager.setBodyWeightDataChangeListener(this);
        // Paging the top gallery switches the edited user; see HeadPageSelectedListener.
        mPageSelectedListener = new HeadPageSelectedListener(this);
        mGallery.setOnPageSelectedListener(mPageSelectedListener);
    }

    private void initListener() {
        mNameItem.setOnClickListener(this);
        mSexItem.setOnClickListener(this);
        mAgeItem.setOnClickListener(this);
        mHeightItem.setOnClickListener(this);
        mWeightItem.setOnClickListener(this);

        // Paging the dialog gallery writes the head index at once; Cancel undoes it through
        // reloadCurrentUser.
        mDialogGallery.setOnPageSelectedListener(new CustomGallery.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentUser.setHeadIndex(position);
            }
        });

        RelativeLayout menSort = mSortDialogContent.findViewById(R.id.ll_bodyweight_user_sort_men);
        RelativeLayout womenSort = mSortDialogContent.findViewById(R.id.ll_bodyweight_user_sort_women);

        // The two rows act as a radio pair: each click selects one image, clears the other and
        // writes the matching label into mCurrentUser, which the picker's OK button then saves.
        menSort.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                mMenRadio.setSelected(true);
                mWomenRadio.setSelected(false);
                mCurrentUser.setSort(mSortNames[0]);
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        womenSort.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                mMenRadio.setSelected(false);
                mWomenRadio.setSelected(true);
                mCurrentUser.setSort(mSortNames[1]);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    private void initView() {
        mChosenNameView = findViewById(R.id.user_chose_name);
        mGallery = findViewById(R.id.user_chose_grally_view);

        mNameItem = findViewById(R.id.bodyweight_user_name);
        mSexItem = findViewById(R.id.bodyweight_user_sex);
        mAgeItem = findViewById(R.id.bodyweight_user_age);
        mHeightItem = findViewById(R.id.bodyweight_user_height);
        mWeightItem = findViewById(R.id.bodyweight_user_wight);

        mSortNames = getResources().getStringArray(R.array.bodyweight_sort_1);

        int dialogContentViewId = R.layout.bodyweight_user_info_dialog_content;
        mInfoDialogContent = LayoutInflater.from(mContext).inflate(dialogContentViewId, null);
        mNameInput = mInfoDialogContent.findViewById(R.id.bodyweight_outh_user_name);

        mDialogGallery = mInfoDialogContent.findViewById(R.id.user_chose_grally_view);
        // Copies the 11 small icons in order, so gallery page i is head index i.
        for (int i = 0; i < HEAD_ICONS.length; i++) {
            mHeadIconIds.add(HEAD_ICONS[i]);
        }
        mDialogGalleryAdapter = new HeadImageGalleryAdapter(mContext, R.layout.custom_gallery_item, mHeadIconIds);
        mDialogGallery.setAdapter(mDialogGalleryAdapter);
        mDialogGallery.setCurrentSelectedPage(0);

        mSortDialogContent = LayoutInflater.from(mContext).inflate(R.layout.bodyweight_user_sort_dialog_content, null);
        mMenRadio = mSortDialogContent.findViewById(R.id.bodyweight_user_sort_men_radio);
        mWomenRadio = mSortDialogContent.findViewById(R.id.bodyweight_user_sort_women_radio);
        // Listeners are wired only after both dialog content views are inflated, since
        // initListener looks up rows inside mSortDialogContent and uses mDialogGallery.
        initListener();
        buildInfoDialog();
    }

    /**
     * Builds the name dialog around the shared mInfoDialogContent view, with keep-open set and not
     * cancelable. The positive handler calls dismiss itself only when the trimmed name is
     * non-empty and passes the manager's length check; an empty or too-long name gets a toast
     * instead and no save. Cancel dismisses and reloads the user, which discards a head index
     * picked in the dialog gallery.
     */
    private void buildInfoDialog() {
        mInfoDialog = new DevicePromptGeneralDialog.Builder(mContext)
                .setContentView(mInfoDialogContent)
                .setPositiveButton(getString(R.string.bodyweight_dialog_ok), (dialog, which) -> {
                    String name = mNameInput.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        BodyWeightDataManager.showUserEmptyToast();
                    } else if (!BodyWeightDataManager.isNameLengthValid(name)) {
                        BodyWeightDataManager.showNameLengthToast();
                    } else {
                        if (dialog != null) {
                            try {
                                // Dismiss failures, such as a window that is gone, are logged and
                                // the save below still runs.
                                dialog.dismiss();
                            } catch (IllegalArgumentException exception) {
                                Logger.error(true, TAG, "IllegalArgumentException");
                            } catch (WindowManager.BadTokenException exception) {
                                Logger.error(true, "BadTokenException");
                            }
                        }
                        saveUserInfo();
                    }
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                })
                .setKeepOpen(true)
                .setCancelable(false)
                .setNegativeButton(getString(R.string.bodyweight_dialog_cancel), (dialog, which) -> {
                    Logger.info(true, TAG, "cancel ");
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The reload sits inside the try, so a dismiss failure skips it.
                        reloadCurrentUser();
                    } catch (IllegalArgumentException exception) {
                        Logger.error(true, TAG, "IllegalArgumentException");
                    } catch (WindowManager.BadTokenException exception) {
                        Logger.error(true, TAG, "BadTokenException");
                    }
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                })
                .build();
    }

    /**
     * Refreshes the manager, then finds the stored entry whose id equals mCurrentUser's and copies
     * its six editable fields back, throwing away unsaved dialog edits. Nothing changes when the
     * filtered list is null or empty, mCurrentUser is null, or its id is empty; the id itself is
     * never overwritten.
     */
    public final void reloadCurrentUser() {
        mWeightDataManager.refresh();
        List<UserDataTable> allUsers =
                BodyWeightDataManager.filterDefaultUsers(mWeightDataManager.getUserDataTableList());
        if (allUsers == null || allUsers.isEmpty() || mCurrentUser == null) {
            return;
        }
        if (TextUtils.isEmpty(mCurrentUser.getUserDataId())) {
            return;
        }
        // The first matching id wins; null entries are skipped.
        for (UserDataTable userData : allUsers) {
            if (userData == null) {
                continue;
            }
            if (TextUtils.equals(userData.getUserDataId(), mCurrentUser.getUserDataId())) {
                copyUserFields(userData);
                break;
            }
        }
    }

    private void showNameDialog() {
        // Passes when there is no dialog yet, or when the activity is not finishing and the
        // current dialog is not showing.
        if (mInfoDialog == null || !(isFinishing() || mInfoDialog.isShowing())) {
            buildInfoDialog();
            // The gallery page and text field are reset from mCurrentUser each time, so earlier
            // cancelled input does not carry over.
            mDialogGallery.setCurrentSelectedPage(mCurrentUser.getHeadIndex());
            mNameInput.setText(mCurrentUser.getName());
            mInfoDialog.show();
        }
    }

    public final void showSexDialog() {
        // Same guard as the name dialog, applied to the shared picker dialog.
        if (mPickerDialog == null || !(isFinishing() || mPickerDialog.isShowing())) {
            buildPickerDialog(mSortDialogContent, getResources().getString(R.string.bodyweight_user_sex));

            // Only a sort equal to the men string selects the men row; any other value, null
            // included, selects women.
            if (TextUtils.equals(mCurrentUser.getSort(), getResources().getString(R.string.bodyweight_user_men))) {
                mMenRadio.setSelected(true);
                mWomenRadio.setSelected(false);
            } else {
                mMenRadio.setSelected(false);
                mWomenRadio.setSelected(true);
            }
            mPickerDialog.show();
        }
    }

    public final void showAgeDialog() {
        if (mPickerDialog == null || !(isFinishing() || mPickerDialog.isShowing())) {
            // A fresh wheel layout is inflated so this wheel is configured only for age.
            createWheelDialogContent();
            setAgeWheel(mWheelView);
            buildPickerDialog(mWheelContent, getResources().getString(R.string.bodyweight_user_age));
            // The age range starts at 0, so the wheel index equals the age, e.g. 30 years is item
            // 30.
            mWheelView.setCurrentItem(mCurrentUser.getAge(), false);
            mPickerDialog.show();
        }
    }

    public final void showHeightDialog() {
        if (mPickerDialog == null || !(isFinishing() || mPickerDialog.isShowing())) {
            createWheelDialogContent();
            setHeightWheel(mWheelView);
            buildPickerDialog(mWheelContent, getResources().getString(R.string.bodyweight_user_height));
            // The item index is height minus the 50 cm start, e.g. 170 cm is item 120.
            mWheelView.setCurrentItem(mCurrentUser.getHeight() - 50, false);
            mPickerDialog.show();
        }
    }

    public final void showWeightDialog() {
        if (mPickerDialog == null || !(isFinishing() || mPickerDialog.isShowing())) {
            createWheelDialogContent();
            setWeightWheel(mWheelView);
            buildPickerDialog(mWheelContent, getResources().getString(R.string.bodyweight_user_weight));
            // The item index is weight minus the 2 kg start, e.g. 60 kg is item 58.
            mWheelView.setCurrentItem(mCurrentUser.getWeight() - 2, false);
            mPickerDialog.show();
        }
    }

    /**
     * OK saves mCurrentUser, which the radios or wheel have already updated; Cancel dismisses and
     * reloads the stored values. The dialog is not cancelable, so the user must press one of the
     * two buttons.
     */
    public final void buildPickerDialog(View contentVIew, String title) {
        mPickerDialog = new DevicePromptGeneralDialog.Builder(mContext)
                .setTitle(title)
                .setContentView(contentVIew)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.bodyweight_dialog_ok), new ConfirmDialogClickListener(this))
                .setNegativeButton(getString(R.string.bodyweight_dialog_cancel), new CancelDialogClickListener(this))
                .build();
    }

    /**
     * Ages 0 to 100 on a looping wheel; the listener stores each new value as the age while the
     * wheel scrolls.
     */
    public final void setAgeWheel(VerticalWheelView wheelView) {
        wheelView.setCircularScroll(true);
        wheelView.setWheelAdapter(new NumericRangeAdapter(0, 100));
        wheelView.setNormalItemsTextSize(15);
        wheelView.setSelectedItemTextSize(18);
        wheelView.setScaleUnit(getResources().getString(R.string.bodyweight_uint_age));
        wheelView.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheelView, int oldValue, int newValue) {
                if (mCurrentUser != null) {
                    mCurrentUser.getAge();
                    // No offset is added because the range starts at 0.
                    mCurrentUser.setAge(newValue);
                }
            }
        });
    }

    private void setHeightWheel(VerticalWheelView wheelView) {
        wheelView.setCircularScroll(true);
        wheelView.setWheelAdapter(new NumericRangeAdapter(50, 250));
        wheelView.setNormalItemsTextSize(15);
        wheelView.setSelectedItemTextSize(18);
        wheelView.setScaleUnit(getResources().getString(R.string.bodyweight_uint_cm));
        wheelView.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheelView, int oldValue, int newValue) {
                // Adds back the 50 offset, e.g. index 120 is stored as 170 cm.
                mCurrentUser.setHeight(newValue + 50);
            }
        });
    }

    public final void setWeightWheel(VerticalWheelView wheelView) {
        wheelView.setCircularScroll(true);
        wheelView.setWheelAdapter(new NumericRangeAdapter(2, 150));
        wheelView.setNormalItemsTextSize(15);
        wheelView.setSelectedItemTextSize(18);
        wheelView.setScaleUnit(getResources().getString(R.string.bodyweight_kg_1));
        wheelView.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheelView, int oldValue, int newValue) {
                // Adds back the 2 offset, e.g. index 58 is stored as 60 kg.
                mCurrentUser.setWeight(newValue + 2);
            }
        });
    }

    /**
     * Inflates a new single-wheel layout per dialog, replacing both mWheelContent and mWheelView.
     */
    private void createWheelDialogContent() {
        mWheelContent = LayoutInflater.from(mContext).inflate(R.layout.bodyweight_user_single_value_dialog_content, null);
        mWheelView = mWheelContent.findViewById(R.id.user_sigle_value_wheel);
    }

    /**
     * The name is taken as typed; the trimmed copy was only used for validation. The save happens
     * only when the id, name and sort are all non-null, so a user without an id is left unsaved.
     */
    private void saveUserInfo() {
        String name = mNameInput.getText().toString();
        mCurrentUser.setName(name);

        if ((mCurrentUser.getUserDataId() != null && mCurrentUser.getName() != null)
                && mCurrentUser.getSort() != null) {
            mWeightDataManager.saveUser(mCurrentUser);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still reported to the click tracker before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Each settings row opens its own dialog; other ids only get the tracker call.
        if (view.getId() == R.id.bodyweight_user_name) {
            showNameDialog();
        } else if (view.getId() == R.id.bodyweight_user_sex) {
            showSexDialog();
        } else if (view.getId() == R.id.bodyweight_user_age) {
            showAgeDialog();
        } else if (view.getId() == R.id.bodyweight_user_height) {
            showHeightDialog();
        } else if (view.getId() == R.id.bodyweight_user_wight) {
            showWeightDialog();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Closes the editor; edits already saved through the manager stay.
     */
    public void onBodyWeightEditBackClick(View view) {
        finish();
    }

    /**
     * Ignores the passed list and reads the full filtered list from the manager. Order matters:
     * the gallery adapter is rebuilt first so the page selection applies to it,
     * selectUserInGallery then copies the stored fields into mCurrentUser, and only then are the
     * rows drawn from it. Returns early when there are no users or mCurrentUser has no id.
     */
    @Override
    public void onUserDataTableChanged(List<UserDataTable> changedUser) {
        List<UserDataTable> userDataTables =
                BodyWeightDataManager.filterDefaultUsers(mWeightDataManager.getUserDataTableList());
        if (userDataTables == null || userDataTables.isEmpty() || TextUtils.isEmpty(mCurrentUser.getUserDataId())) {
            return;
        }
        updateGalleryAdapter(userDataTables);
        selectUserInGallery(mCurrentUser, userDataTables);
        updateUserViews(mCurrentUser);
    }

    /**
     * Weight and body-data changes do not affect this screen.
     */
    @Override
    public void onWeightDataTableChanged(List<WeightDataTable> list) {
    }

    @Override
    public void onBodyWeightDataChanged(List<BodyWeightData> list) {
    }

    /**
     * Scans every entry, and when several share the id the last one wins. If none match, page 0 is
     * selected and mCurrentUser keeps its fields.
     */
    public final void selectUserInGallery(UserDataTable dataTable, List<UserDataTable> userDataTables) {
        int selectedIndex = 0;
        if (userDataTables == null) {
            return;
        }
        for (int i = 0; i < userDataTables.size(); i++) {
            UserDataTable temp = userDataTables.get(i);
            if (dataTable != null && temp != null
                    && TextUtils.equals(dataTable.getUserDataId(), temp.getUserDataId())) {
                copyUserFields(temp);
                selectedIndex = i;
            }
        }
        mGallery.setCurrentSelectedPage(selectedIndex);
    }

    /**
     * Rows show the number followed by its unit string, e.g. age 30 is shown as 30 plus the age
     * unit.
     */
    public final void updateUserViews(UserDataTable user) {
        if (user == null) {
            return;
        }
        mChosenNameView.setText(user.getName());
        mNameItem.setItemValue(user.getName());
        mSexItem.setItemValue(user.getSort());
        mAgeItem.setItemValue(user.getAge() + getResources().getString(R.string.bodyweight_uint_age));
        mHeightItem.setItemValue(user.getHeight() + getResources().getString(R.string.bodyweight_uint_cm));
        mWeightItem.setItemValue(user.getWeight() + getResources().getString(R.string.bodyweight_kg_1));
    }

    /**
     * Rebuilds the top gallery with one large icon per non-null user, in list order. Each stored
     * head index must lie in 0 to 10, the bounds of HEAD_ICONS_LARGE.
     */
    public final void updateGalleryAdapter(List<UserDataTable> userDataTables) {
        if (userDataTables == null || userDataTables.isEmpty()) {
            return;
        }
        mHeadIconIds.clear();
        for (UserDataTable table : userDataTables) {
            if (table == null) {
                continue;
            }
            int headIndex = table.getHeadIndex();
            int headIcon = HEAD_ICONS_LARGE[headIndex];
            mHeadIconIds.add(headIcon);
        }
        // The adapter class from the tendency screen is reused for the top gallery.
        mGalleryAdapter = new DeviceBodyWeightTendencyActivity.MyGalleryPagerAdapter(this,
                R.layout.custom_gallery_item, mHeadIconIds);
        mGallery.setAdapter(mGalleryAdapter);
    }

    /**
     * Copies the six editable fields into the existing mCurrentUser object, leaving its id and
     * identity intact, so listeners and dialogs keep working on the same object.
     */
    public final void copyUserFields(UserDataTable data) {
        if (data == null) {
            return;
        }
        mCurrentUser.setSort(data.getSort());
        mCurrentUser.setAge(data.getAge());
        mCurrentUser.setHeadIndex(data.getHeadIndex());
        mCurrentUser.setHeight(data.getHeight());
        mCurrentUser.setName(data.getName());
        mCurrentUser.setWeight(data.getWeight());
    }

    /**
     * Handles paging of the top gallery by making the user at that position of the filtered list
     * the edited user. Unlike copyUserFields it replaces the mCurrentUser reference itself, so the
     * id changes too; out-of-range positions are ignored.
     */
    public static class HeadPageSelectedListener implements CustomGallery.OnPageSelectedListener {
        public DeviceBodyWeightEditActivity activity;

        public HeadPageSelectedListener(DeviceBodyWeightEditActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageSelected(int position) {
            List<UserDataTable> userDataTables = BodyWeightDataManager.filterDefaultUsers(activity
                    .mWeightDataManager.getUserDataTableList());
            if (position >= 0 && position < userDataTables.size()) {
                UserDataTable dataTable = userDataTables.get(position);
                activity.mCurrentUser = dataTable;
                activity.updateUserViews(dataTable);
            }
        }
    }

    /**
     * Picker Cancel: dismisses, then reloads the stored user to drop edits made by the radios or
     * wheel. The reload runs only for a non-null dialog and is skipped if dismiss throws.
     */
    public static class CancelDialogClickListener implements DialogInterface.OnClickListener {
        public DeviceBodyWeightEditActivity activity;

        public CancelDialogClickListener(DeviceBodyWeightEditActivity activity) {
            this.activity = activity;
        }

        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                    activity.reloadCurrentUser();
                }
            } catch (IllegalArgumentException exception) {
                Logger.error(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException exception) {
                Logger.error(true, TAG, "BadTokenException");
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Picker OK: dismisses, logging any window error, then saves mCurrentUser whether or not the
     * dismiss succeeded. Unlike the name dialog, no field is checked before saving.
     */
    public static class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
        public DeviceBodyWeightEditActivity activity;

        public ConfirmDialogClickListener(DeviceBodyWeightEditActivity activity) {
            this.activity = activity;
        }

        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException exception) {
                Logger.error(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException exception) {
                Logger.error(true, "BadTokenException");
            }
            activity.mWeightDataManager.saveUser(activity.mCurrentUser);
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Binds each icon drawable id to the gallery item's image view; a null id or holder binds
     * nothing.
     */
    public static class HeadImageGalleryAdapter extends GalleryPagerAdapter<Integer> {
        public HeadImageGalleryAdapter(Context context, int layout, List<Integer> data) {
            super(context, layout, data);
        }

        @Override
        public void bindItem(AdapterViewHolder viewHolder, Integer data) {
            if (data != null && viewHolder != null) {
                viewHolder.setImageResource(R.id.custom_gallery_image_view, data);
            }
        }
    }
}
