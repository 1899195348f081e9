/*
 * Holds one row of the score task list and sets its content. The constructor looks up one of two
 * view sets by item type, task rows or picture rows, and most setters check their view for null,
 * so a call that does not fit the row type does nothing. setTaskNameEllipsized writes the name,
 * waits for a layout pass to measure its lines, and cuts the name and adds "..." when name plus
 * credit would need more than two lines' width. applyCreditSpan then appends the credit with its
 * own font, color, size and baseline shift. playCreditAnimation and hideAnimView show and hide the
 * floating credit.
 */
package com.huawei.smarthome.score.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AnimationHelper2;
import cafebabe.BaselineShiftSpan;
import cafebabe.DensityUtils2;
import cafebabe.Logger4;

import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 任务列表的 ViewHolder
 *
 */
public class TaskItemViewHolder extends RecyclerView.ViewHolder {
    public static final String TAG = TaskItemViewHolder.class.getSimpleName();
    public View mItemLayout;
    public View mBottomLayout;
    public HwTextView mTaskNameTv;
    public ImageView mStatusIv;
    public HwButton mTaskButton;
    public View mAnimView;
    public HwTextView mCreditTv;
    public View mBottomDivider;
    /**
     * Stored so the holder's type is known after construction.
     */
    public int mItemType;
    public TextView mTaskNumLeftTv;
    public ImageView mTaskImageView;

    /**
     * 构造函数
     *
     * @param itemView 布局 view
     * @param itemType item 的类型
     */
    public TaskItemViewHolder(@NonNull View itemView, int itemType) {
        super(itemView);
        mItemType = itemType;
        // 根据item的类型适配不同的item布局
        if (isTaskItemType(itemType)) {
            mItemLayout = itemView.findViewById(R.id.score_task_item_layout);
            mBottomLayout = itemView.findViewById(R.id.score_task_item_bottom);
            mTaskNameTv = itemView.findViewById(R.id.score_task_name);
            mStatusIv = itemView.findViewById(R.id.iv_score_task_status);
            mTaskButton = itemView.findViewById(R.id.score_task_button);
            mAnimView = itemView.findViewById(R.id.score_task_anim);
            mCreditTv = itemView.findViewById(R.id.score_task_credit);
            mBottomDivider = itemView.findViewById(R.id.score_task_bottom_divider);
            mTaskNumLeftTv = itemView.findViewById(R.id.task_num_left);
        } else if (isPicType(itemType)) {
            mTaskNameTv = itemView.findViewById(R.id.score_task_title);
            mItemLayout = itemView.findViewById(R.id.score_task_item_layout);
            mTaskImageView = itemView.findViewById(R.id.task_img);
        } else {
            Logger4.errorWithFile(true, TAG, "unknown item view type");
        }

        // 类型为 5 的时候，下边距为12dp
        if (itemType == 5) {
            // Type 5 is a task type, so mItemLayout was looked up above. The instanceof check also
            // skips the margin when no layout params are set yet.
            if (mItemLayout.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mItemLayout.getLayoutParams();
                params.bottomMargin = DensityUtils2.dpToPx(12.0F);
                mItemLayout.setLayoutParams(params);
            }
        }
    }

    public final boolean isTaskItemType(int itemType) {
        return itemType == 4 || itemType == 5;
    }

    public final boolean isPicType(int itemType) {
        return itemType == 1
            || itemType == 2 || itemType == 3
            || itemType == 8;
    }

    public void setTaskNameAndScore(String taskName) {
        if (mTaskNameTv == null || taskName == null) {
            return;
        }
        mTaskNameTv.setText(taskName);
        Paint paint = mTaskNameTv.getPaint();
        // The width is the measured single-line text plus horizontal padding, so the view is sized
        // to fit the name on one line.
        float width = paint.measureText(taskName) + mTaskNameTv.getPaddingLeft() + mTaskNameTv.getPaddingRight();
        mTaskNameTv.setWidth((int) width);
    }

    /**
     * 设置任务列表 item 的背景
     *
     * @param resId 图片的资源 id
     */
    public void setTaskItemBackground(int resId) {
        if (mItemLayout != null) {
            mItemLayout.setBackgroundResource(resId);
        }
    }

    /**
     * 设置底部区域的显示状态
     *
     * @param visibility 底部区域的 Visibility
     */
    public void setScoreTaskItemBottomVisibility(int visibility) {
        if (mBottomLayout != null) {
            mBottomLayout.setVisibility(visibility);
        }
    }

    /**
     * 设置任务列表 item 状态图标
     *
     * @param recourseId 状态图标的资源 id
     */
    public void setTaskStatusImage(@DrawableRes int recourseId) {
        if (mStatusIv == null) {
            return;
        }
        mStatusIv.setImageResource(recourseId);
    }

    /**
     * 设置任务列表 item 的 button
     *
     * @param text button上的文字
     * @param alpha button 的透明度
     */
    public void setButtonText(String text, float alpha) {
        if (mTaskButton == null) {
            return;
        }
        mTaskButton.setText(text);
        Context context = itemView.getContext();
        if (context == null) {
            return;
        }
        mTaskButton.setAlpha(alpha);
    }

    /**
     * 设置任务 Button 可点击状态
     *
     * @param isClickable true表示可点击
     */
    public void setTaskButtonClickable(boolean isClickable) {
        if (mTaskButton != null) {
            mTaskButton.setClickable(isClickable);
        }
    }

    /**
     * 设置分数 item 加分后的动画效果
     *
     * @param scoreText 分数值
     * @param listenerAdapter 动画监听
     */
    public void playCreditAnimation(String scoreText, AnimationHelper2.AnimationListenerAdapter listenerAdapter) {
        if (mAnimView == null || mCreditTv == null || TextUtils.isEmpty(scoreText)) {
            return;
        }
        // The credit gets a plus prefix. Null or empty text does nothing, and hideAnimView hides
        // the view again afterwards.
        mCreditTv.setText("+" + scoreText);
        mAnimView.setVisibility(View.VISIBLE);
        AnimationHelper2.getInstance().startFloatFade(mAnimView, -160.0F,
            listenerAdapter);
    }

    /**
     * 给 button 设置点击监听事件
     *
     * @param listener 监听事件
     */
    public void setTaskButtonOnClickListener(View.OnClickListener listener) {
        if (mTaskButton != null && listener != null) {
            mTaskButton.setOnClickListener(listener);
        }
    }

    /**
     * 设置任务图片
     *
     * @param picType 图片类型
     */
    public void setPic(int picType) {
        if (mTaskImageView == null) {
            return;
        }
        // Type 3 has no case, so for it and for any unlisted type the image is left unchanged.
        switch (picType) {
            case 2:
                mTaskImageView.setImageResource(R.drawable.daily_tasks);
                break;
            case 1:
                mTaskImageView.setImageResource(R.drawable.frashman_tasks);
                break;
            case 8:
                mTaskImageView.setImageResource(R.drawable.random_task);
                break;
            default:
                break;
        }
    }

    /**
     * 隐藏动画部分的 View
     */
    public void hideAnimView() {
        if (mAnimView != null) {
            mAnimView.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏底部横线
     */
    public void hideBottomDivider() {
        if (mBottomDivider != null) {
            mBottomDivider.setVisibility(View.GONE);
        }
    }

    /**
     * 显示底部横线
     */
    public void showBottomDivider() {
        if (mBottomDivider != null) {
            mBottomDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置截断后的 name 和 credit
     *
     * @param name 任务名
     * @param credit 奖励积分
     */
    public void setTaskNameEllipsized(String name, final String credit) {
        if (mTaskNameTv == null || name == null) {
            return;
        }

        CharSequence text = mTaskNameTv.getText();
        // Returns early if the text already shows this name with the credit, so an item bound a
        // second time is not appended to again.
        if (text == null || text.toString().equals(name + credit)) {
            return;
        }

        // The plain name is set first so the coming layout pass measures the name alone.
        mTaskNameTv.setText(name);
        final String style = "HarmonyHeiTi";
        final float textSize = 14;
        final float lineNum = 2.0f;
        // Runs after layout, when the view's width and line layout exist. Every path removes the
        // listener except the early return for zero width or an empty name, which stays registered
        // and retries on the next layout pass.
        mTaskNameTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TextPaint paint = new TextPaint();
                paint.setTextSize(DensityUtils2.dpToPx(textSize));
                paint.setTypeface(Typeface.create(style, Typeface.NORMAL));

                float tvWidth = getTaskNameView(TaskItemViewHolder.this).getWidth();
                if (tvWidth == 0 || name.length() == 0) {
                    return;
                }
                // 测量积分文字的宽度
                Paint scorePaint = new TextPaint();
                scorePaint.setTextSize(DensityUtils2.dpToPx(12.0F));
                scorePaint.setTypeface(Typeface.create(style, Typeface.NORMAL));

                // The credit is measured at 12dp, the same size applyCreditSpan gives the credit
                // suffix.
                float width = scorePaint.measureText(credit);
                float totalWidth = 0;
                float beyondWidth = 0;
                // Sums the width of every laid-out line, and separately the width of the lines
                // from the third one on.
                for (int i = 0; i < getTaskNameView(TaskItemViewHolder.this).getLineCount(); i++) {
                    // 如果大于2行就把2行之后的文字长度存下来
                    if (i >= 2) {
                        beyondWidth += getTaskNameView(TaskItemViewHolder.this).getLayout().getLineWidth(i);
                    }
                    // 把总长度存下来
                    totalWidth += getTaskNameView(TaskItemViewHolder.this).getLayout().getLineWidth(i);
                }

                // 未超过 2 行
                if ((totalWidth + width) / tvWidth <= lineNum) {
                    // Name plus credit fit within two lines' width. For example, one 200px line
                    // plus a 40px credit in a 300px view gives 0.8, so the full name is kept.
                    setSpannableName(TaskItemViewHolder.this, paint, name, credit);
                } else {
                    // Worked example: 30 characters over lines of 300, 300 and 150px in a 300px
                    // view, with a 40px credit, give (750 + 40) / 300 > 2. The average is 25px per
                    // character, beyondNum is ceil(150 / 25) = 6, and copyNum is 6 + ceil(40 / 25)
                    // + 1 = 9. The first 21 characters are kept, followed by "...".
                    float everySize = totalWidth / name.length();
                    // 这个是2行之后的文字个数，ceil是向上取整
                    int beyondNum = (int) Math.ceil(beyondWidth / everySize);
                    // name 需要截掉的文字个数
                    int copyNum = beyondNum + (int) Math.ceil(width / everySize) + 1;
                    int allNum = name.length() - copyNum;
                    // When the name is too short to cut, the listener is removed and the name is
                    // left as it is.
                    if (allNum <= 0) {
                        getTaskNameView(TaskItemViewHolder.this).getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                        return;
                    }
                    String tempStr = name.substring(0, allNum) + "...";
                    // After truncation the shown text is no longer name + credit, so a later call
                    // with the same arguments passes the check above and measures again.
                    setSpannableName(TaskItemViewHolder.this, paint, tempStr, credit);
                }
                getTaskNameView(TaskItemViewHolder.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 获取任务名字 view
     *
     * @param holder ViewHolder
     * @return HwTextView
     */
    public static HwTextView getTaskNameView(TaskItemViewHolder holder) {
        return holder.mTaskNameTv;
    }

    /**
     * 设置任务名字
     *
     * @param holder ViewHolder
     * @param paint 画笔
     * @param name 任务名字
     * @param credit 奖励积分
     */
    public static void setSpannableName(TaskItemViewHolder holder, TextPaint paint, String name, String credit) {
        holder.applyCreditSpan(paint, name, credit);
    }

    public final void applyCreditSpan(TextPaint paint, String name, String credit) {
        // The spans cover only [len, end), the credit suffix. The name part keeps the TextView's
        // own style.
        final int len = name.length();
        final int end = len + credit.length();
        // Passed as the flags argument of every setSpan call below.
        final int typefaceSpan = 33;
        // Used with dip set to true, so the credit is drawn at 12dp, the same size used to measure
        // it.
        final int nameTextSize = 12;
        // 任务名与积分
        SpannableString spannableString = new SpannableString(name + credit);
        final String style = "HarmonyHeiTi";
        spannableString.setSpan(new TypefaceSpan(style), len, end, typefaceSpan);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mTaskNameTv.getContext(),
            R.color.score_task_score_color)), len, end, typefaceSpan);
        spannableString.setSpan(new AbsoluteSizeSpan(nameTextSize, true), len, end, typefaceSpan);
        // BaselineShiftSpan receives the 14dp paint that the caller built for the name.
        spannableString.setSpan(new BaselineShiftSpan(paint), len, end, typefaceSpan);
        mTaskNameTv.setText(spannableString);
    }
}
