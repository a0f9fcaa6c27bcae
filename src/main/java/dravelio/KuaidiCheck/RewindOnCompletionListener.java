/*
 * Seeks a finished MediaPlayer back to the start, so the loaded sound can play again without being
 * prepared anew.
 */
package dravelio.KuaidiCheck;

import android.media.MediaPlayer;

/** 播放结束的监听器 */
final class RewindOnCompletionListener implements MediaPlayer.OnCompletionListener {


  final CaptureActivity activity;

  RewindOnCompletionListener(CaptureActivity activity) {

    this.activity = activity;

  }



  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {

    mediaPlayer.seekTo(0);

  }

}
