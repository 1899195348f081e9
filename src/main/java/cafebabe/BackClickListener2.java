package cafebabe;

import android.view.View;

import com.huawei.hiscenario.create.basecapability.controlscene.ConditionSceneSelectActivity;

/**
 * Forwards a click on the title bar's back button to the execute-condition scene picker.
 */
public final class BackClickListener2 implements View.OnClickListener {
    public final ConditionSceneSelectActivity activity;

    public BackClickListener2(ConditionSceneSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConditionSceneSelectActivity.dispatchBackClick(this.activity, view);
    }
}
