package cafebabe;

/**
 * 异步查询结果回调（结果码、描述、数据）：DataCallback3的非泛型形式。
 */
public interface DataCallback extends DataCallback3<Object> {
}
