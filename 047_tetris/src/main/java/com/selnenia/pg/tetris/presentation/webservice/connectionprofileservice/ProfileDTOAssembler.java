/*
 * Converts connection profiles in both directions between the web service model and the business
 * entity. Inbound, it copies the profile fields and maps the profile type by enum constant name,
 * falling back to UNKNOWN. It then builds one Credential per web credential, validating required
 * fields, storing the parameters as XML produced by the manager, and linking devices through
 * DeviceCredentialMap. Outbound, it parses the stored XML back into CredentialParams and masks
 * passwords and community strings before returning. Validation failures are raised as
 * RuntimeSpectreException through handleRuntimeSpectre.
 */
package com.selnenia.pg.tetris.presentation.webservice.connectionprofileservice;

import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfileType;
import com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfileTypeEnum;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialType;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.SNMPDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.presentation.common.InfrastructureDeviceDTOAssembler;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Convert between web service profiles and Connection Profiles
 * 
 */
public class ProfileDTOAssembler {

	private static Logger logger = Logger.getLogger(ProfileDTOAssembler.class);
	/**
	 * Text written over secret credential fields in outbound data.
	 */
	private static String SECURITY_MASK = "***";

	/**
	 * Expects a non-null profile with a non-null credential list, which the endpoint checks
	 * beforehand. Each credential's CredentialParams is dereferenced without a null check. The
	 * first failed check throws, so no profile is returned.
	 */
	public static ConnectionProfile getCPfromWSProfile(com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.ConnectionProfile wsProfile, ConnectionProfileMgr cpMgr) {
		logger.debug("Creating a CP");
		ConnectionProfile cp = new ConnectionProfile();

		// When no id is supplied, the entity keeps its constructed id, and the endpoint reads that
		// id to choose between add and update.
		if (wsProfile.getProfileId() != null)
			cp.setConnectionProfileId(wsProfile.getProfileId());

		cp.setCreatedBy(wsProfile.getCreatedBy());
		// A missing creation date defaults to now, while the update date is set to now on every
		// conversion.
		if (wsProfile.getCreationDate() == null)
			cp.setCreationDate(new Date());

		else
			cp.setCreationDate(wsProfile.getCreationDate().toGregorianCalendar().getTime());

		cp.setDescription(wsProfile.getProfileDescription());
		cp.setName(wsProfile.getProfileName());
		cp.setUpdateDate(new Date());
		cp.setUpdatedBy(wsProfile.getUpdatedBy());

		ConnectionProfileType profileType = new ConnectionProfileType();

		ConnectionProfileTypeEnum profileTypeEnum = ConnectionProfileTypeEnum.UNKNOWN;

		if (wsProfile.getProfileType() != null) {
			try {
				// Looks up the web enum's constant name in the business enum; an unmatched name is
				// swallowed and leaves UNKNOWN.
				profileTypeEnum = Enum.valueOf(ConnectionProfileTypeEnum.class, wsProfile.getProfileType().name());
			} catch (Exception ignore) {
			}
		}

		// The entity stores the enum's id and label. getWSProfileFromCP reads the label back as a
		// constant name, so a round trip keeps the type only when the label matches a web
		// constant.
		profileType.setProfileType(profileTypeEnum.getId());
		profileType.setDescription(profileTypeEnum.getLabel());

		cp.setProfileType(profileType);

		// Each credential points back to cp and is added to the list the entity's getter returns.
		List<Credential> credsList = cp.getCredentialsList();

		for (com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.Credential wsCredential : wsProfile.getCredentialList()) {
			Credential cred = new Credential();
			cred.setConnectionProfile(cp);
			if (wsCredential.getCredentialId() != null)
				cred.setCredentialsId(wsCredential.getCredentialId());

			// WSMAN is tested first. If both parts are present, only the WSMAN fields are checked
			// and the type is WSMAN. If neither part is present, no check runs and the type is not
			// set.
			if (wsCredential.getCredentialParams().getWsman() != null) {

				if (wsCredential.getCredentialParams().getWsman().getUserName() == null || wsCredential.getCredentialParams().getWsman().getUserName().trim().isEmpty())
					handleRuntimeSpectre(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_USERNAME_EMPTY.getErrorCode());

				if (wsCredential.getCredentialParams().getWsman().getPassword() == null || wsCredential.getCredentialParams().getWsman().getPassword().trim().isEmpty())
					handleRuntimeSpectre(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_PASSWORD_EMPTY.getErrorCode());

				cred.setType(CredentialType.WSMAN);
			}

			else if (wsCredential.getCredentialParams().getSnmp() != null) {
				if (wsCredential.getCredentialParams().getSnmp().getCommunityString() == null || wsCredential.getCredentialParams().getSnmp().getCommunityString().trim().isEmpty())
					handleRuntimeSpectre(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_COMMUNITY_STRING_EMPTY.getErrorCode());

				if (wsCredential.getCredentialParams().getSnmp().getVersion() == null || wsCredential.getCredentialParams().getSnmp().getVersion().trim().isEmpty())
					handleRuntimeSpectre(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_COMMUNITY_VERSION_EMPTY.getErrorCode());

				cred.setType(CredentialType.SNMP);
			}

			// The whole params object is serialised, including both parts if both are present.
			cred.setParametersXml(cpMgr.getCredentialParamsXML(wsCredential.getCredentialParams())); /*
																						 * Convert the
																						 * WS
																						 * Credential
																						 * to XML
																						 * format for
																						 * DB
																						 * storage
																						 */
			for (InfrastructureDeviceDTO dto : wsCredential.getDevices()) {

				// One device with a blank service tag aborts the conversion of the entire profile.
				if (dto.getServiceTag() == null || dto.getServiceTag().trim().isEmpty())
					handleRuntimeSpectre(SpectreMgmtErrorCode.SPECTRE_CP_PROFILE_DEVICE_SERVICE_TAG_EMPTY.getErrorCode());

				// The device entity is filled from the DTO, and the map entry links it to this
				// credential.
				InfrastructureDevice deviceRef = new InfrastructureDevice();
				InfrastructureDeviceDTOAssembler.getDevice(dto, deviceRef);
				DeviceCredentialMap map = new DeviceCredentialMap();
				map.setCredential(cred);
				map.setInfrastructureDevice(deviceRef);
				/* Add the device to the credentials reference */
				cred.getDevices().add(map);
			}

			credsList.add(cred);
		}

		return cp;
	}

	/**
	 * Builds the web model from the entity. The profile type stays UNKNOWN unless the stored
	 * description equals a web enum constant name. Credentials are converted and masked by
	 * getWSCredential.
	 */
	public static com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.ConnectionProfile getWSProfileFromCP(ConnectionProfile tcp) {
		com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.ConnectionProfile wsCP = new com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.ConnectionProfile();

		wsCP.setProfileId(tcp.getConnectionProfileId());
		wsCP.setCreatedBy(tcp.getCreatedBy());
		wsCP.setUpdatedBy(tcp.getUpdatedBy());
		wsCP.setProfileName(tcp.getName());

		wsCP.setProfileType(com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.ConnectionProfileType.UNKNOWN);

		// For example, a description with no matching constant makes valueOf throw; the exception
		// is swallowed and the type stays UNKNOWN.
		if (tcp.getProfileType() != null && tcp.getProfileType().getDescription() != null) {
			try {
				wsCP.setProfileType(Enum.valueOf(com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.ConnectionProfileType.class,
						tcp.getProfileType().getDescription()));
			} catch (Exception ignore) {
			}
		}

		// A null date stays null. A date whose conversion fails also becomes null.
		if (tcp.getCreationDate() != null)
			wsCP.setCreationDate(convertDateToXMLGregorian(tcp.getCreationDate()));

		else
			wsCP.setCreationDate(null);

		if (tcp.getUpdateDate() != null)
			wsCP.setUpdatedDate(convertDateToXMLGregorian(tcp.getUpdateDate()));

		else
			wsCP.setUpdatedDate(null);

		wsCP.setProfileDescription(tcp.getDescription());

		for (Credential creds : tcp.getCredentialsList()) {
			wsCP.getCredentialList().add(getWSCredential(creds));
		}

		return wsCP;
	}

	/**
	 * Parses the stored XML only when it is not blank; otherwise the credential params are left
	 * unset. The id and devices are copied either way.
	 */
	private static com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.Credential getWSCredential(Credential creds) {
		com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.Credential wsCreds = new com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model.Credential();
		String parametersXml = creds.getParametersXml();
		wsCreds.setCredentialId(creds.getCredentialsId());
		if (StringUtils.isNotBlank(parametersXml) && StringUtils.isNotEmpty(parametersXml)) {
			CredentialParams credentialParams;
			credentialParams = (CredentialParams) XmlHelper.xmlToObject(parametersXml, false, CredentialParams.class); // convert
																														// from
																														// the
																														// xml
																														// string
																														// to
																														// retrieve
																														// the
																														// credential
																														// object.

			maskSensitiveData(creds.getType(), credentialParams);
			wsCreds.setCredentialParams(credentialParams);
		}
		// Each device link is turned into a DTO carrying the device's data.
		for (DeviceCredentialMap credMap : creds.getDevices()) {
			InfrastructureDevice device = credMap.getInfrastructureDevice();
			InfrastructureDeviceDTO dtoRef = new InfrastructureDeviceDTO();
			InfrastructureDeviceDTOAssembler.getDTO(device, dtoRef);
			wsCreds.getDevices().add(dtoRef);
		}
		return wsCreds;
	}

	/**
	 * Masks the detail matching the stored type; a WSMAN credential also has any SNMP part
	 * masked.
	 */
	private static void maskSensitiveData(CredentialType type, CredentialParams credParamas) {
		if (CredentialType.WSMAN.equals(type)) {
			WsmanCredentialDetails wsCredDetails = credParamas.getWsman();
			if (wsCredDetails != null) {
				// Only the freshly parsed copy is changed; the entity's stored XML string keeps
				// the real value.
				wsCredDetails.setPassword(SECURITY_MASK);
			}
		}
		if (CredentialType.SNMP.equals(type) || CredentialType.WSMAN.equals(type)) {
			SNMPDetails snmpDetails = credParamas.getSnmp();
			if (snmpDetails != null) {
				snmpDetails.setCommunityString(SECURITY_MASK);
			}
		}

	}

	/**
	 * Uses a GregorianCalendar in the default time zone and creates a new DatatypeFactory on each
	 * call. It returns null when the factory cannot be configured.
	 */
	private static XMLGregorianCalendar convertDateToXMLGregorian(Date date) {
		GregorianCalendar c = new GregorianCalendar();
		c.setTime(date);
		try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
		} catch (DatatypeConfigurationException exp) {
			logger.error(exp, exp);
			return null;
		}
	}

	/**
	 * Always throws and never returns normally, so callers stop at the first failed check.
	 */
	private static void handleRuntimeSpectre(int errorCode) {
		RuntimeSpectreException exception;

		exception = new RuntimeSpectreException();
		exception.setErrorID(errorCode);

		throw exception;
	}
}
