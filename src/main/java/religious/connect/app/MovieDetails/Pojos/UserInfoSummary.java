package religious.connect.app.MovieDetails.Pojos;

/**
 * Gson model for the "userSummary" object of a playlist or playlist item. No caller reads a
 * field of it yet, so it carries none.
 */
public class UserInfoSummary {
}
