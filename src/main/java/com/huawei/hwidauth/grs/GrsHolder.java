/*
 * Gives one shared GrsUrlProvider, created when this class is first loaded.
 */
package com.huawei.hwidauth.grs;

public final class GrsHolder {

    public final static GrsUrlProvider provider = new GrsUrlProvider();

}
