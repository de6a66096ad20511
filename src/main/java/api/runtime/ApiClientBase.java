/*
 * Declares no members of its own; all of its behavior comes from ApiCompat.
 */
package api.runtime;

import api.result.ApiCompat;

public class ApiClientBase extends ApiCompat {
}
