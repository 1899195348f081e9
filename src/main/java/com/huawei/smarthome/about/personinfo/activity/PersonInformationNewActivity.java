/*
 * Builds a screen that lists categories of personal data and opens a detail screen for each.
 * onCreate inflates the layout, then initView resolves each group header and entry into the public
 * View fields and sets their titles. initListener then attaches click handlers that read those
 * fields, so the two must run in that order. Clicking a group header toggles its child list, arrow
 * icon and divider. Clicking an entry starts an explicit intent within this package, sometimes
 * only after a network check or a check that the owner's homes hold matching devices, with a toast
 * otherwise. Every click handler ends by passing the clicked view to
 * ViewClickInstrumentation.clickOnView.
 */
package com.huawei.smarthome.about.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.Logger;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.List;

public class PersonInformationNewActivity extends BaseActivity {
    public static final String TAG = "PersonInformationNewActivity";

    // 认证信息
    public View authInformationView;

    // 华为账号
    public View huaweiIdView;

    // 昵称信息
    public View nickNameView;

    // 账号头像
    public View accountImageView;

    // 聊天记录
    public View chatGroupView;

    // 图片信息
    public View imageInformationView;

    // 视频信息
    public View videoInformationView;

    // 文本信息
    public View textInformationView;

    // 喜欢列表
    public View likeInformationView;

    // 收藏列表
    public View collectInformationView;

    // 设备信息
    public View deviceInformationView;

    // 设备列表
    public View deviceDeaView;

    // 安卓标识
    public View androidIdInformationView;

    // 家庭信息
    public View familyInformationView;

    // 家庭群聊位置
    public View familyGroupLocationView;

    // 位置信息
    public View locationInformationView;

    // 精确位置
    public View preciseLocationView;

    // 设备网络
    public View deviceNetworkView;

    // 标题栏
    public HwAppBar appBar;

    /**
     * setContentView must precede initView, whose findViewById calls would return null without a
     * layout. initView must precede initListener, which dereferences the fields it assigns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_information_main);
        initView();
        initListener();
    }

    /**
     * Only attaches handlers. Each setup method reads fields that the matching init method
     * assigned; for example, setupAppBarListener needs appBar from initAppBar.
     */
    private void initListener() {
        setupAppBarListener();
        setupAuthListeners();
        setupDeviceListeners();
        setupLocationListeners();
        setupChatListeners();
        setupDeviceNetworkListener();
        setupFamilyListeners();
    }

    private void initView() {
        initAppBar();
        initAuthGroup();
        initDeviceInformationGroup();
        initLocationGroup();
        initChatGroup();
        initDeviceNetworkGroup();
        initFamilyGroup();
    }

    /**
     * The app bar's back action only finishes this activity; no result is set.
     */
    public final void setupAppBarListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    /**
     * The list layout and divider are looked up once here and captured by the header's lambda, so
     * every toggle acts on the same two views. The three entry handlers differ only in the string
     * resource they pass on.
     */
    public final void setupAuthListeners() {
        LinearLayout listLayout = findViewById(R.id.auth_list);
        View divider = findViewById(R.id.auth_information_divider);
        authInformationView.setOnClickListener(
            (View clickedView) -> {
                onAuthGroupToggled(listLayout, divider, clickedView);
            });
        huaweiIdView.setOnClickListener(
            (View clickedView) -> {
                onAuthIdClicked(clickedView);
            });
        nickNameView.setOnClickListener(
            (View clickedView) -> {
                onAuthNicknameClicked(clickedView);
            });
        accountImageView.setOnClickListener(
            (View clickedView) -> {
                onAuthImageClicked(clickedView);
            });
    }

    /**
     * Each entry leads to a fixed index in openInformationDetail: picture 0, video 1, text 2, like
     * 3, collect 4. Changing an index changes which activity opens and which informationType extra
     * it gets.
     */
    public final void setupChatListeners() {
        LinearLayout listLayout = findViewById(R.id.chat_list);
        View divider = findViewById(R.id.chat_information_divider);
        chatGroupView.setOnClickListener(
            (View clickedView) -> {
                onChatGroupToggled(listLayout, divider, clickedView);
            });
        imageInformationView.setOnClickListener(
            (View clickedView) -> {
                onPictureClicked(clickedView);
            });
        videoInformationView.setOnClickListener(
            (View clickedView) -> {
                onVideoClicked(clickedView);
            });
        textInformationView.setOnClickListener(
            (View clickedView) -> {
                onTextClicked(clickedView);
            });
        likeInformationView.setOnClickListener(
            (View clickedView) -> {
                onLikeClicked(clickedView);
            });
        collectInformationView.setOnClickListener(
            (View clickedView) -> {
                onCollectClicked(clickedView);
            });
    }

    /**
     * Same header, list and divider arrangement as the auth group. The Android ID handler can only
     * fire if that row, hidden in initDeviceInformationGroup, is made visible again.
     */
    public final void setupDeviceListeners() {
        LinearLayout listLayout = findViewById(R.id.device_info_list);
        View divider = findViewById(R.id.device_informtion_divider);
        deviceInformationView.setOnClickListener(
            (View clickedView) -> {
                onDeviceGroupToggled(listLayout, divider, clickedView);
            });
        deviceDeaView.setOnClickListener(
            (View clickedView) -> {
                onDeviceInfoClicked(clickedView);
            });
        androidIdInformationView.setOnClickListener(
            (View clickedView) -> {
                onAndroidIdClicked(clickedView);
            });
    }

    /**
     * The family header has no divider, so its toggle uses inline code instead of expandGroup and
     * collapseGroup, which both take one.
     */
    public final void setupFamilyListeners() {
        LinearLayout listLayout = findViewById(R.id.family_list);
        familyInformationView.setOnClickListener(
            (View clickedView) -> {
                onFamilyGroupToggled(listLayout, clickedView);
            });
        familyGroupLocationView.setOnClickListener(
            (View clickedView) -> {
                onFamilyDataClicked(clickedView);
            });
    }

    public final void setupLocationListeners() {
        LinearLayout listLayout = findViewById(R.id.location_list);
        View divider = findViewById(R.id.location_information_divider);
        locationInformationView.setOnClickListener(
            (View clickedView) -> {
                onLocationGroupToggled(listLayout, divider, clickedView);
            });
        preciseLocationView.setOnClickListener(
            (View clickedView) -> {
                onLocationDetailClicked(clickedView);
            });
    }

    /**
     * Device network is a single entry with no child list, so its click goes straight to the
     * device check in openNetDeviceInfo.
     */
    public final void setupDeviceNetworkListener() {
        deviceNetworkView.setOnClickListener(
            (View clickedView) -> {
                onDeviceNetworkClicked(clickedView);
            });
    }

    /**
     * Assigns appBar, which setupAppBarListener later dereferences.
     */
    public final void initAppBar() {
        appBar = findViewById(R.id.about_app_bar);

        // 标题
        appBar.setTitle(R.string.settings_about_presion_collection_information);
    }

    /**
     * Expanded state: the header's icon1 arrow points down, the child list is visible and the
     * divider passed as view is hidden. collapseGroup reverses all three, so the divider shows
     * only while the group is collapsed.
     */
    public final void expandGroup(
        View groupView, LinearLayout layout, View view) {
        ImageView imageView = groupView.findViewById(R.id.icon1);
        imageView.setImageResource(R.drawable.ic_arrow_down_expand_more);
        layout.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
    }

    public final void collapseGroup(
        View groupView, LinearLayout layout, View view) {
        ImageView imageView = groupView.findViewById(R.id.icon1);
        imageView.setImageResource(R.drawable.hwlist_pattern_arrow_right_mirror);
        layout.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Each header and entry is a row layout containing a child with ID title, and the same child
     * ID appears in every row. The title lookup is therefore scoped to each row view.
     */
    public final void initAuthGroup() {
        authInformationView = findViewById(R.id.auth_information);
        TextView titleTextView = authInformationView.findViewById(R.id.title);
        titleTextView.setText(R.string.information_auth_group);

        // 华为账号
        huaweiIdView = findViewById(R.id.huawei_id);
        TextView huaweiTextView = huaweiIdView.findViewById(R.id.title);
        huaweiTextView.setText(R.string.information_auth_id);

        // 昵称信息
        nickNameView = findViewById(R.id.nick_name);
        TextView nickTextView = nickNameView.findViewById(R.id.title);
        nickTextView.setText(R.string.information_auth_nickname);

        // 账号头像
        accountImageView = findViewById(R.id.account_image);
        TextView accountTextView = accountImageView.findViewById(R.id.title);
        accountTextView.setText(R.string.information_auth_image);
    }

    /**
     * Any visibility other than VISIBLE, including INVISIBLE, counts as collapsed, so the first
     * click expands or collapses depending on the list's initial visibility in the layout. The
     * click is reported to instrumentation after the UI has changed.
     */
    @HAInstrumented
    public final void onAuthGroupToggled(
        LinearLayout layout, View divider, View clickedView) {
        if (layout.getVisibility() != View.VISIBLE) {
            expandGroup(authInformationView, layout, divider);
        } else {
            collapseGroup(authInformationView, layout, divider);
        }
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    /**
     * Passes the resource ID, not text; openAuthInfoDetail resolves it to a string with getString.
     */
    @HAInstrumented
    public final void onAuthIdClicked(View clickedView) {
        // 进行跳转
        openAuthInfoDetail(R.string.information_auth_id);
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    @HAInstrumented
    public final void onAuthNicknameClicked(View clickedView) {
        // 跳转到昵称信息
        openAuthInfoDetail(R.string.information_auth_nickname);
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    @HAInstrumented
    public final void onAuthImageClicked(View clickedView) {
        // 跳转到账号头像
        openAuthInfoDetail(R.string.information_auth_image);
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    /**
     * Same row-scoped title lookup as initAuthGroup, for the chat header and its five entries.
     */
    public final void initChatGroup() {
        chatGroupView = findViewById(R.id.chat_information);
        TextView titleTextView = chatGroupView.findViewById(R.id.title);
        titleTextView.setText(R.string.information_chat_group);

        // 图片信息
        imageInformationView = findViewById(R.id.image_information);
        TextView imgTextView = imageInformationView.findViewById(R.id.title);
        imgTextView.setText(R.string.information_picture);

        // 视频信息
        videoInformationView = findViewById(R.id.video_information);
        TextView videoTextView = videoInformationView.findViewById(R.id.title);
        videoTextView.setText(R.string.information_video);

        // 文本信息
        textInformationView = findViewById(R.id.text_information);
        TextView textInfo = textInformationView.findViewById(R.id.title);
        textInfo.setText(R.string.information_text);

        // 喜欢列表
        likeInformationView = findViewById(R.id.like_information);
        TextView likeInformation = likeInformationView.findViewById(R.id.title);
        likeInformation.setText(R.string.information_like);

        // 收藏列表
        collectInformationView = findViewById(R.id.collect_information);
        TextView collectInformation = collectInformationView.findViewById(R.id.title);
        collectInformation.setText(R.string.information_collect);
    }

    /**
     * Same toggle rule as onAuthGroupToggled, applied to the chat header, list and divider.
     */
    @HAInstrumented
    public final void onChatGroupToggled(
        LinearLayout layout, View divider, View clickedView) {
        if (layout.getVisibility() != View.VISIBLE) {
            expandGroup(chatGroupView, layout, divider);
        } else {
            collapseGroup(chatGroupView, layout, divider);
        }
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    /**
     * Index 0 selects the image branch of openInformationDetail. The second argument, received
     * there as groupPosition, is a string resource ID whose text becomes the informationName
     * extra.
     */
    @HAInstrumented
    public final void onPictureClicked(View clickedView) {
        openInformationDetail(0, R.string.information_picture);
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    @HAInstrumented
    public final void onVideoClicked(View clickedView) {
        openInformationDetail(1, R.string.information_video);
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    @HAInstrumented
    public final void onTextClicked(View clickedView) {
        openInformationDetail(2, R.string.information_text);
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    /**
     * Like (3) and collect (4) open the same activity. Their intents differ only in the integer
     * informationType extra and the informationName text.
     */
    @HAInstrumented
    public final void onLikeClicked(View clickedView) {
        openInformationDetail(3, R.string.information_like);
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    @HAInstrumented
    public final void onCollectClicked(View clickedView) {
        openInformationDetail(4, R.string.information_collect);
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    /**
     * The Android ID row is set to GONE before its title is filled, so it starts hidden and takes
     * no clicks until something makes it visible.
     */
    private void initDeviceInformationGroup() {
        deviceInformationView = findViewById(R.id.device_information);
        TextView deviceTextView = deviceInformationView.findViewById(R.id.title);
        deviceTextView.setText(R.string.information_device_group);

        // 设备列表
        deviceDeaView = findViewById(R.id.device_dea);
        TextView devTextView = deviceDeaView.findViewById(R.id.title);
        devTextView.setText(R.string.person_information_dev_list);

        // 安卓标识
        androidIdInformationView = findViewById(R.id.android_id_information);
        androidIdInformationView.setVisibility(View.GONE);
        TextView androidTextView = androidIdInformationView.findViewById(R.id.title);
        androidTextView.setText(R.string.person_information_android_id);
    }

    @HAInstrumented
    public final void onDeviceGroupToggled(
        LinearLayout layout, View divider, View clickedView) {
        if (layout.getVisibility() != View.VISIBLE) {
            expandGroup(deviceInformationView, layout, divider);
        } else {
            collapseGroup(deviceInformationView, layout, divider);
        }
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    /**
     * openDeviceInfo may show a toast instead of navigating; the click is reported either way.
     */
    @HAInstrumented
    public final void onDeviceInfoClicked(View clickedView) {
        openDeviceInfo();
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    @HAInstrumented
    public final void onAndroidIdClicked(View clickedView) {
        openAndroidIdInfo();
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    public final void initFamilyGroup() {
        familyInformationView = findViewById(R.id.family_information);
        TextView familyTextView = familyInformationView.findViewById(R.id.title);
        familyTextView.setText(R.string.information_home_group);

        // 家庭群聊位置
        familyGroupLocationView = findViewById(R.id.family_group_location);
        TextView locationTextView = familyGroupLocationView.findViewById(R.id.title);
        locationTextView.setText(R.string.information_family_data);
    }

    /**
     * Same arrow and list logic as expandGroup and collapseGroup, with no divider to toggle.
     */
    @HAInstrumented
    public final void onFamilyGroupToggled(LinearLayout layout, View clickedView) {
        if (layout.getVisibility() != View.VISIBLE) {
            ImageView imageView = familyInformationView.findViewById(R.id.icon1);
            imageView.setImageResource(R.drawable.ic_arrow_down_expand_more);
            layout.setVisibility(View.VISIBLE);
        } else {
            ImageView imageView = familyInformationView.findViewById(R.id.icon1);
            imageView.setImageResource(R.drawable.hwlist_pattern_arrow_right_mirror);
            layout.setVisibility(View.GONE);
        }
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    /**
     * Navigation is gated on network availability inside openFamilyData.
     */
    @HAInstrumented
    public final void onFamilyDataClicked(View clickedView) {
        openFamilyData();
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    public final void initLocationGroup() {
        locationInformationView = findViewById(R.id.location_information);
        TextView titleTextView = locationInformationView.findViewById(R.id.title);
        titleTextView.setText(R.string.information_location_group);

        // 精确位置
        preciseLocationView = findViewById(R.id.precise_location);
        TextView titleExact = preciseLocationView.findViewById(R.id.title);
        titleExact.setText(R.string.information_precise_location);
    }

    @HAInstrumented
    public final void onLocationGroupToggled(
        LinearLayout layout, View divider, View clickedView) {
        if (layout.getVisibility() != View.VISIBLE) {
            expandGroup(locationInformationView, layout, divider);
        } else {
            collapseGroup(locationInformationView, layout, divider);
        }
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    @HAInstrumented
    public final void onLocationDetailClicked(View clickedView) {
        openLocationDetail();
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    /**
     * Sets only a title; this entry has no child list or arrow handling.
     */
    public final void initDeviceNetworkGroup() {
        deviceNetworkView = findViewById(R.id.device_network_information);
        TextView titleTextView = deviceNetworkView.findViewById(R.id.title);
        titleTextView.setText(R.string.information_device_network_group);
    }

    /**
     * openNetDeviceInfo checks for router devices before navigating.
     */
    @HAInstrumented
    public final void onDeviceNetworkClicked(View clickedView) {
        openNetDeviceInfo();
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    /**
     * The authInfoName extra holds the text of stringId as resolved by getString, not the ID, so
     * the detail screen receives display text. Without a network connection nothing is started,
     * and the no-connection toast is shown instead.
     */
    public final void openAuthInfoDetail(int stringId) {
        boolean isNetWorkAvailable = NetworkUtil.isNetworkAvailable(this);
        if (isNetWorkAvailable) {
            Intent intent = new Intent();
            intent.putExtra("authInfoName", getString(stringId));
            intent.setClassName(this.getPackageName(), AuthInfoDetailActivity.class.getName());
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else {
            ToastUtil.showToast(this, getString(R.string.feedback_no_network_connection_prompt));
        }
    }

    /**
     * Routes an entry index to a chat-data activity named by string. Indices 0 and 1 open
     * ImageOrVideoDataActivity with informationType "InfoImage" or "InfoVideo", and 2 opens
     * TextDataActivity with "InfoText". Indices 3 and 4 open LikeOrFavoriteDataActivity with the
     * integer index itself as informationType. The extra therefore holds a String for 0 to 2 and
     * an int for 3 and 4, so the receiver must read it with the matching getter. informationName
     * always carries the resolved text of groupPosition.
     */
    public final void openInformationDetail(int childPosition, int groupPosition) {
        Intent intent = new Intent();
        Logger.i(true, TAG, "childPosition: ", childPosition);
        intent.putExtra("informationName", getString(groupPosition));
        switch (childPosition) {
            case 0:
                intent.putExtra("informationType", "InfoImage");
                intent.setClassName(this.getPackageName(),
                    "com.huawei.smarthome.about.personinfo.activity.chatactivity.ImageOrVideoDataActivity");
                break;
            case 1:
                intent.putExtra("informationType", "InfoVideo");
                intent.setClassName(this.getPackageName(),
                    "com.huawei.smarthome.about.personinfo.activity.chatactivity.ImageOrVideoDataActivity");
                break;
            case 2:
                intent.putExtra("informationType", "InfoText");
                intent.setClassName(this.getPackageName(),
                    "com.huawei.smarthome.about.personinfo.activity.chatactivity.TextDataActivity");
                break;
            case 3:
                intent.setClassName(this.getPackageName(),
                    "com.huawei.smarthome.about.personinfo.activity.chatactivity.LikeOrFavoriteDataActivity");
                intent.putExtra("informationType", childPosition);
                break;
            case 4:
                intent.setClassName(this.getPackageName(),
                    "com.huawei.smarthome.about.personinfo.activity.chatactivity.LikeOrFavoriteDataActivity");
                intent.putExtra("informationType", childPosition);
                break;
            default:
                Logger.w(true, TAG, "invalid index");
        }
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Unlike the other network-facing open methods, this one starts its activity without a network
     * check.
     */
    public final void openAndroidIdInfo() {
        Intent intent = new Intent();
        intent.setClassName(this.getPackageName(), AndroidIdInfoActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Same network gate as openAuthInfoDetail, with no extras on the intent.
     */
    public final void openFamilyData() {
        boolean isNetWorkAvailable = NetworkUtil.isNetworkAvailable(this);
        if (isNetWorkAvailable) {
            Intent intent = new Intent();
            intent.setClassName(this.getPackageName(),
                "com.huawei.smarthome.about.personinfo.activity.FamilyDataActivity");
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else {
            ToastUtil.showToast(this, getString(R.string.feedback_no_network_connection_prompt));
        }
    }

    /**
     * Same network gate. The target is named by a string class name, so renaming that activity
     * would not be caught at compile time.
     */
    public final void openLocationDetail() {
        boolean isNetWorkAvailable = NetworkUtil.isNetworkAvailable(this);
        if (isNetWorkAvailable) {
            Intent intent = new Intent();
            intent.setClassName(this.getPackageName(),
                "com.huawei.smarthome.about.personinfo.activity.LocationDetailActivity");
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else {
            ToastUtil.showToast(this, getString(R.string.feedback_no_network_connection_prompt));
        }
    }

    /**
     * Owner homes are read from HomeDataBaseApi on every click and are not cached here. The same
     * "deviceData" value goes to isNoDeviceData and into the deviceInfoType extra, so the check
     * and the opened screen refer to the same kind of data.
     */
    public final void openDeviceInfo() {
        List<HomeInfoTable> homeInfoList = HomeDataBaseApi.getOwnerHomeInfo();
        if (isNoDeviceData("deviceData", homeInfoList)) {
            ToastUtil.showToastById(R.string.person_information_no_colc_devinfo_dec);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("deviceInfoType", "deviceData");
        intent.setClassName(this.getPackageName(), DeviceInformationActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Passing "netDeviceData" makes isNoDeviceData require a router or MBB device rather than any
     * device. A different toast text is shown when none is found.
     */
    public final void openNetDeviceInfo() {
        List<HomeInfoTable> homeInfoList = HomeDataBaseApi.getOwnerHomeInfo();
        if (isNoDeviceData("netDeviceData", homeInfoList)) {
            ToastUtil.showToastById(R.string.person_information_no_colc_devinfo_net_dec);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("deviceInfoType", "netDeviceData");
        intent.setClassName(this.getPackageName(), DeviceInformationActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * A null or empty home list means no data for either type. TextUtils.equals accepts null, so
     * any infoType other than exactly "netDeviceData", including null, falls to the any-device
     * check.
     */
    public final boolean isNoDeviceData(String infoType, List<HomeInfoTable> homeInfoList) {
        if (homeInfoList == null || homeInfoList.isEmpty()) {
            return true;
        }
        if (!TextUtils.equals(infoType, "netDeviceData")) {
            return hasNoDevices(homeInfoList);
        } else {
            return hasNoRouterDevices(homeInfoList);
        }
    }

    /**
     * Skips null homes and homes whose device list is null or empty. Returns false at the first
     * home holding a device for which ProductUtils.isRouterMbbDevice is true. Example: home A has
     * no devices and home B has two, the second a router product; A is skipped, B returns false,
     * and openNetDeviceInfo goes on to start the activity.
     */
    public final boolean hasNoRouterDevices(List<HomeInfoTable> homeInfoList) {
        for (HomeInfoTable homeInfo : homeInfoList) {
            if (homeInfo == null) {
                continue;
            }
            List<DeviceInfoTable> deviceItems = DeviceInfoManager.getDevicesInfoByHomeId(
                    homeInfo.getHomeId());
            if (deviceItems == null || deviceItems.isEmpty()) {
                continue;
            }
            if (containsRouterDevice(deviceItems)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null entries are skipped, so an empty list, or one with only null or non-router entries,
     * yields false.
     */
    public final boolean containsRouterDevice(List<DeviceInfoTable> deviceItems) {
        for (DeviceInfoTable device : deviceItems) {
            if (device == null) {
                continue;
            }
            if (ProductUtils.isRouterMbbDevice(device.getProductId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false at the first non-null home that has at least one device; as in
     * hasNoRouterDevices, a null device list from getDevicesInfoByHomeId is skipped.
     */
    public final boolean hasNoDevices(List<HomeInfoTable> homeInfoList) {
        for (HomeInfoTable homeInfo : homeInfoList) {
            if (homeInfo == null) {
                continue;
            }
            List<DeviceInfoTable> deviceItems = DeviceInfoManager.getDevicesInfoByHomeId(
                homeInfo.getHomeId());
            if (deviceItems == null || deviceItems.size() <= 0) {
                continue;
            }
            return false;
        }
        // Reached when every home is null or has no devices, which makes openDeviceInfo show its
        // no-data toast.
        return true;
    }
}
