/*
 * Names an association path to fetch eagerly and flags whether joining it can repeat the root
 * entity, which makes the finder page by ids instead.
 */
package com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind;

/** used by multiple reference transfer object finders */
public class Reference {
	private String joinReference;
	private boolean introducesDuplicates;

	Reference(String joinReferenceParam, boolean introducesDuplicatesParam)
	{
		joinReference = joinReferenceParam;
		introducesDuplicates = introducesDuplicatesParam;
	}
	public String getJoinReference() {
		return joinReference;
	}

	public boolean introducesDuplicates() {
		return introducesDuplicates;
	}
}
