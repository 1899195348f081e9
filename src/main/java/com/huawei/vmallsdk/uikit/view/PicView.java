/*
 * Shows one image in a rounded card that sends analytics exposure and click events and opens a
 * link when tapped. Its data comes from the holder passed to the LoadStateListener callbacks.
 * onLoadStarted2 shows the view, sets the corner radius, registers the click listener and hands
 * the view to an ExposureHandler. onLoadFailed reads every bound parameter, sizes the card from
 * the aspect ratio, parses the hot area, reports exposure and starts the Glide load. These values
 * are shared through fields with onClick, onMeasure and the two report builders, so those always
 * see whatever the last bind stored.
 */
package com.huawei.vmallsdk.uikit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AnalyticsReporter;
import cafebabe.AppLog;
import cafebabe.BaseUtils2;
import cafebabe.BaseViewHolder2;
import cafebabe.BucketUtils;
import cafebabe.ExposureHandler;
import cafebabe.ImageUrls;
import cafebabe.JumpUtils;
import cafebabe.LoadStateListener;
import cafebabe.PageEventInfo;
import cafebabe.ServiceLocator;
import cafebabe.VmallThreadPool;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.uikit.phone.hwcardview.widget.HwCardView;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.vmallsdk.uikit.R;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBean;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 可点击跳转并上报埋点的图片卡片
 *
 */
public class PicView extends FrameLayout implements LoadStateListener, View.OnClickListener {
    /**
     * Because View.inflate is given this view as its root, it returns the root, so this field
     * points at the PicView itself and setting it visible shows the whole card.
     */
    private View contentView;
    private HwImageView imageView;
    /**
     * Besides being the load address, this value is written into the image view's tag, and the
     * Glide callbacks compare the tag against it before touching the image.
     */
    private String imgUrl = "";
    /**
     * xRatio starts at 0 and yRatio at 1. Until a bind sets them, onMeasure gets an infinite ratio
     * and keeps the incoming height spec.
     */
    private int xRatio = 0;
    private int yRatio = 1;
    private String pageId;
    private String title;
    private String pageType;
    private String comTitle;
    private String comType;
    private String comId;
    private String location;
    private String index;
    /**
     * These three come only from the first hot area entry and are used only in click reports; they
     * stay null when the hot area is empty or unparsable.
     */
    private String hotspotIndexName;
    private String hotspotType;
    private String hotspotIndex;
    /**
     * When this is null or empty, a tap sends no click report and opens nothing.
     */
    private String moreGotoUrl;
    private String dataCode;
    private String hotArea;

    private Context context;
    private HwCardView cardView;
    /**
     * When this is positive and xRatio is non-zero, the card gets a fixed width and height and
     * onMeasure skips its ratio path.
     */
    private int cellWidth;

    public PicView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public PicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public PicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        contentView = View.inflate(getContext(), R.layout.item_pic_view, this);
        imageView = (HwImageView) findViewById(R.id.imageview);
        cardView = (HwCardView) findViewById(R.id.cardview);
        // In dark mode the image is drawn at 90% opacity, so it looks slightly dimmed against the
        // dark background.
        if (BucketUtils.isDarkMode(getResources().getConfiguration())) {
            imageView.setAlpha(0.9f);
        }
    }

    @Override
    public void onLoadStarted2(BaseViewHolder2 vh) {
        contentView.setVisibility(View.VISIBLE);
        // The ratio, link and radius are read here and read again in onLoadFailed. Only this
        // callback registers the click listener and notifies the ExposureHandler.
        xRatio = vh.getIntParam("xRatio");
        yRatio = vh.getIntParam("yRatio");
        //获取跳转URL
        moreGotoUrl = vh.getStringParam("actonUrl");
        // 获取p倒边角半径的PX值
        int radius = vh.getIntParam("cornerRadius");
        // The holder gives the radius in dp. For example, 8 dp at density 3.0 becomes 24 px.
        int radiusSize = dp2px(context, radius);
        cardView.setRadius(radiusSize);
        setOnClickListener(this);
        ServiceLocator serviceLocator = vh.serviceLocator;
        // Without a service locator or an ExposureHandler the handler step is skipped; the event
        // from reportExposure in onLoadFailed does not depend on it.
        if (serviceLocator != null) {
            ExposureHandler presenter = serviceLocator.getService(ExposureHandler.class);
            if (presenter != null) {
                presenter.onExposure(this, vh, vh.position);
            }
        }
    }

    @Override
    public void onLoadFinished(BaseViewHolder2 vh) {

    }


    @Override
    @SuppressLint("CheckResult")
    public void onLoadFailed(BaseViewHolder2 vh) {
        xRatio = vh.getIntParam("xRatio");
        yRatio = vh.getIntParam("yRatio");
        //获取跳转URL
        moreGotoUrl = vh.getStringParam("actonUrl");
        // 获取p倒边角半径的PX值
        int radius = vh.getIntParam("cornerRadius");
        int radiusSize = dp2px(context, radius);
        cardView.setRadius(radiusSize);
        pageId = vh.getStringParam("relatedPageId");
        pageType = vh.getStringParam("relatedPageType");
        comId = vh.getStringParam("cardComId");
        comTitle = vh.getStringParam("cardName");
        title = vh.getStringParam("title");
        dataCode = vh.getStringParam("dataSourceCode");
        hotArea = vh.getStringParam("hotArea");
        comType = vh.getStringParam("layoutType");
        location = vh.getStringParam("cardLocation");
        index = vh.getStringParam("newIndex");
        // The holder's path is appended to the shared image root path, so the holder is expected
        // to supply a relative path.
        imgUrl = ImageUrls.getImageRootPath() + vh.getStringParam("imgUrl");
        cellWidth = vh.getIntParam("cellWidth");
        ViewGroup.LayoutParams imagelayoutParams = cardView.getLayoutParams();
        // Example: cellWidth 360 with xRatio 4 and yRatio 3 gives a 360 x 270 card, because 360 *
        // 3 / 4 = 270.
        if (xRatio != 0 && cellWidth > 0) {
            float relativeHeight = (float) cellWidth * (float) yRatio / (float) xRatio;
            imagelayoutParams.width = cellWidth;
            imagelayoutParams.height = (int) relativeHeight;
        } else {
            // With no usable ratio or width the card fills the parent, and onMeasure works out the
            // height instead.
            imagelayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            imagelayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        cardView.setLayoutParams(imagelayoutParams);
        // Only the first hot area entry is read. A malformed entry is logged, and the hotspot
        // fields stay cleared.
        hotspotIndexName = null;
        hotspotType = null;
        hotspotIndex = null;
        try {
            if (!BaseUtils2.isStringEmpty(hotArea)) {
                JSONArray hotAreaArray = new JSONArray(hotArea);
                if (hotAreaArray.length() > 0) {
                    JSONObject hotAreaObj = hotAreaArray.getJSONObject(0);
                    hotspotIndexName = hotAreaObj.getString("name");
                    hotspotType = hotAreaObj.getString("hotAreaType");
                    hotspotIndex = hotAreaObj.getString("id");
                }
            }
        } catch (JSONException e) {
            AppLog.error("PicView", "postBindView hotarea JSONException");
        }
        // The old drawable is cleared and the tag is set before the load starts, so a reused view
        // shows no stale bitmap while it waits and the callbacks have a tag to compare against.
        imageView.setImageDrawable(null);
        imageView.setTag(R.id.image_tag_in_recyclerview, imgUrl);
        // Exposure is sent while the image request is only being started, so it does not wait for
        // the image to arrive.
        reportExposure();
        loadImage();
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(moreGotoUrl)) {
            reportClick();
            // Even with a link present, navigation happens only while the context is the top
            // activity; the click report has already been sent either way.
            if (BaseUtils2.isTopActivity(context)) {
                JumpUtils.openUrl(context, moreGotoUrl);
            }
        }
        // The instrumentation hook runs on every click, whether or not a link exists.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In this case onLoadFailed has already given the card a fixed size, so the normal
        // FrameLayout measure is enough.
        if (xRatio != 0 && cellWidth > 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // With xRatio 0 the ratio is NaN or infinite and the incoming height spec is used
        // unchanged.
        float ratio = (float) yRatio / (float) xRatio;
        if (!Float.isNaN(ratio) && !Float.isInfinite(ratio)) { //按宽高比例计算高度
            // Example: width 1080 with xRatio 16 and yRatio 9 gives a height of Math.round(1080 *
            // 0.5625) = 608, measured EXACTLY.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec
                    .makeMeasureSpec(Math.round(width * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void loadImage() {
        // PREFER_RGB_565 asks Glide to decode at 2 bytes per pixel without alpha where it can,
        // which halves bitmap memory compared with ARGB_8888.
        Glide.with(getContext()).load(imgUrl).format(DecodeFormat.PREFER_RGB_565)
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                            @Nullable Transition<? super Drawable> transition) {
                        // The loaded drawable is applied only if the tag still equals the current
                        // imgUrl.
                        String loadImgUrl = (String) imageView
                                .getTag(R.id.image_tag_in_recyclerview);
                        if (TextUtils.equals(imgUrl, loadImgUrl)) {
                            imageView.setImageDrawable(resource);
                            // This removes the no-picture background that onLoadStarted set as a
                            // placeholder.
                            imageView.setBackgroundResource(0);
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // The instanceof check keeps a missing or non-String tag from being cast.
                        // The placeholder background is shown only when the tag matches imgUrl.
                        if (imageView.getTag(R.id.image_tag_in_recyclerview) instanceof String) {
                            String loadImgUrl = (String) imageView
                                    .getTag(R.id.image_tag_in_recyclerview);
                            if (TextUtils.equals(imgUrl, loadImgUrl)) {
                                imageView.setBackgroundResource(R.drawable.icon_no_pic);
                            }
                        }

                    }
                });
    }

    /**
     * Fields are read on the calling thread; only the report itself runs on a pool thread.
     */
    private void reportExposure() {
        // The field values are copied into this final bean right away, so later binds cannot
        // change what the pool task sends.
        final ReportMoudleBean exposureBean = new ReportMoudleBean();
        exposureBean.setPageId(pageId);
        exposureBean.setTitle(title);
        exposureBean.setPageType(pageType);
        exposureBean.setComTitle(comTitle);
        exposureBean.setComType(comType);
        exposureBean.setComId(comId);
        exposureBean.setComName(PicView.this.getClass().getSimpleName());
        exposureBean.setLocation(location);
        exposureBean.setIndex(index);
        exposureBean.setImgUrl(imgUrl);
        exposureBean.setMoreGotoUrl(moreGotoUrl);
        exposureBean.setEventType("7");
        // getContext() is called again inside the task, on the pool thread.
        VmallThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                AnalyticsReporter.reportEventWithContent(getContext(), "110000101",
                        new ReportMoudleBeanContent(exposureBean),
                        new PageEventInfo(getContext().getClass().getName(), exposureBean.getPageId(),
                                exposureBean.getEventType()));
            }
        });
    }

    private void reportClick() {
        // Unlike exposure, the click report is built and sent on the calling thread. It adds the
        // data code, the click type and the hotspot fields.
        ReportMoudleBean reportMoudleBean = new ReportMoudleBean();
        reportMoudleBean.setPageId(pageId);
        reportMoudleBean.setPageType(pageType);
        reportMoudleBean.setComTitle(comTitle);
        reportMoudleBean.setTitle(title);
        reportMoudleBean.setDataCode(dataCode);
        reportMoudleBean.setClickType("26");
        reportMoudleBean.setHotspotIndex(hotspotIndex);
        reportMoudleBean.setHotspotIndexName(hotspotIndexName);
        reportMoudleBean.setHotspotType(hotspotType);
        reportMoudleBean.setComType(comType);
        reportMoudleBean.setComId(comId);
        reportMoudleBean.setComName(getClass().getSimpleName());
        reportMoudleBean.setLocation(location);
        reportMoudleBean.setIndex(index);
        reportMoudleBean.setImgUrl(imgUrl);
        reportMoudleBean.setMoreGotoUrl(moreGotoUrl);
        reportMoudleBean.setEventType("2");
        AnalyticsReporter.reportEventWithContent(getContext(), "110000101",
                new ReportMoudleBeanContent(reportMoudleBean),
                new PageEventInfo(getContext().getClass().getName(), reportMoudleBean.getPageId(),
                        reportMoudleBean.getEventType()));
    }


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for non-negative input. For
     * example, 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
     */
    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
