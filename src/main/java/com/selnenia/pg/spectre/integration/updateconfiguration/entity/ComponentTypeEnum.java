package com.selnenia.pg.spectre.integration.updateconfiguration.entity;

/**
 * This enum maps the various components in a Server and its
 * corresponding ids.
 */
public enum ComponentTypeEnum {
  
        IDRAC(1000, "iDRAC"),
        BIOS(2000, "BIOS");
        
        // Component type enum id
        private final long componentTypeId;
        
        // Component type description
        private final String componentTypeDesc;
        
        /**
         * All args cosntructor
         * 
         * @param pComponentTypeId
         * @param pComponentTypeDesc
         */
        private ComponentTypeEnum(long pComponentTypeId, String pComponentTypeDesc){
           this.componentTypeId = pComponentTypeId;
           this.componentTypeDesc = pComponentTypeDesc;
        }
        
        /**
         * Method to obtain ComponentType entity
         * 
         * @return a new ComponentType holding this id and description
         */
        public ComponentType getComponentType(){
            ComponentType compType = new ComponentType();
            compType.setComponentId(this.componentTypeId);
            compType.setComponentDesc(this.componentTypeDesc);
            return compType;
        }

}
