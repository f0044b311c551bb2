// Stand-in replacement for the maker's in-house library (see README): the one JDBC connection,
// opened from the settings <dataSource>.url, <dataSource>.user and <dataSource>.password of APPContext.
package com.softcoatl.context.services;

import com.infomedia.context.APPContext;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DBService {

    private static Connection connection;

    public DBService(String dataSource) throws SQLException {
        connection = DriverManager.getConnection(
                APPContext.getInitParameter(dataSource + ".url"),
                APPContext.getInitParameter(dataSource + ".user"),
                APPContext.getInitParameter(dataSource + ".password"));
    }

    public static Connection getConnection() throws SQLException {
        if (connection == null) {
            throw new SQLException("DBService no ha sido cargado");
        }
        return connection;
    }
}
