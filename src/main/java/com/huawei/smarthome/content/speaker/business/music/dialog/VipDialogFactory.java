/*
 * Builds the VIP dialog through VipDialog.VipDialogBuilder with both of the base dialog's title
 * rows turned off. The short overloads fill the missing listeners with null and pass into the
 * three-argument version. Whether the current device is the owner's speaker, as reported by
 * DeviceListSingleton, decides which button setup the dialog gets.
 */
package com.huawei.smarthome.content.speaker.business.music.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;

/**
 * Vip Dialog Factory
 *
 */
public class VipDialogFactory {
    private VipDialogFactory() {
    }

    /**
     * Create Vip dialog
     *
     * @param context Context
     * @return VipDialog
     */
    public static VipDialog createVipDialog(Context context) {
        return createVipDialog(context, null);
    }

    /**
     * Create Vip dialog
     *
     * @param context  Context
     * @param listener DialogInterface.OnClickListener
     * @return VipDialog
     */
    public static VipDialog createVipDialog(Context context, DialogInterface.OnClickListener listener) {
        // A single listener becomes the right-button listener, and the left one stays null.
        return createVipDialog(context, null, listener);
    }

    /**
     * Create Vip dialog
     *
     * @param context       Context
     * @param leftListener  DialogInterface.OnClickListener
     * @param rightListener DialogInterface.OnClickListener
     * @return VipDialog
     */
    public static VipDialog createVipDialog(Context context, DialogInterface.OnClickListener leftListener,
                                            DialogInterface.OnClickListener rightListener) {
        VipDialog.VipDialogBuilder builder = new VipDialog.VipDialogBuilder(context);
        // For a speaker not owned by the user, button group type 1 is used and both listeners
        // passed in are ignored.
        if (!DeviceListSingleton.getInstance().isOwnerSpeaker()) {
            return (VipDialog) builder.setShowTitle(false)
                    .setShowSubTitle(false)
                    .setButtonGroupType(1)
                    .build();
        }
        // For the owner's speaker, the right button gets the become-member label and both
        // listeners are attached as given, null included.
        return (VipDialog) builder.setShowTitle(false)
                .setShowSubTitle(false)
                .setRightButtonText(context.getResources().getString(R.string.vip_dialog_become_member))
                .setLeftClickListener(leftListener)
                .setRightClickListener(rightListener)
                .build();
    }
}
