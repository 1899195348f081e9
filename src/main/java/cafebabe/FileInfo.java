/*
 * A plain holder for a file's type and URI. Fastjson maps its fields to the JSON keys fileType and
 * fileUri instead of the field names.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class FileInfo {
    /**
     * 文件类型
     */
    @JSONField(name = "fileType")
    private String mFileType;
    /**
     * 文件路径
     */
    @JSONField(name = "fileUri")
    private String mFileUri;

    public String getFileType() {
        return mFileType;
    }

    public void setFileType(String fileType) {
        mFileType = fileType;
    }

    public String getFileUri() {
        return mFileUri;
    }

    public void setFileUri(String fileUri) {
        mFileUri = fileUri;
    }
}
