/*
 * Builds, binds and shows the app's dialogs: prompt dialogs from a DialogInfo, edit-text dialogs
 * from an EditTextDialogInfo, single-choice list dialogs from PickerOptions, a health-data sync
 * consent dialog and a missing-permission dialog. Callers fill a data object, the helper copies it
 * onto a fragment through bindDialogInfo or a ListDialogConfig, and then shows the fragment
 * through the activity's support FragmentManager. List dialogs report the choice through
 * ListDialogItemListener, which keeps the selected index and value between clicks and hands them
 * to the result callback. The static syncDataDialogFragment is shared across calls so that only
 * one sync dialog is visible at a time.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.ListDialogConfig;
import cafebabe.LogUtil4;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PickerOptions;
import cafebabe.ResultCallback12;
import cafebabe.SelectableItem;
import cafebabe.SimpleResultCallback;
import cafebabe.StringUtils5;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.common.ui.view.CustomEditText;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DialogHelper
{
    /**
     * Log tag passed to every LogUtil4 call in this class, including those in the nested classes
     * through getLogTag().
     */
    public static final String TAG = "b";
    /**
     * Last sync-data dialog created by showHealthSyncDataDialog; it is read on the next call to
     * refuse opening a second one while this one is visible.
     */
    public static BaseDialogFragment syncDataDialogFragment;

    /**
     * 获取日志 tag
     *
     * @return tag
     */
    public static String getLogTag()
    {
        return TAG;
    }

    /**
     * remove 之前添加的 fragment
     *
     * @param activity  父 activity
     * @param dialogFragment  之前已经添加的 fragment
     */
    public static void removeFragment(FragmentActivity activity, Fragment dialogFragment)
    {
        // The remove is committed with commit(), so it is queued on the manager rather than
        // applied at once; a fragment that is not added is left as it is.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null)
        {
            return;
        }
        if (dialogFragment.isAdded())
        {
            fragmentManager.beginTransaction().remove(dialogFragment).commit();
        }
    }

    /**
     * 判断 itemName 必须存在并且跟 itemValue 数量一致
     *
     * @param itemNames   底部弹框选项字符串数组对象
     * @param itemValues  底部弹框选项value字符串数组对象
     * @return 参数合法性
     */
    public static boolean isItemParamsValid(String[] itemNames, String[] itemValues)
    {
        // Each failed check logs its own reason and returns false, so callers can simply stop.
        // Example: names {"a","b","c"} with values {"1","2","3"} pass; an empty names array, or
        // three names with two values, fail.
        if (itemNames == null)
        {
            LogUtil4.w(true, TAG, "checkParamsLegality itemNames is null!");
            return false;
        }
        if (itemValues == null)
        {
            LogUtil4.w(true, TAG, "checkParamsLegality itemValues is null!");
            return false;
        }

        if (itemNames.length <= 0 || itemNames.length != itemValues.length)
        {
            LogUtil4.w(true, TAG, "checkParamsLegality itemNames.length or itemValues.length is invalid");
            return false;
        }
        return true;
    }

    /**
     * create dialog
     *
     * @param dialogInfo 弹框所需数据
     * @return DialogFragment 通用的对话框 fragment
     */
    public static BaseDialogFragment createDialog(DialogInfo dialogInfo)
    {
        // A null info gives a null fragment, which showDialog then ignores.
        if (dialogInfo == null)
        {
            LogUtil4.w(true, TAG, "getDialog dialogInfo is null");
            return null;
        }
        return PromptDialogFragment.newInstance(dialogInfo);
    }

    /**
     * 设置当前选中索引
     *
     * @param indexStr 当前选中索引
     * @param itemData 选项数据
     * @return int 当前选中索引
     */
    public static int setItemSelected(int indexStr, List<SelectableItem> itemData)
    {
        // Marks the item at the index as selected and returns that index; otherwise returns 0
        // without marking any item. Example: with 3 items, index 1 marks item 1 and returns 1,
        // while index 5 returns 0 and item 0 stays unselected.
        if (!CommonUtils2.isListEmpty(itemData) && indexStr < itemData.size())
        {
            SelectableItem dataItem = itemData.get(indexStr);
            if (dataItem != null)
            {
                dataItem.setSelected(true);
            }
            return indexStr;
        }
        return 0;
    }

    /**
     * Only the inflated root layout is forwarded to the listener; the clicked button view is not
     * used.
     */
    public static void onOkButtonClicked(DialogInfo.OkButtonListener okListener, View rootView, View view)
    {
        okListener.onOkButtonClick(rootView);
    }

    /**
     * Used as the end-icon action of the share edit dialog: tapping the icon empties the field,
     * and a null field is ignored.
     */
    public static void clearText(CustomEditText editText)
    {
        if (editText == null)
        {
            return;
        }
        editText.setText("");
    }

    /**
     * 将弹框所需数据与弹框绑定
     * @param dialogInfo 弹框所需数据
     * @param dialogFragment 绑定弹框所需数据的 dialogFragment
     */
    public static void bindDialogInfo(EditTextDialogInfo dialogInfo,
                                      EditTextDialogFragment dialogFragment)
    {
        // With a null info the fragment keeps all of its own defaults.
        if (dialogInfo == null)
        {
            return;
        }
        // An empty title hides the title view instead of showing an empty one.
        if (TextUtils.isEmpty(dialogInfo.title))
        {
            dialogFragment.setTitleVisibility(false);
        }
        else
        {
            dialogFragment.setTitle(dialogInfo.title);
        }
        // Only true is forwarded, so a false flag leaves the fragment's own warning visibility
        // unchanged.
        if (dialogInfo.contentWarningVisible)
        {
            dialogFragment.setContentWaringVisibility(true);
        }
        // Each text below is forwarded only when non-empty, so unset strings keep whatever the
        // fragment shows by default.
        if (!TextUtils.isEmpty(dialogInfo.editDefaultText))
        {
            dialogFragment.setContentText(dialogInfo.editDefaultText);
        }
        if (!TextUtils.isEmpty(dialogInfo.contentErrorWarning))
        {
            dialogFragment.setContentErrorWarning(dialogInfo.contentErrorWarning);
        }
        if (!TextUtils.isEmpty(dialogInfo.illegalCharWarning))
        {
            dialogFragment.setIllegalCharWarning(dialogInfo.illegalCharWarning);
        }
        if (!TextUtils.isEmpty(dialogInfo.wordsLengthOverWarning))
        {
            dialogFragment.setWordsLengthOverWarning(dialogInfo.wordsLengthOverWarning);
        }
        if (!TextUtils.isEmpty(dialogInfo.hintText))
        {
            dialogFragment.setHintText(dialogInfo.hintText);
        }
        // The byte limit is applied only when enabled;
        // EditTextDialogInfo.setEditDialogTextLengthByByte sets the length and enables it in one
        // call, otherwise the default of 18 is never sent.
        if (dialogInfo.isByteLengthEnabled())
        {
            dialogFragment.setContentTextLengthByByte(dialogInfo.getContentTextLengthByByte());
        }
        // The validator map is always passed, even when empty, since EditTextDialogInfo creates it
        // at construction.
        dialogFragment.setValidateObserver(dialogInfo.validateObservers);
    }

    public static void setupSyncDataTip(Activity activity, View rootView)
    {
        // The root view must contain the sync_health_data_tip view; it is looked up by id without
        // a null check.
        HwTextView healthSyncDataTip = rootView.findViewById(R.id.sync_health_data_tip);
        String privacyStatement = activity.getString(R.string.sync_data_statement);
        // The privacy statement text is inserted into the tip string, so the same substring is
        // then located in the formatted result to decide which characters to style and make
        // clickable.
        String pullStatement = activity.getString(R.string.sync_data_tip, privacyStatement);
        SpannableString spannableStatement = new SpannableString(pullStatement);
        // The span range starts at the offset returned here and covers privacyStatement.length()
        // characters; both spans below use this same range.
        int diff = StringUtils5.indexOfOrZero(spannableStatement.toString(), privacyStatement);
        String fontFamily = activity.getString(R.string.emui_text_font_family_medium);
        // The medium font family makes the privacy statement stand out from the rest of the tip.
        spannableStatement.setSpan(new TypefaceSpan(fontFamily), diff, diff + privacyStatement.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The clickable span opens the privacy statement page; its draw state also sets the link
        // colour and the pressed highlight of this tip view.
        spannableStatement.setSpan(
                new PrivacyStatementSpan(activity, healthSyncDataTip), diff, diff + privacyStatement.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        healthSyncDataTip.setClickable(true);
        healthSyncDataTip.setText(spannableStatement);
        // LinkMovementMethod is needed for taps inside the text to reach ClickableSpan.onClick;
        // without it the span only changes how the text looks.
        healthSyncDataTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Clickable span that opens the privacy statement screen and draws the link without an
     * underline in the functional blue colour.
     */
    public static class PrivacyStatementSpan extends ClickableSpan
    {
        /**
         * Used for the package name, resources and colours, and as the context that starts the
         * statement screen.
         */
        public Activity activity;
        public String type = "";
        /**
         * The text view holding the span; its highlight colour is set while drawing, and it is
         * reported to click instrumentation.
         */
        public View view;

        /**
         * Leaves type empty, so the first click falls back to the health privacy statement.
         */
        public PrivacyStatementSpan(Activity activity, View view)
        {
            this.activity = activity;
            this.view = view;
        }

        public PrivacyStatementSpan(Activity activity, String type, View view)
        {
            this.activity = activity;
            this.type = type;
            this.view = view;
        }

        /**
         * Builds an explicit intent to the information screen within the same package, then starts
         * it and reports the click to the analytics instrumentation.
         */
        @Override
        @HAInstrumented
        public void onClick(@NonNull View view)
        {
            Intent intent = new Intent();
            intent.setClassName(activity.getPackageName(),
                    "com.huawei.smarthome.about.InformationActivitySingleProcess");
            intent.putExtra("from", true);
            // An empty type is replaced by the health statement type and stored in the field, so
            // later clicks reuse it without checking again.
            if (TextUtils.isEmpty(type))
            {
                type = "smarthome_privacy_statement_health";
            }
            intent.putExtra("type", type);
            // The locale stays null if resources or configuration are missing, and is then put
            // into the extra as null.
            Locale currentLocale = null;
            if (activity.getResources() != null && activity.getResources().getConfiguration() != null)
            {
                currentLocale = ConfigurationCompat.getLocales(activity.getResources().getConfiguration()).get(0);
            }
            // The language flag and the current locale are passed along, so the opened screen gets
            // the caller's language setting.
            intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
            intent.putExtra("local", currentLocale);
            NormalStartActivityUtil.startActivity(activity, intent);
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * ClickableSpan's default drawing is applied first, then the colour and underline are
         * overridden, so super must run before these lines.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint textPaint)
        {
            if (textPaint == null)
            {
                LogUtil4.w(true, getLogTag(), "updateDrawState textPaint is null");
                return;
            }

            // 正常文本状态设置
            super.updateDrawState(textPaint);
            // Colour of the link text in its normal state.
            int focusedTextColor = ContextCompat.getColor(activity, R.color.smarthome_functional_blue);
            textPaint.setColor(focusedTextColor);

            // 按压颜色设置
            if (view instanceof TextView)
            {
                // The highlight colour shows while the span is pressed; it can only be set on a
                // TextView, so other views keep their default.
                TextView textView = (TextView) view;
                int currentHighLightColor = ContextCompat.getColor(activity, R.color.emui_agreement_text_bg);
                textView.setHighlightColor(currentHighLightColor);
            }
            // Removes the underline that the default ClickableSpan drawing adds.
            textPaint.setUnderlineText(false);
        }
    }

    /**
     * 显示通用弹框
     *
     * @param activity every activity
     * @param dialogInfo data for dialog
     * @return DialogFragment 通用的对话框 fragment
     */
    public static BaseDialogFragment showCommonDialog(FragmentActivity activity, DialogInfo dialogInfo)
    {
        // On null input nothing is shown and null is returned, so callers must check before using
        // the fragment.
        if (activity == null || dialogInfo == null)
        {
            LogUtil4.w(true, TAG, "showCommonDialog activity or dialogInfo is null");
            return null;
        }
        BaseDialogFragment dialogFragment = PromptDialogFragment.newInstance(dialogInfo);
        // Always uses the "ConfirmDialog" tag; the fragment is returned so the caller can dismiss
        // it later.
        dialogFragment.show(activity.getSupportFragmentManager(), "ConfirmDialog");
        return dialogFragment;
    }

    /**
     * 显示提示弹框
     *
     * @param activity       every activity
     * @param dialogFragment dialog fragment
     */
    public static void showDialog(FragmentActivity activity, BaseDialogFragment dialogFragment)
    {
        // Null input is ignored without logging.
        if (activity == null || dialogFragment == null)
        {
            return;
        }

        // A fragment that is still added is removed first, since showing an already added fragment
        // instance fails in the fragment manager; this lets the same instance be shown again.
        removeFragment(activity, dialogFragment);
        dialogFragment.show(activity.getSupportFragmentManager(), "ConfirmDialog");
    }

    /**
     * show edittext dialog with warning
     *
     * @param dialogConfig dialog config
     */
    public static void showEditTextDialog(DialogConfig dialogConfig)
    {
        // Only the config is checked; its activity and dialog info are used without further null
        // checks.
        if (dialogConfig == null)
        {
            LogUtil4.w(true, TAG, "params is null");
            return;
        }

        // A new fragment is made per call and filled from the config's dialog info before the
        // listeners and the font are set.
        EditTextDialogFragment editTextDialogFragment = EditTextDialogFragment.newInstance();
        bindDialogInfo(dialogConfig.getDialogInfo(), editTextDialogFragment);

        // The title typeface is built from the medium font family name in resources with normal
        // style.
        Typeface titleTextBoldType = Typeface.create(
                AppGlobals.getString3(R.string.emui_text_font_family_medium), Typeface.NORMAL);
        editTextDialogFragment.setTitleTextBoldType(titleTextBoldType);
        editTextDialogFragment.setOkBtnText(dialogConfig.getDialogInfo().okText);
        editTextDialogFragment.setOnClickListener(dialogConfig.getListener());
        editTextDialogFragment.setOnTextChangeListener(dialogConfig.getChangeListener());
        editTextDialogFragment.setOnTextChangeNewListener(dialogConfig.getChangeNewListener());

        // When the edit-error flag is set, the preset content is passed on and the error warning
        // is shown; otherwise no preset is given and the warning is off.
        if (dialogConfig.isEditErrorEd())
        {
            editTextDialogFragment.setPresetEditContentStr(dialogConfig.getPresetContent());
        }
        editTextDialogFragment.setShowEditErrorWarning(dialogConfig.isEditErrorEd());
        editTextDialogFragment.setOnTextWatcher(dialogConfig.getTextWatcher());
        editTextDialogFragment.show(dialogConfig.getActivity().getSupportFragmentManager(), "ConfirmDialog");
    }

    /**
     * 显示健康数据同步弹框
     *
     * @param activity      调用者 Activity
     * @param okButtonOnClickListener 同步按钮点击事件
     */
    public static void showHealthSyncDataDialog(Activity activity,
                                                final DialogInfo.OkButtonListener okButtonOnClickListener)
    {
        // Both the activity and the agree listener are needed; otherwise nothing is shown.
        if (activity == null || okButtonOnClickListener == null)
        {
            LogUtil4.w(true, TAG, "showHealthSyncDataDialog activity or okButtonOnClickListener is null");
            return;
        }
        // Refuses to open a second sync dialog while the one held in the static field is visible.
        if (syncDataDialogFragment != null && syncDataDialogFragment.isVisible())
        {
            LogUtil4.w(true, TAG, "SyncDataDialog is showing!");
            return;
        }
        Activity weakActivity = new WeakReference<Activity>(activity).get();
        if (weakActivity == null)
        {
            LogUtil4.w(true, TAG, "showHealthSyncDataDialog weakActivity is null");
            return;
        }
        LogUtil4.i(true, TAG, " showHealthSyncDataDialog");
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        if (layoutInflater == null)
        {
            LogUtil4.w(true, TAG, "showHealthSyncDataDialog inflater is null");
            return;
        }
        // Inflated without a parent, since the view is handed to the dialog as its custom content.
        View rootLayout = layoutInflater.inflate(R.layout.layout_sync_health_data, null);
        // 标题内容
        HwTextView healthSyncDataTitle = rootLayout.findViewById(R.id.sync_health_data_title);
        healthSyncDataTitle.setText(weakActivity.getString(R.string.sync_data_title));

        // 内容
        HwTextView healthSyncDataMessage = rootLayout.findViewById(R.id.sync_health_data_message);
        healthSyncDataMessage.setText(weakActivity.getString(R.string.health_kit_sync_data_dialog_message));

        // Adds the tip with the clickable privacy statement to the same inflated layout.
        setupSyncDataTip(weakActivity, rootLayout);

        // The dialog has only the agree button: the cancel listener is null and no cancel text is
        // set.
        DialogInfo dialogInfo = new DialogInfo();
        dialogInfo.setCustomView(rootLayout);
        dialogInfo.setOkText(activity.getString(R.string.sync_data_agree));
        // Auto-dismiss is turned off for this dialog; the agree listener receives the root layout.
        dialogInfo.setAutoDismiss(false);
        dialogInfo.setButtonListeners(view -> {
            onOkButtonClicked(okButtonOnClickListener, rootLayout, view);
        }, null);
        // Only a FragmentActivity can host the fragment; for any other activity the dialog is
        // neither created nor stored in the static field.
        if (activity instanceof FragmentActivity)
        {
            syncDataDialogFragment = createDialog(dialogInfo);
            showDialog((FragmentActivity) activity, syncDataDialogFragment);
        }
    }

    /**
     * 类型为枚举型弹框
     *
     * @param dialogType 弹框类型
     * @param activity activity
     * @param contentConfig 弹框所需内容
     * @param isRefreshRx 是否带确定按钮
     * @return DialogFragment 枚举型弹框
     */
    public static ListDialogFragment showListEnumDialog2(int dialogType, Activity activity, PickerOptions contentConfig, boolean isRefreshRx)
    {
        // Needs the activity, the options and the result listener; any missing one returns null
        // before a fragment is created.
        if (activity == null || contentConfig == null || contentConfig.getIndexStringResultListener() == null)
        {
            LogUtil4.w(true, TAG, " ifttt | showListEnumDialog() activity or mListener or initModel is null!");
            return null;
        }
        String[] names = contentConfig.getItemNames();
        String[] values = contentConfig.getItemValues();

        // Names and values must be non-empty and the same length, because item i is built from
        // names[i] and values[i].
        if (!isItemParamsValid(names, values))
        {
            return null;
        }

        // Every item starts unselected; setItemSelected then marks only the default item.
        List<SelectableItem> itemListConfig = new ArrayList<>();
        int nameLenth = contentConfig.getItemNames().length;
        for (int index = 0; index < nameLenth; index++)
        {
            itemListConfig.add(new SelectableItem(names[index], false, values[index]));
        }
        // An out-of-range default index falls back to 0, which becomes the listener's starting
        // selection. Example: default index 4 with 3 items gives index 0.
        int defaultSelection = setItemSelected(contentConfig.getDefaultIndex(), itemListConfig);
        ListDialogConfig listDialogConfig = new ListDialogConfig();
        listDialogConfig.setIndex(defaultSelection);
        listDialogConfig.setItemDataList(itemListConfig);
        listDialogConfig.setOnIndexStringResultListener(contentConfig.getIndexStringResultListener());
        // The same flag decides the fragment mode below and how ListDialogItemListener reports
        // item clicks.
        listDialogConfig.setHasSureButton(isRefreshRx);
        ListDialogFragment dialogFragment;
        // Mode 0 is passed when the flag is set; otherwise mode 2 is passed and the dialog can be
        // cancelled.
        if (isRefreshRx)
        {
            dialogFragment = ListDialogFragment.newInstance(dialogType, 0, itemListConfig);
        }
        else
        {
            dialogFragment = ListDialogFragment.newInstance(dialogType, 2, itemListConfig);
            dialogFragment.setCancelable(true);
        }
        listDialogConfig.setDialogFragment(dialogFragment);

        if (!TextUtils.isEmpty(contentConfig.getCancelText()))
        {
            dialogFragment.setCancelBtnText(contentConfig.getCancelText());
        }
        contentConfig.getCancelListener();
        // The listener takes its start index, fragment, flag and callback from the config, so the
        // config must be complete before this line.
        ListDialogItemListener listDialogItemListener = new ListDialogItemListener(listDialogConfig);
        dialogFragment.setOnClickListener(listDialogItemListener);

        // The title also serves as the fragment tag when shown.
        dialogFragment.setTitle(contentConfig.getTitleName());
        // For an activity that is not a FragmentActivity the fragment is still built and returned,
        // but not shown.
        if (activity instanceof FragmentActivity)
        {
            dialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), contentConfig.getTitleName());
        }

        return dialogFragment;
    }

    /**
     * 类型为枚举型弹框
     *
     * @param activity activity
     * @param config config
     * @param isRefreshRx isRefreshRx
     * @return DialogFragment 枚举型弹框
     */
    public static ListDialogFragment showListDialog(Activity activity, PickerOptions config, boolean isRefreshRx)
    {
        // Uses dialog type 1 and passes the caller's button flag through.
        return showListEnumDialog2(1, activity, config, isRefreshRx);
    }

    /**
     * 显示带确定按钮的选项对话框
     *
     * @param activity every activity
     * @param contentConfig dialog content config
     * @return ListDialogFragment 选项对话框
     */
    public static ListDialogFragment showListDialogWithSureButton(Activity activity, PickerOptions contentConfig)
    {
        // Uses dialog type 3 with the flag set, so an item click dismisses the dialog and reports
        // at once through ListDialogItemListener.
        return showListEnumDialog2(3, activity, contentConfig, true);
    }

    /**
     * 显示权限申请弹框
     *
     * @param activity       need an activity
     * @param dialogTitle    dialog title
     * @param dialogMessage  dialog message
     * @param okButtonOnClickListener  ok button click listener
     * @param cancelButtonOnClickListener cancel button click listener
     */
    public static void showMissingPermissionDialog(Activity activity, String dialogTitle, String dialogMessage,
                                                   DialogInfo.OkButtonListener okButtonOnClickListener,
                                                   DialogInfo.CancelButtonListener cancelButtonOnClickListener)
    {
        // A missing activity, title or message stops before any dialog is built.
        if (activity == null)
        {
            LogUtil4.w(true, TAG, "showMissingPermissionDialog activity is null");
            return;
        }
        if (TextUtils.isEmpty(dialogTitle) || TextUtils.isEmpty(dialogMessage))
        {
            LogUtil4.w(true, TAG, "showMissingPermissionDialog dialogTitle or dialogMessage is empty");
            return;
        }
        LogUtil4.i(true, TAG, " showMissingPermissionDialog");

        DialogInfo dialogInfo = new DialogInfo(dialogTitle, dialogMessage);
        dialogInfo.setOkText(activity.getString(R.string.open_location_permission));
        // setCancelText also sets cancelable and needCancel, so the dialog gets a cancel button.
        dialogInfo.setCancelText(activity.getString(R.string.IDS_common_cancel));
        dialogInfo.setAutoDismiss(false);
        // The caller's listener is wrapped so a null OK listener is tolerated; the cancel listener
        // is passed as given.
        dialogInfo.setButtonListeners(new DialogInfo.OkButtonListener() {
            @Override
            public void onOkButtonClick(View rootView) {
                if (okButtonOnClickListener != null) {
                    okButtonOnClickListener.onOkButtonClick(rootView);
                }
            }
        }, cancelButtonOnClickListener);
        // Only a FragmentActivity can show the dialog; for others the call does nothing.
        if (activity instanceof FragmentActivity)
        {
            showCommonDialog(((FragmentActivity) activity), dialogInfo);
        }
    }

    /**
     * 显示输入框字符串弹框(分享中使用)
     *
     * @param activity activity
     * @param dialogInfo dialogInfo
     * @param clickListener clickListener
     * @param changeListener changeListener
     * @param newChangeListener newChangeListener
     */
    public static void showShareEditDialog(
            FragmentActivity activity,
            EditTextDialogInfo dialogInfo,
            final ResultCallback12 clickListener,
            final EditTextDialogFragment.ChangeListener changeListener,
            final EditTextDialogFragment.ChangeListener newChangeListener)
    {
        if (activity == null || dialogInfo == null)
        {
            LogUtil4.w(true, TAG, "showShareEditDialog activity or dialogInfo is null");
            return;
        }

        // Built like showEditTextDialog, but the listeners come from the parameters and the
        // warning view is turned off.
        EditTextDialogFragment editTextDialogFragment = EditTextDialogFragment.newInstance();
        bindDialogInfo(dialogInfo, editTextDialogFragment);

        Typeface titleTextBoldType = Typeface.create(
                AppGlobals.getString3(R.string.emui_text_font_family_medium), Typeface.NORMAL);
        editTextDialogFragment.setTitleTextBoldType(titleTextBoldType);
        editTextDialogFragment.setOkBtnText(dialogInfo.okText);
        editTextDialogFragment.setOnClickListener(clickListener);
        editTextDialogFragment.setOnTextChangeListener(changeListener);
        editTextDialogFragment.setOnTextChangeNewListener(newChangeListener);
        editTextDialogFragment.setIsShowWarnView(false);

        // The end icon is a clear drawable loaded from the application context; tapping it empties
        // the field through clearText.
        editTextDialogFragment.setEndIcon(
                ContextCompat.getDrawable(AppGlobals.getAppContext(), R.drawable.ic_clear));
        editTextDialogFragment.setEditTextEndIconListener(editText -> clearText(editText));
        editTextDialogFragment.show(activity.getSupportFragmentManager(), "ConfirmDialog");
    }

    /**
     * 启动设置权限页面
     *
     * @param activity need an activity
     * @param needStartForResult 是否以 startActivityForResult 启动
     * @param requestCode 请求码
     */
    public static void startPermissionSettingsView(Activity activity, boolean needStartForResult, int requestCode)
    {
        // Opens the system app-details settings page for this package, where the user can grant
        // permissions.
        if (activity == null)
        {
            return;
        }
        Activity weakActivity = new WeakReference<Activity>(activity).get();
        if (weakActivity == null)
        {
            LogUtil4.w(true, TAG, "startPermissionSettingsView weakActivity is null");
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", AppGlobals.getPackageName(), null));
        // Both branches record the start with instrumentation first; the request code matters only
        // for startActivityForResult.
        try
        {
            if (needStartForResult)
            {
                ActivityInstrumentation.instrumentStartActivity(intent);
                weakActivity.startActivityForResult(intent, requestCode);
            }
            else
            {
                ActivityInstrumentation.instrumentStartActivity(intent);
                weakActivity.startActivity(intent);
            }
        } catch (ActivityNotFoundException exception)
        {
            // A device with no settings screen for this intent only logs the error, and nothing is
            // started.
            LogUtil4.e(true, TAG, "not found activity");
        }
    }

    /**
     * Holds the current choice of a list dialog and reports it to the result callback. With
     * hasSureButton set, an item click reports at once; otherwise clicks only record the choice
     * and onConfirm reports it.
     */
    public static class ListDialogItemListener implements ListDialogFragment.DialogActionListener
    {
        // 选中的选项位置
        public int selectedIndex;
        // 选中的选项
        public String selectedValue;
        // dialog fragment
        public final ListDialogFragment dialogFragment;
        // 是否有确定按钮
        public final boolean hasSureButton;
        // 选择结果回调
        public final SimpleResultCallback indexResultListener;


        /**
         * The starting value is read from the item at the config index; a missing list, an
         * out-of-range index or a null item leaves selectedValue null.
         */
        public ListDialogItemListener(@NonNull ListDialogConfig dialogConfig)
        {
            selectedIndex = dialogConfig.getIndex();
            dialogFragment = dialogConfig.getDialogFragment();
            hasSureButton = dialogConfig.isHasSureButton();
            indexResultListener = dialogConfig.getOnIndexStringResultListener();
            dialogConfig.getOnCancelListener();

            List<SelectableItem> itemDatas = dialogConfig.getItemDataList();
            int index = dialogConfig.getIndex();
            if (itemDatas != null && index >= 0 && index < itemDatas.size())
            {
                SelectableItem defaultItemData = itemDatas.get(index);
                if (defaultItemData != null)
                {
                    selectedValue = defaultItemData.getValue();
                }
            }
        }

        /**
         * A null item is ignored, so the previous selection is kept.
         */
        @Override
        public void onItemClick(int itemIndex, SelectableItem itemData)
        {
            if (itemData == null)
            {
                LogUtil4.w(true, getLogTag(), "onItemClick itemData is null");
                return;
            }

            selectedIndex = itemIndex;
            selectedValue = itemData.getValue();
            // Only in this mode does an item click dismiss and report; in the other mode the
            // stored choice waits for onConfirm.
            if (hasSureButton)
            {
                if (dialogFragment != null)
                {
                    dialogFragment.dismiss();
                }
                if (indexResultListener != null)
                {
                    indexResultListener.onResult(selectedIndex, selectedValue);
                }
            }
        }

        /**
         * Reports the stored index and value, not the list passed in; if nothing was clicked these
         * are the starting values from the config.
         */
        @Override
        public void onConfirm(List<SelectableItem> itemData)
        {
            if (dialogFragment != null)
            {
                dialogFragment.dismiss();
            }
            if (indexResultListener != null)
            {
                indexResultListener.onResult(selectedIndex, selectedValue);
            }
        }

        /**
         * Cancelling only dismisses; no result is reported.
         */
        @Override
        public void onCancel()
        {
            if (dialogFragment != null)
            {
                dialogFragment.dismiss();
            }
        }
    }


    /**
     * 显示提示弹框: builds the prompt dialog of the info and shows it.
     *
     * @param activity   every activity
     * @param dialogInfo 弹框所需数据
     */
    public static void showDialog(FragmentActivity activity, DialogInfo dialogInfo)
    {
        // A null info gives a null fragment from createDialog, which showDialog then ignores.
        showDialog(activity, createDialog(dialogInfo));
    }
}
