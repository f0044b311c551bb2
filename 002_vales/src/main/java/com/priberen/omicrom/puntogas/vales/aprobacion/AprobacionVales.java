/*
 * Holds a vale approval record as a mutable bean that Jackson reads and writes under the
 * capitalized JSON names set on each field. Lombok's @Data supplies the accessors, equals,
 * hashCode and toString, so the class has no logic of its own. Money, volume and tax amounts are
 * BigDecimal, which keeps decimal values exact. The sale date and time are two separate Calendar
 * fields, each written as a string with its own pattern, so a caller must set both to send a full
 * timestamp.
 */
package com.priberen.omicrom.puntogas.vales.aprobacion;

import com.priberen.omicrom.puntogas.vales.commons.NullSerializer;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

@Data
public class AprobacionVales {

    /**
     * Folios de los vales
     */
    @JsonProperty("Vales")
    private List<String> vales;

    /**
     * Número de la estación
     */
    @JsonProperty("Estacion")
    private String estacion;

    /**
     * Número de terminal
     */
    @JsonProperty("Terminal")
    private String terminal;

    /**
     * NIP
     */
    @JsonProperty("Nip")
    private String nip;

    /**
     * Bomba
     */
    @JsonProperty("NoBomba")
    private Integer noBomba;

    /**
     * Manguera
     */
    @JsonProperty("Manguera")
    @JsonSerialize(nullsUsing = NullSerializer.class)
    private String manguera;

    /**
     * Despachador
     */
    @JsonProperty("Despachador")
    @JsonSerialize(nullsUsing = NullSerializer.class)
    private String despachador;

    /**
     * Tipo de preset
     */
    @JsonProperty("TipoPreset")
    @JsonSerialize(nullsUsing = NullSerializer.class)
    private String tipoPreset;

    /**
     * Tipo de terminal
     */
    @JsonProperty("TipoTerminal")
    private Integer tipoTerminal;

    /**
     * Tipo de operación
     */
    @JsonProperty("TipoOperacion")
    private Integer tipoOperacion;

    /**
     * unidad autorizada
     */
    @JsonProperty("UnidadAutorizada")
    private String unidadAutorizada;

    /**
     * Clave de combustible
     */
    @JsonProperty("ClaveCombustible")
    private String claveCombustible;

    /**
     * Precio unitario del producto
     */
    @JsonProperty("ProductoPrecioUnitario")
    private BigDecimal productoPrecioUnitario;

    /**
     * Monto
     */
    @JsonProperty("Monto")
    private BigDecimal monto;

    /**
     * Ticket volumétrico
     */
    @JsonProperty("TicketVolumetrico")
    private String ticketVolumetrico;

    /**
     * Número de litros
     */
    @JsonProperty("Litros")
    private BigDecimal litros;

    /**
     * Folio
     */
    @JsonProperty("Folio")
    @JsonSerialize(nullsUsing = NullSerializer.class)
    private String folio;

    /**
     * IVA a calcular
     */
    @JsonProperty("IVACalcular")
    private Integer ivaCalcular;

    /**
     * Subtotal
     */
    @JsonProperty("Subtotal")
    private BigDecimal subtotal;

    /**
     * IEPSPorcentaje
     */
    @JsonProperty("IEPSPorcentaje")
    private BigDecimal iepsPorcentaje;

    /**
     * IEPS
     */
    @JsonProperty("IEPS")
    private BigDecimal ieps;

    /**
     * IVA
     */
    @JsonProperty("IVA")
    private BigDecimal iva;

    /**
     * Fecha de la venta
     */
    @JsonProperty("FechaVenta")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy/MM/dd")
    private Calendar fechaVenta;

    /**
     * Hora de la venta
     */
    @JsonProperty("HoraVenta")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "HH:mm:ss")
    private Calendar horaVenta;

    /**
     * Folio de seguimiento
     */
    @JsonProperty("FolioSeguimiento")
    private String folioSeguimiento;

}
