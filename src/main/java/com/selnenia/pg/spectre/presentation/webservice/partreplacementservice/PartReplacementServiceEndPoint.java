/*
 * SOAP endpoint for configuring part replacement. configurePR binds the console host name to log
 * parameters and builds one configuration instance per requested device group. It then resolves
 * the chosen devices, persists those servers that belong to the calling console, and creates and
 * schedules one task per group. It returns the task ids. Any failure becomes a SpectreFaultMsg,
 * and the log parameters are cleared in every case. Collaborators are injected by Spring or set
 * through the accessors.
 */
package com.selnenia.pg.spectre.presentation.webservice.partreplacementservice;

import com.selnenia.pg.spectre.business.partreplacement.PartReplacementMgr;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.ConfigurePRRequest;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.ConfigurePRResponse;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Spectre - Part Replacement Service EndPoint class
 * 
 * 
 */

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.PartReplacementServicePort")
public class PartReplacementServiceEndPoint implements PartReplacementServicePort {

	private static final Logger logger = Logger.getLogger(PartReplacementServiceEndPoint.class);
	
	/**
	 * Used as the prefix for task and config entity names, for example "PartReplacement_" followed
	 * by the group name.
	 */
	private final String jobName = "PartReplacement";
	private final String jobDesc = "Part Replacement Configuration";
	
	@Autowired
	private PartReplacementMgr partReplacementMgr;
	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;
	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;
	@Autowired
	private UpdateCenterCore updateCenterCore;
	private String schedule;
	
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}
	
	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	public PartReplacementMgr getPartReplacementMgr() {
		return partReplacementMgr;
	}

	public void setPartReplacementMgr(PartReplacementMgr partReplacementMgr) {
		this.partReplacementMgr = partReplacementMgr;
	}

	public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
		return infrastructureDeviceRepository;
	}

	public void setInfrastructureDeviceRepository(
			InfrastructureDeviceRepository infrastructureDeviceRepository) {
		this.infrastructureDeviceRepository = infrastructureDeviceRepository;
	}

	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

	/**
	 * Field injection only; unlike the other collaborators, it has no accessor pair.
	 */
	@Autowired
	protected ServerDeviceRepository serverDeviceRepository;
	

	/**
	 * Service end-point for the configurePR operation.
	 * 
	 */

	@Override
	public ConfigurePRResponse configurePR(ConfigurePRRequest parameters) throws SpectreFaultMsg {

		logger.info("Inside PartReplacementServiceEndPoint");

		ConfigurePRResponse response = new ConfigurePRResponse();

		try {
			// A null console context makes this line throw. The catch below turns that into a
			// fault.
			logger.info("PartReplacement ConfigurePR consoleFqdn: " + parameters.getConsoleContextParam().getHostName());
			// Binds the log parameters before any work, so messages logged while processing carry
			// the console host. The finally block removes them on both success and failure.
			jobAndLogCenterHelper.addLogDBParams(null,LogType.GENERIC, parameters.getConsoleContextParam().getHostName());

			// Persisting has to happen first, because each task is created from a config id
			// returned by this step.
			HashMap<String, Long> groupConfigIdMap = processAndPersistInputData(parameters, parameters.getConsoleContextParam().getHostName());
			List<Long> jobIds = createAndScheduleTasks(groupConfigIdMap, parameters.getConsoleContextParam().getHostName());

			// Holds one id per group entry, including ids of zero or less that were never
			// scheduled.
			response.getTaskId().addAll(jobIds);

		} catch (Exception ex) {
			logger.error(ex);
			// Checked and unchecked exceptions alike reach the client as a SOAP fault built from
			// the original exception and its message.
			throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}

		return response;

	}

	/**
	 * Process the input data and generate relevant data for Job service
	 * 
	 * @param parameters
	 *            SOAP model parameters
	 * @param consoleHostName
	 *            host name of the requesting console
	 * @return map of group id to config id
	 */
	private HashMap<String, Long> processAndPersistInputData(ConfigurePRRequest parameters, String consoleHostName) {
		
		logger.info("Inside processInputData ...");
		List<RequestRowData> deviceGroups = parameters.getDeviceGroups();
		List<Long> deviceIds = new ArrayList<Long>();
		List<Long> groupIds = new ArrayList<Long>();
		long configId = 0;

		HashMap<String, Long> groupConfigIdMap = new HashMap<String, Long>();

		List<InfrastructureDevice> selectedConsoleSpecificDevices = new ArrayList<InfrastructureDevice>();

		// Each group gets its own config instance with the same request-wide settings. The map is
		// keyed by content id, so a repeated content id keeps only the last config id.
		for (RequestRowData deviceGroup : deviceGroups) {

			// Create configId for each device group
			// config Instance Part Replacement details
			configId = partReplacementMgr.createDeviceGroupConfigInstance(jobName, jobDesc, parameters.getCsiorSettings().value(),
					parameters.getPartFirmwareUpdateSettings().value(), parameters.getPartConfigurationUpdateSettings().value(), schedule);
			groupConfigIdMap.put(deviceGroup.getContentId(), configId);

			List<String> serversRows = deviceGroup.getChildren();

			// Explicit children select single devices; no children selects the whole group. For
			// example, group "7" with children ["12","15"] adds 12 and 15 to deviceIds, while
			// group "9" with no children adds 9 to groupIds.
			if (serversRows != null && !serversRows.isEmpty()) {

				for (String serverId : serversRows) {

					logger.info("children : " + serverId);

					// A non-numeric id throws NumberFormatException, which aborts the whole
					// request as a fault.
					deviceIds.add(Long.parseLong(serverId));

				}

			}

			else // No servers selected, take the whole group
			{
				logger.info("No servers selected.");
				groupIds.add(Long.parseLong(deviceGroup.getContentId()));

			}

		}

		// One lookup covers both the individually selected devices and the devices of whole
		// groups.
		List<InfrastructureDevice> selectedDevices = infrastructureDeviceRepository
				.getInfrastructureDevicesByDeviceIdOrGroupId(deviceIds, groupIds);

		for (InfrastructureDevice selectedDevice : selectedDevices) {

			if (selectedDevice != null) {

				// Only server devices are considered. Of a server's hosts, only the first one's
				// console FQDN is compared, ignoring case. A null console host name drops every
				// server that has hosts.
				if (selectedDevice.getDeviceType().getDeviceType()
						.equals(DeviceTypeEnum.SERVER.getId().longValue())) {
					// Get the hosts and validate the console FQDN
					List <Host> oraHosts = serverDeviceRepository.getHostsByInfraDeviceID(selectedDevice.getDeviceId());

					// Keep servers without a host or whose host belongs to this console
					if ((oraHosts.size()==0)	|| (consoleHostName != null && consoleHostName.equalsIgnoreCase(oraHosts.get(0).getConsoleFqdn())))
					{
						logger.info("Server device");
						selectedConsoleSpecificDevices.add(selectedDevice);
					}
				}
				else
				{
					logger.info("Selected device is other than Server");

					// Non-server devices are skipped with a user-facing message naming the device
					// identifier; they do not fail the request.
					String msg = FriendlyLogMessage.createLogMessage("PART_REPLACEMENT_NOTSERVER",
							new String[] { selectedDevice.getIdentifier() });
					logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				}

			}

		}

		// Persistence is skipped when no device qualifies, but the group map is still returned, so
		// a task is still created for every group.
		if (selectedConsoleSpecificDevices != null && !selectedConsoleSpecificDevices.isEmpty()) {
			partReplacementMgr.persistPartReplacementDetails(selectedConsoleSpecificDevices, groupConfigIdMap);
			logger.info("Details Persisted");
		}
		return groupConfigIdMap;
	}

	private List<Long> createAndScheduleTasks(HashMap<String, Long> groupConfigIdMap, String consoleFqdn) throws Exception {

		logger.debug("generating tasks.");

		List<Long> jobIds = new ArrayList<Long>();

		// HashMap iteration order is unspecified, so the returned ids need not follow the
		// request's group order.
		for (Iterator<Entry<String, Long>> iterator = groupConfigIdMap.entrySet().iterator(); iterator.hasNext();) {

			Map.Entry<String, Long> keySet = iterator.next();

			String groupId = keySet.getKey();
			Long configId = groupConfigIdMap.get(groupId);
			// The content id key is parsed back as a group id, including for groups that were
			// given explicit children.
			InfrastructureGroup infraGroup = updateCenterCore.findInfrastructureGroupById(Long.parseLong(groupId));
			TaskTypeEnum tasktype = TaskTypeEnum.PARTREPLACEMENT;
			// For a group named "Rack1" with config id 42, this gives the task name
			// "PartReplacement_Rack1" and the entity name "PartReplacement_42".
			String taskJobName = jobName + "_" + infraGroup.getGroupName();
			String conEntityName = jobName + "_" + configId;

			Task task = partReplacementMgr.triggerPartReplacementConfigTask(taskJobName,
					jobDesc, getUserName(), true, configId, conEntityName, tasktype, consoleFqdn);
			logger.info("Task created of type " + tasktype + " for updateConfig ID" + configId);

			long taskId = taskSchedulerMgr.addTask(task);

			// Only a positive id is treated as a successful add and scheduled. The id is recorded
			// either way.
			if (taskId > 0) {
				taskSchedulerMgr.scheduleTask(taskId);
				logger.info("Task scheduled and ID is " + taskId);
			}
			jobIds.add(taskId);
		}

		return jobIds;

	}

	/**
	 * Reads the USER_LOGGED request attribute. With no request bound, getRequestAttributes returns
	 * null, the exception is caught, and "Unknown" is kept. If the attribute is absent, null is
	 * returned instead.
	 */
	private String getUserName() {

		logger.info("Entering getUserName()...");
		String user = "Unknown";

		try {
			user = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED",
					RequestAttributes.SCOPE_REQUEST);
		} catch (Exception e) {
			logger.info("Exception in getUserName()...");
			logger.info(e, e);
		}
		logger.info("Returning from getUserName().Retreived user is: " + user);
		return user;

	}

}
