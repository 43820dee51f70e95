/*
 * Collects lifecycle controller logs from a device and copies cluster update reports from a remote
 * share into local folders, turning the LC logs into HTML. For 11g devices, getLcLogs passes the
 * appliance IP and the log folder to an export job, waits for that job through the injected job
 * tracker, then applies the 11g stylesheet. For other devices it enumerates log entries over
 * WS-Man, keeps only Updates entries, writes the XML itself, then applies the other stylesheet.
 * Both paths name the XML and HTML files by the same host address, so convertXmlToHtml only finds
 * a file that an earlier step produced. getClusterUpdateReportFile checks that the requested name
 * stays inside the reports folder, connects over CIFS and replaces any local copy; errors
 * throughout are logged and swallowed rather than thrown.
 */
package com.selnenia.pg.spectre.business.fwupdate;

import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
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
 * Writes LC logs and CAU reports under local folders of the appliance root (setting spectremanager.root; unset: /); each device log is named after its
 * host name when one is stored, otherwise its iDRAC IP.
 */
public class FwUpdateLogMgrImpl implements FwUpdateLogMgr {

	private final String LOG_FILE_LOCATION = System.getProperty("spectremanager.root", "") + "/usr/share/tomcatTejas/logs/lifecyclecontrollerlogs/";
	private final String CAU_REPORTS_LOCATION = System.getProperty("spectremanager.root", "") + "/usr/share/tomcatTejas/logs/caureports/";
	private final String XSL_FILE_LOCATION = "/usr/share/webapps/spectre/configscripts/lclogsstylesheet.xsl";
	private final String XSL_FILE_LOCATION_11G = "/usr/share/webapps/spectre/configscripts/lclogsstylesheet11g.xsl";

	/**
	 * The timeout 10 * 60 = 600 and the interval 30 are handed unchanged to trackDeviceJobStatus
	 * for the 11g export job; the tracker decides how it uses them.
	 */
	private final long JOB_POLL_TIMEOUT = 10 * 60l;
	private final long JOB_POLL_INTERVAL = 30l;

	/**
	 * Appended to "//" plus the IG host to build the CIFS share URL, e.g. host h gives
	 * //h/UPDATE/reports.
	 */
	private static final String IG_CAU_REPORTS_LOCATION = "/UPDATE/reports";

	private static final String LOG_CREATION_STAMP_NODE_NAME = "CreationTimeStamp";
	/**
	 * Entry and category element names are matched with contains rather than equality, so prefixed
	 * names such as n1:Category still match; the category value is compared with Updates ignoring
	 * case.
	 */
	private static final String LOG_CATEGORY_NODE_NAME = "Category";
	private static final String LOG_NODE_NAME = "DCIM_LCLogEntry";
	/**
	 * The tag is searched with its prefix, so a response that uses another prefix for that
	 * namespace yields no items, and no entry is removed.
	 */
	private static final String WSMAN_ITEMS_TAG = "wsman:Items";
	private static final String LOG_CATEGORY_VALUE = "Updates";

	private static final String LC_LOGS_XSL_STYLE_SHEET = "<?xml-stylesheet type=\"text/xsl\" href=\"/usr/share/webapps/spectre/configscripts/lclogsstylesheet.xsl\"?>";

	private static final Logger logger = Logger.getLogger(FwUpdateLogMgrImpl.class);

	/**
	 * Injected collaborators: getLcLogs needs serverDeviceDao for every device and jobTrackMngr
	 * for 11g devices, so both must be set before it is called.
	 */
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

	/**
	 * Never throws: any exception from the lookup, the commands or the conversion is logged, and
	 * the caller gets no signal of failure.
	 */
	@Override
	public void getLcLogs(Device device) {

		try {
			logger.info("Entering GetLCLogs");

			// The iDRAC IP is still used to reach the device; hostAddress only names the output
			// files, e.g. a stored host name srv01 gives srv01.xml and srv01.html, while a null or
			// empty name gives <ip>.xml.
			String hostAddress = device.getIdracIP();
			
			String hostName=serverDeviceDao.getHostNameByInfraDeviceId(device.getInfradeviceId());		
			if (hostName != null && !hostName.isEmpty()) {
				hostAddress = hostName;
			}
			logger.debug("Host address is : " + hostAddress);
			
			// 11g devices export their logs through a job instead of being enumerated, so no
			// category filter is applied on this path.
			if (device.getIs11g()) {
				String shareIpAddress = Utilities.getApplianceIPAddr();
				logger.debug("Appliance address is : " + shareIpAddress);
				ExportLCLogs exportLcLogCmd = new ExportLCLogs(device.getIdracIP(), device.getLoginName(), device
						.getLoginPassword(), shareIpAddress, LOG_FILE_LOCATION, hostAddress + ".xml");
				String exportLcLogJobId = exportLcLogCmd.execute();
				logger.debug("returned job ID from ExportLCLogs command: " + exportLcLogJobId);

				// A null job ID means no job is tracked and nothing is converted, and this case
				// logs no error.
				if (exportLcLogJobId != null) {
					boolean jobStatus = jobTrackMngr.trackDeviceJobStatus(device, exportLcLogJobId, JOB_POLL_TIMEOUT,
							JOB_POLL_INTERVAL);

					// Conversion runs only after the tracker reports success, because it reads the
					// exported XML file from disk.
					if (jobStatus) {
						logger.info("LC log collection job success");
						// convert xml to html using xsl stylesheet
						convertXmlToHtml(hostAddress, XSL_FILE_LOCATION_11G);
					} else {
						logger.info("LC log collection job failed");
					}
				}
			} else {
				EnumerateLcLogEntryCmd lcLogCmd = new EnumerateLcLogEntryCmd(device.getIdracIP(),
						device.getLoginName(), device.getLoginPassword());

				Document wsmanResponseDoc = lcLogCmd.execute();
				// If filtering throws, the result is null and nothing is written or converted.
				Document doc = filterLCLogsByCategory(wsmanResponseDoc);
				if (doc == null) {
					return;
				}
				// Writing must come before conversion because convertXmlToHtml reads the file back
				// from disk by the same host address instead of taking the document.
				createLogFile(doc, hostAddress);
				convertXmlToHtml(hostAddress, XSL_FILE_LOCATION);
			}

		} catch (Exception e) {
			logger.error("Caught exception while executing wsman lc log enumeration command." + e.getMessage());
		}

	}

	/**
	 * Serializes the document to a string first, then writes it to LOG_FILE_LOCATION/<name>.xml,
	 * truncating any earlier file; the parameter receives the host address, which may be a host
	 * name rather than an IP.
	 */
	private void createLogFile(Document doc, String ipAddress) {
		logger.info("Entering createLogFile()...");
		FileOutputStream fop = null;
		try {
			Transformer tf = TransformerFactory.newInstance().newTransformer();
			tf.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			tf.setOutputProperty(OutputKeys.INDENT, "yes");
			Writer out = new StringWriter();
			tf.transform(new DOMSource(doc), new StreamResult(out));

			String logFile = LOG_FILE_LOCATION + ipAddress + ".xml";
			File file = new File(logFile);
			fop = new FileOutputStream(file);

			if (!file.exists()) {
				file.createNewFile();
			}
			// Encoded as UTF-8 to match the encoding declared in the XML.
			byte[] contentInBytes = out.toString().getBytes("UTF-8");
			fop.write(contentInBytes);
			fop.flush();
			fop.close();
			logger.info("FW update LC log collection completed");

		} catch (IOException ioe) {
			logger.error("File handling exception. " + ioe.getMessage());
		} catch (Exception e) {
			logger.error("Exception occured while converting wsman response document to xml string. "
					+ e.getMessage());
		} finally {
			try {
				fop.close();
			} catch (Exception e) {
			}
		}

	}

	/**
	 * This method is used to filter the logs according to the Category. It
	 * returns the xml with 'updates' category logs only.
	 * 
	 * @param document
	 *            wsman response document
	 * @return Document doc
	 */
	private Document filterLCLogsByCategory(Document document) {
		logger.info("Entering filterLCLogsByCategory().....");
		Document doc = null;
		// Round-trips the input through a string, so the removals act on a freshly parsed copy and
		// the response document passed in is left unchanged.
		try {
			Transformer tf = TransformerFactory.newInstance().newTransformer();
			tf.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			tf.setOutputProperty(OutputKeys.INDENT, "yes");
			Writer out = new StringWriter();
			tf.transform(new DOMSource(document), new StreamResult(out));
			doc = XmlHelper.convertStringToXMLDocument(out.toString());
			Element element = doc.getDocumentElement();
			NodeList nodesList = element.getElementsByTagName(WSMAN_ITEMS_TAG);
			logger.debug("Total nodes in nodesList:  " + nodesList.getLength());

			// Only direct children of each wsman:Items node are examined; an entry is removed from
			// its parent as soon as one of its Category children holds text other than Updates,
			// e.g. Audit drops the entry and UPDATES keeps it.
			for (int i = 0; i < nodesList.getLength(); i++) {
				Node mainNode = nodesList.item(i);
				if (mainNode.hasChildNodes()) {
					NodeList logNodes = mainNode.getChildNodes();
					logger.info("Total Log nodes are :" + logNodes.getLength());
					for (int j = 0; j < logNodes.getLength(); j++) {
						Node logNode = logNodes.item(j);
						if ((logNode.getNodeName().toString()).contains(LOG_NODE_NAME)) {
							if (logNode.hasChildNodes()) {
								NodeList childNodes = logNode.getChildNodes();
								for (int nodeCount = 0; nodeCount < childNodes.getLength(); nodeCount++) {
									Node logAttribute = childNodes.item(nodeCount);
									if ((logAttribute.getNodeName().toString()).contains(LOG_CATEGORY_NODE_NAME)) {
										String val = logAttribute.getTextContent();
										if (!val.equalsIgnoreCase(LOG_CATEGORY_VALUE)) {
											logger.debug("Removing node: " + logAttribute.getParentNode().getNodeName()
													+ " which does not contain Updates cateory");
											logAttribute.getParentNode().getParentNode().removeChild(
													logAttribute.getParentNode());
											// Stops scanning the removed entry's children, since
											// one non-matching category is enough.
											break;
										}
									}
								}
							}
						}
					}
				}
			}
			doc.normalize();
			String xmlStr = XmlHelper.convertDocumenttoString(doc);

			// remove line breaks added while converting xml to string
			xmlStr = xmlStr.replace("\n", "");
			logger.debug("LC logs after filter : " + xmlStr);

			// Reparsed after the line breaks are stripped, so the returned document is built from
			// the flattened string; a failure anywhere in this method makes the result null.
			doc = XmlHelper.convertStringToXMLDocument(xmlStr);

		} catch (Exception e) {
			logger.info("Exception while filtering LC logs. " + e.getMessage());
			doc = null;
		}
		return doc;
	}

	/**
	 * This method transforms the LC log xml file of the given device into an
	 * html file in the same directory using the given xsl stylesheet.
	 * 
	 * @param ipAddress
	 *            host address used as the log file name
	 * @param xslFile
	 *            xsl stylesheet location
	 */

	private void convertXmlToHtml(String ipAddress, String xslFile) {
		logger.info("Entering convertXmlToHtml()...");
		try {

			TransformerFactory tFactory = TransformerFactory.newInstance();

			// xml + xsl
			Source xslDoc = new StreamSource(xslFile);
			// The XML file is read from disk by host address, so createLogFile or the 11g export
			// must have written <host>.xml first, and the HTML gets the same base name.
			Source xmlDoc = new StreamSource(LOG_FILE_LOCATION + ipAddress + ".xml");

			// html output
			OutputStream htmlFile = new FileOutputStream(LOG_FILE_LOCATION + ipAddress + ".html");
			// The inner finally closes the HTML stream even when loading or applying the
			// stylesheet fails; the outer catch then logs the error, and the HTML file may be left
			// empty or partial.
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

	/**
	 * Returns true only when getFile returns without throwing; every other path logs and returns
	 * false.
	 */
	@Override
	public boolean getClusterUpdateReportFile(String fileToBeCopied, String igFqdn, String igUserName, String igDomain,
			String igPasswd) {

		logger.info("Entering getClusterUpdateReportFile() with file name to be copied : " + fileToBeCopied);

		RemoteFile srcReportFile = null;
		boolean retStatus = false;
		try {

			// The name is checked before any connection: with the root unset, a.html resolves to
			// /usr/share/tomcatTejas/logs/caureports/a.html and passes, while ../x.html resolves
			// outside the folder and an empty name resolves to the folder itself, so both fail.
			if (fileToBeCopied == null || !isWithinDirectory(CAU_REPORTS_LOCATION, CAU_REPORTS_LOCATION + fileToBeCopied)) {
				logger.info("Report file name does not resolve inside the reports folder. Exiting getClusterUpdateReportFile() with failure");
				return retStatus;
			}

			String url = "//" + igFqdn + IG_CAU_REPORTS_LOCATION;

			logger.info("IG cluster share URL is: " + url);

			// The same fileToBeCopied is passed to connectByCIFS and used for the local path, so
			// the name check above covers both.
			try {
				// cifs share connection status with IG to get the report file
				// of CAU job
				srcReportFile = RemoteFileShare.connectByCIFS(url, igDomain, igUserName, igPasswd, fileToBeCopied, true);
				if(srcReportFile == null){
					logger.info("Failed to establish cifs share connection with IG. Exiting getClusterUpdateReportFile() with failure");
					return retStatus;
				} else {
					
				logger.info("IG cifs share connection successfull");
				
			}} catch (Exception exp) {
				logger.error("Caught exception while connecting to IG cluster update share");
				logger.info(exp.getMessage());
				return retStatus;
			}

			// delete the existing file at local folder first

			String destFile = CAU_REPORTS_LOCATION + fileToBeCopied;
			File file = new File(destFile);

			// A failed delete is only logged, and the copy is still attempted.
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

		} catch (Exception e) {
			logger.error("Caught exception while copying CAU report from IG");
			logger.info(e.getMessage());
		} finally {
			// Runs on every exit, including the early returns, so srcReportFile is passed to
			// closeStreamQuietly even when it is still null because no connection was made.
			logger.info("closing the remote share path");
			Utilities.closeStreamQuietly(srcReportFile);
		}

		return retStatus;
	}

	/**
	 * Compares canonical paths, which resolve . and .. segments and symbolic links; appending
	 * File.separator to the base keeps a sibling such as caureportsOld from matching the prefix
	 * caureports. An IOException from canonicalization reaches the caller's outer catch, which
	 * returns false.
	 */
	private boolean isWithinDirectory(String baseDir, String path) throws IOException {
		String base = new File(baseDir).getCanonicalPath();
		String target = new File(path).getCanonicalPath();
		return target.startsWith(base + File.separator);
	}

}
