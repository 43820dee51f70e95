/*
 * Reads and writes event definitions, SNMP event mappings and the event log through Hibernate, and
 * trims the event log by age or by row count. The methods that use currentSession() directly begin
 * a transaction unless one is already active, run one query or write, commit, and on an exception
 * roll back and rethrow. The callback-based lookups repeat the begin and commit steps inside
 * HibernateTemplate.execute, and several of them catch failures and return null or 0 instead of
 * throwing. Because each call commits its own transaction, a method that calls another, such as
 * createOrUpdate or purgeEventLogBasedOnTableSize, runs as several separate transactions rather
 * than one.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.event.EventRepository;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.EventSeverity;
import com.selnenia.pg.spectre.business.event.entity.SNMPEvent;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * HibernateDaoSupport supplies currentSession() and getHibernateTemplate(), both bound to the
 * session factory set on this bean, so that factory must be configured before any method here is
 * called.
 */
public class EventJpaDao extends HibernateDaoSupport implements EventRepository {

	private static final Logger log = Logger.getLogger(EventJpaDao.class);

	@Override
	public List<EventDefinition> getAllEventDefinitions() {
		System.out.println("in getAllEventDefinitions");
		List<EventDefinition> listEvents = null;
		Session session = currentSession();
		// A transaction is begun only when none is active, so a call made while the caller already
		// has one open joins it, and the commit below then ends the caller's transaction as well.
		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			session.beginTransaction();
		try {
			// Loads every EventDefinition row with no filter; an empty table gives an empty list,
			// not null.
			listEvents = getHibernateTemplate().loadAll(EventDefinition.class);
			session.getTransaction().commit();
		} catch (Exception e) {
			// Rolling back and rethrowing keeps the failure visible to the caller; the method
			// returns a value only after a successful commit.
			log.error("DB transaction rollback: ", e);
			session.getTransaction().rollback();
			throw e;
		}
		return listEvents;
	}

	@Override
	@SuppressWarnings("unchecked")
	public EventDefinition findEventDefinitionById(int eventDefinitionId) {
		EventDefinition def = null;
		Session session = currentSession();
		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			session.beginTransaction();
		try {		
			// The id is bound as a named parameter; only the first match is used, and null is
			// returned when nothing matches.
			List<EventDefinition> defs = session.createQuery("FROM EventDefinition WHERE eventDefinitionId =:eventDefinitionId").setParameter("eventDefinitionId", eventDefinitionId).list();
			session.getTransaction().commit();
			if (defs != null && !defs.isEmpty()) {
				def = defs.get(0);
			}
		} catch (Exception e) {
			log.error("DB transaction rollback: ", e);
			session.getTransaction().rollback();
			throw e;
		}
		return def;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public SNMPEvent findSNMPEventByEventDefinitionId(int eventDefinitionId) {
		SNMPEvent retVal = null;
		Session session = currentSession();
		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			session.beginTransaction();
		try {				
			// The query walks the eventDefinition association, so the filter is on the linked
			// definition's id rather than on a column of SNMPEvent itself.
			List<SNMPEvent> snmpEvents = (List<SNMPEvent>)session.createQuery("FROM SNMPEvent WHERE eventDefinition.eventDefinitionId =:eventDefinitionId").setParameter("eventDefinitionId", eventDefinitionId).list();
			session.getTransaction().commit();
			// CollectionUtils.isEmpty treats null and empty alike; with several matches only the
			// first in query order is returned and the rest are ignored.
			if (!CollectionUtils.isEmpty(snmpEvents)) {
				retVal = snmpEvents.get(0);
			}
		} catch (Exception e) {
			log.error("DB transaction rollback: ", e);
			session.getTransaction().rollback();
			throw e;
		}
		return retVal;
	}

	@Override
	public List<Event> getAllEventLogs() {
		List<Event> retList = null;
		Session session = currentSession();
		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			session.beginTransaction();
		try {
			// Reads the whole Event table with no filter or ordering, so the result grows with the
			// log until one of the purge methods trims it.
			retList = (List<Event>) getHibernateTemplate().find("FROM Event");
			session.getTransaction().commit();
		} catch (Exception e) {
			log.error("DB transaction rollback: ", e);
			session.getTransaction().rollback();
			throw e;
		}
		return retList;
	}

	@Override
	public List<Event> findEventByHost(String host) {
		Session session = currentSession();
		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			session.beginTransaction();
		try {
			DetachedCriteria dc = DetachedCriteria.forClass(Event.class);
			// Exact equality on the sourceIp property; no wildcard or case folding is applied.
			Criterion criterion = Restrictions.eq("sourceIp", host);
			dc.add(criterion);
			List<Event> events = (List<Event>) getHibernateTemplate().findByCriteria(dc);
			session.getTransaction().commit();
			return events;
		} catch (DataAccessException e) {
			log.error("DB transaction rollback: ", e);
			session.getTransaction().rollback();
			throw e;
		} catch (Exception e) {
			log.error("DB transaction rollback: ", e);
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public void createOrUpdate(Event rv) {
		// rv and its definition must be non-null. The definition is looked up first in its own
		// committed transaction, and if it does not exist the event is not saved and no error is
		// raised.
		EventDefinition def = findEventDefinitionById(rv.getEventDefinition().getEventDefinitionId());
		if (null != def) {
			Session session = currentSession();
			if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
				session.beginTransaction();
			try {
				log.info("saving event transaction getSourceName: " + rv.getSourceName() + "getMessageId"
						+ rv.getMessageId());
				// saveOrUpdate inserts when the entity has no identifier yet and updates
				// otherwise, so the same call serves new and existing events.
				session.saveOrUpdate(rv);
				session.getTransaction().commit();
			} catch (Exception e) {
				log.error("DB transaction rollback: ", e);
				session.getTransaction().rollback();
				throw e;
			}
		}
	}

	/*
	 * Purges the EventLogs based on days/time.
	 */
	@Override
	public void purgeEventLogBasedOnDaysToKeep(int daysToKeep) {
		log.info("purgeEventLogBasedOnDaysToKeep: daysToKeep: " + daysToKeep);
		Date latestEvent = null, dateToDeleteFrom = null;
		List list = null;
		// MAX(creation_time) anchors the cutoff to the newest stored row, not to the current
		// clock, so an idle log is not emptied just because time has passed.
		String sql = "SELECT MAX(creation_time) FROM event_log";

		Session session = currentSession();
		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			session.beginTransaction();
		try {
			NativeQuery maxQuery = session.createNativeQuery(sql);
			list = maxQuery.list();

			// MAX over an empty table yields one NULL row, which the second check catches; the
			// list check covers a driver returning no rows at all.
			if ((list == null) || (list.isEmpty())) {
				log.debug("No Records to Purge!");
				return;
			}
			Object value = list.get(0);
			if (value == null) {
				log.debug("No Records to Purge!");
				return;
			}
			// The native query returns the column's JDBC value, which this cast expects to be a
			// java.sql.Timestamp.
			Timestamp time = (Timestamp) value;
			latestEvent = new Date(time.getTime());

			log.info("Purging Event Log Table!");

			Calendar dateToDelete = new GregorianCalendar();
			dateToDelete.setTimeInMillis(latestEvent.getTime());
			// Field 7 is Calendar.DAY_OF_WEEK, and adding to it moves the date by whole days. With
			// daysToKeep 30 the cutoff is 30 days before the newest event, at the same time of
			// day. A negative daysToKeep puts the cutoff after the newest event.
			dateToDelete.add(7, -daysToKeep);
			dateToDeleteFrom = new Date(dateToDelete.getTimeInMillis());

			log.info("Latest Event Date = " + latestEvent);
			log.info("Date To Delete Upto = " + dateToDeleteFrom);
			// date(creation_time) drops the time of day, so every row dated on the cutoff's
			// calendar day is deleted too, not only those before the exact cutoff instant.
			sql = "DELETE FROM event_log WHERE date(creation_time) <= :dateToDeleteFrom";
			NativeQuery deleteQuery = session.createNativeQuery(sql);
			deleteQuery.setParameter("dateToDeleteFrom", dateToDeleteFrom);
			int affectedRows = deleteQuery.executeUpdate();
			log.info("cleaned up " + affectedRows + " events");
			session.getTransaction().commit();
		} catch (Exception e) {
			log.error("DB transaction rollback: ", e);
			session.getTransaction().rollback();
			throw e;
		} finally {
			if (session.getTransaction().isActive())
				session.getTransaction().commit();
		}
	}

	/*
	 * Purges the EventLogs based on the total number of rows in the EventLogs
	 * table.
	 */
	@Override
	public void purgeEventLogBasedOnTableSize(int maxRowsToCheck, int rowsToDelete) {
		log.info("purgeEventLogBasedOnTableSize: maxRowsToCheck: " + maxRowsToCheck + " rowsToDelete" + rowsToDelete);
		// When rowsToDelete exceeds maxRowsToCheck the method returns before deleting anything,
		// heartbeat rows included.
		if (maxRowsToCheck < rowsToDelete) {
			log.debug("purgeEventLogBasedOnTableSize: returning as  maxRowsToCheck: " + maxRowsToCheck
					+ " is < rowsToDelete" + rowsToDelete);
			return;
		}

		// Rows with an empty source_ip, which the log line calls heart beats, are removed first in
		// their own transaction so they never count toward the threshold. String.format has no
		// placeholders here and returns the text unchanged.
		String deleteQuery = String
				.format("DELETE FROM event_log WHERE event_log_id IN (SELECT event_log_id FROM event_log where source_ip='')");
		Session session = currentSession();
		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			session.beginTransaction();
		try {
			NativeQuery query = session.createNativeQuery(deleteQuery);
			int affectedRows = query.executeUpdate();
			log.debug("cleaned up " + affectedRows + " heart beats");
			session.getTransaction().commit();
		} catch (Exception e) {
			log.error("DB transaction rollback: ", e);
			session.getTransaction().rollback();
			throw e;
		}

		// getTotalEvents opens and commits its own transaction and counts only rows with a
		// non-empty source_ip.
		long totalEvents = getTotalEvents();
		if (totalEvents == 0L) {
			log.info("No Events to purge!");
		} else if (totalEvents >= maxRowsToCheck) {
			log.info("Purging Events Log Table!");

			// Example: totalEvents 1200, maxRowsToCheck 1000 and rowsToDelete 100 give difference
			// 200, offset 900 and limit 300. Newest ids come first, so the 900 newest are skipped
			// and the 300 oldest are deleted, leaving maxRowsToCheck minus rowsToDelete rows. The
			// offset always reduces to that same value, which the guard at the top keeps from
			// going negative.
			long difference = totalEvents - maxRowsToCheck;

			long offset = totalEvents - (rowsToDelete + difference);
			// ORDER BY 1 sorts by the first selected column, event_log_id, so larger ids count as
			// newer. Offset and limit are formatted into the SQL text from long values rather than
			// bound as parameters.
			String sql = String
					.format("DELETE FROM event_log WHERE event_log_id IN (SELECT event_log_id FROM event_log ORDER BY 1 DESC OFFSET %d LIMIT %d)",
							new Object[] { Long.valueOf(offset), Long.valueOf(rowsToDelete + difference) });

			// A new transaction is begun here because the heartbeat delete and the count have
			// already committed theirs.
			session = currentSession();
			if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
				session.beginTransaction();
			try {
				NativeQuery query = session.createNativeQuery(sql);
				int affectedRows = query.executeUpdate();
				log.info("cleaned up " + affectedRows + " events");
				session.getTransaction().commit();
			} catch (Exception e) {
				log.error("DB transaction rollback: ", e);
				session.getTransaction().rollback();
				throw e;
			}
		} else {
			log.info("No Rows Effected ... didn't reach the MaxRowsToCheck threshold totalEvents are " + totalEvents);
		}
	}

	@Override
	public long getTotalEvents() {
		Session session = currentSession();
		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			session.beginTransaction();
		try {
			// Heartbeat rows with an empty source_ip are excluded. Rows with a NULL source_ip are
			// excluded too, because != against NULL is never true in SQL.
			NativeQuery query = session.createNativeQuery("SELECT COUNT(*) FROM event_log WHERE source_ip != ''");
			List result = query.list();
			session.getTransaction().commit();
			if ((result == null) || (result.isEmpty()))
				return 0L;
			Object obj = result.get(0);
			if (obj == null)
				return 0L;

			// COUNT(*) comes back as whatever numeric type the driver uses, and parsing its string
			// form turns any of them into a long.
			return Long.parseLong(obj.toString());
		} catch (Exception e) {
			log.error("DB transaction rollback: ", e);
			session.getTransaction().rollback();
			throw e;
		}
	}
	
	@Override
	public List<SNMPEvent> getAllSNMPEvents() {
		System.out.println("in getAllSNMPEvents");
		Session session = currentSession();
		if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
			session.beginTransaction();
		try{
			// Loads every SNMPEvent row without filtering; an empty table gives an empty list.
			List<SNMPEvent> listEvents = getHibernateTemplate().loadAll(SNMPEvent.class);
			session.getTransaction().commit();
			return listEvents;
		} catch (Exception e) {
			log.error("DB transaction rollback: ", e);
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public SNMPEvent getSNMPEvent(final String enterpriseOid, final int genericTrapId, final int specificTrapId) {
		log.debug("Entering the method getSNMPEvent :: " + enterpriseOid);
		SNMPEvent ourSnmp = null;
		try {
			// The callback receives its session from HibernateTemplate and repeats the
			// begin-and-commit pattern inside it.
			ourSnmp = getHibernateTemplate().execute(new HibernateCallback<SNMPEvent>() {
				@Override
				public SNMPEvent doInHibernate(Session session) throws HibernateException {
					if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
						session.beginTransaction();
					Query<SNMPEvent> query = session.createQuery(
							"from SNMPEvent WHERE enterprise_oid=:enterpriseOid AND generic_trap_id=:genericTrapId AND specific_trap_id=:specificTrapId");
					query.setParameter("enterpriseOid", enterpriseOid);
					query.setParameter("genericTrapId", Integer.valueOf(genericTrapId));
					query.setParameter("specificTrapId", Integer.valueOf(specificTrapId));
					SNMPEvent event = null;
					List<SNMPEvent> eventlist = query.list();
					if ((eventlist != null) && (eventlist.size() != 0)) {
						event = eventlist.get(0);
					}
					session.getTransaction().commit();
					return event;
				}
			});
		} catch (HibernateException he) {
			log.debug("Got exception while getting snmp event.");
		} catch (Exception ex) {
			log.debug("Got general exception while getting snmp event .");
		}
		return ourSnmp;
	}

	@Override
	public SNMPEvent getPHASNMPEvent(final String enterpriseOid, final int genericTrapId, final int specificTrapId,
			final String messageId) {
		log.debug("Entering the method getPHASNMPEvent :: " + enterpriseOid);
		SNMPEvent ourSnmp = null;
		try {
			ourSnmp = getHibernateTemplate().execute(new HibernateCallback<SNMPEvent>() {
				@Override
				public SNMPEvent doInHibernate(Session session) throws HibernateException {
					if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
						session.beginTransaction();
					Query<SNMPEvent> query = session.createQuery(
							"from SNMPEvent WHERE enterprise_oid=:enterpriseOid AND generic_trap_id=:genericTrapId AND specific_trap_id=:specificTrapId AND message_id=:messageId");
					query.setParameter("enterpriseOid", enterpriseOid);
					query.setParameter("genericTrapId", Integer.valueOf(genericTrapId));
					query.setParameter("specificTrapId", Integer.valueOf(specificTrapId));
					query.setParameter("messageId", messageId);
					SNMPEvent event = null;
					// uniqueResult returns null for no row and throws when more than one row
					// matches all four values, unlike getSNMPEvent, which takes the first match.
					event = query.uniqueResult();
					session.getTransaction().commit();
					return event;
				}
			});
		} catch (HibernateException he) {
			// Only HibernateException is caught here; any other runtime failure propagates to the
			// caller.
			log.debug("Got hibernate exception.");
		}
		return ourSnmp;
	}

	@Override
	public Event getLastSentPHAEvent(final String srcIp, final int definitionId) {
		log.debug("Entering the method getLastSentPHAEvent :: " + definitionId);
		Event returnEvent = null;
		// Returns null when no event exists for this source and definition.
		returnEvent = getHibernateTemplate().execute(new HibernateCallback<Event>() {
			@Override
			public Event doInHibernate(Session session) throws HibernateException {
				if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
					session.beginTransaction();
				Query<Event> query = session.createQuery(
						"from Event WHERE source_ip=:srcIp AND event_definition_id=:definitionId");
				query.setParameter("srcIp", srcIp);
				query.setParameter("definitionId", Integer.valueOf(definitionId));
				Event event = null;
				// More than one event for the same source and definition makes uniqueResult
				// throw to the caller after the transaction is rolled back.
				try {
					event = query.uniqueResult();
				} catch (HibernateException e) {
					session.getTransaction().rollback();
					throw e;
				}
				session.getTransaction().commit();
				return event;
			}
		});
		return returnEvent;
	}

	@Override
	public void deletePHAEvent(final String srcIp, final String component) {
		log.debug("Entering the method deletePHAEvent :: " + component);
		Event returnEvent = null;
		returnEvent = getHibernateTemplate().execute(new HibernateCallback<Event>() {
			@Override
			public Event doInHibernate(Session session) throws HibernateException {
				if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
					session.beginTransaction();
				// A bulk HQL delete removes every Event with this source and component in one
				// statement, without going through entities already loaded in the session.
				Query<Event> query = session.createQuery(
						"delete Event WHERE source_ip=:srcIp AND component=:component");
				query.setParameter("srcIp", srcIp);
				
				query.setParameter("component", component);
				Event event = null;
				// result is the number of rows deleted. Zero means nothing matched, and the method
				// still commits and returns normally.
				int result = query.executeUpdate();
				if (result > 0) {
					log.info("Deleted entry for :: " + component);
				} else {
					log.error("Deleted entry for :: " + component);
				}
				
				session.getTransaction().commit();
				return event;
			}
		});
	}
	
	@Override
	public int getEventDefinitionId(final String component, final String severity) {
		log.debug("Entering the method getEventDefinationId :: " + component);
		int definitionId = 0;
		try {
			// The severity is resolved by name first; uniqueResult throws if two severities share
			// that name.
			EventSeverity Event = getHibernateTemplate().execute(new HibernateCallback<EventSeverity>() {
				@Override
				public EventSeverity doInHibernate(Session session) throws HibernateException {
					if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
						session.beginTransaction();
					Query<EventSeverity> query = session
							.createQuery("from EventSeverity WHERE name=:severity  ");

					query.setParameter("severity", severity);
					EventSeverity event = null;
					event = query.uniqueResult();
					session.getTransaction().commit();
					return event;
				}
			});

			// sev is final so the second callback can capture it. If no severity matched, Event is
			// null here and the call throws into the empty catch below.
			final long sev = Event.getEventSeverityId();
			EventDefinition returnEvent = getHibernateTemplate()
					.execute(new HibernateCallback<EventDefinition>() {
						@Override
						public EventDefinition doInHibernate(Session session) throws HibernateException {
							if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
								session.beginTransaction();
							// Only the first definition found for this component and severity is
							// used.
							Query<EventDefinition> query = session.createQuery(
									"from EventDefinition WHERE redundant_component=:component AND event_severity_id=:sev");

							query.setParameter("sev", Long.valueOf(sev));
							query.setParameter("component", component);
							List<EventDefinition> event = null;
							event = query.list();
							session.getTransaction().commit();
							if ((event != null) && (event.size() != 0)) {
								return event.get(0);
							}
							return null;
						}
					});

			// definitionId stays 0 whenever a step fails or nothing matches, because the catch
			// below is empty, so callers receive 0 as the not-found value.
			definitionId = returnEvent.getEventDefinitionId();
		} catch (Exception e) {
		}
		return definitionId;
	}

	@Override
	public EventDefinition getEventDefination(final Integer eventDefinationId) {
		log.debug("Entering the method getEventDefination :: " + eventDefinationId);
		EventDefinition definition = null;
		try {
			definition = getHibernateTemplate().execute(new HibernateCallback<EventDefinition>() {
				@Override
				public EventDefinition doInHibernate(Session session) throws HibernateException {
					if ((null == session.getTransaction()) || (!session.getTransaction().isActive()))
						session.beginTransaction();
					Query<EventDefinition> query = session.createQuery(
							"from EventDefinition WHERE event_definition_id=:eventDefinationId");

					// The Integer is bound as given. uniqueResult returns null when no definition
					// has this id, and any failure, a duplicate id included, ends in the empty
					// catch and also leaves the result null.
					query.setParameter("eventDefinationId", eventDefinationId);
					EventDefinition event = null;
					event = query.uniqueResult();
					session.getTransaction().commit();
					return event;
				}
			});
		} catch (Exception e) {
		}
		return definition;
	}
}
