/*
 * Holds the data of a daily recommendation response for a lesson plan, as plain mutable beans with
 * no logic of their own. The top-level bean carries a plan-count limit, a list of per-lesson
 * details and a recommended course. Each detail links an album plan, one lesson and a playback
 * status. The album plan nests its schedules and a picture, and the lesson nests its content
 * items. Lombok generates the accessors, equals, hashCode, toString and the constructors, and
 * fastjson maps the picture's three fields from snake_case keys such as small_thumb.
 */
package com.huawei.smarthome.content.speaker.business.edu.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.enums.PlayStatus;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 课程领取计划返回实体(每日推荐)
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DayPlanBean implements IDataBean {
    /**
     * 计划课程数目上限
     */
    private int albumPlanLimit;

    /**
     * 课程详情
     */
    private List<LessonInfoDetail> lessonInfos;

    /**
     * 推荐课程
     */
    private RecommendCourse recommendCourse;

    /**
     * 课程详情实体
     */
    @Data
    @NoArgsConstructor
    public static class LessonInfoDetail implements IDataBean{
        /**
         * 课程内容表主键ID
         */
        private String lessonContentId;

        /**
         * 专辑计划信息
         */
        private AlbumPlanInfo albumPlanInfo;

        /**
         * 课程信息
         */
        private LessonInfo lessonInfo;

        /**
         * 播放状态
         */
        private PlayStatus playStatus = PlayStatus.IDLE;

        /**
         * Written by hand because this class has only the Lombok no-argument constructor, so this
         * supplies the all-arguments form with parameters in field order. A detail built with the
         * no-argument constructor starts with playStatus IDLE and null references, while one built
         * here takes every value from its caller.
         */
        public LessonInfoDetail(String lessonContentId, AlbumPlanInfo albumPlanInfo,
            LessonInfo lessonInfo, PlayStatus playStatus) {
            // The same content id also appears inside LessonInfo and each ContentSimpleInfo.
            // Nothing here checks that the copies agree, so callers that build a detail must pass
            // matching ids themselves.
            this.lessonContentId = lessonContentId;
            // Only the reference is stored, and the album plan object is not copied. Changes made
            // later through the caller's object, or through its schedules list, show up in this
            // detail too.
            this.albumPlanInfo = albumPlanInfo;
            // Also stored by reference, so this detail and its caller share the lesson and its
            // contentSimpleInfos list. A null here is kept as is.
            this.lessonInfo = lessonInfo;
            // The field initializer sets IDLE before this body runs, and this line then overwrites
            // it. Passing null therefore leaves playStatus null rather than IDLE, so callers that
            // want the default should pass PlayStatus.IDLE explicitly.
            this.playStatus = playStatus;
        }
    }

    /**
     * 专辑计划信息
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class AlbumPlanInfo{
        /**
         * 专辑计划ID（唯一ID）
         */
        private String albumPlanId;

        /**
         * 课程ID（唯一ID）
         */
        private String courseId;

        /**
         * 课程名称 (显示)
         */
        private String courseName;

        /**
         * 专辑ID（唯一ID）
         */
        private String albumId;

        /**
         * 专辑名称
         */
        private String albumName;

        /**
         * 专辑图片信息
         */
        private Picture picture;

        /**
         * 节目总数量
         */
        private int totalProgramNum;

        /**
         * 开始章节
         */
        private int startSection;

        /**
         * 计划天数
         */
        private int planDuration;

        /**
         * 调度信息
         */
        private List<Schedule> schedules;

        /**
         * 计划类型
         */
        private int planType;

        /**
         * 重复次数
         */
        private String repeatTime;

        /**
         * 创建时间
         */
        private String createTime;

        /**
         * 结束时间
         */
        private String endTime;

        /**
         * 拥有的课程时间
         */
        private int totalLessonTime;

        /**
         * 专辑计划状态
         */
        private int albumPlanStatus;

        /**
         * 总课程数量
         */
        private int totalLessonNum;

        /**
         * 专辑状态
         */
        private int albumStatus;

        /**
         * 重复周期
         */
        private int repeatPeriod;
    }

    /**
     * 课程信息
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class LessonInfo{
        /**
         * 专辑计划ID（唯一ID）
         */
        private String albumPlanId;

        /**
         * 课程第几节
         */
        private int lessonNum;

        /**
         * 专辑ID（唯一ID）
         */
        private String albumId;

        /**
         * 课程内容表主键ID
         */
        private String lessonContentId;

        /**
         * 课程日期
         */
        private String lessonDate;

        /**
         * 课程星期时间
         */
        private int weekTime;

        /**
         * 课程开始时间
         */
        private String startTime;

        /**
         * 计划类型
         */
        private int planType;

        /**
         * 计划持续时间
         */
        private int planDuration;

        /**
         * 课程状态
         */
        private int lessonStatus;

        /**
         * 内容列表
         */
        private List<ContentSimpleInfo> contentSimpleInfos;
    }

    /**
     * 内容列表
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ContentSimpleInfo{
        /**
         * 课程内容表主键ID
         */
        private String lessonContentId;

        /**
         * 课程第几节
         */
        private int lessonNum;

        /**
         * 课程第几个子节目
         */
        private int contentNum;

        /**
         * 专辑ID（唯一ID）
         */
        private String albumId;

        /**
         * 内容ID（唯一ID）
         */
        private String contentId;

        /**
         * 内容名称
         */
        private String contentName;

        /**
         * 节目时长
         */
        private int duration;

        /**
         * 播放到第几章
         */
        private int section;

        /**
         * 复习类型
         */
        private int reviewType;

        /**
         * 播放到节目哪个地方（时间刻度）
         */
        private int offset;

        /**
         * 是否完整播放本节目
         */
        private int finished;

        /**
         * 计划类型
         */
        private int planType;

        /**
         * 播放进度
         */
        private int currentProgress;
    }

    /**
     * 调度信息
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Schedule{
        /**
         * 星期
         */
        private int week;

        /**
         * 开始时间
         */
        private List<String> startTime;

        /**
         * 时长
         */
        private int duration;
    }

    /**
     * 专辑图片信息
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Picture{
        /**
         * 小缩略图
         */
        @JSONField(name = "small_thumb")
        private String smallThumb;

        /**
         * 中缩略图
         */
        @JSONField(name = "medium_thumb")
        private String mediumThumb;

        /**
         * 大缩略图
         */
        @JSONField(name = "large_thumb")
        private String largeThumb;
    }
}
