/*
 * Holds a recommended-course response as a three-level tree: the top object pairs an IotResultBean
 * with a list of DataInfo columns, and each column carries its own list of Course entries.
 * Lombok's @Data generates accessors, equals, hashCode and toString over every non-static field,
 * so two trees are equal only when their result, column lists and courses match field by field.
 * The hand-written canEqual methods are what those generated equals methods call on the other
 * object.
 */
package com.huawei.smarthome.content.speaker.business.edu.bean;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 推荐课程信息
 *
 */
@Data
@NoArgsConstructor
public class RecommendCourse implements IDataBean {
    private static final String TAG = "RecommendCourse";
    private IotResultBean result;
    private List<DataInfo> dataInfo;

    public RecommendCourse(IotResultBean result, List<DataInfo> dataInfo) {
        this.result = result;
        this.dataInfo = dataInfo;
    }

    public boolean canEqual(Object o) {
        return o instanceof RecommendCourse;
    }

    /**
     * dataInfo 数据
     */
    @Data
    @NoArgsConstructor
    public static class DataInfo {
        private String columnId;
        private String columnName;
        private List<Course> courseList;

        public DataInfo(String columnId, String columnName, List<Course> courseList) {
            this.columnId = columnId;
            this.columnName = columnName;
            this.courseList = courseList;
        }

        public boolean canEqual(Object o) {
            return o instanceof DataInfo;
        }
    }

    /**
     * 课程内容数据
     */
    @Data
    @NoArgsConstructor
    public static class Course implements IDataBean {
        private String courseId;
        private String contentName;
        private String firstCategory;
        private String secondCategory;
        private String courseIcon;
        private String courseCover;
        private String description;
        private String richDescription;
        private String ageAppropriate;
        /**
         * Status is a primitive, so a Course built with the no-argument constructor reports 0
         * until a setter runs, while its String fields stay null.
         */
        private int status;
        private String createTime;
        private String updateTime;

        public Course(String courseId, String contentName, String firstCategory,
                String secondCategory, String courseIcon, String courseCover, String description,
                String richDescription, String ageAppropriate, int status, String createTime,
                String updateTime) {
            this.courseId = courseId;
            this.contentName = contentName;
            this.firstCategory = firstCategory;
            this.secondCategory = secondCategory;
            this.courseIcon = courseIcon;
            this.courseCover = courseCover;
            this.description = description;
            this.richDescription = richDescription;
            this.ageAppropriate = ageAppropriate;
            this.status = status;
            this.createTime = createTime;
            this.updateTime = updateTime;
        }

        public boolean canEqual(Object o) {
            return o instanceof Course;
        }
    }
}
