/*
 * Declares a single callback, through which the presenter closes the page's loading dialog.
 */
package cafebabe;

/**
 * 户型搜索页面：搜索请求结束时由presenter关闭加载框
 */
public interface HouseholdView {
    void dismissDialog();
}
