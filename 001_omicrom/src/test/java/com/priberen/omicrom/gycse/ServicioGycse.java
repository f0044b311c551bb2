/*
 * Base class for the service tests. It holds one SOAP client port shared by all of them and runs
 * ad hoc SQL on the connection DBService hands out, binding each argument to its placeholder in
 * order.
 */
package com.priberen.omicrom.gycse;

import com.infomedia.context.APPContext;
import com.softcoatl.context.services.DBService;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Starts the service once from its main, as a user does, and empties cgycse before each test.
 */
public abstract class ServicioGycse {

    /**
     * Static, so every subclass in the run reuses one port; the null check in arranca keeps main
     * from running a second time.
     */
    protected static GycseRepositorioWS port;

    @BeforeClass
    public static void arranca() throws Exception {
        if (port == null) {
            StandAloneGycseRepositorioWS.main(new String[0]);
            // The shared port uses a timeout value of 5000.
            port = RMIClientFactory.getGycsePort(wsdl(), 5000);
        }
    }

    protected static String wsdl() {
        return APPContext.getInitParameter(StandAloneGycseRepositorioWS.ENDPOINT) + "?wsdl";
    }

    @Before
    public void limpia() throws Exception {
        sql("DELETE FROM cgycse");
    }

    protected static void sql(String sql, Object... valores) throws Exception {
        try (PreparedStatement ps = prepara(sql, valores)) {
            ps.executeUpdate();
        }
    }

    /**
     * Returns the first column of the first row, or null when the query returns no rows.
     */
    protected static String valor(String sql, Object... valores) throws Exception {
        try (PreparedStatement ps = prepara(sql, valores); ResultSet rs = ps.executeQuery()) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * Binds values to placeholders 1, 2 and so on. The caller closes the statement, while the
     * connection is left open.
     */
    private static PreparedStatement prepara(String sql, Object... valores) throws Exception {
        PreparedStatement ps = DBService.getConnection().prepareStatement(sql);
        for (int i = 0; i < valores.length; i++) {
            ps.setObject(i + 1, valores[i]);
        }
        return ps;
    }
}
