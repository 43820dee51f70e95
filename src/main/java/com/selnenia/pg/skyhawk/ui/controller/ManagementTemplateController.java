/*
 * Serves the management-template screens through Spring MVC handlers under "managementtemplate/",
 * most of which wrap their result in a JobResponse and swap in the inherited failure response when
 * a service call throws. Reads flatten a service ManagementTemplate into a UIManagementTemplate
 * with parseManagementTemplateToJson. Writes load a stored template, or the one the service
 * returns for a null id, overlay the posted fields with parseManagementTemplateFromJson and send
 * the whole object back. Users live in two separate stores edited by load, change and save: iDRAC
 * users as "cfgUserAdmin" attribute groups and chassis controller users as a ChassisUser list.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.common.BriefList;
import com.selnenia.pg.skyhawk.common.DeviceModel;
import com.selnenia.pg.skyhawk.common.DeviceModelList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.NetworkConfigType;
import com.selnenia.pg.skyhawk.common.TemplateFirmware;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateSortField;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.iominfo.IOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerEvents;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateData;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisGeneralConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisNTPConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisNetworking;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisPowerConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisTimeZone;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUser;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUserPrivilege;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUsers;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.EmailAlertSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.FirmwareBundleSelection;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.RedundancyPolicyType;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SMTPSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SupportedChassisTimeZones;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SupportedChassisUserPrivileges;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SystemInputPowerCap;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.TrapSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisBriefInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisBriefInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FabricPurposeData;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementBriefTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.ui.adapter.service.InfrastructureDeviceServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.ManagementTemplateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.adapter.service.UpdateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.FilterObj;
import com.selnenia.pg.skyhawk.ui.model.JobCopyTemplateRequest;
import com.selnenia.pg.skyhawk.ui.model.JobDeviceConnectionRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobManagementTemplateRequest;
import com.selnenia.pg.skyhawk.ui.model.JobManagementTemplateUserRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.JobStringsRequest;
import com.selnenia.pg.skyhawk.ui.model.UIDestinationEmail;
import com.selnenia.pg.skyhawk.ui.model.UIFirmwareBundleModels;
import com.selnenia.pg.skyhawk.ui.model.UIListItem;
import com.selnenia.pg.skyhawk.ui.model.UIManagementTemplate;
import com.selnenia.pg.skyhawk.ui.model.UIManagementTemplateSummary;
import com.selnenia.pg.skyhawk.ui.model.UIManagementTemplateUser;
import com.selnenia.pg.skyhawk.ui.model.UISystemProfile;
import com.selnenia.pg.skyhawk.ui.model.UITrapSettings;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.CharsPossibleValuesType;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.NumericPossibleValuesType;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.ValueRange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Several request helpers come through inheritance because they are not declared here:
 * addFailureResponseInfo, addInvalidRequestInfo, validateIDRequest, getTemplatePagination and the
 * message source in context. Handlers keep no per-request state in fields. Beside the logger, the
 * three adapters are the only instance state, and every service call goes through them.
 */
@Controller
public class ManagementTemplateController extends TemplateController {

	private static final Logger log = Logger.getLogger(ManagementTemplateController.class);

	/**
	 * Injected by Spring. The getters and setters below expose it so it can be replaced after
	 * construction. Handlers read the field on every call, so a replacement takes effect on the
	 * next request.
	 */
	@Autowired
	ManagementTemplateServiceAdapter managementTemplateServiceAdapter;

	/**
	 * Used by getManagementTemplateById to look up the chassis tied to a template, and by
	 * getFabricPurposes.
	 */
	@Autowired
	InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater;

	/**
	 * Supplies the chassis firmware bundle options that getModelBundleList returns.
	 */
	@Autowired
	UpdateServiceAdapter updateServiceAdapter;

	/**
	 * @return the managementTemplateServiceAdater
	 */
	public ManagementTemplateServiceAdapter getManagementTemplateServiceAdater() {
		return this.managementTemplateServiceAdapter;
	}

	/**
	 * @param managementTemplateServiceAdater
	 *            the managementTemplateServiceAdater to set
	 */
	public void setManagementTemplateServiceAdater(ManagementTemplateServiceAdapter managementTemplateServiceAdater) {
		this.managementTemplateServiceAdapter = managementTemplateServiceAdater;
	}

	/**
	 * @return the updateServiceAdapter
	 */
	public UpdateServiceAdapter getUpdateServiceAdapter() {
		return this.updateServiceAdapter;
	}

	/**
	 * @param updateServiceAdapter
	 *            the updateServiceAdapter to set
	 */
	public void setUpdateServiceAdapter(UpdateServiceAdapter updateServiceAdapter) {
		this.updateServiceAdapter = updateServiceAdapter;
	}

	/**
	 * @return the infrastructureDeviceServiceAdater
	 */
	public InfrastructureDeviceServiceAdapter getInfrastructureDeviceServiceAdater() {
		return this.infrastructureDeviceServiceAdater;
	}

	/**
	 * @param infrastructureDeviceServiceAdater
	 *            the infrastructureDeviceServiceAdater to set
	 */
	public void setInfrastructureDeviceServiceAdater(InfrastructureDeviceServiceAdapter infrastructureDeviceServiceAdater) {
		this.infrastructureDeviceServiceAdater = infrastructureDeviceServiceAdater;
	}

	/**
	 * Gives the create wizard its starting values. The template the service returns for a null id
	 * is mapped with isDefault set, so the result carries no id and is marked as a draft, whatever
	 * the stored draft flag says.
	 */
	@RequestMapping(value = "managementtemplate/getdefaultmanagementtemplate", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getDefaultManagementTemplate() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();

		try {
			// The same null-id call is what createManagementTemplate uses as its base template, so
			// the wizard shows the values a new template starts from.
			ManagementTemplate template = this.managementTemplateServiceAdapter.getManagementTemplate(null);
			jobResponse.responseObj = parseManagementTemplateToJson(template, true);
		} catch (Throwable t) {
			log.error("getDefaultManagementTemplate() - Exception from service call", t);
			// On any Throwable the response built so far is dropped and a fresh failure response
			// is returned, so the caller never sees a partly filled responseObj.
			jobResponse = addFailureResponseInfo(t);
		}

		log.debug("getDefaultManagementTemplate() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Creates a template by overlaying the posted fields on the default template. Settings the UI
	 * did not send keep their default values. The id returned by the service is written into the
	 * posted object, and that object is echoed back as the response body rather than a re-read
	 * template.
	 */
	@RequestMapping(value = "managementtemplate/createmanagementtemplate", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse createManagementTemplate(@RequestBody JobManagementTemplateRequest request) throws ServletException, IOException {
		log.debug("createManagementTemplate() - JobRequest recieved with following " + request.toJSON());
		JobResponse jobResponse = new JobResponse();

		try {
			ManagementTemplate template = this.managementTemplateServiceAdapter.getManagementTemplate(null);
			request.requestObj.id = this.managementTemplateServiceAdapter.createManagementTemplate(parseManagementTemplateFromJson(request.requestObj,
					template));
			jobResponse.responseObj = request.requestObj;
		} catch (Throwable t) {
			log.error("createManagementTemplate() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.debug("createManagementTemplate() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Saves by reading the stored template for the posted id, overlaying the posted fields and
	 * sending the whole template to updateManagementTemplate. Fields the overlay copies only when
	 * non-null keep their stored values. The response echoes the request object and is not re-read
	 * from the service.
	 */
	@RequestMapping(value = "managementtemplate/savemanagementtemplate", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse saveManagementTemplate(@RequestBody JobManagementTemplateRequest request) throws ServletException, IOException {
		log.debug("saveManagementTemplate() - JobRequest recieved with following " + request.toJSON());
		JobResponse jobResponse = new JobResponse();

		try {
			ManagementTemplate template = this.managementTemplateServiceAdapter.getManagementTemplate(request.requestObj.id);
			this.managementTemplateServiceAdapter
					.updateManagementTemplate(parseManagementTemplateFromJson(request.requestObj,
							template));
			jobResponse.responseObj = request.requestObj;
		} catch (Throwable t) {
			log.error("saveManagementTemplate() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.debug("saveManagementTemplate() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Flattens a service template into the UI model and returns null when the service gave no
	 * template. Most fields are copied only when non-null, so otherwise the UI model keeps its own
	 * initial values. With isDefault set, the id is left out and draftMode is forced to true.
	 * Nested chassis data is read one section at a time, and each absent section is skipped. iDRAC
	 * users and the DNS registration flag come from the iDRAC attribute groups.
	 */
	private UIManagementTemplate parseManagementTemplateToJson(ManagementTemplate controller, boolean isDefault) {
		UIManagementTemplate template = null;

		if (controller != null) {
			template = new UIManagementTemplate();

			if (!isDefault) {
				if (controller.getId() != null) {
					template.id = controller.getId();
				}
			}

			if (controller.getName() != null) {
				template.name = controller.getName();
			}
			if (controller.getDescription() != null) {
				template.description = controller.getDescription();
			}
			if (controller.getCreatedBy() != null) {
				template.createdBy = controller.getCreatedBy();
			}
			if (controller.getLastModifiedBy() != null) {
				template.updatedBy = controller.getLastModifiedBy();
			}
			if (controller.getDateCreated() != null) {
				// Both timestamps are converted to a calendar in GMT before being handed to
				// MappingUtils.getTime. Only the locale comes from the server default.
				template.creationTime = MappingUtils.getTime(controller.getDateCreated().toGregorianCalendar(TimeZone.getTimeZone("GMT"),
						Locale.getDefault(), null));
			}
			if (controller.getDateModified() != null) {
				template.updateTime = MappingUtils.getTime(controller.getDateModified().toGregorianCalendar(TimeZone.getTimeZone("GMT"),
						Locale.getDefault(), null));
			}

			if (controller.getCredentialsRef() != null) {
				template.credentialsId = controller.getCredentialsRef();
			}
			if (controller.getNetworkConfigRef() != null) {
				template.networkId = controller.getNetworkConfigRef();
			}

			if (isDefault) {
				template.draftMode = true;
			} else {
				template.draftMode = controller.isIsDraft();
			}
			if (controller.getWizardPageNumber() != null) {
				template.currentWizardStep = controller.getWizardPageNumber();
			}

			// All three addressing modes are always set. A null type becomes "existing" through
			// getNetworkConfigTypeToJson, and the reverse mapping turns that string back into
			// NONE.
			template.chassisaddressingmode = getNetworkConfigTypeToJson(controller.getChassisNetworkConfigType());
			template.iomaddressingmode = getNetworkConfigTypeToJson(controller.getIOMNetworkConfigType());
			template.serveraddressingmode = getNetworkConfigTypeToJson(controller.getServerNetworkConfigType());

			if (controller.getChassisNetworkConfigRef() != null) {
				template.chassisnetworkid = controller.getChassisNetworkConfigRef();
			}
			if (controller.getIOMNetworkConfigRef() != null) {
				template.iomnetworkid = controller.getIOMNetworkConfigRef();
			}
			if (controller.getServerNetworkConfigRef() != null) {
				template.servernetworkid = controller.getServerNetworkConfigRef();
			}
			if (controller.getChassisCredRef() != null) {
				template.chassisCredentialId = controller.getChassisCredRef();
			}
			if (controller.getIOMCredRef() != null) {
				template.iomCredentialId = controller.getIOMCredRef();
			}
			if (controller.getServerCredRef() != null) {
				template.serverCredentialId = controller.getServerCredRef();
			}

			if (controller.getChassisTemplateData() != null) {
				ChassisControllerTemplateData tempData = controller.getChassisTemplateData();
				if (tempData.getChassisGeneralConfiguration() != null) {
					if (tempData.getChassisGeneralConfiguration().getChassisName() != null) {
						template.chassisName = tempData.getChassisGeneralConfiguration().getChassisName();
					}
					if (tempData.getChassisGeneralConfiguration().getDataCenter() != null) {
						template.dataCenter = tempData.getChassisGeneralConfiguration().getDataCenter();
					}
					if (tempData.getChassisGeneralConfiguration().getRack() != null) {
						template.rack = tempData.getChassisGeneralConfiguration().getRack();
					}
					if (tempData.getChassisGeneralConfiguration().getRackSlot() != null) {
						template.rackSlot = tempData.getChassisGeneralConfiguration().getRackSlot();
					}
					if (tempData.getChassisGeneralConfiguration().getAisle() != null) {
						template.aisle = tempData.getChassisGeneralConfiguration().getAisle();
					}
				}
				if (tempData.getChassisNetworking() != null) {
					template.registerChassisManagementControllerOnDns = tempData.getChassisNetworking().isRegisterChassisOnDNS();
					template.useDhcpForDnsDomainName = tempData.getChassisNetworking().isUseDHCPForDomainName();
					if (tempData.getChassisNetworking().getDNSDomainName() != null) {
						template.dnsDomainName = tempData.getChassisNetworking().getDNSDomainName();
					}
					template.chainControllerVlanIdEnabled = tempData.getChassisNetworking().isChassisControllerVLANEnabled();
					if (tempData.getChassisNetworking().getChassisVLAN() != null) {
						// VLAN ids travel to the UI as strings. parseManagementTemplateFromJson
						// turns them back with Integer.parseInt, but only when
						// NumberUtils.isNumber accepts the text.
						template.chainControllerVlanId = tempData.getChassisNetworking().getChassisVLAN().toString();
					}
					template.idracVlanIdEnabled = tempData.getChassisNetworking().isIDRACVLANEnabled();
					if (tempData.getChassisNetworking().getIDRACVLAN() != null) {
						template.idracVlanId = tempData.getChassisNetworking().getIDRACVLAN().toString();
					}
					template.enableTelnet = tempData.getChassisNetworking().isEnableTelnet();
					template.enableSsh = tempData.getChassisNetworking().isEnableSSH();
				}
				if (tempData.getChassisNTPConfiguration() != null) {
					template.enableNTPServer = tempData.getChassisNTPConfiguration().isEnableNTP();
					// The list position, not the count of non-null entries, decides which field is
					// filled. Index 0 fills preferredNTPServer, and every later index fills
					// secondaryNTPServer, each overwriting the one before. For ["a", null, "c"]
					// the result is preferred "a" and secondary "c". For [null, "b"] preferred
					// stays unset and secondary is "b".
					if (tempData.getChassisNTPConfiguration().getNTPServer() != null && !tempData.getChassisNTPConfiguration().getNTPServer().isEmpty()) {
						int count = 0;
						for (String server : tempData.getChassisNTPConfiguration().getNTPServer()) {
							if (server != null) {
								if (count <= 0) {
									template.preferredNTPServer = server;
								} else {
									template.secondaryNTPServer = server;
								}
							}
							count++;
						}
					}
					if (tempData.getChassisNTPConfiguration().getTimeZone() != null) {
						// The time zone is stored as an integer key. Its string form has the same
						// shape as the keys from getManagementTemplateTimeZones, which also use
						// Integer.toString, and the write path parses it back with
						// Integer.valueOf.
						template.timeZone = tempData.getChassisNTPConfiguration().getTimeZone().toString();
					}
				}
				if (tempData.getChassisPowerConfiguration() != null) {
					if (tempData.getChassisPowerConfiguration().getSystemInputPowerCap() != null) {
						SystemInputPowerCap powerCap = tempData.getChassisPowerConfiguration().getSystemInputPowerCap();
						// Only one unit is shown, picked in the order BTU per hour, watts,
						// percent, so any later unit that is also set is ignored. BTU and watt
						// caps are stored as text and parsed as floats: "1200" in watts becomes
						// 1200.0 with powercapMeasurementType "watts". Text that is not a number
						// makes Float.parseFloat throw, and the calling handler turns that into a
						// failure response.
						if (powerCap.getSystemInputPowerCapBTU() != null) {
							template.powercapMeasurementType = "btuh";
							template.systemInputPowercap = Float.parseFloat(powerCap.getSystemInputPowerCapBTU());
						} else if (powerCap.getSystemInputPowerCapWatts() != null) {
							template.powercapMeasurementType = "watts";
							template.systemInputPowercap = Float.parseFloat(powerCap.getSystemInputPowerCapWatts());
						} else if (powerCap.getSystemInputPowerCapPercent() != null) {
							template.powercapMeasurementType = "percentage";
							template.systemInputPowercap = Float.parseFloat(powerCap.getSystemInputPowerCapPercent().toString());
						}
					}
					if (tempData.getChassisPowerConfiguration().getRedundancyPolicy() != null) {
						// AC and power supply redundancy map to "ac" and "powersupply". Any other
						// policy, including constants not listed, is shown as "none". The write
						// path accepts these strings in any case.
						switch (tempData.getChassisPowerConfiguration().getRedundancyPolicy()) {
							case AC_REDUNDANCY:
								template.redundancyPolicy = "ac";
								break;
							case POWER_SUPPLY_REDUNDANCY:
								template.redundancyPolicy = "powersupply";
								break;
							case NO_REDUNDANCY:
							default:
								template.redundancyPolicy = "none";
								break;
						}
					}
					template.serverPerformanceOverPowerRedundancy = tempData.getChassisPowerConfiguration().isServerPerformanceOverPowerRedundancy();
					template.enableDynamicPowerSupplyEngagement = tempData.getChassisPowerConfiguration().isEnableDynamicPowerSupplyEngagement();
				}
				// Chassis controller users come from ChassisUsers, separately from the iDRAC users
				// built below. Both alert lists are created here, so whenever chassis data exists
				// the UI gets empty lists rather than null.
				template.users = parseCMCTemplateUsersToJson(controller);
				template.trapSettings = new ArrayList<UITrapSettings>();
				template.destinationEmails = new ArrayList<UIDestinationEmail>();
				if (tempData.getChassisControllerEvents() != null) {
					if (tempData.getChassisControllerEvents().isEnableChassisControllerEventAlerts() != null) {
						template.enableChassisAlerts = tempData.getChassisControllerEvents().isEnableChassisControllerEventAlerts();
					}
					if (tempData.getChassisControllerEvents().getEmailAlertSettings() != null
							&& !tempData.getChassisControllerEvents().getEmailAlertSettings().isEmpty()) {
						for (EmailAlertSettings setting : tempData.getChassisControllerEvents().getEmailAlertSettings()) {
							// An entry is kept when either its address or its name is set. Entries
							// with both null are dropped, so the UI list can be shorter than the
							// stored one.
							if (setting.getDestinationEmail() != null || setting.getName() != null) {
								template.destinationEmails.add(new UIDestinationEmail(setting.getDestinationEmail(), setting.getName()));
							}
						}
					}
					if (tempData.getChassisControllerEvents().getSMTPSettings() != null) {
						if (tempData.getChassisControllerEvents().getSMTPSettings().getSourceEmail() != null) {
							template.sourceEmailName = tempData.getChassisControllerEvents().getSMTPSettings().getSourceEmail();
						}
						if (tempData.getChassisControllerEvents().getSMTPSettings().getSMTPServer() != null) {
							template.smtpServer = tempData.getChassisControllerEvents().getSMTPSettings().getSMTPServer();
						}
					}
					if (tempData.getChassisControllerEvents().getTrapSettings() != null
							&& !tempData.getChassisControllerEvents().getTrapSettings().isEmpty()) {
						for (TrapSettings setting : tempData.getChassisControllerEvents().getTrapSettings()) {
							// The rule matches the e-mail list: a trap is dropped only when both
							// destination and community string are null.
							if (setting.getDestination() != null || setting.getCommunityString() != null) {
								template.trapSettings.add(new UITrapSettings(setting.getDestination(), setting.getCommunityString()));
							}
						}
					}
				}

				// firmware update settings
				if (tempData.getFirmwareBundleSelection() != null) {
					// Sets the firmware mode strings and appends the selected bundle models to
					// template.firmwarebundlemodellist.
					parseFirmwareBundleSelectionToJson(template, tempData.getFirmwareBundleSelection().getTemplateFirmware());
				}
			}

			if (controller.getIOMTemplateData() != null) {
				// Copied without a null check, unlike the other strings, so a null stored value
				// reaches the UI as null.
				template.syslogDestination = controller.getIOMTemplateData().getSysLogDestination();
			}
			if (controller.getIDRACconfig() != null) {

				// iDRAC users are listed only when an iDRAC configuration exists.
				// parseTemplateUsersToJson leaves out users whose index is 2 or lower.
				template.idracuserlist = parseTemplateUsersToJson(controller);

				if (controller.getIDRACconfig().getGroup() != null && !controller.getIDRACconfig().getGroup().isEmpty()) {
					for (Group group : controller.getIDRACconfig().getGroup()) {
						// iDRAC DNS registration is read from attribute cfgDNSRegisterRac in group
						// cfgLanNetworking. Only the exact value "Disabled" maps to false, and any
						// other value maps to true. If the attribute is absent, the field keeps
						// the UI model's initial value.
						if (group.getGroupName().equals("cfgLanNetworking") && group.getAttribute() != null && !group.getAttribute().isEmpty()) {
							for (Attribute attribute : group.getAttribute()) {
								if (attribute.getAttributeName().equals("cfgDNSRegisterRac")) {
									if (attribute.getCurrentValue().equals("Disabled")) {
										template.registeriDracOnDns = false;
									} else {
										template.registeriDracOnDns = true;
									}
								}
							}
						}
					}
				}
			}
		}

		return template;
	}

	/**
	 * Overlays the UI fields onto defaultTemplate in place and returns that same object, or a new
	 * template when none was given. Callers should therefore pass the object they are about to
	 * send to the service. With a null response the template comes back untouched. Name,
	 * description and the other optional strings are copied only when non-null, so stored values
	 * survive. Booleans, the draft flag, the wizard step, the credential references and the
	 * firmware selection are always overwritten.
	 */
	private ManagementTemplate parseManagementTemplateFromJson(UIManagementTemplate response, ManagementTemplate defaultTemplate) {
		ManagementTemplate template = null;

		if (defaultTemplate == null) {
			template = new ManagementTemplate();
		} else {
			template = defaultTemplate;
		}

		if (response != null) {
			if (response.id != null) {
				template.setId(response.id);
			}
			if (response.name != null) {
				template.setName(response.name);
			}
			if (response.description != null) {
				template.setDescription(response.description);
			}
			if (response.credentialsId != null) {
				template.setCredentialsRef(response.credentialsId);
			}
			if (response.networkId != null) {
				template.setNetworkConfigRef(response.networkId);
			}
			// Clears the created and modified audit fields before the update, so the timestamps
			// and user names read from storage are not sent back with it.
			template = initManagementTemplate(template);

			// Always overwritten from the request, so a save from the UI can move a template out
			// of draft mode.
			template.setIsDraft(response.draftMode);
			template.setWizardPageNumber(response.currentWizardStep);

			// A missing credential id clears the stored reference instead of keeping it, unlike
			// name and description above.
			if (response.chassisCredentialId != null) {
				template.setChassisCredRef(response.chassisCredentialId);
			} else {
				template.setChassisCredRef(null);
			}
			// The network reference is kept only for static addressing. "static" stores the posted
			// id, or keeps the stored one when none was posted. "dhcp" or any other text clears
			// the reference; for example "existing" maps to NONE and the reference becomes null.
			// When no mode is posted, both type and reference stay as stored.
			if (response.chassisaddressingmode != null) {
				template.setChassisNetworkConfigType(getNetworkConfigTypeFromJson(response.chassisaddressingmode));
				if (template.getChassisNetworkConfigType().equals(NetworkConfigType.STATIC)) {
					if (response.chassisnetworkid != null) {
						template.setChassisNetworkConfigRef(response.chassisnetworkid);
					}
				} else {
					template.setChassisNetworkConfigRef(null);
				}
			}

			if (response.iomCredentialId != null) {
				template.setIOMCredRef(response.iomCredentialId);
			} else {
				template.setIOMCredRef(null);
			}
			// The IOM type and reference follow the same rule as the chassis addressing mode.
			if (response.iomaddressingmode != null) {
				template.setIOMNetworkConfigType(getNetworkConfigTypeFromJson(response.iomaddressingmode));
				if (template.getIOMNetworkConfigType().equals(NetworkConfigType.STATIC)) {
					if (response.iomnetworkid != null) {
						template.setIOMNetworkConfigRef(response.iomnetworkid);
					}
				} else {
					template.setIOMNetworkConfigRef(null);
				}
			}

			if (response.serverCredentialId != null) {
				template.setServerCredRef(response.serverCredentialId);
			} else {
				template.setServerCredRef(null);
			}
			// Server addressing follows the same rule: the reference survives only for "static".
			if (response.serveraddressingmode != null) {
				template.setServerNetworkConfigType(getNetworkConfigTypeFromJson(response.serveraddressingmode));
				if (template.getServerNetworkConfigType().equals(NetworkConfigType.STATIC)) {
					if (response.servernetworkid != null) {
						template.setServerNetworkConfigRef(response.servernetworkid);
					}
				} else {
					template.setServerNetworkConfigRef(null);
				}
			}

			ChassisControllerTemplateData tempData = null;
			// Chassis data is created and attached first, so every section below can be filled
			// without checking it for null.
			if (template.getChassisTemplateData() == null) {
				tempData = new ChassisControllerTemplateData();
				template.setChassisTemplateData(tempData);
			} else {
				tempData = template.getChassisTemplateData();
			}

			// The general section is created only when at least one of its five fields was posted,
			// so a template without location data gets no empty section. Each field is then copied
			// only if non-null.
			if (response.chassisName != null || response.dataCenter != null || response.rack != null || response.rackSlot != null || response.aisle != null) {
				if (tempData.getChassisGeneralConfiguration() == null) {
					tempData.setChassisGeneralConfiguration(new ChassisGeneralConfiguration());
				}
				if (response.chassisName != null) {
					tempData.getChassisGeneralConfiguration().setChassisName(response.chassisName);
				}
				if (response.dataCenter != null) {
					tempData.getChassisGeneralConfiguration().setDataCenter(response.dataCenter);
				}
				if (response.rack != null) {
					tempData.getChassisGeneralConfiguration().setRack(response.rack);
				}
				if (response.rackSlot != null) {
					tempData.getChassisGeneralConfiguration().setRackSlot(response.rackSlot);
				}
				if (response.aisle != null) {
					tempData.getChassisGeneralConfiguration().setAisle(response.aisle);
				}
			}

			if (tempData.getChassisNetworking() == null) {
				tempData.setChassisNetworking(new ChassisNetworking());
			}
			// The networking section is created if missing, and its four flags are overwritten
			// from the request on every save.
			tempData.getChassisNetworking().setRegisterChassisOnDNS(response.registerChassisManagementControllerOnDns);
			tempData.getChassisNetworking().setUseDHCPForDomainName(response.useDhcpForDnsDomainName);
			tempData.getChassisNetworking().setEnableTelnet(response.enableTelnet);
			tempData.getChassisNetworking().setEnableSSH(response.enableSsh);
			if (response.dnsDomainName != null) {
				tempData.getChassisNetworking().setDNSDomainName(response.dnsDomainName);
			}
			tempData.getChassisNetworking().setChassisControllerVLANEnabled(response.chainControllerVlanIdEnabled);
			// NumberUtils.isNumber rejects null, "" and plain text such as "abc", so in those
			// cases the stored VLAN is left untouched.
			if (NumberUtils.isNumber(response.chainControllerVlanId)) {
				tempData.getChassisNetworking().setChassisVLAN(Integer.parseInt(response.chainControllerVlanId));
			}
			tempData.getChassisNetworking().setIDRACVLANEnabled(response.idracVlanIdEnabled);
			if (NumberUtils.isNumber(response.idracVlanId)) {
				tempData.getChassisNetworking().setIDRACVLAN(Integer.parseInt(response.idracVlanId));
			}
			if (tempData.getChassisPowerConfiguration() == null) {
				tempData.setChassisPowerConfiguration(new ChassisPowerConfiguration());
			}
			// A posted unit replaces the whole cap with a fresh object holding just that unit, so
			// switching from watts to BTU drops the watt value. Percent is truncated to an
			// integer: 55.9 is stored as 55. An unrecognised unit string stores an empty cap.
			if (response.powercapMeasurementType != null) {
				SystemInputPowerCap cap = new SystemInputPowerCap();
				if (response.powercapMeasurementType.equals("btuh")) {
					cap.setSystemInputPowerCapBTU(Float.toString(response.systemInputPowercap));
				} else if (response.powercapMeasurementType.equals("watts")) {
					cap.setSystemInputPowerCapWatts(Float.toString(response.systemInputPowercap));
				} else if (response.powercapMeasurementType.equals("percentage")) {
					cap.setSystemInputPowerCapPercent(Float.valueOf(response.systemInputPowercap).intValue());
				}

				tempData.getChassisPowerConfiguration().setSystemInputPowerCap(cap);
			}
			// Matching ignores case. Any text other than "ac" or "powersupply" selects
			// NO_REDUNDANCY.
			if (response.redundancyPolicy != null) {
				if (response.redundancyPolicy.equalsIgnoreCase("ac")) {
					tempData.getChassisPowerConfiguration().setRedundancyPolicy(RedundancyPolicyType.AC_REDUNDANCY);
				} else if (response.redundancyPolicy.equalsIgnoreCase("powersupply")) {
					tempData.getChassisPowerConfiguration().setRedundancyPolicy(RedundancyPolicyType.POWER_SUPPLY_REDUNDANCY);
				} else {
					tempData.getChassisPowerConfiguration().setRedundancyPolicy(RedundancyPolicyType.NO_REDUNDANCY);
				}
			}

			tempData.getChassisPowerConfiguration().setEnableDynamicPowerSupplyEngagement(response.enableDynamicPowerSupplyEngagement);
			tempData.getChassisPowerConfiguration().setServerPerformanceOverPowerRedundancy(response.serverPerformanceOverPowerRedundancy);
			if (tempData.getChassisNTPConfiguration() == null) {
				tempData.setChassisNTPConfiguration(new ChassisNTPConfiguration());
			}
			tempData.getChassisNTPConfiguration().setEnableNTP(response.enableNTPServer);
			// The server list is rebuilt only while NTP is enabled. It is cleared, then given the
			// preferred server and then the secondary, the same order
			// parseManagementTemplateToJson reads them back. With NTP disabled the stored list
			// stays as it was.
			if (response.enableNTPServer) {
				tempData.getChassisNTPConfiguration().getNTPServer().clear();
				if (response.preferredNTPServer != null) {
					tempData.getChassisNTPConfiguration().getNTPServer().add(response.preferredNTPServer);
				}
				if (response.secondaryNTPServer != null) {
					tempData.getChassisNTPConfiguration().getNTPServer().add(response.secondaryNTPServer);
				}
			}
			if (response.timeZone != null) {
				// Integer.valueOf throws NumberFormatException for text that is not an integer,
				// and the calling handler turns that into a failure response.
				tempData.getChassisNTPConfiguration().setTimeZone(Integer.valueOf(response.timeZone));
			}

			if (tempData.getChassisControllerEvents() == null) {
				tempData.setChassisControllerEvents(new ChassisControllerEvents());
			}
			tempData.getChassisControllerEvents().setEnableChassisControllerEventAlerts(response.enableChassisAlerts);
			// SMTP settings are replaced as a whole when either value is posted, so a value that
			// was not posted, server or source address, is stored as null.
			if (response.smtpServer != null || response.sourceEmailName != null) {

				SMTPSettings settings = new SMTPSettings();
				settings.setSMTPServer(response.smtpServer);
				settings.setSourceEmail(response.sourceEmailName);
				tempData.getChassisControllerEvents().setSMTPSettings(settings);
			}
			// A missing or empty list leaves the stored e-mail destinations as they are. A
			// non-empty list replaces them all, in posted order.
			if (response.destinationEmails != null && !response.destinationEmails.isEmpty()) {
				tempData.getChassisControllerEvents().getEmailAlertSettings().clear();
				for (UIDestinationEmail email : response.destinationEmails) {
					EmailAlertSettings settings = new EmailAlertSettings();
					settings.setDestinationEmail(email.email);
					settings.setName(email.name);
					tempData.getChassisControllerEvents().getEmailAlertSettings().add(settings);
				}
			}
			// Trap destinations follow the same replace-all rule as the e-mail destinations.
			if (response.trapSettings != null && !response.trapSettings.isEmpty()) {
				tempData.getChassisControllerEvents().getTrapSettings().clear();
				for (UITrapSettings trap : response.trapSettings) {
					TrapSettings settings = new TrapSettings();
					settings.setDestination(trap.destinationIpAddress);
					settings.setCommunityString(trap.communityString);
					tempData.getChassisControllerEvents().getTrapSettings().add(settings);
				}
			}

			// firmware update settings
			FirmwareBundleSelection selection = new FirmwareBundleSelection();
			// The firmware selection is always replaced with one built from the request, with
			// defaults filled in by parseFirmwareBundleSelectionFromJson.
			selection.setTemplateFirmware(parseFirmwareBundleSelectionFromJson(response));
			tempData.setFirmwareBundleSelection(selection);

			// Only an existing cfgDNSRegisterRac attribute is changed. If the stored iDRAC
			// configuration lacks it, registeriDracOnDns has no effect. false writes "Disabled"
			// and true writes "Enabled", the pair the read path tests against.
			if (template.getIDRACconfig() != null && template.getIDRACconfig().getGroup() != null && !template.getIDRACconfig().getGroup().isEmpty()) {
				for (Group group : template.getIDRACconfig().getGroup()) {
					if (group.getGroupName().equals("cfgLanNetworking") && group.getAttribute() != null && !group.getAttribute().isEmpty()) {
						for (Attribute attribute : group.getAttribute()) {
							if (attribute.getAttributeName().equals("cfgDNSRegisterRac")) {
								if (!response.registeriDracOnDns) {
									attribute.setCurrentValue("Disabled");
								} else {
									attribute.setCurrentValue("Enabled");
								}
							}
						}
					}
				}
			}

			// IOM template data is created only when a syslog destination was posted.
			if (response.syslogDestination != null) {
				if (template.getIOMTemplateData() == null) {
					template.setIOMTemplateData(new IOMTemplate());
				}
				template.getIOMTemplateData().setSysLogDestination(response.syslogDestination);
			}
		}

		return template;
	}

	/**
	 * Lists template summaries for one page, with pagination taken from the request criteria when
	 * present. Only the first filter is examined. Only the exact combination of field "state",
	 * operator "=" and first target "READY" (any case) narrows the list to READY templates; any
	 * other filter is ignored. The total record count goes into the request's pagination object,
	 * which is echoed in the response.
	 */
	@RequestMapping(value = "managementtemplate/getmanagementtemplatesummaries", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getManagementTemplateSummaries(@RequestBody JobRequest request) throws ServletException, IOException {
		log.debug("getManagementTemplateSummaries() - JobRequest recieved with following " + request.toJSON());
		JobResponse jobResponse = new JobResponse();
		List<UIManagementTemplateSummary> responseObj = new ArrayList<UIManagementTemplateSummary>();

		try {
			TemplatePagination pagination = null;
			if (request.criteriaObj != null) {
				if (request.criteriaObj.paginationObj != null) {
					pagination = getTemplatePagination(request.criteriaObj);
				}
			}
			TemplateStatus status = null;
			if (request.criteriaObj != null) {
				if (request.criteriaObj.filterObj != null && !request.criteriaObj.filterObj.isEmpty()) {
					FilterObj filter = request.criteriaObj.filterObj.get(0);
					// opTarget.get(0) throws when the target list is empty. That, like a null
					// field or operator, ends in the catch and a failure response.
					if (filter.field.equals("state") && filter.op.equals("=") && filter.opTarget.get(0).equalsIgnoreCase("READY")) {
						status = TemplateStatus.READY;
					}
				}
			}

			ManagementBriefTemplateList result = this.managementTemplateServiceAdapter.getAllManagementBriefTemplates(status, pagination);
			if (result != null) {
				if (result.getManagementBriefTemplate() != null && !result.getManagementBriefTemplate().isEmpty()) {
					for (ManagementBriefTemplate template : result.getManagementBriefTemplate()) {
						responseObj.add(MappingUtils.parseManagementTemplateSummaryToJson(template, this.context));
					}
				}
				if (request.criteriaObj != null) {
					if (request.criteriaObj.paginationObj != null) {
						// Storing the total in the request's own pagination object lets the echoed
						// criteria tell the UI how many items exist beyond this page.
						request.criteriaObj.paginationObj.totalItemsCount = result.getTotalRecords();
					}
				}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getManagementTemplateSummaries() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		// Set after the try, so the criteria are echoed even when the call failed.
		jobResponse.criteriaObj = request.criteriaObj;
		log.debug("getManagementTemplateSummaries() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Turns the supported chassis time zones into list items. Each item's value is the integer key
	 * as a string and its label is the zone text; the UI sends that key back as timeZone. A null
	 * mappings object throws inside the try and yields a failure response.
	 */
	@RequestMapping(value = "managementtemplate/getmanagementtemplatetimezones", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getManagementTemplateTimeZones() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		List<UIListItem> responseObj = new ArrayList<UIListItem>();

		try {
			ManagementTemplateDefaultMappings mappings = this.managementTemplateServiceAdapter.getManagementTemplateDefaultMappings();
			if (mappings.getSupportedChassisTimeZones() != null) {
				SupportedChassisTimeZones sTimeZones = mappings.getSupportedChassisTimeZones();
				if (sTimeZones.getChassisTimeZone() != null && !sTimeZones.getChassisTimeZone().isEmpty()) {
					for (ChassisTimeZone zone : sTimeZones.getChassisTimeZone()) {
						UIListItem item = new UIListItem(Integer.toString(zone.getKey()), zone.getValue());
						responseObj.add(item);
					}
				}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getManagementTemplateTimeZones() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.debug("getManagementTemplateTimeZones() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Lists chassis user privileges the same way. The key string is what addCMCTemplateUser and
	 * updateCMCTemplateUser later parse back into an integer privilege.
	 */
	@RequestMapping(value = "managementtemplate/getmanagementtemplateuserroles", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getManagementTemplateUserRoles() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		List<UIListItem> responseObj = new ArrayList<UIListItem>();

		try {
			ManagementTemplateDefaultMappings mappings = this.managementTemplateServiceAdapter.getManagementTemplateDefaultMappings();
			if (mappings.getSupportedChassisUserPrivileges() != null) {
				SupportedChassisUserPrivileges privileges = mappings.getSupportedChassisUserPrivileges();
				if (privileges.getChassisUserPrivilege() != null && !privileges.getChassisUserPrivilege().isEmpty()) {
					for (ChassisUserPrivilege priv : privileges.getChassisUserPrivilege()) {
						UIListItem item = new UIListItem(Integer.toString(priv.getKey()), priv.getValue());
						responseObj.add(item);
					}
				}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getManagementTemplateUserRoles() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.debug("getManagementTemplateUserRoles() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Returns the template for the posted id, with the chassis that use it added as summaries. An
	 * invalid id request gets the validator's response before any service call. The chassis lookup
	 * has its own try, so a failure there is only logged and the template is still returned, just
	 * without chassis.
	 */
	@RequestMapping(value = "managementtemplate/getmanagementtemplatebyid", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getManagementTemplateById(@RequestBody JobIDRequest request) throws ServletException, IOException {
		JobResponse jobResponse = validateIDRequest(request);
		if (jobResponse.errorObj != null) {
			return jobResponse;
		}

		log.debug("getManagementTemplateById() - JobRequest recieved with following " + request.toJSON());
		UIManagementTemplate responseObj = null;

		try {
			ManagementTemplate template = this.managementTemplateServiceAdapter.getManagementTemplate(request.requestObj.id);
			responseObj = parseManagementTemplateToJson(template, false);
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getChassisTemplateById() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		// responseObj is null when the template load failed or the service returned none, and in
		// that case the inventory lookup is skipped.
		if (responseObj != null) {
			try {
				BriefList briefs = this.infrastructureDeviceServiceAdater.getBriefInventoriesByTemplate(request.requestObj.id, DeviceType.CHASSIS);
				if (briefs != null) {
					// Casting through Object lets the instanceof test and the cast compile however
					// BriefList and ChassisBriefInventoryList are declared. Any other list type is
					// ignored.
					if ((Object) briefs instanceof ChassisBriefInventoryList) {
						ChassisBriefInventoryList listChassis = (ChassisBriefInventoryList) (Object) briefs;
						if (listChassis != null) {
							if (!listChassis.getChassisBriefInventory().isEmpty()) {
								for (ChassisBriefInventory inventory : listChassis.getChassisBriefInventory()) {
									responseObj.chassis.add(MappingUtils.parseChassisSummaryToJson(inventory, this.context));
								}
							}
						}
					}
				}
			} catch (Throwable t) {
				log.error("getManagementTemplateById() - Exception from service call", t);
			}
		}

		log.debug("getManagementTemplateById() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Deletes the posted ids one at a time, in list order. The first failure stops the loop:
	 * earlier ids stay deleted, later ones are untouched, and the response reports failure. A null
	 * or empty list deletes nothing and returns an empty success response.
	 */
	@RequestMapping(value = "managementtemplate/deletemanagementtemplate", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse deleteManagementTemplate(@RequestBody JobStringsRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();

		log.debug("deleteManagementTemplate() - JobRequest recieved with following " + request.toJSON());

		try {
			if (request.requestObj != null && !request.requestObj.isEmpty()) {
				for (String id : request.requestObj) {
					this.managementTemplateServiceAdapter.deleteManagementTemplate(id);
				}
			}
		} catch (Throwable t) {
			log.error("deleteManagementTemplate() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.debug("deleteManagementTemplate() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Copies the template with the posted name and description. Whatever the service returns
	 * becomes responseObj, and the request criteria are echoed back.
	 */
	@RequestMapping(value = "managementtemplate/copymanagementtemplate", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse copyManagementTemplate(@RequestBody JobCopyTemplateRequest request) throws ServletException, IOException {
		log.debug("copyManagementTemplate() - JobRequest recieved with following " + request.toJSON());
		JobResponse jobResponse = new JobResponse();

		try {
			jobResponse.responseObj = this.managementTemplateServiceAdapter.copyManagementTemplate(request.requestObj.id, request.requestObj.templateName,
					request.requestObj.templateDescription);
		} catch (Throwable t) {
			log.error("copyManagementTemplate() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		jobResponse.criteriaObj = request.criteriaObj;
		log.debug("copyManagementTemplate() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	@RequestMapping(value = "managementtemplate/createreferencemanagementtemplate", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse createReferenceManagementTemplate(@RequestBody JobDeviceConnectionRequest request) throws ServletException, IOException {
		return addInvalidRequestInfo("error.ControllerCallHasNotBeenImplemented", null, null);
	}

	/**
	 * Lists the firmware bundle options for chassis models, mapped with the last flag false. The
	 * template's own selected models are mapped with true instead.
	 */
	@RequestMapping(value = "managementtemplate/getmodelbundlelist", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getModelBundleList() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		List<UIFirmwareBundleModels> responseObj = new ArrayList<UIFirmwareBundleModels>();

		try {
			DeviceModelList result = this.updateServiceAdapter.getBundleOptionsByType(DeviceType.CHASSIS);
			if (result != null && result.getDeviceModel() != null && !result.getDeviceModel().isEmpty()) {
				for (DeviceModel device : result.getDeviceModel()) {
					responseObj.add(MappingUtils.parseBundleOptionToJson(device, DeviceType.CHASSIS, this.context, false));
				}
			}

			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getModelBundleList() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.debug("getModelBundleList() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Maps the firmware selection to the UI's mode strings: upgradeToNewest gives "NEWEST",
	 * otherwise "SPECIFIC", and keepIfNewer gives "PRESERVE", otherwise "FORCE". Selected models
	 * are appended to the list already on the UI template. A null selection leaves every firmware
	 * field as the UI model starts it.
	 */
	private void parseFirmwareBundleSelectionToJson(UIManagementTemplate template, TemplateFirmware firmware) {
		if (firmware != null) {
			template.includefirmwareupdate = firmware.isIncludeInTemplate();
			if (firmware.isUpgradeToNewest()) {
				template.selectfirmwaremode = "NEWEST";
			} else {
				template.selectfirmwaremode = "SPECIFIC";
			}
			if (!firmware.isKeepIfNewer()) {
				template.updatefirmwaremode = "FORCE";
			} else {
				template.updatefirmwaremode = "PRESERVE";
			}
			if (firmware.getDeviceModelList() != null && !firmware.getDeviceModelList().getDeviceModel().isEmpty()) {
				for (DeviceModel device : firmware.getDeviceModelList().getDeviceModel()) {
					template.firmwarebundlemodellist.add(MappingUtils.parseBundleOptionToJson(device, DeviceType.CHASSIS, this.context, true));
				}
			}
		}
	}

	/**
	 * Reverses parseFirmwareBundleSelectionToJson, filling in defaults. A missing or unrecognised
	 * select mode means upgradeToNewest false. A missing update mode, or any mode other than
	 * "FORCE", means keepIfNewer true. Both strings are compared ignoring case. The model list is
	 * set only when models were posted, so an empty UI list leaves it null.
	 */
	private TemplateFirmware parseFirmwareBundleSelectionFromJson(UIManagementTemplate template) {
		TemplateFirmware firmware = null;

		if (template != null) {
			firmware = new TemplateFirmware();
			firmware.setIncludeInTemplate(template.includefirmwareupdate);
			if (template.selectfirmwaremode != null) {
				if (template.selectfirmwaremode.equalsIgnoreCase("NEWEST")) {
					firmware.setUpgradeToNewest(true);
				} else {
					firmware.setUpgradeToNewest(false);
				}
			} else {
				firmware.setUpgradeToNewest(false);
			}
			if (template.updatefirmwaremode != null) {
				if (template.updatefirmwaremode.equalsIgnoreCase("FORCE")) {
					firmware.setKeepIfNewer(false);
				} else {
					firmware.setKeepIfNewer(true);
				}
			} else {
				firmware.setKeepIfNewer(true);
			}

			if (template.firmwarebundlemodellist != null && !template.firmwarebundlemodellist.isEmpty()) {
				DeviceModelList list = new DeviceModelList();
				firmware.setDeviceModelList(list);
				for (UIFirmwareBundleModels models : template.firmwarebundlemodellist) {
					list.getDeviceModel().add(MappingUtils.parseBundleOptionFromJson(models, this.context));
				}
			}
		}

		return firmware;
	}

	@RequestMapping(value = "managementtemplate/gettemplatedetails", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getTemplateDetails(@RequestBody JobIDRequest request) throws ServletException, IOException {
		return addInvalidRequestInfo("error.ControllerCallHasNotBeenImplemented", null, null);
	}

	/**
	 * Marks the response as a CSV download. Content-Disposition makes the client save it under a
	 * fixed file name, and both no-cache headers keep browsers and proxies from reusing an earlier
	 * copy.
	 */
	@RequestMapping(value = "managementtemplate/exporttemplatedetails", method = RequestMethod.GET)
	public @ResponseBody
	String exportTemplateDetails(HttpServletResponse response) {
		log.debug("exportTemplateDetails - Called by UI");

		StringBuilder builder = new StringBuilder();
		response.setContentType("application/csv");
		response.setHeader("Content-Disposition", "attachment; filename=\"" + "SkyhawkManagementTemplateDetails" + ".csv\"");
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Cache-Control", "no-cache");
		response.setContentLength(builder.length());

		return builder.toString();
	}

	/**
	 * Adds an iDRAC user to a stored template. Usernames must be unique across cfgUserAdmin
	 * groups; a match returns an invalid-request response before anything is saved. The new index
	 * is one more than the last cfgUserAdminIndex seen in list order, starting from 2 when none is
	 * found, so stored indexes 1, 2, 3 give 4. A template with no iDRAC groups is still saved, but
	 * no user is added.
	 */
	@RequestMapping(value = "managementtemplate/addtemplateuser", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse addTemplateUser(@RequestBody JobManagementTemplateUserRequest request) throws ServletException, IOException {
		// the request carries the user's password, so it is not logged
		log.debug("addTemplateUser() - JobRequest recieved");
		JobResponse jobResponse = new JobResponse();

		try {
			ManagementTemplate template = this.managementTemplateServiceAdapter.getManagementTemplate(request.requestObj.templateid);
			UIManagementTemplateUser user = request.requestObj;

			if (template.getIDRACconfig() != null && template.getIDRACconfig().getGroup() != null && !template.getIDRACconfig().getGroup().isEmpty()) {
				int lastUserIndex = 2;
				for (Group group : template.getIDRACconfig().getGroup()) {
					if (group.getGroupName().equals("cfgUserAdmin") && group.getAttribute() != null && !group.getAttribute().isEmpty()) {
						for (Attribute attribute : group.getAttribute()) {
							if (attribute.getAttributeName().equals("cfgUserAdminUserName")) {
								if (attribute.getCurrentValue() != null) {
									if (attribute.getCurrentValue().equals(user.username)) {
										return addInvalidRequestInfo("ManagementTemplate.addTemplateUser.DuplicateUser", null, null);
									}
								}
							} else if (attribute.getAttributeName().equals("cfgUserAdminIndex")) {
								if (attribute.getCurrentValue() != null) {
									// Each later group overwrites the value, so the last index in
									// list order wins, not the largest. A non-numeric value throws
									// and becomes a failure response.
									lastUserIndex = Integer.parseInt(attribute.getCurrentValue());
								}
							}
						}
					}
				}
				// Audit fields are cleared only on this path. A template with no iDRAC groups is
				// saved with them unchanged.
				template = initManagementTemplate(template);
				// getIDRACUserGroup stores lastUserIndex + 1 as the new user's index.
				template.getIDRACconfig().getGroup().add(getIDRACUserGroup(user, lastUserIndex));
			}

			// The template is saved whether or not a user was added, and the response lists only
			// the users parseTemplateUsersToJson shows.
			this.managementTemplateServiceAdapter.updateManagementTemplate(template);
			jobResponse.responseObj = parseTemplateUsersToJson(template);
		} catch (Throwable t) {
			log.error("addTemplateUser() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.debug("addTemplateUser() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Updates an iDRAC user found either by username or by an index equal to the posted id. break
	 * leaves only the attribute loop, so scanning continues through later groups and the last
	 * matching group is the one changed. If nothing matches, the template is saved unchanged and
	 * the current user list is returned.
	 */
	@RequestMapping(value = "managementtemplate/updatetemplateuser", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse updateTemplateUser(@RequestBody JobManagementTemplateUserRequest request) throws ServletException, IOException {
		// the request carries the user's password, so it is not logged
		log.debug("updateTemplateUser() - JobRequest recieved");
		JobResponse jobResponse = new JobResponse();

		try {
			ManagementTemplate template = this.managementTemplateServiceAdapter.getManagementTemplate(request.requestObj.templateid);
			UIManagementTemplateUser user = request.requestObj;

			if (template.getIDRACconfig() != null && template.getIDRACconfig().getGroup() != null && !template.getIDRACconfig().getGroup().isEmpty()) {
				Group found = null;
				for (Group group : template.getIDRACconfig().getGroup()) {
					if (group.getGroupName().equals("cfgUserAdmin") && group.getAttribute() != null && !group.getAttribute().isEmpty()) {
						for (Attribute attribute : group.getAttribute()) {
							if (attribute.getAttributeName().equals("cfgUserAdminUserName")) {
								if (attribute.getCurrentValue() != null) {
									if (attribute.getCurrentValue().equals(user.username)) {
										found = group;
										break;
									}
								}
							} else if (attribute.getAttributeName().equals("cfgUserAdminIndex")) {
								if (attribute.getCurrentValue() != null) {
									if (attribute.getCurrentValue().equals(user.id)) {
										found = group;
										break;
									}
								}
							}
						}
					}
				}
				if (found != null) {
					// Changes the matched group's attributes in place; that group belongs to the
					// template saved below.
					updateTemplateUsersFromJson(found, user);
				}
			}

			this.managementTemplateServiceAdapter.updateManagementTemplate(template);
			jobResponse.responseObj = parseTemplateUsersToJson(template);
		} catch (Throwable t) {
			log.error("updateTemplateUser() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.debug("updateTemplateUser() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Writes the posted user into a cfgUserAdmin group's attributes and ignores any other group.
	 * Booleans become "Enabled" or "Disabled", and the index is set to the posted id.
	 * cfgIpmiSerialPrivilege is not touched, so it keeps the value set when the user was added.
	 */
	private void updateTemplateUsersFromJson(Group group, UIManagementTemplateUser user) {
		if (group.getGroupName().equals("cfgUserAdmin") && group.getAttribute() != null && !group.getAttribute().isEmpty()) {
			for (Attribute attribute : group.getAttribute()) {
				if (attribute.getAttributeName().equals("cfgUserAdminUserName")) {
					attribute.setCurrentValue(user.username);
				} else if (attribute.getAttributeName().equals("cfgUserAdminPassword")) {
					// the placeholder means the password was left unchanged
					if (user.password != null && !user.password.equals("$PASSWORD$")) {
						attribute.setCurrentValue(user.password);
					}
				} else if (attribute.getAttributeName().equals("cfgUserAdminPrivilege")) {
					attribute.setCurrentValue(user.role);
				} else if (attribute.getAttributeName().equals("cfgUserAdminIpmiLanPrivilege")) {
					attribute.setCurrentValue(user.lan);
				} else if (attribute.getAttributeName().equals("cfgUserAdminEnable")) {
					if (user.state) {
						attribute.setCurrentValue("Enabled");
					} else {
						attribute.setCurrentValue("Disabled");
					}
				} else if (attribute.getAttributeName().equals("cfgUserAdminSolEnable")) {
					if (user.serialoverlan) {
						attribute.setCurrentValue("Enabled");
					} else {
						attribute.setCurrentValue("Disabled");
					}
				} else if (attribute.getAttributeName().equals("cfgUserAdminIndex")) {
					attribute.setCurrentValue(user.id);
				}
			}
		}
	}

	/**
	 * Removes the iDRAC user whose cfgUserAdminIndex equals the posted id. i counts every group,
	 * not only user groups, because it is used as a position in the full group list. Example:
	 * indexes 3, 4, 5 with id "4": lastIndex starts at 4, the group holding 5 is renumbered to 4,
	 * then the matched group is removed, leaving 3 and 4.
	 */
	@RequestMapping(value = "managementtemplate/removetemplateuser", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse removeTemplateUser(@RequestBody JobManagementTemplateUserRequest request) throws ServletException, IOException {
		// the request may carry the user's password, so it is not logged
		log.debug("removeTemplateUser() - JobRequest recieved");
		JobResponse jobResponse = new JobResponse();

		try {
			ManagementTemplate template = this.managementTemplateServiceAdapter.getManagementTemplate(request.requestObj.templateid);
			UIManagementTemplateUser user = request.requestObj;

			if (template.getIDRACconfig() != null && template.getIDRACconfig().getGroup() != null && !template.getIDRACconfig().getGroup().isEmpty()) {
				int lastIndex = 1;
				int remove = -1;
				int i = 0;
				boolean found = false;
				for (Group group : template.getIDRACconfig().getGroup()) {
					if (group.getGroupName().equals("cfgUserAdmin") && group.getAttribute() != null && !group.getAttribute().isEmpty()) {
						for (Attribute attribute : group.getAttribute()) {
							if (attribute.getAttributeName().equals("cfgUserAdminIndex")) {
								if (attribute.getCurrentValue() != null && attribute.getCurrentValue().equals(user.id)) {
									found = true;
									// Integer.parseInt runs only after the posted id has matched a
									// stored index, so a non-numeric id that matches throws and
									// ends in a failure response.
									lastIndex = Integer.parseInt(user.id);
									remove = i;
								} else if (found) {
									// renumber the users following the removed one
									attribute.setCurrentValue(Integer.toString(lastIndex));
									lastIndex++;
								}
							}
						}
					}
					i++;
				}
				if (found) {
					// Removed after the loop so the list is not changed while it is being
					// iterated. remove(int) takes the position, not the group object.
					template.getIDRACconfig().getGroup().remove(remove);
				}
			}

			this.managementTemplateServiceAdapter.updateManagementTemplate(template);
			jobResponse.responseObj = parseTemplateUsersToJson(template);
		} catch (Throwable t) {
			log.error("removeTemplateUser() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.debug("removeTemplateUser() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Builds the UI user list from every cfgUserAdmin group, reading each attribute by name.
	 * Passwords are never sent out: both password fields get the placeholder that the update path
	 * treats as unchanged. Only users with an index above 2 are returned. current is not reset
	 * between groups, so a group without an index attribute is judged by the previous group's
	 * index.
	 */
	private List<UIManagementTemplateUser> parseTemplateUsersToJson(ManagementTemplate template) {
		List<UIManagementTemplateUser> userList = new ArrayList<UIManagementTemplateUser>();

		if (template != null && template.getIDRACconfig() != null) {
			if (template.getIDRACconfig().getGroup() != null && !template.getIDRACconfig().getGroup().isEmpty()) {
				int current = 0;
				for (Group group : template.getIDRACconfig().getGroup()) {
					if (group.getGroupName().equals("cfgUserAdmin") && group.getAttribute() != null && !group.getAttribute().isEmpty()) {
						UIManagementTemplateUser user = new UIManagementTemplateUser();
						for (Attribute attribute : group.getAttribute()) {
							if (attribute.getAttributeName().equals("cfgUserAdminUserName")) {
								if (attribute.getCurrentValue() != null) {
									user.username = attribute.getCurrentValue();
								}
							} else if (attribute.getAttributeName().equals("cfgUserAdminPassword")) {
								user.password = "$PASSWORD$";
								user.confirmpassword = "$PASSWORD$";
							} else if (attribute.getAttributeName().equals("cfgUserAdminPrivilege")) {
								if (attribute.getCurrentValue() != null) {
									user.role = attribute.getCurrentValue();
								}
							} else if (attribute.getAttributeName().equals("cfgUserAdminIpmiLanPrivilege")) {
								if (attribute.getCurrentValue() != null) {
									user.lan = attribute.getCurrentValue();
								}
							} else if (attribute.getAttributeName().equals("cfgUserAdminEnable")) {
								if (attribute.getCurrentValue() != null) {
									if (attribute.getCurrentValue().equals("Enabled")) {
										user.state = true;
									} else {
										user.state = false;
									}
								}
							} else if (attribute.getAttributeName().equals("cfgUserAdminSolEnable")) {
								if (attribute.getCurrentValue() != null) {
									if (attribute.getCurrentValue().equals("Enabled")) {
										user.serialoverlan = true;
									} else {
										user.serialoverlan = false;
									}
								}
							} else if (attribute.getAttributeName().equals("cfgUserAdminIndex")) {
								if (attribute.getCurrentValue() != null) {
									user.id = attribute.getCurrentValue();
									// A non-numeric index throws NumberFormatException, which
									// fails the calling handler.
									current = Integer.parseInt(user.id);
								}
							}
						}

						// ignore first two users
						if (current > 2) {
							userList.add(user);
						}
					}
				}
			}
		}
		return userList;
	}

	/**
	 * Clears the four audit fields in place and returns the same instance, so calls can be
	 * chained.
	 */
	private ManagementTemplate initManagementTemplate(ManagementTemplate template) {
		template.setCreatedBy(null);
		template.setDateCreated(null);
		template.setLastModifiedBy(null);
		template.setDateModified(null);

		return template;
	}

	/**
	 * Builds a complete cfgUserAdmin group for a new iDRAC user. It holds the attributes the read
	 * and update paths look up by name, plus cfgIpmiSerialPrivilege, which is fixed to
	 * "Administrator". The possible-value lists and length limits are declared metadata only;
	 * nothing here checks the user's values against them.
	 */
	private Group getIDRACUserGroup(UIManagementTemplateUser user, int index) {

		Group group = new Group();
		group.setGroupName("cfgUserAdmin");
		group.setDisplayName("Users");
		group.setEnableIdrac(false);

		Attribute attribute = new Attribute();
		attribute.setAttributeName("cfgUserAdminUserName");
		attribute.setDisplayName("User Name");
		attribute.setIsReadOnly(true);
		attribute.setIsIP(false);
		// The user name is also written as the default value, and the attribute is flagged
		// read-only in the metadata.
		attribute.setCurrentValue(user.username);
		attribute.setDefaultValue(user.username);
		CharsPossibleValuesType charValues = new CharsPossibleValuesType();
		charValues.setMinLength("0");
		charValues.setMsaxLength("16");
		attribute.setStringPossibleValues(charValues);
		group.getAttribute().add(attribute);

		attribute = new Attribute();
		attribute.setAttributeName("cfgUserAdminPassword");
		attribute.setDisplayName("Password");
		attribute.setIsReadOnly(false);
		attribute.setIsIP(false);
		// The password is stored exactly as posted. The placeholder check applies only when a user
		// is updated.
		attribute.setCurrentValue(user.password);
		charValues = new CharsPossibleValuesType();
		charValues.setMinLength("0");
		charValues.setMsaxLength("20");
		attribute.setStringPossibleValues(charValues);
		group.getAttribute().add(attribute);

		attribute = new Attribute();
		attribute.setAttributeName("cfgUserAdminPrivilege");
		attribute.setDisplayName("iDRAC");
		ValueRange range = new ValueRange();
		range.getValue().add("Administrator");
		range.getValue().add("Operator");
		range.getValue().add("ReadOnly");
		range.getValue().add("None");
		attribute.setPossibleValues(range);
		attribute.setIsReadOnly(false);
		attribute.setIsIP(false);
		attribute.setCurrentValue(user.role);
		group.getAttribute().add(attribute);

		attribute = new Attribute();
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
		attribute.setCurrentValue(user.lan);
		attribute.setDefaultValue("User");
		group.getAttribute().add(attribute);

		attribute = new Attribute();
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
		group.getAttribute().add(attribute);

		attribute = new Attribute();
		attribute.setAttributeName("cfgUserAdminEnable");
		attribute.setDisplayName("State");
		range = new ValueRange();
		range.getValue().add("Disabled");
		range.getValue().add("Enabled");
		attribute.setPossibleValues(range);
		attribute.setIsReadOnly(false);
		attribute.setIsIP(false);
		if (user.state) {
			attribute.setCurrentValue("Enabled");
		} else {
			attribute.setCurrentValue("Disabled");
		}
		attribute.setDefaultValue("Disabled");
		group.getAttribute().add(attribute);

		attribute = new Attribute();
		attribute.setAttributeName("cfgUserAdminSolEnable");
		attribute.setDisplayName("Serial Over LAN");
		range = new ValueRange();
		range.getValue().add("Disabled");
		range.getValue().add("Enabled");
		attribute.setPossibleValues(range);
		attribute.setIsReadOnly(false);
		attribute.setIsIP(false);
		if (user.serialoverlan) {
			attribute.setCurrentValue("Enabled");
		} else {
			attribute.setCurrentValue("Disabled");
		}
		attribute.setDefaultValue("Disabled");
		group.getAttribute().add(attribute);

		attribute = new Attribute();
		attribute.setAttributeName("cfgUserAdminIndex");
		attribute.setDisplayName("User ID");
		attribute.setIsReadOnly(true);
		attribute.setIsIP(false);
		// Called with 3 from addTemplateUser, this stores "4". The bounds 1 to 16 are declared
		// metadata and are not enforced here.
		attribute.setCurrentValue(Integer.toString(index + 1));
		NumericPossibleValuesType nums = new NumericPossibleValuesType();
		nums.setLowerBound("1");
		nums.setUpperBound("16");
		attribute.setIntegerPossibleValues(nums);
		group.getAttribute().add(attribute);

		return group;
	}

	@RequestMapping(value = "managementtemplate/reapplytemplate", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse reapplyTemplate(@RequestBody JobIDRequest request) throws ServletException, IOException {
		return addInvalidRequestInfo("error.ControllerCallHasNotBeenImplemented", null, null);
	}

	/**
	 * Returns a fixed list of four system profiles. The ids are constants; only the labels come
	 * from the message source, looked up in the server's default locale rather than the caller's.
	 */
	@RequestMapping(value = "managementtemplate/getsystemprofiles", method = RequestMethod.GET)
	public @ResponseBody
	JobResponse getSystemProfiles() throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();

		List<UISystemProfile> responseObj = new ArrayList<UISystemProfile>();
		responseObj.add(new UISystemProfile("PerfPerWattOptimizedDapc", context.getMessage("SystemProfile.ActivePowerController", null, Locale
				.getDefault())));
		responseObj.add(new UISystemProfile("PerfPerWattOptimizedOs", context.getMessage("SystemProfile.OSControl", null, Locale.getDefault())));
		responseObj.add(new UISystemProfile("PerfOptimized", context.getMessage("SystemProfile.MaxPerformance", null, Locale.getDefault())));
		responseObj.add(new UISystemProfile("DenseCfgOptimized", context.getMessage("SystemProfile.DenseConfigurationOptomized", null, Locale.getDefault())));

		jobResponse.responseObj = responseObj;
		log.debug("getSystemProfiles() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Maps DHCP to "dhcp" and STATIC to "static". NONE, null and any other constant all give
	 * "existing".
	 */
	private String getNetworkConfigTypeToJson(NetworkConfigType type) {
		String network = "existing";

		if (type != null) {
			switch (type) {
			case DHCP:
				network = "dhcp";
				break;
			case STATIC:
				network = "static";
				break;
			case NONE:
				network = "existing";
				break;
			default:
				break;
			}
		}

		return network;
	}

	/**
	 * Case-sensitive reverse of the mapping above: only "dhcp" and "static" are recognised, so
	 * "existing", "DHCP" and null all give NONE.
	 */
	private NetworkConfigType getNetworkConfigTypeFromJson(String type) {
		NetworkConfigType network = NetworkConfigType.NONE;

		if (type != null) {
			if (type.equals("dhcp")) {
				network = NetworkConfigType.DHCP;
			} else if (type.equals("static")) {
				network = NetworkConfigType.STATIC;
			}
		}

		return network;
	}

	/**
	 * Adds a chassis controller user, creating the chassis data and user container first if
	 * missing. Usernames must be unique; a duplicate returns an invalid-request response before
	 * anything is saved. The id is the posted one if given; otherwise it is one more than the last
	 * user's id in list order, so ids 1, 2, 5 give 6. The role is parsed as the integer privilege
	 * key, so a non-numeric role fails the request.
	 */
	@RequestMapping(value = "managementtemplate/addcmctemplateuser", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse addCMCTemplateUser(@RequestBody JobManagementTemplateUserRequest request) throws ServletException, IOException {
		// the request carries the user's password, so it is not logged
		log.debug("addCMCTemplateUser() - JobRequest recieved");
		JobResponse jobResponse = new JobResponse();

		try {
			ManagementTemplate template = this.managementTemplateServiceAdapter.getManagementTemplate(request.requestObj.templateid);
			UIManagementTemplateUser user = request.requestObj;

			if (template.getChassisTemplateData() == null) {
				template.setChassisTemplateData(new ChassisControllerTemplateData());
			}
			if (template.getChassisTemplateData().getChassisUsers() == null) {
				template.getChassisTemplateData().setChassisUsers(new ChassisUsers());
			}

			if (template.getChassisTemplateData().getChassisUsers() != null) {
				ChassisUsers users = template.getChassisTemplateData().getChassisUsers();
				int userid = 0;

				if (users.getChassisUser() != null && !users.getChassisUser().isEmpty()) {
					for (ChassisUser tempUser : users.getChassisUser()) {
						if (tempUser.getUserName().equals(user.username)) {
							return addInvalidRequestInfo("ManagementTemplate.addCMCTemplateUser.DuplicateUser", null, null);
						}
						// Keeps the last id seen in list order, not the largest.
						userid = tempUser.getUserID();
					}
				}
				ChassisUser newUser = new ChassisUser();
				if (request.requestObj.id != null) {
					newUser.setUserID(Integer.parseInt(user.id));
				} else {
					newUser.setUserID(userid + 1);
				}
				newUser.setUserName(user.username);
				newUser.setPassword(user.password);
				newUser.setPriviledge(Integer.parseInt(user.role));
				newUser.setEnableUser(user.enabled);

				users.getChassisUser().add(newUser);
			}

			this.managementTemplateServiceAdapter.updateManagementTemplate(template);
			// Unlike the other user handlers, this one builds the response from a fresh read of
			// the stored template after the update.
			template = this.managementTemplateServiceAdapter.getManagementTemplate(template.getId());

			jobResponse.responseObj = parseCMCTemplateUsersToJson(template);
		} catch (Throwable t) {
			log.error("addCMCTemplateUser() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.debug("addCMCTemplateUser() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Lists every chassis user with no index filtering, unlike the iDRAC list. Ids and privileges
	 * become strings, and passwords are replaced by the placeholder that the update handler treats
	 * as unchanged.
	 */
	private List<UIManagementTemplateUser> parseCMCTemplateUsersToJson(ManagementTemplate template) {
		List<UIManagementTemplateUser> userList = new ArrayList<UIManagementTemplateUser>();

		if (template != null && template.getChassisTemplateData() != null) {
			ChassisControllerTemplateData tempData = template.getChassisTemplateData();
			if (tempData.getChassisUsers() != null) {
				if (tempData.getChassisUsers().getChassisUser() != null && !tempData.getChassisUsers().getChassisUser().isEmpty()) {
					for (ChassisUser tempUser : tempData.getChassisUsers().getChassisUser()) {
						UIManagementTemplateUser user = new UIManagementTemplateUser();
						user.id = Integer.toString(tempUser.getUserID());
						if (tempUser.getUserName() != null) {
							user.username = tempUser.getUserName();
						}
						user.password = "$PASSWORD$";
						user.confirmpassword = "$PASSWORD$";

						user.role = Integer.toString(tempUser.getPriviledge());
						user.enabled = tempUser.isEnableUser();

						userList.add(user);
					}
				}
			}
		}
		return userList;
	}

	/**
	 * Updates the first chassis user whose id equals the posted id, or whose name equals the
	 * posted username; break stops at the first match. The posted id is parsed for each entry, so
	 * a missing or non-numeric id throws NumberFormatException and ends in a failure response.
	 * Missing chassis data also fails inside the try. With no match the template is saved
	 * unchanged.
	 */
	@RequestMapping(value = "managementtemplate/updatecmctemplateuser", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse updateCMCTemplateUser(@RequestBody JobManagementTemplateUserRequest request) throws ServletException, IOException {
		// the request carries the user's password, so it is not logged
		log.debug("updateCMCTemplateUser() - JobRequest recieved");
		JobResponse jobResponse = new JobResponse();

		try {
			ManagementTemplate template = this.managementTemplateServiceAdapter.getManagementTemplate(request.requestObj.templateid);
			UIManagementTemplateUser user = request.requestObj;

			if (template.getChassisTemplateData().getChassisUsers() != null) {
				ChassisUsers users = template.getChassisTemplateData().getChassisUsers();
				if (users.getChassisUser() != null && !users.getChassisUser().isEmpty()) {
					boolean found = false;
					for (ChassisUser tempUser : users.getChassisUser()) {
						if (tempUser.getUserID() == Integer.parseInt(user.id)) {
							found = true;
						} else if (tempUser.getUserName() != null && tempUser.getUserName().equals(user.username)) {
							found = true;
						}
						if (found) {
							if (request.requestObj.id != null) {
								tempUser.setUserID(Integer.parseInt(user.id));
							}
							tempUser.setUserName(user.username);
							// A null password, or the placeholder from
							// parseCMCTemplateUsersToJson, keeps the stored password.
							if (user.password != null && !user.password.equals("$PASSWORD$")) {
								tempUser.setPassword(user.password);
							}
							tempUser.setPriviledge(Integer.parseInt(user.role));
							tempUser.setEnableUser(user.enabled);

							break;
						}
					}
				}
			}

			this.managementTemplateServiceAdapter.updateManagementTemplate(template);
			jobResponse.responseObj = parseCMCTemplateUsersToJson(template);
		} catch (Throwable t) {
			log.error("updateCMCTemplateUser() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.debug("updateCMCTemplateUser() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Removes the first chassis user whose id equals the posted id. i counts the entries before
	 * the match, so remove(int) drops the user by position, and the list is changed only after the
	 * loop ends. With no match the template is saved unchanged. A missing or non-numeric id fails
	 * in Integer.parseInt.
	 */
	@RequestMapping(value = "managementtemplate/removecmctemplateuser", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse removeCMCTemplateUser(@RequestBody JobManagementTemplateUserRequest request) throws ServletException, IOException {
		// the request may carry the user's password, so it is not logged
		log.debug("removeCMCTemplateUser() - JobRequest recieved");
		JobResponse jobResponse = new JobResponse();

		try {
			ManagementTemplate template = this.managementTemplateServiceAdapter.getManagementTemplate(request.requestObj.templateid);
			UIManagementTemplateUser user = request.requestObj;

			if (template.getChassisTemplateData().getChassisUsers() != null) {
				ChassisUsers users = template.getChassisTemplateData().getChassisUsers();
				if (users.getChassisUser() != null && !users.getChassisUser().isEmpty()) {
					boolean found = false;
					int i = 0;
					for (ChassisUser tempUser : users.getChassisUser()) {
						if (tempUser.getUserID() == Integer.parseInt(user.id)) {
							found = true;
							break;
						}

						i++;
					}
					if (found) {
						users.getChassisUser().remove(i);
					}
				}
			}

			this.managementTemplateServiceAdapter.updateManagementTemplate(template);
			jobResponse.responseObj = parseCMCTemplateUsersToJson(template);
		} catch (Throwable t) {
			log.error("removeCMCTemplateUser() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.debug("removeCMCTemplateUser() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Lists fabric purposes. Each item's value is the enum's value() text and its label is a
	 * localised name from MappingUtils.
	 */
	@RequestMapping(value = "managementtemplate/getfabricpurposes", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getFabricPurposes(@RequestBody JobRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		List<UIListItem> responseObj = new ArrayList<UIListItem>();
		try {
			List<FabricPurposeData> result = this.infrastructureDeviceServiceAdater.getFabricPurposeList();
			if (result != null && !result.isEmpty()) {
				for (FabricPurposeData fabric : result) {
					responseObj.add(new UIListItem(fabric.getValue().value(), MappingUtils.getFabricPurposeName(fabric, this.context)));
				}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getFabricPurposes() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		log.debug("getFabricPurposes() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * Lists every READY template in one page: offset 0, limit 9999, most recently updated first.
	 * Posted criteria are only echoed back; they do not change the query, and no total count is
	 * written into them.
	 */
	@RequestMapping(value = "managementtemplate/getreadymanagementtemplatesummaries", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getReadyManagementTemplateSummaries(@RequestBody JobRequest request) throws ServletException, IOException {
		log.debug("getReadyManagementTemplateSummaries() - JobRequest recieved with following " + request.toJSON());
		JobResponse jobResponse = new JobResponse();
		List<UIManagementTemplateSummary> responseObj = new ArrayList<UIManagementTemplateSummary>();

		try {
			TemplatePagination pagination = new TemplatePagination();
			pagination.setOffset(0);
			pagination.setLimit(9999);
			pagination.setSortBy(TemplateSortField.UPDATED_DATE);
			pagination.setAscending(false);

			ManagementBriefTemplateList result = this.managementTemplateServiceAdapter.getAllManagementBriefTemplates(TemplateStatus.READY, pagination);
			if (result != null && result.getManagementBriefTemplate() != null && !result.getManagementBriefTemplate().isEmpty()) {
				for (ManagementBriefTemplate template : result.getManagementBriefTemplate()) {
					responseObj.add(MappingUtils.parseManagementTemplateSummaryToJson(template, this.context));
				}
			}
			jobResponse.responseObj = responseObj;
		} catch (Throwable t) {
			log.error("getReadyManagementTemplateSummaries() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		jobResponse.criteriaObj = request.criteriaObj;
		log.debug("getReadyManagementTemplateSummaries() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}
}
