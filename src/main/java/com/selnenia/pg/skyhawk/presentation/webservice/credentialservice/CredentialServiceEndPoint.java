/*
 * Exposes credential management as a SOAP web service. Each operation checks its arguments, calls
 * the injected CredentialMgr, and converts between presentation and business objects through
 * CredentialDTOAssembler. Read operations replace every password field with an empty string before
 * returning. Create and update run validateInput first; it rejects bad input and also rewrites the
 * request by trimming the name and adding default IOM SNMP communities. Operations with a try
 * block log any exception and rethrow it as a SpectreFaultMsg built by SpectreSoapFaultFactory,
 * except a not-found error on delete, which counts as success.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialListDTO;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgrImpl;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialBrief;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialServiceDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllCredentials;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllCredentialsBrief;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllCredentialsBriefResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllCredentialsResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredentialsDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SNMPV2Credentials;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SupportedIOMAuthorizationProtocols;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SupportedIOMPrivacyProtocols;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SupportedIOMSNMPVersions;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SupportedMapping;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.TemplateDetails;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.TemplateInfo;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.service.CredentialServicePort;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.utilities.Validator;
import com.selnenia.pg.spectre.commons.exception.InvalidArguments;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * The operations and their contract come from CredentialServicePort, so a public method added here
 * is exposed only if that interface declares it.
 */
@WebService(endpointInterface = "com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.service.CredentialServicePort")

/**This is the CredentialServiceEndPoint class which implements the Credential web service
 * 
 * Acts as the webservice end point class.
 * Delegates all the work of querying, adding, editing and deleting Credentials 
 * to the Credential Manager. This class works as an interface between presentation and business layers
 */
public @Service("credentialWebService")
class CredentialServiceEndPoint implements CredentialServicePort 
{
	/**
	 * Injected by the JAX-WS container. createCredential and deleteCredential read the acting user
	 * from its message context, directly or through getLoggedInUserName, so that context is needed
	 * whenever those operations run.
	 */
	@Resource
	WebServiceContext wsContext;

	private static final int NAME_MIN_SIZE = 1;
	private static final int NAME_MAX_SIZE = 100;
	private static final Logger logger = Logger
			.getLogger(CredentialServiceEndPoint.class);

	/**
	 * Set through setCredentialMgr. Every operation except getCredentialServiceDefaultMappings
	 * calls it, so it must be set before the endpoint serves requests.
	 */
	private CredentialMgr credentialMgr;
	
	 /**
	 * This method returns the Credential with ID passed by the user.
	 * 
	 * @param id is the credential id.
	 * 
	 * @return Credential for given id
	 * 
	 * Returns SpectreFaultMsg for all errors/exceptions
	 */
	public Credential getCredential(String id) throws SpectreFaultMsg
	{
			Credential retVal = null;
			try 
			{
				//Check arguments
				if (id == null)
				{
					// A null id is reported as an invalid ID argument. It is thrown inside the
					// try, so the client receives it as a SOAP fault like any other error.
					InvalidArguments exception = new InvalidArguments();
					exception.addAttribute("ID");
					throw exception;
				}
				// Trimming makes ' 42 ' and '42' look up the same credential.
				id = id.trim();

				//Extract the Credentials
				retVal = CredentialDTOAssembler.convertPersistenceObjToPresentation(credentialMgr.getCredential(id));

				//Blank out the passwords
				BlankOutPasswords(retVal);
				return retVal;
			}
			catch(Exception e)
			{
				logger.error("", e);
				// Every failure, including the argument check above, is logged with its stack
				// trace. It is then handed to the fault factory, whose result becomes the detail
				// of the SpectreFaultMsg.
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			}
	}	

	 /**
	 * This method returns all the Credentials present in the DB
	 * 
	 * @return List of all Credentials
	 * 
	 * Returns SpectreFaultMsg for all errors/exceptions
	 */
	public GetAllCredentialsResponse getAllCredentials(final GetAllCredentials parameters) throws SpectreFaultMsg
	{
		// The response is created before the try so that the credential list can be appended after
		// the try succeeds.
		GetAllCredentialsResponse retVal = new GetAllCredentialsResponse();
		// Set in both branches below, unless an exception is thrown first. It stays null only if
		// the converter returns null, and then the final addAll is skipped.
		List<Credential> creds = null;

		try 
		{
			//Extract the Credentials
			DeviceType credentialType = parameters.getCredentialType();
			// Pagination is passed to the manager unchanged in both branches.
			CredentialPagination pagination = parameters.getPagination();

			CredentialListDTO businessCreds;
						
			if(credentialType != null)
			{
				logger.info("getAllCredentialsBrief: CredentialType = " + credentialType.toString());
				// A type is accepted only if its string form equals that of CHASSIS, IOM, STORAGE
				// or SERVER. Any other DeviceType ends in an InvalidArguments fault naming
				// Credential.
				if((credentialType.toString().compareTo(DeviceType.CHASSIS.toString()) == 0) || 
					(credentialType.toString().compareTo(DeviceType.IOM.toString()) == 0) || 
					(credentialType.toString().compareTo(DeviceType.STORAGE.toString()) == 0)||(credentialType.toString().compareTo(DeviceType.SERVER.toString()) == 0))
				{
					businessCreds = credentialMgr.getAllCredentialByType(credentialType,pagination);
					//Convert the business layer credentials to presentation layer
					creds = CredentialDTOAssembler.convertPersistenceObjToPresentation(businessCreds.getCredentialList());
				}
				else
				{
					InvalidArguments exception = new InvalidArguments();
					exception.addAttribute("Credential");
					throw exception;
				}
			}
			else
			{
				// A missing type means no filter, so credentials of every type are requested.
				logger.info("getAllCredentials: CredentialType is null. Getting all credentials");
				businessCreds = credentialMgr.getAllCredential(pagination); 
				//Convert the business layer credentials to presentation layer
				creds = CredentialDTOAssembler.convertPersistenceObjToPresentation(businessCreds.getCredentialList());
			}
			// The total is taken from the manager's count, not from the size of the converted
			// list.
			retVal.setTotalRecords(businessCreds.getTotalRecords());
			
			if((creds != null) && (creds.size() > 0))
			{
				logger.info("Number of records found: " + creds.size());
				//Blank out the password information
				for(int i=0; i<creds.size(); i++)
				{
					// Each converted credential has its passwords blanked before it is added to
					// the response.
					BlankOutPasswords(creds.get(i));
				}
			}	
		}
		catch(Exception e)
		{
			logger.error("", e);
			// Same logging and fault wrapping as getCredential.
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		// Reached only when the try finished without an exception. The blanked credentials are
		// appended to the response list.
		if(creds != null)
		retVal.getCredentials().addAll(creds);
		return retVal;
	}

	 /**
	 * This method returns a brief summary of all the Credentials present in the DB
	 * 
	 * @return List of brief Credential entries
	 * 
	 * Returns SpectreFaultMsg for all errors/exceptions
	 */
	public GetAllCredentialsBriefResponse getAllCredentialsBrief(final GetAllCredentialsBrief parameters) throws SpectreFaultMsg
	{
		GetAllCredentialsBriefResponse retVal = new GetAllCredentialsBriefResponse();
		// Starts at zero so that a query with no matches reports 0 total records. It is
		// overwritten only when the manager reports more than zero.
		retVal.setTotalRecords(0); 
		try 
		{
			List<Credential> creds = null;
			DeviceType credentialType = parameters.getCredentialType();
			CredentialPagination pagination = parameters.getPagination();
			CredentialListDTO businessCreds;
			if(credentialType != null)
			{
				logger.info("getAllCredentialsBrief: CredentialType = " + credentialType.toString());
				// This is the same four-type check as in getAllCredentials, listed in a different
				// order; the order does not change which types pass.
				if((credentialType.toString().compareTo(DeviceType.STORAGE.toString()) == 0) || 
						(credentialType.toString().compareTo(DeviceType.CHASSIS.toString()) == 0) || 
						(credentialType.toString().compareTo(DeviceType.IOM.toString()) == 0) ||
						(credentialType.toString().compareTo(DeviceType.SERVER.toString())	== 0))
				{
					businessCreds = credentialMgr.getAllCredentialByType(credentialType,pagination);
					//Convert the business layer credentials to presentation layer
					creds = CredentialDTOAssembler.convertPersistenceObjToPresentation(businessCreds.getCredentialList());
				}
				else
				{
					InvalidArguments exception = new InvalidArguments();
					exception.addAttribute("Credential");
					throw exception;
				}
			}
			else
			{
				logger.info("getAllCredentialsBrief: CredentialType is null. Getting all credentials");
				businessCreds = credentialMgr.getAllCredential(pagination);
				//Convert the business layer credentials to presentation layer
				creds = CredentialDTOAssembler.convertPersistenceObjToPresentation(businessCreds.getCredentialList());
			}
			// When the manager's total is zero, no brief entries are built and the response keeps
			// its zero total.
			if(businessCreds.getTotalRecords() > 0)
			{
				retVal.setTotalRecords(businessCreds.getTotalRecords());
				if((creds != null) && (creds.size() > 0))
				{
					logger.info("Number of records found: " + creds.size());
					//Build a brief entry for each credential
					for(int i=0; i<creds.size(); i++)
					{
						// A brief copies only the id, the name and the two counts from the full
						// credential. The entity credential with its passwords is not copied, so
						// no blanking is done here.
						CredentialBrief brief = new CredentialBrief();
						brief.setId(creds.get(i).getId());
						brief.setName(creds.get(i).getName());
						// The type is matched ignoring case against the four DeviceType names and
						// mapped to a display label; for example, a CHASSIS credential gets
						// 'Chassis'. For any other type, setType is not called.
						if(creds.get(i).getCredentialType().toString().compareToIgnoreCase(DeviceType.CHASSIS.toString()) == 0)
						{
							brief.setType("Chassis");
						}
						else if(creds.get(i).getCredentialType().toString().compareToIgnoreCase(DeviceType.SERVER.toString()) == 0)
						{
							brief.setType("Server");
						}
						else if(creds.get(i).getCredentialType().toString().compareToIgnoreCase(DeviceType.IOM.toString())== 0)
						{
							brief.setType("IOM");
						}
						else if(creds.get(i).getCredentialType().toString().compareToIgnoreCase(DeviceType.STORAGE.toString())==0)
						{
							brief.setType("Storage");
						}
						brief.setNumberOfDevices(creds.get(i).getNumberOfDevices());
						brief.setNumberOfTemplates(creds.get(i).getNumberOfTemplates());
			
						// Briefs are added in the order the converted list holds them.
						retVal.getCredentialBrief().add(brief);
					}
				}
			}
			return retVal;
		}
		catch(Exception e)
		{
			logger.error("", e);
			// Same logging and fault wrapping as the other operations.
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
	}

	 /**
	 * This method creates a credential for the given credential information
	 * 
	 * @param credentials    Credential Information
	 * 
	 * @return id of the created credential
	 * 
	 * @throws SpectreFaultMsg for all errors/exceptions
	 */
	public String createCredential(Credential credentials) throws SpectreFaultMsg
	{
		// This initial value is never returned: the method either returns the manager's id or
		// throws.
		String id = "";
		try 
		{
			//Validate input
			validateInput(credentials);

			// Runs after validateInput, which has already trimmed the name and may have added
			// default SNMP communities. Both audit fields get the same user name, which is
			// Default-Admin if the lookup throws.
			String sLoggedInUser = getLoggedInUserName();
			credentials.setCreatedBy(sLoggedInUser);
			credentials.setLastModifiedBy(sLoggedInUser);
			
			//create the Credentials
			id = credentialMgr.createCredential(CredentialDTOAssembler.convertPresentationToPersistence(credentials, true));
			// The user-facing success message is logged only after the manager has returned an id.
			// It records the acting user and the trimmed credential name.
			FriendlyLogMessage msg = 
				FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION, FriendlyLogMessage.Category.TEMPLATE_CONF, SecurityHelper.getPermissionUser(wsContext.getMessageContext()), 
						new String[] { "CREDENTIAL_CREATE_NEW_SUCCESS", credentials.getName()});

			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			return id;
		}
		catch(Exception e)
		{
			logger.error("", e);
			// Validation errors thrown by validateInput arrive here and are turned into faults
			// like manager errors.
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}		
	}


	/**
	 * This method updates the existing credential in the DB with given information
	 * 
	 * @param credentials    Credential Information
	 *    
	 * @throws SpectreFaultMsg for all errors/exceptions
	 */
	public void updateCredential(Credential credentials) throws SpectreFaultMsg
	{
		try 
		{				
			//Check arguments
			if(SpectreUtils.isStringEmpty(credentials.getId()))
			{
				// An update needs an id. Ids that SpectreUtils.isStringEmpty treats as empty are
				// rejected before the body is validated.
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("ID");
				throw exception;
			}
			//Validate input
			validateInput(credentials);
			// Both audit fields receive the current caller's name, which falls back to
			// Default-Admin if the lookup throws.
			String sLoggedInUser = getLoggedInUserName();
			credentials.setCreatedBy(sLoggedInUser);
			credentials.setLastModifiedBy(sLoggedInUser);
			
			// Extract the certificate check setting
			boolean bCertCheckSetting = CredentialDTOAssembler.getCertCheckSetting(credentials);

			//Update the credential
			credentialMgr.updateCredential(CredentialDTOAssembler.convertPresentationToPersistence(credentials, true), bCertCheckSetting);
		}
		catch(Exception e)
		{
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
	}

 
	/**
	 * This methods deletes the given Credential
	 * 
	 * @param id  Credential id 
	 * 
	 * @throws SpectreFaultMsg for all errors/exceptions
	 */	
	public void deleteCredential(String id) throws SpectreFaultMsg {
		try {
			// A null id is rejected. The InvalidArguments raised here is handled by the catch
			// clauses below.
			if (id == null) {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("ID");
				throw exception;
			}
			id = id.trim();
			// The manager returns the deleted credential's name. It is used only in the
			// user-facing success message.
			String name = credentialMgr.deleteCredential(id);
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
					FriendlyLogMessage.Severity.INFORMATION,
					FriendlyLogMessage.Category.TEMPLATE_CONF,
					SecurityHelper.getPermissionUser(wsContext
							.getMessageContext()), new String[] {
							"CREDENTIAL_DELETE_SUCCESS", name });

			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		} catch (RuntimeSpectreException exp) {
			// A not-found error means the credential no longer exists, so the call logs a warning
			// and returns normally; deleting the same id twice therefore succeeds. Any other
			// RuntimeSpectreException is logged by its string form and turned into a fault.
			if (exp.getErrorID() == SkyHawkMgmtErrorCode.SKYHAWK_CREDENTIAL_ID_NOT_FOUND
					.getErrorCode())
				// Credential already deleted, suppress this error
				logger.warn("deleteCredential id " + id + " not found, already deleted so treating as success");
			else {
				logger.error(exp.toString());
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
						.getInstance().createFaultInstance(exp));
			}
		} catch (Exception e) {
			logger.error("", e);
			// Exceptions that are not RuntimeSpectreException are always wrapped as faults, with
			// no not-found exemption.
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
	}
  
	 /**
	 * This method returns the supported IOM SNMP versions, authorization
	 * protocols and privacy protocols.
	 * 
	 * @return CredentialServiceDefaultMappings
	 * 
	 * @throws SpectreFaultMsg for all errors/exceptions
	 */
	public CredentialServiceDefaultMappings getCredentialServiceDefaultMappings() throws SpectreFaultMsg
	{
		// Builds a fixed catalogue without calling the manager or reading any state. That is why
		// this operation has no try block.
		CredentialServiceDefaultMappings retVal = new CredentialServiceDefaultMappings();

		IOMCredentialsDefaultMappings iomDefaults = new IOMCredentialsDefaultMappings();
		SupportedIOMSNMPVersions iomSupportedSNMPVersions = new SupportedIOMSNMPVersions();
		SupportedMapping e2 = new SupportedMapping();
		// Keys are ordinal() values of the nested CredentialMgrImpl enums, so reordering or
		// inserting constants there changes the numbers clients receive. The strings are display
		// labels only.
		e2.setKey(CredentialMgrImpl.IOMSNMPvType.SNMPv2.ordinal());
		e2.setValue("SNMP v2");
		// Only SNMP v2 is offered as a supported version.
		iomSupportedSNMPVersions.getSupportedMappings().add(e2);
		 

		// Two authorization protocols follow: MD5 and SHA-1.
		SupportedIOMAuthorizationProtocols iomSupportedAuthProtocols = new SupportedIOMAuthorizationProtocols();
  
		SupportedMapping f1 = new SupportedMapping();
		f1.setKey(CredentialMgrImpl.IOMAuthProtocolType.MD5.ordinal());
		f1.setValue("MD5");
		iomSupportedAuthProtocols.getSupportedMappings().add(f1);
		SupportedMapping f2 = new SupportedMapping();
		f2.setKey(CredentialMgrImpl.IOMAuthProtocolType.SHA1.ordinal());
		f2.setValue("SHA-1");
		iomSupportedAuthProtocols.getSupportedMappings().add(f2);

		// Four privacy protocols follow, each keyed by the ordinal of its enum constant.
		SupportedIOMPrivacyProtocols iomSupportedPrivacyProtocols = new SupportedIOMPrivacyProtocols();
		SupportedMapping g1 = new SupportedMapping();
		g1.setKey(CredentialMgrImpl.IOMPrivacyProtocolType.DES_56.ordinal());
		g1.setValue("DES 56");
		iomSupportedPrivacyProtocols.getSupportedMappings().add(g1);
		SupportedMapping g2 = new SupportedMapping();
		g2.setKey(CredentialMgrImpl.IOMPrivacyProtocolType.AES_128.ordinal());
		g2.setValue("AES 128");
		iomSupportedPrivacyProtocols.getSupportedMappings().add(g2);
		SupportedMapping g3 = new SupportedMapping();
		g3.setKey(CredentialMgrImpl.IOMPrivacyProtocolType.AES_192.ordinal());
		g3.setValue("AES 192");
		iomSupportedPrivacyProtocols.getSupportedMappings().add(g3);
		SupportedMapping g4 = new SupportedMapping();
		g4.setKey(CredentialMgrImpl.IOMPrivacyProtocolType.AES_256.ordinal());
		g4.setValue("AES 256");
		iomSupportedPrivacyProtocols.getSupportedMappings().add(g4); 


		// The three lists are attached to one IOM defaults object. It is the only mapping set on
		// the response.
		iomDefaults.setSupportedAuthorizationProtocols(iomSupportedAuthProtocols);
		iomDefaults.setSupportedIOMPrivacyProtocols(iomSupportedPrivacyProtocols);
		iomDefaults.setSupportedIOMSNMPVersions(iomSupportedSNMPVersions);
		retVal.setIOMCredentialsDefaultMappings(iomDefaults);

		return retVal;
	}

	public CredentialMgr getCredentialMgr() {
		return credentialMgr;
	}

	public void setCredentialMgr(CredentialMgr credentialMgr) {
		this.credentialMgr = credentialMgr;
	}

	/**
	 * This method validates the input and throws a runtime exception for all errors.
	 * 
	 * @param credentials
	 * @return true if the credential type is valid
	 */
	private boolean validateInput(Credential credentials)  
	{
		// When the method returns, this is always true, because every invalid case throws instead.
		// Callers rely on the exception, not on the result.
		boolean bValid = true;
		// The name is trimmed in place before any check. Later steps, and the conversion done by
		// the caller, therefore see the trimmed name.
		credentials.setName(credentials.getName().trim());

		//Check the Type of credentials
		if (credentials.getCredentialType() == null) {
			// A missing type is invalid.
			bValid = false;
		} else if ((credentials.getCredentialType().toString().compareTo(
				DeviceType.CHASSIS.toString()) == 0)
				|| (credentials.getCredentialType().toString().compareTo(
						DeviceType.IOM.toString()) == 0) || 
				(credentials.getCredentialType().toString().compareTo(
						DeviceType.SERVER.toString()) == 0)|| 
				(credentials.getCredentialType().toString().compareTo(
						DeviceType.STORAGE.toString()) == 0)) {

		} else {
			// A type outside the four supported ones is rejected with the same InvalidArguments
			// naming Credential Type.
			bValid = false;
		}
		if (!bValid) {
			InvalidArguments exception = new InvalidArguments();
			exception.addAttribute("Credential Type");
			throw exception;
		}

		// Every type requires an entity credential. The per-type checks below read from it.
		if (credentials.getEntityCredential() == null) {
			InvalidArguments exception = new InvalidArguments();
			exception.addAttribute("Credential");
			throw exception;
		}

		// Depending on the type of the credentials check the credentials
		DeviceType credentialType = credentials.getCredentialType();

		// Credentials of other device types must not be set; if they are, throw
		// Exception
		if (credentialType == DeviceType.SERVER) {
			// Each branch first rejects credentials of the other three device types. A request can
			// therefore carry at most the credential matching its own type.
			if (credentials.getEntityCredential().getIOMCredential() != null) {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("IOM Credentials");
				throw exception;
			}
			if (credentials.getEntityCredential().getChassisCredential() != null) {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("Chassis Credentials");
				throw exception;
			}
			if (credentials.getEntityCredential().getStorageCredential() != null) {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("Storage Credentials");
				throw exception;
			}
			
			// When an out-of-band user name is given, it must be root in any letter case. Any
			// other name fails with SKYHAWK_CRED_NOT_ROOT, carrying that name. A missing user name
			// is accepted.
			if (credentials.getEntityCredential().getServerCredential()
					.getServerOutOfBandCredential() != null) {
				if ((credentials.getEntityCredential().getServerCredential()
						.getServerOutOfBandCredential().getUserName() != null)
						&& (!credentials.getEntityCredential().getServerCredential()
								.getServerOutOfBandCredential().getUserName()
								.equalsIgnoreCase("root"))) {
					SkyHawkUtils.throwSpectreException(
							SkyHawkMgmtErrorCode.SKYHAWK_CRED_NOT_ROOT
									.getErrorCode(), credentials
									.getEntityCredential().getServerCredential()
									.getServerOutOfBandCredential().getUserName());
				}
			}			
		} else if (credentialType == DeviceType.IOM) {
			// The same exclusivity rule applies to IOM requests: the server, chassis and storage
			// parts must be absent.
			if (credentials.getEntityCredential().getServerCredential() != null) {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("Server Credentials");
				throw exception;
			}
			if (credentials.getEntityCredential().getChassisCredential() != null) {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("Chassis Credentials");
				throw exception;
			}
			if (credentials.getEntityCredential().getStorageCredential() != null) {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("Storage Credentials");
				throw exception;
			}
			
			// An IOM request without an IOM credential passes with no further checks.
			if (credentials.getEntityCredential().getIOMCredential() != null) {

				// As for servers, a given user name must equal root, ignoring case.
				if (credentials.getEntityCredential().getIOMCredential()
						.getUserName() != null) {
					if (!credentials.getEntityCredential().getIOMCredential()
							.getUserName().equalsIgnoreCase("root")) {
						SkyHawkUtils
								.throwSpectreException(
										SkyHawkMgmtErrorCode.SKYHAWK_CRED_NOT_ROOT
												.getErrorCode(), credentials
												.getEntityCredential().getIOMCredential()
												.getUserName());
					}
				}

				// The password is trimmed only for the special-character check; the request keeps
				// its original value. A null password skips the check.
				if (credentials.getEntityCredential().getIOMCredential().getPassword() != null) {
					String sIOMPassword = credentials.getEntityCredential().getIOMCredential().getPassword().trim();
					if(SkyHawkUtils.hasSpecialCharacter(sIOMPassword))
						SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IOM_INVALID_CHARACTER.getErrorCode(), "password");
				}
				
				// If the SNMP credentials are not defined we will use the
				// default SNMP credentials
				if ((credentials.getEntityCredential().getIOMCredential()
						.getSNMPV1Credentials() == null)
						&& (credentials.getEntityCredential().getIOMCredential()
								.getSNMPV2Credentials() == null)
						&& (credentials.getEntityCredential().getIOMCredential()
								.getSNMPV3Credentials() == null) &&
								(credentials.getEntityCredential().getIOMCredential()
										.getSNMPV2Credentials() == null)) {
					// Set the default write and read communities
					SNMPV2Credentials snmpv2 = new SNMPV2Credentials();
					// When no SNMP version is supplied, v2 credentials are added to the request
					// itself, with both communities set to public. The write-community check below
					// then sees public.
					snmpv2.setSnmpV2WriteCommunity("public");
					snmpv2.setSnmpV2ReadCommunity("public");
					credentials.getEntityCredential().getIOMCredential()
					.setSNMPV2Credentials(snmpv2);
				}

				// The write community comes from the last non-null version in the order v1, v2,
				// v3. For example, with a v1 write community of 'a' and a v3 write community of
				// 'b', the value checked is 'b'.
				String sSNMPWriteCommunity = null;
				// If SNMPV1 Credentials are not null then it will have the
				// write community, extract it
				if (credentials.getEntityCredential().getIOMCredential()
						.getSNMPV1Credentials() != null) {
					sSNMPWriteCommunity = credentials.getEntityCredential()
							.getIOMCredential().getSNMPV1Credentials()
							.getSnmpV1WriteCommunity();
				}
				// If SNMPV2 Credentials are not null then it will have the
				// write community, extract it
				if (credentials.getEntityCredential().getIOMCredential()
						.getSNMPV2Credentials() != null) {
					sSNMPWriteCommunity = credentials.getEntityCredential()
							.getIOMCredential().getSNMPV2Credentials()
							.getSnmpV2WriteCommunity();
				}
				// If SNMPV3 Credentials are not null then it will have the
				// write community, extract it
				if (credentials.getEntityCredential().getIOMCredential()
						.getSNMPV3Credentials() != null) {
					sSNMPWriteCommunity = credentials.getEntityCredential()
							.getIOMCredential().getSNMPV3Credentials()
							.getSnmpV3WriteCommunity();
				}
				if (sSNMPWriteCommunity != null) {
					// Trimmed for checking only: a value of blanks becomes empty and is rejected
					// below, while the request keeps the untrimmed value.
					sSNMPWriteCommunity = sSNMPWriteCommunity.trim();
				}
				// A missing or blank write community is reported as an invalid Community String.
				if ((sSNMPWriteCommunity == null)
						|| (sSNMPWriteCommunity.length() == 0))
				{
					InvalidArguments exception = new InvalidArguments();
					exception.addAttribute("Community String");
					throw exception;
				}
				// The same special-character rule as for the IOM password applies here, reported
				// with the label community string.
				if(SkyHawkUtils.hasSpecialCharacter(sSNMPWriteCommunity))
				{
					SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IOM_INVALID_CHARACTER.getErrorCode(), "community string");
				}

				// TODO: We may have to validate SNMP credentials
			}
		} else if (credentialType == DeviceType.CHASSIS) {
			// Chassis requests may carry only a chassis credential. When it has a user name, that
			// name must be root, ignoring case.
			if (credentials.getEntityCredential().getIOMCredential() != null) {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("IOM Credentials");
				throw exception;
			}
			if (credentials.getEntityCredential().getServerCredential() != null) {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("Server Credentials");
				throw exception;
			}
			if (credentials.getEntityCredential().getStorageCredential() != null) {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("Storage Credentials");
				throw exception;
			}
			if (credentials.getEntityCredential().getChassisCredential() != null) {
				if ((credentials.getEntityCredential().getChassisCredential()
						.getUserName() != null)
						&& (!credentials.getEntityCredential().getChassisCredential()
								.getUserName().equalsIgnoreCase("root"))) {
					SkyHawkUtils
							.throwSpectreException(
									SkyHawkMgmtErrorCode.SKYHAWK_CRED_NOT_ROOT
											.getErrorCode(), credentials.getEntityCredential()
											.getChassisCredential().getUserName());
				}
			}
		} else if (credentialType == DeviceType.STORAGE) {
			// Storage requests may carry only a storage credential. Unlike the other types, that
			// credential is mandatory here.
			if (credentials.getEntityCredential().getIOMCredential() != null) {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("IOM Credentials");
				throw exception;
			}
			if (credentials.getEntityCredential().getServerCredential() != null) {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("Server Credentials");
				throw exception;
			}
			if (credentials.getEntityCredential().getChassisCredential() != null) {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("Chassis Credentials");
				throw exception;
			}
			if (credentials.getEntityCredential().getStorageCredential() == null) {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("Storage Credentials");
				throw exception;
			}

			// Only the storage branch checks the credential's own name, using
			// Validator.validateName.
			Validator.validateName(credentials.getName());

			String name = credentials.getEntityCredential()
					.getStorageCredential().getUserName();
			String pwd = credentials.getEntityCredential()
					.getStorageCredential().getPassword();

			// A null, empty or blank user name, or one that Validator rejects, is reported as an
			// invalid Storage Credential Name argument.
			if (StringUtils.isBlank(name)
					|| !Validator.isStorageCredentialNameValid(name)) {
				ExceptionUtilities.handleInvalidArgs(new String[] { "Storage Credential Name" });
			}

			// A blank password, or one that fails Validator's storage password rule, raises
			// STORAGE_CREDENTIAL_PASSWORD_INVALID.
			if (StringUtils.isBlank(pwd)
					|| !Validator.isStorageCredentialPasswordValid(pwd))
				ExceptionUtilities
						.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.STORAGE_CREDENTIAL_PASSWORD_INVALID
								.getErrorCode());

		}

		return bValid;
	}

	/**
	 * Blanks out all the passwords.
	 * 
	 * @param retVal
	 */
	private void BlankOutPasswords(Credential retVal) {
		// Accepts a null credential or a null entity credential. It changes the given object in
		// place, replacing each present password field with an empty string, and leaves absent
		// sub-credentials alone.
		if ((retVal != null) && retVal.getEntityCredential() != null) {
			if (retVal.getEntityCredential().getChassisCredential() != null) {
				retVal.getEntityCredential().getChassisCredential()
						.setPassword("");
			}
			if (retVal.getEntityCredential().getIOMCredential() != null) {
				// IOM credentials hold two secrets, the login password and the enable password,
				// and both are cleared.
				retVal.getEntityCredential().getIOMCredential().setPassword("");
				retVal.getEntityCredential().getIOMCredential()
						.setEnablePassword("");
			}
			if (retVal.getEntityCredential().getServerCredential() != null) {
				// A server credential can hold an in-band part and an out-of-band part. Each is
				// cleared on its own when present.
				if (retVal.getEntityCredential().getServerCredential()
						.getServerInBandCredential() != null) {
					retVal.getEntityCredential().getServerCredential()
							.getServerInBandCredential().setPassword("");
				}
				if (retVal.getEntityCredential().getServerCredential()
						.getServerOutOfBandCredential() != null) {
					retVal.getEntityCredential().getServerCredential()
							.getServerOutOfBandCredential().setPassword("");
				}

			}
			if (retVal.getEntityCredential().getStorageCredential() != null) {
				retVal.getEntityCredential().getStorageCredential()
						.setPassword("");
			}
		}
	}

	/**
	 * Returns the credential id together with the templates that use it and their count. The id is
	 * trimmed first, and the trimmed id is the one echoed back.
	 */
	public TemplateInfo getAllTemplatesByCred(String id)
			throws SpectreFaultMsg {
		List<TemplateDetails> templateDetails = null;
		TemplateInfo templateInfo = new TemplateInfo();

		try {
			// Check arguments
			if (id == null) {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("ID");
				throw exception;
			}
			id = id.trim();

			// Extract the templates using this credential
			templateDetails = credentialMgr.getAllTemplatesByCred(id);

			templateInfo.setCredId(id);
			// The count falls back to 0 when the manager returns null; in that case no template
			// details are added either.
			templateInfo.setNumOfTemplates(templateDetails != null ? templateDetails.size() : 0);

			if ((templateDetails != null) && (templateDetails.size() > 0)) {
				// Templates are copied into the response list one by one, in the order the manager
				// returned them.
				for (int i = 0; i < templateDetails.size(); i++) {
					templateInfo.getTemplateDetails().add(
							templateDetails.get(i));
				}
			}
			return templateInfo;
		} catch (Exception e) {
			// Same logging and fault wrapping as the other operations.
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
	}
	
    /**
     * Returns the user found in the message context, or Default-Admin when that lookup throws.
     * Because of this fallback, a failed lookup does not stop a create or update.
     */
    private String getLoggedInUserName() {	    
    	String sUserName = "Default-Admin";
    	try {
			
			String userName = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
			sUserName = userName;
  	    	
		}
		catch (Exception e) {
			// Fall back to the default user name
		 }
    	
		return sUserName;
	}
}
