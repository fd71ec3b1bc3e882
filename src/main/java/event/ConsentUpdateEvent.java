package event;

/**
 * Event posted on the bus when the consent flow has finished (stored, updated or failed).
 */
public class ConsentUpdateEvent {

    private ConsentUpdateEvent() {
    }

    public static ConsentUpdateEvent create() {
        return new ConsentUpdateEvent();
    }
}
