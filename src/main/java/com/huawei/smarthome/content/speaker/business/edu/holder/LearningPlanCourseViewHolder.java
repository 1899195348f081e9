/*
 * Binds a DayPlanBean to a card that shows either today's learning plan or, when there is no plan,
 * a list of recommended courses. The constructor wires two adapters to lists that this holder
 * owns, so updateData only refills those lists and notifies the adapters. updateData picks the
 * branch from getAlbumPlanLimit: -1 selects recommendations, and any other value selects the plan
 * list, whose first three lessons are marked with PlayManager's current playback status. Each of
 * the three click handlers runs its work inside a callback passed to Utils.checkPrivacyStatement,
 * which opens a React Native scene and then reports a BI event.
 */
package com.huawei.smarthome.content.speaker.business.edu.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.edu.adapter.LearningPlanListAdapter;
import com.huawei.smarthome.content.speaker.business.edu.adapter.RecommendCourseAdapter;
import com.huawei.smarthome.content.speaker.business.edu.bean.DayPlanBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.RecommendCourse;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayManager;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.common.enums.PlayStatus;
import com.huawei.smarthome.content.speaker.common.widget.divider.RecommendCourseDivider;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.LayoutEduLearningPlanBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LearningPlanCourseViewHolder extends BaseBindingViewHolder<DayPlanBean, LayoutEduLearningPlanBinding> {
    /**
     * BI module label placed in the source path when the recommended-course "all courses" link is
     * clicked.
     */
    public static final String BI_RECOMMEND_COURSE = "推荐课程";

    private static final String TAG = "LearningPlanCourseViewHolder";

    private static final String BI_NO_PLAN = "今日暂无计划";

    private static final String BI_ADD_NOW_NAME = "立即添加";

    private static final String BI_ALL_COURSE_NAME = "全部好课";

    private LearningPlanListAdapter mLearningPlanListAdapter;

    private RecommendCourseAdapter mRecommendCourseAdapter;

    /**
     * Shared by reference with mLearningPlanListAdapter and only cleared and refilled in place,
     * never reassigned, so the adapter always sees this instance; the capacity matches the
     * three-row cap in handleLearningPlanCourse.
     */
    private List<DayPlanBean.LessonInfoDetail> mLearningPlanCourseList = new ArrayList<>(3);

    /**
     * Like the plan list, it is handed to mRecommendCourseAdapter once and afterwards only mutated
     * in place.
     */
    private List<RecommendCourse.Course> mRecommendCourseList;

    /**
     * Album plan limit from the latest updateData call, read later by onClickMore for its report;
     * it stays 0 until the first bind.
     */
    private int mAlbumPlanStatus;

    public LearningPlanCourseViewHolder(Context context, View itemView) {
        super(context, itemView);
        // Both adapters are created before the binding check, so the lists and adapters exist even
        // when no binding is available.
        mLearningPlanListAdapter = new LearningPlanListAdapter(context, mLearningPlanCourseList);
        mRecommendCourseList = new ArrayList<>(2);
        mRecommendCourseAdapter = new RecommendCourseAdapter(context, mRecommendCourseList);
        LayoutEduLearningPlanBinding binding = getBinding();
        // Without a binding no views are wired; updateData also returns early in that case.
        if (binding == null) {
            return;
        }
        binding.setIsBigFont(AarApp.isBigFont());
        // 无课程表背景
        UiUtils.viewRoundContent(binding.layoutEduLearningBgNoClass,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.radius_16));
        // 今日暂无计划 立即添加 点击
        binding.layoutEduLearningPlanAddNow.setOnClickListener(view -> {
            onClickAddNow(view);
            ViewClickInstrumentation.clickOnView(view);
        });
        // 课表列表
        binding.layoutEduLearningPlanList.setLayoutManager(new LinearLayoutManager(context));
        binding.layoutEduLearningPlanList.setAdapter(mLearningPlanListAdapter);
        // With no item animator, rows redraw without the default change animation when
        // notifyDataSetChanged refreshes play states.
        binding.layoutEduLearningPlanList.setItemAnimator(null);

        // 推荐课程 全部好课 点击
        binding.layoutEduLearningPlayRecommendedAllCourses.setOnClickListener(view -> {
            onClickAllCourse(view);
            ViewClickInstrumentation.clickOnView(view);
        });
        // 推荐课程列表
        binding.layoutEduLearningPlayRecommendedCourseList.setLayoutManager(new LinearLayoutManager(context));
        binding.layoutEduLearningPlayRecommendedCourseList.setAdapter(mRecommendCourseAdapter);
        // Added once here, because each addItemDecoration call stacks another divider, so
        // repeating it on every bind would draw duplicates.
        binding.layoutEduLearningPlayRecommendedCourseList.addItemDecoration(new RecommendCourseDivider(context));
        // 设置头部更多按钮点击
        binding.layoutEduLearningPlanColumnHeader.setOnMoreClickListener(view -> {
            onClickMore(view);
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    private void handleLearningPlanCourse(List<DayPlanBean.LessonInfoDetail> lessonDataList) {
        mLearningPlanCourseList.clear();
        // The list is cut to at most three rows, e.g. 5 lessons give subList(0, 3) and 2 lessons
        // keep both; the caller guarantees the list is non-null and non-empty.
        int listSize = Math.min(3, lessonDataList.size());
        mLearningPlanCourseList.addAll(lessonDataList.subList(0, listSize));

        // 已播放到第几个课程，就更新播放状态
        String cid = PlayManager.getInstance().getToken();
        PlayStatus playStatus = PlayManager.getInstance().getPlayStatus();
        String lessonContentId = PlayManager.getInstance().getLessonContentId();
        int contentNum = PlayManager.getInstance().getContentNum();
        ListUtil.foreach(mLearningPlanCourseList, detail -> {
            DayPlanBean.LessonInfo lessonInfo = detail.getLessonInfo();
            // Rows without lesson info or content are skipped without a setPlayStatus call, so
            // they keep whatever status they carried before.
            if (lessonInfo == null) {
                Log.warn(TAG, "init play status lesson info is null");
                return;
            }
            if (lessonInfo.getContentSimpleInfos() == null) {
                Log.warn(TAG, "init play status lesson content is null");
                return;
            }

            // Only a matching row takes the player's status; every other checked row is reset to
            // IDLE, so a lesson that was playing earlier does not stay marked.
            if (Utils.isCurrentLessonProgram(detail, cid, lessonContentId, contentNum)) {
                // 当前课程表中有正在播放的课程，要更新播放状态
                DayPlanBean.AlbumPlanInfo albumPlanInfo = detail.getAlbumPlanInfo();
                detail.setPlayStatus(playStatus);
                if (albumPlanInfo != null) {
                    Log.info(TAG, "init ", albumPlanInfo.getAlbumName(), " play status to ", playStatus.name());
                } else {
                    Log.warn(TAG, "init play status current album plan info is null");
                }
            } else {
                detail.setPlayStatus(PlayStatus.IDLE);
            }
        });
        // A full refresh is used because both the row contents and their play states may have
        // changed.
        mLearningPlanListAdapter.notifyDataSetChanged();
    }

    /**
     * 推荐课程列表
     */
    private void handleRecommendCourse(DayPlanBean data) {
        Log.info(TAG, "no valid learning plan, display recommend course");
        mRecommendCourseList.clear();

        // Only the first DataInfo entry is used. If any level is missing, the list stays empty,
        // and the adapter is still notified, which clears the rows from an earlier bind.
        List<RecommendCourse.Course> courseList = null;
        RecommendCourse recommendCourseInfo = data.getRecommendCourse();
        List<RecommendCourse.DataInfo> dataInfoList = recommendCourseInfo != null ? recommendCourseInfo.getDataInfo()
                : null;
        if (dataInfoList != null && dataInfoList.size() > 0) {
            RecommendCourse.DataInfo dataInfo = dataInfoList.get(0);
            courseList = dataInfo != null ? dataInfo.getCourseList() : null;
            if (courseList != null) {
                mRecommendCourseList.addAll(courseList);
            } else {
                Log.warn(TAG, "recommend course list is null");
            }
        } else {
            Log.warn(TAG, "recommend course data is null or size is 0");
        }
        mRecommendCourseAdapter.notifyDataSetChanged();
    }

    private void onClickAddNow(View view) {
        startAudioCourse(BI_NO_PLAN, BI_ADD_NOW_NAME);
    }

    private void onClickAllCourse(View view) {
        startAudioCourse(BI_RECOMMEND_COURSE, BI_ALL_COURSE_NAME);
    }

    private void onClickMore(View view) {
        // Launching the scene and reporting both happen only when checkPrivacyStatement invokes
        // this callback.
        Utils.checkPrivacyStatement(() -> {
            ReactNativeActivityUtil.startReactScene(mContext, "StudyPlan", null);
            BiReportUtil.reportCourseMore(mAlbumPlanStatus);
        });
    }

    private void startAudioCourse(String biModule, String biName) {
        Utils.checkPrivacyStatement(() -> {
            // 进入好课专区
            Bundle bundle = new Bundle();
            // The same three-part path serves as the scene's joinFrom extra and, joined with "-",
            // as the report value; for the add-now click this gives "儿童-今日暂无计划-立即添加".
            String[] bi = {"儿童", biModule, biName};
            bundle.putString("tabId", ResUtil.getInstance().getString(R.string.tab_content_child_id));
            bundle.putString("tabName", "儿童");
            bundle.putStringArray("joinFrom", bi);
            ReactNativeActivityUtil.startReactScene(mContext, "AudioCourseScreen", bundle);
            BiReportUtil.reportCourseOperation(biName, ListUtil.join(Arrays.asList(bi), "-"));
        });
    }

    @Override
    public void updateData(DayPlanBean learningPlanRspData, int position) {
        if (learningPlanRspData == null) {
            Log.warn(TAG, "learning play data is null");
            return;
        }
        LayoutEduLearningPlanBinding binding = getBinding();
        if (binding == null) {
            Log.warn(TAG, "learning plan course update data binding is null");
            return;
        }

        // Stored before branching, so onClickMore reports the limit from the most recent bind,
        // including -1.
        mAlbumPlanStatus = learningPlanRspData.getAlbumPlanLimit();
        // 如果是 -1 代表没有课表
        boolean isHasValidPlan = learningPlanRspData.getAlbumPlanLimit() != -1;
        // 课表是否有效
        binding.setIsHasValidPlan(isHasValidPlan);
        if (isHasValidPlan) {
            binding.layoutEduLearningPlanColumnHeader.setTitle(R.string.edu_today_leanring_plan_title);
            binding.layoutEduLearningPlanColumnHeader.setSubTitle(
                    ResUtil.getInstance().getString(R.string.edu_today_leanring_plan_subtitle));
            List<DayPlanBean.LessonInfoDetail> lessonDataList = learningPlanRspData.getLessonInfos();
            // 是否有今日计划
            boolean isHasLearningPlan = lessonDataList != null && lessonDataList.size() > 0;
            binding.setIsHasLearningPlan(isHasLearningPlan);
            if (isHasLearningPlan) {
                handleLearningPlanCourse(lessonDataList);
            } else {
                Log.info(TAG, "lesson data list is null or empty");
            }
        } else {
            binding.layoutEduLearningPlanColumnHeader.setTitle(R.string.edu_no_leanring_plan_title);
            binding.layoutEduLearningPlanColumnHeader.setSubTitle(R.string.edu_no_leanring_plan_subtitle);
            // This branch leaves isHasLearningPlan at its previous value and refills only the
            // recommendation list.
            handleRecommendCourse(learningPlanRspData);
        }
    }
}
