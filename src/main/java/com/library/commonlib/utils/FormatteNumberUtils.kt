/*
 * Turns numeric strings and numbers into display text: grouped amounts in the en-IN or US number
 * style, en-IN currency without decimals, short forms with a K, M, G, T, P or E suffix, and values
 * rounded to a pattern or to two decimals. Each string method parses its input itself. On failure
 * it prints the exception and returns the input instead of throwing; in one case that input has
 * already been trimmed.
 */
package com.library.commonlib.utils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

object FormatteNumberUtils {


    @JvmStatic
    fun currencyFormatter(_amount:String?): String? {
        var amount = _amount
        if(amount!=null && amount.isNotEmpty()){
            try{
                // Keeps only the part before the first dot. The loop then trims characters at or
                // below a space from both ends: i advances from the left until it meets a visible
                // character, then len moves in from the right. So "  1234.50 " becomes "1234"
                // before toLong. If toLong fails, that trimmed text is returned, not the original.
                amount = amount.split(Regex("\\."))[0]
                // trim characters up to and including a space from both ends
                var i = 0
                var len = amount.length - 1
                var dot = false
                while (i <= len) {
                    val valAt = if(!dot) amount[i] else amount[len]
                    if(!dot){
                        if(valAt > ' ') dot = true else i++
                    }
                    else{
                        if(valAt > ' ')
                            break
                        else
                            len--
                    }
                }
                amount = amount.subSequence(i, len + 1).toString()
                val amt = amount.toLong()
                amount = NumberFormat.getNumberInstance(Locale("en", "in"))
                    .format(amt)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        return amount
    }

    @JvmStatic
    fun currencyIndianFormatter(amount: String?): String? {
        if(amount!=null && amount.isNotEmpty()){
            try{
                return NumberFormat.getNumberInstance(Locale("en", "in"))
                    .format(amount.toDouble())
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        return amount
    }

    @JvmStatic
    fun getFormatedAmount(amount:String?):String?{
            if(amount!=null && amount.isNotEmpty()){
                try{
                    val amount = amount.toDouble()
                    // The value is parsed as a double and truncated toward zero before grouping,
                    // so "1234.99" gives "1,234".
                    return NumberFormat.getNumberInstance(Locale.US).format(amount.toLong())
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            return amount
        }

    @JvmStatic
    fun getFormattedNumber(amount: String): String? {
        var formattedNumber: String? = amount
        try {
            val indianLocale = Locale("en", "IN")
            val indianNumberFormat = NumberFormat.getCurrencyInstance(indianLocale)
            // With zero fraction digits the currency text shows whole amounts only; an unparseable
            // amount is returned as given.
            indianNumberFormat.maximumFractionDigits = 0
            formattedNumber = indianNumberFormat.format(amount.toDouble())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return formattedNumber
    }

    @JvmStatic
    fun numberWithSuffix(count: Long): String? {
        if (count < 1000) return "" + count
        // exp is how many factors of 1000 the count holds: 1500 gives exp 1, so 1.5 with suffix K,
        // "1.5K"; 2500000 gives exp 2 and "2.5M". Counts under 1000, negatives included, come back
        // as plain digits.
        val exp = (ln(count.toDouble()) / ln(1000.0)).toInt()
        return String.format("%.1f%c", count / 1000.0.pow(exp.toDouble()), ("KMGTPE")[exp - 1])
    }

    @JvmStatic
    fun parseDecimalFormat(number: Float, pattern: String?): Float {
        var value = number
        try {
            val df = DecimalFormat(pattern)
            // Rounds by formatting with the pattern and reading the text back, so pattern "#.##"
            // turns 3.14159 into 3.14. If the text can't be parsed as a float, the unrounded value
            // is returned.
            value = df.format(value.toDouble()).toFloat()

        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        return value
    }

    fun getTwoDecimalRoundedValue(doubleValue: Double): String {
        // Locale.US keeps a dot as the decimal separator whatever the device locale is.
        return String.format(Locale.US, "%.2f", doubleValue)
    }
}
