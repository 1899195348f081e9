/*
 * Holds the parsed fields of one Bluetooth device's report as a plain holder with no checks. Each
 * setter stores its argument as given, null included, and each getter returns it unchanged. Until
 * set, int fields read 0 and String fields read null.
 */
package cafebabe;

/**
 * 蓝牙设备上报的设备信息（TLV 解析结果，以 JSON 上报给 H5）
 */
public class BtDeviceInfo {
    /**
     * Defaults to 0, so a report that never set it cannot be told apart from one that set 0.
     */
    private int errorCode;
    private String BT_version;
    /**
     * Kept as a raw int. No range is checked here, so any value the parser sets is returned as is.
     */
    private int device_type;
    private String device_version;
    private String device_phone_number;
    private String device_bt_mac;
    private String device_imei;
    private String device_soft_version;
    private String device_opensource_version;
    private String device_sn;
    private String device_model;
    private String device_emmc_id;
    private String device_name;
    /**
     * An int rather than a boolean, and 0 until set, so callers compare the number itself.
     */
    private int device_support_healthapp;
    /**
     * An int code that is stored and returned unchanged. The class gives no meaning to its values.
     */
    private int device_id_to_server_type;
    private String device_ota_packagename;

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Any int is accepted, negative included. Nothing here maps it to a message.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getBT_version() {
        return BT_version;
    }

    /**
     * Accessor names keep the field names with their underscores, while the parameter takes a
     * camel-case name. Renaming a field therefore also means renaming its accessor pair.
     */
    public void setBT_version(String btVersion) {
        this.BT_version = btVersion;
    }

    public int getDevice_type() {
        return device_type;
    }

    public void setDevice_type(int deviceType) {
        this.device_type = deviceType;
    }

    public String getDevice_version() {
        return device_version;
    }

    public void setDevice_version(String deviceVersion) {
        this.device_version = deviceVersion;
    }

    public String getDevice_phone_number() {
        return device_phone_number;
    }

    public void setDevice_phone_number(String phoneNumber) {
        this.device_phone_number = phoneNumber;
    }

    public String getDevice_bt_mac() {
        return device_bt_mac;
    }

    public void setDevice_bt_mac(String btMac) {
        this.device_bt_mac = btMac;
    }

    public String getDevice_imei() {
        return device_imei;
    }

    /**
     * Stores the identifier string exactly as passed. Neither its format nor its length is
     * checked.
     */
    public void setDevice_imei(String imei) {
        this.device_imei = imei;
    }

    public String getDevice_soft_version() {
        return device_soft_version;
    }

    public void setDevice_soft_version(String softVersion) {
        this.device_soft_version = softVersion;
    }

    public String getDevice_opensource_version() {
        return device_opensource_version;
    }

    public void setDevice_opensource_version(String openSourceVersion) {
        this.device_opensource_version = openSourceVersion;
    }

    public String getDevice_sn() {
        return device_sn;
    }

    public void setDevice_sn(String deviceSn) {
        this.device_sn = deviceSn;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String deviceModel) {
        this.device_model = deviceModel;
    }

    public String getDevice_emmc_id() {
        return device_emmc_id;
    }

    public void setDevice_emmc_id(String emmcId) {
        this.device_emmc_id = emmcId;
    }

    public String getDevice_name() {
        return device_name;
    }

    /**
     * A null or empty name is kept as it is. No default is filled in.
     */
    public void setDevice_name(String deviceName) {
        this.device_name = deviceName;
    }

    public int getDevice_support_healthapp() {
        return device_support_healthapp;
    }

    public void setDevice_support_healthapp(int supportHealthApp) {
        this.device_support_healthapp = supportHealthApp;
    }

    public int getDevice_id_to_server_type() {
        return device_id_to_server_type;
    }

    public void setDevice_id_to_server_type(int idToServerType) {
        this.device_id_to_server_type = idToServerType;
    }

    public String getDevice_ota_packagename() {
        return device_ota_packagename;
    }

    public void setDevice_ota_packagename(String otaPackageName) {
        this.device_ota_packagename = otaPackageName;
    }
}
