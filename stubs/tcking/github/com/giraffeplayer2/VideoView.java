package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for GiraffePlayer2's VideoView (a media player, not rebuilt here): a plain view that
 * holds one player, which keeps the stream it was given and whether it plays. It opens no
 * connection.
 */
public class VideoView extends FrameLayout {
    private final GiraffePlayer player = new GiraffePlayer();

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView setVideoPath(String path) {
        player.videoPath = path;
        return this;
    }

    public GiraffePlayer getPlayer() {
        return player;
    }
}
