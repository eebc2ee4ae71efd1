/*
 * A generic event that pairs an int type code with an optional payload of any type. Receivers read
 * getType to decide how to cast and use getT.
 */
package com.pritenix.standard.component.base;

/**
 * EventBus传输对象
 *
 */

public class MessageEvent<T> {
    private int type; // 区分是哪个页面传过来的event
    private T t;

    public MessageEvent(int type, T t){
        this.type = type;
        this.t = t;
    }

    /**
     * Leaves the payload null, so getT returns null for events that carry only a code.
     */
    public MessageEvent(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public T getT() {
        return t;
    }


    @Override
    public String toString() {
        return "MessageEvent{" +
                "type=" + type +
                ", t=" + t +
                '}';
    }
}
