/*
 * Lets the user type a voice command for a device, checks it while it is typed, offers suggested
 * commands as tags, and returns the command to the calling activity with result code 3002.
 * onCreateImpl reads the device id, capability id and two possible JSON sources from the intent.
 * initViews then wires the title-bar buttons, a 40-character input filter, a text watcher that
 * enables confirm only for valid text, and an asynchronous inquiry for suggestions. Listener,
 * callback and runnable objects reach the private handlers through the static dispatch methods at
 * the end. On confirm, the text is written into each existing cmd field of the DialogParams input
 * when that parsed, otherwise of the actionEventCondition module, and the edited JSON becomes the
 * result.
 */
package com.huawei.hiscenario.create.devicecapablity;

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

import cafebabe.ScenarioApiProxy;
import cafebabe.SkillBackClickListener;
import cafebabe.SkillConfirmClickListener;
import cafebabe.TagButtonListener;
import cafebabe.TagsUpdateRunnable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.InquiryCallback;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.TextLengthFilter;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.YiVoiceBean;
import com.huawei.hiscenario.create.view.TagTextLayout;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.regex.Pattern;

public class DeviceHiVoiceActivity extends AutoResizeToolbarActivity {
    public TagTextLayout tagLayout;
    public HwEditText editSkill;
    public HwTextView skillTryText;
    public HwTextView errorTips;
    public String deviceId;
    public String capabilityId;
    public DialogParams dialogParams;
    /**
     * JSON action module read from the actionEventConditionSelect extra. It is used only when
     * dialogParams is null.
     */
    public String actionEventCondition;
    public ImageButton confirmButton;

    @Override
    public void onCreateImpl(Bundle bundle) {
        super.onCreateImpl(bundle);
        setContentView(R.layout.hiscenario_device_voice_skill);
        ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        SafeIntent intent = new SafeIntent(getIntent());
        actionEventCondition = intent.getStringExtra("actionEventConditionSelect");
        deviceId = intent.getStringExtra("devId");
        intent.getStringExtra("devName");
        intent.getStringExtra("devType");
        intent.getStringExtra("proId");
        intent.getStringExtra("titleName");
        capabilityId = intent.getStringExtra("capabilityId");
        String dialogParamsString = intent.getStringExtra("DialogParams");

        // A parse failure is only logged. dialogParams stays null and the screen still opens, so
        // confirm takes the actionEventCondition path instead.
        try {
            dialogParams = GsonUtils.fromJson(dialogParamsString, DialogParams.class);
        } catch (GsonUtilException e) {
            FastLogger.error("device hiVoice dialogParams gson error");
        }

        initViews();
    }

    public final void initViews() {
        this.mTitleView.setTitle(R.string.hiscenario_device_voice_skill_title);
        this.confirmButton = this.mTitleView.getRightImageButton();
        // Confirm starts disabled and dimmed to 38% opacity. The text watcher below is the only
        // place that turns it back on.
        this.confirmButton.setEnabled(false);
        this.confirmButton.setAlpha(0.38f);
        this.mTitleView.getLeftImageButton().setOnClickListener(new SkillBackClickListener(this));
        this.tagLayout = (TagTextLayout) findViewById(R.id.tag_layout);
        this.editSkill = (HwEditText) findViewById(R.id.edit_skill);
        this.errorTips = (HwTextView) findViewById(R.id.tv_error_tips);
        this.skillTryText = (HwTextView) findViewById(R.id.htv_skill_try);
        ((TextView) findViewById(R.id.voice_edit_title)).setText(ScenarioCommonUtil.hiVoiceTextIns(
                getString(R.string.hiscenario_voice_skill_todo)));
        // Caps the command at 40 characters. Reaching the cap shows a tip built from the range 1
        // to 40 plus the error background, and dropping below it clears both.
        this.editSkill.setFilters(new InputFilter[]{new TextLengthFilter(
                40, new TextLengthFilter.OnCharSequenceLengthMeetMaxCallBack() {
            @Override
            public void onMeet() {
                errorTips.setVisibility(View.VISIBLE);
                errorTips.setText(getResources().getString(R.string.hiscenario_scene_name_input, 1, 40));
                editSkill.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit_err));
            }

            @Override
            public void onNotMeet() {
                errorTips.setVisibility(View.GONE);
                editSkill.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
            }
        })});
        this.editSkill.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // no-op
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Checks run in this order. Empty text hides the tip but keeps confirm off. Text
                // with a disallowed character shows the character-set tip and keeps confirm off.
                // Anything else clears the tip and enables confirm at full opacity.
                if (TextUtils.isEmpty(charSequence)) {
                    errorTips.setVisibility(View.GONE);
                    editSkill.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
                    confirmButton.setEnabled(false);
                    confirmButton.setAlpha(0.38f);
                } else if (hasInvalidChars(charSequence.toString())) {
                    errorTips.setVisibility(View.VISIBLE);
                    editSkill.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit_err));
                    errorTips.setText(getResources().getString(
                            R.string.hiscenario_can_input_nums_and_characters_and_english_and_space));
                    confirmButton.setEnabled(false);
                    confirmButton.setAlpha(0.38f);
                } else {
                    errorTips.setVisibility(View.GONE);
                    editSkill.setBackground(getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
                    confirmButton.setEnabled(true);
                    confirmButton.setAlpha(1.0f);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // no-op
            }
        });

        this.confirmButton.setOnClickListener(new SkillConfirmClickListener(this));
        this.tagLayout.setButtonListener(new TagButtonListener(this));

        // Asks the service for suggested voice commands. The call is queued asynchronously, and
        // its response goes to InquiryCallback, which is built with this activity.
        InquiryReq apiReq = InquiryReq.builder().intent("voicebox-command-info").build();
        ScenarioApiProxy.proxy().inquiry(apiReq).enqueue(new InquiryCallback(this));
    }

    public final boolean hasInvalidChars(String text) {
        // Empty text is not reported as invalid here; the watcher handles emptiness before it
        // calls this method.
        if (TextUtils.isEmpty(text)) {
            return false;
        } else {
            // The whole string must consist of digits, ASCII letters, CJK ideographs in the range
            // U+4E00 to U+9FA5, and whitespace. For example, "open door 2" passes, while "hi!"
            // fails on the exclamation mark.
            return !Pattern.matches("[0-9a-zA-Z\\u4e00-\\u9fa5\\s]+", text);
        }
    }

    public final void parseVoiceSkills(String jsonContent) {
        try {
            YiVoiceBean bean = GsonUtils.fromJson(jsonContent, YiVoiceBean.class);
            List<YiVoiceBean.VoiceInfo> voices = bean.getData();
            // Tag updates go through runOnUiThread, so they are applied on the main thread
            // whichever thread delivers the response. A parse failure is only logged and leaves
            // the tags and the try text unchanged.
            runOnUiThread(new TagsUpdateRunnable(this, voices));
            skillTryText.setVisibility(View.VISIBLE);
        } catch (GsonUtilException exception) {
            FastLogger.error("Voice Skill Gson failure");
        }
    }

    @HAInstrumented
    private void onConfirmClicked(View view) {
        String result = editSkill.getText().toString();
        // Empty text leaves the screen open and sets no result; only the click is recorded.
        if (TextUtils.isEmpty(result)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (dialogParams != null) {
            if (!TextUtils.isEmpty(result)) {
                try {
                    List<JsonObject> input = dialogParams.getInput();
                    // When DialogParams carries no input of its own, the input of its first action
                    // is used, with that action cast to ScenarioAction.
                    if (CollectionUtils.isEmpty(input)) {
                        input = ((ScenarioAction) dialogParams.getActions().get(0)).getInput();
                    }

                    // Only entries whose commandParams already has a cmd key receive the typed
                    // text. Entries without commandParams or without cmd are left as they were.
                    for (JsonObject inputObj : input) {
                        if (!inputObj.has("commandParams")) {
                            continue;
                        }

                        JsonObject commandParams = GsonUtils.getJsonObject(inputObj, "commandParams");
                        if (commandParams.has("cmd")) {
                            commandParams.addProperty("cmd", result);
                        }
                    }

                    // GenericParams takes the bubble name, actions, position and index from
                    // DialogParams, with the typed text as the shown value and the edited input
                    // list as its input.
                    GenericParams genericParams = new GenericParams();
                    genericParams.setBubbleId(dialogParams.getBubbleBean().getBubbleName());
                    genericParams.setShowVal(result);
                    genericParams.setActions(dialogParams.getActions());
                    genericParams.setInput(input);
                    genericParams.setPosition(dialogParams.getPosition());
                    genericParams.setIndex(dialogParams.getIndex());

                    Intent intent = new Intent();
                    intent.putExtra("GenericParams", GsonUtils.toJson(genericParams));
                    intent.putExtra("content", result);
                    setResult(3002, intent);
                } catch (GsonUtilException gsonError) {
                    FastLogger.error("gson error");
                }
            }
        } else if (!TextUtils.isEmpty(actionEventCondition)) {
            if (!TextUtils.isEmpty(result)) {
                try {
                    JsonObject module = GsonUtils.fromJson(actionEventCondition, JsonObject.class);
                    JsonArray array = GsonUtils.getJsonArray(module, "input");
                    // An empty input array sets no result, so the screen closes as cancelled.
                    if (array.size() != 0) {
                        for (int i = 0; i < array.size(); i++) {
                            JsonObject serviceObj = GsonUtils.getJsonObject(array, i);
                            // Each entry with a targetEntity is pointed at this device by writing
                            // deviceId to both destDeviceId and destDeviceId~.
                            if (serviceObj.has("targetEntity")) {
                                JsonObject targetEntity = GsonUtils.getJsonObject(serviceObj, "targetEntity");
                                targetEntity.addProperty("destDeviceId", deviceId);
                                targetEntity.addProperty("destDeviceId~", deviceId);
                            }

                            if (serviceObj.has("commandParams")) {
                                JsonObject commandParams = GsonUtils.getJsonObject(serviceObj, "commandParams");
                                // For an entry whose commandParams has cmd, the typed text goes
                                // into cmd. The module title is rebuilt as the formatted executor
                                // label followed by a placeholder that refers to
                                // actions[*].input.commandParams.cmd. If several entries match,
                                // the title is overwritten with the same value each time.
                                if (commandParams.has("cmd")) {
                                    commandParams.addProperty("cmd", result);
                                    String local = getResources().getString(R.string.hiscenario_voice_executer_huawei);
                                    String executer = String.format(getString(R.string.hiscenario_voice_skill_do), local);
                                    String finishTitle = executer
                                            + "${actions[*].input.commandParams.cmd:ui.huawei.device.callHiVoice=}";
                                    module.addProperty("title", finishTitle);
                                }
                            }
                        }

                        // The result carries the edited module, the raw text and the capability
                        // id. It is set only after every entry has been processed.
                        Intent intent = new Intent();
                        intent.putExtra("module", GsonUtils.toJson(module));
                        intent.putExtra("content", result);
                        intent.putExtra("capabilityId", capabilityId);
                        setResult(3002, intent);
                    }
                } catch (GsonUtilException errorGson) {
                    FastLogger.error("Gson error");
                }
            }
        }
        // Reached on every path except empty text, including both Gson failures and the case where
        // neither source is present. In that last case the activity closes with no result.
        finish();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onBackClicked(View view) {
        // Closes without calling setResult, so the caller receives RESULT_CANCELED.
        finish();
        ViewClickInstrumentation.clickOnView(view);
    }

    private void fillSkillText(String skillText, int position) {
        if (TextUtils.isEmpty(skillText)) {
            return;
        }
        editSkill.setText(skillText);
        // setSelection throws IndexOutOfBoundsException when the index lies past the stored text.
        // That can happen if the input filter stored fewer characters than skillText has, and the
        // caret then goes to the start instead.
        try {
            editSkill.setSelection(skillText.length());
        } catch (IndexOutOfBoundsException indexError) {
            FastLogger.warn("cannot set editSkill.");
            editSkill.setSelection(0);
        }
    }

    private void setTags(List voiceBeans) {
        tagLayout.setTags(voiceBeans);
    }

    // Static entry points used by the listener, callback and runnable classes.
    public static boolean checkInvalidChars(DeviceHiVoiceActivity activity, String text) {
        return activity.hasInvalidChars(text);
    }

    public static void dispatchParseVoiceSkills(DeviceHiVoiceActivity activity, String jsonContent) {
        activity.parseVoiceSkills(jsonContent);
    }

    public static void dispatchBackClick(DeviceHiVoiceActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static void dispatchConfirmClick(DeviceHiVoiceActivity activity, View view) {
        activity.onConfirmClicked(view);
    }

    public static void dispatchFillSkillText(DeviceHiVoiceActivity activity, String skillText, int position) {
        activity.fillSkillText(skillText, position);
    }

    public static void dispatchSetTags(DeviceHiVoiceActivity activity, List voiceBeans) {
        activity.setTags(voiceBeans);
    }
}
