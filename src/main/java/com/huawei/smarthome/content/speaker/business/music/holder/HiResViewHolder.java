/*
 * Drives a music home-page card that shows an animated strip of album covers, three text groups
 * (album name, artist, play count) and a card background that follow the selected cover.
 * updateData copies the first column's programs into the list shared with the adapter, seeds a
 * per-album color cache, and fills the previous, current and next text slots from the layout
 * manager's positions. While a scroll animation runs, the layout manager's listener calls onUpdate
 * to shift the texts and blend the background between cached colors, then onEnd refills all three
 * slots for the new positions. Colors computed by the adapter replace cache entries and recolor
 * any visible slot at once. Taps on the card or the strip open a detail page for the current item,
 * and the header's more link opens the zone's list and reports an analytics event.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.adapter.HiResRecyclerAdapter;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicHomePageInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.music.utils.HiResColor;
import com.huawei.smarthome.content.speaker.business.music.utils.HiResLayoutManager;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseViewHolder;
import com.huawei.smarthome.content.speaker.common.widget.ColumnHeader;
import com.huawei.smarthome.content.speaker.common.widget.HiResTextGroup;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativePageJumpUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hi-Res卡片
 */
public class HiResViewHolder extends BaseViewHolder<MusicHomePageInfo> {
    private static final String TAG = "HiResViewHolder";

    /**
     * Initial capacity of the color cache; the map still grows past it.
     */
    private static final int DEFAULT_COLOR_MAP_SIZE = 6;

    /**
     * Direction passed to onUpdate when the animator's value is not an Integer; onUpdate treats
     * only values above zero as forward, so this falls back to the backward direction.
     */
    private static final int DEFAULT_INDEX = 0;

    /**
     * Card whose background takes the current album's color and is blended during animations.
     */
    private final CardView mCardView;

    private ConstraintLayout mRootView;

    private final ColumnHeader mColumnHeader;

    /**
     * Backs both the adapter and the positions reported by the layout manager; updateData refills
     * it in place so the adapter keeps the same reference.
     */
    private final List<ProgramInfo> mProgramInfoList;

    private final HiResRecyclerAdapter mHiResAdapter;

    /**
     * Not final because updateData may build a new one when none exists.
     */
    private HiResLayoutManager mHiResLayoutManager;

    private RecyclerView mRecyclerView;

    private final HiResTextGroup mAlbumNameTextGroup;

    private final HiResTextGroup mArtistNameTextGroup;

    private final HiResTextGroup mAlbumTimesTextGroup;

    /**
     * Fallback used by onUpdate when a slot has no color.
     */
    private final int mHiResDefaultBackgroundColor;

    /**
     * Colors keyed by album id; updateData seeds default HiResColor objects, and onColorCalculated
     * replaces them when a cover's color is computed. Nothing here removes entries, so colors from
     * earlier data sets stay cached.
     */
    private final Map<String, HiResColor> mColorMap;

    private final ArgbEvaluator mArgbEvaluator;

    /**
     * First column of the last bound data; onClickCard reads the current item from its content
     * rather than from mProgramInfoList.
     */
    private MusicContentSimpleInfo mHiResCardData;

    /**
     * Colors of the three text slots, filled from the cache by initCardInfo and onEnd or directly
     * by onColorCalculated; onUpdate falls back to the default color when one is null.
     */
    private HiResColor mPrevColor;

    private HiResColor mCurrColor;

    private HiResColor mNextColor;

    /**
     * Screen width at the last bind; it starts at -1 so the first updateData sees a change and
     * resizes the root and resets the layout manager.
     */
    private float mUpdateScreenWidth = -1.0f;

    /**
     * Listener given to the layout manager; the two Animator overloads unwrap the raw animator and
     * forward to the simpler overloads, which call back into the holder.
     */
    private final HiResLayoutManager.HiResAnimatorListenerAdapter mHiResAnimatorListenerAdapter =
            new HiResLayoutManager.HiResAnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    onAnimationEnd();
                }

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    if (animator == null) {
                        Log.info(TAG, "animator is null");
                        return;
                    }

                    Object animatedValue = animator.getAnimatedValue();
                    // The animator's value carries the scroll direction, and its fraction the
                    // progress.
                    if (animatedValue instanceof Integer) {
                        onAnimationUpdate(animator.getAnimatedFraction(), (Integer) animatedValue);
                    } else {
                        onAnimationUpdate(animator.getAnimatedFraction(), DEFAULT_INDEX);
                    }
                }

                @Override
                public void onAnimationEnd() {
                    HiResViewHolder.this.onEnd();
                }

                @Override
                public void onAnimationUpdate(float fraction, int direction) {
                    HiResViewHolder.this.onUpdate(fraction, direction);
                }
            };

    /**
     * Receives image load events from the adapter; only the color result changes state, the others
     * just log.
     */
    private HiResRecyclerAdapter.HiResLoadListener mHiResLoadListener = new HiResRecyclerAdapter.HiResLoadListener() {
        @Override
        public void onPrepareLoad(HiResItemViewHolder target, int position, Drawable placeHolderDrawable) {
            Log.info(TAG, "onPrepareLoad");
        }

        @Override
        public void onBitmapFailed(HiResItemViewHolder target, int position, Exception exception,
            Drawable errorDrawable) {
            Log.info(TAG, "onBitmapFailed");
        }

        @Override
        public void onBitmapLoaded(
            HiResItemViewHolder target, int position, Bitmap resource) {
            Log.info(TAG, "onBitmapLoaded:" + position);
        }

        @Override
        public void onColorCalculated(HiResItemViewHolder target, int position, HiResColor color) {
            // Guards against a position outside the current list before indexing it.
            int size = mProgramInfoList.size();
            if (position < 0 || position >= size) {
                Log.warn(TAG, "position is out of range: ", position, ", size: ", size);
                return;
            }

            ProgramInfo programInfo = mProgramInfoList.get(position);
            if (programInfo == null) {
                Log.warn(TAG, "program info is null, position is: ", position);
                return;
            }

            // The cache is updated even when the position is not visible, so later onEnd and
            // initCardInfo calls pick up the computed color.
            mColorMap.put(programInfo.getAlbumId(), color);
            // Only the current slot also repaints the card background; previous and next only
            // change text colors, since the background blends toward them in onUpdate.
            if (mHiResLayoutManager.getCurrentPosition() == position) {
                mCurrColor = color;
                mCardView.setCardBackgroundColor(mCurrColor.getBackgroundColor());
                mAlbumNameTextGroup.setCurrentTextColor(mCurrColor.getAlbumNameTextColor());
                mArtistNameTextGroup.setCurrentTextColor(mCurrColor.getArtistNameTextColor());
            } else if (mHiResLayoutManager.getPreviousPosition() == position) {
                mPrevColor = color;
                mAlbumNameTextGroup.setPreviousTextColor(mPrevColor.getAlbumNameTextColor());
                mArtistNameTextGroup.setPreviousTextColor(mPrevColor.getArtistNameTextColor());
            } else if (mHiResLayoutManager.getNextPosition() == position) {
                mNextColor = color;
                mAlbumNameTextGroup.setNextTextColor(mNextColor.getAlbumNameTextColor());
                mArtistNameTextGroup.setNextTextColor(mNextColor.getArtistNameTextColor());
            } else {
                Log.info(TAG, "other position");
            }
        }
    };

    /**
     * Turns a tap on the cover strip into a card click; the touch listener returns the detector's
     * result, so only events it reports as handled are consumed.
     */
    private GestureDetector mRecyclerViewGestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // 模拟点击卡片
            onClickCard(null);
            return true;
        }
    });

    /**
     * Wires views and listeners once; margins and the root height come from AutoScreenColumn, and
     * the adapter and layout manager are attached to the strip here.
     */
    public HiResViewHolder(Context context, @NonNull View itemView) {
        super(context, itemView);
        mCardView = itemView.findViewById(R.id.widget_hi_res_card_card);
        // After handling the click, the view is forwarded to the click instrumentation; the more
        // link does the same.
        mCardView.setOnClickListener(v -> {
            onClickCard(v);
            ViewClickInstrumentation.clickOnView(v);
        });
        ViewGroup.LayoutParams layoutParams = mCardView.getLayoutParams();
        // Margins are applied only when the card sits in a LinearLayout; otherwise the inflated
        // margins stay.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.rightMargin = (int) AutoScreenColumn.getInstance().getLayoutMargin();
            params.leftMargin = (int) AutoScreenColumn.getInstance().getLayoutMargin();
        } else {
            Log.warn(TAG, "layout params is not LinearLayout.LayoutParams");
        }

        mRootView = itemView.findViewById(R.id.widget_hi_res_card_root);
        ViewGroup.LayoutParams layoutParams1 = mRootView.getLayoutParams();
        if (layoutParams1 != null) {
            // Initial height; updateData sets it again on the first bind, using a different height
            // in big-font mode.
            layoutParams1.height = (int) AutoScreenColumn.getInstance().getHiResCardHeight();
        }

        mColumnHeader = itemView.findViewById(R.id.widget_hi_res_card_column_header);
        mColumnHeader.setOnMoreClickListener(v -> {
            onPressMore(v);
            ViewClickInstrumentation.clickOnView(v);
        });

        mProgramInfoList = new ArrayList<>();
        // The adapter gets the same list instance that updateData later modifies in place.
        mHiResAdapter = new HiResRecyclerAdapter(context, mProgramInfoList);
        mHiResAdapter.setHiResLoadListener(mHiResLoadListener);
        mHiResLayoutManager = new HiResLayoutManager();
        mHiResLayoutManager.setAnimatorListenerAdapter(mHiResAnimatorListenerAdapter);
        mRecyclerView = itemView.findViewById(R.id.widget_hi_res_card_img_recycler);
        mRecyclerView.setOnTouchListener((v, event) -> mRecyclerViewGestureDetector.onTouchEvent(event));
        mRecyclerView.setLayoutManager(mHiResLayoutManager);
        mRecyclerView.setAdapter(mHiResAdapter);

        mAlbumNameTextGroup = itemView.findViewById(R.id.widget_hi_res_card_text_group_album_name);
        mArtistNameTextGroup = itemView.findViewById(R.id.widget_hi_res_card_text_group_artist_name);
        mAlbumTimesTextGroup = itemView.findViewById(R.id.widget_hi_res_card_text_group_album_times);
        mHiResDefaultBackgroundColor = mContext.getResources().getColor(R.color.hi_res_default_background);
        // Big-font mode swaps in fixed sp sizes for album and artist names; the play-count group
        // always uses the artist-name size.
        mAlbumNameTextGroup.set(mContext.getResources().getColor(R.color.hi_res_default_album_name_text),
                AarApp.isBigFont() ? mContext.getResources().getDimensionPixelSize(R.dimen.sp_16) :
                        mContext.getResources().getDimensionPixelSize(R.dimen.widget_hi_res_card_album_name_text_size));
        mArtistNameTextGroup.set(mContext.getResources().getColor(R.color.hi_res_default_artist_name_text),
                AarApp.isBigFont() ? mContext.getResources().getDimensionPixelSize(R.dimen.sp_14) :
                        mContext.getResources().getDimensionPixelSize(R.dimen.widget_hi_res_card_artist_name_text_size));
        mAlbumTimesTextGroup.set(mContext.getResources().getColor(R.color.hi_res_default_artist_name_text),
                mContext.getResources().getDimensionPixelSize(R.dimen.widget_hi_res_card_artist_name_text_size));
        mColorMap = new HashMap<String, HiResColor>(DEFAULT_COLOR_MAP_SIZE);
        mArgbEvaluator = new ArgbEvaluator();
    }

    /**
     * 点击查看更多上报
     *
     * @param element 卡片数据
     * @param facetId 页签ID
     * @param title   页签标题
     */
    private void biMoreReport(MusicZoneInfo element, String facetId, String title) {
        // Builds a JSON object with the zone id and name and reports it; a JSON failure is logged
        // and nothing is reported.
        JSONObject biData = new JSONObject();
        try {
            biData.put("key_content_column_id", element.getZone());
            biData.put("key_content_column_type", element.getZoneName());
            BiReportUtil.reportTypeInMore(biData);
        } catch (JSONException exception) {
            Log.error(TAG, "get biData json fail");
        }
    }

    /**
     * Fills each of the three slots on its own from the layout manager's positions: an
     * out-of-range position or null item skips only that slot. Colors are read from the cache and
     * may be null for an uncached id. It sets text and slot colors but not alpha or the card
     * background.
     */
    private void initCardInfo() {
        Log.info(TAG, "updateData => mColorMap size: " + mColorMap.size());
        int size = mProgramInfoList.size();
        int previousPosition = mHiResLayoutManager.getPreviousPosition();
        if (previousPosition < 0 || previousPosition >= size) {
            Log.warn(TAG, "previous position is out of range: ", previousPosition, ", size: " + size);
        } else {
            ProgramInfo prevProgramInfo = mProgramInfoList.get(previousPosition);
            if (prevProgramInfo != null) {
                mPrevColor = mColorMap.get(prevProgramInfo.getAlbumId());
                mAlbumNameTextGroup.setPreviousText(prevProgramInfo.getAlbumName());
                mArtistNameTextGroup.setPreviousText(prevProgramInfo.getArtistName());
                // The play count is formatted by Utils.calculateTimes and then placed into the
                // album_times string.
                String albumTimes = mContext.getString(R.string.album_times,
                        Utils.calculateTimes(prevProgramInfo.getTimes()));
                mAlbumTimesTextGroup.setPreviousText(albumTimes);
            } else {
                Log.warn(TAG, "previous program info is null");
            }
        }

        int currentPosition = mHiResLayoutManager.getCurrentPosition();
        if (currentPosition < 0 || currentPosition >= size) {
            Log.warn(TAG, "current position is out of range: ", currentPosition, ", size is: " + size);
        } else {
            ProgramInfo prevProgramInfo = mProgramInfoList.get(currentPosition);
            if (prevProgramInfo != null) {
                mCurrColor = mColorMap.get(prevProgramInfo.getAlbumId());
                mAlbumNameTextGroup.setCurrentText(prevProgramInfo.getAlbumName());
                mArtistNameTextGroup.setCurrentText(prevProgramInfo.getArtistName());
                String albumTimes = mContext.getString(R.string.album_times,
                        Utils.calculateTimes(prevProgramInfo.getTimes()));
                mAlbumTimesTextGroup.setCurrentText(albumTimes);
            } else {
                Log.warn(TAG, "current program info is null");
            }
        }

        int nextPosition = mHiResLayoutManager.getNextPosition();
        if (nextPosition < 0 || nextPosition >= size) {
            Log.warn(TAG, "next position is out of range: ", nextPosition, ", size : " + size);
        } else {
            ProgramInfo prevProgramInfo = mProgramInfoList.get(nextPosition);
            if (prevProgramInfo != null) {
                mNextColor = mColorMap.get(prevProgramInfo.getAlbumId());
                mAlbumNameTextGroup.setNextText(prevProgramInfo.getAlbumName());
                mArtistNameTextGroup.setNextText(prevProgramInfo.getArtistName());
                String albumTimes = mContext.getString(R.string.album_times,
                        Utils.calculateTimes(prevProgramInfo.getTimes()));
                mAlbumTimesTextGroup.setNextText(albumTimes);
            } else {
                Log.warn(TAG, "next program info is null");
            }
        }
    }

    /**
     * v may be null when called from the gesture detector and is not used; the fast-click check
     * drops repeated taps before any lookup.
     */
    private void onClickCard(View v) {
        if (FastClick.isFastClick()) {
            return;
        }

        int currentPosition = mHiResLayoutManager.getCurrentPosition();
        if (mHiResCardData == null || mHiResCardData.getColumnContent() == null) {
            Log.warn(TAG, "hi res card data or column list is null");
            return;
        }

        // After updateData this list has the same content as mProgramInfoList, so the layout
        // manager's position indexes it the same way.
        List<ProgramInfo> programInfos = mHiResCardData.getColumnContent();
        if (currentPosition < 0 || currentPosition >= programInfos.size()) {
            Log.warn(TAG,
                    "current position is out of range: ", currentPosition, ", size is: ", programInfos.size());
            return;
        }

        ProgramInfo programInfo = programInfos.get(currentPosition);
        if (programInfo == null) {
            Log.warn(TAG, "current position program info is null");
            return;
        }

        // 内容页面埋点
        String[] joinFrom = {
                "\u97f3\u4e50",
                mHiResCardData.getColumnName(),
                programInfo.getAlbumName()
        };
        // Keys read by the detail page: dataSource holds the whole item serialized to JSON, and
        // JsonTransform names that key.
        Bundle programParams = new Bundle();
        programParams.putStringArray("joinFrom", joinFrom);
        programParams.putString("dataSource", JSON.toJSONString(programInfo));
        programParams.putString("joinType", "7");
        programParams.putString("leftTitle", programInfo.getAlbumName());
        // 视图包装参数
        programParams.putString("column", mHiResCardData.getColumn());
        programParams.putString("columnId", mHiResCardData.getColumnId());
        programParams.putStringArray("JsonTransform", new String[]{"dataSource"});

        // 跳转详情页
        ReactNativeActivityUtil.startPlayListDetail(mContext, programParams);
    }

    /**
     * Runs when the scroll animation ends; all three positions must be in range and all three
     * items non-null, otherwise nothing is refreshed.
     */
    private void onEnd() {
        if (mHiResLayoutManager == null || mProgramInfoList == null) {
            return;
        }

        int size = mProgramInfoList.size();
        int previousPosition = mHiResLayoutManager.getPreviousPosition();
        if (previousPosition < 0 || previousPosition >= size) {
            return;
        }

        int currentPosition = mHiResLayoutManager.getCurrentPosition();
        if (currentPosition < 0 || currentPosition >= size) {
            return;
        }

        int nextPosition = mHiResLayoutManager.getNextPosition();
        if (nextPosition < 0 || nextPosition >= size) {
            return;
        }

        // Unlike initCardInfo, a null item skips all three slots, and the cached colors are used
        // without null checks.
        ProgramInfo prevProgramInfo = mProgramInfoList.get(previousPosition);
        ProgramInfo currentProgramInfo = mProgramInfoList.get(currentPosition);
        ProgramInfo nextProgramInfo = mProgramInfoList.get(nextPosition);
        if (prevProgramInfo == null || currentProgramInfo == null || nextProgramInfo == null) {
            Log.warn(TAG, "onEnd program info is null");
            return;
        }

        // 专辑名
        mAlbumNameTextGroup.setText(
                prevProgramInfo.getAlbumName(),
                currentProgramInfo.getAlbumName(),
                nextProgramInfo.getAlbumName());
        // 歌手名
        mArtistNameTextGroup.setText(
                prevProgramInfo.getArtistName(),
                currentProgramInfo.getArtistName(),
                nextProgramInfo.getArtistName());
        mAlbumTimesTextGroup.setText(
                mContext.getString(R.string.album_times, Utils.calculateTimes(prevProgramInfo.getTimes())),
                mContext.getString(R.string.album_times, Utils.calculateTimes(currentProgramInfo.getTimes())),
                mContext.getString(R.string.album_times, Utils.calculateTimes(nextProgramInfo.getTimes())));

        // After settling only the center slot is visible; previous and next stay transparent until
        // the next animation's fraction moves them in.
        mAlbumNameTextGroup.setAlpha(0f, 1f, 0f);
        mArtistNameTextGroup.setAlpha(0f, 1f, 0f);
        mAlbumTimesTextGroup.setAlpha(0f, 1f, 0f);
        // Colors are refreshed for the new positions before the text groups and card are
        // repainted, so onUpdate blends from the right colors on the next scroll.
        mPrevColor = mColorMap.get(prevProgramInfo.getAlbumId());
        mCurrColor = mColorMap.get(currentProgramInfo.getAlbumId());
        mNextColor = mColorMap.get(nextProgramInfo.getAlbumId());
        mAlbumNameTextGroup.setColor(
                mPrevColor.getAlbumNameTextColor(),
                mCurrColor.getAlbumNameTextColor(),
                mNextColor.getAlbumNameTextColor());
        mArtistNameTextGroup.setColor(
                mPrevColor.getArtistNameTextColor(),
                mCurrColor.getArtistNameTextColor(),
                mNextColor.getArtistNameTextColor());
        mCardView.setCardBackgroundColor(mCurrColor.getBackgroundColor());
    }

    /**
     * Reads its data from the item view's tag rather than from fields, so it does nothing unless
     * the tag holds a MusicHomePageInfo with a zone.
     */
    private void onPressMore(View v) {
        if (FastClick.isFastClick()) {
            return;
        }

        if (itemView == null) {
            Log.warn(TAG, "item view is null");
            return;
        }

        Object object = itemView.getTag();
        if (!(object instanceof MusicHomePageInfo)) {
            Log.warn(TAG, "data is not ZoneInfo");
            return;
        }

        MusicZoneInfo zoneInfo = ((MusicHomePageInfo) object).getZoneInfo();
        if (zoneInfo == null) {
            Log.warn(TAG, "zoneInfo is null");
            return;
        }

        // Read before the jump and passed to biMoreReport.
        String tabId = ResUtil.getInstance().getString(R.string.tab_content_music_id);
        // Passes the zone serialized to JSON, its name, a fixed flag and a three-part label path
        // built from a fixed label, the zone name and the localized more text.
        ReactNativePageJumpUtil.jumpHiRes(JSON.toJSONString(zoneInfo), zoneInfo.getZoneName(), "1", new String[]{
                "\u97f3\u4e50",
                zoneInfo.getZoneName(),
                ResUtil.getInstance().getString(R.string.widget_column_header_more)
        });
        biMoreReport(zoneInfo, tabId, "\u97f3\u4e50");
    }

    /**
     * The sign of fraction carries direction for the text groups, while the background blend uses
     * its absolute value. Example: direction 1, fraction 0.25 gives the groups 0.25 and a
     * background 25% of the way from the current to the next color; direction 0 or -1 with 0.25
     * gives -0.25 and a blend 25% toward the previous color.
     */
    private void onUpdate(float fraction, int direction) {
        boolean isForward = direction > 0;
        if (!isForward) {
            fraction = -fraction;
        }

        mAlbumNameTextGroup.setFraction(fraction);
        mArtistNameTextGroup.setFraction(fraction);
        mAlbumTimesTextGroup.setFraction(fraction);
        HiResColor nextColor = isForward ? mNextColor : mPrevColor;
        int colorFrom = mCurrColor != null ? mCurrColor.getBackgroundColor() : mHiResDefaultBackgroundColor;
        int colorTo = nextColor != null ? nextColor.getBackgroundColor() : mHiResDefaultBackgroundColor;
        // ArgbEvaluator interpolates each ARGB channel separately and returns an Object, hence the
        // cast.
        int color = (int) mArgbEvaluator.evaluate(Math.abs(fraction), colorFrom, colorTo);
        mCardView.setCardBackgroundColor(color);
    }

    @Override
    public void updateData(MusicHomePageInfo object, int position) {
        if (object == null) {
            Log.warn(TAG, "hi res zone info is null");
            return;
        }

        float newScreenWidth = AutoScreenColumn.getInstance().getScreenWidth();
        if (!ObjectUtils.isFloatEquals(mUpdateScreenWidth, newScreenWidth)) {
            ViewGroup.LayoutParams layoutParams = mRootView.getLayoutParams();
            if (layoutParams != null) {
                if (AarApp.isBigFont()) {
                    // In big-font mode the height comes from Utils instead of AutoScreenColumn.
                    layoutParams.height = Utils.getBigSizeHiResCardHeight();
                } else {
                    layoutParams.height = (int) AutoScreenColumn.getInstance().getHiResCardHeight();
                }
            }

            // 切换屏幕状态时重置布局管理器
            if (mHiResLayoutManager != null) {
                // Resets scroll state when the screen width changes; if no manager exists, a new
                // one is built with the same listener and attached.
                mHiResLayoutManager.reset();
            } else {
                mHiResLayoutManager = new HiResLayoutManager();
                mHiResLayoutManager.setAnimatorListenerAdapter(mHiResAnimatorListenerAdapter);
                mRecyclerView.setLayoutManager(mHiResLayoutManager);
            }
        }

        mUpdateScreenWidth = newScreenWidth;
        MusicZoneInfo zoneInfo = object.getZoneInfo();
        List<MusicContentSimpleInfo> columns = object.getContentSimpleInfos();
        // Only the first column is shown; an empty list or a null first entry leaves the previous
        // content in place.
        if (zoneInfo == null || columns == null || columns.size() == 0 || columns.get(0) == null) {
            Log.warn(TAG, "updateData zoneInfo or contentSimpleInfos is null");
            return;
        }

        mColumnHeader.setTitle(zoneInfo.getZoneName());
        mColumnHeader.setSubTitle(zoneInfo.getExampleCorpus());
        mHiResCardData = columns.get(0);
        if (mHiResCardData == null) {
            Log.warn(TAG, "updateData: no hi res data");
            return;
        }

        // Refilled in place and followed by notifyDataSetChanged so the adapter rebinds from the
        // same list.
        mProgramInfoList.clear();
        if (mHiResCardData.getColumnContent() != null) {
            mProgramInfoList.addAll(mHiResCardData.getColumnContent());
        }
        mHiResAdapter.notifyDataSetChanged();
        // Seeds default colors only for albums not yet cached, so computed colors survive a
        // rebind; a null item and an already cached album both go to the warning branch.
        for (ProgramInfo programInfo : mProgramInfoList) {
            if (programInfo != null && !mColorMap.containsKey(programInfo.getAlbumId())) {
                HiResColor color = new HiResColor(mContext);
                mColorMap.put(programInfo.getAlbumId(), color);
            } else {
                Log.warn(TAG, "program info is null or ColorMap container key");
            }
        }
        // Runs last because it reads both the refilled list and the seeded cache.
        initCardInfo();
    }
}
