/*
 * Maps named device-screen jumps to handlers that open another screen for the device shown in a
 * React-based device activity. Each enum constant implements handle, and dispatch forwards a call
 * to it only when the incoming activity is a BaseReactDeviceActivity, so other activity types are
 * silently ignored. Most handlers return early on a null activity, then build an explicit Intent
 * carrying the activity's device info, or hand off to the activity's presenter, DeviceGroupUtils
 * or FeedbackManager. No handler here reads the Message.
 */
package com.huawei.react.devicecontrol.interceptor.activityjump;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.DeviceGroupUtils;
import cafebabe.FeedbackManager;
import cafebabe.ReactDevicePresenter;
import cafebabe.ReactTarget;

import com.huawei.app.devicecontrol.activity.devices.AfterSalesServiceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceInfoActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceNetInfoActivity;
import com.huawei.app.devicecontrol.activity.time.DeviceDelayDialogActivity;
import com.huawei.react.devicecontrol.activity.BaseReactDeviceActivity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.react.activity.BaseReactActivity;

import java.io.Serializable;

public enum DeviceActivityJumpTarget implements ReactTarget {
    ACTIVITY_TIMER {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            // The presenter is reached through the activity, so a null activity or a missing
            // presenter both end here and nothing is opened.
            ReactDevicePresenter delegate = activity == null ? null : activity.presenter;
            if (delegate == null) {
                return;
            }
            // The presenter's timer step (hideLoading in DevicePresenter) opens the timer list
            // with the device's timer entity.
            delegate.hideLoading();
        }
    },

    DIALOG_DELAY {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            // The same presenter guard as the timer jump; without a presenter there is no device
            // info or entity map to send.
            ReactDevicePresenter delegate = activity == null ? null : activity.presenter;
            if (delegate == null) {
                return;
            }
            // The dialog is started from the presenter's own activity reference, not the activity
            // passed in, and nothing happens when that reference is null.
            if (delegate.activity != null) {
                BaseReactDeviceActivity baseActivity = delegate.activity;
                Intent intent = new Intent();
                intent.putExtra("transfer_device_info_flag", delegate.getDeviceInfo());
                intent.putExtra("user_experience_flag", false);
                // The cast to Serializable makes the putExtra(String, Serializable) overload
                // unambiguous, because a bare null would match several overloads and not compile.
                intent.putExtra("transfer_device_time_params_info", (Serializable) null);
                intent.putExtra("transfer_device_current_state", baseActivity.getCurrentState());
                if (!TextUtils.isEmpty("delay")) {
                    // A missing "delay" entry gives null, which fails the instanceof check, so the
                    // delay extra is simply left out rather than sent as null.
                    BaseServiceTypeEntity serviceTypeEntity = delegate.getDeviceEntityMap().get("delay");
                    if (serviceTypeEntity instanceof DelayEntity) {
                        intent.putExtra("transfer_device_delay_info", serviceTypeEntity);
                    }
                }
                intent.setClassName(baseActivity.getPackageName(), DeviceDelayDialogActivity.class.getName());
                // Request code 0 is the code the result comes back under in this activity's
                // onActivityResult.
                baseActivity.startActivityForResult(intent, 0);
                // Android applies a transition override only to the launch just started, so this
                // call must follow startActivityForResult directly.
                baseActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    },

    ACTIVITY_DEVICE_INFO {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null) {
                return;
            }
            Intent intent = new Intent();
            // setClassName(Context, String) resolves the class inside the calling activity's
            // package.
            intent.setClassName(activity, DeviceInfoActivity.class.getName());
            intent.putExtra("otherDevice", activity.getDeviceInfo());
            activity.startActivity(intent);
        }
    },

    ACTIVITY_DEVICE_NET_INFO {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(activity, DeviceNetInfoActivity.class.getName());
            intent.putExtra("transfer_device", activity.getDeviceInfo());
            activity.startActivity(intent);
        }
    },

    ACTIVITY_DEVICE_SETTING {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            ReactDevicePresenter delegate = activity == null ? null : activity.presenter;
            if (delegate == null) {
                return;
            }
            delegate.openDeviceSettings();
        }
    },

    ACTIVITY_DEVICE_UPGRADE {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null) {
                return;
            }
            Intent intent = new Intent();
            // The target is named only by a string, so a class missing from this package makes
            // startActivity throw ActivityNotFoundException.
            intent.setClassName(activity, DEVICE_UPGRADE_ACTIVITY);
            activity.startActivity(intent);
        }
    },

    ACTIVITY_DEVICE_APP {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(activity, SETTINGS_ACTIVITY);
            activity.startActivity(intent);
        }
    },

    ACTIVITY_FEEDBACK_EDIT {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            // The activity is never used, so this handler has no null guard and runs even when the
            // activity is null.
            FeedbackManager.getInstance().openFeedback();
        }
    },

    ACTIVITY_ADD_SMART_LOCK {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("transfer_device", activity.getDeviceInfo());
            // The device info extra is set before the class name; the order does not matter for an
            // Intent.
            intent.setClassName(activity, ADD_SMART_LOCK_COUNTDOWN_ACTIVITY);
            activity.startActivity(intent);
        }
    },

    ACTIVITY_DEVICE_GROUP_LIST {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null) {
                return;
            }
            // Opening the group list is left entirely to DeviceGroupUtils, which gets both the
            // context and the device info.
            DeviceGroupUtils.openDeviceGroupList(activity, activity.getDeviceInfo());
        }
    },

    ACTIVITY_GATEWAY_MANAGE {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null) {
                return;
            }
            DeviceGroupUtils.openGatewayCategoryManage(activity, activity.getDeviceInfo());
        }
    },
    ACTIVITY_AFTER_SALES_SERVICE {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
            if (activity == null) {
                return;
            }
            Intent intent = new Intent();
            // Passing the package name string here targets the same package as the Context-based
            // setClassName used by the other jumps.
            intent.setClassName(activity.getPackageName(), AfterSalesServiceActivity.class.getName());
            intent.putExtra("transfer_device", activity.getDeviceInfo());
            activity.startActivity(intent);
        }
    };

    /**
     * Fully qualified class names used by the jumps that start those screens by name rather than
     * by class reference.
     */
    private static final String SETTINGS_ACTIVITY = "com.huawei.smarthome.mine.SettingsActivity";
    private static final String DEVICE_UPGRADE_ACTIVITY = "com.huawei.smarthome.about.DeviceAllUpgradeActivity";
    private static final String ADD_SMART_LOCK_COUNTDOWN_ACTIVITY =
        "com.huawei.smarthome.deviceadd.subdevice.activity.AddSmartLockCountdownActivity";

    /**
     * Entry point from the ReactTarget interface: the type check both narrows the activity and
     * filters out non-device activities, and a null activity also fails instanceof.
     */
    @Override
    public final void dispatch(BaseReactActivity activity, Message msg) {
        if (activity instanceof BaseReactDeviceActivity) {
            this.handle((BaseReactDeviceActivity) activity, msg);
        }
    }
}
