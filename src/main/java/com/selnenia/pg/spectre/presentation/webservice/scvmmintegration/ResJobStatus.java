package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ERRORCODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ERRORDESCRIPTION" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ErrorType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Problem" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DisplayableErrorCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CmdletName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DescriptionName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DescriptionCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsCompleted" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ProgressValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ResultName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="StatusString" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "errorcode",
    "errordescription",
    "errorType",
    "problem",
    "displayableErrorCode",
    "cmdletName",
    "descriptionName",
    "descriptionCode",
    "isCompleted",
    "name",
    "progressValue",
    "resultName",
    "statusString"
})
@XmlRootElement(name = "ResJobStatus")
public class ResJobStatus {

    // Thirteen string elements follow in propOrder order; reordering fields in the class does not
    // change the wire order, but editing propOrder does.
    @XmlElement(name = "ERRORCODE", required = true)
    protected String errorcode;
    @XmlElement(name = "ERRORDESCRIPTION", required = true)
    protected String errordescription;
    // ErrorType, Problem and DisplayableErrorCode are separate from ERRORCODE and
    // ERRORDESCRIPTION; each maps to its own tag by the name attribute.
    @XmlElement(name = "ErrorType", required = true)
    protected String errorType;
    @XmlElement(name = "Problem", required = true)
    protected String problem;
    @XmlElement(name = "DisplayableErrorCode", required = true)
    protected String displayableErrorCode;
    @XmlElement(name = "CmdletName", required = true)
    protected String cmdletName;
    @XmlElement(name = "DescriptionName", required = true)
    protected String descriptionName;
    @XmlElement(name = "DescriptionCode", required = true)
    protected String descriptionCode;
    // Held as a string, not a boolean; callers must compare or parse the text themselves.
    @XmlElement(name = "IsCompleted", required = true)
    protected String isCompleted;
    // The tag is Name with a capital N; the lower case field name only matters to propOrder.
    @XmlElement(name = "Name", required = true)
    protected String name;
    // A string, not a number; no range such as 0 to 100 is enforced here.
    @XmlElement(name = "ProgressValue", required = true)
    protected String progressValue;
    @XmlElement(name = "ResultName", required = true)
    protected String resultName;
    @XmlElement(name = "StatusString", required = true)
    protected String statusString;

    /**
     * Gets the value of the errorcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getERRORCODE() {
        return errorcode;
    }

    /**
     * Sets the value of the errorcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setERRORCODE(String value) {
        this.errorcode = value;
    }

    /**
     * Gets the value of the errordescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getERRORDESCRIPTION() {
        return errordescription;
    }

    /**
     * Sets the value of the errordescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setERRORDESCRIPTION(String value) {
        this.errordescription = value;
    }

    /**
     * Gets the value of the errorType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorType() {
        return errorType;
    }

    /**
     * Sets the value of the errorType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorType(String value) {
        this.errorType = value;
    }

    /**
     * Gets the value of the problem property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProblem() {
        return problem;
    }

    /**
     * Sets the value of the problem property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProblem(String value) {
        this.problem = value;
    }

    /**
     * Gets the value of the displayableErrorCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayableErrorCode() {
        return displayableErrorCode;
    }

    /**
     * Sets the value of the displayableErrorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayableErrorCode(String value) {
        this.displayableErrorCode = value;
    }

    /**
     * Gets the value of the cmdletName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCmdletName() {
        return cmdletName;
    }

    /**
     * Sets the value of the cmdletName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCmdletName(String value) {
        this.cmdletName = value;
    }

    /**
     * Gets the value of the descriptionName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescriptionName() {
        return descriptionName;
    }

    /**
     * Sets the value of the descriptionName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescriptionName(String value) {
        this.descriptionName = value;
    }

    /**
     * Gets the value of the descriptionCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescriptionCode() {
        return descriptionCode;
    }

    /**
     * Sets the value of the descriptionCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescriptionCode(String value) {
        this.descriptionCode = value;
    }

    /**
     * Gets the value of the isCompleted property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsCompleted() {
        // Returns the raw text or null; no default of false is supplied.
        return isCompleted;
    }

    /**
     * Sets the value of the isCompleted property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsCompleted(String value) {
        this.isCompleted = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the progressValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProgressValue() {
        return progressValue;
    }

    /**
     * Sets the value of the progressValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProgressValue(String value) {
        this.progressValue = value;
    }

    /**
     * Gets the value of the resultName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResultName() {
        return resultName;
    }

    /**
     * Sets the value of the resultName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResultName(String value) {
        this.resultName = value;
    }

    /**
     * Gets the value of the statusString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusString() {
        return statusString;
    }

    /**
     * Sets the value of the statusString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusString(String value) {
        this.statusString = value;
    }

}
