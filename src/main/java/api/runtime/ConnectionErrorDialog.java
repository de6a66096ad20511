/*
 * Final subclass of ConnectionErrorDialogBase that adds no members.
 */
package api.runtime;

public final class ConnectionErrorDialog extends ConnectionErrorDialogBase {
}
