/*
 * Shrinks the view's text size until its text fits the padded width and height, letting the text
 * wrap onto more lines when the height has room. initialise copies the view's paint and sets the
 * size range. onTextChanged and onSizeChanged both pass the current text and size to refitText.
 * refitText measures with the copied paint, then applies the chosen size in pixels and, when two
 * or more lines fit, the line count.
 */
package com.velrafen.view;

import android.content.Context;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 根据控件的大小自动调整字体
 *
 */
public class AutoFitTextView extends TextView {
    /**
     * Copy of the view's paint used only for measuring, so trial sizes never change the text as
     * drawn.
     */
    private TextPaint testPaint;
    private float maxTextSize;
    private float minTextSize;
    /**
     * Both defaults are pixel sizes, since refitText passes sizes to TextPaint and applies the
     * result with COMPLEX_UNIT_PX.
     */
    private static float DEFAULT_MAX_TEXT_SIZE = 50;
    private static float DEFAULT_MIN_TEXT_SIZE = 15;
    
    public AutoFitTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialise();
    }
    
    private void initialise()
    {
        testPaint = new TextPaint();
        testPaint.set(this.getPaint());//TextPaint set
        //max size defaults to the initially specified text size unless it is too small
        maxTextSize = this.getTextSize();
        // A starting size at or below the minimum would skip the fitting loop, so such sizes are
        // replaced by the default maximum.
        if (maxTextSize <= DEFAULT_MIN_TEXT_SIZE){
            maxTextSize = DEFAULT_MAX_TEXT_SIZE;
        }
        //min size defaults to DEFAULT_MIN_TEXT_SIZE
        minTextSize = DEFAULT_MIN_TEXT_SIZE;
    }
    
    private void refitText(String text, int textWidth, int height)
    {
        if (textWidth > 0 && height > 0)
        {
            int availableWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();
            int availableHeight=height- this.getPaddingBottom() - this.getPaddingTop();
            float mSpacingMult=1,mSpacingAdd=0;
            // The spacing getters are read only above API 16; below that the multiplier 1 and
            // extra 0 keep the line height equal to the font height.
            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.JELLY_BEAN){
                mSpacingMult = this.getLineSpacingMultiplier();
                //始终返回每行之间的额外空间的（PX）的值
                mSpacingAdd = this.getLineSpacingExtra();
            }

            int textHeight,lineWidth,lines,lastLines;
            float trySize = maxTextSize;
            //TextSize将控件中的字符大小设定为参数中给定的大小（PX）
            testPaint.setTextSize(trySize);
            lines=1;
            lastLines=1;
            lineWidth=availableWidth;
            while ((trySize > minTextSize)) {
                //measureText返回字符数组中存储所有字符长度
                textWidth=(int)testPaint.measureText(text);
                //描述文本的基本度量适用于该画笔
                textHeight = testPaint.getFontMetricsInt(null);
                textHeight=round(textHeight*mSpacingMult+mSpacingAdd);
                // The single-line width is compared with the summed width of all lines, without
                // regard to where words would break.
                if(textWidth<lineWidth)
                    break;
                lines=availableHeight/textHeight;
                if(lines>lastLines){
                    lineWidth=lines*availableWidth;
                    lastLines=lines;
                }
                else
                {
                    trySize -= 1;
                    if (trySize <= minTextSize) {
                        trySize = minTextSize;
                        break;
                    }
                    testPaint.setTextSize(trySize);
                }
            }
            if(lines>=2){
                this.setSingleLine(false);
                setMaxLines(lines);
            }
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
        }
    }
    
    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        refitText(text.toString(), this.getWidth(), this.getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Log.e("TagSizeChange","new("+w+","+h+") old("+oldw+oldh+")");
        if (w != oldw || h != oldh)
        {
            refitText(this.getText().toString(), w, h);
        }
    }
    /**
     * Rounds to nearest using 24 fractional bits: 40.6 becomes 40.6 * 2^24, half (2^23) is added,
     * and the shift right by 24 gives 41.
     */
    public static int round(float value) {
        long lx=(long)(value*(1<<24));
        return (int)((lx+(1<<23))>>24);
    }
}
