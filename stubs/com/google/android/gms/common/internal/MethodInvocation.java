// Stand-in for Google Play services' MethodInvocation (play-services-basement): one logged API call.
package com.google.android.gms.common.internal;

/** One logged Play services API call. */
public class MethodInvocation {
}
