package cafebabe;

public interface PageChangeListener {
    /**
     * ViewPager页面滑动监听，页面滚动过程中回调
     *
     * @param position 第一个位置，在向右滑时是当前页
     *                 当向左滑时，是目的页面
     * @param positionOffset 百分比
     * @param positionOffsetPixels 具体像素
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels, int pageCount);

    /**
     * ViewPager实际页面改变时回调
     *
     * @param position 目的页
     */
    void onPageSelected(int position);

    /**
     * ViewPager滑动状态监听
     * 0：滑动停止
     * 1：进行滑动操作时
     * 2：释放了滑动操作后，开始自动滑动并停止
     *
     * @param state 状态码
     */
    void onPageScrollStateChanged(int state);
}
