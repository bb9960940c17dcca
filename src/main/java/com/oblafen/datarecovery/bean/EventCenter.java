package com.oblafen.datarecovery.bean;

/**
 * EventBus payload: code 1 = file selection changed, code 2 = tab selected (position as data).
 */
public class EventCenter<T> {
    private int eventCode;
    private T data;

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
