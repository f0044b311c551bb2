/*
 * Builds a daily conciliation text file from pending database records, uploads it over FTP, and
 * then marks those records as sent. sendStream drives the flow. buildConciliationStream queries
 * the records for the day, fills the enviados id list, and returns header, detail and trailer
 * lines. Only after the upload succeeds are the collected ids updated to status "S". The day given
 * to the constructor sets both the query date and the remote file name.
 */
package com.priberen.omicrom.gycse;

import com.priberen.omicrom.entity.GycseDAO;
import com.priberen.omicrom.entity.GycseVO;
import com.infomedia.comm.ftp.ClienteFTP;
import com.infomedia.comm.ftp.FTPServerVO;
import com.infomedia.context.APPContext;
import com.infomedia.database.DBException;
import com.infomedia.utils.DateUtils;
import com.infomedia.utils.DinamicVO;
import com.infomedia.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.log4j.Logger;

public class ConciliationFileBuilder {

    private static final Logger LOG = Logger.getLogger(ConciliationFileBuilder.class);
    private final Calendar conciliationDay;
    /**
     * Holds the ids gathered while the stream is built; buildConciliationStream fills it and
     * sendStream reads it, so the build must run first.
     */
    private final List<String> enviados = new ArrayList<>();

    public ConciliationFileBuilder(Calendar conciliationDay) {
        this.conciliationDay = conciliationDay;
    }

    /**
     * Builds a header line, one line per pending record, and a trailer with no final newline. A
     * database failure is rethrown, so no partial file is sent.
     */
    private String buildConciliationStream() throws DBException {
        StringBuilder conciliationStream = new StringBuilder();
        int counter = 0;
        int totalSales = 0;
        // The header is HDR followed by the day as eight digits in yyyyMMdd form.
        conciliationStream.
                append("HDR").append(DateUtils.fncsFormat("yyyyMMdd", conciliationDay)).
                append("\n");
        try {
            for (DinamicVO vo : GycseDAO.getNuevos(DateUtils.fncsFormat("yyyy-MM-dd", conciliationDay))) {
                // Rows are flagged "S" only after sendStream uploads the file.
                enviados.add(vo.NVL("id"));
                totalSales += vo.getCampoAsInt(GycseVO.FIELDS.importe.name());
                conciliationStream.append(vo.NVL("registro")).append("\n");
                counter++;
            }
        } catch (DBException ex) {
            LOG.error(ex);
            throw ex;
        }
        // The trailer is TRL, then the record count padded with '0' to width 6, then the summed
        // importe values padded with '0' to width 12.
        conciliationStream.
                append("TRL").
                append(StringUtils.fncsLeftPadding(String.valueOf(counter), '0', 6)).
                append(StringUtils.fncsLeftPadding(String.valueOf(totalSales), '0', 12));
        return conciliationStream.toString();
    }

    /**
     * Every failure here, including the upload, is logged and rethrown. The file bytes use the
     * platform default charset.
     */
    public void sendStream() throws Exception {
        try {
            String conciliationStream = buildConciliationStream();
            ClienteFTP gycseRepository = ClienteFTP.getInstance(new FTPServerVO(
                    APPContext.getInitParameter("gycse.ftp.host"),
                    APPContext.getInitParameter("gycse.ftp.user"),
                    APPContext.getInitParameter("gycse.ftp.password")));
            // Files go into directory D. followed by the gycse.cliente parameter. If changing into
            // it fails, an IOException stops the run before any file is sent or any status
            // changes.
            if (!gycseRepository.fncbCambiaDirectorio("D." + APPContext.getInitParameter("gycse.cliente"))) {
                throw new IOException("No existe el directorio D." + APPContext.getInitParameter("gycse.cliente"));
            }
            // The remote name is TE, then the day as yyMMdd, then the client parameter, then .TXT.
            // If send throws, the status loop below never runs and the records stay pending.
            gycseRepository.send("TE" + DateUtils.fncsFormat("yyMMdd", conciliationDay)
                    + APPContext.getInitParameter("gycse.cliente") + ".TXT", conciliationStream.getBytes());
            for (String id : enviados) {
                GycseDAO.updateStatus(id, "S");
            }
        } catch (Exception ex) {
            LOG.error("EX", ex);
            throw ex;
        }
    }
}
