package com.selnenia.pg.spectre.utilities;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.spectrelog.SpectreLogMgr;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;
import org.quartz.InterruptableJob;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.UnableToInterruptJobException;
import org.springframework.scheduling.quartz.QuartzJobBean;

/**
 * This class is responsible for cleaning up tables that have tendency to grow huge.
 * It uses the "purge" methods of the different manager classes such as the SpectreLogMgr
 * and the TaskSchedulerMgr etc. for this purpose. It uses the following configurations:
 *  
 * SpectreLogMaxRows
 * SpectreLogDaysToKeep
 * TaskHistoryMaxRows
 * TaskHistoryDaysToKeep
 * 
 * Also note that the class uses the ConfigurationService class to retrieve the configuration.    
 *
 */
public class SpectreCleanupJob extends QuartzJobBean implements
		InterruptableJob {

  private static Logger logger = Logger.getLogger(SpectreCleanupJob.class);

  private ConfigurationService configurationService;

  private SpectreLogMgr spectreLogMgr;

  private TaskSchedulerMgr taskSchedulerMgr;

  @Override
  protected void executeInternal(JobExecutionContext arg0)
      throws JobExecutionException {
    // Keys missing from the map become 0 through NumberUtils.toInt, as do unparsable values. Only
    // an explicit -1 counts as disabled.
    Map<String, String> configMap = getConfiguration();

    // Get spectre log records retention configuration.
    int spectreLogDaysToKeep = NumberUtils.toInt(configMap
        .get("SpectreLogDaysToKeep"));
    int spectreLogMaxRows = NumberUtils.toInt(configMap
        .get("SpectreLogMaxRows"));

    // Do cleanup only if either of the configurations is enabled (i.e. set to anything other than  -1.)
    if (spectreLogDaysToKeep != -1 || spectreLogMaxRows != -1) {

      if (spectreLogMaxRows > 0) {
        spectreLogMgr.purgeMessages(spectreLogMaxRows);
      } else if (spectreLogDaysToKeep > 0) {
        spectreLogMgr.deleteMessagesCreatedBefore(spectreLogDaysToKeep);
      } else {
        // Default to keeping latest 10000 records.
        spectreLogMgr.purgeMessages(10000);
      }

    }

    // Get task history records retention configuration.
    int taskHistoryDaysToKeep = NumberUtils.toInt(configMap
        .get("TaskHistoryDaysToKeep"));
    int taskHistoryMaxRows = NumberUtils.toInt(configMap
        .get("TaskHistoryMaxRows"));

    // Do cleanup only if either of the configurations is enabled (i.e. set to anything other than  -1.)
    if (taskHistoryDaysToKeep != -1 || taskHistoryMaxRows != -1) {

      if (taskHistoryMaxRows > 0) {
        taskSchedulerMgr.purgeTaskExecutionHistory(taskHistoryMaxRows);
      } else if (taskHistoryDaysToKeep > 0) {
        taskSchedulerMgr
            .deleteTaskExecutionHistoryCreatedBefore(taskHistoryDaysToKeep);
      } else {
        // Default to keeping latest 100 records
        taskSchedulerMgr.purgeTaskExecutionHistory(100);
      }

    }
  }

  /**
   * Get the configurations required for cleanup from the database.
   * @return Map<String,String>.
   */
  private Map<String, String> getConfiguration() {
    // Only these four keys are requested. Any missing from the result are treated as 0 by the
    // caller.
    List<String> keyList = Arrays.asList(new String[] { "SpectreLogDaysToKeep",
        "SpectreLogMaxRows", "TaskHistoryDaysToKeep", "TaskHistoryMaxRows" });
    Map<String, String> configValues = configurationService
        .findConfigurationByKeysAsStringMap(keyList);
    return configValues;
  }

  public ConfigurationService getConfigurationService() {
    return configurationService;
  }

  public void setConfigurationService(
      ConfigurationService configurationService) {
    this.configurationService = configurationService;
  }

  public SpectreLogMgr getSpectreLogMgr() {
    return spectreLogMgr;
  }

  public void setSpectreLogMgr(SpectreLogMgr spectreLogMgr) {
    this.spectreLogMgr = spectreLogMgr;
  }

  public TaskSchedulerMgr getTaskSchedulerMgr() {
    return taskSchedulerMgr;
  }

  public void setTaskSchedulerMgr(TaskSchedulerMgr taskSchedulerMgr) {
    this.taskSchedulerMgr = taskSchedulerMgr;
  }

  @Override
  public void interrupt() throws UnableToInterruptJobException {
    logger.error("Job interrupted!");
  }

}
