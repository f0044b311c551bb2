/*
 * JAXB root element ComprobanteResponse that carries one required string, comprobante, in the
 * service namespace. The service interface uses it as the response wrapper for every operation
 * whose @WebResult is named comprobante.
 */
package com.priberen.omicrom.gycse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "comprobante"
})
@XmlRootElement(name = "ComprobanteResponse", namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE)
public class ComprobanteResponse {

    // The element name and namespace must match that @WebResult, or wrapper-style binding cannot
    // find the return value.
    @XmlElement(name = "comprobante", namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE, required = true)
    protected String comprobante;

    /**
     * Obtiene el valor de la propiedad comprobante.
     *
     */
    public String getComprobante() {
        return comprobante;
    }

    public void setComprobante(String comprobante) {
        this.comprobante = comprobante;
    }

}
