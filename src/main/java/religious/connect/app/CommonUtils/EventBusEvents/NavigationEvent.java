/*
 * Wraps one int navigation target, set by the only constructor and changeable later through the
 * setter.
 */
package religious.connect.app.CommonUtils.EventBusEvents;

public class NavigationEvent {
    int nevigateto;

    public int getNevigateto() {
        return nevigateto;
    }

    public void setNevigateto(int nevigateto) {
        this.nevigateto = nevigateto;
    }

    public NavigationEvent(int nevigateto) {
        this.nevigateto = nevigateto;
    }
}
