/*
 * Contract for results that expose a non-null Status.
 */
package api.result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface Result2 {
    @NonNull
    Status getStatus();
}
