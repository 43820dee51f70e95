/*
 * Groups one server's metadata with two component lists, one for missing components and one for
 * mismatched ones, as plain fields with getters and setters. Nothing is initialised, so each list
 * stays null until its setter is called. Each setter keeps the caller's list reference, so later
 * changes to that list show through the getter.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import java.util.List;

/**
 * This model class will hold Compliance(MISSING & MISMATCHED) details of a particular node.
 *
 */
public class ComplianceDetailSummary {
	private ServerMetaData serverMetaData;
	private List<MissingComponent> missingComponents;
	private List<MisMatchedComponent> misMatchedComponents;

	
	public ServerMetaData getServerMetaData() {
		return serverMetaData;
	}
	public void setServerMetaData(ServerMetaData serverMetaData) {
		this.serverMetaData = serverMetaData;
	}
	public List<MissingComponent> getMissingComponents() {
		return missingComponents;
	}
	public void setMissingComponents(List<MissingComponent> missingComponents) {
		this.missingComponents = missingComponents;
	}
	public List<MisMatchedComponent> getMisMatchedComponents() {
		return misMatchedComponents;
	}
	public void setMisMatchedComponents(List<MisMatchedComponent> misMatchedComponents) {
		this.misMatchedComponents = misMatchedComponents;
	}
}
