/*
 * Shows a stack of 50dp image buoys, one for each style entry, inside the container inflated from
 * item_add_buoy. Each tap on an image routes that style's action URL and reports an analytics
 * event. setFixedBuoysData clears the container and passes each style to setAddBuoyViewStyle. That
 * method writes the shared fields currentStyle and imageUrl, then calls addImageView, which builds
 * the image from those fields. So the fields must be set before addImageView runs, and each
 * image's click listener keeps the style that was current when the image was made.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cafebabe.BaseUtils2;
import cafebabe.BaseViewHolder2;
import cafebabe.AppLog;
import cafebabe.StringUtils8;
import cafebabe.PageEventInfo;
import cafebabe.ImageUrls;
import cafebabe.JumpUrlRouter;
import cafebabe.AnalyticsReporter;
import cafebabe.LoadStateListener;
import cafebabe.ImageLoadUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.vmallsdk.data.bean.uikit.AddBuoyViewStyle;
import com.huawei.vmallsdk.uikit.R;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBean;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;

import java.util.List;

public class BuoyFixedAddView extends LinearLayout implements LoadStateListener {
    public Context context;
    public LinearLayout itemsLayout;
    /**
     * Holds the full URL of the last style set; addImageView loads whatever value is here when it
     * runs, so it starts as "" before any style arrives.
     */
    public String imageUrl = "";

    public AddBuoyViewStyle currentStyle;
    /**
     * The list last passed to setFixedBuoysData, kept even when it is null or empty;
     * getAddBuoyViewStyle returns it unchanged.
     */
    public List<AddBuoyViewStyle> styleList;

    public BuoyFixedAddView(Context context) {
        super(context);
        initView(context);
    }

    public BuoyFixedAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BuoyFixedAddView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        AppLog.info("BuoyFixedAddView", "init");
        this.context = context;
        // Inflating with this view as root attaches the layout to it, and the lookup then finds
        // the container that every addImageView call appends to.
        itemsLayout = (LinearLayout) inflate(getContext(), R.layout.item_add_buoy, this)
            .findViewById(R.id.item_ll_fixed_buoys_view);
    }

    @Override
    public void onLoadStarted2(BaseViewHolder2 baseViewHolder) {
        // Appends one more image built from the current imageUrl and currentStyle, so it repeats
        // the last style set rather than reading anything from the holder.
        addImageView();
    }

    @Override
    public void onLoadFinished(BaseViewHolder2 baseViewHolder) {

    }

    @Override
    public void onLoadFailed(BaseViewHolder2 baseViewHolder) {

    }

    public final void addImageView() {
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(BaseUtils2.dipToPx(context, 50.0F),
            BaseUtils2.dipToPx(context, 50.0F));
        // The 8dp bottom margin keeps stacked buoys apart.
        layoutParams.setMargins(0, 0, 0, BaseUtils2.dipToPx(context, 8.0F));
        imageView.setLayoutParams(layoutParams);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The listener captures the style object now, so later changes to currentStyle for the
        // next item do not alter what this image opens.
        imageView.setOnClickListener(new AdClickListener(currentStyle));
        ImageLoadUtils.loadImage(context, imageUrl, imageView);
        itemsLayout.addView(imageView);
    }

    public List<AddBuoyViewStyle> getAddBuoyViewStyle() {
        return styleList;
    }

    public void setAddBuoyViewStyle(AddBuoyViewStyle addBuoyViewStyle) {
        currentStyle = addBuoyViewStyle;
        // The URL must be expanded before addImageView runs, because addImageView reads imageUrl
        // rather than the style.
        imageUrl = ImageUrls.toFullUrl(addBuoyViewStyle.getImgUrl());
        addImageView();
    }

    public void setFixedBuoysData(List<AddBuoyViewStyle> addBuoyData) {
        styleList = addBuoyData;
        // Clearing first means repeated calls replace the images instead of adding to them; a null
        // or empty list leaves the container empty.
        itemsLayout.removeAllViews();
        if (addBuoyData != null && addBuoyData.size() > 0) {
            for (AddBuoyViewStyle item : addBuoyData) {
                // Each item appends one image, so images follow list order.
                setAddBuoyViewStyle(item);
            }
        }
    }

    public class AdClickListener implements OnClickListener {
        public AddBuoyViewStyle style;

        public AdClickListener(AddBuoyViewStyle currentStyle) {
            style = currentStyle;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            // A tap counted as a repeat within 600 ms only records instrumentation and opens
            // nothing.
            if (BaseUtils2.isRepeatClickWithin(600L, 47)) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // The app action URL is preferred and the wap URL is the fallback; when both are empty
            // the tap is only recorded.
            String clickUrl = style.getActionUrl();
            if (StringUtils8.isEmpty(clickUrl)) {
                clickUrl = style.getActionUrlWap();
            }
            if (StringUtils8.isEmpty(clickUrl)) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            JumpUrlRouter.routeUrl(context, clickUrl);
            // The report is built after routing and carries the routed URL, the column and the
            // style's card id.
            ReportMoudleBean moudleBean = new ReportMoudleBean();
            moudleBean.setGotoUrl(clickUrl);
            moudleBean.setColumn("1");
            // Column 1 is reported by default and column 2 for "lowerRight"; a null display
            // position keeps column 1.
            if ("lowerRight".equals(style.getDisplayPosition())) {
                moudleBean.setColumn("2");
            }
            moudleBean.setComId(style.getCardId());
            AnalyticsReporter.reportEventWithContent(context, "110000101",
                new ReportMoudleBeanContent(moudleBean), new PageEventInfo(
                context.getClass().getName(), null, "2"));
            // Every path through onClick ends with clickOnView, so instrumentation sees each tap
            // once.
            ViewClickInstrumentation.clickOnView(view);
        }
    }
}
