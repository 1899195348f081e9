/*
 * Shows rooms as a horizontal tab strip led by an all-devices tab, plus a more button that opens
 * RoomFilterMoreDialog. The view keeps its own copy of the room list and the current room id, with
 * -2 meaning the leading tab. Tab selection, dialog picks and dialog reorders update these and
 * notify a RoomFilterListener. Because refreshTabs prepends a synthetic entry, tab i + 1
 * corresponds to roomList index i. Width and height must be set before the more button is tapped,
 * because they size the dialog.
 */
package com.huawei.smarthome.homepage.classify;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import cafebabe.LayoutSizeUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.homeservice.model.FolderRoomSeq;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间筛选控件
 */
public class RoomFilterView extends RelativeLayout {
    /**
     * Stays null, and no child views are inflated, when the constructor gets a null context.
     */
    private Context context;

    private HwSubTabWidget subTabWidget;

    private LinearLayout moreBtnLayout;

    private HwImageView moreBtn;

    private View contentView;

    private RoomFilterListener roomFilterListener;

    private int width;

    private int height;

    private RoomFilterMoreDialog moreDialog;

    // 房间显式数据列表
    private List<FolderRoomSeq> roomList = new ArrayList<>();

    // 当前选中房间Id，-2 表示全部房间
    private long currentRoomId = -2L;

    /**
     * Tabs carry their room id as a Long tag set in refreshTabs. A null tag falls back to -2, the
     * all-devices id. The listener is notified even when the tag is neither.
     */
    private final HwSubTabListener subTabListener = new HwSubTabListener() {
        @Override
        public void onSubTabSelected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
            if (subTab == null) {
                return;
            }
            Object object = subTab.getTag();
            if (object instanceof Long) {
                currentRoomId = (long) object;
            }
            if (object == null) {
                currentRoomId = -2L;
            }
            if (roomFilterListener != null) {
                roomFilterListener.onTabSelected();
            }
        }

        @Override
        public void onSubTabUnselected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {

        }

        @Override
        public void onSubTabReselected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {

        }
    };

    public RoomFilterView(@NonNull Context context) {
        this(context, null);
    }

    public RoomFilterView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomFilterView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context == null) {
            return;
        }
        this.context = context;
        initView(context);
        setupMoreButton();
    }

    public long getCurrentRoomId() {
        return currentRoomId;
    }

    public List<FolderRoomSeq> getRoomList() {
        return roomList;
    }

    /**
     * Builds a new dialog on every tap. Its Y offset is the tab strip's top edge on screen, and it
     * sizes itself from width and height. The dialog copies roomList, and its reorders come back
     * through onRoomListUpdated.
     */
    private void showMoreDialog() {
        RoomFilterMoreDialog.Builder dialogBuilder = new RoomFilterMoreDialog.Builder(context)
                .setCancelable(true);
        int[] location = new int[2];
        subTabWidget.getLocationOnScreen(location);
        dialogBuilder.setYOffset(location[1]);
        dialogBuilder.setRoomSeqs(roomList).setCurrentRoomId(currentRoomId).setSize(width, height);
        moreDialog = dialogBuilder.setOnRoomSelectedListener(new RoomFilterMoreDialog.OnRoomSelectedListener() {
            @Override
            public void onRoomPicked(Long roomId, int seqNum) {
                currentRoomId = roomId;
                if (roomFilterListener != null) {
                    roomFilterListener.onDialogRoomSelected();
                }
                // 同步选中到Tab列表
                syncSelectedTab();
            }
        }).setOnRoomSeqsChangedListener(this::onRoomListUpdated).build();
        // build() returns null when the builder had no context.
        if (moreDialog != null) {
            // Resets the arrow rotated by the more-button click.
            moreDialog.setOnDismissListener(this::onMoreDialogDismissed);
            moreDialog.show();
        }
    }

    /**
     * 关闭“更多房间” 列表弹窗
     */
    public void dismissMoreDialog() {
        if (moreDialog != null) {
            moreDialog.dismiss();
        }
    }

    /**
     * Selects the tab for currentRoomId, offsetting the index by one for the leading tab. An id
     * not found in roomList leaves the tab selection unchanged. The dialog is always dismissed
     * afterwards.
     */
    private void syncSelectedTab() {
        if (currentRoomId == -2L) {
            subTabWidget.setSubTabSelected(0);
            subTabWidget.setSubTabScrollingOffsets(0, 0);
        } else {
            for (int i = 0; i < roomList.size(); i++) {
                FolderRoomSeq seq = roomList.get(i);
                if (seq == null) {
                    continue;
                }
                if (currentRoomId == seq.getRoomId()) {
                    subTabWidget.setSubTabSelected(i + 1);
                    subTabWidget.setSubTabScrollingOffsets(i + 1, 0);
                    break;
                }
            }
        }
        if (moreDialog != null) {
            moreDialog.dismiss();
        }
    }

    /**
     * 设置控件是否可点击
     *
     * @param isEnabled 是否可点击
     */
    public void setEnabledState(boolean isEnabled) {
        if (moreBtnLayout != null) {
            moreBtnLayout.setClickable(isEnabled);
        }
        if (subTabWidget != null) {
            subTabWidget.setClickable(isEnabled);
        }
    }

    /**
     * Rebuilds every tab from a copy of roomList with a synthetic entry (id -2, seqNum -1, devices
     * label) at index 0. If currentRoomId matches no entry, the leading tab is selected.
     */
    private void refreshTabs(boolean isLocatedPage) {
        this.subTabWidget.removeAllSubTabs();
        List<FolderRoomSeq> showRooms = new ArrayList<>(roomList);
        showRooms.add(0, new FolderRoomSeq(-2L, context.getString(R.string.tab_devices), -1));
        int currentRoomIndex = 0;
        for (int i = 0; i < showRooms.size(); i++) {
            FolderRoomSeq seq = showRooms.get(i);
            HwSubTab subTab = subTabWidget.newSubTab();
            if (subTab == null || seq == null) {
                continue;
            }
            subTab.setTag(seq.getRoomId());
            subTab.setText(seq.getRoomName());
            subTab.setSubTabListener(subTabListener);
            this.subTabWidget.addSubTab(subTab, false);
            if (currentRoomId == seq.getRoomId()) {
                currentRoomIndex = i;
            }
        }
        // Deferred because the overflow check needs widths that are measured only after the new
        // tabs are laid out.
        postUpdateMoreButtonVisibility();
        subTabWidget.setSubTabSelected(currentRoomIndex);
        if (isLocatedPage) {
            subTabWidget.setSubTabScrollingOffsets(currentRoomIndex, 0);
        }
    }

    /**
     * The arrow turns -180 degrees while the dialog is open and is reset in onMoreDialogDismissed.
     */
    private void setupMoreButton() {
        moreBtnLayout.setOnClickListener(new OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                moreBtn.setRotation(-180);
                showMoreDialog();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private void initView(Context context1) {
        // Inflates with this view as the parent, so the layout is attached here and contentView is
        // this view itself.
        this.contentView = LayoutInflater.from(context1).inflate(R.layout.smarthome_room_filter_layout, this);
        this.subTabWidget = (HwSubTabWidget) this.contentView.findViewById(R.id.folder_category_sub_tab);
        this.moreBtnLayout = this.contentView.findViewById(R.id.room_more_btn_layout);
        this.moreBtn = this.contentView.findViewById(R.id.room_more_btn);
        this.moreBtn.setColorFilter(ContextCompat.getColor(this.context, R.color.color_dialog_title),
            PorterDuff.Mode.MULTIPLY);
    }

    /**
     * ContentView是否可见
     *
     * @return true 表示当前可见，反之否
     */
    public boolean isContentVisible() {
        if (contentView == null) {
            return false;
        }
        return contentView.getVisibility() == VISIBLE;
    }

    /**
     * 设置房间筛选监听器
     *
     * @param listener 监听器
     */
    public void setRoomFilterListener(RoomFilterListener listener) {
        this.roomFilterListener = listener;
    }

    /**
     * Runs on every drag step in the dialog. It copies the dialog's list, notifies the listener,
     * then rebuilds the tabs and scrolls to the selected one.
     */
    private void onRoomListUpdated(List<FolderRoomSeq> roomSeqs) {
        roomList.clear();
        roomList.addAll(roomSeqs);
        if (roomFilterListener != null) {
            roomFilterListener.onRoomListChanged();
        }
        refreshTabs(true);
    }

    private void onMoreDialogDismissed(DialogInterface dialog) {
        moreBtn.setRotation(0);
    }

    /**
     * 设置选中位置
     *
     * @param position 位置
     */
    public void setSubTabSelected(int position) {
        if (subTabWidget == null) {
            return;
        }
        subTabWidget.setSubTabSelected(position);
    }

    /**
     * 设置高度
     *
     * @param height 高度
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 设置宽度
     *
     * @param width 宽度
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * 设置当前选中房间
     *
     * @param roomId 房间Id
     */
    public void setCurrentRoomId(long roomId) {
        this.currentRoomId = roomId;
    }

    /**
     * 设置房间展示数据列表
     *
     * @param orderedRoomList 设置后展示的列表
     * @param isLocatedPage 是否定位最新页
     */
    public void setRoomList(List<FolderRoomSeq> orderedRoomList, boolean isLocatedPage) {
        roomList.clear();
        roomList.addAll(orderedRoomList);
        // With one room or none, the whole view is hidden and the tabs are not rebuilt, so stale
        // tabs may remain until a longer list arrives.
        if (contentView != null && roomList.size() <= 1) {
            contentView.setVisibility(GONE);
            return;
        }
        contentView.setVisibility(VISIBLE);
        refreshTabs(isLocatedPage);
    }

    /**
     * 房间筛选监听器
     */
    public interface RoomFilterListener {
        /**
         * 房间列表发生变化
         */
        void onRoomListChanged();

        /**
         * subTab被点击
         */
        void onTabSelected();

        /**
         * dialog房间被选中
         */
        void onDialogRoomSelected();
    }

    /**
     * Shows the more button only when the tabs overflow. Example at density 3: a measured width of
     * 1080px minus 120px leaves 960. Tab content 900px wide hides the button, and 1000px shows it.
     * If the tab content view is missing, visibility is left unchanged.
     */
    private void updateMoreButtonVisibility() {
        int realWidth = contentView.getMeasuredWidth();
        // 减去左右各20dp
        int availableWidth = realWidth - LayoutSizeUtil.dpToPx(40);
        View tempView = subTabWidget.getSubTabContentView();
        if (tempView == null) {
            return;
        }
        if (tempView.getMeasuredWidth() <= availableWidth) {
            moreBtnLayout.setVisibility(GONE);
        } else {
            moreBtnLayout.setVisibility(VISIBLE);
        }
    }

    private void postUpdateMoreButtonVisibility() {
        if (contentView == null || subTabWidget == null) {
            return;
        }
        // Queued on the view's message queue so the check runs after the current pass rather than
        // against stale measurements.
        contentView.post(() -> updateMoreButtonVisibility());
    }
}
