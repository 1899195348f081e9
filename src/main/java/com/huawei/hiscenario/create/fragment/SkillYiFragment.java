/*
 * Lets the user type a skill name, checks it while it is typed, shows tags built from voice info
 * fetched from the scenario service, and turns a chosen skill into action JSON for the host
 * activity. The host is taken from the activity at attach and cleared at detach. onCreateView
 * inflates rootView, and onViewCreated then runs initViews, which binds the views, installs the
 * input checks and sends the voice-info inquiry. parseVoiceInfo decodes a reply and hands the list
 * to the UI thread. addSkillAction fills a raw JSON template and passes it to the host through
 * onTitleChanged.
 */
package com.huawei.hiscenario.create.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.ScenarioApiProxy;
import cafebabe.TagButtonListener2;
import cafebabe.TagsUpdater;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hiscenario.ScenarioDetailView;
import com.huawei.hiscenario.VoiceInfoCallback;
import com.huawei.hiscenario.common.file.FileUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.string.TextLengthFilter;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.YiVoiceBean;
import com.huawei.hiscenario.create.view.TagTextLayout;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.util.ReflectionUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Yi skill fragment.
 */
public class SkillYiFragment extends Fragment {
    /**
     * Set in onCreateView; initViews reads every view from it, so initViews must run after
     * inflation.
     */
    public View rootView;
    /**
     * Set only when the activity is a ScenarioDetailView and nulled in onDetach; initViews and
     * both input listeners call it without a null check, so they rely on an attached host of that
     * type.
     */
    public ScenarioDetailView host;

    public TagTextLayout tagLayout;
    public HwEditText skillEdit;
    public HwTextView errorTips;
    public HwTextView skillTryView;

    /**
     * Null or empty text does nothing, so the current input stays. Otherwise the caret goes after
     * the last character, and if that position is rejected the method logs and falls back to the
     * start.
     */
    private void setSkillText(String skillText, int selection) {
        if (TextUtils.isEmpty(skillText)) {
            return;
        }
        skillEdit.setText(skillText);
        try {
            skillEdit.setSelection(skillText.length());
        } catch (IndexOutOfBoundsException e) {
            FastLogger.warn("cannot set editSkill.");
            skillEdit.setSelection(0);
        }
    }

    private void setTags(List datas) {
        tagLayout.setTags(datas);
    }

    /**
     * These static helpers are public routes to parseVoiceInfo and to the private setTags and
     * setSkillText, each forwarding its arguments unchanged to the given fragment.
     */
    public static void onVoiceInfoLoaded(SkillYiFragment fragment, String info) {
        fragment.parseVoiceInfo(info);
    }

    public static void applyTags(SkillYiFragment fragment, List datas) {
        fragment.setTags(datas);
    }

    public static void applySkillText(SkillYiFragment fragment, String skillText, int selection) {
        fragment.setSkillText(skillText, selection);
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
        rootView = inflater.inflate(R.layout.hiscenario_fragment_create_yi_skill, container, false);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.host = null;
    }

    /**
     * Called from onViewCreated. The host message is cleared first, matching the still empty
     * field.
     */
    public final void initViews() {
        tagLayout = rootView.findViewById(R.id.tag_layout);
        skillEdit = rootView.findViewById(R.id.edit_skill);
        errorTips = rootView.findViewById(R.id.tv_error_tips);
        skillTryView = rootView.findViewById(R.id.htv_skill_try);
        host.showMessage("");
        TextView skillTodoView = rootView.findViewById(R.id.hiscenario_voice_skill_todo);
        skillTodoView.setText(
            ScenarioCommonUtil.hiVoiceTextIns(getString(R.string.hiscenario_voice_skill_todo)));
        // Caps the input at 40 as counted by TextLengthFilter; reaching the cap switches the field
        // to the error background and shows the 1 to 40 range message, and falling below it
        // restores the normal look.
        skillEdit.setFilters(new InputFilter[]{
            new TextLengthFilter(40,
                new TextLengthFilter.OnCharSequenceLengthMeetMaxCallBack() {
                    @Override
                    public void onMeet() {
                        skillEdit.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit_err));
                        errorTips.setText(getResources()
                            .getString(R.string.hiscenario_scene_name_input, 1, 40));
                        errorTips.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onNotMeet() {
                        skillEdit.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
                        errorTips.setVisibility(View.GONE);
                    }
                })
        });
        skillEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is neither accepted nor an error: the normal look returns and the
                // host message is cleared at the end of the method.
                if (TextUtils.isEmpty(s)) {
                    skillEdit.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
                    errorTips.setVisibility(View.GONE);
                } else if (!StringUtils.isNotOnlyContainsNumAndCharactersAndSpace(s.toString())) {
                    skillEdit.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
                    errorTips.setVisibility(View.GONE);
                    host.showMessage(s.toString());
                    return;
                } else {
                    skillEdit.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit_err));
                    errorTips.setText(
                                getResources().getString(R.string.hiscenario_can_input_nums_and_characters_and_english_and_space));
                    errorTips.setVisibility(View.VISIBLE);
                }
                host.showMessage("");
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Tag clicks go to a TagButtonListener2 bound to this fragment, and the inquiry reply is
        // handled by a VoiceInfoCallback bound to it as well, so both lead back into this
        // instance.
        tagLayout.setButtonListener(new TagButtonListener2(this));
        InquiryReq req = InquiryReq.builder().intent("query-voice-info").build();
        ScenarioApiProxy.proxy().inquiry(req).enqueue(new VoiceInfoCallback(this));
    }

    /**
     * The try hint becomes visible before parsing, so it stays shown even when decoding fails and
     * only the log records the failure. The tag list is applied through runOnUiThread, and
     * requireActivity throws if the fragment is no longer attached.
     */
    public final void parseVoiceInfo(String info) {
        try {
            skillTryView.setVisibility(View.VISIBLE);
            YiVoiceBean voice = GsonUtils.fromJson(info, YiVoiceBean.class);
            final List<YiVoiceBean.VoiceInfo> datas = voice.getData();
            requireActivity().runOnUiThread(new TagsUpdater(this, datas));
        } catch (GsonUtilException e) {
            FastLogger.error("Yi Skill Gson failure");
        }
    }

    @Override
    @HAInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again the field is emptied, which also fires the
        // watcher's empty case and clears the host message.
        if (!hidden) {
            skillEdit.setText("");
        }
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

    /**
     * add yi skill action.
     *
     * @param skillName skill name.
     */
    public void addSkillAction(String skillName) {
        // The raw template is read and run through ReflectionUtils.replaceResource with the
        // current context before any JSON edit.
        String skillJson = ReflectionUtils.replaceResource(
                FileUtils.readInputStream(getResources().openRawResource(R.raw.hiscenario_template_create_action_yi_skill)),
                getContext());
        try {
            JSONObject skillObj = new JSONObject(skillJson);
            // The skill name goes into the text field of the first entry of the input array.
            JSONObject inputObj = skillObj.optJSONArray("input").optJSONObject(0);
            inputObj.put("text", skillName);
            // Both ASCII and full-width colons in the prefix become spaces.
            String action =
                ScenarioCommonUtil.hiVoiceTextIns(getContext().getString(R.string.hiscenario_voice_skill_do))
                    .replace(":", " ")
                    .replace("：", " ");
            String title = skillObj.optString("title");
            action += title;
            // Drops the last character of prefix plus template title, then appends the name and a
            // closing brace. For example, "Run {x}" (length 7) becomes "Run {x", and with the name
            // "Tea" the title ends as "Run {xTea}".
            action = SafeString.substring(action, 0, action.length() - 1);
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(action);
            stringBuffer.append(skillName);
            stringBuffer.append("}");
            skillObj.put("title", stringBuffer.toString());
            skillJson = skillObj.toString();
        } catch (JSONException ignored) {
            // on malformed JSON the unmodified template is passed on
        }
        // Runs in both outcomes, so the host receives either the edited JSON or the template text
        // as it was after resource replacement.
        host.onTitleChanged("addActionFragment", skillJson);
    }
}
