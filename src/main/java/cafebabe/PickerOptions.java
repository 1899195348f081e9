package cafebabe;

/**
 * 单选弹窗传入的参数
 *
 */
public class PickerOptions {

    /**
     * 弹窗标题
     */
    public String titleName;

    /**
     * 响应确认选中数据的回调
     */
    public SimpleResultCallback indexStringResultListener;

    /**
     * 默认选中的index
     */
    public int defaultIndex;

    /**
     * 选项字符串的数组
     */
    public String[] itemNames;

    /**
     * 选项值的数组
     */
    public String[] itemValues;

    /**
     * 取消按钮文字
     */
    public String cancelText;

    /**
     * 单选弹窗传入的参数
     *
     * @param titleName 弹窗标题
     * @param itemNames 选项字符串的数组
     * @param itemValues 选项值的数组
     * @param defaultIndex 默认选中的index
     */
    public PickerOptions(String titleName, String[] itemNames, String[] itemValues, int defaultIndex) {
        // Arrays are copied so later changes to the caller's arrays do not reach this object; null
        // leaves the field null.
        this.titleName = titleName;
        if (itemNames != null) {
            this.itemNames = itemNames.clone();
        }
        if (itemValues != null) {
            this.itemValues = itemValues.clone();
        }
        // Not checked against the array lengths; any int, including negative ones, is kept.
        this.defaultIndex = defaultIndex;
    }

    /**
     * Get default index
     *
     * @return int
     */
    public int getDefaultIndex() {
        return defaultIndex;
    }

    /**
     * Get item names
     *
     * @return String[]
     */
    public String[] getItemNames() {
        if (itemNames == null) {
            // A missing array is returned as a new empty array, never null, and a stored array is
            // handed out as a copy.
            return new String[0];
        }

        return itemNames.clone();
    }

    /**
     * Get item values
     *
     * @return String[]
     */
    public String[] getItemValues() {
        if (itemValues == null) {
            return new String[0];
        }

        return itemValues.clone();
    }

    /**
     * Get cancel listener, always null
     *
     * @return CancelListener
     */
    public CancelListener getCancelListener() {
        // Always null because setCancelListener keeps nothing.
        return null;
    }

    /**
     * Get cancel text
     *
     * @return String
     */
    public String getCancelText() {
        return cancelText;
    }

    /**
     * Get on click index-string object
     *
     * @return SimpleResultCallback
     */
    public SimpleResultCallback getIndexStringResultListener() {
        return indexStringResultListener;
    }

    /**
     * Get title name
     *
     * @return String
     */
    public String getTitleName() {
        return titleName;
    }

    /**
     * Set cancel listener; the listener is not stored
     *
     * @param cancelListener the cancel listener
     */
    public void setCancelListener(CancelListener cancelListener) {
    }

    /**
     * Set cancel text
     *
     * @param cancelText the cancel text
     */
    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    /**
     * Set default index
     *
     * @param defaultIndex default index
     */
    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    /**
     * Set index-string result listener
     *
     * @param listener the on click index-string object
     */
    public void setIndexStringResultListener(SimpleResultCallback listener) {
        this.indexStringResultListener = listener;
    }

    /**
     * Set item names
     *
     * @param itemNames item names
     */
    public void setItemNames(String[] itemNames) {
        // Passing null leaves the previous names in place instead of clearing them.
        if (itemNames != null) {
            this.itemNames = itemNames.clone();
        }
    }

    /**
     * Set item values
     *
     * @param itemValues item values
     */
    public void setItemValues(String[] itemValues) {
        // As with names, null does not clear the stored values.
        if (itemValues != null) {
            this.itemValues = itemValues.clone();
        }
    }

    /**
     * Set title name
     *
     * @param titleName title name
     */
    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
