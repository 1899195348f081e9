package cafebabe;

/**
 * 设备命令结果回调, the name the speaker pages use for CommandCallback.
 */
public interface CommandResultCallback extends CommandCallback {
}
