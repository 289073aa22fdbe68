package projekt.launcher.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import projekt.launcher.R;

/**
 * The page indicator above the dock (R.id.dot_page_indicator) or in a paged dock: one dot per
 * page in a centred row. The dot of the page that the scroll has reached is drawn in the base
 * colour, the others in the faint highlight colour of {@link DockView}.
 */
public class PageIndicatorDots extends DockView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    /** The room of one dot: its size and the gap after it. */
    private final float dotSlot;
    /** How many pages, and so dots, there are. */
    public int pageCount;
    /** The page whose dot is highlighted. */
    public int activePage;

    public PageIndicatorDots(Context context) {
        this(context, null);
    }

    public PageIndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float size = getResources().getDimension(R.dimen.page_indicator_dot_size);
        dotRadius = size / 2;
        // A slot is twice the dot's size: the dot plus a gap as wide as the dot. For example, an
        // 8px dot takes a 16px slot.
        dotSlot = size * 2;
    }

    @Override
    public void onPageCountChanged(int count) {
        pageCount = count;
        // Keeps the active page within 0..count-1. With a count of 0, min gives -1 and max lifts
        // it to 0.
        activePage = Math.max(0, Math.min(activePage, count - 1));
        // The measured width depends on pageCount, so the view is laid out again.
        requestLayout();
        invalidate();
    }

    /** The scroll runs from 0 to totalScroll over the pages: the nearest page is highlighted. */
    @Override
    public void setScroll(int currentScroll, int totalScroll) {
        int page = 0;
        if (pageCount > 1 && totalScroll > 0) {
            // Maps the scroll onto page numbers. For example, with 3 pages, totalScroll 1000 and
            // currentScroll 600: 600*2/1000 = 1.2, which rounds to page 1. With one page or no
            // scroll range, page 0 is kept.
            page = Math.round(currentScroll * (pageCount - 1) / (float) totalScroll);
            page = Math.max(0, Math.min(page, pageCount - 1));
        }
        // Redraws only when the highlighted page changes.
        if (page != activePage) {
            activePage = page;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(pageCount * dotSlot) + getPaddingLeft() + getPaddingRight();
        // The height is three dot sizes (six radii) plus the padding.
        int height = Math.round(dotRadius * 6) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the row by splitting the room left beside the pageCount slots evenly. Each dot
        // then sits at the centre of its slot.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()
                - pageCount * dotSlot) / 2;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == activePage ? getBaseColor() : getHighlightColor());
            canvas.drawCircle(left + dotSlot * i + dotSlot / 2, cy, dotRadius, paint);
        }
    }
}
