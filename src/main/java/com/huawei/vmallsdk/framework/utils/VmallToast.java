/*
 * Shows a short text message in a custom toast layout and can report how many lines that text
 * wraps to. Each constructor builds the Toast on the application context, inflates one of three
 * layouts and keeps its message TextView. The show, cancel and setDuration methods pass straight
 * to the Toast. The text, gravity and applyGravity methods act on the message view. When a
 * TextLineListener is set, setText posts a task that reads the line count after the text has been
 * laid out and hands it to the listener.
 */
package com.huawei.vmallsdk.framework.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cafebabe.ToastHelper;

import com.huawei.vmallsdk.framework.R;

/**
 * Toast
 */
public class VmallToast {
    public Toast toast;

    /**
     * The TextView with id message in the inflated layout; setText, setGravity and applyGravity
     * all write to it.
     */
    public TextView messageView;

    public TextLineListener textLineListener;

    /**
     * VmallToast construct
     *
     * @param context construct for context
     * @param isVideo whether the video toast layout is used
     */
    public VmallToast(Context context, boolean isVideo) {
        // The Toast and the inflater both use the application context, so the context passed in is
        // not kept by this object.
        Context applicationContext = context.getApplicationContext();
        toast = new Toast(applicationContext);

        View view;
        // Both layouts must contain a view with id message, or messageView is null and later text
        // or gravity calls fail.
        if (isVideo) {
            view = LayoutInflater.from(applicationContext).inflate(R.layout.define_toast_video, null);
        } else {
            view = LayoutInflater.from(applicationContext).inflate(R.layout.define_toast, null);
        }
        messageView = (TextView) view.findViewById(R.id.message);
        toast.setView(view);
    }

    /**
     * Builds the toast with a third layout, define_toast_hm, and otherwise works like the
     * two-argument constructor.
     */
    public VmallToast(Context context) {
        Context applicationContext = context.getApplicationContext();
        toast = new Toast(applicationContext);
        View view = LayoutInflater.from(applicationContext).inflate(R.layout.define_toast_hm, null);
        messageView = (TextView) view.findViewById(R.id.message);
        toast.setView(view);
    }

    /**
     * Static accessors that the Runnable posted in setText uses to reach this instance's fields.
     */
    public static TextView getMessageView(VmallToast vmallToast) {
        return vmallToast.messageView;
    }

    public static TextLineListener getTextLineListener(VmallToast vmallToast) {
        return vmallToast.textLineListener;
    }

    /**
     * cancel toast
     */
    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * applyTextGravity
     *
     * @param proxy textGravity
     */
    public void applyGravity(ToastHelper.TextGravitySetter proxy) {
        if (proxy != null) {
            proxy.setTextGravity(messageView);
        }
    }

    /**
     * show toast
     */
    public void show() {
        if (toast != null) {
            toast.show();
        }
    }

    /**
     * set duration
     *
     * @param duration duration
     */
    public void setDuration(int duration) {
        if (toast != null) {
            toast.setDuration(duration);
        }
    }

    /**
     * set text gravity
     *
     * @param gravity gravity
     */
    public void setGravity(int gravity) {
        messageView.setGravity(gravity);
    }

    /**
     * set text
     *
     * @param content content
     */
    public void setText(String content) {
        messageView.setText(content);

        // With no listener, the line count is never read, so no work is posted.
        if (textLineListener == null) {
            return;
        }

        // The count is read in a posted task because TextView.getLineCount returns 0 until the
        // view has a text layout, which only exists after layout has run.
        messageView.post(new Runnable() {
            @Override
            public void run() {
                // The task reads the listener field when it runs, not when setText was called, so
                // the listener current at that moment gets the count.
                int lineCount = getMessageView(VmallToast.this).getLineCount();
                getTextLineListener(VmallToast.this).onTextLineCount(lineCount);
            }
        });
    }

    /**
     * Set the listener that receives the line count of the text
     *
     * @param textLineListener textLineListener
     */
    public void setTextLineListener(TextLineListener textLineListener) {
        this.textLineListener = textLineListener;
    }

    /**
     * TextLineListener
     */
    public interface TextLineListener {
        /**
         * onTextLineCount
         *
         * @param lines lines
         */
        void onTextLineCount(int lines);
    }
}
