/*
 * Header for a pull-to-refresh list: it inflates a header layout into this LinearLayout and shows
 * one of three refresh states through the status text, arrow icon and progress bar. The list owner
 * changes the header's height with setVisibleHeight as the user drags, reads it back with
 * getVisibleHeight, and can collapse or restore the inner content with hideContent and
 * showContent. Every constructor runs initView, which finds the widgets and then loads the arrow's
 * rotate animation, so these fields are set before any other method is used.
 */
package com.huawei.smarthome.ifttt.view;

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

import com.huawei.smarthome.R;

/**
 * IftttCustomExpandableListViewHeader
 *
 */
public class IftttCustomExpandableListViewHeader extends LinearLayout {
    public TextView statusText;
    public ProgressBar progressBar;
    public ImageView arrowIcon;
    public View headView;
    public RelativeLayout headContent;
    public RotateAnimation rotateAnimation;

    /**
     * constructor init
     *
     * @param context context
     */
    public IftttCustomExpandableListViewHeader(Context context) {
        super(context);
        initView(context);
    }

    /**
     * constructor init
     *
     * @param context context
     * @param attr    AttributeSet
     */
    public IftttCustomExpandableListViewHeader(Context context, AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    /**
     * constructor init
     *
     * @param context  context
     * @param attr     AttributeSet
     * @param defStyle default style
     */
    public IftttCustomExpandableListViewHeader(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initView(context);
    }

    /**
     * set header gone
     */
    public void hideContent() {
        // Width and height are set to 0 on whatever params type the content has, so it takes up no
        // space without changing its visibility.
        ViewGroup.LayoutParams layoutParams = headContent.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        headContent.setLayoutParams(layoutParams);
    }

    /**
     * get visible height
     *
     * @return visible height
     */
    public int getVisibleHeight() {
        // This is the laid-out height of the inflated header, which stays 0 until a layout pass
        // has run.
        return headView.getHeight();
    }

    /**
     * refresh pull header view state
     *
     * @param state 1 pull to refresh, 2 release to refresh, 3 refreshing
     */
    public void setOnRefreshState(int state) {
        switch (state) {
            case 1:
                progressBar.setVisibility(View.INVISIBLE);
                statusText.setText(R.string.pull_to_refresh);
                arrowIcon.clearAnimation();
                arrowIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                progressBar.setVisibility(View.INVISIBLE);
                statusText.setText(R.string.release_to_refresh);
                arrowIcon.setVisibility(View.VISIBLE);
                // Only the release state turns the arrow; states 1 and 3 clear the animation
                // again.
                arrowIcon.startAnimation(rotateAnimation);
                break;
            case 3:
                arrowIcon.clearAnimation();
                progressBar.setVisibility(View.VISIBLE);
                arrowIcon.setVisibility(View.INVISIBLE);
                statusText.setText(R.string.refreshing);
                break;
            // An unknown state leaves all three widgets as they were.
            default:
                break;
        }
    }

    /**
     * set header visible height
     *
     * @param height visible height, negative values are treated as 0
     */
    public void setVisibleHeight(int height) {
        if (height < 0) {
            height = 0;
        }

        // The height is applied only to LinearLayout params; other params types make this return
        // without change.
        ViewGroup.LayoutParams lp = headView.getLayoutParams();
        LinearLayout.LayoutParams layoutParams = null;

        if (lp instanceof LinearLayout.LayoutParams) {
            layoutParams = (LinearLayout.LayoutParams) lp;
        }
        if (layoutParams == null) {
            return;
        }

        layoutParams.height = height;
        headView.setLayoutParams(layoutParams);
    }

    // 初始化动画
    public final void initAnimation(Context context) {
        // The rotation comes from an animation resource, and if it does not load as a
        // RotateAnimation the field stays null and no interpolator is set.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pull_to_refresh_reverse_animation);

        if (animation instanceof RotateAnimation) {
            rotateAnimation = (RotateAnimation) animation;
        }

        if (rotateAnimation == null) {
            return;
        }

        // A linear interpolator makes the arrow turn at a constant speed.
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
    }

    // init view
    public final void initView(Context context) {
        // init header view
        headView = LayoutInflater.from(context).inflate(R.layout.activity_ifttt_listview_head, null);

        // These RelativeLayout params fail this LinearLayout's type check, so addView converts
        // them to LinearLayout params that keep full width and wrapped height; setVisibleHeight
        // needs LinearLayout params back.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(headView, lp);

        headContent = headView.findViewById(R.id.head_view_content);
        arrowIcon = headView.findViewById(R.id.arrow_icon_image_view);
        statusText = headView.findViewById(R.id.refresh_state_text_view);
        progressBar = headView.findViewById(R.id.refresh_animation);

        // Animation setup comes last, after the arrow view has been found.
        initAnimation(context);
    }

    /**
     * show header view
     */
    public void showContent() {
        // Width goes back to full and height to wrapped, undoing the 0 by 0 size set by
        // hideContent.
        ViewGroup.LayoutParams layoutParams = headContent.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        headContent.setLayoutParams(layoutParams);
    }
}
