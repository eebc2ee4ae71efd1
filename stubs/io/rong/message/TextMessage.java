// Stand-in for the IM SDK's TextMessage (io.rong.message), which no registry serves: a text message body that encodes
// itself as its UTF-8 text.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

import java.nio.charset.Charset;

public class TextMessage extends MessageContent {
    private final String content;

    private TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        return content.getBytes(Charset.forName("UTF-8"));
    }
}
