/*
 * Lists the job types, each pairing a status code with a display label. getJobTypeStatusMap builds
 * a lookup from status code to constant name, such as "winpe" to WINPEUPDATE.
 */
package com.selnenia.clarity.sdk.ui.model;

import java.util.Hashtable;
import java.util.Map;

/**
 * Maps job type status codes to their display values
 * 
 */

public enum JobTypeMapperEnum 
{
	DEPLOYMENT("deployment", "Deployment"), WINPEUPDATE("winpe","WinPE Update"), LCBOOTMEDIA("lcbootmedia", "LC Boot Media"), MANUALDISCOVERY("discovery","Discovery"),
    CHASSISDISCOVERY("chassisdiscovery", "Modular System Discovery"), FIRMWAREUPDATE("firmware", "Firmware Update"),
    VMMSYNCHRONIZEHOSTS("sync", "Sync with MSSC"), EXPORTIMPORT ("maintenance", "Export Import"), CLUSTER("cluster","Create Cluster"),    
    PARTREPLACEMENT("partreplacement","Part Replacement"), LCLOGEXPORT("lclogexport","LC Log Export"), LCTAPPLY("lctdeploy","OT Deploy"),
    LCTCOMPLIANCE("lctcompliance","OT Compliance"),CREATELOGICALSWITCH("createlogicalswitch","Logical Switch Creation"),
	CREATECLUSTER("createcluster","Create Cluster"),All("All","All");
    
	JobTypeMapperEnum(String statusCode, String label) 
	{
		this.statusCode = statusCode;
		// The label field starts with the display text until setLabel is called.
		this.label = label;
		// displayValue keeps the constructor label even after setLabel changes label.
		displayValue = label;			
	}

	private String statusCode;
	private String label;
	private String displayValue;
	
	public String getStatusCode()
	{
		return statusCode;
	}

	/**
	 * Each enum constant is a single instance, so these setters change the value for the whole
	 * JVM. A changed status code appears in the next map that is built.
	 */
	public void setStatusCode(String statusCode)
	{
		this.statusCode = statusCode;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public static Map<String,String> getJobTypeStatusMap()
	{
		// A new map is built on each call, with one entry per constant because the codes are
		// distinct. Hashtable rejects null, so a status code set to null makes this throw
		// NullPointerException.
		Map<String, String> map = new Hashtable<String, String>();
		for (JobTypeMapperEnum statusCode : JobTypeMapperEnum.values()) 
		{
			map.put(statusCode.getStatusCode(), statusCode.name());
		}
		return map;
	}
	
	public String getDisplayValue()
	{
	    return displayValue;
	}

}
