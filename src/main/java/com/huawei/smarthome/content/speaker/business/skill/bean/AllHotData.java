/*
 * Keeps three lists of skill detail entries for the whole process: all skills, recent ones and the
 * hot-more list. The lists sit in a lazily created singleton. Setters store the given list
 * references and getters return them unchanged, so each one is null until it is set. Only the
 * creation of the instance is guarded by LOCK; the getters and setters do no locking.
 */
package com.huawei.smarthome.content.speaker.business.skill.bean;

import java.util.List;

public class AllHotData {
    private static final Object LOCK = new Object();

    private List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> mAllSkillList;

    private List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> mRecentSkillList;

    private List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> mHotMoreList;

    private static volatile AllHotData sAllHotData;

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside the lock stops two threads from each creating an instance.
     */
    public static AllHotData getInstance() {
        if (sAllHotData == null) {
            synchronized (LOCK) {
                if (sAllHotData == null) {
                    sAllHotData = new AllHotData();
                }
            }
        }

        return sAllHotData;
    }

    /**
     * 获取所有技能数据
     *
     * @return 所有技能数据
     */
    public List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> getAllSkillList() {
        return mAllSkillList;
    }

    /**
     * 获取最热技能数据
     *
     * @return 最热技能数据
     */
    public List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> getHotMoreList() {
        return mHotMoreList;
    }

    /**
     * 获取最新技能数据
     *
     * @return 最新技能数据
     */
    public List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> getRecentSkillList() {
        return mRecentSkillList;
    }

    /**
     * Stores the reference as given; later changes to that list show through getAllSkillList.
     */
    public void setAllSkillList(
        List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> allSkillList) {
        mAllSkillList = allSkillList;
    }

    public void setHotMoreList(
        List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> hotMoreList) {
        mHotMoreList = hotMoreList;
    }

    public void setRecentSkillList(
        List<SkillContentBean.PagesEntity.ColumnsEntity.ContentsEntity.DetailsEntity> recentSkillList) {
        mRecentSkillList = recentSkillList;
    }
}
