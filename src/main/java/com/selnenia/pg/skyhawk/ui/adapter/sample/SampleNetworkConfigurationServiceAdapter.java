/*
 * Returns six fixed network configurations from memory and accepts writes without keeping them.
 * The listing method ignores both the network type filter and the pagination, so every call yields
 * the same six entries, one for each type in its index chain. Submitting returns a constant
 * string, update and delete have empty bodies, and the three lookups by id return null, so a
 * submitted network can never be read back.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.common.NetworkType;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.BriefNetworkConfigurationList;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IPAddressPoolUsage;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.TemplateDetail;
import com.selnenia.pg.skyhawk.ui.adapter.service.NetworkConfigurationServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

import java.util.ArrayList;
import java.util.List;

public class SampleNetworkConfigurationServiceAdapter implements NetworkConfigurationServiceAdapter {
	
	@Override
	public BriefNetworkConfigurationList getAllBriefNetworkConfigurations(NetworkType type, NetworkPagination pagination) throws SpectreFaultClientException {
		List<NetworkConfiguration> nl = new ArrayList<>();
		
		// Index i gives id i as a string and VLAN id i; for example entry 3 has id "3", VLAN 3 and
		// the FCoE storage type. The else-if chain covers exactly indices 0 to 5, so every entry
		// gets a type.
		for(int i = 0; i < 6; i++) {
			NetworkConfiguration n = new NetworkConfiguration();
			n.setId(Integer.toString(i));
			n.setName("Name #" + i);
			n.setDescription("Description #" + i);
			n.setVlanId(i);
			
			if (i == 0) {
				n.setType(NetworkType.PRIVATE_LAN);
			}
			else if (i == 1) {
				n.setType(NetworkType.PUBLIC_LAN);
			}
			else if (i == 2) {
				n.setType(NetworkType.STORAGE_ISCSI_SAN);
			}
			else if (i == 3) {
				n.setType(NetworkType.STORAGE_FCOE_SAN);
			}
			else if (i == 4) {
				n.setType(NetworkType.OOB_OR_INFRASTRUCTURE_MANAGEMENT);
			}
			else if (i == 5) {
				n.setType(NetworkType.HYPERVISOR_MANAGEMENT);
			}
			
			nl.add(n);
		}
		
		BriefNetworkConfigurationList nc = new BriefNetworkConfigurationList();
		nc.getNetworkConfiguration().addAll(nl);
		// Hard-coded to 6 rather than the list size; it matches only while the loop bound stays at
		// 6.
		nc.setTotalRecords(6);
		return nc;
	}

	@Override
	public NetworkConfiguration getNetworkConfigurationById(String networkId) throws SpectreFaultClientException {
		// Returns null for any id, including the ids produced by the listing method.
		return null;
	}

	@Override
	public String submitNetworkConfiguration(NetworkConfiguration networkConfiguration) throws SpectreFaultClientException {
		// Returns the same constant for any configuration, including null, and stores nothing.
		return "10";
	}

	@Override
	public void updateNetworkConfiguration(NetworkConfiguration networkConfiguration) throws SpectreFaultClientException {
	}

	@Override
	public void deleteNetworkConfiguration(String networkId) throws SpectreFaultClientException {
	}

	@Override
	public IPAddressPoolUsage getIPAddressPoolUsageByNetworkId(String networkId) throws SpectreFaultClientException {
		// Returns null, so no pool usage is ever reported for a network.
		return null;
	}

	@Override
	public List<TemplateDetail> getTemplatesByNetworkId(String networkId) throws SpectreFaultClientException {
		return null;
	}

}
