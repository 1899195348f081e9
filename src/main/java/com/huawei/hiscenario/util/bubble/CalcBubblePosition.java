package com.huawei.hiscenario.util.bubble;

/**
 * 气泡定位计算器
 *
 */
public interface CalcBubblePosition {
    /**
     * 应用定位信息
     *
     * @return 位置坐标 [left, top, width, height]
     */
    int[] apply();

    /**
     * @return 气泡是否显示在锚点View的上方
     */
    boolean isBubbleAboveAnchor();

    /**
     * 设置箭头方向
     *
     * @param arrowGravity 箭头方向
     * @param arrowOffset  箭头相对气泡边缘的偏移量
     * @see android.view.Gravity
     */
    void setArrowGravity(int arrowGravity, int arrowOffset);
}
