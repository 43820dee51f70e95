/*
 * Maps each update frequency choice to a display label and a schedule expression string. Weekly
 * and fortnightly choices build a JobSchedule whose Recurrence waits a fixed number of
 * milliseconds, then hand it to TaskDTOAssembler to produce the expression. The monthly choice
 * builds a cron string from the current UTC clock, and NEVER yields null.
 */
package com.selnenia.pg.tetris.integration.updatesource.entity;

import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.Recurrence;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskDTOAssembler;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public enum UpdateSourceUpdateFrequencyEnum {
	NEVER("Never"),
	ONCE_A_WEEK("Once every week"),
	ONCE_A_FORTNIGHT("Once every two weeks"),
	ONCE_A_MONTH("Once every month");
	
	/**
	 * Callers must treat a null result as no schedule; it comes from NEVER and from the return
	 * after the switch.
	 */
	public String getJobSchedule() {
		JobSchedule js = new JobSchedule();
		Recurrence recur = new Recurrence();
		switch(this){
		case NEVER:
			return null;
		case ONCE_A_FORTNIGHT:
			js = new JobSchedule();
			recur = new Recurrence();
			recur.setFrequency(0);
			recur.setWait(1209600000L);//One fortnight in milliseconds
			js.setRecurrence(recur);
			
			return TaskDTOAssembler.getRecurringExpression(js);
			
		case ONCE_A_MONTH:
			js = new JobSchedule();
			
			// The monthly job fires at the second, minute, hour and day of month of the moment
			// this runs, in UTC; at 14:05:30 on the 9th the result is "30 5 14 9 * ? *".
			Calendar instance=GregorianCalendar.getInstance(TimeZone.getTimeZone("UTC"));
			int sec = instance.get(Calendar.SECOND);
			int min = instance.get(Calendar.MINUTE);
			int hour = instance.get(Calendar.HOUR_OF_DAY);
			
			int date = instance.get(Calendar.DATE);
			
			/*
			 *CRON EXPRESSION : 
			 * 
			 * <seconds> <minutes> <hours> <day-of-month> <month> <day-of-week> <year>(optional)
			 */
			StringBuilder cronExpr = new StringBuilder();
			cronExpr.append(String.valueOf(sec));
			cronExpr.append(" ");
			cronExpr.append(String.valueOf(min));
			cronExpr.append(" ");
			cronExpr.append(String.valueOf(hour));
			cronExpr.append(" ");
			cronExpr.append(String.valueOf(date));
			cronExpr.append(" * ? *");
			
			return cronExpr.toString();
			
		case ONCE_A_WEEK:
			js = new JobSchedule();
			recur = new Recurrence();
			recur.setFrequency(0);
			recur.setWait(604800000L);//One week in milliseconds
			js.setRecurrence(recur);
			
			return TaskDTOAssembler.getRecurringExpression(js);
		}
		return null;
	}
	
	private String uiLabel;
	
	UpdateSourceUpdateFrequencyEnum(String uiLabel){
		this.uiLabel = uiLabel;
	}
	public String getUiLabel() {
		return uiLabel;
	}

	/**
	 * Enum constants are single shared instances, so this changes the label for every user of the
	 * constant.
	 */
	public void setUiLabel(String uiLabel) {
		this.uiLabel = uiLabel;
	}
}
