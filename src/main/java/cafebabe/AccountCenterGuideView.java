/*
 * Declares view operations for callers: refreshes of the view, tab and folder, loading and
 * progress state, back, close and start events, messages and toasts.
 */
package cafebabe;

public interface AccountCenterGuideView {
    void refresh();

    void hideLoading();

    boolean isVisible();

    void onBack();

    void onClose();

    void onStart();

    void setAccoutCenterGuide(int i);

    void setEnabled(boolean enabled);

    void showMessage(String str);

    void showToast(String str);

    void updateProgress(int i, boolean enabled);

    void refreshHomePageTab();

    boolean handleBackPressed();

    void refreshFolderViewForDeleteDevice();
}
