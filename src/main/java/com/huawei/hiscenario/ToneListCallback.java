/*
 * Handles the reply to a tone list query. On success it parses the body's toneList entries and
 * records each entry's value-to-key pair on the dialog passed in. It then rebuilds the scene list
 * on the shared ToneSelectDialog.instance with the current bubble description preselected, and
 * shows that shared instance. Network failures and non-OK responses instead show a
 * network-not-ready toast, but only while the passed dialog is attached.
 */
package com.huawei.hiscenario;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.EnableSceneBean;
import com.huawei.hiscenario.features.notifyremind.ToneSelectDialog;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.Iterator;

public final class ToneListCallback extends NetResultCallback<String> {
    public final ToneSelectDialog dialog;
    public final FragmentManager manager;
    public final DialogParams params;

    public ToneListCallback(ToneSelectDialog toneSelectDialog, DialogParams dialogParams, FragmentManager fragmentManager) {
        this.dialog = toneSelectDialog;
        this.params = dialogParams;
        this.manager = fragmentManager;
    }

    @Override // com.huawei.hiscenario.service.network.NetResultCallback
    public final void onFailure(Throwable throwable) {
        FastLogger.error("query tone list onFailure");
        // getString needs the fragment attached to a host, which the isAdded check ensures before
        // the toast.
        if (this.dialog.isAdded()) {
            ToastHelper.showToast(this.dialog.getString(R.string.hiscenario_network_not_ready));
        } else {
            FastLogger.error("fragment not attach to activity.");
        }
    }

    @Override // com.huawei.hiscenario.service.network.NetResultCallback
    public final void onNetResponse(Response<String> response) {
        if (response.isOK()) {
            // Two dialog references are used: the color map goes to the dialog given at
            // construction, while the scene beans and show() use the static instance.
            ToneSelectDialog instance = ToneSelectDialog.instance;
            ToneSelectDialog toneSelectDialog = this.dialog;
            String body = response.getBody();
            ArrayList<String> arrayList = new ArrayList<>();
            // Each toneList entry must be an object with string value and key members; its value
            // is listed for display and mapped to its key. Only GsonUtilException is caught, so a
            // body that fails to parse leaves the list empty and the dialog still opens.
            try {
                JsonObject jsonObject = GsonUtils.fromJson(body, JsonObject.class);
                if (jsonObject.has("toneList")) {
                    Iterator<JsonElement> it = jsonObject.getAsJsonArray("toneList").iterator();
                    while (it.hasNext()) {
                        JsonElement next = it.next();
                        arrayList.add(next.getAsJsonObject().get("value").getAsString());
                        toneSelectDialog.toneColorMap.put(next.getAsJsonObject().get("value").getAsString(), next.getAsJsonObject().get("key").getAsString());
                    }
                    FastLogger.info("query tone list size:{}", Integer.valueOf(arrayList.size()));
                }
            } catch (GsonUtilException e) {
                FastLogger.error("parse mDialogParams failed");
            }
            String bubbleDescription = this.params.getBubbleBean().getBubbleDescription();
            // sceneBeans is replaced rather than appended to, so each reply rebuilds the list in
            // toneList order.
            instance.sceneBeans = new ArrayList<>();
            Iterator<String> toneIterator = arrayList.iterator();
            while (toneIterator.hasNext()) {
                String tone = toneIterator.next();
                // The tone equal to the bubble description is built selected and the rest
                // unselected; for example, tones [A, B] with description B give A unselected and B
                // selected. A null description selects none.
                if (bubbleDescription == null || !bubbleDescription.equals(tone)) {
                    instance.sceneBeans.add(EnableSceneBean.builder().enableScene(tone).isSelected(Boolean.FALSE).build());
                } else {
                    instance.sceneBeans.add(EnableSceneBean.builder().enableScene(bubbleDescription).isSelected(Boolean.TRUE).build());
                }
            }
            ToneSelectDialog.instance.show(this.manager, ToneSelectDialog.class.getName());
            return;
        }
        FastLogger.error("get tone list failed.");
        if (!this.dialog.isAdded()) {
            FastLogger.error("fragment not attach to activity.");
        } else {
            ToastHelper.showToast(this.dialog.getString(R.string.hiscenario_network_not_ready));
        }
    }
}
