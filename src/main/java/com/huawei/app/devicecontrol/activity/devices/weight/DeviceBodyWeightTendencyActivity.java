/*
 * Displays one scale user's weight history: a swipeable gallery of user head icons, that user's
 * name, the latest weight and measurement time, a low/normal/high BMI marker and a trend chart.
 * onCreate finds the views, then reads the shown record and the device from the intent and creates
 * a BodyWeightDataManager that calls back into this activity; onResume asks the manager to
 * refresh. When the manager reports a new user list, onUserDataTableChanged keeps only users with
 * weight records, keeps or replaces currentData, rebuilds and positions the gallery and redraws
 * the weight views and chart. Gallery swipes go to GalleryPageListener, which reads the manager's
 * cached users and updates the same currentData through the static accessors at the end of the
 * class.
 */
package com.huawei.app.devicecontrol.activity.devices.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.AdapterViewHolder;
import cafebabe.AppCommonUtils;
import cafebabe.DateTimeFormatter2;
import cafebabe.Logger4;
import cafebabe.StringUtils3;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.adapter.GalleryPagerAdapter;
import com.huawei.app.devicecontrol.utils.BodyWeightData;
import com.huawei.app.devicecontrol.utils.BodyWeightDataManager;
import com.huawei.app.devicecontrol.view.custom.CustomGallery;
import com.huawei.app.devicecontrol.view.device.WeightTendencyChatView;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 体脂秤历史趋势界面
 *
 */
public class DeviceBodyWeightTendencyActivity extends BaseActivity
        implements BodyWeightDataManager.BodyWeightDataChangeListener {
    /**
     * TAG
     */
    public static final String TAG = DeviceBodyWeightTendencyActivity.class.getSimpleName();

    /**
     * Indexed by UserDataTable.getHeadIndex() in updateUserGallery, so the array order is the
     * mapping from stored head index to drawable; for example, index 3 selects image_default_72dp.
     */
    public static final Integer[] HEAD_ICONS = new Integer[]{
            R.drawable.image_baby_boy_1,
            R.drawable.image_baby_girl_1,
            R.drawable.image_brother_1,
            R.drawable.image_default_72dp,
            R.drawable.image_father_1,
            R.drawable.image_grandfather_1,
            R.drawable.image_grandmother_1,
            R.drawable.image_monther_1,
            R.drawable.image_sister_1,
            R.drawable.image_infantboy,
            R.drawable.image_infantgirl
    };
    /**
     * 音轮图控件
     */
    public CustomGallery gallery;

    /**
     * 用户名称布局
     */
    public TextView userNameView;

    /**
     * 称重查询管理类
     */
    public BodyWeightDataManager weightDataManager;

    /**
     * 当前展示的体重数据
     */
    public BodyWeightData currentData = new BodyWeightData();

    /**
     * 界面头像资源图片资源id列表
     */
    public List<Integer> headIconIds = new ArrayList<>(HEAD_ICONS.length);

    /**
     * 音轮图监听器
     */
    public CustomGallery.OnPageSelectedListener pageSelectedListener;

    /**
     * 音轮图适配器
     */
    public GalleryPagerAdapter<Integer> galleryAdapter;

    /**
     * Set by bindWeightData to the stored weight divided by 10.
     */
    public TextView weightValueView;

    public TextView measureTimeView;

    /**
     * At most one of the three level views is made VISIBLE, chosen by updateWeightLevel from the
     * BMI level 0, 1 or 2.
     */
    public LinearLayout lowLevelView;

    public LinearLayout normalLevelView;

    public LinearLayout highLevelView;

    /**
     * Stays null if the intent lacks a matching "body_weight_device" extra; it is still passed to
     * the manager and forwarded to the user manager screen.
     */
    public AiLifeDeviceEntity deviceEntity;

    /**
     * Shown only when the selected user has weight records, otherwise set INVISIBLE, which keeps
     * its layout space.
     */
    public WeightTendencyChatView weightChatView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window helper is configured before the base class onCreate runs.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bodyweight_tendency_layout);
        setWindowStatusBarColor(ContextCompat.getColor(this,R.color.bodyweight_top_bg_color));
        // initView must run before initData, because initData attaches the page listener to
        // gallery, which is null until findViewById has run.
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards the case where onCreate did not get as far as creating the manager.
        if (weightDataManager != null) {
            weightDataManager.refresh();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Extras of an unexpected type are ignored, leaving currentData as an empty
            // BodyWeightData and deviceEntity as null.
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable bodyWeightData = safeIntent.getSerializableExtra("TendencyBodyWeightData");
            if (bodyWeightData instanceof BodyWeightData) {
                currentData = (BodyWeightData) bodyWeightData;
            }
            Serializable deviceEnt = safeIntent.getSerializableExtra("body_weight_device");
            if (deviceEnt instanceof AiLifeDeviceEntity) {
                deviceEntity = (AiLifeDeviceEntity) deviceEnt;
            }
        }
        // The device is set and this activity is registered as the listener before onResume first
        // calls refresh.
        weightDataManager = new BodyWeightDataManager();
        weightDataManager.setHilinkDeviceEntity(deviceEntity);
        // 监听体脂秤用户数据变化
        weightDataManager.setBodyWeightDataChangeListener(this);
        // The listener keeps a reference to this activity and reads its state through the static
        // accessors.
        pageSelectedListener = new GalleryPageListener(this);
        gallery.setOnPageSelectedListener(pageSelectedListener);
    }

    private void initView() {
        gallery = findViewById(R.id.user_chose_grally_view);
        userNameView = findViewById(R.id.user_chose_name);
        weightValueView = findViewById(R.id.cur_weight_value);
        measureTimeView = findViewById(R.id.cur_weight_measuretime);
        lowLevelView = findViewById(R.id.cur_weight_level_low);
        normalLevelView = findViewById(R.id.cur_weight_level_normal);
        highLevelView = findViewById(R.id.cur_weight_level_high);
        weightChatView = findViewById(R.id.WeightTendencyChatView);
    }

    /**
     * 体脂秤用户组成发生变化
     *
     * @param userDataTables 用户列表
     */
    @Override
    public void onUserDataTableChanged(
            List<UserDataTable> userDataTables) {
        Logger4.info(TAG,  "onUserDataChanged");
        if (userDataTables == null || userDataTables.isEmpty()) {
            return;
        }
        // Users without weight records are dropped, so the gallery, page selection and fallback
        // all work on this reduced list.
        List<UserDataTable> usersWithData = weightDataManager.filterUsersWithData(userDataTables);
        // 没有用户有称重数据，关闭页面
        if (usersWithData == null || usersWithData.isEmpty()) {
            finish();
            return;
        }
        // 判断当前记录用户是否还存在
        if (!isCurrentUserInList(currentData, usersWithData)) {
            // 当前用户已经被删除，展示第一个用户数据
            currentData = getFirstWeightData(usersWithData);
        }
        // 如果当前用户没有数据，说明没有用户有数据，关闭历史趋势界面
        if (TextUtils.isEmpty(currentData.getUserId())) {
            finish();
            return;
        }
        // 刷新gallery
        updateUserGallery(usersWithData);
        // selectUserPage
        selectUserPage(currentData, usersWithData);
        // 刷新称重数据
        bindWeightData(currentData);
        // The id "default" shows the fixed unselected-user string instead of a stored name.
        String userId = currentData.getUserId();
        if (TextUtils.equals(userId, "default")) {
            setUserName(getString(R.string.bodyweight_sort_unselect_1));
        } else {
            // Copies the matching row's name into currentData; if no row matches, the previous
            // name is kept.
            for (UserDataTable userData: usersWithData) {
                if (userData == null) {
                    continue;
                }
                if (TextUtils.equals(userData.getUserDataId(),
                        currentData.getUserId())) {
                    currentData.setName(userData.getName());
                    break;
                }
            }
            setUserName(currentData.getName());
        }
        // The chart uses every stored record of the current user together with the record being
        // shown.
        List<WeightDataTable> list = weightDataManager.
                getWeightDataByUserId(userId);
        if (list != null && !list.isEmpty()) {
            weightChatView.setVisibility(View.VISIBLE);
            weightChatView.updateData(list, currentData);
        } else {
            weightChatView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns false for null currentData and skips null rows; matching uses TextUtils.equals, so a
     * null row id matches a null user id.
     */
    public final boolean isCurrentUserInList(BodyWeightData currentData,
                                           List<UserDataTable> userDataList) {
        if (currentData == null) {
            return false;
        }
        for (UserDataTable userData:userDataList) {
            if (userData == null) {
                continue;
            }
            if (TextUtils.equals(userData.getUserDataId(), currentData.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an empty BodyWeightData when the list is empty or the first user has no records;
     * onUserDataTableChanged then sees an empty user id and finishes.
     */
    public final BodyWeightData getFirstWeightData(List<UserDataTable> userDataList) {
        BodyWeightData bodyWeightData = new BodyWeightData();
        if (userDataList == null || userDataList.isEmpty()) {
            return bodyWeightData;
        }

        // Only the first user in the filtered list is tried, and the manager's first record for
        // that user is taken.
        List<BodyWeightData> dataByUser = weightDataManager
                .getBodyWeightDataByUser(userDataList.get(0));
        // 默认选在排序后的第一个
        if (dataByUser != null && !dataByUser.isEmpty()) {
            bodyWeightData = dataByUser.get(0);
        }
        return bodyWeightData;
    }

    /**
     * Left empty; this screen reacts only to changes in the user list.
     */
    @Override
    public void onBodyWeightDataChanged(List<BodyWeightData> weightDataTables) {

    }

    @Override
    public void onWeightDataTableChanged(List<WeightDataTable> weightDataTables) {
        // 暂时不需要
    }

    /**
     * 页面滑动监听类
     */
    public static class GalleryPageListener implements CustomGallery.OnPageSelectedListener {

        /**
         * Strong reference to the hosting activity, which this static class has no implicit access
         * to.
         */
        public DeviceBodyWeightTendencyActivity activity;

        public GalleryPageListener(DeviceBodyWeightTendencyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageSelected(int position) {
            // Reads the manager's cached user list and filters it the same way
            // onUserDataTableChanged does before using position as an index into it.
            Logger4.infoWithFile(true, TAG, "onPageSelected ", position);
            BodyWeightDataManager weightDataManager =
                    DeviceBodyWeightTendencyActivity.getWeightDataManager(activity);
            // 选择缓存中的用户数据
            List<UserDataTable> unFilterList = weightDataManager.getUserDataTableList();
            List<UserDataTable> userDataTables = weightDataManager
                    .filterUsersWithData(unFilterList);
            // Out-of-range positions return before anything is changed, so the current views stay
            // as they were.
            if (position >= userDataTables.size() || position < 0) {
                return;
            }

            UserDataTable item = userDataTables.get(position);
            if (item != null) {
                String userName = item.getName();
                String userId = item.getUserDataId();
                if (TextUtils.equals(userId, "default")) {
                    DeviceBodyWeightTendencyActivity.showUserName(
                            activity, activity.getString(R.string.bodyweight_sort_unselect_1));
                } else {
                    DeviceBodyWeightTendencyActivity.showUserName(
                            activity, userName);
                }
                StringUtils3.maskText(userId);
                List<BodyWeightData> weightList = weightDataManager.getBodyWeightDataByUser(item);

                // currentData changes only when a different user is selected and that user has
                // records; swiping to a user with an empty list leaves currentData unchanged.
                if (!TextUtils.equals(item.getUserDataId(),
                        DeviceBodyWeightTendencyActivity.getCurrentData(activity).getUserId())) {
                    if (!weightList.isEmpty()) {
                        // 默认选在排序后的第一个
                        DeviceBodyWeightTendencyActivity.setCurrentData(
                                activity, weightList.get(0));
                    }
                }
            }

            // Redraws from currentData even when the selected row was null, so the views match
            // whatever record is current.
            DeviceBodyWeightTendencyActivity.refreshWeightView(
                    activity, DeviceBodyWeightTendencyActivity.getCurrentData(activity));

            // The chart is loaded for the current record's user, which is not necessarily the row
            // under position when currentData was not replaced.
            List<WeightDataTable> list = weightDataManager.
                    getWeightDataByUserId(DeviceBodyWeightTendencyActivity.getCurrentData(activity).getUserId());
            if (!list.isEmpty()) {
                DeviceBodyWeightTendencyActivity.getWeightChatView(activity).
                        setVisibility(View.VISIBLE);
                DeviceBodyWeightTendencyActivity.getWeightChatView(activity).
                        updateData(list, DeviceBodyWeightTendencyActivity.getCurrentData(activity));
            } else {
                DeviceBodyWeightTendencyActivity.getWeightChatView(activity).
                        setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 自定义gallery图片adapter
     */
    public static class MyGalleryPagerAdapter extends GalleryPagerAdapter<Integer> {

        /**
         * Binds each gallery page to one head-icon drawable resource id from the supplied list.
         */
        public MyGalleryPagerAdapter(Context context, int layoutResId, List<Integer> data) {
            super(context, layoutResId, data);
        }

        @Override
        public void bindItem(AdapterViewHolder viewHolder, Integer item) {
            // Pages with no view holder or no resource id are left unbound.
            if (viewHolder == null || item == null) {
                return;
            }
            viewHolder.setImageResource(R.id.custom_gallery_image_view, item);
        }
    }

    /**
     * 刷新当前体脂秤数据
     *
     * @param weightData 称重详细数据
     */
    public final void bindWeightData(BodyWeightData weightData) {
        if (weightData == null) {
            Logger4.warnWithFile(true, TAG, "updateBodyWeightView data is null");
            return;
        }
        // The weight is stored in tenths, for example 655 becomes 65.5; the measure time is
        // converted from UTC to a date-time string.
        double weightVal = (double)weightData.getWeight() / 10.0d;
        weightValueView.setText(String.valueOf(weightVal));
        measureTimeView.setText(DateTimeFormatter2.utcToDateTimeString(weightData.getMeasureTime()));
        updateWeightLevel(weightData);
    }

    public final void selectUserPage(BodyWeightData currentData,
                                       List<UserDataTable> userDataTables) {
        if (currentData == null || userDataTables == null) {
            return;
        }
        // Falls back to page 0 when no row matches the current user id.
        int selectInd = 0;
        for (int i = 0;i < userDataTables.size();i++) {
            UserDataTable userData = userDataTables.get(i);
            if (userData == null) {
                continue;
            }
            if (TextUtils.equals(currentData.getUserId(), userData.getUserDataId())) {
                selectInd = i;
                break;
            }
        }
        gallery.setCurrentSelectedPage(selectInd);
    }

    /**
     * 刷新用户表
     *
     * @param userDataTables 用户列表
     */
    public final void updateUserGallery(List<UserDataTable> userDataTables) {
        if (userDataTables == null || userDataTables.isEmpty()) {
            return;
        }
        // The icon list is cleared and refilled, and a new adapter is set each time rather than
        // updating the old one.
        headIconIds.clear();
        for (UserDataTable data: userDataTables) {
            if (data == null) {
                continue;
            }
            // Null rows are skipped, so icon positions follow the non-null rows in order.
            int resId = HEAD_ICONS[data.getHeadIndex()];
            headIconIds.add(resId);
        }
        galleryAdapter =
                new DeviceBodyWeightTendencyActivity.MyGalleryPagerAdapter(
                        this, R.layout.custom_gallery_item, headIconIds);
        gallery.setAdapter(galleryAdapter);
    }

    public final void setUserName(String name) {
        userNameView.setText(name);
    }

    /**
     * Passes the device under the same "body_weight_device" key that initData reads, so the user
     * manager screen receives this device.
     */
    public void onUserEditClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("body_weight_device", deviceEntity);
        ActivityStackManager.getInstance().jumpToActivity(this,
                DeviceBodyWeightUserManagerActivity.class.getName(), bundle);
    }

    /**
     * Closes the history screen.
     */
    public void onBodyWeightTendencyBackClick(View view) {
        finish();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        // Re-applies the window mode after the base class handles the display mode change.
        setWindowMode();
    }

    /**
     * 刷新体脂及BMI
     *
     * @param content 体重数据
     */
    public final void updateWeightLevel(BodyWeightData content) {
        if (content == null) {
            return;
        }
        // BMI is derived from the record's height and weight; levels 0, 1 and 2 show the low,
        // normal and high views, and any other level leaves the visibilities from the previous
        // record in place.
        double bmi = AppCommonUtils.calcBmi(content.getHeight(), content.getWeight());
        int bmiLabel = AppCommonUtils.getBmiLevel(bmi);
        switch (bmiLabel) {
            case 0:
                lowLevelView.setVisibility(View.VISIBLE);
                normalLevelView.setVisibility(View.INVISIBLE);
                highLevelView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                lowLevelView.setVisibility(View.INVISIBLE);
                normalLevelView.setVisibility(View.VISIBLE);
                highLevelView.setVisibility(View.INVISIBLE);
                break;
            case 2:
                lowLevelView.setVisibility(View.INVISIBLE);
                normalLevelView.setVisibility(View.INVISIBLE);
                highLevelView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * The static accessors below let GalleryPageListener read and change this activity's fields.
     */
    public static BodyWeightDataManager getWeightDataManager(
            DeviceBodyWeightTendencyActivity activity) {
        return activity.weightDataManager;
    }

    public static void showUserName(DeviceBodyWeightTendencyActivity activity,
                                     String userName) {
        activity.setUserName(userName);
    }

    public static BodyWeightData getCurrentData(DeviceBodyWeightTendencyActivity activity) {
        return activity.currentData;
    }

    public static void refreshWeightView(DeviceBodyWeightTendencyActivity activity,
                                   BodyWeightData data) {
        activity.bindWeightData(data);
    }

    public static WeightTendencyChatView getWeightChatView(DeviceBodyWeightTendencyActivity activity) {
        return activity.weightChatView;
    }

    /**
     * Replaces the shared currentData that later page selections compare against and returns the
     * value that was set.
     */
    public static BodyWeightData setCurrentData(DeviceBodyWeightTendencyActivity activity,
                                                  BodyWeightData data) {
        activity.currentData = data;
        return data;
    }
}
