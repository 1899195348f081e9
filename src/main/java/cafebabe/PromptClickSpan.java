package cafebabe;

import android.text.style.ClickableSpan;
import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

/**
 * Clickable link inside a dialog prompt; a click hands the prompt code to the callback.
 */
public class PromptClickSpan extends ClickableSpan {
    public final ClickCallback callback;
    public final String prompt;

    /**
     * Receives clicks on the prompt link.
     */
    public interface ClickCallback {
        void onClick(String prompt);
    }

    public PromptClickSpan(ClickCallback callback, String prompt) {
        this.callback = callback;
        this.prompt = prompt;
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (callback != null) {
            callback.onClick(prompt);
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
