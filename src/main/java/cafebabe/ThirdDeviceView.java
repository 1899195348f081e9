/*
 * View contract for a third-party device screen: list, progress, messages, error and success
 * results, plus presenter injection.
 */
package cafebabe;

import java.util.List;

public interface ThirdDeviceView extends PresenterAware {
    void showDeviceList(List<NormalListItem> items);
    void showProgress(int current, int total);
    void showMessage(String message);
    void onError(int errorCode);
    void onSuccess(int result);
    @Override
    void setPresenter(Object presenter);
}
