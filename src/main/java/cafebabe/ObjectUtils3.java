package cafebabe;

/**
 * 对象工具类
 */
public class ObjectUtils3 {
    /**
     * 判断两个对象是否相等
     *
     * @param object1 object1
     * @param object2 object2
     * @return 是否相等
     */
    public static boolean isEqualSafe(Object object1, Object object2) {
        // Two nulls are equal and one null is not, so equals is never called on null.
        return object1 == object2 || (object1 != null && object2 != null && object1.equals(object2));
    }

    /**
     * 获取对象的hashCode，对象为空时返回0
     *
     * @param object object
     * @return int
     */
    public static int hashCodeSafe(Object object) {
        // Returning 0 for null keeps hashes consistent with isEqualSafe.
        return object == null ? 0 : object.hashCode();
    }
}
