/*
 * Declares a callback that receives an event name with a map of values.
 */
package ads;

import java.util.Map;

public interface EventListener {
    void onEvent(String event, Map<String, ? extends Object> map);
}
