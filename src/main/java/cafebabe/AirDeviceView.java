package cafebabe;

import android.view.View;

/**
 * View contract for an air device card; the presenter calls these setters to push readings and
 * state.
 */
public interface AirDeviceView extends BaseView2<HomeViewUpdater> {
    /**
     * setVisible
     *
     * @param z whether the view is visible
     */
    void setVisible(boolean z);

    /**
     * setPm25Value
     *
     * @param power PM2.5 value
     */
    void setPm25Value(int power);

    /**
     * setViewMode
     *
     * @param viewMode viewMode
     */
    void setViewMode(String viewMode);

    /**
     * setViewHeight
     *
     * @param height height
     */
    @Override
    void setViewHeight(int height);

    /**
     * setClickListener
     *
     * @param clickListener clickListener
     */
    void setClickListener(View.OnClickListener clickListener);

    /**
     * setPresenter
     *
     * @param presenter presenter
     */
    @Override
    void setPresenter(HomeViewUpdater presenter);

    /**
     * setHcho
     *
     * @param power power
     */
    void setHchoValue(int power);

    /**
     * setChargingStyle
     *
     * @param isCharging isCharging
     */
    void setChargingStyle(boolean isCharging);

    /**
     * setCharging
     *
     * @param isCharging isCharging
     */
    void setCharging(boolean isCharging);

    /**
     * setBatteryValue
     *
     * @param power battery value
     */
    void setBatteryValue(int power);

    /**
     * setOfflineStyle
     *
     * @param offLineValue offLineValue
     */
    void setOfflineStyle(boolean offLineValue);

    /**
     * setOffline
     *
     * @param isOffline isOffline
     */
    void setOffline(boolean isOffline);
}
