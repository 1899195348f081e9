package com.huawei.hiscenario.create.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FloatUtil;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.create.bean.BubbleBgBean;
import com.huawei.hiscenario.create.bean.BubbleTextBean;
import com.huawei.hiscenario.service.common.util.LanguageUtils;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class BubbleTextView extends HwTextView {
    /**
     * Values of a BubbleBgBean's bubbleTag, which pick the corners drawBubbleBg rounds. 0 rounds
     * all corners (a bubble on one line). 1 rounds the left corners (first line of a wrapped
     * bubble). 2 rounds the right corners (its last line). 3 rounds none (a middle line).
     */
    private static final int BUBBLE_ALL_CORNER = 0;

    private static final int BUBBLE_LEFT_CORNER = 1;

    private static final int BUBBLE_RIGHT_CORNER = 2;

    private static final int BUBBLE_NONE_CORNER = 3;

    /**
     * Plain numbers used as index offsets, radius-array slots and line counters; each equals its
     * suffix.
     */
    private static final int VALUE_1 = 1;

    private static final int VALUE_2 = 2;

    private static final int VALUE_3 = 3;

    private static final int VALUE_4 = 4;

    private static final int VALUE_5 = 5;

    private static final int VALUE_6 = 6;

    private static final int VALUE_7 = 7;

    private static final int VALUE_8 = 8;

    private static final int VALUE_12 = 12;

    private static final int VALUE_14 = 14;

    private static final int VALUE_16 = 16;

    private static final int VALUE_28 = 28;

    /**
     * Static, so every instance shares it. Once any bubble click sets it, ACTION_UP in every
     * BubbleTextView is consumed without a hit test until setClickFlag(false) is called from
     * outside.
     */
    private static boolean clickFlag;

    /**
     * Eight corner radii in Path.addRoundRect order: x and y for top-left, top-right, bottom-right
     * and bottom-left. setRadius rewrites it before each shape, and every draw method reuses it.
     */
    private final float[] radiusArray = new float[8];

    /**
     * Horizontal inset that a bubble continuing onto a new line starts at. It is also the room
     * kept free at the right edge while a bubble is still open.
     */
    private final int viewRightSpace = SizeUtils.dp2px(14f);

    /**
     * Inner gap between a bubble's edge and its text. It is also the width of the fading gradient
     * drawn on a segment's open side.
     */
    private final int bubbleLeftRightPadding = SizeUtils.dp2px(14f);

    /**
     * Gap between a bubble and the text beside it; getBubbleLeftMargin decides when it applies.
     */
    private final int bubbleLeftRightMargin = SizeUtils.dp2px(8f);

    private final int sizeColorChooseBlockRadius = SizeUtils.dp2px(6f);

    /**
     * Vertical gap between lines; each line takes textLineHeight plus this.
     */
    private final int lineSpace = SizeUtils.dp2px(12f);

    private final int mRadius = SizeUtils.dp2px(14f);

    private final int bubbleBgColor = getResources().getColor(R.color.hiscenario_black5);

    private final int bubbleTransparentColor = getResources().getColor(R.color.hiscenario_transparent);

    private final int bubbleWhiteBgColor = getResources().getColor(R.color.hiscenario_buble_textview_white);

    private final int bubbleSelectBgColor = getResources().getColor(R.color.hiscenario_bubbleColor);

    private final int bubbleSelectTextColor = getResources().getColor(R.color.hiscenario_colorPrimary);

    /**
     * Width of the whole display, used only by setDefaultTextWidth.
     */
    private int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    private int padding;

    /**
     * Set through setAction. When true, plain text uses the smaller bubble text size and bubbles
     * get the darker bubbleBgColor.
     */
    private boolean isAction = false;

    private int bubbleTextSize;

    private int textSize;

    /**
     * When true, a click still reaches the listener, but the bubble is not recoloured.
     */
    private boolean isClick;

    private boolean isCreateFragment;

    private String content;

    /**
     * Tokens of content in order. Layout splits entries further, so indices into it shift while
     * measureTextAndBg runs.
     */
    private List<String> stringList;

    private List<BubbleTextBean> bubbleTextBeanList;

    /**
     * Pixel width of each stringList entry, index for index, measured with the text size that
     * entry will be drawn at.
     */
    private List<Float> charWidths;

    private List<BubbleBean> bubbleBeans;

    /**
     * Layout cursor: the x where the next token may start on the current line.
     */
    private float textWidth;

    /**
     * Baseline y of the current line; it moves down by textLineHeight + lineSpace on each wrap.
     */
    private float textY;

    private float textX;

    /**
     * Left edge of the bubble segment now being built; it is reset to 0 when a bubble wraps.
     */
    private float bubbleLeft = 0f;

    private List<BubbleBgBean> bubbleBgBeanList;

    private BubbleClickListener bubbleClickListener;

    /**
     * True while a bubble spanning several tokens is open, from addFirstText until addLastText.
     */
    private boolean bubbleStartFlag = false;

    private int commonTextColor = getResources().getColor(R.color.hiscenario_black90);

    /**
     * Number of lines used so far, starting at 1. drawBabble derives a segment's top and bottom
     * from it, and onMeasure derives the view height.
     */
    private int lineNum;

    private int textLineHeight = SizeUtils.dp2px(28f);

    /**
     * Number of lines the open bubble spans so far; drawOthLanLastBubble and
     * addBubbleAndCommonText read it to tell a first segment from a middle one.
     */
    private int bubbleLineNum;

    /**
     * Width that layout wraps against. onMeasure keeps the last nonzero width it was given.
     */
    private int widthSize;

    /**
     * Fallback width, in px, for the wise-scenario case when measuring reports a width of 0.
     */
    private int defaultWidthSize;

    private int sceneDetailMarginLeft;

    private int sceneDetailMarginRight;

    private int screenMarginLeft;

    private int screenMarginRight;

    private int bubbleTextMarginLeft;

    private int bubbleTextMarginRight;

    private BubbleExploreByTouchHelper mTouchHelper;

    /**
     * Single Paint shared by every gradient fade; each draw method swaps its shader before use.
     */
    private Paint paintShader = new Paint();

    private boolean isWiseScenario;

    public BubbleTextView(@NonNull Context context) {
        this(context, null);
    }

    public BubbleTextView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * setDefaultTextWidth runs before init so that defaultWidthSize is ready for the first
     * onMeasure; text sizes are converted from sp to px here.
     */
    public BubbleTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bubbleTextSize = DensityUtils.spToPx(context, 14f);
        textSize = DensityUtils.spToPx(context, 16f);
        isWiseScenario = AppUtils.isWiseScenario(context);
        if (isWiseScenario) {
            setDefaultTextWidth(context);
        }
        init();
    }

    public static void setClickFlag(boolean clickFlag) {
        BubbleTextView.clickFlag = clickFlag;
    }

    /**
     * Places a token that lies strictly inside an open bubble. If it does not fit with
     * viewRightSpace kept free, the current line's segment is closed at textWidth + viewRightSpace
     * and the token goes to the next line at x = viewRightSpace. Example: widthSize 300,
     * viewRightSpace 42, textWidth 250 and width 20 give 312 > 300, so the segment ends at 292 and
     * the token wraps. The segment is tagged middle (3) once the bubble has already wrapped, and
     * left (1) otherwise.
     */
    private void addBubbleAndCommonText(int charNum, int bubbleTag, BubbleBean bubbleBean) {
        if (bubbleStartFlag) {
            if (textWidth + checkArrayIndex(charWidths, charNum) + viewRightSpace > widthSize) {
                if (bubbleLineNum > VALUE_1) {
                    // The second argument is the bubble's index in bubbleBeans, whatever its
                    // parameter name; drawBabble stores it as bubbleIndex, while the literal
                    // supplies the tag.
                    bubbleBgBeanList.add(drawBabble(textWidth + viewRightSpace, VALUE_3, getBubbleBackgroundColor(bubbleBean), bubbleTag, bubbleBean));
                } else {
                    bubbleBgBeanList.add(drawBabble(textWidth + viewRightSpace, VALUE_1, getBubbleBackgroundColor(bubbleBean), bubbleTag, bubbleBean));
                }
                // drawBabble has already used the old lineNum, so the segment just added belongs
                // to the line being left; lineNum only increases after it.
                textY += textLineHeight + lineSpace;
                textX = viewRightSpace;
                reDrawBubbleText(stringList.get(charNum), checkArrayIndex(charWidths, charNum), bubbleBean);
                bubbleLeft = 0f;
                lineNum++;
                bubbleLineNum++;
                textWidth = viewRightSpace;
            } else {
                textX = textWidth;
                reDrawBubbleText(stringList.get(charNum), checkArrayIndex(charWidths, charNum), bubbleBean);
            }
            textWidth += checkArrayIndex(charWidths, charNum);
        } else {
            // Without an open bubble the token is laid out as plain text in the common colour.
            addCommonText(charNum, commonTextColor);
        }
    }

    /**
     * Adds a plain token. When it would pass widthSize, it wraps to x = 0 on the next line, and
     * unlike bubble text it keeps no right-edge space. Example: widthSize 300, textWidth 290 and
     * width 20 put the token at x 0 on the next line and leave textWidth at 20.
     */
    private void addCommonText(int charNum, int color) {
        BubbleTextBean bubbleTextBean = new BubbleTextBean();
        textX = textWidth;
        if (textX + checkArrayIndex(charWidths, charNum) > widthSize) {
            textX = 0f;
            textY += textLineHeight + lineSpace;
            textWidth = checkArrayIndex(charWidths, charNum);
            lineNum++;
        } else {
            textWidth += checkArrayIndex(charWidths, charNum);
        }
        bubbleTextBean.setTextX(textX);
        bubbleTextBean.setTextY(textY);
        bubbleTextBean.setColor(color);
        bubbleTextBean.setCharWidth(checkArrayIndex(charWidths, charNum));
        bubbleTextBean.setText(stringList.get(charNum));
        bubbleTextBeanList.add(bubbleTextBean);
    }

    /**
     * Opens a bubble spanning several tokens with its first token. The bubble needs its left
     * margin, its inner padding, the token and viewRightSpace to fit. Otherwise it starts at x 0
     * on the next line with the text at the padding. No background is added yet; segments are
     * emitted as the bubble wraps or closes.
     */
    private void addFirstText(List<Float> charWidths, int charNum, BubbleBean bubbleBean) {
        bubbleStartFlag = true;
        bubbleLineNum = VALUE_1;
        int bubbleLeftMargin = getBubbleLeftMargin(charNum, bubbleBeans.indexOf(bubbleBean));
        float charWidth = checkArrayIndex(charWidths, charNum);
        if (textWidth + bubbleLeftMargin + bubbleLeftRightPadding + charWidth + viewRightSpace > widthSize) {
            bubbleLeft = 0f;
            textX = bubbleLeftRightPadding;
            textY += textLineHeight + lineSpace;
            lineNum++;
            reDrawBubbleText(stringList.get(charNum), charWidth, bubbleBean);
            textWidth = bubbleLeftRightPadding;
        } else {
            bubbleLeft = textWidth + bubbleLeftMargin;
            textX = textWidth + bubbleLeftRightPadding + bubbleLeftMargin;
            reDrawBubbleText(stringList.get(charNum), charWidth, bubbleBean);
            textWidth = textX;
        }
        textWidth += charWidth;
    }

    /**
     * Closes the open bubble with its last token. If the token plus padding and margin does not
     * fit, drawOthLanLastBubble ends the current segment, and a right-rounded segment (tag 2) of
     * width viewRightSpace + token + padding starts the new line. Otherwise the segment ends after
     * the token plus padding, tagged 0 if the whole bubble fit on one line and 2 if it wrapped.
     * textWidth then moves past the bubble plus its margin, and bubbleLineNum returns to 0.
     */
    private void addLastText(int charNum, int bubbleTag, BubbleBean bubbleBean) {
        int bubbleBackgroundColor = getBubbleBackgroundColor(bubbleBean);
        bubbleStartFlag = false;
        float checkArrayIndex = checkArrayIndex(charWidths, charNum);
        if (textWidth + checkArrayIndex + bubbleLeftRightMargin + bubbleLeftRightPadding > widthSize) {
            drawOthLanLastBubble(bubbleBackgroundColor, bubbleTag, bubbleBean);
            float f = viewRightSpace + checkArrayIndex + bubbleLeftRightPadding;
            bubbleBgBeanList.add(drawBabble(f, VALUE_2, bubbleBackgroundColor, bubbleTag, bubbleBean));
            textX = viewRightSpace;
            textY += textLineHeight + lineSpace;
            reDrawBubbleText(stringList.get(charNum), checkArrayIndex, bubbleBean);
            textWidth = f + bubbleLeftRightMargin;
        } else {
            textX = textWidth;
            reDrawBubbleText(stringList.get(charNum), checkArrayIndex, bubbleBean);
            float f2 = textWidth + checkArrayIndex + bubbleLeftRightPadding;
            bubbleBgBeanList.add(drawBabble(f2, bubbleLineNum == VALUE_1 ? 0 : VALUE_2, bubbleBackgroundColor, bubbleTag, bubbleBean));
            textWidth = bubbleLeftRightMargin + f2;
        }
        bubbleLineNum = 0;
    }

    /**
     * Recolours after a click. Every segment goes back to its base colour: white for light-ring
     * bubbles without a purchase guide, otherwise dark in action/create mode and white elsewhere.
     * Then the segments whose inclusive range matches the clicked one get the selected colour.
     * Bubbles with a purchase guide are left untouched.
     */
    private void bubbleBgChange(BubbleBgBean bubbleBgBean, int startIndex, int endIndex) {
        if (isPurchaseGuide(bubbleBgBean.getBubbleBean())) return;
        int i;
        for (i = 0; i < bubbleBgBeanList.size(); i++) {
            if (BubbleUtil.isLightRing(bubbleBgBeanList.get(i).getBubbleBean())
                    && !bubbleBgBeanList.get(i).getBubbleBean().isNeedPurchaseGuide()) {
                bubbleBgBeanList.get(i).setColor(bubbleWhiteBgColor);
            } else {
                if (isAction || isCreateFragment) {
                    bubbleBgBeanList.get(i).setColor(bubbleBgColor);
                } else {
                    bubbleBgBeanList.get(i).setColor(bubbleWhiteBgColor);
                }
            }
            if (startIndex == bubbleBgBeanList.get(i).getStartIndex()
                    && endIndex == bubbleBgBeanList.get(i).getEndIndex()
                    && !bubbleBgBeanList.get(i).getBubbleBean().isNeedKeepWhenClick()) {
                bubbleBgBeanList.get(i).setColor(bubbleSelectBgColor);
            }
        }
        // Text beans store the bubble's raw end index, while segments store end minus one, so 1 is
        // subtracted here before the ranges are compared.
        for (i = 0; i < bubbleTextBeanList.size(); i++) {
            int bubStartIndex = bubbleTextBeanList.get(i).getBubStartIndex();
            int bubEndIndex = bubbleTextBeanList.get(i).getBubEndIndex() - VALUE_1;
            if (bubStartIndex != startIndex
                    || endIndex != bubEndIndex
                    || bubbleBgBean.getBubbleBean().isNeedKeepWhenClick()) {
                continue;
            }
            // Meeting a matching bean that still has the common text colour stops the recolouring,
            // so later beans keep their colour.
            if (bubbleTextBeanList.get(i).getColor() == commonTextColor) {
                return;
            }
            bubbleTextBeanList.get(i).setColor(bubbleSelectTextColor);
        }
    }

    /**
     * An index outside the list yields width 0, so a missing measurement adds no horizontal space.
     */
    private float checkArrayIndex(List<Float> charWidths, int charNum) {
        if (charNum < 0 || charNum >= charWidths.size()) {
            return 0f;
        }
        return charWidths.get(charNum);
    }

    /**
     * Mirrors ASCII and full-width parentheses for RTL drawing, where the paint is right-aligned.
     * A single trailing space is dropped with the swap, so "( " becomes ")". Any other text, or
     * any text in LTR, comes back unchanged.
     */
    private String convertParenthesis4Rtl(String text) {
        if (!LanguageUtils.isRtlLanguage()) {
            return text;
        }
        switch (text) {
            case (")"):
            case (")" + " "):
                return "(";
            case ("("):
            case ("(" + " "):
                return ")";
            case ("）"):
            case ("）" + " "):
                return "（";
            case ("（"):
            case ("（" + " "):
                return "）";
            default:
                return text;
        }
    }

    /**
     * Hit-tests segments in list order with RTL-mirrored x; the first segment containing the point
     * wins. Any hit notifies the listener and sets the shared clickFlag. With isClick, it returns
     * false and nothing is recoloured; otherwise the bubble is highlighted and the event is
     * consumed. A miss returns false.
     */
    private boolean doClick(float eventX, float eventY) {
        for (BubbleBgBean bubbleBgBean : bubbleBgBeanList) {
            float bubbleLeft = getBubbleLeft(bubbleBgBean);
            float top = bubbleBgBean.getTop();
            float bubbleRight = getBubbleRight(bubbleBgBean);
            float bottom = bubbleBgBean.getBottom();
            int startIndex = bubbleBgBean.getStartIndex();
            int endIndex = bubbleBgBean.getEndIndex();
            if (bubbleLeft <= eventX && eventX <= bubbleRight && top <= eventY && eventY <= bottom) {
                if (bubbleClickListener != null) {
                    setClickFlag(true);
                    bubbleClickListener.onClick(bubbleBgBean.getBubbleBean(), bubbleBgBean.getBubbleIndex());
                }
                if (isClick) {
                    return false;
                }
                bubbleBgChange(bubbleBgBean, startIndex, endIndex);
                invalidate();
                return true;
            }
        }
        return false;
    }

    private void drawAllConner(Canvas canvas, BubbleBgBean bubbleBgBean) {
        float bubbleLeft = getBubbleLeft(bubbleBgBean);
        float bubbleRight = getBubbleRight(bubbleBgBean);
        setRadius(mRadius, mRadius, mRadius, mRadius);
        Paint paint = new Paint();
        paint.setColor(bubbleBgBean.getColor());
        RectF rectF = new RectF(bubbleLeft, bubbleBgBean.getTop(), bubbleRight, bubbleBgBean.getBottom());
        Path path = new Path();
        path.addRoundRect(rectF, radiusArray, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds the background for the current line. top = (lineNum - 1) * (textLineHeight +
     * lineSpace) and bottom = lineNum * (textLineHeight + lineSpace) - lineSpace. Example: height
     * 84, space 36, lineNum 2 gives top 120 and bottom 204, exactly one line tall. The end index
     * is stored minus one, making it inclusive like normalBubble's ranges.
     */
    private BubbleBgBean drawBabble(float right, int bubbleTag, int color, int charIndex, BubbleBean bubbleBean) {
        return BubbleBgBean.builder().left(bubbleLeft).top((lineNum - VALUE_1) * (textLineHeight + lineSpace)).right(right).bottom(lineNum * (textLineHeight + lineSpace) - lineSpace).bubbleTag(bubbleTag)
                .startIndex(bubbleBean.getStartIndex()).endIndex(bubbleBean.getEndIndex() - VALUE_1)
                .color(color).bubbleIndex(charIndex).bubbleBean(bubbleBean).build();
    }

    /**
     * In RTL, segment x is mirrored, so the left-rounded and right-rounded shapes are swapped to
     * keep the rounded end at the bubble's start.
     */
    private void drawBubbleBg(Canvas canvas) {
        for (BubbleBgBean bubbleBgBean : bubbleBgBeanList) {
            switch (bubbleBgBean.getBubbleTag()) {
                case BUBBLE_LEFT_CORNER:
                    if (LanguageUtils.isRtlLanguage()) {
                        drawRightConner(canvas, bubbleBgBean);
                    } else {
                        drawLeftConner(canvas, bubbleBgBean);
                    }
                    break;
                case BUBBLE_RIGHT_CORNER:
                    if (LanguageUtils.isRtlLanguage()) {
                        drawLeftConner(canvas, bubbleBgBean);
                    } else {
                        drawRightConner(canvas, bubbleBgBean);
                    }
                    break;
                case BUBBLE_NONE_CORNER:
                    drawNoneConner(canvas, bubbleBgBean);
                    break;
                default:
                    drawAllConner(canvas, bubbleBgBean);
                    break;
            }
        }
    }

    private void drawCommonText(Canvas canvas) {
        for (BubbleTextBean bubbleTextBean : bubbleTextBeanList) {
            // Beans flagged as colour circles are drawn as a filled dot centred on their text
            // position instead of as text.
            if (bubbleTextBean.isColorCircle()) {
                getPaint().setColor(bubbleTextBean.getColor());
                canvas.drawCircle(bubbleTextBean.getTextX(), bubbleTextBean.getTextY(), sizeColorChooseBlockRadius, getPaint());
            } else {
                drawText(canvas, bubbleTextBean);
            }
        }
    }

    /**
     * Draws the first line of a wrapped bubble: a body rounded on the left from bubbleLeft to
     * right minus padding, then a gradient over the last padding width. The gradient runs from the
     * bubble colour to transparent, so the open end fades out.
     */
    private void drawLeftConner(Canvas canvas, BubbleBgBean bubbleBgBean) {
        float bubbleLeft = getBubbleLeft(bubbleBgBean);
        float bubbleRight = getBubbleRight(bubbleBgBean);
        setRadius(mRadius, mRadius, 0f, 0f);
        Paint paint = new Paint();
        paint.setColor(bubbleBgBean.getColor());
        Path path = new Path();
        path.addRoundRect(bubbleLeft, bubbleBgBean.getTop(), bubbleRight - bubbleLeftRightPadding, bubbleBgBean.getBottom(), radiusArray, Path.Direction.CW);
        canvas.drawPath(path, paint);
        setRadius(0f, 0f, 0f, 0f);
        LinearGradient shader = new LinearGradient(bubbleRight - bubbleLeftRightPadding, bubbleBgBean.getTop(), bubbleRight, bubbleBgBean.getTop(),
                bubbleBgBean.getColor(), bubbleTransparentColor, Shader.TileMode.REPEAT);
        paintShader.setShader(shader);
        RectF gradientRect = new RectF(bubbleRight - bubbleLeftRightPadding, bubbleBgBean.getTop(), bubbleRight, bubbleBgBean.getBottom());
        canvas.drawRect(gradientRect, paintShader);
    }

    /**
     * Draws a middle line of a wrapped bubble: a square body between the two paddings, with a
     * gradient fade on each side, since the bubble continues in both directions.
     */
    private void drawNoneConner(Canvas canvas, BubbleBgBean bubbleBgBean) {
        float bubbleLeft = getBubbleLeft(bubbleBgBean);
        float bubbleRight = getBubbleRight(bubbleBgBean);
        Path path = new Path();
        Paint paint = new Paint();
        paint.setColor(bubbleBgBean.getColor());
        setRadius(0f, 0f, 0f, 0f);
        path.addRoundRect(bubbleLeft + bubbleLeftRightPadding, bubbleBgBean.getTop(), bubbleRight - bubbleLeftRightPadding,
                bubbleBgBean.getBottom(), radiusArray, Path.Direction.CW);
        canvas.drawPath(path, paint);
        setRadius(0f, 0f, 0f, 0f);
        LinearGradient shader = new LinearGradient(bubbleLeft, bubbleBgBean.getTop(), bubbleLeft + bubbleLeftRightPadding, bubbleBgBean.getTop(),
                bubbleTransparentColor, bubbleBgBean.getColor(), Shader.TileMode.REPEAT);
        paintShader.setShader(shader);
        RectF gradientRect = new RectF(bubbleLeft, bubbleBgBean.getTop(), bubbleLeft + bubbleLeftRightPadding, bubbleBgBean.getBottom());
        canvas.drawRect(gradientRect, paintShader);
        setRadius(0f, 0f, 0f, 0f);
        LinearGradient shader1 = new LinearGradient(bubbleRight - bubbleLeftRightPadding, bubbleBgBean.getTop(), bubbleRight, bubbleBgBean.getTop(),
                bubbleBgBean.getColor(), bubbleTransparentColor, Shader.TileMode.REPEAT);
        paintShader.setShader(shader1);
        RectF rectF = new RectF(bubbleRight - bubbleLeftRightPadding, bubbleBgBean.getTop(), bubbleRight, bubbleBgBean.getBottom());
        canvas.drawRect(rectF, paintShader);
    }

    /**
     * Ends the current line's segment at textWidth + viewRightSpace before the bubble's last token
     * wraps. bubbleLineNum is incremented first, so a value above 2 means this line was already a
     * continuation and gets tag 3, while the bubble's first line gets tag 1. bubbleLeft is reset
     * for the segment on the next line.
     */
    private void drawOthLanLastBubble(int color, int charIndex, BubbleBean bubbleBean) {
        float right = textWidth + viewRightSpace;
        bubbleLineNum++;
        if (bubbleLineNum > VALUE_2) {
            bubbleBgBeanList.add(drawBabble(right, VALUE_3, color, charIndex, bubbleBean));
        } else {
            bubbleBgBeanList.add(drawBabble(right, VALUE_1, color, charIndex, bubbleBean));
        }
        lineNum++;
        bubbleLeft = 0;
    }

    private void drawParenthesesText(Canvas canvas, BubbleTextBean bubbleTextBean) {
        String text = bubbleTextBean.getText();
        // 首先判断是否为RTL语言，然后再进行转换
        boolean isRtlLanguage = LanguageUtils.isRtlLanguage();
        if (isRtlLanguage) {
            text = convertParenthesis4Rtl(text);
        }
        // In RTL the stored x is mirrored to widthSize - x; with right alignment set in init, it
        // marks the token's right edge.
        float textX = isRtlLanguage ? widthSize - bubbleTextBean.getTextX() : bubbleTextBean.getTextX();
        canvas.drawText(text, textX, bubbleTextBean.getTextY(), getPaint());
    }

    /**
     * Draws the last line of a wrapped bubble: a body rounded on the right starting one padding
     * in, with the left padding strip fading in from transparent.
     */
    private void drawRightConner(Canvas canvas, BubbleBgBean bubbleBgBean) {
        float bubbleLeft = getBubbleLeft(bubbleBgBean);
        float bubbleRight = getBubbleRight(bubbleBgBean);
        Path path = new Path();
        setRadius(0f, 0f, mRadius, mRadius);
        Paint paint = new Paint();
        paint.setColor(bubbleBgBean.getColor());
        RectF rectF = new RectF(bubbleLeft + bubbleLeftRightPadding, bubbleBgBean.getTop(), bubbleRight, bubbleBgBean.getBottom());
        path.addRoundRect(rectF, radiusArray, Path.Direction.CW);
        canvas.drawPath(path, paint);
        setRadius(0f, 0f, 0f, 0f);
        LinearGradient shader = new LinearGradient(bubbleLeft, bubbleBgBean.getTop(), bubbleLeft + bubbleLeftRightPadding, bubbleBgBean.getTop(),
                bubbleTransparentColor, bubbleBgBean.getColor(), Shader.TileMode.REPEAT);
        paintShader.setShader(shader);
        RectF gradientRect = new RectF(bubbleLeft, bubbleBgBean.getTop(), bubbleLeft + bubbleLeftRightPadding, bubbleBgBean.getBottom());
        canvas.drawRect(gradientRect, paintShader);
    }

    /**
     * Bubble text is medium weight at bubbleTextSize. Outside action mode the paint size goes back
     * to textSize after drawing. Plain text is regular weight and small only in action or create
     * mode. Font and size are set before every token because all tokens share one paint.
     */
    private void drawText(Canvas canvas, BubbleTextBean bubbleTextBean) {
        if (bubbleTextBean.isBubble()) {
            getPaint().setTypeface(Typeface.create(getContext().getString(R.string.emui_text_font_family_medium), Typeface.NORMAL));
            if (!isAction) {
                getPaint().setTextSize(bubbleTextSize);
                getPaint().setColor(bubbleTextBean.getColor());
                drawParenthesesText(canvas, bubbleTextBean);
                getPaint().setTextSize(textSize);
                return;
            }
            getPaint().setTextSize(bubbleTextSize);
        } else {
            getPaint().setTypeface(Typeface.create(getContext().getString(R.string.emui_text_font_family_regular), Typeface.NORMAL));
            if (isCreateFragment || isAction) {
                getPaint().setTextSize(bubbleTextSize);
            } else {
                getPaint().setTextSize(textSize);
            }
        }
        getPaint().setColor(bubbleTextBean.getColor());
        drawParenthesesText(canvas, bubbleTextBean);
    }

    /**
     * Picks the background by priority. A nonzero colour resource on the bean comes first, then
     * the purchase-guide colour, then the dark colour in action/create mode, and otherwise the
     * default bubble colour. The bean's value is used as a resource id.
     */
    private int getBubbleBackgroundColor(BubbleBean bubble) {
        int color = bubble.getBubbleBackgroundColor();
        if (color != 0) {
            return getResources().getColor(color);
        }
        if (isPurchaseGuide(bubble)) {
            return getResources().getColor(R.color.hiscenario_bubble_guide_text_background_color);
        }
        return (isAction || isCreateFragment)
                ? bubbleBgColor : getResources().getColor(R.color.hiscenario_bubble_background_color);
    }

    /**
     * Layout is computed left to right, so in RTL the left edge is mirrored from the stored right.
     * Example: widthSize 300 and a stored segment 20..100 become 200..280.
     */
    private float getBubbleLeft(BubbleBgBean bubbleBgBean) {
        return LanguageUtils.isRtlLanguage() ? widthSize - bubbleBgBean.getRight()
                : bubbleBgBean.getLeft();
    }

    /**
     * Returns no margin when this bubble's start index minus one equals the previous bean's end
     * index. Otherwise it returns bubbleLeftRightMargin only if the token begins exactly at the
     * bubble's start and is not at offset 0 of the content. Example: the token at offset 6, bubble
     * start 6, previous end 3 gives the margin.
     */
    private int getBubbleLeftMargin(int charNum, int bubbleIndex) {
        int startIndex = bubbleBeans.get(bubbleIndex).getStartIndex();
        int bubbleStartIndex = getTextStart(charNum);
        if (bubbleIndex > 0 && startIndex - VALUE_1 == bubbleBeans.get(bubbleIndex - VALUE_1).getEndIndex()) {
            return 0;
        }
        return (bubbleStartIndex != 0 && bubbleStartIndex == startIndex) ? bubbleLeftRightMargin : 0;
    }

    private float getBubbleRight(BubbleBgBean bubbleBgBean) {
        return LanguageUtils.isRtlLanguage() ? widthSize - bubbleBgBean.getLeft()
                : bubbleBgBean.getRight();
    }

    /**
     * isLongerWord may split a token and measure again on its own, so the width list can be
     * rebuilt several times before it settles.
     */
    private void getMeasureList() {
        charWidths = measureTextWidth();
        if (isLongerWord()) {
            charWidths.clear();
            charWidths.addAll(measureTextWidth());
        }
    }

    /**
     * Inclusive character offset of the token's last character; a one-character token ends where
     * it begins.
     */
    private int getTextEnd(int currentCharNum, int begin) {
        return stringList.get(currentCharNum).length() != VALUE_1
                ? begin + stringList.get(currentCharNum).length() - VALUE_1 : begin;
    }

    /**
     * Character offset of the token in content, as the sum of the lengths of all earlier tokens;
     * it is recomputed from the start on every call.
     */
    private int getTextStart(int currentCharNum) {
        int bubbleStartIndex = 0;
        for (int i = 0; i < currentCharNum; i++) {
            bubbleStartIndex += stringList.get(i).length();
        }
        return bubbleStartIndex;
    }

    private void init() {
        bubbleBgBeanList = new ArrayList<>();
        bubbleTextBeanList = new ArrayList<>();
        content = getText().toString();
        getPaint().setTextSize(bubbleTextSize);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setAntiAlias(true);
        if (LanguageUtils.isRtlLanguage()) {
            getPaint().setTextAlign(Paint.Align.RIGHT);
        }
        // With a large font scale, 16dp is added to each line's height so the bigger glyphs fit.
        if (AppUtils.isFontScaleL()) {
            textLineHeight = textLineHeight + SizeUtils.dp2px(16f);
        }
    }

    /**
     * Finds the first token wider than widthSize minus twice viewRightSpace. It trims characters
     * from its end until the prefix measures under that limit, then splits the token into prefix
     * and rest and measures everything again. It returns false when the width leaves no room, or
     * when no prefix of one or more characters fits.
     */
    private boolean isLongerWord() {
        ListIterator<String> listIterator = stringList.listIterator();
        String text;
        int textWidth = widthSize - this.viewRightSpace * 2;
        if (textWidth <= 0) {
            return false;
        }
        while (listIterator.hasNext()) {
            int nextIndex = listIterator.nextIndex();
            text = listIterator.next();
            float width = checkArrayIndex(charWidths, nextIndex);
            if (width <= textWidth) {
                continue;
            }
            setMeasureTextSize(nextIndex);
            int size = text.length() - 1;
            for (int i = size; i >= 0; i--) {
                // Example: "abcdefgh" measuring 400 against a limit of 216 tries "abcdefg", then
                // "abcdef", and so on, stopping at the first prefix under 216.
                String ss = SafeString.substring(text, 0, i);

                if (TextUtils.isEmpty(ss)) {
                    throwException(textWidth);
                    return false;
                }

                float textWidthTemp = getPaint().measureText(ss);
                if (textWidthTemp < textWidth) {
                    stringList.set(nextIndex, ss);
                    stringList.add(nextIndex + VALUE_1, SafeString.substring(text, i));
                    getMeasureList();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A single bubble whose description equals the trimmed content makes the whole view one
     * clickable accessibility node, so no virtual views are needed. Two or more beans, or a single
     * bean that differs from the content, need the helper.
     */
    private boolean isNeedTouchHelper() {
        if (CollectionUtils.isEmpty(bubbleBeans)) {
            return false;
        }
        if (bubbleBeans.size() > VALUE_1) {
            return true;
        }
        if (Objects.equals(StringUtils.safeTrim(content), StringUtils.safeTrim(bubbleBeans.get(0).getBubbleDescription()))) {
            AccessibilityAdapter.setViewWithActionClick(this);
            return false;
        }
        return true;
    }

    private boolean isPurchaseGuide(BubbleBean bubble) {
        return bubble.isNeedPurchaseGuide()
                && !TextUtils.isEmpty(bubble.getPromotion())
                && BubbleUtil.isDeviceBubble(bubble);
    }

    /**
     * Rebuilds the whole layout from scratch. It works on a copy of bubbleBeans, because finished
     * beans are removed from that list while the field has to stay whole for indexOf lookups. When
     * normalBubble splits a token, indices and widths shift, so the loop stops and the method
     * calls itself to start over. Each split adds one level of recursion.
     */
    private void measureTextAndBg() {
        List<BubbleBean> bubbleBeans = new ArrayList<>();
        bubbleBeans.addAll(this.bubbleBeans);
        bubbleTextBeanList.clear();
        bubbleBgBeanList.clear();
        textWidth = 0f;
        bubbleLeft = 0f;
        bubbleStartFlag = false;
        lineNum = VALUE_1;
        bubbleLineNum = VALUE_1;
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        // Centres the glyphs in the first line. Example: height 84, ascent -30 and descent 8 give
        // 42 - 8 + 19 = 53 as the baseline.
        textY = (textLineHeight / 2f) - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2f;
        textX = 0f;
        getMeasureList();
        for (int charNum = 0; charNum < charWidths.size(); charNum++) {
            if (normalBubble(charNum, bubbleBeans)) {
                measureTextAndBg();
                break;
            }
        }
    }

    /**
     * Runs at most once per content. A filled bean list means the layout is already built, and
     * empty content builds nothing and sets lineNum to 0.
     */
    private void measureTextHeight() {
        if (bubbleTextBeanList.size() != 0) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            lineNum = 0;
            return;
        }
        // A new token starts wherever CharType says a character does not follow the one before it;
        // a space always closes the token in front of it.
        String text = (content);
        List<String> newList = new ArrayList<>();
        CharType oldType = CharType.NULL;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            CharType type = CharType.getType(ch);
            // 空白字符单独拆分
            if (!type.follows(oldType) || ch == ' ') {
                if (sb.length() > 0) {
                    newList.add(sb.toString());
                    sb.delete(0, sb.length());
                }
            }
            sb.append(ch);
            oldType = type;
        }
        if (sb.length() > 0) {
            newList.add(sb.toString());
        }
        stringList = newList;
        measureTextAndBg();
    }

    /**
     * Each token is measured at the size it will be drawn at, because bubble text and plain text
     * may differ in size.
     */
    private List<Float> measureTextWidth() {
        List<Float> textWidthList = new ArrayList<>();
        if (CollectionUtils.isEmpty(stringList)) {
            return textWidthList;
        }
        for (int i = 0; i < stringList.size(); i++) {
            setMeasureTextSize(i);
            float textWidth = getPaint().measureText(stringList.get(i));
            textWidthList.add(textWidth);
        }
        return textWidthList;
    }

    /**
     * Lays out one token against the next pending bubble, with all offsets inclusive. A token
     * before the bubble, or any token met after a bubble without a background (which is dropped
     * from the list), becomes plain text. A token crossing a bubble edge is split, and true asks
     * the caller to restart. Otherwise it opens, continues or closes the bubble, or, if it covers
     * the bubble exactly, draws the whole bubble at once. Finished beans are removed from the
     * caller's list.
     */
    private boolean normalBubble(int charNum, List<BubbleBean> bubbleBeans) {
        int textStart = getTextStart(charNum);
        int textEnd = getTextEnd(charNum, textStart);
        ListIterator<BubbleBean> listIterator = bubbleBeans.listIterator();

        while (listIterator.hasNext()) {
            BubbleBean bubbleBean = listIterator.next();
            if (bubbleBean == null) {
                continue;
            }
            int charIndex = this.bubbleBeans.indexOf(bubbleBean);
            int startIndex = bubbleBean.getStartIndex();
            int endIndex = bubbleBean.getEndIndex() - VALUE_1;
            if (textStart > endIndex) {
                return false;
            }
            if (textEnd >= startIndex) {
                if (bubbleBean.isHasNoBubbleBg()) {
                    listIterator.remove();
                    break;
                }
                if (textStart < startIndex) {
                    if (textEnd >= startIndex && textEnd <= endIndex) {
                        splitBubText(charNum, startIndex - textStart);
                    } else if (textEnd > endIndex) {
                        // Example: token "abcdefgh" at offset 3 and a bubble at 5..8 give "ab",
                        // "cde" and "fgh". "fgh" starts at the bubble's last offset, so the next
                        // pass splits off "f" and closes the bubble with it.
                        String currentWord = stringList.get(charNum);
                        String firstWord = SafeString.substring(currentWord, 0, startIndex - textStart);
                        String midWord = SafeString.substring(currentWord, startIndex - textStart, startIndex - textStart - startIndex + endIndex);
                        String lastWord = SafeString.substring(currentWord, startIndex - textStart - startIndex + endIndex);
                        stringList.set(charNum, firstWord);
                        stringList.add(charNum + VALUE_1, midWord);
                        stringList.add(charNum + VALUE_2, lastWord);
                    } else {
                        return false;
                    }
                    return true;
                } else if (textStart == startIndex) {
                    if (textEnd >= startIndex && textEnd < endIndex) {
                        addFirstText(charWidths, charNum, bubbleBean);
                        return false;
                    } else if (textEnd == endIndex) {
                        singleWordBubble(checkArrayIndex(charWidths, charNum), stringList.get(charNum),
                                charNum, charIndex, bubbleBean);
                        listIterator.remove();
                        return false;
                    } else if (textEnd > endIndex) {
                        splitBubText(charNum, endIndex - textStart + VALUE_1);
                        return true;
                    }
                } else if (textStart > startIndex && textStart < endIndex) {
                    if (textEnd > startIndex && textEnd < endIndex) {
                        addBubbleAndCommonText(charNum, charIndex, bubbleBean);
                        return false;
                    } else if (textEnd == endIndex) {
                        addLastText(charNum, charIndex, bubbleBean);
                        listIterator.remove();
                        return false;
                    } else if (textEnd > endIndex) {
                        splitBubText(charNum, endIndex - textStart + VALUE_1);
                        return true;
                    }
                    return false;
                } else if (textStart == endIndex) {
                    if (textEnd != endIndex) {
                        splitBubText(charNum, endIndex - textStart + VALUE_1);
                        return true;
                    }
                    addLastText(charNum, charIndex, bubbleBean);
                    listIterator.remove();
                    return false;
                }
            } else {
                break;
            }
        }

        addCommonText(charNum, commonTextColor);
        return false;
    }

    /**
     * Records a bubble token at the current cursor, in the bean's text colour. It keeps the bean's
     * raw start and end so that bubbleBgChange can find the token again.
     */
    private void reDrawBubbleText(String text, float width, BubbleBean bubble) {
        BubbleTextBean bubbleTextBean = new BubbleTextBean();
        bubbleTextBean.setTextX(textX);
        bubbleTextBean.setTextY(textY);
        bubbleTextBean.setColor(getResources().getColor(bubble.getBubbleColorInt()));
        bubbleTextBean.setText(text);
        bubbleTextBean.setCharWidth(width);
        bubbleTextBean.setBubble(true);
        bubbleTextBean.setBubbleType(bubble.getBubbleType());
        bubbleTextBean.setBubStartIndex(bubble.getStartIndex());
        bubbleTextBean.setBubEndIndex(bubble.getEndIndex());
        bubbleTextBeanList.add(bubbleTextBean);
    }

    /**
     * Example on a 1080 px screen at density 3: 1080 - 144 = 936, - 72 = 864, - 72 = 792, - 72
     * padding = 720. That gives 480 on a big LCD (two thirds) and 540 otherwise (three quarters).
     */
    private void setDefaultTextWidth(Context context) {
        screenMarginLeft = SizeUtils.dp2px(24f);
        screenMarginRight = SizeUtils.dp2px(24f);
        sceneDetailMarginLeft = SizeUtils.dp2px(12f);
        sceneDetailMarginRight = SizeUtils.dp2px(12f);
        bubbleTextMarginLeft = SizeUtils.dp2px(12f);
        bubbleTextMarginRight = SizeUtils.dp2px(12f);
        padding = SizeUtils.dp2px(24f);

        int screenRemainWidth = screenWidth - screenMarginLeft - screenMarginRight;
        int centreLineMarginWidth = screenRemainWidth - sceneDetailMarginLeft - sceneDetailMarginRight;
        int bubbleTextWidth = centreLineMarginWidth - bubbleTextMarginRight - bubbleTextMarginLeft;
        defaultWidthSize = (int) (DensityUtils.isLcdScreenBig(context)
                ? ((bubbleTextWidth - padding) / 3f) * 2f
                : ((bubbleTextWidth - padding) / 4f) * 3f);
    }

    /**
     * Sets the paint size for token num: bubble size if the token's inclusive range lies inside
     * some bean's range (bounded by its raw end index), otherwise the size for plain text. An
     * index past the list leaves the paint unchanged.
     */
    private void setMeasureTextSize(int num) {
        if (num >= stringList.size()) {
            return;
        }
        int textStart = 0;
        int textEnd = 0;
        for (int i = 0; i < num; i++) {
            textStart += stringList.get(i).length();
        }
        textEnd = stringList.get(num).length() != 1 ? textStart + stringList.get(num).length() - VALUE_1 : textStart;
        for (BubbleBean item : bubbleBeans) {
            int startIndex = item.getStartIndex();
            int endIndex = item.getEndIndex();
            if (startIndex > textStart || textEnd > endIndex) {
                continue;
            }

            getPaint().setTextSize(bubbleTextSize);
            return;
        }
        getPaint().setTextSize(isCreateFragment || isAction ? bubbleTextSize : textSize);
    }

    /**
     * Parameters come in the order left pair then right pair, while the array runs clockwise from
     * top-left. So setRadius(r, r, 0, 0) rounds only the left corners.
     */
    private void setRadius(float topLeft, float bottomLeft, float topRight, float bottomRight) {
        FloatUtil.safeAssignArrayVal(radiusArray, 0, topLeft);
        FloatUtil.safeAssignArrayVal(radiusArray, VALUE_1, topLeft);
        FloatUtil.safeAssignArrayVal(radiusArray, VALUE_2, topRight);
        FloatUtil.safeAssignArrayVal(radiusArray, VALUE_3, topRight);
        FloatUtil.safeAssignArrayVal(radiusArray, VALUE_4, bottomRight);
        FloatUtil.safeAssignArrayVal(radiusArray, VALUE_5, bottomRight);
        FloatUtil.safeAssignArrayVal(radiusArray, VALUE_6, bottomLeft);
        FloatUtil.safeAssignArrayVal(radiusArray, VALUE_7, bottomLeft);
    }

    /**
     * Installs the accessibility helper only once per view; later content changes reuse it.
     */
    private void setTouchHelper() {
        if (mTouchHelper == null) {
            mTouchHelper = new BubbleExploreByTouchHelper(this);
            ViewCompat.setAccessibilityDelegate(this, mTouchHelper);
            ViewCompat.setImportantForAccessibility(this, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            mTouchHelper.invalidateRoot();
        }
    }

    /**
     * Draws a bubble that is a single token: its width is the token plus padding on both sides,
     * placed after the left margin. When it does not fit, lineNum increases before drawBabble, so
     * the segment lands on the new line at x 0. textWidth ends past the bubble plus the margin in
     * both cases.
     */
    private void singleWordBubble(float charWidth, String text, int charNum, int charIndex, BubbleBean bubbleBean) {
        int bubbleBackgroundColor = getBubbleBackgroundColor(bubbleBean);
        int bubbleLeftMargin = getBubbleLeftMargin(charNum, charIndex);
        float right;
        if (textWidth + bubbleLeftRightPadding * VALUE_2 + bubbleLeftMargin + charWidth > widthSize) {
            lineNum++;
            bubbleLeft = 0;
            right = charWidth + bubbleLeftRightPadding * VALUE_2;
            bubbleBgBeanList.add(drawBabble(right, 0, bubbleBackgroundColor, charIndex, bubbleBean));
            textX = bubbleLeftRightPadding;
            textY += textLineHeight + lineSpace;
        } else {
            bubbleLeft = textWidth + bubbleLeftMargin;
            right = bubbleLeft + charWidth + bubbleLeftRightPadding * VALUE_2;
            bubbleBgBeanList.add(drawBabble(right, 0, bubbleBackgroundColor, charIndex, bubbleBean));
            textX = textWidth + bubbleLeftMargin + bubbleLeftRightPadding;
        }
        reDrawBubbleText(text, charWidth, bubbleBean);
        textWidth = right + bubbleLeftMargin;
    }

    /**
     * Splits one token into two at character num, shifting every later index up by one.
     */
    private void splitBubText(int currentCharNum, int num) {
        String firstPart = SafeString.substring(stringList.get(currentCharNum), 0, num);
        String lastPart = SafeString.substring(stringList.get(currentCharNum), num);
        stringList.set(currentCharNum, firstPart);
        stringList.add(currentCharNum + VALUE_1, lastPart);
    }

    private void throwException(int textWidth) {}

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // Hover events go to the helper first so explore-by-touch can focus single bubbles.
        if (mTouchHelper != null && mTouchHelper.dispatchHoverEvent(event)) {
            return true;
        }
        return super.dispatchHoverEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Backgrounds are painted before the text so the text stays on top.
        super.onDraw(canvas);
        drawBubbleBg(canvas);
        drawCommonText(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A zero width spec leaves the previous widthSize, so a zero pass does not erase a known
        // width.
        if (MeasureSpec.getSize(widthMeasureSpec) != 0) {
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (isWiseScenario && widthSize == 0) {
            widthSize = defaultWidthSize;
        }
        // Layout runs only when no beans exist, so a later width change is not laid out again
        // until setBubbleContent clears the lists.
        measureTextHeight();
        // Example: 3 lines at height 84 with space 36 give 252 + 72 = 324. Empty content has
        // lineNum 0, which would give -36, so the height is clamped to 0.
        setMeasuredDimension(widthSize, Math.max(0, lineNum * textLineHeight + (lineNum - VALUE_1) * lineSpace));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                if (clickFlag) {
                    return true;
                }
                return doClick(x, y);
            case MotionEvent.ACTION_DOWN:
                // Consuming DOWN makes sure the matching UP reaches this view for the hit test.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setAction(boolean action) {
        this.isAction = action;
    }

    public void setBubbleClickListener(boolean isClick, BubbleClickListener listener) {
        this.isClick = isClick;
        bubbleClickListener = listener;
    }

    /**
     * The list is kept by reference. Clearing both bean lists forces measureTextHeight to lay out
     * again on the next measure, which requestLayout triggers.
     */
    public void setBubbleContent(String content, List<BubbleBean> bubbleBeans) {
        this.bubbleBeans = bubbleBeans;
        this.content = content;
        bubbleTextBeanList.clear();
        bubbleBgBeanList.clear();
        if (isNeedTouchHelper()) {
            setTouchHelper();
        }
        requestLayout();
    }

    public void setCommonTextColorGrey() {
        this.commonTextColor = getResources().getColor(R.color.hiscenario_light_grey);
    }

    public void setCreateFragment(boolean createFragment) {
        isCreateFragment = createFragment;
    }

    /**
     * Exposes each bubble as a virtual view whose id is its index in bubbleBeans, so accessibility
     * services can focus and click bubbles one at a time.
     */
    public class BubbleExploreByTouchHelper extends ExploreByTouchHelper {
        public BubbleExploreByTouchHelper(@NonNull View host) {
            super(host);
        }

        /**
         * A wrapped bubble has several segments; the widest becomes the node's bounds. It returns
         * null for an id out of range or a bubble that has no segment.
         */
        private Rect getBoundsInParentFrom(int virtualViewId) {
            Rect rectRet = null;
            int maxW = 0;
            if (virtualViewId < 0 || virtualViewId >= bubbleBeans.size()) {
                return rectRet;
            }
            BubbleBean targetBean = bubbleBeans.get(virtualViewId);
            for (BubbleBgBean bubbleBgBean : bubbleBgBeanList) {
                if (bubbleBgBean.getBubbleBean() != targetBean) {
                    continue;
                }
                float bubbleLeft = getBubbleLeft(bubbleBgBean);
                float top = bubbleBgBean.getTop();
                float bubbleRight = getBubbleRight(bubbleBgBean);
                float bottom = bubbleBgBean.getBottom();
                Rect curRect = new Rect();
                curRect.set(FloatUtil.floatToInt(bubbleLeft),
                        FloatUtil.floatToInt(top),
                        FloatUtil.floatToInt(bubbleRight),
                        FloatUtil.floatToInt(bottom));
                if (curRect.width() > maxW) {
                    maxW = curRect.width();
                    rectRet = curRect;
                }
            }
            return rectRet;
        }

        private int getBubbuleBeanIdx(BubbleBean bubbleBean) {
            return bubbleBeans.indexOf(bubbleBean);
        }

        /**
         * Handles an accessibility click on every segment of the bubble. With isClick the loop
         * stops after the first segment. Otherwise the listener is called, and the bubble
         * recoloured, once per segment.
         */
        private void popBubbleDlg(int virtualViewId) {
            BubbleBean targetBean = bubbleBeans.get(virtualViewId);
            for (BubbleBgBean bubbleBgBean : bubbleBgBeanList) {
                if (bubbleBgBean.getBubbleBean() != targetBean) {
                    continue;
                }
                if (bubbleClickListener != null) {
                    setClickFlag(true);
                    bubbleClickListener.onClick(bubbleBgBean.getBubbleBean(), bubbleBgBean.getBubbleIndex());
                }
                if (isClick) {
                    break;
                }
                int startIndex = bubbleBgBean.getStartIndex();
                int endIndex = bubbleBgBean.getEndIndex();
                bubbleBgChange(bubbleBgBean, startIndex, endIndex);
                invalidate();
            }
        }

        @Override
        public int getVirtualViewAt(float x, float y) {
            for (BubbleBgBean bubbleBgBean : bubbleBgBeanList) {
                float bubbleLeft = getBubbleLeft(bubbleBgBean);
                float top = bubbleBgBean.getTop();
                float bubbleRight = getBubbleRight(bubbleBgBean);
                float bottom = bubbleBgBean.getBottom();
                if (bubbleLeft <= x && x <= bubbleRight && top <= y && y <= bottom) {
                    return getBubbuleBeanIdx(bubbleBgBean.getBubbleBean());
                }
            }
            return ExploreByTouchHelper.INVALID_ID;
        }

        @Override
        public void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            List<BubbleBean> bubbleBeansTmp = bubbleBeans;
            for (int i = 0; i< bubbleBeansTmp.size(); i++) {
                BubbleBean item = bubbleBeansTmp.get(i);
                if (item.isHasNoBubbleBg()) {
                    continue;
                }
                boolean anyExit = StreamX.stream(bubbleBgBeanList)
                        .anyMatch(bubbleBgBean -> bubbleBgBean.getBubbleBean() == item);
                if (anyExit) {
                    virtualViewIds.add(i);
                }
            }
        }

        @Override
        public boolean onPerformActionForVirtualView(int virtualViewId, int action, @Nullable Bundle arguments) {
            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_CLICKED);
                popBubbleDlg(virtualViewId);
                return true;
            }
            return false;
        }

        @Override
        public void onPopulateNodeForVirtualView(int virtualViewId, @NonNull AccessibilityNodeInfoCompat node) {
            Rect rectText = getBoundsInParentFrom(virtualViewId);
            if (rectText == null) {
                return;
            }
            node.setAccessibilityFocused(true);
            node.setClassName(Button.class.getName());
            node.setBoundsInParent(rectText);
            node.setClickable(true);
            node.addAction(AccessibilityNodeInfo.ACTION_CLICK);
            // use description for accessibility talkback
            node.setContentDescription(bubbleBeans.get(virtualViewId).getBubbleDescription());
        }
    }

    /**
     * Receives the clicked bean and its index in the list passed to setBubbleContent.
     */
    public interface BubbleClickListener {
        void onClick(BubbleBean bubbleBean, int index);
    }

}
