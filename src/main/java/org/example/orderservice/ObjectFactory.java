/*
 * Serves as the JAXB registry for this package: each method returns a new, empty instance of one
 * request, response or Order class, and the runtime can call these methods when it builds objects
 * from this registry. No state is shared, so repeated calls yield distinct objects.
 */
package org.example.orderservice;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public GetOrders createGetOrders() {
        return new GetOrders();
    }

    public SaveOrdersResponse createSaveOrdersResponse() {
        return new SaveOrdersResponse();
    }

    public GetOrdersPlusResponse createGetOrdersPlusResponse() {
        return new GetOrdersPlusResponse();
    }

    public DeletedOrdersResponse createDeletedOrdersResponse() {
        return new DeletedOrdersResponse();
    }

    public SaveOrderResponse createSaveOrderResponse() {
        return new SaveOrderResponse();
    }

    public FindOrderResponse createFindOrderResponse() {
        return new FindOrderResponse();
    }

    public DeletedOrders createDeletedOrders() {
        return new DeletedOrders();
    }

    public GetOrdersResponse createGetOrdersResponse() {
        return new GetOrdersResponse();
    }

    public GetOrdersPlus createGetOrdersPlus() {
        return new GetOrdersPlus();
    }

    public SaveOrders createSaveOrders() {
        return new SaveOrders();
    }

    public FindOrder createFindOrder() {
        return new FindOrder();
    }

    /**
     * Order is the only type here with a named XmlType and no XmlRootElement, so it appears nested
     * inside other elements rather than as a document root.
     */
    public Order createOrder() {
        return new Order();
    }

    public SaveOrder createSaveOrder() {
        return new SaveOrder();
    }
   
}
