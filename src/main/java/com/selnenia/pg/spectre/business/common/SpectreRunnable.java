/*
 * Base for pool tasks: run optionally sleeps numOfSecondsToDelayThread seconds, then calls the
 * subclass's executeTask.
 */
package com.selnenia.pg.spectre.business.common;

import org.apache.log4j.Logger;

public abstract class SpectreRunnable implements Runnable {
    /**
     * Number of seconds to delay for before the thread runs.
     */
    protected int numOfSecondsToDelayThread = Integer.MIN_VALUE;
    
	private final static Logger logger = Logger.getLogger(SpectreThreadPoolHelper.class);

	@Override
	public void run() {
	    try { 
	        if (numOfSecondsToDelayThread !=  Integer.MIN_VALUE) {
	            logger.debug("SpectreRunnable: sleep for " 
	                         + numOfSecondsToDelayThread + " seconds first");
	            
	            Thread.sleep(1000 * numOfSecondsToDelayThread );
	            logger.debug("SpectreRunnable: finish the sleeping, run " +
	                         "task now.");                
	        }
	        // Do real job here
	        executeTask();  
	    } catch (InterruptedException e) {
	        // An interrupt during the delay skips executeTask; unchecked exceptions thrown by
	        // executeTask are not caught here and reach the pool thread.
	        logger.error("SpectreRunnable: has the following error.");
	        logger.error(e.toString());
	    }
	}
	
	/**
	 * Execute the actual task.
	 */
	protected abstract void executeTask();
}
