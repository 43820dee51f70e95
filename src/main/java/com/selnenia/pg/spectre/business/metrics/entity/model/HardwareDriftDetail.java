/*
 * Pairs drift-specific server metadata with lists of missing and mismatched components. These are
 * the same two list types ComplianceDetailSummary holds, but tied to ServerMetaDataForDrift
 * instead of ServerMetaData. All three fields stay null until set, and each setter stores the
 * reference it is given.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import java.util.List;

/**
 * This model class will hold hardware drift (MISSING & MISMATCHED) details of a particular node.
 *
 */
public class HardwareDriftDetail {
	private ServerMetaDataForDrift serverMetaDataForDrift;
	private List<MissingComponent> missingComponents;
	private List<MisMatchedComponent> misMatchedComponents;
	
	
	public ServerMetaDataForDrift getServerMetaDataForDrift() {
		return serverMetaDataForDrift;
	}
	public void setServerMetaDataForDrift(ServerMetaDataForDrift serverMetaDataForDrift) {
		this.serverMetaDataForDrift = serverMetaDataForDrift;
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
