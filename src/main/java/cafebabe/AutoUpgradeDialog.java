/*
 * Shows an upgrade prompt dialog whose layout comes from d() and whose views are found and wired
 * in c(View). After c(View), setTips can replace the question and the two tip texts. The OK button
 * first runs an optional caller listener and then dismisses the dialog, while the forbid button
 * only dismisses it. Both click handlers end with the analytics click hook.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 自动升级弹框
 */
public class AutoUpgradeDialog extends BaseDialog2 {
    /**
     * These three views stay null until c(View) runs with a non-null view, and setTips checks for
     * that.
     */
    public TextView mQuestionTV;
    public TextView mTipOneTV;
    public TextView mTipTwoTV;
    /**
     * May be null. The OK handler reads it when the click happens, so setting it after c(View)
     * still takes effect.
     */
    public View.OnClickListener mOkClickListener;

    /**
     * The flag is passed to BaseDialog2 unchanged.
     */
    public AutoUpgradeDialog(Context context, boolean flag) {
        super(context, flag);
    }

    @Override
    public int d() {
        return R.layout.dialog_auto_upgrade_phoenix;
    }

    @Override
    public void c(View view) {
        // A null view leaves every view field null and wires no button, so setTips then has no
        // effect.
        if (view == null) {
            return;
        }
        this.mQuestionTV = (TextView) view.findViewById(R.id.tv_auto_upgrade_question);
        this.mTipOneTV = (TextView) view.findViewById(R.id.auto_upgrade_tip_one);
        this.mTipTwoTV = (TextView) view.findViewById(R.id.auto_upgrade_tip_two);
        Button button = (Button) view.findViewById(R.id.btn_forbid);
        ((Button) view.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (AutoUpgradeDialog.this.mOkClickListener != null) {
                    AutoUpgradeDialog.this.mOkClickListener.onClick(view);
                }
                // Dismissing after the caller's listener means that listener runs while the dialog
                // is still showing.
                AutoUpgradeDialog.this.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // Unlike OK, this path never calls mOkClickListener.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                AutoUpgradeDialog.this.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public void setOnOkClickedListener(View.OnClickListener onClickListener) {
        this.mOkClickListener = onClickListener;
    }

    /**
     * Call after c(View), since before it the views are null and nothing is set; null or empty
     * strings keep the layout's text.
     */
    public void setTips(String question, String tipOne, String tipTwo) {
        TextView questionView = this.mQuestionTV;
        if (questionView != null && !TextUtils.isEmpty(question)) {
            this.mQuestionTV.setText(question);
        }
        TextView tipOneView = this.mTipOneTV;
        if (tipOneView != null && !TextUtils.isEmpty(tipOne)) {
            this.mTipOneTV.setText(tipOne);
        }
        TextView tipTwoView = this.mTipTwoTV;
        if (tipTwoView != null && !TextUtils.isEmpty(tipTwo)) {
            this.mTipTwoTV.setText(tipTwo);
        }
    }
}
