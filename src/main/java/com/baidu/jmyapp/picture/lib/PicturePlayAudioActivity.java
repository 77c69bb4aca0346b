/*
 * Full-screen audio player for the file path passed in the "audioPath" extra. initWidgets() binds
 * the views and, 30 ms later, preparePlayer() creates a looping MediaPlayer and calls
 * updatePlayState(). That call starts playback and the progressUpdater loop, which refreshes the
 * time labels and seek bar every 200 ms on the shared handler. Stop re-prepares the same file at
 * position 0, and Quit or onDestroy stop the loop, with onDestroy also releasing the player.
 */
package com.baidu.jmyapp.picture.lib;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.picture.lib.tools.AudioTimeFormatter;

@Deprecated
public class PicturePlayAudioActivity extends PictureBaseActivity implements
        View.OnClickListener {

    private TextView currentTimeView, totalTimeView, playPauseView, statusView, stopView, quitView;
    private MediaPlayer mediaPlayer;
    private SeekBar progressSeekBar;
    private String audioPath;
    /**
     * Set once the progress loop is first posted, so later play/pause taps do not queue extra
     * copies of progressUpdater.
     */
    private boolean progressTimerStarted = false;

    @Override
    public int getLayoutResId() {
        return R.layout.picture_play_audio;
    }

    public Handler handler = new Handler();
    /**
     * Re-posts itself every 200 ms while mediaPlayer is non-null; after onDestroy nulls the
     * player, the next run stops the loop. Exceptions from a player in a bad state are printed and
     * end the loop.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                if (mediaPlayer != null) {
                    currentTimeView.setText(AudioTimeFormatter.formatDuration(mediaPlayer
                            .getCurrentPosition()));
                    progressSeekBar.setProgress(mediaPlayer
                            .getCurrentPosition());
                    progressSeekBar.setMax(mediaPlayer.getDuration());
                    totalTimeView.setText(AudioTimeFormatter.formatDuration(mediaPlayer.getDuration()));
                    handler.postDelayed(progressUpdater, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * prepare() is synchronous, so it blocks the UI thread until the file is ready. On any
     * failure, including a null audioPath, the error is printed and updatePlayState() is skipped,
     * so playback and the progress loop never start.
     */
    private void preparePlayer(String path) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            // Looping restarts playback at the end instead of completing, so the seek bar keeps
            // cycling.
            mediaPlayer.setLooping(true);
            updatePlayState();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The label follows the button's current text, while togglePlayback() follows isPlaying().
     * Both branches flip the player, so the label and the player change together on each call.
     */
    private void updatePlayState() {
        if (mediaPlayer != null) {
            progressSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            progressSeekBar.setMax(mediaPlayer.getDuration());
        }
        String text = playPauseView.getText().toString();
        if (text.equals(getString(R.string.picture_play_audio))) {
            playPauseView.setText(getString(R.string.picture_pause_audio));
            statusView.setText(getString(R.string.picture_play_audio));
            togglePlayback();
        } else {
            playPauseView.setText(getString(R.string.picture_play_audio));
            statusView.setText(getString(R.string.picture_pause_audio));
            togglePlayback();
        }
        // The progress loop starts on the first play and is never posted again from here.
        if (!progressTimerStarted) {
            handler.post(progressUpdater);
            progressTimerStarted = true;
        }
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        Intent intent = getIntent();
        audioPath = intent.getStringExtra("audioPath");
        statusView = findViewById(R.id.tv_musicStatus);
        currentTimeView = findViewById(R.id.tv_musicTime);
        progressSeekBar = findViewById(R.id.musicSeekBar);
        totalTimeView = findViewById(R.id.tv_musicTotal);
        playPauseView = findViewById(R.id.tv_PlayPause);
        stopView = findViewById(R.id.tv_Stop);
        quitView = findViewById(R.id.tv_Quit);
        // Preparation runs on the handler after initWidgets returns, once the views that
        // updatePlayState writes are already bound.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preparePlayer(audioPath);
            }
        }, 30);
        playPauseView.setOnClickListener(this);
        stopView.setOnClickListener(this);
        quitView.setOnClickListener(this);

        progressSeekBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {
                        // Only drags by the user seek; setProgress calls from progressUpdater
                        // arrive with fromUser false and are ignored.
                        if (fromUser) {
                            mediaPlayer.seekTo(progress);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_PlayPause) {
            updatePlayState();
        }
        // Stop resets the label to play and reloads the file at 0 without starting it. The next
        // Play tap then finds the play text, and togglePlayback() starts the stopped player.
        if (id == R.id.tv_Stop) {
            statusView.setText(getString(R.string.picture_stop_audio));
            playPauseView.setText(getString(R.string.picture_play_audio));
            resetPlayer(audioPath);
        }
        if (id == R.id.tv_Quit) {
            // Quit stops the progress loop first, then resets the player 30 ms later on a new
            // Handler while the activity closes.
            handler.removeCallbacks(progressUpdater);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetPlayer(audioPath);
                }
            }, 30);
            try {
                closeActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Callbacks are removed before release so a queued progressUpdater cannot touch a released
        // player; nulling the field makes any stray run exit.
        if (mediaPlayer != null && handler != null) {
            handler.removeCallbacks(progressUpdater);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Pauses when playing and starts otherwise; errors such as an unprepared player are printed
     * rather than thrown.
     */
    public void togglePlayback() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * stop() then reset() return the player to idle so the same path can be set again, and
     * prepare() plus seekTo(0) leave it ready at the start but paused. Nothing happens before
     * preparePlayer() has created a player.
     */
    public void resetPlayer(String path) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
                mediaPlayer.seekTo(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
