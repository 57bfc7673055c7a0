/*
 * Lays out a staggered grid that, unless both measure specs are exact, sizes itself to its items
 * instead of to the parent. onMeasure measures each adapter item through measureChild, which
 * borrows a view from the recycler, measures it with margins and decoration insets, and recycles
 * it. In the vertical case the item heights are then placed column by column, and the tallest
 * column becomes the measured height. childDimensions is scratch state shared by
 * initChildDimensions, measureChild and onMeasure. setOrientation and setChildSize zero it so the
 * next measure pass seeds it again.
 */
package com.milarix.lionrenovation.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Field;

public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager{
    private static final int CHILD_WIDTH = 0;
    private static final int CHILD_HEIGHT = 1;
    private static final int DEFAULT_CHILD_SIZE = 100;
    //列数
    private int spanCount = 0;
    /**
     * Scratch pair of width and height at CHILD_WIDTH and CHILD_HEIGHT; measureChild overwrites it
     * for each item, and while a fixed child size is set it keeps the values seeded by
     * initChildDimensions.
     */
    private final int[] childDimensions = new int[2];
    private int childSize = DEFAULT_CHILD_SIZE;
    /**
     * When true, onMeasure skips measuring items and uses childDimensions as the size of every
     * item.
     */
    private boolean hasChildSize;
    private final Rect tmpRect = new Rect();
    /**
     * Static, so once the reflective lookup fails for one instance, no instance tries again.
     */
    private static boolean canMakeInsetsDirty = true;
    private static Field insetsDirtyField;
    /**
     * Main-axis length per adapter position from the last onMeasure; only the vertical branch
     * writes it, and entries after an early break stay 0.
     */
    private int[] childColumnDimensions;
    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        this.spanCount = spanCount;
    }

    public FullyStaggeredGridLayoutManager(Context context, AttributeSet attrs,
                                           int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Read back from the base class, because in this constructor the span count comes from the
        // XML attributes.
        this.spanCount = getSpanCount();
    }

    /**
     * Children measured with this spec get unbounded height (or width).
     */
    public static int makeUnspecifiedSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        boolean hasWidthSize = widthMode != View.MeasureSpec.UNSPECIFIED;
        boolean hasHeightSize = heightMode != View.MeasureSpec.UNSPECIFIED;
        final boolean exactWidth = widthMode == View.MeasureSpec.EXACTLY;
        final boolean exactHeight = heightMode == View.MeasureSpec.EXACTLY;
        int unspecified = makeUnspecifiedSpec();
        if (exactWidth && exactHeight) {
            //如果准确的值，直接分发出去不做测量,非自动填充
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        final boolean vertical = getOrientation() == VERTICAL;
        // Seeds childDimensions only while both entries are still zero; otherwise the previous
        // pass's values carry over.
        initChildDimensions(widthSize, heightSize, vertical);

        int width = 0;
        int height = 0;
        int childWidth = widthSize;
        int childHeight = 0;

        // Empties the recycler's scrap and cache before views are borrowed for measuring.
        recycler.clear();

        int stateItemCount = state.getItemCount();
        int adapterCount = getItemCount();
        childColumnDimensions = new int[adapterCount];
        //测量item大小
        for (int i = 0; i < adapterCount; i++) {
            if (vertical) {
                //宽度由父类设定,高度为我们设置重新测量
                if (!hasChildSize) {
                    // Positions past the state's item count are not measured, so childDimensions
                    // still holds the previous item's size for them.
                    if (i < stateItemCount) {
                        measureChild(recycler, i, widthSize, unspecified, childDimensions);
                    } else {
                        // Item count changed.
                        logMeasureWarning(i);
                    }
                }
                childColumnDimensions[i] = childDimensions[CHILD_HEIGHT];
                if (i == 0) {
                    // The width comes from the first item alone, measured against widthSize.
                    width = childDimensions[CHILD_WIDTH];
                }

                // Check against our other measurements and early-out if appropriate
                if (hasHeightSize && height >= heightSize) {
                    break;
                }
            } else {
                if (!hasChildSize) {
                    if (i < stateItemCount) {
                        measureChild(recycler, i, unspecified, heightSize, childDimensions);
                    } else {
                        // Item count changed.
                        logMeasureWarning(i);
                    }
                }
                childWidth = childDimensions[CHILD_WIDTH];
                childHeight = childDimensions[CHILD_HEIGHT];
                // Horizontally the widths add up along the row, and the height is taken from the
                // first item.
                width += childWidth;
                if (i == 0) {
                    height = childHeight;
                }
                // Check against our other measurements and early-out if appropriate
                if (hasWidthSize && width >= widthSize) {
                    break;
                }
            }
        }
        // Running length of each column. Example with spanCount 2 and heights 100, 50, 30: the
        // first two items fill columns 0 and 1, giving [100, 50]; then 30 goes to the shorter
        // column 1, giving [100, 80].
        int[] columnSequence = new int[spanCount];
        int index; //当前最短列的索引
        for (int i = 0; i < adapterCount; i++) {
            index = i % spanCount; //当前元素属于第几列
            if (i < spanCount) { //前 columnCount 个元素必须是依次排列
                //记录第i列的长度
                columnSequence[index] += childColumnDimensions[i];
            } else {
                // 后续元素,需要寻找当前的最短列
                if (index < spanCount) {
                    int minHeight = columnSequence[0];
                    index = 0;
                    // Ties keep the lower index, because only a strictly smaller length moves the
                    // choice.
                    for (int j = 0; j < spanCount; j++) { // 找到最短列的索引
                        if (minHeight > columnSequence[j]) {
                            minHeight = columnSequence[j];
                            index = j;
                        }
                    }
                    columnSequence[index] += childColumnDimensions[i];
                }
            }
        }

        //排序，取出最长那一列
        for (int i = 0; i < spanCount; i++) {
            for (int j = 0; j < spanCount - i - 1; j++) {
                if (columnSequence[j] < columnSequence[j + 1]) {
                    int temp = columnSequence[j];
                    columnSequence[j] = columnSequence[j + 1];
                    columnSequence[j + 1] = temp;
                }
            }
        }

        int firstLine = columnSequence[0];

        // Use maximum measured dimensions if they were unspecified
        if (!exactWidth) {
            // Padding is added, and the result is capped at widthSize under AT_MOST; under
            // UNSPECIFIED the content width stands.
            width += getPaddingLeft() + getPaddingRight();
            width = hasWidthSize ? Math.min(width, widthSize) : width;
        }
        if (!exactHeight) {
            // In the vertical case the tallest column replaces any height gathered in the loop.
            // Example: a tallest column of 100 with 10 + 10 padding under AT_MOST 80 gives 80.
            height = vertical ? firstLine : height;
            height += getPaddingTop() + getPaddingBottom();
            height = hasHeightSize ? Math.min(height, heightSize) : height;
        }
        // Exact dimensions from the parent take precedence over anything computed above.
        setMeasuredDimension(exactWidth ? widthSize : width, exactHeight ? heightSize : height);
    }

    /**
     * Seeds the cross axis with the parent's size and the main axis with childSize; these values
     * are what every item gets when hasChildSize is set.
     */
    private void initChildDimensions(int width, int height, boolean vertical) {
        if (childDimensions[CHILD_WIDTH] != 0 || childDimensions[CHILD_HEIGHT] != 0) {
            // already initialized, skipping
            return;
        }
        if (vertical) {
            //竖直方向，宽度由父类设定，高度自己计算
            childDimensions[CHILD_WIDTH] = width;
            childDimensions[CHILD_HEIGHT] = childSize;
        } else {
            childDimensions[CHILD_WIDTH] = childSize;
            childDimensions[CHILD_HEIGHT] = height;
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // Zeroing forces initChildDimensions to reseed for the new axis on the next measure.
        if (childDimensions != null && getOrientation() != orientation) {
            childDimensions[CHILD_WIDTH] = 0;
            childDimensions[CHILD_HEIGHT] = 0;
        }
        super.setOrientation(orientation);
    }

    /**
     * Switches to a fixed item size: the zeroed childDimensions are reseeded with childSize in the
     * next onMeasure, and a layout is requested only when the size actually changes.
     */
    public void setChildSize(int childSize) {
        hasChildSize = true;
        childDimensions[CHILD_WIDTH] = 0;
        childDimensions[CHILD_HEIGHT] = 0;
        if (this.childSize != childSize) {
            this.childSize = childSize;
            requestLayout();
        }
    }

    /**
     * Goes through setChildSize to restore the default size and zero childDimensions, then turns
     * measuring back on; the order matters because setChildSize sets hasChildSize to true.
     */
    public void clearChildSize() {
        setChildSize(DEFAULT_CHILD_SIZE);
        hasChildSize = false;
    }

    /**
     * Measures the view for one position, writes its decorated size plus margins into dimensions,
     * then recycles the view; if the recycler throws IndexOutOfBoundsException, dimensions is left
     * unchanged.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int width, int height,
                              int[] dimensions) {
        View view;
        try {
            view = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }
        final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

        final int hPadding = getPaddingLeft() + getPaddingRight();
        final int vPadding = getPaddingTop() + getPaddingBottom();
        final int hMargin = p.leftMargin + p.rightMargin;
        final int vMargin = p.topMargin + p.bottomMargin;

        // Marking the insets dirty makes calculateItemDecorationsForChild recompute the decoration
        // insets instead of reusing cached ones.
        makeInsetsDirty(p);

        // Get item decor insets
        calculateItemDecorationsForChild(view, tmpRect);

        final int hDecoration = getRightDecorationWidth(view) + getLeftDecorationWidth(view);
        final int vDecoration = getTopDecorationHeight(view) + getBottomDecorationHeight(view);

        // Padding, margins and decorations are taken off the available size; on an axis this
        // manager scrolls, any non-fixed child dimension gets an unbounded spec.
        final int childWidthSpec = getChildMeasureSpec(
            width,
            hPadding + hMargin + hDecoration,
            p.width,
            canScrollHorizontally());
        final int childHeightSpec = getChildMeasureSpec(
            height,
            vPadding + vMargin + vDecoration,
            p.height,
            canScrollVertically());

        view.measure(childWidthSpec, childHeightSpec);

        // Example: a decorated view 200 by 80 with 8 top and 8 bottom margin records a height of
        // 96.
        dimensions[0] = getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin;
        dimensions[1] = getDecoratedMeasuredHeight(view) + p.bottomMargin + p.topMargin;

        // Dirtied again so the next real layout pass recomputes the insets rather than keeping the
        // ones from measuring.
        makeInsetsDirty(p);
        recycler.recycleView(view);
    }

    /**
     * Sets the private mInsetsDirty flag of RecyclerView.LayoutParams by reflection and caches the
     * Field after the first lookup; any lookup or access failure turns the attempt off through
     * canMakeInsetsDirty.
     */
    private static void makeInsetsDirty(RecyclerView.LayoutParams p) {
        if (!canMakeInsetsDirty) {
            return;
        }
        try {
            if (insetsDirtyField == null) {
                insetsDirtyField = RecyclerView.LayoutParams.class
                    .getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }
            insetsDirtyField.set(p, true);
        } catch (NoSuchFieldException ex) {
            onMakeInsertDirtyFailed();
        } catch (IllegalAccessException ex2) {
            onMakeInsertDirtyFailed();
        }
    }

    private static void onMakeInsertDirtyFailed() {
        canMakeInsetsDirty = false;
    }

    /**
     * Called for positions beyond the state's item count; its body is empty, so those positions
     * are passed over without output.
     */
    private void logMeasureWarning(int child) {
    }
}
