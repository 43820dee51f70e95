package com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind;

/**
 * A constraint paired with the value it is compared against.
 */
public class ConstraintTuple {
	private Constraint constraint;
	private Object value;

	public ConstraintTuple(Constraint constraint, Object value) {
		this.constraint = constraint;
		this.value = value;
	}

	public Constraint getConstraint() {
		return constraint;
	}

	public Object getValue() {
		return value;
	}
}
