/*
 * Shows the programs of one content column as a grid. The launching intent supplies the column id,
 * name, style and page id. The name titles the app bar, and the style picks both the grid's span
 * count and the item view type given to the adapter. Content arrives through onContentLoaded,
 * which refills mProgramList in place and creates the adapter once, sharing mRecycledViewPool with
 * the list. After content is shown, a configuration change rebuilds the grid layout manager with a
 * freshly computed span count. A terms result in onActivityResult passes the returned terms type
 * to the privacy signing helpers.
 */
package com.huawei.smarthome.content.music.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BundleReader;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.MusicColumnPresenter;
import cafebabe.MusicColumnView;
import cafebabe.MusicUtils;
import cafebabe.ScreenLayoutConfig;
import cafebabe.PrivacySignManager2;
import cafebabe.ToastUtil;

import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.mvvm.enums.ViewType;
import com.huawei.smarthome.content.music.mvvm.list.adapter.main.MusicRecyclerViewItemAdapter;
import com.huawei.smarthome.content.music.mvvm.model.main.ColumnModelImpl;
import com.huawei.smarthome.content.music.ui.base.MvpBaseActivity;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;
import cafebabe.PrivacySignManager3;

/**
 * 栏目下内容更多界面
 *
 */
public class ColumnMoreActivity extends MvpBaseActivity<MusicColumnPresenter, ColumnModelImpl>
    implements MusicColumnView {
    private static final String TAG = ColumnMoreActivity.class.getSimpleName();

    // 加载中
    private RelativeLayout mLoadingRoot;
    // 内容区域
    private HwRecyclerView mContentView;
    // 适配器
    private MusicRecyclerViewItemAdapter mAdapter;
    // 节目列表数据
    private List<ProgramInfo> mProgramList = new ArrayList<>();

    /**
     * Filled from the launching intent's extras by readIntentArgs; each stays null when the intent
     * or its extras are missing, and calcSpanCount and getViewType then fall back to their
     * defaults.
     */
    private String mColumnId;
    private String mColumnName;
    private String mColumnStyle;
    private String pageId;

    /**
     * The same pool instance is set on the RecyclerView in initView and passed to the adapter's
     * constructor in onContentLoaded.
     */
    @NonNull
    private final RecyclerView.RecycledViewPool mRecycledViewPool = new RecyclerView.RecycledViewPool();

    @Override
    public MusicColumnPresenter createPresenter() {
        return new MusicColumnPresenter();
    }

    @Override
    public ColumnModelImpl createModel() {
        // The model is built from mColumnId, so the intent arguments have to be read before this
        // runs.
        return new ColumnModelImpl(mColumnId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before the base onCreate, so mColumnId is already set if createModel
        // is invoked while the base class initialises.
        readIntentArgs();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_more);
        initView();
        // mPresenter comes from the base class; it is checked for null, and the refresh is
        // requested only after the layout and views exist.
        MusicColumnPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.refreshState();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Until the first content load mAdapter is null, so a configuration change before then
        // does nothing; initView has already set a layout manager with the span count of that
        // time.
        if (mContentView != null && mAdapter != null) {
            // The rebuild is posted to the list's queue and runs after the current callback
            // returns; a new GridLayoutManager is created because calcSpanCount reads
            // ScreenLayoutConfig again on each call.
            mContentView.post(new Runnable() {
                @Override
                public void run() {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(ColumnMoreActivity.this,
                            calcSpanCount());
                    ColumnMoreActivity.this.mContentView.setLayoutManager(gridLayoutManager);
                    ColumnMoreActivity.this.mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void initView() {
        // 初始化等待页面
        mLoadingRoot = findViewById(R.id.loading_root);
        // 初始化内容列表控件
        mContentView = findViewById(R.id.recycler_view);
        mContentView.enableOverScroll(true);
        mContentView.enablePhysicalFling(false);
        // 设置RecycledViewPool
        mContentView.setRecycledViewPool(mRecycledViewPool);
        // 初始化LayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, calcSpanCount());
        mContentView.setLayoutManager(gridLayoutManager);
        // A 12 dp spacing; TopDividerDecoration splits it between the item's bottom and its two
        // sides.
        TopDividerDecoration itemDecoration = new TopDividerDecoration(
            12);
        mContentView.addItemDecoration(itemDecoration);
        initAppBar();
    }

    /**
     * Columns per style value; a null, empty or unlisted style such as "11" gives 2. getViewType
     * branches on the same style values, so a new style needs handling in both places.
     */
    private int calcSpanCount() {
        if (TextUtils.isEmpty(mColumnStyle)) {
            return 2;
        }
        if (TextUtils.equals(mColumnStyle, "17")) {
            return ScreenLayoutConfig.getInstance().getRowCount();
        } else if (TextUtils.equals(mColumnStyle, "16")) {
            return ScreenLayoutConfig.getInstance().getVisibleCountByTier();
        } else if (TextUtils.equals(mColumnStyle, "19")) {
            return ScreenLayoutConfig.getInstance().getRowCountByTier();
        } else {
            return 2;
        }
    }

    /**
     * The title is the column name from the intent, null when no extras were passed; the left icon
     * closes the screen by finishing the activity.
     */
    private void initAppBar() {
        HwAppBar appBar = findViewById(R.id.appbar);
        appBar.setTitle(mColumnName);
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                LogUtil.info(true, TAG, "initAppbar onLeftIconClick enter");
                finish();
            }
        });
    }

    /**
     * Starts from the wide- or narrow-screen recommend type, which an empty or unlisted style
     * keeps; for example style "99" gives RECOMMEND_ITEM_PAD on a wide screen and RECOMMEND_ITEM
     * otherwise.
     */
    private int getViewType() {
        int viewType = ViewType.RECOMMEND_ITEM.getValue();
        if (ScreenLayoutConfig.getInstance().isWideScreen()) {
            viewType = ViewType.RECOMMEND_ITEM_PAD.getValue();
        }
        if (TextUtils.isEmpty(mColumnStyle)) {
            return viewType;
        }
        // "11" only differs from the default on narrow screens, where it becomes BEHAVIOR_ITEM;
        // "16", "17" and "19" give the same type whatever the screen width.
        switch (mColumnStyle) {
            case "11":
                if (ScreenLayoutConfig.getInstance().isWideScreen()) {
                    viewType = ViewType.RECOMMEND_ITEM_PAD.getValue();
                } else {
                    viewType = ViewType.BEHAVIOR_ITEM.getValue();
                }
                break;
            case "16":
                viewType = ViewType.ENVIRONMENT_CROWD.getValue();
                break;
            case "17":
                viewType = ViewType.BANNER_STYLE_TIME.getValue();
                break;
            case "19":
                viewType = ViewType.CROWD_ITEM.getValue();
                break;
            default:
                break;
        }
        return viewType;
    }

    /**
     * A missing intent or missing extras leave every column field null; values are read through
     * SafeIntent and BundleReader, not directly from the intent.
     */
    private void readIntentArgs() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = new SafeIntent(intent).getExtras();
        if (bundle == null) {
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        mColumnId = bundleReader.getString("columnId");
        mColumnName = bundleReader.getString("columnName");
        mColumnStyle = bundleReader.getString("columnStyle");
        pageId = bundleReader.getString("page_id");
    }

    /**
     * Only request code 5010 gets extra handling; every result still reaches the base class first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5010) {
            handleTermsResult(resultCode, data);
        }
    }

    /**
     * Continues only for result code 5008 with a non-null intent carrying a non-empty "terms_type"
     * extra; the missing-intent and empty-type cases log a warning before returning.
     */
    private void handleTermsResult(int resultCode, Intent data) {
        if (resultCode != 5008) {
            return;
        }
        if (data == null) {
            LogUtil.warn(true, TAG, "data is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(data);
        String termsType = safeIntent.getStringExtra("terms_type");
        if (TextUtils.isEmpty(termsType)) {
            LogUtil.warn(true, TAG, "termsType or checkAgree is null");
            return;
        }
        // The signing call gets a null callback, and runCallback is invoked right after it
        // returns, with nothing tying the two together.
        PrivacySignManager3.signThreeInOneTermsAsync(termsType, null);
        PrivacySignManager2.getInstance().runCallback();
    }

    /**
     * Called through the MusicColumnView interface. Loading is hidden first, so a null result
     * still shows the list; it only shows a failure toast and keeps the previous items, because it
     * returns before the clear.
     */
    @Override
    public void onContentLoaded(MusicContentSimpleInfo musicContentSimpleInfo) {
        showLoading(false);
        if (musicContentSimpleInfo == null) {
            ToastUtil.showToast(getString(R.string.content_obtain_fail));
            return;
        }
        // 清除历史数据
        mProgramList.clear();
        // A null or empty program list still clears earlier items, leaving the grid empty.
        List<ProgramInfo> programInfoList = MusicUtils.getContentPrograms(musicContentSimpleInfo);
        if (programInfoList != null && !programInfoList.isEmpty()) {
            mProgramList.addAll(programInfoList);
        }
        // 初始化适配器
        if (mAdapter == null) {
            // Created once, on the first load, with the mProgramList instance that later loads
            // refill in place. The view type is fixed at that point, so a later change of screen
            // width does not alter it.
            mAdapter = new MusicRecyclerViewItemAdapter<>(this, mProgramList, getViewType(),
                    mRecycledViewPool);
            mAdapter.setPageId(pageId);
            mContentView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
        // The whole content object becomes the list view's tag, replacing the one from any earlier
        // load.
        mContentView.setTag(musicContentSimpleInfo);
    }

    private void showLoading(boolean isShow) {
        if (isShow) {
            mLoadingRoot.setVisibility(View.VISIBLE);
            mContentView.setVisibility(View.GONE);
        } else {
            mLoadingRoot.setVisibility(View.GONE);
            mContentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * recyclerview的分割线
     *
     */
    public static class TopDividerDecoration extends RecyclerView.ItemDecoration {
        /**
         * Pixel value of the dp size given to the constructor; used whole for the bottom offset
         * and halved for each side.
         */
        private int mDividerHeight;

        public TopDividerDecoration(int dividerHeight) {
            // 计算分割线适配后横向距离
            mDividerHeight = LayoutSizeUtil.dpToPx(dividerHeight);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Any null argument leaves outRect untouched, and the base implementation is not
            // called.
            if (outRect == null || view == null || parent == null || state == null) {
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            // 设置Item底部及左右的间距
            outRect.bottom = mDividerHeight;
            // Each item gets half the gap on both sides, so neighbours end up one full gap apart;
            // integer division drops an odd pixel, e.g. 37 px gives 18 px per side and 36 px
            // between items.
            outRect.left = mDividerHeight / 2;
            outRect.right = mDividerHeight / 2;
        }
    }
}
