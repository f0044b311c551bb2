/*
 * JAXB request body for an insert-operation call that carries six required text fields plus four
 * optional commission fields. JAXB reads and writes the fields directly, so the getters and
 * setters are not used during marshalling. Every value stays a String, so no number or date
 * parsing happens here.
 */
package com.priberen.omicrom.gycse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the protected fields. propOrder must name exactly these fields, so renaming
 * or adding a field without updating the list makes JAXB context creation fail. The empty type
 * name makes this an anonymous type under the root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "rubro",
    "sucursal",
    "peticion",
    "cadena",
    "fecha",
    "importe",
    "comision_p",
    "comision_d",
    "comision_e",
    "comision_m"
})
@XmlRootElement(name = "InsertaOperacionCRequest", namespace = "http://priberen.com/omicrom/gycse/")
public class InsertaOperacionCRequest {

    // required=true only shapes the generated schema. Unmarshalling does not enforce it, so a
    // request that lacks rubro leaves this field null.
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
    // The four commission fields are optional. A null commission is left out of marshalled XML,
    // and an absent element unmarshals as null, so readers of getComision_p and its siblings must
    // handle null.
    @XmlElement(required = false, namespace = "http://priberen.com/omicrom/gycse/")
    protected String comision_p;
    @XmlElement(required = false, namespace = "http://priberen.com/omicrom/gycse/")
    protected String comision_d;
    @XmlElement(required = false, namespace = "http://priberen.com/omicrom/gycse/")
    protected String comision_e;
    @XmlElement(required = false, namespace = "http://priberen.com/omicrom/gycse/")
    protected String comision_m;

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

    public String getComision_p() {
        return comision_p;
    }

    public String getComision_d() {
        return comision_d;
    }

    public String getComision_e() {
        return comision_e;
    }

    public String getComision_m() {
        return comision_m;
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

    public void setComision_p(String comision_p) {
        this.comision_p = comision_p;
    }

    public void setComision_d(String comision_d) {
        this.comision_d = comision_d;
    }

    public void setComision_e(String comision_e) {
        this.comision_e = comision_e;
    }

    public void setComision_m(String comision_m) {
        this.comision_m = comision_m;
    }

}
