/*
 * Maps each job type constant to a short status code and a display text, and getJobTypeStatusMap
 * builds the reverse lookup from code to constant name. Enum constants are single shared
 * instances, so setStatusCode and setLabel change them for the whole program, while displayValue
 * stays as the constructor set it.
 */
package com.selnenia.tejas.admin.ui.model;

import java.util.Hashtable;
import java.util.Map;

public enum JobTypeMapperEnum {

	DEPLOYMENT ("deployment","Deployment"),
	WINPEUPDATE ("winpe","WinPE Update"),
	LCBOOTMEDIA ("lcbootmedia","LC Boot Media"),
	MANUALDISCOVERY ("discovery","Discovery"),
	CHASSISDISCOVERY ("chassisdiscovery","Modular System Discovery"),
	FIRMWAREUPDATE ("firmware","Firmware Update"),
	VMMSYNCHRONIZEHOSTS ("sync","Sync with MSSC"),
	EXPORTIMPORT ("maintenance","Export Import"),
	PARTREPLACEMENT ("partreplacement","Part Replacement"),
	CLUSTER ("cluster","Create Cluster"),
	LCLOGEXPORT ("lclogexport","LC Log Export"),
	LCTAPPLY ("lctdeploy","OT Deploy"),
	LCTCOMPLIANCE ("lctcompliance","OT Compliance"),
	CREATELOGICALSWITCH ("createlogicalswitch", "Logical Switch Creation"),
	CREATECLUSTER ("createcluster", "Create Cluster"),
	INVENTORY ("inventory", "Inventory"),
	UPDATE ("update", "Update"),
	WARRANTY ("warranty", "Warranty"),
	BACKUP ("backup", "Backup"),
	All ("All","All");

	private String statusCode;
	
	/**
	 * Starts as the display value; setLabel changes it for every user of the shared constant.
	 */
	private String label;
	
	/**
	 * Has no setter, so getDisplayValue still returns the constructor value after setLabel.
	 */
	private String displayValue;

	JobTypeMapperEnum(String statusCode,String displayValue){
		this.statusCode = statusCode;
		this.label = displayValue;
		this.displayValue = displayValue;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Built fresh on each call, so it reflects any setStatusCode change; for example, "firmware"
	 * maps to "FIRMWAREUPDATE". Hashtable rejects null, so a status code set to null makes put
	 * throw NullPointerException.
	 */
	public static Map<String, String> getJobTypeStatusMap(){
		Map<String,String> map = new Hashtable<>();
		for (JobTypeMapperEnum jobType : JobTypeMapperEnum.values()) {
			map.put(jobType.getStatusCode(), jobType.name());
		}
		return map;
	}

	/**
	 * @return the displayValue
	 */
	public String getDisplayValue() {
		return displayValue;
	}

}
