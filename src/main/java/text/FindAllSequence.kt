/*
 * Lazily splits the input into the ranges lying between matches returned by getNextMatch, starting
 * at startIndex clamped to the input. Each match yields the range from the end of the previous
 * match up to the start of this match. The last range runs to the end of the input. A positive
 * limit caps the number of ranges, and the last of them takes the remainder.
 */
package text

class FindAllSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        // The state is -1 when the next item has not been computed, 0 when the sequence is
        // exhausted, and 1 when nextItem is ready.
        var nextState: Int = -1
        var i = startIndex.coerceIn(0, input.length)
        var positions = i
        var nextItem: IntRange? = null
        var counter = 0

        private fun calculateNext() {
            if (positions < 0) {
                nextState = 0
                nextItem = null
            } else {
                // With limit 2, the first call counts 1 and searches for a match, and the second
                // counts 2 and returns the remainder. The length check ends the sequence after a
                // zero-length match at the end of the input.
                if (limit > 0 && ++counter >= limit || positions > input.length) {
                    nextItem = i..input.lastIndex
                    positions = -1
                } else {
                    val match = getNextMatch(input, positions)
                    if (match == null) {
                        nextItem = i..input.lastIndex
                        positions = -1
                    } else {
                        val (index, length) = match
                        // With a matcher for commas on "a,b", the first range is 0 until 1, and i
                        // moves to 2. Because there is no further match, the next range is 2..2.
                        nextItem = i until index
                        i = index + length
                        // A zero-length match at 3 keeps i at 3 but starts the next search at 4,
                        // so the same match is not found again.
                        positions = i + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem!!

            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()

            return nextState == 1
        }
    }
}
