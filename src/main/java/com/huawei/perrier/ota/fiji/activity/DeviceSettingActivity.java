/*
 * Shows and edits a Bluetooth device's gesture actions and on/off switches through ProtocolAPI,
 * with each row's label or switch image mirroring what the device last reported. On creation it
 * opens a loading dialog and runs a fixed chain of reads, where each read's callback posts the
 * next message number to handler: double-click, saving mode, wear detection or perception, slide,
 * short press, long press, greet setting, then language, after which the dialog closes. A 20000 ms
 * timeout message also closes the dialog if the chain stalls. Tapping a row opens a choice dialog
 * whose pick is sent to the device and then read back. Switches send the inverse of their cached
 * flag and change on screen only after the device confirms. The dialog, dialogView, dialogBuilder,
 * optionAdapter and selectedIndex fields are shared by every dialog, so only one is meant to be on
 * screen at a time.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.DoubleClickState;
import cafebabe.CounterState;
import cafebabe.DensityUtils2;
import cafebabe.Logger5;
import cafebabe.SharedPreferenceUtils;
import cafebabe.ToastUtil2;

import com.huawei.android.bluetooth.BtTwsWearDetectionEx;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.LanguageInfo;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.support.view.CustomDialog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import cafebabe.ProtocolCallback;

/**
 * 设置界面
 *
 */
public class DeviceSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The label TextViews are both display and state: the find*Index methods compare their text
     * with the option arrays to preselect a dialog row, so each label should hold exactly one of
     * those option strings.
     */
    public TextView slideLeftContent;

    public TextView slideRightContent;

    /**
     * Single short-press label; the short-press control exists only for side 1, so there is no
     * right-hand counterpart.
     */
    public TextView shortPressLeftContent;

    public TextView longPressLeftContent;

    /**
     * Double-click labels for side 1 (left) and side 2 (right), written by loadDoubleClickAction
     * and by DoubleClickTextUpdater after a confirmed write.
     */
    public TextView doubleClickLeftContent;

    public TextView doubleClickRightContent;

    /**
     * Clickable language row whose id routes onClick to build the language list and open
     * LanguageSettingActivity.
     */
    public View languageSettingView;

    /**
     * Shows either the device's current language name or the follow-system text, depending on the
     * LANGUAGE_FOLLOW_SYSTEM preference, which defaults to true.
     */
    public TextView languageSettingContent;

    /**
     * Container of the language row; onCreate hides it, and it becomes visible only while the
     * greet setting is reported or confirmed as on.
     */
    public RelativeLayout languageSettingLayout;

    public ArrayList<String> cachedItems = new ArrayList<>();

    /**
     * Rebuilt from scratch on every tap of the language row and passed to LanguageSettingActivity
     * as the "infoList" extra; its first entry is always the first string of R.array.language.
     */
    public ArrayList<String> languageItems = new ArrayList<>();

    /**
     * 保存语言名称
     */
    public HashMap<String, String> languageNames = new HashMap<>();

    // 依次加载各项设置，最后关闭加载框
    public Handler handler = new Handler() {
        // Each case is triggered by the previous read's callback, on success or failure alike,
        // giving the order 2 saving mode, 1 wear check, 6 slide, 3 short press, 4 long press, 5
        // greet, 7 language and close. Message 0 is the timeout posted by loadAllSettings. A read
        // whose success brings a null result posts nothing, so the chain stops there and only the
        // timeout closes the loading dialog.
        @Override
        public void handleMessage(Message msg) {
            // Read callbacks can post messages after the activity has been destroyed, and
            // onDestroy only clears messages already queued; this check keeps late messages from
            // touching views or dialogs of a finished activity.
            if (DeviceSettingActivity.this.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 7:
                    loadLanguageSetting();
                    // Once the chain reaches its last step the pending timeout is no longer
                    // needed; control then falls into case 0, so the loading dialog closes without
                    // waiting for the language reply started just above.
                    DeviceSettingActivity.this.handler.removeMessages(0);
                    // 继续执行关闭加载框
                case 0:
                    dismissDialog();
                    break;
                case 1:
                    // Posts message 6 itself or through loadPerceptionState, so there is no direct
                    // call to loadPerceptionState here.
                    checkWearDetection();
                    break;
                case 2:
                    loadSavingMode();
                    break;
                case 3:
                    loadShortPressAction();
                    break;
                case 4:
                    loadLongPressAction();
                    break;
                case 5:
                    loadRespectState();
                    break;
                case 6:
                    loadSlideAction();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Single slot shared by the loading dialog and every option dialog; showLoadingDialog cancels
     * whatever is showing here, and onConfigurationChanged rebuilds whatever is showing here from
     * dialogBuilder.
     */
    public CustomDialog dialog;

    /**
     * Builder of the most recent dialog, kept so onConfigurationChanged can create a fresh copy;
     * the option dialogs clear its custom view after showing and the rebuild restores it from
     * dialogView.
     */
    public CustomDialog.Builder2 dialogBuilder;

    /**
     * Adapter of the option dialog now open; the item-click handlers reach it through this field,
     * so opening another dialog replaces it.
     */
    public OptionAdapter optionAdapter;

    /**
     * Option arrays are built once in onCreate; array positions stand for device action codes as
     * laid out there, and the read callbacks index them with those codes.
     */
    public String[] slideOptions;

    public String[] shortPressOptions;

    public String[] longPressOptions;

    public String[] doubleClickOptions;

    /**
     * Row picked in the open option dialog. The double-click dialog also seeds it with the current
     * row, so pressing OK without a tap resends the current action.
     */
    public int selectedIndex = 0;

    /**
     * Switch images for the three toggles; their bitmaps are swapped between switch_on and
     * switch_off, and are mirrored for right-to-left layouts.
     */
    public ImageView respectButton;

    public ImageView perceptionButton;

    public ImageView savingModeButton;

    /**
     * Cached switch states. onClick sends the inverse of each one, and they change only when a
     * read reports a value or the device confirms a write, so a failed write leaves them as they
     * were.
     */
    public boolean perceptionEnabled;

    public boolean respectEnabled;

    public boolean savingModeEnabled;

    /**
     * Clickable gesture rows; onClick tells them apart by view id and passes side 1 for left and
     * side 2 for right to the dialogs.
     */
    public View slideLeftView;

    public View slideRightView;

    public View shortPressLeftView;

    public View longPressLeftView;

    public View doubleClickLeftView;

    public View doubleClickRightView;

    /**
     * Inflated content of the open option dialog, kept so a configuration change can rebuild the
     * dialog with the same list; set back to null when a button or a list tap closes that dialog.
     */
    public View dialogView = null;

    /**
     * Last language data read from the device; while it is null, tapping the language row offers
     * only the first resource language at position 0.
     */
    public LanguageInfo languageInfo = null;

    public static final String TAG = "DeviceSettingActivity";

    public static String getTag() {
        return TAG;
    }

    /**
     * These static accessors let the separate callback and updater classes in this package, and
     * the anonymous callbacks here, reach the activity's views, option arrays and cached flags.
     */
    public static TextView getSlideLeftContent(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.slideLeftContent;
    }

    public static TextView getSlideRightContent(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.slideRightContent;
    }

    public static TextView getShortPressContent(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.shortPressLeftContent;
    }

    public static TextView getLongPressContent(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.longPressLeftContent;
    }

    public static TextView getDoubleClickLeftContent(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.doubleClickLeftContent;
    }

    public static TextView getDoubleClickRightContent(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.doubleClickRightContent;
    }

    public static String[] getDoubleClickOptions(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.doubleClickOptions;
    }

    public static String[] getSlideOptions(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.slideOptions;
    }

    public static String[] getShortPressOptions(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.shortPressOptions;
    }

    public static String[] getLongPressOptions(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.longPressOptions;
    }

    public static ImageView getRespectButton(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.respectButton;
    }

    public static boolean isRespectEnabled(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.respectEnabled;
    }

    /**
     * The three setters store the value and return it, so a call can be used inline; they change
     * only the cached flag, and each caller updates the switch image itself.
     */
    public static boolean setRespectEnabled(DeviceSettingActivity deviceSettingActivity, boolean enabled) {
        deviceSettingActivity.respectEnabled = enabled;
        return enabled;
    }

    public static ImageView getPerceptionButton(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.perceptionButton;
    }

    public static boolean isPerceptionEnabled(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.perceptionEnabled;
    }

    public static boolean setPerceptionEnabled(DeviceSettingActivity deviceSettingActivity, boolean enabled) {
        deviceSettingActivity.perceptionEnabled = enabled;
        return enabled;
    }

    public static ImageView getSavingModeButton(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.savingModeButton;
    }

    public static boolean isSavingModeEnabled(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.savingModeEnabled;
    }

    public static boolean setSavingModeState(DeviceSettingActivity deviceSettingActivity, boolean enabled) {
        deviceSettingActivity.savingModeEnabled = enabled;
        return enabled;
    }

    public static TextView getLanguageSettingContent(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.languageSettingContent;
    }

    public static RelativeLayout getLanguageSettingLayout(DeviceSettingActivity deviceSettingActivity) {
        return deviceSettingActivity.languageSettingLayout;
    }

    /**
     * Reads a vendor build-version system property through reflection on
     * android.os.SystemProperties, which is not part of the public SDK. A value with an underscore
     * yields the text after the first underscore, otherwise the whole value: "X_10.0.1" gives
     * "10.0.1" and "10.0.1" stays as it is. An empty property or any reflection failure gives "",
     * which setWearDetection and checkWearDetection treat as a reason not to use the system
     * wear-detection calls.
     */
    public static String getEmuiVersion() {
        String errorString = "";
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            // get is a static method, so the class object passed as the receiver is ignored by
            // invoke.
            String methodResult = (String) systemPropertiesClass.getDeclaredMethod("get", String.class)
                .invoke(systemPropertiesClass, "ro.build.version.emui");
            if (methodResult == null || TextUtils.isEmpty(methodResult)) {
                errorString = "";
            } else {
                // split drops trailing empty parts, so "X_" gives ["X"] and returns "X"; a
                // non-empty value always yields at least one part.
                String[] methodResultArray = methodResult.split("_");
                if (methodResultArray != null && methodResultArray.length > 1) {
                    errorString = methodResultArray[1];
                } else if (methodResultArray != null && methodResultArray.length > 0) {
                    errorString = methodResultArray[0];
                }
            }
        } catch (NoSuchMethodException e) {
            Logger5.error(TAG, "error = NoSuchMethodException");
        } catch (ClassNotFoundException e2) {
            Logger5.error(TAG, "error = ClassNotFoundException");
        } catch (IllegalAccessException e3) {
            Logger5.error(TAG, "error = IllegalAccessException");
        } catch (InvocationTargetException e4) {
            Logger5.error(TAG, "error = InvocationTargetException");
        }
        Logger5.info(TAG, "emuiVersion = " + errorString);
        return errorString;
    }

    /**
     * 点击事件
     *
     */
    @Override
    public void onClick(View view) {
        // Routes every row and switch by view id. Gesture rows pass side 1 for left and 2 for
        // right, which the dialogs later forward as the index argument of the ProtocolAPI set
        // calls.
        int viewId = view.getId();
        if (viewId == R.id.language_setting) {
            // 清空数据
            if (languageItems != null) {
                languageItems.clear();
            } else {
                languageItems = new ArrayList<>();
            }
            // The first resource language is added unconditionally, ahead of any language the
            // device reports.
            String[] languageSetting = getResources().getStringArray(R.array.language);
            languageItems.add(languageSetting[0]);
            int position = 0;
            Logger5.info(TAG, "language_setting click: " + languageInfo);
            if (languageInfo != null) {
                String currentLanguage = languageInfo.getCurrentLanguage();
                Logger5.info(TAG, "current language: " + languageInfo.getCurrentLanguage());
                ArrayList<String> infoList = languageInfo.getLanguageList();
                if (infoList != null) {
                    // Keeps resource order rather than device order, and adds a resource entry
                    // once per equal device entry. Example: resources [A, B, C, D] and device list
                    // [C, B] give [A, B, C].
                    for (int i = 0; i < languageSetting.length; i++) {
                        for (int j = 0; j < infoList.size(); j++) {
                            Logger5.debug(TAG, infoList.get(j));
                            if (languageSetting[i].equals(infoList.get(j))) {
                                addLanguageItem(languageSetting[i]);
                                Logger5.info(TAG, "saveLanguage: " + languageSetting[i]);
                            }
                        }
                    }
                } else {
                    // With no device list every resource language is offered after the one already
                    // placed.
                    for (int i = 0; i < languageSetting.length; i++) {
                        addLanguageItem(languageSetting[i]);
                    }
                }
                // Keeps the last item equal to the current language; with [A, B, C] and current
                // language C the position is 2, and with no match it stays 0.
                for (int i = 0; i < languageItems.size(); i++) {
                    if (languageItems.get(i).equals(currentLanguage)) {
                        Logger5.debug(TAG, "position:  " + i);
                        position = i;
                    }
                }
            }
            // The list travels by extra; the "language" extra is 0 when the follow-system
            // preference is on or unset, otherwise the position found above.
            Intent intent = new Intent(DeviceSettingActivity.this, LanguageSettingActivity.class);
            intent.putStringArrayListExtra("infoList", languageItems);
            // 传入当前语言在列表中的位置
            if (SharedPreferenceUtils.getValue("LANGUAGE_FOLLOW_SYSTEM", Boolean.TRUE).booleanValue()) {
                // 跟随系统语言时位置为0
                intent.putExtra("language", 0);
            } else {
                intent.putExtra("language", position);
            }
            startActivity(intent);
        } else if (viewId == R.id.double_click_left) {
            // 左耳双击
            showDoubleClickDialog(1);
        } else if (viewId == R.id.double_click_right) {
            // 右耳双击
            showDoubleClickDialog(2);
        } else if (viewId == R.id.slide_left) {
            // 左耳滑动
            showSlideDialog(1);
        } else if (viewId == R.id.slide_right) {
            // 右耳滑动
            showSlideDialog(2);
        } else if (viewId == R.id.short_press_left) {
            // 轻点操作
            showShortPressDialog(1);
        } else if (viewId == R.id.long_press_left) {
            // 长按操作
            showLongPressDialog(1);
        } else if (viewId == R.id.perception_button) {
            // 感知模式
            setPerceptionMode(!perceptionEnabled);
        } else if (viewId == R.id.respect_button) {
            // Sends the opposite of the cached flag; the switch image and the language row change
            // only when the device confirms.
            setRespectMode(!respectEnabled);
        } else if (viewId == R.id.saving_mode_button) {
            // 省电模式
            setSavingMode(!savingModeEnabled);
        }
    }

    /**
     * 结束加载
     *
     */
    private void dismissDialog() {
        // The field is cleared only when a dialog is actually showing, so an option dialog that
        // was dismissed but not nulled stays referenced after this runs.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 加载显示
     *
     */
    private void showLoadingDialog() {
        // Any dialog still showing is cancelled first, because the loading dialog takes over the
        // shared dialog and dialogBuilder fields.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialogBuilder = new CustomDialog.Builder2(this).setMessageResId(R.string.wait_dialog_message)
            .setStyle(CustomDialog.STYLE.LOADING);
        dialog = dialogBuilder.create();
        if (dialog != null) {
            DensityUtils2.applyDialogLayout(dialog.getWindow(), this);
            dialog.show();
        }
    }

    /**
     * 语言设置
     *
     */
    private void loadLanguageSetting() {
        // Pairs R.array.language with R.array.language_content by index to map the device's
        // language key to the name shown; language_content must be at least as long as language,
        // or the loop runs past its end and throws.
        String[] languageArray = getResources().getStringArray(R.array.language);
        String[] languageContent = getResources().getStringArray(R.array.language_content);
        for (int i = 0; i < languageArray.length; i++) {
            languageNames.put(languageArray[i], languageContent[i]);
        }
        // The label is updated through runOnUiThread, which runs at once when already on the UI
        // thread and queues the Runnable otherwise.
        ProtocolAPI.getInstance().getLanguageSetting(new ProtocolCallback() {
            @Override
            public void onSuccess(Object result) {
                Logger5.info(DeviceSettingActivity.TAG, "getLanguageSetting success" + result);
                if (result == null) {
                    return;
                }
                DeviceSettingActivity.this.languageInfo = (LanguageInfo) result;
                String currentLanguage = DeviceSettingActivity.this.languageInfo.getCurrentLanguage();
                // A language key with no entry in the map gives null, which TextView shows as
                // empty text.
                final String language = DeviceSettingActivity.this.languageNames.get(currentLanguage);
                DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With the follow-system preference on, or absent since it defaults to
                        // true, a fixed string replaces the device's language name.
                        if (SharedPreferenceUtils.getValue("LANGUAGE_FOLLOW_SYSTEM", Boolean.TRUE).booleanValue()) {
                            DeviceSettingActivity.getLanguageSettingContent(DeviceSettingActivity.this).setText(
                                R.string.language_follow_system_content);
                        } else {
                            DeviceSettingActivity.getLanguageSettingContent(DeviceSettingActivity.this).setText(language);
                        }
                    }
                });
                // No case in handleMessage matches 8, so nothing follows this step; the loading
                // dialog was already closed by case 7.
                DeviceSettingActivity.this.handler.sendEmptyMessage(8);
            }

            @Override
            public void onFailure(int errorCode) {
                DeviceSettingActivity.this.handler.sendEmptyMessage(8);
            }
        });
    }

    /**
     * Appends to languageItems and returns the same list; a null name is skipped.
     */
    private ArrayList<String> addLanguageItem(String language) {
        if (language != null) {
            Logger5.debug(TAG, "item " + language);
            languageItems.add(language);
        }
        return languageItems;
    }

    /**
     * Posts the toast through runOnUiThread, so it can be called from any callback thread.
     */
    private void showErrorToast() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil2.showToast(R.string.error_setting_msg);
            }
        });
    }

    @Override
    public boolean isEventReceiverEnabled() {
        return true;
    }

    /**
     * 加载所有操作设置
     *
     */
    private void loadAllSettings() {
        // Starts the chain: shows the loading dialog, replaces any pending timeout with a fresh
        // 20000 ms message 0, then begins with the double-click read, whose callback posts 2.
        showLoadingDialog();
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 20000L);
        loadDoubleClickAction();
    }

    /**
     * Sends the new action for the given side and re-reads at once. The re-read posts 2, so the
     * rest of the load chain runs again without a loading dialog. Both DoubleClickCallback and the
     * re-read set the label, and whichever reaches the UI thread last decides what is shown.
     */
    private void setDoubleClickAction(int index, int action) {
        ProtocolAPI.getInstance().setDoubleClickAction(index, action, new DoubleClickCallback(this, action, index));
        loadDoubleClickAction();
    }

    private void loadDoubleClickAction() {
        ProtocolAPI.getInstance().setupDeviceLogger();
        ProtocolAPI.getInstance().getDoubleClickAction(new ProtocolCallback() {
            @Override // cafebabe.ProtocolCallback
            public void onSuccess(Object result) {
                if (result != null) {
                    // A non-null result is cast to DoubleClickState; the right action comes from
                    // getRightAction and the left from getLeftAction.
                    final DoubleClickState state = (DoubleClickState) result;
                    Logger5.info(DeviceSettingActivity.TAG, "getDoubleClickAction " + state.getLeftAction() + ";" + state.getRightAction());
                    DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int value2 = state.getRightAction();
                            int value3 = state.getLeftAction();
                            // Negative codes are treated as 255. Codes 0 and 1 index the option
                            // array directly, 255 shows entry 2, and any other code leaves that
                            // label unchanged.
                            if (value2 < 0) {
                                value2 = 255;
                            }
                            if (value3 < 0) {
                                value3 = 255;
                            }
                            if (DeviceSettingActivity.getDoubleClickOptions(DeviceSettingActivity.this) != null) {
                                if (value2 != 0 && value2 != 1) {
                                    if (value2 == 255) {
                                        DeviceSettingActivity.getDoubleClickRightContent(DeviceSettingActivity.this).setText(DeviceSettingActivity.getDoubleClickOptions(DeviceSettingActivity.this)[2]);
                                    }
                                } else {
                                    DeviceSettingActivity.getDoubleClickRightContent(DeviceSettingActivity.this).setText(DeviceSettingActivity.getDoubleClickOptions(DeviceSettingActivity.this)[value2]);
                                }
                                // The early returns here skip only the left label; they do not
                                // skip message 2, which is posted outside this Runnable.
                                if (value3 != 0 && value3 != 1) {
                                    if (value3 != 255) {
                                        return;
                                    }
                                    DeviceSettingActivity.getDoubleClickLeftContent(DeviceSettingActivity.this).setText(DeviceSettingActivity.getDoubleClickOptions(DeviceSettingActivity.this)[2]);
                                    return;
                                }
                                DeviceSettingActivity.getDoubleClickLeftContent(DeviceSettingActivity.this).setText(DeviceSettingActivity.getDoubleClickOptions(DeviceSettingActivity.this)[value3]);
                            }
                        }
                    });
                    // Posted only for a non-null result; a null success posts nothing and the
                    // chain waits for the timeout.
                    DeviceSettingActivity.this.handler.sendEmptyMessage(2);
                }
            }

            @Override // cafebabe.ProtocolCallback
            public void onFailure(int errorCode) {
                DeviceSettingActivity.this.handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Reads the greet setting: 0 turns the switch off and hides the language row, and any other
     * value turns it on and shows the row. Then posts 7, the last step of the chain.
     */
    private void loadRespectState() {
        ProtocolAPI.getInstance().getGreetSetting(new ProtocolCallback() {
            @Override // cafebabe.ProtocolCallback
            public void onSuccess(Object result) {
                if (result != null) {
                    final int value = ((Integer) result).intValue();
                    DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (value == 0) {
                                DeviceSettingActivity.setRespectEnabled(DeviceSettingActivity.this, false);
                                // TextUtils.getLayoutDirectionFromLocale returns 1 for a
                                // right-to-left locale; the switch bitmap is then flipped
                                // horizontally by mirrorBitmap before it is set.
                                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                                    DeviceSettingActivity.getRespectButton(DeviceSettingActivity.this).setImageBitmap(DeviceSettingActivity.this.mirrorBitmap(BitmapFactory.decodeResource(DeviceSettingActivity.this.getResources(), R.mipmap.switch_off)));
                                } else {
                                    DeviceSettingActivity.getRespectButton(DeviceSettingActivity.this).setImageDrawable(DeviceSettingActivity.this.getResources().getDrawable(R.mipmap.switch_off));
                                }
                                DeviceSettingActivity.getLanguageSettingLayout(DeviceSettingActivity.this).setVisibility(View.GONE);
                            } else {
                                DeviceSettingActivity.setRespectEnabled(DeviceSettingActivity.this, true);
                                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                                    DeviceSettingActivity.getRespectButton(DeviceSettingActivity.this).setImageBitmap(DeviceSettingActivity.this.mirrorBitmap(BitmapFactory.decodeResource(DeviceSettingActivity.this.getResources(), R.mipmap.switch_on)));
                                } else {
                                    DeviceSettingActivity.getRespectButton(DeviceSettingActivity.this).setImageDrawable(DeviceSettingActivity.this.getResources().getDrawable(R.mipmap.switch_on));
                                }
                                DeviceSettingActivity.getLanguageSettingLayout(DeviceSettingActivity.this).setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    DeviceSettingActivity.this.handler.sendEmptyMessage(7);
                }
            }

            @Override // cafebabe.ProtocolCallback
            public void onFailure(int errorCode) {
                DeviceSettingActivity.this.handler.sendEmptyMessage(7);
            }
        });
    }

    /**
     * Nothing on screen changes until the device answers. On failure only a toast appears and the
     * cached flag keeps its old value, so the next tap sends the same requested value again.
     */
    private void setRespectMode(final boolean z) {
        ProtocolAPI.getInstance().setGreetEnable(z, new ProtocolCallback() {
            @Override // cafebabe.ProtocolCallback
            public void onSuccess(Object result) {
                DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger5.info(DeviceSettingActivity.TAG, "respect_button is " + z);
                        // The UI sets its local flag to the requested value on success.
                        DeviceSettingActivity.setRespectEnabled(DeviceSettingActivity.this, z);
                        if (DeviceSettingActivity.isRespectEnabled(DeviceSettingActivity.this)) {
                            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                                DeviceSettingActivity.getRespectButton(DeviceSettingActivity.this).setImageBitmap(DeviceSettingActivity.this.mirrorBitmap(BitmapFactory.decodeResource(DeviceSettingActivity.this.getResources(), R.mipmap.switch_on)));
                            } else {
                                DeviceSettingActivity.getRespectButton(DeviceSettingActivity.this).setImageDrawable(DeviceSettingActivity.this.getResources().getDrawable(R.mipmap.switch_on));
                            }
                            // The language row follows the greet setting: visible when it is on,
                            // hidden when it is off.
                            DeviceSettingActivity.getLanguageSettingLayout(DeviceSettingActivity.this).setVisibility(View.VISIBLE);
                            return;
                        }
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                            DeviceSettingActivity.getRespectButton(DeviceSettingActivity.this).setImageBitmap(DeviceSettingActivity.this.mirrorBitmap(BitmapFactory.decodeResource(DeviceSettingActivity.this.getResources(), R.mipmap.switch_off)));
                        } else {
                            DeviceSettingActivity.getRespectButton(DeviceSettingActivity.this).setImageDrawable(DeviceSettingActivity.this.getResources().getDrawable(R.mipmap.switch_off));
                        }
                        DeviceSettingActivity.getLanguageSettingLayout(DeviceSettingActivity.this).setVisibility(View.GONE);
                    }
                });
            }

            @Override // cafebabe.ProtocolCallback
            public void onFailure(int errorCode) {
                DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DeviceSettingActivity.this.showErrorToast();
                    }
                });
            }
        });
    }

    /**
     * Reads the saving mode, where 0 means off and any other value on. Then posts 1 to continue
     * with the wear check, whether the read succeeded or failed, except for a null success.
     */
    private void loadSavingMode() {
        ProtocolAPI.getInstance().getSavingMode(new ProtocolCallback() {
            @Override // cafebabe.ProtocolCallback
            public void onSuccess(Object result) {
                if (result != null) {
                    final int value = ((Integer) result).intValue();
                    DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (value == 0) {
                                DeviceSettingActivity.setSavingModeState(DeviceSettingActivity.this, false);
                                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                                    DeviceSettingActivity.getSavingModeButton(DeviceSettingActivity.this).setImageBitmap(DeviceSettingActivity.this.mirrorBitmap(BitmapFactory.decodeResource(DeviceSettingActivity.this.getResources(), R.mipmap.switch_off)));
                                } else {
                                    DeviceSettingActivity.getSavingModeButton(DeviceSettingActivity.this).setImageDrawable(DeviceSettingActivity.this.getResources().getDrawable(R.mipmap.switch_off));
                                }
                            } else {
                                DeviceSettingActivity.setSavingModeState(DeviceSettingActivity.this, true);
                                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                                    DeviceSettingActivity.getSavingModeButton(DeviceSettingActivity.this).setImageBitmap(DeviceSettingActivity.this.mirrorBitmap(BitmapFactory.decodeResource(DeviceSettingActivity.this.getResources(), R.mipmap.switch_on)));
                                } else {
                                    DeviceSettingActivity.getSavingModeButton(DeviceSettingActivity.this).setImageDrawable(DeviceSettingActivity.this.getResources().getDrawable(R.mipmap.switch_on));
                                }
                            }
                        }
                    });
                    DeviceSettingActivity.this.handler.sendEmptyMessage(1);
                }
            }

            @Override // cafebabe.ProtocolCallback
            public void onFailure(int errorCode) {
                DeviceSettingActivity.this.handler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Same pattern as setRespectMode for the saving-mode switch, without touching the language
     * row.
     */
    private void setSavingMode(final boolean z) {
        ProtocolAPI.getInstance().setSavingMode(z, new ProtocolCallback() {
            @Override // cafebabe.ProtocolCallback
            public void onSuccess(Object result) {
                DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger5.info(DeviceSettingActivity.TAG, "setSavingMode is " + z);
                        DeviceSettingActivity.setSavingModeState(DeviceSettingActivity.this, z);
                        if (DeviceSettingActivity.isSavingModeEnabled(DeviceSettingActivity.this)) {
                            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                                DeviceSettingActivity.getSavingModeButton(DeviceSettingActivity.this).setImageBitmap(DeviceSettingActivity.this.mirrorBitmap(BitmapFactory.decodeResource(DeviceSettingActivity.this.getResources(), R.mipmap.switch_on)));
                            } else {
                                DeviceSettingActivity.getSavingModeButton(DeviceSettingActivity.this).setImageDrawable(DeviceSettingActivity.this.getResources().getDrawable(R.mipmap.switch_on));
                            }
                        } else if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                            DeviceSettingActivity.getSavingModeButton(DeviceSettingActivity.this).setImageBitmap(DeviceSettingActivity.this.mirrorBitmap(BitmapFactory.decodeResource(DeviceSettingActivity.this.getResources(), R.mipmap.switch_off)));
                        } else {
                            DeviceSettingActivity.getSavingModeButton(DeviceSettingActivity.this).setImageDrawable(DeviceSettingActivity.this.getResources().getDrawable(R.mipmap.switch_off));
                        }
                    }
                });
            }

            @Override // cafebabe.ProtocolCallback
            public void onFailure(int errorCode) {
                DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DeviceSettingActivity.this.showErrorToast();
                    }
                });
            }
        });
    }

    /**
     * Used by checkWearDetection when the system Bluetooth stack cannot give the wear-detection
     * state. Reads the wear setting from the device, 0 off and any other value on, then posts 6.
     */
    private void loadPerceptionState() {
        ProtocolAPI.getInstance().getWearSetting(new ProtocolCallback() {
            @Override // cafebabe.ProtocolCallback
            public void onSuccess(Object result) {
                if (result != null) {
                    final int value = ((Integer) result).intValue();
                    DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (value == 0) {
                                DeviceSettingActivity.setPerceptionEnabled(DeviceSettingActivity.this, false);
                                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                                    DeviceSettingActivity.getPerceptionButton(DeviceSettingActivity.this).setImageBitmap(DeviceSettingActivity.this.mirrorBitmap(BitmapFactory.decodeResource(DeviceSettingActivity.this.getResources(), R.mipmap.switch_off)));
                                } else {
                                    DeviceSettingActivity.getPerceptionButton(DeviceSettingActivity.this).setImageDrawable(DeviceSettingActivity.this.getResources().getDrawable(R.mipmap.switch_off));
                                }
                            } else {
                                DeviceSettingActivity.setPerceptionEnabled(DeviceSettingActivity.this, true);
                                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                                    DeviceSettingActivity.getPerceptionButton(DeviceSettingActivity.this).setImageBitmap(DeviceSettingActivity.this.mirrorBitmap(BitmapFactory.decodeResource(DeviceSettingActivity.this.getResources(), R.mipmap.switch_on)));
                                } else {
                                    DeviceSettingActivity.getPerceptionButton(DeviceSettingActivity.this).setImageDrawable(DeviceSettingActivity.this.getResources().getDrawable(R.mipmap.switch_on));
                                }
                            }
                        }
                    });
                    DeviceSettingActivity.this.handler.sendEmptyMessage(6);
                }
            }

            @Override // cafebabe.ProtocolCallback
            public void onFailure(int errorCode) {
                DeviceSettingActivity.this.handler.sendEmptyMessage(6);
            }
        });
    }

    /**
     * Pushes the new value to the system Bluetooth stack first, synchronously and whatever the
     * device later replies, then to the device. The cached flag and the image follow only the
     * device's success.
     */
    private void setPerceptionMode(final boolean z) {
        setWearDetection(z);
        ProtocolAPI.getInstance().setWearEnable(z, new ProtocolCallback() {
            @Override // cafebabe.ProtocolCallback
            public void onSuccess(Object result) {
                DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger5.info(DeviceSettingActivity.TAG, "perception_button is " + z);
                        DeviceSettingActivity.setPerceptionEnabled(DeviceSettingActivity.this, z);
                        if (DeviceSettingActivity.isPerceptionEnabled(DeviceSettingActivity.this)) {
                            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                                DeviceSettingActivity.getPerceptionButton(DeviceSettingActivity.this).setImageBitmap(DeviceSettingActivity.this.mirrorBitmap(BitmapFactory.decodeResource(DeviceSettingActivity.this.getResources(), R.mipmap.switch_on)));
                            } else {
                                DeviceSettingActivity.getPerceptionButton(DeviceSettingActivity.this).setImageDrawable(DeviceSettingActivity.this.getResources().getDrawable(R.mipmap.switch_on));
                            }
                        } else if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                            DeviceSettingActivity.getPerceptionButton(DeviceSettingActivity.this).setImageBitmap(DeviceSettingActivity.this.mirrorBitmap(BitmapFactory.decodeResource(DeviceSettingActivity.this.getResources(), R.mipmap.switch_off)));
                        } else {
                            DeviceSettingActivity.getPerceptionButton(DeviceSettingActivity.this).setImageDrawable(DeviceSettingActivity.this.getResources().getDrawable(R.mipmap.switch_off));
                        }
                    }
                });
            }

            @Override // cafebabe.ProtocolCallback
            public void onFailure(int errorCode) {
                DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DeviceSettingActivity.this.showErrorToast();
                    }
                });
            }
        });
    }

    /**
     * Acts only when the major version is at least 10, BtTwsWearDetectionEx exists at run time and
     * a connected device address is known; in every other case it returns without doing anything.
     * An empty version string skips everything.
     */
    private void setWearDetection(boolean isEnabled) {
        String errorString = getEmuiVersion();
        if (!TextUtils.isEmpty(errorString)) {
            int versionNumber = 0;
            try {
                // The major version is the text before the first dot, so "10.0.1" gives 10.
                // Without a dot indexOf is -1 and substring throws; versionNumber then stays 0,
                // and the next check rejects it.
                versionNumber = Integer.parseInt(errorString.substring(0, errorString.indexOf(".")));
            } catch (Exception e) {
                Logger5.error(TAG, "get version error");
            }
            if (versionNumber < 10) {
                return;
            }
            // The class is probed by name first, so on a system without it the method returns
            // before the static call below is reached.
            try {
                Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
            } catch (ClassNotFoundException e2) {
                Logger5.info(TAG, "BtTwsWearDetectionEx is not found");
                return;
            }
            try {
                String address = SPPClientManager.getInstance().getConnectedDeviceAddress();
                if (!TextUtils.isEmpty(address)) {
                    // The value is 1 for enabled and 0 for disabled, addressed to the connected
                    // device through the default adapter.
                    BtTwsWearDetectionEx.setTwsWearDetectionSupport(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), isEnabled ? 1 : 0);
                }
            } catch (NoSuchMethodError noSuchMethodError) {
                Logger5.error(TAG, "setWearEnableToEmui error no such method");
            }
        }
    }

    /**
     * Decides where the perception state comes from. When the major version is above 9 and
     * BtTwsWearDetectionEx is present, it asks the system Bluetooth stack about the connected
     * device and posts 6 itself. Otherwise, or if the method is missing, it calls
     * loadPerceptionState, which posts 6 from its callback. An empty device address skips the read
     * but still posts 6, leaving the switch as it was.
     */
    private void checkWearDetection() {
        String emuiVersion = getEmuiVersion();
        boolean isEmui10OrAbove = false;
        if (!TextUtils.isEmpty(emuiVersion)) {
            try {
                // Same parsing as setWearDetection: text before the first dot, so "9.1" gives 9
                // and stays below the threshold, while an unparsable version leaves the flag
                // false.
                if (Integer.parseInt(emuiVersion.substring(0, emuiVersion.indexOf("."))) > 9) {
                    isEmui10OrAbove = true;
                }
            } catch (Exception e) {
                Logger5.error(TAG, "get version error");
            }
        }
        try {
            Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
        } catch (ClassNotFoundException e2) {
            Logger5.info(TAG, "BtTwsWearDetectionEx is not found");
            // A missing class overrides a high enough version and sends the decision to the device
            // read.
            isEmui10OrAbove = false;
        }
        if (isEmui10OrAbove) {
            try {
                final String connectedDeviceAddress = SPPClientManager.getInstance().getConnectedDeviceAddress();
                if (!TextUtils.isEmpty(connectedDeviceAddress)) {
                    // A support value of 1 means enabled; any other value shows the switch off.
                    final int wearSupport = BtTwsWearDetectionEx.getTwsWearDetectionSupport(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(connectedDeviceAddress));
                    Logger5.info(TAG, "wear support from emui is " + wearSupport);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (wearSupport == 1) {
                                DeviceSettingActivity.setPerceptionEnabled(DeviceSettingActivity.this, true);
                                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                                    DeviceSettingActivity.getPerceptionButton(DeviceSettingActivity.this).setImageBitmap(DeviceSettingActivity.this.mirrorBitmap(BitmapFactory.decodeResource(DeviceSettingActivity.this.getResources(), R.mipmap.switch_on)));
                                } else {
                                    DeviceSettingActivity.getPerceptionButton(DeviceSettingActivity.this).setImageDrawable(DeviceSettingActivity.this.getResources().getDrawable(R.mipmap.switch_on));
                                }
                            } else {
                                DeviceSettingActivity.setPerceptionEnabled(DeviceSettingActivity.this, false);
                                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                                    DeviceSettingActivity.getPerceptionButton(DeviceSettingActivity.this).setImageBitmap(DeviceSettingActivity.this.mirrorBitmap(BitmapFactory.decodeResource(DeviceSettingActivity.this.getResources(), R.mipmap.switch_off)));
                                } else {
                                    DeviceSettingActivity.getPerceptionButton(DeviceSettingActivity.this).setImageDrawable(DeviceSettingActivity.this.getResources().getDrawable(R.mipmap.switch_off));
                                }
                            }
                        }
                    });
                }
            } catch (NoSuchMethodError e3) {
                // On NoSuchMethodError the device read is used instead, and the method returns so
                // that 6 is not posted twice.
                Logger5.error(TAG, "no method getTwsWearDetectionSupport");
                loadPerceptionState();
                return;
            }
        } else {
            loadPerceptionState();
            return;
        }
        // Reached only from the system path; both fallback paths return early because
        // loadPerceptionState posts 6 itself, and posting here as well would run the slide step
        // twice.
        handler.sendEmptyMessage(6);
    }

    /**
     * Reads the single short-press action from getCount. Negative codes are treated as 255. Codes
     * 0 to 2 index the options directly, 255 shows entry 3, and any other code leaves the label.
     * Then posts 4.
     */
    private void loadShortPressAction() {
        ProtocolAPI.getInstance().setupDeviceLogger();
        ProtocolAPI.getInstance().getTouchPressAction(new ProtocolCallback() {
            @Override // cafebabe.ProtocolCallback
            public void onSuccess(Object result) {
                if (result != null) {
                    final CounterState state = (CounterState) result;
                    Logger5.info(DeviceSettingActivity.TAG, "getShortPressAction " + state.getCount());
                    DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int action = state.getCount();
                            if (action < 0) {
                                action = 255;
                            }
                            if (DeviceSettingActivity.getShortPressOptions(DeviceSettingActivity.this) != null) {
                                if (action != 0 && action != 1 && action != 2) {
                                    if (action != 255) {
                                        return;
                                    }
                                    DeviceSettingActivity.getShortPressContent(DeviceSettingActivity.this).setText(DeviceSettingActivity.getShortPressOptions(DeviceSettingActivity.this)[3]);
                                    return;
                                }
                                DeviceSettingActivity.getShortPressContent(DeviceSettingActivity.this).setText(DeviceSettingActivity.getShortPressOptions(DeviceSettingActivity.this)[action]);
                            }
                        }
                    });
                    DeviceSettingActivity.this.handler.sendEmptyMessage(4);
                }
            }

            @Override // cafebabe.ProtocolCallback
            public void onFailure(int errorCode) {
                DeviceSettingActivity.this.handler.sendEmptyMessage(4);
            }
        });
    }

    /**
     * Sends the action and re-reads at once; the re-read posts 4, so the long-press step and the
     * rest of the chain run again.
     */
    public final void setShortPressAction(int index, int action) {
        ProtocolAPI.getInstance().setShortPressAction(index, action, new ShortPressCallback(this, action, index));
        loadShortPressAction();
    }

    /**
     * Code 9 shows entry 0 and 255, or any negative code, shows entry 1; any other code leaves the
     * label. These match the two codes showLongPressDialog sends. Then posts 5.
     */
    private void loadLongPressAction() {
        ProtocolAPI.getInstance().setupDeviceLogger();
        ProtocolAPI.getInstance().getLongPressAction(new ProtocolCallback() {
            @Override // cafebabe.ProtocolCallback
            public void onSuccess(Object result) {
                if (result != null) {
                    final CounterState state = (CounterState) result;
                    Logger5.info(DeviceSettingActivity.TAG, "getLongPressAction " + state.getCount());
                    DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int value = state.getCount();
                            if (value < 0) {
                                value = 255;
                            }
                            if (DeviceSettingActivity.getLongPressOptions(DeviceSettingActivity.this) != null) {
                                if (value == 9) {
                                    DeviceSettingActivity.getLongPressContent(DeviceSettingActivity.this).setText(DeviceSettingActivity.getLongPressOptions(DeviceSettingActivity.this)[0]);
                                } else if (value == 255) {
                                    DeviceSettingActivity.getLongPressContent(DeviceSettingActivity.this).setText(DeviceSettingActivity.getLongPressOptions(DeviceSettingActivity.this)[1]);
                                }
                            }
                        }
                    });
                    DeviceSettingActivity.this.handler.sendEmptyMessage(5);
                }
            }

            @Override // cafebabe.ProtocolCallback
            public void onFailure(int errorCode) {
                DeviceSettingActivity.this.handler.sendEmptyMessage(5);
            }
        });
    }

    /**
     * Sends the action and re-reads; the re-read posts 5, so the greet and language steps run
     * again and case 7 closes any showing loading dialog.
     */
    public final void setLongPressAction(int index, int action) {
        ProtocolAPI.getInstance().setLongPressAction(index, action, new LongPressCallback(this, action, index));
        loadLongPressAction();
    }

    /**
     * getStep carries the right side and getCount the left. Each maps 0 and 1 to the option at
     * that index and 255, or any negative code, to entry 2. Then posts 3.
     */
    private void loadSlideAction() {
        ProtocolAPI.getInstance().setupDeviceLogger();
        ProtocolAPI.getInstance().getSlideAction(new ProtocolCallback() {
            @Override // cafebabe.ProtocolCallback
            public void onSuccess(Object result) {
                if (result != null) {
                    final CounterState state = (CounterState) result;
                    Logger5.info(DeviceSettingActivity.TAG, "getSlideAction " + state.getCount() + ";" + state.getStep());
                    DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int value2 = state.getStep();
                            int value3 = state.getCount();
                            if (value2 < 0) {
                                value2 = 255;
                            }
                            if (value3 < 0) {
                                value3 = 255;
                            }
                            if (DeviceSettingActivity.getSlideOptions(DeviceSettingActivity.this) != null) {
                                if (value2 != 0 && value2 != 1) {
                                    if (value2 == 255) {
                                        DeviceSettingActivity.getSlideRightContent(DeviceSettingActivity.this).setText(DeviceSettingActivity.getSlideOptions(DeviceSettingActivity.this)[2]);
                                    }
                                } else {
                                    DeviceSettingActivity.getSlideRightContent(DeviceSettingActivity.this).setText(DeviceSettingActivity.getSlideOptions(DeviceSettingActivity.this)[value2]);
                                }
                                if (value3 != 0 && value3 != 1) {
                                    if (value3 != 255) {
                                        return;
                                    }
                                    DeviceSettingActivity.getSlideLeftContent(DeviceSettingActivity.this).setText(DeviceSettingActivity.getSlideOptions(DeviceSettingActivity.this)[2]);
                                    return;
                                }
                                DeviceSettingActivity.getSlideLeftContent(DeviceSettingActivity.this).setText(DeviceSettingActivity.getSlideOptions(DeviceSettingActivity.this)[value3]);
                            }
                        }
                    });
                    DeviceSettingActivity.this.handler.sendEmptyMessage(3);
                }
            }

            @Override // cafebabe.ProtocolCallback
            public void onFailure(int errorCode) {
                DeviceSettingActivity.this.handler.sendEmptyMessage(3);
            }
        });
    }

    /**
     * Sends the action and re-reads; the re-read posts 3, so short press and the later steps of
     * the chain run again.
     */
    public final void setSlideAction(int index, int action) {
        ProtocolAPI.getInstance().setSlideAction(index, action, new SlideActionCallback(this, action, index));
        loadSlideAction();
    }

    /**
     * Opens the slide choice list for side i, 1 for left and anything else for right, with the row
     * matching the current label preselected. A tap applies at once: rows 0 and 1 send their own
     * index as the action code and row 2 sends 255.
     */
    private void showSlideDialog(final int i) {
        String title = getString(R.string.slide_left);
        if (i != 1) {
            title = getString(R.string.slide_right);
        }
        dialogView = LayoutInflater.from(this).inflate(R.layout.custom_list_dialog, null);
        TextView titleView = (TextView) dialogView.findViewById(R.id.title);
        ImageView contentGuide = (ImageView) dialogView.findViewById(R.id.click_guide);
        contentGuide.setVisibility(View.GONE);
        ListView listView = (ListView) dialogView.findViewById(R.id.list_content);
        titleView.setText(title);
        if (slideOptions != null) {
            optionAdapter = new OptionAdapter(slideOptions);
            // The matching row is found twice, once to draw the selector and once to scroll the
            // list to it.
            optionAdapter.setSelected(findSlideIndex(i));
            listView.setAdapter(optionAdapter);
            listView.setSelection(findSlideIndex(i));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override // android.widget.AdapterView.OnItemClickListener
                @HAInstrumented
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    DeviceSettingActivity.this.selectedIndex = position;
                    DeviceSettingActivity.this.optionAdapter.setSelected(position);
                    DeviceSettingActivity.this.optionAdapter.notifyDataSetChanged();
                    // Dismissing does not clear the dialog field; clearing dialogView keeps a
                    // later configuration change from rebuilding this list.
                    if (DeviceSettingActivity.this.dialog != null) {
                        DeviceSettingActivity.this.dialog.dismiss();
                        DeviceSettingActivity.this.dialogView = null;
                    }
                    if (DeviceSettingActivity.this.selectedIndex == 0 || DeviceSettingActivity.this.selectedIndex == 1) {
                        DeviceSettingActivity.this.setSlideAction(i, DeviceSettingActivity.this.selectedIndex);
                    } else if (DeviceSettingActivity.this.selectedIndex == 2) {
                        DeviceSettingActivity.this.setSlideAction(i, 255);
                    }
                    // Reports the tap to the analytics instrumentation after the screen's own
                    // handling.
                    ViewClickInstrumentation.clickOnListView(adapterView, view, position);
                }
            });
            dialogBuilder = new CustomDialog.Builder2(this).setCustomView(dialogView).setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE).setCancelable(false);
            dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Cancel closes the dialog without sending anything, so the device and the
                    // label keep their current action.
                    dialogInterface.dismiss();
                    DeviceSettingActivity.this.dialogView = null;
                    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                }
            });
            dialog = dialogBuilder.create();
            if (dialog != null) {
                DensityUtils2.applyDialogLayout(dialog.getWindow(), this);
                dialog.show();
                // The builder's custom view is cleared once the dialog is shown;
                // onConfigurationChanged puts dialogView back before re-creating, so the rebuild
                // reuses the list only while dialogView is still set.
                dialogBuilder.setCustomView(null);
            }
        }
    }

    /**
     * Same pattern as showSlideDialog for the single short-press control: rows 0 to 2 send their
     * own index and row 3 sends 255. onClick always passes 1 for i.
     */
    private void showShortPressDialog(final int i) {
        String title = getString(R.string.short_press_left);
        dialogView = LayoutInflater.from(this).inflate(R.layout.custom_list_dialog, null);
        TextView titleView = (TextView) dialogView.findViewById(R.id.title);
        ImageView contentGuide = (ImageView) dialogView.findViewById(R.id.click_guide);
        contentGuide.setVisibility(View.GONE);
        ListView listView = (ListView) dialogView.findViewById(R.id.list_content);
        titleView.setText(title);
        if (shortPressOptions != null) {
            optionAdapter = new OptionAdapter(shortPressOptions);
            optionAdapter.setSelected(findShortPressIndex());
            listView.setAdapter(optionAdapter);
            listView.setSelection(findShortPressIndex());
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override // android.widget.AdapterView.OnItemClickListener
                @HAInstrumented
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    DeviceSettingActivity.this.selectedIndex = position;
                    DeviceSettingActivity.this.optionAdapter.setSelected(position);
                    DeviceSettingActivity.this.optionAdapter.notifyDataSetChanged();
                    if (DeviceSettingActivity.this.dialog != null) {
                        DeviceSettingActivity.this.dialog.dismiss();
                        DeviceSettingActivity.this.dialogView = null;
                    }
                    // The four rows map to codes 0, 1, 2 and 255, the same codes
                    // loadShortPressAction displays.
                    if (DeviceSettingActivity.this.selectedIndex == 0 || DeviceSettingActivity.this.selectedIndex == 1 || DeviceSettingActivity.this.selectedIndex == 2) {
                        DeviceSettingActivity.this.setShortPressAction(i, DeviceSettingActivity.this.selectedIndex);
                    } else if (DeviceSettingActivity.this.selectedIndex == 3) {
                        DeviceSettingActivity.this.setShortPressAction(i, 255);
                    }
                    ViewClickInstrumentation.clickOnListView(adapterView, view, position);
                }
            });
            dialogBuilder = new CustomDialog.Builder2(this).setCustomView(dialogView).setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE).setCancelable(false);
            dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    DeviceSettingActivity.this.dialogView = null;
                    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                }
            });
            dialog = dialogBuilder.create();
            if (dialog != null) {
                DensityUtils2.applyDialogLayout(dialog.getWindow(), this);
                dialog.show();
                dialogBuilder.setCustomView(null);
            }
        }
    }

    /**
     * Same pattern as showSlideDialog, but row 0 sends action code 9 and row 1 sends 255, matching
     * the two codes loadLongPressAction displays.
     */
    private void showLongPressDialog(final int i) {
        String title = getString(R.string.long_press_left);
        dialogView = LayoutInflater.from(this).inflate(R.layout.custom_list_dialog, null);
        TextView titleView = (TextView) dialogView.findViewById(R.id.title);
        ImageView contentGuide = (ImageView) dialogView.findViewById(R.id.click_guide);
        contentGuide.setVisibility(View.GONE);
        ListView listView = (ListView) dialogView.findViewById(R.id.list_content);
        titleView.setText(title);
        if (longPressOptions != null) {
            optionAdapter = new OptionAdapter(longPressOptions);
            optionAdapter.setSelected(findLongPressIndex());
            listView.setAdapter(optionAdapter);
            listView.setSelection(findLongPressIndex());
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override // android.widget.AdapterView.OnItemClickListener
                @HAInstrumented
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    DeviceSettingActivity.this.selectedIndex = position;
                    DeviceSettingActivity.this.optionAdapter.setSelected(position);
                    DeviceSettingActivity.this.optionAdapter.notifyDataSetChanged();
                    if (DeviceSettingActivity.this.dialog != null) {
                        DeviceSettingActivity.this.dialog.dismiss();
                        DeviceSettingActivity.this.dialogView = null;
                    }
                    if (DeviceSettingActivity.this.selectedIndex == 0) {
                        DeviceSettingActivity.this.setLongPressAction(i, 9);
                    } else if (DeviceSettingActivity.this.selectedIndex == 1) {
                        DeviceSettingActivity.this.setLongPressAction(i, 255);
                    }
                    ViewClickInstrumentation.clickOnListView(adapterView, view, position);
                }
            });
            dialogBuilder = new CustomDialog.Builder2(this).setCustomView(dialogView).setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE).setCancelable(false);
            dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    DeviceSettingActivity.this.dialogView = null;
                    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                }
            });
            dialog = dialogBuilder.create();
            if (dialog != null) {
                DensityUtils2.applyDialogLayout(dialog.getWindow(), this);
                dialog.show();
                dialogBuilder.setCustomView(null);
            }
        }
    }

    /**
     * Returns a horizontally flipped copy with the same size and config, leaving the source as it
     * was. The matrix scales x by -1 and then shifts right by the width, so a point at x lands at
     * width - x; with width 40, x 0 maps to 40 and x 40 to 0.
     */
    public final Bitmap mirrorBitmap(Bitmap bitmap) {
        Bitmap mirroredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas targetCanvas = new Canvas(mirroredBitmap);
        Paint paint = new Paint();
        paint.setColor(-16777216);
        paint.setAntiAlias(true);
        Matrix matrix = new Matrix();
        matrix.setScale(-1.0f, 1.0f);
        matrix.postTranslate((float) bitmap.getWidth(), 0.0f);
        targetCanvas.drawBitmap(bitmap, matrix, paint);
        return mirroredBitmap;
    }

    /**
     * Unlike the other lists, a tap only moves the selection, and OK applies it: rows 0 and 1 send
     * their index and row 2 sends 255. i is 1 for the left title and anything else for the right.
     * The guide icon closes the dialog and opens ClickGuideActivity.
     */
    private void showDoubleClickDialog(final int i) {
        String title = getString(R.string.double_click_right);
        if (i == 1) {
            title = getString(R.string.double_click_left);
        }
        dialogView = LayoutInflater.from(this).inflate(R.layout.custom_list_dialog, null);
        TextView titleView = (TextView) dialogView.findViewById(R.id.title);
        ((ImageView) dialogView.findViewById(R.id.click_guide)).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (DeviceSettingActivity.this.dialog != null) {
                    DeviceSettingActivity.this.dialog.dismiss();
                    // The dialog field is nulled here, so onConfigurationChanged has nothing to
                    // rebuild after the guide screen opens.
                    DeviceSettingActivity.this.dialog = null;
                }
                Intent intent = new Intent(DeviceSettingActivity.this, ClickGuideActivity.class);
                ActivityInstrumentation.instrumentStartActivity(intent);
                DeviceSettingActivity.this.startActivity(intent);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        ListView listView = (ListView) dialogView.findViewById(R.id.list_content);
        titleView.setText(title);
        if (doubleClickOptions == null) {
            return;
        }
        optionAdapter = new OptionAdapter(doubleClickOptions);
        optionAdapter.setSelected(findDoubleClickIndex(i));
        // Seeded with the current row, so pressing OK without any tap resends the action now
        // shown.
        selectedIndex = findDoubleClickIndex(i);
        listView.setAdapter(optionAdapter);
        listView.setSelection(findDoubleClickIndex(i));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override // android.widget.AdapterView.OnItemClickListener
            @HAInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only redraws the selector; nothing is sent to the device until OK is pressed.
                DeviceSettingActivity.this.selectedIndex = position;
                DeviceSettingActivity.this.optionAdapter.setSelected(position);
                DeviceSettingActivity.this.optionAdapter.notifyDataSetChanged();
                ViewClickInstrumentation.clickOnListView(adapterView, view, position);
            }
        });
        dialogBuilder = new CustomDialog.Builder2(this).setCustomView(dialogView).setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE).setCancelable(false);
        dialogBuilder.setPositiveButton(R.string.eyewear_ok, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                DeviceSettingActivity.this.dialogView = null;
                if (DeviceSettingActivity.this.selectedIndex == 0 || DeviceSettingActivity.this.selectedIndex == 1) {
                    DeviceSettingActivity.this.setDoubleClickAction(i, DeviceSettingActivity.this.selectedIndex);
                } else if (DeviceSettingActivity.this.selectedIndex == 2) {
                    DeviceSettingActivity.this.setDoubleClickAction(i, 255);
                }
                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            }
        });
        dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                DeviceSettingActivity.this.dialogView = null;
                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            }
        });
        dialog = dialogBuilder.create();
        if (dialog != null) {
            DensityUtils2.applyDialogLayout(dialog.getWindow(), this);
            dialog.show();
            dialogBuilder.setCustomView(null);
        }
    }

    /**
     * Returns the index of the first option equal to the chosen side's label, left for 1 and right
     * otherwise, or 0 when no option matches; a label equal to option 1 gives 1.
     */
    private int findDoubleClickIndex(int index) {
        String language = doubleClickLeftContent.getText().toString();
        if (index == 1) {
            language = doubleClickLeftContent.getText().toString();
        } else {
            language = doubleClickRightContent.getText().toString();
        }
        if (doubleClickOptions == null) {
            return 0;
        }
        int position = 0;
        for (int i = 0; i < doubleClickOptions.length; i++) {
            if (doubleClickOptions[i].equals(language)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Same lookup as findDoubleClickIndex over the slide labels and options; an unmatched label
     * gives 0.
     */
    private int findSlideIndex(int index) {
        String language = slideLeftContent.getText().toString();
        if (index == 1) {
            language = slideLeftContent.getText().toString();
        } else {
            language = slideRightContent.getText().toString();
        }
        if (slideOptions == null) {
            return 0;
        }
        int position = 0;
        for (int i = 0; i < slideOptions.length; i++) {
            if (slideOptions[i].equals(language)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Index of the first short-press option equal to the label, or 0 when none matches.
     */
    public final int findShortPressIndex() {
        String language = shortPressLeftContent.getText().toString();
        if (shortPressOptions == null) {
            return 0;
        }
        int position = 0;
        for (int i = 0; i < shortPressOptions.length; i++) {
            if (shortPressOptions[i].equals(language)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Index of the first long-press option equal to the label, or 0 when none matches.
     */
    public final int findLongPressIndex() {
        String language = longPressLeftContent.getText().toString();
        if (longPressOptions == null) {
            return 0;
        }
        int position = 0;
        for (int i = 0; i < longPressOptions.length; i++) {
            if (longPressOptions[i].equals(language)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * A showing dialog is cancelled and re-created from dialogBuilder so that it is laid out for
     * the new configuration. The option list is reattached from dialogView when that field is
     * still set; the rebuilt dialog replaces the shared dialog field.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger5.info(TAG, "onConfigurationChanged");
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
            if (dialogBuilder != null) {
                if (dialogView != null) {
                    dialogBuilder.setCustomView(dialogView);
                }
                dialog = dialogBuilder.create();
                if (dialog != null) {
                    DensityUtils2.applyDialogLayout(dialog.getWindow(), this);
                    dialog.show();
                    dialogBuilder.setCustomView(null);
                }
            }
        }
    }

    /**
     * 主要进行业务逻辑初始化
     *
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fiji_device_setting);
        languageSettingLayout = (RelativeLayout) findViewById(R.id.rl_language_setting);
        // Stays hidden until loadRespectState or setRespectMode reports the greet setting as on.
        languageSettingLayout.setVisibility(View.GONE);

        languageSettingView = findViewById(R.id.language_setting);
        languageSettingView.setOnClickListener(this);

        doubleClickLeftView = findViewById(R.id.double_click_left);
        doubleClickRightView = findViewById(R.id.double_click_right);

        doubleClickLeftView.setOnClickListener(this);
        doubleClickRightView.setOnClickListener(this);

        slideLeftView = findViewById(R.id.slide_left);
        slideRightView = findViewById(R.id.slide_right);
        shortPressLeftView = findViewById(R.id.short_press_left);
        longPressLeftView = findViewById(R.id.long_press_left);

        slideLeftView.setOnClickListener(this);
        slideRightView.setOnClickListener(this);
        shortPressLeftView.setOnClickListener(this);
        longPressLeftView.setOnClickListener(this);

        slideLeftContent = (TextView) findViewById(R.id.slide_left_content);
        slideRightContent = (TextView) findViewById(R.id.slide_right_content);
        shortPressLeftContent = (TextView) findViewById(R.id.short_press_left_content);
        longPressLeftContent = (TextView) findViewById(R.id.long_press_left_content);
        doubleClickRightContent = (TextView) findViewById(R.id.double_click_right_content);
        doubleClickLeftContent = (TextView) findViewById(R.id.double_click_left_content);
        languageSettingContent = (TextView) findViewById(R.id.language_setting_content);

        perceptionButton = (ImageView) findViewById(R.id.perception_button);
        respectButton = (ImageView) findViewById(R.id.respect_button);
        savingModeButton = (ImageView) findViewById(R.id.saving_mode_button);

        perceptionButton.setOnClickListener(this);
        respectButton.setOnClickListener(this);
        savingModeButton.setOnClickListener(this);

        // Array positions are the display side of the action codes: double-click and slide use 0
        // and 1 as codes with the last entry for 255, short press uses 0 to 2 with entry 3 for
        // 255, and long press uses entry 0 for code 9 and entry 1 for 255. The arrays are built
        // before loadAllSettings so the read callbacks find them set.
        doubleClickOptions = new String[] {getString(R.string.enable_voice_assistant), getString(R.string.play_pause),
                getString(R.string.double_click_no)};
        slideOptions = new String[] {getString(R.string.volume_control), getString(R.string.last_or_next),
                getString(R.string.none_function)};
        shortPressOptions = new String[] {getString(R.string.face_to_face_translate), getString(R.string.voice_memo),
                getString(R.string.fiji_pair), getString(R.string.none_function)};
        longPressOptions = new String[] {getString(R.string.reject_call), getString(R.string.none_function)};
        // 加载设备的各项设置
        loadAllSettings();
        findViewById(R.id.reback_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                DeviceSettingActivity.this.finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending chain messages and timeout so they cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        dismissDialog();
    }

    /**
     * Code 0 carries an Integer connection status: status 0 shows a disconnected toast and
     * finishes the activity 2000 ms later through postDelayedToHandler, and other statuses are
     * ignored. Code 16385 carries language text to show; it is set at once and a fresh language
     * read starts, whose reply sets the same label, so whichever runs last stays on screen.
     */
    @Override
    public void onEvent(Event event) {
        final int status;
        int eventCode = event.getCode();
        switch (eventCode) {
            case 0:
                status = ((Integer) event.getData()).intValue();
                if (status == 0) {
                    ToastUtil2.showToast(R.string.bluetooth_disconnected_try_again);
                    postDelayedToHandler(new Runnable() {
                        @Override
                        public void run() {
                            DeviceSettingActivity.this.finish();
                        }
                    }, 2000L);
                    return;
                }
                return;
            case 16385:
                String content = (String) event.getData();
                Logger5.info(TAG, "event ShowToastLanguageInfo");
                loadLanguageInfo();
                final String contentData = content;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DeviceSettingActivity.getLanguageSettingContent(DeviceSettingActivity.this).setText(contentData);
                    }
                });
                return;
            default:
                return;
        }
    }

    /**
     * Same read and label update as loadLanguageSetting, but it posts no handler message, so it
     * can run outside the load chain.
     */
    private void loadLanguageInfo() {
        String[] languageArray = getResources().getStringArray(R.array.language);
        String[] languageContent = getResources().getStringArray(R.array.language_content);
        for (int i = 0; i < languageArray.length; i++) {
            languageNames.put(languageArray[i], languageContent[i]);
        }
        ProtocolAPI.getInstance().getLanguageSetting(new ProtocolCallback() {
            @Override // cafebabe.ProtocolCallback
            public void onSuccess(Object result) {
                if (result != null) {
                    DeviceSettingActivity.this.languageInfo = (LanguageInfo) result;
                    final String language = DeviceSettingActivity.this.languageNames.get(DeviceSettingActivity.this.languageInfo.getCurrentLanguage());
                    DeviceSettingActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (SharedPreferenceUtils.getValue("LANGUAGE_FOLLOW_SYSTEM", Boolean.TRUE).booleanValue()) {
                                DeviceSettingActivity.getLanguageSettingContent(DeviceSettingActivity.this).setText(R.string.language_follow_system_content);
                            } else {
                                DeviceSettingActivity.getLanguageSettingContent(DeviceSettingActivity.this).setText(language);
                            }
                        }
                    });
                }
            }

            @Override // cafebabe.ProtocolCallback
            public void onFailure(int errorCode) {
            }
        });
    }

    /**
     * Backs the option dialogs with a fixed string array. selectedPosition only decides which row
     * draws the on selector, so once the list is showing, callers call notifyDataSetChanged after
     * setSelected.
     */
    public class OptionAdapter extends BaseAdapter {
        public int selectedPosition = 0;

        public String[] options;

        public OptionAdapter(String[] options) {
            this.options = options;
        }

        /**
         * Stores the row without redrawing anything.
         */
        public void setSelected(int position) {
            if (selectedPosition != position) {
                selectedPosition = position;
            }
        }

        @Override
        public int getCount() {
            return options.length;
        }

        @Override
        public Object getItem(int position) {
            return options[position];
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the item-click handlers use the position, not the id.
            return 0L;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled row views are reused; text and selector are set on every call so a reused
            // row never keeps another row's state.
            if (convertView == null) {
                convertView = LayoutInflater.from(DeviceSettingActivity.this).inflate(R.layout.custom_list_item, null, false);
            }
            TextView itemView = (TextView) convertView.findViewById(R.id.list_item);
            ImageView selectView = (ImageView) convertView.findViewById(R.id.select_view);
            itemView.setText(options[position]);
            selectView.setBackgroundResource(selectedPosition == position ? R.mipmap.selector_on : R.mipmap.selector_off);
            return convertView;
        }
    }
}
