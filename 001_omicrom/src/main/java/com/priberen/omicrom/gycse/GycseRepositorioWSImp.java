/*
 * SOAP endpoint that implements the six GycseRepositorio operations by delegating to GycseDAO, or,
 * for ForzaRepositorio, to ConciliationFileBuilder. Each DAO-backed method turns a DBException
 * into a GycseFault that carries the exception message, so callers get a SOAP fault. Both insert
 * operations report the result as the plain string OK or ERROR rather than returning the inserted
 * value.
 */
package com.priberen.omicrom.gycse;

import com.priberen.omicrom.data.Movimiento;
import com.priberen.omicrom.entity.GycseDAO;
import com.infomedia.database.DBException;
import com.infomedia.utils.DateUtils;
import com.infomedia.utils.DinamicVO;
import com.infomedia.utils.StringUtils;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import javax.jws.WebService;

@WebService(
        serviceName = "GycseRepositorio",
        portName = "GycseRepositorio",
        targetNamespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE, endpointInterface = "com.priberen.omicrom.gycse.GycseRepositorioWS")
public class GycseRepositorioWSImp implements GycseRepositorioWS {

    @Override
    public BigDecimal getSaldo(String rubro, int estacion) throws GycseFault {
        try {
            return GycseDAO.getSaldo(rubro, estacion);
        } catch (DBException ex) {
            throw new GycseFault("Error consultando saldo: " + ex.getMessage());
        }
    }

    @Override
    public List<Movimiento> getGetEstadoDeCuenta(String rubro, int estacion, Calendar inicio, Calendar fin) throws GycseFault {
        try {
            return GycseDAO.getEstadoDeCuenta(rubro, estacion, inicio, fin);
        } catch (DBException ex) {
            throw new GycseFault("Error consultando movimientos: " + ex.getMessage());
        }
    }

    @Override
    public String insertaOperacion(String rubro, String sucursal, String peticion, String cadena, String fecha, String importe) throws GycseFault {
        try {
            // Returns OK when StringUtils.isNVL is false for what insertOperacion returned, and
            // ERROR when it is true.
            return StringUtils.isNVL(GycseDAO.insertOperacion(rubro, sucursal, peticion, cadena, fecha, importe)) ? "ERROR" : "OK";
        } catch (DBException ex) {
            throw new GycseFault(ex.getMessage());
        }
    }

    @Override
    public String insertaOperacionC(String rubro, String sucursal, String peticion, String cadena, String fecha, String importe, String comision_p, String comision_d, String comision_e, String comision_m) throws GycseFault {
        String inserted = "";
        try {
            inserted = GycseDAO.insertOperacion(rubro, sucursal, peticion, cadena, fecha, importe);
            // Commissions are written only when the insert returned a value and at least one of
            // the four commissions is given. Each one passes through NVL with "0" as default, so
            // with only comision_p set the other three are sent as "0".
            if (!StringUtils.isNVL(inserted)
                    && (!StringUtils.isNVL(comision_p) || !StringUtils.isNVL(comision_d)
                    || !StringUtils.isNVL(comision_e) || !StringUtils.isNVL(comision_m))) {
                GycseDAO.updateComisiones(inserted,
                        StringUtils.NVL(comision_p, "0"),
                        StringUtils.NVL(comision_d, "0"),
                        StringUtils.NVL(comision_e, "0"),
                        StringUtils.NVL(comision_m, "0"));
            }
            return StringUtils.isNVL(inserted) ? "ERROR" : "OK";
        } catch (DBException ex) {
            throw new GycseFault(ex.getMessage());
        }
    }

    @Override
    public String consultaOperacion(String peticion) throws GycseFault {
        StringBuilder buffer = new StringBuilder();
        try {
            DinamicVO operacion = GycseDAO.getOperacion(peticion);
            // Builds key=value pairs joined by &, skipping fields that isNVL flags and trimming
            // values. The pair order follows the key set of getCampos.
            for (String key : operacion.getCampos().keySet()) {
                if (!operacion.isNVL(key)) {
                    // The separator goes before every pair but the first, so the result has no
                    // leading or trailing &.
                    buffer.append(0 == buffer.length() ? "" : "&");
                    buffer.append(key).append("=").append(operacion.NVL(key).trim());
                }
            }
            return buffer.toString();
        } catch (DBException ex) {
            throw new GycseFault(ex.getMessage());
        }
    }

    @Override
    public String forzaRepositorio(String fecha) throws GycseFault {
        try {
            // sendStream rethrows a database or upload failure, so "OK" confirms the upload.
            new ConciliationFileBuilder(DateUtils.fncoCalendar(fecha)).sendStream();
            return "OK";
        } catch (Exception ex) {
            // The message of any exception, including an upload failure, becomes the fault text.
            throw new GycseFault(ex.getMessage());
        }
    }
}
