/*
 * Carries one canvas code string, fixed by the constructor since there is no setter; it may be
 * null.
 */
package religious.connect.app.CommonUtils.EventBusEvents;

public class UpdateHomeScreenWithCategoryEvent {
    private String canvasCode;

    public UpdateHomeScreenWithCategoryEvent(String canvasCode) {
        this.canvasCode = canvasCode;
    }

    public String getCanvasCode() {
        return canvasCode;
    }
}
