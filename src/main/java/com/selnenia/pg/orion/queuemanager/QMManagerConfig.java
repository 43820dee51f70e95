package com.selnenia.pg.orion.queuemanager;

/**
 * QMManagerConfig encapsulates the configuration data required to create and start
 * a queue manager.
 *
 */
public class QMManagerConfig
{
    /** unique queue manager name */
    private String _instanceName;

    /** broker connection url */
    private String _connectorURL;

    /**
     * Constructor for QMManagerConfig
     * @param instanceName
     * @param connectorURL
     */
    public QMManagerConfig(final String instanceName, final String connectorURL)
    {
        super();
        _instanceName = instanceName;
        _connectorURL = connectorURL;
    }

    /**
     * @return the instanceName
     */
    public String getInstanceName()
    {
        return _instanceName;
    }

    /**
     * @param instanceName the instanceName to set
     */
    public void setInstanceName(final String instanceName)
    {
        _instanceName = instanceName;
    }

    /**
     * @return the connectorURL
     */
    public String getConnectorURL()
    {
        return _connectorURL;
    }

    /**
     * @param connectorURL the connectorURL to set
     */
    public void setConnectorURL(final String connectorURL)
    {
        _connectorURL = connectorURL;
    }

}
