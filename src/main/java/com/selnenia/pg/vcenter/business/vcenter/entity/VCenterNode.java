/*
 * Describes one object in a vCenter inventory tree: its name, type and managed object id, a link
 * to its parent by id and name, and its child nodes. It also carries hardware details (service
 * tag, model, manufacturer), a map of property availability, and flags that record whether the
 * service tag and iDRAC connectivity have been worked out yet. All state sits in plain fields set
 * through setters.
 */
package com.selnenia.pg.vcenter.business.vcenter.entity;

import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCenterNodeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VCenterNode implements Serializable {
	private String name;
	private VCenterNodeType type;
	private String managedObjectId;
	private String parentManagedObjectId;
	/**
	 * This field is package-private and created lazily, so code in this package that reads it
	 * directly can see null where getChildren would not.
	 */
	List<VCenterNode> children;
	private String serviceTag;	
	private String model;
	private String manufacturer;
	
	public String getManufacturer() {
		return manufacturer;
	}
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	public Map<String, Boolean> getPropertyAvailability() {
		return PropertyAvailability;
	}
	public void setPropertyAvailability(Map<String, Boolean> propertyAvailability) {
		PropertyAvailability = propertyAvailability;
	}
	public boolean isiDRACConnectivityDetermined() {
		return iDRACConnectivityDetermined;
	}
	public void setiDRACConnectivityDetermined(boolean iDRACConnectivityDetermined) {
		this.iDRACConnectivityDetermined = iDRACConnectivityDetermined;
	}
	/**
	 * Stays null until set. The getter returns the stored map itself, so changes made to it show
	 * through this node.
	 */
	private Map<String, Boolean> PropertyAvailability=null;
	private boolean iDRACConnectivityDetermined;
	
	/**
	 * Like iDRACConnectivityDetermined, this starts false until its setter changes it.
	 */
	private boolean serviceTagDetermined;
	private boolean isVisible;
	
	
	public boolean isServiceTagDetermined() {
		return serviceTagDetermined;
	}
	public void setServiceTagDetermined(boolean serviceTagDetermined) {
		this.serviceTagDetermined = serviceTagDetermined;
	}
	private String parentManagedObjectName;
	public String getParentManagedObjectName() {
		return parentManagedObjectName;
	}
	public void setParentManagedObjectName(String parentManagedObjectName) {
		this.parentManagedObjectName = parentManagedObjectName;
	}
	
	public String getParentManagedObjectId() {
		return parentManagedObjectId;
	}
	public void setParentManagedObjectId(String parentManagedObjectId) {
		this.parentManagedObjectId = parentManagedObjectId;
	}
	public String getServiceTag() {
		return serviceTag;
	}
	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public VCenterNodeType getType() {
		return type;
	}
	public void setType(VCenterNodeType type) {
		this.type = type;
	}
	public String getManagedObjectId() {
		return managedObjectId;
	}
	public void setManagedObjectId(String managedObjectId) {
		this.managedObjectId = managedObjectId;
	}
	/**
	 * Never returns null. A missing list, including one cleared by setChildren(null), is replaced
	 * by an empty ArrayList that is stored on the node, so nodes added to the returned list stay
	 * attached.
	 */
	public List<VCenterNode> getChildren() {
		if(children==null)
			children=new ArrayList<>();
		return children;
	}
	public void setChildren(List<VCenterNode> children) {
		this.children = children;
	}
	public boolean isVisible() {
		return isVisible;
	}
	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	
	

}
