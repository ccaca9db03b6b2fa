/*
 * Lets a finger drag a view inside a RelativeLayout by rewriting the view's margins. The first
 * touch records the offset between the raw screen point and the left and top margins, and each
 * move sets the margins to the new point minus that offset, so the grabbed spot stays under the
 * finger.
 */
package sb.group.sbgyan.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class ImageZoomTouchListener implements View.OnTouchListener{

    int xDelta = 0;
    int yDelta = 0;

    private RelativeLayout layoutMain;

    public ImageZoomTouchListener() {
    }

    public ImageZoomTouchListener(RelativeLayout layoutMain) {
        this.layoutMain = layoutMain;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        final int X = (int) event.getRawX();
        final int Y = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // Example: a touch at raw x 300 on a view whose left margin is 100 stores 200, and
                // a move to x 350 then sets the margin to 150.
                xDelta = X - lParams.leftMargin;
                yDelta = Y - lParams.topMargin;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams.leftMargin = X - xDelta;
                layoutParams.topMargin = Y - yDelta;
                layoutParams.rightMargin = 0;
                layoutParams.bottomMargin = 0;
                view.setLayoutParams(layoutParams);
                break;
        }
        // Returning true consumes the DOWN event, which keeps the MOVE events coming to this
        // listener.
        return true;
    }
}
