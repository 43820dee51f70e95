package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Points at the same WSDL as ConsoleSDK, but names a different service, NotificationConsumer,
 * within it.
 */
@WebServiceClient(name = "NotificationConsumer", 
                  wsdlLocation = "https://localhost.localdomain/VCenter/ConsoleSDK?wsdl",
                  targetNamespace = "http://pg.selnenia.com/vcenter/consolesdk/ws") 
public class NotificationConsumer_Service extends Service {

    /**
     * Stays null when the URL cannot be built; the no-URL constructors then throw instead of
     * using it.
     */
    private final static URL NOTIFICATIONCONSUMER_WSDL_LOCATION;
    /**
     * Built once at class load and rethrown on each no-URL construction, so every such call throws
     * the same instance.
     */
    private final static WebServiceException NOTIFICATIONCONSUMER_EXCEPTION;
    private final static QName NOTIFICATIONCONSUMER_QNAME = new QName("http://pg.selnenia.com/vcenter/consolesdk/ws",
            "NotificationConsumer");

    static {
        // The WSDL location is built as a URL
        URL url = null;
        // The error is kept rather than thrown during static initialization, so a bad location
        // does not break class loading and the URL-taking constructors still work.
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/VCenter/ConsoleSDK?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        NOTIFICATIONCONSUMER_WSDL_LOCATION = url;
        if (e == null && NOTIFICATIONCONSUMER_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'https://localhost.localdomain/VCenter/ConsoleSDK?wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        NOTIFICATIONCONSUMER_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException when the WSDL location could not be built.
     */
    public NotificationConsumer_Service() {
        super(__getWsdlLocation(), NOTIFICATIONCONSUMER_QNAME);
    }

    public NotificationConsumer_Service(WebServiceFeature ... features) {
        super(__getWsdlLocation(), NOTIFICATIONCONSUMER_QNAME, features);
    }

    /**
     * An explicit URL bypasses the built-in location, so this works even when that location is
     * unusable.
     */
    public NotificationConsumer_Service(URL wsdlLocation) {
        super(wsdlLocation, NOTIFICATIONCONSUMER_QNAME);
    }

    public NotificationConsumer_Service(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, NOTIFICATIONCONSUMER_QNAME, features);
    }

    /**
     * The service name given here replaces the default; it must exist in the given WSDL.
     */
    public NotificationConsumer_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public NotificationConsumer_Service(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns NotificationConsumer
     */
    @WebEndpoint(name = "NotificationConsumerPort")
    public NotificationConsumer getNotificationConsumerPort() {
        // The port QName lives in the consolesdk namespace, while the NotificationConsumer
        // interface's target namespace is the WS-Notification one; both must agree with the WSDL.
        return super.getPort(new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "NotificationConsumerPort"),
                NotificationConsumer.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default values.
     * @return
     *     returns NotificationConsumer
     */
    @WebEndpoint(name = "NotificationConsumerPort")
    public NotificationConsumer getNotificationConsumerPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/vcenter/consolesdk/ws", "NotificationConsumerPort"),
                NotificationConsumer.class, features);
    }

    /**
     * Throws rather than returning null so the failure names the missing resource.
     */
    private static URL __getWsdlLocation() {
        if (NOTIFICATIONCONSUMER_EXCEPTION != null) {
            throw NOTIFICATIONCONSUMER_EXCEPTION;
        }
        return NOTIFICATIONCONSUMER_WSDL_LOCATION;
    }

}
