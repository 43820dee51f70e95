/*
 * Keeps run as accounts on registered SCVMM consoles in step with connection profiles: adding,
 * updating and deleting a profile creates or removes a matching account, and listing profiles
 * keeps only those whose account the console reports. Each account name is the profile name with
 * RUNASACC_PREFIX in front, and every gateway call and the list filter depend on that same naming.
 * The public methods look up the console type for the profile's console FQDN and call the gateway
 * only for SCVMM; the SCCM and SCOM branches do nothing. Gateway calls run as the user taken from
 * the current request or thread context. Call failures, null replies and non-success codes become
 * RuntimeSpectreException carrying an error ID.
 */
package com.selnenia.pg.spectre.business.connectionprofile;

import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCreateRunAsAcc;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetRunAsAcc;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRemoveRunAsAcc;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileConsoleExtention;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.CSVBasicValidation;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestContextHolder;

public class ConnectionProfileConsoleExtentionImpl implements ConnectionProfileConsoleExtention {
	
	private static Logger log = Logger.getLogger(ConnectionProfileConsoleExtentionImpl.class);
	/**
	 * Put in front of a profile name to form the run as account name on the console; create,
	 * remove, get and the list filter must all use the same prefix, or accounts will not be
	 * matched back to their profiles.
	 */
	private static final String RUNASACC_PREFIX = "Dell_";
	private static final String VG_SUCCESS_RESPONSE = "SUCCESS";
	
	/**
	 * Gateway adapter used for every run as account call; calls given a console FQDN go through
	 * getUserBasedIGResponse, the others through postResponse without one.
	 */
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	
		/**
		 * Console type names, compared case-insensitively with the value of the registered
		 * console's type.
		 */
		private static final String SCCM = "SCCM";
		private static final String SCVMM= "SCVMM";
		private static final String SCOM= "SCOM";
		@Autowired
		private ConnectionProfileMgr connectionProfileMgr;
		
		/**
		 * Resolves a console FQDN to its registration, whose type decides whether a run as account
		 * is managed at all.
		 */
		@Autowired
		private RegisteredSCVMMRepository registeredSCVMMRepo;
		/**
		 * Source of the lifecycle templates scanned by isConnectionProfileAssociatedLCT.
		 */
		@Autowired
		private LctDaoRepository lctRepository;
		@Autowired
		private JobAndLogCenterHelper jobAndLogCenterHelper;	
		
		
	
    public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}


	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	public void setScvmmIntegrationAdapter(
			SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	/**
	 * Creates the console run as account for a profile from the device user name and password
	 * found in the first credential's parameters XML. Nothing is created when the parameters hold
	 * no device or the profile has no console FQDN, and only an SCVMM console gets an account. The
	 * FQDN must belong to a registered console, since the lookup result is dereferenced directly.
	 */
	public void addConnectionProfile(ConnectionProfile cp) throws Exception {
		log.debug("Creating run as account on SC console " + cp.getConsoleFqdn() + " with CP name "+cp.getName());
		
		// Only the first credential is read; any others in the list play no part in the account.
		Credential creds =cp.getCredentialsList().get(0);
		String paramsXML = creds.getParametersXml();
		CredentialParams cpParams = connectionProfileMgr.getCredentialParamsObject(paramsXML);
		
		// a profile added in no console context (no console FQDN) has no console to hold its account
		if(cpParams.getDevice()!=null && cp.getConsoleFqdn()!=null){
			String consoleFQDN = cp.getConsoleFqdn();
			String cType=registeredSCVMMRepo.getRegisteredSCVMMByHostName(consoleFQDN).getType().value();
			log.debug("console type:  "+cType);
			// only SCVMM consoles get a run as account
			if(cType.equalsIgnoreCase(SCVMM)){
				// The profile name and description become the account's name and description, and
				// the device credentials become its user name and password.
				createVGRunAsAccount(cp.getName(), cp.getDescription(),cpParams.getDevice().getUserName(),cpParams.getDevice().getPassword(), cp.getConsoleFqdn());
			}else if(cType.equalsIgnoreCase(SCCM)){
			} else if(cType.equalsIgnoreCase(SCOM)){
			}
			
			log.debug("run as account for Device created sucessfully");
		}

		
	}

	/**
	 * Replaces a profile's account by first removing the one named after the existing profile and
	 * then creating one for the new profile on the same console. If the existing profile has no
	 * console FQDN, the method returns at once and leaves the new profile untouched. A failed
	 * removal throws before anything is created, so no new account is made while the old one may
	 * still exist.
	 */
	public void updateConnectionProfile(ConnectionProfile existingCp,
			ConnectionProfile newCp) throws Exception {
		log.debug("deleting old runAsAccount with name:"+existingCp.getName()+"on SC console "+ existingCp.getConsoleFqdn());
		
		String consoleFQDN = existingCp.getConsoleFqdn();
		if(consoleFQDN==null){
			return;
		}
		String cType=registeredSCVMMRepo.getRegisteredSCVMMByHostName(consoleFQDN).getType().value();
		log.debug("console type:  "+cType);
		if(cType.equalsIgnoreCase(SCVMM)){
			removeVGRunAsAccount(existingCp.getName(),existingCp.getConsoleFqdn());
		}else if(cType.equalsIgnoreCase(SCCM)){
		}else if(cType.equalsIgnoreCase(SCOM)){
		}
		// The new profile takes the existing console FQDN before addConnectionProfile runs,
		// because that method picks the console from the profile it is given; without this step an
		// edited profile that lacks the FQDN would get no account.
		newCp.setConsoleFqdn(existingCp.getConsoleFqdn());
		log.debug("done deleting old runAsAccount");
		log.debug("creating a runAsAccount with the name:"+newCp.getName()+" on SC console "+ newCp.getConsoleFqdn());
		addConnectionProfile(newCp);
	}

	/**
	 * Returns the profiles whose prefixed name appears among the console's run as accounts. The
	 * console FQDN of the first profile is used for the whole list, so the list is expected to
	 * hold profiles of a single console. A null or empty input gives an empty list, while a null
	 * FQDN or a console that reports no accounts returns the input list unchanged.
	 */
	@Override
	public List<ConnectionProfile> getConnectionProfile(List<ConnectionProfile> cpList) throws Exception{
		
		log.info("Entering getConnectionProfile(List<ConnectionProfile>)...");
		List<ConnectionProfile> returnList = new ArrayList<ConnectionProfile>();
		String consoleFQDN=null;
		if(cpList!=null && cpList.size()>0)
		{
			log.info("cp list from db: " + cpList.size());
			consoleFQDN = cpList.get(0).getConsoleFqdn();
			if(consoleFQDN==null){
				return cpList;
			}
			// One gateway call serves the whole list rather than one call per profile; an error
			// here propagates to the caller instead of falling back to the input list.
			List<String> accountList = getVGAllRunAsAccount(consoleFQDN);
			if(accountList.isEmpty()){
				return cpList;
			}

			// Example: for profiles A, B and C, when the console reports the prefix plus A and the
			// prefix plus C, the result is A and C, kept in input order.
			for(ConnectionProfile cp:cpList)
			{
				// The console lists its accounts by the names they were created with: the profile name with the prefix.
				if(accountList.contains(RUNASACC_PREFIX+cp.getName()))
					returnList.add(cp);
			}
		}
		log.info("Exit  getConnectionProfile(List<ConnectionProfile>) with list " + returnList.size());
		return returnList;
	}

	/**
	 * Removes the run as account named after the profile from its SCVMM console. A profile without
	 * a console FQDN, or on another console type, leaves the console untouched, and a failed
	 * removal propagates as RuntimeSpectreException.
	 */
	public void deleteConnectionProfile(ConnectionProfile cp) throws Exception{
		log.debug("deleteing run as account for CP with name:"+cp.getName());
		String consoleFQDN = cp.getConsoleFqdn();
		if(consoleFQDN==null){
			return;
		}
		String cType=registeredSCVMMRepo.getRegisteredSCVMMByHostName(consoleFQDN).getType().value();
		log.debug("console type:  "+cType);
		if(cType.equalsIgnoreCase(SCVMM)){
			removeVGRunAsAccount(cp.getName(),cp.getConsoleFqdn());
		}else if(cType.equalsIgnoreCase(SCCM)){
		}else if(cType.equalsIgnoreCase(SCOM)){
		}
		log.debug("done deleting");
	}
	
	
	/**
	 * Tells whether any lifecycle template's component configuration JSON refers to the profile
	 * ID, as decided by CSVBasicValidation.checkCPinMetaData. Every template is checked even after
	 * a match, and an empty template list gives false.
	 */
	public boolean isConnectionProfileAssociatedLCT(int profileId) {
		boolean isCPAssociatedLCT=false;
		
		List<Lct> lctList = lctRepository.getAllLifeCycleTemplate();
		for (int k=0;k<lctList.size();k++){
		 boolean compare=	CSVBasicValidation.checkCPinMetaData(lctList.get(k).getLctComponentConfig().getLctComponentConfigJson(),profileId);
		   
		   if(compare){
			   isCPAssociatedLCT=true;
		   }     
		}     
		return isCPAssociatedLCT;
		
	}
	
	/**
	 * Builds the acting user from the Spring request attributes when a request is bound to the
	 * thread, and otherwise from the thread-local user context. The name comes from the
	 * USER_LOGGED attribute and the password field from USER_ID, both read in request scope (0).
	 * Null is returned unless both values are found, so callers must handle a missing user.
	 */
	public UserDetail getUserFromCurrentThreadContext(){
		String username=null;
		String pswd =null;
		UserDetail user=null;;
		// When request attributes exist, the thread-local context is not consulted, even if those
		// attributes lack the user.
		if(RequestContextHolder.getRequestAttributes()!=null){
			log.info(" getting current user from RequestContext");
			username  = (String)RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED",0);	
			pswd =  (String)RequestContextHolder.getRequestAttributes().getAttribute("USER_ID",0);	
		}else { 
			log.info(" getting current user from  threadLocal");
			Context c = TejasUserContext.getUserContext();
			if(c!=null){
				log.debug("got context from threadLocal"+c);
				username = c.getUserName();
				pswd = c.getUserPwd();
				log.info("Getting context user name :"+c.getUserName());
			}else {
				log.error("getUserFromCurrentThreadContext: unable to get user context");
			}
		}
		if(username!= null && pswd != null){
		 user =new UserDetail();
		 user.setName(username);
		 user.setPassword(pswd);
		}
		return user;
       }
	
	/**
	 * Creates the prefixed run as account on the given console through the gateway operation
	 * SCCreateRunAsAcc, acting as the current user. It returns normally only on a SUCCESS code; a
	 * call failure, a null reply and any other code each throw RuntimeSpectreException with a
	 * distinct error ID.
	 */
	private void createVGRunAsAccount(String raConnProfile,String raConnProfileDesc,String raName, String raPass, String consoleFqdn) throws RuntimeSpectreException{
		
		log.debug("Entering createVGRunAsAccount()... console fqdn is: " + consoleFqdn);
		GatewayResponse response=null;
		ReqCreateRunAsAcc request=new ReqCreateRunAsAcc();
		// A profile named Gold becomes RUNASACC_PREFIX followed by Gold; from here on
		// raConnProfile holds the prefixed name, so the error attributes carry it.
		raConnProfile=RUNASACC_PREFIX+raConnProfile;
		request.setRunAsAccName(raConnProfile);
		log.debug("inside ConnProfileIMP:::createVGRunAsAccount- RunAsuserAcc"+raConnProfile);
		request.setRunAsDesc(raConnProfileDesc);
		request.setRunAsUserName(raName);
		request.setRunAsPwd(raPass);
		log.debug("Trying to create : Run As Account Name -" + request.getRunAsAccName());
		UserDetail user = getUserFromCurrentThreadContext();
		// Checked before the gateway call, so a missing user fails with IllegalStateException
		// rather than being reported as a connection failure by the catch below.
		if (user == null) {
			throw new IllegalStateException("No user context available to create run as account " + raConnProfile);
		}
		try{
			response=scvmmIntegrationAdapter.getUserBasedIGResponse(false, "SCCreateRunAsAcc", request,GatewayResponse.class,consoleFqdn,user.getName());
		}catch(Exception e){
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			String msg = FriendlyLogMessage.createLogMessage("IG_NOT_FUNCTIONAL", new String[]{consoleFqdn});
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			RuntimeSpectreException exception=new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			throw exception;
		}
		
		if(response==null){
			log.debug("reponse is null");
			log.debug("Raising exception, since null response came for createRunAsAcc from VG:"+raConnProfile);

			RuntimeSpectreException exception=new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			exception.addAttribute(raConnProfile);
			throw exception;
		}
		else{
			log.debug("response.getResponse is: " + response.getCode());
			log.debug("response.getDescription() is: " + response.getDescription());
			log.debug("inside ConnProfileIMP:::createVGRunAsAccount-exit");
			log.debug("call came from VG into Tejas, getErrorCode is :" + response.getCode());
			
				 if(response.getCode().equals(PsResponseEnum.SUCCESS)){
				
				log.debug("Not Raising exception, since getDescription is + :"
						+  response.getDescription());
				return;
			}else{
				
					log.debug("Raising exception, since getDescription is :" + response.getDescription());

					RuntimeSpectreException exception=new RuntimeSpectreException();
					exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_ERROR_RESPONSE.getErrorCode());
					// The value of the first console detail entry becomes the error attribute, so
					// a non-success reply is expected to carry at least one entry.
					PSObject errorObject = response.getConsoleDetails().get(0);
					exception.addAttribute(errorObject.getValue());
					throw exception;
				}
			}
	}
	
	/**
	 * Removes the prefixed account through postResponse with no console FQDN, acting as the
	 * current user. credentialProfile keeps the unprefixed name because a non-success reply
	 * reports CP_MODIFY_FAILURE against the profile name, while a null reply reports the prefixed
	 * account name.
	 */
	private void removeVGRunAsAccount(String raConnProfile) throws RuntimeSpectreException{
		log.debug("inside ConnProfileIMP:::removeVGRunAsAccount-start");
		GatewayResponse response=null;
		String credentialProfile = raConnProfile;	
		ReqRemoveRunAsAcc request=new ReqRemoveRunAsAcc();
		raConnProfile=RUNASACC_PREFIX+raConnProfile;;
		request.setRunAsAccName(raConnProfile);
		log.debug("Run As account to be deleted:-"+request.getRunAsAccName());
		try{
		 // The user lookup sits inside the try, so a missing user context ends in the catch and is
		 // reported as a connection failure.
		 response=scvmmIntegrationAdapter.postResponse(false, "SCRemoveRunAsAcc", request,VirtualizationGateWayResponse.class, getUserFromCurrentThreadContext().getName());
		}catch(Exception e){
				log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
				RuntimeSpectreException exception=new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
				throw exception;
			}
	
		log.debug("inside ConnProfileIMP:::removeVGRunAsAccount-exit");
		if(response==null){
			log.debug("response object is null");
			log.info("Raising exception, since null response came for RemoveRunAsAcc from VG :"+raConnProfile);

			RuntimeSpectreException exception=new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			exception.addAttribute(raConnProfile);
			throw exception;
		}
		else{
			log.debug("response.getResponse is: " + response.getCode());
			log.debug("response.getDescription() is: " + response.getDescription());
			log.debug("call came from VG into Tejas, getResponse is :" + response.getDescription());
			if(response.getCode().equals(PsResponseEnum.SUCCESS)){
				log.debug("Not Raising exception, since getDescription is + :"
						+  response.getDescription());
				return;
			}else{
				log.debug("Raising exception, since getDescription is + :"
						+  response.getDescription());
				
				RuntimeSpectreException exception=new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_MODIFY_FAILURE.getErrorCode());
				exception.addAttribute(credentialProfile);
				throw exception;
			}
		}
		
	}

	/**
	 * Same removal as the single-argument form, but routed to the given console through
	 * getUserBasedIGResponse; a call failure also logs a user-facing IG_NOT_FUNCTIONAL message
	 * naming the console.
	 */
	private void removeVGRunAsAccount(String raConnProfile, String consoleFqdn) throws RuntimeSpectreException{
		log.debug("Entering removeVGRunAsAccount(), console fqdn is: " + consoleFqdn);
		GatewayResponse response=null;
		// The unprefixed name is kept for the CP_MODIFY_FAILURE attribute, as in the
		// single-argument form.
		String credentialProfile = raConnProfile;
		
		ReqRemoveRunAsAcc request=new ReqRemoveRunAsAcc();
		raConnProfile=RUNASACC_PREFIX+raConnProfile;;
		request.setRunAsAccName(raConnProfile);
		log.debug("Run As account to be deleted:-"+request.getRunAsAccName());
		try{
		 response=scvmmIntegrationAdapter.getUserBasedIGResponse(false, "SCRemoveRunAsAcc", request,VirtualizationGateWayResponse.class, consoleFqdn,getUserFromCurrentThreadContext().getName());
		}catch(Exception e){
				log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
				String msg = FriendlyLogMessage.createLogMessage("IG_NOT_FUNCTIONAL", new String[]{consoleFqdn});
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);

				RuntimeSpectreException exception=new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
				throw exception;
			}
	
		log.debug("inside ConnProfileIMP:::removeVGRunAsAccount-exit");
		if(response==null){
			log.debug("response object is null");
			log.info("Raising exception, since null response came for RemoveRunAsAcc from VG :"+raConnProfile);

			RuntimeSpectreException exception=new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			exception.addAttribute(raConnProfile);
			throw exception;
		}
		else{
			log.debug("response.getResponse is: " + response.getCode());
			log.debug("response.getDescription() is: " + response.getDescription());
			log.debug("call came from VG into Tejas, getResponse is :" + response.getDescription());
			if(response.getCode().equals(PsResponseEnum.SUCCESS)){
				log.debug("Not Raising exception, since getDescription is + :"
						+  response.getDescription());
				
				log.debug("Not Raising exception, since getERRORDESCRIPTION is + :"
						+  response.getConsoleDetails());
				
				return;
			}else{
				log.debug("Raising exception, since getDescription is + :"
						+  response.getCode());
				
				log.debug("Raising exception, since getERRORDESCRIPTION is :"
						+  response.getConsoleDetails());
				
				RuntimeSpectreException exception=new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_MODIFY_FAILURE.getErrorCode());
				exception.addAttribute(credentialProfile);
				throw exception;
			}
		}
		
	}
	
	
	
	
	
	/**
	 * Asks the gateway, with no console FQDN, whether the prefixed account exists. A SUCCESS code
	 * gives true, and any other code throws VG_ERROR_RESPONSE with the reply description as its
	 * attribute, so the method either returns true or throws.
	 */
	private boolean getVGRunAsAccount(String connectionProfileName){
		boolean result=false;
		log.debug("inside ConnProfileIMP:::getVGRunAsAccount-start");
		GatewayResponse response=null;
		ReqGetRunAsAcc request=new ReqGetRunAsAcc();
		connectionProfileName=RUNASACC_PREFIX+connectionProfileName;
		request.setRunAsAccName(connectionProfileName);
		log.debug("Run As account to be fetched from scvmm:-"+request.getRunAsAccName());
		try{
		 response=scvmmIntegrationAdapter.postResponse(false,"SCGetRunAsAcc", request,VirtualizationGateWayResponse.class,getUserFromCurrentThreadContext().getName());
		}catch(Exception e){
				log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
				RuntimeSpectreException exception=new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
				throw exception;
			}
	
		log.debug("inside ConnProfileIMP:::getVGRunAsAccount-exit");
		if(response==null){
			log.info("Raising exception, since null response came for getRunAsAcc from VG :"+connectionProfileName);

			RuntimeSpectreException exception=new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			exception.addAttribute(connectionProfileName);
			throw exception;
		}
		else{
			log.debug("response.getResponse is: " + response.getCode());
			log.debug("response.getDescription() is: " + response.getDescription());
			if(response.getCode().equals(PsResponseEnum.SUCCESS)){
				log.debug("Not Raising exception, since getDescription is + :"
						+  response.getDescription());
				if(response.getCode().equals(PsResponseEnum.SUCCESS)){
					log.debug("Run as account exists");
					result=true;
				}
				return result;
			}else{
				log.debug("Raising exception, since getDescription is + :"
						+  response.getCode());
				
				log.debug("Raising exception, since getERRORDESCRIPTION is :"
						+  response.getDescription());
				
				RuntimeSpectreException exception=new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_ERROR_RESPONSE.getErrorCode());
				exception.addAttribute(response.getDescription());
				throw exception;
			}
		}
		
	}
	
	/**
	 * Console-specific existence check with the same outcomes as the single-argument form. On a
	 * non-success code the error attribute is the first console detail value rather than the
	 * description, and call failures log IG_NOT_FUNCTIONAL for the console.
	 */
	private boolean getVGRunAsAccount(String connectionProfileName, String consoleFqdn){
		boolean result=false;
		log.info("Entering getVGRunAsAccount(..) console fqdn is: " + consoleFqdn);
		GatewayResponse response=null;
		ReqGetRunAsAcc request=new ReqGetRunAsAcc();
		connectionProfileName=RUNASACC_PREFIX+connectionProfileName;
		request.setRunAsAccName(connectionProfileName);
		log.debug("Run As account to be fetched from scvmm:-"+request.getRunAsAccName());
		try{
		response=scvmmIntegrationAdapter.getUserBasedIGResponse(false,"SCGetRunAsAcc", request,VirtualizationGateWayResponse.class, consoleFqdn,getUserFromCurrentThreadContext().getName());
		}catch(Exception e){
				log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
				String msg = FriendlyLogMessage.createLogMessage("IG_NOT_FUNCTIONAL", new String[]{consoleFqdn});
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);

				RuntimeSpectreException exception=new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
				throw exception;
			}
	
		log.debug("inside ConnProfileIMP:::getVGRunAsAccount-exit");
		if(response==null){
			log.info("Raising exception, since null response came for getRunAsAcc from VG :"+connectionProfileName);

			RuntimeSpectreException exception=new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			exception.addAttribute(connectionProfileName);
			throw exception;
		}
		else{
			log.debug("response.getResponse is: " + response.getCode());
			log.debug("response.getDescription() is: " + response.getDescription());
			if(response.getCode().equals(PsResponseEnum.SUCCESS)){
				log.debug("Not Raising exception, since getDescription is + :"
						+  response.getDescription());
				if(response.getCode().equals(PsResponseEnum.SUCCESS)){
					log.debug("Run as account exists");
					result=true;
				}
				return result;
			}else{
				log.debug("Raising exception, since getDescription is + :"
						+  response.getDescription());
				
				RuntimeSpectreException exception=new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_ERROR_RESPONSE.getErrorCode());
				PSObject errorObject = response.getConsoleDetails().get(0);
				exception.addAttribute(errorObject.getValue());
				throw exception;
			}
		}
		
	}
	/**
	 * Fetches every run as account name on the console through SCGetAllRunAsAcc, sending a request
	 * with no account name set. Call failures log a user-facing RemotePowershell_NOT_FUNCTIONAL
	 * message, and null replies and non-success codes throw as in the other gateway methods.
	 */
	private List<String> getVGAllRunAsAccount(String consoleFqdn){
		
		List<String> accountsFromVG = new ArrayList<String>();
		log.info("Entering getVGRunAsAccount(..) console fqdn is: " + consoleFqdn);
		GatewayResponse response=null;
		ReqGetRunAsAcc request=new ReqGetRunAsAcc();
		log.debug("Run As account to be fetched from scvmm:-"+request.getRunAsAccName());
		try{
		response=scvmmIntegrationAdapter.getUserBasedIGResponse(false,"SCGetAllRunAsAcc", request,VirtualizationGateWayResponse.class, consoleFqdn,getUserFromCurrentThreadContext().getName());
		}catch(Exception e){
				log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
				String msg = FriendlyLogMessage.createLogMessage("RemotePowershell_NOT_FUNCTIONAL", new String[]{consoleFqdn});
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);

				RuntimeSpectreException exception=new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
				throw exception;
			}
	
		log.debug("inside ConnProfileIMP:::getVGRunAsAccount-exit");
		if(response==null){
			log.info("Raising exception, since null response came for getRunAsAcc from VG :");

			RuntimeSpectreException exception=new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			exception.addAttribute(consoleFqdn);
			throw exception;
		}
		else{
			log.debug("response.getResponse is: " + response.getCode());
			log.debug("response.getDescription() is: " + response.getDescription());
			if(response.getCode().equals(PsResponseEnum.SUCCESS)){
				log.debug("Not Raising exception, since getDescription is + :"
						+  response.getDescription());
				String[] listofaccounts = null;
				List<PSObject> pslist= response.getConsoleDetails();
				// A SUCCESS reply without console details skips this block and ends at the final
				// return with an empty list, which getConnectionProfile treats as a reason to
				// return all profiles.
				if(pslist!=null){
					// the "AllRAA" entry holds all run as account names separated by ';'
					for(PSObject psobject: pslist){
						log.debug("Key: " + psobject.getKey());

						// If several entries carry this key, only the names of the last one are
						// kept, since each match replaces listofaccounts. Example: the value A;B;C
						// gives the three names A, B and C.
						if(psobject.getKey().equals("AllRAA"))
						{
							log.debug("VALUE::" + psobject.getValue());
							listofaccounts = psobject.getValue().split(";");
							log.debug("splitting the accounts: " + listofaccounts);
						}
					}
					
					// With no AllRAA entry, listofaccounts stays null and the returned list is
					// empty.
					if(listofaccounts!=null){
						for(String acc : listofaccounts)
						{
							accountsFromVG.add(acc);
							log.debug("Adding to list: "+ acc);
						}
					}
					log.info("List: " + accountsFromVG.size());
					return accountsFromVG;
				}
				
			}else{
				log.debug("Raising exception, since getDescription is + :"
						+  response.getDescription());
				
				RuntimeSpectreException exception=new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_ERROR_RESPONSE.getErrorCode());
				// As in account creation, the error attribute is the value of the first console
				// detail entry, so an error reply must carry at least one entry.
				PSObject errorObject = response.getConsoleDetails().get(0);
				exception.addAttribute(errorObject.getValue());
				throw exception;
			}
		}
		return accountsFromVG;
		
	}

	
}
