/*
 * Reads six web client settings from the class path resource WebClientExtension.properties once,
 * in the constructor, and exposes them through getters and setters. If the resource is missing,
 * cannot be read or is empty, the stack trace is printed and every field stays null.
 */
package com.selnenia.pg.spectre.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class WebClientProperties {
	
    private String webClientExtensionName;
    private String webClientPluginFileName;
    private String webClientExtensionKey;
    private String webClientVersion;
    private String webClientServerType;
    private String applianceExtensionKey;
    
    /**
     * The constant names are the exact keys looked up in the properties file, through toString.
     */
    private enum webClientKey {
    	
        webClientExtensionName,
        webClientPluginFileName,
        webClientExtensionKey,
        webClientVersion,
        webClientServerType,
        applianceExtensionKey
    }
  
  
    /**
     * Resolved against the root of the thread's context class loader.
     */
    final private String fileName = "WebClientExtension.properties";
 
  
    public WebClientProperties() {
  
	    Properties prop = null;
		File file = null;
		InputStream inStream = null;
		try {
			
			// getResourceAsStream returns null when the file is not on the class path; that case is
			// reported as a FileNotFoundException. The stream works for plain files and jar entries.
			inStream = Thread.currentThread().getContextClassLoader().getResourceAsStream( fileName );
			// A missing resource becomes a FileNotFoundException, which the catch below prints,
			// leaving all fields null.
			if (inStream == null)
				throw new FileNotFoundException( fileName );
			prop = new Properties();
			prop.load(inStream);
			// If load throws, this close is skipped.
			inStream.close();
			
			// An empty file sets no fields. A key missing from a non-empty file leaves only its
			// own field null.
			if(prop.size() == 0)
				prop = null;
			else {
				setWebClientExtensionName(prop.getProperty(webClientKey.webClientExtensionName.toString()));
				setWebClientPluginFileName(prop.getProperty(webClientKey.webClientPluginFileName.toString()));
				setWebClientExtensionKey(prop.getProperty(webClientKey.webClientExtensionKey.toString()));
				setWebClientVersion(prop.getProperty(webClientKey.webClientVersion.toString()));
				setWebClientServerType(prop.getProperty(webClientKey.webClientServerType.toString()));
				setApplianceExtensionKey(prop.getProperty(webClientKey.applianceExtensionKey.toString()));
				
			}
		}
		catch  (FileNotFoundException e) {
			
			e.printStackTrace();
			
		}
		catch (IOException e) {
			
			// A read error is printed and not rethrown, so the object is still built, with
			// whatever fields were set before the error.
			e.printStackTrace();
		}
  }
  
 /**
  * The setters are public, so values loaded in the constructor can be replaced later.
  */
 public void setWebClientExtensionName(String webClientExtensionName) {
      this.webClientExtensionName = webClientExtensionName;
  }
 

   public String getWebClientExtensionName() {
      return webClientExtensionName;
  }
 
 
   public void setWebClientPluginFileName(String webClientPluginFileName) {
      this.webClientPluginFileName = webClientPluginFileName;
  }
 

   public String getWebClientPluginFileName() {
     return webClientPluginFileName;
 }
   
   public void setWebClientExtensionKey(String webClientExtensionKey) {
     this.webClientExtensionKey= webClientExtensionKey;
 }
  
  public String getWebClientExtensionKey() {
    return webClientExtensionKey;
 }
  
  public void setApplianceExtensionKey(String applianceExtensionKey) {
    this.applianceExtensionKey = applianceExtensionKey;
}
 
 public String getApplianceExtensionKey() {
   return applianceExtensionKey;
}
 
  
  public void setWebClientVersion(String webClientVersion) {
    this.webClientVersion = webClientVersion;
}
 

  public String getWebClientVersion() {
   return webClientVersion;
}
  
  public void setWebClientServerType(String webClientServerType) {
    this.webClientServerType = webClientServerType;
}


 public String getWebClientServerType() {
  return webClientServerType;
}
  
  
}
