// Stand-in for the Alibaba network SDK's pooled byte buffer (anet.channel.bytes).
package anet.channel.bytes;

public class ByteArray {
    public byte[] buffer;
    public int dataLength;

    public ByteArray(byte[] buffer, int dataLength) {
        this.buffer = buffer;
        this.dataLength = dataLength;
    }
}
