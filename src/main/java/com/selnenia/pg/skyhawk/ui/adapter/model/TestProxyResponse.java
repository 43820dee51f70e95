package com.selnenia.pg.skyhawk.ui.adapter.model;

public class TestProxyResponse {

    /**
     * A boxed Boolean, so null stands for "no result set" apart from true and false.
     */
    protected Boolean testProxyResult;
    protected String testProxyDescription;

    /**
     * Gets the value of the testProxyResult property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getTestProxyResult() {
        // Can be null; unboxing it straight into a boolean throws NullPointerException.
        return testProxyResult;
    }

    /**
     * Sets the value of the testProxyResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTestProxyResult(Boolean value) {
        this.testProxyResult = value;
    }

    /**
     * Gets the value of the testProxyDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestProxyDescription() {
        return testProxyDescription;
    }

    /**
     * Sets the value of the testProxyDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestProxyDescription(String value) {
        this.testProxyDescription = value;
    }

}
