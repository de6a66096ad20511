// Stand-in for Google Play services' IAccountAccessor (play-services-basement): hands an account to a client.
package com.google.android.gms.common.internal;

import android.os.IInterface;

/** Gives a Play services client the signed-in account. */
public interface IAccountAccessor extends IInterface {
}
