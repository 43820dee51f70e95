package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint.CIMIPProtocolEndpointType;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.List;

/**
 * Asks a host (in band, through its own WS-Management service) for the IP endpoint of its management
 * controller's IPMI interface (enumeration of OMC_IPMIIPProtocolEndpoint). Returns the first endpoint,
 * or null when the host reports none.
 */
public class EnumerateIPProtocolEndpoint extends WSManBaseCommand {

    static final String RESOURCE_URI = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint";

    public EnumerateIPProtocolEndpoint(String hostName, String userName, String passwd) {
        super(hostName, userName, passwd);
        getSession().setResourceUri(RESOURCE_URI);
    }

    @Override
    public CIMIPProtocolEndpointType execute() throws Exception {
        List<CIMIPProtocolEndpointType> endpoints = enumerateAs(CIMIPProtocolEndpointType.class);
        return endpoints.isEmpty() ? null : endpoints.get(0);
    }
}
