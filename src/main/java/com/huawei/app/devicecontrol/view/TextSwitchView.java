/*
 * Shows a list of text entries one at a time in a TextSwitcher, cycling every three seconds when
 * there are two or more. setResources installs the view factory on first use and stores the
 * entries. refreshDisplay shows the entry at currentIndex and, in auto mode, posts message 1 to
 * SwitchHandler, whose handling advances the index and calls refreshDisplay again, forming the
 * loop. normalMode picks each entry's plain content, otherwise its spannable form. setCenter must
 * come before the first setResources, since the factory builds the text views then.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import cafebabe.DensityUtils;
import cafebabe.TextSwitchEntity;
import cafebabe.WeakHandler2;

public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public boolean autoSwitch;

    public boolean centerMode;

    public Context context;

    /**
     * -1 means nothing has been shown yet; refreshDisplay turns it into 0.
     */
    public int currentIndex;

    /**
     * Guards initFactory so that setFactory runs only on the first setResources call.
     */
    public boolean factoryReady;

    public Handler handler;

    public SparseArray<TextSwitchEntity> items;

    public boolean normalMode;

    public TextSwitchView(Context context2) {
        this(context2, null);
    }

    public TextSwitchView(Context context2, AttributeSet attributeSet) {
        super(context2, attributeSet);
        this.currentIndex = -1;
        this.normalMode = true;
        this.centerMode = false;
        this.factoryReady = false;
        this.context = context2;
        this.handler = new SwitchHandler(this);
    }

    public static class SwitchHandler extends WeakHandler2<TextSwitchView> {
        public SwitchHandler(TextSwitchView textSwitchView) {
            super(textSwitchView);
        }

        @Override
        public void handleMessage(TextSwitchView switchView, Message message) {
            // Each tick advances and redraws; refreshDisplay schedules the next tick only while
            // autoSwitch is set.
            if (switchView != null && message != null && message.what == 1) {
                switchView.setIndex(switchView.computeNextIndex());
                switchView.refreshDisplay();
            }
        }
    }

    public static class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Context context, Bitmap bitmap) {
            super(context, bitmap);
        }

        @Override
        public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            if (!(drawable == null || canvas == null)) {
                canvas.save();
                // Center the drawable vertically within the line
                canvas.translate(x, (float) (((bottom - top) - drawable.getBounds().bottom) / 2 + top));
                drawable.draw(canvas);
                canvas.restore();
            }
        }

        @Override
        public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
            Drawable drawable = getDrawable();
            Rect rect = new Rect();
            if (drawable == null) {
                return rect.right;
            }
            Rect bounds = drawable.getBounds();
            // When metrics are requested, they are rewritten so the line spans the image, shifted
            // down by a quarter of the font height. With font height 40 and image height 60, the
            // half is 30 and the quarter 10, giving ascent -40 and descent 20, a total of 60.
            if (!(fontMetricsInt == null || paint == null)) {
                Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
                int fontHeight = metricsInt.bottom - metricsInt.top;
                int halfImageHeight = (bounds.bottom - bounds.top) / 2;
                int quarterFontHeight = fontHeight / 4;
                int descent = halfImageHeight - quarterFontHeight;
                int ascent = -(halfImageHeight + quarterFontHeight);
                fontMetricsInt.top = ascent;
                fontMetricsInt.ascent = ascent;
                fontMetricsInt.bottom = descent;
                fontMetricsInt.descent = descent;
            }
            return bounds.right;
        }
    }

    public final SpannableString getCurrentContent() {
        return getCurrentContent(this.currentIndex);
    }

    public final SpannableString getCurrentContent(int position) {
        // Looks up the entry by the key at that position, so position is an index into the array,
        // not a key.
        return this.items.get(this.items.keyAt(position)).getSpannableString();
    }

    public final void initFactory() {
        setFactory(this);
    }

    /**
     * Returns null when the context is null, the resource decodes to nothing, or scaling rejects
     * the arguments. Otherwise it returns a square bitmap whose two sides both come from
     * DensityUtils.dpToPxFor(context, 25).
     */
    public static Bitmap loadScaledBitmap(Context context2, int resId) {
        if (context2 == null) {
            return null;
        }
        try {
            Bitmap decodeResource = BitmapFactory.decodeResource(context2.getResources(), resId);
            if (decodeResource == null) {
                return null;
            }
            return Bitmap.createScaledBitmap(decodeResource, DensityUtils.dpToPxFor(context2, 25.0f), DensityUtils.dpToPxFor(context2, 25.0f), true);
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    public final int computeNextIndex() {
        int nextIndex = this.currentIndex + 1;
        // Wrap around to the start of the list
        if (this.items == null || nextIndex <= this.items.size() - 1) {
            return nextIndex;
        }
        return nextIndex - this.items.size();
    }

    private void setIndex(int index) {
        this.currentIndex = index;
    }

    public final void refreshDisplay() {
        // An empty list or an out-of-range index shows nothing and schedules no tick; before the
        // first tick, index -1 shows the first entry.
        if (this.currentIndex < 0) {
            setIndex(0);
        }
        if (this.items != null && this.items.size() > this.currentIndex) {
            if (this.normalMode) {
                setText(this.items.valueAt(this.currentIndex).getContent());
            } else {
                setText(getCurrentContent());
            }
            // Each call with autoSwitch set posts one more delayed message, so calling this again
            // while ticking adds a second pending tick.
            if (this.autoSwitch) {
                this.handler.sendEmptyMessageDelayed(1, 3000L);
            } else {
                this.handler.removeMessages(1);
            }
        }
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(this.context);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(-16777216);
        // -2 is WRAP_CONTENT for both sides; gravity 16 is Gravity.CENTER_VERTICAL and 17 is
        // Gravity.CENTER.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 16;
        if (this.centerMode) {
            layoutParams.gravity = 17;
        }
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    public void setCenter(boolean isCenter) {
        this.centerMode = isCenter;
    }

    public void setNormal(boolean isNormal) {
        this.normalMode = isNormal;
    }

    public void setResources(SparseArray<TextSwitchEntity> sparseArray) {
        if (!this.factoryReady) {
            initFactory();
            this.factoryReady = true;
        }
        this.items = sparseArray;
        // A null or empty array replaces items but leaves autoSwitch and any pending tick as they
        // were.
        if (sparseArray != null && sparseArray.size() > 0) {
            // A single entry is shown statically; more entries switch automatically
            if (this.items.size() < 2) {
                this.autoSwitch = false;
                if (this.normalMode) {
                    setText(this.items.valueAt(0).getContent());
                } else {
                    setText(getCurrentContent(0));
                }
                if (this.handler.hasMessages(1)) {
                    this.handler.removeMessages(1);
                }
                return;
            }
            // With two or more entries nothing is shown yet; refreshDisplay must be called to show
            // the first one and start the three-second cycle.
            this.autoSwitch = true;
        }
    }
}
