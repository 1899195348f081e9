/*
 * One guide page of the speaker pager, showing either stereo or combination content with two
 * method choices that each open CreateStepActivity. newInstance stores the type and product id in
 * the arguments. onCreateView inflates the layout, and initViews reads the arguments back and
 * binds the matching content. The bind methods connect both method images to handlers that pass a
 * type and method code pair, plus the stored product id, to the step page. The lifecycle overrides
 * forward events to the analytics instrumentation after calling super.
 */
package com.huawei.app.devicecontrol.devices.speaker.stereo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.BundleReader;
import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 音箱超级组合/立体声标签页
 */

public class SpeakerCombinationFragment extends Fragment {
    public static final String TAG = SpeakerCombinationFragment.class.getSimpleName();

    public View rootView;

    public ImageView topImage;

    public TextView topMessage;

    public ImageView firstMethodImage;

    public TextView firstMethodText;

    public ImageView secondMethodImage;

    public TextView secondMethodText;

    public TextView bottomTips;

    /**
     * Set from the arguments in initViews and forwarded as the prodid extra. It stays null when
     * the fragment has no arguments.
     */
    public String prodId;

    private void initViews() {
        // The bind methods dereference the views found here, so nothing is bound without a root
        // view.
        if (rootView == null) {
            return;
        }
        topImage = rootView.findViewById(R.id.top_image);
        topMessage = rootView.findViewById(R.id.top_message);

        firstMethodImage = rootView.findViewById(R.id.first_method_image);
        firstMethodText = rootView.findViewById(R.id.first_method_text);

        secondMethodImage = rootView.findViewById(R.id.second_method_image);
        secondMethodText = rootView.findViewById(R.id.second_method_text);

        bottomTips = rootView.findViewById(R.id.bottom_tips);
        Bundle data = getArguments();
        // Missing arguments fall back to stereo content, and so does an unknown type.
        if (data == null) {
            bindStereoContent();
        } else {
            BundleReader reader = new BundleReader(data);
            // These keys match those written by newInstance and the extras read by
            // CreateStepActivity.
            prodId = reader.getString("prodid");
            int type = reader.getInt("type");
            switch (type) {
                case 0:
                    bindStereoContent();
                    break;
                case 1:
                    bindCombinationContent();
                    break;
                default:
                    LogUtil.w(TAG, "unknown type", type);
                    bindStereoContent();

            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // With a null inflater, the current rootView is returned unchanged.
        if (inflater != null) {
            rootView = inflater.inflate(R.layout.fragment_speaker_combination, container, false);
            // Content is bound here, before onViewCreated runs and reports the view to
            // instrumentation.
            initViews();
        }
        return rootView;
    }

    public static SpeakerCombinationFragment newInstance(int type, String prodId) {
        SpeakerCombinationFragment fragment = new SpeakerCombinationFragment();
        Bundle data = new Bundle();
        data.putInt("type", type);
        data.putString("prodid", prodId);
        fragment.setArguments(data);
        return fragment;
    }

    public final void bindCombinationContent() {
        topImage.setImageResource(R.drawable.ic_combination_guide_top);
        // The number is a format argument substituted into the tips text.
        topMessage.setText(getString(R.string.speaker_create_combination_tips, 100));
        firstMethodText.setText(R.string.speaker_create_stereo_method_shake);
        secondMethodText.setText(R.string.speaker_create_stereo_method_long_press);
        bottomTips.setText(R.string.speaker_cancel_combination_tips);
        // Clicks are registered on the two images, and each one opens the step page with its own
        // method code.
        firstMethodImage.setOnClickListener(this::onShakeCombinationClicked);
        secondMethodImage.setOnClickListener(this::onPressCombinationClicked);
    }

    public final void bindStereoContent() {
        topImage.setImageResource(R.drawable.ic_stereo_guide_top);
        topMessage.setText(R.string.speaker_create_stereo_tips);
        firstMethodText.setText(R.string.speaker_create_stereo_method_shake);
        secondMethodText.setText(R.string.speaker_create_stereo_method_long_press);
        bottomTips.setText(R.string.speaker_unbind_tws_tips);
        firstMethodImage.setOnClickListener(this::onShakeStereoClicked);
        secondMethodImage.setOnClickListener(this::onPressStereoClicked);
    }

    /**
     * Builds an explicit intent by package and class name. Type 0 means stereo and 1 means
     * combination; method 0 means shake and 1 means press, matching the switches in
     * CreateStepActivity.
     */
    public final void jumpCreateStepActivity(int type, int method) {
        Context context = getContext();
        // A fragment without a context drops the click with a warning.
        if (context == null) {
            LogUtil.w(TAG, "jumpCreateStepActivity null context");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), CreateStepActivity.class.getName());
        intent.putExtra("type", type);
        intent.putExtra("method", method);
        intent.putExtra("prodid", prodId);
        try {
            // Instrumentation is notified before the start. If no matching activity is found, only
            // an error is logged.
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e(TAG, "jumpCreateStepActivity error");
        }
    }

    @HAInstrumented
    public final void onShakeCombinationClicked(View view) {
        jumpCreateStepActivity(1, 0);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onPressCombinationClicked(View view) {
        jumpCreateStepActivity(1, 1);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onShakeStereoClicked(View view) {
        jumpCreateStepActivity(0, 0);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onPressStereoClicked(View view) {
        jumpCreateStepActivity(0, 1);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Each of these overrides calls super first, then reports the same event and arguments to the
     * analytics instrumentation.
     */
    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
