/*
 * Pairs a page of Template entities with a separate total count. The constructor and setters store
 * the list reference as given, and nothing ties totalRecords to the list size, so the total may
 * exceed the page length.
 */
package com.selnenia.pg.skyhawk.business.template;

import com.selnenia.pg.skyhawk.business.template.entity.Template;

import java.util.List;

/**
 * One page of templates with the total number of matching records.
 */
public class TemplateListDTO {
	private List<Template> templateList;
	private int totalRecords;

	public TemplateListDTO(List<Template> templateList, int totalRecords) {
		this.templateList = templateList;
		this.totalRecords = totalRecords;
	}

	public List<Template> getTemplateList() {
		return templateList;
	}

	public void setTemplateList(List<Template> templateList) {
		this.templateList = templateList;
	}

	public int getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}
}
