/*
 * Shows a list of task cards, each with a transaction ID header and one row per feedback entry, or
 * an empty-state tip area when there are no tasks. The fragment owns one list and hands that same
 * list to TaskCardsAdapter in onAttach. setCardItemList refills the list in place and asks the
 * adapter to redraw, and updateView swaps between the tip area and the list area. setTopHeight
 * must be called before onCreateView, or before a configuration change, for the tip image to be
 * repositioned. The lifecycle overrides also forward their events to the analytics
 * instrumentation.
 */
package com.huawei.plugin.remotelog.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.AccessibilityUtil;
import cafebabe.ViewUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.bean.FeedbackItem;
import com.huawei.plugin.remotelog.bean.TransactionIdItem;
import com.huawei.plugin.remotelog.utils.RemoteLogColumnUtil;
import com.huawei.plugin.remotelog.utils.Utils;
import com.huawei.plugin.remotelog.utils.ViewUtils;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

/**
 * 反馈任务列表内容
 */
public class TaskCardsFragment extends Fragment {
    private static final int DEFAULT_SIZE = 4;
    private static final String DATE_PATTERN = "yyyy/MM/dd HH:mm";
    private static final int TIP_IMAGE_HEIGHT_DP = 120;
    private static final int ONE = 1;
    private static final String EMPTY = "";

    private static final String EMPTYSPACE = " ";

    private Context mContext;
    private TaskCardsAdapter mAdapter;
    /**
     * The adapter holds this same list by reference, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<TransactionIdItem> mCardItemList = new ArrayList<>(DEFAULT_SIZE);
    private HwColumnLinearLayout mCllTips = null;
    private HwColumnLinearLayout mCllList = null;
    /**
     * Stays 0 until setTopHeight is called, and while it is 0 the tip image keeps the position its
     * layout gives it.
     */
    private int mTopHeight;
    private ImageView mImgTip;

    /**
     * Needs onCreateView to have run first, because both column layouts are looked up there; an
     * empty list shows only the tip area and any other list shows only the card list.
     */
    private void updateView() {
        if (mCardItemList.isEmpty()) {
            mCllTips.setVisibility(View.VISIBLE);
            mCllList.setVisibility(View.GONE);
        } else {
            mCllTips.setVisibility(View.GONE);
            mCllList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Because the adapter is built on mCardItemList itself, data set through setCardItemList
        // before attach is already in the adapter when the view is created.
        mAdapter = new TaskCardsAdapter(mContext, mCardItemList);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Places the tip image again after a configuration change, passing an image height of 120
        // dp converted to pixels together with the stored top height.
        if (mTopHeight > 0) {
            ViewUtils.setTipImagePosition(
                    mContext, mImgTip, Utils.dip2px(mContext, TIP_IMAGE_HEIGHT_DP), mTopHeight);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied to the root
        // view.
        View view = inflater.inflate(R.layout.cards_listview_layout, null);
        ListView lvCards = view.findViewById(R.id.lv_cards);
        lvCards.setAdapter(mAdapter);
        mCllTips = view.findViewById(R.id.cll_tips_area);
        mCllTips.setColumnType(0);
        mCllList = view.findViewById(R.id.cll_list_area);
        mCllList.setColumnType(3);
        mImgTip = view.findViewById(R.id.img_empty_tip);
        if (mTopHeight > 0) {
            ViewUtils.setTipImagePosition(
                    mContext, mImgTip, Utils.dip2px(mContext, TIP_IMAGE_HEIGHT_DP), mTopHeight);
        }
        // Picks the tip or list area for data that may have been set before the view existed.
        updateView();
        return view;
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    /**
     * 设置数据
     *
     * @param list 反馈项数据
     */
    public void setCardItemList(List<TransactionIdItem> list) {
        // A null list is ignored and the current cards stay as they are; an empty list clears
        // them, which leads to the tip area.
        if (list != null) {
            mCardItemList.clear();
            mCardItemList.addAll(list);
            // Before onAttach there is no adapter, so only the data is stored; onCreateView later
            // shows it and calls updateView.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
                updateView();
            }
        }
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * 设置图片距顶部的高度
     *
     * @param topHeight 距顶部的高度
     */
    public void setTopHeight(int topHeight) {
        mTopHeight = topHeight;
    }

    /**
     * Caches a card's child views in the card's tag, so a recycled card skips the findViewById
     * lookups.
     */
    public static class ViewHolder {
        TextView tvTitle;
        LinearLayout llList;
        TextView tvTitleStr;
        View divider;
        View cardPadddingTop;
        LinearLayout llTaskId;

        private ViewHolder() {
        }
    }

    /**
     * 反馈任务列表内容适配器
     */
    public static class TaskCardsAdapter extends BaseAdapter {
        private Context mContext;
        private List<TransactionIdItem> mCardItemList;

        public TaskCardsAdapter(@NonNull Context context, List<TransactionIdItem> data) {
            mContext = context;
            mCardItemList = data;
        }

        @Override
        public int getCount() {
            return mCardItemList.size();
        }

        @Override
        public Object getItem(int position) {
            // An out-of-range position returns Optional.empty() instead of throwing; the
            // instanceof check in getView then leaves that card's texts unset.
            if (position < 0 || position >= mCardItemList.size()) {
                return Optional.empty();
            }
            return mCardItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View taskView = convertView;
            ViewHolder holder;
            // A convertView is reused only when its tag is a ViewHolder; otherwise a new card is
            // inflated and tagged.
            if (taskView != null && (taskView.getTag() instanceof ViewHolder)) {
                holder = (ViewHolder) taskView.getTag();
            } else {
                taskView =
                    LayoutInflater.from(mContext).inflate(R.layout.task_card_view, null);
                holder = new ViewHolder();
                holder.tvTitle = taskView.findViewById(R.id.tv_task_id);
                holder.llList = taskView.findViewById(R.id.ll_feedback_items);
                holder.tvTitleStr = taskView.findViewById(R.id.tv_task_id_str);
                holder.divider = taskView.findViewById(R.id.v_divider);
                holder.cardPadddingTop = taskView.findViewById(R.id.card_padding_top);
                holder.llTaskId = taskView.findViewById(R.id.ll_task_id);
                taskView.setTag(holder);
            }
            // The first card hides its top spacer and every later card shows it; both branches are
            // needed because a recycled card may carry the other state.
            if (position == 0) {
                holder.cardPadddingTop.setVisibility(View.GONE);
            } else {
                holder.cardPadddingTop.setVisibility(View.VISIBLE);
            }

            RemoteLogColumnUtil.setHwColumnListDividerLayout(holder.divider, false);

            final Object obj = getItem(position);
            if (obj instanceof TransactionIdItem) {
                TransactionIdItem item = (TransactionIdItem) obj;

                // Fills the label's placeholder with an empty string, and the next line then
                // removes every space, so only the label text is left.
                String taskIdHeader =
                    String.format(
                        Locale.ENGLISH, mContext.getString(R.string.rl_task_id), EMPTY);

                taskIdHeader = taskIdHeader.replace(EMPTYSPACE, EMPTY);
                holder.tvTitle.setText(taskIdHeader);
                holder.tvTitleStr.setText(item.getTransactionId());
                setListArea(item.getFeedbackItemList(), holder.llList);
            }
            // When a screen reader is active the ID row is made focusable but not clickable; when
            // none is active nothing is reset, so a recycled card keeps its earlier settings.
            final boolean isScreenReaderActive = AccessibilityUtil.isScreenReaderActive(mContext);
            if (isScreenReaderActive) {
                holder.llTaskId.setClickable(false);
                holder.llTaskId.setFocusable(true);
            }
            return taskView;
        }

        private void setListArea(List<FeedbackItem> feedbackItemList, LinearLayout layout) {
            // A null or empty list returns early and leaves the layout untouched.
            if (feedbackItemList == null || feedbackItemList.isEmpty()) {
                return;
            }
            // Clears the rows left from an earlier binding, since the card view may be recycled.
            layout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            int position = 0;
            for (FeedbackItem item : feedbackItemList) {
                View itemView;
                // Large-font mode inflates a separate row layout; dealTopPadding checks the same
                // flag, so its spacer rules match the layout that was inflated.
                if (ViewUtils2.isLargeFont(mContext)) {
                    itemView = inflater.inflate(R.layout.feedback_item_layout_bigmode,
                        null);
                } else {
                    itemView = inflater.inflate(R.layout.feedback_item_layout, null);
                }
                TextView tvFeedbackTimes = itemView.findViewById(R.id.tv_feedback_times);
                TextView tvTime = itemView.findViewById(R.id.tv_time);
                dealTopPadding(position, itemView, feedbackItemList);
                Resources resources = mContext.getResources();
                // The feedback count both selects the plural form and fills the format argument;
                // for example, a count of 1 picks the singular text with 1 inserted.
                String feedbackStr =
                    resources.getQuantityString(
                        R.plurals.rl_feedback_times,
                        item.getFeedbackTimes(),
                        item.getFeedbackTimes());
                tvFeedbackTimes.setText(feedbackStr);

                // The status time is passed to Date as epoch milliseconds and formatted to the
                // minute in the default locale.
                Date date = new Date(item.getStatusTime());
                SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
                String dateStr = simpleDateFormat.format(date);
                tvTime.setText(dateStr);
                layout.addView(itemView);
                // A click on a row passes that row's own item to dealWithClick and then reports
                // the click to analytics.
                itemView.setOnClickListener(
                    view -> {
                        dealWithClick(item);
                        ViewClickInstrumentation.clickOnView(view);
                    });
                position++;
            }
        }

        /**
         * Shows spacers only at the edges of the row group. In normal font with 3 items, position
         * 0 shows the top spacer and hides the bottom one, position 1 hides both, and position 2
         * hides the top and shows the bottom; a single item shows both. In large font the top
         * spacer is never changed, and the bottom spacer shows only on the last row when there are
         * at least 2 items.
         */
        private void dealTopPadding(int position, View itemView, List<FeedbackItem> feedbackItemList) {
            View topView = itemView.findViewById(R.id.v_padding_top);
            View bottomView = itemView.findViewById(R.id.v_padding_bottom);
            if (ViewUtils2.isLargeFont(mContext)) {
                // Only the large-font branch checks for null; the normal-font branch relies on
                // setListArea returning early on a null list.
                if (feedbackItemList == null) {
                    return;
                }
                if (feedbackItemList.size() > ONE && position == feedbackItemList.size() - ONE) {
                    bottomView.setVisibility(View.VISIBLE);
                } else {
                    bottomView.setVisibility(View.GONE);
                }
            } else {
                if (position == 0) {
                    topView.setVisibility(View.VISIBLE);
                } else {
                    topView.setVisibility(View.GONE);
                }
                if (position == feedbackItemList.size() - ONE) {
                    bottomView.setVisibility(View.VISIBLE);
                } else {
                    bottomView.setVisibility(View.GONE);
                }
            }
        }

        private void dealWithClick(FeedbackItem item) {
        }
    }
}
