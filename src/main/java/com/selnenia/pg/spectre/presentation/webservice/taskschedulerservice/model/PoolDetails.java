package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PoolDetails complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="PoolDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Name"/>
 *         &lt;element name="ActiveThreads" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="QueuedThreads" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ThreadDetails" type="ThreadDetails" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PoolDetails", propOrder = {
    "name",
    "activeThreads",
    "queuedThreads",
    "threadDetails"
})
public class PoolDetails {

    // Name is required by the schema, but a null name is not rejected here; it is just left out on
    // output.
    @XmlElement(name = "Name", required = true)
    protected String name;
    // A primitive int, so when ActiveThreads is absent from the input the value reads as 0 and
    // cannot be told apart from a real zero.
    @XmlElement(name = "ActiveThreads")
    protected int activeThreads;
    // Same as ActiveThreads: defaults to 0 when absent, and it is always written on output.
    @XmlElement(name = "QueuedThreads")
    protected int queuedThreads;
    @XmlElement(name = "ThreadDetails")
    protected List<ThreadDetails> threadDetails;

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
    public void setName(final String value) {
        this.name = value;
    }

    /**
     * Gets the value of the activeThreads property.
     *
     */
    public int getActiveThreads() {
        return activeThreads;
    }

    /**
     * Sets the value of the activeThreads property.
     *
     */
    public void setActiveThreads(final int value) {
        this.activeThreads = value;
    }

    /**
     * Gets the value of the queuedThreads property.
     *
     */
    public int getQueuedThreads() {
        return queuedThreads;
    }

    /**
     * Sets the value of the queuedThreads property.
     *
     */
    public void setQueuedThreads(final int value) {
        this.queuedThreads = value;
    }

    /**
     * Gets the value of the threadDetails property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the threadDetails property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getThreadDetails().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ThreadDetails }
     *
     *
     */
    public List<ThreadDetails> getThreadDetails() {
        // A missing ThreadDetails list is replaced by an empty one the first time it is read, so
        // the getter never returns null.
        if (threadDetails == null) {
            threadDetails = new ArrayList<ThreadDetails>();
        }
        return this.threadDetails;
    }

}
