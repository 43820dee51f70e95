package com.selnenia.pg.spectre.business.hardwareprofile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.common.protocol.command.idrac.IdracConstants;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.IDRACconfig;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.core.io.Resource;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

	public class HardwareProfileMgrImpl implements HardwareProfileMgr {
		private static final Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);
		protected HardwareProfileRepository hardProfileRepository;
		private ConfigurationService configurationService;
		private InventoryService inventoryService;
		private ProvisionRepository provisionRepository;
		private Resource biosRegistryConfigXML;
		private ConnectionProfileMgr connectionProfileMgr;

		/**
		 * Compares two iDRAC configurations and returns a comma-terminated list of display names
		 * for settings whose values differ between pre and post. Groups are matched by trimmed
		 * name, ignoring case. User groups are matched by user name, not by position, so a
		 * reordered user list still compares correctly.
		 */
		public String comparePrePostSetting(IDRACconfig preConfig, IDRACconfig postConfig) {
			log.info("comparePrePostSetting starts here");
			List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> preGroupList = preConfig.getGroup();
			List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> postGroupList = postConfig.getGroup();
			List<String> notModifiedArributesList = new ArrayList<>();
			List<String> tmpNotMArributesList = new ArrayList<>();
			String preGroupName = "";
			String postGroupName = "";
			String state = "UNKNOWN";
			boolean isUserGroup = false;
			boolean userPresent = false;
			for (com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group preGroup : preGroupList) {
				tmpNotMArributesList = new ArrayList<>();
				preGroupName = preGroup.getGroupName().trim();
				isUserGroup = isUserGroup(preGroup);
				userPresent = false;
				for (com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group postGroup : postGroupList) {
					postGroupName = postGroup.getGroupName().trim();
					if (preGroupName.equalsIgnoreCase(postGroupName)) {
						if (isUserGroup) {
							state = checkPreUserExist(preGroup, postGroup);
							if (state == "YES") {
								userPresent = true;
								tmpNotMArributesList = compareGroup(preGroup, postGroup);
								notModifiedArributesList.addAll(tmpNotMArributesList);
								break;
							}
						} else {
							tmpNotMArributesList = compareGroup(preGroup, postGroup);
						}
						notModifiedArributesList.addAll(tmpNotMArributesList);
					}
				}
				//a user of the pre configuration missing from the post configuration is reported by its user name
				if (isUserGroup && !userPresent) {
					notModifiedArributesList.add(getAttributeCurrentValue(preGroup, "cfgUserAdminUserName"));
				}
			}
			return getNotMAttributes(notModifiedArributesList);
		}

		/**
		 * Returns "YES" when the user name attribute holds the same value in both groups. On a
		 * mismatch it returns the pre-configuration user name. It returns "UNKNOWN" when neither
		 * group has a cfgUserAdminUserName attribute. Only the first user name attribute found is
		 * considered.
		 */
		public String checkPreUserExist(com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group preGroup,
				com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group postGroup) {
			List<Attribute> preAttributeList = preGroup.getAttribute();
			List<Attribute> postAttributeList = postGroup.getAttribute();
			String preAttributeName = "";
			String postAttributeName = "";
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
		 * Attributes are matched by trimmed name, ignoring case. A pre attribute with no
		 * counterpart in the post group is not reported at all. A name that appears more than once
		 * in the post group is compared once per occurrence.
		 */
		public List<String> compareGroup(com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group preGroup,
				com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group postGroup) {
			List<Attribute> preAttributeList = preGroup.getAttribute();
			List<Attribute> postAttributeList = postGroup.getAttribute();
			String preAttributeName = "";
			String postAttributeName = "";
			String status = "";
			List<String> notModifiedArributesList = new ArrayList<>();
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
		 * Null, empty and blank values all collapse to "", so null and "   " count as equal.
		 * Values are trimmed and compared ignoring case, so "Enabled" equals " enabled ". On a
		 * mismatch it returns the attribute name, which getNotMAttributes later turns into a
		 * display name.
		 */
		public String compareAttribute(Attribute preAttribute, Attribute postAttribute) {
			String preAttributeValue = "";
			String postAttributeValue = "";
			if (preAttribute.getCurrentValue() != null && !StringUtils.isBlank(preAttribute.getCurrentValue())
					&& !StringUtils.isEmpty(preAttribute.getCurrentValue())) {
				preAttributeValue = preAttribute.getCurrentValue().trim();
			}
			if (postAttribute.getCurrentValue() != null && !StringUtils.isBlank(postAttribute.getCurrentValue())
					&& !StringUtils.isEmpty(postAttribute.getCurrentValue())) {
				postAttributeValue = postAttribute.getCurrentValue().trim();
			}
			if (preAttributeValue.equalsIgnoreCase(postAttributeValue)) {
				return "YES";
			}
			return preAttribute.getAttributeName();
		}

		/**
		 * Returns "" when no attribute has that name. It returns the stored value unchanged, which
		 * may be null, when the attribute exists.
		 */
		public String getAttributeCurrentValue(com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group group,
				String attributeName) {
			List<Attribute> attributes = group.getAttribute();
			String currentValue = "";
			for (Attribute attribute : attributes) {
				if (attribute.getAttributeName().equalsIgnoreCase(attributeName)) {
					currentValue = attribute.getCurrentValue();
					break;
				}
			}
			return currentValue;
		}

		/**
		 * The group name is not trimmed here, unlike the names compared in comparePrePostSetting.
		 */
		public boolean isUserGroup(com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group group) {
			if (group.getGroupName().equalsIgnoreCase("cfgUserAdmin")) {
				return true;
			}
			return false;
		}

		/**
		 * Uses the same normalisation as compareAttribute. On a mismatch it returns the raw,
		 * untrimmed pre user name rather than the attribute name, because callers report users by
		 * name.
		 */
		public String compareUserAttributevalue(Attribute preAttribute, Attribute postAttribute) {
			String preAttributeValue = "";
			String postAttributeValue = "";
			if (preAttribute.getCurrentValue() != null && !StringUtils.isBlank(preAttribute.getCurrentValue())
					&& !StringUtils.isEmpty(preAttribute.getCurrentValue())) {
				preAttributeValue = preAttribute.getCurrentValue().trim();
			}
			if (postAttribute.getCurrentValue() != null && !StringUtils.isBlank(postAttribute.getCurrentValue())
					&& !StringUtils.isEmpty(postAttribute.getCurrentValue())) {
				postAttributeValue = postAttribute.getCurrentValue().trim();
			}
			if (preAttributeValue.equalsIgnoreCase(postAttributeValue)) {
				return "YES";
			}
			return preAttribute.getCurrentValue();
		}

		/**
		 * Index, password and MAC address entries are never reported. Any entry with no display
		 * name is treated as a user name. For example, ["cfgUserAdminPassword", "admin"] gives "
		 * User: admin," if "admin" has no display-name property. Every entry, including the last,
		 * is followed by a comma, and an empty list gives "".
		 */
		public String getNotMAttributes(List<String> list) {
			log.info("getNotMAttributes starts here");
			StringBuilder strBuilder = new StringBuilder();
			for (String str : list) {
				if (!str.equalsIgnoreCase("cfgUserAdminIndex") && !str.equalsIgnoreCase("cfgUserAdminPassword")
						&& !str.equalsIgnoreCase("cfgNicMacAddress")) {
					String attributeName = IdracConstants.displayNameProperty.getProperty(str.trim());
					//entries without a display name are user names
					if (StringUtils.isEmpty(attributeName)) {
						attributeName = " User: " + str.trim();
					}
					strBuilder.append(attributeName);
					strBuilder.append(",");
				}
			}
			log.info("[Attributes Not set Are] " + strBuilder.toString());
			return strBuilder.toString();
		}

		public ConfigurationService getConfigurationService() {
			return configurationService;
		}

		public void setConfigurationService(ConfigurationService configurationService) {
			this.configurationService = configurationService;
		}

		public Resource getBiosRegistryConfigXML() {
			return biosRegistryConfigXML;
		}

		public void setBiosRegistryConfigXML(Resource biosRegistryConfigXML) {
			this.biosRegistryConfigXML = biosRegistryConfigXML;
		}

			/**
			 * Before applying the configuration, this rewrites the cfgUserAdmin group that matches
			 * the connection-profile user so it carries the supplied credentials. Element 0 holds
			 * a message only when no matching user exists or the model is not enterprise. Element
			 * 1 holds the apply result or the non-enterprise message.
			 */
			@Override
				public String[] modifyAndApplyIdracConfiguration(
						SessionDetail sessionDetail,
						HardwareProfileConfigDetails hwProfileConfigDetails, String userid,
						String password) throws Exception {
					if(log.isDebugEnabled())
						log.debug("Entering into modifyAndApplyIdracConfiguration");
					String[] retVal = new String[2];
					String iDRACModel = hardProfileRepository.getiDRACCardDetail(sessionDetail);
					//Check for Enterprise model
					if (isEnterpriseModel(iDRACModel)) {
						IDRACconfig iDracConfig = null;
						List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> groups = null;
						String xmlContent = hwProfileConfigDetails.getIdracConfigXml();
						if (xmlContent != null
								&& !StringUtils.isEmpty(xmlContent)
								&& !StringUtils.isBlank(xmlContent)) {
							iDracConfig = (IDRACconfig) XmlHelper
									.xmlToObject(xmlContent, false,
											IDRACconfig.class);
							groups = iDracConfig.getGroup();
							boolean bFound = false;
							boolean btgtFound = false;
							com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group curGroup = null;
							com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group tgtGroup = null;
							String ipAddress = sessionDetail.getIpAddress();

							for (com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group group : groups) {
								// Only groups flagged for iDRAC are searched, so a matching user
								// in a disabled group is ignored.
								if(!group.isEnableIdrac())
									continue;
								// This is a substring match, so any group name containing
								// cfgUserAdmin is treated as a user group.
								if(group.getGroupName().indexOf("cfgUserAdmin")!=-1)
								{
									List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute> lst = group.getAttribute();
									for(int i=0 ; i < lst.size(); i++)
										{
										   com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute curAttr = lst.get(i);
										   // Only the first user name attribute of each group is
										   // examined. The break at the end of this block ends the
										   // scan either way.
										   if(curAttr.getAttributeName().indexOf("cfgUserAdminUserName") !=-1)
										   {
											   // A group already holding the new userid takes
											   // precedence. If both kinds of group exist, the
											   // userid group decides, because only its password is
											   // updated below.
											   if (userid.equals(curAttr.getCurrentValue()))
											   {
												   tgtGroup = group;
												   btgtFound = true;
												   break;
											   }
											   else if(sessionDetail.getUserName().equals(curAttr.getCurrentValue()))
											   {
												   curGroup = group;
												   bFound = true;
											   }
											   break;
										   }
										}
								}

								//Get the lan group address from xml apply it while reconnect
								else if(group.getGroupName().indexOf("cfgLanNetworking") !=-1)
								{
									List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute> lst = group.getAttribute();
									for(int i=0 ; i < lst.size(); i++)
									{
									   com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute curAttr = lst.get(i);
									   if(curAttr.getAttributeName().indexOf("cfgNicIpAddress")!=-1)
											{
												// A blank or missing address keeps the session
												// address. If several enabled LAN groups exist, the
												// last one with a non-blank address wins.
												if (curAttr.getCurrentValue()!= null && curAttr.getCurrentValue().trim().length() != 0)
												{
													ipAddress = curAttr.getCurrentValue();
												}
												break;
											}
									}
								}
							}

							SessionDetail postSessionDetail = new SessionDetail();
							// With no matching user, the reconnect falls back to the current
							// session credentials and the XML is still applied.
							if(!btgtFound && !bFound){
								//if the given user credential does not exist for the connection profile.
								retVal[0] = "Connection Profile user not found";
								postSessionDetail.setUserName(sessionDetail.getUserName());
								postSessionDetail.setPassword(sessionDetail.getPassword());
							}
							else
							{
								//Update the user info.
								if(btgtFound)
								{
									// The group is re-enabled so the password change is part of
									// what gets applied.
									tgtGroup.setEnableIdrac(true);
									List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute> lst = tgtGroup.getAttribute();
									for(int i=0 ; i < lst.size(); i++)
									{
									   com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute curAttr = lst.get(i);
									   if(curAttr.getAttributeName().indexOf("cfgUserAdminPassword")!=-1)
										{
											curAttr.setCurrentValue(password);
											break;
										}
									}
								}
								else if(bFound)
								{
									// The current session user's group is rewritten in place to
									// become the new userid with the new password.
									curGroup.setEnableIdrac(true);
									List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute> lst = curGroup.getAttribute();
									for(int i=0 ; i < lst.size(); i++)
									{
									   com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute curAttr = lst.get(i);
									   if("cfgUserAdminPassword".equalsIgnoreCase(curAttr.getAttributeName()))
									   {
										   curAttr.setCurrentValue(password);
									   }
									   else if("cfgUserAdminUserName".equalsIgnoreCase(curAttr.getAttributeName()))
									   {
										   curAttr.setCurrentValue(userid);
									   }
									}
								}
								// The reconnect after applying must use the credentials just
								// written into the configuration.
								postSessionDetail.setUserName(userid);
								postSessionDetail.setPassword(password);
							}
							// The address may come from the LAN group, so the reconnect reaches
							// the server at its new address.
							postSessionDetail.setIpAddress(ipAddress);
							// The XML is re-serialised so the credential changes above reach
							// applyIdracConfiguration.
							xmlContent = XmlHelper.GetInstance().GetXmlFromObject(iDracConfig);
							hwProfileConfigDetails.setIdracConfigXml(xmlContent);
							retVal[1] = applyIdracConfiguration(sessionDetail,postSessionDetail, hwProfileConfigDetails);
							if(log.isDebugEnabled())
								log.debug("Exiting into modifyAndApplyIdracConfiguration");
							return retVal;
						} else {
							log.error("No valid idrac xml found");

							throw new RuntimeSpectreException(
									"No valid idrac xml found");
						}
					} else {
						log.warn("The iDRAC model for the destination Server chosen is not enterprise..Hence, can't apply iDRAC config ");
						String msg =FriendlyLogMessage.createLogMessage(
				 			 "APPLY_IDARC_CONFIGURATION_ERROR",
		                    new String[] { sessionDetail.getIpAddress() });
						log.log(SpectreLogLevel.USER_FACING_WARNING, msg);
						retVal[0] = "Connection Profile user not found";
						retVal[1] = "The iDRAC model for the destination iDRAC "+ sessionDetail.getIpAddress() + " is not enterprise..Hence, can't apply iDRAC config ";
						if(log.isDebugEnabled())
							log.debug("Exiting into modifyAndApplyIdracConfiguration");
						return retVal;

					}
			}

			/**
			 * Returns true as soon as any group is enabled for iDRAC. A non-enterprise model
			 * returns false without reading the XML. Every failure, including a missing XML, is
			 * rethrown with code 267027 and the original message.
			 */
			@Override
			public boolean isIDRACConfigEnabled(
					SessionDetail sessionDetail,
					HardwareProfileConfigDetails hwProfileConfigDetails) {
				try {
					String iDRACModel = hardProfileRepository
							.getiDRACCardDetail(sessionDetail);

					if (isEnterpriseModel(iDRACModel)) {

						IDRACconfig iDracConfig = null;
						List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> groups = null;
						String xmlContent = hwProfileConfigDetails
								.getIdracConfigXml();
						if (xmlContent != null
								&& !StringUtils.isEmpty(xmlContent)
								&& !StringUtils.isBlank(xmlContent)) {
							iDracConfig = (IDRACconfig) XmlHelper
									.xmlToObject(xmlContent, false,
											IDRACconfig.class);
							groups = iDracConfig.getGroup();

							for (com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group group : groups) {
								if (group.isEnableIdrac()) {
									return true; // if any of the groups is enabled
								}
							}
						} else {
							log.error("No valid idrac xml found");

							throw ExceptionUtilities.getSpectreRuntimeException(
									267027,
									"No valid idrac xml found");
						}

					}
				} catch (Exception ex) {
					log.error(ex.getMessage());
					throw ExceptionUtilities.getSpectreRuntimeException(
							267027,
							ex.getMessage());
				}

				return false;
			}

		/**
		 * Builds a session from the first server found for the tag, its first management entry and
		 * that entry's first credential. The address comes from the management entry, and the user
		 * name and password come from the credential's parameter XML.
		 */
		private SessionDetail sessDetail(String serviceTag) {
			// A null or empty tag is reported with code 267056. An unknown tag is reported with
			// code 267008.
			if (serviceTag == null || serviceTag.length() <= 0) {
				String msg = "ServiceTag : " + serviceTag
						+ " has invalid format.";
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				ExceptionUtilities.handleRuntimeSpectre(
						267056,
						new String[] { "" });
			}

			SessionDetail sessDtl = new SessionDetail();
			ServerDevice svr = null;
			List<ServerDevice> svrs = null;

			svrs = getProvisionRepository().findAllServersByServiceTag(
					serviceTag);
			if (svrs != null && !CollectionUtils.isEmpty(svrs))
				svr = svrs.get(0);
			else {
				String msg = "Unable to find server with service tag: "
						+ serviceTag;
				log.error(msg);
				ExceptionUtilities.handleRuntimeSpectre(
						267008, new String[] { msg });
			}

			DeviceManagement deviceManagement = svr.getDeviceManagement()
					.get(0);
			DeviceCredentialMap credentialMapEntry = deviceManagement
					.getDevice().getCredential().get(0);
			Credential credential = credentialMapEntry.getCredential();
			CredentialParams credentialParams = connectionProfileMgr
					.getCredentialParamsObject(credential.getParametersXml());

			sessDtl.setIpAddress(deviceManagement.getIpAddress());
			sessDtl.setUserName(credentialParams.getDevice().getUserName());
			sessDtl.setPassword(credentialParams.getDevice().getPassword());
			sessDtl.setServiceTag(serviceTag);
			return sessDtl;
		}

		/**
		 * Each returned session is checked by HPUtils.validateSessionDtl before the caller
		 * receives it.
		 */
		@Override
		@Transactional(propagation = Propagation.REQUIRED)
		public SessionDetail getSessionDetailFromSvcTag(String tag) {
			SessionDetail sd = sessDetail(tag);
			HPUtils.validateSessionDtl(sd);
			return sd;
		}

		public InventoryService getInventoryService() {
			return inventoryService;
		}

		public void setInventoryService(InventoryService inventoryService) {
			this.inventoryService = inventoryService;
		}

		public ProvisionRepository getProvisionRepository() {
			return provisionRepository;
		}

		public void setProvisionRepository(
				ProvisionRepository provisionRepository) {
			this.provisionRepository = provisionRepository;
		}

		//keeps only the boot sources of the BIOS boot mode
		protected List<BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode> getBootSourcesUpdated(List<BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode> bootSourcesByModeList) {
			List<BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode> bootSourcesByBootModeList = new ArrayList<>();
			for (BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootSourcesByBootMode : bootSourcesByModeList) {
				if (!bootSourcesByBootMode.getBootMode().equalsIgnoreCase("BIOS")) {
					bootSourcesByBootModeList.add(bootSourcesByBootMode);
				}
			}
			// Removal is done in a second pass because removing while iterating the same list
			// would fail with a ConcurrentModificationException.
			for (BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootSourcesByBootMode : bootSourcesByBootModeList) {
				bootSourcesByModeList.remove(bootSourcesByBootMode);
			}
			return bootSourcesByModeList;
		}
	}
