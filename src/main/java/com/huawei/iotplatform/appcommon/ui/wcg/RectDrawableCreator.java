/*
 * Reports -1 for both sizes, so the inherited create wraps the bitmap at its original size with no
 * scaling.
 */
package com.huawei.iotplatform.appcommon.ui.wcg;

public class RectDrawableCreator extends ScaledRectDrawableCreator {
    @Override // com.huawei.iotplatform.appcommon.ui.wcg.ScaledRectDrawableCreator
    public int scaledWidth() {
        return -1;
    }

    @Override // com.huawei.iotplatform.appcommon.ui.wcg.ScaledRectDrawableCreator
    public int scaledHeight() {
        return -1;
    }
}
