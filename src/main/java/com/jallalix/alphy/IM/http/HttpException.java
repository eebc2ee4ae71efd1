package com.jallalix.alphy.IM.http;

/**
 * Thrown by OnDataListener.doInBackground when a request fails.
 */
public class HttpException extends Exception {
}
