package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.provision.entity.Server;
import com.selnenia.pg.spectre.common.protocol.command.idrac.IdracConstants;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRSStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteServicesAPIStatusCmd;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.IDRACModelTypes;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.spectre.utilities.XmlHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.core.io.Resource;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Manager for hardware profiles. It compares iDRAC configuration groups, rewrites and applies
 * iDRAC config XML, applies boot order, and polls the remote services status of a server.
 */
public class HardwareProfileMgrImpl implements HardwareProfileMgr {

    private final static Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);
    protected HardwareProfileRepository hardProfileRepository;
    private ConfigurationService configurationService;
    private InventoryService inventoryService;
    private ProvisionRepository provisionRepository;
    private Resource biosRegistryConfigXML;
    private BiosConfigMgr biosConfigMgr;

    /**
     * 
     * checkPreUserExist.
     * 
     * @param preGroup the preGroup
     * @param postGroup the postGroup
     */
    public String checkPreUserExist(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group preGroup,
            com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group postGroup) {
        // Only the cfgUserAdminUserName attribute is compared. The result is "YES" when the values
        // match and the pre value when they differ. "UNKNOWN" comes back when either group lacks
        // that attribute.
        List<Attribute> preAttributeList = preGroup.getAttribute();
        List<Attribute> postAttributeList = postGroup.getAttribute();
        String preAttributeName = StringUtils.EMPTY;
        String postAttributeName = StringUtils.EMPTY;
        String status = "UNKNOWN";
        for (Attribute preAttribute : preAttributeList) {
            preAttributeName = preAttribute.getAttributeName().trim();
            for (Attribute postAttribute : postAttributeList) {
                postAttributeName = postAttribute.getAttributeName().trim();
                if (preAttributeName.equalsIgnoreCase("cfgUserAdminUserName") 
                        && preAttributeName.equalsIgnoreCase(postAttributeName)) {
                    status = compareUserAttributevalue(preAttribute, postAttribute);
                    return status;
                }
            }
        }
        return status;
    }

    /**
     * 
     * compareGroup.
     * 
     * @param preGroup the preGroup
     * @param postGroup the postGroup
     */
    public List<String> compareGroup(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group preGroup,
            com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group postGroup) {
        // Attributes are paired by trimmed, case-insensitive name. The result lists the names
        // whose values differ. Pre attributes missing from post are not reported. A name repeated
        // in post can be reported more than once.
        List<Attribute> preAttributeList = preGroup.getAttribute();
        List<Attribute> postAttributeList = postGroup.getAttribute();
        String preAttributeName = StringUtils.EMPTY;
        String postAttributeName = StringUtils.EMPTY;
        String status = StringUtils.EMPTY;
        List<String> notModifiedArributesList = new ArrayList<String>();
        for (Attribute preAttribute : preAttributeList) {
            preAttributeName = preAttribute.getAttributeName().trim();

            for (Attribute postAttribute : postAttributeList) {
                postAttributeName = postAttribute.getAttributeName().trim();

                if (preAttributeName.equalsIgnoreCase(postAttributeName)) {
                    status = compareAttribute(preAttribute, postAttribute);
                    if (!status.equalsIgnoreCase("YES")) {
                        notModifiedArributesList.add(status);
                    }
                }
            }
        }

        return notModifiedArributesList;
    }

    /**
     * 
     * compareAttribute.
     * 
     * @param preAttribute the preAttribute
     * @param postAttribute the postAttribute
     */
    public String compareAttribute(Attribute preAttribute, Attribute postAttribute) {
        // Null and blank values both count as empty, so null and "  " compare equal. The values
        // are trimmed and compared ignoring case.
        String preAttributeValue = StringUtils.EMPTY;
        String postAttributeValue = StringUtils.EMPTY;

        if (StringUtils.isNotBlank(preAttribute.getCurrentValue())) {
            preAttributeValue = preAttribute.getCurrentValue().trim();
        }
        if (StringUtils.isNotBlank(postAttribute.getCurrentValue())) {
            postAttributeValue = postAttribute.getCurrentValue().trim();
        }
        if (preAttributeValue.equalsIgnoreCase(postAttributeValue)) {
            return "YES";
        } else {
            // The differing attribute's name is returned untrimmed. Callers tell it apart from a
            // match only because it is not "YES".
            return preAttribute.getAttributeName();
        }
    }

    /**
     * 
     * getAttributeCurrentValue.
     * 
     * @param group the group
     * @param attributeName the attributeName
     */
    public String getAttributeCurrentValue(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group,
            String attributeName) {
        // The first attribute with a case-insensitive name match wins. Its value is returned
        // untrimmed and may be null. If nothing matches, the result is the empty string.
        List<Attribute> attributes = group.getAttribute();
        String currentValue = StringUtils.EMPTY;
        for (Attribute attribute : attributes) {
            if (attribute.getAttributeName().equalsIgnoreCase(attributeName)) {
                currentValue = attribute.getCurrentValue();
                break;
            }
        }

        return currentValue;
    }

    /**
     * 
     * isUserGroup
     * 
     * @param group the group
     */
    public boolean isUserGroup(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group) {
        // Exact name match, ignoring case. A name that only contains cfgUserAdmin does not count
        // here.
        if (group.getGroupName().equalsIgnoreCase("cfgUserAdmin")) {
            return true;
        }
        return false;

    }

    /**
     * 
     * compareUserAttributevalue.
     * 
     * @param preAttribute the preAttribute
     * @param postAttribute the postAttribute
     */
    public String compareUserAttributevalue(Attribute preAttribute, Attribute postAttribute) {
        // Same rules as compareAttribute, but a mismatch returns the raw pre value instead of the
        // name. That value can be null or blank when only the post side has one.
        String preAttributeValue = StringUtils.EMPTY;
        String postAttributeValue = StringUtils.EMPTY;

        if (StringUtils.isNotBlank(preAttribute.getCurrentValue())) {
            preAttributeValue = preAttribute.getCurrentValue().trim();
        }
        if (StringUtils.isNotBlank(postAttribute.getCurrentValue())) {
            postAttributeValue = postAttribute.getCurrentValue().trim();
        }
        if (preAttributeValue.equalsIgnoreCase(postAttributeValue)) {
            return "YES";
        } else {
            // An untrimmed value is returned, so it may differ from what was compared.
            return preAttribute.getCurrentValue();
        }

    }

    /**
     * 
     * getNotMAttributes.
     * 
     * @param list the list
     */
    public String getNotMAttributes(List<String> list) {
        log.info("getNotMAttributes starts here");

        StringBuilder strBuilder = new StringBuilder();
        for (String attributeKey : list) {
            // The user index, password and NIC MAC are never reported as not set.
            if (attributeKey.equalsIgnoreCase("cfgUserAdminIndex") || attributeKey.equalsIgnoreCase("cfgUserAdminPassword") || attributeKey.equalsIgnoreCase("cfgNicMacAddress")) {
                continue;
            }
            // Display names come from a properties lookup on the trimmed key. Keys without an
            // entry are shown as " User: <key>", which covers user names passed in from
            // checkPreUserExist.
            String attributeName = IdracConstants.displayNameProperty.getProperty(attributeKey.trim());
            if ((attributeName == null) || attributeName.isEmpty()) {
                attributeName = " User: " + attributeKey.trim();
            }
            strBuilder.append(attributeName);
            // Every entry gets a trailing comma: ["a", "b"] without display names gives " User: a,
            // User: b,". An empty list gives "".
            strBuilder.append(",");
        }
        log.info("[Attributes Not set Are] " + strBuilder.toString());
        return strBuilder.toString();

    }

    /**
     * Returns the configuration service.
     * 
     */
    public ConfigurationService getConfigurationService() {
        return configurationService;
    }

    public void setConfigurationService(ConfigurationService configurationService) {
        this.configurationService = configurationService;
    }

    /**
     * Returns the BIOS registry configuration XML resource.
     * 
     */
    public Resource getBiosRegistryConfigXML() {
        return biosRegistryConfigXML;
    }

    public void setBiosRegistryConfigXML(Resource biosRegistryConfigXML) {
        this.biosRegistryConfigXML = biosRegistryConfigXML;
    }

    /*
     * (non-Javadoc)
     * 
     * @seecom.dell.pg.spectre.business.hardwareprofile.HardwareProfileMgr#
     * modifyAndApplyIdracConfiguration(com.selnenia.pg.spectre.business.common.servcom.SessionDetail,
     * com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails,
     * java.lang.String, java.lang.String)
     */
    @Override
    public String[] modifyAndApplyIdracConfiguration(SessionDetail sessionDetail, HardwareProfileConfigDetails hwProfileConfigDetails, String userid, String password)
            throws Exception {

        if (log.isDebugEnabled()) {
            log.debug("Entering into modifyAndApplyIdracConfiguration");
        }

        // retVal[0] holds a user-lookup message or null. retVal[1] holds the result of applying
        // the config.
        String[] retVal = new String[2];

        String iDRACModel = hardProfileRepository.getiDRACCardDetail(sessionDetail);
        if (StringUtils.equalsIgnoreCase(iDRACModel, IDRACModelTypes.ENTERPRISE.value())) {
            IDRACconfig iDracConfig = null;
            List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> groups = null;
            String xmlContent = null;
            xmlContent = hwProfileConfigDetails.getIdracConfigXml();
            if (StringUtils.isBlank(xmlContent)) {
                log.error("No valid idrac xml found");
                throw new RuntimeSpectreException("No valid idrac xml found");
            } else {
                iDracConfig = (IDRACconfig) XmlHelper.xmlToObject(xmlContent, false, IDRACconfig.class);
                groups = iDracConfig.getGroup();
                boolean bFound = false;
                boolean btgtFound = false;
                com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group curGroup = null;
                com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group tgtGroup = null;
                String ipAddress = sessionDetail.getIpAddress();
                // Only groups with enableIdrac set are looked at. The group name is matched by
                // substring here, unlike the exact match in isUserGroup.
                for (com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group : groups) {
                    if (!group.isEnableIdrac()) {
                        continue;
                    }

                    if (group.getGroupName().indexOf("cfgUserAdmin") != -1) {

                        List<Attribute> lst = group.getAttribute();
                        for (int i = 0; i < lst.size(); i++) {
                            Attribute curAttr = lst.get(i);
                            // Only the first user-name attribute of a group is checked, because
                            // both branches break after it. A group whose user is the target
                            // userid wins over one holding the current session user.
                            if (curAttr.getAttributeName().indexOf("cfgUserAdminUserName") != -1) {
                                if (userid.equals(curAttr.getCurrentValue()))
                                {
                                    tgtGroup = group;
                                    btgtFound = true;
                                    break;
                                } else if (sessionDetail.getUserName().equals(curAttr.getCurrentValue())) {
                                    curGroup = group;
                                    bFound = true;
                                }
                                break;
                            }
                        }
                    } else if (group.getGroupName().indexOf("cfgLanNetworking") != -1) {
                        List<Attribute> lst = group.getAttribute();
                        for (int i = 0; i < lst.size(); i++) {
                            Attribute curAttr = lst.get(i);
                            // A non-blank NIC address in an enabled networking group replaces the
                            // session IP. With several such groups, the last one wins. The
                            // post-apply session then connects to the address the config sets.
                            if (curAttr.getAttributeName().indexOf("cfgNicIpAddress") != -1) {
                                if (!((curAttr.getCurrentValue() == null) || (curAttr.getCurrentValue().trim().length() == 0))) {
                                    ipAddress = curAttr.getCurrentValue();
                                }
                                break;
                            }
                        }
                    }
                }

                SessionDetail postSessionDetail = new SessionDetail();
                // Neither user was found, so the old credentials are kept for the post-apply
                // session. retVal[0] reports it, and the config is still applied. When a user is
                // found, retVal[0] stays null.
                if (!(btgtFound || bFound))
                {
                    retVal[0] = "Connection Profile user not found";

                    postSessionDetail.setUserName(sessionDetail.getUserName());
                    postSessionDetail.setPassword(sessionDetail.getPassword());
                } else {
                    // If both groups are found, the target group wins and only its password is
                    // set. In the current-user case, both the name and the password are
                    // overwritten.
                    if (btgtFound) {
                        // Set again even though the loop only picked enabled groups.
                        tgtGroup.setEnableIdrac(true);
                        List<Attribute> lst = tgtGroup.getAttribute();
                        for (int i = 0; i < lst.size(); i++) {
                            Attribute curAttr = lst.get(i);
                            if (curAttr.getAttributeName().indexOf("cfgUserAdminPassword") != -1) {
                                curAttr.setCurrentValue(password);
                                break;
                            }
                        }
                    } else if (bFound) {
                        curGroup.setEnableIdrac(true);
                        List<Attribute> lst = curGroup.getAttribute();
                        for (int i = 0; i < lst.size(); i++) {
                            Attribute curAttr = lst.get(i);
                            if ("cfgUserAdminPassword".equalsIgnoreCase(curAttr.getAttributeName())) {
                                curAttr.setCurrentValue(password);
                            } else if ("cfgUserAdminUserName".equalsIgnoreCase(curAttr.getAttributeName())) {
                                curAttr.setCurrentValue(userid);
                            }

                        }
                    }

                    postSessionDetail.setUserName(userid);
                    postSessionDetail.setPassword(password);

                }

                postSessionDetail.setIpAddress(ipAddress);
                // The XML is rebuilt from the edited objects so that applyIdracConfiguration sees
                // the new password, user and enable flags.
                xmlContent = XmlHelper.GetInstance().GetXmlFromObject(iDracConfig);
                hwProfileConfigDetails.setIdracConfigXml(xmlContent);// reset
                retVal[1] = applyIdracConfiguration(sessionDetail, postSessionDetail, hwProfileConfigDetails);
            }

        } else {

            log.warn("The iDRAC model for the destination Server chosen is not enterprise..Hence, can't apply iDRAC config ");
            String msg = FriendlyLogMessage.createLogMessage("APPLY_IDARC_CONFIGURATION_ERROR", new String[] { sessionDetail.getIpAddress() });
            log.log(SpectreLogLevel.USER_FACING_WARNING, msg);
            // Non-enterprise cards get the same retVal[0] text as the user-not-found case, plus a
            // reason in retVal[1].
            retVal[0] = "Connection Profile user not found";
            retVal[1] = "The iDRAC model for the destination iDRAC " + sessionDetail.getIpAddress() + " is not enterprise..Hence, can't apply iDRAC config ";
        }

        if (log.isDebugEnabled()) {
            log.debug("Exiting into modifyAndApplyIdracConfiguration");
        }
        return retVal;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#isIDRACConfigEnabled(com.selnenia
     * .pg.spectre.business.common.servcom.SessionDetail,
     * com.selnenia.pg.spectre.business.hardwareprofile
     * .entity.HardwareProfileConfigDetails)
     */
    @Override
    public boolean isIDRACConfigEnabled(SessionDetail sessionDetail, HardwareProfileConfigDetails hwProfileConfigDetails) {
        String iDRACModel;
        try {
            iDRACModel = hardProfileRepository.getiDRACCardDetail(sessionDetail);
            if (StringUtils.equalsIgnoreCase(iDRACModel, IDRACModelTypes.ENTERPRISE.value())) {
                IDRACconfig iDracConfig = null;
                List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> groups = null;
                String xmlContent = null;
                xmlContent = hwProfileConfigDetails.getIdracConfigXml();
                if (StringUtils.isBlank(xmlContent)) {
                    log.error("No valid idrac xml found");
                    throw ExceptionUtilities.getSpectreRuntimeException(267027, "No valid idrac xml found");
                } else {
                    iDracConfig = (IDRACconfig) XmlHelper.xmlToObject(xmlContent, false, IDRACconfig.class);
                    groups = iDracConfig.getGroup();

                    // true as soon as any group is enabled. Without an enabled group, or for a
                    // non-enterprise card, the result is false.
                    for (com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group : groups) {
                        if (!group.isEnableIdrac()) {
                            continue;
                        }
                        return true;
                    }

                }
            }
        } catch (Exception e) {
            log.error(e.getMessage());
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e.getMessage());
        }
        return false;
    }

    /**
     * returns inventoryService.
     * 
     */
    public InventoryService getInventoryService() {
        return inventoryService;
    }

    public void setInventoryService(InventoryService inventoryService) {
        this.inventoryService = inventoryService;
    }

    /**
     * This method initializes SessionDetail based on Service Tag provided.  
     * An invalid service tag or an unknown server is reported through ExceptionUtilities.    
     * @param serviceTag a <code>String</code> value.
     */
    private SessionDetail sessDetail(final String serviceTag) {
        // EXCLUDING A,E,I,O,U from CHARSET and ONLY 7 CHAR req 
        if (serviceTag == null || serviceTag.length() <= 0 || !SpectreUtils.isMatch(serviceTag, "^[A-Za-z0-9&&[^AEIOUaeiou]]{7}$")) {
            final String msg = "ServiceTag : " + serviceTag + " has invalid format.";
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            ExceptionUtilities.handleRuntimeSpectre(267056, new String[] { "" });
        }

        final SessionDetail sessDtl = new SessionDetail();
        Server svr = null;
        List<Server> svrs = null;

        svrs = getProvisionRepository().findAllServersByServiceTag(serviceTag);

        if (svrs != null && !CollectionUtils.isEmpty(svrs)) {
            // Several servers may share a tag; only the first one returned is used.
            svr = svrs.get(0);
        } else {
            final String msg = "Unable to find server with service tag: " + serviceTag;
            log.error(msg);
            ExceptionUtilities.handleRuntimeSpectre(267008, new String[] { msg });
        }
        sessDtl.setIpAddress(svr.getIpAddress());
        sessDtl.setUserName(svr.getUsername());
        sessDtl.setPassword(svr.getPassword());
        sessDtl.setServiceTag(serviceTag);

        return sessDtl;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public SessionDetail getSessionDetailFromSvcTag(String tag) {
        final SessionDetail sd = sessDetail(tag);
        // Validation runs on the detail built from the stored server record.
        HPUtils.validateSessionDtl(sd);

        return sd;
    }

    public ProvisionRepository getProvisionRepository() {
        return provisionRepository;
    }

    public void setProvisionRepository(ProvisionRepository provisionRepository) {
        this.provisionRepository = provisionRepository;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#boolApplyBootOrderChanges
     * (com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile,
     * com.selnenia.pg.spectre.business
     * .common.servcom.SessionDetail)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean boolApplyBootOrderChanges(HardwareProfile sourceHardwareProfile, SessionDetail destServerdetail) throws Exception {
        // Null inputs are reported as error 267028.
        if ((null == sourceHardwareProfile) || (null == destServerdetail)) {
            log.error("Received null input parameter ");
            ExceptionUtilities.handleSpectreRuntimeException(267028);
        }

        log.info("applyBootOrderChanges by profile " + sourceHardwareProfile.getName());
        boolean isRebooted = false;
        // The boot order is loaded by profile name. A blank result means the profile has no boot
        // order, so false is returned with an info message.
        String bootOrderDetailsXml = findBootOrderDetails(sourceHardwareProfile.getName());
        if (StringUtils.isNotBlank(bootOrderDetailsXml)) {
            XmlHelper.GetInstance();
            BootOrderDetails sourceBootOrder = (BootOrderDetails) XmlHelper.xmlToObject(bootOrderDetailsXml, false, BootOrderDetails.class);
            // The return value says whether the destination server was rebooted while the boot
            // order was applied.
            isRebooted = applyBootOrderChanges(sourceBootOrder, destServerdetail, sourceHardwareProfile.getName());
            final String msg = FriendlyLogMessage.createLogMessage("COMPLETED_APPLYING_BOOTORDER", new String[] { destServerdetail.getIpAddress(),
                    sourceHardwareProfile.getName() });
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            return isRebooted;
        } else {
            log.info("There is no associated boot order for the profile");
            final String msg = FriendlyLogMessage.createLogMessage("NO_BOOT_ORDER_ASSOCIATED", new String[] { sourceHardwareProfile.getName() });
            log.log(SpectreLogLevel.USER_FACING_INFO, msg);
        }
        return false;
    }

    @Override
    public BiosAttributeDetail getBiosAttributeDetails(SessionDetail sessionDetail, boolean filterAttrForBootOrder) throws Exception {
        return biosConfigMgr.getBiosAttributeDetails(sessionDetail, filterAttrForBootOrder);

    }

    /*
     * (non-Javadoc)
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#applyBootOrderChanges(com
     * .dell.pg.spectre.business.hardwareprofile.entity.BootOrderDetails,
     * com.selnenia.pg.spectre.business
     * .common.servcom.SessionDetail)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean applyBootOrderChanges(BootOrderDetails sourceBootOrder, SessionDetail destServerdetail, String sourceProfileName) throws Exception {
        log.info("Entering the method applyBootOrderChanges() ");
        boolean isRebooted = false;
        if (null != sourceBootOrder) {
            // Boot order is applied only when the profile includes it. Otherwise, and when there
            // is no boot order, the result is false and nothing is changed.
            if (sourceBootOrder.isIncludeBootOrderInProfile()) {
                log.debug("Trying to update the Boot Order Changes");
                isRebooted = applyBootOrderChanges(sourceBootOrder, destServerdetail);
            } else {
                log.info("IncludeBootOrder for the profile " + sourceProfileName + "is false");
                final String msg = FriendlyLogMessage.createLogMessage("BOOTORDER_NOT_INCLUDED_IN_PROFILE", new String[] { sourceProfileName });
                log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                return false;
            }
        } else {
            log.info("There is no associated boot order for the profile");
            final String msg = FriendlyLogMessage.createLogMessage("NO_BOOT_ORDER_ASSOCIATED", new String[] { sourceProfileName });
            log.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return false;
        }

        log.info("Exiting the method applyBootOrderChanges() ");
        return isRebooted;
    }

    /*
     * (non-Javadoc)
     * @seecom.dell.pg.spectre.business.hardwareprofile.HardwareProfileMgr#
     * isReadyForNextCmd(com.selnenia.pg.spectre.business.common.servcom.SessionDetail)
     */
    @Override
    public boolean isReadyForNextCmd(SessionDetail sessionDetail) {

        boolean returnValue = true;
        try {
            final long SLEEP_20_SECONDS = 20000;
            final long SLEEP_10_SECONDS = 10000;
            final long SLEEP_15_MINUTE = 900000;
            final long SLEEP_4_MINUTE = 240000;
            final int MAX_RETRIES = 15;

            int retry_counter = 0;

            GetRSStatusCmd.RSStatusEnum status = null;
            boolean bRefresh = false;
            final long beginTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            // Polling loop. READY only ends the loop once RELOADING has been seen, so a READY
            // reported before the reload starts keeps polling. ERROR sleeps 60 s per try and gives
            // up after 15 tries, about 15 minutes. Any other status ends the loop at once.
            while (true) {
                status = getHardProfileRepository().getRSStatus(sessionDetail);

                if (GetRSStatusCmd.RSStatusEnum.RELOADING.toString().equalsIgnoreCase(status.toString())) {
                    bRefresh = true;
                } else if (GetRSStatusCmd.RSStatusEnum.READY.toString().equalsIgnoreCase(status.toString())) { // ready
                    if (bRefresh) {
                        break;
                    }
                } else if (GetRSStatusCmd.RSStatusEnum.ERROR.toString().equalsIgnoreCase(status.toString())) {
                    retry_counter++;
                    Thread.sleep(60000);
                    if (retry_counter < MAX_RETRIES) {
                        continue;
                    }
                    break;
                } else {
                    break;
                }

                endTime = System.currentTimeMillis();
                // Exact-case compare here, while the branch above ignores case. RELOADING polls
                // every 20 s until 15 minutes from the start. Any other state that gets here polls
                // every 10 s until 4 minutes from the start.
                if (GetRSStatusCmd.RSStatusEnum.RELOADING.toString().equals(status.toString())) {
                    if (endTime < (beginTime + SLEEP_15_MINUTE)) {
                        Thread.sleep(SLEEP_20_SECONDS);
                    } else {
                        break; // time out
                    }
                } else if (endTime < (beginTime + SLEEP_4_MINUTE)) {
                    Thread.sleep(SLEEP_10_SECONDS);
                } else {
                    break;
                }
            }
            // The result is true only when the last status read is READY. A timeout, ERROR retries
            // running out, an unknown status or any exception gives false. A null status also ends
            // up false, through the catch.
            if (GetRSStatusCmd.RSStatusEnum.READY.toString().equals(status.toString())) {
                returnValue = true;
            } else {
                returnValue = false;
            }
        } catch (Exception e) {
            returnValue = false;
        }

        return returnValue;
    }

    /*
     * (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#
     * EnumerateInstalledHypervisorSoftwareIdentity(java.lang.String, java.lang.String,
     * java.lang.String)
     */
    @Override
    public Map<String, String> EnumerateInstalledHypervisorSoftwareIdentity(String hostIp, String username, String password) throws Exception {

        Map<String, String> hypervisorDtlMap = new HashMap<String, String>();
        try {
            hypervisorDtlMap = getHardProfileRepository().EnumerateInstalledHypervisorSoftwareIdentity(hostIp, username, password);
        } catch (final RuntimeSpectreException re) {
            throw re;
        } catch (final Exception e) {

            log.error("Unable to retrieve installed hypervisor version against host " + hostIp);
        }
        return hypervisorDtlMap;

    }

    /*
     * (non-Javadoc)
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#getRemoteServicesAPIStatusCmd
     * (com.selnenia.pg.spectre.business.common.servcom.SessionDetail)
     */
    @Override
    public GetRemoteServicesAPIStatusCmd.RSAPIStatusEnum getRemoteServicesAPIStatusCmd(SessionDetail destSessionDetail) throws Exception {
        // The command uses the destination session's IP and credentials as given. Its result is
        // cast to the API status enum.
        GetRemoteServicesAPIStatusCmd cmd = new GetRemoteServicesAPIStatusCmd(destSessionDetail.getIpAddress(), destSessionDetail.getUserName(), destSessionDetail.getPassword());
        return (GetRemoteServicesAPIStatusCmd.RSAPIStatusEnum) cmd.execute();
    }

}
