/*
 * Footer "more" row drawn under a card. onLoadStarted2 keeps the holder, and onLoadFailed reads
 * the card's fields from a holder, sets the text, picks which arrow shows and sets the container
 * margins. A tap on the ll_more container first reports an analytics event whose id and component
 * name depend on cardType. It then either routes loadMoreRoute or asks the holder's
 * UIKitDataSource to load more using the method flag and page number. onLoadFailed must run before
 * a tap for the report and route to have data, and onLoadStarted2 must have run for loading in
 * place.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cafebabe.UIKitDataSource;
import cafebabe.LoadStateListener;
import cafebabe.AppLog;
import cafebabe.BucketUtils;
import cafebabe.PageEventInfo;
import cafebabe.JumpUrlRouter;
import cafebabe.AnalyticsReporter;
import cafebabe.UiKitFloorUtils;
import cafebabe.BaseViewHolder2;
import cafebabe.LayoutUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.vmallsdk.framework.view.base.CustomFontTextView;
import com.huawei.vmallsdk.uikit.R;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBean;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;

public class CategoryFooterView extends RelativeLayout implements LoadStateListener, View.OnClickListener {
    public View rootView;
    public ViewGroup moreContainer;
    public ImageView rightArrow;
    public CustomFontTextView moreText;
    public ImageView downArrow;
    public int position;
    public String layoutType;
    public String cardLocation;
    public String relatedPageId;
    public String relatedPageType;
    public String cardComId;
    public String cardName;
    public String cardType;
    public String title;
    public String loadMoreRoute;
    public String loadMoreMethodFlag;
    /**
     * Saved by onLoadStarted2; loadMore looks up UIKitDataSource through its serviceRegistry.
     */
    public BaseViewHolder2 cardBean;
    public int loadMorePageNo;

    public CategoryFooterView(Context context) {
        super(context);
        initView();
    }

    public CategoryFooterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CategoryFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Builds the report from fields stored by onLoadFailed; before that call they are all null.
     */
    private void reportClick() {

        ReportMoudleBean item = new ReportMoudleBean();
        item.setPageType(relatedPageType);
        item.setComTitle(title);
        item.setComType(layoutType);
        item.setComName(cardTypeToComName(cardType));
        item.setComId(cardComId);
        item.setMoreGotoUrl(loadMoreRoute);
        item.setLocation(cardLocation);
        String eventId = "110000402";
        // This branch matches the default, so prod, category and any unknown type share the same
        // event id, with unknown types also logged.
        if (TextUtils.equals("prod", cardType) || TextUtils.equals("category", cardType)) {
            eventId = "110000402";
        } else if (TextUtils.equals("content", cardType)) {
            eventId = "110000602";
        } else if (TextUtils.equals("coupon", cardType)) {
            eventId = "110001102";
        } else if (TextUtils.equals("icon_text_list", cardType)) {
            eventId = "110000802";
        } else if (TextUtils.equals("ad", cardType)) {
            eventId = "110000502";
        } else if (TextUtils.equals("icon_grid", cardType)) {
            eventId = "110000902";
        } else {
            AppLog.info("CategoryHeaderOrFooterView", "dapReportClick else");
        }

        // The page id string is passed through UiKitFloorUtils.parseBigInteger, and the host
        // context's class name identifies the page.
        AnalyticsReporter.reportEventWithContent(getContext(), eventId, new ReportMoudleBeanContent(item),
            new PageEventInfo(getContext().getClass().getName(),
                UiKitFloorUtils.parseBigInteger(relatedPageId), "2"));
    }

    private void initView() {
        // Inflating with a null root and then adding the view means the layout's own root
        // parameters are not applied by a parent during inflation.
        rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_layout_footer_view, null);
        this.addView(rootView);
        moreContainer = findViewById(R.id.ll_more);
        rightArrow = findViewById(R.id.iv_right_more);
        moreText = findViewById(R.id.tv_more);
        downArrow = findViewById(R.id.iv_down_more);

        // Only the container gets the listener, and onClick still checks the id before loading.
        moreContainer.setOnClickListener(this);
    }

    private void setMargin(BaseViewHolder2 cardBeanParser) {
        if (cardBeanParser == null) {
            return;
        }
        // Three cases: a scroll view gets the full minimal padding, a holder with a "margin" key
        // gets zero margins, and any other holder gets a reduced top margin.
        int type = -1;
        if (cardBeanParser.getBoolean("isScrollView")) {
            type = 1;
        } else if (cardBeanParser.containsKey("margin")) {
            type = -1;
            AppLog.info("CategoryHeaderOrFooterView", "setMargin else");
        } else {
            type = 0;
        }
        if (type >= 0) {
            int[] space = new int[2];
            LayoutUtils2.setPaddingEight(space);
            int[] margin = new int[4];
            LayoutUtils2.setMinimalPadding(margin, false);
            // The margin array is read as top, end, bottom, start, in dp, and converted to pixels
            // below.
            int mt = margin[0];
            if (type == 0) {
                // For example, if margin[0] is 12 and space[1] is 8, the top margin becomes 4dp
                // before conversion.
                margin[0] = mt - space[1];
            }
            int mtp = BucketUtils.dpToPx(getContext(), margin[0]);
            int endp = BucketUtils.dpToPx(getContext(), margin[1]);
            int mbp = BucketUtils.dpToPx(getContext(), margin[2]);
            int msp = BucketUtils.dpToPx(getContext(), margin[3]);
            LayoutParams layoutParams = (LayoutParams) moreContainer.getLayoutParams();
            layoutParams.setMarginStart(msp);
            layoutParams.setMarginEnd(endp);
            layoutParams.topMargin = mtp;
            layoutParams.bottomMargin = mbp;
            moreContainer.setLayoutParams(layoutParams);

        } else {
            ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) moreContainer.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            moreContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onLoadStarted2(BaseViewHolder2 baseViewHolder) {
        this.cardBean = baseViewHolder;
    }

    /**
     * Unknown or null types fall back to "ProductView" and are logged.
     */
    public final String cardTypeToComName(String cardType) {
        String componentName = "ProductView";
        if (TextUtils.equals("prod", cardType) || TextUtils.equals("category", cardType)) {
            componentName = "ProductView";
        } else if (TextUtils.equals("content", cardType)) {
            componentName = "ContentView";
        } else if (TextUtils.equals("coupon", cardType)) {
            componentName = "CouponCardView";
        } else if (TextUtils.equals("icon_text_list", cardType)) {
            componentName = "PicAndDoubleTextView";
        } else if (TextUtils.equals("ad", cardType)) {
            componentName = "PicView";
        } else if (TextUtils.equals("icon_grid", cardType)) {
            componentName = "GridIconView";
        } else {
            AppLog.info("CategoryHeaderOrFooterView", "cardTyprToComName else");
        }
        return componentName;
    }

    @Override
    public void onLoadFinished(BaseViewHolder2 baseViewHolder) {

    }

    @Override
    public void onLoadFailed(BaseViewHolder2 cardBeanParser) {
        // Stores the card fields used later by reportClick and loadMore, and takes position from
        // the holder field rather than a key.
        layoutType = cardBeanParser.getString("layoutType");
        cardLocation = cardBeanParser.getString("cardLocation");
        relatedPageId = cardBeanParser.getString("relatedPageId");
        relatedPageType = cardBeanParser.getString("relatedPageType");
        cardComId = cardBeanParser.getString("cardComId");
        cardName = cardBeanParser.getString("cardName");
        cardType = cardBeanParser.getString("cardType");
        position = cardBeanParser.position;
        title = cardBeanParser.getString("title");

        String showMore = cardBeanParser.getString("moreTitle");
        loadMoreRoute = cardBeanParser.getString("loadMoreRoute");
        loadMoreMethodFlag = cardBeanParser.getString("loadMoreMethodFlag");
        loadMorePageNo = cardBeanParser.getInt("loadMorePageNo");
        AppLog.info("CategoryHeaderOrFooterView",
            "postBindView route = " + loadMoreRoute + " showMore = "
                + loadMoreMethodFlag + " pageNo = " + loadMorePageNo);

        // An empty moreTitle keeps the text already shown.
        if (!TextUtils.isEmpty(showMore)) {
            moreText.setText(showMore);
        }

        // A route shows the right arrow; without a route, a method flag shows the down arrow, and
        // with neither both arrows are hidden.
        if (!TextUtils.isEmpty(loadMoreRoute)) {
            rightArrow.setVisibility(View.VISIBLE);
            downArrow.setVisibility(View.GONE);
        } else {
            rightArrow.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(loadMoreMethodFlag)) {
                downArrow.setVisibility(View.VISIBLE);
            } else {
                downArrow.setVisibility(View.GONE);
            }
        }
        setMargin(cardBeanParser);
    }

    public final void loadMore() {

        // A non-empty route takes precedence, and the method flag is then ignored.
        if (!TextUtils.isEmpty(loadMoreRoute)) {
            JumpUrlRouter.routeUrl(getContext(), loadMoreRoute);
            return;
        }
        BaseViewHolder2 cardBeanParser = cardBean;
        // Loading in place needs both the saved holder and a flag; if the data source is missing,
        // nothing happens.
        if (cardBeanParser != null && !TextUtils.isEmpty(loadMoreMethodFlag)) {
            UIKitDataSource uiKitDataSource = cardBeanParser.serviceRegistry.getService(UIKitDataSource.class);
            if (uiKitDataSource != null) {
                uiKitDataSource.loadMoreCard(loadMoreMethodFlag, loadMorePageNo);
            }
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The report runs before the id check, so every click is reported.
        reportClick();
        if (view.getId() == R.id.ll_more) {
            loadMore();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

}
