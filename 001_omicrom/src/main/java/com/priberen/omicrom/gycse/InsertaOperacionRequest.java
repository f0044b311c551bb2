/*
 * JAXB request body for the plain insert-operation call, with six required String fields in a
 * fixed element order. It matches InsertaOperacionCRequest without the commission fields and binds
 * to a different root element name, so the two messages are told apart by that name.
 */
package com.priberen.omicrom.gycse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields are bound directly, and propOrder fixes the wire order from rubro to importe. Any
 * field added must also be added to propOrder, or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "rubro",
    "sucursal",
    "peticion",
    "cadena",
    "fecha",
    "importe"
})
@XmlRootElement(name = "InsertaOperacionRequest", namespace = "http://priberen.com/omicrom/gycse/")
public class InsertaOperacionRequest {

    // required=true is not checked on unmarshal, so a missing element arrives as a null field, not
    // as an error.
    @XmlElement(required = true, namespace = "http://priberen.com/omicrom/gycse/")
    protected String rubro;
    @XmlElement(required = true, namespace = "http://priberen.com/omicrom/gycse/")
    protected String sucursal;
    @XmlElement(required = true, namespace = "http://priberen.com/omicrom/gycse/")
    protected String peticion;
    @XmlElement(required = true, namespace = "http://priberen.com/omicrom/gycse/")
    protected String cadena;
    @XmlElement(required = true, namespace = "http://priberen.com/omicrom/gycse/")
    protected String fecha;
    @XmlElement(required = true, namespace = "http://priberen.com/omicrom/gycse/")
    protected String importe;
    

    public String getRubro() {
        return rubro;
    }

    public String getSucursal() {
        return sucursal;
    }

    public String getPeticion() {
        return peticion;
    }

    public String getCadena() {
        return cadena;
    }

    public String getFecha() {
        return fecha;
    }

    public String getImporte() {
        return importe;
    }

    public void setRubro(String rubro) {
        this.rubro = rubro;
    }

    public void setSucursal(String sucursal) {
        this.sucursal = sucursal;
    }

    public void setPeticion(String peticion) {
        this.peticion = peticion;
    }

    public void setCadena(String cadena) {
        this.cadena = cadena;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setImporte(String importe) {
        this.importe = importe;
    }

}
