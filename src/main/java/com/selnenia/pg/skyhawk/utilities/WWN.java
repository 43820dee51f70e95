package com.selnenia.pg.skyhawk.utilities;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

/**
* Class to represent the World Wide Name of a device,
* either a World Wide Node Name (WWNN) or a World Wide Port name (WWPN) 
*/
public class WWN
{
	/**
	* Enum indicating the type of a WWN address. This may be WWNN (for a Node Name)
	* or WWPN (for a Port address). 
	*/
	public enum WWNType { WWNN, WWPN };

	private byte[] wwnBytes;
	private String wwnString;
	private WWNType type;

	/**
	* Constructor for a WWN, from a byte array.
	* @param addr - an array of bytes representing WWN address. The byte array
	* is internalized.
	*/
	public WWN(byte[] addr)
	{
		// The array is kept as given rather than copied, so later writes by the caller also change
		// this WWN, while the cached string does not follow. The assert only runs with assertions
		// enabled; otherwise toString(addr) rejects a wrong length.
		assert(addr != null && addr.length == 8);
		this.wwnBytes = addr;
		this.wwnString = toString(addr);

		// Byte 1 selects the type: 0 is a node name, 1 is a port name, and any other value is
		// rejected.
		if (addr[1] == 1)
			this.type = WWNType.WWPN;
		else if (addr[1] == 0)
			this.type = WWNType.WWNN;
		else
			throw new NumberFormatException("Invalid WWN type");
	}

	/**
	* Constructor for a WWN, from a string representation
	* @param addr - a string representing a WWn address, in the form
	* "10:00:00:00:c9:4e:4c:45"
	*/
	public WWN(String addr)
	{
		// toBytes rejects null, a field count other than 8, and fields outside 00 to FF, all with
		// NumberFormatException.
		this.wwnBytes = toBytes(addr);
		this.wwnString = toString(this.wwnBytes);

		if (wwnBytes[1] == 1)
		{
			this.type = WWNType.WWPN;
		}
		else if (wwnBytes[1] == 0)
		{
			this.type = WWNType.WWNN;
		}
		else
			throw new NumberFormatException("Invalid WWN type");

	}

	/**
	* Constructor for a WWN, from a long int
	* @param addr - a long, to be interpreted as a WWN address
	*/
	public WWN(long addr)
	{
		// A temporary WWN is built only to reuse the byte and string conversion. Its constructor
		// already validates byte 1, so the check below repeats the same test.
		WWN wwn = toWwn(addr);
		this.wwnBytes = wwn.wwnBytes;
		this.wwnString = wwn.wwnString;

		if (wwnBytes[1] == 1)
		{
			this.type = WWNType.WWPN;
		}
		else if (wwnBytes[1] == 0)
		{
			this.type = WWNType.WWNN;
		}
		else
			throw new NumberFormatException("Invalid WWN type");

	}

	/**
	* Returns the WWN as an array of bytes
	* @return - the WWN, as an array of 8 bytes
	*/
	public byte[] toBytes()
	{
		// This returns the internal array itself, so a caller that writes to it changes this WWN,
		// its equality and its hash, but not its string.
		return this.wwnBytes;
	}

	/**
	* Converts the WWN into a string representation, of the form "10:00:00:22:44:44:AA:BB"
	* @return - a string representation of the WWN.
	*/
	@Override
	public String toString()
	{
		return this.wwnString;
	}

	/**
	* Returns the type of the WWN, either WWNN or WWPN.
	* @return - the type of the WWN
	*/
	public WWNType getType()
	{
		return this.type;
	}

	/**
	* Converts a WWN into an unsigned long integer. In other words, this
	* method intepretes the 8 string representation consisting of
	* the concatenation of bytes 0, 1, 2, 3, 4, 5, 6, and 7 of the
	* input WWN, to represent a 64 bit unsigned number.
	* @param wwn - the WWN to be converted
	* @return - the long integer representation of the input WWN.
	*/
	public static long toLong(WWN wwn)
	{
		// The bytes are folded big-endian, most significant first, e.g. 10:00:00:00:00:00:00:01
		// becomes 0x1000000000000001. A leading byte of 0x80 or more gives a negative long,
		// because the value is meant as unsigned.
		long wwnLong = 0L;
		byte[] wwnBytes = wwn.toBytes();
		for (int i=0; i<wwnBytes.length; i++)
			wwnLong = (wwnLong << 8) + (wwnBytes[i] & 0xFF);

		return wwnLong;
	}

	/**
	* Converts a long integer (unsigned 64 bit) into a WWN.
	* @param wwnLong - the long integer that will be interpreted as an unsigned 64 bit number
	* representing a WWN.
	* @return - the WWN representation of the input long integer.
	*/
	public static WWN toWwn(long wwnLong)
	{
		byte[] wwnBytes = new byte[8];
		for (int i=0; i<8; i++)
		{
			// The shift for byte i is (7 - i) * 8 bits, so i = 0 takes bits 56 to 63, the exact
			// inverse of toLong.
			wwnBytes[i] = (byte) (wwnLong >> ((8-i-1) << 3));
		}

		return new WWN(wwnBytes);			
	}

	/**
	* Converts a byte array representing a WWN, into a string representation.
	* @param addr - the WWN as a byte array of length 8.
	* @return - the WWN encoded a string
	*/
	public static String toString(byte[] addr)
	{
		if (addr.length != 8)
		{
			throw new IllegalArgumentException("The addr argument, which is a WWN address, must be 8 bytes in length.");
		}

		StringBuilder buffer = new StringBuilder(24);
		for (int i = 0; i < 8; i++)
		{
			if ( i > 0)
			{
				buffer.append(':');
			}
			// Only bytes 0x00 to 0x0F need a leading zero to keep two digits. Negative bytes are
			// 0x80 and above once masked, so they already print two digits.
			if (addr[i] >= 0 && addr[i] < 0x10)
			{
				buffer.append('0');
			}
			buffer.append(Integer.toHexString(addr[i] & 0xFF).toUpperCase());
		}

		return buffer.toString();	
	}

	/**
	* Convert a string representation of a WWN address, into a byte array.
	* @param addr - the string representation of a WWn address, of the form
	* "10:11:66:22:aa:bb:1a:2b"
	* @return - the byte array representation  of the WWN, of length 8
	*/
	public static byte[] toBytes(String addr)
	{
		if (addr == null)
		{
			throw new NumberFormatException("WWN address string cannot be null");
		}

		// Colons, hyphens and whitespace all count as separators, e.g. "10-00-00-00-c9-4e-4c-45".
		// Two separators in a row produce an empty field, and parseInt then throws.
		String[] fields = addr.split("[\\:\\-\\s]");
		if (fields.length != 8)
		{
			throw new NumberFormatException("Cannot parse "+addr+": WWN must have 8 fields.");
		}

		byte[] retval = new byte[8];
		for (int i=0; i< retval.length; i++)
		{
			retval[i] = 0;
		}

		for (int i=0; i < fields.length; i++)
		{
			// parseInt also accepts a leading sign, so "-1" parses and is then caught by the range
			// check below.
			int value = Integer.parseInt(fields[i], 16);
			if (value < 0 || value > 0xff)
			{
				throw new NumberFormatException("Cannot parse WWN address "+addr+": Value out of range. Value:\""+fields[i]+"\" Radix:16");
			}
			retval[i] = (byte) (value & 0xFF);
		}

		return retval;
	}

	/**
	* Returns WWNN based on the mac or fip input
	* @param mac_fip - a macAddress (wnn) representation, of the form
	* "xx:xx:xx:xx:xx:xx"
	* @return - The WWNN string
	*/
	public static String getWwnn(String mac_fip)
	{
		if(StringUtils.isNotBlank(mac_fip))
		{
	        // Two placeholder fields are prepended so that a 6-field MAC makes the 8 fields
	        // toBytes needs. Any other field count throws NumberFormatException.
	        byte[] wwnn = toBytes("00:00:".concat(mac_fip));
	        //Setting first byte as 0x20
	        wwnn[0] = 0x20;
	        //Second byte represents the type and giving as 0x00
	        wwnn[1] = 0x00;
			return toString(wwnn);
		}
		else
			return null;
	}

	/**
	* Returns WWPN based on the mac or fip input
	* @param mac_fip - a macAddress (wnn) representation, of the form
	* "xx:xx:xx:xx:xx:xx"
	* @return - The WWPN string
	*/
	public static String getWwpn(String mac_fip)
	{
		if(StringUtils.isNotBlank(mac_fip))
		{
			byte[] wwpn = toBytes("00:00:".concat(mac_fip));
	        //Setting first byte as 0x20
	        wwpn[0] = 0x20;
	        //Second byte represents the type and giving as 0x01
	        wwpn[1] = 0x01;
	        return toString(wwpn);
		}
		else
			return null;	
	}


	/**
	* Overrides the equals method to compare to WWN objects.
	* @param addr, the WWN for comparison.
	* @return - true if the objects are equal, false otherwise.
	*/
    @Override
	public boolean equals(Object addr)
	{
		if (!(addr instanceof WWN))
		{
			return false;
		}
		WWN otherAddr = (WWN) addr;
		byte[] bytes = otherAddr.toBytes();
		return Arrays.equals(this.wwnBytes, bytes);
	}

	/**
	* Override hashCode.
	* @return an int representing the hash code for the object
	*/
	@Override
	public int hashCode()
	{
		// The hash uses only bytes 2 to 5. That is consistent with equals, because equal arrays
		// give equal hashes, but WWNs that differ only elsewhere collide.
		int hash = (0xff & this.wwnBytes[2]) << 24
				 | (0xff & this.wwnBytes[3]) << 16
				 | (0xff & this.wwnBytes[4]) << 8
			     | 0xff & this.wwnBytes[5];

		return hash;

	}
}
