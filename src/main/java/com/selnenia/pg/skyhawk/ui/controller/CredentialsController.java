/*
 * Serves the credential screens of a web UI through Spring MVC POST endpoints, each answering with
 * a JobResponse envelope. Handlers that take an id first run the inherited validateIDRequest and
 * return early when it sets errorObj. Every handler then calls the injected
 * CredentialsServiceAdapter inside a try block that turns any Throwable into
 * addFailureResponseInfo. Service models travel to the client through parseCredentialToJson and
 * come back through parseCredentialFromJson, which branch on DeviceType to fill the matching
 * device sub-credential. getCredentialPagination turns the UI's paging and sorting criteria into a
 * CredentialPagination. The adapter is the only state the handlers share, and they need no
 * particular call order.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialBrief;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialServiceDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialSortField;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredType;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SNMPV1Credentials;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SNMPV2Credentials;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SNMPV3Credentials;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.ServerCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SupportedMapping;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.TemplateDetails;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.TemplateInfo;
import com.selnenia.pg.skyhawk.ui.adapter.model.CredentialSummaries;
import com.selnenia.pg.skyhawk.ui.adapter.service.CredentialsServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.CriteriaObj;
import com.selnenia.pg.skyhawk.ui.model.JobCredentialRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.SortObj;
import com.selnenia.pg.skyhawk.ui.model.UICredential;
import com.selnenia.pg.skyhawk.ui.model.UICredentialSummary;
import com.selnenia.pg.skyhawk.ui.model.UIListItem;
import com.selnenia.pg.skyhawk.ui.model.UIManagementTemplateSummary;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * context, validateIDRequest, addFailureResponseInfo and addInvalidRequestInfo are not declared
 * here; they are inherited from BaseController.
 */
@Controller
public class CredentialsController extends BaseController {

	/**
	 * Debug lines log request and response JSON through toJSON, except in getCredentialById and
	 * saveCredential, whose payloads hold passwords; any new handler returning a UICredential
	 * needs the same care.
	 */
	private static final Logger log = Logger.getLogger(CredentialsController.class);
	
	/**
	 * Spring injects this field, and every handler reads this single adapter, so replacing it
	 * through the setter changes the backend for all endpoints at once.
	 */
	@Autowired
	CredentialsServiceAdapter credentialsServiceAdapter;

	
	/**
	  * @return the credentialsServiceAdapter
	  */
	 public CredentialsServiceAdapter getCredentialsServiceAdapter() {
	  return credentialsServiceAdapter;
	 }

	 /**
	  * @param credentialsServiceAdapter the credentialsServiceAdapter to set
	  */
	 public void setCredentialsServiceAdapter(CredentialsServiceAdapter credentialsServiceAdapter) {
	  this.credentialsServiceAdapter = credentialsServiceAdapter;
	 }
	 
	/**
	 * /credentials/getcredentialsbytype
	 */
	@RequestMapping(value="credentials/getcredentialsbytype", method=RequestMethod.POST)	
	public @ResponseBody JobResponse getCredentialsByType(@RequestBody JobIDRequest request) throws ServletException, IOException {
		
		// validateIDRequest both checks the request and supplies the response object. When
		// errorObj is set, the request was rejected and that response is returned as is; otherwise
		// the same object is filled in below.
		JobResponse jobResponse = validateIDRequest(request);		
		if(jobResponse.errorObj != null){
			return jobResponse;
		}
	
		// Logged only after validation passes, so rejected requests never reach this line.
		log.debug("getCredentialsByType() - JobRequest recieved with following " + request.toJSON());
		
		List<UICredential> responseObj = new ArrayList<UICredential>();
		
		try{	
			// Ids are matched case-insensitively against the four ids that getCredentialTypes
			// hands out. An unmatched id leaves type null, and that null is passed to the adapter
			// as is, the same value getCredentialSummaries passes.
			DeviceType type = null;
			if(request.requestObj.id.equalsIgnoreCase("chassis"))
			{
				type = DeviceType.CHASSIS;
			}
			else if(request.requestObj.id.equalsIgnoreCase("server"))
			{
				type = DeviceType.SERVER;
			}
			else if(request.requestObj.id.equalsIgnoreCase("iom"))
			{
				type = DeviceType.IOM;
			}
			else if(request.requestObj.id.equalsIgnoreCase("storage"))
			{
				type = DeviceType.STORAGE;
			}
				
			// Null pagination means this handler sends no offset, limit or sort of its own;
			// compare getSortedCredentialsByType.
			CredentialSummaries summaries = credentialsServiceAdapter.getAllCredentialsBrief(type, null);
			
			// Null summaries, null briefs or an empty list all yield an empty list in responseObj
			// rather than a null.
			if(summaries != null && summaries.getBriefs() != null && !summaries.getBriefs().isEmpty())
			{
				for(CredentialBrief brief : summaries.getBriefs())
				{
					// Only id and name are copied, giving the client id/name pairs; every other
					// UICredential field stays at its default.
					UICredential cred = new UICredential();
					if(brief.getId() != null)
						cred.id = brief.getId();
					if(brief.getName() != null)
						cred.credentialsName = brief.getName();
					
					responseObj.add(cred);
				}
			}
			
			// Assigned only on success; on failure the catch replaces jobResponse entirely, so any
			// partial list is dropped.
			jobResponse.responseObj = responseObj;
			
		}catch(Throwable t){
			// Catching Throwable means even Errors and runtime exceptions, whether from the
			// adapter or from a null id in the comparisons above, become a failure response
			// instead of a servlet error.
			log.error("getCredentialsByType() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		
		log.debug("getCredentialsByType() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}

	/**
	 * /credentials/getsortedcredentialsbytype
	 */
	@RequestMapping(value="credentials/getsortedcredentialsbytype", method=RequestMethod.POST)	
	public @ResponseBody JobResponse getSortedCredentialsByType(@RequestBody JobIDRequest request) throws ServletException, IOException {
		
		// Same flow as getCredentialsByType; the only difference is the fixed pagination built
		// below.
		JobResponse jobResponse = validateIDRequest(request);		
		if(jobResponse.errorObj != null){
			return jobResponse;
		}
	
		log.debug("getCredentialsByType() - JobRequest recieved with following " + request.toJSON());
		
		List<UICredential> responseObj = new ArrayList<UICredential>();
		
		try{	
			DeviceType type = null;
			if(request.requestObj.id.equalsIgnoreCase("chassis"))
			{
				type = DeviceType.CHASSIS;
			}
			else if(request.requestObj.id.equalsIgnoreCase("server"))
			{
				type = DeviceType.SERVER;
			}
			else if(request.requestObj.id.equalsIgnoreCase("iom"))
			{
				type = DeviceType.IOM;
			}
			else if(request.requestObj.id.equalsIgnoreCase("storage"))
			{
				type = DeviceType.STORAGE;
			}
				
			// Fixed paging: start at offset 0, ask for at most 9999 entries, most recently updated
			// first (UPDATED_DATE with ascending false).
			CredentialPagination pagination = new CredentialPagination();
			pagination.setOffset(0);
			pagination.setLimit(9999);
			pagination.setSortBy(CredentialSortField.UPDATED_DATE);
			pagination.setAscending(false);
			
			// Passing a pagination here is what distinguishes this endpoint; the briefs are mapped
			// exactly as in getCredentialsByType.
			CredentialSummaries summaries = credentialsServiceAdapter.getAllCredentialsBrief(type, pagination);
			
			if(summaries != null && summaries.getBriefs() != null && !summaries.getBriefs().isEmpty())
			{
				for(CredentialBrief brief : summaries.getBriefs())
				{
					UICredential cred = new UICredential();
					if(brief.getId() != null)
						cred.id = brief.getId();
					if(brief.getName() != null)
						cred.credentialsName = brief.getName();
					
					responseObj.add(cred);
				}
			}
			
			jobResponse.responseObj = responseObj;
			
		}catch(Throwable t){
			log.error("getCredentialsByType() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		
		log.debug("getCredentialsByType() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}
	
	/**
	 * /credentials/getauthorizationprotocols
	 */
	@RequestMapping(value="credentials/getauthorizationprotocols", method=RequestMethod.POST)	
	public @ResponseBody JobResponse getAuthorizationProtocols(@RequestBody JobRequest request) throws ServletException, IOException {
		// No validation here: the request body is accepted but never read.
		JobResponse jobResponse = new JobResponse();
		
		List<UIListItem> responseObj = new ArrayList<UIListItem>();
		
		try{	
			// The authorization, privacy and SNMP version handlers each fetch the full default
			// mappings and pick a different list out of the IOM section.
			CredentialServiceDefaultMappings response = credentialsServiceAdapter.getCredentialDefaultMappings();
			
			// Each level of the chain is null-checked, so a missing section anywhere yields an
			// empty list instead of an exception.
			if(response != null && response.getIOMCredentialsDefaultMappings() != null && response.getIOMCredentialsDefaultMappings().getSupportedAuthorizationProtocols() != null
			   && response.getIOMCredentialsDefaultMappings().getSupportedAuthorizationProtocols().getSupportedMappings() != null && ! response.getIOMCredentialsDefaultMappings().getSupportedAuthorizationProtocols().getSupportedMappings().isEmpty())
			{
				for(SupportedMapping mapping : response.getIOMCredentialsDefaultMappings().getSupportedAuthorizationProtocols().getSupportedMappings())
				{
					// The integer key becomes the item id as a string, e.g. key 2 gives id "2";
					// parseCredentialFromJson later turns such an id back into a BigInteger for
					// the SNMPv3 protocol fields.
					responseObj.add(new UIListItem(Integer.toString(mapping.getKey()), mapping.getValue()));
				}
			}
			
			jobResponse.responseObj = responseObj;
			
		}catch(Throwable t){
			log.error("getAuthorizationProtocols() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		
		log.debug("getAuthorizationProtocols() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}

	/**
	 * /credentials/getprivacyprotocols
	 */
	@RequestMapping(value="credentials/getprivacyprotocols", method=RequestMethod.POST)	
	public @ResponseBody JobResponse getPrivacyProtocols(@RequestBody JobRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		
		List<UIListItem> responseObj = new ArrayList<UIListItem>();
		
		try{	
			// Fetched again on every call; this controller caches none of the mappings.
			CredentialServiceDefaultMappings response = credentialsServiceAdapter.getCredentialDefaultMappings();
			
			// Same null-guarded chain as in getAuthorizationProtocols, applied to the privacy
			// protocol list.
			if(response != null && response.getIOMCredentialsDefaultMappings() != null && response.getIOMCredentialsDefaultMappings().getSupportedIOMPrivacyProtocols() != null
			   && response.getIOMCredentialsDefaultMappings().getSupportedIOMPrivacyProtocols().getSupportedMappings() != null && ! response.getIOMCredentialsDefaultMappings().getSupportedIOMPrivacyProtocols().getSupportedMappings().isEmpty())
			{
				for(SupportedMapping mapping : response.getIOMCredentialsDefaultMappings().getSupportedIOMPrivacyProtocols().getSupportedMappings())
				{
					responseObj.add(new UIListItem(Integer.toString(mapping.getKey()), mapping.getValue()));
				}
			}
			
			jobResponse.responseObj = responseObj;
			
		}catch(Throwable t){
			log.error("getPrivacyProtocols() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		
		log.debug("getPrivacyProtocols() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}
	
	/**
	 * /credentials/getsnmpversions
	 */
	@RequestMapping(value="credentials/getsnmpversions", method=RequestMethod.POST)	
	public @ResponseBody JobResponse getSNMPVersions(@RequestBody JobRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		
		List<UIListItem> responseObj = new ArrayList<UIListItem>();
		
		try{	
			CredentialServiceDefaultMappings response = credentialsServiceAdapter.getCredentialDefaultMappings();
			
			// Same guard for the SNMP versions list. Whatever id the client picks from it is
			// matched by parseCredentialFromJson against "1" and "3", and any other non-null id is
			// treated as version 2.
			if(response != null && response.getIOMCredentialsDefaultMappings() != null && response.getIOMCredentialsDefaultMappings().getSupportedIOMSNMPVersions() != null
			   && response.getIOMCredentialsDefaultMappings().getSupportedIOMSNMPVersions().getSupportedMappings() != null && ! response.getIOMCredentialsDefaultMappings().getSupportedIOMSNMPVersions().getSupportedMappings().isEmpty())
			{
				for(SupportedMapping mapping : response.getIOMCredentialsDefaultMappings().getSupportedIOMSNMPVersions().getSupportedMappings())
				{
					responseObj.add(new UIListItem(Integer.toString(mapping.getKey()), mapping.getValue()));
				}
			}
			
			jobResponse.responseObj = responseObj;
			
		}catch(Throwable t){
			log.error("getPrivacyProtocols() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		
		log.debug("getPrivacyProtocols() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}
	
	/**
	 * /credentials/getcredentialtypes
	 */
	@RequestMapping(value="credentials/getcredentialtypes", method=RequestMethod.POST)	
	public @ResponseBody JobResponse getCredentialTypes(@RequestBody JobRequest request) throws ServletException, IOException {
		// The list is fixed in code; only the labels come from the message context.
		JobResponse jobResponse = new JobResponse();
		
		List<UIListItem> responseObj = new ArrayList<UIListItem>();
		
		try{
			// Ids are the lowercase forms that getCredentialsByType matches and that
			// parseCredentialFromJson upper-cases for DeviceType.valueOf. Labels use the JVM
			// default locale, not the caller's.
			responseObj.add(new UIListItem("chassis", context.getMessage("CredentialType.Chassis", null, Locale.getDefault())));
			responseObj.add(new UIListItem("server", context.getMessage("CredentialType.Server", null, Locale.getDefault())));
			responseObj.add(new UIListItem("iom", context.getMessage("CredentialType.IOM", null, Locale.getDefault())));
			responseObj.add(new UIListItem("storage", context.getMessage("CredentialType.Storage", null, Locale.getDefault())));
			
			jobResponse.responseObj = responseObj;
			
		}catch(Throwable t){
			log.error("getCredentialTypes() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		
		log.debug("getCredentialTypes() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}
	
	/**
	 * /credentials/getcredentialbyid
	 */
	@RequestMapping(value="credentials/getcredentialbyid", method=RequestMethod.POST)	
	public @ResponseBody JobResponse getCredentialById(@RequestBody JobIDRequest request) throws ServletException, IOException {
		
		// Same early return as the other id-based handlers.
		JobResponse jobResponse = validateIDRequest(request);		
		if(jobResponse.errorObj != null){
			return jobResponse;
		}
	
		log.debug("getCredentialById() - JobRequest recieved with following " + request.toJSON());
		
		try{	
				
			// The fully qualified name refers to the same Credential class as the import.
			com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential cred = credentialsServiceAdapter.getCredentialById(request.requestObj.id);
			
			// parseCredentialToJson tolerates a null credential and returns an empty UICredential.
			jobResponse.responseObj = parseCredentialToJson(cred);
			
		}catch(Throwable t){
			log.error("getCredentialById() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		
		// The response carries passwords, so its content is not logged
		log.debug("getCredentialById() - JobResponse sent");
		
		return jobResponse;
	}
	
	/**
	 * /credentials/getcredentialsummaries
	 */
	@RequestMapping(value="credentials/getcredentialsummaries", method=RequestMethod.POST)	
	public @ResponseBody JobResponse getCredentialSummaries(@RequestBody JobRequest request) throws ServletException, IOException {
				
		// Not validated: a null criteriaObj is allowed and simply means no paging or sorting is
		// sent.
		JobResponse jobResponse = new JobResponse();
		
		List<UICredentialSummary> responseObj = new ArrayList<UICredentialSummary>();
		
		try{	
			
			// Stays null when the client sends no criteria, and the adapter is then called without
			// pagination.
			CredentialPagination pagination = null;
			
			if(request.criteriaObj != null)
			{
				pagination = getCredentialPagination(request.criteriaObj);
				
			}
			// The null type is passed the same way getCredentialsByType passes an unmatched type.
			CredentialSummaries summaries = credentialsServiceAdapter.getAllCredentialsBrief(null, pagination);
			
			if(summaries != null)
			{
				if(summaries.getBriefs() != null && !summaries.getBriefs().isEmpty())
				{
					for(CredentialBrief brief : summaries.getBriefs())
					{
						UICredentialSummary summary = new UICredentialSummary();
						if(brief.getId() != null)
							summary.id = brief.getId();
						if(brief.getName()!= null)
							summary.credentialsName = brief.getName();
						if(brief.getType() != null)
							summary.typeName = brief.getType();
						
						// Converted to a string unconditionally, so a brief with no devices shows
						// "0".
						summary.numberOfDevices = Integer.toString(brief.getNumberOfDevices());
						
						responseObj.add(summary);
					}
				}
				// The total is written into the caller's own criteria object, which is echoed back
				// below so the client receives the total item count; this happens only when the
				// adapter returned summaries.
				if(request.criteriaObj != null && request.criteriaObj.paginationObj != null)
				{
					// This total is what getCredentialPagination compares the requested offset
					// against on the next page request.
					request.criteriaObj.paginationObj.totalItemsCount = summaries.getTotalCount();
				}
			}
			
			jobResponse.responseObj = responseObj;
			
		}catch(Throwable t){
			log.error("getCredentialById() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		
		// Set after the catch, so the criteria are echoed even when jobResponse was replaced by a
		// failure response.
		jobResponse.criteriaObj = request.criteriaObj;
		
		log.debug("getCredentialById() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}

	/**
	 * /credentials/savecredential
	 */
	@RequestMapping(value="credentials/savecredential", method=RequestMethod.POST)	
	public @ResponseBody JobResponse saveCredential(@RequestBody JobCredentialRequest request) throws ServletException, IOException {
		// No id validation: the credential in the body may be new or existing.
		JobResponse jobResponse = new JobResponse();
		
		// Request and response carry passwords, so their content is not logged
		log.debug("saveCredential() - JobRequest recieved");
		
		try{
			// Parse errors throw here and end in the failure response, e.g. a non-numeric
			// numberOfDevices or protocol id, or a typeId that names no DeviceType.
			Credential credential = parseCredentialFromJson(request.requestObj);
			
			// A non-null id means update and a null id means create; on create, the id returned by
			// the adapter is written back into the request's credential.
			if(credential.getId() != null)
				credentialsServiceAdapter.updateCredential(credential);
			else
				request.requestObj.id = credentialsServiceAdapter.createCredential(credential);
			
			// The client's own credential, now carrying its id, is echoed back; what the service
			// stored is not read again.
			jobResponse.responseObj = request.requestObj;
			
		}catch(Throwable t){
			log.error("saveCredential() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		
		log.debug("saveCredential() - JobResponse sent");
		
		return jobResponse;
	}
	
	/**
	 * /credentials/deletecredential
	 */
	@RequestMapping(value="credentials/deletecredential", method=RequestMethod.POST)	
	public @ResponseBody JobResponse deleteCredential(@RequestBody JobIDRequest request) throws ServletException, IOException {
		
		// validateIDRequest supplies the response; no responseObj is set below, so a successful
		// delete returns that object as validation left it.
		JobResponse jobResponse = validateIDRequest(request);		
		if(jobResponse.errorObj != null){
			return jobResponse;
		}
	
		log.debug("deleteCredential() - JobRequest recieved with following " + request.toJSON());
		
		try{	
				
			credentialsServiceAdapter.deleteCredential(request.requestObj.id);			
			
		}catch(Throwable t){
			log.error("deleteCredential() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		
		log.debug("deleteCredential() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}

	/**
	 * Copies a service Credential into the flat UICredential the client edits; a null argument
	 * gives an empty UICredential. Each field is copied only when non-null, so absent values keep
	 * UICredential's defaults.
	 */
	private UICredential parseCredentialToJson(com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential response)
	{
		UICredential credential = new UICredential();
		
		if(response != null)
		{
		   if(response.getId() != null)
			   credential.id = response.getId();
		   if(response.getName() != null)
			   credential.credentialsName = response.getName();
		   // Unlike the other fields, this is set unconditionally; e.g. 0 devices becomes "0".
		   credential.numberOfDevices = Integer.toString(response.getNumberOfDevices());
		   if(response.getCreatedBy() != null)
			   credential.createdBy = response.getCreatedBy();
		   // Dates become a GregorianCalendar in GMT with the default locale before
		   // MappingUtils.getTime formats them; the null third argument supplies no default field
		   // values.
		   if(response.getDateCreated() != null)
			   credential.creationTime = MappingUtils.getTime(response.getDateCreated().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
		   if(response.getLastModifiedBy() != null)
			   credential.updatedBy = response.getLastModifiedBy();
		   if(response.getDateModified() != null)
			   credential.updateTime = MappingUtils.getTime(response.getDateModified().toGregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
		   if(response.getCredentialType() != null)
		   {
			   // typeId is the lowercased value() of the type. parseCredentialFromJson upper-cases
			   // it for DeviceType.valueOf, so a round trip works only while value() upper-cased
			   // matches the constant name.
			   credential.typeId = response.getCredentialType().value().toLowerCase();
			   // Without an entity credential, only the common fields above are filled.
			   if(response.getEntityCredential() != null)
			   {
				   // Each case reads only the sub-credential for its own type; any other
				   // sub-credential present on the entity is ignored.
				   switch(response.getCredentialType())
				   {
					case CHASSIS:
						DeviceCredential chassis = response.getEntityCredential().getChassisCredential();
						if (chassis != null)
						{
							if(chassis.getUserName() != null)
								credential.username = chassis.getUserName();
							if(chassis.getPassword() != null)
							    credential.password = chassis.getPassword();
							credential.enableCertificateCheck = chassis.isCertCheck();
						}
						break;
					case SERVER:
						ServerCredential server = response.getEntityCredential().getServerCredential();
						if (server != null)
						{
							// For servers only the out-of-band credential is mapped; a
							// ServerCredential without one leaves username, password and
							// certificate check at their defaults.
							DeviceCredential serverOutOfBandCredential = server.getServerOutOfBandCredential();
							if(serverOutOfBandCredential != null)
							{
								if(serverOutOfBandCredential.getUserName() != null)
								    credential.username = serverOutOfBandCredential.getUserName();
								if(serverOutOfBandCredential.getPassword() != null)
								   credential.password = serverOutOfBandCredential.getPassword();
								credential.enableCertificateCheck = serverOutOfBandCredential.isCertCheck();
							}
						}
						break;
					case IOM:
						IOMCredential iom = response.getEntityCredential().getIOMCredential();
						if (iom != null)
						{
							if(iom.getUserName() != null)
							   credential.username = iom.getUserName();
							if(iom.getPassword() != null)
							   credential.password = iom.getPassword();
							credential.enableCertificateCheck = iom.isCertCheck();
							// TELNET sets isTelnet and SSH clears it; a null type leaves the
							// default.
							if(iom.getType() != null)
							{
								switch(iom.getType())
								{
									case TELNET:
										credential.isTelnet = true;
										break;
									case SSH:
										credential.isTelnet = false;
										break;
								}
							}
							// The SNMP versions are checked in the order 1, 2, 3 and the first
							// non-null one wins, setting snmpVersionId to "1", "2" or "3"; for
							// each version only the write community is read.
							if(iom.getSNMPV1Credentials() != null)
							{
								if(iom.getSNMPV1Credentials().getSnmpV1WriteCommunity() != null)
							       credential.communityString = iom.getSNMPV1Credentials().getSnmpV1WriteCommunity();
							    credential.snmpVersionId = "1";
							}
							else if (iom.getSNMPV2Credentials() != null)
							{
								if(iom.getSNMPV2Credentials().getSnmpV2WriteCommunity() != null)
								    credential.communityString = iom.getSNMPV2Credentials().getSnmpV2WriteCommunity();
								credential.snmpVersionId = "2";
							}
							else if (iom.getSNMPV3Credentials() != null)
							{
								if(iom.getSNMPV3Credentials().getSnmpV3WriteCommunity() != null)
								   credential.communityString = iom.getSNMPV3Credentials().getSnmpV3WriteCommunity();
								if(iom.getSNMPV3Credentials().getUserName() != null)
								   credential.snmpUsername = iom.getSNMPV3Credentials().getUserName();
								// Protocol values are sent in their toString form, which
								// parseCredentialFromJson parses back with new BigInteger.
								if(iom.getSNMPV3Credentials().getAuthorizationProtocol() != null)
									credential.authorizationProtocolId = iom.getSNMPV3Credentials().getAuthorizationProtocol().toString();
								if(iom.getSNMPV3Credentials().getAuthorizationPassword() != null)
								    credential.authorizationProtocolPassword = iom.getSNMPV3Credentials().getAuthorizationPassword();
								if(iom.getSNMPV3Credentials().getPrivacyProtocol() != null)
									credential.privacyProtocolId = iom.getSNMPV3Credentials().getPrivacyProtocol().toString();
								if(iom.getSNMPV3Credentials().getPrivacyPassword() != null)
								    credential.privacyProtocolPassword = iom.getSNMPV3Credentials().getPrivacyPassword();
								credential.snmpVersionId = "3";
							}
						}
						break;
					case STORAGE:
						DeviceCredential storage = response.getEntityCredential().getStorageCredential();
						if (storage != null)
						{
							if(storage.getUserName() != null)
							   credential.username = storage.getUserName();
							if(storage.getPassword() != null)
							   credential.password = storage.getPassword();
							credential.enableCertificateCheck = storage.isCertCheck();
						}
						break;
				   }
			   }
		   }
		}
		
		return credential;
	}
	
	/**
	 * Builds a service Credential from the client's UICredential, the reverse of
	 * parseCredentialToJson. A null argument throws at the first field access; saveCredential
	 * turns this and the parse errors below into a failure response.
	 */
	private Credential parseCredentialFromJson(UICredential credential)
	{
		Credential response = new Credential();
		
		if(response != null)
		{
		   if(credential.id != null)
			   response.setId(credential.id);
		   if(credential.credentialsName != null)
			   response.setName(credential.credentialsName);
		   // Integer.parseInt, e.g. "3" gives 3, while "" or "abc" throws NumberFormatException.
		   if(credential.numberOfDevices != null)
			   response.setNumberOfDevices(Integer.parseInt(credential.numberOfDevices));
		   // toUpperCase normalises any case, e.g. "iom" or "Iom" becomes IOM; an id naming no
		   // constant throws IllegalArgumentException.
		   if(credential.typeId != null)
			   response.setCredentialType(DeviceType.valueOf(credential.typeId.toUpperCase()));
		   if(response.getCredentialType() != null)
		   {
			   // The entity is attached before its sub-credential is set; each case block adds its
			   // sub-credential to this same entity.
			   EntityCredential entity = new EntityCredential();
			   response.setEntityCredential(entity);
			   
			   if(response.getEntityCredential() != null)
			   {
				   switch(response.getCredentialType())
				   {
					case CHASSIS:
						DeviceCredential chassis = new DeviceCredential();
						
						if(credential.username != null)
							chassis.setUserName(credential.username);
						if(credential.password != null)
							chassis.setPassword(credential.password);
						chassis.setCertCheck(credential.enableCertificateCheck);
						
						entity.setChassisCredential(chassis);
						break;
					case SERVER:
						ServerCredential server = new ServerCredential();
						DeviceCredential serverOutOfBandCredential = new DeviceCredential();
						server.setServerOutOfBandCredential(serverOutOfBandCredential);
						entity.setServerCredential(server);
						
						if(credential.username != null)
						    serverOutOfBandCredential.setUserName(credential.username);
						if(credential.password != null)
						   serverOutOfBandCredential.setPassword(credential.password);
						serverOutOfBandCredential.setCertCheck(credential.enableCertificateCheck);
						
						break;
					case IOM:
						IOMCredential iom = new IOMCredential();
						
						if(credential.username != null)
							iom.setUserName(credential.username);
						if(credential.password != null)
							iom.setPassword(credential.password);
						iom.setCertCheck(credential.enableCertificateCheck);
						// A false isTelnet selects SSH, so every saved IOM credential carries a
						// connection type.
						if(credential.isTelnet)
							iom.setType(IOMCredType.TELNET);
						else
						    iom.setType(IOMCredType.SSH);
						// "1" maps to SNMPv1 and "3" to SNMPv3, while any other non-null id, e.g.
						// "2", becomes SNMPv2; a null id stores no SNMP credentials. For v1 and v2
						// only the community string is used.
						if("1".equals(credential.snmpVersionId))
						{
						   iom.setSNMPV1Credentials(new SNMPV1Credentials());
						   if(credential.communityString != null)
						      iom.getSNMPV1Credentials().setSnmpV1WriteCommunity(credential.communityString);
						}
						else if("3".equals(credential.snmpVersionId))
						{
						   iom.setSNMPV3Credentials(new SNMPV3Credentials());
						   if(credential.communityString != null)
						      iom.getSNMPV3Credentials().setSnmpV3WriteCommunity(credential.communityString);
						   if(credential.snmpUsername != null)
						      iom.getSNMPV3Credentials().setUserName(credential.snmpUsername);
						   // Protocol ids are parsed as BigInteger, e.g. "2" becomes 2; a
						   // non-numeric id throws NumberFormatException.
						   if(credential.authorizationProtocolId != null)
						      iom.getSNMPV3Credentials().setAuthorizationProtocol(new BigInteger(credential.authorizationProtocolId));
						   if(credential.authorizationProtocolPassword != null)
						      iom.getSNMPV3Credentials().setAuthorizationPassword(credential.authorizationProtocolPassword);
						   if(credential.privacyProtocolId != null)
						      iom.getSNMPV3Credentials().setPrivacyProtocol(new BigInteger(credential.privacyProtocolId));
						   if(credential.privacyProtocolPassword != null)
						      iom.getSNMPV3Credentials().setPrivacyPassword(credential.privacyProtocolPassword);
						}
						else if(credential.snmpVersionId != null)
						{
						   iom.setSNMPV2Credentials(new SNMPV2Credentials());
						   if(credential.communityString != null)
						      iom.getSNMPV2Credentials().setSnmpV2WriteCommunity(credential.communityString);
						}
						entity.setIOMCredential(iom);
						break;
					case STORAGE:
						DeviceCredential storage = new DeviceCredential();
						
						if(credential.username != null)
							storage.setUserName(credential.username);
						if(credential.password != null)
							storage.setPassword(credential.password);
						storage.setCertCheck(credential.enableCertificateCheck);
						
						entity.setStorageCredential(storage);
						break;
				   }
			   }
		   }
		}
		
		return response;
	}
	
	/**
	 * Turns the UI's CriteriaObj into service paging and returns null for null criteria. With no
	 * paginationObj the result has no offset or limit set, and without a usable sort entry it has
	 * no sort field.
	 */
	protected CredentialPagination getCredentialPagination(CriteriaObj request)
	{		
		CredentialPagination pagination = null;
		if(request != null)
		{
			int index = 0;
			pagination = new CredentialPagination();
			
			if(request.paginationObj != null)
			{
				// Pages count from 0: currentPage 2 with 25 rows per page gives offset 50. If
				// totalItemsCount is 40, offset 50 is past the end and resets to 0; a
				// totalItemsCount of 0 skips that check.
				index = request.paginationObj.currentPage * request.paginationObj.rowCountPerPage;
				// Fall back to the first page when the requested page lies beyond the known total
				if(request.paginationObj.totalItemsCount > 0 && index >= request.paginationObj.totalItemsCount)
					index = 0;
				pagination.setOffset(index);
				pagination.setLimit(request.paginationObj.rowCountPerPage);				
			}
			
			// Only the first sort entry is honoured; later entries are ignored.
			if(request.sortObj != null && ! request.sortObj.isEmpty())
			{
				SortObj sort = request.sortObj.get(0);
				if(sort.field != null)
				{
					// Matching ignores case: "credentialsName" sorts by NAME, "typeName" by TYPE,
					// and any other field name falls back to NAME.
					if(sort.field.equalsIgnoreCase("credentialsName"))
						pagination.setSortBy(CredentialSortField.NAME);
					else if (sort.field.equalsIgnoreCase("typeName"))
						pagination.setSortBy(CredentialSortField.TYPE);
					else
						pagination.setSortBy(CredentialSortField.NAME);
				    // Order 1 means ascending and any other value, such as -1 or 0, descending; a
				    // null field skips both the sort field and the order.
				    if(sort.order == 1)
					   pagination.setAscending(true);
				    else
					   pagination.setAscending(false);
				}
			}
		}
		
		return pagination;
	}
	
	/**
	 * /credentials/adddevicestocredential
	 */
	@RequestMapping(value="credentials/adddevicestocredential", method=RequestMethod.POST)	
	public @ResponseBody JobResponse addDevicesToCredential(@RequestBody JobRequest request) throws ServletException, IOException {
		
		return addInvalidRequestInfo("error.ControllerCallHasNotBeenImplemented", null, null);
	}
	
	/**
	 * /credentials/getcredentialdevicesbyidandtype
	 */
	@RequestMapping(value="credentials/getcredentialdevicesbyidandtype", method=RequestMethod.POST)	
	public @ResponseBody JobResponse getCredentialDevicesByIdAndType(@RequestBody JobIDRequest request) throws ServletException, IOException {
		
		return addInvalidRequestInfo("error.ControllerCallHasNotBeenImplemented", null, null);
	}
	
	/**
	 * /servers/getmanagementtemplatesbycredentialid
	 */
	@RequestMapping(value="servers/getmanagementtemplatesbycredentialid", method=RequestMethod.POST)	
	public @ResponseBody JobResponse getManagementTemplatesByServerCredentialId(@RequestBody JobIDRequest request) throws ServletException, IOException {
		
		// The server, chassis and IOM routes run the same lookup by credential id; the device
		// named in the route does not change the adapter call.
		JobResponse jobResponse = validateIDRequest(request);		
		if(jobResponse.errorObj != null){
			return jobResponse;
		}
	
		log.debug("getManagementTemplatesByServerCredentialId() - JobRequest recieved with following " + request.toJSON());
		
		List<UIManagementTemplateSummary> responseObj = new ArrayList<UIManagementTemplateSummary>();
		
		try{	
			
			// Each TemplateDetails is mapped by parsetemplateDetailsToJson; a null or empty result
			// gives an empty list.
			TemplateInfo result = credentialsServiceAdapter.getAllTemplatesByCred(request.requestObj.id);
			if(result!= null && result.getTemplateDetails() != null && !result.getTemplateDetails().isEmpty())
			{
				for(TemplateDetails details : result.getTemplateDetails())
				{
					responseObj.add(parsetemplateDetailsToJson(details));
				}
			}
			
			jobResponse.responseObj = responseObj;
			
		}catch(Throwable t){
			log.error("getManagementTemplatesByServerCredentialId() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		
		log.debug("getManagementTemplatesByServerCredentialId() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}

	/**
	 * /chassis/getmanagementtemplatesbycredentialid
	 */
	@RequestMapping(value="chassis/getmanagementtemplatesbycredentialid", method=RequestMethod.POST)	
	public @ResponseBody JobResponse getManagementTemplatesByChassisCredentialId(@RequestBody JobIDRequest request) throws ServletException, IOException {
		
		// Same body as getManagementTemplatesByServerCredentialId, served under the chassis route.
		JobResponse jobResponse = validateIDRequest(request);		
		if(jobResponse.errorObj != null){
			return jobResponse;
		}
	
		log.debug("getManagementTemplatesByChassisCredentialId() - JobRequest recieved with following " + request.toJSON());
		
		List<UIManagementTemplateSummary> responseObj = new ArrayList<UIManagementTemplateSummary>();
		
		try{	
			TemplateInfo result = credentialsServiceAdapter.getAllTemplatesByCred(request.requestObj.id);
			if(result!= null && result.getTemplateDetails() != null && !result.getTemplateDetails().isEmpty())
			{
				for(TemplateDetails details : result.getTemplateDetails())
				{
					responseObj.add(parsetemplateDetailsToJson(details));
				}
			}
			
			jobResponse.responseObj = responseObj;
			
		}catch(Throwable t){
			log.error("getManagementTemplatesByChassisCredentialId() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		
		log.debug("getManagementTemplatesByChassisCredentialId() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}
	
	/**
	 * /iom/getmanagementtemplatesbycredentialid
	 */
	@RequestMapping(value="iom/getmanagementtemplatesbycredentialid", method=RequestMethod.POST)	
	public @ResponseBody JobResponse getManagementTemplatesByIOMCredentialId(@RequestBody JobIDRequest request) throws ServletException, IOException {
		
		// Same body again, served under the IOM route.
		JobResponse jobResponse = validateIDRequest(request);		
		if(jobResponse.errorObj != null){
			return jobResponse;
		}
	
		log.debug("getManagementTemplatesByIOMCredentialId() - JobRequest recieved with following " + request.toJSON());
		
		List<UIManagementTemplateSummary> responseObj = new ArrayList<UIManagementTemplateSummary>();
		
		try{	
			TemplateInfo result = credentialsServiceAdapter.getAllTemplatesByCred(request.requestObj.id);
			if(result!= null && result.getTemplateDetails() != null && !result.getTemplateDetails().isEmpty())
			{
				for(TemplateDetails details : result.getTemplateDetails())
				{
					responseObj.add(parsetemplateDetailsToJson(details));
				}
			}
			
			jobResponse.responseObj = responseObj;
			
		}catch(Throwable t){
			log.error("getManagementTemplatesByIOMCredentialId() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		
		log.debug("getManagementTemplatesByIOMCredentialId() - JobResponse sent with following " + jobResponse.toJSON());
		
		return jobResponse;
	}
	
	/**
	 * Maps one template for the client. The template name serves as both id and name, so two
	 * templates with the same name share an id in the list.
	 */
	private UIManagementTemplateSummary parsetemplateDetailsToJson(TemplateDetails details)
	{
		UIManagementTemplateSummary summary = new UIManagementTemplateSummary();
		
		if(details.getName() != null)
		{
			summary.id = details.getName();
			summary.name = details.getName();
		}
		if(details.getDescription() != null)
			summary.description = details.getDescription();
        if (details.getLastUpdatedBy() != null)
            summary.lastUpdatedBy = details.getLastUpdatedBy();
        // State is translated with the message context and status through MappingUtils.getHealth;
        // each is skipped when null, and the summary keeps its default.
        if(details.getState() != null)
			summary.state = MappingUtils.getTemplateStatus(details.getState(), this.context);
		if(details.getStatus() != null)
			summary.status = MappingUtils.getHealth(details.getStatus());
		if(details.getUsage() != null)
			summary.usage = details.getUsage();
		 
		return summary;
	}
}
