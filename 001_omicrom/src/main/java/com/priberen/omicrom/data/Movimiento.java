/*
 * Holds one row of an account statement, an amount with its running total and balance, and binds
 * it to XML through JAXB. GycseDAO.getEstadoDeCuenta fills one per query row through the setters.
 * JAXB reads and writes the private fields directly, in the order that propOrder lists.
 */
package com.priberen.omicrom.data;

import com.softcoatl.xml.commons.BigDecimalAdapter;
import com.softcoatl.xml.commons.TimeStampAdapter;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access means the annotations on the fields, not the getters, drive binding; the empty type
 * name makes this an anonymous schema type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "id",
    "rubro",
    "estacion",
    "fecha",
    "importe",
    "tipoMovimiento",
    "acumulado",
    "saldo"
})
public class Movimiento {
    
    // Every element lives in the gycse namespace and is marked required in the schema.
    @XmlElement(namespace = "http://priberen.com/omicrom/gycse/", required = true)
    private int id;
    @XmlElement(namespace = "http://priberen.com/omicrom/gycse/", required = true)
    private String rubro;
    @XmlElement(namespace = "http://priberen.com/omicrom/gycse/", required = true)
    private String estacion;
    // The adapter converts the Calendar to and from text, and the schema exposes it as dateTime.
    @XmlJavaTypeAdapter(value = TimeStampAdapter.class)
    @XmlSchemaType(name = "dateTime")
    @XmlElement(namespace = "http://priberen.com/omicrom/gycse/", required = true)
    private Calendar fecha;
    // As filled by getEstadoDeCuenta, this is already in whole units: a stored 12550 arrives as
    // 125.50.
    @XmlJavaTypeAdapter(value = BigDecimalAdapter.class)
    @XmlElement(namespace = "http://priberen.com/omicrom/gycse/", required = true)
    private BigDecimal importe;
    // Holds ABONO when the row's status is H and CARGO for any other status.
    @XmlElement(namespace = "http://priberen.com/omicrom/gycse/", required = true)
    private String tipoMovimiento;
    // Running sum of the charges whose id is up to this row's id, under the same rubro and
    // estacion filters.
    @XmlJavaTypeAdapter(value = BigDecimalAdapter.class)
    @XmlElement(namespace = "http://priberen.com/omicrom/gycse/", required = true)
    private BigDecimal acumulado;
    // Credits minus charges over the same ids as acumulado, so it goes negative when charges
    // exceed credits.
    @XmlJavaTypeAdapter(value = BigDecimalAdapter.class)
    @XmlElement(namespace = "http://priberen.com/omicrom/gycse/", required = true)
    private BigDecimal saldo;

    @Override
    public String toString() {
        return "Movimiento(id=" + getId() + ", rubro=" + getRubro() + ", estacion=" + getEstacion() + ", fecha=" + getFecha() + ", importe=" + getImporte() + ", tipoMovimiento=" + getTipoMovimiento() + ", acumulado=" + getAcumulado() + ", saldo=" + getSaldo() + ')';
    }
    
    //Getters
    public int getId() {return id;}
    public String getRubro() {return rubro;}
    public String getEstacion() {return estacion;}
    public Calendar getFecha() {return fecha;}
    public BigDecimal getImporte() {return importe;}
    public String getTipoMovimiento() {return tipoMovimiento;}
    public BigDecimal getAcumulado() {return acumulado;}
    public BigDecimal getSaldo() {return saldo;}
    
    //Setters
    public void setId(int id) {this.id = id;}
    public void setRubro(String rubro) {this.rubro = rubro;}
    public void setEstacion(String estacion) {this.estacion = estacion;}
    public void setFecha(Calendar fecha) {this.fecha = fecha;}
    public void setImporte(BigDecimal importe) {this.importe = importe;}
    public void setTipoMovimiento(String tipoMovimiento) {this.tipoMovimiento = tipoMovimiento;}
    public void setAcumulado(BigDecimal acumulado) {this.acumulado = acumulado;}
    public void setSaldo(BigDecimal saldo) {this.saldo = saldo;}
}
