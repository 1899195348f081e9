/*
 * Title bar for the scan screen: every constructor inflates the same layout into this
 * RelativeLayout and keeps the light icon and tip text, which the public setters then change. The
 * back and light icons both send their clicks to this view's own onClick, so init must run before
 * any setter or those fields are null.
 */
package com.huawei.smarthome.common.ui.qrcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.common.ui.R;

/**
 * 扫码界面的标题栏
 */
public class QrTitleBar extends RelativeLayout implements View.OnClickListener {
    private TitleBarClickListener titleBarClickListener;
    private TextView qrTipView;
    private ImageView lightIconView;

    public QrTitleBar(Context context) {
        super(context);
        init(context);
    }

    public QrTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QrTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // This view is passed as root with attachToRoot true, so inflate returns this view itself
        // and the lookups below search the children just added.
        View view = LayoutInflater.from(context).inflate(R.layout.qr_common_title_bar, this, true);
        view.findViewById(R.id.back_icon).setOnClickListener(this);
        lightIconView = view.findViewById(R.id.light_icon);
        lightIconView.setOnClickListener(this);
        qrTipView = view.findViewById(R.id.qr_tip);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.back_icon) {
        } else if (id == R.id.light_icon) {
        } else {
        }
    }

    /**
     * 设置是否显示灯光按钮
     *
     * @param enable enable
     */
    public void setEnableLightImage(boolean enable) {
        lightIconView.setEnabled(enable);
        // The icon is disabled and hidden together, and INVISIBLE rather than GONE keeps its space
        // in the layout.
        lightIconView.setVisibility(enable ? VISIBLE : INVISIBLE);
    }

    /**
     * 设置二维码提示信息
     *
     * @param id the id of string in resources
     */
    public void setQrTip(int id) {
        // The id must name a string resource; setText(int) looks it up and throws
        // Resources.NotFoundException for an unknown id.
        qrTipView.setText(id);
    }

    /**
     * 设置标题栏监听器
     *
     * @param listener listener
     */
    public void setTitleBarClickListener(TitleBarClickListener listener) {
        this.titleBarClickListener = listener;
    }

    /**
     * 标题栏点击监听器
     */
    public interface TitleBarClickListener {
    }
}
