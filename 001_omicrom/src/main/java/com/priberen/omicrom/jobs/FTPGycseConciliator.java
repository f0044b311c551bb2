/*
 * Quartz job that downloads a conciliation text file from the gycse FTP server for the
 * previous-day offset and parses it into rows. It then updates each row's transaction status
 * through GycseDAO. Errors are logged and swallowed, so Quartz always sees the run as successful.
 */
package com.priberen.omicrom.jobs;

import com.priberen.omicrom.entity.GycseDAO;
import com.priberen.omicrom.parser.GycseConcilateFileParser;
import com.infomedia.comm.ftp.ClienteFTP;
import com.infomedia.comm.ftp.FTPServerVO;
import com.infomedia.context.APPContext;
import com.infomedia.utils.DateUtils;
import com.infomedia.utils.DinamicVO;
import com.infomedia.utils.DinamicVector;

import java.io.InputStream;
import java.util.Calendar;

import org.apache.log4j.Logger;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public class FTPGycseConciliator implements Job {

    private static final Logger LOG = Logger.getLogger(FTPGycseConciliator.class);
    /**
     * Init-parameter key whose value is this job's cron expression.
     */
    public static final String CRON = "jobs.gycse.get.cron";

    private DinamicVector parseConciliationStream(InputStream conciliationStream) throws Exception {
        return new GycseConcilateFileParser().parse(conciliationStream);
    }

    private InputStream getStream(Calendar conciliationDay) throws Exception {
        ClienteFTP gycseRepository = ClienteFTP.getInstance(new FTPServerVO(
                APPContext.getInitParameter("gycse.ftp.host"),
                APPContext.getInitParameter("gycse.ftp.user"),
                APPContext.getInitParameter("gycse.ftp.password")));

        // The remote directory is "U." followed by the gycse.cliente value. The file name is "TS",
        // then the day as six digits in yyMMdd form, then the cliente value and ".txt". For
        // cliente 42 that is "TS" + six digits + "42.txt".
        return gycseRepository.getInputStream("U." + APPContext.getInitParameter("gycse.cliente"), "TS" + DateUtils.fncsFormat("yyMMdd", conciliationDay) + APPContext.getInitParameter("gycse.cliente") + ".txt");
    }

    @Override
    public void execute(JobExecutionContext jec) throws JobExecutionException {
        // FTPGycseRepositorio uses the same -1 DAY_OF_YEAR offset, so both jobs address the same
        // day when they run on the same date.
        Calendar conciliationDay = DateUtils.fncoAdd(Calendar.DAY_OF_YEAR, -1);
        // Try-with-resources closes the FTP stream even when parsing or a status update fails.
        try (InputStream conciliationStream = getStream(conciliationDay)) {
            DinamicVector response = parseConciliationStream(conciliationStream);
            for (DinamicVO vo : response) {
                // The keys are the parsed file's column headers and must match them exactly,
                // accent included. Updates already made stay in place if a later row fails.
                GycseDAO.updateStatus(vo.NVL("Num. Transacción"), vo.NVL("Estatus"));
                LOG.debug(vo);
            }
        } catch (Exception ex) {
            // A failure here is logged, not wrapped in JobExecutionException, so Quartz records no
            // failure for this job.
            LOG.error(ex);
        }
    }

}
