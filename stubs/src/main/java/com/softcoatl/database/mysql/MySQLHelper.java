// Stand-in replacement for the maker's in-house library (see README): statements over DBService's connection.
package com.softcoatl.database.mysql;

import com.infomedia.database.DBException;
import com.infomedia.database.entity.DBMapping;
import com.infomedia.database.entity.vo.BaseVO;
import com.infomedia.utils.DinamicVO;
import com.infomedia.utils.DinamicVector;
import com.softcoatl.context.services.DBService;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;

public class MySQLHelper {

    private static final MySQLHelper INSTANCE = new MySQLHelper();

    public static MySQLHelper getInstance() {
        return INSTANCE;
    }

    public void forceExecute(String sql) throws DBException {
        execute(sql);
    }

    /**
     * True when the statement changed at least one row.
     */
    public boolean execute(String sql) throws DBException {
        try (Statement statement = DBService.getConnection().createStatement()) {
            statement.execute(sql);
            return statement.getUpdateCount() > 0;
        } catch (SQLException ex) {
            throw new DBException(ex);
        }
    }

    public DinamicVector executeQuery(String sql) throws DBException {
        DinamicVector rows = new DinamicVector();
        try (Statement statement = DBService.getConnection().createStatement();
                ResultSet rs = statement.executeQuery(sql)) {
            while (rs.next()) {
                DinamicVO row = new DinamicVO();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    row.setCampo(rs.getMetaData().getColumnLabel(i), rs.getString(i));
                }
                rows.add(row);
            }
            return rows;
        } catch (SQLException ex) {
            throw new DBException(ex);
        }
    }

    public boolean insert(BaseVO vo) throws DBException {
        DBMapping mapping = vo.getMapping();
        String sql = "INSERT INTO " + mapping.getEntity() + " (" + mapping.getFieldString() + ") VALUES ("
                + String.join(",", Collections.nCopies(mapping.getFields().length, "?")) + ")";
        try (PreparedStatement statement = DBService.getConnection().prepareStatement(sql)) {
            for (int i = 0; i < mapping.getFields().length; i++) {
                String value = vo.getCampos().get(mapping.getFields()[i]);
                if (value == null) {
                    statement.setNull(i + 1, mapping.getTypes()[i]);
                } else {
                    statement.setString(i + 1, value);
                }
            }
            return statement.executeUpdate() == 1;
        } catch (SQLException ex) {
            throw new DBException(ex);
        }
    }
}
