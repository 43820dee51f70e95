/*
 * JAXB registry for the asset warranty response schema: each method builds one empty bound object,
 * including the classes nested inside Response and GetAssetWarrantyResponse, for unmarshalling or
 * for callers to fill.
 */
package com.selnenia.pg.tetris.presentation.webservice.warrantyservice;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public GetAssetWarrantyResponse createGetAssetWarrantyResponse() {
		return new GetAssetWarrantyResponse();
	}

	public Faults.FaultException createFaultsFaultException() {
		return new Faults.FaultException();
	}

	public Faults createFaults() {
		return new Faults();
	}

	public GetAssetWarrantyResponse.GetAssetWarrantyResult createGetAssetWarrantyResponseGetAssetWarrantyResult() {
		return new GetAssetWarrantyResponse.GetAssetWarrantyResult();
	}

	public Response.DellAsset.Warranties createResponseDellAssetWarranties() {
		return new Response.DellAsset.Warranties();
	}

	public Response createResponse() {
		return new com.selnenia.pg.tetris.presentation.webservice.warrantyservice.Response();
	}

	public Response.DellAsset createResponseDellAsset() {
		return new Response.DellAsset();
	}

	public Response.DellAsset.Warranties.Warranty createResponseDellAssetWarrantiesWarranty() {
		return new Response.DellAsset.Warranties.Warranty();
	}

}
