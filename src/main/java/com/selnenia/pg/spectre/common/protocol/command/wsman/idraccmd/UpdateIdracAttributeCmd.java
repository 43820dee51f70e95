/*
 * Builds one ApplyAttributes invocation on the controller's card service and sends it. The
 * constructor fixes the resource URI and four selectors. addTargetValue and addAttributeKeyValue
 * then append user parameters, and execute sends whatever has been added. Call addTargetValue
 * before addAttributeKeyValue, because prefix stripping only uses a target that is already set.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd;

import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the controller's own attributes (ApplyAttributes of DCIM_iDRACCardService) on the target (e.g.
 * iDRAC.Embedded.1); an attribute given by its instance id loses the target's prefix. Returns the pairs
 * returnStatus (the method's ReturnValue, 4096 when a job was made) and JobID (the job applying them).
 */
public class UpdateIdracAttributeCmd extends AbstractIdrac {

    private final WSManageSession session;
    private String target;

    public UpdateIdracAttributeCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
        session = getSession();
        session.setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_iDRACCardService));
        session.addSelector("CreationClassName", WSManClassEnum.DCIM_iDRACCardService.toString());
        session.addSelector("SystemCreationClassName", WSManClassEnum.DCIM_ComputerSystem.toString());
        session.addSelector("SystemName", "DCIM:ComputerSystem");
        session.addSelector("Name", "DCIM:iDRACCardService");
        session.setInvokeCommand("ApplyAttributes");
    }

    public void addTargetValue(String target) {
        this.target = target;
        session.addUserParam("Target", target);
    }

    public void addAttributeKeyValue(String name, String value) {
        // Example: with target iDRAC.Embedded.1, the name iDRAC.Embedded.1#Users.2#UserName loses
        // its 17-character prefix and becomes Users.2#UserName. A name without that prefix, or any
        // name added before a target is set, goes out unchanged.
        if (target != null && name.startsWith(target + "#")) {
            name = name.substring(target.length() + 1);
        }
        // Name and value are added as a pair in call order, so each name lines up with the value
        // added right after it.
        session.addUserParam(WSManMethodParamEnum.ATTRIBUTE_NAME.toString(), name);
        session.addUserParam(WSManMethodParamEnum.ATTRIBUTE_VALUE.toString(), value);
    }

    @Override
    public List<KeyValuePair> execute() throws Exception {
        Addressing response = session.sendInvokeRequest();
        List<KeyValuePair> result = new ArrayList<KeyValuePair>();
        result.add(new KeyValuePair("returnStatus", outputValue(response, "ReturnValue")));
        // JobID is added only when the response references an instance, so the result holds one or
        // two pairs.
        String job = referencedInstanceId(response);
        if (job != null) {
            result.add(new KeyValuePair("JobID", job));
        }
        return result;
    }
}
