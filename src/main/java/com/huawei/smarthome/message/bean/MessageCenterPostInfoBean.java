/*
 * Describes one community interaction message: the action and post that triggered it, the post's
 * content, the content acted on, the content produced, who triggered it and when. fastjson fills
 * fields from the annotated JSON keys, including the nested InteractContent and UserSimpleInfo
 * objects. The whole tree can cross Android components as a Parcelable. Each of the three classes
 * pairs a Parcel constructor with a writeToParcel that must handle the same fields in the same
 * order. The outer class writes its children with writeParcelable, so each child's own pair runs
 * inside the parent's stream.
 */
package com.huawei.smarthome.message.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class MessageCenterPostInfoBean implements Parcelable {
    /**
     * Android's parcel machinery calls CREATOR to rebuild this class, and it simply forwards to
     * the Parcel constructor.
     */
    public static final Creator<MessageCenterPostInfoBean> CREATOR = new Creator<MessageCenterPostInfoBean>() {
        @Override
        public MessageCenterPostInfoBean createFromParcel(Parcel source) {
            return new MessageCenterPostInfoBean(source);
        }

        @Override
        public MessageCenterPostInfoBean[] newArray(int size) {
            return new MessageCenterPostInfoBean[size];
        }
    };

    /**
     * 触发动作id
     */
    @JSONField(name = "messageId")
    private String mMessageId;

    /**
     * 触发帖子id
     */
    @JSONField(name = "postId")
    private String mPostId;

    @JSONField(name = "resourceType")
    private String mResourceType;

    /**
     * 触发动作类型
     */
    @JSONField(name = "subActionType")
    private String mSubActionType;

    /**
     * 触发动作帖子内容
     */
    @JSONField(name = "postContent")
    private InteractContent mPostContent;

    /**
     * 只有评论和回复存在，代表被评论或被回复的内容，根据 subActionType 判断
     */
    @JSONField(name = "sourceContent")
    private InteractContent mSourceContent;

    /**
     * 评论和回复存在，代表产生的评论或回复内容，根据 subActionType 判断
     */
    @JSONField(name = "generateContent")
    private InteractContent mGenerateContent;

    /**
     * 触发人信息
     */
    @JSONField(name = "trigger")
    private UserSimpleInfo mTrigger;

    /**
     * 触发时间，毫秒
     */
    @JSONField(name = "createTime")
    private long mCreateTime;

    /**
     * Reads four strings, then the three InteractContent objects and the trigger, then the
     * creation time, mirroring writeToParcel. readParcelable is given each nested class's loader
     * so the child's class can be found and rebuilt.
     */
    public MessageCenterPostInfoBean(Parcel in) {
        if (in == null) {
            return;
        }
        mMessageId = in.readString();
        mPostId = in.readString();
        mResourceType = in.readString();
        mSubActionType = in.readString();
        // Each nested read consumes exactly what the matching writeParcelable produced, including
        // the null marker for a missing child. Reads therefore stay aligned, and a child that was
        // null when written comes back null.
        mPostContent = in.readParcelable(InteractContent.class.getClassLoader());
        mSourceContent = in.readParcelable(InteractContent.class.getClassLoader());
        mGenerateContent = in.readParcelable(InteractContent.class.getClassLoader());
        mTrigger = in.readParcelable(UserSimpleInfo.class.getClassLoader());
        mCreateTime = in.readLong();
    }

    /**
     * Delegating with null gives an empty instance, with all references null and mCreateTime 0,
     * ready for the setters.
     */
    public MessageCenterPostInfoBean() {
        this(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public InteractContent getGenerateContent() {
        return mGenerateContent;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public InteractContent getPostContent() {
        return mPostContent;
    }

    public String getPostId() {
        return mPostId;
    }

    public String getResourceType() {
        return mResourceType;
    }

    public InteractContent getSourceContent() {
        return mSourceContent;
    }

    public String getSubActionType() {
        return mSubActionType;
    }

    public UserSimpleInfo getTrigger() {
        return mTrigger;
    }

    public void setCreateTime(long createTime) {
        mCreateTime = createTime;
    }

    public void setGenerateContent(InteractContent generateContent) {
        mGenerateContent = generateContent;
    }

    public void setMessageId(String messageId) {
        mMessageId = messageId;
    }

    public void setPostContent(InteractContent postContent) {
        mPostContent = postContent;
    }

    public void setPostId(String postId) {
        mPostId = postId;
    }

    public void setResourceType(String resourceType) {
        mResourceType = resourceType;
    }

    public void setSourceContent(InteractContent sourceContent) {
        mSourceContent = sourceContent;
    }

    public void setSubActionType(String subActionType) {
        mSubActionType = subActionType;
    }

    public void setTrigger(UserSimpleInfo trigger) {
        mTrigger = trigger;
    }

    /**
     * Strings and nested objects are shown as the word null when missing. The objects need this
     * check because their toString is called directly and would fail on null. Nested content is
     * rendered by InteractContent's toString and the trigger by UserSimpleInfo's.
     */
    @NonNull
    @Override
    public String toString() {
        return "MessageCenterPostInfoBean{"
            + "mMessageId='" + (mMessageId == null ? "null" : mMessageId) + '\'' +
            "mCreateTime=" + mCreateTime +
            ", mResourceType='" + (mResourceType == null ? "null" : mResourceType) + '\'' +
            ", mSubActionType='" + (mSubActionType == null ? "null" : mSubActionType) + '\'' +
            ", mSourceContent=" + (mSourceContent == null ? "null" : mSourceContent.toString()) +
            ", mGenerateContent=" + (mGenerateContent == null ? "null" : mGenerateContent.toString()) +
            ", mTrigger=" + (mTrigger == null ? "null" : mTrigger.toString()) +
            '}';
    }

    /**
     * Write order is the parcel contract: four strings, post content, source content, generated
     * content, trigger, then createTime. Changing it without changing the constructor misaligns
     * every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            return;
        }
        dest.writeString(this.mMessageId);
        dest.writeString(this.mPostId);
        dest.writeString(this.mResourceType);
        dest.writeString(this.mSubActionType);
        dest.writeParcelable(this.mPostContent, flags);
        dest.writeParcelable(this.mSourceContent, flags);
        dest.writeParcelable(this.mGenerateContent, flags);
        dest.writeParcelable(this.mTrigger, flags);
        dest.writeLong(this.mCreateTime);
    }

    /**
     * Holds one piece of interaction content: id, author name and head icon, content text, a type
     * code, image URLs for pictures and a status for video. Its parcel order differs from the
     * field declaration order, so the constructor and writeToParcel must be changed together.
     */
    public static class InteractContent implements Parcelable {
        public static final Creator<InteractContent> CREATOR = new Creator<InteractContent>() {
            @Override
            public InteractContent createFromParcel(Parcel source) {
                return new InteractContent(source);
            }

            @Override
            public InteractContent[] newArray(int size) {
                return new InteractContent[size];
            }
        };

        /**
         * 内容id
         */
        @JSONField(name = "id")
        private String mId;

        /**
         * 触发人名字
         */
        @JSONField(name = "name")
        private String mName;

        /**
         * 触发人头像
         */
        @JSONField(name = "headIcon")
        private String mHeadIcon;

        /**
         * 触发动作帖子内容
         */
        @JSONField(name = "content")
        private String mContent;

        /**
         * content的类型，1表示文本内容，2表示图片，3表示视频
         */
        @JSONField(name = "type")
        private String mType;

        /**
         * content的类型为图片，表示图片URL
         */
        @JSONField(name = "imgUrl")
        private List<String> mImgUrl;

        /**
         * 如果content的类型为视频，表示当前站的状态
         */
        @JSONField(name = "status")
        private String mStatus;

        /**
         * Reads id, name, content, type, status and head icon, then the image list. readArrayList
         * builds a new ArrayList with the String class loader, and a list written as null comes
         * back null.
         */
        public InteractContent(Parcel in) {
            if (in == null) {
                return;
            }
            mId = in.readString();
            mName = in.readString();
            mContent = in.readString();
            mType = in.readString();
            mStatus = in.readString();
            mHeadIcon = in.readString();
            mImgUrl = in.readArrayList(String.class.getClassLoader());
        }

        /**
         * An empty InteractContent with every field null.
         */
        public InteractContent() {
            this(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getContent() {
            return mContent;
        }

        public String getHeadIcon() {
            return mHeadIcon;
        }

        public String getId() {
            return mId;
        }

        /**
         * Returns the stored list reference itself, so changes the caller makes are seen by this
         * object.
         */
        public List<String> getImgUrl() {
            return mImgUrl;
        }

        public String getName() {
            return mName;
        }

        public String getStatus() {
            return mStatus;
        }

        /**
         * The type is kept as a string, so comparisons must use string codes such as "2", not the
         * int 2.
         */
        public String getType() {
            return mType;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public void setHeadIcon(String headIcon) {
            mHeadIcon = headIcon;
        }

        public void setId(String id) {
            mId = id;
        }

        public void setImgUrl(List<String> imgUrl) {
            mImgUrl = imgUrl;
        }

        public void setName(String name) {
            mName = name;
        }

        public void setStatus(String status) {
            mStatus = status;
        }

        public void setType(String type) {
            mType = type;
        }

        /**
         * Leaves out mHeadIcon and mImgUrl, and prints a missing string as null inside quotes.
         */
        @NonNull
        @Override
        public String toString() {
            return "{" +
                "mId='" + (mId == null ? "null" : mId) + '\'' +
                ",mName='" + (mName == null ? "null" : mName) + '\'' +
                ",mContent='" + (mContent == null ? "null" : mContent) + '\'' +
                ",mType='" + (mType == null ? "null" : mType) + '\'' +
                ",mStatus='" + (mStatus == null ? "null" : mStatus) + '\'' +
                '}';
        }

        /**
         * Writes in the same order the constructor reads. writeList stores each URL with a type
         * tag, which readArrayList uses to rebuild the list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (dest == null) {
                return;
            }
            dest.writeString(this.mId);
            dest.writeString(this.mName);
            dest.writeString(this.mContent);
            dest.writeString(this.mType);
            dest.writeString(this.mStatus);
            dest.writeString(this.mHeadIcon);
            dest.writeList(this.mImgUrl);
        }
    }

    /**
     * Minimal profile of the triggering user: name, avatar URL and community ID.
     */
    public static class UserSimpleInfo implements Parcelable {
        public static final Creator<UserSimpleInfo> CREATOR = new Creator<UserSimpleInfo>() {
            @Override
            public UserSimpleInfo createFromParcel(Parcel source) {
                return new UserSimpleInfo(source);
            }

            @Override
            public UserSimpleInfo[] newArray(int size) {
                return new UserSimpleInfo[size];
            }
        };

        /**
         * 用户名字
         */
        @JSONField(name = "userName")
        private String mUserName;

        /**
         * 用户头像
         */
        @JSONField(name = "imageUrl")
        private String mImageUrl;

        /**
         * 用户社区ID
         */
        @JSONField(name = "communityId")
        private String mCommunityId;

        /**
         * Reads community ID, user name, then image URL, matching writeToParcel rather than the
         * field declaration order.
         */
        public UserSimpleInfo(Parcel in) {
            if (in == null) {
                return;
            }
            mCommunityId = in.readString();
            mUserName = in.readString();
            mImageUrl = in.readString();
        }

        /**
         * An empty UserSimpleInfo with all three fields null.
         */
        public UserSimpleInfo() {
            this(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCommunityId() {
            return mCommunityId;
        }

        public String getImageUrl() {
            return mImageUrl;
        }

        public String getUserName() {
            return mUserName;
        }

        public void setCommunityId(String communityId) {
            mCommunityId = communityId;
        }

        public void setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
        }

        public void setUserName(String userName) {
            mUserName = userName;
        }

        /**
         * Returns a fixed "{}", so printing a MessageCenterPostInfoBean shows no details for the
         * trigger.
         */
        @NonNull
        @Override
        public String toString() {
            return "{}";
        }

        /**
         * Writes community ID, user name, then image URL; keep this order in step with the
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (dest == null) {
                return;
            }
            dest.writeString(this.mCommunityId);
            dest.writeString(this.mUserName);
            dest.writeString(this.mImageUrl);
        }
    }
}
