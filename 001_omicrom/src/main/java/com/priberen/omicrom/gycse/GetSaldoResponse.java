package com.priberen.omicrom.gycse;

import com.softcoatl.xml.commons.BigDecimalAdapter;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "saldo"
})
@XmlRootElement(name = "GetSaldoResponse", namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE)
public class GetSaldoResponse {

    // saldo is converted through BigDecimalAdapter instead of JAXB's default decimal mapping. Its
    // text form on the wire is whatever that adapter produces and accepts.
    @XmlJavaTypeAdapter(BigDecimalAdapter.class)
    @XmlElement(name = "saldo", required = true,
            namespace = GycseRepositorioWS.GYCSE_WS_NAMESPACE)
    protected BigDecimal saldo;

    /**
     * Obtiene el valor de la propiedad saldo.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getSaldo() {
        return saldo;
    }

    /**
     * Define el valor de la propiedad saldo.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setSaldo(BigDecimal value) {
        this.saldo = value;
    }

}
