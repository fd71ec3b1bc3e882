/*
 * A process-wide publish/subscribe channel built on one serialized RxJava PublishSubject. post
 * pushes any object in, and toObservable filters the stream by class. A PublishSubject replays
 * nothing, so subscribers see only events posted after they subscribe.
 */
package bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: events posted here reach every subscriber of their type.
 */
public final class EventBus {

    private static volatile EventBus instance;

    /**
     * toSerialized lets several threads call onNext at once.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private EventBus() {
    }

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
