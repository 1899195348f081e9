package com.huawei.hiscenario;

import android.view.View;

import com.huawei.hiscenario.common.dialog.DelayTimeLengthDialog;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.basecapability.ExecuteFunctionFragment;

/**
 * Tap on the vibration row of the execute-function screen: opens the duration picker as a child
 * dialog of the fragment, which receives the chosen duration through onDelayTimeResult.
 */
public class SharkItemClickListener implements View.OnClickListener {
    public final ExecuteFunctionFragment fragment;

    public SharkItemClickListener(ExecuteFunctionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DelayTimeLengthDialog dialog =
            new DelayTimeLengthDialog(0, 0, fragment.getString(R.string.hiscenario_vibration_tip), "");
        dialog.show(fragment.getChildFragmentManager(), DelayTimeLengthDialog.class.getName());
    }
}
