package com.huawei.hiscenario;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hiscenario.common.dialog.ManualSceneSelectDialog;
import com.huawei.hiscenario.create.basecapability.controlscene.ConditionSceneSelectActivity;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.util.MultiClickUtils;

/**
 * Debounced tap on a scene card of a scene picker: the tapped scene goes back to the picker that
 * listed it, the execute-condition screen or the manual scene dialog.
 */
public class SceneItemClickListener extends MultiClickUtils.ItemAntiShakeListener {
    public final ConditionSceneSelectActivity activity;

    public final ManualSceneSelectDialog dialog;

    public SceneItemClickListener(ConditionSceneSelectActivity activity) {
        this.activity = activity;
        this.dialog = null;
    }

    public SceneItemClickListener(ManualSceneSelectDialog dialog) {
        this.activity = null;
        this.dialog = dialog;
    }

    @Override
    public void onEffectiveClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ScenarioBrief scenarioBrief = (ScenarioBrief) adapter.getItem(position);
        if (dialog != null) {
            dialog.finishWithScenario(scenarioBrief);
        } else {
            activity.returnScenario(scenarioBrief);
        }
    }
}
