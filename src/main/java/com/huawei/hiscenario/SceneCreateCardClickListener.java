/*
 * Debounced click handler for the multi-scene create card. On first use it shows an explanatory
 * dialog and creates the multi-scene only when that dialog's button is pressed; later clicks
 * create it directly. The first-use flag is read and written through SpUtils. It is saved before
 * the dialog is shown, so a dialog closed without its button still counts as seen, and that click
 * creates no scene.
 */
package com.huawei.hiscenario;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateFragment;
import com.huawei.hiscenario.util.MultiClickUtils;

public final class SceneCreateCardClickListener extends MultiClickUtils.AntiShakeListener {
    public final SceneCreateFragment fragment;

    public SceneCreateCardClickListener(SceneCreateFragment sceneCreateFragment) {
        this.fragment = sceneCreateFragment;
    }

    @Override
    public final void onEffectiveClick(View view) {
        if (!SpUtils.getMultiCreateFirstFlag()) {
            View contentView = LayoutInflater.from(fragment.requireContext())
                .inflate(R.layout.hiscenario_dialog_content_multi_create, null);
            // Content spans the full width, wraps its height and is centred horizontally within
            // the dialog's relative layout.
            RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            SpUtils.saveMultiCreateFirstFlag(true);
            CommonTitleDialog dialog =
                new CommonTitleDialog.Builder(fragment.requireContext())
                    .setButtonNegative(fragment.getString(R.string.hiscenario_know_it),
                        fragment.getResources().getColor(R.color.hiscenario_blue),
                        (DialogInterface.OnClickListener) (dialog1, which) -> {
                            SceneCreateFragment.createMultiScene(fragment);
                            dialog1.dismiss();
                        })
                    .setContentLayoutParams(params)
                    .setContentView(contentView)
                    .build();
            dialog.show();
        } else {
            SceneCreateFragment.createMultiScene(fragment);
        }
    }
}
