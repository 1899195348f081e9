package com.huawei.smarthome.content.speaker.business.players.util;

/*
 * RecyclerView 实现 Viewpager接口
 */
public interface OnViewPagerListener {

    /**
     * 初始化完成回调
     */
    void onInitComplete(int position);

    /**
     * 释放资源回调，销毁或翻页的时候调用
     *
     * @param isNext  true 上一页  false 下一页
     * @param position 当前位置
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中目标页的回调
     *
     * @param position 当前位置
     * @param isBottom 是否滚动到底部了 true 底部 false 不是底部
     */
    void onPageSelected(int position, boolean isBottom);
}
