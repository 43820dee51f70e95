/*
 * Declares the SOAP contract of the order service as a JAX-WS interface, and OrderService_Service
 * returns client proxies typed as this interface. Each operation names a request and a response
 * wrapper class. The runtime packs the Java arguments into the request wrapper's fields and
 * unpacks the response wrapper either into a return value or into Holder out-parameters. Every
 * operation can throw SpectreFaultMsg when the service replies with a SpectreFault. XmlSeeAlso
 * lists this package's ObjectFactory and the fault package's factory so the JAXB context can also
 * bind the fault detail.
 */
package org.example.orderservice;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://www.example.org/OrderService/", name = "OrderService")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface OrderService {

    // The orderID argument becomes the OrderID field of FindOrder, and the response element named
    // order is returned as an Order.
    @WebMethod(operationName = "FindOrder", action = "http://www.example.org/OrderService/FindOrder")
    @WebResult(name = "order", targetNamespace = "")
    @RequestWrapper(localName = "FindOrder", targetNamespace = "http://www.example.org/OrderService/", className = "org.example.orderservice.FindOrder")
    @ResponseWrapper(localName = "FindOrderResponse", targetNamespace = "http://www.example.org/OrderService/", className = "org.example.orderservice.FindOrderResponse")
    public Order findOrder(
        @WebParam(name = "OrderID", targetNamespace = "")
        long orderID)
        throws SpectreFaultMsg
    ;

    // Sends one Order as element in of SaveOrder; SaveOrderResponse has no content, so the method
    // returns void and only a fault reports a problem.
    @WebMethod(operationName = "SaveOrder", action = "http://www.example.org/OrderService/SaveOrder")
    @RequestWrapper(localName = "SaveOrder", targetNamespace = "http://www.example.org/OrderService/", className = "org.example.orderservice.SaveOrder")
    @ResponseWrapper(localName = "SaveOrderResponse", targetNamespace = "http://www.example.org/OrderService/", className = "org.example.orderservice.SaveOrderResponse")
    public void saveOrder(
        @WebParam(name = "in", targetNamespace = "")
        Order in)
        throws SpectreFaultMsg
    ;

    // The string IDs fill DeletedOrders. The response has two parts, so both travel through OUT
    // holders: the caller passes Holder objects and reads successAll.value and date.value after
    // the call returns.
    @WebMethod(operationName = "DeletedOrders", action = "http://www.example.org/OrderService/DeletedOrders")
    @RequestWrapper(localName = "DeletedOrders", targetNamespace = "http://www.example.org/OrderService/", className = "org.example.orderservice.DeletedOrders")
    @ResponseWrapper(localName = "DeletedOrdersResponse", targetNamespace = "http://www.example.org/OrderService/", className = "org.example.orderservice.DeletedOrdersResponse")
    public void deletedOrders(
        @WebParam(name = "ID", targetNamespace = "")
        List<String> id,
        @WebParam(name = "successAll", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<Boolean> successAll,
        @WebParam(name = "Date", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<XMLGregorianCalendar> date)
        throws SpectreFaultMsg
    ;

    // Sends a list of orders and returns the single AllSuccess field of SaveOrdersResponse as a
    // plain boolean; one response part lets it be a return value instead of a holder.
    @WebMethod(operationName = "SaveOrders", action = "http://www.example.org/OrderService/SaveOrders")
    @WebResult(name = "AllSuccess", targetNamespace = "")
    @RequestWrapper(localName = "SaveOrders", targetNamespace = "http://www.example.org/OrderService/", className = "org.example.orderservice.SaveOrders")
    @ResponseWrapper(localName = "SaveOrdersResponse", targetNamespace = "http://www.example.org/OrderService/", className = "org.example.orderservice.SaveOrdersResponse")
    public boolean saveOrders(
        @WebParam(name = "in", targetNamespace = "")
        List<Order> in)
        throws SpectreFaultMsg
    ;

    // Takes numeric IDs, unlike the string IDs of deletedOrders, and returns the repeated order
    // elements of the response as a list.
    @WebMethod(operationName = "GetOrders", action = "http://www.example.org/OrderService/GetOrders")
    @WebResult(name = "order", targetNamespace = "")
    @RequestWrapper(localName = "GetOrders", targetNamespace = "http://www.example.org/OrderService/", className = "org.example.orderservice.GetOrders")
    @ResponseWrapper(localName = "GetOrdersResponse", targetNamespace = "http://www.example.org/OrderService/", className = "org.example.orderservice.GetOrdersResponse")
    public List<Order> getOrders(
        @WebParam(name = "ID", targetNamespace = "")
        List<Long> id)
        throws SpectreFaultMsg
    ;

    // Sends the same request shape as getOrders, but the response holds the orders plus a
    // VcenterName string, so both come back through OUT holders; after a call, order.value holds
    // the list and vcenterName.value holds the string.
    @WebMethod(operationName = "GetOrdersPlus", action = "http://www.example.org/OrderService/GetOrdersPlus")
    @RequestWrapper(localName = "GetOrdersPlus", targetNamespace = "http://www.example.org/OrderService/", className = "org.example.orderservice.GetOrdersPlus")
    @ResponseWrapper(localName = "GetOrdersPlusResponse", targetNamespace = "http://www.example.org/OrderService/", className = "org.example.orderservice.GetOrdersPlusResponse")
    public void getOrdersPlus(
        @WebParam(name = "ID", targetNamespace = "")
        List<Long> id,
        @WebParam(name = "order", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<List<Order>> order,
        @WebParam(name = "VcenterName", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> vcenterName)
        throws SpectreFaultMsg
    ;
}
