package cafebabe;

/**
 * 标记接口
 */
public interface MarkerInterface3 {
}
