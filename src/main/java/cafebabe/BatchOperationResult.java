/*
 * Holds a batch operation response as mapped by fastjson: an error code, the list of failed items
 * and the request id.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BatchOperationResult {
    /**
     * The same JSONField name on each field, getter and setter binds the JSON key to the
     * m-prefixed field when reading and when writing.
     */
    @JSONField(name = "errcode")
    private String mErrcode;
    @JSONField(name = "failedList")
    private List<Object> mFailedList;
    @JSONField(name = "requestId")
    private String mRequestId;

    @JSONField(name = "errcode")
    public String getErrcode() {
        return this.mErrcode;
    }

    /**
     * Elements are untyped Objects, so callers must inspect or convert each one.
     */
    @JSONField(name = "failedList")
    public List<Object> getFailedList() {
        return this.mFailedList;
    }

    @JSONField(name = "requestId")
    public String getRequestId() {
        return this.mRequestId;
    }

    @JSONField(name = "errcode")
    public void setErrcode(String errcode) {
        this.mErrcode = errcode;
    }

    @JSONField(name = "failedList")
    public void setFailedList(List<Object> failedList) {
        this.mFailedList = failedList;
    }

    @JSONField(name = "requestId")
    public void setRequestId(String requestId) {
        this.mRequestId = requestId;
    }
}
