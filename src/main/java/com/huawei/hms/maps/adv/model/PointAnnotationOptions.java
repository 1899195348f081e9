package com.huawei.hms.maps.adv.model;

import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Marker is used to mark points on maps
 *
 */
public class PointAnnotationOptions {
    /**
     * The default anchor (0.5, 1.0) is the bottom center of the icon.
     */
    private float anchorU = 0.5f;

    private float anchorV = 1.0f;

    private float maxZoom = 22f;

    private float minZoom = 3f;

    private float priority = Float.MAX_VALUE;

    private boolean visible = true;

    private int zIndex = 1;

    /**
     * 0 is the default collision mode; other values are passed on unchecked.
     */
    private int isCollision = 0;

    private boolean forcedVisible;

    private BitmapDescriptor icon;

    private Title iconTitle;

    private boolean repeatFlag;

    private LatLng position;

    private  Title title;

    /**
     * Instance constants, not static, so they are read through an options object.
     */
    public final int FONT = 0;

    public final int ALL = 1;

    public final int NONE = 3;

    private List<Title> subTitle = new ArrayList<Title>();

    private boolean withoutIcon = false;

    private int iconTitleOffsetX = 2 ;

    private int iconTitleOffsetY = 2 ;

    private List<TextIconOptions> subTexts = new ArrayList<>();

    public PointAnnotationOptions() {
    }

    /**
     * set maker anchor point, ranging from 0 to 1.0
     *
     * @param u horizontal anchor, out-of-range values fall back to 0.5
     * @param v vertical anchor, out-of-range values fall back to 1.0
     */
    public PointAnnotationOptions anchor(float u, float v) {
        // Out-of-range anchors fall back to the defaults rather than being clamped. For example, u
        // = 1.2 gives 0.5, not 1.0.
        if (u < 0 || u > 1.0) {
            anchorU = 0.5f;
        } else {
            anchorU = u;
        }
        if (v < 0 || v > 1.0) {
            anchorV = 1.0f;
        } else {
            anchorV = v;
        }
        return this;
    }

    /**
     * set whether the maker is mandatory display
     *
     * @param forcedVisible Whether the maker is mandatory display
     */
    public PointAnnotationOptions forcedVisible(boolean forcedVisible) {
        this.forcedVisible = forcedVisible;
        return this;
    }


    /**
     * get maker anchor U
     */
    public float getAnchorU() {
        return this.anchorU;
    }

    /**
     * get maker anchor V
     */
    public float getAnchorV() {
        return this.anchorV;
    }

    /**
     * Whether the maker is mandatory display
     */
    public boolean getForcedVisible() {
        return this.forcedVisible;
    }

    /**
     * get maker icon
     */
    public BitmapDescriptor getIcon() {
        return this.icon;
    }

    /**
     * get marker title
     */
    public Title getIconTitle() {
        return this.iconTitle;
    }

    /**
     * get title offset x
     */
    public int getIconTitleOffsetX() {
        return this.iconTitleOffsetX;
    }

    /**
     * get title offset y
     */
    public int getIconTitleOffsetY() {
        return this.iconTitleOffsetY;
    }

    /**
     * get maker isCollision
     */
    public int getIsCollision() {
        return this.isCollision;
    }


    /**
     * get max zoom level
     */
    public float getMaxZoom() {
        return this.maxZoom;
    }

    /**
     * get min zoom level
     */
    public float getMinZoom() {
        return this.minZoom;
    }

    /**
     * get maker position
     */
    public LatLng getPosition() {
        return position;
    }

    /**
     * get maker priority
     */
    public float getPriority() {
        return this.priority;
    }

    /**
     * Whether to repeat
     */
    public boolean getRepeatFlag() {
        return this.repeatFlag;
    }

    /**
     * subTexts
     */
    public List<TextIconOptions> getSubTexts() {
        // Returns the live list; subTexts(null) or subTitle(null) make these getters return null.
        return this.subTexts;
    }

    /**
     * subTitle
     */
    public List<Title> getSubTitle() {
        return this.subTitle;
    }

    /**
     * get maker title
     */
    public Title getTitle() {
        return this.title;
    }

    /**
     * get maker visible
     */
    public boolean getVisible() {
        return this.visible;
    }

    /**
     * get withoutIcon
     */
    public boolean getWithoutIcon() {
        return this.withoutIcon;
    }

    /**
     * get z-index
     */
    public int getZIndex() {
        return this.zIndex;
    }

    /**
     * set maker icon
     */
    public PointAnnotationOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /**
     * set maker title
     */
    public PointAnnotationOptions iconTitle(Title iconTitle) {
        this.iconTitle = iconTitle;
        return this;
    }

    /**
     * set maker title offset
     *
     * @param iconTitleOffsetX the offset of X
     * @param iconTitleOffsetY the offset of Y
     */
    public PointAnnotationOptions iconTitleOffset(int iconTitleOffsetX, int iconTitleOffsetY) {
        this.iconTitleOffsetX = iconTitleOffsetX;
        this.iconTitleOffsetY = iconTitleOffsetY;
        return this;
    }

    /**
     * set maker isCollision
     *
     * @param isCollision collision handling mode, 0 by default
     */
    public PointAnnotationOptions isCollision(int isCollision) {
        this.isCollision = isCollision;
        return this;
    }

    /**
     * set maker max zoom level, capped at 22; ignored if below the min zoom level
     */
    public PointAnnotationOptions maxZoom(float maxZoom) {
        // This compares the request with the current minZoom before capping at 22. For example,
        // with min 3, maxZoom(40) stores 22, while maxZoom(2) is ignored.
        if(minZoom > maxZoom){
            return this;
        }
        if(maxZoom > 22.0f){
            this.maxZoom = 22.0f;
        }else{
            this.maxZoom = maxZoom;
        }
        return this;
    }

    /**
     * set maker min zoom level, at least 3; ignored if above the max zoom level
     */
    public PointAnnotationOptions minZoom(float minZoom) {
        // This compares the request with the current maxZoom before raising it to 3. For example,
        // minZoom(1) stores 3, while minZoom(30) with max 22 is ignored.
        if(minZoom > maxZoom){
            return this;
        }
        if(minZoom < 3.0f){
            this.minZoom = 3.0f;
        }else{
            this.minZoom = minZoom;
        }
        return this;
    }

    /**
     * set maker position
     *
     * @param position Maker coordinates
     */
    public PointAnnotationOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /**
     * set maker priority
     *
     * @param priority priority
     */
    public PointAnnotationOptions priority(float priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Whether to repeat
     *
     * @param repeatFlag Whether display is repeated
     */
    public PointAnnotationOptions repeatFlag(boolean repeatFlag) {
        this.repeatFlag = repeatFlag;
        return this;
    }

    /**
     * Add icon title
     *
     * @param subTexts List of sub-icon title
     */
    public PointAnnotationOptions subTexts(List<TextIconOptions> subTexts) {
        this.subTexts = subTexts;
        return this;
    }

    /**
     * Add sub-title
     *
     * @param subTitle List of sub-title
     */
    public PointAnnotationOptions subTitle(List<Title> subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    /**
     * set maker title
     */
    public PointAnnotationOptions title(Title title) {
        this.title = title;
        return this;
    }

    /**
     * set maker visible
     */
    public PointAnnotationOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * set maker withoutIcon
     *
     * @param withoutIcon Whether to disabled icon
     */
    public PointAnnotationOptions withoutIcon(boolean withoutIcon) {
        this.withoutIcon = withoutIcon;
        return this;
    }

    /**
     * set maker z-index
     */
    public PointAnnotationOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    /**
     * set maker zoom level, clamped to the range 3 to 22
     */
    public PointAnnotationOptions zoom(float minZoom, float maxZoom) {
        // Both values are clamped first and then stored together only if min <= max. For example,
        // zoom(1, 40) gives 3 to 22, while zoom(10, 5) changes nothing.
        if (minZoom < 3.0f) {
            minZoom = 3.0f;
        }

        if (maxZoom > 22.0f) {
            maxZoom = 22.0f;
        }

        if (minZoom <= maxZoom) {
            this.minZoom = minZoom;
            this.maxZoom = maxZoom;
        }
        return this;
    }
}
