/*
 * Collects notification text from an edit field and returns it to ExecuteSystemActivity as an
 * activity result. initViews reads the capability JSON and the executeSystem type from the intent.
 * It also wires a 100-character length filter and a text watcher that enable the activity's right
 * button only for non-empty text without special characters. On confirm, with executeSystem 0 the
 * trimmed text is returned at once with result code 3; otherwise the capability's action detail is
 * queried and the reply is handed to ActionSaveCallback. The static forward methods expose the
 * private steps, including updateActionJson's patching of the text into the action JSON, which is
 * then posted to ShowJsonRunnable on the UI thread.
 */
package com.huawei.hiscenario.create.basecapability;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.ActionDetailConsumer;
import cafebabe.ActionMapper;
import cafebabe.ActionTitleMapper;
import cafebabe.ConfirmClickListener;
import cafebabe.ShowJsonRunnable;
import com.huawei.secure.android.common.util.SafeString;

import com.huawei.hiscenario.ActionSaveCallback;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.string.TextLengthFilter;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.scene.GetAbilityInfoReqBean;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 执行系统的具体页面
 */
public class ExecuteMessageNoticeFragment extends Fragment {
    public static final Logger LOGGER = LoggerFactory.getLogger(ExecuteMessageNoticeFragment.class);
    public HwEditText inputEditText;
    public HwTextView errorText;
    public ImageButton confirmButton;
    /**
     * Stays null when the intent extra is missing or cannot be parsed; the non-zero confirm path
     * reads its type and id.
     */
    public SystemCapabilityInfo capabilityInfo;
    public String systemCapabilityJson;
    /**
     * The default of 0 means the typed text is returned directly without a server query.
     */
    public int executeSystemType = 0;

    /**
     * 创建实例
     *
     * @return ExecuteMessageNoticeFragment
     */
    public static ExecuteMessageNoticeFragment newInstance() {
        return new ExecuteMessageNoticeFragment();
    }

    public final void initViews(View view) {
        // Reads the intent of the hosting activity, so this runs only after attachment;
        // onCreateView calls it.
        final SafeIntent safeIntent = new SafeIntent(getActivity().getIntent());
        systemCapabilityJson = safeIntent.getStringExtra("systemCapabilityInfo");
        executeSystemType = safeIntent.getIntExtra("executeSystem", 0);
        if (!TextUtils.isEmpty(systemCapabilityJson)) {
            try {
                capabilityInfo = GsonUtils.fromJson(systemCapabilityJson, SystemCapabilityInfo.class);
            } catch (GsonUtilException exp) {
                LOGGER.warn("system Capability data read fail");
            }
        }
        inputEditText = view.findViewById(R.id.execute_notice_name);
        errorText = view.findViewById(R.id.tv_line_notice);
        // The host must be an ExecuteSystemActivity, whose right image button serves as this
        // page's confirm button.
        final ExecuteSystemActivity activity = FindBugs.cast(requireActivity());
        confirmButton = activity.getRightImageButton();
        // The button starts disabled and dimmed to 0.38 alpha until valid text is typed.
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(0.38f);
        inputEditText.setFilters(new InputFilter[] {
            new TextLengthFilter(100, new TextLengthFilter.OnCharSequenceLengthMeetMaxCallBack() {
                @Override
                public void onMeet() {
                    if (errorText.getVisibility() != View.VISIBLE) {
                        showError(getString(R.string.hiscenario_scene_name_input, 1, 100));
                    }
                }

                @Override
                public void onNotMeet() {
                    showError(null);
                    errorText.setVisibility(View.GONE);
                }
            })
        });
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Empty text disables the button without a message, and special characters show a
                // message and disable it. Other text enables the button but does not clear an
                // error already shown.
                if (sequence.length() <= 0) {
                    confirmButton.setEnabled(false);
                    confirmButton.setAlpha(0.38f);
                } else if (StringUtils.isContainsSpecialCharacters(sequence.toString())) {
                    showError(getString(R.string.hiscenario_can_not_contains_special_characters));
                    confirmButton.setEnabled(false);
                    confirmButton.setAlpha(0.38f);
                } else {
                    confirmButton.setEnabled(true);
                    confirmButton.setAlpha(1.0f);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * 校验输入内容并返回结果
     */
    private void confirmInput(View view) {
        // The checks are repeated on the trimmed text, because leading and trailing spaces are
        // dropped from what gets returned.
        if (!TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
            if (inputEditText.getText().toString().trim().length() > 100) {
                showError(getString(R.string.hiscenario_scene_name_input, 1, 100));
                return;
            } else if (StringUtils.isContainsSpecialCharacters(inputEditText.getText().toString().trim())) {
                showError(getString(R.string.hiscenario_can_not_contains_special_characters));
                return;
            }
            // The direct path returns the text with type 1 and result code 3, then closes the
            // activity.
            if (executeSystemType == 0) {
                Intent intent = new Intent();
                intent.putExtra("MessageNoticeContent", inputEditText.getText().toString().trim());
                intent.putExtra("type", 1);
                this.getActivity().setResult(3, intent);
                getActivity().finish();
            } else {
                final String content = inputEditText.getText().toString().trim();
                // The capability's type string is parsed as an int, so this path requires
                // capabilityInfo to be parsed and to hold a numeric type.
                GetAbilityInfoReqBean request = GetAbilityInfoReqBean.builder().subType(4)
                        .type(Integer.parseInt(capabilityInfo.getType())).prodId(capabilityInfo.getId()).build();
                FgcModel.instance().queryActionDetail(request).enqueue(new ActionSaveCallback(this, content));
            }
        } else {
            getContext();
            // Empty or whitespace-only input only shows a toast and leaves the page open.
            ToastHelper.showToast(getString(R.string.hiscenario_enter_message_content));
        }
    }

    public static void forwardConfirmClick(ExecuteMessageNoticeFragment fragment, View view) {
        fragment.confirmInput(view);
    }

    public static void forwardActionDetail(
            ExecuteMessageNoticeFragment fragment, SystemCapabilityDetailInfo detailInfo, String content) {
        fragment.processActionDetail(detailInfo, content);
    }

    public static void forwardError(ExecuteMessageNoticeFragment fragment, String error) {
        fragment.showError(error);
    }

    public static void forwardFinishWithContent(ExecuteMessageNoticeFragment fragment, String content) {
        fragment.finishWithContent(content);
    }

    /**
     * 返回通知内容并关闭页面
     *
     * @param content 通知内容
     */
    private void finishWithContent(String content) {
        Intent intent = new Intent();
        intent.putExtra("MessageNoticeContent", content);
        intent.putExtra("type", 1);
        // Unlike the direct path in confirmInput, this returns result code 1 with the same extras.
        getActivity().setResult(1, intent);
        getActivity().finish();
    }

    public static void forwardApplyActionDetail(ExecuteMessageNoticeFragment fragment,
                                                SystemCapabilityDetailInfo detailInfo,
                                                String content,
                                                List actions) {
        fragment.applyActionDetail(detailInfo, content, actions);
    }

    private void applyActionDetail(SystemCapabilityDetailInfo detailInfo, String actionContent, List actions) {
        // Runs only when actions is non-empty, yet it serializes the first action from detailInfo
        // rather than from the actions list.
        if (actions != null && actions.size() > 0) {
            final String inputString = GsonUtils.toJson(detailInfo.getInstance().getActions().get(0), ScenarioAction.class);
            updateActionJson(inputString, actionContent);
        }
    }

    public final void processActionDetail(SystemCapabilityDetailInfo detailInfo, String content) {
        // The detail is mapped through ActionMapper and ActionTitleMapper and, when a value is
        // present, given to ActionDetailConsumer with the original detailInfo and content.
        OptionalX.ofNullable(detailInfo).map(ActionMapper.INSTANCE).map(ActionTitleMapper.INSTANCE)
                .ifPresent(new ActionDetailConsumer(this, detailInfo, content));
    }

    public final void showError(String error) {
        // A null argument clears and hides the error line, and any other value shows it.
        if (error != null) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(error);
        } else {
            errorText.setText("");
            errorText.setVisibility(View.GONE);
        }
    }

    /**
     * updateActionJson
     *
     * @param actionJson the actionJson
     * @param content    the content
     */
    public void updateActionJson(String actionJson, String content) {
        try {
            JSONObject json = new JSONObject(actionJson);
            // Writes the content into the "text" field of the first input object.
            JSONArray input = json.optJSONArray("input");
            JSONObject robotSpeak = input.optJSONObject(0);
            robotSpeak.put("text", content);
            String title = json.optString("title");
            // Drops the last character of the title and appends the content and '}'. For example,
            // "{msg=}" with "Hi" becomes "{msg=Hi}".
            title = SafeString.substring(title, 0, title.length() - 1) + content + "}";
            json.put("title", title);
            final String result = json.toString();

            // The patched JSON is shown through ShowJsonRunnable on the UI thread.
            getActivity().runOnUiThread(new ShowJsonRunnable(this, result));
        } catch (JSONException exception) {
            // parser error
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // Large font scales use the alternate layout; both layouts are passed to initViews.
        if (AppUtils.isFontScaleL()) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.hiscenario_fragment_execute_notice_message_big, null);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.hiscenario_fragment_execute_notice_message, null);
        }
        initViews(view);
        return view;
    }
}
