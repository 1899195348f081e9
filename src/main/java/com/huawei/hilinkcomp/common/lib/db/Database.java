package com.huawei.hilinkcomp.common.lib.db;

import android.content.ContentValues;

import java.util.List;
import java.util.Map;

/**
 * A set of generic interface functions for the database
 *
 */

public interface Database {
    /**
     * Table to perform an insertion
     *
     * @param table            The table to fill
     * @param nullColumnHack   A field to insert empty rows into the database
     * @param values           The starting value for this line
     * @return Minus 1 if insertion fails, otherwise returns the insert row IDENTITY is ROWID
     */
    long insert(String table, String nullColumnHack, ContentValues values);

    /**
     * Deletes matching rows and inserts the given rows
     *
     * @param table         Table name
     * @param params        collection data
     * @param whereClause   Delete statement
     * @param whereArgs     Delete parameter array
     * @return Add the quantity
     */
    long deleteAndInsert(String table, List<ContentValues> params, String whereClause, String[] whereArgs);

    /**
     * A dataset queried in the table
     *
     * @param table          Table name
     * @param selection      Query columns
     * @param selectionArgs  Query condition
     * @param whereArgs      Query condition arguments
     * @return dataset
     */
    List<Map<String, Object>> query(String table, String[] selection, String selectionArgs,
                                    String[] whereArgs);

    /**
     * A dataset queried in the table
     *
     * @param table          Table name
     * @param selection      Query columns
     * @param selectionArgs  Query condition
     * @param whereArgs      Query condition arguments
     * @param sqlStr         Additional query clause
     * @return dataset
     */
    List<Map<String, Object>> query(String table, String[] selection, String selectionArgs
            , String[] whereArgs, String sqlStr);

    /**
     * Returns the total number of data items
     *
     * @param sql       sql statement
     * @param whereArgs Query parameter array
     * @return int Retrieves the total number of data items
     */
    int countQuery(String sql, String[] whereArgs);

    /**
     * Delete the rows in the table
     *
     * @param table       The table to fill
     * @param whereClause A condition-limited string
     * @param whereArgs   Delete parameter array
     * @return Number of lines deleted
     */
    int delete(String table, String whereClause, String[] whereArgs);

    /**
     * Updates rows in the table
     *
     * @param table         The table to fill
     * @param values        The new values
     * @param whereClause   Update condition
     * @param whereArgs     Update parameter array
     * @return Number of affected rows
     */
    int update(String table, ContentValues values, String whereClause, String[] whereArgs);

    /**
     * Batch insert in a single operation
     *
     * @param table         Table name
     * @param params        collection data
     * @return Add the quantity
     */
    long batchInsert(String table, List<ContentValues> params);

    /**
     * Batch update table In a single operation table
     *
     * @param table       The table to fill
     * @param params      The new values
     * @param whereClause A condition-limited string
     * @param whereArgs   Update parameter arrays
     * @return boolean
     */
    boolean batchUpdate(String table, List<ContentValues> params, String whereClause, List<String[]> whereArgs);

    /**
     * Execute the sql statement
     *
     * @param sql Sql statement
     */
    void execSql(String sql);

    /**
     * Batch delete
     *
     * @param table       Table name
     * @param whereClause Delete statement with parameters
     * @param whereArgs   Delete parameter arrays
     * @return Number of lines deleted
     */
    int batchDelete(String table, String whereClause, List<String[]> whereArgs);

    /**
     * Gets the list of queried rows in the rawQuery table
     *
     * @param sql       sql statement
     * @param whereArgs Query parameter array
     * @return dataset
     */
    List<Map<String, Object>> rawQuery(String sql, String[] whereArgs);
}
