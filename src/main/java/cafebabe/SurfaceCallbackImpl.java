/*
 * Adapts a player's surface events to PluginMediaBinder. Each of the three events converts its
 * SurfaceData to a ViewSurfaceInfo and hands it, with the same device and callback, to the
 * matching binder method.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * Passes a player's surface events to the plug-in media binder.
 */
public class SurfaceCallbackImpl implements SurfaceCallback {
    private final PluginMediaBinder mediaBinder;

    public SurfaceCallbackImpl(PluginMediaBinder mediaBinder) {
        this.mediaBinder = mediaBinder;
    }

    /**
     * Null and objects that already are ViewSurfaceInfo are returned as they are. Any other
     * SurfaceData is copied field by field (surface, width, height, view index) into a new
     * ViewSurfaceInfo, so the binder receives either that type or null.
     */
    private static ViewSurfaceInfo toViewSurfaceInfo(SurfaceData surfaceData) {
        if (surfaceData == null || surfaceData instanceof ViewSurfaceInfo) {
            return (ViewSurfaceInfo) surfaceData;
        }
        ViewSurfaceInfo info = new ViewSurfaceInfo();
        info.setSurface(surfaceData.getSurface());
        info.setViewWidth(surfaceData.getViewWidth());
        info.setViewHeight(surfaceData.getViewHeight());
        info.setViewIndex(surfaceData.getViewIndex());
        return info;
    }

    @Override
    public void onSurfaceReady(AiLifeDeviceEntity deviceEntity, SurfaceData surfaceData, DeviceCallback2 callback) {
        // A ready surface is reported to the binder as onSurfaceAvailable; changed and destroyed
        // keep their own names.
        mediaBinder.onSurfaceAvailable(deviceEntity, toViewSurfaceInfo(surfaceData), callback);
    }

    @Override
    public void onSurfaceChanged(AiLifeDeviceEntity deviceEntity, SurfaceData surfaceData, DeviceCallback2 callback) {
        mediaBinder.onSurfaceChanged(deviceEntity, toViewSurfaceInfo(surfaceData), callback);
    }

    @Override
    public void onSurfaceDestroyed(AiLifeDeviceEntity deviceEntity, SurfaceData surfaceData,
            DeviceCallback2 callback) {
        mediaBinder.onSurfaceDestroyed(deviceEntity, toViewSurfaceInfo(surfaceData), callback);
    }
}
