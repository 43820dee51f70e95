/*
 * Turns requests about an IOM device into request objects for a DFM web-service client, sends
 * them, and turns each reply's Status into either a result or a DfmAdapterException. Most
 * operations follow one path: SkyhawkDfmMapper builds a DeviceLogin (and often a profile) from the
 * IP and credential, the request goes through the single lazily created DFMClient, and a
 * non-success status becomes an exception that carries that status. Each method that calls the
 * client uses the same catch policy: WnmException is wrapped, DfmAdapterException is logged and
 * rethrown unchanged, and any other exception becomes a DfmAdapterException coded
 * WNM_CONNECTION_ERROR. Firmware updates run asynchronously: updateFirmware submits the job and
 * then blocks in getStatus, polling until it sees a final status or runs out of attempts.
 */
package com.selnenia.pg.skyhawk.dfm;

import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AddDeviceRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AddDeviceResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncUpdateFirmwareRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.CompareConfigurationProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.CompareConfigurationProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.ConfigurationProfile;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.ConfigurationProfileDiff;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployConfigurationProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployConfigurationProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployNetworkProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployNetworkProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeviceLogin;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeviceUserDiff;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.FirmwareUpdate;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetConnectivityRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetConnectivityResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetInventoryRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetInventoryResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetStatusRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetStatusResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.NetworkProfile;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveDeviceRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveDeviceResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveNetworkProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveNetworkProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.ResetDeviceConfigurationRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.ResetDeviceConfigurationResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SwitchAssetDiff;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SysLogServerDiff;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.TimeZoneConfigDiff;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.service.WnmException;
import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;
import com.selnenia.pg.skyhawk.dfm.wnmcommon.StatusCode;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * The only instance state is the client, so all callers of the singleton share one DFMClient;
 * every operation reads it through getDFMClient rather than using the field directly.
 */
public class DFMController {
	// One and only one instance of DFMController, obtained through the
	// synchronized getInstance().
	private static DFMController dfmController;
	/**
	 * Set on first use by getDFMClient or injected through setWnmCimClient; because reads go
	 * through getDFMClient, a null here is replaced with a new DFMClient before any request is
	 * sent.
	 */
	private DFMClient dfmClient = null;
	/**
	 * Milliseconds, since Thread.sleep takes milliseconds: one minute per wait in getStatus, so 20
	 * polls that all come back unfinished keep the caller blocked for about 20 minutes.
	 */
	private final long ASYNC_RESPONSE_WAIT_TIME = 60000L;
	private static final Logger log = Logger.getLogger(DFMController.class);

	/**
	 * Private so that instances come only from getInstance.
	 */
	private DFMController() {
	}

	/**
	 * Creates the client under the instance lock, so two threads that both find it null on first
	 * use still build only one DFMClient.
	 */
	private DFMClient getDFMClient() {
		synchronized (this) {
			if (dfmClient == null) {
				dfmClient = new DFMClient();
			}
		}
		return dfmClient;
	}

	/**
	 * Class-level synchronization makes the null check and the construction one atomic step, so
	 * every caller gets the same controller.
	 */
	public static synchronized DFMController getInstance() {
		if (dfmController == null) {
			dfmController = new DFMController();
		}
		return dfmController;
	}

	/**
	 * Hands out the same client the request methods use, creating it first if needed.
	 */
	public DFMClient getWnmCimClient() {
		return getDFMClient();
	}

	/**
	 * Replaces the shared client, for example with a stub in tests; passing null makes the next
	 * getDFMClient call build a fresh DFMClient.
	 */
	public void setWnmCimClient(DFMClient dfmClient) {
		this.dfmClient = dfmClient;
	}

	/**
	 * Pushes a configuration profile converted from the IOM template to the device. Returns true
	 * only when the reply has a status whose code is SUCCESS. A reply with no status at all
	 * returns false without an exception, and any other status, including one with a null code, is
	 * thrown as a DfmAdapterException built from that status.
	 */
	public boolean deployConfigurationProfile(String deviceIP
										, IOMCredential iomCredential
										, IOMTemplate iomTemplate
										, String auditSessionId) throws DfmAdapterException {
		log.debug("DFMController:deployConfigurationProfile auditSessionId: " + auditSessionId);
		boolean retVal = false;
		// The login and profile are built before the try block, so an exception from the mapper
		// reaches the caller as is instead of being turned into WNM_CONNECTION_ERROR.
		DeviceLogin deviceLogin = SkyhawkDfmMapper.createDeviceLogin(deviceIP, iomCredential);
		ConfigurationProfile configurationProfile = SkyhawkDfmMapper.convertIomTemplate(iomTemplate);

		DeployConfigurationProfileRequest deployConfigurationProfileRequest = new DeployConfigurationProfileRequest();
		deployConfigurationProfileRequest.setDeviceLogin(deviceLogin);
		deployConfigurationProfileRequest.setConfigurationProfile(configurationProfile);
		try {
			DeployConfigurationProfileResponse response = getDFMClient().deployConfigurationProfile(
					deployConfigurationProfileRequest);
			Status deployStatus = response.getStatus();
			if(deployStatus != null) {
				log.debug("DFMController:deployConfigurationProfile Status: " + deployStatus.getStatusCode());
				// The null code is tested first so equals is never called on null; both a null
				// code and any non-SUCCESS code count as failure.
				if(deployStatus.getStatusCode() == null || (!(deployStatus.getStatusCode().equals(
						StatusCode.SUCCESS)))) {
					DfmAdapterException dfmAdapterException = new DfmAdapterException(deployStatus);
					throw dfmAdapterException;
				}
				retVal = true;
			}
		}
		catch (WnmException wnmException) {
			log.error("WnmException occured on deployConfigurationProfile, Error Description: "
					+ wnmException.getMessage(), wnmException);
			DfmAdapterException dfmAdapterException = new DfmAdapterException(wnmException);
			throw dfmAdapterException;
		}
		catch (DfmAdapterException dfmAdapterException) {
			// This catch must stay ahead of the generic Exception catch: the status-based
			// exception thrown inside the try lands here and keeps its status and error ID, rather
			// than being replaced by a connection error.
			log.error("DFM DfmAdapterException occured on deployConfigurationProfile, Error Code "
					+ dfmAdapterException.getErrorID(), dfmAdapterException);
			throw dfmAdapterException;
		}
		catch (Exception exception) {
			log.error("Exception occured on deployConfigurationProfile, Error Description: "
					+ exception.getMessage(), exception);
			// Any other exception reaching this point is reported with the WNM_CONNECTION_ERROR
			// code, and the original exception is not passed to the new one, only logged above.
			DfmAdapterException dfmAdapterException = new DfmAdapterException();
			dfmAdapterException.setErrorID(DFMErrorCodes.WNM_CONNECTION_ERROR.getErrorCode());
			throw dfmAdapterException;
		}
		return retVal;
	}
	
	/**
	 * Asks the service to compare the given profile with the device's current configuration and
	 * returns the diff unchanged, which may be null when the reply holds none. It throws
	 * DfmAdapterException without declaring it, which compiles only because that exception type is
	 * unchecked.
	 */
	public ConfigurationProfileDiff configProfileDiff(String deviceIP, IOMCredential iomCredential, ConfigurationProfile configurationProfile){
		
		DeviceLogin deviceLogin = SkyhawkDfmMapper.createDeviceLogin(deviceIP, iomCredential);
		CompareConfigurationProfileRequest compareConfigurationProfileRequest = new CompareConfigurationProfileRequest();
		compareConfigurationProfileRequest.setConfigurationProfile(configurationProfile);
		compareConfigurationProfileRequest.setDeviceLogin(deviceLogin);

		ConfigurationProfileDiff configDiff = null;
		try {
			CompareConfigurationProfileResponse compareConfigurationProfileResponse = getDFMClient()
					.compareConfigurationProfile(compareConfigurationProfileRequest);
			Status compareProfileStatus = compareConfigurationProfileResponse.getStatus();
			log.debug("DFMController:CompareConfigurationProfile Status: " + compareProfileStatus.getStatusCode());
			log.debug("DFMController:compareConfigurationProfileResponse Response: "
					+ compareConfigurationProfileResponse);
			// The code is compared by identity, so a null code also fails this test and is thrown
			// with its status.
			if (compareProfileStatus.getStatusCode() != StatusCode.SUCCESS) {
				DfmAdapterException dfmAdapterException = new DfmAdapterException(compareProfileStatus);
				throw dfmAdapterException;
			}
			configDiff = compareConfigurationProfileResponse.getConfigurationProfileDiff();
		}
		catch (WnmException wnmException) {
			log.error("WnmException occured on CompareConfigurationProfile, Error Description: "
					+ wnmException.getMessage(), wnmException);
			DfmAdapterException dfmAdapterException = new DfmAdapterException(wnmException);
			throw dfmAdapterException;
		}
		catch (DfmAdapterException dfmAdapterException) {
			log.error("DFM DfmAdapterException occured on CompareConfigurationProfile, Error Code "
					+ dfmAdapterException.getErrorID(), dfmAdapterException);
			throw dfmAdapterException;
		}
		catch (Exception exception) {
			log.error("Exception occured on CompareConfigurationProfile, Error Description: " + exception.getMessage(),
					exception);
			DfmAdapterException dfmAdapterException = new DfmAdapterException();
			dfmAdapterException.setErrorID(DFMErrorCodes.WNM_CONNECTION_ERROR.getErrorCode());
			throw dfmAdapterException;
		}
		return configDiff;
	}

	/**
	 * Runs the same comparison as configProfileDiff but reduces the diff to a yes or no answer. A
	 * null diff, or one whose four inspected parts show no difference, means compliant; service
	 * errors are thrown rather than reported as non-compliance.
	 */
	public boolean isCompliant(String deviceIP, IOMCredential iomCredential, ConfigurationProfile configurationProfile,
			String auditSessionId) throws DfmAdapterException {
		boolean isCompliant = true;
		DeviceLogin deviceLogin = SkyhawkDfmMapper.createDeviceLogin(deviceIP, iomCredential);
		CompareConfigurationProfileRequest compareConfigurationProfileRequest = new CompareConfigurationProfileRequest();
		compareConfigurationProfileRequest.setConfigurationProfile(configurationProfile);
		compareConfigurationProfileRequest.setDeviceLogin(deviceLogin);

		try {
			CompareConfigurationProfileResponse compareConfigurationProfileResponse = getDFMClient()
					.compareConfigurationProfile(compareConfigurationProfileRequest);
			Status compareProfileStatus = compareConfigurationProfileResponse.getStatus();
			log.debug("DFMController:CompareConfigurationProfile Status: " + compareProfileStatus.getStatusCode());
			log.debug("DFMController:compareConfigurationProfileResponse Response: "
					+ compareConfigurationProfileResponse);
			if (compareProfileStatus.getStatusCode() != StatusCode.SUCCESS) {
				DfmAdapterException dfmAdapterException = new DfmAdapterException(compareProfileStatus);
				throw dfmAdapterException;
			}

			ConfigurationProfileDiff configDiff = compareConfigurationProfileResponse.getConfigurationProfileDiff();
			// Only these four parts of the diff are read; anything else the diff may carry does
			// not affect the result.
			if (configDiff != null) {
				List<DeviceUserDiff> users = configDiff.getDeviceUsers();
				// User and syslog lists count as a difference when non-empty; asset and time-zone
				// entries count when present and their diff type renders as a non-empty string.
				// The else-if chain stops at the first difference, which is enough because every
				// branch only sets false. Example: an empty user list, no asset diff and one
				// syslog entry skip the first two branches and set false in the third.
				SwitchAssetDiff assetDiff = configDiff.getSwitchAsset();
				List<SysLogServerDiff> syslogDiff = configDiff.getSysLogServers();
				TimeZoneConfigDiff timeZoneDiff = configDiff.getTimeZoneConfig();

				// Any reported difference makes the device non-compliant
				if (users != null && (users.size() > 0)) {
					isCompliant = false;
				}

				else if (assetDiff != null && (!StringUtils.isEmpty(assetDiff.getDiffType().toString()))) {
					isCompliant = false;
				}

				else if (syslogDiff != null && (syslogDiff.size() > 0)) {
					isCompliant = false;
				}

				else if (timeZoneDiff != null && (!StringUtils.isEmpty(timeZoneDiff.getDiffType().toString()))) {
					isCompliant = false;
				}

			}
		}
		catch (WnmException wnmException) {
			log.error("WnmException occured on CompareConfigurationProfile, Error Description: "
					+ wnmException.getMessage(), wnmException);
			DfmAdapterException dfmAdapterException = new DfmAdapterException(wnmException);
			throw dfmAdapterException;
		}
		catch (DfmAdapterException dfmAdapterException) {
			log.error("DFM DfmAdapterException occured on CompareConfigurationProfile, Error Code "
					+ dfmAdapterException.getErrorID(), dfmAdapterException);
			throw dfmAdapterException;
		}
		catch (Exception exception) {
			log.error("Exception occured on CompareConfigurationProfile, Error Description: " + exception.getMessage(),
					exception);
			DfmAdapterException dfmAdapterException = new DfmAdapterException();
			dfmAdapterException.setErrorID(DFMErrorCodes.WNM_CONNECTION_ERROR.getErrorCode());
			throw dfmAdapterException;
		}
		return isCompliant;
	}

	/**
	 * Reads the device inventory and converts it into the Skyhawk IOMInventory model. A SUCCESS
	 * status with no inventory is also treated as a failure, so conversion is attempted only on a
	 * non-null inventory.
	 */
	public IOMInventory getIomInventory(String deviceIP, IOMCredential iomCredential) throws DfmAdapterException {
		IOMInventory iomInventory = null;
		log.debug("DFMController:getIomInventory Entered.");
		DeviceLogin deviceLogin = SkyhawkDfmMapper.createDeviceLogin(deviceIP, iomCredential);
		GetInventoryRequest getInventoryRequest = new GetInventoryRequest();
		getInventoryRequest.setDeviceLogin(deviceLogin);
		try {
			GetInventoryResponse dfmInventoryResponse = getDFMClient().getInventory(getInventoryRequest);
			Status inventoryStatus = dfmInventoryResponse.getStatus();
			log.debug("DFMController:getIomInventory Status: " + inventoryStatus.getStatusCode());
			log.debug("DFMController:getIomInventory Status: " + dfmInventoryResponse.toString());
			// When the inventory is missing, the exception carries whatever status came back,
			// which may be SUCCESS.
			if (inventoryStatus.getStatusCode() != StatusCode.SUCCESS
					|| dfmInventoryResponse.getInventory() == null) {
				DfmAdapterException dfmAdapterException = new DfmAdapterException(inventoryStatus);
				throw dfmAdapterException;
			}

			// convert the Inventory to skyhawk
			iomInventory = SkyhawkDfmMapper.convertDfmInventoryToSkyhawk(dfmInventoryResponse.getInventory());

		}
		catch (WnmException wnmException) {
			log.error("WnmException occured on getIomInventory, Error Description: " + wnmException.getMessage(),
					wnmException);
			DfmAdapterException dfmAdapterException = new DfmAdapterException(wnmException);
			throw dfmAdapterException;
		}
		catch (DfmAdapterException dfmAdapterException) {
			log.error("DFM DfmAdapterException occured on getIomInventory, Error Code "
					+ dfmAdapterException.getErrorID(), dfmAdapterException);
			throw dfmAdapterException;
		}
		catch (Exception exception) {
			log.error("Exception occured on getIomInventory, Error Description: " + exception.getMessage(), exception);
			DfmAdapterException dfmAdapterException = new DfmAdapterException();
			dfmAdapterException.setErrorID(DFMErrorCodes.WNM_CONNECTION_ERROR.getErrorCode());
			throw dfmAdapterException;
		}
		return iomInventory;
	}

	/**
	 * Collects the distinct native VLAN ids across the virtual connections and skips connections
	 * that have no native VLAN configuration. Example: vNICs with native VLANs 10, 10 and 20, plus
	 * one with none, give {10, 20}. A null or empty input returns an empty, mutable set, never
	 * null.
	 */
	public Set<Integer> getDistinctNativeVlanIds(Set<VirtualConnection> vNicList) {
		Set<Integer> nativeVlanIds = new HashSet<>();
		if (CollectionUtils.isEmpty(vNicList)) {
			return nativeVlanIds;
		}

		for (VirtualConnection vNic : vNicList) {
			NetworkConfiguration nativeNetwork = vNic.getNativevLanConfiguration();
			if (nativeNetwork != null && !nativeVlanIds.contains(nativeNetwork.getVlanId())) {
				nativeVlanIds.add(nativeNetwork.getVlanId());
			}
		}
		return nativeVlanIds;
	}

	/**
	 * Deploys the VLAN settings of the given vNICs to one port. When the vNICs agree on exactly
	 * one native VLAN, that id is sent and the nativeVlanId argument is overridden. The argument
	 * is used only when the set is null or empty or no vNIC has a native configuration. Returns
	 * normally on SUCCESS or when the reply has no status, and throws otherwise.
	 */
	public void deployNetworkProfile(String deviceIP, IOMCredential iomCredential, int port, Integer nativeVlanId, Set<VirtualConnection> vNicList,
			String auditSessionId) throws DfmAdapterException {
		log.debug("DFMController:deployNetworkProfile Entered.");
		DeviceLogin deviceLogin = SkyhawkDfmMapper.createDeviceLogin(deviceIP, iomCredential);
		if (!CollectionUtils.isEmpty(vNicList)) {
			Set<Integer> nativeVlanIds = getDistinctNativeVlanIds(vNicList);
			if (!CollectionUtils.isEmpty(nativeVlanIds)) {
				// Conflicting native VLANs among the vNICs are reported through ExceptionUtilities
				// with SKYHAWK_MULTIPLE_VLANS_ERROR, outside the try block, instead of one of them
				// being picked.
				if(nativeVlanIds.size() > 1) {
					log.error(String.format("DFMController:deployNetworkProfile: Multiple native vlans: %s "
							+ "identified for configuring on IOM: %s", nativeVlanIds.toString(), deviceIP));
					ExceptionUtilities.handleSpectreRuntimeException(DFMErrorCodes.SKYHAWK_MULTIPLE_VLANS_ERROR.getErrorCode());
				} 
			else {
				// Example: vNICs whose native VLANs are all 30 give {30}, so 30 is sent even if
				// the caller passed a different id.
				nativeVlanId = nativeVlanIds.iterator().next();
			}
			}
		}
		
		// Logs the id that will actually be deployed, after any override above, so it can differ
		// from the argument.
		log.info(String.format("DFMController:deployNetworkProfile: Native vlan: %s "
				+ "identified for configuring on IOM: %s", nativeVlanId, deviceIP));

		NetworkProfile networkProfile = SkyhawkDfmMapper.buildDfmNetworkProfile(port, nativeVlanId, vNicList);
		DeployNetworkProfileRequest deployNetworkProfileRequest = new DeployNetworkProfileRequest();
		deployNetworkProfileRequest.setDeviceLogin(deviceLogin);
		deployNetworkProfileRequest.setNetworkProfile(networkProfile);

		try {
			DeployNetworkProfileResponse response = getDFMClient().deployNetworkProfile(deployNetworkProfileRequest);
			Status deployStatus = response.getStatus();
			// A reply without a status is treated as success here, unlike in
			// deployConfigurationProfile, where it produces false.
			if (deployStatus != null) {
				log.debug("DFMController:deployNetworkProfile Status: " + deployStatus.getStatusCode());
				if (deployStatus.getStatusCode() == null || (!(StatusCode.SUCCESS.equals(deployStatus.getStatusCode())))) {
					DfmAdapterException dfmAdapterException = new DfmAdapterException(deployStatus);
					throw dfmAdapterException;
				}
			}
		}
		catch (WnmException wnmException) {
			log.error("WnmException occured on deployNetworkProfile, Error Description: " + wnmException.getMessage(),
					wnmException);
			DfmAdapterException dfmAdapterException = new DfmAdapterException(wnmException);
			throw dfmAdapterException;
		}
		catch (DfmAdapterException dfmAdapterException) {
			log.error("DFM DfmAdapterException occured on deployNetworkProfile, Error Description.", dfmAdapterException);
			throw dfmAdapterException;
		}
		catch (Exception exception) {
			log.error("Exception occured on deployNetworkProfile, Error Description: " + exception.getMessage(),
					exception);
			DfmAdapterException dfmAdapterException = new DfmAdapterException();
			dfmAdapterException.setErrorID(DFMErrorCodes.WNM_CONNECTION_ERROR.getErrorCode());
			throw dfmAdapterException;
		}
	}

	/**
	 * Clears the network settings on one port, using a profile built from the port number alone.
	 * Like deployNetworkProfile, it returns normally on SUCCESS or on a reply with no status, and
	 * throws otherwise.
	 */
	public void removeNetworkProfile(String deviceIP, IOMCredential iomCredential, int port, String auditSessionId)
			throws DfmAdapterException {
		log.debug("DFMController:removeNetworkProfile Entered.");
		DeviceLogin deviceLogin = SkyhawkDfmMapper.createDeviceLogin(deviceIP, iomCredential);

		NetworkProfile networkProfile = SkyhawkDfmMapper.buildDfmRemoveNetworkProfile(port);

		RemoveNetworkProfileRequest removeNetworkProfileRequest = new RemoveNetworkProfileRequest();
		removeNetworkProfileRequest.setDeviceLogin(deviceLogin);
		removeNetworkProfileRequest.setNetworkProfile(networkProfile);
		try {
			RemoveNetworkProfileResponse response = getDFMClient().removeNetworkProfile(removeNetworkProfileRequest);
			Status deployStatus = response.getStatus();
			if(deployStatus != null) {
				log.debug("DFMController:removeNetworkProfile Status: " + deployStatus.getStatusCode());
				if (response.getStatus().getStatusCode() == null
						|| (!(response.getStatus().getStatusCode().equals(StatusCode.SUCCESS)))) {
					DfmAdapterException dfmAdapterException = new DfmAdapterException(response.getStatus());
					throw dfmAdapterException;
				}
			}
		}
		catch (WnmException wnmException) {
			log.error("WnmException occured on removeNetworkProfile, Error Description: " + wnmException.getMessage());
			DfmAdapterException dfmAdapterException = new DfmAdapterException(wnmException);
			throw dfmAdapterException;
		}
		catch (DfmAdapterException dfmAdapterException) {
			log.error("DFM DfmAdapterException occured on remove network Profile, Error Code "
					+ dfmAdapterException.getErrorID(), dfmAdapterException);
			throw dfmAdapterException;
		}
		catch (Exception exception) {
			log.error("Exception occured on removeNetworkProfile, Error Description: " + exception.getMessage());
			DfmAdapterException dfmAdapterException = new DfmAdapterException();
			dfmAdapterException.setErrorID(DFMErrorCodes.WNM_CONNECTION_ERROR.getErrorCode());
			throw dfmAdapterException;
		}
	}

	/**
	 * Resets the device configuration. Every normal exit returns true. A null code or any
	 * non-SUCCESS code is thrown as a DfmAdapterException, so callers do not need to check for
	 * false.
	 */
	public boolean resetSwitch(String deviceIP, IOMCredential iomCredential, String auditSessionId)
			throws DfmAdapterException {
		log.debug("DFMController:resetSwitch Entered.");
		boolean retVal = false;
		DeviceLogin deviceLogin = SkyhawkDfmMapper.createDeviceLogin(deviceIP, iomCredential);
		ResetDeviceConfigurationRequest resetDeviceConfigurationRequest = new ResetDeviceConfigurationRequest();
		resetDeviceConfigurationRequest.setDeviceLogin(deviceLogin);
		try {
			ResetDeviceConfigurationResponse response = getDFMClient().resetDeviceConfiguration(
					resetDeviceConfigurationRequest);
			Status deployStatus = response.getStatus();
			log.debug("DFMController:resetSwitch Status: " + deployStatus.getStatusCode());
			// The status and its code are both checked for null before the code is compared by
			// identity with SUCCESS.
			if (response.getStatus() == null || response.getStatus().getStatusCode() == null
					|| (!(response.getStatus().getStatusCode() == (StatusCode.SUCCESS)))) {
				DfmAdapterException dfmAdapterException = new DfmAdapterException(deployStatus);
				throw dfmAdapterException;
			}
			retVal = true;
		}
		catch (WnmException wnmException) {
			log.error("WnmException occured on resetSwitch, Error Description: " + wnmException.getMessage());
			DfmAdapterException dfmAdapterException = new DfmAdapterException(wnmException);
			throw dfmAdapterException;
		}
		catch (DfmAdapterException dfmAdapterException) {
			log.error("DFM DfmAdapterException occured on reset, Error Code " + dfmAdapterException.getErrorID(),
					dfmAdapterException);
			throw dfmAdapterException;
		}
		catch (Exception exception) {
			log.error("Exception occured on resetSwitch, Error Description: " + exception.getMessage());
			DfmAdapterException dfmAdapterException = new DfmAdapterException();
			dfmAdapterException.setErrorID(DFMErrorCodes.WNM_CONNECTION_ERROR.getErrorCode());
			throw dfmAdapterException;
		}
		return retVal;
	}

	/**
	 * Registers the device with the service under the given id, together with its login. On a
	 * normal exit the result is always true; failed replies are thrown like those of the other
	 * operations.
	 */
	public boolean addDevice(String deviceIP, IOMCredential iomCredential, String deviceID) throws DfmAdapterException {
		log.debug("DFMController:addDevice Entered.");
		boolean retVal = false;
		DeviceLogin deviceLogin = SkyhawkDfmMapper.createDeviceLogin(deviceIP, iomCredential);
		AddDeviceRequest addDeviceRequest = new AddDeviceRequest();
		// Only null is rejected; an empty id is sent. The device login above is built even when
		// the id is missing.
		if (deviceID != null) {
			addDeviceRequest.setDeviceID(deviceID);
			addDeviceRequest.setDeviceLogin(deviceLogin);
			try {
				AddDeviceResponse response = getDFMClient().addDevice(addDeviceRequest);
				Status status = response.getStatus();
				log.debug("DFMController:addDevice Status: " + status.getStatusCode());
				if (response.getStatus() == null || response.getStatus().getStatusCode() == null
						|| (!(response.getStatus().getStatusCode().equals(StatusCode.SUCCESS)))) {
					DfmAdapterException dfmAdapterException = new DfmAdapterException(status);
					throw dfmAdapterException;
				}
				retVal = true;
			}
			catch (WnmException wnmException) {
				log.error("WnmException occured on addDevice, Error Description: " + wnmException.getMessage());
				DfmAdapterException dfmAdapterException = new DfmAdapterException(wnmException);
				throw dfmAdapterException;
			}
			catch (DfmAdapterException dfmAdapterException) {
				log.error("DFM DfmAdapterException occured on addDevice, Error Code "
						+ dfmAdapterException.getErrorID(), dfmAdapterException);
				throw dfmAdapterException;
			}
			catch (Exception exception) {
				log.error("Exception occured on addDevice, Error Description: " + exception.getMessage());
				DfmAdapterException dfmAdapterException = new DfmAdapterException();
				dfmAdapterException.setErrorID(DFMErrorCodes.WNM_CONNECTION_ERROR.getErrorCode());
				throw dfmAdapterException;
			}
		}
		else {
			log.error("Exception occured on addDevice,device Id is null");
				// Thrown outside any try block, so this RuntimeSpectreException reaches the caller
				// as is and is not wrapped into a DfmAdapterException.
				throw new RuntimeSpectreException(DFMErrorCodes.SKYHAWK_INVALID_IOM_DEVICE_ID.getErrorCode());
		}
		return retVal;
	}

	/**
	 * Unregisters a device by id alone; unlike addDevice, it sends no device login. Rejecting a
	 * null id and the true-or-throw result work as in addDevice.
	 */
	public boolean removeDevice(String deviceID) throws DfmAdapterException {
		log.debug("DFMController:removeDevice Entered.");
		boolean retVal = false;
		RemoveDeviceRequest removeDeviceRequest = new RemoveDeviceRequest();
		if (deviceID != null) {
			removeDeviceRequest.setDeviceID(deviceID);
			try {
				RemoveDeviceResponse response = getDFMClient().removeDevice(removeDeviceRequest);
				Status status = response.getStatus();
				log.debug("DFMController:removeDevice Status: " + status.getStatusCode());
				if (response.getStatus() == null || response.getStatus().getStatusCode() == null
						|| (!(response.getStatus().getStatusCode().equals(StatusCode.SUCCESS)))) {
					DfmAdapterException dfmAdapterException = new DfmAdapterException(status);
					throw dfmAdapterException;
				}
				retVal = true;
			}
			catch (WnmException wnmException) {
				log.error("WnmException occured on removeDevice, Error Description: " + wnmException.getMessage());
				DfmAdapterException dfmAdapterException = new DfmAdapterException(wnmException);
				throw dfmAdapterException;
			}
			catch (DfmAdapterException dfmAdapterException) {
				log.error("DFM DfmAdapterException occured on removeDevice, Error Code "
						+ dfmAdapterException.getErrorID(), dfmAdapterException);
				throw dfmAdapterException;
			}
			catch (Exception exception) {
				log.error("Exception occured on removeDevice, Error Description: " + exception.getMessage());
				DfmAdapterException dfmAdapterException = new DfmAdapterException();
				dfmAdapterException.setErrorID(DFMErrorCodes.WNM_CONNECTION_ERROR.getErrorCode());
				throw dfmAdapterException;
			}
		}
		else {
			throw new RuntimeSpectreException(DFMErrorCodes.SKYHAWK_INVALID_IOM_DEVICE_ID.getErrorCode());
		}
		return retVal;
	}

	/**
	 * Starts an asynchronous firmware update from the given location and blocks until it finishes.
	 * The result is true only when polling sees SUCCESS. A blank request id, or a job still
	 * unfinished after all polls, returns false without an exception.
	 */
	public boolean updateFirmware(String deviceIP, IOMCredential iomCredential, String URL, String auditSessionId)
			throws DfmAdapterException {
		log.debug("DFMController:updateFirmware Entered.");
		boolean isFirmwareUpdated = false;
		DeviceLogin deviceLogin = SkyhawkDfmMapper.createDeviceLogin(deviceIP, iomCredential);
		// The credential and auditSessionId are passed to the firmware job builder along with the
		// URL, in addition to the login built above.
		FirmwareUpdate firmwareUpdate = SkyhawkDfmMapper.buildFirmwareUpdate(iomCredential, URL, auditSessionId);
		AsyncUpdateFirmwareRequest updateFirmwareRequest = new AsyncUpdateFirmwareRequest();
		updateFirmwareRequest.setDeviceLogin(deviceLogin);
		updateFirmwareRequest.setFirmwareUpdate(firmwareUpdate);
		try {
			AsyncResponse response = getDFMClient().asyncUpdateFirmware(updateFirmwareRequest);
			Status status = response.getStatus();
			log.debug("DFMController:updateFirmware Status: " + status.getStatusCode());
			// SUBMITTED is the only answer accepted at this step; even SUCCESS is treated as a
			// failure and thrown with its status.
			if (status.getStatusCode() != StatusCode.SUBMITTED) {
				log.debug("failed to submit updateFirmware, Status: " + status.getStatusCode());
				DfmAdapterException dfmAdapterException = new DfmAdapterException(status);
				throw dfmAdapterException;
			}
			// StringUtils.isBlank treats null, empty and whitespace-only ids alike, so each of
			// them skips polling and leaves the result false.
			if (!StringUtils.isBlank(response.getRequestID())) {
				isFirmwareUpdated = getStatus(response.getRequestID());
			}
			else {
				log.debug("failed to get requestID from response, Status: " + status.getStatusCode());
			}
		}
		catch (WnmException wnmException) {
			log.error("WnmException occured on updateFirmware, Error Description: " + wnmException.getMessage());
			DfmAdapterException dfmAdapterException = new DfmAdapterException(wnmException);
			throw dfmAdapterException;
		}
		catch (DfmAdapterException dfmAdapterException) {
			log.error("DFM DfmAdapterException occured on update firmware, Error Code "
					+ dfmAdapterException.getErrorID(), dfmAdapterException);
			throw dfmAdapterException;
		}
		catch (Exception exception) {
			log.error("Exception occured on updateFirmware, Error Description: " + exception.getMessage());
			DfmAdapterException dfmAdapterException = new DfmAdapterException();
			dfmAdapterException.setErrorID(DFMErrorCodes.WNM_CONNECTION_ERROR.getErrorCode());
			throw dfmAdapterException;
		}
		return isFirmwareUpdated;
	}

	/**
	 * Polls the service for the outcome of an asynchronous request, at most 20 times. SUCCESS ends
	 * the loop with true, FAILURE throws a DfmAdapterException built from the status, and any
	 * other code sleeps ASYNC_RESPONSE_WAIT_TIME before the next poll. Example: if all 20 polls
	 * are unfinished, there are 20 one-minute sleeps, including one after the last poll, and the
	 * method returns false.
	 */
	public boolean getStatus(String requestId) {
		log.debug("DFMController:getStatus Entered.");
		boolean isResponseRecieved = false;
		GetStatusRequest getStatusRequest = new GetStatusRequest();
		getStatusRequest.setRequestID(requestId);
		try {
			// Poll the async request, waiting between attempts
			for (int i = 0; i < 20; i++) {
				log.debug("calling getStatus for request id: " + requestId);
				GetStatusResponse response = getDFMClient().getStatus(getStatusRequest);
				Status status = response.getStatus();
				StatusCode statusCode = status.getStatusCode();
				// Any answer other than SUCCESS or FAILURE, including a null code, counts as still
				// running.
				if (statusCode == StatusCode.SUCCESS) {
					isResponseRecieved = true;
					log.debug("getStatus successful for request id: " + requestId);
					break;
				}
				else if (statusCode == StatusCode.FAILURE) {
					isResponseRecieved = false;
					log.debug("getStatus failed for request id: " + requestId + ", status description is : "
							+ status.getStatusDescription());
					DfmAdapterException dfmAdapterException = new DfmAdapterException(status);
					throw dfmAdapterException;
				}
				else {
					// An interrupt during this sleep raises InterruptedException, which the
					// generic catch below turns into WNM_CONNECTION_ERROR.
					Thread.sleep(ASYNC_RESPONSE_WAIT_TIME);
				}
			}

		}
		catch (WnmException wnmException) {
			log.error("WnmException occured on checkAsyncResponse, Error Description: " + wnmException.getMessage());
			DfmAdapterException dfmAdapterException = new DfmAdapterException(wnmException);
			throw dfmAdapterException;
		}
		catch (DfmAdapterException dfmAdapterException) {
			log.error("DFM DfmAdapterException occured on checkAsyncResponse, Error Code "
					+ dfmAdapterException.getErrorID(), dfmAdapterException);
			throw dfmAdapterException;
		}
		catch (Exception exception) {
			log.error("Exception occured on checkAsyncResponse, Error Description: " + exception.getMessage());
			DfmAdapterException dfmAdapterException = new DfmAdapterException();
			dfmAdapterException.setErrorID(DFMErrorCodes.WNM_CONNECTION_ERROR.getErrorCode());
			throw dfmAdapterException;
		}
		return isResponseRecieved;
	}

	/**
	 * Fetches connectivity data and returns the whole response to the caller. A reply with no
	 * status is returned as is; only a status that is present and not SUCCESS is thrown as a
	 * DfmAdapterException.
	 */
	public GetConnectivityResponse getConnectivity(String deviceIP, IOMCredential iomCredential) {
		GetConnectivityResponse response = null;
		log.debug("DFMController:getConnectivity Entered.");
		DeviceLogin deviceLogin = SkyhawkDfmMapper.createDeviceLogin(deviceIP, iomCredential);
		GetConnectivityRequest getConnectivityRequest = new GetConnectivityRequest();
		getConnectivityRequest.setDeviceLogin(deviceLogin);
		try {
			 response = getDFMClient().getConnectivity(getConnectivityRequest);
			Status status = response.getStatus();
			log.debug("DFMController:getIomInventory Status: " + (status != null ? status.getStatusCode() : null));
			log.debug("DFMController:getIomInventory Status: " + status);
			
			// The null check lets a reply without a status through, which differs from the
			// inventory path, where a status is always read.
			if (status != null && status.getStatusCode() != StatusCode.SUCCESS) {
				DfmAdapterException dfmAdapterException = new DfmAdapterException(status);
				throw dfmAdapterException;
			}

		}
		catch (WnmException wnmException) {
			log.error("WnmException occured on getConnectivity, Error Description: " + wnmException.getMessage(),
					wnmException);
			DfmAdapterException dfmAdapterException = new DfmAdapterException(wnmException);
			throw dfmAdapterException;
		}
		catch (DfmAdapterException dfmAdapterException) {
			log.error("DFM DfmAdapterException occured on getConnectivity, Error Code "
					+ dfmAdapterException.getErrorID(), dfmAdapterException);
			throw dfmAdapterException;
		}
		catch (Exception exception) {
			log.error("Exception occured on getConnectivity, Error Description: " + exception.getMessage(), exception);
			DfmAdapterException dfmAdapterException = new DfmAdapterException();
			dfmAdapterException.setErrorID(DFMErrorCodes.WNM_CONNECTION_ERROR.getErrorCode());
			throw dfmAdapterException;
		}
		return response;
	}
}
