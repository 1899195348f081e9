package cafebabe;

import androidx.annotation.StringRes;

import com.huawei.hilinkcomp.common.ui.base.BaseUiView;

/**
 * 引导页界面操作接口
 */
public interface GuideUiView extends BaseUiView {

    /**
     * 隐藏等待弹窗
     */
    void dismissDialog();

    /**
     * 显示提示语
     *
     * @param contentId 提示语的内容id
     */
    void showToast(@StringRes int contentId);

    /**
     * 显示界面上的提示语
     *
     * @param contentId 提示语的内容id
     */
    void showMessage(@StringRes int contentId);

    /**
     * 隐藏加载界面
     */
    void hideLoading();
}
