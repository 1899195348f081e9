/*
 * Shows one row of a device-group setup list: the device name plus one of three states, each shown
 * by making one view visible and hiding the other two (done icon, loading spinner, or a retry
 * message whose annotated part is a link). Entering the retry state creates the click span once,
 * builds the message from a string resource with the span over its single Annotation, and installs
 * a link movement method and a custom touch listener. The touch listener counts a down and up at
 * the same character offset within 400 ms as a tap. A tap near the span calls the span's onClick,
 * which passes the stored row position to the RetryListener.
 */
package com.huawei.app.devicecontrol.devicegroup.holder;

import android.graphics.Color;
import android.text.Annotation;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 设备组初始化列表项
 */
public class DeviceGroupInitHolder extends RecyclerView.ViewHolder {
    public static final String TAG = "DeviceGroupInitHolder";

    public HwTextView deviceNameView;

    public ImageView completeIcon;

    public HwTextView retryInfoView;

    public HwProgressBar progressBar;

    public RetryListener listener;

    /**
     * Row index reported by onRetryClick; it stays -1 until setPosition is called while binding.
     */
    public int position = -1;

    /**
     * Stays null until the retry state is first shown; the same object is both the span placed in
     * the text and the key the touch listener uses to find the link's range.
     */
    public ClickableSpan clickSpan;

    public DeviceGroupInitHolder(@NonNull View rowView, RetryListener retryListener) {
        super(rowView);
        listener = retryListener;
        deviceNameView = rowView.findViewById(R.id.device_name_item);
        completeIcon = rowView.findViewById(R.id.complete_icon);
        retryInfoView = rowView.findViewById(R.id.retry_info);
        progressBar = rowView.findViewById(R.id.progress_bar);
        // A transparent highlight hides the selection that the touch listener sets over the link
        // on press.
        retryInfoView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * The text is copied with its spans kept. The link is added only when the resource yields
     * styled text with exactly one Annotation; otherwise the message is shown with no link.
     */
    public final SpannableString buildRetryText() {
        CharSequence text = retryInfoView.getContext().getText(R.string.device_group_retry_info);
        SpannableString string;
        if (text instanceof SpannedString) {
            SpannedString spannedText = (SpannedString) text;
            Annotation[] annotations = spannedText.getSpans(0, spannedText.length(), Annotation.class);
            string = new SpannableString(spannedText);
            if (annotations != null && annotations.length == 1) {
                string.setSpan(clickSpan, spannedText.getSpanStart(annotations[0]), spannedText.getSpanEnd(annotations[0]),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            string = new SpannableString(text);
        }
        return string;
    }

    /**
     * The early return means text, movement method and touch listener are set once per holder, so
     * later showRetryState calls only toggle visibility.
     */
    public final void setupRetryLink() {
        if (clickSpan != null) {
            return;
        }
        // clickSpan must be assigned before buildRetryText runs, because buildRetryText places
        // this object into the text.
        clickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(retryInfoView.getContext(), R.color.water_dialog_text_color));
                ds.setUnderlineText(false);
            }

            @Override
            @HAInstrumented
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    // The position field is read at click time, so a holder rebound to another row
                    // reports the new index.
                    listener.onRetryClick(position);
                }
                ViewClickInstrumentation.clickOnView(widget);
            }
        };
        retryInfoView.setText(buildRetryText());
        retryInfoView.setMovementMethod(LinkMovementMethod.getInstance());
        // Android gives the OnTouchListener the event first; when it returns true, onTouchEvent
        // and so the movement method never see that event.
        retryInfoView.setOnTouchListener(new SpanTouchListener());
    }

    /**
     * 显示完成状态
     */
    public void showCompleteState() {
        completeIcon.setVisibility(View.VISIBLE);
        retryInfoView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * 显示重试信息
     */
    public void showRetryState() {
        setupRetryLink();
        completeIcon.setVisibility(View.GONE);
        retryInfoView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * 显示加载状态
     */
    public void showLoadingState() {
        completeIcon.setVisibility(View.GONE);
        retryInfoView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 设置设备名称
     */
    public void setDeviceName(String deviceName) {
        deviceNameView.setText(deviceName);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public class SpanTouchListener implements View.OnTouchListener {
        /**
         * Wall-clock time of the last ACTION_DOWN, used to time the matching ACTION_UP.
         */
        public long mDownTime = 0L;

        /**
         * Character offset under the finger at the last ACTION_DOWN.
         */
        public int mDownOffset;

        /**
         * Moves the touch point into text coordinates by removing total padding and adding scroll,
         * then finds the line and the nearest character offset; e.g. x 120 with left padding 20
         * and no scroll gives 100.
         */
        public final int getTextOffset(TextView textView, MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();
            x += textView.getScrollX();
            y += textView.getScrollY();
            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            return layout.getOffsetForHorizontal(line, x);
        }

        @Override
        public boolean onTouch(View onTouchView, MotionEvent event) {
            if (onTouchView == null || event == null) {
                return false;
            }
            int action = event.getAction();
            // Only down and up are handled; any other action returns false and goes to default
            // handling.
            if (action == MotionEvent.ACTION_DOWN) {
                mDownTime = System.currentTimeMillis();
            } else {
                if (action != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A press held longer than 400 ms, e.g. an up 500 ms after the down, is consumed
                // without a click.
                if (System.currentTimeMillis() - mDownTime > 400L) {
                    Logger4.infoWithFile(true, TAG, "do not handle long click");
                    return true;
                }
            }

            if (!(onTouchView instanceof TextView)) {
                return true;
            }
            TextView textView = (TextView) onTouchView;

            CharSequence text = textView.getText();
            if (!(text instanceof Spannable)) {
                return false;
            }
            Spannable textSpan = (Spannable) text;
            int start = textSpan.getSpanStart(clickSpan);
            int end = textSpan.getSpanEnd(clickSpan);
            int off = getTextOffset(textView, event);
            if (action == MotionEvent.ACTION_DOWN) {
                //记录下按下点的位置
                mDownOffset = off;
            } else if (mDownOffset != off) {
                Logger4.infoWithFile(true, TAG, "maybe slide");
                return true;
            }
            // The hit zone reaches two characters past each end; a span over offsets 10–20 accepts
            // offsets 8 through 22.
            if (off < end + 3 && off > start - 3) {
                if (action == MotionEvent.ACTION_DOWN) {
                    // On down the span range is selected (invisible, see constructor); on up the
                    // click is fired here directly rather than through the movement method.
                    Selection.setSelection(textSpan, start, end);
                } else {
                    clickSpan.onClick(onTouchView);
                }
                return true;
            } else {
                // A touch outside the zone clears any selection and returns false so default
                // handling proceeds.
                Selection.removeSelection(textSpan);
            }
            return false;
        }
    }

    /**
     * Called with the tapped row's position when its retry link is clicked.
     */
    public interface RetryListener {
        void onRetryClick(int position);
    }
}
