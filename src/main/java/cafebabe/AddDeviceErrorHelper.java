/*
 * Routes the hand-add device screen out of a failed add. showAddFailDialog offers a retry button
 * and a help link, and showRescanDialog offers a rescan or a move to the setting guide. Most exits
 * start another screen through startNextActivity or startActivity and then finish the activity
 * given to the constructor. retryAddDevice chooses its target from the intent device's source type
 * and from which screens are on the activity stack. The help link only carries an error code if
 * setErrorConstant was called first. sendFinishFlag writes a marker string to voice-panel speakers
 * over BLE.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddSpeakerFaqActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;

import java.nio.charset.StandardCharsets;

public class AddDeviceErrorHelper {
    public static final String TAG = "z95";
    /**
     * Every navigation and finish call goes through this activity, which also supplies the intent
     * device, start type and product id.
     */
    public final HandDeviceAddActivity activity;
    /**
     * Stays null until setErrorConstant is called, and is only read when the speaker help screen
     * is opened.
     */
    public String errorConstant;

    public AddDeviceErrorHelper(@NonNull HandDeviceAddActivity handDeviceAddActivity) {
        this.activity = handDeviceAddActivity;
    }

    /**
     * Order of checks: with no intent device, a robot start finishes and any other start goes to
     * the setting guide. With a device, an unregister_router source only finishes; otherwise an
     * existing scan screen is reused, or else the main screen. Any ActivityNotFoundException on
     * these paths is logged and the activity is finished.
     */
    public void retryAddDevice() {
        try {
            AddDeviceInfo intentDevice = this.activity.getIntentDevice();
            if (intentDevice == null) {
                if (TextUtils.equals(this.activity.getStartType(), "jumpFromRobot")) {
                    this.activity.finish();
                    return;
                } else {
                    openDeviceSettingGuideActivity();
                    return;
                }
            }
            String sourceType = intentDevice.getSourceType();
            if ("unregister_router".equals(sourceType)) {
                LogUtil4.infoWithFile(true, TAG, "finish for source type is unregister router.");
                this.activity.finish();
            } else if (ActivityStackManager.getInstance().containsActivity(AddDeviceScanActivity.class.getName())) {
                Intent intent = new Intent();
                // FLAG_ACTIVITY_CLEAR_TOP plus FLAG_ACTIVITY_SINGLE_TOP, so an
                // existing scan or main screen is reused and the screens above it are closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClassName(this.activity.getPackageName(), AddDeviceScanActivity.class.getName());
                startNextActivity(intent);
            } else {
                Intent intent2 = new Intent();
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent2.setClassName(this.activity.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
                startNextActivity(intent2);
            }
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "com.huawei.smarthome.activity.MainActivity", " not found exception!");
            this.activity.finish();
        }
    }

    /**
     * A null intent is ignored and the activity stays open. Otherwise the activity finishes right
     * after the start, so the failure screen is not left in the back stack.
     */
    public void startNextActivity(Intent intent) {
        if (intent != null) {
            LogUtil4.infoWithFile(true, TAG, "move to next activity.");
            ActivityStarter.getInstance().startActivityFromBase(this.activity, intent);
            this.activity.finish();
        }
    }

    /**
     * Builds "tip link" from two string resources and makes only the link part clickable, in the
     * accent color and without underline. For example, tip "How to fix?" and link "Help" give "How
     * to fix? Help"; if StringUtils5.indexOfOrZero returns 12, the span covers 12 to 16. Nothing
     * is added when the bar layout fails to inflate or the dialog view has no extend_fragment
     * container.
     */
    public final void addHelpLinkView(View view, int tipResId, int linkResId, final View.OnClickListener onClickListener) {
        final View inflate = View.inflate(this.activity.getContext(), R.layout.add_device_direct_bar, null);
        if (inflate == null) {
            return;
        }
        String tip = AppGlobals.getString3(tipResId);
        String link = AppGlobals.getString3(linkResId);
        final int color = ContextCompat.getColor(this.activity, R.color.emui_accent);
        SpannableString spannableString = new SpannableString(tip + " " + link);
        final int indexOfOrZero = StringUtils5.indexOfOrZero(spannableString.toString(), link);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setColor(color);
                textPaint.setUnderlineText(false);
            }

            @Override
            @HAInstrumented
            public void onClick(@NonNull View view) {
                onClickListener.onClick(view);
                ViewClickInstrumentation.clickOnView(view);
            }
        }, indexOfOrZero, indexOfOrZero + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView textView = (TextView) inflate.findViewById(R.id.dialog_extend_textview_1);
        textView.setText(spannableString);
        textView.setVisibility(View.VISIBLE);
        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps, and
        // highlight color 0 removes the tap highlight.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.extend_fragment);
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
            frameLayout.addView(inflate);
        }
    }

    /**
     * Tapping the link opens the speaker help screen with the dialog's own text as the error
     * description.
     */
    public final void addHelpLink(final View view, final PromptDialogFragment.ContentText contentText) {
        addHelpLinkView(view, R.string.IDS_network_how_resolve, R.string.deviceadd_ui_sdk_look_help, new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View clickedView) {
                AddDeviceErrorHelper addDeviceErrorHelper = AddDeviceErrorHelper.this;
                addDeviceErrorHelper.moveToSpeakerHelpCenter(addDeviceErrorHelper.getErrorDescription(contentText));
                ViewClickInstrumentation.clickOnView(clickedView);
            }
        });
    }

    /**
     * Joins the primary content, if present, and the four secondary parts with the system line
     * separator, with none after the last part. For example, primary "P" and parts A, B, C, D give
     * five lines: P, A, B, C, D. A null contentText gives an empty string.
     */
    public final String getErrorDescription(PromptDialogFragment.ContentText contentText) {
        if (contentText == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (contentText.getPrimaryContent() != null) {
            sb.append(contentText.getPrimaryContent());
            sb.append(System.lineSeparator());
        }
        sb.append(contentText.getSecondContent1());
        sb.append(System.lineSeparator());
        sb.append(contentText.getSecondContent2());
        sb.append(System.lineSeparator());
        sb.append(contentText.getSecondContent3());
        sb.append(System.lineSeparator());
        sb.append(contentText.getSecondContent4());
        return sb.toString();
    }

    /**
     * Global regions open the general FAQ with a fixed help key. Other regions open the FAQ detail
     * page with the stored register error code, the device issue extras and the product id. In
     * both cases the activity finishes after the start.
     */
    public void openFaqPage(String prodId) {
        Intent intent = new Intent();
        if (CustCommUtil.isGlobalRegion()) {
            intent.setClassName(this.activity.getPackageName(), "com.huawei.smarthome.about.FaqActivity");
            intent.putExtra("goto_help", "connected_failed_helper");
        } else {
            intent.setClassName(this.activity.getPackageName(), "com.huawei.smarthome.local.faq.ui.FaqDetailActivity");
            intent.putExtra("whereToDetail", "addDevice");
            intent.putExtra("faqErrorCode", RegisterStateStore.getInstance().getErrorCode());
            putDeviceExtras(intent);
            intent.putExtra("prodId", prodId);
        }
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    /**
     * The error code comes from the errorConstant field, and the product id is read from the
     * activity at the time of the call.
     */
    public final void moveToSpeakerHelpCenter(String errorDesc) {
        LogUtil4.infoWithFile(true, TAG, "move to speaker help center.");
        Intent intent = new Intent();
        intent.setClassName(this.activity.getPackageName(), AddSpeakerFaqActivity.class.getName());
        intent.putExtra("help_error_code", this.errorConstant);
        intent.putExtra("productId", this.activity.getDeviceProductId());
        intent.putExtra("errorDesc", errorDesc);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    /**
     * Without an intent device only a warning is logged, and the intent goes on without issue-type
     * extras.
     */
    public final void putDeviceExtras(Intent intent) {
        AddDeviceInfo intentDevice = this.activity.getIntentDevice();
        if (intentDevice == null) {
            LogUtil4.warnWithFile(true, TAG, "intentDevice is null");
        } else {
            AddDeviceHelper2.putIssueTypeExtras(intent, intentDevice.getDeviceTypeId(), intentDevice.getDeviceNameSpreading());
        }
    }

    /**
     * Goes to the setting guide only for products known to HandDevicesManager, filling the intent
     * from the matching help entity; any other product falls back to the main screen. Both paths
     * reuse an existing instance through CLEAR_TOP plus SINGLE_TOP.
     */
    public final void openDeviceSettingGuideActivity() {
        LogUtil4.infoWithFile(true, TAG, "move to device setting guide activity.");
        MainHelpEntity findDeviceById = HandDevicesManager.getInstance().findDeviceById(this.activity.getDeviceProductId());
        if (findDeviceById != null) {
            StartDeviceSettingGuideActivityIntent startDeviceSettingGuideActivityIntent = new StartDeviceSettingGuideActivityIntent(this.activity.getContext());
            startDeviceSettingGuideActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startDeviceSettingGuideActivityIntent.putAllFromEntity(findDeviceById);
            startNextActivity(startDeviceSettingGuideActivityIntent);
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(this.activity.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        startNextActivity(intent);
    }

    /**
     * The dialog cannot be cancelled, so its single button, which runs retryAddDevice, is the only
     * way to dismiss it. The help link is attached in onContentInflated because the extend
     * container exists only after the content view is inflated.
     */
    public void showAddFailDialog(String title, final PromptDialogFragment.ContentText contentText) {
        DialogInfo2 dialogInfo2 = new DialogInfo2(title, contentText);
        dialogInfo2.setOkText(AppGlobals.getString3(R.string.homecommon_sdk_add_device_fail_dialog_btn_text));
        dialogInfo2.setCancelable(false);
        dialogInfo2.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                AddDeviceErrorHelper.this.retryAddDevice();
            }
        }, null);
        dialogInfo2.setContentListener(new PromptDialogFragment.ExtendListener() {
            @Override
            public void onContentInflated(View view) {
                if (view == null) {
                    return;
                }
                AddDeviceErrorHelper.this.addHelpLink(view, contentText);
            }
        });
        DialogHelper.showCommonDialog(this.activity, dialogInfo2);
    }

    /**
     * contentText must not be null here, because its primary content is read right away. OK
     * restarts the activity's add process and does not finish it. Cancel moves to the setting
     * guide.
     */
    public void showRescanDialog(String title, PromptDialogFragment.ContentText contentText) {
        DialogInfo2 dialogInfo2 = new DialogInfo2(title, contentText.getPrimaryContent());
        dialogInfo2.setOkText(AppGlobals.getString3(R.string.add_device_rescan));
        dialogInfo2.setCancelText(AppGlobals.getString3(R.string.add_device_scan_failed_dialog_canceltext));
        dialogInfo2.setDialogType(-1);
        dialogInfo2.setStyleMode(-1);
        dialogInfo2.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                AddDeviceErrorHelper.this.activity.startProcess();
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view) {
                AddDeviceErrorHelper.this.openDeviceSettingGuideActivity();
            }
        });
        DialogHelper.showCommonDialog(this.activity, dialogInfo2);
    }

    public void setErrorConstant(String errorConstant) {
        this.errorConstant = errorConstant;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * This accessor and the static methods below only forward to the instance's field or methods.
     */
    public static HandDeviceAddActivity getActivity(AddDeviceErrorHelper addDeviceErrorHelper) {
        return addDeviceErrorHelper.activity;
    }

    public static void openDeviceSettingGuide(AddDeviceErrorHelper addDeviceErrorHelper) {
        addDeviceErrorHelper.openDeviceSettingGuideActivity();
    }

    public static void bindHelpLink(AddDeviceErrorHelper addDeviceErrorHelper, View view, PromptDialogFragment.ContentText contentText) {
        addDeviceErrorHelper.addHelpLink(view, contentText);
    }

    public static String buildErrorDesc(AddDeviceErrorHelper addDeviceErrorHelper, PromptDialogFragment.ContentText contentText) {
        return addDeviceErrorHelper.getErrorDescription(contentText);
    }

    public static void openSpeakerHelp(AddDeviceErrorHelper addDeviceErrorHelper, String errorDesc) {
        addDeviceErrorHelper.moveToSpeakerHelpCenter(errorDesc);
    }

    /**
     * Acts only when the product id is a smart speaker that is also a voice panel; other speakers
     * just log a warning. The write result is only logged and does not change the screen.
     */
    public void sendFinishFlag() {
        if (!DeviceUtils.isHwSmartSpeaker(this.activity.getDeviceProductId())) {
            return;
        }
        if (!ProductUtils.isVoicePanelWithPid(this.activity.getDeviceProductId())) {
            LogUtil4.warnWithFile(true, TAG, "not voice panel");
        } else {
            SpeakerRegisterManager.getInstance().writeBleData("#901".getBytes(StandardCharsets.UTF_8), new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String msg, String result) {
                    LogUtil4.infoWithFile(true, AddDeviceErrorHelper.getLogTag(), "write finish flag to device, code: ", Integer.valueOf(errorCode));
                }
            });
        }
    }
}
