/*
 * Serves a SOAP port that builds dashboard summaries: device health and server deployment counts,
 * I/O identity pool usage, per-network address usage, and template counts by state. Each public
 * method asks one or more manager collaborators for raw data. It passes that data to a private
 * helper that tallies or copies it into web service model objects, and returns them. Failures are
 * logged and rethrown as SpectreFaultMsg built by SpectreSoapFaultFactory. In the device and pool
 * methods a RuntimeSpectreException keeps its localized message, while other failures carry a null
 * message.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary;

import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateActivePredicate;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateStatePredicate;
import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolLandingView;
import com.selnenia.pg.skyhawk.business.entity.view.NetworkLandingView;
import com.selnenia.pg.skyhawk.business.iopool.IOPoolMgr;
import com.selnenia.pg.skyhawk.business.managementtemplate.ManagementTemplateMgr;
import com.selnenia.pg.skyhawk.business.summary.HardwareLandingPageDTO;
import com.selnenia.pg.skyhawk.business.summary.HardwareLandingPageMgr;
import com.selnenia.pg.skyhawk.business.template.entity.ManagementTemplateActivePredicate;
import com.selnenia.pg.skyhawk.business.template.entity.ManagementTemplateStatePredicate;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.IOIdentityType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.DashboardDataSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.InfrastructureDeviceSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.InfrastructureDevicesSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.NetworkLandingSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.PoolLandingSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.TemplateCountsByState;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.service.ApplicationSummaryPort;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityStates;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.jws.WebService;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.functors.TruePredicate;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@WebService(endpointInterface = "com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.service.ApplicationSummaryPort")
@Service(value = "ApplicationSummaryService")
public class ApplicationSummaryServiceEndPoint implements
		ApplicationSummaryPort {

	/**
	 * The managers are supplied through the public setters at the end of the class and must be set
	 * before any endpoint method runs, since those methods use the fields directly.
	 */
	private HardwareLandingPageMgr devicesSummaryMgr;
	private IOPoolMgr iOPoolManager;
	private ManagementTemplateMgr managementTemplateMgr;
	private DeploymentTemplateMgr deploymentTemplateMgr;

	/**
	 * Status buckets for template counting: ready holds ENABLED, DISABLED and READY, error holds
	 * FAILED, draft holds INCOMPLETE. The same lists feed both the management and the deployment
	 * template predicates.
	 */
	private static final List<TemplateStatus> readyTemplateStates;
	private static final List<TemplateStatus> errorTemplateStates;
	private static final List<TemplateStatus> draftTemplateStates;

	static {
		readyTemplateStates = new ArrayList<TemplateStatus>();
		errorTemplateStates = new ArrayList<TemplateStatus>();
		draftTemplateStates = new ArrayList<TemplateStatus>();

		// The three lists share no status, so a template's status falls into at most one of the
		// draft, error and ready counts.
		readyTemplateStates.add(TemplateStatus.ENABLED);
		readyTemplateStates.add(TemplateStatus.DISABLED);
		readyTemplateStates.add(TemplateStatus.READY);

		errorTemplateStates.add(TemplateStatus.FAILED);
		draftTemplateStates.add(TemplateStatus.INCOMPLETE);

	}
	// Create Logger Object ...
	private final static Logger logger = Logger
			.getLogger(ApplicationSummaryServiceEndPoint.class);

	// ***************************************************************************
	// * PUBLIC METHODS ...
	// ***************************************************************************

	/**
	 * The method getInfrastructureDevicesSummary() retrieves all information
	 * related to Infrastructure Devices( both connected devices and discovered
	 * devices).
	 */
	@Override
	public InfrastructureDevicesSummary getInfrastructureDevicesSummary()
			throws SpectreFaultMsg {

		InfrastructureDevicesSummary summary = null;
		try {
			logger.info("DevicesSummary: About to Retrieve all information related to InfrastructureDevices");
			// One manager call supplies the device list, both scan dates and the compliance total,
			// so every part of the summary comes from the same DTO.
			HardwareLandingPageDTO landingPageData = devicesSummaryMgr
					.getAllDeviceSummaryData();
			Date lastScheduledInventoryScan = landingPageData
					.getLastScheduledInventoryScan();
			Date lastComplianceCheck = landingPageData
					.getLastComplianceCheck();
			int totalComplianceDevices = landingPageData
					.getTotalDevicesOnCompliance();
			List<InfrastructureDevice> deviceList = landingPageData
					.getDeviceDataList();
			// Per-type health counts and server deployment counts are built first; the dates and
			// compliance total are then written onto that same object.
			summary = organizeDeviceStatusCount(deviceList);
			summary.setLastInventoryScan(SpectreUtils
					.date2Gregorian(lastScheduledInventoryScan));
			summary.setLastComplianceScan(SpectreUtils
					.date2Gregorian(lastComplianceCheck));
			summary.setTotalComplianceDevices(totalComplianceDevices);
			logger.info("DevicesSummary: Successfully fetched Devices Summary");
			return summary;
		} catch (RuntimeSpectreException ex) {
			logger.error(
					"DevicesSummary: RunTime Exception while fetching Device Summary",
					ex);
			// The exception's localized message becomes the fault message, and the fault detail is
			// built from the same exception.
			throw new SpectreFaultMsg(
					ex.getLocalizedMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));

		} catch (Exception e) {
			logger.error("DevicesSummary: Exception while fetching Devices Summary",
					e);
			// Any other exception gives a fault with a null message, so only the fault detail
			// describes the failure.
			throw new SpectreFaultMsg(
					null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							e));
		}

	}

	@Override
	public List<PoolLandingSummary> getPoolsLandingSummary()
			throws SpectreFaultMsg {
		logger.debug("Entering method() getPoolsLandingSummary-EndPoint");
		List<PoolLandingSummary> lstWsPoolLandingSummary = null;
		try {
			// One query per I/O identity type, in the order MAC_LAN, iSCSI, FCoE; the returned
			// list keeps that order.
			List<IOPoolLandingView> lstDaoIOPoolLandingViewForMaclan = iOPoolManager
					.findIOPoolLandingInfo(IOIdentityType.MAC_LAN.value());
			List<IOPoolLandingView> lstDaoIOPoolLandingViewForIscsi = iOPoolManager
					.findIOPoolLandingInfo(IOIdentityType.ISCSI.value());
			List<IOPoolLandingView> lstDaoIOPoolLandingViewForFcoe = iOPoolManager
					.findIOPoolLandingInfo(IOIdentityType.FCOE.value());

			// Each translation returns null for an empty result, so a type with no pool rows is
			// left out rather than reported with zero counts; if only MAC_LAN and FCoE have rows,
			// the result holds two entries, MAC_LAN then FCoE.
			PoolLandingSummary WsPoolLandingSummaryForMaclan = translateDAOObjectToWSObject(lstDaoIOPoolLandingViewForMaclan);
			PoolLandingSummary WsPoolLandingSummaryForIscsi = translateDAOObjectToWSObject(lstDaoIOPoolLandingViewForIscsi);
			PoolLandingSummary WsPoolLandingSummaryForFcoe = translateDAOObjectToWSObject(lstDaoIOPoolLandingViewForFcoe);

			// The list is built only after all three queries and translations succeed; if any of
			// them throws, the method returns nothing and a fault is thrown instead.
			lstWsPoolLandingSummary = new ArrayList<PoolLandingSummary>();
			if (null != WsPoolLandingSummaryForMaclan) {
				lstWsPoolLandingSummary.add(WsPoolLandingSummaryForMaclan);
			}
			if (null != WsPoolLandingSummaryForIscsi) {
				lstWsPoolLandingSummary.add(WsPoolLandingSummaryForIscsi);
			}
			if (null != WsPoolLandingSummaryForFcoe) {
				lstWsPoolLandingSummary.add(WsPoolLandingSummaryForFcoe);
			}

		} catch (RuntimeSpectreException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(
					ex.getLocalizedMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));

		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(
					null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							e));
		}
		logger.debug("Exiting method getPoolsLandingSummary() in EndPoint");
		return lstWsPoolLandingSummary;

	}

	// ***************************************************************************
	// * PRIVATE HELPER METHODS ...
	// ***************************************************************************

	private PoolLandingSummary translateDAOObjectToWSObject(
			List<IOPoolLandingView> lstDaoIOPoolLandingView) throws Exception {
		logger.debug("Entering translateDAOObjectToWSObject() method");
		// An empty list gives null, which getPoolsLandingSummary uses to drop that type from its
		// result.
		if (lstDaoIOPoolLandingView.size() == 0) {
			return null;
		}

		PoolLandingSummary wsPoolLandingSummary = new PoolLandingSummary();

		IOIdentityType ioIdentityType = null;
		int iAddressesAvailable = 0;
		int iAddressesInuse = 0;

		// ASSIGNED and RESERVED rows both add to in-use, AVAILABLE rows add to available, and rows
		// in any other state are skipped; states are matched ignoring case. Example: ASSIGNED 5,
		// RESERVED 2 and AVAILABLE 10 give in-use 7 and available 10.
		for (IOPoolLandingView daoIOPoolLandingView : lstDaoIOPoolLandingView) {
			if (daoIOPoolLandingView.getState().equalsIgnoreCase(
					IOIdentityStates.ASSIGNED.value())) {
				iAddressesInuse += daoIOPoolLandingView.getCount().intValue();
			} else if (daoIOPoolLandingView.getState().equalsIgnoreCase(
					IOIdentityStates.RESERVED.value())) {
				iAddressesInuse += daoIOPoolLandingView.getCount().intValue();
			} else if (daoIOPoolLandingView.getState().equalsIgnoreCase(
					IOIdentityStates.AVAILABLE.value())) {
				iAddressesAvailable += daoIOPoolLandingView.getCount().intValue();
			}
			// The type is overwritten on each row, so the summary takes the type of the last row
			// in the list.
			ioIdentityType = IOIdentityType
					.fromValue(daoIOPoolLandingView.getType());
		}

		wsPoolLandingSummary.setIOIdentityType(ioIdentityType);
		wsPoolLandingSummary.setAddressesAvailable(iAddressesAvailable);
		wsPoolLandingSummary.setAddressesInuse(iAddressesInuse);

		logger.debug("Exiting translateDAOObjectToWSObject() method");
		return wsPoolLandingSummary;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.service
	 * .ApplicationSummaryPort
	 * #getNetworksLandingSummary(int)
	 */
	@Override
	public List<NetworkLandingSummary> getNetworksLandingSummary(
			int numberOfNetworks) throws SpectreFaultMsg {
		logger.debug("Entering method() getNetworksLandingSummary-EndPoint");
		List<NetworkLandingSummary> returnList = new ArrayList<NetworkLandingSummary>();
		try {
			// A zero or negative request falls back to four networks: 0 or -3 both become 4, while
			// 7 stays 7.
			if (numberOfNetworks <= 0) {
				numberOfNetworks = 4;
			}

			List<NetworkLandingView> nlvList = this.iOPoolManager
					.findNetworkLandingInfo(numberOfNetworks);
			// Each returned view is translated and added in the order the manager returns them.
			for (NetworkLandingView nlv : nlvList) {
				NetworkLandingSummary nls = translateDAOObjectToWSObject(nlv);
				returnList.add(nls);
			}
		} catch (Exception e) {
			// This method has only the general catch, so a RuntimeSpectreException here also gives
			// a fault with a null message.
			logger.error("", e);
			throw new SpectreFaultMsg(
					null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							e));
		}
		logger.debug("Exiting method() getNetworksLandingSummary-EndPoint");
		return returnList;
	}

	/**
	 * Single-network overload of the translator. Null fields become an empty string or 0, so the
	 * web model never carries a null id, name or count. A null view gives a summary whose fields
	 * are all left unset.
	 */
	private NetworkLandingSummary translateDAOObjectToWSObject(
			NetworkLandingView nlvDAO) throws Exception {
		NetworkLandingSummary nlsToReturn = new NetworkLandingSummary();

		if (nlvDAO != null) {
			if (nlvDAO.getNetworkId() != null) {
				nlsToReturn.setId(nlvDAO.getNetworkId());
			} else {
				nlsToReturn.setId("");
			}

			if (nlvDAO.getNetworkName() != null) {
				nlsToReturn.setName(nlvDAO.getNetworkName());
			} else {
				nlsToReturn.setName("");
			}
			if (nlvDAO.getAvailableCount() != null) {
				nlsToReturn.setAddressesAvailable(nlvDAO.getAvailableCount());
			} else {
				nlsToReturn.setAddressesAvailable(0);
			}
			if (nlvDAO.getInUseCount() != null) {
				nlsToReturn.setAddressesInuse(nlvDAO.getInUseCount());
			} else {
				nlsToReturn.setAddressesInuse(0);
			}
		}

		return nlsToReturn;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.service
	 * .ApplicationSummaryPort#getDashboardDataSummary()
	 */
	@Override
	public DashboardDataSummary getDashboardDataSummary() throws SpectreFaultMsg {
		logger.debug("Entering method() getDashboardDataSummary-EndPoint");

		DashboardDataSummary returnValue = new DashboardDataSummary();
		try {
			// Deployment counts are computed before management counts; an exception from either
			// aborts the whole summary and becomes a fault with a null message.
			returnValue.setDeploymentTemplateCounts(getDeploymentTemplateCounts());

			returnValue.setManagementTemplateCounts(getManagementTemplateCounts());

		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(
					null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							e));
		}
		logger.debug("Exiting method() getDashboardDataSummary-EndPoint");
		return returnValue;
	}

	/**
	 * Makes five separate passes with CollectionUtils.countMatches. Draft, error and ready are
	 * counted by status bucket and active by ManagementTemplateActivePredicate. Total uses
	 * TruePredicate, so it equals the list size.
	 */
	private TemplateCountsByState getManagementTemplateCounts() {
		TemplateCountsByState result = new TemplateCountsByState();
		List<Template> managementTemplates = managementTemplateMgr
				.getAllManagementTemplates(null, null);

		result.setDraftCount(CollectionUtils.countMatches(managementTemplates,
				new ManagementTemplateStatePredicate(draftTemplateStates)));

		result.setErrorCount(CollectionUtils.countMatches(managementTemplates,
				new ManagementTemplateStatePredicate(errorTemplateStates)));

		result.setReadyCount(CollectionUtils.countMatches(managementTemplates,
				new ManagementTemplateStatePredicate(readyTemplateStates)));

		result.setActiveCount(CollectionUtils.countMatches(
				managementTemplates, new ManagementTemplateActivePredicate()));

		result.setTotalCount(CollectionUtils.countMatches(managementTemplates,
				TruePredicate.getInstance()));

		return result;
	}

	/**
	 * Mirrors getManagementTemplateCounts for deployment templates, using the deployment predicate
	 * classes with the same status buckets.
	 */
	private TemplateCountsByState getDeploymentTemplateCounts() {
		TemplateCountsByState result = new TemplateCountsByState();
		GetDeploymentTemplatesResponse dtr = deploymentTemplateMgr
				.getDeploymentTemplates(null, null);

		// A null response gives a null list; CollectionUtils.countMatches returns 0 for a null
		// collection, so every count, total included, is then 0.
		List<SimpleDeploymentTemplate> deploymentTemplates = null != dtr ? dtr
				.getTemplates() : null;

		result.setDraftCount(CollectionUtils.countMatches(deploymentTemplates,
				new DeploymentTemplateStatePredicate(draftTemplateStates)));

		result.setErrorCount(CollectionUtils.countMatches(deploymentTemplates,
				new DeploymentTemplateStatePredicate(errorTemplateStates)));

		result.setReadyCount(CollectionUtils.countMatches(deploymentTemplates,
				new DeploymentTemplateStatePredicate(readyTemplateStates)));

		result.setActiveCount(CollectionUtils.countMatches(
				deploymentTemplates, new DeploymentTemplateActivePredicate()));

		result.setTotalCount(CollectionUtils.countMatches(deploymentTemplates,
				TruePredicate.getInstance()));

		return result;
	}

	/*
	 * This Method will be responsible to sort infrastructure device into three
	 * categories
	 * 
	 * 
	 */
	private InfrastructureDevicesSummary organizeDeviceStatusCount(
			List<InfrastructureDevice> deviceList) {
		// Builds one summary per device type and tallies each device into it; server devices are
		// also tallied into the deployment counts on the outer summary.
		InfrastructureDevicesSummary devicesSummary = new InfrastructureDevicesSummary();

		InfrastructureDeviceSummary chassisSummary = new InfrastructureDeviceSummary();
		InfrastructureDeviceSummary serverSummary = new InfrastructureDeviceSummary();
		InfrastructureDeviceSummary iomSummary = new InfrastructureDeviceSummary();

		chassisSummary.setDeviceType(DeviceType.CHASSIS);
		serverSummary.setDeviceType(DeviceType.SERVER);
		iomSummary.setDeviceType(DeviceType.IOM);

		// Devices of any type other than CHASSIS, SERVER or IOM fall to the default branch and are
		// counted nowhere.
		for (InfrastructureDevice device : deviceList) {
			switch (device.getDevice()) {
			case CHASSIS:
				updateDeviceCount(chassisSummary, device);
				break;
			case SERVER:
				updateDeviceCount(serverSummary, device);
				updateDeploymentCount(devicesSummary, device);
				break;
			case IOM:
				updateDeviceCount(iomSummary, device);
				break;
			default:
				break;
			}
		}

		// All three type summaries are added in the order chassis, server, IOM even when their
		// counts are zero, so callers always get three entries.
		devicesSummary.getInfrastructureDeviceSummary().add(chassisSummary);
		devicesSummary.getInfrastructureDeviceSummary().add(serverSummary);
		devicesSummary.getInfrastructureDeviceSummary().add(iomSummary);

		return devicesSummary;
	}

	private void updateDeviceCount(InfrastructureDeviceSummary deviceSummary,
			InfrastructureDevice device) {
		// Total is raised first and lowered again in the default branch. A device whose health is
		// none of RED, YELLOW, GREEN or UNKNOWN therefore leaves every count unchanged, and total
		// stays equal to critical + warning + OK + unknown.
		deviceSummary.setTotal(deviceSummary.getTotal() + 1);
		switch (device.getHealth()) {
		case RED:
			deviceSummary.setCritical(deviceSummary.getCritical() + 1);
			break;
		case YELLOW:
			deviceSummary.setWarning(deviceSummary.getWarning() + 1);
			break;
		case GREEN:
			deviceSummary.setOK(deviceSummary.getOK() + 1);
			break;
		case UNKNOWN:
			deviceSummary.setUnknown(deviceSummary.getUnknown() + 1);
			break;
		default:
			deviceSummary.setTotal(deviceSummary.getTotal() - 1);
			break;
		}
	}

	private void updateDeploymentCount(
			InfrastructureDevicesSummary devicesSummary,
			InfrastructureDevice device) {
		// The cast requires every device reported as SERVER to be a ServerInventory; otherwise a
		// ClassCastException reaches the caller's general catch and becomes a fault.
		ServerInventory server = (ServerInventory) device;
		OperationalStatus status = server.getOperationalState();
		// Without a deployment profile, PENDING_DEPLOY is checked first and counts as in progress.
		// READY, or an in-progress status other than PENDING_APPLY_TEMPLATE and PENDING_DISCOVERY,
		// counts as available. Any other status adds to none of the three server totals.
		if (server.getDeploymentProfile() == null) {
			if (status == OperationalStatus.PENDING_DEPLOY) {
				devicesSummary.setServersInProgress(devicesSummary
						.getServersInProgress() + 1);
			} else if (status == OperationalStatus.READY
					|| (InfrastructureDeviceUtils.IsDeviceInProgress(status)
							&& status != OperationalStatus.PENDING_APPLY_TEMPLATE && status != OperationalStatus.PENDING_DISCOVERY)) {
				devicesSummary.setServersAvailable(devicesSummary
						.getServersAvailable() + 1);
			}
		} else if (server.getDeploymentProfile() != null) {
			// With a profile, PENDING_CREATE, PENDING_DETACH and PENDING_DEPLOY count as in
			// progress, and every other status, a null one included, counts as deployed.
			if (status == OperationalStatus.PENDING_CREATE
					|| status == OperationalStatus.PENDING_DETACH
					|| status == OperationalStatus.PENDING_DEPLOY) {
				devicesSummary.setServersInProgress(devicesSummary
						.getServersInProgress() + 1);
			} else {
				devicesSummary.setServersDeployed(devicesSummary
						.getServersDeployed() + 1);
			}
		}
	}

	/**
	 * @return the devicesSummaryMgr
	 */
	public HardwareLandingPageMgr getDevicesSummaryMgr() {
		return devicesSummaryMgr;
	}

	/**
	 * @param devicesSummaryMgr
	 *            the devicesSummaryMgr to set
	 */
	public void setDevicesSummaryMgr(HardwareLandingPageMgr devicesSummaryMgr) {
		this.devicesSummaryMgr = devicesSummaryMgr;
	}

	/**
	 * @return the iOPoolManager
	 */
	public IOPoolMgr getiOPoolManager() {
		return iOPoolManager;
	}

	/**
	 * @param iOPoolManager
	 *            the iOPoolManager to set
	 */
	public void setiOPoolManager(IOPoolMgr iOPoolManager) {
		this.iOPoolManager = iOPoolManager;
	}

	/**
	 * @return the managementTemplateMgr
	 */
	public ManagementTemplateMgr getManagementTemplateMgr() {
		return managementTemplateMgr;
	}

	/**
	 * @param managementTemplateMgr
	 *            the managementTemplateMgr to set
	 */
	public void setManagementTemplateMgr(
			ManagementTemplateMgr managementTemplateMgr) {
		this.managementTemplateMgr = managementTemplateMgr;
	}

	/**
	 * @return the deploymentTemplateMgr
	 */
	public DeploymentTemplateMgr getDeploymentTemplateMgr() {
		return deploymentTemplateMgr;
	}

	/**
	 * @param deploymentTemplateMgr
	 *            the deploymentTemplateMgr to set
	 */
	public void setDeploymentTemplateMgr(
			DeploymentTemplateMgr deploymentTemplateMgr) {
		this.deploymentTemplateMgr = deploymentTemplateMgr;
	}

}
