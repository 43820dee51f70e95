package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import com.selnenia.pg.skyhawk.common.BaseEntity;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.TemplateStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SimpleDeploymentTemplate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SimpleDeploymentTemplate">
 *   &lt;complexContent>
 *     &lt;extension base="BaseEntity">
 *       &lt;sequence>
 *         &lt;element name="TemplateStatus" type="TemplateStatus"/>
 *         &lt;element name="TemplateStatusDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IsDraft" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="WizardPageNumber" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="ReferenceCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Health" type="HealthIndicators"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleDeploymentTemplate", propOrder = {
    "templateStatus",
    "templateStatusDescription",
    "isDraft",
    "wizardPageNumber",
    "referenceCount",
    "health"
})
public class SimpleDeploymentTemplate
    extends BaseEntity
{

    // In this type the element is called TemplateStatus, while DeploymentTemplate uses Status for
    // the same enum. Mapping between the two must use the matching names.
    @XmlElement(name = "TemplateStatus", required = true)
    protected TemplateStatus templateStatus;
    // The description is optional, so null is allowed and leaves the element out.
    @XmlElement(name = "TemplateStatusDescription")
    protected String templateStatusDescription;
    // A primitive boolean means a missing IsDraft element reads as false.
    @XmlElement(name = "IsDraft")
    protected boolean isDraft;
    // WizardPageNumber is nullable because the schema marks it minOccurs 0, the same as in
    // DeploymentTemplate.
    @XmlElement(name = "WizardPageNumber")
    protected Integer wizardPageNumber;
    // Here referenceCount is a primitive int and always marshals, 0 when unset. DeploymentTemplate
    // instead uses a nullable Integer.
    @XmlElement(name = "ReferenceCount")
    protected int referenceCount;
    // Health is required by the schema but may still be null here.
    @XmlElement(name = "Health", required = true)
    protected HealthIndicators health;

    /**
     * Gets the value of the templateStatus property.
     * 
     * @return
     *     possible object is
     *     {@link TemplateStatus }
     *     
     */
    public TemplateStatus getTemplateStatus() {
        return templateStatus;
    }

    /**
     * Sets the value of the templateStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link TemplateStatus }
     *     
     */
    public void setTemplateStatus(TemplateStatus value) {
        this.templateStatus = value;
    }

    /**
     * Gets the value of the templateStatusDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateStatusDescription() {
        return templateStatusDescription;
    }

    /**
     * Sets the value of the templateStatusDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateStatusDescription(String value) {
        this.templateStatusDescription = value;
    }

    /**
     * Gets the value of the isDraft property.
     * 
     */
    public boolean isIsDraft() {
        return isDraft;
    }

    /**
     * Sets the value of the isDraft property.
     * 
     */
    public void setIsDraft(boolean value) {
        this.isDraft = value;
    }

    /**
     * Gets the value of the wizardPageNumber property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getWizardPageNumber() {
        return wizardPageNumber;
    }

    /**
     * Sets the value of the wizardPageNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setWizardPageNumber(Integer value) {
        this.wizardPageNumber = value;
    }

    /**
     * Gets the value of the referenceCount property.
     * 
     */
    public int getReferenceCount() {
        // A missing element reads as 0, so there is no way to tell an unknown count from zero
        // references.
        return referenceCount;
    }

    /**
     * Sets the value of the referenceCount property.
     * 
     */
    public void setReferenceCount(int value) {
        // Copying from DeploymentTemplate.getReferenceCount unboxes an Integer and throws
        // NullPointerException if that value is null.
        this.referenceCount = value;
    }

    /**
     * Gets the value of the health property.
     * 
     * @return
     *     possible object is
     *     {@link HealthIndicators }
     *     
     */
    public HealthIndicators getHealth() {
        return health;
    }

    /**
     * Sets the value of the health property.
     * 
     * @param value
     *     allowed object is
     *     {@link HealthIndicators }
     *     
     */
    public void setHealth(HealthIndicators value) {
        this.health = value;
    }

}
