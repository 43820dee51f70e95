package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem;

import com.selnenia.pg.tetris.common.protocol.command.cmc.IBasePhysicalElement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The same field-access and propOrder rules as the base class apply; these ten elements follow the
 * inherited ones in the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "basePhysicalElement", propOrder = {
    "depth",
    "height",
    "hotSwappable",
    "otherPackageType",
    "packageType",
    "removable",
    "removalConditions",
    "replaceable",
    "weight",
    "width"
})
@XmlSeeAlso({
    // Registers the concrete physical types so that polymorphic XML can unmarshal into them.
    DellCard.class,
    BasePhysicalPackage.class,
    DellChassis.class
})
public class BasePhysicalElement
    extends BaseElement implements IBasePhysicalElement
{

    // Dimensions and flags are plain text with no unit or range check.
    protected String depth;
    protected String height;
    protected String hotSwappable;
    protected String otherPackageType;
    protected String packageType;
    protected String removable;
    protected String removalConditions;
    protected String replaceable;
    protected String weight;
    protected String width;

    /**
     * Gets the value of the depth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getDepth()
    {
        // Returns null when the element was absent.
        return depth;
    }

    /**
     * Sets the value of the depth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setDepth(String value)
    {
        // Accepts null, which omits the element on marshal.
        this.depth = value;
    }

    /**
     * Gets the value of the height property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getHeight()
    {
        return height;
    }

    /**
     * Sets the value of the height property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setHeight(String value)
    {
        this.height = value;
    }

    /**
     * Gets the value of the hotSwappable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getHotSwappable()
    {
        // The raw text is returned as is, not converted to a boolean.
        return hotSwappable;
    }

    /**
     * Sets the value of the hotSwappable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setHotSwappable(String value)
    {
        this.hotSwappable = value;
    }

    /**
     * Gets the value of the otherPackageType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getOtherPackageType()
    {
        return otherPackageType;
    }

    /**
     * Sets the value of the otherPackageType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setOtherPackageType(String value)
    {
        this.otherPackageType = value;
    }

    /**
     * Gets the value of the packageType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getPackageType()
    {
        return packageType;
    }

    /**
     * Sets the value of the packageType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setPackageType(String value)
    {
        this.packageType = value;
    }

    /**
     * Gets the value of the removable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getRemovable()
    {
        return removable;
    }

    /**
     * Sets the value of the removable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setRemovable(String value)
    {
        this.removable = value;
    }

    /**
     * Gets the value of the removalConditions property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getRemovalConditions()
    {
        return removalConditions;
    }

    /**
     * Sets the value of the removalConditions property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setRemovalConditions(String value)
    {
        this.removalConditions = value;
    }

    /**
     * Gets the value of the replaceable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getReplaceable()
    {
        return replaceable;
    }

    /**
     * Sets the value of the replaceable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setReplaceable(String value)
    {
        this.replaceable = value;
    }

    /**
     * Gets the value of the weight property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getWeight()
    {
        return weight;
    }

    /**
     * Sets the value of the weight property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setWeight(String value)
    {
        this.weight = value;
    }

    /**
     * Gets the value of the width property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getWidth()
    {
        return width;
    }

    /**
     * Sets the value of the width property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setWidth(String value)
    {
        this.width = value;
    }

}
