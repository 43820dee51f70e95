/*
 * Exact severity labels that SeverityFilter compares against each event's severity text.
 */
package com.selnenia.pg.spectre.business.event.filters;

public class EventSeverityStrings {
	
	public static final String CRITICAL = "Critical";
	public static final String WARNING = "Warning";
	public static final String INFO = "Informational";
	
}
