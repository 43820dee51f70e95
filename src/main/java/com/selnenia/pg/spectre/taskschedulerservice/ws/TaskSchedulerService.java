/*
 * JAX-WS client service that produces proxies for the task scheduler SOAP port. A static
 * initializer parses the fixed default WSDL URL once and keeps either the URL or the wrapped parse
 * error in two static finals. The constructors that take no location read it through
 * __getWsdlLocation; the others use the caller's URL. Callers construct the service, then call
 * getTaskSchedulerServicePort to get a TaskSchedulerServicePort proxy whose method calls become
 * SOAP requests.
 */
package com.selnenia.pg.spectre.taskschedulerservice.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "TaskSchedulerService", 
                  wsdlLocation = "file:/D:/EclipseWorkSpace/Spectre1.0/Spectre/main/resources/wsdl/TaskSchedulerService.wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws") 
public class TaskSchedulerService extends Service {

    private static final URL WSDL_LOCATION;
    private static final WebServiceException WSDL_EXCEPTION;

    /**
     * Must equal the namespace and local name of the service element in the WSDL, or the Service
     * constructor cannot locate the service.
     */
    private static final QName SERVICE = new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "TaskSchedulerService");
    static {
        // Local temporaries let each static final be assigned exactly once: exactly one of url and
        // exception ends up non-null.
        URL url = null;
        WebServiceException exception = null;
        try {
            url = new URL("file:/D:/EclipseWorkSpace/Spectre1.0/Spectre/main/resources/wsdl/TaskSchedulerService.wsdl");
        } catch (MalformedURLException e) {
            exception = new WebServiceException(e);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = exception;
    }

    /**
     * Callers that pass their own WSDL URL never touch the stored default, so a bad default cannot
     * affect them.
     */
    public TaskSchedulerService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public TaskSchedulerService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * __getWsdlLocation runs as the super argument, so a failed default URL parse is thrown from
     * this constructor as WebServiceException.
     */
    public TaskSchedulerService() {
        super(__getWsdlLocation(), SERVICE);
    }
    

    /**
     * Same default-location path as the no-argument constructor, with the features applied to the
     * service.
     */
    public TaskSchedulerService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }

    public TaskSchedulerService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public TaskSchedulerService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }




    /**
     *
     * @return
     *     returns TaskSchedulerServicePort
     */
    @WebEndpoint(name = "TaskSchedulerServicePort")
    public TaskSchedulerServicePort getTaskSchedulerServicePort() {
        // The port QName must match the port name in the WSDL; each call asks the Service for a
        // new proxy bound to it.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "TaskSchedulerServicePort"), TaskSchedulerServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns TaskSchedulerServicePort
     */
    @WebEndpoint(name = "TaskSchedulerServicePort")
    public TaskSchedulerServicePort getTaskSchedulerServicePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/taskschedulerservice/ws", "TaskSchedulerServicePort"), TaskSchedulerServicePort.class, features);
    }

    // A malformed default WSDL URL only fails when the default location is actually used.
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
