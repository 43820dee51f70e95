/*
 * Keeps one shared DCLM client for the whole process and converts DCLM usage statistics into
 * LicenseUsageDetail objects. getDCLMClient hands out the cached client and rebuilds it when none
 * exists or when the DclmClientTracker shows it is more than a day old. invalidateProxy drops the
 * client so the next call rebuilds it. checkDCLMConnectivity instead builds a throwaway client
 * from the given credentials, probes license statistics and then requires the dynamic capacity
 * capability. The static client and tracker are shared by every caller.
 */
package com.selnenia.pg.spectre.business.license;

import com.selnenia.pg.dclm.client.DellDCLMClient;
import com.selnenia.pg.dclm.client.exception.LicenseDataNotFoundException;
import com.selnenia.pg.dclm.client.exception.MissingOrInvalidArguments;
import com.selnenia.pg.dclm.client.exception.UnsupportedDCLMVersionException;
import com.selnenia.pg.dclm.client.impl.DellDCLMClientImpl;
import com.selnenia.pg.dclm.client.model.DCLMConnectionParameter;
import com.selnenia.pg.dclm.client.model.DCLMViewLicenseRequest;
import com.selnenia.pg.tetris.business.common.CommonConstants;
import com.selnenia.pg.tetris.business.license.LicenseHealthEnum;
import com.selnenia.pg.tetris.business.license.LicenseUsageDetail;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.tempuri.ArrayOfCapability;
import org.tempuri.ArrayOfLicenseUsageStatistics;
import org.tempuri.Capability;
import org.tempuri.LicenseCapabilityResponse;
import org.tempuri.LicenseUsageStatistics;

public class TejasLicenseHelper {

	private static final Logger log = Logger
			.getLogger(TejasLicenseHelper.class);
	/**
	 * Cached client shared by all callers; getDCLMClient replaces it and invalidateProxy clears
	 * it.
	 */
	private static DellDCLMClient dcmlClient;

	private static Object lock = new Object();

	/**
	 * Records when dcmlClient was created; isDayOldProxy reads it to decide when the cached client
	 * expires.
	 */
	private static DclmClientTracker clientTracker;

	/**
	 * Synchronized on the class, so concurrent callers cannot both build a client. connectionParam
	 * is only used when a new client is created. While the cached client is still less than a day
	 * old, the passed parameters are ignored, so a changed URL or changed credentials take effect
	 * only after expiry or invalidateProxy.
	 */
	public static synchronized DellDCLMClient getDCLMClient(
			DCLMConnectionParameter connectionParam)
			throws MissingOrInvalidArguments {
		if (dcmlClient == null || isDayOldProxy()) {
			log.info(" connection to DCLM server ");
			dcmlClient = new DellDCLMClientImpl(connectionParam);
			// The tracker is reset together with the client, so the 24-hour age is measured from
			// this rebuild.
			clientTracker = new DclmClientTracker(dcmlClient,
					System.currentTimeMillis());
		}
		return dcmlClient;
	}

	/**
	 * convert ArrayOfLicenseUsageStatistics to List of LicenseUsageDetail
	 * 
	 * @param response
	 */
	public static List<LicenseUsageDetail> getLicenseUsageStatistics(
			ArrayOfLicenseUsageStatistics response) {
		// Maps each entry in order, so the result has one detail per statistics entry and is empty
		// when the server returns none. The response itself must be non-null.
		List<LicenseUsageDetail> licenseUsageDetailList = new ArrayList<LicenseUsageDetail>();
		List<LicenseUsageStatistics> usageDetails = response
				.getLicenseUsageStatistics();

		for (LicenseUsageStatistics usage : usageDetails) {
			licenseUsageDetailList.add(transformToLicenseUsageDetail(usage));
		}
		return licenseUsageDetailList;
	}

	/**
	 * Counts, capacity, entitlement and node usage are copied directly. Health is mapped through
	 * LicenseHealthEnum.fromValue using the enum constant's name. The time stamp is the unique
	 * timestamp of the first feature in the feature list, so each statistics entry needs a health
	 * value and at least one feature.
	 */
	public static LicenseUsageDetail transformToLicenseUsageDetail(
			LicenseUsageStatistics usage) {
		LicenseUsageDetail usageDetail = new LicenseUsageDetail();
		usageDetail.setAvailableCount(usage.getAvailableCount());
		usageDetail.setCapacity(usage.getCapacity());
		usageDetail.setEntitlementId(usage.getEntitlementId());
		usageDetail.setNodeInUse(usage.getNodeInUse());
		log.debug("License helath " + usage.getLicenseHealth().name());
		usageDetail.setHealth(LicenseHealthEnum.fromValue(usage
				.getLicenseHealth().name()));
		usageDetail.setTimeStamp(String.valueOf(usage.getFeatureList()
				.getFeature().get(0).getUniqueTimestamp()));
		return usageDetail;
	}
    
	
	/**
	 * Builds its own client from the given credentials, so a connectivity check neither uses nor
	 * replaces the shared client. Returns true when the statistics probe answers or reports that
	 * no license data exists. After that, the server must list the dynamic capacity capability, or
	 * UnsupportedDCLMVersionException is thrown with error code 500009. Other client exceptions
	 * propagate to the caller.
	 */
	public static boolean checkDCLMConnectivity(String url, String userId,
			String password) throws Exception {

		DCLMConnectionParameter connectionParam = new DCLMConnectionParameter();

		connectionParam.setUserId(userId);
		connectionParam.setPassword(password);
		connectionParam.setProductName("DLCI-VMM");
		connectionParam.setVersion(CommonConstants.LICENSE_VERSION);
		connectionParam.setUrl(url);
		DellDCLMClient client = null;
		boolean isCheckConnectivitySuccess = false;
		try {
			client = new DellDCLMClientImpl(connectionParam);

				DCLMViewLicenseRequest req = new DCLMViewLicenseRequest();
				// The probe asks for the "Deployment" feature; only a non-null answer matters, and
				// its contents are not read.
				req.setFeature("Deployment");
				ArrayOfLicenseUsageStatistics response;
				response = client.getLicenseStatistics(req);
				log.debug(" getting  response  in check connectivity");
				if (response != null) {
					isCheckConnectivitySuccess = true;
				}

		} catch (LicenseDataNotFoundException ex) {
			log.info(" License server connectivity done but no license file file found. Passing Setup and config flow");
			log.debug(" setting isCheckConnectivitySuccess to true");
			// setting to true as we need to check connectivity to dclm
			// server. no licnese file shold not break this flow.
			isCheckConnectivitySuccess = true;
		} 
		log.info(" trying viewLicenseCapability");
		// make sure the DCLM server supports dynamic capacity licenses
		LicenseCapabilityResponse licCap = client.viewLicenseCapability();
		if (!hasValidDCLMCapabilities(licCap)) {
			log.error("current DCLM server :" + url
					+ " does not have recommended version on DCLM. Exiting Setup and configuration");
			UnsupportedDCLMVersionException exception = new UnsupportedDCLMVersionException();
			exception.setErrorCode(500009);
			throw exception;
		}
		return isCheckConnectivitySuccess;
	}

	private static boolean hasValidDCLMCapabilities(
			LicenseCapabilityResponse licCap) {
		// returns true only if the server reports the dynamic capacity license capability
		boolean expectedCapability = false;
		// A missing response, a missing capability array and an empty list all count as
		// unsupported.
		if (licCap == null) {
			return false;
		}
		ArrayOfCapability arrayOfCapabilities = licCap.getCapabilities();
		if (arrayOfCapabilities == null) {
			return false;
		}
		List<Capability> capabilities = arrayOfCapabilities.getCapability();
		if (capabilities == null || capabilities.isEmpty()) {
			return false;
		}
		// Names are compared case-insensitively, and the loop stops at the first match.
		for (Capability cap : capabilities) {
			// looking for dynamism
			if (cap.getName().equalsIgnoreCase("Dynamic Capacity Licenses")) {
				log.info("DCLM has dynamic license capability");
				expectedCapability = true;
				break;
			}
		}
		return expectedCapability;

	}

	/**
	 * Only the client is cleared and the tracker stays in place; getDCLMClient still rebuilds
	 * because it checks for a null client first.
	 */
	public static void invalidateProxy() {
		log.info("invalidating DCLM  proxy");
		dcmlClient = null;
	}

	/**
	 * 24 * 60 * 60 * 1000 is 86,400,000 ms, so a client created at time T counts as expired from T
	 * + 86,400,001 ms onward. A missing tracker also counts as expired.
	 */
	private static boolean isDayOldProxy() {

		if (clientTracker == null) {
			return true;
		}
		if (System.currentTimeMillis() - clientTracker.getCreateTime() > (24 * 60 * 60 * 1000)) {
			log.info(" DCLM proxy is more than 24 hour old. create new instance");
			return true;
		}
		return false;
	}

	/**
	 * Pairs a client with the millisecond time it was built; only createTime is read in this file.
	 */
	private static class DclmClientTracker {
		public DellDCLMClient client;
		public long createTime;

		public DclmClientTracker(DellDCLMClient client, long createTime) {
			this.client = client;
			this.createTime = createTime;
		}

		public DellDCLMClient getClient() {
			return client;

		}

		public void setClient(DellDCLMClient client) {
			this.client = client;

		}

		public long getCreateTime() {
			return createTime;

		}

		public void setCreateTime(long createTime) {
			this.createTime = createTime;

		}

	}

	
}
