/*
 * Converts a host's health result from the management layer into the ServerHealth web service
 * model. Each component becomes a ComponentHealthStatus whose name is localized for the caller's
 * locale when a message exists. Then the overall status and health source are copied across.
 * Exceptions from localization are absorbed, while others, such as an unknown source string,
 * propagate to the caller.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.serverhealth.ComponentHealthInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.serverhealth.ServerHealthInfo;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.ComponentHealthStatus;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.ServerHealth;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.Source;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class ServerHealthDTOAssembler {

    public static ServerHealth convertServerHealthInfo(ServerHealthInfo serverHealthInfo) {
        ServerHealth serverHealth = new ServerHealth();

        List<ComponentHealthStatus> components = new ArrayList<ComponentHealthStatus>();
        LocalizedMessage msg = null;
        String componentName = null;
        // Components keep their input order; an input with no components gives a ServerHealth
        // whose component list is empty.
        for (ComponentHealthInfo componentHealth : serverHealthInfo.getComponents()) {
            ComponentHealthStatus currentComponentHealth = new ComponentHealthStatus();
            // Get the i18n string for the component name.
            try {
                // The enum constant's name is the message key; if building or resolving the
                // message throws anything, the component's label is used instead, so one missing
                // translation does not fail the whole response.
                msg = new LocalizedMessage(componentHealth.getComponentName().name());
                componentName = msg.getLocalizedMessageString(LocaleHelper.getLocale());
            } catch (Exception e) {
                componentName = componentHealth.getComponentName().getLabel().toString();
            }
            currentComponentHealth.setComponentName(componentName);
            currentComponentHealth.setHealth(componentHealth.getComponentStatus());
            components.add(currentComponentHealth);

        }
        serverHealth.getComponents().addAll(components);
        serverHealth.setOverallStatus(serverHealthInfo.getOverallStatus());
        // Source.fromValue delegates to Enum.valueOf, so any string other than exactly IDRAC or
        // OMSA throws IllegalArgumentException here, and null throws NullPointerException.
        serverHealth.setSourceOfHealth(Source.fromValue(serverHealthInfo.getSourceOfHealth()));
        return serverHealth;

    }
}
