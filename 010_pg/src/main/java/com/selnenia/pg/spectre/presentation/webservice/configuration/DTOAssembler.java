/*
 * Converts between the web-service server list and the single RegisteredSCVMM entity in both
 * directions. Each ServerDetails entry is matched by its server type name against SCVMM or VG and
 * copied into the matching field group. The reverse pass rebuilds one list entry per field group
 * whose FQDN is not blank.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration;

import com.selnenia.pg.spectre.business.configuration.ServerTypeEnum;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseServerDetail;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerType;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DTOAssembler {

    /**
     * Walks every entry and fills a fresh entity; entries of other types are skipped, and if a
     * type appears twice the later entry's values overwrite the earlier ones.
     */
    public static RegisteredSCVMM convertServerDetails(List<ServerDetails> serverDetailsList, LicenseServerDetail licenseServer) {
        RegisteredSCVMM regScvmm = new RegisteredSCVMM();
        for (ServerDetails serverDetails : serverDetailsList) {
            // The type is compared as a string, so the enum name and the wire value must spell the
            // same text.
            if (ServerTypeEnum.SCVMM.toString().equals(serverDetails.getServerName().value())) {
                regScvmm.setScvmmFqdn(serverDetails.getFqdn());
                regScvmm.setScvmmAdminUserName(serverDetails.getUsername());
                regScvmm.setScvmmPassword(serverDetails.getPassword());

            }
            // Only the VG group carries a port; an SCVMM entry's port is never copied.
            if (ServerTypeEnum.VG.toString().equals(serverDetails.getServerName().value())) {
                regScvmm.setVgFqdn(serverDetails.getFqdn());
                regScvmm.setVgUserName(serverDetails.getUsername());
                regScvmm.setVgPassword(serverDetails.getPassword());
                regScvmm.setVgPort(serverDetails.getPort());
            }
        }
        return regScvmm;
    }

    /**
     * Appends to the caller's list rather than returning a new one, so existing entries in it are
     * kept.
     */
    public static void convertServerDetails(RegisteredSCVMM regScvmm, List<ServerDetails> serverDetailsList,
            LicenseServerDetail licenseServer) {
        // A blank FQDN (null, empty or whitespace) marks the SCVMM group as unregistered, and no
        // entry is added for it.
        if (!StringUtils.isBlank(regScvmm.getScvmmFqdn())) {
            ServerDetails serverDetails = new ServerDetails();
            // The entry is added before it is filled; this works because the list holds the same
            // object that is then populated.
            serverDetailsList.add(serverDetails);
            serverDetails.setServerName(ServerType.SCVMM);
            serverDetails.setFqdn(regScvmm.getScvmmFqdn());
            serverDetails.setUsername(regScvmm.getScvmmAdminUserName());
            serverDetails.setPassword(regScvmm.getScvmmPassword());
        }
        if (!StringUtils.isBlank(regScvmm.getVgFqdn())) {
            ServerDetails serverDetails = new ServerDetails();
            serverDetailsList.add(serverDetails);
            serverDetails.setServerName(ServerType.VG);
            serverDetails.setFqdn(regScvmm.getVgFqdn());
            serverDetails.setUsername(regScvmm.getVgUserName());
            serverDetails.setPassword(regScvmm.getVgPassword());
            serverDetails.setPort(regScvmm.getVgPort());
        }
    }
}
