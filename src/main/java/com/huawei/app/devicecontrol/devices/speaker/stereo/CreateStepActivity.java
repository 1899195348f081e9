/*
 * Shows a numbered list of setup steps for creating either a stereo pair or a speaker combination,
 * chosen by the type and method extras of the launching intent. onCreate binds the views.
 * buildSteps then reads the extras and dispatches to buildStereoSteps or buildCombinationSteps,
 * which set the title and fill the shared stepList with three StepInfo entries. The inner
 * StepAdapter reads that same list to render rows, so the list is filled before the adapter is
 * attached. The product id extra also widens the supported region string.
 */
package com.huawei.app.devicecontrol.devices.speaker.stereo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppEnvironment;
import cafebabe.LogUtil;
import cafebabe.StepInfo;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示创建组合/立体声步骤的页面
 */
public class CreateStepActivity extends BaseActivity {
    public static final String TAG = CreateStepActivity.class.getSimpleName();

    public LinearLayout titleLayout;

    public RecyclerView recyclerView;

    public ImageView backButton;

    public TextView tipsView;

    public HwTextView titleText;

    /**
     * Filled by the build methods and read directly by StepAdapter. It stays null when buildSteps
     * finds no intent, and the adapter treats null as zero items.
     */
    public List<StepInfo> stepList;

    /**
     * Returns an empty string when the activity has no intent, and otherwise the prodid extra as
     * read through SafeIntent.
     */
    private String getProdId() {
        Intent intent = getIntent();
        if (intent == null) {
            return "";
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        return safeIntent.getStringExtra("prodid");
    }

    private boolean isX0A4Device() {
        String prodId = getProdId();
        // Comparing from the literal side keeps this false for a null or empty id instead of
        // throwing.
        return "X0A4".equals(prodId);
    }

    @Override
    public String getSupportRegion() {
        // Regions are joined with a pipe, so an X0A4 product or a restricted environment turns the
        // base string into OVERSEA|FOREIGNCLOUD|ZH.
        StringBuilder region = new StringBuilder("OVERSEA|FOREIGNCLOUD");
        if (isX0A4Device() || AppEnvironment.isRestricted()) {
            region.append('|').append("ZH");
        }
        return region.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_step);
        titleLayout = findViewById(R.id.title_layout);
        backButton = findViewById(R.id.common_title_back);
        titleText = findViewById(R.id.common_title_text);
        recyclerView = findViewById(R.id.step_recycler_view);
        // The linear manager is set before buildSteps attaches an adapter, so rows lay out
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tipsView = findViewById(R.id.tv_combination_step_tips);
        backButton.setOnClickListener(this::onBackClicked);
        // Runs last because the build methods write to titleText and tipsView, which must already
        // be found.
        buildSteps();
    }

    /**
     * 动态构造页面展示的内容，简单的标题、一二步骤和底部几个提示
     */
    public final void buildSteps() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // Missing extras default to 0, so an intent without them shows the stereo shake-method
        // steps.
        int type = safeIntent.getIntExtra("type", 0);
        int method = safeIntent.getIntExtra("method", 0);
        // Capacity 3 matches the three steps each successful build adds.
        stepList = new ArrayList<>(3);
        switch (type) {
            case 0:
                buildStereoSteps(method);
                break;
            case 1:
                buildCombinationSteps(method);
                break;
            default:
                LogUtil.w(TAG, "unknown create type ", type);
        }
        // An unknown type or method leaves the list empty. No adapter is attached then, so the
        // list area stays blank.
        if (stepList.isEmpty()) {
            LogUtil.w(TAG, "build data error");
            return;
        }
        StepAdapter adapter = new StepAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can change many times; the top margin is set again from the current status-bar
        // height each time.
        if (titleLayout == null) {
            return;
        }
        ViewGroup.LayoutParams params = titleLayout.getLayoutParams();
        // Only LinearLayout params are adjusted; other params types are left unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams realParams = (LinearLayout.LayoutParams)params;
            int statusHeight = ScreenUtils.getStatusBarHeight(this);
            // A height of zero or less keeps the existing top margin.
            if (statusHeight > 0) {
                // Only the top margin changes, pushing the title below the status bar: a 72 px
                // status bar gives a 72 px top margin, and the other margins are kept.
                realParams.setMargins(realParams.leftMargin, statusHeight,
                    realParams.rightMargin, realParams.bottomMargin);
                titleLayout.setLayoutParams(realParams);
            }
        }
    }

    public final void buildStereoSteps(int method) {
        // The third step is the same for both methods, so it is built before the switch.
        StepInfo thirdStep = new StepInfo(R.string.speaker_step_third, R.drawable.ic_stereo_step3,
            getString(R.string.speaker_create_combination_success_tips));
        // Method 0 is the shake flow and 1 the press flow, matching the codes sent by
        // SpeakerCombinationFragment's click handlers.
        switch (method) {
            case 0:
                titleText.setText(getString(R.string.speaker_create_stereo_method_shake_title));
                StepInfo shakeStepOne = new StepInfo(R.string.speaker_step_first,
                        R.drawable.ic_stereo_step1,
                        getString(R.string.speaker_create_stereo_method_shake_first, 3));
                StepInfo shakeStepTwo = new StepInfo(R.string.speaker_step_second,
                        R.drawable.ic_stereo_step2_press,
                        getString(R.string.speaker_create_stereo_method_shake_second, 3, 2));
                stepList.add(shakeStepOne);
                stepList.add(shakeStepTwo);
                stepList.add(thirdStep);
                break;
            case 1:
                titleText.setText(getString(R.string.speaker_create_stereo_method_press_title));
                StepInfo pressStepOne = new StepInfo(R.string.speaker_step_first,
                        R.drawable.ic_stereo_step1,
                        getString(R.string.speaker_create_stereo_method_press_first, 3));
                StepInfo pressStepTwo = new StepInfo(R.string.speaker_step_second,
                        R.drawable.ic_stereo_step2_press,
                        getString(R.string.speaker_create_stereo_method_press_second, 2));
                stepList.add(pressStepOne);
                stepList.add(pressStepTwo);
                stepList.add(thirdStep);
                break;
            default:
                LogUtil.w(TAG, "unknown method ", method);
        }
    }

    public final void buildCombinationSteps(int method) {
        // Only the combination flow makes the tips line visible; the stereo path leaves its layout
        // visibility as it is.
        tipsView.setVisibility(View.VISIBLE);
        StepInfo thirdStep = new StepInfo(
            R.string.speaker_step_third,
            R.drawable.ic_combination_step3,
            getString(R.string.speaker_create_combination_success_tips));
        // Same method codes as the stereo switch, with combination-specific images and texts.
        switch (method) {
            case 0:
                titleText.setText(getString(R.string.speaker_create_combination_method_shake_title));
                StepInfo shakeStepOne = new StepInfo(
                        R.string.speaker_step_first,
                        R.drawable.ic_combination_step1,
                        getString(
                            R.string.speaker_create_combination_method_shake_first,
                            3,
                            3));
                StepInfo shakeStepTwo = new StepInfo(
                        R.string.speaker_step_second,
                        R.drawable.ic_combination_step2_press,
                        getString(
                            R.string.speaker_create_combination_method_shake_second,
                            3,
                            2,
                            3));
                stepList.add(shakeStepOne);
                stepList.add(shakeStepTwo);
                stepList.add(thirdStep);
                break;
            case 1:
                titleText.setText(getString(R.string.speaker_create_combination_method_press_title));
                StepInfo pressStepOne = new StepInfo(
                        R.string.speaker_step_first,
                        R.drawable.ic_combination_step1,
                        getString(R.string.speaker_create_combination_method_press_first, 3,
                            3));
                StepInfo pressStepTwo = new StepInfo(
                        R.string.speaker_step_second,
                        R.drawable.ic_combination_step2_press,
                        getString(
                            R.string.speaker_create_combination_method_press_second,
                            2,
                            3));
                stepList.add(pressStepOne);
                stepList.add(pressStepTwo);
                stepList.add(thirdStep);
                break;
            default:
                LogUtil.w(TAG, "unknown method ", method);
        }
    }

    @HAInstrumented
    public final void onBackClicked(View view) {
        // finish only schedules the close, so the click report below still runs.
        finish();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * A non-static inner class, so it reads the activity's stepList directly instead of holding a
     * copy. Later list changes would need notify calls to be displayed.
     */
    public class StepAdapter extends RecyclerView.Adapter<StepAdapter.StepViewHolder> {
        public Context context;

        public StepAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public StepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent for layout params but not attached, since RecyclerView
            // attaches rows itself.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_create_step, parent, false);

            return new StepViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(StepViewHolder viewHolder, int position) {
            if (viewHolder == null) {
                return;
            }
            // Guards against a missing list or a position outside it, leaving the row unbound.
            if (stepList == null ||
                    position < 0 || position >= stepList.size()) {
                return;
            }

            StepInfo stepInfo = stepList.get(position);
            viewHolder.stepNumView.setText(stepInfo.getStepNumResId());
            viewHolder.stepImage.setImageResource(stepInfo.getStepImageResId());
            viewHolder.stepDescription.setText(stepInfo.getStepDescription());
            // Only the last row shows the bottom padding: with three steps, position 2 is VISIBLE
            // and positions 0 and 1 are GONE. Setting it both ways resets recycled rows.
            viewHolder.bottomPadding.setVisibility(position == stepList.size() - 1 ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return stepList == null ? 0 : stepList.size();
        }

        /**
         * Looks up each row's views once, so binding does not search the view tree again.
         */
        public class StepViewHolder extends RecyclerView.ViewHolder {
            public TextView stepNumView;

            public ImageView stepImage;

            public TextView stepDescription;

            public View bottomPadding;

            public StepViewHolder(@NonNull View itemView) {
                super(itemView);
                stepNumView = itemView.findViewById(R.id.step_num);
                stepImage = itemView.findViewById(R.id.step_image);
                stepDescription = itemView.findViewById(R.id.step_description);
                bottomPadding = itemView.findViewById(R.id.bottom_padding);
            }
        }
    }

}
