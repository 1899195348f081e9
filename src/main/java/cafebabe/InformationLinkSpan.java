/*
 * A clickable text span. When tapped, it opens InformationActivitySingleProcess with the link type
 * and the current locale, and it draws its text in the emui_blue colour without an underline. The
 * constructor reads the Activity out of the soft reference once and keeps it in a plain field.
 * Both onClick and updateDrawState act on that Activity or, when it is null, do nothing beyond the
 * defaults.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.about.InformationActivitySingleProcess;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.lang.ref.SoftReference;

public class InformationLinkSpan extends ClickableSpan {
    public String linkType;
    public Context context;

    public InformationLinkSpan(SoftReference<Activity> softReference, String str) {
        this.linkType = str;
        if (softReference != null) {
            this.context = softReference.get();
        }
    }

    @Override // android.text.style.ClickableSpan
    @HAInstrumented
    public void onClick(@NonNull View view) {
        Context context2 = this.context;
        // With no context the click is only passed to ViewClickInstrumentation. The same happens
        // when the context is a BaseActivity that lacks focus, so taps on an unfocused screen open
        // nothing.
        if (context2 == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (context2 instanceof BaseActivity) {
            if (!((BaseActivity) context2).isCurrentActivityHasFocus()) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
        }
        Intent intent = new Intent();
        intent.setClassName(this.context.getPackageName(), InformationActivitySingleProcess.class.getName());
        intent.putExtra("from", true);
        intent.putExtra("type", this.linkType);
        // The extras carry the link type, the first locale of the current configuration, and
        // whether LanguageUtil reports a language index set.
        intent.putExtra("local", ConfigurationCompat.getLocales(this.context.getResources().getConfiguration()).get(0));
        intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
        ActivityLauncher.startActivity(this.context, intent);
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(@NonNull TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        super.updateDrawState(textPaint);
        Context context2 = this.context;
        if (context2 != null) {
            textPaint.setColor(ContextCompat.getColor(context2, R.color.emui_blue));
            textPaint.setUnderlineText(false);
        }
    }
}
