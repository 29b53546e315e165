/*
 * Draws the vertical level pill shown during a volume or brightness swipe over the player. It is a
 * translucent rounded card with a percentage label at the top, a track whose filled part rises
 * with the level, and an icon at the bottom chosen by the type given at construction.
 * PlayerGestureController creates one pill for each type and pushes new values through setLevel,
 * which clamps the value and triggers a redraw. onDraw lays everything out from the view's current
 * width and height in density-scaled units.
 */
package com.solrivex.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

final class GestureOverlayView extends View {

      private final int type;
      private int level = 0;

      private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
         private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

         GestureOverlayView(Context context, int type) {
      super(context);
         this.type = type;
         // Software layering lets the background paint's shadow layer draw around the rounded
         // rectangle, which hardware acceleration does not render for shapes on older Android
         // versions.
         setLayerType(View.LAYER_TYPE_SOFTWARE, null);

         backgroundPaint.setColor(0xA0101724);
         backgroundPaint.setShadowLayer(dpToPx(6f), 0f, dpToPx(2f), 0x44000000);

         borderPaint.setStyle(Paint.Style.STROKE);
         borderPaint.setStrokeWidth(dpToPx(1f));
         borderPaint.setColor(0xAA2EA8FF);

         textPaint.setColor(0xFFFFFFFF);
         textPaint.setTextAlign(Paint.Align.CENTER);
         textPaint.setFakeBoldText(true);
         textPaint.setTextSize(spToPx(14f));

         trackPaint.setColor(0x4D6F8097);

         iconPaint.setColor(0xFFFFFFFF);
         iconPaint.setStyle(Paint.Style.STROKE);
         iconPaint.setStrokeCap(Paint.Cap.ROUND);
         iconPaint.setStrokeJoin(Paint.Join.ROUND);
         iconPaint.setStrokeWidth(dpToPx(2f));
         }

          private float dpToPx(float dp) {
      return dp * getResources().getDisplayMetrics().density;
         }

         private float spToPx(float sp) {
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
         }

         void setLevel(int value) {
      // Clamps to 0 through 100 so the label and fill height stay in range, e.g. 130 becomes 100
      // and -5 becomes 0. invalidate schedules onDraw with the new value.
      level = Math.max(0, Math.min(100, value));
         invalidate();
         }

         private void drawVolumeIcon(Canvas canvas, float centerX, float centerY) {
      // The icon is drawn on a grid of 0.78 dp units around the centre point; the speaker body
      // spans -11 to +1 units horizontally and up to ±10 units vertically.
      float unit = dpToPx(0.78f);

           Path speaker = new Path();
         speaker.moveTo(centerX - 11f * unit, centerY - 4f * unit);
         speaker.lineTo(centerX - 6f * unit, centerY - 4f * unit);
         speaker.lineTo(centerX + 1f * unit, centerY - 10f * unit);
         speaker.lineTo(centerX + 1f * unit, centerY + 10f * unit);
         speaker.lineTo(centerX - 6f * unit, centerY + 4f * unit);
         speaker.lineTo(centerX - 11f * unit, centerY + 4f * unit);
         speaker.close();
         canvas.drawPath(speaker, iconPaint);

           RectF arcClose = new RectF(centerX - 1f * unit, centerY - 8f * unit, centerX + 13f * unit, centerY + 8f * unit);

           // A 104-degree arc from -52 to +52 degrees draws one sound wave to the right of the
           // speaker.
           canvas.drawArc(arcClose, -52f, 104f, false, iconPaint);
             }

             private void drawBrightnessIcon(Canvas canvas, float centerX, float centerY) {
      float coreRadius = dpToPx(5.2f);
         float innerRadius = dpToPx(8.2f);
         float outerRadius = dpToPx(11.8f);

           canvas.drawCircle(centerX, centerY, coreRadius, iconPaint);

             // Eight rays 45 degrees apart run from 8.2 dp to 11.8 dp, leaving a 3 dp gap outside
             // the 5.2 dp core circle.
             for (int i = 0; i < 8; i++) {
            double angle = (Math.PI * 2.0 * i) / 8.0;
                float startX = centerX + (float) Math.cos(angle) * innerRadius;
                float startY = centerY + (float) Math.sin(angle) * innerRadius;
                float endX = centerX + (float) Math.cos(angle) * outerRadius;
                float endY = centerY + (float) Math.sin(angle) * outerRadius;
                canvas.drawLine(startX, startY, endX, endY, iconPaint);
                }
                }

             @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);

         float width = getWidth();
         float height = getHeight();
         float radius = dpToPx(18f);
         // The card is inset by 1 dp on each side so the 1 dp border stroke, which straddles the
         // edge, is not clipped by the view bounds.
         RectF container = new RectF(dpToPx(1f), dpToPx(1f), width - dpToPx(1f), height - dpToPx(1f));
         canvas.drawRoundRect(container, radius, radius, backgroundPaint);
         canvas.drawRoundRect(container, radius, radius, borderPaint);

           float centerX = width / 2f;

           String label = level + StringDecoder.decode("cA==");
         Paint.FontMetrics metrics = textPaint.getFontMetrics();
         // Subtracting half of ascent plus descent centres the glyphs on the 24 dp line instead of
         // putting the baseline there; ascent is negative, so the baseline lands below 24 dp.
         float textY = dpToPx(24f) - (metrics.ascent + metrics.descent) / 2f;

           canvas.drawText(label, centerX, textY, textPaint);

           float trackTop = dpToPx(46f);
         float trackBottom = height - dpToPx(42f);
         float trackWidth = dpToPx(5f);

            RectF track = new RectF(centerX - trackWidth / 2f, trackTop, centerX + trackWidth / 2f, trackBottom);
              canvas.drawRoundRect(track, trackWidth, trackWidth, trackPaint);

              // The fill grows upward from the track bottom in proportion to the level; with the
              // controller's 178 dp height the track is 90 dp long, so level 50 fills 45 dp.
              float fillHeight = (trackBottom - trackTop) * (level / 100f);
                RectF fill = new RectF(centerX - trackWidth / 2f, trackBottom - fillHeight, centerX + trackWidth / 2f, trackBottom);

                fillPaint.setShader(new LinearGradient(
        centerX,
        trackBottom,
        centerX,
        trackTop,
        new int[]{0xFF0A7BFF, 0xFF20C7FF},
        null,
        Shader.TileMode.CLAMP));
        canvas.drawRoundRect(fill, trackWidth, trackWidth, fillPaint);

           float iconY = height - dpToPx(21f);

              // Any type other than VOLUME draws the sun icon.
              if (type == PlayerGestureController.VOLUME) {
         drawVolumeIcon(canvas, centerX, iconY);
            } else {
         drawBrightnessIcon(canvas, centerX, iconY);
            }
            }

          }
