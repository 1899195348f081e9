package cafebabe;

import android.content.ContentValues;

import java.util.List;
import java.util.Map;

public interface SqlDatabase {
    /**
     * 执行SQL语句
     *
     * @param rawSql String 待执行的语句
     */
    void execSql(String rawSql);

    /**
     * 查询数据
     *
     * @param tableName String 表名
     * @param column    String 待查询列数组
     * @param selection String 条件子句
     * @param args      String 参数数据
     * @return List 查询结果
     */
    List<Map<String, Object>> query(String tableName, String[] column, String selection, String[] args);

    /**
     * 删除并插入操作
     *
     * @param tableName String 表名
     * @param values    List 每行的数据
     * @param selection String 条件子句
     * @param args      String 参数数据
     * @return long 受影响的行数
     */
    long deleteAndInsert(String tableName, List<ContentValues> values, String selection, String[] args);

    /**
     * 数据更新操作
     *
     * @param tableName String 表名
     * @param values    ContentValues 待更新的数据
     * @param selection String 条件子句
     * @param args      String 参数数据
     * @return int 更新的行数
     */
    int update(String tableName, ContentValues values, String selection, String[] args);
}
