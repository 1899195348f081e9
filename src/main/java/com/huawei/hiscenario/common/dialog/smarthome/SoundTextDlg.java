/*
 * Text input dialog with a 100-character limit that edits one value inside a scenario's JSON
 * input. initValuePath derives the JSON path from the bubble's params key and picks the input list
 * that holds it. loadDefaultValue reads the current text at that path. submitText writes the new
 * text back, rebuilds the bubble's shown text and passes a GenericParams to the parent fragment or
 * activity before dismissing. dismissListener is told when the dialog closes.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.secure.android.common.util.SafeString;

import java.util.List;

public class SoundTextDlg extends SoundTextExtDlg {
    public DialogFragmentStateListener dismissListener;
    public String valuePath; // 展示数据path

    public static SoundTextDlg create(DialogParams dialogParams) {
        return SoundTextExtDlg.createDialog(dialogParams, SoundTextDlg::new, 100);
    }

    @Override
    public final String loadDefaultValue() {
        // Without a path nothing can be read, even if defaultValue is already set.
        if (TextUtils.isEmpty(valuePath)) {
            FastLogger.error("get value no path");
            return "";
        }
        // A value already found by initValuePath is reused instead of searching again.
        if (!TextUtils.isEmpty(defaultValue)) {
            return defaultValue;
        }
        if (null != inputs) {
            // Returns the value at the path in the first non-null element where it resolves.
            for (JsonObject ele : inputs) {
                if (ele != null) {
                    JsonPath path = JsonPath.from(valuePath);
                    String value = path.getValue(ele) == null ? null
                        : path.getValue(ele).toString();
                    if (value != null) {
                        return value;
                    }
                }
            }
            FastLogger.error("path is error");
            return "";
        }
        FastLogger.error("input is null");
        return "";
    }

    @Override
    public final void submitText(String updateText) {
        if (null != inputs) {
            for (JsonObject ele : inputs) {
                if (ele != null) {
                    if (TextUtils.isEmpty(valuePath)) {
                        FastLogger.error("set value no path");
                        continue;
                    }
                    // Only the first element where the path already resolves is written, and the
                    // break stops after it. If the path resolves nowhere, nothing is written.
                    JsonPath path = JsonPath.from(valuePath);
                    if (path.getValue(ele) != null) {
                        path.setValue(ele, updateText);
                        path = JsonPath.from(valuePath + "~");
                        // When a key exists at the same path with ~ appended, it is replaced by an
                        // edit record holding the new text.
                        if (path.getValue(ele) != null) {
                            // 回写
                            JsonObject newEle = new JsonObject();
                            newEle.addProperty("type", "edit");
                            newEle.addProperty("text", updateText);
                            path.setValue(ele, newEle);
                        }
                        break;
                    }
                }
            }
        }
        String bubbleDescription = dialogParams.getBubbleBean().getBubbleDescription();
        // The shown text keeps the description up to the last occurrence of the old value and
        // appends the new text. For the description Play hello, old value hello and new text bye,
        // it becomes Play bye. If the old value is not found, only the new text is shown.
        int index = bubbleDescription.lastIndexOf(defaultValue);
        String showVal = index != -1
            ? SafeString.substring(bubbleDescription, 0, index) + updateText
            : updateText;
        GenericParams params = GenericParamsBuilderHelper.bindBubbleId(dialogParams,
            GenericParams.builder().position(dialogParams.getPosition()).index(dialogParams.getIndex())
                .showVal(showVal).actions(dialogParams.getActions()).input(dialogParams.getInput()))
            .params(dialogParams.getParams()).build();

        // The parent fragment takes precedence over the activity. If neither is a listener,
        // nothing is reported and the dialog stays open.
        if (getParentFragment() instanceof GenericParamsListener) {
            ((GenericParamsListener) getParentFragment()).onParamsCancelled(params);
            dismiss();
        } else if (getActivity() instanceof GenericParamsListener) {
            ((GenericParamsListener) FindBugs.cast(getActivity())).onParamsCancelled(params);
            dismiss();
        }
    }

    @Override
    public final void initValuePath() {
        String paramsKey = dialogParams.getBubbleBean().getParamsKey();
        // With no key there is no path and no inputs, so loadDefaultValue returns empty and
        // submitText writes nothing back.
        if (TextUtils.isEmpty(paramsKey)) {
            valuePath = "";
            this.inputs = null;
        } else if (paramsKey.contains("input.")) {
            // A key containing input. makes the path from a piece of the key and searches every
            // action's input. inputs stays null unless some element resolves the path; it then
            // holds that action's input list, and defaultValue holds the value found.
            valuePath = StringUtils.safeSplitStr(paramsKey, "input.", 1);
            this.inputs = null;
            List<ScenarioAction> ac = dialogParams.getActions();
            outer: for (int i = 0; i < ac.size(); i++) {
                for (JsonObject ele : ac.get(i).getInput()) {
                    if (ele != null) {
                        JsonPath path = JsonPath.from(valuePath);
                        defaultValue = path.getValue(ele) == null ? null : path.getValue(ele).toString();
                        if (defaultValue != null) {
                            this.inputs = ac.get(i).getInput();
                            // The labelled break leaves both loops at the first match.
                            break outer;
                        }
                    }
                }
            }

        } else {
            // Any other key is used directly as the path into the dialog's own input list.
            valuePath = paramsKey;
            this.inputs = dialogParams.getInput();
        }
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != dismissListener) {
            // Runs after the base dismissal and passes the parent fragment, which may be null.
            dismissListener.onDismiss(getParentFragment());
        }
    }
}
