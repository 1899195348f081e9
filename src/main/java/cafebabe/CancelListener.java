package cafebabe;

/**
 * 弹窗取消监听; the dialogs only hand it on, no caller invokes a method on it.
 */
public interface CancelListener {
}
