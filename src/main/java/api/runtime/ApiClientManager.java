/*
 * Owns one API client built from a registration and drives its lifecycle on the connection
 * manager's handler. Calls submitted while the client is disconnected are queued and start a
 * connect. Client callbacks that arrive on other threads are reposted to the handler's looper.
 * Once connected, the queue is drained and a keep-alive message is armed. Failures all pass
 * through handleConnectionFailure, which either remembers the error, fails queued calls, or
 * schedules a retry message, while a suspension cancels pending records and schedules delayed
 * messages 9 and 11 keyed by the API key.
 */
package api.runtime;

import android.accounts.Account;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import api.result.Api;
import api.result.ApiCompat;
import api.result.ClientRegistration;
import api.result.MissingFeatureException;

import common.ApiAvailability;
import common.ClientSettings;
import common.ObjectUtils;
import common.Preconditions;
import common.TaggedClient;

import recovery.RecoveryClient;

import handling.ManagerHandler;

import signin.ClientFactory;
import signin.ConnectableClient;

import tasks.TaskCompletionSource;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Manages the connection of a single {@link Api.Client} and the calls queued for it.
 */
public final class ApiClientManager<T extends Api.ApiOptions>
    implements ApiCompat.CompatListener, ApiCompat.CompatCallbacks {

  /**
   * Built in the constructor with this manager passed as both its listener and its callbacks
   * argument, so the client can report back through the overridden callback methods below.
   */
  @NotOnlyInitialized
  public final Api.Client client;
  /**
   * Set only when the client requires an account; connect asserts it is non-null before use and
   * handleConnectionFailure null-checks it.
   */
  @Nullable
  public final ClientConnectionHandler signInCoordinator;
  public final ApiKey<T> apiKey;
  public final ApiConnectionManager manager;
  /**
   * Calls waiting for a connection or for a missing-feature retry.
   */
  public final LinkedList queue = new LinkedList<>();
  /**
   * Emptied by failListeners after each connection outcome.
   */
  public final HashSet pendingListeners = new HashSet<>();
  /**
   * Keyed by ListenerKey. A non-empty map stops timeoutIdleConnection from timing out, and
   * revokeAccess submits one removal call per key.
   */
  public final HashMap listenerMap = new HashMap<>();
  public final int clientId;
  /**
   * Every run call registers here first. Pending results or callbacks keep an idle connection
   * alive, and suspension or revocation cancels all of them.
   */
  public final PendingResultRegistry callRecords;
  /**
   * Pairs already waiting on a missing-feature retry, so a repeat miss only reschedules message 15
   * instead of adding a second entry and notification.
   */
  public final ArrayList featureKeys = new ArrayList<>();
  /**
   * Failure kept when nothing was queued. submitApiCall replays it instead of reconnecting if it
   * has a nonzero code and a resolution.
   */
  @Nullable public ConnectionResult lastError = null;
  /**
   * Set by a suspension or by error code 18. While it is true, failures schedule retry message 9
   * instead of failing all calls; handleConnected clears it.
   */
  public boolean suspended;

  /**
   * Builds client settings from the registration and has the API's client builder create the
   * client on the manager handler's looper. When an endpoint package is given, that package
   * becomes the target of a tagged client. Account-requiring clients also get a sign-in
   * coordinator with its own freshly built settings object.
   */
  @WorkerThread
  public ApiClientManager(ApiConnectionManager manager, ClientRegistration registration) {
    this.manager = manager;
    Looper looper = manager.handler.getLooper();
    ClientSettings.Builder settingsBuilder = registration.createClientSettingsBuilder();
    Account account = settingsBuilder.account;
    ArraySet<Scope> scopes = settingsBuilder.scopes;
    String packageName = settingsBuilder.packageName;
    String className = settingsBuilder.className;
    ClientSettings clientSettings = new ClientSettings(account, scopes, packageName, className);
    Api.ClientBuilder<?, T> builder = registration.api.clientBuilder;
    Preconditions.checkNotNull(builder);
    Api.Client client =
        builder.buildClientLegacy(
            registration.context, looper, clientSettings, registration.options, this, this);

    String endpointPackageName = registration.endpointPackageName;
    if (endpointPackageName != null && client instanceof TaggedClient) {
      ((TaggedClient) client).target = endpointPackageName;
    }

    if (endpointPackageName != null && client instanceof DisabledClient) {
      ((DisabledClient) client).getClass();
    }

    this.client = client;
    this.apiKey = registration.apiKey;
    this.callRecords = new PendingResultRegistry();
    this.clientId = registration.clientId;
    // Only account-requiring clients get a sign-in coordinator; it shares the manager's context
    // and handler.
    if (this.client.requiresAccount()) {
      Context context = manager.context;
      ManagerHandler managerHandler = manager.handler;
      Object defaultFactory = ClientConnectionHandler.defaultFactory;
      ClientSettings.Builder handlerSettingsBuilder = registration.createClientSettingsBuilder();
      Account handlerAccount = handlerSettingsBuilder.account;
      ArraySet<Scope> handlerScopes = handlerSettingsBuilder.scopes;
      String handlerPackageName = handlerSettingsBuilder.packageName;
      String handlerClassName = handlerSettingsBuilder.className;
      ClientSettings handlerSettings =
          new ClientSettings(handlerAccount, handlerScopes, handlerPackageName, handlerClassName);
      ClientConnectionHandler
          connectionHandler =
          new ClientConnectionHandler(
              context,
              managerHandler,
              handlerSettings);
      this.signInCoordinator = connectionHandler;
    } else {
      this.signInCoordinator = null;
    }
  }

  /**
   * Settles listeners waiting on a connection outcome and then empties the set; with none pending,
   * the set is simply cleared.
   */
  @WorkerThread
  public final void failListeners(ConnectionResult connectionResult) {
    Iterator iterator = this.pendingListeners.iterator();

    if (iterator.hasNext()) {
      ApiListener apiListener = (ApiListener) iterator.next();
      if (ObjectUtils.equal(connectionResult, ConnectionResult.RESULT_SUCCESS)) {
        this.client.getEndpointPackageName();
      }
      apiListener.getClass();
      throw null;
    }

    this.pendingListeners.clear();
  }

  /**
   * Fails queued calls with exactly one of a status or an exception. Failed entries are removed
   * through the iterator, so the queue changes safely during the walk. handleConnectionFailure
   * uses the restricted mode and then checks whether any calls remain.
   */
  @WorkerThread
  public final void failPendingCalls(
      @Nullable Status status, @Nullable RuntimeException runtimeException, boolean inProgressOnly) {
    Preconditions.checkOnHandlerThread(manager.handler);
    // Example: a status with a null exception gives true == false, so the calls are failed; both
    // null gives false == false and throws IllegalArgumentException.
    if ((status != null) == (runtimeException != null)) {
      throw new IllegalArgumentException("Status XOR exception should be null");
    } else {
      Iterator iterator = this.queue.iterator();

      while (iterator.hasNext()) {
        ApiCall callRunner = (ApiCall) iterator.next();
        // When restricted, only calls in state 2 are failed.
        if (!inProgressOnly || callRunner.state == 2) {
          if (status != null) {
            callRunner.failWithStatus(status);
          } else {
            callRunner.failWithException(runtimeException);
          }
          iterator.remove();
        }
      }
    }
  }

  /**
   * Returns true when the call was consumed, either run or failed for a missing feature, so the
   * caller drops it. Returns false only when the call should stay queued for a missing-feature
   * retry. A DeadObjectException becomes a suspension with cause 1, and the call still counts as
   * consumed.
   */
  @WorkerThread
  public final boolean runApiCall(ApiCall apiCall) {
    Feature feature;
    // Calls that are not feature guards skip the feature check entirely.
    if (!(apiCall instanceof FeatureGuard)) {
      Api.Client client = this.client;

      boolean requiresAccount = this.client.requiresAccount();

      apiCall.registerWith(this.callRecords, requiresAccount);
      try {
        apiCall.run(this);
      } catch (DeadObjectException e) {
        // Cause 1 makes handleSuspended report a service disconnection in its cancel status.
        this.onConnectionSuspended(1);
        this.client.setTarget("DeadObjectException thrown while running ApiCallRunner.");
      }

      return true;
    } else {
      FeatureGuard
          caller = (FeatureGuard) apiCall;
      Feature[] availableFeatures = caller.getRequiredFeatures(this);
      // A null or empty requirement list means nothing is missing.
      if (availableFeatures != null && availableFeatures.length != 0) {
        Feature[] activeFeatures = this.client.getFeatures();
        // A client reporting null features is treated as having none, so any requirement counts as
        // missing.
        if (activeFeatures == null) {
          activeFeatures = new Feature[0];
        }

        // Indexing the client's features by name gives each requirement one lookup; a later
        // duplicate name overwrites the earlier version.
        ArrayMap activeFeaturesMap = new ArrayMap(activeFeatures.length);

        int i;
        for (i = 0; i < activeFeatures.length; ++i) {
          Feature field = activeFeatures[i];
          activeFeaturesMap.put(field.getName(), field.getVersion());
        }

        Feature[] requiredFeatures = availableFeatures;
        int availableFeaturesLength = availableFeatures.length;

        i = 0;

        // Finds the first required feature the client lacks or has in an older version.
        while (true) {
          if (i >= availableFeaturesLength) {
            feature = null;
            break;
          }

          feature = requiredFeatures[i];
          Long nullableLongVersion = (Long) activeFeaturesMap.get(feature.getName());
          // Example: the client has A at version 3 and the call requires A at version 5; 3 < 5, so
          // A is the missing feature. A requirement of A at version 2 passes and the loop moves
          // on.
          if (nullableLongVersion == null || nullableLongVersion < feature.getVersion()) {
            break;
          }

          ++i;
        }
      } else {
        feature = null;
      }

      if (feature == null) {
        Api.Client client = this.client;
        boolean requiresAccount = this.client.requiresAccount();

        apiCall.registerWith(this.callRecords, requiresAccount);
        try {
          apiCall.run(this);
        } catch (DeadObjectException e) {
          this.onConnectionSuspended(1);
          this.client.setTarget("DeadObjectException thrown while running ApiCallRunner.");
        }

        return true;
      } else {
        String name = this.client.getClass().getName();
        String clientFeatureName = feature.getName();
        new StringBuilder(name.length() + 77 + String.valueOf(clientFeatureName).length());
        // A retry is scheduled only when the manager is enabled and the call accepts retries.
        // Otherwise the call fails with MissingFeatureException and counts as consumed.
        if (this.manager.enabled && caller.retriesOnMissingFeature(this)) {
          KeyFeaturePair
              keyFeaturePair = new KeyFeaturePair(this.apiKey, feature);
          int index = this.featureKeys.indexOf(keyFeaturePair);
          // For a pair already tracked, the stored instance is fetched because
          // Handler.removeMessages matches the object by identity. Its pending message 15 is then
          // replaced by a fresh one due in 5 seconds.
          if (index >= 0) {
            keyFeaturePair = (KeyFeaturePair) this.featureKeys.get(index);
            this.manager.handler.removeMessages(15, keyFeaturePair);
            Message msg = Message.obtain(this.manager.handler, 15, keyFeaturePair);
            ApiConnectionManager connectionManager = this.manager;
            connectionManager.getClass();
            this.manager.handler.sendMessageDelayed(msg, 5000L);
          } else {
            // A first miss records the pair, schedules message 15 after 5 seconds and message 16
            // after 120 seconds, and reports a code 2 result. The result goes through
            // tryResolution, or else through an error notification.
            this.featureKeys.add(keyFeaturePair);
            Message msg = Message.obtain(this.manager.handler, 15, keyFeaturePair);
            ApiConnectionManager connectionManager = this.manager;
            connectionManager.getClass();
            this.manager.handler.sendMessageDelayed(msg, 5000L);
            Message msg2 = Message.obtain(this.manager.handler, 16, keyFeaturePair);
            ApiConnectionManager connectionManager2 = this.manager;
            connectionManager2.getClass();
            this.manager.handler.sendMessageDelayed(msg2, 120000L);
            ConnectionResult result = new ConnectionResult(2, null);
            if (!this.tryResolution(result)) {
              this.manager.showErrorNotification(result, this.clientId);
            }
          }

          // False keeps the call in the queue until a retry message arrives.
          return false;
        }

        caller.failWithException(new MissingFeatureException(feature));
        return true;
      }
    }
  }

  /**
   * Takes the manager's shared lock and always returns false, so callers fall through to their
   * notification or failure path.
   */
  @WorkerThread
  public final boolean tryResolution(@NonNull ConnectionResult connectionResult) {
    synchronized (ApiConnectionManager.lock) {
      ApiConnectionManager connectionManager = this.manager;
      connectionManager.getClass();
    }
    return false;
  }

  /**
   * Returns true only when the client is connected, no listeners are registered and the registry
   * has no pending results or callbacks; it first passes the timeout reason to the client's
   * setTarget. When work is still pending and keepAlive is set, the keep-alive message is rearmed
   * so the check runs again.
   */
  @WorkerThread
  public final boolean timeoutIdleConnection(boolean keepAlive) {
    Preconditions.checkOnHandlerThread(this.manager.handler);
    if (this.client.isConnected() && this.listenerMap.size() == 0) {
      boolean ignore =
          !this.callRecords.pendingResults.isEmpty()
              || !this.callRecords.pendingCallbacks.isEmpty();
      if (ignore) {
        if (keepAlive) {
          this.scheduleKeepAlive();
        }

        return false;
      } else {
        this.client.setTarget("Timing out service connection.");
        return true;
      }
    } else {
      return false;
    }
  }

  /**
   * Works on a snapshot, so removing finished calls does not disturb the iteration. It stops as
   * soon as the client is found disconnected, leaving that call and later ones queued. Calls held
   * back for a feature retry also stay queued.
   */
  @WorkerThread
  public final void runQueuedCalls() {
    ArrayList arrayList = new ArrayList(this.queue);
    int size = arrayList.size();

    for (int i = 0; i < size; ++i) {
      ApiCall currentCall = (ApiCall) arrayList.get(i);
      if (!this.client.isConnected()) {
        break;
      }

      if (this.runApiCall(currentCall)) {
        this.queue.remove(currentCall);
      }
    }
  }

  /**
   * Does nothing if the client is already connected or connecting. For sign-in clients it checks
   * service availability for the client's minimum version, using a per-version cache, and fails
   * with any nonzero code. Otherwise it builds a connection attempt, restarts the sign-in
   * coordinator for account clients and asks the client for its remote service.
   */
  @WorkerThread
  public final void connect() {
    Preconditions.checkOnHandlerThread(this.manager.handler);
    if (!this.client.isConnected() && !this.client.isConnecting()) {
      try {
        ApiAvailability availability = this.manager.flags;
        Context context = this.manager.context;
        availability.getClass();
        Preconditions.checkNotNull(context);
        int connectionClientVersion;
        int clientAvailability;
        if (this.client.requiresSignIn()) {
          connectionClientVersion = this.client.getMinApkVersion();
          SparseIntArray versionCache = availability.versionCache;
          // -1 marks a version not yet cached.
          clientAvailability = versionCache.get(connectionClientVersion, -1);
          if (clientAvailability == -1) {
            // A newer cached version that is available also covers this one.
            int hIndex = 0;

            while (true) {
              if (hIndex >= versionCache.size()) {
                clientAvailability = -1;
                break;
              }

              int key = versionCache.keyAt(hIndex);
              // Example: version 200 is not cached and the cache holds 250 mapped to 0. Since 250
              // > 200 with result 0, 200 counts as available without calling the checker, and 0 is
              // cached for 200.
              if (key > connectionClientVersion && versionCache.get(key) == 0) {
                clientAvailability = 0;
                break;
              }

              ++hIndex;
            }

            // The checker runs only when no newer cached version qualifies; whatever the outcome,
            // it is cached below.
            if (clientAvailability == -1) {
              clientAvailability =
                  availability.checker.isGooglePlayServicesAvailable(context, connectionClientVersion);
            }
            versionCache.put(connectionClientVersion, clientAvailability);
          }
        } else {
          // Clients that do not require sign-in are treated as available.
          clientAvailability = 0;
        }

        if (clientAvailability != 0) {
          ConnectionResult result = new ConnectionResult(clientAvailability, null);
          String tagName = this.client.getClass().getName();

          connectionClientVersion = (String.valueOf(result)).length();
          new StringBuilder(35 + tagName.length() + connectionClientVersion);
          this.handleConnectionFailure(result, null);
          return;
        }
      } catch (IllegalStateException e) {
        // A state error from the availability check becomes code 10 with the exception attached.
        // handleConnectionFailure then fails queued calls with that exception, or records the
        // result if nothing is queued.
        this.handleConnectionFailure(new ConnectionResult(10), e);
        return;
      }

      ClientConnectionAttempt attempt =
          new ClientConnectionAttempt(this.manager, this.client, this.apiKey);
      if (this.client.requiresAccount()) {
        ClientConnectionHandler connectionHandler = this.signInCoordinator;
        Preconditions.checkNotNull(connectionHandler);
        // An earlier sign-in client is disconnected before a new one replaces it.
        Api.Client previousClient = connectionHandler.signInClient;
        if (previousClient != null) {
          previousClient.disconnect();
        }
        // The coordinator's identity hash becomes the session id in its settings before the
        // sign-in client is built from them.
        Integer sessionId = System.identityHashCode(connectionHandler);
        ClientSettings settings = connectionHandler.clientSettings;
        settings.sessionId = sessionId;
        ClientFactory factory = connectionHandler.clientFactory;
        Context handlerContext = connectionHandler.context;
        Handler handler = connectionHandler.handler;
        connectionHandler.signInClient =
            (ConnectableClient) factory.buildClient(
                handlerContext,
                handler.getLooper(),
                settings,
                settings.signInOptions,
                connectionHandler,
                connectionHandler);
        connectionHandler.connectionAttempt = attempt;
        Set<Scope> scopes = connectionHandler.scopes;
        // With requested scopes the sign-in client signs in; without any, a SignInTask with 0 is
        // posted to the handler.
        if (scopes != null && !scopes.isEmpty()) {
          connectionHandler.signInClient.signIn();
        } else {
          handler.post(new SignInTask(connectionHandler, 0));
        }
      }

      try {
        this.client.getRemoteService(attempt);
      } catch (SecurityException e) {
        this.handleConnectionFailure(new ConnectionResult(10), e);
      }
    }
  }

  /**
   * When connected, the call runs at once and a successful run rearms the keep-alive; a call held
   * back for a feature retry is queued. When disconnected, the call is queued first. A remembered
   * error with a nonzero code and a resolution is then replayed instead of connecting; otherwise
   * connect starts.
   */
  @WorkerThread
  public final void submitApiCall(ApiCall apiCall) {
    Preconditions.checkOnHandlerThread(this.manager.handler);
    if (this.client.isConnected()) {
      if (this.runApiCall(apiCall)) {
        this.scheduleKeepAlive();
        return;
      }

      this.queue.add(apiCall);
    } else {
      this.queue.add(apiCall);
      ConnectionResult result = this.lastError;
      if (result != null && (result.getErrorCode() != 0 && result.getResolution() != null)) {
        this.handleConnectionFailure(result, null);
        return;
      }

      this.connect();
    }

  }

  /**
   * Central failure path. It disconnects any sign-in client, clears lastError and the version
   * cache, and settles listeners. For recovery clients, except with code 24, it flags telemetry
   * and schedules message 19 after 300 seconds. It then decides the fate of the queued calls by
   * error code, cause and manager state.
   */
  @WorkerThread
  public final void handleConnectionFailure(
      @NonNull ConnectionResult result, @Nullable RuntimeException cause) {
    Preconditions.checkOnHandlerThread(this.manager.handler);
    ClientConnectionHandler connectionHandler = this.signInCoordinator;
    if (connectionHandler != null) {
      Api.Client signInClient = connectionHandler.signInClient;
      if (signInClient != null) {
        signInClient.disconnect();
      }
    }

    Preconditions.checkOnHandlerThread(this.manager.handler);

    this.lastError = null;
    // Clearing the version cache forces the next connect to recheck availability.
    this.manager.flags.versionCache.clear();
    this.failListeners(result);
    if (this.client instanceof RecoveryClient && result.getErrorCode() != 24) {
      this.manager.telemetryInProgress = true;
      ApiConnectionManager gac = this.manager;
      gac.handler.sendMessageDelayed(gac.handler.obtainMessage(19), 300000L);
    }

    // Code 4 fails every queued call with the not-signed-in status, regardless of cause.
    if (result.getErrorCode() == 4) {
      this.failAllCalls(ApiConnectionManager.notSignedInStatus);
    } else {
      // With nothing queued, the result is kept so a later submitApiCall can replay it if it
      // carries a resolution.
      if (this.queue.isEmpty()) {
        this.lastError = result;
        return;
      }

      // A cause fails every queued call with that exception rather than with a status.
      if (cause != null) {
        Preconditions.checkOnHandlerThread(this.manager.handler);
        this.failPendingCalls(null, cause, false);
        return;
      }

      if (!this.manager.enabled) {
        this.failAllCalls(ApiConnectionManager.createErrorStatus(this.apiKey, result));
        return;
      }

      // Only calls in state 2 fail here; if that empties the queue, nothing is left to recover.
      this.failPendingCalls(
          ApiConnectionManager.createErrorStatus(this.apiKey, result), null, true);
      if (this.queue.isEmpty()) {
        return;
      }

      // If neither a resolution nor a notification handles the error, code 18 or an existing
      // suspension schedules retry message 9 in 5 seconds and keeps the calls queued. Example:
      // code 18 with no notification sets suspended, so the calls wait for message 9. Any other
      // code fails them all.
      if (!this.tryResolution(result) && !this.manager.showErrorNotification(result, this.clientId)) {
        if (result.getErrorCode() == 18) {
          this.suspended = true;
        }

        if (this.suspended) {
          Handler handler = this.manager.handler;
          Message msg = handler.obtainMessage(9, this.apiKey);
          ApiConnectionManager gacInstance = this.manager;
          gacInstance.getClass();
          handler.sendMessageDelayed(msg, 5000L);
        } else {
          this.failAllCalls(ApiConnectionManager.createErrorStatus(this.apiKey, result));
        }
      }

    }
  }

  /**
   * Clears the last error and settles listeners with success. If a suspension was pending, it
   * removes that suspension's messages 9 and 11 for this key. With no registered listeners, it
   * drains the queue and arms the keep-alive.
   */
  @WorkerThread
  public final void handleConnected() {
    Preconditions.checkOnHandlerThread(this.manager.handler);
    this.lastError = null;
    this.failListeners(ConnectionResult.RESULT_SUCCESS);
    if (this.suspended) {
      Handler handler = this.manager.handler;
      ApiKey key = this.apiKey;
      handler.removeMessages(11, key);
      this.manager.handler.removeMessages(9, key);
      this.suspended = false;
    }

    Iterator iterator = this.listenerMap.values().iterator();
    if (iterator.hasNext()) {
      ApiConstants listener = (ApiConstants) iterator.next();
      listener.getClass();
      throw null;
    } else {
      this.runQueuedCalls();
      this.scheduleKeepAlive();
    }
  }

  /**
   * Fails queued calls and cancels registry records with the sign-out status, then submits a
   * removal call for each registered listener key. It settles listeners with code 4 and, if still
   * connected, hands the client a ClientDisconnectCallback.
   */
  @WorkerThread
  public final void revokeAccess() {
    Preconditions.checkOnHandlerThread(this.manager.handler);
    Status status = ApiConnectionManager.signOutStatus;
    this.failAllCalls(status);
    PendingResultRegistry registry = this.callRecords;
    registry.getClass();
    registry.cancelAll(false, status);
    // Keys are copied to an array so the loop does not iterate the live key set.
    Object[] listeners = this.listenerMap.keySet().toArray(new ListenerKey[0]);

    for (Object listenerKey : listeners) {
      // These calls are submitted after failAllCalls, so they are not failed along with the
      // earlier ones; each runs or queues by submitApiCall's rules.
      this.submitApiCall(new ListenerRemovalCall((ListenerKey) listenerKey, new TaskCompletionSource<>()));
    }

    this.failListeners(new ConnectionResult(4));
    if (this.client.isConnected()) {
      this.client.connect(new ClientDisconnectCallback(this));
    }

  }

  /**
   * Fails and removes every queued call with the given status, whatever its state.
   */
  @WorkerThread
  public final void failAllCalls(Status status) {
    Preconditions.checkOnHandlerThread(this.manager.handler);
    this.failPendingCalls(status, null, false);
  }

  /**
   * Marks the manager suspended and cancels every registry record with a code 20 status describing
   * the cause and the client's last sign-in target. It then schedules message 9 after 5 seconds
   * and message 11 after 120 seconds for this key.
   */
  @WorkerThread
  public final void handleSuspended(int cause) {
    Preconditions.checkOnHandlerThread(this.manager.handler);
    this.lastError = null;
    this.suspended = true;
    String reason = this.client.getSignInTarget();
    PendingResultRegistry registry = this.callRecords;
    registry.getClass();

    // Example: cause 1 with target "x" yields the base text plus " due to service disconnection."
    // and " Last reason for disconnect: x". Cause 3 names a dead object exception; other causes
    // add nothing.
    StringBuilder msgBuilder = new StringBuilder("The connection to Google Play services was lost");
    if (cause == 1) {
      msgBuilder.append(" due to service disconnection.");
    } else if (cause == 3) {
      msgBuilder.append(" due to dead object exception.");
    }

    if (reason != null) {
      msgBuilder.append(" Last reason for disconnect: ");
      msgBuilder.append(reason);
    }

    registry.cancelAll(true, new Status(20, msgBuilder.toString()));
    Handler handler = this.manager.handler;
    ApiKey key = this.apiKey;
    handler.sendMessageDelayed(Message.obtain(handler, 9, key), 5000L);
    handler = this.manager.handler;
    handler.sendMessageDelayed(Message.obtain(handler, 11, key), 120000L);
    // Clearing the cache makes the next connect recheck availability.
    this.manager.flags.versionCache.clear();

    Iterator values = this.listenerMap.values().iterator();
    if (values.hasNext()) {
      ApiConstants listener = (ApiConstants) values.next();
      listener.getClass();
      throw null;
    }

  }

  /**
   * Callbacks may arrive on any thread. On the handler's looper the work runs inline; otherwise a
   * ConnectedTask is posted so handleConnected's thread check holds.
   */
  @Override
  public final void onConnected() {
    Looper currentLooper = Looper.myLooper();
    if (currentLooper == this.manager.handler.getLooper()) {
      this.handleConnected();
    } else {
      this.manager.handler.post(new ConnectedTask(this));
    }
  }

  /**
   * Same thread hand-off as onConnected, carrying the cause to handleSuspended through a
   * SuspendedTask.
   */
  @Override
  public final void onConnectionSuspended(int cause) {
    Looper looper = Looper.myLooper();
    if (looper == this.manager.handler.getLooper()) {
      this.handleSuspended(cause);
    } else {
      this.manager.handler.post(new SuspendedTask(this, cause));
    }
  }

  /**
   * Replaces any pending keep-alive message 12 for this key with one due after the manager's
   * timeoutMillis, so each successful call or connect pushes the idle check back.
   */
  public final void scheduleKeepAlive() {
    this.manager.handler.removeMessages(12, this.apiKey);
    Handler handler = this.manager.handler;
    Message msg = handler.obtainMessage(12, this.apiKey);
    ApiConnectionManager gac = this.manager;
    long delayMillis = gac.timeoutMillis;
    handler.sendMessageDelayed(msg, delayMillis);
  }

  /**
   * Failures reported by the client carry no exception cause.
   */
  @Override
  @WorkerThread
  public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    this.handleConnectionFailure(connectionResult, null);
  }
}
