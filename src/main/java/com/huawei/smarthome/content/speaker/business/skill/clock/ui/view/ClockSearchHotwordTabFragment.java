/*
 * Shows one page of clock search hotwords as a grid, picking the page from the lists held by
 * ClockSearchHotwordsManager by the position given to the constructor. onCreateView inflates the
 * page and binds each row through adjustTextView and parseNotation. Tapping a row posts a
 * search_target event carrying its hotword. Text widths are capped by a column count derived from
 * the screen width, so wider screens allow longer texts. The lifecycle overrides forward to the
 * analytics instrumentation after calling super.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cafebabe.EventBus;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.skill.bean.ClockSearchHotwordBean;
import com.huawei.smarthome.content.speaker.business.skill.manager.ClockSearchHotwordsManager;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 热词显示Fragment界面
 *
 */
public class ClockSearchHotwordTabFragment extends Fragment {
    /**
     * Column counts of 4, 8 and 12 are chosen by screen width, and the dp widths below cap the
     * hotword and title texts for each count.
     */
    private static final int COLUMN_COUNT_EIGHT = 8;
    private static final int COLUMN_COUNT_TWELVE = 12;
    /**
     * Added to the zero-based item position to get the one-based rank shown, so item 0 is
     * displayed as 1.
     */
    private static final int POSITION_TO_INDEX = 1;
    private static final float PHONE_WIDTH_IN_DP_NOTATION = 64.0f;
    private static final float PHONE_WIDTH_IN_DP = 96.0f;
    private static final float PORT_PAD_IN_DP = 200.0f;
    private static final float LAND_PAD_IN_DP = 300.0f;
    private static final int INITIAL_CAPACITY = 10;
    /**
     * Notation for the placeholder row used when no hotwords are loaded; parseNotation maps this
     * code to the mark icon.
     */
    private static final String DEFAULT_NOTATION = "2";
    private static final int SMALL_SCREEN_DP = 600;
    private static final int MIDDLE_SCREEN_DP = 840;
    private static final int NOTATION_HOT = 1;
    private static final int NOTATION_MARK = 2;
    private static final int NOTATION_NEW = 3;
    private static final int COLUMN_COUNT_FOUR = 4;
    private static final int COLUMN_COUNT_SIX = 6;
    private static final int DEFAULT_WIDTH = 0;
    private static final String TAG = "ClockSearchTabFragment";
    private static final String KEY_DATA = "data";
    private List<ClockSearchHotwordBean> mDatas = new ArrayList<>(INITIAL_CAPACITY);
    private int mPosition;
    private View mRootView;
    private NoScrollGridView mGridHotwords;
    private MyAdapter mAdapter;

    @SuppressLint("ValidFragment")
    public ClockSearchHotwordTabFragment(int position) {
        this.mPosition = position;
    }

    /**
     * Fills rank, hotword and title; the title always uses the no-notation cap, so on phones it
     * gets 96dp.
     */
    private void adjustTextView(MyAdapter.ViewHolder holder, ClockSearchHotwordBean bean) {
        holder.setText(R.id.search_text_num, String.valueOf(holder.getItemPosition() + POSITION_TO_INDEX));
        holder.setText(R.id.text_song, bean.getHotword());
        holder.setText(R.id.text_singer, bean.getTitle());
        if (holder.getView(R.id.text_singer) instanceof TextView) {
            ((TextView) holder.getView(R.id.text_singer)).setMaxWidth(getMaxWidth(false));
        }
    }

    /**
     * 12 columns give a 300dp cap and 8 give 200dp; anything else is treated as a phone, where a
     * notation icon shrinks the cap from 96dp to 64dp. For example, a width of 700 yields 8
     * columns and a 200dp cap.
     */
    private int getMaxWidth(boolean hasNotation) {
        int columnCount = calculateColumnCount();
        switch (columnCount) {
            case COLUMN_COUNT_TWELVE:
                return UiUtils.dpToPx(LAND_PAD_IN_DP);
            case COLUMN_COUNT_EIGHT:
                return UiUtils.dpToPx(PORT_PAD_IN_DP);
            default:
                return UiUtils.dpToPx(hasNotation ? PHONE_WIDTH_IN_DP_NOTATION : PHONE_WIDTH_IN_DP);
        }
    }

    /**
     * Widths of 840 or more give 12 columns, 600 to 839 give 8, and anything below 600 gives 4.
     */
    private int calculateColumnCount() {
        int screenWidthDp = DensityUtils.getScreenWidth(AarApp.getContext());
        if (screenWidthDp >= MIDDLE_SCREEN_DP) {
            return COLUMN_COUNT_TWELVE;
        }
        if (screenWidthDp >= SMALL_SCREEN_DP) {
            return COLUMN_COUNT_EIGHT;
        }
        return COLUMN_COUNT_FOUR;
    }

    /**
     * Sets the notation icon for codes 1, 2 and 3, then caps the hotword width, using the narrower
     * phone cap only when the code parsed as an integer.
     */
    private void parseNotation(MyAdapter.ViewHolder holder, ClockSearchHotwordBean bean) {
        boolean hasNotation = false;
        if (!TextUtils.isEmpty(bean.getNotation())) {
            try {
                int notation = Integer.parseInt(bean.getNotation());
                hasNotation = true;
                switch (notation) {
                    case NOTATION_NEW:
                        holder.setImageResource(R.id.search_hotword_icon, R.drawable.hotword_new);
                        break;
                    case NOTATION_MARK:
                        holder.setImageResource(R.id.search_hotword_icon, R.drawable.ic_mark);
                        break;
                    case NOTATION_HOT:
                        holder.setImageResource(R.id.search_hotword_icon, R.drawable.hot);
                        break;
                    // An integer code outside 1 to 3 returns here, so that row gets neither an
                    // icon nor a hotword width cap.
                    default:
                        return;
                }
            } catch (NumberFormatException err) {
                Log.error(TAG, "failed to parse integer");
            }
        }
        if (holder.getView(R.id.text_song) instanceof TextView) {
            ((TextView) holder.getView(R.id.text_song)).setMaxWidth(getMaxWidth(hasNotation));
        }
    }

    public MyAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without an inflater nothing is built and the previous root view is returned, which is
        // null before the first successful call.
        if (inflater == null) {
            return mRootView;
        }
        mRootView = inflater.inflate(R.layout.clock_search_history_page, container, false);
        mGridHotwords = mRootView.findViewById(R.id.clock_search_grid);
        // The manager holds one hotword list per tab, indexed by the constructor position, so that
        // position must be within range whenever data exists.
        List<List<ClockSearchHotwordBean>> beanList = ClockSearchHotwordsManager.getInstance().getHotwords();
        // With no loaded data, a single placeholder row with an empty hotword and title is shown
        // instead of an empty grid.
        if (beanList.size() == 0) {
            List<ClockSearchHotwordBean> ls = new ArrayList<>(INITIAL_CAPACITY);
            ls.add(new ClockSearchHotwordBean("", DEFAULT_NOTATION, ""));
            mDatas = ls;
        } else {
            mDatas = beanList.get(mPosition);
        }
        mAdapter = new MyAdapter<ClockSearchHotwordBean>(mDatas, R.layout.clock_search_hotwords_grid_icon) {
            @Override
            public void bindView(MyAdapter.ViewHolder viewHolder, ClockSearchHotwordBean searchIconBean) {
                // Rows with a null bean or holder are skipped with a warning, leaving their views
                // unbound.
                if (searchIconBean == null || viewHolder == null) {
                    Log.warn(TAG, "invalid bean data or holder is null");
                    return;
                }
                adjustTextView(viewHolder, searchIconBean);
                parseNotation(viewHolder, searchIconBean);
                // The listener captures this row's bean, so the hotword sent under the data key
                // matches the tapped row; search_target subscribers read it from the Intent.
                viewHolder.setOnClickListener(R.id.hotword_icon_layout, view -> {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_DATA, searchIconBean.getHotword());
                    EventBus.post(new EventBus.Event("search_target", intent));
                    ViewClickInstrumentation.clickOnView(view);
                });
            }
        };
        mGridHotwords.setAdapter(mAdapter);
        return mRootView;
    }

    /**
     * Each lifecycle override below calls super first and then reports the same event to the
     * analytics instrumentation.
     */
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

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
