/*
 * Names the canvas codes; MediaDetailsResponse keeps canvasCode as an unchecked String.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

public enum CanvasCode {
    PRIRETEC,
    IMLI,
    FLAUNT,
    DEFAULT,
    ALL,
    ULLU
}
