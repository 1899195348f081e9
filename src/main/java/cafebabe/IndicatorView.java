/*
 * A BaseView that also takes three float indicator values; the other four methods repeat
 * BaseView's declarations.
 */
package cafebabe;

public interface IndicatorView extends BaseView {
    void setIndicator(float pmObsolescence, float longValueInMs, float temperatureObsolescence);

    @Override // cafebabe.BaseView
    void setPresenter(StatPresenter presenter);

    @Override // cafebabe.BaseView
    void setStatMode(int statMode);

    @Override // cafebabe.BaseView
    void setViewHeight(int viewHeight);

    @Override // cafebabe.BaseView
    void setViewMode(String viewMode);
}
