/*
 * Shows the media items of one album folder in a grid and lets the user pick some of them, up to a
 * limit, for feedback. It can also preview one item full screen, either as an image in a pager or
 * as a video. onCreate reads and checks the intent extras, binds the views and listeners, and then
 * starts loadImages on a background executor. loadImages posts onImagesLoaded back to the UI
 * thread, and that call installs the same list into both the grid adapter and the pager adapter.
 * The grid checkboxes and the preview checkbox all report to onCheckedChanged, which edits
 * mCheckedItems (taken from LocalImageHelper) and mNewlyCheckedItems. The finish buttons confirm
 * the selection, while back rolls back this visit's additions.
 */
package com.huawei.smarthome.local.feedback.ui.filechoose.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import cafebabe.BundleReader;
import cafebabe.DeviceFeedbackChecker;
import cafebabe.AppGlobals;
import cafebabe.Logger4;
import cafebabe.DensityUtils2;
import cafebabe.TaskExecutor2;
import cafebabe.ThumbnailLoader;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper.FileType;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper.ImageItem;
import com.huawei.smarthome.local.feedback.ui.filechoose.widget.AlbumViewPager;
import com.huawei.smarthome.local.feedback.ui.filechoose.widget.MatrixImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LocalAlbumDetail extends BaseActivity implements MatrixImageView.OnSingleTapListener,
        CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Log tag, used by the warning in refreshFinishState.
     */
    public static final String TAG = "LocalAlbumDetail";

    /**
     * Singleton that supplies the default thumbnail, the folder's items, the checked list and the
     * result flag.
     */
    public LocalImageHelper mImageHelper = LocalImageHelper.getInstance();
    /**
     * Set from the "local_folder_name" extra; used as the grid title and as the key passed to
     * getGroupItems.
     */
    public String mFolderName;

    /**
     * 当前分组下的图片数据
     */
    public List<ImageItem> mCurrentList = null;

    public GridView mGridView;
    /**
     * Created in initData; getView returns the convertView untouched while this is still null.
     */
    public ThumbnailLoader mImageLoader;
    /**
     * Obtained from the helper in initData. Entries are matched by id, path, URIs, orientation and
     * file type rather than by equals.
     */
    public List<ImageItem> mCheckedItems;
    /**
     * Items checked during this visit; removeUnconfirmedItems strips them from mCheckedItems when
     * the user backs out. The 10 is only the initial capacity.
     */
    public List<ImageItem> mNewlyCheckedItems = new ArrayList<>(10);
    /**
     * Written by containsItem when it finds a match; bindItem reads it right after that call to
     * compare image types.
     */
    public ImageItem mMatchedItem;

    public LinearLayout mLinearLayoutRoot;

    public TextView mFinishButton;
    public TextView mFinishButtonOfPhotopreview;
    public ImageView mBackButton;
    public TextView mTitleText;
    public ImageView mBackButtonInPhotoPreview;

    /**
     * Selection limit, overwritten by the "showMaxImgNum" extra (default 9); shown as the
     * denominator of the finish label.
     */
    public int mMaxCount = 9;

    /**
     * Thumbnail edge in pixels, taken from the size_100 dimension and passed to loadDefaultBitmap.
     */
    public int mSize;
    /**
     * From the "imageType" extra (default 0). It is stamped onto newly checked items, and
     * countSelected counts only items that carry it.
     */
    public int mImageType;

    public VideoView mVideoView;
    public ImageView mVideoPlay;
    public FrameLayout mVideoShow;
    public MediaController mMediaController;

    public CheckBox mCheckBox;

    public TextView mPhotoCount;

    public View mPagerView;

    public View mTitleBar;

    public AlbumViewPager mAlbumViewPager;

    /**
     * Keeps the "n/total" counter and the preview checkbox in step as the user swipes between
     * pages.
     */
    public ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updatePhotoCount(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Switches from the grid to the full-screen preview of the item at position. position indexes
     * mCurrentList, which also backs the pager adapter.
     */
    private void showPreview(int position) {
        mPagerView.setVisibility(View.VISIBLE);
        mGridView.setVisibility(View.GONE);
        findViewById(R.id.album_title_bar).setVisibility(View.GONE);

        ImageItem imageItem = mCurrentList.get(position);
        mAlbumViewPager.setVisibility(View.VISIBLE);
        // Only a video with a non-null path gets the video frame; any other item stays in the
        // image pager.
        if (imageItem != null && imageItem.getFileType() == FileType.FILE_TYPE_VIDEO && imageItem.getPath() != null) {
            mAlbumViewPager.setVisibility(View.GONE);
            mVideoShow.setVisibility(View.VISIBLE);
            mVideoShow.requestFocus();
            mVideoView.setVideoPath(imageItem.getPath());
            mMediaController.setVisibility(View.GONE);
            // Uses the thumbnail's shape to size the video view and as its background until
            // playback draws frames. For example, a 1920x1080 thumbnail is wider than tall, so the
            // view fills the width and is centred vertically.
            Bitmap bitmap = ThumbnailLoader.getVideoThumbnail(imageItem.getId(), imageItem.getPath(), this);
            if (null != bitmap) {
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                    mVideoView.setLayoutParams(layoutParams);
                } else {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    mVideoView.setLayoutParams(layoutParams);
                }
                mVideoView.setBackground(new BitmapDrawable(getResources(), bitmap));
            }
            mVideoPlay.setVisibility(View.VISIBLE);
            // The controller stays hidden here and is only attached to the view; playback starts
            // from the video_show click in onClick.
            mVideoView.setMediaController(mMediaController);
        }
        mAlbumViewPager.setCurrentItem(position);
        mAlbumViewPager.getAdapter().notifyDataSetChanged();

        // One-based counter, e.g. the third item of 12 reads "3/12".
        mPhotoCount.setText((position + 1) + "/" + mCurrentList.size());
        // onPageSelected does not fire when the pager is already on the requested page. The
        // checkbox is therefore synced here as well.
        mCheckBox.setTag(mCurrentList.get(position));
        mCheckBox.setChecked(containsItem(mCheckedItems, mCurrentList.get(position)));

        // 点击效果加载动画
        AnimationSet animationSet = new AnimationSet(true);
        // Scales from 90% to full size around the view centre over 300 ms while fading in from 0.1
        // alpha over 200 ms.
        Animation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, mPagerView.getWidth() / 2.0f,
                mPagerView.getHeight() / 2.0f);
        scaleAnimation.setDuration(300);
        animationSet.addAnimation(scaleAnimation);
        Animation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(200);
        animationSet.addAnimation(alphaAnimation);
        mPagerView.startAnimation(animationSet);
    }

    /**
     * Applies 32 dp left and right margins for the "pad_land" key and zero margins for "normal";
     * DensityUtils2.setMarginsFromMap picks the entry. It is called again on configuration changes
     * so that rotation recomputes the margins.
     */
    private void updateRootMargins() {
        int padRatio = DensityUtils2.dipToPx(this, 32.0f);
        int[] padLandFeedbackMargins = DensityUtils2.packMargins(padRatio, 0, padRatio, 0);
        int[] defaultFeedbackMargins = DensityUtils2.packMargins(0, 0, 0, 0);
        Map<String, int[]> marginsMap = new HashMap<>(4);
        marginsMap.put("pad_land", padLandFeedbackMargins);
        marginsMap.put("normal", defaultFeedbackMargins);
        DensityUtils2.setMarginsFromMap(mLinearLayoutRoot, this, marginsMap);
    }

    /**
     * Same matching rule as containsItem, but returns the position of the first match. It returns
     * -1 for a null or empty list, a null item, or no match.
     */
    private int indexOfItem(List<ImageItem> list, ImageItem item) {
        if (list == null || list.isEmpty()) {
            return -1;
        }
        if (item == null) {
            return -1;
        }

        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageItem listItem = list.get(i);
            if (listItem == null) {
                continue;
            }
            if (listItem.getId() == item.getId() && isSameItem(listItem, item)
                    && listItem.getFileType() == item.getFileType()) {
                return i;
            }
        }

        return -1;
    }

    private void initData() {
        // The default bitmap must be loaded first because the loader takes it in its constructor.
        mImageHelper.loadDefaultBitmap(this, mSize);
        mImageLoader = new ThumbnailLoader(this, mImageHelper.getDefaultBitmap());
        // loadImages reaches the UI through runOnUiThread, which posts to the message queue, so
        // the grid is bound only after onCreate returns and mCheckedItems is already assigned.
        TaskExecutor2.execute(this::loadImages);
        mCheckedItems = mImageHelper.getCheckedItems();
        // Cleared on entry so that only the finish buttons in onClick mark the result as
        // confirmed.
        LocalImageHelper.getInstance().setResultOk(false);
    }

    /**
     * Relies on initView having filled every field it uses. The activity itself handles the
     * preview checkbox, all four buttons and the video frame.
     */
    private void initListener() {
        mAlbumViewPager.addOnPageChangeListener(mOnPageChangeListener);
        mAlbumViewPager.setOnSingleTapListener(this);
        mCheckBox.setOnCheckedChangeListener(this);
        mBackButton.setOnClickListener(this);
        mBackButtonInPhotoPreview.setOnClickListener(this);
        mFinishButtonOfPhotopreview.setOnClickListener(this);
        mFinishButton.setOnClickListener(this);
        mVideoShow.setOnClickListener(this);
        mVideoView.setOnPreparedListener(this::onVideoPrepared);
        mVideoView.setOnCompletionListener(this::onVideoCompletion);
        initScrollListener();
    }

    private void initView() {
        mBackButton = findViewById(R.id.album_back);
        mLinearLayoutRoot = findViewById(R.id.album_detail_root);

        // getDimension yields pixels as a float; the cast drops the fraction.
        mSize = (int) getResources().getDimension(R.dimen.size_100);
        mTitleText = findViewById(R.id.album_title);
        mFinishButton = findViewById(R.id.album_finish);
        mFinishButtonOfPhotopreview = findViewById(R.id.header_finish);
        mGridView = findViewById(R.id.gridview);
        mAlbumViewPager = findViewById(R.id.local_album_detail_viewpager);

        mVideoView = findViewById(R.id.video_play);
        mVideoShow = findViewById(R.id.video_show);
        mVideoPlay = findViewById(R.id.video_play_icon);

        mPagerView = findViewById(R.id.local_album_detail_pagerview);
        mPhotoCount = findViewById(R.id.header_bar_photo_count);
        mBackButtonInPhotoPreview = findViewById(R.id.header_bar_photo_back);
        mTitleBar = findViewById(R.id.album_item_header_bar);
        mCheckBox = findViewById(R.id.checkbox);
        mMediaController = new MediaController(this);
    }

    /**
     * Counts only entries whose image type equals mImageType. For example, with three type-0 and
     * two type-1 entries and mImageType 0, the result is 3. This count drives the limit check and
     * the finish label.
     */
    private int countSelected() {
        int count = 0;
        if (mCheckedItems == null || mCheckedItems.isEmpty()) {
            return count;
        }
        for (ImageItem item : mCheckedItems) {
            if (item == null) {
                continue;
            }
            if (item.getImageType() != mImageType) {
                continue;
            }
            count++;
        }
        return count;
    }

    /**
     * Leaves the preview, stopping any video, and plays the reverse animation: shrink to 90% while
     * fading out.
     */
    private void hidePreview() {
        mPagerView.setVisibility(View.GONE);
        mVideoShow.setVisibility(View.GONE);
        mVideoView.stopPlayback();
        mGridView.setVisibility(View.VISIBLE);
        findViewById(R.id.album_title_bar).setVisibility(View.VISIBLE);

        // 点击效果加载动画
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, mPagerView.getWidth() / 2.0f,
                mPagerView.getHeight() / 2.0f);
        scaleAnimation.setDuration(200);
        animationSet.addAnimation(scaleAnimation);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        animationSet.addAnimation(alphaAnimation);
        mPagerView.startAnimation(animationSet);
        // Refreshes the grid so that its checkboxes show choices made in the preview.
        if (mGridView.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) mGridView.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * Gives the grid and the pager the same list object, so a grid position maps directly to a
     * pager page.
     */
    private void setImageList(List<ImageItem> list) {
        mCurrentList = list;
        ImageAdapter adapter = new ImageAdapter(mCurrentList);
        mTitleText.setText(mFolderName);
        mGridView.setAdapter(adapter);

        AlbumViewPager.LocalViewPagerAdapter pageAdapter =
                new AlbumViewPager.LocalViewPagerAdapter(mCurrentList, R.color.black);
        pageAdapter.setViewPager(mAlbumViewPager);
        mAlbumViewPager.setAdapter(pageAdapter);
    }

    /**
     * Toggles the preview header. When hiding, the fade-out is started before the view is set
     * GONE; when showing, the view is made visible before fading in.
     */
    @Override
    public void onSingleTap() {
        Animation animation;
        if (mTitleBar.getVisibility() == View.VISIBLE) {
            animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(300);
            mTitleBar.startAnimation(animation);
            mTitleBar.setVisibility(View.GONE);
        } else {
            mTitleBar.setVisibility(View.VISIBLE);
            animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(300);
            mTitleBar.startAnimation(animation);
        }
    }

    /**
     * The denominator comes from the pager adapter's count, falling back to "0/0" with no adapter.
     */
    private void updatePhotoCount(int position) {
        if (mAlbumViewPager.getAdapter() != null) {
            mPhotoCount.setText((position + 1) + "/" + mAlbumViewPager.getAdapter().getCount());
            mCheckBox.setTag(mCurrentList.get(position));
            // setChecked fires onCheckedChanged. Checking an item that is already contained adds
            // nothing, and unchecking one that is absent removes nothing, so this only syncs the
            // box and refreshes the label.
            mCheckBox.setChecked(containsItem(mCheckedItems, mCurrentList.get(position)));
        } else {
            mPhotoCount.setText("0/0");
        }
    }

    /**
     * Closes the screen with a toast when there is no intent, the helper holds no items, or the
     * folder name is missing or empty.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            SafeIntent intent = new SafeIntent(this.getIntent());
            Bundle extras = intent.getExtras();
            BundleReader bundle = new BundleReader(extras);
            if (!LocalImageHelper.getInstance().hasAnyItems()
                    || bundle.getString("local_folder_name") == null
                    || bundle.getString("local_folder_name").isEmpty()) {
                showNoMediaAndExit();
                return;
            }
            mFolderName = bundle.getString("local_folder_name");
            // Both values are read through SafeIntent, with 9 and 0 as defaults.
            mMaxCount = intent.getIntExtra("showMaxImgNum", 9);
            mImageType = intent.getIntExtra("imageType", 0);
        } else {
            showNoMediaAndExit();
        }
    }

    /**
     * Shows the "no picture or video" toast with the application context, then closes the
     * activity.
     */
    public final void showNoMediaAndExit() {
        ToastUtil.showShortToastById(getApplicationContext(),
            R.string.feedback_no_picture_or_video);
        finish();
    }

    /**
     * When scrolling stops, passes the visible range to the loader and prefetches the list. During
     * a touch scroll it records the on-screen range; a fling changes nothing.
     */
    private void initScrollListener() {
        mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (view == null) {
                    return;
                }
                if (scrollState == SCROLL_STATE_IDLE) {
                    mImageLoader.setVisibleItemCount(view.getChildCount());
                    mImageLoader.prefetchThumbnails(mCurrentList);
                    mImageLoader.setFirstPosition(view.getFirstVisiblePosition());
                    mImageLoader.setLastPosition(view.getLastVisiblePosition());
                } else if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    mImageLoader.setScreenTopPosition(view.getFirstVisiblePosition());
                    mImageLoader.setScreenBottomPosition(view.getLastVisiblePosition());
                } else if (scrollState == SCROLL_STATE_FLING) {
                }
            }
        });
    }

    /**
     * Finds an entry with the same id, then the same content per isSameItem, then the same file
     * type. On a match it also stores that entry in mMatchedItem.
     */
    private boolean containsItem(List<ImageItem> list, ImageItem item) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        if (item == null) {
            return false;
        }

        for (ImageItem listItem : list) {
            if (listItem == null) {
                continue;
            }
            if (listItem.getId() != item.getId()) {
                continue;
            }

            boolean isSame = isSameItem(listItem, item);
            boolean isSameFileType = listItem.getFileType() == item.getFileType();
            if (isSame && isSameFileType) {
                mMatchedItem = listItem;
                return true;
            }
        }
        return false;
    }

    /**
     * Content match on path, original URI, thumbnail URI and orientation; TextUtils.equals treats
     * two nulls as equal.
     */
    private boolean isSameItem(ImageItem src, ImageItem target) {
        return TextUtils.equals(src.getPath(), target.getPath()) &&
                TextUtils.equals(src.getOriginalUri(), target.getOriginalUri()) &&
                TextUtils.equals(src.getThumbnailUri(), target.getThumbnailUri()) &&
                src.getOrientation() == target.getOrientation();
    }

    /**
     * With no selection, shows the plain label and leaves the enabled state unchanged. Otherwise
     * it shows the counted label on both buttons and enables them.
     */
    private void updateFinishButton() {
        String finishButtonString =
                AppGlobals.getAppContext().getResources().getString(R.string.finish);
        if (mCheckedItems == null || mCheckedItems.isEmpty()) {
            mFinishButton.setText(finishButtonString);
            mFinishButtonOfPhotopreview.setText(finishButtonString);
        } else {
            finishButtonString = buildFinishLabel(finishButtonString);
            mFinishButton.setText(finishButtonString);
            mFinishButton.setEnabled(true);
            mFinishButtonOfPhotopreview.setText(finishButtonString);
            mFinishButtonOfPhotopreview.setEnabled(true);
        }
    }

    /**
     * True whenever DeviceFeedbackChecker does not report the China region.
     */
    @Override
    public boolean isGlobalRegion() {
        return !DeviceFeedbackChecker.isChinaRegion();
    }

    /**
     * True when an entry with the same id and content carries a different image type. File type is
     * not compared here.
     */
    private boolean isSelectedInOtherType(List<ImageItem> list, ImageItem item) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        if (item == null) {
            return false;
        }

        for (ImageItem listItem : list) {
            if (listItem == null) {
                continue;
            }
            if (listItem.getId() != item.getId()) {
                continue;
            }

            boolean isSame = isSameItem(listItem, item);
            if (isSame && mImageType != listItem.getImageType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Grid adapter over the folder's items; it shares the activity's loader, checked list and
     * checkbox listener.
     */
    public class ImageAdapter extends BaseAdapter {
        public List<ImageItem> mImages;

        public ImageAdapter(List<ImageItem> images) {
            mImages = images;
        }

        /**
         * Cached child views, stored as the row's tag.
         */
        public class ViewHolder {
            public ImageView imageView;
            public CheckBox checkBox;
            public ImageView videoIcon;
        }

        @Override
        public int getCount() {
            return mImages != null ? mImages.size() : 0;
        }

        @Override
        public ImageItem getItem(int position) {
            if (mImages != null && position >= 0 && position < mImages.size()) {
                return mImages.get(position);
            }
            return null;
        }

        /**
         * Every row reports id 0, so the adapter provides no stable ids.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Returns convertView unchanged when the loader is not ready or position is out of range.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (mImageLoader == null || mImages == null || position < 0 || position >= mImages.size()) {
                return convertView;
            }
            ViewHolder holder;
            if (convertView != null && convertView.getTag() != null) {
                // A recycled view whose tag is not a ViewHolder is returned as is, without
                // rebinding.
                if (!(convertView.getTag() instanceof ViewHolder)) {
                    return convertView;
                }
                holder = (ViewHolder) convertView.getTag();
            } else {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.simple_list_item_local, null);
                holder.imageView = convertView.findViewById(R.id.imageView);
                holder.checkBox = convertView.findViewById(R.id.checkbox);
                // The checkbox listener is attached once, at inflation; the tag set in bindItem
                // tells onCheckedChanged which item the box stands for.
                holder.checkBox.setOnCheckedChangeListener(LocalAlbumDetail.this);

                holder.videoIcon = convertView.findViewById(R.id.iv_video_play_icon);
                convertView.setTag(holder);
            }

            ImageItem item = mImages.get(position);
            if (item == null) {
                return convertView;
            }
            if (item.getFileType() == FileType.FILE_TYPE_VIDEO) {
                holder.videoIcon.setVisibility(View.VISIBLE);
                // Click listeners are rebound on every call because each one captures the current
                // position.
                holder.videoIcon.setOnClickListener(new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(View v) {
                        showPreview(position);
                        ViewClickInstrumentation.clickOnView(v);
                    }
                });
            } else {
                holder.videoIcon.setVisibility(View.GONE);
            }
            // bindItem sets the tag before setChecked, so the callback that a recycled box fires
            // already refers to the newly bound item.
            bindItem(holder, item);

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View v) {
                    showPreview(position);
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
            // The loader receives the whole list plus the position and fills the image view
            // itself.
            mImageLoader.loadImage(mImages, position, holder.imageView);
            return convertView;
        }

        /**
         * Checks the box only if the item is selected and its matched entry carries the current
         * image type. Items selected under another type appear unchecked here.
         */
        public final void bindItem(ViewHolder holder, ImageItem item) {
            holder.checkBox.setTag(item);
            boolean isChecked = containsItem(mCheckedItems, item);
            boolean isSameType = mMatchedItem != null && mImageType == mMatchedItem.getImageType();
            if (isChecked && isSameType) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        }

    }

    /**
     * Order matters: views must exist before listeners, and listeners before data, because
     * initData starts the async load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        this.setContentView(R.layout.local_album_detail_local);

        // 获取并校验传来的数据
        readIntentExtras();

        initView();
        initListener();
        updateRootMargins();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets a static cancel flag on ThumbnailLoader for pending thumbnail work.
        ThumbnailLoader.setCancelTask(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen closes an open preview, which also stops video playback.
        if (mPagerView.getVisibility() == View.VISIBLE) {
            hidePreview();
        }
    }

    /**
     * Back first closes the preview; only from the grid does it discard this visit's picks and
     * leave.
     */
    @Override
    public void onBackPressed() {
        if (mPagerView.getVisibility() == View.VISIBLE) {
            hidePreview();
        } else {
            removeUnconfirmedItems();
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateRootMargins();
    }

    /**
     * For each newly checked item, removes every matching entry from mCheckedItems through the
     * iterator, which avoids a ConcurrentModificationException during removal.
     */
    private void removeUnconfirmedItems() {
        if (mNewlyCheckedItems.isEmpty()) {
            return;
        }

        for (ImageItem newItem : mNewlyCheckedItems) {
            if (newItem == null) {
                continue;
            }
            // remove from mCheckedItems
            Iterator<ImageItem> it = mCheckedItems.iterator();
            while (it.hasNext()) {
                ImageItem item = it.next();
                if (item == null) {
                    continue;
                }
                if (item.getId() != newItem.getId()) {
                    continue;
                }
                boolean isSame = isSameItem(item, newItem);
                boolean isSameFileType = item.getFileType() == newItem.getFileType();
                if (isSame && isSameFileType) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Logs a warning when nothing is selected. In both cases updateFinishButton then sets the
     * final labels.
     */
    public final void refreshFinishState() {
        String result = AppGlobals.getAppContext().getResources()
            .getString(R.string.finish);
        if (mCheckedItems == null || mCheckedItems.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "mCheckedFiles=", mCheckedItems);
        } else {
            result = buildFinishLabel(result);
            mFinishButton.setText(result);
            mFinishButton.setEnabled(true);
            mFinishButtonOfPhotopreview.setText(result);
            mFinishButtonOfPhotopreview.setEnabled(true);
        }
        updateFinishButton();
    }

    /**
     * For example, "Finish" with two current-type picks and a limit of 9 gives "Finish(2/9)". It
     * returns "" when the checked list is null.
     */
    public final String buildFinishLabel(String result) {
        if (mCheckedItems != null) {
            int count = countSelected();
            return new StringBuilder(5).append(result).append("(")
                    .append(count).append("/").append(mMaxCount).append(")").toString();
        }
        return "";
    }

    /**
     * Shared handler for the grid and preview checkboxes; a tag that is not an ImageItem is
     * ignored.
     */
    @HAInstrumented
    @Override
    public void onCheckedChanged(CompoundButton checkbox, boolean isChecked) {
        if (checkbox == null || !(checkbox.getTag() instanceof ImageItem)) {
            ViewClickInstrumentation.clickOnView(checkbox);
            return;
        }

        if (isChecked) {
            if (mCheckedItems != null && !containsItem(mCheckedItems, (ImageItem) checkbox.getTag())) {
                // 判断是否超过限制张数
                if (countSelected() >= mMaxCount) {
                    String toast = AppGlobals.getAppContext().getResources().getString(
                            R.string.feedback_max_pictures_hit, mMaxCount);
                    Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
                    checkbox.setChecked(false);
                    ViewClickInstrumentation.clickOnView(checkbox);
                    return;
                }
                ImageItem tag = (ImageItem) checkbox.getTag();
                // Stamps the current type before adding, so countSelected and bindItem count this
                // item under this screen's type.
                tag.setImageType(mImageType);
                mCheckedItems.add(tag);
                mNewlyCheckedItems.add(tag);
            } else if (isSelectedInOtherType(mCheckedItems, (ImageItem) checkbox.getTag())) {
                //判断选择的图片是否有已经是其他类型的了。例如截图中有的图片再相册中选择了
                ToastUtil.showShortToast(this,
                        this.getString(R.string.feedback_unselected_pic_tips));
                // The revert re-enters the uncheck branch, where the type mismatch keeps the other
                // type's entry in place.
                checkbox.setChecked(false);
                ViewClickInstrumentation.clickOnView(checkbox);
                return;
            }
        } else {
            // Removes the entry only when it belongs to the current image type, so unchecking
            // never drops a pick made under another type.
            final int index = indexOfItem(mCheckedItems, (ImageItem) checkbox.getTag());
            final boolean isExist = index >= 0;
            final boolean isContain = isExist && mCheckedItems != null && mCheckedItems.size() > index
                    && mCheckedItems.get(index) != null;
            final boolean isSameType = isExist && mCheckedItems != null
                    && mImageType == mCheckedItems.get(index).getImageType();
            if (isContain && isSameType) {
                mCheckedItems.remove(index);
            }
        }
        refreshFinishState();
        ViewClickInstrumentation.clickOnView(checkbox);
    }

    /**
     * A null or empty result leaves the grid without an adapter.
     */
    public final void onImagesLoaded(List<ImageItem> images) {
        if (images == null || images.size() == 0) {
            return;
        }

        setImageList(images);
        updateFinishButton();
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Not part of the else-if chain below; it closes the preview and then falls through to the
        // instrumentation call.
        if (view.getId() == R.id.header_bar_photo_back) {
            // 退出九宫格图片预览器
            hidePreview();
        }
        if (view.getId() == R.id.video_show) {
            if (mVideoView.isPlaying()) {
                mVideoPlay.setVisibility(View.VISIBLE);
                mVideoView.pause();
            } else {
                mVideoPlay.setVisibility(View.GONE);
                mVideoView.start();
            }
        } else if ((view.getId() == R.id.album_finish)
                || (view.getId() == R.id.header_finish)) {
            // 发送广播结束当前activity
            Intent finishIntent = new Intent();
            // Broadcasts the finish action locally and marks the result as confirmed. Newly
            // checked items stay selected on this path.
            finishIntent.setAction("com.huawei.smarthome.local.feedback.ui.filechoose.ui.finish");
            LocalBroadcastManager.getInstance(LocalAlbumDetail.this).sendBroadcast(finishIntent);
            LocalImageHelper.getInstance().setResultOk(true);
            finish();
        } else if (view.getId() == R.id.album_back) {
            // Back from the grid title bar drops this visit's additions before closing.
            removeUnconfirmedItems();
            finish();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Runs on a TaskExecutor2 thread, so it reads mFolderName there and hands the list to the UI
     * thread.
     */
    public final void loadImages() {
        final List<ImageItem> list = mImageHelper.getGroupItems(mFolderName);
        runOnUiThread(() -> onImagesLoaded(list));
    }

    public final void onVideoPrepared(MediaPlayer mediaPlayer) {
        if (mediaPlayer == null) {
            return;
        }
        // The info listener is installed only once the player is prepared.
        mediaPlayer.setOnInfoListener(this::onVideoInfo);
    }

    public final boolean onVideoInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // 3 is MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START. Once frames render, the thumbnail
        // background is cleared so it no longer covers the video. Returning true marks the info as
        // handled.
        if (what == 3) {
            mVideoView.setBackgroundColor(0);
        }
        return true;
    }

    public final void onVideoCompletion(MediaPlayer mediaPlayer) {
        // Shows the play icon again so that a tap on the video frame restarts playback.
        mVideoPlay.setVisibility(View.VISIBLE);
    }
}
