/*
 * Static helpers shared across the application. They cover input validation (names, domain names,
 * IPv4 addresses, special characters), text and XML file output, and JAXB marshalling to a string.
 * They also throw runtime exceptions carrying an error code, and mask credentials in command lines
 * before logging. A fair semaphore caps concurrent NFS work at twenty; callers pair getNFSPermit
 * with releaseNFSPermit.
 */
package com.selnenia.pg.skyhawk.commons.utilities;

import com.selnenia.pg.spectre.commons.exception.RuntimeSkyhawkWarning;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.concurrent.Semaphore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;

/**
 * Utility class for Spectre
 */
public class SkyHawkUtils {
	
	public static final String NAME_PATTERN = "^[a-zA-Z0-9 _.()\\-]*$";
	public static final int NAME_MIN_SIZE =1;
	public static final int NAME_MAX_SIZE =100;
	private static final String SPECIAL_CHARACTER_REGEX= "[^a-z0-9 ]";
	
	public static final String DESCRIPTION_PATTERN = "^[a-zA-Z0-9 _.()\\-]*$";
	public static final int DESCRIPTION_MAX_SIZE =300;

    private static final String domainLabelRegEx = "\\p{Alnum}(?:-*\\p{Alnum})*";
    private static final String topLabelRegEx = "\\p{Alpha}{2,}";
    /**
     * One or more labels, each followed by a dot, then a top-level label of at least two letters.
     * Hyphens may appear only inside a label. "host-1.example.com" matches, while "localhost"
     * fails because it has no dot.
     */
    private static final Pattern domainNamePattern = Pattern.compile("^(?:" + domainLabelRegEx   + "\\.)+(" + topLabelRegEx + ")$");
    /**
     * Case-insensitive, so only characters other than letters, digits and space count: "a_b" is
     * flagged, "Ab 1" is not.
     */
    private static final Pattern specialCharacterPattern = Pattern.compile(SPECIAL_CHARACTER_REGEX, Pattern.CASE_INSENSITIVE);
    private static final int MAX_NFS_PERMITS = 20;
    /**
     * Fair mode hands permits out in arrival order, so waiting NFS callers are served first-come
     * first-served.
     */
    private static final Semaphore nfsPermits = new Semaphore(MAX_NFS_PERMITS,true);
    
    public static boolean isValidDomainName(String domainName){
    	return domainNamePattern.matcher(domainName).matches();
    }
    
	/**
	 * The call returns null when a security manager denies reading the property.
	 */
	private static String getSystemProperty(String property) {
		try {
			return System.getProperty(property);
		} catch(SecurityException ex) {
			return null;
		}
	}

	/**
	 * This value will be even loaded at the 1st time when this class
	 * is instanciated.
	 * Note: os.name is achitecture-dependant
	 *
	 * @see java.lang.System.getProperty
	 */
	
	public static final String OS_NAME = getOSName();	
	
	/**
	 * The value is lower-cased so comparisons need no case handling; it is empty when the property
	 * is unavailable.
	 */
	private static String getOSName() {
		String sOSName = getSystemProperty("os.name");
		if(sOSName!=null){
			return sOSName.toLowerCase();
		}
		return "";
	}
	
	/**
	 * FileReader uses the platform default charset. Text is read in 1024-character chunks, and the
	 * reader is closed even if a read fails.
	 */
	public static String readFileAsString(String fullFilePath) throws IOException {
	    StringBuffer fileData = new StringBuffer(10000);
	    BufferedReader reader = new BufferedReader(new FileReader(fullFilePath));
		try {
		    char[] buf = new char[1024];
		    int numRead = 0;
		    while((numRead=reader.read(buf)) != -1){
		        String readData = String.valueOf(buf, 0, numRead);
		        fileData.append(readData);
		        buf = new char[1024];
		    }
		}finally{
		    reader.close();
		}
	    return fileData.toString();
	}
	
    /**
     * This truncates any existing file and writes with the platform default charset.
     */
    public static void writeToFile(String fullFilePath, String contents) throws IOException {
    	FileWriter fWriter = new FileWriter(fullFilePath);
    	BufferedWriter out = new BufferedWriter(fWriter);
    	try {
    		out.write(contents);
		}finally{
		    out.close();
		}
    }
    
    public static void writeXMLToFile(String fullFilePath, Document dom) throws IOException {
		// Indenting makes the serialized document multi-line; the stream is closed even if
		// serialization throws.
		OutputFormat outputFormat = new OutputFormat(dom);
		outputFormat.setIndenting(true);
		FileOutputStream fs = new FileOutputStream(new File(fullFilePath));
		try {
			XMLSerializer serializer = new XMLSerializer(fs, outputFormat);
			serializer.serialize(dom);
		}finally{
		    fs.close();
		}
    }
    
    /**
     * This never returns normally; the exception carries the code and one attribute.
     */
    public static void throwSpectreException(int errorCode, String attribute) {
		RuntimeSpectreException spectreException = new RuntimeSpectreException();
    	spectreException.setErrorID(errorCode);
    	spectreException.addAttribute(attribute);
    	throw spectreException;
    }
    
    public static void throwSpectreWarning(int errorCode, String attribute) {
		// The warning subclass is held as the parent type, so handlers for either type catch it.
		RuntimeSpectreException spectreException = new RuntimeSkyhawkWarning();
    	spectreException.setErrorID(errorCode);
    	spectreException.addAttribute(attribute);
    	throw spectreException;
    }

    public static String objectToString(Object obj) throws Exception {
    	// A new context is built from the runtime class on each call, so obj must be non-null and
    	// mappable by JAXB.
    	JAXBContext jaxbContext = JAXBContext.newInstance(obj.getClass());
    	Marshaller marshaller = jaxbContext.createMarshaller();
    	
        StringWriter sw = new StringWriter();
        marshaller.marshal(obj,sw);
        return sw.toString();
	}
    
    /**
     * A null input gives 0.
     */
    public static int safeIntFromInteger(Integer param){
    	int retVal = 0;
    	if(param != null){
    		retVal = param.intValue(); 
    	}
    	return retVal;
    }
    
	/**
	 * Removes the user name or password from command for logging purposes.
	 */
	public static String getCommandForLogging(String cmd) {
		if(cmd==null){
			return "";
		}
		String encryptedCmd = "";
		//Remove blank spaces from cmd for accurate splitting 
		String newcmd=cmd.trim().replaceAll(" +", " ");
		String[] tokens = newcmd.split(" ");
		if(tokens!=null && tokens.length>0){
			for(int i=0;i<tokens.length;i++){
				// The token after -u or -p is masked unless it is the other flag. Matching ignores
				// case, so "cmd -U admin -p secret" becomes "cmd -U ****** -p ******".
				if(tokens[i].trim().equalsIgnoreCase("-u")){
					if(i+1<tokens.length && !tokens[i+1].trim().equalsIgnoreCase("-p")){
						tokens[i+1]="******";
					}
				}
				else if(tokens[i].trim().equalsIgnoreCase("-p")){
					if(i+1<tokens.length && !tokens[i+1].trim().equalsIgnoreCase("-u")){
						tokens[i+1]="******";
					}
				}				
			encryptedCmd+=tokens[i]+" ";
			}
		}
		return encryptedCmd.trim();
	}
	public static boolean hasSpecialCharacter(String str){
		boolean retVal = false;
		Matcher m = specialCharacterPattern.matcher(str);
		if (m.find()){
			retVal = true;
		}
		return retVal;
	}
	public static boolean isIPAddressValid(String ipAddress)
	{  
		Pattern ipAddressPattern = 
		        Pattern.compile("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +  
		        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +  
		        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +  
		        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");  
		  return ipAddressPattern.matcher(ipAddress).matches();  
	}
	
	public static void getNFSPermit(){
		// This waits for a permit and ignores interrupts while waiting.
		nfsPermits.acquireUninterruptibly();
	}
	
	public static void releaseNFSPermit(){
		// Each call should follow one getNFSPermit so no more than twenty permits exist.
		nfsPermits.release();
	}	
	/**
	 * A null value throws inside the try and yields -1, unlike safeIntFromInteger, which yields 0.
	 */
	public static int extractIntFromInteger(Integer value){
		int retVal = -1;
		try{
			retVal = value.intValue();
		}catch(Exception e){
		}
		return retVal;
	}
}
