/*
 * Builds a dialog saying a device was not found, with the device name, the brand and a tappable
 * help phrase that opens a support page for the device. The constructor builds the views at once,
 * so all three inputs must be non-null then or the dialog stays empty. The positive button's
 * lambda reads clickListener at click time, so a listener set later through
 * setOnPositiveClickListener still takes effect.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdDeviceDetailSupportActivity;

import java.util.Locale;

public class ThirdDeviceHelpDialog extends Dialog {
    public View.OnClickListener clickListener;
    public Context context;
    public MainHelpEntity helpEntity;
    public ThirdPartyAppInfo thirdPartyInfo;

    public ThirdDeviceHelpDialog(Context context, MainHelpEntity helpEntity,
        ThirdPartyAppInfo thirdPartyInfo) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.helpEntity = helpEntity;
        this.thirdPartyInfo = thirdPartyInfo;
        this.initViews();
    }

    public final void initViews() {
        if (context == null || helpEntity == null || thirdPartyInfo == null) {
            return;
        }
        View wnd = LayoutInflater.from(context).inflate(R.layout.third_device_help_dialog, null);
        TextView dialogTitle = wnd.findViewById(R.id.dialog_title);
        dialogTitle.setText(context.getString(R.string.device_not_find, helpEntity.getDeviceName()));
        TextView dialogDetailMessage = wnd.findViewById(R.id.dialog_detail_message);
        dialogDetailMessage
            .setText(context.getString(R.string.third_device_help_detail, "1", thirdPartyInfo
                .getBrandName(), "2", "3"));
        setupHelpMessage(wnd);
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        addContentView(wnd, windowParams);
        setContentView(wnd);
        DensityUtils.setWindowDefaultWidth(getWindow(), context);
        TextView positiveBtn = wnd.findViewById(R.id.positive_btn);
        positiveBtn.setOnClickListener((view) -> onPositiveClick(view));
    }

    @HAInstrumented
    public final void onPositiveClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void setupHelpMessage(View wnd) {
        // The phrase is trimmed so it can be found inside the sentence that embeds it.
        String targetStr = context.getString(R.string.view_help).trim();
        String srcStr = context.getString(R.string.help_solve_problem, targetStr);
        SpannableString spannableString = new SpannableString(srcStr);
        // The span starts where the phrase sits and covers its length: a phrase of 9 characters
        // found at 16 spans 16 to 25.
        int linkStart = StringUtil.indexOfOrZero(spannableString.toString(), targetStr);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @HAInstrumented
            public void onClick(@NonNull View widget) {
                // Without a platform the tap only records instrumentation and opens nothing.
                if (thirdPartyInfo == null || TextUtils.isEmpty(thirdPartyInfo.getPlatform())) {
                    ViewClickInstrumentation.clickOnView(widget);
                    return;
                }
                // Gives the cloud root path followed by
                // thirdparty/<platform>/<deviceId>/support/detail.html; Locale.ROOT keeps the
                // formatting independent of the device locale.
                String url = IotHostManager.getInstance().getCloudUrlRootPath() +
                    String.format(Locale.ROOT, "thirdparty/%s/%s/support/detail.html", thirdPartyInfo.getPlatform(), helpEntity.getDeviceId());
                Intent intent = new Intent(context, ThirdDeviceDetailSupportActivity.class);
                intent.putExtra("url", url);
                ActivityStartUtil.startActivity(context, intent);
                ViewClickInstrumentation.clickOnView(widget);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                if (paint == null) {
                    return;
                }
                paint.setUnderlineText(false);
                paint.setColor(paint.linkColor);
            }
        };
        spannableString.setSpan(clickableSpan, linkStart, linkStart + targetStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView helpMessage = wnd.findViewById(R.id.dialog_help_message);
        helpMessage.setClickable(true);
        helpMessage.setHighlightColor(ContextCompat.getColor(context, R.color.emui_agreement_text_bg));
        helpMessage.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the phrase
        // would not react.
        helpMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public ThirdDeviceHelpDialog setOnPositiveClickListener(View.OnClickListener positiveClickListener) {
        clickListener = positiveClickListener;
        return this;
    }
}
