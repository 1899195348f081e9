/*
 * Implements a footer for an expandable list that is shown or hidden by resizing an inner content
 * layout and shows load-more progress through a progress bar and a hint text. initView runs from
 * both constructors and caches the inflated child views together with the content layout's
 * LayoutParams object. collapse, expand and setBottomMargin all mutate that one cached object and
 * apply it again. setLoadState picks a hint text and a progress visibility from an integer state
 * code.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

/**
 * ExpandListView的footer方法
 *
 */
public class IftttCustomExpandableListViewFooter extends LinearLayout {

    /**
     * 内容布局View
     */
    public RelativeLayout contentLayout;

    /**
     * LayoutParams
     */
    public ViewGroup.LayoutParams layoutParams;

    /**
     * 进度条对象的显示
     */
    public ProgressBar progressBar;

    /**
     * 提示文本
     */
    public TextView hintText;

    /**
     * 构造方法
     *
     * @param context Context
     */
    public IftttCustomExpandableListViewFooter(Context context) {
        super(context);
        // Both constructors run initView, so the view fields and layoutParams are set before any
        // other method can use them.
        initView(context);
    }

    /**
     * 构造方法
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public IftttCustomExpandableListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 隐藏上拉加载关于views
     */
    public void collapse() {
        // Setting zero width and height on the shared params hides the content without removing
        // it, so expand can restore it later.
        layoutParams.height = 0;
        layoutParams.width = 0;
        contentLayout.setLayoutParams(layoutParams);
    }

    /**
     * 初始化View
     *
     * @param context
     */
    public final void initView(Context context) {
        // 获取下拉列表footer视图对象
        View footerView = LayoutInflater.from(context).inflate(R.layout.activity_ifttt_listview_footer, null);

        // The layout is inflated with a null root, so its own XML root layout attributes are
        // dropped and this LinearLayout supplies default params in addView.
        addView(footerView);

        // 获取progressBar视图
        progressBar = footerView.findViewById(R.id.list_view_footer);

        // 获取footer视图主要内容
        contentLayout = footerView.findViewById(R.id.list_view_footer_content);

        // 获取footer视图文本
        hintText = footerView.findViewById(R.id.list_view_footer_text);

        // 获取LayoutParams
        layoutParams = contentLayout.getLayoutParams();
    }

    /**
     * 显示上拉加载相关views
     */
    public void expand() {
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        contentLayout.setLayoutParams(layoutParams);
    }

    /**
     * Only RelativeLayout.LayoutParams carry a bottom margin here; params of any other type make
     * this return 0.
     */
    public int getBottomMargin() {
        if (this.layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.layoutParams;
            return layoutParams.bottomMargin;
        }
        return 0;
    }

    /**
     * 设置底部Margin
     *
     * @param bottomMargin int
     */
    public void setBottomMargin(int bottomMargin) {
        // A negative margin is ignored and the previous margin stays in place.
        if (bottomMargin < 0) {
            return;
        }

        if (this.layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.layoutParams;
            layoutParams.bottomMargin = bottomMargin;
            contentLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置加载更多状态
     *
     * @param state int
     */
    public void setLoadState(int state) {
        // Both views are hidden first, so each state below only has to switch on what it shows,
        // and any unknown state code leaves the footer blank.
        hintText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        switch (state) {
            case 0:
            case 3:
                // 隐藏进度和文本
                progressBar.setVisibility(View.GONE);
                hintText.setVisibility(View.GONE);
                break;

            // State 2 is the only one that shows the progress bar; states 1, 4 and 5 show text
            // alone.
            case 2:
                // 显示进度
                progressBar.setVisibility(View.VISIBLE);
                hintText.setVisibility(View.VISIBLE);
                hintText.setText(R.string.pull_listview_footer_hint_loading);
                break;

            case 1:
                // 显示松开刷新
                hintText.setVisibility(View.VISIBLE);
                hintText.setText(R.string.pull_listview_footer_hint_ready);
                break;
            case 4:
                // 显示加载失败
                hintText.setVisibility(View.VISIBLE);
                hintText.setText(R.string.pull_listview_footer_hint_failre);
                break;
            case 5:
                // 显示没有更多数据
                hintText.setVisibility(View.VISIBLE);
                hintText.setText(R.string.seven_no_more_data);
                break;
            default:
                break;
        }
    }
}
