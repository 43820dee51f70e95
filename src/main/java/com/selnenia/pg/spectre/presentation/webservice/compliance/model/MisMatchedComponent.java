package com.selnenia.pg.spectre.presentation.webservice.compliance.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MisMatchedComponent complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MisMatchedComponent", propOrder = {"subComponents", "containsSubComponent", "componentName", "componentFqdd", "iconPath",
        "misMatchGroup"})
public class MisMatchedComponent {

    // The type is recursive in the same way as MatchedComponent.
    @XmlElement(name = "SubComponents")
    protected List<MisMatchedComponent> subComponents;
    // Set independently of subComponents; it can disagree with whether that list is empty.
    protected boolean               containsSubComponent;
    @XmlElement(name = "ComponentName", required = true)
    protected String                componentName;
    @XmlElement(name = "ComponentFqdd", required = true)
    protected String                componentFqdd;
    @XmlElement(name = "IconPath", required = true)
    protected String                iconPath;
    // The element name is singular, but it repeats once for each group in the list.
    @XmlElement(name = "MisMatchGroup")
    protected List<MisMatchGroup> misMatchGroup;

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
     * Objects of the following type(s) are allowed in the list {@link MisMatchedComponent }
     * 
     * 
     */
    public List<MisMatchedComponent> getSubComponents() {
        // Created on first access, so a traversal of the tree never receives null.
        if (subComponents == null) {
            subComponents = new ArrayList<MisMatchedComponent>();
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
     * Gets the value of the misMatchGroup property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the misMatchGroup property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getMisMatchGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MisMatchGroup }
     * 
     * 
     */
    public List<MisMatchGroup> getMisMatchGroup() {
        // The returned list is the field itself, so additions show up in the marshalled output.
        if (misMatchGroup == null) {
            misMatchGroup = new ArrayList<MisMatchGroup>();
        }
        return this.misMatchGroup;
    }

}
