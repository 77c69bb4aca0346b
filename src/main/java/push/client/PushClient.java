/*
 * Client facade for the push service: each public operation runs its work as a Callable on a
 * lazily created shared executor. Token, status and unregister calls build an IPC request with a
 * fresh header, send it through the PushServiceClient singleton and block on the reply.
 * runCallable turns the outcome into a success or a failure code, and both are posted through
 * TaskExecutor.post. The subscription list takes a separate path, a submitted Task whose
 * completion is forwarded through an ExecutorListener.
 */
package push.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.push.framework.aidl.entity.BooleanResult;
import com.hihonor.push.framework.aidl.entity.PushTokenResult;
import com.hihonor.push.sdk.common.data.ApiException;

import push.common.ErrorCode;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Push client to operate hihonor push, including get/enable/disable/query/delete push token etc.
 */
public class PushClient {
    public final Context context;

    /**
     * Helper that enablePush and disablePush write the enabled flag through.
     */
    public PushServiceHelper helper;

    public PushClient(Context context) {
        this.context = context;
        this.helper = new PushServiceHelper();
    }

    /**
     * Obtains the push token.
     * 该申请结果以onSuccess或onFailure返回
     *
     * @param callback Asynchronous callback for obtaining the push token.
     */
    public void getPushToken2(ResultCallback<String> callback, boolean notifyToken) {
        runAsync(() -> fetchPushToken(notifyToken), callback);
    }

    /**
     * Blocks on the service reply, so it must run on the worker thread that runAsync provides.
     */
    private String fetchPushToken(boolean notifyReceiver) throws Exception {
        String token;
        try {
            IpcRequest request = new PushTokenRequest("up_msg_request_push_token", null);
            request.header = TaskUtils.createHeader();
            token = ((PushTokenResult) TaskUtils.await(PushServiceClient.INSTANCE.send(request))).getPushToken();
        } catch (Exception e) {
            // Any failure, including a bad cast of the reply, is rethrown as an ApiException so
            // that runCallable reports its own code and message.
            throw TaskUtils.toApiException(e);
        }
        // Only a non-empty token is forwarded, and only when the caller asked for it.
        if (notifyReceiver && !TextUtils.isEmpty(token)) {
            // Forward the token to the app's own messaging service.
            Bundle data = new Bundle();
            data.putString("event_type", "down_msg_receive_token");
            data.putString("push_token", token);
            MessengerSrvConnection connection = new MessengerSrvConnection();
            Log.i("MessengerSrvConnection", "start bind service.");
            try {
                Intent intent = new Intent();
                // The explicit package limits the bind to a service inside the calling app.
                intent.setPackage(context.getPackageName());
                intent.setAction("com.hihonor.push.action.MESSAGING_EVENT");
                // The application context and bundle are stored on the connection before
                // bindService is called.
                Context appContext = connection.context = context.getApplicationContext();
                connection.data = data;
                if (appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    Log.i("MessengerSrvConnection", "bind service succeeded.");
                }
            } catch (Exception e) {
                // Bind failures are swallowed, so the token is still returned even when forwarding
                // fails.
                e.getMessage();
            }
        }
        return token;
    }

    /**
     * Disables push.
     *
     * @param callback Asynchronous callback for disabling push.
     */
    public void disablePush(ResultCallback<Void> callback) {
        runAsync(() -> disableInternal(), callback);
    }

    private Void disableInternal() throws Exception {
        // Both enable and disable share this path and differ only in the flag passed.
        helper.setEnabled(false);
        return null;
    }

    /**
     * Enables push.
     *
     * @param callback Asynchronous callback for enabling push.
     */
    public void enablePush(ResultCallback<Void> callback) {
        runAsync(() -> enableInternal(), callback);
    }

    private Void enableInternal() throws Exception {
        helper.setEnabled(true);
        return null;
    }

    /**
     * Queries the status of push.
     *
     * @param callback Asynchronous callback for querying the status of push.
     */
    public void queryPushStatus(ResultCallback<Boolean> callback) {
        runAsync(() -> queryStatusInternal(), callback);
    }

    private Boolean queryStatusInternal() throws Exception {
        boolean status;
        try {
            IpcRequest request = new PushStatusRequest("up_msg_query_push_status", null);
            request.header = TaskUtils.createHeader();
            status = ((BooleanResult) TaskUtils.await(PushServiceClient.INSTANCE.send(request))).getStatus();
        } catch (Exception e) {
            throw TaskUtils.toApiException(e);
        }
        return status;
    }

    /**
     * Unregisters a device token.
     *
     * @param callback Asynchronous callback for unregistering a device token.
     */
    public void unregisterPushToken(ResultCallback<Void> callback) {
        runAsync(() -> unregisterInternal(), callback);
    }

    private Void unregisterInternal() throws Exception {
        try {
            IpcRequest request = new UnregisterTokenRequest("up_msg_unregister_push_token", null);
            request.header = TaskUtils.createHeader();
            // The relay is unregistered only after the service accepts the request; if send or
            // await throws, the relay step is skipped.
            TaskUtils.await(PushServiceClient.INSTANCE.send(request));
            PushRelay.INSTANCE.unregister(context, null);
            return null;
        } catch (Exception e) {
            throw TaskUtils.toApiException(e);
        }
    }

    /**
     * Queries the subscription list.
     *
     * @param callback Asynchronous callback for querying the subscription list.
     */
    public void getSubscriptionList(ResultCallback<List<Subscription>> callback) {
        // With a null callback nothing is submitted, unlike runAsync, which still runs the work
        // and then drops the result.
        if (callback == null) {
            return;
        }

        Task<List<Subscription>> task = TaskUtils.submit(new ListRequest(context));
        ResultListener<List<Subscription>> listener = result -> notifyTaskResult(callback, result);
        Executor executor = ListenerExecutors.DEFAULT.executor;
        // The listener runs on the default listener executor and passes the finished task on to
        // notifyTaskResult.
        task.addOnCompleteListener(new ExecutorListener<>(executor, listener));
    }

    private void notifyTaskResult(ResultCallback callback, Task result) {
        if (result.isSuccessful()) {
            notifySuccess(callback, (List) result.getResult());
        } else {
            // Failures here always report code -1 with the exception's toString as the message,
            // not an ApiException code.
            notifyFailure(callback, -1, result.getException().toString());
        }
    }

    public final <T> void runAsync(Callable<T> callable, ResultCallback<T> callback) {
        Runnable command = () -> runCallable(callable, callback);
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        // Create the shared executor lazily on first use.
        if (taskExecutor.executor == null) {
            synchronized (taskExecutor.lock) {
                if (taskExecutor.executor == null) {
                    taskExecutor.executor = taskExecutor.createExecutor();
                }
            }
        }
        taskExecutor.executor.execute(command);
    }

    private void runCallable(Callable callable, ResultCallback callback) {
        try {
            Object result = callable.call();
            notifySuccess(callback, result);
        } catch (ApiException e) {
            notifyFailure(callback, e.getErrorCode(), e.getMessage());
        } catch (Exception e) {
            ErrorCode errorCode = ErrorCode.ERROR_INTERNAL_ERROR;
            notifyFailure(callback, errorCode.getCode(), errorCode.getMessage());
        }
    }

    public final <T> void notifySuccess(ResultCallback<T> callback, T data) {
        // Callbacks are posted rather than called directly, so they never run on the worker thread
        // that did the work.
        TaskExecutor.post(()-> {
            if (callback != null) {
                callback.onSuccess(data);
            }
        });
    }

    public final void notifyFailure(ResultCallback<?> callback, int code, String msg) {
        TaskExecutor.post(()-> {
            if (callback != null) {
                callback.onFailure(code, msg);
            }
        });
    }

}
