/*
 * Settings screen for one speaker-type device, built on DeviceSettingActivity: it hides most
 * inherited items and adds a language row. The device arrives as a serializable "otherDevice"
 * extra, and without it the screen closes. requestLanguageList posts the query result to the base
 * handler. onDeviceNameUpdated parses its string as JSON into languageList and currentLanguage,
 * refreshes the row label and opens the picker if a click was waiting. A chosen language is sent
 * both through HiVoiceApi and as a device property command.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.DeviceController;
import cafebabe.DeviceLocationDialog;
import cafebabe.FastJsonUtils2;
import cafebabe.HiVoiceApi;
import cafebabe.LanguageItem;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.RequestCallback2;
import cafebabe.ResultCallback14;
import cafebabe.SessionCache;
import cafebabe.Throttle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.adapter.SelectLanguageAdapter;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PhoenixDeviceSettingActivity extends DeviceSettingActivity {
    public static final String TAG = PhoenixDeviceSettingActivity.class.getSimpleName();
    /**
     * Set by a click on the language row so the picker opens once data arrives in
     * onDeviceNameUpdated.
     */
    public boolean isLanguageDialogPending = false;
    /**
     * A key containing an underscore; updateLanguageTitle compares only the part before it.
     */
    public String currentLanguage;
    public List<LanguageItem> languageList;
    public TextView languageValueView;

    @Override
    public String getDeviceInfoClassName() {
        return "com.huawei.app.devicecontrol.activity.devices.btspeaker.SpeakerOverseaInfoActivity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device must be read first, because the next two steps return early or finish when
        // deviceEntity is null.
        initDeviceFromIntent();
        hideInvisibleItems();
        initLanguageSetting();
    }

    private void initDeviceFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Object object = safeIntent.getSerializableExtra("otherDevice");
        // Any other type, or no extra, leaves deviceEntity unchanged.
        if (object instanceof AiLifeDeviceEntity) {
            deviceEntity = (AiLifeDeviceEntity) object;
        }
    }

    /**
     * 隐藏界面不显示的元素
     */
    private void hideInvisibleItems() {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "setInvisibleItems(): ---- mDeviceEntity = null");
            finish();
            return;
        }

        // With an empty device id, none of the items below is hidden.
        if (TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            LogUtil4.warnWithFile(true, TAG, "mDeviceEntity.getDeviceId() isEmpty");
            return;
        }

        //隐藏设备类型
        if (null != deviceTypeLayout) {
            deviceTypeLayout.setVisibility(View.GONE);
        }

        //隐藏设备离线信息
        if (null != offlineTipItem) {
            offlineTipItem.setVisibility(View.GONE);
        }

        // 隐藏参加体验改进计划
        if (null != routerBetaPlanItem) {
            routerBetaPlanItem.setVisibility(View.GONE);
        }

        // 隐藏设备位置
        if (null != deviceLocationItem) {
            deviceLocationItem.setVisibility(View.GONE);
        }

        //隐藏设备名称
        if (null != deviceNameItem) {
            deviceNameItem.setVisibility(View.GONE);
        }

        // 隐藏自动升级
        LinearLayout layoutView = findViewById(R.id.autoupgrade_switch_layout);
        layoutView.setVisibility(View.GONE);

        if (null != moreSettingItem) {
            moreSettingItem.setVisibility(View.GONE);
        }

        if (null != deviceInfoItem) {
            deviceInfoItem.setVisibility(View.VISIBLE);
        }

        // The divider is shown only for products other than X003.
        if (null != divider && isDeviceNotX003()) {
            divider.setVisibility(View.VISIBLE);
        }
        // 海外隐藏以下设置项
        if (!CustCommUtil.isGlobalRegion()) {
            return;
        }
        if (null != deviceTypeItem) {
            deviceTypeItem.setVisibility(View.GONE);
        }
        if (null != settingContainer) {
            settingContainer.setVisibility(View.GONE);
        }
    }

    public final boolean isDeviceNotX003() {
        if (deviceEntity == null) {
            return false;
        }
        // Compares the product id exactly, so a null id also counts as not X003.
        return !TextUtils.equals(deviceEntity.getProdId(), "X003");
    }

    public final String getWebviewActivityName() {
        return "com.huawei.app.devicecontrol.activity.devices.btspeaker.SpeakerWebviewActivity";
    }

    public final void initLanguageSetting() {
        if (deviceEntity == null) {
            return;
        }
        String prodId = deviceEntity.getProdId();
        // Products in the overseas list keep the language row hidden and never request languages.
        if (ProdIdConstants.PHOENIX_OVERSEA_BT_LIST.contains(prodId)) {
            return;
        }
        RelativeLayout languageSetting = findViewById(R.id.setting_language);
        languageSetting.setVisibility(View.VISIBLE);
        languageSetting.setOnClickListener(this);
        languageValueView = findViewById(R.id.setting_language_value);
        // The list is fetched as soon as the row is shown, so a later click can open the dialog
        // without waiting.
        requestLanguageList();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // When Throttle.isThrottled() is true, the click is ignored entirely.
        if (Throttle.isThrottled()) {
            return;
        }
        if (view.getId() == R.id.hw_otherdevice_setting_device_info) {
            openDeviceInfo();
        } else if (view.getId() == R.id.tv_open_source_licenses) {
            openOpenSourceLicenses();
        } else if (view.getId() == R.id.hw_otherdevice_setting_device_netinfo) {
            goToDeviceUpgrade();
        } else if (view.getId() == R.id.setting_language) {
            isLanguageDialogPending = true;
            // With no list yet, the dialog waits for the fetched data; otherwise it opens now.
            if (languageList == null || languageList.isEmpty()) {
                requestLanguageList();
            } else {
                showLanguageDialog();
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "other click.");
        }
    }

    public final void openDeviceInfo() {
        String deviceSn = "";
        if (null != deviceEntity.getDeviceInfo()) {
            deviceSn = deviceEntity.getDeviceInfo().getSn();
        }
        // Serials shorter than five characters open nothing; e.g. "AB12345678" becomes "***45678".
        if (TextUtils.isEmpty(deviceSn) || deviceSn.length() < 5) {
            return;
        }
        deviceSn = "***" + deviceSn.substring(deviceSn.length() - 5);
        Intent intent = new Intent();
        intent.putExtra("serialLastFive", deviceSn);
        String deviceInfoClassName = getDeviceInfoClassName();
        intent.putExtra("otherDevice", deviceEntity);
        intent.setClassName(getPackageName(), deviceInfoClassName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "startHelpMualActivity, activity not found error");
        }
    }

    public final void updateLanguageTitle() {
        if (TextUtils.isEmpty(currentLanguage) || !currentLanguage.contains("_")) {
            return;
        }
        if (languageList == null) {
            return;
        }
        // split("_") yields an empty array for strings made only of underscores, such as "_",
        // hence the length checks.
        String[] split = currentLanguage.split("_");
        if (split.length == 0) {
            return;
        }
        for (LanguageItem item : languageList) {
            if (item == null) {
                continue;
            }
            String key = item.getKey();
            if (TextUtils.isEmpty(key) || !key.contains("_")) {
                continue;
            }
            String[] keyCode = key.split("_");
            if (keyCode.length == 0) {
                continue;
            }
            // Matches on the part before the underscore only: "zh_CN" selects the first item whose
            // key starts "zh_", such as "zh_TW" if it comes first. If nothing matches, the label
            // keeps its previous text.
            if (TextUtils.equals(split[0], keyCode[0])) {
                languageValueView.setText(item.getTitle());
                return;
            }
        }
    }

    @Override
    public void onDeviceNameUpdated(String name) {
        super.onDeviceNameUpdated(name);
        // An empty string keeps the previously loaded list and language.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        languageList = parseLanguageList(name);
        currentLanguage = parseCurrentLanguage(name);
        // The label is refreshed before the dialog opens, so both reflect the same current
        // language.
        updateLanguageTitle();
        // The flag is cleared here, so later updates do not reopen the dialog.
        if (isLanguageDialogPending) {
            isLanguageDialogPending = false;
            showLanguageDialog();
        }
    }

    public final List<LanguageItem> parseLanguageList(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            // Every failure path returns an empty list, so callers never receive null.
            return Collections.emptyList();
        }
        try {
            JSONObject response = FastJsonUtils2.parseJsonObject(jsonString);
            // A missing or non-array "languages" value yields an empty list rather than an
            // exception.
            Object languages = FastJsonUtils2.getJsonArrayOrDefault(response, "languages", null);
            if (!(languages instanceof JSONArray)) {
                return Collections.emptyList();
            }
            JSONArray arr = (JSONArray) languages;
            return JSON.parseArray(arr.toJSONString(), LanguageItem.class);
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
            return Collections.emptyList();
        }
    }

    public final String parseCurrentLanguage(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return "";
        }
        // No catch is needed: parseJsonObject turns a failed parse into an empty object.
        JSONObject response = FastJsonUtils2.parseJsonObject(jsonString);
        if (response.containsKey("currentLanguage")) {
            return response.getString("currentLanguage");
        }
        return "";
    }

    public final void showLanguageDialog() {
        SelectLanguageAdapter adapter = new SelectLanguageAdapter(this);
        adapter.setLanguages(currentLanguage, languageList);
        DeviceLocationDialog dialog = new DeviceLocationDialog(this, R.style.Custom_Dialog_Style);
        dialog.setOnLocationClickListener(new DeviceLocationDialog.OnLocationClickListener() {
            @Override
            public void onLocationItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label is updated and the dialog closed before the save requests run, so the
                // row shows the choice even if saving fails.
                LanguageItem item = adapter.getItem(position);
                if (item == null) {
                    return;
                }
                languageValueView.setText(item.getTitle());
                dialog.dismiss();
                saveLanguage(item.getKey());
            }

            @Override
            public void onCancelButtonClick(View view) {
            }
        });
        dialog.setTitle(R.string.setting_select_language);
        dialog.setAdapter(adapter);
        // The width is set before show so the dialog opens at the default size for this screen.
        LayoutSizeUtil.setWindowDefaultWidth(dialog.getWindow(), this);
        dialog.show();
    }

    public final void requestLanguageList() {
        if (deviceEntity == null) {
            return;
        }
        // The query is keyed by the internal storage value for the device id plus the product id.
        HiVoiceApi.queryLanguages(DataBaseApi.getInternalStorage(deviceEntity.getDeviceId()),
                deviceEntity.getProdId(), new RequestCallback2() {
                    @Override
                    public void onRequestFailure(int requestCode, Object result) {
                        LogUtil4.infoWithFile(true, TAG, "statusCode: ", requestCode);
                    }

                    @Override
                    public void onRequestSuccess(int requestCode, Object result) {
                        LogUtil4.infoWithFile(true, TAG, "statusCode: ", requestCode);
                        // With no handler the result is dropped and languageList stays as it was.
                        if (getHandler() == null) {
                            return;
                        }
                        Message message = Message.obtain();
                        // The raw result goes to the base handler as message code 100; on failure
                        // only a log is written, so a pending dialog stays pending.
                        message.what = 100;
                        message.obj = result;
                        getHandler().sendMessage(message);
                    }
                });
    }

    public final void openOpenSourceLicenses() {
        Intent helpIntent = new Intent();
        helpIntent.putExtra("showPage", "OSLDocument");
        helpIntent.putExtra("deviceId", deviceEntity.getDeviceId());
        // The whole device entity travels as a fastjson string alongside its id.
        helpIntent.putExtra("transfer_device_info_flag", JSON.toJSONString(deviceEntity));
        String title = getString(R.string.settings_about_open_source_licenses);
        helpIntent.putExtra("title", title);
        String speakerWebviewActivityName = getWebviewActivityName();
        helpIntent.setClassName(getPackageName(), speakerWebviewActivityName);
        try {
            startActivity(helpIntent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "startHelpMualActivity, activity not found error");
        }
    }

    public final void saveLanguage(final String language) {
        HiVoiceApi.updateDeviceInfo(DataBaseApi.getInternalStorage(deviceEntity.getDeviceId()),
                deviceEntity.getProdId(), language, new RequestCallback2() {
                    @Override
                    public void onRequestFailure(int requestCode, Object result) {
                        LogUtil4.infoWithFile(true, TAG, "statusCode: ", requestCode);
                    }

                    @Override
                    public void onRequestSuccess(int requestCode, Object result) {
                        // currentLanguage changes only after the voice service reports success;
                        // the device command below is sent independently and its result is only
                        // logged.
                        currentLanguage = language;
                        LogUtil4.infoWithFile(true, TAG, "statusCode: ", requestCode);
                    }
                });
        sendDeviceControlCommand(buildLanguageSettingJson(language), "smartspeaker",
                deviceEntity, new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String errorMsg, @Nullable Object callbackData) {
                        LogUtil4.infoWithFile(true, TAG, "errorCode: ", errorCode);
                    }
                });
    }

    public final void sendDeviceControlCommand(final JSONObject json, String item, AiLifeDeviceEntity device,
        ResultCallback14 resultCallback14) {
        if (TextUtils.isEmpty(item)) {
            return;
        }
        // Only the sub-object under item is sent; e.g. {"smartspeaker":{"languageType":"en_US"}}
        // with item "smartspeaker" becomes the map {languageType=en_US}. If item is empty or the
        // sub-object is missing, nothing is sent and the callback never runs.
        JSONObject deviceControl = FastJsonUtils2.getJsonObject(json, item);
        if (deviceControl != null) {
            Set<Map.Entry<String, Object>> entrySet = deviceControl.entrySet();
            HashMap map = new HashMap(entrySet.size());
            for (Map.Entry<String, Object> entry : entrySet) {
                if (entry == null) {
                    continue;
                }
                map.put(entry.getKey(), entry.getValue());
            }
            // A fresh UUID is stored in SessionCache and passed with the request.
            String uuid = UUID.randomUUID().toString();
            SessionCache.setRequestId(uuid);
            DeviceController.getInstance().modifyDevicePropertyWithProdId(device, item, uuid, map, resultCallback14);
        }
    }

    public JSONObject buildLanguageSettingJson(String language) {
        JSONObject item = new JSONObject();
        try {
            JSONObject languageJsonObj = new JSONObject();
            // Builds the nested shape sendDeviceControlCommand reads under the "smartspeaker" key.
            languageJsonObj.put("languageType", language);
            item.put("smartspeaker", languageJsonObj);
        } catch (JSONException e) {
            LogUtil4.errorWithFile(true, TAG, "json error");
        }
        return item;
    }
}
