/*
 * Builds a dialog from dialog_detect_http that touches outside it do not close. It wires the
 * confirm button to the listener passed in and turns the ISP label inside the operate text into a
 * link. The constructor stores the listener before initView runs, because initView reads it to
 * attach the click handler. The link opens ContactOperatorActivity in the app's own package.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.pluginhome.ContactOperatorActivity;

import java.util.Locale;

public class HttpDetectDialog extends Dialog {
    public TextView operateText;
    public View.OnClickListener confirmListener;
    public ClickableSpan linkSpan;

    public HttpDetectDialog(@NonNull Context context, int i, View.OnClickListener onClickListener) {
        super(context, i);
        this.confirmListener = onClickListener;
        initView(context);
    }

    public final void initLinkSpan(final Context context) {
        this.linkSpan = new ClickableSpan() {

            @Override // android.text.style.ClickableSpan
            @HAInstrumented
            public void onClick(View view) {
                // Starts the activity through the captured context; the two instrumentation calls
                // record the start and the click.
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), ContactOperatorActivity.class.getName());
                ActivityInstrumentation.instrumentStartActivity(intent);
                context.startActivity(intent);
                ViewClickInstrumentation.clickOnView(view);
            }

            @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
            public void updateDrawState(TextPaint textPaint) {
                if (textPaint != null) {
                    // Draws the link in the tab text color without an underline.
                    textPaint.setColor(ContextCompat.getColor(context, R.color.main_tab_text_color));
                    textPaint.setUnderlineText(false);
                }
            }
        };
    }

    public final void initView(Context context) {
        if (context != null) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_detect_http, null);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the content spans the width and
            // wraps its height.
            addContentView(inflate, new WindowManager.LayoutParams(-1, -2));
            setContentView(inflate);
            setCanceledOnTouchOutside(false);
            DensityUtils.setPickerDialogAttributes(getWindow(), context);
            if (this.confirmListener != null) {
                inflate.findViewById(R.id.http_detect_cofirm).setOnClickListener(this.confirmListener);
            }
            // operateText must be found before setupLinkText, which writes to it.
            this.operateText = (TextView) findViewById(R.id.http_detect_three_des_operate);
            setupLinkText(context);
        }
    }

    public final void setupLinkText(Context context) {
        initLinkSpan(context);
        String string = context.getString(R.string.IDS_plugin_isp);
        // The ISP label is inserted through the format string, then searched for again to place
        // the span.
        String format = String.format(Locale.ROOT, context.getString(R.string.home_router_operate_link), string);
        SpannableString spannableString = new SpannableString(format);
        int indexOf = spannableString.toString().indexOf(string);
        // If the label is not found, no span is set and the view keeps its layout text.
        if (indexOf >= 0) {
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not join the
            // link.
            spannableString.setSpan(this.linkSpan, indexOf, string.length() + indexOf, 33);
            this.operateText.setText(spannableString);
            // LinkMovementMethod lets the span receive clicks, and a highlight of 0 keeps the
            // pressed link transparent.
            this.operateText.setMovementMethod(LinkMovementMethod.getInstance());
            this.operateText.setHighlightColor(0);
            this.operateText.setLinksClickable(true);
        }
    }
}
