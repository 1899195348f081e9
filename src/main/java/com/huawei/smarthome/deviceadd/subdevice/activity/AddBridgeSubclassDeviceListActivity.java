/*
 * Lists the sub-devices a bridge can accept and opens the add screen for the one that is tapped.
 * The bridge entity comes from the launching intent. initData passes it to BridgeDeviceManager,
 * keeps its device and product ids, and looks up the supportable devices by the product id in its
 * device info. The list carries a header row, so click positions are shifted by one before the
 * adapter is read. The add screen is started for a result, and this screen closes when that result
 * reports cancel or success.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.BridgeDeviceAdapter2;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil4;
import cafebabe.NormalStartActivityUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;

import java.io.Serializable;
import java.util.ArrayList;

public class AddBridgeSubclassDeviceListActivity extends BaseActivity {
    private static final String TAG = "AddBridgeSubclassDeviceListActivity";
    private BridgeDeviceAdapter2 adapter;
    private AiLifeDeviceEntity bridgeDevice;
    private ImageView backButton;
    private Context context;
    private String deviceId;
    private ListView deviceList;
    private String productId;
    /**
     * Stays null when the intent, the extra or the device info is missing. It is still passed to
     * the adapter as is.
     */
    private ArrayList<MainHelpEntity> supportableDevices;
    private TextView titleText;

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_bridge_subclass_device_list);
        // Kept so that the anonymous listeners and the adapter can reach the activity as a
        // Context.
        this.context = this;
        // initView must come first, because initData writes the title and sets the adapter on the
        // views it finds.
        initView();
        initData();
        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than RESULT_OK, or a missing intent, leaves this screen
        // open.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            LogUtil4.warnWithFile(true, TAG, "onActivityResult:", "intent is null or resultCode != RESULT_OK");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String stringExtra = safeIntent.getStringExtra("result_flag");
        // A flag other than cancel or success keeps this screen open as well.
        if (TextUtils.equals(stringExtra, "cancel")) {
            finish();
        } else if (TextUtils.equals(stringExtra, "success")) {
            int intExtra = safeIntent.getIntExtra("count", 0);
            // The toast appears only for a positive count; for example, a count of 3 is formatted
            // into the success string. A missing count defaults to 0, which gives no toast, but
            // the screen still finishes.
            if (intExtra > 0) {
                ToastUtil.showToast(this.context, String.format(LocaleUtil4.getDefaultLocale(), getString(R.string.bridge_device_add_success_count), Integer.valueOf(intExtra)));
            }
            finish();
        }
    }

    private void initData() {
        String proId;
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("sendBridgeDeviceInfoKey");
            if (serializableExtra == null) {
                // Returning here skips the title text and the adapter setup below.
                return;
            }
            if (serializableExtra instanceof AiLifeDeviceEntity) {
                this.bridgeDevice = (AiLifeDeviceEntity) serializableExtra;
                // The bridge is handed to BridgeDeviceManager before its ids are read.
                BridgeDeviceManager.setBridge(this.bridgeDevice);
                this.deviceId = this.bridgeDevice.getDeviceId();
                // This product id, from getProdId, is forwarded to the add screen. The one from
                // the device info is used for the lookup and the adapter.
                this.productId = this.bridgeDevice.getProdId();
                DeviceInfoEntity deviceInfo = this.bridgeDevice.getDeviceInfo();
                if (deviceInfo != null) {
                    proId = deviceInfo.getProductId();
                    // The supportable sub-devices are looked up by the device info's product id.
                    this.supportableDevices = BridgeDeviceManager.getBridgeSubclassSupportableDevices(proId);
                } else {
                    proId = "";
                }
            } else {
                proId = "";
            }
        } else {
            proId = "";
        }
        this.titleText.setText(getResources().getText(R.string.bridge_device_add_device));
        // The adapter is created even when no supportable list was found.
        this.adapter = new BridgeDeviceAdapter2(this.context, this.supportableDevices);
        this.adapter.setProductId(proId);
        this.deviceList.setAdapter(this.adapter);
    }

    private void initView() {
        this.titleText = (TextView) findViewById(R.id.common_title_text);
        this.backButton = (ImageView) findViewById(R.id.common_title_back);
        this.deviceList = (ListView) findViewById(R.id.bridge_device_list);
        // The header is added as not selectable, which is why the click handler subtracts one from
        // the position.
        this.deviceList.addHeaderView(LayoutInflater.from(this).inflate(R.layout.bridge_subclass_device_item_header, null), null, false);
    }

    private void initListener() {
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                AddBridgeSubclassDeviceListActivity.this.finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @HAInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the list header, so adapter items start at position 1.
                MainHelpEntity item = AddBridgeSubclassDeviceListActivity.this.adapter.getItem(position - 1);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The same extra key that delivered the bridge to this screen now carries the
                // chosen sub-device entry.
                bundle.putSerializable("sendBridgeDeviceInfoKey", item);
                intent.putExtra("sendBridgeDeviceIdKey", AddBridgeSubclassDeviceListActivity.this.deviceId);
                intent.putExtra("sendBridgeProductIdKey", AddBridgeSubclassDeviceListActivity.this.productId);
                intent.putExtras(bundle);
                intent.setClassName(AddBridgeSubclassDeviceListActivity.this.context.getPackageName(), AddDeviceBridgeSubclassActivity.class.getName());
                // Request code 1. onActivityResult does not check the code; it acts only on the
                // result flag.
                NormalStartActivityUtil.startActivityForResult(AddBridgeSubclassDeviceListActivity.this, intent, 1, null);
                ViewClickInstrumentation.clickOnListView(adapterView, view, position);
            }
        });
    }
}
