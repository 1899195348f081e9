/*
 * Mutable record of one crash report: where it happened (module, class, method, line), why, a key,
 * the stack text, and the product, plugin and device versions it came from. Every field is public
 * and also has a plain getter and setter, so callers can fill it either way. String fields start
 * empty rather than null, except stackInfo, which starts with placeholder text.
 */
package cafebabe;

public class CrashInfo {
    /**
     * Stays 0 when setCrashLine is never called.
     */
    public int crashLine;
    public String prefix = "";
    public String crashModule = "";
    public String crashReason = "";
    public String crashClass = "";
    public String crashMethod = "";
    public String crashKey = "";
    /**
     * Starts as the literal text "stackInfo is null" instead of an empty string, so a report whose
     * stack was never set still carries that marker.
     */
    public String stackInfo = "stackInfo is null";
    public String productId = "";
    public String pluginName = "";
    public String pluginVersion = "";
    public String deviceFirmwareVersion = "";
    public String deviceSoftwareVersion = "";

    public int getCrashLine() {
        return this.crashLine;
    }

    public String getCrashClass() {
        return this.crashClass;
    }

    public String getCrashKey() {
        return this.crashKey;
    }

    public String getCrashMethod() {
        return this.crashMethod;
    }

    public String getCrashModule() {
        return this.crashModule;
    }

    public String getCrashReason() {
        return this.crashReason;
    }

    public String getDeviceFirmwareVersion() {
        return this.deviceFirmwareVersion;
    }

    public String getDeviceSoftwareVersion() {
        return this.deviceSoftwareVersion;
    }

    public String getPluginName() {
        return this.pluginName;
    }

    public String getPluginVersion() {
        return this.pluginVersion;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getStackInfo() {
        return this.stackInfo;
    }

    /**
     * Setters store their argument without checks; passing null replaces the non-null default, and
     * the matching getter then returns null.
     */
    public void setCrashClass(String crashClass) {
        this.crashClass = crashClass;
    }

    public void setCrashKey(String crashKey) {
        this.crashKey = crashKey;
    }

    public void setCrashLine(int crashLine) {
        this.crashLine = crashLine;
    }

    public void setCrashMethod(String crashMethod) {
        this.crashMethod = crashMethod;
    }

    public void setCrashModule(String crashModule) {
        this.crashModule = crashModule;
    }

    public void setCrashReason(String crashReason) {
        this.crashReason = crashReason;
    }

    public void setDeviceFirmwareVersion(String deviceFirmwareVersion) {
        this.deviceFirmwareVersion = deviceFirmwareVersion;
    }

    public void setDeviceSoftwareVersion(String deviceSoftwareVersion) {
        this.deviceSoftwareVersion = deviceSoftwareVersion;
    }

    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    public void setPluginVersion(String pluginVersion) {
        this.pluginVersion = pluginVersion;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStackInfo(String stackInfo) {
        this.stackInfo = stackInfo;
    }
}
