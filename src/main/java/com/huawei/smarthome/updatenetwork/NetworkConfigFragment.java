/*
 * Shows a form for a Wi-Fi name and password that edits either the old or the new network's info,
 * depending on the status held by an activity-scoped NetworkViewModel. Every edit in either field
 * is forwarded as the full text to a callback, and the static helpers at the bottom write values
 * into the matching WifiInfoModel and post it. Picking a network in a separate activity comes back
 * through onActivityResult, which refills the fields from the chosen access point and the saved
 * SSID-to-password map. Both info models and the save-password flag are carried across recreation
 * in the saved-instance bundle.
 */
package com.huawei.smarthome.updatenetwork;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cafebabe.EditorDoneActionListener;
import cafebabe.LogUtil;
import cafebabe.NetworkStatusObserver;
import cafebabe.PasswordSwitchClickListener;
import cafebabe.RememberPwdCheckedListener;
import cafebabe.ResultCallback2;
import cafebabe.ScreenUtils;
import cafebabe.WifiInfoStore;
import cafebabe.WifiPasswordCallback;
import cafebabe.WifiSsidCallback;

import com.huawei.smarthome.R;
import com.huawei.smarthome.deviceadd.logic.AccessPoint;
import com.huawei.smarthome.deviceadd.view.ShieldingEditText;

import java.util.Iterator;
import java.util.Map;

/**
 * 修改wifi的页面
 *
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class NetworkConfigFragment extends Fragment {
    private static final String TAG = NetworkConfigFragment.class.getSimpleName();

    public EditText wifiNameEditText;

    public ShieldingEditText wifiPasswordEditText;

    public CheckBox shouldRememberPwdCheckBox;

    public TextView configTipsText;

    public TextView blockSettingText;

    public View useOtherWifiView;

    /**
     * Copy restored from the saved bundle; when status is WAIT_NEW_WIFI_INFO it is used ahead of
     * the view model's own new info.
     */
    public WifiInfoModel newWifiInfo;

    Context mContext;

    private View wifiNameUnderline;

    private View wifiPasswordUnderline;

    private ImageView passwordSwitchImage;

    private NetworkViewModel viewModel;

    /**
     * Starts true to match the masked password field; flipped by togglePasswordVisibility and set
     * back to true whenever an access point is picked.
     */
    private boolean passwordHidden = true;

    /**
     * Copy restored from the saved bundle; when status is WAIT_OLD_WIFI_INFO it is used ahead of
     * the view model's own old info.
     */
    private WifiInfoModel oldWifiInfo;

    /**
     * Sent as extras when the network picker is launched; both default to false.
     */
    boolean supports5G = false;

    boolean supportsWPA3 = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.update_network_fragment, container, false);

        mContext = view.getContext();

        // Because the provider is scoped to the activity, this fragment gets the same
        // NetworkViewModel as others using that activity's provider, and the model outlives this
        // fragment's view.
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        viewModel = provider.get(NetworkViewModel.class);

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // re-added on the next onCreateView.
        viewModel.status.observe(getViewLifecycleOwner(), new NetworkStatusObserver(this));

        if (savedInstanceState != null) {
            oldWifiInfo = savedInstanceState.getParcelable("OLD_WIFI_INFO");
            newWifiInfo = savedInstanceState.getParcelable("NEW_WIFI_INFO");
            viewModel.shouldSavePwd = savedInstanceState.getBoolean("SHOULD_SAVE_PWD");
        }

        shouldRememberPwdCheckBox = view.findViewById(R.id.should_remember_pwd);
        shouldRememberPwdCheckBox.setVisibility(View.GONE);
        // The box stays hidden but still mirrors the flag; it is checked before the listener is
        // attached, so this initial state does not reach the listener.
        shouldRememberPwdCheckBox.setChecked(viewModel.shouldSavePwd);
        shouldRememberPwdCheckBox.setOnCheckedChangeListener(new RememberPwdCheckedListener(this));

        blockSettingText = view.findViewById(R.id.update_network_block_setting);
        configTipsText = view.findViewById(R.id.network_config_tips);
        useOtherWifiView = view.findViewById(R.id.use_other_wifi);
        useOtherWifiView.setVisibility(View.GONE);
        useOtherWifiView.setOnClickListener(new WifiConnectClickListener(this));

        wifiNameEditText = view.findViewById(R.id.add_device_outh_wifi_name);
        wifiNameUnderline = view.findViewById(R.id.add_device_wifiname_underline);
        updateWifiNameUnderline(wifiNameUnderline, wifiNameEditText);

        wifiPasswordUnderline = view.findViewById(R.id.wifi_name_pwd_underline);
        wifiPasswordEditText = view.findViewById(R.id.add_device_wifi_password);
        // Disabling long-press and text selection, together with the empty action-mode callback,
        // keeps the password from being selected or copied.
        wifiPasswordEditText.setLongClickable(false);
        wifiPasswordEditText.setTextIsSelectable(false);
        wifiPasswordEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        passwordSwitchImage = view.findViewById(R.id.add_device_wifi_password_switch_img);
        passwordSwitchImage.setOnClickListener(new PasswordSwitchClickListener(this));

        // Both fields share one helper; only the callback decides which value gets updated.
        setupEditTextListeners(wifiPasswordEditText, new WifiPasswordCallback(this));
        setupEditTextListeners(wifiNameEditText, new WifiSsidCallback(this));

        WifiInfoModel wifiInfo;
        NetworkViewModel.Status status = viewModel.status.getValue();
        // Picks the source: for WAIT_OLD_WIFI_INFO with nothing restored, the view model's old
        // info is used; with a restored copy, that copy wins. The new-info branches mirror this
        // the other way round.
        if (status == NetworkViewModel.Status.WAIT_OLD_WIFI_INFO && oldWifiInfo == null) {
            wifiInfo = viewModel.oldWifiInfo.getInfo();
        } else if (status == NetworkViewModel.Status.WAIT_OLD_WIFI_INFO) {
            wifiInfo = oldWifiInfo;
        } else if (status == NetworkViewModel.Status.WAIT_NEW_WIFI_INFO && newWifiInfo != null) {
            wifiInfo = newWifiInfo;
        } else if (status == NetworkViewModel.Status.WAIT_NEW_WIFI_INFO) {
            wifiInfo = viewModel.newWifiInfo.getInfo();
        } else {
            // Any other status, including null, returns with both fields left empty.
            return view;
        }

        Map<String, String> wifiInfoMap = WifiInfoStore.getSavedWifiInfo();
        // When the chosen info has no SSID, the first entry of the saved map (in its iteration
        // order) fills both SSID and password, with the model posted after each change.
        if (TextUtils.isEmpty(wifiInfo.mWifiSsid) && !wifiInfoMap.isEmpty()) {
            Iterator<Map.Entry<String, String>> iterator = wifiInfoMap.entrySet().stream().iterator();
            if (iterator.hasNext()) {
                Map.Entry<String, String> wifiInfoEntry = iterator.next();
                wifiInfo.mWifiSsid = wifiInfoEntry.getKey();
                wifiInfo.postValue(wifiInfo);
                wifiInfo.mWifiPassword = wifiInfoEntry.getValue();
                wifiInfo.postValue(wifiInfo);
            }
        }

        // setText fires the text watchers, so the callbacks receive these values too; the
        // underline is refreshed after the text is set because it depends on it.
        wifiNameEditText.setText(wifiInfo.mWifiSsid);
        updateWifiNameUnderline(wifiNameUnderline, wifiNameEditText);
        wifiPasswordEditText.setText(wifiInfo.mWifiPassword);

        return view;
    }

    /**
     * This function is to update underline of wifi name based on whether there's any text in wifi name edittext
     *
     * @param underline  view as a underline
     * @param nameInput wifi name edittext
     */
    private void updateWifiNameUnderline(View underline, TextView nameInput) {
        // Layout params of any other type are left untouched.
        ViewGroup.LayoutParams linearLayoutParam = underline.getLayoutParams();
        if (!(linearLayoutParam instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayoutParam;

        if (TextUtils.isEmpty(nameInput.getText())) {
            // Empty field: a 1 px line in the divider colour; with text, a 0.5 dp line converted
            // to pixels in black.
            layoutParams.height = 1;
            underline.setBackgroundColor(ContextCompat.getColor(mContext, R.color.emui_color_list_divider));
        } else {
            layoutParams.height = ScreenUtils.dipToPx(0.5f);
            underline.setBackgroundColor(ContextCompat.getColor(mContext, R.color.emui_black));
        }
        // Setting the params again makes the view apply the new height.
        underline.setLayoutParams(layoutParams);
    }

    /**
     * Despite the parameter name, this is used for both the SSID and the password field.
     */
    private void setupEditTextListeners(EditText wifiPasswordEditText, ResultCallback2<String> callback) {
        wifiPasswordEditText.setOnEditorActionListener(new EditorDoneActionListener(this, wifiPasswordEditText));
        wifiPasswordEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false stops the selection action mode from starting, so no
                // cut/copy/paste menu appears.
                return false;
            }

            @Override
            public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public final boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
                return false;
            }

            @Override
            public final void onDestroyActionMode(ActionMode mode) {

            }
        });

        wifiPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // Runs on every change, including programmatic setText, and always passes the
                // whole current text.
                callback.onResult(editable.toString());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Integer valueOf = resultCode;
        // Only a result code of 0 is handled; any other is logged and ignored.
        if (resultCode != 0) {
            LogUtil.warn(true, TAG, new Object[]{"result exception:", valueOf});
            return;
        }
        if (data == null) {
            return;
        }

        Parcelable parcelable = data.getParcelableExtra("key_access_point");
        if (!(parcelable instanceof AccessPoint)) {
            return;
        }

        AccessPoint accessPoint = (AccessPoint) parcelable;
        wifiNameEditText.setText(accessPoint.ssid);
        updateWifiNameUnderline(wifiNameUnderline, wifiNameEditText);
        // Clears the password and resets it to masked, keeping passwordHidden, the icon state and
        // the transformation in step.
        wifiPasswordEditText.setText("");
        passwordHidden = true;
        passwordSwitchImage.setSelected(false);
        passwordSwitchImage.setContentDescription(getResources().getString(R.string.password_hind));
        wifiPasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // For securityType 0 only the password underline is hidden and the field stays empty; any
        // other type shows it and fills in a saved password.
        if (accessPoint.securityType == 0) {
            wifiPasswordUnderline.setVisibility(View.GONE);
        } else {
            wifiPasswordUnderline.setVisibility(View.VISIBLE);
            shouldRememberPwdCheckBox.setChecked(viewModel.shouldSavePwd);
            Map<String, String> wifiInfoMap = WifiInfoStore.getSavedWifiInfo();
            // Looks up the saved password by SSID; an SSID with no entry returns null, which
            // leaves the field empty.
            wifiPasswordEditText.setText(wifiInfoMap.get(accessPoint.ssid));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreateView.
        outState.putParcelable("OLD_WIFI_INFO", viewModel.oldWifiInfo);
        outState.putParcelable("NEW_WIFI_INFO", viewModel.newWifiInfo);
        outState.putBoolean("SHOULD_SAVE_PWD", viewModel.shouldSavePwd);
        super.onSaveInstanceState(outState);
    }

    /**
     * Static helpers taking the fragment as an argument, so listener classes can reach its private
     * state.
     */
    public static void setShouldSavePwd(NetworkConfigFragment fragment, boolean shouldSavePwd) {
        fragment.viewModel.shouldSavePwd = shouldSavePwd;
    }

    public static void togglePasswordVisibility(NetworkConfigFragment fragment) {
        if (fragment.passwordHidden) {
            fragment.passwordSwitchImage.setSelected(true);
            fragment.passwordSwitchImage.setContentDescription(
                    fragment.getResources().getString(R.string.password_can_see));
            fragment.wifiPasswordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            fragment.passwordSwitchImage.setSelected(false);
            fragment.passwordSwitchImage.setContentDescription(
                    fragment.getResources().getString(R.string.password_hind));
            fragment.wifiPasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // XOR with true flips the flag after the icon and transformation have been switched to the
        // new mode.
        fragment.passwordHidden ^= true;

        // keep the cursor at the end after switching the transformation
        Spannable text = fragment.wifiPasswordEditText.getText();
        if (text != null) {
            Selection.setSelection(text, text.length());
        }
    }

    /**
     * Consumes only IME_ACTION_DONE, returning true even when editText is null; other actions
     * return false and keep their default handling.
     */
    public static boolean handleEditorAction(NetworkConfigFragment fragment, EditText editText, int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (editText != null) {
                // Hiding the keyboard needs the field's window token; no flags are passed.
                Object systemService = fragment.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (systemService instanceof InputMethodManager) {
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Writes to the old info only while status is WAIT_OLD_WIFI_INFO; any other status, including
     * null, updates the new info.
     */
    public static void updateWifiSsid(NetworkConfigFragment fragment, String wifiSsid) {
        if (fragment.viewModel.status.getValue() == NetworkViewModel.Status.WAIT_OLD_WIFI_INFO) {
            WifiInfoModel oldInfo = fragment.viewModel.oldWifiInfo;
            oldInfo.mWifiSsid = wifiSsid;
            oldInfo.postValue(oldInfo);
            return;
        }
        WifiInfoModel newInfo = fragment.viewModel.newWifiInfo;
        newInfo.mWifiSsid = wifiSsid;
        newInfo.postValue(newInfo);
    }

    /**
     * Same routing rule as updateWifiSsid, applied to the password.
     */
    public static void updateWifiPassword(NetworkConfigFragment fragment, String wifiPassword) {
        if (fragment.viewModel.status.getValue() == NetworkViewModel.Status.WAIT_OLD_WIFI_INFO) {
            WifiInfoModel oldInfo = fragment.viewModel.oldWifiInfo;
            oldInfo.mWifiPassword = wifiPassword;
            oldInfo.postValue(oldInfo);
            return;
        }
        WifiInfoModel newInfo = fragment.viewModel.newWifiInfo;
        newInfo.mWifiPassword = wifiPassword;
        newInfo.postValue(newInfo);
    }
}
