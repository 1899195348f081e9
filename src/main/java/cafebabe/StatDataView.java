package cafebabe;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatDataSet;

/**
 * Callback view for stat screens; redeclares the inherited setters from BaseView so implementers see
 * them in one place.
 */
public interface StatDataView extends BaseView {
    void onStatChanged(int i);

    void showStatData(String str, int i, StatDataSet statDataSet);

    @Override
    void setPresenter(StatPresenter obj);

    @Override
    void setStatMode(int i);

    @Override
    void setViewHeight(int i);

    @Override
    void setViewMode(String str);
}
