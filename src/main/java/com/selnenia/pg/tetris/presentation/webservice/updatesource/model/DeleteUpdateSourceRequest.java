package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 This service provides you the ability to delete an update source object using a list of update source ids.
 *             
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="updateSourceId" maxOccurs="unbounded"/>
 *         &lt;element ref="consoleContextParam"/>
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
    "updateSourceId",
    "consoleContextParam"
})
@XmlRootElement(name = "deleteUpdateSourceRequest")
public class DeleteUpdateSourceRequest {

    // The element type is given as Long because the list is generic; each id becomes its own
    // repeated updateSourceId element, matching maxOccurs unbounded, and an empty list writes
    // none.
    @XmlElement(type = Long.class)
    protected List<Long> updateSourceId;
    // Required by the schema; it stays after the ids because propOrder fixes the element order the
    // sequence expects.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the updateSourceId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the updateSourceId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUpdateSourceId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getUpdateSourceId() {
        // Created lazily so callers never get null and can add ids straight to the returned list;
        // a request that never touches the list keeps the field null.
        if (updateSourceId == null) {
            updateSourceId = new ArrayList<Long>();
        }
        // This is the live field, not a copy, so changes the caller makes go straight into what is
        // marshalled and there is no setter.
        return this.updateSourceId;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return
     *     possible object is
     *     {@link ConsoleParameters }
     *     
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConsoleParameters }
     *     
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
