/*
 * A compact horizontal bar that shows an icon followed by a play count, and hides itself whenever
 * the count is not a positive number. init reads optional XML attributes into resource-id fields.
 * setImageViewProperty and setTextViewProperty then apply those ids to child views built in code,
 * which sit in an inner row aligned to the bar's bottom. setTimes both renders the count and
 * switches visibility, both during construction and when called later.
 */
package com.huawei.smarthome.content.speaker.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * 播放次数
 */

public class AlbumTimesView extends LinearLayout {
    private static final String TAG = AlbumTimesView.class.getSimpleName();

    private ImageView mImageView;

    /**
     * Each resource id stays -1 when no XML attributes are given, and the property setters skip
     * any setting whose id is -1.
     */
    private int mImageResId = -1;

    private int mImageWidthResId = -1;

    private int mImageHeightResId = -1;

    private int mImageTintColorResId = -1;

    private int mImageMarginLeftResId = -1;

    private int mImageMarginRightResId = -1;

    private TextView mTextView;

    private int mTimesColorResId = -1;

    private int mTimesSizeResId = -1;

    /**
     * Raw count text from the times attribute; it is null without attributes, which setTimes
     * treats as zero, so the view is hidden.
     */
    private String mTimes;

    public AlbumTimesView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AlbumTimesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AlbumTimesView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.setOrientation(HORIZONTAL);
        // A null context leaves both child views null, so the property setters only log and
        // return, and setTimes does nothing.
        if (context == null) {
            return;
        }
        mImageView = new ImageView(context);
        mTextView = new TextView(context);
        mTextView.setMaxLines(1);
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTextView.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        mTextView.setTextDirection(TEXT_DIRECTION_LOCALE);
        if (attrs != null) {
            final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AlbumTimesView);
            mImageResId = attributes.getResourceId(R.styleable.AlbumTimesView_imageSrc, R.drawable.ic_listen);
            mImageWidthResId = attributes.getResourceId(R.styleable.AlbumTimesView_imageWidth, R.dimen.width_12);
            mImageHeightResId = attributes.getResourceId(R.styleable.AlbumTimesView_imageHeight, R.dimen.item_height12);
            // The tint has no default, so without this attribute the drawable keeps its own
            // colours.
            mImageTintColorResId = attributes.getResourceId(
                    R.styleable.AlbumTimesView_imageTintColor, -1);
            mImageMarginLeftResId = attributes.getResourceId(
                    R.styleable.AlbumTimesView_imageMarginLeft, R.dimen.zero);
            mImageMarginRightResId = attributes.getResourceId(
                    R.styleable.AlbumTimesView_imageMarginRight, R.dimen.item_margin4);
            mTimes = attributes.getString(R.styleable.AlbumTimesView_times);
            mTimesColorResId = attributes.getResourceId(R.styleable.AlbumTimesView_timesColor, R.color.text_album_times);
            mTimesSizeResId = attributes.getResourceId(R.styleable.AlbumTimesView_timesSize, R.dimen.sp_10);
            final int backgroundResId = attributes.getResourceId(
                    R.styleable.AlbumTimesView_backgroundRes, R.drawable.shape_album_times_gradation_veil);
            this.setBackgroundResource(backgroundResId);
            attributes.recycle();
        }

        // Must run after the attribute block so the fields hold resolved ids rather than -1.
        setImageViewProperty();
        setTextViewProperty();
        int paddingLeft = getResources().getDimensionPixelOffset(R.dimen.item_margin8);
        int paddingRight = getResources().getDimensionPixelOffset(R.dimen.item_margin8);
        // Pads the leading edge and the bottom by item_margin8; under RTL the horizontal padding
        // moves to the right side.
        if (DensityUtils.isRtl()) {
            this.setPadding(0, 0, paddingLeft, paddingRight);
        } else {
            this.setPadding(paddingLeft, 0, 0, paddingRight);
        }
        // Bottom gravity keeps the inner row at the foot of the fixed-height bar set in onMeasure.
        setGravity(Gravity.BOTTOM);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Weight 1 gives the text the width left over after the icon, and the one-line end
        // ellipsizing cuts long text there.
        params.weight = 1;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.addView(mImageView);
        linearLayout.addView(mTextView, params);
        this.addView(linearLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    private void setImageViewProperty() {
        if (mImageView == null) {
            Log.warn(TAG, "listener image view is null");
            return;
        }
        if (mImageResId != -1) {
            mImageView.setImageResource(mImageResId);
        }
        final ViewGroup.LayoutParams imageLayoutParams = mImageView.getLayoutParams();
        // A freshly created ImageView has no layout params until it is added to a parent, so this
        // normally builds new 0x0 params; without attributes the width and height stay 0.
        final LinearLayout.LayoutParams linearLayoutParams = (imageLayoutParams instanceof LinearLayout.LayoutParams)
                ? (LinearLayout.LayoutParams) imageLayoutParams : new LinearLayout.LayoutParams(0, 0);
        if (mImageWidthResId != -1) {
            linearLayoutParams.width = getResources().getDimensionPixelOffset(mImageWidthResId);
        }
        if (mImageHeightResId != -1) {
            linearLayoutParams.height = getResources().getDimensionPixelOffset(mImageHeightResId);
        }
        // A drawable exists only if an image resource was set above, so a tint without an image
        // has no effect.
        if (mImageTintColorResId != -1) {
            final Drawable drawable = mImageView.getDrawable();
            if (drawable != null) {
                drawable.setTint(getResources().getColor(mImageTintColorResId));
            }
        }
        if (mImageMarginLeftResId != -1) {
            // Writes the value to both the physical left margin and the start margin, so layout
            // applies the same gap in either text direction.
            linearLayoutParams.setMarginStart(linearLayoutParams.leftMargin =
                    getResources().getDimensionPixelOffset(mImageMarginLeftResId));
        }
        if (mImageMarginRightResId != -1) {
            linearLayoutParams.setMarginEnd(linearLayoutParams.rightMargin =
                    getResources().getDimensionPixelOffset(mImageMarginRightResId));
        }
        mImageView.setLayoutParams(linearLayoutParams);
    }

    private void setTextViewProperty() {
        if (mTextView == null) {
            Log.warn(TAG, "album times text view is null");
            return;
        }
        setTimes(mTimes);
        if (mTimesColorResId != -1) {
            mTextView.setTextColor(ContextCompat.getColor(getContext(), mTimesColorResId));
        }
        if (mTimesSizeResId != -1) {
            // The size is given in pixels from getDimensionPixelSize, so the scaling of an sp
            // resource is not applied twice.
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(mTimesSizeResId));
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is fixed to item_height30 regardless of what the children measured.
        final int height = getResources().getDimensionPixelOffset(R.dimen.item_height30);
        setMeasuredDimension(widthMeasureSpec, height);
    }

    /**
     * Example: "1500" parses to 1500, so the view becomes visible and its text is formatted
     * through Utils.calculateTimes using the original string. "0", "-3", "abc" or null all end up
     * as 0, which hides the view with GONE and leaves the previous text in place.
     */
    public void setTimes(String times) {
        if (mTextView == null) {
            return;
        }
        long nTimes;
        try {
            nTimes = Long.parseLong(times);
        } catch (NumberFormatException e) {
            Log.error("calculateTimes parseLong exception");
            nTimes = 0;
        }
        if (nTimes <= 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mTextView.setText(getResources().getString(R.string.album_times, Utils.calculateTimes(times)));
    }
}
