/*
 * Serializable key-value pair for one system setting, both public and initially empty.
 */
package com.huawei.vmallsdk.data.bean;

import java.io.Serializable;

public class WhiteListData implements Serializable
{
    private static final long serialVersionUID = 8424146594734393016L;

    public String systemConfigKey = "";

    public String systemConfigValue = "";
}
