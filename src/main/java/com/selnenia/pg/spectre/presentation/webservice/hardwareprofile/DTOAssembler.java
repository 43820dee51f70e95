/*
 * Converts hardware profiles in both directions between the persisted entity and the web-service
 * model, using static methods that share no state beyond the logger. On the way in, scalar fields
 * are copied, and the boot order, iDRAC, BIOS and RAID sections are each serialized to an XML
 * string on a single HardwareProfileConfigDetails. On the way out, each non-blank string is parsed
 * back into its model object. Further helpers build a placeholder profile that carries only a RAID
 * section, a RAID session descriptor, and the template and task lists for deployment-template
 * responses. BIOS XML failures, and RAID serialization failures in the placeholder path, surface
 * as RuntimeSpectreException.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile;

import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeploymentTemplates;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.IDRACModelTypes;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.IDRACconfig;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Profile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ReferenceDefaultActionType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ReferenceiDRACDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.SimpleProfile;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Translates Domain objects of Hardware Profile to DTO and vise versa.
 */
public class DTOAssembler {

	private static final Logger log = Logger.getLogger(DTOAssembler.class);

	/**
	 * Both wsProfile and its name must be non-null, because the name is trimmed without a check.
	 * The update date is always set to the current time, and the creation date is set to it only
	 * when the client sends none.
	 */
	public static HardwareProfile convertProfile2HardwareProfile (Profile wsProfile) {
		log.info ("Convert wsProfile to HardwareProfile entity.");
		HardwareProfile profile = new HardwareProfile ();
		HardwareProfileConfigDetails configDetails = new HardwareProfileConfigDetails ();
		profile.setCreationDate ( (null != wsProfile.getDateCreated ()) ? wsProfile.getDateCreated ().toGregorianCalendar ().getTime () : new Date ());
		profile.setDescription (wsProfile.getDescription ());
		profile.setHardProfileId (new Long (wsProfile.getProfileID ()));
		// For example, "  Web  Tier\t1 " becomes "Web Tier 1", so names that differ only in
		// spacing are stored identically.
		profile.setName (wsProfile.getName ().trim ().replaceAll ("\\s+", " ")); // collapse runs of whitespace into a single space
		profile.setUpdatedBy (wsProfile.getLastModifiedBy ());
		profile.setVmmServerAddress (wsProfile.getVmmServerAddress ());
		profile.setUpdateDate (new Date ());
		if (null != wsProfile.getReferenceServer ()) {
			profile.setReferenceIDracIP (wsProfile.getReferenceServer ().getIDRACIP ());
			profile.setReferenceServerIPOrHostName (wsProfile.getReferenceServer ().getHostIPOrName ());
			profile.setServiceTag (wsProfile.getReferenceServer ().getServiceTag ());
			// A missing iDRAC model is stored as an empty string, which the reverse conversion
			// reads back as ENTERPRISE.
			profile.setIdracModel ((null != wsProfile.getReferenceServer ().getIDRACModel ()) ? wsProfile.getReferenceServer ().getIDRACModel ().value () : "");
		}
		if (null != wsProfile.getDefaultAction ()) {
			// The enum constant's name is stored, not its XML value.
			profile.setProfileDefaultAction (wsProfile.getDefaultAction ().name ());
		}
		// BootOrderDetails
		if (wsProfile.getBootOrderDetails () != null) {
			BootOrderDetails bootOrderDetails = wsProfile.getBootOrderDetails ();
			// Boot order details without a current boot mode are dropped, leaving the boot order
			// XML unset on the config details.
			if (StringUtils.isNotBlank (bootOrderDetails.getCurrentBootMode ()) && StringUtils.isNotEmpty (bootOrderDetails.getCurrentBootMode ())) {
				String bootOrderDetailsStr = XmlHelper.GetInstance ().GetXmlFromObject (bootOrderDetails);
				configDetails.setBootOrderDetailsXml (bootOrderDetailsStr);
			}
		}
		// IDRAC config details
		if (wsProfile.getIDRACconfig () != null) {
			IDRACconfig IdraConfig = wsProfile.getIDRACconfig ();
			String idraConfigStr = XmlHelper.GetInstance ().GetXmlFromObject (IdraConfig);
			configDetails.setIdracConfigXml (idraConfigStr);
		}
		// BIOS settings
		if (wsProfile.getBiosAttributeDetails () != null) {
			BiosAttributeDetail biosAttributeDetail = wsProfile.getBiosAttributeDetails ();

			if (null != biosAttributeDetail) {
				try {
					// Wrapping the object in a JAXBElement supplies the root element name
					// "BiosAttributeDetail" with no namespace. Marshalling therefore does not
					// depend on the class declaring its own root element, and the reverse path
					// parses the string with XmlHelper.complexTypeXMLStrToObject.
					JAXBContext jaxbContext = JAXBContext.newInstance (BiosAttributeDetail.class);
					Marshaller marshaller = jaxbContext.createMarshaller ();
					StringWriter sw = new StringWriter ();
					marshaller.marshal (new JAXBElement<BiosAttributeDetail> (new QName ("", "BiosAttributeDetail"), BiosAttributeDetail.class, biosAttributeDetail), sw);
					configDetails.setBiosSettingsXml (sw.toString ());
				} catch (Exception aExc) {
					// Any BIOS marshalling failure aborts the whole conversion, so no partially
					// filled entity is returned.
					throw new RuntimeSpectreException (aExc);
				}
			}
		}
		// Raid config
		if (wsProfile.getRaidTopology () != null) {
			RaidTopology raidTopology = wsProfile.getRaidTopology ();
			String raidConfigXml = XmlHelper.GetInstance ().GetXmlFromObject (raidTopology);
			configDetails.setRaidConfigXml (raidConfigXml);
		}

		// A config details object is attached even when every section is absent, so callers of
		// this method always receive a non-null config.
		profile.setHwProfileConfig (configDetails);
		return profile;

	}

	/**
	 * On this create path, no profile id, last-modified user, iDRAC model or config details are
	 * set, and the creation date is always the current time.
	 */
	public static HardwareProfile convertSimpleProfile2HardwareProfile (SimpleProfile wsProfile) {
		log.info ("Convert wsSimpleProfile to HardwareProfile entity for create.");
		HardwareProfile profile = new HardwareProfile ();
		profile.setCreationDate (new Date ());
		profile.setDescription (wsProfile.getDescription ());
		profile.setName (wsProfile.getName ().trim ().replaceAll ("\\s+", " ")); // collapse runs of whitespace into a single space
		profile.setVmmServerAddress (wsProfile.getVmmServerAddress ());
		profile.setUpdateDate (new Date ());
		if (null != wsProfile.getReferenceServer ()) {
			profile.setReferenceIDracIP (wsProfile.getReferenceServer ().getIDRACIP ());
			profile.setReferenceServerIPOrHostName (wsProfile.getReferenceServer ().getHostIPOrName ());
			profile.setServiceTag (wsProfile.getReferenceServer ().getServiceTag ());
		}
		if (null != wsProfile.getDefaultAction ()) {
			profile.setProfileDefaultAction (wsProfile.getDefaultAction ().name ());
		}
		return profile;
	}

	/**
	 * The date must be non-null, since Calendar.setTime dereferences it. The result takes the
	 * default time zone of the new GregorianCalendar, and a new DatatypeFactory is obtained on
	 * every call.
	 */
	private static XMLGregorianCalendar convertDateToXMLGregorian (Date date) throws DatatypeConfigurationException {
		GregorianCalendar c = new GregorianCalendar ();
		c.setTime (date);
		XMLGregorianCalendar xmlCal = DatatypeFactory.newInstance ().newXMLGregorianCalendar (c);
		return xmlCal;
	}

	/**
	 * Both the creation date and the update date must be non-null, because each one goes through
	 * convertDateToXMLGregorian.
	 */
	public static Profile convertHardWareProfile2Profile (HardwareProfile profile) throws DatatypeConfigurationException {
		log.info ("Convert HardwareProfile entity to wsProfile.");
		Profile wsProfile = new Profile ();
		wsProfile.setDateCreated (convertDateToXMLGregorian (profile.getCreationDate ()));
		wsProfile.setDateModified (convertDateToXMLGregorian (profile.getUpdateDate ()));
		wsProfile.setName (profile.getName ());
		wsProfile.setDescription (profile.getDescription ());
		wsProfile.setLastModifiedBy (profile.getUpdatedBy ());
		wsProfile.setVmmServerAddress (profile.getVmmServerAddress ());
		if (null != profile.getProfileDefaultAction ()) {
			wsProfile.setDefaultAction (ReferenceDefaultActionType.fromValue (profile.getProfileDefaultAction ()));
		}
		// A reference server is returned only when an iDRAC IP is stored, so a stored host name or
		// service tag without an IP is not sent back.
		if (StringUtils.isNotBlank (profile.getReferenceIDracIP ()) && StringUtils.isNotEmpty (profile.getReferenceIDracIP ())) {
			ReferenceiDRACDetail detail = new ReferenceiDRACDetail ();
			detail.setIDRACIP (profile.getReferenceIDracIP ());
			detail.setHostIPOrName (profile.getReferenceServerIPOrHostName ());
			detail.setServiceTag (profile.getServiceTag ());
			if (StringUtils.isNotBlank (profile.getIdracModel ()) && StringUtils.isNotEmpty (profile.getIdracModel ())) {
				detail.setIDRACModel (IDRACModelTypes.fromValue (profile.getIdracModel ()));
			} else {
				// This is the counterpart of the empty string that convertProfile2HardwareProfile
				// writes when no model is given.
				detail.setIDRACModel (IDRACModelTypes.ENTERPRISE);
			}
			wsProfile.setReferenceServer (detail);
		}
		wsProfile.setProfileID (profile.getHardProfileId ());

		if (null != profile.getHwProfileConfig ()) {
			HardwareProfileConfigDetails details = profile.getHwProfileConfig ();

			// BootOrderDetails
			String bootOrderDetailsXml = details.getBootOrderDetailsXml ();
			// Each section below is parsed only when its stored XML is non-blank, so a null or
			// whitespace-only column leaves the corresponding model field unset.
			if (StringUtils.isNotBlank (bootOrderDetailsXml) && StringUtils.isNotEmpty (bootOrderDetailsXml)) {
				XmlHelper xmlHelper = XmlHelper.GetInstance ();
				Object bootOrder = xmlHelper.xmlToObject (bootOrderDetailsXml, false, BootOrderDetails.class);
				BootOrderDetails bootOrderDetails = (BootOrderDetails) bootOrder;
				wsProfile.setBootOrderDetails (bootOrderDetails);
			}

			// RaidConfig
			String raidConfigXml = details.getRaidConfigXml ();
			if (StringUtils.isNotBlank (raidConfigXml) && StringUtils.isNotEmpty (raidConfigXml)) {
				XmlHelper xmlHelper = XmlHelper.GetInstance ();
				Object raidConfig = xmlHelper.xmlToObject (raidConfigXml, false, RaidTopology.class);
				RaidTopology raidConfigDetails = (RaidTopology) raidConfig;
				wsProfile.setRaidTopology (raidConfigDetails);
			}

			// IDRACConfig
			String iDracConfigXml = details.getIdracConfigXml ();
			if (StringUtils.isNotBlank (iDracConfigXml) && StringUtils.isNotEmpty (iDracConfigXml)) {
				XmlHelper xmlHelper = XmlHelper.GetInstance ();
				Object iDracConfig = xmlHelper.xmlToObject (iDracConfigXml, false, IDRACconfig.class);
				IDRACconfig iDRACconfig = (IDRACconfig) iDracConfig;
				wsProfile.setIDRACconfig (iDRACconfig);
			}

			// BIOSSettings
			String biosConfigXml = details.getBiosSettingsXml ();
			if (StringUtils.isNotBlank (biosConfigXml) && StringUtils.isNotEmpty (biosConfigXml)) {

				try {
					// As on the inbound path, a BIOS parse failure here aborts the whole
					// conversion with a runtime exception.
					wsProfile.setBiosAttributeDetails (XmlHelper.complexTypeXMLStrToObject (BiosAttributeDetail.class, biosConfigXml));
				} catch (Exception aExc) {
					throw new RuntimeSpectreException (aExc);
				}
			}
		}

		return wsProfile;

	}

	/**
	 * Order is preserved, and an empty list yields an empty list. The first profile that fails
	 * conversion aborts the whole call, and a null list fails when the loop starts.
	 */
	public static List<Profile> convertHardWareProfile2Profile (List<HardwareProfile> profiles) throws DatatypeConfigurationException {
		log.info ("Convert HardwareProfile entity List to wsProfile List.");
		List<Profile> wsProfiles = new LinkedList<Profile> ();
		for (HardwareProfile wsProfile: profiles) {
			wsProfiles.add (convertHardWareProfile2Profile (wsProfile));
		}
		return wsProfiles;
	}

	/**
	 * Create Temporary HardwareProfile holding hard.profile name, default action and raid configuration
	 * 
	 * @param profileName
	 * @param defaultAction
	 * @return
	 */
	public static HardwareProfile createTempHardwareProfile (String profileName, String defaultAction) {

		// Only the name, the default action and a RAID topology flagged as included are set, so
		// the placeholder carries no dates, id or other config sections.
		HardwareProfile profile = new HardwareProfile ();
		profile.setName (profileName);
		profile.setProfileDefaultAction (defaultAction);
		RaidTopology raid = new RaidTopology ();
		raid.setIncludeRaidInProfile (true);
		HardwareProfileConfigDetails details = new HardwareProfileConfigDetails ();
		details.setRaidConfigXml (extractRaidXmlFromObject (raid));
		profile.setHwProfileConfig (details);
		return profile;
	}

	/**
	 * A null topology yields null without serializing. On failure, only the exception message is
	 * passed to RuntimeSpectreException, not the exception itself.
	 */
	private static String extractRaidXmlFromObject (RaidTopology raid) {
		String raidTopology;
		try {
			if (raid == null) {
				return null;
			}
			raidTopology = XmlHelper.GetInstance ().GetXmlFromObject (raid);
		} catch (Exception e) {
			throw new RuntimeSpectreException (e.getMessage ());
		}
		return raidTopology;
	}

	/**
	 * Whatever the target, the resource URI is always the lifecycle URI from
	 * RaidWSManMethParmEnum.
	 */
	public static SessionDetail createRaidSession (String ipAddress, String serviceTag, String userName, String password) {
		SessionDetail session = new SessionDetail ();
		session.setIpAddress (ipAddress);
		session.setServiceTag (serviceTag);
		session.setUserName (userName);
		session.setPassword (password);
		session.setResourceURI (RaidWSManMethParmEnum.LifeCycleURI.getDisplayString ());
		return session;
	}

	/**
	 * Each entity contributes its id and name, in list order, and an empty input gives an empty
	 * list.
	 */
	public static List<DeploymentTemplates> populateDeploymentTemplates (List<DeploymentTemplate> lstDT) {

		List<DeploymentTemplates> templates = new ArrayList<DeploymentTemplates> ();
		DeploymentTemplates template = null;
		for (int i = 0; i < lstDT.size (); i++) {
			template = new DeploymentTemplates ();
			template.setTemplateId (lstDT.get (i).getDeploymentTemplateId ());
			template.setTemplateName (lstDT.get (i).getName ());
			templates.add (template);
		}
		return templates;
	}

	/*
	 * Populate task list for one deployment template id.
	 */
	public static void populateTasks (List<Task> tasks, long deploymentTemplateId, List<DeploymentTemplates> templates) {
		// Entity tasks are converted to model tasks and appended to every template whose id
		// matches. For example, with templates [3, 7], id 7 and two tasks, template 7 gains two
		// entries and template 3 is untouched. Calling the method again appends the tasks a second
		// time, and if several templates share the id, each one receives the tasks.
		com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Task tsk = null;

		for (int i = 0; i < templates.size (); i++) {
			if (templates.get (i).getTemplateId () == deploymentTemplateId) {
				for (int j = 0; j < tasks.size (); j++) {
					tsk = new com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Task ();
					tsk.setTaskid (tasks.get (j).getId ());
					tsk.setTaskDescription (tasks.get (j).getDescription ());
					tsk.setTaskName (tasks.get (j).getName ());

					// Appending through getTasks() requires the template to return a non-null,
					// modifiable list, since the tasks are added to it in place.
					templates.get (i).getTasks ().add (tsk);
				}
			}
		}
	}

}
