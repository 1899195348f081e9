/*
 * Applies title bar, status bar and loading-dialog changes to a device activity from Message
 * payloads. dispatch forwards only BaseReactDeviceActivity instances to the constant's handle.
 * Each handler checks the payload type it expects (a fastjson JSONObject, a String or an Integer
 * in msg.obj, or a Bundle from msg.getData()) and returns without change on a null or mismatched
 * value.
 */
package com.huawei.react.devicecontrol.interceptor.titlebar;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import cafebabe.LogUtil4;
import cafebabe.ReactTarget;

import com.alibaba.fastjson.JSONObject;
import com.huawei.react.devicecontrol.activity.BaseReactDeviceActivity;
import com.huawei.smarthome.react.activity.BaseReactActivity;

public enum DeviceTitleBarTarget implements ReactTarget {
    MODIFY_TITLE_BAR {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            Object data = msg.obj;
            if (!(data instanceof JSONObject)) {
                return;
            }
            JSONObject jsonObject = (JSONObject) data;
            // fastjson's getBoolean returns null for a missing key, so the boxed Boolean is kept
            // for the null check below.
            Boolean isWhite = jsonObject.getBoolean("isWhite");
            String color = jsonObject.getString("color");
            // Both keys must be present, otherwise the title bar is left unchanged.
            if (isWhite == null || color == null) {
                return;
            }
            // The status bar flag is the inverse of isWhite: isWhite true gives
            // setStatusBarWhite(false) and title style 2, while isWhite false gives
            // setStatusBarWhite(true) and title style 4.
            activity.setStatusBarWhite(!isWhite.booleanValue());
            if (isWhite.booleanValue()) {
                activity.setTitleStyle(2);
            } else {
                activity.setTitleStyle(4);
            }
        }
    },
    MODIFY_TITLE_STATUS {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            Object status = msg.obj;
            // Any non-String payload, null included, is ignored. The refresh follows the set so
            // the new status is redrawn.
            if (status instanceof String) {
                activity.setTitleStatus((String) status);
                activity.refreshTitleStatus();
            }
        }
    },
    SHOW_LOADING_DIALOG {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null) {
                return;
            }
            activity.showLoadingDialog();
        }
    },
    DISMISS_LOADING_DIALOG {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null) {
                return;
            }
            activity.dismissLoadingDialog();
        }
    },
    SET_TITLE_ENABLE {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            if (!(msg.obj instanceof JSONObject)) {
                return;
            }
            // A missing "enable" key gives null and leaves the enabled state untouched.
            Boolean enable = ((JSONObject) msg.obj).getBoolean(ENABLE);
            if (enable == null) {
                return;
            }
            activity.setTitleEnable(enable.booleanValue());
        }
    },
    SET_TITLE_VISIBLE {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            if (!(msg.obj instanceof JSONObject)) {
                return;
            }
            Boolean visible = ((JSONObject) msg.obj).getBoolean("visible");
            if (visible == null) {
                return;
            }
            // false maps to View.GONE rather than INVISIBLE, so the hidden title bar also gives up
            // its layout space.
            activity.setTitleVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
        }
    },
    SHOW_TITLE {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            // The title is shown only when the activity does not report it as hidden, so this
            // never overrides a hidden state. A null message still returns early even though the
            // message is not read.
            if (!activity.isTitleHidden()) {
                activity.setTitleVisibility(View.VISIBLE);
            }
        }
    },
    CHANGE_TITLE_STYLE {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            Object style = msg.obj;
            // Only an Integer is accepted, so a Long or a String holding the style number is
            // ignored.
            if (style instanceof Integer) {
                activity.changeTitleStyle(((Integer) style).intValue());
            }
        }
    },
    SET_TITLE_BAR_ICON {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            Bundle data = msg.getData();
            if (data == null) {
                LogUtil4.warn(true, TAG, new Object[]{"data == null"});
                return;
            }
            // Missing URLs default to an empty string, and a missing "visible" key reads as false,
            // so an empty Bundle sets blank icons that are not visible.
            String url = data.getString("url", "");
            String url2 = data.getString("url2", "");
            boolean visible = data.getBoolean("visible");
            activity.setTitleIcon(url, url2, visible);
        }
    },
    MODIFY_DEVICE_NAME {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            // The whole Message is passed on, so the activity decides which fields carry the new
            // name.
            activity.modifyDeviceName(msg);
        }
    };

    private static final String KEY_STATUS_ICON_COLOR = "color";
    private static final String ENABLE = "enable";
    /**
     * Log tag used when the icon Bundle is missing.
     */
    private static final String TAG = "DeviceTitleBarTarget";

    /**
     * A null activity or any activity that is not a BaseReactDeviceActivity fails instanceof and
     * is dropped before any handler runs.
     */
    @Override
    public final void dispatch(BaseReactActivity activity, Message msg) {
        if (activity instanceof BaseReactDeviceActivity) {
            this.handle((BaseReactDeviceActivity) activity, msg);
        }
    }
}
