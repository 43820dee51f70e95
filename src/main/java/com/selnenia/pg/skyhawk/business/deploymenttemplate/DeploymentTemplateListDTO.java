/*
 * Carries one page of deployment template entities together with the total record count, so a
 * caller can page through results without loading them all.
 */
package com.selnenia.pg.skyhawk.business.deploymenttemplate;

import com.selnenia.pg.skyhawk.business.entity.SkyhawkDeploymentTemplate;

import java.util.ArrayList;
import java.util.List;

public class DeploymentTemplateListDTO {

	private List<SkyhawkDeploymentTemplate> templateList = new ArrayList<SkyhawkDeploymentTemplate>();
	private int totalRecords = 0;
	
	/**
	 * Constructor
	 */
	public DeploymentTemplateListDTO( List<SkyhawkDeploymentTemplate> templateList, int totalRecords ){
		// Goes through the setters; the list is kept as given, not copied, and a null list
		// replaces the default empty one.
		setTemplateList(templateList);
		setTotalRecords(totalRecords);
	}

	/**
	 * @return the templateList
	 */
	public List<SkyhawkDeploymentTemplate> getTemplateList() {
		return templateList;
	}

	/**
	 * @param templateList the templateList to set
	 */
	public void setTemplateList(List<SkyhawkDeploymentTemplate> templateList) {
		this.templateList = templateList;
	}

	/**
	 * @return the totalRecords
	 */
	public int getTotalRecords() {
		return totalRecords;
	}

	/**
	 * @param totalRecords totalRecords to set
	 */
	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}
}
