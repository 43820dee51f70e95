package com.selnenia.pg.spectre.integration.database.event;

import com.selnenia.pg.spectre.business.event.SNMPEventRepository;
import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

public class SNMPEventDao extends HibernateDaoSupport implements SNMPEventRepository {
	private String findSNMPEventFormatString(String EID, String GID, String SID, String locale, Session session)
	{
		// Stored enterprise OIDs carry a leading dot, so one is added when missing; "1.3.6" and
		// ".1.3.6" both become ".1.3.6".
		if (!EID.startsWith("."))
			EID = "."+EID;
		// With no usable locale the lookup falls back to "en"; the locale is trimmed and
		// lowercased to match the lower(locale) comparison.
		String _locale = "en";
		if (locale != null && !locale.trim().isEmpty())
			_locale = locale.trim().toLowerCase();
		String format_string = "";
		// trap ids are written into the query, so only plain integers are accepted
		if (GID == null || SID == null || !GID.trim().matches("-?\\d+") || !SID.trim().matches("-?\\d+"))
			return format_string;
		// GID and SID are formatted into the SQL text; they reach here only after passing the
		// integer check above. EID and locale are bound as parameters.
		String sql = String.format("SELECT format_string FROM snmp_event WHERE enterprise_oid = :eid AND generic_trap_id = %s AND specific_trap_id = %s AND lower(locale) = :locale", 
				GID, 
				SID);
		NativeQuery<String> query = session.createNativeQuery(sql);
		query.setParameter("eid", EID);
		query.setParameter("locale", _locale);
		// Only the first row is used, and a null column value leaves the result as "".
		List<String> result = query.list();
		 if (result != null && result.size() > 0)
		 {
			 String  obj = result.get(0);
			 if (obj != null )
			 {
				 format_string = obj;
			 }
		 }
		return format_string;
	}
	/**
	 * Tries the full locale first, then the short form from Utilities. An empty string means
	 * neither matched. Each call runs in its own session and transaction.
	 */
	@Override
	public String getSNMPEventFormatString(String EID, String GID, String SID, String locale) {
		
		String format_string = "";
		Session session = null;
			
		// Open a hibernate session that allows for querying the snmp_event table
		session = this.getSessionFactory().openSession();
		try {
			
			// start a new transaction rather than participating in an existing transaction
			session.beginTransaction();
			
			format_string = findSNMPEventFormatString( EID, GID, SID, locale, session);
			// An empty result from the exact locale triggers one retry with the shorter locale
			// string.
			if (format_string == null || format_string.isEmpty())
				format_string = findSNMPEventFormatString( EID, GID, SID, Utilities.getLocaleShortString(locale), session);

			// commit the transaction
			session.getTransaction().commit();
			
		} catch (Exception ex) {
			// if there is a problem with the session, rollback the transaction
			session.getTransaction().rollback();
			logger.error(ex);
			// On failure the transaction is rolled back, and any value found before the error is
			// still returned.
			return format_string;
		} finally {
			// close the session
			session.close();
		}
		
		return format_string;
	}

}
