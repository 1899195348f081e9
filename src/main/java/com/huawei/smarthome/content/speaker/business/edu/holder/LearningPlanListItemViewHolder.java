/*
 * Binds one lesson of a daily learning plan to a list row: the cover, title, chapter label,
 * duration, and a play control whose look follows the lesson's PlayStatus. Tapping the row opens a
 * React Native course detail scene. Tapping play runs a set of checks, posts a loading message to
 * the Handler given by the creator, asks HomeModel to execute the lesson and, on success, hands
 * the returned play info to PlayManager for the current speaker. The Handler gets message 1 with
 * the lesson to show loading and message 2 to reset play state. Message 2 is queued 15 seconds
 * after loading, removed once playback is handed off, and sent at once on failure.
 */
package com.huawei.smarthome.content.speaker.business.edu.holder;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.edu.bean.DayPlanBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.LessonPlayResult;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayManager;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.common.enums.PlayStatus;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemLearningPlanCourseBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.json.Util;
import com.huawei.smarthome.content.speaker.utils.uitools.DarkModeUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The item view holder for learning plan course
 */
public class LearningPlanListItemViewHolder
        extends BaseBindingViewHolder<DayPlanBean.LessonInfoDetail, ItemLearningPlanCourseBinding> {
    private static final String TAG = "LearningPlanListItemViewHolder";

    /** 播放按钮禁用时的透明度 */
    private static final float DISABLE_ALPHA = 0.4f;

    /** 播放按钮启用时的透明度 */
    private static final float ENABLE_ALPHA = 1.0f;

    /** 播放loading持续延迟时长 */
    private static final long PLAY_LOADING_DELAY_DURATION = 15 * 1000;

    /**
     * Handler supplied by the creator of this holder and shared with it. When null, every loading
     * and reset message is skipped, so the row's play state is never changed from here.
     */
    private Handler mHandler;

    /**
     * Optional listener that receives the lesson content id of a lesson whose play click passed
     * every check, before the execute request is sent.
     */
    private ICallback<String> mLessonClickListener;

    /**
     * The Handler is stored as given, and may be null; the binding is null-checked before the view
     * setup.
     */
    public LearningPlanListItemViewHolder(Context context, View itemView, Handler handler) {
        super(context, itemView);

        ItemLearningPlanCourseBinding binding = getBinding();
        if (binding != null) {
            // Rounds the cover image corners by the 8dp dimension.
            UiUtils.viewRoundContent(binding.itemLearningPlanCourseCover,
                    mContext.getResources().getDimensionPixelOffset(R.dimen.dp_8));

            // 设置无限循环
            binding.itemLearningPlanCoursePlayAnim.setRepeatCount(-1);
        }

        // Only stored here; it is used later by the loading and reset helpers.
        mHandler = handler;
    }

    /**
     * Sends message 1 carrying the lesson so the Handler can show loading. It then queues a
     * delayed reset, so the loading state is cleared after 15 seconds unless a later step removes
     * that message or resets sooner.
     */
    private void startLoading(DayPlanBean.LessonInfoDetail audioCourseData) {
        if (mHandler == null) {
            return;
        }

        // message 1: show loading state
        Message message = mHandler.obtainMessage(1);
        message.obj = audioCourseData;
        mHandler.sendMessage(message);

        resetPlayStatus(true);
    }

    /**
     * With useDelay true the reset arrives after PLAY_LOADING_DELAY_DURATION (15 * 1000 = 15000
     * ms); with false it is queued at once.
     */
    private void resetPlayStatus(boolean useDelay) {
        if (mHandler == null) {
            return;
        }

        // message 2: reset play state
        Message message = mHandler.obtainMessage(2);
        if (useDelay) {
            mHandler.sendMessageDelayed(message, PLAY_LOADING_DELAY_DURATION);
        } else {
            mHandler.sendMessage(message);
        }
    }

    /**
     * Removes every pending message 2 on this Handler, whichever holder queued it, since
     * removeMessages matches on the what code alone.
     */
    private void removeResetMessage() {
        if (mHandler == null) {
            return;
        }

        mHandler.removeMessages(2);
    }

    public void setLessonClickListener(ICallback<String> lessonClickListener) {
        mLessonClickListener = lessonClickListener;
    }

    /**
     * Lesson status 4 is treated as offline and 5 as not purchased. For example, status 4 gives a
     * play icon alpha of 0.4 and a toast on tap instead of playback. Listeners are set again on
     * every bind, so the lambdas capture the lesson currently shown in this recycled holder.
     */
    private void handleViewStatus(DayPlanBean.LessonInfoDetail audioCourseData, int lessonPlanStatus) {
        ItemLearningPlanCourseBinding binding = getBinding();
        boolean isOffline = lessonPlanStatus == 4;
        boolean isNotPurchased = lessonPlanStatus == 5;

        binding.itemLearningPlanCoursePlayIcon.setAlpha(!isOffline && !isNotPurchased ? ENABLE_ALPHA : DISABLE_ALPHA);

        // Each click action is passed as a callback to Utils.checkPrivacyStatement rather than run
        // directly.
        binding.itemLearningPlanCourseRoot.setOnClickListener(view -> {
            Utils.checkPrivacyStatement(() -> onClickItem(audioCourseData));
        });
        binding.itemLearningPlanCoursePlayIcon.setOnClickListener(view -> {
            Utils.checkPrivacyStatement(() -> {
                if (isOffline) {
                    ToastUtil.showToast(R.string.edu_album_is_offline);
                } else if (isNotPurchased) {
                    ToastUtil.showToast(R.string.edu_album_is_not_purchased);
                } else {
                    onClickPlay(audioCourseData);
                }
            });
        });
        // The animation view takes the place of the play icon while a lesson is loading, playing,
        // paused or stopped, so taps on it are routed by play status.
        binding.itemLearningPlanCoursePlayAnim.setOnClickListener(view -> {
            Utils.checkPrivacyStatement(() -> onClickPlayAnimation(audioCourseData));
        });
    }

    /**
     * Needs the lesson, its album plan info and its lesson info to be non-null; otherwise it only
     * logs and opens nothing. On success it opens the CurrentCourseDetail scene and then sends the
     * click BI report.
     */
    private void onClickItem(DayPlanBean.LessonInfoDetail audioCourseData) {
        if (audioCourseData == null) {
            Log.warn(TAG, "click play item to course detail data is null");
            return;
        }

        DayPlanBean.AlbumPlanInfo albumPlanInfo = audioCourseData.getAlbumPlanInfo();
        if (albumPlanInfo == null) {
            Log.warn(TAG, "click play item to course detail album plan info is null");
            return;
        }

        DayPlanBean.LessonInfo lessonInfo = audioCourseData.getLessonInfo();
        if (lessonInfo == null) {
            Log.warn(TAG, "click play item to course detail lesson info is null");
            return;
        }

        Bundle bundle = new Bundle();
        // Lists the two bundle keys whose values are put below as JSON strings made by fastjson.
        bundle.putStringArray("JsonTransform", new String[]{"lessonInfo", "albumPlanInfo"});
        bundle.putString("lessonInfo", JSON.toJSONString(lessonInfo));
        bundle.putString("albumPlanInfo", JSON.toJSONString(albumPlanInfo));
        // The lesson start time is passed separately as dateTime, besides being inside the
        // serialized lesson info.
        bundle.putString("dateTime", lessonInfo.getStartTime());
        ReactNativeActivityUtil.startReactScene(mContext, "CurrentCourseDetail", bundle);
        biReportClickCoursePlan(albumPlanInfo, lessonInfo);
    }

    /**
     * Order matters. isCanPlay runs first and may itself show a toast or open the music player.
     * The loading state is posted before the execute request so the row shows feedback at once.
     * The BI report is sent even when executeLesson later returns early on a missing album plan id
     * or picture.
     */
    private void onClickPlay(DayPlanBean.LessonInfoDetail audioCourseData) {
        if (audioCourseData == null) {
            Log.warn(TAG, "on click course data is null");
            return;
        }

        if (!isCanPlay(audioCourseData)) {
            Log.warn(TAG, "can not play lesson");
            return;
        }

        DayPlanBean.AlbumPlanInfo albumPlanInfo = audioCourseData.getAlbumPlanInfo();
        if (albumPlanInfo == null) {
            Log.warn(TAG, "on click course data's album plan info is null");
            return;
        }

        DayPlanBean.LessonInfo lessonInfo = audioCourseData.getLessonInfo();
        if (lessonInfo == null) {
            Log.warn(TAG, "on click course data's lesson info is null");
            return;
        }

        startLoading(audioCourseData);

        if (mLessonClickListener != null) {
            mLessonClickListener.callback(lessonInfo.getLessonContentId());
        }

        executeLesson(lessonInfo.getLessonNum(), lessonInfo.getPlanType(), albumPlanInfo);
        biReportExecuteLessonPlan(albumPlanInfo, lessonInfo);
    }

    /**
     * Play status is read without a null check on the lesson. LOADING ignores the tap, STOP, PAUSE
     * and PLAYING open the MusicPlay scene, and IDLE goes through the same path as the play icon.
     */
    private void onClickPlayAnimation(DayPlanBean.LessonInfoDetail audioCourseData) {
        PlayStatus playStatus = audioCourseData.getPlayStatus();
        switch (playStatus) {
            case LOADING:
                Log.warn(TAG, "lesson is loading to play");
                break;
            case STOP:
            case PAUSE:
            case PLAYING:
                ReactNativeActivityUtil.startReactScene(mContext, "MusicPlay", null);
                break;
            case IDLE:
                Log.info(TAG, "play status is idle, ready to play");
                onClickPlay(audioCourseData);
                break;
            default:
                Log.warn(TAG, "not support play status: ", audioCourseData.getPlayStatus());
                break;
        }
    }

    /**
     * Needs a non-empty album plan id and a non-null picture. If either is missing it returns
     * after startLoading has already run, so loading stays until the delayed reset fires 15
     * seconds later. A missing medium thumb is only logged, and the request still goes out with it
     * as the image path.
     */
    private void executeLesson(int lessonCourseNum, int planType, DayPlanBean.AlbumPlanInfo albumPlanInfo) {
        String albumPlanId = albumPlanInfo.getAlbumPlanId();
        if (TextUtils.isEmpty(albumPlanId)) {
            Log.warn(TAG, "on click course data's album plan id is invalid");
            return;
        }

        DayPlanBean.Picture picture = albumPlanInfo.getPicture();
        if (picture == null) {
            Log.warn(TAG, "on click course data's picture is null");
            return;
        }

        String mediumThumb = picture.getMediumThumb();
        if (TextUtils.isEmpty(mediumThumb)) {
            Log.warn(TAG, "on click course data's mediumThumb is null");
        }

        // Only errCode 200 with a String result is parsed into LessonPlayResult. A parse error is
        // logged and left to the delayed reset; any other errCode resets the play state at once.
        HomeModel.executeLesson(albumPlanId, lessonCourseNum, planType, (errCode, msg, result) -> {
            if (errCode == 200 && result instanceof String) {
                try {
                    LessonPlayResult lessonPlayResult = JSON.parseObject((String) result, LessonPlayResult.class);
                    handlePlayLesson(mediumThumb, lessonPlayResult, albumPlanInfo.getAlbumName());
                } catch (NumberFormatException | com.alibaba.fastjson.JSONException e) {
                    Log.error(TAG, "parse execute lesson result error");
                }
            } else {
                Log.warn(TAG, "execute lesson failed: ", errCode, "msg: ", msg);
                cleanAndResetPlayStatus();
            }
        });
    }

    /**
     * Removes the pending delayed reset first, so the 15-second message cannot fire later after
     * the immediate reset has already been queued.
     */
    private void cleanAndResetPlayStatus() {
        removeResetMessage();
        resetPlayStatus(false);
    }

    /**
     * A null result returns without resetting, leaving the delayed reset to clear loading. Code 0
     * with play info starts playback and drops the pending delayed reset. Codes 228808 and 228805
     * show the same toasts as lesson statuses 4 and 5. Every other path, including code 0 with no
     * play info, ends in an immediate reset.
     */
    private void handlePlayLesson(String imagePath, LessonPlayResult lessonPlayResult, String albumName) {
        if (lessonPlayResult == null) {
            Log.warn(TAG, "play lesson result is null");
            return;
        }

        int code = lessonPlayResult.getCode();
        Log.info(TAG, "handle play lesson: ", albumName, ", code: ", code);
        if (code == 0) {
            LessonPlayResult.LessonPlayInfo result = lessonPlayResult.getResult();
            if (result == null) {
                Log.warn(TAG, "lesson play info is null");
            } else {
                playLesson(imagePath, result);
                removeResetMessage();
                return;
            }
        } else if (code == 228808) {
            ToastUtil.showToast(R.string.edu_album_is_offline);
        } else if (code == 228805) {
            ToastUtil.showToast(R.string.edu_album_is_not_purchased);
        } else {
            Log.warn(TAG, "plan lesson failed: ", lessonPlayResult.getMsg());
        }

        cleanAndResetPlayStatus();
    }

    /**
     * The device id comes from the currently selected speaker. With no speaker or an empty id, it
     * resets the play state at once and plays nothing. The image path passed on is the album's
     * medium thumb from executeLesson.
     */
    private void playLesson(String imagePath, LessonPlayResult.LessonPlayInfo playInfo) {
        if (playInfo == null) {
            Log.warn(TAG, "play less info is null");
            cleanAndResetPlayStatus();
            return;
        }

        Log.info(TAG, "plan lesson: ", playInfo.getContentName());
        String deviceId = "";
        DeviceInfoEntity selectedSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (selectedSpeaker != null) {
            deviceId = selectedSpeaker.getDeviceId();
        }

        if (TextUtils.isEmpty(deviceId)) {
            Log.warn(TAG, "current speaker's device id is invalid");
            cleanAndResetPlayStatus();
            return;
        }

        PlayManager.playAudioCourse(imagePath, deviceId, playInfo);
    }

    /**
     * Binds the item as if it were not the last one in the list.
     */
    @Override
    public void updateData(DayPlanBean.LessonInfoDetail audioCourseData, int position) {
        updateData(audioCourseData, position, false);
    }

    /**
     * 更新录播课程数据
     *
     * @param audioCourseData 录播课程数据
     * @param position 数据列表的位置
     * @param isLastItem 是否为数据列表的最后一项
     */
    public void updateData(DayPlanBean.LessonInfoDetail audioCourseData, int position, boolean isLastItem) {
        // A null lesson, a null binding or missing album or lesson info leaves the row as it was
        // last bound.
        ItemLearningPlanCourseBinding binding = getBinding();
        if (audioCourseData == null || binding == null) {
            Log.warn(TAG, "learning plan list item data or binding is null");
            return;
        }

        DayPlanBean.AlbumPlanInfo albumPlanInfo = audioCourseData.getAlbumPlanInfo();
        DayPlanBean.LessonInfo lessonInfo = audioCourseData.getLessonInfo();
        if (albumPlanInfo == null || lessonInfo == null) {
            Log.warn(TAG, "album plan info or lesson info is null");
            return;
        }

        // Called only after the null checks above, so the album and lesson info it reads are
        // non-null.
        printLessonInfo(audioCourseData, position);

        // The lesson is marked as played when its start time is before now, as judged by
        // Utils.isBeforeNow.
        binding.setIsPlayed(Utils.isBeforeNow(lessonInfo.getStartTime()));
        binding.setStartTime(lessonInfo.getStartTime());
        binding.setIsFirst(position == 0);
        binding.setIsLast(isLastItem);
        binding.setTitle(albumPlanInfo.getAlbumName());
        // With big font on, the title may wrap to 2 lines; otherwise it stays on 1.
        binding.itemLearningPlanCourseTitle.setMaxLines(AarApp.isBigFont() ? 2 : 1);

        // Plan type 0 never shows a chapter label. Other types show the label from
        // getLessonNumber, and hide it when that returns an empty string for invalid numbers.
        if (lessonInfo.getPlanType() == 0) {
            binding.itemLearningPlanCourseChapter.setVisibility(View.GONE);
        } else {
            String lessonNumber = getLessonNumber(lessonInfo.getLessonNum(), albumPlanInfo.getTotalLessonNum());
            if (TextUtils.isEmpty(lessonNumber)) {
                binding.itemLearningPlanCourseChapter.setVisibility(View.GONE);
                binding.setChapter("");
            } else {
                binding.itemLearningPlanCourseChapter.setVisibility(View.VISIBLE);
                binding.setChapter(lessonNumber);
            }
        }

        int planDuration = lessonInfo.getPlanDuration();
        Resources resources = mContext.getResources();
        // planDuration selects the plural form and also fills the format argument. For example, 1
        // gives the singular minute text and 30 the plural text with 30.
        binding.setDuration(resources.getQuantityString(R.plurals.plurals_common_minute, planDuration,
                planDuration));

        String smallThumb = "";
        if (albumPlanInfo.getPicture() != null) {
            smallThumb = albumPlanInfo.getPicture().getSmallThumb();
        }
        // The cover is loaded only when a small thumb URL is present, with a placeholder shown
        // while Glide loads it.
        if (!TextUtils.isEmpty(smallThumb)) {
            Glide.with(mContext)
                    .load(smallThumb)
                    .placeholder(R.drawable.content_ic_placeholder)
                    .into(binding.itemLearningPlanCourseCover);
        }

        // Click handling is bound before the play visuals, and both read the same lesson object.
        handleViewStatus(audioCourseData, lessonInfo.getLessonStatus());
        handlePlayStatus(audioCourseData);
    }

    /**
     * The previous status is kept in the binding and replaced before the comparison. When the
     * status is unchanged the views are left alone, so a running loading or music animation is not
     * restarted on every rebind.
     */
    private void handlePlayStatus(DayPlanBean.LessonInfoDetail audioCourseData) {
        ItemLearningPlanCourseBinding binding = getBinding();
        PlayStatus beforeStatus = binding.getPlayStatus();
        PlayStatus playStatus = audioCourseData.getPlayStatus();
        binding.setPlayStatus(playStatus);

        if (beforeStatus == playStatus) {
            Log.warn(TAG, "same play status");
            return;
        }

        ImageView coursePlayIcon = binding.itemLearningPlanCoursePlayIcon;
        LottieAnimationView coursePlayAnim = binding.itemLearningPlanCoursePlayAnim;
        switch (playStatus) {
            case LOADING:
                coursePlayIcon.setVisibility(View.GONE);
                // The current animation is cancelled before setAnimation swaps the Lottie source,
                // so the old animation stops before the new one plays.
                coursePlayAnim.cancelAnimation();
                // Loading uses a white animation in dark mode and the regular one otherwise.
                coursePlayAnim.setAnimation(
                        DarkModeUtils.isDarkMode() ? R.raw.js_res_json_loadingwhite : R.raw.js_res_json_loading);
                coursePlayAnim.setVisibility(View.VISIBLE);
                coursePlayAnim.playAnimation();
                break;
            case PLAYING:
                coursePlayIcon.setVisibility(View.GONE);
                coursePlayAnim.cancelAnimation();
                coursePlayAnim.setAnimation(R.raw.js_res_json_musicdata);
                coursePlayAnim.setVisibility(View.VISIBLE);
                coursePlayAnim.playAnimation();
                break;
            case STOP:
                coursePlayIcon.setVisibility(View.GONE);
                // STOP shows the music animation without playing it, since it is cancelled after
                // being made visible.
                coursePlayAnim.setAnimation(R.raw.js_res_json_musicdata);
                coursePlayAnim.setVisibility(View.VISIBLE);
                coursePlayAnim.cancelAnimation();
                break;
            case PAUSE:
                coursePlayIcon.setVisibility(View.GONE);
                coursePlayAnim.setAnimation(R.raw.js_res_json_musicdata);
                coursePlayAnim.setVisibility(View.VISIBLE);
                // PAUSE keeps the music animation visible but paused on its current frame.
                coursePlayAnim.pauseAnimation();
                break;
            default:
                // Any other status, such as IDLE, shows the static play icon and hides the
                // animation.
                coursePlayIcon.setVisibility(View.VISIBLE);
                coursePlayAnim.cancelAnimation();
                coursePlayAnim.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Checks run in this order: network, fast click, current play status, then speaker. It returns
     * true only when the network is connected, the tap is not a fast repeat, the status is not
     * PLAYING, PAUSE, STOP or LOADING, and a current speaker exists whose status is not "offline".
     * Several branches have side effects, such as toasts or opening the music player.
     */
    private boolean isCanPlay(DayPlanBean.LessonInfoDetail audioCourseData) {
        // -1: no network connection
        if (NetworkUtil.getConnectedType() == -1) {
            Log.warn(TAG, "network no connection");
            // The network toast is shown only when an app context is available; false is returned
            // either way.
            if (BaseUtil.getAppContext() != null) {
                ToastUtil.showToast(R.string.network_not_available);
            }
            return false;
        }

        if (FastClick.isFastClick()) {
            Log.warn(TAG, "isCanPlay: click to fast, please wait");
            return false;
        }

        PlayStatus playStatus = audioCourseData.getPlayStatus();
        // A lesson that is already playing, paused or stopped is not restarted; the music player
        // is opened instead.
        if (playStatus == PlayStatus.PLAYING || playStatus == PlayStatus.PAUSE || playStatus == PlayStatus.STOP) {
            Log.warn(TAG, "isCanPlay: go to MusicPlayer");
            ReactNativeActivityUtil.startMusicPlayer(BaseUtil.getAppContext(), new Bundle());
            return false;
        } else if (playStatus == PlayStatus.LOADING) {
            Log.warn(TAG, "isCanPlay: lesson is loading");
            return false;
        }

        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null || ObjectUtils.isEquals(currentSpeaker.getStatus(), "offline")) {
            Log.warn(TAG, "isCanPlay: speaker is null or offline");
            ToastUtil.showToast(R.string.speaker_is_offline_retry_again_after_online);
            return false;
        }

        return true;
    }

    /**
     * Worked examples with a total of 10: current 10 gives the last-section text, current 9 gives
     * the penultimate text, and current 3 gives the section-number text formatted with 3. A
     * current or total of 0 or below gives an empty string, which hides the label.
     */
    private String getLessonNumber(int currentLessonNum, int totalLessonNum) {
        if (totalLessonNum <= 0 || currentLessonNum <= 0) {
            return "";
        }

        if (currentLessonNum == totalLessonNum) {
            return ResUtil.getInstance().getString(R.string.edu_today_last_section);
        }

        if (totalLessonNum == currentLessonNum + 1) {
            return ResUtil.getInstance().getString(R.string.edu_today_penultimate_second_section);
        }

        return ResUtil.getInstance().getString(R.string.edu_today_section_number, currentLessonNum);
    }

    /**
     * Reports the play execution with album and lesson fields, including the lesson status. A
     * JSONException is logged and the report is still sent with whatever fields were put before
     * the failure.
     */
    private void biReportExecuteLessonPlan(DayPlanBean.AlbumPlanInfo albumPlanInfo,
            DayPlanBean.LessonInfo lessonInfo) {
        JSONObject params = new JSONObject();
        try {
            params.put("key_content_album_id", albumPlanInfo.getAlbumId());
            params.put("key_content_album_name", albumPlanInfo.getAlbumName());
            params.put("key_course_album_plan_id", albumPlanInfo.getAlbumPlanId());
            params.put("key_course_lesson_content_id", lessonInfo.getLessonContentId());
            params.put("key_course_lesson_date", lessonInfo.getLessonDate());
            params.put("key_course_lesson_num", lessonInfo.getLessonNum());
            params.put("key_course_lesson_status", lessonInfo.getLessonStatus());
        } catch (JSONException e) {
            Log.error(TAG, "report execute lesson plan error");
        }

        BiReportUtil.reportExecuteLessonPlan(params);
    }

    /**
     * Reports a row click with the same fields as the execute report except the lesson status. The
     * report is sent even after a JSONException.
     */
    private void biReportClickCoursePlan(DayPlanBean.AlbumPlanInfo albumPlanInfo,
            DayPlanBean.LessonInfo lessonInfo) {
        JSONObject params = new JSONObject();
        try {
            params.put("key_content_album_id", albumPlanInfo.getAlbumId());
            params.put("key_content_album_name", albumPlanInfo.getAlbumName());
            params.put("key_course_album_plan_id", albumPlanInfo.getAlbumPlanId());
            params.put("key_course_lesson_content_id", lessonInfo.getLessonContentId());
            params.put("key_course_lesson_date", lessonInfo.getLessonDate());
            params.put("key_course_lesson_num", lessonInfo.getLessonNum());
        } catch (JSONException e) {
            Log.error(TAG, "report execute lesson plan error");
        }

        BiReportUtil.reportCoursePlanDetail(params);
    }

    /**
     * Logs the bound row and each content entry of the lesson. Content ids pass through
     * Util.formatStringByStar before they are logged.
     */
    private void printLessonInfo(DayPlanBean.LessonInfoDetail audioCourseData, int position) {
        DayPlanBean.AlbumPlanInfo albumPlanInfo = audioCourseData.getAlbumPlanInfo();
        DayPlanBean.LessonInfo lessonInfo = audioCourseData.getLessonInfo();

        Log.info(TAG, "position: ", position, ", albumName: ", albumPlanInfo.getAlbumName(),
                ", lessonContentId: ", Util.formatStringByStar(audioCourseData.getLessonContentId()),
                ", playStatus: ", audioCourseData.getPlayStatus(),
                ", lessonStatus: ", lessonInfo.getLessonStatus(),
                ", startTime: ", lessonInfo.getStartTime());

        ListUtil.foreach(lessonInfo.getContentSimpleInfos(), (contentSimpleInfo, index) -> {
            Log.info(TAG, " - index: ", index,
                    ", name: ", contentSimpleInfo.getContentName(),
                    ", lessonContentId: ", Util.formatStringByStar(contentSimpleInfo.getLessonContentId()),
                    ", contentNum: ", contentSimpleInfo.getContentNum());
        });
    }
}
