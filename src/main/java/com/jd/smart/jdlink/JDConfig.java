/*
 * Wraps five native entry points (version, init, loop, release and Wi-Fi config start) behind
 * methods that catch any Throwable. A missing or failing native call therefore gives a default
 * instead of a crash: an empty version string, a zero handle, or a silent no-op. One shared
 * instance is reached through a nested holder class. The long returned by init is the handle type
 * that loop, release and startWifiConfig take.
 */
package com.jd.smart.jdlink;

public class JDConfig {
    public JDConfig(){

    }

    /**
     * Lazy holder: the instance is created only when this nested class is first initialised, which
     * happens on the first getInstance call or on direct access to instance.
     */
    public static class JDConfigHolder {
        public static final JDConfig instance = new JDConfig();
    }

    public static JDConfig getInstance() {
        return JDConfigHolder.instance;
    }

    /**
     * All three methods have empty bodies, so any log, notify or progress event delivered to this
     * handler is dropped.
     */
    public CallbackHandler handler = new CallbackHandler() {
        @Override
        public void onConfigLogCallBack(int line, String filePath) {

        }

        @Override
        public void onConfigNotifyCallBack(int infoType, String inputInfo) {

        }

        @Override
        public void onConfigProcessCallBack(int eventType, int processRate) {

        }
    };

    public String getVersionWrapper() {
        try {
            return  getVersion();
        }catch (Throwable t){

        }
        return "";
    }

    /**
     * Returns 0 when init throws, including when the native method cannot be resolved, so callers
     * cannot tell a thrown error from a native result of 0.
     */
    public long initWrapper(int logLevel, int appId) {
        try {
            return  this.init(logLevel,appId);
        }catch (Throwable t){

        }
        return 0;
    }

    public void loopWrapper(long handle) {
        try {
            this.loop(handle);
        }catch (Throwable t){

        }
    }

    public void releaseWrapper(long handle) {
        try {
            this.release(handle);
        }catch (Throwable t){

        }
    }

    public void startWifiConfigWrapper(long handle,String ssid, int flagSsid,String bssid, int flagBssid,
                                       String password, int flagPassword, byte[] options) {
        try {
            this.startWifiConfig(handle,ssid,flagSsid,bssid,flagBssid,password,flagPassword,options);
        }catch (Throwable t){

        }
    }

    /**
     * These are implemented in native code and resolve only after the library has been loaded;
     * JDSmartConfig loads JDLinklib in its static block.
     */
    public native String getVersion();
    public native long   init(int logLevel, int appId);
    public native void   loop(long handle);
    public native void   release(long handle);
    public native void   startWifiConfig(long handle,String ssid, int flagSsid,String bssid, int flagBssid,
                                         String password, int flagPassword, byte[] options);

}
