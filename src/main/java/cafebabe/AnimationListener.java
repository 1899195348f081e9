package cafebabe;

/**
 * 动画的监听回调。
 *
 */
public interface AnimationListener {

    /**
     * 动画更新回调。
     *
     * @param translateX 更新值
     */
    void onAnimationUpdate(float translateX);

    /**
     * 动画执行结束。
     */
    void onAnimationEnd();
}
