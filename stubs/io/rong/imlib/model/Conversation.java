// Stand-in for the IM SDK's Conversation (io.rong.imlib.model), which no registry serves: one chat of the
// conversation list with its latest message.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE
    }

    private int unreadMessageCount;
    private MessageContent latestMessage;
    private long sentTime;
    private String senderUserName;
    private String portraitUrl;

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public long getSentTime() {
        return sentTime;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }
}
