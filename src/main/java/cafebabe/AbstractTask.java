package cafebabe;

/**
 * 任务抽象类
 *
 */
public abstract class AbstractTask {
    /**
     * 执行方法
     */
    public abstract void execute();
}
