package com.selnenia.pg.dclm.client.model;

/**
 * Request for the licence usage of one feature.
 */
public class DCLMViewLicenseRequest
{
    private String feature;

    public String getFeature()
    {
        return feature;
    }

    public void setFeature(String feature)
    {
        this.feature = feature;
    }
}
