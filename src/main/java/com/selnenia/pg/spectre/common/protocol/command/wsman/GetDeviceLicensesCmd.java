/*
 * Enumerates DCIM_License on one controller and maps each instance's properties into a
 * DeviceLicense through the helper first(). The session's IP address is read once and serves both
 * as the controller field and as half of each licence key, so two licences differ by their
 * EntitlementID.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.entity.DeviceLicense;
import com.selnenia.pg.spectre.common.protocol.entity.DeviceLicenseKey;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * The licences installed on a controller (enumeration of DCIM_License), one DeviceLicense each, keyed by the
 * controller address and the licence's entitlement id. Empty when the controller holds none.
 */
public class GetDeviceLicensesCmd extends WSManBaseCommand {

    public GetDeviceLicensesCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        getSession().setResourceUri(dcimResourceURI("DCIM_License"));
    }

    @Override
    public List<DeviceLicense> execute() throws Exception {
        List<DeviceLicense> licenses = new ArrayList<DeviceLicense>();
        // Read before the loop, so every licence from this call carries the same controller
        // address.
        String controller = getSession().getIpAddress();
        for (Element item : enumerateItems()) {
            Map<String, List<String>> p = properties(item);
            DeviceLicense license = new DeviceLicense();
            // The key pairs the address with EntitlementID. A licence whose EntitlementID is
            // absent gets a key with null in that place.
            license.setLicenseKey(new DeviceLicenseKey(controller, first(p, "EntitlementID")));
            license.setiDracIp(controller);
            // Each date and status field is copied as raw text, and a property the instance lacks
            // stays null.
            license.setLicenseType(first(p, "LicenseType"));
            license.setLicenseDescription(first(p, "LicenseDescription"));
            license.setLicenseInstallDate(first(p, "LicenseInstallDate"));
            license.setLicenseSoldDate(first(p, "LicenseSoldDate"));
            license.setLicenseStartDate(first(p, "LicenseStartDate"));
            license.setLicenseEndDate(first(p, "LicenseEndDate"));
            license.setLicenseDuration(first(p, "LicenseDuration"));
            license.setLicensePrimaryStatus(first(p, "LicensePrimaryStatus"));
            licenses.add(license);
        }
        return licenses;
    }

    /**
     * Takes only the first value of a property, so for a property listed twice, only its first
     * occurrence is kept.
     */
    private static String first(Map<String, List<String>> properties, String name) {
        List<String> values = properties.get(name);
        return values == null ? null : values.get(0);
    }
}
