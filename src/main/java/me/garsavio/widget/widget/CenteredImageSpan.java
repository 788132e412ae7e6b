package me.garsavio.widget.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {

	public CenteredImageSpan(Drawable b) {
		// init drawable object
		super(b);
	}

	@Override
	public final void draw(Canvas canvas, CharSequence text, int start, int end,
			float x, int top, int y, int bottom, Paint paint) {
		// image to draw
		Drawable b = getDrawable();

		// compute the Y coordinate of the center of the drawing area
		// canvas coordinates (0,0) are the upper left of the screen
		// hence (bottom - top) is the height of the whole line of text;
		// we want to center our image vertically within this height
		// that is, we're finding the distance from the top of the line
		// where we can start drawing
		int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;

		// when drawing, convert to a vertical position, and draw
		// shift the drawing over to the x offset requested; this is
		// where the image starts on the line
		// ask android to save the canvas transform matrix (hey, we
		// may be being called by other draw function than our own)
		canvas.save();
		// stack up a translation in the X and Y directions
		canvas.translate(x, transY);
		// draw the image obeying the constructed matrix
		b.draw(canvas);

		// restore the canvas to what it was when we were called
		canvas.restore();
	}

	@Override
	public final int getSize(Paint paint, CharSequence text, int start, int end,
			Paint.FontMetricsInt fm) {
		Drawable d = getDrawable();

		Rect rect = d.getBounds();

		// fm is null when only the width is asked for; the line metrics are changed only when it
		// is given.
		if (fm != null) {
			// Paint.FontMetricsInt提供了文字距离相对于水平线的位置，
			// 指定了最高，最低，顶部，底部，行距和水平线
			Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
			// 获取到文字大小，作为参考，让ImageSpan大小与文字大小保持同步，或者比文字大
			// 另外有个FontMetrics,则是提供了单位大小
			int fontPuncherHeight = fontMetricsInt.bottom - fontMetricsInt.top;
			int drHeight = rect.bottom - rect.top;
			// 图片高度的一半分别减去/加上文字高度的1/4, 作为下边界和上边界
			int bottomOfRect = drHeight / 2 - fontPuncherHeight / 4;
			// Example: image height 40, font height 20 gives descent 20 - 5 = 15 and ascent -(20 +
			// 5) = -25, a 40 px line.
			int topOfRect = drHeight / 2 + fontPuncherHeight / 4;

			fm.ascent = -topOfRect;
			fm.descent = bottomOfRect;

			fm.top = fm.ascent;
			fm.bottom = fm.descent;
		}
		// Width is bounds.right, which equals the image width only when bounds.left is 0.
		return rect.right;
	}
}
