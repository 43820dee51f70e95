package com.selnenia.pg.spectre.presentation.webservice.compliance.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MatchedComponent complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MatchedComponent", propOrder = {"subComponents", "containsSubComponent", "componentName", "componentFqdd", "iconPath",
        "matchedAttributes"})
public class MatchedComponent {

    // The type is recursive: each sub-component is itself a MatchedComponent and can hold further
    // sub-components.
    @XmlElement(name = "SubComponents")
    protected List<MatchedComponent> subComponents;
    // Nothing here keeps this flag in step with subComponents; it is set independently of the list
    // contents.
    protected boolean                containsSubComponent;
    @XmlElement(name = "ComponentName", required = true)
    protected String                 componentName;
    @XmlElement(name = "ComponentFqdd", required = true)
    protected String                 componentFqdd;
    @XmlElement(name = "IconPath", required = true)
    protected String                 iconPath;
    // propOrder places the attributes last, after the icon path.
    @XmlElement(name = "MatchedAttributes")
    protected List<MatchedAttribute> matchedAttributes;

    /**
     * Gets the value of the subComponents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the subComponents property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getSubComponents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MatchedComponent }
     * 
     * 
     */
    public List<MatchedComponent> getSubComponents() {
        // Created on first use, so walking down the tree never meets a null child list, though it
        // may meet an empty one.
        if (subComponents == null) {
            subComponents = new ArrayList<MatchedComponent>();
        }
        return this.subComponents;
    }

    /**
     * Gets the value of the containsSubComponent property.
     * 
     */
    public boolean isContainsSubComponent() {
        return containsSubComponent;
    }

    /**
     * Sets the value of the containsSubComponent property.
     * 
     */
    public void setContainsSubComponent(boolean value) {
        this.containsSubComponent = value;
    }

    /**
     * Gets the value of the componentName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentName() {
        return componentName;
    }

    /**
     * Sets the value of the componentName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setComponentName(String value) {
        this.componentName = value;
    }

    /**
     * Gets the value of the componentFqdd property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentFqdd() {
        return componentFqdd;
    }

    /**
     * Sets the value of the componentFqdd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setComponentFqdd(String value) {
        this.componentFqdd = value;
    }

    /**
     * Gets the value of the iconPath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIconPath() {
        return iconPath;
    }

    /**
     * Sets the value of the iconPath property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIconPath(String value) {
        this.iconPath = value;
    }

    /**
     * Gets the value of the matchedAttributes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the matchedAttributes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getMatchedAttributes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MatchedAttribute }
     * 
     * 
     */
    public List<MatchedAttribute> getMatchedAttributes() {
        // Returns the live field, so adding items changes what gets marshalled.
        if (matchedAttributes == null) {
            matchedAttributes = new ArrayList<MatchedAttribute>();
        }
        return this.matchedAttributes;
    }

}
