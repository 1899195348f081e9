/*
 * Plain bean that fastjson fills from a push payload and can write back out, using the keys title,
 * traceId, newContent and oldContent.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Content of a MeeTime push message: its title names the event, the other fields carry its data.
 */
public class PushMessageBean {
    /**
     * The same JSONField name sits on each field and on its getter and setter, so parsing and
     * serializing both use exactly these keys.
     */
    @JSONField(name = "title")
    private String title;

    @JSONField(name = "traceId")
    private String traceId;

    @JSONField(name = "newContent")
    private String newContent;

    @JSONField(name = "oldContent")
    private String oldContent;

    /**
     * Any key missing from the payload leaves its field null, so callers must allow a null title
     * or content.
     */
    @JSONField(name = "title")
    public String getTitle() {
        return title;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JSONField(name = "traceId")
    public String getTraceId() {
        return traceId;
    }

    @JSONField(name = "traceId")
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    @JSONField(name = "newContent")
    public String getNewContent() {
        return newContent;
    }

    @JSONField(name = "newContent")
    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }

    @JSONField(name = "oldContent")
    public String getOldContent() {
        return oldContent;
    }

    @JSONField(name = "oldContent")
    public void setOldContent(String oldContent) {
        this.oldContent = oldContent;
    }
}
