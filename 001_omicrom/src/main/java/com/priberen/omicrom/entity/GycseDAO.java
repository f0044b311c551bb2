/*
 * Reads and writes the cgycse table of GycSE operations by building SQL text and running it
 * through MySQLHelper or MySQLDB. Operations are inserted with status N and zero commissions,
 * picked up by getNuevos for a given day, and changed with updateStatus and updateComisiones.
 * Amounts are stored in hundredths, so the statement and balance queries divide by 100. Those
 * queries treat status H as a credit and any other status as a charge.
 */
package com.priberen.omicrom.entity;

import com.priberen.omicrom.data.Movimiento;
import com.infomedia.database.DBException;
import com.infomedia.utils.DateUtils;
import com.infomedia.utils.DinamicVO;
import com.infomedia.utils.StringUtils;
import com.softcoatl.database.mysql.MySQLDB;
import com.softcoatl.database.mysql.MySQLHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.log4j.Logger;

public class GycseDAO {

    public static final Logger LOG = Logger.getLogger(GycseDAO.class);

    static {
        // Registered once when the class loads; it is the same layout that getEstadoDeCuenta asks
        // DATE_FORMAT to produce for fecha.
        DateUtils.registerDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the backslash placed in front of a
     * quote is not doubled again: O'Neil becomes 'O\'Neil'. A null becomes the bare SQL keyword
     * NULL.
     */
    private static String quote(String value) {
        if (value == null) {
            return "NULL";
        }
        return "'" + value.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    /**
     * The id is taken from MySQLDB.next before the insert so it can be returned. The result is
     * that id as text, or an empty string when insert reports false; a DBException reaches the
     * caller.
     */
    public static String insertOperacion(String rubro, String estacion, String peticion, String cadena, String fecha, String importe) throws DBException {
        GycseVO operacion = new GycseVO();
        operacion.setField(GycseVO.FIELDS.id, MySQLDB.next(operacion.getEntity(), GycseVO.FIELDS.id.name()));
        operacion.setField(GycseVO.FIELDS.rubro, rubro);
        operacion.setField(GycseVO.FIELDS.estacion, estacion);
        operacion.setField(GycseVO.FIELDS.peticion, peticion);
        operacion.setField(GycseVO.FIELDS.cadena, cadena);
        operacion.setField(GycseVO.FIELDS.fecha, fecha);
        operacion.setField(GycseVO.FIELDS.importe, importe);
        operacion.setField(GycseVO.FIELDS.status, "N");
        operacion.setField(GycseVO.FIELDS.comision_u, "0");
        operacion.setField(GycseVO.FIELDS.comision_d, "0");
        operacion.setField(GycseVO.FIELDS.comision_e, "0");
        operacion.setField(GycseVO.FIELDS.comision_m, "0");
        return MySQLHelper.getInstance().insert(operacion) ? operacion.NVL(GycseVO.FIELDS.id) : "";
    }
    
    /**
     * Never throws: a DBException is logged at debug level and reported as false. The comision_p
     * argument is written to the comision_u column.
     */
    public static boolean updateComisiones(String id, String comision_p, String comision_d, String comision_e, String comision_m) {
        String update = "UPDATE cgycse SET " + GycseVO.FIELDS.comision_u + " = " + quote(comision_p) + ", "
                + GycseVO.FIELDS.comision_d + " = " + quote(comision_d) + ", "
                + GycseVO.FIELDS.comision_e + " = " + quote(comision_e) + ", "
                + GycseVO.FIELDS.comision_m + " = " + quote(comision_m) + "  WHERE " + GycseVO.FIELDS.id + " = " + quote(id);
        try {
            MySQLHelper.getInstance().execute(update); return true;
        } catch (DBException ex) {
            LOG.debug("Error actualizando comisiones", ex); return false;
        }
    }

    /**
     * Looks up the operation by its peticion value and returns what MySQLDB.getUniqueRow yields
     * for that query.
     */
    public static DinamicVO getOperacion(String peticion) throws DBException {
        String SQL = "SELECT " + GycseVO.MAPPING.getFieldString() + "\n"
                + "FROM " + GycseVO.ENTITY_NAME + "\n"
                + "WHERE " + GycseVO.FIELDS.peticion + "=" + quote(peticion) + "\n";
        return MySQLDB.getUniqueRow(SQL);
    }

    public static boolean updateStatus(String id, String status) throws DBException {
        String SQL = "UPDATE " + GycseVO.ENTITY_NAME + "\n"
                + "SET " + GycseVO.FIELDS.status + " = " + quote(status)
                + "WHERE " + GycseVO.FIELDS.id + " = " + quote(id);
        return MySQLHelper.getInstance().execute(SQL);
    }

    public static List<DinamicVO> getNuevos() throws DBException {
        String SQL = "SELECT " + GycseVO.MAPPING.getFieldString() + ",\n"
                + "CONCAT('REG',\n"
                + "LPAD(@rn:=@rn+1, 6, '0'),\n"
                + "cadena) registro\n"
                + "FROM " + GycseVO.ENTITY_NAME + ", (SELECT @rn:=0) N\n"
                + "WHERE " + GycseVO.FIELDS.status + "='N'\n"
                + "AND DATE(" + GycseVO.FIELDS.fecha + ")=DATE(DATE_ADD(now(),INTERVAL -1 DAY))\n"
                + "ORDER BY " + GycseVO.FIELDS.fecha;
        LOG.debug(SQL);
        return MySQLHelper.getInstance().executeQuery(SQL);
    }
    
    /**
     * Same query as the no-argument form, but the day comes from date through MySQL DATE(), so a
     * value with a time part still matches the whole day.
     */
    public static List<DinamicVO> getNuevos(String date) throws DBException {
        String SQL = "SELECT " + GycseVO.MAPPING.getFieldString() + ",\n"
                + "CONCAT('REG',\n"
                + "LPAD(@rn:=@rn+1, 6, '0'),\n"
                + "cadena) registro\n"
                + "FROM " + GycseVO.ENTITY_NAME + ", (SELECT @rn:=0) N\n"
                + "WHERE " + GycseVO.FIELDS.status + "='N'\n"
                + "AND DATE(" + GycseVO.FIELDS.fecha + ")=DATE(" + quote(date) + ")\n"
                + "ORDER BY " + GycseVO.FIELDS.fecha;
        LOG.debug(SQL);
        return MySQLHelper.getInstance().executeQuery(SQL);
    }

    /**
     * Builds one Movimiento per row. The rubro filter is skipped when StringUtils.isNVL holds for
     * rubro, and the estacion filter when estacion is 0. Example: id 1 is a charge of 10000 and id
     * 2 is a credit of 25000, so row 2 gets acumulado 100.00 and saldo 150.00.
     */
    public static List<Movimiento> getEstadoDeCuenta(String rubro, int estacion, Calendar ini, Calendar fin) throws DBException {
        List<Movimiento> movimientos = new ArrayList<>();
        String sIni = ini == null ? "" : DateUtils.fncsFormat("yyyy-MM-dd", ini);
        String sFin = fin == null ? "" : DateUtils.fncsFormat("yyyy-MM-dd", fin);
        // With both bounds, the query keeps rows whose fecha falls BETWEEN the two days. With only
        // ini, it keeps fecha from that day on. With only fin, or with neither, no date condition
        // is added.
        String  SQL = "SELECT \n"
                    + "G.id,\n"
                    + "G.rubro, \n"
                    + "G.estacion, \n"
                    + "DATE_FORMAT(G.fecha, '%Y-%m-%d %H:%i:%s') fecha,\n"
                    + "G.importe/100 importe, \n"
                    + "CASE WHEN G.status = 'H' THEN 'ABONO' ELSE 'CARGO' END tipoMovimiento,\n"
                    + "IFNULL((SELECT sum(A.importe/100) FROM cgycse A "
                    + "WHERE A.id <= G.id AND status NOT LIKE 'H'" 
                    + (StringUtils.isNVL(rubro) ? "" : " AND A.rubro = " + quote(rubro))
                    + (estacion == 0 ? "" : " AND A.estacion = " + estacion)
                    + "), 0) acumulado,\n"
                    + "IFNULL((SELECT sum(S.importe/100) FROM cgycse S "
                    + "WHERE S.id <= G.id AND status LIKE 'H'" 
                    + (StringUtils.isNVL(rubro) ? "" : " AND S.rubro = " + quote(rubro))
                    + (estacion == 0 ? "" : " AND S.estacion = " + estacion)
                    + "), 0) - IFNULL((SELECT sum(A.importe/100) FROM cgycse A "
                    + "WHERE A.id <= G.id AND status NOT LIKE 'H'" 
                    + (StringUtils.isNVL(rubro) ? "" : " AND A.rubro = " + quote(rubro))
                    + (estacion == 0 ? "" : " AND A.estacion = " + estacion)
                    + "), 0) saldo\n"
                    + "FROM cgycse G, cgycse A, cgycse S\n"
                    + "WHERE A.id = G.id AND S.id = A.id\n"
                    + (StringUtils.isNVL(rubro) ? "" : " AND G.rubro = " + quote(rubro))
                    + (estacion == 0 ? "" : " AND G.estacion = " + estacion)
                    + (StringUtils.isNVL(sIni) || StringUtils.isNVL(sFin) ? "" : " AND DATE(G.fecha) BETWEEN DATE('" + sIni + "') AND DATE('" + sFin + "')")
                    + (StringUtils.isNVL(sIni) || !StringUtils.isNVL(sFin) ? "" : " AND G.fecha >= DATE('" + sIni + "')");
        LOG.debug(SQL);
        for (DinamicVO mov : MySQLHelper.getInstance().executeQuery(SQL)) {
            Movimiento movimiento = new Movimiento();
            movimiento.setId(mov.getCampoAsInt("id"));
            movimiento.setRubro(mov.NVL("rubro"));
            movimiento.setEstacion(mov.NVL("estacion"));
            movimiento.setFecha(mov.getCampoAsCalendar("fecha"));
            movimiento.setImporte(mov.getCampoAsDecimal("importe"));
            movimiento.setTipoMovimiento(mov.NVL("tipoMovimiento"));
            movimiento.setAcumulado(mov.getCampoAsDecimal("acumulado"));
            movimiento.setSaldo(mov.getCampoAsDecimal("saldo"));
            movimientos.add(movimiento);
        }
        return movimientos;
    }
    
    /**
     * Returns credits minus charges for one rubro and estacion pair. Each pair that has rows
     * appears in A, and the left join turns a missing charge sum into 0. A pair with no rows
     * yields no result, and the method then returns BigDecimal.ZERO.
     */
    public static BigDecimal getSaldo(String rubro, int estacion) throws DBException {
        String SQL = "SELECT IFNULL(abonos, 0)-IFNULL(cargos, 0) saldo\n" +
                     "FROM\n" +
                     "(SELECT SUM(IF(status LIKE 'H', importe/100, 0)) abonos, rubro, estacion FROM cgycse GROUP BY rubro, estacion) A\n" +
                     "LEFT JOIN \n" +
                     "(SELECT SUM(importe/100) cargos, rubro, estacion FROM cgycse WHERE status NOT LIKE 'H' GROUP BY rubro, estacion) B\n" +
                     "ON A.rubro = B.rubro AND A.estacion = B.estacion\n" +
                     "WHERE A.rubro = " + quote(rubro) + " AND A.estacion = " + estacion;
        LOG.debug(SQL);
        // Solo interesa el primer renglón
        for (DinamicVO mov : MySQLHelper.getInstance().executeQuery(SQL))
            return mov.getCampoAsDecimal("saldo");
        return BigDecimal.ZERO;
    }
}
