package com.selnenia.pg.skyhawk.utilities;

/**
* Class to represent a MAC address (6 bytes), as IOIdentityUtility counts pool identities upward with it.
*/
public class MAC
{
	private final byte[] macBytes;

	/**
	* Constructor for a MAC, from a string representation
	* @param addr - a string of the form "00:1E:C9:4E:4C:45" (colons, hyphens or spaces between the fields)
	*/
	public MAC(String addr)
	{
		this.macBytes = toBytes(addr);
	}

	/**
	* Constructor for a MAC, from the unsigned value of its 48 bits
	*/
	public MAC(long addr)
	{
		if (addr < 0 || addr > 0xFFFFFFFFFFFFL)
		{
			throw new NumberFormatException("MAC address value out of range: " + addr);
		}
		this.macBytes = new byte[6];
		for (int i = 0; i < 6; i++)
		{
			macBytes[i] = (byte) (addr >> ((6 - i - 1) << 3));
		}
	}

	/**
	* Converts a MAC into the unsigned long of its 6 bytes, most significant first.
	*/
	public static long toLong(MAC mac)
	{
		long macLong = 0L;
		for (byte b : mac.macBytes)
			macLong = (macLong << 8) + (b & 0xFF);
		return macLong;
	}

	/**
	* The MAC as "00:1E:C9:4E:4C:45".
	*/
	@Override
	public String toString()
	{
		StringBuilder buffer = new StringBuilder(17);
		for (int i = 0; i < 6; i++)
		{
			if (i > 0)
				buffer.append(':');
			buffer.append(String.format("%02X", macBytes[i] & 0xFF));
		}
		return buffer.toString();
	}

	private static byte[] toBytes(String addr)
	{
		if (addr == null)
		{
			throw new NumberFormatException("MAC address string cannot be null");
		}
		String[] fields = addr.trim().split("[\\:\\-\\s]");
		if (fields.length != 6)
		{
			throw new NumberFormatException("Cannot parse " + addr + ": MAC address must have 6 fields.");
		}
		byte[] retval = new byte[6];
		for (int i = 0; i < fields.length; i++)
		{
			int value = Integer.parseInt(fields[i], 16);
			if (value < 0 || value > 0xff)
			{
				throw new NumberFormatException("Cannot parse MAC address " + addr + ": Value out of range. Value:\"" + fields[i] + "\"");
			}
			retval[i] = (byte) value;
		}
		return retval;
	}
}
