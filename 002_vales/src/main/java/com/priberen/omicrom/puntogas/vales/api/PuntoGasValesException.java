/*
 * Checked exception that the service methods throw, wrapping JSON and I/O failures.
 */
package com.priberen.omicrom.puntogas.vales.api;

public class PuntoGasValesException extends Exception {

    public PuntoGasValesException(String string) {
	super(string);
    }

    public PuntoGasValesException(Throwable thrwbl) {
	super(thrwbl);
    }
}
