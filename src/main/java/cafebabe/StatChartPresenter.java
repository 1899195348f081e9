/*
 * Feeds statistics from a repository to up to three optional views: a chart, an indicator view for
 * max, min and average, and a legend that only receives view modes. The constructor takes the
 * repository from StatDataCache along with a listener. onDeviceBound resolves the device id and
 * registers a per-device callback, and onStatRequest tells the chart the new stat type before
 * querying data for that id. All three callback paths end in applyStatResult, and views that were
 * never set are skipped throughout.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatDataSet;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatResult;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StatChartPresenter implements StatPresenter {
    public static final String TAG = "nxb";
    /**
     * Null until onDeviceBound resolves a device; requestStatData passes it on as it is, so a
     * query made before binding goes out with null.
     */
    public String deviceId;
    /**
     * Serves both the constructor's listener and the per-device callbacks that onDeviceBound
     * registers on it.
     */
    public AiLifeDeviceRepository statDataRepository;
    public StatDataView statChartView;
    public IndicatorView statResultView;
    public PresenterView statLegendView;
    public AiLifeDeviceRepository.DeviceStatCallback listener;


    /**
     * The string picks the repository through StatDataCache.getInstance.
     */
    public StatChartPresenter(String str) {
        initRepository(str);
    }

    @Override
    public void setStatChartView(StatDataView BaseStatView) {
        this.statChartView = BaseStatView;
    }

    @Override
    public void setStatResultView(IndicatorView componentView) {
        this.statResultView = componentView;
    }

    @Override
    public void setStatMode(int i) {
        // Stat mode concerns only the result view; the chart and legend are not told.
        if (this.statResultView != null) {
            this.statResultView.setStatMode(i);
        }
    }

    @Override
    public void onStatRequest(int statType, String statKey) {
        // Without a chart view the request is dropped entirely; otherwise the chart learns the new
        // type before any data is requested.
        if (this.statChartView == null) {
            return;
        }
        this.statChartView.onStatChanged(statType);
        requestStatData(statType, statKey);
    }

    /**
     * Null data sets are ignored. The chart is refreshed only when the maximum exceeds 0.01, while
     * the indicator always gets max, min and avg. An all-zero set with max 0 therefore leaves the
     * chart unchanged but shows 0, 0, 0 in the indicator.
     */
    public final void applyStatResult(String str, int i, StatDataSet statDataSet) {
        if (statDataSet != null) {
            String.valueOf(i);
            if (this.statChartView != null) {
                if (statDataSet.getStatResult().getMax() > 0.01f) {
                    statDataSet.toString();
                    this.statChartView.showStatData(str, i, statDataSet);
                }
            }
            if (this.statResultView != null) {
                StatResult statResult = statDataSet.getStatResult();
                this.statResultView.setIndicator(statResult.getMax(), statResult.getMin(), statResult.getAvg());
            }
        }
    }

    @Override
    public void onDeviceBound(String str, String str2) {
        // With no serial number, the given id is used as it is. An empty serial clears the id.
        // Otherwise the id is looked up by serial in the local device table.
        if (str2 == null) {
            this.deviceId = str;
        } else if (str2.isEmpty()) {
            this.deviceId = null;
        } else {
            this.deviceId = findDeviceIdBySn(str2);
        }
        // A failed lookup also wipes any previously bound id, because deviceId is assigned before
        // this check, and no callback is registered.
        if (this.deviceId == null) {
            return;
        }
        this.statDataRepository.registerStatCallback(this.deviceId, new AiLifeDeviceRepository.DeviceStatCallback() {
            @Override
            public void onStatReceived(String productId, String str, int i, StatDataSet statDataSet) {
                // Null data sets are already dropped here, so only real results reach
                // applyStatResult on this path.
                if (statDataSet != null) {
                    StatChartPresenter.this.applyStatResult(str, i, statDataSet);
                }
            }

            @Override
            public void onStatFailed(String str, String str2, int i) {
            }
        });
    }

    public final String findDeviceIdBySn(String deviceSn) {
        List<AiLifeDeviceEntity> deviceEntityList = new ArrayList<>(1);
        ArrayList<DeviceInfoTable> deviceInfoFromDatabase = DataBaseApiBase.getDeviceInfo();
        // When the database returns null, the empty starting list is kept and the search ends with
        // null; a null list from fillDeviceNames also yields null.
        if (deviceInfoFromDatabase != null) {
            deviceEntityList = DeviceUtil2.fillDeviceNames(DeviceEntityUtils.toDeviceEntities(deviceInfoFromDatabase));
        }
        if (deviceEntityList == null) {
            return null;
        }
        Iterator<AiLifeDeviceEntity> it = deviceEntityList.iterator();
        while (it.hasNext()) {
            AiLifeDeviceEntity device = it.next();
            if (device == null) {
                continue;
            }
            DeviceInfoEntity info = device.getDeviceInfo();
            // The first device with a matching serial and a non-null id wins; entries without
            // device info are skipped.
            if (!(info == null || !TextUtils.equals(info.getSn(), deviceSn) || device.getDeviceId() == null)) {
                String deviceId = device.getDeviceId();
                StringUtils3.maskText(deviceId);
                device.getDeviceName();
                return deviceId;
            }
        }
        return null;
    }

    @Override
    public void setStatLegendView(PresenterView view) {
        this.statLegendView = view;
    }


    @Override
    public void setViewMode(String str) {
        if (this.statChartView != null) {
            this.statChartView.setViewMode(str);
        }
        if (this.statLegendView != null) {
            this.statLegendView.setViewMode(str);
        }
        if (this.statResultView != null) {
            this.statResultView.setViewMode(str);
        }
    }

    public final void initRepository(String str) {
        // Forwards every received result to applyStatResult; failures are ignored here, as in the
        // other callbacks.
        this.listener = new AiLifeDeviceRepository.DeviceStatCallback() {
            @Override
            public void onStatReceived(String productId, String str, int i, StatDataSet statDataSet) {
                String.valueOf(i);
                StatChartPresenter.this.applyStatResult(str, i, statDataSet);
            }

            @Override
            public void onStatFailed(String productId, String str, int i) {
            }
        };
        this.statDataRepository = StatDataCache.getInstance(str, this.listener);
        this.statDataRepository.setCallback(this.listener);
    }

    public void requestStatData(int i, String str) {
        if (this.statChartView == null) {
            return;
        }
        // Results come back through a callback created for this request, which passes them to
        // applyStatResult.
        this.statDataRepository.queryStatData(this.deviceId, str, i, new AiLifeDeviceRepository.DeviceStatCallback() {
            @Override
            public void onStatReceived(String productId, String str, int i, StatDataSet statDataSet) {
                String.valueOf(i);
                statDataSet.toString();
                StatChartPresenter.this.applyStatResult(str, i, statDataSet);
            }

            @Override
            public void onStatFailed(String str, String str2, int i) {
            }
        });
    }
}
