package com.example.a14409.overtimerecord.utils;

import com.google.common.eventbus.EventBus;

public class EventUtils {
    /**
     * The app's bus for plain string events such as "logout".
     */
    public static EventBus eventBus = new EventBus();
}
