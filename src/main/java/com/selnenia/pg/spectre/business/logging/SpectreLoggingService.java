package com.selnenia.pg.spectre.business.logging;

/**
 * The logging service is used to perform various
 * maintenance operations on the log files
 */
public interface SpectreLoggingService {
	
	/**
	 * Increases the log level for the logs
	 * related to WSMAN calls. Increase means
	 * more verbose messages to be logged.
	 */
	public void turnOnWSManDetailLogging();
	
	/**
	 * Turns off the detailed logging
	 * related to WSMAN calls.
	 */
	public void turnOffWSManDetailLogging();
	
	/**
	 * Clears all past log messages and starts
	 * a new log file
	 */
	public void ClearAllLogs();
}
