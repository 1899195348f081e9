package cafebabe;

/**
 * 固定对象池<br>
 * 对象池里面的对象是在 FixedObjectPool 创建时创建<br>
 */
public class FixedObjectPool {
    public FloatValueSink[] pool = new FloatValueSink[20];

    /**
     * 固定对象池构造<br>
     * 对象池里面的对象是在 FixedObjectPool 创建时创建<br>
     */
    public FixedObjectPool() {
        for (int i = 0; i < pool.length; i++) {
            pool[i] = new FloatValueSink();
        }
    }

    /**
     * 清空对象池
     */
    public void clear() {
        // After clear, getItem with an index from 0 to 19 throws NullPointerException, because the
        // array is gone.
        pool = null;
    }

    /**
     * 获取固定对象池中的某个指定对象<br>
     *
     * @param index 数据对象索引位置
     * @return index 位置的数据对象
     */
    public FloatValueSink getItem(int index) {
        // The bound 20 must match the array length set above.
        if (index < 0 || index >= 20) {
            return null;
        }
        return pool[index];
    }
}
