package cafebabe;

/**
 * Presenter of the air detector's stat screen: the chart, result and legend views register
 * themselves here, and the screen passes on the bound device, the stat request and the modes.
 */
public interface StatPresenter {
    void setStatChartView(StatDataView statChartView);

    void setStatResultView(IndicatorView statResultView);

    void setStatLegendView(PresenterView statLegendView);

    void setStatMode(int statMode);

    void setViewMode(String viewMode);

    /**
     * Requests the stat data of the given type and key for the bound device.
     *
     * @param statType the stat type
     * @param statKey  the stat key
     */
    void onStatRequest(int statType, String statKey);

    /**
     * Binds the presenter to a device, given by id or by serial number.
     *
     * @param deviceId the device id
     * @param deviceSn the device serial number
     */
    void onDeviceBound(String deviceId, String deviceSn);
}
