/*
 * Exposes network configurations as a SOAP service: create, list, fetch, update and delete, plus
 * lookups of IP address pool usage and of the templates that use a network. Each operation hands
 * its work to NetworkConfigurationMgr and, where needed, converts between web-service model
 * objects and business entities through NetworkConfigurationDTO. Create and update run
 * validateNetworkConfiguration before anything is stored. Each service operation catches its
 * failures and rethrows them as SpectreFaultMsg built by SpectreSoapFaultFactory. The caller's
 * user name is read from the per-request wsContext and stamped on audit fields and user-facing log
 * messages, so networkConfigurationMgr must be set before any service call.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.utility.ValidatedNetworkConfiguration;
import com.selnenia.pg.skyhawk.common.NetworkType;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.integration.database.jpa.NetworkConfigurationDTO;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.BriefNetworkConfigurationList;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IPAddressPoolUsage;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IpRange;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.TemplateDetail;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.service.NetworkConfigurationPort;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean "networkConfigurationWebService" and published under the
 * NetworkConfigurationPort endpoint interface, which fixes the operation signatures overridden
 * below.
 */
@Service(value="networkConfigurationWebService")
@WebService(endpointInterface = "com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.service.NetworkConfigurationPort")
public class NetworkConfigurationServiceEndPoint implements NetworkConfigurationPort{

	/**
	 * Injected by the container; getMessageContext() yields the context of the request being
	 * served, which SecurityHelper reads to find the permission user, so it is only meaningful
	 * inside a service call.
	 */
	@Resource
	WebServiceContext wsContext;

	final static long BAD_ID = -1;
	/**
	 * OFFSET, LIMIT, USER_FIELD and IS_ASCENDING are the arguments passed to
	 * findNetworkConfigurations wherever the whole matching set is wanted, that is for the
	 * type-filtered total and when no pagination object is given.
	 */
	final static int OFFSET = 0;
	final static int LIMIT = 0;
	final static String USER_FIELD = null;
	final static boolean IS_ASCENDING = true;
	/**
	 * Separates template names in the in-use error text; one follows every name, so templates "a"
	 * and "b" give "a,b,".
	 */
	private static final String delimiter = ",";

	private NetworkConfigurationMgr networkConfigurationMgr;
	public IPAddressPoolMgr ipPoolMgr;

	public IPAddressPoolMgr getIpPoolMgr() {
		return ipPoolMgr;
	}

	public void setIpPoolMgr(final IPAddressPoolMgr ipPoolMgr) {
		this.ipPoolMgr = ipPoolMgr;
	}

	public NetworkConfigurationMgr getNetworkConfigurationMgr() {
		return networkConfigurationMgr;
	}

	public void setNetworkConfigurationMgr(
			final NetworkConfigurationMgr networkConfigurationMgr) {
		this.networkConfigurationMgr = networkConfigurationMgr;
	}

	/**
	 * One static log4j logger is shared by all calls; user-facing success events go through it at
	 * the custom SpectreLogLevel levels.
	 */
	private static final Logger logger = Logger.getLogger(NetworkConfigurationServiceEndPoint.class);

	@Override
	public String createNetworkConfiguration(final NetworkConfiguration networkConfiguration)
			throws SpectreFaultMsg {
		String createdNetworkConfigurationId = null;
		logger.info("\nTrying to obtain default Network Template\n");
		com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration daoNetworkConfiguration = null;
		
		// Read before the try block, so a failure to resolve the user escapes as a raw exception
		// instead of being turned into a SpectreFaultMsg.
		String userName = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
		try {
			logger.debug("Calling validateNetworkConfiguration.");
			// Runs before any change to the input; a validation error arrives as
			// RuntimeSpectreException, is caught below and becomes a fault, and nothing is
			// persisted.
			validateNetworkConfiguration(networkConfiguration);
			logger.debug("Back from validateNetworkConfiguration.");
			
			// ensure id is unset //
			networkConfiguration.setId(null);
			
			// The config id and, for static networks, each IpRange id are cleared, so no
			// client-supplied identifier reaches the translated entity. The new id comes back from
			// the manager. A static configuration whose static properties are null throws here and
			// ends as a fault with a null message.
			if(networkConfiguration.isIsStatic()==true){
				for(final IpRange iprange : networkConfiguration.getStaticProperties().getIpRange()){
					iprange.setId(null);
				}
			}

			// Persist the dao object in the database.

			// dto to dao conversion
			daoNetworkConfiguration = new com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration();
			// The translator fills the passed-in entity and returns it typed generally, so the
			// cast is required; the instance built on the previous line is only the target.
			daoNetworkConfiguration = (com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration)NetworkConfigurationDTO.translateWSObjectToDAOObject(networkConfiguration, daoNetworkConfiguration);
			daoNetworkConfiguration.setCreatedBy(userName);
			daoNetworkConfiguration.setUpdatedBy(userName);
			// Created and updated dates come from two separate getUTCDate calls, so they can
			// differ slightly.
			daoNetworkConfiguration.setCreatedDate(SpectreUtils.getUTCDate());
			daoNetworkConfiguration.setUpdatedDate(SpectreUtils.getUTCDate());
			createdNetworkConfigurationId = networkConfigurationMgr
					.createNetworkConfiguration(daoNetworkConfiguration);
		}catch (final RuntimeSpectreException ex) {
			logger.error("Runtime SpectreException caught: " + ex.getMessage(), ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}catch (final Exception e) {	
			logger.error("Other Exception caught: " + e.getLocalizedMessage(), e);
			// Non-Spectre failures carry no message string; the client sees only the fault detail
			// built from the exception.
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}

		// Reached only when the try block completed, since both catch blocks rethrow, so
		// daoNetworkConfiguration is non-null here. This success event uses USER_FACING_SUCCESS
		// while update and delete log at USER_FACING.
		FriendlyLogMessage flm = FriendlyLogMessage.createLogMessage(
				FriendlyLogMessage.Severity.INFORMATION,
				FriendlyLogMessage.Category.NETWORK_CONF, userName,
				new String[] { "NC_CREATE_NEW_SUCCESS", daoNetworkConfiguration.getName() });
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, flm);

		return createdNetworkConfigurationId;
	}

	/**
	 * Validates a Network Configuration web service object against domain specific rules.  This function will 
	 * raise a SpectreException on error.
	 * 
	 * @param wsNetworkConfiguration
	 */
	private void validateNetworkConfiguration(NetworkConfiguration wsNetworkConfiguration) {
		logger.info("Validating Network Configuration");
		try {
			
			// The checks run inside the ValidatedNetworkConfiguration constructor; the object
			// itself is discarded, and only a thrown exception matters.
			new ValidatedNetworkConfiguration(wsNetworkConfiguration);
			
		} catch (RuntimeSpectreException e) {
			logger.debug("Spectre Exception caught validating network configuration: " +
					e.getLCErrorCode() + ": " + e.getLCErrorStr(), e);
			// Spectre exceptions are rethrown unchanged so their own error code, not the generic
			// one below, reaches the client.
			throw e;
		} catch (Exception e) {
			logger.debug("Exception caught validating Network Configuration: " + e.getLocalizedMessage(), e);
			// Any other failure is logged with its root cause when one exists and is then replaced
			// by SKYHAWK_NC_INVALID_DATA, so callers never see the original exception type.
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (null != rootCause) {
				logger.error(String.format("Invalid Network Configuration specified: %s", rootCause.getLocalizedMessage()));
			} else {
				e.printStackTrace();
				logger.error("Exception encountered while validating Network Configuration." + e.getMessage());
			}
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_DATA.getErrorCode(), "NetworkConfiguration");
		} 
	}

	@Override
	public BriefNetworkConfigurationList getAllBriefNetworkConfigurations(
			NetworkType networkType, NetworkPagination networkPagination)
					throws SpectreFaultMsg {
		logger.debug("In getAllBriefNetworkConfigurations-EndPoint");
		BriefNetworkConfigurationList briefNetworkConfigurationList = new BriefNetworkConfigurationList();
		List<com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration> lstDaoNetworkConfiguration = null;
		List<NetworkConfiguration> lstWsNetworkConfiguration = new ArrayList<NetworkConfiguration>();
		String strnetworkType = null;
		String strUserField = null;
		// Stays -1 only if counting fails, and then a fault is thrown, so a returned list never
		// carries -1.
		int iTotalRecords = -1;
		try {
			logger.info("Getting the total number of Network Configuration records in the Database");
			// The total is counted over all configurations of the requested networkType (all types
			// without one). It ignores pagination, so it can exceed the number of items returned on
			// this page.
			iTotalRecords = networkType == null ? networkConfigurationMgr.countTotalNetworkConfigurations()
					: networkConfigurationMgr.findNetworkConfigurations(networkType.value(), OFFSET, LIMIT, USER_FIELD, IS_ASCENDING).size();
			logger.info("Getting the list of all Network Configurations from Database");
			logger.debug("Network Type Filter : " + networkType);
			// A null strnetworkType means no type filter is applied to the page query.
			if(networkType != null){
				strnetworkType = networkType.value();
			}
			// Without pagination every matching configuration is fetched with the default
			// arguments, so list size and totalRecords should agree.
			if(networkPagination == null){
				logger.info("Pagination object is null. Get all Network Configurations");
				lstDaoNetworkConfiguration = networkConfigurationMgr.findNetworkConfigurations(strnetworkType, OFFSET
						, LIMIT, USER_FIELD, IS_ASCENDING);
			}else{
				logger.info("Pagination object is valid. Use pagination object values");
				logger.debug("Pagination offset : " + networkPagination.getOffset());
				logger.debug("Pagination limit : " + networkPagination.getLimit());
				logger.debug("Pagination userField : " + networkPagination.getSortBy());
				logger.debug("Pagination isAscending : " + networkPagination.isAscending());
				// With no sort field the user field stays null and ordering is left to the
				// manager.
				if(networkPagination.getSortBy() != null){
					strUserField = networkPagination.getSortBy().value();
				}
				// Offset and limit are passed through unchecked. If the manager returns 10 of 25
				// matching rows, the response holds 10 items with totalRecords 25.
				lstDaoNetworkConfiguration = networkConfigurationMgr.findNetworkConfigurations(
						strnetworkType, networkPagination.getOffset(), networkPagination.getLimit(), strUserField, networkPagination.isAscending());
			}

			// A null result from the manager yields an empty list rather than an error.
			if(lstDaoNetworkConfiguration !=null){
				logger.info("Number of Network Configurations retrieved from the Database : " + lstDaoNetworkConfiguration.size());
				logger.info("Translating Database objects to Web Service objects");
				for(final Iterator<com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration> iterator = lstDaoNetworkConfiguration.iterator(); iterator.hasNext();){
					NetworkConfiguration tmpNetworkConfiguration = new NetworkConfiguration();
					// Uses the brief translation; getNetworkConfiguration uses the detailed one,
					// so list items can hold fewer fields than a single fetch.
					tmpNetworkConfiguration = (NetworkConfiguration)NetworkConfigurationDTO.translateDAOObjectToWSObject(iterator.next(), tmpNetworkConfiguration);
					lstWsNetworkConfiguration.add(tmpNetworkConfiguration);
				} 
			}

		}catch (final RuntimeSpectreException ex) {
			// Logs an empty message with the stack trace, then wraps the failure like the other
			// operations do.
			logger.error("", ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}catch (final Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		logger.info("Number of Network Configuration to be returned : " + lstWsNetworkConfiguration.size());
		logger.debug("Exiting method getAllBriefNetworkConfigurations() in EndPoint");

		// The response is filled only after the try block succeeds, so a failure never returns a
		// partial page.
		briefNetworkConfigurationList.getNetworkConfiguration().addAll(lstWsNetworkConfiguration);
		briefNetworkConfigurationList.setTotalRecords(iTotalRecords);

		return briefNetworkConfigurationList;
	}

	@Override
	public NetworkConfiguration getNetworkConfiguration(
			String networkConfigurationID) throws SpectreFaultMsg {
		logger.debug("In getNetworkConfiguration-EndPoint");
		NetworkConfiguration wsNetworkConfiguration = null;
		com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration daoNetworkConfiguration;
		try{
			// A null id becomes SKYHAWK_GEN_INVALID_DATA, which the catch below turns into a
			// fault.
			if(null == networkConfigurationID){
				logger.error(String.format("Invalid input arguments"));
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode(), "NetworksConfiguration");
			}
			daoNetworkConfiguration = networkConfigurationMgr.findNetworkConfigurationById(networkConfigurationID);

			// An unknown id returns null to the client rather than a fault.
			if(null != daoNetworkConfiguration){
				wsNetworkConfiguration = new NetworkConfiguration();
				wsNetworkConfiguration = (NetworkConfiguration)NetworkConfigurationDTO.translateDetailedDAOObjectToDetailedWSObject(daoNetworkConfiguration, wsNetworkConfiguration);
			}
		}catch (final RuntimeSpectreException ex) {
			logger.error("Runtime SpectreException caught: " + ex.getMessage(), ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}catch (final Exception e) {
			logger.error("Other Exception caught: " + e.getLocalizedMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		logger.debug("Exiting getNetworkConfiguration-EndPoint");
		return wsNetworkConfiguration;
	}

	@Override
	public void deleteNetworkConfiguration(String networkConfigurationID)
			throws SpectreFaultMsg {
		logger.debug("In deleteNetworkConfiguration-EndPoint");
		com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration daoNetworkConfiguration;
		try{
			if(null == networkConfigurationID){
				logger.error(String.format("Invalid input arguments"));
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode(), "NetworksConfiguration");
			}
			// An unknown id is ignored: nothing is deleted, no fault is raised and no success
			// message is logged.
			daoNetworkConfiguration = networkConfigurationMgr.findNetworkConfigurationById(networkConfigurationID);

			if(null != daoNetworkConfiguration){
				//Check if the Network Configuration is in use or not.
				//If it is in use, we will not be able to delete it.
				//Get the list of all templates associated with this NC.
				List<TemplateDetail> lstNetworkTemplates = networkConfigurationMgr.getTemplatesByNetworkID(networkConfigurationID);
				// A configuration still referenced by any template cannot be deleted. The
				// SKYHAWK_NC_IN_USE error lists the template names, e.g. " Templates : web,db,",
				// and the delete below is never reached.
				if(null != lstNetworkTemplates && lstNetworkTemplates.size() > 0){
					logger.debug("Template List Size : " + lstNetworkTemplates.size());
					StringBuilder strBldrTemplateNames = new StringBuilder();
					for(TemplateDetail aassociatedTemplate : lstNetworkTemplates){
						strBldrTemplateNames.append(aassociatedTemplate.getName());
						strBldrTemplateNames.append(delimiter);
					}
					logger.error(String.format("Network configuration is in use. Unable to delete"));
					SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_NC_IN_USE.getErrorCode(), " Templates : "+strBldrTemplateNames);
				}
				networkConfigurationMgr.deleteNetworkConfiguration(daoNetworkConfiguration);

				// The user comes from getLoggedInUserName, which falls back to a default instead
				// of failing, so a delete already done is never reported as a fault because of the
				// user lookup.
				FriendlyLogMessage flm = FriendlyLogMessage.createLogMessage(
						FriendlyLogMessage.Severity.INFORMATION,
						FriendlyLogMessage.Category.NETWORK_CONF, getLoggedInUserName(),
						new String[] { "NC_DELETE_SUCCESS", daoNetworkConfiguration.getName() });
				logger.log(SpectreLogLevel.USER_FACING, flm);
			}
		}catch (final RuntimeSpectreException ex) {
			logger.error("Runtime SpectreException caught: " + ex.getMessage(), ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}catch (final Exception e) {
			logger.error("Other Exception caught: " + e.getLocalizedMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		logger.debug("Exiting deleteNetworkConfiguration-EndPoint");
	}

	@Override
	public void updateNetworkConfiguration(NetworkConfiguration newNetworkConfiguration)
			throws SpectreFaultMsg {
		logger.debug("In updateNetworkConfiguration-EndPoint");
		
		// As in create, the user is resolved outside the try block, so a lookup failure is not
		// wrapped as a fault.
		String userName = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
		try{
			if(null == newNetworkConfiguration){
				logger.error(String.format("Invalid input arguments"));
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode(), "NetworksConfiguration");
			}
			logger.debug("Calling validateNetworkConfiguration.");
			validateNetworkConfiguration(newNetworkConfiguration);
			logger.debug("Back from validateNetworkConfiguration.");
			// Unlike create, the web-service object goes to the manager untranslated, together
			// with the user name, and its ids are left as supplied.
			networkConfigurationMgr.updateNetworkConfiguration(newNetworkConfiguration,userName);

			FriendlyLogMessage flm = FriendlyLogMessage.createLogMessage(
					FriendlyLogMessage.Severity.INFORMATION,
					FriendlyLogMessage.Category.NETWORK_CONF, userName,
					new String[] { "NC_UPDATE_SUCCESS", newNetworkConfiguration.getName() });
			// Logged only after the manager call returns, so a failed update produces a fault and
			// no success event.
			logger.log(SpectreLogLevel.USER_FACING, flm);
		}catch (final RuntimeSpectreException ex) {
			logger.error("Runtime SpectreException caught: " + ex.getMessage(), ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}catch (final Exception e) {
			logger.error("Other Exception caught: " + e.getLocalizedMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		logger.debug("Exiting updateNetworkConfiguration-EndPoint");
	}

	@Override
	public IPAddressPoolUsage getIPAddressPoolUsageByNetworkID(
			String networkConfigurationID) throws SpectreFaultMsg {
		logger.info(String.format("Get IP Address Pool Usage By NetworkID: %s ", networkConfigurationID));
		try {
			// No null check on the id here; whatever the manager does with it decides the outcome.
			return networkConfigurationMgr.getIPAddressPoolUsageByNetworkID(networkConfigurationID);
		} catch (Exception e) {
			logger.error("", e);
			// Every exception, Spectre or not, becomes a fault carrying e.getMessage(), unlike the
			// CRUD operations, which pass null for non-Spectre errors.
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public List<TemplateDetail> getTemplatesByNetworkID(
			String networkConfigurationID) throws SpectreFaultMsg {
		logger.info(String.format("Get Templates By Network ID: %s", networkConfigurationID));
		try {
			// Same lookup the delete operation uses for its in-use check, exposed directly to
			// clients with the same fault handling as pool usage.
			return networkConfigurationMgr.getTemplatesByNetworkID(networkConfigurationID);
		} catch (Exception e) {
			logger.error("", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}
	/**
	 * This function gets the logged in user name 
	 * @return logged in user name
	 */
	private String getLoggedInUserName(){
		// Returned when the permission-user lookup throws, for example when no message context is
		// available; the exception is swallowed on purpose.
		String sUserName = "Default-Admin";
		try {
			String userName = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
			sUserName = userName;
		} catch (Exception e) {
			// do nothing
		}
		return sUserName;
	}
}
