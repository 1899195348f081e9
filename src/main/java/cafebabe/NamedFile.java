package cafebabe;

import java.util.Date;

/**
 * 文件基本信息
 *
 */
public interface NamedFile
{
    /**
     * 获取文件名
     *
     * @return String
     */
    String getName();

    /**
     * 获取最后一次修改时间
     *
     * @return Date
     */
    Date getLastModifiedDate();
}
