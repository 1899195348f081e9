/*
 * Drives a home-page card that shows one program at a time from the first column of a page, lets
 * the user swipe to another program, plays it, and marks it as a favourite. bindData stores the
 * column list, and switchItem picks the program at currentIndex. bindProgramInfo then fills the
 * name, the song count and three covers, and the main cover's load callback blurs a snapshot on a
 * worker thread and sets it as the card background on the main thread. On wide screens each switch
 * also fetches the album's play list, and its first four or fewer entries fill a name list, with
 * `loading` blocking further switches until the result arrives. Favourite state comes from
 * requestPlayProgress, whose response replaces the static favoriteAlbumIds and refreshes both like
 * icons.
 */
package com.huawei.smarthome.content.music.mvvm.list.holder.main;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ContentPlaybackUtils;
import cafebabe.EventDispatchHelper;
import cafebabe.FastJsonUtils;
import cafebabe.HttpResponseCallback3;
import cafebabe.ImageLoader;
import cafebabe.ImageLoader3;
import cafebabe.LogUtil;
import cafebabe.ResourceUtil;
import cafebabe.ResultCallback;
import cafebabe.ScreenLayoutConfig;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.ui.utils.RenderScriptBlur;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;
import com.huawei.smarthome.content.music.network.ContentOperationModel;
import com.huawei.smarthome.content.music.network.ConvergenceCloudHttp;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * 猜你喜欢卡片的 ViewHolder
 *
 */
public class GuessedLikeItemHolder extends BaseViewHolder<MusicHomePageInfo> implements View.OnClickListener {
    public static final String TAG = "GuessedLikeItemHolder";
    /**
     * Static, so one map is shared by every holder; clearBlurredCache empties it.
     */
    public static HashMap<String, BitmapDrawable> blurredBitmapCache = new HashMap<>();

    public View rootView;
    public RecyclerView recyclerView;
    @Nullable
    public final RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Created empty by initRecyclerView and filled later by SetPlayListDataTask.
     */
    public RecommendedItemHolderPad.MusicNameItemAdapter musicNameAdapter;
    /**
     * Static and shared by all holders; bindData assigns it only while it is null, so later binds
     * keep the first list. Only element 0 and its column content are ever read.
     */
    public static List<MusicContentSimpleInfo> contentSimpleInfoList;
    /**
     * Static; parseLikeResponse replaces it as a whole. Until the first successful parse it is
     * null, and updateLikeIcon then leaves the icons unchanged and reports "not liked".
     */
    public static List<String> favoriteAlbumIds;
    /**
     * Position in the first column's content. switchItem moves and wraps it, and updateLikeIcon
     * and bindProgramInfo read it.
     */
    public int currentIndex;
    /**
     * True from the moment the posted play-list request starts until onPlayListResult runs; while
     * it is true, switchItem ignores every call, so a swipe during a fetch does nothing.
     */
    public boolean loading;
    /**
     * Last touch coordinates, kept by onCarouselTouch to compare vertical against horizontal
     * movement between two events.
     */
    public int lastTouchX;
    public int lastTouchY;

    /**
     * Adapts the play-list result to onPlayListResult; the third argument arrives as the album id.
     */
    public final ResultCallback<String> playListCallback = (code, reason, albumId) ->
            onPlayListResult(code, reason, albumId);

    /**
     * Turns a fling into a left or right swipe by horizontal distance alone; subclasses override
     * the two hooks to react.
     */
    public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
        public GestureDetector gestureDetector;

        public SwipeGestureListener(Context context) {
            gestureDetector = new GestureDetector(context, this);
        }

        /**
         * Default hooks do nothing; onFling ignores their return values.
         */
        public boolean onSwipeLeft() {
            return false;
        }

        public boolean onSwipeRight() {
            return false;
        }

        public GestureDetector getGestureDetector() {
            return gestureDetector;
        }

        @Override
        public boolean onFling(MotionEvent motionEventInit, MotionEvent motionEventUp, float velocityX, float velocityY) {
            boolean flag = false;
            float distanceX = motionEventInit.getX() - motionEventUp.getX();
            if (distanceX > 30.0F) {
                onSwipeLeft();
                flag = true;
            } else if ((distanceX = motionEventUp.getX() - motionEventInit.getX()) > 30.0F) {
                onSwipeRight();
                flag = true;
            }
            return flag;
        }

        @Override
        public boolean onTouch(View v, MotionEvent motionEventInit) {
            return gestureDetector.onTouchEvent(motionEventInit);
        }

        public void setGestureDetector(GestureDetector gestureDetector) {
            this.gestureDetector = gestureDetector;
        }
    }

    /**
     * 构造猜你喜欢卡片的 ViewHolder
     *
     */
    public GuessedLikeItemHolder(@NonNull Context context, @NonNull View view, @Nullable RecyclerView.RecycledViewPool recycledViewPool) {
        // initView must come first, because bindTouchListeners uses the rootView and recyclerView
        // it assigns. The last call starts loading favourites before any data is bound.
        super(context, view);
        this.recycledViewPool = recycledViewPool;
        initView();
        bindTouchListeners();
        requestPlayProgress();
    }

    /**
     * 清空模糊图片的内存缓存
     *
     */
    public static void clearBlurredCache() {
        blurredBitmapCache.clear();
    }

    /**
     * One listener instance serves both the card and its inner list, so a swipe on either moves
     * the carousel. Long clicks on the card are disabled.
     */
    private void bindTouchListeners() {
        rootView.setLongClickable(false);
        SwipeTouchListener swipeTouchListener = new SwipeTouchListener(mContext);
        rootView.setOnTouchListener(swipeTouchListener);
        recyclerView.setOnTouchListener(swipeTouchListener);
    }

    /**
     * Registers this holder as the click listener for the card, both play buttons and both like
     * icons, which onClick then tells apart by id. Layout mode and the wide-screen views are set
     * up last.
     */
    private void initView() {
        rootView = itemView.findViewById(R.id.rootView);
        int radius = ResourceUtil.getInstance().getDimensionPixelOffset2(R.dimen.radius_16);
        setRoundedOutline(rootView, radius);
        rootView.setOnClickListener(this);
        ImageView playBgView = itemView.findViewById(R.id.iv_item_program_play);
        playBgView.setOnClickListener(this);
        ImageView lcdPlayBgView = itemView.findViewById(R.id.iv_item_program_play_lcd);
        lcdPlayBgView.setOnClickListener(this);
        ImageView likeBgView = itemView.findViewById(R.id.likeSecond);
        likeBgView.setOnClickListener(this);
        ImageView firstLikeBgView = itemView.findViewById(R.id.likeFirst);
        firstLikeBgView.setOnClickListener(this);

        ImageView itemIcon = itemView.findViewById(R.id.item_program_img);
        int cardRadius = ResourceUtil.getInstance().getDimensionPixelOffset2(R.dimen.radius_12);
        setRoundedOutline(itemIcon, cardRadius);
        setRoundedOutline(itemView.findViewById(R.id.item_program_img_first), cardRadius);
        setRoundedOutline(itemView.findViewById(R.id.item_program_img_second), cardRadius);

        recyclerView = itemView.findViewById(R.id.recyclerView);
        if (recyclerView != null && recycledViewPool != null) {
            recyclerView.setRecycledViewPool(recycledViewPool);
        }
        updateLayoutMode();
        initLcdView();
    }

    /**
     * Card height comes from the shared layout config. Wide screens show the music area and item
     * layout and hide the left view, and other screens do the reverse. bindData calls this again
     * so a rebind picks up a mode change.
     */
    private void updateLayoutMode() {
        setViewHeight(rootView, ScreenLayoutConfig.getInstance().getCardHeight());
        View leftView = itemView.findViewById(R.id.leftView);
        View musicView = itemView.findViewById(R.id.musicView);
        View itemLayout = itemView.findViewById(R.id.itemLayout);
        if (ScreenLayoutConfig.getInstance().isWideScreen()) {
            leftView.setVisibility(View.GONE);
            musicView.setVisibility(View.VISIBLE);
            itemLayout.setVisibility(View.VISIBLE);
        } else {
            leftView.setVisibility(View.VISIBLE);
            musicView.setVisibility(View.GONE);
            itemLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The snapshot is taken on the calling thread, before handing off; only the blur runs on the
     * pool. A null view yields no bitmap and leaves the background unchanged.
     */
    private void setBackground(ImageView imageView) {
        Bitmap bitmap = captureViewBitmap(imageView);
        if (bitmap == null) {
            return;
        }
        ThreadPoolUtil.execute(() -> applyBlurBackground(bitmap));
    }

    /**
     * Runs on a worker thread and blurs with radius 25 and the tertiary color as tint. The
     * drawable is posted to the main thread because only that thread may change views.
     */
    public final void applyBlurBackground(Bitmap bitmap) {
        int backgroundColor = ContextCompat.getColor(mContext, R.color.emui_color_tertiary);
        BitmapDrawable drawable = blurBitmap(bitmap, 25, backgroundColor);
        ThreadPoolUtil.runOnMainThread(new BlurBackgroundTask(drawable));
    }

    @Override
    public void setLoading(boolean isLoading) {
        ImageView playBgView;
        HwProgressBar playBar;
        if (ScreenLayoutConfig.getInstance().isWideScreen()) {
            playBgView = itemView.findViewById(R.id.iv_item_program_play_lcd);
            playBar = itemView.findViewById(R.id.front_play_button_bar_lcd);
        } else {
            playBgView = itemView.findViewById(R.id.iv_item_program_play);
            playBar = itemView.findViewById(R.id.front_play_button_bar);
        }
        if (isLoading) {
            playBgView.setVisibility(View.GONE);
            playBar.setVisibility(View.VISIBLE);
        } else {
            playBgView.setVisibility(View.VISIBLE);
            playBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(MusicHomePageInfo musicHomePageInfo, int position) {
        if (musicHomePageInfo == null) {
            return;
        }
        if (contentSimpleInfoList == null) {
            contentSimpleInfoList = musicHomePageInfo.getContentSimpleInfos();
        }
        // Direction 0 redraws the current program without moving; on a wide screen this also
        // starts a play-list fetch.
        switchItem(0);
        MusicContentSimpleInfo contentSimpleInfo = null;
        if (contentSimpleInfoList != null && !contentSimpleInfoList.isEmpty()) {
            contentSimpleInfo = contentSimpleInfoList.get(0);
        }
        // The manager receives the possibly null first item before the null check below.
        MusicPlaybackManager.getInstanse().setContentSimpleInfoColumnId(contentSimpleInfo);
        if (contentSimpleInfo == null) {
            return;
        }
        // The tag puts the bound page on the list view that the item touch listener passes to
        // onCardClick.
        recyclerView.setTag(musicHomePageInfo);
        TextView columnTitle = itemView.findViewById(R.id.column_title);
        columnTitle.setText(musicHomePageInfo.getZoneName());
        // An effectively final copy is needed for capture by the two lambdas below.
        final MusicContentSimpleInfo columnInfo = contentSimpleInfo;
        ImageView headerIcon = itemView.findViewById(R.id.moreIcon);
        headerIcon.setOnClickListener(v -> onMoreClick(columnInfo, v));
        TextView headerTitle = itemView.findViewById(R.id.headerMore);
        headerTitle.setOnClickListener(v -> onHeaderMoreClick(columnInfo, v));
        requestPlayProgress();
        updateLayoutMode();
    }

    /**
     * loading is cleared first, so a failed request still unblocks switching. The queue is read
     * back from ContentOperationModel by album id and capped at four entries: 10 entries show 4,
     * and 3 entries show 3. Posting to the item view hands the adapter update to the UI thread.
     */
    private void onPlayListResult(int code, String errorInfo, String albumId) {
        loading = false;
        if (code != 0 || TextUtils.isEmpty(albumId)) {
            LogUtil.warn(true, TAG, "getPlayList fail, error code=", code, ", reason=", errorInfo);
            return;
        }
        List<ProgramInfo> queue = ContentOperationModel.getPlayList(albumId);
        if (queue == null) {
            return;
        }
        int size = queue.size();
        int count = size > 4 ? 4 : size;
        itemView.post(new SetPlayListDataTask(queue, count));
    }

    public final void initRecyclerView() {
        // Vertical scrolling is disabled, so the inner list never consumes vertical drags and the
        // page behind it can scroll.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView = itemView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        // The detector reports true only for a completed single tap. That event is intercepted and
        // treated as a card click, and all other events pass through to the list's children.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private GestureDetector gestureDetector =
                new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent event) {
                        return true;
                    }
                });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
                boolean handle = gestureDetector.onTouchEvent(event);
                if (handle) {
                    onCardClick(rv);
                }
                return handle;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent event) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        // A raw empty list, because the adapter is generic; SetPlayListDataTask replaces its data
        // later.
        List infoList = new ArrayList<>();
        musicNameAdapter = new RecommendedItemHolderPad.MusicNameItemAdapter<>(mContext, infoList, true);
        recyclerView.setAdapter(musicNameAdapter);
    }

    /**
     * Uses the application context for the blur engine and resources. LIGHTEN keeps the lighter of
     * image and tint in each channel, so dark areas are lifted toward the tint. A tint of 0 skips
     * the filter entirely.
     */
    public final BitmapDrawable blurBitmap(Bitmap bitmap, int radius, int tintColor) {
        Bitmap blurredBitmap = RenderScriptBlur.getInstance(ContentPlaybackUtils.getAppContext())
            .blur(bitmap, radius);
        BitmapDrawable drawable = new BitmapDrawable(
            ContentPlaybackUtils.getAppContext().getResources(), blurredBitmap);
        if (tintColor != 0) {
            drawable.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.LIGHTEN));
        }
        return drawable;
    }

    /**
     * On press, the parent is asked not to intercept, so horizontal swipes reach the card. On each
     * move, if vertical travel since the last event exceeds horizontal travel, the parent may
     * intercept again and scroll the page. For example, from (100,100) to (103,120): 20 > 3, so
     * the parent takes over. Up and cancel change nothing.
     */
    public final void onCarouselTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchX = (int) motionEvent.getX();
                lastTouchY = (int) motionEvent.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                if (Math.abs(y - lastTouchY) > Math.abs(x - lastTouchX)) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastTouchX = x;
                lastTouchY = y;
                break;
            default:
                break;
        }
    }

    /**
     * The direction is added before wrapping. With 5 programs, currentIndex 4 and direction 1, the
     * sum is 5, which wraps to 0. An empty column gives index 0 against size 0, so no program is
     * found and nothing is bound.
     */
    public final void switchItem(int direction) {
        if (loading || contentSimpleInfoList == null || contentSimpleInfoList.isEmpty()) {
            LogUtil.info(true, TAG, "init return");
            return;
        }
        currentIndex += direction;
        MusicContentSimpleInfo contentSimpleInfo = contentSimpleInfoList.get(0);
        List<ProgramInfo> infoList = contentSimpleInfo.getColumnContent();
        if (infoList == null) {
            LogUtil.info(true, TAG, "init return because columnContent is null");
            return;
        }
        // Wrapping must happen before updateLikeIcon and the lookup, because both read the field
        // directly.
        currentIndex = wrapIndex(currentIndex, infoList.size());
        updateLikeIcon();
        ProgramInfo program = null;
        if (currentIndex >= 0 && currentIndex < infoList.size()) {
            program = infoList.get(currentIndex);
        }
        if (program == null) {
            return;
        }
        mProgramInfo = program;
        bindProgramInfo(program, infoList);
        if (ScreenLayoutConfig.getInstance().isWideScreen()) {
            startPlayback(program);
        }
    }

    /**
     * Needs a selected device and task, and the request carries the task's service id.
     * updateLikeIcon both refreshes the icons and reports whether the album is already a
     * favourite: if it is, the album is removed, otherwise it is added. A null favourites list
     * counts as "not liked", so the album is added. On HTTP 200 with a body, favourites are
     * fetched again to redraw the icons.
     */
    public final void onLikeClick(final ProgramInfo collectProgram) {
        ContentDeviceEntity selectDevice = MusicPlaybackManager.getInstanse().getSelectDevice();
        MusicPlayTaskEntity selectTask = MusicPlaybackManager.getInstanse().getSelectTask();
        if (selectDevice == null) {
            LogUtil.warn(true, TAG, "likeClickListener selectDevice is null");
            return;
        }
        if (selectTask == null) {
            LogUtil.warn(true, TAG, "likeClickListener selectTask is null");
            return;
        }
        String serviceId = selectTask.getServiceId();
        ConvergenceRequestEntity requestEntity =
            new ConvergenceRequestEntity(selectDevice, serviceId);
        HttpResponseCallback3 responseCallback = new HttpResponseCallback3() {
            @Override
            public void response(int code, Headers header, String response) {
                if (code != HttpURLConnection.HTTP_OK || TextUtils.isEmpty(response)) {
                    return;
                }
                requestPlayProgress();
            }
        };
        requestEntity.setCallback(responseCallback);
        Map<String, Object> params = ConvergenceCloudHttp.buildCollectPlayParam(collectProgram);
        if (updateLikeIcon()) {
            ConvergenceCloudHttp.cancelCollectPlayList(requestEntity, params);
        } else {
            ConvergenceCloudHttp.setCollectPlayList(requestEntity, params);
        }
    }

    /**
     * Uses the music host device, whereas onLikeClick uses the selected device. It logs and stops
     * if either the device or the task is missing, and the response is handled by
     * parseLikeResponse on the callback's thread.
     */
    public final void requestPlayProgress() {
        ContentDeviceEntity selectDevice = MusicPlaybackManager.getInstanse().getMusicHostDevice();
        MusicPlayTaskEntity selectTask = MusicPlaybackManager.getInstanse().getSelectTask();
        if (selectDevice == null) {
            LogUtil.warn(true, TAG, "getPlayProgress selectDevice is null");
            return;
        }
        if (selectTask == null) {
            LogUtil.warn(true, TAG, "getPlayProgress selectTask is null");
            return;
        }
        String serviceId = selectTask.getServiceId();
        ConvergenceRequestEntity requestEntity =
            new ConvergenceRequestEntity(selectDevice, serviceId);
        requestEntity.setCallback(new HttpResponseCallback3() {
            @Override
            public void response(int code, Headers header, String response) {
                parseLikeResponse(code, response);
            }
        });
        ConvergenceCloudHttp.getCollectPlayList(requestEntity);
    }

    /**
     * Only an HTTP 200 with a non-empty body is read. The expected shape is an object whose
     * "result" holds a "programs" array. The album ids of its non-null entries replace
     * favoriteAlbumIds; without "programs", the previous list is kept. Parse exceptions are logged
     * and still reach the icon refresh, but the early returns above skip it.
     */
    public final void parseLikeResponse(int code, String response) {
        if (code == HttpURLConnection.HTTP_OK && !TextUtils.isEmpty(response)) {
            try {
                JSONObject programs = FastJsonUtils.parseJsonObject(response);
                if (programs == null) {
                    return;
                }
                JSONObject result = programs.getJSONObject("result");
                // An object with no content still yields "{}" here. A missing "result" is treated
                // as empty.
                if (result == null || TextUtils.isEmpty(result.toString())) {
                    LogUtil.trace(TAG, "getCollectPlayList result is empty");
                    return;
                }
                JSONArray programGroup = result.getObject(
                    "programs", JSONArray.class);
                if (programGroup != null) {
                    List<ProgramInfo> programList = FastJsonUtils.parseList(
                        programGroup.toJSONString(), ProgramInfo.class);
                    List<String> albumIds = new ArrayList<>();
                    for (ProgramInfo info : programList) {
                        if (info != null) {
                            albumIds.add(info.getAlbumId());
                        }
                    }
                    favoriteAlbumIds = albumIds;
                }
            } catch (JSONException | NumberFormatException
                | ClassCastException | IllegalStateException exception) {
                LogUtil.error(true, TAG, "parseResponse exception");
            }
            // The refresh is posted because this callback may not run on the main thread, and
            // updateLikeIcon changes views.
            ThreadPoolUtil.runOnMainThread(() -> refreshLikeIcon());
        }
    }

    /**
     * Corrects only one step past either end. For size 3, index 4 becomes 1. The below-zero branch
     * tests the field currentIndex, which switchItem has just set to the raw sum, so -1 with size
     * 3 gives 2.
     */
    public final int wrapIndex(int index, int size) {
        if (index >= size) {
            return index - size;
        }
        if (currentIndex < 0) {
            return size - 1;
        }
        return index;
    }

    // 添加播放解析结果的albumIds
    public final void addAlbumIds(List<ProgramInfo> content) {
        for (ProgramInfo info : content) {
            if (info != null) {
                favoriteAlbumIds.add(info.getAlbumId());
            }
        }
    }

    /**
     * Both like icons always show the same state. The return value tells whether the current album
     * is a favourite, and it is false with both icons untouched when the column, the index or the
     * favourites list is missing.
     */
    public final boolean updateLikeIcon() {
        if (contentSimpleInfoList == null || contentSimpleInfoList.isEmpty()) {
            return false;
        }
        MusicContentSimpleInfo simpleInfo = contentSimpleInfoList.get(0);
        List<ProgramInfo> infoList = simpleInfo.getColumnContent();
        if (infoList == null || currentIndex < 0 || currentIndex >= infoList.size()) {
            return false;
        }
        String albumId = infoList.get(currentIndex).getAlbumId();
        int iconId = R.drawable.ic_public_favor;
        if (favoriteAlbumIds == null) {
            return false;
        }
        boolean isContain = false;
        if (favoriteAlbumIds.contains(albumId)) {
            iconId = R.drawable.ic_public_favor_ready;
            isContain = true;
        }
        ImageView bgImageView = itemView.findViewById(R.id.likeFirst);
        bgImageView.setImageResource(iconId);
        bgImageView = itemView.findViewById(R.id.likeSecond);
        bgImageView.setImageResource(iconId);
        return isContain;
    }

    /**
     * Wrapper used by the main-thread refresh in parseLikeResponse.
     */
    public final void refreshLikeIcon() {
        updateLikeIcon();
    }

    /**
     * Posting runs the request on the UI thread after current work. loading is set before the
     * request, so switches are blocked until playListCallback reaches onPlayListResult.
     */
    private void startPlayback(ProgramInfo info) {
        MusicContentSimpleInfo contentSimpleInfo = null;
        if (contentSimpleInfoList != null && !contentSimpleInfoList.isEmpty()) {
            contentSimpleInfo = contentSimpleInfoList.get(0);
        }
        if (contentSimpleInfo == null) {
            return;
        }
        final MusicContentSimpleInfo contentSimpleInfo2 = contentSimpleInfo;
        itemView.post(new Runnable() {
            @Override
            public void run() {
                if (contentSimpleInfo2 == null || info == null) {
                    return;
                }
                loading = true;
                ContentOperationModel.getPlayList(info.getAlbumId(), contentSimpleInfo2.getColumnId(), info.getContentType(),
                    playListCallback::onResult);
            }
        });
    }

    /**
     * Both header controls open the same column page; the clicked view is not used.
     */
    public final void onHeaderMoreClick(MusicContentSimpleInfo contentSimpleInfo, View view) {
        openColumnMore(contentSimpleInfo);
    }

    public final void onMoreClick(MusicContentSimpleInfo contentSimpleInfo, View view) {
        openColumnMore(contentSimpleInfo);
    }

    /**
     * Regular or wide-screen controls are chosen to match the visible layout. The blurred
     * background is rebuilt after every main-cover load, whether it succeeded or failed, from
     * whatever the image view then draws.
     */
    public final void bindProgramInfo(ProgramInfo program, List<ProgramInfo> infoList) {
        TextView programName;
        TextView programTotal;
        ImageView programImage;
        ImageView programImageFirst;
        ImageView programImageSecond;
        boolean wideScreen = ScreenLayoutConfig.getInstance().isWideScreen();
        if (wideScreen) {
            programName = itemView.findViewById(R.id.item_program_name_lcd);
            programTotal = itemView.findViewById(R.id.item_program_total_lcd);
            programImage = itemView.findViewById(R.id.item_program_img_lcd);
            programImageFirst = itemView.findViewById(R.id.item_program_img_first_lcd);
            programImageSecond = itemView.findViewById(R.id.item_program_img_second_lcd);
        } else {
            programName = itemView.findViewById(R.id.item_program_name);
            programTotal = itemView.findViewById(R.id.item_program_total);
            programImage = itemView.findViewById(R.id.item_program_img);
            programImageFirst = itemView.findViewById(R.id.item_program_img_first);
            programImageSecond = itemView.findViewById(R.id.item_program_img_second);
        }
        programName.setText(program.getAlbumName());
        programTotal.setText(EventDispatchHelper.formatSongCount(program.getTotalCount()));
        String url = program.getUrl();
        ImageView imageView = programImage;
        ImageLoader3.loadImageWithCallback(programImage, url, R.drawable.ic_placeholder,
            new ResultCallback<Boolean>() {
                @Override
                public void onResult(int errorCode, String errorDesc, Boolean isOk) {
                    setBackground(imageView);
                }
            });
        // The two neighbour covers are the next two positions after currentIndex, each wrapped
        // once. With 3 programs and currentIndex 2, they are positions 0 and 1. A list of only 1
        // program gives position 0 for both.
        int firstPos = wrapIndex(currentIndex + 1, infoList.size());
        loadImage(programImageFirst, infoList.get(firstPos).getUrl(), R.drawable.ic_placeholder);
        int lastPos = wrapIndex(firstPos + 1, infoList.size());
        loadImage(programImageSecond, infoList.get(lastPos).getUrl(), R.drawable.ic_placeholder);
    }

    /**
     * Produces a square of card width on each side in ARGB_8888, four bytes per pixel; a width of
     * 300 px needs 360,000 bytes. The view is laid out at 0,0 to that size before drawing, which
     * resets its bounds.
     */
    public final Bitmap captureViewBitmap(View view) {
        if (view == null) {
            LogUtil.info(true, TAG, "viewConversionBitmap view is null");
            return null;
        }
        Resources resources = mContext.getResources();
        int cardWidth = resources.getDimensionPixelOffset(R.dimen.guess_like_card_width);
        Bitmap bitmap = Bitmap.createBitmap(cardWidth, cardWidth, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(0, 0, cardWidth, cardWidth);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int ids = view.getId();
        if (ids == R.id.rootView) {
            onCardClick(itemView);
        } else if (ids == R.id.iv_item_program_play || ids == R.id.iv_item_program_play_lcd) {
            onPlayClick(itemView);
        } else if (ids == R.id.likeFirst || ids == R.id.likeSecond) {
            onLikeClick(mProgramInfo);
        } else {
            LogUtil.debug(TAG, "onClick other");
        }
    }

    /**
     * Sets up the name list, rounds the item layout with the 24 dp radius and the three
     * wide-screen covers with 12 dp.
     */
    public final void initLcdView() {
        initRecyclerView();
        View itemLayout = itemView.findViewById(R.id.itemLayout);
        int topRadius = ResourceUtil.getInstance().getDimensionPixelOffset2(R.dimen.radius_24);
        setRoundedOutline(itemLayout, topRadius);
        ImageView itemIcon = itemView.findViewById(R.id.item_program_img_lcd);
        int cardRadius = ResourceUtil.getInstance().getDimensionPixelOffset2(R.dimen.radius_12);
        setRoundedOutline(itemIcon, cardRadius);
        setRoundedOutline(itemView.findViewById(R.id.item_program_img_first_lcd), cardRadius);
        setRoundedOutline(itemView.findViewById(R.id.item_program_img_second_lcd), cardRadius);
    }

    /**
     * Both swipe directions call switchItem(1), so either swipe shows the following program.
     */
    private final class SwipeTouchListener extends SwipeGestureListener {
        public SwipeTouchListener(Context context) {
            super(context);
        }

        @Override
        public boolean onSwipeLeft() {
            switchItem(1);
            return super.onSwipeLeft();
        }

        @Override
        public boolean onSwipeRight() {
            switchItem(1);
            return super.onSwipeRight();
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEventInit) {
            if (view == null || motionEventInit == null) {
                return false;
            }
            onCarouselTouch(view, motionEventInit);
            return super.onTouch(view, motionEventInit);
        }
    }

    /**
     * Must run on the main thread; it replaces the card's background with the blurred drawable.
     */
    private class BlurBackgroundTask implements Runnable {
        private final BitmapDrawable drawable;

        BlurBackgroundTask(BitmapDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public void run() {
            rootView.setBackground(drawable);
        }
    }

    /**
     * Shows a sub-list view of the first count entries; onPlayListResult ensures count never
     * exceeds the list size. Nothing happens if the adapter has not been created.
     */
    private class SetPlayListDataTask implements Runnable {
        private final List playList;
        private final int count;

        SetPlayListDataTask(List list, int i) {
            playList = list;
            count = i;
        }

        @Override
        public void run() {
            if (musicNameAdapter != null) {
                musicNameAdapter.setData(playList.subList(0, count));
            }
        }
    }
}
