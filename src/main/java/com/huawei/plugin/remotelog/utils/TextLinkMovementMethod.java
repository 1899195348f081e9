/*
 * Turns the HTML in a TextView into styled, clickable text and handles the touches on it.
 * generateStringBuilder swaps each link span for a UrlSpan tied to the given LinkClickListener in
 * a sans-serif-medium face, and setText puts the result on the view and installs this class as
 * movement method when needed. The overload with a resource ID also records the ranges wrapped in
 * strong tags, strips those tags and styles each range. onTouchEvent passes only down, up and
 * cancel to updateViewWithMotionEvent, which finds the span under the finger.
 */
package com.huawei.plugin.remotelog.utils;

import android.content.Context;
import android.text.Html;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.plugin.remotelog.listener.LinkClickListener;
import com.huawei.plugin.remotelog.ui.UrlSpan;

import java.util.ArrayList;

/**
 * The on-click event sets the view.
 *
 */
public class TextLinkMovementMethod extends LinkMovementMethod {
    private static final String STRONG_STRONG = "<strong>|</strong>";
    private static final String START_STRONG = "<strong>";
    private static final String END_STRONG = "</strong>";
    private static final int INITIAL_CAPACITY = 150;
    private static final int ERROR_CODE = -1;
    private static final String STRING_EMPTY = "";

    private static SpannableStringBuilder generateStringBuilder(Spanned spanned, TextView textView,
        LinkClickListener listener) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        URLSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
        if (spans != null && spans.length != 0) {
            for (URLSpan span: spans) {
                int start = spannableStringBuilder.getSpanStart(span);
                int end = spannableStringBuilder.getSpanEnd(span);
                // The original link span is removed first so that only the UrlSpan, and with it
                // the listener, handles a click on that range.
                spannableStringBuilder.removeSpan(span);
                spannableStringBuilder.setSpan(new UrlSpan(textView.getContext(), span.getURL(), listener),
                    start, end, 0);
                TypefaceSpan typefaceSpan = new TypefaceSpan("sans-serif-medium");
                spannableStringBuilder.setSpan(typefaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Offsets are for the text after every tag is stripped, found by subtracting the lengths of
     * all earlier tags. For "a<strong>b</strong>c<strong>d</strong>" the first pair gives 1+8-8=1
     * and 10-8=2, covering "b"; the second gives 20+8-16-9=3 and 29-16-9=4, covering "d" in
     * "abcd".
     */
    private static ArrayList<int[]> getColorIndex(String html) {
        ArrayList<int[]> colorIndex = new ArrayList<>(INITIAL_CAPACITY);
        if (html.contains(START_STRONG)) {
            int fromIndex = 0;
            int i = 1;
            while (true) {
                // The scan stops as soon as either tag is missing after the end of the previous
                // pair.
                if (html.indexOf(START_STRONG, fromIndex) == ERROR_CODE
                    || html.indexOf(END_STRONG, fromIndex) == ERROR_CODE) {
                    break;
                }
                int[] index = new int[2];
                index[0] = html.indexOf(START_STRONG, fromIndex) + START_STRONG.length()
                    - i * START_STRONG.length() - (i - 1) * END_STRONG.length();
                index[1] = html.indexOf(END_STRONG, fromIndex) - i * START_STRONG.length()
                    - (i - 1) * END_STRONG.length();
                colorIndex.add(index);
                fromIndex = html.indexOf(END_STRONG, fromIndex) + END_STRONG.length();
                i++;
            }
        }
        return colorIndex;
    }

    public static void makeTextClickable(@NonNull TextView textView, @NonNull LinkClickListener listener) {
        Spanned spanned = Html.fromHtml(textView.getText().toString());
        setText(textView, generateStringBuilder(spanned, textView, listener));
    }

    private static void setText(TextView textView, SpannableStringBuilder spannableStringBuilder) {
        textView.setText(spannableStringBuilder);
        // An existing LinkMovementMethod, including this class, is kept, and nothing is installed
        // when the view's links are not clickable.
        if (!(textView.getMovementMethod() instanceof LinkMovementMethod) && textView.getLinksClickable()) {
            textView.setMovementMethod(new TextLinkMovementMethod());
        }
    }

    private boolean updateViewWithMotionEvent(TextView textView, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Touch coordinates are moved into the text layout's space, padding removed and scroll
        // added, so the line and character offset match what is drawn.
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();
        x += textView.getScrollX();
        y += textView.getScrollY();
        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] clickableSpans = buffer.getSpans(off, off, ClickableSpan.class);
        // Down and cancel on a span are consumed without a click; only the release fires the first
        // span's onClick.
        if (clickableSpans.length != 0) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                clickableSpans[0].onClick(textView);
            }
            return true;
        } else {
            Selection.removeSelection(buffer);
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable buffer, MotionEvent event) {
        final int action = event.getAction();
        // Other actions, such as moves, are not consumed and never reach the base class.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN &&
                                               action != MotionEvent.ACTION_CANCEL) {
            return false;
        }
        return updateViewWithMotionEvent(textView, buffer, event);
    }

    /**
     * Sets a click listener on a TextView.
     *
     * @param context The context is used to resolve text appearance.
     * @param textView : Specify which TextView to set.
     * @param resId : A resource ID of the text appearance.
     * @param listener : Click callback interface.
     */
    public static void makeTextClickable(@NonNull Context context, @NonNull TextView textView,
        int resId, @NonNull LinkClickListener listener) {
        String html = textView.getText().toString();
        ArrayList<int[]> colorIndex = getColorIndex(html);
        // The tags are dropped before parsing so Html.fromHtml adds no bold of its own, and the
        // offsets from getColorIndex are taken to match the parsed text one to one.
        html = html.replaceAll(STRONG_STRONG, STRING_EMPTY);
        Spanned spanned = Html.fromHtml(html);
        SpannableStringBuilder spannableStringBuilder = generateStringBuilder(spanned, textView, listener);
        if (!colorIndex.isEmpty()) {
            for (int[] index: colorIndex) {
                // A fresh span is built per range because one span object can be attached to a
                // text at only one place.
                TextAppearanceSpan colorSpan = new TextAppearanceSpan(context, resId);
                spannableStringBuilder.setSpan(colorSpan, index[0], index[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(textView, spannableStringBuilder);
    }
}
