/*
 * Each check compares mediatype with a single enum value, and the JVM facade class is named
 * MWMediaKt explicitly.
 */
@file:JvmName("MWMediaKt")

package religious.connect.app.nui2.music.models

fun MWMedia.isAudio(): Boolean {
    return mediatype == MWMediaType.AUDIO
}

fun MWMedia.isMusic(): Boolean {
    return mediatype == MWMediaType.MUSIC
}

fun MWMedia.isPlaylist(): Boolean {
    return mediatype == MWMediaType.PLAYLIST
}

fun MWMedia.isVideo(): Boolean {
    return mediatype == MWMediaType.VIDEO
}
