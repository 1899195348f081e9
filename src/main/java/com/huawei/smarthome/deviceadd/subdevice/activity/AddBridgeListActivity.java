/*
 * Shows the bridge device entries passed in by the launching intent and, when one is tapped, opens
 * the device setting guide for it. onCreate builds the adapter first, then looks up the views,
 * then loads the intent's list into a field and hands that same list object to the adapter and the
 * ListView. Only after that are the back and item click listeners attached. Because the click
 * handler and the adapter share one list, a tapped position maps directly to the entry shown in
 * that row.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.DarkModeUtil2;
import cafebabe.DeviceImageHelper;
import cafebabe.TypeConverter;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivitySingleProcess;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AddBridgeListActivity extends BaseActivity {
    private BridgeListAdapter adapter;
    private RelativeLayout backLayout;
    private TextView contentTitleText;
    /**
     * Set in initData to a new list, so it is never null once onCreate has run; a missing intent
     * or extra leaves it empty.
     */
    private List<MainHelpEntity> helpEntities;
    private ListView listView;
    private TextView titleText;

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_bridge_list);
        // The adapter must exist before initData, which attaches it to the ListView.
        this.adapter = new BridgeListAdapter(this);
        // initView has to run before initData, because initData calls setAdapter on the listView
        // it looks up.
        initView();
        initData();
        setListeners();
        initListView();
    }

    private void setListeners() {
        this.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                AddBridgeListActivity.this.finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @HAInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // This list has no header, so the position indexes the list directly; the range
                // check keeps an out-of-range position from throwing.
                if (AddBridgeListActivity.this.helpEntities != null && position >= 0 && position < AddBridgeListActivity.this.helpEntities.size()) {
                    AddBridgeListActivity.this.startDeviceSettingGuide((MainHelpEntity) AddBridgeListActivity.this.helpEntities.get(position));
                }
                ViewClickInstrumentation.clickOnListView(adapterView, view, position);
            }
        });
    }

    /**
     * Binds each entry to a row with an icon and a name. Its list is the one the activity hands
     * over through setEntities.
     */
    private static class BridgeListAdapter extends BaseAdapter {
        private Context context;
        private List<MainHelpEntity> entities;

        BridgeListAdapter(Context context2) {
            this.context = context2;
        }

        public final void setEntities(List<MainHelpEntity> entities) {
            this.entities = entities;
        }

        private static class ViewHolder {
            private ImageView icon;
            private TextView title;

            private ViewHolder() {
            }
        }

        public int getCount() {
            // A null or empty list gives a count of zero, so the list shows nothing instead of
            // failing.
            if (CommonUtils2.isListEmpty(this.entities)) {
                return 0;
            }
            return this.entities.size();
        }

        public Object getItem(int position) {
            // Out-of-range positions return null instead of throwing.
            if (position < 0 || position >= getCount()) {
                return null;
            }
            return this.entities.get(position);
        }

        public long getItemId(int position) {
            return (long) position;
        }

        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A new row gets its ViewHolder stored as the view tag. A recycled row reuses that
            // tag. A recycled view with any other tag is returned unbound.
            if (view == null) {
                view = LayoutInflater.from(this.context).inflate(R.layout.activity_add_bridge_list_item, (ViewGroup) null);
                viewHolder = new ViewHolder();
                view.setTag(viewHolder);
                viewHolder.icon = (ImageView) view.findViewById(R.id.add_bridge_list_item_left);
                viewHolder.title = (TextView) view.findViewById(R.id.add_bridge_list_item_content);
            } else if (view.getTag() instanceof ViewHolder) {
                viewHolder = (ViewHolder) view.getTag();
            } else {
                viewHolder = null;
            }
            // Binding happens only when there is a holder and the index is in range; otherwise the
            // view keeps whatever it showed before.
            if (!(this.entities == null || viewHolder == null || position >= this.entities.size() || position < 0)) {
                MainHelpEntity mainHelpEntity = this.entities.get(position);
                viewHolder.title.setText(DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity));
                // The icon URL is the cloud root path followed directly by the entity's icon
                // value, with no separator added here.
                DeviceImageHelper.setImageByUrlDefault(viewHolder.icon, IotHostManager.getInstance().getCloudUrlRootPath() + mainHelpEntity.getIcon());
                // Colours are set on every bind, so a recycled row always picks up the colours for
                // the current mode.
                if (DarkModeUtil2.isDarkMode()) {
                    view.setBackgroundColor(AppGlobals.getColor(R.color.wallpaper_item_background_color));
                    viewHolder.title.setTextColor(AppGlobals.getColor(R.color.scene_list_text_color));
                } else {
                    view.setBackgroundColor(AppGlobals.getColor(R.color.card_item_default_color));
                    viewHolder.title.setTextColor(AppGlobals.getColor(R.color.dialog_text_color));
                }
            }
            return view;
        }
    }

    private void initData() {
        this.helpEntities = new ArrayList();
        Intent intent = getIntent();
        if (intent != null) {
            // The serializable extra is converted to a list of MainHelpEntity; a null result
            // leaves helpEntities empty.
            ArrayList list = TypeConverter.convertToList(new SafeIntent(intent).getSerializableExtra("brigeDeviceList"), MainHelpEntity.class);
            if (list != null) {
                this.helpEntities.addAll(list);
            }
        }
        this.adapter.setEntities(this.helpEntities);
        this.listView.setAdapter(this.adapter);
    }

    private void initListView() {
        BridgeListAdapter bridgeListAdapter = this.adapter;
        if (bridgeListAdapter != null) {
            // Refreshes the rows after initData has already attached the adapter and its data.
            bridgeListAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        this.backLayout = (RelativeLayout) findViewById(R.id.addbridge_list_back);
        this.listView = (ListView) findViewById(R.id.addbridge_list_lv);
        this.titleText = (TextView) findViewById(R.id.addbridge_list_title);
        this.contentTitleText = (TextView) findViewById(R.id.homecommon_sdk_addbridgelist_content_title);
        // Only dark mode recolours the titles; in light mode they keep the colours from the
        // layout.
        if (DarkModeUtil2.isDarkMode()) {
            this.titleText.setTextColor(AppGlobals.getColor(R.color.scene_list_text_color));
            this.contentTitleText.setTextColor(AppGlobals.getColor(R.color.scene_list_text_color));
        }
    }

    private void startDeviceSettingGuide(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return;
        }
        // The scan is started only when a WifiManager is available.
        WifiManager wifiManager = AppGlobals.getWifiManager();
        if (wifiManager != null) {
            wifiManager.startScan();
            wifiManager.getScanResults();
        }
        // Builds an explicit intent for the guide screen in this package. Note that "proId"
        // carries the entity's device id, and "bleScanType" is always 0 here.
        Intent intent = new Intent();
        intent.putExtra("name", mainHelpEntity.getDeviceNameSpreading());
        intent.putExtra("proId", mainHelpEntity.getDeviceId());
        intent.putExtra("helpDesc", mainHelpEntity.getHelpDesc());
        intent.putExtra("deviceIcon", mainHelpEntity.getDeviceIcon());
        intent.putExtra("deviceIcon1", mainHelpEntity.getDeviceIcon1());
        intent.putExtra("deviceType", mainHelpEntity.getDeviceTypeId());
        intent.putExtra("bleScanType", 0);
        intent.setClassName(getPackageName(), DeviceSettingGuideActivitySingleProcess.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }
}
