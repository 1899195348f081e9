/*
 * A single process-wide holder of one ResultHead, created lazily with double-checked locking on a
 * volatile field. The head stays null until setResultHead is called, and its accessors are not
 * synchronised.
 */
package cafebabe;

/**
 * 报表生成ResultHead公共类
 *
 */
public class ResultHeadHolder {
    public static volatile ResultHeadHolder instance;

    public ResultHead resultHead;

    /**
     * 获取实例
     *
     * @return ResultHeadHolder
     */
    public static ResultHeadHolder getInstance() {
        if (instance == null) {
            synchronized (ResultHeadHolder.class) {
                if (instance == null) {
                    instance = new ResultHeadHolder();
                }
            }
        }
        return instance;
    }

    public ResultHead getResultHead() {
        return resultHead;
    }

    public void setResultHead(ResultHead resultHead) {
        this.resultHead = resultHead;
    }
}
