/*
 * Binder interface for controlling and querying remote media playback: time, duration, volume,
 * state and readiness getters, plus play, pause, stop and mute control. Only registerListener and
 * getConfig omit RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface PlaybackService extends IInterface
{
    void registerListener(PlaybackConfig config);
    PlaybackConfig getConfig();
    float getCurrentTime() throws RemoteException;
    float getDuration() throws RemoteException;
    float getVolume() throws RemoteException;
    int getState() throws RemoteException;
    boolean isMuted() throws RemoteException;
    boolean isPlaying() throws RemoteException;
    boolean isReady() throws RemoteException;
    void pause() throws RemoteException;
    void play() throws RemoteException;
    void setMuted(boolean mute) throws RemoteException;
    void stop() throws RemoteException;
}
