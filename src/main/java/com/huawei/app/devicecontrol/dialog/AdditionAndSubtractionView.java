/*
 * A minus/count/plus stepper that holds count between minCount and maxCount, which default to 0
 * and 6. The constructor inflates the layout into this view, looks up the child views, and only
 * then attaches listeners, so the lookups must come first. Clicks and setCurrentCount both go
 * through refreshState, which clamps the count, dims the button at a limit, shows the count and
 * notifies the listener.
 */
package com.huawei.app.devicecontrol.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrol.R;

public class AdditionAndSubtractionView extends RelativeLayout {

    public int maxCount = 6;

    public int minCount = 0;

    public int count;

    public View additionView;

    public View subtractionView;

    public TextView countView;

    public CountChangedListener countChangedListener;

    public AdditionAndSubtractionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_addition_and_subtraction_view, this);
        findViews(rootView);
        setClickListeners();
        // The initial text is shown without notifying the listener. None is set this early anyway.
        updateCountText();
    }

    public final void updateCountText() {
        countView.setText(count + "");
    }

    public final void setClickListeners() {
        subtractionView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                count--;
                refreshState();
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        additionView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                count++;
                refreshState();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    public final void findViews(View rootView) {
        subtractionView = rootView.findViewById(R.id.subtraction_iv);
        countView = rootView.findViewById(R.id.count_tv);
        additionView = rootView.findViewById(R.id.addtion_iv);
    }

    public final void refreshState() {
        // A limit is dimmed only when a click overshoots it. For example, with max 6, a plus click
        // from 5 to 6 leaves both buttons at full opacity, and the next click goes to 7, is pulled
        // back to 6, and dims plus to 0.3.
        if (count < minCount) {
            count = minCount;
            subtractionView.setAlpha(0.3f);
        } else if (count > maxCount) {
            count = maxCount;
            additionView.setAlpha(0.3f);
        } else {
            additionView.setAlpha(1f);
            subtractionView.setAlpha(1f);
        }

        countView.setText(count + "");
        // The listener fires on every refresh, even when clamping left the value unchanged.
        if (countChangedListener != null) {
            countChangedListener.onCountChanged(count);
        }
    }

    public void setCountChangedListener(CountChangedListener listener) {
        countChangedListener = listener;
    }

    /**
     * The value goes through refreshState, so an out-of-range value is clamped and the listener is
     * called.
     */
    public void setCurrentCount(int currentCount) {
        count = currentCount;
        refreshState();
    }

    /**
     * Changing a limit does not re-clamp the current count. Clamping happens only at the next
     * click or setCurrentCount.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public interface CountChangedListener {
        void onCountChanged(int currentCount);
    }
}
