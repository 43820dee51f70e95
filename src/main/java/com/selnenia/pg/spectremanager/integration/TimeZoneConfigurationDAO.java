/*
 * Reads the list of selectable time zones from an XML resource, and reads and changes the
 * machine's zone through the clock config file and root scripts. getTimeZonesList loads the
 * resource as UTF-8, requires a single TimeZones element, and turns each TimeZone element's name,
 * offset and hasDst attributes into a TimeZoneDetailInfo. getCurrentTimeZone scans the clock file
 * for the ZONE and USER_DESIRED values. setCurrentTimeZone checks both names against the JVM's
 * known IDs, rebuilds the clock file in a temp file, runs a script to apply it and then a script
 * to link the zone, and runs a restore script if either step fails. Every script goes through
 * executeBashScript with the sudo prefix.
 */
package com.selnenia.pg.spectremanager.integration;

import com.selnenia.pg.spectremanager.business.configuration.entity.TimeZoneDetailInfo;
import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TimeZone;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.springframework.core.io.Resource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TimeZoneConfigurationDAO implements TimeZoneConfiguration {
  private static final Logger logger = Logger.getLogger(TimeZoneConfigurationDAO.class);
  private static final int SECONDS_IN_AN_HOUR = 3600;

  private static final String eol = System.getenv("line.separator");
  // The default TimeZone name.
  private static final String DEFAULT_TIMEZONE_NAME = "America/New_York";

  /**
   * Settings: the folder the appliance's configuration files and root scripts are under (system property
   * spectremanager.root; unset means the machine's own), and under such a folder its usr/bin/sudo runs them.
   */
  private static final String ROOT = System.getProperty("spectremanager.root", "");
  private static final String SUDO = ROOT.isEmpty() ? "sudo " : ROOT + "/usr/bin/sudo ";
  private static final String TIMEZONE_CONFIG_FILE = ROOT + "/etc/sysconfig/clock";
  /**
   * The new clock contents are written here first, handed to timezone_config.sh, and removed after
   * each update attempt whatever the outcome.
   */
  private static final String TIMEZONE_TEMP_CONFIG_FILE = ROOT + "/tmp/clock";
  /**
   * Keys in the clock file; matching ignores case when reading, but the filter used when rewriting
   * the file does not.
   */
  private static final String SYSTEM_TIMEZONE_PROPERTY = "ZONE";
  private static final String USER_DESIRED_TIMEZONE_PROPERTY = "USER_DESIRED";

  private static final String TIMEZONES_NODE = "TimeZones";
  private static final String TIMEZONE_NODE = "TimeZone";
  private static final String TIMEZONE_ATTRIB_NAME = "name";
  private static final String TIMEZONE_ATTRIB_OFFSET = "offset";
  private static final String TIMEZONE_ATTRIB_DST = "hasDst";
  /**
   * Must be set before getTimeZonesList, which calls getInputStream on it without a null check.
   */
  private Resource timeZonesResource = null;

  public Resource getTimeZonesResource() {
    return timeZonesResource;
  }

  public void setTimeZonesResource(Resource timeZonesResource) {
    this.timeZonesResource = timeZonesResource;
  }

  /**
   * Returns null, not an empty list, when the document does not have exactly one TimeZones
   * element; read or parse failures propagate as exceptions.
   */
  @Override
  public List<TimeZoneDetailInfo> getTimeZonesList() throws Exception {
    logger.debug("Inside DAO object - getTimeZonesList");
    List<TimeZoneDetailInfo> timezonesData = null;
    Document xmlDoc = getTimeZonesXmlDocument();
    timezonesData = retrieveTimeZonesFromXml(xmlDoc);
    return timezonesData;
  }

  private Document getTimeZonesXmlDocument() throws Exception {
    Document document = null;
    InputStream timeZonesResourceInputStream = null;
    try {
      // The whole resource is read into a String before parsing, and the stream is closed in the
      // finally block even when reading or parsing throws.
      timeZonesResourceInputStream = getTimeZonesResource().getInputStream();
      String xmlSource = IOUtils.toString(timeZonesResourceInputStream, "UTF-8");
      document = XmlHelper.convertStringToXMLDocument(xmlSource);
    } finally {
      Utilities.closeStreamQuietly(timeZonesResourceInputStream);
    }
    return document;
  }

  private List<TimeZoneDetailInfo> retrieveTimeZonesFromXml(Document xmlDoc) {
    if (null != xmlDoc) {
      xmlDoc.getDocumentElement().normalize();
      NodeList timezonesNodeList = xmlDoc.getElementsByTagName(TIMEZONES_NODE);
      // Zero TimeZones elements and several TimeZones elements both fall through to return null.
      if (null != timezonesNodeList && 1 == timezonesNodeList.getLength()) {
        Node node = timezonesNodeList.item(0);
        if (null != node && node.getNodeType() == Node.ELEMENT_NODE) {
          Element timezonesElement = (Element) node;
          // getElementsByTagName returns every descendant named TimeZone in document order, not
          // only direct children.
          NodeList timezoneNodeList = timezonesElement.getElementsByTagName(TIMEZONE_NODE);
          return getTimeZonesFromNodeList(timezoneNodeList);
        }
      }
    }
    return null;
  }

  private List<TimeZoneDetailInfo> getTimeZonesFromNodeList(NodeList timezoneNodeList) {
    List<TimeZoneDetailInfo> timezonesDataList = new LinkedList<TimeZoneDetailInfo>();
    // A null or empty node list gives an empty list, so callers can tell "no TimeZone entries"
    // (empty) from a malformed root (null).
    if (null != timezoneNodeList && timezoneNodeList.getLength() > 0) {
      for (int i = 0; i < timezoneNodeList.getLength(); i++) {
        Node timezoneNode = timezoneNodeList.item(i);
        TimeZoneDetailInfo timezoneInfo = getTimeZoneFromNode(timezoneNode);
        timezonesDataList.add(timezoneInfo);
      }
    }
    return timezonesDataList;
  }

  private TimeZoneDetailInfo getTimeZoneFromNode(Node timezoneNode) {
    TimeZoneDetailInfo info = new TimeZoneDetailInfo();
    String timezoneName = getAttributeValueFromNode(TIMEZONE_ATTRIB_NAME, timezoneNode);
    // The offset is in seconds; a node with no attributes yields "" here, which Integer.parseInt
    // rejects with a NumberFormatException that propagates out of getTimeZonesList.
    int utcOffsetSeconds = Integer.parseInt(getAttributeValueFromNode(TIMEZONE_ATTRIB_OFFSET, timezoneNode));
    String dstString = getAttributeValueFromNode(TIMEZONE_ATTRIB_DST, timezoneNode);
    // Only the exact string "1" counts as true; values such as "true" or "yes" give false.
    boolean hasDst = (dstString.compareTo("1") == 0);

    info.setTimeZoneName(timezoneName);
    info.setHasDST(hasDst);
    info.setUtcOffset(utcOffsetSeconds);

    // check if the offset is multiple of an hour, if not then set this as always uses DST
    boolean alwaysUseDst = false;
    // Java's % keeps the sign, so negative offsets work too: 19800 (+5:30) gives 1800 and -12600
    // (-3:30) gives -1800, both nonzero and so flagged, while -18000 gives 0 and is not flagged.
    // Zones without DST are never flagged.
    if (hasDst && (utcOffsetSeconds % SECONDS_IN_AN_HOUR) != 0) {
      alwaysUseDst = true;
    }
    info.setAlwaysUsesDST(alwaysUseDst);

    return info;
  }

  private String getAttributeValueFromNode(String attribute, Node node) {
    String attributeValue = "";
    if (node.hasAttributes()) {
      NamedNodeMap namedNodeMap = node.getAttributes();
      Node attributeNode = namedNodeMap.getNamedItem(attribute);
      attributeValue = attributeNode.getNodeValue();
    }

    return attributeValue;
  }

  /**
   * Values that are not found keep TimeZoneData's "" defaults; a missing clock file yields the
   * default system name with an empty user name, while other read errors propagate as IOException.
   */
  @Override
  public TimeZoneData getCurrentTimeZone() throws IOException {
    TimeZoneData timeZoneData = new TimeZoneData();

    // Read the content of the file /etc/sysconfig/clock
    BufferedReader input = null;
    boolean foundSystemString = false;
    boolean foundUserString = false;
    try {
      input = new BufferedReader(new InputStreamReader(new FileInputStream(TIMEZONE_CONFIG_FILE)));
      String thisLine = "";

      // Reading stops once both keys have been found, so the first occurrence of each wins and
      // later duplicates are ignored.
      while ((foundSystemString == false || foundUserString == false) && (thisLine = input.readLine()) != null) {
        // Lines are split on whitespace and each token is checked on its own, so a line like
        // ZONE="Asia/Kolkata" UTC=true yields the ZONE token separately.
        StringTokenizer st = new StringTokenizer(thisLine);

        while (st.hasMoreTokens()) {
          String token = st.nextToken();

          // Search for the first occurrence of ZONE=
          if (!foundSystemString && token.toUpperCase().startsWith(SYSTEM_TIMEZONE_PROPERTY + "=")) {
            // For ZONE="Europe/Paris" the split gives ZONE and "Europe/Paris", and stripping
            // quotes leaves Europe/Paris; a bare ZONE= splits to one element and is skipped, as is
            // a value that contains another '='.
            String[] systemTimeZoneLine = token.split("=");
            if (systemTimeZoneLine.length == 2) {
              // Received a match and set the zone
              timeZoneData.setSystemTimeZoneName(systemTimeZoneLine[1].replaceAll("\"", ""));
              foundSystemString = true;
              logger.debug("Retrieved System TimeZone name = " + timeZoneData.getSystemTimeZoneName());
            }
            continue;
          }
          if (!foundUserString && token.toUpperCase().startsWith(USER_DESIRED_TIMEZONE_PROPERTY + "=")) {
            String[] userTimeZoneLine = token.split("=");
            if (userTimeZoneLine.length == 2) {
              // Received a match and set the zone
              timeZoneData.setUserDesiredTimeZoneName(userTimeZoneLine[1].replaceAll("\"", ""));
              foundUserString = true;
              logger.debug("Retrieved User TimeZone name = " + timeZoneData.getUserDesiredTimeZoneName());
            }
          }
        }
      }
    } catch (FileNotFoundException e) {
      logger.info("/etc/sysconfig/clock was not found. The system is using default timezone - " + DEFAULT_TIMEZONE_NAME);
      timeZoneData.setSystemTimeZoneName(DEFAULT_TIMEZONE_NAME);
    } finally {
      IOUtils.closeQuietly(input);
    }
    return timeZoneData;
  }

  /**
   * Both names must be known JVM IDs, but an empty or null user-desired name is accepted while a
   * null or empty system name is not. The zone link is attempted only after the clock file has
   * been updated.
   */
  @Override
  public void setCurrentTimeZone(TimeZoneData timeZoneDataToSet) throws Exception {
    String userDesiredName = timeZoneDataToSet.getUserDesiredTimeZoneName();
    if (!isKnownTimeZoneId(timeZoneDataToSet.getSystemTimeZoneName())
        || (userDesiredName != null && !userDesiredName.isEmpty() && !isKnownTimeZoneId(userDesiredName))) {
      logger.error("Unknown timezone name requested.");
      throw new Exception("Error_set_timezone");
    }
    boolean error = true;
    // Update the TIMEZONE_CONFIG_FILE file contents
    if (true == updateTimeZoneConfigFile(timeZoneDataToSet)) {
      // Apply the change
      String timeZoneToLink = timeZoneDataToSet.getSystemTimeZoneName();

      if (true == updateTimeZoneLink(timeZoneToLink)) {
        error = false;
        logger.info("Completed Necessary tasks to set the timezone");
      }
    } else {
      logger.error("Failed to update timezone config file.");
      error = true;
    }
    // If the restore script itself fails, executeBashScript's exception propagates in place of
    // Error_set_timezone.
    if (error) {
      // Call TimeZone restore script to restore timezone to previous state in case any failure
      // in timezone updation
      executeBashScript(ROOT + "/usr/sbin/timezone_restore.sh");
      throw new Exception("Error_set_timezone");
    }
  }

  private static boolean isKnownTimeZoneId(String id) {
    // Builds a list of every available ID on each call and compares exactly, so case must match;
    // this check also limits which names reach the link script's command line.
    return id != null && Arrays.asList(TimeZone.getAvailableIDs()).contains(id);
  }

  private boolean updateTimeZoneConfigFile(TimeZoneData timeZoneDataToSet) {
    boolean success = false;
    // Get the contents for new config file
    List<String> contentLines = getContentsForTimeZoneConfig(timeZoneDataToSet);
    // Now Write the contents to new config file in temporary location
    if (null != contentLines && true == writeContentsToFile(contentLines, TIMEZONE_TEMP_CONFIG_FILE)) {
      // Now replace the original timezone file with temporary location file
      if (true == applyTempTimeZoneConfigFile()) {
        success = true;
      } else {
        logger.error("Error moving temporary timezone config file");
      }
    }
    // Runs whether or not the apply succeeded; a failed delete is only logged.
    removeFile(TIMEZONE_TEMP_CONFIG_FILE);
    return success;
  }

  /**
   * Keeps every other line of the current file in order and appends fresh ZONE and USER_DESIRED
   * lines at the end. If the file is absent or a read fails midway, the result holds only the
   * lines read so far plus the two new ones. The filter is a case-sensitive substring test, so any
   * line containing ZONE= anywhere, including TIMEZONE=, is dropped.
   */
  private List<String> getContentsForTimeZoneConfig(TimeZoneData timeZoneDataToSet) {
    // Read the existing config file to get other config settings.
    List<String> outputLinesList = new LinkedList<String>();
    File inputFile = new File(TIMEZONE_CONFIG_FILE);
    if (inputFile.exists()) {
      // Read the content of the file /etc/sysconfig/clock
      BufferedReader input = null;
      try {
        input = new BufferedReader(new InputStreamReader(new FileInputStream(inputFile)));
        String thisLine = "";
        while ((thisLine = input.readLine()) != null) {
          /* don't read the previous values for ZONE and USER_DESIRED. Add new one at last */
          if (false == thisLine.contains(SYSTEM_TIMEZONE_PROPERTY + "=")
              && false == thisLine.contains(USER_DESIRED_TIMEZONE_PROPERTY + "=")) {
            outputLinesList.add(thisLine);
          }
        }
      } catch (FileNotFoundException e) {
        logger.debug("The timezone config file was not found.");
      } catch (IOException e) {
        logger.debug("Read operation error on timezone config file.");
      } finally {
        IOUtils.closeQuietly(input);
      }
    }
    /* Add the timezone and user_desired values */
    outputLinesList.add(SYSTEM_TIMEZONE_PROPERTY + "=\"" + timeZoneDataToSet.getSystemTimeZoneName() + "\"");
    // A null user-desired name is written as an empty value inside quotes.
    String userDesiredName = timeZoneDataToSet.getUserDesiredTimeZoneName();
    outputLinesList.add(USER_DESIRED_TIMEZONE_PROPERTY + "=\"" + (userDesiredName == null ? "" : userDesiredName) + "\"");
    return outputLinesList;
  }

  private boolean writeContentsToFile(List<String> lines, String fileName) {
    // First remove the existing file
    removeFile(fileName);
    boolean success = false;
    OutputStream fos = null;
    try {
      fos = Files.newOutputStream(Paths.get(fileName), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
      IOUtils.writeLines(lines, eol, fos);
      success = true;
    } catch (IOException ioe) {
      logger.debug(ioe.getMessage());
      logger.error("Error writing contents to " + fileName);
    } finally {
      IOUtils.closeQuietly(fos);
    }
    return success;
  }

  /**
   * Any failure of timezone_config.sh, including a nonzero exit, is turned into false so that
   * updateTimeZoneConfigFile can report it.
   */
  private boolean applyTempTimeZoneConfigFile() {
    boolean success = false;
    try {
      executeBashScript(ROOT + "/usr/sbin/timezone_config.sh");
      success = true;
    } catch (Exception e) {
      logger.error("Error applying time zone config temp file.");
    }
    return success;
  }

  /**
   * The zone name is appended to the command after a space; setCurrentTimeZone has already checked
   * it against the JVM's IDs.
   */
  private boolean updateTimeZoneLink(String systemTimeZoneName) {
    boolean success = false;
    try {
      // Link the local timezone to the given zone
      executeBashScript(ROOT + "/usr/sbin/link_timezone.sh " + systemTimeZoneName);
      success = true;
    } catch (Exception e) {
      logger.error("Error linking local timezone to " + systemTimeZoneName);
    }
    return success;
  }

  /**
   * Returns true when the file is absent or was deleted, and false only when the delete fails.
   */
  private boolean removeFile(String fileName) {
    File file = new File(fileName);
    if (file.exists()) {
      if (false == file.delete()) {
        logger.warn("Failed to remove the file " + fileName);
        return false;
      }
    }
    return true;
  }

  /**
   * Each script runs with the SUDO prefix, e.g. "sudo /usr/sbin/link_timezone.sh Europe/Paris"
   * when ROOT is empty. A return code other than the string "0" raises bash_failure, and every
   * exception is logged with the full command and rethrown unchanged.
   */
  private void executeBashScript(String command) throws Exception {
    command = SUDO + command;

    ExecuteSystemCommands commands = ExecuteSystemCommands.getInstance();
    try {
      CommandResponse response = commands.callCommand(command);
      logger.debug("command - " + command + " response - " + response.getReturnMessage());
      if (!(response.getReturnCode().equalsIgnoreCase("0"))) {
        throw new Exception("bash_failure");
      }
    } catch (Exception e) {
      logger.error("Command \"" + command + "\" failed. " + e.getMessage());
      throw e;
    }
    return;
  }
}
