package cafebabe;

import com.huawei.smarthome.common.ui.dialog.ListDialogFragment;

import java.util.List;

/**
 * ListDialog 配置类，用于构建 ListDialog
 */
public class ListDialogConfig {

    /**
     * index 选择的序号
     */
    public int index;

    /**
     * itemDataList 显示的内容
     */
    public List<SelectableItem> itemDataList;

    /**
     * dialogFragment 弹窗对象
     */
    public ListDialogFragment dialogFragment;

    /**
     * hasSureButton 是否有确定按钮
     */
    public boolean hasSureButton;

    /**
     * 返回值监听器
     */
    public SimpleResultCallback onIndexStringResultListener;

    /**
     * 是否有确定按钮
     *
     * @return boolean true，false
     */
    public boolean isHasSureButton() {
        return hasSureButton;
    }

    /**
     * 获取选择的序号
     *
     * @return int 序号
     */
    public int getIndex() {
        return index;
    }

    /**
     * 获取弹窗对象
     *
     * @return ListDialogFragment 弹窗
     */
    public ListDialogFragment getDialogFragment() {
        return dialogFragment;
    }

    /**
     * 获取显示内容
     *
     * @return List<SelectableItem> 显示内容
     */
    public List<SelectableItem> getItemDataList() {
        return itemDataList;
    }

    /**
     * 获取弹窗取消监听
     *
     * @return CancelListener 弹窗取消监听对象
     */
    public CancelListener getOnCancelListener() {
        // Always returns null. The setter below stores nothing.
        return null;
    }

    /**
     * 获取返回值监听器
     *
     * @return SimpleResultCallback 返回值监听器
     */
    public SimpleResultCallback getOnIndexStringResultListener() {
        return onIndexStringResultListener;
    }

    /**
     * 设置弹窗视图
     *
     * @param fragment 弹窗视图
     */
    public void setDialogFragment(ListDialogFragment fragment) {
        this.dialogFragment = fragment;
    }

    /**
     * 设置是否有确定按钮
     *
     * @param hasSureButton true，false
     */
    public void setHasSureButton(boolean hasSureButton) {
        this.hasSureButton = hasSureButton;
    }

    /**
     * 设置选择序号
     *
     * @param index 序号
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 设置显示内容
     *
     * @param itemDataList 显示内容
     */
    public void setItemDataList(List<SelectableItem> itemDataList) {
        this.itemDataList = itemDataList;
    }

    /**
     * 设置弹窗取消监听对象
     *
     * @param onCancelListener 弹窗取消监听对象
     */
    public void setOnCancelListener(CancelListener onCancelListener) {
    }

    /**
     * 设置返回值监听器对象
     *
     * @param onIndexStringResultListener 返回值监听器对象
     */
    public void setOnIndexStringResultListener(SimpleResultCallback onIndexStringResultListener) {
        this.onIndexStringResultListener = onIndexStringResultListener;
    }
}
