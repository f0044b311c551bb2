/*
 * Models the JSON reply to a voucher approval request, with each field bound to a capitalized wire
 * key by Jackson. Lombok supplies accessors, equals/hashCode and toString. A main method parses a
 * sample reply and prints the resulting object.
 */
package com.priberen.omicrom.puntogas.vales.aprobacion;

import com.priberen.omicrom.puntogas.vales.Vale;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * The Lombok-generated toString is what main's println shows, so every field below appears in that
 * output.
 */
@Data
public class AprobacionValesResponse {
    /**
     * Each annotation string is the exact JSON key, so renaming the Java field leaves the wire
     * format unchanged. All fields use boxed or reference types, so absent or null keys such as
     * IPConect stay null instead of becoming false or 0.
     */
    @JsonProperty("Aprobado")
    private Boolean aprobado;
    @JsonProperty("Numero_Mensaje")
    private Integer numeroMensaje;
    @JsonProperty("Mensaje")
    private String mensaje;
    @JsonProperty("IPConect")
    private String ipConect;
    @JsonProperty("Monto")
    private BigDecimal monto;
    @JsonProperty("NoAutorizacion")
    private String noAutorizacion;
    @JsonProperty("ProductoPrecioUnitario")
    private BigDecimal productoPrecioUnitario;
    @JsonProperty("Litros")
    private BigDecimal litros;
    @JsonProperty("ClaveCombustible")
    private String claveCombustible;
    @JsonProperty("NombreCombustible")
    private String nombreCombustible;
    @JsonProperty("Chofer")
    private String chofer;
    @JsonProperty("FormaPago")
    private String formaPago;
    @JsonProperty("Placas")
    private String placas;
    @JsonProperty("NombreCliente")
    private String nombreCliente;
    /**
     * The date arrives as plain text and is stored unparsed, so its format is never checked here.
     */
    @JsonProperty("Fecha")
    private String fecha;
    @JsonProperty("Odometro")
    private BigDecimal odometro;
    @JsonProperty("SaldoSiguienteOperacion")
    private BigDecimal saldoSiguienteOperacion;
    /**
     * How each voucher entry binds depends on Vale's own mapping.
     */
    @JsonProperty("Vales")
    private List<Vale> vales;
    /**
     * The totals are read as sent, not computed from the vales list; in the sample, 2 total equals
     * 2 valid plus 0 invalid.
     */
    @JsonProperty("TotalVales")
    private Integer totalVales;
    @JsonProperty("TotalValesValidos")
    private Integer totalValesValidos;
    @JsonProperty("TotalValesInvalidos")
    private Integer totalValesInvalidos;
    @JsonProperty("SaldoAutorizado")
    private BigDecimal saldoAutorizado;
    @JsonProperty("SaldoNoAutorizado")
    private BigDecimal saldoNoAutorizado;

    public static void main(String[] args) throws JsonProcessingException {
        String response = "{\"Aprobado\": true,\"Numero_Mensaje\": 0,\"Mensaje\": \"Aprobacion exitosa\",\"IPConect\": null,\"Monto\": 100.0,\"NoAutorizacion\": \"2063617\",\"ProductoPrecioUnitario\": 9.89,\"Litros\": 10.0,\"ClaveCombustible\": \"32011\",\"NombreCombustible\": \"PEMEX MAGNA\",\"Chofer\": \"Carlos Ramirez\",\"FormaPago\": \"Monedero Vales\",\"Placas\": \"DFA1234\",\"NombreCliente\": \"Cuenta de Pruebas y Demostracion\",\"Fecha\": \"17/01/2022 03:13:46 PM\",\"Odometro\": 0.0,\"SaldoSiguienteOperacion\": 0.0,\"Vales\": [{\"Vale\": \"100200212\",\"Status\": \"Activo\",\"Monto\": \"100.0000\",\"MsgStatus\": \"El vale esta disponible para hacer el canje\"},{\"Vale\": \"100263813\",\"Status\": \"Activo\",\"Monto\": \"100.0000\",\"MsgStatus\": \"El vale esta disponible para hacer el canje\"}],\"TotalVales\": 2,\"TotalValesValidos\": 2,\"TotalValesInvalidos\": 0,\"SaldoAutorizado\": 200.0000,\"SaldoNoAutorizado\": 0.0}";
        // Disabling this feature lets any reply key not declared here be skipped instead of making
        // readValue throw.
        ObjectMapper mapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        System.out.println(mapper.readValue(response, AprobacionValesResponse.class));
    }
}
