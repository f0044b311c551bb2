package com.priberen.omicrom.gycse;

import com.sun.xml.ws.developer.JAXWSProperties;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

public class RMIClientFactory {

    public static final String GYCSE_SERVICE_NAME = "GycseRepositorio";
    /**
     * This holds a property key, not a URL.
     */
    public static final String GYCSE_ENDPOINT = "ws.dpos.gycse.endpoint";
    public static final javax.xml.namespace.QName GYCSE_SERVICE_QNAME = new QName("http://priberen.com/omicrom/gycse/", GYCSE_SERVICE_NAME);
    
    /**
     * Service.create fetches and parses the WSDL at endpoint on every call, so each proxy costs a
     * network round trip. The timeout, in milliseconds, bounds the connection and each call.
     */
    public static GycseRepositorioWS getGycsePort(String endpoint, final int timeout) throws MalformedURLException {
        GycseRepositorioWS port = Service.create(new URL(endpoint), GYCSE_SERVICE_QNAME).getPort(GYCSE_SERVICE_QNAME, GycseRepositorioWS.class);
        ((BindingProvider) port).getRequestContext().put(JAXWSProperties.CONNECT_TIMEOUT, timeout);
        ((BindingProvider) port).getRequestContext().put(JAXWSProperties.REQUEST_TIMEOUT, timeout);
        return port;
    }

}
