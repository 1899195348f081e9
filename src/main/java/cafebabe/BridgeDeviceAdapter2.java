/*
 * Feeds an Android list with bridge devices, optionally preceded by one fixed "general" row.
 * setProductId decides whether that row appears. While it does, getCount, getItem and getView
 * shift positions by one: row 0 is the general entry and row n maps to device index n-1. Device
 * rows show the spread device name and an icon fetched from the cloud root path. The general row
 * uses local string and drawable resources.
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
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BridgeDeviceAdapter2 extends BaseAdapter {
    /**
     * Product ids for which the general row is shown. Matching in setProductId is exact and
     * case-sensitive, and a null id matches none.
     */
    private static final List<String> SUPPORTED_PRODUCT_IDS = new ArrayList<>(Arrays.asList(
        "113E",
        "1013",
        "103P"
    ));

    /**
     * Never null after construction or setData, since both replace null with an empty list. A
     * non-null list is stored by reference, not copied.
     */
    private ArrayList<MainHelpEntity> deviceList;
    private Context context;
    private MainHelpEntity generalEntity;
    /**
     * Starts false, so the adapter shows devices only until setProductId is given a listed id.
     */
    private boolean showGeneralItem = false;

    public BridgeDeviceAdapter2(Context context, ArrayList<MainHelpEntity> deviceList) {
        this.context = context;
        if (deviceList == null) {
            this.deviceList = new ArrayList<>();
        } else {
            this.deviceList = deviceList;
        }

        // Entry returned by getItem for row 0 when the general row is shown. Only its spread names
        // and its help page under the app's assets carry content; every other field is blank or
        // zero.
        generalEntity = new MainHelpEntity();
        generalEntity.setDeviceId("0");
        generalEntity.setDeviceModel("");
        generalEntity.setDeviceName("");
        generalEntity.setDeviceNameEn("");
        generalEntity.setDeviceNameSpreading(context.getResources().getString(R.string.bridge_device_general));
        generalEntity.setDeviceNameSpreadingEn(context.getResources().getString(R.string.bridge_device_general));
        generalEntity.setDeviceTypeId("");
        generalEntity.setDeviceName("");
        generalEntity.setDeviceNameEn("");
        generalEntity.setManufacturerId("");
        generalEntity.setManufacturerName("");
        generalEntity.setManufacturerNameEn("");
        generalEntity.setManufacturerFullName("");
        generalEntity.setManufacturerFullNameEn("");
        generalEntity.setDesc("");
        generalEntity.setDeviceIcon("");
        generalEntity.setDeviceIcon1("");
        generalEntity.setHelpDesc("file:///android_asset/bridge/help.html");
        generalEntity.setIcon("");
        generalEntity.setDeviceVersionCode("");
        generalEntity.setDeviceSn("");
        generalEntity.setMac("");
        generalEntity.setStatus(0);
        generalEntity.setRssi(0);
        generalEntity.setProfile("");
        generalEntity.setOnlineIcon("");
        generalEntity.setOnlineOffIcon("");
        generalEntity.setOnlineOffIcon("");
        generalEntity.setCategory("");
        generalEntity.setSupportMultipleVersion(0);
        generalEntity.setIsSupportSoftAp(0);
        generalEntity.setDeviceSsid("");
        generalEntity.setDevicePin(0);
    }

    @Override
    public MainHelpEntity getItem(int position) {
        // Example with the general row shown and three devices: position 0 returns generalEntity,
        // position 1 maps to index 0, position 3 maps to index 2, and position 4 falls outside the
        // list and returns null.
        if (position == 0 && showGeneralItem) {
            return generalEntity;
        }
        int itemPos = position;
        if (showGeneralItem) {
            itemPos --;
        }
        if (itemPos >= 0
            && itemPos < deviceList.size()) {
            return deviceList.get(itemPos);
        }
        return null;
    }

    @Override
    public int getCount() {
        // One extra row for the general entry when it is shown, so two devices give a count of
        // three.
        if (showGeneralItem) {
            return deviceList.size() + 1;
        }
        return deviceList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are raw positions, so with the general row shown the first device has id 1.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row is inflated once and its icon and name views are cached in a ViewHolder kept
        // in the tag. Recycled rows reuse that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.bridge_device_item, null);
            holder.setIcon(convertView.findViewById(R.id.bridge_device_list_item_icon));
            holder.setNameView(convertView.findViewById(R.id.bridge_device_list_item_name));
            convertView.setTag(holder);
        } else {
            Object tag = convertView.getTag();
            if (tag instanceof ViewHolder) {
                holder = (ViewHolder) tag;
            }
        }
        // A recycled view whose tag is not a ViewHolder is returned as it is, without binding.
        if (holder == null) {
            return convertView;
        }

        MainHelpEntity entity = getItem(position);
        // The general row is bound from resources, not from the fields of generalEntity.
        if (position == 0 && showGeneralItem) {
            holder.getNameView().setText(R.string.bridge_device_general);
            ImageLoader2.setImageViewById(holder.getIcon(), R.drawable.icon_general);
        } else if (entity != null) {
            holder.getNameView().setText(DeviceInfoUtils.getDeviceNameSpreading(entity));

            // The entity's icon path is appended directly to the root path with no separator added
            // between them.
            String iconPath = IotHostManager.getInstance().getCloudUrlRootPath() + entity.getIcon();
            ImageLoader2.setImageViewByUrl(holder.getIcon(), iconPath);
        }

        return convertView;
    }

    /**
     * Replaces the list, turning null into an empty one, and notifies the view so rows rebuild
     * with the current showGeneralItem.
     */
    public void setData(ArrayList<MainHelpEntity> deviceList) {
        if (deviceList == null) {
            this.deviceList = new ArrayList<>();
        } else {
            this.deviceList = deviceList;
        }
        notifyDataSetChanged();
    }

    /**
     * Only updates the flag and does not notify the adapter. The count changes when the list is
     * next refreshed, for example by setData.
     */
    public void setProductId(String productId) {
        showGeneralItem = SUPPORTED_PRODUCT_IDS.contains(productId);
    }

    private static class ViewHolder {
        private ImageView icon;
        private TextView nameView;

        public ImageView getIcon() {
            return icon;
        }

        public ImageView setIcon(ImageView icon) {
            this.icon = icon;
            return icon;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView setNameView(TextView nameView) {
            this.nameView = nameView;
            return nameView;
        }
    }
}
