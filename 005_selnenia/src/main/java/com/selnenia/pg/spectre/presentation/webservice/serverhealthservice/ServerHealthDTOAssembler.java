/*
 * Converts a ServerHealthInfo from the protocol layer into the ServerHealth web-service model.
 * Each component becomes a ComponentHealthStatus holding its label text and status. The overall
 * status and health source are then copied across.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.serverhealth.ComponentHealthInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.serverhealth.ServerHealthInfo;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.ComponentHealthStatus;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.ServerHealth;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.Source;

import java.util.ArrayList;
import java.util.List;

public class ServerHealthDTOAssembler {

	public static ServerHealth convertServerHealthInfo(final ServerHealthInfo serverHealthInfo) {
		ServerHealth serverHealth = new ServerHealth();
		List<ComponentHealthStatus> components = new ArrayList<ComponentHealthStatus>();

		// A null info or a null component list throws NullPointerException; an empty list yields a
		// ServerHealth with no components.
		for (ComponentHealthInfo componentHealth : serverHealthInfo.getComponents()) {
			ComponentHealthStatus currentComponentHealth = new ComponentHealthStatus();
			// Stores the toString text of the component name's label, so the model holds plain
			// text, not the protocol object.
			currentComponentHealth.setComponentName(componentHealth.getComponentName().getLabel().toString());
			currentComponentHealth.setHealth(componentHealth.getComponentStatus());
			components.add(currentComponentHealth);
		}
		// Components are collected first, then appended in one step to the list returned by
		// getComponents, keeping their input order.
		serverHealth.getComponents().addAll(components);
		serverHealth.setOverallStatus(serverHealthInfo.getOverallStatus());
		serverHealth.setSourceOfHealth(Source.fromValue(serverHealthInfo.getSourceOfHealth()));
		return serverHealth;
	}
}
