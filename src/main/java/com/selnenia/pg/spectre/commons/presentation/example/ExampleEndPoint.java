/*
 * Implements every order service operation as a stub: lookups return null, saveOrders returns
 * false, and the void operations do nothing and never throw SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.commons.presentation.example;

import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;

import org.apache.log4j.Logger;
import org.example.orderservice.Order;
import org.example.orderservice.OrderService;
import org.example.orderservice.SpectreFaultMsg;

public class ExampleEndPoint implements OrderService{

	private static final Logger LOG = Logger.getLogger(ExampleEndPoint.class);
	@Override
	public void deletedOrders(List<String> id, Holder<Boolean> successAll,
			Holder<XMLGregorianCalendar> date) throws SpectreFaultMsg {
	}
	

	@Override
	public Order findOrder(final long orderID) throws SpectreFaultMsg {
		// Callers get null rather than an empty result or a fault for any ID.
		return null;
	}

	@Override
	public List<Order> getOrders(final List<Long> id) throws SpectreFaultMsg {
		return null;
	}

	/**
	 * Neither Holder is assigned, so callers still see whatever values the holders had before the
	 * call.
	 */
	@Override
	public void getOrdersPlus(final List<Long> id,
			final Holder<List<Order>> order, final Holder<String> vcenterName)
			throws SpectreFaultMsg {
	}

	@Override
	public void saveOrder(final Order in) throws SpectreFaultMsg {
	}

	@Override
	public boolean saveOrders(final List<Order> in) throws SpectreFaultMsg {
		return false;
	}

}
