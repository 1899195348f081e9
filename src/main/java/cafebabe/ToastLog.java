package cafebabe;

/**
 * Log front of the log-upload and feedback code, under the name those callers use: same members as
 * IotUploadLog (flag, tag, message parts).
 */
public class ToastLog extends IotUploadLog {
}
