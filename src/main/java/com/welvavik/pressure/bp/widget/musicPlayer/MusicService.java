/*
 * Plays a list of SoundsModel tracks in a foreground service that shows a custom media
 * notification. Bound clients drive it through PlayerBinder: they set the playlist and mode, play,
 * pause and seek. Notification buttons send package-scoped broadcasts that actionReceiver maps
 * back onto the same methods. Each playback change edits the two RemoteViews, re-posts the
 * notification under NOTIFICATION_ID and then informs the registered PlayerListeners. onCreate
 * creates the player and receiver, and onStartCommand must run before playTrack, pause or resume,
 * because only startForegroundNotification sets notificationManager and the views.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.ui.info.MusicPlayActivity;
import com.measure.heartrate.bloodpressure.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MusicService extends Service implements MediaPlayer.OnPreparedListener {

    /**
     * Used for startForeground and for every later notify call, so each update replaces the single
     * ongoing notification instead of adding another.
     */
    public final static int NOTIFICATION_ID = 1111;

    /**
     * The same id names the channel created on API 26+ and the builder's channel, so both uses
     * must keep referring to this one constant.
     */
    private final static String CHANNEL_ID = StringDecryptor.decrypt("", "");

    private NotificationManager notificationManager;
    private Notification notification;
    /**
     * Kept as fields so that playTrack, pausePlayback and the other methods can change text, icons
     * and visibility in place and then re-post the notification. They stay null until
     * startForegroundNotification runs, which is why every writer checks for null.
     */
    private RemoteViews smallView;
    private RemoteViews bigView;
    private ArrayList<SoundsModel> playlist;
    private MediaPlayer mediaPlayer;
    /**
     * Called in registration order for prepared, next, previous, pause and resume events.
     * notifyPlaybackFinished reaches only the first entry.
     */
    private List<PlayerListener> listeners = new ArrayList<>();
    /**
     * Starts at 0, and a later setPlaylist does not check or reset it, so readers go through
     * getCurrentSound's bounds check.
     */
    private int currentIndex;

    /**
     * Makes startForegroundNotification build the notification once, however many start requests
     * arrive. onDestroy clears it.
     */
    private boolean foregroundStarted;
    /**
     * Defaults to 0 (SEQUENTIAL) and is stored without sanitizeMode, so any value other than
     * SINGLE_LOOP or RANDOM behaves as sequential in playNext and playPrevious.
     */
    private int playMode;

    private void openPlayerActivity() {
        // NEW_TASK is needed because a service has no task of its own. CLEAR_TOP with SINGLE_TOP
        // reuses a running MusicPlayActivity rather than stacking a new one.
        Intent intent = new Intent(this, MusicPlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(StringDecryptor.decrypt("", ""), playlist);
        bundle.putInt(StringDecryptor.decrypt("", ""), currentIndex);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void setPlaylist(ArrayList<SoundsModel> songArrayList) {
        // Stores the caller's list reference as is and leaves currentIndex unchanged.
        playlist = songArrayList;
    }
    // 在onStartCommand中启动前台服务
    private void startForegroundNotification() {
        if (foregroundStarted) {
            return;
        }
        notificationManager = (NotificationManager) getSystemService(StringDecryptor.decrypt("", ""));

        // For Android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.relax_sound),
                    NotificationManager.IMPORTANCE_LOW
            );
            notificationManager.createNotificationChannel(channel);
        }

        // API 31 requires every PendingIntent to declare its mutability, so FLAG_IMMUTABLE is
        // added there. FLAG_UPDATE_CURRENT replaces the extras of an existing matching
        // PendingIntent.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 31) {
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;

        }
        // Create your notification
        smallView = new RemoteViews(getPackageName(), R.layout.notification_music);
        bigView = new RemoteViews(getPackageName(), R.layout.notification_music_big);
        SoundsModel song = getCurrentSound();
        if (song != null) {
            smallView.setTextViewText(R.id.tv_notification_title, song.getTitle());
            bigView.setTextViewText(R.id.tv_notification_title_big, song.getTitle());
        }


        // All broadcast PendingIntents use request code 0, but their actions differ, so Android
        // keeps them apart. setPackage makes each broadcast explicit, so it reaches the
        // not-exported receiver registered in onCreate.
        Intent nextIntent = new Intent(PlaybackActions.ACTION_NEXT);
        nextIntent.setPackage(App.getInstance().getPackageName());
        PendingIntent pendingNextIntent = PendingIntent.getBroadcast(this, 0, nextIntent, flag);
        smallView.setOnClickPendingIntent(R.id.iv_next, pendingNextIntent);
        bigView.setOnClickPendingIntent(R.id.iv_next_big, pendingNextIntent);


        // Set up the previous button click event
        Intent previousIntent = new Intent(PlaybackActions.ACTION_PREVIOUS);
        previousIntent.setPackage(App.getInstance().getPackageName());
        PendingIntent pendingPreviousIntent = PendingIntent.getBroadcast(this, 0,
                previousIntent,  flag);
        smallView.setOnClickPendingIntent(R.id.iv_previous, pendingPreviousIntent);
        bigView.setOnClickPendingIntent(R.id.iv_previous_big, pendingPreviousIntent);

        // Set up the play/pause button click event
        Intent playPauseIntent = new Intent(PlaybackActions.ACTION_PLAY_PAUSE);
        playPauseIntent.setPackage(App.getInstance().getPackageName());
        PendingIntent pendingPlayPauseIntent = PendingIntent.getBroadcast(this, 0,
                playPauseIntent,  flag);
        smallView.setOnClickPendingIntent(R.id.ly_play_pause_container, pendingPlayPauseIntent);
        bigView.setOnClickPendingIntent(R.id.ly_play_pause_container_big, pendingPlayPauseIntent);

        // Set up the Close button click event
        Intent closeIntent = new Intent(PlaybackActions.ACTION_CLOSE);
        closeIntent.setPackage(App.getInstance().getPackageName());
        PendingIntent pendingCloseIntent = PendingIntent.getBroadcast(this, 0,
                closeIntent,  flag);
        smallView.setOnClickPendingIntent(R.id.iv_close, pendingCloseIntent);
        bigView.setOnClickPendingIntent(R.id.iv_close_big, pendingCloseIntent);

        // The playlist and index are captured when the notification is built. The notification is
        // built only once, so these extras are not refreshed when the track changes later.
        Intent openPlayerIntent = new Intent(this, MusicPlayActivity.class);
        openPlayerIntent.setPackage(App.getInstance().getPackageName());
        // Add data to the intent
        Bundle mBundle = new Bundle();
        mBundle.putParcelableArrayList(StringDecryptor.decrypt("", ""), playlist);
        mBundle.putInt(StringDecryptor.decrypt("", ""), currentIndex);
        openPlayerIntent.putExtras(mBundle);
        openPlayerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openPlayerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  // 清除目标 Activity 之上的所有 Activity
        openPlayerIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); // 如果目标 Activity 已经在栈顶，则使用现有的实例并调用 onNewIntent()

        // Set up the click event that opens the player screen
        PendingIntent pendingOpenPlayerIntent = PendingIntent.getActivity(
                this,
                0,
                openPlayerIntent,
                flag
        );

        smallView.setOnClickPendingIntent(R.id.rl_notification_title_container, pendingOpenPlayerIntent);
        bigView.setOnClickPendingIntent(R.id.iv_notification_icon_big, pendingOpenPlayerIntent);
        // Create the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null) // Set vibration pattern to null
                .setDefaults(0) // Set to 0 to roughly disable sound, vibration, etc.
                .setOngoing(true) // Set the notification as ongoing
                .setAutoCancel(false) // Set the notification to not be auto canceled
                .setSilent(true);

        // On API 31+ the small layout is the collapsed view and the big layout the expanded view.
        // Earlier versions show only the big layout, as the content view.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setCustomContentView(smallView);
            builder.setCustomBigContentView(bigView);

        } else {
            builder.setCustomContentView(bigView);

        }


        notification = builder.build();

        // Start the service in the foreground
        try {
            // From API 29 the media playback service type is passed explicitly.
            if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        // Set even when startForeground threw, so later onStartCommand calls do not try again.
        foregroundStarted = true;
    }

    private int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    private int getDuration() {
        return mediaPlayer.getDuration();
    }

    private void resetNotification(boolean isLoading) {
    }

    private void seekTo(int position) {
        mediaPlayer.seekTo(position);
    }

    private void setPlayMode(int mode) {
        playMode = mode;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a fresh binder wrapping this same service instance.
        return new PlayerBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One player per service instance: playTrack reuses it through reset for every track, and
        // it is released only in onDestroy.
        mediaPlayer = new MediaPlayer();

        playlist = new ArrayList<>();
        IntentFilter actionFilter = new IntentFilter();
        actionFilter.addAction(PlaybackActions.ACTION_NEXT);
        actionFilter.addAction(PlaybackActions.ACTION_PREVIOUS);
        actionFilter.addAction(PlaybackActions.ACTION_PLAY_PAUSE);
        actionFilter.addAction(PlaybackActions.ACTION_CLOSE);
        actionFilter.addAction(PlaybackActions.ACTION_OPEN_PLAYER);
        try {
            // The export flag exists from API 33. NOT_EXPORTED delivers only this app's own
            // broadcasts, such as the package-scoped notification intents.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(actionReceiver, actionFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(actionReceiver, actionFilter);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the player, unregisters the receiver and cancels every notification
        // this app has posted.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        unregisterReceiver(actionReceiver);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        foregroundStarted = false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts only if the prepared player is the current one. Listeners receive
        // onPrepared in either case.
        if (mediaPlayer != null && mediaPlayer == mp) {
            mediaPlayer.start();
        }
        for (PlayerListener listener : listeners) {
            listener.onPrepared();
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start request, but the foregroundStarted guard limits notification setup
        // to the first one.
        startForegroundNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }
    /**
     * Picks the next index by playMode, then reports onNext with whatever index playTrack left.
     * Sequential wraps: with 3 tracks and currentIndex 2, nextIndex 3 exceeds 2, so track 0 plays.
     * With an empty playlist nextIndex wraps to 0, and playTrack returns without changing
     * anything.
     */
    public void playNext() {
        if (playMode == PlayMode.SINGLE_LOOP) {
            playTrack(currentIndex);
        } else if (playMode == PlayMode.RANDOM) {
            playTrack(randomIndex());
        } else {
            int nextIndex = currentIndex + 1;
            playTrack(nextIndex > playlist.size() - 1 ? 0 : nextIndex);
        }
        for (PlayerListener listener : listeners) {
            listener.onNext(currentIndex, getCurrentSound());
        }
    }

    /**
     * 得到随机播放的音乐 index
     */
    private int randomIndex() {
        playlist.size();
        // Uniform over all indices, so it can return currentIndex again. An empty playlist makes
        // nextInt(0) throw IllegalArgumentException.
        return new Random().nextInt(playlist.size());
    }

    public void stopPlayer() {
        // Stopping, unlike pausing, means the player must be prepared again through playTrack
        // before it can start. This method shows the pause icon but informs no listeners.
        mediaPlayer.stop();
        if (smallView != null) {
            smallView.setImageViewResource(R.id.iv_play_pause, R.drawable.ic_music_pause);

        }
        if (bigView != null) {
            bigView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.ic_music_pause);

        }
        notificationManager.notify(NOTIFICATION_ID, notification);
    }



    public void playTrack(int position) {
        // Out-of-range positions are ignored, e.g. 5 in a 3-track list, leaving the current track
        // and index untouched.
        if (position < 0 || position >= playlist.size()) return;

        currentIndex = position;
        SoundsModel track = playlist.get(currentIndex);
        if (smallView != null) {
            smallView.setTextViewText(R.id.tv_notification_title, track.getTitle());
            smallView.setImageViewResource(R.id.iv_play_pause, R.drawable.ic_music_play);
            smallView.setImageViewResource(R.id.iv_notification_icon, track.getIconId());


        }
        if (bigView != null) {
            bigView.setTextViewText(R.id.tv_notification_title_big, track.getTitle());
            bigView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.ic_music_play);
            bigView.setImageViewResource(R.id.iv_notification_icon_big, track.getBgId());

        }
        // The loading indicator shows only when the proxy holds no cached copy of the track.
        // Passing false defers posting to the single notify call on the next line.
        setLoadingState(!App.getProxy().isCached(track.getMp3Url()), false);
        notificationManager.notify(NOTIFICATION_ID, notification);

        // Reset the MediaPlayer for a new track
        try {
            // stop and reset return the player to the idle state, so a new data source can be set.
            // Playback begins in onPrepared once prepareAsync completes.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setOnPreparedListener(this); // Listener to start playback when ready
            // Audio is fetched through the App proxy URL, the same source the isCached check above
            // refers to.
            mediaPlayer.setDataSource(App.getProxy().getProxyUrl(track.getMp3Url()));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // With looping on, the track repeats until next, previous or another playTrack call
            // changes it.
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync(); // Prepare the track for playback
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param needNoti 是否需要 notify notification
     */
    private void setLoadingState(boolean isLoading, boolean needNoti) {
        // Each view shows exactly one of the play/pause container and the loading container.
        if (smallView != null) {
            smallView.setViewVisibility(R.id.ly_play_pause_container,  isLoading ? View.GONE : View.VISIBLE);
            smallView.setViewVisibility(R.id.ly_loading_container,  !isLoading ? View.GONE : View.VISIBLE);

        }
        if (bigView != null) {
            bigView.setViewVisibility(R.id.ly_play_pause_container_big,  isLoading ? View.GONE : View.VISIBLE);
            bigView.setViewVisibility(R.id.ly_loading_container_big,  !isLoading ? View.GONE : View.VISIBLE);

        }
        if (needNoti) {
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
    }


    public void addPlayerListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void notifyPlaybackFinished() {
        // Only the first registered listener receives onFinish. With no listeners, the close
        // action does nothing.
        if (listeners.size() > 0) {
            listeners.get(0).onFinish();
        }
    }

    public SoundsModel getCurrentSound() {
        // Returns null for an empty playlist, or when a shorter playlist from setPlaylist leaves
        // the index out of range.
        if (currentIndex < 0 || currentIndex >= playlist.size()) return null;
        return playlist.get(currentIndex);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void pausePlayback() {

        // Pause your MediaPlayer here
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }

        // Update the notification
        if (smallView != null) {
            smallView.setImageViewResource(R.id.iv_play_pause, R.drawable.ic_music_pause);}
        if (bigView != null) {
            bigView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.ic_music_pause);

        }
        notificationManager.notify(NOTIFICATION_ID, notification);

        // Notify the listeners about the new state
        for (PlayerListener listener : listeners) {
            listener.onPause(currentIndex, getCurrentSound());
        }
    }

    public void resumePlayback() {

        // Resume your MediaPlayer here
        if (mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.start();

        if (smallView != null) {
            smallView.setImageViewResource(R.id.iv_play_pause, R.drawable.ic_music_play);
        }
        if (bigView != null) {
            bigView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.ic_music_play);
        }
        notificationManager.notify(NOTIFICATION_ID, notification);

        // Notify the listeners about the new state
        for (PlayerListener listener : listeners) {
            listener.onResume(currentIndex, getCurrentSound());
        }

    }

    /**
     * Mirrors playNext. Sequential steps back and wraps, e.g. from index 0 in a 3-track list to
     * index 2.
     */
    public void playPrevious() {
        if (playMode == PlayMode.SINGLE_LOOP) {
            playTrack(currentIndex);
        } else if (playMode == PlayMode.RANDOM) {
            playTrack(randomIndex());
        } else {
            int previousIndex = currentIndex - 1;
            playTrack(previousIndex < 0 ? playlist.size() - 1 : previousIndex);

        }

        for (PlayerListener listener : listeners) {
            listener.onPrevious(currentIndex, getCurrentSound());
        }
    }

    public void stopSelfService() {
        // stopForeground(true) removes the notification. stopSelf ends the service once no client
        // is still bound, and onDestroy then releases the player.
        stopForeground(true);
        stopSelf();
    }
    public void removePlayerListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Maps notification button actions onto the same methods bound clients use. Play/pause toggles
     * on the player's current state.
     */
    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(PlaybackActions.ACTION_NEXT)) {
                playNext();
            } else if (action.equals(PlaybackActions.ACTION_PREVIOUS)) {
                playPrevious();
            } else if (action.equals(PlaybackActions.ACTION_PLAY_PAUSE)) {
                if (isPlaying()) pausePlayback();
                else resumePlayback();
            } else if (action.equals(PlaybackActions.ACTION_CLOSE)) {
                notifyPlaybackFinished();
            } else if (action.equals(PlaybackActions.ACTION_OPEN_PLAYER)) {
                MusicService.this.openPlayerActivity();
            }
        }
    };

    /**
     * Gives bound clients access to this service's private operations. Each method delegates
     * straight to the wrapped service.
     */
    public class PlayerBinder extends Binder {

        private MusicService service;

        public PlayerBinder(MusicService service) {
            this.service = service;
        }

        public void noOp() {}

        public void setLoading(boolean loading) {
            // Always re-posts the notification, unlike the internal call in playTrack, which posts
            // it separately.
            service.setLoadingState(loading, true);
        }

        public void addListener(PlayerListener listener) {
            service.addPlayerListener(listener);
        }

        public void playTrack(int index) {
            service.playTrack(index);
        }

        public void playNext() {
            service.playNext();
        }

        public void pause() {
            service.pausePlayback();
        }
        public void resume() {
            service.resumePlayback();
        }

        public void stopPlayer() {
            service.stopPlayer();
        }
        public void playPrevious() {
            service.playPrevious();
        }

        public void stopService() {
            service.stopSelfService();
        }

        public int getPosition() {
            return service.getCurrentPosition();
        }

        public int getDuration() { return service.getDuration(); }

        public boolean isPlaying() {
            return service.isPlaying();
        }

        public void seekTo(int position) {
            service.seekTo(position);
        }

        public SoundsModel getCurrentSound() {
            return  service.getCurrentSound();
        }

        public int getCurrentIndex() {
            return service.getCurrentIndex();
        }

        public void setPlaylist(ArrayList<SoundsModel> songArrayList) { service.setPlaylist(songArrayList); }

        public void setPlayMode(int mode) {
            service.setPlayMode(mode);
        }

        public void removeListener(PlayerListener listener) {
            service.removePlayerListener(listener);
        }
    }

}
