package com.selnenia.pg.spectre.utilities;

import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.validator.routines.InetAddressValidator;

/**
 * Small helpers shared by the services: dates (see DateTimeUtils), share paths, versions and
 * input checks.
 */
public class SpectreUtils {

	/** A CIFS share: \\host\share[\...] or //host/share[/...]. */
	private static final Pattern CIFS_PATH = Pattern.compile("^(\\\\\\\\|//)[^\\\\/]+[\\\\/][^\\\\/]+.*$");

	/** An NFS share: host:/path. */
	private static final Pattern NFS_PATH = Pattern.compile("^[^:/\\\\\\s]+:/.*$");

	public static XMLGregorianCalendar date2Gregorian(Date date) {
		return DateTimeUtils.date2Gregorian(date);
	}

	public static XMLGregorianCalendar date2UTCGregorian(Date date) {
		return DateTimeUtils.date2UTCGregorian(date);
	}

	public static XMLGregorianCalendar getUTCXMLGregorianCalendar(XMLGregorianCalendar cal) {
		return DateTimeUtils.getUTCXMLGregorianCalendar(cal);
	}

	public static Date getUTCDate() {
		return DateTimeUtils.getUTCDate();
	}

	public static Date getUTCDate(Date date) {
		return DateTimeUtils.getUTCDate(date);
	}

	public static String asDateTimeString() {
		return DateTimeUtils.asDateTimeString();
	}

	public static long getMillisecondsInInterval(int days, int hours, int minutes, int seconds) {
		return DateTimeUtils.getMillisecondsInInterval(days, hours, minutes, seconds);
	}

	public static Object getFirstElement(List<?> list) {
		return DateTimeUtils.getFirstElement(list);
	}

	/**
	 * Whole days from the second date to the first (negative when the first is earlier).
	 */
	public static int diff(Date first, Date second) {
		return (int) TimeUnit.MILLISECONDS.toDays(first.getTime() - second.getTime());
	}

	public static boolean isStringEmpty(String value) {
		return value == null || value.trim().isEmpty();
	}

	public static boolean isMatch(String value, String regex) {
		return value != null && Pattern.matches(regex, value);
	}

	/**
	 * Whether one of the pieces of the value, split at the separator characters, is the given
	 * text (case ignored).
	 */
	public static boolean isSubStrMatch(String value, String subStr, String separatorChars) {
		if (value == null || subStr == null) {
			return false;
		}
		for (String piece : StringUtils.split(value, separatorChars)) {
			if (piece.equalsIgnoreCase(subStr)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isValidIP(String ip) {
		return ip != null && InetAddressValidator.getInstance().isValid(ip.trim());
	}

	public static boolean isCIFSPath(String path) {
		return path != null && CIFS_PATH.matcher(path.trim()).matches();
	}

	public static boolean isNFSPath(String path) {
		return path != null && NFS_PATH.matcher(path.trim()).matches();
	}

	/**
	 * A CIFS share needs a user name and a password; the domain may be empty.
	 */
	public static boolean validateCifsUserinfo(String domain, String userName, String password) {
		return !isStringEmpty(userName) && !isStringEmpty(password);
	}

	/**
	 * A share path is valid when it is an NFS path, or a CIFS path with its user information.
	 */
	public static boolean isValidPath(String path, String domain, String userName, String password) {
		if (isNFSPath(path)) {
			return true;
		}
		return isCIFSPath(path) && validateCifsUserinfo(domain, userName, password);
	}

	/**
	 * An encryption password has 8 to 32 characters with an upper case letter, a lower case letter
	 * and a digit.
	 */
	public static boolean validateEncryptionPassword(String password) {
		return password != null && password.length() >= 8 && password.length() <= 32
				&& password.matches(".*[A-Z].*") && password.matches(".*[a-z].*") && password.matches(".*[0-9].*");
	}

	/**
	 * The more recent of two dotted versions, compared number by number ("1.10" after "1.9"); a
	 * null version loses.
	 */
	public static String getRecentVersion(String first, String second) {
		if (first == null) {
			return second;
		}
		if (second == null) {
			return first;
		}
		String[] a = first.trim().split("[.\\-]");
		String[] b = second.trim().split("[.\\-]");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int cmp = compareToken(i < a.length ? a[i] : "0", i < b.length ? b[i] : "0");
			if (cmp != 0) {
				return cmp > 0 ? first : second;
			}
		}
		return first;
	}

	private static int compareToken(String a, String b) {
		if (a.matches("\\d+") && b.matches("\\d+")) {
			return Long.compare(Long.parseLong(a), Long.parseLong(b));
		}
		return a.compareToIgnoreCase(b);
	}

	/**
	 * The version without its build number: "3.1.0.1234" gives "3.1.0".
	 */
	public static String stripVersionBuild(String version) {
		if (version == null) {
			return null;
		}
		String[] parts = version.trim().split("\\.");
		if (parts.length <= 3) {
			return version.trim();
		}
		return parts[0] + "." + parts[1] + "." + parts[2];
	}

	/**
	 * The file name at the end of a share path.
	 */
	public static String getIsoFileNameFromCIFSPath(String isoPath) {
		if (isoPath == null) {
			return null;
		}
		int i = Math.max(isoPath.lastIndexOf('\\'), isoPath.lastIndexOf('/'));
		return isoPath.substring(i + 1);
	}

	/**
	 * The folder holding the ISO on its share, reached through the given address instead of the
	 * share's host name: \\host\share\dir\x.iso with 10.0.0.1 gives \\10.0.0.1\share\dir.
	 */
	public static String getStagingFolderFromISOPath(String isoPath, String serverIp) {
		if (!isCIFSPath(isoPath) || serverIp == null) {
			return null;
		}
		String path = isoPath.trim().replace('/', '\\');
		int hostEnd = path.indexOf('\\', 2);
		int fileStart = path.lastIndexOf('\\');
		if (hostEnd < 0 || fileStart <= hostEnd) {
			return null;
		}
		return "\\\\" + serverIp + path.substring(hostEnd, fileStart);
	}
}
