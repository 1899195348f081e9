/*
 * A TabLayout that decides, during each drag, whether its parents may take over the touch stream.
 * dispatchTouchEvent records the down point and, on each move, passes the offset from that point
 * to handleTouchScroll. handleTouchScroll calls requestDisallowInterceptTouchEvent on the parent,
 * based on the drag direction and on whether an enclosing ListView can still scroll down. Every
 * event is then dispatched normally.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListView;

import androidx.annotation.NonNull;

import cafebabe.AppLog;

import com.google.android.material.tabs.TabLayout;

public class HomeTabLayout extends TabLayout
{
    /**
     * Touch-down coordinates in this view's space; each move measures dx and dy from them, not
     * from the previous move.
     */
    public float downX;
    
    public float downY;
    
    public HomeTabLayout(@NonNull Context context)
    {
        super(context);
    }
    
    public HomeTabLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    public HomeTabLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
    
    /**
     * Walks up the parents until one is a ListView. It returns null when the chain ends at a
     * parent that is not a ViewGroup without finding one, or when an exception is caught and
     * logged.
     */
    private ListView getParentList()
    {
        try
        {
            View view = this;
            while (!(view.getParent() instanceof ListView))
            {
                // Stop at the top of the view hierarchy instead of looping forever
                if (!(view.getParent() instanceof ViewGroup))
                {
                    break;
                }
                view = (ViewGroup)view.getParent();
            }
            ViewParent parent = view.getParent();
            if (parent instanceof ListView)
            {
                return (ListView)parent;
            }
        }
        catch (Exception e)
        {
            StringBuilder message = new StringBuilder();
            message.append("getParentList exception : ");
            message.append(e.getLocalizedMessage());
            AppLog.error("HomeTabLayout", message.toString());
        }

        return null;
    }
    
    public final void handleTouchScroll(float dx, float dy)
    {
        // A mostly horizontal drag, with dx more than twice dy in size (for example dx 30 and dy
        // 10, since 30 > 20), stops the parents from intercepting so the tabs get the scroll.
        if (Math.abs(dx) > Math.abs(dy) * 2.0F)
        {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        else if (dy != 0.0F)
        {
            // For other drags with vertical movement, parents may intercept unless the enclosing
            // ListView can no longer scroll down; if no ListView is found, they may intercept. A
            // drag with dy 0 that is not mostly horizontal changes nothing.
            ListView parentList = getParentList();
            if ((parentList != null) && (!parentList.canScrollVertically(1)))
            {
                this.getParent().requestDisallowInterceptTouchEvent(true);
            }
            else
            {
                this.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        int actionMasked = event.getActionMasked();
        // Action codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE; other actions only
        // reach the normal dispatch.
        if (actionMasked == 0)
        {
            downX = event.getX();
            downY = event.getY();
            StringBuilder message = new StringBuilder();
            message.append("topViewPager down X : ");
            message.append(downX);
            message.append(", Y : ");
            message.append(downY);
            AppLog.info("HomeTabLayout", message.toString());
        }
        else if (actionMasked != 1)
        {
            if (actionMasked == 2)
            {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                StringBuilder message = new StringBuilder();
                message.append("move dx : ");
                message.append(dx);
                message.append(", dy : ");
                message.append(dy);
                AppLog.info("HomeTabLayout", message.toString());
                handleTouchScroll(dx, dy);
            }
        }
        else
        {
            StringBuilder message = new StringBuilder();
            message.append("topViewPager up Y : ");
            message.append(event.getY());
            AppLog.info("HomeTabLayout", message.toString());
        }

        return super.dispatchTouchEvent(event);
    }
}
