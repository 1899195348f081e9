/*
 * Hosts the completion screen. It inflates a layout holding a Lottie view, a router image and the
 * flower view, and offers calls to start the finish animations and to pick the router picture.
 */
package com.huawei.smarthome.hilink.guide.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DeviceCapability;
import cafebabe.WifiGuideUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hilinkcomp.common.ui.view.deviceimageview.DeviceImageView;
import com.huawei.smarthome.hilink.R;

/**
 * 引导页完成页面
 */
public class GuideCompleteView extends LinearLayout {
    public LottieAnimationView finishAnimView;
    public DeviceImageView routerImage;
    public GuideCompleteFlowerView flowerView;

    public GuideCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public final void initViews(Context context) {
        // The layout is inflated into this view itself, so the three lookups below find its new
        // children.
        LayoutInflater.from(context).inflate(R.layout.guide_complete_view_layout, this);
        finishAnimView = findViewById(R.id.guide_lottie_anim_finish_view);
        flowerView = findViewById(R.id.guide_complete_flower);
        routerImage = findViewById(R.id.guide_complete_router);
    }

    /**
     * 播放完成动画
     */
    public void playFinishAnimation() {
        // Starts the flower burst and the Lottie finish animation together.
        flowerView.startAnimation();
        WifiGuideUtils.playLottieAnimation(getContext(), finishAnimView, "guide_finish_anim.json", true, 0);
    }

    /**
     * 设置路由器图片
     */
    public void setRouterImageView() {
        // The image is chosen from the product id that DeviceCapability reports.
        String prodId = DeviceCapability.getDeviceProdId();
        routerImage.setMatchFiveTypeRouterImage(prodId);
    }
}
