package com.priberen.omicrom.puntogas.vales;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality and hash code compare all four fields.
 */
@EqualsAndHashCode
@ToString
public class Vale {
	
	/**
	 * The JSON keys are capitalized, so each field and its setter carry the same explicit name.
	 */
	@JsonProperty("Vale")
	private String vale;
	
	@JsonProperty("Status")
	private String status;
	
	/**
	 * BigDecimal keeps the amount exact, with no rounding through double.
	 */
	@JsonProperty("Monto")
	private BigDecimal monto;
	
	@JsonProperty("MsgStatus")
	private String msgStatus;
	
	/**
	 * @return the vale
	 */
	public String getVale() {
		return vale;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return the monto
	 */
	public BigDecimal getMonto() {
		return monto;
	}

	/**
	 * @return the msgStatus
	 */
	public String getMsgStatus() {
		return msgStatus;
	}
	
	/**
	 * @param vale the vale to set
	 */
	@JsonProperty("Vale")
	public void setVale(String vale) {
		this.vale = vale;
	}

	/**
	 * @param status the status to set
	 */
	@JsonProperty("Status")
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @param monto the monto to set
	 */
	@JsonProperty("Monto")
	public void setMonto(BigDecimal monto) {
		this.monto = monto;
	}

	/**
	 * @param msgStatus the msgStatus to set
	 */
	@JsonProperty("MsgStatus")
	public void setMsgStatus(String msgStatus) {
		this.msgStatus = msgStatus;
	}
}
