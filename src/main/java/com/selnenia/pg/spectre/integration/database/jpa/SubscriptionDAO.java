/*
 * Stores and loads event subscriptions through the Hibernate session given by HibernateDaoSupport.
 * Each public method begins a transaction only if none is active, runs its query or merge, then
 * commits; on any exception it logs, rolls back and rethrows. persistSubscription turns the
 * endpoint reference into XML before saving, and readEndpointReference rebuilds it for every
 * subscription read back. Arguments must be SubscriptionImpl instances, since they are cast to it.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.subscription.Subscriber;
import com.selnenia.pg.spectre.business.subscription.SubscriptionRepository;
import com.selnenia.pg.spectre.business.subscription.entity.SpectreSubscriptionRepository;
import com.selnenia.pg.spectre.business.subscription.entity.SubscriptionImpl;

import com.selnenia.pg.spectre.utilities.W3CEndPointReferenceHelper;

import java.util.List;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

/**
 * The event subscriptions (table subscription). A subscription keeps its subscriber's endpoint
 * reference as XML: it is written from the reference when stored and the reference is made again
 * from it when read (W3CEndPointReferenceHelper).
 */
public class SubscriptionDAO extends HibernateDaoSupport implements SubscriptionRepository, SpectreSubscriptionRepository {

	private static final Logger log = Logger.getLogger(SubscriptionDAO.class);

	@Override
	@SuppressWarnings("unchecked")
	public List<Subscriber> getAllSubscriptions() {
		List<Subscriber> subscriptions = null;
		Session session = currentSession();
		// The commit below runs even when a transaction was already active, so a caller's open
		// transaction is ended here too.
		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			session.beginTransaction();
		try {
			subscriptions = session.createQuery("FROM SubscriptionImpl").list();
			session.getTransaction().commit();
		} catch (Exception e) {
			log.error("DB transaction rollback: ", e);
			session.getTransaction().rollback();
			throw e;
		}
		for (Subscriber subscription : subscriptions) {
			readEndpointReference((SubscriptionImpl) subscription);
		}
		return subscriptions;
	}

	@Override
	public Subscriber persistSubscription(Subscriber subscriber) {
		SubscriptionImpl subscription = (SubscriptionImpl) subscriber;
		// Without an endpoint reference, the stored XML stays as it is. Converting before the
		// transaction starts means a JAXB error surfaces as IllegalArgumentException with no
		// database work done.
		if (subscription.getEndpointReference() != null) {
			try {
				subscription.setEndpointReferenceXml(W3CEndPointReferenceHelper.buildEndpointReferenceXml(subscription.getEndpointReference()));
			} catch (JAXBException e) {
				throw new IllegalArgumentException("Unable to store the subscriber's endpoint reference", e);
			}
		}
		Session session = currentSession();
		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			session.beginTransaction();
		try {
			// merge returns the managed copy. That copy, not the argument, carries the id assigned
			// on insert, so it is the one returned.
			subscription = (SubscriptionImpl) session.merge(subscription);
			session.getTransaction().commit();
		} catch (Exception e) {
			log.error("DB transaction rollback: ", e);
			session.getTransaction().rollback();
			throw e;
		}
		return readEndpointReference(subscription);
	}

	@Override
	public Subscriber findSubscription(int subscriptionId) {
		SubscriptionImpl subscription = null;
		Session session = currentSession();
		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			session.beginTransaction();
		try {
			subscription = session.get(SubscriptionImpl.class, subscriptionId);
			session.getTransaction().commit();
		} catch (Exception e) {
			log.error("DB transaction rollback: ", e);
			session.getTransaction().rollback();
			throw e;
		}
		// session.get gives null when no row has that id; in that case null is returned without
		// parsing.
		return subscription == null ? null : readEndpointReference(subscription);
	}

	/**
	 * If the XML cannot be parsed, the error is logged and the subscription is returned with its
	 * endpoint reference unchanged, so one bad row does not stop a listing.
	 */
	private SubscriptionImpl readEndpointReference(SubscriptionImpl subscription) {
		try {
			subscription.setEndpointReference(W3CEndPointReferenceHelper.buildEndpointReference(subscription.getEndpointReferenceXml()));
		} catch (JAXBException e) {
			log.error("Unable to read the endpoint reference of subscription " + subscription.getSubscriptionId(), e);
		}
		return subscription;
	}
}
