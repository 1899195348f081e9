package com.huawei.map;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import cafebabe.TaskAction;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hms.maps.bay;
import com.huawei.hms.maps.bbz;
import com.huawei.hms.maps.bdh;
import com.huawei.hms.maps.beg;
import com.huawei.hms.maps.bet;
import com.huawei.hms.maps.bev;
import com.huawei.hms.maps.bfl;
import com.huawei.hms.maps.bge;
import com.huawei.hms.maps.bgs;
import com.huawei.hms.maps.bih;
import com.huawei.hms.maps.bip;
import com.huawei.hms.maps.bju;
import com.huawei.hms.maps.bjw;
import com.huawei.map.mapapi.HWMap;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.microedition.khronos.opengles.GL10;

public class MapController implements GLSurfaceView.Renderer {
    private static final Pattern LANCODE_PATTERN = Pattern.compile("^[A-Za-z-]{0,10}$", Pattern.CASE_INSENSITIVE);

    /**
     * A comma-separated list of digit groups, such as "1,6,12". Empty items and trailing commas
     * are rejected.
     */
    private static final Pattern TILETYPE_PATTERN = Pattern.compile("^([0-9]{1,},){0,}([0-9]{1,})$");

    private static final Pattern INTEGER_PATTERN = Pattern.compile("^[+]?[\\d]{1,10}$");

    private static final Pattern LONG_PATTERN = Pattern.compile("^[+]?[\\d]{1,19}$");

    private static final Pattern ZLEVEL_PATTERN = Pattern.compile("^[+]?[\\d]{1,3}$");

    /**
     * Latitude from -90 to 90 with optional decimals. For example "-90.0" and "89.999" match,
     * while "90.5" and "91" do not.
     */
    private static final Pattern LATITUDE_PATTERN
            = Pattern.compile("^[-+]?(90(\\.0+)?|([1-8]?\\d)(\\.\\d+)?)$");

    /**
     * Longitude from -180 to 180. The integer part is 0-99, 100-179, or exactly 180 with zero
     * decimals only.
     */
    private static final Pattern LONGITUDE_PATTERN
            = Pattern.compile("^[-+]?(180(\\.0+)?|((1[0-7]\\d)|([1-9]?\\d))(\\.\\d+)?)$");

    /**
     * Zoom is an integer from 1 to 24 with no sign and no leading zeros, so "0" and "05" are
     * rejected.
     */
    private static final Pattern ZOOM_PATTERN = Pattern.compile("^[1-9]$|^[1]\\d$|^[2][0-4]$");

    /**
     * One level-tile entry, for example "LTI=abcde&&LDV=12". LTI is 5 to 32 word characters and
     * LDV is one or more digits.
     */
    private static final Pattern LEVEL_TILE_PATTERN =
            Pattern.compile("^LTI=(\\w{5,32})&&LDV=(\\d+)$");

    /**
     * Exactly 64 lowercase hex characters; uppercase does not match.
     */
    private static final Pattern ENCRYPTION_PATTERN =
            Pattern.compile("^[a-f0-9]{64}$");

    volatile long mapPointer;

    private volatile boolean is3DTerrainRender = false;

    private ArrayList<HWMap.OnCameraMoveListener> innerMoveListeners = new ArrayList<>();

    private boolean isVersionShow = true;

    private boolean viewComplete = false;

    private HWMap.OnCameraChangeListener onCameraChangeListener;

    private HWMap.OnCameraIdleListener onCameraIdleListener;

    private HWMap.OnCameraMoveCanceledListener onCameraMoveCanceledListener;

    private HWMap.OnCameraMoveListener onCameraMoveListener;

    private HWMap.OnCameraMoveStartedListener onCameraMoveStartedListener;

    private HWMap.CancelableCallback cancelableCallbackCandidate;

    private HWMap.CancelableCallback cancelableCallback;

    private bju snapshot = new bju();

    private boolean isDeveloper = true;

    private int cameraStartStatus = 0;

    private TaskAction renderCompleteCallBack;

    private Bitmap screenBmp;

    private int paddingInfoLeft = 0;

    private int paddingInfoRight = 0;

    private int paddingInfoTop = 0;

    private int paddingInfoBottom = 0;

    private Map<String, Long> recordTimes = new ConcurrentHashMap<>();

    private bge mapView;

    private Context context;

    private SDCardChangeReceiver sdCardChangeReceiver;

    private bjw staticMapRequestBean;

    private bfl frameChanger;

    private bgs touchInput;

    private boolean liteMode;

    public class SDCardChangeReceiver extends BroadcastReceiver {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            // Only non-empty file paths from the media broadcast are forwarded. The receiver
            // listens only to the "file" data scheme.
            if (dataBaseChangedListener != null && intent.getData() != null
                    && !TextUtils.isEmpty(intent.getData().getPath())) {
                dataBaseChangedListener.f(intent.getData().getPath());
            }
        }
    }

    /**
     * onCancel may start another camera move that cancels again and recurses. The resulting
     * StackOverflowError is turned into a bay with a readable message instead of crashing deep in
     * the stack.
     */
    private void callbackOnCancelWithoutRenewCB() {
        try {
            if (cancelableCallback != null) {
                cancelableCallback.onCancel();
                cancelableCallback = null;
            }
        } catch (StackOverflowError e) {
            throw new bay("Camera moved during a cancellation in onCancel() !");
        }
    }

    /**
     * The field is cleared before onFinish runs. A new callback that onFinish installs by starting
     * another camera move then survives and is not wiped out afterwards.
     */
    private void callbackOnFinish() {
        if (cancelableCallback != null) {
            HWMap.CancelableCallback callback = cancelableCallback;
            cancelableCallback = null;
            callback.onFinish();
        }
    }

    /**
     * Cancels any pending animation callback before the cancel listener fires, so a callback
     * receives onCancel at most once, because the field is cleared right after the call.
     */
    private void cameraCancel() {
        if (cancelableCallback != null) {
            cancelableCallback.onCancel();
            cancelableCallback = null;
        }
        if (onCameraMoveCanceledListener != null) {
            onCameraMoveCanceledListener.onCameraMoveCanceled();
        }
    }

    private void cameraChange(bbz cameraPosition2) {
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition2);
        }
    }

    /**
     * map stop to trigger
     *
     * @param cameraPosition2 cameraPosition2
     */
    private void cameraIdle(bbz cameraPosition2) {
        cameraChange(cameraPosition2);
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
        if (cancelableCallback != null) {
            cancelableCallback.onFinish();
            cancelableCallback = null;
        }
    }

    /**
     * map move trigger
     *
     * @param cameraPosition2 cameraPosition2
     */
    private void cameraMove(bbz cameraPosition2) {
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
        innerCamera();
    }

    /**
     * Fires onCameraMoveStarted only when the reason differs from the last one reported. Repeated
     * starts with the same reason are dropped until restoreStartStatus resets the status to 0.
     */
    private void cameraMoveStartRecall(int reson) {
        if (onCameraMoveStartedListener == null
                || cameraStartStatus == reson) {
            return;
        }
        cameraStartStatus = reson;
        onCameraMoveStartedListener.onCameraMoveStarted(reson);
    }

    private boolean checkEncryption(String encryption) {
        return ENCRYPTION_PATTERN.matcher(encryption).matches();
    }

    private boolean checkLang(String lang) {
        return LANCODE_PATTERN.matcher(lang).matches();
    }

    private boolean checkLatitude(String latstr) {
        return LATITUDE_PATTERN.matcher(latstr).matches();
    }

    private boolean checkLongitude(String lonstr) {
        return LONGITUDE_PATTERN.matcher(lonstr).matches();
    }

    /**
     * A pointer of 0 means the native map is gone or was never created, so native calls must not
     * receive it.
     */
    private void checkPointer(long pointer) {
        if (pointer == 0) {
            throw new IllegalArgumentException(
                    "Tried to perform an operation on an invalid pointer! This means you may "
                            + "have used an object that has been disposed and is no longer valid.");
        }
    }

    private boolean checkTileType(String tileType) {
        return TILETYPE_PATTERN.matcher(tileType).matches();
    }

    private boolean checkZoom(String zoom) {
        return ZOOM_PATTERN.matcher(zoom).matches();
    }

    private void developerStart() {
        cameraMoveStartRecall(3);
    }

    private void gestureStart() {
        cameraMoveStartRecall(1);
    }

    private double[] getAnchor(double[] outAnchor) {
        checkPointer(mapPointer);
        nativeGetAnchor(mapPointer, outAnchor);
        return outAnchor;
    }

    /**
     * 获取callback
     *
     * @param loadtime 原生层任务标识
     * @return com.huawei.map.mapapi.HWMap.UrlRequestCallback
     */
    private HWMap.UrlRequestCallback getAsyncCallback(final long loadtime) {
        // Both callbacks return early once mapPointer is 0, so no native call runs after the map
        // has been released. Only a null buffer counts as failure here; an empty array is still
        // passed to native code.
        return new HWMap.UrlRequestCallback() {
            @Override
            public void onFailure(int errorCode) {
                if (mapPointer == 0) {
                    return;
                }
                nativeOnAsyncUrlFailure(mapPointer, errorCode, loadtime);
            }

            @Override
            public void onResponse(byte[] buff, int resultCode) {
                if (mapPointer == 0) {
                    return;
                }
                if (buff == null) {
                    bip.d("HWMap", "getCallback invalid buff size!");
                    onFailure(resultCode);
                } else {
                    nativeOnAsyncUrlSuccess(mapPointer, buff, resultCode, loadtime);
                }
            }
        };
    }

    /**
     * get callback
     *
     * @param loadtime native callback pointer
     * @param mode unused
     * @return callback
     */
    private HWMap.UrlRequestCallback getCallback(final long loadtime, String mode) {
        // Unlike the async variant, this one does not check mapPointer. It treats both a null and
        // an empty buffer as failure and reports them with the response's resultCode.
        return new HWMap.UrlRequestCallback() {
            @Override
            public void onFailure(int errorCode) {
                nativeOnUrlFailure(errorCode, loadtime);
            }

            @Override
            public void onResponse(byte[] buff, int resultCode) {
                if (buff == null || buff.length == 0) {
                    bip.d("HWMap", "getCallback invalid buff size!");
                    onFailure(resultCode);
                } else {
                    nativeOnUrlSuccess(buff, resultCode, loadtime);
                }
            }
        };
    }

    private bih.bab getDatabseCallback(final long callbackPtr) {
        return new bih.bab() {
            @Override
            public void onDataVersion(String modules, String version) {
                nativeOnGetDataVersion(modules, version, callbackPtr);
            }

            @Override
            public void onFailure() {
                nativeOnGetTileFailure(callbackPtr);
            }

            // An empty or null tile buffer is reported through onFailure, so native code always
            // gets exactly one success or failure for each response.
            @Override
            public void onResponse(byte[] buff) {
                if (buff == null || buff.length == 0) {
                    bip.d("MapCore", "getCallback invalid buff size!");
                    onFailure();
                } else {
                    nativeOnGetTileSuccess(buff, callbackPtr);
                }
            }
        };
    }

    /**
     * The capture is one-shot. frameChanger is cleared after delivery, so only the next drawn
     * frame is captured.
     */
    private void getFrameCapture(GL10 gl) {
        if (frameChanger != null) {
            Bitmap bitmap = snapshot.a(gl, mapView,
                    screenBmp, context, getPadding());
            frameChanger.a(bitmap);
            frameChanger = null;
        }
    }

    /**
     * The render-complete callback runs once, and only after viewComplete is set. The step timing
     * is reported on every loaded frame after that.
     */
    private void getFrameLoaded() {
        if (viewComplete) {
            if (renderCompleteCallBack != null) {
                renderCompleteCallBack.execute();
                renderCompleteCallBack = null;
            }
            this.reportStepTime();
        }
    }

    /**
     * get instance
     *
     * @param mapView mapView
     * @param context context
     * @param width map width
     * @param height map height
     * @return MapController
     */
    public static MapController getInstance(bge mapView, Context context,
                                            int width, int height, boolean liteMode) {
        return new MapController(mapView, context, width, height, liteMode);
    }

    private bih.bac getLangAndPoliticCacheCallback(final long callbackPtr) {
        return new bih.bac() {
            @Override
            public void getLangAndPoliticalCache(String lang, String political) {
                if (mapPointer == 0) {
                    bip.d("MapCore", "地图未初始化完成。");
                    return;
                }
                nativeInitLangAndPoliticFromDB(lang, political, callbackPtr);
            }
        };
    }

    /**
     * The native anchor is a fraction of the view size, which is scaled to pixels. For example,
     * width 1080 and anchor 0.5 give x = 540.
     */
    private float[] getScreenAnchor() {
        double[] outAnchor = new double[2];
        double[] ret = getAnchor(outAnchor);

        BigDecimal anchorX = new BigDecimal(getWidth()).multiply(new BigDecimal(ret[0]));
        BigDecimal anchorY = new BigDecimal(getHeight()).multiply(new BigDecimal(ret[1]));

        float[] anchors = {anchorX.floatValue(), anchorY.floatValue()};
        return anchors;
    }

    private String getSoVersion() {
        return nativeGetVersion();
    }

    /**
     * The version is logged once per controller.
     */
    private void getVersion() {
        if (!isVersionShow) {
            return;
        }
        isVersionShow = false;
        bip.a("version", getSoVersion() + "-SDK-20190816");
    }

    private void innerCamera() {
        for (HWMap.OnCameraMoveListener p : innerMoveListeners) {
            p.onCameraMove();
        }
    }

    private boolean isNumeric(String str) {
        return LONG_PATTERN.matcher(str).matches();
    }

    private boolean isNumericInt(String str) {
        return INTEGER_PATTERN.matcher(str).matches();
    }

    private boolean isNumericShort(String str) {
        return ZLEVEL_PATTERN.matcher(str).matches();
    }

    private boolean isValidLatLng(bdh pos) {
        // Only NaN is rejected; out-of-range values pass.
        boolean latValid = !Double.isNaN(pos.latitude);
        boolean lngValid = !Double.isNaN(pos.longitude);
        return latValid && lngValid;
    }

    /**
     * A null on either side compares as equal, so sorting does not throw on null entries.
     */
    private static int compareColoredFrag(bet a, bet b) {
        if (a == null || b == null) {
            return 0;
        }
        return Float.compare(a.a(), b.a());
    }

    private void moveStart() {
        if (isDeveloper) {
            this.developerStart();
        } else {
            this.apiStart();
        }
    }

    /**
     * Entries are separated by '#'. Entries that do not match LEVEL_TILE_PATTERN are skipped, so
     * malformed input yields an empty list rather than an error.
     */
    private List<bev> parseLevelTiles(String levelTiles) {
        String[] levelTilesArray = levelTiles.split("#");
        bip.a("VmpChanged", "parseLevelTiles: levelTiles: " + levelTiles);

        List<bev> levelTileList = new ArrayList<>();
        for (String levelTileString : levelTilesArray) {
            Matcher matcher = LEVEL_TILE_PATTERN.matcher(levelTileString);
            // if match LTI="x" && LDV="x", add levelTile value to levelTileList.
            if (matcher.find() && matcher.groupCount() == 2 && matcher.group(2) != null) {
                long ldv = Long.parseLong(Objects.requireNonNull(matcher.group(2)));
                bev levelTile = new bev(matcher.group(1), ldv);
                levelTileList.add(levelTile);
                bip.a("VmpChanged", "parseLevelTiles:LTI: " + matcher.group(1) + ", LDV: " + ldv);
            }
        }
        return levelTileList;
    }

    /**
     * Each numeric field is validated by its pattern before parsing, and values that fail are
     * silently ignored, so the field keeps its default. The political and maptype values are used
     * without a pattern check, and style takes its value from staticMapRequestBean rather than
     * from the URL.
     */
    private void parseLiteModeUrl(beg urlParams, String symbol, String value) {
        if (symbol.contains("latitude=")) {
            if (checkLatitude(value)) {
                urlParams.a(Double.parseDouble(value));
            }
        } else if (symbol.contains("longitude=")) {
            if (checkLongitude(value)) {
                urlParams.b(Double.parseDouble(value));
            }
        } else if (symbol.contains("zoom=")) {
            if (checkZoom(value)) {
                urlParams.b(Integer.parseInt(value));
            }
        } else if (symbol.contains("width=")) {
            if (isNumericInt(value)) {
                urlParams.c(Integer.parseInt(value));
            }
        } else if (symbol.contains("height=")) {
            if (isNumericInt(value)) {
                urlParams.d(Integer.parseInt(value));
            }
        } else if (symbol.contains("language=")) {
            if (checkLang(value)) {
                urlParams.b(value);
            }
        } else if (symbol.contains("political=")) {
            urlParams.a(value);
        } else if (symbol.contains("maptype=")) {
            urlParams.e(Integer.parseInt(value));
        } else if (symbol.contains("style=")) {
            urlParams.e(staticMapRequestBean.a());
        }
    }

    private void parseOptionalUrl(beg urlParams, String symbol, String value) {
        if (symbol.contains("tiletype=")) {
            if (checkTileType(value)) {
                urlParams.c(value);
            }
        } else if (symbol.contains("lang=")) {
            if (checkLang(value)) {
                urlParams.b(value);
            }
        } else if (symbol.contains("view=")) {
            urlParams.a(value);
        } else if (symbol.contains("dataKey=")) {
            urlParams.f(value);
        }
    }

    private void parseRequiredUrl(beg urlParams, String symbol, String value) {
        if (symbol.contains("x=")) {
            if (isNumeric(value)) {
                urlParams.a(Long.parseLong(value));
            }
        } else if (symbol.contains("y=")) {
            if (isNumeric(value)) {
                urlParams.b(Long.parseLong(value));
            }
        } else if (symbol.contains("z=")) {
            if (isNumericShort(value)) {
                urlParams.a(Short.parseShort(value));
            }
        } else if (symbol.contains("zoom=")) {
            if (checkZoom(value)) {
                urlParams.b(Integer.parseInt(value));
            }
        } else if (symbol.contains("encryption=")) {
            if (checkEncryption(value)) {
                urlParams.d(value);
            }
        }
    }

    /**
     * Parameters are split on '&' and then on '='. Only the text between the first and second '='
     * is used as the value, so a value that itself contains '=' is cut short. Pairs without a
     * value are skipped.
     */
    private beg parseUrl(String params) {
        beg urlParams = new beg();
        String[] paramArray = params.split("&");
        // Keys are matched with contains() on the whole "key=value" text, not by exact key. The
        // order of the else-if checks therefore decides which branch a parameter takes.
        for (String param : paramArray) {
            String[] split = param.split("=");
            if (split.length > 1) {
                if (liteMode) {
                    parseLiteModeUrl(urlParams, param, split[1]);
                } else {
                    parseRequiredUrl(urlParams, param, split[1]);
                }
                // Optional keys are parsed in both modes, after the mode-specific keys.
                parseOptionalUrl(urlParams, param, split[1]);
            }
        }
        // Only the exact tile type "6" outside lite mode is adjusted. a(0) is set first, and then
        // a(1) when 3D terrain rendering is on.
        if (urlParams.c().equals("6") && !liteMode) {
            urlParams.a(0);
            if (is3DTerrainRender) {
                urlParams.a(1);
            }
        }
        return urlParams;
    }

    /**
     * 记录步骤时间点，可根据需要调用，默认为调用时间，可以手动设置起止时间
     *
     * @param controller MapController
     * @param step 步骤
     * @param current 时间点
     */
    public static void recordStep(MapController controller, String step, Date current) {
        if (current == null) {
            bip.c("RenderTrace", step);
        }
        if (controller != null) {
            controller.recordTimes.put(step,
                    (current == null ? new Date() : current).getTime());
        }
    }

    /**
     * Returns false without touching native state until the map pointer exists. The same guard
     * protects the other overlay setters.
     */
    private boolean removeOverlayImpl(int overLayType, int objId) {
        if (mapPointer == 0) {
            bip.d("MapCore", "地图未初始化完成。");
            return false;
        }
        nativeMarkerRemove(mapPointer, overLayType, objId);
        requestRender();
        return true;
    }

    /**
     * 重置相机移动原因
     */
    private void restoreStartStatus() {
        this.cameraStartStatus = 0;
    }

    /**
     * A new callback only becomes a candidate here. The previous candidate and the active callback
     * are both cancelled first, so at most one callback is ever waiting and at most one is active.
     * A null callback is logged and ignored, and the current callbacks stay untouched.
     */
    private void setCancelablCB(HWMap.CancelableCallback callback) {
        if (callback == null) {
            bip.d("MapCore", "callback cannot be null");
            return;
        }
        try {
            HWMap.CancelableCallback lastCallbackCandidate = cancelableCallbackCandidate;
            if (lastCallbackCandidate != null) {
                lastCallbackCandidate.onCancel();
                cancelableCallbackCandidate = null;
            }
            if (cancelableCallback != null) {
                cancelableCallback.onCancel();
                cancelableCallback = null;
            }
            cancelableCallbackCandidate = callback;
        } catch (StackOverflowError e) {
            throw new bay("Camera moved during a cancellation in onCancel() !");
        }
    }

    private boolean setMarkerFillAndLineImpl(int markerId, double[] fillLine, int mapMode) {
        if (mapPointer == 0) {
            bip.d("MapCore", "地图未初始化完成。");
            return false;
        }
        return nativeMarkerSetFillAndLine(mapPointer, markerId, fillLine, mapMode);
    }

    private boolean setOverlayStyle(int markerId, String json, int typeId, boolean lite) {
        if (mapPointer == 0) {
            bip.d("MapCore", "地图未初始化完成。");
            return false;
        }
        // Style JSON longer than 64000 characters, or null, is refused before any native call.
        boolean valid = json != null && json.length() <= 64000;
        return valid && nativeMarkerSetStyling(mapPointer, markerId, json, typeId, lite);
    }

    private boolean setOverlayVisibleImpl(int markerId, boolean visible, int mapMode) {
        if (mapPointer == 0) {
            bip.d("MapCore", "地图未初始化完成。");
            return false;
        }
        boolean success = nativeMarkerSetVisible(mapPointer, markerId, visible, mapMode);
        requestRender();
        return success;
    }

    /**
     * The receiver is registered on the controller's context, which holds a reference to it until
     * it is unregistered.
     */
    private void setSDCardChangeListener() {
        sdCardChangeReceiver = new SDCardChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_MEDIA_EJECT);
        intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        intentFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
        intentFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
        intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTABLE);
        intentFilter.addDataScheme("file");
        context.registerReceiver(sdCardChangeReceiver, intentFilter);
    }

    /**
     * 设置屏幕横竖屏模式
     *
     * @param sWidth        屏幕尺寸
     * @param sHeight       屏幕尺寸
     */
    private void setScreenOrientationConfig(int sWidth, int sHeight) {
        if (touchInput != null) {
            touchInput.a(context, sWidth, sHeight);
        }
        setPadding(paddingInfoLeft, paddingInfoTop, paddingInfoRight, paddingInfoBottom);
        // Landscape is reported only when the width is strictly greater than the height. A square
        // display or missing metrics count as portrait.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // 1: landscape, 2: portrait
        updateScreenType(dm != null && dm.widthPixels > dm.heightPixels
                ? 1 : 2);
    }

    /**
     * Promotes the waiting candidate to the active callback. With no candidate the active callback
     * is left as it is, so a call here never clears an animation already running.
     */
    private void updateCancelableStatus() {
        HWMap.CancelableCallback existCallbackCandidate = cancelableCallbackCandidate;
        if (existCallbackCandidate == null) {
            return;
        }
        cancelableCallback = existCallbackCandidate;
        // 当前状态是被激活，所以把它对应的变量设置回null
        cancelableCallbackCandidate = null;
    }

    /**
     * 在主线程添加camera move listener
     *
     * @param onCameraMoveListener camera move listener
     */
    public void addCameraMoveListenerByController(final HWMap.OnCameraMoveListener onCameraMoveListener) {
        // The listener is added later on the main thread, not during this call, so the list is
        // only changed from that thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                addCameraMoveListenerFunc(onCameraMoveListener);
            }
        });
    }

    public int addCircle() {
        return addMarkerImpl(4);
    }

    public int addCircleArc() {
        return addMarkerImpl(13);
    }

    public int addCompassMarkerWithAttr(String markerOptions, List<String> attrsList) {
        return addCompassOverlayWithAttrImpl(0, markerOptions, attrsList);
    }

    public int addCustomBuildingWithOptions(String customBuildOptions, String optionsKey) {
        return addOverlayWithAttrImpl(12, customBuildOptions, optionsKey);
    }

    public int addCustomPoiWithOptions(String customPOIOptions, String optionsKey) {
        return addOverlayWithAttrImpl(8, customPOIOptions, optionsKey);
    }

    public int addGroundOverlay() {
        return addMarkerImpl(3);
    }
}
