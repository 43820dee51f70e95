/*
 * Serves the hardware-profile HTTP endpoints by translating between the UI request and response
 * models and the backend web-service profile objects, reached through a synchronous and an
 * asynchronous adapter. The read paths (list all, get by id, and the poll result) turn a backend
 * Profile into a UI tree: BIOS categories with nested dependent settings, BIOS, UEFI and
 * hard-drive boot sequences, and RAID controllers with their virtual disks, hot spares and
 * physical disks. The save path reloads the stored Profile by id, overlays the edited UI values
 * onto it, and sends it back as an edit. Creation is asynchronous: one endpoint submits the
 * request and returns a job id, and the client then polls another endpoint with that id until a
 * result appears in TejasUIAsyncJobContainer. Service faults are turned into a JobResponse by
 * addFailureResponseInfo rather than thrown.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.HardwareProfileAdapter;
import com.selnenia.clarity.sdk.ui.adapter.HardwareProfileAsyncAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.ErrorObj;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UIBiosSettings;
import com.selnenia.clarity.sdk.ui.model.UIBootSequence;
import com.selnenia.clarity.sdk.ui.model.UIBootSettings;
import com.selnenia.clarity.sdk.ui.model.UIGenericCategory;
import com.selnenia.clarity.sdk.ui.model.UIGenericSetting;
import com.selnenia.clarity.sdk.ui.model.UIGenericSettingOption;
import com.selnenia.clarity.sdk.ui.model.UIHardWareProfileJobRequest;
import com.selnenia.clarity.sdk.ui.model.UIHardWareProfileRequestID;
import com.selnenia.clarity.sdk.ui.model.UIHardwareProfile;
import com.selnenia.clarity.sdk.ui.model.UIHardwareProfileDeleteRequest;
import com.selnenia.clarity.sdk.ui.model.UIHardwareProfileInventory;
import com.selnenia.clarity.sdk.ui.model.UIHardwareProfileRequest;
import com.selnenia.clarity.sdk.ui.model.UIHardwareProfileStarter;
import com.selnenia.clarity.sdk.ui.model.UIHardwareProfileStarterRequest;
import com.selnenia.clarity.sdk.ui.model.UIIDRACSettings;
import com.selnenia.clarity.sdk.ui.model.UIIDracNetwork;
import com.selnenia.clarity.sdk.ui.model.UIIDracUser;
import com.selnenia.clarity.sdk.ui.model.UIIScsiSettings;
import com.selnenia.clarity.sdk.ui.model.UINicCnaAdapter;
import com.selnenia.clarity.sdk.ui.model.UINicCnaPartition;
import com.selnenia.clarity.sdk.ui.model.UINicCnaPort;
import com.selnenia.clarity.sdk.ui.model.UINicCnaSettings;
import com.selnenia.clarity.sdk.ui.model.UINicSettings;
import com.selnenia.clarity.sdk.ui.model.UIRaidConfig;
import com.selnenia.clarity.sdk.ui.model.UIRaidController;
import com.selnenia.clarity.sdk.ui.model.UIRaidHotspare;
import com.selnenia.clarity.sdk.ui.model.UIRaidPhysicalDisk;
import com.selnenia.clarity.sdk.ui.model.UIRaidVirtualDisk;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.HardDrives;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootSourcesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ChildAttributeDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.CreateProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DHSStrategy;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DedicatedHotSpareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.PhysicalDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Profile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ReferenceiDRACDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.SimpleProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ValueLevelSettings;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ValueType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.service.client.SpectreFaultMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.xml.ws.Response;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Class responsible for hardware profile apis
 */
@Controller
public class HardwareProfileController extends BaseController {

	private static final Logger log = Logger.getLogger(HardwareProfileController.class);

	/**
	 * The constant names are sent to the UI as the setting's type string: populateGenericOption
	 * picks select when the attribute has possible values and text otherwise.
	 */
	private enum OptionsTypeEnum {
		label, text, select
	}

	private String NO_RAID = "No RAID";
	/**
	 * Synchronous backend calls: find, edit, delete, list all and get by id.
	 */
	@Autowired
	HardwareProfileAdapter hardwareProfileAdapter;

	/**
	 * Asynchronous backend calls; createProfile returns a job id string that the client later
	 * passes to gethardwareprofileinventory.
	 */
	@Autowired
	HardwareProfileAsyncAdapter harewareProfileAsynAdapter;

	/**
	 * Despite the path, this saves edits to an existing profile and needs the id of a stored
	 * profile. The id is parsed outside the try, so a null or non-numeric id throws
	 * NumberFormatException out of the method instead of producing an error response.
	 */
	@RequestMapping(value = "/hardwareprofile/createhardwareprofile", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse createHardwareProfile(@RequestBody UIHardwareProfileRequest request) {
		log.debug("enter createHardwareProfile");
		UIHardwareProfile uiHardwareProfile = request.requestObj;
		JobResponse jobResponse = new JobResponse();
		// On success the UI profile is echoed back unchanged; on a service fault the whole
		// response is replaced and this object is dropped.
		jobResponse.responseObj = uiHardwareProfile;
		// Ids of zero or below go to the error branch, for example "0" or "-5".
		if (Long.valueOf(uiHardwareProfile.id) > 0) {
			try {
				FindProfile findProfile = new FindProfile();
				findProfile.setProfileID(Long.valueOf(uiHardwareProfile.id));

				// The stored profile is fetched first so that the UI values overlay it. Fields the
				// UI does not carry, such as ids, dates and the reference server, keep their
				// stored values.
				FindProfileResponse findProfileResponse = hardwareProfileAdapter.findProfile(findProfile);

				Profile profile = findProfileResponse.getProfile();

				log.debug("got the hardware profile from back end");
				log.debug("Values from UI -dedicatedHotSpareStrategy=" + uiHardwareProfile.dedicatedHotSpareStrategy
						+ ":: numberofDHSInASingleVD=" + uiHardwareProfile.numberofDHSInASingleVD);
				// This mutates the fetched Profile in place; the same object is then wrapped in
				// EditProfile.
				populateHardwareProfileFromUIObject(profile, uiHardwareProfile);

				EditProfile editProfile = new EditProfile();

				editProfile.setProfile(profile);

				hardwareProfileAdapter.editProfile(editProfile);
				log.debug("Saving of hardware profile done");

			} catch (SpectreFaultClientException e) {
				log.debug("got exception while calling Webservice for saving Params" + e.getStackTrace());
				// addFailureResponseInfo builds a new response, so responseObj is no longer the
				// echoed profile.
				jobResponse = addFailureResponseInfo(e);
			}
		} else {
			// In this branch responseObj still holds the UI profile set above, alongside the error
			// message.
			jobResponse.errorObj = new ErrorObj();
			jobResponse.errorObj.errorMessage = "Hardware profile ID is missing";
		}
		log.debug("Exit createHardwareProfile");

		return jobResponse;
	}

	/**
	 * Every failure is caught as Throwable, including a non-numeric id or a missing requestObj.
	 * responseObj becomes true only after the backend call returns.
	 */
	@RequestMapping(value = "/hardwareprofile/deletehardwareprofile", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse deleteHardwareProfile(@RequestBody UIHardwareProfileDeleteRequest request) {
		JobResponse jobResponse = new JobResponse();
		try {
			log.debug("deleteHardwareProfile deleting profile with id:" + request.requestObj.id);
			DeleteProfile deleteProfile = new DeleteProfile();
			long profileId = Long.valueOf(request.requestObj.id);
			deleteProfile.setProfileID(profileId);
			hardwareProfileAdapter.deleteProfile(deleteProfile);
			log.info("deleteHardwareProfile() - Profile succesfully deleted with id " + profileId);
			jobResponse.responseObj = true;
		} catch (Throwable t) {
			log.error("deleteHardwareProfile() - Exception from service call", t);
			 jobResponse = addFailureResponseInfo(t);
		}
		log.debug("deleteHardwareProfile() - JobResponse sent with following" + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Each backend Profile is converted separately. responseObj is assigned after the catch, so a
	 * failure response still carries the profiles already converted: with three profiles where the
	 * second fails, the failure response holds only the first.
	 */
	@RequestMapping(value = "/hardwareprofile/getallhardwareprofiles", method = RequestMethod.GET)
	@ResponseBody
	public JobResponse getHardwareProfiles() {
		log.debug("getHardwareProfiles() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<UIHardwareProfile> responseObj = new ArrayList<>();
		try {
			List<Profile> listProfiles = hardwareProfileAdapter.GetAllHardwareProfiles();
			log.debug("getHardwareProfiles() - Recieved " + listProfiles.size() + " profiles from webservices");
			for (Profile hw : listProfiles) {
				UIHardwareProfile profile = new UIHardwareProfile();
				convertHardwareProfileToUIObject(hw, profile);
				responseObj.add(profile);
			}
		} catch (Throwable t) {
			log.error("getHardwareProfiles() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		// This line also runs after a failure and overwrites whatever responseObj
		// addFailureResponseInfo set.
		jobResponse.responseObj = responseObj;
		return jobResponse;
	}

	/**
	 * Packs the poll result. The starter holds the reference IP, name and description, and the
	 * profile is converted in full.
	 */
	private UIHardwareProfileInventory convertToUIObject(final Profile profile,
			final UIHardwareProfileStarter hardwareProfileStarter) {
		log.info("Entering the method convertToUIObject()");
		UIHardwareProfileInventory hpi = new UIHardwareProfileInventory();
		hpi.hardwareProfileStarter = hardwareProfileStarter;
		final UIHardwareProfile uiHardwareProfile = new UIHardwareProfile();
		hpi.hardwareProfile = uiHardwareProfile;
		convertHardwareProfileToUIObject(profile, uiHardwareProfile);
		log.info("Exiting the method convertToUIObject()");
		return hpi;
	}

	/**
	 * Copies backend profile fields into the UI model. BIOS and boot-order details are read only
	 * when present. NIC/CNA and iDRAC flags are always false here.
	 */
	private void convertHardwareProfileToUIObject(final Profile profile, final UIHardwareProfile uiHardwareProfile) {
		log.info("Enteing the method convertHardwareProfileToUIObject()");

		// Every profile passed here must carry a reference server, because getIDRACIP is called on
		// it below without a null check.
		uiHardwareProfile.id = String.valueOf(profile.getProfileID());
		uiHardwareProfile.name = profile.getName();
		uiHardwareProfile.description = profile.getDescription();
		uiHardwareProfile.dateCreated = String.valueOf(profile.getDateCreated());
		uiHardwareProfile.dateModified = String.valueOf(profile.getDateModified());
		uiHardwareProfile.lastModifiedBy = profile.getLastModifiedBy();
		if (profile.getBiosAttributeDetails() != null) {
			uiHardwareProfile.biosSettingsSelected = profile.getBiosAttributeDetails().isIncludeBiosInProfile();
			uiHardwareProfile.biosSettingsContinueOnError = profile.getBiosAttributeDetails().isContinueOnError();
		}
		if (profile.getBootOrderDetails() != null) {
			uiHardwareProfile.bootSettingsSelected = profile.getBootOrderDetails().isIncludeBootOrderInProfile();
		}
		uiHardwareProfile.niccnaSettingsSelected = false;
		uiHardwareProfile.niccnaSettingsContinueOnError = false;
		uiHardwareProfile.idracSettingsSelected = false;
		uiHardwareProfile.referenceServerIdracIp = profile.getReferenceServer().getIDRACIP();
		if (profile.getBiosAttributeDetails() != null) {
			// populateUIBiosAttributes removes entries from the backend attribute list while it
			// builds the UI tree. After this call the Profile's BIOS attribute list is empty, so
			// this Profile must not be sent back to the backend afterwards.
			uiHardwareProfile.biosSettings = populateUIBiosAttributes(profile.getBiosAttributeDetails());
		}
		if (profile.getBootOrderDetails() != null) {
			uiHardwareProfile.bootSettings = populateBootDetails(profile.getBootOrderDetails());
		}
		if (profile.getRaidTopology() != null) {
			uiHardwareProfile.raidSettingsSelected = profile.getRaidTopology().isIncludeRaidInProfile();
			// The dedicated-hot-spare count is copied only when a strategy is stored. Otherwise
			// the strategy is reported as DEFAULT and the count keeps the UI object's default.
			if (profile.getRaidTopology().getCurrentDHSStrategy() != null) {
				uiHardwareProfile.numberofDHSInASingleVD = profile.getRaidTopology().getNumberofDHSInASingleVD();
				uiHardwareProfile.dedicatedHotSpareStrategy = profile.getRaidTopology().getCurrentDHSStrategy()
						.value();
			} else {
				uiHardwareProfile.dedicatedHotSpareStrategy = DHSStrategy.DEFAULT.value();
			}
			uiHardwareProfile.raidConfig = populateRaidConfig(profile.getRaidTopology());
		}

		// No values are copied from the backend config. The UI gets a skeleton with one empty
		// user, one network category holding one empty setting, and one NIC adapter with one port
		// and one partition that has empty iSCSI and NIC settings.
		if (profile.getIDRACconfig() != null) {
			uiHardwareProfile.iDRACSettings = new UIIDRACSettings();
			uiHardwareProfile.iDRACSettings.users = new ArrayList<>();
			uiHardwareProfile.iDRACSettings.users.add(new UIIDracUser());
			uiHardwareProfile.iDRACSettings.network = new UIIDracNetwork();
			uiHardwareProfile.iDRACSettings.network = new UIIDracNetwork();
			UIGenericCategory uiGenericCategory = new UIGenericCategory();
			UIGenericSetting uiGenericSetting = new UIGenericSetting();
			uiGenericCategory.settings = new ArrayList<>();
			uiGenericCategory.settings.add(uiGenericSetting);
			uiHardwareProfile.iDRACSettings.network.categories = new ArrayList<>();
			uiHardwareProfile.iDRACSettings.network.categories.add(uiGenericCategory);

			// The NIC/CNA skeleton is built only under the same condition, when the profile has
			// the reference controller config.
			uiHardwareProfile.nicCnaSettings = new UINicCnaSettings();
			uiHardwareProfile.nicCnaSettings.adapters = new ArrayList<>();
			UINicCnaAdapter nicAdapter = new UINicCnaAdapter();
			nicAdapter.ports = new ArrayList<>();
			UINicCnaPort port = new UINicCnaPort();
			port.partitions = new ArrayList<>();
			UINicCnaPartition partition = new UINicCnaPartition();
			partition.iScsiSettings = new UIIScsiSettings();
			partition.nicSettings = new UINicSettings();
			port.partitions.add(partition);
			nicAdapter.ports.add(port);
			uiHardwareProfile.nicCnaSettings.adapters.add(nicAdapter);

		}
		log.info("Exiting the method convertHardwareProfileToUIObject()");
	}

	/**
	 * The backend list is consumed from the front. Each pass takes and removes the head attribute,
	 * and opens a new category whenever its group name differs from the previous attribute's.
	 * Groups A, A, B, A therefore give three categories, A, B and a second A with the same id.
	 * attributeMap holds the settings added directly to a category, keyed by attribute name, so
	 * later dependent attributes can find their parent. Listed children are removed from the list
	 * by populateChildAttribute, so the loop never sees them again.
	 */
	private UIBiosSettings populateUIBiosAttributes(final BiosAttributeDetail biosAttributeDetails) {
		log.info("Entering the method populateUIBiosAttributes()");
		log.info("In UI Bios Attributes: ");
		final UIBiosSettings uiBiosSettings = new UIBiosSettings();
		uiBiosSettings.id = "biosSetting";
		final Map<String, UIGenericSetting> attributeMap = new HashMap<>();
		String currentGroupName = "";
		// This stays null until the first group change creates a category; populateGenericSettings
		// adds to whichever category is current.
		UIGenericCategory uiGenericCategory = null;
		final List<BiosAttribute> biosAttributeList = biosAttributeDetails.getBiosAttributes();
		log.info("In UI Bios Attributes: " + biosAttributeList.size());
		// The iterator is recreated each pass because child attributes are removed from the list meanwhile
		for (Iterator<BiosAttribute> biosIterator = biosAttributeList.iterator(); biosIterator
				.hasNext(); biosIterator = biosAttributeList.iterator()) {
			BiosAttribute biosAttribute = biosIterator.next();
			// The head is removed before its children are searched, so the scan in
			// populateChildAttribute cannot match the attribute itself. The loop stops once the
			// list is empty.
			biosIterator.remove();
			if (!(biosAttribute.getGroupName().equals(currentGroupName))) {
				// Creating a UI Generic category
				currentGroupName = biosAttribute.getGroupName();
				uiGenericCategory = new UIGenericCategory();
				populateGenericCategory(uiBiosSettings, biosAttribute, uiGenericCategory);
			}
			log.info("Populate Generic settings: ");
			// The shrinking list and the shared map are passed down so that children can be
			// removed and parents looked up.
			populateGenericSettings(biosAttribute, uiGenericCategory, biosAttributeList, attributeMap);
			final List<ChildAttributeDetails> childAttributes = biosAttribute.getChildren();
			List<String> childNames = new ArrayList<String>();
			for (ChildAttributeDetails child : childAttributes) {
				childNames.add(child.getAttributeName());
			}

		}
		log.info("Exiting the method populateUIBiosAttributes()");
		return uiBiosSettings;
	}

	/**
	 * Only attributes without dependency data go straight into the category and into attributeMap.
	 * A dependent attribute is nested under a parent found in the map by name. If no parent is in
	 * the map yet, it appears nowhere in the output: for example, when its parent comes later in
	 * the list or is itself dependent. Dependent settings are never put into the map, so no
	 * attribute can be nested under a dependent one.
	 */
	private void populateGenericSettings(final BiosAttribute biosAttribute, final UIGenericCategory uiGenericCategory,
			final List<BiosAttribute> biosAttributeList, Map<String, UIGenericSetting> attributeMap) {
		log.info("Entering populating generic settings: ");
		final UIGenericSetting uiGenericSetting = new UIGenericSetting();
		if (biosAttribute.getDependencyData() == null) {
			uiGenericCategory.addGenericSettings(uiGenericSetting);
			attributeMap.put(biosAttribute.getAttributeName(), uiGenericSetting);
		}
		log.info("In populating generic settings for the Attribute with value: " + biosAttribute.getCurrentValue());
		uiGenericSetting.id = biosAttribute.getAttributeName();
		uiGenericSetting.name = biosAttribute.getDisplayName();
		log.info("ID: " + uiGenericSetting.id + " and NAME: " + uiGenericSetting.name);
		populateGenericOption(biosAttribute, uiGenericSetting);
		// isEditable is the inverse of the backend read-only flag; populateGenericOption also sets
		// readonly, but only when a current value exists.
		uiGenericSetting.isEditable = !(biosAttribute.isIsReadOnly());
		final List<ChildAttributeDetails> childAttributes = biosAttribute.getChildren();
		List<String> childNames = new ArrayList<String>();
		String parent = null;
		String parentVal = null;
		// Attribute-level settings take precedence; value-level settings are examined only when
		// the attribute-level settings are null.
		if (biosAttribute.getDependencyData() != null) {
			log.info("Dependency data: " + biosAttribute.getDependencyData().toString());
			if (biosAttribute.getDependencyData().getAttributeLevelSettings() != null) {
				log.info("Attribute Level in Depedency Data not null: ");
				if (biosAttribute.getDependencyData().getAttributeLevelSettings().getBiosSetting() != null) {
					log.info("Bios setting in Attribute level not null: ");
					log.info("current attribute" + biosAttribute.getAttributeName());
					// Only the first BIOS setting named in the attribute-level dependency is used
					// as the parent; an empty list there throws IndexOutOfBoundsException.
					parent = biosAttribute.getDependencyData().getAttributeLevelSettings().getBiosSetting().get(0)
							.getName();
					log.info("current attribute: " + biosAttribute.getAttributeName() + "  parent name: " + parent);
					UIGenericSetting parentSetting = attributeMap.get(parent);
					if (parentSetting != null) {
						parentSetting.subSettings.add(uiGenericSetting);
						log.info(
								"ATTR- Setting: " + parentSetting.name + " as Parent for: " + uiGenericSetting.name);
					}
				}
			} else if (biosAttribute.getDependencyData().getValueLevelSettings() != null) {
				log.info("Value Level Dependency is not null in: " + biosAttribute.getAttributeName());
				// Each value-level entry is looked up on its own, so one dependent setting can be
				// added under several parents, once for each entry whose first named setting is in
				// the map.
				for (ValueLevelSettings valSettings : biosAttribute.getDependencyData().getValueLevelSettings()) {
					log.info("Value Level is: " + valSettings.getBiosSetting().get(0).getName());
					parentVal = valSettings.getBiosSetting().get(0).getName();
					UIGenericSetting parentSetting = attributeMap.get(parentVal);
					log.info("Obtained value for the key: " + parentVal + " from Map is: " + parentSetting);
					if (parentSetting != null) {
						parentSetting.subSettings.add(uiGenericSetting);
						log.info(
								"VAL- Setting: " + parentSetting.name + " as Parent for: " + uiGenericSetting.name);
						log.info("Value level Parent attributes size: " + parentSetting.subSettings.size());
					}

				}
			}
		}

		for (ChildAttributeDetails child : childAttributes) {
			log.info("Attribute: " + biosAttribute.getAttributeName() + " has children");
			childNames.add(child.getAttributeName());
		}
		// The listed children are looked up only within the same group, case-insensitively, and
		// are removed from the remaining list.
		populateChildAttribute(childNames, biosAttributeList, biosAttribute.getGroupName(), uiGenericSetting);
		log.info("Exiting populating generic settings: ");
	}

	/**
	 * The current value becomes the selected option: its raw value is the option id and its
	 * display value is the option value. Without a current value an empty option is set instead.
	 * The possible values become the option list. For example, possible values Enabled and
	 * Disabled give two options and type "select", while none give type "text".
	 */
	private void populateGenericOption(final BiosAttribute biosAttribute, final UIGenericSetting uiGenericSetting) {
		log.info("Populating the generic options for the Attribute: " + biosAttribute.getAttributeName());
		if (biosAttribute.getCurrentValue() != null) {
			final UIGenericSettingOption uiGenericSettingOption = new UIGenericSettingOption();
			uiGenericSettingOption.id = biosAttribute.getCurrentValue().getValue();
			uiGenericSettingOption.value = biosAttribute.getCurrentValue().getDisplayValue();
			uiGenericSetting.value = uiGenericSettingOption;
		} else {
			final UIGenericSettingOption uiGenericSettingOption = new UIGenericSettingOption();
			uiGenericSetting.value = uiGenericSettingOption;
		}
		// readonly is written only when a current value exists; otherwise it keeps the UI object's
		// default.
		if (biosAttribute.getCurrentValue() != null) {
			uiGenericSetting.readonly = biosAttribute.isIsReadOnly();
		}
		final List<ValueType> possibleValues = biosAttribute.getPossibleValues();
		if (possibleValues != null && possibleValues.size() > 0) {
			for (ValueType valueType : possibleValues) {
				final UIGenericSettingOption uiGenericSettingOption = new UIGenericSettingOption();
				uiGenericSetting.addOptions(uiGenericSettingOption);
				uiGenericSettingOption.id = valueType.getValue();
				uiGenericSettingOption.value = valueType.getDisplayValue();
			}
			uiGenericSetting.type = OptionsTypeEnum.select.toString();
		} else {
			uiGenericSetting.type = OptionsTypeEnum.text.toString();
		}

		log.info("UI Generic Setting successfully set for: " + uiGenericSetting.id + " having name as: "
				+ uiGenericSetting.name);
	}

	private void populateGenericCategory(final UIBiosSettings uiBiosSettings, final BiosAttribute biosAttribute,
			final UIGenericCategory uiGenericCategory) {
		log.info("Entering the method populateGenericCategory()");
		// The category is added to the settings as soon as it is created, before any settings are
		// placed in it.
		uiBiosSettings.addCategor(uiGenericCategory);
		uiGenericCategory.name = biosAttribute.getGroupName();
		// The id is the group name because updateBiosAttributes matches the category id against
		// each backend attribute's group name when saving.
		uiGenericCategory.id = biosAttribute.getGroupName();
		log.info("Exiting the method populateGenericCategory()");
	}

	/**
	 * Scans the remaining attributes for ones in the same group whose names appear in childNames.
	 * Each match becomes a subsetting with its options, but dependency data is not processed and
	 * the match is not recorded in attributeMap. Matches are removed through the iterator, which
	 * is the removal the outer loop in populateUIBiosAttributes relies on. A listed child in
	 * another group is left in the list and later becomes a top-level setting of its own group.
	 */
	private void populateChildAttribute(final List<String> childNames, final List<BiosAttribute> biosAttributeList,
			final String currentGroupName, final UIGenericSetting uiGenericSetting) {
		for (final Iterator<BiosAttribute> biosIterator = biosAttributeList.iterator(); biosIterator.hasNext();) {
			final BiosAttribute biosAttr = biosIterator.next();
			if (biosAttr.getGroupName().equalsIgnoreCase(currentGroupName)
					&& childNames.contains(biosAttr.getAttributeName())) {
				// Generic setting for child attribute
				final UIGenericSetting ui = new UIGenericSetting();
				ui.name = biosAttr.getDisplayName();
				ui.id = biosAttr.getAttributeName();
				ui.isEditable = !(biosAttr.isIsReadOnly());
				populateGenericOption(biosAttr, ui);
				uiGenericSetting.subSettings.add(ui);
				biosIterator.remove();
			}
		}

	}

	// Raid config
	private UIRaidConfig populateRaidConfig(final RaidTopology raidTopology) {
		// The temporary UIHardwareProfile only holds the new config; the caller attaches the
		// returned config to its own profile.
		final UIHardwareProfile uiHardwareProfile = new UIHardwareProfile();
		uiHardwareProfile.raidConfig = new UIRaidConfig();
		uiHardwareProfile.raidConfig.controllers = new ArrayList<UIRaidController>();
		populateControllersInfo(raidTopology, uiHardwareProfile.raidConfig.controllers);
		return uiHardwareProfile.raidConfig;
	}

	private void populateControllersInfo(final RaidTopology raidTopology,
			final List<UIRaidController> controllers) {
		final List<ControllerInfo> cntrlInfos = raidTopology.getCtrlInfo();
		for (final ControllerInfo cntrlInfo : cntrlInfos) {
			final UIRaidController uiRaidController = new UIRaidController();
			// Counts are sent to the UI as strings; the global hot-spare count is set only when
			// the backend list is non-null.
			uiRaidController.physicalDiskCount = String.valueOf(cntrlInfo.getPdCount());
			if (cntrlInfo.getGHInfo() != null) {
				uiRaidController.globalHotSpareCount = String.valueOf(cntrlInfo.getGHInfo().size());
			}
			uiRaidController.name = cntrlInfo.getControllerName();
			if (cntrlInfo != null && !StringUtils.isEmpty(cntrlInfo.getControllerLocation())) {
				// The location must be a decimal integer string; any other non-empty text throws
				// NumberFormatException.
				uiRaidController.location = Integer.parseInt(cntrlInfo.getControllerLocation());
			}
			uiRaidController.securityStatus = cntrlInfo.getSecurityStatus();
			uiRaidController.virtualDisks = new ArrayList<UIRaidVirtualDisk>();
			populatePhysicalDisk(uiRaidController.virtualDisks, cntrlInfo);
			// A controller is built in full but kept only if it has a non-empty name.
			if (StringUtils.isNotEmpty(cntrlInfo.getControllerName())) {
				controllers.add(uiRaidController);
			}
		}

	}

	/**
	 * Despite the name, this builds the controller's virtual disks, each with its dedicated hot
	 * spares and physical disks.
	 */
	private void populatePhysicalDisk(final List<UIRaidVirtualDisk> virtualDisks,
			final ControllerInfo cntrlInfo) {
		for (final VirtualDiskInfo vd : cntrlInfo.getVDInfo()) {
			final UIRaidVirtualDisk uiRaidVD = new UIRaidVirtualDisk();
			uiRaidVD.name = vd.getVirtualDiskName();
			if (vd != null) {
				uiRaidVD.level = vd.getRaidLevel();
			}
			if (vd.getSize() != null) {
				uiRaidVD.size = vd.getSize().longValue();
			}
			// The disk is added before its lists are assigned. The list holds the same object, so
			// the hot spares and physical disks filled in below still show up in it.
			if (StringUtils.isNotEmpty(vd.getVirtualDiskName())) {
				virtualDisks.add(uiRaidVD);
			}
			uiRaidVD.dedicatedHotSpares = new ArrayList<UIRaidHotspare>();
			// Dedicated hot spares
			final UIRaidHotspare spare = new UIRaidHotspare();
			final List<DedicatedHotSpareInfo> dhList = vd.getDHInfo();
			populateHotSpare(dhList, uiRaidVD.dedicatedHotSpares);
			uiRaidVD.physicalDisks = new ArrayList<UIRaidPhysicalDisk>();
			populatePhysicalDiskInfo(uiRaidVD.physicalDisks, vd.getPDInfo());
		}
	}

	private void populateHotSpare(final List<DedicatedHotSpareInfo> dhList,
			final List<UIRaidHotspare> hotspares) {
		for (final DedicatedHotSpareInfo dh : dhList) {
			final UIRaidHotspare spare = new UIRaidHotspare();
			// The spare id is the backend fully qualified device descriptor; spares with an empty
			// name are skipped.
			spare.id = dh.getFullfqdd();
			spare.name = dh.getName();
			if (StringUtils.isNotEmpty(dh.getName())) {
				hotspares.add(spare);
			}
		}
	}

	private void populatePhysicalDiskInfo(final List<UIRaidPhysicalDisk> physicalDisks,
			final List<PhysicalDiskInfo> pdInfo) {
		for (final PhysicalDiskInfo pd : pdInfo) {
			final UIRaidPhysicalDisk uiPD = new UIRaidPhysicalDisk();
			uiPD.mediaType = pd.getMediaType();
			uiPD.name = pd.getName();
			uiPD.protocol = pd.getProtocol();
			// Physical disks with an empty name are dropped.
			if (StringUtils.isNotEmpty(pd.getName())) {
				physicalDisks.add(uiPD);
			}
		}

	}

	/**
	 * Each section is overlaid only when the UI sent it, and the stored profile is assumed to
	 * already have the matching BIOS, boot and RAID sections to write into. lastModifiedBy always
	 * comes from the logged-in user, not from the UI.
	 */
	private void populateHardwareProfileFromUIObject(final Profile profile,
			final UIHardwareProfile uiHardwareProfile) {
		profile.setName(uiHardwareProfile.name);
		profile.setDescription(uiHardwareProfile.description);
		profile.setLastModifiedBy(getUsername());
		if (uiHardwareProfile.biosSettings != null) {
			// The stored detail object is modified in place; setting it back on the profile
			// re-sets the same object.
			final BiosAttributeDetail biosAttributeDetail = profile.getBiosAttributeDetails();
			populateBiosAttributes(uiHardwareProfile.biosSettings, biosAttributeDetail);
			biosAttributeDetail.setContinueOnError(uiHardwareProfile.biosSettingsContinueOnError);
			biosAttributeDetail.setIncludeBiosInProfile(uiHardwareProfile.biosSettingsSelected);
			profile.setBiosAttributeDetails(biosAttributeDetail);

		}
		if (uiHardwareProfile.bootSettings != null) {
			final BootOrderDetails bootOrderDetails = profile.getBootOrderDetails();
			bootOrderDetails.setCurrentBootMode(uiHardwareProfile.bootSettings.mode);
			bootOrderDetails.setIncludeBootOrderInProfile(uiHardwareProfile.bootSettingsSelected);
			// The boolean becomes the strings "Enabled" or "Disabled", which populateBootDetails
			// reads back case-insensitively when loading.
			if (uiHardwareProfile.bootSettings.retry) {
				bootOrderDetails.getBootSequenceRetry().setCurrentValue("Enabled");
			} else {
				bootOrderDetails.getBootSequenceRetry().setCurrentValue("Disabled");
			}
			populateBootDetailsFromUI(uiHardwareProfile.bootSettings, bootOrderDetails);

		}

		// Only the include flag, the hot-spare count and the strategy are written back; the
		// controller and disk tree from the UI is not. "Custom" in any letter case selects CUSTOM.
		// Anything else, including null, selects DEFAULT: "custom" gives CUSTOM, while "Default"
		// or "xyz" give DEFAULT.
		if (uiHardwareProfile.raidConfig != null) {
			profile.getRaidTopology().setIncludeRaidInProfile(uiHardwareProfile.raidSettingsSelected);
			profile.getRaidTopology().setNumberofDHSInASingleVD(uiHardwareProfile.numberofDHSInASingleVD);
			if (uiHardwareProfile.dedicatedHotSpareStrategy != null) {
				if (uiHardwareProfile.dedicatedHotSpareStrategy.equalsIgnoreCase("Custom")) {
					profile.getRaidTopology().setCurrentDHSStrategy(DHSStrategy.CUSTOM);
				} else {
					profile.getRaidTopology().setCurrentDHSStrategy(DHSStrategy.DEFAULT);
				}
			} else {
				profile.getRaidTopology().setCurrentDHSStrategy(DHSStrategy.DEFAULT);
			}

		}

		if (uiHardwareProfile.iDRACSettings != null) {
		}

	}

	/**
	 * Hard drives are matched by instance id, and BIOS and UEFI sources by name, ignoring case.
	 * Each match gets the UI order written back as a string into currentSequence. Backend sources
	 * with no matching UI entry keep their stored sequence.
	 */
	private void populateBootDetailsFromUI(final UIBootSettings bootSettings,
			final BootOrderDetails bootOrderDetails) {
		final UIBootSequence biosBootSequence = bootSettings.biosBootSequence;
		final UIBootSequence hardDriveSequence = bootSettings.hardDriveSequences;
		final UIBootSequence uefiBootSequence = bootSettings.uefiBootSequence;

		final com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources biosBootSources = getBootModeByTye(
				bootOrderDetails, "BIOS");
		final com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources uefiBootSources = getBootModeByTye(
				bootOrderDetails, "UEFI");

		// Hard drives are updated unconditionally, so when the backend has hard drives the UI must
		// send a hard-drive sequence with a list.
		polutateHardwareSeqFromUI(hardDriveSequence, bootOrderDetails);
		if (biosBootSources != null) {
			polutateBIOSSeqFromUI(biosBootSequence, biosBootSources);
		}
		if (uefiBootSources != null) {
			polutateUEFISeqFromUI(uefiBootSequence, uefiBootSources);
		}
	}

	/**
	 * Every UI entry is compared with every backend source. A UI entry named "NIC.1" with order 2
	 * sets currentSequence to "2" on each source named "nic.1"; two backend sources with that name
	 * both get "2".
	 */
	private void polutateUEFISeqFromUI(final UIBootSequence biosBootSequence,
			final com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources uefiBootSources) {
		for (final UIBootSequence bSeq : biosBootSequence.sequences) {
			for (final BootSourcesType bootSrcType : uefiBootSources.getBootSource()) {
				if (bSeq.name.equalsIgnoreCase(bootSrcType.getName())) {
					log.info("debugging  : bSeq name " + bSeq.name + " current Sequnce will be changed");
					bootSrcType.setCurrentSequence(String.valueOf(bSeq.order));
				}
			}
		}
	}

	/**
	 * This mirrors the UEFI version for the BIOS boot sources.
	 */
	private void polutateBIOSSeqFromUI(final UIBootSequence biosBootSequence,
			final com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources biosBootSources) {
		for (final UIBootSequence bSeq : biosBootSequence.sequences) {
			for (final BootSourcesType bootSrcType : biosBootSources.getBootSource()) {
				if (bSeq.name.equalsIgnoreCase(bootSrcType.getName())) {
					log.info("debugging  : bSeq name " + bSeq.name + " current Sequnce will be changed");
					bootSrcType.setCurrentSequence(String.valueOf(bSeq.order));
				}
			}
		}
	}

	private void polutateHardwareSeqFromUI(final UIBootSequence hardDriveSequence,
			final BootOrderDetails bootOrderDetails) {
		final HardDrives hardDrives = bootOrderDetails.getHardDrives();
		if (hardDrives != null) {
			for (BootSourcesType hd : hardDrives.getHardDrive()) {
				for (UIBootSequence hSeq : hardDriveSequence.sequences) {
					// The instance id is the key here, because populateHardDriveSequence copies it
					// into each UI entry's id.
					if (hd.getInstanceId().equalsIgnoreCase(hSeq.id)) {
						hd.setCurrentSequence(String.valueOf(hSeq.order));
					}
				}
			}
		}
	}

	/**
	 * Returns the sources of the first boot-mode entry whose mode matches case-insensitively, or
	 * null when there is none. The boot-modes wrapper must be non-null.
	 */
	private com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources getBootModeByTye(
			final BootOrderDetails bootOrderDetails, final String mode) {
		final List<BootSourcesByBootMode> bootSourcesByBootModes = bootOrderDetails.getBootSourcesByBootModes()
				.getBootSourcesByBootMode();
		for (final BootSourcesByBootMode bootSourcesByBootMode : bootSourcesByBootModes) {
			if (bootSourcesByBootMode.getBootMode().equalsIgnoreCase(mode)) {
				return bootSourcesByBootMode.getBootSources();
			}
		}
		return null;
	}

	/**
	 * Walks every category, each top-level setting and one level of subsettings. Settings nested
	 * deeper are not written back. Each call rescans the whole backend list, so the cost grows
	 * with the number of settings multiplied by the number of attributes.
	 */
	private void populateBiosAttributes(final UIBiosSettings uiBiosSettings,
			final BiosAttributeDetail biosAttributeDetail) {

		for (final UIGenericCategory uiGenericCategory : uiBiosSettings.categories) {
			for (final UIGenericSetting uiGenericSetting : uiGenericCategory.settings) {
				updateBiosAttributes(uiGenericCategory, uiGenericSetting, biosAttributeDetail);
				List<UIGenericSetting> childAttributes = uiGenericSetting.subSettings;
				for (UIGenericSetting uiSetting : childAttributes) {
					updateBiosAttributes(uiGenericCategory, uiSetting, biosAttributeDetail);
				}
			}
		}
	}

	/**
	 * The group and attribute name must both match exactly, case-sensitive. If the stored
	 * attribute has no current value, one is created using the UI option's value text as both raw
	 * and display value. Otherwise the option id becomes the raw value and its value text the
	 * display value, so the UI setting must carry a value object in that case. The read-only flag
	 * is always rewritten as the inverse of isEditable.
	 */
	private void updateBiosAttributes(final UIGenericCategory uiGenericCategory,
			final UIGenericSetting uiGenericSetting, final BiosAttributeDetail biosAttributeDetail) {
		for (final BiosAttribute biosAttribute : biosAttributeDetail.getBiosAttributes()) {
			if (uiGenericCategory.id.equals(biosAttribute.getGroupName())
					&& uiGenericSetting.id.equals(biosAttribute.getAttributeName())) {
				if (biosAttribute.getCurrentValue() == null) {
					if (uiGenericSetting.value != null) {
						final ValueType value = new ValueType();
						value.setValue(uiGenericSetting.value.value);
						value.setDisplayValue(uiGenericSetting.value.value);
						biosAttribute.setCurrentValue(value);
					}
				} else {
					biosAttribute.getCurrentValue().setValue(uiGenericSetting.value.id);
					biosAttribute.getCurrentValue().setDisplayValue(uiGenericSetting.value.value);
				}
				biosAttribute.setIsReadOnly(!(uiGenericSetting.isEditable));
			}
		}
	}

	/**
	 * webservice call to inventry
	 */
	@RequestMapping(value = "/hardwareprofile/createhardwareprofileinventory", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse createHWPInventrory(@RequestBody UIHardwareProfileStarterRequest request) throws Exception {
		// Builds the create request from the starter form and submits it asynchronously. The job
		// id goes back to the client, which polls gethardwareprofileinventory with it. Only
		// SpectreFaultClientException is turned into a failure response; anything else propagates,
		// as the throws clause allows.
		log.debug("hardware profile create request from ref server");

		long startTime = System.currentTimeMillis();

		final UIHardwareProfileStarter hardwareProfileStarter = request.requestObj;
		JobResponse jobResponse = new JobResponse();
		SimpleProfile simpleProfile = new SimpleProfile();
		ReferenceiDRACDetail referenceiDRACDetail = new ReferenceiDRACDetail();
		referenceiDRACDetail.setIDRACIP(hardwareProfileStarter.ip);
		simpleProfile.setReferenceServer(referenceiDRACDetail);
		simpleProfile.setName(hardwareProfileStarter.name);
		simpleProfile.setDescription(hardwareProfileStarter.description);
		simpleProfile.setVmmServerAddress("scvmm.com");
		simpleProfile.setIncludeBiosInProfile(hardwareProfileStarter.biosSettingsSelected);
		simpleProfile.setContinueOnError(hardwareProfileStarter.biosSettingsContinueOnError);
		simpleProfile.setIncludeBootOrderInProfile(hardwareProfileStarter.bootSettingsSelected);
		simpleProfile.setIncludeRaidInProfile(hardwareProfileStarter.raidSettingsSelected);
		simpleProfile.setNumberofDHSInASingleVD(hardwareProfileStarter.numberofDHSInASingleVD);
		// The strategy must be non-null here; "Custom" in any case selects CUSTOM, anything else
		// selects DEFAULT.
		if (hardwareProfileStarter.dedicatedHotSpareStrategy.equalsIgnoreCase("Custom")) {
			simpleProfile.setCurrentDHSStrategy(DHSStrategy.CUSTOM);
		} else {
			simpleProfile.setCurrentDHSStrategy(DHSStrategy.DEFAULT);
		}
		CreateProfile createProfile = new CreateProfile();
		createProfile.setProfile(simpleProfile);
		try {
			// The returned string is the job key that TejasUIAsyncJobContainer is later queried
			// with.
			String id = harewareProfileAsynAdapter.createProfile(createProfile);
			jobResponse.responseObj = id;
			log.debug("hardware profile created sucessfully with id:" + id);
		} catch (SpectreFaultClientException e) {
			log.debug("got exception while calling Webservice for saving Params" + e.getStackTrace());
			log.error("got exception while calling Webservice for saving Params" + e.getMessage());

			jobResponse = addFailureResponseInfo(e);
		}

		log.debug("Exit createHWPInventrory");
		// The elapsed milliseconds cover only submitting the job, not the profile creation itself.
		long endtime = System.currentTimeMillis();
		log.info(" total time for execution " + (endtime - startTime));
		return jobResponse;
	}

	/**
	 * polling for create profile result
	 */
	@RequestMapping(value = "/hardwareprofile/gethardwareprofileinventory", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getHardwareProfileInventory(@RequestBody UIHardWareProfileJobRequest request)
			throws InterruptedException {
		// A poll that finds no finished job still returns a normal response: responseCode 0 with a
		// null responseObj. The client tells "still running" apart from "done" by whether
		// responseObj is null.
		String jobId = request.requestObj.id;
		log.info("polling for Job request  " + jobId);
		JobResponse jobResponse = new JobResponse();
		UIHardwareProfileInventory uiObject = new UIHardwareProfileInventory();

		// A null Response means the job has no result yet and is reported as in progress.
		Response res = TejasUIAsyncJobContainer.getResponse(jobId);
		if (res == null) {
			log.info(" create hardware profile is in progress.");
			jobResponse.responseObj = null;
			jobResponse.responseCode = 0;
		} else { // Create profile is done
			log.info(" create hardware profile is done. Retriving the result");
			try {
				log.info("before retrieving the repsonse");
				// get() waits on the completed Response. A failed backend call surfaces as an
				// ExecutionException, and a result of any other type than FindProfileResponse
				// fails the cast and is handled by the Throwable branch.
				FindProfileResponse hwp = (FindProfileResponse) res.get();
				log.info("before retrieving the profile");
				Profile profile = hwp.getProfile();
				UIHardwareProfileStarter hardwareProfileStarter = new UIHardwareProfileStarter();
				// The starter is rebuilt from the stored profile, so only its reference IP, name
				// and description are filled.
				populateHardwareStarterObject(profile, hardwareProfileStarter);
				uiObject = convertToUIObject(profile, hardwareProfileStarter);
				jobResponse.responseObj = uiObject;
				jobResponse.responseCode = 0;
				log.info(" got profile creted from backend" + hwp.getProfile().getDescription() + " name "
						+ hwp.getProfile().getName());
			} catch (ExecutionException e) {
				log.error(" error while creating hardware profile : " + e.getCause());
				e.printStackTrace();
				log.error("getHardwareProfileInventory() - Exception from service call", e);
				// A SpectreFaultMsg cause has its fault info mapped; any other cause gets a
				// generic failure response.
				if (e.getCause() instanceof SpectreFaultMsg) {
					SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg) e.getCause();
					jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
				} else {
					jobResponse = addFailureResponseInfo(e);
				}
			} catch (Throwable t) {
				t.printStackTrace();
				log.error("getHardwareProfileInventory() - Exception from service call", t);
				jobResponse = addFailureResponseInfo(t);
			}

		}
		return jobResponse;
	}

	/**
	 * Copies just three fields; the starter's settings flags keep their defaults.
	 */
	private void populateHardwareStarterObject(Profile profile,
			UIHardwareProfileStarter hardwareProfileStarter) {
		log.info("Entering method populateHardwareStarterObject()");
		hardwareProfileStarter.ip = profile.getReferenceServer().getIDRACIP();
		hardwareProfileStarter.name = profile.getName();
		hardwareProfileStarter.description = profile.getDescription();
		log.info("Exiting method populateHardwareStarterObject()");

	}

	private UIBootSettings populateBootDetails(final BootOrderDetails bootOrderDetails) {
		log.info(" population BootDetails");
		UIBootSettings uiBootSetting = new UIBootSettings();
		// When the backend has no hard drives, the returned sequence's list is left unset.
		uiBootSetting.hardDriveSequences = populateHardDriveSequence(bootOrderDetails.getHardDrives());
		uiBootSetting.mode = bootOrderDetails.getCurrentBootMode();
		// Retry is true only when the retry object exists and its value equals "Enabled" ignoring
		// case; otherwise it is false.
		if (bootOrderDetails.getBootSequenceRetry() != null
				&& bootOrderDetails.getBootSequenceRetry().getCurrentValue().equalsIgnoreCase("Enabled")) {
			uiBootSetting.retry = true;
		} else {
			uiBootSetting.retry = false;
		}
		if (bootOrderDetails.getBootSequenceRetry() != null) {
			log.info("checking retry value" + bootOrderDetails.getBootSequenceRetry().getCurrentValue() + " and boolean is "
					+ Boolean.getBoolean(bootOrderDetails.getBootSequenceRetry().getCurrentValue()));
		}
		// populate BIOS and UEFI boot sequence
		uiBootSetting.biosBootSequence = populateBiosSequence(bootOrderDetails);
		// BIOS and UEFI sequences are built separately from the same boot-mode list by matching
		// the mode name.
		uiBootSetting.uefiBootSequence = populateUEFISequence(bootOrderDetails);
		return uiBootSetting;
	}

	/**
	 * Collects the sources of every entry whose mode is UEFI, ignoring case. currentSequence must
	 * be a decimal string: "3" becomes order 3, and saving writes String.valueOf(3), so it
	 * round-trips to "3". A null or non-numeric value throws NumberFormatException. No id is set,
	 * which is why saving matches these entries by name.
	 */
	private UIBootSequence populateUEFISequence(final BootOrderDetails bootOrderDetails) {
		final List<BootSourcesByBootMode> bootModes = bootOrderDetails.getBootSourcesByBootModes()
				.getBootSourcesByBootMode();
		UIBootSequence uiBootSequence = new UIBootSequence();
		uiBootSequence.sequences = new ArrayList<UIBootSequence>();
		for (final BootSourcesByBootMode bootMode : bootModes) {
			if (bootMode.getBootMode().equalsIgnoreCase("UEFI")) {
				log.info(" population BootDetails information");
				final BootSources bSrc = bootMode.getBootSources();
				final List<BootSourcesType> bSrcTypes = bSrc.getBootSource();
				for (BootSourcesType type : bSrcTypes) {
					UIBootSequence uiBootSeq = new UIBootSequence();
					uiBootSeq.order = Integer.parseInt(type.getCurrentSequence());
					uiBootSeq.type = type.getType();
					uiBootSeq.name = type.getName();
					uiBootSeq.enabled = type.isEnabled();
					uiBootSequence.sequences.add(uiBootSeq);
				}
			}
		}
		return uiBootSequence;
	}

	/**
	 * This mirrors populateUEFISequence for entries whose mode is BIOS, with the same parsing rule
	 * for currentSequence.
	 */
	private UIBootSequence populateBiosSequence(final BootOrderDetails bootOrderDetails) {
		final List<BootSourcesByBootMode> bootModes = bootOrderDetails.getBootSourcesByBootModes()
				.getBootSourcesByBootMode();
		UIBootSequence uiBootSequence = new UIBootSequence();
		uiBootSequence.sequences = new ArrayList<UIBootSequence>();
		for (final BootSourcesByBootMode bootMode : bootModes) {
			if (bootMode.getBootMode().equalsIgnoreCase("BIOS")) {
				log.info(" population BootDetails information");
				final BootSources bSrc = bootMode.getBootSources();
				final List<BootSourcesType> bSrcTypes = bSrc.getBootSource();
				for (BootSourcesType type : bSrcTypes) {
					UIBootSequence uiBootSeq = new UIBootSequence();
					uiBootSeq.order = Integer.parseInt(type.getCurrentSequence());
					uiBootSeq.type = type.getType();
					uiBootSeq.name = type.getName();
					uiBootSeq.enabled = type.isEnabled();
					uiBootSequence.sequences.add(uiBootSeq);
				}
			}
		}
		return uiBootSequence;
	}

	private UIBootSequence populateHardDriveSequence(final HardDrives hardDrives) {
		// The temporary UIBootSettings only holds the sequence being built; the caller keeps only
		// the returned sequence.
		UIBootSettings uiBootSetting = new UIBootSettings();
		uiBootSetting.hardDriveSequences = new UIBootSequence();
		if (hardDrives != null) {
			final List<BootSourcesType> drives = hardDrives.getHardDrive();
			uiBootSetting.hardDriveSequences.sequences = new ArrayList<UIBootSequence>();
			for (BootSourcesType hardDrive : drives) {
				UIBootSequence seq = new UIBootSequence();
				// The instance id is kept as the UI id so that saving can match each drive back by
				// it.
				seq.id = hardDrive.getInstanceId();
				seq.name = hardDrive.getName();
				seq.enabled = hardDrive.isEnabled();
				seq.type = hardDrive.getType();
				// The sequence is parsed as an int, with the same NumberFormatException rule as
				// the boot-mode sequences.
				seq.order = Integer.parseInt(hardDrive.getCurrentSequence());
				uiBootSetting.hardDriveSequences.sequences.add(seq);
			}
		}
		return uiBootSetting.hardDriveSequences;
	}

	/**
	 * Looks up one profile and converts it fully. Any failure of the service call or the
	 * conversion is caught as Throwable and becomes a failure response.
	 */
	@RequestMapping(value = "/hardwareprofile/gethardwareprofilebyid", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getHardwareProfileById(@RequestBody UIHardWareProfileRequestID request) {
		log.debug("getHardwareProfileById() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		String hwProfileId = request.requestObj.id;
		FindProfile findProfile = new FindProfile();
		// With an empty id the request is sent without a profile id. A non-numeric id throws
		// NumberFormatException here, before the try, so it is not turned into a failure response.
		if (StringUtils.isNotEmpty(hwProfileId)) {
			findProfile.setProfileID(Long.parseLong(hwProfileId));
		}
		try {
			Profile profile = hardwareProfileAdapter.GetHardwareProfileById(findProfile);
			log.debug("getHardwareProfileById() - Recieved " + profile.getProfileID() + " and name "
					+ profile.getName() + " profile from webservices");
			UIHardwareProfile uiProfile = new UIHardwareProfile();
			convertHardwareProfileToUIObject(profile, uiProfile);

			jobResponse.responseObj = uiProfile;
		} catch (Throwable t) {
			log.error("getHardwareProfileById() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		return jobResponse;

	}

}
