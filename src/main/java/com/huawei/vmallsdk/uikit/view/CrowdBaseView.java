/*
 * Base view for crowd-test product cards in one of two layouts, chosen by the subclass through
 * getLayoutResId: a single left card with a progress bar, supporter count and remaining days, or a
 * row of up to six product slots under a title bar with a more link. Every constructor looks up
 * the child views for that layout. Binding is driven only from onLoadFailed, which fills the slot
 * lists, binds the holder data, attaches this view as click listener and then computes the row and
 * column used in reports. Each bound product is reported as an exposure on VmallThreadPool. Clicks
 * open product detail or the more URL through JumpUtils and send a click event, and slot index i
 * links prdLayouts, prdImages, prdNames, prdPrices, prdViewIds, disPrdIds and sbomCodes.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cafebabe.VmallThreadPool;
import cafebabe.BaseUtils2;
import cafebabe.JumpUtils;
import cafebabe.ImageUrlHelper;
import cafebabe.LoadStateListener;
import cafebabe.AppLog;
import cafebabe.BucketUtils;
import cafebabe.ScrollLayout;
import cafebabe.PageEventInfo;
import cafebabe.AnalyticsReporter;
import cafebabe.UiKitFloorUtils;
import cafebabe.SafeGsonUtils;
import cafebabe.ImageLoader4;
import cafebabe.BaseViewHolder2;
import cafebabe.NumberFormatter;
import cafebabe.ColumnLayout;
import cafebabe.BaseCard2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.vmallsdk.data.bean.uikit.CrowdTestData;
import com.huawei.vmallsdk.framework.view.base.CustomFontTextView;
import com.huawei.vmallsdk.uikit.R;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBean;
import com.huawei.vmallsdk.uikit.bean.ReportMoudleBeanContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CrowdBaseView extends BaseMultiStyleView implements LoadStateListener, View.OnClickListener {
    private static final String TAG = "CrowdTestHView";
    /**
     * Kept from the constructor; onClick passes it to JumpUtils.openActionUrl, while the other
     * calls use getContext().
     */
    public Context context;

    /**
     * leftLayout, promoText, percentProgressBar, percentText, supportNumText and supportDayText
     * are looked up only for the left-card layout and stay null otherwise; prdImage, prdNameText
     * and prdPriceText are filled by both layouts, and act as slot 0 in the three-column one.
     */
    public RelativeLayout leftLayout;
    public ImageView prdImage;
    public TextView prdNameText;
    public TextView promoText;
    public ProgressBar percentProgressBar;
    public TextView percentText;
    public TextView supportNumText;
    public TextView supportDayText;
    public TextView prdPriceText;

    /**
     * Header and more-link views of the three-column layout; they stay null in the left-card
     * layout.
     */
    public LinearLayout threeColLayout;
    public LinearLayout threeMoreRoot;
    public CustomFontTextView moreTextView;
    public RelativeLayout threeTitleRoot;
    public CustomFontTextView threeTitleText;
    public CustomFontTextView threeSubTitleText;

    /**
     * Slot views 1 to 5 of the three-column layout, plus prdLayout0 for slot 0; addViewsToLists
     * copies them into the index-based lists below.
     */
    public LinearLayout prdLayout0;
    public ImageView prdImage1;
    public TextView prdNameText1;
    public TextView prdPriceText1;
    public LinearLayout prdLayout1;
    public ImageView prdImage2;
    public TextView prdNameText2;
    public TextView prdPriceText2;
    public LinearLayout prdLayout2;
    public ImageView prdImage3;
    public TextView prdNameText3;
    public TextView prdPriceText3;
    public LinearLayout prdLayout3;
    public ImageView prdImage4;
    public TextView prdNameText4;
    public TextView prdPriceText4;
    public LinearLayout prdLayout4;
    public ImageView prdImage5;
    public TextView prdNameText5;
    public TextView prdPriceText5;

    /**
     * Slot lists indexed 0 to 5, filled once by addViewsToLists; bindCrowdTestList and
     * updateVisibility index into them, so they must be filled before binding or get(i) would
     * throw and no slot visibility would change.
     */
    public List<View> prdLayouts = new ArrayList<>();
    public List<ImageView> prdImages = new ArrayList<>();
    public List<TextView> prdNames = new ArrayList<>();
    public List<TextView> prdPrices = new ArrayList<>();
    /**
     * Appended in slot order by bindCrowdTestList, so onProductClick can map a clicked slot index
     * to its product.
     */
    public List<String> sbomCodes = new ArrayList<>();
    public List<String> disPrdIds = new ArrayList<>();
    /**
     * Layout ids of the six slots in slot order; onClick finds the clicked id here, and its
     * position is the slot index.
     */
    public List<Integer> prdViewIds = new ArrayList<>();
    public LinearLayout prdLayout5;

    /**
     * Left-card values read by bindCommonInfo; photoUrl is built from photoPath and photoName.
     */
    public String photoPath;
    public String photoName;
    public String photoUrl;
    public String prdName;
    public String price;
    public String microPromWord;
    public String remainDays;
    public String soldQuantity;
    public String progress;
    /**
     * Report context shared by exposure and click events, read from the holder in bindCommonInfo
     * or bindCrowdTestList.
     */
    public String cardComId;
    public String dapSid;
    public String ruleId;
    public String actionUrl;
    public String newIndex;
    public String relatedPageId;
    /**
     * Set by reportDapInfo: row holds calcColumnIndex and column holds calcRowIndex of the holder
     * position.
     */
    public String row;
    public String column;
    /**
     * Read by bindCrowdTestList; the more link opens moreActionUrl only when it is non-empty.
     */
    public String moreActionUrl;
    public String moreTitle;

    // 依据桶不同，显示不同栏的种类
    public int columnCount;

    /**
     * Product of the left card, set by bindCommonInfo and used when leftLayout is clicked.
     */
    public String disPrdId;
    public String sbomCode;
    /**
     * Each constructor calls initViews right after super, so the child lookups run during
     * construction.
     */
    public CrowdBaseView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public CrowdBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public CrowdBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Looks up children by id for whichever layout getLayoutResId names; fields of the other
     * layout stay null, and an unknown layout id only logs an error. The subclasses return a
     * constant, so the result does not depend on subclass fields that are not yet set.
     */
    private void initViews() {
        if (getLayoutResId() == R.layout.crowd_test_prd_view) { // 初始化三列中间视图
            threeColLayout = (LinearLayout) findViewById(R.id.crowd_test_prd_ll);
            prdLayout0 = (LinearLayout) findViewById(R.id.crowd_test_prd);
            prdImage = (ImageView) findViewById(R.id.crowd_test_img);
            prdNameText = (TextView) findViewById(R.id.crowd_test_prd_name);
            prdPriceText = (TextView) findViewById(R.id.crowd_test_prd_price);
            prdLayout1 = (LinearLayout) findViewById(R.id.crowd_test_prd1);
            prdImage1 = (ImageView) findViewById(R.id.crowd_test_img1);
            prdNameText1 = (TextView) findViewById(R.id.crowd_test_prd_name1);
            prdPriceText1 = (TextView) findViewById(R.id.crowd_test_prd_price1);
            prdLayout2 = (LinearLayout) findViewById(R.id.crowd_test_prd2);
            prdImage2 = (ImageView) findViewById(R.id.crowd_test_img2);
            prdNameText2 = (TextView) findViewById(R.id.crowd_test_prd_name2);
            prdPriceText2 = (TextView) findViewById(R.id.crowd_test_prd_price2);
            prdLayout3 = (LinearLayout) findViewById(R.id.crowd_test_prd3);
            prdImage3 = (ImageView) findViewById(R.id.crowd_test_img3);
            prdNameText3 = (TextView) findViewById(R.id.crowd_test_prd_name3);
            prdPriceText3 = (TextView) findViewById(R.id.crowd_test_prd_price3);
            prdLayout4 = (LinearLayout) findViewById(R.id.crowd_test_prd4);
            prdImage4 = (ImageView) findViewById(R.id.crowd_test_img4);
            prdNameText4 = (TextView) findViewById(R.id.crowd_test_prd_name4);
            prdPriceText4 = (TextView) findViewById(R.id.crowd_test_prd_price4);
            prdLayout5 = (LinearLayout) findViewById(R.id.crowd_test_prd5);
            prdImage5 = (ImageView) findViewById(R.id.crowd_test_img5);
            prdNameText5 = (TextView) findViewById(R.id.crowd_test_prd_name5);
            prdPriceText5 = (TextView) findViewById(R.id.crowd_test_prd_price5);

            threeMoreRoot = (LinearLayout) findViewById(R.id.crowd_three_more_root);
            moreTextView = (CustomFontTextView)findViewById(R.id.crowd_more_tv);
            threeTitleRoot = (RelativeLayout) findViewById(R.id.crowd_three_title_root);
            threeTitleText = (CustomFontTextView) findViewById(R.id.crowd_three_title_tv);
            threeSubTitleText = (CustomFontTextView) findViewById(R.id.crowd_three_sub_title_tv);
        } else if (getLayoutResId() == R.layout.crowd_test_prd_left_view) { // 初始化左侧视图
            leftLayout = (RelativeLayout) findViewById(R.id.crowd_test_left_layout);
            prdImage = (ImageView) findViewById(R.id.crowd_test_left_prd_img);
            prdNameText = (TextView) findViewById(R.id.crowd_test_left_prd_name);
            promoText = (TextView) findViewById(R.id.crowd_test_left_prd_promo);
            percentProgressBar = (ProgressBar) findViewById(R.id.crowd_test_left_percent_sk);
            percentText = (TextView) findViewById(R.id.crowd_test_left_percent_tv);
            supportNumText = (TextView) findViewById(R.id.crowd_test_left_sup_num);
            supportDayText = (TextView) findViewById(R.id.crowd_test_left_sup_day);
            prdPriceText = (TextView) findViewById(R.id.crowd_test_left_prd_price);
        } else {
            AppLog.error(TAG, "initView  error");
        }
    }

    /**
     * Decides which layout initViews, onLoadFailed and setLeftView treat this view as.
     */
    @Override
    public abstract int getLayoutResId();

    /**
     * onLoadStarted2 and onLoadFinished do nothing; binding runs only from onLoadFailed.
     */
    @Override
    public void onLoadStarted2(BaseViewHolder2 baseViewHolder) {
    }

    @Override
    public void onLoadFinished(BaseViewHolder2 baseViewHolder) {

    }

    /**
     * For the three-column layout with a holder, the slot lists are filled before
     * bindCrowdTestList, then click listeners are attached and the row is shown; with a null
     * holder the row is hidden. setLeftView then does the same for the left-card layout, and
     * reportDapInfo sets the row and column that later click reports carry.
     */
    @Override
    public void onLoadFailed(BaseViewHolder2 baseViewHolder) {
        if (getLayoutResId() == R.layout.crowd_test_prd_view) {
            if(baseViewHolder != null) {
                addViewsToLists();
                bindCrowdTestList(baseViewHolder);
                prdLayout0.setOnClickListener(this);
                prdLayout1.setOnClickListener(this);
                prdLayout2.setOnClickListener(this);
                prdLayout3.setOnClickListener(this);
                prdLayout4.setOnClickListener(this);
                prdLayout5.setOnClickListener(this);
                moreTextView.setOnClickListener(this);
                threeColLayout.setVisibility(VISIBLE);
            } else {
                threeColLayout.setVisibility(GONE);
            }
        }
        setLeftView(baseViewHolder);
        reportDapInfo(baseViewHolder);
    }

    /**
     * Acts only for the left-card layout: with a holder it binds the shared product info, name,
     * promo text, progress, supporters, remaining days and price and shows the card, otherwise it
     * hides the card.
     */
    private void setLeftView(BaseViewHolder2 baseViewHolder) {
        if (getLayoutResId() == R.layout.crowd_test_prd_left_view) {
            if(baseViewHolder != null) {
                bindCommonInfo(baseViewHolder);
                leftLayout.setOnClickListener(this);
                prdName = baseViewHolder.getStringParam("name");
                remainDays = baseViewHolder.getStringParam("remainDays");
                soldQuantity = baseViewHolder.getStringParam("soldQuantity");
                progress = baseViewHolder.getStringParam("progress");
                // 设置图片
                ImageLoader4.loadImage(prdImage, photoUrl);
                // 商品名称
                prdNameText.setText(prdName);
                // 商品微促语
                promoText.setText(microPromWord);
                percentText.setText(getResources().getString(R.string.common_percent_sign,
                        progress));

                // 分进度显示
                int progressInt = Integer.parseInt(progress);
                // progress must be an integer string, since the parseInt above throws otherwise.
                // The drawable is chosen by band: 0 to 99 uses the 100 drawable, 100 to 299 the
                // 200 drawable, and 300 or more or any negative value the 300 drawable; for
                // example "150" picks progress_crowd_test_200 and then setProgress(150).
                if (progressInt >= 0 && progressInt < 100) {
                    Drawable drawable100 = ResourcesCompat.getDrawable(getResources(),
                            R.drawable.progress_crowd_test_100, null);
                    percentProgressBar.setProgressDrawable(drawable100);
                } else if (progressInt >= 100 && progressInt < 300) {
                    Drawable drawable200 = ResourcesCompat.getDrawable(getResources(),
                            R.drawable.progress_crowd_test_200, null);
                    percentProgressBar.setProgressDrawable(drawable200);
                } else {
                    Drawable drawable300 = ResourcesCompat.getDrawable(getResources(),
                            R.drawable.progress_crowd_test_300, null);
                    percentProgressBar.setProgressDrawable(drawable300);
                }
                percentProgressBar.setProgress(progressInt); // 进度
                supportNumText.setText(getResources().getString(R.string.already_support,
                        soldQuantity));
                bindRemainDays();

                // A null, empty or non-numeric price shows as an empty string.
                String realPrice = formatPrice(price);
                prdPriceText.setText(realPrice);
                leftLayout.setVisibility(VISIBLE);
            } else {
                leftLayout.setVisibility(GONE);
            }

        }
    }

    /**
     * Reads the left card's product from the publicTestSbomInfo object. getString throws on a
     * missing key, so fields read before it keep their new values, later ones keep their old
     * values, and no exposure is reported; the report fields below are still read either way.
     */
    public final void bindCommonInfo(BaseViewHolder2 baseViewHolder) {
        AppLog.debug(TAG, "postBindView cell = " + baseViewHolder.cellData);
        JSONObject extendConf = baseViewHolder.getJsonObjectParam("publicTestSbomInfo");
        try {
            disPrdId = extendConf.getString("disPrdId");
            photoPath = extendConf.getString("photoPath");
            photoName = extendConf.getString("photoName");
            price = extendConf.getString("price");
            sbomCode = extendConf.getString("sbomCode");
            microPromWord = extendConf.getString("microPromWord");
            photoUrl = ImageUrlHelper.buildImageUrl(photoPath, photoName);
            reportProductExposure(disPrdId);
        } catch (JSONException e) {
            AppLog.error(TAG, "postBindView getJSONObject error");
        }
        cardComId = baseViewHolder.getStringParam("cardComId");
        dapSid = baseViewHolder.getStringParam("dapSid");

        actionUrl = baseViewHolder.getStringParam("actionUrl");
        ruleId = baseViewHolder.getStringParam("ruleId");
        relatedPageId = baseViewHolder.getStringParam("relatedPageId");
        newIndex = baseViewHolder.getStringParam("newIndex");
    }

    /**
     * Binds up to columnCount slots from crowdTestDataList. setCount first sets columnCount from
     * the screen level and updates visibility; the loop then stops at the shorter of the list and
     * columnCount, and breaks at the first item that fails to parse or lacks sbom info, leaving
     * later slots with whatever they showed before. Example: 4 items at screen level 8 give
     * columnCount 5, with slots 0 to 3 bound and visible, slot 4 invisible and slot 5 gone.
     */
    public final void bindCrowdTestList(BaseViewHolder2 baseViewHolder) {
        AppLog.debug(TAG, "postBindView cell = " + baseViewHolder.cellData);
        try {
            JSONArray list = baseViewHolder.getJsonArrayParam("crowdTestDataList");
            setCount(list.length());
            for (int i = 0; i < list.length() && i < columnCount; i++) {
                CrowdTestData crowdTestData = SafeGsonUtils.fromJson2(list.getJSONObject(i).toString(),
                        CrowdTestData.class);
                if (crowdTestData == null) {
                    break;
                }
                CrowdTestData.CrowTestSbomInfo sbomInfo = crowdTestData.getPublicTestSbomInfo();
                if (sbomInfo == null) {
                    break;
                }
                String name = crowdTestData.getName();
                prdNames.get(i).setText(name);
                // Slot images put the fixed size separator between photo path and name, unlike the
                // left card, which uses buildImageUrl.
                String prdImg = ImageUrlHelper.buildImageUrlWithSeparator(sbomInfo.getPhotoPath(),
                        "428_428_", sbomInfo.getPhotoName());
                ImageLoader4.loadImage(prdImages.get(i), prdImg);
                String realPrice = "";
                if (!TextUtils.isEmpty(sbomInfo.getPrice())) {
                    realPrice = formatPrice(sbomInfo.getPrice());
                }
                prdPrices.get(i).setText(realPrice);
                // Both lists grow in slot order, which onProductClick relies on to pair an index
                // with its product.
                sbomCodes.add(sbomInfo.getSbomCode());
                disPrdIds.add(String.valueOf(sbomInfo.getDisPrdId()));
                reportProductExposure(String.valueOf(sbomInfo.getDisPrdId()));
            }

        } catch (JSONException e) {
            AppLog.error(TAG, "postBindView getJSONObject error");
        }
        cardComId = baseViewHolder.getStringParam("cardComId");
        dapSid = baseViewHolder.getStringParam("dapSid");

        actionUrl = baseViewHolder.getStringParam("actionUrl");
        ruleId = baseViewHolder.getStringParam("ruleId");
        relatedPageId = baseViewHolder.getStringParam("relatedPageId");
        newIndex = baseViewHolder.getStringParam("newIndex");
        moreActionUrl = baseViewHolder.getStringParam("moreActionUrl");
        moreTitle = baseViewHolder.getStringParam("moreTitle");
        // moreTitle must be set before this call, because bindTitleAndMore reads it.
        bindTitleAndMore(baseViewHolder);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The checks are separate ifs, not else-ifs; the clicked id's position in prdViewIds is
        // the slot index passed to onProductClick, and clickOnView runs last for every click.
        int resId = view.getId();
        if (resId == R.id.crowd_test_left_layout) {
            JumpUtils.openProductDetail(getContext(), disPrdId, sbomCode);
            reportProductClick(disPrdId, sbomCode);
        }
        if (resId == R.id.crowd_more_tv && !BaseUtils2.isStringEmpty(moreActionUrl)) {
            JumpUtils.openActionUrl(context, moreActionUrl);
        }
        for(int i = 0; i < prdViewIds.size(); i++) {
            if (resId == prdViewIds.get(i)) {
                onProductClick(i);
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Ignores an index that either list lacks, such as a slot past the last bound item.
     */
    public final void onProductClick(int index) {
        if (BaseUtils2.isListIndexValid(disPrdIds, index) && BaseUtils2.isListIndexValid(sbomCodes, index)) {
            JumpUtils.openProductDetail(getContext(), disPrdIds.get(index), sbomCodes.get(index));
            reportProductClick(disPrdIds.get(index), sbomCodes.get(index));
        }
    }

    /**
     * Builds and sends a click event on the calling thread; the fixed data type, click type, event
     * id and page flag are sent as given, and relatedPageId goes through
     * UiKitFloorUtils.parseBigInteger.
     */
    public final void reportProductClick(String disPrdId, String sbomCode) {
        ReportMoudleBean reportMoudleBean = new ReportMoudleBean();
        reportMoudleBean.setComId(cardComId);
        reportMoudleBean.setDataCode(disPrdId);
        reportMoudleBean.setDateType("8");
        reportMoudleBean.setIndex(newIndex);
        reportMoudleBean.setRow(row);
        reportMoudleBean.setSid(dapSid);
        reportMoudleBean.setRuleId(ruleId);
        reportMoudleBean.setGotoPageId(relatedPageId);
        reportMoudleBean.setGotoUrl(actionUrl);
        reportMoudleBean.setColumn(column);
        reportMoudleBean.setSbomCode(sbomCode);
        reportMoudleBean.setClickType("26");
        AnalyticsReporter.reportEventWithContent(getContext(), "110000101",
            new ReportMoudleBeanContent(reportMoudleBean), new PageEventInfo(getContext().getClass()
                        .getName(), UiKitFloorUtils.parseBigInteger(relatedPageId), "2"));
    }

    /**
     * 产品曝光
     *
     * @param disPrdId 产品id
     */
    public final void reportProductExposure(String disPrdId) {
        // Queued on VmallThreadPool, so it does not run on the calling thread. The runnable
        // captures only disPrdId; newIndex, cardComId, row, column, dapSid, ruleId and
        // relatedPageId are read from the fields when it runs. It sends the same event id as a
        // click, but with a different page flag and without sbom code, goto URL or click type.
        VmallThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                ReportMoudleBean reportMoudleBean = new ReportMoudleBean();
                reportMoudleBean.setIndex(newIndex);
                reportMoudleBean.setComId(cardComId);
                reportMoudleBean.setDataCode(disPrdId);
                reportMoudleBean.setRow(row);
                reportMoudleBean.setSid(dapSid);
                reportMoudleBean.setRuleId(ruleId);
                reportMoudleBean.setColumn(column);
                reportMoudleBean.setDateType("8");
                ReportMoudleBeanContent moduleBeanContent = new ReportMoudleBeanContent(reportMoudleBean);
                AnalyticsReporter.reportEventWithContent(getContext(), "110000101", moduleBeanContent,
                        new PageEventInfo(getContext().getClass().getName(),
                                UiKitFloorUtils.parseBigInteger(relatedPageId), "7"));
            }
        });
    }

    /**
     * Maps BucketUtils.getScreenLevel to a slot count: 12 gives 6, 8 gives 5, anything else 3;
     * count is the item count, passed on to updateVisibility.
     */
    private void setCount(int count) {
        int bucket = BucketUtils.getScreenLevel();
        if (bucket == 12) {
            columnCount = 6;
        } else if (bucket == 8) {
            columnCount = 5;
        } else {
            columnCount = 3;
        }
        updateVisibility(columnCount, count);
    }

    /**
     * Shows the more link only when the more param equals 2, labelled with moreTitle or a fixed
     * default. The title shows cardTitle whenever titleShow is true, even if it is empty, while
     * the subtitle also needs non-empty text. The header root is hidden only when title, subtitle
     * and more link are all gone.
     */
    public final void bindTitleAndMore(BaseViewHolder2 baseViewHolder) {
        int moreFlag = baseViewHolder.getIntParam("more");
        boolean isShowTitle = baseViewHolder.getBooleanParam("titleShow");
        String cardTitle = baseViewHolder.getStringParam("cardTitle");
        boolean isShowTitleSub = baseViewHolder.getBooleanParam("titleShowSub");
        String cardTitleSub = baseViewHolder.getStringParam("cardTitleSub");
        if(moreFlag == 2) {
            if (!TextUtils.isEmpty(moreTitle)) {
                moreTextView.setText(moreTitle);
            } else {
                moreTextView.setText("\u66f4\u591a");
            }
            // Caps the more label at a third of the display width less 16dp on each side; for
            // example, a 1080px display with 16dp as 48px gives (1080 - 96) / 3 = 328px.
            int singleMaxWidth = (BaseUtils2.getDisplayWidth(getContext()) - BucketUtils.dpToPx(getContext(),
                16.0F) * 2) / 3;
            moreTextView.setMaxWidth(singleMaxWidth);
            threeMoreRoot.setVisibility(VISIBLE);
        } else {
            threeMoreRoot.setVisibility(GONE);
        }
        if (isShowTitle) {
            threeTitleText.setVisibility(VISIBLE);
            threeTitleText.setText(cardTitle);
        } else {
            threeTitleText.setVisibility(GONE);
            threeTitleText.setText("");
        }
        if (isShowTitleSub && !TextUtils.isEmpty(cardTitleSub)) {
            threeSubTitleText.setVisibility(VISIBLE);
            threeSubTitleText.setText(cardTitleSub);
        } else {
            threeSubTitleText.setVisibility(GONE);
            threeSubTitleText.setText("");
        }
        if(threeTitleText.getVisibility() == GONE && threeSubTitleText.getVisibility() == GONE &&
                threeMoreRoot.getVisibility() == GONE) {
            threeTitleRoot.setVisibility(GONE);
        } else {
            threeTitleRoot.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns an empty string for null, empty or non-numeric input, since the
     * NumberFormatException from parseDouble is caught; otherwise NumberFormatter applies the
     * fixed pattern.
     */
    public final String formatPrice(String price) {
        String realFormatPrice = "";
        try {
            if(!TextUtils.isEmpty(price)) {
                realFormatPrice = NumberFormatter.format(Double.parseDouble(price),
                    "######.##");
            }
        } catch (NumberFormatException e) {
        }
        return realFormatPrice;
    }

    /**
     * Gives the position within a cycle of columnNum, counted 1 to columnNum, with exact multiples
     * mapped to columnNum: for columnNum 3, positions 4, 5 and 6 give 1, 2 and 3, and position 0
     * gives 3. A columnNum of 0 or less returns position + 1. reportDapInfo stores this in column.
     */
    public final String calcRowIndex(int position, int columnNum) {
        int rowIndex;
        if (columnNum <= 0) {
            return String.valueOf(position + 1);
        }
        int mod = position % columnNum;
        if (mod == 0) {
            rowIndex = columnNum;
        } else {
            rowIndex = mod;
        }
        return String.valueOf(rowIndex);
    }

    /**
     * Derived from position / columnNum: a columnNum of 0 or less gives "1", a columnNum of 1
     * gives the position itself, and otherwise a quotient of 0 or 1 gives "1" and larger quotients
     * give quotient + 1. For columnNum 3, position 5 gives "1" and position 7 gives "3".
     * reportDapInfo stores this in row.
     */
    public final String calcColumnIndex(int position, int columnNum) {
        if (columnNum <= 0) {
            return String.valueOf(1);
        }
        String columnIndex;
        int division = position / columnNum;
        if (columnNum == 1) {
            columnIndex = String.valueOf(position);
        } else {
            if (division <= 1) {
                columnIndex = String.valueOf(1);
            } else {
                columnIndex = String.valueOf(division + 1);
            }
        }

        return columnIndex;
    }

    /**
     * Only a ColumnLayout card supplies a column count; ScrollLayout and other cards use 0, so row
     * becomes "1" and column becomes position + 1, for example "1" and "5" at position 4.
     */
    public final void reportDapInfo(BaseViewHolder2 baseViewHolder2) {
        //1 按照卡片中阶段总数算出column
        BaseCard2 baseCard = baseViewHolder2.card;
        int columnNum = 0;
        if( baseCard instanceof ColumnLayout ) {
            columnNum = ((ColumnLayout)baseCard).getColumnCount();
        } else if(baseCard instanceof ScrollLayout ){
            columnNum = 0;
            AppLog.info(TAG, "handleDapReprot else if");
        } else {
            columnNum = 0;
            AppLog.info(TAG, "handleDapReprot else");
        }
        AppLog.info(TAG, "position :" + baseViewHolder2.position + "    columnNum :" + columnNum);
        //2  获取行数，列数
        row = calcColumnIndex(baseViewHolder2.position, columnNum);
        column = calcRowIndex(baseViewHolder2.position,  columnNum);
    }

    /**
     * Fills each slot list only when it is empty, so repeated binds add no duplicate entries;
     * entries keep the order of slots 0 to 5, which binding and click mapping rely on.
     */
    public final void addViewsToLists() {
        if(BaseUtils2.isListEmpty(prdLayouts)) {
            prdLayouts.add(prdLayout0);
            prdLayouts.add(prdLayout1);
            prdLayouts.add(prdLayout2);
            prdLayouts.add(prdLayout3);
            prdLayouts.add(prdLayout4);
            prdLayouts.add(prdLayout5);
        }
        if (BaseUtils2.isListEmpty(prdImages)) {
            prdImages.add(prdImage);
            prdImages.add(prdImage1);
            prdImages.add(prdImage2);
            prdImages.add(prdImage3);
            prdImages.add(prdImage4);
            prdImages.add(prdImage5);
        }
        if (BaseUtils2.isListEmpty(prdNames)) {
            prdNames.add(prdNameText);
            prdNames.add(prdNameText1);
            prdNames.add(prdNameText2);
            prdNames.add(prdNameText3);
            prdNames.add(prdNameText4);
            prdNames.add(prdNameText5);
        }
        if (BaseUtils2.isListEmpty(prdPrices)) {
            prdPrices.add(prdPriceText);
            prdPrices.add(prdPriceText1);
            prdPrices.add(prdPriceText2);
            prdPrices.add(prdPriceText3);
            prdPrices.add(prdPriceText4);
            prdPrices.add(prdPriceText5);
        }
        if (BaseUtils2.isListEmpty(prdViewIds)) {
            prdViewIds.add(R.id.crowd_test_prd);
            prdViewIds.add(R.id.crowd_test_prd1);
            prdViewIds.add(R.id.crowd_test_prd2);
            prdViewIds.add(R.id.crowd_test_prd3);
            prdViewIds.add(R.id.crowd_test_prd4);
            prdViewIds.add(R.id.crowd_test_prd5);
        }
    }

    /**
     * Hides every slot, then walks the first columnCount slots: with fewer items than columns,
     * slots below count become VISIBLE and the rest INVISIBLE, keeping their space; otherwise all
     * columnCount slots are visible. Slots at or beyond columnCount stay GONE, and null entries or
     * indices past the list are skipped.
     */
    public final void updateVisibility(int columnCount, int count) {
        for (int i = 0; i < prdLayouts.size(); i++) {
            if(prdLayouts.get(i) == null) {
                continue;
            }
            prdLayouts.get(i).setVisibility(GONE);
        }

        for (int i = 0; i < columnCount; i++) {
            if (!BaseUtils2.isListIndexValid(prdLayouts, i) || prdLayouts.get(i) == null) {
                continue;
            }

            if (count < columnCount) {
                prdLayouts.get(i).setVisibility(count > i ? VISIBLE : INVISIBLE);
            } else {
                prdLayouts.get(i).setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Shows the finished text when remainDays is null, empty, zero, negative or not an integer;
     * otherwise surplus_day is formatted with remainDays as given, for example "5".
     */
    public final void bindRemainDays() {
        try {
            if (TextUtils.isEmpty(remainDays) || Integer.parseInt(remainDays) <= 0) {
                supportDayText.setText(getResources().getString(R.string.already_finish));
            } else {
                supportDayText.setText(getResources().getString(R.string.surplus_day, remainDays));
            }
        }catch (NumberFormatException e){
            supportDayText.setText(getResources().getString(R.string.already_finish));
        }
    }

}
