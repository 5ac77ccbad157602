package format

import java.math.BigDecimal

/** A price in its shortest form: 38.0 is "38", 0.5 is "0.5". */
fun Double.formatAmount(): String = BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
