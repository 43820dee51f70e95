package com.selnenia.pg.skyhawk.utilities;

import java.math.BigInteger;

/**
* An iSCSI qualified name ("iqn.2014-01.localdomain:initiator-000001") whose trailing decimal digits count the
* names of a pool: IOIdentityUtility takes the next names from the latest one issued or from the pool's seed.
*/
public class IQN
{
	private final String prefix;
	private BigInteger counter;
	private final int width;

	public IQN(String iqn)
	{
		if (iqn == null || iqn.trim().isEmpty())
		{
			throw new IllegalArgumentException("IQN cannot be empty");
		}
		String value = iqn.trim();
		int start = value.length();
		while (start > 0 && Character.isDigit(value.charAt(start - 1)))
			start--;
		this.prefix = value.substring(0, start);
		this.width = value.length() - start;
		this.counter = width == 0 ? BigInteger.ZERO : new BigInteger(value.substring(start));
	}

	/**
	* Advances to the next name and returns it: the trailing number plus one, zero-padded to its width.
	*/
	public String getNext()
	{
		counter = counter.add(BigInteger.ONE);
		String digits = counter.toString();
		StringBuilder next = new StringBuilder(prefix);
		for (int i = digits.length(); i < width; i++)
			next.append('0');
		return next.append(digits).toString();
	}
}
