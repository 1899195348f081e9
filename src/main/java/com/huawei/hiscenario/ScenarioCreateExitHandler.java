/*
 * Handles the two buttons of the exit dialog shown while a scenario is being created. Both paths
 * first log which button was clicked. Cancel either resets the creation screen to a blank
 * single-flow scene, when the handler was built with fromTemplate true, or finishes the activity.
 * Cancel then empties the two stored from-zero template strings when the activity still holds a
 * fragment, and dismisses the dialog. Confirm copies the trimmed name field into the scenario card
 * title, saves through the activity, dismisses the dialog and finishes the activity.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;
import android.view.View;

import com.huawei.hiscenario.common.dialog.smarthome.TwoBtnDlg;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.LifeCycleStore;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.create.SceneCreateFragment;
import com.huawei.hiscenario.create.adapter.SceneCreateDividerItemDecoration;
import com.huawei.hiscenario.create.bean.CreateViewModel;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.util.FileUtils;
import com.huawei.hiscenario.util.ReflectionUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class ScenarioCreateExitHandler implements DialogCallback {
    public final SceneCreateActivity activity;
    public final TwoBtnDlg dlg;
    /**
     * Chooses the cancel behaviour: true resets the screen in place, false finishes the activity.
     */
    public final boolean fromTemplate;

    public ScenarioCreateExitHandler(SceneCreateActivity sceneCreateActivity, TwoBtnDlg twoBtnDlg, boolean fromTemplate) {
        this.activity = sceneCreateActivity;
        this.dlg = twoBtnDlg;
        this.fromTemplate = fromTemplate;
    }

    @Override
    public void onCancel() {
        this.activity.biOperLogClick("click_confirm_or_cancel_scenario", "", "give_up_button", "");
        if (this.fromTemplate) {
            this.activity.sceneCreateFragment.sceneNameEdit.setText("");
            SceneCreateFragment sceneCreateFragment = this.activity.sceneCreateFragment;
            SceneCreateHelper createState = sceneCreateFragment.createState;
            // Multi-flow mode is turned off before the rebuild so the list returns to a single
            // flow, matching the single_flow title event published below.
            createState.multiFlow = false;
            // The multi-flow button comes back only for a smart home create source, as after
            // loading an empty scene.
            if (ScenarioCreateHelper.isSmartHomeCreateSource(createState.fromPage)) {
                sceneCreateFragment.multiCreateButton.setVisibility(View.VISIBLE);
            }
            SceneCreateHelper helper = sceneCreateFragment.createState;
            SceneCreateDividerItemDecoration dividerDecoration = sceneCreateFragment.dividerDecoration;
            int selectedPosition = sceneCreateFragment.selectedPosition;
            AtomicReference<String> cidRef = sceneCreateFragment.cidRef;
            // Reload the blank creation template into the shared view model
            String template = ReflectionUtils.replaceResource(
                    FileUtils.getRawResource(R.raw.hiscenario_template_create_scene),
                    helper.fragment.getContext());
            // An empty template leaves the view model's current detail as it was, but the rebuild
            // below still runs.
            if (!TextUtils.isEmpty(template)) {
                try {
                    ScenarioDetail detail = GsonUtils.fromJson(template, ScenarioDetail.class);
                    CreateViewModel model = (CreateViewModel) FindBugs.cast(LifeCycleStore.getInstance()
                            .get(helper.fragment.getActivity()));
                    if (model != null) {
                        model.setScenarioDetail(detail);
                    }
                } catch (GsonUtilException e) {
                    // A template that fails to parse ends the cancel with an unchecked exception,
                    // before the rebuild and before the dialog is dismissed.
                    throw new IllegalStateException();
                }
            }
            // The list is rebuilt from the reset state using the fragment's current divider,
            // selected position and cid reference, then scrolled back to that same position.
            helper.rebuildShowData(dividerDecoration, selectedPosition, cidRef);
            helper.recyclerView.scrollToPosition(selectedPosition);
            LifeCycleBus.getInstance().publish("EventBusConst_TITLE_CHANGE", "single_flow");
            sceneCreateFragment.handler.sendEmptyMessage(1);
        } else {
            this.activity.finish();
        }
        // Runs after either branch, but only while the activity still holds a fragment.
        if (this.activity.sceneCreateFragment != null) {
            DataStore.getInstance().putString("scenario_from_zero_template", "");
            DataStore.getInstance().putString("scenario_from_zero_template_version", "");
        }
        this.dlg.dismiss();
    }

    @Override
    public void onConfirm() {
        this.activity.biOperLogClick("click_confirm_or_cancel_scenario", "", "save_button", "succ");
        String trim = this.activity.sceneCreateFragment.sceneNameEdit.getText().toString().trim();
        // The title is set only when both the detail and its card exist; saving goes ahead either
        // way.
        if (!(this.activity.createViewModel.getScenarioDetail() == null || this.activity.createViewModel.getScenarioDetail().getScenarioCard() == null)) {
            this.activity.createViewModel.getScenarioDetail().getScenarioCard().setTitle(trim);
        }
        // Saving runs after the title update, so the saved scenario carries the trimmed name.
        this.activity.saveFromZeroTemplate();
        this.dlg.dismiss();
        this.activity.finish();
    }
}
