/*
 * Adds seven custom log4j levels, which loggers can pass like any built-in Level. Their integer
 * values, 50001 to 50007, sit above log4j's FATAL (50000), so a logger threshold at FATAL or lower
 * lets them through.
 */
package com.selnenia.pg.spectre.commons.logging;

import org.apache.log4j.Level;

public class SpectreLogLevel extends Level{

		
	private static final long serialVersionUID = 9122917059323688129L;
	
	/**
	 * Level compares these ints to decide what is enabled, so each value must stay distinct and
	 * above 50000.
	 */
	public static final int SECURITY_INT = 50001;
    public static final int USER_FACING_ERROR_INT = 50002;
    public static final int USER_FACING_WARNING_INT  = 50003; 
    public static final int USER_FACING_INFO_INT = 50004;
    public static final int USER_FACING_SUCCESS_INT = 50005; 
    public static final int USER_FACING_INT = 50006; 
    public static final int AUDIT_INT = 50007; 
	
	/**
	 * All seven map to syslog equivalent 7.
	 */
	public static final SpectreLogLevel SECURITY = new SpectreLogLevel(SECURITY_INT, "SECURITY", 7);
	public static final SpectreLogLevel USER_FACING_ERROR = new SpectreLogLevel(USER_FACING_ERROR_INT, "USER_FACING_ERROR", 7);	
	public static final SpectreLogLevel USER_FACING_WARNING = new SpectreLogLevel(USER_FACING_WARNING_INT, "USER_FACING_WARNING", 7);
	public static final SpectreLogLevel USER_FACING_INFO = new SpectreLogLevel(USER_FACING_INFO_INT, "USER_FACING_INFO", 7);
	public static final SpectreLogLevel USER_FACING_SUCCESS = new SpectreLogLevel(USER_FACING_SUCCESS_INT, "USER_FACING_SUCCESS", 7);
	public static final SpectreLogLevel USER_FACING = new SpectreLogLevel(USER_FACING_INT, "USER_FACING", 7);
	public static final SpectreLogLevel AUDIT = new SpectreLogLevel(AUDIT_INT, "AUDIT", 7);
	
	/**
	 * Protected, so new levels come only from this class or its subclasses.
	 */
	protected SpectreLogLevel(int level, String levelName, int syslogEquivalent) {
		super(level, levelName, syslogEquivalent);
	}
}
