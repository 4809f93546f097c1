/*
 * Builds a status flow by passing a request string to the vault service and wrapping the resulting
 * flow so that each status arrives as a success result. A nested detector works on a bit matrix.
 * It first grows a rectangle outward from a starting square until every side lies on a line with
 * no set pixels. It then probes each corner of that rectangle with diagonal segments to find four
 * corner points. Construction checks that the starting square fits inside the image, and any
 * failed step throws NotFoundException.
 */
package app.di

import com.google.zxing.NotFoundException
import com.google.zxing.ResultPoint
import com.google.zxing.common.BitMatrix
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

// Создаёт поток статусов ключей по строковому параметру.
class KeyEntryFlowProvider(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<String, ResultCode>(ioDispatcher) {
    /**
     * The request goes unchanged to keyStatusFlow, and the returned flow is wrapped so that each
     * status is emitted as a success.
     */
    override fun createFlow(request: String): Flow<Result<ResultCode>> {
        val keyEntriesFlow = keyManager.keyStatusFlow(request)
        // Generic arguments are erased, so this cast only changes the static type and checks
        // nothing at runtime.
        @Suppress("UNCHECKED_CAST")
        return KeyListFlowWrapper(keyEntriesFlow) as Flow<Result<ResultCode>>
    }
    /**
     * The private primary constructor leaves every field at zero. Both public constructors end in
     * the four-argument one, which sets matrix, so the later matrix!! calls rely on that chain.
     */
    class LineDetector private constructor() {
        private var width = 0
        private var height = 0
        private var matrix: BitMatrix? = null
        /**
         * These bounds keep the starting square. findCorners copies them into locals, so repeated
         * calls begin from the same square.
         */
        private var right = 0
        private var left = 0
        private var top = 0
        private var bottom = 0
    
        /**
         * Centres a 10-pixel square on the image. For a 100x80 matrix this gives x from 45 to 55
         * and y from 35 to 45.
         */
        constructor(image: BitMatrix) : this(image, 10, image.width / 2, image.height / 2)
    
        constructor(
            image: BitMatrix,
            initSize: Int,
            x: Int,
            y: Int
        ) : this() {
            matrix = image
            height = image.height
            width = image.width
            // Integer halving means an odd size such as 7 gives a half of 3, so the square is 6
            // pixels wide.
            val halfsize = initSize / 2
            left = x - halfsize
            right = x + halfsize
            top = y - halfsize
            bottom = y + halfsize
            val upTop = top
            val leftTop = left
            // Rejects a square that touches or crosses the image edge, because the growth loops
            // read pixels at right and bottom.
            if (upTop < 0 || leftTop < 0 || bottom >= height || right >= width) {
                throw NotFoundException.getNotFoundInstance()
            }
        }
    
        // Есть ли установленная точка на отрезке [i, end]: по строке j при b, иначе по столбцу j.
        private fun depassLine(
            i: Int,
            end: Int,
            j: Int,
            b: Boolean
        ): Boolean {
            if (b) {
                for (x in i..end) {
                    if (matrix!!.get(x, j)) {
                        return true
                    }
                }
            } else {
                for (y in i..end) {
                    if (matrix!!.get(j, y)) {
                        return true
                    }
                }
            }
            return false
        }
    
        // Первая установленная точка на отрезке от (x0, y0) к (x1, y1).
        private fun findCirclePoint(
            x0: Float,
            y0: Float,
            x1: Float,
            y1: Float
        ): ResultPoint? {
            val diffX = x0 - x1
            val diffY = y0 - y1
            // The sample count is the length rounded half away from zero. A diagonal with a leg of
            // 3 is about 4.24 long, which gives 4 samples spaced 0.75 apart on each axis.
            val length = Math.sqrt((diffX * diffX + diffY * diffY).toDouble()).toFloat()
            val steps = (length + (if (length < 0.0f) -0.5f else 0.5f)).toInt()
            val step = (x1 - x0) / steps.toFloat()
            val yStep = (y1 - y0) / steps.toFloat()
            // Sampling starts at (x0, y0) and stops one step short of (x1, y1). A length under 0.5
            // gives zero steps, so the method returns null.
            for (i in 0 until steps) {
                val fx = i.toFloat() * step + x0
                val x = (fx + (if (fx < 0.0f) -0.5f else 0.5f)).toInt()
                val fy = i.toFloat() * yStep + y0
                val y = (fy + (if (fy < 0.0f) -0.5f else 0.5f)).toInt()
                if (matrix!!.get(x, y)) {
                    return ResultPoint(x.toFloat(), y.toFloat())
                }
            }
            return null
        }
    
        // Расширяет прямоугольник, пока на его сторонах есть установленные точки, затем ищет четыре угла.
        fun findCorners(): Array<ResultPoint?> {
            // r, b, l and u record whether each side has ever met a set point. Until that happens,
            // a side keeps moving outward across empty lines. Afterwards it stops at its first
            // empty line.
            var depass = false
            var found = false
            var r = false
            var b = false
            var l = false
            var u = false
            val `in` = true
            var left = this.left
            var right = this.right
            var top = this.top
            var bottom = this.bottom
            // Passes repeat while any side grew, because growing one side lengthens the lines that
            // the other sides test.
            var epass = `in`
            while (epass) {
                epass = false
                var upass = true
                // Tests column right across rows top to bottom, and moves right while that column
                // has set points.
                while ((upass || !r) && right < width) {
                    upass = depassLine(top, bottom, right, false)
                    if (upass) {
                        right++
                        epass = true
                        r = true
                    } else if (!r) {
                        right++
                    }
                }
                // Reaching any image edge means the shape is not enclosed by empty lines, so the
                // whole search fails.
                if (right >= width) {
                    depass = true
                    break
                }
                var rpass = true
                // Tests row bottom across the range left to right, which the previous loop has
                // already widened.
                while ((rpass || !b) && bottom < height) {
                    rpass = depassLine(left, right, bottom, true)
                    if (rpass) {
                        bottom++
                        epass = true
                        b = true
                    } else if (!b) {
                        bottom++
                    }
                }
                if (bottom >= height) {
                    depass = true
                    break
                }
                var dpass = true
                // The left and top loops mirror the two above and move toward zero.
                while ((dpass || !l) && left >= 0) {
                    dpass = depassLine(top, bottom, left, false)
                    if (dpass) {
                        left--
                        epass = true
                        l = true
                    } else if (!l) {
                        left--
                    }
                }
                if (left < 0) {
                    depass = true
                    break
                }
                var lpass = true
                while ((lpass || !u) && top >= 0) {
                    lpass = depassLine(left, right, top, true)
                    if (lpass) {
                        top--
                        epass = true
                        u = true
                    } else if (!u) {
                        top--
                    }
                }
                if (top < 0) {
                    depass = true
                    break
                }
                if (epass) {
                    found = true
                }
            }
            // found is set once some pass has grown a side. A run that hit an edge throws even if
            // it had already found points.
            if (depass || !found) {
                throw NotFoundException.getNotFoundInstance()
            }
            // Each corner probe cuts the box corner with a diagonal whose legs grow by one pixel
            // per try, staying under the box width, until the diagonal meets a set point. x is
            // bottom-left, y is top-left, z is top-right and t is bottom-right.
            val maxSize = right - left
            var x: ResultPoint? = null
            var i = 1
            // With left 10, bottom 50 and i 2, the segment runs from (10, 48) to (12, 50).
            while (x == null && i < maxSize) {
                x =  findCirclePoint(left.toFloat(), (bottom - i).toFloat(), (left + i).toFloat(), bottom.toFloat())
                i++
            }
            if (x == null) {
                throw NotFoundException.getNotFoundInstance()
            }
            var y: ResultPoint? = null
            i = 1
            while (y == null && i < maxSize) {
                y =  findCirclePoint(left.toFloat(), (top + i).toFloat(), (left + i).toFloat(), top.toFloat())
                i++
            }
            if (y == null) {
                throw NotFoundException.getNotFoundInstance()
            }
            var z: ResultPoint? = null
            i = 1
            while (z == null && i < maxSize) {
                z =  findCirclePoint(right.toFloat(), (top + i).toFloat(), (right - i).toFloat(), top.toFloat())
                i++
            }
            if (z == null) {
                throw NotFoundException.getNotFoundInstance()
            }
            var t: ResultPoint? = null
            i = 1
            while (t == null && i < maxSize) {
                t =  findCirclePoint(right.toFloat(), (bottom - i).toFloat(), (right - i).toFloat(), bottom.toFloat())
                i++
            }
            if (t == null) {
                throw NotFoundException.getNotFoundInstance()
            }
            val tx = t.x
            val ty = t.y
            val xx = x.x
            val xy = x.y
            val zx = z.x
            val zy = z.y
            val yx = y.x
            val yy = y.y
            // Points are returned in the order top-left, bottom-left, top-right, bottom-right.
            // These offsets apply when the bottom-right point lies left of the middle column, for
            // example tx 40 in a 100-wide image.
            if (tx < width / 2.0f) {
                return arrayOf(
                    ResultPoint(yx - 1, yy + 1),
                    ResultPoint(xx + 1, xy + 1),
                    ResultPoint(zx - 1, zy - 1),
                    ResultPoint(tx + 1, ty - 1)
                )
            }
            // Otherwise each point moves one pixel toward the inside of the box.
            return arrayOf(
                ResultPoint(yx + 1, yy + 1),
                ResultPoint(xx + 1, xy - 1),
                ResultPoint(zx - 1, zy + 1),
                ResultPoint(tx - 1, ty - 1)
            )
        }
    }
}
