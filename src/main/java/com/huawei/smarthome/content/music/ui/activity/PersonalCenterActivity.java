/*
 * Shows a music personal-center screen with the signed-in user's photo and name, a VIP badge with
 * a purchase, upgrade or renewal link, a playback-quality picker and a grid of "my music" items.
 * VIP status and quality are first painted from shared preferences. They are then refreshed by
 * async queries to MusicVipChecker and MusicQualityManager, whose callbacks write the cache and
 * repaint on the UI thread. A quality picked in the dialog is clamped, reported for tracking and
 * sent to MusicQualityManager, and is cached only on a 200 reply. A "vip_status_changed" event
 * re-runs the VIP query until onDestroy unregisters the listener.
 */
package com.huawei.smarthome.content.music.ui.activity;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BiTrackingUtil;
import cafebabe.EventBus4;
import cafebabe.HostBundleUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.LogUtil6;
import cafebabe.MusicQualityManager;
import cafebabe.MusicVipChecker;
import cafebabe.PickerOptions;
import cafebabe.ScreenLayoutConfig;
import cafebabe.SharedPrefsHelper2;
import cafebabe.SimpleResultCallback;
import cafebabe.ToastUtil3;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.base.ui.BaseActivity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.adapter.MyMusicAdapter;
import com.huawei.smarthome.content.music.manager.PlaybackController;
import com.huawei.smarthome.content.music.ui.enums.MusicQualityType;

public class PersonalCenterActivity extends BaseActivity {
    public static final String TAG = "PersonalCenterActivity";
    public MyMusicAdapter adapter;
    public String[] qualityNameArray;
    public int qualityIndex;
    public View myMusicHeader;
    public RelativeLayout recyclerLayout;
    public RecyclerView recyclerView;
    public ImageView svipImage;
    public TextView vipCenterText;
    public View playSetHeader;
    public TextView musicQualityText;
    public RelativeLayout playSettingLayout;
    public RelativeLayout vipLayout;
    /**
     * Null events are logged and dropped, and any action other than "vip_status_changed" is
     * ignored; a matching event starts a fresh async VIP query rather than reading the event's
     * data.
     */
    public EventBus4.Listener mEventBusCallback = event -> {
        if (event == null) {
            LogUtil4.warnWithFile(true, TAG, "mEventBusCallback event is null");
            return;
        }
        String action = event.getAction();
        if (TextUtils.equals(action, "vip_status_changed")) {
            subscribeVipStatus();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        // initView must run before both subscriptions: the callbacks use qualityNameArray and the
        // view fields, which are only assigned here.
        initView();
        subscribeVipStatus();
        subscribeQualityUpdates();
        EventBus4.register(mEventBusCallback, 2, "vip_status_changed");
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops later events from starting VIP queries that would repaint this
        // destroyed activity.
        EventBus4.unregister(mEventBusCallback);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        initAppBar();
        initVipInfo();
        initQualitySetting();
        recyclerView = findViewById(R.id.recyclerView);
        // The decoration gets 0 dp, so its offsets are whatever LayoutSizeUtil.dpToPx(0) returns,
        // split in halves between columns.
        recyclerView.addItemDecoration(new TopDividerDecoration(0));
        // The span count is fixed at 3, while TopDividerDecoration chooses two- or three-column
        // offsets from the wide-screen flag.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, getSpanCount());
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MyMusicAdapter(this);
        recyclerView.setAdapter(adapter);
        // The same margins are applied again in onConfigurationChanged.
        LayoutSizeUtil.setMarginAdaptive(recyclerView, 12, 2);
    }

    private void initAppBar() {
        HwAppBar appBar = findViewById(R.id.appbar);
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                // The app bar's left icon simply closes the screen.
                finish();
            }
        });
    }

    public final void initVipInfo() {
        // With no login info the method returns at once, leaving svipImage, vipCenterText,
        // myMusicHeader and vipLayout null; updateVipIcon checks for that before touching the
        // badge.
        HmsLoginInfoTable userInfo = DataBaseApi.getHmsLoginInfo();
        if (userInfo == null) {
            return;
        }
        ShapeableImageView userPhoto = findViewById(R.id.vip_image);
        Glide.with(this).load(userInfo.getPhotoUrl())
            .placeholder(R.drawable.default_user_photo)
            .into(userPhoto);
        TextView userName = findViewById(R.id.vip_name);
        userName.setText(userInfo.getDisplayName());
        svipImage = findViewById(R.id.svip_image);
        vipCenterText = findViewById(R.id.vip_center);
        // The cached status is shown immediately, so the badge appears before the async check in
        // subscribeVipStatus answers.
        String vipStatus = SharedPrefsHelper2.getStringFromDefaultPrefs("vipStatus");
        updateVipIcon(vipStatus);
        myMusicHeader = findViewById(R.id.my_music_header);
        recyclerLayout = findViewById(R.id.recycler_layout);
        myMusicHeader.setBackgroundColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        TextView tipsInfo = myMusicHeader.findViewById(R.id.hwsubheader_title_left);
        PlaybackController deviceActivationManager = PlaybackController.getInstance();
        // A null host device keeps the "my music" section visible; only a known non-owner hides
        // it.
        ContentDeviceEntity hostDevice = deviceActivationManager.getContentData().getHostDevice();
        // Only the owner of the host device sees the "my music" section
        if (hostDevice != null && !hostDevice.isRoleOwner()) {
            myMusicHeader.setVisibility(View.GONE);
            recyclerLayout.setVisibility(View.GONE);
        }
        tipsInfo.setText(getString(R.string.content_music_mine_music_tip));
        vipLayout = findViewById(R.id.vip_layout);
        applyHeaderSpacing();
    }

    public final void applyHeaderSpacing() {
        LayoutSizeUtil.setMarginAdaptive(myMusicHeader, 12, 2);
        LayoutSizeUtil.setMarginAdaptive(vipLayout, 12, 2);
    }

    /**
     * An empty or null type hides both badge views. "0", "1" and "6" each choose an icon and a
     * purchase, upgrade or renewal label. Any other non-empty value makes the views visible but
     * keeps whatever icon and text they already had. The click listener is attached for every
     * non-empty type.
     */
    public final void updateVipIcon(String type) {
        LogUtil4.infoWithFile(true, TAG, "vip status refresh type is : ", type);
        if (svipImage == null || vipCenterText == null) {
            return;
        }
        if (TextUtils.isEmpty(type)) {
            svipImage.setVisibility(View.GONE);
            vipCenterText.setVisibility(View.GONE);
            return;
        }
        svipImage.setVisibility(View.VISIBLE);
        vipCenterText.setVisibility(View.VISIBLE);
        switch (type) {
            case "0":
                svipImage.setImageResource(R.drawable.icon_svip_logo_close);
                vipCenterText.setText(getString(R.string.content_music_vip_purchase));
                break;
            case "1":
                svipImage.setImageResource(R.drawable.icon_vip_logo_open);
                vipCenterText.setText(getString(R.string.content_music_vip_upgrade));
                break;
            case "6":
                svipImage.setImageResource(R.drawable.icon_svip_logo_open);
                vipCenterText.setText(getString(R.string.content_music_vip_renewal));
                break;
            default:
                break;
        }
        vipCenterText.setOnClickListener(PersonalCenterActivity::onVipCenterClicked);
    }

    @HAInstrumented
    public static void onVipCenterClicked(View view) {
        ContentDeviceEntity hostDevice = PlaybackController.getInstance().getContentData().getHostDevice();
        if (hostDevice == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (hostDevice.isRoleOwner()) {
            HostBundleUtil.startMusicHost();
        } else {
            ToastUtil3.showShortToast(R.string.member_family_no_this_operation_need_owner_operation);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void initQualitySetting() {
        // The names must exist before displayQualityText, which indexes this array; the stored
        // quality defaults to 0.
        qualityNameArray = buildQualityDisplayNames();
        playSetHeader = findViewById(R.id.play_set_header);
        playSetHeader.setBackgroundColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        TextView tipsInfo = playSetHeader.findViewById(R.id.hwsubheader_title_left);
        tipsInfo.setText(R.string.content_quality_settings);
        TextView musicQualityTitle = findViewById(R.id.music_quality);
        musicQualityTitle.setText(R.string.content_music_play_quality);
        musicQualityText = findViewById(R.id.music_quality_set);
        int saveQuality = SharedPrefsHelper2.getInt(this, "musicQuality", 0);
        displayQualityText(saveQuality);
        playSettingLayout = findViewById(R.id.music_play_setting);
        playSettingLayout.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                showQualityPicker();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        applyPlaySettingSpacing();
    }

    public final String[] buildQualityDisplayNames() {
        // Builds one name per enum constant in declaration order, so an array index is the quality
        // value sent to MusicQualityManager and stored under "musicQuality".
        MusicQualityType[] values = MusicQualityType.values();
        String[] names = new String[values.length];
        int i = 0;
        for (MusicQualityType value : values) {
            if (value == null) {
                LogUtil6.error(true, TAG, "music quality enum error");
                names[i++] = "";
                continue;
            }
            names[i++] = value.getType();
        }
        return names;
    }

    public final void applyPlaySettingSpacing() {
        LayoutSizeUtil.setMarginAdaptive(playSettingLayout, 12, 2);
        LayoutSizeUtil.setMarginAdaptive(playSetHeader, 12, 2);
    }

    public final void showQualityPicker() {
        // The picker opens on the current qualityIndex; the second array has the same length but
        // holds only nulls.
        PickerOptions option = new PickerOptions(getString(R.string.content_music_play_quality),
            qualityNameArray, new String[qualityNameArray.length], qualityIndex);
        option.setIndexStringResultListener(new SimpleResultCallback() {
            @Override
            public void onResult(int index, String result) {
                // The text changes at once, before the server replies, so a failed save leaves the
                // screen showing the new choice while the cache keeps the old one.
                qualityIndex = index;
                displayQualityText(qualityIndex);
                saveAndSyncQuality(qualityIndex);
            }
        });
        DialogHelper.showListDialogWithSureButton(this, option);
    }

    public final void saveAndSyncQuality(int value) {
        // Out-of-range values fall back to 0, and that clamped value is what gets tracked, sent
        // and later cached.
        int clampedValue = clampQualityIndex(value);
        Bundle bundle = new Bundle();
        bundle.putString("MUSIC_QUALITY", String.valueOf(clampedValue));
        BiTrackingUtil.reportQualitySelect(bundle);
        MusicQualityManager.getInstance().setMusicQuality(clampedValue,
            result -> onQualitySetResult(clampedValue, result));
    }

    public final void subscribeQualityUpdates() {
        // The query answers asynchronously; onQualityQueried writes the cache and posts the
        // repaint.
        MusicQualityManager.getInstance().queryMusicQuality(result -> onQualityQueried(result));
    }

    public final void onQualityQueried(String result) {
        // An empty reply keeps the current display and cache.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        int value = 0;
        try {
            value = Integer.parseInt(result);
        } catch (NumberFormatException e) {
            LogUtil4.warnWithFile(true, TAG, "queryMusicQuality callback invalid");
        }
        int clampedValue = clampQualityIndex(value);
        // Cached before the repaint, which is posted to the UI thread because it touches views.
        SharedPrefsHelper2.putInt(this, "musicQuality", clampedValue);
        runOnUiThread(() -> refreshQualityOnUi(clampedValue));
    }

    public final void refreshQualityOnUi(int value) {
        displayQualityText(value);
    }

    public final void subscribeVipStatus() {
        MusicVipChecker.getInstance().checkVipAsync(vipStatus -> onVipStatusChanged(vipStatus));
    }

    public final void onVipStatusChanged(String vipStatus) {
        // Only a status that differs from the cached one is written and repainted, so repeated
        // identical replies cause no UI work.
        if (!TextUtils.equals(SharedPrefsHelper2.getStringFromDefaultPrefs("vipStatus"), vipStatus)) {
            SharedPrefsHelper2.putDefaultString("vipStatus", vipStatus);
            runOnUiThread(() -> onVipStatusRefreshed(vipStatus));
        }
    }

    public final void onVipStatusRefreshed(String vipStatus) {
        updateVipIcon(vipStatus);
    }

    public final void onQualitySetResult(int value, Integer code) {
        // A null or non-200 code shows a failure toast and leaves the cached quality unchanged.
        if (code == null || code != 200) {
            ToastUtil3.showToast(this, R.string.content_setting_failed);
            return;
        }
        SharedPrefsHelper2.putInt(this, "musicQuality", value);
    }

    public final int clampQualityIndex(int value) {
        // Maps anything outside 0..length-1 to 0: with four names, -1 and 4 become 0 and 2 stays
        // 2.
        return (value < 0 || value > qualityNameArray.length - 1) ? 0 : value;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins are re-applied after a configuration change; the decoration re-checks the
        // wide-screen flag on every layout pass.
        LayoutSizeUtil.setMarginAdaptive(recyclerView, 12, 2);
        applyHeaderSpacing();
        applyPlaySettingSpacing();
    }

    public final int getSpanCount() {
        return 3;
    }

    public final void displayQualityText(int index) {
        LogUtil4.infoWithFile(true, TAG, "music quality refresh index is:", index);
        if (musicQualityText == null) {
            return;
        }
        // The clamped index is stored so the next picker opens on the shown quality.
        qualityIndex = clampQualityIndex(index);
        // Names under 9 characters are shown whole. Longer names are cut at their first newline,
        // or shown whole when they have none; for "Hi-Res\nlossless" only "Hi-Res" appears.
        if (qualityNameArray[qualityIndex].length() < 9) {
            musicQualityText.setText(qualityNameArray[qualityIndex]);
        } else {
            // Long names only show their first line
            String qualityName = String.valueOf(qualityNameArray[qualityIndex]);
            int splitIndex = qualityName.indexOf('\n');
            if (splitIndex >= 0 && splitIndex <= qualityName.length()) {
                musicQualityText.setText(qualityName.substring(0, splitIndex));
            } else {
                musicQualityText.setText(qualityName);
            }
        }
    }

    /**
     * Gives every grid item a bottom gap of dividerSize and shares the horizontal gap between
     * neighbouring columns as two halves.
     */
    public static class TopDividerDecoration extends RecyclerView.ItemDecoration {
        public int dividerSize;

        public TopDividerDecoration(int size) {
            dividerSize = LayoutSizeUtil.dpToPx(size);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With any null argument, outRect is left as it came in.
            if (outRect == null || view == null || parent == null || state == null) {
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = dividerSize;
            outRect.left = 0;
            outRect.right = 0;
            // A view without an adapter position gives -1 here; -1 % 2 and -1 % 3 are both -1 in
            // Java, so it gets the odd-column offsets in two columns and the last-column offsets
            // in three.
            int position = parent.getChildAdapterPosition(view);
            if (ScreenLayoutConfig.getInstance().isWideScreen()) {
                applyThreeColumnOffsets(position, outRect);
            } else {
                applyTwoColumnOffsets(position, outRect);
            }
        }

        public final void applyTwoColumnOffsets(int position, Rect outRect) {
            // Even positions form the left column and get a right half, odd positions the right
            // column and a left half: with dividerSize 10, position 0 gets right 5 and position 1
            // gets left 5.
            if (position % 2 == 0) {
                outRect.right = dividerSize / 2;
                return;
            }
            outRect.left = dividerSize / 2;
        }

        public final void applyThreeColumnOffsets(int position, Rect outRect) {
            // The first column gets a right half, the middle column both halves and the last
            // column a left half: with dividerSize 10, positions 3, 4 and 5 get right 5, left 5
            // and right 5, and left 5.
            if (position % 3 == 0) {
                outRect.right = dividerSize / 2;
                return;
            }
            if ((position + 1) % 3 != 0) {
                outRect.left = dividerSize / 2;
                outRect.right = dividerSize / 2;
                return;
            }
            outRect.left = dividerSize / 2;
        }
    }
}
