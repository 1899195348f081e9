package cafebabe;

public class UploadRetryStrategy extends RequestConverter {
    public static final String TAG = "l6e";
    public static volatile UploadRetryStrategy INSTANCE = null;
    public static final Object LOCK = new Object();

    /**
     * 获取策略类
     *
     * @return 策略类
     */
    public static RequestConverter getInstance() {
        // Double-checked locking; INSTANCE is volatile so other threads never see a half-built
        // instance.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new UploadRetryStrategy();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public HandlerChain convertRequest(LogUploadInfo uploadInfo) {
        HandlerChain chain = new HandlerChain();
        if (uploadInfo == null) {
            IotUploadLog.debugWithFlag(true, TAG, "logUploadInfo == null");
            return chain;
        }
        // RetryState 0/10/11/12/13/14
        uploadInfo.prepare();
        IotUploadLog.debugWithFlag(true, TAG, " RetryState = ", uploadInfo.getRetryState());
        // states 0 to 13 fall through, so each one also adds the handlers of the following states
        switch (uploadInfo.getRetryState()) {
            case 0:
            case 10:
                chain.addHandler(new LogUploadCommand(new HttpsPostConnection()));
            case 11:
                chain.addHandler(new LogUploadTask3(new HttpsPostConnection()));
            case 12:
                chain.addHandler(new LogUploadTask(new LogUploadDelegate()));
            case 13:
                chain.addHandler(new UploadEndTask(new HttpsPostConnection()));
                break;
            case 14:
                chain.addHandler(new UploadInfoTask(new HttpsPostConnection()));
                chain.addHandler(new LogUploadTask(new LogUploadDelegate()));
                chain.addHandler(new UploadEndTask(new HttpsPostConnection()));
                break;
            default:
                break;
        }
        return chain;
    }
}
