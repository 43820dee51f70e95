/*
 * Accepts WinPE image update requests from the UI as JSON, checks the two UNC source paths and the
 * ISO file name, and passes a WinPeInput to the autowired adapter to create a job. The reply is a
 * JobResponse that carries the job id or an error. The job name is shared across calls through the
 * HTTP session. getWinPeJobName stores a timestamped name under the "winPeJobName" session
 * attribute, and updateWinPeImage reads it back. Calling the generator first therefore lets the UI
 * show the name the job will get.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.WinPeUpdateAdapter;
import com.selnenia.clarity.sdk.ui.model.ErrorObj;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UIWinPeJobUpdateRequest;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.WinPeInput;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Controller for WinPE image update jobs.
 */

@Controller
public class WinPeController extends BaseController {

	private static final Logger log = Logger.getLogger(WinPeController.class);

	@Autowired
	WinPeUpdateAdapter winPeAdapter;

	/**
	 * Every failure ends as a JobResponse, not an HTTP error, because the outer catch takes any
	 * Throwable. This covers exceptions from validation, the session lookup, the security context
	 * and the adapter.
	 */
	@RequestMapping(value = "winpeupdate/updatewinpeupdate", method = RequestMethod.POST)
	public @ResponseBody JobResponse updateWinPeImage(@RequestBody UIWinPeJobUpdateRequest request)	
	{
		log.debug("updateWinPeImage() - JobRequest recieved ");
		long id;
		JobResponse jobResponse = new JobResponse();
		try 
		{
			// Validation runs before anything is read from the session or the security context. A
			// request that fails it never reaches the adapter and gets responseCode -1.
			if(checkIfPathIsValid(request)) //validate that paths are in correct format
			{
			ConsoleParameters consoleParameters = this.getAllConsoleParameters();
			WinPeInput input = new WinPeInput();
			// Uses the name getWinPeJobName last generated for this session, or a new one if it
			// was never called.
			String sessionJobName = (String) RequestContextHolder.currentRequestAttributes()
					.getAttribute("winPeJobName", RequestAttributes.SCOPE_SESSION);
			// The session name is not removed after use. Later submissions in the same session
			// reuse it until getWinPeJobName is called again.
			if (sessionJobName == null || sessionJobName.isEmpty())
			{
				sessionJobName = "Job_" + getCurrentTimeStamp();
			}
			input.setJobName(sessionJobName);
			input.setDtkDriverPath(request.requestObj.dtkDriversPath);
			input.setWinPeFilePath(request.requestObj.imagePath);
			input.setCustomIsoName(request.requestObj.isoFileName);
			input.setCredentialProfile(request.requestObj.credentialProfile);
			
			log.info("WIMPE IMAGE PATH " + request.requestObj.imagePath+" DtkDriverPath:"+request.requestObj.dtkDriversPath+" isoFileName:"+request.requestObj.isoFileName+" credentialProfile:"+request.requestObj.credentialProfile);
			
			input.setUserName(getUserNameFromContext()); //get user who has initiated this request
			input.setConsoleContextParam(consoleParameters);

			// Only a positive id counts as success; zero or a negative id takes the failure branch
			// with responseCode -1.
			id = winPeAdapter.createWinPeJob(input);

			if (id > 0L) 
			{
				log.info("createOrUpdateCredentialProfile() - Profile succesfully created/updated with id ");
				jobResponse.responseCode = 0;
				jobResponse.responseObj = id;
			} 
			else
			{
				log.info(":: updateWinPeImage() -  failed with return-id "+ id);
				jobResponse.responseCode = -1;
				jobResponse.errorObj = new ErrorObj();
				jobResponse.errorObj.errorMessage = "WinPE job creation failed";
				jobResponse.errorObj.errorDetails = "WinPE job creation failed as templateobj returned was invalid";
			}
			} else {
				log.info(":: updateWinPeImage() -  failed since the path entered is not in correct format");
				jobResponse.responseCode = -1;
				jobResponse.errorObj = new ErrorObj();
				jobResponse.errorObj.errorMessage = "Path or File name not valid.";
				jobResponse.errorObj.errorDetails = "Please enter the path and file name in correct format";
			}
		}
		catch (Throwable t) 
		{
			log.error(":: createOrUpdateDeploymentTemplate() - Exception from service call",t);
			jobResponse = this.addFailureResponseInfo(t);
		}
		log.info(":: updateWinPeImage() -  failed with return-id ");

		return jobResponse;
	}

	@RequestMapping(value = "/winpeupdate/generatewinpejobname", method = RequestMethod.GET)
	public @ResponseBody JobResponse getWinPeJobName()
	{
		log.debug("getWinPeJobName() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();		

		try
		{
			// The name is Job_ followed by a 17-digit timestamp running from year to milliseconds.
			// It is both stored in the session and returned, so the UI can show the name the next
			// submission will use.
			String name = "Job_"+ getCurrentTimeStamp();
			RequestContextHolder.currentRequestAttributes()
					.setAttribute("winPeJobName", name, RequestAttributes.SCOPE_SESSION);

			jobResponse.responseObj = name;
		}
		catch (Exception e)
		{
			// currentRequestAttributes throws IllegalStateException when no request is bound to
			// the thread. In that case no name is stored, and responseObj holds the placeholder
			// text instead.
			log.info("Failed getting system date time");
			jobResponse.responseObj = "catch";
		}
		log.debug("getHosts() - JobResponse sent with following "+jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * A new SimpleDateFormat is built on each call because that class is not thread-safe. The time
	 * comes from the server's default time zone.
	 */
	public String getCurrentTimeStamp()
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		Date now = new Date();
		String date = format.format(now);
		return date;
	}

	/**
	 * Reads the name from the principal of the current authentication. If there is no
	 * authentication, or the principal is not a UserDetails, this throws; inside updateWinPeImage
	 * that becomes a failure response.
	 */
	public String getUserNameFromContext()
	{
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication()
				.getPrincipal();
		log.info("retrieve  user session details with user name:"
				+ user.getUsername());
		return  user.getUsername(); 
	}
	
	
	/**
	 * Malformed input returns false rather than throwing. A null path or file name, however,
	 * throws NullPointerException from matches or isEmpty.
	 */
	private boolean checkIfPathIsValid(UIWinPeJobUpdateRequest request) 
	{
		// As a regex this is one backslash followed by one or more segments, each a backslash plus
		// at least one character that is neither whitespace nor a backslash. matches needs the
		// whole string to fit, so \\srv\winpe passes while \\srv\my dir, \\srv\\x and C:\winpe
		// fail.
		String pattern="^(\\\\(\\\\[^\\s\\\\]+)+)";
		
		//check that both paths are UNC paths of the form \\server\share... without whitespace
		if( !((request.requestObj.dtkDriversPath.matches(pattern)) && 
				(request.requestObj.imagePath.matches(pattern)))) 
				{
				return false;
				}
		
		// The later length check of at least 5 guarantees a name before the four-character
		// extension, so ".iso" alone fails. It also keeps the subSequence below from starting at a
		// negative index.
		String isoFileName=request.requestObj.isoFileName;
		
		//Check if iso file name is empty
		if(isoFileName.isEmpty())
		{
			return false;
		}
		//Check if iso file name doesnot contain the illegal characters.
		if (isoFileName.contains("\\") || isoFileName.contains("/") || isoFileName.contains(":") 
			|| isoFileName.contains("*") || isoFileName.contains("?") || isoFileName.contains("\"")
			|| isoFileName.contains("<") || isoFileName.contains(">") || isoFileName.contains("|")
			|| isoFileName.length()<5)
			{
			return false;
			}
		//Check for extension, only .iso and .wim extension allowed
		if(!(isoFileName.subSequence(isoFileName.length()-4, isoFileName.length()).toString().equalsIgnoreCase(".iso") 
				|| isoFileName.subSequence(isoFileName.length()-4, isoFileName.length()).toString().equalsIgnoreCase(".wim")))
				{
				return false;
				}
		// Reaching here means the name ends in .iso or .wim in any letter case; for example,
		// boot.ISO passes while boot.img was rejected above.
		return true;
}

}
