// Stand-in for the Alibaba network SDK's request-finished event (anetwork.channel.aidl).
package anetwork.channel.aidl;

import anet.channel.statist.RequestStatistic;

public class DefaultFinishEvent {
    /** Statistics of the finished request, or null. */
    public RequestStatistic O_6;
}
