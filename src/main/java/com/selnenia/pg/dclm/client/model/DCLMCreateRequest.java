package com.selnenia.pg.dclm.client.model;

/**
 * Request to take or give back a number of licences of one feature for one appliance (its service tag).
 */
public class DCLMCreateRequest
{
    private String feature;
    private String serviceTag;
    private int licenseCount;

    public String getFeature()
    {
        return feature;
    }

    public void setFeature(String feature)
    {
        this.feature = feature;
    }

    public String getServiceTag()
    {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag)
    {
        this.serviceTag = serviceTag;
    }

    public int getLicenseCount()
    {
        return licenseCount;
    }

    public void setLicenseCount(int licenseCount)
    {
        this.licenseCount = licenseCount;
    }
}
