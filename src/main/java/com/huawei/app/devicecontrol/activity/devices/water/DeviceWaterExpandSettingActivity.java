/*
 * Shows an extra settings section for a water device: an entry that opens an instruction page and
 * a switch that turns a cloud push rule for this device on or off. On creation it reads the
 * device's product id, serial number and model and builds the instruction URL. It then queries the
 * cloud for rules of type 2 and turns the switch on if one watches this device's "breakdown/code"
 * path. Turning the switch on builds a rule from a bundled JSON asset and uploads it. Turning it
 * off deletes the held rule. Cloud results come back as handler messages on the main thread, which
 * re-enable the switch, update ruleId or undo the change. Page-stay statistics are reported on
 * destroy and when the instruction page is opened.
 */
package com.huawei.app.devicecontrol.activity.devices.water;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.CloudDeviceService;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils7;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceInstructionsActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.activity.devices.securitygateway.BiBaseActivity;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ParameterJsonObject;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.Condition;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the inherited deviceEntity for home, device id and type, and adds its own layout into
 * the inherited expand container.
 */
public class DeviceWaterExpandSettingActivity extends DeviceSettingActivity {

    public static final String TAG = DeviceWaterExpandSettingActivity.class.getSimpleName();

    public SettingItemView instructionItem;

    /**
     * Main-looper handler that runs the rule query and takes cloud results as message what 1
     * (delete) and 2 (create).
     */
    public Handler handler;

    /**
     * Created on first use by postRuleQuery and then reused, so removeCallbacks can cancel a
     * pending query or retry.
     */
    public RuleQueryRunnable ruleRefreshTask;

    public HwSwitch receiveSwitch;

    /**
     * Empty or null means no push rule is known. It is set by parseRuleList and message 2, and
     * cleared by message 1.
     */
    public String ruleId;

    public String productId;

    public String deviceSn;

    public String deviceModel;

    /**
     * Start of the stay period that reportPageStay measures. It is reset on resume after returning
     * from the instruction page.
     */
    public long startTime2;

    public String instructionUrl = "";

    /**
     * Whether the instruction page was opened from here; controls page-stay reporting on pause and resume.
     */
    public boolean pendingGuide;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before initView2, because initView2 posts the rule query on this handler.
        handler = new ActivityHandler(this);

        startTime2 = System.currentTimeMillis();
        // Without device info these three stay null and are passed as null to statistics and to
        // the instruction intent.
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            productId = deviceEntity.getDeviceInfo().getProductId();
            deviceSn = deviceEntity.getDeviceInfo().getSn();
            deviceModel = deviceEntity.getDeviceInfo().getModel();
        }
        instructionUrl = StringUtils7.concat(IotHostManager.getInstance().getCloudUrlRootPath(),
                "/116I/instruction.html");
        initView2();
        setListeners();
    }

    /**
     * Handles messages on the main looper, so switch and toast updates from cloud callbacks run on
     * the UI thread.
     */
    public static class ActivityHandler extends WeakHandler2<DeviceWaterExpandSettingActivity> {
        public ActivityHandler(DeviceWaterExpandSettingActivity homeActivity) {
            super(homeActivity, Looper.getMainLooper());
        }

        @Override
        public void handleMessage(final DeviceWaterExpandSettingActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }

            // arg1 carries the cloud result code, and 0 means success.
            switch (msg.what) {
                // Delete result: success clears ruleId to match the unchecked switch. On failure,
                // ruleId is still set, so setChecked(true) matches it and the listener returns
                // without another request.
                case 1:
                    if (activity.receiveSwitch == null) {
                        return;
                    }
                    activity.receiveSwitch.setEnabled(true);
                    if (msg.arg1 == 0) {
                        ToastUtil.showShortToastById(R.string.water_bioler_close_success);
                        activity.ruleId = "";
                    } else {
                        ToastUtil.showShortToastById(R.string.water_bioler_close_failed);
                        activity.receiveSwitch.setChecked(true);
                    }
                    break;
                // Create result: success stores the new rule id from the returned entity. On
                // failure ruleId is still empty, so setChecked(false) matches it and the listener
                // does nothing.
                case 2:
                    if (activity.receiveSwitch == null) {
                        return;
                    }
                    activity.receiveSwitch.setEnabled(true);
                    if (msg.arg1 == 0) {
                        if (msg.obj instanceof RuleInfoEntity) {
                            ToastUtil.showShortToastById(R.string.water_bioler_open_success);
                            activity.ruleId = ((RuleInfoEntity) msg.obj).getRuleId();
                        }
                    } else {
                        ToastUtil.showShortToastById(R.string.water_bioler_open_failed);
                        activity.receiveSwitch.setChecked(false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressLint("InflateParams")
    private void initView2() {
        // Inflated without a parent and attached only if an expand container exists, but later
        // lookups use the inflated view either way.
        View view = LayoutInflater.from(this)
                .inflate(R.layout.activity_device_water_expand_setting, null);
        ViewGroup rootView = getExpandContainer();
        if (rootView != null) {
            rootView.addView(view);
        }
        // The divider is looked up in the whole activity hierarchy, not in the inflated view.
        updateViewMargin(findViewById(R.id.settings_instruction_divider),
                12, 12, 48, 48);
        instructionItem = view.findViewById(R.id.siv_waterSet_instru);

        LinearLayout linearLayout = view.findViewById(R.id.setting_btn_receive_message);
        TextView subText = linearLayout.findViewById(R.id.text);
        subText.setText(getResources().getString(R.string.water_bioler_receive_msg));
        LayoutDirectionHelper.getInstance().applyRtlLayout(subText);
        receiveSwitch = linearLayout.findViewById(R.id.switch_widget);
        LayoutSizeUtil.setPaddingByBreakpointRaw(linearLayout, 48, 48, 12, 12);
        // Started only after receiveSwitch is found, because a matching rule turns that switch on.
        postRuleQuery();
    }

    @Override
    public void onDestroy() {
        // Cancels a queued query or a pending 500 ms retry so it cannot run after destroy.
        if (ruleRefreshTask != null) {
            handler.removeCallbacks(ruleRefreshTask);
        }
        reportPageStay();
        super.onDestroy();
    }

    /**
     * Reports the time since startTime2 under the page name "waterExpandSetting" with the device's
     * product id, serial number and model.
     */
    private void reportPageStay() {
        BiBaseActivity.reportDeviceStatistic(startTime2,
                productId, deviceSn, "waterExpandSetting", deviceModel);
    }

    /**
     * Disables the switch until the result arrives. The listener calls this only while ruleId is
     * non-empty, so the early branch guards direct calls.
     */
    public final void closeDeviceRule() {
        receiveSwitch.setEnabled(false);
        if (TextUtils.isEmpty(ruleId)) {
            ToastUtil.showShortToastById(R.string.water_bioler_close_failed);
            receiveSwitch.setChecked(true);
            receiveSwitch.setEnabled(true);
            return;
        }
        CloudDeviceService.getInstance().deleteRule(ruleId, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object resultObj) {
                // removeMessages(1) drops an undelivered earlier delete result, so only the latest
                // one is applied.
                if (handler != null) {
                    handler.removeMessages(1);
                    Message message = handler.obtainMessage(1);
                    message.arg1 = resultCode;
                    message.sendToTarget();
                }
            }
        });
    }

    /**
     * The switch stays disabled until the create result or the local failure re-enables it.
     */
    public final void openDeviceRule() {
        receiveSwitch.setEnabled(false);
        RuleInfoEntity ruleInfoEntity = createRuleEntity();
        if (ruleInfoEntity == null) {
            ToastUtil.showShortToastById(R.string.water_bioler_open_failed);
            receiveSwitch.setChecked(false);
            receiveSwitch.setEnabled(true);
            return;
        }

        // resultObj is forwarded in the message so the handler can read the new rule's id from it.
        CloudDeviceService.getInstance().updateRule(ruleInfoEntity, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object resultObj) {
                if (handler != null) {
                    handler.removeMessages(2);
                    Message message = handler.obtainMessage(2);
                    message.arg1 = resultCode;
                    message.obj = resultObj;
                    message.sendToTarget();
                }
            }
        });
    }

    /**
     * Reads the whole asset into a buffer sized by available() with one read call. A read of 0 or
     * fewer bytes or an IOException yields null, and the stream is closed in finally in every
     * case.
     */
    public final RuleInfoEntity createRuleEntity() {
        InputStream is = null;
        try {
            String path = "rule/" + "atejia_water_push_rule.json";
            is = getAssets().open(path);
            byte[] buffer = new byte[is.available()];
            int numRead = is.read(buffer);
            if (numRead > 0) {
                // The bytes are decoded as UTF-8 and passed whole to buildRuleEntity.
                String ruleStr = new String(buffer, "UTF-8");
                return buildRuleEntity(ruleStr);
            }
        } catch (IOException ex) {
            LogUtil4.error(true, TAG, "createRuleEntity failed,caused by exception.");
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                    LogUtil4.error(true, TAG, "IO Stream close exception.");
                }
            }
        }
        return null;
    }

    /**
     * Returns null for an empty template or missing device. For device id "abc" and template name
     * "X", the rule name is "abcX" and the author is the home id.
     */
    public final RuleInfoEntity buildRuleEntity(String ruleStr) {
        if (TextUtils.isEmpty(ruleStr) || deviceEntity == null) {
            return null;
        }
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(ruleStr);
        RuleInfoEntity ruleInfoEntity = new RuleInfoEntity();
        ruleInfoEntity.setAuthor(deviceEntity.getHomeId());
        ruleInfoEntity.setName(StringUtils7.concat(deviceEntity.getDeviceId(), jsonObject.getString("name")));

        List<ConditionDeviceDataEntity> conditionList = FastJsonUtils2.parseList(jsonObject.getString("conditions"),
                ConditionDeviceDataEntity.class);
        // If the template has no conditions, setConditions is never called and the entity keeps
        // its default.
        if (conditionList != null && !conditionList.isEmpty()) {
            List<BaseConditionEntity> conditions = new ArrayList<>(conditionList.size());
            // Template conditions without device info are dropped. The rest are bound to this
            // device's type and id.
            for (ConditionDeviceDataEntity item : conditionList) {
                if (item == null) {
                    continue;
                }
                if (item.getDeviceInfo() == null) {
                    continue;
                }
                item.getDeviceInfo().setDeviceType(deviceEntity.getDeviceType());
                item.getDeviceInfo().setDeviceId(deviceEntity.getDeviceId());
                conditions.add(item);
            }
            ruleInfoEntity.setConditions(conditions);
        }

        List<ActionPushEntity> actionsList = FastJsonUtils2.parseList(jsonObject.getString("actions"),
                ActionPushEntity.class);
        if (actionsList != null && !actionsList.isEmpty()) {
            List<BaseActionEntity> actions = new ArrayList<>(actionsList.size());
            // Push actions without push info or a click action are dropped. Actions whose click
            // action has no parameter are kept unchanged.
            for (ActionPushEntity item : actionsList) {
                if (item == null || item.getPushInfo() == null) {
                    continue;
                }
                if (item.getPushInfo().getClickAction() == null) {
                    continue;
                }

                ParameterJsonObject parameterJsonObject = item.getPushInfo().getClickAction().getParameter();
                if (parameterJsonObject != null) {
                    String intent
                            = "intent://notify.device-hub.example/push_data?action=jumpToDeviceActivity&para"
                            + "=deviceId&deviceId={deviceId}#Intent;scheme=smarthome;end";
                    // The {deviceId} placeholder in the deep link is replaced with this device's
                    // id, so tapping the push opens this device.
                    intent = intent.replace("{deviceId}", deviceEntity.getDeviceId());
                    parameterJsonObject.setIntent(intent);
                }
                actions.add(item);
            }
            ruleInfoEntity.setActions(actions);
        }
        // logic and matchNow are copied as strings and ruleType as an integer straight from the
        // template.
        ruleInfoEntity.setLogic(jsonObject.getString("logic"));
        ruleInfoEntity.setMatchNow(jsonObject.getString("matchNow"));
        ruleInfoEntity.setRuleType(FastJsonUtils2.getInteger(jsonObject, "ruleType"));
        return ruleInfoEntity;
    }

    /**
     * Rule query task.
     */
    public class RuleQueryRunnable implements Runnable {
        /**
         * Requests rules of type 2. On success the response string is parsed. On code -3 or -10
         * the same runnable is reposted after 500 ms, with no retry limit. Any other failure
         * leaves the switch off.
         */
        @Override
        public void run() {
            GetRulesDataEntity dataEntity = new GetRulesDataEntity();
            dataEntity.setRuleType(2);
            CloudDeviceService.getInstance().getRules(dataEntity, (resultCode, resultDesc, dataObj) -> {
                if (resultCode == 0) {
                    if (dataObj instanceof String) {
                        parseRuleList((String) dataObj);
                    }
                } else if (resultCode == -3 || resultCode == -10) {
                    // retry on these error codes
                    handler.postDelayed(this, 500L);
                }
            });
        }
    }

    /**
     * Removing a queued instance before posting keeps at most one query pending.
     */
    public final void postRuleQuery() {
        if (ruleRefreshTask == null) {
            ruleRefreshTask = new RuleQueryRunnable();
        } else {
            handler.removeCallbacks(ruleRefreshTask);
        }
        handler.post(ruleRefreshTask);
    }

    /**
     * The first matching rule wins. ruleId is set before setChecked(true) is posted, so the
     * listener sees checked equal to a held id and sends no request.
     */
    public final void parseRuleList(String responseStr) {
        List<RuleInfo> ruleInfos = FastJsonUtils2.parseList(responseStr, RuleInfo.class);
        if (ruleInfos == null || ruleInfos.isEmpty()) {
            return;
        }
        for (RuleInfo item : ruleInfos) {
            if (isBreakdownRule(item)) {
                ruleId = item.getRuleId();
                handler.post(() -> receiveSwitch.setChecked(true));
                break;
            }
        }
    }

    /**
     * True if any condition targets this device's id with the path "breakdown/code". Null
     * conditions or device info are skipped.
     */
    public final boolean isBreakdownRule(RuleInfo ruleInfo) {
        if (ruleInfo == null) {
            return false;
        }
        List<Condition> conditions = ruleInfo.getConditions();
        if (conditions == null || conditions.isEmpty()) {
            return false;
        }
        for (Condition condition : conditions) {
            if (condition == null) {
                continue;
            }
            DeviceInfoEntity deviceInfoEntity = condition.getDeviceInfo();
            if (deviceInfoEntity == null) {
                continue;
            }
            if (deviceEntity != null && TextUtils.equals(deviceEntity.getDeviceId(), deviceInfoEntity.getDeviceId())
                    && TextUtils.equals(deviceInfoEntity.getPath(), "breakdown/code")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Must run after initView2, since both views it uses are found there.
     */
    public final void setListeners() {
        instructionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes onPause report the stay so far and onResume start a new period on return.
                pendingGuide = true;

                Intent intent = new Intent();
                intent.putExtra("key_user_guide_url", instructionUrl);
                intent.putExtra("device_product_id", productId);
                intent.putExtra("device_sn", deviceSn);
                intent.putExtra("device_model", deviceModel);
                intent.putExtra("page", "waterInstruction");
                intent.setClassName(getPackageName(), DeviceInstructionsActivity.class.getName());
                startActivity(intent);
            }
        });
        // A change that already matches the known rule (a rule id is held exactly when checked),
        // such as one made from code to show a query result or undo a failed request, calls nothing.
        receiveSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked == !TextUtils.isEmpty(ruleId)) {
                return;
            }
            if (checked) {
                openDeviceRule();
            } else {
                closeDeviceRule();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pendingGuide) {
            reportPageStay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingGuide) {
            startTime2 = System.currentTimeMillis();
        }
        pendingGuide = false;
    }
}
