/*
 * Static converters between persistence entities and web-service model objects for I/O identities
 * and identity pools. Three identity translators copy fields from an iSCSI, MAC or FCoE brief into
 * a caller-supplied IOIdentity and return it. The summary and pool translators build a fresh
 * object and return null for null input. The two usage translators fold rows into one result per
 * pool name or per identity type, placing each row's count into the matching available, assigned
 * or reserved slot. Calls share no state apart from the logger.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity;

import com.selnenia.pg.skyhawk.business.entity.IOPool;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.view.FCOEIdentityBrief;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolUsageBrief;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolUsageDetails;
import com.selnenia.pg.skyhawk.business.entity.view.ISCSIIdentityBrief;
import com.selnenia.pg.skyhawk.business.entity.view.MACIdentityBrief;
import com.selnenia.pg.skyhawk.common.IOIdentityType;
import com.selnenia.pg.skyhawk.common.NetworkType;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityStates;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentitySummary;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.NetworkConfigurationBrief;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPool;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolBrief;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolDetails;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.log4j.Logger;

public class IOIdentityDTO {
	private static Logger logger = Logger.getLogger(IOIdentityDTO.class);

	/**
	 * Fills the caller's wsIOIdentity and returns that same object. The IQN
	 * address becomes the identity value. A null argument throws NullPointerException.
	 */
	public static IOIdentity translateDAOObjectToWSObjectForISCSI(
			ISCSIIdentityBrief daoISCSIIdentityBrief, IOIdentity wsIOIdentity)
			throws Exception {
		logger.debug("Entering translateDAOObjectToWSObjectForISCSI() method");

		wsIOIdentity.setId(daoISCSIIdentityBrief.getId());
		wsIOIdentity.setValue(daoISCSIIdentityBrief.getIqnAddress());
		wsIOIdentity.setState(daoISCSIIdentityBrief.getState());
		wsIOIdentity.setAssociatedIOId(daoISCSIIdentityBrief
				.getAssociatedIOId());
		wsIOIdentity.setType(IOIdentityType.fromValue(daoISCSIIdentityBrief
				.getType()));
		wsIOIdentity.setMacAddress(daoISCSIIdentityBrief.getMacAddress());
		wsIOIdentity.setSubPool(daoISCSIIdentityBrief.getPoolName());
		wsIOIdentity.setDeploymentName(daoISCSIIdentityBrief
				.getDeploymentName());
		wsIOIdentity.setDeploymentTemplate(daoISCSIIdentityBrief
				.getDeploymentTemplateName());
		wsIOIdentity.setServerIPAddress(daoISCSIIdentityBrief
				.getServerIPAddress());
		wsIOIdentity.setMacAddress(daoISCSIIdentityBrief.getMacAddress());
		// Initiator IP is copied only for iSCSI identities; the MAC and FCoE translators leave it
		// as it was on the passed object.
		wsIOIdentity.setInitiatorIPAddress(daoISCSIIdentityBrief
				.getIntiatorIPAddress());
		logger.debug("Exiting translateDAOObjectToWSObjectForISCSI() method");
		return wsIOIdentity;
	}

	/**
	 * Fills and returns the given wsIOIdentity from a MAC brief, with the MAC address as the
	 * identity value; secondary value and initiator IP keep whatever the passed object already
	 * held. Null for either argument throws NullPointerException.
	 */
	public static IOIdentity translateDAOObjectToWSObjectForMAC(
			MACIdentityBrief daoMACIdentityBrief, IOIdentity wsIOIdentity)
			throws Exception {
		logger.debug("Entering translateDAOObjectToWSObjectForMAC() method");
		wsIOIdentity.setId(daoMACIdentityBrief.getId());
		wsIOIdentity.setValue(daoMACIdentityBrief.getMacAddress());
		wsIOIdentity.setState(daoMACIdentityBrief.getState());
		wsIOIdentity
				.setAssociatedIOId(daoMACIdentityBrief.getAssociatedIOId());
		wsIOIdentity.setType(IOIdentityType.fromValue(daoMACIdentityBrief
				.getType()));
		wsIOIdentity.setSubPool(daoMACIdentityBrief.getPoolName());
		wsIOIdentity.setDeploymentName(daoMACIdentityBrief.getDeploymentName());
		wsIOIdentity.setDeploymentTemplate(daoMACIdentityBrief
				.getDeploymentTemplateName());
		wsIOIdentity.setServerIPAddress(daoMACIdentityBrief
				.getServerIPAddress());
		logger.debug("Exiting translateDAOObjectToWSObjectForMAC() method");
		return wsIOIdentity;

	}

	/**
	 * Fills and returns the given wsIOIdentity from an FCoE brief, copying both the primary and
	 * secondary value plus the associated MAC address; the initiator IP is left as the passed
	 * object had it. Null for either argument throws NullPointerException.
	 */
	public static IOIdentity translateDAOObjectToWSObjectForFCOE(
			FCOEIdentityBrief daoFCOEIdentityBrief, IOIdentity wsIOIdentity)
			throws Exception {
		logger.debug("Entering translateDAOObjectToWSObjectForFCOE() method");
		wsIOIdentity.setId(daoFCOEIdentityBrief.getId());
		wsIOIdentity.setValue(daoFCOEIdentityBrief.getValue());
		wsIOIdentity.setState(daoFCOEIdentityBrief.getState());
		wsIOIdentity.setAssociatedIOId(daoFCOEIdentityBrief
				.getAssociatedIOId());
		wsIOIdentity.setType(IOIdentityType.fromValue(daoFCOEIdentityBrief
				.getType()));
		wsIOIdentity.setDeploymentName(daoFCOEIdentityBrief
				.getDeploymentName());
		wsIOIdentity.setDeploymentTemplate(daoFCOEIdentityBrief
				.getDeploymentTemplateName());
		wsIOIdentity.setServerIPAddress(daoFCOEIdentityBrief
				.getServerIPAddress());
		wsIOIdentity.setSecondaryValue(daoFCOEIdentityBrief
				.getSecondaryValue());
		wsIOIdentity.setMacAddress(daoFCOEIdentityBrief.getMacAddress());
		wsIOIdentity.setSubPool(daoFCOEIdentityBrief.getPoolName());
		logger.debug("Exiting translateDAOObjectToWSObjectForFCOE() method");
		return wsIOIdentity;

	}

	/**
	 * Builds a new summary from the entity, adding one NetworkConfigurationBrief per network
	 * configuration in entity order. Returns null when the entity is null.
	 */
	public static IOIdentitySummary translateDAOIdentitySummarybjectToWSObject(
			com.selnenia.pg.skyhawk.business.entity.view.IOIdentitySummary daoIOIdentitySummary,
			IOIdentitySummary wsIOIdentitySummary) throws Exception {
		logger.debug("Entering translateDAOIdentitySummarybjectToWSObject() method");
		if (daoIOIdentitySummary == null) {
			return null;
		}
		// The wsIOIdentitySummary argument is replaced here, so the caller's object is never
		// filled; only the return value carries the result.
		wsIOIdentitySummary = new IOIdentitySummary();
		wsIOIdentitySummary.setId(daoIOIdentitySummary.getId());
		wsIOIdentitySummary.setAssociatedIOId(daoIOIdentitySummary
				.getAssociatedIOId());
		wsIOIdentitySummary.setFqdd(daoIOIdentitySummary.getFqdd());
		wsIOIdentitySummary.setIdentityType(daoIOIdentitySummary
				.getIdentityType());
		wsIOIdentitySummary.setPermanentIdentity(daoIOIdentitySummary
				.getPermanentIdentity());
		wsIOIdentitySummary
				.setProductName(daoIOIdentitySummary.getProductName());
		wsIOIdentitySummary.setVendorName(daoIOIdentitySummary
				.getVendorName());
		wsIOIdentitySummary.setAssociatedIdentityValue(daoIOIdentitySummary
				.getAssociatedIdentityValue());
		// A null network list throws NullPointerException in the loop, while an empty one adds no
		// briefs.
		List<NetworkConfiguration> networkList = daoIOIdentitySummary
				.getNetworkConfigurationList();
		for (NetworkConfiguration networkConfiguration : networkList) {
			NetworkConfigurationBrief ncBrief = new NetworkConfigurationBrief();
			ncBrief.setId(networkConfiguration.getId());
			ncBrief.setName(networkConfiguration.getName());
			ncBrief.setVlanId(networkConfiguration.getVlanId());
			ncBrief.setIsStatic(networkConfiguration.isStatic());
			ncBrief.setType(NetworkType.fromValue(networkConfiguration
					.getType()));
			ncBrief.setDescription(networkConfiguration.getDescription());
			wsIOIdentitySummary.getNetworkConfigurationBriefList().add(ncBrief);
		}
		logger.debug("Exiting translateDAOIdentitySummarybjectToWSObject() method");
		return wsIOIdentitySummary;

	}

	/**
	 * Returns a new SubPool with the entity's id and name, or null for a null entity; the
	 * wsSubPool argument is overwritten and never read.
	 */
	public static SubPool translateDAOSubPoolObjectToWSObject(
			IOPool daoIOPool, SubPool wsSubPool) throws Exception {
		logger.debug("Entering translateDAOSubPoolObjectToWSObject() method");
		if (daoIOPool == null) {
			return null;
		}
		wsSubPool = new SubPool();
		wsSubPool.setID(daoIOPool.getId());
		wsSubPool.setName(daoIOPool.getName());
		logger.debug("Exiting translateDAOSubPoolObjectToWSObject() method");
		return wsSubPool;
	}

	/**
	 * Reverse of translateDAOSubPoolObjectToWSObject: returns a new IOPool with the SubPool's id
	 * and name, or null for a null SubPool; the daoIOPool argument is overwritten and never read.
	 */
	public static IOPool translateWSSubPoolObjectToDAOObject(
			IOPool daoIOPool, SubPool wsSubPool) throws Exception {
		logger.debug("Entering translateWSSubPoolObjectToDAOObject() method");
		if (wsSubPool == null) {
			return null;
		}
		daoIOPool = new IOPool();
		daoIOPool.setId(wsSubPool.getID());
		daoIOPool.setName(wsSubPool.getName());
		logger.debug("Exiting translateWSSubPoolObjectToDAOObject() method");
		return daoIOPool;
	}

	/**
	 * Folds usage rows into one SubPoolBrief per pool name, in order of first appearance; null
	 * input returns null and an empty list returns an empty list. For rows (gold, available, 5),
	 * (gold, assigned, 2), (silver, reserved, 1) the result is gold with available 5 and assigned
	 * 2, then silver with reserved 1.
	 */
	public static List<SubPoolBrief> translateDAOSubPoolBriefObjectToWSObject(
			List<IOPoolUsageBrief> lstDaoIOPoolUsageBrief) throws Exception {
		logger.debug("Entering translateDAOSubPoolBriefObjectToWSObject() method");
		if (lstDaoIOPoolUsageBrief == null) {
			return null;
		}
		List<SubPoolBrief> lstWsSubPoolBrief = new ArrayList<SubPoolBrief>();
		// Maps each pool name to its brief so later rows for the same pool update the entry
		// already in the result list; a null pool name throws NullPointerException because
		// Hashtable rejects null keys.
		Hashtable<String, SubPoolBrief> ht = new Hashtable<String, SubPoolBrief>();
		for (IOPoolUsageBrief daoIOPoolUsageBrief : lstDaoIOPoolUsageBrief) {
			String strSubPoolName = daoIOPoolUsageBrief.getPoolName();
			if (!ht.containsKey(strSubPoolName)) {
				SubPoolBrief wsSubPoolBrief = new SubPoolBrief();
				lstWsSubPoolBrief.add(wsSubPoolBrief);
				ht.put(strSubPoolName, wsSubPoolBrief);
			}
			SubPoolBrief wsSubPoolBrief = ht.get(strSubPoolName);
			// Set on every row, so if rows under one name carry different pool ids, the last row's
			// id wins.
			wsSubPoolBrief.setID(daoIOPoolUsageBrief.getPoolId());
			wsSubPoolBrief.setName(strSubPoolName);
			// State is matched case-insensitively; a null or unmatched state sets no count, and a
			// second row with the same state for one pool overwrites the earlier count.
			if (null != daoIOPoolUsageBrief.getState()) {
				if (daoIOPoolUsageBrief.getState().equalsIgnoreCase(
						IOIdentityStates.AVAILABLE.value())) {
					wsSubPoolBrief.setAvailableCount(daoIOPoolUsageBrief
							.getCount());
				} else if (daoIOPoolUsageBrief.getState().equalsIgnoreCase(
						IOIdentityStates.ASSIGNED.value())) {
					wsSubPoolBrief.setAssignedCount(daoIOPoolUsageBrief
							.getCount());
				} else if (daoIOPoolUsageBrief.getState().equalsIgnoreCase(
						IOIdentityStates.RESERVED.value())) {
					wsSubPoolBrief.setReservedCount(daoIOPoolUsageBrief
							.getCount());
				}
			}
			wsSubPoolBrief.setTemplateCount(0);
		}
		logger.debug("Exiting translateDAOSubPoolBriefObjectToWSObject() method");
		return lstWsSubPoolBrief;
	}

	/**
	 * Folds usage rows into one SubPoolDetails per identity type string, in order of first
	 * appearance, filling counts by state as the pool-brief translator does. Unlike that method,
	 * an empty input list returns null rather than an empty list.
	 */
	public static List<SubPoolDetails> translateDAOSubPoolDetailsObjectToWSObject(
			List<IOPoolUsageDetails> lstDaoIOPoolUsageDetails) {
		logger.debug("Entering translateDAOSubPoolDetailsObjectToWSObject() method");
		if (lstDaoIOPoolUsageDetails == null
				|| lstDaoIOPoolUsageDetails.size() == 0) {
			return null;
		}
		List<SubPoolDetails> lstWsSubPoolDetails = new ArrayList<SubPoolDetails>();
		Hashtable<String, SubPoolDetails> htPool = new Hashtable<String, SubPoolDetails>();
		for (IOPoolUsageDetails daoIOPoolDetails : lstDaoIOPoolUsageDetails) {
			String type = daoIOPoolDetails.getType();
			// Keys are compared as raw strings, so type strings that differ only in case become
			// separate entries; a null type throws NullPointerException from Hashtable.
			if (!htPool.containsKey(type)) {
				SubPoolDetails wsSubPoolDetails = new SubPoolDetails();
				lstWsSubPoolDetails.add(wsSubPoolDetails);
				htPool.put(type, wsSubPoolDetails);
			}
			SubPoolDetails wsSubPoolDetails = htPool.get(type);
			wsSubPoolDetails.setType(IOIdentityType.fromValue(daoIOPoolDetails
					.getType()));
			// A row with no state still creates its entry and sets its type, but contributes no
			// count.
			if (daoIOPoolDetails.getState() == null) {
				continue;
			}
			// A repeated state for the same type overwrites the earlier count rather than adding
			// to it.
			if (daoIOPoolDetails.getState().equalsIgnoreCase(
					IOIdentityStates.AVAILABLE.value())) {
				wsSubPoolDetails.setNumberOfAvailable(daoIOPoolDetails
						.getCount());
			} else if (daoIOPoolDetails.getState().equalsIgnoreCase(
					IOIdentityStates.ASSIGNED.value())) {
				wsSubPoolDetails
						.setNumberOfAssigned(daoIOPoolDetails.getCount());
			} else if (daoIOPoolDetails.getState().equalsIgnoreCase(
					IOIdentityStates.RESERVED.value())) {
				wsSubPoolDetails
						.setNumberOfReserved(daoIOPoolDetails.getCount());
			}

		}
		logger.debug("Exiting translateDAOSubPoolDetailsObjectToWSObject() method");
		return lstWsSubPoolDetails;
	}

}
