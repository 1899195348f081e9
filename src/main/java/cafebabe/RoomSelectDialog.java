/*
 * A bottom-anchored picker dialog over a list of strings. The constructor stores the list and the
 * cancel flags, and setTitle and setSelectPos only store values. onCreate reads all of these once,
 * so they must be set before the dialog is first shown. A ScrollPickerView keeps selectPos in step
 * with the item the user settles on. The OK button passes dataList.get(selectPos) to the
 * SelectListener, and the cancel button calls onCancel; both calls assume a listener was set.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.view.ScrollPickerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间选择对话框类
 *
 */
public class RoomSelectDialog extends Dialog {

    /**
     * The constructor replaces this empty list with the caller's list, which can be null;
     * setSelectPos tolerates null, but onCreate hands the list straight to the picker.
     */
    public List<String> dataList = new ArrayList<>();

    /**
     * Index into dataList, starting at 0. setSelectPos and the picker's onItemSelected callback
     * both update it, and the OK button reads it.
     */
    public int selectPos;

    public boolean cancelable = false;

    public boolean canceledOnTouchOutside = false;

    public SelectListener selectListener;

    public Context context;

    public String title;

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param dataList 传到对话框的数组
     * @param cancelable 可取消标记
     * @param outsideIsCancel 可取消标记
     */
    public RoomSelectDialog(@NonNull
            Context context, List<String> dataList, boolean cancelable, boolean outsideIsCancel) {
        super(context, R.style.slide_dialog);
        this.context = context;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = outsideIsCancel;
        this.dataList = dataList;
        selectPos = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_room_dialog_layout);
        TextView title = findViewById(androidx.media.R.id.title);
        title.setText(this.title);
        // Applies the cancel flags given to the constructor; until onCreate runs, the dialog's own
        // defaults apply.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = this.getWindow();
        // Anchors the window to the bottom, full width and as tall as its content. LayoutSizeUtil
        // adjusts the window again at the end of onCreate.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        HwTextView cancelBtn = findViewById(R.id.cancel_btn);
        HwTextView okBtn = findViewById(R.id.ok_btn);
        ScrollPickerView pickerView = findViewById(R.id.pickerView);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // The listener is called before dismiss, so it sees the dialog still showing; a
                // null listener throws here.
                selectListener.onCancel();
                RoomSelectDialog.this.dismiss();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // For example, with the list ["Kitchen", "Bedroom"], settling the picker on index
                // 1 sets selectPos to 1, so "Bedroom" is reported.
                selectListener.onSelect(dataList.get(selectPos));
                RoomSelectDialog.this.dismiss();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        pickerView.setDataList(dataList);
        // Starts the picker at the index chosen by setSelectPos, or 0 if it was never called.
        pickerView.setCurIndex(selectPos);
        pickerView.setOnScrollChangedListener(new ScrollPickerView.OnScrollChangedListener() {
            // Intermediate scroll positions are ignored; only a settled selection changes
            // selectPos.
            @Override
            public void onScrollChanged(int position) {
            }

            @Override
            public void onItemSelected(int position) {
                selectPos = position;
            }
        });
        LayoutSizeUtil.setWindowDefaultWidth(getWindow(), context);
    }

    /**
     * 设置选择监听
     *
     * @param selectListener 选择器监听
     */
    public void setOnSelectClickListener(SelectListener selectListener) {
        // A null listener is ignored, so any earlier listener stays in place.
        if (selectListener == null) {
            return;
        }
        this.selectListener = selectListener;
    }

    /**
     * This String overload of Dialog.setTitle only stores the title for onCreate to show. An empty
     * or null title is skipped, so the earlier value is kept.
     */
    public void setSelectPos(int rank) {
        if (dataList == null) {
            return;
        }
        // Out-of-range values are ignored. For a three-item list, -1 or 3 leave selectPos
        // unchanged, while 2 is accepted.
        if (rank >= 0 && rank < dataList.size()) {
            selectPos = rank;
        }
    }

    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        this.title = title;
    }

    /**
     * 用于选择器的选中状态
     *
     */
    public interface SelectListener {
        /**
         * 选择者完成时的回调
         *
         * @param roomName 选定的房间名字
         */
        void onSelect(String roomName);

        /**
         * 取消点击
         */
        void onCancel();
    }
}
