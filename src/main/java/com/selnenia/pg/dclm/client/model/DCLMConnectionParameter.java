/*
 * Mutable holder of the licence-server connection settings with no checks: each setter stores its
 * argument as given and every field starts null, so a caller must set what the client needs before
 * passing it on.
 */
package com.selnenia.pg.dclm.client.model;

/**
 * Where and as whom the licence-server client connects: service URL, credentials, product name and version.
 */
public class DCLMConnectionParameter
{
    private String url;
    private String userId;
    private String password;
    private String productName;
    /**
     * Boxed, so an unset version stays null rather than 0, and unboxing it then throws
     * NullPointerException.
     */
    private Integer version;

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getProductName()
    {
        return productName;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public Integer getVersion()
    {
        return version;
    }

    public void setVersion(Integer version)
    {
        this.version = version;
    }
}
