package com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DashBoard complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DashBoard">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="compliantHostCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="nonCompliantHostCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="complantBaremetalServerCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="nonComplantBaremetalServerCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="deploymentTemplateCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hardwareProfileCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hypervisorProfileCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="credentialProfileCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="firmwareUpdateCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="runningJobCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="failedJobCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="successfulJobCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DashBoard", propOrder = { "compliantHostCount",
		"nonCompliantHostCount", "complantBaremetalServerCount",
		"nonComplantBaremetalServerCount", "deploymentTemplateCount",
		"hardwareProfileCount", "hypervisorProfileCount",
		"credentialProfileCount", "firmwareUpdateCount", "runningJobCount",
		"failedJobCount", "successfulJobCount" })
public class DashBoard {

	// Fields are bound directly because of XmlAccessType.FIELD, so renaming a field renames its
	// XML element and breaks clients.
	protected int compliantHostCount;
	protected int nonCompliantHostCount;
	// The spelling complant is part of the wire contract and is also used in propOrder; correcting
	// it here alone breaks binding.
	protected int complantBaremetalServerCount;
	// Same wire spelling rule as the field above.
	protected int nonComplantBaremetalServerCount;
	protected int deploymentTemplateCount;
	protected int hardwareProfileCount;
	protected int hypervisorProfileCount;
	protected int credentialProfileCount;
	protected int firmwareUpdateCount;
	protected int runningJobCount;
	protected int failedJobCount;
	// Every count is a primitive int with a required schema element, so an unset count is sent as
	// 0 rather than omitted.
	protected int successfulJobCount;

	/**
	 * Gets the value of the compliantHostCount property.
	 * 
	 */
	public int getCompliantHostCount() {
		// Values are plain counts; nothing here checks that they are non-negative or consistent
		// with each other.
		return compliantHostCount;
	}

	/**
	 * Sets the value of the compliantHostCount property.
	 * 
	 */
	public void setCompliantHostCount(int value) {
		this.compliantHostCount = value;
	}

	/**
	 * Gets the value of the nonCompliantHostCount property.
	 * 
	 */
	public int getNonCompliantHostCount() {
		return nonCompliantHostCount;
	}

	/**
	 * Sets the value of the nonCompliantHostCount property.
	 * 
	 */
	public void setNonCompliantHostCount(int value) {
		this.nonCompliantHostCount = value;
	}

	/**
	 * Gets the value of the complantBaremetalServerCount property.
	 * 
	 */
	public int getComplantBaremetalServerCount() {
		return complantBaremetalServerCount;
	}

	/**
	 * Sets the value of the complantBaremetalServerCount property.
	 * 
	 */
	public void setComplantBaremetalServerCount(int value) {
		// Accessor names keep the complant spelling to match the field.
		this.complantBaremetalServerCount = value;
	}

	/**
	 * Gets the value of the nonComplantBaremetalServerCount property.
	 * 
	 */
	public int getNonComplantBaremetalServerCount() {
		return nonComplantBaremetalServerCount;
	}

	/**
	 * Sets the value of the nonComplantBaremetalServerCount property.
	 * 
	 */
	public void setNonComplantBaremetalServerCount(int value) {
		this.nonComplantBaremetalServerCount = value;
	}

	/**
	 * Gets the value of the deploymentTemplateCount property.
	 * 
	 */
	public int getDeploymentTemplateCount() {
		return deploymentTemplateCount;
	}

	/**
	 * Sets the value of the deploymentTemplateCount property.
	 * 
	 */
	public void setDeploymentTemplateCount(int value) {
		this.deploymentTemplateCount = value;
	}

	/**
	 * Gets the value of the hardwareProfileCount property.
	 * 
	 */
	public int getHardwareProfileCount() {
		return hardwareProfileCount;
	}

	/**
	 * Sets the value of the hardwareProfileCount property.
	 * 
	 */
	public void setHardwareProfileCount(int value) {
		this.hardwareProfileCount = value;
	}

	/**
	 * Gets the value of the hypervisorProfileCount property.
	 * 
	 */
	public int getHypervisorProfileCount() {
		return hypervisorProfileCount;
	}

	/**
	 * Sets the value of the hypervisorProfileCount property.
	 * 
	 */
	public void setHypervisorProfileCount(int value) {
		this.hypervisorProfileCount = value;
	}

	/**
	 * Gets the value of the credentialProfileCount property.
	 * 
	 */
	public int getCredentialProfileCount() {
		return credentialProfileCount;
	}

	/**
	 * Sets the value of the credentialProfileCount property.
	 * 
	 */
	public void setCredentialProfileCount(int value) {
		this.credentialProfileCount = value;
	}

	/**
	 * Gets the value of the firmwareUpdateCount property.
	 * 
	 */
	public int getFirmwareUpdateCount() {
		return firmwareUpdateCount;
	}

	/**
	 * Sets the value of the firmwareUpdateCount property.
	 * 
	 */
	public void setFirmwareUpdateCount(int value) {
		this.firmwareUpdateCount = value;
	}

	/**
	 * Gets the value of the runningJobCount property.
	 * 
	 */
	public int getRunningJobCount() {
		return runningJobCount;
	}

	/**
	 * Sets the value of the runningJobCount property.
	 * 
	 */
	public void setRunningJobCount(int value) {
		this.runningJobCount = value;
	}

	/**
	 * Gets the value of the failedJobCount property.
	 * 
	 */
	public int getFailedJobCount() {
		return failedJobCount;
	}

	/**
	 * Sets the value of the failedJobCount property.
	 * 
	 */
	public void setFailedJobCount(int value) {
		this.failedJobCount = value;
	}

	/**
	 * Gets the value of the successfulJobCount property.
	 * 
	 */
	public int getSuccessfulJobCount() {
		return successfulJobCount;
	}

	/**
	 * Sets the value of the successfulJobCount property.
	 * 
	 */
	public void setSuccessfulJobCount(int value) {
		this.successfulJobCount = value;
	}

}
