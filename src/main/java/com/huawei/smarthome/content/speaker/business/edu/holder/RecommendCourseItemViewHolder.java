/*
 * Binds one recommended course into a list item and handles taps on it. The constructor rounds the
 * cover image once, and updateData fills the cover, title, age and category labels and sets a
 * click listener on the item root. A tap goes through Utils.checkPrivacyStatement. The callback
 * serializes the course into a Bundle, opens the React Native course detail scene and then sends
 * an analytics report. Both steps use mContext, which comes from BaseBindingViewHolder.
 */
package com.huawei.smarthome.content.speaker.business.edu.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.bumptech.glide.Glide;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.edu.bean.RecommendCourse;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.databinding.ItemRecommendedCourseBinding;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import org.json.JSONObject;

/**
 * 推荐课程列表项
 */
public class RecommendCourseItemViewHolder extends
    BaseBindingViewHolder<RecommendCourse.Course, ItemRecommendedCourseBinding> {
    private static final String TAG = RecommendCourseItemViewHolder.class.getSimpleName();

    /**
     * Written as the course category in the analytics report, so clicks from this recommendation
     * list can be told apart from other course entries.
     */
    private static final String BI_RECOMMEND_COURSE = "好课推荐";

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param view view
     */
    public RecommendCourseItemViewHolder(Context context, View view) {
        super(context, view);
        ItemRecommendedCourseBinding binding = getBinding();
        // The binding can be null, in which case the cover is left unrounded. Rounding is done
        // once per holder, with an 8dp radius resource, rather than on every bind.
        if (binding != null) {
            UiUtils.viewRoundContent(binding.itemRecommendedCourseCover,
                ResUtil.getInstance().getDimensionPixelOffset(R.dimen.dp_8));
        }
    }

    @Override
    public void updateData(RecommendCourse.Course course, int position) {
        // A null course returns before anything is set, so whatever the view showed before,
        // including its old click listener, stays in place.
        if (course == null) {
            Log.warn(TAG, "recommend course item update data is null");
            return;
        }

        ItemRecommendedCourseBinding itemRecommendedCourseBinding = getBinding();
        if (itemRecommendedCourseBinding == null) {
            Log.warn(TAG, "recommend course item data binding is null");
            return;
        }

        Glide.with(mContext)
            .load(course.getCourseIcon())
            .into(itemRecommendedCourseBinding.itemRecommendedCourseCover);
        itemRecommendedCourseBinding.setTitle(course.getContentName());
        itemRecommendedCourseBinding.setAgeLabel(course.getAgeAppropriate());
        itemRecommendedCourseBinding.setCategoryLabel(course.getFirstCategory());

        // setOnClickListener replaces any earlier listener, so a rebound holder always opens the
        // course bound last. The instrumentation call runs after the app's own handling.
        itemRecommendedCourseBinding.itemRecommendedCourseRoot.setOnClickListener(v -> {
            onClickItem(v, course);
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    private void onClickItem(View view, RecommendCourse.Course course) {
        if (course == null) {
            Log.warn(TAG, "click course data is null");
            return;
        }

        // Everything below runs inside the callback. Whether and when it runs is decided by
        // checkPrivacyStatement.
        Utils.checkPrivacyStatement(() -> {
            Bundle bundle = new Bundle();
            // Lists the key "course", whose value put just below is a JSON string of the whole
            // course.
            bundle.putStringArray("JsonTransform", new String[]{"course"});
            try {
                bundle.putString("course", JSON.toJSONString(course));
            } catch (JSONException e) {
                Log.error(TAG, "cast audio course json error");
            }
            // Entry path passed as joinFrom, made of the tab, the section and the course name, in
            // that order.
            String[] from = new String[]{"儿童", "推荐课程", course.getContentName()};
            bundle.putString("tabId", ResUtil.getInstance().getString(R.string.tab_content_child_id));
            bundle.putString("tabName", "儿童");
            bundle.putStringArray("joinFrom", from);
            ReactNativeActivityUtil.startReactScene(mContext, "AudioCourseDetailScreen", bundle);

            // The report is built after the scene is started. If a put throws, the fields added
            // before it are kept and the partly filled object is still reported below.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("key_course_name", course.getContentName());
                jsonObject.put("key_course_id", course.getCourseId());
                jsonObject.put("key_course_category", BI_RECOMMEND_COURSE);
                jsonObject.put("key_course_age_appropriate", course.getAgeAppropriate());
                jsonObject.put("key_course_first_category", course.getFirstCategory());
                jsonObject.put("key_course_second_category", course.getSecondCategory());
                jsonObject.put("key_course_from", "儿童-好课推荐-" + course.getContentName());
            } catch (org.json.JSONException e) {
                Log.error(TAG, "report recommend course error");
            }
            BiReportUtil.reportRecommendCourse(jsonObject);
        });
    }
}
