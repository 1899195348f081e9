/*
 * Turns the outcome of a device-version download into a ResultCallback14 result: code 200 with a
 * String body becomes code 0 and a list of DeviceVersionInfoTable, anything else an error code.
 * Each delivered result is also passed to ErrorCodeUtils.logReport.
 */
package cafebabe;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceVersionInfoTable;

public class DeviceVersionCallback3 extends DeviceInfoHelper2 {
    public static final String TAG63 = "uo3";
    public ResultCallback14 callback;

    public DeviceVersionCallback3(ResultCallback14 callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(int code, Object info) {
        String str = TAG63;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("_onRequestFailure");
        // When validateParams returns true, nothing is delivered or reported.
        if (ErrorCodeUtils.validateParams(sb.toString(), this.callback)) {
            return;
        }
        // The normalized code is both delivered and reported; the info text falls back to "Error".
        int respCode = ErrorCodeUtils.normalizeCode(code);
        this.callback.onResult(respCode, info != null ? info.toString() : "Error", "downloadDeviceVersionInfo");
        ErrorCodeUtils.logReport(sb.toString(), 6004L, respCode);
    }

    @Override
    public void onRequestSuccess(int code, Object info) {
        String str = TAG63;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("_onRequestSuccess");
        String obj = sb.toString();
        if (ErrorCodeUtils.validateParams(obj, this.callback)) {
            return;
        }
        // A 200 without a String body counts as failure, delivering -1 but reporting the raw code.
        if (code != 200 || !(info instanceof String)) {
            this.callback.onResult(-1, "Error", "downloadDeviceVersionInfo");
            ErrorCodeUtils.logReport(obj, 6004L, code);
            return;
        }
        this.callback.onResult(0, "OK", JsonUtils3.parseList((String) info, DeviceVersionInfoTable.class));
        ErrorCodeUtils.logReport(obj, 6004L, 0);
    }
}
