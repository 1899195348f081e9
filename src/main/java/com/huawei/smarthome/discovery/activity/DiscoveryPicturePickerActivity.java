/*
 * Lets the user pick local pictures from a grid, preview them one at a time in a pager, and return
 * the chosen URIs as the activity result. onCreate binds the views, reads the selection limit from
 * the intent, wires the listeners, and then scans pictures on a worker thread. The results are
 * posted to the UI thread, where setupPickerAdapter builds the grid, pager and bottom-strip
 * adapters. All of them share mCheckedItems as the live selection. mNewlyCheckedItems records what
 * this visit added, so that back navigation can undo it, and mCheckedButtons maps a path to its
 * checkbox, so that cancelling from the bottom strip can untick the grid or preview box.
 * finishWithSelection hands the URIs back under "image_check_list".
 */
package com.huawei.smarthome.discovery.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.ImageFileUtil;
import cafebabe.JsonUtils;
import cafebabe.Logger;
import cafebabe.TaskExecutor;
import cafebabe.ThumbnailLoader;

import com.alibaba.fastjson.JSONArray;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.discovery.adapter.DiscoveryCheckedPictureAdapter;
import com.huawei.smarthome.discovery.adapter.DiscoveryPicturePickerAdapter;
import com.huawei.smarthome.discovery.holder.DiscoveryPicturePickerHolder;
import com.huawei.smarthome.discovery.view.decoration.DiscoveryPickerItemDecoration;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper.ImageItem;
import com.huawei.smarthome.local.feedback.ui.filechoose.widget.AlbumViewPager;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 本地相册页面
 */
public class DiscoveryPicturePickerActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {
    public static final String LOG_TAG = DiscoveryPicturePickerActivity.class.getSimpleName();

    // 已选图片计数
    public TextView mCountText;
    // 完成按钮
    public HwButton mFinishButton;
    // 缺省图的size
    public int mPlaceholderSize;
    // 相册图片列表
    public RecyclerView mGridRecyclerView;
    // 相册单图预览
    public AlbumViewPager mAlbumViewPager;
    // 预览页面
    public View mAlbumPagerView;
    // 预览页面的返回按钮
    public ImageView mBackButton;
    // 相册页面的返回按钮
    public ImageView mAlbumBackButton;
    // 预览页面的选择框
    public CheckBox mSelectCheckBox;
    // 底部布局
    public LinearLayout mBottomLayout;
    // 底部已选图片列表
    public RecyclerView mCheckedRecyclerView;
    // 底部选择提示文字
    public TextView mBottomSelectText;
    // 无图片显示总布局
    public RelativeLayout mNoPictureView;
    // 相册详情头部布局
    public LinearLayout mAlbumDetailRoot;
    // 图片选择工具
    public LocalImageHelper mImageHelper = LocalImageHelper.getInstance();
    // 已选的图片列表
    public List<LocalImageHelper.ImageItem> mCheckedItems = new ArrayList<>(8);
    // 已选图片按钮状态
    public Map<String, CompoundButton> mCheckedButtons = new HashMap<>();
    // 暂存本次选择的文件列表
    public List<LocalImageHelper.ImageItem> mNewlyCheckedItems = new ArrayList<>(10);
    // 相册图片数据
    public List<LocalImageHelper.ImageItem> mPictureList = new ArrayList<>();
    // 相册适配器
    public DiscoveryPicturePickerAdapter mPickerAdapter;
    // 最大可选文件数
    public int mMaxSelectCount = 8;
    /**
     * Kept so that setupPickerAdapter can remove the previous decoration before adding a new one;
     * otherwise the 2dp gaps would pile up on every rebuild, such as after a configuration change.
     */
    public DiscoveryPickerItemDecoration mItemDecoration;
    // 当前文件类型
    public int mCurrentFileType = 0;
    /**
     * Pictures the caller already has, read from the "hasImageList" array of the JSON in the
     * showMaxImgNum extra; its size lowers mMaxSelectCount below 8.
     */
    public JSONArray mHasImageList;
    /**
     * True until the first onResume. That resume comes right after onCreate has already started
     * loading, so it is skipped instead of scanning the album twice.
     */
    public boolean mSkipNextResume = true;
    /**
     * Written by containsMatchingItem to the selected item it matched. A miss leaves the old
     * value, so readers check that call's result before trusting it.
     */
    public ImageItem mMatchedItem;
    /**
     * Strip of selected pictures; it is handed mCheckedItems itself, so list changes appear once a
     * notify method is called.
     */
    public DiscoveryCheckedPictureAdapter mCheckedAdapter;
    /**
     * Grid thumbnail loader, created in initData with the helper's default bitmap; the scroll
     * listener feeds it the visible and on-screen ranges.
     */
    public ThumbnailLoader mImageLoader;
    /**
     * Separate loader for the bottom strip, recreated on every setupCheckedAdapter call with the
     * empty-image placeholder.
     */
    public ThumbnailLoader mCheckedImageLoader;
    /**
     * Raw JSON string from the "showMaxImgNum" extra; only its hasImageList array is used.
     */
    public String mMaxImgNum;
    /**
     * Any non-empty value forces the selection limit to 1.
     */
    public String mFeedDetailPage;
    /**
     * 相册图片切换的Listener
     */
    public ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            Logger.infoWithFile(true, LOG_TAG, " onPageScrollStateChanged: ", state);
        }

        @Override
        public void onPageScrolled(int position, float arg1, int arg2) {
            Logger.infoWithFile(true, LOG_TAG, " onPageScrolled: ", position);
        }

        // When the pager settles on a page, the preview checkbox is rebound to that page's
        // picture, so its tick and enabled state follow the swipe.
        @Override
        public void onPageSelected(int position) {
            updatePreviewCheckBox(position);
        }
    };

    /**
     * initView must run first because every later step dereferences the views. parseIntent runs
     * before initData, so the limit is set before the counter is first drawn by updateBottomBar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.infoWithFile(true, LOG_TAG, " onCreate start");
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        setContentView(R.layout.activity_discovery_picture);
        initView();
        parseIntent();
        initListener();
        initData();
        Logger.infoWithFile(true, LOG_TAG, " checkedItems=", mCheckedItems.size());
    }

    /**
     * The placeholder bitmap is loaded before the ThumbnailLoader is built because the loader
     * takes it in its constructor. The picture query runs on a TaskExecutor thread, and its result
     * returns to the UI thread through runOnUiThread. setResultOk(false) resets the helper's
     * result flag each time the page opens.
     */
    private void initData() {
        Logger.infoWithFile(true, LOG_TAG, " initData start");
        mImageHelper.loadDefaultBitmap(this, mPlaceholderSize);
        mImageLoader = new ThumbnailLoader(this, mImageHelper.getDefaultBitmap());
        // 加载相册数据
        TaskExecutor.execute(() -> loadPictures());
        LocalImageHelper.getInstance().setResultOk(false);
    }

    private void initListener() {
        mAlbumViewPager.addOnPageChangeListener(mPageChangeListener);
        // The preview checkbox shares onCheckedChanged with the grid checkboxes, which is why
        // showPreview and updatePreviewCheckBox tag it with the current ImageItem.
        mSelectCheckBox.setOnCheckedChangeListener(this);
        mBackButton.setOnClickListener(this);
        mAlbumBackButton.setOnClickListener(this);
        mFinishButton.setOnClickListener(this);
        initScrollListener();
    }

    private void initView() {
        mAlbumBackButton = findViewById(R.id.album_back);
        mAlbumDetailRoot = findViewById(R.id.album_detail_root);

        // 缺省图的尺寸
        mPlaceholderSize = (int) getResources().getDimension(R.dimen.lottery_award_info_height);
        // 已选图片计数
        mCountText = findViewById(R.id.count_tv);
        // 相册完成按钮
        mFinishButton = findViewById(R.id.finish_button);
        mGridRecyclerView = findViewById(R.id.recycler_view);
        mAlbumViewPager = findViewById(R.id.local_album_detail_viewpager);
        mAlbumPagerView = findViewById(R.id.local_album_detail_pagerview);
        // 预览页面的返回按钮
        mBackButton = findViewById(R.id.header_bar_photo_back);
        // 预览页面的选择框
        mSelectCheckBox = findViewById(R.id.checkbox);
        // 底部布局
        mBottomLayout = findViewById(R.id.bottom_layout);
        // 底部已选图片列表
        mCheckedRecyclerView = findViewById(R.id.bottom_recycler_view);
        // 底部提示文字
        mBottomSelectText = findViewById(R.id.bottom_select_text);
        // 无图片显示总布局
        mNoPictureView = findViewById(R.id.no_picture_view);
    }

    /**
     * Derives mMaxSelectCount from the extras. The feed-detail extra is checked last, so it
     * overrides the hasImageList reduction.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        mMaxImgNum = safeIntent.getStringExtra("showMaxImgNum");
        mHasImageList = JsonUtils.getJsonArrayNonNull(JsonUtils.parseJsonObject(mMaxImgNum), "hasImageList");

        if (mHasImageList != null && !mHasImageList.isEmpty()) {
            // For example, 3 pictures already attached give 8 - 3 = 5 selectable; with no list the
            // default 8 stays.
            mMaxSelectCount = 8 - mHasImageList.size();
        }
        mFeedDetailPage = safeIntent.getStringExtra("FeedDetailPage");
        if (!TextUtils.isEmpty(mFeedDetailPage)) {
            mMaxSelectCount = 1;
        }
    }

    /**
     * Runs on the worker thread. It first uses the helper's existing "all pictures" group; only
     * when that is empty does it start a full scan through loadAllPictures. The copy into a new
     * list keeps mPictureList apart from the helper's own list object.
     */
    public final void loadPictures() {
        List<ImageItem> items = mImageHelper.getGroupItems(getString(R.string.feedback_all_pictures));
        if (CollectionUtils.isEmpty(items)) {
            loadAllPictures();
            return;
        }
        List<ImageItem> pictureList = new ArrayList<>();
        pictureList.addAll(items);
        postPictureList(pictureList);
    }

    /**
     * UI-thread refresh after a rescan on resume. An empty result shows the empty view and leaves
     * mPictureList as it was. Otherwise the grid data is swapped in place when an adapter exists,
     * and the pager adapter is rebuilt so its positions match the new list. Next, selected items
     * whose files are gone are dropped, and then the bottom bar is redrawn.
     */
    public final void refreshPictures(List<ImageItem> pictureList) {
        if (pictureList.size() == 0) {
            showEmptyView();
            return;
        }
        mPictureList = pictureList;
        if (mPickerAdapter != null) {
            mPickerAdapter.updatePictures(pictureList);
            AlbumViewPager.LocalViewPagerAdapter viewPagerAdapter = new AlbumViewPager.LocalViewPagerAdapter(
                    mPictureList, R.color.common_emui_background_color, 16588800, 3);
            viewPagerAdapter.setViewPager(mAlbumViewPager);
            mAlbumViewPager.setAdapter(viewPagerAdapter);
        } else {
            setupPickerAdapter(pictureList);
        }
        removeMissingFiles();
        updateBottomBar();
    }

    /**
     * Callback of initImage on resume. Null groups are ignored, so the grid keeps what it already
     * shows; otherwise the "all pictures" group fills the fresh list, which is then handed to the
     * UI thread.
     */
    public final void handleResumeResult(List<ImageItem> pictureList, Map<String, List<ImageItem>> groupItems) {
        if (groupItems == null) {
            return;
        }
        List<ImageItem> allItems = groupItems.get(getString(R.string.feedback_all_pictures));
        if (!CollectionUtils.isEmpty(allItems)) {
            pictureList.addAll(allItems);
        }
        runOnUiThread(() -> refreshPictures(pictureList));
    }

    /**
     * First-load path: unlike refreshPictures, it always rebuilds every adapter from scratch.
     */
    public final void showPictureList(List<ImageItem> pictureList) {
        if (pictureList == null || pictureList.size() == 0) {
            showEmptyView();
            return;
        }
        mPictureList = pictureList;
        setupPickerAdapter(pictureList);
        updateBottomBar();
    }

    /**
     * Expects the new item to be at the end of mCheckedItems, as onCheckedChanged appends it. A
     * single item gets a full refresh; otherwise only the last slot is announced and scrolled into
     * view, e.g. a total of 3 notifies and scrolls to position 2.
     */
    public final void notifyCheckedItemInserted() {
        if (mCheckedAdapter == null || mCheckedRecyclerView == null) {
            return;
        }
        int total = mCheckedAdapter.getItemCount();
        if (total <= 0) {
            return;
        }
        if (total == 1) {
            mCheckedAdapter.notifyDataSetChanged();
        } else {
            mCheckedAdapter.notifyItemInserted(total - 1);
            if (total >= 1) {
                mCheckedRecyclerView.scrollToPosition(total - 1);
            }
        }
    }

    /**
     * Call after the item has already been removed from mCheckedItems; the strip is then scrolled
     * to its last remaining item.
     */
    public final void notifyCheckedItemRemoved(int positionIndex) {
        if (mCheckedAdapter == null || mCheckedRecyclerView == null) {
            return;
        }
        if (positionIndex < 0 || positionIndex > mCheckedAdapter.getItemCount()) {
            return;
        }
        mCheckedAdapter.notifyItemRemoved(positionIndex);
        if (mCheckedAdapter.getItemCount() >= 1) {
            mCheckedRecyclerView.scrollToPosition(mCheckedAdapter.getItemCount() - 1);
        }
    }

    /**
     * Shows either the hint text or the strip, and also restores the grid and bottom layout that
     * showEmptyView hides. The counter uses every selected item, e.g. 2 selected with limit 5
     * shows "2/5", while the limit check in onCheckedChanged counts only items of the current
     * type.
     */
    public final void updateBottomBar() {
        if (mCheckedItems == null || mCheckedItems.isEmpty()) {
            mCheckedRecyclerView.setVisibility(View.GONE);
            mBottomSelectText.setVisibility(View.VISIBLE);
        } else {
            mCheckedRecyclerView.setVisibility(View.VISIBLE);
            mBottomSelectText.setVisibility(View.GONE);
        }
        mNoPictureView.setVisibility(View.GONE);
        mGridRecyclerView.setVisibility(View.VISIBLE);
        mBottomLayout.setVisibility(View.VISIBLE);
        mCountText.setText(mCheckedItems.size() + "/" + mMaxSelectCount);
    }

    /**
     * Called when scrolling stops: it passes the loader the child count and the first and last
     * visible grid positions, and asks it to prefetch over the whole list. The range is only set
     * when the layout is a GridLayoutManager.
     */
    public final void updateVisibleRange(@NonNull RecyclerView recyclerView) {
        mImageLoader.setVisibleItemCount(recyclerView.getChildCount());
        mImageLoader.prefetchThumbnails(mPictureList);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            mImageLoader.setFirstPosition(((GridLayoutManager) recyclerView.getLayoutManager())
                    .findFirstVisibleItemPosition());
            mImageLoader.setLastPosition(((GridLayoutManager) recyclerView.getLayoutManager())
                    .findLastVisibleItemPosition());
        }
    }

    /**
     * Undoes this visit's additions. Each recorded item removes every selected entry that matches
     * it by id, path, URIs, orientation and file type; null entries on either side are skipped.
     */
    public final void removeNewlyChecked() {
        if (mNewlyCheckedItems.isEmpty()) {
            return;
        }
        // 将本次暂存的选择文件从已选列表中删除
        for (ImageItem item : mNewlyCheckedItems) {
            if (item == null) {
                continue;
            }
            for (Iterator<ImageItem> iterator = mCheckedItems.iterator(); iterator.hasNext(); ) {
                ImageItem selected = iterator.next();
                if (selected == null) {
                    continue;
                }
                boolean isEqual = selected.getId() == item.getId() && isSameItem(selected, item)
                        && (selected.getFileType() == item.getFileType());
                if (isEqual) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Called when a drag starts, recording the grid range that was on screen before the scroll
     * moved it.
     */
    public final void updateScreenRange(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            mImageLoader.setScreenTopPosition(((GridLayoutManager) recyclerView.getLayoutManager())
                    .findFirstVisibleItemPosition());
            mImageLoader.setScreenBottomPosition(((GridLayoutManager) recyclerView.getLayoutManager())
                    .findLastVisibleItemPosition());
        }
    }

    /**
     * Returns the first index that matches by id, isSameItem and file type, skipping null entries;
     * it returns -1 for a null or empty list, a null item or no match.
     */
    public final int indexOfItem(List<ImageItem> checkedItemsList, ImageItem item) {
        if (checkedItemsList == null || checkedItemsList.isEmpty() || item == null) {
            return -1;
        }
        for (int i = 0; i < checkedItemsList.size(); i++) {
            ImageItem current = checkedItemsList.get(i);
            if (current == null) {
                continue;
            }
            if (current.getId() == item.getId() && isSameItem(current, item)
                    && (current.getFileType() == item.getFileType())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Hides the grid, pager and bottom bar together; updateBottomBar brings back all but the
     * pager.
     */
    public final void showEmptyView() {
        // 无图片显示总布局
        mNoPictureView.setVisibility(View.VISIBLE);
        mGridRecyclerView.setVisibility(View.GONE);
        mAlbumPagerView.setVisibility(View.GONE);
        // 页面底部布局
        mBottomLayout.setVisibility(View.GONE);
    }

    /**
     * Negative positions are ignored. The pager's positions equal the grid's because both adapters
     * are built over mPictureList. Tagging the checkbox first lets onCheckedChanged know which
     * picture it is. setChecked fires onCheckedChanged when the state flips; for an
     * already-selected item that path only records the button or rejects an item of another type.
     * The entry grows from 90% to full size about the centre over 300ms while fading in from 0.1
     * over 200ms.
     */
    public final void showPreview(ImageItem item, int position) {
        // 表示预览某个图片
        if (position < 0) {
            return;
        }
        mAlbumPagerView.setVisibility(View.VISIBLE);
        mGridRecyclerView.setVisibility(View.GONE);
        // 隐藏相册标题栏
        findViewById(R.id.album_title_bar).setVisibility(View.GONE);
        mAlbumViewPager.setCurrentItem(position);
        mAlbumViewPager.getAdapter().notifyDataSetChanged();
        mSelectCheckBox.setTag(item);
        mSelectCheckBox.setChecked(containsMatchingItem(mCheckedItems, item));
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, mAlbumPagerView.getWidth() / 2f,
                mAlbumPagerView.getHeight() / 2f);
        scaleAnimation.setDuration(300);
        animationSet.addAnimation(scaleAnimation);
        AlphaAnimation alpha = new AlphaAnimation(0.1f, 1.0f);
        alpha.setDuration(200);
        animationSet.addAnimation(alpha);
        mAlbumPagerView.startAnimation(animationSet);
    }

    /**
     * Drops selected items whose path no longer exists on disk, together with their checkbox
     * mapping. The strip gets a single full refresh, and only if at least one item was removed.
     */
    public final void removeMissingFiles() {
        if (mCheckedItems.isEmpty()) {
            return;
        }
        int beforeSize = mCheckedItems.size();
        for (Iterator<ImageItem> iterator = mCheckedItems.iterator(); iterator.hasNext(); ) {
            ImageItem item = iterator.next();
            if (item == null) {
                continue;
            }
            File file = new File(item.getPath());
            if (!file.exists()) {
                iterator.remove();
                mCheckedButtons.remove(item.getPath());
            }
        }
        // After files are removed, the whole bottom list is refreshed.
        if (mCheckedItems.size() != beforeSize && mCheckedAdapter != null) {
            mCheckedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Bridges the worker-thread loaders to the UI thread; showPictureList then handles the empty
     * case.
     */
    public final void postPictureList(List<ImageItem> pictureList) {
        runOnUiThread(() -> showPictureList(pictureList));
    }

    /**
     * Builds the result in selection order, skipping null items and items without a URI; e.g. 3
     * selected with one null URI returns 2 URIs. The result code is RESULT_OK.
     */
    public final void finishWithSelection() {
        Intent data = new Intent();
        ArrayList<Uri> uris = new ArrayList<>(mCheckedItems.size());
        for (ImageItem item : mCheckedItems) {
            if (item == null) {
                continue;
            }
            if (item.getUri() != null) {
                uris.add(item.getUri());
            }
        }
        data.putParcelableArrayListExtra("image_check_list", uris);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * 10 columns on tablets, 6 on a spread (unfolded) screen and 4 otherwise; the same value feeds
     * the layout manager and the decoration, so the spacing matches the columns.
     */
    public final int getSpanCount() {
        if (DensityUtils.isPadDevice()) {
            return 10;
        } else {
            return DensityUtils.isScreenSpreaded(this) ? 6 : 4;
        }
    }

    /**
     * The first back press closes an open preview. Otherwise this visit's new selections are
     * discarded before the base class closes the page, which leaves the default cancelled result.
     */
    @Override
    public void onBackPressed() {
        if (mAlbumPagerView.getVisibility() == View.VISIBLE) {
            hidePreview();
        } else {
            removeNewlyChecked();
            super.onBackPressed();
        }
    }

    /**
     * Shared by the grid boxes and the preview box. Buttons not tagged with an ImageItem are only
     * reported to analytics, and every exit reports the click. Unticking removes the item only if
     * it is selected under the current type. Ticking a new item is refused at the limit, e.g.
     * limit 1 with one item already selected shows the toast and resets the box. That reset
     * re-enters here with false, and since indexOfItem then returns -1, nothing is removed.
     */
    @Override
    @HAInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Logger.infoWithFile(true, LOG_TAG, "onCheckedChanged: ", isChecked);
        boolean useTrack = buttonView != null && buttonView.getTag() instanceof ImageItem;
        if (!useTrack) {
            ViewClickInstrumentation.clickOnView(buttonView);
            return;
        }

        if (!isChecked) {
            ImageItem imageItem = (ImageItem) buttonView.getTag();
            int checkedFilesIndex = indexOfItem(mCheckedItems, imageItem);
            boolean isRemoveFiles = checkedFilesIndex >= 0;
            boolean isRemoveItem = isRemoveFiles && mCheckedItems != null
                    && (mCheckedItems.size() > checkedFilesIndex)
                    && mCheckedItems.get(checkedFilesIndex) != null;
            boolean isRemoveChecked = isRemoveFiles && mCheckedItems != null
                    && mCurrentFileType == mCheckedItems.get(checkedFilesIndex).getImageType();
            if (isRemoveItem && isRemoveChecked) {
                mCheckedItems.remove(checkedFilesIndex);
                notifyCheckedItemRemoved(checkedFilesIndex);
                updateBottomBar();
                Logger.infoWithFile(true, LOG_TAG, " remove mCheckedFiles=", checkedFilesIndex);
            }
            ViewClickInstrumentation.clickOnView(buttonView);
            return;
        }

        // A new item is stamped with the current type, appended to both lists and mapped to its
        // button. A picture already selected under another type is refused: its untick re-enters
        // with false, but the type check there stops it from being removed.
        if (mCheckedItems != null && !containsMatchingItem(mCheckedItems, (ImageItem) buttonView.getTag())) {
            if (countCheckedOfType() >= mMaxSelectCount) {
                Toast.makeText(this, AppContextHolder.getAppContext().getResources()
                                .getString(R.string.feedback_max_pictures_hit, mMaxSelectCount),
                        Toast.LENGTH_SHORT).show();
                buttonView.setChecked(false);
                ViewClickInstrumentation.clickOnView(buttonView);
                return;
            } else {
                ImageItem newItem = (ImageItem) buttonView.getTag();
                newItem.setImageType(mCurrentFileType);
                mCheckedItems.add(newItem);
                mCheckedButtons.put(newItem.getPath(), buttonView);
                mNewlyCheckedItems.add(newItem);
                notifyCheckedItemInserted();
                updateBottomBar();
                Logger.infoWithFile(true, LOG_TAG, " add checkedItemsList=", mCheckedItems.size());
            }
        } else if (hasOtherTypeItem(mCheckedItems, (ImageItem) buttonView.getTag())) {
            ToastUtil.showToastNearBottom(this, getString(R.string.feedback_unselected_pic_tips));
            buttonView.setChecked(false);
            ViewClickInstrumentation.clickOnView(buttonView);
            return;
        } else {
            // 只更新选中按钮数据
            ImageItem checkedItem = (ImageItem) buttonView.getTag();
            mCheckedButtons.put(checkedItem.getPath(), buttonView);
            Logger.infoWithFile(true, LOG_TAG, "do nothing");
        }
        ViewClickInstrumentation.clickOnView(buttonView);
    }

    /**
     * The preview back button only closes the preview. Finish returns the selection. The album
     * back button discards this visit's additions and closes without setting a result. A null view
     * is only reported.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.header_bar_photo_back) {
            hidePreview();
        } else if (view.getId() == R.id.finish_button) {
            // 返回已选图片
            finishWithSelection();
        } else if (view.getId() == R.id.album_back) {
            // 移除本次选择的未点击完成的图片
            removeNewlyChecked();
            this.finish();
        } else {
            Logger.infoWithFile(true, LOG_TAG, "onClick else do nothing");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Rebuilding the adapters picks up the span count for the new width; the bottom-strip adapter
     * is recreated too, because setupPickerAdapter always calls setupCheckedAdapter.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (CollectionUtils.isEmpty(mPictureList)) {
            return;
        }
        setupPickerAdapter(mPictureList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThumbnailLoader.setCancelTask(true);
    }

    /**
     * Leaving the page closes any open preview, so the grid is shown when the user returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mAlbumPagerView.getVisibility() == View.VISIBLE) {
            hidePreview();
        }
    }

    /**
     * Every resume after the first rescans the library, and through refreshPictures it also prunes
     * selections whose files were deleted while the page was away.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 唤起页面，在页面初始化时已经调用，不用再刷一遍
        if (mSkipNextResume) {
            mSkipNextResume = false;
            return;
        }
        List<ImageItem> pictureList = new ArrayList<>();
        // A fresh list per resume, so each rescan starts empty and never appends to the previous
        // result.
        mImageHelper.initImage(this, groupItems -> handleResumeResult(pictureList, groupItems));
    }

    /**
     * Full-scan fallback. A null group map posts nothing, while an empty group posts an empty
     * list, which showPictureList turns into the empty view.
     */
    public final void loadAllPictures() {
        List<ImageItem> allPictures = new ArrayList<>();
        mImageHelper.initImage(this, new LocalImageHelper.LoadCallback() {
            @Override
            public void onGroupsLoaded(Map<String, List<ImageItem>> groupItems) {
                if (groupItems == null) {
                    return;
                }
                List<ImageItem> pictures = groupItems.get(getString(R.string.feedback_all_pictures));
                if (!CollectionUtils.isEmpty(pictures)) {
                    allPictures.addAll(pictures);
                }
                postPictureList(allPictures);
            }
        });
    }

    /**
     * Only non-null items whose image type equals mCurrentFileType count; e.g. 3 items of type 0
     * and 1 of type 1 give 3 when the current type is 0.
     */
    public final int countCheckedOfType() {
        int count = 0;
        if (mCheckedItems != null && !mCheckedItems.isEmpty()) {
            for (ImageItem item : mCheckedItems) {
                if (item != null && item.getImageType() == mCurrentFileType) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Uses the same match rule as indexOfItem. As a side effect it stores the first hit in
     * mMatchedItem, which the grid checkbox listener reads right after this call.
     */
    public final boolean containsMatchingItem(List<ImageItem> checkedItemsList, ImageItem item) {
        if (checkedItemsList == null || checkedItemsList.isEmpty() || item == null) {
            return false;
        }
        for (ImageItem current : checkedItemsList) {
            if (current == null) {
                continue;
            }
            boolean isSame = current.getId() == item.getId() && isSameItem(current, item)
                    && (current.getFileType() == item.getFileType());
            if (isSame) {
                mMatchedItem = current;
                return true;
            }
        }
        return false;
    }

    /**
     * Reverses the preview entry, shrinking to 90% while fading out over 200ms. The grid is then
     * notified so its ticks reflect any selection changes made in the preview.
     */
    public final void hidePreview() {
        mAlbumPagerView.setVisibility(View.GONE);
        mGridRecyclerView.setVisibility(View.VISIBLE);
        findViewById(R.id.album_title_bar).setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, mAlbumPagerView.getWidth() / 2f,
                mAlbumPagerView.getHeight() / 2f);
        scaleAnimation.setDuration(200);
        animationSet.addAnimation(scaleAnimation);
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
        alpha.setDuration(200);
        animationSet.addAnimation(alpha);
        mAlbumPagerView.startAnimation(animationSet);
        if (mGridRecyclerView.getAdapter() != null) {
            mGridRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Binds mPictureList, not the parameter, so callers assign mPictureList first, as
     * refreshPictures and showPictureList do before calling; onConfigurationChanged passes
     * mPictureList itself.
     */
    public final void setupPickerAdapter(List<ImageItem> pictureList) {
        DiscoveryPicturePickerAdapter adapter = new DiscoveryPicturePickerAdapter(this, mImageLoader);
        mPickerAdapter = adapter;
        adapter.setLocalFileData(mPictureList);
        adapter.setOnCheckedChangedListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, getSpanCount());
        mGridRecyclerView.setLayoutManager(gridLayoutManager);
        mGridRecyclerView.setAdapter(adapter);

        // The previous decoration is removed before a new one is added, so the gaps do not stack
        // when the adapters are rebuilt.
        if (mGridRecyclerView.getItemDecorationCount() > 0 && mItemDecoration != null) {
            mGridRecyclerView.removeItemDecoration(mItemDecoration);
        }

        mItemDecoration = new DiscoveryPickerItemDecoration(DensityUtils.dpToPx(2.0f),
                DensityUtils.dpToPx(2.0f), getSpanCount());
        mGridRecyclerView.addItemDecoration(mItemDecoration);

        adapter.setIconPreviewListener(new DiscoveryPicturePickerAdapter.IconPreviewListener() {
            @Override
            public void onIconPreview(ImageItem imageItem, int position) {
                showPreview(imageItem, position);
            }
        });

        adapter.setCheckBoxListener(new DiscoveryPicturePickerAdapter.CheckBoxListener() {
            @Override
            public void onCheckBoxChanged(DiscoveryPicturePickerHolder holder, ImageItem imageItem,
                boolean isChecked) {
                // The tag is set before any tick change so that onCheckedChanged can identify the
                // picture. The box is ticked only when the picture is selected and the matched
                // entry has the current type; mMatchedItem is read only after isPreselect confirms
                // a fresh match.
                holder.getCheckBox().setTag(imageItem);
                boolean isPreselect = containsMatchingItem(mCheckedItems, imageItem);
                boolean isCorrectType = mMatchedItem != null && (mCurrentFileType == mMatchedItem.getImageType());
                if (isPreselect && isCorrectType) {
                    holder.getCheckBox().setChecked(true);
                } else {
                    holder.getCheckBox().setChecked(false);
                }
                if (isChecked) {
                    // 只更新选中按钮数据
                    mCheckedButtons.put(imageItem.getPath(), holder.getCheckBox());
                }
            }
        });

        // Built over the same mPictureList as the grid, so a grid position can be passed straight
        // to setCurrentItem.
        AlbumViewPager.LocalViewPagerAdapter viewPagerAdapter = new AlbumViewPager.LocalViewPagerAdapter(mPictureList,
                R.color.common_emui_background_color, 16588800, 3);
        viewPagerAdapter.setViewPager(mAlbumViewPager);
        mAlbumViewPager.setAdapter(viewPagerAdapter);
        setupCheckedAdapter();
    }

    /**
     * The placeholder is decoded at mPlaceholderSize. The horizontal strip shows mCheckedItems
     * directly, so edits to that list are what the strip displays after a notify.
     */
    public final void setupCheckedAdapter() {
        Bitmap defaultBitmap = mImageHelper.decodeSampledResource(this, mPlaceholderSize,
                R.drawable.empty_image_place_holder);
        mCheckedImageLoader = new ThumbnailLoader(this, defaultBitmap);
        mCheckedAdapter = new DiscoveryCheckedPictureAdapter(this, mCheckedImageLoader);
        mCheckedAdapter.setCheckedFileData(mCheckedItems);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mCheckedRecyclerView.setLayoutManager(layoutManager);
        mCheckedRecyclerView.setAdapter(mCheckedAdapter);

        mCheckedAdapter.setCancelPictureListener(new DiscoveryCheckedPictureAdapter.CancelPictureListener() {
            @Override
            public void onPictureCancelled(ImageItem imageItem, int position) {
                Logger.infoWithFile(true, LOG_TAG, "onCancelPic: ", position);
                int checkedFilesIndex = indexOfItem(mCheckedItems, imageItem);
                boolean isRemoveFiles = checkedFilesIndex >= 0;
                boolean isRemoveItem = isRemoveFiles
                        && (mCheckedItems.size() > checkedFilesIndex)
                        && mCheckedItems.get(checkedFilesIndex) != null;
                boolean isRemoveChecked = isRemoveFiles && mCheckedItems != null
                        && mCurrentFileType == mCheckedItems.get(checkedFilesIndex).getImageType();
                if (isRemoveItem && isRemoveChecked) {
                    mCheckedItems.remove(checkedFilesIndex);
                    Logger.infoWithFile(true, LOG_TAG, " remove mCheckedFiles= ", checkedFilesIndex);
                }
                CompoundButton checkedButton = mCheckedButtons.get(imageItem.getPath());
                if (checkedButton != null) {
                    checkedButton.setChecked(false);
                    // The two-argument remove drops the mapping only if the path still points to
                    // this same button.
                    mCheckedButtons.remove(imageItem.getPath(), checkedButton);
                }
                updateBottomBar();
            }
        });
    }

    /**
     * Ignores a missing pager adapter, out-of-range positions and null items. The box is disabled
     * for unsupported formats, oversized files or oversized dimensions, so such pictures cannot be
     * selected from the preview; it is then tagged and ticked to match the selection.
     */
    public final void updatePreviewCheckBox(int position) {
        if (mAlbumViewPager.getAdapter() == null) {
            return;
        }
        if (position >= 0 && position < mPictureList.size()) {
            ImageItem imageItem = mPictureList.get(position);
            if (imageItem == null) {
                return;
            }
            if (ImageFileUtil.isSupportedImage(imageItem.getPath()) && !ImageFileUtil.isFileTooLarge(imageItem)
                    && !ImageFileUtil.isImageDimensionsExceeded(imageItem.getPath())) {
                mSelectCheckBox.setEnabled(true);
            } else {
                mSelectCheckBox.setEnabled(false);
            }
            mSelectCheckBox.setTag(imageItem);
            mSelectCheckBox.setChecked(containsMatchingItem(mCheckedItems, imageItem));
        }
    }

    /**
     * True when this same picture (by id and isSameItem) is already selected under an image type
     * other than mCurrentFileType; onCheckedChanged uses this to refuse re-selecting it.
     */
    public final boolean hasOtherTypeItem(List<ImageItem> checkedItemsList, ImageItem item) {
        if (checkedItemsList == null || checkedItemsList.isEmpty() || item == null) {
            return false;
        }
        for (ImageItem current : checkedItemsList) {
            boolean isCorrectType = current != null && (current.getId() == item.getId()) && isSameItem(current, item)
                    && (mCurrentFileType != current.getImageType());
            if (isCorrectType) {
                return true;
            }
        }
        return false;
    }

    public final void initScrollListener() {
        // An idle state refreshes the loader's visible range, and dragging records the on-screen
        // range; settling only logs. setOnScrollListener keeps a single listener, replacing any
        // earlier one.
        mGridRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView == null) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateVisibleRange(recyclerView);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    updateScreenRange(recyclerView);
                } else {
                    Logger.infoWithFile(true, LOG_TAG, "do nothing");
                }
            }
        });
    }

    /**
     * Both arguments must be non-null. The strings are compared with TextUtils.equals, so two null
     * paths or URIs count as equal; callers also compare id and file type.
     */
    public final boolean isSameItem(ImageItem left, ImageItem right) {
        return TextUtils.equals(left.getPath(), right.getPath()) &&
                TextUtils.equals(left.getOriginalUri(), right.getOriginalUri()) &&
                TextUtils.equals(left.getThumbnailUri(), right.getThumbnailUri()) &&
                (left.getOrientation() == right.getOrientation());
    }
}
