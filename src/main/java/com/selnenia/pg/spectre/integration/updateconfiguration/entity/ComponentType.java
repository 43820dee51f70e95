package com.selnenia.pg.spectre.integration.updateconfiguration.entity;

/**
 * A server component an update configuration covers (id and description, as ComponentTypeEnum gives them).
 */
public class ComponentType {

	private long componentId;

	private String componentDesc;

	public long getComponentId() {
		return componentId;
	}

	public void setComponentId(long componentId) {
		this.componentId = componentId;
	}

	public String getComponentDesc() {
		return componentDesc;
	}

	public void setComponentDesc(String componentDesc) {
		this.componentDesc = componentDesc;
	}

}
