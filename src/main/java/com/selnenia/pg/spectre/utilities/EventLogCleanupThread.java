package com.selnenia.pg.spectre.utilities;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.event.EventRepository;
import com.selnenia.pg.spectre.business.update.HardwareUpdateService;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.quartz.InterruptableJob;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleTrigger;
import org.quartz.UnableToInterruptJobException;
import org.quartz.impl.triggers.SimpleTriggerImpl;
import org.springframework.scheduling.quartz.QuartzJobBean;

/**
 * Quartz job that clears orphaned update tasks and purges the event log
 * based on table size and age.
 */
public class EventLogCleanupThread extends QuartzJobBean implements InterruptableJob 
{
	/**
	 * Quartz job that clears orphaned update tasks and purges the event log. Its repeat interval
	 * is kept in step with the stored EventLogCleanupInterval property.
	 */
	private static Logger logger = Logger.getLogger( EventLogCleanupThread.class );
	
    /*
     * Member variables 
     */
    private EventRepository eventRepository;
    private ConfigurationService configurationService;
    /**
     * Zero in any of these limits disables the matching purge, unless stored configuration
     * replaces the value.
     */
    private int daysToKeep = 0;
    private int maxRowsToCheck = 0;
    private int rowsToDelete = 0;
    private long cleanupInterval = 0;
    private boolean clearUpdateTasks = false; 
    private HardwareUpdateService hardwareUpdateService;
    
    public HardwareUpdateService getHardwareUpdateService() {
		return hardwareUpdateService;
	}

	public void setHardwareUpdateService(HardwareUpdateService hardwareUpdateService) {
		this.hardwareUpdateService = hardwareUpdateService;
	}

    /**
     * Runs the cleanup: skips if the same job is already executing, syncs the schedule
     * with the stored interval, loads the configuration and purges the event log.
     */
    @Override
    protected void executeInternal( JobExecutionContext context ) throws JobExecutionException 
    {
    	if( context != null )
    	{
    		// This runs before the duplicate-run check, so every trigger clears orphaned tasks
    		// even if the purge is then skipped.
    		hardwareUpdateService.clearOrphanedUpdateTasks();
    		try 
    		{
    			//Verify that only one of these jobs is running.
				List running = context.getScheduler().getCurrentlyExecutingJobs();
				// The scheduler's executing list includes this run, so with more than one entry
				// any other run with the same job name returns. This run itself is not matched.
				if( running.size() > 1 )
				{
					 Iterator i = running.iterator();
					 
					 while( i.hasNext() )
					 {
						 JobExecutionContext tempContext = (JobExecutionContext)i.next();
						 JobDetail detail = tempContext.getJobDetail();
						 if( !tempContext.getFireInstanceId().equals( context.getFireInstanceId() )
								 && detail.getKey().getName().equals( context.getJobDetail().getKey().getName() ) )
						 {
							 return;
						 }
					 }
				}

				SimpleTrigger newTrigger = (SimpleTrigger)context.getTrigger();
				setCleanupInterval(newTrigger.getRepeatInterval());
				// Quartz reports the repeat interval in milliseconds, and a non-positive value
				// falls back to 60000.
				updateSchedule( context, getCleanupInterval() );
			}
			catch( SchedulerException e ) 
			{
				logger.error(e.getMessage(),e);
			}

	    	try 
	    	{
	    		loadConfiguration();
	    		
				// Purge the event log once it exceeds the maximum number of rows
				if( getMaxRowsToCheck() > 0 && getRowsToDelete() > 0 )
				{
					this.getEventRepository().purgeEventLogBasedOnTableSize( this.getMaxRowsToCheck(), this.getRowsToDelete() );	
				}
				
				// Purge event log entries older than the number of days to keep
				if( getDaysToKeep() > 0 )
				{
					this.getEventRepository().purgeEventLogBasedOnDaysToKeep( this.getDaysToKeep() );	
				}
	    	}
	    	catch( Exception e )
	    	{
	    		logger.error(e.getMessage(),e);
	    	}
    	}
    }

	private void updateSchedule( JobExecutionContext context, long value ) throws SchedulerException 
	{
		// A missing, unparsable or non-positive stored interval is replaced with the trigger's
		// current value, and rescheduling is skipped on that run.
		String oldEventLogCleanupIntervalstr = getConfigurationService().getProperty( "EventLogCleanupInterval" );
		int oldEventLogCleanupInterval = 0;
		if( oldEventLogCleanupIntervalstr == null )
		{
			setProperty( "EventLogCleanupInterval", (int)value );
		}
		else if( oldEventLogCleanupIntervalstr != null )
		{
			try
			{
				oldEventLogCleanupInterval = Integer.parseInt( oldEventLogCleanupIntervalstr );
				if( oldEventLogCleanupInterval <= 0 )
				{
					setProperty( "EventLogCleanupInterval", (int)value );
				}
			}
			catch( Exception e )
			{
				setProperty( "EventLogCleanupInterval", (int)value );
			}
		}
		
		// A valid stored interval that differs from the trigger's interval wins. The job's
		// trigger is replaced on the current scheduler to repeat forever.
		if( oldEventLogCleanupInterval > 0 && oldEventLogCleanupInterval != value )
		{
			SimpleTriggerImpl st = null;
			Scheduler scheduler = context.getScheduler();
			
			st = new SimpleTriggerImpl("eventLogCleanupTrigger", "eventLogCleanupTrigger_grp");
			st.setStartTime(Calendar.getInstance().getTime());
			// Example: with a stored value of 300000 and a trigger at 60000, the job restarts with
			// a 300000 ms repeat.
			st.setRepeatInterval(oldEventLogCleanupInterval);
			st.setRepeatCount(-1);
			
			scheduler.rescheduleJob(context.getTrigger().getKey(), st);
		}
	}
	
	/**
	 * Set the event repository
	 * @param eventRepository
	 */
	public void setEventRepository( EventRepository eventRepository )
	{
		this.eventRepository = eventRepository;
	}
	
	/**
	 * Get the event repository
	 * @return EventRepository
	 */
	public EventRepository getEventRepository()
	{
		return this.eventRepository;
	}
	
	/**
	 * Set the config service
	 * @param configurationService
	 */
	public void setConfigurationService( ConfigurationService configurationService )
	{
		this.configurationService = configurationService;
	}
	
	/**
	 * Get the config service
	 * @return ConfigurationService
	 */
	public ConfigurationService getConfigurationService()
	{
		return this.configurationService;
	}
	
	/**
	 * Set the number of days to keep an event log.
	 * @param value
	 */
	public void setDaysToKeep( int value )
	{
		this.daysToKeep = value;
	}
	
	/**
	 * Get the number of days to keep an event log.
	 * @return int
	 */
	public int getDaysToKeep()
	{
		return this.daysToKeep;
	}
	
	/**
	 * Set the maximum number of event log rows.
	 * @param value
	 */
	public void setMaxRowsToCheck( int value )
	{
		this.maxRowsToCheck = value;
	}
	
	/**
	 * Get the maximum number of event log rows.
	 * @return int
	 */
	public int getMaxRowsToCheck()
	{
		return this.maxRowsToCheck;
	}
	
	/**
	 * Set the number of event log rows to delete once the maximum has been met.
	 * @param value
	 */
	public void setRowsToDelete( int value )
	{
		this.rowsToDelete = value;
	}
	
	/**
	 * Get the number of event log rows to be deleted.
	 * @return int
	 */
	public int getRowsToDelete()
	{
		return this.rowsToDelete;
	}
	
	private void setCleanupInterval( long value )
	{
		this.cleanupInterval = value;
	}
	
	/**
	 * Returns 60000 when the interval is unset or non-positive, and stores that default back into
	 * the field.
	 */
	private long getCleanupInterval()
	{
		if( this.cleanupInterval <= 0 )
		{
			this.cleanupInterval = 60000;
		}
		return this.cleanupInterval;
	}
	
	private void setProperty( String key, int value )
	{
		getConfigurationService().setPropertyByInt( key, value );
	}
	
	/**
	 * Load the configuration properties from the database. If they don't exist,
	 * store the values currently set on this job.
	 */
	private void loadConfiguration()
	{
		int value = 0;
		
		//Load the max number of rows before hitting the threshold and number of rows that
		//will be deleted
		String maxRows = getConfigurationService().getProperty( "EventLogMaxRows" );
		String maxStorage = getConfigurationService().getProperty( "EventLogRowsToDelete" );
		// Job-level limits are written to the store only when both keys are absent and a row limit
		// is set. Otherwise the stored values override them.
		if( maxRows == null && maxStorage == null && getMaxRowsToCheck() > 0 )
		{
			setProperty("EventLogMaxRows", getMaxRowsToCheck() );
			setProperty("EventLogRowsToDelete", getRowsToDelete() );
		}
		else if( maxRows != null || maxStorage != null )
		{
			try
			{
				// If only one key exists, parsing the other (null) throws NumberFormatException
				// and the job-level value is kept.
				value = Integer.parseInt( maxRows );
				setMaxRowsToCheck( value );
			}
			catch( NumberFormatException nfe )
			{
				//Error converting
			}
			
			try
			{
				value = Integer.parseInt( maxStorage );
				setRowsToDelete( value );
			}
			catch( NumberFormatException nfe )
			{
				//Error converting
			}
		}
		
		//Load the number of days to keep an event log.
		String totalDays = getConfigurationService().getProperty( "EventLogDaysToKeep" );
		// The stored day count overrides the job value. An unparsable value leaves the job value
		// unchanged.
		if( totalDays == null && getDaysToKeep() > 0 )
		{
			setProperty( "EventLogDaysToKeep", getDaysToKeep() );
		}
		else if( totalDays != null )
		{
			try
			{
				value = Integer.parseInt( totalDays );
				setDaysToKeep( value );
			}
			catch( NumberFormatException nfe )
			{
				//Error converting
			}
		}
	}
	
	@Override
	public void interrupt() throws UnableToInterruptJobException 
	{
	}
}
