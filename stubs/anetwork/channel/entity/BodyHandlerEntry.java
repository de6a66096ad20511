// Stand-in for the Alibaba network SDK's body-handler entry (anetwork.channel.entity).
package anetwork.channel.entity;

public class BodyHandlerEntry {
    /** The body handler this entry carries, or null. */
    public Object O;
}
