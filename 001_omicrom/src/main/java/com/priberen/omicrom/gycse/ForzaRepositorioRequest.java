/*
 * JAXB request wrapper for ForzaRepositorio. It holds the required fecha string, which the
 * implementation turns into a Calendar and uses as the day of the conciliation file it builds and
 * uploads.
 */
package com.priberen.omicrom.gycse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fecha"
})
@XmlRootElement(name = "ForzaRepositorioRequest", namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE)
public class ForzaRepositorioRequest {

    // The value is kept as a plain string, so any date parsing happens in the service
    // implementation.
    @XmlElement(name = "fecha", namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE, required = true)
    protected String fecha;

    /**
     * Obtiene el valor de la propiedad fecha.
     *
     */
    public String getFecha() {
        return fecha;
    }

    /**
     * Define el valor de la propiedad fecha.
     *
     */
    public void setFecha(String value) {
        this.fecha = value;
    }

}
