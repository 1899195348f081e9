package cafebabe;

import java.util.Objects;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 提供统一入口
 *
 */
public class StyledToStringBuilder {

    /**
     * 默认ToStringStyle实例
     */
    public static volatile ToStringStyle defaultStyle = ToStringStyle.DEFAULT_STYLE;

    public final StringBuffer buffer;

    public final Object object;

    public final ToStringStyle style;

    /**
     * 创建一个 StyledToStringBuilder 实例
     *
     * @param object 解析的对象
     * @param style  解析的格式
     * @param buffer 展示的容器
     */
    public StyledToStringBuilder(final Object object, ToStringStyle style, StringBuffer buffer) {
        // A null style falls back to the shared default read at construction time; later default
        // changes do not affect this builder.
        if (style == null) {
            style = getDefaultStyle();
        }
        if (buffer == null) {
            // A null buffer is replaced by a new one with 512 characters initial capacity.
            buffer = new StringBuffer(512);
        }
        this.buffer = buffer;
        this.style = style;
        this.object = object;
        // The start text is written at construction, so appends always follow it.
        style.appendStart(buffer, object);
    }

    /**
     * 获取默认解析格式
     *
     * @return 返回默认的ToStringStyle实例
     */
    public static ToStringStyle getDefaultStyle() {
        return defaultStyle;
    }

    /**
     * 设置默认解析格式
     *
     * @param style 解析格式
     */
    public static void setDefaultStyle(ToStringStyle style) {
        // Null is rejected so the default style can never become null.
        Objects.requireNonNull(style, "style");
        StyledToStringBuilder.defaultStyle = style;
    }

    /**
     * 添加键值对到展示容器，并拼接对象名，如x=1,y=2
     *
     * @param fieldName       字段名
     * @param value           字段值
     * @param fullDetail      是否展示详细信息。对于数组和集合，是否展示全部元素
     */
    public StyledToStringBuilder append2(final String fieldName, final Object value, final boolean fullDetail) {
        style.append(buffer, fieldName, value, fullDetail);
        return this;
    }

    public Object getObject() {
        return this.object;
    }

    public StringBuffer getStringBuffer() {
        return this.buffer;
    }

    /**
     * 获取解析格式
     *
     * @return 返回解析格式
     */
    public ToStringStyle getStyle() {
        return this.style;
    }

    /**
     * 返回对应的描述
     *
     * @return 返回展示容器
     */
    @Override
    public String toString() {
        // A null object writes only the style's null text and skips appendEnd. Each call appends
        // again, so calling toString twice repeats the ending.
        if (getObject() == null) {
            // getNullText() is protected in ToStringStyle; the library's ToStringBuilder (same package as
            // the style) appends exactly the style's null text for a null object and nothing at start.
            new ToStringBuilder(null, getStyle(), getStringBuffer()).toString();
        } else {
            style.appendEnd(getStringBuffer(), getObject());
        }
        return getStringBuffer().toString();
    }
}
