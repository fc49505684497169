/*
 * Empty class whose instances carry no data beyond their type.
 */
package religious.connect.app.NUI.PosterActivityNew.Pojos;

public class AnalyticsEvent {
}
