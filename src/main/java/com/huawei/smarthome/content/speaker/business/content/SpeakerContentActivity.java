/*
 * Shows the speaker or robot content screen. On creation it reads the device type and id from the
 * launching intent and makes the matching entry of the speaker list the current speaker. It then
 * builds the title bar and its buttons, listens for bus events and places the main fragment in its
 * container. handleIntentData must run before initView, because the title chosen there depends on
 * the isSpeaker flag it sets. The MQTT subscription made in onCreate is undone in onDestroy, and
 * the red-dot view found in initView is refreshed again by bus events.
 */
package com.huawei.smarthome.content.speaker.business.content;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import cafebabe.EventBus4;

import com.huawei.hms.ui.SafeBundle;
import com.huawei.hms.ui.SafeIntent;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.config.OperationApiManagerImp;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.libraryupdate.util.LibraryUpdateUtil;
import com.huawei.smarthome.content.speaker.business.main.view.MainFragment;
import com.huawei.smarthome.content.speaker.business.member.manager.MemberInfoManager;
import com.huawei.smarthome.content.speaker.business.mine.MusicSetActivity;
import com.huawei.smarthome.content.speaker.business.notify.bean.IotNotifyConfigBean;
import com.huawei.smarthome.content.speaker.business.notify.dispatcher.NotifyDispatcherImpl;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseInitActivity;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.json.Util;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.DarkModeUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * The type Speaker content activity.
 */
public class SpeakerContentActivity extends BaseInitActivity {
    private static final String TAG = "SpeakerContentActivity";

    private View mRedDotView;

    /**
     * Defaults to true, so the speaker title is shown when the extras are missing or no device
     * matches; only a matched device of type "A23" sets it false.
     */
    private boolean isSpeaker = true;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after the superclass has applied the new configuration, so the shared column helper
        // is reset on every size or orientation change.
        AutoScreenColumn.getInstance().reset();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window orientation, display mode and bar colors are set before the content view is
        // inflated.
        initWindow();
        setContentView(R.layout.activity_speaker_content);
        HiContent.INSTANCE.subscribeMqtt();
        // Must stay before initView, since the title text there reads isSpeaker, which this call
        // may change.
        handleIntentData();
        // 初始化接口API
        OperationApiManagerImp.getInstance().init();
        initView();
        initEventBus();
        initConfig();
        // Runs last, after handleIntentData may have set the current speaker and after the view
        // and bus listener exist.
        replaceSpeakerFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HiContent.INSTANCE.unsubscribeMqtt();
    }

    /**
     * Reads the "fromType" and "iotDeviceId" extras through SafeIntent and SafeBundle, then takes
     * the first non-null speaker-list entry whose type and id both match. If either extra is empty
     * or no entry matches, it logs and returns, and both the current speaker and isSpeaker stay as
     * they were. For example, fromType "A23" with a matching id sets isSpeaker to false and that
     * device becomes the current speaker.
     */
    private void handleIntentData() {
        Intent startIntent = getIntent();
        SafeIntent safeIntent = new SafeIntent(startIntent);
        SafeBundle safeBundle = new SafeBundle(safeIntent.getExtras());
        String speakerType = safeBundle.getString("fromType");
        String speakerDeviceId = safeBundle.getString("iotDeviceId");
        if (TextUtils.isEmpty(speakerType) || TextUtils.isEmpty(speakerDeviceId)) {
            Log.warn(TAG, "param is invalid: ", speakerType);
            return;
        }
        DeviceInfoEntity speaker = ListUtil
            .findFirst(DeviceListSingleton.getInstance().getSpeakerList(),
                item -> item != null && speakerType.equals(item.getDeviceType())
                    && speakerDeviceId.equals(item.getDeviceId()));
        if (speaker == null) {
            // The device id is masked with stars before it is logged.
            Log.warn(TAG, "cannot find device: ", Util.formatStringByStar(speakerDeviceId));
            return;
        } else {
            // "A23" is the robot device type
            isSpeaker = !ObjectUtils.isEquals(speaker.getDeviceType(), "A23");
        }
        Log.info(TAG, "device: ", speaker.getDevName(), ", isSpeaker: ", isSpeaker);
        DeviceListSingleton.getInstance().setCurrentSpeaker(speaker);
    }

    private void initView() {
        TextView titleView = findViewById(R.id.main_content_title);
        // Depends on isSpeaker, which is final here because handleIntentData already ran.
        titleView.setText(isSpeaker ? R.string.content_title_speaker : R.string.content_title_robot);

        ImageView backButton = findViewById(R.id.navigation_back_button);
        backButton.setOnClickListener(view -> {
            finish();
        });

        ImageView settingImageView = findViewById(R.id.music_set_image_view);
        settingImageView.setOnClickListener(view -> {
            Intent intent = new Intent(SpeakerContentActivity.this, MusicSetActivity.class);
            ActivityUtil.startActivity(SpeakerContentActivity.this, intent);
        });

        ImageView searchImageView = findViewById(R.id.fragment_main_image_view_search);
        searchImageView.setOnClickListener(view -> {
            ReactNativeActivityUtil.startReactScene(this, "SearchFunction", null);
        });

        mRedDotView = findViewById(R.id.fragment_main_view_red_dot);
        // Sets the red dot's first state when the view is built; bus events refresh it later.
        Utils.handleRedDotDisplayStatus(mRedDotView, "1");
    }

    private void initWindow() {
        DensityUtils.setOrientation(SpeakerContentActivity.this);
        DensityUtils.initDisplayMode(getWindow());
        CommonLibUtil.setWindowBarColor(getWindow(),
            ContextCompat.getColor(SpeakerContentActivity.this, R.color.main_background),
            !DarkModeUtils.isDarkMode(),
            true);
    }

    /**
     * replace removes any fragment already in robot_main_fragment before it adds a new
     * MainFragment.
     */
    private void replaceSpeakerFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.robot_main_fragment, new MainFragment());
        transaction.commit();
    }

    /**
     * Registers one listener for "redDotCountModified", passing 2 as the bus argument. On that
     * action it refreshes the red dot. On "getNotifyConfigInfo" it loads the stored notify config
     * and dispatches it by its notice name and type, then refreshes the dot. A null config returns
     * early, so the dot is not refreshed in that case.
     */
    private void initEventBus() {
        EventBus4.register(event -> {
            String action = event.getAction();
            if ("redDotCountModified".equals(action)) {
                Utils.handleRedDotDisplayStatus(mRedDotView, "1");
            } else if ("getNotifyConfigInfo".equals(action)) {
                Log.info(TAG, "get notify config info");
                IotNotifyConfigBean iotNotifyConfigBean = LibraryUpdateUtil.getIotNotifyConfigBean();
                if (iotNotifyConfigBean == null) {
                    Log.info(TAG, "no notify config");
                    return;
                }
                NotifyDispatcherImpl.getInstance(AarApp.getContext())
                    .dispatcher(iotNotifyConfigBean.getNoticeName(), iotNotifyConfigBean.getNoticeType(),
                        iotNotifyConfigBean);
                Utils.handleRedDotDisplayStatus(mRedDotView, "1");
            }
        }, 2, "redDotCountModified");
    }

    private void initConfig() {
        MemberInfoManager.getInstance().getAllPromotion(false);
    }
}
