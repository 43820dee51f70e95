package com.selnenia.pg.tetris.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

/**
 * Date conversions: java.util.Date to and from XML calendars, the appliance's UTC convention (a
 * Date whose local fields show the UTC time), and the device (CIM) date-time text
 * "yyyyMMddHHmmss.ffffff+UUU" whose suffix is the offset from UTC in minutes.
 */
public class DateTimeUtils {

	private static final Logger log = Logger.getLogger(DateTimeUtils.class);

	private static DatatypeFactory datatypeFactory() {
		try {
			return DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static XMLGregorianCalendar date2Gregorian(Date date) {
		if (date == null) {
			return null;
		}
		GregorianCalendar c = new GregorianCalendar();
		c.setTime(date);
		return datatypeFactory().newXMLGregorianCalendar(c);
	}

	public static XMLGregorianCalendar long2Gregorian(long millis) {
		return date2Gregorian(new Date(millis));
	}

	/**
	 * The date as a calendar in UTC.
	 */
	public static XMLGregorianCalendar date2UTCGregorian(Date date) {
		if (date == null) {
			return null;
		}
		GregorianCalendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		c.setTime(date);
		return datatypeFactory().newXMLGregorianCalendar(c);
	}

	/**
	 * The same instant expressed in UTC.
	 */
	public static XMLGregorianCalendar getUTCXMLGregorianCalendar(XMLGregorianCalendar cal) {
		if (cal == null) {
			return null;
		}
		return date2UTCGregorian(cal.toGregorianCalendar().getTime());
	}

	/**
	 * The current time as a Date whose local fields show the UTC time.
	 */
	public static Date getUTCDate() {
		return getUTCDate(new Date());
	}

	public static Date getUTCDate(Date date) {
		if (date == null) {
			return null;
		}
		return new Date(date.getTime() - TimeZone.getDefault().getOffset(date.getTime()));
	}

	/**
	 * The instant of a device date-time text, or null where the text cannot be read.
	 */
	private static Date parseCimDateTime(String cimDateTime) {
		if (cimDateTime == null || cimDateTime.length() < 14) {
			return null;
		}
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
			format.setTimeZone(TimeZone.getTimeZone("UTC"));
			format.setLenient(false);
			long millis = format.parse(cimDateTime.substring(0, 14)).getTime();
			int sign = Math.max(cimDateTime.lastIndexOf('+'), cimDateTime.lastIndexOf('-'));
			if (sign > 14) {
				int offsetMinutes = Integer.parseInt(cimDateTime.substring(sign + 1).trim());
				millis -= (cimDateTime.charAt(sign) == '-' ? -offsetMinutes : offsetMinutes) * 60000L;
			}
			return new Date(millis);
		} catch (ParseException e) {
			log.warn("Cannot read date-time " + cimDateTime);
		} catch (NumberFormatException e) {
			log.warn("Cannot read date-time offset " + cimDateTime);
		}
		return null;
	}

	/**
	 * The device date-time as a Date whose local fields show its UTC time.
	 */
	public static Date getCorrespondingUTCDate(String cimDateTime) {
		return getUTCDate(parseCimDateTime(cimDateTime));
	}

	public static long getEpochTime(String cimDateTime) {
		Date date = parseCimDateTime(cimDateTime);
		return date == null ? 0L : date.getTime();
	}

	public static XMLGregorianCalendar getGregorianDateFromString(String cimDateTime) {
		return date2Gregorian(parseCimDateTime(cimDateTime));
	}

	/**
	 * The current local date and time as "yyyyMMddHHmmssSSS", for unique names.
	 */
	public static String asDateTimeString() {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
	}

	public static long getMillisecondsInInterval(int days, int hours, int minutes, int seconds) {
		return (((days * 24L + hours) * 60L + minutes) * 60L + seconds) * 1000L;
	}

	/**
	 * The first element of a query result, or null for an empty or null list.
	 */
	public static Object getFirstElement(List<?> list) {
		return list == null || list.isEmpty() ? null : list.get(0);
	}
}
