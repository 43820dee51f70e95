package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * Gives the controller account the command logs in with a new user name and password: the account's slot is
 * found among the card's string attributes (Users.N#UserName), then its UserName and Password are applied
 * (ApplyAttributes of DCIM_iDRACCardService on iDRAC.Embedded.1). Returns 0, or -1 when the account is not found
 * or the controller refused (getLCErrorCode()/getLCErrorStr() then tell why).
 */
public class ChangeIDRACCrendentials extends WSManBaseCommand {

    private static final Logger logger = Logger.getLogger(ChangeIDRACCrendentials.class);

    static final String TARGET = "iDRAC.Embedded.1";

    private final String loginUser;
    private final String changeUser;
    private final String changePassword;

    public ChangeIDRACCrendentials(String ipAddr, String userName, String passwd, String changeUser,
            String changePassword) {
        super(ipAddr, userName, passwd);
        this.loginUser = userName;
        this.changeUser = changeUser;
        this.changePassword = changePassword;
    }

    @Override
    public Integer execute() throws Exception {
        WSManageSession session = getSession();
        session.setResourceUri(dcimResourceURI("DCIM_iDRACCardString"));
        String group = null;
        for (Element item : enumerateItems()) {
            Map<String, List<String>> p = properties(item);
            String name = first(p, "AttributeName");
            if (name != null && name.endsWith("#UserName") && loginUser.equals(first(p, "CurrentValue"))) {
                group = name.substring(0, name.indexOf('#'));
                break;
            }
        }
        if (group == null) {
            logger.error("No account " + loginUser + " on " + session.getIpAddress());
            return Integer.valueOf(-1);
        }
        session.setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_iDRACCardService));
        session.addSelector("CreationClassName", WSManClassEnum.DCIM_iDRACCardService.toString());
        session.addSelector("SystemCreationClassName", WSManClassEnum.DCIM_ComputerSystem.toString());
        session.addSelector("SystemName", "DCIM:ComputerSystem");
        session.addSelector("Name", "DCIM:iDRACCardService");
        session.setInvokeCommand("ApplyAttributes");
        session.addUserParam("Target", TARGET);
        addAttributes(session, group);
        Addressing response = session.sendInvokeRequest();
        String returnValue = outputValue(response, "ReturnValue");
        if (!"0".equals(returnValue) && !OSDeploymentBaseCmd.JOB_CREATED.equals(returnValue)) {
            logger.error("Credential change on " + session.getIpAddress() + " refused: " + getLCErrorCode() + " "
                    + getLCErrorStr());
            return Integer.valueOf(-1);
        }
        return Integer.valueOf(0);
    }

    /** The account's attributes to apply: its user name and password. */
    protected void addAttributes(WSManageSession session, String group) {
        addAttribute(session, group + "#UserName", changeUser);
        addAttribute(session, group + "#Password", changePassword);
    }

    protected static void addAttribute(WSManageSession session, String name, String value) {
        session.addUserParam(WSManMethodParamEnum.ATTRIBUTE_NAME.toString(), name);
        session.addUserParam(WSManMethodParamEnum.ATTRIBUTE_VALUE.toString(), value);
    }

    private static String first(Map<String, List<String>> p, String name) {
        List<String> values = p.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }
}
