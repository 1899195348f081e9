/*
 * Shows a malfunction screen for one device. onCreate reads the device JSON and an error code from
 * the launching intent, looks up the product's device profile, and fills a reason, a suggestion
 * and a service phone from its fault-detection service. When all three were found, built-in string
 * resources for two device types and manufacturers replace them. The device name and the three
 * texts go to ErrorListAdapter once, at construction, so they must be set before setupErrorList
 * runs. Tapping the fourth list row opens the phone dialer with the service number.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cafebabe.ActivityStarter;
import cafebabe.ErrorListAdapter;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.DeviceImageHelper;
import cafebabe.FastJsonUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.Iterator;
import java.util.List;

public class DeviceMalfunctionActivity extends BaseActivity {
    public static final String TAG = DeviceMalfunctionActivity.class.getSimpleName();
    public ImageView backButton;
    public ImageView deviceImage;
    public ListView errorListView;
    public RelativeLayout topLayout;
    public ErrorListAdapter errorAdapter;
    public String productId;
    /**
     * reasonText, suggestionText and servicePhone start null. loadDeviceProfile fills them, and
     * loadMalfunctionTexts may overwrite them. Each one stays null when nothing in the profile
     * matches.
     */
    public String reasonText;
    public String suggestionText;
    public String servicePhone;
    public String deviceName;
    public AiLifeDeviceEntity deviceEntity;
    /**
     * 0 means no code was given or it failed to parse. The suggestion and phone parsers do nothing
     * while it is 0, and the built-in tables map it to the "no" texts.
     */
    public int errorCode = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device_malfunction);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);

        // Without the device JSON there is nothing to show, so the screen closes at once.
        String deviceInfo = safeIntent.getStringExtra("transfer_device_info_flag");
        if (TextUtils.isEmpty(deviceInfo)) {
            finish();
            return;
        }

        // If parsing fails, productId and deviceName stay null, and the profile lookup below runs
        // with a null product id.
        deviceEntity = FastJsonUtils2.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            productId = deviceEntity.getDeviceInfo().getProductId();
            deviceName = deviceEntity.getDeviceName();
        }

        // The code arrives as a string. For example, "3" gives 3, while "x3" is logged and leaves
        // errorCode at 0.
        String errorCodeExtra = safeIntent.getStringExtra("extra_device_errorcode_id");
        if (!TextUtils.isEmpty(errorCodeExtra)) {
            try {
                errorCode = Integer.parseInt(errorCodeExtra);
            } catch (NumberFormatException unused) {
                LogUtil4.errorWithFile(true, TAG, " NumberFormatException");
            }
        }

        // The order matters. The profile parsers compare against errorCode, so it must be read
        // first. initView decides on built-in texts from what the profile produced. The adapter
        // needs the final texts.
        loadDeviceProfile();
        initView();
        setupErrorList();
        setListeners();
    }

    private void setupErrorList() {
        errorAdapter = new ErrorListAdapter(this, deviceName, reasonText, suggestionText, servicePhone);
        errorListView.setAdapter(errorAdapter);
        // 2 is View.OVER_SCROLL_NEVER, so the list shows no over-scroll glow or bounce.
        errorListView.setOverScrollMode(2);
    }

    private void setListeners() {
        backButton.setOnClickListener(view -> {
            finish();
            ViewClickInstrumentation.clickOnView(view);
        });
        errorListView.setOnItemClickListener((adapter, view, position, id) -> {
            // Positions are 0-based, so 3 is the fourth row. With servicePhone "12345" the URI
            // becomes "tel:12345", and ACTION_DIAL only opens the dialer with that number; it
            // places no call.
            if (position == 3 && !TextUtils.isEmpty(servicePhone)) {
                StringBuilder sb = new StringBuilder(16);
                sb.append("tel:");
                sb.append(servicePhone);
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(sb.toString()));
                // The new-task flag lets the dialer start as its own task rather than inside this
                // screen's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityStarter.getInstance().startActivityFromBase(DeviceMalfunctionActivity.this, intent);
            }
            ViewClickInstrumentation.clickOnListView(adapter, view, position);
        });
    }

    /**
     * initView
     */
    private void initView() {
        backButton = findViewById(R.id.coolplay_img_back);
        deviceImage = findViewById(R.id.iv_device);
        errorListView = findViewById(R.id.error_item_list);
        topLayout = findViewById(R.id.rl_Top);
        loadDeviceImage();
        // The built-in texts and the padding apply only when the profile supplied all three
        // values. For example, a profile without a "phone" characteristic leaves servicePhone
        // null, so both steps are skipped.
        if (reasonText == null || suggestionText == null || servicePhone == null) {
            return;
        }
        loadMalfunctionTexts();
        LayoutSizeUtil.setPaddingDefault32(topLayout);
    }

    /**
     * Every characteristic is tested against all three names ("code", "suggestion", "phone"), and
     * only the parser whose name matches changes anything.
     */
    public final void handleCharacteristic(CharacteristicInfo characteristicInfo) {
        parseCodeCharacteristic(characteristicInfo);
        if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "suggestion")) {
            parseSuggestionCharacteristic(characteristicInfo.getEnumList());
        }
        parsePhoneCharacteristic(characteristicInfo);
    }

    public final void parsePhoneCharacteristic(CharacteristicInfo characteristicInfo) {
        if (!TextUtils.equals(characteristicInfo.getCharacteristicName(), "phone")) {
            return;
        }
        List<EnumInfo> enumList = characteristicInfo.getEnumList();
        if (enumList == null || enumList.isEmpty() || errorCode == 0) {
            return;
        }
        // Only the first non-null entry is used, whatever its enum value. The phone does not
        // depend on which error occurred.
        for (EnumInfo enumInfo : enumList) {
            if (enumInfo != null) {
                servicePhone = enumInfo.getChineseDesc();
                return;
            }
        }
    }

    public final void parseCodeCharacteristic(CharacteristicInfo characteristicInfo) {
        if (!TextUtils.equals(characteristicInfo.getCharacteristicName(), "code")) {
            return;
        }
        List<EnumInfo> enumList = characteristicInfo.getEnumList();
        if (enumList == null || enumList.isEmpty()) {
            return;
        }
        // The reason is the description of the first entry whose value equals errorCode. For
        // example, with errorCode 3 and entries valued 1, 2 and 3, the third entry's text is
        // taken. Unlike the other two parsers, this one also runs when errorCode is 0.
        Iterator<EnumInfo> it = enumList.iterator();
        while (it.hasNext()) {
            EnumInfo next = it.next();
            if (next != null) {
                if (errorCode == next.getEnumValue()) {
                    reasonText = next.getChineseDesc();
                    return;
                }
            }
        }
    }

    public final void parseSuggestionCharacteristic(List<EnumInfo> list) {
        // The same matching as the code parser, but skipped entirely while errorCode is 0.
        if (list == null || list.isEmpty() || errorCode == 0) {
            return;
        }
        Iterator<EnumInfo> it = list.iterator();
        while (it.hasNext()) {
            EnumInfo next = it.next();
            if (next != null) {
                if (errorCode == next.getEnumValue()) {
                    suggestionText = next.getChineseDesc();
                    return;
                }
            }
        }
    }

    public final void loadDeviceProfile() {
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
        if (deviceProfileConfig == null) {
            LogUtil4.warnWithFile(true, TAG, " deviceProfileConfig == null");
            // finish() only asks for the activity to close. onCreate still goes on to build the
            // views and the list afterwards.
            finish();
            return;
        }
        List<ServiceInfo> services = deviceProfileConfig.getServices();
        if (services == null || services.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, " serviceInfoList == null");
            finish();
            return;
        }
        // Only services with id "faultDetection" are read. If several exist, a later match
        // overwrites the texts set by an earlier one.
        for (ServiceInfo serviceInfo : services) {
            if (serviceInfo != null) {
                if (TextUtils.equals("faultDetection", serviceInfo.getServiceId())) {
                    List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
                    if (characteristics == null || characteristics.isEmpty()) {
                        continue;
                    }
                    for (CharacteristicInfo characteristicInfo : characteristics) {
                        if (characteristicInfo != null) {
                            handleCharacteristic(characteristicInfo);
                        }
                    }
                } else {
                    continue;
                }
            }
        }
    }

    public final void loadMalfunctionTexts() {
        String deviceType;

        if (deviceEntity == null) {
            finish();
            return;
        }

        // When device info is missing, deviceType becomes the empty manufacturer string, and the
        // check below closes the screen.
        String manu = "";
        if (deviceEntity.getDeviceInfo() != null) {
            manu = deviceEntity.getDeviceInfo().getManu();
            deviceType = deviceEntity.getDeviceInfo().getDeviceType();
        } else {
            deviceType = manu;
        }

        if (TextUtils.isEmpty(deviceType)) {
            finish();
            return;
        }

        // Pick the built-in texts by device type, then by manufacturer
        if (deviceType.equals("024")) {
            // Device types other than these two leave the profile-derived texts as they are.
            applyRouterTexts(manu);
        } else if (deviceType.equals("031")) {
            applySweepRobotTexts(manu);
        }
    }

    public final void applySweepRobotTexts(String manufacturer) {
        // Any other manufacturer leaves servicePhone, reasonText and suggestionText exactly as the
        // profile set them.
        if ("030".equalsIgnoreCase(manufacturer)) {
            // The number is passed as a format argument into the phone string resource.
            servicePhone = getString(R.string.IDS_plugin_device_suggestion_phone_kewosi, "400-000-0000");
            switch (errorCode) {
                case 1:
                    reasonText = getString(R.string.IDS_plugin_device_reason_sweeprobot1);
                    suggestionText = getString(R.string.IDS_plugin_device_suggestion_sweeprobot1);
                    return;
                case 2:
                    reasonText = getString(R.string.IDS_plugin_device_reason_sweeprobot2);
                    suggestionText = getString(R.string.IDS_plugin_device_suggestion_sweeprobot2);
                    return;
                case 3:
                    reasonText = getString(R.string.IDS_plugin_device_reason_sweeprobot3);
                    suggestionText = getString(R.string.IDS_plugin_device_suggestion_sweeprobot3);
                    return;
                case 4:
                    reasonText = getString(R.string.IDS_plugin_device_reason_sweeprobot4);
                    suggestionText = getString(R.string.IDS_plugin_device_suggestion_sweeprobot4);
                    return;
                case 5:
                    reasonText = getString(R.string.IDS_plugin_device_reason_sweeprobot5);
                    suggestionText = getString(R.string.IDS_plugin_device_suggestion_sweeprobot5);
                    return;
                // The default covers 0, negative codes and any code above 5, and shows the generic
                // "no" reason and suggestion.
                default:
                    reasonText = getString(R.string.IDS_plugin_device_reason_no);
                    suggestionText = getString(R.string.IDS_plugin_device_suggestion_no);
                    return;
            }
        }
    }

    public final void applyRouterTexts(String manufacturer) {
        // The same scheme as the sweep-robot table, with a fixed phone resource that takes no
        // argument and codes 1 to 4.
        if ("02D".equalsIgnoreCase(manufacturer)) {
            servicePhone = getString(R.string.IDS_plugin_device_suggestion_phone2);
            switch (errorCode) {
                case 1:
                    reasonText = getString(R.string.IDS_plugin_device_reason_G1);
                    suggestionText = getString(R.string.IDS_plugin_device_suggestion_G1);
                    return;
                case 2:
                    reasonText = getString(R.string.IDS_plugin_device_reason_G2);
                    suggestionText = getString(R.string.IDS_plugin_device_suggestion_G2);
                    return;
                case 3:
                    reasonText = getString(R.string.IDS_plugin_device_reason_G3);
                    suggestionText = getString(R.string.IDS_plugin_device_suggestion_G3);
                    return;
                case 4:
                    reasonText = getString(R.string.IDS_plugin_device_reason_G4);
                    suggestionText = getString(R.string.IDS_plugin_device_suggestion_G4);
                    return;
                default:
                    reasonText = getString(R.string.IDS_plugin_device_reason_no);
                    suggestionText = getString(R.string.IDS_plugin_device_suggestion_no);
                    return;
            }
        }
    }

    public final void loadDeviceImage() {
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            // Passes the product id and the icon file name to DeviceImageHelper, with
            // ic_router_equi as the default image. Without device info, the image set by the
            // layout stays.
            DeviceImageHelper.setImageWithDefault(deviceImage, DeviceImageHelper.getDeviceIconUrlByRegion(
                deviceEntity.getDeviceInfo().getProductId(), "", "iconD.png"), R.drawable.ic_router_equi);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Repeats the padding call from initView. Setting the same adapter again makes the list
        // rebuild its rows for the new configuration.
        LayoutSizeUtil.setPaddingDefault32(topLayout);
        if (errorListView != null && errorAdapter != null) {
            errorListView.setAdapter(errorAdapter);
        }
    }

    @Override
    public String getSupportRegion() {
        // Overrides the base class's region value with two tokens separated by a pipe.
        return "ZH|FOREIGNCLOUD";
    }
}
