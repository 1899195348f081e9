/*
 * Lets the user type a voice command or pick one from tags, then returns it to the caller with
 * result code 3002. Input is capped at 40 characters by a length filter and checked on every
 * change, and the confirm button is enabled only for non-empty text that passes the character
 * check. If a DialogParams extra was parsed, applyCommand writes the command into the actions'
 * input and returns serialized GenericParams. Otherwise the actionEventConditionSelect JSON is
 * edited: the device id goes into targetEntity, the command and a title are set, and the module is
 * returned with content and capabilityId. initView also starts the "voicebox-command-info"
 * inquiry, and loadVoiceSkills turns a JSON reply into tags.
 */
package com.huawei.hiscenario.create.basecapability.callhivoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.VoiceInfoCallback2;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.string.TextLengthFilter;
import com.huawei.hiscenario.common.util.SafeJsonArray;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.YiVoiceBean;
import com.huawei.hiscenario.create.view.TagTextLayout;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.Collections;
import java.util.List;

public class DeviceHiVoiceActivity extends AutoResizeToolbarActivity {
    /**
     * Used both as the index of the first action and as the fallback cursor position in
     * fillEditText.
     */
    public static final int DEFAULT_VALUE;
    public HwEditText editSkill;
    public HwTextView errorTips;
    public TagTextLayout tagLayout;
    public HwTextView tryTips;
    public String actionEventCondition;
    public String devId;
    public String capabilityId;
    public DialogParams dialogParams;
    public ImageButton confirmButton;

    static {
        DEFAULT_VALUE = 0;
    }

    private void setTags(List arrays) {
        tagLayout.setTags(arrays);
    }

    /**
     * Returns without setting any result when cmd is empty or dialogParams is null. A Gson failure
     * is only logged, so the caller also gets no result, while the confirm handler still finishes
     * the activity.
     */
    public final void applyCommand(final DialogParams dialogParams, final String cmd) {
        if (TextUtils.isEmpty(cmd) || dialogParams == null) {
            return;
        }
        try {
            List<JsonObject> input = dialogParams.getInput();
            if (CollectionUtils.isEmpty(input)) {
                // Fallback order is the dialog's own input, then the first action's input, then an
                // empty list. For example, an empty getInput with actions [a0, a1] uses a0's
                // input.
                input = (List<JsonObject>) SafeList.get(dialogParams.getActions(), DEFAULT_VALUE)
                    .map(ScenarioAction::getInput).orElse(Collections.emptyList());
            }
            for (JsonObject jsonObject : input) {
                if (jsonObject.has("commandParams")) {
                    JsonObject commandParams = GsonUtils.getJsonObject(jsonObject, "commandParams");
                    // Only an existing "cmd" key inside "commandParams" is overwritten; entries
                    // without it are left unchanged and no key is added.
                    if (commandParams.has("cmd")) {
                        commandParams.addProperty("cmd", cmd);
                    }
                }
            }
            List<ScenarioAction> actions = dialogParams.getActions();
            // The lambda needs an effectively final variable, and input may have been reassigned
            // above.
            List<JsonObject> finalInput = input;
            // The edited input is put back on the first action only when at least one action
            // exists.
            SafeList.get(actions, DEFAULT_VALUE).ifPresent(action -> action.setInput(finalInput));
            GenericParams genericParams = new GenericParams();
            // Requires dialogParams to carry a bubble bean, whose name becomes the bubble id.
            genericParams.setBubbleId(dialogParams.getBubbleBean().getBubbleName());
            genericParams.setShowVal(cmd);
            genericParams.setActions(actions);
            genericParams.setInput(input);
            genericParams.setPosition(dialogParams.getPosition());
            genericParams.setIndex(dialogParams.getIndex());
            Intent intent = new Intent();
            intent.putExtra("GenericParams", GsonUtils.toJson(genericParams));
            intent.putExtra("content", cmd);
            setResult(3002, intent);
        } catch (GsonUtilException e) {
            FastLogger.error("gson error");
        }
    }

    /**
     * The tags are posted to the UI thread, and the try hint is shown right after. If parsing
     * fails, neither happens and only a log line is written.
     */
    public final void loadVoiceSkills(String skillsList) {
        try {
            YiVoiceBean bean = GsonUtils.fromJson(skillsList, YiVoiceBean.class);
            List skills = bean.getData();
            runOnUiThread(() -> setTags(skills));
            tryTips.setVisibility(View.VISIBLE);
        } catch (GsonUtilException e) {
            FastLogger.error("Voice Skill Gson failure");
        }
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_device_voice_skill);
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this,
            R.color.hiscenario_color_sub_background), this);
        final SafeIntent safeIntent = new SafeIntent(getIntent());
        actionEventCondition = safeIntent.getStringExtra("actionEventConditionSelect");
        devId = safeIntent.getStringExtra("devId");
        safeIntent.getStringExtra("devName");
        safeIntent.getStringExtra("devType");
        safeIntent.getStringExtra("proId");
        safeIntent.getStringExtra("titleName");
        capabilityId = safeIntent.getStringExtra("capabilityId");

        String dialogParamsString = safeIntent.getStringExtra("DialogParams");
        try {
            // If parsing fails, dialogParams stays null, so the confirm button takes the
            // actionEventCondition branch instead of applyCommand.
            dialogParams = GsonUtils.fromJson(dialogParamsString, DialogParams.class);
        } catch (GsonUtilException e) {
            FastLogger.error("device hiVoice dialogParams gson error");
        }
        initView();
    }

    public final void initView() {
        mTitleView.setTitle(R.string.hiscenario_device_voice_skill_title);
        confirmButton = mTitleView.getRightImageButton();
        // Confirm starts disabled and dimmed to 0.38 alpha until the text watcher sees valid
        // input.
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(0.38F);
        mTitleView.getLeftImageButton().setOnClickListener(view -> {
            finish();
            ViewClickInstrumentation.clickOnView(view);
        });
        tagLayout = findViewById(R.id.tag_layout);
        editSkill = findViewById(R.id.edit_skill);
        errorTips = findViewById(R.id.tv_error_tips);
        tryTips = findViewById(R.id.htv_skill_try);
        TextView title = findViewById(R.id.voice_edit_title);
        title.setText(ScenarioCommonUtil.hiVoiceTextIns(getString(R.string.hiscenario_voice_skill_todo)));
        // Above 40 characters, onMeet shows the 1-to-40 range message with the error background,
        // and onNotMeet restores the normal look.
        editSkill.setFilters(new InputFilter[] {new TextLengthFilter(40,
            new TextLengthFilter.OnCharSequenceLengthMeetMaxCallBack() {
            @Override
            public void onNotMeet() {
                errorTips.setVisibility(View.GONE);
                editSkill.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
            }

            @Override
            public void onMeet() {
                errorTips.setVisibility(View.VISIBLE);
                errorTips.setText(getResources().getString(R.string.hiscenario_scene_name_input,
                    1, 40));
                editSkill.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit_err));
            }
        })});
        editSkill.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Three states: empty text disables confirm without an error, text failing the
                // character check shows an error and disables it, and valid text enables it at
                // full alpha.
                if (TextUtils.isEmpty(charSequence)) {
                    errorTips.setVisibility(View.GONE);
                    editSkill.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
                    confirmButton.setEnabled(false);
                } else {
                    if (StringUtils.isNotOnlyContainsNumAndCharactersAndSpace(charSequence.toString())) {
                        errorTips.setVisibility(View.VISIBLE);
                        editSkill.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit_err));
                        errorTips.setText(getResources().getString(R.string.hiscenario_can_input_nums_and_characters_and_english_and_space));
                        confirmButton.setEnabled(false);
                    } else {
                        errorTips.setVisibility(View.GONE);
                        editSkill.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
                        confirmButton.setEnabled(true);
                        confirmButton.setAlpha(1);
                        // Returning here skips the dimming below, which only the two disabled
                        // states reach.
                        return;
                    }
                }
                // Dimming is shared by the empty and invalid-character branches above.
                confirmButton.setAlpha(0.38F);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Empty text only records the click and keeps the screen open. Every non-empty case
        // finishes, even when no result was set, as with an empty input array or a parse error.
        confirmButton.setOnClickListener(view -> {
            String editSkillContent = editSkill.getText().toString();
            if (TextUtils.isEmpty(editSkillContent)) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            if (dialogParams != null) {
                applyCommand(dialogParams, editSkillContent);
            } else if (!TextUtils.isEmpty(actionEventCondition) && !TextUtils.isEmpty(editSkillContent)) {
                try {
                    JsonObject module = GsonUtils.fromJson(actionEventCondition, JsonObject.class);
                    JsonArray array = GsonUtils.getJsonArray(module, "input");
                    // With a missing or empty "input" array, no result intent is set before
                    // finishing.
                    if (!SafeJsonArray.isEmpty(array)) {
                        for (int i = 0; i < array.size(); i++) {
                            JsonObject jsonObject = GsonUtils.getJsonObject(array, i);
                            if (jsonObject.has("targetEntity")) {
                                JsonObject dst = GsonUtils.getJsonObject(jsonObject, "targetEntity");
                                // Both keys receive the same device id taken from the launching
                                // intent.
                                dst.addProperty("destDeviceId", devId);
                                dst.addProperty("destDeviceId~", devId);
                            }
                            if (jsonObject.has("commandParams")) {
                                JsonObject commandParams = GsonUtils.getJsonObject(jsonObject, "commandParams");
                                if (commandParams.has("cmd")) {
                                    commandParams.addProperty("cmd", editSkillContent);
                                    // The title is the formatted executor string with the
                                    // placeholder expression appended verbatim, and it is set on
                                    // the module once per entry that has a cmd.
                                    String skillTitle = String.format(getString(R.string.hiscenario_voice_skill_do),
                                        (Object) getResources().getString(R.string.hiscenario_voice_executer_huawei)) + "${actions[*].input.commandParams.cmd:ui.huawei.device.callHiVoice=}";
                                    module.addProperty("title", skillTitle);
                                }
                            }
                        }
                        // Built after the loop, so a single result carries the module with every
                        // matching entry already edited.
                        Intent intent = new Intent();
                        intent.putExtra("module", GsonUtils.toJson(module));
                        intent.putExtra("content", editSkillContent);
                        intent.putExtra("capabilityId", capabilityId);
                        this.setResult(3002, intent);
                    }
                } catch (GsonUtilException e) {
                    FastLogger.error("Gson error");
                }
            }
            finish();
            ViewClickInstrumentation.clickOnView(view);
        });
        // Picking a tag fills the edit text, and setText fires the text watcher, so a valid tag
        // enables confirm.
        tagLayout.setButtonListener((text, index) -> fillEditText(text, index));
        InquiryReq inquiryReq = InquiryReq.builder().intent("voicebox-command-info").build();
        // The reply is handled by VoiceInfoCallback2, which receives this activity.
        NetworkService.proxy().inquiry(inquiryReq).enqueue(new VoiceInfoCallback2(this));
    }

    /**
     * An empty message is ignored and the current text is kept.
     */
    private void fillEditText(String message, int index) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        editSkill.setText(message);
        try {
            int length = message.length();
            // If the field holds fewer characters than message, for example because an input
            // filter shortened it, setSelection throws and the cursor falls back to position 0.
            editSkill.setSelection(length);
        } catch (IndexOutOfBoundsException e) {
            FastLogger.warn("cannot set editSkill.");
            editSkill.setSelection(DEFAULT_VALUE);
        }
    }
}
