/*
 * Lists a day's lessons and shows which one is loading, playing or idle on the current device.
 * Play state arrives from two sources: audio player reports on the event bus for action "05", and
 * messages that view holders post to a main-thread handler. Both routes end in updatePlayStatus,
 * which rewrites each lesson's status in the shared list and refreshes the whole list. A lesson
 * the user tapped is remembered through the holder's click callback, so a toast can be shown if
 * playback starts on a different lesson. The event listener is registered on attach and removed on
 * detach, when the handler is also cleaned and dropped.
 */
package com.huawei.smarthome.content.speaker.business.edu.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventBus;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.edu.bean.DayPlanBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.event.AudioPlayerEventBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.event.AudioPlayerMetaDataBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.event.AudioPlayerValueBean;
import com.huawei.smarthome.content.speaker.business.edu.holder.LearningPlanListItemViewHolder;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayManager;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.common.enums.PlayStatus;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.json.Util;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学习计划列表适配器
 */
public class LearningPlanListAdapter extends BaseAdapter<LearningPlanListItemViewHolder> implements
    ICallback<String> {
    /**
     * 开始加载标识
     */
    public static final int MESSAGE_START_LOADING = 1;

    /**
     * 重置状态标识
     */
    public static final int MESSAGE_RESET = 2;
    private static final String TAG = LearningPlanListAdapter.class.getSimpleName();
    /**
     * Holds the caller's list reference, not a copy, so its statuses are changed in place.
     */
    private List<DayPlanBean.LessonInfoDetail> mLearningPlanCourseList;

    private PlayStatusHandle mHandler;

    /**
     * Set by a holder click and consumed, then cleared, the next time a matching lesson is
     * reported as playing.
     */
    private String mClickLessonContentId;

    /**
     * 构造方法
     *
     * @param context 上下文 必传
     * @param list 学习计划列表 选传
     */
    public LearningPlanListAdapter(Context context, List<DayPlanBean.LessonInfoDetail> list) {
        super(context);

        // A null list becomes an empty list, so getItemCount and updatePlayStatus work on it
        // without further null checks.
        if (list != null) {
            mLearningPlanCourseList = list;
        } else {
            mLearningPlanCourseList = new ArrayList<>(3);
        }

        mHandler = new PlayStatusHandle(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Detach sets the handler to null, so re-attaching needs a new one before holders are
        // created again.
        if (mHandler == null) {
            mHandler = new PlayStatusHandle(this);
        }
        EventBus.register(mEventBusCallback, 2, "05");
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.unregister(mEventBusCallback);
        // Pending messages are dropped and the handler is nulled; the next attach creates a new one
        // for view holders created after that.
        mHandler.clean();
        mHandler = null;
    }

    @Override
    public void onBindItemViewHolder(LearningPlanListItemViewHolder viewHolder, int position) {
        if (viewHolder == null || mLearningPlanCourseList == null) {
            return;
        }
        if (position < 0 || position >= getItemCount()) {
            return;
        }

        // The last flag is true only for the final index. Example: with three lessons, position 2
        // passes true and positions 0 and 1 pass false.
        viewHolder.updateData(mLearningPlanCourseList.get(position), position,
            position == mLearningPlanCourseList.size() - 1);
    }

    @Override
    public LearningPlanListItemViewHolder onCreateItemViewHolder(View view, int viewType) {
        // Each holder gets the handler in place at creation time to post MESSAGE_START_LOADING and
        // MESSAGE_RESET, and the adapter as its click listener so a tap reaches callback(String).
        LearningPlanListItemViewHolder holder = new LearningPlanListItemViewHolder(mContext, view, mHandler);
        holder.setLessonClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mLearningPlanCourseList != null ? mLearningPlanCourseList.size() : 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_learning_plan_course;
    }

    @Override
    public void callback(String lessonContentId) {
        mClickLessonContentId = lessonContentId;
    }

    private EventBus.Listener mEventBusCallback = cafeEvent -> {
        String action = cafeEvent.getAction();
        Object obj = cafeEvent.getObject();
        Log.info(TAG, "receiver action: ", action);
        // Events for other actions, or without a JSON object payload, are dropped before any
        // parsing.
        if (!"05".equals(action) || !(obj instanceof JSONObject)) {
            return;
        }

        JSONObject data = (JSONObject) obj;

        // Reports from other devices are ignored, so only the current device's playback changes
        // the list.
        if (!Utils.isCurrentDeviceReport(data)) {
            Log.warn(TAG, "is not current device");
            return;
        }

        try {
            AudioPlayerEventBean audioPlayerEventBean = Utils.parseAudioPlayerEvent(data);
            if (audioPlayerEventBean == null) {
                Log.warn(TAG, "audio player event data is null");
                return;
            }

            AudioPlayerValueBean audioPlayerValue = audioPlayerEventBean.getValue();
            if (audioPlayerValue == null) {
                Log.warn(TAG, "audio player event data value is null");
                return;
            }

            AudioPlayerMetaDataBean audioMetaData = audioPlayerValue.getMetadata();

            if (audioMetaData == null) {
                Log.warn(TAG, "audio player event data value metadata is null");
                return;
            }

            String lessonContentId = audioMetaData.getLessonContentId();
            int contentNum = audioMetaData.getContentNum();

            PlayStatus status = PlayStatus.getPlayStatusByValue(audioPlayerValue.getPlayState());

            // Token, lesson content id and content number together identify the playing program,
            // which Utils.isCurrentLessonProgram matches against each lesson.
            updatePlayStatus(audioPlayerValue.getToken(), status, lessonContentId, contentNum);
        } catch (JSONException | NumberFormatException exception) {
            // ignore exception
            Log.error(TAG, "parse sid audio player error");
        }
    };

    private void updatePlayStatus(String token, PlayStatus status, String lessonContentId, int contentNum) {
        Log.info(TAG, "update lesson play status: ", status, ", lessonContentId: ",
                Util.formatStringByStar(lessonContentId), ", contentNum: ", contentNum);

        ListUtil.foreach(mLearningPlanCourseList, lessonInfoDetail -> {
            DayPlanBean.LessonInfo lessonInfo = lessonInfoDetail.getLessonInfo();
            // Lessons with no lesson info or no content list keep their previous status; they are
            // neither marked current nor reset to IDLE.
            if (lessonInfo == null) {
                Log.warn(TAG, "update play status lesson info is null");
                return;
            }

            if (lessonInfo.getContentSimpleInfos() == null) {
                Log.warn(TAG, "update play status lesson content is null");
                return;
            }

            boolean isCurrent = Utils.isCurrentLessonProgram(lessonInfoDetail, token, lessonContentId, contentNum);

            // At most the matching lessons take the reported status; every other lesson is reset
            // to IDLE, so a stale LOADING or PLAYING mark is cleared.
            if (isCurrent) {
                DayPlanBean.AlbumPlanInfo albumPlan = lessonInfoDetail.getAlbumPlanInfo();
                lessonInfoDetail.setPlayStatus(status);
                String albumName = albumPlan != null ? albumPlan.getAlbumName() : "";
                Log.info(TAG, "update ", albumName, " play status to ", status.name());
            } else {
                lessonInfoDetail.setPlayStatus(PlayStatus.IDLE);
            }

            // Only for plan type 0, which the logs call an order plan. The tapped id is cleared at
            // the first matching lesson, so the toast appears at most once per tap even if several
            // reports arrive.
            if (status == PlayStatus.PLAYING
                    && mClickLessonContentId != null
                    && lessonInfo.getPlanType() == 0
                    && TextUtils.equals(mClickLessonContentId, lessonInfoDetail.getLessonContentId())) {
                mClickLessonContentId = null;

                if (isCurrent) {
                    Log.info(TAG, "order plan type, play content is clicked content");
                } else {
                    Log.info(TAG, "order plan type, played is not the clicked content");
                    ToastUtil.showToast(R.string.edu_will_play_first_unplayed_plan);
                }
            }
        });

        // The whole list is refreshed, since any number of items may have changed status.
        notifyDataSetChanged();

        // A stop report that still carries a lesson content id and a content number above zero can
        // signal a finished lesson, which triggers the plan check.
        if (status == PlayStatus.STOP && lessonContentId != null && contentNum > 0) {
            checkNotifyUpdateLessonPlan();
        }
    }

    private void checkNotifyUpdateLessonPlan() {
        // Keeps only lessons of plan type 0; null entries and entries without lesson info are left
        // out.
        List<DayPlanBean.LessonInfoDetail> orderLessonList = ListUtil.filter(mLearningPlanCourseList,
            lessonInfoDetail -> {
                DayPlanBean.LessonInfo lessonInfo = lessonInfoDetail != null
                    ? lessonInfoDetail.getLessonInfo() : null;
                return lessonInfo != null && lessonInfo.getPlanType() == 0;
            });

        Log.info(TAG, "order lesson count: ", orderLessonList.size());

        // With one or no ordered lesson there can be no two sharing an album, so nothing is
        // posted.
        if (orderLessonList.size() <= 1) {
            return;
        }

        // Each ordered lesson's album id is counted across the ordered lessons. Example: albums A,
        // B, A give a count of 2 for the first A, so the event is posted; A, B give counts of 1
        // and nothing is posted.
        boolean isSeveralOrderLessonPlan = ListUtil.some(orderLessonList, orderLessonListDetail -> {
            DayPlanBean.AlbumPlanInfo albumPlanInfo = orderLessonListDetail.getAlbumPlanInfo();
            if (albumPlanInfo == null) {
                return false;
            }

            String albumId = albumPlanInfo.getAlbumId();

            // Lessons without album info are not counted. Two lessons whose album info both have a
            // null album id count as the same album, because TextUtils.equals treats two nulls as
            // equal.
            int sameAlbumLessonCount = ListUtil.count(orderLessonList, pendingOrderLesson -> {
                if (pendingOrderLesson == null) {
                    return false;
                }

                DayPlanBean.AlbumPlanInfo pendingAlbumPlanInfo = pendingOrderLesson.getAlbumPlanInfo();
                return pendingAlbumPlanInfo != null && TextUtils.equals(pendingAlbumPlanInfo.getAlbumId(), albumId);
            });

            return sameAlbumLessonCount > 1;
        });

        Log.info(TAG, "isSeveralOrderLessonPlan: ", isSeveralOrderLessonPlan);

        if (isSeveralOrderLessonPlan) {
            // Posted only when at least two ordered lessons share an album.
            EventBus.post(new EventBus.Event("notifyUpdateLessonPlan"));
        }
    }

    /**
     * 播放状态处理类
     */
    public static class PlayStatusHandle extends Handler {
        /**
         * A weak reference, so messages still queued do not keep a detached adapter in memory.
         */
        private WeakReference<LearningPlanListAdapter> mLearningPlanListAdapterRef;

        private PlayStatusHandle(LearningPlanListAdapter adapter) {
            // Bound to the main looper, so handleMessage runs on the UI thread where
            // notifyDataSetChanged may be called.
            super(Looper.getMainLooper());
            mLearningPlanListAdapterRef = new WeakReference<>(adapter);
        }

        private void clean() {
            // A null token removes every pending message and callback, so nothing queued runs
            // after detach.
            removeCallbacksAndMessages(null);
            mLearningPlanListAdapterRef.clear();
            mLearningPlanListAdapterRef = null;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                Log.warn(TAG, "handle msg is null");
                return;
            }

            LearningPlanListAdapter adapter = mLearningPlanListAdapterRef.get();

            if (adapter == null) {
                Log.warn(TAG, "handle adapter is null");
                return;
            }

            switch (msg.what) {
                case MESSAGE_START_LOADING:
                    Log.info(TAG, "handle loading message");
                    ListUtil.foreach(adapter.mLearningPlanCourseList, lessionInfo -> {
                        // The match is by object identity: msg.obj has to be the very lesson
                        // object in the adapter's list. That lesson becomes LOADING and all others
                        // become IDLE.
                        if (lessionInfo == msg.obj) {
                            lessionInfo.setPlayStatus(PlayStatus.LOADING);
                        } else {
                            lessionInfo.setPlayStatus(PlayStatus.IDLE);
                        }
                    });
                    adapter.notifyDataSetChanged();
                    break;
                case MESSAGE_RESET:
                    Log.info(TAG, "handle reset message");
                    // Reset does not clear statuses directly. It re-reads the player's current
                    // token, status, lesson content id and content number and applies them through
                    // updatePlayStatus, as a bus report would.
                    PlayManager playManager = PlayManager.getInstance();
                    String token = playManager.getToken();
                    PlayStatus playStatus = playManager.getPlayStatus();
                    String lessonContentId = playManager.getLessonContentId();
                    int contentNum = playManager.getContentNum();
                    adapter.updatePlayStatus(token, playStatus, lessonContentId, contentNum);
                    break;
                default:
                    break;
            }
        }
    }
}
