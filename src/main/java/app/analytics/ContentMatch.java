/*
 * Pairs a matched Content with its season and episode numbers, either of which may be null, and a
 * flag marking trailer matches; all values are set in the constructor and only read afterwards.
 */
package app.analytics;

import religious.connect.app.nui2.mediaLandingScreen.pojos.Content;

public class ContentMatch {
    private Content content;
    private Integer seasonNumber;
    private Integer episodeNumber;
    private boolean trailer;

    public ContentMatch(Content content, Integer seasonNumber, Integer episodeNumber, boolean trailer) {
        this.content = content;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.trailer = trailer;
    }

    public Content getContent() {
        return content;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public boolean isTrailer() {
        return trailer;
    }

}
