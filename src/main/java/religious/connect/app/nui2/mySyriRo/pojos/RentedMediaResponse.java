/*
 * One rented title and its validity end, as read from the server.
 */
package religious.connect.app.nui2.mySyriRo.pojos;

/**
 * One rented title of the consumer: what was rented and until when (an ISO UTC time) it may be
 * watched.
 */
public class RentedMediaResponse {

    private RentMediaSummary mediaSummary;
    /**
     * Kept as the server's ISO string; callers parse it.
     */
    private String validTill;

    public RentMediaSummary getMediaSummary() {
        return mediaSummary;
    }

    public String getValidTill() {
        return validTill;
    }
}
