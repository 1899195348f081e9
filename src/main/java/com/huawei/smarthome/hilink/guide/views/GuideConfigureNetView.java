package com.huawei.smarthome.hilink.guide.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DeviceCapability;

import com.huawei.hilinkcomp.common.ui.view.deviceimageview.DeviceImageView;

/**
 * Configure animation of the guide's setup page: the router picture, the binary stream that shows
 * the configuring state, and a mark picture.
 */
public class GuideConfigureNetView extends LinearLayout {
    private final DeviceImageView routerImage;

    private final GuideConfigureBinaryView binaryView;

    private final ImageView markImage;

    public GuideConfigureNetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        routerImage = new DeviceImageView(context);
        binaryView = new GuideConfigureBinaryView(context, null);
        markImage = new ImageView(context);
        addView(routerImage, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(binaryView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(markImage, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setRouterImageView() {
        routerImage.setMatchFiveTypeRouterImage(DeviceCapability.getDeviceProdId());
    }

    public void setMarkImageView(@DrawableRes int resId) {
        markImage.setImageResource(resId);
    }

    public void setConfigureStatus(GuideConfigureBinaryView.ConfigureStatus status) {
        binaryView.setCurrentConfigureStatus(status);
    }
}
