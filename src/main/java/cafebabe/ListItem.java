package cafebabe;

/**
 * 映射标签、值和ID的共有类
 *
 */
public class ListItem {
    /**
     * Plain bean; the type field has a setter but no getter.
     */
    public String value;

    public int id;

    public boolean checked;

    public String tag;

    public int type;

    /**
     * 获取ID值，ID与各个具体类型的List项唯一对应
     *
     * @return Id of int
     */
    public int getId() {
        // Used to identify the entry within its typed list.
        return id;
    }

    /**
     * 获取选项选中状态的值
     *
     * @return checked status
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * 获取代表标签值
     *
     * @return tag value
     */
    public String getTag() {
        return tag;
    }

    /**
     * 获取List中的值，可以代表前面的标签，也可以代表后面的值
     *
     * @return value
     */
    public String getValue() {
        return value;
    }

    /**
     * 设置选项选中状态的值
     *
     * @param checked status
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * 设置ID值
     *
     * @param id of list item
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 设置标签值
     *
     * @param tag Of value
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 设置种类类型
     *
     * @param type of list item
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 设置List项值，可以代表前面的标签，也可以代表后面的值
     *
     * @param value of list item
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The row type a mixed list shows this item with; the fresh-air items pick their layout from
     * the factory. A plain item has no row layout and gives 0.
     *
     * @param factory chooser of the row layouts
     * @return layout id used as view type
     */
    public int getItemType(ItemTypeFactory factory) {
        return 0;
    }
}
