/*
 * Drives the HTTP JSON voucher client against a local ServidorPuntoGas that knows one user and two
 * folios with their balances. A fresh server on a free port starts before each test and stops
 * after, so a folio redeemed in one test is available again in the next. Helpers log in with the
 * known user, build approval requests and flatten returned vouchers to folio status amount
 * strings. The last test serialises requests with the client's own mapper to check JSON field
 * names and formats.
 */
package com.priberen.omicrom.puntogas.vales.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.priberen.omicrom.puntogas.vales.Vale;
import com.priberen.omicrom.puntogas.vales.aprobacion.AprobacionVales;
import com.priberen.omicrom.puntogas.vales.aprobacion.AprobacionValesResponse;
import com.priberen.omicrom.puntogas.vales.autenticacion.Autenticacion;
import com.priberen.omicrom.puntogas.vales.autenticacion.AutenticacionResponse;
import com.priberen.omicrom.puntogas.vales.consulta.ConsultaVales;
import com.priberen.omicrom.puntogas.vales.consulta.ConsultaValesResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.puntogas.ServidorPuntoGas;

public class PuntoGasServiceTest {

    private ServidorPuntoGas servidor;
    private PuntoGasService servicio;

    @Before
    public void arranca() throws Exception {
        // Port 0 picks a free port; start returns the server itself, so getPort gives the bound
        // one.
        servidor = new ServidorPuntoGas(0, "estacion", "secreto", Map.of("V1", new BigDecimal("100.00"), "V2", new BigDecimal("150.50"))).start();
        servicio = new PuntoGasService("http://127.0.0.1:" + servidor.getPort());
    }

    @After
    public void detiene() {
        servidor.stop();
    }

    private AutenticacionResponse autentica(String password) throws Exception {
        Autenticacion auth = new Autenticacion();
        auth.setUsuario("estacion");
        auth.setPassword(password);
        return servicio.autenticacion(auth);
    }

    /**
     * Logs in afresh for each call that needs a token.
     */
    private String token() throws Exception {
        return autentica("secreto").getToken();
    }

    /**
     * Station, terminal and sale date stay unset, and approval is still granted without them here.
     */
    private AprobacionValesResponse aprueba(String... folios) throws Exception {
        AprobacionVales aprobacion = new AprobacionVales();
        aprobacion.setVales(List.of(folios));
        aprobacion.setMonto(new BigDecimal("235.00"));
        aprobacion.setLitros(new BigDecimal("10.0"));
        aprobacion.setClaveCombustible("32011");
        aprobacion.setProductoPrecioUnitario(new BigDecimal("23.50"));
        return servicio.aprobacion(aprobacion, token());
    }

    /**
     * BigDecimal keeps its scale in toString, so 100.00 and 0 are compared as written.
     */
    private static List<String> estados(List<Vale> vales) {
        List<String> estados = new ArrayList<>();
        vales.forEach(vale -> estados.add(vale.getVale() + " " + vale.getStatus() + " " + vale.getMonto()));
        return estados;
    }

    @Test
    public void autenticacionDaTokenSoloConLasCredencialesCorrectas() throws Exception {
        AutenticacionResponse sesion = autentica("secreto");
        assertTrue(sesion.getAprobado());
        // A valid login gives a 36-character token and the server's fixed validity. A wrong
        // password gives aprobado false, no token and a message instead of an exception.
        assertEquals(36, sesion.getToken().length());
        assertEquals(ServidorPuntoGas.VIGENCIA_SEGUNDOS, sesion.getVigencia());
        AutenticacionResponse rechazo = autentica("otro");
        assertFalse(rechazo.getAprobado());
        assertNull(rechazo.getToken());
        assertEquals("Usuario o contraseña incorrectos", rechazo.getMensaje());
    }

    @Test
    public void consultaReportaCadaValeYLosTotales() throws Exception {
        ConsultaVales consulta = new ConsultaVales();
        consulta.setVales(List.of("V1", "V2", "X9"));
        ConsultaValesResponse respuesta = servicio.consulta(consulta, token());
        assertTrue(respuesta.getAprobado());
        // The unknown folio X9 is reported Inexistente with amount 0 and counted invalid, giving 3
        // in total, 2 valid and 1 invalid. The authorised balance covers only the valid ones:
        // 100.00 + 150.50 = 250.50.
        assertEquals(List.of("V1 Activo 100.00", "V2 Activo 150.50", "X9 Inexistente 0"), estados(respuesta.getVales()));
        assertEquals(List.of(3, 2, 1), List.of(respuesta.getTotalVales(), respuesta.getTotalValesValidos(), respuesta.getTotalValesInvalidos()));
        assertEquals(new BigDecimal("250.50"), respuesta.getSaldoAutorizado());
    }

    @Test
    public void aprobacionCanjeaLosValesUnaSolaVez() throws Exception {
        AprobacionValesResponse respuesta = aprueba("V1", "V2");
        assertTrue(respuesta.getAprobado());
        // Litros and fuel code are echoed back, and the authorised balance covers both folios.
        assertEquals(new BigDecimal("10.0"), respuesta.getLitros());
        assertEquals("32011", respuesta.getClaveCombustible());
        assertEquals(new BigDecimal("250.50"), respuesta.getSaldoAutorizado());
        // The server remembers redemptions for its lifetime, so approving V1 again is refused and
        // V1 comes back Canjeado with its amount.
        AprobacionValesResponse segunda = aprueba("V1");
        assertFalse(segunda.getAprobado());
        assertEquals(List.of("V1 Canjeado 100.00"), estados(segunda.getVales()));
    }

    @Test
    public void sinTokenValidoSeRechazaYAunAsiSeLeeLaRespuesta() throws Exception {
        // A missing and a wrong token both get a refusal body, which the client parses into a
        // response rather than an exception.
        for (String token : new String[] {null, "malo"}) {
            ConsultaValesResponse respuesta = servicio.consulta(new ConsultaVales(), token);
            assertFalse(respuesta.getAprobado());
            assertEquals("Token invalido o vencido", respuesta.getMensaje());
        }
    }

    @Test(expected = PuntoGasValesException.class)
    public void unaRespuestaQueNoEsJsonEsPuntoGasValesException() throws Exception {
        // A path that does not answer with JSON makes the client raise PuntoGasValesException.
        new PuntoGasService("http://127.0.0.1:" + servidor.getPort() + "/otra").autenticacion(new Autenticacion());
    }

    @Test
    public void lasPeticionesEscribenElJsonQueEsperaLaApi() throws Exception {
        ConsultaVales consulta = new ConsultaVales();
        consulta.setVales(List.of());
        // Unset strings are written as null, while Nip and FolioSeguimiento default to empty text
        // and MarcarEnUso to 0. The folio list does not appear in the JSON at all.
        assertEquals("{\"Estacion\":null,\"Terminal\":null,\"Nip\":\"\",\"MarcarEnUso\":0,\"FolioSeguimiento\":\"\"}",
                servicio.objectMapper.writeValueAsString(consulta));
        AprobacionVales aprobacion = new AprobacionVales();
        // Calendar months count from 0, so 11 is December and FechaVenta comes out as month 12 in
        // yyyy/MM/dd; HoraVenta takes only the time of day.
        aprobacion.setFechaVenta(new GregorianCalendar(2026, 11, 17, 14, 5, 9));
        aprobacion.setHoraVenta(new GregorianCalendar(2026, 11, 17, 14, 5, 9));
        aprobacion.setFolioSeguimiento("S1");
        String json = servicio.objectMapper.writeValueAsString(aprobacion);
        // Unset Manguera and Folio default to empty text, and FolioSeguimiento carries the value
        // set above.
        for (String campo : new String[] {"\"Manguera\":\"\"", "\"Folio\":\"\"", "\"FechaVenta\":\"2026/12/17\"", "\"HoraVenta\":\"14:05:09\"",
                "\"FolioSeguimiento\":\"S1\""}) {
            assertTrue(json, json.contains(campo));
        }
    }
}
