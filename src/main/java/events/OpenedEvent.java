package events;

/**
 * Event posted on the bus when a native ad is opened.
 */
public class OpenedEvent {

    private final String key;

    private OpenedEvent(String key) {
        this.key = key;
    }

    public static OpenedEvent create(String key) {
        return new OpenedEvent(key);
    }
}
