/*
 * Turns any Throwable into an unchecked exception, and gets its cause and stack trace from the
 * wrapped throwable.
 */
package com.pritenix.standard.component.utils;

public class NestedException extends RuntimeException {

    private static final long serialVersionUID = 5893258079497055346L;
    private Throwable throwable;

    private NestedException(Throwable t) {
        throwable = t;
    }

    /**
     * Runtime exceptions come back unchanged; other throwables, such as checked ones, are wrapped.
     */
    public static RuntimeException wrap(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        else {
            return new NestedException(t);
        }
    }

    public Throwable getCause() {
        return throwable;
    }

    public void printStackTrace() {
        throwable.printStackTrace();
    }

}
