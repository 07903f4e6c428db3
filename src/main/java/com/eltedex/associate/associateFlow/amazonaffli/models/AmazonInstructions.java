/*
 * Holds one instruction message string, set by the constructor and changeable through the setter.
 * Without @SerializedName, Gson uses the field name as the JSON key.
 */
package com.eltedex.associate.associateFlow.amazonaffli.models;

public class AmazonInstructions {

    private String instruction_message;

    public AmazonInstructions(String instruction_message) {
        this.instruction_message = instruction_message;
    }

    public String getInstruction_message() {
        return instruction_message;
    }

    public void setInstruction_message(String instruction_message) {
        this.instruction_message = instruction_message;
    }
}
