/*
 * Image button that, when tapped, moves the map camera to the location value MapImpl holds. The
 * constructor records the screen density, which loadIcons uses to scale the day or night artwork,
 * and registers the button as its own click listener. A tap first lets an optional
 * MyLocationClickListener consume it; the camera moves only when no listener is set or the
 * listener returns false.
 */
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.location.Location;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class MyLocationButton extends ImageView implements View.OnClickListener {

    private float density = 1.0f;

    private MapImpl mapDelegate;

    private MarkerListeners.MyLocationClickListener clickListener;

    public MyLocationButton(Context context, AttributeSet attrs, int defStyle, MapImpl mapDelegate) {
        super(context, attrs, defStyle);
        this.mapDelegate = mapDelegate;
        // Without resources the density falls back to 4, so each icon is scaled to 160 by 160
        // pixels.
        if (getResources() != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            density = metrics.density;
        } else {
            density = 4;
        }
        initButton();
    }

    private void initButton() {
        this.setOnClickListener(this);
        showDayIcon();
    }

    /**
     * Returns early when the location is null or its provider is "Error". At zoom 10 or more the
     * current zoom is kept; below 10 the camera goes to zoom 15. For example, zoom 8 becomes 15
     * and zoom 12 stays 12. Both branches start a fly animation on the controller and then animate
     * a CameraUpdateImpl with argument 1000.
     */
    private void moveToLocation() {
        if (mapDelegate == null) {
            return;
        }
        Location location = mapDelegate.getMyLocationValue();
        float zoom = mapDelegate.getCameraPosition().zoom;
        if (location == null || "Error".equals(location.getProvider())) {
            return;
        }
        if (zoom >= 10) {
            this.mapDelegate.getController().setFlyAnimate(new LatLng2(location.getLatitude(), location.getLongitude()), zoom,
                0.0, 0.0, 1.42f);
            new CameraUpdateImpl(new LatLng2(location.getLatitude(), location.getLongitude())).animate(mapDelegate, 1000);
        } else {
            this.mapDelegate.getController().setFlyAnimate(new LatLng2(location.getLatitude(), location.getLongitude()), 15f,
                0.0, 0.0, 1.42f);
            new CameraUpdateImpl(new LatLng2(location.getLatitude(), location.getLongitude()), 15f).animate(mapDelegate, 1000);
        }
    }

    public void showNightIcon() {
        loadIcons("location_night.png", "location_pressed_night.png");
    }

    public void showDayIcon() {
        loadIcons("location.png", "location_pressed.png");
    }

    @Override
    public void onClick(View view) {
        if (mapDelegate == null) {
            return;
        }
        // Developer mode is switched off whenever a listener is set, before the listener runs,
        // even if the listener then consumes the click.
        if (clickListener != null) {
            mapDelegate.setDeveloperMode(false);
            boolean ret = clickListener.onMyLocationButtonClick();
            if (ret) {
                return;
            }
        }
        moveToLocation();
    }

    public void setOnMyLocationButtonClickListener(MarkerListeners.MyLocationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Scales both images to 40 times density pixels per side; a density of 2.5 gives 100 by 100.
     * If either image fails to decode, the current drawable is left unchanged. Both streams close
     * on every exit path.
     */
    private void loadIcons(String unSelectedPath, String selectedPath) {
        Bitmap unSelectedIcon = null;
        Bitmap selectedIcon = null;
        try (InputStream inputStream = getResources().getAssets().open(unSelectedPath);
            InputStream selectedInputStream = getResources().getAssets().open(selectedPath)) {
            Bitmap unscaledBitmap = BitmapFactory.decodeStream(inputStream);
            Bitmap selectedUnscaledBitmap = BitmapFactory.decodeStream(selectedInputStream);
            if (unscaledBitmap == null || selectedUnscaledBitmap == null) {
                Logger2.d("MyLocationButton", "decodeStream is null");
                return;
            }

            unSelectedIcon = Bitmap.createScaledBitmap(unscaledBitmap, (int) (40 * density), (int) (40 * density), false);

            selectedIcon = Bitmap.createScaledBitmap(selectedUnscaledBitmap, (int) (40 * density), (int) (40 * density), false);

            StateListDrawable icon = new StateListDrawable();

            // The pressed entry is added first because a StateListDrawable uses the first state
            // set that matches; the negated set covers every unpressed state.
            int[] stateSet = { android.R.attr.state_pressed };
            int[] stateSet1 = { -android.R.attr.state_pressed };
            icon.addState(stateSet, new BitmapDrawable(getResources(), selectedIcon));
            icon.addState(stateSet1, new BitmapDrawable(getResources(), unSelectedIcon));
            setImageDrawable(icon);
        } catch (IOException | OutOfMemoryError e) {
            Logger2.d("MyLocationButton", "init resources failed");
            if (unSelectedIcon != null && (!unSelectedIcon.isRecycled())) {
                unSelectedIcon.recycle();
            }
            if (selectedIcon != null && (!selectedIcon.isRecycled())) {
                selectedIcon.recycle();
            }
        }
    }
}
