/*
 * Gives the asset-not-found case its own AssetException subtype, adding only a serial version.
 */
package com.huawei.iotplatform.security.e2esecurity.local.assetexception;

/**
 * 没找到资产  异常
 *
 */
public class AssetNotFoundException extends AssetException {
    private static final long serialVersionUID = 8544240390795780980L;
}
