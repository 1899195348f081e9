/*
 * Shows an intro pager for simulated-click recording. When the user taps start, it passes the
 * scene JSON from VoiceSceneHelper either back to the caller or on to SceneCreateActivity. The
 * static startActivity is the entry point, and onCreateImpl reads the internalFlag extra that
 * later picks the hand-off path. startRecording hands off at once when the stored prompt flag is
 * false. Otherwise it first shows a confirm dialog, whose positive button runs the same hand-off
 * through handleSceneConfirm and whose checkbox rewrites that prompt flag.
 */
package com.huawei.hiscenario.features.simulatedclick.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.SimulatedClickPagerAdapter;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.create.helper.VoiceSceneHelper;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.hwdotspageindicator.widget.HwDotsPageIndicator;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.Locale;
import java.util.Map;

public class SimulatedClickActivity extends AutoResizeToolbarActivity implements View.OnClickListener {

    /**
     * True only when the launching intent carried internalFlag=true; the scene then goes back
     * through setResult(2006) and finish, and otherwise it goes to SceneCreateActivity.
     */
    public boolean internalFlag;

    /**
     * Expects scene to be a Map holding a Context under "context" and a String under "fromWhere".
     * fromWhere is only logged, and the intent carries no extras, so the started activity sees
     * internalFlag as false. Always returns FindBugs.UNUSED.
     */
    public static Object startActivity(Object scene, HiScenario.Callback chainedCallback) {
        Map<String, Object> sceneMap = FindBugs.cast(scene);
        Context context = FindBugs.cast(sceneMap.get("context"));
        String fromWhere = FindBugs.cast(sceneMap.get("fromWhere"));
        FastLogger.info("start activity from {}", fromWhere);
        Intent intent = new Intent(context, SimulatedClickActivity.class);
        SafeIntentUtils.safeStartActivity(context, intent);
        return FindBugs.UNUSED;
    }


    /**
     * Positive-button action of the prompt dialog; it does the same hand-off as the no-prompt
     * branch of startRecording and then dismisses the dialog. The which argument is not read.
     */
    private void handleSceneConfirm(DialogInterface dialog, int which) {
        String sceneJson = VoiceSceneHelper.getSceneData();
        if (internalFlag) {
            Intent intent = new Intent();
            intent.putExtra("sceneJson", sceneJson);
            // An internal caller receives result code 2006 with the scene JSON under "sceneJson",
            // and this activity then closes.
            setResult(2006, intent);
            finish();
        } else {
            Intent intent = new Intent(SimulatedClickActivity.this, SceneCreateActivity.class);
            intent.putExtra("sceneJson", sceneJson);
            IntentJumpUtil.jumpStart(SimulatedClickActivity.this,
                "page_vassistant_mockclick_start", intent, false);
        }
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only these two ids are handled; a click from any other view with this listener does
        // nothing.
        if (id == R.id.hiscenario_ib_cancel) {
            finish();
        } else if (id == R.id.btn_start_recording) {
            startRecording();
        }
    }


    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_simulated_click);
        ScreenUtils.getInstance().setNavAndStatusBarColor(
            ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        mTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
        mTitleView.setTitle(R.string.hiscenario_simulated_click);
        mTitleView.getLeftImageButton().setOnClickListener(this);
        HwViewPager hwViewPager = (HwViewPager) this.findViewById(R.id.vp_simulated_click_desc);
        hwViewPager.setAdapter(new SimulatedClickPagerAdapter(this));
        HwDotsPageIndicator indicator = findViewById(R.id.indicator_dot);
        indicator.setViewPager(hwViewPager);
        HwButton button = findViewById(R.id.btn_start_recording);
        button.setOnClickListener(this);
        SafeIntent safeIntent = new SafeIntent(getIntent());
        // When the extra is absent the default false applies, which selects the
        // SceneCreateActivity path in both hand-off branches.
        internalFlag = safeIntent.getBooleanExtra("internalFlag", false);
    }

    /**
     * Builds the dialog body: the checkbox always starts unchecked, and its label and the subtitle
     * come from fixed string resources.
     */
    public final View createTryDialogView() {
        View view = View.inflate(this, R.layout.hiscenario_scene_create_dialog_try, null);
        HwCheckBox hwCheckBox = view.findViewById(R.id.check_try);
        HwTextView textView = view.findViewById(R.id.tv_check);
        textView.setText(R.string.hiscenario_scene_create_dialog_try_no_way);
        hwCheckBox.setChecked(false);
        // Each click writes the preference immediately, before confirm or cancel. It passes the
        // inverse of the checked state, so a checked box passes false and an unchecked box passes
        // true.
        hwCheckBox.setOnClickListener(v -> SpUtils.showScreenRecordingPrompt(!hwCheckBox.isChecked()));
        HwTextView subTitle = view.findViewById(R.id.tv_sub_title);
        subTitle.setText(getString(R.string.hiscenario_simulated_click_scene_create_inquired));
        return view;
    }

    public final void startRecording() {
        // A false prompt flag skips the dialog entirely. This block repeats the logic in
        // handleSceneConfirm without the dismiss, so a change to one hand-off path has to be made
        // in the other as well.
        if (!SpUtils.getShowScreenRecordingPrompt()) {
            String sceneJson = VoiceSceneHelper.getSceneData();
            if (internalFlag) {
                Intent intent = new Intent();
                intent.putExtra("sceneJson", sceneJson);
                setResult(2006, intent);
                finish();
            } else {
                Intent intent = new Intent(SimulatedClickActivity.this, SceneCreateActivity.class);
                intent.putExtra("sceneJson", sceneJson);
                IntentJumpUtil.jumpStart(SimulatedClickActivity.this,
                    "page_vassistant_mockclick_start", intent, false);
            }
            return;
        }
        // Cancel only dismisses, while confirm runs handleSceneConfirm. Labels are upper-cased
        // with Locale.ENGLISH, so the case mapping does not depend on the device locale.
        new CommonTitleDialog.Builder(SimulatedClickActivity.this)
            .setTitle(getString(R.string.hiscenario_warmness_hints))
            .setButtonNegative(getString(R.string.hiscenario_cancel).
                toUpperCase(Locale.ENGLISH), (dialog, which) -> dialog.dismiss())
            .setButtonPositive(getString(R.string.hiscenario_confirm).
                    toUpperCase(Locale.ENGLISH),
                (dialog, which) -> handleSceneConfirm(dialog, which))
            .setContentView(createTryDialogView()).build().show();
    }

}
