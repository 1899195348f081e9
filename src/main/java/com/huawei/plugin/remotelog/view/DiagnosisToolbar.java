/*
 * A horizontal toolbar with a left icon, a title and a right icon, inflated from a layout into
 * itself during construction. Both icons route clicks through this view's onClick, which forwards
 * them to a single ToolbarClickListener set by the owner and reports each click to the analytics
 * instrumentation. The public setters resolve resources through the construction context and pass
 * them to private helpers, which log and do nothing when the target view was never bound. The
 * right icon starts hidden and becomes visible once an image is set on it.
 */
package com.huawei.plugin.remotelog.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * toolbar组件
 *
 *
 */
public class DiagnosisToolbar extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "DiagnosisToolbar";
    private HwImageView mLeftIconView;
    private HwTextView mTileTextView;
    private HwImageView mRightIconView;
    private ToolbarClickListener mListener;
    private Context mContext;

    public DiagnosisToolbar(Context context) {
        this(context, null);
    }

    public DiagnosisToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the layout is inflated once whichever constructor the
     * framework calls.
     */
    public DiagnosisToolbar(Context context, AttributeSet attributeSet, int defaultStyleAttrs) {
        super(context, attributeSet, defaultStyleAttrs);
        mContext = context;
        initView();
    }

    private void bindEvent() {
        mLeftIconView.setOnClickListener(this);
        mRightIconView.setOnClickListener(this);
    }

    private void bindView(LayoutInflater layoutInflater) {
        // Passing this as the root attaches the inflated children directly to the toolbar, so the
        // returned view is the toolbar itself and the lookups search its new children.
        View view = layoutInflater.inflate(R.layout.remoteloglib_remotelog_toolbar_layout, this);
        mLeftIconView = view.findViewById(R.id.hiv_toolbar_left_icon);
        mTileTextView = view.findViewById(R.id.htv_toolbar_title);
        mRightIconView = view.findViewById(R.id.hiv_toolbar_right_icon);
        // topbar右侧图标默认隐藏
        mRightIconView.setVisibility(View.GONE);
    }

    private void initView() {
        // If the service is missing or is not a LayoutInflater, no children are bound and the view
        // fields stay null; later setters then only log, and the getters return null.
        Object systemService = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater layoutInflater = null;
        if (systemService instanceof LayoutInflater) {
            layoutInflater = (LayoutInflater) systemService;
        }
        if (layoutInflater == null) {
            Log.e(TAG, "initView: inflater is null");
            return;
        }
        bindView(layoutInflater);
        // Listeners are attached only after bindView has filled the icon fields.
        bindEvent();
    }

    private void setImageDrawable(HwImageView hwImageView, Drawable drawable) {
        if (hwImageView == null) {
            Log.e(TAG, "setImageDrawable: image is null");
            return;
        }
        // Setting any image also shows the icon, and this is how the hidden right icon is
        // revealed.
        hwImageView.setVisibility(View.VISIBLE);
        hwImageView.setImageDrawable(drawable);
    }

    private void setImageVisible(HwImageView hwImageView, int visible) {
        if (hwImageView == null) {
            Log.e(TAG, "setImageVisible: image is null");
            return;
        }
        hwImageView.setVisibility(visible);
    }

    private void setTitleText(HwTextView textView, CharSequence text) {
        if (textView == null) {
            Log.e(TAG, "textView is null");
            return;
        }
        textView.setText(text);
    }

    private void setTitleTextColor(HwTextView hwTextView, int textColor) {
        if (hwTextView == null) {
            Log.e(TAG, "setTitleTextSize: view is null");
            return;
        }
        hwTextView.setTextColor(textColor);
    }

    private void setTitleTextSize(HwTextView hwTextView, int size) {
        if (hwTextView == null) {
            Log.e(TAG, "setTitleTextSize: view is null");
            return;
        }
        // TextView.setTextSize with a single number reads it in scaled pixels, so 16 means 16sp.
        hwTextView.setTextSize(size);
    }

    public HwImageView getLeftIcon() {
        return mLeftIconView;
    }

    public HwImageView getMenuIcon() {
        return mRightIconView;
    }

    public HwTextView getToolbarTitleView() {
        return mTileTextView;
    }

    /**
     * onClick
     *
     * @param view view
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // Without a listener the click is still reported before returning, the same as on the
        // normal path.
        if (mListener == null) {
            Log.e(TAG, "onClick: listener is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Dispatch goes by view id, so only the two bound icon ids reach the listener.
        if (id == R.id.hiv_toolbar_left_icon) {
            mListener.onLeftIconClickListener(mLeftIconView);
        } else if (id == R.id.hiv_toolbar_right_icon) {
            mListener.onRightIconClickListener(mRightIconView);
        } else {
            Log.e(TAG, "onClick: unknown click id");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * setOnToolbarClickListener
     *
     * @param listener listener
     */
    public void setOnToolbarClickListener(ToolbarClickListener listener) {
        mListener = listener;
    }

    public void setToolbarLeftIcon(@DrawableRes int resId) {
        // Loads the drawable with no theme, then shows the left icon with it.
        setImageDrawable(mLeftIconView, mContext.getResources().getDrawable(resId, null));
    }

    public void setToolbarRightIcon(@DrawableRes int resId) {
        setImageDrawable(mRightIconView, mContext.getResources().getDrawable(resId, null));
    }

    public void setTitleText(@StringRes int resId) {
        setTitleText(mTileTextView, mContext.getResources().getString(resId));
    }

    public void setTitleTextColor(@ColorRes int color) {
        setTitleTextColor(mTileTextView, mContext.getResources().getColor(color, null));
    }

    /**
     * setTitleTextSize
     *
     * @param size size
     */
    public void setTitleTextSize(int size) {
        setTitleTextSize(mTileTextView, size);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * right icon only.
     */
    public void setToolbarRightIconVisible(int visible) {
        setImageVisible(mRightIconView, visible);
    }

    /**
     * ToolbarClickListener
     *
     */
    public interface ToolbarClickListener {
        /**
         * onLeftIconClickListener
         *
         * @param leftIcon leftIcon
         */
        void onLeftIconClickListener(HwImageView leftIcon);

        /**
         * onRightIconClickListener
         *
         * @param rightIcon rightIcon
         */
        void onRightIconClickListener(HwImageView rightIcon);
    }

    /**
     * Plain-string overload of setTitleText, for titles that are not held as resources.
     */
    public void setTitleText(String title) {
        setTitleText(mTileTextView, title);
    }
}
