package io.agora.rtc;

/** Stand-in for Agora RTC's sound effects (the native RTC engine cannot run on the JVM). */
public interface IAudioEffectManager {
    int preloadEffect(int soundId, String filePath);

    int unloadEffect(int soundId);

    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);
}
