/*
 * Holds the text of a service fault as a JAXB bean: with field access, the one error field binds
 * to a required error element in the web service's namespace, and getError reads it back.
 */
package com.priberen.omicrom.gycse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GycseFault", propOrder = {
    "error"
})
public class GycseFaultBean {

    @XmlElement(name = "error", namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE, required = true)
    protected String error;

    public String getError() {
        return error;
    }

    public void setError(String value) {
        this.error = value;
    }

}
