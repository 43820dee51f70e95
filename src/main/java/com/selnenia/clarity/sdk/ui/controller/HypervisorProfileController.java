/*
 * Serves the hypervisor profile screen's JSON endpoints: listing, reading, saving (create or
 * modify) and deleting profiles through the synchronous adapter, and loading SCVMM host groups,
 * host profiles, Hyper-V versions and library server paths through an asynchronous job. The two
 * private converters translate between the flat UI profile and the nested web-service objects, and
 * they agree on four boot-source strings that must stay in step. The SCVMM data comes in two
 * calls: a GET starts the job and returns its id, then a POST looks that id up in
 * TejasUIAsyncJobContainer until a response is available. Every handler answers with a
 * JobResponse, and caught errors are replaced by the response that BaseController's
 * addFailureResponseInfo builds.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.HypervisorProfileAdapter;
import com.selnenia.clarity.sdk.ui.adapter.HypervisorProfileAsyncAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.ErrorObj;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UIHardWareProfileJobRequest;
import com.selnenia.clarity.sdk.ui.model.UIHypervisorProfile;
import com.selnenia.clarity.sdk.ui.model.UIHypervisorProfileData;
import com.selnenia.clarity.sdk.ui.model.UIHypervisorProfileDeleteRequest;
import com.selnenia.clarity.sdk.ui.model.UIHypervisorProfileSaveRequest;
import com.selnenia.clarity.sdk.ui.model.UIHypervisorVersion;
import com.selnenia.clarity.sdk.ui.model.UIScvmmHostGroup;
import com.selnenia.clarity.sdk.ui.model.UIScvmmHostProfile;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.tetris.commontypes.WinPEBootType;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.CreateModifyProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.Credentials;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetHypervisorProfileArtifactsResponse;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.HostGroupDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.HostProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.HypervVersionDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.HypervisorProfileArtifacts;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.IsoDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.LibServerPathDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileObjects;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OmsaDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.VflashDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.VmmServerDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.WinPEDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.servlet.ServletException;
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
 * Handler for HyperVisor Profile screen All calls from the HyperVisor Profile
 * Screen will come to this controller.
 * Interact with the Hyper Visor Profile Web Service .
 */
@Controller
public class HypervisorProfileController extends BaseController {
	
	/**
     * Logger Object
     */
    private static final Logger log = Logger
            .getLogger(HypervisorProfileController.class);
	
    /**
     * Placeholder written into every field of the credentials built by createDummyCredObj and into
     * the library server FQDN of each saved profile; for the network boot source the real
     * credential is referenced by id through setCredentialId instead.
     */
    private static final String DUMMY = "dummy";
    /**
     * Share type stamped on the ISO details in every save conversion, whether or not those details
     * end up attached to the WinPE details.
     */
    private static final String SHARE_TYPE = "CIFS";
	
	/**
	 * HyperVisorProfileService layer 
	 */
	@Autowired
	HypervisorProfileAdapter hypervisorProfileAdapter;
	
	/**
	 * HyperVisorProfile async Service layer 
	 */
	@Autowired
	HypervisorProfileAsyncAdapter hypervisorProfileAsyncAdapter;
	
	
    /**
     * Gets Hyper Visor Profiles
     * 
     * @return JobResponse with Hyper Visor Profiles
     */
    @RequestMapping(value = "/hypervisorprofile/getallhypervisorprofiles", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getAllHypervisorProfiles() {

        log.debug("getAllHypervisorProfiles() - JobRequest recieved ");
        // Send Response Wrapper
        JobResponse jobResponse = new JobResponse();
        // Created before the try so that, on failure, the profiles converted so far are still put
        // on the failure response.
        List<UIHypervisorProfile> responseObj = new ArrayList<UIHypervisorProfile>();
        try {
        	//Call to Web Service.
            List<OSProfileDetails> listProfiles = hypervisorProfileAdapter
                    .GetAllHypervisorProfiles();
            log.debug("getAllHypervisorProfiles() - Recieved "
                    + listProfiles.size() + " profiles from webservices");
            //TODO Sort the respons
            //Populate the Cluster Profiles 
            if (listProfiles != null) {
                // Each web-service profile becomes one UI profile, in the order the adapter
                // returned them; a profile with missing nested details makes converHyPWStoUIObj
                // throw, which ends the loop through the catch.
                for (OSProfileDetails os : listProfiles) {
                	//Object sent to the UI
                	UIHypervisorProfile profile = new UIHypervisorProfile();
                	//Covert to UI Object
                	converHyPWStoUIObj(os, profile);
                	//Add to Response Object
                    responseObj.add(profile);
                }
            }
        } catch (Throwable t) {
        	//Catch exception if any, Send failure exception.
            log.error("getAllHypervisorProfiles() - Exception from service call",
                    t);
            // addFailureResponseInfo returns a new JobResponse, so the wrapper created above is
            // dropped and the assignment below lands on the failure response. Example: if the
            // third of five profiles fails to convert, the failure response carries the first two.
            jobResponse = addFailureResponseInfo(t);
        }

        jobResponse.responseObj = responseObj;

        return jobResponse;
    }
	
    
    /**
     *  Delete Specific Hyper Visor Profile option
     * @param uiHypervisorProfileRequest
     * @return
     * @throws ServletException
     * @throws IOException
     */
    @RequestMapping(value = "/hypervisorprofile/deletehypervisorprofile", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse deleteHyperVisorProfile(
    		@RequestBody UIHypervisorProfileDeleteRequest uiHypervisorProfileRequest)
            throws ServletException, IOException {
    	
        log.debug("Delete HP call recieved ");
        // Send Response Wrapper
        JobResponse jobResponse = new JobResponse();

        // Any throwable, including one from getAllConsoleParameters, is turned into failure info
        // rather than leaving the handler.
        try {
            // Fetch the console parameters
            ConsoleParameters consoleParameters = getAllConsoleParameters();
            //DELETE.
            hypervisorProfileAdapter.delete(uiHypervisorProfileRequest.requestObj, consoleParameters);
        } catch (Throwable t) {
            log.error("Exception from service call in delete HP method",
                    t);
            //Exception handling.
            jobResponse = addFailureResponseInfo(t);
        }

        // Assigned after the try, so responseObj is true on the success response and on a failure
        // response alike; the two differ only in what addFailureResponseInfo put on the response.
        jobResponse.responseObj = true;

        return jobResponse;
    }
    
    
    /**
     * Save the HyperVisorProfile
     * @param uiHypervisorProfileSaveRequest
     * @return
     */
    @RequestMapping(value = "/hypervisorprofile/savehypervisorprofile", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse saveHypervisorProfile(@RequestBody UIHypervisorProfileSaveRequest uiHypervisorProfileSaveRequest) {
    	
        log.debug("Save HP call");
        // Send Response Wrapper
        JobResponse jobResponse = new JobResponse();
        // Conversion and the console parameter lookup below run before the try, so an exception
        // from them (such as a non-numeric network credential id) leaves the handler instead of
        // becoming a failure response.
        OSProfileObjects osProfileObjects = new OSProfileObjects();
        
        //Get the data from UI Object
        UIHypervisorProfile uiHP = uiHypervisorProfileSaveRequest.requestObj;
        
        //Covert UI object to Web Object
        convertUIOSProfileToWS(uiHP, osProfileObjects);
        
        //To get all console parameter
        ConsoleParameters consoleParameters = getAllConsoleParameters();
        long hypervisorProfileID = 0;
        log.debug("ID from UI hp:" + uiHP.id);
        // A blank id (null, empty or whitespace) selects create; anything else selects modify,
        // where Long.valueOf throws NumberFormatException on a non-numeric id and the catch turns
        // that into a failure response.
        try {
        	//NEW
        	if (StringUtils.isBlank(uiHP.id)) {
        		//INVOKE WEB SERVICE TO CREATE
                hypervisorProfileID = hypervisorProfileAdapter
                        .create(osProfileObjects, consoleParameters);
                // Create reports success through the new profile id: 42 gives true, while 0 or -1
                // gives false.
                if(hypervisorProfileID >0){
               	 jobResponse.responseObj = true; 
                }else{
               	 jobResponse.responseObj = false; 
                }
            }
            else {
            	//MODIFY 
            	//get the id.
                boolean isModified = hypervisorProfileAdapter.modify(Long.valueOf(uiHP.id), 
                        osProfileObjects, consoleParameters);
                jobResponse.responseObj = isModified; 
            }
        } catch (Throwable t) {
            log.error("Exception from service call",
                    t);
            //Exception handling.
            jobResponse = addFailureResponseInfo(t);
        }
        return jobResponse;
    }
    
    
    /**
     * Converts the UI hypervisor profile into the web service objects.
     * @param uiHP
     * @param osProfileObjects
     */
    private void convertUIOSProfileToWS(UIHypervisorProfile uiHP,OSProfileObjects osProfileObjects){
    	
    	// A null uiHP fails here, before any web-service object is built.
    	log.debug("uiHP object: "+ uiHP.toJSON());
     
    	//SET PROFILE DETAILS
    	CreateModifyProfileDetails createMPDetails = new CreateModifyProfileDetails();
    	osProfileObjects.setProfileDetails(createMPDetails);
    	createMPDetails.setName(uiHP.name);
    	createMPDetails.setDescription(uiHP.description);
    	createMPDetails.setInstallOmsa(uiHP.installOmsa); 
    	createMPDetails.setUseLCDrivers(uiHP.applyLifecycleDrivers); 
    	// The VMM server address is this fixed string for every save, independent of the UI input.
    	createMPDetails.setVmmServerAddress("scvmm.com");
    	// The Hyper-V version is sent only when lifecycle drivers are applied; otherwise it stays
    	// unset on the web-service object.
    	if(uiHP.applyLifecycleDrivers){
		  createMPDetails.setHypervVersion(uiHP.hypervisorVersionName); //TODO check ID or name
    	}
    	//WINPE DETAILS
    	WinPEDetails winPEDetails = new WinPEDetails();
    	osProfileObjects.setWinPEDetails(winPEDetails);
    	// The ISO and vFlash detail objects are created every time but attached only in the
    	// branches that use them; unused ones are dropped.
    	IsoDetails isoDetails = new IsoDetails();
    	isoDetails.setShareType(SHARE_TYPE);
    	VflashDetails vflashDetails = new VflashDetails();

    	// These four boot-source strings are the ones converHyPWStoUIObj writes back, so both
    	// converters must change together. A value matching none of them leaves the WinPE boot
    	// type unset; since each check compares against a different literal, at most one branch
    	// applies.
    	if("network".equals(uiHP.winPeBootImageSource)){
	        winPEDetails.setWinPEBootType(WinPEBootType.NETWORKISO); 
	        winPEDetails.setIsoDetails(isoDetails);
	        isoDetails.setCredentials(createDummyCredObj());
	        // The credential profile arrives as a string and is parsed with Long.parseLong right
	        // after, which throws NumberFormatException for null, blank or non-numeric values.
	        isoDetails.setPath(uiHP.networkWinPePath);
	
	        //Convert to LONG.
	        isoDetails.setCredentialId(Long.parseLong(uiHP.networkWinPeCredentialProfile));
        }
        if("winPePxe".equals(uiHP.winPeBootImageSource)){
	        winPEDetails.setWinPEBootType(WinPEBootType.PXE); 
	}
	
        if("vFlashWithWinPe".equals(uiHP.winPeBootImageSource)){
	        winPEDetails.setWinPEBootType(WinPEBootType.VFLASH); 
	        winPEDetails.setVflashDetails(vflashDetails);
	        // A blank partition index leaves the vFlash partition unset instead of failing in
	        // Integer.parseInt; a non-blank, non-numeric value still throws.
	        if (!StringUtils.isBlank(uiHP.vFlashWithWinPeImagePartitionIndex)) {
	        	vflashDetails.setPartitionIndex(Integer.parseInt(uiHP.vFlashWithWinPeImagePartitionIndex));
	        }
        }
	        
        // Copying WinPE to vFlash needs both an ISO path and a partition, so both detail objects
        // are attached; unlike the network source, no credential id is set here.
        if("vFlashCopyWinPe".equals(uiHP.winPeBootImageSource)){
	        winPEDetails.setWinPEBootType(WinPEBootType.VFLASHNETWORK); 
	        winPEDetails.setIsoDetails(isoDetails);
	        isoDetails.setCredentials(createDummyCredObj());
	        isoDetails.setPath(uiHP.vFlashCopyWinPeImageIsoPath);
	
	        winPEDetails.setVflashDetails(vflashDetails);
	        if (!StringUtils.isBlank(uiHP.vFlashCopyWinPeImagePartitionIndex)) {
	        	vflashDetails.setPartitionIndex(Integer.parseInt(uiHP.vFlashCopyWinPeImagePartitionIndex));
	        }
        }
        
        //VMM SERVER DETAILS
        VmmServerDetails vmmServerDetail = new VmmServerDetails();
        osProfileObjects.setVmmServerDetails(vmmServerDetail);
        // Host group and host profile are sent by name, the same values converHyPWStoUIObj reads
        // back into these UI fields.
        vmmServerDetail.setHostGroup(uiHP.scvmmHostGroupName); // name
        vmmServerDetail.setHostProfile(uiHP.scvmmHostProfileName); //name
        if(uiHP.applyLifecycleDrivers){
        	// The library server share path is sent only with lifecycle drivers, matching the
        	// Hyper-V version rule above.
        	vmmServerDetail.setLibaryServerSharePath(uiHP.lifecycleSCVMMLibraryServerName);//SERVER PATH id (SELECT BOX)
        }
        vmmServerDetail.setLibaryServerFqdn(DUMMY);//dummy
	        
	    //OMSA DETAILS
        if(uiHP.installOmsa){
	        OmsaDetails omsaDetails = new OmsaDetails();
	        osProfileObjects.setOmsaDetails(omsaDetails);
	        omsaDetails.setOmsaMsiPath(uiHP.omsaMsiPath);
	        omsaDetails.setCredentials(createDummyCredObj());
        }
    }
    
	/**
	 * Each call builds a new Credentials object with every field set to DUMMY, so the ISO and OMSA
	 * details each get their own instance.
	 */
	private Credentials createDummyCredObj() {

		Credentials creds = new Credentials();
		creds.setDomain(DUMMY);
		creds.setPassword(DUMMY);
		creds.setUserName(DUMMY);
		return creds;
	}
	
    
    /**
     * Get specific HP.
     * @param uiHypervisorProfileRequest
     * @return
     * @throws ServletException
     * @throws IOException
     */
    @RequestMapping(value = "/hypervisorprofile/gethypervisorprofile", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse getHyperVisorProfile(
    		@RequestBody UIHypervisorProfileDeleteRequest uiHypervisorProfileRequest)
            throws ServletException, IOException {
    	
        // The delete request type is reused here: its requestObj is the profile id handed to
        // getOSProfileDetailsById.
        log.debug("get HP call recieved with:" +uiHypervisorProfileRequest.toJSON());
        // Send Response Wrapper
        JobResponse jobResponse = new JobResponse();
        
        try {
            OSProfileDetails osProfileDetails = hypervisorProfileAdapter
                    .getOSProfileDetailsById(uiHypervisorProfileRequest.requestObj);
            
            UIHypervisorProfile uiHP = new UIHypervisorProfile();
            //Covert WEB Object to UI Object
            converHyPWStoUIObj(osProfileDetails ,uiHP);
            
            jobResponse.responseObj = uiHP;
        } catch (Throwable t) {
            log.error("Exception from service call in delete HP method",
                    t);
            //Exception Handling.
            jobResponse = addFailureResponseInfo(t);
        }

        return jobResponse;
    }
    
    
    /**
     * Converts the web service profile details into the UI hypervisor profile.
     * @param osProfileDetails
     * @param uiHP
     */
    private void converHyPWStoUIObj(OSProfileDetails osProfileDetails ,UIHypervisorProfile uiHP){
    	
        // getVmmServerDetails, getProfileDetails, getWinPEDetails and both date getters are
        // dereferenced without null checks, so a profile lacking any of them throws into the
        // calling handler's catch.
        uiHP.id = String.valueOf(osProfileDetails.getProfileId());

        VmmServerDetails vmmServerDetails = osProfileDetails
                .getVmmServerDetails();
        uiHP.scvmmHostGroupName = vmmServerDetails.getHostGroup();
        uiHP.scvmmHostProfileName = vmmServerDetails.getHostProfile();
        uiHP.lifecycleSCVMMLibraryServerName = vmmServerDetails.getLibaryServerSharePath(); 

        ProfileDetails profileDetails = osProfileDetails.getProfileDetails();
        uiHP.name = profileDetails.getName();
        uiHP.description = profileDetails.getDescription();
        uiHP.hypervisorVersionName = profileDetails.getHypervVersion(); 
        uiHP.applyLifecycleDrivers = profileDetails.isUseLCDrivers();
        uiHP.installOmsa = profileDetails.isInstallOmsa();
        uiHP.dateCreated = profileDetails.getDateCreated().toString();
        uiHP.dateModified = profileDetails.getDateModified().toString();

        // The OMSA path is read only when the profile says OMSA is installed, mirroring when
        // convertUIOSProfileToWS attaches OmsaDetails.
        if (uiHP.installOmsa) {
            OmsaDetails omsaDetails = osProfileDetails.getOmsaDetails();
            uiHP.omsaMsiPath = omsaDetails.getOmsaMsiPath();
        }
        WinPEDetails winPEDetails = osProfileDetails.getWinPEDetails();
        // Maps each boot type back to the UI string used by convertUIOSProfileToWS; a boot type
        // other than these four leaves winPeBootImageSource as the UI object already had it.
        if (WinPEBootType.NETWORKISO.equals(winPEDetails.getWinPEBootType())) {
        	uiHP.winPeBootImageSource="network";
            uiHP.networkWinPePath = winPEDetails.getIsoDetails().getPath();
            
            log.info("winPEDetails.getIsoDetails().getCredentialId()>>\n"+winPEDetails.getIsoDetails().getCredentialId());
            // A missing credential id becomes an empty string rather than null, so in the network
            // case the UI field holds a string either way.
            if (winPEDetails.getIsoDetails().getCredentialId() != null) {
                uiHP.networkWinPeCredentialProfile = winPEDetails
                        .getIsoDetails().getCredentialId().toString();
            }else {
                uiHP.networkWinPeCredentialProfile = "";
            }
        }

        if (WinPEBootType.PXE.equals(winPEDetails.getWinPEBootType())) {

        	uiHP.winPeBootImageSource="winPePxe";
            winPEDetails.setWinPEBootType(WinPEBootType.PXE);
        }
        if (WinPEBootType.VFLASH.equals(winPEDetails.getWinPEBootType())) {

        	uiHP.winPeBootImageSource="vFlashWithWinPe";
            // Partition indexes travel to the UI as strings: a partition index of 3 becomes "3",
            // which convertUIOSProfileToWS parses back with Integer.parseInt on save.
            uiHP.vFlashWithWinPeImagePartitionIndex = String.valueOf(winPEDetails
                    .getVflashDetails().getPartitionIndex());
        }
        if (WinPEBootType.VFLASHNETWORK.equals(winPEDetails.getWinPEBootType())) {
        	uiHP.winPeBootImageSource="vFlashCopyWinPe"; 
            uiHP.vFlashCopyWinPeImageIsoPath = winPEDetails.getIsoDetails()
                    .getPath();
            uiHP.vFlashCopyWinPeImagePartitionIndex = String
                    .valueOf(winPEDetails.getVflashDetails().getPartitionIndex());
        }
    }
    
    
    /**
     * Initiate calls to the Web Services and got ID to send to UI.
     * @return
     */
    @RequestMapping(value = "/hypervisorprofile/gethypervisorprofiledata", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse initiateHostProfileAndGroupsData() {

        // Send Response Wrapper
        JobResponse jobResponse = new JobResponse();
        // This only starts the lookup; the adapter's string id goes on the response unchanged, and
        // the artifacts are read later by the poll handler. Only SpectreFaultClientException is
        // caught, so other exceptions leave the handler.
        try {
            // Fetch the console parameters
            ConsoleParameters consoleParameters = getAllConsoleParameters();
            //Start the async web service call.
            String id = hypervisorProfileAsyncAdapter
                    .GetHostProfilesAndGroups(consoleParameters);

            //set the response id to ui.
            jobResponse.responseObj = id;
            log.debug("hypervisor profile created sucessfully with id:" + id);

        } catch (SpectreFaultClientException e) {
            log.debug("got exception while calling Webservice for saving Params" + e.getStackTrace());
            jobResponse = addFailureResponseInfo(e);
        }
        return jobResponse;
    }
    
    
    /**
     * Poll for the status of HyperVisorProfile
     * @param request
     * @return
     * @throws InterruptedException
     * @throws ExecutionException 
     */
    @RequestMapping(value = "/hypervisorprofile/pollhypervisorprofiledata", method = RequestMethod.POST)
	public @ResponseBody
	JobResponse getHostProfileAndGroupsData(@RequestBody UIHardWareProfileJobRequest request)
			throws InterruptedException, ExecutionException {

        
        Response res = null;
        JobResponse jobResponse = new JobResponse();
        // The job key looked up in TejasUIAsyncJobContainer; a null requestObj throws here, before
        // any try block.
        String jobId = request.requestObj.id;
        log.info("polling for Job request  " + jobId);
        // Any exception from the lookup is only logged and leaves res null, so a lookup that
        // throws or returns nothing is answered like a job still running.
        try {	
        		//Get status
            	res= TejasUIAsyncJobContainer.getResponse(jobId);
        }
        catch (Exception ie) {
            log.info("Exception is :" + ie.getLocalizedMessage());
        }
        if(res != null){
        	//When Polling is not null
	        UIHypervisorProfileData responseObj = new UIHypervisorProfileData();
	        try {
	        	GetHypervisorProfileArtifactsResponse hpAndGroups = null;
	        	HypervisorProfileArtifacts hypArtifacts = null;
	        	try {
	        	// get() on the Response future waits for the result if it is not ready; an
	        	// ExecutionException is logged and leaves hpAndGroups null, which leads to the
	        	// remote-connection error below.
	        	hpAndGroups=(GetHypervisorProfileArtifactsResponse)res.get();
	        	} catch (ExecutionException e) {
	                log.info("Execution exception catched with exception cause as :"+e.getCause());
	            }
	        	log.info("hpAndGroups  :"+hpAndGroups);
	        	if(hpAndGroups!=null){
	            hypArtifacts = hpAndGroups.getProfileArtifacts(); //TODO check null
	            
	            List<HostGroupDetails> hostGroupList = hypArtifacts.getHostGroups();
	            List<HostProfileDetails> hostProfileList = hypArtifacts.getHostProfiles();
	            List<HypervVersionDetails> hypVersionList = hypArtifacts.getHypervVersions();
	            List<LibServerPathDetails> libServerList = hypArtifacts.getLibServerPaths();
	            
	            //Populate the host grup UI Obj
	            if (hostGroupList != null && hostGroupList.size() > 0) {
	                for (HostGroupDetails hostGroupDetail : hostGroupList) {
	                	//Create a instance of UI Object
	                	UIScvmmHostGroup uiScvmmHostGroup = new UIScvmmHostGroup();
	                	uiScvmmHostGroup.id = hostGroupDetail.getGroupId();
	                    uiScvmmHostGroup.name = hostGroupDetail
	                            .getGroupName();
	                    //Add to Response Obj.
	                    responseObj.scvmmHostGroups.add(uiScvmmHostGroup);
	                }
	            } else {
	                // Each missing or empty list replaces errorObj and sets responseCode -1, so
	                // only the last missing category's message survives: with no host groups and
	                // no versions, the UI sees the version message. The remaining lists are still
	                // filled and responseObj is still set.
	                ErrorObj errObj = new ErrorObj();
	                jobResponse.errorObj = errObj;
	                jobResponse.responseCode = -1;
	                errObj.errorMessage = "Host groups are not available from SCVMM.";
	                errObj.errorDetails = "";
	            }
	            
	            //Populate host profile details
	            if (hostProfileList != null && hostProfileList.size() > 0) {
	                for (HostProfileDetails hostProfileDetail : hostProfileList) {
	                	//New UI OBJECT
	                	UIScvmmHostProfile uiScvmmHostProfile = new UIScvmmHostProfile();
	                    uiScvmmHostProfile.id = hostProfileDetail.getProfileId();
	                    uiScvmmHostProfile.name = hostProfileDetail
	                            .getProfileName();
	                    //Add to Response obj.
	                    responseObj.scvmmHostProfiles.add(uiScvmmHostProfile);
	                }
	            } else {
	                // Same handling for host profiles; this message overwrites the host-group one
	                // when both are missing.
	                ErrorObj errObj = new ErrorObj();
	                jobResponse.errorObj = errObj;
	                jobResponse.responseCode = -1;
	                errObj.errorMessage = "Host profile is not available from SCVMM.";
	                errObj.errorDetails = "";
	            }
	            
	            //Hyper visor Version
	            if (hypVersionList != null && hypVersionList.size() > 0) {
	                for (HypervVersionDetails hypVersionDetails : hypVersionList) {
	                	//New UI OBJECT
	                    UIHypervisorVersion uiHypervisorVersion = new UIHypervisorVersion();
	                    // The OS version string serves as both id and name, and that value is what
	                    // convertUIOSProfileToWS later sends as the Hyper-V version.
	                    uiHypervisorVersion.id = hypVersionDetails.getOsVersion();
	                    uiHypervisorVersion.name = hypVersionDetails.getOsVersion();
	                    //Add to response obj.
	                    responseObj.scvmmHypervisorVersions.add(uiHypervisorVersion);
	                }
	            } else {
	                ErrorObj errObj = new ErrorObj();
	                jobResponse.errorObj = errObj;
	                jobResponse.responseCode = -1;
	                errObj.errorMessage = "Hypervisor version is not available from SCVMM.";
	                errObj.errorDetails = "";
	            }
	            
	            //Library Server.
	            if (libServerList != null && libServerList.size() > 0) {
	                // Library server paths reuse UIHypervisorVersion with the path as both id and
	                // name; unlike the three lists above, an empty list is not reported as an
	                // error.
	                for (LibServerPathDetails libServerDetails : libServerList) {
	                    UIHypervisorVersion uiHypervisorVersion = new UIHypervisorVersion();
	                    uiHypervisorVersion.id = libServerDetails.getPath();
	                    uiHypervisorVersion.name = libServerDetails.getPath();
	                    //Add to Response obj.
	                    responseObj.scvmmLibraryServers.add(uiHypervisorVersion);
	                }
	            }
            
            //Send the response.
            jobResponse.responseObj = responseObj;
            
            }
	        else {
                // Reached when the future produced no artifacts response, including after an
                // ExecutionException; responseObj stays unset.
                ErrorObj errObj = new ErrorObj();
                jobResponse.errorObj = errObj;
                jobResponse.responseCode = -1;
                errObj.errorMessage = "Remote Connection to console failed.";
                errObj.errorDetails = "Check SCVMM connectivity, SCVMM registration and OMIMSSC appliance setup.";
            }
	        }
	        catch (Throwable t) {
	            // This catch also covers a null result from getProfileArtifacts and an
	            // InterruptedException from get(), replacing the whole response, partly filled
	            // lists included, with failure info.
	            jobResponse = addFailureResponseInfo(t);
	        }
    	}
    	else {
        	// No response in the container yet: responseCode 0 with a null responseObj marks the
        	// job as still in progress, as opposed to the -1 used for errors above.
        	log.info(" create hardware profile is in progress.");
        	jobResponse.responseObj = null;
        	jobResponse.responseCode = 0;
        }
        return jobResponse;

  }

}
