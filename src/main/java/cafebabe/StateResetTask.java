/*
 * Fills a command with type 2, subtype 0 and an empty payload when executed.
 */
package cafebabe;

/**
 * 状态重置命令
 *
 */
public final class StateResetTask extends AbstractCommand {
    /**
     * 设置命令类型、子类型和空负载
     *
     */
    @Override
    public void execute() throws Exception {
        type = 2;
        payload = new byte[0];
        subType = 0;
    }
}
