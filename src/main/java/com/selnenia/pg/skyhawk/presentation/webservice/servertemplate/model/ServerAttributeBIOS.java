package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model;

import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServerAttributeBIOS complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServerAttributeBIOS">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pg.selnenia.com/spectre/BiosAttributeDetail/xsd}BiosAttributeDetail">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/skyhawk/ServerTemplate/ws}AttributeGroup" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://pg.selnenia.com/skyhawk/ServerTemplate/ws}Attribute" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerAttributeBIOS", propOrder = {
    "attributeGroup",
    "attribute"
})
public class ServerAttributeBIOS
    extends BiosAttributeDetail
{

    // Both lists are required and unbounded in the schema, but an empty list still marshals as no
    // elements at all.
    @XmlElement(required = true)
    protected List<ServerAttributeGroup> attributeGroup;
    @XmlElement(required = true)
    protected List<ServerAttribute> attribute;

    /**
     * Gets the value of the attributeGroup property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attributeGroup property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAttributeGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ServerAttributeGroup }
     * 
     * 
     */
    public List<ServerAttributeGroup> getAttributeGroup() {
        // Creates the list on first access, so callers can add to it directly and never get null.
        if (attributeGroup == null) {
            attributeGroup = new ArrayList<ServerAttributeGroup>();
        }
        return this.attributeGroup;
    }

    /**
     * Gets the value of the attribute property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attribute property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAttribute().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ServerAttribute }
     * 
     * 
     */
    public List<ServerAttribute> getAttribute() {
        // Same lazy creation as above; the returned list is the stored one, so changes to it show
        // up when the object is marshalled.
        if (attribute == null) {
            attribute = new ArrayList<ServerAttribute>();
        }
        return this.attribute;
    }

}
