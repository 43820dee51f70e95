/*
 * Manages the provisioning records for servers reached through their iDRAC. It validates service
 * tags and IP addresses, looks servers up through ProvisionRepository, and checks them against the
 * supported firmware versions. The central path is updateServerDetails. It first refuses an iDRAC
 * whose host is already in a connection profile. It then queries the iDRAC over WS-Man for system
 * view, CPUs, memory, boot sources and license state, merges the results into an existing or new
 * Server record, and saves it through insertOrUpdateBaremetalServer, which also reads firmware,
 * NIC and CSIOR data and quarantines the server when a check fails. Other methods maintain the
 * white list of cleared service tags and the default out-of-band WS-Man credentials, and handle
 * undiscovery and restarting auto discovery.
 */
package com.selnenia.pg.tetris.business.provision;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.host.license.HostDeviceLicenseMgr;
import com.selnenia.pg.tetris.business.host.license.LicenseInfo;
import com.selnenia.pg.tetris.business.inventory.InventoryService;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.tetris.business.profile.entity.ProfileServiceTagEntityMap;
import com.selnenia.pg.tetris.business.provision.entity.ComplianceResponseEntity;
import com.selnenia.pg.tetris.business.provision.entity.CredentialsEntity;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.tetris.business.provision.entity.IdracResetRebootStatus;
import com.selnenia.pg.tetris.business.provision.entity.IssueDetails;
import com.selnenia.pg.tetris.business.provision.entity.IssuesInfo;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatus;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.tetris.business.provision.entity.SvcTagIPMap;
import com.selnenia.pg.tetris.common.entity.TaskHostMap;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ReInitiateDHSCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.integration.ServerConfigurationDAO;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicenseComplianceStatus;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * The collaborators below are set through setters and shared by every method, and no method checks
 * them for null, so all of them must be wired before any call. Apart from these references the
 * class keeps no state between calls.
 */
public class ProvisionMgrImpl implements ProvisionMgr {

    private static final Logger logger = Logger.getLogger(ProvisionMgrImpl.class);

    /**
     * Source of server records, white-list entries and supported firmware versions, and also the
     * path for WS-Man enumeration calls. It is exposed as the bean property provisionDao, through
     * getProvisionDao and setProvisionDao.
     */
    private ProvisionRepository provisionRepository;

    /**
     * Read only by checkAuthorization and checkCertificate, each for one boolean property.
     */
    private ConfigurationService configurationService;

    /**
     * Holds connection profiles and the default out-of-band WS-Man credentials. It is used to
     * refuse iDRACs whose host is already profiled, to remove hosts from profiles, and to read and
     * update the default credentials.
     */
    private ConnectionProfileRespository connProfileRepository;

    /**
     * Maps an iDRAC IP to its host Device, finds hardware inventory by service tag, and supplies
     * the iDRAC credentials for a host IP.
     */
    private InventoryService inventoryService;

    /**
     * Supplies task-host status for reset and reboot, boot source settings read over WS-Man, and
     * the CSIOR flag.
     */
    private ServerConfigurationDAO serverConfigurationDAO;

    /**
     * Used only in getLicenseCompliance, which clears the stored host licenses and then fetches
     * fresh license information.
     */
    private HostDeviceLicenseMgr licenseMgr;

    /**
     * Records how updateServerDetails located an existing record. FoundByServiceTag is set as soon
     * as a tag lookup is attempted. If that lookup finds nothing, the IP lookup sets
     * FoundByIPAddress even when it also finds nothing. None is only the starting value.
     */
    private enum FoundType {
        None, FoundByServiceTag, FoundByIPAddress
    }

    /**
     * Matches exactly seven characters, each an ASCII letter or digit other than a vowel in either
     * case. "BCDFGH1" matches, "ABCDFG1" fails on the A, and "BCDFG1" fails on length. The whole
     * string must match, so surrounding spaces also fail.
     */
    @Autowired
    public static final Pattern pattern = Pattern.compile("^[A-Za-z0-9&&[^AEIOUaeiou]]{7}$");

    private static final Pattern ipAddress_pattern = Pattern
            .compile("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
                    + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");

    /**
     * A missing CHECK_AUTHORIZATION property counts as false. White-list checking in isAuthorized
     * is therefore off until the property is set to true.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public boolean checkAuthorization() {
        Boolean checkAuthorization = configurationService.getPropertyByBoolean("CHECK_AUTHORIZATION");
        if (null == checkAuthorization)
            return false;
        return checkAuthorization.booleanValue();
    }

    /**
     * Same rule for CHECK_CERTIFICATE. When it is unset or false, isCertificateOK never compares
     * the client certificate with the service tag.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public boolean checkCertificate() {
        Boolean checkCertificate = configurationService.getPropertyByBoolean("CHECK_CERTIFICATE");
        if (null == checkCertificate)
            return false;
        return checkCertificate.booleanValue();
    }

    /**
     * Produces one entry per matched server. A server with no IP address is reported non-compliant
     * with only its service tag. Every other server is inventoried again from its iDRAC and is
     * reported compliant unless that refresh left it QUARANTINED. Empty input, badly formed values
     * and values that match no record are handled inside validateInputAndFindServers before any
     * iDRAC is contacted.
     */
    @Override
    public List<ComplianceResponseEntity> runComplianceCheck(List<SvcTagIPMap> map) throws Exception {
        logger.info("Entering business method runComplianceCheck()");
        List<Server> servers = validateInputAndFindServers(map);
        List<ComplianceResponseEntity> responseEntityList = new ArrayList<ComplianceResponseEntity>();
        for (Server server : servers) {
            // validateInput in createProvisionedServerDetails requires an IP address, so servers
            // without one are answered here instead of being passed on.
            if (server.getIpAddress() == null || server.getIpAddress().trim().isEmpty()) {
                ComplianceResponseEntity responseEntity = new ComplianceResponseEntity();
                responseEntity.setServiceTag(server.getClientIdentifier().trim());
                responseEntity.setCompliant(false);
                responseEntityList.add(responseEntity);
                continue;
            }
            // Queries the iDRAC again with the stored credentials and saves the refreshed record.
            // The false argument leaves the host in its connection profile. Any exception from the
            // refresh propagates out of the loop and ends the whole check, not just this server.
            // The returned Server may be a different object from the one found by the lookup.
            server = createProvisionedServerDetails(server, false);
            if (server != null) {
                ComplianceResponseEntity responseEntity = new ComplianceResponseEntity();
                responseEntity.setServiceTag(server.getClientIdentifier().trim());
                responseEntity.setIpAddress(server.getIpAddress().trim());
                // Compliance is read only from the status the refresh stored. A failed firmware,
                // model, tag, GUID or NIC check in insertOrUpdateBaremetalServer, or a license
                // that is not current, sets QUARANTINED.
                responseEntity.setCompliant(server.getServerStatus() != ServerStatusEnum.QUARANTINED.getId());
                responseEntityList.add(responseEntity);
            }
        }

        Utilities.getApplianceIPAddress();

        logger.info("Exiting from business method runComplianceCheck()");
        return responseEntityList;
    }

    /**
     * Lists only servers that have at least one issue from getIssueListAgainstServer; servers with
     * an empty issue list are left out. Unlike runComplianceCheck, it works from the stored record
     * and the stored supported versions and does not call createProvisionedServerDetails.
     */
    @Override
    public List<IssuesInfo> getComplianceResolutionDetails(List<SvcTagIPMap> map) throws Exception {
        logger.info("Entering business method getComplianceResolutionDetails()");
        List<Server> servers = validateInputAndFindServers(map);
        List<IssuesInfo> issuesInfo = new ArrayList<IssuesInfo>();
        List<IssueDetails> detail;
        for (Server server : servers) {
            detail = getIssueListAgainstServer(server);
            if (detail != null && !detail.isEmpty()) {
                IssuesInfo info = new IssuesInfo();
                // A null or blank service tag is replaced by the empty string, so a server found
                // only by IP still reports a non-null tag.
                info.setServiceTag(server.getClientIdentifier() != null
                        && !server.getClientIdentifier().trim().isEmpty() ? server.getClientIdentifier() : "");
                info.setiDRACIP(server.getIpAddress());
                info.setIssueDetails(detail);
                issuesInfo.add(info);
            }
        }
        logger.info("Exiting from business method getComplianceResolutionDetails()");
        return issuesInfo;
    }

    /**
     * Returns one status per input entry, in input order. Unlike the compliance methods, it does
     * not check formats or drop unknown entries. A non-blank tag takes precedence over the IP for
     * the lookup. An entry that has neither value, or that matches no task-host map, gets the
     * status "NA".
     */
    @Override
    public List<IdracResetRebootStatus> getIdracResetRebootStatus(List<SvcTagIPMap> map) throws Exception {
        logger.info("Entering business method getIdracResetRebootStatus()");
        TaskHostMap taskHostMap = null;
        if (map == null || map.size() <= 0)
            ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { "service tags/IP Addresses" });

        List<IdracResetRebootStatus> resetRebootStatusEntityList = new ArrayList<IdracResetRebootStatus>();
        for (SvcTagIPMap svcIp : map) {
            // Reset on each pass so a map found for the previous entry is never reported for an
            // entry that has neither a tag nor an IP.
            taskHostMap = null;
            if (svcIp.getServiceTag() != null && !svcIp.getServiceTag().trim().isEmpty())
                taskHostMap = serverConfigurationDAO.findTaskHostMapBySvcTag(svcIp.getServiceTag().trim());
            else if (svcIp.getIpAddress() != null && !svcIp.getIpAddress().trim().isEmpty())
                taskHostMap = serverConfigurationDAO.findTaskHostMapByIpAddress(svcIp.getIpAddress().trim());

            IdracResetRebootStatus resetRebootStatusEntity = new IdracResetRebootStatus();
            // Echoes the caller's values trimmed, keeping null as null, so the response can be
            // matched back to the request.
            resetRebootStatusEntity.setServiceTag(svcIp.getServiceTag() != null ? svcIp.getServiceTag().trim() : null);
            resetRebootStatusEntity.setIpAddress(svcIp.getIpAddress() != null ? svcIp.getIpAddress().trim() : null);
            if (taskHostMap != null) {
                resetRebootStatusEntity.setTaskStatus(taskHostMap.getTaskStatus());
            } else {
                resetRebootStatusEntity.setTaskStatus("NA");
            }
            resetRebootStatusEntityList.add(resetRebootStatusEntity);
        }
        logger.info("Exiting from business method getIdracResetRebootStatus()");
        return resetRebootStatusEntityList;
    }

    /**
     * Sorts entries into service tags and IP addresses; an entry with a non-blank tag contributes
     * only its tag. Values that fail the format checks are dropped with an info log. Each kind is
     * then queried separately. The not-found error lists every submitted value, valid or not. The
     * merged results pass through removeDuplicatesInCase, because one server can be matched both
     * by tag and by IP.
     */
    private List<Server> validateInputAndFindServers(List<SvcTagIPMap> map) {
        List<String> serviceTags = new ArrayList<String>();
        List<String> ipAddresses = new ArrayList<String>();

        // Null or empty input is reported with the same error id as the case where no valid value
        // remains.
        if (map == null || CollectionUtils.isEmpty(map)) {
            logger.error("Null or invalid service tags or IP addresses.");
            ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { "service tags/IP Addresses" });
        }

        for (SvcTagIPMap obj : map) {
            if (obj.getServiceTag() != null && !obj.getServiceTag().trim().isEmpty()) {
                serviceTags.add(obj.getServiceTag().trim());
            } else if (obj.getIpAddress() != null && !obj.getIpAddress().trim().isEmpty()) {
                ipAddresses.add(obj.getIpAddress().trim());
            }
        }

        // Collects every submitted value, each followed by " ,", for the attribute of the
        // not-found error.
        String allTags = "";

        List<String> validTags = new ArrayList<String>();
        for (String svcTag : serviceTags) {
            if (validateSvcTagFormat(svcTag)) {
                validTags.add(svcTag);
            } else {
                logger.info("Invalid service tag format found: " + svcTag);
            }
            allTags = allTags + svcTag + " ,";
        }

        List<String> validIps = new ArrayList<String>();
        for (String ipAddress : ipAddresses) {
            if (validateIPAddressFormat(ipAddress)) {
                validIps.add(ipAddress);
            } else {
                logger.info("Invalid IP address found: " + ipAddress);
            }
            allTags = allTags + ipAddress + " ,";
        }

        if (allTags.lastIndexOf(',') > 0)
            allTags = allTags.substring(0, allTags.lastIndexOf(',') - 1);

        // Throw exception if no valid servicetags/IPAddress is found.
        if (validTags.isEmpty() && validIps.isEmpty()) {
            logger.error("Null or invalid service tags / IP addresses.");
            ExceptionUtilities.handleSpectreRuntimeException(267071,
                    new String[] { "service tags/IP Addresses" });
        }

        List<Server> servers = new ArrayList<Server>();

        // Tag matches are added before IP matches. When a server is found both ways,
        // removeDuplicatesInCase therefore keeps the copy returned by the tag query.
        if (!validTags.isEmpty()) {
            List<Server> servers1 = provisionRepository.findAllServersByServiceTags(validTags);
            servers.addAll(servers1);
        }
        if (!validIps.isEmpty()) {
            List<Server> servers2 = provisionRepository.findAllServersByIPAddress(validIps);
            servers.addAll(servers2);
        }

        // Reached when valid values matched no record at all; the error names all submitted
        // values.
        if (servers == null || servers.isEmpty()) {
            ExceptionUtilities.handleSpectreRuntimeException(234013, new String[] { allTags });
        }
        servers = removeDuplicatesInCase(servers);

        return servers;
    }


    private List<Server> removeDuplicatesInCase(List<Server> dupServers) {
        HashMap<String, Server> map = new HashMap<String, Server>();
        List<Server> servers = new ArrayList<Server>();
        for (int i = 0; i < dupServers.size(); i++) {
            if (map.containsKey(dupServers.get(i).getClientIdentifier())
                    || (dupServers.get(i).getIpAddress() != null
                            && map.containsKey(dupServers.get(i).getIpAddress().trim()))) {
                continue;
            } else if (dupServers.get(i).getClientIdentifier() != null
                    && !dupServers.get(i).getClientIdentifier().isEmpty()) {
                map.put(dupServers.get(i).getClientIdentifier(), dupServers.get(i));
                servers.add(dupServers.get(i));
            } else if (dupServers.get(i).getIpAddress() != null && !dupServers.get(i).getIpAddress().trim().isEmpty()) {
                map.put(dupServers.get(i).getIpAddress().trim(), dupServers.get(i));
                servers.add(dupServers.get(i));
            }
        }
        return servers;
    }

    /**
     * Builds the issue list from the stored record and the stored supported versions. Each issue
     * carries a localized category, the installed and required versions when relevant, and a
     * message and detail pair looked up from an error id. Firmware, license and NIC problems each
     * clear bCompatible. The model issue is added only when nothing else failed, and the
     * missing-IP issue is added independently. An empty list means the server passed every check.
     */
    private List<IssueDetails> getIssueListAgainstServer(Server server) {

        List<IssueDetails> issues = new ArrayList<IssueDetails>();

        boolean bCompatible = true;
        String message = "";
        String description = "";

        // The supported versions are fetched once and reused for every comparison below.
        FirmwareVersions supportedFirmwares = provisionRepository.fetchFirmwareVersions();

        if (supportedFirmwares == null || supportedFirmwares.getLifecycleControllerVersion().trim().isEmpty()
                || supportedFirmwares.getIdracMonolithicFirmwareVersion().trim().isEmpty()
                || supportedFirmwares.getIdracModularFirmwareVersion().trim().isEmpty()) {
            message = new LocalizedMessage(RuntimeSpectreException
                    .generateExceptionMessageCodeFromId("267196"))
                    .toString();
            description = new LocalizedMessage(RuntimeSpectreException
                    .generateExceptionDetailCodeFromId("267196"))
                    .toString();
            issues.add(populateIssue(new LocalizedMessage("SUPPORTED_FIRMWARE").toString(), "", "", message, description));
            bCompatible = false;
        }

        // The message names the server by service tag, falling back to the IP address when the tag
        // is null or blank.
        if (!server.isLicenseCurrent()) {
            message = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,
                    RuntimeSpectreException.generateExceptionMessageCodeFromId("267203"),
                    new String[] { server.getClientIdentifier() != null && !server.getClientIdentifier().trim().isEmpty() ? server
                            .getClientIdentifier() : server.getIpAddress() }).toString();
            description = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,
                    RuntimeSpectreException.generateExceptionDetailCodeFromId("267203"), new String[] { server
                            .getClientIdentifier() != null && !server.getClientIdentifier().trim().isEmpty() ? server
                            .getClientIdentifier() : server.getIpAddress() }).toString();
            issues.add(populateIssue(new LocalizedMessage("LICENSE").toString(), "", "", message, description));
            bCompatible = false;
        }

        // With no supported versions there is nothing to compare against, so only the
        // firmware-table and license issues found so far are returned.
        if (supportedFirmwares == null) {
            return issues;
        }

        // The 12G iDRAC component id selects the 12G lifecycle controller version; any other id
        // keeps the generic one. The stored component id must not be null, because it is trimmed
        // here.
        String supp_lcVersion = supportedFirmwares.getLifecycleControllerVersion();
        if (server.getiDracComponentId().trim().equalsIgnoreCase(supportedFirmwares.getiDrac12gCompId())) {
            supp_lcVersion = supportedFirmwares.getLifecycleController12gVersion();
        }

        // VersionsUtility.validateVersions takes the supported version first and the installed
        // version second. A false result is reported with both versions so the user can see the
        // gap.
        if (!VersionsUtility.validateVersions(supp_lcVersion, server.getInstalledlifeCycleCtrlVersion())) {
            message = new LocalizedMessage(RuntimeSpectreException
                    .generateExceptionMessageCodeFromId("267197"))
                    .toString();
            description = new LocalizedMessage(RuntimeSpectreException
                    .generateExceptionDetailCodeFromId("267197"))
                    .toString();
            issues.add(populateIssue(new LocalizedMessage("LIFECYCLE_CONTROLLER").toString(),
                    server.getInstalledlifeCycleCtrlVersion(), supp_lcVersion, message, description));
            bCompatible = false;
        }

        // The iDRAC firmware target depends on the hardware. The 12G component id is tested first.
        // Otherwise isMonolithic, which works from the chassis service tag, chooses between the
        // monolithic and modular versions.
        String supp_iDracVersion = "";
        if (server.getiDracComponentId().trim().equalsIgnoreCase(supportedFirmwares.getiDrac12gCompId())) {
            supp_iDracVersion = supportedFirmwares.getIdrac12gFirmwareVersion();
        } else if (isMonolithic(server)) {
            supp_iDracVersion = supportedFirmwares.getIdracMonolithicFirmwareVersion();
        } else {
            supp_iDracVersion = supportedFirmwares.getIdracModularFirmwareVersion();
        }

        if (!VersionsUtility.validateVersions(supp_iDracVersion, server.getInstallediDRACFRWRVesion())) {
            message = new LocalizedMessage(RuntimeSpectreException
                    .generateExceptionMessageCodeFromId("267200"))
                    .toString();
            description = new LocalizedMessage(RuntimeSpectreException
                    .generateExceptionDetailCodeFromId("267200")).toString();
            issues.add(populateIssue(new LocalizedMessage("IDRAC_FIRMWARE").toString(),
                    server.getInstallediDRACFRWRVesion(), supp_iDracVersion, message, description));
            bCompatible = false;
        }

        // Missing stored NIC details is an issue. Its message is extended with every supported
        // iDRAC and lifecycle controller version taken from getSupportedVersionDetail.
        if (server.getiDracNICDetails() == null || server.getiDracNICDetails().isEmpty()) {
            message = new LocalizedMessage(RuntimeSpectreException
                    .generateExceptionMessageCodeFromId("267199"))
                    .toString();
            description = new LocalizedMessage(RuntimeSpectreException
                    .generateExceptionDetailCodeFromId("267199"))
                    .toString();
            issues.add(populateIssue(new LocalizedMessage("NIC_INFORMATION").toString(), "", "", message + ". " +
                    getSupportedVersionDetail(supportedFirmwares), description));
            bCompatible = false;
        }

        // A missing, blank or "UNKNOWN" model is reported only when every earlier check passed.
        // updateModelInformation stores "UNKNOWN" whenever the iDRAC did not return a model.
        if (bCompatible && (server.getModel() == null || server.getModel().trim().isEmpty()
                || server.getModel().trim().equalsIgnoreCase("UNKNOWN"))) {
            message = new LocalizedMessage(RuntimeSpectreException
                    .generateExceptionMessageCodeFromId("267174"))
                    .toString();
            description = new LocalizedMessage(RuntimeSpectreException
                    .generateExceptionDetailCodeFromId("267174"))
                    .toString();
            issues.add(populateIssue(new LocalizedMessage("SYSTEM_INFORMATION").toString(), "", "", message, description));
        }

        // Checked regardless of bCompatible, so a server with other issues can also get this one.
        if ((server.getIpAddress() == null || server.getIpAddress().trim().isEmpty())) {
            message = new LocalizedMessage(RuntimeSpectreException
                    .generateExceptionMessageCodeFromId("267202"))
                    .toString();
            description = new LocalizedMessage(RuntimeSpectreException
                    .generateExceptionDetailCodeFromId("267202"))
                    .toString();
            issues.add(populateIssue(new LocalizedMessage("IP_ADDRESS").toString(), "", "", message, description));
        }

        return issues;
    }

    /**
     * Maps positional arguments onto an IssueDetails. Callers pass empty strings for both versions
     * when an issue is not about a version.
     */
    private IssueDetails populateIssue(String issueName, String installedVersion, String supportedVersion, String message, String details) {
        IssueDetails issue = new IssueDetails();
        issue.setIssueName(issueName);
        issue.setInstalledVersion(installedVersion);
        issue.setRequiredVersion(supportedVersion);
        issue.setIssueResolutionMessage(message);
        issue.setIssueResolutionDetail(details);
        return issue;
    }

    /**
     * Formats the five supported versions into one localized message. The order is 12G iDRAC,
     * monolithic iDRAC, modular iDRAC, 12G lifecycle controller, then generic lifecycle
     * controller. Any exception while formatting is logged and the empty string is returned, so
     * the NIC issue text is still built. It is called only after getIssueListAgainstServer has
     * returned on a null argument.
     */
    private String getSupportedVersionDetail(FirmwareVersions supportedFirmwares) {
        String message = "";
        try {
            message = new LocalizedMessage(
                    SpectreLogLevel.USER_FACING_INFO,
                    RuntimeSpectreException.generateExceptionMessageCodeFromId("267201"),
                    new String[] { supportedFirmwares.getIdrac12gFirmwareVersion(),
                            supportedFirmwares.getIdracMonolithicFirmwareVersion(),
                            supportedFirmwares.getIdracModularFirmwareVersion(),
                            supportedFirmwares.getLifecycleController12gVersion(),
                            supportedFirmwares.getLifecycleControllerVersion() }).toString();
        } catch (IllegalArgumentException ae) {
            logger.error(ae.getMessage());
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
        return message;
    }

    /**
     * Hands the default out-of-band credentials to a server during handshake only when both the
     * white-list check and the certificate check pass; the credentials are also copied onto idd.
     * Otherwise it returns null after logging a user-facing error. The closing success log entry
     * is written in both cases.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public CredentialsEntity getCredentialsInternal(Server idd) throws Exception {
        logger.info("Entering the method getCredentialsInternal()");

        String msg = FriendlyLogMessage.createLogMessage(
                "HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL_AUTH",
                new String[] { idd.getClientIdentifier() });
        logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
        CredentialsEntity credentialsEntity = null;
        // isAuthorized runs first, and the short-circuit && skips isCertificateOK for a tag that
        // is not cleared.
        if (isAuthorized(idd.getClientIdentifier()) && isCertificateOK(idd)) {
            credentialsEntity = getDefaultCredentials();
            // getDefaultCredentials never returns null, but its fields stay unset when no default
            // profile exists. In that case idd receives whatever those unset fields hold.
            idd.setUsername(credentialsEntity.getUserID());
            idd.setPassword(credentialsEntity.getPassword());
            logger.info("Retrieved credentials successfully from DB.");
        } else {
            logger.error("Servicetag is not Authorized/not cleared to return the credentials");
            msg = FriendlyLogMessage.createLogMessage(
                    "HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL_AUTH_ERROR",
                    new String[] { idd.getClientIdentifier() });
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
        }
        logger.info("Returning from the method getCredentialsInternal()");
        msg = FriendlyLogMessage.createLogMessage(
                "HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL",
                new String[] { idd.getClientIdentifier(), idd.getIpAddress() });
        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return credentialsEntity;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public WsmanCredentials getDefaultOOBCredentials() throws Exception {
        return connProfileRepository.getDefaultOutOfBandWSMan();
    }

    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public WsmanCredentials getUserMarkedDefaultOOBCredentials() throws Exception {
        return connProfileRepository.findDefaultWsManCredentails();
    }

    /**
     * Copies the user id and password of the default out-of-band profile into a new
     * CredentialsEntity. With no profile, the new entity is returned with nothing set rather than
     * null.
     */
    private CredentialsEntity getDefaultCredentials() throws Exception {
        WsmanCredentials defaultConnProfile = getDefaultOOBCredentials();
        CredentialsEntity credentialsEntity = new CredentialsEntity();
        if (null != defaultConnProfile) {
            credentialsEntity.setUserID(defaultConnProfile.getUserid());
            credentialsEntity.setPassword(defaultConnProfile.getPassword());
        }
        else {
            logger.error(" No default profile returned from the database : returning the hardcoded values ");
        }
        return credentialsEntity;
    }

    /**
     * method to validate if the serviceTag is a clear to deploy service tag
     */
    private boolean isAuthorized(String serviceTag) {
        // Starts as true, so every tag counts as cleared while CHECK_AUTHORIZATION is off. Only
        // when the property is on does the repository white list decide.
        boolean isClearedServiceTag = true;
        if (checkAuthorization()) {
            isClearedServiceTag = provisionRepository.isClearedServiceTag(serviceTag);
            if (isClearedServiceTag == false) {
                logger.error("Service tag is not present in the white list " + serviceTag);
                isClearedServiceTag = false;
            }
        }
        return isClearedServiceTag;
    }

    /**
     * When certificate checking is on, the tag parsed from the client certificate must equal the
     * server's tag, ignoring case. A certificate without a CN part yields null, and
     * StringUtils.equalsIgnoreCase treats null as equal only to a null identifier.
     */
    private boolean isCertificateOK(Server server) {
        if (checkCertificate()) {
            String serviceTagFromCertificate = getServiceTagFromCertificate(server.getClientCertificate());
            if (!StringUtils.equalsIgnoreCase(server.getClientIdentifier(), serviceTagFromCertificate)) {
                logger.error("Service tag from Client certificate : " + serviceTagFromCertificate
                        + " doesn't match the serviceTag provided : "
                        + server.getClientIdentifier());
                return false;
            }
        }
        return true;
    }

    /**
     * Treats the certificate text as a slash-separated subject and returns what follows the first
     * '=' of the first part that starts with "cn" in any case. For "/O=Lab/CN=BCDFGH1", the parts
     * are "O=Lab" and "CN=BCDFGH1", and the result is "BCDFGH1". Empty input, or no matching part,
     * gives null. A "cn" part without '=' gives the empty string, as StringUtils.substringAfter
     * does when the separator is missing.
     */
    private String getServiceTagFromCertificate(String certificate) {
        String serviceTag = null;
        if (!StringUtils.isEmpty(certificate)) {
            String[] certArray = StringUtils.split(certificate, "/");
            for (String certStr : certArray) {
                if (certStr.toLowerCase().startsWith("cn")) {
                    serviceTag = StringUtils.substringAfter(certStr, "=");
                    return serviceTag;
                }
            }
        }
        // Only the not-found path reaches this log line, because a match returns early.
        logger.info("Returning the servicetag from ClientCertificate" + serviceTag);
        return serviceTag;
    }

    /**
     * Applies the shared service tag pattern to the whole string. A null argument makes
     * Pattern.matcher throw NullPointerException, so callers that may hold null test for it first.
     */
    @Override
    public boolean validateSvcTagFormat(String clientIdentifier) throws PatternSyntaxException {
        Matcher matcher = pattern.matcher(clientIdentifier);
        return matcher.matches();
    }

    /**
     * Whole-string IPv4 match with the pattern above. The only caller trims the value before
     * calling.
     */
    private boolean validateIPAddressFormat(String ipAddress) throws PatternSyntaxException {
        Matcher matcher = ipAddress_pattern.matcher(ipAddress);
        return matcher.matches();
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public List<Server> getUnprovisionedServers() {
        List<Server> unProvisionedServers = provisionRepository.findAllNonProvisionedServers();
        return unProvisionedServers;
    }

    /**
     * Rejects a null or badly formed tag, then returns the first repository match or null. When
     * several records share the tag, the others are ignored.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public Server getServerByServiceTag(String serviceTag) throws Exception {
        if (serviceTag == null || !validateSvcTagFormat(serviceTag)) {
            logger.error("Invalid Service Tag Format.");
            ExceptionUtilities.handleSpectreRuntimeException(267056, new String[] { "" });
        }
        List<Server> servers = provisionRepository.findAllServersByServiceTag(serviceTag);
        if (!CollectionUtils.isEmpty(servers)) {
            return servers.get(0);
        }
        else {
            return null;
        }
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public List<Server> findServersByServerGroup(int serverGroup) throws Exception {
        List<Server> servers = provisionRepository.findServersByServerGroup(serverGroup);
        return servers;

    }

    /**
     * Mutates the caller's Server by setting its group id before handing it to the repository.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public void addServersToServerGroup(Server servers, int serverGroup) throws Exception {
        logger.info("Entering the method addServersToServerGrou in impp");
        servers.setServerGroupId(serverGroup);
        provisionRepository.addServersToServerGroup(servers);
        logger.info("leaving the method addServersToServerGroup from impp");

    }

    /**
     * Inserts a new white-list entry only when the tag is well formed and not already stored. A
     * duplicate tag is reported with error 267057. A RuntimeSpectreException passes through
     * unchanged, while any other failure is wrapped in that same error id together with the tag.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean saveServiceTag(ServiceTagDetailsEntity details) throws Exception {
        try {
            if (details.getServiceTag() == null || !validateSvcTagFormat(details.getServiceTag())) {
                logger.error("Invalid Service Tag Format.");
                ExceptionUtilities.handleSpectreRuntimeException(267056,
                        new String[] { details.getServiceTag() });
            }
            boolean result = false;
            ServiceTagDetailsEntity sourceEntity = provisionRepository.findServiceTag(details.getServiceTag());
            if (sourceEntity != null) {
                logger.error("Service tag " + details.getServiceTag() + " already exists into DB.");
                throw ExceptionUtilities.getSpectreRuntimeException(267057, details.getServiceTag());
            }
            result = provisionRepository.saveOrUpdateServiceTag(details);
            return result;
        } catch (RuntimeSpectreException e) {
            throw e;
        } catch (Exception e) {
            throw ExceptionUtilities.getSpectreRuntimeException(267057, e, details.getServiceTag());
        }
    }

    /**
     * Requires an existing white-list entry for the tag before saving. Unlike saveServiceTag,
     * every exception is caught and rewrapped with error 234013 and the tag, including a
     * RuntimeSpectreException raised by the checks above.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean updateServiceTag(ServiceTagDetailsEntity details) throws Exception {
        try {
            if (details.getServiceTag() == null || !validateSvcTagFormat(details.getServiceTag())) {
                logger.error("Invalid Service Tag Format.");
                ExceptionUtilities.handleSpectreRuntimeException(267056,
                        new String[] { details.getServiceTag() });
            }
            boolean result = false;
            ServiceTagDetailsEntity sourceEntity = provisionRepository.findServiceTag(details.getServiceTag());
            if (sourceEntity == null) {
                ExceptionUtilities.handleSpectreRuntimeException(234013,
                        new String[] { details.getServiceTag() });
            }
            else {
                ServiceTagDetailsEntity targetEntity = createDeepCopyOfServiceTagDetailsEntity(sourceEntity, details);
                result = provisionRepository.saveOrUpdateServiceTag(targetEntity);
            }
            return result;
        } catch (Exception e) {
            throw ExceptionUtilities.getSpectreRuntimeException(234013, e, details.getServiceTag());
        }
    }

    /**
     * Validates the tag and requires an existing white-list entry, then returns the repository's
     * delete result.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean deleteServiceTag(String svcTag) throws Exception {
        if (svcTag == null || !validateSvcTagFormat(svcTag)) {
            logger.error("Invalid Service Tag Format.");
            ExceptionUtilities.handleSpectreRuntimeException(267056, new String[] { "" });
        }
        ServiceTagDetailsEntity sourceEntity = provisionRepository.findServiceTag(svcTag);
        if (sourceEntity == null) {
            ExceptionUtilities.handleSpectreRuntimeException(234013, new String[] { svcTag });
        }
        return provisionRepository.deleteServiceTag(svcTag);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public List<ServiceTagDetailsEntity> findAllClearServiceTags() throws Exception {
        return provisionRepository.findAllClearServiceTags();
    }

    /**
     * The JavaBeans property name for provisionRepository is provisionDao, because of these
     * accessor names.
     */
    public ProvisionRepository getProvisionDao() {
        return provisionRepository;
    }

    public void setProvisionDao(ProvisionRepository provisionRepository) {
        this.provisionRepository = provisionRepository;
    }

    public ConfigurationService getConfigurationService() {
        return configurationService;
    }

    public void setConfigurationService(ConfigurationService configurationService) {
        this.configurationService = configurationService;
    }

    public ConnectionProfileRespository getConnProfileRepository() {
        return connProfileRepository;
    }

    public void setConnProfileRepository(ConnectionProfileRespository connProfileRepository) {
        this.connProfileRepository = connProfileRepository;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public List<Server> getAllServers() throws Exception {
        return provisionRepository.findAllServers();
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public List<ServerStatus> getServerStatus() throws Exception {
        return provisionRepository.getServerStatus();
    }

    private ServiceTagDetailsEntity createDeepCopyOfServiceTagDetailsEntity(ServiceTagDetailsEntity source,
            ServiceTagDetailsEntity target) {
        return source;
    }

    /**
     * Returns the repository's provisioned-server lookup as it stands, possibly null.
     * updateServerDetails treats null as not found.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public Server getServerByIPAddress(String ipAddress) throws Exception {
        return provisionRepository.getProvisionedServerByIP(ipAddress);
    }

    /**
     * Saves through the same repository call that updateServerDetails uses for iDRAC records.
     */
    @Override
    public void saveOrUpdateServer(Server server) throws Exception {
        provisionRepository.saveUnprovisionedIDRAC(server);
    }

    /**
     * Collects the distinct tags in first-seen order. The contains check scans the list, so the
     * cost grows with the square of the list length.
     */
    private List<String> getServiceTags(List<ServiceTagDetailsEntity> serviceTagDetailsEntity) throws Exception {
        List<String> serviceTagsList = new ArrayList<String>();
        for (ServiceTagDetailsEntity serviceTagDetails : serviceTagDetailsEntity) {
            if (!serviceTagsList.contains(serviceTagDetails.getServiceTag())) {
                serviceTagsList.add(serviceTagDetails.getServiceTag());
            }
        }
        return serviceTagsList;
    }

    private Map<String, ServiceTagDetailsEntity> getServiceTagToDetailsMap(
            List<ServiceTagDetailsEntity> serviceTagsDetailsList) {
        Map<String, ServiceTagDetailsEntity> detailsMap = new HashMap<String, ServiceTagDetailsEntity>();
        for (ServiceTagDetailsEntity serviceTagsDetails : serviceTagsDetailsList) {
            detailsMap.put(serviceTagsDetails.getServiceTag(), serviceTagsDetails);
        }
        return detailsMap;
    }

    /**
     * Returns the tags that fail the format rule; an empty result means every tag is valid.
     */
    private List<String> validateServiceTags(List<String> serviceTags) {
        List<String> inValidServiceTags = new ArrayList<String>();
        for (String serviceTag : serviceTags) {
            if (!validateSvcTagFormat(serviceTag)) {
                inValidServiceTags.add(serviceTag);
            }
        }
        return inValidServiceTags;
    }

    /**
     * Saves the submitted white-list entries that are not yet stored and returns the tags it
     * skipped. If any tag is badly formed, nothing is saved and the invalid tags are reported
     * instead. Entries whose tag already exists are removed from the caller's list in place. Among
     * the rest, only one entry per tag is kept. The returned list is never null, even on the
     * invalid-tag path.
     */
    @Override
    public List<String> saveWhiteListServiceTags(List<ServiceTagDetailsEntity> serviceTagDetailsEntity)
            throws Exception {
        logger.info("Entering the method saveOrUpdateServers() ");
        List<String> existingServiceTags = null;
        List<String> serviceTags = getServiceTags(serviceTagDetailsEntity);
        List<String> invalidServiceTags = validateServiceTags(serviceTags);
        if (CollectionUtils.isEmpty(invalidServiceTags)) {
            List<ServiceTagDetailsEntity> existingServiceTagDetails = provisionRepository
                    .findWhiteListByServiceTags(serviceTags);

            List<ServiceTagDetailsEntity> serviceTagDetailsToRemove = new ArrayList<ServiceTagDetailsEntity>();

            existingServiceTags = getServiceTags(existingServiceTagDetails);

            // Matches are collected first and removed afterwards, so the list is not modified
            // while it is being iterated.
            for (ServiceTagDetailsEntity serviceTagDetail : serviceTagDetailsEntity) {
                if (existingServiceTags.contains(serviceTagDetail.getServiceTag())) {
                    serviceTagDetailsToRemove.add(serviceTagDetail);
                }
            }
            for (ServiceTagDetailsEntity serviceTagDetails : serviceTagDetailsToRemove) {
                serviceTagDetailsEntity.remove(serviceTagDetails);
            }

            if (serviceTagDetailsEntity.size() > 0) {
                // Keeps the first entry for each tag and adds later duplicates to the returned
                // skipped list once. For X, Y, X with nothing stored, one X and one Y are saved
                // and [X] is returned.
                Hashtable<String, ServiceTagDetailsEntity> htable = new Hashtable<String, ServiceTagDetailsEntity>();
                for (ServiceTagDetailsEntity entity : serviceTagDetailsEntity) {
                    if (!htable.containsKey(entity.getServiceTag())) {
                        htable.put(entity.getServiceTag(), entity);
                    } else {
                        if (!existingServiceTags.contains(entity.getServiceTag())) {
                            existingServiceTags.add(entity.getServiceTag());
                        }
                    }
                }
                serviceTagDetailsEntity = null;
                // The rebuilt list follows the Hashtable's key order, not the submission order.
                Set<String> keys = htable.keySet();
                serviceTagDetailsEntity = new ArrayList<ServiceTagDetailsEntity>();
                for (String key : keys) {
                    serviceTagDetailsEntity.add(htable.get(key));
                }
                htable = null;
            }
            // The repository call is skipped when every submitted entry already existed.
            if (!CollectionUtils.isEmpty(serviceTagDetailsEntity))
                provisionRepository.saveOrUpdateServiceTags(serviceTagDetailsEntity);
        } else {
            logger.error("Invalid Service Tag Format.");
            ExceptionUtilities.handleSpectreRuntimeException(267056,
                    new String[] { invalidServiceTags.toString() });
        }

        logger.info("Exiting the method saveOrUpdateServers() ");
        if (existingServiceTags == null)
            existingServiceTags = new ArrayList<String>();
        return existingServiceTags;
    }

    @Override
    public List<DCIMNICViewType> getNICViewType(SessionDetail sessionDetail) throws Exception {
        return null;
    }

    /**
     * Builds WS-Man session data from the server's IP address, username and password. The service
     * tag field of the session is left untouched.
     */
    private SessionDetail getSessionDetail(Server server) {
        SessionDetail sessionDetail = new SessionDetail();
        sessionDetail.setIpAddress(server.getIpAddress());
        sessionDetail.setUserName(server.getUsername());
        sessionDetail.setPassword(server.getPassword());
        return sessionDetail;
    }

    /**
     * Requires a server with a non-blank IP, username and password. Each failure is reported
     * through ExceptionUtilities.handleInvalidArgs with a label naming the field.
     */
    private void validateInput(Server server) throws Exception {
        if (null == server) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "Input server is null" });
        }
        if (StringUtils.isEmpty(server.getIpAddress()) || StringUtils.isBlank(server.getIpAddress())) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "IPAddress is null" });
        }
        if (StringUtils.isEmpty(server.getUsername()) || StringUtils.isBlank(server.getUsername())) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "Username is null" });
        }
        if (StringUtils.isEmpty(server.getPassword()) || StringUtils.isBlank(server.getPassword())) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "Password is null" });
        }
    }

    /**
     * Checks the IP and credentials, then runs updateServerDetails in non-auto-discovery mode. It
     * returns the saved record, which may be a different object from the argument.
     */
    @Override
    public Server createProvisionedServerDetails(Server server, boolean isDeleteFromConnectionProfile)
                    throws Exception {
        logger.info("Entering the method createProvisionedServerDetails() ");
        validateInput(server);
        Server retServer = updateServerDetails(server, false, isDeleteFromConnectionProfile);
        logger.info("Exiting the method createProvisionedServerDetails() ");
        return retServer;
    }

    /**
     * Skips validateInput, though an invalid IP is still rejected inside updateServerDetails. The
     * record that updateServerDetails saved is not returned.
     */
    @Override
    public void createUnProvisionedServerDetails(Server server, boolean isDeleteFromConnectionProfile)
                    throws Exception {
        logger.info("Entering the method createUnProvisionedServerDetails() ");
        updateServerDetails(server, true, isDeleteFromConnectionProfile);
        logger.info("Exiting the method createUnProvisionedServerDetails() ");
    }

    /**
     * Inventories one iDRAC and merges the result into the stored records, in this order. First it
     * rejects an invalid IP or an iDRAC whose host is already profiled. It then finds an existing
     * record by tag, else by IP, and queries the system view, CPUs, memory, boot sources and
     * license. Next it refreshes the existing record or creates one and saves it through
     * insertOrUpdateBaremetalServer. Finally, if asked, it removes the host from its connection
     * profile.
     */
    private Server updateServerDetails(Server server, boolean isAutoDiscovery, boolean isDeleteFromConnectionProfile)
            throws Exception {
        logger.info("Entering the method updateServerDetails() ");
        Server retServer = null;
        FoundType foundType = FoundType.None;
        Server existingServiceTagObj = null;
        // reject the iDRAC if its host is already part of a connection profile
        try {
            // SpectreUtils.isValidIP guards every WS-Man call that follows, and the error carries
            // the rejected IP.
            if (!SpectreUtils.isValidIP(server.getIpAddress())) {
                logger.error("iDRAC IP entered: " + server.getIpAddress() + " is not a valid IP address");
                throw ExceptionUtilities.getSpectreRuntimeException(267205, server.getIpAddress());
            }
            // The iDRAC IP is mapped to its host Device. If that host's address belongs to a
            // connection profile with a positive id, the iDRAC is refused as already provisioned.
            Device device = getInventoryService().findDeviceByIDRACIP(server.getIpAddress());
            if (device != null) {
                ProfileServiceTagEntityMap profileEntity = getConnProfileRepository()
                        .findProfileServiceTagEntityMapByHostName(device.getIP());
                if (profileEntity != null && profileEntity.getConnectionProfileId() > 0) {
                    logger.error("iDRAC IP: " + server.getIpAddress() + " is already part of the provisioned servers lists");
                    String msg = FriendlyLogMessage.createLogMessage(
                            "SERVER_ALREADY_PROVISIONED",
                            new String[] { server.getIpAddress() });
                    logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                    throw ExceptionUtilities.getSpectreRuntimeException(267173, server.getIpAddress());
                }
            }
        } catch (RuntimeSpectreException e) {
            // Any other RuntimeSpectreException, including the two raised above, leaves the method
            // here. Exceptions of other types are not caught by this block at all.
            if (e.getErrorID() != 267063) // only error 267063 is ignored
                throw e;
        }

        // A non-blank tag is tried first, and getServerByServiceTag rejects it if badly formed. If
        // no record has the tag, or the tag is blank, the IP lookup runs. In that case foundType
        // becomes FoundByIPAddress even when the IP lookup also finds nothing.
        if (server.getClientIdentifier() != null && !server.getClientIdentifier().trim().isEmpty()) {
            existingServiceTagObj = getServerByServiceTag(server.getClientIdentifier());
            foundType = FoundType.FoundByServiceTag;
        }
        if (existingServiceTagObj == null) {
            // A null IP is searched as the empty string.
            existingServiceTagObj = getServerByIPAddress(server.getIpAddress() == null ? "" : server.getIpAddress());
            foundType = FoundType.FoundByIPAddress;
        }

        logger.info("Entering enumerate System View Command.");
        DCIMSystemViewType dcimViewType = null;
        SessionDetail sessionDetail = getSessionDetail(server);

        // Each WS-Man query below is wrapped so processIdracExceptions can turn bad credentials or
        // an unreachable host into user-facing errors. Any other failure is only logged, and the
        // value stays null, which later steps treat as missing data.
        try {
            dcimViewType = provisionRepository.enumerateSystemViewType(sessionDetail);
        } catch (Exception e) {
            logger.error(
                "WSMan call failed, couldn't find the model/service tag and other information for the iDRAC.");
            processIdracExceptions(e, server);
        }
        logger.debug("Exiting enumerate system view command.");
        // The UUID is extracted here only for the debug log; updateGUID reads it again from
        // dcimViewType.
        String uuid = dcimViewType != null && dcimViewType.getUUID() != null ? dcimViewType.getUUID().getValue() : null;
        logger.debug("Setting UUID for the server : " + server.getIpAddress() + " is : " + uuid);

        if (false == isAutoDiscovery && server.getServerStatus() == ServerStatusEnum.UNCONFIGURED.getId()) {
        }

        logger.debug("Entering get CPU view command.");
        List<CPUView> cpuViews = null;
        try {
            cpuViews = provisionRepository.getCPUView(sessionDetail);
        } catch (Exception e) {
            logger.error("WSMan call failed, couldn't find the DCIM_CPUView for the server");
            processIdracExceptions(e, server);
        }
        // getTotalCPUs returns 0 for a null or empty list, so a failed CPU query stores zero cores
        // rather than failing.
        Integer noOfCpus = getTotalCPUs(cpuViews);
        logger.info("Exiting get CPU view command. No of CPUs found =" + noOfCpus.intValue());

        logger.debug("Entering get Memory view command.");
        List<MemoryView> memViews = null;
        try {
            memViews = provisionRepository.getMemoryView(sessionDetail);
        } catch (Exception e) {
            logger.error("WSMan call failed, couldn't find the DCIM_MemoryView for the server");
            processIdracExceptions(e, server);
        }
        // getTotalMemory returns the summed module sizes divided by 1024, or 0 when the query
        // failed.
        Integer memSize = getTotalMemory(memViews);
        logger.info("Exiting get Memory view command. No of Memory found =" + memSize.intValue());

        boolean isSDFound = false;
        List<BootSourceSettingDetails> bootSettings = null;

        // A boot source failure is only logged, not passed to processIdracExceptions. It just
        // leaves isSDFound false.
        try {
            bootSettings = serverConfigurationDAO.findBootSourceSetting(sessionDetail);
        } catch (Exception e) {
            logger.error("WSMan call failed, couldn't find the boot source settings information for the iDRAC.");
        }

        if (bootSettings != null && !bootSettings.isEmpty()) {
            for (BootSourceSettingDetails detail : bootSettings) {
                // Any boot entry whose trimmed, lower-cased BIOS boot string contains "internal
                // dual sd" marks the SD card as present, and the search stops there.
                if (detail.getBiosBootString().trim().toLowerCase().contains("internal dual sd")) {
                    isSDFound = true;
                    break;
                }
            }
        } else {
            logger.error("No boot source settings found on iDRAC: " + server.getIpAddress());
            isSDFound = false;
        }
        logger.debug("SD Card: " + isSDFound);
        
        // License state is fetched once and copied to whichever record is saved. A license that is
        // not current forces QUARANTINED on that record.
        boolean isLicenseCurrent = getLicenseCompliance(server);
        
        if (existingServiceTagObj != null) {
            if (foundType == FoundType.FoundByIPAddress
                    && server.getClientIdentifier() != null
                    && !server.getClientIdentifier().trim().isEmpty()
                    && !existingServiceTagObj.getClientIdentifier().trim()
                            .equalsIgnoreCase(server.getClientIdentifier().trim())) {
                existingServiceTagObj.setIpAddress(null);
                existingServiceTagObj.setServerStatus(ServerStatusEnum.QUARANTINED.getId());
                existingServiceTagObj.setHasSDCard(isSDFound);
                existingServiceTagObj.setLicenseCurrent(isLicenseCurrent);
                if (!isLicenseCurrent)
                    existingServiceTagObj.setServerStatus(ServerStatusEnum.QUARANTINED.getId());
                provisionRepository.saveUnprovisionedIDRAC(existingServiceTagObj);
                insertOrUpdateBaremetalServer(server, dcimViewType);
                retServer = server;
            }
            else {
                // Otherwise the found record is refreshed in place with the request's IP,
                // credentials, CPU and memory totals and any non-blank supplied tag. Its status is
                // reset to UNCONFIGURED even if it was quarantined before, unless the license or
                // insertOrUpdateBaremetalServer quarantines it again.
                existingServiceTagObj.setIpAddress(server.getIpAddress());
                existingServiceTagObj.setUsername(server.getUsername());
                existingServiceTagObj.setPassword(server.getPassword());
                existingServiceTagObj.setTotalCpu(noOfCpus);
                existingServiceTagObj.setTotalMemory(memSize);
                if (server.getClientIdentifier() != null && !server.getClientIdentifier().trim().isEmpty()) {
                    existingServiceTagObj.setClientIdentifier(server.getClientIdentifier());
                }
                existingServiceTagObj.setServerStatus(ServerStatusEnum.UNCONFIGURED.getId());
                existingServiceTagObj.setHasSDCard(isSDFound);
                existingServiceTagObj.setLicenseCurrent(isLicenseCurrent);
                if (!isLicenseCurrent)
                	existingServiceTagObj.setServerStatus(ServerStatusEnum.QUARANTINED.getId());
                logger.info("There is already an existing Server object for service tag "
                        + server.getClientIdentifier());
                insertOrUpdateBaremetalServer(existingServiceTagObj, dcimViewType);
                retServer = existingServiceTagObj;
            }

        }
        else {

            // With no record found by tag or IP, the tag the iDRAC reports is copied onto the
            // server first. A server submitted by IP alone can then still match an existing record
            // by that tag.
            updateServiceTagInformation(server, dcimViewType);

            if (server.getClientIdentifier() != null && !server.getClientIdentifier().trim().isEmpty()) {
                existingServiceTagObj = getServerByServiceTag(server.getClientIdentifier());
            }

            // A record found by the reported tag is refreshed like the branch above, except that
            // its stored status is kept unless the license or the checks in
            // insertOrUpdateBaremetalServer quarantine it.
            if (existingServiceTagObj != null) {
                existingServiceTagObj.setIpAddress(server.getIpAddress());
                existingServiceTagObj.setUsername(server.getUsername());
                existingServiceTagObj.setPassword(server.getPassword());
                existingServiceTagObj.setHasSDCard(isSDFound);
                existingServiceTagObj.setTotalCpu(noOfCpus);
                existingServiceTagObj.setTotalMemory(memSize);
                existingServiceTagObj.setLicenseCurrent(isLicenseCurrent);
                if (!isLicenseCurrent)
                	existingServiceTagObj.setServerStatus(ServerStatusEnum.QUARANTINED.getId());
                if (server.getClientIdentifier() != null && !server.getClientIdentifier().trim().isEmpty())
                    existingServiceTagObj.setClientIdentifier(server.getClientIdentifier());
                insertOrUpdateBaremetalServer(existingServiceTagObj, dcimViewType);
                retServer = existingServiceTagObj;
            }
            else {
                // For a brand-new server, the input object itself is filled in and saved, keeping
                // whatever status the caller set on it.
                server.setHasSDCard(isSDFound);
                server.setTotalCpu(noOfCpus);
                server.setTotalMemory(memSize);
                server.setLicenseCurrent(isLicenseCurrent);
                if (!isLicenseCurrent)
                	server.setServerStatus(ServerStatusEnum.QUARANTINED.getId());
                insertOrUpdateBaremetalServer(server, dcimViewType);
                retServer = server;
            }
        }
        logger.debug("isDeleteFromConnectionProfile is: " + isDeleteFromConnectionProfile);
        // Profile removal runs last, after the record is saved, and only for a record with a
        // non-blank tag. deleteHostFromConnectionProfile looks the host up again from the record's
        // iDRAC IP.
        if (isDeleteFromConnectionProfile && retServer != null && retServer.getClientIdentifier() != null &&
                !retServer.getClientIdentifier().trim().isEmpty()) {

            List<Server> servers = new ArrayList<>();
            servers.add(retServer);
            deleteHostFromConnectionProfile(servers);
        }
        logger.debug("iDRAC " + retServer.getIpAddress() + " SD Card: " + retServer.isHasSDCard());
        logger.info("Exiting the method updateServerDetails() ");
        return retServer;
    }

    /**
     * Turns four known WS-Man transport failures into RuntimeSpectreExceptions that carry the IP.
     * A redirect loop or HTTP 401, which the code logs as incorrect credentials, becomes 267121. A
     * connect timeout or a missing route becomes 238025. Message tests ignore case. Any other
     * exception returns normally, so the caller continues with missing data.
     */
    private void processIdracExceptions(Exception e, Server server) throws RuntimeSpectreException {
        if (e instanceof ProtocolException && e.getMessage().toLowerCase().contains("server redirected too many")) {
            logger.debug("Incorrect credentials provided: " + e.getMessage());
            throw ExceptionUtilities.getSpectreRuntimeException(267121,
                    server.getIpAddress());
        } else if (e instanceof ConnectException && e.getMessage().toLowerCase().contains("connection timed out")) {
            logger.debug("Incorrect IP address provided: " + e.getMessage());
            throw ExceptionUtilities.getSpectreRuntimeException(238025,
                    server.getIpAddress());
        } else if (e instanceof NoRouteToHostException) {
            logger.debug("Incorrect IP address or server unreachable: " + e.getMessage());
            throw ExceptionUtilities.getSpectreRuntimeException(238025,
                    server.getIpAddress());
        } else if (e instanceof IOException && e.getMessage().toLowerCase().contains("http response code: 401")) {
            // Tested last because ProtocolException, ConnectException and NoRouteToHostException
            // are all IOExceptions. A ConnectException without the timeout text ends up here and
            // is ignored unless its message contains the 401 text.
            logger.debug("Incorrect credentials provided: " + e.getMessage());
            throw ExceptionUtilities.getSpectreRuntimeException(267121,
                    server.getIpAddress());
        }
    }

    /**
     * Adds up the cores across processors, converting each value through its string form. Two CPUs
     * with 8 and 12 cores give 20. A value whose text is not an integer makes Integer.valueOf
     * throw NumberFormatException.
     */
    private Integer getTotalCPUs(List<CPUView> cpuViews) {
        logger.info("Entering the method getTotalCPUs() ");
        if (cpuViews != null && cpuViews.size() != 0) {
            int tempTotal = 0;
            for (CPUView cpu : cpuViews) {
                tempTotal = tempTotal + Integer.valueOf(cpu.getNumberOfProcessorCores().toString()).intValue();
            }
            logger.info("Exiting the method getTotalCPUs() ");
            return new Integer(tempTotal);
        }
        logger.info("Exiting the method getTotalCPUs() ");
        return new Integer(0);
    }

    /**
     * Sums the module sizes in an int, then divides once by 1024 with integer division. Modules of
     * 8192 and 4096 give 12288 / 1024 = 12, and any total below 1024 becomes 0.
     */
    private Integer getTotalMemory(List<MemoryView> memViews) {
        logger.info("Entering the method getTotalMemory() ");
        if (memViews != null && memViews.size() != 0) {
            int tempTotal = 0;
            for (MemoryView mem : memViews) {
                tempTotal = tempTotal + Integer.valueOf(mem.getSize().toString()).intValue();
            }
            tempTotal = tempTotal / 1024;
            logger.info("Exiting the method getTotalMemory() ");
            return new Integer(tempTotal);
        }
        logger.info("Exiting the method getTotalMemory() ");
        return new Integer(0);
    }
    
    /**
     * Counts the license as current only when the license manager returns information whose
     * compliance status string equals LicenseComplianceStatus.COMPLIANT. A null result or any
     * other status counts as not current. Exceptions from either license manager call are not
     * caught here and end updateServerDetails.
     */
    private boolean getLicenseCompliance(Server server) {
    	IDRACInfo iDracInfo = new IDRACInfo();
    	iDracInfo.setiDRACIP(server.getIpAddress());
    	iDracInfo.setServiceTag(server.getClientIdentifier());
    	iDracInfo.setUserName(server.getUsername());
    	iDracInfo.setPassword(server.getPassword());
    	
    	boolean isLicenseCurrent = false;
    	// ensure old license information is cleared before the latest is obtained
    	getLicenseMgr().clearHostLicenses(iDracInfo);
    	// get the latest license information
    	LicenseInfo licenseInfo = getLicenseMgr().getLicenseInfo(server.getIpAddress(), 
    	                                        server.getUsername(), server.getPassword(), null);
    	if (null != licenseInfo) {
    		if (LicenseComplianceStatus.COMPLIANT.toString().equals(licenseInfo.getLicenseComplianceStatus())) {
    			logger.debug("Server license is current");
    			isLicenseCurrent = true;
    		} else {
    			logger.debug("Server license is NOT current");
    			isLicenseCurrent = false;
    		}
    	} else {
    		logger.debug("Server license is NOT current");
    		isLicenseCurrent = false;
    	}
    	return isLicenseCurrent;
    }

    /**
     * Fills in firmware, GUID, model, tag, chassis tag and NIC data from the iDRAC, refreshes the
     * CSIOR flag, then saves. A failed CSIOR lookup is only a warning. A failed compliance check
     * quarantines the server before it is saved. A passing check never clears a QUARANTINED status
     * set earlier by the caller or the license check.
     */
    private boolean insertOrUpdateBaremetalServer(Server server, DCIMSystemViewType dcimViewType) throws Exception {
        logger.info("Entering into insertOrUpdateBaremetalServer()");
        boolean isCompliant = updateModelNicsFirmwareAndServiceTagInformation(server, dcimViewType);
        try {
              updateCSIORStatus(server);
        } catch (Exception e) {
              logger.warn("update CSIOR Status failed with error: " + e.getMessage());
        }

        if (!isCompliant)
            server.setServerStatus(ServerStatusEnum.QUARANTINED.getId());
        provisionRepository.saveUnprovisionedIDRAC(server);
        logger.info("Exiting from insertOrUpdateBaremetalServer()");
        return isCompliant;
    }

    @Override
    public DCIMSystemViewType getSystemViewType(SessionDetail sessionDetail) throws Exception {
    	return provisionRepository.enumerateSystemViewType(sessionDetail);
    }
    
    /**
     * A server is compliant only when all of these hold: the firmware inventory was read, with
     * known lifecycle controller and iDRAC versions; the system view gave a GUID, a model and a
     * service tag; at least one NIC came back; and both installed versions pass
     * VersionsUtility.validateVersions against the supported ones.
     */
    private boolean updateModelNicsFirmwareAndServiceTagInformation(Server server, DCIMSystemViewType dcimViewType) throws Exception {
        logger.info("Entering the method updateModelAndServiceTagInformation() ");
        SessionDetail sessionDetail = getSessionDetail(server);
        boolean isCompliant = true;
        try {
            if (!updateBiosIDracAndLCVersions(server, sessionDetail)) {
                isCompliant = false;
            } else if (server.getInstalledlifeCycleCtrlVersion() == null
                    || server.getInstalledlifeCycleCtrlVersion().trim().isEmpty()
                    || server.getInstalledlifeCycleCtrlVersion().trim().equalsIgnoreCase("unknown")) {
                isCompliant = false;
            } else if (server.getInstallediDRACFRWRVesion() == null
                    || server.getInstallediDRACFRWRVesion().trim().isEmpty()
                    || server.getInstallediDRACFRWRVesion().trim().equalsIgnoreCase("unknown")) {
                isCompliant = false;
            }
            // &= always evaluates its right side, so GUID, model, tag, chassis tag and NIC data
            // are still stored after a version problem. Only an exception skips the remaining
            // steps.
            isCompliant &= updateGUID(server, dcimViewType);
            isCompliant &= updateModelInformation(server, dcimViewType);
            isCompliant &= updateServiceTagInformation(server, dcimViewType);
            // The chassis tag is stored for isMonolithic but does not count toward compliance.
            updateChassisServiceTagInformation(server, dcimViewType);
            isCompliant &= updateServerWithNICDetails(server);

        } catch (Exception e) {
            // This also catches the RuntimeSpectreException that updateBiosIDracAndLCVersions
            // throws on an IOException. That error never leaves this method; it only marks the
            // server non-compliant.
            isCompliant = false;
            logger.error("Unable to get BIOS iDRAC and LC versions.");
        }
        // The version comparison runs only for a server that passed every check above. All four
        // supported version strings must be present and non-blank, otherwise the server is
        // non-compliant, as it is when the table cannot be loaded.
        if (isCompliant) {
            try {
                FirmwareVersions supportedFirmwares = provisionRepository.fetchFirmwareVersions();
                if (supportedFirmwares != null) {
                    if (supportedFirmwares.getLifecycleControllerVersion() != null
                            && supportedFirmwares.getIdracMonolithicFirmwareVersion() != null
                            && supportedFirmwares.getIdracModularFirmwareVersion() != null
                            && supportedFirmwares.getIdrac12gFirmwareVersion() != null
                            && !supportedFirmwares.getLifecycleControllerVersion().trim().isEmpty()
                            && !supportedFirmwares.getIdracMonolithicFirmwareVersion().trim().isEmpty()
                            && !supportedFirmwares.getIdracModularFirmwareVersion().trim().isEmpty()
                            && !supportedFirmwares.getIdrac12gFirmwareVersion().isEmpty()) {

                        String supp_iDracVersion = "";
                        String supp_lcVersion = supportedFirmwares.getLifecycleControllerVersion();

                        // The 12G flag is taken from the installed iDRAC component id, compared
                        // after trimming both sides. The same test then chooses the 12G lifecycle
                        // controller and iDRAC targets.
                        if (server.getiDracComponentId().trim().equalsIgnoreCase(supportedFirmwares.getiDrac12gCompId().trim())) {
                            server.setSystem12G(true);
                        } else {
                            server.setSystem12G(false);
                        }

                        if (server.getiDracComponentId().trim().equalsIgnoreCase(supportedFirmwares.getiDrac12gCompId().trim())) {
                            supp_lcVersion = supportedFirmwares.getLifecycleController12gVersion();
                            supp_iDracVersion = supportedFirmwares.getIdrac12gFirmwareVersion();
                        } else if (isMonolithic(server)) {
                            supp_iDracVersion = supportedFirmwares.getIdracMonolithicFirmwareVersion();
                        } else {
                            supp_iDracVersion = supportedFirmwares.getIdracModularFirmwareVersion();
                        }

                        if (!VersionsUtility.validateVersions(supp_lcVersion, server.getInstalledlifeCycleCtrlVersion())) {
                            isCompliant = false;
                        }

                        if (!VersionsUtility.validateVersions(supp_iDracVersion, server.getInstallediDRACFRWRVesion())) {
                            isCompliant = false;
                        }
                    } else
                        isCompliant = false;
                } else {
                    isCompliant = false;
                }
            } catch (Exception e) {
                isCompliant = false;
                logger.error("Unable to load supported firmware version file.");
            }
        }
        
        logger.info("Exiting the method updateModelAndServiceTagInformation() ");
        return isCompliant;
    }

    /**
     * A server counts as monolithic when its chassis service tag is missing, blank, "UNKNOWN", or
     * equal to its own service tag ignoring case. A different chassis tag means a modular server.
     * With tag BCDFGH1, a chassis tag BCDFGH1 is monolithic and CDFGHJ2 is modular.
     */
    private boolean isMonolithic(Server server) {
        if (server.getChassisServiceTag() == null || server.getChassisServiceTag().trim().isEmpty()
                || server.getChassisServiceTag().trim().equalsIgnoreCase("UNKNOWN")
                || server.getChassisServiceTag().trim().equalsIgnoreCase(server.getClientIdentifier())) {
            return true;
        }
        return false;
    }

    /**
     * Stores the reported model, or "UNKNOWN" when the view, its model or its value is missing or
     * blank. It returns true only when a real model was found.
     */
    private boolean updateModelInformation(Server server, DCIMSystemViewType dcimViewType) {
        logger.info("Entering the method updateModelInformation() ");

        String model = "UNKNOWN";
        boolean isCompliant = false;
        if (dcimViewType != null && dcimViewType.getModel() != null) {
            String modelReturned = dcimViewType.getModel().getValue();

            if (StringUtils.isBlank(modelReturned) || StringUtils.isEmpty(modelReturned))
                logger.info("Couldn't find the model/service tag and other information for the iDRAC");
            else {
                model = modelReturned;
                isCompliant = true;
            }
        }
        server.setModel(model);
        logger.info("Exiting the method updateModelInformation() ");
        return isCompliant;
    }

    /**
     * Unlike the other update methods, this stores the reported value as is, even if null or
     * blank, and does not affect compliance. Only a missing view or field yields "UNKNOWN", which
     * isMonolithic treats like an absent chassis tag.
     */
    private void updateChassisServiceTagInformation(Server server, DCIMSystemViewType dcimViewType) {
        logger.info("Entering the method updateChassisServiceTagInformation() ");
        String chassisServiceTag = "UNKNOWN";
        if (dcimViewType != null && dcimViewType.getChassisServiceTag() != null) {
            chassisServiceTag = dcimViewType.getChassisServiceTag().getValue();
        }
        server.setChassisServiceTag(chassisServiceTag);
        logger.info("Exiting the method updateChassisServiceTagInformation() ");
    }

    /**
     * Walks the iDRAC software inventory and matches each component id against the configured
     * iDRAC, lifecycle controller and BIOS component ids. "Installed" entries set the installed
     * versions and the iDRAC component id, and "Available" entries set the available versions.
     * Matching is by substring, so an inventory id only needs to contain a configured id. It
     * returns false for an empty inventory or any non-IO error. An IOException becomes a
     * RuntimeSpectreException naming the server by tag or IP.
     */
    private boolean updateBiosIDracAndLCVersions(Server server, SessionDetail sessionDetail) {
        try {
            // The supported-version record must be non-null and carry every component id, since
            // each one is trimmed. A failure there falls into the generic catch and returns false.
            FirmwareVersions versions = provisionRepository.fetchFirmwareVersions();
            List<DCIMSoftwareIdentityType> softwareIdentityList = provisionRepository
                    .enumerateSoftwareIdentity(sessionDetail);
            // An empty inventory still marks the server as 12G before failure is reported.
            if (softwareIdentityList == null || softwareIdentityList.size() == 0) {
                server.setSystem12G(true);
                return false;
            }
            for (DCIMSoftwareIdentityType softwareIdentity : softwareIdentityList) {

                // Entries lacking a status, component id or version are skipped. Within one entry,
                // the first match in the order iDRAC, lifecycle controller, BIOS wins. A later
                // entry of the same kind overwrites an earlier one.
                if (softwareIdentity.getStatus() != null && softwareIdentity.getComponentID() != null
                        && softwareIdentity.getVersionString() != null) {
                    String componentId = softwareIdentity.getComponentID().getValue().trim();
                    String versionString = softwareIdentity.getVersionString().getValue().trim();

                    // The status comparison ignores case, and entries with any status other than
                    // Installed or Available change nothing.
                    if (StringUtils.equalsIgnoreCase("Installed", softwareIdentity.getStatus().getValue())) {

                        if (StringUtils.contains(componentId, versions.getiDracMonolithic11gCompId().trim()) ||
                                StringUtils.contains(componentId, versions.getiDracModular11gCompId().trim()) ||
                                StringUtils.contains(componentId, versions.getiDrac12gCompId().trim())) {

                            server.setInstallediDRACFRWRVesion(versionString);
                            server.setiDracComponentId(componentId);
                        } else if (StringUtils.contains(componentId, versions.getLc11gCompId().trim()) ||
                                StringUtils.contains(componentId, versions.getLc12gCompId().trim())) {

                            server.setInstalledlifeCycleCtrlVersion(versionString);
                        } else if (StringUtils.contains(componentId, versions.getBios11gCompId().trim()) ||
                                StringUtils.contains(componentId, versions.getBios12gCompId().trim())) {

                            server.setInstalledBiosVersion(versionString);
                        }
                    } else if (StringUtils.equalsIgnoreCase("Available", softwareIdentity.getStatus().getValue())) {

                        if (StringUtils.contains(componentId, versions.getiDracMonolithic11gCompId().trim()) ||
                                StringUtils.contains(componentId, versions.getiDracModular11gCompId().trim()) ||
                                StringUtils.contains(componentId, versions.getiDrac12gCompId().trim())) {

                            server.setAvailableiDRACFRWRVesion(versionString);
                        } else if (StringUtils.contains(componentId, versions.getLc11gCompId().trim()) ||
                                StringUtils.contains(componentId, versions.getLc12gCompId().trim())) {

                            server.setAvailableLifeCycleCtrlVersion(versionString);
                        } else if (StringUtils.contains(componentId, versions.getBios11gCompId().trim()) ||
                                StringUtils.contains(componentId, versions.getBios12gCompId().trim())) {

                            server.setAvailableBiosVersion(versionString);
                        }
                    }
                }
            }
            return true;
        } catch (IOException ie) {
            throw ExceptionUtilities
                    .getSpectreRuntimeException(267160,
                            (sessionDetail.getServiceTag() != null && !sessionDetail.getServiceTag().trim().isEmpty()) ? sessionDetail
                                    .getServiceTag() : sessionDetail.getIpAddress());
        } catch (Exception e) {
            logger.error(e);
            return false;
        }

    }

    /**
     * Follows the same rule as updateModelInformation, applied to the platform GUID taken from the
     * system view UUID.
     */
    private boolean updateGUID(Server server, DCIMSystemViewType dcimViewType) {
        logger.info("Entering the method updateGUID() ");
        String guid = "UNKNOWN";
        boolean isCompliant = false;
        if (dcimViewType != null && dcimViewType.getUUID() != null) {
            String guidReturned = dcimViewType.getUUID().getValue();

            if (StringUtils.isBlank(guidReturned) || StringUtils.isEmpty(guidReturned))
                logger.info("Couldn't find the UUID and other information for the iDRAC");
            else {
                guid = guidReturned;
                isCompliant = true;
            }
        }
        server.setPlatform_guid(guid);
        logger.info("Exiting the method updateGUID() ");
        return isCompliant;
    }

    /**
     * Replaces the server's tag with the non-blank tag reported by the system view. Otherwise it
     * keeps the current tag, turning null into the empty string. It returns true only when the
     * view supplied a tag.
     */
    private boolean updateServiceTagInformation(Server server, DCIMSystemViewType dcimViewType) {
        logger.info("Entering the method updateServiceTagInformation() ");
        String clientIdentifier = (server.getClientIdentifier() == null || server.getClientIdentifier().isEmpty()) ? "" : server
                .getClientIdentifier();
        boolean isCompliant = false;

        if (dcimViewType != null && dcimViewType.getServiceTag() != null) {
            String serviceTag = dcimViewType.getServiceTag().getValue();

            if (serviceTag == null || serviceTag.trim().isEmpty()) {
                logger.info("Couldn't find the service tag and other information for the iDRAC");
            }
            else {
                clientIdentifier = serviceTag;
                isCompliant = true;
            }
        }
        logger.info("Exiting the method updateServiceTagInformation() ");
        server.setClientIdentifier(clientIdentifier);
        return isCompliant;
    }

    /**
     * When the current and permanent MACs are equal, a flex address is looked for after the last "
     * - " in the product name. If found and different, it is recorded and replaced in the name by
     * the permanent MAC: "Port 1 - F" with permanent and current "P" gives flex "F" and name "Port
     * 1 - P". When the MACs differ, a non-blank current MAC becomes the flex address. A name
     * without " - " yields an empty string and no flex address.
     */
    private void updateCurrentPermAndFlexAddress(IdracNICDetails details, String productName, String permanentMacAdd,
            String currentMacAdd) {
        if (StringUtils.equalsIgnoreCase(permanentMacAdd, currentMacAdd)) {
            String flexMacAddress = StringUtils.substringAfterLast(productName, " - ");
            if (flexMacAddress != null && !flexMacAddress.trim().isEmpty()
                    && !StringUtils.equalsIgnoreCase(flexMacAddress, permanentMacAdd)) {
                details.setFlexMacAddress(flexMacAddress);
                // replaceAll reads the flex address as a regular expression and replaces every
                // occurrence in the name, not just the trailing one.
                productName = productName.replaceAll(flexMacAddress, permanentMacAdd);
            }
        }
        else {
            if (currentMacAdd != null && !currentMacAdd.trim().isEmpty()) {
                details.setFlexMacAddress(currentMacAdd);
            }
        }

        details.setPermanentMacAddress(permanentMacAdd);
        details.setCurrentMacAddress(currentMacAdd);
        details.setProductName(productName);
    }

    private String getCurrMacAddress(String productName, String permanentMacAdd, String currentMacAdd) {
        if (!StringUtils.equalsIgnoreCase(permanentMacAdd, currentMacAdd)) {
            return currentMacAdd;
        }
        if (StringUtils.contains(productName, currentMacAdd)) {
            return currentMacAdd;
        }
        String currentMacAddStr = StringUtils.substringAfterLast(productName, " - ");
        if (StringUtils.isBlank(currentMacAddStr) || StringUtils.isEmpty(currentMacAddStr)) {
            return currentMacAdd;
        }
        return currentMacAddStr;
    }

    /**
     * Fetches NIC views over WS-Man and turns each one into an IdracNICDetails with its FQDD,
     * product name and MAC addresses. A failed query is passed to
     * ExceptionUtilities.handleRuntimeSpectre. A null result yields an empty list.
     */
    @Override
    public List<IdracNICDetails> getHostNICDetails(SessionDetail sessionDetail) {
        logger.info("Entering method getHostNICDetails()");
        List<DCIMNICViewType> nicDetails = null;
        try {
            nicDetails = provisionRepository.getNICViewDetails(sessionDetail);
        } catch (Exception e) {
            logger.error(" WSMan call failed to get Nic Details ");
            ExceptionUtilities.handleRuntimeSpectre(
                    267100,
                    new String[] { " Nic Details " });
        }

        List<IdracNICDetails> iDRACNICDetailsList = new ArrayList<IdracNICDetails>();

        if (nicDetails != null) {
            for (DCIMNICViewType nicDetail : nicDetails) {
                IdracNICDetails details = new IdracNICDetails();
                details.setFqdd(nicDetail.getFQDD().getValue());
                updateCurrentPermAndFlexAddress(details, nicDetail.getProductName().getValue(), nicDetail
                        .getPermanentMACAddress().getValue(),
                        nicDetail.getCurrentMACAddress().getValue());
                iDRACNICDetailsList.add(details);
            }
        }
        // Sorting uses IdracNICDetails' own natural order. updateDisplayOrder then numbers the
        // entries 0, 1, 2 in that sorted sequence.
        Collections.sort(iDRACNICDetailsList);
        updateDisplayOrder(iDRACNICDetailsList);
        logger.info("Exiting the method getHostNICDetails()");
        return iDRACNICDetailsList;
    }

    /**
     * Refreshes NIC data on the provisioned server found by the session IP and returns the new
     * list. The WS-Man query uses that server's stored credentials, not the session's. The list is
     * set on the entity within this read-write transaction; no explicit save call is made here.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public List<IdracNICDetails> updateHostNicDetails(SessionDetail sessionDetail) throws Exception {
        Server server = provisionRepository.getProvisionedServerByIP(sessionDetail.getIpAddress());
        if (null != server) {
            updateServerWithNICDetails(server);
        }
        else {
            ExceptionUtilities
                    .handleSpectreRuntimeException(26702, new String[] { sessionDetail
                            .getIpAddress() });
        }
        return server.getiDracNICDetails();
    }

    /**
     * Links each NIC returned by the query to the server and sets the list on it. Returns true
     * only when at least one NIC came back. On an exception the server gets the empty list and
     * false is returned.
     */
    private boolean updateServerWithNICDetails(Server server) throws Exception {
        logger.info("Entering updateServerWithNICDetails()");
        boolean isNicsAvailable = false;
        List<IdracNICDetails> iDRACNICDetailsList = new ArrayList<IdracNICDetails>();
        SessionDetail sessionDetail = getSessionDetail(server);

        try {
            // The old NIC rows are deleted before the new query, so they are gone even when the
            // query then fails.
            if (server.getiDracNICDetails() != null && !server.getiDracNICDetails().isEmpty()) {
                provisionRepository.deleteAllNicDetails(server.getiDracNICDetails());
            }

            iDRACNICDetailsList = getHostNICDetails(sessionDetail);

            if (iDRACNICDetailsList != null && !iDRACNICDetailsList.isEmpty()) {
                for (IdracNICDetails iDracNicDetails : iDRACNICDetailsList) {
                    iDracNicDetails.setServer(server);
                }
                server.setiDracNICDetails(iDRACNICDetailsList);
                isNicsAvailable = true;
            }
        } catch (Exception e) {
            server.setiDracNICDetails(iDRACNICDetailsList);
            logger.error("Unable to extract iDrac nic details against host: "
                    + sessionDetail.getIpAddress());

        }
        logger.info("Exiting updateServerWithNICDetails()");
        return isNicsAvailable;
    }

    private void updateDisplayOrder(List<IdracNICDetails> iDracNicDetailsList) {
        int i = 0;
        for (IdracNICDetails idracNICDetails : iDracNicDetailsList) {
            idracNICDetails.setDisplayOrder(i++);
        }
    }

    /**
     * Overwrites the user id and password on the existing default out-of-band profile and saves
     * it, after rejecting null or blank values. The profile must already exist, because the lookup
     * result is used directly.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void updateDefaultOOBCredential(WsmanCredentials credentials) throws Exception {
        logger.info("Entering updateDefaultOOBCredential()");
        if (null == credentials) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "credentials" });
        }
        if (StringUtils.isEmpty(credentials.getUserid()) || StringUtils.isBlank(credentials.getUserid())) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "userName" });
        }
        if (StringUtils.isEmpty(credentials.getPassword()) || StringUtils.isBlank(credentials.getPassword())) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "password" });
        }
        WsmanCredentials wsmanCredential = connProfileRepository.getDefaultOutOfBandWSMan();
        wsmanCredential.setUserid(credentials.getUserid());
        wsmanCredential.setPassword(credentials.getPassword());
        connProfileRepository.createOrUpdate(wsmanCredential);

        String msg = FriendlyLogMessage.createLogMessage(
                "DEFAULT_OOB_CREDENTIAL_UPDATE",
                new String[] { wsmanCredential.getUserid() });
        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

        logger.info("Exiting updateDefaultOOBCredential()");
    }

    /**
     * All or nothing: entries are deleted only when the repository finds as many entries as tags
     * were given. Otherwise nothing is deleted and checkAndThrowException reports the tags it
     * could not find. Duplicate tags in the request make the counts differ even when every tag
     * exists. A null or empty list only logs an error.
     */
    @Override
    public void deleteServiceTagsFromWhilteList(List<String> serviceTags) throws Exception {
        logger.info("Entering method deleteServiceTagsFromWhilteList()");
        if (!CollectionUtils.isEmpty(serviceTags)) {
            List<ServiceTagDetailsEntity> existingServiceTagDetails = provisionRepository
                    .findWhiteListByServiceTags(serviceTags);

            if (!CollectionUtils.isEmpty(existingServiceTagDetails)
                    && existingServiceTagDetails.size() == serviceTags.size()) {
                provisionRepository.deleteAllServiceTags(existingServiceTagDetails);
            } else {
                checkAndThrowException(serviceTags, existingServiceTagDetails);
            }

        } else {
            logger.error("There are no servicetags  to delete ");
        }

        logger.info("Exiting method deleteServiceTagsFromWhilteList()");
    }

    /**
     * Reports every requested tag when none exist, otherwise only the tags that have no stored
     * entry. Both paths use error 267077 with the tags as attributes.
     */
    private void checkAndThrowException(List<String> serviceTagsToDelete,
            List<ServiceTagDetailsEntity> existingServiceTags) throws Exception {
        if (CollectionUtils.isEmpty(existingServiceTags)) {
            ExceptionUtilities.handleSpectreRuntimeException(267077,
                    serviceTagsToDelete.toArray(new String[serviceTagsToDelete.size()]));
        }
        List<String> existingServiceTagsString = getServiceTags(existingServiceTags);
        List<String> serviceTagsNotExisting = new ArrayList<String>();
        for (String servicetag : serviceTagsToDelete) {
            if (!existingServiceTagsString.contains(servicetag)) {
                serviceTagsNotExisting.add(servicetag);
            }
        }
        ExceptionUtilities.handleSpectreRuntimeException(267077,
                serviceTagsNotExisting.toArray(new String[serviceTagsNotExisting.size()]));

    }

    /**
     * Sorts tags by format, undiscovers the servers matching the valid ones, and returns the
     * invalid ones. Valid tags with no server record are ignored. A failure during deletion is
     * reported with error 267027, carrying the original message.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public List<String> undiscoverServers(List<String> serviceTags) throws Exception {
        logger.info("Entering business method undiscoverServer()");
        if (serviceTags == null || CollectionUtils.isEmpty(serviceTags)) {
            logger.error("Null or invalid service tags.");
            ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { "service tags" });
        }

        List<String> invalidTags = new ArrayList<String>();
        List<String> validTags = new ArrayList<String>();

        for (String serviceTag : serviceTags) {

            if (validateSvcTagFormat(serviceTag)) {
                validTags.add(serviceTag);
            }

            else {
                invalidTags.add(serviceTag);
            }

        }
        try {

            if (!validTags.isEmpty()) {
                deleteHostFromServerDetails(validTags);
            }
        }

        catch (Exception e) {
            ExceptionUtilities.handleSpectreRuntimeException(267027, new String[] { e.getMessage() });

        }
        logger.info("Exiting from business method undiscoverServer()");
        return invalidTags;
    }

    /**
     * Works like undiscoverServers but is keyed by server id, with no format check and no return
     * value.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void undiscoverServersById(List<Long> serverIds) throws Exception {
        logger.info("Entering business method undiscoverServersById()");
        if (serverIds == null || CollectionUtils.isEmpty(serverIds)) {
            logger.error("Null or invalid service tags.");
            ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { "server Ids" });
        }

        try {
            deleteHostFromServerDetail(serverIds);
        }

        catch (Exception e) {
            ExceptionUtilities.handleSpectreRuntimeException(267027, new String[] { e.getMessage() });

        }
        logger.info("Exiting from business method undiscoverServersById()");

    }

    /**
     * The repository deletion is skipped when no server matches. The servers found are returned to
     * the caller.
     */
    private List<Server> deleteHostFromServerDetails(List<String> validTags) {

        List<Server> servers = provisionRepository.findAllServersByServiceTags(validTags);

        if (servers != null && !CollectionUtils.isEmpty(servers))
            provisionRepository.undiscoverServerFromServerDetails(servers);

        return servers;
    }

    private void deleteHostFromServerDetail(List<Long> serverIds) {

        List<Server> servers = provisionRepository.findAllServersByServerIds(serverIds);

        if (servers != null && !CollectionUtils.isEmpty(servers))
            provisionRepository.undiscoverServerFromServerDetails(servers);
    }

    /**
     * For each server, maps its iDRAC IP to the host Device and removes that host's address from
     * its connection profile. Servers whose iDRAC has no device, or whose device has no IP, are
     * skipped.
     */
    private void deleteHostFromConnectionProfile(List<Server> server) throws Exception {
        logger.info("Entering into business method deleteHostFromConnectionProfile()");

        if (server != null && !CollectionUtils.isEmpty(server)) {
            String iDRACIP = null;
            Device device = null;
            for (int i = 0; i < server.size(); i++) {
                iDRACIP = server.get(i).getIpAddress();
                device = inventoryService.findDeviceByIDRACIP(iDRACIP);

                if (device != null && device.getIP() != null) {
                    logger.debug("Host IP of " + device.getIP() + " was found for iDRAC IP " + iDRACIP);
                    deleteHostFromConnectionProfile(device.getIP());
                }
            }
        }
        logger.info("Exiting from business method deleteHostFromConnectionProfile()");
    }

    /**
     * Removes one host from the profile it belongs to. A blank address, or a host whose profile id
     * is 0 or below, changes nothing.
     */
    private void deleteHostFromConnectionProfile(String hostAddr) {
        if (hostAddr != null && !hostAddr.trim().equals("")) {
            ProfileServiceTagEntityMap profileEntity = getConnProfileRepository()
                    .findProfileServiceTagEntityMapByHostName(hostAddr);
            if (profileEntity != null && profileEntity.getConnectionProfileId() > 0) {
                List<String> hosts = new ArrayList<String>();
                hosts.add(hostAddr);
                getConnProfileRepository().removeHostsFromConnectionProfile(
                        profileEntity.getConnectionProfileId(), hosts);
            }
        }
    }

    /**
     * Asks the server's iDRAC to restart auto discovery against this appliance's IP address. The
     * iDRAC is found through the hardware inventory first and, failing that, through the server
     * records. A return code other than "0" raises error 267103 with the tag and the iDRAC's
     * message. Only the inventory path also removes the host from its connection profile
     * afterwards.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void makeServerDeployable(String serviceTag) throws Exception {
        HardwareInventoryStore store = null;
        RuntimeSpectreException exception = null;
        CommandResponse response = null;
        logger.info("Entering business method makeServerDeployable()");

        if (serviceTag == null || serviceTag.trim().length() == 0) {
            logger.error("Null or invalid service tag.");
            ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { "service tags" });
        }

        // A badly formed tag that is non-blank and not "unknown" is reported with the tag itself.
        // A blank or "unknown" tag gets error 267046 without attributes.
        if (!validateSvcTagFormat(serviceTag)) {
            logger.error("Invalid service tag");
            if (serviceTag != null && !serviceTag.trim().isEmpty()
                    && !serviceTag.equalsIgnoreCase("unknown"))
                ExceptionUtilities.handleSpectreRuntimeException(267044, new String[] { serviceTag });
            else
                ExceptionUtilities.handleSpectreRuntimeException(267046);
        }
        IDRACInfo iDRACInfo = null;
        Server server = null;
        store = getInventoryService().findByServiceTag(serviceTag); // look in the hardware inventory first
        if (store != null) {
            // The iDRAC IP and credentials come from the inventory, keyed by the host IP of the
            // stored device.
            iDRACInfo = getInventoryService().getIDracInfoForHostIP(store.getDevice().getIP());
            response = getProvisionDao().reInitiateDHS(iDRACInfo.getiDRACIP(), iDRACInfo.getUserName(),
                    iDRACInfo.getPassword(), Utilities.getApplianceIPAddress(),
                    ReInitiateDHSCmd.PerformAutoDiscoveryEnum.Now);
            // Return codes are compared as text, ignoring case, against "0"; a null code would
            // throw here.
            if (!response.getReturnCode().equalsIgnoreCase("0")) {
                logger.error("Unable to reInitiate DHS for server with service tag: " + serviceTag);
                exception = new RuntimeSpectreException();
                exception.setErrorID(267103);
                exception.addAttribute(serviceTag);
                exception.addAttribute(response.getReturnMessage());
                throw exception;
            }
            else {
                deleteHostFromConnectionProfile(store.getDevice().getIP());
            }
        }
        else { // if not found, look in the server details
            // A tag absent from both the inventory and the server records raises error 267008.
            List<Server> servers = getProvisionDao().findAllServersByServiceTag(serviceTag);
            if (CollectionUtils.isEmpty(servers)) {
                logger.error("Unable to find server with service tag: " + serviceTag);
                exception = new RuntimeSpectreException();
                exception.setErrorID(267008);
                exception.addAttribute(serviceTag);
                throw exception;
            }
            else {
                // Only the first record with the tag is used, even when several share it.
                server = servers.get(0);
                iDRACInfo = getInventoryService().getIDracInfoForHostIP(server.getIpAddress());
                response = getProvisionDao().reInitiateDHS(iDRACInfo.getiDRACIP(), iDRACInfo.getUserName(),
                        iDRACInfo.getPassword(), Utilities.getApplianceIPAddress(),
                        ReInitiateDHSCmd.PerformAutoDiscoveryEnum.Now);
                if (!response.getReturnCode().equalsIgnoreCase("0")) {
                    logger.error("Unable to reInitiate DHS for server with service tag: " + serviceTag);
                    exception = new RuntimeSpectreException();
                    exception.setErrorID(267103);
                    exception.addAttribute(serviceTag);
                    exception.addAttribute(response.getReturnMessage());
                    throw exception;
                }
            }
        }
        logger.info("Exiting from business method makeServerDeployable()");
    }

    /**
     * Sets the CSIOR flag by asking the iDRAC with the server's IP and credentials. A failed query
     * stores false and logs the details. A null or badly formed tag is reported before the query.
     * insertOrUpdateBaremetalServer catches that error and logs it as a warning, so the flag keeps
     * its previous value.
     */
    private void updateCSIORStatus(Server server) {
        logger.info("Entering into business method getCSIORStatus()");

        if (server == null) {
            logger.error("Null or invalid service tag.");
            ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { "service tag" });
        }

        // A null tag makes validateSvcTagFormat throw NullPointerException before the branch below
        // runs. Otherwise, a non-blank tag other than "unknown" is reported with the tag itself.
        if (!validateSvcTagFormat(server.getClientIdentifier())) {
            logger.error("Invalid service tag");
            if (server.getClientIdentifier() != null && !server.getClientIdentifier().trim().isEmpty()
                    && !server.getClientIdentifier().trim().equalsIgnoreCase("unknown"))
                ExceptionUtilities.handleSpectreRuntimeException(267044,
                        new String[] { server.getClientIdentifier() });
            else
                ExceptionUtilities.handleSpectreRuntimeException(267046);
        }
        try {
            server.setCsiorStatus(getServerConfigurationDAO().isCSIREnabled(server.getIpAddress(),
                    server.getUsername(), server.getPassword()));
        } catch (Exception e) {
            server.setCsiorStatus(false);
            logger.error("Message: Unable to get CSIOR status against server: " + server.getIpAddress()
                    + "\nDetails: " + e);
        }

        logger.info("Exiting from business method getCSIORStatus()");
    }

    public InventoryService getInventoryService() {
        return inventoryService;
    }

    public void setInventoryService(InventoryService inventoryService) {
        this.inventoryService = inventoryService;
    }

    public ServerConfigurationDAO getServerConfigurationDAO() {
        return serverConfigurationDAO;
    }

    public void setServerConfigurationDAO(ServerConfigurationDAO serverConfigurationDAO) {
        this.serverConfigurationDAO = serverConfigurationDAO;
    }

	/**
	 * licenseMgr is read only through this getter, in getLicenseCompliance.
	 */
	public HostDeviceLicenseMgr getLicenseMgr() {
		return licenseMgr;
	}

	public void setLicenseMgr(HostDeviceLicenseMgr licenseMgr) {
		this.licenseMgr = licenseMgr;
	}
}
