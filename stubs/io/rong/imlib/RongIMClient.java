// Stand-in for the IM SDK's RongIMClient (io.rong.imlib), which no registry serves: only the connect callback and
// its error codes, which the app uses with RongIM.connect, and the result callback of RongIM.getConversationList.
package io.rong.imlib;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN, RC_CONN_ID_REJECT, RC_NET_UNAVAILABLE
    }

    public static abstract class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }
}
