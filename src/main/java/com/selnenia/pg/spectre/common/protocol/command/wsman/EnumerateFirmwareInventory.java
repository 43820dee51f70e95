/*
 * Builds a SoftwareIdentity for each enumerated DCIM_SoftwareIdentity item: fill() copies the
 * item's properties, then the multi-valued Classifications property is read separately and joined
 * into one string. The list keeps the order of the enumeration.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * The server's firmware inventory (enumeration of DCIM_SoftwareIdentity) as SoftwareIdentity
 * entries; several values of a property (e.g. Classifications) are joined with commas.
 */
public class EnumerateFirmwareInventory extends WSManBaseCommand {

    public EnumerateFirmwareInventory(String ipAddr, int port, String userName, String passwd, boolean bCertCheck) {
        // The numeric port is handed to the base class as text, together with the
        // certificate-check choice.
        super(ipAddr, userName, passwd, Integer.toString(port), bCertCheck);
        getSession().setResourceUri(dcimResourceURI("DCIM_SoftwareIdentity"));
    }

    @Override
    public List<SoftwareIdentity> execute() throws Exception {
        List<SoftwareIdentity> list = new ArrayList<SoftwareIdentity>();
        for (Element item : enumerateItems()) {
            SoftwareIdentity identity = fill(new SoftwareIdentity(), item);
            // Classifications can repeat within one item, so its values are collected through
            // properties() and joined; values 10 and 30 become "10,30". When the property is
            // absent, setClassifications is not called.
            List<String> classifications = properties(item).get("Classifications");
            if (classifications != null) {
                identity.setClassifications(String.join(",", classifications));
            }
            list.add(identity);
        }
        return list;
    }
}
