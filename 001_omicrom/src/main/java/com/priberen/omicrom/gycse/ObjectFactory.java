/*
 * JAXB registry for this package. Each create method returns a new empty instance of a request,
 * response or fault type, which lets a JAXB context built for the package find those classes.
 */
package com.priberen.omicrom.gycse;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public InsertaOperacionRequest createInsertaOperacionRequest() {
        return new InsertaOperacionRequest();
    }
    
    public ConsultaOperacionRequest createConsultaOperacionRequest() {
        return new ConsultaOperacionRequest();
    }
    
    public ComprobanteResponse createComprobanteResponse() {
        return new ComprobanteResponse();
    }
    
    public GycseFaultBean createGycseFault(){
        return new GycseFaultBean();
    }

}
