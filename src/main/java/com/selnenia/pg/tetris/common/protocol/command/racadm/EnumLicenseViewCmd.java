package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.LicenseViewInfo;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the licences a chassis reports (racadm license view) and nothing else: per licensed device ("Device =
 * ..." begins one) its name, status, description and unique identifier, then its licences, each beginning at
 * its "Name = ..." line (status, transaction and entitlement ids, description, type, binding, expiration).
 * It grants, checks or changes no licence.
 */
public class EnumLicenseViewCmd extends RacadmBaseCommand {

    public EnumLicenseViewCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    public List<LicenseViewInfo> getLicenseView() throws Exception {
        Document doc = sendRacadmCommand("license view");
        List<Element> devices = new ArrayList<Element>();
        Element device = null;
        Element licence = null;
        for (Node n = doc.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            String name = n.getNodeName();
            if ("Device".equals(name) || device == null) {
                device = doc.createElement("device");
                devices.add(device);
                licence = null;
            }
            if ("Name".equals(name)) {
                licence = doc.createElement("LicenseViewDetails");
                device.appendChild(licence);
            }
            (licence != null ? licence : device).appendChild(n.cloneNode(true));
        }
        List<LicenseViewInfo> result = new ArrayList<LicenseViewInfo>();
        for (Element e : devices) {
            result.add(EnumModInfoCmd.bind(e, LicenseViewInfo.class));
        }
        return result;
    }
}
