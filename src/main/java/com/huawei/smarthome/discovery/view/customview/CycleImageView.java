/*
 * Inflates a carousel layout into this LinearLayout and keeps references to its picture container
 * and to the loading and load-failure views. It also holds lists for picture views and URLs and
 * two volatile state flags, with the playing flag exposed through getPlayStatus.
 */
package com.huawei.smarthome.discovery.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cafebabe.LogUtil;

import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图
 *
 */
public class CycleImageView extends LinearLayout {
    public static final String TAG = "CycleImageView";
    public final ArrayList<View> picViews = new ArrayList<>(10);
    public final List<String> picUrls = new ArrayList<>(10);
    /**
     * Both flags are volatile, so a write made on one thread is seen by reads on another.
     */
    public volatile boolean cycling = false;
    public volatile boolean playing;
    public ConstraintLayout container;
    public RelativeLayout imgLoadingLayout;
    public TextView loadFailView;
    public HwProgressBar loadingBar;

    public CycleImageView(Context context) {
        super(context);
        initViews(context);
    }

    public CycleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Final, so a subclass cannot override it while the constructors call it. With a null context
     * it logs a warning and leaves every view field null.
     */
    public final void initViews(Context context) {
        if (context == null) {
            LogUtil.warnWithFile(true, TAG, "context is null");
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as root attaches the inflated layout to this view and returns this view, so
        // the lookups below search the attached hierarchy.
        View root = inflater.inflate(R.layout.cycle_image_view, this);
        container = root.findViewById(R.id.cycle_pics_container);
        imgLoadingLayout = container.findViewById(R.id.img_loading_layout);
        loadFailView = container.findViewById(R.id.img_load_fail);
        loadingBar = container.findViewById(R.id.img_loading_bar);
    }

    /**
     * 获取播放状态
     *
     * @return 播放状态
     */
    public boolean getPlayStatus() {
        return playing;
    }
}
