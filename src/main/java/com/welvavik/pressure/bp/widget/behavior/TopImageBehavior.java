/*
 * Fades the child in as a nested scroll view scrolls up under the top navigation bar, and fades a
 * second bar out by the same amount. The coordinator calls onDependentViewChanged whenever the
 * scroll view moves; the two bars are found once by id and cached. Any exception in the update is
 * printed and swallowed.
 */
package com.welvavik.pressure.bp.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.measure.heartrate.bloodpressure.R;

public class TopImageBehavior extends CoordinatorLayout.Behavior<View> {

    private ViewGroup topNav;
    private float deltaY;
    private ViewGroup topNav2;

    public TopImageBehavior() {

    }

    public TopImageBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Registers every NestedScrollView in the coordinator as a dependency, so each of their
        // moves triggers the callback below.
        return dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        try{
            if(topNav==null){
                topNav= parent.findViewById(R.id.top_nav);
            }

            if(topNav2==null){
                topNav2 = parent.findViewById(R.id.top_nav_2);
            }

            // Without the first bar there is nothing to measure against, so the child is left
            // unchanged.
            if(topNav==null){
                return true;
            }


            if (deltaY == 0) {
                deltaY = dependency.getY() - topNav.getBottom();
            }
            // How far the scroll view's top has passed up behind the bar's bottom, floored at zero
            // while it is still below. E.g. bar bottom 200 and height 100 with the scroll view at
            // y 150 gives overlap 50, child alpha 0.5 and second bar alpha 0.5.
            float overlap = topNav.getBottom() - dependency.getY();
            if (overlap < 0) {
                overlap = 0;
            }
            float alpha = (overlap) / topNav.getHeight();
            child.setAlpha(alpha);

            if(topNav2!=null) {
                topNav2.setAlpha(1 - alpha);
            }

        }catch (Exception e){
            e.printStackTrace();
        }




        // Reports the child as changed on every call, including the early return and after a
        // caught exception.
        return true;
    }
}
