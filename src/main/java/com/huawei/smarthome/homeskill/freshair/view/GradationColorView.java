/*
 * Horizontal bar that inflates a colour-gradient image with an arrow marker and shows a progress
 * value by setting the arrow's start margin along the image.
 */
package com.huawei.smarthome.homeskill.freshair.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.smarthome.homeskill.R;

public class GradationColorView extends LinearLayout {

    private Context mContext;
    public ImageView arrowView;
    public ImageView colorImageView;


    public GradationColorView(Context context) {
        this(context, null);
    }
    public GradationColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A null context returns before inflating, which leaves arrowView and colorImageView null.
     */
    public GradationColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        if (context == null) {
            return;
        }
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.refresh_air_gradation_color_progress, this);
        arrowView = (ImageView)view.findViewById(R.id.arrow);
        colorImageView = (ImageView) view.findViewById(R.id.color_image);
    }

    /**
     * The margin is the image width scaled by progress over maxProgress in whole pixels, for
     * example width 300, progress 40 and max 100 give 120; progress at or above the maximum puts
     * the arrow at the full width. Before layout getWidth() returns 0, so the arrow stays at the
     * start.
     */
    public static void setArrowPosition(GradationColorView gradationColorView, int progress, int maxProgress) {
        int width = 0;
        if (progress >= maxProgress) {
            width = gradationColorView.colorImageView.getWidth();
        } else {
            width = gradationColorView.colorImageView.getWidth() * progress / maxProgress;
        }
        ViewGroup.LayoutParams params = gradationColorView.arrowView.getLayoutParams();
        // Only LinearLayout params are changed; otherwise the arrow is neither moved nor made
        // visible.
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LayoutParams) params;
            layoutParams.setMarginStart(width);
            gradationColorView.arrowView.setLayoutParams(layoutParams);
            gradationColorView.arrowView.setVisibility(VISIBLE);
        }
    }
}
