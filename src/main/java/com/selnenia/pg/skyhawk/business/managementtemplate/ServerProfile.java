package com.selnenia.pg.skyhawk.business.managementtemplate;

import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerIdentity;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Server profile for server defined by pool.
 */
@XmlRootElement(name = "ServerProfile", namespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
public class ServerProfile extends DeviceProfile
{
    /**
     * Both fields start as null and are stored exactly as given. No trimming or validation is
     * done, so an empty string and null stay distinct.
     */
    private String assetTag;
    private String dnsName;

    /**
     * Return the asset tag of the profile.
     * 
     * @return Asset tag.
     */
    public String getAssetTag()
    {
        return assetTag;
    }

    /**
     * Set the asset tag of the profile.
     * 
     * @param assetTag Asset tag to set.
     */
    public void setAssetTag(final String assetTag)
    {
        this.assetTag = assetTag;
    }

    /**
     * Return the DNS name of the profile.
     * 
     * @return DNS name.
     */
    public String getDnsName()
    {
        return dnsName;
    }

    /**
     * Set the DNS name of the profile.
     * 
     * @param dnsName DNS name to set.
     */
    public void setDnsName(final String dnsName)
    {
        this.dnsName = dnsName;
    }

    /**
     * Return the server profile from server identity.
     * 
     * @param hardwareIdentity Server identity to convert.
     * @return Converted server profile.
     */
    public static ServerProfile convertObject(final ServerIdentity hardwareIdentity)
    {
        // Only the DNS name and asset tag are copied from the identity. Every other profile field
        // keeps its default, and a null identity throws a NullPointerException here.
        final ServerProfile profile = new ServerProfile();
        profile.setDnsName(hardwareIdentity.getDNSName());
        profile.setAssetTag(hardwareIdentity.getAssetTag());

        return profile;
    }
}
