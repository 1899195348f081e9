/*
 * A small tile with an icon and a name that reports clicks to an OnItemActionListener, tagging
 * each report with the stored serviceId. The constructor inflates the layout into this view, then
 * binds itself as the click listener of both child views. Icon clicks are reported whenever a
 * listener is set; name clicks are reported only while renaming is enabled. Selection dims the
 * icon, and a progress bar can take the icon's place while work is pending.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.Logger4;
import cafebabe.ImageDisplayUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 多开关小View控件
 */
public class SmallMultiSwitchView extends RelativeLayout implements View.OnClickListener {
    public static final String TAG = SmallMultiSwitchView.class.getSimpleName();
    public Context context;
    public OnItemActionListener listener;
    public ViewGroup rootLayout;
    public ImageView iconView;
    public TextView nameView;
    public ProgressBar progressBar;
    public String serviceId;
    /**
     * Starts false, so name clicks are ignored until setChangeNameEnable(true) is called.
     */
    public boolean changeNameEnable = false;

    public SmallMultiSwitchView(final Context context) {
        super(context);
        this.context = context;
        // initViews must come first because the click binding needs the inflated views.
        initViews();
        bindClickListeners();
    }

    /**
     * 绑定点击事件
     */
    public final void bindClickListeners() {
        iconView.setOnClickListener(this);
        nameView.setOnClickListener(this);
    }

    /************************** init func *******************************/

    public final void initViews() {
        // Passing this as the root attaches the inflated layout to this view, so the ids below are
        // found inside it.
        View rootView = View.inflate(context, R.layout.view_small_multi_switch_view, this);
        rootLayout = rootView.findViewById(R.id.multi_switch_layout);
        iconView = rootView.findViewById(R.id.iv);
        nameView = rootView.findViewById(R.id.tv);
        progressBar = rootView.findViewById(R.id.multi_switch_control_progress_bar);
        ImageDisplayUtils.setPlaceholderImage(iconView, R.drawable.icon_socket_24);
    }

    /**
     * 显示progressBar
     */
    public void showProgress() {
        // The progress bar and the icon swap places; hideProgress reverses this.
        progressBar.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.GONE);
    }

    /**
     * 隐藏progressBar
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置Selected
     *
     * @param selected 是否已选择
     */
    @Override
    public void setSelected(boolean selected) {
        // Only the inner layout's selected state is set, without calling super; unselected tiles
        // show the icon at half opacity.
        if (selected) {
            rootLayout.setSelected(true);
            iconView.setAlpha(1.0f);
        } else {
            rootLayout.setSelected(false);
            iconView.setAlpha(0.5f);
        }
    }

    /**
     * 设置Name
     *
     * @param name Name
     */
    public void setName(String name) {
        nameView.setText(name);
    }

    /**
     * 设置Text color
     *
     * @param color Text color
     */
    public void setTextColor(int color) {
        nameView.setTextColor(color);
    }

    /**
     * 设置Service id
     *
     * @param serviceId serviceId
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * 设置on item click listener
     *
     * @param listener OnItemActionListener
     */
    public void setOnItemClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The instrumentation call runs on every path, including this early return.
        if (listener == null || view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.iv) {
            listener.onIconClick(serviceId);
        } else if (view.getId() == R.id.tv) {
            // Passes the name as currently shown in the text view.
            if (changeNameEnable) {
                String name = nameView.getText().toString();
                listener.onNameClick(serviceId, name);
            }
        } else {
            Logger4.warnWithFile(true, TAG, "unexpected id");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 取Service id
     *
     * @return String
     */
    public String getServiceId() {
        // Returns an empty string instead of null when no id has been set.
        return TextUtils.isEmpty(serviceId) ? "" : serviceId;
    }

    /**
     * 取Name
     *
     * @return Name
     */
    public String getName() {
        return TextUtils.isEmpty(nameView.getText().toString()) ? "" : nameView.getText().toString();
    }

    /**
     * 设置Change name enable
     *
     * @param enable changeNameEnable
     */
    public void setChangeNameEnable(boolean enable) {
        changeNameEnable = enable;
    }

    /**
     * 项点击事件
     *
     */
    public interface OnItemActionListener {
        /**
         * 图标点击
         *
         * @param serviceId serviceId
         */
        void onIconClick(String serviceId);

        /**
         * 名称点击
         *
         * @param serviceId serviceId
         * @param itemName 参数itemName
         */
        void onNameClick(String serviceId, String itemName);
    }
}
