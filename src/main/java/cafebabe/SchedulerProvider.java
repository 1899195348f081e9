package cafebabe;

import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Call adapters for the Observable-returning service interfaces built by {@link VmallHttpHelper}.
 */
public class SchedulerProvider {
    /**
     * Requests of the adapted calls are subscribed on the io scheduler.
     */
    public static CallAdapter.Factory io() {
        return RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io());
    }
}
