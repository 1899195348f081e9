package cafebabe;

/**
 * IndexCallback
 *
 */
public interface IndexCallback {
    /**
     * 选中第几个index
     *
     * @param index 索引
     */
    void onIndexSelected(int index);
}
