/*
 * Holds white-list configuration: a domain map, several string lists, a success flag, a request
 * type flag and a splash ad switch. Each collection starts empty rather than null. Getters return
 * the stored instance, so callers that modify a returned list change the entity itself.
 */
package com.huawei.vmallsdk.data.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 白名单Entity
 *
 */
public class WhiteListEntity
{
    /**
     * Fields are package-private, so classes in this package can read and write them without the
     * accessors.
     */
    boolean success;

    // 白名单初始化类型标志
    int requestFlag;

    HashMap<String, String> domainListStr = new HashMap<String, String>();

    List<String> whiteListStr = new ArrayList<String>();

    List<String> loginwhiteListStr = new ArrayList<String>();

    List<String> titleListStr = new ArrayList<String>();

    List<String> mineTitleListStr = new ArrayList<String>();

    List<String> rollbackBlackListStr = new ArrayList<String>();

    boolean splashAdSwitch = false;

    /**
     * Keeps the declared defaults: empty collections, false flags and requestFlag 0.
     */
    public WhiteListEntity()
    {

    }

    public HashMap<String, String> getDomainList()
    {
        return domainListStr;
    }

    public List<String> getLoginwhiteList()
    {
        return loginwhiteListStr;
    }

    public List<String> getMineTitleList()
    {
        return mineTitleListStr;
    }

    public int getRequestFlag()
    {
        return requestFlag;
    }

    /**
     * 获取回退版本的url的域名黑名单
     *
     * @return 黑名单列表
     */
    public List<String> getRollbackBlackList()
    {
        return rollbackBlackListStr;
    }

    /**
     * 获取开屏广告状态
     * <p>
     * 说明：true 为展示开屏广告；属性默认为false，则不展示开屏广告
     *
     * @return 开屏广告开关状态
     */
    public boolean getSplashAdSwitch()
    {
        return splashAdSwitch;
    }

    public List<String> getTitleList()
    {
        return titleListStr;
    }

    public List<String> getWhiteList()
    {
        return whiteListStr;
    }

    public boolean isSuccess()
    {
        return success;
    }

    /**
     * The setters replace the stored collection with the one passed in, so passing null makes the
     * matching getter return null.
     */
    public void setDomainList(HashMap<String, String> domainList)
    {
        this.domainListStr = domainList;
    }

    public void setLoginwhiteList(List<String> loginwhiteList)
    {
        this.loginwhiteListStr = loginwhiteList;
    }

    public void setMineTitleList(List<String> mineTitleList)
    {
        this.mineTitleListStr = mineTitleList;
    }

    public void setRequestFlag(int requestFlag)
    {
        this.requestFlag = requestFlag;
    }

    /**
     * This setter ends in Str while its getter is getRollbackBlackList; both use the same field.
     */
    public void setRollbackBlackListStr(List<String> rollbackBlackListStr)
    {
        this.rollbackBlackListStr = rollbackBlackListStr;
    }

    public void setSplashAdSwitch(boolean splashAdSwitch)
    {
        this.splashAdSwitch = splashAdSwitch;
    }

    public void setSuccess(boolean success)
    {
        this.success = success;
    }

    public void setTitleList(List<String> titleList)
    {
        this.titleListStr = titleList;
    }

    public void setWhiteList(List<String> whiteList)
    {
        this.whiteListStr = whiteList;
    }
}
