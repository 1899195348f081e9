package cafebabe;

import com.huawei.smarthome.homepage.notice.HomeNotice;

/**
 * 警告处理接口
 *
 */
public interface HomeNoticeListener {

    /**
     * 设置消息栏显示
     * @param visible 是否显示
     */
    void setMessageLayoutVisiable(boolean visible);

    /**
     * 警告展示回调
     *
     * @param homeNotice 展示的警告
     */
    void onNoticeShown(HomeNotice homeNotice);

    /**
     * 警告移除回调
     *
     * @param removedNotice 移除的警告
     */
    void onNoticeRemoved(HomeNotice removedNotice);

    /**
     * 警告点击回调
     *
     * @param clickedNotice 被点击的警告
     */
    void onNoticeClicked(HomeNotice clickedNotice);
}
