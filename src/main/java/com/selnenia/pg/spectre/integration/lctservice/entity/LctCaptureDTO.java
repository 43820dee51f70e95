/*
 * Pairs a capture id with LCT metadata; identity comes from the capture id alone.
 */
package com.selnenia.pg.spectre.integration.lctservice.entity;

import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctMetadata;

public class LctCaptureDTO {
private Long captureScpId;
private LctMetadata lctMetadata;
public Long getCaptureScpId() {
	return captureScpId;
}
public void setCaptureScpId(Long captureScpId) {
	this.captureScpId = captureScpId;
}
public LctMetadata getLctMetadata() {
	return lctMetadata;
}
public void setLctMetadata(LctMetadata lctMetadata) {
	this.lctMetadata = lctMetadata;
}
/**
 * Hashes only captureScpId, so two DTOs with the same id but different metadata share a hash.
 */
@Override
public int hashCode() {
	final int prime = 31;
	int result = 1;
	result = prime * result + ((captureScpId == null) ? 0 : captureScpId.hashCode());
	return result;
}
/**
 * Equality ignores lctMetadata; two DTOs whose ids are both null compare equal.
 */
@Override
public boolean equals(Object obj) {
	if (this == obj)
		return true;
	if (obj == null)
		return false;
	if (getClass() != obj.getClass())
		return false;
	LctCaptureDTO other = (LctCaptureDTO) obj;
	if (captureScpId == null) {
		if (other.captureScpId != null)
			return false;
	} else if (!captureScpId.equals(other.captureScpId))
		return false;
	return true;
}


}
