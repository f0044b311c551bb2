/*
 * Declares the GycseRepositorio SOAP contract: six operations, for balance, statement, two
 * inserts, a lookup and a forced conciliation upload. Each one uses document wrapper style, with a
 * request bean and a response bean from this package named in its wrapper annotations. GetSaldo
 * and GetEstadoDeCuenta return a decimal and a list of Movimiento. InsertaOperacion,
 * InsertaOperacionC, ConsultaOperacion and ForzaRepositorio all share ComprobanteResponse and
 * return a single comprobante string. Every operation declares GycseFault as its only checked
 * fault.
 */
package com.priberen.omicrom.gycse;

import com.priberen.omicrom.data.Movimiento;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "GycseRepositorio", targetNamespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE)
@XmlSeeAlso({
    // @XmlSeeAlso adds ObjectFactory to the JAXB context built for this endpoint, so the types it
    // references are bound along with the wrapper beans.
    ObjectFactory.class
})
public interface GycseRepositorioWS {

    // Every wrapper bean, the fault and each annotation in this interface use this namespace,
    // including its trailing slash. Changing it changes the qualified names of every element on
    // the wire, so existing clients would stop matching unless they change too.
    public static final String GYCSE_WS_NAMESPACE = "http://priberen.com/omicrom/gycse/";

    /**
     *
     * @param rubro
     * @param estacion
     * @return returns java.math.BigDecimal
     * @throws GycseFault
     */
    @WebMethod(operationName = "GetSaldo",
            action = "gycse:GetSaldo")
    @RequestWrapper(localName = "GetSaldoRequest",
            targetNamespace = GYCSE_WS_NAMESPACE,
            className = "com.priberen.omicrom.gycse.GetSaldoRequest")
    @ResponseWrapper(localName = "GetSaldoResponse",
            targetNamespace = GYCSE_WS_NAMESPACE,
            className = "com.priberen.omicrom.gycse.GetSaldoResponse")
    @WebResult(name = "saldo", targetNamespace = GYCSE_WS_NAMESPACE)
    public BigDecimal getSaldo(
            @WebParam(name = "rubro", targetNamespace = GYCSE_WS_NAMESPACE) String rubro,
            @WebParam(name = "estacion", targetNamespace = GYCSE_WS_NAMESPACE) int estacion) throws com.priberen.omicrom.gycse.GycseFault;

    /**
     *
     * @param rubro
     * @param estacion
     * @param inicio
     * @param fin
     * @return returns java.util.List <com.priberen.omicrom.data.Movimiento>
     * @throws GycseFault
     */
    @WebMethod(operationName = "GetEstadoDeCuenta",
            action = "gycse:GetEstadoDeCuenta")
    @RequestWrapper(localName = "GetEstadoDeCuentaRequest",
            targetNamespace = GYCSE_WS_NAMESPACE,
            className = "com.priberen.omicrom.gycse.GetEstadoDeCuentaRequest")
    @ResponseWrapper(localName = "GetEstadoDeCuentaResponse",
            targetNamespace = GYCSE_WS_NAMESPACE,
            className = "com.priberen.omicrom.gycse.GetEstadoDeCuentaResponse")
    @WebResult(name = "movimientos", targetNamespace = GYCSE_WS_NAMESPACE)
    public List<Movimiento> getGetEstadoDeCuenta(
            @WebParam(name = "rubro", targetNamespace = GYCSE_WS_NAMESPACE) java.lang.String rubro,
            @WebParam(name = "estacion", targetNamespace = GYCSE_WS_NAMESPACE) int estacion,
            @WebParam(name = "inicio", targetNamespace = GYCSE_WS_NAMESPACE) Calendar inicio,
            @WebParam(name = "fin", targetNamespace = GYCSE_WS_NAMESPACE) Calendar fin) throws com.priberen.omicrom.gycse.GycseFault;

    /**
     *
     * @param importe
     * @param cadena
     * @param sucursal
     * @param peticion
     * @param fecha
     * @param rubro
     * @return returns java.lang.String
     * @throws GycseFault
     */
    @WebMethod(operationName = "InsertaOperacion", action = "gycse:InsertaOperacion")
    @RequestWrapper(localName = "InsertaOperacionRequest", targetNamespace = GYCSE_WS_NAMESPACE,
            className = "com.priberen.omicrom.gycse.InsertaOperacionRequest")
    @ResponseWrapper(localName = "ComprobanteResponse", targetNamespace = GYCSE_WS_NAMESPACE,
            className = "com.priberen.omicrom.gycse.ComprobanteResponse")
    @WebResult(name = "comprobante", targetNamespace = GYCSE_WS_NAMESPACE)
    public String insertaOperacion(@WebParam(name = "rubro", targetNamespace = GYCSE_WS_NAMESPACE)
    String rubro, @WebParam(name = "sucursal", targetNamespace = GYCSE_WS_NAMESPACE)
    String sucursal, @WebParam(name = "peticion", targetNamespace = GYCSE_WS_NAMESPACE)
    String peticion, @WebParam(name = "cadena", targetNamespace = GYCSE_WS_NAMESPACE)
    String cadena, @WebParam(name = "fecha", targetNamespace = GYCSE_WS_NAMESPACE)
    String fecha, @WebParam(name = "importe", targetNamespace = GYCSE_WS_NAMESPACE)
    String importe) throws GycseFault;

    /**
     *
     * @param cadena
     * @param comision_d
     * @param comision_e
     * @param comision_p
     * @param rubro
     * @param importe
     * @param comision_m
     * @param sucursal
     * @param peticion
     * @param fecha
     * @return returns java.lang.String
     * @throws GycseFault
     */
    @WebMethod(operationName = "InsertaOperacionC", action = "gycse:InsertaOperacionC")
    @RequestWrapper(localName = "InsertaOperacionCRequest",
            targetNamespace = GYCSE_WS_NAMESPACE,
            className = "com.priberen.omicrom.gycse.InsertaOperacionCRequest")
    @ResponseWrapper(localName = "ComprobanteResponse",
            targetNamespace = GYCSE_WS_NAMESPACE,
            className = "com.priberen.omicrom.gycse.ComprobanteResponse")
    @WebResult(name = "comprobante", targetNamespace = GYCSE_WS_NAMESPACE)
    public String insertaOperacionC(
            @WebParam(name = "rubro", targetNamespace = GYCSE_WS_NAMESPACE) String rubro,
            @WebParam(name = "sucursal", targetNamespace = GYCSE_WS_NAMESPACE) String sucursal,
            @WebParam(name = "peticion", targetNamespace = GYCSE_WS_NAMESPACE) String peticion,
            @WebParam(name = "cadena", targetNamespace = GYCSE_WS_NAMESPACE) String cadena,
            @WebParam(name = "fecha", targetNamespace = GYCSE_WS_NAMESPACE) String fecha,
            @WebParam(name = "importe", targetNamespace = GYCSE_WS_NAMESPACE) String importe,
            @WebParam(name = "comision_p", targetNamespace = GYCSE_WS_NAMESPACE) String comision_p,
            @WebParam(name = "comision_d", targetNamespace = GYCSE_WS_NAMESPACE) String comision_d,
            @WebParam(name = "comision_e", targetNamespace = GYCSE_WS_NAMESPACE) String comision_e,
            @WebParam(name = "comision_m", targetNamespace = GYCSE_WS_NAMESPACE) String comision_m) throws com.priberen.omicrom.gycse.GycseFault;

    /**
     *
     * @param peticion
     * @return returns java.lang.String
     * @throws GycseFault
     */
    @WebMethod(operationName = "ConsultaOperacion",
            action = "gycse:ConsultaOperacion")
    @RequestWrapper(localName = "ConsultaOperacionRequest",
            targetNamespace = GYCSE_WS_NAMESPACE,
            className = "com.priberen.omicrom.gycse.ConsultaOperacionRequest")
    @ResponseWrapper(localName = "ComprobanteResponse",
            targetNamespace = GYCSE_WS_NAMESPACE,
            className = "com.priberen.omicrom.gycse.ComprobanteResponse")
    @WebResult(name = "comprobante", targetNamespace = GYCSE_WS_NAMESPACE)
    public java.lang.String consultaOperacion(
            @WebParam(name = "peticion", targetNamespace = GYCSE_WS_NAMESPACE) java.lang.String peticion) throws com.priberen.omicrom.gycse.GycseFault;

    /**
     *
     * @param fecha
     * @return returns java.lang.String
     * @throws GycseFault
     */
    @WebMethod(operationName = "ForzaRepositorio",
            action = "gycse:ForzaRepositorio")
    @RequestWrapper(localName = "ForzaRepositorioRequest",
            targetNamespace = GYCSE_WS_NAMESPACE,
            className = "com.priberen.omicrom.gycse.ForzaRepositorioRequest")
    @ResponseWrapper(localName = "ComprobanteResponse",
            targetNamespace = GYCSE_WS_NAMESPACE,
            className = "com.priberen.omicrom.gycse.ComprobanteResponse")
    @WebResult(name = "comprobante", targetNamespace = GYCSE_WS_NAMESPACE)
    public java.lang.String forzaRepositorio(
            @WebParam(name = "fecha", targetNamespace = GYCSE_WS_NAMESPACE) java.lang.String fecha) throws com.priberen.omicrom.gycse.GycseFault;
}
