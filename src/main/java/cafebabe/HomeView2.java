package cafebabe;

import android.app.Activity;

/**
 * 首页视图接口
 *
 */
public interface HomeView2 {
    /**
     * 设置presenter实例对象
     *
     * @param presenter 首页presenter接口
     */
    void setPresenter(HomePresenter2 presenter);

    /**
     * 刷新界面
     */
    void refresh();

    /**
     * 隐藏dialog
     */
    void dismissDialog();

    /**
     *  前台显示toast
     *
     * @param text toast内容
     */
    void showToast(String text);

    /**
     *  是否显示homepagefragment子界面
     *
     * @param isShow true 显示homepagefragment子界面
     */
    void setHomePageFragmentSubTabState(boolean isShow);

    /**
     * 获取主界面Activity
     *
     * @return 主界面Activity
     */
    Activity getMainActivity();
}
