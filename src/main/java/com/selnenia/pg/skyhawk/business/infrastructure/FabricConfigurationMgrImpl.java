/*
 * Resolves a chassis's fabric settings and the networks tied to each fabric. Every lookup reads
 * the chassis through the injected repository and scans its fabric configurations in order. The
 * IOM lookup first finds the chassis and slot from the device association, turns the slot into a
 * fabric name, and then reuses the per-fabric network lookup.
 */
package com.selnenia.pg.skyhawk.business.infrastructure;

import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.FabricAssociation;
import com.selnenia.pg.skyhawk.business.entity.FabricConfiguration;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.common.FabricNameTypes;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Reads the fabric configurations that ChassisConfigurationService stores with a chassis. An IOM's
 * fabric is the letter of its slot name (A1, A2 are fabric A, and so on).
 */
public class FabricConfigurationMgrImpl implements FabricConfigurationMgr {

	private static final Logger log = Logger.getLogger(FabricConfigurationMgrImpl.class);

	/**
	 * Set by the setter below and dereferenced without a check, so it must be injected before any
	 * lookup runs.
	 */
	private InfrastructureDeviceRepository infrastructureRepository;

	public InfrastructureDeviceRepository getInfrastructureRepository() {
		return infrastructureRepository;
	}

	public void setInfrastructureRepository(InfrastructureDeviceRepository infrastructureRepository) {
		this.infrastructureRepository = infrastructureRepository;
	}

	@Override
	public FabricConfiguration getFabricConfigurationByFabricName(FabricNameTypes fabricName, String chassisID) {
		InfrastructureDevice device = infrastructureRepository.findById(chassisID);
		// instanceof is false for null, so an unknown id or a device that is not a chassis both
		// yield null here.
		if (!(device instanceof ChassisInventory) || ((ChassisInventory) device).getFabricConfiguration() == null) {
			return null;
		}
		for (FabricConfiguration fabric : ((ChassisInventory) device).getFabricConfiguration()) {
			// The first configuration with that fabric name wins, so later ones with the same name
			// are never returned.
			if (fabric.getName() == fabricName) {
				return fabric;
			}
		}
		return null;
	}

	@Override
	public List<NetworkConfiguration> getNetworkConfigsByFabricName(FabricNameTypes fabricName, String chassisID) {
		// A fresh list is returned even when nothing is found, and associations without a network
		// are skipped.
		List<NetworkConfiguration> networks = new ArrayList<NetworkConfiguration>();
		FabricConfiguration fabric = getFabricConfigurationByFabricName(fabricName, chassisID);
		if (fabric != null && fabric.getFabricAssociationList() != null) {
			for (FabricAssociation association : fabric.getFabricAssociationList()) {
				if (association.getNetworkConfig() != null) {
					networks.add(association.getNetworkConfig());
				}
			}
		}
		return networks;
	}

	@Override
	public List<NetworkConfiguration> getNetworkConfigurationsByGUIDFromWiring(String iomGuid) {
		DeviceAssociation association = infrastructureRepository.findDeviceAssociationByDeviceId(iomGuid);
		if (association == null || association.getChassisInventory() == null || association.getLocationName() == null) {
			log.debug("IOM " + iomGuid + " has no slot in a chassis");
			return new ArrayList<NetworkConfiguration>();
		}
		// Upper-casing lets 'a1' match. The letters are tested in the order A, B, C anywhere in
		// the name, so 'B2' gives FABRIC_B, but a name that holds both A and B gives FABRIC_A.
		String slot = association.getLocationName().toUpperCase();
		FabricNameTypes fabricName = null;
		if (slot.indexOf('A') >= 0) {
			fabricName = FabricNameTypes.FABRIC_A;
		} else if (slot.indexOf('B') >= 0) {
			fabricName = FabricNameTypes.FABRIC_B;
		} else if (slot.indexOf('C') >= 0) {
			fabricName = FabricNameTypes.FABRIC_C;
		} else {
			// A slot name holding none of A, B or C, such as '1', gives an empty list rather than
			// an error.
			log.debug("IOM slot " + slot + " names no fabric");
			return new ArrayList<NetworkConfiguration>();
		}
		// Passes only the chassis id, so the chassis is loaded again by
		// getFabricConfigurationByFabricName.
		return getNetworkConfigsByFabricName(fabricName, association.getChassisInventory().getId());
	}
}
