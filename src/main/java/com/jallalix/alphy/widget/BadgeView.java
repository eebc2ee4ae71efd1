/*
 * setTargetView makes sure the target sits in a FrameLayout. It reuses the target's parent if that
 * is already a FrameLayout, and otherwise swaps in a new one at the target's place. The badge is
 * then added as a sibling over the target. The constructor sets FrameLayout layout params, and
 * setBadgeGravity and setBadgeMargin cast to that type.
 */
package com.jallalix.alphy.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jallalix.alphy.R;

/**
 * Red count badge laid over a target view. setTargetView puts the target and the badge in one
 * FrameLayout at the target's place; a count of 0 or less hides the badge.
 */
public class BadgeView extends android.support.v7.widget.AppCompatTextView {

    public BadgeView(Context context) {
        super(context);
        // Top-right gravity places the badge at the target's corner inside the shared FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP);
        setLayoutParams(layoutParams);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        // A minimum width of 18 dp with a 9 dp corner radius keeps a one-digit badge round and
        // lets longer counts grow into a pill.
        setMinWidth(dip2Px(18));
        setPadding(dip2Px(5), dip2Px(1), dip2Px(5), dip2Px(1));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dip2Px(9));
        background.setColor(getResources().getColor(R.color.badge_color));
        setBackground(background);
        // A new badge starts hidden until a positive count is set.
        setBadgeCount(0);
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        // The text is always set, but only counts above zero show: 5 shows "5", while 0 or -1
        // hides the badge.
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void setBadgeGravity(int gravity) {
        // Works because the constructor gave the badge FrameLayout params; a gravity such as LEFT
        // | BOTTOM moves it to that corner.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.gravity = gravity;
        setLayoutParams(params);
    }

    public void setBadgeMargin(int leftDipMargin, int topDipMargin, int rightDipMargin, int bottomDipMargin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        // The margins are given in dp and converted here, so callers pass the same numbers on any
        // screen density.
        params.leftMargin = dip2Px(leftDipMargin);
        params.topMargin = dip2Px(topDipMargin);
        params.rightMargin = dip2Px(rightDipMargin);
        params.bottomMargin = dip2Px(bottomDipMargin);
        setLayoutParams(params);
    }

    public void setTargetView(View target) {
        // The badge first leaves any parent it had, so calling this again moves it to the new
        // target; a null target just detaches it.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        ViewGroup parentContainer = (ViewGroup) target.getParent();
        // If the target's parent is already a FrameLayout, the badge joins it directly after older
        // badges there are removed.
        if (parentContainer instanceof FrameLayout) {
            // One badge per target: a badge set on it before is replaced.
            for (int i = parentContainer.getChildCount() - 1; i >= 0; i--) {
                if (parentContainer.getChildAt(i) instanceof BadgeView) {
                    parentContainer.removeViewAt(i);
                }
            }
            parentContainer.addView(this);
        } else {
            // Otherwise the target's slot is reused: a target at index 2 of a LinearLayout is
            // replaced by a FrameLayout at index 2 that takes over the target's layout params.
            int groupIndex = parentContainer.indexOfChild(target);
            parentContainer.removeView(target);
            FrameLayout badgeContainer = new FrameLayout(getContext());
            ViewGroup.LayoutParams parentLayoutParams = target.getLayoutParams();
            badgeContainer.setLayoutParams(parentLayoutParams);
            // The target then fills the new container, so the container keeps the size and place
            // the target had.
            target.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parentContainer.addView(badgeContainer, groupIndex, parentLayoutParams);
            badgeContainer.addView(target);
            badgeContainer.addView(this);
        }
    }

    private int dip2Px(float dip) {
        // Rounds to the nearest pixel: 18 dp at density 2.75 gives 49.5 + 0.5, so 50.
        return (int) (dip * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
