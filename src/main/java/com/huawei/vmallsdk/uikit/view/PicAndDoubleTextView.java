/*
 * Renders one list row with a big or small icon, a title, a subtitle or a post/read count line, a
 * right arrow and a dotted divider, all driven by keys read from a BaseViewHolder2. onLoadFailed
 * is the binding entry: it copies holder values into public fields, loads the icon through
 * bindIcon and loadImage, sizes the row with updateItemHeight and finishes with updateActionArea.
 * reportClick and reportExposure later read those fields to build analytics beans. onClick reports
 * the click, routes to actionUrl and posts the holder's event data on EventBus.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AnalyticsReporter;
import cafebabe.AppLog;
import cafebabe.BaseUtils2;
import cafebabe.BaseViewHolder2;
import cafebabe.BucketUtils;
import cafebabe.ImageLoadUtils;
import cafebabe.ImageUrls;
import cafebabe.JumpUrlRouter;
import cafebabe.LoadStateListener;
import cafebabe.PageEventInfo;
import cafebabe.RoundedCornersTransformation;
import cafebabe.ScreenUtils;
import cafebabe.UiKitFloorUtils;
import cafebabe.VmallThreadPool;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.vmallsdk.framework.VmallFrameworkApplication;
import com.huawei.vmallsdk.framework.view.base.CustomFontTextView;
import com.huawei.vmallsdk.uikit.R;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBean;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class PicAndDoubleTextView extends FrameLayout implements LoadStateListener, View.OnClickListener {
    /**
     * Corner radius passed through ScreenUtils.dipToPx to the rounded-corner transformation in
     * loadImage.
     */
    private static final int                  PADDING_ICON_BIG = 8;

    /**
     * Values of the holder's icon_type: 1 selects the big image and 0 the small one, in bindIcon
     * and updateItemHeight.
     */
    private static final int                  ICONSTYLETOP = 1;

    private static final int                  ICONSTYLESMALL = 0;

    /**
     * 子图标图片
     */
    public HwImageView                        bigImage;

    public HwImageView                        smallImage;


    public CustomFontTextView titleView;

    public CustomFontTextView subTitleView;

    public Context context;

    public LinearLayout rootLayout;

    public RelativeLayout topTextLayout;

    public HwImageView                        messageDot;

    public View                               dottedLine;

    public LinearLayout                       arrowLayout;

    public RelativeLayout                     iconLayout;

    /**
     * Holder from the latest bind; onClick reads its eventData.
     */
    public BaseViewHolder2                    bindData;

    public String                             actionUrl;

    public String                             title;

    public String                             subTitle;

    /**
     * Result of matching actionUrl against the path pattern in onLoadFailed.
     */
    public boolean urlValid;


    private static final int                  PADDING_BIG_ICON = 8;

    private static final int                  PADDING_ICON = 16;

    /**
     * Row heights fed to dpToPx in updateItemHeight: 72 with a subtitle, otherwise 64 for the big
     * icon and 56 for the small one.
     */
    private static final float                 PADDING_ITEM_SUBTITLE = 72;

    private static final float                 PADDING_ITEM = 64;

    private static final float                 PADDING_ITEM_SMALL = 56;

    /**
     * Sent as the string "5" in the date type of both click and exposure beans.
     */
    private static final int                   FLOWNUMBER = 5;

    /**
     * Sent as the string "26" in the click type of the click bean.
     */
    private static final int                   CLICKTYPE = 26;

    /**
     * 高度
     */
    public int itemHeight = 0;

    public String relatedPageId;

    public String dapSid;

    public String ruleId;

    public String topicId;

    public int position;

    public String index;

    /**
     * 推荐逻辑信息
     */
    public String cardComId;

    public String cardLocation;

    /**
     * 图片地址
     */
    public String imgUrl;

    /**
     * 关联页面类型
     */
    public String relatedPageType;

    public View subTitleStyleView;

    public CustomFontTextView postNumView;

    public CustomFontTextView readNumView;

    public PicAndDoubleTextView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PicAndDoubleTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PicAndDoubleTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds the click bean from the fields stored by the last bind and reports it with event type
     * "2" for the page parsed from relatedPageId.
     */
    private void reportClick() {
        ReportMoudleBean reportCommon = new ReportMoudleBean();
        reportCommon.setComId(cardComId);
        reportCommon.setGotoPageId(relatedPageId);
        reportCommon.setGotoUrl(actionUrl);
        reportCommon.setRuleId(ruleId);
        reportCommon.setSid(dapSid);
        reportCommon.setDataCode(topicId);
        reportCommon.setDateType(String.valueOf(FLOWNUMBER));
        String activityName = getContext().getClass().getSimpleName();
        Object object = getTag(R.id.hot_tip_pic_and_double_text_view_row);
        Object objCol = getTag(R.id.hot_tip_pic_and_double_text_view_column);
        String column;
        // Row is the String tag under the row id when present. Otherwise it is position plus one
        // inside UIKitSubTabActivityCn (position 0 gives "1") and index elsewhere. Column uses its
        // own String tag or defaults to "1".
        if (!(object != null && object instanceof String)) {
            if ("UIKitSubTabActivityCn".equals(activityName)) {
                reportCommon.setRow("" + (position + 1));
            } else {
                reportCommon.setRow(index);
            }
        } else {
            column = (String) object;
            reportCommon.setRow(column);
        }
        if (objCol != null && objCol instanceof String) {
            column = (String) objCol;
            reportCommon.setColumn(column);
        } else {
            reportCommon.setColumn("1");
        }
        reportCommon.setClickType(String.valueOf(CLICKTYPE));
        reportCommon.setIndex(index);
        ReportMoudleBeanContent moudleBeanContent = new ReportMoudleBeanContent(reportCommon);
        //点击上报
        PageEventInfo pageEventInfo = new PageEventInfo(getContext().getClass().getName(),
                UiKitFloorUtils.parseBigInteger(relatedPageId), "2");
        AnalyticsReporter.reportEventWithContent(getContext(), "110000101", moudleBeanContent, pageEventInfo);

    }

    /**
     * Stores the context used by the dpToPx calls in bindIcon and updateItemHeight, inflates the
     * row layout into this frame and caches its child views.
     */
    private void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.item_pic_and_double_text_view, this);

        rootLayout = findViewById(R.id.re_root);
        topTextLayout = findViewById(R.id.top_text_layout);
        bigImage = findViewById(R.id.big_img);
        smallImage = findViewById(R.id.small_img);
        titleView = findViewById(R.id.tv_title);
        subTitleView = findViewById(R.id.subTitle);
        messageDot = findViewById(R.id.message_dot);
        dottedLine = findViewById(R.id.dottedLine);
        arrowLayout = findViewById(R.id.linear_arrow);
        iconLayout = findViewById(R.id.iconRelative);
        subTitleStyleView = findViewById(R.id.sub_title_style2);
        postNumView = findViewById(R.id.post_num);
        readNumView = findViewById(R.id.read_num);

    }

    @Override
    public void onLoadStarted2(BaseViewHolder2 holder) {
    }

    @Override
    public void onLoadFinished(BaseViewHolder2 holder) {
    }

    /**
     * The holder is read without a null check, so it must be non-null. Fields are assigned first
     * because bindIcon needs imgUrl and updateItemHeight needs subTitle.
     */
    @Override
    public void onLoadFailed(BaseViewHolder2 holder) {
        AppLog.info("PicAndDoubleTextView", "postBindView");
        bindData = holder;
        index = holder.getString("index");
        dapSid = holder.getString("dapSid");
        ruleId = holder.getString("ruleId");
        topicId = holder.getString("topicId");
        position = holder.position;
        // The holder's image path is appended to the image root path.
        imgUrl = ImageUrls.getImageRootPath() + holder.getString("imgUrl");
         relatedPageId = holder.getString("relatedPageId");
         relatedPageType = holder.getString("relatedPageType");
        cardComId = holder.getString("cardComId");
        cardLocation = holder.getString("cardLocation");
        actionUrl = holder.getString("actionUrl");
        // isIconShow 0 shows the icon area; any other value hides it.
        if (holder.getInt("isIconShow") == 0) {
            iconLayout.setVisibility(View.VISIBLE);
        } else {
            iconLayout.setVisibility(View.GONE);
        }
        boolean tipSwitch = bindData.getBoolean("hitTip");
        int iconStyle = holder.getInt("icon_type");
        /**
         * 处理图片 start
         */
        int iconLeft = bindIcon(tipSwitch, iconStyle);
        // Copies the text block's current params so only its margins change. The start margin is
        // the offset from bindIcon, or 0 for an unknown icon style.
        LinearLayout.LayoutParams itemParamsLeft = new LinearLayout.LayoutParams(topTextLayout.getLayoutParams());
        itemParamsLeft.setMarginStart(iconLeft);
        itemParamsLeft.setMarginEnd(0);
        itemParamsLeft.topMargin = 0;
        itemParamsLeft.bottomMargin = 0;
        topTextLayout.setLayoutParams(itemParamsLeft);

        //标题
        title = holder.getString("title");
        titleView.setText(title);

        // isSubtitleShow values other than 0 and 1 leave the subtitle view as an earlier bind set
        // it.
        int subTitleStyle = holder.getInt("isSubtitleShow");
        subTitle = holder.getString("subTitle");
        // 判断展示类型，其中0代表显示子标题，1代表不显示
        if (subTitleStyle == 0) {
            subTitleView.setText(subTitle);
            subTitleView.setVisibility(View.VISIBLE);
        } else if (subTitleStyle == 1) {
            subTitleView.setText("");
            subTitleView.setVisibility(View.GONE);
        } else {
            AppLog.info("PicAndDoubleTextView", "222 postBindView else");
        }

        String patternUrl = "^/[^/]+/[^/]+";

        // The whole string must match: "/a/b" passes, while "/a", "a/b" and "/a/b/c" fail. Both
        // outcomes register this view as the row's click listener; only the arrow differs.
        urlValid = Pattern.matches(patternUrl, actionUrl);
        if ("".equals(actionUrl) || actionUrl == null || !urlValid) {
            //如果跳转地址为空，则右侧箭头不显示
            arrowLayout.setVisibility(View.GONE);
            rootLayout.setOnClickListener(this);
        } else {
            //如果跳转地址不为空，则右侧箭头显示
            arrowLayout.setVisibility(View.VISIBLE);
            rootLayout.setOnClickListener(this);
        }
        //消息点默认不显示
        messageDot.setVisibility(View.GONE);

        //isShowLine判断是否显示底部分割线
        int lastItem = holder.getInt("isShowLine");
        // isShowLine 0 shows the divider, 1 hides it, and other values keep its state.
        if (lastItem == 0) {
            // 0表示显示虚线
            dottedLine.setVisibility(View.VISIBLE);
        } else if (lastItem == 1) {
            // 1表示不显示虚线
            dottedLine.setVisibility(View.GONE);
        } else {
            AppLog.info("PicAndDoubleTextView", "111 postBindView else");
        }
        // Must follow the subTitle assignment above, since the height depends on it.
        updateItemHeight(iconStyle);
        // When updateItemHeight matches no case, the row keeps the height from an earlier bind, or
        // 0 on the first one.
        FrameLayout.LayoutParams lp_bg = new FrameLayout.LayoutParams(rootLayout.getLayoutParams());
        // 上下间距使用后台下发的值
        lp_bg.setMargins(0,
                BucketUtils.dpToPx(context,
                        holder.getInt("layoutTopPadding")),
                0,
                BucketUtils.dpToPx(context,
                        holder.getInt("layoutButtomPaddding")));

        // 高度取updateItemHeight计算的itemHeight
        lp_bg.height = itemHeight;

        rootLayout.setLayoutParams(lp_bg);
        // Runs last, so the arrow visibility it sets from actionIconShow replaces the one set from
        // the URL check.
        updateActionArea(bindData);

    }

    /**
     * 更新右侧箭头、帖子数、阅读数及背景
     *
     * @param holder BaseViewHolder2
     */
    public final void updateActionArea(BaseViewHolder2 holder) {
        int isIconShow = holder.getInt("actionIconShow");

        String postNum = holder.getString("contentCount");

        String readNum = holder.getString("readCount");

        boolean isClearBox = holder.getBoolean("clearBg");


        if (isIconShow == 0) {
            //如果actionIconShow的值为0时，右侧箭头显示
            arrowLayout.setVisibility(View.VISIBLE);
        } else {
            //否则右侧箭头不显示
            arrowLayout.setVisibility(View.GONE);
        }
        // readCount或contentCount不为空，则换成样式2
        if (TextUtils.isEmpty(postNum)&&TextUtils.isEmpty(readNum)) {

            // With both counts empty, the subtitle view keeps the state set in onLoadFailed.
            subTitleStyleView.setVisibility(View.GONE);
        } else {
            //隐藏原副标题
            subTitleView.setVisibility(View.GONE);
            subTitleStyleView.setVisibility(View.VISIBLE);
            // An empty count hides that view, since setTextIfNotEmpty only writes non-empty text.
            setTextIfNotEmpty(postNumView, postNum);
            setTextIfNotEmpty(readNumView, readNum);
            // The view is reused across rows and setTextIfNotEmpty never hides, so without these
            // lines a count shown for an earlier row would stay visible.
            if (postNumView != null && TextUtils.isEmpty(postNum)) {
                postNumView.setVisibility(View.GONE);
            }
            if (readNumView != null && TextUtils.isEmpty(readNum)) {
                readNumView.setVisibility(View.GONE);
            }


        }
        // clearBg为true时背景透明
        if (isClearBox) {
            rootLayout.setBackgroundResource(R.color.transparent);
        } else {
            rootLayout.setBackgroundResource(R.color.uikit_text_pic);
        }
    }

    /**
     * 根据ImageView控件上的url变化来决定是否更新Image
     */
    public final void loadImage(ImageView view, String url, boolean hitTip) {
        // An empty URL shows the placeholder and clears the tag, so the next non-empty URL counts
        // as new.
        if (BaseUtils2.isStringEmpty(url)) {
            view.setImageResource(R.drawable.icon_no_pic);
            view.setTag(null);
            if (!hitTip) {
                reportExposure();
            }
        } else {
            // The tag holds the last URL requested for this view. A null tag means none yet, so
            // the image is loaded and an exposure is reported unless hitTip is set.
            if (view.getTag() == null) {
                AppLog.info("PicAndDoubleTextView", "set url  step1");
                RoundedCornersTransformation transformation = new RoundedCornersTransformation(VmallFrameworkApplication.getInstance().getApplicationContext(),
                        ScreenUtils.dipToPx(VmallFrameworkApplication.getInstance().getApplicationContext(),PADDING_ICON_BIG));
                transformation.setCorners(true,true,true,true);
                ImageLoadUtils.loadWithTransform(VmallFrameworkApplication.getInstance().getApplicationContext(), url, view,transformation,R.drawable.icon_no_pic);
                view.setImageResource(R.drawable.icon_no_pic);
                view.setTag(url);
                if (!hitTip) {
                    reportExposure();
                }

            } else if (view.getTag() instanceof String) {
                if (!url.equals((String) view.getTag())) {
                    AppLog.info("PicAndDoubleTextView", "set url  step2");
                    view.setTag(null);
                    RoundedCornersTransformation transformation = new RoundedCornersTransformation(VmallFrameworkApplication.getInstance().getApplicationContext(),
                        ScreenUtils.dipToPx(VmallFrameworkApplication.getInstance().getApplicationContext(),PADDING_ICON_BIG));
                    transformation.setCorners(true,true,true,true);
                    ImageLoadUtils.loadWithTransform(VmallFrameworkApplication.getInstance().getApplicationContext(), url, view,transformation,R.drawable.icon_no_pic);
                    view.setImageResource(R.drawable.icon_no_pic);
                    view.setTag(url);
                    if (!hitTip) {
                        reportExposure();
                    }

                } else {
                    AppLog.info("PicAndDoubleTextView", "set url  step3");
                    AppLog.info("PicAndDoubleTextView", "url 同样图片不设置");
                }
            }

        }
    }

    /**
     * Row follows reportClick's rule without the tag lookup. Column is always "1" and the event
     * type is "7".
     */
    public final void reportExposure() {
        // Runs on a pool thread with the field values copied when it is queued, so a rebind before
        // then does not change them.
        final String row;
        String activityName = getContext().getClass().getSimpleName();
        if ("UIKitSubTabActivityCn".equals(activityName)) {
            row = "" + (position + 1);
        } else {
            row = index;
        }
        final String expComId = cardComId;
        final String expActionUrl = actionUrl;
        final String expRuleId = ruleId;
        final String expSid = dapSid;
        final String expTopicId = topicId;
        final String expIndex = index;
        final String expPageId = relatedPageId;
        VmallThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                ReportMoudleBean exposureReportBean = new ReportMoudleBean();
                exposureReportBean.setComId(expComId);
                exposureReportBean.setGotoUrl(expActionUrl);
                exposureReportBean.setRuleId(expRuleId);
                exposureReportBean.setSid(expSid);
                exposureReportBean.setDataCode(expTopicId);
                exposureReportBean.setDateType(String.valueOf(FLOWNUMBER));
                exposureReportBean.setRow(row);
                exposureReportBean.setColumn("1");
                exposureReportBean.setIndex(expIndex);
                ReportMoudleBeanContent moudleBeanContent = new ReportMoudleBeanContent(exposureReportBean);

                //曝光上报
                PageEventInfo pageEventInfo = new PageEventInfo(getContext().getClass().getName(),
                        UiKitFloorUtils.parseBigInteger(expPageId), "7");
                AnalyticsReporter.reportEventWithContent(getContext(), "110000101", moudleBeanContent, pageEventInfo);
            }
        });
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        AppLog.info("PicAndDoubleTextView", "getPathByActivity activityName:" + v.getId());
        // The switch has only a default, so every view id passes the isThrottled(800L) check. A
        // throttled click skips reporting, routing and the event post, but still records the click
        // instrumentation.
        switch (v.getId()) {
            default:
                if (BucketUtils.isThrottled(800L)) {
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }
                break;
        }

        //上报
        reportClick();


        // Routing depends only on actionUrl being non-empty, not on urlValid.
        if (!BaseUtils2.isStringEmpty(actionUrl)) {
            // 跳转到actionUrl
            JumpUrlRouter.routeUrl(getContext(), actionUrl);
        }
        // After routing, posts a Message with what 206 carrying the holder's eventData on the
        // default EventBus.
        if (bindData != null && bindData.eventData!=null) {
            Message message = Message.obtain();
            message.what = 206;
            message.obj = bindData.eventData;
            EventBus.getDefault().post(message);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * 绑定icon
     */
    public final int bindIcon(boolean tipSwitch, int iconStyle){
        // Returns the text block's start margin: dpToPx of 8 for style 1, of 16 for style 0, and 0
        // otherwise. With any other style no image is loaded and both image views keep their
        // visibility.
        int iconLeft = 0;
        if (iconStyle == ICONSTYLETOP) {
            //大icon
            iconLeft = BucketUtils.dpToPx(context, PADDING_BIG_ICON);
            loadImage(bigImage, imgUrl, tipSwitch);
            bigImage.setVisibility(View.VISIBLE);
            smallImage.setVisibility(View.GONE);
        } else if (iconStyle == ICONSTYLESMALL) {
            iconLeft = BucketUtils.dpToPx(context, PADDING_ICON);
            loadImage(smallImage, imgUrl, tipSwitch);
            smallImage.setVisibility(View.VISIBLE);
            bigImage.setVisibility(View.GONE);
        } else {
            AppLog.info("PicAndDoubleTextView", "444 postBindView else");
        }
        return iconLeft;
    }
    /**
     * 更新高度
     */
    public final void updateItemHeight (int iconStyle) {
        // A non-empty subtitle gives dpToPx of 72 for either icon style, even when isSubtitleShow
        // 1 has hidden it. Without one, an unknown style leaves itemHeight unchanged.
        if (!"".equals(subTitle) && subTitle != null) {
            // 有副标题时高度为72dp
            itemHeight = BucketUtils.dpToPx(context, PADDING_ITEM_SUBTITLE);
        } else {
            if (iconStyle == ICONSTYLETOP) {
                itemHeight = BucketUtils.dpToPx(context, PADDING_ITEM);
            } else if (iconStyle == ICONSTYLESMALL) {
                itemHeight = BucketUtils.dpToPx(context, PADDING_ITEM_SMALL);
            } else {
                AppLog.info("PicAndDoubleTextView", "postBindView else");
            }
        }
    }

    /**
     * A null view or empty text changes nothing; callers hide the view themselves.
     */
    public final void setTextIfNotEmpty(CustomFontTextView view, String text) {
        if (view == null) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            view.setVisibility(VISIBLE);
            view.setText(text);
        }

    }
}
