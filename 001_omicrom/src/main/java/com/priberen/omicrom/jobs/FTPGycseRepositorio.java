/*
 * Quartz job that builds the conciliation file for the day at a -1 DAY_OF_YEAR offset and sends it
 * through ConciliationFileBuilder.sendStream.
 */
package com.priberen.omicrom.jobs;

import com.priberen.omicrom.gycse.ConciliationFileBuilder;
import com.infomedia.utils.DateUtils;

import java.util.Calendar;

import org.apache.log4j.Logger;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public class FTPGycseRepositorio implements Job {

    private static final Logger LOG = Logger.getLogger(FTPGycseRepositorio.class);
    public static final String CRON = "jobs.gycse.send.cron";

    @Override
    public void execute(JobExecutionContext jec) throws JobExecutionException {
        Calendar conciliationDay = DateUtils.fncoAdd(Calendar.DAY_OF_YEAR, -1);
        try {
            new ConciliationFileBuilder(conciliationDay).sendStream();
        } catch (Exception ex) {
            // Unlike FTPGycseConciliator, this job wraps any error in JobExecutionException, so
            // Quartz records the run as failed.
            throw new JobExecutionException(ex);
        }
    }
}
