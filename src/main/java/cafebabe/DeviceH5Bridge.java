package cafebabe;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;

import java.util.Collections;

/**
 * Window set-up shared by the H5 pages and the device dialogs.
 */
public class DeviceH5Bridge {
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private static final int FULL_SCREEN_LAYOUT_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    /** Dialog width of the grid, centred. */
    public static void setDialogWindowInfo(Window window) {
        UiUtils.setDialogLayout(window);
    }

    /** Hides the status and navigation bars, for a video shown full screen. */
    public static void setImmersiveStatusBar(Window window) {
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
    }

    /** Shows the status bar again, transparent, with the page laid out beneath it. */
    public static void setFullScreenLayout(Window window) {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(FULL_SCREEN_LAYOUT_FLAGS);
    }

    /**
     * The page's title calls go to the device activity's handler: 3 title style, 4 title text,
     * 13 title enabled, 14 title shown, 15 message icon shown, 24 title icons.
     */
    public static void sendToActivity(DeviceWebBridge bridge, int what, Object obj) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        bridge.getDeviceHandler().sendMessage(message);
    }

    public static void modifyTitleBarColor(DeviceWebBridge bridge, boolean isWhite, String statusBarColor,
        String titleBarColor) {
        JSONObject object = new JSONObject();
        object.put("isWhite", isWhite);
        object.put("color", titleBarColor);
        sendToActivity(bridge, 3, object);
    }

    public static void modifyTitleStatus(DeviceWebBridge bridge, String titleStatus, String callback) {
        sendToActivity(bridge, 4, titleStatus);
        bridge.invokeCallback(0, callback);
    }

    public static void setTitleEnable(DeviceWebBridge bridge, boolean isEnable, String callback) {
        JSONObject object = new JSONObject();
        object.put("enable", isEnable);
        sendToActivity(bridge, 13, object);
        bridge.invokeCallback(0, callback);
    }

    public static void setTitleVisible(DeviceWebBridge bridge, boolean isVisible, String callback) {
        JSONObject object = new JSONObject();
        object.put("visible", isVisible);
        sendToActivity(bridge, 14, object);
        bridge.invokeCallback(0, callback);
    }

    public static void setMessageVisible(DeviceWebBridge bridge, boolean isVisible, String callback) {
        JSONObject object = new JSONObject();
        object.put("visible", isVisible);
        sendToActivity(bridge, 15, object);
        bridge.invokeCallback(0, callback);
    }

    /**
     * Title icons: the two icon urls, whether they show, and the JS function told of their clicks.
     */
    public static void sendPageConfig(DeviceWebBridge bridge, String url, String url2, boolean isVisible,
        String buttonClick) {
        Message message = Message.obtain();
        message.what = 24;
        Bundle data = new Bundle();
        data.putString("url", url);
        data.putString("url2", url2);
        data.putBoolean("visible", isVisible);
        data.putString("buttonClick", buttonClick);
        message.setData(data);
        bridge.getDeviceHandler().sendMessage(message);
    }

    public static void getStatusBarHeight(DeviceWebBridge bridge, String callback) {
        if (callback == null || bridge.isActivityGone()) {
            return;
        }
        JSONObject object = new JSONObject();
        object.put("statusBarHeight", ScreenUtils.getStatusBarHeight(bridge.getActivity()));
        bridge.postLoadUrl(bridge.buildJavascriptCall(callback, object.toJSONString()));
    }

    /**
     * Answers {"roomList":[names]} with the rooms of the current home that a device may take.
     */
    public static void getRoomList(DeviceWebBridge bridge, String callback) {
        String[] rooms = RoomInfoHelper.getSelectableRoomNamesForCurrentHome();
        JSONArray roomArray = new JSONArray();
        if (rooms != null) {
            for (String room : rooms) {
                roomArray.add(room);
            }
        }
        JSONObject object = new JSONObject();
        object.put("roomList", roomArray);
        bridge.postLoadUrl(bridge.buildJavascriptCall(callback, object.toJSONString()));
    }

    /**
     * The page's room choice goes to the device activity as message 17, which moves the device to
     * that room (creating it if needed) and answers the JS callback.
     */
    public static void modifyDeviceRoomName(DeviceWebBridge bridge, String roomName, String callback) {
        JSONObject object = new JSONObject();
        object.put("chooseRoomName", roomName);
        object.put("resultCallback", callback);
        sendToActivity(bridge, 17, object);
    }

    /**
     * Renames the page's device in the cloud; on success the activity gets the new name as
     * message 19 (title and shortcut).
     */
    public static void modifyDeviceName(DeviceWebBridge bridge, String callback, String name) {
        if (bridge.isActivityGone()) {
            return;
        }
        CloudDeviceService.getInstance().modifyDeviceName(bridge.getActivity().getDevId(), name,
            (errorCode, message, result) -> {
                bridge.invokeCallback(errorCode, callback);
                if (errorCode == 0) {
                    sendToActivity(bridge, 19, name);
                }
            });
    }

    /**
     * Moves the given device of the current home to the named room.
     */
    public static void modifyDeviceLocationWithRoomName(DeviceWebBridge bridge, String deviceId, String roomName,
        String callback) {
        CloudDeviceService.getInstance().modifyDeviceLocationWithRoomName(DataBaseApi.getCurrentHomeId(),
            Collections.singletonList(deviceId), roomName,
            (errorCode, message, result) -> bridge.invokeCallback(errorCode, callback));
    }

    /**
     * Renames the given device in the cloud.
     */
    public static void modifyDeviceNameByDevId(DeviceWebBridge bridge, String deviceId, String name, String callback) {
        CloudDeviceService.getInstance().modifyDeviceName(deviceId, name,
            (errorCode, message, result) -> bridge.invokeCallback(errorCode, callback));
    }
}
