/*
 * Converts the integer and string codes of a music host device profile to typed enum constants and
 * back. Each integer-coded enum stores its code and has a get(int) that passes values() to
 * CollectionUtil.find with a predicate matching that code. ZoneDescription also maps free-text
 * room names onto zones. ServiceType recognises a service by its type string, and Service narrows
 * this to a type plus service-id pair, each also accepting a ServiceEntity. Nothing here is
 * mutable, and every lookup scans the enum's constants.
 */
package com.huawei.smarthome.content.base.constants;

import cafebabe.CollectionUtil;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MusicHostProfile {
    /**
     * Buffer level codes run from 1 to 3, with no constant for 0.
     */
    public enum BufferConfig {
        LOW(1),
        MIDDLE(2),
        HIGH(3);

        private final int mValue;

        BufferConfig(int value) {
            mValue = value;
        }

        public final int getValue() {
            return mValue;
        }

        /**
         * The codes in this enum are distinct, so at most one constant can satisfy the predicate.
         * For example, get(2) selects MIDDLE, while get(0) or get(4) matches nothing.
         */
        public static BufferConfig get(int value) {
            return CollectionUtil.find(Arrays.asList(BufferConfig.values()),
                    item -> item != null && item.getValue() == value);
        }
    }

    public enum Enable {
        DISABLE(0),
        ENABLE(1);

        private final int mValue;

        Enable(int value) {
            mValue = value;
        }

        public final int getValue() {
            return mValue;
        }

        public static Enable get(int value) {
            return CollectionUtil.find(Arrays.asList(Enable.values()),
                    item -> item != null && item.getValue() == value);
        }
    }

    /**
     * Codes 0 to 2 give the repeat or shuffle behaviour of a play task.
     */
    public enum PlayTaskMode {
        LOOP_SINGLE(0),
        LOOP_ALL(1),
        SHUFFLE(2);

        private final int mValue;

        PlayTaskMode(int value) {
            mValue = value;
        }

        public final int getValue() {
            return mValue;
        }

        public static PlayTaskMode get(int value) {
            return CollectionUtil.find(Arrays.asList(PlayTaskMode.values()),
                    item -> item != null && item.getValue() == value);
        }
    }

    /**
     * The codes are consecutive from 0 to 6, so get(value) can match only for a value in that
     * range.
     */
    public enum PlayTaskState {
        IDLE(0),
        PLAYING(1),
        PAUSED(2),
        LOADING(3),
        FINISHED(4),
        STOPPED(5),
        ERROR(6);

        private final int mValue;

        PlayTaskState(int value) {
            mValue = value;
        }

        public final int getValue() {
            return mValue;
        }

        public static PlayTaskState get(int value) {
            return CollectionUtil.find(Arrays.asList(PlayTaskState.values()),
                    item -> item != null && item.getValue() == value);
        }
    }

    /**
     * AUTO takes code 0, and the explicit quality levels run from 1 to 4.
     */
    public enum QualityConfig {
        AUTO(0),
        STANDARD(1),
        HQ(2),
        SQ(3),
        LOSSLESS(4);

        private final int mValue;

        QualityConfig(int value) {
            mValue = value;
        }

        public final int getValue() {
            return mValue;
        }

        public static QualityConfig get(int value) {
            return CollectionUtil.find(Arrays.asList(QualityConfig.values()),
                    item -> item != null && item.getValue() == value);
        }
    }

    public enum SystemState {
        ONLINE(0),
        OFFLINE(1),
        UPGRADING(2);

        private final int mValue;

        SystemState(int value) {
            mValue = value;
        }

        public final int getValue() {
            return mValue;
        }

        public static SystemState get(int value) {
            return CollectionUtil.find(Arrays.asList(SystemState.values()),
                    item -> item != null && item.getValue() == value);
        }
    }
    /**
     * Each zone pairs a numeric code with the room names that match() accepts for it. No name
     * appears under two zones, and no name equals a constant's name, so match() finds at most one
     * zone for any input.
     */
    public enum ZoneDescription {
        DEFAULT(0, Collections.singletonList("未设置")),
        RESTAURANT(1, Arrays.asList("餐厨区", "餐厅", "厨房", "茶室")),
        CHILDREN_ROOM(2, Arrays.asList("儿童房", "儿童卫")),
        FITNESS_ROOM(3, Collections.singletonList("健身室")),
        LIVING_ROOM(4, Arrays.asList("客厅", "杂物间", "地下室", "设备间", "车库", "走廊", "储藏室", "阁楼")),
        SENIOR_ROOM(5, Collections.singletonList("老人房")),
        STUDY_ROOM(6, Arrays.asList("书房", "会议室")),
        TOILET(7, Arrays.asList("卫生间", "主卫", "次卫", "老人卫", "公卫", "浴室")),
        BEDROOM(8, Arrays.asList("卧室", "主卧", "次卧", "客房", "保姆房", "工人房", "酒店客房")),
        HALLWAY(9, Collections.singletonList("玄关")),
        BALCONY(10, Arrays.asList("阳台", "天台")),
        CLOTHES_AND_BEAUTY_ROOM(11, Arrays.asList("衣帽美妆间", "化妆间", "衣帽间")),
        VIDEO_ROOM(12, Arrays.asList("影音室", "影K房", "娱乐休闲室")),
        OTHERS(13, Collections.singletonList("其他"));
        private final int mValue;
        private final List<String> mMatchNames;

        ZoneDescription(int value, List<String> matchNames) {
            mValue = value;
            // The wrapper stops callers of getMatchNames from changing entries in the lists built
            // with Arrays.asList.
            mMatchNames = Collections.unmodifiableList(matchNames);
        }

        public final int getValue() {
            return mValue;
        }

        public final List<String> getMatchNames() {
            return mMatchNames;
        }

        /**
         * This looks up by numeric code only, so get(13) gives OTHERS; use match() to resolve a
         * room name.
         */
        public static ZoneDescription get(int value) {
            return CollectionUtil.find(Arrays.asList(ZoneDescription.values()),
                    item -> item != null && item.getValue() == value);
        }

        /**
         * 分区信息输入地点进行匹配
         *
         * @param zoneDescription 分区信息输入地点
         * @return 匹配到的地点item
         */
        public static ZoneDescription match(String zoneDescription) {
            // A null description returns null at once, before trim() could throw.
            String targetDescription = zoneDescription;
            if (targetDescription == null) {
                return null;
            }
            // Trimming lets padded input match, so " bedroom " finds BEDROOM through its constant
            // name.
            targetDescription = targetDescription.trim();
            // The lambda below needs an effectively final copy, because targetDescription is
            // reassigned by the trim.
            final String otherMatchDescription = targetDescription;
            // A zone matches if the text equals its constant name or any of its match names, in
            // both cases ignoring case. Text that matches neither, such as an empty string after
            // trimming, matches no zone.
            return CollectionUtil.find(Arrays.asList(ZoneDescription.values()),
                item -> item != null
                    && (otherMatchDescription.equalsIgnoreCase(item.name())
                    || CollectionUtil.anyMatch(item.getMatchNames(), otherMatchDescription::equalsIgnoreCase)));
        }
    }

    public enum AcousticsMode {
        ATMOSPHERE(0),
        EXTREME(1),
        HIFI(2);

        private final int mValue;

        AcousticsMode(int value) {
            mValue = value;
        }

        public final int getValue() {
            return mValue;
        }

        public static AcousticsMode get(int value) {
            return CollectionUtil.find(Arrays.asList(AcousticsMode.values()),
                    item -> item != null && item.getValue() == value);
        }
    }

    /**
     * These are the serviceType strings carried by ServiceEntity objects, compared with
     * case-sensitive equals.
     */
    public enum ServiceType {
        STATUS("status"),
        SYSTEM_PLAY("systemPlay"),
        STORAGE("storage"),
        STORAGE_PAGE("storagePage"),
        PLAY_TASK("playTask"),
        ZONE("zone"),
        SPEAKER("speaker");

        private final String mValue;

        ServiceType(String value) {
            mValue = value;
        }

        public final String getValue() {
            return mValue;
        }

        /**
         * A null argument gives false, because it is the stored value whose equals is called.
         */
        public final boolean check(String serviceType) {
            return mValue.equals(serviceType);
        }

        /**
         * A null service gives false instead of a NullPointerException.
         */
        public final boolean check(ServiceEntity service) {
            return service != null && check(service.getServiceType());
        }

        /**
         * Every constant has a distinct string, so at most one constant matches. For example,
         * "playTask" gives PLAY_TASK, but "PlayTask" matches nothing because the comparison is
         * case sensitive.
         */
        public static ServiceType get(String serviceType) {
            return serviceType == null ? null :
                    CollectionUtil.find(Arrays.asList(ServiceType.values()),
                            item -> item != null && item.check(serviceType));
        }

        public static ServiceType get(ServiceEntity service) {
            return service == null ? null :
                    CollectionUtil.find(Arrays.asList(ServiceType.values()),
                            item -> item != null && item.check(service));
        }
    }

    /**
     * Each constant is a fixed pair of a service type and a service id, for example STATUS with
     * "systemState". Only four of the seven service types have a pair here, so PLAY_TASK, ZONE and
     * SPEAKER services never match.
     */
    public enum Service {
        SYSTEM_STATE(ServiceType.STATUS, "systemState"),
        SYSTEM_PLAY(ServiceType.SYSTEM_PLAY, "systemPlay"),
        STORAGE(ServiceType.STORAGE, "storage"),
        STORAGE_PAGE(ServiceType.STORAGE_PAGE, "storagePage");

        private final ServiceType mType;
        private final String mValue;

        Service(ServiceType type, String value) {
            mType = type;
            mValue = value;
        }

        public final ServiceType getType() {
            return mType;
        }

        public final String getValue() {
            return mValue;
        }

        /**
         * Both parts must be equal: the type through ServiceType.check and the id through
         * case-sensitive equals.
         */
        public final boolean check(String serviceType, String serviceId) {
            return mType.check(serviceType) && mValue.equals(serviceId);
        }

        public final boolean check(ServiceEntity service) {
            return service != null && mType.check(service.getServiceType()) && mValue.equals(service.getServiceId());
        }

        /**
         * Only serviceId is null-checked up front. A null serviceType still matches nothing,
         * because ServiceType.check returns false for null.
         */
        public static Service get(String serviceType, String serviceId) {
            return serviceId == null ? null :
                    CollectionUtil.find(Arrays.asList(Service.values()),
                            item -> item != null && item.check(serviceType, serviceId));
        }

        /**
         * A lookup such as type "storage" with id "storage" gives STORAGE. A storage type with
         * another id, such as "storagePage", matches no constant.
         */
        public static Service get(ServiceEntity service) {
            return service == null ? null :
                    CollectionUtil.find(Arrays.asList(Service.values()),
                            item -> item != null && item.check(service));
        }
    }
}
