/*
 * JAXB request wrapper for GetSaldo with two required elements, rubro then estacion, as propOrder
 * fixes. The service interface's @WebParam declarations bind to these element names and this
 * namespace, so renaming either side breaks the call.
 */
package com.priberen.omicrom.gycse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "rubro",
    "estacion"
})
@XmlRootElement(name = "GetSaldoRequest", namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE)
public class GetSaldoRequest {

    @XmlElement(name = "rubro", required = true,
            namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE)
    protected String rubro;
    // The field is a primitive int, so an absent estacion element unmarshals to 0 rather than
    // null.
    @XmlElement(name = "estacion", required = true,
            namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE)
    protected int estacion;

    public String getRubro() {
        return rubro;
    }

    public int getEstacion() {
        return estacion;
    }

    public void setRubro(String rubro) {
        this.rubro = rubro;
    }

    public void setEstacion(int estacion) {
        this.estacion = estacion;
    }
}
