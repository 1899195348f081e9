/*
 * Builds the shareable music poster view from a JSON description of a song and lets the user add
 * selected lyric lines to it. The constructor inflates the poster, binds its views, measures the
 * usable width, then reads the JSON in initData. That step resolves the product id, starts an
 * asynchronous watermark load, sets the quality badge, QR code, song info, cover picture and QR
 * hint. Any missing key, unreadable value or failed picture clears the inherited show flag, which
 * callers read through isSupportShow. Lyric editing runs through a reusable SelectLyricAdapter in
 * a SelectListDialog, and the dialog's confirm and cancel callbacks redraw the content or roll
 * back the pending selection.
 */
package com.huawei.smarthome.content.speaker.business.share.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.share.bean.LyricInfo;
import com.huawei.smarthome.content.speaker.business.share.dialog.SelectListDialog;
import com.huawei.smarthome.content.speaker.common.callback.SelectCallBack;
import com.huawei.smarthome.content.speaker.common.widget.HiResLabelLayout;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumnFull;
import com.huawei.smarthome.content.speaker.utils.uitools.BitmapUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ImageUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Music Placard Adapter
 */
public class MusicPlacardAdapter extends PlacardBaseAdapter implements SelectCallBack {
    private static final String TAG = MusicPlacardAdapter.class.getSimpleName();

    private static final String PROD_ID = "prodId";
    private static final String TITLE = "title";
    private static final String AUTHOR = "author";
    private static final String LYRIC = "lyric";
    private static final String LOCAL_PATH = "localPath";
    private static final String SHARE_URL = "shareUrl";
    private static final String TOKEN = "currentToken";
    private static final String SONG_SRC = "src";
    private static final String CURRENT_TYPE = "currentType";
    private static final String CURRENT_TIME = "currentTime";
    private static final String QUALITY = "quality";

    private static final String SONG_TYPE = "0";
    private static final String SONG_ALBUM_TYPE = "1";
    private static final String SONG_LIST_TYPE = "2";
    private static final String ZONE_TYPE = "3";
    private static final String PHOENIX = "0070";
    private static final String PHOENIX_MINI = "X007";
    /**
     * Product-id groups are colon-joined strings, and membership is tested with String.contains.
     * For example, "003R" is found inside SPEAKER_YOYO.
     */
    private static final String SPEAKER_THRUSH_PRODID = "X005:X006";
    private static final String SPEAKER_XE_PUBLIC = "001T:003T:004F:0071";
    private static final String SPEAKER_YOYO = "0043:003R:005E:004L";
    private static final int DEFAULT_POINT_COUNT = 200;
    /**
     * QR code side lengths in dp. The larger size is used for the "kg" source or for ten or more
     * lyric entries.
     */
    private static final int IMAGE_QRC_MIN = 46;
    private static final int IMAGE_QRC_MAX = 56;
    private static final int MAX_LRC_LENGTH = 10;
    private static final int MIN_LYRICS_LENGTH = 1;
    /**
     * Margin in dp subtracted from the screen width to get the cover picture height.
     */
    private static final int MARGIN = 92;
    private static final String HI_RES = "HI_RES";
    private static final String LABEL_INFO_LIST = "labelInfoList";

    private static final String KEY_SHARE_RES_ID = "key_music_share_res_id";
    private static final String KEY_MUSIC_SHARE_NAME = "key_music_share_name";
    private static final String KEY_MUSIC_SHARE_AUTHOR = "key_music_share_author";
    private static final String KEY_MUSIC_SHARE_SOURCE = "key_music_share_source";
    private static final String KEY_MUSIC_SHARE_TYPE = "key_music_share_type";
    private static final String KEY_MUSIC_SHARE_OPERATE = "key_music_share_operate";

    private LinearLayout mPlacardLayout;
    private ScrollView mScrollView;
    private ImageView mPlacardPicture;
    private ImageView mImageQrc;
    private HiResLabelLayout mHiResLabelLayout;
    private ImageView mSpeakerIcon;
    private TextView mSpeakerName;
    private TextView mQrcHint;
    private TextView mSongTitle;
    private TextView mSongAuthor;
    private ImageView mHiResIc;
    private Activity mContext;
    private LinearLayout mContentLayout;

    private ImageView mEntireWatermark;
    private LayoutInflater mLayoutInflater;

    private View mPlacardView;

    private JSONObject mJsonData;

    private List<LyricInfo> mSelectLyrics;

    private String mTitle;

    private String mAuthor;

    private JSONArray mLyricJsonArray;

    private String mToken;

    private String mSrc;

    private String mProdId;

    /**
     * Width in pixels that limits the title and author text and sizes the cover. It is the share
     * dialog width on pads and the screen width otherwise.
     */
    private int mScreenWidth;

    /**
     * Raw content type from the JSON. reportEvent maps 100000 and 99999 to report types, and every
     * other value is reported as a song.
     */
    private int mCurrentType;

    private int mCurrentTime;

    private SelectListDialog mSelectLyricDialog;

    /**
     * Becomes true the first time showSongInfo receives a non-empty lyric list. From then on
     * editLyric resyncs the adapter and cancel keeps the confirmed selection.
     */
    private boolean mIsSelectLyric = false;

    private SelectLyricAdapter mSelectLyricAdapter;

    private JSONArray mLabelInfoList;

    private AutoScreenColumnFull mAutoScreenColumnFull;

    /**
     * layout builder for music share
     *
     * @param context context
     * @param jsonData jsonData
     */
    public MusicPlacardAdapter(Activity context, JSONObject jsonData) {
        // With a null argument nothing is inflated, so every view field stays null and only the
        // show flag signals the failure.
        if (context == null || jsonData == null) {
            Log.warn(TAG, "create adapter param is null");
            mIsSupportShow = false;
            return;
        }
        mContext = context;
        mJsonData = jsonData;

        mLayoutInflater = LayoutInflater.from(mContext);
        mPlacardView = mLayoutInflater.inflate(R.layout.music_placard_layout, null);
        // Must be created before initViews, which asks it whether the device is a pad to pick
        // mScreenWidth.
        mAutoScreenColumnFull = new AutoScreenColumnFull(mContext);
        initViews(mPlacardView);
        initData();
    }

    /**
     * Inflates the title and author block and appends it to the content container. The
     * right-aligned layout is used when lyrics are shown, and the left-aligned layout otherwise.
     */
    private void addSongInfo(boolean isLyricVisibility, boolean isCancelSelect) {
        int layoutId = isLyricVisibility
                ? R.layout.song_info_layout_style_right
                : R.layout.song_info_layout_style_left;
        View songInfoView = mLayoutInflater.inflate(layoutId, null);

        mSongTitle = songInfoView.findViewById(R.id.song_title);
        mSongAuthor = songInfoView.findViewById(R.id.song_author);

        String songTitle = mTitle;
        // Text width is capped at a fraction of mScreenWidth. At 1080 px with lyrics shown the cap
        // is 540 px, so a title measuring 700 px gets width 540, while a 300 px title keeps 300.
        double size = isLyricVisibility ? 0.5 : 0.6;
        mSongTitle.setText(songTitle);
        float titleWidth = mSongTitle.getPaint().measureText(songTitle);
        mSongTitle.getLayoutParams().width = (int) Math.min(titleWidth, mScreenWidth * size);
        if (ObjectUtils.isEmpty(mAuthor)) {
            mSongAuthor.setVisibility(View.GONE);
        } else {
            mSongAuthor.setVisibility(View.VISIBLE);
            mSongAuthor.setText(mAuthor);
            float authorWidth = mSongAuthor.getPaint().measureText(mAuthor);
            mSongAuthor.getLayoutParams().width = (int) Math.min(authorWidth, mScreenWidth * size);
        }
        // When a confirm redraws the content, the title and the non-empty author are forced
        // visible.
        if (isCancelSelect) {
            mSongTitle.setVisibility(View.VISIBLE);
            if (!ObjectUtils.isEmpty(mAuthor)) {
                mSongAuthor.setVisibility(View.VISIBLE);
            }
        }
        mContentLayout.addView(songInfoView);
    }

    /**
     * Resizes the QR code by the number of entries in mSelectLyrics: ten or more gives 56 dp,
     * fewer gives 46 dp.
     */
    private void changeQrByLyrLength() {
        if (mSelectLyrics == null || mImageQrc == null) {
            Log.warn(TAG, "changeQrByLyrLength return");
            return;
        }
        if (mSelectLyrics.size() >= MAX_LRC_LENGTH) {
            setQrcImageWidth(IMAGE_QRC_MAX);
            Log.info(TAG, "set imageQrc width " + IMAGE_QRC_MAX);
        } else {
            setQrcImageWidth(IMAGE_QRC_MIN);
            Log.info(TAG, "set imageQrc width " + IMAGE_QRC_MIN);
        }
    }

    /**
     * Prefers a non-empty prodId from the JSON and otherwise falls back to the current speaker's
     * id. It can return null or an empty string when neither source has one.
     */
    private String getProdId() throws JSONException {
        String prodId = null;
        if (mJsonData != null && mJsonData.has(PROD_ID)) {
            prodId = mJsonData.getString(PROD_ID);
        }
        if (!TextUtils.isEmpty(prodId)) {
            return prodId;
        }
        Log.info(TAG, "use currentSpeaker prodId");
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            Log.warn(TAG, "currentSpeaker is null");
            return prodId;
        }
        return currentSpeaker.getProdId();
    }

    private void initData() {
        // title, shareUrl and localPath are required. Without them nothing is filled in and the
        // poster is marked unshowable.
        if (!isValidParams()) {
            mIsSupportShow = false;
            Log.warn(TAG, "create placard param error");
            return;
        }
        try {
            // mProdId and mLabelInfoList must be set before showWatermark and showHiRes, which
            // read them through isCommonSpeaker and directly.
            mProdId = getProdId();
            mTitle = mJsonData.getString(TITLE);
            mAuthor = mJsonData.has(AUTHOR) ? mJsonData.getString(AUTHOR) : null;
            mLyricJsonArray = mJsonData.has(LYRIC) ? mJsonData.getJSONArray(LYRIC) : null;
            mLabelInfoList = mJsonData.has(LABEL_INFO_LIST) ? mJsonData.getJSONArray(LABEL_INFO_LIST) : null;

            MainHelpEntity mainHelpEntity = DeviceUtils.getDeviceListTable(mProdId);
            String deviceName = "";
            if (mainHelpEntity != null) {
                deviceName = mainHelpEntity.getDeviceName();
            }
            Log.info(TAG, "mainHelpEntity getDeviceName:" + deviceName);
            showWatermark(deviceName);

            // Optional keys fall back to an empty string or 0, so reportEvent and showQrcHint
            // always get non-null values.
            mToken = mJsonData.has(TOKEN) ? mJsonData.getString(TOKEN) : "";
            mSrc = mJsonData.has(SONG_SRC) ? mJsonData.getString(SONG_SRC) : "";
            mCurrentType = mJsonData.has(CURRENT_TYPE) ? mJsonData.getInt(CURRENT_TYPE) : 0;
            mCurrentTime = mJsonData.has(CURRENT_TIME) ? mJsonData.getInt(CURRENT_TIME) : 0;
            String hiRes = mJsonData.has(QUALITY) ? mJsonData.getString(QUALITY) : "";
            showHiRes(hiRes);
            createAndShowQrc(mImageQrc, mJsonData.getString(SHARE_URL));
            // mSelectLyrics is still null here, so this draws only the left-aligned title and
            // author block.
            showSongInfo(mSelectLyrics, false);

            // A JSONException from any getter jumps to the catch block, and the steps after the
            // failing line are skipped.
            loadPicture(mJsonData.getString(LOCAL_PATH));
            showQrcHint(mSrc);
        } catch (JSONException e) {
            mIsSupportShow = false;
            Log.error(TAG, "analysis data error");
        }
    }

    private void initViews(View view) {
        mPlacardPicture = view.findViewById(R.id.placard_picture);
        mImageQrc = view.findViewById(R.id.image_qrc);
        mHiResLabelLayout = view.findViewById(R.id.label_layout);
        mSpeakerIcon = view.findViewById(R.id.speaker_icon);
        mEntireWatermark = view.findViewById(R.id.entire_watermark);
        mHiResIc = view.findViewById(R.id.hi_res_ic);
        mQrcHint = view.findViewById(R.id.qrc_hint);
        mSpeakerName = view.findViewById(R.id.speaker_name);
        mPlacardLayout = view.findViewById(R.id.content_layout);
        mScrollView = view.findViewById(R.id.scrollView);
        mContentLayout = view.findViewById(R.id.content);

        // Pads use the share dialog width because the poster is shown inside that dialog rather
        // than across the full screen.
        if (mAutoScreenColumnFull.isPad()) {
            mScreenWidth = mAutoScreenColumnFull.getShareDialogWidth();
        } else {
            mScreenWidth = DensityUtils.getScreenWidthByPx(mContext);
        }
    }

    private boolean isCommonSpeaker() {
        // True only for ids found in the YOYO or XE public groups. These devices show a small icon
        // with the device name instead of a full-width watermark.
        if (mProdId != null && (SPEAKER_YOYO.contains(mProdId) || SPEAKER_XE_PUBLIC.contains(mProdId))) {
            return true;
        }
        return false;
    }

    /**
     * Checks only that the keys exist. Empty or mistyped values are caught later by loadPicture or
     * by the JSON getters.
     */
    private boolean isValidParams() {
        if (!mJsonData.has(TITLE)) {
            Log.warn(TAG, "title param error");
            return false;
        }
        if (!mJsonData.has(SHARE_URL)) {
            Log.warn(TAG, "share url param error");
            return false;
        }
        if (!mJsonData.has(LOCAL_PATH)) {
            Log.warn(TAG, "path param error");
            return false;
        }
        return true;
    }

    /**
     * Two fixed keys select bundled drawables. Any other value is read as a local file path and
     * decoded with mScreenWidth as both requested dimensions.
     */
    private void loadPicture(String pictureUrl) {
        if (TextUtils.isEmpty(pictureUrl)) {
            Log.warn(TAG, "loadPicture pictureUrl is null");
            mIsSupportShow = false;
            return;
        }
        Bitmap bitmap;
        if (ObjectUtils.isEquals(pictureUrl, "hires_free")) {
            bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_content_free);
        } else if (ObjectUtils.isEquals(pictureUrl, "hires_default")) {
            bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.hires_default);
        } else {
            bitmap = BitmapUtils.getLocalBitmap(pictureUrl, mScreenWidth, mScreenWidth);
        }
        if (bitmap == null) {
            Log.warn(TAG, "loadPicture bitmap is null");
            mIsSupportShow = false;
            return;
        }
        mPlacardPicture.setImageBitmap(bitmap);
        android.view.ViewGroup.LayoutParams layoutParams = mPlacardPicture.getLayoutParams();
        // The height is the width minus the margin. At 1080 px and density 3, 92 dp is 276 px, so
        // the picture is 804 px tall.
        layoutParams.height = mScreenWidth - DensityUtils.dipToPx(MARGIN);
        // The poster background takes a colour computed by ImageUtils from the bitmap, using
        // DEFAULT_POINT_COUNT as its sample count.
        int mainColor = ImageUtils.getNewBitmapColor(bitmap, DEFAULT_POINT_COUNT);
        mPlacardLayout.setBackgroundColor(mainColor);
        // Scrolls to the bottom so the QR code and song info appear after the picture changes the
        // layout height.
        scrollToBottom(mScrollView);
    }

    /**
     * Converts dp to pixels and applies the result to both sides. For example, 46 dp at density 3
     * gives a 138 px square.
     */
    private void setQrcImageWidth(int width) {
        int widthDp = DensityUtils.dipToPx(width);
        android.view.ViewGroup.LayoutParams lp = mImageQrc.getLayoutParams();
        lp.width = widthDp;
        lp.height = widthDp;
        mImageQrc.setLayoutParams(lp);
    }

    /**
     * Shows or hides only the small icon and name pair. It leaves the full-width watermark
     * untouched.
     */
    private void setVisibility(int visibility) {
        mSpeakerIcon.setVisibility(visibility);
        mSpeakerName.setVisibility(visibility);
    }

    /**
     * The full-width watermark and the icon-and-name pair are exclusive, so showing one hides the
     * other.
     */
    private void showEntireWatermark() {
        mEntireWatermark.setVisibility(View.VISIBLE);
        mSpeakerIcon.setVisibility(View.GONE);
        mSpeakerName.setVisibility(View.GONE);
    }

    /**
     * A label list from the JSON takes precedence. Without one, the HI_RES icon shows only for the
     * quality "HI_RES" (any case) on a device that is not a common speaker.
     */
    private void showHiRes(String hiRes) {
        if (mLabelInfoList != null) {
            Log.info(TAG, "mLabelInfoList:", mLabelInfoList.length());
            if (mHiResLabelLayout != null) {
                mHiResLabelLayout.setLabelData(mLabelInfoList);
                mHiResLabelLayout.setVisibility(View.VISIBLE);
            }
        } else {
            Log.info(TAG, "quality: ", hiRes);
            if (TextUtils.isEmpty(hiRes) || isCommonSpeaker() || !HI_RES.equalsIgnoreCase(hiRes)) {
                mHiResIc.setVisibility(View.GONE);
            } else {
                mHiResIc.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fallback when the cloud watermark is unavailable. It picks a bundled full watermark or an
     * icon-and-name pair by product id, and uses a default speaker name when deviceName is empty.
     */
    private void showLocalWaterMark(String deviceName) {
        if (mSpeakerName == null || mEntireWatermark == null || mSpeakerIcon == null) {
            Log.warn(TAG, "showLocalWaterMark view is null");
            return;
        }
        if (TextUtils.equals(mProdId, PHOENIX)) {
            mEntireWatermark.setImageResource(R.drawable.phoenix_watermark);
            showEntireWatermark();
        } else if (TextUtils.equals(mProdId, PHOENIX_MINI)) {
            mEntireWatermark.setImageResource(R.drawable.phoenix_mini_watemark);
            showEntireWatermark();
        } else if (SPEAKER_THRUSH_PRODID.contains(mProdId)) {
            mEntireWatermark.setImageResource(R.drawable.myna2_watermark);
            showEntireWatermark();
        } else if (SPEAKER_YOYO.contains(mProdId)) {
            mSpeakerIcon.setImageResource(R.drawable.ic_yoyo);
            mSpeakerName.setText(ObjectUtils.isEmpty(deviceName)
                    ? ResUtil.getInstance().getString(R.string.yoyo_speaker) : deviceName);
            setVisibility(View.VISIBLE);
        } else if (SPEAKER_XE_PUBLIC.contains(mProdId)) {
            mSpeakerIcon.setImageResource(R.drawable.ic_bage);
            mSpeakerName.setText(ObjectUtils.isEmpty(deviceName)
                    ? ResUtil.getInstance().getString(R.string.hw_ai_speaker) : deviceName);
            setVisibility(View.VISIBLE);
        } else {
            Log.warn(TAG, "cant support device, showWatermark gone");
            setVisibility(View.GONE);
        }
    }

    /**
     * The hint text depends on the src argument, but the QR enlargement checks the mSrc field.
     * initData passes mSrc, so the two agree there.
     */
    private void showQrcHint(String src) {
        Log.info(TAG, "showQrcHint is ", src);
        if ("kg".equals(src)) {
            mQrcHint.setText(mContext.getString(R.string.scann_or_long_press_kg));
        } else {
            mQrcHint.setText(mContext.getString(R.string.scann_or_long_press_hw));
        }
        // A "kg" source gets the larger QR code. A later confirm still resizes it by lyric count
        // in changeQrByLyrLength.
        if (ObjectUtils.isEquals(mSrc, "kg")) {
            setQrcImageWidth(IMAGE_QRC_MAX);
        }
    }

    private void showWatermark(String deviceName) {
        if (TextUtils.isEmpty(mProdId)) {
            Log.warn(TAG, "showWatermark param is empty");
            setVisibility(View.GONE);
            return;
        }
        // The watermark URL is the cloud root path followed by the product id and
        // "/list/watermark.png".
        String cloudWatermarkUrl = IotHostManager.getInstance().getCloudUrlRootPath()
                + mProdId + "/list/watermark.png";
        // The memory cache is skipped, so each poster asks Glide to fetch the watermark again.
        // Every callback runs later on the main thread, after initData has returned.
        Glide.with(mContext).load(cloudWatermarkUrl).skipMemoryCache(true).into(
                new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        Log.info(TAG, "onLoadCleared");
                        showLocalWaterMark(deviceName);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Log.info(TAG, "onLoadFailed");
                        showLocalWaterMark(deviceName);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                        if (resource == null) {
                            Log.warn(TAG, "get resource is null");
                            showLocalWaterMark(deviceName);
                            return;
                        }
                        Log.warn(TAG, "get resource is success");
                        // Common speakers show the downloaded image as the small icon next to
                        // deviceName. All other devices show it as the full-width watermark.
                        if (isCommonSpeaker()) {
                            mSpeakerIcon.setImageDrawable(resource);
                            mSpeakerName.setText(deviceName);
                            setVisibility(View.VISIBLE);
                        } else {
                            mEntireWatermark.setImageDrawable(resource);
                            showEntireWatermark();
                        }
                    }
                }
        );
    }

    @Override
    public void editLyric() {
        if (mLyricJsonArray != null) {
            if (mSelectLyricAdapter == null) {
                mSelectLyricAdapter = new SelectLyricAdapter(mContext, mLyricJsonArray, mCurrentTime);
            }
            // After a confirmed selection, the adapter's pending selection is resynced from it
            // before the dialog opens again.
            if (mIsSelectLyric) {
                mSelectLyricAdapter.syncTempSelect();
            }
            mSelectLyricDialog = new SelectListDialog(mContext, mSelectLyricAdapter, this);
            mSelectLyricDialog.show();
            mSelectLyricDialog.setSelectItem(mSelectLyricAdapter.getmSelectIndex());
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public LinearLayout getPlacardLayout() {
        return mPlacardLayout;
    }

    @Override
    public View getPlacardView() {
        return mPlacardView;
    }

    /**
     * Lyric editing needs at least two entries in the lyric array. A single entry or a missing
     * array disables it.
     */
    @Override
    public boolean isSupportLyric() {
        if (mLyricJsonArray != null && mLyricJsonArray.length() > MIN_LYRICS_LENGTH) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSupportShow() {
        return mIsSupportShow;
    }

    /**
     * Discards the pending selection. The flag tells the adapter whether a confirmed selection
     * exists to fall back to.
     */
    @Override
    public void onCancelClick() {
        if (mSelectLyricAdapter != null) {
            mSelectLyricAdapter.clearTempSelect(mIsSelectLyric);
        }
        Log.info(TAG, "onCancelClick");
    }

    /**
     * Applies the adapter's selection: redraws the lyrics and song info, resizes the QR code,
     * scrolls down and reports operation "9". Without an adapter only the log runs.
     */
    @Override
    public void onConfirmClick() {
        if (mSelectLyricAdapter != null) {
            mSelectLyrics = mSelectLyricAdapter.getSelectInfolist();
            showSongInfo(mSelectLyrics, true);
            changeQrByLyrLength();
            scrollToBottom(mScrollView);
            reportEvent("9");
        }
        Log.info(TAG, "onConfirmClick");
    }

    /**
     * Dismisses a showing lyric dialog so that it does not outlive the activity, then drops the
     * reference.
     */
    @Override
    public void onDestroy() {
        if (mSelectLyricDialog != null && mSelectLyricDialog.isShowing()) {
            mSelectLyricDialog.dismiss();
        }
        mSelectLyricDialog = null;
    }

    /**
     * Sends a share event with the token, title, author, source and a derived type. 100000 maps to
     * "3", 99999 maps to "1" with an author and "2" without one, and anything else maps to "0". A
     * null author is put as null, which removes that key from the object.
     */
    @Override
    public void reportEvent(String operate) {
        JSONObject object = new JSONObject();
        String type = SONG_TYPE;
        if (mCurrentType == 100000) {
            type = ZONE_TYPE;
        } else if (mCurrentType == 99999) {
            type = ObjectUtils.isEmpty(mAuthor) ? SONG_LIST_TYPE : SONG_ALBUM_TYPE;
        }
        try {
            object.put(KEY_SHARE_RES_ID, mToken);
            object.put(KEY_MUSIC_SHARE_NAME, mTitle);
            object.put(KEY_MUSIC_SHARE_AUTHOR, mAuthor);
            object.put(KEY_MUSIC_SHARE_SOURCE, mSrc);
            object.put(KEY_MUSIC_SHARE_TYPE, type);
            object.put(KEY_MUSIC_SHARE_OPERATE, operate);
            BiReportUtil.reportTypeShare(object);
        } catch (JSONException e) {
            Log.error(TAG, "report share exception");
        }
    }

    /**
     * 显示歌词信息
     *
     * @param selectLyrics 歌词数据
     * @param isCancelSelect 是否强制显示歌名和作者
     */
    public void showSongInfo(List<LyricInfo> selectLyrics, boolean isCancelSelect) {
        // The view fields are null only when the constructor returned early. In that case the
        // poster is marked unshowable instead of drawn.
        if (mContentLayout == null || mLayoutInflater == null) {
            Log.warn(TAG, "showSongInfo is error");
            mIsSupportShow = false;
            return;
        }
        // The container is rebuilt from scratch on every call, so repeated confirms never stack
        // old lyric views.
        mContentLayout.removeAllViews();
        // A null or empty list draws only the left-aligned title block and leaves mIsSelectLyric
        // unchanged.
        if (selectLyrics == null || selectLyrics.isEmpty()) {
            addSongInfo(false, isCancelSelect);
            return;
        }
        // The flag is set even if no entry ends up selected. In that case the loop adds nothing
        // and the left-aligned layout is used.
        mIsSelectLyric = true;
        Log.info(TAG, "showSongInfo select:%{public}d", selectLyrics.size());
        boolean isLyricVisibility = false;
        // Null entries are skipped, and only entries marked selected are inflated, in list order,
        // above the song info block.
        for (LyricInfo lyricInfo : selectLyrics) {
            if (lyricInfo == null) {
                continue;
            }
            if (lyricInfo.isSelect()) {
                isLyricVisibility = true;
                View viewLyric = mLayoutInflater.inflate(R.layout.lyric_layout, null);
                TextView lyricTv = viewLyric.findViewById(R.id.lyric_tv);
                lyricTv.setText(lyricInfo.getInfo());
                mContentLayout.addView(viewLyric);
            }
        }
        addSongInfo(isLyricVisibility, isCancelSelect);
    }
}
