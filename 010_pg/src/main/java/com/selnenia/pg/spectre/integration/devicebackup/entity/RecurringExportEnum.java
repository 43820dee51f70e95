package com.selnenia.pg.spectre.integration.devicebackup.entity;

import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.Recurrence;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskDTOAssembler;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

/**
 * Enum to return the cron expressions for various number of days required to
 * be converted to milliseconds
 * 
 * {@link Recurrence}
 */
public enum RecurringExportEnum {

    /**
     * Export to Protection Vault once, at the start time
     */
    NEVER("Never", 0),

    /**
     * Export to Protection Vault after a week's time
     */
    ONCE_A_WEEK("Once every week", 7),

    /**
     * Export to Protection Vault after a fortnight's time
     */
    ONCE_A_FORTNIGHT("Once every two weeks", 14),

    /**
     * Export to Protection Vault after a month's time
     */
    ONCE_A_MONTH("Once every month", 28);

    private String value;
    private int days;

    RecurringExportEnum(String valString, int numDays) {
        this.value = valString;
        this.days = numDays;
    }

    private static final Logger logger = Logger.getLogger(RecurringExportEnum.class);

    /**
     * Method that sets the start date as an anchor with which to represent a
     * Maintenance Task Scheduler
     * 
     * @param startTime
     */
    public String getJobSchedule(XMLGregorianCalendar startTime) {

        // Replaced in every recurring branch, so these first objects are never used.
        JobSchedule js = new JobSchedule();
        Recurrence recur = new Recurrence();
        logger.debug("Schedule obtained with time: " + startTime);
        switch (this) {
        // The wait is in milliseconds: 86400000 ms is one day, so 7 days gives 604800000 ms.
        case ONCE_A_WEEK:
            js = new JobSchedule();
            recur = new Recurrence();
            recur.setFrequency(0);
            recur.setWait(86400000L * 7L);
            // With a null start time the recurrence keeps whatever default start Recurrence has.
            if (startTime != null) {
                recur.setStartTime(startTime);
            }

            js.setRecurrence(recur);
            logger.debug("Recurrence set with: " + js.getRecurrence().getStartTime() + " and "
                    + js.getRecurrence().getWait());

            return TaskDTOAssembler.getRecurringExpression(js);

        case ONCE_A_FORTNIGHT:
            js = new JobSchedule();
            recur = new Recurrence();
            recur.setFrequency(0);
            // 14 days gives 1209600000 ms.
            recur.setWait(86400000L * 14L);

            if (startTime != null) {
                recur.setStartTime(startTime);
            }

            js.setRecurrence(recur);
            logger.debug("Recurrence set with: " + js.getRecurrence().getStartTime() + " and "
                    + js.getRecurrence().getWait());
            return TaskDTOAssembler.getRecurringExpression(js);

        // A month is fixed at 28 days, 2419200000 ms, so runs drift against calendar months.
        case ONCE_A_MONTH:
            js = new JobSchedule();
            recur = new Recurrence();
            recur.setFrequency(0);
            recur.setWait(86400000L * 28L);

            logger.debug("Wait interval is : " + recur.getWait());
            if (startTime != null) {
                recur.setStartTime(startTime);
            }

            js.setRecurrence(recur);
            logger.debug("Recurrence set with: " + js.getRecurrence().getStartTime() + " and "
                    + js.getRecurrence().getWait());
            return TaskDTOAssembler.getRecurringExpression(js);

        // No recurrence: the instant alone becomes a one-shot cron expression, and startTime is
        // set even when null.
        case NEVER:
            js = new JobSchedule();
            js.setInstant(startTime);
            logger.debug("No Recurrence, job starting at: " + js.getInstant());

            return TaskDTOAssembler.getCronExpression(js);

        // All constants are handled above, so this is reached only if a constant is added without
        // a case.
        default:
            return null;
        }
    }

    public String getValue() {
        return value;
    }

    /**
     * Setters on an enum change the shared constant for the whole JVM.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
