package cafebabe;

/**
 * 空类
 */
public class ConstructorTag {
    /**
     * 空构造函数
     */
    public ConstructorTag() {
    }
}
