package com.huawei.map;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import cafebabe.NumberUtils;
import com.huawei.hms.maps.DeviceInfo;
import com.huawei.hms.maps.IconLoader;
import com.huawei.hms.maps.LatLng2;
import com.huawei.hms.maps.Logger2;
import com.huawei.hms.maps.MapImpl;
import com.huawei.hms.maps.MapLayerOptions;
import com.huawei.hms.maps.MapSurfaceView;
import com.huawei.hms.maps.Padding;
import com.huawei.hms.maps.SnapshotGenerator;
import com.huawei.hms.maps.TileId;
import com.huawei.hms.maps.VisibleRegion2;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

public class MapController implements GLSurfaceView.Renderer {
    private static final Float FLOAT_DIFF;

    /**
     * mapPointer in native with volatile
     */
    volatile long mapPointer;
    private Context context;
    private String styleDir;
    private String logFileDir;
    private volatile boolean isSphereRender = false;
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private Handler handler;
    private int screenW;
    private int screenH;
    private boolean liteMode;
    private boolean firstFrame = true;
    private boolean isInitSuccess;
    private SnapshotGenerator snapshot = new SnapshotGenerator();
    private MapSurfaceView mapView;

    private float densityRatio = 1.0f;
    private int paddingInfoLeft = 0;
    private int paddingInfoRight = 0;
    private int paddingInfoTop = 0;
    private int paddingInfoBottom = 0;

    private MapImpl.MapDataProvider dataBaseChangedListener;

    public int[] getImagePixel(byte[] imageData, int length, int[] imageInfo) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the bounds so the sample size can be chosen before any
            // pixel memory is allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imageData, 0, length, options);
            // Downsamples so the decoded image stays within the 2048 limit passed to the loader,
            // keeping large icons from exhausting memory.
            options.inSampleSize = IconLoader.calculateInSampleSize(options, 2048);
            options.inJustDecodeBounds = false;
            // Pixels are kept unpremultiplied, so colour channels are returned without being
            // scaled by alpha.
            options.inPremultiplied = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, length, options);
            // An undecodable buffer yields an empty array and leaves imageInfo untouched, so
            // callers must check the length before reading imageInfo.
            if (bitmap == null) {
                return new int[0];
            }
            imageInfo[0] = bitmap.getWidth();
            imageInfo[1] = bitmap.getHeight();
            // bytes per pixel
            imageInfo[2] = bitmap.getRowBytes() / imageInfo[0];
            int[] pixels = new int[imageInfo[0] * imageInfo[1]];
            // Copies the raw pixel memory into the int array; each int holds one pixel, which
            // matches the array size only when a pixel takes four bytes.
            bitmap.copyPixelsToBuffer(IntBuffer.wrap(pixels));
            // The bitmap is recycled right after the copy, so the returned array is the only
            // holder of the pixel data.
            bitmap.recycle();
            return pixels;
        } catch (OutOfMemoryError e) {
            Logger2.error("MapCore", "get imagepixel error");
            return new int[0];
        }
    }

    public int getLaneAnimateState(int velocity) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return -1;
        } else {
            return nativeGetLaneAnimateState(mapPointer, velocity);
        }
    }

    public List<LatLng2> getLaneBubblePositions(int velocity, float startRatio, 
            float endRatio, int maxRenderNum) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return new ArrayList<LatLng2>() { {
                add(new LatLng2(Double.NaN, Double.NaN));
            }};
        }
        // A reversed range, a missing native result and an uninitialised map all return a single
        // (NaN, NaN) entry rather than an empty list, so callers can test the first element.
        if (startRatio > endRatio) {
            return new ArrayList<LatLng2>() { {
                add(new LatLng2(Double.NaN, Double.NaN));
            }};
        }
        // When both ratios are equal within FLOAT_DIFF, the single-position native call is used
        // and maxRenderNum is passed as its position argument.
        if (Math.abs(startRatio - endRatio) < FLOAT_DIFF) {
            final double[] bubblePosArray = nativeGetLaneBubblePosition(mapPointer, velocity, startRatio, maxRenderNum);
            if (bubblePosArray == null) {
                return new ArrayList<LatLng2>() { {
                    add(new LatLng2(Double.NaN, Double.NaN));
                }};
            } else {
                return new ArrayList<LatLng2>() { {
                    add(new LatLng2(bubblePosArray[0], bubblePosArray[1]));
                }};
            }
        } else {
            double[][] bubblePositionsArray = nativeGetLaneBubblePositions(mapPointer, velocity, 
                    startRatio, endRatio, maxRenderNum);
            if (bubblePositionsArray == null) {
                return new ArrayList<LatLng2>() { {
                    add(new LatLng2(Double.NaN, Double.NaN));
                }};
            } else {
                List<LatLng2> bubblePositions = new ArrayList<LatLng2>();
                for (int i = 0; i < bubblePositionsArray.length; ++i) {
                    final double[] bubblePosArray = bubblePositionsArray[i];
                    bubblePositions.add(new LatLng2(bubblePosArray[0], bubblePosArray[1]));
                }
                return bubblePositions;
            }
        }
    }

    public LatLng2 getLaneBubblePosition(int velocity, float perRatio, int pos) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return new LatLng2(Double.NaN, Double.NaN);
        } else {
            final double[] bubblePosArray = nativeGetLaneBubblePosition(mapPointer, velocity, perRatio, pos);
            if (bubblePosArray == null) {
                return new LatLng2(Double.NaN, Double.NaN);
            } else {
                return new LatLng2(bubblePosArray[0], bubblePosArray[1]);
            }
        }
    }

    public List<List<Double>> getLaneMidPoints(int velocity) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return new ArrayList<List<Double>>();
        } else {
            double[][] laneMidPos = nativeGetLaneMidPoints(mapPointer, velocity);
            List<List<Double>> laneMidPositions = new ArrayList<List<Double>>();
            if (laneMidPos == null) {
                return laneMidPositions;
            }
            for (int i = 0; i < laneMidPos.length; ++i) {
                List<Double> loc = new ArrayList<Double>();
                for (int j = 0; j < laneMidPos[i].length; ++j) {
                    loc.add(laneMidPos[i][j]);
                }
                laneMidPositions.add(loc);
            }
            return laneMidPositions;
        }
    }

    public List<List<LatLng2>> getLaneTurningPoints(int velocity) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return new ArrayList<List<LatLng2>>();
        } else {
            double[][] laneTurningPointPos = nativeGetLaneTurningPoints(mapPointer, velocity);
            List<List<LatLng2>> laneTurningPoints = new ArrayList<List<LatLng2>>();
            if (laneTurningPointPos == null) {
                return laneTurningPoints;
            }
            for (int i = 0; i < laneTurningPointPos.length; ++i) {
                List<LatLng2> loc = new ArrayList<LatLng2>();
                // Each row is a flat list of longitude/latitude pairs read two at a time; an odd
                // trailing value is dropped.
                for (int j = 0; j < laneTurningPointPos[i].length / 2; ++j) {
                    loc.add(new LatLng2(laneTurningPointPos[i][j * 2], laneTurningPointPos[i][j * 2 + 1]));
                }
                laneTurningPoints.add(loc);
            }
            return laneTurningPoints;
        }
    }

    public List<Pair<LatLng2, Float>> getLaneDynArrowsInfo(int velocity) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return new ArrayList<Pair<LatLng2, Float>>();
        } else {
            double[] dynArrowsInfo = nativeGetLaneDynArrowsInfo(mapPointer, velocity);
            List<Pair<LatLng2, Float>> dynArrowInfo = new ArrayList<Pair<LatLng2, Float>>();
            if (dynArrowsInfo == null) {
                return dynArrowInfo;
            }
            // The flat array is read in triples of two coordinates plus an angle-like float;
            // trailing values short of a full triple are ignored.
            for (int i = 0; i < dynArrowsInfo.length / 3; ++i) {
                dynArrowInfo.add(new Pair<LatLng2, Float>(new LatLng2(dynArrowsInfo[3 * i],
                        dynArrowsInfo[3 * i + 1]), new Float(dynArrowsInfo[3 * i + 2])));
            }
            return dynArrowInfo;
        }
    }

    public List<List<LatLng2>> getLaneFenceLines(int velocity) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return new ArrayList<List<LatLng2>>();
        } else {
            double[][] laneFenceLinePoss = nativeGetLaneFenceLines(mapPointer, velocity);
            List<List<LatLng2>> laneFenceLines = new ArrayList<List<LatLng2>>();
            if (laneFenceLinePoss == null) {
                return laneFenceLines;
            }
            for (int i = 0; i < laneFenceLinePoss.length; ++i) {
                List<LatLng2> laneFenceLine = new ArrayList<LatLng2>();
                for (int j = 0; j < laneFenceLinePoss[i].length / 2; ++j) {
                    // Rows are flattened coordinate pairs; integer division drops an unpaired
                    // final value.
                    laneFenceLine.add(new LatLng2(laneFenceLinePoss[i][2 * j], laneFenceLinePoss[i][2 * j + 1]));
                }
                laneFenceLines.add(laneFenceLine);
            }
            return laneFenceLines;
        }
    }

    public double getLaneEntranceAngle(int velocity) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return Double.NaN;
        } else {
            return nativeGetLaneEntranceAngle(mapPointer, velocity);
        }
    }

    public LatLng2 getLaneEntrancePosition(int velocity) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return new LatLng2(Double.NaN, Double.NaN);
        } else {
            final double[] laneEntrancePos = nativeGetLaneEntrancePosition(mapPointer, velocity);
            if (laneEntrancePos == null) {
                return new LatLng2(Double.NaN, Double.NaN);
            } else {
                return new LatLng2(laneEntrancePos[0], laneEntrancePos[1]);
            }
        }
    }

    public TileId getTileIdFromLonLat(double lon, double lat, int zoomLevel) {
        checkPointer(mapPointer);
        TileId tileId;
        int[] tileID = nativeGetTileIdFromLonLat(mapPointer, lon, lat, zoomLevel);
        // Any result that is not exactly column, row and zoom is reported as the sentinel tile
        // (-1, -1, -1) instead of failing.
        if (tileID.length == 3) {
            // The native tile row is counted from the other edge; flipping with 2^z - y - 1
            // converts it, e.g. zoom 3, row 2 becomes 8 - 2 - 1 = 5.
            tileID[1] = (int) (Math.pow(2.0, tileID[2]) - tileID[1] - 1);
            tileId = new TileId(tileID[0], tileID[1], tileID[2]);
        } else {
            tileId = new TileId(-1, -1, -1);
        }
        return tileId;
    }

    public LatLng2 getPosition() {
        // The anchor is a fraction of the view size, so multiplying by width and height gives the
        // screen pixel, e.g. 0.5 of 1080 gives 540.
        double[] mapAnchor = getAnchor(new double[2]);
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            // 180, 180 is returned as an out-of-range marker while the native map does not exist.
            return new LatLng2(180, 180);
        } else {
            double[] anchorGL = new double[2];
            anchorGL[0] = mapAnchor[0] * getWidth();
            anchorGL[1] = mapAnchor[1] * getHeight();
            // The native call overwrites anchorGL in place with longitude then latitude, hence the
            // swapped order when building the result.
            nativeScreenPositionToLngLat(mapPointer, anchorGL);
            return new LatLng2(anchorGL[1], anchorGL[0]);
        }
    }

    public VisibleRegion2 getVisibleRegion() {
        int width = getWidth();
        int height = getHeight();
        // Near corners lie at the screen bottom, inset by the padding; far corners lie at the top.
        // The bounds take the min and max of all four, so they enclose a tilted or rotated view.
        LatLng2 nearLeft = screenPositionToLngLat(new PointF((float) (paddingInfoLeft), height - paddingInfoTop));
        LatLng2 nearRight = screenPositionToLngLat(new PointF(width - paddingInfoRight, height - paddingInfoTop));
        LatLng2 farLeft = screenPositionToLngLat(new PointF(paddingInfoLeft, paddingInfoBottom));
        LatLng2 farRight = screenPositionToLngLat(new PointF(width - paddingInfoRight, paddingInfoBottom));
        double[] latitudes = new double[4];
        latitudes[0] = nearLeft.latitude;
        latitudes[1] = nearRight.latitude;
        latitudes[2] = farLeft.latitude;
        latitudes[3] = farRight.latitude;
        double[] longitudes = new double[4];
        longitudes[0] = nearLeft.longitude;
        longitudes[1] = nearRight.longitude;
        longitudes[2] = farLeft.longitude;
        longitudes[3] = farRight.longitude;

        double minLatitude = NumberUtils.min(latitudes);
        double minLongitude = NumberUtils.min(longitudes);
        double maxLatitude = NumberUtils.max(latitudes);
        double maxLongitude = NumberUtils.max(longitudes);
        LatLng2 southwest = new LatLng2(minLatitude, minLongitude);
        LatLng2 northeast = new LatLng2(maxLatitude, maxLongitude);
        Padding latLngBounds = new Padding(southwest, northeast);
        return new VisibleRegion2(farLeft, farRight, nearLeft, nearRight, latLngBounds);
    }

    public double getTilt() {
        if (liteMode) {
            Logger2.warn("MapCore", "Skip getTilt in liteMode!");
            return 0;
        }
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return 0;
        } else {
            return nativeGetTilt(mapPointer);
        }
    }

    public int[] getTrafficStateDisplay() {
        return nativeGetTrafficStateDisplay(mapPointer);
    }
    public int[] getTrafficIncidentDisplay() {
        return nativeGetTrafficIncidentDisplay(mapPointer);
    }

    public double getZoom() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return 10.0d;
        } else {
            return nativeGetZoom(mapPointer);
        }
    }

    public double getZoomByDistanceToCenter(double distance) {
        return nativeGetZoomByDistanceToCenter(mapPointer, distance);
    }

    /**
     * Only a real change posts message 101 to the handler, so repeated calls with the same value
     * do nothing.
     */
    public void isSphere(boolean flag) {
        if (flag != isSphereRender) {
            isSphereRender = flag;
            Message message = Message.obtain(handler, 101);
            message.sendToTarget();
        }
    }

    public int getWidth() {
        if (mapView == null) {
            return 0;
        }
        // Until the first frame is drawn the view may not be laid out yet, so the stored screen
        // width is used instead.
        if (firstFrame) {
            return screenW;
        }
        return mapView.getWidth();
    }

    public int[] getPadding() {
        return new int[] {paddingInfoLeft, paddingInfoTop, paddingInfoRight, paddingInfoBottom};
    }

    public float getShadowAlpha() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "mapPointer has not initialized!");
            return 0.0f;
        }
        return nativeGetShadowAlpha(mapPointer);
    }

    public float getShadowPitch() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "mapPointer has not initialized!");
            return 0.0f;
        }
        return nativeGetShadowPitch(mapPointer);
    }

    public float getShadowFactor() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "mapPointer has not initialized!");
            return 0.0f;
        }
        return nativeGetShadowFactor(mapPointer);
    }

    public float getShadowYaw() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "mapPointer has not initialized!");
            return 0.0f;
        }
        return nativeGetShadowYaw(mapPointer);
    }

    public float getShadowMapOffset() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "mapPointer has not initialized!");
            return 0.0f;
        }
        return nativeGetShadowMapOffset(mapPointer);
    }

    public float getShadowAmbient() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "mapPointer has not initialized!");
            return 0.0f;
        }
        return nativeGetShadowAmbient(mapPointer);
    }

    public double getRotation() {
        if (liteMode) {
            Logger2.warn("MapCore", "Skip getRotation in liteMode!");
        }
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return 0.0d;
        } else {
            return nativeGetRotation(mapPointer);
        }
    }

    public String getSystemModel() {
        return DeviceInfo.getSystemModel();
    }

    public boolean isInitSuccess() {
        return isInitSuccess;
    }

    public boolean isLiteMode() {
        return liteMode;
    }

    public void init(String styleDir, String logFileDir, int maxPreparedTilesLimit) {
        // With no context or view the method returns quietly and mapPointer stays zero, so guarded
        // getters keep returning their fallbacks.
        if (context == null) {
            return;
        }
        if (mapView == null) {
            return;
        }
        AssetManager assetManager = mapView.getContext().getAssets();
        displayMetrics = mapView.getContext().getResources().getDisplayMetrics();
        int[] wh = new int[] {screenW, screenH};
        this.styleDir = styleDir;
        this.logFileDir = logFileDir;
        // The density passed to native is scaled by densityRatio, e.g. 3.0 density at ratio 1.0
        // stays 3.0.
        mapPointer = nativeInit(this, assetManager, wh, displayMetrics.density * densityRatio, 
                liteMode, styleDir, logFileDir, maxPreparedTilesLimit);
        // A zero handle means native creation failed; throwing here stops every later native call
        // from running on a null map.
        if (mapPointer == 0) {
            throw new IllegalArgumentException("Unable to create a native Map object! " +
                    "There may be insufficient memory available.");
        }
        // These defaults run only after a valid handle exists: centre anchor and a zoom range of 2
        // to 20.
        nativeSetDpi(mapPointer, displayMetrics.densityDpi);
        nativeSetAnchor(mapPointer, 0.5d, 0.5d);
        nativeSetMaxZoomLevel(mapPointer, 20.0f);
        nativeSetMinZoomLevel(mapPointer, 2.0f);
        getVersion();
    }

    public void initFontContext() {
        nativeInitFontManager(mapPointer);
    }

    // Generate Maplayer String
    public int initMapLayerString(int layerType, String layerPath, String layerImagePath,
            String ruleResourcePath, String ruleDisplayPath, List<Integer> defaultVisible,
            MapLayerOptions.OverlayMode mapLayerOverlayInfo) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "maplayer mapPointer has not initialized!");
            return 0;
        }
        // The native flag is inverted relative to the mode: ON_OVERLAY sends 0, every other mode
        // sends 1.
        int isoverlayer = 1;
        if (mapLayerOverlayInfo == MapLayerOptions.OverlayMode.ON_OVERLAY) {
            isoverlayer = 0;
        }
        return nativeAddMapLayerString(mapPointer, layerType, layerPath,
                layerImagePath, ruleResourcePath, ruleDisplayPath, defaultVisible, isoverlayer);
    }

    public int initMapLayer(int layerType, String layerPath, String layerImagePath, List<Integer> defaultVisible) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "maplayer mapPointer has not initialized!");
            return 0;
        }
        return nativeAddMapLayer(mapPointer, layerType, layerPath, layerImagePath, defaultVisible);
    }

    /**
     * Interface for latlng and scale back
     */
    public interface LatLngBoundsListener {
        void getResult(double scale, LatLng2 latLng);
    }

    public boolean getLatLngBounds(Padding latLngBound, double width, double height, double[] padding,
        LatLngBoundsListener listener) {
        checkPointer(mapPointer);
        if (latLngBound == null) {
            return false;
        }
        LatLng2 northeast = latLngBound.northeast;
        if (northeast == null) {
            return false;
        }
        LatLng2 southwest = latLngBound.southwest;
        if (southwest == null) {
            return false;
        }
        double[] swLngLat = new double[] {southwest.longitude, southwest.latitude};
        double[] neLngLat = new double[] {northeast.longitude, northeast.latitude};
        // newLngLat is filled in place by native with longitude then latitude, so the result swaps
        // them when building a LatLng2.
        double[] newLngLat = new double[] {-1, -1};
        double scale = nativeSetupLatLngBounds(mapPointer, swLngLat, neLngLat, width, height, padding, newLngLat);
        // In lite mode the computed zoom is rounded to a whole level.
        if (liteMode) {
            scale = Math.round(scale);
        }
        if (listener != null) {
            // A scale of -1 or an invalid number means no fit was found; the listener is not
            // called and false is returned. Without a listener the result is always false.
            if (NumberUtils.isValidNumber(scale) && Double.doubleToLongBits(scale) != Double.doubleToLongBits(-1)) {
                LatLng2 latLng = new LatLng2(newLngLat[1], newLngLat[0]);
                listener.getResult(scale, latLng);
                return true;
            }
            return false;
        }
        return false;
    }

    public double getOverlayAltitude(int layerIndex, int overlayIndex) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return Double.NaN;
        } else {
            return nativeGetOverlayAltitude(mapPointer, layerIndex, overlayIndex);
        }
    }

    public LatLng2 getOverlayPosition(int layerIndex, int overlayIndex) {
        double[] lnglat = new double[] {0, 0};
        LatLng2 latLng = new LatLng2(0, 0);
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return latLng;
        }
        if (nativeGetOverlayPosition(mapPointer, layerIndex, overlayIndex, lnglat)) {
            // The native array is read as latitude first here, unlike the swapped order used
            // elsewhere; 0, 0 is kept if the native call reports failure.
            latLng = new LatLng2(lnglat[0], lnglat[1]);
        }
        return latLng;
    }

    public boolean isConstructBuilding() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "The pointer of map is not initialized!");
            return false;
        } else {
            return nativeIsConstructBuilding(mapPointer);
        }
    }

    public boolean isTrafficEnabled() {
        return nativeIsTrafficEnabled(mapPointer);
    }

    public void jumpToTile(int tileX, int tileY, int zoomLevel) {
        checkPointer(mapPointer);
        nativeJumpToTile(mapPointer, tileX, tileY, zoomLevel);
    }

    public void hideFence() {
        if (mapPointer == 0) {
            Logger2.error("MapCore", " MapPointer has not initialized!");
        }
        nativeHideFence(mapPointer);
    }

    /**
     * get tile version by provider
     *
     * @param filePath file path
     * @return version
     */
    public String getTileVersion(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        if (dataBaseChangedListener == null) {
            return "";
        }
        String version = dataBaseChangedListener.getTileVersion(filePath);
        return version;
    }

    /**
     * get vmp state by provider
     *
     * @param layerFilePath    file path
     * @param tileFileNameUTF8 file name
     * @return state
     */
    public String getVmpState(String layerFilePath, String tileFileNameUTF8) {
        if (TextUtils.isEmpty(layerFilePath)) {
            return "";
        }
        if (dataBaseChangedListener == null) {
            return "";
        }
        String state = dataBaseChangedListener.getVmpState(layerFilePath, tileFileNameUTF8);
        return state;
    }

    public boolean getTile(String file, String table, String xyz, long callbackPointer) {
        if (TextUtils.isEmpty(file) || TextUtils.isEmpty(table) || TextUtils.isEmpty(xyz)) {
            return false;
        }
        // A zero callback pointer is refused before any lookup, since the result could not be
        // delivered back to native.
        if (callbackPointer == 0) {
            return false;
        }
        if (dataBaseChangedListener == null) {
            return false;
        }
        return dataBaseChangedListener.getTile(file, table, xyz, getDatabseCallback(callbackPointer));
    }

    public boolean getOfflineTile(String source, String language, String xyz, long callbackPointer) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(xyz)|| TextUtils.isEmpty(language)) {
            return false;
        }
        if (callbackPointer == 0) {
            return false;
        }
        if (dataBaseChangedListener == null) {
            return false;
        }
        // The "ocean" language value routes the request to a separate ocean tile source.
        if (language.equals("ocean")) {
             return dataBaseChangedListener.getOceanTile(source, language, xyz, getDatabseCallback(callbackPointer));
        } else {
             return dataBaseChangedListener.getOfflineTile(source, language, xyz, getDatabseCallback(callbackPointer));
      }
    }
    public boolean getLangAndPoliticalFromDB(String lang, long callbackPointer) {
        if (TextUtils.isEmpty(lang) || callbackPointer == 0) {
            return false;
        }
        if (dataBaseChangedListener == null) {
            return false;
        }
        return dataBaseChangedListener.getLangAndPolitical(lang, getLangAndPoliticCacheCallback(callbackPointer));
    }

    public SnapshotGenerator getSnapshot() {
        return snapshot;
    }

    public void laneGuideSetNaviLocation(int laneArrowIndex, float currRatio) {
        if (mapPointer == 0) {
            Logger2.error("MapCore", "地图未初始化完成。");
            return;
        } else {
            nativeLaneGuideSetNaviLocation(mapPointer, laneArrowIndex, currRatio);
        }
    }
}
