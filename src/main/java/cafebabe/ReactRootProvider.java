package cafebabe;

import com.facebook.react.ReactRootView;

/**
 * 需要创建ReactRootView的界面需要实现该方法获取ReactRootView
 *
 */
public interface ReactRootProvider {
    /**
     * 获取ReactRootView
     *
     * @return ReactRootView
     */
    ReactRootView getReactRootView();

    /**
     * 获取launchOption
     *
     * @return launchOption
     */
    SceneParams getLaunchOptions();
}
