package com.selnenia.pg.spectre.common.protocol.command.cmc;

import com.selnenia.pg.spectre.common.protocol.command.cmc.entity.DeviceNicCfgEntity;
import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Reads the management network settings of one chassis module (e.g. "switch-1", "server-3") through the
 * chassis controller (racadm getniccfg -m module); also sends other racadm commands to the same chassis.
 */
public class EnumNicCfgCmd {

    private final String ipAddr;
    private final String userName;
    private final String passwd;
    private final boolean bCertCheck;
    private final String module;

    public EnumNicCfgCmd(String ipAddr, String userName, String passwd, boolean bCertCheck, String module) {
        this.ipAddr = ipAddr;
        this.userName = userName;
        this.passwd = passwd;
        this.bCertCheck = bCertCheck;
        this.module = module;
    }

    /** The module's settings: DHCP on ("1"), IP address, subnet mask and gateway. */
    public DeviceNicCfgEntity execute() throws Exception {
        Document doc = new RacadmBaseCommand(ipAddr, userName, passwd, bCertCheck).sendRacadmCommand("getniccfg -m " + module);
        DeviceNicCfgEntity entity = new DeviceNicCfgEntity();
        entity.setbDHCPEnabled("1".equals(value(doc, "DHCP_Enabled")));
        entity.setIpv4Address(value(doc, "IP_Address"));
        entity.setIpv4SubnetMask(value(doc, "Subnet_Mask"));
        entity.setIpv4Gateway(value(doc, "Gateway"));
        return entity;
    }

    /**
     * Sends a racadm command to the chassis and returns its answer as XML text (no declaration); showCmd
     * says whether a failure message may name the command (not when it carries a password).
     */
    public String getCMCRacadmInfoXML(String sCommand, String chassisIP, String chassisUserName, String chassisPasswd,
            boolean check, boolean showCmd) throws Exception {
        RacadmBaseCommand racadm = new RacadmBaseCommand(chassisIP, chassisUserName, chassisPasswd, check);
        racadm.setShowCmdInErrorMsg(showCmd);
        Document doc = racadm.sendRacadmCommand(sCommand);
        Transformer trans = TransformerFactory.newInstance().newTransformer();
        trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        trans.setOutputProperty(OutputKeys.INDENT, "yes");
        StringWriter sw = new StringWriter();
        trans.transform(new DOMSource(doc), new StreamResult(sw));
        return sw.toString();
    }

    private static String value(Document doc, String name) {
        NodeList nodes = doc.getElementsByTagName(name);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
    }
}
