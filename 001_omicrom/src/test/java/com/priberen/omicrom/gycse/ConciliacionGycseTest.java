/*
 * Exercises the daily upload of operations to an FTP server and the reconciliation that reads
 * statuses back, against a fake in-memory FTP server rebuilt for each test. arrancaFtp creates the
 * upload and download folders, registers the login read from the app settings and points
 * gycse.ftp.host at the running server. Each test then seeds cgycse through GycseDAO and calls the
 * service port or runs a job directly. It then checks the file left in the fake file system and
 * the per-row statuses.
 */
package com.priberen.omicrom.gycse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.infomedia.context.APPContext;
import com.infomedia.utils.DateUtils;
import com.priberen.omicrom.entity.GycseDAO;
import com.priberen.omicrom.jobs.FTPGycseConciliator;
import com.priberen.omicrom.jobs.FTPGycseRepositorio;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

public class ConciliacionGycseTest extends ServicioGycse {

    private final FakeFtpServer ftp = new FakeFtpServer();
    private final UnixFakeFileSystem archivos = new UnixFakeFileSystem();
    /**
     * Yesterday as yyMMdd, the day the jobs work on when run without a date; it is computed once
     * per test instance.
     */
    private final String ayer = DateUtils.fncsFormat("yyMMdd", DateUtils.fncoAdd(Calendar.DAY_OF_YEAR, -1));

    @Before
    public void arrancaFtp() {
        archivos.add(new DirectoryEntry("/D.PRIBEREN"));
        archivos.add(new DirectoryEntry("/U.PRIBEREN"));
        ftp.setFileSystem(archivos);
        ftp.addUserAccount(new UserAccount(APPContext.getInitParameter("gycse.ftp.user"), APPContext.getInitParameter("gycse.ftp.password"), "/"));
        // Port 0 lets the server take any free port, so tests never clash over a fixed one; the
        // real port is known only after start.
        ftp.setServerControlPort(0);
        ftp.start();
        // Written after start so it carries the chosen port; the FTP client splits the port off
        // after the colon.
        APPContext.getInstance().getProperties().setProperty("gycse.ftp.host", "127.0.0.1:" + ftp.getServerControlPort());
    }

    @After
    public void detieneFtp() {
        ftp.stop();
    }

    /**
     * Reads a file from the fake file system as UTF-8 text; the cast assumes the path names a
     * file, not a folder.
     */
    private String archivo(String ruta) throws Exception {
        try (InputStream contenido = ((FileEntry) archivos.getEntry(ruta)).createInputStream()) {
            return new String(contenido.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Concatenates every row's status in id order into one string, so a result such as SSNS means
     * rows 1, 2 and 4 are marked S and row 3 is still N.
     */
    private String estados() throws Exception {
        return valor("SELECT GROUP_CONCAT(status ORDER BY id SEPARATOR '') FROM cgycse");
    }

    @Test
    public void forzaRepositorioEnviaLasNuevasDelDiaYLasMarca() throws Exception {
        GycseDAO.insertOperacion("TAE", "5", "P1", "AAA|1", "2026-12-01 10:00:00", "1500");
        GycseDAO.insertOperacion("TAE", "5", "P2", "BBB|2", "2026-12-01 11:00:00", "250");
        GycseDAO.insertOperacion("TAE", "5", "P3", "CCC|3", "2026-12-02 09:00:00", "700");
        GycseDAO.insertOperacion("TAE", "5", "P4", "DDD|4", "2026-12-01 12:00:00", "900");
        // The fourth row is already marked S, so it must stay out of the file although it falls on
        // the same day.
        GycseDAO.updateStatus("4", "S");
        assertEquals("OK", port.forzaRepositorio("2026-12-01"));
        // Only rows 1 and 2 qualify, since row 3 is on the following day. Records are numbered
        // from 000001 and carry the cadena. The trailer holds the count in six digits (000002) and
        // the sum of importe in twelve (1500 + 250 = 1750). The file name is TE plus the day as
        // yyMMdd.
        assertEquals("HDR20261201\nREG000001AAA|1\nREG000002BBB|2\nTRL000002000000001750", archivo("/D.PRIBEREN/TE261201PRIBEREN.TXT"));
        // Sent rows become S and the next-day row stays N.
        assertEquals("SSNS", estados());
    }

    @Test
    public void unEnvioFallidoLlegaComoGycseFaultYNoMarcaLasOperaciones() throws Exception {
        GycseDAO.insertOperacion("TAE", "5", "P1", "AAA|1", "2026-12-01 10:00:00", "1500");
        // With the server down the upload fails; the failure must come back as GycseFault and
        // leave the row at N, so marking follows only a successful send.
        ftp.stop();
        try {
            port.forzaRepositorio("2026-12-01");
            fail();
        } catch (GycseFault fault) {
            assertEquals("N", estados());
        }
    }

    @Test
    public void unDiaSinOperacionesEnviaEncabezadoYTotalesEnCero() throws Exception {
        // An empty day still produces a file: a header plus a trailer whose count and total are
        // all zeros.
        assertEquals("OK", port.forzaRepositorio("2026-11-30"));
        assertEquals("HDR20261130\nTRL000000000000000000", archivo("/D.PRIBEREN/TE261130PRIBEREN.TXT"));
    }

    @Test
    public void unaFechaIlegibleLlegaComoGycseFault() throws Exception {
        try {
            port.forzaRepositorio("ayer");
            fail();
        } catch (GycseFault fault) {
            // The date parse error becomes the fault's error text unchanged.
            assertEquals("Fecha no reconocida: ayer", fault.getFaultInfo().getError());
        }
    }

    @Test
    public void elJobDeEnvioSubeElArchivoDeAyer() throws Exception {
        GycseDAO.insertOperacion("TAE", "5", "P1", "AAA|1", DateUtils.fncsFormat("yyyy-MM-dd 08:00:00", DateUtils.fncoAdd(Calendar.DAY_OF_YEAR, -1)), "1500");
        // The job runs with no execution context and takes yesterday as its day, so the seeded row
        // is dated yesterday.
        new FTPGycseRepositorio().execute(null);
        assertEquals("REG000001AAA|1", archivo("/D.PRIBEREN/TE" + ayer + "PRIBEREN.TXT").split("\n")[1]);
        assertEquals("S", estados());
    }

    @Test
    public void elJobDeConciliacionAplicaLosEstatusDelArchivo() throws Exception {
        GycseDAO.insertOperacion("TAE", "5", "P1", "AAA|1", "2026-12-01 10:00:00", "1500");
        GycseDAO.insertOperacion("TAE", "5", "P2", "BBB|2", "2026-12-01 11:00:00", "250");
        FileEntry conciliacion = new FileEntry("/U.PRIBEREN/TS" + ayer + "PRIBEREN.txt");
        // The conciliation file is a CSV with a header line, then transaction number and status on
        // each line. The number matches the row id, so listing 2 before 1 still gives A to row 1
        // and R to row 2, hence AR. The name uses TS, yesterday's date and a lowercase .txt.
        conciliacion.setContents("Num. Transacción,Estatus\n2,R\n1,A\n".getBytes(StandardCharsets.UTF_8));
        archivos.add(conciliacion);
        new FTPGycseConciliator().execute(null);
        assertEquals("AR", estados());
    }

    @Test
    public void sinArchivoDeConciliacionNoCambiaNada() throws Exception {
        GycseDAO.insertOperacion("TAE", "5", "P1", "AAA|1", "2026-12-01 10:00:00", "1500");
        // With no file on the server the job must return without throwing and leave every status
        // untouched.
        new FTPGycseConciliator().execute(null);
        assertEquals("N", estados());
    }
}
