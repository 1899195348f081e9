/*
 * Builds and runs a dialog that collects a prize winner's name, phone, region and detailed
 * address, and hands them to a submit callback. The Builder keeps the prefilled values and
 * callbacks, inflates the layout in create, binds and prefills the fields, then attaches text
 * watchers and click handlers. On submit, validateInput copies the field texts back into the
 * Builder, marks invalid fields with a red divider and toasts, and only passes the values to
 * OnSubmitListener when every check passes. The address watcher caps region plus detailed address
 * at 255 characters while the user types. show and dismiss log and swallow window errors instead
 * of crashing.
 */
package com.huawei.smarthome.lottery.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ScoreAwardUtils;
import cafebabe.LogUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.AppGlobals;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.operation.R;

import java.util.regex.Pattern;

/**
 * 奖品收货信息填写，兑换订单确认弹窗
 *
 */
public class CustomLotteryDialog extends Dialog {
    public static final String TAG = CustomLotteryDialog.class.getSimpleName();

    public CustomLotteryDialog(Context context) {
        this(context, R.style.CustomDialog);
    }

    public CustomLotteryDialog(Context context, int theme) {
        super(context, theme);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Dismissing after the host window is gone can throw IllegalArgumentException or
     * BadTokenException. Both are logged and ignored, so the dialog may stay undismissed without
     * an error.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            LogUtil.errorWithFile(true, TAG, "dismiss error 1");
        } catch (WindowManager.BadTokenException e) {
            LogUtil.errorWithFile(true, TAG, "dismiss error 2");
        }
    }

    /**
     * Showing on a finished activity throws BadTokenException. Here the exception is logged and
     * the dialog simply does not appear.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (IllegalArgumentException ex) {
            LogUtil.errorWithFile(true, TAG, "show error 1");
        } catch (WindowManager.BadTokenException ex) {
            LogUtil.errorWithFile(true, TAG, "show error 2");
        }
    }

    /**
     * 提交按钮监听器
     */
    public interface OnSubmitListener {
        void onSubmit(DialogInterface dialog, String name, String phone, String location, String address);
    }

    /**
     * 文本输入监听器
     */
    public interface OnTextChangedListener {
        /**
         * Receives the full current field text after each edit, not just the change.
         */
        void onTextChanged2(String text);
    }

    public static class Builder {
        /**
         * Accepts exactly 11 digits whose first three belong to the listed prefixes; 15x excludes
         * 154. For example "13812345678" matches, while "15412345678" and a 12-digit number do
         * not.
         */
        public static final Pattern PHONE_PATTERN = Pattern.compile(
            "^((13[0-9])|(14[5-9])|(15[^4,\\D])" + "|(166)|(17[0-8])|(18[0-9])|(19[8-9]))\\d{8}$");

        public EditText nameEditText;

        public EditText phoneEditText;

        public EditText addressEditText;

        public TextView locationTextView;

        public TextView addressTipView;

        public ImageView nameDivider;

        public ImageView phoneDivider;

        public ImageView locationDivider;

        public ImageView addressDivider;

        public Context context;

        public String name;

        public String phone;

        public String location;

        public String address;

        public OnSubmitListener submitListener;

        public OnClickListener locationClickListener;

        public OnClickListener closeClickListener;

        public OnTextChangedListener nameChangeListener;

        public OnTextChangedListener phoneChangeListener;

        public OnTextChangedListener addressChangeListener;

        public CustomLotteryDialog dialog;

        public Window window;

        /**
         * Stays false unless setCancelable is called, so by default the back key does not close
         * the dialog.
         */
        public boolean cancelable;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Static accessors like this one reach Builder state from the anonymous listener classes
         * below. This one runs the full validation, with all its visual and toast side effects.
         */
        public static boolean canSubmit(Builder builder) {
            return builder.validateInput();
        }

        public static OnSubmitListener getSubmitListener(Builder builder) {
            return builder.submitListener;
        }

        public static OnTextChangedListener getPhoneChangeListener(Builder builder) {
            return builder.phoneChangeListener;
        }

        public static OnTextChangedListener getAddressChangeListener(Builder builder) {
            return builder.addressChangeListener;
        }

        public static TextView getLocationTextView(Builder builder) {
            return builder.locationTextView;
        }

        public static EditText getAddressEditText(Builder builder) {
            return builder.addressEditText;
        }

        public static TextView getAddressTipView(Builder builder) {
            return builder.addressTipView;
        }

        public static ImageView getAddressDivider(Builder builder) {
            return builder.addressDivider;
        }

        public static CustomLotteryDialog getDialog(Builder builder) {
            return builder.dialog;
        }

        public static String getName(Builder builder) {
            return builder.name;
        }

        public static String getPhone(Builder builder) {
            return builder.phone;
        }

        public static String getLocation(Builder builder) {
            return builder.location;
        }

        public static String getAddress(Builder builder) {
            return builder.address;
        }

        public static OnClickListener getLocationClickListener(Builder builder) {
            return builder.locationClickListener;
        }

        public static OnClickListener getCloseClickListener(Builder builder) {
            return builder.closeClickListener;
        }

        public static OnTextChangedListener getNameChangeListener(Builder builder) {
            return builder.nameChangeListener;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setSubmitListener(OnSubmitListener submitListener) {
            this.submitListener = submitListener;
            return this;
        }

        public Builder setLocationClickListener(OnClickListener onClickListener) {
            this.locationClickListener = onClickListener;
            return this;
        }

        public Builder setCloseClickListener(OnClickListener onClickListener) {
            this.closeClickListener = onClickListener;
            return this;
        }

        public Builder setNameChangeListener(OnTextChangedListener listener) {
            this.nameChangeListener = listener;
            return this;
        }

        public Builder setPhoneChangeListener(OnTextChangedListener listener) {
            this.phoneChangeListener = listener;
            return this;
        }

        public Builder setAddressChangeListener(OnTextChangedListener listener) {
            this.addressChangeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Needs bindViews to have bound the edit texts. The name and phone watchers only forward
         * text; the listener is looked up on each change, so one set after binding is still used.
         */
        public final void addTextWatchers() {
            nameEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    if (getNameChangeListener(Builder.this) != null) {
                        getNameChangeListener(Builder.this).onTextChanged2(text.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            phoneEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    if (getPhoneChangeListener(Builder.this) != null) {
                        getPhoneChangeListener(Builder.this).onTextChanged2(text.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            addAddressWatcher();
        }

        /**
         * Pairs onTextChanged, which records where the last edit landed and how many characters it
         * inserted, with afterTextChanged, which uses that range to trim.
         */
        public final void addAddressWatcher() {
            addressEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                private int changeStart;

                private int changeCount;

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    changeStart = start;
                    changeCount = count;
                    if (getAddressChangeListener(Builder.this) != null) {
                        getAddressChangeListener(Builder.this).onTextChanged2(text.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable == null) {
                        return;
                    }
                    // 所在地区与详细地址合计不超过 255 个字符
                    int size = editable.length() + getLocationTextView(Builder.this).getText().length();
                    // Example: region 10 characters, address grows to 250 after pasting 20
                    // characters at index 100. Then size is 260, excess = min(5, 20) = 5 and end =
                    // 120, so characters 115 to 119 are deleted, the newest part of the paste.
                    // Deleting edits the Editable, so the watcher runs again for that change.
                    if (size > 255) {
                        // Only newly inserted characters beyond the limit are removed.
                        int excess = Math.min(size - 255, changeCount);
                        // When the edit inserted nothing (changeCount 0) or the region alone is
                        // too long, nothing is removed, but the tip and red divider still show.
                        if (excess > 0) {
                            int end = changeStart + changeCount;
                            editable.delete(end - excess, end);
                        }
                        getAddressTipView(Builder.this).setVisibility(View.VISIBLE);
                        getAddressDivider(Builder.this).setBackgroundColor(
                            AppGlobals.getColor(R.color.red_point_color));
                    } else {
                        getAddressDivider(Builder.this).setBackgroundColor(
                            AppGlobals.getColor(R.color.gray_line));
                        getAddressTipView(Builder.this).setVisibility(View.GONE);
                    }
                }
            });
        }

        /**
         * Also stores the current field texts into name, phone, location and address, which the
         * submit handler then reads.
         */
        public final boolean validateInput() {
            boolean canSubmit = true;
            name = nameEditText.getText().toString();
            phone = phoneEditText.getText().toString();
            location = locationTextView.getText().toString();
            address = addressEditText.getText().toString();
            if (TextUtils.isEmpty(name)) {
                nameDivider.setBackgroundColor(AppGlobals.getColor(R.color.red_point_color));
                canSubmit = false;
            } else {
                nameDivider.setBackgroundColor(AppGlobals.getColor(R.color.gray_line));
            }

            if (TextUtils.isEmpty(phone)) {
                phoneDivider.setBackgroundColor(AppGlobals.getColor(R.color.red_point_color));
                canSubmit = false;
            } else if (!isValidPhone(phone)) {
                phoneDivider.setBackgroundColor(AppGlobals.getColor(R.color.red_point_color));
            } else {
                phoneDivider.setBackgroundColor(AppGlobals.getColor(R.color.gray_line));
            }

            if (TextUtils.isEmpty(location)) {
                locationDivider.setBackgroundColor(AppGlobals.getColor(R.color.red_point_color));
                canSubmit = false;
            } else {
                locationDivider.setBackgroundColor(AppGlobals.getColor(R.color.gray_line));
            }

            // Empty name, phone or region gives the generic error toast. Only when all three are
            // present is a malformed phone reported, through its own toast.
            if (!canSubmit) {
                ToastUtil.showShortToastText(
                    AppGlobals.getAppContext().getString(R.string.sign_lottery_submit_error_msg));
            } else {
                if (isValidPhone(phone)) {
                    LogUtil.warnWithFile(true, TAG, "assembleData success");
                } else {
                    ToastUtil.showShortToastText(
                        AppGlobals
                            .getAppContext()
                            .getString(R.string.sign_lottery_submit_phone_error_msg));
                    canSubmit = false;
                }
            }

            // The address is checked after the toast above, so an empty address can add a second
            // toast. The 255-character total is enforced only when a region is present.
            if (TextUtils.isEmpty(address)) {
                addressDivider.setBackgroundColor(AppGlobals.getColor(R.color.red_point_color));
                ToastUtil.showShortToastText(
                    AppGlobals.getAppContext().getString(R.string.sign_lottery_submit_error_msg));
                canSubmit = false;
            } else if (!TextUtils.isEmpty(location) && ((address.length() + location.length()) > 255)) {
                addressDivider.setBackgroundColor(AppGlobals.getColor(R.color.red_point_color));
                addressTipView.setVisibility(View.VISIBLE);
                canSubmit = false;
            } else {
                addressTipView.setVisibility(View.GONE);
                addressDivider.setBackgroundColor(AppGlobals.getColor(R.color.gray_line));
            }
            return canSubmit;
        }

        public CustomLotteryDialog build() {
            return create();
        }

        /**
         * Assigns the dialog first, because bindViews calls adjustButtonStyle, which reads the
         * dialog's context.
         */
        public final CustomLotteryDialog create() {
            dialog = new CustomLotteryDialog(context);
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(
                context.getResources().getLayout(R.layout.custom_lottery_dialog), null);
            bindViews(layout);

            dialog.addContentView(layout, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

            // setContentView replaces the dialog's content, so this layout becomes its only
            // content view.
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            window = dialog.getWindow();
            // Without a window the dialog is still returned, but the shared window layout is not
            // applied.
            if (window == null) {
                return dialog;
            }
            ScoreAwardUtils.setDialogWindowLayout(window, dialog.getContext());
            return dialog;
        }

        /**
         * Fields are prefilled before addTextWatchers, so the prefilled text does not reach the
         * change listeners or the 255 trim. The dividers are bound after the watchers, which only
         * use them once the user edits.
         */
        public final void bindViews(View layout) {
            nameEditText = layout.findViewById(R.id.lottery_item_name);
            nameEditText.setText(name);
            phoneEditText = layout.findViewById(R.id.lottery_item_phone);
            phoneEditText.setText(phone);
            // The hint is built with the number 11, matching the digit count PHONE_PATTERN
            // requires.
            phoneEditText.setHint(AppGlobals.getFormattedString(R.string.sign_lottery_input_phone_number_hint,
                Integer.valueOf(11)));
            locationTextView = layout.findViewById(R.id.lottery_item_location);
            locationTextView.setText(location);

            addressEditText = layout.findViewById(R.id.lottery_item_address);
            addressEditText.setText(address);
            addressTipView = layout.findViewById(R.id.address_tip);
            addTextWatchers();
            nameDivider = layout.findViewById(R.id.divider_lottery_item_name);
            phoneDivider = layout.findViewById(R.id.divider_lottery_item_phone);
            locationDivider = layout.findViewById(R.id.divider_lottery_item_location);
            addressDivider = layout.findViewById(R.id.divider_lottery_item_address);

            RelativeLayout submit = (RelativeLayout) layout.findViewById(R.id.lottery_ensure_order_submit);
            adjustButtonStyle(submit);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    // A failed validation has already marked the fields and shown toasts; the
                    // dialog stays open and no listener is called.
                    if (!canSubmit(Builder.this)) {
                        ViewClickInstrumentation.clickOnView(view);
                        return;
                    }

                    // The dialog is not dismissed here; closing it after a submit is left to the
                    // listener.
                    if (getSubmitListener(Builder.this) != null) {
                        getSubmitListener(Builder.this).onSubmit(getDialog(Builder.this),
                            getName(Builder.this), getPhone(Builder.this), getLocation(Builder.this),
                            getAddress(Builder.this));
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });

            TextView changeLocationTv = layout.findViewById(R.id.lottery_item_location);
            changeLocationTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    // Region picking is left to the caller, which gets the dialog and
                    // BUTTON_POSITIVE as the which value; updating locationTextView afterwards is
                    // up to the caller.
                    if (getLocationClickListener(Builder.this) != null) {
                        getLocationClickListener(Builder.this).onClick(getDialog(Builder.this),
                            DialogInterface.BUTTON_POSITIVE);
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });

            ImageView close = layout.findViewById(R.id.lottery_dialog_close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    // The close icon also passes BUTTON_POSITIVE; the dialog itself does not
                    // dismiss here, so the listener must.
                    if (getCloseClickListener(Builder.this) != null) {
                        getCloseClickListener(Builder.this).onClick(getDialog(Builder.this),
                            DialogInterface.BUTTON_POSITIVE);
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }

        /**
         * Empty or null input returns false without running the regex.
         */
        public final boolean isValidPhone(String phone) {
            if (TextUtils.isEmpty(phone)) {
                return false;
            }
            return PHONE_PATTERN.matcher(phone).matches();
        }

        /**
         * Screens reported as "normal" or "big_phone" keep the layout's own button width; every
         * other category passes 0 to ScoreAwardUtils.setViewWidth.
         */
        public final void adjustButtonStyle(RelativeLayout button) {
            if (button == null) {
                return;
            }

            String screenCate = LayoutSizeUtil.getScreenCategory(dialog.getContext());
            if (TextUtils.equals(screenCate, "normal")
                || TextUtils.equals(screenCate, "big_phone")) {
                return;
            }
            ScoreAwardUtils.setViewWidth(button, button.getContext(), 0);
        }
    }
}
