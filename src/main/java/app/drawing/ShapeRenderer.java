/*
 * Builds one closed border path that fills width by height, inset by padding, with rounded
 * corners. It can add a decoration in the middle of the top edge, or of the right edge when
 * mirrored, and an inner circle or rectangle as a second contour. When a stamp bitmap is loaded,
 * rebuildShape draws copies of it at even steps along both contours into pathBitmap and wraps that
 * in a CLAMP BitmapShader. setDrawable and setDrawableName load the stamp, and the shape setters
 * change one value; each then rebuilds. All fields are public and shared, so writing width, height
 * or a geometry field directly changes nothing until rebuildShape runs again.
 */
package app.drawing;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import androidx.core.content.ContextCompat;
import app.log.Timber;
import com.priverel.borderlight.livewallpaper.R;

public final class ShapeRenderer {
    public final Paint fillPaint;
    /**
     * Stop offsets for gradientColors, one per color, filled in by the constructor's loop.
     */
    public float[] gradientPositions;
    /**
     * Distance between neighbouring stops: 1 divided by one less than the color count, so 1/6 for
     * the seven default colors.
     */
    public final float colorStep;
    public int[] gradientColors;
    public final Context context;
    public final Path path;
    public final Matrix matrix;
    public float rotation;
    /**
     * When true, rebuildShape puts the decoration on the right edge instead of the top, and places
     * the inner shape with x and y swapped, measured in from the right side.
     */
    public boolean mirrored;
    public int width;
    public int height;
    /**
     * Half extents of the inner shape; a circle uses only shapeHalfWidth, as its radius.
     */
    public int shapeHalfWidth;
    public int shapeHalfHeight;
    public int shapeCenterX;
    public int shapeCenterY;
    /**
     * Takes precedence over variant: when true the curveOffset decoration is drawn and variant is
     * ignored.
     */
    public boolean symmetric;
    /**
     * Chooses the decoration when symmetric is false: 1 and 2 each draw a different notch, and any
     * other value leaves the edge straight.
     */
    public int variant;
    public int waveHeight;
    public int waveLength;
    public int curveOffset1;
    public int curveOffset2;
    public int curveOffset3;
    public int curveOffset4;
    public int curveOffset5;
    public int curveOffset6;
    public float padding;
    public int cornerRadius;
    public int bottomCornerRadius;
    public int tipWidth;
    public int tipDepth;
    public Bitmap customBitmap;
    /**
     * 1 adds a circle, 2 adds a rectangle using radii, and any other value adds no inner shape.
     */
    public int shapeType;
    public String sourceType;
    /**
     * Square copy of the loaded drawable, as wide as the stroke; rebuildShape draws pathBitmap
     * only while this is non-null.
     */
    public Bitmap stampBitmap;
    /**
     * Half of the stamp's size, subtracted so each stamp is centred on its point of the path.
     */
    public int stampOffsetX;
    public int stampOffsetY;
    public Bitmap sourceBitmap;
    /**
     * Allocated anew, at width by height, on each rebuild that has a stamp and a positive size.
     */
    public Bitmap pathBitmap;
    public PathMeasure pathMeasure;
    public final Paint strokePaint;
    /**
     * Output arrays reused by every getPosTan call: posBuffer gets x and y, tanBuffer the tangent.
     */
    public final float[] posBuffer;
    public final float[] tanBuffer;
    /**
     * Eight values, an x and y radius per corner, for addRoundRect; all zero, so shapeType 2 gives
     * square corners.
     */
    public final float[] radii;
    public float rotationAngle;
    public BitmapShader bitmapShader;
    public float gradientScale;
    public SweepGradient sweepGradient;
    public int imageType;
    public int flag;
    public Path outlinePath;

    /**
     * Sets pixel defaults and a 16 px, round-capped, anti-aliased stroke. width and height start
     * at 0, so no pathBitmap is made until they are set and the shape is rebuilt.
     */
    public ShapeRenderer(Context ctx) {
        this.strokePaint = new Paint();
        this.posBuffer = new float[2];
        this.tanBuffer = new float[2];
        this.radii = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
        this.rotation = 0.0F;
        this.mirrored = false;
        this.width = 0;
        this.height = 0;
        this.shapeHalfWidth = 60;
        this.shapeHalfHeight = 60;
        this.shapeCenterX = 200;
        this.shapeCenterY = 200;
        this.symmetric = false;
        this.variant = 0;
        this.waveHeight = 100;
        this.waveLength = 150;
        this.curveOffset1 = 200;
        this.curveOffset2 = 150;
        this.curveOffset3 = 200;
        this.curveOffset4 = 100;
        this.curveOffset5 = 200;
        this.curveOffset6 = 200;
        this.padding = 7.5F;
        this.cornerRadius = 40;
        this.bottomCornerRadius = 40;
        this.tipWidth = 150;
        this.tipDepth = 150;
        this.shapeType = 0;
        this.sourceType = "line";
        this.rotationAngle = 6.0F;
        this.gradientScale = 16.0F;
        this.imageType = 0;
        this.flag = 0;
        this.strokePaint.setStrokeWidth(16.0F);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeJoin(Paint.Join.MITER);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setAntiAlias(true);
        this.path = new Path();
        this.matrix = new Matrix();
        this.context = ctx;
        // Starts and ends with red, so both ends of the color range have the same color.
        this.gradientColors = new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.parseColor("#FF03A9F4"), Color.BLUE, Color.MAGENTA, Color.RED};
        this.colorStep = 1.0F / (float) (this.gradientColors.length - 1);
        this.fillPaint = new Paint();
        this.fillPaint.setColor(Color.BLACK);
        this.fillPaint.setAntiAlias(true);
        this.gradientPositions = new float[this.gradientColors.length];

        // The first stop is half a step in, each middle stop adds one step, and the last is pinned
        // at 1.0. With seven colors and a step of 1/6 this gives about 0.083, 0.25, 0.417, 0.583,
        // 0.75, 0.917 and 1.0, so the last gap is only half a step.
        for(int i = 0; i < this.gradientColors.length; ++i) {
            if (i == 0) {
                this.gradientPositions[0] = this.colorStep / 2.0F;
            } else if (i == this.gradientColors.length - 1) {
                this.gradientPositions[this.gradientColors.length - 1] = 1.0F;
            } else {
                this.gradientPositions[i] = this.gradientPositions[i - 1] + this.colorStep;
            }
        }

    }

    /**
     * Each of these setters stores one value and rebuilds the whole path, and the stamp bitmap too
     * if one is set, so several calls in a row repeat that work.
     */
    public final void setShapeType(int type) {
        this.shapeType = type;
        this.rebuildShape();
    }

    public final void setVariant(int v) {
        this.variant = v;
        this.rebuildShape();
    }

    public final void setSymmetric(boolean sym) {
        this.symmetric = sym;
        this.rebuildShape();
    }

    /**
     * Traces the outline clockwise from the end of the top-left corner: top edge, top-right
     * corner, right edge, bottom-right, bottom edge, bottom-left, left edge and top-left, then
     * adds the inner shape. Each corner is a cubic whose control points sit at the inset corner,
     * giving cornerRadius at the top and bottomCornerRadius at the bottom.
     */
    public final void rebuildShape() {
        this.path.reset();
        // Start point is just past the top-left corner curve, where the last segments come back
        // to.
        this.path.moveTo(this.cornerRadius + this.padding, this.padding);
        float right;
        float bottom;
        if (!this.mirrored) {
            Timber.forest.log(new Object[0]);
            // Decoration in the middle of the top edge
            if (this.symmetric) {
                // centerX uses integer division, so width 1080 gives 540. The decoration runs from
                // centerX - (curveOffset1 + curveOffset5) to the mirror point and dips
                // curveOffset4 below the top edge; with defaults that is 140 to 940 and 100 px
                // deep.
                int centerX = this.width / 2;
                this.path.lineTo(centerX - this.curveOffset1 - this.curveOffset5, this.padding);
                // curveOffset4 / 2 is integer division, done before it is added to the float
                // padding.
                this.path.cubicTo(centerX - this.curveOffset1 - this.curveOffset5, this.padding,
                        centerX - this.curveOffset1, this.padding,
                        centerX - this.curveOffset3, this.padding + this.curveOffset4 / 2);
                this.path.cubicTo(centerX - this.curveOffset3, this.padding + this.curveOffset4 / 2,
                        centerX - this.curveOffset2, this.padding + this.curveOffset4,
                        centerX - this.curveOffset6, this.padding + this.curveOffset4);
                // Flat bottom of the dip, from centerX - curveOffset6 to centerX + curveOffset6.
                this.path.lineTo(this.curveOffset6 + centerX, this.padding + this.curveOffset4);
                this.path.cubicTo(this.curveOffset6 + centerX, this.padding + this.curveOffset4,
                        this.curveOffset2 + centerX, this.padding + this.curveOffset4,
                        this.curveOffset3 + centerX, this.padding + this.curveOffset4 / 2);
                this.path.cubicTo(this.curveOffset3 + centerX, this.padding + this.curveOffset4 / 2,
                        centerX + this.curveOffset1, this.padding,
                        centerX + this.curveOffset1 + this.curveOffset5, this.padding);
            } else if (this.variant == 2) {
                // The notch starts waveHeight + tipWidth from centerX on each side, 250 px with
                // defaults. Its sides come down to tipWidth + padding + waveLength / 2, and the
                // middle curve bends toward a control point at notchTop + tipDepth + waveLength.
                int centerX = this.width / 2;
                this.path.lineTo(centerX - this.waveHeight - this.tipWidth, this.padding);
                this.path.cubicTo(centerX - this.waveHeight - this.tipWidth, this.padding,
                        centerX - this.waveHeight, this.padding,
                        centerX - this.waveHeight / 2, this.tipWidth + this.padding + this.waveLength / 2);
                float notchTop = this.tipWidth + this.padding;
                float notchMid = notchTop + this.waveLength / 2;
                this.path.cubicTo(centerX - this.waveHeight / 2, notchMid,
                        centerX, notchTop + this.tipDepth + this.waveLength,
                        this.waveHeight / 2 + centerX, notchMid);
                this.path.cubicTo(this.waveHeight / 2 + centerX, this.tipWidth + this.padding + this.waveLength / 2,
                        centerX + this.waveHeight, this.padding,
                        centerX + this.waveHeight + this.tipWidth, this.padding);
            } else if (this.variant == 1) {
                // Tab with straight sides at centerX ± waveHeight: curves down by tipWidth, runs
                // straight for waveLength, then rounds through a point 100 px lower at centerX.
                // With defaults that lowest point is 150 + 7.5 + 150 + 100 = 407.5.
                int centerX = this.width / 2;
                this.path.lineTo(centerX - this.waveHeight - this.tipWidth, this.padding);
                this.path.cubicTo(centerX - this.waveHeight - this.tipWidth, this.padding,
                        centerX - this.waveHeight, this.padding,
                        centerX - this.waveHeight, this.padding + this.tipWidth);
                this.path.lineTo(centerX - this.waveHeight, this.padding + this.tipWidth + this.waveLength);
                float dipBottom = this.waveLength + this.padding + this.tipWidth + 100.0F;
                this.path.cubicTo(centerX - this.waveHeight, this.tipWidth + this.padding + this.waveLength,
                        centerX - this.waveHeight, dipBottom,
                        centerX, dipBottom);
                this.path.cubicTo(centerX, dipBottom,
                        this.waveHeight + centerX, dipBottom,
                        this.waveHeight + centerX, this.padding + this.tipWidth + this.waveLength);
                this.path.lineTo(this.waveHeight + centerX, this.padding + this.tipWidth);
                this.path.cubicTo(centerX + this.waveHeight, this.padding + this.tipWidth,
                        centerX + this.waveHeight, this.padding,
                        centerX + this.waveHeight + this.tipWidth, this.padding);
            }

            // The rest of the top edge, the top-right corner, then straight down the right edge to
            // where the bottom-right corner begins.
            this.path.lineTo(this.width - this.cornerRadius - this.padding, this.padding);
            right = this.width;
            this.path.cubicTo(this.width - this.cornerRadius - this.padding, this.padding,
                    right - this.padding, this.padding,
                    right - this.padding, this.cornerRadius + this.padding);
            bottom = this.height;
            this.path.lineTo(right - this.padding, bottom - this.padding - this.bottomCornerRadius);
        } else {
            // Mirrored: the top edge stays plain and the decoration moves to the right edge. Each
            // segment below is the top-edge version with x and y swapped, measured in from right -
            // padding, so the notches point left into the area.
            this.path.lineTo(this.width - this.cornerRadius - this.padding, this.padding);
            right = this.width;
            this.path.cubicTo(this.width - this.cornerRadius - this.padding, this.padding,
                    right - this.padding, this.padding,
                    right - this.padding, this.cornerRadius + this.padding);
            // Decoration in the middle of the right edge
            if (this.symmetric) {
                // Integer halving again; height 1920 gives 960.
                int centerY = this.height / 2;
                this.path.lineTo(right - this.padding, centerY - this.curveOffset1 - this.curveOffset5);
                float edgeX = right - this.padding;
                this.path.cubicTo(edgeX, centerY - this.curveOffset1 - this.curveOffset5,
                        edgeX, centerY - this.curveOffset1,
                        edgeX - this.curveOffset4 / 2, centerY - this.curveOffset3);
                this.path.cubicTo(edgeX - this.curveOffset4 / 2, centerY - this.curveOffset3,
                        edgeX - this.curveOffset4, centerY - this.curveOffset2,
                        edgeX - this.curveOffset4, centerY - this.curveOffset6);
                this.path.lineTo(right - this.padding - this.curveOffset4, this.curveOffset6 + centerY);
                this.path.cubicTo(edgeX - this.curveOffset4, this.curveOffset6 + centerY,
                        edgeX - this.curveOffset4, this.curveOffset2 + centerY,
                        edgeX - this.curveOffset4 / 2, this.curveOffset3 + centerY);
                this.path.cubicTo(edgeX - this.curveOffset4 / 2, this.curveOffset3 + centerY,
                        edgeX, centerY + this.curveOffset1,
                        edgeX, centerY + this.curveOffset1 + this.curveOffset5);
            } else if (this.variant == 2) {
                int centerY = this.height / 2;
                this.path.lineTo(right - this.padding, centerY - this.waveHeight - this.tipWidth);
                float edgeX = right - this.padding;
                this.path.cubicTo(edgeX, centerY - this.waveHeight - this.tipWidth,
                        edgeX, centerY - this.waveHeight,
                        edgeX - this.tipWidth - this.waveLength / 2, centerY - this.waveHeight / 2);
                float notchX = right - this.padding - this.tipWidth;
                float notchMid = notchX - this.waveLength / 2;
                this.path.cubicTo(notchMid, centerY - this.waveHeight / 2,
                        notchX - this.tipDepth - this.waveLength, centerY,
                        notchMid, this.waveHeight / 2 + centerY);
                this.path.cubicTo(edgeX - this.tipWidth - this.waveLength / 2, this.waveHeight / 2 + centerY,
                        edgeX, centerY + this.waveHeight,
                        edgeX, centerY + this.waveHeight + this.tipWidth);
            } else if (this.variant == 1) {
                int centerY = this.height / 2;
                this.path.lineTo(right - this.padding, centerY - this.waveHeight - this.tipWidth);
                float edgeX = right - this.padding;
                this.path.cubicTo(edgeX, centerY - this.waveHeight - this.tipWidth,
                        edgeX, centerY - this.waveHeight,
                        edgeX - this.tipWidth, centerY - this.waveHeight);
                this.path.lineTo(right - this.padding - this.tipWidth - this.waveLength, centerY - this.waveHeight);
                // dipX lies 100 px further in than the end of the straight run, like dipBottom in
                // the top-edge version.
                float dipX = edgeX - this.waveLength - this.tipWidth - 100.0F;
                this.path.cubicTo(edgeX - this.tipWidth - this.waveLength, centerY - this.waveHeight,
                        dipX, centerY - this.waveHeight,
                        dipX, centerY);
                this.path.cubicTo(dipX, centerY,
                        dipX, this.waveHeight + centerY,
                        edgeX - this.tipWidth - this.waveLength, this.waveHeight + centerY);
                this.path.lineTo(right - this.padding - this.tipWidth, this.waveHeight + centerY);
                this.path.cubicTo(edgeX - this.tipWidth, centerY + this.waveHeight,
                        edgeX, centerY + this.waveHeight,
                        edgeX, centerY + this.waveHeight + this.tipWidth);
            }

            bottom = this.height;
            this.path.lineTo(right - this.padding, bottom - this.padding - this.bottomCornerRadius);
        }

        // Shared by both branches: bottom-right corner, bottom edge, bottom-left corner, left edge
        // and top-left corner.
        float rightEdge = right - this.padding;
        float bottomEdge = bottom - this.padding;
        this.path.cubicTo(rightEdge, bottomEdge - this.bottomCornerRadius, rightEdge, bottomEdge,
                rightEdge - this.bottomCornerRadius, bottomEdge);
        this.path.lineTo(this.bottomCornerRadius + this.padding, bottom - this.padding);
        this.path.cubicTo(this.padding + this.bottomCornerRadius, bottomEdge, this.padding, bottomEdge,
                this.padding, bottomEdge - this.bottomCornerRadius);
        this.path.lineTo(this.padding, this.cornerRadius + this.padding);
        float cornerEnd = this.padding + this.cornerRadius;
        this.path.cubicTo(this.padding, cornerEnd, this.padding, this.padding, cornerEnd, this.padding);
        // Goes 20 px past the start point, so the end overlaps the first stretch of the top edge
        // before close() joins back.
        this.path.lineTo(this.cornerRadius + this.padding + 20.0F, this.padding);

        // The inner shape becomes a separate contour of the same path. PathMeasure's length and
        // positions cover only the first contour, which is why the shape is stamped on its own
        // below.
        if (!this.mirrored) {
            if (this.shapeType == 1) {
                this.path.addCircle(this.shapeCenterX, this.shapeCenterY, this.shapeHalfWidth, Path.Direction.CW);
            } else if (this.shapeType == 2) {
                this.path.addRoundRect(new RectF(this.shapeCenterX - this.shapeHalfWidth, this.shapeCenterY - this.shapeHalfHeight,
                        this.shapeCenterX + this.shapeHalfWidth, this.shapeCenterY + this.shapeHalfHeight), this.radii, Path.Direction.CW);
            }
        } else {
            // Mirrored placement swaps the axes: x = width - shapeCenterY and y = shapeCenterX, so
            // defaults on a 1080-wide area put the circle at (880, 200). The rectangle uses
            // shapeHalfHeight across and shapeHalfWidth down.
            if (this.shapeType == 1) {
                this.path.addCircle(this.width - this.shapeCenterY, this.shapeCenterX, this.shapeHalfWidth, Path.Direction.CW);
            } else if (this.shapeType == 2) {
                int mirroredX = this.width - this.shapeCenterY;
                this.path.addRoundRect(new RectF(mirroredX - this.shapeHalfHeight, this.shapeCenterX - this.shapeHalfWidth,
                        mirroredX + this.shapeHalfHeight, this.shapeCenterX + this.shapeHalfWidth), this.radii, Path.Direction.CW);
            }
        }

        this.path.close();
        // Made anew after each rebuild, because a PathMeasure does not follow later changes to its
        // path.
        this.pathMeasure = new PathMeasure(this.path, false);
        // With no stamp or a zero size, no bitmap is drawn and bitmapShader keeps whatever it held
        // before.
        if (this.width > 0 && this.height > 0 && this.stampBitmap != null) {
            this.pathBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(this.pathBitmap);
            // Stamp the bitmap along the outline
            int stampCount = (int)(this.pathMeasure.getLength() / this.stampBitmap.getWidth() / 1.5);
            float distance = 1.0F;

            for (int index = 0; index < stampCount; index++) {
                this.pathMeasure.getPosTan(distance, this.posBuffer, this.tanBuffer);
                // save and restore undo each translate, so offsets don't add up from stamp to
                // stamp.
                canvas.save();
                // The tangent is read but not used, so the stamps are never rotated to follow the
                // path.
                canvas.translate(this.posBuffer[0] - this.stampOffsetX, this.posBuffer[1] - this.stampOffsetY);
                canvas.drawBitmap(this.stampBitmap, 0.0F, 0.0F, null);
                canvas.restore();
                // The step is cut to an int: a 16 px stamp gives 24, a 15 px stamp gives 22.
                distance += (float)(int)(this.stampBitmap.getWidth() * 1.5);
            }

            // Rebuilds the inner shape on its own path, placed by the same rules as above, so it
            // can be measured.
            if (this.shapeType == 1 || this.shapeType == 2) {
                Path shapePath = new Path();
                shapePath.reset();
                if (!this.mirrored) {
                    if (this.shapeType == 1) {
                        shapePath.addCircle(this.shapeCenterX, this.shapeCenterY, this.shapeHalfWidth, Path.Direction.CW);
                    } else if (this.shapeType == 2) {
                        shapePath.addRoundRect(new RectF(this.shapeCenterX - this.shapeHalfWidth, this.shapeCenterY - this.shapeHalfHeight,
                                this.shapeCenterX + this.shapeHalfWidth, this.shapeCenterY + this.shapeHalfHeight), this.radii, Path.Direction.CW);
                    }
                } else {
                    if (this.shapeType == 1) {
                        shapePath.addCircle(this.width - this.shapeCenterY, this.shapeCenterX, this.shapeHalfWidth, Path.Direction.CW);
                    } else if (this.shapeType == 2) {
                        int mirroredX = this.width - this.shapeCenterY;
                        shapePath.addRoundRect(new RectF(mirroredX - this.shapeHalfHeight, this.shapeCenterX - this.shapeHalfWidth,
                                mirroredX + this.shapeHalfHeight, this.shapeCenterX + this.shapeHalfWidth), this.radii, Path.Direction.CW);
                    }
                }

                shapePath.close();
                PathMeasure shapeMeasure = new PathMeasure(shapePath, false);
                // Same spacing: a circle of radius 60 is about 377 px around, and 377 / 16 / 1.5
                // gives 15 stamps.
                int shapeStampCount = (int)(shapeMeasure.getLength() / this.stampBitmap.getWidth() / 1.5);
                // An int distance here where the outline loop uses a float; both move on by the
                // same cut-down step.
                int shapeDistance = 1;

                for (int index = 0; index < shapeStampCount; index++) {
                    shapeMeasure.getPosTan(shapeDistance, this.posBuffer, this.tanBuffer);
                    canvas.save();
                    canvas.translate(this.posBuffer[0] - this.stampOffsetX, this.posBuffer[1] - this.stampOffsetY);
                    canvas.drawBitmap(this.stampBitmap, 0.0F, 0.0F, null);
                    canvas.restore();
                    shapeDistance += (int)(this.stampBitmap.getWidth() * 1.5);
                }
            }

            // CLAMP on both axes repeats the edge pixels outside the bitmap; since it covers width
            // by height, this matters only when drawing beyond that area.
            if (this.pathBitmap != null) {
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                this.bitmapShader = new BitmapShader(this.pathBitmap, tileMode, tileMode);
            }
        }

    }

    /**
     * Always stores the angle. Only when a sweepGradient exists does it rotate it by rotation +
     * angle about the integer centre (width / 2, height / 2).
     */
    public final void setRotationAngle(float angle) {
        rotationAngle = angle;
        if (matrix != null && sweepGradient != null) {
            matrix.setRotate(rotation + angle, width / 2, height / 2);
            sweepGradient.setLocalMatrix(matrix);
        }
    }

    /**
     * Sets imageType to 2 and keeps the bitmap; it neither rebuilds the path nor changes the
     * stamp.
     */
    public final void setCustomBitmap(Bitmap bitmap) {
        imageType = 2;
        customBitmap = bitmap;
    }

    /**
     * Looks the name up as a drawable in this app's own package and passes the id on to
     * setDrawable.
     */
    public final void setDrawableName(String drawableName) {
        // Null or empty names fall back to ic_line, and so do unknown names, for which
        // getIdentifier returns 0.
        if (drawableName != null && !drawableName.isEmpty()) {
            Resources res = context.getResources();
            String packageName = context.getPackageName();
            int resId = res.getIdentifier(drawableName, "drawable", packageName);
            setDrawable(resId != 0 ? resId : R.drawable.ic_line);
        } else {
            setDrawable(R.drawable.ic_line);
        }
    }

    /**
     * Turns a drawable resource into the stamp and rebuilds. ic_line loads nothing, so bitmap
     * stays null and sourceType becomes "line". Bitmap drawables are decoded directly, vectors are
     * rendered at their intrinsic size, and any other drawable type also leaves bitmap null.
     */
    public final void setDrawable(int drawableRes) {
        Context ctx = context;
        Bitmap bitmap = null;
        if (drawableRes != R.drawable.ic_line) {
            Drawable drawable = ContextCompat.getDrawable(ctx, drawableRes);
            if (drawable instanceof BitmapDrawable) {
                bitmap = BitmapFactory.decodeResource(ctx.getResources(), drawableRes);
            } else if (drawable instanceof VectorDrawable) {
                VectorDrawable vectorDrawable = (VectorDrawable)drawable;
                // Bitmap.createBitmap rejects a zero or negative size, so this needs a vector with
                // a positive intrinsic width and height.
                bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                vectorDrawable.draw(canvas);
                Timber.forest.log("getBitmap: 1", new Object[0]);
            }

            if (bitmap != null) {
                // Resized to 200 by 200 with no filtering, whatever the source's aspect ratio.
                bitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, false);
            }
        }

        sourceType = bitmap == null ? "line" : "DRAWABLE";
        sourceBitmap = bitmap;
        // Scaled to a square the size of the stroke width, cut to an int: 16.0 gives 16 by 16 and
        // offsets of 8. If bitmap is null or the stroke width is 0, stampBitmap and its offsets
        // keep their earlier values.
        if (strokePaint.getStrokeWidth() > 0.0F && bitmap != null) {
            stampBitmap = Bitmap.createScaledBitmap(bitmap, (int)strokePaint.getStrokeWidth(), (int)strokePaint.getStrokeWidth(), false);
            stampOffsetX = stampBitmap.getWidth() / 2;
            stampOffsetY = stampBitmap.getHeight() / 2;
        }

        // Rebuilds so the new stamp is drawn along the current outline.
        rebuildShape();
    }
}
