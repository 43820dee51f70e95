package com.selnenia.pg.spectre.business.fwupdate;

import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateLcLogEntryCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ExportLCLogs;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFileShare;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Fetches Lifecycle Controller logs for one device and copies cluster update reports from the
 * registered gateway share. Dependencies are set through setters, so every repository and the job
 * tracker must be set before any public method runs.
 */
public class FwUpdateLogMgrImpl  implements FwUpdateLogMgr {	
	
	/**
	 * Elements whose name contains this text are the category field of a log entry. The match is a
	 * substring match, not an exact tag name.
	 */
	private static final String LOG_CATEGORY_NODE_NAME = "Category";
	private static final String LOG_CATEGORY_VALUE     = "Updates";
	private static final String LOG_CREATION_STAMP_NODE_NAME = "CreationTimeStamp";
	
	/**
	 * This stylesheet processing instruction is never used in this class. The HTML is produced by
	 * transforming the file with the stylesheets below.
	 */
	private static final String LC_LOGS_XSL_STYLE_SHEET = "<?xml-stylesheet type=\"text/xsl\" href=\"/usr/share/webapps/spectre/configscripts/lclogsstylesheet.xsl\"?>";

	private static final String LOG_NODE_NAME      =  "DCIM_LCLogEntry";

	private static final String WSMAN_ITEMS_TAG = "wsman:Items";
	private final String LOG_FILE_LOCATION = "/usr/share/tomcatTejas/logs/lifecyclecontrollerlogs/";
    private final String CAU_REPORTS_LOCATION = "/usr/share/tomcatTejas/logs/caureports/";
	private final String XSL_FILE_LOCATION = "/usr/share/webapps/spectre/configscripts/lclogsstylesheet.xsl";
	private final String XSL_FILE_LOCATION_11G = "/usr/share/webapps/spectre/configscripts/lclogsstylesheet11g.xsl";
	/**
	 * Timeout and interval are passed to the job tracker together. With 600 and 30 that gives
	 * about 20 status polls before giving up.
	 */
	private final long JOB_POLL_TIMEOUT = 600;
	private final long JOB_POLL_INTERVAL = 30;
	private static final String IG_CAU_REPORTS_LOCATION = "/UPDATE/reports";

	private static final Logger logger = Logger.getLogger(FwUpdateLogMgrImpl.class);
	private FwJobTrackMngr jobTrackMngr;
	private ServerDeviceRepository serverDeviceDao;
	private RegisteredSCVMMRepository registeredSCVMMRepo;
	private PasswordHelper passwordHelper;
	
	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}

	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}

	public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
		return registeredSCVMMRepo;
	}

	public void setRegisteredSCVMMRepo(RegisteredSCVMMRepository registeredSCVMMRepo) {
		this.registeredSCVMMRepo = registeredSCVMMRepo;
	}

	public FwJobTrackMngr getJobTrackMngr() {
		return jobTrackMngr;
	}

	public ServerDeviceRepository getServerDeviceDao() {
		return serverDeviceDao;
	}

	public void setServerDeviceDao(ServerDeviceRepository serverDeviceDao) {
		this.serverDeviceDao = serverDeviceDao;
	}
	
	public void setJobTrackMngr(FwJobTrackMngr jobTrackMngr) {
		this.jobTrackMngr = jobTrackMngr;
	}
	
	/***
	 * Method enumerates LC log entries using wsman command
	 * The enumarated entries are filter logs that are of category = "Updates"
	 * They are coverted to xml format and dumped in a file. LOG file Name = host name, or iDRAC IP address if no host name is known
	 * The XML is also converted to HTML
	 */
	@Override
	public void getLcLogs(Device device) {
		// Every failure is logged and swallowed, so the caller never learns whether the XML and
		// HTML files were written.
		try {
			logger.info("Entering GetLCLogs");
			String hostAddress = device.getIdracIP();
			
			//Pick hostName  from the table rather than ip address
			String hostName = serverDeviceDao.getHostNameByInfraDeviceId(device.getInfradeviceId());
			// An empty or null host name falls back to the iDRAC IP, so the same server can leave
			// files under two different names over time.
			if(null!= hostName && !hostName.isEmpty())
				hostAddress = hostName; //HostName as the logfile name. Just to uniquely identify the host
			
			logger.debug("Host address is : "  + hostAddress);
			
			// 11G devices write the XML file themselves through an export job. Only newer devices
			// go through enumerate, filter and write here, and each path has its own stylesheet.
			if (device.getIs11g()) {
				String shareIpAddress = Utilities.getApplianceIPAddr();
				logger.debug("Appliance address is : "  + shareIpAddress);
				//11G devices export their LC logs to the appliance share using ExportLCLogs
				ExportLCLogs exportLcLogCmd = new ExportLCLogs(device.getIdracIP(), device.getLoginName(),
						device.getLoginPassword(),shareIpAddress,LOG_FILE_LOCATION,hostAddress+".xml");
				// execute command to get ExportLC logs
				String exportLcLogJobId = exportLcLogCmd.execute();
				logger.debug("returned job ID from ExportLCLogs command: " + exportLcLogJobId);
				// A null job ID skips polling and conversion silently, with nothing logged beyond
				// the debug line.
				if (exportLcLogJobId != null) {
					// Polls LC log collection job status
					// boolean var jobStatus return true if job status is success and vice versa
					boolean jobStatus = jobTrackMngr.trackDeviceJobStatus(device, exportLcLogJobId, JOB_POLL_TIMEOUT,
								JOB_POLL_INTERVAL);
					// The HTML is built only after the job reports success, because the XML file
					// the transform reads exists only at that point.
					if (jobStatus) {
						logger.info("LC log collection job success");
						//Now convert XML into HTML
						convertXmlToHtml(hostAddress,XSL_FILE_LOCATION_11G);
					} else {
						logger.info("LC log collection job failed");
					}
				}
			} else {
			
				//To enumerate LC Log Entry it calls wsman command EnumerateLcLogEntry
				EnumerateLcLogEntryCmd lcLogCmd = new EnumerateLcLogEntryCmd(device.getIdracIP(), device.getLoginName(),
						device.getLoginPassword());
	
				//executes command to enumerate LC logs
				Document wsmanResponseDoc = lcLogCmd.execute();
				
				//This piece filters logs with Category equal to "Updates" from wsmanResponseDoc document
				Document doc = filterLCLogsByCategory(wsmanResponseDoc); 
				if (doc == null) {
					return;
				}
	
				//Now dump the filtered logs to the log file
				createLogFile(doc,hostAddress);
	
				//Now convert XML into HTML
				convertXmlToHtml(hostAddress,XSL_FILE_LOCATION);
			}
			

		}
		catch (Exception e) {
			logger.error("Caught exception while executing wsman lc log enumeration command."  + e.getMessage());
		}
		
	}
	
	/***
	 * Method dumps document object in a file.
	 */
	private void createLogFile(Document doc, String ipAddress) {
		logger.info("Entering createLogFile()...");
		
		FileOutputStream fop = null;
		try {
			// The document is serialised to a string first and then written as bytes. The bytes
			// are encoded as UTF-8, matching the declaration.
			Transformer tf = TransformerFactory.newInstance().newTransformer();
			tf.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			tf.setOutputProperty(OutputKeys.INDENT, "yes");
			Writer out = new StringWriter();
			tf.transform(new DOMSource(doc), new StreamResult(out));

			String logFile = LOG_FILE_LOCATION + ipAddress + ".xml";
			File file = new File(logFile);
			// Opening the stream already creates or truncates the file, so the exists and
			// createNewFile check that follows always finds the file present.
			fop = new FileOutputStream(file);

			// if file doesn't exists, then create it
			if (!file.exists()) {
				file.createNewFile();
			}

			byte [] contentInBytes = out.toString().getBytes("UTF-8");
			fop.write(contentInBytes);
			fop.flush();
			fop.close();
			logger.info("FW update LC log collection completed");

		}
		catch (IOException ioe) {
			logger.error("File handling exception. " + ioe.getMessage());
		}
		catch (Exception e) {
			logger.error("Exception occured while converting wsman response document to xml string. " + e.getMessage());
		}
		finally {
			try {
				// If the transform fails before the stream opens, fop is null. The resulting
				// exception is swallowed here.
				fop.close();
			}
			catch (Exception e) {
				//nothing can be done
			}
		}
	}
	
	/***
	 * Method iterates through the the document response from wsman enum command and
	 * fish out logs with Category='UPDATES' alone
	 */
	private Document filterLCLogsByCategory(Document document) {
		logger.info("Entering filterLCLogsByCategory().....");
		
		Document doc  = null;
		
		try {
			// The response is round-tripped through a string so the nodes removed below belong to
			// a separate copy, not the caller's document.
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			Writer out = new StringWriter();
			Source src = new DOMSource(document);
			StreamResult result = new StreamResult(out);
			transformer.transform(src, result);
			doc = XmlHelper.convertStringToXMLDocument(out.toString());

			Element element = doc.getDocumentElement();
			
			NodeList nodesList = element.getElementsByTagName(WSMAN_ITEMS_TAG);				
			logger.debug("Total nodes in nodesList:  "  + nodesList.getLength());
			
			/***
			 * Iterate over all the node having DCIM_LCLogEntry string and remove all nodes whose category child node
			 * does not equal text - "Updates". Remove those in a loop
			 */
			for (int i = 0; i < nodesList.getLength(); i++) {
				// Each wsman:Items element is scanned, and each DCIM_LCLogEntry child under it
				// keeps or loses its whole entry based on its Category text.
				Node mainNode = nodesList.item(i);
				if (mainNode.hasChildNodes() == false) {
					continue;
				}else {
					//Iterate through only nodes having DCIM_LCLogEntry string
					NodeList logNodes = mainNode.getChildNodes();
					logger.info("Total Log nodes are :" + logNodes.getLength());
					// getChildNodes is live, so removing an entry shifts later siblings down one
					// index. Because j still advances, the entry right after a removed one is
					// never checked. That entry is often a whitespace text node from the
					// indenting.
					for (int j = 0; j < logNodes.getLength(); j++) {
						Node logNode = logNodes.item(j);

						//Not all nodes returned would have DCIM_LCLogEntry string
						//So filter nodes having DCIM_LCLogEntry string here
						if (logNode.getNodeName().toString().contains(LOG_NODE_NAME) == false)
							continue;
						else if (logNode.hasChildNodes() != false) {

							NodeList childNodes = logNode.getChildNodes();

							for (int nodeCount = 0; nodeCount < childNodes.getLength(); nodeCount++) {

								Node logAttribute = childNodes.item(nodeCount);
								if (logAttribute .getNodeName().toString().contains(LOG_CATEGORY_NODE_NAME)) {
									// This is Category node "DCIM_LCLog:Category", get the value and see if it is "Updates" string
									String val = logAttribute.getTextContent();
									// The comparison ignores case, so "UPDATES" and "updates" are
									// kept as well. An entry with no Category child is always
									// kept.
									if (val.equalsIgnoreCase(LOG_CATEGORY_VALUE) == false) {
										// Category value is not "Updates", so remove this node
										logger.debug("Removing node: " + logAttribute.getParentNode().getNodeName() + " which does not contain Updates cateory");
										// The grandparent is the Items element. The break is
										// required because the Category node's entry has just been
										// detached, so its remaining fields must not be scanned.
										logAttribute.getParentNode().getParentNode().removeChild(logAttribute.getParentNode());
										break;
									}
								}
					        } 
						} 
					}
				}
				
			}//for 

			doc.normalize();
			String xmlStr = XmlHelper.convertDocumenttoString(doc);
			// Newlines are stripped before reparsing so the stored XML does not carry blank text
			// nodes left by removed entries. The output transformer then re-indents it.
			xmlStr =  xmlStr.replace("\n", "");
			logger.debug("LC logs after filter : "  + xmlStr);
			doc = XmlHelper.convertStringToXMLDocument(xmlStr);
		} catch (Exception e) {
			// On any exception this returns null, and the caller then writes and converts nothing.
			logger.info("Exception while filtering LC logs. "  + e.getMessage());
			doc = null;
		}

		return doc;		
	}
	
	/**
	 * The XML file must already exist at the location built from the same name. The HTML stream is
	 * closed once the transform ends.
	 */
	private void convertXmlToHtml(String ipAddress,String xslFile){
		logger.info("Entering convertXmlToHtml()...");
				
		try {
			TransformerFactory tFactory = TransformerFactory.newInstance();
			Source xslDoc = new StreamSource(xslFile);
		    Source xmlDoc = new StreamSource(LOG_FILE_LOCATION + ipAddress + ".xml");

			OutputStream htmlFile = new FileOutputStream(LOG_FILE_LOCATION + ipAddress + ".html");
			try {
    			Transformer transformer = tFactory.newTransformer(xslDoc);
    			transformer.transform(xmlDoc, new StreamResult(htmlFile));
			} finally {
				htmlFile.close();
			}
		} catch (Exception e) {
			logger.error("Exception while converting xml to html: " + e.getMessage());
        }
	}

	@Override
	public boolean getClusterUpdateReportFile(String fileToBeCopied, SCVMMIntegrationAdapter integrationGatewayObject, PasswordHelper passwdHelperObj) {
		logger.info("Entering getClusterUpdateReportFile() with file name to be copied : "  + fileToBeCopied);
		RemoteFile srcReportFile = null;
		boolean retStatus = false;
		try{

			/**
			 * STEP 1: Connect to the IG cluster share and copy the html to /usr/share/tomcatTejas/logs/caureports
			 *         IG FQDN and credentials can be got from db
			 */


			List<RegisteredSCVMM> regSCVMMList = registeredSCVMMRepo.getAllRegisteredSCVMM();
			String igDomain = null;
			String igUsername = null;
			String igPasswd = null;

			if(regSCVMMList!=null && regSCVMMList.size()>0) {
				// Only the first registered entry is used. Any others are ignored.
				RegisteredSCVMM reg = regSCVMMList.get(0);

				//IG User
				if (null != reg.getVgUserName() && !reg.getVgUserName().isEmpty()) {
					logger.info("IG user name before split: " + reg.getVgUserName());
					String[] values = reg.getVgUserName().replace("\\", "/").split("/");
					if (values.length == 2) {
						igUsername = values[1];
						igDomain = values[0];
					} else {
						igUsername = values[0];
					}
					logger.info("IG user name after split: " + igUsername);
					logger.info("IG domain after split : " + igDomain);

				} else {
					logger.info("IG user name from DB is null");
					return retStatus;
				}

				//IG passwd
				if (null != reg.getVgPassword() && !reg.getVgPassword().isEmpty()) {
					igPasswd = passwdHelperObj.decryptUserPassword(reg.getVgPassword());
				} else {
					logger.info("IG passwd from DB is null");
					return retStatus;
				}

				//IG hostname/FQDN name
				if (null != reg.getVgFqdn() && !reg.getVgFqdn().isEmpty()) {
					logger.info("IG FQDN: "  + reg.getVgFqdn());
				} else {
					logger.info("IG host name/FQDN name is null");
					return retStatus;
				}

				String url = "//" + reg.getVgFqdn() + IG_CAU_REPORTS_LOCATION; //The UPDATE sub folder of the share has to be accessed explicitly
				logger.info("IG cluster share URL is: " + url);

				/***
				 * Connect to IG Cluster Update File shares using below cifs,get files and dump to
				 * /usr/share/tomcatTejas/logs/caureports
				 */
				try {

					srcReportFile = RemoteFileShare.connectByCIFS(url,
							igDomain, igUsername, igPasswd, fileToBeCopied, true);
					if (null == srcReportFile) {
						logger.info("Failed to establish cifs share connection with IG. Exiting getClusterUpdateReportFile() with failure");
						return retStatus;
					}
					logger.info("IG cifs share connection successfull");
				} catch (Exception exp) {
					logger.error("Caught exception while connecting to IG cluster update share");
					logger.info(exp.getMessage());
					return retStatus;
				}

				String destFile = CAU_REPORTS_LOCATION + fileToBeCopied;
				File file = new File(destFile);
				// This check rejects a fileToBeCopied that escapes the reports directory, for
				// example "../x.html". The trailing separator stops a sibling directory named
				// "caureports2" from passing the prefix test.
				String reportsDirPath = new File(CAU_REPORTS_LOCATION).getCanonicalPath() + File.separator;
				if (!file.getCanonicalPath().startsWith(reportsDirPath)) {
					logger.info("Report file name " + fileToBeCopied + " does not resolve inside " + CAU_REPORTS_LOCATION);
					return retStatus;
				}

				// An existing report is deleted first. A failed delete is only logged, and the
				// copy still proceeds.
				if (file.exists()) {
					if (file.delete()) {
						logger.info(file.getName() + "has been deleted");
					} else {
						logger.info("Failed to delete the report file " + file.getName());
					}
				}

				logger.info("copying html file to " + destFile + " location");
				RemoteFileShare.getFile(srcReportFile, destFile);
				retStatus = true;

			}
			else
			{
				logger.info("Could not get IG credentials. Cannot copy CAU report from IG");
				return retStatus;
			}

		}
		catch (Exception e) {
			logger.error("Caught exception while copying CAU report from IG");
			logger.info(e.getMessage());
		}finally{
			logger.info("closing the remote share path");
			// This runs on every return path, including early returns while srcReportFile is still
			// null.
			Utilities.closeStreamQuietly(srcReportFile);
		}
		return retStatus;
	}

}
