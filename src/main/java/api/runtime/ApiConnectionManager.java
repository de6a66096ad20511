/*
 * A single manager per process routes API client work through one Handler on BackgroundThread's
 * looper. Callers post numbered messages, and handleMessage dispatches them to connect, reconnect,
 * time out, fail or revoke the ApiClientManager objects held in clients. registerClient creates
 * those managers lazily, keyed by ApiKey. handleConnectionFailure either shows a resolution
 * notification or posts message 5 to fail that client's queued calls. Telemetry is buffered in
 * pendingTelemetry and flushed by message 17 through a logger that is created on first use.
 * getInstance builds the manager, and the constructor posts message 6 to start app lifecycle
 * tracking.
 */
package api.runtime;

import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import api.result.ClientRegistration;
import api.result.MissingFeatureException;

import common.ApiAvailability;
import common.BackgroundThread;
import common.DefaultStateHolder;
import common.ObjectUtils;
import common.Preconditions;
import common.TelemetryApiOptions;

import telemetry.ProductCountDownInitializer;

import device.LanguageManager;

import instant.InstantAppDetector;

import internal.ManagerHandler;
import internal.ResolutionFlags;

import flags.PendingFlags;

import ui.dialog.DialogState;
import ui.dialog.LanguageSelectionEvent;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ApiConnectionManager implements Handler.Callback {
    /**
     * Failure status for account-requiring calls whose requestId no longer matches signOutCount
     * when they reach the handler; status code 4 is shared with notSignedInStatus.
     */
    @NonNull
    public static final Status signOutStatus = new Status(4, "Sign-out occurred while this API call was in progress.");
    public static final Status notSignedInStatus = new Status(4, "The user must be signed in to make this API call.");
    /**
     * Monitor guarding the lazy creation of instance in getInstance.
     */
    public static final Object lock = new Object();
    @Nullable
    @GuardedBy("lock")
    public static ApiConnectionManager instance;
    /**
     * Bound to the looper given to the constructor, with this manager as its callback. Every
     * numbered message, including delayed idle timeouts (12) and telemetry flushes (17), goes
     * through it.
     */
    @NotOnlyInitialized
    public final ManagerHandler handler;
    public final Context context;
    public final LanguageSelectionEvent availability;
    public final ApiAvailability flags;
    /**
     * Created on the first flush by message 17 or 18 and reused afterwards.
     */
    @Nullable
    public ProductCountDownInitializer telemetryLogger;
    /**
     * Telemetry buffered until message 17 runs; it is set back to null after each flush, whether
     * or not it was logged.
     */
    @Nullable
    public TelemetryData pendingTelemetry;
    /**
     * Delay used when scheduling idle-timeout message 12 for each client. It starts at 10000 ms,
     * message 1 switches it between 10000 and 300000, and message 6 may set it to 300000.
     */
    public long timeoutMillis = 10000L;
    /**
     * While true, isTelemetryAllowed returns false; message 19 clears it.
     */
    public boolean telemetryInProgress = false;
    public final AtomicInteger sequenceGenerator = new AtomicInteger(1);
    /**
     * Compared with ApiCallRecord.requestId in messages 4, 8 and 13; a mismatch fails an
     * account-requiring call with signOutStatus.
     */
    public final AtomicInteger signOutCount = new AtomicInteger(0);
    /**
     * Maps each ApiKey to its ApiClientManager, with initial capacity 5 and concurrency level 1.
     */
    public final ConcurrentHashMap clients = new ConcurrentHashMap(5, 0.75f, 1);
    @GuardedBy("lock")
    public final ArraySet guardedKeys = new ArraySet();
    /**
     * Keys of clients that require an account, added by registerClient and drained by message 10,
     * which removes those clients and revokes their access.
     */
    public final ArraySet pendingRemovals = new ArraySet();
    /**
     * Cleared in the constructor on automotive devices; volatile, so other threads read the
     * updated value.
     */
    public volatile boolean enabled = true;

    @WorkerThread
    public final boolean isTelemetryAllowed() {
        if (this.telemetryInProgress) {
            return false;
        }
        DefaultStateHolder currentHolder = DefaultStateHolder.instance;
        DefaultStateHolder stateHolder;
        // Creates the shared DefaultStateHolder on first use under its class lock, so concurrent
        // callers end up with one instance.
        synchronized (DefaultStateHolder.class) {
            if (DefaultStateHolder.instance == null) {
                DefaultStateHolder.instance = new DefaultStateHolder();
            }
            stateHolder = DefaultStateHolder.instance;
        }
        stateHolder.getClass();
        int value = flags.values.get(203400000, -1);
        return value == -1 || value == 0;
    }

    /**
     * Builds the handler with this object as its callback. The last step posts message 6, so
     * lifecycle registration runs on the handler's looper rather than on the caller's thread.
     */
    public ApiConnectionManager(Context context, Looper looper) {
        LanguageSelectionEvent dialogManager = LanguageSelectionEvent.INSTANCE;
        this.context = context;
        ManagerHandler handlerInternalHandler = new ManagerHandler(looper, this);
        this.handler = handlerInternalHandler;
        this.availability = dialogManager;
        this.flags = new ApiAvailability();
        PackageManager packageManager = context.getPackageManager();
        // Automotive detection runs once per process and is cached in
        // LanguageManager.isAutomotive; below API 26 it is always false.
        if (LanguageManager.isAutomotive == null) {
            LanguageManager.isAutomotive = Boolean.valueOf((Build.VERSION.SDK_INT >= 26) && packageManager.hasSystemFeature("android.hardware.type.automotive"));
        }
        if (LanguageManager.isAutomotive.booleanValue()) {
            this.enabled = false;
        }
        handlerInternalHandler.sendMessage(handlerInternalHandler.obtainMessage(6));
    }

    @NonNull
    public static ApiConnectionManager getInstance(@NonNull Context context) {
        ApiConnectionManager apiConnectionManager;
        synchronized (lock) {
            if (instance == null) {
                Looper looper = BackgroundThread.getHandler().getLooper();
                Context applicationContext = context.getApplicationContext();

                Object defaultAvailability = LanguageSelectionEvent.DEFAULT;
                instance = new ApiConnectionManager(applicationContext, looper);
            }
            apiConnectionManager = instance;
        }
        return apiConnectionManager;
    }

    @WorkerThread
    public final ApiClientManager<?> registerClient(ClientRegistration<?> clientRegistration) {
        ApiKey<?> apiKey = clientRegistration.apiKey;
        ConcurrentHashMap concurrentHashMap = this.clients;
        ApiClientManager clientManager = (ApiClientManager) concurrentHashMap.get(apiKey);
        if (clientManager == null) {
            clientManager = new ApiClientManager(this, clientRegistration);
            concurrentHashMap.put(apiKey, clientManager);
        }
        // Account-bound clients are remembered so that message 10 can drop them later.
        if (clientManager.client.requiresAccount()) {
            this.pendingRemovals.add(apiKey);
        }
        clientManager.connect();
        return clientManager;
    }

    @Override
    @WorkerThread
    public final boolean handleMessage(@NonNull Message message) {
        ApiClientManager clientManagerInternalQueueAndForget;
        int i = message.what;
        switch (i) {
            case 1:
                // A true obj selects the 10 s timeout and false selects 300 s. All pending idle
                // timeouts are then cancelled, and one is rescheduled for each registered client
                // with the new delay.
                this.timeoutMillis = true == ((Boolean) message.obj).booleanValue() ? 10000L : 300000L;
                this.handler.removeMessages(12);
                for (Object key : this.clients.keySet()) {
                    ApiKey apiKey = (ApiKey) key;
                    ManagerHandler handlerInternalHandler = this.handler;
                    handlerInternalHandler.sendMessageDelayed(handlerInternalHandler.obtainMessage(12, apiKey), this.timeoutMillis);
                }
                break;
            case 2:
                ((StatusRequest) message.obj).getClass();
                throw new NullPointerException();
            case 3:
                // Every client gets its lastResult cleared and a fresh connect call.
                for (Object managerValue : this.clients.values()) {
                    ApiClientManager restartedManager = (ApiClientManager) managerValue;
                    Preconditions.checkNotNull(restartedManager.manager.handler);
                    restartedManager.lastResult = null;
                    restartedManager.connect();
                }
                break;
            case 4:
            case 8:
            case 13:
                // Runs a queued API call, registering the target client on demand when no manager
                // exists for its key.
                ApiCallRecord callRecordInternalCallRunner = (ApiCallRecord) message.obj;
                ApiClientManager clientManagerInternalQueueAndForget2 = (ApiClientManager) this.clients.get(callRecordInternalCallRunner.callback.apiKey);
                if (clientManagerInternalQueueAndForget2 == null) {
                    clientManagerInternalQueueAndForget2 = registerClient(callRecordInternalCallRunner.callback);
                }
                // An account-requiring client runs the call only while signOutCount still equals
                // the record's requestId. Otherwise the call fails with signOutStatus and the
                // client's access is revoked.
                if (clientManagerInternalQueueAndForget2.client.requiresAccount() && this.signOutCount.get() != callRecordInternalCallRunner.requestId) {
                    callRecordInternalCallRunner.owner.setFailedStatus(signOutStatus);
                    clientManagerInternalQueueAndForget2.revokeAccess();
                    break;
                } else {
                    clientManagerInternalQueueAndForget2.submitApiCall(callRecordInternalCallRunner.owner);
                    break;
                }
            case 5:
                // arg1 carries the failing client id posted by handleConnectionFailure. The loop
                // picks the first manager with that clientId, or null when there is none.
                int i2 = message.arg1;
                ConnectionResult connectionResultInternalFeatureGuard = (ConnectionResult) message.obj;
                Iterator it = this.clients.values().iterator();
                while (true) {
                    if (it.hasNext()) {
                        ApiClientManager clientManagerInternalQueueAndForget3 = (ApiClientManager) it.next();
                        if (clientManagerInternalQueueAndForget3.clientId == i2) {
                            clientManagerInternalQueueAndForget = clientManagerInternalQueueAndForget3;
                            break;
                        }
                    } else {
                        clientManagerInternalQueueAndForget = null;
                        break;
                    }
                }
                if (clientManagerInternalQueueAndForget != null) {
                    // Error code 13 is reported, per the message text, as a resolution the user
                    // canceled: all calls fail with status 17, the error string and the result's
                    // detail text. Any other code uses createErrorStatus.
                    if (connectionResultInternalFeatureGuard.getErrorCode() == 13) {
                        this.availability.getClass();
                        AtomicBoolean dialogFlag = DialogState.flag;
                        String oInternalFeatureGuard = com.google.android.gms.common.GoogleApiAvailability.getInstance().getErrorString(connectionResultInternalFeatureGuard.getErrorCode());
                        String string = connectionResultInternalFeatureGuard.O_5;
                        StringBuilder sb = new StringBuilder(String.valueOf(oInternalFeatureGuard).length() + 69 + String.valueOf(string).length());
                        sb.append("Error resolution was canceled by the user, original error message: ");
                        sb.append(oInternalFeatureGuard);
                        sb.append(": ");
                        sb.append(string);
                        clientManagerInternalQueueAndForget.failAllCalls(new Status(17, sb.toString()));
                        break;
                    } else {
                        clientManagerInternalQueueAndForget.failAllCalls(createErrorStatus(clientManagerInternalQueueAndForget.apiKey, connectionResultInternalFeatureGuard));
                        break;
                    }
                } else {
                    // No manager has that id, for example when message 10 removed the client
                    // first. This is logged as a should-not-happen error instead of throwing.
                    StringBuilder sb2 = new StringBuilder(76);
                    sb2.append("Could not find API instance ");
                    sb2.append(i2);
                    sb2.append(" while trying to fail enqueued calls.");
                    Log.wtf("GoogleApiManager", sb2.toString(), new Exception());
                    break;
                }
            case 6:
                // Lifecycle tracking needs an Application context; with any other context nothing
                // is registered and the timeout is left unchanged.
                if (this.context.getApplicationContext() instanceof Application) {
                    Application application = (Application) this.context.getApplicationContext();
                    AppForegroundState listenerInternalQueueAndForget = AppForegroundState.instance;

                    // Registers the shared AppForegroundState for activity and component
                    // callbacks. The initialized flag, checked under its monitor, prevents
                    // registering it twice.
                    synchronized (listenerInternalQueueAndForget) {
                        if (!listenerInternalQueueAndForget.initialized) {
                            application.registerActivityLifecycleCallbacks(listenerInternalQueueAndForget);
                            application.registerComponentCallbacks(listenerInternalQueueAndForget);
                            listenerInternalQueueAndForget.initialized = true;
                        }
                    }
                    // Adds a SubRecord bound to this manager as a listener.
                    listenerInternalQueueAndForget.addListener(new SubRecord(this));
                    AtomicBoolean listenerCallbackInternalResolutionCall = listenerInternalQueueAndForget.resumed;
                    // When no resume has been recorded yet, the process importance is sampled.
                    // getAndSet lets only the first caller act, and an importance above 100 (less
                    // important than foreground) marks the app as backgrounded.
                    if (!listenerCallbackInternalResolutionCall.get()) {
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        if (!listenerCallbackInternalResolutionCall.getAndSet(true) && runningAppProcessInfo.importance > 100) {
                            listenerInternalQueueAndForget.backgrounded.set(true);
                        }
                    }
                    AtomicBoolean listenerCallbackInternalResolutionCall2 = listenerInternalQueueAndForget.backgrounded;
                    // An app that is not backgrounded gets the 300000 ms timeout.
                    if (!listenerCallbackInternalResolutionCall2.get()) {
                        this.timeoutMillis = 300000L;
                    }
                }
                break;
            case 7:
                registerClient((ClientRegistration) message.obj);
                break;
            case 9:
                // Reconnects a suspended client whose key is in message.obj; unknown keys and
                // clients that are not suspended are ignored.
                if (this.clients.containsKey(message.obj)) {
                    ApiClientManager clientManagerInternalQueueAndForget4 = (ApiClientManager) this.clients.get(message.obj);
                    Preconditions.checkNotNull(clientManagerInternalQueueAndForget4.manager.handler);
                    if (clientManagerInternalQueueAndForget4.suspended) {
                        clientManagerInternalQueueAndForget4.connect();
                        break;
                    }
                }
                break;
            case 10:
                // Only keys from pendingRemovals are touched: each one still mapped is removed
                // from clients and has its access revoked. The set is then cleared, so the next
                // batch starts empty.
                Iterator it2 = this.pendingRemovals.iterator();
                while (it2.hasNext()) {
                    ApiClientManager clientManagerInternalQueueAndForget5 = (ApiClientManager) this.clients.remove((ApiKey) it2.next());
                    if (clientManagerInternalQueueAndForget5 != null) {
                        clientManagerInternalQueueAndForget5.revokeAccess();
                    }
                }
                this.pendingRemovals.clear();
                break;
            case 11:
                // Resume timeout for a suspended client: pending messages 9 and 11 for its key are
                // removed and suspended is cleared before its calls are failed.
                if (this.clients.containsKey(message.obj)) {
                    ApiClientManager clientManagerInternalQueueAndForget6 = (ApiClientManager) this.clients.get(message.obj);
                    ApiConnectionManager clientManager = clientManagerInternalQueueAndForget6.manager;
                    Preconditions.checkNotNull(clientManager.handler);
                    boolean z = clientManagerInternalQueueAndForget6.suspended;
                    if (z) {
                        if (z) {
                            ApiConnectionManager clientSettingsInternalApiClientManager = clientManagerInternalQueueAndForget6.manager;
                            Handler handler = clientSettingsInternalApiClientManager.handler;
                            ApiKey apiKey2 = clientManagerInternalQueueAndForget6.apiKey;
                            handler.removeMessages(11, apiKey2);
                            clientSettingsInternalApiClientManager.handler.removeMessages(9, apiKey2);
                            clientManagerInternalQueueAndForget6.suspended = false;
                        }
                        // Status 21 is used when the availability check for the context returns
                        // 18, which matches the update-in-progress message text; any other code
                        // gives status 22. setTarget then receives the timeout reason.
                        clientManagerInternalQueueAndForget6.failAllCalls(clientManager.availability.getErrorCode(clientManager.context) == 18 ? new Status(21, "Connection timed out waiting for Google Play services update to complete.") : new Status(22, "API failed to connect while resuming due to an unknown error."));
                        clientManagerInternalQueueAndForget6.client.setTarget("Timing out connection while resuming.");
                        break;
                    }
                }
                break;
            case 12:
                // Idle timeout for the client keyed by message.obj; keys removed since the message
                // was scheduled are skipped.
                if (this.clients.containsKey(message.obj)) {
                    ((ApiClientManager) this.clients.get(message.obj)).timeoutIdleConnection(true);
                }
                break;
            case 14:
                ((ClientPlaceholder) message.obj).getClass();
                if (!this.clients.containsKey(null)) {
                    throw new NullPointerException();
                }
                ((ApiClientManager) this.clients.get(null)).timeoutIdleConnection(false);
                throw null;
            case 15:
                // A feature pair is signalled for a key. Work goes ahead only if featureKeys still
                // holds the pair and the client is not suspended: queued calls run when it is
                // connected, otherwise a connection starts.
                KeyFeaturePair keyFeaturePair = (KeyFeaturePair) message.obj;
                if (this.clients.containsKey(keyFeaturePair.key)) {
                    ApiClientManager clientManagerInternalQueueAndForget8 = (ApiClientManager) this.clients.get(keyFeaturePair.key);
                    if (clientManagerInternalQueueAndForget8.featureKeys.contains(keyFeaturePair)) {
                        if (!clientManagerInternalQueueAndForget8.suspended) {
                            if (clientManagerInternalQueueAndForget8.client.isConnected()) {
                                clientManagerInternalQueueAndForget8.runQueuedCalls();
                                break;
                            } else {
                                clientManagerInternalQueueAndForget8.connect();
                                break;
                            }
                        }
                    }
                }
                break;
            case 16:
                // The branch is gated on removing the pair from featureKeys, so a second message
                // for the same pair does nothing. The pair's pending 15 and 16 messages are
                // cancelled.
                KeyFeaturePair keyFeaturePair2 = (KeyFeaturePair) message.obj;
                if (this.clients.containsKey(keyFeaturePair2.key)) {
                    ApiClientManager clientManagerInternalQueueAndForget9 = (ApiClientManager) this.clients.get(keyFeaturePair2.key);
                    if (clientManagerInternalQueueAndForget9.featureKeys.remove(keyFeaturePair2)) {
                        ApiConnectionManager clientSettingsInternalApiClientManager2 = clientManagerInternalQueueAndForget9.manager;
                        clientSettingsInternalApiClientManager2.handler.removeMessages(15, keyFeaturePair2);
                        clientSettingsInternalApiClientManager2.handler.removeMessages(16, keyFeaturePair2);
                        Feature feature = keyFeaturePair2.feature;
                        LinkedList linkedList = clientManagerInternalQueueAndForget9.queue;
                        // Matching calls are collected first and removed afterwards, so the
                        // LinkedList is not changed while its iterator is in use.
                        ArrayList arrayList = new ArrayList(linkedList.size());
                        Iterator it3 = linkedList.iterator();
                        while (it3.hasNext()) {
                            ApiCall apiCallInternalCallRunner2 = (ApiCall) it3.next();
                            if (apiCallInternalCallRunner2 instanceof FeatureGuard) {
                                // For example, a call missing features [A, B] with B as the pair's
                                // feature matches at index 1 and is collected. A call whose
                                // getMissingFeatures returns null stays queued.
                                Feature[] missingFeatures = ((FeatureGuard) apiCallInternalCallRunner2).getMissingFeatures(clientManagerInternalQueueAndForget9);
                                if (missingFeatures != null) {
                                    int length = 0;
                                    int length2 = missingFeatures.length;
                                    boolean matched = false;
                                    // Queued calls that need the now-unavailable feature are failed below
                                    while (length < length2) {
                                        if (ObjectUtils.equal(missingFeatures[length], feature)) {
                                            matched = length >= 0;
                                            break;
                                        }
                                        length++;
                                    }
                                    if (matched) {
                                        arrayList.add(apiCallInternalCallRunner2);
                                    }
                                }
                            }
                        }
                        int i5 = 0;
                        int size = arrayList.size();
                        while (i5 < size) {
                            Object objInternalFeatureGuard = arrayList.get(i5);
                            ApiCall apiCallInternalCallRunner3 = (ApiCall) objInternalFeatureGuard;
                            linkedList.remove(objInternalFeatureGuard);
                            // Each collected call is taken out of the queue and then failed with a
                            // MissingFeatureException naming the feature.
                            apiCallInternalCallRunner3.setFailure(new MissingFeatureException(feature));
                            i5++;
                        }
                        break;
                    }
                }
                break;
            case 17:
                // Flushes buffered telemetry: it is logged when telemetryData.o is above 0 or
                // isTelemetryAllowed returns true, and dropped otherwise. pendingTelemetry is
                // cleared in both cases.
                TelemetryData telemetryData = this.pendingTelemetry;
                if (telemetryData != null) {
                    if (telemetryData.o > 0 || isTelemetryAllowed()) {
                        if (this.telemetryLogger == null) {
                            this.telemetryLogger = new ProductCountDownInitializer(this.context, TelemetryApiOptions.DEFAULT);
                        }
                        this.telemetryLogger.log(telemetryData);
                    }
                    this.pendingTelemetry = null;
                    break;
                }
                break;
            case 18:
                // Builds a TelemetryData with config version 0 and a single null invocation, then
                // logs it at once, creating the logger on first use.
                ResultSentinel resultSentinelInternalFeatureGuard = (ResultSentinel) message.obj;
                resultSentinelInternalFeatureGuard.getClass();
                if (0L == 0L) {
                    resultSentinelInternalFeatureGuard.getClass();
                    MethodInvocation[] invocations = new MethodInvocation[1];
                    resultSentinelInternalFeatureGuard.getClass();
                    invocations[0] = null;
                    List invocationList = Arrays.asList(invocations);
                    TelemetryData telemetryData5 = new TelemetryData(0, invocationList);
                    if (this.telemetryLogger == null) {
                        this.telemetryLogger = new ProductCountDownInitializer(this.context, TelemetryApiOptions.DEFAULT);
                    }
                    this.telemetryLogger.log(telemetryData5);
                    break;
                }
                TelemetryData pendingTelemetry2 = this.pendingTelemetry;
                if (pendingTelemetry2 != null) {
                    List list = pendingTelemetry2.getMethodInvocations();
                    resultSentinelInternalFeatureGuard.getClass();
                    if (pendingTelemetry2.getTelemetryConfigVersion() == 0 && (list == null || list.size() < 0)) {
                        TelemetryData telemetryData3 = this.pendingTelemetry;
                        resultSentinelInternalFeatureGuard.getClass();
                        if (telemetryData3.getMethodInvocations() == null) {
                            this.pendingTelemetry = telemetryData3 = new TelemetryData(telemetryData3.getTelemetryConfigVersion(), new ArrayList());
                        }
                        telemetryData3.getMethodInvocations().add(null);
                    } else {
                        this.handler.removeMessages(17);
                        TelemetryData telemetryData4 = this.pendingTelemetry;
                        if (telemetryData4 != null) {
                            if (telemetryData4.getTelemetryConfigVersion() > 0 || isTelemetryAllowed()) {
                                if (this.telemetryLogger == null) {
                                    this.telemetryLogger = new ProductCountDownInitializer(this.context, TelemetryApiOptions.DEFAULT);
                                }
                                this.telemetryLogger.log(telemetryData4);
                            }
                            this.pendingTelemetry = null;
                        }
                    }
                }
                if (this.pendingTelemetry == null) {
                    ArrayList arrayList2 = new ArrayList();
                    resultSentinelInternalFeatureGuard.getClass();
                    arrayList2.add(null);
                    resultSentinelInternalFeatureGuard.getClass();
                    this.pendingTelemetry = new TelemetryData(0, arrayList2);
                    ManagerHandler handlerInternalHandler2 = this.handler;
                    Message messageObtainMessage = handlerInternalHandler2.obtainMessage(17);
                    resultSentinelInternalFeatureGuard.getClass();
                    handlerInternalHandler2.sendMessageDelayed(messageObtainMessage, 0L);
                }
                break;
            case 19:
                // Clears the in-progress mark so isTelemetryAllowed can return true again.
                this.telemetryInProgress = false;
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Builds a status with code 17 and a message such as "API: X is not available on this device.
     * Connection failed with: <result>". It carries the result's resolution PendingIntent and the
     * result itself.
     */
    public static Status createErrorStatus(ApiKey<?> apiKey, ConnectionResult connectionResult) {
        String str = apiKey.api.name;
        String string = String.valueOf(connectionResult);
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 63 + string.length());
        sb.append("API: ");
        sb.append(str);
        sb.append(" is not available on this device. Connection failed with: ");
        sb.append(string);
        return new Status(1, 17, sb.toString(), connectionResult.getResolution(), connectionResult);
    }

    /**
     * Returns true only after an error notification is shown. Instant apps and results with no
     * usable resolution return false, so the caller fails the client's calls instead.
     */
    public final boolean startResolution(ConnectionResult connectionResult, int i) {
        LanguageSelectionEvent dialogManager = this.availability;
        Context context = this.context;
        dialogManager.getClass();
        boolean instantApp;
        // Instant-app detection, cached per application context
        synchronized (InstantAppDetector.class) {
            Context applicationContext = context.getApplicationContext();
            Context cachedContext = InstantAppDetector.cachedContext;
            Boolean cachedResult = InstantAppDetector.cachedResult;
            // The cache is reused only when the same application context object comes in again;
            // any other context clears the cache and recomputes it.
            if (cachedContext != null && cachedResult != null && cachedContext == applicationContext) {
                instantApp = cachedResult;
            } else {
                InstantAppDetector.cachedResult = null;
                // API 26 and later ask PackageManager; older versions treat a loadable
                // instant-apps runtime class as an instant app.
                if (Build.VERSION.SDK_INT >= 26) {
                    InstantAppDetector.cachedResult = applicationContext.getPackageManager().isInstantApp();
                } else {
                    try {
                        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                        InstantAppDetector.cachedResult = Boolean.TRUE;
                    } catch (ClassNotFoundException e) {
                        InstantAppDetector.cachedResult = Boolean.FALSE;
                    }
                }
                InstantAppDetector.cachedContext = applicationContext;
                instantApp = InstantAppDetector.cachedResult;
            }
        }
        if (instantApp) {
            return false;
        }
        int i2 = connectionResult.getErrorCode();
        // The result's own resolution is used unless the error code is 0 or it has none. Otherwise
        // the dialog manager may supply an intent, which is wrapped in a PendingIntent.
        PendingIntent pendingIntentInternalFeatureGuard = (i2 == 0 || connectionResult.getResolution() == null) ? null : connectionResult.getResolution();
        if (pendingIntentInternalFeatureGuard == null) {
            Intent errorResolutionIntent = dialogManager.getErrorResolutionIntent(context, i2, null);
            if (errorResolutionIntent != null) {
                pendingIntentInternalFeatureGuard = PendingIntent.getActivity(context, 0, errorResolutionIntent, PendingFlags.BASE | 134217728);
            }
        }
        if (pendingIntentInternalFeatureGuard == null) {
            return false;
        }
        int i3 = connectionResult.getErrorCode();
        int i4 = 0;
        // The notification opens GoogleApiActivity with the resolution, the failing client id from
        // i, and notify_manager set to true.
        Intent intent = new Intent(context, (Class<?>) GoogleApiActivity.class);
        intent.putExtra("pending_intent", pendingIntentInternalFeatureGuard);
        intent.putExtra("failing_client_id", i);
        intent.putExtra("notify_manager", true);
        dialogManager.showErrorNotification(context, i3, PendingIntent.getActivity(context, 0, intent, ResolutionFlags.BASE | 134217728));
        return true;
    }

    /**
     * Takes a failing client id. When no resolution notification is shown, it posts message 5 with
     * the id in arg1, so that client's queued calls are failed on the handler thread.
     */
    public final void handleConnectionFailure(@NonNull ConnectionResult connectionResult, int i) {
        if (startResolution(connectionResult, i)) {
            return;
        }
        ManagerHandler handlerInternalHandler = this.handler;
        handlerInternalHandler.sendMessage(handlerInternalHandler.obtainMessage(5, i, 0, connectionResult));
    }
}
