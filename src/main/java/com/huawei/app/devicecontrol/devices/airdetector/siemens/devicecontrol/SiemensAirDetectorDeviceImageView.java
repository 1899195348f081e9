/*
 * Shows one device picture chosen by view mode. The constructor loads the cube, dock and
 * dock-with-cube drawables, inflates the layout into this view and finds the image. setViewMode
 * then puts one of the three drawables into that image. setViewHeight resizes the view, and the
 * presenter goes unused.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceModeView;
import cafebabe.HomeViewUpdater;
import cafebabe.ScreenSleepUtils;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 设备图片展示view
 */
public class SiemensAirDetectorDeviceImageView extends RelativeLayout implements DeviceModeView {
    public Context context;
    public View rootView;
    public ImageView deviceImage;
    public Drawable cubeDrawable;
    public Drawable dockDrawable;
    public Drawable dockWithCubeDrawable;

    /**
     * Constructor
     *
     * @param context context
     * @param attrs   AttributeSet
     */
    public SiemensAirDetectorDeviceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadDrawables();
        inflateLayout();
    }

    private void initViews() {
        deviceImage = findViewById(R.id.iv_siemens_air_detector_device_pic);
    }

    /**
     * Loaded before inflation, so all three are ready as soon as the image view exists.
     */
    private void loadDrawables() {
        cubeDrawable = ContextCompat.getDrawable(getContext(), R.drawable.image_cube);
        dockWithCubeDrawable = ContextCompat.getDrawable(getContext(), R.drawable.image_dock_with_cube);
        dockDrawable = ContextCompat.getDrawable(getContext(), R.drawable.image_dock);
    }

    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is attached to this view, so rootView is this view and initViews can call
        // findViewById on it directly.
        rootView = inflater.inflate(R.layout.layout_siemens_air_detector_deviceimage, this);
        initViews();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        return ScreenSleepUtils.adjustFontScale(resources);
    }

    /**
     * The presenter is neither stored nor registered.
     */
    @Override
    public void setPresenter(HomeViewUpdater homeAdPresenter) {}

    @Override
    public void setViewHeight(int viewHeight) {
        if (this.rootView == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = this.rootView.getLayoutParams();
        layoutParams.height = viewHeight;
        this.rootView.setLayoutParams(layoutParams);
    }

    @Override
    public void setViewMode(String viewMode) {
        // A null mode or a missing image returns early, and any mode not named below keeps the
        // current picture. The names do not overlap, so at most one branch sets the drawable. Both
        // cube colors share the same cube picture.
        if (viewMode == null || deviceImage == null) {
            return;
        }
        if (viewMode.equals("BLUE_CUBE_VIEW") || viewMode.equals("RED_CUBE_VIEW")) {
            deviceImage.setImageDrawable(cubeDrawable);
        }
        if (viewMode.equals("DOCK_VIEW")) {
            deviceImage.setImageDrawable(dockDrawable);
        }
        if (viewMode.equals("DOCK_WITH_BLUE_CUBE_VIEW") || viewMode.equals("DOCK_WITH_RED_CUBE_VIEW")) {
            deviceImage.setImageDrawable(dockWithCubeDrawable);
        }
    }
}
