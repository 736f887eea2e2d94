// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members WifiKnight calls. It draws each data set as a plain line, filled below where
// asked, and takes no touch input.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private final ComponentBase legend = new ComponentBase();
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase xAxis = new ComponentBase();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] offsets = new float[4];
    private LineData data;
    private boolean dragEnabled = true;
    private float visibleXRangeMinimum;
    private float viewX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3f);
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Not used here: this chart takes no touch input and draws no grid. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Not used here: this chart takes no touch input and draws no grid. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** Not used here: this chart takes no touch input and draws no grid. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** Not used here: this chart takes no touch input and draws no grid. */
    public void setPinchZoom(boolean enabled) {
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Space between the view's edges and the drawn content, in pixels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsets[0] = left;
        offsets[1] = top;
        offsets[2] = right;
        offsets[3] = bottom;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** The x range shown is at least this wide. */
    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMinimum = range;
        invalidate();
    }

    /** Moves the left edge of the shown x range to x, as far as the data reaches. */
    public void moveViewToX(float x) {
        viewX = x;
        invalidate();
    }

    /** Removes every data set, so the chart shows nothing until entries are added again. */
    public void clearValues() {
        if (data != null) {
            data.clearValues();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        RectF content = new RectF(offsets[0], offsets[1], getWidth() - offsets[2], getHeight() - offsets[3]);
        float span = Math.max(data.getXMax() - data.getXMin(), visibleXRangeMinimum);
        float left = Math.max(data.getXMin(), Math.min(viewX, data.getXMax() - span));
        float yRange = Math.max(data.getYMax() - data.getYMin(), 1f);
        float top = data.getYMax() + yRange * axisLeft.getSpaceTop() / 100f;
        float bottom = data.getYMin() - yRange * axisLeft.getSpaceBottom() / 100f;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            Path line = new Path();
            float firstX = 0, lastX = 0, lastY = 0;
            for (int i = 0; i < values.size(); i++) {
                float x = content.left + (values.get(i).getX() - left) / Math.max(span, 1f) * content.width();
                float y = content.bottom - (values.get(i).getY() - bottom) / (top - bottom) * content.height();
                if (i == 0) {
                    firstX = x;
                    line.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (lastX + x) / 2;
                    line.cubicTo(midX, lastY, midX, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                lastX = x;
                lastY = y;
            }
            if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
                Path fill = new Path(line);
                fill.lineTo(lastX, content.bottom);
                fill.lineTo(firstX, content.bottom);
                fill.close();
                canvas.save();
                canvas.clipPath(fill);
                set.getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                set.getFillDrawable().draw(canvas);
                canvas.restore();
            }
            linePaint.setColor(set.getColor());
            canvas.drawPath(line, linePaint);
        }
    }
}
