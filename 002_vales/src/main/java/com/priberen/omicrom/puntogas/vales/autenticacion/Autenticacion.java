/*
 * Login request body: Lombok generates the accessors and Jackson writes the fields as Usuario and
 * Password.
 */
package com.priberen.omicrom.puntogas.vales.autenticacion;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class Autenticacion {

	@JsonProperty(value= "Usuario")
	private String usuario;

	@JsonProperty(value= "Password")
	private String password;

}
