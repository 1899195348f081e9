/*
 * Drives a body-weight scale screen. It loads stored users and weight records through a
 * BodyWeightDataManager, asks DeviceController for the device's data, imports only history entries
 * newer than the stored measure time, and shows the newest reading above a history list. The
 * manager's change callbacks become handler messages 11 to 14, which UiHandler applies to the
 * views; the two-bit filterFlags value decides which of the no-user, user, no-data and list panels
 * are visible. Records without an owner are assigned through a chain of dialogs: the dispose
 * dialog picks an existing user or opens the user-info wheels, whose Next button derives an avatar
 * and opens the head picker, whose OK saves the new user and assigns the record. editingUser,
 * nextUser and pendingData carry state between these dialogs.
 */
package com.huawei.app.devicecontrol.activity.devices.weight;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.BadTokenException;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AdapterViewHolder;
import cafebabe.AppCommonUtils;
import cafebabe.BodyWeightHistoryAdapter;
import cafebabe.BodyWeightListener;
import cafebabe.DateTimeFormatter2;
import cafebabe.DeviceController;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.NumericRangeAdapter;
import cafebabe.ResultCallback;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils;
import cafebabe.StringArrayItems;
import cafebabe.UserListAdapter;
import cafebabe.WeakHandler2;
import cafebabe.WheelScrollListener;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.GalleryPagerAdapter;
import com.huawei.app.devicecontrol.dialog.DevicePromptGeneralDialog;
import com.huawei.app.devicecontrol.utils.BodyWeightData;
import com.huawei.app.devicecontrol.utils.BodyWeightDataManager;
import com.huawei.app.devicecontrol.view.SliderListView;
import com.huawei.app.devicecontrol.view.custom.CustomGallery;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BodyWeightCharEntity;
import com.huawei.smarthome.common.entity.servicetype.BodyWeightEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class DeviceBodyWeightActivity extends BaseDeviceActivity implements BodyWeightDataManager.BodyWeightDataChangeListener {
    /**
     * Avatar drawables indexed by a user's head index. HEAD_ICONS_40DP keeps the same order, so
     * one index picks the large header image here and the small gallery image there. Index 3 is
     * what setHeadIndexByAge picks for a negative age. For an index outside 0 to 10,
     * showCurrentUserData returns before setting any image.
     */
    public static final Integer[] HEAD_ICONS_72DP = new Integer[]{R.drawable.image_baby_boy_1, R.drawable.image_baby_girl_1, R.drawable.image_brother_1, R.drawable.image_default_72dp, R.drawable.image_father_1, R.drawable.image_grandfather_1, R.drawable.image_grandmother_1, R.drawable.image_monther_1, R.drawable.image_sister_1, R.drawable.image_infantboy, R.drawable.image_infantgirl};

    public static final String TAG = DeviceBodyWeightActivity.class.getSimpleName();

    /**
     * Gallery-sized avatars in the same order as HEAD_ICONS_72DP. The gallery page the user picks
     * is stored on editingUser as its head index.
     */
    public static final Integer[] HEAD_ICONS_40DP = new Integer[]{R.drawable.image_baby_boy, R.drawable.image_baby_girl, R.drawable.image_brother_40dp, R.drawable.image_default, R.drawable.image_father, R.drawable.image_grandfather, R.drawable.image_grandmother, R.drawable.image_monther_40dp, R.drawable.image_sister, R.drawable.image_infantboy_white, R.drawable.image_infantgirl_white};

    public List<Integer> headIcons;

    public Context context;

    public VerticalWheelView sortWheel;

    public VerticalWheelView ageWheel;

    public VerticalWheelView heightWheel;

    public VerticalWheelView weightWheel;

    public RelativeLayout noUserLayout;

    public RelativeLayout userBgLayout;

    public RelativeLayout noWeightDataLayout;

    public SliderListView dataListView;

    public View userValueView;

    public View userInfoView;

    public View userListContentView;

    public ImageView userHeadIcon;

    public TextView curWeightValue;

    public TextView userNameText;

    public TextView curTime;

    public BodyWeightHistoryAdapter dataAdapter;

    public BodyWeightListener weightItemListener;

    public ImageView exchangeIcon;

    public ImageView noUserHeadIcon;

    public EditText userNameEdit;

    public CustomGallery headGallery;

    public GalleryPagerAdapter<Integer> headGalleryAdapter;

    public String[] sortNames;

    /**
     * Record shown in the header. showCurrentUserData sets it to null when no record is shown, and
     * then onMainUserSubscriptClick does nothing.
     */
    public BodyWeightData mainUserData = new BodyWeightData();

    public Spinner userSpinner;

    public ListView userListView;

    public DevicePromptGeneralDialog headPickerDialog;

    public DevicePromptGeneralDialog disposeDialog;

    public DevicePromptGeneralDialog userInfoDialog;

    public BodyWeightDataManager dataManager;

    /**
     * User being built by the add-user dialogs. setupWheels creates it; the wheel listeners, the
     * gallery and setHeadIndexByAge fill it; saveNewUser stores it. Any method that reads it needs
     * initView to have run first.
     */
    public UserDataTable editingUser;

    /**
     * User the pending record will be assigned to. It is set by a tap in the user list, by the
     * matched user in onWeightUpdate, or by saveNewUser, and it is read when a dialog's OK button
     * assigns the record.
     */
    public UserDataTable nextUser;

    /**
     * Weight record waiting for an owner. It is set before the dispose dialog can be confirmed and
     * is passed to updateBodyWeightUser on OK.
     */
    public BodyWeightData pendingData;

    public View rootView;

    /**
     * Bit value 1 means weight data exists and bit value 2 means the user list has more than one
     * entry; updateViewVisibility maps the combination to panels. It is volatile and is changed
     * only inside the synchronized updateFilterFlags.
     */
    public volatile int filterFlags;

    public ResultCallback14 deviceResultCallback;

    /**
     * Newest measure time already imported for this device. init loads it from storage and
     * persistLatestMeasureTime advances it. History entries not later than it are skipped; null
     * means every entry is imported.
     */
    public String latestMeasureTime;

    public Handler handler;

    public FrameLayout tipLayout;

    /**
     * Applies the manager's change notifications to the views. A null owner or message drops the
     * work. what 11 carries users, 12 weight records, 13 weight tables and 14 a user to scroll to.
     */
    public static class UiHandler extends WeakHandler2<DeviceBodyWeightActivity> {
        public UiHandler(DeviceBodyWeightActivity context) {
            super(context);
        }

        @Override
        public void handleMessage(DeviceBodyWeightActivity owner, Message msg) {
            if (owner == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 11:
                    List<UserDataTable> users = AppCommonUtils.convertToList(msg.obj, UserDataTable.class);
                    // Bit 2 is set only for more than one user and is cleared otherwise. The list
                    // and spinner are rebuilt only for a non-empty list, so an empty list keeps
                    // the old adapters but still updates the panels.
                    if (users != null && users.size() > 1) {
                        owner.updateFilterFlags(2, true);
                    } else {
                        owner.updateFilterFlags(2, false);
                    }
                    if (users != null && !users.isEmpty()) {
                        owner.setupUserList(users);
                        owner.setupUserSpinner(users);
                    }
                    owner.updateViewVisibility(owner.filterFlags);
                    break;
                case 12:
                    // The list goes straight to showWeightList, which handles null and empty by
                    // resetting the header.
                    List<BodyWeightData> weightData = AppCommonUtils.convertToList(msg.obj, BodyWeightData.class);
                    owner.showWeightList(weightData);
                    break;
                case 13:
                    List<WeightDataTable> dataTables = AppCommonUtils.convertToList(msg.obj, WeightDataTable.class);
                    // Only whether any table exists drives bit 1; the shown records are refreshed
                    // separately by message 12.
                    if (dataTables != null && !dataTables.isEmpty()) {
                        owner.updateFilterFlags(1, true);
                    } else {
                        owner.updateFilterFlags(1, false);
                    }
                    owner.updateViewVisibility(owner.filterFlags);
                    break;
                case 14:
                    // The scroll is posted from onWeightUpdate, so it runs after that method has
                    // shown the dispose dialog and cleared the list's checks.
                    if (msg.obj instanceof UserDataTable) {
                        owner.scrollToUserInList((UserDataTable) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // context is assigned before super.onCreate so that it is already set for anything the
        // base class runs during creation.
        context = DeviceBodyWeightActivity.this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Starts with no bits. Each data source below sets the bit it supports before the single
        // updateViewVisibility call.
        filterFlags = 0;
        if (mDeviceInfo != null) {
            // The stored cutoff is read before any history request, so saveWeightHistory can drop
            // records that were already imported.
            latestMeasureTime = BodyWeightDataManager.getLastMeasureTime(mDeviceInfo.getDeviceId());
        }
        // ui handler的初始化
        handler = new UiHandler(this);

        //定义一个管理实例
        dataManager = new BodyWeightDataManager();
        dataManager.setHilinkDeviceEntity(mDeviceInfo);
        // From here on, manager changes arrive through the three on...Changed callbacks, and those
        // post to handler; handler is therefore created before the listener is registered.
        dataManager.setBodyWeightDataChangeListener(this);

        //初始化默认数据
        initDefaultUser();

        //显示用户列表
        List<UserDataTable> users = dataManager.getUserDataTableList();
        // Unlike message 11, this path only ever sets bit 2 and never clears it, because
        // filterFlags was just reset to zero.
        if (users != null) {
            setupUserList(users);
            setupUserSpinner(users);
            if (users.size() > 1) {
                updateFilterFlags(2, true);
            }
        }

        //获取称重数据
        List<BodyWeightData> weightData = dataManager.getBodyWeightDataList();
        // The header shows the newest record chosen by latestWeightData, and the full list feeds
        // the history adapter.
        if (weightData != null && !weightData.isEmpty()) {
            updateFilterFlags(1, true);
            //显示称重数据
            showCurrentUserData(BodyWeightDataManager.latestWeightData(weightData));
            //显示历史数据列表
            setupWeightListAdapter(weightData);
        }
        // For example, two users and at least one record give 1 | 2 = 3, which shows the user
        // header and the history list.
        updateViewVisibility(filterFlags);
        //注册设备数据回调,请求体重数据
        deviceResultCallback = new DeviceResultCallback();
        // The answer goes to DeviceResultCallback, which parses the bodyWeight service data and
        // imports only entries newer than latestMeasureTime.
        DeviceController.getInstance().getDevicePropertyByDeviceId(true,
                getDevId(), deviceResultCallback);
    }

    @Override
    public void releaseResources() {

    }


    @Override
    public View initContentView() {
        // The root view is inflated once and reused, whichever of initContentView and initView
        // runs first.
        if (rootView != null) {
            return rootView;
        }
        rootView = getLayoutInflater().inflate(R.layout.activity_bodyweight_layout, null);
        return rootView;
    }

    @Override
    public void initView() {
        if (rootView == null) {
            rootView = getLayoutInflater().inflate(R.layout.activity_bodyweight_layout, null);
        }
        // tipLayout is looked up on the activity window rather than on rootView, and it starts
        // hidden.
        tipLayout = (FrameLayout) findViewById(R.id.fl_device_tip);
        tipLayout.setVisibility(View.GONE);
        
        applyStatusBarColor(ContextCompat.getColor(this, R.color.bodyweight_top_bg_color));
        //排序数组
        sortNames = getResources().getStringArray(R.array.bodyweight_sort_1);

        //未绑定用户模块
        noUserLayout = (RelativeLayout) rootView.findViewById(R.id.no_user);

        //用户信息模块
        userBgLayout = (RelativeLayout) rootView.findViewById(R.id.user_bg);

        //用户暂无体重数据模块
        noWeightDataLayout = (RelativeLayout) rootView.findViewById(R.id.no_weight_data_page);
        dataListView = (SliderListView) rootView.findViewById(R.id.list);
        dataListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // One listener instance is shared by every history adapter built in
        // setupWeightListAdapter.
        weightItemListener = new WeightItemActionListener();

        //显示有数据模块
        userHeadIcon = (ImageView) rootView.findViewById(R.id.user_head_icon);
        exchangeIcon = (ImageView) rootView.findViewById(R.id.exchangeUserData);
        curWeightValue = (TextView) rootView.findViewById(R.id.cur_weight_value);
        curTime = (TextView) rootView.findViewById(R.id.cur_time);
        userNameText = (TextView) rootView.findViewById(R.id.user_name);

        // The three dialog content views are inflated once here and reused each time their dialog
        // is rebuilt. Wheel positions, the name box and the list's checked row therefore persist
        // between showings until they are reset.
        userValueView = LayoutInflater.from(context).inflate(R.layout.bodyweight_user_vaule_dialog_content, null);
        sortWheel = (VerticalWheelView) userValueView.findViewById(R.id.user_sort_wheel);
        ageWheel = (VerticalWheelView) userValueView.findViewById(R.id.user_age_wheel);
        heightWheel = (VerticalWheelView) userValueView.findViewById(R.id.user_height_wheel);
        weightWheel = (VerticalWheelView) userValueView.findViewById(R.id.user_weight_wheel);
        // setupWheels creates editingUser, so nothing that touches editingUser may run before this
        // call.
        setupWheels(sortWheel, ageWheel, heightWheel, weightWheel);

        noUserHeadIcon = (ImageView) rootView.findViewById(R.id.no_user_head_icon);

        userInfoView = LayoutInflater.from(context).inflate(R.layout.bodyweight_user_info_dialog_content, null);
        userNameEdit = (EditText) userInfoView.findViewById(R.id.bodyweight_outh_user_name);
        headGallery = (CustomGallery) userInfoView.findViewById(R.id.user_chose_grally_view);
        headIcons = new ArrayList<>(HEAD_ICONS_40DP.length);
        headIcons.addAll(Arrays.asList(HEAD_ICONS_40DP));
        // The gallery pages are the 40dp avatars in order, so a page index equals a head index.
        headGalleryAdapter = new HeadGalleryAdapter(context, R.layout.custom_gallery_item, headIcons);
        headGallery.setAdapter(headGalleryAdapter);
        headGallery.setCurrentSelectedPage(0);

        userSpinner = (Spinner) findViewById(R.id.bodyweight_user_spiner);
        userListContentView = LayoutInflater.from(context).inflate(R.layout.bodyweight_user_list_dialog_content, null);
        userListView = (ListView) userListContentView.findViewById(R.id.user_list);
        userListView.setDividerHeight(0);
        // Single choice lets the list's click handler mark the chosen user with setItemChecked.
        userListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Listeners and dialogs are set up last because they reference the views and the
        // editingUser created above.
        initListener();
        createHeadPickerDialog();
        createDisposeDialog();
        createUserInfoDialog();
        setTitleStyle(2);
    }

    /**
     * 设置下一个用户
     *
     * @param userData 用户新数据
     */
    public final void setNextUser(UserDataTable userData) {
        nextUser = userData;
    }

    /**
     * 保存新用户数据
     */
    public final void saveNewUser() {
        String newUserName = userNameEdit.getText().toString();
        editingUser.setName(newUserName);
        // The id comes from two secure random longs, so each saved user gets a fresh 128-bit value
        // that has nothing to do with its name.
        UUID uuid = new UUID(AppCommonUtils.getSecureRandomInstance().nextLong(),
            AppCommonUtils.getSecureRandomInstance().nextLong());
        String uuidString = uuid.toString();
        editingUser.setUserDataId(uuidString);
        SecurityUtils.maskText(uuidString);
        SecurityUtils.maskText(editingUser.getName());

        //若有异常值，不保存数据
        if (editingUser.getUserDataId() == null) {
            return;
        }
        if (editingUser.getName() == null) {
            return;
        }
        // The id and the name were set just above and cannot be null here. The sort is null only
        // when neither initDefaultUser nor the sort wheel set it, and in that case nothing is
        // saved and nextUser keeps its old value.
        if (editingUser.getSort() == null) {
            return;
        }
        // nextUser is set before saving, so HeadPickerConfirmListener assigns the pending record
        // to this new user.
        setNextUser(editingUser);
        dataManager.saveUser(editingUser);
    }

    /**
     * 监听用户初始值输入
     */
    public final void bindWheelListeners(VerticalWheelView sortWheel, VerticalWheelView ageWheel, VerticalWheelView heightWheel, VerticalWheelView weightWheel) {
        sortWheel.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheel, int oldValue, int newValue) {
                // The bounds check keeps an index beyond sortNames from throwing. The index is
                // stored both as the sort label and as the sex code that setHeadIndexByAge reads.
                if (newValue >= sortNames.length || newValue < 0) {
                    return;
                }
                String sort = sortNames[newValue];
                editingUser.setSort(sort);
                editingUser.setSex(newValue);
            }
        });
        ageWheel.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheel, int oldValue, int newValue) {
                // The age wheel covers 0 to 100, so the index is the age itself.
                editingUser.setAge(newValue);
            }
        });
        heightWheel.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheel, int oldValue, int newValue) {
                // The height wheel starts at 50 cm, so index 125 becomes 175 cm.
                editingUser.setHeight(newValue + 50);
            }
        });
        weightWheel.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheel, int oldValue, int newValue) {
                // The weight wheel starts at 2 kg, so index 58 becomes 60 kg.
                editingUser.setWeight(newValue + 2);
            }
        });
    }

    /**
     * 显示头像选择框
     */
    public final void showHeadPicker() {
        // The picker opens when no dialog exists yet, or when the activity is not finishing and
        // the dialog is not already up. The dialog is rebuilt each time, and the gallery first
        // jumps to the head index from setHeadIndexByAge so the suggested avatar is preselected.
        if (headPickerDialog == null || (!isFinishing() && !headPickerDialog.isShowing())) {
            headGallery.setCurrentSelectedPage(editingUser.getHeadIndex());
            createHeadPickerDialog();
            headPickerDialog.show();
        }
    }

    public final void showDisposeDialog() {
        // Same guard as showHeadPicker. The rebuilt dialog reuses userListContentView, so the
        // list's adapter and checked row carry over.
        if (disposeDialog == null || (!isFinishing() && !disposeDialog.isShowing())) {
            createDisposeDialog();
            disposeDialog.show();
        }
    }

    public final void showUserInfoDialog() {
        // Java precedence reads this as null || (not finishing && not showing), the same guard as
        // the other two show methods.
        if (userInfoDialog == null || !isFinishing() && !userInfoDialog.isShowing()) {
            createUserInfoDialog();
            userInfoDialog.show();
        }
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceType) {
        // Only the bodyWeight service gets an entity; any other type yields null.
        if (TextUtils.equals(serviceType, "bodyWeight")) {
            return new BodyWeightEntity();
        }
        return null;
    }

    @Override
    public void onEntityChanged() {
    }

    @Override
    public void updateServiceEntity(String serviceType, BaseServiceTypeEntity serviceTypeEntity) {
        // Reported bodyWeight data goes through the same import path as the initial property
        // request, so the cutoff filter applies to it too.
        if (TextUtils.equals(serviceType, "bodyWeight")
                && serviceTypeEntity instanceof BodyWeightEntity) {
            saveWeightHistory((BodyWeightEntity) serviceTypeEntity);
        }
    }

    @Override
    public void onUserDataTableChanged(List<UserDataTable> userDataTables) {
        // The change callbacks only post messages; UiHandler does the view work.
        Message userListMsg = Message.obtain();
        userListMsg.what = 11;
        userListMsg.obj = userDataTables;
        handler.sendMessage(userListMsg);
    }

    @Override
    public void onBodyWeightDataChanged(List<BodyWeightData> weightDatas) {
        // UiHandler hands this list to showWeightList for the header and history list.
        Message userDataMsg = Message.obtain();
        userDataMsg.what = 12;
        userDataMsg.obj = weightDatas;
        handler.sendMessage(userDataMsg);
    }

    @Override
    public void onWeightDataTableChanged(List<WeightDataTable> weightDataTables) {
        // UiHandler uses this list only to set or clear bit 1 and refresh the panels.
        Message weightTableMsg = Message.obtain();
        weightTableMsg.what = 13;
        weightTableMsg.obj = weightDataTables;
        handler.sendMessage(weightTableMsg);
    }

    public void onMainUserSubscriptClick(View v) {
        if (mainUserData == null) {
            return;
        }
        // A record whose user id is "default" has no owner yet, so tapping it starts the
        // assignment flow. An owned record opens the trend screen for that record and this device.
        if (TextUtils.equals(mainUserData.getUserId(), "default")) {
            setPendingData(mainUserData);
            showDisposeDialog();
        } else {
            Intent intent = new Intent();
            // SINGLE_TOP together with CLEAR_TOP brings back a trend screen already in the task
            // instead of stacking another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("TendencyBodyWeightData", mainUserData);
            intent.putExtra("body_weight_device", mDeviceInfo);
            intent.setClassName(getPackageName(), DeviceBodyWeightTendencyActivity.class.getName());
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // dataManager is assigned in init, so it is checked before the refresh.
        if (dataManager != null) {
            dataManager.refresh();
        }
        dataListView.resetOpenState();
    }

    public final void updateViewVisibility(int mask) {
        // Mask 1 (records, at most one user) and mask 3 (both bits) show the header and the list.
        // Mask 2 (users, no records) shows the header with the empty-data page, and mask 0 shows
        // the no-user page. For example, message 13 with an empty table list clears bit 1, so
        // flags 3 become 2 and the list hides.
        switch (mask) {
            case 1:
                // fall down
            case 3:
                noUserLayout.setVisibility(View.GONE);
                userBgLayout.setVisibility(View.VISIBLE);
                noWeightDataLayout.setVisibility(View.GONE);
                dataListView.setVisibility(View.VISIBLE);
                break;
            case 2:
                noUserLayout.setVisibility(View.GONE);
                userBgLayout.setVisibility(View.VISIBLE);
                noWeightDataLayout.setVisibility(View.VISIBLE);
                dataListView.setVisibility(View.GONE);
                break;
            case 0:
                noUserLayout.setVisibility(View.VISIBLE);
                userBgLayout.setVisibility(View.GONE);
                noWeightDataLayout.setVisibility(View.VISIBLE);
                dataListView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 保存设备上报的历史称重数据
     */
    public final void saveWeightHistory(BodyWeightEntity bodyWeightEntity) {
        // Saves the history entries that the device reported and that are newer than
        // latestMeasureTime.
        if (bodyWeightEntity == null) {
            return;
        }
        List<BodyWeightCharEntity> histories = bodyWeightEntity.getHistoryList();
        if (histories == null || histories.isEmpty()) {
            return;
        }

        List<BodyWeightCharEntity> measureTimeList = new ArrayList<>(histories.size());
        int size = histories.size();
        // When a cutoff is stored, only entries strictly later than it are kept; compareTo
        // returning -1 means the cutoff is earlier. Each kept entry is inserted at the front, so
        // the kept list is in reverse device order. For example, cutoff 10:00 with entries 09:00,
        // 11:00 and 12:00 gives [12:00, 11:00].
        if (latestMeasureTime != null) {
            Date date = DateTimeFormatter2.parseDate(latestMeasureTime);

            for (BodyWeightCharEntity data: histories) {
                if (data == null) {
                    continue;
                }
                Date investTime = DateTimeFormatter2.parseDate(data.getMeasureTime());
                //比较查询的时间大于上次同步时间，将数据插入到数据中
                if (date.compareTo(investTime) == -1) {
                    measureTimeList.add(0, data);
                }
            }
        } else {
            measureTimeList.addAll(histories);
        }
        // The cutoff is advanced from the whole batch, skipped entries included, before the import
        // runs. A batch with nothing new imports nothing but still rewrites the stored time.
        persistLatestMeasureTime(histories);
        if (measureTimeList.isEmpty()) {
            return;
        }
        // 将收到的新数据更新到数据库中
        dataManager.importWeightRecords(measureTimeList);
    }

    /**
     * The service's JSON is parsed into a fresh entity and sent through saveWeightHistory, so only
     * newer entries are imported.
     */
    public final void parseBodyWeightJson(String json) {
        BodyWeightEntity entity = new BodyWeightEntity();
        entity.parseJsonData(json);
        saveWeightHistory(entity);
    }

    //将称重数据显示为列表
    public final void showWeightList(List<BodyWeightData> dataList) {
        // A null or empty list resets the header. setupWeightListAdapter returns early for such a
        // list, so the old adapter stays attached while the list is hidden.
        if (dataList == null || dataList.isEmpty()) {
            //将值栏置为默认值
            showCurrentUserData(null);
            setupWeightListAdapter(dataList);
            setDataListVisible(false);
        } else {
            int size = dataList.size();
            // latestWeightData picks the record for the header; the list itself is shown in the
            // order given.
            BodyWeightData latestData = BodyWeightDataManager.latestWeightData(dataList);
            setDataListVisible(true);

            //将最新值显示到标题栏的显示框内
            showCurrentUserData(latestData);
            //显示称重数据列表
            setupWeightListAdapter(dataList);
        }
    }

    /**
     * 设置用户体重数据列表可见
     *
     * @param isVisible 列表是否可见
     */
    public final void setDataListVisible(boolean isVisible) {
        if (isVisible) {
            dataListView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, keeps the list's space in the layout.
            dataListView.setVisibility(View.INVISIBLE);
        }
    }

    //设置最新同步的数据的时间
    public final void persistLatestMeasureTime(List<BodyWeightCharEntity> histories) {
        // The device id is the storage key, so nothing is stored without mDeviceInfo. The field
        // and the stored value are updated together.
        if (histories == null || mDeviceInfo == null) {
            return;
        }
        String newLatestTime = findLatestMeasureTime(latestMeasureTime, histories);
        latestMeasureTime = newLatestTime;
        if (newLatestTime != null) {
            // 更新同步数据成功的时间
            BodyWeightDataManager.saveMeasureTime(mDeviceInfo.getDeviceId(), newLatestTime);
        }
    }

    /**
     * 找到当前同步数据中最新的同步时间
     *
     * @param latestMeasureTime 设备最新同步数据时间
     * @param histories 同步时间列表
     * @return 返回最后一个同步时间
     */
    public final String findLatestMeasureTime(String latestMeasureTime,
            List<BodyWeightCharEntity> histories) {
        // The search starts from the stored time, or from the first entry when none is stored, and
        // takes any strictly later entry. For example, stored 10:00 with entries 09:00, 12:00 and
        // 11:00 gives 12:00, and with no stored time the same entries also give 12:00. A null or
        // empty list gives an empty string. The parameter shadows the field of the same name, and
        // the field is not read here.
        if (histories == null || histories.isEmpty()) {
            return "";
        }
        String firstTime = histories.get(0).getMeasureTime();
        String newLatestTime;
        if (latestMeasureTime == null) {
            newLatestTime = firstTime;
        } else {
            newLatestTime = latestMeasureTime;
        }
        for (BodyWeightCharEntity chart : histories) {
            if (chart == null) {
                continue;
            }
            String time = chart.getMeasureTime();
            // The running maximum is kept as a string, so it is parsed again on each comparison.
            Date lastDate = DateTimeFormatter2.parseDate(newLatestTime);
            Date nextDate = DateTimeFormatter2.parseDate(time);
            if (lastDate.compareTo(nextDate) == -1) {
                newLatestTime = time;
            }
        }
        return newLatestTime;
    }

    public final void showCurrentUserData(BodyWeightData latestData) {
        // A null record resets the header to the unassigned label, a dash and the default avatar.
        // It also clears mainUserData, so tapping the header does nothing.
        if (latestData == null) {
            userNameText.setText(R.string.bodyweight_sort_unselect_1);
            curWeightValue.setText("--");
            curTime.setVisibility(View.INVISIBLE);
            mainUserData = null;
            userHeadIcon.setImageResource(R.drawable.image_default_72dp);
            exchangeIcon.setVisibility(View.VISIBLE);
            return;
        }
        setMainUserData(latestData);
        // 体重数值需除以10后显示
        if (latestData.getWeight() != 0) {
            double weight = (float) latestData.getWeight() / 10.0;
            curWeightValue.setText(String.valueOf(weight));
        }
        // An empty or "default" name means the record has no owner, so the exchange icon is shown.
        if (TextUtils.isEmpty(latestData.getName()) || TextUtils.equals(latestData.getName(), "default")) {
            userNameText.setText(R.string.bodyweight_sort_unselect_1);
            exchangeIcon.setVisibility(View.VISIBLE);
        } else {
            userNameText.setText(latestData.getName());
            exchangeIcon.setVisibility(View.GONE);
        }
        int index = latestData.getHeadIndex();
        // An index outside the avatar table returns here, before the time is updated, so curTime
        // keeps whatever it showed before.
        if (index < 0 || index >= HEAD_ICONS_72DP.length) {
            return;
        }
        userHeadIcon.setImageResource(HEAD_ICONS_72DP[index]);
        // The stored measure time is converted from UTC into a display string.
        String latestTime = DateTimeFormatter2.utcToDateTimeString(latestData.getMeasureTime());
        curTime.setVisibility(View.VISIBLE);
        curTime.setText(latestTime);

    }

    //设置用户数据列表适配器
    public final void setupWeightListAdapter(List<BodyWeightData> dataList) {
        // A new adapter is built on every call. mDeviceInfo is required because each tap passes it
        // to the trend screen.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        if (mDeviceInfo == null) {
            return;
        }
        dataAdapter = new BodyWeightHistoryAdapter(context, dataList);
        dataAdapter.setCallback(weightItemListener);
        dataListView.setAdapter(dataAdapter);
        dataListView.setDividerHeight(0);
        dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // dataList is the list this adapter was built with, so tapped positions are
                // checked against it.
                if (position >= dataList.size() || position < 0) {
                    return;
                }
                BodyWeightData weightData = dataList.get(position);
                if (weightData == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("TendencyBodyWeightData", weightData);
                intent.putExtra("body_weight_device", mDeviceInfo);
                intent.setClassName(context.getPackageName(), DeviceBodyWeightTendencyActivity.class.getName());
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            }
        });
    }

    //设置用户列表滤波器
    public final void setupUserSpinner(List<UserDataTable> userList) {
        // Entries 0 to 2 are the fixed filters "all", "selected" and "unselected", and user names
        // follow from position 3. This matches the offset that UserFilterListener subtracts; for
        // example, with users A and B, position 4 filters by B.
        if (userList == null || userList.isEmpty()) {
            return;
        }

        //剔除Default用户
        List<UserDataTable> temp = BodyWeightDataManager.filterDefaultUsers(userList);
        // When filtering leaves no users, the spinner keeps its previous adapter.
        if (temp == null || temp.isEmpty()) {
            return;
        }
        List<String> nameList = new ArrayList<>(temp.size());
        nameList.add(getString(R.string.bodyweight_sort_all));
        nameList.add(getString(R.string.bodyweight_sort_select));
        nameList.add(getString(R.string.bodyweight_sort_unselect_1));
        for (UserDataTable item : temp) {
            if (item == null || item.getName() == null) {
                continue;
            }
            nameList.add(item.getName());
        }

        ArrayAdapter<String> userSpinnerAdapter = new UserSpinnerAdapter(context, R.layout.activity_bodyweight_spinner_item, nameList);
        userSpinnerAdapter.setDropDownViewResource(R.layout.activity_bodyweight_spinner_dropdown);
        bindSpinnerAdapter(userSpinnerAdapter, temp);
    }

    public final void bindSpinnerAdapter(ArrayAdapter<String> userSpinnerAdapter, List<UserDataTable> temp) {
        userSpinner.setAdapter(userSpinnerAdapter);
        userSpinner.setPopupBackgroundResource(R.drawable.spinner_menu_no_dark);
        // 136 dp is the starting drop-down width; UserSpinnerAdapter adjusts it as items are
        // drawn.
        userSpinner.setDropDownWidth(LayoutSizeUtil.dpToPxFor(context, 136.0F));
        userSpinner.setOnItemSelectedListener(new UserFilterListener(temp));
    }

    /**
     * Clearing masks with flag ^ 3, which is the other bit: clearing 1 keeps only bit 2, and
     * clearing 2 keeps only bit 1. For example, flags 3 with flag 2 cleared gives 3 & 1 = 1.
     * Synchronized so that the read-modify-write steps of different callers do not interleave.
     */
    public final synchronized void updateFilterFlags(int flag, boolean isSet) {
        if (isSet) {
            filterFlags |= flag;
        } else {
            filterFlags &= (flag ^ 3);
        }
    }

    //设置用户列表
    public final void setupUserList(List<UserDataTable> userList) {
        if (userList == null) {
            return;
        }
        // Default users are removed, so list positions index finalList, and the position equal to
        // its size is the add-user row.
        final List<UserDataTable> finalList = BodyWeightDataManager.filterDefaultUsers(userList);
        UserListAdapter adapter = new UserListAdapter(context, finalList);
        userListView.setAdapter(adapter);
        userListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //最后一个为添加用户条目
                if (position == finalList.size()) {
                    // 先获取所有用户列表，再判断用户是否已满
                    List<UserDataTable> users = dataManager.getUserDataTableList();
                    // The limit of 8 counts every user the manager returns, not only the listed
                    // ones.
                    boolean userFull = users != null && users.size() >= 8;
                    if (userFull) {
                        BodyWeightDataManager.showUserFullToast();
                    } else {
                        // The dispose dialog is closed before the user-info dialog opens, so only
                        // one of them shows at a time.
                        disposeDialog.dismiss();
                        showUserInfoDialog();
                    }
                } else {
                    // Checking the row shows the choice, and nextUser takes that user so the
                    // dispose OK assigns the record to them.
                    userListView.setItemChecked(position, true);
                    UserDataTable temp = finalList.get(position);
                    setNextUser(temp);
                }
            }
        });
    }

    public UserDataTable getNextUser() {
        return nextUser;
    }

    public final void createHeadPickerDialog() {
        // The head picker shows the name box and the avatar gallery. Its previous button goes back
        // to the user-info wheels. HeadPickerConfirmListener dismisses the dialog itself only
        // after the name passes.
        headPickerDialog = new DevicePromptGeneralDialog.Builder(context).setContentView(userInfoView).setNegativeButton(getString(R.string.bodyweight_dialog_pre),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismissUserInfoAndReset(dialog);
                }
            }).setCancelable(false).setKeepOpen(true).setPositiveButton(getString(R.string.bodyweight_dialog_ok), new HeadPickerConfirmListener()).build();
    }

    /**
     * Maps sex and age to an avatar index. For sex 0, ages up to 5, 15, 35, 60 and 100 give 9, 0,
     * 2, 4 and 5; for sex 1 they give 10, 1, 8, 7 and 6. A negative age gives 3. Ages above 100
     * and any other sex value only log and keep the current index. For example, sex 1 and age 30
     * give 8, image_sister.
     */
    public final void setHeadIndexByAge() {
        if (editingUser.getAge() < 0) {
            editingUser.setHeadIndex(3);
            return;
        }
        if (editingUser.getSex() == 0) {
            if (editingUser.getAge() <= 5) {
                editingUser.setHeadIndex(9);
            } else if (editingUser.getAge() <= 15) {
                editingUser.setHeadIndex(0);
            } else if (editingUser.getAge() <= 35) {
                editingUser.setHeadIndex(2);
            } else if (editingUser.getAge() <= 60) {
                editingUser.setHeadIndex(4);
            } else if (editingUser.getAge() <= 100) {
                editingUser.setHeadIndex(5);
            } else {
                LogUtil.w(true, TAG, "illegal age");
            }
        } else if (editingUser.getSex() == 1) {
            if (editingUser.getAge() <= 5) {
                editingUser.setHeadIndex(10);
            } else if (editingUser.getAge() <= 15) {
                editingUser.setHeadIndex(1);
            } else if (editingUser.getAge() <= 35) {
                editingUser.setHeadIndex(8);
            } else if (editingUser.getAge() <= 60) {
                editingUser.setHeadIndex(7);
            } else if (editingUser.getAge() <= 100) {
                editingUser.setHeadIndex(6);
            } else {
                LogUtil.w(true, TAG, "illegal age");
            }
        } else {
            LogUtil.w(true, TAG, "unknown sex");
        }
    }

    public final void createDisposeDialog() {
        // Shows the user list: OK assigns pendingData to nextUser, and cancel only closes the
        // dialog.
        disposeDialog = new DevicePromptGeneralDialog.Builder(context).setTitle(getString(R.string.bodyweight_dispose_user)).setContentView(userListContentView).setNegativeButton(getString(R.string.dialog_cancel), new DisposeCancelListener()).setPositiveButton(getString(R.string.dialog_ok), new DisposeConfirmListener(this)).build();
    }

    public final void createUserInfoDialog() {
        // Shows the four wheels: cancel resets them, and Next derives the avatar and opens the
        // head picker.
        userInfoDialog = new DevicePromptGeneralDialog.Builder(context).setTitle(getString(R.string.bodyweight_user_info)).setContentView(userValueView).setNegativeButton(getString(R.string.bodyweight_dialog_cancel), new UserInfoCancelListener(this)).setPositiveButton(getString(R.string.bodyweight_dialog_next), new UserInfoNextListener(this)).build();
    }

    public final void setPendingData(BodyWeightData data) {
        pendingData = data;
    }

    public final BodyWeightData getPendingData() {
        return pendingData;
    }

    public final void initDefaultUser() {
        // Fills editingUser with the values that resetWheelPositions selects: the first sort, age
        // 25, height 175, weight 60 and avatar 2. It needs editingUser created by setupWheels and
        // sortNames loaded. An empty sortNames leaves the sort null until the sort wheel sets it.
        if (sortNames.length > 0) {
            editingUser.setSort(sortNames[0]);
        }
        editingUser.setAge(25);
        editingUser.setHeight(175);
        editingUser.setWeight(60);
        editingUser.setHeadIndex(2);
    }

    public final void setupWheels(VerticalWheelView sortWheel, VerticalWheelView ageWheel, VerticalWheelView heightWheel, VerticalWheelView weightWheel) {
        // editingUser is created here, so initDefaultUser and every wheel listener depend on this
        // call having run.
        editingUser = new UserDataTable();
        // Only the sort wheel stops at its ends; the numeric wheels wrap around.
        sortWheel.setCircularScroll(false);
        ageWheel.setCircularScroll(true);
        heightWheel.setCircularScroll(true);
        weightWheel.setCircularScroll(true);
        StringArrayItems sortResource = new StringArrayItems(sortNames);
        // Each range starts at the offset that its listener adds back to the index: 0 years, 50 cm
        // and 2 kg.
        NumericRangeAdapter ageResource = new NumericRangeAdapter(0, 100);
        NumericRangeAdapter heightResource = new NumericRangeAdapter(50, 250);
        NumericRangeAdapter weightResource = new NumericRangeAdapter(2, 150);
        sortWheel.setWheelAdapter(sortResource);
        ageWheel.setWheelAdapter(ageResource);
        heightWheel.setWheelAdapter(heightResource);
        weightWheel.setWheelAdapter(weightResource);
        sortWheel.setNormalItemsTextSize(15);
        sortWheel.setSelectedItemTextSize(18);
        ageWheel.setNormalItemsTextSize(15);
        ageWheel.setSelectedItemTextSize(18);
        ageWheel.setScaleUnit(getResources().getString(R.string.bodyweight_uint_age));
        heightWheel.setNormalItemsTextSize(15);
        heightWheel.setSelectedItemTextSize(18);
        heightWheel.setScaleUnit(getResources().getString(R.string.bodyweight_uint_cm));
        weightWheel.setNormalItemsTextSize(15);
        weightWheel.setSelectedItemTextSize(18);
        weightWheel.setScaleUnit(getResources().getString(R.string.bodyweight_kg_1));
        bindWheelListeners(sortWheel, ageWheel, heightWheel, weightWheel);
        resetWheelPositions();
    }

    public final void resetWheelPositions() {
        // These indices match initDefaultUser: 25 gives 25 years, 125 gives 175 cm and 58 gives 60
        // kg.
        sortWheel.setCurrentItem(0, false);
        ageWheel.setCurrentItem(25, false);
        heightWheel.setCurrentItem(125, false);
        weightWheel.setCurrentItem(58, false);
    }

    public final void clearUserInfoInput() {
        // Empties the name box and moves the gallery back to editingUser's current avatar.
        userNameEdit.setText("");
        userNameEdit.invalidate();
        headGallery.setCurrentSelectedPage(editingUser.getHeadIndex());
    }

    public final void setMainUserData(BodyWeightData data) {
        mainUserData = data;
    }

    private void applyStatusBarColor(int color) {
        setTitleBgColor(color);
        setWindowStatusBarColor(color);
    }

    private void initListener() {
        // Tapping the avatar on the no-user page starts the add-user flow.
        noUserHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserInfoDialog();
            }
        });

        headGallery.setOnPageSelectedListener(new CustomGallery.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int pageIndex) {
                // The page index is the head index because the gallery holds HEAD_ICONS_40DP in
                // order.
                editingUser.setHeadIndex(pageIndex);
            }
        });
    }

    public static class DisposeCancelListener implements DialogInterface.OnClickListener {

        public DisposeCancelListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismiss failures, such as a window that has already gone, are logged instead of
            // thrown.
            if (dialog == null) {
                return;
            }
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                LogUtil.e(true, TAG, "IllegalArgumentException");
            } catch (BadTokenException e) {
                LogUtil.e(true, TAG, "BadTokenException");
            }
        }
    }

    public static class UserInfoCancelListener implements DialogInterface.OnClickListener {
        public DeviceBodyWeightActivity activity;

        public UserInfoCancelListener(DeviceBodyWeightActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The wheel reset sits in the same try block, so it runs only when the dismiss did
                // not throw.
                activity.resetWheelPositions();
            } catch (IllegalArgumentException exception) {
                LogUtil.e(true, TAG, "IllegalArgumentException");
            } catch (BadTokenException exception) {
                LogUtil.e(true, TAG, "BadTokenException");
            }
        }
    }

    public static class UserInfoNextListener implements DialogInterface.OnClickListener {

        public DeviceBodyWeightActivity activity;

        public UserInfoNextListener(DeviceBodyWeightActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // setHeadIndexByAge is inside the try block, so a failing dismiss skips it, while
                // showHeadPicker below always runs.
                activity.setHeadIndexByAge();
            } catch (IllegalArgumentException exception) {
                LogUtil.e(true, TAG, "IllegalArgumentException");
            } catch (BadTokenException exception) {
                LogUtil.e(true, TAG, "BadTokenException");
            }
            activity.showHeadPicker();
        }
    }

    public static class HeadGalleryAdapter extends GalleryPagerAdapter<Integer> {
        public HeadGalleryAdapter(Context context, int layout, List<Integer> datas) {
            super(context, layout, datas);
        }

        @Override
        public void bindItem(AdapterViewHolder adapterViewHolder, Integer item) {
            if (adapterViewHolder == null) {
                return;
            }
            // Each page shows the drawable id it is given.
            adapterViewHolder.setImageResource(R.id.custom_gallery_image_view, item);
        }
    }

    public class UserSpinnerAdapter extends ArrayAdapter<String> {

        public UserSpinnerAdapter(@NonNull Context context, int resource, @NonNull List<String> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Each drawn item is measured without constraints, and the drop-down width is set to
            // that width clamped to 136 to 260 dp. The last item drawn decides the width; for
            // example, a 300 dp name gives 260 dp.
            View tv = super.getView(position, convertView, parent);
            tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            ViewGroup.LayoutParams params = tv.getLayoutParams();
            if (params != null) {
                if (tv.getMeasuredWidth() < LayoutSizeUtil.dpToPxFor(context, 136.0F)) {
                    userSpinner.setDropDownWidth(LayoutSizeUtil.dpToPxFor(context, 136.0F));
                } else if (tv.getMeasuredWidth() > LayoutSizeUtil.dpToPxFor(context, 260.0F)) {
                    userSpinner.setDropDownWidth(LayoutSizeUtil.dpToPxFor(context, 260.0F));
                } else {
                    userSpinner.setDropDownWidth(tv.getMeasuredWidth());
                }
            }
            return tv;
        }
    }

    public class WeightItemActionListener implements BodyWeightListener {

        @Override
        public void onWeightUpdate(int position, BodyWeightData data) {
            // Opens the dispose dialog, preselects the user the manager matches to this record,
            // and queues message 14 to scroll the list to that user. pendingData is set last, but
            // it is set before any dialog button can be pressed.
            showDisposeDialog();
            UserDataTable fit = dataManager.getPredeterminedUser(data);
            setNextUser(fit);
            // A check left from an earlier assignment would no longer match the next user.
            userListView.clearChoices();
            Message msgObj = Message.obtain();
            msgObj.what = 14;
            msgObj.obj = fit;
            handler.sendMessage(msgObj);
            setPendingData(data);
        }

        @Override
        public void onWeightError(int position, BodyWeightData data) {
            // A record reported as erroneous is deleted through the manager.
            dataManager.deleteBodyWeightData(data);
        }
    }

    /**
     * Finds the user by data id among the non-default users and selects that position. An unknown
     * id selects row 0.
     */
    public final void scrollToUserInList(UserDataTable fit) {
        if (fit == null) {
            return;
        }
        List<UserDataTable> internalList = dataManager.getNonDefaultUsers();
        int targetUserIndex = 0;
        for (int i = 0; i < internalList.size(); ++i) {
            if (internalList.get(i) == null) {
                continue;
            }
            if (TextUtils.equals(fit.getUserDataId(), internalList.get(i).getUserDataId())) {
                targetUserIndex = i;
                break;
            }
        }
        userListView.setSelection(targetUserIndex);
    }

    public class UserFilterListener implements AdapterView.OnItemSelectedListener {

        public List<UserDataTable> userList;

        public UserFilterListener(List<UserDataTable> temp) {
            userList = temp;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Positions 0 to 2 pick a filter mode. Later positions pick the user at position minus
            // 3 in the filtered list, and out-of-range positions are ignored.
            if (position == 0) {
                dataManager.setFilterSort(BodyWeightDataManager.DataSort.ALL);
            } else if (position == 1) {
                dataManager.setFilterSort(BodyWeightDataManager.DataSort.SELECT);
            } else if (position == 2) {
                dataManager.setFilterSort(BodyWeightDataManager.DataSort.UNSELECTED);
            } else {
                int index = position - 3;
                if (index < 0 || index >= userList.size()) {
                    return;
                }
                SecurityUtils.maskText(userList.get(index).getName());
                dataManager.setFilterUser(userList.get(index));
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public class HeadPickerConfirmListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // An empty or too-long trimmed name is rejected with a toast and the dialog stays
            // open. A valid name closes the dialog, saves the user and assigns pendingData to that
            // user.
            String newUserName = userNameEdit.getText().toString();
            String trimmedText = newUserName.trim();
            if (TextUtils.isEmpty(trimmedText)) {
                BodyWeightDataManager.showUserEmptyToast();
            } else {
                if (!BodyWeightDataManager.isNameLengthValid(trimmedText)) {
                    BodyWeightDataManager.showNameLengthToast();
                } else {
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (IllegalArgumentException exception) {
                            LogUtil.e(true, TAG, "IllegalArgumentException");
                        } catch (BadTokenException exception) {
                            LogUtil.e(true, TAG, "BadTokenException");
                        }
                    }
                    saveNewUser();
                    BodyWeightData data = getPendingData();
                    UserDataTable fit = getNextUser();
                    dataManager.updateBodyWeightUser(data, fit);
                }
            }
            // The wheels and the name box are reset on every press, including a rejected name, so
            // a rejected entry has to be typed again.
            resetWheelPositions();
            clearUserInfoInput();
        }
    }

    public static class DisposeConfirmListener implements DialogInterface.OnClickListener {

        public DeviceBodyWeightActivity activity;

        public DisposeConfirmListener(DeviceBodyWeightActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismiss errors are logged, and the assignment below still runs.
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exception) {
                    LogUtil.e(true, TAG, "IllegalArgumentException");
                } catch (BadTokenException exception) {
                    LogUtil.e(true, "BadTokenException");
                }
            }
            // Assigns the pending record to the user picked in the list; if none was picked, the
            // matched user is used.
            BodyWeightData data = activity.getPendingData();
            UserDataTable newUser = activity.getNextUser();
            activity.dataManager.updateBodyWeightUser(data, newUser);
        }
    }

    /**
     * Back action of the head picker: it closes the picker, clears the name and returns to the
     * user-info wheels, whose positions are kept.
     */
    public final void dismissUserInfoAndReset(DialogInterface dialog) {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            LogUtil.e(true, TAG, "IllegalArgumentException");
        } catch (BadTokenException e) {
            LogUtil.e(true, TAG, "BadTokenException");
        }
        clearUserInfoInput();
        showUserInfoDialog();
    }

    public class DeviceResultCallback implements ResultCallback14 {

        @Override
        public void onResult(int resultCode, String failMessage, Object data) {
            // Result code 0 is treated as success. Any other code, or data that is not a device
            // entity, is ignored.
            if (resultCode != 0) {
                return;
            }
            if (!(data instanceof AiLifeDeviceEntity)) {
                return;
            }
            AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) data;
            List<ServiceEntity> services = deviceEntity.getServices();
            if (services == null) {
                return;
            }
            for (ServiceEntity item : services) {
                if (item == null) {
                    continue;
                }
                // Every bodyWeight service in the list is parsed, and each one goes through the
                // import.
                if (TextUtils.equals(item.getServiceId(), "bodyWeight")) {
                    parseBodyWeightJson(item.getData());
                }
            }
        }
    }

}
