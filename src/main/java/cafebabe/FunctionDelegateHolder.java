package cafebabe;

/**
 * 功能委托持有者
 *
 */
public interface FunctionDelegateHolder {
    /**
     * 获取功能委托
     *
     * @return 功能委托
     */
    FunctionDelegate<?> getFunctionDelegate();
}
