/*
 * Checked exception mapped to the SOAP fault GycseFault. The message-only constructor, which the
 * service implementation uses, also fills a GycseFaultBean whose error holds the same text as
 * fault detail.
 */
package com.priberen.omicrom.gycse;

import javax.xml.ws.WebFault;

@WebFault(name = "GycseFault", targetNamespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE)
public class GycseFault extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * This constructor leaves info null.
     */
    public GycseFault() {
        super();
    }

    public GycseFault(String message) {
        super(message);
        info = new GycseFaultBean();
        info.setError(message);
    }

    public GycseFault(String message, GycseFaultBean faultInfo, Throwable cause) {
        super(message, cause);
        this.info = faultInfo;
    }

    public GycseFault(String message, GycseFaultBean faultInfo) {
        super(message);
        this.info = faultInfo;
    }

    public GycseFaultBean getFaultInfo() {
        return info;
    }
    private GycseFaultBean info;
}
