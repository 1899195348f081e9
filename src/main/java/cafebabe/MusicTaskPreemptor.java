/*
 * Picks which of several music play tasks should win by ordering them with a chain of three
 * comparators: play state first, then audio source, then start time. compareTasks walks
 * COMPARATORS in list order and returns the sign of the first comparator that tells the two tasks
 * apart. selectPreemptTaskId removes null entries from the caller's list, sorts that same list in
 * place with compareTasks, logs the resulting order, and returns the service id of the last
 * element, the one that sorts highest. The priority maps are filled once in the static block, and
 * a lower number sorts earlier.
 */
package cafebabe;

import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仲裁类
 *
 */
public class MusicTaskPreemptor {
    /**
     * 播放状态优先级
     */
    public static final Map<String, Integer> STATE_PRIORITY = new HashMap<>(3);

    /**
     * 音源优先级
     */
    public static final Map<String, Integer> SOURCE_PRIORITY = new HashMap<>(3);

    /**
     * Each comparator delegates to the matching static compareBy method, so changing a rule only
     * needs a change in that method.
     */
    public static final Comparator<MusicPlayTaskEntity> STATE_COMPARATOR =
        (MusicPlayTaskEntity o1, MusicPlayTaskEntity o2) -> compareByState(o1, o2);

    public static final Comparator<MusicPlayTaskEntity> SOURCE_COMPARATOR =
        (MusicPlayTaskEntity o1, MusicPlayTaskEntity o2) -> compareBySource(o1, o2);

    public static final Comparator<MusicPlayTaskEntity> START_TIME_COMPARATOR =
        (MusicPlayTaskEntity o1, MusicPlayTaskEntity o2) -> compareByStartTime(o1, o2);

    /**
     * List order sets precedence: source is consulted only when states tie, and start time only
     * when both state and source tie.
     */
    public static final List<Comparator<MusicPlayTaskEntity>> COMPARATORS =
        Arrays.asList(STATE_COMPARATOR, SOURCE_COMPARATOR, START_TIME_COMPARATOR);

    static {
        STATE_PRIORITY.put("PLAYING", 1);
        STATE_PRIORITY.put("PAUSED", 2);
        STATE_PRIORITY.put("FINISHED", 3);

        SOURCE_PRIORITY.put("DMSDP_STREAM_SOURCE", 1);
        SOURCE_PRIORITY.put("HW_MUSIC", 2);
        SOURCE_PRIORITY.put("LOCAL_MUSIC", 3);
    }

    /**
     * Returns only -1, 0 or 1, whatever magnitude the comparators produce; 0 means every
     * comparator found the two tasks equal.
     */
    public static int compareTasks(MusicPlayTaskEntity entity1, MusicPlayTaskEntity entity2) {
        int result = 0;
        for (Comparator<MusicPlayTaskEntity> comparator : MusicTaskPreemptor.COMPARATORS) {
            if (comparator == null) {
                continue;
            }

            // compare is called up to twice per comparator, once for each sign test, so a
            // comparator must return the same answer on repeated calls.
            if (comparator.compare(entity1, entity2) > 0) {
                result = 1;
                break;
            } else if (comparator.compare(entity1, entity2) < 0) {
                result = -1;
                break;
            }
        }
        return result;
    }

    public static int compareByState(MusicPlayTaskEntity entity1, MusicPlayTaskEntity entity2) {
        // With PLAYING against an unknown state, the known PLAYING task gets -1 and sorts first.
        if (STATE_PRIORITY.get(entity1.getState()) == null || STATE_PRIORITY.get(entity2.getState()) == null) {
            // An unknown state ranks after any known state; two unknown states are equal.
            if (STATE_PRIORITY.get(entity1.getState()) == null) {
                return STATE_PRIORITY.get(entity2.getState()) == null ? 0 : 1;
            }
            return -1;
        }
        // Known states compare by priority difference; PLAYING(1) against FINISHED(3) gives 1 - 3
        // = -2, so PLAYING sorts first.
        return STATE_PRIORITY.get(entity1.getState()) - STATE_PRIORITY.get(entity2.getState());
    }

    /**
     * Mirrors compareByState for source types: an unknown source sorts after any known one, and
     * two unknown sources tie.
     */
    public static int compareBySource(MusicPlayTaskEntity entity1, MusicPlayTaskEntity entity2) {
        if (SOURCE_PRIORITY.get(entity1.getSourceType()) == null
            || SOURCE_PRIORITY.get(entity2.getSourceType()) == null) {
            if (SOURCE_PRIORITY.get(entity1.getSourceType()) == null) {
                return SOURCE_PRIORITY.get(entity2.getSourceType()) == null ? 0 : 1;
            }
            return -1;
        }
        // DMSDP_STREAM_SOURCE(1) against LOCAL_MUSIC(3) gives -2, so the stream source sorts
        // first.
        return SOURCE_PRIORITY.get(entity1.getSourceType()) - SOURCE_PRIORITY.get(entity2.getSourceType());
    }

    /**
     * An earlier start time sorts first; a start time of 100 against 250 gives -150.
     */
    public static int compareByStartTime(MusicPlayTaskEntity entity1, MusicPlayTaskEntity entity2) {
        return entity1.getStartTime() - entity2.getStartTime();
    }

    /**
     * 选择抢占任务id
     *
     * @param musicTaskEntities 音乐播放任务列表
     * @return 抢占任务id
     */
    public static String selectPreemptTaskId(List<MusicPlayTaskEntity> musicTaskEntities) {
        // A null or empty list gets the fixed id "playTask1" without sorting or logging the order.
        if (musicTaskEntities == null || musicTaskEntities.size() == 0) {
            EventLogger.debug(true, "TaskPreemptor", "obtainPreemptPlayTask: invalid params. use playTask1");
            return "playTask1";
        }
        // 移除异常数据
        musicTaskEntities.removeAll(Collections.singleton(null));
        // 根据规则排序
        Collections.sort(musicTaskEntities,
            (MusicPlayTaskEntity entity1, MusicPlayTaskEntity entity2) -> compareTasks(entity1, entity2));
        // Logs the chosen task's service id, which is the same value returned at the end.
        EventLogger.info(true, "TaskPreemptor",
            "obtainPreemptPlayTask: ", musicTaskEntities.get(musicTaskEntities.size() - 1).getServiceId());

        // Builds one "index=i, entity=..." line per sorted task for the debug log.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < musicTaskEntities.size(); i++) {
            stringBuilder.append("index=")
                .append(i).append(", entity=").append(musicTaskEntities.get(i))
                .append(System.lineSeparator());
        }
        EventLogger.debug(true, "TaskPreemptor",
            "obtainPreemptPlayTask: " + System.lineSeparator(), stringBuilder.toString());
        // Returns the service id of the element that sorts last under the comparator chain.
        return musicTaskEntities.get(musicTaskEntities.size() - 1).getServiceId();
    }
}
