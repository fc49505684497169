/*
 * Carries one int index fixed at construction; there is no setter.
 */
package religious.connect.app.CommonUtils.EventBusEvents;

public class JumpToTabEvent {
    private int index;

    public JumpToTabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
