package app.di;

import com.google.zxing.ResultPoint;
import com.google.zxing.NotFoundException;

/** ZXing copy (pdf417 decoder BoundingBox, package-private in the served zxing core), moved out of AutofillChecker, where the shrinker nested it. */
public final class MinMaxBounds {
    public int minX;
    public int minY;
    public int maxX;
    public int maxY;
    public BitGrid size;
    public ResultPoint topLeft;
    public ResultPoint bottomLeft;
    public ResultPoint topRight;
    public ResultPoint bottomRight;

    private MinMaxBounds() {}

    public MinMaxBounds(BitGrid size, ResultPoint topLeft, ResultPoint bottomLeft,
                        ResultPoint topRight, ResultPoint bottomRight) throws NotFoundException {
        boolean leftUnspecified  = (topLeft  == null || bottomLeft  == null);
        boolean rightUnspecified = (topRight == null || bottomRight == null);

        if (leftUnspecified && rightUnspecified) {
            throw NotFoundException.getNotFoundInstance();
        }

        if (leftUnspecified) {
            topLeft    = new ResultPoint(0.0f, topRight.getY());
            bottomLeft = new ResultPoint(0.0f, bottomRight.getY());
        } else if (rightUnspecified) {
            topRight    = new ResultPoint(size.width - 1, topLeft.getY());
            bottomRight = new ResultPoint(size.width - 1, bottomLeft.getY());
        }

        this.size = size;
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;

        this.minX = (int) Math.min(topLeft.getX(), bottomLeft.getX());
        this.maxX = (int) Math.max(topRight.getX(), bottomRight.getX());
        this.minY = (int) Math.min(topLeft.getY(), topRight.getY());
        this.maxY = (int) Math.max(bottomLeft.getY(), bottomRight.getY());
    }

    MinMaxBounds(MinMaxBounds other) {
        this.size        = other.size;
        this.topLeft     = other.topLeft;
        this.bottomLeft  = other.bottomLeft;
        this.topRight    = other.topRight;
        this.bottomRight = other.bottomRight;
        this.minX        = other.minX;
        this.maxX        = other.maxX;
        this.minY        = other.minY;
        this.maxY        = other.maxY;
    }
}
