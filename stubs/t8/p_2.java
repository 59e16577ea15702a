// Stand-in for RxJava 3's Single under the shrunk name the first commit calls: a Single that hands
// on to io.reactivex.rxjava3.core.Single, so callers keep the whole Single API.
package t8;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

public final class p_2<T> extends Single<T> {

    private final Single<T> source;

    private p_2(Single<T> source) {
        this.source = source;
    }

    /** fromCallable */
    public static <T> p_2<T> h(Callable<? extends T> callable) {
        return new p_2<>(Single.fromCallable(callable));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
