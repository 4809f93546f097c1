/*
 * Interface for a drawable slot tied to a view: it takes bounds and a size, holds a drawable, and
 * reports attachment and visibility.
 */
package app.di;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 图像槽
 */
interface ImageSlot {
    void setBounds(int left, int top, int right, int bottom);

    //视图
    View getView();

    //作图
    Drawable getDrawable();

    //设置规格（大小）
    void setSize(int width, int height);

    //设置可绘制
    void setDrawable(Drawable drawable);

    //被连接
    boolean isAttached();

    //可见
    boolean isVisible();
}
