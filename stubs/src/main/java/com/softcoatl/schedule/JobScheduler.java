// Stand-in replacement for the maker's in-house library (see README): cron jobs through Quartz.
package com.softcoatl.schedule;

import org.quartz.CronScheduleBuilder;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;

public class JobScheduler {

    private Scheduler scheduler;

    public void initScheduler() throws SchedulerException {
        scheduler = StdSchedulerFactory.getDefaultScheduler();
        scheduler.start();
    }

    public void schedule(Class<? extends Job> jobClass, String name, String cron) throws SchedulerException {
        scheduler.scheduleJob(JobBuilder.newJob(jobClass).withIdentity(name).build(),
                TriggerBuilder.newTrigger().withIdentity(name).withSchedule(CronScheduleBuilder.cronSchedule(cron)).build());
    }
}
