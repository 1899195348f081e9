/*
 * Runs one background thread that inflates queued layout resources and posts each request back to
 * its inflater's handler with message code 0. The thread starts when the class is initialized and
 * loops forever, blocking on a queue of capacity 12. Requests come from a synchronized pool of up
 * to 12 so they can be reused: call obtainRequest, fill it, enqueue it, and call recycleRequest
 * once its result has been used.
 */
package cafebabe;

import android.os.Message;
import android.view.InflateException;

import androidx.core.util.Pools;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * 在后台线程中依次加载布局的线程
 */
public class InflateThread extends Thread {
    public static final InflateThread sInstance = new InflateThread();

    /**
     * put blocks the calling thread while 12 requests are waiting; an interrupt during that wait
     * drops the request after a warning.
     */
    public ArrayBlockingQueue<InflateRequest> mQueue = new ArrayBlockingQueue<>(12);

    public int requestCount = 0;

    public Pools.SynchronizedPool<InflateRequest> mRequestPool = new Pools.SynchronizedPool<>(12);

    static {
        // Starting the thread in the static block means the worker is running as soon as the class
        // is first used.
        sInstance.start();
    }

    public InflateThread() {
        super.setName("CustomisedInflateThread");
    }

    public static InflateThread getInstance() {
        return sInstance;
    }

    public void enqueue(InflateRequest request) {
        try {
            mQueue.put(request);
        } catch (InterruptedException e) {
            Logger4.warn("InflateThread", "cannot enqueue async inflate request");
        }

    }

    /**
     * 从对象池获取请求，池中没有时新建
     *
     * @return InflateRequest
     */
    public InflateRequest obtainRequest() {
        InflateRequest request;
        if ((request = this.mRequestPool.acquire()) == null) {
            request = new InflateRequest();
        }

        return request;
    }

    /**
     * Clearing every reference keeps a pooled request from holding a view, parent or callback. If
     * the pool already holds 12, release returns false and the request is left for garbage
     * collection.
     */
    public void recycleRequest(InflateRequest request) {
        request.asyncInflater = null;
        request.callback = null;
        request.parent = null;
        request.resid = 0;
        request.view = null;
        this.mRequestPool.release(request);
    }

    public void inflateNextRequest() {
        InflateRequest poll;
        try {
            poll = this.mQueue.take();
        } catch (InterruptedException e) {
            Logger4.warn("InflateThread", "cannot take request from queue");
            return;
        }

        // If inflation throws InflateException, view stays null, because pooled and new requests
        // both start with it cleared. The request is still posted, so the receiver sees the null
        // view.
        try {
            poll.view = poll.asyncInflater.inflater.inflate(poll.resid, poll.parent, false);
            Logger4.warn("InflateThread", "Succeeded to inflate resource in the background!");
        } catch (InflateException e) {
            Logger4.warn("InflateThread", "Try it the UI thread");
        }

        // Posted whether or not inflation succeeded, with the request as obj and what set to 0.
        Message.obtain(poll.asyncInflater.handler, 0, poll).sendToTarget();
    }

    @Override
    public void run() {
        while (true) {
            this.inflateNextRequest();
        }
    }
}
