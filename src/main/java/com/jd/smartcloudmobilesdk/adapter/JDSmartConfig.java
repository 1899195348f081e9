/*
 * Facade over the native JDLink layer. It loads the JDLinklib shared library once when the class
 * is initialised. It forwards the config lifecycle to JDConfig, Wi-Fi one-step configuration and
 * command execution to JDLink, and BLE key setup to JDLinkBle. AES, random, key-derivation, CRC
 * and ECC helpers go to JDLinkSoftAp. Every method catches errors from the native side and returns
 * an empty string, 0 or null, or simply returns for void methods, so callers must check for those
 * defaults. The lifecycle order noted in getInstance is init, loop, startWifiConfig and then
 * release, each using the handle from init.
 */
package com.jd.smartcloudmobilesdk.adapter;

import com.jd.smart.jdlink.JDConfig;
import com.jd.smart.jdlink.JDLink;
import com.jd.smart.jdlink.JDLinkBle;
import com.jd.smart.jdlink.JDLinkSoftAp;
import com.jd.smart.jdlink.model.EccKeyInfo;

public class JDSmartConfig {
    public static final String TAG = "JDSmartConfig";
    public JDSmartConfig(){

    }

    /**
     * Lazy holder: the instance is created only when this nested class is first touched.
     */
    public static class JDSmartConfigHolder {
        public static final JDSmartConfig instance = new JDSmartConfig();
    }

    public static JDSmartConfig getInstance() {
        // 1 初始化函数
        // 2 启动循环
        // 3 配网
        // 4 释放库
        return JDSmartConfigHolder.instance;
    }

    static {
        // Runs once during class initialisation, before any method of this class can execute. A
        // failure here is not caught, so the class fails to initialise.
        System.loadLibrary("JDLinklib");
        // Calls the JDLink version query straight after loading, which initialises JDLink's holder
        // early; the returned string is discarded.
        getInstance().version();
    }

    public String getVersion() {
        return JDConfig.getInstance().getVersionWrapper();
    }

    /**
     * The parameter named feedId is passed as JDConfig's appId argument. The result is 0 when the
     * native init throws.
     */
    public long init(int logLevel, int feedId) {
        return JDConfig.getInstance().initWrapper(logLevel,feedId);
    }

    public void loop(long handle) {
        JDConfig.getInstance().loopWrapper(handle);
    }

    public void release(long handle) {
        JDConfig.getInstance().releaseWrapper(handle);
    }

    public void startWifiConfig(long handle,String ssid, int flagSsid,String bssid, int flagBssid,
                                String password, int flagPassword, byte[] options) {
        JDConfig.getInstance().startWifiConfigWrapper(handle,ssid,flagSsid,bssid,flagBssid,password,flagPassword,options);
    }

    //wifi step
    public void logSwitch(int val) {
       JDLink jdLink = JDLink.JDLinkHolder.instance;
       try {
           jdLink.joylink2_log_switch(val);
       }catch (Throwable t){

       }
    }

    public String version() {
        JDLink jdLink = JDLink.JDLinkHolder.instance;
        try {
            return jdLink.joylink2_get_version();
        }catch (Throwable t){

        }
        return "";
    }

    public int oneStepConfig(byte[] pApStructCdb) {
       // The array length is sent alongside the array, so a 48-byte buffer goes with j = 48. A
       // null array is forwarded with length 0 rather than rejected.
       int j = pApStructCdb == null ? 0 : pApStructCdb.length;
       JDLink jdLink = JDLink.JDLinkHolder.instance;
       try {
           return   jdLink.joylink2_onestep_config(pApStructCdb,j);
       }catch (Throwable t){

       }
        return 0;
    }

    public String cmdExec(String p_cmd) {
        JDLink jdLink = JDLink.JDLinkHolder.instance;
        try {
            return   jdLink.joylink2_cmd_exec(p_cmd);
        }catch (Error | Exception e){

        }
        return "";
    }

    //BLE step
    public void setLocalKey(String password) {

        JDLinkBle jdLinkBle = JDLinkBle.JDLinkBleHolder.instance;
        try {
            jdLinkBle.setLocalKey(password);
        }catch (Throwable t){

        }

    }

    /**
     * Returns null when the native call throws, so callers must check before using the key bytes.
     */
    public byte[] getPublicKey() {

        JDLinkBle jdLinkBle = JDLinkBle.JDLinkBleHolder.instance;
        try {
            return jdLinkBle.getPublicKey();
        } catch (Throwable t) {


        }
        return null;
    }

    /**
     * Returns 0 when the native call throws, which cannot be told apart from a native result of 0.
     */
    public int sharedSecret(byte[] rempubkey) {

        JDLinkBle jdLinkBle = JDLinkBle.JDLinkBleHolder.instance;
        try {
            return jdLinkBle.sharedSecret(rempubkey);
        } catch (Throwable t) {


        }
        return 0;
    }

    public void initKey(String deviceSecret, String mac) {

        JDLinkBle jdLinkBle = JDLinkBle.JDLinkBleHolder.instance;
        try {
            jdLinkBle.initKey(deviceSecret, mac);
        } catch (Throwable t) {


        }
    }

    /**
     * The AES helpers live on the SoftAP native class even though they sit among the BLE calls
     * here. Both return null on failure.
     */
    public byte[] aesEncode(byte[] sessionKey, byte[] raw) {

        JDLinkSoftAp softAp = JDLinkSoftAp.JDLinkSoftApHolder.instance;
        try {
            return softAp.aesEncode(sessionKey, raw);
        } catch (Throwable t) {


        }
        return null;
    }

    public byte[] aesDecode(byte[] sessionKey, byte[] raw) {

        JDLinkSoftAp softAp = JDLinkSoftAp.JDLinkSoftApHolder.instance;
        try {
            return softAp.aesDecode(sessionKey, raw);
        } catch (Throwable t) {


        }
        return null;
    }

    public byte[] encodeForJdJoylink2Ble(byte[] data) {

        JDLinkBle jdLinkBle = JDLinkBle.JDLinkBleHolder.instance;
        try {
            return jdLinkBle.encodeForJdJoylink2Ble(data);
        } catch (Throwable t) {

        }
        return null;
    }

    public byte[] decodeForJdJoylink2Ble(byte[] data) {

        JDLinkBle jdLinkBle = JDLinkBle.JDLinkBleHolder.instance;
        try {
            return jdLinkBle.decodeForJdJoylink2Ble(data);
        } catch (Throwable t) {

        }
        return null;
    }

    //SoftAP step
    public byte[] random32() {

        JDLinkSoftAp softAp = JDLinkSoftAp.JDLinkSoftApHolder.instance;
        try {
            return softAp.random32();
        } catch (Throwable t) {

        }
        return null;
    }

    public byte[] secretKey(byte[] random32, byte[] nonce) {

        JDLinkSoftAp softAp = JDLinkSoftAp.JDLinkSoftApHolder.instance;
        try {
            return softAp.secretKey(random32, nonce);
        } catch (Throwable t) {

        }
        return null;
    }

    public byte[] sessionKey(byte[] random32, byte[] nonce) {

        JDLinkSoftAp softAp = JDLinkSoftAp.JDLinkSoftApHolder.instance;
        try {
            return softAp.sessionKey(random32, nonce);
        } catch (Throwable t) {

        }
        return null;
    }

    /**
     * length is forwarded as given and is not checked against data.length here. The result is 0 on
     * failure.
     */
    public short packCRC(byte[] data, int length) {

        JDLinkSoftAp softAp = JDLinkSoftAp.JDLinkSoftApHolder.instance;
        try {
            return softAp.packCRC(data, length);
        } catch (Throwable t) {

        }
        return 0;
    }

    public byte[] packCRCZoomIN(byte[] data) {

        JDLinkSoftAp softAp = JDLinkSoftAp.JDLinkSoftApHolder.instance;
        try {
            return softAp.packCRCZoomIN(data);
        } catch (Throwable t) {

        }
        return null;
    }

    public byte[] packCRCZoomOUT(byte[] data) {

        JDLinkSoftAp softAp = JDLinkSoftAp.JDLinkSoftApHolder.instance;
        try {
            return softAp.packCRCZoomOUT(data);
        } catch (Throwable t) {

        }
        return null;
    }

    /**
     * Returns null on failure, not the passed-in object.
     */
    public EccKeyInfo uEccMakeKey(EccKeyInfo eccKeyInfo) {

        JDLinkSoftAp softAp = JDLinkSoftAp.JDLinkSoftApHolder.instance;
        try {
            return softAp.uEccMakeKey(eccKeyInfo);
        } catch (Throwable t) {

        }
        return null;
    }
}
