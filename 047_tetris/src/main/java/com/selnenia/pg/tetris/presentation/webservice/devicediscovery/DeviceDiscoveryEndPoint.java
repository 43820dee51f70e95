/*
 * Web-service entry point that turns a device discovery request into a saved, scheduled task and
 * returns the task's id. It checks the request name first and then derives the optional cron
 * schedule. The discovery manager then saves the configuration and builds a task, which the task
 * scheduler stores and starts. Any exception along the way, including validation failures, is
 * logged and rethrown as a SOAP fault built by the fault factory.
 */
package com.selnenia.pg.tetris.presentation.webservice.devicediscovery;

import com.selnenia.pg.tetris.business.discovery.DiscoveryMgr;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesResponse;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.service.DeviceDiscoveryPort;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskDTOAssembler;

import javax.jws.WebService;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.devicediscovery.service.DeviceDiscoveryPort")
public class DeviceDiscoveryEndPoint implements DeviceDiscoveryPort {

	private static final Logger logger = Logger.getLogger(DeviceDiscoveryEndPoint.class);

	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;
	
	@Autowired
	private DiscoveryMgr discoveryServiceMgr;

	@Override
	public DiscoverDevicesResponse discoverDevicesIPRange(DiscoverDevicesRequest discoveryRequest)
			throws SpectreFaultMsg {
		logger.info("Entering endpoint method discoverDevicesIPRange()");
		DiscoverDevicesResponse response = new DiscoverDevicesResponse();

		try {
			validateRequest(discoveryRequest);
			// A null schedule means run now, and it is passed on to the manager unchanged.
			String schedule = getDiscoveryTaskSchedule(discoveryRequest);
			DiscoveryConfigurationGroup discoverConfigurationGroup = discoveryServiceMgr
					.createAndSaveDiscoveryRequest(discoveryRequest);
			Task task = discoveryServiceMgr.scheduleDiscoveryRequest(discoverConfigurationGroup, discoveryRequest,
					schedule, "SPECTRE");
			
			long taskId = taskSchedulerMgr.addTask(task);

			// Only a non-negative id is scheduled, but the response carries the id whatever its
			// value.
			if (taskId >= 0) {
				taskSchedulerMgr.scheduleTask(taskId);
			}
			
			response.setTaskId(taskId);
			logger.info("Returning from the method discoverDevicesIPRange()");

		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		logger.info("Exiting endpoint method discoverDevicesIPRange()");
		return response;
	}

	/**
	 * Validate the discovery request
	 * 
	 * 
	 * @param discoveryRequest
	 */
	private void validateRequest(DiscoverDevicesRequest discoveryRequest) {
		RuntimeSpectreException exception = new RuntimeSpectreException();
		// A null or empty name is rejected with error 310027, while a whitespace-only name passes.
		if (!StringUtils.isNotEmpty(discoveryRequest.getName())) {
			logger.error("Discovery task has no name");
			exception.setErrorID(310027);
			throw exception;
		}
	}

	/**
	 * Get discovery task schedule
	 * 
	 * @param discoveryRequest
	 * @return cron expression, or null when the task runs now
	 */
	private String getDiscoveryTaskSchedule(DiscoverDevicesRequest discoveryRequest) {
		String schedule = null;
		// A missing schedule or one flagged run-now yields null; otherwise the schedule is
		// converted to a cron expression.
		if (discoveryRequest.getJobSchedule() != null && !discoveryRequest.getJobSchedule().isRunNow()) {
			schedule = TaskDTOAssembler.getCronExpression(discoveryRequest.getJobSchedule());
			logger.debug("Job: " + discoveryRequest.getName() + " is scheduled to run at " + schedule);
		}
		return schedule;
	}
}
