package cafebabe;

/**
 * 卡片加载状态监听
 *
 */
public interface LoadStateListener {
    /**
     * 卡片开始加载
     *
     * @param androidCardView 卡片布局
     */
    void onLoadStarted2(BaseViewHolder2 androidCardView);

    /**
     * 卡片加载完成
     *
     * @param androidCardView 卡片布局
     */
    void onLoadFinished(BaseViewHolder2 androidCardView);

    /**
     * 卡片加载失败
     *
     * @param androidCardView 卡片布局
     */
    void onLoadFailed(BaseViewHolder2 androidCardView);
}
