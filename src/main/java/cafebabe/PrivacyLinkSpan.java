/*
 * A clickable text span that opens InformationSingleProcessActivity with extras describing which
 * privacy content to show, and draws its text in an accent colour without an underline. The
 * activity is taken from the SoftReference once, at construction. If the reference is null or
 * cleared, context stays null: clicks then only record the analytics event, and drawing keeps the
 * default styling.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.threeinoneprivacy.activity.InformationSingleProcessActivity;

import java.lang.ref.SoftReference;

public class PrivacyLinkSpan extends ClickableSpan {
    /**
     * Defaults to empty; only the three-argument constructor sets it, and it is sent as the
     * change_type extra.
     */
    public String changeType = "";
    public Context context;
    public String type;

    public PrivacyLinkSpan(SoftReference<BaseActivity> softReference, String str) {
        this.type = str;
        if (softReference != null) {
            this.context = softReference.get();
        }
    }

    @Override 
    @HAInstrumented
    public void onClick(@NonNull View view) {
        if (this.context == null) {
            ViewClickInstrumentation.clickOnView(view);
        } else if ((!(this.context instanceof BaseActivity)) || ((BaseActivity) this.context).isCurrentActivityHasFocus()) {
            Intent intent = new Intent();
            intent.setClassName(this.context.getPackageName(), InformationSingleProcessActivity.class.getName());
            intent.putExtra("from", true);
            intent.putExtra("type", this.type);
            intent.putExtra("change_type", this.changeType);
            // Sends the first locale of the context's current configuration and whether a language
            // index is set.
            intent.putExtra("local", ConfigurationCompat.getLocales(this.context.getResources().getConfiguration()).get(0));
            intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
            ActivityLauncher.startActivity(this.context, intent);
            ViewClickInstrumentation.clickOnView(view);
        } else {
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    @Override 
    public void updateDrawState(@NonNull TextPaint textPaint) {
        if (textPaint != null) {
            super.updateDrawState(textPaint);
            // Colour and underline are changed only when a context exists to resolve the colour
            // resource.
            if (this.context != null) {
                textPaint.setColor(ContextCompat.getColor(this.context, R.color.common_emui_text_primary_activated_color));
                textPaint.setUnderlineText(false);
            }
        }
    }

    /**
     * Same as the two-argument constructor, but also sets changeType.
     */
    public PrivacyLinkSpan(SoftReference<BaseActivity> softReference, String str, String str2) {
        this.type = str;
        this.changeType = str2;
        if (softReference != null) {
            this.context = softReference.get();
        }
    }
}
