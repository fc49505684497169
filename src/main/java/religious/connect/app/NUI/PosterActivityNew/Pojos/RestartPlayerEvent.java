/*
 * Carries one public flag, which stays false unless the one-argument constructor sets it.
 */
package religious.connect.app.NUI.PosterActivityNew.Pojos;

public class RestartPlayerEvent {

    public boolean playMovieUrl;

    public RestartPlayerEvent(){
    }

    public RestartPlayerEvent(boolean playMovieUrl){
        this.playMovieUrl=playMovieUrl;
    }
}
