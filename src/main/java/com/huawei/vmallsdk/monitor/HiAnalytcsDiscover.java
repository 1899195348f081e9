/*
 * Builds key-value payloads for analytics events on discovery and content pages, with one
 * constructor overload per event kind, all writing into the map inherited from HiAnalyticsContent.
 * Each constructor first empties the map, either directly or through the no-argument constructor,
 * which also seeds click=1. Chained constructors then add their own keys on top of that base. Most
 * arguments are written only when non-null or non-zero, so an absent value leaves its key out.
 * addApprovalStatus can be chained after construction to add one more entry.
 */
package com.huawei.vmallsdk.monitor;

public class HiAnalytcsDiscover extends HiAnalyticsContent {
    /**
     * Sentinel for the Integer-index constructor: an index equal to -1 leaves the type key out.
     */
    private static final int INVALID_TYPE = -1;

    private static final String CONTENTID = "contentId";

    private static final String TYPE_FIRST = "type1";

    private static final String TYPE_SECEND = "type2";

    private static final String CHANNEL = "channel";

    private static final String CHANNELID = "channelID";

    private static final String TOPICID = "topicID";

    private static final String AUTHORID = "authorID";

    private static final String AUTHORNAME = "authorName";

    private static final String TOPICNAME = "topicName";

    private static final String SKUID = "SKUID";

    private static final String SKUNO = "SKUNO";

    private static final String SKUNUM = "SKUNum";

    private static final String CONTENT_NUM = "contentNum";

    private static final String QUESTIONID = "QuestionID";

    private static final String STATE = "state";

    private static final long serialVersionUID = 7584598432269360703L;

    // 停留时长
    public String STAY_TIME = "stayTime";

    // 审批状态
    public String APPROVAL_STATUS = "approvalStatus";

    /**
     * Base for most chained constructors, so every payload built through it carries click=1.
     */
    public HiAnalytcsDiscover() {
        map.clear();
        map.put("click", "1");
    }

    /**
     * 加载作者/标签 页面
     *
     * @param load       加载类型
     * @param type       类型，为 0 时不上报
     * @param AuthorID   作者ID
     * @param AuthorName 作者名字
     */
    public HiAnalytcsDiscover(String load, int type, String AuthorID, String AuthorName) {
        map.clear();
        if (load != null) {
            map.put("load", load);
        }
        if (type != 0) {
            map.put("type", String.valueOf(type));
        }
        if (AuthorID != null) {
            map.put(AUTHORID, AuthorID);
        }
        if (AuthorName != null) {
            map.put(AUTHORNAME, AuthorName);
        }
    }

    /**
     * 内容停留时长上报
     */
    public HiAnalytcsDiscover(String contentId, long stayTime) {
        map.clear();
        // Both entries are written together or not at all: a null id or a stay time of 0 or less
        // leaves the map empty, so ("c1", 0) reports nothing.
        if (contentId != null && stayTime > 0) {
            map.put(CONTENTID, contentId);
            map.put(STAY_TIME, String.valueOf(stayTime));
        }
    }

    /**
     * Stores a numeric result under the load key; called as (null, 1) it yields only load=1.
     */
    public HiAnalytcsDiscover(String contentId, Integer result) {
        map.clear();
        if (contentId != null) {
            map.put(CONTENTID, contentId);
        }
        if (result != null) {
            map.put("load", String.valueOf(result));
        }
    }

    /**
     * 问答回答
     */
    public HiAnalytcsDiscover(String contentId, String QuestionID, String state) {
        map.clear();
        if (contentId != null) {
            map.put(CONTENTID, contentId);
        }
        if (QuestionID != null) {
            map.put(QUESTIONID, QuestionID);
        }
        if (state != null) {
            map.put(STATE, state);
        }
    }

    // 布尔参数只用于区分重载，不参与上报
    public HiAnalytcsDiscover(String click, String contentID, String index, boolean collection, boolean isNew) {
        // Writes all three entries unconditionally and starts without the click=1 base.
        map.clear();
        map.put("click", click);
        map.put("contentID", contentID);
        map.put("index", index);
    }

    /**
     * 内容曝光
     *
     * @param contentID 内容ID -> CONTENTID = String
     * @param exposure  曝光标识
     */
    public HiAnalytcsDiscover(String contentID, String exposure, boolean isHasMaterial, boolean isSpecialTopic) {
        map.clear();
        if (contentID != null) {
            map.put(CONTENTID, contentID);
        }
        // The exposure entry is written by the inherited putExposure; the two flags are not used.
        putExposure(exposure);
    }

    /**
     * 内容数量上报，其余参数不参与上报
     *
     * @param contentNum 内容数量 -> CONTENT_NUM = String
     */
    public HiAnalytcsDiscover(String contentNum, String reserved1,
                              boolean IsDynamic, boolean reserved2,
                              boolean reserved3) {
        map.clear();
        if (contentNum != null) {
            map.put(CONTENT_NUM, contentNum);
        }
    }

    /**
     * Adds contentId on top of click=1, and is the base that the activity and channel constructors
     * chain through.
     */
    public HiAnalytcsDiscover(String contentId) {
        this();

        if (contentId != null) {
            map.put(CONTENTID, contentId);
        }

    }

    //Tab页 index
    public HiAnalytcsDiscover(int index, String tabPagename) {
        this();
        if (index != 0) {
            map.put("index", String.valueOf(index));
        }
        if (tabPagename != null) {
            map.put("name", tabPagename);
        }
    }

    public HiAnalytcsDiscover(Integer index, String tagName) {
        this();
        // Unboxes index, so a null index throws NullPointerException; -1 drops the type key, so
        // (-1, "tag") gives click=1 and topicID=tag.
        if (INVALID_TYPE != index) {
            map.put("type", String.valueOf(index));
        }
        if (tagName != null) {
            map.put(TOPICID, tagName);
        }
    }

    public HiAnalytcsDiscover(String storys, int num) {
        this();
        // SKUNO is always written, even when num is 0; only the SKUID string is optional.
        map.put(SKUNO, String.valueOf(num));
        if (storys != null) {
            map.put(SKUID, storys);
        }
    }

    public HiAnalytcsDiscover(String activityId, String activityName) {
        // Chains to the single-string constructor, so activityId lands under contentId and
        // activityName under type.
        this(activityId);
        if (activityName != null) {
            map.put(new String("type"), activityName);
        }
    }

    public HiAnalytcsDiscover(String channelId, int channelName, String contentId) {
        // channelId goes to contentId through the chain, the int channelName to channelID, and
        // contentId to channel.
        this(channelId);
        if (channelName != 0) {
            map.put(CHANNELID, String.valueOf(channelName));
        }
        if (contentId != null) {
            map.put(CHANNEL, contentId);
        }
    }

    /**
     * Each non-zero int gets its own key; for example (2, 0, 1) gives click=1, type1=2 and 1 under
     * the inherited number key.
     */
    public HiAnalytcsDiscover(int position, int type, int shareTab) {
        this();
        if (position != 0) {
            map.put(TYPE_FIRST, String.valueOf(position));
        }
        if (type != 0) {
            map.put(TYPE_SECEND, String.valueOf(type));
        }
        if (shareTab != 0) {
            map.put(number, String.valueOf(shareTab));
        }
    }

    public HiAnalytcsDiscover(String activityId, String activityName, String position, String date, int num) {
        // Builds on the activity constructor, then adds SKUNum, the inherited SKUCode key and,
        // when num is non-zero, the inherited location key.
        this(activityId, activityName);
        if (position != null) {
            map.put(SKUNUM, position);
        }
        if (date != null) {
            map.put(SKUCode, date);
        }
        if (num != 0) {
            map.put(location, String.valueOf(num));
        }
    }

    public HiAnalytcsDiscover(String activityId, boolean colletion) {
        this();
        if (activityId != null) {
            // Only the type entry is added; the boolean just selects this overload.
            map.put(new String("type"), activityId);
        }
    }

    public HiAnalytcsDiscover(String authorId,
                              String authorName,
                              boolean send_like) {
        this();

        if (authorId != null) {
            map.put(AUTHORID, authorId);
        }
        if (authorName != null) {
            map.put(AUTHORNAME, authorName);
        }

    }

    public HiAnalytcsDiscover(String authorId,
                              String authorName,
                              String type,
                              boolean send_like) {
        this();
        if (authorId != null) {
            map.put(AUTHORID, authorId);
        }
        if (authorName != null) {
            map.put(AUTHORNAME, authorName);
        }
        if (type != null) {
            map.put("type", type);
        }
    }

    /**
     * Returns this so the call can follow a constructor in one expression; the status is written
     * even when it is 0.
     */
    public HiAnalytcsDiscover addApprovalStatus(int approvalStatus) {
        map.put(APPROVAL_STATUS, String.valueOf(approvalStatus));
        return this;
    }
}
