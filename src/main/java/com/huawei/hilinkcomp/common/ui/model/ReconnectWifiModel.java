package com.huawei.hilinkcomp.common.ui.model;

/**
 * ReconnectWifiModel
 *
 */
public class ReconnectWifiModel {
    /**
     * Fields are package-private, so classes in this package can read and write them without the
     * accessors.
     */
    String ssidName;

    String ssidMode;

    /**
     * Kept as a plain String in memory and returned unchanged by getPwd.
     */
    String pwd;

    int timeout;

    boolean isHide;

    boolean isGuide;

    /**
     * getPwd
     *
     * @return String
     */
    public String getPwd() {
        return pwd;
    }

    /**
     * getSsidMode
     *
     * @return String
     */
    public String getSsidMode() {
        return ssidMode;
    }

    /**
     * getSsidName
     *
     * @return String
     */
    public String getSsidName() {
        return ssidName;
    }

    /**
     * getTimeout
     *
     * @return int
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * isGuide
     *
     * @return boolean
     */
    public boolean isGuide() {
        return isGuide;
    }

    /**
     * isHide
     *
     * @return boolean
     */
    public boolean isHide() {
        return isHide;
    }

    /**
     * setGuide
     *
     * @param guide one guide
     */
    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    /**
     * setHide
     *
     * @param hide one hide
     */
    public void setHide(boolean hide) {
        isHide = hide;
    }

    /**
     * setPwd
     *
     * @param pwd one pwd
     */
    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    /**
     * setSsidMode
     *
     * @param ssidMode one ssidMode
     */
    public void setSsidMode(String ssidMode) {
        this.ssidMode = ssidMode;
    }

    /**
     * setSsidName
     *
     * @param ssidName one ssidName
     */
    public void setSsidName(String ssidName) {
        this.ssidName = ssidName;
    }

    /**
     * setTimeout
     *
     * @param timeout one timeout
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
