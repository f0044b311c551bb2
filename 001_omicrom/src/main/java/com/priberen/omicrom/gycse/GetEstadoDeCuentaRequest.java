package com.priberen.omicrom.gycse;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "rubro",
    "estacion",
    "inicio",
    "fin"
})
@XmlRootElement(name = "GetEstadoDeCuentaRequest",
        namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE)
public class GetEstadoDeCuentaRequest {

    @XmlElement(name = "rubro", namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE,
            required = true)
    protected String rubro;
    // estacion is a primitive int, so it is never null and stays 0 when the element is absent.
    @XmlElement(name = "estacion", namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE,
            required = true)
    protected int estacion;
    // inicio and fin are optional, so either may arrive null. The "date" schema type marshals only
    // the date portion of the Calendar.
    @XmlElement(name = "inicio", namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE,
            required = false)
    @XmlSchemaType(name = "date")
    protected Calendar inicio;
    @XmlElement(name = "fin", namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE,
            required = false)
    @XmlSchemaType(name = "date")
    protected Calendar fin;

    /**
     * Obtiene el valor de la propiedad rubro.
     *
     */
    public String getRubro() {
        return rubro;
    }

    /**
     * Obtiene el valor de la propiedad estacion.
     *
     */
    public int getEstacion() {
        return estacion;
    }

    /**
     * Obtiene el valor de la propiedad inicio.
     *
     * @return possible object is {@link Calendar }
     *
     */
    public Calendar getInicio() {
        return inicio;
    }

    /**
     * Obtiene el valor de la propiedad fin.
     *
     * @return possible object is {@link Calendar }
     *
     */
    public Calendar getFin() {
        return fin;
    }

    /**
     * Define el valor de la propiedad rubro.
     *
     */
    public void setRubro(String value) {
        this.rubro = value;
    }

    /**
     * Define el valor de la propiedad estacion.
     *
     */
    public void setEstacion(int value) {
        this.estacion = value;
    }

    /**
     * Define el valor de la propiedad inicio.
     *
     * @param value allowed object is {@link Calendar }
     *
     */
    public void setInicio(Calendar value) {
        this.inicio = value;
    }

    /**
     * Define el valor de la propiedad fin.
     *
     * @param value allowed object is {@link Calendar }
     *
     */
    public void setFin(Calendar value) {
        this.fin = value;
    }

}
