package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前话题id: the topic ids of the post being shared; the list starts empty.
 */
public class TopicIdHolder {
    private static final List<String> CURRENT_TOPIC_IDS = new ArrayList<>();

    private TopicIdHolder() {
    }

    /**
     * 当前话题id列表的副本
     *
     * @return 话题id列表
     */
    public static List<String> getCurrentTopicIds() {
        synchronized (CURRENT_TOPIC_IDS) {
            return new ArrayList<>(CURRENT_TOPIC_IDS);
        }
    }
}
