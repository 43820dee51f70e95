/*
 * Applies an iDRAC configuration to a server and reports which requested attributes did not take
 * effect. applyIdracConfiguration keeps only the enabled groups. It pushes them over WS-Man when
 * hardProfileRepository reports support; otherwise it sends the whole config as racadm-style XML,
 * waits two minutes and reads it back. Each path reads the settings back with a post-apply
 * session, built by getPostSessionDetails in the credential overload, and comparePrePostSetting
 * turns mismatches into a comma-separated list of display names. The WS-Man filter step fills
 * badAttributes, which that path's result then reports, and the create methods build ready-made
 * user and DNS groups for callers.
 */
package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.skyhawk.business.managementtemplate.ServerProfile;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.common.protocol.command.idrac.IdracConstants;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.IDracConfigWsman;
import com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd.IDracConfigurationUtil;
import com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd.WsmanConstants;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.CharsPossibleValuesType;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.NumericPossibleValuesType;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.ValueRange;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The only state kept between calls is badAttributes. Both repositories come in through setters
 * and are used without null checks, so they must be set before either apply method runs.
 */
public class IDracConfigurationMgrImpl implements IDracConfigurationMgr {

    private static final Logger logger = Logger
            .getLogger(IDracConfigurationMgrImpl.class);
    /**
     * This buffer is an instance field that is cleared at the start of each apply, so only the
     * current call's incompatible attributes appear in its result.
     */
    private StringBuffer badAttributes = new StringBuffer();
    /**
     * Performs every read and write against the iDRAC: the WS-Man support check, the WS-Man get
     * and apply, and the racadm-style get and set of the XML configuration.
     */
    private HardwareProfileRepository hardProfileRepository;
    /**
     * Only used to fetch firmware versions, which feed the WS-Man support check.
     */
    private ProvisionRepository provisionRepository;
    
    public void setHardProfileRepository(HardwareProfileRepository hardProfileRepository) {  
        this.hardProfileRepository = hardProfileRepository;
    }
     
    
    public void setProvisionRepository(ProvisionRepository provisionRepository) {
        this.provisionRepository = provisionRepository;
    }

    /**
     * Derives the post-apply session first, which may also rewrite a user group in iDracConfig
     * (its password, and its user name when the session user's group is reused), then runs the
     * main apply with that session.
     */
    @Override
    public IDracConfigResult applyIdracConfiguration(
            SessionDetail preSessionDetail, IDRACconfig iDracConfig, String userId, String password, ServerProfile profile)
            throws Exception {
        // get post session details
        SessionDetail postSessionDetail =  getPostSessionDetails(preSessionDetail,iDracConfig, userId, password)  ;
        return applyIdracConfiguration(preSessionDetail, postSessionDetail,
                iDracConfig, profile);
    }

    /**
     * Returns SUCCESS only when every compared attribute reads back with the requested value, and
     * FAILURE with the display names otherwise. The WS-Man branch always returns or throws inside
     * its try, so the racadm path below runs only when WS-Man is unsupported or its support check
     * threw a non-Spectre exception.
     */
    @Override
    public IDracConfigResult applyIdracConfiguration(
            SessionDetail preSessionDetail, SessionDetail postSessionDetail,
            IDRACconfig iDracConfig,  ServerProfile profile) throws Exception {
        badAttributes.setLength(0);
        
        IDRACconfig postiDracConfig = null;
        IDRACconfig enablediDracConfig = new IDRACconfig();
        String postString = "";
        // 120000 ms, two minutes, waited between the racadm set and the read-back.
        int sleepTime = 120000;

        List<Group> groups = null;
        List<Group> appGroups = new ArrayList<Group>();
        List<Group> existingUsers = new ArrayList<Group>();
        List<Group> newUserGroups = new ArrayList<Group>();
 
        //get the idrac configuration xml's group
        groups = iDracConfig.getGroup();
        
        // Disabled groups are dropped here and are never applied or compared. In an enabled
        // cfgLanNetworking group a blank cfgNicIpAddress is filled with the pre-apply session IP,
        // so the applied and compared value is the server's current address rather than blank.
        for(Group group : groups){
        	if(group.isEnableIdrac()){
        		if(group.getGroupName().trim().equalsIgnoreCase("cfgLanNetworking")){
        			group= setTargetIdracIP(group,preSessionDetail);
      			}
        		appGroups.add(group);
        	}
         }
        //Wsman Add
        // if this is not susscess then continuse
        IDRACconfig idracConfigForWsman = new IDRACconfig();
        IDRACconfig idracConfigPre = new IDRACconfig();
        IDRACconfig idracConfigPost = new IDRACconfig();

        boolean wsSupported = false;
        IDracConfigWsman preWsConfig = null;
        String postConfigStr = "";
        // Fetched outside the try blocks, so an exception here propagates unchanged.
        FirmwareVersions versions = provisionRepository
        .fetchFirmwareVersions();

        // A RuntimeSpectreException aborts the apply; any other exception is only logged and
        // leaves wsSupported false, which sends the config down the racadm path.
        try {
            wsSupported = hardProfileRepository.isiDRACWsmanSupported(preSessionDetail,versions);
            if (!wsSupported)
                logger.warn(" LC 1.5 is not intalled on server ");

        } catch (RuntimeSpectreException se) {
            throw se;
        } catch (Exception e) {
            logger.info("Exception has no problem for rest of the Profile",
                    e);
        }

            try {
                if (wsSupported) {

                    // The same Group objects as appGroups are added, so the DNS insert and
                    // attribute removal below change those groups in place.
                    idracConfigPre.getGroup().addAll(appGroups);
                    String currentConfigStr = hardProfileRepository
                            .getIDracWsmanConfiguration(preSessionDetail);
                    // Current target configuration, used both to decide the default DNS name and
                    // to drop attributes the target does not have.
                    IDRACconfig currentConfigObj = XmlHelper.xmlToObject(currentConfigStr, false, IDRACconfig.class);

                    // May insert a cfgDNSRacName attribute at the front of the enabled
                    // cfgLanNetworking group; it runs before the filter so that attribute is also
                    // checked against the target.
                    setDefaultDNSName(preSessionDetail, currentConfigObj, idracConfigPre, profile);

                    // method to reord the list only available values
                    idracConfigPre = getSourceTargetMatchingAttributes(
                            currentConfigObj, idracConfigPre);
                    // Attributes the target lacks were removed, and their display names appended
                    // to badAttributes, by the call above; only the remaining ones are sent.
                    idracConfigForWsman.getGroup().addAll(
                            idracConfigPre.getGroup());

                    // Flattens the groups to WS-Man attributes and, when any user group is
                    // present, adds Disabled entries for unused user slots 2 to 16.
                    preWsConfig = retrieveWsmanObject(idracConfigForWsman);
                    hardProfileRepository.applyIDracWsmanConfiguration(
                            preSessionDetail, preWsConfig);

                    // Read back with the post-apply session because the apply may have changed the
                    // iDRAC IP or the login credentials.
                    postConfigStr = hardProfileRepository
                            .getIDracWsmanConfiguration(postSessionDetail);
                    idracConfigPost = XmlHelper.xmlToObject(
                            postConfigStr, false, IDRACconfig.class);

                    final FriendlyLogMessage createLogMessage = FriendlyLogMessage
                            .createLogMessage(
                                    FriendlyLogMessage.Severity.INFORMATION,
                                    FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF,
                                    "",
                                    new String[] {"APPLY_IDRAC_WSCMD_SUCCESS",
                                    preSessionDetail.getIpAddress()});
                 logger.log(SpectreLogLevel.USER_FACING_SUCCESS,
                         createLogMessage);
                
                // Compares against idracConfigPre, which after filtering holds only attributes the
                // target supports, so unsupported ones are reported through badAttributes instead.
                String attibutesNotModified = comparePrePostSetting(idracConfigPre,
                        idracConfigPost);
                
                logger.info("wsman : attributes Not set are "+attibutesNotModified);
                
                logger.info("Source-Target Not comaptible Attributes "+getbadAttributes());
            
                // Success needs both strings blank; for example a clean read-back with
                // badAttributes ",DNS RAC Name" still yields FAILURE.
                if (StringUtils.isBlank(attibutesNotModified) && StringUtils.isBlank(getbadAttributes()))
                    return new IDracConfigResult(IDracConfigResult.Status.SUCCESS);
                else
                    return new IDracConfigResult(IDracConfigResult.Status.FAILURE,
                            attibutesNotModified,"[Source-Target Not comaptible Attributes are] "+getbadAttributes());
                }

                } catch (Exception exp) {
                    // Any failure in the WS-Man branch, including a non-numeric cfgUserAdminIndex,
                    // is logged as user-facing and rethrown as error 236503; there is no fallback
                    // to racadm from here.
                    logger.error("configuring server ip : "
                            + preSessionDetail.getIpAddress(), exp);
                    final FriendlyLogMessage createLogMessage = FriendlyLogMessage
                            .createLogMessage(
                                    FriendlyLogMessage.Severity.CRITICAL,
                                    FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF,
                                    "",
                                    new String[] {"APPLY_IDRAC_WSCMD_FAILED",
                                    preSessionDetail.getIpAddress()});
                    logger
                            .log(SpectreLogLevel.USER_FACING_ERROR,
                                    createLogMessage);
                    throw ExceptionUtilities.getSpectreRuntimeException(
                            236503,
                            exp.getMessage());
                }
        
        
        //REMOVE UN-ALLOWERD TAGS TO SET IN RERACDM
        iDracConfig.getGroup().clear();
        // Collections.copy requires a destination at least as long as the source, hence the list
        // pre-sized with nulls. The snapshot is taken before the user merge, so existing users
        // added by sequencing are not compared, but the Group objects are shared, so index values
        // set later do show in it.
        List<Group> enabledGroups = new ArrayList<Group>(Arrays.asList(new Group[appGroups.size()]));
        Collections.copy(enabledGroups, appGroups);
        enablediDracConfig.getGroup().addAll(enabledGroups);
        // get the user Groups from the Config.xml
        newUserGroups = getNewUserGroups(appGroups);
        // get the groups without user tags
        appGroups = removeUserGroups(appGroups);
        
        
        // Existing users are read only when the config brings at least one user group; otherwise
        // the current accounts are not re-sent.
        if (newUserGroups != null && newUserGroups.size() > 0) {
            existingUsers = getExistingIdracUsers(preSessionDetail);
            // Merge New and Existing users

            newUserGroups = sequenceIdracUsers(newUserGroups, existingUsers);
            // After sequencing, existing users are re-sent with cfgUserAdminEnable "0" and indices
            // from 2, new users replace same-named ones or take the next index, and the merged
            // list holds at most 15 groups.
            appGroups.addAll(newUserGroups);
        }
        
        iDracConfig.getGroup().addAll(appGroups);
        
        // The whole filtered config goes out as one XML document through the racadm-style setter.
        String xmlContent = XmlHelper.GetInstance().GetXmlFromObject(iDracConfig);
        try {
            hardProfileRepository.setIdracConfigSetting(preSessionDetail, xmlContent);
            // The sleep is inside the same try, so an interruption is also rethrown as error
            // 267027.
            Thread.sleep(sleepTime);
        } catch (Exception exp) {
            logger.error(exp);
            throw ExceptionUtilities.getSpectreRuntimeException(
                            267027,
                            exp.getMessage());
        }
        //Post Setting value check
        try {
            // Read back with the post-apply session, as in the WS-Man branch, since the IP or
            // credentials may have changed.
            postString = hardProfileRepository.getIdracConfigSetting(postSessionDetail);
            postiDracConfig = XmlHelper.xmlToObject(postString,
                    false, IDRACconfig.class);
        } catch (Exception exp) {
            logger.error(exp);
            throw ExceptionUtilities.getSpectreRuntimeException(
                    267027,
                    exp.getMessage());
        }
        // Compares the pre-merge enabled snapshot; index, password and MAC address mismatches are
        // dropped when the list is formatted.
        String AttibutesNotModified = comparePrePostSetting(enablediDracConfig, postiDracConfig);
        logger.info("racadm : attributes Not set are "+AttibutesNotModified);
        if (StringUtils.isBlank(AttibutesNotModified))
            return new IDracConfigResult(
                    IDracConfigResult.Status.SUCCESS);
        else
            return new IDracConfigResult(
                    IDracConfigResult.Status.FAILURE,
                    AttibutesNotModified,"");
    }

    /**
     * Builds an enabled cfgUserAdmin group for one account, with Administrator privilege on iDRAC,
     * LAN and serial, the account and serial-over-LAN enabled, and the slot stored in
     * cfgUserAdminIndex as its decimal string (3 becomes "3"). retrieveWsmanObject later uses that
     * value as an index into a 17-slot array, so an index above 16 fails there.
     */
    @Override
    public Group createAdminUserGroup(String userName, String password,
            int index) {
        List<Attribute> attributes = new ArrayList<Attribute>();
        Attribute attribute = new com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute();

        attribute.setAttributeName("cfgUserAdminUserName");
        attribute.setDisplayName("User Name");
        attribute.setIsReadOnly(true);
        attribute.setIsIP(false);
        attribute.setCurrentValue(userName);
        attribute.setDefaultValue(userName);
        CharsPossibleValuesType charValues = new CharsPossibleValuesType();
        charValues.setMinLength("0");
        charValues.setMsaxLength("16");
        attribute.setStringPossibleValues(charValues);
        attributes.add(attribute);

        attribute = new com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute();
        attribute.setAttributeName("cfgUserAdminPassword");
        attribute.setDisplayName("Password");
        attribute.setIsReadOnly(false);
        attribute.setIsIP(false);
        // Unlike the user name, the password gets no default value, so only the current value
        // carries it.
        attribute.setCurrentValue(password);
        charValues = new CharsPossibleValuesType();
        charValues.setMinLength("0");
        charValues.setMsaxLength("20");
        attribute.setStringPossibleValues(charValues);
        attributes.add(attribute);

        attribute = new com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute();
        attribute.setAttributeName("cfgUserAdminPrivilege");
        attribute.setDisplayName("iDRAC");

        ValueRange range = new ValueRange();
        // Privileges are held as role names here; retrievWsAttribute turns the current one into
        // its numeric form for WS-Man.
        range.getValue().add("Administrator");
        range.getValue().add("Operator");
        range.getValue().add("ReadOnly");
        range.getValue().add("None");
        attribute.setPossibleValues(range);
        attribute.setIsReadOnly(false);
        attribute.setIsIP(false);
        attribute.setCurrentValue("Administrator");
        attributes.add(attribute);

        attribute = new com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute();
        attribute.setAttributeName("cfgUserAdminIpmiLanPrivilege");
        attribute.setDisplayName("Privilege - LAN");

        range = new ValueRange();
        range.getValue().add("User");
        range.getValue().add("Operator");
        range.getValue().add("Administrator");
        range.getValue().add("No Access");
        attribute.setPossibleValues(range);
        attribute.setIsReadOnly(false);
        attribute.setIsIP(false);
        attribute.setCurrentValue("Administrator");
        attribute.setDefaultValue("User");
        attributes.add(attribute);

        attribute = new com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute();
        attribute.setAttributeName("cfgIpmiSerialPrivilege");
        attribute.setDisplayName("Privilege - Serial Port");

        range = new ValueRange();
        range.getValue().add("User");
        range.getValue().add("Operator");
        range.getValue().add("Administrator");
        range.getValue().add("No Access");
        attribute.setPossibleValues(range);
        attribute.setIsReadOnly(false);
        attribute.setIsIP(false);
        attribute.setCurrentValue("Administrator");
        attribute.setDefaultValue("User");
        attributes.add(attribute);

        attribute = new com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute();
        attribute.setAttributeName("cfgUserAdminEnable");
        attribute.setDisplayName("State");

        range = new ValueRange();
        range.getValue().add("Disabled");
        range.getValue().add("Enabled");
        attribute.setPossibleValues(range);
        attribute.setIsReadOnly(false);
        attribute.setIsIP(false);
        attribute.setCurrentValue("Enabled");
        attribute.setDefaultValue("Disabled");
        attributes.add(attribute);

        attribute = new com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute();
        attribute.setAttributeName("cfgUserAdminSolEnable");
        attribute.setDisplayName("Serial Over LAN");

        range = new ValueRange();
        range.getValue().add("Disabled");
        range.getValue().add("Enabled");
        attribute.setPossibleValues(range);
        attribute.setIsReadOnly(false);
        attribute.setIsIP(false);
        attribute.setCurrentValue("Enabled");
        attribute.setDefaultValue("Disabled");
        attributes.add(attribute);

        attribute = new com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute();
        attribute.setAttributeName("cfgUserAdminIndex");
        attribute.setDisplayName("User ID");
        attribute.setIsReadOnly(true);
        attribute.setIsIP(false);
        attribute.setCurrentValue(Integer.toString(index));
        NumericPossibleValuesType nums = new NumericPossibleValuesType();
        nums.setLowerBound("1");
        nums.setUpperBound("16");
        attribute.setIntegerPossibleValues(nums);
        attributes.add(attribute);

        Group group = new Group();
        group.setGroupName("cfgUserAdmin");
        group.setDisplayName("Users");
        group.setEnableIdrac(true);
        group.getAttribute().addAll(attributes);

        return group;
    }
    
    /**
     * Package-visible read of the buffer; within this class it is read right after the WS-Man
     * filter of the same call.
     */
    String getbadAttributes(){
        return badAttributes.toString();
    }
    
    /**
     * Each cfg attribute becomes one WS-Man attribute, and its group's cfgUserAdminIndex, or -1
     * for a group without one, selects the user instance.
     */
    IDracConfigWsman retrieveWsmanObject(IDRACconfig cfgConfig) {
        logger.info("retrieveWsmanObject started");
        IDracConfigWsman wsmanConfig = new IDracConfigWsman();
        List<Group> groups = new ArrayList<Group>();
        List<Attribute> cfgAttributes = null;
        int MINUS_ONE = -1;
        int SEVENTEEN = 17;
        int TWO = 2;
        int userIndex = MINUS_ONE;
        int anyUser = MINUS_ONE;
        // Slots 2 to 16 start at -1, meaning free; slots 0 and 1 stay 0, so they are never
        // disabled.
        int[] userArray = new int[SEVENTEEN];

        for (int i = TWO; i < SEVENTEEN; i++)
            userArray[i] = MINUS_ONE;

        groups = cfgConfig.getGroup();

        for (Group group : groups) {
            userIndex = getUserGroupIndex(group);
            // anyUser ends as the highest index seen and stays -1 when no group carries
            // cfgUserAdminIndex.
            if (userIndex > anyUser)
                anyUser = userIndex;

            // Marks the slot as taken; an index above 16 throws ArrayIndexOutOfBoundsException
            // here.
            if (userIndex > MINUS_ONE)
                userArray[userIndex] = 1;
            cfgAttributes = group.getAttribute();
            for (Attribute cfgAttribute : cfgAttributes) {
                wsmanConfig.getAttribute().add(
                        retrievWsAttribute(cfgAttribute, userIndex));
            }
        }

        // Other slots are cleared only when a user is being configured; for example users at 2 and
        // 3 produce Disabled entries for slots 4 through 16, thirteen in all.
        if (anyUser > MINUS_ONE) {
            // check for empty slots
            for (int j = TWO; j < SEVENTEEN; j++) {
                if (userArray[j] == MINUS_ONE)
                    wsmanConfig.getAttribute().add(retrievDisableUserAttribute(j));
            }
        }
        logger.info("retrieveWsmanObject Ends");
        return wsmanConfig;
    }
    
    /**
     * Removes, in place, every attribute of an apply group that its same-named current group
     * lacks, and records each as ",<display name>" in badAttributes. Apply groups with no
     * same-named current group are returned untouched. For cfgUserAdmin, display names are
     * recorded only during the first matched user group pair, but removal happens for every pair.
     */
    IDRACconfig getSourceTargetMatchingAttributes(IDRACconfig currentConfig,
            IDRACconfig applyConfig) throws Exception {
        boolean userNotExecuted = true;
        boolean present = false;
        List<Attribute> removeAttributesList = null;

        for (Group agroup : applyConfig.getGroup()) {
            removeAttributesList = new ArrayList<Attribute>();
            // When several current groups share the name, as user groups can, each pass removes
            // whatever that particular group lacks.
            for (Group cgroup : currentConfig.getGroup()) {
                if (agroup.getGroupName().equalsIgnoreCase(
                        cgroup.getGroupName())) {
                    for (Attribute aAttribute : agroup.getAttribute()) {
                        present =false;
                        for (Attribute cAttribute : cgroup.getAttribute()) {
                            if (aAttribute.getAttributeName().equalsIgnoreCase(
                                    cAttribute.getAttributeName())) {
                                present = true;
                                break;
                            }

                        }
                        if (!present) {
                            if (agroup.getGroupName().equalsIgnoreCase("cfgUserAdmin")) {
                                if (userNotExecuted)     
                                    badAttributes.append(","+aAttribute.getDisplayName());
                            } 
                            if (!agroup.getGroupName().equalsIgnoreCase("cfgUserAdmin")) {
                               badAttributes.append(","+aAttribute.getDisplayName());
                            }
                            removeAttributesList.add(aAttribute);
                        }
                    }
                    // userNotExecuted flips after the first matched user group pair and stays
                    // false for all later apply groups.
                    if (agroup.getGroupName().equalsIgnoreCase("cfgUserAdmin"))
                        userNotExecuted=false;
                    if (removeAttributesList.size() > 0)
                        agroup.getAttribute().removeAll(removeAttributesList);
                }
            }
        }
        return applyConfig;        
    }
    
    /**
     * Decides what cfgDNSRacName, if any, goes into the enabled cfgLanNetworking group of
     * applyConfig. A non-blank profile DNS name is used trimmed. The default idrac-<service tag>,
     * such as idrac-ABC1234, is used only when cfgDNSRegisterRac is Enabled, the target has no DNS
     * rac name yet, and the profile name is absent, empty or only spaces; otherwise nothing is
     * added.
     */
    void setDefaultDNSName(SessionDetail sessionDetail, IDRACconfig currentConfig, IDRACconfig applyConfig, ServerProfile profile) {
        String defaultDNSName = "idrac-" + sessionDetail.getServiceTag();
        String CFG_DNS_DOMAIN_NAME = "cfgDNSRacName";
        String CFG_LAN_NETWORK = "cfgLanNetworking";

        // A missing group comes back as a new Group held by neither config, so a name chosen when
        // applyConfig has no enabled cfgLanNetworking group is not applied.
        Group currentConfigLan = getGroup(currentConfig, CFG_LAN_NETWORK);
        Group applyConfigLan = getGroup(applyConfig, CFG_LAN_NETWORK);
        // An absent attribute reads as an empty string, which counts as blank below.
        String registerValue = getAttributeCurrentValue(applyConfigLan, "cfgDNSRegisterRac");
        String currentDNSName = getAttributeCurrentValue(currentConfigLan, CFG_DNS_DOMAIN_NAME);

        logger.debug(String.format("apply config register on DNS: %s, current config dns name: %s", registerValue, currentDNSName));

        //identity data is available
        if(profile != null && profile.getDnsName() != null && profile.getDnsName().length() > 0) {
            String iDracDnsName = profile.getDnsName().trim();
            if(StringUtils.isNotEmpty(iDracDnsName)) {
                logger.info("applying DNS rac name " + iDracDnsName);
                setDNSRacName(CFG_DNS_DOMAIN_NAME, iDracDnsName, applyConfigLan);
            } else if("Enabled".equalsIgnoreCase(registerValue) && StringUtils.isBlank(iDracDnsName) && StringUtils.isBlank(currentDNSName)) {
                logger.info("applying default DNS rac name " + defaultDNSName);
                setDNSRacName(CFG_DNS_DOMAIN_NAME, defaultDNSName, applyConfigLan);
            }
        } else {
            if("Enabled".equalsIgnoreCase(registerValue) && StringUtils.isBlank(currentDNSName)) {
                logger.info("applying defaultDNSName when identity data is empty");
                setDNSRacName(CFG_DNS_DOMAIN_NAME, defaultDNSName, applyConfigLan);
            }
        }
    }

    /**
     * Inserts at position 0 with a maximum length of 63, using the name as both current and
     * default value.
     */
    private void setDNSRacName(String CFG_DNS_DOMAIN_NAME, String iDracDnsName, Group applyConfigLan) {
        Attribute attribute = new Attribute();
        attribute.setAttributeName(CFG_DNS_DOMAIN_NAME);
        attribute.setDisplayName("DNS RAC Name");
        attribute.setIsReadOnly(false);
        attribute.setIsIP(false);
        attribute.setCurrentValue(iDracDnsName);
        attribute.setDefaultValue(iDracDnsName);
        CharsPossibleValuesType charValues = new CharsPossibleValuesType();
        charValues.setMinLength("0");
        charValues.setMsaxLength("63");
        attribute.setStringPossibleValues(charValues);

        applyConfigLan.getAttribute().add(0, attribute);
    }

    /**
     * Matches only enabled groups, by trimmed, case-insensitive name.
     */
    private Group getGroup(IDRACconfig config, String groupName) {
        for(Group group : config.getGroup()) {
            if(group.isEnableIdrac() && group.getGroupName().trim().equalsIgnoreCase(groupName)) {
                return group;
            }
        }
        return new Group();
    }


    /**
     * Maps one cfg attribute to its WS-Man form: IDracConfigurationUtil derives the FQDD from the
     * attribute name and the instance ID from the name plus user index, and read-only, listed
     * values, numeric bounds and length limits are copied across. Read-only travels as the string
     * "true" or "false".
     */
    private com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.Attribute retrievWsAttribute(Attribute cfgAttribute, int userIndex) {

        com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.Attribute wsAttribute = new com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.Attribute();
        String value = "";
        boolean isReadOnly = false;


        wsAttribute.setAttributeDisplayName(cfgAttribute.getDisplayName());
        wsAttribute.setFQDD(IDracConfigurationUtil
                .getFQQDTarget(cfgAttribute.getAttributeName()));

        wsAttribute.setInstanceID(IDracConfigurationUtil.getFQQDAttributeName(
                cfgAttribute.getAttributeName(), userIndex));

        // Exact, case-sensitive match, unlike most name checks in this class; only this
        // attribute's value is converted from role name to number.
        if (cfgAttribute.getAttributeName().equals("cfgUserAdminPrivilege"))
            wsAttribute.setCurrentValue(IDracConfigurationUtil
                    .getNumberForRole(cfgAttribute.getCurrentValue()));
        else
            wsAttribute.setCurrentValue(cfgAttribute.getCurrentValue());

        value = getWsAttributeValue(wsAttribute.getCurrentValue(), wsAttribute.getFQDD(), wsAttribute.getInstanceID());

        // Identify ReadOnly Feild
        isReadOnly = cfgAttribute.isIsReadOnly();
        if (isReadOnly)
            wsAttribute.setIsReadOnly("true");
        else
            wsAttribute.setIsReadOnly("false");

        // Identify PossibleValues
        ValueRange valuesRange = null;
        List<String> values = null;
        if (cfgAttribute.getPossibleValues() != null) {
            valuesRange = cfgAttribute.getPossibleValues();
            values = valuesRange.getValue();
            for (String var : values)
                wsAttribute.getPossibleValues().add(var);
        }
        // Identify Numeric Range Values.

        NumericPossibleValuesType numericRange = cfgAttribute
                .getIntegerPossibleValues();

        if (numericRange != null) {
            wsAttribute.setLowerBound(numericRange.getLowerBound());
            wsAttribute.setUpperBound(numericRange.getUpperBound());
        }

        // Identify char possible values

        CharsPossibleValuesType charsRange = cfgAttribute
                .getStringPossibleValues();

        if (charsRange != null) {
            wsAttribute.setMinLength(charsRange.getMinLength());

            wsAttribute.setMaxLength(charsRange.getMsaxLength());

        }

        return wsAttribute;
    }

    /**
     * Builds a bare entry that disables one user slot on iDRAC.Embedded.1; for example 5 yields
     * instance ID Users.5#Enable. No display name or bounds are set.
     */
    private com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.Attribute retrievDisableUserAttribute(int userIndex) {
        com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.Attribute wsAttribute = new com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.Attribute();
        wsAttribute.setFQDD("iDRAC.Embedded.1");
        wsAttribute.setInstanceID("Users." + userIndex + "#Enable");
        wsAttribute.setCurrentValue("Disabled");
        return wsAttribute;
    }

    /**
     * Compares the untrimmed name case-insensitively, unlike the trimmed checks elsewhere.
     */
    private boolean isUserGroup(Group group) {
        if (group.getGroupName().equalsIgnoreCase("cfgUserAdmin"))
            return true;
        else
            return false;
    }

    /**
     * Returns the first cfgUserAdminIndex value of any group as an int, or -1 when the group has
     * none; a non-numeric value throws NumberFormatException.
     */
    private int getUserGroupIndex(Group group) {
        int userIndex = -1;
        List<Attribute> cfgAttributes = group.getAttribute();
        for (Attribute cfgAttribute : cfgAttributes) {
            if (cfgAttribute.getAttributeName().equalsIgnoreCase(
                    "cfgUserAdminIndex")) {
                userIndex = Integer.parseInt(cfgAttribute.getCurrentValue());
                break;
            }

        }
        return userIndex;
    }

    /**
     * Translates the value through cfg_ws_value only when fqdd#instanceID is listed in valueList;
     * otherwise returns it unchanged.
     */
    private String getWsAttributeValue(String name, String fqqd, String instanceID) {

        String value = name;
        if (WsmanConstants.valueList.contains(fqqd + "#" + instanceID))
            value = WsmanConstants.cfg_ws_value.getProperty(name);
        return value;
    }

    /**
     * Matches groups by trimmed, case-insensitive name and collects the names of attributes whose
     * read-back value differs. A non-user group is compared with every same-named post group. A
     * user group is compared only with the post group holding the same user name; if none does,
     * its user name itself is listed. Pre attributes absent from the post config are not reported.
     */
    private String comparePrePostSetting(IDRACconfig preConfig,
            IDRACconfig postConfig) {
        logger.info("comparePrePostSetting starts here");
        List<Group> preGroupList = preConfig.getGroup();
        List<Group> postGroupList = postConfig.getGroup();
        List<String> notModifiedArributesList = new ArrayList<String>();
        List<String> tmpNotMArributesList = new ArrayList<String>();
        String preGroupName = "";
        String postGroupName = "";
        String state = "UNKNOWN";
        boolean isUserGroup = false;
        boolean userPresent = false;
        for (Group preGroup : preGroupList) {
            tmpNotMArributesList = new ArrayList<String>();
            preGroupName = preGroup.getGroupName().trim();
            isUserGroup = isUserGroup(preGroup);
            userPresent = false;
            for (Group postGroup : postGroupList) {
                postGroupName = postGroup.getGroupName().trim();

                if (preGroupName.equalsIgnoreCase(postGroupName)) {

                    if (isUserGroup) {

                        state = checkPreUserExist(preGroup, postGroup);
                        // == holds because compareUserAttributevalue returns the literal "YES" on
                        // a match, the same interned constant; otherwise state is the pre user
                        // name or "UNKNOWN".
                        if (state == "YES") {
                            userPresent = true;
                            tmpNotMArributesList = compareGroup(preGroup,
                                    postGroup);
                            notModifiedArributesList
                                    .addAll(tmpNotMArributesList);
                            break;
                        }
                    } else {
                        tmpNotMArributesList = compareGroup(preGroup, postGroup);
                    }

                    // For a user group that did not match, tmpNotMArributesList is still the empty
                    // list created for this group, so nothing is added.
                    notModifiedArributesList.addAll(tmpNotMArributesList);

                }

            }

            if (isUserGroup && !userPresent) {
                notModifiedArributesList.add(getAttributeCurrentValue(
                        preGroup, "cfgUserAdminUserName"));
            }

        }
        return getNotMAttributes(notModifiedArributesList);

    }

    /**
     * Turns names into display names, each followed by a comma, skipping cfgUserAdminIndex,
     * cfgUserAdminPassword and cfgNicMacAddress. A name with no display entry, such as a user name
     * listed for a missing user, becomes " User: <name>"; for example ["operator"] gives " User:
     * operator,". An empty list gives an empty string, which callers treat as success.
     */
    private String getNotMAttributes(List<String> list) {
        logger.info("getNotMAttributes starts here");
        StringBuilder strBuilder = new StringBuilder();
        String attributeName = "";

        for (String str : list) {
            if (!str.equalsIgnoreCase("cfgUserAdminIndex")
                    && !str.equalsIgnoreCase("cfgUserAdminPassword")
                    && !str.equalsIgnoreCase("cfgNicMacAddress")) {
                attributeName = IdracConstants.displayNameProperty
                        .getProperty(str.trim());
                // A missing or empty display name falls back to the user label.
                if (StringUtils.isEmpty(attributeName))
                    attributeName = " User: " + str.trim();

                strBuilder.append(attributeName);
                strBuilder.append(",");
            }
        }
        logger.info("[Attributes Not set Are] " + strBuilder.toString());
        return strBuilder.toString();
    }

    /**
     * First case-insensitive match wins; returns the empty string when absent, but may return null
     * when the attribute exists without a value.
     */
    private String getAttributeCurrentValue(Group group, String attributeName) {

        String currentValue = "";
        List<Attribute> attributes = group.getAttribute();

        for (Attribute attribute : attributes) {
            if (attribute.getAttributeName().equalsIgnoreCase(attributeName)) {
                currentValue = attribute.getCurrentValue();
                break;
            }
        }

        return currentValue;
    }

    /**
     * Pairs attributes by trimmed, case-insensitive name; each mismatched pair adds the pre name,
     * and a pre attribute with several same-named post attributes is compared with each.
     */
    private List<String> compareGroup(Group preGroup, Group postGroup) {

        List<Attribute> preAttributeList = preGroup.getAttribute();
        List<Attribute> postAttributeList = postGroup.getAttribute();
        String preAttributeName = "";
        String postAttributeName = "";
        String status = "";
        List<String> notModifiedArributesList = new ArrayList<String>();

        for (Attribute preAttribute : preAttributeList) {
            preAttributeName = preAttribute.getAttributeName().trim();
            for (Attribute postAttribute : postAttributeList) {
                postAttributeName = postAttribute.getAttributeName().trim();

                if (preAttributeName.equalsIgnoreCase(postAttributeName)) {
                    status = compareAttribute(preAttribute, postAttribute);
                    if (!status.equalsIgnoreCase("YES"))
                        notModifiedArributesList.add(status);
                }
            }
        }

        return notModifiedArributesList;
    }

    /**
     * A blank pre value and a null post value both count as empty; values are trimmed and compared
     * case-insensitively, so "Enabled" equals " enabled " and a blank request matches an unset
     * read-back.
     */
    private String compareAttribute(Attribute preAttribute,
            Attribute postAttribute) {
        String preAttributeValue = "";
        String postAttributeValue = "";

        if (StringUtils.isNotBlank(preAttribute.getCurrentValue()))
            preAttributeValue = preAttribute.getCurrentValue().trim();
        if (postAttribute.getCurrentValue() != null)
            postAttributeValue = postAttribute.getCurrentValue().trim();

        if (preAttributeValue.equalsIgnoreCase(postAttributeValue)) {
            return "YES";
        }
        return preAttribute.getAttributeName();
    }

    /**
     * Same comparison as compareAttribute, but a mismatch returns the pre value itself, the user
     * name, which checkPreUserExist passes on.
     */
    private String compareUserAttributevalue(Attribute preAttribute,
            Attribute postAttribute) {
        String preAttributeValue = "";
        String postAttributeValue = "";

        if (StringUtils.isNotBlank(preAttribute.getCurrentValue()))
            preAttributeValue = preAttribute.getCurrentValue().trim();
        if (postAttribute.getCurrentValue() != null)
            postAttributeValue = postAttribute.getCurrentValue().trim();

        if (preAttributeValue.equalsIgnoreCase(postAttributeValue)) {
            return "YES";
        }
        return preAttribute.getCurrentValue();
    }

    /**
     * Returns "YES" when both groups have cfgUserAdminUserName with equal values, the pre user
     * name when they differ, and "UNKNOWN" when either group lacks the attribute.
     */
    private String checkPreUserExist(Group preGroup, Group postGroup) {

        List<Attribute> preAttributeList = preGroup.getAttribute();
        List<Attribute> postAttributeList = postGroup.getAttribute();
        String preAttributeName = "";
        String postAttributeName = "";
        String status = "UNKNOWN";

        for (Attribute preAttribute : preAttributeList) {
            preAttributeName = preAttribute.getAttributeName().trim();
            for (Attribute postAttribute : postAttributeList) {
                postAttributeName = postAttribute.getAttributeName().trim();
                if (preAttributeName
                        .equalsIgnoreCase("cfgUserAdminUserName")
                        && preAttributeName
                                .equalsIgnoreCase(postAttributeName)) {
                    status = compareUserAttributevalue(preAttribute,
                            postAttribute);
                    return status;
                }
            }
        }
        return status;
    }

    /**
     * Existing users take cfgUserAdminIndex 2, 3 and so on in read-back order. A new user whose
     * name matches an existing one replaces it at that position with the same index; others are
     * appended with the next index. For example existing admin and ops get 2 and 3; new ops and
     * dev then put ops at 3 in place of the old entry and dev at 4. Matching is only against
     * existing names, so two new groups with one unseen name are both appended.
     */
    private List<Group> sequenceIdracUsers(List<Group> newGroups,
            List<Group> oldGroups) throws Exception {

        List<Group> finalGroups = new ArrayList<Group>();

        int userIndex = 2;
        int oldIndex = -2;
        String userName = "";
        List<String> exstingUsers = new ArrayList<String>();

        // index the existing users from slot 2 on
        for (int j = 0; j < oldGroups.size(); j++) {
            setAttributeValue(oldGroups.get(j), userIndex);
            // Existing users are re-sent without a password attribute because the read-back
            // configuration is not relied on to carry the current one, so their passwords stay.
            setExistingUserPasswordValue(oldGroups.get(j));
            finalGroups.add(oldGroups.get(j));
            exstingUsers.add(getUserNameValue(oldGroups.get(j)));
            userIndex++;
        }
        for (int i = 0; i < newGroups.size(); i++) {
            userName = getUserNameValue(newGroups.get(i));
            // indexOf finds the first existing user of that name.
            if (exstingUsers.contains(userName)) {
                // replace in the in the proper location in the finalList
                oldIndex = exstingUsers.indexOf(userName);
                setAttributeValue(newGroups.get(i), (oldIndex + 2));
                finalGroups.remove(oldIndex);
                finalGroups.add(oldIndex, newGroups.get(i));

                // Removing from newGroups and stepping i back keeps the loop on the element that
                // shifted into position i.
                newGroups.remove(i);
                i--;
            } else {
                setAttributeValue(newGroups.get(i), userIndex);
                finalGroups.add(newGroups.get(i));
                userIndex++;
            }
        }
        // The list is cut to 15 entries, so the highest kept cfgUserAdminIndex is 16 (list
        // position 14 plus the starting offset of 2), the upper bound declared in createAdminUserGroup.
        if (finalGroups.size() > 15)
            return finalGroups.subList(0, 15);
        else
            return finalGroups;
    }

    /**
     * Returns the first cfgUserAdminUserName value, or an empty string when the group has none.
     */
    private String getUserNameValue(Group group) {
        List<Attribute> attributes = group.getAttribute();
        String name = "";

        for (Attribute attribute : attributes) {
            if (attribute.getAttributeName().trim()
                    .equalsIgnoreCase("cfgUserAdminUserName")) {
                name = attribute.getCurrentValue();
                break;
            }
        }
        return name;
    }

    /**
     * Stores the index as a decimal string in every cfgUserAdminIndex attribute of the group.
     */
    private void setAttributeValue(Group group, int indexValue) {
        setAttributeValue(group, "cfgUserAdminIndex", indexValue + "");
    }

    /**
     * Updates all matching attributes, not just the first; a group without the attribute is left
     * unchanged.
     */
    private void setAttributeValue(Group group, String attributeName,
            String attributeValue) {
        List<Attribute> attributes = group.getAttribute();
        for (Attribute attribute : attributes) {
            if (attribute.getAttributeName().trim()
                    .equalsIgnoreCase(attributeName)) {
                attribute.setCurrentValue(attributeValue);
            }
        }
    }

    /**
     * Removes every cfgUserAdminPassword attribute through the iterator, which is what allows
     * changing the list while walking it.
     */
    private void setExistingUserPasswordValue(Group group) {
        List<Attribute> attributes = group.getAttribute();
        for (Iterator<Attribute> it = attributes.iterator(); it.hasNext();) {
            if (it.next().getAttributeName().trim()
                    .equalsIgnoreCase("cfgUserAdminPassword")) {
                it.remove();
            }
        }
    }

    /**
     * Returns a new list of the non-user groups in original order; the input list is not modified.
     */
    private List<Group> removeUserGroups(List<Group> groups) throws Exception {

        Group tmpGroup = null;
        List<Group> tmpGroups = new ArrayList<Group>();
        for (int i = 0; i < groups.size(); i++) {
            tmpGroup = groups.get(i);
            if (!tmpGroup.getGroupName().trim().equalsIgnoreCase("cfgUserAdmin"))
                tmpGroups.add(tmpGroup);
        }

        return tmpGroups;
    }

    /**
     * Reads the racadm-style configuration with the pre-apply session and returns its cfgUserAdmin
     * groups, with the first cfgUserAdminEnable of each set to "0", so an existing user that no
     * new group replaces is re-sent with that value.
     */
    private List<Group> getExistingIdracUsers(SessionDetail sessionDetail)
            throws Exception {
        String idracXML = null;
        IDRACconfig iDracConfig = null;
        logger
                .info("runing the idrac getIdracConfigSetting() for getExistingIdracUsers ");
        idracXML = hardProfileRepository.getIdracConfigSetting(sessionDetail);

        List<Group> groups = null;
        List<Group> tmpGroups = new ArrayList<Group>();
        List<Attribute> attributes = new ArrayList<Attribute>();

        iDracConfig = XmlHelper
                .xmlToObject(idracXML, false, IDRACconfig.class);
        groups = iDracConfig.getGroup();

        for (Group group : groups) {
            if (group.getGroupName().trim().equalsIgnoreCase("cfgUserAdmin")) {
                tmpGroups.add(group);
                attributes = group.getAttribute();
                for (Attribute attribute : attributes) {
                    if (attribute.getAttributeName().equalsIgnoreCase(
                            "cfgUserAdminEnable")) {
                        attribute.setCurrentValue("0");
                        break;
                    }
                }

            }

        }

        return tmpGroups;

    }

    /**
     * Returns the cfgUserAdmin groups, matched by trimmed, case-insensitive name, in original
     * order.
     */
    private List<Group> getNewUserGroups(List<Group> groups) throws Exception {

        List<Group> tmpGroups = new ArrayList<Group>();

        for (Group group : groups) {
            if (group.getGroupName().trim().equalsIgnoreCase("cfgUserAdmin")) {
                tmpGroups.add(group);
            }

        }
        return tmpGroups;
    }

    /**
     * Fills the first blank cfgNicIpAddress with the session IP and returns the same group object;
     * a non-blank address is kept.
     */
    private Group setTargetIdracIP(Group group, SessionDetail session) {
        Group tmpGroup = null;
        List<Attribute> list = group.getAttribute();
        for (Attribute attribute : list) {
            if (attribute.getAttributeName().trim().equalsIgnoreCase(
                    "cfgNicIpAddress")) {
                if (StringUtils.isBlank(attribute.getCurrentValue())) {
                    attribute.setCurrentValue(session.getIpAddress());
                    break;
                }
            }
        }

        tmpGroup = group;
        return tmpGroup;
    }
    
    /**
     * Works out which login and IP to use after the apply. Among enabled groups, a user group
     * whose first user-name attribute equals userid becomes the target, and one equal to the
     * current session user the fallback; the loop continues, so a later match replaces an earlier
     * one. With no user match the pre credentials are kept; otherwise userid and password are used
     * and written into the matched group.
     */
    private  SessionDetail getPostSessionDetails(SessionDetail sessionDetail, IDRACconfig iDracConfig, String userid, String password)
    throws Exception{
        if ( logger.isDebugEnabled() )
            logger.debug( "Entering into modifyAndApplyIdracConfiguration(IDRACconfig)" );
           
        List<Group> groups = iDracConfig.getGroup();
        boolean bFound = false;
        boolean btgtFound = false;
        Group curGroup = null;
        Group tgtGroup = null;
        String ipAddress = sessionDetail.getIpAddress();
           
         for (Group group : groups) {
            if(! group.isEnableIdrac() ) continue;
        
        // Group and attribute names are matched here by case-sensitive substring, unlike the exact
        // checks elsewhere.
        if ( group.getGroupName().indexOf("cfgUserAdmin")!=-1 )
        {
            List<Attribute> lst = group.getAttribute();
            for(int i=0;i<lst.size();i++)
            {
                Attribute curAttr = lst.get(i);
                if ( curAttr.getAttributeName().indexOf("cfgUserAdminUserName")!=-1 )
                {
                    // use current credential to check and apply login to idrac
                    if ( userid.equals(curAttr.getCurrentValue()) )
                    {
                        tgtGroup = group;
                        btgtFound = true;
                        break;
                    }
                    else if ( sessionDetail.getUserName().equals(curAttr.getCurrentValue()) )
                    {
                        curGroup = group;
                        bFound = true;
                    }
                    // Only the first user-name attribute of the group is examined, whatever it
                    // matched.
                    break;
                }
            }
        }
        else if ( group.getGroupName().indexOf("cfgLanNetworking")!=-1 )
        {
            List<Attribute> lst = group.getAttribute();
            for(int i=0;i<lst.size();i++)
            {
                Attribute curAttr = lst.get(i);
                if ( curAttr.getAttributeName().indexOf("cfgNicIpAddress")!=-1 )
                {
                    // use the new Idrac IP address to apply login to idrac
                    if (( curAttr.getCurrentValue() != null  ) && ( curAttr.getCurrentValue().trim().length() != 0 )) {
                        ipAddress = curAttr.getCurrentValue();
                    }
                    break;
                }
            }
        }
        }
        
        SessionDetail postSessionDetail = new SessionDetail();

        // For example, with userid ops and a config group for ops, that group gets the new
        // password and the session logs in as ops; if only the session user's group appears, it is
        // renamed to userid and given the password.
        if ( !btgtFound && !bFound )
        {
            // use current password to apply login
            postSessionDetail.setUserName(sessionDetail.getUserName());
            postSessionDetail.setPassword(sessionDetail.getPassword());
        }
        else {
            // The target group takes precedence over the session-user group when both were found;
            // only its first password attribute is replaced, since its user name already equals
            // userid.
            if ( btgtFound )
            {
                tgtGroup.setEnableIdrac(true);
                List<Attribute> lst = tgtGroup.getAttribute();
                for(int i=0;i<lst.size();i++)
                {Attribute curAttr = lst.get(i);
                if ( curAttr.getAttributeName().indexOf("cfgUserAdminPassword")!=-1 )
                {
                    curAttr.setCurrentValue(password);
                    break;
                }
                }
            }
            else if ( bFound )
            {
                // Reuses the session user's slot: its name becomes userid and every password
                // attribute the new password, so the read-back can log in with them.
                curGroup.setEnableIdrac(true);
                List<Attribute> lst = curGroup.getAttribute();
                for(int i=0;i<lst.size();i++)
                {
                    Attribute curAttr = lst.get(i);
                    if ( "cfgUserAdminPassword".equalsIgnoreCase(curAttr.getAttributeName()) )
                    {
                        curAttr.setCurrentValue(password);
                    }
                    else if ( "cfgUserAdminUserName".equalsIgnoreCase(curAttr.getAttributeName()) )
                    {
                        curAttr.setCurrentValue(userid);
                    }
                }
            }
            // use idrac credential to apply login to idrac
            postSessionDetail.setUserName(userid);
            postSessionDetail.setPassword(password);
        }
        // The IP is the last non-blank cfgNicIpAddress found in an enabled LAN group, otherwise
        // the pre-apply IP.
        postSessionDetail.setIpAddress(ipAddress);
        return postSessionDetail;        
    }

    /**
     * Builds a cfgLanNetworking group holding only the DNS attributes whose input is non-empty,
     * each trimmed and stored as both current and default value. A value of only spaces passes
     * isNotEmpty and is stored as an empty string. With all three empty, the returned Group has no
     * name and no attributes, and enableIdrac is never set.
     */
    @Override
    public Group createDNSGroup(String primaryDNS, String secondaryDNS,
            String dnsSuffix) {
       List<Attribute> attributes = new ArrayList<Attribute>();
        Attribute attribute = new Attribute();
        if(StringUtils.isNotEmpty(primaryDNS)) {
        	primaryDNS = primaryDNS.trim();
	        attribute.setAttributeName("cfgDNSServer1");
	        attribute.setDisplayName("Static Preferred DNS Server");
	        attribute.setIsReadOnly(false);
	        attribute.setIsIP(true);
	        attribute.setCurrentValue(primaryDNS);
	        attribute.setDefaultValue(primaryDNS);
	        attributes.add(attribute);
        }
        if(StringUtils.isNotEmpty(secondaryDNS)) {
        	 secondaryDNS = secondaryDNS.trim();
	        attribute = new Attribute();
	        attribute.setAttributeName("cfgDNSServer2");
	        attribute.setDisplayName("Static Alternate DNS Server");
	        attribute.setIsReadOnly(false);
	        attribute.setIsIP(true);
	        attribute.setCurrentValue(secondaryDNS);
	        attribute.setDefaultValue(secondaryDNS);
	        attributes.add(attribute);
        }
        if(StringUtils.isNotEmpty(dnsSuffix)) {
        	 dnsSuffix = dnsSuffix.trim();
	        attribute = new Attribute();
	        attribute.setAttributeName("cfgDNSDomainName");
	        attribute.setDisplayName("Static DNS Domain Name ");
	        attribute.setIsReadOnly(false);
	        attribute.setIsIP(false);
	        attribute.setCurrentValue(dnsSuffix);
	        attribute.setDefaultValue(dnsSuffix);

	        CharsPossibleValuesType  charValues =  new CharsPossibleValuesType();
	        charValues = new CharsPossibleValuesType();
	        charValues.setMinLength("0");
	        charValues.setMsaxLength("254");
	        attribute.setStringPossibleValues(charValues);
	        attributes.add(attribute);
        }
        
        Group group = new Group();
        if (attributes.size() > 0 && !attributes.isEmpty()) {
        	group.setGroupName("cfgLanNetworking");
            group.setDisplayName("DNS Servers");
        	group.setEnableIdrac(true);
            group.getAttribute().addAll(attributes);
        	logger.info("Applied DNS changes");
        }
        
        return group;
    }

 

}
