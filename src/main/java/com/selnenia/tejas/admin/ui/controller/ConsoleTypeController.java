/*
 * Answers two login-page questions from files on the appliance: which console type to show, taken
 * from the contents of a version file, and whether the EULA has been accepted, recorded only by
 * the existence of a consent file. Saving consent creates that file, and the status endpoint only
 * checks whether it exists; nothing here deletes it. Every file access turns an exception into the
 * default answer, an empty string or false.
 */
package com.selnenia.tejas.admin.ui.controller;

import com.selnenia.tejas.admin.ui.model.JobResponse;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class ConsoleTypeController extends BaseController {

	private static final Logger log = Logger.getLogger(ConsoleTypeController.class);
	/**
	 * Paths on the appliance, under its root folder (setting spectremanager.root; unset: /); the
	 * version file decides which console type is reported.
	 */
	private static final String VERSION_DIRECTORY = System.getProperty("spectremanager.root", "") + "/usr/share/webapps/spectre/configscripts";
	private static final String VERSION_FILE = "version.txt";
	private static final String tejasVersion = "Tejas";
	private static final String scomVersion = "scom";
	private static final String EULA_DIRECTORY = System.getProperty("spectremanager.root", "") + "/usr/share/tomcatTejas";
	private static final String EULA_FILE = "eulaconsent.txt";

	@RequestMapping(value="/login/getconsoletype", method = RequestMethod.GET)
	public @ResponseBody JobResponse getConsoleTypeCredentialProfile() throws ServletException, IOException{
		JobResponse jobResponse = new JobResponse();
		jobResponse.responseObj = getConsoleType();
		return jobResponse;
	}

	/**
	 * Returns "Tejas" when the version file mentions tejas in any case, "scom" for any other
	 * non-empty contents, and an empty string when the file is missing, empty or unreadable.
	 */
	private static String getConsoleType() {
		String version = "";

		try{
			String versionConfigFile = VERSION_DIRECTORY + File.separatorChar + VERSION_FILE;
			String fileContents = "";
			Charset charset = StandardCharsets.UTF_8;
			Path path = Paths.get(versionConfigFile);

			if (path.toFile().exists()) {
				fileContents = new String(Files.readAllBytes(path), charset);
				if (fileContents != null && !fileContents.isEmpty()) {
					// A case-insensitive substring test, so contents such as "tejas_console" also
					// count as Tejas.
					if (fileContents.toLowerCase().contains(tejasVersion.toLowerCase())) {
						version = tejasVersion ;
					}
					else {
						version = scomVersion ;
					}
				}
			}
		}
		catch(Exception e){
			log.error("Exception in getting Console Type: "+e);
			version="";
		}
		return version;
	}

    @RequestMapping(value = "/login/userAcceptedEula", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse saveEulaConsent() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        jobResponse.responseObj = userAcceptedEula();
        return jobResponse;
    }
    
    /**
     * Returns true only when this call creates the file; an existing file or a failed create gives
     * false, so a repeated request reports false even though consent is already on record.
     */
    private boolean userAcceptedEula(){
    	log.info("inside userAcceptedEula");
    	boolean response  = false;
    	if(!doesEulaConsentExist()){
    		try{
    			String eulafile = EULA_DIRECTORY + File.separatorChar + EULA_FILE;
    			Path path = Paths.get(eulafile);
    			log.info("Create new file "+path.toUri());
    		    // createNewFile checks for the file and creates it as one atomic step, returning
    		    // false if the file already exists; a missing directory makes it throw an
    		    // IOException, which is caught below.
    		    if(path.toFile().createNewFile()){
    		    	log.info("Eula Consent File Created !");
    				response = true;
    		    }
    			
    		}catch(Exception e){
    			log.error("Exception caught in userAcceptedEula "+e);
    		}
    	}
    	log.info("Sending userAcceptedEula Response : "+response);
    	return response;
    }

    private boolean doesEulaConsentExist(){
    	log.info("inside doesEulaConsentExist");
    	boolean fileExist = false;
    	try{
    		String eulafile = EULA_DIRECTORY + File.separatorChar + EULA_FILE;
    		log.info("Check if file exists: "+eulafile);
    		Path path = Paths.get(eulafile);
		    if(path.toFile().exists()){
		    	log.info("The file exist and Consent is already granted");
		    	fileExist = true;
		    }
    		
    	}catch(Exception e){
    		log.error("Exception caught in doesEulaConsent Exist : "+e);
    	}
    	log.info("Sending doesEulaConsentExist response : "+fileExist);
    	return fileExist;
    }

    @RequestMapping(value = "/login/getEulaAcceptedStatus", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getEulaConsent() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        // Reports consent by the file's existence alone; its contents are never read.
        jobResponse.responseObj = doesEulaConsentExist();
        return jobResponse;
    }

}
