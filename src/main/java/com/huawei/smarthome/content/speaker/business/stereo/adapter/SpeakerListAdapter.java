/*
 * Lists speakers for stereo pairing, grouped by Wi-Fi name, and tracks which two devices the user
 * picks. On construction, getCurrentDev preselects the device currently being controlled and, when
 * exactly one other device could pair with it, preselects that one too. sortWifi then rebuilds the
 * passed-in list in place, grouped by SSID. At bind time each row reads the shared selection state
 * (mSelectList, mSelectedWifi, mSelectedProdId, mIsDeviceEnough, mIsDefaultCreated) to set its
 * header, hint text, checkbox and enabled look. Row clicks and checkbox changes both end in
 * deviceSelectChange, which updates that state, tells the activity whether exactly two devices are
 * chosen and posts a full refresh.
 */
package com.huawei.smarthome.content.speaker.business.stereo.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceUtil;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.stereo.activity.SpeakerListActivity;
import com.huawei.smarthome.content.speaker.business.stereo.bean.SortDevice;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.Map;

/**
 * Description: 立体声设备列表适配器
 */
public class SpeakerListAdapter extends RecyclerView.Adapter<SpeakerListAdapter.DeviceViewHolder> {

    private static final String TAG = SpeakerListAdapter.class.getSimpleName();
    /**
     * Alpha applied to rows that cannot be selected; NO_ALPHA restores full opacity.
     */
    private static final float ALPHA = 0.4F;
    private static final float NO_ALPHA = 1.0F;
    /**
     * Same object the caller passed in, so the regrouping in dealSortDevices reorders the caller's
     * list as well.
     */
    private ArrayList<DeviceInfoEntity> mDeviceList;
    /**
     * SSID and product id of the first entry in mSelectList, used as the reference that later
     * picks must match; empty when nothing is selected.
     */
    private String mSelectedWifi = "";
    private String mSelectedProdId = "";
    /**
     * Set to the SSID of the row bound most recently; dealSortDevices moves the group with this
     * SSID to the front.
     */
    private String mCurrentWifi = "";
    private DeviceInfoEntity mCurrentDev;
    private SpeakerListActivity mActivity;
    private ArrayList<DeviceInfoEntity> mSelectList = new ArrayList<>(16);
    private ArrayList<String> mWifiList = new ArrayList<>(16);
    /**
     * True only while the preselected pair from construction stands; any uncheck clears it, and
     * from then on rows are no longer auto-checked.
     */
    private boolean mIsDefaultCreated = false;
    /**
     * True once exactly two devices are selected; while set, unchecked rows are disabled and
     * canCreated rejects every device.
     */
    private boolean mIsDeviceEnough = false;
    /**
     * Refreshes the whole list on the main looper, so deviceSelectChange can request a redraw
     * without doing it inside the click or check callback that triggered it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            notifyDataSetChanged();
        }
    };

    /**
     * 构造方法
     *
     * @param activity activity
     * @param list     list
     */
    public SpeakerListAdapter(SpeakerListActivity activity, ArrayList<DeviceInfoEntity> list) {
        // On bad input the adapter stays empty: mDeviceList remains null, so getItemCount returns
        // 0 and onBindViewHolder never reaches a device.
        if (activity == null || list == null || list.isEmpty()) {
            Log.warn(TAG, "SpeakerListAdapter par is error");
            return;
        }
        mActivity = activity;
        mDeviceList = list;
        // Must run before sortWifi, because it puts the current device's SSID first in mWifiList,
        // which decides the group order.
        getCurrentDev();
        sortWifi();
    }

    /**
     * 立体声设备列表View
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mWifiView;
        ImageView mDeviceImage;
        CheckBox mCheckBox;
        TextView mDeviceName;
        TextView mWifiName;
        LinearLayout mSpeakerView;
        TextView mDescription;

        DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView == null) {
                return;
            }
            mWifiView = itemView.findViewById(R.id.wifiLayout);
            mDeviceImage = itemView.findViewById(R.id.speakerImage);
            mCheckBox = itemView.findViewById(R.id.speakerCheckBox);
            mDeviceName = itemView.findViewById(R.id.speakerName);
            mWifiName = itemView.findViewById(R.id.wifiName);
            mSpeakerView = itemView.findViewById(R.id.speakerLayout);
            mDescription = itemView.findViewById(R.id.speakerDescription);
        }
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.speaker_item_layout, parent, false);
        return new DeviceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        if (mDeviceList == null || position < 0 || position >= mDeviceList.size()) {
            Log.warn(TAG, "mDeviceList is null or position is error");
            return;
        }
        DeviceInfoEntity device = mDeviceList.get(position);
        if (device == null) {
            Log.warn(TAG, "onBindViewHolder device is null");
            return;
        }
        // isWifiShow returns true when this row shares the previous row's SSID, so the header
        // appears only on the first row and where the SSID changes.
        if ((position == 0) || !isWifiShow(position)) {
            // 显示Wi-Fi名
            holder.mWifiView.setVisibility(View.VISIBLE);
            holder.mWifiName.setText(device.getSsid());
        } else {
            holder.mWifiView.setVisibility(View.GONE);
        }
        // 显示图片
        String imageUrl = DeviceUtil.getDeviceIconUrl(device);
        // Passing a null placeholder means a recycled row shows no image while the new icon loads,
        // rather than the previous device's icon.
        Glide.with(holder.mDeviceImage.getContext())
                .load(imageUrl)
                .placeholder((Drawable) null)
                .into(holder.mDeviceImage);
        // 显示设备名
        holder.mDeviceName.setText(device.getDevName());
        // 显示设备是否可选
        String description = getDescription(device);
        if (!TextUtils.isEmpty(description)) {
            holder.mDescription.setText(description);
            holder.mDescription.setVisibility(View.VISIBLE);
        } else {
            holder.mDescription.setVisibility(View.GONE);
        }
        // The listener is detached first so the setChecked calls below, which restore the state
        // for a recycled holder, do not trigger deviceSelectChange.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        holder.mCheckBox.setChecked(mSelectList.contains(device));
        // 当前设备默认选中
        if (isDevOnline(device)) {
            if (isCurrentDev(device)) {
                // Sets the same value as the line above, so the current device's box simply
                // mirrors its membership in mSelectList.
                holder.mCheckBox.setChecked(mSelectList.contains(device));
            } else {
                // 仅在可默认创建时才默认选中
                if (mIsDefaultCreated && isDefaultSelected(device) && !isCreatedStereo(device)) {
                    // This runs with the listener still detached, so the box shows as checked
                    // without the device being added to mSelectList.
                    holder.mCheckBox.setChecked(true); // 可默认创建的设备默认创建
                }
            }
        }
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, device, view));
        holder.mCheckBox.setOnCheckedChangeListener(
            (buttonView, isChecked) -> onCheckChanged(device, holder, buttonView, isChecked));
        // Computed from the box state after the defaults above, so a checked row always stays
        // enabled and can be unchecked.
        boolean canSelect = canSelected(holder.mCheckBox.isChecked(), device);
        holder.mSpeakerView.setEnabled(canSelect);
        holder.mSpeakerView.setAlpha(canSelect ? NO_ALPHA : ALPHA);
        holder.mCheckBox.setEnabled(canSelect);
        // Updated on every bind, so after scrolling it holds whichever row was bound last.
        mCurrentWifi = device.getSsid();
    }

    private void onItemClicked(DeviceViewHolder holder, DeviceInfoEntity device, View view) {
        itemUpdate(holder, device);
    }

    private void onCheckChanged(DeviceInfoEntity device, DeviceViewHolder holder,
            CompoundButton buttonView, boolean isChecked) {
        deviceSelectChange(device, isChecked, holder);
    }

    /**
     * A click on a checked row unchecks it; a click on an unchecked row checks it only if
     * canCreated allows. Either way setChecked triggers the listener, which calls
     * deviceSelectChange.
     */
    private void itemUpdate(@NonNull DeviceViewHolder holder, DeviceInfoEntity device) {
        if (holder.mCheckBox.isChecked()) {
            holder.mCheckBox.setChecked(false);
            return;
        }
        // 只有可组建立体声的设备才能选择
        if (!canCreated(device)) {
            return;
        }
        // The box is known to be unchecked here, so this always checks it.
        holder.mCheckBox.setChecked(!holder.mCheckBox.isChecked());
    }

    private void deviceSelectChange(DeviceInfoEntity device, boolean isChecked, DeviceViewHolder holder) {
        // On uncheck, the first remaining selection becomes the new Wi-Fi and product reference,
        // so removing the current device can hand the role to the other pick.
        if (!isChecked) {
            mSelectList.remove(device);
            if (mSelectList.isEmpty()) {
                mSelectedProdId = "";
                mSelectedWifi = "";
            } else {
                DeviceInfoEntity devInfo = mSelectList.get(0);
                mSelectedProdId = (devInfo == null) ? "" : devInfo.getProdId();
                mSelectedWifi = (devInfo == null) ? "" : devInfo.getSsid();
            }
            mIsDeviceEnough = false;
            mIsDefaultCreated = false;
        } else {
            // The first pick sets the reference without any compatibility check. Later picks are
            // added only if canCreated passes, so a rejected box stays visually checked until the
            // posted refresh re-binds it from mSelectList.
            if (mSelectList.isEmpty()) {
                mSelectList.add(device);
                mSelectedProdId = device.getProdId();
                mSelectedWifi = device.getSsid();
            } else if (canCreated(device)) {
                mSelectList.add(device);
            }
            mIsDeviceEnough = (mSelectList.size() == 2);
        }
        // The activity's next button is enabled only when the selection is exactly two devices.
        mActivity.updateNextButton(mSelectList.size() == 2);
        // 切换至主线程
        mHandler.sendEmptyMessage(0);
    }

    /**
     * 判断当前设备与上一个设备的Wi-Fi是否相同（相同则不显示Wi-Fi名）
     *
     * @param position 当前设备位置
     * @return 相同或无法判断时为true
     */
    private boolean isWifiShow(int position) {
        // Out-of-range positions, missing devices and an empty SSID all return true, which hides
        // the header.
        if (position <= 0 || position >= mDeviceList.size()) {
            return true;
        }
        DeviceInfoEntity devLast = mDeviceList.get(position - 1);
        DeviceInfoEntity devCurrent = mDeviceList.get(position);
        if (devLast == null || devCurrent == null) {
            return true;
        }
        if (TextUtils.isEmpty(devCurrent.getSsid())) {
            return true;
        }
        return TextUtils.equals(devCurrent.getSsid(), devLast.getSsid());
    }

    /**
     * A checked row stays selectable so it can be released; otherwise the row is blocked once two
     * are chosen or when the device fails canCreated.
     */
    private boolean canSelected(boolean isChecked, DeviceInfoEntity device) {
        if (isChecked) {
            return true;
        }
        if (mIsDeviceEnough) {
            return false;
        }
        return canCreated(device);
    }

    private boolean canCreated(DeviceInfoEntity device) {
        // A device can pair only if it has no stereo info yet, fewer than two are selected, it is
        // online and supports stereo, and its SSID and product id match the first selection. With
        // nothing selected, the last two checks pass.
        return !isCreatedStereo(device) && (!mIsDeviceEnough) && isWifiEquals(device)
                && isTypeEquals(device) && isDevOnline(device) && isSupportStereo(device);
    }

    @Override
    public int getItemCount() {
        return (mDeviceList == null) ? 0 : mDeviceList.size();
    }

    /**
     * 获取选中的设备
     *
     * @return 选中的设备列表
     */
    public ArrayList<DeviceInfoEntity> getSelectList() {
        return mSelectList;
    }

    private boolean isWifiEquals(DeviceInfoEntity device) {
        // Passes when nothing is selected (isDeviceSelected is true for an empty list) or when no
        // reference SSID is set.
        if (isDeviceSelected() || TextUtils.isEmpty(mSelectedWifi)) {
            return true;
        }
        return (device != null) && TextUtils.equals(device.getSsid(), mSelectedWifi);
    }

    private boolean isDeviceSelected() {
        return (mSelectList != null) && mSelectList.isEmpty();
    }

    private boolean isSupportStereo(DeviceInfoEntity device) {
        return DeviceUtil.isSupportStereo(device.getProdId());
    }

    private boolean isTypeEquals(DeviceInfoEntity device) {
        if (isDeviceSelected() || TextUtils.isEmpty(mSelectedProdId)) {
            return true;
        }
        return (device != null) && TextUtils.equals(device.getProdId(), mSelectedProdId);
    }

    private boolean isCreatedStereo(DeviceInfoEntity device) {
        Map<String, Object> info = device.getStereoInfo();
        return (info != null) && !info.isEmpty();
    }

    private boolean isDevOnline(DeviceInfoEntity device) {
        return (device != null) && (TextUtils.equals(device.getStatus(), "online"));
    }

    /**
     * Walks the list backwards and adds each non-empty SSID the first time it is seen. The current
     * device's SSID, if already added, stays first; the rest follow in reverse order of their last
     * appearance.
     */
    private void sortWifi() {
        if (mDeviceList == null) {
            Log.warn(TAG, "getWifiList mDeviceList is null");
            return;
        }
        // Devices with no SSID never enter mWifiList, so they are dropped from mDeviceList once it
        // is rebuilt.
        for (int i = mDeviceList.size() - 1; i >= 0; i--) {
            DeviceInfoEntity device = mDeviceList.get(i);
            if (device == null) {
                continue;
            }
            if (TextUtils.isEmpty(device.getSsid())) {
                continue;
            }
            if (!mWifiList.contains(device.getSsid())) {
                mWifiList.add(device.getSsid());
            }
        }
        if (mWifiList.isEmpty()) {
            return;
        }
        getSortedDevices();
    }

    private void getSortedDevices() {
        ArrayList<SortDevice> sortedDevices = new ArrayList<>(mWifiList.size());
        for (String wifiName : mWifiList) {
            if (TextUtils.isEmpty(wifiName)) {
                continue;
            }
            SortDevice sortDevice = new SortDevice();
            sortDevice.setWifi(wifiName);
            ArrayList<DeviceInfoEntity> sameWifiList = new ArrayList<>(16);
            for (DeviceInfoEntity device : mDeviceList) {
                if (device == null) {
                    continue;
                }
                if (TextUtils.equals(wifiName, device.getSsid())) {
                    // isSupport marks a group holding at least one online device that supports
                    // stereo; the rebuilt list does not read it.
                    if (isSupportStereo(device) && isDevOnline(device) && !sortDevice.isSupport()) {
                        sortDevice.setIsSupport(true);
                    }
                    sameWifiList.add(device);
                }
            }
            if (!sameWifiList.isEmpty()) {
                sortDevice.setDevices(sameWifiList);
            }
            sortedDevices.add(sortDevice);
        }
        dealSortDevices(sortedDevices);
    }

    private void dealSortDevices(ArrayList<SortDevice> sortedDevices) {
        ArrayList<SortDevice> newSortDevices = new ArrayList<>(sortedDevices.size());
        for (SortDevice sortDevice : sortedDevices) {
            if (sortDevice == null || TextUtils.isEmpty(sortDevice.getWifi())) {
                continue;
            }
            // Inserting at index 0 puts the group matching mCurrentWifi ahead of all others; the
            // remaining groups keep mWifiList order.
            if (TextUtils.equals(mCurrentWifi, sortDevice.getWifi())) {
                newSortDevices.add(0, sortDeviceList(sortDevice));
            } else {
                newSortDevices.add(sortDeviceList(sortDevice));
            }
        }
        // Cleared only after every group has copied its devices, because the groups were built
        // from this same list.
        mDeviceList.clear();
        for (SortDevice sortDevice : newSortDevices) {
            if (sortDevice == null) {
                continue;
            }
            ArrayList<DeviceInfoEntity> devices = sortDevice.getDevices();
            if (devices == null || devices.isEmpty()) {
                continue;
            }
            mDeviceList.addAll(devices);
        }
    }

    /**
     * Orders a group as: the current device first, then online stereo-capable devices in their
     * original order, then the rest in reverse order. Example: [A unsupported, B ok, C
     * unsupported, D ok] becomes [B, D, C, A].
     */
    private SortDevice sortDeviceList(SortDevice sortDevice) {
        ArrayList<DeviceInfoEntity> devices = sortDevice.getDevices();
        if (devices == null || devices.isEmpty()) {
            return sortDevice;
        }
        ArrayList<DeviceInfoEntity> newDevices = new ArrayList<>(devices.size());
        DeviceInfoEntity currentDev = null;
        for (int i = devices.size() - 1; i >= 0; i--) {
            DeviceInfoEntity device = devices.get(i);
            if ((device == null) || TextUtils.isEmpty(device.getSsid())) {
                continue;
            }
            if (isCurrentDev(device)) {
                currentDev = device;
                continue;
            }
            if (isSupportStereo(device) && isDevOnline(device)) {
                // Because the loop runs backwards, inserting at the front restores the original
                // relative order of capable devices.
                newDevices.add(0, device);
            } else {
                newDevices.add(device);
            }
        }
        if (currentDev != null) {
            newDevices.add(0, currentDev);
        }
        sortDevice.setDevices(newDevices);
        return sortDevice;
    }

    /**
     * Only the first matching current device is used. Its SSID and product id become the selection
     * reference that canCreated then checks in canDefaultCreated and isDefaultSelected.
     */
    private void getCurrentDev() {
        if (mDeviceList == null) {
            Log.warn(TAG, "getCurrentDev mDeviceList is null");
            return;
        }
        for (DeviceInfoEntity device : mDeviceList) {
            if (device == null) {
                continue;
            }
            if (isCurrentDev(device)) {
                mCurrentDev = device;
                mWifiList.add(device.getSsid());
                mSelectList.add(0, device);
                mSelectedWifi = device.getSsid();
                mSelectedProdId = device.getProdId();
                break;
            }
        }
        // mIsDeviceEnough is still false here, so the one partner counted by canDefaultCreated
        // also passes canCreated below and is added as the second selection.
        mIsDefaultCreated = canDefaultCreated();
        if (mIsDefaultCreated) {
            for (DeviceInfoEntity device : mDeviceList) {
                if (device == null || isCurrentDev(device)) {
                    continue;
                }
                if (isDefaultSelected(device)) {
                    mSelectList.add(device);
                }
            }
        }
    }

    private boolean isCurrentDev(DeviceInfoEntity device) {
        if (device == null) {
            return false;
        }
        // 是当前控制设备，且在线，且有Wi-Fi
        return TextUtils.equals(device.getDeviceId(), SpeakerListActivity.getCurrentDevId())
                && TextUtils.equals(device.getStatus(), "online")
                && !TextUtils.isEmpty(device.getSsid());
    }

    private boolean isDefaultSelected(DeviceInfoEntity device) {
        // Needs at least two listed devices before anything is preselected.
        if (mDeviceList == null || mDeviceList.size() < 2) {
            return false;
        }
        return canCreated(device);
    }

    /**
     * Starts at 1 for the current device and counts each other device that could pair. It returns
     * true only for exactly one partner, so two partners give 3 and stop the loop early with
     * false.
     */
    private boolean canDefaultCreated() {
        int num = 1;
        for (DeviceInfoEntity device : mDeviceList) {
            if (device == null || isCurrentDev(device)) {
                continue;
            }
            if (canCreated(device)) {
                num++;
            }
            if (num > 2) {
                return false;
            }
        }
        return num == 2;
    }

    private String getDescription(DeviceInfoEntity device) {
        // The first selected device, usually the current one, never gets a hint.
        if ((mSelectList.indexOf(device) == 0) || (mActivity == null)) {
            return "";
        }
        // With nothing selected, only the device's own state (offline, unsupported or already in
        // stereo) is reported. Once something is selected, product or Wi-Fi mismatches with the
        // reference are reported as well, in that order.
        if (mSelectList.isEmpty()) {
            if (!isDevOnline(device)) {
                // An offline device that already has stereo info is reported as stereo rather than
                // offline.
                return isCreatedStereo(device)
                        ? mActivity.getString(R.string.device_is_stereo)
                        : mActivity.getString(R.string.speaker_offline);
            } else if (!isSupportStereo(device)) {
                return mActivity.getString(R.string.not_support_stereo);
            } else if (isCreatedStereo(device)) {
                return mActivity.getString(R.string.device_is_stereo);
            }
        } else {
            if (!isDevOnline(device)) {
                return isCreatedStereo(device)
                        ? mActivity.getString(R.string.device_is_stereo)
                        : mActivity.getString(R.string.speaker_offline);
            } else if (!isSupportStereo(device)) {
                return mActivity.getString(R.string.not_support_stereo);
            } else if (isCreatedStereo(device)) {
                return mActivity.getString(R.string.device_is_stereo);
            } else if (!isTypeEquals(device)) {
                return mActivity.getString(R.string.not_same_device);
            } else if (!isWifiEquals(device)) {
                return mActivity.getString(R.string.not_same_wifi);
            }
        }
        return "";
    }

    /**
     * Static entry point that forwards to the private check handler of the given adapter.
     */
    public static void onDeviceCheckChanged(SpeakerListAdapter adapter, DeviceInfoEntity device,
            SpeakerListAdapter.DeviceViewHolder holder, CompoundButton buttonView, boolean isChecked) {
        adapter.onCheckChanged(device, holder, buttonView, isChecked);
    }

    /**
     * Static entry point that forwards to the private row-click handler of the given adapter.
     */
    public static void onDeviceClicked(SpeakerListAdapter adapter, DeviceViewHolder holder,
            DeviceInfoEntity device, View view) {
        adapter.onItemClicked(holder, device, view);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it follows the slot rather than the device.
        return position;
    }
}
