/*
 * JPA entity for a remote subscriber that is notified over a web service when an event passes its
 * filters. The filter list is stored as one ';'-separated column and rebuilt into FILTER_SETTING
 * values on every getFilters call. notifySubscriber uses that list to decide whether to send; it
 * then wraps the event in a Notify message through createNotify and convertCalendar and calls the
 * NotificationConsumer port of the endpoint reference. Equality and hashing use the id, the
 * endpoint XML and the two timestamps rounded to 100 ms.
 */
package com.selnenia.pg.spectre.business.subscription.entity;

import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.event.filters.FilterFactory;
import com.selnenia.pg.spectre.business.event.filters.FilterFactory.FILTER_SETTING;
import com.selnenia.pg.spectre.business.subscription.Subscriber;
import com.selnenia.pg.spectre.event.ObjectFactory;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service.NotificationConsumer;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.spectre.utilities.W3CEndPointReferenceHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.apache.log4j.Logger;
import org.oasis_open.docs.wsn.b_2.NotificationMessageHolderType;
import org.oasis_open.docs.wsn.b_2.Notify;
import org.springframework.context.ApplicationContext;

@Entity
@Table(name="subscription")
public class SubscriptionImpl implements Serializable, Subscriber {

	private static Logger logger = Logger.getLogger(SubscriptionImpl.class);
	
	private static final long serialVersionUID = -5606362199826118545L;

	/**
	 * Assigned from the SEQ_SUBSCRIPTION database sequence on insert and never updated afterwards,
	 * so a new instance holds 0 until it is persisted.
	 */
	@Id
	@SequenceGenerator(name="SEQ_SUBSCRIPTION", sequenceName="SEQ_SUBSCRIPTION")
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_SUBSCRIPTION")
	@Column(name="subscription_id", columnDefinition="subscription_id", insertable=true, updatable=false, nullable=false, unique=true)
	private int subscriptionId;
	
	/**
	 * Only this XML form of the endpoint is a mapped column, declared with length 4096.
	 */
	@Column(name="endpoint_reference", length=4096)
	private String endpointReferenceXml;
	
	/**
	 * Transient, so JPA does not write this live endpoint object, which is the one
	 * notifySubscriber calls; it is kept separately from endpointReferenceXml.
	 */
	@Transient
	private W3CEndpointReference endpointReference;
	
	@Column(name="last_notification_attempt")
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastNotificationAttempt;
	
	@Column(name="last_successful_success")
	@Temporal(TemporalType.TIMESTAMP)	
	private Date lastNotificationSuccess;
	
	@Column(name="active")
	private boolean active;
	
	/**
	 * Holds FILTER_SETTING string forms joined with ';', written by setFilters and parsed by
	 * getFilters; null or empty is read as DEFAULT.
	 */
	@Column(name="filterSetting")
	private String filters;
	
	@Transient
    private ApplicationContext appContext = null;
	
	public void setSubscriptionId(int subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	@Override
	public int getSubscriptionId() {
		return subscriptionId;
	}


	public void setEndpointReferenceXml(String endpointReferenceXml) {
		this.endpointReferenceXml = endpointReferenceXml;
	}


	public String getEndpointReferenceXml() {
		return endpointReferenceXml;
	}


	public void setEndpointReference(W3CEndpointReference endpointReference) {
		this.endpointReference = endpointReference;
	}


	public W3CEndpointReference getEndpointReference() {
		return endpointReference;
	}


	public Date getLastNotificationAttempt() {
		return lastNotificationAttempt;
	}


	public void setLastNotificationAttempt(Date lastNotificationAttempt) {
		this.lastNotificationAttempt = lastNotificationAttempt;
	}


	public Date getLastNotificationSuccess() {
		return lastNotificationSuccess;
	}


	public void setLastNotificationSuccess(Date lastNotificationSuccess) {
		this.lastNotificationSuccess = lastNotificationSuccess;
	}


	public boolean isActive() {
		return active;
	}


	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Uses the same fields as equals, with dates rounded the same way, so equal objects hash
	 * alike; active and filters are left out of both methods.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((endpointReferenceXml == null) ? 0 : endpointReferenceXml
						.hashCode());
		result = prime
				* result
				+ ((lastNotificationAttempt == null) ? 0
						: roundDate(lastNotificationAttempt).hashCode());
		result = prime
				* result
				+ ((lastNotificationSuccess == null) ? 0
						: roundDate(lastNotificationSuccess).hashCode());
		result = prime * result + subscriptionId;
		return result;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SubscriptionImpl other = (SubscriptionImpl) obj;
		if (endpointReferenceXml == null) {
			if (other.endpointReferenceXml != null)
				return false;
		} else if (!endpointReferenceXml.equals(other.endpointReferenceXml))
			return false;
		// Timestamps are compared after rounding to 100 ms, so 1,000,050 and 1,000,099 ms are
		// equal, while 1,000,099 and 1,000,100 are not.
		if (lastNotificationAttempt == null) {
			if (other.lastNotificationAttempt != null)
				return false;
		} else if (other.lastNotificationAttempt == null || !roundDate(lastNotificationAttempt).equals(
				roundDate(other.lastNotificationAttempt)))
			return false;
		if (lastNotificationSuccess == null) {
			if (other.lastNotificationSuccess != null)
				return false;
		} else if (other.lastNotificationSuccess == null || !roundDate(lastNotificationSuccess).equals(
				roundDate(other.lastNotificationSuccess)))
			return false;
		if (subscriptionId != other.subscriptionId)
			return false;
		return true;
	}


	/**
	 * Truncates to a multiple of 100 ms by integer division, e.g. 1234567 becomes 1234500; it
	 * returns a new Date and leaves the argument unchanged.
	 */
	protected Date roundDate(Date date){
		 long time = date.getTime();
		 time = time/100 * 100;
		 return new Date(time);
	 }


	/**
	 * Returns true as soon as the FilterFactory filter for any stored setting matches the event. A
	 * stored string with no parsable names yields no filters and therefore no match.
	 */
	boolean matchFilters(Event e) {
			boolean match = false;

			for (FILTER_SETTING filter : getFilters()) {
				if (FilterFactory.getFilter(filter).matchEvent(e)) {
					match = true;
					break;
				}
			}
			return match;
	}
	 

	/**
	 * A DISCOVERY setting overrides the rest: only the DISCOVERY filter decides, and
	 * APPLICATION-type events get no exemption there. Without DISCOVERY, the event is sent if any
	 * filter matches or if its type is APPLICATION.
	 */
	public void notifySubscriber(Event e) {
	logger.debug("Entering notifySubscriber() " +  getSubscriptionId());
	if (getFilters().contains(FILTER_SETTING.DISCOVERY)) {
		if (!FilterFactory.getFilter(FILTER_SETTING.DISCOVERY).matchEvent(e)) {
			logger.debug("Returning as it doesn't match the DISCOVERY event ");
			return;
			}
	}
		
	else if (!matchFilters(e) && (e.getType() != Event.EventType.APPLICATION)) {
		logger.debug("Returning as events doesn't match any filters ");
		return;
	}
			
		logger.debug("Trying to get the endpoint reference ");
		// The transient endpoint must have been set on this instance, because getPort is called on
		// it directly.
		W3CEndpointReference endpoint = getEndpointReference();
		logger.debug("Trying to get the port on the endpoint reference ");
		NotificationConsumer consumer = endpoint.getPort(NotificationConsumer.class);
		logger.debug("Trying to build the subscription reference ");
		// The Notify carries a subscription reference built from this entity's id.
		W3CEndpointReference subscriptionReference = W3CEndPointReferenceHelper.buildSubscriptionReference(getSubscriptionId());
	    logger.info("after building the subscription reference ");
		Notify notify = createNotify(subscriptionReference, e);
	    logger.info("after creating the Notify ");
		// SecurePort is applied to the proxy after getPort has produced it and before notify is
		// invoked.
		SecurityHelper.SecurePort((BindingProvider)consumer);
		consumer.notify(notify);
	    logger.info("Exiting notifySubscriber() " + getSubscriptionId());
	}

	/**
	 * Builds a Notify with exactly one message holder. The holder carries the subscription
	 * reference and a generated Event element with the event's definition id, host, text, creation
	 * time and severity.
	 */
	private Notify createNotify(W3CEndpointReference subscriptionReference, Event event) {
		Notify notify = new Notify();
		
		List<NotificationMessageHolderType> msgList = notify.getNotificationMessage();
		
		NotificationMessageHolderType type = new NotificationMessageHolderType();
		
		NotificationMessageHolderType.Message msg = new NotificationMessageHolderType.Message();
		com.selnenia.pg.spectre.event.Event eventMsg = new com.selnenia.pg.spectre.event.Event();		
		eventMsg.setEventDefinitionId(event.getEventDefinition().getEventDefinitionId());
		eventMsg.setEventHost(event.getSourceName());
		eventMsg.setEventMessage(event.getMessage());
		// convertCalendar returns null if no DatatypeFactory can be created, which leaves the
		// event time empty.
		eventMsg.setEventTime(convertCalendar(event.getEventCreationTime()));
		eventMsg.setEventSeverity(event.getSeverity());
		ObjectFactory factory = new ObjectFactory();
		
		msg.setAny(factory.createEvent(eventMsg));
		
		type.setMessage(msg);
		type.setSubscriptionReference(subscriptionReference);
		
		msgList.add(type);
		return notify;
	}
	
	/**
	 * Reuses the given calendar when it is already a GregorianCalendar; otherwise it copies only
	 * its instant into a new one in the default time zone and locale. Returns null if
	 * DatatypeFactory.newInstance fails.
	 */
	protected XMLGregorianCalendar convertCalendar(final Calendar cal){
		GregorianCalendar gregCal;
		if(cal instanceof GregorianCalendar){
			gregCal=(GregorianCalendar)cal;
		}
		else
		{
			gregCal=new GregorianCalendar();
			gregCal.setTime(cal.getTime());
		}
		DatatypeFactory datatypeFactory = null;
		try{
			datatypeFactory=DatatypeFactory.newInstance();
		}
		catch(DatatypeConfigurationException dce){
			return null;
		}
		return datatypeFactory.newXMLGregorianCalendar(gregCal);
	}
	
	/**
	 * Joins the settings' string forms with ';' and no trailing separator. An empty list stores an
	 * empty string, which getFilters then reads as DEFAULT.
	 */
	public void setFilters(List<FILTER_SETTING> lstFilters) {
		String filterString = "";
		
		for (FILTER_SETTING filter : lstFilters) {
			if (filterString.length() > 0)
				filterString += ";";
			filterString += filter;
		}
		
		this.filters = filterString;
	}
	
	/**
	 * Parses the stored string on every call, so callers get a fresh list. Null or empty storage
	 * is first replaced in the field by DEFAULT, so calling this getter can change the entity's
	 * state.
	 */
	public List<FILTER_SETTING> getFilters() {
		List<FILTER_SETTING> lstFilters = new ArrayList<FILTER_SETTING>();
		
		if (filters==null || filters.isEmpty()) {
			filters = FILTER_SETTING.DEFAULT.toString();
		}
		
		String[] nameArray = filters.split(";");

		for (String filter : nameArray) {
			try {
				FILTER_SETTING eFilter = FILTER_SETTING.valueOf(filter);
				lstFilters.add(eFilter);				
			}
			catch (IllegalArgumentException ex) {
				continue;
				}
		}
		return lstFilters;
	
	}

	
}
