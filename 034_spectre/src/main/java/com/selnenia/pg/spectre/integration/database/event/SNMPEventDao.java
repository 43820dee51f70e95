/*
 * Looks up an SNMP event format string by enterprise OID, generic and specific trap IDs and
 * locale. If the first lookup finds nothing, it retries with the locale passed through
 * Utilities.getLocaleShortString.
 */
package com.selnenia.pg.spectre.integration.database.event;

import com.selnenia.pg.spectre.business.event.SNMPEventRepository;
import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.util.List;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class SNMPEventDao extends HibernateDaoSupport implements SNMPEventRepository
{
	private String findSNMPEventFormatString(String EID, String GID, String SID, String locale)
	{
		// The OID is queried with a leading dot, so "1.3.6" becomes ".1.3.6". A null EID throws
		// NullPointerException here.
		if (!EID.startsWith("."))
		{
			EID = "." + EID;
		}

		Session theSession = null;
		String _locale = "en";

		// A null or blank locale falls back to "en". Otherwise it is trimmed and lowercased to
		// match lower(locale), so " en_US " becomes "en_us".
		if (null != locale && !locale.trim().isEmpty())
		{
			_locale = locale.trim().toLowerCase();
		}

		String format_string = "";

		try
		{
			theSession = getSession();
			// The trap IDs are bound as strings and cast to integer in SQL, so the conversion
			// happens in the database.
			String sql = "SELECT format_string FROM snmp_event WHERE enterprise_oid = ? AND generic_trap_id = CAST(? AS integer) AND specific_trap_id = CAST(? AS integer) AND lower(locale) = ?";
			SQLQuery query = theSession.createSQLQuery(sql);
			query.setString(0, EID);
			query.setString(1, GID);
			query.setString(2, SID);
			query.setString(3, _locale);
			@SuppressWarnings("unchecked")
			List<Object> result = query.list();

			// Only the first row is used. No rows, or a null value, leave the empty string.
			if (null != result && result.size() > 0)
			{
				Object obj = result.get(0);

				if (null != obj)
				{
					format_string = obj.toString();
				}
			}
		}
		finally
		{
			// Runs even when the query throws, so the session is released.
			releaseSession(theSession);
		}

		return format_string;
	}

	// implementation of interface
	@Override
	public String getSNMPEventFormatString(String EID, String GID, String SID, String locale)
	{
		String format_string = "";

		format_string = findSNMPEventFormatString(EID, GID, SID, locale);

		// A miss returns the empty string, which triggers the second lookup.
		if (null == format_string || format_string.isEmpty())
		{
			format_string = findSNMPEventFormatString(EID, GID, SID, Utilities.getLocaleShortString(locale));
		}

		return format_string;
	}
}
