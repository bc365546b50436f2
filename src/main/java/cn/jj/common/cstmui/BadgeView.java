/*
 * Small rounded text label drawn on top of another view. Given a target, init wraps that target in
 * a new FrameLayout at the target's old slot in its parent and adds the badge to that layer,
 * hidden. For a TabWidget target, the FrameLayout fills the tab at tabIndex instead. show() builds
 * the rounded background if needed and applies gravity and margins for the stored corner code. It
 * then makes the badge visible and sets the flag that isShown reports. With no target, init shows
 * the badge at once in whatever parent it later gets.
 */
package cn.jj.common.cstmui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TabWidget;
import android.widget.TextView;

/**
 * 未读消息提示View
 * 
 */
public class BadgeView extends TextView {

	/**
	 * ARGB hex: the leading CC byte makes the default fill partly transparent.
	 */
	private static final int DEFAULT_COLOR = Color.parseColor("#CCFF0000");

	private Context context;
	private View anchorView;
	private ShapeDrawable background;
	private int backgroundColor;
	/**
	 * Corner code read by updateLayoutParams: 1 to 5 pick a placement, and any other value leaves
	 * gravity unset.
	 */
	private int position;
	private int horizontalMargin;
	private int verticalMargin;
	/**
	 * Set true only by show(); isShown returns this instead of the real view-tree visibility.
	 */
	private boolean visible;
	/**
	 * Read only when the target is a TabWidget, to pick which tab gets the badge.
	 */
	private int tabIndex;

	/**
	 * Static, so all badges share one pair; every init replaces both with fresh animations.
	 */
	private static Animation fadeIn;
	private static Animation fadeOut;

	public BadgeView(Context context, AttributeSet attrs) {
		// Passes no target, so init shows the badge at once instead of attaching it.
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public BadgeView(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs, defStyle, null, 0);
	}

	public BadgeView(Context context, AttributeSet attrs, int defStyle,
			View target, int tabIndex) {
		super(context, attrs, defStyle);
		init(context, target, tabIndex);
	}

	/**
	 * Converts with the screen density and truncates, e.g. 5dip at density 1.5 gives 7.5, stored
	 * as 7 px.
	 */
	private int dipToPx(int dip) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dip, getResources().getDisplayMetrics());
	}

	private void init(Context context, View target, int tabIndex) {
		this.context = context;
		this.anchorView = target;
		this.tabIndex = tabIndex;
		// 默认右上角
		position = 2;
		horizontalMargin = dipToPx(5);
		verticalMargin = horizontalMargin;
		backgroundColor = DEFAULT_COLOR;
		setTypeface(Typeface.DEFAULT_BOLD);
		int paddingPixels = dipToPx(5);
		setPadding(paddingPixels, 0, paddingPixels, 0);
		setTextColor(Color.WHITE);
		fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setInterpolator(new DecelerateInterpolator());
		fadeIn.setDuration(200);
		fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setInterpolator(new AccelerateInterpolator());
		fadeOut.setDuration(200);
		// Starts false; attachTo leaves the badge GONE, so it stays hidden until show() runs.
		visible = false;
		if (this.anchorView != null) {
			attachTo(this.anchorView);
		} else {
			show();
		}
	}

	private void attachTo(View target) {
		// Read before the target is moved so the new container takes over the target's size rules
		// and place in the parent.
		ViewGroup.LayoutParams params = target.getLayoutParams();
		ViewParent parent = target.getParent();
		FrameLayout container = new FrameLayout(context);
		if (target instanceof TabWidget) {
			// The badge is anchored to the tab's own child view, which must be a ViewGroup because
			// the container is added inside it.
			target = ((TabWidget) target).getChildTabViewAt(tabIndex);
			this.anchorView = target;
			((ViewGroup) target).addView(container, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			this.setVisibility(View.GONE);
			container.addView(this);
		} else {
			ViewGroup group = (ViewGroup) parent;
			// Keeps the slot, e.g. a target at index 2 is replaced by the container at index 2.
			int index = group.indexOfChild(target);
			group.removeView(target);
			group.addView(container, index, params);
			// Target goes in first and the badge second, so the FrameLayout draws the badge above
			// the target.
			container.addView(target);
			this.setVisibility(View.GONE);
			container.addView(this);
			group.invalidate();
		}
	}

	private void show(boolean animate, Animation anim) {
		// Only fills in a background when none is set, so a caller's drawable wins; the built one
		// is cached and reused.
		if (getBackground() == null) {
			if (background == null) {
				background = createBackground();
			}
			setBackgroundDrawable(background);
		}
		// Recomputed on every show, so a changed corner code or margin takes effect on the next
		// call.
		updateLayoutParams();
		if (animate) {
			// A null anim with animate true would fail here; the public show() passes false.
			this.startAnimation(anim);
		}
		this.setVisibility(View.VISIBLE);
		visible = true;
	}

	private ShapeDrawable createBackground() {
		int radius = dipToPx(8);
		// Eight values are the x and y radii of the four corners, all 8dip, e.g. 16 px at density
		// 2.
		float[] radiusArray = new float[] { radius, radius, radius, radius,
				radius, radius, radius, radius };
		RoundRectShape roundRect = new RoundRectShape(radiusArray, null, null);
		ShapeDrawable bgDrawable = new ShapeDrawable(roundRect);
		bgDrawable.getPaint().setColor(backgroundColor);
		return bgDrawable;
	}

	private void updateLayoutParams() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		// Margins go on the two sides touching the chosen corner, e.g. code 2 sets 5dip top and
		// right.
		switch (position) {
		case 1: // 左上
			params.gravity = Gravity.LEFT | Gravity.TOP;
			params.setMargins(horizontalMargin, verticalMargin, 0, 0);
			break;
		case 2: // 右上
			params.gravity = Gravity.RIGHT | Gravity.TOP;
			params.setMargins(0, verticalMargin, horizontalMargin, 0);
			break;
		case 3: // 左下
			params.gravity = Gravity.LEFT | Gravity.BOTTOM;
			params.setMargins(horizontalMargin, 0, 0, verticalMargin);
			break;
		case 4: // 右下
			params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			params.setMargins(0, 0, horizontalMargin, verticalMargin);
			break;
		case 5: // 居中
			params.gravity = Gravity.CENTER;
			params.setMargins(0, 0, 0, 0);
			break;
		}
		setLayoutParams(params);
	}

	// 不带动画地显示角标
	public void show() {
		show(false, null);
	}

	@Override
	public boolean isShown() {
		return this.visible;
	}

}
