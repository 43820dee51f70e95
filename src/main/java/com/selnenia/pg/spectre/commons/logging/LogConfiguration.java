/*
 * Lets running code retune the log4j 1.x setup without a restart. Loggers are looked up by name,
 * and appenders are found by name through a fresh scan of every logger's appenders. Each setter
 * first checks that the appender's type supports the setting and otherwise does nothing, so
 * callers never get a ClassCastException.
 */
package com.selnenia.pg.spectre.commons.logging;

import java.util.Enumeration;
import java.util.Vector;

import org.apache.log4j.Appender;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.RollingFileAppender;

/**
 * Changes the running log4j configuration: levels of loggers, thresholds and backup counts of
 * appenders, found by name.
 */
public class LogConfiguration {

	/**
	 * LogManager returns the logger of that name, creating it if it does not exist yet, so the
	 * result is not null.
	 */
	public static Logger getLoggerByName(String name) {
		return LogManager.getLogger(name);
	}

	/**
	 * A null logger is skipped silently; a null level makes the logger inherit its parent's level,
	 * as log4j defines.
	 */
	public static void setLevel(Logger logger, Level level) {
		if (logger != null) {
			logger.setLevel(level);
		}
	}

	/**
	 * The appenders of the root logger and of every current logger, each once.
	 */
	public static Vector<Appender> getListOfAppenders() {
		Vector<Appender> appenders = new Vector<Appender>();
		// The root logger is added first because getCurrentLoggers does not include it.
		addAppenders(LogManager.getRootLogger(), appenders);
		Enumeration<?> loggers = LogManager.getCurrentLoggers();
		while (loggers.hasMoreElements()) {
			addAppenders((Logger) loggers.nextElement(), appenders);
		}
		return appenders;
	}

	private static void addAppenders(Logger logger, Vector<Appender> appenders) {
		Enumeration<?> e = logger.getAllAppenders();
		while (e.hasMoreElements()) {
			Appender appender = (Appender) e.nextElement();
			// An appender attached to several loggers is listed once, at the first logger found
			// with it.
			if (!appenders.contains(appender)) {
				appenders.add(appender);
			}
		}
	}

	public static Appender getAppenderByName(String name) {
		for (Appender appender : getListOfAppenders()) {
			// The list is rebuilt on each call, and the first appender in scan order with that
			// name wins. A null name matches nothing and returns null.
			if (name != null && name.equals(appender.getName())) {
				return appender;
			}
		}
		return null;
	}

	public static void setThreshold(Appender appender, Level level) {
		// Appenders that do not extend AppenderSkeleton keep their threshold unchanged.
		if (appender instanceof AppenderSkeleton) {
			((AppenderSkeleton) appender).setThreshold(level);
		}
	}

	public static int getMaxBackupIndex(Appender appender) {
		if (appender instanceof RollingFileAppender) {
			return ((RollingFileAppender) appender).getMaxBackupIndex();
		}
		// Zero also comes back for a rolling appender configured with no backups, so zero does not
		// show which case applies.
		return 0;
	}

	public static void setMaxBackupIndex(Appender appender, int maxBackups) {
		// Non-rolling appenders are ignored.
		if (appender instanceof RollingFileAppender) {
			((RollingFileAppender) appender).setMaxBackupIndex(maxBackups);
		}
	}
}
