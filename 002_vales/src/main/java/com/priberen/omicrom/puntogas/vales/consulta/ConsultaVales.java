/*
 * Request body for a voucher query, serialized by Jackson under capitalised keys. Null handling
 * differs from field to field: the list is dropped, some strings become "", and others are written
 * as null.
 */
package com.priberen.omicrom.puntogas.vales.consulta;

import com.priberen.omicrom.puntogas.vales.commons.NullSerializer;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import lombok.Data;

@Data
public class ConsultaVales {

	/**
	 * NON_EMPTY drops the key when the list is null or has no items.
	 */
	@JsonProperty(value= "Vales")
	@JsonInclude(value = Include.NON_EMPTY)
	private List<String> vales;

	@JsonProperty(value= "Estacion")
	private String estacion;

	@JsonProperty(value= "Terminal")
	private String terminal;

	/**
	 * A null value is written as "" rather than null, through NullSerializer.
	 */
	@JsonProperty("Nip")
	@JsonSerialize(nullsUsing = NullSerializer.class)
	private String nip;

	/**
	 * Starts at 0, so the key is sent as 0 unless a caller sets it.
	 */
	@JsonProperty(value= "MarcarEnUso")
	private Integer marcarEnUso = 0;

	/**
	 * Like Nip, a null value here goes out as "".
	 */
	@JsonProperty(value= "FolioSeguimiento")
	@JsonSerialize(nullsUsing = NullSerializer.class)
	private String folioSegumiento;

}
