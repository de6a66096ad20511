package app.writer.chain;

import java.util.AbstractList;

/**
 * Read-only list of fixed size; subclasses give get and size.
 */
public abstract class FixedSizeList extends AbstractList {
}
