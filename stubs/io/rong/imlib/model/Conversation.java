// Stand-in for the IM SDK's Conversation (io.rong.imlib.model), which no registry serves: one chat of the
// conversation list with its latest message.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE
    }

    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private int unreadMessageCount;
    private MessageContent latestMessage;
    private long sentTime;
    private String senderUserName;
    private String portraitUrl;

    public Conversation(ConversationType conversationType, String targetId, String title, MessageContent latestMessage,
                        long sentTime) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.conversationTitle = title;
        this.senderUserName = title;
        this.latestMessage = latestMessage;
        this.sentTime = sentTime;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setLatestMessage(MessageContent latestMessage, long sentTime) {
        this.latestMessage = latestMessage;
        this.sentTime = sentTime;
    }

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
