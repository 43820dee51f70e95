/*
 * Sub-task that clears the firmware repository folders of completed firmware tasks last run more
 * than 24 hours ago. For each task it skips those never run, those run inside the window, and
 * those without a readable first console entity; for the rest it clears the folder named after
 * that entity id. The Device argument is never read.
 */
package com.selnenia.pg.spectre.business.task.cleanup;

import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class FwRepoCleanupTask extends TetrisBaseSubTask {
	private static final Long HOURS_TO_KEEP_REPO = 24L;

	private static final Logger logger = Logger.getLogger(FwRepoCleanupTask.class);

	/**
	 * No device credentials are needed, since the work is local folder cleanup.
	 */
	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

	private TetrisTaskSchedulerRepository schedulerRepository;
	private ComparisonService comparisonService;

	/**
	 * jobAndLogCenterHelper is an inherited field, set here so the sub-task can log.
	 */
	public FwRepoCleanupTask(TetrisTaskSchedulerRepository schedulerRepository, ComparisonService comparisonService, JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.schedulerRepository = schedulerRepository;
		this.comparisonService = comparisonService;
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * One hour in milliseconds: 60 × 60 × 1000.
	 */
	private static final Long HOUR_IN_MILLISECOND = 3600000L;

	@Override
	protected void processTask(Device host) throws Exception {{
		logger.info("PROCESS HAS RUN");
		Date now =new Date();
		//1 day
		Long cutOffLimit =now.getTime()-HOURS_TO_KEEP_REPO*HOUR_IN_MILLISECOND;

		logger.info("[Appliance Cleanup | Repo] Cut off Time :"+new Date(cutOffLimit));
		// The double cast treats the raw result as a List of Task; an element of another type
		// would throw ClassCastException in this loop.
		for(Task fwTask :(List<Task>) (List) schedulerRepository.getCompletedFWTasks())
		{
			Date lastRun =fwTask.getLastRun();
			if(lastRun==null)
			{
				logger.debug("[Appliance Cleanup | Repo] Ignoring Future Task "+fwTask.getName());
				continue;
			}

			logger.info("[Appliance Cleanup | Repo] "+fwTask.getName()+" last run "+lastRun);
			// Strictly greater, so a task run exactly at the cutoff is cleaned.
			if(lastRun.getTime()>cutOffLimit)
			{
				logger.info("[Appliance Cleanup | Repo] Ignoring "+fwTask.getName()+" due to freshness constraint.");
				continue;
			}
			//e.g nfsstage/repository/1001
			Long  updatableGroupId =null;
			try
			{ 
				// Any failure here, such as an empty entity list or a null, skips the task.
				updatableGroupId =fwTask.getConsoleEntities().get(0).getEntityId();
			}catch (Exception e) {
				// tasks without a usable console entity are skipped
				continue;
			}
			String directory="/nfsstage/repository/"+updatableGroupId;
			logger.info("Directory to be cleaned :" + directory);
			comparisonService.clearRepository(directory);
		}

	}}

}
