// Stand-in for the Alibaba network SDK's logger (anet.channel.util): logs nothing.
package anet.channel.util;

public class ALog {
    private ALog() {
    }

    public static boolean isPrintLog(int level) {
        return false;
    }

    public static void i(String tag, String msg, String seq, Object... kv) {
    }
}
