package com.huawei.smarthome.content.speaker.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.enums.Position;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

/**
 * property adapter
 */
public class PropertyBindingAdapter {
    private static final String TAG = PropertyBindingAdapter.class.getSimpleName();

    private PropertyBindingAdapter() {
    }

    /**
     * Returns null when the view has no layout params or they carry no margins, so callers skip
     * the margin change.
     */
    private static ViewGroup.MarginLayoutParams getLayoutParams(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) layoutParams;
        }
        return null;
    }

    /**
     * set album times && show number
     *
     * @param textView  textView
     * @param timesNum  timesNum
     */
    @BindingAdapter({"albumTimes"})
    public static void setAlbumTimes(TextView textView, String timesNum) {
        // The formatted count from Utils.calculateTimes fills the album_times string resource.
        if (textView != null) {
            textView.setText(AarApp.getContext().getResources().getString(R.string.album_times,
                Utils.calculateTimes(timesNum)));
        }
    }

    /**
     * set drawable
     *
     * @param textView textView
     * @param drawable drawable
     * @param drawableWidth drawable width
     * @param drawableHeight drawable height
     * @param drawablePosition drawable position
     */
    @BindingAdapter(
        requireAll = false,
        value = {"drawable","drawableWidth","drawableHeight","drawablePosition"}
    )
    public static void setCompoundDrawable(TextView textView, Drawable drawable, float drawableWidth,
        float drawableHeight, Position drawablePosition) {
        if (drawable != null) {
            // Bounds must be set explicitly because setCompoundDrawables uses them as they are;
            // width 24.7 and height 24.2 truncate to a 24 by 24 box.
            drawable.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
        }
        if (textView != null) {
            // An unbound drawablePosition is handled like any other position and clears all four
            // compound drawables, since switching on a null enum throws.
            if (drawablePosition == null) {
                textView.setCompoundDrawables(null, null, null, null);
                return;
            }
            switch (drawablePosition) {
                case LEFT: {
                    textView.setCompoundDrawables(drawable, null, null, null);
                    break;
                }
                case TOP: {
                    textView.setCompoundDrawables(null, drawable, null, null);
                    break;
                }
                case RIGHT: {
                    textView.setCompoundDrawables(null, null, drawable, null);
                    break;
                }
                case BOTTOM: {
                    textView.setCompoundDrawables(null, null, null, drawable);
                    break;
                }
                // Any other position clears all four compound drawables.
                default: {
                    textView.setCompoundDrawables(null, null, null, null);
                    break;
                }
            }
        } else {
            Log.warn(TAG, "set drawable text view is null");
        }
    }

    /**
     * Use databinding to set the image and text spacing
     *
     * @param textView   textView
     * @param distance   The spacing distance between the image and the text
     */
    @BindingAdapter(
        value = {"drawablePadding"}
    )
    public static void setDrawablePadding(TextView textView, float distance) {
        textView.setCompoundDrawablePadding((int) distance);
    }

    /**
     * The float is truncated to whole pixels, so 48.9 becomes 48; requestLayout makes the new
     * height take effect.
     */
    @BindingAdapter({"height"})
    public static void setLayoutHeight(View view, float height) {
        Log.info(TAG, "setLayoutHeight: " + height);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) height;
        view.requestLayout();
    }

    /**
     * set margin bottom
     *
     * @param view   view
     * @param radius radius
     */
    @BindingAdapter({"marginBottom"})
    public static void setLayoutMarginBottom(View view, float radius) {
        ViewGroup.MarginLayoutParams marginLayoutParams = getLayoutParams(view);
        if (marginLayoutParams != null) {
            // The radius parameter carries the margin in pixels, truncated to an int; no
            // requestLayout is made, so the change shows on the next layout pass.
            marginLayoutParams.bottomMargin = (int) radius;
        } else {
            Log.warn(TAG, "setLayoutMarginBottom fail");
        }
    }

    /**
     * set margin left
     *
     * @param view   view
     * @param radius radius
     */
    @BindingAdapter({"marginLeft"})
    public static void setLayoutMarginLeft(View view, float radius) {
        ViewGroup.MarginLayoutParams marginLayoutParams = getLayoutParams(view);
        if (marginLayoutParams != null) {
            // The start margin is used, so in right-to-left layouts this margin appears on the
            // right side.
            marginLayoutParams.setMarginStart((int) radius);
        } else {
            Log.warn(TAG, "setLayoutMarginLeft fail");
        }
    }

    /**
     * set margin right
     *
     * @param view   view
     * @param radius radius
     */
    @BindingAdapter({"marginRight"})
    public static void setLayoutMarginRight(View view, float radius) {
        ViewGroup.MarginLayoutParams marginLayoutParams = getLayoutParams(view);
        if (marginLayoutParams != null) {
            // The end margin is used, so in right-to-left layouts this margin appears on the left
            // side.
            marginLayoutParams.setMarginEnd((int) radius);
        } else {
            Log.warn(TAG, "setLayoutMarginRight fail");
        }
    }

    /**
     * set margin top
     *
     * @param view   view
     * @param radius radius
     */
    @BindingAdapter({"marginTop"})
    public static void setLayoutMarginTop(View view, float radius) {
        ViewGroup.MarginLayoutParams marginLayoutParams = getLayoutParams(view);
        if (marginLayoutParams != null) {
            marginLayoutParams.topMargin = (int) radius;
        } else {
            Log.warn(TAG, "setLayoutMarginTop fail");
        }
    }

    /**
     * set view width
     *
     * @param view   view
     * @param width width
     */
    @BindingAdapter({"width"})
    public static void setLayoutWidth(View view, float width) {
        // Unlike setLayoutHeight, this does not call requestLayout, so the new width shows only on
        // the next layout pass.
        Log.info(TAG, "setLayoutWidth: " + width);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) width;
    }

    /**
     * set quality drawable
     * @param textView text view
     * @param programInfo programInfo
     */
    @BindingAdapter({"qualityDrawable"})
    public static void setQualityDrawable(TextView textView, ProgramInfo programInfo) {
        // The quality icon is always placed on the left, and any other compound drawables are
        // cleared.
        textView.setCompoundDrawables(ResUtil.getInstance().getQualityDrawable(programInfo), null, null, null);
    }

    /**
     * set vip drawable
     * @param textView text view
     * @param programInfo program info
     */
    @BindingAdapter({"vipDrawable"})
    public static void setVipDrawable(TextView textView, ProgramInfo programInfo) {
        // The VIP icon goes on the left in right-to-left layouts and on the right otherwise,
        // keeping it after the text in reading order.
        if (DensityUtils.isRtl()) {
            textView.setCompoundDrawables(ResUtil.getInstance().getVipDrawable(programInfo), null, null, null);
        } else {
            textView.setCompoundDrawables(null, null, ResUtil.getInstance().getVipDrawable(programInfo), null);
        }
    }
}
