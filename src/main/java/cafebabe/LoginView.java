package cafebabe;

import android.app.Activity;

/**
 * The home screen shown before sign-in, as its presenter (HomeLoginContract) drives it.
 */
public interface LoginView {
    void setPresenter(HomeLoginContract presenter);

    Activity getFragmentActivity();

    void refreshHomeTitle();

    void refreshLoginView();

    void refreshView();

    void updateNetworkView();

    void setAccoutCenterGuide(int visibleState);
}
