/*
 * Lets the user edit a notice action: a list of custom text rows, a sort order and, in reply mode
 * (flag 1), a tone chosen from a list passed in the intent. initView reads the intent extras,
 * picks the layout and adds the first input row, and onCreateImpl then sends an inquiry for the
 * sort option. A sort option applied through onInquiryResponse or onSortSelected, row edits and
 * row removals all end in updateConfirmButtonState, which enables confirm only when the rows are
 * valid and an order is chosen. On confirm, the passed-in action JSON is rewritten with the order,
 * the trimmed texts, the tone key and a filled title, and returned with result code 7000.
 */
package com.huawei.hiscenario.features.notifyremind;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.NoticeRemindCallback;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.dialog.SortBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.string.TextLengthFilter;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.EnableSceneBean;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeRemindActivity extends AutoResizeToolbarActivity
    implements SortBottomSheetDialogFragment.OnSortSelectedListener {
    /**
     * Used both as the fallback when parsing the sort order and as the parent id (0) in constraint
     * layout params.
     */
    public static final int ZERO = 0;

    public ImageButton confirmButton;

    /**
     * Action JSON from the intent. Confirm parses it again and writes the order, the values, the
     * tone key and the title into it before returning it.
     */
    public String scenarioActionJson;

    public TextView sortTipView;

    public TextView replyTipView;

    public TextView sortValueView;

    public String title = "";

    public LinearLayout containerLayout;

    /**
     * 1 selects the reply layout with a tone choice; any other value selects the plain notice
     * layout.
     */
    public int noticeFlag;

    /**
     * Parsed from the intent. Its first action's first input carries an order property, set to 1
     * at start and to each picked order in onSortSelected.
     */
    public DialogParams dialogParams;

    public SortBottomSheetDialogFragment sortDialog;

    /**
     * -1 means no order has been picked yet and keeps confirm disabled; applySortValue and
     * onSortSelected overwrite it.
     */
    public int sortOrder = -1;

    public ConstraintLayout topLayout;

    public HwTextView titleView;

    public TextView addMoreView;
    public NoticeRemindActivity activityRef;

    public ConstraintLayout replyLayout;
    public TextView toneValueView;
    /**
     * Maps each tone key to its display text. initToneList fills it and getToneKeyByValue searches
     * it in reverse.
     */
    public final HashMap toneMap = new HashMap<String, String>();
    /**
     * Tone display texts in the order of the intent's toneList, used for the default choice and
     * for the dialog list.
     */
    public final ArrayList<String> toneValues = new ArrayList();
    public ToneSelectDialog toneDialog;
    /**
     * Attached to every custom input row, so any keystroke in any row re-evaluates the confirm
     * button.
     */
    public final TextWatcher toneTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no need, empty impl
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateConfirmButtonState();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // no need, empty impl
        }
    };

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // Views, extras and dialogParams must be set up before the inquiry below reads the bubble
        // name from them.
        initView();
        try {
            String bubbleId = dialogParams.getBubbleBean().getBubbleName();
            InquiryReq inquiryReq =
                InquiryReq.builder()
                    .intent(bubbleId)
                    .slots(new ArrayList<>())
                    .build();
            // The true flag marks this start-up inquiry apart from the one the top row sends with
            // false; how the flag is used is up to NoticeRemindCallback.
            NetworkService.proxy().inquiryJsonObject(inquiryReq)
                .enqueue(new NoticeRemindCallback(this, true));
        } catch (Exception e) {
            // Any failure here, such as a dialogParams that was never parsed, is logged by
            // exception class name only, and no inquiry is sent.
            FastLogger.error(e.getClass().getSimpleName());
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the activity instead of adapting its views, so onCreateImpl runs again, the
        // layout is inflated again from the intent and a new inquiry is sent.
        recreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses only dialogs that exist and are showing. The tone dialog is the shared
        // ToneSelectDialog.instance rather than one created here.
        if (toneDialog != null && toneDialog.getDialog() != null
            && toneDialog.getDialog().isShowing()) {
            toneDialog.dismiss();
        }
        if (sortDialog != null && sortDialog.getDialog() != null
            && sortDialog.getDialog().isShowing()) {
            sortDialog.dismiss();
        }
    }

    public void initView() {
        SafeIntent safeIntent = new SafeIntent(getIntent());
        // A missing extra defaults to 0, the notice mode.
        noticeFlag = safeIntent.getIntExtra("notice_remind_flag", 0);
        title = safeIntent.getStringExtra("notice_remind_title");
        if (noticeFlag == 1) {
            setContentView(R.layout.hiscenario_activity_notice_remind_reply);
            // In reply mode the title from the intent is replaced by the fixed reply header.
            title = getResources().getString(R.string.hiscenario_personalized_reply_header);
            replyLayout = findViewById(R.id.fl_reply);
            // Must run after setContentView, because it looks up the tone value view and uses
            // replyLayout.
            initToneList(safeIntent);
            View ivtoMe = findViewById(R.id.iv_reply_tome);
            ivtoMe.setFocusable(false);
            View ivChTone = findViewById(R.id.cl_reply_ctl);
            ivChTone.setFocusable(false);
        } else {
            setContentView(R.layout.hiscenario_activity_notice_remind);
        }
        topLayout = findViewById(R.id.fl_top);
        ScreenUtils.getInstance().setNavAndStatusBarColor(
            ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        scenarioActionJson = safeIntent.getStringExtra("notice_remind_scenario_action");
        try {
            // Only GsonUtilException is caught. If parsing throws, dialogParams stays unassigned
            // and the inquiry in onCreateImpl fails into its own catch.
            dialogParams = GsonUtils.fromJson(safeIntent.getStringExtra("notice_remind_dialog_params"), DialogParams.class);
            ScenarioAction scenarioAction = dialogParams.getActions().get(0);
            JsonObject param = (JsonObject) scenarioAction.getInput().get(0);
            // Seeds order 1 on the first input of the first action, so the params carry an order
            // before the user picks one.
            param.addProperty("order", 1);
        } catch (GsonUtilException e) {
            FastLogger.error("parse mDialogParams failed");
        }
        replyTipView = findViewById(R.id.tv_reply_tip_tip);
        sortTipView = findViewById(R.id.tv_sort_tip);
        sortValueView = findViewById(R.id.tv_sort_value);
        containerLayout = findViewById(R.id.ll_container);
        addMoreView = findViewById(R.id.tv_add_more_custom_content);
        titleView = mTitleView.getTitleTextView();
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        confirmButton = mTitleView.getRightImageButton();
        // Confirm starts disabled and dimmed to 0.38 alpha; only updateConfirmButtonState enables
        // it.
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(0.38f);
        noticeFlag = safeIntent.getIntExtra("notice_remind_flag", 0);
        // A missing or empty title falls back to the generic system string.
        titleView.setText(TextUtils.isEmpty(title)
            ? getResources().getString(R.string.hiscenario_perform_system) : title);
        mTitleView.getLeftImageButton().setOnClickListener(view -> onBackPressed());
        // The anti-shake wrapper drops rapid repeat taps on the top row, each of which would
        // otherwise send another inquiry.
        topLayout.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public void onEffectiveClick(View view) {
                NoticeRemindActivity.this.onClick(view);
            }
        });
        View ivSort = findViewById(R.id.iv_sort);
        ivSort.setFocusable(false);
        View clSort = findViewById(R.id.cl_sort1);
        clSort.setFocusable(false);
        addMoreView.setOnClickListener(this::onClick);
        confirmButton.setOnClickListener(this::onClick);
        // Runs on every layout pass, so adding or removing rows updates the add-more link without
        // explicit calls.
        containerLayout.getViewTreeObserver()
            .addOnGlobalLayoutListener(this::updateAddMoreVisibility);
        // Adds the first row. As the first row it gets no close icon and does not force the
        // keyboard open.
        addCustomInputView();
        updateFontScaleLayout();
        // The sort hint text is set only for the notice layout.
        if (noticeFlag != 1) {
            sortTipView.setText(R.string.hi_scenario_send_notice_sort_tip_hint);
        }
    }

    private void updateAddMoreVisibility() {
        // Shown while fewer than 7 rows exist. With 6 rows the link is visible, a tap adds the
        // 7th, and the next layout pass hides it, so 7 is the most rows the link can create.
        addMoreView.setVisibility(containerLayout.getChildCount() < 7 ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        int id = view.getId();
        // Tapping the sort row sends the same inquiry as start-up, with the false flag.
        if (id == R.id.fl_top) {
            try {
                String bubbleId = dialogParams.getBubbleBean().getBubbleName();
                InquiryReq inquiryReq =
                    InquiryReq.builder()
                        .intent(bubbleId)
                        .slots(new ArrayList<InquirySlot>())
                        .build();
                NetworkService.proxy().inquiryJsonObject(inquiryReq)
                    .enqueue(new NoticeRemindCallback(this, false));
            } catch (Exception e) {
                FastLogger.error(e.getClass().getSimpleName());
            }
        } else if (id == R.id.tv_add_more_custom_content) {
            addCustomInputView();
        } else if (id == R.id.hiscenario_ib_confirm) {
            // Collects trimmed texts in on-screen order and skips blank rows.
            List<String> arrayList = new ArrayList<>();
            for (int i = 0; i < containerLayout.getChildCount(); i++) {
                HwEditText customValue = containerLayout.getChildAt(i)
                    .findViewById(R.id.execute_notice_name);
                String inputText = customValue.getText().toString();
                if (!TextUtils.isEmpty(inputText) && !TextUtils.isEmpty(inputText.trim())) {
                    arrayList.add(inputText.trim());
                }
            }
            try {
                JSONArray emphasis1 = new JSONArray(arrayList);
                // Works on a fresh parse of the intent's action JSON, not on dialogParams. The
                // first action's first input receives the order and the text array.
                JSONObject rootObj = new JSONObject(scenarioActionJson);
                JSONArray jsonArray = rootObj.getJSONArray("actions");
                JSONObject json = (JSONObject) jsonArray.get(0);
                JSONObject targetJson = ((JSONObject) json.getJSONArray("input").get(0));
                targetJson.put("order", sortOrder);
                targetJson.put("value", emphasis1);
                JSONObject ttsObject = null;
                // Scans every action and keeps the last one with the TTS speak id. getString
                // throws on an action without actionId, which sends the whole confirm into the
                // catch.
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jsonobj = jsonArray.getJSONObject(j);
                    String actionId = jsonobj.getString("actionId");
                    if ("actions.huawei.device.ttsSpeakV1".equals(actionId)) {
                        ttsObject = jsonobj;
                    }
                }
                String afterReplaceTitle;
                // A TTS action marks reply mode. Its first input gets the key that matches the
                // shown tone text, and the title has three slots to fill instead of two.
                if (ttsObject != null) {
                    JSONArray jsonArray1 = ttsObject.getJSONArray("input");
                    JSONObject jsonObject1 = jsonArray1.getJSONObject(0);
                    String curToneColor = toneValueView.getText().toString().trim();
                    jsonObject1.put("toneColor", getToneKeyByValue(curToneColor));
                    afterReplaceTitle = fillReplyTemplate(rootObj.getString("title"));
                } else {
                    afterReplaceTitle = fillTemplate(rootObj.getString("title"));
                }
                rootObj.put("title", afterReplaceTitle);
                Intent intentRetour = new Intent();
                intentRetour.putExtra("result", rootObj.toString());
                // The caller receives result code 7000 with the rewritten JSON under the result
                // extra.
                setResult(7000, intentRetour);
            } catch (Exception e) {
                FastLogger.error("something wa error " + e.getClass().getSimpleName());
            } finally {
                // Because finish is in finally, the screen closes even when the JSON steps threw;
                // in that case setResult was never called.
                finish();
            }
        }
    }

    /**
     * Fills two slots in the title. Text is inserted right after the '=' of the first '=}' marker,
     * so the filled slot no longer contains '=}' and the next search finds the next marker. For
     * example, 'A{=}B{=}' with sort text X and content Y gives 'A{=X}B{=Y}'. If there is no
     * marker, indexOf returns -1 and the text goes at index 0. An empty insert leaves its marker
     * in place for the next insert.
     */
    public String fillTemplate(String rawTemplate) throws Exception {
        String emphasis = "=}";
        int startIndex = rawTemplate.indexOf(emphasis) + 1;
        StringBuilder localStringBuilder = new StringBuilder(rawTemplate);
        localStringBuilder.insert(startIndex, sortValueView.getText().toString());
        String title = getString(R.string.hiscenario_customize_content);
        int startIndex1 = localStringBuilder.toString().indexOf(emphasis) + 1;
        localStringBuilder.insert(startIndex1, title);
        return localStringBuilder.toString();
    }

    /**
     * Uses the same slot filling as fillTemplate but fills three markers in order: the tone text,
     * the sort text, then the fixed custom content string. For example, 'T{=}S{=}C{=}' with tone
     * Soft, sort Asc and content Hi becomes 'T{=Soft}S{=Asc}C{=Hi}'.
     */
    public String fillReplyTemplate(String rawTemplate) {
        String emphasis = "=}";
        String emphasis4;
        int startIndex = rawTemplate.indexOf(emphasis) + 1;
        StringBuilder localStringBuilder = new StringBuilder(rawTemplate);
        localStringBuilder.insert(startIndex, toneValueView.getText().toString());
        String emphasis3 = localStringBuilder.toString();
        int startIndex1 = emphasis3.indexOf(emphasis) + 1;
        String soundName = sortValueView.getText().toString();
        localStringBuilder.insert(startIndex1, soundName);
        emphasis4 = localStringBuilder.toString();
        int startIndex2 = emphasis4.indexOf(emphasis) + 1;
        String content = getString(R.string.hiscenario_customize_content);
        localStringBuilder.insert(startIndex2, content);
        return localStringBuilder.toString();
    }

    /**
     * Builds one input row and wires it into the confirm check. The hint is numbered by the row
     * count after adding, so the third row shows 3 in the format.
     */
    public void addCustomInputView() {
        String noticeFormat = getString(R.string.hi_scenario_format_custom_text);
        View customInputView = getLayoutInflater()
            .inflate(R.layout.hiscenario_layout_custom_input, null);
        HwEditText editText = customInputView
            .findViewById(R.id.execute_notice_name);
        final HwTextView noticeLine = customInputView.findViewById(R.id.tv_line_notice);
        // The row is added before its layout params are read, because a view inflated with a null
        // root has none until the parent assigns defaults in addView.
        containerLayout.addView(customInputView);
        LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) customInputView.getLayoutParams();
        layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_8);
        customInputView.setLayoutParams(layoutParams);
        editText.setHint(String.format(noticeFormat, containerLayout.getChildCount()));
        // Rows after the first are added by the add-more tap, so they take focus and force the
        // soft keyboard open.
        if (containerLayout.getChildCount() > 1) {
            editText.setFocusable(true);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
        int maxLength = 100;
        int minLength = 1;
        // Caps the text at 100 characters through TextLengthFilter. Reaching the cap shows the 1
        // to 100 range tip unless a tip is already visible; onNotMeet hides the tip.
        editText.setFilters(new InputFilter[]{
            new TextLengthFilter(maxLength, new TextLengthFilter.OnCharSequenceLengthMeetMaxCallBack() {
                @Override
                public void onMeet() {
                    if (noticeLine.getVisibility() != View.VISIBLE) {
                        String limitCountTip = getString(R.string.hiscenario_scene_name_input, minLength, maxLength);

                        if (limitCountTip != null) {
                            noticeLine.setVisibility(View.VISIBLE);
                            noticeLine.setText(limitCountTip);
                        } else {
                            noticeLine.setText("");
                            noticeLine.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onNotMeet() {
                    noticeLine.setText("");
                    noticeLine.setVisibility(View.GONE);
                    noticeLine.setVisibility(View.GONE);
                }
            })});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //no need , blank impl
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the special-character tip while the text contains such characters. This
                // watcher only shows the tip and has no branch that hides it.
                if (StringUtils.isContainsSpecialCharacters(s.toString())) {
                    String containSAndColon = getString(R.string.hiscenario_can_not_contains_special_characters);

                    if (containSAndColon != null) {
                        noticeLine.setVisibility(View.VISIBLE);
                        noticeLine.setText(containSAndColon);
                    } else {
                        noticeLine.setText("");
                        noticeLine.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //no need , blank impl
            }
        });

        View ivClose = customInputView.findViewById(R.id.iv_close);
        // Rows other than the first end their edit text at the close icon so the text does not run
        // under it; the first row keeps its end constraint to the parent.
        if (containerLayout.getChildCount() != 1) {
            ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) editText.getLayoutParams();
            params.endToEnd = -1;
            params.endToStart = R.id.iv_close;
        }
        // Close icon visibility is decided only when a row is added, from the count at that
        // moment; removals do not revisit it.
        ivClose.setVisibility(containerLayout.getChildCount() == 1 ? View.GONE : View.VISIBLE);
        ivClose.setOnClickListener(view -> removeCustomInput(customInputView, noticeFormat, view));
        editText.addTextChangedListener(toneTextWatcher);
        // A newly added row is empty, so this check leaves confirm disabled.
        updateConfirmButtonState();
    }

    /**
     * Enables confirm only when every row has text that is not blank and has no special
     * characters, and a sort order has been chosen. The first bad row stops the loop: rows 'Hi'
     * and '  ' leave confirm disabled even with sortOrder 2.
     */
    public void updateConfirmButtonState() {
        boolean isValid = true;
        for (int i = 0; i < containerLayout.getChildCount(); i++) {
            HwEditText hwEditText = containerLayout.getChildAt(i)
                .findViewById(R.id.execute_notice_name);
            String value = hwEditText.getText().toString();
            if (TextUtils.isEmpty(value)
                || TextUtils.isEmpty(value.trim())
                || StringUtils.isContainsSpecialCharacters(value.trim())) {
                isValid = false;
                break;
            }
        }

        if (isValid && sortOrder != -1) {
            confirmButton.setEnabled(true);
            confirmButton.setAlpha(1f);
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setAlpha(0.38f);
        }
    }

    /**
     * Removes the row by identity, then renumbers every remaining hint from 1: removing the second
     * of three rows leaves hints 1 and 2.
     */
    private void removeCustomInput(View customInputView, String noticeFormat, View view) {
        for (int i = 0; i < containerLayout.getChildCount(); i++) {
            View contentView = containerLayout.getChildAt(i);
            if (contentView == customInputView) {
                containerLayout.removeView(contentView);
                updateConfirmButtonState();
                break;
            }
        }

        for (int i = 0; i < containerLayout.getChildCount(); i++) {
            View contentView = containerLayout.getChildAt(i);
            HwEditText hwEditText = contentView.findViewById(R.id.execute_notice_name);
            hwEditText.setHint(String.format(noticeFormat, i + 1));
        }
    }

    private void showToneDialog(View view) {
        // Reached only from replyLayout, whose click listener initToneList attaches after
        // toneDialog is set.
        toneDialog.show(getSupportFragmentManager());
    }

    /**
     * Applies a sort option from the inquiry: it shows the option text, parses the order with ZERO
     * as fallback, updates the top row's accessibility description, and rechecks confirm and
     * layout. Unlike onSortSelected, it does not write the order into dialogParams.
     */
    private void applySortValue(String showVal, String order) {
        sortValueView.setText(showVal);
        sortOrder = SafeNumber.parseInt(order, ZERO);
        AccessibilityAdapter.setViewWithActionClick(topLayout, getString(R.string.hi_scenario_send_sort_tip) + ","
            + getString(R.string.hi_scenario_send_sort_tip_hint) + "," + showVal);
        updateConfirmButtonState();
        updateFontScaleLayout();
    }

    /**
     * With a large font scale the tips wrap with no line limit and end at their value view.
     * Otherwise they are one line and end at the parent (id 0), with the value-side constraint
     * unset (-1). The reply tip is skipped when findViewById found no such view.
     */
    public void updateFontScaleLayout() {
        if (replyTipView != null) {
            int replyMaxLine = AppUtils.isFontScaleL() ? Integer.MAX_VALUE : 1;
            replyTipView.setMaxLines(replyMaxLine);
            ConstraintLayout.LayoutParams repluLayoutParams =
                (ConstraintLayout.LayoutParams) FindBugs.cast(replyTipView.getLayoutParams());
            repluLayoutParams.endToStart = AppUtils.isFontScaleL() ? R.id.tv_reply_value : -1;
            repluLayoutParams.endToEnd = AppUtils.isFontScaleL() ? -1 : ZERO;
        }

        int sortMaxLine = AppUtils.isFontScaleL() ? Integer.MAX_VALUE : 1;
        sortTipView.setMaxLines(sortMaxLine);
        ConstraintLayout.LayoutParams layoutParams =
            (ConstraintLayout.LayoutParams) FindBugs.cast(sortTipView.getLayoutParams());
        layoutParams.endToStart = AppUtils.isFontScaleL() ? R.id.tv_sort_value : -1;
        layoutParams.endToEnd = AppUtils.isFontScaleL() ? -1 : ZERO;
    }

    /**
     * Reads the chosen order from the picked option and writes it back into dialogParams, so a
     * later inquiry carries it. Like applySortValue, this rechecks the confirm button.
     */
    @Override
    public void onSortSelected(GenericParams value) {
        // Expects the option's first action input to be a JSON object with an integer order;
        // anything else throws out of this listener.
        sortOrder = ((JsonObject) value.getActions().get(0).getInput().get(0)).get("order").getAsInt();
        sortValueView.setText(value.getShowVal());
        AccessibilityAdapter.setViewWithActionClick(topLayout, getString(R.string.hi_scenario_send_sort_tip) + ","
            + getString(R.string.hi_scenario_send_sort_tip_hint) + "," + value.getShowVal());
        ((JsonObject) dialogParams.getActions().get(0).getInput().get(0)).addProperty("order", sortOrder);
        updateConfirmButtonState();
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so backing out returns no result extra.
        finish();
    }

    /**
     * Walks dataInfo, then mainPage, then the first entry of list in the response body; the later
     * steps return null when given null, and each step returns null when its key is missing or has
     * the wrong JSON type. For example, {dataInfo:{mainPage:{list:[{name:'Newest',value:'2'}]}}}
     * leads to applySortValue('Newest','2'), which sets sortOrder to 2.
     */
    public void onInquiryResponse(Response<JsonObject> response) {
        try {
            OptionalX<JsonObject> dataOptional = OptionalX.of(GsonUtils.fromJson(response.getBody(), JsonObject.class))
                .map(obj -> {
                    JsonObject dataInfo = null;
                    if (obj.has("dataInfo") && obj.get("dataInfo").isJsonObject()) {
                        dataInfo = obj.get("dataInfo").getAsJsonObject();
                    }
                    return dataInfo;
                })
                .map(obj -> {
                    JsonObject mainPage = null;
                    String mainPageKey = "mainPage";
                    if (obj == null) {
                        return null;
                    }
                    if (obj.has(mainPageKey) && obj.get(mainPageKey).isJsonObject()) {
                        mainPage = obj.get(mainPageKey).getAsJsonObject();
                    }
                    return mainPage;
                })
                .map(obj -> {
                    JsonObject dataObj = null;
                    String list = "list";
                    if (obj == null) {
                        return null;
                    }
                    if (obj.has(list) && obj.get(list).isJsonArray()) {
                        JsonArray array = obj.get(list).getAsJsonArray();
                        if (array.size() > 0) {
                            JsonElement ele = array.get(0);
                            if (ele.isJsonObject()) {
                                dataObj = ele.getAsJsonObject();
                            }
                        }
                    }
                    return dataObj;
                });
            // With no usable first entry, the current sort choice is left unchanged.
            if (!dataOptional.isPresent()) {
                return;
            }
            JsonObject data = dataOptional.get();
            String showVal = null;
            String valKey = "value";
            String showKey = "name";
            if (data.has(showKey)) {
                showVal = data.get(showKey).getAsString();
            }
            String value = null;
            if (data.has(valKey)) {
                value = data.get(valKey).getAsString();
            }
            String finalShowVal = showVal;
            String finalValue = value;
            // View changes are posted to the UI thread; the final copies let the lambda capture
            // the values.
            runOnUiThread(() -> applySortValue(finalShowVal, finalValue));
        } catch (GsonUtilException e) {
            FastLogger.error("parse init = true, list index = zero obj error");
        }
    }

    /**
     * Fills the tone map (key to text) and the list of tone texts from the "toneList" extra. With
     * no tones it returns before the tone text and dialog are set.
     */
    public void initToneList(SafeIntent safeIntent) {
        String defaultToneValue;
        activityRef = this;
        defaultToneValue = safeIntent.getStringExtra("defaultTone");
        String toneListStr = safeIntent.getStringExtra("toneList");
        if (toneListStr != null) {
            try {
                JsonObject jsonObject = GsonUtils.fromJson(toneListStr, JsonObject.class);
                if (jsonObject.has("toneList")) {
                    JsonArray toneListJsonArray = jsonObject.getAsJsonArray("toneList");
                    for (JsonElement jsonElement : toneListJsonArray) {
                        toneMap.put(jsonElement.getAsJsonObject().get("key").getAsString(),
                            jsonElement.getAsJsonObject().get("value").getAsString());
                        toneValues.add(jsonElement.getAsJsonObject().get("value").getAsString());
                    }
                    FastLogger.info("query tone list size:{}", toneMap.size());
                }
            } catch (GsonUtilException e) {
                FastLogger.error("parse mDialogParams failed");
            }
        }
        // Looked up before the early return, so the field is set even when no tones exist.
        toneValueView = (TextView) findViewById(R.id.tv_reply_value);
        if (toneValues.isEmpty()) {
            FastLogger.error("toneList is null, toneList is from cloud.");
            return;
        }

        String toneColor = toneValues.get(0);
        String initDefTone = "-1";
        // The default key is used only when it is not '-1' and is present in the map; otherwise
        // the first listed tone stays selected.
        if (!initDefTone.equals(defaultToneValue) && toneMap.containsKey(defaultToneValue)) {
            toneColor = (String) toneMap.get(defaultToneValue);
        }
        FastLogger.info("toneList size:{}, defaultTone:{}", toneValues.size(), toneColor);
        // Reuses ToneSelectDialog.instance and replaces its list, so the dialog shows this
        // intent's tones.
        ToneSelectDialog toneSelectDialog = ToneSelectDialog.instance;
        toneDialog = toneSelectDialog;

        // mark the current tone as selected in the dialog's list
        toneSelectDialog.sceneBeans = new ArrayList<>();
        for (String toneValue : toneValues) {
            // Matching is by text, so duplicate tone texts would all be marked selected.
            if (toneColor != null && toneColor.equals(toneValue)) {
                toneSelectDialog.sceneBeans.add(
                    EnableSceneBean.builder().enableScene(toneColor).isSelected(Boolean.TRUE).build());
                continue;
            }
            toneSelectDialog.sceneBeans.add(
                EnableSceneBean.builder().enableScene(toneValue).isSelected(Boolean.FALSE).build());
        }
        toneValueView.setText(toneColor);
        // The row becomes clickable only here, after toneDialog is set.
        replyLayout.setOnClickListener(view -> showToneDialog(view));
        AccessibilityAdapter.setViewWithActionClick(replyLayout, getString(R.string.hiscenario_personalized_reply_setting)
            + "," + getString(R.string.hiscenario_personalized_reply_tone) + "," + toneColor);
    }

    /**
     * Reverse lookup from the shown tone text to its key. Every entry is checked, so with
     * duplicate texts the last match in HashMap iteration order wins; no match returns '0'.
     */
    public String getToneKeyByValue(String value) {
        String target = "0";
        for (Map.Entry<String, String> entry :
            ((Set<Map.Entry<String, String>>) toneMap.entrySet())) {
            if (entry.getValue().equals(value)) {
                target = entry.getKey();
            }
        }
        FastLogger.info("toneColor:{}", target);
        return target;
    }
}
