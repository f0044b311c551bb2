/*
 * JAXB request wrapper for the ConsultaOperacion operation. It holds a single required peticion
 * string in the service namespace, which the implementation passes to the database lookup of one
 * operation.
 */
package com.priberen.omicrom.gycse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "peticion"
})
@XmlRootElement(name = "ConsultaOperacionRequest", namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE)
public class ConsultaOperacionRequest {

    // The name and namespace must match the peticion @WebParam of consultaOperacion for
    // wrapper-style binding.
    @XmlElement(name = "peticion", namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE, required = true)
    protected String peticion;

    /**
     * Obtiene el valor de la propiedad peticion.
     *
     */
    public String getPeticion() {
        return peticion;
    }

    /**
     * Define el valor de la propiedad peticion.
     *
     */
    public void setPeticion(String value) {
        this.peticion = value;
    }

}
