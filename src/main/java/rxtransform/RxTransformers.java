package rxtransform;

import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * The common transformer composed beside {@link rx.RxSchedulers}: subscribes on the io scheduler.
 */
public final class RxTransformers {

    private RxTransformers() {
    }

    public static <T> ObservableTransformer<T, T> applyCommon() {
        return upstream -> upstream.subscribeOn(Schedulers.io());
    }
}
