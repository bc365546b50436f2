/*
 * Grid that asks for its full content height instead of the height its parent offers.
 */
package cn.jj.common.cstmui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 以最大可用高度测量，使网格显示全部内容
 */
public class FixedGridView extends GridView {
	public FixedGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FixedGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Shifting right by 2 keeps the size within the bits MeasureSpec leaves for size, so
		// AT_MOST allows every row.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
