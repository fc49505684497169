// Stand-in for massoudss waveformSeekBar (com.masoudss.lib, JitPack only, not served by the
// registry): the progress callback of WaveformSeekBar.
package com.masoudss.lib;

public interface SeekBarOnProgressChanged {
    void onProgressChanged(WaveformSeekBar waveformSeekBar, float progress, boolean fromUser);
}
