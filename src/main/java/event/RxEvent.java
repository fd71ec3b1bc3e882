package event;

/**
 * Event posted on the bus when the ad configuration has changed state (e.g. the ads SDK is ready).
 */
public class RxEvent {

    private final String action;

    private RxEvent(String action) {
        this.action = action;
    }

    public static RxEvent create(String action) {
        return new RxEvent(action);
    }
}
