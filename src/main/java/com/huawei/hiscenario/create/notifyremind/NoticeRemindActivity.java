/*
 * Lets the user build a notice or personalized-reply action: one to seven custom text rows, a sort
 * order fetched from a server inquiry, and, for the reply variant, a voice tone. initViews picks
 * the layout from the intent flag, adds the first input row and starts an inquiry through
 * ToneInquiryCallback; that callback fills the default order through applyInitResponse or opens
 * the sort sheet, whose choice returns through onSortSelected. Every text edit or order change
 * runs updateConfirmState, so confirm is enabled only while all rows are valid and an order
 * exists. Confirm rewrites the passed scenario action JSON and returns it under result code 7000.
 */
package com.huawei.hiscenario.create.notifyremind;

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

import cafebabe.ScenarioApiProxy;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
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
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.systemcapability.personalizedreply.ToneSelectDialog;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives the sort sheet's selection through OnSortSelectedListener; views are bound in initViews
 * and must exist before the watcher, tip or confirm methods run.
 */
public class NoticeRemindActivity extends AutoResizeToolbarActivity
    implements SortBottomSheetDialogFragment.OnSortSelectedListener {

    public NoticeRemindActivity mActivity;
    public HwTextView mTitleView;
    public TextView mReplyTipView;
    public TextView mSortTipView;
    public TextView mSortValueView;
    public LinearLayout mContainer;
    public TextView mAddMoreView;
    public ImageButton mConfirmButton;
    public View mSortView;
    public ToneSelectDialog mToneSelectDialog;
    public SortBottomSheetDialogFragment mSortDialog;
    public String mScenarioActionJson;
    public DialogParams mDialogParams;
    public int mNoticeRemindFlag;
    public TextView mReplyValueView;
    public View mReplyToneView;
    public String mTitle = "";
    /**
     * Stays -1 until a default order arrives from the inquiry or the user picks one; while it is
     * -1, confirm stays disabled and ToneInquiryCallback applies the inquiry's first list item.
     */
    public int mSelectedOrder = -1;
    /**
     * Maps tone key to display text; getToneColor reverses it when confirming.
     */
    public Map<String, String> mToneMap = new HashMap<>();
    /**
     * Display texts in response order; the first one is the fallback default tone.
     */
    public ArrayList<String> mToneList = new ArrayList<>();

    /**
     * Shared by every input row so that any keystroke in any row re-evaluates whether confirm may
     * be enabled.
     */
    public final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            updateConfirmState();
        }
    };

    /**
     * Expects toneList JSON of the form
     * {"toneList":[{"key":"2","value":"Soft"},{"key":"5","value":"Warm"}]}. With defaultTone "5"
     * the row shows "Warm"; with "-1" or an unknown key it shows the first value, "Soft". A
     * repeated key keeps only its last value in the map, but both values stay in the list.
     */
    public final void initReplyTone(SafeIntent safeIntent) {
        mActivity = this;
        String defaultTone = safeIntent.getStringExtra("defaultTone");
        String toneListJson = safeIntent.getStringExtra("toneList");
        if (toneListJson != null) {
            try {
                JsonObject toneObject = GsonUtils.fromJson(toneListJson, JsonObject.class);
                if (toneObject.has("toneList")) {
                    for (JsonElement element : toneObject.getAsJsonArray("toneList")) {
                        this.mToneMap.put(element.getAsJsonObject().get("key").getAsString(),
                            element.getAsJsonObject().get("value").getAsString());
                        this.mToneList.add(element.getAsJsonObject().get("value").getAsString());
                    }
                    FastLogger.info("query tone list size:{}", Integer.valueOf(this.mToneMap.size()));
                }
            } catch (GsonUtilException unused) {
                FastLogger.error("parse mDialogParams failed");
            }
        }
        // With no tones, the method returns before the tone row and dialog are bound, so the row
        // gets no click listener and mReplyValueView stays unset.
        if (this.mToneList.isEmpty()) {
            FastLogger.error("toneList is null, toneList is from cloud.");
            return;
        }
        String defaultToneValue = this.mToneList.get(0);
        if (!"-1".equals(defaultTone) && this.mToneMap.containsKey(defaultTone)) {
            defaultToneValue = this.mToneMap.get(defaultTone);
        }
        FastLogger.info("toneList size:{}, defaultTone:{}", Integer.valueOf(this.mToneList.size()), defaultToneValue);
        // Uses the dialog's static INSTANCE, so the tone list and default set here replace
        // whatever it held before.
        this.mToneSelectDialog = ToneSelectDialog.INSTANCE;
        this.mToneSelectDialog.setSceneBeans(this.mToneList, defaultToneValue);
        this.mReplyToneView = findViewById(R.id.cl_reply_tone);
        this.mReplyValueView = (TextView) findViewById(R.id.tv_reply_value);
        this.mReplyValueView.setText(defaultToneValue);
        this.mReplyToneView.setOnClickListener(this::onToneClick);
    }

    @HAInstrumented
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cl_sort) {
            queryOrderList(false);
        } else if (id == R.id.tv_add_more_custom_content) {
            addCustomInput();
        } else if (id == R.id.hiscenario_ib_confirm) {
            // Blank or whitespace-only rows are skipped and the rest are trimmed, so "  Hi " is
            // stored as "Hi".
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < this.mContainer.getChildCount(); i++) {
                String inputText = ((HwEditText) this.mContainer.getChildAt(i).findViewById(R.id.execute_notice_name))
                    .getText().toString();
                if (!TextUtils.isEmpty(inputText) && !TextUtils.isEmpty(inputText.trim())) {
                    arrayList.add(inputText.trim());
                }
            }
            try {
                JSONArray valueArray = new JSONArray(arrayList);
                JSONObject scenarioAction = new JSONObject(this.mScenarioActionJson);
                JSONArray actions = scenarioAction.getJSONArray("actions");
                // Order and texts go into the first input of the first action; a JSON without
                // actions or inputs throws here and is handled by the catch below.
                JSONObject firstInput = (JSONObject) ((JSONObject) actions.get(0)).getJSONArray("input").get(0);
                firstInput.put("order", this.mSelectedOrder);
                firstInput.put("value", valueArray);
                JSONObject ttsAction = null;
                // The loop does not break, so if several actions carry the TTS id, the last one is
                // used.
                for (int actionIndex = 0; actionIndex < actions.length(); actionIndex++) {
                    JSONObject action = actions.getJSONObject(actionIndex);
                    if ("actions.huawei.device.ttsSpeakV1".equals(action.getString("actionId"))) {
                        ttsAction = action;
                    }
                }
                String title;
                // A TTS action marks the reply variant: its tone key is written and the title also
                // gets the tone text.
                if (ttsAction != null) {
                    ttsAction.getJSONArray("input").getJSONObject(0)
                        .put("toneColor", getToneColor(this.mReplyValueView.getText().toString().trim()));
                    title = buildReplyTitle(scenarioAction.getString("title"));
                } else {
                    title = buildNoticeTitle(scenarioAction.getString("title"));
                }
                scenarioAction.put("title", title);
                Intent intent = new Intent();
                intent.putExtra("result", scenarioAction.toString());
                setResult(7000, intent);
            } catch (Exception e) {
                FastLogger.error(new StringBuilder("something wa error ").append(e.getClass().getSimpleName())
                    .toString());
            } finally {
                // finish runs on success and on failure alike, so a parse error closes the screen
                // without setting a result.
                finish();
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    private void updateAddMoreVisibility() {
        // Allows at most 7 custom inputs.
        this.mAddMoreView.setVisibility(this.mContainer.getChildCount() < 7 ? View.VISIBLE : View.GONE);
    }

    /**
     * These static helpers are the steps of the OptionalX chain in applyInitResponse, which walks
     * dataInfo, mainPage and the first element of list.
     */
    public static JsonObject getDataInfo(JsonObject jsonObject) {
        if (jsonObject.has("dataInfo") && jsonObject.get("dataInfo").isJsonObject()) {
            return jsonObject.get("dataInfo").getAsJsonObject();
        }
        return (JsonObject) FindBugs.nullRef();
    }

    @HAInstrumented
    private void onToneClick(View view) {
        this.mToneSelectDialog.show(getSupportFragmentManager());
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * The item is matched by identity, so a view no longer in the container is not removed but the
     * hints are still renumbered.
     */
    @HAInstrumented
    private void removeCustomInput(View item, String hintFormat, View clickedView) {
        for (int i = 0; i < this.mContainer.getChildCount(); i++) {
            if (this.mContainer.getChildAt(i) == item) {
                this.mContainer.removeView(item);
                updateConfirmState();
                break;
            }
        }
        // Renumber the hints of the remaining inputs
        for (int i = 0; i < this.mContainer.getChildCount(); i++) {
            TextView hintView = (HwEditText) this.mContainer.getChildAt(i).findViewById(R.id.execute_notice_name);
            hintView.setHint(String.format(hintFormat, Integer.valueOf(i + 1)));
        }
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    public static JsonObject getMainPage(JsonObject jsonObject) {
        if (jsonObject == null) {
            return (JsonObject) FindBugs.nullRef();
        }
        if (jsonObject.has("mainPage") && jsonObject.get("mainPage").isJsonObject()) {
            return jsonObject.get("mainPage").getAsJsonObject();
        }
        return (JsonObject) FindBugs.nullRef();
    }

    @HAInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * A missing, non-array, empty or non-object list yields the same fallback as a missing key.
     */
    public static JsonObject getFirstListItem(JsonObject jsonObject) {
        if (jsonObject != null && jsonObject.has("list") && jsonObject.get("list").isJsonArray()
            && jsonObject.get("list").getAsJsonArray().size() > 0) {
            JsonElement element = jsonObject.get("list").getAsJsonArray().get(0);
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        }
        return (JsonObject) FindBugs.nullRef();
    }

    /**
     * value must be an integer string. It becomes the order that is written into the action.
     */
    private void setSortValue(String name, String value) {
        this.mSortValueView.setText(name);
        // The order comes from the inquiry's default item, and the text shown is its name.
        this.mSelectedOrder = Integer.parseInt(value);
        updateConfirmState();
        // The tip layout is recomputed because the value text now shares its row.
        updateTipLayout();
    }

    /**
     * Each row's hint number is the child count right after adding it, so rows read 1, 2, 3 in
     * order. The first row gets no close button and does not take focus; later rows get focus, the
     * soft keyboard and a close icon that removes them.
     */
    public final void addCustomInput() {
        final String hintFormat = getString(R.string.hi_scenario_format_custom_text);
        View inputRow = getLayoutInflater().inflate(R.layout.hiscenario_layout_custom_input, null);
        HwEditText hwEditText = (HwEditText) inputRow.findViewById(R.id.execute_notice_name);
        final HwTextView hwTextView = (HwTextView) inputRow.findViewById(R.id.tv_line_notice);
        this.mContainer.addView(inputRow);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inputRow.getLayoutParams();
        // Layout params exist only after addView, which is why the margin is set after the row is
        // attached.
        layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_8);
        inputRow.setLayoutParams(layoutParams);
        hwEditText.setHint(String.format(hintFormat, Integer.valueOf(this.mContainer.getChildCount())));
        if (this.mContainer.getChildCount() > 1) {
            hwEditText.setFocusable(true);
            hwEditText.requestFocus();
            ((InputMethodManager) getSystemService("input_method")).showSoftInput(hwEditText, InputMethodManager.SHOW_FORCED);
        }
        // The TextLengthFilter limits input to 100; at the limit the row notice shows the 1–100
        // range message once, and dropping below the limit hides it.
        hwEditText.setFilters(new InputFilter[]{new TextLengthFilter(100,
            new TextLengthFilter.OnCharSequenceLengthMeetMaxCallBack() {
                @Override
                public void onMeet() {
                    if (hwTextView.getVisibility() != View.VISIBLE) {
                        showLineNotice(getString(R.string.hiscenario_scene_name_input, Integer.valueOf(1),
                            Integer.valueOf(100)), hwTextView);
                    }
                }

                @Override
                public void onNotMeet() {
                    showLineNotice(null, hwTextView);
                    hwTextView.setVisibility(View.GONE);
                }
            })});
        hwEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // This check only shows the notice; the special-character rule that blocks confirm
                // is enforced in updateConfirmState.
                if (StringUtils.isContainsSpecialCharacters(charSequence.toString())) {
                    showLineNotice(getString(R.string.hiscenario_can_not_contains_special_characters), hwTextView);
                }
            }
        });
        View closeView = inputRow.findViewById(R.id.iv_close);
        // For rows with a close icon, the edit text ends at the icon instead of the parent, so the
        // two don't overlap.
        if (this.mContainer.getChildCount() != 1) {
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) hwEditText.getLayoutParams();
            layoutParams2.endToEnd = -1;
            layoutParams2.endToStart = R.id.iv_close;
        }
        closeView.setVisibility(this.mContainer.getChildCount() == 1 ? View.GONE : View.VISIBLE);
        closeView.setOnClickListener(clickedView -> removeCustomInput(inputRow, hintFormat, clickedView));
        // Added after the row's own watchers, so confirm state is recalculated on every edit of
        // this row.
        hwEditText.addTextChangedListener(this.mTextWatcher);
        // A new row is empty, so this disables confirm until it is filled.
        updateConfirmState();
    }

    public final void initViews() {
        SafeIntent safeIntent = new SafeIntent(getIntent());
        this.mNoticeRemindFlag = safeIntent.getIntExtra("notice_remind_flag", 0);
        this.mTitle = safeIntent.getStringExtra("notice_remind_title");
        // Flag 1 picks the reply layout and replaces any intent title with the reply header text;
        // any other value uses the notice layout.
        if (this.mNoticeRemindFlag == 1) {
            setContentView(R.layout.hiscenario_activity_notice_remind_reply);
            this.mTitle = getResources().getString(R.string.hiscenario_personalized_reply_header);
            initReplyTone(safeIntent);
        } else {
            setContentView(R.layout.hiscenario_activity_notice_remind);
        }
        ScreenUtils.getInstance().setNavAndStatusBarColor(
            ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        this.mScenarioActionJson = safeIntent.getStringExtra("notice_remind_scenario_action");
        try {
            this.mDialogParams = GsonUtils.fromJson(safeIntent.getStringExtra("notice_remind_dialog_params"),
                DialogParams.class);
            ((JsonObject) this.mDialogParams.getActions().get(0).getInput().get(0)).addProperty("order",
                Integer.valueOf(1));
        } catch (GsonUtilException unused) {
            FastLogger.error("parse mDialogParams failed");
        }
        // findViewById returns null for an id the inflated layout lacks, which is why
        // updateTipLayout null-checks this view.
        this.mReplyTipView = (TextView) findViewById(R.id.tv_reply_tip_tip);
        this.mSortTipView = (TextView) findViewById(R.id.tv_sort_tip);
        this.mSortValueView = (TextView) findViewById(R.id.tv_sort_value);
        this.mContainer = (LinearLayout) findViewById(R.id.ll_container);
        this.mSortView = findViewById(R.id.cl_sort);
        this.mAddMoreView = (TextView) findViewById(R.id.tv_add_more_custom_content);
        // The field shadows the toolbar widget inherited as super.mTitleView; the field holds only
        // the toolbar's title TextView.
        this.mTitleView = super.mTitleView.getTitleTextView();
        super.mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        this.mConfirmButton = super.mTitleView.getRightImageButton();
        // Confirm starts disabled at 38% opacity, the same look updateConfirmState uses for the
        // invalid state.
        this.mConfirmButton.setEnabled(false);
        this.mConfirmButton.setAlpha(0.38f);
        this.mNoticeRemindFlag = safeIntent.getIntExtra("notice_remind_flag", 0);
        this.mTitleView.setText(TextUtils.isEmpty(this.mTitle)
            ? getResources().getString(R.string.hiscenario_perform_system) : this.mTitle);
        super.mTitleView.getLeftImageButton().setOnClickListener(this::onBackClick);
        this.mSortView.setOnClickListener(this::onClick);
        this.mAddMoreView.setOnClickListener(this::onClick);
        this.mConfirmButton.setOnClickListener(this::onClick);
        // The add-more visibility is rechecked on each layout pass of the container, which covers
        // both adding and removing rows.
        this.mContainer.getViewTreeObserver().addOnGlobalLayoutListener(this::updateAddMoreVisibility);
        // Called after the views are bound and listeners set, because addCustomInput reads the
        // container and updateConfirmState reads the confirm button.
        addCustomInput();
        updateTipLayout();
        if (this.mNoticeRemindFlag != 1) {
            this.mSortTipView.setText(R.string.hi_scenario_send_notice_sort_tip_hint);
        }
    }

    /**
     * Confirm is enabled only when every row has non-blank text free of special characters and an
     * order is set. For example, rows "Hi" and "  " disable it, as does any text with
     * mSelectedOrder still -1. With no rows, the loop passes and only the order decides.
     */
    public final void updateConfirmState() {
        boolean allInputsValid;
        int i = 0;
        while (true) {
            if (i >= this.mContainer.getChildCount()) {
                allInputsValid = true;
                break;
            }
            String inputText = ((HwEditText) this.mContainer.getChildAt(i).findViewById(R.id.execute_notice_name))
                .getText().toString();
            if (TextUtils.isEmpty(inputText) || TextUtils.isEmpty(inputText.trim())
                || StringUtils.isContainsSpecialCharacters(inputText.trim())) {
                allInputsValid = false;
                break;
            }
            i++;
        }
        if (!allInputsValid || this.mSelectedOrder == -1) {
            this.mConfirmButton.setEnabled(false);
            this.mConfirmButton.setAlpha(0.38f);
            return;
        }
        this.mConfirmButton.setEnabled(true);
        this.mConfirmButton.setAlpha(1.0f);
    }

    /**
     * Under a large font scale, each tip wraps without a line limit and ends at the start of its
     * value view. Otherwise it keeps one line and ends at the parent edge (0 is PARENT_ID, -1 is
     * UNSET).
     */
    public final void updateTipLayout() {
        TextView textView = this.mReplyTipView;
        if (textView != null) {
            textView.setMaxLines(AppUtils.isFontScaleL() ? Integer.MAX_VALUE : 1);
            ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) FindBugs.cast(this.mReplyTipView.getLayoutParams());
            layoutParams.endToStart = AppUtils.isFontScaleL() ? R.id.tv_reply_value : -1;
            layoutParams.endToEnd = AppUtils.isFontScaleL() ? -1 : 0;
        }
        this.mSortTipView.setMaxLines(!AppUtils.isFontScaleL() ? 1 : Integer.MAX_VALUE);
        ConstraintLayout.LayoutParams layoutParams2 =
            (ConstraintLayout.LayoutParams) FindBugs.cast(this.mSortTipView.getLayoutParams());
        layoutParams2.endToStart = AppUtils.isFontScaleL() ? R.id.tv_sort_value : -1;
        layoutParams2.endToEnd = AppUtils.isFontScaleL() ? -1 : 0;
    }

    /**
     * Runs from the network callback, so the view update is posted to the UI thread. For a body
     * {"dataInfo":{"mainPage":{"list":[{"name":"Asc","value":"1"}]}}}, the sort row shows "Asc"
     * and the order becomes 1.
     */
    public final void applyInitResponse(Response<JsonObject> response) {
        try {
            OptionalX optional = OptionalX.of((JsonObject) GsonUtils.fromJson(response.getBody(), JsonObject.class))
                .map(NoticeRemindActivity::getDataInfo)
                .map(NoticeRemindActivity::getMainPage)
                .map(NoticeRemindActivity::getFirstListItem);
            if (!optional.isPresent()) {
                return;
            }
            JsonObject asJsonObject = (JsonObject) optional.get();
            String name = asJsonObject.has("name")
                ? asJsonObject.get("name").getAsString() : (String) FindBugs.nullRef();
            String value = asJsonObject.has("value")
                ? asJsonObject.get("value").getAsString() : (String) FindBugs.nullRef();
            runOnUiThread(() -> setSortValue(name, value));
        } catch (GsonUtilException unused) {
            FastLogger.error("parse init = true, list index = zero obj error");
        }
    }

    /**
     * A null notice both clears the text and hides the view; any other text shows it.
     */
    public final void showLineNotice(String notice, HwTextView hwTextView) {
        if (notice != null) {
            hwTextView.setVisibility(View.VISIBLE);
            hwTextView.setText(notice);
            return;
        }
        hwTextView.setText("");
        hwTextView.setVisibility(View.GONE);
    }

    @Override
    public void onSortSelected(GenericParams genericParams) {
        // The order is read from the first input of the chosen item's first action.
        this.mSelectedOrder = ((JsonObject) genericParams.getActions().get(0).getInput().get(0))
            .get("order").getAsInt();
        this.mSortValueView.setText(genericParams.getShowVal());
        ((JsonObject) this.mDialogParams.getActions().get(0).getInput().get(0)).addProperty("order",
            Integer.valueOf(this.mSelectedOrder));
        // Unlike setSortValue, the tip layout is not recalculated here.
        updateConfirmState();
    }

    /**
     * The sort row stays disabled until the callback posts it back to enabled, so repeated taps
     * cannot start overlapping inquiries. The inquiry uses the bubble name from mDialogParams with
     * an empty slot list.
     */
    public final void queryOrderList(boolean skipSortDialog) {
        this.mSortView.setEnabled(false);
        try {
            String bubbleName = this.mDialogParams.getBubbleBean().getBubbleName();
            ArrayList<InquirySlot> slots = new ArrayList<>();
            InquiryReq build = InquiryReq.builder().intent(bubbleName).slots(slots).build();
            ScenarioApiProxy.proxy().inquiryJsonObject(build).enqueue(new ToneInquiryCallback(this, skipSortDialog));
        } catch (Exception e) {
            FastLogger.error(e.getClass().getSimpleName());
        }
    }

    // Inserts tone, sort value and custom content text after the first "=}" marker of the title
    public final String buildReplyTitle(String title) {
        // Each insert lands just after the "=" of the first "=}" still present, and the inserted
        // text then splits that marker. So title "T{=}{=}{=}" with tone "Soft", sort "Asc" and
        // custom text "Custom" becomes "T{=Soft}{=Asc}{=Custom}". When no marker remains, indexOf
        // gives -1 and the text is inserted at position 0.
        int index = title.indexOf("=}") + 1;
        StringBuilder builder = new StringBuilder(title);
        builder.insert(index, this.mReplyValueView.getText().toString());
        builder.insert(builder.toString().indexOf("=}") + 1, this.mSortValueView.getText().toString());
        builder.insert(builder.toString().indexOf("=}") + 1, getString(R.string.hiscenario_customize_content));
        return builder.toString();
    }

    /**
     * Reverse lookup from display text to tone key; it returns "0" when nothing matches, and the
     * last match in HashMap order when values repeat.
     */
    public final String getToneColor(String displayValue) {
        String toneColor = "0";
        for (Map.Entry<String, String> next : this.mToneMap.entrySet()) {
            if (next.getValue().equals(displayValue)) {
                toneColor = next.getKey();
            }
        }
        FastLogger.info("toneColor:{}", toneColor);
        return toneColor;
    }

    // Inserts sort value and custom content text after the first "=}" marker of the title
    public final String buildNoticeTitle(String title) {
        // Same marker filling as buildReplyTitle without the tone: "T{=}{=}" becomes
        // "T{=Asc}{=Custom}".
        int index = title.indexOf("=}") + 1;
        StringBuilder builder = new StringBuilder(title);
        builder.insert(index, this.mSortValueView.getText().toString());
        builder.insert(builder.toString().indexOf("=}") + 1, getString(R.string.hiscenario_customize_content));
        return builder.toString();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Recreating reruns onCreateImpl, which rebuilds the views and starts a new default-order
        // inquiry.
        recreate();
    }

    @Override
    public void onCreateImpl(Bundle bundle) {
        super.onCreateImpl(bundle);
        initViews();
        // Passing true fetches only the default order and does not open the sort sheet.
        queryOrderList(true);
    }

    @Override
    public void onDestroy() {
        // Dialogs still showing are dismissed so they don't outlive the activity.
        super.onDestroy();
        ToneSelectDialog toneSelectDialog = this.mToneSelectDialog;
        if (toneSelectDialog != null && toneSelectDialog.getDialog() != null
            && this.mToneSelectDialog.getDialog().isShowing()) {
            this.mToneSelectDialog.dismiss();
        }
        SortBottomSheetDialogFragment sortBottomSheetDialogFragment = this.mSortDialog;
        if (sortBottomSheetDialogFragment != null && sortBottomSheetDialogFragment.getDialog() != null
            && this.mSortDialog.getDialog().isShowing()) {
            this.mSortDialog.dismiss();
        }
    }

    /**
     * Only changes the shown text; getToneColor reads this text back to find the tone key when
     * confirming.
     */
    public void setReplyTone(String tone) {
        this.mReplyValueView.setText(tone);
    }
}
