/*
 * A VideoView that sets its measured height from the width it is offered and ignores the height
 * spec.
 */
package com.huawei.hiscenario.common.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class RatedVideoView extends VideoView {
    public RatedVideoView(Context context) {
        super(context);
    }

    public RatedVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // 0.5625 is 9/16, so a 1080-pixel width gives round(607.5) = 608 pixels of height.
        setMeasuredDimension(size, Math.round(((float) size) * 0.5625f));
    }
}
