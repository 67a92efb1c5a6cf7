package com.quavalin.ppmediaselector.internal.entity;

/** Why an item can't be picked; the message is shown to the user. */
public class IncapableCause {
    private final String message;

    public IncapableCause(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
