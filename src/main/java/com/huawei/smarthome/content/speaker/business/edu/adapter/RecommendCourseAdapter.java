/*
 * Binds a list of recommended courses to item views, one holder per course, using a single item
 * layout. The list passed to the constructor is held by reference and read on each bind and count;
 * a null list is replaced by an empty one.
 */
package com.huawei.smarthome.content.speaker.business.edu.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.edu.bean.RecommendCourse;
import com.huawei.smarthome.content.speaker.business.edu.holder.RecommendCourseItemViewHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐课程列表适配器
 */
public class RecommendCourseAdapter extends BaseAdapter<RecommendCourseItemViewHolder> {
    private static final String TAG = RecommendCourseAdapter.class.getSimpleName();

    private List<RecommendCourse.Course> mRecommendCourseList;

    /**
     * 构造方法
     *
     * @param context 上下文 必传
     * @param list 推荐课程列表 选传
     */
    public RecommendCourseAdapter(Context context, List<RecommendCourse.Course> list) {
        super(context);

        // A null argument yields an empty list, so the adapter shows no rows and does not fail.
        if (list == null) {
            mRecommendCourseList = new ArrayList<>(2);
        } else {
            // The caller's list is kept as is, not copied; later changes to it show only after the
            // adapter is notified.
            mRecommendCourseList = list;
        }
    }

    @Override
    public void onBindItemViewHolder(RecommendCourseItemViewHolder viewHolder, int position) {
        if (viewHolder == null || mRecommendCourseList == null) {
            return;
        }

        // Positions outside the list are skipped without binding, so the view keeps whatever it
        // showed before.
        if (position >= 0 && position < mRecommendCourseList.size()) {
            viewHolder.updateData(mRecommendCourseList.get(position), position);
        }
    }

    @Override
    public RecommendCourseItemViewHolder onCreateItemViewHolder(View view, int viewType) {
        return new RecommendCourseItemViewHolder(mContext, view);
    }

    @Override
    public int getItemCount() {
        return mRecommendCourseList != null ? mRecommendCourseList.size() : 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_recommended_course;
    }
}
