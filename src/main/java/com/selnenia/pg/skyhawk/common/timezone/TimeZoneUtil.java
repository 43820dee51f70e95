/*
 * Translates between two integer-keyed time zone schemes by chaining lookups through three XML
 * tables that are parsed from the classpath when the object is built. The timezones table maps a
 * device id (key) to a zone name (value). The windowsZones table pairs that name (mapZone type)
 * with a second name (other). The windowsUtc table gives that second name (utcZone zone) a utcId
 * and a utc display string. Each lookup is a linear first-match scan, so conversions run in either
 * direction. getCurrentTimeZone reads the appliance clock configuration, prefers USER_DESIRED over
 * ZONE, and maps the chosen name to a utcZone entry.
 */
package com.selnenia.pg.skyhawk.common.timezone;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

  @SuppressWarnings("deprecation")
public class TimeZoneUtil {

  private static Logger log = Logger.getLogger(TimeZoneUtil.class);

  
  /**
   * The three parsed tables are set once by the constructor and only read afterwards. A field
   * stays null if its resource failed to parse.
   */
  protected Document windowsZonesXml;
  protected Document windowsUtcXml;
  protected Document timezones;
 
  /**
   * These are classpath resource paths, resolved through the current thread's context class loader
   * rather than this class's own loader.
   */
  private String WINDOWS_ZONES_FILENAME = "commonResources/windowsZones.xml";
  private String WINDOWS_UTC_FILENAME = "commonResources/windowsUtc.xml";
  private String TIMEZONES_FILENAME = "commonResources/timezones.xml";

  private static final String DEFAULT_TIMEZONE_NAME = "America/New_York";
  /** Under the appliance folder the setting spectremanager.root names (unset: the machine's own), as the admin configuration writes it. */
  private static final String TIMEZONE_CONFIG_FILE = System.getProperty("spectremanager.root", "") + "/etc/sysconfig/clock";
  private static final String SYSTEM_TIMEZONE_PROPERTY = "ZONE";
  private static final String USER_DESIRED_TIMEZONE_PROPERTY = "USER_DESIRED";

  /**
   * All three tables are parsed eagerly, so every instance costs three XML parses, and
   * getCurrentTimeZone builds a fresh instance on each call.
   */
  public TimeZoneUtil() {
    this.windowsZonesXml = readFile(WINDOWS_ZONES_FILENAME);
    windowsUtcXml = readFile(WINDOWS_UTC_FILENAME);
    timezones = readFile(TIMEZONES_FILENAME);
    
  }

  /**
   * Exceptions of the three caught kinds are printed and yield null. The stream is closed in
   * finally whether or not parsing succeeded.
   */
  private Document readFile(String filename) {
    Document doc = null;
    InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(filename);

    try {
      DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
      DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
      docBuilder.setEntityResolver(new TzEntityResolver());
      doc = docBuilder.parse(is);
    }
    catch (ParserConfigurationException e) {
      e.printStackTrace();
    }
    catch (SAXException e) {
      e.printStackTrace();
    }
    catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (null != is) {
        try {
          is.close();
        } catch (IOException e) {
          log.error("Exception caused file handle leak in TimeZoneUtil.readFile");
        }
      }
    }

    return doc;
  }

  /** Resolves every external entity to empty content so parsing never loads external DTDs. */
  private class TzEntityResolver implements EntityResolver {
    @Override
    public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
      return new InputSource(new StringReader(""));
    }
  }

  /**
   * Matches the device id against timezone key, then hands that element's value (a zone name) to
   * findSkyhawkZoneByDeviceDisplay. Returns null if the id is absent or the name has no mapping.
   */
  public TimeZoneDto findSkyhawkZoneByDeviceId(int skyhawkDeviceId) {
    TimeZoneDto retVal = null;

    Node skyHawkZone = findMatchingAttributeInDocument(timezones, "timezone", "key", String.valueOf(skyhawkDeviceId));

    if (null != skyHawkZone) {
      String zone = skyHawkZone.getAttributes().getNamedItem("value").getNodeValue();
      retVal = findSkyhawkZoneByDeviceDisplay(zone);
    }

    return retVal;
  }


  /**
   * The mapZone whose type equals the name supplies its other attribute, and the utcZone whose
   * zone equals that supplies the DTO. If the first step misses, mapZoneTypeStr stays null, which
   * never equals a stored value, so the second lookup also misses and null is returned.
   */
  public TimeZoneDto findSkyhawkZoneByDeviceDisplay(String skyhawkDeviceStr) {

    Node skyHawkZone = findMatchingAttributeInDocument(windowsZonesXml, "mapZone", "type", skyhawkDeviceStr);

    String mapZoneTypeStr = null;
    if (null != skyHawkZone) {
      mapZoneTypeStr = skyHawkZone.getAttributes().getNamedItem("other").getNodeValue();
    }

    Node phpZone = findMatchingAttributeInDocument(windowsUtcXml, "utcZone", "zone", mapZoneTypeStr);

    TimeZoneDto retVal = null;
    if (null != phpZone) {
      retVal = getSkyhawkDtoFromNode(phpZone);
    }

    return retVal;

  }

  /**
   * This is the reverse of findSkyhawkZoneByDeviceDisplay: it matches mapZone other, takes its
   * type, then finds the timezone whose value equals that. The DTO comes from
   * getDeviceDtoFromNode, which does not set hasDst, unlike findDeviceZoneByZoneName.
   */
  public TimeZoneDto findDeviceZoneBySkyhawkDisplayStr(String skyhawkZone) {

    Node skyHawkZone = findMatchingAttributeInDocument(windowsZonesXml, "mapZone", "other", skyhawkZone);

    String theZoneName = null;

    if (null != skyHawkZone) {
      theZoneName = skyHawkZone.getAttributes().getNamedItem("type").getNodeValue();
    }

    Node phpZone = findMatchingAttributeInDocument(timezones, "timezone", "value", theZoneName);

    TimeZoneDto retVal = null;
    if (null != phpZone) {
      retVal = getDeviceDtoFromNode(phpZone);
    }

    return retVal;
  }
  
  public TimeZoneDto findDeviceZoneBySkyhawkId(int skyhawkZone) {
	  // The utcZone zone attribute holds the same strings as mapZone other, so it can be fed to
	  // findDeviceZoneBySkyhawkDisplayStr. An unknown id passes null through and yields null.
	  Node skyHawkZone = findMatchingAttributeInDocument(windowsUtcXml, "utcZone", "utcId", String.valueOf(skyhawkZone));
	  String theZoneName = null;
	  if (null != skyHawkZone) {
		  theZoneName = skyHawkZone.getAttributes().getNamedItem("zone").getNodeValue();
	  }
	  TimeZoneDto retVal = findDeviceZoneBySkyhawkDisplayStr(theZoneName);
	  return retVal;
  }

  /**
   * Builds one DTO per utcZone in document order. A non-numeric utcId makes Integer.valueOf throw
   * NumberFormatException, which aborts the whole list.
   */
  public List<TimeZoneDto> getAllSkyhawkTimezones() {
    ArrayList<TimeZoneDto> retVal = new ArrayList<>();

    NodeList nodeList = windowsUtcXml.getElementsByTagName("utcZone");
    for (int i=0;i<nodeList.getLength();i++) {
      Node currNode = nodeList.item(i);

      String idStr = currNode.getAttributes().getNamedItem("utcId").getNodeValue();
      String descStr =  currNode.getAttributes().getNamedItem("utc").getNodeValue();
      TimeZoneDto currEntry = new TimeZoneDto(Integer.valueOf(idStr).intValue(),descStr);
      retVal.add(currEntry);
    }

    return retVal;
  }

  /**
   * Works like getAllSkyhawkTimezones but reads timezone key and value, so it has the same
   * ordering and the same NumberFormatException behaviour.
   */
  public List<TimeZoneDto> getAllDeviceTimezones() {
    ArrayList<TimeZoneDto> retVal = new ArrayList<>();

    NodeList nodeList = timezones.getElementsByTagName("timezone");
    for (int i=0;i<nodeList.getLength();i++) {
      Node currNode = nodeList.item(i);

      String idStr = currNode.getAttributes().getNamedItem("key").getNodeValue();
      String descStr =  currNode.getAttributes().getNamedItem("value").getNodeValue();
      TimeZoneDto currEntry = new TimeZoneDto(Integer.valueOf(idStr).intValue(),descStr);
      retVal.add(currEntry);
    }

    return retVal;
  }


  /** Locate and return a node from the xml representation based on the passed in parameters.
   *
   * @param documentParam The XML Representation to search.
   * @param elementName The element tag name to search for.
   * @param attributeToMatch The attribute to match.
   * @param valueToMatch The value to match.
   * @return A instance of a node matching the passed in parameters or null if not found.
   */
  private Node findMatchingAttributeInDocument(Document documentParam, String elementName, String attributeToMatch, String valueToMatch) {
    NodeList nodeList = documentParam.getElementsByTagName(elementName);
    Node retVal = null;
    for (int i=0; i<nodeList.getLength(); i++) {
      Node currNode = nodeList.item(i);

      // Each element with this tag must carry the attribute, because getNodeValue is called on the
      // getNamedItem result unchecked. equals is called on the stored value, so a null
      // valueToMatch never matches.
      String currAttrValue = currNode.getAttributes().getNamedItem(attributeToMatch).getNodeValue();
      if (null != currAttrValue && currAttrValue.equals(valueToMatch)) {
        retVal = currNode;
        // The first match in document order wins, and later duplicates are never reached.
        break;
      }

    }
    return retVal;
  }


  /** Build the Skyhawk TimeZoneDto from a Windows UTC zone node.
   *
   * @param nodeParam The node to get the information from.
   * @return The corresponding Skyhawk TimeZoneDto.
   */
  private TimeZoneDto getSkyhawkDtoFromNode(Node nodeParam) {
    TimeZoneDto retVal = new TimeZoneDto();
    retVal.setDisplayString(nodeParam.getAttributes().getNamedItem("utc").getNodeValue());
    retVal.setId(Integer.parseInt(nodeParam.getAttributes().getNamedItem("utcId").getNodeValue()));
    return retVal;
  }

  /** Build the Device TimeZoneDto from a timezone node.
   *
   * @param nodeParam The node to get the information from.
   * @return The corresponding Device TimeZoneDto.
   */
  private TimeZoneDto getDeviceDtoFromNode(Node nodeParam) {
    TimeZoneDto retVal = new TimeZoneDto();
    retVal.setDisplayString(nodeParam.getAttributes().getNamedItem("value").getNodeValue());
    retVal.setId(Integer.parseInt(nodeParam.getAttributes().getNamedItem("key").getNodeValue()));
    return retVal;
  }

  /**
   * Uses an exact, case-sensitive match on timezone value. hasDst is true only when the attribute
   * is exactly "1", so any other text, such as "true", gives false.
   */
  public TimeZoneDto findDeviceZoneByZoneName(String value) {

    TimeZoneDto retVal = null;
    Node skyHawkZone = findMatchingAttributeInDocument(timezones, "timezone", "value", value);

    if (null != skyHawkZone) {
      retVal = new TimeZoneDto();
      retVal.setId(Integer.parseInt(skyHawkZone.getAttributes().getNamedItem("key").getNodeValue()));
      retVal.setDisplayString(skyHawkZone.getAttributes().getNamedItem("value").getNodeValue());
      retVal.setHasDst(skyHawkZone.getAttributes().getNamedItem("hasDst").getNodeValue().equals("1"));
    }

    return retVal;
  }

  /**
   * Works like findDeviceZoneByZoneName but is keyed on the id. String.valueOf means 5 matches
   * key="5" but not key="05".
   */
  public TimeZoneDto findDeviceZoneByZoneId(int idValue) {
    TimeZoneDto retVal = null;
    Node skyHawkZone = findMatchingAttributeInDocument(timezones, "timezone", "key", String.valueOf(idValue));

    if (null != skyHawkZone) {
      retVal = new TimeZoneDto();
      retVal.setId(Integer.parseInt(skyHawkZone.getAttributes().getNamedItem("key").getNodeValue()));
      retVal.setDisplayString(skyHawkZone.getAttributes().getNamedItem("value").getNodeValue());
      retVal.setHasDst(skyHawkZone.getAttributes().getNamedItem("hasDst").getNodeValue().equals("1"));
    }

    return retVal;
  }

 
  
  
  /**
   * Returns a utcZone-based DTO, because the chosen name goes through
   * findSkyhawkZoneByDeviceDisplay. A missing config file falls back to DEFAULT_TIMEZONE_NAME. Any
   * other IOException still propagates after finally runs, discarding the result computed there.
   */
  public static TimeZoneDto getCurrentTimeZone() throws IOException {

	    TimeZoneData timeZoneData = new TimeZoneData();

	    TimeZoneDto retVal = null;
	    TimeZoneUtil util = new TimeZoneUtil();
	    BufferedReader input = null;

	    boolean foundSystemString = false;
	    boolean foundUserString = false;

	    try {
	      input = new BufferedReader(
	              new InputStreamReader(new FileInputStream(TIMEZONE_CONFIG_FILE)));

	      String thisLine = "";

	      // Reading stops once both keys are found. Otherwise the first occurrence of each key
	      // wins, because its found flag blocks later ones.
	      while (!(foundSystemString && foundUserString) && (thisLine = input.readLine()) != null) {

	        // Tokens are split on whitespace, so ZONE="America/New_York" arrives as a single
	        // token. A value containing a space would be cut at that space.
	        StringTokenizer st = new StringTokenizer(thisLine);
	        while (st.hasMoreTokens()) {

	          String token = st.nextToken();
	          // The key test uppercases the token first, so zone=... matches as well.
	          if (!foundSystemString && token.toUpperCase().startsWith(SYSTEM_TIMEZONE_PROPERTY + "=")) {
	            String[] systemTimeZoneLine = token.split("=");
	            // Exactly one '=' is required: ZONE="America/New_York" splits into ZONE and
	            // "America/New_York", and the quotes are then stripped. ZONE= alone splits into
	            // one element because trailing empty strings are dropped, and a value with a
	            // second '=' splits into three, so both cases are skipped and the key stays
	            // unfound.
	            if (systemTimeZoneLine.length == 2) {
	              timeZoneData.setSystemTimeZoneName(systemTimeZoneLine[1].replaceAll("\"",""));
	              foundSystemString = true;
	              log.debug("Retrieved System TimeZone name = "+timeZoneData.getSystemTimeZoneName());
	            }

	          } else if (!foundUserString &&
	                  token.toUpperCase().startsWith(USER_DESIRED_TIMEZONE_PROPERTY + "=")) {
	            String[] userTimeZoneLine = token.split("=");
	            if (userTimeZoneLine.length == 2) {
	              timeZoneData.setUserDesiredTimeZoneName(userTimeZoneLine[1].replaceAll("\"",""));
	              foundUserString = true;
	              log.debug("Retrieved User TimeZone name = "+timeZoneData.getUserDesiredTimeZoneName());
	            }
	          }

	        }

	      }

	    } catch (FileNotFoundException fnfe) {
	      log.info(TIMEZONE_CONFIG_FILE + " was not found. The system is using default timezone - " + DEFAULT_TIMEZONE_NAME);
	      timeZoneData.setSystemTimeZoneName(DEFAULT_TIMEZONE_NAME);
	    } finally {
	      // The user-desired zone takes precedence over the system zone
	      if (!StringUtils.isEmpty(timeZoneData.getUserDesiredTimeZoneName())) {
	        retVal = util.findSkyhawkZoneByDeviceDisplay(timeZoneData.getUserDesiredTimeZoneName());
	      } else {
	        retVal = util.findSkyhawkZoneByDeviceDisplay(timeZoneData.getSystemTimeZoneName());

	      }
	      // closeQuietly accepts the null reader left when the file could not be opened.
	      IOUtils.closeQuietly(input);
	    }

	    return retVal;
	  }

  
  

}
