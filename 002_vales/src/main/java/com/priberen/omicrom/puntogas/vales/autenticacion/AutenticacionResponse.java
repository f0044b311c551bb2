/*
 * Holds the authentication reply read from JSON, with each field mapped to its capitalised key by
 * Lombok-generated accessors.
 */
package com.priberen.omicrom.puntogas.vales.autenticacion;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class AutenticacionResponse {

    @JsonProperty("Aprobado")
    private Boolean aprobado;
    @JsonProperty("Numero_Mensaje")
    private Integer numeroMensaje;
    @JsonProperty("Mensaje")
    private String mensaje;
    @JsonProperty("Token")
    private String token;
    /**
     * Being a primitive int, this stays 0 when the key is absent.
     */
    @JsonProperty("Vigencia")
    private int vigencia;
    @JsonProperty("IPConect")
    private String ipConnect;

}
