/*
 * Adapts a list of BaseSceneBean to a RecyclerView, where each bean's type picks one of five row
 * holders. Type 0 is a title row with a count and an icon. Type 1 is a group header that builds
 * another SelectSceneAdapter over the bean's child list, so lists can nest. Type 3 is a radio row
 * and type 4 is a row with a more button. Any other type is a row with a progress button. Each
 * holder fills its views from the bean in bind and forwards clicks to the shared listener, and a
 * click does nothing while the listener is null.
 */
package com.huawei.hiscenario.create.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.SceneActionListener;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.view.ProgressButton;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.BaseSceneBean;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

public class SelectSceneAdapter extends RecyclerView.Adapter {
    /**
     * Read at click time by every inner holder. Nested adapters receive this reference when their
     * group row binds, so a later setListener reaches them only after that row is bound again.
     */
    public SceneActionListener listener;

    /**
     * Stored as given, without copying. Type, binding and count all index it by position, so any
     * change to it needs a notify call to show.
     */
    public List<BaseSceneBean> items;

    public SelectSceneAdapter(List<BaseSceneBean> items) {
        this.items = items;
    }

    public void setListener(SceneActionListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public BaseSceneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseSceneViewHolder holder;
        // Type 2 and any unlisted type fall through to the default progress-button row.
        switch (viewType) {
            case 0:
                holder = new TitleNumberItemHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.hiscenario_pop_select_scene_item, parent, false));
                break;
            case 1:
                holder = new TitleEditItemHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.hiscenario_pop_select_scene_edit_item, parent, false));
                break;
            case 3:
                holder = new CheckUpdateTypeHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.hiscenario_check_for_updates_item, parent, false));
                break;
            case 4:
                holder = new CheckUpdateHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.hiscenario_dialog_general_more_choice_with_color_drawable, parent, false));
                break;
            default:
                holder = new CheckUpdateDwonHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.hiscenario_pop_select_scene_update_dwon, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds BaseSceneViewHolder subclasses.
        bindSceneHolder((BaseSceneViewHolder)holder, position);
    }

    public void bindSceneHolder(@NonNull BaseSceneViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type selects the layout in onCreateViewHolder; for example, type 3 gives the
        // radio row.
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BaseSceneViewHolder extends RecyclerView.ViewHolder {
        public BaseSceneViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Empty default, which each subclass overrides to fill its views.
         */
        public void bind(BaseSceneBean item, int pos) {
        }
    }

    /**
     * Row with a title, an optional description and a radio button. Clicking the radio or the
     * whole row reports the same selection callback.
     */
    public class CheckUpdateTypeHolder extends BaseSceneViewHolder {
        public HwTextView titleView;

        public HwTextView statusView;

        public RadioButton radioButton;

        public RelativeLayout container;

        public CheckUpdateTypeHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_name);
            statusView = itemView.findViewById(R.id.tv_device_status_location);
            radioButton = itemView.findViewById(R.id.radioButton);
            container = itemView.findViewById(R.id.rl_create_add_action_item_device_container);
        }

        @Override
        public void bind(BaseSceneBean item, int pos) {
            titleView.setText(item.getTitle());
            // The description is hidden when null or empty and shown otherwise. Both states are
            // set because holders are reused for other beans.
            if (TextUtils.isEmpty(item.getDec())) {
                statusView.setVisibility(View.GONE);
            } else {
                statusView.setVisibility(View.VISIBLE);
                statusView.setText(item.getDec());
            }
            // Checked state is reset from the bean on each bind, so a click only stays checked if
            // the listener updates isRadioData before the refresh below.
            radioButton.setChecked(item.isRadioData());
            radioButton.setOnClickListener(v -> notifyRadioClick(item, v));
            container.setOnClickListener(v -> notifyContainerClick(item, v));
        }

        private void notifyRadioClick(BaseSceneBean item, View v) {
            if (listener != null) {
                // The row must be attached, with a RecyclerView as its parent; that parent's
                // adapter is the one refreshed.
                RecyclerView recyclerView = (RecyclerView) FindBugs.cast(itemView.getParent());
                listener.onUpdateTypeSelected(item);
                // Rebinding every row lets all radios in this list reflect the new selection.
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }

        private void notifyContainerClick(BaseSceneBean item, View v) {
            if (listener != null) {
                RecyclerView recyclerView = (RecyclerView) FindBugs.cast(itemView.getParent());
                listener.onUpdateTypeSelected(item);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Row with a title and a more button; only the button reports, through onSceneClick.
     */
    public class CheckUpdateHolder extends BaseSceneViewHolder {
        public HwTextView titleView;

        public ImageView moreButton;

        public CheckUpdateHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_name);
            moreButton = itemView.findViewById(R.id.ib_more);
        }

        @Override
        public void bind(BaseSceneBean item, int pos) {
            titleView.setText(item.getTitle());
            moreButton.setOnClickListener(v -> notifyMoreClick(item, v));
        }

        private void notifyMoreClick(BaseSceneBean item, View v) {
            if (listener != null) {
                listener.onSceneClick(item);
            }
        }
    }

    /**
     * Row with a title, an optional description and a progress button whose level and label come
     * from the bean.
     */
    public class CheckUpdateDwonHolder extends BaseSceneViewHolder {
        public HwTextView titleView;

        public HwTextView statusView;

        public ProgressButton progressButton;

        public View dividerLine;

        public CheckUpdateDwonHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_name);
            statusView = itemView.findViewById(R.id.tv_device_status_location);
            progressButton = itemView.findViewById(R.id.button_progress_update);
            dividerLine = itemView.findViewById(R.id.hiscenario_pop_update_item_view_line);
        }

        @Override
        public void bind(BaseSceneBean item, int pos) {
            // The first row of a list hides its divider. Both states are set because holders move
            // between positions.
            if (pos == 0) {
                dividerLine.setVisibility(View.GONE);
            } else {
                dividerLine.setVisibility(View.VISIBLE);
            }
            titleView.setText(item.getTitle());
            // These values are the ones updateProgress writes into child beans.
            progressButton.setProgress(item.getProgress());
            progressButton.setText(item.getTextPro());
            if (TextUtils.isEmpty(item.getDec())) {
                statusView.setVisibility(View.GONE);
            } else {
                statusView.setVisibility(View.VISIBLE);
                statusView.setText(item.getDec());
            }
            progressButton.setOnClickListener(v -> notifyProgressClick(item, v));
        }

        private void notifyProgressClick(BaseSceneBean item, View v) {
            if (listener != null) {
                // Hands the listener this row's button together with the bean.
                listener.onUpdateClick(item, progressButton);
            }
        }
    }

    /**
     * Group header with edit, add and update-all buttons, and a nested list of the bean's
     * children.
     */
    public class TitleEditItemHolder extends BaseSceneViewHolder {
        public HwTextView titleView;

        public HwTextView editButton;

        public HwTextView allUpdateButton;

        public HwTextView addButton;

        public RelativeLayout container;

        public RecyclerView itemList;

        public TitleEditItemHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvPop_select_item_edit_title);
            editButton = itemView.findViewById(R.id.tvPop_select_item_edit);
            allUpdateButton = itemView.findViewById(R.id.tvPop_select_item_all_update);
            addButton = itemView.findViewById(R.id.tvPop_select_item_add);
            container = itemView.findViewById(R.id.rl_pop_select_scene_edit);
            itemList = itemView.findViewById(R.id.recycler_pop_select_scene_edit_item);
            // Set once at creation rather than in bind, because each addItemDecoration call adds
            // another decoration and repeated binds would stack dividers.
            itemList.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                    LinearLayoutManager.VERTICAL, false));
            itemList.addItemDecoration(new CustomDividerItemDecoration(itemView.getContext()));
        }

        @Override
        public void bind(BaseSceneBean item, int pos) {
            // Only the header container hides on an empty title; the nested list stays visible.
            if (TextUtils.isEmpty(item.getTitle())) {
                container.setVisibility(View.GONE);
            } else {
                container.setVisibility(View.VISIBLE);
                titleView.setText(item.getTitle());
            }

            if (item.getType() == 0) {
                editButton.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.VISIBLE);
                allUpdateButton.setVisibility(View.GONE);
            } else {
                editButton.setVisibility(View.GONE);
                addButton.setVisibility(View.GONE);
                allUpdateButton.setVisibility(View.VISIBLE);
            }

            // A new nested adapter is built on every bind over the bean's own child list, with the
            // current listener copied in.
            SelectSceneAdapter mAdapter = new SelectSceneAdapter(item.getMList());
            mAdapter.setListener(listener);
            // Each child records this group's position, so a callback that receives a child bean
            // carries its group index.
            for (int i = 0; i < item.getMList().size(); i++) {
                item.getMList().get(i).setGroupPostion(pos);
            }
            itemList.setAdapter(mAdapter);
            editButton.setOnClickListener(v -> notifyEdit(item, v));
            addButton.setOnClickListener(v -> notifyAdd(item, v));
            // The update-all handler gets the adapter from this bind, so it refreshes the list
            // that is currently shown.
            allUpdateButton.setOnClickListener(v -> updateProgress(item, mAdapter, v));
        }

        private void notifyEdit(BaseSceneBean item, View v) {
            if (listener != null) {
                listener.onEditClick(item);
            }
        }

        private void notifyAdd(BaseSceneBean item, View v) {
            if (listener != null) {
                listener.onAddClick(item);
            }
        }

        // Sets a stepped progress (10%, 20%, ...) on the first half of the child items.
        public void updateProgress(BaseSceneBean item, SelectSceneAdapter mAdapter, View v) {
            // Integer division limits this to the first half. With 5 children, size / 2 = 2, so
            // child 0 gets 10 and "10%" and child 1 gets 20 and "20%". With 1 child nothing
            // changes.
            for (int i = 0; i < item.getMList().size() / 2; i++) {
                item.getMList().get(i).setProgress(((i + 1) * 10));
                item.getMList().get(i).setTextPro((i + 1) * 10 + "%");
            }
            // Rebinds the nested rows so their progress buttons show the new values.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Category row with a title, a count, an icon chosen by classifyId and a divider hidden on the
     * first row.
     */
    public class TitleNumberItemHolder extends BaseSceneViewHolder {
        public HwTextView titleView;

        public HwTextView numberView;

        public ImageView iconView;

        public LinearLayout container;

        public View dividerLine;

        public TitleNumberItemHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_pop_select_item_title);
            numberView = itemView.findViewById(R.id.tv_pop_select_item_number);
            iconView = itemView.findViewById(R.id.iv_pop_select_item_left_icon);
            container = itemView.findViewById(R.id.ll_pop_select_scene_item);
            dividerLine = itemView.findViewById(R.id.hiscenario_pop_select_item_view_line);
        }

        @Override
        public void bind(BaseSceneBean item, int pos) {
            if (pos == 0) {
                dividerLine.setVisibility(View.GONE);
            } else {
                dividerLine.setVisibility(View.VISIBLE);
            }
            titleView.setText(item.getTitle());
            // Concatenation turns the count into text; passing a bare int to setText would be read
            // as a resource id.
            numberView.setText(item.getNumberCount() + "");
            // "1", "2" and "3" pick their own icons, while "0" and any other id get the default. A
            // null id throws from the string switch.
            switch (item.getClassifyId()) {
                case "1":
                    iconView.setImageResource(R.drawable.hiscenario_select_scene_all_room);
                    break;
                case "2":
                    iconView.setImageResource(R.drawable.hiscenario_select_pre_install);
                    break;
                case "3":
                    iconView.setImageResource(R.drawable.hiscenario_select_scene_common);
                    break;
                case "0":
                default:
                    iconView.setImageResource(R.drawable.hiscenario_select_scene_all);
                    break;
            }
            container.setOnClickListener(v -> notifyClassifyClick(item, v));
        }

        /**
         * Reports through onSceneClick, the same callback the more button in CheckUpdateHolder
         * uses.
         */
        private void notifyClassifyClick(BaseSceneBean item, View v) {
            if (listener != null) {
                listener.onSceneClick(item);
            }
        }
    }
}
