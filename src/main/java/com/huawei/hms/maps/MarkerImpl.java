/*
 * Represents one map marker backed by the native map controller. applyOptions copies a
 * MarkerOptions2 into the inherited fields, serializes them to JSON and registers the marker
 * through addMarkerWithAttr. The markerId it returns keys every later native call for icons,
 * scale, animation, sub markers, dragging and line binding. Most methods do nothing or return
 * false when the controller is missing, and several setters are ignored once the marker is
 * released. An optional info view is built from the map's adapters or from the title and snippet,
 * bound through MarkerManager, and rebuilt whenever the anchor moves.
 */
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.huawei.hms.maps.model.animation.AlphaAnimation;
import com.huawei.hms.maps.model.animation.Animation;
import com.huawei.hms.maps.model.animation.AnimationSet;
import com.huawei.hms.maps.model.animation.RotateAnimation;
import com.huawei.hms.maps.model.animation.ScaleAnimation;
import com.huawei.map.MapController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkerImpl extends MarkerImpl2 {
    /**
     * Stored by setAnimation, run by startAnimation, and checked by setNaviLineLocation, which
     * needs a TranslateAnimation2.
     */
    private Animation animation = null;

    /**
     * True only between a completed attachMarker and the next detachView; updateMarkerPoint
     * rebuilds the view only while it is true.
     */
    private boolean attached = false;

    /**
     * True only when the constructor got both a map and view callbacks; createMarker sets it false
     * on a missing controller, a rejected zoom limit or a failed icon load.
     */
    private boolean valid;

    /**
     * Last angle passed to setRotation; setAnchor uses it to rotate a newly set anchor.
     */
    private double rotationDegrees = 0.0;

    /**
     * Unrotated anchor that rotations are applied to; applyOptions sets both pivot values from the
     * anchor pixel options.
     */
    private float pivotX = 0.5f;

    private float pivotY = 0.0f;

    public MarkerImpl(MapImpl mapImpl) {
        this(mapImpl, null);
    }

    /**
     * Icon size from the last successful icon load; attachInfoView scales the info view offsets by
     * it.
     */
    float width2;
    float height2;

    /**
     * Set the marker animation; the frames of an image animation are loaded at once
     *
     * @param animation animation interface instance
     */
    @Override
    public void setAnimation(Animation animation) {
        this.animation = animation;
        // Frames are loaded up front; a frame that fails is only logged, and the animation stays
        // stored.
        if (animation instanceof PlayImageAnimation){
            Log.w("MarkerImpl","setAnimation: playImage");
            playImageFrames((PlayImageAnimation) animation);
        }
    }

    private void playImageFrames(PlayImageAnimation animation){
        List<BitmapDescriptor2> frames;
        frames = animation.getFrames();
        for (BitmapDescriptor2 frame : frames) {
            if (loadIcon(frame) == null) {
                Logger2.warn("MarkerImpl", "startAnimation:PlayImageAnimation loadBimap fail");
            }
        }
    }

    /**
     * Clear the animation in native
     * @return result of the native call, false without a map controller
     */
    @Override
    public boolean clearAnimation() {
        // The stored animation is dropped even when there is no controller to clear the native
        // one.
        animation = null;
        if (mapController == null)
            return false;
        return mapController.clearOverlayAnimation(markerId, 0);
    }

    /**
     * Apply marker options and create the native marker
     *
     * @return Success of the call
     */
    public boolean applyOptions(MarkerOptions2 markerOptions) {
        // Fields are assigned in order, so a later false return leaves values copied before it in
        // place, such as a null position.
        if (mapController == null || markerOptions == null) {
            return false;
        }
        position = MarkerOptionsAccessor.getPosition(markerOptions);
        if (position == null) {
            return false;
        }
        altitude = MarkerOptionsAccessor.getAltitude(markerOptions);
        shown = MarkerOptionsAccessor.isVisible(markerOptions);
        anchorU = MarkerOptionsAccessor.getAnchorU(markerOptions);
        anchorV = MarkerOptionsAccessor.getAnchorV(markerOptions);
        zIndex = MarkerOptionsAccessor.getZIndex(markerOptions);
        lodLevel = MarkerOptionsAccessor.getLodLevel(markerOptions);
        collisionEnabled=MarkerOptionsAccessor.isCollision(markerOptions);
        flatEnabled = MarkerOptionsAccessor.isFlat(markerOptions);
        vehicleLogoEnabled= MarkerOptionsAccessor.isVehicleLogo(markerOptions);
        alphaValue = MarkerOptionsAccessor.getAlpha(markerOptions);
        icon3d= MarkerOptionsAccessor.isIcon3d(markerOptions);
        // In lite mode, dragging and rotation are forced off whatever the options say.
        if(!map.isLiteModeFlag()) {
            draggable = MarkerOptionsAccessor.isDraggable(markerOptions);
            rotationValue = MarkerOptionsAccessor.getRotation(markerOptions);
            // The offsets measure the anchor from the icon centre: anchorU 1.0 gives 0.5 and
            // anchorU 0.5 gives 0. In lite mode they keep their previous values.
            anchorOffsetX = anchorU - 0.5f;
            anchorOffsetY = anchorV - 0.5f;
        }else{
            draggable = false;
            rotationValue = 0.0f;
        }
        minZoomLevel = MarkerOptionsAccessor.getMinZoom(markerOptions);
        maxZoomLevel = MarkerOptionsAccessor.getMaxZoom(markerOptions);
        setLodLevel(lodLevel);
        text = MarkerOptionsAccessor.getText(markerOptions);
        langType = MarkerOptionsAccessor.getLangType(markerOptions);
        fontColor = MarkerOptionsAccessor.getFontColor(markerOptions);
        fontSize = MarkerOptionsAccessor.getFontSize(markerOptions);
        fontStyle = MarkerOptionsAccessor.getFontStyle(markerOptions);
        fontStrokeColor= MarkerOptionsAccessor.getFontStrokeColor(markerOptions);
        fontStrokeWidth = MarkerOptionsAccessor.getFontStrokeWidth(markerOptions);
        iconText = MarkerOptionsAccessor.getIconText(markerOptions);
        iconLangType = MarkerOptionsAccessor.getIconLangType(markerOptions);
        iconFontColor = MarkerOptionsAccessor.getIconFontColor(markerOptions);
        iconFontSize = MarkerOptionsAccessor.getIconFontSize(markerOptions);
        iconFontStyle = MarkerOptionsAccessor.getIconFontStyle(markerOptions);
        iconFontStrokeColor = MarkerOptionsAccessor.getIconFontStrokeColor(markerOptions);
        iconFontStrokeWidth = MarkerOptionsAccessor.getIconFontStrokeWidth(markerOptions);
        iconFontOffsetX = MarkerOptionsAccessor.getIconFontOffsetX(markerOptions);
        iconFontOffsetY = MarkerOptionsAccessor.getIconFontOffsetY(markerOptions);
        anchor = MarkerOptionsAccessor.getAnchor(markerOptions);
        // These four fields are read from differently named options and written back in
        // toJsonString under the keys withoutIcon, priority, repeatFlag and isIconCollision, so
        // both sides must change together.
        clickable = MarkerOptionsAccessor.isWithoutIcon(markerOptions);
        rotation = MarkerOptionsAccessor.getPriority(markerOptions);
        flat = MarkerOptionsAccessor.isRepeat(markerOptions);
        removed = MarkerOptionsAccessor.isIconCollision(markerOptions);
        subLength=MarkerOptionsAccessor.getSubLength(markerOptions);
        // subLength gates the extra text lines: a value of 1 reads only the sub line, and 2 or
        // more also reads the trd line.
        if(subLength>0){
            subText=MarkerOptionsAccessor.getSubText(markerOptions);
            subLangType=MarkerOptionsAccessor.getSubLangType(markerOptions);
            subFontColor=MarkerOptionsAccessor.getSubFontColor(markerOptions);
            subFontSize=MarkerOptionsAccessor.getSubFontSize(markerOptions);
            subFontStyle=MarkerOptionsAccessor.getSubFontStyle(markerOptions);
            subFontStrokeColor=MarkerOptionsAccessor.getSubFontStrokeColor(markerOptions);
            subFontStrokeWidth=MarkerOptionsAccessor.getSubFontStrokeWidth(markerOptions);
        }

        if(subLength>1){
            trdText=MarkerOptionsAccessor.getTrdText(markerOptions);
            trdLangType=MarkerOptionsAccessor.getTrdLangType(markerOptions);
            trdFontColor=MarkerOptionsAccessor.getTrdFontColor(markerOptions);
            trdFontSize=MarkerOptionsAccessor.getTrdFontSize(markerOptions);
            trdFontStyle=MarkerOptionsAccessor.getTrdFontStyle(markerOptions);
            trdFontStrokeColor=MarkerOptionsAccessor.getTrdFontStrokeColor(markerOptions);
            trdFontStrokeWidth=MarkerOptionsAccessor.getTrdFontStrokeWidth(markerOptions);
        }

        textSubLength=MarkerOptionsAccessor.getTextSubLength(markerOptions);
        // At most three title and text index pairs are read; a textSubLength of 5 still reads only
        // indexes 0 to 2.
        if(textSubLength>0){
            titleIndex0=MarkerOptionsAccessor.getTitleIndex(markerOptions,0);
            textIndex0=MarkerOptionsAccessor.getTextIndex(markerOptions,0);
        }

        if(textSubLength>1){
            titleIndex1=MarkerOptionsAccessor.getTitleIndex(markerOptions,1);
            textIndex1=MarkerOptionsAccessor.getTextIndex(markerOptions,1);
        }

        if(textSubLength>2){
            titleIndex2=MarkerOptionsAccessor.getTitleIndex(markerOptions,2);
            textIndex2=MarkerOptionsAccessor.getTextIndex(markerOptions,2);
        }

        // Must follow every field read above, since createMarker serializes those fields into the
        // native marker.
        if (!createMarker(markerOptions)) {
            return false;
        }

        // Reached only after the native marker exists, so on failure these fields and the pivot
        // keep their earlier values.
        snippetText = MarkerOptionsAccessor.getSnippetText(markerOptions);
        titleText = MarkerOptionsAccessor.getTitleText(markerOptions);
        anchorPixelX = MarkerOptionsAccessor.getAnchorPixelX(markerOptions);
        anchorPixelY = MarkerOptionsAccessor.getAnchorPixelY(markerOptions);

        pivotX = anchorPixelX;
        pivotY = anchorPixelY;
        return true;
    }

    /**
     * Notify the info window long click listener about this marker
     */
    public void notifyMoved() {
        // Whatever the name, this forwards the marker to the info-window long-click listener when
        // one is set.
        final MarkerListeners.InfoWindowLongClickListener infoWindowLongClickListener =
                                                        this.infoWindowLongClickListener;
        if (infoWindowLongClickListener != null) {
            infoWindowLongClickListener.onInfoWindowLongClick(MarkerImpl.this);
        }
    }

    /**
     * Set the anchor in the base class and relayout the attached view
     */
    public void setPosition(float longitude, float latitude) {
        // Goes to the base anchor setter, not the LatLng position, and then relays out any
        // attached view; rotateAnchor relies on this.
        super.setAnchor(longitude,latitude);
        updateMarkerPoint();
    }

    /**
     * Set marker scale
     * @param x In x direction for specified scale value.
     * @param y In y direction for specified scale value.
     */
    public void setScale(float x, float y) {
        if (mapController == null)
            return;
        // resetState passes 1, 1 here to undo any scaling.
        mapController.setMarkerScale(markerId, x, y);
    }

    /**
     * Start the current animation on the marker
     * @return State of the animation
     */
    @Override
    public boolean startAnimation() {
        if (this.animation == null || mapController == null) {
            return false;
        }
        // Returns false when setAnimation stored nothing.
        return startAnimationOn(markerId, this.animation);
    }

    private boolean startAnimationOn(long markerId, Animation animation) {
        if (animation instanceof AlphaAnimation) {
            return mapController.startAlphaAnimation(markerId,
                                                    (AlphaAnimation) animation,
                                                    0);
        } else if (animation instanceof RotateAnimation) {
            return mapController.startRotateAnimation(markerId,
                                                    (RotateAnimation) animation,
                                                    0);
        } else if (animation instanceof ScaleAnimation) {
            return mapController.startScaleAnimation(markerId,
                                                    (ScaleAnimation) animation,
                                                    0);
        } else if (animation instanceof TranslateAnimation2) {
            return mapController.startTranslateAnimation(markerId,
                                                    (TranslateAnimation2) animation,
                                                    0);
        } else if (animation instanceof PlayImageAnimation) {
            PlayImageAnimation playImageAnimation= (PlayImageAnimation)animation;
            // An image animation without frames fails here before any native call.
            if (playImageAnimation.getFrames().size() == 0)
                return false;
            return mapController.startPlayImageAnimation(markerId,
                    playImageAnimation,
                    0);
        } else {
            // Any type not matched above must be an AnimationSet. Its children start in order, and
            // the first failure returns false with the earlier children already started. An empty
            // set returns true.
            final AnimationSet animationSet = (AnimationSet)animation;
            final List<Animation> animations = animationSet.getAnimations();
            for (Animation a : animations) {
                if (!startAnimationOn(markerId, a)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Clear the animation and apply position, altitude, alpha,
     * rotation and scale again
     * @return always true
     */
    @Override
    public boolean resetState() {
        // The animation is cleared first so it no longer acts on the values restored below; the
        // results of these calls are not checked.
        clearAnimation();
        setPosition(position);
        setAltitude(altitude);
        setAlpha(alphaValue);
        setRotation(rotationValue);
        setScale(1.0f,1.0f);
        return true;
    }

    /**
     * Set title marker info
     * @param title string to show
     */
    @Override
    public void setTitle(String title) {
        // Once the marker is released, title changes are dropped; createInfoView reads titleText
        // to build the default info view.
        if (released) {
            return;
        }
        titleText = title;
    }

    /**
     * Set snippet marker info
     * @param snippet string to show
     */
    @Override
    public void setSnippet(String snippet) {
        if (released) {
            return;
        }
        snippetText = snippet;
    }

    /**
     * Get title marker info
     * @return edited title string
     */
    @Override
    public String getTitle() {
        return titleText;
    }

    /**
     * Get snippet marker info
     * @return edited snippet string
     */
    @Override
    public String getSnippet() {
        return snippetText;
    }

    /**
     * Is this marker valid
     * @return state of the marker
     */
    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public int getMarkerId() {
        return markerId;
    }

    /**
     * Detaching and attaching again rebuilds the info view and its MarkerManager binding with the
     * current anchor values; nothing happens while detached.
     */
    public void updateMarkerPoint() {
        if (isAttached()) {
            detachView();
            attachMarker();
            view.requestLayout();
        }
    }

    /**
     * @return the marker view
     */
    public View reset() {
        // Returns the current info view, which is null from the constructor until createInfoView
        // assigns one.
        return view;
    }

    /**
     * Set the anchor, rotated by the current rotation
     */
    @Override
    public void setAnchor(float u, float v) {
        this.pivotX = u;
        this.pivotY = v;
        double rotationTemp = rotationDegrees;
        // Any non-zero angle rotates the anchor; a zero angle passes the pivot through
        // unchanged.
        if (rotationDegrees != 0) {
            // Worked example: pivot (1.0, 0.5), anchor (0.5, 0.5) and rotation 90 give a radian of
            // -π/2, with cos about 0 and sin -1. So u = 0.5 and v = 1.0, which is the pivot turned
            // a quarter turn about (anchorU, anchorV).
            double rotationRadian = -rotationTemp * Math.PI / 180;
            u = (pivotX - anchorU) * (float) Math.cos(rotationRadian)
                + (pivotY - anchorV) * (float) Math.sin(rotationRadian)
                + anchorU;
            v = (pivotY - anchorV) * (float) Math.cos(rotationRadian)
                - (pivotX - anchorU) * (float) Math.sin(rotationRadian)
                + anchorV;
        }
        super.setAnchor(u, v);
        updateMarkerPoint();
    }

    @Override
    public void setRotation(float rotation) {
        // The base rotation is set first, then the anchor is rotated to match; rotateAnchor also
        // records the angle used by later setAnchor calls.
        super.setRotation(rotation);
        rotateAnchor(rotation);
    }

    // Keeps the anchor at the pivot after the marker is rotated
    private void rotateAnchor(float rotation) {
        rotationDegrees = rotation;
        // Uses the same formula as setAnchor but always applies it. At 0 degrees, cos is 1 and sin
        // is 0, so the default pivot (0.5, 0.0) passes through as (0.5, 0.0).
        double rotationRadian = -rotationDegrees * Math.PI / 180;
        setPosition((pivotX - anchorU) * (float) Math.cos(rotationRadian)
                + (pivotY - anchorV) * (float) Math.sin(rotationRadian)
                + anchorU,
            (pivotY - anchorV) * (float) Math.cos(rotationRadian)
                - (pivotX - anchorU) * (float) Math.sin(rotationRadian)
                + anchorV);
    }

    /**
     * Add a sub marker to this marker
     * @param ID of the sub marker
     */
    @Override
    public void addSubMarker(int ID) {
        if (mapController == null) {
            return;
        }
        // The sub marker is named by its native id; without a controller the call does nothing.
        mapController.addSubMarkerToMarker(markerId, ID);
    }

    /**
     * remove all Sub Marker
     */
    @Override
    public void removeAllSubMarkers() {
        if (mapController == null) {
            return;
        }
        mapController.removeAllSubMarker(markerId);
    }

    @Override
    public void onSubMarkerOffset(int hashcode, float offsetX, float offsetY) {
    }

    @Override
    public void onSubMarkerChanged(int hashcode, int type) {
    }

    @Override
    public void onSubMarkerIcon(int hashcode, BitmapDescriptor2 descriptor) {
    }

    /*
     * Set draggable
     */
    @Override
    public void setDraggable(boolean draggable){
        // The flag is always stored for toJsonString. The native marker is updated only when a
        // controller exists and visible is false, and the constructor sets visible from the map's
        // lite-mode flag.
        this.draggable=draggable;
        if(mapController!= null && !visible){
            boolean res = mapController
                    .setMarkerDraggable(markerId, draggable);
            MapObjectBase.logResult("setDraggable", res);
        }
    }

    @Override
    public void setIcon(BitmapDescriptor2 icon) {
        if (released) {
            return;
        }
        if (mapController == null) {
            return;
        }
        // A null icon falls back to the default. If both the normal and the fallback loader fail,
        // the method returns and the current native icon stays.
        if (icon == null) {
            icon = BitmapProvider.defaultIcon();
        }
        IconLoader.IconLoadResult result = IconLoader
                .loadBitmap(icon, mapController, 0);
        if (!result.success) {
            result = IconLoader
                    .loadBitmapFallback(icon, mapController, 0);
        }
        if (!result.success) {
            return;
        }
        final boolean res = mapController
                .setOverlayIcon(markerId, 0, result.bitmap, 0);
        // The icon size is kept only when the native icon really changed, so attachInfoView
        // offsets match the icon on screen.
        if (res) {
            height2 = result.height;
            width2 = result.width;
        }
        MapObjectBase.logResult("setAsyncMakerData", res);
    }

    public MarkerImpl(MapImpl mapImpl, MapViewCallbacks viewCallbacks) {
        map = mapImpl;
        // Without a map, the controller and callbacks are never assigned and the marker stays
        // invalid.
        if (map == null) {
            valid = false;
            return;
        }
        visible = map.isLiteModeFlag();
        mapController = CoordinateUtil.toController(map);
        this.viewCallbacks = viewCallbacks;
        view = null;

        // The one-argument constructor always lands here, giving an invalid placeholder marker.
        if (viewCallbacks == null) {
            valid = false;
            return;
        }
        valid = true;
    }

    /**
     * Returns true only when the controller returns a non-zero id for the JSON attributes and
     * loaded bitmap; it runs only inside applyOptions.
     */
    private boolean createMarker(MarkerOptions2 options) {
        if (mapController == null) {
            valid = false;
            Logger2.error("MarkerImpl","MapController is null");
            return false;
        }

        // A location-set option whose zoom limit is exactly Float.MAX_VALUE is rejected before any
        // icon is loaded.
        if (options.isLocationSet() && Float.compare(options.getZoomLimit(),
                Float.MAX_VALUE) == 0) {
            valid = false;
            return false;
        }

        BitmapDescriptor2 icon = options.getIcon();
        if (icon == null) {
            icon = BitmapProvider.defaultIcon();
        }
        // Loads the icon the same way setIcon does; a failure here makes the marker invalid and
        // adds no native marker.
        IconLoader.IconLoadResult result = IconLoader
                .loadBitmap(icon, mapController, 0);
        if (!result.success) {
            result = IconLoader
                    .loadBitmapFallback(icon, mapController,
                            0);
        }
        if (!result.success) {
            valid = false;
            return false;
        }
        // tags starts as the options' keys. When textSubLength is above 0, setTextIcons replaces
        // them with the keys of the text icons, or leaves them as they are if any text icon fails
        // to load.
        tags = options.getTextIconKeys();
        List list = options.getTextIcons();
        if(textSubLength > 0) {
            this.setTextIcons((BitmapDescriptor2[])(list.toArray(new BitmapDescriptor2[list.size()])));
        }
        height2 = result.height;
        width2 = result.width;
        String markerImplAttr = this.toJsonString();
        // The native id 0 means the controller did not add the marker; any other value identifies
        // the marker in later calls.
        markerId = mapController
                .addMarkerWithAttr(markerImplAttr, result.bitmap);
        return markerId != 0;
    }

    private String toJsonString() {
        JSONObject markerImplAttr = new JSONObject();
        // On a JSONException the error is logged, and the keys put before the failure are still
        // returned.
        try {
            markerImplAttr.put("visible", this.shown);
            markerImplAttr.put("longitude", CoordinateUtil.getLongitude(this.position));
            markerImplAttr.put("latitude", CoordinateUtil.getLatitude(this.position));
            markerImplAttr.put("altitude", this.altitude);
            markerImplAttr.put("flat", this.flatEnabled);
            markerImplAttr.put("vehicleLogo", this.vehicleLogoEnabled);
            markerImplAttr.put("collision", this.collisionEnabled);
            markerImplAttr.put("alpha", this.alphaValue);
            markerImplAttr.put("rotation", this.rotationValue);
            markerImplAttr.put("zIndex", this.zIndex);
            markerImplAttr.put("draggable", this.draggable);
            markerImplAttr.put("anchorU", this.anchorU);
            markerImplAttr.put("anchorV", this.anchorV);
            markerImplAttr.put("icon3d", this.icon3d);
            markerImplAttr.put("minZoom", this.minZoomLevel);
            markerImplAttr.put("maxZoom", this.maxZoomLevel);
            markerImplAttr.put("text", this.text);
            markerImplAttr.put("langType", this.langType);
            markerImplAttr.put("fontSize", this.fontSize);
            markerImplAttr.put("fontColor", this.fontColor);
            markerImplAttr.put("fontStyle", this.fontStyle);
            markerImplAttr.put("fontStrokeColor", this.fontStrokeColor);
            markerImplAttr.put("fontStrokeWidth", this.fontStrokeWidth);
            markerImplAttr.put("iconText", this.iconText);
            markerImplAttr.put("iconLangType", this.iconLangType);
            markerImplAttr.put("iconFontSize", this.iconFontSize);
            markerImplAttr.put("iconFontColor", this.iconFontColor);
            markerImplAttr.put("iconFontStyle", this.iconFontStyle);
            markerImplAttr.put("iconFontStrokeColor", this.iconFontStrokeColor);
            markerImplAttr.put("iconFontStrokeWidth", this.iconFontStrokeWidth);
            markerImplAttr.put("iconFontOffsetX", this.iconFontOffsetX);
            markerImplAttr.put("iconFontOffsetY", this.iconFontOffsetY);
            markerImplAttr.put("text-anchor", this.anchorToString(this.anchor));
            markerImplAttr.put("withoutIcon", this.clickable);
            markerImplAttr.put("priority", this.rotation);
            markerImplAttr.put("repeatFlag", this.flat);
            markerImplAttr.put("isIconCollision", this.removed);
            markerImplAttr.put("textSubLength", this.textSubLength);
            // tags must hold at least as many keys as the textSubLength gates reach, up to three,
            // since each gated block reads the matching index.
            if(this.textSubLength>0){
                markerImplAttr.put("textIcon0",this.tags.get(0));
                markerImplAttr.put("titleIndex0", this.titleIndex0);
                markerImplAttr.put("textIndex0", this.textIndex0);
            }
            if(this.textSubLength>1){
                markerImplAttr.put("textIcon1", this.tags.get(1));
                markerImplAttr.put("titleIndex1", this.titleIndex1);
                markerImplAttr.put("textIndex1", this.textIndex1);
            }
            if(this.textSubLength>2){
                markerImplAttr.put("textIcon2", this.tags.get(2));
                markerImplAttr.put("titleIndex2", this.titleIndex2);
                markerImplAttr.put("textIndex2", this.textIndex2);
            }
            markerImplAttr.put("subLength",this.subLength);
            // The sub and trd groups use the same gates as in applyOptions, so groups that were
            // never read are not sent.
            if(this.subLength>0) {
                markerImplAttr.put("subText", this.subText);
                markerImplAttr.put("subLangType", this.subLangType);
                markerImplAttr.put("subFontSize", this.subFontSize);
                markerImplAttr.put("subFontColor", this.subFontColor);
                markerImplAttr.put("subFontStyle", this.subFontStyle);
                markerImplAttr.put("subFontStrokeColor", this.subFontStrokeColor);
                markerImplAttr.put("subFontStrokeWidth", this.subFontStrokeWidth);
            }
            if(this.subLength>1) {
                markerImplAttr.put("trdText", this.trdText);
                markerImplAttr.put("trdLangType", this.trdLangType);
                markerImplAttr.put("trdFontSize", this.trdFontSize);
                markerImplAttr.put("trdFontColor", this.trdFontColor);
                markerImplAttr.put("trdFontStyle", this.trdFontStyle);
                markerImplAttr.put("trdFontStrokeColor", this.trdFontStrokeColor);
                markerImplAttr.put("trdFontStrokeWidth", this.trdFontStrokeWidth);
            }
        } catch (JSONException e) {
            Logger2.error("MarkerImpl", "building json strings of marker attributes with an exception!");
        }

        String markerImplAttrString = markerImplAttr.toString();

        return markerImplAttrString;
    }

    private String anchorToString(MarkerOptions2.Anchor anchor) {
        // A null or unmatched anchor maps to "none".
        if (null == anchor) {
            return "none";
        }
        switch (anchor){
            case ANCHOR_TOP:
                return "top";
            case ANCHOR_BOTTOM:
                return "bottom";
            case ANCHOR_LEFT:
                return "left";
            case ANCHOR_RIGHT:
                return "right";
            default:
                return "none";
        }
    }


    /**
     * If is attached
     * @return true if the marker view is attached
     */
    @Override
    public boolean isAttached() {
        return attached;
    }

    /**
     * Set true if the marker view is attached
     * @return set attached value
     */
    public boolean setAttached(boolean attached) {
        // Returns the new value.
        return this.attached = attached;
    }

    /**
     * Attach marker
     * Create view representation
     */
    @Override
    public void attachMarker() {
        // A hidden or released marker, or a missing controller, leaves attached false.
        if (!shown || released) {
            return;
        }

        if (mapController == null) {
            return;
        }

        // The shared MarkerManager is flushed before a new info view is built.
        MarkerManager.getInstance().flush();

        InfoWindowMarker marker = new InfoWindowMarker(this);
        createInfoView(marker);

        if (view == null)
            return;
        // Only a custom or default info view gets attached. With neither, the method returns
        // before the listeners are set, and attached stays false.
        if (hasCustomView) {
            attachInfoView();
        } else {
            return;
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MarkerListeners.ClickListener clickListener = MarkerImpl.this.clickListener;
                if (clickListener != null) {
                    clickListener.onMarkerClick(MarkerImpl.this);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                MarkerListeners.LongClickListener longClickListener =
                                                    MarkerImpl.this.longClickListener;
                if (longClickListener != null) {
                    longClickListener.onMarkerLongClick(MarkerImpl.this);
                }
                // Returning true consumes the long click, so no click is delivered after it.
                return true;
            }
        });
        setAttached(true);
    }

    /**
     * Detach marker
     * Unbind the view representation
     */
    @Override
    public void detachView() {
        if (released) {
            return;
        }

        // Only a marker bound by attachInfoView has a manager to unbind from; otherwise attached
        // is left unchanged.
        if (markerManager != null) {
            markerManager.unbindMarker(this);
            setAttached(false);
        }
    }

    private void attachInfoView() {

        // Example: anchorU 0.5 and anchorV 1.0 give offsets 0 and 0.5. With a 40-wide, 60-high
        // icon, the first two entries are 0 * 60 = 0 and (0.5 + 0.5) * 40 = 40, followed by the
        // anchor pixel values.
        float meanPixelData[] = {anchorOffsetX * height2,(0.5f + anchorOffsetY) * width2,
                anchorPixelX ,anchorPixelY };

        markerManager = MarkerManager.getInstance().createMarkerView(mapController, meanPixelData, viewCallbacks)
                                                        .bindMarker(this);
    }

    private void createInfoView(InfoWindowMarker marker) {

        // The map's full-window view wins and is used as it is; a contents view comes next and
        // gets the default background. Both need the map and its map view.
        if (map != null) {
            if (MarkerOptionsAccessor.getMapView(map) != null) {
                infoView = MarkerOptionsAccessor.getInfoWindowView(map, marker);
                if (infoView != null) {
                    hasCustomView = true;
                    view = infoView;
                    return;
                }
                infoView = MarkerOptionsAccessor
                                .getInfoContentsView(map, marker);
                if (infoView != null) {
                    hasCustomView = true;
                    view = decorateBackground(infoView);
                    return;
                }
            }
        }
        // Otherwise, a default MarkerView2 shows the title and snippet when a title exists and the
        // callbacks can supply a context; a null title leaves no custom view.
        boolean hasDefaultContents = infoView == null && titleText != null;
        if (viewCallbacks == null) {
            hasCustomView = false;
            return;
        }
        if (hasDefaultContents) {
            hasCustomView = true;
            view = new MarkerView2(getContext(viewCallbacks),
                                        null,
                                        0,
                                        new MarkerInfo(titleText, snippetText));
            return;
        }
        hasCustomView = false;
    }

    private View decorateBackground(View view) {
        // Only a view without its own background gets the default one, and only when the callbacks
        // can supply a context.
        if (view.getBackground() == null) {
            MapViewCallbacks adapter = viewCallbacks;
            if (adapter == null) {
                return view;
            }
            final Context context = getContext(adapter);
            Drawable background = MarkerView2.getDefaultBackground();
            Drawable drawable = IconLoader.withBackground(context, background);
            view.setBackground(drawable);
        }
        return view;
    }

    /**
     * Returns null when there is no controller or both loaders fail; callers treat null as
     * failure.
     */
    private IconLoader.IconLoadResult loadIcon(BitmapDescriptor2 coloredIcon) {
        if (mapController == null) {
            Logger2.error("MarkerImpl","MapController is null!");
            return null;
        }
        IconLoader.IconLoadResult result =
                        IconLoader.loadBitmap(coloredIcon,
                                this.mapController,
                                0);
        if (!result.success) {
            result = IconLoader.loadBitmapFallback(coloredIcon,
                    this.mapController,
                    0);
        }
        if (!result.success) {
            return null;
        }
        return result;
    }

    public void setTextIcons(BitmapDescriptor2... icons) {
        if (released){
            return;
        }
        if (mapController == null){
            return;
        }
        // Every icon is loaded before tags changes, so one failure, such as the second of three,
        // returns with tags untouched.
        List<BitmapDescriptor2> iconList = new ArrayList<BitmapDescriptor2>();
        iconList.addAll(Arrays.asList(icons));
        for (int i = 0; i < iconList.size(); ++i){
            IconLoader.IconLoadResult result = loadIcon(iconList.get(i));
            if (result == null){
                return;
            }
        }
        // On success, tags holds the icon keys in the given order, matching textIcon0 to textIcon2
        // in toJsonString.
        tags.clear();
        for(BitmapDescriptor2 icon : iconList) {
            tags.add(icon.getKey());
        }
        MapObjectBase.logResult("setTextIcons", true);
    }

    /**
     * Bind the marker to a navigation line point during a translate animation
     * @param point navigation line point, its id carries the line id after 8 characters
     * @param offset passed to the native call
     * @return the result of this operation
     */
    @Override
    public boolean setNaviLineLocation(NaviLinePoint point, int offset){

        // Binding needs a translate animation already set and a map that is not in sphere mode.
        if (mapController == null || point == null || !(animation instanceof TranslateAnimation2) ||
            mapController.isSphere()) {
            return false;
        }
        int id = 0;
        try {
            // The line id is the number after the first eight characters of the point id; a
            // shorter id or a non-numeric remainder returns false.
            id = Integer.parseInt(point.getId().substring(8));
        } catch (StringIndexOutOfBoundsException | NumberFormatException e) {
            Log.e("MarkerImpl", "setMarkerWithNaviLineLocation: getNaviLineId Failed");
            return false;
        }
        return mapController.setMarkerWithNaviLineLocation(markerId, id, (TranslateAnimation2)animation, offset);
    }

    @Override
    public boolean setLaneGuideLocation(String id, float offset, long time) {
        if (map == null || mapController == null || TextUtils.isEmpty(id)) {
            return false;
        }

        int markerLaneId = 0;
        try {
            // Reads the lane id the same way with a nine-character prefix; the native call takes
            // time before offset.
            String laneId = id.substring(9);
            markerLaneId = Integer.parseInt(laneId);
        } catch (StringIndexOutOfBoundsException | NumberFormatException e) {
            Log.e("MarkerImpl", "setMarkerWithLaneGuide: getLaneGuideId Failed");
            return false;
        }
        return mapController.setMarkerWithLaneGuide(markerId, markerLaneId, time, offset);
    }
}
