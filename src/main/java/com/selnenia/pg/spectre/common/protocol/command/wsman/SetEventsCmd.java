package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.sun.ws.management.addressing.Addressing;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the server's management controller send its events (SNMP alerts) to a trap destination, the
 * appliance: ApplyAttributes of DCIM_iDRACCardService setting the first alert destination and enabling it.
 * Returns one pair, the method name and its ReturnValue (0 set, 4096 a job applies it; 1 or 2 refused).
 */
public class SetEventsCmd extends WSManBaseCommand {

    private String trapDestinationIP;

    public SetEventsCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
        getSession().setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_iDRACCardService));
        getSession().addSelector("CreationClassName", WSManClassEnum.DCIM_iDRACCardService.toString());
        getSession().addSelector("SystemCreationClassName", WSManClassEnum.DCIM_ComputerSystem.toString());
        getSession().addSelector("SystemName", "DCIM:ComputerSystem");
        getSession().addSelector("Name", "DCIM:iDRACCardService");
        getSession().setInvokeCommand("ApplyAttributes");
    }

    public void setTrapDestinationIP(String trapDestinationIP) {
        this.trapDestinationIP = trapDestinationIP;
    }

    @Override
    public List<KeyValuePair> execute() throws Exception {
        getSession().addUserParam("Target", "iDRAC.Embedded.1");
        getSession().addUserParam(WSManMethodParamEnum.ATTRIBUTE_NAME.toString(), "SNMPAlert.1#Destination");
        getSession().addUserParam(WSManMethodParamEnum.ATTRIBUTE_VALUE.toString(), trapDestinationIP);
        getSession().addUserParam(WSManMethodParamEnum.ATTRIBUTE_NAME.toString(), "SNMPAlert.1#State");
        getSession().addUserParam(WSManMethodParamEnum.ATTRIBUTE_VALUE.toString(), "Enabled");
        Addressing response = getSession().sendInvokeRequest();
        List<KeyValuePair> result = new ArrayList<KeyValuePair>();
        result.add(new KeyValuePair("ApplyAttributes", outputValue(response, "ReturnValue")));
        return result;
    }
}
