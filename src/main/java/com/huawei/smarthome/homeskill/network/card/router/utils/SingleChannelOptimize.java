/*
 * Picks a suggested 2.4 GHz Wi-Fi channel from a router's status model and reports whether the
 * current channel is already the top pick. getOptimizedChannelBuilder finds the first list entry
 * whose band is "2.4GHz" and copies it into a fresh WifiStatusIoEntityModel wrapped in a
 * WifiStatusBuilder. It also sets mIsBestChannel by ranking the comma-separated counts in that
 * entry's value. The instance is one shared object, so isBestChannel reports whatever the most
 * recent getOptimizedChannelBuilder call stored, and it must be read after that call.
 */
package com.huawei.smarthome.homeskill.network.card.router.utils;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusBuilder;
import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusIoEntityModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 单频率频率优化
 */
public class SingleChannelOptimize implements ChannelOptimizeInterface {
    /**
     * 单例
     */
    private static final SingleChannelOptimize INSTANCE = new SingleChannelOptimize();

    /**
     * 2.4G频段标识
     */
    private static final String WIFI_2G_KEY = "2.4";

    /**
     * Offset that turns a 0-based position in the value string into a 1-based channel number.
     */
    private static final int CHANNEL_INDEX_INC = 1;

    private static final String TAG = SingleChannelOptimize.class.getSimpleName();

    /**
     * Orders entries by value descending and, on equal values, by key ascending. For {1=3, 2=5,
     * 3=5} the order is keys 2, 3, 1.
     */
    private static final Comparator<Map.Entry<Integer, Integer>> COMPARATOR = (obj1, obj2) -> {
        if (obj2.getValue().equals(obj1.getValue())) {
            return obj1.getKey() - obj2.getKey();
        }
        return (obj2.getValue() - obj1.getValue());
    };

    /**
     * 2.4G频段优质信道号
     */
    private int mOptimizeChannel2G = 0;

    /**
     * 5G频段优质信道号
     */
    private int mOptimizeChannel5G = 0;

    /**
     * 是否是最好信道
     */
    private boolean mIsBestChannel = false;

    private SingleChannelOptimize() {
    }

    /**
     * 获取单例
     *
     * @return SingleChannelOptimize
     */
    public static SingleChannelOptimize getInstance() {
        return INSTANCE;
    }

    /**
     * Parses a comma-separated string into a map from 1-based position to number. For example,
     * "4,0,x" gives {1=4, 2=0, 3=0}, since a part that fails to parse counts as 0. Empty input
     * gives an empty map.
     */
    private Map<Integer, Integer> getWifiInfoList2G(String cochannels) {
        Map<Integer, Integer> mapCochannelsInFilter = new HashMap<Integer, Integer>(10);
        if (TextUtils.isEmpty(cochannels)) {
            return mapCochannelsInFilter;
        }
        String[] channelsiinfo = cochannels.split(",");
        int length = channelsiinfo.length;
        for (int i = 0; i < length; i++) {
            try {
                int value = Integer.parseInt(channelsiinfo[i]);
                mapCochannelsInFilter.put(i + CHANNEL_INDEX_INC, value);
            } catch (NumberFormatException exception) {
                mapCochannelsInFilter.put(i + CHANNEL_INDEX_INC, 0);
            }
        }
        return mapCochannelsInFilter;
    }

    /**
     * Copies band, status, value and id into a new object. It then sets that object's channel to
     * the key ranked first by COMPARATOR: the position holding the largest count, with the lowest
     * position winning ties. If value yields no entries, the copy's channel is not set here.
     */
    private WifiStatusIoEntityModel.WifiStatusInfo getAutoWifiStatusInfo(
        WifiStatusIoEntityModel.WifiStatusInfo wifiStatusInfo) {
        WifiStatusIoEntityModel.WifiStatusInfo autoWifiStatusInfo = new WifiStatusIoEntityModel.WifiStatusInfo();
        autoWifiStatusInfo.setFrequencyBand(wifiStatusInfo.getFrequencyBand());
        autoWifiStatusInfo.setStatus(wifiStatusInfo.getStatus());
        autoWifiStatusInfo.setValue(wifiStatusInfo.getValue());
        autoWifiStatusInfo.setId(wifiStatusInfo.getId());
        Map<Integer, Integer> originChannelsInfo = getWifiInfoList2G(autoWifiStatusInfo.getValue());
        List<Map.Entry<Integer, Integer>> entryList = sortMap(originChannelsInfo);
        if (entryList.size() > 0) {
            Map.Entry<Integer, Integer> entry = entryList.get(0);
            if (entry != null) {
                autoWifiStatusInfo.setChannel(entry.getKey());
            }
        }
        autoWifiStatusInfo.setNewWifiStatus(true);
        return autoWifiStatusInfo;
    }

    /**
     * Builds the copy returned to callers. Unlike getAutoWifiStatusInfo, it takes the channel from
     * the stored mOptimizeChannel2G or mOptimizeChannel5G field, chosen by whether freqBand equals
     * WIFI_2G_KEY.
     */
    private WifiStatusIoEntityModel.WifiStatusInfo setAutoWifiStatusInfo(
        WifiStatusIoEntityModel.WifiStatusInfo wifiStatusInfo, String freqBand) {
        WifiStatusIoEntityModel.WifiStatusInfo autoWifiStatusInfo = new WifiStatusIoEntityModel.WifiStatusInfo();
        autoWifiStatusInfo.setFrequencyBand(wifiStatusInfo.getFrequencyBand());
        autoWifiStatusInfo.setStatus(wifiStatusInfo.getStatus());
        autoWifiStatusInfo.setValue(wifiStatusInfo.getValue());
        autoWifiStatusInfo.setId(wifiStatusInfo.getId());
        if (WIFI_2G_KEY.equals(freqBand)) {
            autoWifiStatusInfo.setChannel(mOptimizeChannel2G);
        } else {
            autoWifiStatusInfo.setChannel(mOptimizeChannel5G);
        }
        autoWifiStatusInfo.setNewWifiStatus(true);
        return autoWifiStatusInfo;
    }

    /**
     * True when the channel ranked first from the entry's value equals the entry's current
     * channel. For value "1,7,2" the map is {1=1, 2=7, 3=2}, so the top key is 2; with current
     * channel 2 the result is true.
     */
    private boolean isCurrentBestStatus(WifiStatusIoEntityModel.WifiStatusInfo wifiStatusInfo) {
        WifiStatusIoEntityModel.WifiStatusInfo autoWifiStatusInfo = getAutoWifiStatusInfo(wifiStatusInfo);
        return autoWifiStatusInfo.getChannel() == wifiStatusInfo.getChannel();
    }

    @Override
    public BaseBuilder getOptimizedChannelBuilder(BaseEntityModel modelJson) {
        if (modelJson instanceof WifiStatusIoEntityModel) {
            WifiStatusIoEntityModel wifiStatusIoEntityModel = (WifiStatusIoEntityModel) modelJson;
            List<WifiStatusIoEntityModel.WifiStatusInfo> oldWifiStatusInfoList = wifiStatusIoEntityModel.getWifiList();
            // Each early exit clears mIsBestChannel, so a result from an earlier call is not
            // reported for this model.
            if (oldWifiStatusInfoList == null) {
                mIsBestChannel = false;
                return null;
            }
            WifiStatusIoEntityModel.WifiStatusInfo wifiStatusInfo2G = null;
            for (WifiStatusIoEntityModel.WifiStatusInfo wifiStatusInfo : oldWifiStatusInfoList) {
                // Only the first non-null entry labelled exactly "2.4GHz" is used; other bands and
                // later 2.4GHz entries are ignored.
                if (wifiStatusInfo != null && TextUtils.equals(wifiStatusInfo.getFrequencyBand(), "2.4GHz")) {
                    wifiStatusInfo2G = wifiStatusInfo;
                    break;
                }
            }
            if (wifiStatusInfo2G == null) {
                mIsBestChannel = false;
                return null;
            }

            // The input entry itself is marked as new, so the caller's model is changed as well as
            // the returned copy.
            wifiStatusInfo2G.setNewWifiStatus(true);
            WifiStatusIoEntityModel newWifiStatusIoEntityModel = new WifiStatusIoEntityModel();
            newWifiStatusIoEntityModel.getWifiList().add(setAutoWifiStatusInfo(wifiStatusInfo2G, WIFI_2G_KEY));
            // Computed from the original entry, not the returned copy.
            mIsBestChannel = isCurrentBestStatus(wifiStatusInfo2G);
            return new WifiStatusBuilder(newWifiStatusIoEntityModel);
        }
        mIsBestChannel = false;
        return null;
    }

    @Override
    public boolean isBestChannel() {
        return mIsBestChannel;
    }

    /**
     * Collects the map's non-null entries into a list sorted with COMPARATOR; an empty map gives
     * an empty list.
     */
    private List<Map.Entry<Integer, Integer>> sortMap(Map<Integer, Integer> map) {
        List<Map.Entry<Integer, Integer>> entryList = new ArrayList<Map.Entry<Integer, Integer>>(10);
        Set<Map.Entry<Integer, Integer>> entrySet = map.entrySet();
        for (Map.Entry<Integer, Integer> entry : entrySet) {
            if (entry != null) {
                entryList.add(entry);
            }
        }
        Collections.sort(entryList, COMPARATOR);
        return entryList;
    }
}
