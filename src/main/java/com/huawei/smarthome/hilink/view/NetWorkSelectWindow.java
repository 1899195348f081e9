/*
 * Shows a popup list of network type names in a RecyclerView and reports the tapped entry to a
 * SelectListener. loadItems builds the items array from the device capability returned by
 * HomeDeviceManager.getCapacity and from the newVersion flag. NetWorkAdapter reads that array
 * through a SoftReference to the window and draws the rows, the highlight and the dividers.
 * Construction always loads items with newVersion false; updateVersion reloads them for the chosen
 * style and passes the flag to the adapter. setPopupWindowData and setSeclectIndex can later
 * replace the list or mark a row.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.ui.utils.HalfScreenUtils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.smarthome.hilink.R;

import java.lang.ref.SoftReference;
import java.util.Arrays;

/**
 * 网络类型选择弹框
 *
 */
public class NetWorkSelectWindow extends PopupWindow {
    /**
     * 弹框数据发生变化
     */
    public interface SelectListener {
        /**
         * 回调数据
         *
         * @param selectItem 选择的数据
         * @param position 回调的位置
         * @param isNewVersion 是否新版本
         */
        void onItemSelected(String selectItem, int position, final boolean isNewVersion);
    }

    private View contentView;

    private RecyclerView recyclerView;

    private NetWorkAdapter adapter;

    /**
     * Entries shown by the adapter and passed to the listener; rows, the selection and click
     * positions all index into this array.
     */
    private String[] items;

    /**
     * Called from row clicks; while it is null, a click only moves the highlight.
     */
    private SelectListener selectListener;

    // 是否新版本
    private boolean newVersion = false;

    public NetWorkSelectWindow(@NonNull Context context) {
        super(context);
        initWindow(context);
    }

    public NetWorkSelectWindow(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initWindow(context);
    }

    public NetWorkSelectWindow(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWindow(context);
    }

    /**
     * Used when isSupportDsLite and isSupportMapE are both true: 7 entries in the new style, 4 in
     * the old.
     */
    private void loadFullItems(Context context) {
        if (newVersion) {
            items = new String[] {
                    context.getString(R.string.network_ipv4),
                    context.getString(R.string.iptv_pop_dual_stack),
                    context.getString(R.string.iptv_pop_transix),
                    context.getString(R.string.iptv_pop_xpass),
                    context.getString(R.string.iptv_pop_ocn),
                    context.getString(R.string.iptv_pop_v6plus),
                    context.getString(R.string.iptv_pop_v6option)
            };
        } else {
            items = new String[] {
                    context.getString(R.string.network_ipv4),
                    context.getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space),
                    context.getString(R.string.home_ipv6_ds_lite),
                    context.getString(R.string.home_ipv6_map_e)
            };

        }
    }

    /**
     * Used when only isSupportMapE is true: the new style drops the transix and xpass entries (5
     * left), and the old style drops home_ipv6_ds_lite (3 left).
     */
    private void loadItemsWithoutDsLite(Context context) {
        if (newVersion) {
            items = new String[] {
                    context.getString(R.string.network_ipv4),
                    context.getString(R.string.iptv_pop_dual_stack),
                    context.getString(R.string.iptv_pop_ocn),
                    context.getString(R.string.iptv_pop_v6plus),
                    context.getString(R.string.iptv_pop_v6option)
            };
        } else {
            items = new String[] {
                    context.getString(R.string.network_ipv4),
                    context.getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space),
                    context.getString(R.string.home_ipv6_map_e)
            };
        }

    }

    /**
     * Chooses the list by case. With a null capability, the new style gets all 7 entries and the
     * old style gets ipv4, dual-stack and map_e. With neither flag, both styles get just ipv4 and
     * dual-stack. Only map_e goes to loadItemsWithoutDsLite, and both flags go to loadFullItems.
     * Only ds_lite gives ipv4, dual_stack, transix and xpass in the new style, or ipv4, dual and
     * ds_lite in the old style. Each branch assigns items.
     */
    private void loadItems(Context context) {
        String[] drawableArray = context.getResources().getStringArray(R.array.network_ipv4_ipv6);
        GlobalModuleSwitchIoEntityModel capability =
                HomeDeviceManager.getCapacity();
        if (capability != null) {
            boolean isSupportDsLite = capability.isSupportDsLite();
            boolean isSupportMapE = capability.isSupportMapE();
            if (isSupportDsLite || isSupportMapE) {
                if (!isSupportDsLite) {
                    loadItemsWithoutDsLite(context);
                } else if (isSupportMapE) {
                    loadFullItems(context);
                } else {
                    if (newVersion) {
                        items = new String[] {
                                context.getString(R.string.network_ipv4),
                                context.getString(R.string.iptv_pop_dual_stack),
                                context.getString(R.string.iptv_pop_transix),
                                context.getString(R.string.iptv_pop_xpass)
                        };
                    } else {
                        items = new String[] {
                                context.getString(R.string.network_ipv4),
                                context.getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space),
                                context.getString(R.string.home_ipv6_ds_lite)
                        };
                    }
                }
            } else {
                items = Arrays.copyOf(drawableArray, drawableArray.length - 1);
                if (newVersion) {
                    items = new String[] {
                            context.getString(R.string.network_ipv4),
                            context.getString(R.string.iptv_pop_dual_stack)
                    };
                } else {
                    items = new String[] {
                            context.getString(R.string.network_ipv4),
                            context.getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space)
                    };
                }
            }
        } else {
            if (newVersion) {
                items = new String[] {
                        context.getString(R.string.network_ipv4),
                        context.getString(R.string.iptv_pop_dual_stack),
                        context.getString(R.string.iptv_pop_transix),
                        context.getString(R.string.iptv_pop_xpass),
                        context.getString(R.string.iptv_pop_ocn),
                        context.getString(R.string.iptv_pop_v6plus),
                        context.getString(R.string.iptv_pop_v6option)
                };
            } else {
                items = new String[] {
                        context.getString(R.string.network_ipv4),
                        context.getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space),
                        context.getString(R.string.home_ipv6_map_e)
                };
            }
        }
    }

    private void bindAdapter() {
        adapter = new NetWorkAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void initWindow(Context context) {
        // The width is five sixths of HalfScreenUtils.getScreenWidthAdaptPad(), with the integer
        // division done first: for 1000, 1000 / 6 = 166, times 5 gives 830.
        int width = HalfScreenUtils.getScreenWidthAdaptPad() / 6 * 5;
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.network_select_window, null);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(width);
        setBackgroundDrawable(context.getDrawable(R.drawable.network_select_background));
        // The RecyclerView gets its layout manager before the adapter is bound, and loadItems
        // fills items before bindAdapter, so the first layout already sees the list.
        recyclerView = contentView.findViewById(R.id.network_select_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        loadItems(context);
        bindAdapter();
        setContentView(contentView);
    }

    /**
     * 初始化数据
     *
     * @param context 上下文
     * @param isNewVersionParams 新旧版本
     */
    public void updateVersion(Context context, boolean isNewVersionParams) {
        // Keeps the window flag and the adapter flag in step, since they are separate fields;
        // without setNewVersion, rows would show the new names with the old highlight and divider
        // style. Reloading discards any list set through setPopupWindowData.
        this.newVersion = isNewVersionParams;
        loadItems(context);
        if (adapter != null) {
            adapter.setNewVersion(newVersion);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置弹框数据
     *
     * @param list 弹框的网络类型
     */
    public void setPopupWindowData(String[] list) {
        if (list == null) {
            return;
        }
        // Copies the array so later changes to the caller's array do not alter the rows; a null
        // list leaves the current items in place.
        items = Arrays.copyOf(list, list.length);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置选中的数据
     *
     * @param selectItem 数据
     */
    public void setSeclectIndex(String selectItem) {
        // Matches case-insensitively, so an entry "Abc" is selected by "abc", and falls back to
        // row 0 when nothing matches. A null argument, or null or empty items, leaves the
        // selection unchanged.
        if (selectItem == null || items == null || items.length == 0) {
            return;
        }
        for (int i = 0; i < items.length; i++) {
            if (items[i].equalsIgnoreCase(selectItem)) {
                adapter.setSelectedIndex(i);
                return;
            }
        }

        // 未匹配到时选中第一项
        adapter.setSelectedIndex(0);
    }

    public void setSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Holds the window through a SoftReference, so once that reference is cleared, getItemCount
     * reports 0 and binding stops. selectedIndex starts at -1, so no row is highlighted until one
     * is set.
     */
    private static class NetWorkAdapter extends RecyclerView.Adapter<NetWorkAdapter.NetWorkHolder> {
        private final static String TAG = "NetWorkAdapter";

        private int selectedIndex = -1;

        private SoftReference<NetWorkSelectWindow> windowRef;

        // 是否新版本
        private boolean newVersion = false;

        /**
         * Description:适配器的ViewHolder.
         *
         */
        public static class NetWorkHolder extends RecyclerView.ViewHolder {
            private TextView textView;

            private View divider;

            private View itemLayout;

            /**
             * With a null itemView, the three view fields stay null.
             */
            public NetWorkHolder(View itemView) {
                super(itemView);
                if (itemView != null) {
                    textView = itemView.findViewById(R.id.network_item_text);
                    divider = itemView.findViewById(R.id.network_item_text_line);
                    itemLayout = itemView.findViewById(R.id.network_item_layout);
                }
            }
        }

        @NonNull
        @Override
        public NetWorkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent to get its layout params but not attached, because
            // RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.network_select_item, parent, false);

            return new NetWorkHolder(view);
        }

        /**
         * The position is captured at bind time. setSelectedIndex calls notifyDataSetChanged,
         * which rebinds every row and so re-creates these listeners. The callback fires only for a
         * position inside items and passes the item text, its index and the adapter's newVersion
         * flag.
         */
        private void bindClickListener(NetWorkHolder holder, final int position,
                final NetWorkSelectWindow window) {
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View arg0) {
                    setSelectedIndex(position);
                    if (window.selectListener != null && position < window.items.length
                            && position >= 0) {
                        if (newVersion) {
                            window.selectListener.onItemSelected(
                                    window.items[position], position, newVersion);
                        } else {
                            window.selectListener.onItemSelected(
                                    window.items[position], position, newVersion);
                        }
                    }
                    // The click is passed to ViewClickInstrumentation after the selection and the
                    // callback.
                    ViewClickInstrumentation.clickOnView(arg0);
                }
            });
        }

        private void bindItem(
            NetWorkHolder holder,
            final int position, final NetWorkSelectWindow window) {
            if (holder == null) {
                return;
            }
            // The highlight background is drawn only in the new style; otherwise any background
            // left on a reused row is cleared.
            if (selectedIndex == position && newVersion) {
                holder.textView.setBackgroundResource(R.drawable.blue_round_ipv6_setting_select_bg);
            } else {
                holder.textView.setBackground(null);
            }

            if (position >= 0
                && position < window.items.length) {
                String text = window.items[position];
                holder.textView.setText(text);
            }

            // The old style draws a divider under each row except the last: with 4 items, rows 0
            // to 2 show it and row 3 hides it. INVISIBLE keeps the divider's space, so rows keep
            // the same layout.
            if (!newVersion && position != window.items.length - 1) {
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.INVISIBLE);
            }
            bindClickListener(holder, position, window);
        }

        @Override
        public void onBindViewHolder(@NonNull NetWorkHolder holder,
                int position) {
            if (windowRef == null) {
                return;
            }
            // A cleared reference or a null items array logs a warning and leaves the row unbound.
            NetWorkSelectWindow window = windowRef.get();
            if (window == null || window.items == null) {
                LogUtil.w(TAG, "netWorkReference is null");
                return;
            }
            bindItem(
                holder,
                position, window);
        }

        @Override
        public int getItemCount() {
            if (windowRef == null) {
                return 0;
            }
            NetWorkSelectWindow window = windowRef.get();
            if (window == null || window.items == null) {
                return 0;
            }
            return window.items.length;
        }

        public NetWorkAdapter(NetWorkSelectWindow window) {
            this.windowRef = new SoftReference<>(window);
        }

        /**
         * A full refresh is needed so that the previously highlighted row loses its background and
         * the new one gains it.
         */
        private void setSelectedIndex(int position) {
            selectedIndex = position;
            notifyDataSetChanged();
        }

        /**
         * Does not refresh the rows by itself; updateVersion calls notifyDataSetChanged right
         * after it.
         */
        public void setNewVersion(boolean newVersion) {
            this.newVersion = newVersion;
        }
    }
}
