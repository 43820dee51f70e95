/*
 * Device reference bean implementing IDeviceRef, which JAXB binds through its getters and setters
 * with elements in refId, refType, displayName, deviceType order. It can be copied from any
 * IDeviceRef, built from the four values, or created empty and filled in by the binder.
 */
package com.selnenia.pg.jraf.client.profmgr;

import com.selnenia.pg.jraf.api.ref.IDeviceRef;
import com.wordnik.swagger.annotations.ApiModel;
import com.wordnik.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "deviceRef")
@XmlType(propOrder =
  { "refId", "refType", "displayName", "deviceType" }, name = "DeviceRef")
@ApiModel(value = "The results of a compliance check")
@XmlAccessorType(XmlAccessType.PROPERTY)
public class JrafDeviceRef implements IDeviceRef
{

    private String refId;
    private String refType;
    private String displayName;
    private String deviceType;

    // Copies all four values from the source; a null source throws NullPointerException.
    public JrafDeviceRef(IDeviceRef deviceRef)
    {
        this.refId = deviceRef.getRefId();
        this.refType = deviceRef.getRefType();
        this.displayName = deviceRef.getDisplayName();
        this.deviceType = deviceRef.getDeviceType();
    }

    public JrafDeviceRef(String refId, String refType, String displayName, String deviceType)
    {
        this.refId = refId;
        this.refType = refType;
        this.displayName = displayName;
        this.deviceType = deviceType;
    }

    // JAXB needs this constructor to create the instance before calling the setters.
    public JrafDeviceRef()
    {
    }


    /**
     * @return The reference id of the device.
     */
    @Override
    @ApiModelProperty(value = "The reference id of the device", required = true, position=0)
    public String getRefId()
    {
        return refId;
    }

    public void setRefId(String refId)
    {
        this.refId = refId;
    }

    /** @return The reference type of the target Device.
     */
    @Override
    @ApiModelProperty(value = "The reference type of the device", required = true, position=1)
    public String getRefType()
    {
        return refType;
    }

    public void setRefType(String refType)
    {
        this.refType = refType;
    }
    
    /**
     * @return The display name of the device.
     */
    @Override
    @ApiModelProperty(value = "The device name", required = true, position=2)
    public String getDisplayName()
    {
        return displayName;
    }
    
    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    /** @return The deviceType of the target Device.
     */
    @Override
    @ApiModelProperty(value = "The device type", required = true, position=2)
    public String getDeviceType()
    {
        return deviceType;
    }

    public void setDeviceType(String deviceType)
    {
        this.deviceType = deviceType;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same three fields that equals compares, so equal objects get equal hash
        // codes; for example, two refs that differ only in display name hash alike.
        return Objects.hash(deviceType, refId, refType);
    }

    // The display name takes no part in equality.
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Because the check requires the exact same class, a subclass instance never equals a
        // JrafDeviceRef.
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        JrafDeviceRef other = (JrafDeviceRef)obj;
        // Objects.equals treats two nulls as equal, so two refs whose three fields are all null
        // compare equal.
        return Objects.equals(deviceType, other.deviceType) &&
               Objects.equals(refId, other.refId) && Objects.equals(refType, other.refType);
    }

}
