// Stand-in for the Alibaba network SDK's response header holder (anetwork.channel.aidl).
package anetwork.channel.aidl;

import java.util.Map;

public class ParcelableHeader {
    public final int responseCode;
    public final Map header;

    public ParcelableHeader(int responseCode, Map header) {
        this.responseCode = responseCode;
        this.header = header;
    }
}
