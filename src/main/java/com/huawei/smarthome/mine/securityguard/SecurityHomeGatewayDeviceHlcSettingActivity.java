/*
 * Shows one switch row for a gateway device and keeps it in step with a per-device record in a
 * cloud asset store. On creation it reads the device id and name from the launching intent, sets
 * up the app bar and switch, then queries the store. Until that query answers, the loading view is
 * shown in place of the row. The shared fields hldState and hldAssetEntity record which of two
 * states the row is in: state 1 with the switch checked and no record held, or state 2 with the
 * switch unchecked and the record kept for later deletion. Each switch tap either adds an
 * "hldSwitchOff" record or deletes the held one, then sets the state and the switch from the
 * request's outcome.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cafebabe.AssetCloudManager;
import cafebabe.CollectionHelper;
import cafebabe.JsonUtils3;
import cafebabe.CollectionUtil;
import cafebabe.LogUtil2;
import cafebabe.RequestCallback;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.entity.model.cloud.AssetEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

import java.util.ArrayList;
import java.util.List;

/**
 * 安防向导网关hlc设置
 */
public class SecurityHomeGatewayDeviceHlcSettingActivity extends BaseActivity {
    static final String TAG = SecurityHomeGatewayDeviceHlcSettingActivity.class.getSimpleName();

    /**
     * Passed both when adding the record and when querying, so the query at start finds records
     * added by an earlier tap.
     */
    private static final int ADD_ASSET_TO_CLOUD = 3;
    /**
     * State paired with an unchecked switch and a held off record; state 1 on the next line pairs
     * with a checked switch and no held record.
     */
    private static final int HLD_OPEN_STATE = 2;
    private static final int HLD_COLSE_STATE = 1;

    /**
     * Used as the record key when adding and as the lookup id in initHldStatus.
     */
    String mDeviceId;

    /**
     * 网关打开关闭
     */
    HwSwitch hldSwitch;

    /**
     * asset 实体
     */
    AssetEntity hldAssetEntity;

    /**
     * 加载页面
     */
    View loadView;

    /**
     * 按钮
     */
    View vibrateButton;
    /**
     * 打开关闭状态 默认是打开
     */
    int hldState = HLD_COLSE_STATE;

    private String homeCenterDeviceId;
    private String mDeviceName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_home_gateway_hlc_setting);
        Intent intent = getIntent();
        // With no intent, only a warning is logged; the device id, home center id and name fields
        // stay null and setup carries on.
        if (intent == null) {
            LogUtil2.warn(true, TAG, "intent is null, finish");
        } else {
            SafeIntent safeIntent = new SafeIntent(intent);
            mDeviceId = safeIntent.getStringExtra("deviceId");
            homeCenterDeviceId = safeIntent.getStringExtra("homeCenterDeviceId");
            mDeviceName = safeIntent.getStringExtra("deviceName");
        }
        HwAppBar hwAppBar = findViewById(R.id.activity_security_home_gateway_hlc_setting_app_bar);
        hwAppBar.setTitle(mDeviceName);
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onBackClick() {
                SecurityHomeGatewayDeviceHlcSettingActivity.this.onBackPressed();
            }

            @Override
            public final void onOkClick() {
            }
        });
        loadView = findViewById(R.id.load_hlc_settings);
        vibrateButton = findViewById(R.id.activity_security_home_gateway_hlc_setting_btn_vibrate);
        // The row layout holds its own label and switch, so both are looked up inside
        // vibrateButton rather than in the whole activity.
        TextView textView = vibrateButton.findViewById(R.id.text);
        textView.setText(R.string.security_home_gateway_hlc_name);
        hldSwitch = vibrateButton.findViewById(R.id.switch_widget);

        // 如果是关闭就开启，如果是打开就关闭
        hldSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In state 1 a tap turns the setting off by adding a record; the outcome of the
                // add request, not the tap itself, decides the final checked state.
                if (hldState == HLD_COLSE_STATE) {
                    LogUtil2.warn(true, TAG, "close hld ");
                    // 关闭：向云端添加关闭记录
                    AssetEntity assetEntity = new AssetEntity();
                    assetEntity.setType("hldSwitch");
                    assetEntity.setKey(mDeviceId);
                    assetEntity.setValue("hldSwitchOff");
                    final List<AssetEntity> list = new ArrayList<>();
                    list.add(assetEntity);
                    // On success the switch is unchecked and the entity from the one-item list is
                    // kept so a later tap can delete it. On failure the state stays 1 and the
                    // switch is forced back to checked, undoing the tap.
                    AssetCloudManager.getInstance().addAssets(ADD_ASSET_TO_CLOUD, list, new RequestCallback() {
                        @Override
                        public void onRequestSuccess(int statusCode, Object body) {
                            hldState = HLD_OPEN_STATE;
                            hldAssetEntity = CollectionHelper.getFirst(list);
                            hldSwitch.setChecked(false);
                        }

                        @Override
                        public void onRequestFailure(int statusCode, Object body) {
                            LogUtil2.error(true, TAG, "addAssetToCloud onRequestFailure, statusCode = ", statusCode);
                            hldState = HLD_COLSE_STATE;
                            hldSwitch.setChecked(true);
                        }
                    });
                } else {
                    LogUtil2.warn(true, TAG, "open hld ");
                    // 打开：删除云端的关闭记录
                    if (null == hldAssetEntity) {
                        LogUtil2.warn(true, TAG, "open hld mAssetEntity is null and return");
                        hldState = HLD_COLSE_STATE;
                        hldSwitch.setChecked(true);
                        return;
                    }
                    // Success clears the held record and returns to state 1 with the switch
                    // checked; failure keeps state 2 and unchecks the switch again.
                    AssetCloudManager.getInstance().deleteAsset(hldAssetEntity, new RequestCallback() {
                        @Override
                        public void onRequestSuccess(int statusCode, Object body) {
                            Object[] logContent = {"deleteFromCloud onRequestSuccess, statusCode = ", statusCode};
                            LogUtil2.saveLog(TAG, LogUtil2.join(logContent, "|"));
                            LogUtil2.info(TAG, logContent);
                            hldState = HLD_COLSE_STATE;
                            hldAssetEntity = null;
                            hldSwitch.setChecked(true);
                        }

                        @Override
                        public void onRequestFailure(int statusCode, Object body) {
                            LogUtil2.error(true, TAG, "deleteFromCloud onRequestFailure, statusCode = ", statusCode);
                            hldState = HLD_OPEN_STATE;
                            hldSwitch.setChecked(false);
                        }
                    });
                }
            }
        });

        // Starts the asynchronous lookup; the loading view stays visible and the row hidden until
        // one of its callbacks runs.
        initHldStatus(mDeviceId);
        updateViewMargin(R.id.activity_security_home_gateway_hlc_setting_app_bar);
        updateViewMargin(R.id.activity_security_home_gateway_hlc_setting_btn_vibrate);
        updateViewMargin(R.id.load_hlc_settings);
    }

    // 初始化开关状态
    private void initHldStatus(String deviceId) {
        // Every reply maps to a state. A string body that parses to a non-empty list gives state 2
        // and keeps the first entity; an empty list, a non-string body or a failure gives state 1.
        // For example, a body parsing to two entities keeps the first one and leaves the switch
        // unchecked.
        AssetCloudManager.getInstance().queryAssets(ADD_ASSET_TO_CLOUD, deviceId, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                LogUtil2.warn(true,TAG,"initHldStatus response is ", body);
                if (body instanceof String) {
                    List<AssetEntity> list = JsonUtils3.parseList((String) body, AssetEntity.class);
                    if (CollectionUtil.isEmptyList(list)) {
                        Object[] logContent =
                                {"getDeviceHldSwitchStatusFromCloudRetry onRequestSuccess assetList is null"};
                        LogUtil2.saveLog(TAG, LogUtil2.join(logContent, "|"));
                        LogUtil2.info(TAG, logContent);
                        hldState = HLD_COLSE_STATE;
                    } else {
                        Object[] logContent =
                                {"getDeviceHldSwitchStatusFromCloudRetry onRequestSuccess assetList is not null"};
                        LogUtil2.saveLog(TAG, LogUtil2.join(logContent, "|"));
                        LogUtil2.info(TAG, logContent);
                        hldAssetEntity = CollectionHelper.getFirst(list);
                        hldState = HLD_OPEN_STATE;
                    }
                } else {
                    hldState = HLD_COLSE_STATE;
                }
                // The view updates are posted with runOnUiThread so they run on the main thread
                // whatever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadView.setVisibility(View.GONE);
                        vibrateButton.setVisibility(View.VISIBLE);
                        // Checked exactly when the state is 1, matching the pairing that the tap
                        // handler uses.
                        hldSwitch.setChecked(hldState == HLD_COLSE_STATE);
                    }
                });
            }

            @Override
            public void onRequestFailure(int statusCode, Object body) {
                LogUtil2.error(true, TAG, "getDeviceHldSwitchStatusFromCloudRetry onRequestFailure, statusCode = ", statusCode);
                // A failed query is treated like finding no record, so the row is shown checked in
                // state 1.
                hldState = HLD_COLSE_STATE;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadView.setVisibility(View.GONE);
                        vibrateButton.setVisibility(View.VISIBLE);
                        hldSwitch.setChecked(hldState == HLD_COLSE_STATE);
                    }
                });
            }
        });
    }
}
