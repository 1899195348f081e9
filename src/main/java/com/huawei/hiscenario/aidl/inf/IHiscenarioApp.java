package com.huawei.hiscenario.aidl.inf;

import com.huawei.hiscenario.core.IHiscenarioServiceCallback;

/**
 * Contract for the audio plugin entry points; results come back asynchronously through the
 * callback rather than as return values.
 */
public interface IHiscenarioApp {
    /**
     * 查询背景音乐频道信息
     *
     * @param callBack 查询频道后的结果回调
     */
    void queryChannelInfo(IHiscenarioServiceCallback callBack);

    /**
     * 文字转语音
     *
     * @param text 待转语音的文本内容
     */
    void enableTextToSpeech(String text, IHiscenarioServiceCallback callBack);

    /**
     * 查询天气城市
     *
     * @param queryInfo 城市名称
     * @param callBack  查询出城市后的结果回调
     */
    void queryCity(String queryInfo, IHiscenarioServiceCallback callBack);

    /**
     * 根据设备ID和类型查询场景
     *
     * @param queryInfo 条件查询信息
     * @param callBack  查询后的结果回调
     */
    void queryScenario(String queryInfo, IHiscenarioServiceCallback callBack);

    /**
     * 下发场景、情景联动信息
     *
     * @param updateInfo 下发场景、情景联动的数据
     * @param callBack   下发信息后的结果回调
     */
    void updateScenario(String updateInfo, IHiscenarioServiceCallback callBack);

    /**
     * Lets callers check the binding before invoking the query and update methods.
     */
    boolean isServiceConnected();
}
