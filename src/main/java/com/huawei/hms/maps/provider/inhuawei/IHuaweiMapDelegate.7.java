package com.huawei.hms.maps.provider.inhuawei;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.maps.MapClientIdentify;
import com.huawei.hms.maps.adv.model.BubbleImpl;
import com.huawei.hms.maps.adv.model.BubbleOptions;
import com.huawei.hms.maps.adv.model.PointAnnotationImpl;
import com.huawei.hms.maps.adv.model.PointAnnotationOptions;
import com.huawei.hms.maps.adv.model.PointLayer;
import com.huawei.hms.maps.adv.model.TextIconOptions;
import com.huawei.hms.maps.adv.model.Title;
import com.huawei.hms.maps.MarkerClusterManager;
import com.huawei.hms.maps.MapCameraUpdate;
import com.huawei.hms.maps.MapCameraUpdateFactory;
import com.huawei.hms.maps.MapLoadNotifier;
import com.huawei.hms.maps.BitmapDescriptor2;
import com.huawei.hms.maps.BitmapProvider;
import com.huawei.hms.maps.ButtLineCap;
import com.huawei.hms.maps.LineCap;
import com.huawei.hms.maps.CircleOptions2;
import com.huawei.hms.maps.DistanceCap;
import com.huawei.hms.maps.CustomPoi;
import com.huawei.hms.maps.AnnotationOptions;
import com.huawei.hms.maps.DashSegment;
import com.huawei.hms.maps.DotSegment;
import com.huawei.hms.maps.GapSegment;
import com.huawei.hms.maps.GroundOverlayOptions2;
import com.huawei.hms.maps.HeatMapOptions2;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.Padding;
import com.huawei.hms.maps.InfoWindowMarker;
import com.huawei.hms.maps.MarkerOptions2;
import com.huawei.hms.maps.StyleSegment;
import com.huawei.hms.maps.RoundLineCap;
import com.huawei.hms.maps.SquareLineCap;
import com.huawei.hms.maps.MapTile;
import com.huawei.hms.maps.TileCoordinate;
import com.huawei.hms.maps.MapTileProvider;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.internal.IOnMapLoadedCallback;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.ButtCap;
import com.huawei.hms.maps.model.CameraUpdateParam;
import com.huawei.hms.maps.model.Cap;
import com.huawei.hms.maps.model.CircleOptions;
import com.huawei.hms.maps.model.CustomCap;
import com.huawei.hms.maps.model.GroundOverlayOptions;
import com.huawei.hms.maps.model.HeatMapOptions;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.PatternItem;
import com.huawei.hms.maps.model.PolylineOptions;
import com.huawei.hms.maps.model.RoundCap;
import com.huawei.hms.maps.model.SquareCap;
import com.huawei.hms.maps.model.Tile;
import com.huawei.hms.maps.model.TileProvider;
import com.huawei.hms.maps.provider.cache.MapStyleCache;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnBubbleClickListener;
import com.huawei.hms.maps.provider.inhuawei.listener.IOnPointAnnotationClickListener;
import com.huawei.hms.maps.provider.listener.IOnMapStyleListener;
import com.huawei.hms.maps.provider.util.CustomLayerManager;
import com.huawei.hms.maps.provider.util.MapStyleManager;
import com.huawei.hms.maps.provider.util.MapProviderCallbacks;
import com.huawei.hms.maps.provider.util.ProviderConfigUtil;
import com.huawei.hms.maps.provider.util.MapTypeConverter;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.map.mapapi.HWMap;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class IHuaweiMapDelegate extends com.huawei.hms.maps.internal.IHuaweiMapDelegate.Stub implements MapProviderCallbacks {

    private static Location lastLocation;
    private static Location fallbackLocation;
    private static Location cachedLocation;
    private PointLayer pointLayer;
    private Context context;
    private HWMap hwMap;
    private IUiSettingsDelegate uiSettingsDelegate;
    private IBitmapDescriptorDelegate bitmapDescriptorDelegate;
    private MapLoadNotifier.LoadCallback loadCallback;
    private MarkerClusterManager<InfoWindowMarker> clusterManager;
    private CustomLayerManager mapStyleHelper;
    private boolean initialized = false;
    private HashMap<String, IMarkerDelegate> markerDelegates = new HashMap<>();
    private boolean clusterEnabled = false;
    private Handler handler = new Handler();
    // Starts clustering once the recently added clusterable markers have settled
    private Runnable clusterRunnable = new Runnable() {
        @Override
        public void run() {
            LogM.d("IHuaweiMapDelegate", " add  clusterable Marker and  start  cluster");
            if (IHuaweiMapDelegate.getClusterManager(IHuaweiMapDelegate.this) != null) {
                IHuaweiMapDelegate.getClusterManager(IHuaweiMapDelegate.this).cluster();
            }
        }
    };


    private LineCap buildCustomCap(Cap cap) {//Customized Cap
        LineCap liManCap;
        if (cap instanceof SquareCap) {
            LogM.d("IHuaweiMapDelegate", "cap is SquareCap ");
            liManCap = new SquareLineCap();
        } else if (cap instanceof CustomCap) {
            LogM.d("IHuaweiMapDelegate", "cap is Customer ");
            CustomCap customCap = (CustomCap) cap;
            Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(customCap.bitmapDescriptor.getObject());
            BitmapDescriptor2 bitmapDescriptor2 = new BitmapDescriptor2(bitmap);
            float refWidth = customCap.refWidth;
            LogM.d("IHuaweiMapDelegate", "refWidth is " + refWidth);
            // A refWidth of exactly 0 means unset, so the cap is built without a reference width.
            if (0f != refWidth) {
                LogM.d("IHuaweiMapDelegate", "refWidth is set value" + refWidth);
                liManCap = new DistanceCap(bitmapDescriptor2, refWidth);
            } else {
                LogM.d("IHuaweiMapDelegate", "refWidth is not set");
                liManCap = new DistanceCap(bitmapDescriptor2);
            }
        } else {
            LogM.d("IHuaweiMapDelegate", "cap is null ");
            liManCap = null;
        }
        return liManCap;
    }

    /**
     * This static accessor sets the field and returns the new value so that outer code can write
     * it.
     */
    public static PointLayer setPointLayer(IHuaweiMapDelegate iHuaweiMapDelegate, PointLayer pointLayer) {
        iHuaweiMapDelegate.pointLayer = pointLayer;
        return iHuaweiMapDelegate.pointLayer;
    }


    private LineCap buildEndCap(PolylineOptions polylineOptions) {
        Cap cap = polylineOptions.getEndCap();
        LineCap liManCap = null;
        if (cap != null) {
            LogM.d("IHuaweiMapDelegate", "endCap is: " + cap);
            liManCap = buildCapDelegate(cap);
            LogM.d("IHuaweiMapDelegate", "liManEndCap is: " + liManCap);
        }
        return liManCap;
    }


    private MapCameraUpdate createScrollByUpdate(CameraUpdateParam cameraUpdateParam) {
        PointF targetPointF = new PointF();
        targetPointF.x = (float) cameraUpdateParam.getScrollBy().getxPixel();
        targetPointF.y = (float) cameraUpdateParam.getScrollBy().getyPixel();
        return MapCameraUpdateFactory.scrollBy(targetPointF.x, targetPointF.y);
    }

    private MarkerOptions2 buildMarker(MarkerOptions markerOptions, boolean isExternal) {
        LatLng2 position = new LatLng2(markerOptions.getPosition().latitude, markerOptions.getPosition().longitude);
        MarkerOptions2 markerOptions2 = new MarkerOptions2();
        markerOptions2.position(position).alpha(markerOptions.getAlpha())
                .infoWindowAnchor(markerOptions.getInfoWindowAnchorU(), markerOptions.getInfoWindowAnchorV())
                .flat(markerOptions.isFlat()).title(markerOptions.getTitle())
                .snippet(markerOptions.getSnippet()).visible(markerOptions.isVisible()).zIndex(markerOptions.getZIndex())
                .clickable(markerOptions.isClickable());
        if (markerOptions.getIcon() != null) {
            Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(markerOptions.getIcon().getObject());
            markerOptions2.icon(BitmapProvider.fromBitmap(bitmap));
        }
        // Options using the old anchor interface always get a centred anchor of (0.5, 0.5),
        // whatever anchor values they carry.
        if (markerOptions.isNewAnchorSetting()) {
            LogM.v("IHuaweiMapDelegate", "setAnchor by new Interface");
            markerOptions2.anchor(markerOptions.getMarkerAnchorU(), markerOptions.getMarkerAnchorV());
        } else {
            LogM.v("IHuaweiMapDelegate", "setAnchor by old Interface");
            markerOptions2.anchor(0.5f, 0.5f);
        }

        // Clusterable markers stay hidden until the cluster manager shows them
        if (markerOptions.ismClusterable() && clusterEnabled) {
            markerOptions2.visible(false);
        }

        // Hides every marker when the app id equals this literal and the provider config value is
        // the empty string; this check runs after the cluster check, so it overrides any earlier
        // visibility.
        if ("10414141".equals(ContextDataCache.getAppId()) && "".equals(ProviderConfigUtil.getConfigValue())) {
            markerOptions2.visible(false);
        }

        if (isExternal) {

            // The cast needs isExternal to be true only for MarkerOptionsEx instances; any other
            // MarkerOptions with the flag set throws ClassCastException.
            MarkerOptionsEx markerOptionsEx = (MarkerOptionsEx) markerOptions;
            markerOptions2.vehicleLogo(markerOptionsEx.isVehicleLogo());
            markerOptions2.icon3D(markerOptionsEx.isIcon3D());
            markerOptions2.collision(markerOptionsEx.isCollision());

        }

        return markerOptions2;
    }

    public static MapLoadNotifier.LoadCallback getLoadCallback(IHuaweiMapDelegate iHuaweiMapDelegate) {
        return iHuaweiMapDelegate.loadCallback;
    }


    private void deleteTileList(List tileList) {
        // Keys have the form x_y_zoom, for example tile (3, 5) at zoom 10 gives "3_5_10".
        String[] key = new String[tileList.size()];
        TileCoordinate tile;
        // The loop's update clause calls deleteTiles(key) after every element, so the deletion
        // runs once per tile with a partly filled array; slots not yet reached are still null.
        for (Iterator<TileCoordinate> iterator = ((List<TileCoordinate>) tileList).iterator(); iterator.hasNext(); deleteTiles(key)) {
            tile = iterator.next();
            String tmpTile = tile.getX() + "_" + tile.getY() + "_" + tile.getZoom();
            LogM.i("IHuaweiMapDelegate", "tile to be delete :" + tmpTile);
            // The slot comes from indexOf, which returns the first equal element, so with
            // duplicate coordinates a later tile writes into the earlier slot and its own slot
            // stays null.
            key[tileList.indexOf(tile)] = tmpTile;
        }
    }

    public static MapLoadNotifier.LoadCallback setLoadCallback(IHuaweiMapDelegate iHuaweiMapDelegate, MapLoadNotifier.LoadCallback callback) {
        iHuaweiMapDelegate.loadCallback = callback;
        return iHuaweiMapDelegate.loadCallback;
    }


    /**
     * Dispatch order matters: butt and round are checked here, and everything else falls through
     * to buildCustomCap.
     */
    private LineCap buildCapDelegate(Cap cap) {
        LineCap liManCap;

        if (cap instanceof ButtCap) {
            LogM.d("IHuaweiMapDelegate", "cap is Butt ");
            liManCap = new ButtLineCap();
        } else if (cap instanceof RoundCap) {
            LogM.d("IHuaweiMapDelegate", "cap is RoundCap ");
            liManCap = new RoundLineCap();
        } else {
            liManCap = buildCustomCap(cap);
        }
        return liManCap;
    }

    private LineCap buildStartCap(PolylineOptions polylineOptions) {
        Cap cap = polylineOptions.getStartCap();
        LineCap liManCap = null;
        if (cap != null) {
            LogM.d("IHuaweiMapDelegate", "startCap is: " + cap);
            liManCap = buildCapDelegate(cap);
            LogM.d("IHuaweiMapDelegate", "liManStartCap is: " + liManCap);
        }
        return liManCap;
    }

    private CircleOptions2 buildCircle(CircleOptions circleOptions) {
        double radius = circleOptions.getRadius();

        // A negative radius or stroke width throws before any conversion, so no partial circle
        // options are produced.
        if (radius < 0) {
            throw new IllegalArgumentException("Circle radius value is illegal " + ",this value must be non-negative");
        }
        float strokeWidth = circleOptions.getStrokeWidth();
        if (strokeWidth < 0) {
            throw new IllegalArgumentException("Circle strokeWidth value is illegal " + ",this value must be non-negative");
        }
        LatLng centre = circleOptions.getCenter();
        LatLng2 centre2 = new LatLng2(centre.latitude, centre.longitude);
        int strokeColor = circleOptions.getStrokeColor();
        int fillColor = circleOptions.getFillColor();
        List<PatternItem> strokePatternList = circleOptions.getStrokePattern();
        // A null stroke pattern becomes an empty list, so strokePattern never receives null.
        List<StyleSegment> tempStrokePattern = new ArrayList<>();
        if (strokePatternList != null) {
            tempStrokePattern = MapTypeConverter.convertPatterns(strokePatternList);
        }
        LogM.d("IHuaweiMapDelegate", "liManStrokePattern is: " + tempStrokePattern);
        CircleOptions2 circle = new CircleOptions2();
        circle.center(centre2).radius(radius).clickable(circleOptions.isClickable()).fillColor(fillColor).strokeColor(strokeColor)
                .strokeWidth(strokeWidth).strokePattern(tempStrokePattern).visible(circleOptions.isVisible()).zIndex(circleOptions.getZIndex());
        return circle;
    }

    private AnnotationOptions buildBubble(BubbleOptions bubbleOptions) {
        AnnotationOptions bubble;
        // The array is sized from the positions list, so it must not change size while this method
        // runs.
        LatLng2[] latLng = new LatLng2[bubbleOptions.getPositions().size()];
        int i = 0;
        bubble = new AnnotationOptions();
        bubble.anchor(bubbleOptions.getAnchorU(), bubbleOptions.getAnchorV()).asBubble(true)
                .bubbleCollision(bubbleOptions.getIsCollision()).maxZoom(bubbleOptions.getMaxZoom())
                .minZoom(bubbleOptions.getMinZoom()).zIndex(bubbleOptions.getZIndex())
                .position(new LatLng2(bubbleOptions.getPosition().latitude, bubbleOptions.getPosition().longitude)).priority(bubbleOptions.getPriority())
                .visible(bubbleOptions.getVisible());
        // The icon list and the subtitle and subtext lists below are dereferenced without a null
        // check, so they must be non-null, even when empty.
        if (bubbleOptions.getIcon().size() > 0) {
            BitmapDescriptor2[] bitmapDescriptor2 = new BitmapDescriptor2[bubbleOptions.getIcon().size()];
            int h = 0;


            for (BitmapDescriptor bitmapDescriptor : bubbleOptions.getIcon()) {
                Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(bitmapDescriptor.getObject());
                bitmapDescriptor2[h] = BitmapProvider.fromBitmap(bitmap);
                h++;
            }

            bubble.icons(bitmapDescriptor2);
        }

        if (bubbleOptions.getPositions().size() > 0) {
            for (LatLng latLng3 : bubbleOptions.getPositions()) {
                latLng[i] = new LatLng2(latLng3.latitude, latLng3.longitude);
                i++;
            }
            bubble.positions(latLng);
        }


        if (bubbleOptions.getPositionGroups().size() > 0) {
            List<List<LatLng2>> position3 = new ArrayList<>();
            List<LatLng2> temLatLngList;

            for (List<LatLng> latLngList : bubbleOptions.getPositionGroups()) {
                temLatLngList = new ArrayList<>();
                for (LatLng latLng3 : latLngList) {
                    LatLng2 latLng2 = new LatLng2(latLng3.latitude, latLng3.longitude);
                    temLatLngList.add(latLng2);
                }
                position3.add(temLatLngList);
            }
            bubble.positionGroups(position3);
        }
        return bubble;
    }

    private AnnotationOptions buildPointAnnotation(PointAnnotationOptions pointAnnotationOptions) {
        AnnotationOptions pointAnnotation;
        // An isCollision value of 0 enables collision, and 1 enables collision that also takes the
        // icon into account. Any other value turns both off.
        boolean collision = pointAnnotationOptions.getIsCollision() == 0 || pointAnnotationOptions.getIsCollision() == 1;
        boolean collisionWithIcon = pointAnnotationOptions.getIsCollision() == 1;
        pointAnnotation = new AnnotationOptions();
        pointAnnotation.anchor(pointAnnotationOptions.getAnchorU(), pointAnnotationOptions.getAnchorV()).collision(collision).collisionWithIcon(collisionWithIcon)
                .zoomRange(pointAnnotationOptions.getMinZoom(), pointAnnotationOptions.getMaxZoom())
                .zIndex(pointAnnotationOptions.getZIndex()).position(new LatLng2(pointAnnotationOptions.getPosition().latitude, pointAnnotationOptions.getPosition().longitude)).priority(pointAnnotationOptions.getPriority())
                .visible(pointAnnotationOptions.getVisible()).forcedVisible(pointAnnotationOptions.getForcedVisible()).repeatFlag(pointAnnotationOptions.getRepeatFlag())
                .withoutIcon(pointAnnotationOptions.getWithoutIcon()).iconTitleOffset(pointAnnotationOptions.getIconTitleOffsetX(), pointAnnotationOptions.getIconTitleOffsetY());

        if (null != pointAnnotationOptions.getTitle()) {
            pointAnnotation.titleContent(pointAnnotationOptions.getTitle().getContent()).titleColor(pointAnnotationOptions.getTitle().getColor())
                    .titleLangType(pointAnnotationOptions.getTitle().getLangType()).titleSize(pointAnnotationOptions.getTitle().getSize())
                    .titleStrokeColor(pointAnnotationOptions.getTitle().getStrokeColor()).titleStrokeWidth(pointAnnotationOptions.getTitle().getStrokeWidth())
                    .titleStyle(pointAnnotationOptions.getTitle().getStyle());

        }

        if (null != pointAnnotationOptions.getIcon()) {
            Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(pointAnnotationOptions.getIcon().getObject());
            pointAnnotation.icon(BitmapProvider.fromBitmap(bitmap));
        }
        if (pointAnnotationOptions.getSubTitle().size() > 0) {
            List<AnnotationOptions> pointAnnotationSubTitle = new ArrayList<>();
            AnnotationOptions subTitle;
            for (Title title : pointAnnotationOptions.getSubTitle()) {
                subTitle = new AnnotationOptions();
                subTitle.titleContent(title.getContent()).titleColor(title.getColor())
                        .titleLangType(title.getLangType()).titleSize(title.getSize())
                        .titleStrokeColor(title.getStrokeColor()).titleStrokeWidth(title.getStrokeWidth())
                        .titleStyle(title.getStyle());
                pointAnnotationSubTitle.add(subTitle);
            }
            pointAnnotation.subTitles(pointAnnotationSubTitle);
        }


        if (null != pointAnnotationOptions.getIconTitle()) {
            pointAnnotation
                    .iconTitleContent(pointAnnotationOptions.getIconTitle().getContent()).iconTitleColor(pointAnnotationOptions.getIconTitle().getColor())
                    .iconTitleLangType(pointAnnotationOptions.getIconTitle().getLangType()).iconTitleSize(pointAnnotationOptions.getIconTitle().getSize())
                    .iconTitleStrokeColor(pointAnnotationOptions.getIconTitle().getStrokeColor()).iconTitleStrokeWidth(pointAnnotationOptions.getIconTitle().getStrokeWidth())
                    .iconTitleStyle(pointAnnotationOptions.getIconTitle().getStyle());
        }

        if (pointAnnotationOptions.getSubTexts().size() > 0) {
            AnnotationOptions textItem;
            List<AnnotationOptions> pointAnnotationTextMap = new ArrayList<>();
            for (TextIconOptions textIconOptions : pointAnnotationOptions.getSubTexts()) {
                textItem = new AnnotationOptions();
                textItem.textIndex(textIconOptions.getTextIndex());
                textItem.titleIndex(textIconOptions.getTitleIndex());
                if (null != textIconOptions.getIcon()) {
                    Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(textIconOptions.getIcon().getObject());
                    textItem.textIcon(BitmapProvider.fromBitmap(bitmap));
                }
                pointAnnotationTextMap.add(textItem);
            }
            pointAnnotation.subTexts(pointAnnotationTextMap);
        }

        return pointAnnotation;
    }


    private GroundOverlayOptions2 buildGroundOverlay(GroundOverlayOptions groundOverlayOptions) {
        Padding padding = null;
        LatLngBounds latLngBounds = groundOverlayOptions.getBounds();
        // Bounds are applied only when both corners are present; a partial LatLngBounds is
        // silently ignored.
        if (null != latLngBounds && null != latLngBounds.northeast && null != latLngBounds.southwest) {
            LatLng neLatLng = latLngBounds.northeast;
            LatLng2 neLatLng2 = new LatLng2(neLatLng.latitude, neLatLng.longitude);

            LatLng swLatLng = latLngBounds.southwest;
            LatLng2 swLatLng2 = new LatLng2(swLatLng.latitude, swLatLng.longitude);
            padding = new Padding(swLatLng2, neLatLng2);
        }

        Bitmap bitmap = (Bitmap) ObjectWrapper.unwrap(groundOverlayOptions.getImage().getObject());
        BitmapDescriptor2 bitmapDescriptor2 = new BitmapDescriptor2(bitmap);
        LatLng2 latLng2 = null;
        if (null != groundOverlayOptions.getLocation()) {
            latLng2 = new LatLng2(groundOverlayOptions.getLocation().latitude, groundOverlayOptions.getLocation().longitude);
        }

        GroundOverlayOptions2 groundOverlay;
        groundOverlay = new GroundOverlayOptions2().anchor(groundOverlayOptions.getAnchorU(), groundOverlayOptions.getAnchorV()).bearing(groundOverlayOptions.getBearing())
                .clickable(groundOverlayOptions.isClickable()).image(bitmapDescriptor2).transparency(groundOverlayOptions.getTransparency())
                .visible(groundOverlayOptions.isVisible()).zIndex(groundOverlayOptions.getZIndex());

        if (null != padding) {
            groundOverlay.bounds(padding);
        }
        // A height of -1 means only the width was given
        if (null != latLng2 && groundOverlayOptions.getHeight() == -1f) {
            groundOverlay.positionWithWidth(latLng2, groundOverlayOptions.getWidth());
        }
        if (null != latLng2 && groundOverlayOptions.getHeight() >= 0f) {
            groundOverlay.positionWithSize(latLng2, groundOverlayOptions.getWidth(), groundOverlayOptions.getHeight());
        }
        return groundOverlay;

    }

    private HeatMapOptions2 buildHeatMap(HeatMapOptions heatMapOptions) {
        HeatMapOptions2 heatMap = new HeatMapOptions2();
        // Colors and opacity are passed on only when non-empty, and a resource id of 0 means none;
        // the other values are always applied.
        if (heatMapOptions.getColor() != null && heatMapOptions.getColor().size() > 0) {
            heatMap.colors(heatMapOptions.getColor());
        }
        if (heatMapOptions.getHeatMapData() != null) {
            heatMap.heatMapData(heatMapOptions.getHeatMapData());
        }
        if (heatMapOptions.getResourceId() != 0) {
            heatMap.resource(MapClientIdentify.getAppContext(),
                    heatMapOptions.getResourceId());
        }
        heatMap.intensity(heatMapOptions.getIntensity());
        if (heatMapOptions.getOpacity() != null && heatMapOptions.getOpacity().size() > 0) {
            heatMap.opacity(heatMapOptions.getOpacity());
        }

        heatMap.radius(heatMapOptions.getRadius());
        // Any radius unit other than METER maps to PIXEL.
        heatMap.radiusUnit(heatMapOptions.getRadiusUnit().equals(HeatMapOptions.RadiusUnit.METER) ? HeatMapOptions2.RadiusUnit.METER : HeatMapOptions2.RadiusUnit.PIXEL);
        heatMap.visible(heatMapOptions.getVisible());
        return heatMap;
    }

    private IMarkerDelegate createMarkerDelegate(MarkerOptions markerOptions, boolean isExternal) {
        IMarkerDelegate iMarkerDelegateImpl;
        if (hwMap == null) {
            LogM.w("IHuaweiMapDelegate", "mHWMap is null");
            // Without a map the delegate wraps a null marker and is not stored in markerDelegates,
            // so it cannot be looked up by id later.
            iMarkerDelegateImpl = new IMarkerDelegate((InfoWindowMarker) null, this);
        } else {
            MarkerOptions2 markerOptions2 = buildMarker(markerOptions, isExternal);
            InfoWindowMarker infoWindowMarker = hwMap.addMarker(markerOptions2);
            // Only markers that are both clusterable and visible join the cluster manager; an
            // invisible clusterable marker is added to the map but never clustered.
            if (markerOptions.ismClusterable() && markerOptions.isVisible()) {
                if (clusterManager == null) {
                    LogM.w("IHuaweiMapDelegate", "mClusterManager is null");
                } else {
                    clusterManager.addItem(infoWindowMarker);
                    if (clusterEnabled) {
                        LogM.d("IHuaweiMapDelegate", " add  clusterable Marker and  start  cluster");
                        handler.removeCallbacks(clusterRunnable);
                        // Removing the pending runnable before posting it again debounces
                        // clustering, so a burst of marker adds triggers one cluster() call 100 ms
                        // after the last add instead of one per marker.
                        handler.postDelayed(clusterRunnable, 100);
                    }
                }
            }
            iMarkerDelegateImpl = new IMarkerDelegate(infoWindowMarker, this);
            iMarkerDelegateImpl.setRotation(markerOptions.getRotation());
            iMarkerDelegateImpl.setDraggable(markerOptions.isDraggable());
            iMarkerDelegateImpl.setClusterable(markerOptions.ismClusterable());
            // The map is keyed by the underlying marker id, so a later lookup by id resolves back
            // to this delegate with its rotation, drag and cluster flags already set.
            markerDelegates.put(infoWindowMarker.getId(), iMarkerDelegateImpl);
        }
        return iMarkerDelegateImpl;
    }

    private List<LatLng2> convertLatLngs(List<LatLng> latLngList) {
        List<LatLng2> points = new ArrayList();

        if (latLngList.size() > 0) {

            for (LatLng point : latLngList) {
                LatLng2 latLng2 = new LatLng2(point.latitude, point.longitude);
                points.add(latLng2);
            }
        }

        return points;
    }


    private void initMap(Context context, HWMap hwMap) {
        this.hwMap = hwMap;
        // Keeping the application context rather than the caller's context avoids holding on to an
        // Activity.
        this.context = context.getApplicationContext();
        final int storageType = 1;
        // Storage type 1 points the map's common directory at the app cache dir; the trailing
        // separator makes it usable as a path prefix.
        this.hwMap.setCommonDir(storageType, this.context.getCacheDir().getPath() + File.separator);
        this.hwMap.setDataBaseEnabled(true);
        uiSettingsDelegate = new IUiSettingsDelegate(this, this.hwMap);
        bitmapDescriptorDelegate = new com.huawei.hms.maps.provider.inhuawei.IBitmapDescriptorDelegate();
        clusterManager = new MarkerClusterManager<>(ContextDataCache.getApkContext(), this.hwMap, this);
        mapStyleHelper = new CustomLayerManager(this.hwMap);
    }

    private void notifyMapLoaded(IOnMapLoadedCallback onMapLoadedCallback) {
        // The map is registered with the style cache before the callback runs, so the callback
        // already sees it registered; registration happens even when no callback is given.
        if (hwMap != null && ContextDataCache.getStyleEnable()) {
            MapStyleCache.registerMap(hwMap);
        }
        if (onMapLoadedCallback == null) {
            return;
        }

        // A RemoteException from the remote callback is logged and swallowed, so a dead client
        // does not break map loading.
        try {
            onMapLoadedCallback.onMapLoaded();
        } catch (RemoteException e) {
            LogM.e("IHuaweiMapDelegate", "RemoteException: " + e.toString());
        }

    }


    private void applyPattern(PolylineOptions polylineOptions, List<StyleSegment> tempPattern) {
        List<PatternItem> pattern = polylineOptions.getPattern();
        if (pattern != null) {
            buildPatternItems(pattern, tempPattern);
        }
    }

    private void unregisterMapStyleListener(IOnMapStyleListener iOnMapStyleListener) {
        MapStyleManager.getInstance().removeListener(iOnMapStyleListener);
    }

    /**
     * Appends to tempPattern rather than replacing it, so the caller owns the list and any earlier
     * entries are kept.
     */
    private void buildPatternItems(List<PatternItem> patternItemList, List<StyleSegment> tempPattern) {
        if (patternItemList != null && patternItemList.size() > 0) {
            StyleSegment styleItemSegment;
            for (PatternItem patternItem : patternItemList) {
                // Pattern types map as 0 to a dash, 1 to a dot and 2 to a gap; only dash and gap
                // carry a length. Unknown types are logged and dropped, so the output list may be
                // shorter than the input.
                if (0 == patternItem.type) {
                    styleItemSegment = new DashSegment(patternItem.length);
                    tempPattern.add(styleItemSegment);
                } else if (1 == patternItem.type) {
                    styleItemSegment = new DotSegment();
                    tempPattern.add(styleItemSegment);
                } else if (2 == patternItem.type) {
                    styleItemSegment = new GapSegment(patternItem.length);
                    tempPattern.add(styleItemSegment);
                } else {
                    LogM.d("IHuaweiMapDelegate", "Type is not support: ");
                }
            }
        }
    }


    private boolean checkLayerIds(int layerType, String[] layerIds) {
        // Rejects null, empty or more than 37 layer ids before any prefix check.
        if (null == layerIds || layerIds.length == 0 || layerIds.length > 37) {
            LogM.e("IHuaweiMapDelegate", "layer id is error");
            return false;
        }
        // Type 1 requires every id to start with "w_tmp_" and type 2 with "w_rain_". Any other
        // type passes once the count check succeeds.
        if (1 == layerType) {
            for (String layerId : layerIds) {
                if (TextUtils.isEmpty(layerId) || !layerId.startsWith("w_tmp_")) {
                    LogM.e("IHuaweiMapDelegate", "The layer id is not for TMP");
                    return false;
                }
            }
        }
        if (2 == layerType) {
            for (String layerId : layerIds) {
                if (TextUtils.isEmpty(layerId) || !layerId.startsWith("w_rain_")) {
                    LogM.e("IHuaweiMapDelegate", "The layer id is not for RAIN");
                    return false;
                }
            }
        }
        return true;
    }


    public static class CustomPoiClickListenerProxy implements HWMap.OnCustomPoiClickListener {
        /**
         * The annotation map is held weakly, so once its owner drops it, clicks are ignored rather
         * than keeping it alive.
         */
        private WeakReference<HashMap> mapRef;
        IOnBubbleClickListener bubbleListener;
        IOnPointAnnotationClickListener pointAnnotationListener;

        public CustomPoiClickListenerProxy(HashMap map) {
            mapRef = new WeakReference<>(map);

        }

        public void setBubbleClickListener(IOnBubbleClickListener bubbleClickListener) {
            bubbleListener = bubbleClickListener;
        }

        public void setPointAnnotationClickListener(IOnPointAnnotationClickListener onPointAnnotationClickListener) {
            pointAnnotationListener = onPointAnnotationClickListener;
        }


        @Override
        public void onCustomPoiClick(CustomPoi castPoi) {

            LogM.d("IHuaweiMapDelegate", "onCustomPoiClick is not null");
            HashMap map = mapRef.get();

            if (null != map) {
                // Looks up the clicked POI id; objects of other types, or clicks with no matching
                // listener, are ignored.
                Object pointAnnoObejct = map.get(castPoi.getId());
                if (pointAnnoObejct instanceof PointAnnotationImpl && pointAnnotationListener != null) {
                    LogM.d("IHuaweiMapDelegate", "Click PointAnnotationImpl then");
                    PointAnnotationImpl pointAnno = (PointAnnotationImpl) pointAnnoObejct;
                    pointAnnotationListener.onPointAnnotationClick(pointAnno);
                } else if (pointAnnoObejct instanceof BubbleImpl && bubbleListener != null) {
                    LogM.d("IHuaweiMapDelegate", "Click bubble then");
                    BubbleImpl bubble = (BubbleImpl) pointAnnoObejct;
                    bubbleListener.onBubbleClick(bubble);
                }
            }

        }
    }

    public static class TileProviderHelper implements MapTileProvider {
        private TileProvider tileProvider;

        public TileProviderHelper(TileProvider tileProvider) {
            this.tileProvider = tileProvider;
        }

        @Override
        public MapTile getTile(int x, int y, int zoom) {
            LogM.d("IHuaweiMapDelegate", "TileProvider:get Tile");
            Tile tile = this.tileProvider.getTile(x, y, zoom);
            if (tile == null) {
                LogM.e("IHuaweiMapDelegate", "TileProvider:tile is null");
                // A null tile from the client becomes an empty MapTile instead of null, so the
                // renderer always receives an object.
                return new MapTile();
            } else {
                return new MapTile(tile.width, tile.height, tile.data);
            }
        }
    }

}
