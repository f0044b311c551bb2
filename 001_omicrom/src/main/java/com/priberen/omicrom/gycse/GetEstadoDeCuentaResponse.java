/*
 * JAXB response wrapper for GetEstadoDeCuenta. It holds the list of Movimiento entries that the
 * implementation reads from the database for a rubro, a station and a date range.
 */
package com.priberen.omicrom.gycse;

import com.priberen.omicrom.data.Movimiento;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "movimientos"
})
@XmlRootElement(name = "GetEstadoDeCuentaResponse", namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE)
public class GetEstadoDeCuentaResponse {

    // JAXB writes one repeated movimientos element per list entry; the name matches the @WebResult
    // of getGetEstadoDeCuenta.
    @XmlElement(name = "movimientos", namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE,
            required = true)
    protected List<Movimiento> movimientos;

    /**
     * Obtiene el valor de la propiedad movimientos.
     *
     */
    public List<Movimiento> getMovimientos() {
        return movimientos;
    }

    public void setMovimientos(List<Movimiento> value) {
        this.movimientos = value;
    }

}
