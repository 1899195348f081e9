package cafebabe;

/**
 * What one extraction reads and writes, and the limits it keeps: the total size of the unpacked
 * entries, their number, and whether entry names are read as GBK.
 */
public class UnzipConfig {
    private final String zipFilePath;

    private final String destDirPath;

    private long topSizeThreshold;

    private int fileNumThreshold;

    private boolean gbkZipFile;

    public UnzipConfig(String zipFilePath, String destDirPath) {
        this.zipFilePath = zipFilePath;
        this.destDirPath = destDirPath;
    }

    public String getZipFilePath() {
        return zipFilePath;
    }

    public String getDestDirPath() {
        return destDirPath;
    }

    public long getTopSizeThreshold() {
        return topSizeThreshold;
    }

    public void setTopSizeThreshold(long topSizeThreshold) {
        this.topSizeThreshold = topSizeThreshold;
    }

    public int getFileNumThreshold() {
        return fileNumThreshold;
    }

    public void setFileNumThreshold(int fileNumThreshold) {
        this.fileNumThreshold = fileNumThreshold;
    }

    public boolean isGbkZipFile() {
        return gbkZipFile;
    }

    public void setGbkZipFile(boolean gbkZipFile) {
        this.gbkZipFile = gbkZipFile;
    }
}
