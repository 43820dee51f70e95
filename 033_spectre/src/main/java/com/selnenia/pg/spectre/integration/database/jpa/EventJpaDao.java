/*
 * Hibernate-backed store for event definitions, SNMP event mappings and the event_log table, built
 * on Spring's HibernateDaoSupport. Lookups use the HibernateTemplate with HQL or criteria. Purging
 * and counting use native SQL on sessions that are released in finally blocks. createOrUpdate
 * checks the event's definition through findEventDefinitionById before saving, and
 * purgeEventLogBasedOnTableSize sizes its delete from getTotalEvents.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.event.EventRepository;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.SNMPEvent;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class EventJpaDao extends HibernateDaoSupport implements EventRepository {

	private static final Logger log = Logger.getLogger(EventJpaDao.class);

	@Override
	public List<EventDefinition> getAllEventDefinitions() {
		System.out.println("in getAllEventDefinitions");
		
		List<EventDefinition> listEvents = getHibernateTemplate().loadAll(EventDefinition.class);
		return listEvents;
	}

	@Override
	public EventDefinition findEventDefinitionById(int eventDefinitionId) {
		EventDefinition def = null;
		// The id binds to the positional ?; only the first match is kept, and an empty result
		// leaves def null.
		List<EventDefinition> defs = getHibernateTemplate().find("FROM EventDefinition WHERE eventDefinitionId = ?", eventDefinitionId);
		if (defs != null && !defs.isEmpty())
			def = defs.get(0);
		return def;
	}



	@Override
	public SNMPEvent findSNMPEventByEventDefinitionId(int eventDefinitionId) {
		List<SNMPEvent> snmpEvents = getHibernateTemplate().find("FROM SNMPEvent WHERE eventDefinition.eventDefinitionId = ?", eventDefinitionId);
		// CollectionUtils.isEmpty covers both a null and an empty list, so null is returned when
		// nothing matches.
		if(!CollectionUtils.isEmpty(snmpEvents)){
			return snmpEvents.get(0);
		}
		return null;
		}



	@Override
	public List<Event> getAllEventLogs() {
		return getHibernateTemplate().find("FROM Event");
	}

	@Override
	public List<Event> findEventByHost(String host) {
		DetachedCriteria dc = DetachedCriteria.forClass(Event.class);
		Criterion re1 = Restrictions.eq("sourceIp", host);
		dc.add(re1);
		List<Event> events = getHibernateTemplate().findByCriteria(dc);
		return events;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void createOrUpdate(Event event) {
		// event.getEventDefinition() must not be null; an event whose definition id is not stored
		// is silently not saved.
		EventDefinition def = findEventDefinitionById(event.getEventDefinition().getEventDefinitionId());
		if (null != def)
			getHibernateTemplate().saveOrUpdate(event);

	}


	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void purgeEventLogBasedOnDaysToKeep(int daysToKeep) {
		Date latestEvent = null;
		Date dateToDeleteFrom = null;
		Session theSession = null;
		List list = null;

		try {
			// The cutoff is measured back from the newest logged event, not from the current time,
			// so a log that stopped growing is not emptied.
			String sql = "SELECT MAX(creation_time) FROM event_log";
			theSession = getSession();
			SQLQuery query = theSession.createSQLQuery(sql);
			list = query.list();
		} finally {
			releaseSession(theSession);
		}

		if (list != null && list.size() > 0) {
			Object value = list.get(0);
			// MAX over an empty table yields a single null row
			if (value == null) {
				return;
			}
			Timestamp time = (Timestamp) value;
			latestEvent = new Date(time.getTime());
			Calendar dateToDelete = new GregorianCalendar();
			dateToDelete.setTimeInMillis(latestEvent.getTime());
			// Adding to DAY_OF_WEEK moves the date by whole days; with daysToKeep 7 and the newest
			// event on day D the cutoff is D minus 7.
			dateToDelete.add(Calendar.DAY_OF_WEEK, -daysToKeep);
			dateToDeleteFrom = new Date(dateToDelete.getTimeInMillis());

			// now to delete
			theSession = null;
			try {
				// date() drops the time of day, so every row on the cutoff date itself is deleted,
				// whatever its hour.
				String sql = "DELETE FROM event_log WHERE date(creation_time) <= :dateToDeleteFrom";
				theSession = getSession();
				SQLQuery query = theSession.createSQLQuery(sql);
				query.setDate("dateToDeleteFrom", dateToDeleteFrom);
				query.executeUpdate();
			} finally {
				releaseSession(theSession);
			}

		}
		else
		{
			return;
		}
	}


	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void purgeEventLogBasedOnTableSize(int maxRowsToCheck, int rowsToDelete)
	{
		// Nothing is deleted when asked to remove more rows than the threshold.
		if (maxRowsToCheck < rowsToDelete)
		{
			return;
		}

		long totalEvents = getTotalEvents();
		// Pruning starts only once the table holds at least maxRowsToCheck rows.
		if (totalEvents == 0 || totalEvents < maxRowsToCheck)
		{
			//return if there are no events to check against
			//or if the total events are below the max number of rows we should keep
			return;
		}

		// Worked case: 1200 rows, maxRowsToCheck 1000 and rowsToDelete 100 give difference 200,
		// limit 300 and offset 900, so the 900 rows with the highest event_log_id survive.
		long difference = totalEvents - maxRowsToCheck;
		long offset = totalEvents - (rowsToDelete + difference);
		// ORDER BY 1 sorts on the first selected column, event_log_id, highest first; OFFSET skips
		// the rows that are kept.
		String sql = String.format("DELETE FROM event_log WHERE event_log_id IN (SELECT event_log_id FROM event_log ORDER BY 1 DESC OFFSET %d LIMIT %d)", offset, (rowsToDelete + difference));
		Session theSession = null;
		try
		{
			theSession = getSession();
			SQLQuery query = theSession.createSQLQuery(sql);
			query.executeUpdate();
		}
		finally
		{
			releaseSession(theSession);
		}
	}

	@Override
	@Transactional(readOnly = true, propagation = Propagation.REQUIRED)
	public long getTotalEvents()
	{
		Session theSession = null;

		try
		{
			theSession = getSession();
			SQLQuery query = theSession.createSQLQuery("SELECT COUNT(*) FROM event_log");

			List result = query.list();

			if (result == null)
			{
				return 0;
			}

			// COUNT(*) returns a single row, so its first element is the count.
			Object obj = result.get(0);

			// Parsing the text form accepts whatever numeric type the driver returns for the
			// count.
			return Long.parseLong(obj.toString());
		}
		finally
		{
			releaseSession(theSession);
		}
	}

	@Override
	public List<SNMPEvent> getAllSNMPEvents() {
		System.out.println("in getAllSNMPEvents");
		
		List<SNMPEvent> listEvents = getHibernateTemplate().loadAll(SNMPEvent.class);
		return listEvents;
	}

	@Override
	public SNMPEvent getSNMPEvent(String enterpriseOid, int genericTrapId, int specificTrapId)
	{
		log.debug("Entering the method getSNMPEvent :: "+ enterpriseOid);
		SNMPEvent ourSnmp = null;
		try{
			ourSnmp = this.getHibernateTemplate().execute(new HibernateCallback<SNMPEvent>() {
				@Override
				public SNMPEvent doInHibernate(Session session) {
					Query query = session.createQuery("from SNMPEvent WHERE enterprise_oid=:enterpriseOid AND generic_trap_id=:genericTrapId AND specific_trap_id=:specificTrapId");
					query.setString("enterpriseOid", enterpriseOid);
					query.setInteger("genericTrapId", genericTrapId);
					query.setInteger("specificTrapId", specificTrapId);
					SNMPEvent event = null;
					// uniqueResult returns null when no row matches the enterprise OID and both
					// trap ids.
					event = (SNMPEvent) query.uniqueResult();
					return event;
				}});
		}catch(HibernateException he) {};
		
		return ourSnmp;
	}
}
