/*
 * Stand-in for the pull-zoom RecyclerView library (com.dinuscxj.pullzoom, not served): a
 * RecyclerView whose header view grows while the list, at its top, is pulled down, and springs
 * back when released.
 */
package com.dinuscxj.pullzoom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PullZoomRecyclerView extends RecyclerView {

    private View zoomView;
    private int zoomViewHeight;
    private float pullStartY = -1;

    public PullZoomRecyclerView(Context context) {
        super(context);
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomView != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (pullStartY < 0 && !canScrollVertically(-1)) {
                        pullStartY = event.getY();
                        zoomViewHeight = zoomView.getHeight();
                    }
                    if (pullStartY >= 0 && event.getY() > pullStartY) {
                        setZoomViewHeight(zoomViewHeight + (int) (event.getY() - pullStartY) / 2);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pullStartY >= 0) {
                        pullStartY = -1;
                        setZoomViewHeight(zoomViewHeight);
                    }
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setZoomViewHeight(int height) {
        ViewGroup.LayoutParams params = zoomView.getLayoutParams();
        params.height = height;
        zoomView.setLayoutParams(params);
    }
}
