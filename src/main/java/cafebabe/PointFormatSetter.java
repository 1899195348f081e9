package cafebabe;

/**
 * 设置点的编码格式
 */
public interface PointFormatSetter {
    /**
     * 设置点的编码格式
     */
    void setPointFormat(String format);
}
