/*
 * Provides a pull-to-refresh header made of an arrow, a progress bar and a status text, inflated
 * once when the view is built. initView inflates the layout, caches its child views and then loads
 * the arrow's rotation animation through initAnimation. setRefreshState switches the arrow,
 * progress and text between the pull, release and refreshing states. setHeadViewHeight changes the
 * height of the whole inflated header, and expandHeadView and collapseHeadView resize only its
 * inner content.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 自定义列表头部类
 *
 */
public class IftttCustomExpandableListViewHeader extends LinearLayout {
    /**
     * 箭头动画
     */
    public RotateAnimation rotateAnimation;

    /**
     * 对应header视图
     */
    public View headView;

    /**
     * header主要内容对应视图
     */
    public RelativeLayout headContent;

    /**
     * 箭头视图
     */
    public ImageView arrowImage;

    /**
     * 翻转进度条视图
     */
    public ProgressBar progressBar;

    /**
     * 状态文本
     */
    public TextView stateText;

    /**
     * 构造方法
     *
     * @param context Context
     */
    public IftttCustomExpandableListViewHeader(Context context) {
        // Delegates to the two-argument constructor, so every instance goes through initView.
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public IftttCustomExpandableListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 隐藏头部视图
     */
    public void collapseHeadView() {
        ViewGroup.LayoutParams layoutParams = headContent.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        headContent.setLayoutParams(layoutParams);
    }

    /**
     * 初始化动画
     *
     * @param context Context
     */
    public final void initAnimation(Context context) {
        // 获取反转动画效果
        Animation reverAnimation =
            AnimationUtils.loadAnimation(context, R.anim.pull_to_refresh_reverse_animation);
        // rotateAnimation stays null if the loaded resource is not a RotateAnimation. The linear
        // interpolator turns the arrow at a steady rate instead of easing in and out.
        if (reverAnimation instanceof RotateAnimation) {
            rotateAnimation = (RotateAnimation) reverAnimation;
            rotateAnimation.setInterpolator(new LinearInterpolator());
        }
    }

    /**
     * 初始化View
     *
     * @param context Context
     */
    public final void initView(Context context) {
        // 获取header布局对象
        headView = LayoutInflater.from(context).inflate(R.layout.activity_ifttt_listview_head, null);
        // The inflated header fills the width and wraps its content; its height is later changed
        // by setHeadViewHeight.
        RelativeLayout.LayoutParams headLayoutParams
            = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(headView, headLayoutParams);

        // 获得头部显示主要内容对象
        headContent = headView.findViewById(R.id.head_view_content);

        // 获取箭头视图
        arrowImage = headView.findViewById(R.id.arrow_icon_image_view);

        // 获取状态文本
        stateText = headView.findViewById(R.id.refresh_state_text_view);

        // 获取进度条
        progressBar = headView.findViewById(R.id.refresh_animation);

        // 初始化动画
        initAnimation(context);
    }

    /**
     * 展开头部视图
     */
    public void expandHeadView() {
        ViewGroup.LayoutParams layoutParams = headContent.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        headContent.setLayoutParams(layoutParams);
    }

    /**
     * 获取头部视图高度
     *
     * @return int
     */
    public int getHeadViewHeight() {
        // Returns the laid-out height, which is 0 until the view has been laid out.
        return headView.getHeight();
    }

    /**
     * 设置头部视图高度
     *
     * @param height int
     */
    public void setHeadViewHeight(int height) {
        ViewGroup.LayoutParams layoutParams = headView.getLayoutParams();
        // Negative heights are clamped, so a value of -15 gives a height of 0.
        if (height < 0) {
            layoutParams.height = 0;
        } else {
            layoutParams.height = height;
        }
        headView.setLayoutParams(layoutParams);
    }

    /**
     * 设置刷新状态
     *
     * @param state int
     */
    public void setRefreshState(int state) {
        switch (state) {
            // State 1 clears any running arrow rotation so the arrow returns to its resting pose.
            case 1:
                // 下拉刷新
                progressBar.setVisibility(View.INVISIBLE);
                stateText.setText(R.string.pull_to_refresh);
                arrowImage.clearAnimation();
                arrowImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                // 松开刷新
                progressBar.setVisibility(View.INVISIBLE);
                stateText.setText(R.string.release_to_refresh);
                arrowImage.setVisibility(View.VISIBLE);
                // State 2 keeps the arrow visible and runs the reverse rotation on it.
                arrowImage.startAnimation(rotateAnimation);
                break;
            case 3:
                // 刷新中
                arrowImage.clearAnimation();
                progressBar.setVisibility(View.VISIBLE);
                arrowImage.setVisibility(View.INVISIBLE);
                stateText.setText(R.string.refreshing);
                break;
            default:
                break;
        }
    }
}
