// Stand-in for the IM SDK's MessageContent (io.rong.imlib.model), which no registry serves: a message body that
// encodes itself to bytes.
package io.rong.imlib.model;

public abstract class MessageContent {
    public abstract byte[] encode();
}
