package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.Pagination;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BriefDeploymentProfilesPagination complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="BriefDeploymentProfilesPagination">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pg.selnenia.com/skyhawk/common}Pagination">
 *       &lt;sequence>
 *         &lt;element name="SortBy" type="{http://pg.selnenia.com/skyhawk/InfrastructureDeviceService/ws}BriefDeploymentProfilesSortField"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BriefDeploymentProfilesPagination", propOrder = { "sortBy" })
public class BriefDeploymentProfilesPagination extends Pagination {

	// SortBy is required and is added after the fields inherited from Pagination in the XML
	// sequence.
	@XmlElement(name = "SortBy", required = true)
	protected BriefDeploymentProfilesSortField sortBy;

	/**
	 * Gets the value of the sortBy property.
	 * 
	 * @return possible object is {@link BriefDeploymentProfilesSortField }
	 * 
	 */
	public BriefDeploymentProfilesSortField getSortBy() {
		return sortBy;
	}

	/**
	 * Sets the value of the sortBy property.
	 * 
	 * @param value
	 *            allowed object is {@link BriefDeploymentProfilesSortField }
	 * 
	 */
	public void setSortBy(BriefDeploymentProfilesSortField value) {
		this.sortBy = value;
	}

}
