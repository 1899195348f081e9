/*
 * A dialog for editing the login password held in a SecureBackUpModel, with an option to reuse the
 * Wi-Fi password. onCreate inflates the layout, finds the views, loads the model's password
 * through initData and then attaches listeners. The edit text and the "same as Wi-Fi" box keep
 * each other in step, and the strength label is refreshed on every edit. Confirm checks the text
 * (1 to 63 characters, passing the ASCII check) and, only if it is valid, writes it into the model
 * and hands the model to the ModifyCallback. Cancel only notifies the callback.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.adapter.TextWatcherAdapter;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.common.ui.utils.CipherUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;

import java.util.Collections;

public class LoginCipherModifyDialog extends Dialog {
    /**
     * Loaded in initData; shakeAndFocus uses it, so it needs onCreate to have run first.
     */
    public Animation shakeAnimation;

    /**
     * Stays null until setListener gets a non-null value; until then confirm and cancel report
     * nothing.
     */
    public ModifyCallback listener;

    /**
     * Compared with the edit text after every change to decide whether the "same as Wi-Fi" box is
     * checked.
     */
    public String wifiPassword;

    public Button confirmButton;

    public CheckBox sameWifiPwdCheckBox;

    public Context context;

    /**
     * Changed in place on confirm, and the same instance is passed to onModified.
     */
    public SecureBackUpModel backUpModel;

    public MbbCustomEditText passwordEditText;

    public CheckBox showPasswordCheckBox;

    public TextView errorTipView;

    public TextView pwdLevelView;

    public Button cancelButton;

    public LoginCipherModifyDialog(@NonNull Context context, @NonNull SecureBackUpModel secureBackUpModel, String str) {
        super(context, R.style.OnlineCourseHelpDialog);
        this.context = context;
        this.backUpModel = secureBackUpModel;
        this.wifiPassword = str;
    }

    /**
     * A null argument is ignored, so a listener that has been set cannot be cleared this way.
     */
    public void setListener(ModifyCallback listener) {
        if (listener == null) {
            return;
        }
        this.listener = listener;
    }

    // Checking "same as Wi-Fi password" fills in the Wi-Fi password.
    public final void initSameWifiPwdListener() {
        this.sameWifiPwdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // setText fires the text watcher, which sets the box to checked again;
                    // CompoundButton only notifies on a real change, so this does not loop.
                    // Unchecking leaves the text as it is.
                    LoginCipherModifyDialog.this.passwordEditText.setText(LoginCipherModifyDialog.this.wifiPassword);
                    if (TextUtils.isEmpty(LoginCipherModifyDialog.this.wifiPassword)) {
                        LoginCipherModifyDialog.this.pwdLevelView.setVisibility(View.GONE);
                    } else {
                        LoginCipherModifyDialog.this.pwdLevelView.setVisibility(View.VISIBLE);
                    }
                    CipherUtil.updateLevel(LoginCipherModifyDialog.this.passwordEditText, LoginCipherModifyDialog.this.pwdLevelView, Collections.emptySet());
                }
                ViewClickInstrumentation.clickOnView(compoundButton);
            }
        });
    }

    public final void initData() {
        // Runs before the text watcher is added, so loading the stored password neither refreshes
        // the strength label nor updates the checkbox.
        this.passwordEditText.setText(this.backUpModel.getLoginPwd());
        this.shakeAnimation = AnimationUtils.loadAnimation(this.context, R.anim.shake);
    }

    public final void initShowPasswordListener() {
        this.showPasswordCheckBox.setOnCheckedChangeListener(new ShowPasswordListener());
    }

    // Returns true and shows the error tip when the password is invalid.
    public final boolean isPasswordInvalid(String str, final EditText editText) {
        final int i;
        // i is 1 when the length is outside 1 to 63. Example: "" or 64 characters gives 1; "abc"
        // gives 0, and is valid only if the ASCII check also passes.
        if (str.length() < 1 || str.length() > 63) {
            i = 1;
        } else {
            i = 0;
        }
        if (CommonLibUtils.checkInputCharIsAscii(str) && i == 0) {
            return false;
        }
        // The message is filled in with the same bounds, 1 and 63, that are checked above.
        this.errorTipView.setText(this.context.getString(R.string.IDS_plugin_settings_login_password_key_error, Integer.valueOf(1), 63));
        this.errorTipView.setVisibility(View.VISIBLE);
        shakeAndFocus(editText);
        // Padding is saved because setBackgroundResource replaces it with the drawable's padding;
        // it is restored right after the error background is set.
        int paddingBottom = editText.getPaddingBottom();
        int paddingTop = editText.getPaddingTop();
        int paddingRight = editText.getPaddingRight();
        int paddingLeft = editText.getPaddingLeft();
        editText.setBackgroundResource(R.drawable.input_edit_wrong);
        editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        return true;
    }

    public interface ModifyCallback {
        void onCancelClick();

        void onModified(SecureBackUpModel secureBackUpModel);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.router_cfg_backup_login_cipher_modify_dialog_layout);
        setCanceledOnTouchOutside(false);
        this.passwordEditText = (MbbCustomEditText) findViewById(R.id.cfg_login_modify_dialog_password_edit_text);
        this.showPasswordCheckBox = (CheckBox) findViewById(R.id.cfg_login_modify_dialog_showPw);
        this.errorTipView = (TextView) findViewById(R.id.cfg_login_modify_dialog_password_error_tip);
        this.pwdLevelView = (TextView) findViewById(R.id.cfg_login_modify_dialog_pwd_level);
        this.sameWifiPwdCheckBox = (CheckBox) findViewById(R.id.login_pwd_is_same_wifi_pwd_checkbox);
        // Initial state is set before its listener is attached, so this does not overwrite the
        // edit text.
        this.sameWifiPwdCheckBox.setChecked(TextUtils.equals(this.wifiPassword, this.backUpModel.getLoginPwd()));
        this.errorTipView.setVisibility(View.GONE);
        HeartBeatManager.disableCopy(this.passwordEditText);
        this.confirmButton = (Button) findViewById(R.id.cfg_login_modify_dialog_confirm_btn);
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Invalid input leaves the model untouched; the error tip and shake come from
                // isPasswordInvalid.
                if (!LoginCipherModifyDialog.this.isPasswordInvalid(LoginCipherModifyDialog.this.passwordEditText.getText().toString(), LoginCipherModifyDialog.this.passwordEditText)) {
                    LoginCipherModifyDialog.this.backUpModel.setLoginPwd(LoginCipherModifyDialog.this.passwordEditText.getText().toString());
                    if (LoginCipherModifyDialog.this.listener != null) {
                        LoginCipherModifyDialog.this.listener.onModified(LoginCipherModifyDialog.this.backUpModel);
                    }
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.cancelButton = (Button) findViewById(R.id.cfg_login_modify_dialog_cancel_btn);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (LoginCipherModifyDialog.this.listener != null) {
                    LoginCipherModifyDialog.this.listener.onCancelClick();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // initData must come after the views are found and before the watcher is added (see
        // initData).
        initData();
        this.passwordEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(LoginCipherModifyDialog.this.passwordEditText.getText())) {
                    LoginCipherModifyDialog.this.pwdLevelView.setVisibility(View.GONE);
                } else {
                    LoginCipherModifyDialog.this.pwdLevelView.setVisibility(View.VISIBLE);
                }
                CipherUtil.updateLevel(LoginCipherModifyDialog.this.passwordEditText, LoginCipherModifyDialog.this.pwdLevelView, Collections.emptySet());
                // When an edit makes the text equal the Wi-Fi password, the box changes to checked
                // and its listener sets the same text once more; the next setChecked is a no-op,
                // which ends the chain.
                LoginCipherModifyDialog.this.sameWifiPwdCheckBox.setChecked(TextUtils.equals(LoginCipherModifyDialog.this.passwordEditText.getText(), LoginCipherModifyDialog.this.wifiPassword));
                // Keeps the cursor at the end, since setText otherwise moves it to the start.
                LoginCipherModifyDialog.this.passwordEditText.setSelection(LoginCipherModifyDialog.this.passwordEditText.getText().length());
            }
        });
        // Both checkbox listeners are attached last, so the setup calls earlier in onCreate do not
        // fire them.
        initShowPasswordListener();
        initSameWifiPwdListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        CommonLibUtils.hideScreenCapture(this);
    }

    public final void shakeAndFocus(EditText editText) {
        editText.startAnimation(this.shakeAnimation);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    public class ShowPasswordListener implements CompoundButton.OnCheckedChangeListener {
        public ShowPasswordListener() {
        }

        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                // 145 is TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_VISIBLE_PASSWORD.
                LoginCipherModifyDialog.this.passwordEditText.setInputType(145);
            } else {
                // 129 is TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD, which masks the
                // characters again.
                LoginCipherModifyDialog.this.passwordEditText.setInputType(129);
            }
            ViewClickInstrumentation.clickOnView(compoundButton);
        }
    }
}
