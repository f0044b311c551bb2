/*
 * Exercises the service's SOAP operations end to end through the shared client port, checking what
 * lands in cgycse and what comes back. Rows go in through insertaOperacion. The inserta helper can
 * then force status H to turn a row into a credit, which is how the balance and account-statement
 * tests build their data. The last two tests prove that a slow database call ends in a client-side
 * socket timeout and that an SQL error reaches the caller as GycseFault.
 */
package com.priberen.omicrom.gycse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.infomedia.context.APPContext;
import com.infomedia.utils.DateUtils;
import com.priberen.omicrom.data.Movimiento;

import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.ws.WebServiceException;

import org.junit.Test;

public class GycseRepositorioWSTest extends ServicioGycse {

    /**
     * Joins the stored columns with a pipe so one string comparison checks a whole row, including
     * the four commissions.
     */
    private static final String CAMPOS = "SELECT CONCAT_WS('|', estacion, cadena, fecha, importe, status, comision_u, comision_e, comision_d, comision_m) FROM cgycse WHERE peticion = ?";

    /**
     * Inserts through the service with cadena C- plus the petition. When abono is set the status
     * is rewritten to H, which the balance counts as a credit, while a row left at N counts as a
     * charge.
     */
    private void inserta(String rubro, String estacion, String peticion, String fecha, String importe, boolean abono) throws Exception {
        assertEquals("OK", port.insertaOperacion(rubro, estacion, peticion, "C-" + peticion, fecha, importe));
        if (abono) {
            sql("UPDATE cgycse SET status = 'H' WHERE peticion = ?", peticion);
        }
    }

    @Test
    public void insertaOperacionGuardaUnaNuevaSinComisiones() throws Exception {
        assertEquals("OK", port.insertaOperacion("TAE", "5", "P1", "C1", "2026-12-01 10:00:00", "1500"));
        // A plain insert stores status N and zero in all four commissions.
        assertEquals("5|C1|2026-12-01 10:00:00|1500|N|0.00|0.00|0.00|0.00", valor(CAMPOS, "P1"));
    }

    @Test
    public void insertaOperacionCGuardaLasComisionesEnviadas() throws Exception {
        // Null commissions are stored as 0.00; the first and third commission arguments end up in
        // comision_u and comision_e.
        assertEquals("OK", port.insertaOperacionC("TAE", "5", "P2", "C2", "2026-12-01 10:00:00", "1500", "1.50", null, "2.25", null));
        assertEquals("5|C2|2026-12-01 10:00:00|1500|N|1.50|2.25|0.00|0.00", valor(CAMPOS, "P2"));
    }

    @Test
    public void consultaOperacionOmiteLosCamposVacios() throws Exception {
        assertEquals("OK", port.insertaOperacion("", "5", "P3", " C3 ", "2026-12-01 10:00:00", "1500"));
        // Fields come back joined as name=value with &. The padded cadena comes back trimmed and
        // the empty rubro is left out.
        assertEquals("id=1&estacion=5&peticion=P3&cadena=C3&fecha=2026-12-01 10:00:00&importe=1500&status=N"
                + "&comision_u=0.00&comision_e=0.00&comision_d=0.00&comision_m=0.00", port.consultaOperacion("P3"));
    }

    @Test
    public void getSaldoRestaLosCargosALosAbonosDeLaEstacion() throws Exception {
        inserta("TAE", "5", "A1", "2026-12-01 10:00:00", "10000", true);
        inserta("TAE", "5", "A2", "2026-12-02 10:00:00", "5000", true);
        inserta("TAE", "5", "C1", "2026-12-03 10:00:00", "3000", false);
        inserta("TAE", "6", "A3", "2026-12-03 10:00:00", "7000", true);
        inserta("TAE", "7", "C2", "2026-12-03 10:00:00", "3000", false);
        // Amounts come back divided by 100. Station 5 has credits 10000 + 5000 and a charge of
        // 3000, so (15000 - 3000) / 100 = 120. Station 7 has only a 3000 charge, giving -30, and
        // station 6's credit counts for neither. compareTo ignores the scale of the result.
        assertEquals(0, new BigDecimal("120").compareTo(port.getSaldo("TAE", 5)));
        assertEquals(0, new BigDecimal("-30").compareTo(port.getSaldo("TAE", 7)));
    }

    @Test
    public void getEstadoDeCuentaLlevaAcumuladoYSaldo() throws Exception {
        inserta("TAE", "5", "C0", "2026-11-30 09:00:00", "1000", false);
        inserta("TAE", "5", "A1", "2026-12-01 10:00:00", "10000", true);
        inserta("TAE", "5", "C1", "2026-12-02 11:30:00", "3000", false);
        inserta("TAE", "5", "C2", "2026-12-03 12:00:00", "2000", false);
        List<String> filas = new ArrayList<>();
        // Null start and end mean no date bound.
        for (Movimiento m : port.getGetEstadoDeCuenta("TAE", 5, null, null)) {
            filas.add(DateUtils.fncsFormat("yyyy-MM-dd HH:mm:ss", m.getFecha()) + " " + m.getTipoMovimiento() + " "
                    + m.getImporte().stripTrailingZeros().toPlainString() + " " + m.getAcumulado().stripTrailingZeros().toPlainString()
                    + " " + m.getSaldo().stripTrailingZeros().toPlainString());
        }
        // Amounts are scaled by 100 as in getSaldo and listed by date. Acumulado sums only
        // charges, while saldo runs credits minus charges. The charge of 10 gives 10 and -10, and
        // the 100 credit leaves acumulado at 10 and lifts saldo to 90. Charges of 30 and 20 then
        // take them to 40/60 and 60/40.
        assertEquals(List.of("2026-11-30 09:00:00 CARGO 10 10 -10", "2026-12-01 10:00:00 ABONO 100 10 90",
                "2026-12-02 11:30:00 CARGO 30 40 60", "2026-12-03 12:00:00 CARGO 20 60 40"), filas);
    }

    /**
     * Parses the bounds with the default yyyy-MM-dd pattern and keeps null as null, then returns
     * the ids of the listed movements in order.
     */
    private List<Integer> ids(String rubro, int estacion, String inicio, String fin) throws Exception {
        List<Integer> ids = new ArrayList<>();
        Calendar ini = inicio == null ? null : DateUtils.fncoCalendar(inicio);
        Calendar end = fin == null ? null : DateUtils.fncoCalendar(fin);
        for (Movimiento m : port.getGetEstadoDeCuenta(rubro, estacion, ini, end)) {
            ids.add(m.getId());
        }
        return ids;
    }

    @Test
    public void getEstadoDeCuentaFiltraPorRubroEstacionYFechas() throws Exception {
        // Rows get ids 1 to 4: TAE at station 5, TAE at 6, LUZ at 5 and TAE at 5, on the first,
        // second, third and fifth day.
        inserta("TAE", "5", "1", "2026-12-01 10:00:00", "100", false);
        inserta("TAE", "6", "2", "2026-12-02 10:00:00", "100", false);
        inserta("LUZ", "5", "3", "2026-12-03 10:00:00", "100", false);
        inserta("TAE", "5", "4", "2026-12-05 10:00:00", "100", false);
        assertEquals(List.of(1, 4), ids("TAE", 5, null, null));
        // A blank rubro matches every rubro, and station 0 on the next line matches every station.
        assertEquals(List.of(1, 3, 4), ids(" ", 5, null, null));
        assertEquals(List.of(1, 2, 4), ids("TAE", 0, null, null));
        // The start bound is inclusive, so the list runs from the second day on.
        assertEquals(List.of(2, 3, 4), ids("", 0, "2026-12-02", null));
        assertEquals(List.of(2, 3), ids("", 0, "2026-12-02", "2026-12-04"));
        // An end date takes in that whole day: row 3, at 10:00 on the end day, is still listed.
        assertEquals(List.of(2, 3), ids("", 0, "2026-12-02", "2026-12-03"));
        assertEquals(List.of(1, 2, 3, 4), ids("", 0, null, "2026-12-02"));
    }

    @Test
    public void unaLlamadaLentaTerminaAlVencerElTimeoutDelPuerto() throws Exception {
        // Caps at five seconds how long this session waits for a table lock.
        sql("SET SESSION lock_wait_timeout = 5");
        // A separate port built with a shorter timeout than the shared one (1000 against 5000), so
        // the call gives up while the lock is held.
        GycseRepositorioWS lento = RMIClientFactory.getGycsePort(wsdl(), 1000);
        try (Connection otra = DriverManager.getConnection(APPContext.getInitParameter("DATASOURCE.url"),
                APPContext.getInitParameter("DATASOURCE.user"), APPContext.getInitParameter("DATASOURCE.password"));
                Statement bloqueo = otra.createStatement()) {
            // A second connection holds a write lock on cgycse, so getSaldo blocks; the lock ends
            // when try-with-resources closes that connection.
            bloqueo.execute("LOCK TABLES cgycse WRITE");
            lento.getSaldo("TAE", 5);
            fail();
        } catch (WebServiceException ex) {
            // The client's timeout surfaces as WebServiceException with SocketTimeoutException as
            // its cause.
            assertTrue(ex.toString(), ex.getCause() instanceof SocketTimeoutException);
        }
    }

    @Test
    public void unErrorDeBaseDeDatosLlegaComoGycseFault() throws Exception {
        // Renaming the table makes every query fail with a missing-table error, whose text the
        // fault carries. The finally block restores the name, since every later test and limpia
        // need cgycse.
        sql("RENAME TABLE cgycse TO cgycse_oculta");
        try {
            port.getSaldo("TAE", 5);
            fail();
        } catch (GycseFault fault) {
            assertTrue(fault.getFaultInfo().getError(), fault.getFaultInfo().getError().contains("cgycse' doesn't exist"));
        } finally {
            sql("RENAME TABLE cgycse_oculta TO cgycse");
        }
    }
}
