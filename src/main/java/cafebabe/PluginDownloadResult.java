package cafebabe;

/**
 * State of a plug-in download that the download screen observes: error code and progress in percent.
 */
public class PluginDownloadResult {
    private int errorCode;
    private int progress;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
