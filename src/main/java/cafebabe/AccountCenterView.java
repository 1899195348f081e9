package cafebabe;

import android.app.Activity;

/**
 * 帐号中心展示
 */
public interface AccountCenterView {
    /**
     * setPresenter
     *
     * @param homeLoginContract HomeLoginContract
     */
    void setPresenter(HomeLoginContract homeLoginContract);

    /**
     * 显示失败信息
     */
    void showError();

    /**
     * setAccoutCenterGuide
     *
     * @param accoutCenterGuideUrl URL
     */
    void setAccoutCenterGuide(int accoutCenterGuideUrl);

    /**
     * 刷新页面
     */
    void refreshView();

    /**
     * 显示progress
     */
    void showLoading();

    /**
     * 关闭进度
     */
    void hideLoading();

    /**
     * 获取FragmentActivity
     *
     * @return FragmentActivity FragmentActivity
     */
    Activity getFragmentActivity();
}
