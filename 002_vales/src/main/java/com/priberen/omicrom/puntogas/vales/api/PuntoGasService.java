/*
 * Sends requests to three endpoints of a JSON REST service: authentication, voucher query and
 * voucher approval. Each method turns its request object into JSON with the shared mapper, posts
 * it through the client to one of the path constants, then reads the client's result into the
 * matching response type. The query and approval calls also take a token, sent as a "Bearer"
 * Authorization header. When a call reports failure, the client's error is only logged, and the
 * method still goes on to parse the result.
 */
package com.priberen.omicrom.puntogas.vales.api;

import com.priberen.omicrom.puntogas.vales.aprobacion.AprobacionVales;
import com.priberen.omicrom.puntogas.vales.aprobacion.AprobacionValesResponse;
import com.priberen.omicrom.puntogas.vales.autenticacion.Autenticacion;
import com.priberen.omicrom.puntogas.vales.autenticacion.AutenticacionResponse;
import com.priberen.omicrom.puntogas.vales.consulta.ConsultaVales;
import com.priberen.omicrom.puntogas.vales.consulta.ConsultaValesResponse;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.softcoatl.commons.rest.JsonRestClient;
import com.softcoatl.utils.logging.LogManager;

import java.io.IOException;
import java.util.TimeZone;

public class PuntoGasService {

    public static final String URL_AUTH = "/api/Autenticacion/";
    public static final String URL_CONS = "/api/ConsultaVales/";
    public static final String URL_APRB = "/api/AprobacionVales/";

    protected final JsonRestClient client;
    /**
     * Unknown properties are ignored, so extra fields in a response do not make parsing fail.
     * Dates use the JVM's default time zone.
     */
    protected ObjectMapper objectMapper = new ObjectMapper()
	    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
	    .setTimeZone(TimeZone.getDefault());

    /**
     * The given URL goes only to the client; each method passes its endpoint path to the client
     * separately.
     */
    public PuntoGasService(String url) {
	this.client = new JsonRestClient(url);
    }

    public AutenticacionResponse autenticacion(Autenticacion auth) throws PuntoGasValesException {
	try {
	    if (!client.call(URL_AUTH, objectMapper.writeValueAsString(auth))) {
		LogManager.error(client.getError());
	    }
	    // The result is read even after a failed call. If that body cannot be mapped to the
	    // response type, the resulting IOException comes out as PuntoGasValesException.
	    return objectMapper.readValue(client.getResult(), AutenticacionResponse.class);
	} catch (IOException ex) {
	    throw new PuntoGasValesException(ex);
	}
    }

    public ConsultaValesResponse consulta(ConsultaVales vales, String token) throws PuntoGasValesException {
	try {
	    if (!client.call(URL_CONS, objectMapper.writeValueAsString(vales),
		    ImmutableMap.of("Authorization", "Bearer " + token))) {
		LogManager.error(client.getError());
	    }
	    return objectMapper.readValue(client.getResult(), ConsultaValesResponse.class);
	} catch (IOException ex) {
	    // Only the query call logs the exception before wrapping it.
	    LogManager.error("EX", ex);
	    throw new PuntoGasValesException(ex);
	}
    }

    public AprobacionValesResponse aprobacion(AprobacionVales vales, String token) throws PuntoGasValesException {
	try {
	    if (!client.call(URL_APRB, objectMapper.writeValueAsString(vales),
		    ImmutableMap.of("Authorization", "Bearer " + token))) {
		LogManager.error(client.getError());
	    }
	    return objectMapper.readValue(client.getResult(), AprobacionValesResponse.class);
	} catch (IOException ex) {
	    throw new PuntoGasValesException(ex);
	}
    }
}
