/*
 * A VideoView that sizes itself from the incoming measure specs. onMeasure lets VideoView measure
 * normally, which keeps the video's aspect ratio, and then overwrites that result with the values
 * its parent passed in.
 */
package lyrical.status.godlyricalstatus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Custom Video View to set the full screen.
 */
public class FullScreenVideoView extends VideoView {
    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
