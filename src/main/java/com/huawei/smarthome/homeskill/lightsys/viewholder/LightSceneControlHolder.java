/*
 * Runs one light scene when its switch button is tapped. The tap asks the skill service to run the
 * scene by its numeric id. On success the scene's listener is told; on failure a toast is shown.
 * The scene field is read at click time, so it must be assigned before a tap does anything. Taps
 * with no network or no scene id stop early with a toast.
 */
package com.huawei.smarthome.homeskill.lightsys.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContext;
import cafebabe.ToastHelper;
import cafebabe.SkillManager;
import cafebabe.SceneInfo;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.iotplatform.appcommon.ui.utils.ToastUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 灯效控制viewholder
 *
 */
public class LightSceneControlHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    private static final String TAG = LightSceneControlHolder.class.getName();
    public HwImageView modeIcon;
    public HwTextView modeName;
    public HwButton modeSwitch;
    /**
     * Set from outside after construction; onClick ignores taps while this is null. The success
     * callback reads this field again when the reply arrives, so it reports whichever scene is
     * bound at that moment.
     */
    public SceneInfo scene;
    Context mContext;

    public LightSceneControlHolder(@NonNull View view) {
        super(view);
        if (view == null) {
            return;
        }
        this.modeName = view.findViewById(R.id.light_mode_name);
        this.modeIcon = view.findViewById(R.id.light_mode_icon);
        HwButton switchButton = view.findViewById(R.id.light_mode_switch);
        this.modeSwitch = switchButton;
        // Only the switch is wired to this listener; the icon and the name take no clicks.
        switchButton.setOnClickListener(this);
        this.mContext = view.getContext();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (this.scene == null) {
            return;
        }
        if (view.getId() == R.id.light_mode_switch) {
            // The network is checked before the id, so an offline tap on a scene without an id
            // shows the network notice.
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastHelper.showToast(AppContext.getAppContext(), R.string.no_network_notice, 0);
                return;
            }
            if (this.scene.mId == null) {
                ToastUtil.showShortToast(this.mContext, R.string.light_shade_executed_faild);
                return;
            }
            SkillManager skillManager = SkillManager.getInstance();
            final Integer num = this.scene.mId;
            skillManager.setNeedRefresh(false);
            // The skill method gets a single entry: the scene id, as an Integer, under the key id.
            Map<String, Object> params = new HashMap<>();
            params.put("id", num);
            skillManager.invokeSkillMethod(skillManager.skillService, "clickedScene", params, new DataCallback<String>() {

                public final void onSuccess(String result) {
                    // The id is passed on as text, so 12 becomes "12"; with no listener, success
                    // makes no visible change.
                    if (LightSceneControlHolder.this.scene.listener != null) {
                        String valueOf = String.valueOf(LightSceneControlHolder.this.scene.mId);
                        LightSceneControlHolder.this.scene.listener.onSceneStart(valueOf);
                    }
                }

                public final void onFailure(int errorCode, String errorMsg) {
                    ToastUtil.showShortToast(LightSceneControlHolder.this.mContext, R.string.light_shade_executed_faild);
                }
            });
            // The current scene id is recorded once invokeSkillMethod returns, whatever the
            // callback later reports.
            skillManager.setCurrentSceneId(num);
        }
    }
}
