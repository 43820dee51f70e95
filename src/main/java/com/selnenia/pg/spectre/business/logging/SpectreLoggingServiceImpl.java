package com.selnenia.pg.spectre.business.logging;

import com.selnenia.pg.spectre.commons.logging.LogConfiguration;

import java.util.ListIterator;
import java.util.Vector;

import org.apache.log4j.Appender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.RollingFileAppender;

/**
 * The appender and logger names come from the setters and must be set before any toggle method is
 * called. They are looked up by name in the live log4j configuration on each call.
 */
public class SpectreLoggingServiceImpl implements SpectreLoggingService {
	private static final Logger logger = Logger.getLogger(SpectreLoggingServiceImpl.class);
	
	private String WSManAppender;
	private String WSManSoapLogger;
	private String WSManLogger;
	
	public void setWSManAppender(String wSManAppender) {
		WSManAppender = wSManAppender;
	}
	public String getWSManAppender() {
		return WSManAppender;
	}

	public void setWSManSoapLogger(String wSManSoapLogger) {
		WSManSoapLogger = wSManSoapLogger;
	}	
	public String getWSManSoapLogger() {
		return WSManSoapLogger;
	}

	public void setWSManLogger(String wSManLogger) {
		WSManLogger = wSManLogger;
	}
	public String getWSManLogger() {
		return WSManLogger;
	}

	@Override
	public void turnOnWSManDetailLogging() {
		/*
		 * Set the threshold of the WSMan appender to TRACE.
		 */
		logger.debug("setting threshold of WSMan Appender to TRACE");
		Appender appender = LogConfiguration.getAppenderByName(getWSManAppender());
		LogConfiguration.setThreshold(appender, Level.TRACE); 
		
		/*
		 * Set the level of the WSMan SOAP logger to DEBUG.
		 */
		logger.debug("setting level of WSMan Soap Logger to DEBUG");
		Logger wsLogger = LogConfiguration.getLoggerByName(getWSManSoapLogger());
		LogConfiguration.setLevel(wsLogger, Level.DEBUG);
			
		/* Set the level of the WSMan logger to TRACE for low level logging of the WSMan calls.
		 */
		
		logger.debug("setting level of WSMan Logger to TRACE");
		wsLogger = LogConfiguration.getLoggerByName(getWSManLogger());
		LogConfiguration.setLevel(wsLogger, Level.TRACE);
		
	}
	
	@Override
	public void turnOffWSManDetailLogging() {
		logger.debug("setting threshold of WSMan Appender to TRACE");
		Appender appender = LogConfiguration.getAppenderByName(getWSManAppender());
		// Turning off sets the appender and the SOAP logger to OFF, but puts the WSMan logger at
		// DEBUG rather than OFF.
		LogConfiguration.setThreshold(appender, Level.OFF); 
		
		logger.debug("setting level of WSMan Soap Logger to DEBUG");
		Logger logger = LogConfiguration.getLoggerByName(getWSManSoapLogger());
		LogConfiguration.setLevel(logger, Level.OFF);

		logger.debug("setting level of WSMan Logger to TRACE");
		logger = LogConfiguration.getLoggerByName(getWSManLogger());
		LogConfiguration.setLevel(logger, Level.DEBUG);
	}

	@Override
	public void ClearAllLogs() {
		logger.debug("Clearing all the logs");
		Vector<Appender> appenders = LogConfiguration.getListOfAppenders();
		ListIterator<Appender> appenderIterator = appenders.listIterator();
		Appender appender = null;
		while (appenderIterator.hasNext()) {
			appender = appenderIterator.next();
			
			// Only rolling file appenders are cleared; every other appender is left as it is.
			if (RollingFileAppender.class.isInstance(appender)) {
				
				//Need to backup the max rollover file configuration value
				//so that we can restore it back to its configuration file
				//value vice setting a static value.
				int maxBackups = LogConfiguration.getMaxBackupIndex(appender);
				// With the max backup index at 0, rollOver keeps no backup and reopens the current
				// file empty. The configured index is then restored, so later rollovers keep their
				// usual number of backups.
				LogConfiguration.setMaxBackupIndex(appender, 0);
				((RollingFileAppender)appender).rollOver();
				LogConfiguration.setMaxBackupIndex(appender, maxBackups);
			}
		}	
	}
}
