package com.huawei.smarthome.homeservice.view.scene;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 配网引导页播放视频的控件
 */
public class CustomVideoView extends VideoView {
    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
