package cafebabe;

/**
 * 可复制对象接口
 *
 */
public interface Copyable {
    /**
     * 从另一个对象复制
     *
     * @param object object
     */
    void copyFrom(Copyable object);

    /**
     * 复制当前对象
     *
     * @return 复制得到的对象
     */
    Copyable copy();
}
