/*
 * Builds and shows a share poster dialog from a JSON request on the activity's UI thread. The
 * currentType field selects the case: 5 to 7, or 99999 and above, get a MusicPlacardAdapter, and
 * only 99999 marks the hi-res service. When the type is unsupported or the adapter declines to
 * show, no dialog is built and a long toast is shown instead.
 */
package com.huawei.smarthome.content.speaker.business.share.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.share.adapter.MusicPlacardAdapter;
import com.huawei.smarthome.content.speaker.business.share.adapter.PlacardBaseAdapter;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ShareDialogFactory工厂
 *
 */
public class ShareDialogFactory {
    public static final int CURRENT_TYPE_HIRES_SHARE_ALBUM = 99999;

    public static final int CURRENT_TYPE_ZONE_SHARE = 100000;

    private static final int CURRENT_TYPE_DT = 2;

    private static final int CURRENT_TYPE_HW = 6;

    private static final int CURRENT_TYPE_KG = 5;

    private static final int CURRENT_TYPE_HIRES = 7;

    private static final String TAG = ShareDialogFactory.class.getSimpleName();

    private static final String CURRENT_TYPE = "currentType";

    private ShareDialogFactory() {
    }

    private static Dialog createPlacardDialog(Activity activity, JSONObject parmObj) {
        PlacardBaseAdapter baseAdapter = null;
        boolean isHiResService = false;
        // Stays 0 when currentType is missing or not an int, which falls outside every supported
        // range.
        int currentType = 0;
        try {
            currentType = parmObj.getInt(CURRENT_TYPE);
            if (currentType == CURRENT_TYPE_HIRES_SHARE_ALBUM) {
                isHiResService = true;
            }
        } catch (JSONException e) {
            Log.error(TAG, "createPlacardDialog json error");
        }

        // Example: type 6 or 100000 gets an adapter; type 2 or 0 does not.
        if ((currentType >= CURRENT_TYPE_KG && currentType <= CURRENT_TYPE_HIRES)
            || currentType >= CURRENT_TYPE_HIRES_SHARE_ALBUM) {
            baseAdapter = new MusicPlacardAdapter(activity, parmObj);
        } else {
            Log.warn(TAG, "createPlacardDialog cant support");
        }

        // The adapter's isSupportShow check can also reject a supported type.
        if (baseAdapter == null || !baseAdapter.isSupportShow()) {
            return null;
        }
        return new SharePlacardDialog(activity, baseAdapter, isHiResService);
    }

    /**
     * 显示分享海报弹框
     *
     */
    public static void sharePlacardDialog(Activity activity, JSONObject parmObj) {
        if (activity == null || parmObj == null) {
            Log.warn(TAG, "sharePlacardDialog param is null");
            return;
        }
        // Creation and show both happen on the UI thread regardless of the calling thread.
        activity.runOnUiThread(() -> {
            Dialog dialog = createPlacardDialog(activity, parmObj);
            if (dialog != null) {
                dialog.show();
            } else {
                Log.warn(TAG, "sharePlacardDialog create fail");
                ToastUtil.showLongToast(activity, R.string.share_cant_support);
            }
        });
    }
}
