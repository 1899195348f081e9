/*
 * Shows one router as an inflated icon with a background image, a router image and a number label,
 * and keeps the router's MAC and floor for the parent layout to read. The parent sets the MAC,
 * floors, main flag, number and background, and calls setSelected on every layout pass. The
 * background is blue when the view is selected or when setRouterBackground turned on the blue
 * flag, and grey otherwise.
 */
package jalnero.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.JalneRoLog;

import com.huawei.smarthome.jalnero.R;

public final class SmallRouterView extends RelativeLayout {
    /**
     * Log tag passed to JalneRoLog for this view.
     */
    public static final String TAG = "d";
    public ImageView backgroundImage;
    public String deviceMac;
    public int currentFloor;
    public boolean isMainRouter;
    public boolean routerBackgroundBlue;
    public ImageView routerImage;
    public TextView routerCountText;
    public int routerFloor;

    /**
     * Starts as a main router on floor 1 with an empty MAC; the layout must be inflated into this
     * view before initViews looks up its children.
     */
    public SmallRouterView(Context context, @NonNull int iconStyle) {
        super(context, null, 0);
        this.deviceMac = "";
        this.routerFloor = 1;
        this.currentFloor = 1;
        this.isMainRouter = true;
        LayoutInflater.from(context).inflate(R.layout.jalnero_small_router_location_view_layout, this);
        initViews();
    }

    public String getDeviceMac() {
        return this.deviceMac;
    }

    public void setCurrentFloor(int floorId) {
        this.currentFloor = floorId;
    }

    public void setDeviceMac(String mac) {
        this.deviceMac = mac;
    }

    public void setIsMainRouter(boolean isMainRouter) {
        this.isMainRouter = isMainRouter;
    }

    public void setRouterFloor(int floorId) {
        this.routerFloor = floorId;
    }

    /**
     * 8 and 0 are View.GONE and View.VISIBLE: the number shows only when visible is true and the
     * router is not the main one.
     */
    public void setRouterNameVisible(boolean visible) {
        int visibility = 8;
        if (visible && !this.isMainRouter) {
            visibility = 0;
        }
        this.routerCountText.setVisibility(visibility);
    }

    public void setRouterName(String name) {
        this.routerCountText.setText(name);
    }

    public void setRouterBackground(boolean needBackground) {
        this.routerBackgroundBlue = needBackground;
        if (this.backgroundImage != null) {
            this.backgroundImage.setImageResource(needBackground ? R.drawable.ic_luyou_bg_small_blue : R.drawable.ic_luyou_bg_hui);
        }
    }

    /**
     * The blue flag keeps the blue background even when the view is not selected.
     */
    @Override
    public void setSelected(boolean isSelected) {
        super.setSelected(isSelected);
        boolean selectedStyle = isSelected || this.routerBackgroundBlue;
        if (this.backgroundImage != null) {
            this.backgroundImage.setImageResource(selectedStyle ? R.drawable.ic_luyou_bg_small_blue : R.drawable.ic_luyou_bg_hui);
        }
    }

    /**
     * Initial state: blue background, label "0" hidden and the default router image.
     */
    public final void initViews() {
        this.backgroundImage = (ImageView) findViewById(R.id.small_router_background);
        this.backgroundImage.setImageResource(R.drawable.ic_luyou_bg_small_blue);
        this.routerCountText = (TextView) findViewById(R.id.small_router_router_count_text);
        this.routerCountText.setText("0");
        this.routerCountText.setVisibility(View.GONE);
        this.routerImage = (ImageView) findViewById(R.id.small_router_routerImage);
        this.routerImage.setImageResource(R.drawable.common_router_master);
    }

    public void setTopRouterImage(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        JalneRoLog.writeLog(TAG, 3, "setTopRouterImage");
    }
}
