/*
 * Declares how devices queued for performance metrics are grouped into scheduled metrics tasks.
 * The caller passes in every collaborator: the scheduler, its repository, the integration and
 * provisioning repositories, the console address, and a sync flag that chooses how group names are
 * resolved.
 */
package com.selnenia.pg.spectre.business.monitor;

import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.task.discovery.monitor.DeviceCred;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;

import java.util.concurrent.BlockingQueue;

public interface PerformanceMetricsTaskManager {

	void createPerformanceMetricsTask(int totalHostsDone, BlockingQueue<DeviceCred> deviceReadyForMetrics,
                                      String consoleFQDN, TetrisTaskScheduler taskSchedulerMgr, TetrisTaskSchedulerRepository schedulerRepository, SCOMIntegrationRepository scomintegrationRepository, ProvisionRepository provisionRepository, boolean syncflag);
                                      
}
