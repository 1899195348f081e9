/*
 * Models one entry of a capability list. It carries display data (texts, an icon link, an app
 * icon), list state (item kind, enabled, checked, category position) and an optional list of child
 * entries of the same type. Instances come from the no-argument constructor plus setters, the
 * all-argument constructor, or the builder, which falls back to enabled true and checked false
 * when those flags are not given. Equality, hashing and text output cover all 22 fields through
 * the getters, so the empty-string fallback in getCategory also shapes equality and hashing. Child
 * lists are compared and hashed entry by entry, so the cost grows with the size of the whole tree.
 */
package com.huawei.hiscenario.service.bean;

import android.graphics.drawable.Drawable;

import com.huawei.hiscenario.service.StringBuilderFactory;

import java.util.List;

/**
 * 创建条件供给的返回类
 *
 */
public class CreateCapabilityBean {
    /**
     * 列表项类型：供给标题
     */
    public static final int TYPE_CAPABILITY_TITLE_ITEM = 3;

    /**
     * 列表项类型：普通项
     */
    public static final int TYPE_COMMON_ITEM = 0;

    /**
     * 列表项类型：分类项
     */
    public static final int TYPE_CATEGORY_ITEM = 2;

    /**
     * 列表项类型：列表项
     */
    public static final int TYPE_LIST_ITEM = 1;

    /**
     * 支持的版本
     */
    private String supportVersion;

    /**
     * 版本号
     */
    private String version;

    /**
     * 供给的描述
     */
    private String description;

    /**
     * 图标URL
     */
    private String iconUrl;

    /**
     * 供给的ID
     */
    private String id;

    /**
     * 供给的lable
     */
    private String label;

    /**
     * 供给的类型
     */
    private String type;

    /**
     * 英文名
     */
    private String eName;

    /**
     * 供给所属的种类
     */
    private String category;

    /**
     * 供给的子类型
     */
    private int subType;

    /**
     * 供给的包名
     */
    private String packageName;

    /**
     * A plain int with no initializer, so it is 0 unless set; it takes part in equals and hashCode
     * like the other int fields.
     */
    private int runtimeEnvLabel;

    /**
     * bean的集合
     */
    private List<CreateCapabilityBean> bean;

    /**
     * 区分item的类型
     */
    private int itemType;

    /**
     * 是否可用
     */
    private boolean enabled = defaultEnabled();

    /**
     * 不可用的原因
     */
    private String disableDesc;

    /**
     * 是否选中
     */
    private boolean checked = defaultChecked();

    /**
     * 分类英文名
     */
    private String categoryEnName;

    /**
     * 分类index
     */
    private int categoryPosition;

    /**
     * app的icon
     */
    private Drawable appIcon;

    /**
     * 事件数量
     */
    private int eventNum;

    /**
     * 条件类型
     */
    private int conditionType;

    /**
     * Leaves every field at its zero value or null, except enabled, which starts true through its
     * initializer, and checked, which starts false.
     */
    public CreateCapabilityBean() {
    }

    /**
     * Stores all 22 values exactly as given, including enabled and checked, so this path bypasses
     * the defaults. The list and the drawable are kept by reference, not copied.
     */
    public CreateCapabilityBean(String supportVersion, String version, String description, String iconUrl, String id,
            String label, String type, String eName, String category, int subType, String packageName,
            int runtimeEnvLabel, List<CreateCapabilityBean> bean, int itemType, boolean enabled, String disableDesc,
            boolean checked, String categoryEnName, int categoryPosition, Drawable appIcon, int eventNum,
            int conditionType) {
        this.supportVersion = supportVersion;
        this.version = version;
        this.description = description;
        this.iconUrl = iconUrl;
        this.id = id;
        this.label = label;
        this.type = type;
        this.eName = eName;
        this.category = category;
        this.subType = subType;
        this.packageName = packageName;
        this.runtimeEnvLabel = runtimeEnvLabel;
        this.bean = bean;
        this.itemType = itemType;
        this.enabled = enabled;
        this.disableDesc = disableDesc;
        this.checked = checked;
        this.categoryEnName = categoryEnName;
        this.categoryPosition = categoryPosition;
        this.appIcon = appIcon;
        this.eventNum = eventNum;
        this.conditionType = conditionType;
    }

    /**
     * Shared by the field initializer and the builder, so both creation paths agree that a new
     * entry is enabled unless told otherwise.
     */
    private static boolean defaultEnabled() {
        return true;
    }

    /**
     * Plays the same role for checked, so entries from the no-argument constructor and from a
     * builder without checked(...) both start unchecked.
     */
    private static boolean defaultChecked() {
        return false;
    }

    /**
     * Each call returns a fresh builder with nothing set, so builders are not shared between
     * callers.
     */
    public static CreateCapabilityBean.CreateCapabilityBeanBuilder builder() {
        return new CreateCapabilityBean.CreateCapabilityBeanBuilder();
    }

    /**
     * Called on the other object inside equals; a subclass that narrows this keeps equality
     * symmetric with this class.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof CreateCapabilityBean;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CreateCapabilityBean)) {
            return false;
        } else {
            // From here the fields are compared in declaration order, and the method returns false
            // at the first mismatch. Object fields use their equals, with null matching only null;
            // int and boolean fields use ==.
            CreateCapabilityBean createCapabilityBean = (CreateCapabilityBean) obj;
            if (!createCapabilityBean.canEqual(this)) {
                return false;
            } else {
                Object thisValue = this.getSupportVersion();
                Object otherValue = createCapabilityBean.getSupportVersion();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getVersion();
                otherValue = createCapabilityBean.getVersion();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getDescription();
                otherValue = createCapabilityBean.getDescription();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getIconUrl();
                otherValue = createCapabilityBean.getIconUrl();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getId();
                otherValue = createCapabilityBean.getId();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getLabel();
                otherValue = createCapabilityBean.getLabel();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getType();
                otherValue = createCapabilityBean.getType();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.getEName();
                otherValue = createCapabilityBean.getEName();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                // Reads through getCategory, which turns null into "". A bean with a null category
                // therefore equals an otherwise identical bean whose category is "", even though
                // the stored fields differ.
                thisValue = this.getCategory();
                otherValue = createCapabilityBean.getCategory();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                if (this.getSubType() != createCapabilityBean.getSubType()) {
                    return false;
                }

                thisValue = this.getPackageName();
                otherValue = createCapabilityBean.getPackageName();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                if (this.getRuntimeEnvLabel() != createCapabilityBean.getRuntimeEnvLabel()) {
                    return false;
                }

                // The child lists are compared with List.equals, which calls equals on each pair
                // of children in order. Each child compares its own children the same way, so a
                // list that contains its own owner would recurse without end.
                thisValue = this.getBean();
                otherValue = createCapabilityBean.getBean();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                if (this.getItemType() != createCapabilityBean.getItemType()) {
                    return false;
                } else if (this.isEnabled() != createCapabilityBean.isEnabled()) {
                    return false;
                }

                thisValue = this.getDisableDesc();
                otherValue = createCapabilityBean.getDisableDesc();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                if (this.isChecked() != createCapabilityBean.isChecked()) {
                    return false;
                }

                thisValue = this.getCategoryEnName();
                otherValue = createCapabilityBean.getCategoryEnName();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                if (this.getCategoryPosition() != createCapabilityBean.getCategoryPosition()) {
                    return false;
                }

                // The icons are compared with the stored Drawable's own equals method, so two
                // separately created icon objects match only if that method says so.
                thisValue = this.getAppIcon();
                otherValue = createCapabilityBean.getAppIcon();
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                if (this.getEventNum() != createCapabilityBean.getEventNum()) {
                    return false;
                } else {
                    // conditionType is the last field, so once every earlier field has matched,
                    // this comparison alone decides the result.
                    return this.getConditionType() == createCapabilityBean.getConditionType();
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Follows the same field order as equals. Each step multiplies by 59 and adds the field's
        // share: 43 for a null object, 79 for true, 97 for false, and the value itself for ints.
        // With supportVersion null, the first step gives 1*59+43 = 102, and a null version then
        // gives 102*59+43 = 6061. The int arithmetic wraps on overflow without error.
        byte result = 1;
        Object $supportVersion = this.getSupportVersion();
        int result2 = result * 59 + ($supportVersion == null ? 43 : $supportVersion.hashCode());
        Object $version = this.getVersion();
        result2 = result2 * 59 + ($version == null ? 43 : $version.hashCode());
        Object $description = this.getDescription();
        result2 = result2 * 59 + ($description == null ? 43 : $description.hashCode());
        Object $iconUrl = this.getIconUrl();
        result2 = result2 * 59 + ($iconUrl == null ? 43 : $iconUrl.hashCode());
        Object $id = this.getId();
        result2 = result2 * 59 + ($id == null ? 43 : $id.hashCode());
        Object $label = this.getLabel();
        result2 = result2 * 59 + ($label == null ? 43 : $label.hashCode());
        Object $type = this.getType();
        result2 = result2 * 59 + ($type == null ? 43 : $type.hashCode());
        Object $eName = this.getEName();
        result2 = result2 * 59 + ($eName == null ? 43 : $eName.hashCode());
        // getCategory returns "" for null, and "".hashCode() is 0, so a null category adds 0 here,
        // not 43. This matches equals, which also treats null and "" as the same category.
        Object $category = this.getCategory();
        result2 = result2 * 59 + ($category == null ? 43 : $category.hashCode());
        result2 = result2 * 59 + this.getSubType();
        Object $packageName = this.getPackageName();
        result2 = result2 * 59 + ($packageName == null ? 43 : $packageName.hashCode());
        result2 = result2 * 59 + this.getRuntimeEnvLabel();
        // Hashing the list hashes every child in turn, and each child hashes its own children. A
        // bean must not change its children while it is used as a key in a hash-based collection.
        Object $bean = this.getBean();
        result2 = result2 * 59 + ($bean == null ? 43 : $bean.hashCode());
        result2 = result2 * 59 + this.getItemType();
        result2 = result2 * 59 + (this.isEnabled() ? 79 : 97);
        Object $disableDesc = this.getDisableDesc();
        result2 = result2 * 59 + ($disableDesc == null ? 43 : $disableDesc.hashCode());
        result2 = result2 * 59 + (this.isChecked() ? 79 : 97);
        Object $categoryEnName = this.getCategoryEnName();
        result2 = result2 * 59 + ($categoryEnName == null ? 43 : $categoryEnName.hashCode());
        result2 = result2 * 59 + this.getCategoryPosition();
        Object $appIcon = this.getAppIcon();
        result2 = result2 * 59 + ($appIcon == null ? 43 : $appIcon.hashCode());
        result2 = result2 * 59 + this.getEventNum();
        result2 = result2 * 59 + this.getConditionType();
        return result2;
    }

    @Override
    public String toString() {
        // Builds one line listing every field through the getters. The nested list prints each
        // child with this same method, so deep trees give long text, and a null category shows as
        // nothing after "category=".
        return StringBuilderFactory.newBuilderFrom("CreateCapabilityBean(supportVersion=").append(getSupportVersion())
                .append(", version=").append(getVersion()).append(", description=").append(getDescription())
                .append(", iconUrl=").append(getIconUrl()).append(", id=").append(getId()).append(", label=")
                .append(getLabel()).append(", type=").append(getType()).append(", eName=").append(getEName())
                .append(", category=").append(getCategory()).append(", subType=").append(getSubType())
                .append(", packageName=").append(getPackageName()).append(", runtimeEnvLabel=")
                .append(getRuntimeEnvLabel()).append(", bean=").append(getBean()).append(", itemType=")
                .append(getItemType()).append(", enabled=").append(isEnabled()).append(", disableDesc=")
                .append(getDisableDesc()).append(", checked=").append(isChecked()).append(", categoryEnName=")
                .append(getCategoryEnName()).append(", categoryPosition=").append(getCategoryPosition())
                .append(", appIcon=").append(getAppIcon()).append(", eventNum=").append(getEventNum())
                .append(", conditionType=").append(getConditionType()).append(")").toString();
    }

    /**
     * Sets supports version.
     *
     * @param supportVersion supports version
     */
    public void setSupportVersion(String supportVersion) {
        // Like the other setters here, this stores the value as given, with no check for null or
        // format.
        this.supportVersion = supportVersion;
    }

    /**
     * Sets version.
     *
     * @param version version
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Sets description.
     *
     * @param description description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets icon url.
     *
     * @param iconUrl icon url
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Sets id.
     *
     * @param id id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets label.
     *
     * @param label label
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Sets type.
     *
     * @param type type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets EName.
     *
     * @param eName e name
     */
    public void setEName(String eName) {
        this.eName = eName;
    }

    /**
     * Sets category.
     *
     * @param category category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Sets sub type.
     *
     * @param subType sub type
     */
    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * Sets package name.
     *
     * @param packageName package name
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Sets runtime env label.
     *
     * @param runtimeEnvLabel runtime env label
     */
    public void setRuntimeEnvLabel(int runtimeEnvLabel) {
        this.runtimeEnvLabel = runtimeEnvLabel;
    }

    /**
     * Sets bean.
     *
     * @param bean bean
     */
    public void setBean(List<CreateCapabilityBean> bean) {
        // Stores the caller's list itself. Later changes to that list show up in this bean and
        // change its equals and hashCode results.
        this.bean = bean;
    }

    /**
     * Sets item type.
     *
     * @param itemType item type
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Sets enabled.
     *
     * @param enabled enabled
     */
    public void setEnabled(boolean enabled) {
        // Changes only the flag; disableDesc is a separate field and keeps whatever value it had.
        this.enabled = enabled;
    }

    /**
     * Sets disable desc.
     *
     * @param disableDesc disable desc
     */
    public void setDisableDesc(String disableDesc) {
        this.disableDesc = disableDesc;
    }

    /**
     * Sets checked.
     *
     * @param checked checked
     */
    public void setChecked(boolean checked) {
        // Overrides the false default from the initializer or the builder.
        this.checked = checked;
    }

    /**
     * Sets category en name.
     *
     * @param categoryEnName category en name
     */
    public void setCategoryEnName(String categoryEnName) {
        this.categoryEnName = categoryEnName;
    }

    /**
     * Sets category position.
     *
     * @param categoryPosition category position
     */
    public void setCategoryPosition(int categoryPosition) {
        this.categoryPosition = categoryPosition;
    }

    /**
     * Sets app icon.
     *
     * @param appIcon app icon
     */
    public void setAppIcon(Drawable appIcon) {
        // Keeps the given drawable reference; the bean does not copy it.
        this.appIcon = appIcon;
    }

    /**
     * Sets event num.
     *
     * @param eventNum event num
     */
    public void setEventNum(int eventNum) {
        this.eventNum = eventNum;
    }

    /**
     * Sets condition type.
     *
     * @param conditionType condition type
     */
    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    /**
     * obtain support version
     *
     * @return supportVersion supportVersion
     */
    public String getSupportVersion() {
        return this.supportVersion;
    }

    /**
     * obtain version
     *
     * @return version version
     */
    public String getVersion() {
        return this.version;
    }

    /**
     * obtain description
     *
     * @return description description
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * obtain icon Url
     *
     * @return iconUrl iconUrl
     */
    public String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * obtain id
     *
     * @return id id
     */
    public String getId() {
        return this.id;
    }

    /**
     * obtain label
     *
     * @return label label
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * obtain type
     *
     * @return type type
     */
    public String getType() {
        return this.type;
    }

    /**
     * obtain EName
     *
     * @return EName EName
     */
    public String getEName() {
        return this.eName;
    }

    /**
     * obtain category
     *
     * @return category category
     */
    public String getCategory() {
        // Never returns null: an unset category comes back as "". equals, hashCode and toString
        // all read the category through this getter, so they see "" too.
        return this.category == null ? "" : this.category;
    }

    /**
     * obtain sub type
     *
     * @return sub type
     */
    public int getSubType() {
        return this.subType;
    }

    /**
     * obtain package name
     *
     * @return package name
     */
    public String getPackageName() {
        return this.packageName;
    }

    /**
     * obtain runtime env label
     *
     * @return runtime env label
     */
    public int getRuntimeEnvLabel() {
        return this.runtimeEnvLabel;
    }

    /**
     * obtain bean
     *
     * @return bean bean
     */
    public List<CreateCapabilityBean> getBean() {
        // Returns the stored list itself, or null if it was never set. A caller that changes the
        // returned list changes this bean.
        return this.bean;
    }

    /**
     * obtain item type
     *
     * @return item type
     */
    public int getItemType() {
        return this.itemType;
    }

    /**
     * is enabled
     *
     * @return enabled enabled
     */
    public boolean isEnabled() {
        // true by default for beans from the no-argument constructor or from a builder that never
        // called enabled(...).
        return this.enabled;
    }

    /**
     * obtain disable desc
     *
     * @return disable desc
     */
    public String getDisableDesc() {
        return this.disableDesc;
    }

    /**
     * is checked
     *
     * @return checked
     */
    public boolean isChecked() {
        // false by default on both creation paths unless set.
        return this.checked;
    }

    /**
     * obtain category en name
     *
     * @return category en name
     */
    public String getCategoryEnName() {
        return this.categoryEnName;
    }

    /**
     * obtain category position
     *
     * @return category position
     */
    public int getCategoryPosition() {
        return this.categoryPosition;
    }

    /**
     * obtain app icon
     *
     * @return app icon
     */
    public Drawable getAppIcon() {
        return this.appIcon;
    }

    /**
     * obtain event num
     *
     * @return event num
     */
    public int getEventNum() {
        return this.eventNum;
    }

    /**
     * obtain condition type
     *
     * @return condition type
     */
    public int getConditionType() {
        return this.conditionType;
    }

    /**
     * Keeps a pending value for each bean field until build. enabled and checked each keep a value
     * plus a flag that records whether a caller set them, because their defaults are true and
     * false rather than the zero values the other fields fall back to.
     */
    public static class CreateCapabilityBeanBuilder {
        private Drawable appIcon;
        private List<CreateCapabilityBean> bean;
        private String category;
        private String categoryEnName;
        private int categoryPosition;
        /**
         * Becomes true once checked(...) is called, even with false, so an explicit value is never
         * replaced by the default.
         */
        private boolean checkedSet;
        private boolean checkedValue;
        private int conditionType;
        private String description;
        private String disableDesc;
        private String eName;
        /**
         * Becomes true once enabled(...) is called. This lets an explicit false win over the
         * default true, which a bare boolean holding false could not tell apart from unset.
         */
        private boolean enabledSet;
        private boolean enabledValue;
        private int eventNum;
        private String iconUrl;
        private String id;
        private int itemType;
        private String label;
        private String packageName;
        private int runtimeEnvLabel;
        private int subType;
        private String supportVersion;
        private String type;
        private String version;

        public CreateCapabilityBeanBuilder appIcon(Drawable appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public CreateCapabilityBeanBuilder bean(List<CreateCapabilityBean> bean) {
            this.bean = bean;
            return this;
        }

        /**
         * All other fields pass through as stored, so unset strings stay null and unset ints stay
         * 0. The list and drawable references are shared with the new bean, and each call creates
         * a new bean from the builder's current state.
         */
        public CreateCapabilityBean build() {
            // Unset flags fall back to the bean's defaults
            boolean enabled = enabledSet ? enabledValue : CreateCapabilityBean.defaultEnabled();
            // With neither flag method called, the bean gets enabled true and checked false.
            boolean checked = checkedSet ? checkedValue : CreateCapabilityBean.defaultChecked();
            return new CreateCapabilityBean(supportVersion, version, description, iconUrl, id, label, type,
                    eName, category, subType, packageName, runtimeEnvLabel, this.bean, itemType, enabled, disableDesc,
                    checked, categoryEnName, categoryPosition, appIcon, eventNum, conditionType);
        }

        public CreateCapabilityBeanBuilder category(String category) {
            this.category = category;
            return this;
        }

        public CreateCapabilityBeanBuilder categoryEnName(String categoryEnName) {
            this.categoryEnName = categoryEnName;
            return this;
        }

        public CreateCapabilityBeanBuilder categoryPosition(int categoryPosition) {
            this.categoryPosition = categoryPosition;
            return this;
        }

        /**
         * Records the value and marks it as set, so build uses it instead of the default.
         */
        public CreateCapabilityBeanBuilder checked(boolean checked) {
            checkedValue = checked;
            checkedSet = true;
            return this;
        }

        public CreateCapabilityBeanBuilder conditionType(int conditionType) {
            this.conditionType = conditionType;
            return this;
        }

        public CreateCapabilityBeanBuilder description(String description) {
            this.description = description;
            return this;
        }

        public CreateCapabilityBeanBuilder disableDesc(String disableDesc) {
            this.disableDesc = disableDesc;
            return this;
        }

        public CreateCapabilityBeanBuilder eName(String eName) {
            this.eName = eName;
            return this;
        }

        /**
         * Records the value and marks it as set; calling it again overwrites the earlier value.
         */
        public CreateCapabilityBeanBuilder enabled(boolean enabled) {
            enabledValue = enabled;
            enabledSet = true;
            return this;
        }

        public CreateCapabilityBeanBuilder eventNum(int eventNum) {
            this.eventNum = eventNum;
            return this;
        }

        public CreateCapabilityBeanBuilder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public CreateCapabilityBeanBuilder id(String id) {
            this.id = id;
            return this;
        }

        public CreateCapabilityBeanBuilder itemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public CreateCapabilityBeanBuilder label(String label) {
            this.label = label;
            return this;
        }

        public CreateCapabilityBeanBuilder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public CreateCapabilityBeanBuilder runtimeEnvLabel(int runtimeEnvLabel) {
            this.runtimeEnvLabel = runtimeEnvLabel;
            return this;
        }

        public CreateCapabilityBeanBuilder subType(int subType) {
            this.subType = subType;
            return this;
        }

        public CreateCapabilityBeanBuilder supportVersion(String supportVersion) {
            this.supportVersion = supportVersion;
            return this;
        }

        @Override
        public String toString() {
            // Prints the stored values as they are. For enabled and checked it prints the stored
            // value, not the default, so a builder that never called enabled(...) shows
            // enabled$value=false even though build would give true.
            return StringBuilderFactory.newBuilderFrom("CreateCapabilityBean.CreateCapabilityBeanBuilder(supportVersion=")
                    .append(supportVersion).append(", version=").append(version).append(", description=")
                    .append(description).append(", iconUrl=").append(iconUrl).append(", id=").append(id)
                    .append(", label=").append(label).append(", type=").append(type).append(", eName=").append(eName)
                    .append(", category=").append(category).append(", subType=").append(subType)
                    .append(", packageName=").append(packageName).append(", runtimeEnvLabel=")
                    .append(runtimeEnvLabel).append(", bean=").append(bean).append(", itemType=").append(itemType)
                    .append(", enabled$value=").append(enabledValue).append(", disableDesc=").append(disableDesc)
                    .append(", checked$value=").append(checkedValue).append(", categoryEnName=")
                    .append(categoryEnName).append(", categoryPosition=").append(categoryPosition)
                    .append(", appIcon=").append(appIcon).append(", eventNum=").append(eventNum)
                    .append(", conditionType=").append(conditionType).append(")").toString();
        }

        /**
         * Like every setter in this builder, it returns the same builder so calls can be chained
         * before build.
         */
        public CreateCapabilityBeanBuilder type(String type) {
            this.type = type;
            return this;
        }

        public CreateCapabilityBeanBuilder version(String version) {
            this.version = version;
            return this;
        }
    }
}
