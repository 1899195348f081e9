/*
 * Binds one sleep card per SleepReport in a RecyclerView. onBindViewHolder fills the picture,
 * name, room and status text, wires the tap callback, then calls updateSleepStatus. That method
 * loads the device record from the local database, parses its JSON, finds the sleep service and,
 * when sleepStatus is 3, shows an asleep-since text and an icon. The changeTime value is Base64
 * bytes turned into hex, its byte order reversed by reverseHexPairs, then parsed as a base-16
 * long. setData only swaps the list reference; callers must notify the adapter themselves.
 */
package com.huawei.smarthome.homeskill.healthservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.CompressionUtil;
import cafebabe.CryptoUtil2;
import cafebabe.FastJsonUtils2;
import cafebabe.Logger3;
import cafebabe.SleepReport;
import cafebabe.SleepUtil;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;

import java.util.List;
import java.util.Objects;

/**
 * 看护卡片 睡眠卡片 适配器
 */
public class HealthServiceSleepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = HealthServiceSleepAdapter.class.getSimpleName();

    /**
     * Held by reference; null counts as zero items.
     */
    public List<SleepReport> cardList;

    public Context context;

    public BaseCallback<String> callback;

    /**
     * 构造函数
     *
     * @param context 上下文context
     * @param callback rootView点击回调
     */
    public HealthServiceSleepAdapter(Context context, BaseCallback<String> callback) {
        // A null context is only logged; it is still stored and passed to every view holder.
        if (context == null) {
            LogUtil.warn(TAG, "context is null");
        }
        this.context = context;
        this.callback = callback;
    }

    /**
     * 校验服务id是否为睡眠服务
     *
     * @param serviceEntity 服务实体
     * @return 是否为睡眠服务
     */
    public static boolean isSleepService(ServiceEntity serviceEntity) {
        // Matches on the exact service id; TextUtils.equals returns false for a null id.
        return TextUtils.equals(serviceEntity.getServiceId(), "sleepHealthDetSta");
    }

    /**
     * 设置数据
     *
     * @param cardList 列表
     */
    public void setData(List<SleepReport> cardList) {
        this.cardList = cardList;
    }

    /**
     * 获取数据
     *
     * @return 数据
     */
    public List<SleepReport> getData() {
        return cardList;
    }

    /**
     * Reverses byte order: bytes 01 02 03 give hex "010203"; each pair is inserted at the front,
     * giving "030201". Empty input hex returns "".
     */
    public final String reverseHexPairs(String changeTime) {
        final byte[] bytes = CompressionUtil.base64ToBytes(changeTime);
        String hexString = CryptoUtil2.bytesToHexString(bytes);
        if (TextUtils.isEmpty(hexString)) {
            return "";
        }
        // Bound is length minus one so i + 2 never passes the end on an odd length: for "abcde"
        // the bound is 4, i takes 0 and 2, and the lone "e" is handled below, giving "edcab".
        int length = hexString.length() - 1;
        StringBuilder reverseHexPairs = new StringBuilder();
        for (int i = 0; i < length; i += 2) {
            reverseHexPairs.insert(0, hexString.substring(i, i + 2));
        }
        // 长度为奇数时，把剩下的最后一位放到最前面
        if (hexString.length() % 2 == 1) {
            reverseHexPairs.insert(0, hexString.substring(hexString.length() - 1));
        }
        return reverseHexPairs.toString();
    }

    public final void updateSleepStatus(SleepReport cardInfo, HealthSleepViewHolder healthSleepViewHolder) {
        String deviceId = cardInfo.getDeviceId();
        String homeId = cardInfo.getHomeId();
        // Defaults are set first so every early return leaves a reused holder with the plain
        // status text and no icon.
        healthSleepViewHolder.careTakerSleepTime.setText(R.string.device_sleep_status);
        healthSleepViewHolder.sleepIcon.setVisibility(View.GONE);
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(homeId)) {
            Logger3.warn(true, TAG, " deviceId or homeId is empty");
            return;
        }
        // The device row is found by the stored "last_id" value plus the card's home and device
        // ids.
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(DataBaseApi.getInternalStorage(
                "last_id"), homeId, deviceId);
        if (deviceInfoTable == null) {
            Logger3.warn(true, TAG, " deviceInfoTable is null");
            return;
        }
        AiLifeDeviceEntity deviceEntity =
                FastJsonUtils2.parseObjectOfClass(deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (deviceEntity == null || deviceEntity.getServices() == null) {
            Logger3.warn(true, TAG, "deviceEntity or services is null");
            return;
        }
        // Only the first non-null sleep service is used; any others are ignored.
        ServiceEntity serviceEntity = deviceEntity.getServices().stream()
                .filter(Objects::nonNull).filter(HealthServiceSleepAdapter::isSleepService)
                .findFirst()
                .orElse(null);
        if (serviceEntity == null || serviceEntity.getDataMap() == null) {
            Logger3.warn(true, TAG, "service or dataMap is null");
            return;
        }
        // Stays "" when changeTime is missing or not a String; Long.parseLong("", 16) then throws
        // and the catch below leaves the icon hidden.
        String sleepTimeHex = "";
        if (serviceEntity.getDataMap().get("changeTime") instanceof String) {
            sleepTimeHex = reverseHexPairs((String) serviceEntity.getDataMap().get("changeTime"));
            Logger3.info(true, TAG, " sleepTime is : ", sleepTimeHex);
        }
        // Only an Integer value is read; any other type leaves the defaults in place.
        if (serviceEntity.getDataMap().get("sleepStatus") instanceof Integer) {
            int sleepStatus = (int) serviceEntity.getDataMap().get("sleepStatus");
            Logger3.info(true, TAG, " sleepStatus is : ", sleepStatus);
            // sleepStatus 3 表示睡眠中
            if (sleepStatus == 3) {
                try {
                    long sleepTime = Long.parseLong(sleepTimeHex, 16);
                    // Times at or below this constant keep the default text but still show the
                    // icon.
                    if (sleepTime > 1672502400000L) {
                        healthSleepViewHolder.careTakerSleepTime.setText(
                                AppGlobals.getFormattedString(R.string.device_sleep_status_Asleep,
                                        SleepUtil.formatSleepTime(sleepTime)));
                    }
                    healthSleepViewHolder.sleepIcon.setVisibility(View.VISIBLE);
                } catch (NumberFormatException e) {
                    Logger3.error(true, TAG, "get sleep change time error");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return cardList == null ? 0 : cardList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (cardList == null) {
            return;
        }
        // Positions outside the list are treated like a null entry and leave the holder untouched.
        SleepReport cardInfo = null;
        if (position >= 0 && position < cardList.size()) {
            cardInfo = cardList.get(position);
        }
        if (cardInfo == null) {
            Logger3.warn(true, TAG, "cardInfo is null");
            return;
        }
        if (!(holder instanceof HealthSleepViewHolder)) {
            return;
        }
        HealthSleepViewHolder healthSleepViewHolder = (HealthSleepViewHolder) holder;
        // Listener and callback are set on every bind because holders are reused for other cards.
        healthSleepViewHolder.setRootViewOnClickListener(cardInfo);
        healthSleepViewHolder.setOnRootViewClickCallback(callback);
        int sleepIcon = SleepUtil.getSleepIconRes(cardInfo.getIconNo());
        healthSleepViewHolder.careTakerPic.setImageResource(sleepIcon);
        // An empty value leaves the view's current text, which for a reused holder is the previous
        // card's.
        if (!TextUtils.isEmpty(cardInfo.getCarePersonName())) {
            healthSleepViewHolder.careTakerName.setText(cardInfo.getCarePersonName());
        }
        if (!TextUtils.isEmpty(cardInfo.getRoomName())) {
            healthSleepViewHolder.careTakerRoom.setText(cardInfo.getRoomName());
        }
        if (!TextUtils.isEmpty(cardInfo.getSleepStatus())) {
            healthSleepViewHolder.careTakerSleepStatus.setText(cardInfo.getSleepStatus());
        }
        updateSleepStatus(cardInfo, healthSleepViewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder gets the adapter's context, which it later uses for toasts, not the parent's.
        HealthSleepViewHolder viewHolder = new HealthSleepViewHolder(context,
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_health_care_sleep_item, parent, false));
        return viewHolder;
    }
}
