/*
 * Template decoder that replaces each %{rnd…<a>_<b>} placeholder with a random integer drawn
 * between the two numbers and keeps the rewritten text for getResult.
 */
package magic.solutions.foregroundmenu.service.template.decoder

import javax.inject.Inject

import kotlin.random.Random

import magic.solutions.foregroundmenu.service.template.IDecode

class AnyRandom @Inject constructor() : IDecode {
    private var result: String = ""
    private val regex = Regex("(%\\{rnd[^{]*?)\\d_\\d+\\}")
    private val digitRegex = Regex("\\d+")

    override fun decode(input: String): Boolean {
        val regexResult = regex.findAll(input).toList()

        // result is reset to the input even when nothing matches, so getResult after a false
        // decode returns the input unchanged.
        this.result = input
        if (regexResult.isNotEmpty()) {
            for (gr in regexResult) {
                val finding = gr.groups[0]?.value!!
                val numbers = digitRegex.findAll(finding).toList()
                var firstNum = numbers[0].value.toInt()
                val secondNum = numbers[1].value.toInt()
                // nextInt excludes its upper bound, so %{rnd5_10} and %{rnd10_5} both yield 5 to
                // 9. Equal numbers, as in %{rnd3_3}, give exactly 3.
                if (firstNum != secondNum) {
                    firstNum = if (secondNum < firstNum) {
                        Random.nextInt(secondNum, firstNum)
                    } else {
                        Random.nextInt(firstNum, secondNum)
                    }
                }
                // replace swaps every copy of this exact placeholder, so identical placeholders
                // share one value.
                result = result.replace(finding, "$firstNum")
            }

            return true
        }

        return false
    }

    override fun getResult(): String {
        return result
    }
}
