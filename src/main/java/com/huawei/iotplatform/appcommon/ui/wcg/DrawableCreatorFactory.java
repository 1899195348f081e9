/*
 * Hands out a new creator on each call: either a RectDrawableCreator or a CircleDrawableCreator.
 */
package com.huawei.iotplatform.appcommon.ui.wcg;

public class DrawableCreatorFactory {
    public static DrawableCreator makeRect() {
        return new RectDrawableCreator();
    }

    public static DrawableCreator makeCircle() {
        return new CircleDrawableCreator();
    }

    private DrawableCreatorFactory() {
    }
}
