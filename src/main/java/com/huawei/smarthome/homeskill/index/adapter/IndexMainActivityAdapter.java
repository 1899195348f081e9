/*
 * Drives a sectioned report list where each entity's type selects its row: 0 is a section title,
 * 1002 an empty-data title, 1001 an empty-data item, and every other type an ordinary item bound
 * through ItemViewBinder. The adapter keeps its own copy of the entities together with
 * mTitlePositions, the indices of both title kinds. These indices are rebuilt whenever the data is
 * replaced and are passed to ItemViewBinder along with each ordinary row. Ordinary items are
 * numbered within their section by counting back to the nearest type-0 title. SpaceDecoration adds
 * space above header rows and below the last row.
 */
package com.huawei.smarthome.homeskill.index.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ItemViewBinder;
import cafebabe.Logger3;

import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.index.entity.IndexReportEntity;
import com.huawei.smarthome.homeskill.index.view.EmptyDataItemViewHolder;
import com.huawei.smarthome.homeskill.index.view.ItemViewHolder;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * IndexMainActivityAdapter
 *
 */
public class IndexMainActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = IndexMainActivityAdapter.class.getSimpleName();
    public Context mContext;
    /**
     * The adapter's own copy of the entities, filled only by the constructor and updateDataList.
     */
    public List<IndexReportEntity> mItemList;
    /**
     * Indices into mItemList of the type 0 and type 1002 rows, kept in step with it by
     * filterTitlePositions.
     */
    public List<Integer> mTitlePositions;
    public int mItemIndex = 0;

    /**
     * 构造函数
     */
    public IndexMainActivityAdapter(Context context, List<IndexReportEntity> itemList) {
        // The lists are created before the null check, so with a null context or list the adapter
        // still reports zero items.
        mItemList = new ArrayList<>(10);
        mTitlePositions = new ArrayList<>(10);
        if (context == null || itemList == null) {
            Logger3.info(true, TAG, "IndexMainActivityAdapter constructor param null");
            return;
        }
        mContext = context;
        mItemList.clear();
        // Entries are copied in, so later changes to the caller's list are not seen until
        // updateDataList.
        mItemList.addAll(itemList);
        filterTitlePositions(mItemList);
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 0 || mItemList == null || position >= mItemList.size()) {
            Logger3.info(true, TAG, "position invalid or mItemList is null");
            // An invalid position or a null entry reports type 1, which onCreateViewHolder sends
            // to the ordinary item layout.
            return 1;
        }
        IndexReportEntity indexItemEntity = mItemList.get(position);
        if (indexItemEntity == null) {
            Logger3.debug(true, TAG, "indexItemEntity is null");
            return 1;
        }
        return indexItemEntity.getType();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it names a slot in the list, not a particular entity.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView;
        // 0: 标题，1002: 空数据标题，1001: 空数据项
        if (viewType == 0) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.execution_title_description, parent, false);
            return new TitleViewHolder(convertView);
        } else if (viewType == 1002) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.index_empty_data_title_layout, parent, false);
            return new EmptyTitleViewHolder(convertView);
        } else if (viewType == 1001) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.index_empty_data_item_layout, parent, false);
            return new EmptyDataItemViewHolder(convertView);
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_view_item_layout, parent, false);
            return new ItemViewHolder(convertView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < 0 || mItemList == null || position >= mItemList.size()) {
            return;
        }
        IndexReportEntity indexReportEntity = mItemList.get(position);
        if (indexReportEntity == null) {
            Logger3.info(true, TAG, "onBindViewHolder indexReportEntity null");
            return;
        }
        if (holder instanceof TitleViewHolder) {
            // mItemIndex counts items since the preceding title, so numbering restarts under each
            // title. It is worked out from the item's position, so bind order does not matter.
            mItemIndex = 0;
            bindTitle((TitleViewHolder) holder, indexReportEntity);
        } else if (holder instanceof EmptyTitleViewHolder) {
            bindEmptyTitle((EmptyTitleViewHolder) holder, indexReportEntity);
        } else if (holder instanceof EmptyDataItemViewHolder) {
            bindEmptyData((EmptyDataItemViewHolder) holder, indexReportEntity);
        } else if (holder instanceof ItemViewHolder) {
            mItemIndex = getItemIndexInSection(position);
            // Besides the entity and its section index, the binder gets the position, the header
            // positions and the list size for this row.
            ItemViewBinder.getInstance().bindItem((ItemViewHolder) holder, indexReportEntity, mItemIndex);
            ItemViewBinder.getInstance().setRoundedCornersDivide((ItemViewHolder) holder, position, mTitlePositions,
                    mItemList.size());
            mItemIndex++;
        }
    }

    /**
     * Walks back from the row before position and stops at the first type-0 title, counting each
     * non-null entry that is not 1001 or 1002; a 1002 row does not stop the walk. For T, A,
     * E(1001), B, C the index of C is 2: B and A count, E is skipped and T stops the walk.
     */
    private int getItemIndexInSection(int position) {
        int index = 0;
        for (int i = position - 1; i >= 0; i--) {
            IndexReportEntity entity = mItemList.get(i);
            if (entity == null) {
                continue;
            }
            int type = entity.getType();
            if (type == 0) {
                break;
            }
            if (type != 1002 && type != 1001) {
                index++;
            }
        }
        return index;
    }

    private void bindEmptyData(EmptyDataItemViewHolder holder, IndexReportEntity indexReportEntity) {
        // Each view is filled only when the holder returns it non-null.
        AppCompatImageView emptyImage = holder.getEmptyImage();
        if (emptyImage != null) {
            emptyImage.setImageResource(indexReportEntity.getImageResourceId());
        }
        TextView emptyDescription = holder.getEmptyDescription();
        if (emptyDescription != null) {
            emptyDescription.setText(indexReportEntity.getEmptyItemDescription());
        }
    }

    public final void bindEmptyTitle(EmptyTitleViewHolder holder, IndexReportEntity indexItemEntity) {
        HwTextView title = EmptyTitleViewHolder.getTitleView(holder);
        if (title != null) {
            title.setText(indexItemEntity.getTitle());
        }
    }

    /**
     * The three views are used without null checks, so the title layout has to contain all three
     * ids.
     */
    public final void bindTitle(TitleViewHolder holder, IndexReportEntity indexItemEntity) {
        HwTextView leftTitle = TitleViewHolder.getLeftTitleView(holder);
        HwTextView leftTitleDescription = TitleViewHolder.getLeftTitleDescriptionView(holder);
        HwTextView rightMoreDescription = TitleViewHolder.getRightMoreDescriptionView(holder);
        // 左侧title
        leftTitle.setText(indexItemEntity.getTitle());
        // 左侧title下方描述
        leftTitleDescription.setText(indexItemEntity.getSubTitle());
        // 右侧描述
        rightMoreDescription.setText(indexItemEntity.getDescription());
    }

    /**
     * TitleViewHolder
     *
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public HwTextView leftTitle;
        public HwTextView leftTitleDescription;
        public HwTextView rightMoreDescription;

        public TitleViewHolder(View view) {
            super(view);
            leftTitle = view.findViewById(R.id.left_title);
            leftTitleDescription = view.findViewById(R.id.left_title_description);
            rightMoreDescription = view.findViewById(R.id.right_more_description);
        }

        public static HwTextView getLeftTitleView(TitleViewHolder holder) {
            return holder.leftTitle;
        }

        public static HwTextView getLeftTitleDescriptionView(TitleViewHolder holder) {
            return holder.leftTitleDescription;
        }

        public static HwTextView getRightMoreDescriptionView(TitleViewHolder holder) {
            return holder.rightMoreDescription;
        }
    }

    public class EmptyTitleViewHolder extends RecyclerView.ViewHolder {
        public HwTextView title;

        public EmptyTitleViewHolder(View view) {
            super(view);
            if (view == null) {
                return;
            }
            title = view.findViewById(R.id.index_empty_left_title);
        }

        public static HwTextView getTitleView(EmptyTitleViewHolder holder) {
            return holder.title;
        }
    }

    /**
     * Indices count every entry, null ones included, so they match adapter positions. For the
     * types 0, ordinary, ordinary, 1002, 1001 the result is 0 and 3.
     */
    public final void filterTitlePositions(List<IndexReportEntity> indexDataList) {
        if (indexDataList == null) {
            Logger3.info(true, TAG, "filterOutTitlePosition indexDataList null");
            return;
        }
        mTitlePositions.clear();
        for (int i = 0; i < indexDataList.size(); i++) {
            IndexReportEntity indexItemEntity = indexDataList.get(i);
            if (indexItemEntity == null) {
                continue;
            }
            // 0: 标题，1002: 空数据标题
            if (indexItemEntity.getType() == 0
                    || indexItemEntity.getType() == 1002) {
                mTitlePositions.add(i);
            }
        }
    }

    /**
     * 更新数据
     */
    public void updateDataList(List<IndexReportEntity> dataList) {
        // A null list is ignored and the current data stays.
        if (dataList == null) {
            Logger3.info(true, TAG, "updateDataList param null");
            return;
        }
        mItemList.clear();
        mItemList.addAll(dataList);
        filterTitlePositions(mItemList);

        // Every row is rebound, because each ordinary row's section index depends on the rows
        // before it.
        notifyDataSetChanged();
    }

    /**
     * 列表间距处理
     *
     */
    public static class SpaceDecoration extends RecyclerView.ItemDecoration {
        public int topSpacing;

        public int bottomSpacing;

        public SpaceDecoration(int topSpacing, int bottomSpacing) {
            this.topSpacing = topSpacing;
            this.bottomSpacing = bottomSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (outRect == null || view == null || state == null || parent == null) {
                return;
            }
            // The base call zeroes outRect, so rows that match neither case below get no extra
            // offset.
            super.getItemOffsets(outRect, view, parent, state);
            RecyclerView.LayoutParams layoutParams;
            if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                return;
            }

            layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (layoutParams == null) {
                return;
            }

            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
            int position = layoutParams.getViewAdapterPosition();
            // Titles from this adapter and ReportTitleViewHolder from IndexWeeklyReportAdapter get
            // topSpacing above them, so the same decoration serves both lists.
            if (viewHolder instanceof TitleViewHolder
                    || viewHolder instanceof EmptyTitleViewHolder
                    || viewHolder instanceof IndexWeeklyReportAdapter.ReportTitleViewHolder) {
                outRect.set(0, topSpacing, 0, 0);
            }
            if (position == state.getItemCount() - 1) {
                // set replaces all four sides, so a last row that is also a header ends up with
                // only bottomSpacing.
                outRect.set(0, 0, 0, bottomSpacing);
            }
        }
    }
}
