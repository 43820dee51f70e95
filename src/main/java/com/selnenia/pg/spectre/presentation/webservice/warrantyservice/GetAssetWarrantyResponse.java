package com.selnenia.pg.spectre.presentation.webservice.warrantyservice;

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
 *         &lt;element name="GetAssetWarrantyResult">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{}Faults"/>
 *                   &lt;element ref="{}Response"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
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
    "getAssetWarrantyResult"
})
@XmlRootElement(name = "GetAssetWarrantyResponse", namespace = "http://tempuri.org/")
public class GetAssetWarrantyResponse {

    @XmlElement(name = "GetAssetWarrantyResult", namespace = "http://tempuri.org/", required = true)
    protected GetAssetWarrantyResponse.GetAssetWarrantyResult getAssetWarrantyResult;

    /**
     * Gets the value of the getAssetWarrantyResult property.
     * 
     * @return
     *     possible object is
     *     {@link GetAssetWarrantyResponse.GetAssetWarrantyResult }
     *     
     */
    public GetAssetWarrantyResponse.GetAssetWarrantyResult getGetAssetWarrantyResult() {
        return getAssetWarrantyResult;
    }

    /**
     * Sets the value of the getAssetWarrantyResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetAssetWarrantyResponse.GetAssetWarrantyResult }
     *     
     */
    public void setGetAssetWarrantyResult(GetAssetWarrantyResponse.GetAssetWarrantyResult value) {
        this.getAssetWarrantyResult = value;
    }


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
     *         &lt;element ref="{}Faults"/>
     *         &lt;element ref="{}Response"/>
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
        "faults",
        "response"
    })
    public static class GetAssetWarrantyResult {

        // Both Faults and Response are required, so a result document carries a fault block and a
        // response block side by side rather than one or the other.
        @XmlElement(name = "Faults", required = true)
        protected Faults faults;
        @XmlElement(name = "Response", required = true)
        protected Response response;

        /**
         * Gets the value of the faults property.
         * 
         * @return
         *     possible object is
         *     {@link Faults }
         *     
         */
        public Faults getFaults() {
            return faults;
        }

        /**
         * Sets the value of the faults property.
         * 
         * @param value
         *     allowed object is
         *     {@link Faults }
         *     
         */
        public void setFaults(Faults value) {
            this.faults = value;
        }

        /**
         * Gets the value of the response property.
         * 
         * @return
         *     possible object is
         *     {@link Response }
         *     
         */
        public Response getResponse() {
            return response;
        }

        /**
         * Sets the value of the response property.
         * 
         * @param value
         *     allowed object is
         *     {@link Response }
         *     
         */
        public void setResponse(Response value) {
            this.response = value;
        }

    }

}
