package events;

/**
 * Event posted on the bus when a native ad slot changes its load state.
 */
public class LoadStateEvent {

    private final String key;
    private final String unitId;
    private final int state;

    public LoadStateEvent(String key, String unitId, int state) {
        this.key = key;
        this.unitId = unitId;
        this.state = state;
    }

    public static LoadStateEvent create(String key, String unitId, int state) {
        return new LoadStateEvent(key, unitId, state);
    }
}
