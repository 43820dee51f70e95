package com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

/**
 * Constraint that filters Templates on whether a profile device is present. It reaches that device
 * through the alias "device", which maps to "profiles.device".
 */
public class TemplateOnboardConstraint extends Constraint
{
	TemplateOnboardConstraint()
	{
		super(null, null, null);
	}

	@Override
	public Criterion getCriterion(Object value)
	{
		Criterion retVal = null;
				
		Criterion nullProfile = Restrictions.isNull("device.id");
		Criterion hasProfile = Restrictions.not(nullProfile);

		// Only Boolean.TRUE selects templates whose device id is not null. Null, FALSE or any other
		// value selects the "no device" branch.
		if(Boolean.TRUE.equals(value))
		{
			retVal = hasProfile;
		} else
		{
			retVal = nullProfile;
		}
		
		return retVal;
	}

	@Override
	public String[] getAliasNames()
	{
		String[] retVal = new String[1];
		retVal[0] = "profiles.device";
		return retVal;
	}

	@Override
	public String[] getAliasValues()
	{
		String[] retVal = new String[1];
		retVal[0] = "device";
		return retVal;
	}
	
}
