/*
 * Query reply read from JSON: status fields, the vouchers returned, their valid and invalid
 * counts, and the authorised and unauthorised balances.
 */
package com.priberen.omicrom.puntogas.vales.consulta;

import com.priberen.omicrom.puntogas.vales.Vale;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class ConsultaValesResponse {

	/**
	 * Wrapper types are used, so keys missing from the reply leave these fields null rather than
	 * false or 0.
	 */
	@JsonProperty(value = "Aprobado")
	private Boolean aprobado;

	@JsonProperty(value = "Numero_Mensaje")
	private Integer numeroMensaje;

	@JsonProperty(value = "Mensaje")
	private String mensaje;

	@JsonProperty(value = "IPConect")
	private String ipConect;

	/**
	 * When this object is written back out, a null or empty list is left out.
	 */
	@JsonProperty(value = "Vales")
	@JsonInclude(value = Include.NON_EMPTY)
	private List<Vale> vales;

	@JsonProperty(value = "TotalVales")
	private Integer totalVales;

	@JsonProperty(value = "TotalValesValidos")
	private Integer totalValesValidos;

	@JsonProperty(value = "TotalValesInvalidos")
	private Integer totalValesInvalidos;

	/**
	 * BigDecimal keeps the JSON amount exactly as written, without rounding it through a double.
	 */
	@JsonProperty(value = "SaldoAutorizado")
	private BigDecimal saldoAutorizado;

	@JsonProperty(value = "SaldoNoAutorizado")
	private BigDecimal saldoNoAutorizado;


}
