// Stand-in for the Alibaba network SDK's per-request statistics (anet.channel.statist).
package anet.channel.statist;

public class RequestStatistic {
    /** Time the response callback was dispatched, in ms. */
    public long rspCbDispatch;
}
