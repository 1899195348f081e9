/*
 * Fastjson bean for a skill data block carrying content, an iv string, and offset and total
 * counts. Getters and setters repeat each field's @JSONField name, so the JSON keys are iv,
 * offset, total and content. Missing keys leave offset and total at 0 and both strings null.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 包含内容、iv、偏移量和总数的数据实体
 */
public class RoomSkillData {
    @JSONField(name = "iv")
    private String mIv;
    @JSONField(name = "offset")
    private int mOffset;
    @JSONField(name = "total")
    private int mTotal;
    @JSONField(name = "content")
    private String mContent;
    @JSONField(name = "iv")
    public String getIv() {
        return mIv;
    }

    @JSONField(name = "offset")
    public int getOffset() {
        return mOffset;
    }

    @JSONField(name = "total")
    public int getTotal() {
        return mTotal;
    }

    @JSONField(name = "content")
    public String getContent() {
        return mContent;
    }

    @JSONField(name = "iv")
    public void setIv(String iv) { this.mIv = iv; }

    @JSONField(name = "offset")
    public void setOffset(int offset) { this.mOffset = offset; }

    @JSONField(name = "total")
    public void setTotal(int total) { this.mTotal = total; }

    @JSONField(name = "content")
    public void setContent(String content) { this.mContent = content; }
}
