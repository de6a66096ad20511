/*
 * Product event subclass that carries a single immutable boolean value.
 */
package app.subscribe.ui;

public final class BooleanEvent extends ProductEventBase {
    public final boolean value;

    public BooleanEvent(boolean value) {
        this.value = value;
    }
}
