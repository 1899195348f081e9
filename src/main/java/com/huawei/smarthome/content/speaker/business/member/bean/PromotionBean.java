/*
 * Pairs a MusicResultBean result with a list of PromotionContentBean entries and gives them
 * value-based equality, hashing and a readable string. The setters keep the given references, and
 * either field may be null.
 */
package com.huawei.smarthome.content.speaker.business.member.bean;

import java.util.List;

public class PromotionBean {

    private MusicResultBean result;
    private List<PromotionContentBean> content;

    public MusicResultBean getResult() {

        return result;
    }

    public void setResult(MusicResultBean result) {
        this.result = result;
    }

    public List<PromotionContentBean> getContent() {
        return content;
    }

    public void setContent(List<PromotionContentBean> content) {
        this.content = content;
    }

    /**
     * Null or an object that is not a PromotionBean gives false. Otherwise result must match by
     * its own equals, or both results must be null, before content is compared. The content lists
     * must then hold equal entries in the same order.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PromotionBean)) {
            return false;
        }
        final PromotionBean other = (PromotionBean) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$result = this.getResult();
        final Object other$result = other.getResult();
        resultCheck:
        {
            if (this$result == null) {
                if (other$result == null) {
                    break resultCheck;
                }
            } else if (this$result.equals(other$result)) {
                break resultCheck;
            }
            return false;
        }
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null) {
            if (other$content == null) {
                return true;
            }
        } else if (this$content.equals(other$content)) {
            return true;
        }
        return false;
    }

    public boolean canEqual(final Object other) {
        return other instanceof PromotionBean;
    }

    /**
     * With both fields null the hash is (1*59+43)*59+43 = 6061. A non-null field adds its own
     * hashCode in place of 43.
     */
    public int hashCode() {
        int result = 1;
        final Object $result = this.getResult();
        result = result * 59 + (($result == null) ? 43 : $result.hashCode());
        final Object $content = this.getContent();
        result = result * 59 + (($content == null) ? 43 : $content.hashCode());
        return result;
    }

    public String toString() {
        return "PromotionBean(result=" + this.getResult() + ", content=" + this.getContent() + ")";
    }
}
