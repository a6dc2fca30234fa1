package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** The value with two decimals ("0.30"), trailing zeros dropped when stripZeros is set ("0.3"). */
fun formatDecimal(value: Double, stripZeros: Boolean): String {
    // Rounds half-up: 1.005 becomes "1.01".
    val scaled = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP)
    // toPlainString prints 10.00 with zeros stripped as "10", not "1E+1".
    return (if (stripZeros) scaled.stripTrailingZeros() else scaled).toPlainString()
}
