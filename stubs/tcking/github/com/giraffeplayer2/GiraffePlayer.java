package tcking.github.com.giraffeplayer2;

/** Stand-in for GiraffePlayer2's player: keeps the path and whether it plays. */
public class GiraffePlayer {
    String videoPath;
    private boolean playing;

    /**
     * Plays nothing, unlike the library.
     */
    public GiraffePlayer start() {
        playing = true;
        return this;
    }

    public GiraffePlayer stop() {
        playing = false;
        return this;
    }

    public GiraffePlayer aspectRatio(int ratio) {
        return this;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isPlaying() {
        return playing;
    }
}
