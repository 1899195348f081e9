/*
 * Backs a list view of bridge devices that opens with one general entry. The constructor and
 * setData both adopt the caller's list and, when it is non-null, insert a placeholder entity at
 * index 0 that carries the general label; a null list becomes an empty one with no general entry.
 * getView inflates each row once and caches its icon and name views in a ViewHolder tag for reuse.
 * It then fills row 0 from a local string and drawable, and every later row from its entity's name
 * and a cloud-hosted icon.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

/**
 * 网桥设备提示列表适配器
 */
public class BridgeDeviceAdapter extends BaseAdapter {
    public Context context;
    /**
     * Adopted from the caller, not copied, so the general entry added at index 0 also appears in
     * the list the caller passed in.
     */
    public ArrayList<MainHelpEntity> helpEntities;

    /**
     * 创建适配器，非空列表首位插入通用项
     *
     * @param currentContext 上下文环境
     * @param currentEntities 设备列表
     */
    public BridgeDeviceAdapter(Context currentContext, ArrayList<MainHelpEntity> currentEntities) {
        this.context = currentContext;
        if (currentEntities == null) {
            this.helpEntities = new ArrayList<MainHelpEntity>();
        } else {
            this.helpEntities = currentEntities;
            insertGeneralItem();
        }
    }

    /**
     * Adds to whatever list is current, so each call adds one more entry; the constructor and
     * setData call it once for each list they adopt.
     */
    public final void insertGeneralItem() {
        MainHelpEntity bridgeEntity = new MainHelpEntity();
        bridgeEntity.setDeviceNameSpreading(context.getString(R.string.bridge_device_general));
        helpEntities.add(0, bridgeEntity);
    }

    @Override
    public MainHelpEntity getItem(int position) {
        // Out-of-range positions, including negative ones, return null instead of throwing;
        // getView then leaves that row's views untouched.
        if (helpEntities != null && position >= 0 && position < helpEntities.size()) {
            return helpEntities.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (helpEntities != null) {
            return helpEntities.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so an ID names a row slot, not a device, and changes
        // when setData replaces the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View tempConvertView;

        // A fresh row is inflated and its two child views are looked up once; the holder stored as
        // the tag spares that lookup when the row is recycled.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            tempConvertView = LayoutInflater.from(this.context).inflate(R.layout.speaker_bridge_device_item, null);
            viewHolder.setIcon(tempConvertView.findViewById(R.id.bridge_device_list_item_icon));
            viewHolder.setName(tempConvertView.findViewById(R.id.bridge_device_list_item_name));
            tempConvertView.setTag(viewHolder);
        } else {
            // 获得ViewHolder对象
            tempConvertView = convertView;
            Object tag = convertView.getTag();
            // A recycled view whose tag is not a ViewHolder leaves the holder null and is returned
            // below as it is.
            if (tag instanceof ViewHolder) {
                viewHolder = (ViewHolder) tag;
            }
        }
        if (viewHolder == null) {
            return tempConvertView;
        }
        // Row 0 is drawn from local resources rather than from its entity, because that slot holds
        // the placeholder from insertGeneralItem, whose entity only has a name set.
        if (position == 0) {
            viewHolder.getName().setText(context.getString(R.string.bridge_device_general));
            ImageLoader2.setImageViewById(viewHolder.getIcon(), R.drawable.icon_general);
            return tempConvertView;
        }
        MainHelpEntity mainHelpEntity = getItem(position);
        if (mainHelpEntity != null) {
            viewHolder.getName().setText(DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity));
            // The icon URL is the cloud root path followed directly by the entity's icon path,
            // with no separator added between them.
            String cloudRootPath = IotHostManager.getInstance().getCloudUrlRootPath();
            String deviceIconUrl = cloudRootPath + mainHelpEntity.getIcon();
            ImageLoader2.setImageViewByUrl(viewHolder.getIcon(), deviceIconUrl);
        }
        return tempConvertView;
    }

    public void setData(ArrayList<MainHelpEntity> currentEntities) {
        if (currentEntities == null) {
            this.helpEntities = new ArrayList<MainHelpEntity>();
        } else {
            // The new list replaces the old one rather than being merged, and gets its own general
            // entry before the view is told to refresh.
            this.helpEntities = currentEntities;
            insertGeneralItem();
        }
        notifyDataSetChanged();
    }

    /**
     * 创建viewholder
     */
    public static class ViewHolder {
        /**
         * 设备图片
         */
        public ImageView icon;

        /**
         * 设备名称
         */
        public TextView name;

        public ImageView getIcon() {
            return icon;
        }

        public ImageView setIcon(ImageView icon) {
            this.icon = icon;
            return icon;
        }

        public TextView getName() {
            return name;
        }

        public TextView setName(TextView name) {
            this.name = name;
            return name;
        }
    }
}
