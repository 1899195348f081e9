package cafebabe;

/**
 * 通用结果回调 (code, message, data), the name some callers use for ResultCallback16.
 */
public interface CommonCallback extends ResultCallback16 {
}
