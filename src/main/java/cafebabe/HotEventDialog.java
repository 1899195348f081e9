/*
 * Shows an overlay inside the activity for a completed task or a successful registration, inflated
 * from activity_register_dialog and attached to the activity's content view. The constructor finds
 * the views, wires the close button and runs scaleViews once. show(flag) then sets texts, images
 * and sizes for that flag, attaches the overlay again and starts the entry animation. Closing
 * removes the overlay and sends WINDOWS_CLOSE to the handler. setScore must be called before show
 * for the score line to appear.
 */
package cafebabe;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.hotevents.activity.HotEventsH5Activity;
import com.huawei.smarthome.operation.R;

public class HotEventDialog {
    public static final String TAG = "vv5";

    private static final String NORMAL = "normal";

    /**
     * The value of Message.what sent to the handler when the close image is clicked.
     */
    private static final int WINDOWS_CLOSE = 1006;

    /**
     * COMPLETE_TASK and REGISTER_SUCCESS are the two flags that updateViewsForFlag handles; any
     * other value is only logged.
     */
    private static final int COMPLETE_TASK = 1;

    private static final int REGISTER_SUCCESS = 0;

    /**
     * Height in dp for activityView, used in the completed case and in the registration case
     * without a score; it is converted to px through DensityUtils.dpToPx.
     */
    private static final float COMPLETE_ACTIVITY_HEIGHT = 164.0F;

    /**
     * This negative top margin, used in the completed case, moves the text layout upward.
     */
    private static final float COMPLETE_ACTIVITY_TOP_MARGIN = -18.0F;

    private static final float UNCOMPLETE_ACTIVITY_TOP_MARGIN = 4.0F;

    private static final float REGISTER_SUCCESS_HEIGHT = 192.0F;

    public final Activity activity;

    public final ViewGroup contentView;

    public final View dialogView;

    public Handler handler;

    public Context context;

    public RelativeLayout dialogLayout;

    public ImageView completeImage;

    public View closeImage;

    public TextView dialogTv;

    public TextView registerTv;

    public TextView scoreTv;

    public RelativeLayout activityView;

    public ViewGroup tvLayout;

    public RelativeLayout.LayoutParams activityParams;

    /**
     * Only a value above zero shows the score line and uses REGISTER_SUCCESS_HEIGHT.
     */
    public int score = 0;

    /**
     * Hot Event Dialog
     *
     * @param activity native activity
     * @param context context
     * @param handler handler
     */
    public HotEventDialog(@NonNull Activity activity, @NonNull Context context,
        @NonNull ActivityHandler<HotEventsH5Activity> handler) {
        this.activity = activity;
        this.context = context;
        this.handler = handler;
        contentView = activity.findViewById(android.R.id.content);
        dialogView = LayoutInflater.from(activity).inflate(R.layout.activity_register_dialog, null);
        initViews();
    }

    /**
     * scale Views
     */
    public void scaleViews() {
        // Skipped for the "normal" screen category and when isPadLandscapeMagic returns true.
        // Otherwise activityView's width becomes the px value of getColumnWidth(context, 4, 2),
        // and its height and the sizes of the close and complete images are multiplied by the same
        // factor. For example, a 300x200 px view with a 600 px column width gives a scale of 2 and
        // becomes 600x400. Sizes are truncated to int.
        if (TextUtils.equals(DensityUtils.getScreenCategory(context), NORMAL)
            || DensityUtils.isPadLandscapeMagic(context)) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = activityView.getLayoutParams();
        float imgWidth = layoutParams.width;
        float imgHeight = layoutParams.height;
        float mSliderWidth = DensityUtils.dpToPx(DensityUtils.getColumnWidth(context, 4, 2));
        // A zero layout width would make the scale infinite, so scaling is skipped and the case is
        // logged.
        if ((int) imgWidth != 0) {
            float scale = mSliderWidth / imgWidth;
            layoutParams.width = (int) mSliderWidth;
            layoutParams.height = (int) (imgHeight * scale);
            activityView.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = closeImage.getLayoutParams();
            float width = layoutParams1.width;
            float height = layoutParams1.height;
            layoutParams1.width = (int) (width * scale);
            layoutParams1.height = (int) (height * scale);
            closeImage.setLayoutParams(layoutParams1);

            ViewGroup.LayoutParams layoutParams2 = completeImage.getLayoutParams();
            width = layoutParams2.width;
            height = layoutParams2.height;
            layoutParams2.width = (int) (width * scale);
            layoutParams2.height = (int) (height * scale);
            completeImage.setLayoutParams(layoutParams2);
        } else {
            Logger.warnWithFile(true, TAG, "imgWidth is zero");
        }
    }

    /**
     * remove Dialog
     */
    public void removeDialog() {
        contentView.removeView(dialogView);
        contentView.requestLayout();
    }

    /**
     * findViews
     */
    public final void initViews() {
        dialogLayout = dialogView.findViewById(R.id.dialog);

        completeImage = dialogView.findViewById(R.id.complete_image);
        closeImage = dialogView.findViewById(R.id.close_image);

        dialogTv = dialogView.findViewById(R.id.dialog_tv);
        registerTv = dialogView.findViewById(R.id.register_tv);
        scoreTv = dialogView.findViewById(R.id.score_tv);

        activityView = dialogView.findViewById(R.id.activity_tv_view);
        tvLayout = dialogView.findViewById(R.id.layout_tv);

        // Returning true consumes every touch on the root view, so touches on the overlay do not
        // reach views behind it; performClick is called for each of those touches.
        dialogView.findViewById(R.id.dialog_root_view).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v != null) {
                    v.performClick();
                }
                return true;
            }
        });
        // The overlay is removed first and the handler is told afterwards; without a handler the
        // dialog still closes, but no message is sent.
        closeImage.setOnClickListener(view -> {
            removeDialog();
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = WINDOWS_CLOSE;
                handler.sendMessage(msg);
            } else {
                Logger.warnWithFile(true, TAG, "mHandler is null");
            }
        });
        scaleViews();
    }

    /**
     * update views for different flag
     *
     * @param flag update flag
     */
    public final void updateViewsForFlag(int flag) {
        // Returns without changing anything unless both activityView and tvLayout have
        // RelativeLayout.LayoutParams, because their params are cast to that type below.
        if (!(activityView.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        if (!(tvLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        activityParams = (RelativeLayout.LayoutParams) activityView.getLayoutParams();

        RelativeLayout.LayoutParams margins = (RelativeLayout.LayoutParams) (tvLayout.getLayoutParams());

        if (flag == COMPLETE_TASK) {
            completeImage.setImageResource(R.drawable.activity_challenge_complete);
            dialogTv.setText(R.string.hotevent_activity_completed_tip);

            // This fixed height replaces any height that scaleViews set earlier.
            activityParams.height = DensityUtils.dpToPx(COMPLETE_ACTIVITY_HEIGHT);
            activityView.setLayoutParams(activityParams);

            margins.topMargin = DensityUtils.dpToPx(COMPLETE_ACTIVITY_TOP_MARGIN);
            tvLayout.setLayoutParams(margins);

            dialogTv.setVisibility(View.VISIBLE);
            registerTv.setVisibility(View.GONE);
            scoreTv.setVisibility(View.GONE);
            dialogLayout.setAlpha(0.0f); // when complete the task ,make dialogLayout invisible
        } else if (flag == REGISTER_SUCCESS) {
            completeImage.setImageResource(R.drawable.register_success);
            registerTv.setText(R.string.hotevent_registration_succeeded);

            margins.topMargin = DensityUtils.dpToPx(UNCOMPLETE_ACTIVITY_TOP_MARGIN);
            tvLayout.setLayoutParams(margins);
            // score supplies both the plural quantity and the format argument, so the string's
            // form matches that count.
            if (score > 0) {
                String scoreStr =
                    context.getResources().getQuantityString(R.plurals.daily_sign_share_tips_string, score, score);
                scoreTv.setText(scoreStr);

                activityParams.height = DensityUtils.dpToPx(REGISTER_SUCCESS_HEIGHT);
                scoreTv.setVisibility(View.VISIBLE);
            } else {
                activityParams.height = DensityUtils.dpToPx(COMPLETE_ACTIVITY_HEIGHT);
            }
            activityView.setLayoutParams(activityParams);

            registerTv.setVisibility(View.VISIBLE);
        } else {
            Logger.warnWithFile(true, TAG, "get flag is error");
        }
    }

    /**
     * show dialog
     *
     * @param flag flag
     */
    public void show(int flag) {
        // Views are updated before the overlay is attached. The overlay is removed before it is
        // added again because addView throws if the child already has a parent, and this is what
        // lets show be called repeatedly.
        updateViewsForFlag(flag);
        contentView.removeView(dialogView);
        contentView.addView(dialogView);
        contentView.requestLayout();
        playEnterAnimation();
    }

    /**
     * make the dialog visible and animate the dialog layout in
     */
    public final void playEnterAnimation() {
        // Makes the overlay visible, then passes dialogLayout with 0.3 and 1.0 to
        // AnimationHelper2.startFadeRotateIn; the end listener does nothing.
        RelativeLayout sliderView = dialogLayout;
        dialogView.setVisibility(View.VISIBLE);

        AnimationHelper2.getInstance()
            .startFadeRotateIn(sliderView, 0.3F, 1.0F, new AnimationHelper2.AnimationListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                }
            });
    }

    public void setScore(int score) {
        this.score = score;
    }
}
