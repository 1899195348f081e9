/*
 * Phone variant of the logo delegate. Its initLayout applies the current gravity, which is
 * START|BOTTOM unless changed, with the matching margins once createLayout has built the views.
 * setMapMoving and release simply pass through to the base class.
 */
package com.huawei.hms.maps.provider.copyright;

import android.content.Context;

import com.huawei.hms.maps.utils.LogM;

/**
 * phone端法务信息
 *
 */
public class PhoneCopyrightDelegate extends CopyrightDelegate {

    public PhoneCopyrightDelegate(Context context, int mapType) {
        super(context, mapType);
    }

    @Override
    public void initLayout() {
        LogM.i("PhoneCopyrightDelegate", "init legal layout.");
        if (layout != null && layoutParams != null && context != null) {
            applyGravityMargins(gravity);
            layoutParams.gravity = gravity;
            layout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setMapMoving(boolean isMapMoving) {
        super.setMapMoving(isMapMoving);
    }

    @Override
    public void release() {
        super.release();
    }
}
