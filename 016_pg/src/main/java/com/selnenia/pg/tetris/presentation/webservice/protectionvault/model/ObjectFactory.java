/*
 * Supplies factory methods that create the request, response and vault types of the vault web
 * service, so JAXB can build these objects while unmarshalling SOAP bodies. Every method only
 * returns a fresh instance and holds no state, so calls may come in any order. Both service port
 * interfaces list this class in their @XmlSeeAlso, which is how these types enter the JAXB context
 * used for their messages.
 */
package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB treats this class as a registry of factory methods, and each type those methods return is
 * added to any context built from it.
 */
@XmlRegistry
public class ObjectFactory {
	
	public EditProtectionVaultRequest createEditProtectionVaultRequest(){
		
		return new EditProtectionVaultRequest();
	}
	
	public DeleteProtectionVaultRequest createDeleteProtectionVaultRequest(){
		
		return new DeleteProtectionVaultRequest();
	}
	
	public ProtectionVault createProtectionVault(){
		
		return new ProtectionVault();
	}
	
	public ProtectionVaultType createProtectionVaultType(){
		
		return new ProtectionVaultType();
	}
	
	public CreateProtectionVaultRequest createCreateProtectionVaultRequest(){
		
		return new CreateProtectionVaultRequest();
	}
	
	public GetAllProtectionVaultTypesRequest createGetAllProtectionVaultTypesRequest(){
		
		return new GetAllProtectionVaultTypesRequest();
	}
	
	public GetAllProtectionVaultRequest createGetAllProtectionVaultRequest(){
		
		return new GetAllProtectionVaultRequest();
	}
	
	public GetProtectionVaultByIdResponse createGetProtectionVaultByIdResponse(){
		return new GetProtectionVaultByIdResponse();
	}
	
	public GetAllProtectionVaultTypesResponse createGetAllProtectionVaultTypesResponse(){
		return new GetAllProtectionVaultTypesResponse();
	}
	
	public GetAllProtectionVaultResponse createGetAllProtectionVaultResponse(){
		
		return new GetAllProtectionVaultResponse();
	}
	
	public GetProtectionVaultByIdRequest createGetProtectionVaultByIdRequest(){
		
		return new GetProtectionVaultByIdRequest();
	}
	
	public EditProtectionVaultResponse createEditProtectionVaultResponse(){
		return new EditProtectionVaultResponse();
	}
	
	public DeleteProtectionVaultResponse createDeleteProtectionVaultResponse(){
		return new DeleteProtectionVaultResponse();
	}
	
	public CreateProtectionVaultResponse createCreateProtectionVaultResponse(){
		
		return new CreateProtectionVaultResponse();
	}
	
}
