/*
 * Image view that clips its content to per-corner rounded rectangles read from XML, and loads
 * avatar or logo images through Glide with placeholder drawables. The constructors call init to
 * fill the radius array, and updateRids can later replace every corner with one radius.
 */
package com.huawei.hiscenario.discovery.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.Arrays;

/**
 * Corner radii come from XML attributes, one radius per corner. The array stores x/y pairs ordered
 * top-left, top-right, bottom-right, bottom-left.
 */
public class RoundCornerImageView extends HwImageView {
    private float[] rids;

    public RoundCornerImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Without attributes all radii stay 0, so onDraw clips to the plain rectangle.
        rids = new float[8];
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
            // Each attribute defaults to 0, so unset corners stay square; getDimension returns
            // pixels.
            float defaultLeftCornerRadius = typedArray.getDimension(R.styleable.RoundCornerImageView_topLeftCornerRadius, 0);
            float defaultRightCornerRadius = typedArray.getDimension(R.styleable.RoundCornerImageView_topRightCornerRadius, 0);
            float defaultBottomLeftCornerRadius = typedArray.getDimension(R.styleable.RoundCornerImageView_bottomLeftCornerRadius, 0);
            float defaultBottomRightCornerRadius = typedArray.getDimension(R.styleable.RoundCornerImageView_bottomRightCornerRadius, 0);
            // This order follows Path.addRoundRect, which reads the last two pairs
            // clockwise, which is bottom-right and then bottom-left.
            rids = new float[] {defaultLeftCornerRadius, defaultLeftCornerRadius,
                defaultRightCornerRadius, defaultRightCornerRadius,
                defaultBottomRightCornerRadius, defaultBottomRightCornerRadius,
                defaultBottomLeftCornerRadius, defaultBottomLeftCornerRadius};
            typedArray.recycle();
        } else {
            Arrays.fill(rids, 0);
        }
    }

    public void setAvatar(String url) {
        setAvatar(this, url);
    }

    private void setAvatar(RoundCornerImageView imageView, String url) {
        // A null or empty url shows the default person image right away instead of calling Glide.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.hiscenario_default_person_image);
            return;
        }
        GlideUtils.loadWithPlaceholder(url, imageView, R.drawable.hiscenario_default_person_image);
    }

    public void setLogo(String url) {
        setLogo(this, url);
    }

    private void setLogo(RoundCornerImageView imageView, String url) {
        // Resizing is posted so it runs after layout, when getWidth is known. The height is then
        // set to 9/16 of that width.
        imageView.post(() -> setSize(imageView, 16, 9));
        // url must be non-null. Anything not starting with https is treated as a color string, and
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        if (url.startsWith("https")) {
            GlideUtils.loadWithPlaceholder(url, imageView, R.drawable.hiscenario_ic_discovery_placeholder_full);
        } else {
            imageView.setImageDrawable(new ColorDrawable(Color.parseColor(url)));
        }
    }

    private void setSize(RoundCornerImageView imageView, int radioW, int radioH) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = imageView.getWidth();
        // Integer arithmetic truncates: width 320 gives height 180, and width 100 gives 900 / 16 =
        // 56.
        layoutParams.height = layoutParams.width * radioH / radioW;
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        RectF rectF = new RectF(0, 0, w, h);
        path.addRoundRect(rectF, rids, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public void updateRids(float radius) {
        // radius is in dp and converted to pixels. All eight entries get the same value, so every
        // corner becomes equally round and the XML radii are discarded.
        Arrays.fill(rids, SizeUtils.dp2px(radius));
    }
}
