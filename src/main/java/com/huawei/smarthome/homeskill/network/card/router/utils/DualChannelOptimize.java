/*
 * Turns an all-band Wi-Fi status response into a command builder that moves each open band to a
 * recommended channel, and records whether each band already sits on its best channel.
 * getOptimizedChannelBuilder checks the entity and passes its list to dealWifiStatusInfoDate. That
 * method sends each entry, by its frequency-band string, to deal2gData, deal5gData or
 * deal5gGameData. Those handlers share the same steps: ChannelOptimizeUtils.getWifiInfoList
 * returns candidate channels, setOptimizeChannelData queues the first candidate into mWifiList,
 * and isCurrentBestStatus sets the band's best flag. All results live in fields of the single
 * shared instance, so getQualityStatus and isBestChannel only reflect the most recent successful
 * getOptimizedChannelBuilder call.
 */
package com.huawei.smarthome.homeskill.network.card.router.utils;

import cafebabe.Logger;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusAllBuilder;
import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusAllChannelModel;
import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusAllEntityModel;
import com.huawei.smarthome.homeskill.network.card.router.entity.WifiStatusIoEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 多频段信道优化处理类
 *
 */
public class DualChannelOptimize implements ChannelOptimizeInterface {
    /**
     * Single shared instance; all optimisation state below belongs to it, so every caller reads
     * and overwrites the same fields.
     */
    private static final DualChannelOptimize INSTANCE = new DualChannelOptimize();
    private static final String TAG = DualChannelOptimize.class.getSimpleName();

    /**
     * 品质优秀状态
     */
    private static final int WIFI_QUALITY_EXCELLENT = 0;
    /**
     * 品质良好状态
     */
    private static final int WIFI_QUALITY_GOOD = 10;
    /**
     * 品质差状态
     */
    private static final int WIFI_QUALITY_POOR = 20;
    /**
     * Band key compared by setAutoWifiStatusInfo; any other key selects the 5G target channel.
     */
    private static final String WIFI_2G_KEY = "2.4";
    /**
     * isCurrentBestStatus needs at least two values: the maximum at index 0 and the current
     * channel's value at index 1.
     */
    private static final int MAX_CHANNEL_ARRAY_LENGTH = 2;
    /**
     * Target channels that setAutoWifiStatusInfo writes into its result, picked by band key.
     */
    private int mOptimizeChannel2G = 0;
    private int mOptimizeChannel5G = 0;

    /**
     * 每个频宽下的状态信息
     */
    private List<WifiStatusAllEntityModel.WifiStatus5gInfo> mWifiStatusContent = new ArrayList<>(10);

    /**
     * 每个信道下的状态信息
     */
    private List<WifiStatusAllChannelModel> mWifiStatusInfos = new ArrayList<>(10);

    /**
     * 命令下发的wifi
     */
    private List<WifiStatusAllEntityModel.WifiStatus5gInfo> mWifiList = new ArrayList<>(10);
    /**
     * Copies of the last 2.4G and 5G entries that had a non-empty candidate list, taken before
     * their status can be overwritten with the excellent value.
     */
    private WifiStatusIoEntityModel.WifiStatusInfo mWifiInfo2g;
    private WifiStatusIoEntityModel.WifiStatusInfo mWifiInfo5g;
    /**
     * First candidate channel from the latest 2.4G/5G pass; it keeps its previous value when the
     * candidate list was empty.
     */
    private int mOptimizeResult2G = 102;
    private int mOptimizeResult5G = 102;
    /**
     * Open flags are copied into each entry's channel model; a closed band is treated as already
     * best and gets no channel command.
     */
    private boolean mIsOpenWifi2G = true;
    private boolean mIsOpenWifi5G = true;
    /**
     * 5G-2是否开启,目前只判断了打开的情况
     */
    private boolean mIsOpenWifi5gTwo = true;
    /**
     * Per-band best-channel flags; they are not cleared at the start of a pass, so a band absent
     * from a later response keeps its previous value.
     */
    private boolean mIsBestChannel2G = false;
    private boolean mIsBestChannel5G = false;

    /**
     * 5G-2是否为最优状态
     */
    private boolean mIsBestChannel5G2 = false;

    /**
     * wifi状态列表的JSON字符串
     */
    private String mWifiStatusInfo;
    /**
     * Highest status among the entries of the latest pass, taken after best-channel entries are
     * reset to 0.
     */
    private int mQualityStatus;

    private DualChannelOptimize() {
    }

    /**
     * 对外提供一个类
     *
     * @return 返回类的实例对象
     */
    public static DualChannelOptimize getInstance() {
        return INSTANCE;
    }

    private void cloneWifiInfo(WifiStatusIoEntityModel.WifiStatusInfo destWifiInfo,
        WifiStatusAllEntityModel.WifiStatus5gInfo srcWifiInfo) {
        destWifiInfo.setId(srcWifiInfo.getId());
        destWifiInfo.setChannel(srcWifiInfo.getChannel());
        destWifiInfo.setFrequencyBand(srcWifiInfo.getFrequencyBand());
        destWifiInfo.setFixedChannelFlag(srcWifiInfo.getFixedChannelFlag());
        destWifiInfo.setNewWifiStatus(srcWifiInfo.isNewWifiStatus());
        destWifiInfo.setStatus(srcWifiInfo.getStatus());
        destWifiInfo.setValue(srcWifiInfo.getValue());
    }

    /**
     * Handles the 2.4GHz entry. When getWifiInfoList returns nothing, the method exits before
     * touching this class's fields, so no command is queued and the entry keeps its status.
     * Otherwise it snapshots the entry and records the first candidate as the result. For an open
     * band it also queues that channel and checks whether the current channel scores highest. A
     * band marked best has its status forced to 0, so it counts as excellent in the quality
     * maximum.
     */
    private void deal2gData(
        WifiStatusAllChannelModel info, WifiStatusAllEntityModel.WifiStatus5gInfo wifiStatusInfo) {
        info.setOpenWifi(mIsOpenWifi2G);
        List<Map.Entry<Integer, Integer>> sortWifiList = ChannelOptimizeUtils.getWifiInfoList(
            wifiStatusInfo.getChannelList(), wifiStatusInfo.getValue(), wifiStatusInfo.getChannel());
        if (sortWifiList.isEmpty()) {
            return;
        }
        mWifiInfo2g = new WifiStatusIoEntityModel.WifiStatusInfo();
        cloneWifiInfo(mWifiInfo2g, wifiStatusInfo);
        mOptimizeResult2G = sortWifiList.get(0).getKey();
        if (mIsOpenWifi2G) {
            setOptimizeChannelData(sortWifiList, wifiStatusInfo);
            mIsBestChannel2G = isCurrentBestStatus(wifiStatusInfo);
        } else {
            mIsBestChannel2G = true;
        }
        if (mIsBestChannel2G) {
            wifiStatusInfo.setStatus(WIFI_QUALITY_EXCELLENT);
        }
    }

    /**
     * Same steps as deal2gData, applied to the 5GHz entry and writing the 5G fields.
     */
    private void deal5gData(
        WifiStatusAllChannelModel info, WifiStatusAllEntityModel.WifiStatus5gInfo wifiStatusInfo) {
        info.setOpenWifi(mIsOpenWifi5G);
        List<Map.Entry<Integer, Integer>> sortWifiList = ChannelOptimizeUtils.getWifiInfoList(
            wifiStatusInfo.getChannelList(), wifiStatusInfo.getValue(), wifiStatusInfo.getChannel());
        if (sortWifiList.isEmpty()) {
            return;
        }
        mWifiInfo5g = new WifiStatusIoEntityModel.WifiStatusInfo();
        cloneWifiInfo(mWifiInfo5g, wifiStatusInfo);
        mOptimizeResult5G = sortWifiList.get(0).getKey();
        if (mIsOpenWifi5G) {
            setOptimizeChannelData(sortWifiList, wifiStatusInfo);
            mIsBestChannel5G = isCurrentBestStatus(wifiStatusInfo);
        } else {
            mIsBestChannel5G = true;
        }
        if (mIsBestChannel5G) {
            wifiStatusInfo.setStatus(WIFI_QUALITY_EXCELLENT);
        }
    }

    /**
     * Same flow for the 5GHz_2 entry, but no snapshot or result channel is kept; its flag
     * mIsBestChannel5G2 is not part of isBestChannel.
     */
    private void deal5gGameData(
        WifiStatusAllChannelModel info, WifiStatusAllEntityModel.WifiStatus5gInfo wifiStatusInfo) {
        info.setOpenWifi(mIsOpenWifi5gTwo);
        List<Map.Entry<Integer, Integer>> sortWifiList = ChannelOptimizeUtils.getWifiInfoList(
            wifiStatusInfo.getChannelList(), wifiStatusInfo.getValue(), wifiStatusInfo.getChannel());
        if (sortWifiList.isEmpty()) {
            return;
        }
        if (mIsOpenWifi5gTwo) {
            setOptimizeChannelData(sortWifiList, wifiStatusInfo);
            mIsBestChannel5G2 = isCurrentBestStatus(wifiStatusInfo);
        } else {
            mIsBestChannel5G2 = true;
        }
        if (mIsBestChannel5G2) {
            wifiStatusInfo.setStatus(WIFI_QUALITY_EXCELLENT);
        }
    }

    /**
     * Resets the per-pass lists and the quality, then walks the entries in order, skipping nulls.
     * Every non-null entry gets a channel model, including unrecognised bands, which are only
     * logged. Quality is read after the band handler has run, so an entry on its best channel
     * contributes 0: statuses 20 (best) and 10 (not best) give 10. If there is no non-null entry,
     * the returned entity's wifi list is never set.
     */
    private WifiStatusAllEntityModel dealWifiStatusInfoDate(
        List<WifiStatusAllEntityModel.WifiStatus5gInfo> wifiStatusContent) {
        WifiStatusAllChannelModel info;
        mWifiStatusInfos.clear();
        mWifiList.clear();
        mQualityStatus = 0;
        WifiStatusAllEntityModel wifiStatusAll = new WifiStatusAllEntityModel();
        for (WifiStatusAllEntityModel.WifiStatus5gInfo wifiStatusInfo : wifiStatusContent) {
            if (wifiStatusInfo == null) {
                continue;
            }
            info = new WifiStatusAllChannelModel();
            info.setWifiStatusInfo(wifiStatusInfo);
            if ("2.4GHz".equals(wifiStatusInfo.getFrequencyBand())) {
                // 处理2.4G信道优化
                deal2gData(info, wifiStatusInfo);
            } else if ("5GHz".equals(wifiStatusInfo.getFrequencyBand())) {
                // 处理5G信道优化
                deal5gData(info, wifiStatusInfo);
            } else if ("5GHz_2".equals(wifiStatusInfo.getFrequencyBand())) {
                deal5gGameData(info, wifiStatusInfo);
            } else {
                Logger.info(TAG, "other frequency");
            }
            mWifiStatusInfos.add(info);
            // Sets the same mWifiList reference on each pass through the loop, so the entity ends
            // up holding every queued command.
            wifiStatusAll.setWifiList(mWifiList);
            mQualityStatus = Math.max(mQualityStatus, wifiStatusInfo.getStatus());
        }
        return wifiStatusAll;
    }

    /**
     * 通过解析信道数组，获取信道最大值与当前信道值比较，确定当前信道是否为最优信道
     *
     * @param wifiStatusEntity 信道数组
     * @return true 当前信道是最优信道
     */
    private boolean isCurrentBestStatus(WifiStatusAllEntityModel.WifiStatus5gInfo wifiStatusEntity) {
        int[] maxValueAndCurrentValue = ChannelOptimizeUtils.getMaxValueAndCurrentValue(wifiStatusEntity.getValue(),
            wifiStatusEntity.getChannelList(), wifiStatusEntity.getChannel());
        // A shorter array is treated as not best instead of being read out of range.
        if (maxValueAndCurrentValue.length < MAX_CHANNEL_ARRAY_LENGTH) {
            Logger.info(TAG, "max current channel is not valid");
            return false;
        }
        // Best when the current channel's value equals the maximum: {80, 80} is true and {80, 45}
        // is false; a tie for the maximum also counts as best.
        return maxValueAndCurrentValue[0] == maxValueAndCurrentValue[1];
    }

    /**
     * Builds a minimal command entry that carries only the id, the band and the first candidate's
     * key as its channel. The entry is appended to mWifiList, which the pass returns as the list
     * of channels to send.
     */
    private void setOptimizeChannelData(List<Map.Entry<Integer, Integer>> sortChannelInfoList,
        WifiStatusAllEntityModel.WifiStatus5gInfo info) {
        WifiStatusAllEntityModel.WifiStatus5gInfo wifiStatus = new WifiStatusAllEntityModel.WifiStatus5gInfo();
        wifiStatus.setId(info.getId());
        wifiStatus.setFrequencyBand(info.getFrequencyBand());
        wifiStatus.setChannel(sortChannelInfoList.get(0).getKey());
        mWifiList.add(wifiStatus);
    }

    /**
     * 获得设置的wifi对象
     *
     * @param info 需要设置的bean
     * @param key 频段
     * @return 需要设置的wifi struct
     */
    private WifiStatusIoEntityModel.WifiStatusInfo setAutoWifiStatusInfo(
        WifiStatusIoEntityModel.WifiStatusInfo info, String key) {
        WifiStatusIoEntityModel.WifiStatusInfo result = new WifiStatusIoEntityModel.WifiStatusInfo();
        result.setFrequencyBand(info.getFrequencyBand());
        result.setStatus(info.getStatus());
        result.setValue(info.getValue());
        result.setId(info.getId());
        // Key "2.4" picks the 2.4G target; every other key, including null, picks the 5G target.
        if (WIFI_2G_KEY.equals(key)) {
            result.setChannel(mOptimizeChannel2G);
        } else {
            result.setChannel(mOptimizeChannel5G);
        }
        result.setNewWifiStatus(true);
        return result;
    }

    /**
     * 对最新的信道状态进行优化
     *
     * @param baseEntity 查询的信道状态数据
     * @return 返回执行优化后的信道状态数据
     */
    @Override
    public BaseBuilder getOptimizedChannelBuilder(BaseEntityModel baseEntity) {
        // A wrong entity type or any non-zero error code yields null and leaves every field from
        // the previous pass untouched.
        if (!(baseEntity instanceof WifiStatusAllEntityModel) || baseEntity.errorCode != 0) {
            Logger.info(TAG, "dealWifiStatusResponse: fail");
            return null;
        }

        List<WifiStatusAllEntityModel.WifiStatus5gInfo> wifiStatusContent =
            ((WifiStatusAllEntityModel) baseEntity).getWifiList();
        if (wifiStatusContent == null) {
            Logger.info(TAG, "dealWifiStatusResponse wifiStatusContent null");
            return null;
        }
        // The JSON snapshot is taken before processing, so it keeps the statuses the handlers
        // below may overwrite in place.
        mWifiStatusInfo = JSON.toJSONString(wifiStatusContent);
        mWifiStatusContent = wifiStatusContent;
        return new WifiStatusAllBuilder(dealWifiStatusInfoDate(wifiStatusContent));
    }

    /**
     * 将最新的信号状态解释为策略的品质描述
     *
     * @return 最新的信号状态策略品质
     */
    public int getQualityStatus() {
        return mQualityStatus;
    }

    /**
     * 查询当前是否为最优信道
     *
     * @return boolean 是否为最优信道
     */
    @Override
    public boolean isBestChannel() {
        // Only the 2.4G and 5G flags count; the 5GHz_2 flag is ignored. Both start false, so this
        // returns false before any pass.
        return mIsBestChannel2G && mIsBestChannel5G;
    }
}
