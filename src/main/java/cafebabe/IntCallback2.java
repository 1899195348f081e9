package cafebabe;

/**
 * 整型回调接口
 *
 */
public interface IntCallback2
{
    /**
     * 整型回调函数
     *
     * @param value 整型数据
     */
    void onIndexChanged(int value);
}
