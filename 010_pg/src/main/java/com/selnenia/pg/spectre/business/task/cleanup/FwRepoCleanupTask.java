/*
 * Deletes firmware repository directories for completed firmware tasks that last ran at least 24
 * hours ago. processTask computes a cut-off from the current time and walks the tasks returned by
 * getCompletedFWTasks. It skips tasks that never ran or ran after the cut-off, and passes to
 * clearRepository the directory named by each remaining task's first console entity id.
 */
package com.selnenia.pg.spectre.business.task.cleanup;

import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class FwRepoCleanupTask extends TetrisBaseSubTask {

	private static final Long HOURS_TO_KEEP_REPO = 24L;
	private static final Logger logger = Logger.getLogger(FwRepoCleanupTask.class);
	private TetrisTaskSchedulerRepository schedulerRepository;
	private ComparisonService comparisonService;
	public FwRepoCleanupTask(TetrisTaskSchedulerRepository schedulerRepository, ComparisonService comparisonService) {
		this.schedulerRepository = schedulerRepository;
		this.comparisonService = comparisonService;
	}

	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}
	private static final Long HOUR_IN_MILLISECOND = 3600000L;

	@Override
	protected void processTask(Device host) throws Exception {
		logger.info("PROCESS HAS RUN");
		Date now = new Date();
		// 24 × 3,600,000 = 86,400,000 ms, so at noon the cut-off is noon the previous day; a task
		// run exactly at the cut-off is still cleared, because only later runs are skipped.
		Long cutOffLimit = (now.getTime() - (HOURS_TO_KEEP_REPO * HOUR_IN_MILLISECOND));
		logger.info("[Appliance Cleanup | Repo] Cut off Time :" + new Date(cutOffLimit));
		List<Task> completedTasks = schedulerRepository.getCompletedFWTasks();
		for (Task fwTask : completedTasks) {
			Date lastRun = fwTask.getLastRun();
			if(lastRun == null) {
				logger.debug("[Appliance Cleanup | Repo] Ignoring Future Task " + fwTask.getName());
				continue;
			}
			logger.info("[Appliance Cleanup | Repo] " + fwTask.getName() + " last run " + lastRun);
			if(lastRun.getTime() > cutOffLimit) {
				logger.info("[Appliance Cleanup | Repo] Ignoring " + fwTask.getName() +  " due to freshness constraint.");
				continue;
			}
			Long updatableGroupId = null;
			try {
				// A null or empty console entity list throws here, and that task is skipped
				// without a log line.
				updatableGroupId = fwTask.getConsoleEntities().get(0).getEntityId();
			} catch (Exception e) {
				// tasks without a usable console entity are skipped
				continue;
			}
			// For entity id 42 this gives /nfsstage/repository/42.
			String directory = "/nfsstage/repository/" + updatableGroupId;
			logger.info("Directory to be cleaned :" + directory);
			comparisonService.clearRepository(directory);
		}
	}
}
