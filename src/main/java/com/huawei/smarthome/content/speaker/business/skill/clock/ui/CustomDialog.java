/*
 * Builds dialogs in one of four inflated layouts: a title-and-message dialog with two buttons, a
 * single-choice list, a multi-choice list, or a text-entry dialog. Callers chain Builder setters
 * and then call create(). create() makes a new CustomDialog, picks the layout from the Style,
 * wires button and list clicks back to the listeners and callback stored in the Builder, and sets
 * window attributes. Two auto-close paths exist: a delayed ButtonHandler message posted when
 * create() runs, and a Timer that show() starts when a positive timeout is set. dismiss() and the
 * timer task share the mTimer field through the synchronized callDismiss.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.skill.clock.adapter.BaseListAdapter;
import com.huawei.smarthome.content.speaker.business.skill.clock.adapter.HolidayListAdapter;
import com.huawei.smarthome.content.speaker.business.skill.clock.adapter.IotHostListAdapter;
import com.huawei.smarthome.content.speaker.business.skill.clock.interfaces.OnEditTextChangeListener;
import com.huawei.smarthome.content.speaker.business.skill.clock.utils.LengthInputFilter;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 自定义弹窗
 *
 */
public class CustomDialog extends Dialog {
    private static final String TAG = CustomDialog.class.getSimpleName();

    /**
     * Character limit handed to LengthInputFilter for both edit fields; how the length is counted
     * is decided inside that filter.
     */
    private static final int MAX_LEN_LIMIT = 50;

    /**
     * Sentinel for "not set": both mTimeout and the Builder's mCount start here, and both are used
     * only when positive.
     */
    private static final int DEFAULT_VALUE = -1;

    /**
     * Vertical window offset in dp, converted to pixels in setWindowParams before it is written to
     * params.y.
     */
    private static final int DP_VALUE = 16;

    /**
     * Passed as the flags argument of showSoftInput, so the keyboard is requested with no extra
     * flags.
     */
    private static final int DEFAULT_SIZE = 0;

    /**
     * Value passed as the "which" argument by the plain and edit dialogs' buttons. Both buttons
     * pass the same -1, so callers tell them apart only by which listener fires.
     */
    private static final int WHICH = -1;

    /**
     * Non-null only between a show() with a positive timeout and the first callDismiss. It is
     * shared by the Timer thread and the thread calling dismiss(), so it is guarded by the
     * synchronized callDismiss.
     */
    private Timer mTimer;

    /**
     * Auto-dismiss delay in milliseconds, read by each show(). At the default of -1, or at zero,
     * show() starts no timer.
     */
    private int mTimeout = DEFAULT_VALUE;

    /**
     * Runs from the TimerTask thread and from dismiss(). Being synchronized, only one of them sees
     * a non-null mTimer, so the timer is cancelled and cleared once, and only that caller starts
     * the nested dismiss.
     */
    private synchronized void callDismiss() {
        if (mTimer != null) {
            // 先释放定时器，避免 dismiss 再次进入此处
            mTimer.cancel();
            mTimer = null;
            dismiss();
        }
    }

    /**
     * Clears any pending auto-dismiss timer before closing the window. Window errors such as a
     * detached or invalid token are logged instead of thrown, so dismissing after the host is gone
     * does not crash.
     */
    @Override
    public void dismiss() {
        try {
            callDismiss();
            super.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            Log.error(TAG, "dismiss failed");
        }
    }

    /**
     * 弹窗超时时间
     *
     * @param timeout 弹窗超时时间
     */
    public void setTimeout(int timeout) {
        // Takes effect only at the next show(), since the Timer is created there. Calling it while
        // the dialog is already showing does not reschedule anything.
        this.mTimeout = timeout;
    }

    /**
     * Shows the window first, then arms the auto-dismiss timer only for a positive mTimeout. For
     * example, setTimeout(3000) makes the TimerTask call callDismiss about three seconds after
     * this call. A BadTokenException from super.show() skips the timer entirely.
     */
    @Override
    public void show() {
        try {
            super.show();
            // Zero or negative means no auto-dismiss, including the default of -1.
            if (mTimeout <= 0) {
                return;
            }

            // Each show() cancels any earlier Timer and builds a new one, so a second show() without
            // a dismiss in between does not leave the earlier task to fire.
            if (mTimer != null) {
                mTimer.cancel();
            }
            // java.util.Timer runs its task on its own background thread, not on the thread that
            // called show().
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    callDismiss();
                }
            }, mTimeout);
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            Log.error(TAG, "show failed");
        }
    }

    /**
     * Uses the CustomDialog theme resource; the second constructor lets callers pass another
     * theme.
     */
    public CustomDialog(Context context) {
        this(context, R.style.CustomDialog);
    }

    /**
     * Passes the theme straight to Dialog; the timer fields keep their defaults until setTimeout
     * and show() are called.
     */
    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 弹窗消息弹窗回调
     *
     */
    public interface SelectDialogCallback {
        /**
         * 确定事件
         *
         * @param position position
         */
        void confirm(int position);

        /**
         * 多选确定事件
         *
         * @param positions 多选条目位置
         */
        void confirm(SparseBooleanArray positions);

        /**
         * 取消事件
         */
        void cancel();
    }

    /**
     * Static dialog handler
     *
     */
    public static final class ButtonHandler extends Handler {
        // Button clicks have Message.what as the BUTTON{1,2,3} = {-1,-2,-3} constant
        private static final int MSG_DISMISS_DIALOG = 1;

        /**
         * Held weakly so that queued or delayed messages do not keep a closed dialog reachable.
         * When it has been collected, handleMessage does nothing.
         */
        private WeakReference<DialogInterface> mDialog;

        public ButtonHandler(DialogInterface dialog) {
            mDialog = new WeakReference<>(dialog);
        }

        /**
         * Dispatches on msg.what. Button codes -1, -2 and -3 forward to the OnClickListener
         * carried in msg.obj, and code 1 closes the dialog. Since 1 differs from all three button
         * codes, the cases cannot collide.
         */
        @Override
        public void handleMessage(Message msg) {
            DialogInterface dialog = mDialog.get();
            if (dialog == null || msg == null) {
                return;
            }

            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    // The listener travels in the message's obj, so a button message without a
                    // listener is ignored rather than failing the cast.
                    if (msg.obj instanceof DialogInterface.OnClickListener) {
                        ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                    }
                    break;
                // Posted by Builder.createDialog when a duration is set. The dialog is closed only
                // if it is still showing, so a dialog that was already dismissed or never shown is
                // left alone.
                case MSG_DISMISS_DIALOG:
                    if (dialog instanceof CustomDialog) {
                        CustomDialog customDialog = (CustomDialog) dialog;
                        if (customDialog.isShowing()) {
                            customDialog.dismiss();
                        }
                    }
                    // Drops any further dismiss messages still queued, for example from a second
                    // create() on the same handler path, so they do not fire later.
                    if (hasMessages(MSG_DISMISS_DIALOG)) {
                        removeMessages(MSG_DISMISS_DIALOG);
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Builder for dialog
     *
     */
    public static class Builder {
        /**
         * Options for both list styles. Both setItems overloads build it with Arrays.asList, so
         * the list is fixed-size. It stays null until setItems succeeds.
         */
        private List<String> mList;

        private String mTitle;

        private String mMessage;

        /**
         * Text colour of the positive button. It is applied only in the NORMAL layout, through
         * Context.getColor.
         */
        private int mColorResId = R.color.emui_functional_blue;

        private String mPositiveButtonText;

        private String mNegativeButtonText;

        private SelectDialogCallback mCallback;

        private DialogInterface.OnClickListener mPositiveButtonClickListener;

        private DialogInterface.OnClickListener mNegativeButtonClickListener;

        private DialogInterface.OnCancelListener mOnCancelListener;

        private OnEditTextChangeListener mOnEditTextChangeListener;

        /**
         * Compared with EditType.COPY_WRITING in the EDIT layout. Any other value, null included,
         * gives the single tips field.
         */
        private String mType;

        private Window mWindow;

        private Context mContext;

        private Style mStyle;

        /**
         * Recreated on every create() with the no-argument Handler constructor, so create() must
         * run on a thread that has a Looper, normally the main thread.
         */
        private Handler mHandler = null;

        private boolean mIsCancelable;

        /**
         * Set by the latest create(). The click lambdas read this field when clicked, so they pass
         * whichever dialog this builder created last.
         */
        private CustomDialog mCustomDialog;

        private String mLeftRes;

        // 保存响应条目的boolean
        private SparseBooleanArray mCheckedItemPositions;

        // 编辑框要填充的名称
        private String mLabelString = "";

        // 时长
        private long mDuration;

        // 消息体显示的位置
        private int mMessageGravity = Gravity.START;

        /**
         * Applied as the dialog's Timer timeout only when positive. At its initial -1, created
         * dialogs have no timer.
         */
        private int mCount = DEFAULT_VALUE;

        // 当前选中项
        private int mCurrentItem = 0;

        /**
         * Builder
         *
         * @param context Context
         */
        public Builder(@NonNull Context context) {
            // Defaults: NORMAL layout and a cancelable dialog, unless setStyle or setCancelable
            // change them before create().
            this.mContext = context;
            this.mStyle = Style.NORMAL;
            this.mIsCancelable = true;
        }

        /**
         * Builds a fresh dialog on each call. It creates the dialog and its ButtonHandler,
         * inflates the layout for mStyle, fills it from the Builder fields, then applies cancel
         * settings, the delayed close, window parameters and the Timer timeout, in that order.
         */
        private CustomDialog createDialog() {
            mCustomDialog = null;
            // Resetting first means a null context returns null rather than a dialog from an
            // earlier call; callers must handle a null result.
            if (mContext == null) {
                Log.warn(TAG, "create dialog error, context is null.");
                return mCustomDialog;
            }

            mCustomDialog = new CustomDialog(mContext);
            // The handler is bound to this new dialog before any content is built, so the delayed
            // dismiss below targets the dialog being returned.
            mHandler = new ButtonHandler(mCustomDialog);
            View contentView = null;
            Object viewLayout = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Without a LayoutInflater the dialog comes back empty, with no content, listeners,
            // window parameters or timeout applied.
            if (!(viewLayout instanceof LayoutInflater)) {
                return mCustomDialog;
            }
            LayoutInflater inflater = (LayoutInflater) viewLayout;
            if (mStyle == Style.ITEMS) {
                contentView = inflater.inflate(
                        mContext.getResources().getLayout(R.layout.custom_clock_dialog_item), null);
                createItemDialogView(contentView);
            } else if (mStyle == Style.NORMAL) {
                contentView = inflater.inflate(
                        mContext.getResources().getLayout(R.layout.speaker_custom_dialog_normal), null);
                createNormalDialogView(contentView);
            } else if (mStyle == Style.EDIT) {
                contentView = inflater.inflate(
                        mContext.getResources().getLayout(R.layout.custom_dialog_edit), null);
                createEditDialogView(contentView, mType);
            } else {
                // Every style not matched above, which covers both MULTI and MESSAGE, gets the
                // multi-select layout.
                contentView = inflater.inflate(
                        mContext.getResources().getLayout(R.layout.custom_dialog_multi_item), null);
                createMultiSelectDialog(contentView);
            }

            mCustomDialog.addContentView(contentView, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            mCustomDialog.setContentView(contentView);
            // 处理弹窗相关的一次性参数
            mCustomDialog.setCancelable(mIsCancelable);
            // Cancelability and the cancel listener come from the Builder. A null listener simply
            // leaves none installed.
            mCustomDialog.setOnCancelListener(mOnCancelListener);

            // 设置毫秒后关闭
            if (mDuration > 0) {
                // The countdown starts here at create time, not at show(). For example,
                // setDuration(5000) followed by show() two seconds later leaves about three
                // seconds on screen.
                Message postMsg = mHandler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG);
                mHandler.sendMessageDelayed(postMsg, mDuration);
            }
            // Must run after the content is set, since it reads the dialog's window and sets its
            // size, offset and gravity.
            setWindowParams();

            // 设置弹窗超时时间
            if (mCount > 0) {
                // Unlike mDuration, this delay is counted from each later show() call.
                mCustomDialog.setTimeout(mCount);
            }
            return mCustomDialog;
        }

        /**
         * Chooses between two inputs in the same layout. The copy-writing type shows a row with
         * the prefix from setLeftText, an input field and a fixed suffix, while every other type
         * shows only the tips field. Whichever EditText is visible gets the filter, label,
         * keyboard and listeners.
         */
        private void createEditDialogView(View view, String type) {
            EditText editTips = view.findViewById(R.id.edit_tips_text);
            LinearLayout layout = view.findViewById(R.id.ll_input_layout);
            TextView leftView = view.findViewById(R.id.left_tv_view);
            TextView rightView = view.findViewById(R.id.right_tv_view);

            if (TextUtils.equals(type, EditType.COPY_WRITING)) {
                editTips.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                rightView.setVisibility(View.VISIBLE);
                leftView.setText(mLeftRes);
                // The suffix text is fixed here and not taken from any Builder setter.
                rightView.setText("了");
                EditText editText = view.findViewById(R.id.edit_input_text);
                // True selects the copy-writing default label when mLabelString is empty.
                setLayoutListener(editText, view, true);
            } else {
                editTips.setVisibility(View.VISIBLE);
                layout.setVisibility(View.GONE);
                rightView.setVisibility(View.GONE);
                // False means the label is written as given, so an empty label leaves the field
                // empty.
                setLayoutListener(editTips, view, false);
            }
        }

        /**
         * A single-choice list with only a negative button. Tapping a row reports its position
         * through the callback right away, and the dialog stays open unless the callback closes
         * it.
         */
        private void createItemDialogView(View view) {
            final TextView title = view.findViewById(R.id.dialog_title);
            ListView listView = view.findViewById(R.id.dialog_list_view);

            if (TextUtils.isEmpty(mTitle)) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(mTitle);
            }
            BaseListAdapter listAdapter = new IotHostListAdapter(mContext);
            listAdapter.setData(mList);
            listView.setAdapter(listAdapter);
            // Pre-checks the row from setCurrentItem. Both the ListView and the adapter are told,
            // so the list and the adapter agree on the initial selection.
            listView.setItemChecked(mCurrentItem, true);
            listAdapter.setCheckedPosition(mCurrentItem);
            // A null callback makes row taps only record the analytics click.
            listView.setOnItemClickListener((parent, listview, position, id) -> {
                if (mCallback != null) {
                    mCallback.confirm(position);
                }
                ViewClickInstrumentation.clickOnListView(parent, listview, position);
            });
            Button negativeButton = view.findViewById(R.id.negative_btn);
            // Passes the dialog and WHICH to the negative listener, but does not close the dialog
            // itself.
            negativeButton.setOnClickListener(v -> {
                if (mNegativeButtonClickListener != null) {
                    mNegativeButtonClickListener.onClick(mCustomDialog, WHICH);
                }
                ViewClickInstrumentation.clickOnView(v);
            });
        }

        /**
         * A multi-choice list with negative and positive buttons. It restores earlier checks from
         * setSparseBooleanArray, keeps mCheckedItemPositions updated from the ListView on each
         * tap, and hands that array to the callback on confirm.
         */
        private void createMultiSelectDialog(View view) {
            TextView title = view.findViewById(R.id.dialog_title);
            ListView listView = view.findViewById(R.id.dialog_list_view);

            if (TextUtils.isEmpty(mTitle)) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(mTitle);
            }

            HolidayListAdapter listAdapter = new HolidayListAdapter(mContext);
            listAdapter.setData(mList);
            listView.setAdapter(listAdapter);
            // Only entries whose value is true are checked. For example, keys {0: true, 2: false,
            // 4: true} check rows 0 and 4.
            if (mCheckedItemPositions != null) {
                for (int i = 0; i < mCheckedItemPositions.size(); i++) {
                    if (mCheckedItemPositions.valueAt(i)) {
                        listView.setItemChecked(mCheckedItemPositions.keyAt(i), true);
                    }
                }
            }
            // The adapter still receives the single mCurrentItem, separate from the multi-check
            // state restored above.
            listAdapter.setCheckedPosition(mCurrentItem);
            listView.setOnItemClickListener((parent, listview, position, id) -> {
                // The Builder field is refreshed from the list on each tap. Until the first tap it
                // still holds the array given to setSparseBooleanArray, which may be null.
                mCheckedItemPositions = listView.getCheckedItemPositions();
                ViewClickInstrumentation.clickOnListView(parent, listview, position);
            });
            Button negativeButton = view.findViewById(R.id.negative_btn);
            negativeButton.setOnClickListener(v -> {
                if (mNegativeButtonClickListener != null) {
                    mNegativeButtonClickListener.onClick(mCustomDialog, WHICH);
                }
                ViewClickInstrumentation.clickOnView(v);
            });

            Button positiveButton = view.findViewById(R.id.positive_btn);
            positiveButton.setOnClickListener(v -> {
                if (mPositiveButtonClickListener != null) {
                    // Here "which" is the adapter's checked position rather than WHICH, and the
                    // dialog is not closed by the button.
                    mPositiveButtonClickListener.onClick(mCustomDialog, listAdapter.getCheckedPosition());
                }
                if (mCallback != null) {
                    // The callback receives the multi-choice overload, with a null array possible
                    // if none was supplied and no row was tapped.
                    mCallback.confirm(mCheckedItemPositions);
                }
                ViewClickInstrumentation.clickOnView(v);
            });
        }

        /**
         * Context.getColor(int), used for the positive button colour, needs API 23, hence the
         * target annotation.
         */
        @TargetApi(23)
        private void createNormalDialogView(View view) {
            TextView title = view.findViewById(R.id.dialog_title);
            View titleDivider = view.findViewById(R.id.divider_title);

            if (TextUtils.isEmpty(mTitle)) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(mTitle);
                // With a title shown, the divider under the title area is hidden.
                titleDivider.setVisibility(View.GONE);
            }

            TextView message = view.findViewById(R.id.dialog_message);
            if (TextUtils.isEmpty(mMessage)) {
                message.setVisibility(View.GONE);
            } else {
                message.setVisibility(View.VISIBLE);
                message.setText(mMessage);
                message.setGravity(mMessageGravity);
                // The divider is made visible only when there is a message but no title. When both
                // are empty it keeps its layout default.
                if (TextUtils.isEmpty(mTitle)) {
                    titleDivider.setVisibility(View.VISIBLE);
                }
            }

            TextView negativeButton = view.findViewById(R.id.negative_btn);
            // Both buttons call their listener with WHICH and leave closing the dialog to that
            // listener.
            negativeButton.setOnClickListener(v -> {
                if (mNegativeButtonClickListener != null) {
                    mNegativeButtonClickListener.onClick(mCustomDialog, WHICH);
                }
                ViewClickInstrumentation.clickOnView(v);
            });
            // A null text clears the button label when the text was never set.
            negativeButton.setText(mNegativeButtonText);
            TextView positiveButton = view.findViewById(R.id.positive_btn);
            positiveButton.setText(mPositiveButtonText);
            // The colour falls back to the blue default unless setRightBtnColor was called.
            if (mContext != null) {
                positiveButton.setTextColor(mContext.getColor(mColorResId));
            }
            positiveButton.setOnClickListener(v -> {
                if (mPositiveButtonClickListener != null) {
                    mPositiveButtonClickListener.onClick(mCustomDialog, WHICH);
                }

                ViewClickInstrumentation.clickOnView(v);
            });
        }

        /**
         * editText变化事件设置
         *
         * @param editStr EditText
         */
        private void setEditTextChangeEvent(EditText editStr) {
            // Forwards all three TextWatcher events to mOnEditTextChangeListener. The field is
            // read at each event, so a listener set on the Builder after create() still receives
            // later edits.
            editStr.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable str) {
                    if (mOnEditTextChangeListener != null) {
                        mOnEditTextChangeListener.afterTextChanged(str);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence str, int start, int count, int after) {
                    if (mOnEditTextChangeListener != null) {
                        mOnEditTextChangeListener.beforeTextChanged(str, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence str, int start, int before, int count) {
                    if (mOnEditTextChangeListener != null) {
                        mOnEditTextChangeListener.onTextChanged(str, start, before, count);
                    }
                }
            });
        }

        /**
         * Writes the initial label, selects it all, and defers focus and the soft keyboard to the
         * first layout pass, when the field is attached to the shown window.
         */
        private void setEditTextInputAction(EditText editText, boolean isCopyWrite) {
            if (isCopyWrite) {
                // The copy-writing field never starts empty: an empty or null label is replaced by
                // a fixed default word.
                editText.setText(TextUtils.isEmpty(mLabelString) ? "睡觉" : mLabelString);
            } else {
                editText.setText(mLabelString);
            }
            // Selecting all lets the first keystroke replace the prefilled label.
            editText.selectAll();
            // Focus is dropped here and requested again in onGlobalLayout, so the keyboard is
            // asked for only once the view is laid out.
            editText.clearFocus();
            // Runs on the next global layout of the view tree, which happens after the dialog is
            // shown and the field is measured.
            editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Context context = editText.getContext();
                    editText.requestFocus();
                    if (context != null) {
                        Object inputViewLayout = context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputViewLayout instanceof InputMethodManager) {
                            Log.info(TAG, "setEditTextInputAction start input");
                            InputMethodManager manager = (InputMethodManager) inputViewLayout;
                            manager.showSoftInput(editText, DEFAULT_SIZE);
                        }
                    }
                    // Removing itself makes this run once. Without it every later layout,
                    // including each keystroke that resizes text, would refocus and request the
                    // keyboard again.
                    editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        /**
         * Shared setup for both edit variants. It applies the length filter, blocks the selection
         * action mode, writes the label, attaches the text watcher, fills the title and wires both
         * buttons.
         */
        private void setLayoutListener(EditText editText, View contentView, boolean isCopyWriting) {
            // Set before setEditTextInputAction writes the label, so the initial text also passes
            // through the length filter.
            editText.setFilters(new InputFilter[] {new LengthInputFilter(mContext, MAX_LEN_LIMIT)});
            // Returning false from onCreateActionMode stops the text-selection action mode from
            // starting, so no copy, cut or paste bar appears for this field.
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });

            // The label is written before the watcher is attached, so filling the initial text
            // does not fire the edit listener.
            setEditTextInputAction(editText, isCopyWriting);
            // From this point each change, including those made by the user, reaches
            // mOnEditTextChangeListener.
            setEditTextChangeEvent(editText);
            TextView titleView = contentView.findViewById(R.id.dialog_title);
            if (TextUtils.isEmpty(mTitle)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(mTitle);
            }

            // 取消确认事件
            contentView.findViewById(R.id.negative_btn).setOnClickListener(v -> {
                if (mNegativeButtonClickListener != null) {
                    mNegativeButtonClickListener.onClick(mCustomDialog, WHICH);
                }
                ViewClickInstrumentation.clickOnView(v);
            });
            contentView.findViewById(R.id.positive_btn).setOnClickListener(v -> {
                if (mPositiveButtonClickListener != null) {
                    mPositiveButtonClickListener.onClick(mCustomDialog, WHICH);
                }
                ViewClickInstrumentation.clickOnView(v);
            });
        }

        /**
         * Sets full width and a 16 dp offset on the window. EDIT dialogs also get hardware
         * acceleration and a visible soft-input state, while the other styles are placed at the
         * bottom of the screen.
         */
        private void setWindowParams() {
            mWindow = mCustomDialog.getWindow();
            if (mWindow != null) {
                WindowManager.LayoutParams params = mWindow.getAttributes();
                if (params != null) {
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    // dipToPx converts the 16 dp offset for this context's density; with gravity
                    // BOTTOM this y is measured from the bottom edge.
                    params.y = DensityUtils.dipToPx(mContext, DP_VALUE);
                    mWindow.setAttributes(params);
                }
                // EDIT leaves the window's default gravity untouched and asks for the keyboard to
                // be visible when the window gets focus.
                if (mStyle == Style.EDIT) {
                    mWindow.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                } else {
                    // List and message dialogs are placed along the bottom edge, raised by the
                    // offset above.
                    mWindow.setGravity(Gravity.BOTTOM);
                }
            }
        }

        /**
         * 设置当前要显示的弹框参数
         *
         * @return CustomDialog
         */
        public CustomDialog create() {
            // Each call builds a new dialog from the current Builder state. It returns null when
            // the context is null, and the dialog is not shown.
            return createDialog();
        }

        /**
         * 设置回调函数
         *
         * @param callback 自定义回调函数
         * @return Builder
         */
        public Builder setCallback(SelectDialogCallback callback) {
            this.mCallback = callback;
            return this;
        }

        /**
         * 设置弹窗是否可取消
         *
         * @param isCancelable 布尔值
         * @return Builder
         */
        public Builder setCancelable(boolean isCancelable) {
            this.mIsCancelable = isCancelable;
            return this;
        }

        /**
         * Set selected item value
         *
         * @param currentItem Selected item, starting from 0
         * @return 当前建造者 Builder
         */
        public Builder setCurrentItem(int currentItem) {
            // Depends on mList, so setItems must be called first. For example, with three items
            // setCurrentItem(2) keeps 2, but setCurrentItem(5) or a call before setItems gives 0.
            if (currentItem >= 0 && mList != null && currentItem < mList.size()) {
                this.mCurrentItem = currentItem;
            } else {
                this.mCurrentItem = 0;
            }
            return this;
        }

        /**
         * 设置时常
         *
         * @param duration 长度
         * @return Builder
         */
        public Builder setDuration(int duration) {
            // Milliseconds until the delayed close, counted from create(). Zero or negative
            // disables it.
            this.mDuration = duration;
            return this;
        }

        /**
         * 设置编辑框要填充的名称
         *
         * @param name 名字
         * @return Builder
         */
        public Builder setEditTextLabel(String name) {
            // A null name behaves like an empty one in the copy-writing field, which then shows
            // its default word.
            this.mLabelString = name;
            return this;
        }

        /**
         * 设置编辑框类型
         *
         * @param type EditType
         * @return Builder
         */
        public Builder setEditType(String type) {
            this.mType = type;
            return this;
        }

        /**
         * Set options setItems
         *
         * @param strArray Text content in string array
         * @return Builder
         */
        public Builder setItems(int strArray) {
            if (mContext != null && mContext.getResources() != null) {
                // Replaces the list only when resources are available; otherwise any earlier list
                // is kept.
                mList = Arrays.asList(mContext.getResources().getStringArray(strArray));
            }
            return this;
        }

        /**
         * 设置左侧提示文字
         *
         * @param res 左侧提示文字
         * @return Builder
         */
        public Builder setLeftText(String res) {
            this.mLeftRes = res;
            return this;
        }

        /**
         * Set dialog information parameters
         *
         * @param messageId Dialog message
         * @return Builder
         */
        public Builder setMessage(int messageId) {
            if (mContext != null) {
                mMessage = mContext.getString(messageId);
            }
            return this;
        }

        /**
         * 设置消息体方向
         *
         * @param gravity 位置
         * @return Builder
         */
        public Builder setMessageGravity(int gravity) {
            this.mMessageGravity = gravity;
            return this;
        }

        /**
         * Negative button click event
         *
         * @param textId   Negative button text content
         * @param listener Click event listener
         * @return Builder
         */
        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            if (mContext != null) {
                mNegativeButtonText = mContext.getString(textId);
            }
            // The listener is replaced even when the context is null and the text could not be
            // loaded.
            this.mNegativeButtonClickListener = listener;
            return this;
        }

        /**
         * 设置取消监听器
         *
         * @param listener 监听器
         * @return Builder
         */
        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.mOnCancelListener = listener;
            return this;
        }

        /**
         * 设置编辑框变化监听事件
         *
         * @param listener 监听器
         * @return Builder
         */
        public Builder setOnEditTextChangeListener(OnEditTextChangeListener listener) {
            this.mOnEditTextChangeListener = listener;
            return this;
        }

        /**
         * Positive button click event
         *
         * @param textId   Positive button text content
         * @param listener Click event listener
         * @return Builder
         */
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            if (mContext != null) {
                mPositiveButtonText = mContext.getString(textId);
            }
            this.mPositiveButtonClickListener = listener;
            return this;
        }

        /**
         * 设置右侧文字颜色
         *
         * @param colorResId 资源id
         * @return Builder
         */
        public Builder setRightBtnColor(int colorResId) {
            // Expects a colour resource id, resolved only when the NORMAL layout is built.
            this.mColorResId = colorResId;
            return this;
        }

        /**
         * 设置响应条目的boolean值
         *
         * @param positions SparseBooleanArray
         * @return Builder
         */
        public Builder setSparseBooleanArray(SparseBooleanArray positions) {
            // Seeds the multi-select checks and is also the array the callback receives if the
            // user never taps a row.
            this.mCheckedItemPositions = positions;
            return this;
        }

        /**
         * 设置风格
         *
         * @param style Style(NORMAL, MESSAGE, MULTI, EDIT, ITEMS)
         * @return Builder
         */
        public Builder setStyle(Style style) {
            // A null style falls through to the multi-select layout in createDialog, as MESSAGE
            // and MULTI do.
            this.mStyle = style;
            return this;
        }

        /**
         * setTitle
         *
         * @param title 标题
         * @return Builder
         */
        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        /**
         * Set dialog information parameters
         *
         * @param message Dialog message
         * @return Builder
         */
        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        /**
         * Negative button click event
         *
         * @param text     Negative button text
         * @param listener Click event listener
         * @return Builder
         */
        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            // A null text keeps any earlier label, but the listener is still replaced, possibly
            // with null.
            if (text != null) {
                this.mNegativeButtonText = text.toString();
            }
            this.mNegativeButtonClickListener = listener;
            return this;
        }

        /**
         * Positive button click event
         *
         * @param text     Positive button text
         * @param listener Click event listener
         * @return Builder
         */
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            if (text != null) {
                this.mPositiveButtonText = text.toString();
            }
            this.mPositiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set dialog title
         *
         * @param titleId Dialog title
         * @return Builder
         */
        public Builder setTitle(int titleId) {
            if (mContext != null) {
                mTitle = mContext.getString(titleId);
            }
            return this;
        }

        /**
         * Set options
         *
         * @param strArray List of options
         * @return Builder
         */
        public Builder setItems(String[] strArray) {
            // A null or empty array keeps the previous list and only logs a warning.
            if (strArray != null && strArray.length != 0) {
                mList = Arrays.asList(strArray);
            } else {
                Log.warn(TAG, "setItems items is empty");
            }
            return this;
        }
    }

    /**
     * Dialog style
     *
     */
    public enum Style {
        /**
         * 正常风格
         */
        NORMAL,

        /**
         * 消息
         */
        MESSAGE,

        /**
         * 多项
         */
        MULTI,

        /**
         * 编辑
         */
        EDIT,

        /**
         * 项
         */
        ITEMS,
    }

    /**
     * 编辑框类型
     *
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EditType {
        /**
         * 循环类型
         */
        String ROUND = "round";

        /**
         * 文案类型
         */
        String COPY_WRITING = "copyWriting";
    }
}
