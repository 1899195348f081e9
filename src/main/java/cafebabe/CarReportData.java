/*
 * Builds a result from a Bundle: the error code comes from "errorCode" with 501 passed as
 * fallback, the message from "errorDes", and the payload from "carReportData", which replaces the
 * field's empty initial value.
 */
package cafebabe;

import android.os.Bundle;

/**
 * 车机上报数据回调实体<br>
 */
public class CarReportData extends ErrorResult {
    public String carReportData = "";

    public CarReportData(Bundle bundle) {
        super(BundleUtils.getInt(bundle, "errorCode", 501),
                BundleUtils.getString(bundle, "errorDes"));
        this.carReportData = BundleUtils.getString(bundle, "carReportData");
    }

    public String getCarReportData() {
        return carReportData;
    }
}
