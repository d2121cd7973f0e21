// Stand-in for GSYVideoPlayer's exo2 module (not served by any registry): the engine class named
// to PlayerFactory; no engine is rebuilt.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
