// Stand-in replacement for the maker's in-house library (see README).
package com.softcoatl.database.mysql;

import com.infomedia.database.DBException;
import com.infomedia.utils.DinamicVO;
import com.infomedia.utils.DinamicVector;

public class MySQLDB {

    public static String next(String entity, String field) throws DBException {
        return getUniqueRow("SELECT IFNULL(MAX(" + field + "), 0) + 1 siguiente FROM " + entity).NVL("siguiente");
    }

    /**
     * The first row of the query, or an empty one when there is none.
     */
    public static DinamicVO getUniqueRow(String sql) throws DBException {
        DinamicVector rows = MySQLHelper.getInstance().executeQuery(sql);
        return rows.isEmpty() ? new DinamicVO() : rows.get(0);
    }
}
