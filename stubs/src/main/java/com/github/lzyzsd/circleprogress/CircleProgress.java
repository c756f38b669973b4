// Stand-in for lzyzsd CircleProgress: keeps an int progress (0..max) and shows it as text "N%".
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * This stub shows progress only as centred text, where the library's CircleProgress draws a filled
 * circle.
 */
public class CircleProgress extends TextView {
    public int progress;
    public int max = 100;

    public CircleProgress(Context context) {
        super(context);
        setProgress(0);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setProgress(0);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        setGravity(Gravity.CENTER);
        setText(this.progress + "%");
    }

    public int getProgress() {
        return progress;
    }
}
