/*
 * Registers the vault request, response and data types with JAXB. A JAXBContext built from this
 * package finds this @XmlRegistry class and learns the classes it binds from the return types of
 * the factory methods. Each method only returns a new, empty instance. The class keeps no state,
 * so its methods can be called in any order and one factory can be reused.
 */
package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
  
    public ObjectFactory() {
    }
    /**
     * A new root request or response class that no other bound class references needs its own
     * create method here. Without one, a context built from the package does not know the class.
     */
    public EditProtectionVaultResponse createEditProtectionVaultResponse() {
        return new EditProtectionVaultResponse();
    }
   
    public GetAllProtectionVaultTypesRequest createGetAllProtectionVaultTypesRequest() {
        return new GetAllProtectionVaultTypesRequest();
    }
    
    public DeleteProtectionVaultRequest createDeleteProtectionVaultRequest() {
        return new DeleteProtectionVaultRequest();
    }

    public ProtectionVaultType createProtectionVaultType() {
        return new ProtectionVaultType();
    }

    
    public GetAllProtectionVaultRequest createGetAllProtectionVaultRequest() {
        return new GetAllProtectionVaultRequest();
    }

    public GetProtectionVaultByIdRequest createGetProtectionVaultByIdRequest() {
        return new GetProtectionVaultByIdRequest();
    }

    public EditProtectionVaultRequest createEditProtectionVaultRequest() {
        return new EditProtectionVaultRequest();
    }

    public GetAllProtectionVaultResponse createGetAllProtectionVaultResponse() {
        return new GetAllProtectionVaultResponse();
    }



    /**
     * Every field of the returned vault is at its default. The caller fills it before placing it
     * on a create or edit request.
     */
    public ProtectionVault createProtectionVault() {
        return new ProtectionVault();
    }

    public DeleteProtectionVaultResponse createDeleteProtectionVaultResponse() {
        return new DeleteProtectionVaultResponse();
    }

    public CreateProtectionVaultResponse createCreateProtectionVaultResponse() {
        return new CreateProtectionVaultResponse();
    }

    public GetProtectionVaultByIdResponse createGetProtectionVaultByIdResponse() {
        return new GetProtectionVaultByIdResponse();
    }

    public CreateProtectionVaultRequest createCreateProtectionVaultRequest() {
        return new CreateProtectionVaultRequest();
    }
    
    public GetAllProtectionVaultTypesResponse createGetAllProtectionVaultTypesResponse() {
        return new GetAllProtectionVaultTypesResponse();
    }
    
}
