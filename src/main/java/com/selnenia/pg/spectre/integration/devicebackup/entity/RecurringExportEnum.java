/*
 * Maps a choice of how often an export repeats to the schedule string that TaskDTOAssembler
 * produces. Each constant carries a display label and a day count, and getJobSchedule builds a
 * JobSchedule for the receiving constant and hands it to the assembler. NEVER yields a one-shot
 * instant through getCronExpression. Every other constant wraps a Recurrence with a fixed wait and
 * goes through getRecurringExpression.
 */
package com.selnenia.pg.spectre.integration.devicebackup.entity;

import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.Recurrence;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskDTOAssembler;

import java.util.concurrent.TimeUnit;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

public enum RecurringExportEnum {
    /**
     * ONCE_A_MONTH counts a month as a fixed 28 days, so its runs shift against calendar months.
     * getJobSchedule does not read these day counts, because each case carries its own literal, so
     * a change must be made in both places.
     */
    NEVER("Never", 0), ONCE_A_DAY("Once a day", 1), ONCE_A_WEEK("Once every week", 7), ONCE_A_FORTNIGHT(
            "Once every two weeks", 14), ONCE_A_MONTH("Once every month", 28);
    private String value;
    private int days;
    private static final Logger logger = Logger.getLogger(RecurringExportEnum.class);

    RecurringExportEnum(String valString, int numDays) {
        value = valString;
        days = numDays;
    }

    /**
     * Builds a new schedule on each call, so the result depends only on the constant and
     * startTime. In the repeating cases a null startTime leaves the recurrence start unset.
     */
    public String getJobSchedule(XMLGregorianCalendar startTime) {
        JobSchedule js = new JobSchedule();
        Recurrence recur = new Recurrence();

        logger.debug("Schedule obtained with time: " + startTime);
        switch (this) {
            case NEVER:
                js = new JobSchedule();
                // Unlike the repeating cases, there is no null check here: startTime is passed to
                // setInstant even when it is null.
                js.setInstant(startTime);
                logger.debug("No Recurrence, job starting at: " + js.getInstant());
                return TaskDTOAssembler.getCronExpression(js);
            case ONCE_A_DAY:
                js = new JobSchedule();
                recur = new Recurrence();
                recur.setFrequency(0);
                // The wait is in milliseconds, so one day is 86,400,000 ms.
                recur.setWait(TimeUnit.DAYS.toMillis(1));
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
                // Fourteen days gives 1,209,600,000 ms.
                recur.setWait(TimeUnit.DAYS.toMillis(14));
                if (startTime != null) {
                    recur.setStartTime(startTime);
                }
                js.setRecurrence(recur);
                logger.debug("Recurrence set with: " + js.getRecurrence().getStartTime() + " and "
                        + js.getRecurrence().getWait());
                return TaskDTOAssembler.getRecurringExpression(js);
            case ONCE_A_MONTH:
                js = new JobSchedule();
                recur = new Recurrence();
                recur.setFrequency(0);
                // Twenty-eight days gives 2,419,200,000 ms, not a calendar month.
                recur.setWait(TimeUnit.DAYS.toMillis(28));
                logger.debug("Wait interval is : " + recur.getWait());
                if (startTime != null) {
                    recur.setStartTime(startTime);
                }
                js.setRecurrence(recur);
                logger.debug("Recurrence set with: " + js.getRecurrence().getStartTime() + " and "
                        + js.getRecurrence().getWait());
                return TaskDTOAssembler.getRecurringExpression(js);
            case ONCE_A_WEEK:
                js = new JobSchedule();
                recur = new Recurrence();
                recur.setFrequency(0);
                // Seven days gives 604,800,000 ms.
                recur.setWait(TimeUnit.DAYS.toMillis(7));
                if (startTime != null) {
                    recur.setStartTime(startTime);
                }
                js.setRecurrence(recur);
                logger.debug("Recurrence set with: " + js.getRecurrence().getStartTime() + " and "
                        + js.getRecurrence().getWait());
                return TaskDTOAssembler.getRecurringExpression(js);
            // All five constants have a case above, so null comes back only if a constant is added
            // without one.
            default:
                return null;
        }
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so this setter changes the label for every
     * holder of the constant, and setDays does the same for the day count.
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
