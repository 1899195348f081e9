package cafebabe;

/**
 * 诊断任务回调 (binder), the name the diagnosis callers use for TaskCallback2.
 */
public interface CallContext extends TaskCallback2 {
    /**
     * Local callback side; transactions are handled by TaskCallback2.Stub.
     */
    abstract class DiagnosisCallback extends TaskCallback2.Stub implements CallContext {
    }
}
