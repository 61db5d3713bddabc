// Stand-in for the maker's event message (not served by any registry).
package com.snmi.lib.bean;

public class EventMessage {
    private final String message;

    public EventMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
