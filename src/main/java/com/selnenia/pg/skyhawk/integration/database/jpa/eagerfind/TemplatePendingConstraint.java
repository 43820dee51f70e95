/*
 * Builds a Hibernate criterion that splits templates by the operation state of the device reached
 * through profiles.device, which is aliased as device. A value of Boolean.TRUE selects the three
 * pending states; any other value, null included, selects the rest.
 */
package com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind;

import com.selnenia.pg.skyhawk.common.OperationalStatus;

import java.util.HashSet;
import java.util.Set;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

public class TemplatePendingConstraint extends Constraint
{
	TemplatePendingConstraint()
	{
		super(null, null, null);
	}

	@Override
	public Criterion getCriterion(Object value)
	{
		Criterion retVal = null;
		
		// Rebuilt on each call from the string form of the OperationalStatus values.
		Set<String> pendingStates = new HashSet<String>();
		pendingStates.add(OperationalStatus.PENDING_APPLY_TEMPLATE.value().toString());
		pendingStates.add(OperationalStatus.PENDING_COMPLIANCE_CHECK.value().toString());
		pendingStates.add(OperationalStatus.PENDING_DISCOVERY.value().toString());
		Criterion pending = Restrictions.in("device.operationState", pendingStates);
		Criterion notPending = Restrictions.not(pending);
		Criterion nullProfile = Restrictions.isNull("device.id");
			
		if(Boolean.TRUE.equals(value))
		{
			retVal = Restrictions.in("device.operationState", pendingStates);
		} 
		else
		{
			// The OR with a null id keeps templates that have no device; NOT IN by itself would
			// drop them, because SQL does not treat a comparison with null as true.
			retVal = Restrictions.or(notPending,nullProfile);
		}
		
		return retVal;
	}

	@Override
	public String[] getAliasNames()
	{
		String[] retVal = new String[1];
		// Parallel to getAliasValues: the path at index 0 is joined under the alias at index 0.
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
