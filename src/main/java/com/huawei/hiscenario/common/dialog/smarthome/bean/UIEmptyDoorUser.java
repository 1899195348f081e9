/*
 * Shows a list row with no bound content whose child click opens the device page for the dialog's
 * device in another app. The row keeps no state, so save and load do nothing. The click looks up
 * the device by the dialog's device id and builds a view intent from its type and id.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.Locale;

public class UIEmptyDoorUser extends UIDlgItem {
    public UIEmptyDoorUser(UIDlg parent) {
        super(parent);
    }

    public UIEmptyDoorUser(UIRadioGroup radioGroup) {
        super(radioGroup);
    }

    public UIEmptyDoorUser(UIConflictGroup conflictGroup) {
        super(conflictGroup);
    }

    @Override
    public void onUpdateUI(BaseViewHolder holder) {
    }

    @Override
    public void onUpdateUIWrapper(BaseViewHolder holder) {
        super.onUpdateUIWrapper(holder);
    }

    @Override
    public void onShowBackground(RecyclerView recyclerView) {
        // The row is drawn without the usual item background.
        setBgTransparent(recyclerView);
    }

    @Override
    public int getItemType() {
        return 21;
    }

    @Override
    public void saveState(JsonObject jsonObject) throws GsonUtilException {
    }

    @Override
    public void loadState(JsonObject json) throws GsonUtilException {
    }

    // Opens the device page of the smart home app for the dialog's device.
    @Override
    public void onChildClick(@NonNull View view) {
        String devId = getDlgWnd().getDevId();
        // Without a device id there is no page to open, so the click is ignored.
        if (TextUtils.isEmpty(devId)) {
            return;
        }
        DeviceInfo devInfo = SceneFragmentHelper.getDeviceInfoInSmartHome(devId);
        // A device the lookup cannot find is ignored as well.
        if (devInfo == null) {
            return;
        }
        String devType = devInfo.getDeviceType();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Locale.ROOT keeps the formatting independent of the user's locale, and the device type
        // and id fill the two placeholders in that order.
        String dataUri = String.format(Locale.ROOT,
                "fastApp://smarthome.example/push?action=device&devType=%s&devId=%s&para=transfer_device_info_flag",
                devType, devId);
        intent.setData(Uri.parse(dataUri));
        SafeIntent safeIntent = new SafeIntent(intent);
        // Restricting the intent to one package keeps another app from handling the view action.
        safeIntent.setPackage("com.huawei.smarthome");
        // Started through the helper and not with startActivity directly, using the clicked view's
        // context.
        SafeIntentUtils.safeStartActivity(view.getContext(), safeIntent);
    }

}
