package com.selnenia.pg.jraf.client.profmgr;

import com.selnenia.asm.rest.common.model.Link;
import com.selnenia.pg.jraf.api.profile.IProfile;
import com.selnenia.pg.jraf.api.profile.data.IProfileData;
import com.selnenia.pg.jraf.api.profile.data.ITemplateData;
import com.selnenia.pg.jraf.api.ref.IDeviceRef;
import com.selnenia.pg.jraf.api.ref.IIdentityRef;
import com.selnenia.pg.orion.common.print.Dump;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * This class represents a Profile as describe in the REST Interface
 * <p>
 * This class contains the following aspects:
 * <ul>
 * <li>Name: The Profile Name</li>
 * <li>Display Name: The display name of the Profile.</li>
 * <li>Device Type: The type of device this profile is for</li>
 * <li>State: The state of the Profile.</li>
 * <li>Template: The template data of the Profile.</li>
 * <li>Current Jraf JrafIdentity: The current Jraf JrafIdentity associated with the Profile</li>
 * <li>Current Device: (optional) The current target device associated with the Profile</li>
 * <li>Creation and update user and date.</li>
 * </ul>
 * </p>
 */
@XmlRootElement(name = "JrafProfile")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
         propOrder =
         { "link", "name", "displayName", "deviceType", "state", "createdBy", "createdDate", "updatedBy", "updatedDate", "templateData", "identityRef", "deviceRef" },
         name = "JrafProfileType")
public class JrafProfile implements IProfileData
{
    // With field access every field here is mapped and must appear in the propOrder above, or JAXB
    // rejects the class.
    private Link  link;
    private String           name;
    private String           displayName;
    private String           deviceType;
    private JrafProfileState state;
    private JrafTemplate     templateData;
    private JrafIdentity      identityRef;
    private JrafDeviceRef         deviceRef;
    private String createdBy;
    private Date createdDate;
    private String updatedBy;
    private Date updatedDate;


    /**
     * ENUM: The state of the profile
     */
    public enum JrafProfileState
    {
        /**
         * Profile object is idle.
         */
        IDLE,

        /**
         * Profile object is currently in configuring state.
         */
        CONFIGURING,

        /**
         * Profile object is currently running.
         */
        RUNNING,

        /**
         * Profile object is in an error state.
         */
        ERROR,

    };

    /**
     * Constructor used to create a Profile object
     */
    public JrafProfile()
    {
    }

    // templateData and identityRef are always wrapped in new objects, while deviceRef stays null
    // when the source has none. Dates are kept by reference, not copied.
    public JrafProfile(IProfileData that)
    {
        this.name = that.getName();
        this.displayName = that.getDisplayName();
        this.deviceType = that.getDeviceType();
        this.templateData = new JrafTemplate(that.getTemplateData());
        this.identityRef = new JrafIdentity(that.getIdentityRef());
        if (that.getDeviceRef() != null)
        {
            this.deviceRef = new JrafDeviceRef(that.getDeviceRef());
        }
        
        // State is mapped by constant name. JrafProfileState and IProfile.ProfileState must keep
        // matching names, or valueOf throws IllegalArgumentException.
        this.state = that.getProfileState() == null ? null : JrafProfileState.valueOf(that.getProfileState().name());
        this.createdBy = that.getCreatedBy();
        this.createdDate = that.getCreatedDate();
        this.updatedBy = that.getUpdatedBy();
        this.updatedDate = that.getUpdatedDate();
    }

    /**
     * This method returns a ref object that is used in REST calls to reference this instance.
     * 
     * @return The reference link for this instance.
     */
    public Link getLink()
    {
        return link;
    }

    public void setLink(Link link)
    {
        this.link = link;
    }

    /**
     * This method retrieves the 'name' of the Profile, which is used to reference this Profile.
     * 
     * @return The profile name.
     */
    @Override
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * This method retrieves the name of the Profile intended for display in administrative UI.
     * 
     * @return The display name.
     */
    @Override
    public String getDisplayName()
    {
        return displayName;
    }

     public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    /**
     * This method retrieves the device type this profile is constrained to.
     * 
     * @return The Profiles type
     */
    @Override
    public String getDeviceType()
    {
        return deviceType;
    }

    public void setDeviceType(String deviceType)
    {
        this.deviceType = deviceType;
    }

    /**
     * This method retrieves the profileState of the profile.
     * 
     * @return The profileState the profile is in, or <code>null</code> if not set.
     * @see JrafProfileState Enumeration
     */
    public JrafProfileState getState()
    {
        return state;
    }

     public void setState(JrafProfileState profileState)
    {
        this.state = profileState;
    }

    /**
     * This method retrieves the template data associated with the Profile
     * 
     * @return This Profile's template data.
     */
    @Override
    public JrafTemplate getTemplateData()
    {
        return templateData;
    }

    public void setTemplateData(JrafTemplate templateData)
    {
        this.templateData = templateData;
    }

    /**
     * This method returns a reference to the current JrafIdentity associated with the Profile.
     * 
     * @return The current Jraf JrafIdentity associated with the Profile
     * @see JrafIdentity
     */
    @Override
    public JrafIdentity getIdentityRef()
    {
        return identityRef;
    }

    public void setIdentityRef(JrafIdentity identityRef)
    {
        this.identityRef = identityRef;
    }

    /**
     * Retrieves the current target device reference associated with Profile .
     * 
     * @return The target device reference instance. May return <code>null</code> if the Profile is not
     *         currently associated with any device.
     */
    @Override
    public JrafDeviceRef getDeviceRef()
    {
        return deviceRef;
    }

    public void setDeviceRef(JrafDeviceRef deviceRef)
    {
        this.deviceRef = deviceRef;
    }

    @Override
    public IProfile.ProfileState getProfileState()
    {
        // This is the same name-based mapping in the other direction; a null state stays null.
        return state == null ? null : IProfile.ProfileState.valueOf(state.name());
    }

    public void setProfileState(IProfile.ProfileState state)
    {
        // A null argument clears the state.
        this.state = state == null ? null : JrafProfileState.valueOf(state.name());
    }

    // A JrafTemplate argument resolves to setTemplateData(JrafTemplate), which keeps that
    // instance; this overload always builds a new wrapper.
    public void setTemplateData(ITemplateData templateData)
    {
        this.templateData = new JrafTemplate(templateData);
    }

    public void setIdentityRef(IIdentityRef identityRef)
    {
        this.identityRef = new JrafIdentity(identityRef);
    }

    // JrafDeviceRef implements IDeviceRef, so a reference typed as JrafDeviceRef resolves to
    // setDeviceRef(JrafDeviceRef) and is kept as is. This overload always copies, and a null
    // argument throws NullPointerException in the copy constructor.
    public void setDeviceRef(IDeviceRef deviceRef)
    {
        this.deviceRef = new JrafDeviceRef(deviceRef);
    }
    
    /**
     * Dump method for Profile
     * 
     * @return String representing the class
     */
    @Override
    public String toString()
    {
        return Dump.toString(this);
    }

    @Override
    public boolean equals(Object that)
    {
        // Reflection compares every field, including link and the audit fields. Two profiles with
        // the same data but different links are therefore unequal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode()
    {
        // The hash changes whenever a setter runs, so do not change a profile while it is in a
        // HashSet or is a HashMap key.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    @Override
    public String getCreatedBy()
    {
        return createdBy;
    }
    
    public void setCreatedBy(String createdBy)
    {
        this.createdBy = createdBy;
    }
 
    @Override
    public Date getCreatedDate()
    {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate)
    {
        this.createdDate = createdDate;
    }

    @Override
    public String getUpdatedBy()
    {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy)
    {
        this.updatedBy = updatedBy;
    }

    @Override
    public Date getUpdatedDate()
    {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate)
    {
        this.updatedDate = updatedDate;
    }
}
