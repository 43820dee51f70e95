/*
 * Exposes a SOAP operation that refreshes software inventory for a set of devices and groups. It
 * reads the console host name from the request and registers it with the job and log helper for
 * the length of the call. It then passes the ID lists to the business manager and copies the IDs
 * the manager reports back into the response. Any failure is logged and turned into a SOAP fault,
 * and the log parameters are cleared in every case.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh;

import com.selnenia.pg.spectre.business.refreshinventory.RefreshInventoryMgr;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryResponse;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.InventoryRefreshPort")
public class InventoryRefreshEndPoint implements InventoryRefreshPort {

	private static Logger logger = Logger
			.getLogger(InventoryRefreshEndPoint.class);

	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;

	@Autowired
	private RefreshInventoryMgr refreshInventoryMgr;

	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	@Override
	public RefreshSoftwareInventoryResponse refreshSoftwareInventory(
			RefreshSoftwareInventoryRequest parameters)
			throws SpectreFaultMsg {

		RefreshSoftwareInventoryResponse response = new RefreshSoftwareInventoryResponse();
		List<Long> Ids = null;
		try {
			logger.debug("In inventoryRefresh EndPoint, refresh Software Inventory: ");

			// An empty host name is used when the request carries no console context, so the log
			// parameters and the business call still receive a non-null value.
			String consoleFqdn = "";
			if (parameters.getConsoleContextParam() != null) {
				consoleFqdn = parameters.getConsoleContextParam().getHostName();
			}
			logger.debug("consoleFqdn:" + consoleFqdn);
			// This must run before the refresh so that work done during it is logged against this
			// console; the finally block below undoes it.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,
					consoleFqdn);

			// The request getters return an empty list rather than null when no IDs were sent.
			Ids = runInventoryRefresh(parameters.getDeviceIDs(),
					parameters.getGroupIDs(), consoleFqdn);
			response.getInvalidIds().addAll(Ids);
			logger.info("Inventory Updated for selected Devices: ");
			String msg = FriendlyLogMessage.createLogMessage(
					"REFRESH_END",
					new String[] {});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

		} catch (Exception exp) {
			logger.info("Exception in refreshing the inventory of selected devices: ");
			logger.error(exp, exp);
			// Every exception, checked or not, is rethrown as a SpectreFaultMsg whose fault detail
			// is built by the shared fault factory.
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(exp));
		} finally {
			// This runs on success and on failure, so the log parameters set above do not remain
			// after the call ends.
			jobAndLogCenterHelper.removeLogDBParams();
		}

		logger.debug("Exiting Refresh Inventory EndPoint: ");

		return response;
	}

	/**
	 * Logs the user-facing begin message and delegates to the business manager; when no manager is
	 * set it skips both and returns null.
	 */
	private List<Long> runInventoryRefresh(List<Long> deviceIDs,
			List<Long> groupIds, String consoleFqdn) {
		List<Long> invalidIds = null;
		if (refreshInventoryMgr != null) {
			logger.info("Starting Refresh Inventory for all the selected devices: ");
			String msg = FriendlyLogMessage.createLogMessage(
					"REFRESH_BEGIN",
					new String[] {});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			logger.debug("Invoking Refresh Inventory Business layer: ");
			invalidIds = refreshInventoryMgr.refreshSoftwareInventoryDetails(
					deviceIDs, groupIds, consoleFqdn);

		}
		return invalidIds;
	}

	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	public RefreshInventoryMgr getRefreshInventoryMgr() {
		return refreshInventoryMgr;
	}

	public void setRefreshInventoryMgr(
			RefreshInventoryMgr refreshInventoryMgr) {
		this.refreshInventoryMgr = refreshInventoryMgr;
	}

}
