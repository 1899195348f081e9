/*
 * Offers two ways to create a voice skill action and reports the outcome to the host activity. A
 * tap on the task row asks the host to move from voiceSkillsFragment to skillYiFragment, and a tap
 * on the simulated-click row starts SimulatedClickActivity for a result. When that activity
 * returns result code 2006, the JSON in its sceneJson extra goes to the host through
 * onTitleChanged. The host reference exists only between onAttach and onDetach, and only when the
 * activity is a ScenarioDetailView.
 */
package com.huawei.hiscenario.create.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.ScenarioDetailView;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.simulatedclick.activity.SimulatedClickActivity;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

/**
 * Voice Skill create page.
 */
public class VoiceSkillsFragment extends Fragment implements View.OnClickListener {
    /**
     * Null before attach, after detach, or under another activity type; onClick and
     * onActivityResult use it without a check.
     */
    public ScenarioDetailView host;

    @Override
    @HAInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView skillsTypeView = view.findViewById(R.id.text_view);
        skillsTypeView.setText(
            ScenarioCommonUtil.hiVoiceTextIns(getString(R.string.hiscenario_voice_skills)));
        RelativeLayout executeTheTaskRl = view.findViewById(R.id.rl_execute_the_task);
        executeTheTaskRl.setOnClickListener(this);
        RelativeLayout simulateClickRl = view.findViewById(R.id.rl_simulate_click);
        simulateClickRl.setOnClickListener(this);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SafeIntent safeIntent = new SafeIntent(data);
        // The branch tests resultCode, not requestCode, against 2006; any other result leaves the
        // host untouched.
        if (resultCode == 2006) {
            String actionJson = safeIntent.getStringExtra("sceneJson");
            this.host.onTitleChanged("voiceSkillsFragment", actionJson);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ScenarioDetailView) {
            this.host = (ScenarioDetailView) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hiscenario_fragment_voice_skills, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.host = null;
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_execute_the_task) {
            host.openDeviceDetail2("voiceSkillsFragment", "skillYiFragment");
        } else if (id == R.id.rl_simulate_click) {
            Intent simulateIntent = new Intent(requireContext(), SimulatedClickActivity.class);
            // The request code 2006 is the same number that onActivityResult compares with the
            // result code.
            simulateIntent.putExtra("internalFlag", true);
            SafeIntentUtils.safeStartActivityForResult(this, simulateIntent, 2006);
        } else {
            FindBugs.nop();
        }
        // Every click is reported to ViewClickInstrumentation after handling, including ids that
        // match neither row.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        // This and the following lifecycle overrides only call the superclass and then report the
        // event to FragmentInstrumentation.
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
