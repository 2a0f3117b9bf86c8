/*
 * Draws each scatter point as a single diagonal stroke centred on the point, sized by the data
 * set's scatter shape size.
 */
package com.dravolin.ibuzz.views.ChartCustom;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomScatterShapeRenderer implements IShapeRenderer
{

    @Override
    public void renderShape(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler,
                            float posX, float posY, Paint renderPaint) {

        float shapeSize = dataSet.getScatterShapeSize();
        // Size 10 at (50, 50) draws from (45, 45) to (55, 55), top-left to bottom-right on screen.
        float shapeHalf = shapeSize / 2f;

        c.drawLine(
                posX - shapeHalf,
                posY - shapeHalf,
                posX + shapeHalf,
                posY + shapeHalf,
                renderPaint);
    }
}
