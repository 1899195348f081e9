/*
 * Collects a three-level category path plus a behavior type in shared singleton fields and reports
 * them as one JSON event through EventReporter.reportEvent. Setting a level clears the deeper
 * ones. Reports come either directly from the setters for behavior types 1 and 2, or from
 * reportIfReady while the type is still 0. reportIfReady at levels 0 and 2, and setFirstCategory,
 * reset the fields after reporting; the other report paths leave them set.
 */
package cafebabe;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 *  对行为事件进行上报
 */
public class BehaviorTracker {
    public static final Object lock = new Object();
    /**
     * volatile lets the double-checked creation in getInstance publish a fully constructed object
     * to threads that skip the lock.
     */
    public static volatile BehaviorTracker instance;
    public String firstCategory;
    public String secondCategory;
    public String thirdCategory;
    public int behaviorType;

    public BehaviorTracker() {
        reset();
    }

    public static BehaviorTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new BehaviorTracker();
                }
            }
        }

        return instance;
    }

    public final void reset() {
        firstCategory = "";
        secondCategory = "";
        thirdCategory = "";
        behaviorType = 0;
    }

    /**
     * Builds {eventid, happentime, param}; param always has f1stCate and behaviorType as a string,
     * and adds f2cdCate and f3rdCate only when they are non-empty. Example: first "A", second "",
     * third "", type 2 gives param {f1stCate:"A", behaviorType:"2"}.
     */
    public final String buildEventJson() {
        Map<String, Object> map = new HashMap<>(5);
        map.put("eventid", "980000013");
        map.put("happentime", formatTime(System.currentTimeMillis()));

        Map<String, String> map2 = new HashMap<>(5);
        map2.put("f1stCate", firstCategory);
        if (!TextUtils.isEmpty(secondCategory)) {
            map2.put("f2cdCate", secondCategory);
        }
        if (!TextUtils.isEmpty(thirdCategory)) {
            map2.put("f3rdCate", thirdCategory);
        }
        map2.put("behaviorType", String.valueOf(behaviorType));

        map.put("param", new JSONObject(map2));
        JSONObject jsonObj = new JSONObject(map);
        jsonObj.toString();
        return jsonObj.toString();
    }

    public final String formatTime(long time) {
        // The pattern yields 17 digits (year, month, day, 24-hour time and milliseconds) in the
        // default time zone; a new formatter per call means no SimpleDateFormat instance is shared
        // between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH);
        return sdf.format(time);
    }

    /**
     * Reports only while behaviorType is 0 and the fields fit the level: level 0 needs a first
     * category and no third, level 2 needs a second and no third, level 3 needs a third. Level 1
     * never reports here. Example: after setCategory("X", 1, 0), reportIfReady(0) sends
     * {f1stCate:"X", behaviorType:"0"} and then resets.
     */
    public void reportIfReady(int level) {
        boolean secondCategotyReady = level == 0 && !TextUtils.isEmpty(firstCategory) && TextUtils.isEmpty(thirdCategory) && behaviorType == 0;
        boolean thirdCategotyReady = level == 2 && !TextUtils.isEmpty(secondCategory) && TextUtils.isEmpty(thirdCategory) && behaviorType == 0;
        boolean finallyCategotyReady = level == 3 && !TextUtils.isEmpty(thirdCategory) && behaviorType == 0;
        if (secondCategotyReady || thirdCategotyReady || finallyCategotyReady) {
            EventReporter.reportEvent(buildEventJson());
            // A level 3 report keeps the path, so the fields stay set afterwards.
            if (thirdCategotyReady || secondCategotyReady) {
                reset();
            }
        }

        // Level 0 clears the fields even when nothing was reported.
        if (level == 0) {
            reset();
        }
    }

    /**
     * behaviorType is stored for every value, but category is stored and reported only for type 2,
     * after which all fields are cleared; for other types the category argument is dropped.
     */
    public void setFirstCategory(String category, int behaviorType) {
        this.behaviorType = behaviorType;
        if (behaviorType == 2) {
            firstCategory = category;
            EventReporter.reportEvent(buildEventJson());
            reset();
        }
    }

    /**
     * Always records behaviorType. Level 3 reports for types 1 and 2 without resetting; levels 2
     * and 1 only store the category and clear the deeper levels; any other level changes nothing
     * but behaviorType.
     */
    public void setCategory(String category, int level, int behaviorType) {
        this.behaviorType = behaviorType;
        switch (level) {
            case 3:
                thirdCategory = category;
                if (behaviorType == 2 || behaviorType == 1) {
                    EventReporter.reportEvent(buildEventJson());
                }
                break;
            case 2:
                secondCategory = category;
                thirdCategory = "";
                break;
            case 1:
                firstCategory = category;
                thirdCategory = "";
                secondCategory = "";
                break;
            default:
                break;
        }
    }

    /**
     * Reports for type 2 only while no third level is set, and keeps the fields afterwards.
     */
    public void setBehaviorType(int behaviorType) {
        this.behaviorType = behaviorType;
        if (behaviorType == 2 && TextUtils.isEmpty(thirdCategory)) {
            EventReporter.reportEvent(buildEventJson());
        }
    }
}
