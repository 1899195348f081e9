/*
 * Shows one row per home in homeList, each with the home name and a nested ListView of that home's
 * devices, fetched from DeviceInfoManager by home ID. onBindViewHolder validates the position,
 * then bindHomeDevices loads the devices. When dataSource is "netDeviceData" they go through
 * bindDeviceList, which keeps only router/MBB products; otherwise every fetched device is shown. A
 * row left with no devices hides both of its views instead of showing an empty block. Each bind
 * builds a new PersonInformationDeviceListAdapter for the nested list and passes dataSource
 * through.
 */
package com.huawei.smarthome.about.adapter.personinformation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger4;
import cafebabe.PersonInformationDeviceListAdapter;

import com.huawei.app.about.R;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级界面设备列表详情adapter
 *
 */
public class PersonInformationDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String logTag = PersonInformationDeviceAdapter.class.getSimpleName();

    public Context context;

    /**
     * Backs getItemCount and onBindViewHolder directly. The caller's list is kept as given, not
     * copied, so later changes to it only appear after the adapter is notified.
     */
    public List<HomeInfoTable> homeList;

    /**
     * Selects the filtering mode in bindHomeDevices and is handed on to each nested device
     * adapter.
     */
    public String dataSource;

    /**
     * 设备列表详情ViewHolder
     */
    public static class DeviceListViewHolder extends RecyclerView.ViewHolder {
        public TextView familyNameView;

        public ListView deviceListView;

        public DeviceListViewHolder(View itemView) {
            super(itemView);
            familyNameView = itemView.findViewById(R.id.family_name);
            deviceListView = itemView.findViewById(R.id.device_list);
        }
    }

    /**
     * 构造函数,设置活动上下文,家庭列表
     *
     * @param context Context
     * @param homes   List<HomeInfoTable>
     */
    public PersonInformationDeviceAdapter(Context context, List<HomeInfoTable> homes, String dataSource) {
        this.context = context;
        this.homeList = homes;
        this.dataSource = dataSource;
    }

    /**
     * 过滤设备
     *
     * @param devices 设备列表
     * @return 过滤后的设备列表, 仅包含ROUTER_MBB
     */
    public final List<AiLifeDeviceEntity> filterRouterMbbDevices(List<AiLifeDeviceEntity> devices) {
        // 新建一个List留下路由器/MBB设备
        List<AiLifeDeviceEntity> remainingDeviceList = new ArrayList<>(devices.size());
        // Drops entries that are null or whose product ID ProductUtils does not treat as
        // router/MBB, and keeps the rest in their original order. devices itself must not be null,
        // since size() is called on it. Example: [router, null, bulb] gives [router].
        for (AiLifeDeviceEntity deviceInfo : devices) {
            if (deviceInfo != null && ProductUtils.isRouterMbbDevice(deviceInfo.getProdId())) {
                remainingDeviceList.add(deviceInfo);
            }
        }
        return remainingDeviceList;
    }

    /**
     * Only reached for the "netDeviceData" source. Because it filters first, a home whose devices
     * are all non-router collapses here even though it passed the emptiness check in
     * bindHomeDevices.
     */
    public final void bindDeviceList(DeviceListViewHolder holder, String familyName, List<AiLifeDeviceEntity> priDeviceList) {
        List<AiLifeDeviceEntity> deviceList = filterRouterMbbDevices(priDeviceList);
        // Both views are hidden here when nothing is left and made visible again otherwise, so a
        // recycled holder that was once hidden shows again when rebound to a home with devices.
        if (deviceList == null || deviceList.isEmpty()) {
            holder.familyNameView.setVisibility(View.GONE);
            holder.deviceListView.setVisibility(View.GONE);
        } else {
            holder.familyNameView.setVisibility(View.VISIBLE);
            holder.deviceListView.setVisibility(View.VISIBLE);
            holder.familyNameView.setText(familyName);
            PersonInformationDeviceListAdapter deviceAdapter =
                new PersonInformationDeviceListAdapter(context, deviceList, dataSource);
            holder.deviceListView.setAdapter(deviceAdapter);
        }
    }

    /**
     * 绑定家庭及其设备信息
     *
     * @param holder viewHolder
     * @param home   HomeInfoTable
     */
    public final void bindHomeDevices(DeviceListViewHolder holder, HomeInfoTable home) {
        // home must not be null, because onBindViewHolder passes homeList entries straight in.
        String homeId = home.getHomeId();
        String homeName = home.getName();
        List<AiLifeDeviceEntity> deviceList = DeviceInfoManager.getHiLinkDevicesByHomeId(homeId);
        // The fetched list is treated as non-null. An empty result hides the row before any
        // filtering runs.
        if (deviceList.size() <= 0) {
            Logger4.warnWithFile(true, logTag, "deviceList is empty");
            holder.familyNameView.setVisibility(View.GONE);
            holder.deviceListView.setVisibility(View.GONE);
            return;
        }
        // Example: a home with three devices, one of them a router, shows one device for
        // "netDeviceData" and all three for any other source.
        if (TextUtils.equals(dataSource, "netDeviceData")) {
            bindDeviceList(holder, homeName, deviceList);
        } else {
            // Visibility is set back explicitly because a recycled holder may arrive hidden from
            // an earlier empty home.
            holder.familyNameView.setVisibility(View.VISIBLE);
            holder.deviceListView.setVisibility(View.VISIBLE);
            holder.familyNameView.setText(homeName);
            PersonInformationDeviceListAdapter deviceAdapter =
                new PersonInformationDeviceListAdapter(context, deviceList, dataSource);
            holder.deviceListView.setAdapter(deviceAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return homeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions and holders of another type are logged and left unbound, so the
        // holder keeps whatever it showed before.
        if (position >= this.homeList.size() || position < 0 || !(holder instanceof DeviceListViewHolder)) {
            Logger4.warnWithFile(true, logTag, "position is invalid");
            return;
        }
        HomeInfoTable home = homeList.get(position);
        bindHomeDevices((DeviceListViewHolder) holder, home);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the view itself, while the parent is
        // still used for the layout params.
        View view = inflater.inflate(R.layout.person_information_sub_list_view, parent, false);
        return new DeviceListViewHolder(view);
    }
}
