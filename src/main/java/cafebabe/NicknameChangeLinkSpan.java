/*
 * Clickable text span that opens InformationSingleProcessActivity to show a nickname-change
 * notification page, passing the URL, title, current locale and language setting as extras. The
 * context is taken out of the SoftReference once in the constructor and then held in a plain
 * field. When that context is null, a click opens nothing and the span keeps ClickableSpan's
 * default styling.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.threeinoneprivacy.activity.InformationSingleProcessActivity;

import java.lang.ref.SoftReference;

public class NicknameChangeLinkSpan extends ClickableSpan {
    public static final String TAG = "de9";

    public String url;
    public String title;
    public Context context;

    public NicknameChangeLinkSpan(SoftReference<Context> softReference, String title, String url) {
        this.url = url;
        this.title = title;
        if (softReference != null) {
            this.context = softReference.get();
        }
    }

    @Override
    @HAInstrumented
    public void onClick(@NonNull View widget) {
        // The analytics click hook runs on every path, including this early return, so each click
        // is recorded once.
        if (context == null) {
            ViewClickInstrumentation.clickOnView(widget);
            return;
        }
        Intent intent = new Intent(context, InformationSingleProcessActivity.class);
        intent.putExtra("type", "nickname_change_notification");
        intent.putExtra("extra_nickname_change_notification_url", url);
        intent.putExtra("set_title", title);
        intent.putExtra("from", true);
        // Sends the first locale of the context's current configuration.
        intent.putExtra("local", ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0));
        intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
        try {
            // A missing activity is caught and logged, so the click still finishes and is
            // recorded.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "invalid activity");
        }
        ViewClickInstrumentation.clickOnView(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (ds == null) {
            return;
        }
        super.updateDrawState(ds);
        if (context == null) {
            return;
        }
        // Replaces the default link color and removes the underline that super.updateDrawState
        // applies.
        ds.setColor(ContextCompat.getColor(context, R.color.common_emui_text_primary_activated_color));
        ds.setUnderlineText(false);
    }
}
