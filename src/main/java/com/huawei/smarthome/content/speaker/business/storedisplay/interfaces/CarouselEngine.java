package com.huawei.smarthome.content.speaker.business.storedisplay.interfaces;

import com.huawei.smarthome.content.speaker.business.storedisplay.bean.ContentInfosBean;
import com.huawei.smarthome.content.speaker.business.storedisplay.bean.UpdatePlayStatus;

import java.util.List;

/**
 * 业务引擎
 */

public interface CarouselEngine {
    /**
     * 图片链接请求成功
     *
     * @param beanList contentInfosBean 列表bean
     */
    void getImgUrlSuccess(List<ContentInfosBean> beanList);

    /**
     * 专辑数据请求成功
     *
     * @param terminalAudioList 专辑数据
     */
    void getAlbumIdSuccess(List<ContentInfosBean> terminalAudioList);

    /**
     * 获取专辑列表失败，重试
     */
    void getAlbumListFailer();

    /**
     * 歌曲总时长
     *
     * @param bean ContentInfosBean数据
     */
    void getTotalSecondSuccess(ContentInfosBean bean);

    /**
     * 所有歌曲地址获取成功
     *
     * @param contentDatas 所有歌曲地址（含定位歌曲）
     */
    void getSongAllUrlSuccess(List<ContentInfosBean> contentDatas);

    /**
     * 缓存成功
     */
    void getCacheSuccess();

    /**
     * syncSuccess
     *
     * @param datas mBeans
     */
    void syncSuccess(List<ContentInfosBean> datas);

    /**
     * 同步成功请求
     *
     * @param datas 同步数据
     * @param mode 同步模式
     */
    void singleSyncSuccess(List<ContentInfosBean> datas, int mode);

    /**
     * 设备状态回调
     * @param deviceId 设备id
     * @param code 返回值
     */
    void getDeviceStatusCallBack(String deviceId, boolean code);

    /**
     * 设备状态失败回调
     * @param code 返回值
     */
    void getDeviceStatusFailerCallBack(boolean code);

    /**
     * 上报项
     * @param deviceId 设备id
     * @param state 状态
     * @param buyBackFlag 标记
     */
    void updateProgressReport(String deviceId, int state, int buyBackFlag);

    /**
     *  获取静音状态
     * @param code 返回值
     * @param songList  列表
     * @param Flag 标志
     */
    void getMuteStatusCallBack(int code, List<ContentInfosBean> songList, int Flag);

    /**
     * 结束上报
     * @param deviceId 设备id
     * @param state 状态
     * @param buyBackFlag 标记
     */
    void endSideDataReport(String deviceId, int state, int buyBackFlag);

    /**
     * 结束批量上报
     *
     * @param reportLists 所有需要上报定位的歌曲
     */
    void endSideDataReport(List<UpdatePlayStatus> reportLists);
}
