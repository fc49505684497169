/*
 * Kinds of media item; MWMedia defaults to MUSIC.
 */
package religious.connect.app.nui2.music.models

enum class MWMediaType { AUDIO, MUSIC, VIDEO, PLAYLIST }
