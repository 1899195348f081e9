/*
 * Turns a complaint request's source code into a filled-in request object. createComplainHandler
 * looks the source up in two static tables to get the scene id and sub-scene id, and derives the
 * app id and the extra info text. It then adds the device id, channel and access token to the same
 * params object and wraps it in one of several SceneRequestParams types chosen by source. The
 * factory holds no instance state, so the shared instance from getInstance is used only for its
 * methods.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.HashMap;
import java.util.Map;

public class ComplainSubmitterFactory {

    public static final String TAG = "dh1";
    // complain source -> scene id
    public static final Map<String, String> SCENE_IDS;
    // complain source -> sub scene id
    public static final Map<String, String> SUB_SCENE_IDS;

    /**
     * Holder idiom: INSTANCE is created when this nested class is first loaded, which happens on
     * the first getInstance call, and class loading makes that creation happen once.
     */
    public static class SingletonHolder {

        public static final ComplainSubmitterFactory INSTANCE = new ComplainSubmitterFactory();

        public static ComplainSubmitterFactory getInstance7() {
            return INSTANCE;
        }
    }

    public ComplainSubmitterFactory() {
    }

    public static ComplainSubmitterFactory getInstance() {
        return SingletonHolder.getInstance7();
    }

    static {
        // Both tables get the same eight keys, "1" to "8". Only SCENE_IDS is checked before
        // lookup, so a key added to one table must also be added to the other, or the sub-scene id
        // is set to null.
        HashMap<String, String> hashMap = new HashMap<>();
        SCENE_IDS = hashMap;
        SUB_SCENE_IDS = new HashMap<>();
        hashMap.put("1", "2");
        SUB_SCENE_IDS.put("1", "4");
        SCENE_IDS.put("2", "2");
        SUB_SCENE_IDS.put("2", "4");
        SCENE_IDS.put("4", "2");
        SUB_SCENE_IDS.put("4", "4");
        SCENE_IDS.put("3", "1");
        SUB_SCENE_IDS.put("3", "2");
        SCENE_IDS.put("5", "2");
        SUB_SCENE_IDS.put("5", "3");
        SCENE_IDS.put("6", "6");
        SUB_SCENE_IDS.put("6", "19");
        SCENE_IDS.put("7", "6");
        SUB_SCENE_IDS.put("7", "19");
        SCENE_IDS.put("8", "3");
        SUB_SCENE_IDS.put("8", "10");
    }

    @Nullable
    public SceneRequestParams createComplainHandler(CommentReportParams pushMessage) {
        int handlerType;
        if (pushMessage == null) {
            Logger4.errorWithFile(true, TAG, "createComplainAddInfo, complainParams invalid");
            return null;
        }
        String complainSource = pushMessage.getComplainSource();
        Object[] objArr = new Object[2];
        objArr[0] = "createComplainAddInfo, complainSource:";
        objArr[1] = complainSource;
        Logger4.infoWithFile(true, TAG, objArr);
        // A null, empty or unlisted source returns null before any setter runs, which leaves the
        // params unchanged.
        if (TextUtils.isEmpty(complainSource) || !SCENE_IDS.containsKey(complainSource)) {
            return null;
        }
        pushMessage.setAppId(getAppId(complainSource));
        pushMessage.setSceneId(SCENE_IDS.get(complainSource));
        pushMessage.setSubSceneId(SUB_SCENE_IDS.get(complainSource));
        pushMessage.setDeviceId(UdidUtils.getUdid());
        pushMessage.setChannel("Android");
        pushMessage.setOther(buildOtherInfo(complainSource, pushMessage.getContentTitle(), pushMessage.getContentId()));
        pushMessage.setAccessToken(DataBaseApi.getAccessToken());
        // This switch only turns the source into an index. The second switch picks the class, and
        // sources "1", "2" and "4" share ContentNotifyEntity.
        switch (complainSource) {
            case "1":
                handlerType = 0;
                break;
            case "2":
                handlerType = 1;
                break;
            case "3":
                handlerType = 2;
                break;
            case "4":
                handlerType = 3;
                break;
            case "5":
                handlerType = 4;
                break;
            case "6":
                handlerType = 5;
                break;
            case "7":
                handlerType = 6;
                break;
            case "8":
                handlerType = 7;
                break;
            default:
                handlerType = -1;
                break;
        }
        switch (handlerType) {
            case 0:
            case 1:
            case 3:
                return new ContentNotifyEntity(pushMessage);
            case 2:
                return new FeedbackComplainSubmitter(pushMessage);
            case 4:
                return new PushContentInfo(pushMessage);
            case 5:
                return new AdditionalContextModel(pushMessage);
            case 6:
                return new AdditionalContextEntity(pushMessage);
            case 7:
                return new CommentShareInfo(pushMessage);
            default:
                return null;
        }
    }

    /**
     * Sources "1" and "2" give "50017"; every other source, such as "3", gives "50014".
     */
    public final String getAppId(@NonNull String source) {
        if (TextUtils.equals(source, "1") || TextUtils.equals(source, "2")) {
            return "50017";
        }
        return "50014";
    }

    /**
     * Builds text only for sources "6" and "7". Source "6" with title "a" and id "b" gives
     * "topic_a_b", and a null title or id appears as the text "null". All other sources give an
     * empty string.
     */
    public final String buildOtherInfo(@NonNull String str, String str2, String str3) {
        if (TextUtils.equals("6", str)) {
            return "topic_" + str2 + "_" + str3;
        } else if (TextUtils.equals("7", str)) {
            return "activity_" + str2 + "_" + str3;
        } else {
            return "";
        }
    }
}
