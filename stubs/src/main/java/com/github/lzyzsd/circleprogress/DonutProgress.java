// Stand-in for lzyzsd DonutProgress: keeps a float progress (0..max) and shows it as text "N%".
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class DonutProgress extends TextView {
    public float progress;
    public float max = 100;

    public DonutProgress(Context context) {
        super(context);
        setProgress(0);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setProgress(0);
    }

    public void setProgress(float progress) {
        // Clamps into 0..max; the library's DonutProgress instead wraps values above max by
        // modulo.
        this.progress = Math.max(0, Math.min(progress, max));
        setGravity(Gravity.CENTER);
        setText((int) this.progress + "%");
    }

    public float getProgress() {
        return progress;
    }
}
