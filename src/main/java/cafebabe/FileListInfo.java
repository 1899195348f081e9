/*
 * Data holder for a file list that fastjson reads and writes as JSON. The top level has fileType
 * and fileList, and each list entry is a FileItem with fileId and fileUri. The @JSONField names on
 * fields, getters and setters set the JSON keys without the m prefix of the Java fields.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 文件信息.
 *
 */
public class FileListInfo {
    /**
     * 文件类型.
     */
    @JSONField(name = "fileType")
    private int mFileType;

    /**
     * 文件信息列表.
     */
    @JSONField(name = "fileList")
    private List<FileItem> mFileList;

    @JSONField(name = "fileType")
    public int getFileType() {
        return mFileType;
    }

    @JSONField(name = "fileList")
    public List<FileItem> getFileList() {
        // Returns the stored list itself, so a caller that changes it changes this object; it is
        // null until set or parsed.
        return mFileList;
    }

    @JSONField(name = "fileType")
    public void setFileType(int fileType) {
        mFileType = fileType;
    }

    @JSONField(name = "fileList")
    public void setFileList(List<FileItem> fileList) {
        mFileList = fileList;
    }

    /**
     * 文件信息.
     */
    public static class FileItem {
        /**
         * 文件ID
         */
        @JSONField(name = "fileId")
        private int mFileId;

        /**
         * 文件Uri.
         */
        @JSONField(name = "fileUri")
        private String mFileUri;

        @JSONField(name = "fileId")
        public int getFileId() {
            return mFileId;
        }

        @JSONField(name = "fileUri")
        public String getFileUri() {
            return mFileUri;
        }

        @JSONField(name = "fileId")
        public void setFileId(int fileId) {
            mFileId = fileId;
        }

        @JSONField(name = "fileUri")
        public void setFileUri(String fileUri) {
            mFileUri = fileUri;
        }
    }
}
