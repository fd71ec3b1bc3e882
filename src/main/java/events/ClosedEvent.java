package events;

/**
 * Event posted on the bus when a native ad is closed.
 */
public class ClosedEvent {

    private final String key;

    private ClosedEvent(String key) {
        this.key = key;
    }

    public static ClosedEvent create(String key) {
        return new ClosedEvent(key);
    }
}
