/*
 * Builds an error result from a Bundle, adding the vendor, model and command format to the code
 * and description.
 */
package cafebabe;

import android.os.Bundle;

public class DeviceErrorResult extends ErrorResult {
    public String commandFormat = "";
    public String model = "";
    public String vendor = "";

    public String getCommandFormat() {
        return this.commandFormat;
    }

    public String getModel() {
        return this.model;
    }

    public String getVendor() {
        return this.vendor;
    }

    public DeviceErrorResult(Bundle bundle) {
        // A missing errorCode defaults to 501 and a missing errorDes to "". The three extra fields
        // take whatever BundleUtils.getString returns, with no default given here.
        super(BundleUtils.getInt(bundle, "errorCode", 501), BundleUtils.getStringOrDefault(bundle, "errorDes", ""));
        this.vendor = BundleUtils.getString(bundle, "vendor");
        this.model = BundleUtils.getString(bundle, "model");
        this.commandFormat = BundleUtils.getString(bundle, "commandFormat");
    }
}
