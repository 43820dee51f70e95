/*
 * Builds JAX-WS proxies for TaskSchedulerServicePort, the client side of the TaskSchedulerService.
 * A static initializer parses one fixed WSDL URL when the class loads. If parsing fails, the
 * exception is stored rather than thrown at that point. The constructors that take no URL look up
 * that stored result through __getWsdlLocation, while the others use whatever location and service
 * name the caller passes. Both getTaskSchedulerServicePort methods then ask the base Service for a
 * typed proxy bound to the named port.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "TaskSchedulerService", targetNamespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", wsdlLocation = "http://localhost.localdomain/Spectre/TaskSchedulerService?wsdl")
public class TaskSchedulerService
    extends Service
{

    /**
     * After the static block, exactly one of these two fields is non-null: the parsed URL or the
     * error from parsing it.
     */
    private final static URL TASKSCHEDULERSERVICE_WSDL_LOCATION;
    private final static WebServiceException TASKSCHEDULERSERVICE_EXCEPTION;
    private final static QName TASKSCHEDULERSERVICE_QNAME = new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "TaskSchedulerService");

    static {
        // Locals are used so that each static final is assigned exactly once, whichever branch
        // runs.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost.localdomain/Spectre/TaskSchedulerService?wsdl");
        } catch (MalformedURLException ex) {
            // Wrapping the error in the unchecked WebServiceException lets the class load anyway,
            // and the failure appears only when the default location is used.
            e = new WebServiceException(ex);
        }
        TASKSCHEDULERSERVICE_WSDL_LOCATION = url;
        TASKSCHEDULERSERVICE_EXCEPTION = e;
    }

    /**
     * This can throw the stored WebServiceException if the fixed URL failed to parse.
     */
    public TaskSchedulerService() {
        super(__getWsdlLocation(), TASKSCHEDULERSERVICE_QNAME);
    }

    public TaskSchedulerService(WebServiceFeature... features) {
        super(__getWsdlLocation(), TASKSCHEDULERSERVICE_QNAME, features);
    }

    /**
     * Constructors that take a URL never touch the stored exception.
     */
    public TaskSchedulerService(URL wsdlLocation) {
        super(wsdlLocation, TASKSCHEDULERSERVICE_QNAME);
    }

    public TaskSchedulerService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, TASKSCHEDULERSERVICE_QNAME, features);
    }

    public TaskSchedulerService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public TaskSchedulerService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns TaskSchedulerServicePort
     */
    @WebEndpoint(name = "TaskSchedulerServicePort")
    public TaskSchedulerServicePort getTaskSchedulerServicePort() {
        // The port name must match a port in the loaded WSDL for getPort to bind the proxy.
        return super.getPort(new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "TaskSchedulerServicePort"), TaskSchedulerServicePort.class);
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
        return super.getPort(new QName("http://pg.selnenia.com/tetris/taskschedulerservice/ws", "TaskSchedulerServicePort"), TaskSchedulerServicePort.class, features);
    }

    private static URL __getWsdlLocation() {
        // Every call throws the same stored exception instance, not a new one.
        if (TASKSCHEDULERSERVICE_EXCEPTION!= null) {
            throw TASKSCHEDULERSERVICE_EXCEPTION;
        }
        return TASKSCHEDULERSERVICE_WSDL_LOCATION;
    }

}
