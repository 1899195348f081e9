/*
 * Custom LinearLayout that inflates its own layout and plays a looping animation of a router being
 * added beside an existing one. Construction starts the data-flow and existing-signal frame
 * animations at once, then schedules the first slide 1000 ms later. Each slide moves the router
 * layout 40 dp left over 700 ms with low-signal frames, switches to high-signal frames, and holds
 * for 3200 ms. It then snaps back, resets to low signal and schedules the next slide 10 ms later.
 * The three view fields are set in initView and shared by the scheduled runnables and animator
 * callbacks.
 */
package com.huawei.smarthome.hilink.guide.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.hilink.R;

/**
 * 扩展路由动画
 */
public class ExpandNetAnimView extends LinearLayout {
    /**
     * Log tag used when an image view lookup returns null.
     */
    public static final String TAG = "ExpandNetAnimView";

    public ImageView leftWifiSignalView;
    public ImageView rightWifiSignalView;
    public View routerLayoutView;

    public ExpandNetAnimView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandNetAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so creating the view from code or from XML always
     * inflates it and starts the loop.
     */
    public ExpandNetAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflating with this as the root attaches the layout's children to this view, so
        // findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.home_guide_expand_anim_layout, this);
        leftWifiSignalView = findViewById(R.id.new_router_left_wifi_signal_imgView);
        rightWifiSignalView = findViewById(R.id.new_router_right_wifi_signal_imgView);
        // routerLayoutView must be set before postExpandAnimation runs, because the delayed
        // runnable and the animator both use it.
        routerLayoutView = findViewById(R.id.new_router_layout);
        ImageView connectLineView = findViewById(R.id.data_flow_imgView);
        startImageAnimation(connectLineView, R.drawable.home_guide_common_data_flow);
        ImageView existRouterView = findViewById(R.id.exist_wifi_signal_imgView);
        startImageAnimation(existRouterView, R.drawable.home_guide_common_wifi_right_signal_high_anim);
        postExpandAnimation(1000);
    }

    public final void postExpandAnimation(int delay) {
        // The runnable is queued on routerLayoutView's message queue and runs after delay
        // milliseconds.
        routerLayoutView.postDelayed(new Runnable() {
            @Override
            public void run() {
                playExpandAnimation();
            }
        }, delay);
    }

    public final void startImageAnimation(ImageView imageView, @DrawableRes int identResource) {
        // A null view is logged and skipped, so a missing id does not stop the rest of the
        // sequence.
        if (imageView == null) {
            LogUtil.w(TAG, "startAnimation fail, imageView is null");
            return;
        }
        imageView.setImageResource(identResource);
        Drawable drawable = imageView.getDrawable();
        // Only frame-by-frame drawables are started; any other drawable is shown as a still image.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    public final void playExpandAnimation() {
        // -40 dp is converted to pixels so the slide covers the same visual distance on any screen
        // density; the negative value moves the view left.
        int defaultParamX = CommonLibUtils.dip2px(getContext(), -40f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(routerLayoutView, "translationX", 0, defaultParamX);
        objectAnimator.setDuration(700);
        // The accelerate interpolator starts the slide slowly and finishes it fast.
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Low-signal frames play on both sides while the router is moving.
                startImageAnimation(leftWifiSignalView, R.drawable.home_guide_common_wifi_left_signal_low_anim);
                startImageAnimation(rightWifiSignalView, R.drawable.home_guide_common_wifi_right_signal_low_anim);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startImageAnimation(leftWifiSignalView, R.drawable.home_guide_common_wifi_left_signal_high_anim);
                startImageAnimation(rightWifiSignalView, R.drawable.home_guide_common_wifi_right_signal_high_anim);
                // The high-signal state is held for 3200 ms before the position resets.
                routerLayoutView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The position is reset instantly, without animation.
                        routerLayoutView.setTranslationX(0);
                        startImageAnimation(leftWifiSignalView,
                            R.drawable.home_guide_common_wifi_left_signal_low_anim);
                        startImageAnimation(rightWifiSignalView,
                            R.drawable.home_guide_common_wifi_right_signal_low_anim);
                        // Each cycle schedules the next one, so a full loop takes about 700 + 3200
                        // + 10 = 3910 ms.
                        postExpandAnimation(10);
                    }
                }, 3200);
            }
        });
        objectAnimator.start();
    }
}
