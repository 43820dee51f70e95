package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="ChassisSwitchDataDetail" type="ChassisSwitchDataDetail" maxOccurs="unbounded" minOccurs="0"/>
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
    "chassisSwitchDataDetail"
})
@XmlRootElement(name = "getChassisSwitchDataResponse")
public class GetChassisSwitchDataResponse {

    // The capitalised element name must match the schema. Renaming the field alone does not change
    // the wire name.
    @XmlElement(name = "ChassisSwitchDataDetail")
    protected List<ChassisSwitchDataDetail> chassisSwitchDataDetail;

    /**
     * Gets the value of the chassisSwitchDataDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chassisSwitchDataDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChassisSwitchDataDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChassisSwitchDataDetail }
     * 
     * 
     */
    public List<ChassisSwitchDataDetail> getChassisSwitchDataDetail() {
        // Lazy creation so callers never see null. An absent element reads the same as no
        // switches.
        if (chassisSwitchDataDetail == null) {
            // Created once and then reused by later calls.
            chassisSwitchDataDetail = new ArrayList<ChassisSwitchDataDetail>();
        }
        // The live list is returned, and changes to it change the response.
        return this.chassisSwitchDataDetail;
    }

}
