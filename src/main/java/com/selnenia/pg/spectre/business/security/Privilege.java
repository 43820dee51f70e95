/*
 * Lists the application's privileges as constants; each carries a fixed value string made of a
 * group and a name joined by a dot, such as "Reporting.Run a report".
 */
package com.selnenia.pg.spectre.business.security;

public enum Privilege {
	
	CREATE_TEMPLATE ("Provisioning and deploy.Create template"),
	
	Configure_HW_Configuration_Profile ("Provisioning and deploy.Configure HW configuration profile"),
	
	Configure_hypervisor_deployment_profile ("Provisioning and deploy.Configure hypervisor deployment profile"),
	
	Configure_connection_profile ("Provisioning and deploy.Configure connection profile"),
	
	Assign_identity ("Provisioning and deploy.Assign identity"),
	
	Deploy ("Provisioning and deploy.Deploy"),
	
	Configure_monitoring ("Monitoring.Configure monitoring"),
	
	Configure_inventory ("Inventory.Configure inventory"),
	
	Configure_waranty_retrieval ("Inventory.Configure waranty retrieval"),
	
	Perform_host_related_tasks ("Configuration.Perform host related tasks"),
	
	Create_a_report ("Reporting.Create a report"),
	
	Run_a_report ("Reporting.Run a report");
	
	/**
	 * Set once by the constructor; getValue returns it unchanged.
	 */
	private String value;
	
	public String getValue () {
		
		return value;
	}
	
	Privilege(String value){
		
		this.value = value;
	}
	
	
}
