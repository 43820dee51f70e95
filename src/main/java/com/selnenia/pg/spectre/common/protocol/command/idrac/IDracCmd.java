/*
 * Reads and writes the configuration of a remote controller by running an external command line
 * tool with a host, user and password. runGetConfig has the tool dump its settings into a
 * timestamped temp file, then getXMLFromProperty, getGroupXML and getAttribute turn four sections
 * of that text into XML, adding labels, ranges, defaults and help text from IdracConstants.
 * runSetConfig goes the other way: getPropertyFromXML, readGroup and readAttribute rebuild the
 * sectioned name = value text, write it to a temp file and hand that file to the tool. Both paths
 * check the credentials and run the tool through execute. configPath and linesList are instance
 * fields that each step sets for the next one to read.
 */
package com.selnenia.pg.spectre.common.protocol.command.idrac;

import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.FilterParameter;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IDracCmd {

	private String url = "";
	private String user = "";
	private String password = "";
	/**
	 * Base path in the JVM temp directory; makeFileNameUnique appends a timestamp and the result
	 * is stored back here, so getXMLFromProperty reads the same file that runGetConfig passed to
	 * the command.
	 */
	private String configPath = System.getProperty("java.io.tmpdir") + File.separator + "config";
	/**
	 * Base path for the file handed to the config command in runSetConfig, made unique the same
	 * way as configPath.
	 */
	private String setConfigPath = System.getProperty("java.io.tmpdir") + File.separator + "setConfig";
	private static final Logger logger = Logger.getLogger(IDracCmd.class);
	/**
	 * Lines of the last dumped configuration, set by getXMLFromProperty and indexed by
	 * getGroupXML; it is a raw List, so elements are turned into text with toString.
	 */
	public List linesList;
	/**
	 * Suffix of the last generated file name, of the form <milliseconds>.txt.
	 */
	private String FILE_IDENTIFIER;

	/** 
	 * Shared by all instances; obtained by the first instance created with credentials.
	 * */
	static Runtime runtime = null;

	/**
	 * Leaves url, user and password empty, so validateCredentials rejects every command run from
	 * this instance.
	 */
	public IDracCmd() {

	}

	/**
	 * The three values are concatenated into the command line, which is why validateCredentials
	 * checks them before execute is called.
	 */
	public IDracCmd(String url, String user, String password) {

		this.url = url;
		this.user = user;
		this.password = password;

		if(runtime == null)
			runtime = Runtime.getRuntime();
	}

	/**
	 * This method executes the racadm getconfig command for the iDRAC, stores the output in a
	 * uniquely named file under the temporary directory and converts it to XML
	 * 
	 * @return	<b>configStr</b> This returns the iDRAC configuration as XML
	 * @throws Exception
	 */
	public String runGetConfig() throws Exception{

		logger.info("Get IDrac Configuration Starts ") ;
		String result = "";
		String configStr = null;

		// Each call gets a new name from the current millisecond; the file is created empty so the
		// read below finds it even if the tool writes nothing, which then leads to the 234005
		// exception.
		configPath = makeFileNameUnique(configPath);
		File file = new File(configPath);

		if(!file.exists()){
			file.createNewFile();
		}

		try {
		String idracCMD = "/opt/dell/srvadmin/sbin/racadm -r "+ url+" -u "+user+" -p "+password+" getconfig -f "+configPath;

		/** Validate credentials to avoid security problems */
		validateCredentials();

		// execute waits 160000 ms (160 s) after the tool returns, before the file is read; an
		// unaccepted return code throws here and the finally block removes the file.
		result = execute(idracCMD, 160000);

		configStr = FileUtils.readFileToString(file);

		// An empty dump is reported through the exception built from code 234005 rather than
		// returned as empty XML.
		if (configStr != null && !configStr.isEmpty()) {
			// The returned XML replaces the raw file text; the file is deleted here and also
			// in the finally block on every other path.
			configStr=getXMLFromProperty();

			if(file.exists()){
				file.delete();
			}
		} 
		else{
			throw ExceptionUtilities.getSpectreRuntimeException(234005);
		}
		} finally {
			if(file.exists()){
				file.delete();
			}
		}
		logger.info("Get IDrac Configuration Ends ") ;

		return configStr;
	}

	/**
	 * This method converts the input XML into a racadm config file and executes the racadm config command
	 * and thereby sets the iDRAC configuration.
	 * 
	 * @param xmlSource xml configuration to be applied on the iDRAC
	 * @return	<b>status</b> This returns the status of executed racadm config command
	 * @throws Exception
	 */
	public String runSetConfig(String xmlSource) throws Exception{
		String result = "";


		logger.info("Set IDrac Configuration Starts") ;
		/** Validate credentials to avoid security problems */
		validateCredentials();

		// The XML is converted and written before the command runs; if the conversion throws, the
		// finally block still deletes the file.
		setConfigPath = makeFileNameUnique(setConfigPath);
		File file = new File(setConfigPath);

		if(!file.exists()){
			file.createNewFile();
		}
		try {
		FileUtils.writeStringToFile(file, getPropertyFromXML(xmlSource));

		String idracCMD = "/opt/dell/srvadmin/sbin/racadm -r "+ url+" -u "+user+" -p "+password+" config -f "+setConfigPath;

		// Waits 20 s before running the tool, and execute waits another 120 s after it returns, so
		// one call takes at least 140 s.
		Thread.sleep(20000);

		result = execute(idracCMD, 120000);
		} finally {
		if(file.exists()){
			file.delete();
		}
		}

		logger.info("Set IDrac Configuration Ends") ;
		return result;
	}


	/**
	 * This method executes the racadm command cmd
	 * 
	 * @param cmd	the racadm command to be executed
	 * @param sleepTime	milliseconds to wait after the command returns
	 * @return <b>result</b> the result of execution of racadm command
	 */
	public String execute(String cmd, int sleepTime) throws Exception{

		String result = "racadm failed to execute";
		CommandResponse response = null;

		ExecuteSystemCommands tmpCmd = ExecuteSystemCommands.getInstance();

		logger.info("Native/JNI Call Starts") ;

		response = tmpCmd.callCommand(cmd);
		// The wait happens whatever the outcome, before the return code is looked at.
		java.lang.Thread.sleep(sleepTime);

		// Return code "0" is success, and "256" with a message containing "Security Alert" counts
		// as success too; anything else, including a null code, throws RuntimeSpectreException
		// with code and message joined by " :", so code 1 with message x gives "1 :x".
		if (response.getReturnCode() != null && response.getReturnCode().equalsIgnoreCase("0")) {

			// its success
			result = "changes Applied Successfully";

		} else if (response.getReturnCode() != null && response.getReturnMessage() != null && response.getReturnCode().equalsIgnoreCase("256") &&
				response.getReturnMessage().contains("Security Alert")) {

			//If it is of type security alert, then ignore it
			logger.info("SecurityAlert happens, ignore it for now.");
			result = "changes Applied Successfully";

		} else {

			logger.error("Error code: "+response.getReturnCode()+"   Error Message: "+response.getReturnMessage());

			throw new RuntimeSpectreException(response.getReturnCode()+" :"+response.getReturnMessage());
		}
		logger.info("Native/JNI Call Ends") ;

		return result;
	}

	/**
	 * Reads the dump into linesList and scans each trimmed line for four section headers; on a
	 * match the lines after the header go to getGroupXML with a fixed line count per section (4,
	 * 18, 8, 4). Other sections are left out. Any exception during the scan, including one from
	 * getGroupXML, is replaced by the exception from code 234005.
	 */
	private String getXMLFromProperty() throws Exception {
		logger.info("start executing getXMLFromProperty");

		File file = new File(configPath);
		StringBuffer docXML = new StringBuffer("<IDRACconfig xmlns=\"http://pg.selnenia.com/spectre/IDracConfig/xsd\">");
		String tempLine=null;
		String tagName=null;

		try{
			linesList = FileUtils.readLines(file);

			for( int i = 0;i< linesList.size();i++){

				tempLine = linesList.get(i).toString().trim();

				if(tempLine.contains("[cfgNetTuning]")){

					tagName= "cfgNetTuning";
					// Example: a header at index 10 makes getGroupXML read indexes 11 to 14.
					docXML.append(getGroupXML(tagName,i+1,4));
				}

				if(tempLine.contains("[cfgLanNetworking]")){

					tagName= "cfgLanNetworking";
					docXML.append(getGroupXML(tagName,i+1,18));
				}

				if(tempLine.contains("[cfgUserAdmin]")){

					tagName= "cfgUserAdmin";
					docXML.append(getGroupXML(tagName,i+1,8));
				}

				if(tempLine.contains("[cfgRacVirtual]")){

					tagName= "cfgRacVirtual";
					docXML.append(getGroupXML(tagName,i+1,4));
				}
			}

			docXML.append("</IDRACconfig>");

		}

		catch(Exception exp) {
			throw ExceptionUtilities.getSpectreRuntimeException(234005);
		}

		return docXML.toString();
	}

	/**
	 * endIndex is a line count, not an index: lines startIndex through startIndex+endIndex-1 are
	 * read. The groupName, displayName, enableIdrac order matters, because readGroup takes
	 * attributes from child index 3 onward. Group name and flag text keep a leading space.
	 * cfgUserAdmin is flagged false, every other group true.
	 */
	private String getGroupXML(String tagName,int startIndex,int endIndex){

		StringBuffer buffer = new StringBuffer("<group>");

		buffer.append("<groupName> "+tagName+"</groupName>");
		buffer.append("<displayName> "+IdracConstants.displayNameProperty.getProperty(tagName)+"</displayName>");
		if(tagName.equalsIgnoreCase("cfgUserAdmin")){
			buffer.append("<enableIdrac> false</enableIdrac>");
		}else{
			buffer.append("<enableIdrac> true</enableIdrac>");
		}

		for(int j = startIndex; j < startIndex+endIndex;j++){

			if(!StringUtils.isEmpty(linesList.get(j).toString()) && !StringUtils.isBlank(linesList.get(j).toString())){

				// StringUtils.split drops empty tokens, so "a=" yields one element and "a=b=c"
				// three, of which only the first two are used.
				String[] pairArray = StringUtils.split(linesList.get(j).toString(), "=");

				if(isAttributeReadable(pairArray))
					buffer.append(getAttribute(pairArray));
			}
		}

		buffer.append("</group>");

		return buffer.toString();
	}

	/**
	 * A # in the raw name marks the attribute read-only: isReadOnly records it and getReadOnly
	 * strips it, so "# cfgA=1" gives name cfgA with isReadOnly true. All lookups use the stripped
	 * name, and a missing property is concatenated as the text null. Only currentValue is
	 * XML-escaped. attributeName must come before isReadOnly because readAttribute depends on that
	 * order.
	 */
	private String getAttribute(String[] array){

		StringBuffer attribute = new StringBuffer("<attribute>");

		String attribName = array[0].toString().trim();

		String isReadOnly = isReadOnly(attribName);

		attribName=getReadOnly(attribName);

		attribute.append("<attributeName>"+attribName+"</attributeName>");
		attribute.append("<displayName>"+IdracConstants.displayNameProperty.getProperty(attribName)+"</displayName>");
		attribute.append(getPossibleRangeValue(attribName));
		attribute.append("<isReadOnly>"+isReadOnly+"</isReadOnly>");
		attribute.append("<isIP>"+isIP(attribName)+"</isIP>");
		attribute.append("<currentValue>"+StringEscapeUtils.escapeXml(getAttributValue(attribName,array))+"</currentValue>");
		attribute.append("<defaultValue>"+getAttributDefaultValue(attribName)+"</defaultValue>");
		attribute.append(getPossibleIntegerValue(attribName));
		attribute.append(getPossibleCharValue(attribName));
		attribute.append("<helpString>"+IdracConstants.helpProperty.getProperty(attribName)+"</helpString>");
		attribute.append("</attribute>");

		return attribute.toString();
	}

	/**
	 * Splits the comma-separated list from possibleValueProperty and shows each value as its label
	 * under the key name.value, e.g. cfgA with value 1 looks up cfgA.1; without an entry the
	 * element is empty.
	 */
	private String getPossibleRangeValue(String name){

		StringBuffer buf = new StringBuffer("<possibleValues>");
		String str = IdracConstants.possibleValueProperty.getProperty(name);
		String temp = "";

		if(str != null && !StringUtils.isEmpty(str) && !StringUtils.isBlank(str)){

			String[] valueArray = StringUtils.split(str,",");

			for(int i = 0; i<valueArray.length;i++){

				temp = valueArray[i].trim();
				buf.append("<value> "+IdracConstants.attributeValueLabel.getProperty(name+"."+temp)+" </value>");
			}

			buf.append("</possibleValues>");
			return buf.toString();
		}

		buf.append("</possibleValues>");
		return buf.toString();
	}

	/**
	 * The property holds "lower,upper": "1,10" gives lowerBound 1 and upperBound 10, and tokens
	 * after the second are ignored.
	 */
	private String getPossibleIntegerValue(String name){

		StringBuffer buf = new StringBuffer("<integerPossibleValues>");
		String str = IdracConstants.numPossibleValueProperty.getProperty(name);

		if(str != null && !StringUtils.isEmpty(str) && !StringUtils.isBlank(str)){

			String[] valueArray = StringUtils.split(str,",");

			for(int i = 0; i<valueArray.length;i++){

				if(i==1)
					buf.append("<upperBound> "+valueArray[i]+" </upperBound>");
				else if(i==0)
					buf.append("<lowerBound> "+valueArray[i]+" </lowerBound>");
			}

			buf.append("</integerPossibleValues>");
			return buf.toString();
		}

		buf.append("</integerPossibleValues>");
		return buf.toString();
	}

	/**
	 * Same layout as getPossibleIntegerValue, read from charsPossibleValueProperty for string
	 * bounds.
	 */
	private String getPossibleCharValue(String name){

		StringBuffer buf = new StringBuffer("<stringPossibleValues>");
		String str = IdracConstants.charsPossibleValueProperty.getProperty(name);

		if(str != null && !StringUtils.isEmpty(str) && !StringUtils.isBlank(str)){

			String[] valueArray = StringUtils.split(str,",");

			for(int i = 0; i<valueArray.length;i++){

				if(i==1)
					buf.append("<upperBound> "+valueArray[i]+" </upperBound>");
				else if(i==0)
					buf.append("<lowerBound> "+valueArray[i]+" </lowerBound>");
			}

			buf.append("</stringPossibleValues>");
			return buf.toString();
		}

		buf.append("</stringPossibleValues>");
		return buf.toString();
	}

	private String isReadOnly(String name){
		if(name.contains("#")){
			return "true";
		}
		else{
			return "false";
		}
	}
	/**
	 * Reads the text child of an isReadOnly element, which must exist; cfgUserAdminPassword is
	 * never marked read-only on the way back, whatever the flag says.
	 */
	private boolean isReadOnly(Node node, String attribName){

		if(attribName.equalsIgnoreCase("cfgUserAdminPassword"))
			return false;

		String value = (node.getChildNodes().item(0)).getNodeValue();
		if(value.equalsIgnoreCase("true"))
			return true;
		else
			return false;
	}

	/**
	 * Keeps only the text after the first # and trims it, so "# cfgA" becomes "cfgA"; both
	 * directions use it to get the lookup key.
	 */
	private String getReadOnly(String name){
		if(StringUtils.contains(name, "#")){
			return StringUtils.substringAfter(name, "#").trim();
		}else{
			return name;
		}
	}

	private boolean isIP(String attribName){

		if(IdracConstants.ipAttributeList.contains(attribName.trim()))
			return true;
		else
			return false;
	}

	/**
	 * cfgNicIpAddress and cfgUserAdminPassword always report a single space instead of the dumped
	 * value. A missing or blank value also gives a space, and the text null gives an empty string.
	 * A non-blank value is replaced by its label under name.value when one exists; readAttribute
	 * maps back through attributeLabelValue.
	 */
	private String getAttributValue(String attribName,String[] array){

		String value = "";

		if(attribName.equalsIgnoreCase("cfgNicIpAddress") || attribName.equalsIgnoreCase("cfgUserAdminPassword")){
			value = " ";
		}else if(array.length == 1 || StringUtils.isBlank(array[1]) || StringUtils.isEmpty(array[1])){
			value = " ";
		}else{
			value=retunNullValue(array[1].trim());
		}

		if(!StringUtils.isEmpty(value) && !StringUtils.isBlank(value) && IdracConstants.attributeValueLabel.getProperty(attribName+"."+value) != null){

			value=IdracConstants.attributeValueLabel.getProperty(attribName+"."+value);
		}

		return value;
	}

	/**
	 * cfgNicIpAddress gets two spaces, names without a default get one space, and other defaults
	 * are replaced by their label when one exists.
	 */
	private String getAttributDefaultValue(String attribName){

		String temp = " ";

		if(attribName.equalsIgnoreCase("cfgNicIpAddress")){
			return "  ";
		}else{ 

			temp = IdracConstants.defaultValueProperty.getProperty(attribName);

			if(temp == null)
				return " ";
			else{

				if(IdracConstants.attributeValueLabel.getProperty(attribName+"."+temp) != null)
					temp = IdracConstants.attributeValueLabel.getProperty(attribName+"."+temp);
			}
		}
		return temp;

	}

	/**
	 * Each group element, in document order, becomes one section of the text; a document with no
	 * group elements yields an empty string.
	 */
	private String getPropertyFromXML(String xmlSource) throws Exception{

		logger.info("getPropertyFromXML starts here ") ;
		Document rootDoc = XmlHelper.convertStringToXMLDocument(xmlSource);
		NodeList groupNodeList=null;
		Node groupNode=null;
		StringBuffer propertyStr = new StringBuffer();

		groupNodeList=rootDoc.getElementsByTagName("group");

		for( int i =0 ; i < groupNodeList.getLength();i++){

			groupNode = groupNodeList.item(i);
			propertyStr.append(readGroup(groupNode));
		}
		logger.info("getPropertyFromXML ends here ") ;

		return propertyStr.toString();
	}

	private String readGroup(Node groupNode){

		NodeList groupNodeChilds=null;
		Node attributeNode=null;
		String groupName="";

		StringBuffer groupBuffer = new StringBuffer();

		groupNodeChilds=groupNode.getChildNodes();

		// Requires the child order getGroupXML writes, with no text nodes between elements: child
		// 0 is groupName, and children 0 to 2 are skipped. Output begins with a header such as
		// [cfgNetTuning] and a newline.
		groupName=groupNodeChilds.item(0).getChildNodes().item(0).getNodeValue();
		groupName = groupName.trim();
		groupBuffer.append("["+groupName+"]"+"\n");

		for(int i=3;i<groupNodeChilds.getLength(); i++){

			attributeNode = groupNodeChilds.item(i);
			groupBuffer.append(readAttribute(attributeNode));
		}

		return groupBuffer.toString();
	}
	/**
	 * Turns one attribute element into a "name = value" line, ignoring other children; the value
	 * is mapped from label back to raw value through attributeLabelValue, and the text null
	 * becomes empty.
	 */
	private String readAttribute(Node attributeNode){

		StringBuffer attributeBuffer = new StringBuffer();

		NodeList childNodeList=attributeNode.getChildNodes();
		String nodeName="";
		String attributeName="";
		String value="";

		for(int i=0;i<childNodeList.getLength();i++){

			nodeName = childNodeList.item(i).getNodeName();

			if(nodeName.equalsIgnoreCase("attributeName")){
				attributeName=childNodeList.item(i).getChildNodes().item(0).getNodeValue();
			}
			else if(nodeName.equalsIgnoreCase("currentValue")){

				if((childNodeList.item(i).getChildNodes().item(0))!=null)
					value = retunNullValue(childNodeList.item(i).getChildNodes().item(0).getNodeValue());
				else
					value="";

				if(IdracConstants.attributeLabelValue.getProperty(getReadOnly(attributeName)+"."+value) != null)
					value=IdracConstants.attributeLabelValue.getProperty(getReadOnly(attributeName)+"."+value);
			}
			else if(nodeName.equalsIgnoreCase("isReadOnly")){

				// The "# " prefix comments the line out as in the dump. If isReadOnly came before
				// attributeName, the later attributeName assignment would overwrite the prefix.
				if(isReadOnly(childNodeList.item(i),attributeName))
					attributeName = "# "+attributeName;
			}
		}

		attributeBuffer.append(attributeName+" = "+value+"\n");

		return attributeBuffer.toString();
	}

	/**
	 * Checks url, user and password in that order; a blank value, or one rejected by
	 * FilterParameter.validateParameter, raises a RuntimeException with no message, so only the
	 * log line shows which field failed.
	 */
	private void validateCredentials(){

		logger.info("validateCredentials ") ;

		if (StringUtils.isBlank(url) || StringUtils.isEmpty(url)) {

			logger.info("No Host defined");
			throw new RuntimeException();
		}
		else{
			try{
				FilterParameter.validateParameter(url);
			}
			catch(RuntimeException e){
				logger.info("Not a valid URL/Security Failed");
				throw new RuntimeException();
			}
		}

		if (StringUtils.isBlank(user) || StringUtils.isEmpty(user)) {

			logger.info("No User Defined");
			throw new RuntimeException();
		}
		else{

			try{
				FilterParameter.validateParameter(user);
			}catch(RuntimeException e){
				logger.info("Not a valid USER/Security Failed");
				throw new RuntimeException();
			}
		}

		if (StringUtils.isBlank(password) || StringUtils.isEmpty(password)) {

			logger.info("No Password Defined");
			throw new RuntimeException();
		}
		else{
			try{
				FilterParameter.validateParameter(password);
			}catch(RuntimeException e){
				logger.info("Not a valid Password/Security Failed");
				throw new RuntimeException();
			}
		}
	}

	/**
	 * Turns null, and the text null in any case with surrounding spaces, into an empty string;
	 * other strings come back untrimmed.
	 */
	private String retunNullValue(String str){

		if(str == null || str.trim().equalsIgnoreCase("null")){

			return "";
		}
		else 
			return str;
	}

	private String makeFileNameUnique(String path) throws Exception{

		FILE_IDENTIFIER = System.currentTimeMillis() + ".txt";

		// The 1 ms pause makes a later call in the same thread get a later timestamp.
		Thread.sleep(1);
		return path + FILE_IDENTIFIER;
	}

	/**
	 * Rejects an empty split and any name listed in excludeNetworkList once the # marker is
	 * stripped.
	 */
	private boolean isAttributeReadable(String[] array){

		String tmpName = "";

		if(array.length <= 0){
			return false;
		}else{

			tmpName = getReadOnly(array[0]);

			if(IdracConstants.excludeNetworkList.contains(tmpName)){
				return false;
			}
		}
		return true;
	}
}
