/*
 * Runs the three voucher calls in order against the given URL and prints each response. The token
 * from authentication is passed to the query and to the approval. Folios are every argument after
 * the third. Station and terminal are fixed to 1, and the sale is a fixed sample of 10 litres at
 * 23.50, so monto is 235.00.
 */
package com.priberen.omicrom.puntogas.vales;

import com.priberen.omicrom.puntogas.vales.api.PuntoGasService;
import com.priberen.omicrom.puntogas.vales.api.PuntoGasValesException;
import com.priberen.omicrom.puntogas.vales.aprobacion.AprobacionVales;
import com.priberen.omicrom.puntogas.vales.autenticacion.Autenticacion;
import com.priberen.omicrom.puntogas.vales.autenticacion.AutenticacionResponse;
import com.priberen.omicrom.puntogas.vales.consulta.ConsultaVales;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Ejemplo: autentica, consulta los vales y los aprueba. Argumentos: url, usuario, password y folios.
 */
public class EjemploVales {

    public static void main(String[] args) throws PuntoGasValesException {
        PuntoGasService servicio = new PuntoGasService(args[0]);
        Autenticacion autenticacion = new Autenticacion();
        autenticacion.setUsuario(args[1]);
        autenticacion.setPassword(args[2]);
        AutenticacionResponse sesion = servicio.autenticacion(autenticacion);
        System.out.println(sesion);

        // A view of args from index 3. With exactly three arguments the list is empty, and with
        // fewer than three the earlier args reads fail first.
        List<String> folios = Arrays.asList(args).subList(3, args.length);
        ConsultaVales consulta = new ConsultaVales();
        consulta.setVales(folios);
        consulta.setEstacion("1");
        consulta.setTerminal("1");
        System.out.println(servicio.consulta(consulta, sesion.getToken()));

        AprobacionVales aprobacion = new AprobacionVales();
        aprobacion.setVales(folios);
        aprobacion.setEstacion("1");
        aprobacion.setTerminal("1");
        aprobacion.setNoBomba(1);
        aprobacion.setClaveCombustible("32011");
        aprobacion.setProductoPrecioUnitario(new BigDecimal("23.50"));
        aprobacion.setLitros(new BigDecimal("10.00"));
        aprobacion.setMonto(new BigDecimal("235.00"));
        // Date and time come from two separate current calendars; the request writes them as
        // yyyy/MM/dd and HH:mm:ss.
        aprobacion.setFechaVenta(Calendar.getInstance());
        aprobacion.setHoraVenta(Calendar.getInstance());
        System.out.println(servicio.aprobacion(aprobacion, sesion.getToken()));
    }
}
