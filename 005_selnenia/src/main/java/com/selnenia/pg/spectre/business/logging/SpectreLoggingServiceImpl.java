/*
 * Switches detail logging on and off for one log4j appender and two loggers whose names are held
 * in the three string fields, and empties every rolling file log. Each toggle looks up its targets
 * by name through LogConfiguration on every call, so the names must be set before either toggle
 * runs. Clearing rolls each RollingFileAppender over with its backup index briefly set to zero,
 * then restores the saved index.
 */
package com.selnenia.pg.spectre.business.logging;

import com.selnenia.pg.spectre.commons.logging.LogConfiguration;

import java.util.ListIterator;
import java.util.Vector;

import org.apache.log4j.Appender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.RollingFileAppender;

public class SpectreLoggingServiceImpl implements SpectreLoggingService {
	private static final Logger logger = Logger.getLogger(SpectreLoggingServiceImpl.class);

	/**
	 * Names of the appender and the two loggers that the toggles look up through LogConfiguration.
	 */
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

	@SuppressWarnings("unchecked")
	@Override
	public void turnOnWSManDetailLogging() {
		logger.debug("setting threshold of WSMan Appender to TRACE");
		final Appender appender = LogConfiguration.getAppenderByName(getWSManAppender());
		// A TRACE threshold lets the appender pass every event, so the logger levels set below
		// decide what is written.
		LogConfiguration.setThreshold(appender, Level.TRACE);

		logger.debug("setting level of WSMan Soap Logger to DEBUG");
		Logger wsLogger = LogConfiguration.getLoggerByName(getWSManSoapLogger());
		LogConfiguration.setLevel(wsLogger, Level.DEBUG);

		logger.debug("setting level of WSMan Logger to TRACE");
		wsLogger = LogConfiguration.getLoggerByName(getWSManLogger());
		LogConfiguration.setLevel(wsLogger, Level.TRACE);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void turnOffWSManDetailLogging() {
		logger.debug("setting threshold of WSMan Appender to TRACE");
		final Appender appender = LogConfiguration.getAppenderByName(getWSManAppender());
		// An OFF threshold makes the appender drop every event, whatever the logger levels are.
		LogConfiguration.setThreshold(appender, Level.OFF);

		logger.debug("setting level of WSMan Soap Logger to DEBUG");
		Logger logger = LogConfiguration.getLoggerByName(getWSManSoapLogger());
		LogConfiguration.setLevel(logger, Level.OFF);

		logger.debug("setting level of WSMan Logger to TRACE");
		logger = LogConfiguration.getLoggerByName(getWSManLogger());
		// Unlike the soap logger, which is silenced, the WSMan logger is set to DEBUG.
		LogConfiguration.setLevel(logger, Level.DEBUG);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void ClearAllLogs() {
		logger.debug("Clearing all the logs");
		// Appenders of any other type are left untouched by the loop.
		final java.util.Vector<Appender> appenders = LogConfiguration.getListOfAppenders();
		final ListIterator<Appender> ltrApp = appenders.listIterator();
		Appender app = null;
		while (ltrApp.hasNext()) {
			app = ltrApp.next();
			if (RollingFileAppender.class.isInstance(app)) {
				// rolling over with no backups kept empties the current log file
				final int maxBackups = LogConfiguration.getMaxBackupIndex(app);
				LogConfiguration.setMaxBackupIndex(app, 0);
				((RollingFileAppender)app).rollOver();
				// Restoring the saved index lets later size-driven rollovers keep their usual
				// number of backups.
				LogConfiguration.setMaxBackupIndex(app, maxBackups);
			}
		}
	}
}
