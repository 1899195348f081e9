/*
 * Abstract handler whose one added method writes the inherited host-alive flag.
 */
package com.huawei.hiscenario.common.safehandler;

@SuppressWarnings("all")
public abstract class SafeHandler extends SafeHandlerBase {
    public void setHostAlive(boolean isAlive) {
        this.mIsHostAlive = isAlive;
    }
}
