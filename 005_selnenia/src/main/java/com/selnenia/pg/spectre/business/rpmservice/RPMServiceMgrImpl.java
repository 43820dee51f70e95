/*
 * Manages the RPM repository used for upgrades. It reads and rewrites the baseurl entry of a local
 * repository file, checks a repository by connecting to its config file URL, and compares the
 * repository's advertised version with the installed one. It also launches the upgrade script. The
 * local file is handled by an injected RPMServiceRepository at spectreRepoPath, and network access
 * goes through an injected SpectreURLConnectionImpl. That connection is shared state:
 * checkCurrentRepoAccessible connects it, and setCurrentRepoURL and upgrade read its URL or proxy
 * details afterwards, so the check must come first. upgrade returns once a background RPMUpgrade
 * thread is started; that thread queues a shutdown event, waits, then runs the script.
 */
package com.selnenia.pg.spectre.business.rpmservice;

import com.selnenia.pg.spectre.business.common.ProxyDetails;
import com.selnenia.pg.spectre.business.common.SpectreURLConnectionImpl;
import com.selnenia.pg.spectre.business.event.EventService;
import com.selnenia.pg.spectre.business.event.PostEventTaskDaemon;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.commons.bundle.ResourceBundleReader;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.integration.rpmservice.RPMServiceRepository;
import com.selnenia.pg.spectre.integration.rpmservice.RepoConfig;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

public class RPMServiceMgrImpl implements RPMServiceMgr {
	  private static final Logger log = Logger.getLogger(RPMServiceMgrImpl.class);
	 
	  /**
	   * Path of the local repository file holding the baseurl line; it is null until set through
	   * setSpectreRepoPath, and every read and write of that file uses it.
	   */
	  private String spectreRepoPath = null;
	  /**
	   * File name appended to a repository URL to form the address that is connected to and read
	   * for version data; setCurrentRepoURL also strips it from the connected URL before storing.
	   */
	  private String repoConfigFileName = "RepoConfig.xml";
	  private RPMServiceRepository repository = null;
	  /**
	   * Supplies the event queue that sendRebootEvent offers to, so it must be set before the
	   * upgrade thread runs.
	   */
	  private PostEventTaskDaemon taskSpooler;
	  private SpectreURLConnectionImpl urlConnection = null;
	  @Autowired
	  private EventService eventService;
	  private final ResourceBundleReader resourceMgr = new ResourceBundleReader("SpectreMainMessageBundle");
	 
	  public String getCurrentRepoURL() {	  
	    log.debug("Entering method getCurrentRepoURL() ");
	 
	    String currentRepoURL = "";
	    /*
	     contents of the repository file look like below.
	     [rpmrepository]
	     name=Spectre $releasever - RPMRepository
	     baseurl=<repository url>
	     enabled=1
	     Fetch baseurl value
		 */
	     try {
	         List<String> lines = repository.readFiletoLines(spectreRepoPath);            
	                    
	         for (String line : lines) {    
	              if(StringUtils.startsWithIgnoreCase(line, BASEURL_STR)){
	            	  currentRepoURL= StringUtils.split(line, "=")[1];
	              }
	         }
	     } catch(RuntimeSpectreException rtse){
	    	 // Errors already in this form pass through unchanged, so they keep their own code
	    	 // instead of being re-reported as 210001.
	    	 throw rtse;
	     } catch (Exception e) {
		     log.error("Exception while accessing the URL", e);
		     ExceptionUtilities.handleRuntimeSpectre(210001, e, new String[]{spectreRepoPath});
		 }
	 
	    log.debug("Exiting method getCurrentRepoURL() ");
	    return currentRepoURL;
	  }

	  private void checkCurrentRepoAccessible(String repoURL) throws RuntimeSpectreException {
		log.debug("Entering method checkCurrentRepoAccessible() ");
		
		String repoURlWithConfigFile = getURLWithConfigFile(repoURL);
		
		try{
			// Connecting To the URL
			urlConnection.connectToURL(repoURlWithConfigFile);
		}
		catch(RuntimeSpectreException e){
			log.error("Error while connecting to the URL "+e);
			// A failed connection is re-reported with code 210003 and the URL as given, not the
			// config file address.
			ExceptionUtilities.handleRuntimeSpectre(210003, e, new String[]{repoURL});
		}
		log.debug("Exiting method checkCurrentRepoAccessible() ");
	  }	
	 
	  private String getURLWithConfigFile(String repoURLToSet){
		if(org.apache.commons.lang.StringUtils.isNotBlank(repoURLToSet)){	
			if (repoURLToSet.endsWith("/")){
				return (repoURLToSet.concat(repoConfigFileName));
			}else{
				return (repoURLToSet.concat("/").concat(repoConfigFileName));
			}
		}else{
			ExceptionUtilities.handleInvalidArgs(new String[]{" Repository URL to set "});
		}
		return null;
	  }	
	  	 
	 public void setCurrentRepoURL(String repoURLToSet){		
		log.debug("Entering setCurrentRepoURL() "); 

		String repoURL = repoURLToSet;
		// Connecting first rejects an unreachable repository before the file is touched and leaves
		// urlConnection holding the URL it reached.
		checkCurrentRepoAccessible(repoURLToSet);
		if(urlConnection != null && urlConnection.getUrlConn() != null && urlConnection.getUrlConn().getURL() != null) {
			repoURL = urlConnection.getUrlConn().getURL().toString();
			if(repoURL.contains(repoConfigFileName)) {
				repoURL = repoURL.replaceAll(repoConfigFileName, "");
			}
			
			log.debug("setCurrentRepoURL accessible URL: "+ repoURL);
			
		}
		
		// The repository builds the new file text with the baseurl replaced, then the whole file
		// is rewritten at spectreRepoPath.
		String updatedFileContent=repository.getUpdatedRepoFileContent(spectreRepoPath, repoURL);
		repository.writeToFile(spectreRepoPath, updatedFileContent);
	
		log.debug("Exiting setCurrentRepoURL() ");
		
	 }	 

	  public UpgradePossibleInfo getAvailableVersion(){
		  String currentVersion = repository.getSpectreVersion();
		 
		  // Version data comes from the config file under the URL currently in the local file, not
		  // from a URL passed in.
		  String reporul = this.getURLWithConfigFile(this.getCurrentRepoURL());
		  RepoConfig repoVersion = repository.getAvailableVersion(reporul);
		  if(repoVersion != null) {
			  log.debug("getAvailableVersion availableVersion: "+ repoVersion.getVersion() + " currentVersion: "+currentVersion);
		  }
		  boolean upgradePossible = false;
		  
		  // upgradePossible becomes true only when the repository version differs from the
		  // installed one and does not contain "Unable". It must also be what getRecentVersion
		  // picks over the installed version, and the installed version must be what
		  // getRecentVersion picks over the repository's minimum. For example, with repository
		  // "2.1", installed "2.0" and minimum "1.5", if getRecentVersion returns "2.1" and then
		  // "2.0", the result is true.
		  if(!repoVersion.getVersion().equals(currentVersion)){
			  if(!repoVersion.getVersion().contains("Unable")){
				  String higherVersion = SpectreUtils.getRecentVersion(repoVersion.getVersion(),currentVersion);
				  log.debug("getAvailableVersion higherVersion: "+ higherVersion);
				  if(higherVersion.equals(repoVersion.getVersion())){
					  String mostRecent = SpectreUtils.getRecentVersion(currentVersion, repoVersion.getMinVersion());
					  if(mostRecent.equals(currentVersion)){
						  upgradePossible = true;
					  }
					  log.debug("getAvailableVersion mostRecentVersion: "+ mostRecent + " upgradePossible: "+upgradePossible);
				  }
			  }  
		  }
		  
		  // The repository's version text is returned even when no upgrade is possible.
		  UpgradePossibleInfo upi = new UpgradePossibleInfo();
		  upi.setVersion(repoVersion.getVersion());
		  upi.setUpgradePossible(upgradePossible);
		  return upi;
	  }

	  public String getSpectreRepoPath() {
		return spectreRepoPath;
	  }
	
	  public void setSpectreRepoPath(String spectreRepoPath) {
		this.spectreRepoPath = spectreRepoPath;
	  }
	
	  public String getRepoConfigFileName() {
		return repoConfigFileName;
	  }
	
	  public void setRepoConfigFileName(String repoConfigFileName) {
		this.repoConfigFileName = repoConfigFileName;
	  }
	
	  public RPMServiceRepository getRepository() {
		return repository;
	  }
	
	  public void setRepository(RPMServiceRepository repository) {
		this.repository = repository;
	  }
	
	  public SpectreURLConnectionImpl getUrlConnection() {
		return urlConnection;
	  }
	
	  public void setUrlConnection(SpectreURLConnectionImpl urlConnection) {
		this.urlConnection = urlConnection;
	  }
	
	  public String getCurrentVersion() {
	    return repository.getSpectreVersion();
	  }

	  @Override
	  public boolean upgrade() {
	    log.debug("Entering method upgrade() ");
		    
		// Throws before any thread starts if the repository named in the local file cannot be
		// reached; it also leaves urlConnection connected so its proxy details are available
		// below.
		checkCurrentRepoAccessible(getCurrentRepoURL());
		    
		RPMUpgrade rpmupgrade = new RPMUpgrade(urlConnection.getProxyDetails());
		
		// The script runs on a separate thread and true is returned at once, so the script's
		// outcome and errors never reach the caller.
		Thread t = new Thread(rpmupgrade);
		t.start();
		    
		log.debug("Exiting method upgrade() ");
		return true;
	  }
		    
	  private class RPMUpgrade implements Runnable {
		/**
		 * Proxy settings taken from the connection when the task is created; null means the script
		 * runs without proxy arguments.
		 */
		private ProxyDetails proxyDetails = null;
		  
		public RPMUpgrade(ProxyDetails pDetails) {
			proxyDetails = pDetails;
		}
		
	    @Override
	    public void run() {
	          try {
	        	 // The shutdown event is queued, then the thread waits 30000 ms before running the
	        	 // script; an interrupt cuts the wait short, but the script still runs.
	        	 sendRebootEvent();
		         Thread.sleep(30000);
	          } catch (InterruptedException e1) {
		         log.error(e1);
	          }
	    	  String shellCall = "sudo /usr/sbin/rpmupdate.sh";
			  String debugShellCall = shellCall;
			  // Arguments are host and port, then user name and password only when both are
			  // non-blank; debugShellCall mirrors shellCall but masks the password, keeping it out
			  // of the logged command.
			  if (proxyDetails != null ){
			      shellCall += " " + shellQuote(String.valueOf(proxyDetails.getProxyHost())) + " " + shellQuote(String.valueOf(proxyDetails.getProxyPort()));
		    	  log.debug("Proxy details: " + "'" + proxyDetails.getProxyHost() + "' " + "'" + proxyDetails.getProxyPort() + "'");
			  	  debugShellCall = shellCall; 
		    	  if(org.apache.commons.lang.StringUtils.isNotBlank(proxyDetails.getProxyUserName()) && 
	    			  org.apache.commons.lang.StringUtils.isNotBlank(proxyDetails.getProxyPassword())) {
	    			  debugShellCall += " " + shellQuote(proxyDetails.getProxyUserName()) + " '#######'";
	    			  shellCall += " " + shellQuote(proxyDetails.getProxyUserName()) + " " + shellQuote(proxyDetails.getProxyPassword());
	    			  log.debug("More details: " + "'" + proxyDetails.getProxyUserName() + "'");
		    	  }
			  }
		      ExecuteSystemCommands systemCmds = ExecuteSystemCommands.getInstance();
			  try {
		    	  log.debug("rpmupdate.sh will be running as debugShellCall: " + debugShellCall);
		          systemCmds.callCommand(shellCall);
		      } catch (Exception e) {                  
		    	  log.error(e);
		    	  // Failures are reported with code 210004 on this background thread, not to the
		    	  // caller of upgrade.
		    	  ExceptionUtilities.handleRuntimeSpectre(210004, e, new String[0]);
		      } 
		    }

	    /**
	     * Wraps the value in single quotes and turns each embedded quote into '\'' (close, escaped
	     * quote, reopen), so a'b becomes 'a'\''b' and reaches the script as one argument.
	     */
	    private String shellQuote(String value) {
	    	return "'" + value.replace("'", "'\\''") + "'";
	    }
	  }

	  public PostEventTaskDaemon getTaskSpooler() {
	    return taskSpooler;
	  }
	
	  public void setTaskSpooler(PostEventTaskDaemon taskSpooler) {
		this.taskSpooler = taskSpooler;
	  }

	  public EventService getEventService() {
        return eventService;
	  }
	
	  public void setEventService(EventService eventService) {
        this.eventService = eventService;
	  }
		
	  private void sendRebootEvent() {
	      // Built as a custom event with a fixed id and the SHUTDOWN_FOR_UPGRADE bundle message,
	      // then offered to the spooler's queue rather than posted directly; eventService and
	      // taskSpooler must both be set.
	      Event event = eventService.CreateCustomEvent(-99999910);
	      event.setSourceName("");
	      event.setMessage(resourceMgr.getString("SHUTDOWN_FOR_UPGRADE"));
	      event.setSeverity("INFO");
	      getTaskSpooler().getEventQueue().offer(event);
	  }

}
